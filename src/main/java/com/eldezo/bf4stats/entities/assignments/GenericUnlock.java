/*
 * Unlock description with name id, index, advanced flag and two image configs.
 */
package com.eldezo.bf4stats.entities.assignments;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class GenericUnlock {
    public String nameSID;
    public ImageConfig imageConfig;
    public ImageConfig unlockImageConfig;
    public boolean isAdvanced;
    public int index;

    public ImageConfig getImageConfig() {
        // Prefers unlockImageConfig, falling back to imageConfig when it is null.
        return unlockImageConfig == null ? imageConfig : unlockImageConfig;
    }
}
