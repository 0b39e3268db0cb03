/*
 * Orders weapon rows by name without regard to case; for example "ak" comes before "M16", where a
 * plain compareTo would put "M16" first.
 */
package com.eldezo.bf4stats.tabs;

import java.util.Comparator;

class WeaponsTab$WeaponAdapter$2 implements Comparator<WeaponsTab$WeaponItem> {
				final WeaponsTab$WeaponAdapter adapter;

   	WeaponsTab$WeaponAdapter$2(WeaponsTab$WeaponAdapter adapter) { 
      			this.adapter = adapter;
   	}

				@Override
				public int compare(WeaponsTab$WeaponItem item, WeaponsTab$WeaponItem item2) {
					return item.name.compareToIgnoreCase(item2.name);
				}

			}
