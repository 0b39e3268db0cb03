/*
 * Compares vehicle rows by their kills count through Misc.compareInts. The raw compare casts both
 * arguments to VehiclesTab$VehicleItem, so any other element type fails with a ClassCastException.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.Misc;

import java.util.Comparator;

class VehiclesTab$VehiclesAdapter$3 implements Comparator {
final VehiclesTab$VehiclesAdapter adapter;

VehiclesTab$VehiclesAdapter$3(final VehiclesTab$VehiclesAdapter adapter) {
   this.adapter = adapter;
}

@Override
public int compare(final Object lhs, final Object rhs) {
   return compareItems((VehiclesTab$VehicleItem) lhs, (VehiclesTab$VehicleItem) rhs);
}

public int compareItems(final VehiclesTab$VehicleItem lhs, final VehiclesTab$VehicleItem rhs) {
   return Misc.compareInts(lhs.stats.kills, rhs.stats.kills);
}
}
