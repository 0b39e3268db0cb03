/*
 * Describes one image version by name and path, and flags whether it is a sprite.
 */
package com.eldezo.bf4stats.entities.misc;

public class ImageVersion {
    public String name;
    public String path;
    public boolean isSprite;
}
