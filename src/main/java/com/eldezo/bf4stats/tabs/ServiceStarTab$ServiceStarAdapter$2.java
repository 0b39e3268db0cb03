/*
 * Orders items by rating, ascending, for the progress header. Float.compare gives a total order,
 * so 42.5 sorts before 80.0 and equal ratings compare as 0.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.servicestar.ServiceStarItem;

import java.util.Comparator;

class ServiceStarTab$ServiceStarAdapter$2
implements Comparator<ServiceStarItem> {
	final ServiceStarTab$ServiceStarAdapter adapter;
	
	ServiceStarTab$ServiceStarAdapter$2(final ServiceStarTab$ServiceStarAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override public int compare(final ServiceStarItem lhs, final ServiceStarItem rhs) { return this.compareByRating(lhs, rhs); }
	
	public int compareByRating(final ServiceStarItem lhs, final ServiceStarItem rhs) { return Float.compare(lhs.rating, rhs.rating); }
}
