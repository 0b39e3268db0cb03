/*
 * Binds the tab's grid view from the inflated layout by id and attaches a listener that turns item
 * clicks into showAwardInfo calls. The reset method sets that field back to null.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

/**
 * A class calling methods to inject butterknife view members and listeners.
 */
public class AwardsTab$$ViewInjector {

  public static void inject(Finder finder, AwardsTab target, Object source) {
    // View required field
    View view;
    // Butter Knife's findRequiredView throws if the id is absent, and the text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView' and method 'onItemClick'");
    target.gridView = (StickyGridHeadersGridView) view;
    ((AdapterView<?>) view).setOnItemClickListener(new AwardsTab$$ViewInjector$1(target));
  }

  public static void reset(AwardsTab target) {
    target.gridView = null;
  }

}
