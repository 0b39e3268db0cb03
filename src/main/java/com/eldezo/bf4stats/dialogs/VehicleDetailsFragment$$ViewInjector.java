package com.eldezo.bf4stats.dialogs;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class VehicleDetailsFragment$$ViewInjector {
  /**
   * Finds each view in source and assigns it to the same-named package-private field. The third
   * argument names that field, and inject must run before any of them is used.
   */
  public static void inject(Finder finder, final VehicleDetailsFragment target, Object source) {
    target.vehicleNameView = (TextView) finder.findRequiredView(source, 2131427600, "field 'vehicleNameView'");
    target.vehicleDescView = (TextView) finder.findRequiredView(source, 2131427602, "field 'vehicleDescView'");
    target.vehicleImageView = (ImageView) finder.findRequiredView(source, 2131427601, "field 'vehicleImageView'");
    target.serviceStarCountView = (TextView) finder.findRequiredView(source, 2131427603, "field 'serviceStarCountView'");
    target.serviceStarProgressBar = (ProgressBar) finder.findRequiredView(source, 2131427604, "field 'serviceStarProgressBar'");
    target.serviceStarPercentView = (TextView) finder.findRequiredView(source, 2131427605, "field 'serviceStarPercentView'");
    target.serviceStarProgressTextView = (TextView) finder.findRequiredView(source, 2131427606, "field 'serviceStarProgressTextView'");
    target.killsView = (TextView) finder.findRequiredView(source, 2131427607, "field 'killsView'");
    target.killminsView = (TextView) finder.findRequiredView(source, 2131427608, "field 'killminsView'");
    target.timeusedView = (TextView) finder.findRequiredView(source, 2131427609, "field 'timeusedView'");
    target.destroyedView = (TextView) finder.findRequiredView(source, 2131427610, "field 'destroyedView'");
    target.unlocksContainer = (LinearLayout) finder.findRequiredView(source, 2131427611, "field 'unlocksContainer'");
  }

  /**
   * Nulls every field that inject sets, so the fragment no longer references the old views. Any
   * use after this, before the next inject, sees null.
   */
  public static void reset(VehicleDetailsFragment target) {
    target.vehicleNameView = null;
    target.vehicleDescView = null;
    target.vehicleImageView = null;
    target.serviceStarCountView = null;
    target.serviceStarProgressBar = null;
    target.serviceStarPercentView = null;
    target.serviceStarProgressTextView = null;
    target.killsView = null;
    target.killminsView = null;
    target.timeusedView = null;
    target.destroyedView = null;
    target.unlocksContainer = null;
  }
}
