package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Injector for com.eldezo.bf4stats.tabs.OverviewTab.
 */
public class OverviewTab$$ViewInjector
{
  public static void inject(final Finder finder, final OverviewTab target, Object source) {
    // findRequiredView fails, naming the field, if the inflated layout lacks the view. The layout
    // must therefore contain all four.
    target.basicDogtagView = (ImageView) finder.findRequiredView(source, 2131427523, "field 'basicDogtagView'");
    target.advancedDogtagView = (ImageView) finder.findRequiredView(source, 2131427524, "field 'advancedDogtagView'");
    target.skillValue = (TextView) finder.findRequiredView(source, 2131427525, "field 'skillValue'");
    target.skillProgress = (ProgressBar) finder.findRequiredView(source, 2131427526, "field 'skillProgress'");
  }

  public static void reset(final OverviewTab target) {
    // Nulls the same four fields. It runs from ButterKnife.reset in onDestroyView.
    target.basicDogtagView = null;
    target.advancedDogtagView = null;
    target.skillValue = null;
    target.skillProgress = null;
  }
}
