/*
 * Binds the header's single TextView, found by the platform's text1 id.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AwardsTab$HeaderViewHolder
{
    TextView nameView;

    AwardsTab$HeaderViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
