/*
 * Pairs an upcoming pack with weapon progress, read from the capitalized JSON keys Battlepack and
 * Weapon.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Weaponpack {
    @JsonProperty("Battlepack")
    public UpcomingBattlepack battlepack;
    @JsonProperty("Weapon")
    public WeaponProgress weapon;
}
