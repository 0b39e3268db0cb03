/*
 * Binds ItemInfoDialog's name, description and image fields to views by id, failing if any is
 * missing, and nulls them in reset.
 */
package com.eldezo.bf4stats.dialogs;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

public class ItemInfoDialog$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final ItemInfoDialog target, Object source) {
    target.nameView = (TextView) finder.findRequiredView(source, R.id.item_name, "field 'nameView'");
    target.descView = (TextView) finder.findRequiredView(source, R.id.item_desc, "field 'descView'");
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.item_image, "field 'imageView'");
  }

  public static void reset(ItemInfoDialog target) {
    target.nameView = null;
    target.descView = null;
    target.imageView = null;
  }
}
