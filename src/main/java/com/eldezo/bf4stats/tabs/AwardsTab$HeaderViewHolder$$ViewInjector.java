package com.eldezo.bf4stats.tabs;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * A class calling methods to inject butterknife view members and listeners.
 */
public class AwardsTab$HeaderViewHolder$$ViewInjector {

  /**
   * android.R.id.text1 is required in award_header_view. findRequiredView throws if it is absent.
   */
  public static void inject(Finder finder, AwardsTab$HeaderViewHolder target, Object source) {
    // View required field
    target.nameView = (TextView) finder.findRequiredView(source, android.R.id.text1, "field 'nameView'");
  }

  public static void reset(AwardsTab$HeaderViewHolder target) {
    target.nameView = null;
  }

}
