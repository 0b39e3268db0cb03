/*
 * Enum of game expansions, each with a display name and an imageX value stepping by 18 from 0 to
 * 72.
 */
package com.eldezo.bf4stats.entities;

public enum GameExpansion {
    XP0("Second Assault", 0),
    XP1("China Rising", 18),
    XP2("Naval Strike", 36),
    XP3("Dragon's Teeth", 54),
    XP4("Final Stand", 72)
    ;
    public final String name;
    public final int imageX;

    GameExpansion(String name, int imageX) {
        this.name = name;
        this.imageX = imageX;
    }

    /**
     * Compares the upper-cased input with constant names, so "xp2" matches XP2 but "Naval Strike"
     * throws; a null input throws NullPointerException.
     */
    public static GameExpansion fromString(String name) {
        for (GameExpansion expansion : GameExpansion.values())
            if (expansion.name().equals(name.toUpperCase()))
                return expansion;

        throw new IllegalArgumentException("Invalid name for expansion: " + name);
    }
}
