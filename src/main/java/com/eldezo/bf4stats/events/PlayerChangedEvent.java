/*
 * Reports that a Player was added, deleted or updated by pairing a final Change kind with that
 * player. Each of the three static factories fixes the kind, so callers pass only the player. The
 * public constructor can still build any kind directly.
 */
package com.eldezo.bf4stats.events;

import com.eldezo.bf4stats.entities.Player;

public class PlayerChangedEvent {

    public enum Change {
        ADDED, DELETE, UPDATED;
    }

    public final Change change;
    public final Player player;

    public PlayerChangedEvent(Change change, Player player) {
        super();
        this.change = change;
        this.player = player;
    }

    public static PlayerChangedEvent createDeleteEvent(Player player) {
        return new PlayerChangedEvent(Change.DELETE, player);
    }

    public static PlayerChangedEvent createAddedEvent(Player player) {
        return new PlayerChangedEvent(Change.ADDED, player);
    }

    public static PlayerChangedEvent createUpdatedEvent(Player player) {
        return new PlayerChangedEvent(Change.UPDATED, player);
    }
}
