/*
 * Binds the five child views of one unlock row to a ViewHolder by id. Every view is required, so a
 * row layout without any of them makes inject fail. reset sets each field back to null.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class UnlockListTab$ViewHolder$$ViewInjector {
  /**
   * source is the row view passed from the ViewHolder constructor.
   */
  public static void inject(Finder finder, final UnlockListTab$ViewHolder target, Object source) {
    target.unlockImage = (ImageView) finder.findRequiredView(source, R.id.list_unlock_img, "field 'unlockImage'");
    target.unlockName = (TextView) finder.findRequiredView(source, R.id.list_unlock_title, "field 'unlockName'");
    target.unlockProgressTextView = (TextView) finder.findRequiredView(source, R.id.list_unlock_progress_txt, "field 'unlockProgressTextView'");
    target.unlockProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.list_unlock_progressbar, "field 'unlockProgressBar'");
    target.unlockProgressPercentView = (TextView) finder.findRequiredView(source, R.id.list_unlock_progress_percent, "field 'unlockProgressPercentView'");
  }

  /**
   * Clears every field that inject sets, so the holder no longer refers to the row's views.
   */
  public static void reset(UnlockListTab$ViewHolder target) {
    target.unlockImage = null;
    target.unlockName = null;
    target.unlockProgressTextView = null;
    target.unlockProgressBar = null;
    target.unlockProgressPercentView = null;
  }
}
