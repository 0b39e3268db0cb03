package com.eldezo.bf4stats.entities.playerlookup;

import com.eldezo.bf4stats.entities.misc.User;

import java.util.Map;

/**
 * <pre>
{"players": [{
	"userId":"...",
	"personaId":"...",
	"namespace":null,
	"personaName":"...",
	"user":null,
	"status":"success",
	"games": {"3": 1000}
}]}
 * </pre>
 */
public class PlayerLookup {
	public String userId;
	public String personaId;
	public String namespace; // can be null?
	public String personaName;
	public User user;
	/**
	 * The key goes to Platform.fromNumber, and the value is what Platform.hasBF4 tests.
	 */
	public Map<Integer, Integer> games;
	public int gamesLegacy;
}
