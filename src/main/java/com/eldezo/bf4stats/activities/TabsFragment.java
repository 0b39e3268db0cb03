/*
 * Shows a persona's stats as swipeable pages with a tab strip and offers a refresh action that
 * updates the player in the background. newInstance stores the persona in the fragment arguments,
 * and onCreateView reads it back to build the page adapter. The refresh item's listener is set
 * when the menu is built, cleared in onPause and set again in onResume. A refresh loads the player
 * through databaseManager and starts a PlayerUpdateTask, and playerUpdateTask keeps that task so
 * only one update runs at a time.
 */
package com.eldezo.bf4stats.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.StatsManager;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.misc.TabsPageAdapter;
import com.manuelpeinado.refreshactionitem.RefreshActionItem;
import com.viewpagerindicator.TabPageIndicator;

import javax.inject.Inject;

public class TabsFragment extends InjectedFragment implements RefreshActionItem.RefreshActionListener {

    ViewPager viewPager;
    TabPageIndicator pageIndicator;

    @Inject DatabaseManager databaseManager;
    @Inject StatsManager statsManager;

    private RefreshActionItem refreshActionItem;

    /**
     * Passes the persona through the arguments Bundle rather than a field, because the platform
     * restores arguments when it recreates a fragment.
     */
    public static TabsFragment newInstance(Persona persona) {
        TabsFragment fragment = new TabsFragment();
        Bundle args = new Bundle();
        PersonaUtil.putPersona(persona, args);
        fragment.setArguments(args);
        return fragment;
    }

    public Persona getPersona() {
        return PersonaUtil.getPersona(getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The action view of the update menu entry sends its clicks to onRefreshButtonClick
        // through this listener.
        refreshActionItem = (RefreshActionItem) MenuItemCompat.getActionView(menu.findItem(R.id.action_player_update));
        refreshActionItem.setRefreshActionListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is not built again on resume, so the listener cleared in onPause is set back.
        if (refreshActionItem != null) {
            refreshActionItem.setRefreshActionListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (refreshActionItem != null) {
            // Clearing the listener stops refresh clicks from starting tasks while the fragment is
            // paused.
            refreshActionItem.setRefreshActionListener(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tabs, container, false);
        ButterKnife.inject(this, rootView);

        Persona currentPersona = PersonaUtil.getPersona(getArguments());

        TabsPageAdapter pageAdapter = new TabsPageAdapter(getChildFragmentManager(), getActivity(), currentPersona);
        viewPager.setAdapter(pageAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // Must follow setAdapter, because the indicator builds its tabs from the pager's adapter.
        pageIndicator.setViewPager(viewPager);

        return rootView;
    }

    @Override
    public void onStart() {
        // Shows the up arrow while this fragment is started, and onStop hides it again before the
        // superclass stops.
        super.onStart();
        ((ActionBarActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onStop() {
        ((ActionBarActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        super.onStop();
    }

    @Override
    public void onRefreshButtonClick(RefreshActionItem sender) {
        // Starts a new update only when none has run yet or the last one has finished, so clicks
        // while a task is pending or running are ignored.
        if (playerUpdateTask == null || playerUpdateTask.getStatus() == AsyncTask.Status.FINISHED) {
            Player player = databaseManager.getPlayer(PersonaUtil.getPersona(getArguments()));
            playerUpdateTask = new TabsFragment$PlayerUpdateTask(this);
            playerUpdateTask.execute(player);
        }
    }

    /**
     * Stays null until the first refresh and is then replaced each time a new update starts.
     */
    private TabsFragment$PlayerUpdateTask playerUpdateTask;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls viewPager and pageIndicator so the fragment keeps no views after its view is
        // destroyed.
        ButterKnife.reset(this);
    }
}
