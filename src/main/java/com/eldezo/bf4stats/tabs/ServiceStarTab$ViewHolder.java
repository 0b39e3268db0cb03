/*
 * Caches the four child views of one list row so getView can reuse them without repeated lookups.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ServiceStarTab$ViewHolder {
	TextView count;
	TextView kitName;
	TextView percent;
	ProgressBar progress;
	
	ServiceStarTab$ViewHolder(final View view) { ButterKnife.inject(this, view); }
}
