/*
 * ButterKnife binder for VehiclesTab. inject looks up the vehicle_list ListView in source and
 * throws if it is missing, and reset nulls the field.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ListView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class VehiclesTab$$ViewInjector {
  public static void inject(Finder finder, final VehiclesTab target, Object source) {
    target.listView = (ListView) finder.findRequiredView(source, R.id.vehicle_list, "field 'listView'");
  }

  public static void reset(VehiclesTab target) {
    target.listView = null;
  }
}
