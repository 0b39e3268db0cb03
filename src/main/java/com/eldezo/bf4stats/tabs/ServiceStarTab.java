/*
 * Shows a player's service-star progress as a sortable, filterable list, and opens details for
 * weapon and vehicle rows. onCreateView binds the views. onActivityCreated builds the adapters,
 * restores the saved filter and, when licensed, asks the loader for weapons, vehicles and overview
 * data. Each load result is filtered into rows in onItemsLoaded, possibly off the UI thread, and
 * posted back through ServiceStarTab$1; changing the spinner reloads. The viewCreated flag is set
 * on bind and cleared first in onDestroyView, and it gates each result.
 */
package com.eldezo.bf4stats.tabs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.VehicleDetailsFragment;
import com.eldezo.bf4stats.dialogs.WeaponDetailsFragment;
import com.eldezo.bf4stats.entities.overview.OverviewData;
import com.eldezo.bf4stats.entities.overview.OverviewRoot;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarFilter;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarFilter.NamedServiceStarFilter;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarItem;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarItem.Type;
import com.eldezo.bf4stats.misc.servicestar.ServiceStarUtil;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class ServiceStarTab extends InjectedFragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener, ItemLoaderManager.LoaderCallback
{
    /**
     * The persona travels in the fragment arguments so it survives fragment recreation, and every
     * later step reads it back from there.
     */
    public static ServiceStarTab newInstance(Persona persona)
    {
        ServiceStarTab tab = new ServiceStarTab();
        Bundle args = new Bundle();
        PersonaUtil.putPersona(persona, args);
        tab.setArguments(args);
        return tab;
    }
    /**
     * Preference key that stores the spinner position between view lifecycles. The default is 0,
     * the first filter.
     */
    private static final String PREF_SELECTED_FILTER = "service_stars:selected_filter";
    ListView listView;
    Spinner spinner;
    ServiceStarTab$ServiceStarAdapter adapter;
    ArrayAdapter<ServiceStarFilter.NamedServiceStarFilter> filterAdapter;
    /**
     * Set once views are bound and cleared in onDestroyView. Load results arriving after teardown
     * check it and are dropped. It is volatile because onItemsLoaded may run off the UI thread.
     */
    volatile boolean viewCreated = false;

    @Inject KnowledgeBase knowledgeBase;

    @Inject ImageManager imageManager;
    @Inject ItemLoaderManager itemLoaderManager;
    @Inject ServiceStarUtil serviceStarUtil;

    @Inject SharedPreferences preferences;

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.bonusstar, container, false);
        ButterKnife.inject(this, view);
        // Set only after ButterKnife has bound the fields, so a true value means listView and
        // spinner are non-null.
        viewCreated = true;
        return view;
    }

    @Override public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);

        // Built here rather than in onCreateView because its header controller needs getView(). It
        // is created even when unlicensed, because onItemSelected and onDestroyView dereference
        // it.
        adapter = new ServiceStarTab$ServiceStarAdapter(this);
        if (App.isLicensed())
        {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        }
        else
        {
            // Unlicensed users get a single premium-message row and no click handling.
            listView.setAdapter(new ServiceStarTab$NoPremiumAdapter(this));
        }

        Persona persona = PersonaUtil.getPersona(getArguments());

        filterAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,
                ServiceStarFilter.getNamedFilters(getActivity()));

        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(filterAdapter);
        // Restores the last saved filter position before the listener is attached.
        spinner.setSelection(preferences.getInt(PREF_SELECTED_FILTER, 0));
        spinner.setOnItemSelectedListener(this);

        if (App.isLicensed())
        {
            // All three items are requested together; onItemsLoaded casts each entry out of the
            // map.
            itemLoaderManager.requestItems(this, persona, StatsItem.WEAPONS, StatsItem.VEHICLES, StatsItem.OVERVIEW);
        }
    }

    @Override public void onDestroyView()
    {
        // Cleared first so any load result already in flight is dropped before the adapter goes
        // away.
        viewCreated = false;
        // Detaches this tab from the loader manager before the adapter is released.
        itemLoaderManager.removeCallback(this);
        adapter.refresh();
        adapter = null;
        filterAdapter = null;

        SharedPreferences.Editor editor = preferences.edit();
        // Saved before ButterKnife.reset, which nulls spinner.
        editor.putInt(PREF_SELECTED_FILTER, spinner.getSelectedItemPosition());
        editor.commit();

        ButterKnife.reset(this);

        super.onDestroyView();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        ServiceStarItem item = adapter.getItemAt(position);
        String slug = item.id;
        Persona persona = PersonaUtil.getPersona(getArguments());

        // Only weapon and vehicle rows open a details screen; a row of any other type ignores the
        // click.
        if (item.type == ServiceStarItem.Type.WEAPON)
        {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            WeaponDetailsFragment dialog = WeaponDetailsFragment.newInstance(persona, slug);
            FragmentTransaction tran = manager.beginTransaction();
            // Added over the current content in details_layer and put on the back stack, so Back
            // closes it.
            tran.add(R.id.details_layer, dialog);
            tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            tran.addToBackStack(null);
            tran.commit();
        }
        else if (item.type == ServiceStarItem.Type.VEHICLE)
        {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            VehicleDetailsFragment fragment = VehicleDetailsFragment.newInstance(persona, slug);
            FragmentTransaction tran = manager.beginTransaction();
            tran.add(R.id.details_layer, fragment);
            tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            tran.addToBackStack(null);
            tran.commit();
        }
    }

    @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        ServiceStarFilter.NamedServiceStarFilter filterSelected = filterAdapter.getItem(i);
        // Stored on the adapter, where onItemsLoaded reads it when building the next list.
        adapter.filter = filterSelected.filter;

        if (App.isLicensed())
        {
            // Reloading makes onItemsLoaded rebuild the list with the new filter.
            itemLoaderManager.reload(this);
        }
    }

    @Override public void onNothingSelected(AdapterView<?> adapterView)
    {
    }

    @Override public void onItemsLoaded(Persona persona, Map<StatsItem, Object> dataMap)
    {
        FragmentActivity activity = getActivity();
        // Copied to a local so a concurrent onDestroyView that nulls the field cannot change it
        // between the check and its use.
        ServiceStarTab$ServiceStarAdapter adapter = this.adapter;
        if (!viewCreated || activity == null || adapter == null)
            return;

        // The casts rely on the loader returning the three types requested in onActivityCreated
        // under their StatsItem keys.
        WeaponsRoot weaponsRoot = (WeaponsRoot)dataMap.get(StatsItem.WEAPONS);
        VehiclesRoot vehicleRoot = (VehiclesRoot)dataMap.get(StatsItem.VEHICLES);
        OverviewRoot overviewRoot = (OverviewRoot)dataMap.get(StatsItem.OVERVIEW);
        OverviewData overview = overviewRoot.data;

        final ArrayList<ServiceStarItem> items = new ArrayList<>();

        // Each helper appends the rows that pass the current filter, so overview rows come first,
        // then vehicles, then weapons.
        serviceStarUtil.addOverviewItems(items, overview.overviewStats, adapter.filter);
        serviceStarUtil.addVehicleItems(items, vehicleRoot.data, adapter.filter);
        serviceStarUtil.addWeaponItems(items, weaponsRoot.data, adapter.filter);

        // The list is built here and only handed over on the UI thread, where ServiceStarTab$1
        // checks viewCreated again.
        activity.runOnUiThread(new ServiceStarTab$1(this, items));
    }
}
