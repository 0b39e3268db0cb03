/*
 * Item entry with name, description and parent name ids plus an image config.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class BattlepackItem {
    public String nameSID;
    public String descriptionSID;
    public String parentNameSID;
    public ImageConfig imageConfig;
}
