/*
 * Shows a player's weapon stats as a sortable list and opens a details view when a row is tapped.
 * The persona travels in the fragment arguments set by newInstance and is read back both to
 * request data and to build the details fragment. onCreateView binds the list, onActivityCreated
 * attaches a new adapter and asks the loader manager for the weapons stats, and onItemsLoaded
 * hands the WeaponsRoot to the adapter. onDestroyView undoes these steps: it drops the loader
 * callback, releases the adapter and clears the bound views.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.WeaponDetailsFragment;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.Map;

import javax.inject.Inject;

public class WeaponsTab extends InjectedFragment implements AdapterView.OnItemClickListener, ItemLoaderManager.LoaderCallback {
	@Inject KnowledgeBase knowledgeBase;
	@Inject ImageManager imageManager;
	@Inject ItemLoaderManager itemLoaderManager;
	@InjectView(R.id.listView) ListView listView;

	WeaponsTab$WeaponAdapter adapter;
	/**
	 * volatile makes each write visible to any thread that reads the flag in onItemsLoaded.
	 */
	volatile boolean viewCreated = false;

	public static WeaponsTab newInstance(Persona persona){
		WeaponsTab tab = new WeaponsTab();
		Bundle args = new Bundle();
		PersonaUtil.putPersona(persona, args);
		tab.setArguments(args);
		return tab;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tab_weapons, container, false);
		ButterKnife.inject(this, view);
		viewCreated = true;
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter is built here, not in onCreateView, because its constructor reads
		// getActivity() and getView(), and getView() only returns the view once onCreateView has
		// returned.
		adapter = new WeaponsTab$WeaponAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.WEAPONS);
	}

	@Override
	public void onDestroyView() {
		viewCreated = false;
		itemLoaderManager.removeCallback(this);

		adapter.refresh();
		adapter = null;

		ButterKnife.reset(this);
		super.onDestroyView();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		WeaponsTab$WeaponItem item = (WeaponsTab$WeaponItem) adapter.getItem(i);
		String guid = item.stats.guid;

		WeaponDetailsFragment fragment = WeaponDetailsFragment.newInstance(PersonaUtil.getPersona(getArguments()), guid);
		FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
		tx.add(R.id.contentWrapper, fragment);
		tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// addToBackStack lets Back remove the details fragment and show this list again.
		tx.addToBackStack(null);
		tx.commit();
	}

	@Override
	public void onItemsLoaded(Persona persona, Map<StatsItem, Object> items) {
		// results arriving after the view was destroyed are ignored
		if (viewCreated) {
			adapter.loadItems((WeaponsRoot) items.get(StatsItem.WEAPONS));
		}
	}
}
