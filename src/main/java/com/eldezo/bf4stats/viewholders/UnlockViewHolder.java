/*
 * Keeps the image, two texts and three progress views of one unlock row as public fields, each
 * looked up once by id, so a list can reuse them per row.
 */
package com.eldezo.bf4stats.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class UnlockViewHolder {
    @InjectView(R.id.list_unlock_img) public ImageView unlockImage;
    @InjectView(R.id.list_unlock_title) public TextView unlockName;
    @InjectView(R.id.list_unlock_desc) public TextView unlockDesc;
    @InjectView(R.id.list_unlock_progress_txt) public TextView unlockProgressTextView;
    @InjectView(R.id.list_unlock_progressbar) public ProgressBar unlockProgressBar;
    @InjectView(R.id.list_unlock_progress_percent) public TextView unlockProgressPercentView;

    public UnlockViewHolder(View v){
        // Fills all six @InjectView fields from v; any id missing from v throws here.
        ButterKnife.inject(this, v);
    }
}
