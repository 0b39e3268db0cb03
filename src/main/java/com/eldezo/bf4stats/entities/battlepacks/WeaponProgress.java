/*
 * Weapon progress toward a pack: needed and actual values, completion percentage, name id and
 * image.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class WeaponProgress {
    public String nameSID;
    public int valueNeeded;
    public int completionPercentage;
    public int actualValue;
    public ImageConfig imageConfig;
}
