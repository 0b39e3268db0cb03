/*
 * Binds the six view fields of DogtagInfoDialog to views looked up by id in a source object
 * through ButterKnife's Finder, and nulls them again in reset, so the fields are usable only
 * between those two calls.
 */
package com.eldezo.bf4stats.dialogs;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;

public class DogtagInfoDialog$$ViewInjector {

  /**
   * Each lookup uses findRequiredView, so an id missing from the layout fails at bind time instead
   * of leaving a null field; the quoted string names the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final DogtagInfoDialog target, Object source) {
    target.dogtagNameView = (TextView) finder.findRequiredView(source, R.id.dogtag_name, "field 'dogtagNameView'");
    target.dogtagDescView = (TextView) finder.findRequiredView(source, R.id.dogtag_desc, "field 'dogtagDescView'");
    target.dogtagImage = (ImageView) finder.findRequiredView(source, R.id.dogtag_image, "field 'dogtagImage'");
    target.timesTakenView = (TextView) finder.findRequiredView(source, R.id.dogtag_times_taken, "field 'timesTakenView'");
    target.lastTakenView = (TextView) finder.findRequiredView(source, R.id.dogtag_last_taken, "field 'lastTakenView'");
    target.takenFromView = (TextView) finder.findRequiredView(source, R.id.dogtag_taken_from, "field 'takenFromView'");
  }

  /**
   * Called through ButterKnife.reset from onDestroyView so the fragment stops holding views after
   * its view is torn down.
   */
  public static void reset(DogtagInfoDialog target) {
    target.dogtagNameView = null;
    target.dogtagDescView = null;
    target.dogtagImage = null;
    target.timesTakenView = null;
    target.lastTakenView = null;
    target.takenFromView = null;
  }
}
