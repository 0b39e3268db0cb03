/*
 * Condition that unlocked a pack: its type string and needed value.
 */
package com.eldezo.bf4stats.entities.battlepacks;

public class UnlockType {
    public String unlockType;
    public int valueNeeded;
}
