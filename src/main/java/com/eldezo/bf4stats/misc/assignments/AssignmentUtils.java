/*
 * Turns raw assignment data into a flat list of display items. getAssignmentItems walks the
 * categories in a fixed rank order and looks up each listed id in allMissions. It keeps the
 * assignments that pass the filter and attaches small icons for unmet rank or mission
 * prerequisites and for the award's expansion. Both the filtering and the icons read the unlock
 * dependencies, where a timesTaken of zero counts as unmet.
 */
package com.eldezo.bf4stats.misc.assignments;

import com.eldezo.bf4stats.entities.GameExpansion;
import com.eldezo.bf4stats.entities.assignments.Assignment;
import com.eldezo.bf4stats.entities.assignments.AssignmentsData;
import com.eldezo.bf4stats.entities.assignments.UnlockDependency;
import com.eldezo.bf4stats.misc.Misc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AssignmentUtils {
    private AssignmentUtils() {
    }

    public static List<AssignmentItem> getAssignmentItems(AssignmentsData data, AssignmentFilter filter) {
        List<AssignmentItem> items = new ArrayList<AssignmentItem>();

        // Without category data the result is an empty list.
        if (data.missionCategory != null) {
            List<String> categories = new ArrayList<String>(data.missionCategory.keySet());

            // Example: the keys gold, other and bronze sort to bronze, gold, other. Unknown names
            // rank 5, after all known ones, and keep their relative order because Collections.sort
            // is stable.
            Collections.sort(categories, new AssignmentCategoryComparator());

            for (String category : categories) {
                List<String> assignmentIds = data.missionCategory.get(category);

                for (String assignmentId : assignmentIds) {
                    Assignment assignment = data.allMissions.get(assignmentId);
                    // An id with no entry in allMissions yields null, which matchesFilter rejects,
                    // so that id is skipped.
                    if (matchesFilter(assignment, filter)) {

                        String path = assignment.award.imageConfig.versions.get("mobile").path;
                        AssignmentItem item = new AssignmentItem(assignment.completion, path, category.toUpperCase(), assignmentId);

                        addDependencyImages(assignment, item);
                        items.add(item);
                    }
                }
            }
        }

        return items;
    }

    private static void addDependencyImages(Assignment assignment, AssignmentItem item) {
        for (UnlockDependency dependency : assignment.unlockDependencies) {
            // Only unmet dependencies get an icon. Offset 0 or 17 in the same dependencies image
            // is chosen by whether the group name contains Ranks or Mission; other groups add
            // nothing.
            if (dependency.timesTaken == 0) {
                // Incomplete dependencies
                if (dependency.group.contains("Ranks")) {
                    item.dependencyImages.add(new AssignmentDependencyImage("bf4/icon-dependencies.png", 0));
                } else if (dependency.group.contains("Mission")) {
                    item.dependencyImages.add(new AssignmentDependencyImage("bf4/icon-dependencies.png", 17));
                }
            }
        }

        String license = assignment.award.license;
        // A null license, or one starting with ghost, adds no expansion icon; otherwise the
        // expansion's imageX becomes the offset.
        if (license != null && !license.startsWith("ghost")) {
            GameExpansion expansion = GameExpansion.fromString(license);
            item.dependencyImages.add(new AssignmentDependencyImage("bf4/icon-bf4-xp-17x17.png", expansion.imageX));
        }
    }

    private static boolean matchesFilter(Assignment assignment, AssignmentFilter filter) {
        boolean matchesFilter;
        if (assignment == null) {
            matchesFilter = false;
        } else if (filter == AssignmentFilter.ALL) {
            matchesFilter = true;
        } else if (filter == AssignmentFilter.INCOMPLETE) {
            // INCOMPLETE keeps any assignment whose completion is below 100.
            matchesFilter = assignment.completion < 100;
        } else if (filter == AssignmentFilter.UNLOCKED) {
            // UNLOCKED is a subset of INCOMPLETE: the assignment must also have no dependency with
            // timesTaken zero.
            matchesFilter = assignment.completion < 100 && isUnlocked(assignment);
        } else {
            matchesFilter = false;
        }
        return matchesFilter;
    }

    /**
     * True when no dependency has timesTaken zero, including when there are no dependencies at
     * all; the loop stops at the first unmet one.
     */
    private static boolean isUnlocked(Assignment assignment) {
        boolean unlocked;

        unlocked = true;
        for (UnlockDependency dependency : assignment.unlockDependencies) {
            if (dependency.timesTaken == 0) {
                unlocked = false;
                break;
            }
        }
        return unlocked;
    }

    private static class AssignmentCategoryComparator implements Comparator<String> {

        public int compare(String s, String s1) {
            return compareCategories(s, s1);
        }

        public int compareCategories(String s, String s1) {
            return Misc.compareInts(categoryRank(s), categoryRank(s1));
        }

        /**
         * Only the exact lowercase names get ranks 0 to 4, from bronze to other; any other string,
         * such as Gold, gets 5.
         */
        private int categoryRank(String s) {
            switch (s) {
                case "bronze":
                    return 0;
                case "silver":
                    return 1;
                case "gold":
                    return 2;
                case "sp":
                    return 3;
                case "other":
                    return 4;
                default:
                    return 5;
            }
        }

        private AssignmentCategoryComparator() {
        }

    }

}
