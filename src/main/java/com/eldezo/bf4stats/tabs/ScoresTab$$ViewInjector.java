/*
 * Binds the six TableLayout fields of a ScoresTab to views looked up by id, and clears them again.
 * inject uses findRequiredView, which fails when an id is absent and names the field in its
 * message. reset sets every bound field to null, so the fragment keeps no views once its view is
 * torn down.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.TableLayout;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife;

public class ScoresTab$$ViewInjector
{
  /**
   * source is the root the lookups start from. The finder decides how an id is resolved against
   * it.
   */
  public static void inject(ButterKnife.Finder finder, final ScoresTab target, Object source)
  {
    target.multiplayerTable = ((TableLayout)finder.findRequiredView(source, R.id.multiplayer_table, "field 'multiplayerTable'"));
    target.teamTable = ((TableLayout)finder.findRequiredView(source, R.id.team_table, "field 'teamTable'"));
    target.generalTable = ((TableLayout)finder.findRequiredView(source, R.id.general_table, "field 'generalTable'"));
    target.extraTable = ((TableLayout)finder.findRequiredView(source, R.id.extra_table, "field 'extraTable'"));
    target.gameModeTable = ((TableLayout)finder.findRequiredView(source, R.id.game_mode_table, "field 'gameModeTable'"));
    target.gameModeExtraTable = ((TableLayout)finder.findRequiredView(source, R.id.game_mode_extra_table, "field 'gameModeExtraTable'"));
  }

  public static void reset(ScoresTab target)
  {
    target.multiplayerTable = null;
    target.teamTable = null;
    target.generalTable = null;
    target.extraTable = null;
    target.gameModeTable = null;
    target.gameModeExtraTable = null;
  }
}
