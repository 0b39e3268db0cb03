package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds the six row views of item_vehicle. findRequiredView fails when any id is missing, so
 * layout changes must keep all six.
 */
public class VehiclesTab$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final VehiclesTab$ViewHolder target, Object source) {
    target.nameView = (TextView) finder.findRequiredView(source, 2131427614, "field 'nameView'");
    target.killsView = (TextView) finder.findRequiredView(source, 2131427616, "field 'killsView'");
    target.killsMinView = (TextView) finder.findRequiredView(source, 2131427617, "field 'killsMinView'");
    target.timeView = (TextView) finder.findRequiredView(source, 2131427618, "field 'timeView'");
    target.imageView = (ImageView) finder.findRequiredView(source, 2131427613, "field 'imageView'");
    target.serviceStarView = (TextView) finder.findRequiredView(source, 2131427615, "field 'serviceStarView'");
  }

  /**
   * Nulls every field so the holder no longer references the row's views.
   */
  public static void reset(VehiclesTab$ViewHolder target) {
    target.nameView = null;
    target.killsView = null;
    target.killsMinView = null;
    target.timeView = null;
    target.imageView = null;
    target.serviceStarView = null;
  }
}
