/*
 * Wraps a single Unlock in one field and has no other members.
 */
package com.eldezo.bf4stats.entities.weapons;

import com.eldezo.bf4stats.entities.misc.Unlock;

public class WeaponUnlock {
	public Unlock weaponUnlock;
}
