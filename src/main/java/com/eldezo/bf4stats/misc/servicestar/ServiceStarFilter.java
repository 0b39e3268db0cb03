/*
 * Defines the filter choices for the service star view, each tied to a string resource for its
 * label. getNamedFilters resolves those labels through a Context into wrapper objects whose
 * toString returns the label text.
 */
package com.eldezo.bf4stats.misc.servicestar;

import android.content.Context;

import com.eldezo.bf4stats.R;

public enum ServiceStarFilter {

  ALL(R.string.ss_filter_all),
  WEAPONS(R.string.ss_filter_weapons),
  VEHICLES(R.string.ss_filter_vehicles),
  OTHER(R.string.ss_filter_other),
  MISSING(R.string.ss_filter_missing);

  public final int labelRes;

  private ServiceStarFilter(int labelRes) {
    this.labelRes = labelRes;
  }

  /**
   * The output array keeps the constants' declaration order, so entry i wraps the constant with
   * ordinal i, starting with ALL.
   */
  public static NamedServiceStarFilter[] getNamedFilters(Context context) {
    ServiceStarFilter[] serviceStarFilters = ServiceStarFilter.values();
    int length = serviceStarFilters.length;
    NamedServiceStarFilter[] namedServiceStarFilters = new NamedServiceStarFilter[length];

    for (int i = 0; i < length; i++) {
      ServiceStarFilter serviceStarFilter = serviceStarFilters[i];
      String label = context.getString(serviceStarFilter.labelRes);
      namedServiceStarFilters[i] = new NamedServiceStarFilter(serviceStarFilter, label);
    }

    return namedServiceStarFilters;
  }

  public static class NamedServiceStarFilter {

    public final ServiceStarFilter filter;
    public final String label;

    public NamedServiceStarFilter(ServiceStarFilter filter, String label) {
      this.filter = filter;
      this.label = label;
    }

    @Override
    public String toString() {
      return label;
    }

  }

}
