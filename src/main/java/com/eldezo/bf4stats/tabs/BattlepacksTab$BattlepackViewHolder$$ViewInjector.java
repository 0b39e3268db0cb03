/*
 * Fills and clears the four views of one battlepack list row. inject looks up each view by id
 * inside the row, and findRequiredView raises an error naming the field when a view is missing.
 * reset nulls every field again.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class BattlepacksTab$BattlepackViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.tabs.BattlepacksTab$BattlepackViewHolder target, Object source) {
    // The quoted label is used only in that error message.
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.bp_image, "field 'image'");
    target.nameView = (TextView) finder.findRequiredView(source, R.id.bp_name, "field 'name'");
    target.dateTakenView = (TextView) finder.findRequiredView(source, R.id.bp_date_taken, "field 'dateTaken'");
    target.requirementView = (TextView) finder.findRequiredView(source, R.id.bp_requirement, "field 'requirement'");
  }

  public static void reset(com.eldezo.bf4stats.tabs.BattlepacksTab$BattlepackViewHolder target) {
    target.imageView = null;
    target.nameView = null;
    target.dateTakenView = null;
    target.requirementView = null;
  }
}
