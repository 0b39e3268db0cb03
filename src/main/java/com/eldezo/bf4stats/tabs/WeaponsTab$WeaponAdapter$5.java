/*
 * Orders weapon rows by accuracy with Double.compare, which places NaN above every number and -0.0
 * below 0.0, keeping the sort order consistent.
 */
package com.eldezo.bf4stats.tabs;

import java.util.Comparator;

class WeaponsTab$WeaponAdapter$5 implements Comparator<WeaponsTab$WeaponItem> {
				final WeaponsTab$WeaponAdapter adapter;

   	WeaponsTab$WeaponAdapter$5(WeaponsTab$WeaponAdapter adapter) { 
      			this.adapter = adapter;
   	}

				@Override
				public int compare(WeaponsTab$WeaponItem item, WeaponsTab$WeaponItem item2) {
					return Double.compare(item.stats.accuracy, item2.stats.accuracy);
				}

			}
