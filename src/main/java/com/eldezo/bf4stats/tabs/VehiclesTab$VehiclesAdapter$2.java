/*
 * Compares vehicle rows by display name, ignoring case. "AAV" comes before "apc" because the first
 * letters match and 'a' comes before 'p'. Names that differ only in case compare as 0.
 */
package com.eldezo.bf4stats.tabs;

import java.util.Comparator;

class VehiclesTab$VehiclesAdapter$2 implements Comparator {
final VehiclesTab$VehiclesAdapter adapter;

VehiclesTab$VehiclesAdapter$2(final VehiclesTab$VehiclesAdapter adapter) {
   this.adapter = adapter;
}

@Override
public int compare(final Object lhs, final Object rhs) {
   return compareItems((VehiclesTab$VehicleItem) lhs, (VehiclesTab$VehicleItem) rhs);
}

public int compareItems(final VehiclesTab$VehicleItem lhs, final VehiclesTab$VehicleItem rhs) {
   return lhs.name.compareToIgnoreCase(rhs.name);
}
}
