/*
 * Binds one accessory cell's views into its holder: the image is required, while the progress bar
 * and value text are optional and stay null when the inflated layout lacks them; reset clears all
 * three.
 */
package com.eldezo.bf4stats.dialogs;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class WeaponDetailsFragment$AccessoryViewHolder$$ViewInjector {
  public static void inject(Finder finder, final WeaponDetailsFragment$AccessoryViewHolder target, Object source) {
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.progressBar = (ProgressBar) finder.findOptionalView(source, R.id.progressBar);
    target.valueText = (TextView) finder.findOptionalView(source, R.id.valueText);
  }

  public static void reset(WeaponDetailsFragment$AccessoryViewHolder target) {
    target.imageView = null;
    target.progressBar = null;
    target.valueText = null;
  }
}
