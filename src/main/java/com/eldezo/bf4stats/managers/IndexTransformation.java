package com.eldezo.bf4stats.managers;

import android.graphics.Bitmap;

import com.webimageloader.transformation.SimpleTransformation;

/**
 * Allows to select a single tile from a grid.
 * 
 */
class IndexTransformation extends SimpleTransformation {
    
    final ImageManager manager;
    
    private final int index;
    private final int tileWidth;
    private final int tileHeight;

    /**
     * Constructor.
     * 
     * @param manager the image manager
     * @param index
     *            the index in the tile grid
     * @param tileWidth
     *            the width of an individual tile
     * @param tileHeight
     *            the height of an individual tile
     */
    IndexTransformation(ImageManager manager, int index, int tileWidth, int tileHeight) {
        this.manager = manager;
        this.index = index;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    @Override
    public String getIdentifier() {
        return String.format("index-%d-%dx%d", index, tileWidth, tileHeight);
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        final int width = bitmap.getWidth();
        // Tiles are numbered row by row. A 300-pixel-wide bitmap with 100-pixel tiles has 3
        // columns, so index 7 is column 1, row 2, cut at (100, 2 * tileHeight).
        final int columns = width / tileWidth;
        // A bitmap narrower than one tile gives 0 columns, and this line then throws
        // ArithmeticException.
        final int column = index % columns;
        final int row = index / columns;
        return Bitmap.createBitmap(bitmap, column * tileWidth, row * tileHeight, tileWidth, tileHeight);
    }

}
