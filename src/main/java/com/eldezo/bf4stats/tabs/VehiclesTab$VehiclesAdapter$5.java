/*
 * Compares rows by their timeIn value through Misc.compareInts. VehiclesAdapter registers it for
 * the time_in header, one of four comparators the adapter keys by header view id.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.Misc;

import java.util.Comparator;

class VehiclesTab$VehiclesAdapter$5 implements Comparator {
final VehiclesTab$VehiclesAdapter adapter;

VehiclesTab$VehiclesAdapter$5(final VehiclesTab$VehiclesAdapter adapter) {
   this.adapter = adapter;
}

@Override
public int compare(final Object lhs, final Object rhs) {
   return compareItems((VehiclesTab$VehicleItem) lhs, (VehiclesTab$VehicleItem) rhs);
}

public int compareItems(final VehiclesTab$VehicleItem lhs, final VehiclesTab$VehicleItem rhs) {
   return Misc.compareInts(lhs.stats.timeIn, rhs.stats.timeIn);
}
}
