/*
 * Holds one vehicle's stats and unlocks, with kills per minute derived from kills and timeIn.
 */
package com.eldezo.bf4stats.entities.vehicles;

import com.eldezo.bf4stats.entities.misc.Unlock;

import java.util.List;

public class VehicleStats {
	/** "AIR_FIXEDWING" */
	public String category;

	/** "d/f/24/x/Vehicle_F35_BUFF" */
	public String guid;

	/** "F-35 Lightning II V2" */
	public String name;

	/** "kills" */
	public int destroyXinY;
	public int kills;
	public int serviceStars;
	public int serviceStarsProgress;
	public int timeIn;
	public List<Unlock> unlocks;
	
	/**
	 * KPM
	 */
	public float killsPerMinute() {
		// Multiplying by 60f first forces float division, so 30 kills over a timeIn of 600 gives
		// 3.0.
		return timeIn == 0 ? 0 : 60f * kills / timeIn;
	}
}
