/*
 * Holds the criteria definitions for one SpAssignment entry.
 */
package com.eldezo.bf4stats.entities.assignments;

import com.eldezo.bf4stats.entities.misc.CriteriaDefinition;

import java.util.List;

public class SpAssignment {
    public List<CriteriaDefinition> criterias;
}
