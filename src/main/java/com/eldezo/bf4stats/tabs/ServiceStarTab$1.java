/*
 * A Runnable posted to the UI thread that swaps freshly loaded rows into the adapter, but only if
 * the tab's view still exists when it runs.
 */
package com.eldezo.bf4stats.tabs;

import java.util.List;

/**
 * Slot for the data just loaded
 */
class ServiceStarTab$1
implements Runnable {
	final ServiceStarTab tab;
	final List items;
	
	ServiceStarTab$1(final ServiceStarTab tab, final List items) {
		this.tab = tab;
		this.items = items;
	}
	
	@Override public void run() {
		if (this.tab.viewCreated) {
			this.tab.adapter.items.clear();
			this.tab.adapter.items.addAll(this.items);
			this.tab.adapter.headerController.refresh();
		}
	}
}
