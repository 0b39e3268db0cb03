/*
 * Binds the tab's listView field to the view with id listView inside source, and reset sets the
 * field back to null so the tab drops that view.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

public class WeaponsTab$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.eldezo.bf4stats.tabs.WeaponsTab target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) view;
  }

  public static void reset(com.eldezo.bf4stats.tabs.WeaponsTab target) {
    target.listView = null;
  }
}
