package com.eldezo.bf4stats.tabs;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.tabs.OverviewTab.ServiceStarViewHolder;

/**
 * Injector for com.eldezo.bf4stats.tabs.OverviewTab$ServiceStarViewHolder.
 */
public class OverviewTab$ServiceStarViewHolder$$ViewInjector
{
  public static void inject(final Finder finder, final ServiceStarViewHolder target, Object source) {
    // Resolved within one kit row, so the five rows share these ids. Every view is required, and a
    // missing one fails with the field name.
    target.kitName = (TextView) finder.findRequiredView(source, 2131427551, "field 'kitName'");
    target.progress = (ProgressBar) finder.findRequiredView(source, 2131427552, "field 'progress'");
    target.percent = (TextView) finder.findRequiredView(source, 2131427553, "field 'percent'");
    target.count = (TextView) finder.findRequiredView(source, 2131427550, "field 'count'");
  }

  public static void reset(final ServiceStarViewHolder target) {
    // Clears exactly the four fields inject sets.
    target.kitName = null;
    target.progress = null;
    target.percent = null;
    target.count = null;
  }
}
