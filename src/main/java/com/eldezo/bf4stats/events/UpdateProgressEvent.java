package com.eldezo.bf4stats.events;

import com.eldezo.bf4stats.entities.Player;

/**
 * Update progress for a player. The player object given is not neccesarily the
 * same as the player object in the collection.
 */
public class UpdateProgressEvent {

	public final Player player;
	/**
	 * Stored as given, with no range enforced on progress here.
	 */
	public final float progress;

	public UpdateProgressEvent(Player player, float progress) {
		super();
		this.player = player;
		this.progress = progress;
	}
}
