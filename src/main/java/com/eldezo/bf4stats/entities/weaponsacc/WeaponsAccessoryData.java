/*
 * Extends Data with a list of stats item unlocks as its only added field.
 */
package com.eldezo.bf4stats.entities.weaponsacc;

import com.eldezo.bf4stats.entities.Data;
import com.eldezo.bf4stats.entities.misc.Unlock;

import java.util.List;

public class WeaponsAccessoryData extends Data {
	public List<Unlock> statsItemUnlocks;
}
