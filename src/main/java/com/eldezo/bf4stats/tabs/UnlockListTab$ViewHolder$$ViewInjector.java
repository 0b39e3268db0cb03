package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds the five row views of a ViewHolder. Each lookup throws if the row layout lacks that id, so
 * the layout and these fields must stay in step.
 */
public class UnlockListTab$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final UnlockListTab$ViewHolder target, Object source) {
    target.unlockImage = (ImageView) finder.findRequiredView(source, 2131427579, "field 'unlockImage'");
    target.unlockName = (TextView) finder.findRequiredView(source, 2131427580, "field 'unlockName'");
    target.unlockProgressTextView = (TextView) finder.findRequiredView(source, 2131427583, "field 'unlockProgressTextView'");
    target.unlockProgressBar = (ProgressBar) finder.findRequiredView(source, 2131427581, "field 'unlockProgressBar'");
    target.unlockProgressPercentView = (TextView) finder.findRequiredView(source, 2131427582, "field 'unlockProgressPercentView'");
  }

  /**
   * Clears every field that inject set, so the holder keeps no reference to row views.
   */
  public static void reset(UnlockListTab$ViewHolder target) {
    target.unlockImage = null;
    target.unlockName = null;
    target.unlockProgressTextView = null;
    target.unlockProgressBar = null;
    target.unlockProgressPercentView = null;
  }
}
