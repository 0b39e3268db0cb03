package com.eldezo.bf4stats.managers;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.webimageloader.ImageLoader;

/**
 * WebImageLoader listener.
 * 
 */
class ImageLoadListener implements ImageLoader.Listener<RemoteViews> {

    final ImageManager imageManager;
    final int viewId;
    final int widgetId;

    /**
     * Constructor.
     * 
     * @param manager
     *            the ImageManager
     * @param viewId
     *            the view id
     * @param widgetId
     *            the widget id
     */
    ImageLoadListener(ImageManager manager, int viewId, int widgetId) {
        this.imageManager = manager;
        this.viewId = viewId;
        this.widgetId = widgetId;
    }

    @Override
    public void onSuccess(RemoteViews remoteViews, Bitmap bitmap) {
        // Pushes the bitmap into the widget, using the view and widget ids fixed at construction.
        imageManager.updateWidget(remoteViews, bitmap, viewId, widgetId);
    }

    /**
     * On failure the widget keeps whatever it showed before.
     */
    @Override
    public void onError(RemoteViews remoteViews, Throwable t) {
        // do nothing
    }

}
