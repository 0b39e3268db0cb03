/*
 * Concrete response type binding DetailedData as the header's data payload.
 */
package com.eldezo.bf4stats.entities.detailed;

import com.eldezo.bf4stats.entities.Root;

public class DetailedRoot extends Root<DetailedData> {
}
