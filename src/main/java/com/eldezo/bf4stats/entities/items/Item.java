/*
 * Item record with a name, a description and the ic and uic ImageConfigs that ItemsKBFactory
 * fills.
 */
package com.eldezo.bf4stats.entities.items;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class Item {
    public String name;
    public String desc;
    public ImageConfig icImageConfig;
    public ImageConfig uicImageConfig;
}
