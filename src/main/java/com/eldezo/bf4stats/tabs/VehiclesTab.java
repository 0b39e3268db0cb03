/*
 * Fragment tab that lists a persona's vehicle stats. newInstance stores the persona in the
 * arguments, onActivityCreated builds the adapter and asks ItemLoaderManager for VEHICLES data,
 * and onItemsLoaded hands the VehiclesRoot to the adapter. Tapping a row opens
 * VehicleDetailsFragment for that vehicle's guid. onDestroyView unregisters the callback and drops
 * the adapter and view bindings, and viewCreated guards loads that arrive during teardown.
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

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.VehicleDetailsFragment;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.Map;

import javax.inject.Inject;

public class VehiclesTab extends InjectedFragment implements AdapterView.OnItemClickListener, ItemLoaderManager.LoaderCallback {

    // Bound by VehiclesTab$$ViewInjector
    ListView listView;

    @Inject KnowledgeBase knowledgeBase;
    @Inject ImageManager imageManager;
    @Inject ItemLoaderManager itemLoaderManager;

    VehiclesTab$VehiclesAdapter adapter;
    /**
     * Cleared in onDestroyView before the adapter is nulled. onItemsLoaded reads this flag so a
     * late delivery never touches a null adapter.
     */
    volatile boolean viewCreated = false;

    public static VehiclesTab newInstance(final Persona persona) {
        VehiclesTab tab = new VehiclesTab();
        final Bundle args = new Bundle();
        // The persona goes into the arguments Bundle so it survives fragment recreation.
        // onActivityCreated and onItemClick read it back with PersonaUtil.getPersona.
        PersonaUtil.putPersona(persona, args);
        tab.setArguments(args);
        return tab;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_vehicles, container, false);
        ButterKnife.inject(this, view);
        viewCreated = true;
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is built here rather than in onCreateView because its constructor reads
        // getActivity() and getView(), and getView only returns the view after onCreateView has
        // returned.
        adapter = new VehiclesTab$VehiclesAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Registered after the adapter exists, because onItemsLoaded calls adapter.loadItems.
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.VEHICLES);
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        itemLoaderManager.removeCallback(this);
        adapter.refresh();
        adapter = null;
        // ButterKnife.reset nulls listView through VehiclesTab$$ViewInjector, so the tab no longer
        // holds the destroyed ListView.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The cast holds because buildItems only produces VehiclesTab$VehicleItem rows.
        VehiclesTab$VehicleItem item = (VehiclesTab$VehicleItem) adapter.getItem(position);
        String guid = item.stats.guid;
        VehicleDetailsFragment fragment = VehicleDetailsFragment.newInstance(PersonaUtil.getPersona(getArguments()), guid);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_content, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Adding to the back stack lets Back remove the details fragment and return to this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onItemsLoaded(final Persona persona, final Map<StatsItem, Object> data) {
        if(viewCreated) {
            // A map without a VEHICLES entry passes null to loadItems.
            adapter.loadItems((VehiclesRoot) data.get(StatsItem.VEHICLES));
        }
    }

}
