/*
 * Holds the six slot containers of the header; the tab wraps each one in an upcoming-pack holder
 * and shows or hides it depending on how many packs are upcoming.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class BattlepacksTab$HeaderViewHolder {
        LinearLayout rankView1;
        LinearLayout rankView2;
        LinearLayout rankView3;
        LinearLayout weaponView1;
        LinearLayout weaponView2;
        LinearLayout weaponView3;

        BattlepacksTab$HeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
