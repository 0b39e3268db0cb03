/*
 * Item extended with a category type, three fire-mode flags, float stats, text rate of fire and
 * range, and an ammo count. ItemsKBFactory fills these from the wp entry's weaponData.
 */
package com.eldezo.bf4stats.entities.items;

public class Weapon extends Item {

    public String categoryType;

    public boolean fireModeBurst;
    public boolean fireModeSingle;
    public boolean fireModeAuto;
    public float statHandling;
    public float statMobility;
    public float statRange;
    public float statDamage;
    public float statAccuracy;
    public String rateOfFire;
    public String range;
    public int ammo;
}
