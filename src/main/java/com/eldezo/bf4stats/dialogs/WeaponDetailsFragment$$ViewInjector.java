/*
 * Binds the fragment's view fields to views in its inflated layout and clears them again. inject
 * looks up each resource id in source through the Finder, casts the result to the field's declared
 * widget type and stores it on the target; reset sets the same 38 fields back to null. The
 * fragment reaches inject through ButterKnife.inject in onCreateView and reset through
 * ButterKnife.reset in onDestroyView, so the fields hold views only while the fragment's view
 * exists, and both methods must list the same fields.
 */
package com.eldezo.bf4stats.dialogs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.misc.ExpandableHeightGridView;

public class WeaponDetailsFragment$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes injection fail
   * with an error naming the quoted field, and the fragment's code can use each field without a
   * null check. A view whose class does not match the cast fails with a ClassCastException.
   */
  public static void inject(Finder finder, final WeaponDetailsFragment target, Object source) {
    // Name, description and image are filled from knowledge-base data in bindWeaponInfo as soon as
    // the view is created.
    target.weaponNameView = (TextView) finder.findRequiredView(source, R.id.weaponNameView, "field 'weaponNameView'");
    target.weaponDescView = (TextView) finder.findRequiredView(source, R.id.weaponDescView, "field 'weaponDescView'");
    target.weaponImageView = (ImageView) finder.findRequiredView(source, R.id.weaponImageView, "field 'weaponImageView'");
    // The four service star views are written only by bindServiceStars, once the weapons stats
    // arrive through the loader callback.
    target.serviceStarCountView = (TextView) finder.findRequiredView(source, R.id.serviceStarCountView, "field 'serviceStarCountView'");
    target.serviceStarProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.serviceStarProgressBar, "field 'serviceStarProgressBar'");
    target.serviceStarPercentView = (TextView) finder.findRequiredView(source, R.id.serviceStarPercentView, "field 'serviceStarPercentView'");
    target.serviceStarProgressTextView = (TextView) finder.findRequiredView(source, R.id.serviceStarProgressTextView, "field 'serviceStarProgressTextView'");
    // Each stat row from damage through handling is a bar, a value text and a label; bindStatBar
    // fills the first two and can hide all three.
    target.damageProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.damageProgressBar, "field 'damageProgressBar'");
    target.damageProgressValue = (TextView) finder.findRequiredView(source, R.id.damageProgressValue, "field 'damageProgressValue'");
    target.damageProgressLabel = (TextView) finder.findRequiredView(source, R.id.damageProgressLabel, "field 'damageProgressLabel'");
    target.accuracyProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.accuracyProgressBar, "field 'accuracyProgressBar'");
    target.accuracyProgressValue = (TextView) finder.findRequiredView(source, R.id.accuracyProgressValue, "field 'accuracyProgressValue'");
    target.accuracyProgressLabel = (TextView) finder.findRequiredView(source, R.id.accuracyProgressLabel, "field 'accuracyProgressLabel'");
    target.mobilityProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.mobilityProgressBar, "field 'mobilityProgressBar'");
    target.mobilityProgressValue = (TextView) finder.findRequiredView(source, R.id.mobilityProgressValue, "field 'mobilityProgressValue'");
    target.mobilityProgressLabel = (TextView) finder.findRequiredView(source, R.id.mobilityProgressLabel, "field 'mobilityProgressLabel'");
    target.rangeProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.rangeProgressBar, "field 'rangeProgressBar'");
    target.rangeProgressValue = (TextView) finder.findRequiredView(source, R.id.rangeProgressValue, "field 'rangeProgressValue'");
    target.rangeProgressLabel = (TextView) finder.findRequiredView(source, R.id.rangeProgressLabel, "field 'rangeProgressLabel'");
    target.handlingProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.handlingProgressBar, "field 'handlingProgressBar'");
    target.handlingProgressValue = (TextView) finder.findRequiredView(source, R.id.handlingProgressValue, "field 'handlingProgressValue'");
    target.handlingProgressLabel = (TextView) finder.findRequiredView(source, R.id.handlingProgressLabel, "field 'handlingProgressLabel'");
    // The rate of fire row is handled separately: its bar maximum is set to 1100, and the row is
    // hidden when the value does not parse as an integer.
    target.rofProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.rofProgressBar, "field 'rofProgressBar'");
    target.rofProgressValue = (TextView) finder.findRequiredView(source, R.id.rofProgressValue, "field 'rofProgressValue'");
    target.rofProgressLabel = (TextView) finder.findRequiredView(source, R.id.rofProgressLabel, "field 'rofProgressLabel'");
    // Label fields are kept so the label can be hidden together with its value when the weapon has
    // no fire mode or no magazine size.
    target.fireModeView = (TextView) finder.findRequiredView(source, R.id.fireModeView, "field 'fireModeView'");
    target.fireModesLabel = (TextView) finder.findRequiredView(source, R.id.fireModesLabel, "field 'fireModesLabel'");
    target.magazineView = (TextView) finder.findRequiredView(source, R.id.magazineView, "field 'magazineView'");
    target.magazineLabelView = (TextView) finder.findRequiredView(source, R.id.magazineLabelView, "field 'magazineLabelView'");
    // These seven views show per-player totals formatted by bindStats.
    target.killsView = (TextView) finder.findRequiredView(source, R.id.killsView, "field 'killsView'");
    target.killminsView = (TextView) finder.findRequiredView(source, R.id.killminsView, "field 'killminsView'");
    target.accuracyView = (TextView) finder.findRequiredView(source, R.id.accuracyView, "field 'accuracyView'");
    target.headshotsView = (TextView) finder.findRequiredView(source, R.id.headshotsView, "field 'headshotsView'");
    target.hitsView = (TextView) finder.findRequiredView(source, R.id.hitsView, "field 'hitsView'");
    target.shotsView = (TextView) finder.findRequiredView(source, R.id.shotsView, "field 'shotsView'");
    target.timeusedView = (TextView) finder.findRequiredView(source, R.id.timeusedView, "field 'timeusedView'");
    // The two grids receive their adapters from the accessory download task; their click listeners
    // are set in onCreateView.
    target.accessoryGrid = (ExpandableHeightGridView) finder.findRequiredView(source, R.id.accessoryGrid, "field 'accessoryGrid'");
    target.battlepackAccessoryGrid = (ExpandableHeightGridView) finder.findRequiredView(source, R.id.battlepackAccessoryGrid, "field 'battlepackAccessoryGrid'");
  }

  /**
   * Called from onDestroyView; dropping the references lets the old view hierarchy be released
   * while the fragment instance lives on, and any later use of a field fails with a
   * NullPointerException instead of touching a detached view.
   */
  public static void reset(WeaponDetailsFragment target) {
    target.weaponNameView = null;
    target.weaponDescView = null;
    target.weaponImageView = null;
    target.serviceStarCountView = null;
    target.serviceStarProgressBar = null;
    target.serviceStarPercentView = null;
    target.serviceStarProgressTextView = null;
    target.damageProgressBar = null;
    target.damageProgressValue = null;
    target.damageProgressLabel = null;
    target.accuracyProgressBar = null;
    target.accuracyProgressValue = null;
    target.accuracyProgressLabel = null;
    target.mobilityProgressBar = null;
    target.mobilityProgressValue = null;
    target.mobilityProgressLabel = null;
    target.rangeProgressBar = null;
    target.rangeProgressValue = null;
    target.rangeProgressLabel = null;
    target.handlingProgressBar = null;
    target.handlingProgressValue = null;
    target.handlingProgressLabel = null;
    target.rofProgressBar = null;
    target.rofProgressValue = null;
    target.rofProgressLabel = null;
    target.fireModeView = null;
    target.fireModesLabel = null;
    target.magazineView = null;
    target.magazineLabelView = null;
    target.killsView = null;
    target.killminsView = null;
    target.accuracyView = null;
    target.headshotsView = null;
    target.hitsView = null;
    target.shotsView = null;
    target.timeusedView = null;
    target.accessoryGrid = null;
    target.battlepackAccessoryGrid = null;
  }
}
