/*
 * Compares rows by the double from VehicleStats.killsPerMinute using Double.compare. For example,
 * 1.5 against 2.0 gives -1, and NaN ranks above every other value instead of breaking the
 * ordering.
 */
package com.eldezo.bf4stats.tabs;

import java.util.Comparator;

class VehiclesTab$VehiclesAdapter$4 implements Comparator {
final VehiclesTab$VehiclesAdapter adapter;

VehiclesTab$VehiclesAdapter$4(final VehiclesTab$VehiclesAdapter adapter) {
   this.adapter = adapter;
}

@Override
public int compare(final Object lhs, final Object rhs) {
   return compareItems((VehiclesTab$VehicleItem) lhs, (VehiclesTab$VehicleItem) rhs);
}

public int compareItems(final VehiclesTab$VehicleItem lhs, final VehiclesTab$VehicleItem rhs) {
   return Double.compare(lhs.stats.killsPerMinute(), rhs.stats.killsPerMinute());
}
}
