/*
 * Turns a player lookup response into a flat list of Player objects, one for each games entry that
 * Platform.hasBF4 accepts. Each PlayerLookup in data is scanned over its games map, and the map
 * key becomes the Platform through Platform.fromNumber. Both data and each games map must be
 * non-null, or the loops throw a NullPointerException.
 */
package com.eldezo.bf4stats.entities.playerlookup;

import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.Root;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlayerLookupRoot extends Root {
	public List<PlayerLookup> data;

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (PlayerLookup player : data) {
			for (Map.Entry<Integer, Integer> entry : player.games.entrySet()) {
				Platform platform = Platform.fromNumber(entry.getKey());
				boolean hasBF4 = Platform.hasBF4(entry.getValue());
				if (hasBF4) {
					// The lookup may come without a user object
					String username = player.user == null ? null : player.user.username;
					// A missing user or username becomes an empty string, while gravatarMd5 is
					// left null.
					if (username == null) {
						username = "";
					}
					String gravatarMd5 = player.user == null ? null : player.user.gravatarMd5;
					players.add(new Player(player.personaName, username, player.personaId, player.userId, gravatarMd5, platform));
				}
			}
		}
		return players;
	}
}
