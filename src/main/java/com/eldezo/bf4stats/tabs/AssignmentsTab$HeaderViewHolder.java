/*
 * Keeps a header's category text view so getHeaderView can reuse it without another lookup.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AssignmentsTab$HeaderViewHolder {
  TextView category;
  
  AssignmentsTab$HeaderViewHolder(View view) {
    ButterKnife.inject(this, view);
  }
}
