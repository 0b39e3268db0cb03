/*
 * Pairs a weapon Unlock with a kit-item Unlock.
 */
package com.eldezo.bf4stats.entities.kits;

import com.eldezo.bf4stats.entities.misc.Unlock;

public class KitUnlock {
    public Unlock weaponUnlock;
    public Unlock kitItemUnlock;
}
