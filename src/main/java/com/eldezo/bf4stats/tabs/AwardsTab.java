/*
 * Shows a persona's medals and ribbons in a sticky-header grid. newInstance stores the persona in
 * the arguments. onCreateView inflates and binds the grid, onActivityCreated attaches the adapter
 * and requests the awards item, and onItemsLoaded passes the result to the adapter. A grid click
 * opens a dialog for the clicked medal, while viewReady makes the load callback skip the adapter
 * once the view is gone.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.dialogs.AwardInfoDialog;
import com.eldezo.bf4stats.entities.awards.AwardsRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import java.util.Map;

import javax.inject.Inject;

public class AwardsTab extends InjectedFragment implements ItemLoaderManager.LoaderCallback {

    @Inject
    ImageManager imageManager;

    @Inject
    ItemLoaderManager itemLoaderManager;

    @Inject
    KnowledgeBase knowledgeBase;

    StickyGridHeadersGridView gridView;

    private AwardsTab$AwardsAdapter adapter;

    /**
     * Set true once the view is bound and cleared first in onDestroyView; volatile so a change is
     * seen by whichever thread runs onItemsLoaded.
     */
    volatile boolean viewReady = false;

    public static AwardsTab newInstance(Persona persona) {
        AwardsTab tab = new AwardsTab();
        Bundle args = new Bundle();
        // Kept in the fragment arguments, which the platform restores when it recreates the
        // fragment, so later steps read the persona from getArguments.
        PersonaUtil.putPersona(persona, args);
        tab.setArguments(args);
        return tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.awards_tab, container, false);
        ButterKnife.inject(this, v);
        viewReady = true;
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter constructor needs getView, so it is built here, and items are requested only
        // after setAdapter so a load callback finds the adapter set.
        adapter = new AwardsTab$AwardsAdapter(this);
        gridView.setAdapter(adapter);
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.AWARDS);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the adapter is nulled, so an onItemsLoaded call that comes late skips the
        // adapter rather than using null.
        viewReady = false;
        itemLoaderManager.removeCallback(this);
        adapter.refresh();
        adapter = null;
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    public void showAwardInfo(int position) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Any dialog already shown under the dialog tag is removed in the same transaction that
        // shows the new one.
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        AwardsTab$AwardItem item = (AwardsTab$AwardItem) adapter.getItem(position);
        // The dialog receives the medal's code, not the ribbon's.
        String awardCode = item.medal.award.code;
        AwardInfoDialog newFragment = AwardInfoDialog.newInstance(PersonaUtil.getPersona(getArguments()), awardCode);
        newFragment.show(ft, "dialog");
    }

    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> stats) {
        // Drops results that arrive while no view is bound.
        if (viewReady) {
            AwardsRoot awardsRoot = (AwardsRoot) stats.get(StatsItem.AWARDS);
            adapter.loadItems(awardsRoot);
        }
    }

}
