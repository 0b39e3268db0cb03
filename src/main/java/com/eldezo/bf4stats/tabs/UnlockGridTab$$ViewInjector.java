/*
 * Binds the fragment's grid and radio group from an inflated layout and sends grid item taps to
 * openItem. reset clears both fields so the views are no longer referenced.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class UnlockGridTab$$ViewInjector {
  public static void inject(Finder finder, final UnlockGridTab target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, and the description text names what
    // needed the view in that error.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = (StickyGridHeadersGridView)view;
    ((AdapterView<?>)view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the position is passed on; openItem maps it to an item through the adapter.
          target.openItem(position);
        }
      });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup)view;
  }

  public static void reset(UnlockGridTab target) {
    target.gridView = null;
    target.radioGroup = null;
  }
}
