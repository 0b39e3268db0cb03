/*
 * Feeds the weapons list: it turns a loaded weapons result into rows, binds each row into its
 * holder, and sets up the sortable column headers. StatsAdapter drives it. The constructor passes
 * the row layout and a holder factory up, then calls init, which maps four header ids to
 * comparators and names kills, in decreasing order, as the starting sort. extractItems builds the
 * rows from the result, and bindView casts each row and holder before bindItem fills the views.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.weapons.WeaponStats;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.misc.HeaderController.HeaderState;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.StatsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class WeaponsTab$WeaponAdapter extends StatsAdapter {
		final WeaponsTab tab;

		protected WeaponsTab$WeaponAdapter(WeaponsTab tab) {
			super(R.layout.item_weapon, tab.getActivity(), tab.getView(), new WeaponsTab$WeaponAdapter$1(tab));
			this.tab = tab;
			init();
		}



		@Override
		protected void init() {
			Map<Integer, Comparator<WeaponsTab$WeaponItem>> sortingComparators = new HashMap<Integer, Comparator<WeaponsTab$WeaponItem>>();
			sortingComparators.put(R.id.header_weapon_name, new WeaponsTab$WeaponAdapter$2(this));
			sortingComparators.put(R.id.header_weapon_kills, new WeaponsTab$WeaponAdapter$3(this));
			sortingComparators.put(R.id.header_weapon_kills_min, new WeaponsTab$WeaponAdapter$4(this));
			sortingComparators.put(R.id.header_weapon_accuracy, new WeaponsTab$WeaponAdapter$5(this));
			configureHeaders(sortingComparators, R.id.header_weapon_kills, HeaderState.DECREASING);
		}

		@Override
		protected Collection<WeaponsTab$WeaponItem> extractItems(Object result) {
			// The cast expects the WeaponsRoot that WeaponsTab passes in; each weapon's localized
			// name and mobile image path are looked up once here, not on every bind.
			WeaponsRoot root = (WeaponsRoot) result;
			List<WeaponsTab$WeaponItem> items = new ArrayList<WeaponsTab$WeaponItem>();
			for (WeaponStats stats : root.data.mainWeaponStats){
				items.add(new WeaponsTab$WeaponItem(
						tab.knowledgeBase.getLocalized(stats.name),
						tab.knowledgeBase.getImagePath(stats.guid, "mobile", false),
						stats
				));
			}
			return items;
		}

		@Override
		public void bindView(Object item, Object holder, View view, int position) {
			bindItem((WeaponsTab$WeaponItem) item, (WeaponsTab$ViewHolder) holder, view, position);
		}

		@SuppressWarnings("ResultOfMethodCallIgnored")
		public void bindItem(WeaponsTab$WeaponItem item, WeaponsTab$ViewHolder holder, View view, int position) {
			holder.nameView.setText(item.name);
			holder.accuracyView.setText(Misc.formatPercent(item.stats.accuracy));
			holder.killsView.setText(Integer.toString(item.stats.kills));
			holder.killsMinView.setText(Misc.formatDecimal(item.stats.killsPerMinute()));
			// Shows the service star count with an x suffix; for example, 3 becomes "3x".
			holder.serviceStarView.setText(item.stats.serviceStars + "x");
			tab.imageManager.loadProfileImage(item.imageUrl, true, holder.imageView);
		}
	}
