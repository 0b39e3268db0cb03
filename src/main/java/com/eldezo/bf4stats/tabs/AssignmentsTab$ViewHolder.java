package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

/**
 * Holds one assignment row's views; bindView rewrites each one because rows are reused.
 */
public class AssignmentsTab$ViewHolder {
  ProgressBar progress;
  ImageView image;
  ImageView depImage1;
  ImageView depImage2;
  ImageView depImage3;
  
  AssignmentsTab$ViewHolder(View view) {
    ButterKnife.inject(this, view);
  }
}
