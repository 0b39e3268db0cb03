/*
 * Mutable weapon description with public fields: id, name, description and magazine size,
 * double-precision stats, text rate of fire and range, and three fire-mode flags.
 */
package com.eldezo.bf4stats.entities.kb;

public class WeaponInfo {


    public String id;
    public String name;
    public String desc;

    public int magazineSize;

    public double statHandling;
    public double statMobility;
    public double statRange;
    public double statDamage;
    public double statAccuracy;

    public String rateOfFire;

    public String range;

    public boolean fireModeBurst;

    public boolean fireModeSingle;

    public boolean fireModeAuto;
}
