/*
 * Fills each of the six view fields of a weapon row holder from the row view, and clears them all
 * again in reset. inject looks up every id through the finder as a required view and casts it:
 * five of them to TextView and the image to ImageView, so the row layout must hold views of those
 * types under these ids.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

public class WeaponsTab$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.eldezo.bf4stats.tabs.WeaponsTab$ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.kills, "field 'killsView'");
    target.killsView = (TextView) view;
    view = finder.findRequiredView(source, R.id.killsPerMin, "field 'killsMinView'");
    target.killsMinView = (TextView) view;
    view = finder.findRequiredView(source, R.id.accuracy, "field 'accuracyView'");
    target.accuracyView = (TextView) view;
    view = finder.findRequiredView(source, R.id.serviceStar, "field 'serviceStarView'");
    target.serviceStarView = (TextView) view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = (ImageView) view;
  }

  /**
   * Sets exactly the fields that inject filled back to null.
   */
  public static void reset(com.eldezo.bf4stats.tabs.WeaponsTab$ViewHolder target) {
    target.nameView = null;
    target.killsView = null;
    target.killsMinView = null;
    target.accuracyView = null;
    target.serviceStarView = null;
    target.imageView = null;
  }
}
