/*
 * Progress of one assignment: completion, award, criteria and dependencies, plus upcoming unlocks
 * held as a list of name-to-unlock maps.
 */
package com.eldezo.bf4stats.entities.assignments;

import com.eldezo.bf4stats.entities.misc.Award;
import com.eldezo.bf4stats.entities.misc.CriteriaProgress;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class Assignment {
    public int completion;
    public Award award;
    public List<Map<String, GenericUnlock>> upcomingUnlocks;
    public List<CriteriaProgress> criterias;
    public List<UnlockDependency> unlockDependencies;

    // returns the first non-null upcoming unlock or null if not available
    public Map.Entry<String, GenericUnlock> getUnlock() {
        // A null list throws here; an empty list returns null before any indexing.
        if (upcomingUnlocks.size() == 0)
            return null;

        // Only the first map is searched and later maps are ignored; which entry wins follows that
        // map's iteration order.
        Set<Map.Entry<String, GenericUnlock>> set = upcomingUnlocks.get(0).entrySet();

        for (Map.Entry<String, GenericUnlock> entry : set) {
            GenericUnlock unlock = entry.getValue();
            // Null values are skipped, so if the only non-null value sits under key b, the b entry
            // is returned.
            if (unlock != null)
                return entry;
        }

        return null;
    }
}
