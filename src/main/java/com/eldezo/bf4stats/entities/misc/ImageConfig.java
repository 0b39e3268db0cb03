package com.eldezo.bf4stats.entities.misc;

import java.util.Map;

/**
 * Fields never assigned stay null, so check versions before looking up a resolution key.
 */
public class ImageConfig {
    /** Presumably the award type category: "Milestones", ... */
    public String category;

    public String slug;

    /**
     * Image versions, at various resolutions.
     * A sprite page is used for tiny images instead of the individual version.
     */
    public Map<String, ImageVersion> versions;
}
