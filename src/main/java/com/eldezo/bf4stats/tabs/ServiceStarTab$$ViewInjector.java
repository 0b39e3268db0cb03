/*
 * Binds the tab's list and filter spinner from its inflated layout, and clears them again in
 * reset. findRequiredView fails when an id is absent, naming the field in its message.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

public class ServiceStarTab$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.eldezo.bf4stats.tabs.ServiceStarTab target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serviceStarList, "field 'listView'");
    target.listView = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.servicestarSpinner, "field 'spinner'");
    target.spinner = (android.widget.Spinner) view;
  }

  public static void reset(com.eldezo.bf4stats.tabs.ServiceStarTab target) {
    target.listView = null;
    target.spinner = null;
  }
}
