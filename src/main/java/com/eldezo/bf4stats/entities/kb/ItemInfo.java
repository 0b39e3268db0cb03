/*
 * Immutable item description holding a guid, a name and a description, all final and set in the
 * constructor.
 */
package com.eldezo.bf4stats.entities.kb;

public class ItemInfo {
    public final String guid;
    public final String name;
    public final String desc;

    public ItemInfo(String guid, String name, String desc) {
        this.guid = guid;
        this.name = name;
        this.desc = desc;
    }
}
