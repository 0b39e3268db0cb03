/*
 * Binds Root's type parameter to WeaponsAccessoryData and adds no members of its own.
 */
package com.eldezo.bf4stats.entities.weaponsacc;

import com.eldezo.bf4stats.entities.Root;

public class WeaponsAccessoryRoot extends Root<WeaponsAccessoryData> {
}
