/*
 * Binds and clears the tab's list view: inject looks up battlepacks_list and fails when it is
 * absent, and reset drops the reference so the destroyed view can be released.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ListView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class BattlepacksTab$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.tabs.BattlepacksTab target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.battlepacks_list, "field 'listView'");
  }

  public static void reset(com.eldezo.bf4stats.tabs.BattlepacksTab target) {
    target.listView = null;
  }
}
