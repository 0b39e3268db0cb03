/*
 * Medal award with actual and needed values, unlocked state and times taken.
 */
package com.eldezo.bf4stats.entities.awards;

import com.eldezo.bf4stats.entities.misc.Award;

public class Medal {
    public Award award;
    public int actualValue;
    public int unlocked;
    public int valueNeeded;
    public int timesTaken;
}
