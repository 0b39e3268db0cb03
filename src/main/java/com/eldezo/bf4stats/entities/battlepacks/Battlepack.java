/*
 * One battlepack with opening timestamp, name id, unlock condition and two image configs.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class Battlepack {
    public long openedAt;
    public String nameSID;
    public UnlockType unlockedBy;
    public ImageConfig imageConfig;
    public ImageConfig openImageConfig;
}
