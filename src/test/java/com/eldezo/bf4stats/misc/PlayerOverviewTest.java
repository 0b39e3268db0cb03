/*
 * Checks how PlayerOverview derives avatar, rank and rank progress from a player and parsed
 * overview data.
 */
package com.eldezo.bf4stats.misc;

import static org.junit.Assert.assertEquals;

import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.overview.OverviewData;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

public class PlayerOverviewTest {

    @Test
    public void progressCountsFromTheCurrentRankThreshold() throws Exception {
        // Lenient JSON with a rank score of 15000, a current rank threshold of 12000 and a next
        // threshold of 20000.
        OverviewData data = new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
                .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true).readValue("{overviewStats:{rankScore:15000},"
                        + "currentRankNeeded:{name:'RANK_03',pointsNeeded:12000,imageConfig:{versions:{mediumns:{path:'r3.png'},"
                        + "mobile:{path:'other.png'}}}},nextRankNeeded:{pointsNeeded:20000}}", OverviewData.class);
        PlayerOverview overview = new PlayerOverview(new Player("ann", "a", "5", "u", null, Platform.PS3), data);
        // Progress is 15000 - 12000 = 3000 out of 20000 - 12000 = 8000, and the avatar comes from
        // the mediumns image version, not mobile.
        assertEquals("r3.png RANK_03 3000/8000 PS3 5", overview.avatarUrl + " " + overview.rankName + " " + overview.progress + "/"
                + overview.progressMax + " " + overview.platform + " " + overview.personaId);
    }
}
