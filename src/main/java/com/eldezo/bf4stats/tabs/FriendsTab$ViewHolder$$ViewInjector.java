/*
 * Binds and clears the two view fields of a FriendsTab ViewHolder. inject finds friend_name and
 * friend_image under source and fails if either is missing; reset sets both fields back to null.
 */
package com.eldezo.bf4stats.tabs;

import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import butterknife.ButterKnife;

public class FriendsTab$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, FriendsTab$ViewHolder target, Object source) {
    target.nameView = (TextView) finder.findRequiredView(source, R.id.friend_name, "field 'nameView'");
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.friend_image, "field 'imageView'");
  }

  public static void reset(FriendsTab$ViewHolder target) {
    target.nameView = null;
    target.imageView = null;
  }
}
