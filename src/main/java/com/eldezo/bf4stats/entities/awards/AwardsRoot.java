/*
 * Concrete response type binding AwardsData as the header's data payload.
 */
package com.eldezo.bf4stats.entities.awards;

import com.eldezo.bf4stats.entities.Root;

public class AwardsRoot extends Root<AwardsData> {
}
