/*
 * Fills one completion row holder's name, progress bar, progress text and percent fields from
 * views inside that row, and nulls them again. Each of OverviewTab's eight completion rows is
 * found separately and passed in as source, so every row must contain all four ids.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.tabs.OverviewTab.CompletionLevelViewHolder;

/**
 * Injector for com.eldezo.bf4stats.tabs.OverviewTab$CompletionLevelViewHolder.
 */
public class OverviewTab$CompletionLevelViewHolder$$ViewInjector
{
  public static void inject(final Finder finder, final CompletionLevelViewHolder target, Object source) {
    target.itemName = (TextView) finder.findRequiredView(source, R.id.completion_name, "field 'itemName'");
    target.progress = (ProgressBar) finder.findRequiredView(source, R.id.completion_progress, "field 'progress'");
    target.progressText = (TextView) finder.findRequiredView(source, R.id.completion_progress_text, "field 'progressText'");
    target.percent = (TextView) finder.findRequiredView(source, R.id.completion_percent, "field 'percent'");
  }

  /**
   * Clears the row's four views.
   */
  public static void reset(final CompletionLevelViewHolder target) {
    target.itemName = null;
    target.progress = null;
    target.progressText = null;
    target.percent = null;
  }
}
