/*
 * Fills a DependencyHolder's image, text and check box from one inflated dependency row, which the
 * holder's constructor passes in, and reset nulls all three. Every id is required, so the row
 * layout must hold all three views, including the check box that bindAssignment hides for the
 * expansion row.
 */
package com.eldezo.bf4stats.dialogs;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class AssignmentDetailsFragment$DependencyHolder$$ViewInjector
{
    public static void inject(Finder finder, final com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment.DependencyHolder target, Object source)
    {
        target.image = (android.widget.ImageView) finder.findRequiredView(source, R.id.assignment_dependency_img, "field 'image'");
        target.text = (android.widget.TextView) finder.findRequiredView(source, R.id.assignment_dependency_text, "field 'text'");
        target.checkBox = (android.widget.CheckBox) finder.findRequiredView(source, R.id.assignment_dependency_check, "field 'checkBox'");
    }

    public static void reset(com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment.DependencyHolder target)
    {
        target.image = null;
        target.text = null;
        target.checkBox = null;
    }
}
