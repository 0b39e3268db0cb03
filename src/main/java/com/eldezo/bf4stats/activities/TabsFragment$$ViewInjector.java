/*
 * Binds the fragment's pager and tab indicator from its inflated view, and fails if either is
 * missing, while reset nulls both fields.
 */
package com.eldezo.bf4stats.activities;

import android.support.v4.view.ViewPager;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;
import com.viewpagerindicator.TabPageIndicator;

public class TabsFragment$$ViewInjector {
  public static void inject(final Finder finder, final TabsFragment target, Object source) {
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.pageIndicator = (TabPageIndicator) finder.findRequiredView(source, R.id.indicator, "field 'pageIndicator'");
  }

  public static void reset(TabsFragment target) {
    target.viewPager = null;
    target.pageIndicator = null;
  }
}
