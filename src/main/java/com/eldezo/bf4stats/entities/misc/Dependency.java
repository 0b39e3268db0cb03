/*
 * Pairs a string code with an integer count, with no logic of its own.
 */
package com.eldezo.bf4stats.entities.misc;

public class Dependency {
    public String code;
    public int count;
}
