/*
 * Assignment payload: missions and SpAssignment entries keyed by string, plus string lists keyed
 * by category.
 */
package com.eldezo.bf4stats.entities.assignments;

import com.eldezo.bf4stats.entities.Data;

import java.util.List;
import java.util.Map;

public class AssignmentsData extends Data {
    public Map<String, Assignment> allMissions;
    public Map<String, SpAssignment> spAssignments;
    public Map<String, List<String>> missionCategory;
}
