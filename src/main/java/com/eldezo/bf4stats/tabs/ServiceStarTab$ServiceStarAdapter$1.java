/*
 * Orders service-star items by name, alphabetically and ignoring case, for the name header. For
 * example "ak-12" sorts before "AWS" because k comes before w.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.servicestar.ServiceStarItem;

import java.util.Comparator;

class ServiceStarTab$ServiceStarAdapter$1
implements Comparator<ServiceStarItem> {
	final ServiceStarTab$ServiceStarAdapter adapter;
	
	ServiceStarTab$ServiceStarAdapter$1(final ServiceStarTab$ServiceStarAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override public int compare(final ServiceStarItem lhs, final ServiceStarItem rhs) { return this.compareByName(lhs, rhs); }
	
	public int compareByName(final ServiceStarItem lhs, final ServiceStarItem rhs) { return lhs.name.compareToIgnoreCase(rhs.name); }
}
