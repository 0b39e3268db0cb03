/*
 * Dependency entry with group name, its award and times taken.
 */
package com.eldezo.bf4stats.entities.assignments;

import com.eldezo.bf4stats.entities.misc.Award;

public class UnlockDependency {
    public String group;
    public Award award;
    public int timesTaken;
}
