/*
 * Caches the text and drag-handle views of one tab row, so TabAdapter can reuse an inflated row
 * without looking its views up again.
 */
package com.eldezo.bf4stats.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TabConfigurationActivity$ViewHolder {

    TextView textView;
    ImageView imageView;

    final TabConfigurationActivity activity;

    TabConfigurationActivity$ViewHolder(TabConfigurationActivity activity, View view) {
        this.activity = activity;
        // Fills textView and imageView from the given row view.
        ButterKnife.inject(this, view);
    }

}
