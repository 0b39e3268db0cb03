/*
 * Checks AssignmentUtils.getAssignmentItems against AssignmentsData parsed from lenient JSON
 * (single quotes, unquoted names). The data holds three missions that differ in completion, award
 * license and unlock dependencies. The data helper fixes those missions and takes the
 * missionCategory JSON, so each test decides which ids sit in which category. ids flattens the
 * result to CATEGORY:id strings for comparison.
 */
package com.eldezo.bf4stats.misc.assignments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldezo.bf4stats.entities.assignments.AssignmentsData;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AssignmentUtilsTest {

    /**
     * Every award gets a mobile image path 'img', which comes back as item.image.
     */
    private static final String AWARD = "imageConfig:{versions:{mobile:{path:'img'}}}";

    private static AssignmentsData data(String missionCategory) throws Exception {
        return new ObjectMapper().configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
                .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true).readValue("{allMissions:{"
                        + "a1:{completion:100,award:{" + AWARD + "},unlockDependencies:[]},"
                        + "a2:{completion:40,award:{license:'xp2'," + AWARD + "},unlockDependencies:[{group:'Ranks',timesTaken:0},"
                        + "{group:'Mission',timesTaken:0},{group:'Other',timesTaken:0},{group:'Mission',timesTaken:1}]},"
                        + "a3:{completion:10,award:{license:'ghost_xp1'," + AWARD + "},unlockDependencies:[{group:'Mission',timesTaken:2}]}},"
                        + "missionCategory:" + missionCategory + "}", AssignmentsData.class);
    }

    private static List<String> ids(List<AssignmentItem> items) {
        List<String> ids = new ArrayList<String>();
        for (AssignmentItem item : items) {
            ids.add(item.category + ":" + item.id);
        }
        return ids;
    }

    @Test
    public void categoriesInRankOrderAndUnknownIdsSkipped() throws Exception {
        AssignmentsData data = data("{zz:['a3'],gold:['a2','gone'],bronze:['a1']}");
        // Categories come out bronze, gold, then zz, although zz is listed first, and their names
        // are upper-cased. 'gone' is not in allMissions and is skipped, and a null missionCategory
        // gives no items.
        assertEquals(Arrays.asList("BRONZE:a1", "GOLD:a2", "ZZ:a3"), ids(AssignmentUtils.getAssignmentItems(data, AssignmentFilter.ALL)));
        assertTrue(AssignmentUtils.getAssignmentItems(data("null"), AssignmentFilter.ALL).isEmpty());
    }

    @Test
    public void filtersByCompletionAndUntakenDependencies() throws Exception {
        AssignmentsData data = data("{bronze:['a1','a2','a3']}");
        // a1, at completion 100, is dropped by both filters. UNLOCKED also drops a2, which has
        // dependencies with timesTaken 0, and keeps a3, whose only dependency was taken twice.
        assertEquals(Arrays.asList("BRONZE:a2", "BRONZE:a3"), ids(AssignmentUtils.getAssignmentItems(data, AssignmentFilter.INCOMPLETE)));
        assertEquals(Arrays.asList("BRONZE:a3"), ids(AssignmentUtils.getAssignmentItems(data, AssignmentFilter.UNLOCKED)));
    }

    @Test
    public void dependencyIconsForUntakenRanksAndMissionsAndExpansion() throws Exception {
        List<AssignmentItem> items = AssignmentUtils.getAssignmentItems(data("{bronze:['a2','a3']}"), AssignmentFilter.ALL);
        List<String> icons = new ArrayList<String>();
        for (AssignmentDependencyImage image : items.get(0).dependencyImages) {
            icons.add(image.path + "@" + image.offset);
        }
        // a2 gets an icon for the untaken Ranks dependency and one for the first Mission
        // dependency. It gets none for the Other group or for the Mission taken once, and then an
        // expansion icon for license xp2. a3, with license ghost_xp1 and a taken dependency, gets
        // none.
        assertEquals(Arrays.asList("bf4/icon-dependencies.png@0", "bf4/icon-dependencies.png@17", "bf4/icon-bf4-xp-17x17.png@36"), icons);
        assertTrue(items.get(1).dependencyImages.isEmpty());
        assertEquals("img", items.get(1).image);
    }
}
