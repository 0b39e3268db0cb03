package com.eldezo.bf4stats.tabs;

import android.widget.ListView;

import butterknife.ButterKnife.Finder;

/**
 * Binds listView. findRequiredView fails if the layout has no such view.
 */
public class BattlepacksTab$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.tabs.BattlepacksTab target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, 2131427450, "field 'listView'");
  }

  /**
   * Runs through ButterKnife.reset in onDestroyView.
   */
  public static void reset(com.eldezo.bf4stats.tabs.BattlepacksTab target) {
    target.listView = null;
  }
}
