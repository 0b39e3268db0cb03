/*
 * Enum of platforms mapped to power-of-two numbers, with exact lookup by number and a separate bit
 * test on a flag value.
 */
package com.eldezo.bf4stats.entities;

public enum Platform {
    PC("PC", 1),
    XBOX360("X360", 2),
    PS3("PS3", 4),
    PS4("PS4", 32),
    XBOX_ONE("XBOX ONE", 64);

    public final String prettyName;
    public final int number;

    Platform(String prettyName, int number) {
        this.prettyName = prettyName;
        this.number = number;
    }

    public static boolean hasBF4(int platformFlag) {
        // Tests only bit 2048; other bits are ignored, so 2049 also returns true.
        return (platformFlag & 2048) != 0;
    }

    /**
     * Needs an exact match: a combined value such as 3 (PC plus X360) throws.
     */
    public static Platform fromNumber(int number) {
        for (Platform platform : Platform.values())
            if (platform.number == number)
                return platform;

        throw new IllegalArgumentException("Invalid platform number: " + number);
    }

    @Override
    public String toString() {
        return prettyName;
    }
}
