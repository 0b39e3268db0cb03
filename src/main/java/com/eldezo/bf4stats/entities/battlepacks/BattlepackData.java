/*
 * Battlepack payload: current score, unopened and opened packs, and upcoming packs tied to rank or
 * weapon progress.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.eldezo.bf4stats.entities.Data;

import java.util.List;

public class BattlepackData extends Data {
    public int currentscore;
    public List<Battlepack> unopenedpacks;
    public List<Battlepack> openedpacks;
    public List<Rankpack> upcomingRankPacks;
    public List<Weaponpack> upcomingWeaponPacks;
}
