/*
 * Looks up a row's progress bar, main image and three dependency icons by id and stores them on
 * the holder, so bindView can set them without searching the row each time. reset nulls all five
 * fields. A missing id fails at once instead of leaving a field null.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class AssignmentsTab$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final AssignmentsTab$ViewHolder target, Object source) {
    target.progress = (ProgressBar) finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.image = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.depImage1 = (ImageView) finder.findRequiredView(source, R.id.img1, "field 'depImage1'");
    target.depImage2 = (ImageView) finder.findRequiredView(source, R.id.img2, "field 'depImage2'");
    target.depImage3 = (ImageView) finder.findRequiredView(source, R.id.img3, "field 'depImage3'");
  }

  public static void reset(AssignmentsTab$ViewHolder target) {
    target.progress = null;
    target.image = null;
    target.depImage1 = null;
    target.depImage2 = null;
    target.depImage3 = null;
  }
}
