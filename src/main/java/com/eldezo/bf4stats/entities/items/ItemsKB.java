/*
 * Item knowledge base with one map per category, keyed by string id. Weapons map to Weapon and the
 * rest to plain Item, all filled by ItemsKBFactory as TreeMaps.
 */
package com.eldezo.bf4stats.entities.items;

import java.util.Map;

public class ItemsKB {
    public Map<String,Weapon> weapons;
    public Map<String,Item> vehicles;
    public Map<String,Item> weaponAccessories;
    public Map<String,Item> kitItems;
    public Map<String,Item> vehicleUnlocks;
    public Map<String,Item> appearances;
    public Map<String,Item> battlepacks;
}
