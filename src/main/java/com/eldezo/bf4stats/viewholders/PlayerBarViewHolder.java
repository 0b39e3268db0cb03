/*
 * Keeps six views of one player bar as public fields, each looked up once by id, so callers can
 * fill them without searching the layout again.
 */
package com.eldezo.bf4stats.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class PlayerBarViewHolder {
    @InjectView(R.id.fragment_player_bar_platform)      public TextView platformView;
    @InjectView(R.id.fragment_player_bar_player)        public TextView playerView;
    @InjectView(R.id.fragment_player_bar_levelbar)      public ProgressBar levelBar;
    @InjectView(R.id.fragment_player_bar_points)        public TextView pointView;
    @InjectView(R.id.fragment_player_bar_level)         public ImageView levelImage;
    @InjectView(R.id.fragment_player_bar_rank)          public TextView rankView;

    public PlayerBarViewHolder(View v){
        // ButterKnife.inject fills every @InjectView field from v by id; a missing id throws here,
        // so v must hold all six ids.
        ButterKnife.inject(this, v);
    }



}
