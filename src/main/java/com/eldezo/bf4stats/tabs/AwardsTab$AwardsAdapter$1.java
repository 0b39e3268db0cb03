/*
 * Supplies view holders for the awards adapter: createViewHolder delegates to newViewHolder, which
 * builds a new ViewHolder that binds its child views from the given view.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.misc.StatsAdapter.ViewHolderFactory;

class AwardsTab$AwardsAdapter$1 implements ViewHolderFactory {
    final AwardsTab tab;

    AwardsTab$AwardsAdapter$1(AwardsTab tab) {
        this.tab = tab;
    }

    @Override
    public Object createViewHolder(View view) {
        return newViewHolder(view);
    }

    public AwardsTab$ViewHolder newViewHolder(View view) {
        return new AwardsTab$ViewHolder(view);
    }
}
