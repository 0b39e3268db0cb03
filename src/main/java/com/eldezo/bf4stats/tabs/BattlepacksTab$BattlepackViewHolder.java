/*
 * Holds the image and three text views of one battlepack row; the constructor looks them up once
 * through Butter Knife inside the row passed in.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BattlepacksTab$BattlepackViewHolder {
        public ImageView imageView;
        public TextView nameView;
        public TextView dateTakenView;
        public TextView requirementView;

        BattlepacksTab$BattlepackViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
