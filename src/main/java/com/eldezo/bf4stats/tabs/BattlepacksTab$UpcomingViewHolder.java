/*
 * Holds the image, label, remaining-amount text and progress bar of one upcoming rank or weapon
 * pack slot, looked up by the constructor inside that slot.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BattlepacksTab$UpcomingViewHolder {
        ImageView imageView;
        TextView typeView;
        TextView progressTextView;
        ProgressBar progressBar;

        BattlepacksTab$UpcomingViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
