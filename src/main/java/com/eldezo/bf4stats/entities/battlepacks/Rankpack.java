/*
 * Upcoming rank pack with point thresholds and rank; the capitalized JSON key "Battlepack" fills
 * the battlepack field.
 */
package com.eldezo.bf4stats.entities.battlepacks;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Rankpack {
    public int prevPointsNeeded;
    public int pointsNeeded;
    public int deltaPointsNeeded;
    public int rank;
    @JsonProperty("Battlepack")
    public UpcomingBattlepack battlepack;
}
