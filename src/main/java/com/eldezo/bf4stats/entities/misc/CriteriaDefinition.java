package com.eldezo.bf4stats.entities.misc;

public class CriteriaDefinition {
    /**
     * Defaults to 0, so an unset target reads as zero.
     */
    public int completionValue;

    /** "backend stat name. e.g. "kills"" */
    public String criteriaType;

    /** UI string identifier for the name of the count which is needed for this award. e.g. "KILLS" */
    public String descriptionID;
}
