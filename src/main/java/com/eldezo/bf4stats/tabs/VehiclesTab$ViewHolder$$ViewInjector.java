/*
 * Binds the six row widgets of an item_vehicle view into a VehiclesTab$ViewHolder and clears them
 * again. inject looks each id up in source and casts it to TextView or ImageView. findRequiredView
 * throws when an id is absent and names the field in its message, so a layout that drops one of
 * these ids fails on the first row built. reset nulls all six fields.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class VehiclesTab$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final VehiclesTab$ViewHolder target, Object source) {
    target.nameView = (TextView) finder.findRequiredView(source, R.id.vehicle_item_name, "field 'nameView'");
    target.killsView = (TextView) finder.findRequiredView(source, R.id.vehicle_item_kills, "field 'killsView'");
    target.killsMinView = (TextView) finder.findRequiredView(source, R.id.vehicle_item_kills_min, "field 'killsMinView'");
    target.timeView = (TextView) finder.findRequiredView(source, R.id.vehicle_item_time, "field 'timeView'");
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.vehicle_item_image, "field 'imageView'");
    target.serviceStarView = (TextView) finder.findRequiredView(source, R.id.vehicle_item_star, "field 'serviceStarView'");
  }

  public static void reset(VehiclesTab$ViewHolder target) {
    target.nameView = null;
    target.killsView = null;
    target.killsMinView = null;
    target.timeView = null;
    target.imageView = null;
    target.serviceStarView = null;
  }
}
