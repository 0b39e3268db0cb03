/*
 * Fills a grid cell's holder with its image, name, progress text and progress bar from the cell
 * view. Each lookup fails if its id is missing, and reset nulls all four fields.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class UnlockGridTab$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, UnlockGridTab.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'image'");
    target.image = (ImageView)view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = (TextView)view;
    view = finder.findRequiredView(source, R.id.tv_percent, "field 'progressText'");
    target.progressText = (TextView)view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // The cast assumes the layout's progress_bar view is a ProgressBar; any other widget type
    // there would throw a ClassCastException.
    target.progressBar = (ProgressBar)view;
  }

  public static void reset(UnlockGridTab.ViewHolder target) {
    target.image = null;
    target.name = null;
    target.progressText = null;
    target.progressBar = null;
  }
}
