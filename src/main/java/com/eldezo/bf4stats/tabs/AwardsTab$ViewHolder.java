/*
 * Binds the medal and ribbon images, their count texts and the expansion icon from one award cell
 * view.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AwardsTab$ViewHolder
{
    ImageView medalImage;
    TextView medalCount;
    ImageView ribbonImage;

	TextView ribbonCount;
    ImageView xpIcon;

    AwardsTab$ViewHolder(View view) {
        ButterKnife.inject(this, view);
	}
}
