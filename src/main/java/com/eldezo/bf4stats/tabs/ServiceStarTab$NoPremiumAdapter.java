/*
 * Stands in for the service-star list when the app is unlicensed. It always shows exactly one row,
 * holding an HTML-formatted premium message taken from a string resource.
 */
package com.eldezo.bf4stats.tabs;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import info.piwai.android.JellyBeanSpanFixTextView;

class ServiceStarTab$NoPremiumAdapter
extends BaseAdapter {
	final ServiceStarTab tab;
	
	ServiceStarTab$NoPremiumAdapter(final ServiceStarTab tab) {
		this.tab = tab;
	}
	
	@Override public Object getItem(final int position) { return this.getPlaceholder(position); }
	
	@Override public int getCount() { return 1; }
	
	@Override public long getItemId(final int position) { return position; }
	
	@Override public View getView(final int position, final View convertView, final ViewGroup parent) {
		// convertView is ignored, so each call builds a fresh text view.
		TextView view = new JellyBeanSpanFixTextView(this.tab.getActivity());
		view.setText(Html.fromHtml(this.tab.getString(R.string.service_stars_premium)));
		return view;
	}
	
	/**
	 * getItem therefore returns an empty string for any position.
	 */
	public CharSequence getPlaceholder(final int position) { return ""; }
}
