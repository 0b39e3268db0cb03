/*
 * Holds the weapon stats list and the unlock lists keyed by category, and finds a weapon by exact
 * guid.
 */
package com.eldezo.bf4stats.entities.weapons;

import com.eldezo.bf4stats.entities.Data;

import java.util.List;
import java.util.Map;

public class WeaponsData extends Data {
	public List<WeaponStats> mainWeaponStats;
	public Map<String, List<WeaponUnlock>> weaponsByCategory;

	/**
	 * Scans in list order and returns the first match; an unknown guid throws
	 * IllegalArgumentException, never null.
	 */
	public WeaponStats findWeaponFromGuid(String guid) {
		for (WeaponStats stats : mainWeaponStats) {
			if (stats.guid.equals(guid)) {
				return stats;
			}
		}
		throw new IllegalArgumentException("Weapon not found with guid: " + guid);
	}
}
