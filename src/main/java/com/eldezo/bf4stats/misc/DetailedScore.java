package com.eldezo.bf4stats.misc;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.detailed.GeneralStats;

/**
 * Rows of the detailed scores, each with its label and its value formatted from the general
 * stats. By default a row shows the stat under its key as a whole number.
 */
public enum DetailedScore {
   SCORE(R.string.score, "score"),
   SCORE_PER_MINUTE(R.string.scorePerMinute, "scorePerMinute"),
   KILLS(R.string.kills, "kills"),
   DEATHS(R.string.score_deaths, "deaths"),
   KD_RATIO(R.string.kdRatio, "kdRatio") {
      @Override
      public String formatValue(final GeneralStats stats) {
         return Misc.formatDecimal(stats.getFloat(key));
      }
   },
   KPM_RATIO(R.string.kpmRatio, null) {
      @Override
      public String formatValue(final GeneralStats stats) {
         return Misc.formatDecimal(stats.kpm());
      }
   },
   TIME_PLAYED(R.string.timePlayed, "timePlayed") {
      @Override
      public String formatValue(final GeneralStats stats) {
         // The stored time played is in seconds and is shown as hours and minutes.
         return Misc.formatDuration(stats.getInt(key));
      }
   },
   HEALS(R.string.score_heals, "heals"),
   REVIVES(R.string.score_revives, "revives"),
   REPAIRS(R.string.score_repairs, "repairs"),
   RESUPPLIES(R.string.score_resupplies, "resupplies"),
   WINS(R.string.score_wins, "numWins"),
   LOSSES(R.string.score_losses, "numLosses"),
   WL_RATIO(R.string.score_wl_ratio, null) {
      @Override
      public String formatValue(final GeneralStats stats) {
         return Misc.formatDecimal(stats.wlRatio());
      }
   },
   ROUNDS(R.string.score_rounds, "numRounds"),
   HEADSHOTS(R.string.score_headshots, "headshots"),
   LONGEST_HEADSHOT(R.string.score_longest_headshot, "longestHeadshot") {
      @Override
      public String formatValue(final GeneralStats stats) {
         return Misc.formatDecimal(stats.getFloat(key));
      }
   },
   KILL_STREAK(R.string.score_kill_streak, "killStreakBonus"),
   VEHICLES_DESTROYED(R.string.score_vehicles_destroyed, "vehiclesDestroyed"),
   CONQUEST(R.string.conquest, "conquestScore"),
   RUSH(R.string.rushMode, "rushScore"),
   TEAM_DEATHMATCH(R.string.teamDeathMatch, "teamDeathmatchScore"),
   OBLITERATION(R.string.obliteration, "obliterationScore"),
   FLAGS_CAPTURED(R.string.score_flags_captured, "flagCaptures"),
   FLAGS_DEFENDED(R.string.score_flags_defended, "flagDefends"),
   MCOMS_DESTROYED(R.string.score_mcoms_destroyed, "mcomDestroyed"),
   MCOMS_DEFENDED(R.string.score_mcoms_defended, "mcomDefended");

   public static final DetailedScore[] MULTIPLAYER_SCORES = { SCORE, SCORE_PER_MINUTE, KILLS, DEATHS, KD_RATIO, KPM_RATIO, TIME_PLAYED };
   public static final DetailedScore[] TEAM_SCORES = { HEALS, REVIVES, REPAIRS, RESUPPLIES };
   public static final DetailedScore[] GENERAL_SCORES = { WINS, LOSSES, WL_RATIO, ROUNDS };
   public static final DetailedScore[] EXTRA_SCORES = { HEADSHOTS, LONGEST_HEADSHOT, KILL_STREAK, VEHICLES_DESTROYED };
   public static final DetailedScore[] GAME_MODE_SCORES = { CONQUEST, RUSH, TEAM_DEATHMATCH, OBLITERATION };
   public static final DetailedScore[] GAME_MODE_EXTRA_SCORES = { FLAGS_CAPTURED, FLAGS_DEFENDED, MCOMS_DESTROYED, MCOMS_DEFENDED };

   public final int label;
   final String key;

   DetailedScore(int label, String key) {
      this.label = label;
      this.key = key;
   }

   public String formatValue(final GeneralStats stats) {
      return Misc.formatNumber(stats.getInt(key));
   }
}
