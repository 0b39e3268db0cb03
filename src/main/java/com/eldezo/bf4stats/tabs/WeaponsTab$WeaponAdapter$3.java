/*
 * Orders weapon rows by their kill count, passing the int comparison to Misc.compareInts; the
 * adapter maps it to the kills header, which is its starting sort column.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.Misc;

import java.util.Comparator;

class WeaponsTab$WeaponAdapter$3 implements Comparator<WeaponsTab$WeaponItem> {
				final WeaponsTab$WeaponAdapter adapter;

   	WeaponsTab$WeaponAdapter$3(WeaponsTab$WeaponAdapter adapter) { 
      			this.adapter = adapter;
   	}

				@Override
				public int compare(WeaponsTab$WeaponItem item, WeaponsTab$WeaponItem item2) {
					return Misc.compareInts(item.stats.kills, item2.stats.kills);
				}

			}
