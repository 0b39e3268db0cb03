package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

/**
 * A class calling methods to inject butterknife view members and listeners.
 */
public class AwardsTab$ViewHolder$$ViewInjector {

  /**
   * awards_item must contain all five ids. Any missing one makes findRequiredView throw when the
   * holder is built.
   */
  public static void inject(Finder finder, AwardsTab$ViewHolder target, Object source) {
    // View required field
    target.medalCount = (TextView) finder.findRequiredView(source, R.id.medal_stat, "field 'medalCount'");
    // View required field
    target.medalImage = (ImageView) finder.findRequiredView(source, R.id.medal_icon, "field 'medalImage'");
    // View required field
    target.ribbonCount = (TextView) finder.findRequiredView(source, R.id.ribbon_stat, "field 'ribbonCount'");
    // View required field
    target.ribbonImage = (ImageView) finder.findRequiredView(source, R.id.ribbon_icon, "field 'ribbonImage'");
    // View required field
    target.xpIcon = (ImageView) finder.findRequiredView(source, R.id.exp_icon, "field 'xpIcon'");
  }

  /**
   * Clears every bound view, so the holder no longer refers to the item layout.
   */
  public static void reset(AwardsTab$ViewHolder target) {
    target.medalCount = null;
    target.medalImage = null;
    target.ribbonCount = null;
    target.ribbonImage = null;
    target.xpIcon = null;
  }

}
