/*
 * Shows a player's assignment progress in a grid with sticky category headers and a filter
 * spinner, and opens a details fragment when an assignment is tapped. onActivityCreated builds
 * both adapters, restores the saved filter and asks the item loader for assignments. Loaded data
 * reaches the grid adapter through onItemsLoaded. A filter change sets the new filter on the
 * adapter and reloads. onDestroyView stops callbacks, saves the spinner position and releases the
 * views. Unlicensed users get a premium prompt when they touch the spinner.
 */
package com.eldezo.bf4stats.tabs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment;
import com.eldezo.bf4stats.dialogs.PremiumDialog;
import com.eldezo.bf4stats.entities.assignments.AssignmentsRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.misc.assignments.AssignmentFilter;
import com.eldezo.bf4stats.misc.assignments.AssignmentFilter.NamedAssignmentFilter;
import com.eldezo.bf4stats.misc.assignments.AssignmentItem;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.Map;

import javax.inject.Inject;

public class AssignmentsTab extends InjectedFragment implements View.OnTouchListener, AdapterView.OnItemSelectedListener,
        ItemLoaderManager.LoaderCallback
{
    @Inject ImageManager imageManager;
    @Inject ItemLoaderManager itemLoaderManager;
    @Inject SharedPreferences preferences;

    /**
     * Set by the view injector in onCreateView and nulled again by ButterKnife.reset in
     * onDestroyView.
     */
    StickyGridHeadersGridView gridView;
    Spinner spinner;

    ArrayAdapter<AssignmentFilter.NamedAssignmentFilter> filterAdapter;
    private AssignmentsTab$AssignmentsAdapter adapter;
    /**
     * Set true in onCreateView and false in onDestroyView; onItemsLoaded checks it so a load that
     * finishes after teardown never touches the adapter, which is nulled then.
     */
    volatile boolean viewReady = false;

    /**
     * The persona is kept in the arguments so that onActivityCreated and showDetails can read it
     * back later.
     */
    public static AssignmentsTab newInstance(Persona persona)
    {
        AssignmentsTab fragment = new AssignmentsTab();
        Bundle args = new Bundle();
        PersonaUtil.putPersona(persona, args);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tab_assignments, container, false);
        ButterKnife.inject(this, view);

        // Only unlicensed users get the touch listener; for licensed users the spinner opens
        // normally.
        if(!App.isLicensed())
            spinner.setOnTouchListener(this);

        viewReady = true;

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        adapter = new AssignmentsTab$AssignmentsAdapter(this);
        gridView.setAdapter(adapter);

        filterAdapter = new ArrayAdapter<AssignmentFilter.NamedAssignmentFilter>(getActivity(), android.R.layout.simple_spinner_item, AssignmentFilter.getNamedFilters(getActivity()));
        filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(filterAdapter);
        // Restores the filter position saved in onDestroyView, defaulting to the first filter when
        // none was saved.
        spinner.setSelection(preferences.getInt("assignment_tab:selected_filter", 0));
        spinner.setOnItemSelectedListener(this);

        // Results come back through onItemsLoaded, which filters them into the adapter.
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.ASSIGNMENTS);
    }

    @Override
    public void onDestroyView()
    {
        viewReady = false;
        // Also detaches from the loader before the adapter and views are released.
        itemLoaderManager.removeCallback(this);
        adapter.refresh();

        SharedPreferences.Editor edit = preferences.edit();
        // The spinner position must be read before ButterKnife.reset below nulls the spinner
        // field.
        edit.putInt("assignment_tab:selected_filter", spinner.getSelectedItemPosition());
        // commit writes synchronously, so the position is stored before the view is gone.
        edit.commit();

        ButterKnife.reset(this);
        adapter = null;
        filterAdapter = null;

        super.onDestroyView();
    }

    public void showDetails(int position)
    {
        // The position comes from the grid click listener and maps back to the item the adapter
        // shows there.
        AssignmentItem assignmentItem = adapter.getItem(position);
        String assignmentId = assignmentItem.id;
        AssignmentDetailsFragment fragment = AssignmentDetailsFragment.newInstance(PersonaUtil.getPersona(getArguments()), assignmentId);

        FragmentTransaction trans = getActivity().getSupportFragmentManager().beginTransaction();
        trans.add(R.id.fragment_container, fragment);
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Adding the transaction to the back stack lets the back button close the details and
        // return to this tab.
        trans.addToBackStack(null);
        trans.commit();
    }

    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> items)
    {
        if(viewReady)
            adapter.loadItems((AssignmentsRoot) items.get(StatsItem.ASSIGNMENTS));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Swaps the adapter's filter, then reloads, so onItemsLoaded re-filters the data with the
        // new filter.
        adapter.filter = filterAdapter.getItem(position).filter;
        itemLoaderManager.reload(this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }

    // Filtering is a premium feature: unlicensed users get the premium dialog instead of the spinner.
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Consuming ACTION_DOWN keeps the spinner from opening; other events return false and are
        // handled normally.
        if(event.getAction()== MotionEvent.ACTION_DOWN && !App.isLicensed())
        {
            PremiumDialog.show(getString(R.string.msg_assignment_filtering), getActivity());
            return true;
        }

        return false;
    }
}
