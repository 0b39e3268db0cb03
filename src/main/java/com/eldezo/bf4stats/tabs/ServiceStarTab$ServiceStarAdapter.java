/*
 * Holds the service-star rows shown in the tab's list and renders each one into a recycled row
 * view. The items list is created once and handed to a HeaderController, whose name, progress and
 * count headers sort it with the three comparators. Loaders replace the list's contents in place,
 * so the controller keeps seeing the same list. The filter chosen in the spinner is stored here
 * and read when items are built.
 */
package com.eldezo.bf4stats.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.misc.HeaderController;
import com.eldezo.bf4stats.misc.HeaderController.Builder;
import com.eldezo.bf4stats.misc.HeaderController.HeaderState;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarFilter;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarItem;

import java.util.ArrayList;
import java.util.List;

class ServiceStarTab$ServiceStarAdapter
extends BaseAdapter {
	/**
	 * Written from the spinner callback and read in onItemsLoaded, which may run on another
	 * thread.
	 */
	volatile ServiceStarFilter filter;
	final HeaderController<ServiceStarItem> headerController;
	final List<ServiceStarItem> items;
	private final LayoutInflater inflater;
	final ServiceStarTab tab;
	
	ServiceStarTab$ServiceStarAdapter(final ServiceStarTab tab) {
		this.tab = tab;
		this.filter = ServiceStarFilter.ALL;
		// Must exist before the header controller is built, since the builder receives this exact
		// list.
		this.items = new ArrayList();
		this.inflater = LayoutInflater.from(tab.getActivity());
		this.headerController = this.createHeaderController();
	}
	
	private HeaderController<ServiceStarItem> createHeaderController() {
		// Uses the tab's root view, so the adapter can only be built after onCreateView has
		// returned a view.
		final HeaderController.Builder<ServiceStarItem> builder = new HeaderController.Builder<>(this.tab.getView());
		builder.setAdapter(this).setItems(this.items).setInitialState(R.id.header_count, HeaderController.HeaderState.DECREASING);
		builder.addHeader(R.id.header_name, new ServiceStarTab$ServiceStarAdapter$1(this));
		builder.addHeader(R.id.header_progress, new ServiceStarTab$ServiceStarAdapter$2(this));
		builder.addHeader(R.id.header_count, new ServiceStarTab$ServiceStarAdapter$3(this));
		return builder.build();
	}
	
	@Override public Object getItem(final int position) { return this.getItemAt(position); }
	
	@Override public int getCount() { return this.items.size(); }
	
	public ServiceStarItem getItemAt(final int position) { return this.items.get(position); }
	
	@Override public long getItemId(final int position) { return position; }
	
	@Override public View getView(final int position, View convertView, final ViewGroup parent) {
		ServiceStarTab$ViewHolder vh;
		// Recycled rows carry their holder as a tag, so the child views are looked up once per
		// inflated row.
		if (convertView != null) vh = (ServiceStarTab$ViewHolder) convertView.getTag();
		else {
			convertView = this.inflater.inflate(R.layout.service_star_item, parent, false);
			vh = new ServiceStarTab$ViewHolder(convertView);
			convertView.setTag(vh);
		}
		final ServiceStarItem item = this.getItemAt(position);
		vh.kitName.setText(item.name);
		// A count of 5 shows as "5x".
		vh.count.setText(item.count + "x");
		// Progress takes the rating truncated to an int, so 73.9 shows as 73. The percent text
		// gets the rating scaled to a fraction, 0.739.
		vh.progress.setProgress((int) item.rating);
		vh.percent.setText(Misc.formatPercent(item.rating / 100.0f));
		return convertView;
	}
	
	public void refresh() {
		// Detaches the header clicks and invalidates the list, so stale rows are not reused.
		this.headerController.removeClickListeners();
		this.notifyDataSetInvalidated();
	}
}
