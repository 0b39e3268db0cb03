/*
 * Factory passed to StatsAdapter by VehiclesAdapter's constructor. Each call wraps the given row
 * view in a new VehiclesTab$ViewHolder, which binds its child views when it is constructed.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.misc.StatsAdapter.ViewHolderFactory;

class VehiclesTab$VehiclesAdapter$1 implements ViewHolderFactory {
final VehiclesTab tab;

VehiclesTab$VehiclesAdapter$1(final VehiclesTab tab) {
   this.tab = tab;
}

@Override
public Object createViewHolder(final View view) {
   return newViewHolder(view);
}

public VehiclesTab$ViewHolder newViewHolder(final View view) {
   return new VehiclesTab$ViewHolder(view);
}
}
