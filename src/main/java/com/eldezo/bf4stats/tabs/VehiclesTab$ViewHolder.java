/*
 * Holds one row's widgets. The constructor has ButterKnife fill all six fields from the row view
 * through VehiclesTab$ViewHolder$$ViewInjector.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VehiclesTab$ViewHolder {
        TextView nameView;
        TextView killsView;
        TextView killsMinView;
        TextView timeView;
        ImageView imageView;
        TextView serviceStarView;

        VehiclesTab$ViewHolder(final View view) {
            ButterKnife.inject(this, view);
        }
    }
