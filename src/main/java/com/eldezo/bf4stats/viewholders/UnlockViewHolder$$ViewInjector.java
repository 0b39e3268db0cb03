/*
 * Binds the six public view fields of UnlockViewHolder to views found by resource id under a
 * source, and can clear them again. Each view it finds is cast to the type of its field, so a view
 * of the wrong class under an id throws ClassCastException. reset sets all six fields to null, so
 * the holder no longer keeps those views.
 */
package com.eldezo.bf4stats.viewholders;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class UnlockViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.viewholders.UnlockViewHolder target, Object source) {
    // The third argument names the field in the error that findRequiredView raises when the id is
    // absent.
    target.unlockImage = (ImageView) finder.findRequiredView(source, R.id.list_unlock_img, "field 'unlockImage'");
    target.unlockName = (TextView) finder.findRequiredView(source, R.id.list_unlock_title, "field 'unlockName'");
    target.unlockDesc = (TextView) finder.findRequiredView(source, R.id.list_unlock_desc, "field 'unlockDesc'");
    target.unlockProgressTextView = (TextView) finder.findRequiredView(source, R.id.list_unlock_progress_txt, "field 'unlockProgressTextView'");
    target.unlockProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.list_unlock_progressbar, "field 'unlockProgressBar'");
    target.unlockProgressPercentView = (TextView) finder.findRequiredView(source, R.id.list_unlock_progress_percent, "field 'unlockProgressPercentView'");
  }

  public static void reset(com.eldezo.bf4stats.viewholders.UnlockViewHolder target) {
    target.unlockImage = null;
    target.unlockName = null;
    target.unlockDesc = null;
    target.unlockProgressTextView = null;
    target.unlockProgressBar = null;
    target.unlockProgressPercentView = null;
  }
}
