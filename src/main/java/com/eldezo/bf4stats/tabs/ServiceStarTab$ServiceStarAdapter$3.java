/*
 * Orders items by count for the count header, which the adapter sets as the initial sort column.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarItem;

import java.util.Comparator;

class ServiceStarTab$ServiceStarAdapter$3
implements Comparator<ServiceStarItem> {
	final ServiceStarTab$ServiceStarAdapter adapter;
	
	ServiceStarTab$ServiceStarAdapter$3(final ServiceStarTab$ServiceStarAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override public int compare(final ServiceStarItem lhs, final ServiceStarItem rhs) { return this.compareByCountThenRating(lhs, rhs); }
	
	public int compareByCountThenRating(final ServiceStarItem lhs, final ServiceStarItem rhs) {
		// Equal counts fall back to rating. So two items with count 3 and ratings 40.0 and 65.0
		// put the 40.0 one first.
		if (lhs.count == rhs.count) return Float.compare(lhs.rating, rhs.rating);
		return Misc.compareInts(lhs.count, rhs.count);
	}
}
