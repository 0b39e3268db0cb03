/*
 * Fills the list with a single row saying that the friends list is hidden; it is used when the
 * loaded list is marked not visible. The row's text is the friends_list_hidden string parsed as
 * HTML and shown in a JellyBeanSpanFixTextView.
 */
package com.eldezo.bf4stats.tabs;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldezo.bf4stats.R;

import info.piwai.android.JellyBeanSpanFixTextView;

class FriendsTab$NoFriendsListAdapter extends BaseAdapter {
    FriendsTab$NoFriendsListAdapter(FriendsTab tab) {
        super();
        this.tab = tab;
    }

    @Override
    public Object getItem(int i) {
        return getItemText(i);
    }

    @Override
    public int getCount() {
        // There is always exactly one row, whatever the data.
        return 1;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // No view is recycled; a new TextView is built on every call.
        TextView textView = new JellyBeanSpanFixTextView(tab.getActivity());
        textView.setText(Html.fromHtml(tab.getString(R.string.friends_list_hidden)));
        return textView;
    }

    public CharSequence getItemText(int i) {
        switch (i) {
            default:
                return "";

            case 0:
                return "";
        }
    }

    final FriendsTab tab;
}
