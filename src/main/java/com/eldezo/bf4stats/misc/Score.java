/*
 * Each constant formats one statistic of OverviewData for display: counts are grouped with
 * formatNumber, ratios use two decimals, and play time is shown as hours and minutes.
 */
package com.eldezo.bf4stats.misc;

import com.eldezo.bf4stats.entities.overview.OverviewData;

/**
 * Kinds of scores, each formatting its value from the overview data.
 */
public enum Score {
   SKILL {
      @Override
      public String format(final OverviewData data) {
         return Misc.formatNumber(data.overviewStats.skill);
      }
   },
   TIME_PLAYED {
      @Override
      public String format(final OverviewData data) {
         return Misc.formatDuration(data.overviewStats.timePlayed);
      }
   },
   KILLS {
      @Override
      public String format(final OverviewData data) {
         return Misc.formatNumber(data.overviewStats.kills);
      }
   },
   KD_RATIO {
      @Override
      public String format(final OverviewData data) {
         return Misc.formatDecimal(data.overviewStats.kdRatio);
      }
   },
   KPM_RATIO {
      @Override
      public String format(final OverviewData data) {
         // Kills per minute come from a method on the stats, not a stored field.
         return Misc.formatDecimal(data.overviewStats.kpm());
      }
   },
   SCOREMIN {
      @Override
      public String format(final OverviewData data) {
         return Misc.formatNumber(data.overviewStats.scorePerMinute);
      }
   },
   SCORE {
      @Override
      public String format(final OverviewData data) {
         return Misc.formatNumber(data.overviewStats.score);
      }
   };

   /**
    * Each constant supplies its own formatting.
    */
   public abstract String format(OverviewData data);
}
