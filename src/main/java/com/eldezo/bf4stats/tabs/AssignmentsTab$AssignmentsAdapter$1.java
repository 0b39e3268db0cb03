/*
 * Lets the adapter create an AssignmentsTab$ViewHolder for each newly inflated assignment row,
 * binding that row's progress bar and images once.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.misc.StatsAdapter.ViewHolderFactory;

class AssignmentsTab$AssignmentsAdapter$1 implements ViewHolderFactory<AssignmentsTab$ViewHolder> {
  final AssignmentsTab tab;
  AssignmentsTab$AssignmentsAdapter$1(AssignmentsTab tab) {
    this.tab = tab;
  }

  @Override
  public AssignmentsTab$ViewHolder createViewHolder(View view) {
    return new AssignmentsTab$ViewHolder(view);
  }
}
