package com.eldezo.bf4stats.entities.misc;

import java.util.List;

/**
 * Fields have no initializers, so any field never assigned stays null. Check for null before
 * reading criterias, dependencies or imageConfig.
 */
public class Award {
    /** Backend stat name associated with this award. e.g. "ka10Series.interceptedRadioTransmissions" */
    public String code;

    /** Criterias to unlock the award? */
    public List<CriteriaDefinition> criterias;

    /** Things that depend on the award.. ? */
    public List<Dependency> dependencies;

    public String descriptionID;

    /** URL and format of the award image. */
    public ImageConfig imageConfig;

    /**
     * Regarding the license for the award image.
     * In attribution (BY), non-commercial (NC), no derivatives (ND)
     */
    public String license;

    /** "UI string identifier for the name of this award. e.g. "AWARD_KA10SERIES_INTERCEPTEDRADIOTRANSMISSIONS_1_NAME"" */
    public String stringID;

}
