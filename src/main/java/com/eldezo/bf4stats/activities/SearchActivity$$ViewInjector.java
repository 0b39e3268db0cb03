/*
 * Binds SearchActivity's three views by resource id through the Finder, which reports the quoted
 * field name when a required view is absent. reset sets the same three fields back to null.
 */
package com.eldezo.bf4stats.activities;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.eldezo.bf4stats.R;

public class SearchActivity$$ViewInjector {

    public static void inject(Finder finder, final SearchActivity target, Object source) {
        target.listView = (ListView) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.textView = (TextView) finder.findRequiredView(source, R.id.text_view, "field 'textView'");
        target.progressView = finder.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    }

    public static void reset(SearchActivity target) {
        target.listView = null;
        target.textView = null;
        target.progressView = null;
    }

}
