/*
 * Binds the tab's grid and spinner from its inflated layout and sends grid clicks to showDetails;
 * reset clears both fields so the tab no longer holds its views.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class AssignmentsTab$$ViewInjector {
  public static void inject(Finder finder, final AssignmentsTab target, Object source) {
    View view;
    // The description string only names the field and method in the error raised when the layout
    // lacks this view.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView' and method 'onItemClick'");
    target.gridView = (StickyGridHeadersGridView) view;
    ((AdapterView<?>) view).setOnItemClickListener(new AssignmentsTab$$ViewInjector$1(target));
    target.spinner = (Spinner) finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
  }

  public static void reset(AssignmentsTab target) {
    target.gridView = null;
    target.spinner = null;
  }
}
