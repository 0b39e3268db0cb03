/*
 * Forwards an awards grid item click to the tab, passing only the clicked position to
 * showAwardInfo and ignoring the other arguments.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.AdapterView;

final class AwardsTab$$ViewInjector$1 implements AdapterView.OnItemClickListener {
  final AwardsTab tab;

  AwardsTab$$ViewInjector$1(AwardsTab tab) {
    this.tab = tab;
  }

  @Override public void onItemClick(
    AdapterView<?> parent,
    View view,
    int position,
    long id) {
    tab.showAwardInfo(position);
  }
}
