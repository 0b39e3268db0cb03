/*
 * Holds an actual stat value next to a completion figure, as plain fields.
 */
package com.eldezo.bf4stats.entities.misc;

public class CriteriaProgress {
    public int actualValue;
    public int completion;
}
