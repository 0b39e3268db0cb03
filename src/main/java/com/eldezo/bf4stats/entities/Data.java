/*
 * Abstract base for response payloads, carrying persona id and numeric platform.
 */
package com.eldezo.bf4stats.entities;

public abstract class Data {
    public String personaId;
    public int platformInt;
}
