/*
 * Holds the child views of one unlock row, bound once by ButterKnife when the row is inflated, so
 * getView can reuse them for recycled rows.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UnlockListTab$ViewHolder
{
  public ImageView unlockImage;
  public TextView unlockName;
  public TextView unlockProgressTextView;
  public ProgressBar unlockProgressBar;
  public TextView unlockProgressPercentView;
  
  UnlockListTab$ViewHolder(View view)
  {
    ButterKnife.inject(this, view);
  }
}
