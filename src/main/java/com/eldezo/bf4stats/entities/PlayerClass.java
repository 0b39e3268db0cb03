/*
 * Enum of player kits with numeric codes and score names; Jackson builds values through fromCode
 * from a string code.
 */
package com.eldezo.bf4stats.entities;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum PlayerClass {
    ASSAULT(1, "sc_assault"),
    ENGINEER(2, "sc_engineer"),
    RECON(8, "sc_recon"),
    SUPPORT(32, "sc_support"),
    COMMANDER(2048, "sc_commander")
    ;

    public final int code;
    public final String scoreName;

    PlayerClass(int code, String scoreName) {
        this.code = code;
        this.scoreName = scoreName;
    }

    @JsonCreator
    public static PlayerClass fromCode(String stringCode) {
        // A non-numeric string throws NumberFormatException; a number such as 4 with no matching
        // kit throws IllegalArgumentException.
        int code = Integer.parseInt(stringCode);
        for (PlayerClass pc : PlayerClass.values())
            if (pc.code == code)
                return pc;

        throw new IllegalArgumentException("Invalid kit code " + code);
    }
}
