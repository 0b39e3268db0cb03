/*
 * Binds and clears the six medal and ribbon views of AwardInfoDialog. inject looks each id up in
 * the dialog's inflated view with findRequiredView, which fails naming the field when an id is
 * missing, so the layout must hold all six; reset nulls them so nothing points at a destroyed view
 * after onDestroyView calls ButterKnife.reset.
 */
package com.eldezo.bf4stats.dialogs;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class AwardInfoDialog$$ViewInjector
{
    public static void inject(Finder finder, final com.eldezo.bf4stats.dialogs.AwardInfoDialog target, Object source)
    {
        target.medalNameView = (android.widget.TextView) finder.findRequiredView(source, R.id.awards_medal_name, "field 'medalNameView'");
        target.medalDescView = (android.widget.TextView) finder.findRequiredView(source, R.id.awards_medal_desc, "field 'medalDescView'");
        target.medalImage = (android.widget.ImageView) finder.findRequiredView(source, R.id.awards_medal_img, "field 'medalImage'");
        target.ribbonNameView = (android.widget.TextView) finder.findRequiredView(source, R.id.awards_ribbon_name, "field 'ribbonNameView'");
        target.ribbonDescView = (android.widget.TextView) finder.findRequiredView(source, R.id.awards_ribbon_desc, "field 'ribbonDescView'");
        target.ribbonImage = (android.widget.ImageView) finder.findRequiredView(source, R.id.awards_ribbon_img, "field 'ribbonImage'");
    }

    public static void reset(com.eldezo.bf4stats.dialogs.AwardInfoDialog target)
    {
        target.medalNameView = null;
        target.medalDescView = null;
        target.medalImage = null;
        target.ribbonNameView = null;
        target.ribbonDescView = null;
        target.ribbonImage = null;
    }
}
