/*
 * Fills a row ViewHolder with the row's tab-name text and drag-handle image, and fails if either
 * view is missing from the row, while reset nulls both fields.
 */
package com.eldezo.bf4stats.activities;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class TabConfigurationActivity$ViewHolder$$ViewInjector {
  public static void inject(final Finder finder, final TabConfigurationActivity$ViewHolder target, Object source) {
    target.textView = (TextView) finder.findRequiredView(source, R.id.tabName, "field 'textView'");
    // This drag handle is the view that TabAdapter disables and hides on the divider row.
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.dragHandle, "field 'imageView'");
  }

  public static void reset(TabConfigurationActivity$ViewHolder target) {
    target.textView = null;
    target.imageView = null;
  }
}
