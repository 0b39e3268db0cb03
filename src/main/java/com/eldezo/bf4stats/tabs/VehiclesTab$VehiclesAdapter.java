/*
 * Turns a VehiclesRoot response into sortable list rows. extractItems builds one VehicleItem per
 * main vehicle, with a localized name and an image key from KnowledgeBase. bindView writes each
 * item into a VehiclesTab$ViewHolder. init registers one comparator per sortable header id and
 * picks the kills header as the starting sort. Every build and bind reads the tab's injected
 * managers, so the adapter must only be used while the tab is injected.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.vehicles.VehicleStats;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.misc.HeaderController.HeaderState;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.StatsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class VehiclesTab$VehiclesAdapter extends StatsAdapter {

        final VehiclesTab tab;

        protected VehiclesTab$VehiclesAdapter(final VehiclesTab tab) {
            // This reads the tab's activity and root view, so construction has to wait until the
            // tab's view exists. VehiclesTab builds the adapter in onActivityCreated for that
            // reason.
            super(R.layout.item_vehicle, tab.getActivity(), tab.getView(), new VehiclesTab$VehiclesAdapter$1(tab));
            this.tab = tab;
            init();
        }

        // Untyped entry points of StatsAdapter, forwarded to the typed methods below
        @Override
        public void bindView(final Object item, final Object holder, final View view, final int position) {
            bindItem((VehiclesTab$VehicleItem) item, (VehiclesTab$ViewHolder) holder, view, position);
        }

        @Override
        protected Collection extractItems(final Object data) {
            return buildItems((VehiclesRoot) data);
        }

        @Override protected void init() {
            Map<Integer, Comparator<VehiclesTab$VehicleItem>> headerComparators = new HashMap<>();
            headerComparators.put(R.id.name, new VehiclesTab$VehiclesAdapter$2(this));
            headerComparators.put(R.id.kills, new VehiclesTab$VehiclesAdapter$3(this));
            headerComparators.put(R.id.kills_per_min, new VehiclesTab$VehiclesAdapter$4(this));
            headerComparators.put(R.id.time_in, new VehiclesTab$VehiclesAdapter$5(this));
            // R.id.kills with HeaderState.DECREASING is passed as the starting sort. The id passed
            // here is one of the map's keys, so changing the default means changing both arguments
            // together.
            configureHeaders(headerComparators, R.id.kills, HeaderState.DECREASING);
        }

        protected Collection<VehiclesTab$VehicleItem> buildItems(final VehiclesRoot root) {
            List<VehiclesTab$VehicleItem> items = new ArrayList<>();
            // Only mainVehicleStats become rows; an empty list yields no rows.
            for(VehicleStats stats: root.data.mainVehicleStats) {
                // The name shown and sorted on is the localized one, not the raw stats.name. The
                // image key comes from the guid, not the name.
                items.add(new VehiclesTab$VehicleItem(
                        tab.knowledgeBase.getLocalized(stats.name),
                        tab.knowledgeBase.getImagePath(stats.guid, "mobile", false),
                        stats));
            }
            return items;
        }

        public void bindItem(final VehiclesTab$VehicleItem item, final VehiclesTab$ViewHolder holder, final View view, final int position) {
            holder.nameView.setText(item.name);
            holder.timeView.setText(Misc.formatDuration(item.stats.timeIn));
            holder.killsView.setText(Integer.toString(item.stats.kills));
            holder.killsMinView.setText(Misc.formatDecimal(item.stats.killsPerMinute()));
            // Service stars are shown as a count plus x, so 3 becomes "3x".
            holder.serviceStarView.setText(item.stats.serviceStars + "x");
            tab.imageManager.loadProfileImage(item.imageUrl, true, holder.imageView);
        }

    }
