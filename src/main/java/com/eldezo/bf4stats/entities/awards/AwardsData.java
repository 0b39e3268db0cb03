/*
 * Award payload: ribbons and medals keyed by code, plus medal groups as string lists keyed by
 * name.
 */
package com.eldezo.bf4stats.entities.awards;

import com.eldezo.bf4stats.entities.Data;

import java.util.List;
import java.util.Map;

public class AwardsData extends Data {
    public Map<String, Ribbon> ribbonAwardByCode;
    public Map<String, Medal> medalAwardByCode;
    public Map<String, List<String>> groupedMedalAwards;
}
