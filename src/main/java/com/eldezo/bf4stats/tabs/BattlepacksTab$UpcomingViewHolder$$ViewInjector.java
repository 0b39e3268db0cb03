/*
 * Fills and clears the four views of one upcoming-pack slot. Ids are looked up inside the slot
 * passed as source, so the same bp_image id can appear in all six slots and in list rows without
 * clashing.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class BattlepacksTab$UpcomingViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.tabs.BattlepacksTab$UpcomingViewHolder target, Object source) {
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.bp_image, "field 'image'");
    target.typeView = (TextView) finder.findRequiredView(source, R.id.bp_type, "field 'type'");
    target.progressTextView = (TextView) finder.findRequiredView(source, R.id.bp_progress_text, "field 'progressText'");
    // The cast requires the view with this id to be a ProgressBar.
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.bp_progress_bar, "field 'progressBar'");
  }

  public static void reset(com.eldezo.bf4stats.tabs.BattlepacksTab$UpcomingViewHolder target) {
    target.imageView = null;
    target.typeView = null;
    target.progressTextView = null;
    target.progressBar = null;
  }
}
