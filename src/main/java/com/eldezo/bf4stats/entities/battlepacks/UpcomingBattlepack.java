/*
 * Upcoming pack preview holding only a name id and image config.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class UpcomingBattlepack {
    public String nameSID;
    public ImageConfig imageConfig;
}
