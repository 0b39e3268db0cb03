package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a grid item click to the tab, passing the clicked position so showDetails can look up
 * that assignment.
 */
final class AssignmentsTab$$ViewInjector$1 implements AdapterView.OnItemClickListener {
   final AssignmentsTab tab;

   AssignmentsTab$$ViewInjector$1(AssignmentsTab tab) {
    this.tab = tab;
   }

   @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
     tab.showDetails(i);
   }
 }
