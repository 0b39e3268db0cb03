/*
 * Binds a header cell's single text view, the platform's text1 id, to the holder's category field,
 * and clears it again on reset.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class UnlockGridTab$HeaderViewHolder$$ViewInjector {
  public static void inject(Finder finder, UnlockGridTab.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.text1, "field 'category'");
    target.category = (TextView)view;
  }

  public static void reset(UnlockGridTab.HeaderViewHolder target) {
    target.category = null;
  }
}
