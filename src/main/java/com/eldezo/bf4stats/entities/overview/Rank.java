package com.eldezo.bf4stats.entities.overview;

import com.eldezo.bf4stats.entities.misc.ImageConfig;

public class Rank {
	public ImageConfig imageConfig;
	public int level;
	public String name;
	/**
	 * pointsNeeded defaults to 0 when unset, and name and imageConfig stay null.
	 */
	public int pointsNeeded;
}
