/*
 * Binds Root's type parameter to OverviewData and adds no members of its own.
 */
package com.eldezo.bf4stats.entities.overview;

import com.eldezo.bf4stats.entities.Root;

public class OverviewRoot extends Root<OverviewData> {
}
