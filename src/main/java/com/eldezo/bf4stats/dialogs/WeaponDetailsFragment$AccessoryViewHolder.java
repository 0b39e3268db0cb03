/*
 * Holds the views of one accessory grid cell, bound once through ButterKnife when the cell is
 * inflated and then kept as the cell's tag so recycled cells skip the lookups.
 */
package com.eldezo.bf4stats.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.eldezo.bf4stats.R;

public class WeaponDetailsFragment$AccessoryViewHolder {
    @InjectView(R.id.image) ImageView imageView;
    @Optional @InjectView(R.id.progressBar) ProgressBar progressBar;
    @Optional @InjectView(R.id.valueText) TextView valueText;

    public WeaponDetailsFragment$AccessoryViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
