/*
 * Holds the vehicle stats list and the unlock progression map, and finds a single vehicle by exact
 * guid with a linear scan.
 */
package com.eldezo.bf4stats.entities.vehicles;

import com.eldezo.bf4stats.entities.Data;
import com.eldezo.bf4stats.entities.misc.Unlock;

import java.util.List;
import java.util.Map;

public class VehiclesData extends Data {
	public List<VehicleStats> mainVehicleStats;

	/** Key is ? var is always(?) empty. */
	public Map<String, List<Unlock>> unlockProgression;

	/**
	 * Returns the first match in list order and throws IllegalArgumentException instead of
	 * returning null when no guid matches.
	 */
	public VehicleStats findVehicleFromGuid(String guid) {
		for (VehicleStats stats : mainVehicleStats) {
			if (stats.guid.equals(guid)) {
				return stats;
			}
		}
		throw new IllegalArgumentException("Vehicle not found with guid: " + guid);
	}
}
