package com.eldezo.bf4stats.tabs;

import android.widget.TableLayout;

import butterknife.ButterKnife;

public class ScoresTab$$ViewInjector
{
  public static void inject(ButterKnife.Finder paramFinder, final ScoresTab paramScoresTab, Object paramObject)
  {
    // Each lookup fails if the view is missing from the inflated layout. The string names the
    // field in that failure's message.
    paramScoresTab.multiplayerTable = ((TableLayout)paramFinder.findRequiredView(paramObject, 2131427464, "field 'multiplayerTable'"));
    paramScoresTab.teamTable = ((TableLayout)paramFinder.findRequiredView(paramObject, 2131427465, "field 'teamTable'"));
    paramScoresTab.generalTable = ((TableLayout)paramFinder.findRequiredView(paramObject, 2131427463, "field 'generalTable'"));
    paramScoresTab.extraTable = ((TableLayout)paramFinder.findRequiredView(paramObject, 2131427466, "field 'extraTable'"));
    paramScoresTab.gameModeTable = ((TableLayout)paramFinder.findRequiredView(paramObject, 2131427467, "field 'gameModeTable'"));
    paramScoresTab.gameModeExtraTable = ((TableLayout)paramFinder.findRequiredView(paramObject, 2131427468, "field 'gameModeExtraTable'"));
  }

  /**
   * Runs from ButterKnife.reset in onDestroyView, so the fragment stops holding the destroyed
   * tables.
   */
  public static void reset(ScoresTab paramScoresTab)
  {
    paramScoresTab.multiplayerTable = null;
    paramScoresTab.teamTable = null;
    paramScoresTab.generalTable = null;
    paramScoresTab.extraTable = null;
    paramScoresTab.gameModeTable = null;
    paramScoresTab.gameModeExtraTable = null;
  }
}
