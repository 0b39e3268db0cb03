/*
 * Fills and clears the six pack slots of the battlepacks header, three rank slots and three weapon
 * slots, each a LinearLayout found by id. inject fails through findRequiredView when any slot is
 * missing from the header layout. reset nulls all six references.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.LinearLayout;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class BattlepacksTab$HeaderViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.tabs.BattlepacksTab$HeaderViewHolder target, Object source) {
    // The LinearLayout casts require each of these ids to name a LinearLayout in the header
    // layout.
    target.rankView1 = (LinearLayout) finder.findRequiredView(source, R.id.rank_pack1, "field 'rankView1'");
    target.rankView2 = (LinearLayout) finder.findRequiredView(source, R.id.rank_pack2, "field 'rankView2'");
    target.rankView3 = (LinearLayout) finder.findRequiredView(source, R.id.rank_pack3, "field 'rankView3'");
    target.weaponView1 = (LinearLayout) finder.findRequiredView(source, R.id.weapon_pack1, "field 'weaponView1'");
    target.weaponView2 = (LinearLayout) finder.findRequiredView(source, R.id.weapon_pack2, "field 'weaponView2'");
    target.weaponView3 = (LinearLayout) finder.findRequiredView(source, R.id.weapon_pack3, "field 'weaponView3'");
  }

  public static void reset(com.eldezo.bf4stats.tabs.BattlepacksTab$HeaderViewHolder target) {
    target.rankView1 = null;
    target.rankView2 = null;
    target.rankView3 = null;
    target.weaponView1 = null;
    target.weaponView2 = null;
    target.weaponView3 = null;
  }
}
