/*
 * Ribbon award paired with the number of times it was taken.
 */
package com.eldezo.bf4stats.entities.awards;

import com.eldezo.bf4stats.entities.misc.Award;

public class Ribbon {
    public Award award;
    public int timesTaken;
}
