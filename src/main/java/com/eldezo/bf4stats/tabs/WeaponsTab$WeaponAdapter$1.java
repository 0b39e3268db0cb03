/*
 * Factory the stats adapter uses to build a holder for each inflated weapon row, wrapping the
 * given root in a new WeaponsTab$ViewHolder.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.misc.StatsAdapter.ViewHolderFactory;

class WeaponsTab$WeaponAdapter$1 implements ViewHolderFactory {
	final WeaponsTab tab;

   	WeaponsTab$WeaponAdapter$1(WeaponsTab tab) { 
      		this.tab = tab;
   	}

	@Override
	public WeaponsTab$ViewHolder createViewHolder(View root) {
		return new WeaponsTab$ViewHolder(root);
	}


}
