/*
 * Fills one skill row holder's name and value text views from views inside that row, and nulls
 * them. OverviewTab passes each of its six skill rows in turn as source.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.tabs.OverviewTab.SkillItemViewHolder;

/**
 * Injector for com.eldezo.bf4stats.tabs.OverviewTab$SkillItemViewHolder.
 */
public class OverviewTab$SkillItemViewHolder$$ViewInjector
{
  public static void inject(final Finder finder, final SkillItemViewHolder target, Object source) {
    target.skillName = (TextView) finder.findRequiredView(source, R.id.skill_item_name, "field 'skillName'");
    target.skillValue = (TextView) finder.findRequiredView(source, R.id.skill_item_value, "field 'skillValue'");
  }

  public static void reset(final SkillItemViewHolder target) {
    target.skillName = null;
    target.skillValue = null;
  }
}
