/*
 * Immutable dogtag description whose fields are all final and set once by the constructor. It
 * holds an id, an advanced flag, a name, a description, a category, and medium and large image
 * strings.
 */
package com.eldezo.bf4stats.entities.kb;

public class DogtagInfo {
    public final int id;
    public final boolean advanced;
    public final String name;
    public final String desc;
    public final String category;
    public final String mediumImg;
    public final String largeImg;

    /**
     * Stores each argument as given, with no null checks.
     */
    public DogtagInfo(int id, boolean advanced,String name, String desc, String category, String mediumImg, String largeImg) {
        this.id = id;
        this.advanced = advanced;
        this.name = name;
        this.desc = desc;
        this.category = category;
        this.mediumImg = mediumImg;
        this.largeImg = largeImg;
    }
}
