/*
 * Named integer stat for a kit item, held in public mutable fields.
 */
package com.eldezo.bf4stats.entities.kits;

public class KitPerformance {
    public String name;
    public int stat;
}
