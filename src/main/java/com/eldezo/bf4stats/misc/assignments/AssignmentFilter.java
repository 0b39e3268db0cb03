/*
 * Lists the assignment filters, each tied to a string resource for its label. getNamedFilters
 * resolves every label against a context and wraps each filter with its text, in declaration
 * order. Code that shows items through toString, such as an array adapter, then displays the
 * label.
 */
package com.eldezo.bf4stats.misc.assignments;

import android.content.Context;

import com.eldezo.bf4stats.R;

public enum AssignmentFilter {
    ALL(R.string.assignments_filter_all),
    INCOMPLETE(R.string.assignments_filter_incomplete),
    UNLOCKED(R.string.assignments_filter_unlocked);

    public final int labelResId;

    AssignmentFilter(int labelResId) {
        this.labelResId = labelResId;
    }

    public static NamedAssignmentFilter[] getNamedFilters(Context context) {
        AssignmentFilter[] allFilters = AssignmentFilter.values();
        NamedAssignmentFilter[] namedFilters = new NamedAssignmentFilter[allFilters.length];
        for (int i = 0, allFiltersLength = allFilters.length; i < allFiltersLength; i++) {
            AssignmentFilter filter = allFilters[i];
            // Index i of the result matches values()[i], so positions in the array line up with
            // the enum order.
            namedFilters[i] = new NamedAssignmentFilter(filter, context.getString(filter.labelResId));
        }
        return namedFilters;
    }

    public static class NamedAssignmentFilter {
        public final AssignmentFilter filter;
        public final String label;

        public NamedAssignmentFilter(AssignmentFilter filter, String label) {

            this.filter = filter;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
