/*
 * Orders weapon rows by kills per minute, computed by the stats object at each comparison;
 * Float.compare sorts NaN after every number, so the order stays consistent.
 */
package com.eldezo.bf4stats.tabs;

import java.util.Comparator;

class WeaponsTab$WeaponAdapter$4 implements Comparator<WeaponsTab$WeaponItem> {
				final WeaponsTab$WeaponAdapter adapter;

   	WeaponsTab$WeaponAdapter$4(WeaponsTab$WeaponAdapter adapter) { 
      			this.adapter = adapter;
   	}

				@Override
				public int compare(WeaponsTab$WeaponItem item, WeaponsTab$WeaponItem item2) {
					return Float.compare(item.stats.killsPerMinute(), item2.stats.killsPerMinute());
				}

			}
