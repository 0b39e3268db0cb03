/*
 * Binds the four child views of one service-star row into its holder, and nulls them again in
 * reset. Each lookup is required, so a row layout missing the name, progress, percent or count id
 * fails at bind time, with the field named in the message.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

public class ServiceStarTab$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.eldezo.bf4stats.tabs.ServiceStarTab$ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.service_kit, "field 'kitName'");
    target.kitName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.service_star_progress, "field 'progress'");
    target.progress = (android.widget.ProgressBar) view;
    view = finder.findRequiredView(source, R.id.service_percent, "field 'percent'");
    target.percent = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.service_count, "field 'count'");
    target.count = (android.widget.TextView) view;
  }

  public static void reset(com.eldezo.bf4stats.tabs.ServiceStarTab$ViewHolder target) {
    target.kitName = null;
    target.progress = null;
    target.percent = null;
    target.count = null;
  }
}
