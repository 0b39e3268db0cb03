package com.eldezo.bf4stats.entities.misc;

public class Unlock {
    /**
     * Backend GUID for the unlock ID?
     * e.g. "M60_AcogNV", "spr_m4a1_hd", "M60"
     */
    public String guid;

    /**
     * May stay null, so check it before reading any progression fields.
     */
    public UnlockProgression unlockedBy;
}
