/*
 * Holds a player's overview counters, service stars per class and per game mode, and a
 * kills-per-minute value derived from kills and timePlayed.
 */
package com.eldezo.bf4stats.entities.overview;

import com.eldezo.bf4stats.entities.PlayerClass;

import java.util.List;
import java.util.Map;

public class OverviewStats {
	public int combatScore;
	public int deaths;
	/** Kills / deaths */
	public float kdRatio;
	public int kills;
	public int numLosses;
	public int numWins;
	public int rank;
	public int rankScore;
	public int sc_award;
	public int sc_unlock;
	public int sc_vehicle;
	public int score;
	public int scorePerMinute;
	public Map<PlayerClass, Integer> serviceStars;
	public List<ServiceStar> serviceStarsGameModes;
	public Map<PlayerClass, Float> serviceStarsProgress;
	public int skill;
	/** Seconds */
	public int timePlayed;
	public int totalScore;

	/** custom calculated field */
	public float accuracy;
	
	/** Kills per minute */
	public float kpm() {
		// timePlayed is in seconds, so 600 s gives 10 minutes and 50 kills give 5.0; zero time
		// returns 0 instead of Infinity or NaN.
		float minsPlayed = timePlayed / 60f;
		return minsPlayed == 0 ? 0 : kills / minsPlayed;
	}
}
