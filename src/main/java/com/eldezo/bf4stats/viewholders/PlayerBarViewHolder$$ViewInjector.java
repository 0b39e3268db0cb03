/*
 * Binds the six public view fields of PlayerBarViewHolder to views found by resource id under a
 * source, and can clear them again. inject casts each view it finds to the type of its field, so a
 * view of some other class under that id throws ClassCastException. reset sets every field to
 * null, so the holder stops referencing those views.
 */
package com.eldezo.bf4stats.viewholders;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife.Finder;

public class PlayerBarViewHolder$$ViewInjector {
  public static void inject(Finder finder, final com.eldezo.bf4stats.viewholders.PlayerBarViewHolder target, Object source) {
    // The string names the field in the error that findRequiredView raises when no view has this
    // id.
    target.platformView = (TextView) finder.findRequiredView(source, R.id.fragment_player_bar_platform, "field 'platformView'");
    target.playerView = (TextView) finder.findRequiredView(source, R.id.fragment_player_bar_player, "field 'playerView'");
    target.levelBar = (ProgressBar) finder.findRequiredView(source, R.id.fragment_player_bar_levelbar, "field 'levelBar'");
    target.pointView = (TextView) finder.findRequiredView(source, R.id.fragment_player_bar_points, "field 'pointView'");
    target.levelImage = (ImageView) finder.findRequiredView(source, R.id.fragment_player_bar_level, "field 'levelImage'");
    target.rankView = (TextView) finder.findRequiredView(source, R.id.fragment_player_bar_rank, "field 'rankView'");
  }

  public static void reset(com.eldezo.bf4stats.viewholders.PlayerBarViewHolder target) {
    target.platformView = null;
    target.playerView = null;
    target.levelBar = null;
    target.pointView = null;
    target.levelImage = null;
    target.rankView = null;
  }
}
