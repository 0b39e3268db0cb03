/*
 * Generic base for sortable stats lists: a subclass extracts items of type E from a result of type
 * R and binds each item to a view holder of type VH. loadItems swaps the item list on the UI
 * thread and then lets the header controller, if configured, refresh. configureHeaders builds that
 * controller over the same items list the adapter shows. Row views are recycled through the holder
 * stored in the view tag, which the supplied factory creates on first inflation.
 */
package com.eldezo.bf4stats.misc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public abstract class StatsAdapter<E, VH, R> extends BaseAdapter {
    /**
     * Null until configureHeaders runs; loadItems and refresh both check for null, so the adapter
     * also works without headers.
     */
    HeaderController<E> headerController;
    final List<E> items = new ArrayList<E>();
    private final ViewHolderFactory<VH> viewHolderFactory;
    protected final Activity activity;
    protected final LayoutInflater inflater;
    private final int layoutResId;
    private final View headerView;

    protected StatsAdapter(int layoutResId, Activity activity, View headerView, ViewHolderFactory<VH> viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.headerView = headerView;
        this.layoutResId = layoutResId;

        // Runs last in this constructor, after every field here is set, but before any subclass
        // field initializers have run, so overrides must not rely on subclass fields.
        init();
    }

    protected void init() {
    }

    /**
     * A null result is ignored and the current items stay. extractItems runs on the calling
     * thread; only the list swap, the notification and the header refresh are posted to the UI
     * thread.
     */
    public void loadItems(R result) {
        if (result != null) {
            final Collection<E> newItems = extractItems(result);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    items.clear();
                    items.addAll(newItems);
                    notifyDataSetChanged();
                    if (headerController != null) {
                        headerController.refresh();
                    }
                }
            });
        }
    }

    protected abstract Collection<E> extractItems(R result);

    /**
     * Unlike loadItems, leaves the items list untouched and only drops the header click listeners
     * before invalidating the data.
     */
    public void refresh() {
        if (headerController != null) {
            headerController.removeClickListeners();
        }

        notifyDataSetInvalidated();
    }

    public int getCount() {
        return items.size();
    }

    public E getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        final VH holder;
        if (view != null) {
            // Unchecked cast: the tag is whatever the factory created when this view was first
            // inflated.
            holder = (VH) view.getTag();
        } else {
            // Passes the parent for layout params but false for attaching, because the list widget
            // adds the row itself.
            view = inflater.inflate(layoutResId, viewGroup, false);
            holder = viewHolderFactory.createViewHolder(view);
            view.setTag(holder);
        }

        bindView(getItem(i), holder, view, i);

        return view;
    }

    protected abstract void bindView(E item, VH holder, View view, int i);

    public void configureHeaders(Map<Integer, Comparator<E>> configuration, int defaultHeader, HeaderController.HeaderState defaultHeaderState) {
        HeaderController.Builder<E> builder = new HeaderController.Builder<E>(headerView);
        // Hands over the live items list, not a copy, so the controller sees each later swap made
        // by loadItems.
        builder.setAdapter(this)
                .setItems(items)
                .setInitialState(defaultHeader, defaultHeaderState);
        // Each map key becomes a header with its comparator, added in the map's iteration order.
        for (Map.Entry<Integer, Comparator<E>> pair : configuration.entrySet()) {
            builder.addHeader(pair.getKey(), pair.getValue());
        }
        headerController = builder.build();
    }

    public static interface ViewHolderFactory<VH> {
        public VH createViewHolder(View view);
    }
}
