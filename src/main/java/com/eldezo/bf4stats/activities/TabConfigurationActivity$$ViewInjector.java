/*
 * Binds the activity's views by putting the drag-sort list into listView and routing reset button
 * clicks to onResetButtonClick, while reset clears listView again.
 */
package com.eldezo.bf4stats.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;
import com.mobeta.android.dslv.DragSortListView;

public class TabConfigurationActivity$$ViewInjector {
  public static void inject(final Finder finder, final TabConfigurationActivity target, Object source) {
    target.listView = (DragSortListView) finder.findRequiredView(source, R.id.tabListView, "field 'listView'");
    View view;
    // findRequiredView fails if the layout has no resetButton, and the string names the target in
    // that error.
    view = finder.findRequiredView(source, R.id.resetButton, "method 'onResetButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(View view) {

          target.onResetButtonClick();
        }
      });
  }

  /**
   * Only listView is cleared, so the click listener stays on the button.
   */
  public static void reset(TabConfigurationActivity target) {
    target.listView = null;
  }
}
