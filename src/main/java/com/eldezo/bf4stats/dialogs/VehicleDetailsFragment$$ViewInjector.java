/*
 * Binds the fragment's view fields to views in an inflated layout and clears them again. inject
 * looks up each view id in source through the Finder and casts the view to the field's type. reset
 * sets the same twelve fields back to null, so the two methods must cover the same fields for
 * teardown to be complete.
 */
package com.eldezo.bf4stats.dialogs;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class VehicleDetailsFragment$$ViewInjector {
  public static void inject(Finder finder, final VehicleDetailsFragment target, Object source) {
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure. As a result, every field here holds a non-null view once
    // inject returns.
    target.vehicleNameView = (TextView) finder.findRequiredView(source, R.id.vehicle_name, "field 'vehicleNameView'");
    target.vehicleDescView = (TextView) finder.findRequiredView(source, R.id.vehicle_desc, "field 'vehicleDescView'");
    target.vehicleImageView = (ImageView) finder.findRequiredView(source, R.id.vehicle_image, "field 'vehicleImageView'");
    target.serviceStarCountView = (TextView) finder.findRequiredView(source, R.id.vehicle_star_count, "field 'serviceStarCountView'");
    target.serviceStarProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.vehicle_star_progress, "field 'serviceStarProgressBar'");
    target.serviceStarPercentView = (TextView) finder.findRequiredView(source, R.id.vehicle_star_percent, "field 'serviceStarPercentView'");
    target.serviceStarProgressTextView = (TextView) finder.findRequiredView(source, R.id.vehicle_star_progress_text, "field 'serviceStarProgressTextView'");
    target.killsView = (TextView) finder.findRequiredView(source, R.id.vehicle_kills, "field 'killsView'");
    target.killminsView = (TextView) finder.findRequiredView(source, R.id.vehicle_kills_min, "field 'killminsView'");
    target.timeusedView = (TextView) finder.findRequiredView(source, R.id.vehicle_time_used, "field 'timeusedView'");
    target.destroyedView = (TextView) finder.findRequiredView(source, R.id.vehicle_destroyed, "field 'destroyedView'");
    target.unlocksContainer = (LinearLayout) finder.findRequiredView(source, R.id.vehicle_unlocks, "field 'unlocksContainer'");
  }

  public static void reset(VehicleDetailsFragment target) {
    // Reached through ButterKnife.reset from onDestroyView, so the fragment keeps no references
    // into a view hierarchy that has been torn down.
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
