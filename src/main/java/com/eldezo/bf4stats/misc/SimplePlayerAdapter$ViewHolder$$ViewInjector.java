package com.eldezo.bf4stats.misc;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class SimplePlayerAdapter$ViewHolder$$ViewInjector {
  public static void inject(Finder finder, final SimplePlayerAdapter.ViewHolder target, Object source) {
    target.nameView = (TextView) finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.platformIconView = (ImageView) finder.findRequiredView(source, R.id.platformIcon, "field 'platformIconView'");
  }

  public static void reset(SimplePlayerAdapter.ViewHolder target) {
    target.nameView = null;
    target.platformIconView = null;
  }
}
