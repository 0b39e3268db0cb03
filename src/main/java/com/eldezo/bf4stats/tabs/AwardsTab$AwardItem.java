/*
 * Holds one grid cell's data: a medal, its paired ribbon and the upper-cased group name used as
 * the cell's section header.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.entities.awards.Medal;
import com.eldezo.bf4stats.entities.awards.Ribbon;

class AwardsTab$AwardItem {
    public final Medal medal;
    public final Ribbon ribbon;
    public final String groupName;

    AwardsTab$AwardItem(Medal medal, Ribbon ribbon, String groupName) {
        this.medal = medal;
        this.ribbon = ribbon;
        this.groupName = groupName;
    }
}
