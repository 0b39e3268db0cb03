/*
 * Binds the tab's listView to the view with id unlock_list found in source; the lookup fails if
 * that view is missing, and reset clears the field.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ListView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class UnlockListTab$$ViewInjector {
  public static void inject(Finder finder, final UnlockListTab target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.unlock_list, "field 'listView'");
  }

  public static void reset(UnlockListTab target) {
    target.listView = null;
  }
}
