/*
 * Fills OverviewTab's two dogtag images, skill value text and skill progress bar with views found
 * in source by resource id, and nulls them again. OverviewTab calls inject once its layout is
 * inflated and reset when that view is destroyed, so it keeps no references to released views.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

/**
 * Injector for com.eldezo.bf4stats.tabs.OverviewTab.
 */
public class OverviewTab$$ViewInjector
{
  public static void inject(final Finder finder, final OverviewTab target, Object source) {
    // findRequiredView fails with an error that quotes this field name if the id is missing, so
    // the inflated layout must contain all four ids.
    target.basicDogtagView = (ImageView) finder.findRequiredView(source, R.id.basic_dogtag, "field 'basicDogtagView'");
    target.advancedDogtagView = (ImageView) finder.findRequiredView(source, R.id.advanced_dogtag, "field 'advancedDogtagView'");
    target.skillValue = (TextView) finder.findRequiredView(source, R.id.skill_value, "field 'skillValue'");
    target.skillProgress = (ProgressBar) finder.findRequiredView(source, R.id.skill_progress, "field 'skillProgress'");
  }

  public static void reset(final OverviewTab target) {
    target.basicDogtagView = null;
    target.advancedDogtagView = null;
    target.skillValue = null;
    target.skillProgress = null;
  }
}
