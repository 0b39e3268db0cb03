/*
 * Extends Data with the overview payload: current and next rank thresholds, two dogtag indices,
 * per-category progress and the overview stats.
 */
package com.eldezo.bf4stats.entities.overview;

import com.eldezo.bf4stats.entities.Data;

import java.util.List;

public class OverviewData extends Data {
    public Rank currentRankNeeded;
    public DogtagIndex dogTagAdvanced, dogTagBasic;
    public List<CategoryProgress> gameProgress;
    public Rank nextRankNeeded;
    public OverviewStats overviewStats;
}
