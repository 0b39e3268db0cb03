package com.eldezo.bf4stats.managers;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.eldezo.bf4stats.misc.Settings;
import com.webimageloader.ImageLoader;
import com.webimageloader.ext.ImageHelper;
import com.webimageloader.transformation.SimpleTransformation;
import com.webimageloader.transformation.Transformation;

import java.io.File;

/**
 * Instances of this class should be reused as much as possible.
 * 
 */
public class ImageManager {

    private final ImageLoader imageLoader;
    private final File cacheDir;
    private final Context context;
    final Settings settings;

    /**
     * Constructor.
     * 
     * @param context
     *            the context
     */
    public ImageManager(Context context) {
        // The order matters: createImageLoader reads cacheDir, so the directory is set first.
        // settings is assigned after the loader, which works because NetworkConnectionHandler
        // reads it only when a connection is made.
        this.context = context;

        cacheDir = createCacheDir();
        imageLoader = createImageLoader();
        settings = new Settings(context);
    }

    /**
     * Sets the profile image.
     * 
     * @param path
     *            the image path
     * @param thumb
     *            whether to load a thumbnail
     * @param imageView
     *            the ImageView to set the image to
     */
    public void loadProfileImage(String path, boolean thumb, ImageView imageView) {
        // path is appended as given, without encoding.
        String url = "http://battlelog-cdn.battlefield.com/cdnprefix/None/public/profile/" + path;

        loadImage(url, thumb, imageView);
    }

    /**
     * Sets the given image to the given ImageView
     * 
     * @param url
     *            the url
     * @param thumb
     *            whether it's just a thumbnail
     * @param view
     *            the view
     */
    public void loadImage(String url, boolean thumb, ImageView view) {
        if (context == null) {
            return;
        }

        new ImageHelper(context, imageLoader).setFadeIn(thumb)
                .load(view, url);
    }

    /**
     * Loads the profile image, transforms it, and sets it to the given ImageView.
     * 
     * @param path
     *            the path (NOT the full url)
     * @param thumb
     *            whether it's just a thumbnail
     * @param view
     *            the view
     * @param transformation
     *            the transformation to apply
     */
    public void loadTransformedImage(String path, boolean thumb, ImageView view, Transformation transformation) {
        if (context == null) {
            return;
        }

        // path is the part after the profile prefix, not a full URL.
        new ImageHelper(context, imageLoader).setFadeIn(thumb)
           .load(view, "http://battlelog-cdn.battlefield.com/cdnprefix/None/public/profile/" + path, transformation);
    }

    /**
     * Loads the widget image and sets it to the given RemoteViews.
     * 
     * @param path
     *            the image path
     * @param remoteViews
     *            the remote views
     * @param viewId
     *            the view id
     * @param widgetId
     *            the widget id
     */
    public void loadWidgetImage(String path, RemoteViews remoteViews, int viewId, int widgetId) {
        String url = "http://battlelog-cdn.battlefield.com/cdnprefix/None/public/profile/" + path;

        // ImageLoadListener carries the same view and widget ids and also forwards to
        // updateWidget. A non-null return here is applied at once.
        Bitmap bitmap = imageLoader.load(remoteViews, url, new ImageLoadListener(this, viewId, widgetId));
        if (bitmap != null) {
            updateWidget(remoteViews, bitmap, viewId, widgetId);
        }

    }

    /**
     * Sets a profile image to the given ImageView, after cropping it.
     * 
     * @param path
     *            the image path
     * @param thumb
     *            whether to load a thumbnail
     * @param imageView
     *            the ImageView to set the image to
     * @param height
     *            the height of the cropped image
     * @param width
     *            the width of the cropped image
     * @param x
     *            the left of the cropped image
     * @param y
     *            the top of the cropped image
     */
    public void loadCroppedImage(String path, boolean thumb, ImageView imageView, int height, int width, int x, int y) {
        // Arguments reach CropTransformation in its height, width, x, y order.
        new ImageHelper(context, imageLoader).setFadeIn(thumb)
                .load(imageView, "http://battlelog-cdn.battlefield.com/cdnprefix/None/public/profile/" + path,
                        new CropTransformation(this, height, width, x, y));
    }

    /**
     * Sets a partial profile image to the given ImageView, after rendering the given tile.
     * 
     * @param path
     *            the image path
     * @param thumb
     *            whether to load a thumbnail
     * @param imageView
     *            the ImageView to set the image to
     * @param viewHeight the view height
     * @param viewWidth the view width
     * @param tile the tile number
     */
    public void loadIndexedProfileImage(String path, boolean thumb, ImageView imageView, int viewHeight,
            int viewWidth, int tile) {
        loadIndexedImage("http://battlelog-cdn.battlefield.com/cdnprefix/None/public/profile/" + path, thumb, imageView,
                viewHeight, viewWidth, tile);
    }

    /**
     * Sets a partial image to the given ImageView, after rendering the given tile.
     * 
     * @param url
     *            the image url
     * @param thumb
     *            whether it's just a thumbnail
     * @param view
     *            the view
     * @param viewHeight
     *            the view height
     * @param viewWidth
     *            the view width
     * @param tile
     *            the tile number
     */
    public void loadIndexedImage(String url, boolean thumb, ImageView view, int viewHeight, int viewWidth, int tile) {
        // The view size is used as the tile size, since IndexTransformation takes (index,
        // tileWidth, tileHeight).
        new ImageHelper(context, imageLoader).setFadeIn(thumb)
                .load(view, url, new IndexTransformation(this, tile, viewWidth, viewHeight));
    }

    /**
     * Loads and sets the Gravatar image.
     * 
     * @param md5
     *            the Gravatar md5 hash
     * @param size
     *            the default + maximum image size
     * @param imageView
     *            the view to set the image to
     */
    public void loadGravatar(String md5, int size, ImageView imageView) {
        // %1$s is the hash. %2$d is the size, used both for Gravatar's s parameter and the default
        // image name; size 64 gives s=64 and default-avatar-64.png. %% prints a literal %, so the
        // default URL stays percent-encoded.
        String url = String
                .format("http://www.gravatar.com/avatar/%1$s?s=%2$d&d=http%%3A%%2F%%2Fbattlelog-cdn.battlefield.com%%2Fcdnprefix%%2Favatar1%%2Fpublic%%2Fbase%%2Fshared%%2Fdefault-avatar-%2$d.png",
                        md5, size);

        new ImageHelper(context, imageLoader).setFadeIn(true).load(imageView, url);
    }

    /**
     * Updates the widget.
     * 
     * @param remoteViews
     *            the remote views
     * @param bitmap
     *            the image bitmap
     * @param viewId
     *            the id of the view to set the bitmap to
     * @param widgetId
     *            the id of the widget to update
     */
    void updateWidget(RemoteViews remoteViews, Bitmap bitmap, int viewId, int widgetId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // The bitmap is set on the RemoteViews before they are pushed, so the update carries the
        // new image.
        remoteViews.setImageViewBitmap(viewId, bitmap);
        appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Instantiates an ImageLoader.
     * 
     * @return the ImageLoader
     */
    private ImageLoader createImageLoader() {
        // 250 << 20 is 262,144,000 bytes (250 MiB).
        return new ImageLoader.Builder(context)
                .enableDiskCache(cacheDir, 250 << 20)
                .enableMemoryCache(memoryCacheSize())
                .setConnectionTimeout(14000)
                .setReadTimeout(14000)
                .setConnectionHandler(new NetworkConnectionHandler(this))
                .build();
    }

    /**
     * Creates the cache directory.
     * 
     * @return the cache dir
     */
    private File createCacheDir() {
        final File cacheDir = new File(context.getExternalCacheDir(), "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        return cacheDir;
    }

    /**
     * Gets the appropriate memory cache size according to ActivityManager.getMemoryClass().
     * 
     * @return the memory cache size, in bytes
     */
    private int memoryCacheSize() {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Try not to hog all the heap
        final int memClass = am.getMemoryClass();
        // A memory class of 48 MB gives 48 * 1024 * 1024 / 6 = 8,388,608 bytes (8 MiB).
        return memClass * 1024 * 1024 / 6;
    }

    /**
     * Scales an image to a different size
     * 
     */
    public static class ScaleTransformation extends SimpleTransformation {

        private final int height;
        private final int width;

        /**
         * Constructor.
         * 
         * @param height
         *            the height to resize the image to
         * @param width
         *            the width to resize the image to
         */
        public ScaleTransformation(int height, int width) {
            // Aspect ratio is not preserved; the bitmap is stretched to exactly width x height.
            this.height = height;
            this.width = width;
        }

        @Override
        public String getIdentifier() {
            // Both dimensions are in the string, so scales to different sizes return different
            // strings.
            return "scale-" + width + "x" + height;
        }

        @Override
        public Bitmap transform(Bitmap bitmap) {
            // Passing true enables filtering while scaling.
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }

    }

}
