/*
 * Binds the six view fields of AssignmentDetailsFragment to views in an inflated layout and clears
 * them again. ButterKnife.inject(this, view) in the fragment's onCreateView reaches inject, and
 * ButterKnife.reset in onDestroyView reaches reset, so the fields are non-null only between those
 * two calls.
 */
package com.eldezo.bf4stats.dialogs;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class AssignmentDetailsFragment$$ViewInjector
{
    /**
     * Every lookup goes through findRequiredView, which fails with the quoted field name when the
     * id is absent from source, so a layout missing any of the six ids cannot be bound.
     */
    public static void inject(Finder finder, final com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment target, Object source)
    {
        target.nameView = (android.widget.TextView) finder.findRequiredView(source, R.id.assignment_name, "field 'nameView'");
        target.imageView = (android.widget.ImageView) finder.findRequiredView(source, R.id.assignment_img, "field 'imageView'");
        target.criteriaTable = (android.widget.TableLayout) finder.findRequiredView(source, R.id.assignment_criterias, "field 'criteriaTable'");
        target.dependencyTable = (android.widget.TableLayout) finder.findRequiredView(source, R.id.assignment_dependencies, "field 'dependencyTable'");
        target.rewardNameView = (android.widget.TextView) finder.findRequiredView(source, R.id.assignment_reward_name, "field 'rewardNameView'");
        target.rewardImageView = (android.widget.ImageView) finder.findRequiredView(source, R.id.assignment_reward_img, "field 'rewardImageView'");
    }

    public static void reset(com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment target)
    {
        target.nameView = null;
        target.imageView = null;
        target.criteriaTable = null;
        target.dependencyTable = null;
        target.rewardNameView = null;
        target.rewardImageView = null;
    }
}
