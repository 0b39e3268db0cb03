/*
 * Holds the views of one friend row: the constructor lets ButterKnife fill nameView and imageView,
 * then keeps the row itself.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FriendsTab$ViewHolder {
    FriendsTab$ViewHolder(View view) {
        ButterKnife.inject(this, view);
        rootView = view;
    }

    TextView nameView;
    ImageView imageView;
    final View rootView;
}
