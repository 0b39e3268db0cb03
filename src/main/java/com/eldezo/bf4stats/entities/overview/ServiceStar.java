package com.eldezo.bf4stats.entities.overview;

/**
 * <pre>
 * "serviceStarsGameModes": [
	{
		"codeNeeded": "total_kills",
		"valueNeeded": 250000,
		"actualValue": 118175,
		"serviceStars": 1,
		"serviceStarsProgress": 0.47
	}
]
 * </pre>
 */
public class ServiceStar {
	public int actualValue;
	public String codeNeeded;
	public int serviceStars;
	/**
	 * A fraction of the target. For example, 118175 of 250000 needed reads as about 0.47.
	 */
	public float serviceStarsProgress;
	public int valueNeeded;
}
