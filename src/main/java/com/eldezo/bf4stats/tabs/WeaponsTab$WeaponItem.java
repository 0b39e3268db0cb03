package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.entities.weapons.WeaponStats;

/**
 * Immutable row holding the name and image path resolved once in extractItems, plus the raw stats.
 */
public class WeaponsTab$WeaponItem {
		public final String name;
		public final String imageUrl;
		public final WeaponStats stats;

		public WeaponsTab$WeaponItem(String name, String imageUrl, WeaponStats stats) {
			this.name = name;
			this.imageUrl = imageUrl;
			this.stats = stats;
		}
	}
