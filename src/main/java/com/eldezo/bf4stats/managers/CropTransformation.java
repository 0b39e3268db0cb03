package com.eldezo.bf4stats.managers;

import android.graphics.Bitmap;

import com.webimageloader.transformation.SimpleTransformation;

/**
 * Crops the image.
 * 
 */
class CropTransformation extends SimpleTransformation {

    final ImageManager manager;
    final int y;
    final int x;
    final int width;
    final int height;

    /**
     * Constructor.
     * 
     * @param manager
     *            the image manager
     * @param height
     *            the resulting height
     * @param width
     *            the resulting width
     * @param x
     *            the left of the resulting image
     * @param y
     *            the top of the resulting image
     */
    CropTransformation(ImageManager manager, int height, int width, int x, int y) {
        // Parameters arrive as height, width, x, y, which differs from the field order.
        this.manager = manager;
        this.height = height;
        this.width = width;
        this.x = x;
        this.y = y;
    }

    @Override
    public String getIdentifier() {
        // Every crop parameter appears in the string, so different crops return different strings.
        return String.format("cropped-%dh-%dw-%dx-%dy", height, width, x, y);
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // Bitmap.createBitmap throws IllegalArgumentException if the rectangle reaches past the
        // source bitmap's edges.
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

}
