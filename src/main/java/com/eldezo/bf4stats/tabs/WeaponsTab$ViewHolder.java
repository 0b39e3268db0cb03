/*
 * Caches the six views of one weapon row; the constructor has Butter Knife fill the annotated
 * fields from the given row root once, so binding a row later needs no view lookups.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.R;

public class WeaponsTab$ViewHolder {
		@InjectView(R.id.name) TextView nameView;
		@InjectView(R.id.kills) TextView killsView;
		@InjectView(R.id.killsPerMin) TextView killsMinView;
		@InjectView(R.id.accuracy) TextView accuracyView;
		@InjectView(R.id.serviceStar) TextView serviceStarView;
		@InjectView(R.id.image) ImageView imageView;

		WeaponsTab$ViewHolder(View rootView) {
			ButterKnife.inject(this, rootView);
		}
	}
