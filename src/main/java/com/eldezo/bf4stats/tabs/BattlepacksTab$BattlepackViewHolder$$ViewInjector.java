package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds the four views of one battlepack row. All are required, so the row layout must contain
 * each of them.
 */
public class BattlepacksTab$BattlepackViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.tabs.BattlepacksTab$BattlepackViewHolder target, Object source) {
    target.imageView = (ImageView) finder.findRequiredView(source, 2131427442, "field 'image'");
    target.nameView = (TextView) finder.findRequiredView(source, 2131427443, "field 'name'");
    target.dateTakenView = (TextView) finder.findRequiredView(source, 2131427445, "field 'dateTaken'");
    target.requirementView = (TextView) finder.findRequiredView(source, 2131427444, "field 'requirement'");
  }

  /**
   * Drops the view references so the holder no longer keeps them.
   */
  public static void reset(com.eldezo.bf4stats.tabs.BattlepacksTab$BattlepackViewHolder target) {
    target.imageView = null;
    target.nameView = null;
    target.dateTakenView = null;
    target.requirementView = null;
  }
}
