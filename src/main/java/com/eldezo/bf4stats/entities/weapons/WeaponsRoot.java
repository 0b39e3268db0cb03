/*
 * Binds Root's type parameter to WeaponsData and adds no members of its own.
 */
package com.eldezo.bf4stats.entities.weapons;

import com.eldezo.bf4stats.entities.Root;

public class WeaponsRoot extends Root<WeaponsData> {
}
