/*
 * Root type bound to KitsData as its generic parameter, adding no members of its own.
 */
package com.eldezo.bf4stats.entities.kits;

import com.eldezo.bf4stats.entities.Root;

public class KitsRoot extends Root<KitsData> {
}
