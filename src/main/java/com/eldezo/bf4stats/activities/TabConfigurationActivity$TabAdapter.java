/*
 * Backs the drag-sort list with one flat list that holds the visible tabs, then a null entry that
 * acts as a divider row, then the hidden tabs. populateTabs builds that list from a
 * TabConfiguration, drop moves one entry when the user drags a row, and getConfiguration splits
 * the list at the null back into visible and hidden lists. A tab dropped on the other side of the
 * null therefore changes group.
 */
package com.eldezo.bf4stats.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.Tab;
import com.eldezo.bf4stats.misc.TabConfiguration;
import com.mobeta.android.dslv.DragSortListView.DropListener;

import java.util.ArrayList;
import java.util.List;

class TabConfigurationActivity$TabAdapter extends BaseAdapter implements DropListener {

    final TabConfigurationActivity activity;
    /**
     * Holds one null at the boundary, which getConfiguration uses to find where the hidden tabs
     * start.
     */
    private final List<Tab> tabs = new ArrayList<>();

    public TabConfigurationActivity$TabAdapter(TabConfigurationActivity activity, TabConfiguration tabConfiguration) {
        this.activity = activity;

        populateTabs(tabConfiguration);
    }

    public void updateConfiguration(TabConfiguration tabConfiguration) {
        populateTabs(tabConfiguration);
        // Makes the list view redraw with the new entries.
        notifyDataSetChanged();
    }

    private void populateTabs(TabConfiguration tabConfiguration) {
        // Clearing first keeps a single divider when the list is rebuilt on resume or reset.
        tabs.clear();

        for (Tab visibleTab : tabConfiguration.getVisibleTabs()) {
            tabs.add(visibleTab);
        }

        // A null entry separates the visible tabs from the hidden ones
        tabs.add(null);

        for (Tab hiddenTab : tabConfiguration.getHiddenTabs()) {
            tabs.add(hiddenTab);
        }
    }

    public TabConfiguration getConfiguration() {
        List<Tab> visibleTabs = new ArrayList<>();
        List<Tab> hiddenTabs = new ArrayList<>();

        int i;
        // Scans up to the null divider, so with no visible tabs the loop stops at once with i = 0.
        // For example, [A, B, null, C] gives visible [A, B] and leaves i = 2.
        for (i = 0; tabs.get(i) != null; i++) {
            visibleTabs.add(tabs.get(i));
        }

        // Starts one past the divider, so in the example C at index 3 becomes the only hidden tab.
        for (i = i + 1; i < tabs.size(); i++) {
            hiddenTabs.add(tabs.get(i));
        }

        return new TabConfiguration(visibleTabs, hiddenTabs);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Object getItem(int i) {
        return getTab(i);
    }

    public Tab getTab(int position) {
        return tabs.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so a row's id changes after a drop.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TabConfigurationActivity$ViewHolder viewHolder;
        // Rows are recycled, so a new row gets a ViewHolder stored in its tag and a reused row
        // gives that holder back.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.row_tab_configuration, null);

            viewHolder = new TabConfigurationActivity$ViewHolder(activity, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TabConfigurationActivity$ViewHolder) view.getTag();
        }

        Tab tab = getTab(position);

        // Both branches set every property, because a recycled row may last have shown the other
        // kind of row.
        if (tab == null) {
            viewHolder.imageView.setEnabled(false);
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.textView.setText(R.string.hidden_tabs);
            viewHolder.textView.setTypeface(null, Typeface.BOLD);
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        } else {
            viewHolder.textView.setText(tab.resId);
            viewHolder.imageView.setEnabled(true);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.textView.setTypeface(null, Typeface.NORMAL);
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        return view;
    }

    @Override
    public void drop(int from, int to) {
        // Removing first shifts later entries down, so to is an index into the shortened list. For
        // example, from 0 to 2 on [A, B, null, C] gives [B, null, A, C], which makes A hidden.
        Tab tab = tabs.remove(from);
        tabs.add(to, tab);
        Log.d("BF4STATS", String.format("Move tab from %d to %d", from, to));
        notifyDataSetChanged();
    }
}
