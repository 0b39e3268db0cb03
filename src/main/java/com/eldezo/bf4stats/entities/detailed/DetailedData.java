/*
 * Detailed stats payload holding one GeneralStats block of free-form values.
 */
package com.eldezo.bf4stats.entities.detailed;

import com.eldezo.bf4stats.entities.Data;

public class DetailedData extends Data {
    public GeneralStats generalStats;
}
