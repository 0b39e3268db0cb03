/*
 * Binds a header holder's category field to the standard text1 view in the header layout; reset
 * clears that reference again.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class AssignmentsTab$HeaderViewHolder$$ViewInjector {
  public static void inject(Finder finder, final AssignmentsTab$HeaderViewHolder target, Object source) {
    target.category = (TextView) finder.findRequiredView(source, android.R.id.text1, "field 'category'");
  }

  public static void reset(AssignmentsTab$HeaderViewHolder target) {
    target.category = null;
  }
}
