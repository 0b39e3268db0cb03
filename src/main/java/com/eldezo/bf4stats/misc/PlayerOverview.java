/*
 * Holds what the player bar shows: identity fields copied from a Player, plus rank name, rank
 * image path and rank progress taken from OverviewData, or all values passed directly.
 */
package com.eldezo.bf4stats.misc;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.overview.OverviewData;

/**
 * Encapsulates all the information shown in the player bar
 */
public class PlayerOverview {
   public final String personaName;
   public final Platform platform;
   public final String personaId;
   public final String avatarUrl;
   public final String rankName;
   public final int progress;
   public final int progressMax;

   public PlayerOverview(Player player, OverviewData data) {
      this.personaName = player.personaName;
      this.platform = player.platform;
      this.personaId = player.personaId;
      // The avatar is the "mediumns" version of the current rank's image; the constructor fails if
      // that version is absent.
      this.avatarUrl = data.currentRankNeeded.imageConfig.versions.get("mediumns").path;
      this.rankName = data.currentRankNeeded.name;
      // Progress is measured within the current rank: with a score of 12500, a current rank at
      // 10000 and the next at 15000, progress is 2500 out of 5000.
      this.progress = data.overviewStats.rankScore - data.currentRankNeeded.pointsNeeded;
      this.progressMax = data.nextRankNeeded.pointsNeeded - data.currentRankNeeded.pointsNeeded;
   }

   public PlayerOverview(String personaName,
                         Platform platform,
                         String personaId,
                         String avatarUrl,
                         String rankName,
                         int progress,
                         int progressMax) {
      this.personaName = personaName;
      this.platform = platform;
      this.personaId = personaId;
      this.avatarUrl = avatarUrl;
      this.rankName = rankName;
      this.progress = progress;
      this.progressMax = progressMax;
   }

   public Persona toPersona() {
      return new Persona(this.personaId, this.platform);
   }
}
