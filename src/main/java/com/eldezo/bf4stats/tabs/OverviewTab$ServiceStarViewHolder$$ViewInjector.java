/*
 * Fills one service star row holder's kit name, progress bar, percent text and star count fields
 * from views inside that row, and nulls them again. OverviewTab passes each of its five class rows
 * in turn as source, so every row must carry all four ids.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.tabs.OverviewTab.ServiceStarViewHolder;

/**
 * Injector for com.eldezo.bf4stats.tabs.OverviewTab$ServiceStarViewHolder.
 */
public class OverviewTab$ServiceStarViewHolder$$ViewInjector
{
  /**
   * The progress bar set here gets its maximum of 1000 later, in OverviewTab.createServiceStar.
   */
  public static void inject(final Finder finder, final ServiceStarViewHolder target, Object source) {
    target.kitName = (TextView) finder.findRequiredView(source, R.id.service_kit, "field 'kitName'");
    target.progress = (ProgressBar) finder.findRequiredView(source, R.id.service_star_progress, "field 'progress'");
    target.percent = (TextView) finder.findRequiredView(source, R.id.service_percent, "field 'percent'");
    target.count = (TextView) finder.findRequiredView(source, R.id.service_count, "field 'count'");
  }

  public static void reset(final ServiceStarViewHolder target) {
    target.kitName = null;
    target.progress = null;
    target.percent = null;
    target.count = null;
  }
}
