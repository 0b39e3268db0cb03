package com.eldezo.bf4stats.entities.weapons;

public class WeaponStats {
	/** AccuracyRate / 100. So all accuracy as a fraction is weird. */
	public float accuracy;

	/** "LMGs", ... */
	public String category;

	/**
	 * com.dice.bf4.weapon.usas-12.usas-12.usas-12_base */
	public String guid;

	public int headshots;
	public int kills;

	/** "Dragunov" */
	public String name;

	public int serviceStars;
	public int serviceStarsProgress;
	public int shotsFired;
	public int shotsHit;
	/** Time in secs. */
	public int timeEquipped;

	/**
	 * KPM
	 */
	public float killsPerMinute() {
		// For example, 20 kills over 300 seconds equipped gives 4.0. Zero timeEquipped returns 0
		// instead of dividing by zero.
		return timeEquipped == 0 ? 0 : 60f * kills / timeEquipped;
	}
}
