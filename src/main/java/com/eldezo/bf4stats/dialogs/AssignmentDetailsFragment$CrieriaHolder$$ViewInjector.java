/*
 * Binds a criteria row's description and value text views from the row view given to the
 * CrieriaHolder constructor, and reset sets both back to null. Both ids are required, so a row
 * layout lacking either fails when the holder is built.
 */
package com.eldezo.bf4stats.dialogs;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class AssignmentDetailsFragment$CrieriaHolder$$ViewInjector
{
    public static void inject(Finder finder, final com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment.CrieriaHolder target, Object source)
    {
        target.desc = (android.widget.TextView) finder.findRequiredView(source, R.id.assignment_criteria_desc, "field 'desc'");
        target.value = (android.widget.TextView) finder.findRequiredView(source, R.id.assignment_criteria_value, "field 'value'");
    }

    public static void reset(com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment.CrieriaHolder target)
    {
        target.desc = null;
        target.value = null;
    }
}
