/*
 * Shows a persona's detailed score statistics as labelled rows in six tables. onCreateView
 * inflates the layout, binds the tables and adds one row per DetailedScore, keeping each row's
 * value view in scoreViews. onActivityCreated then asks ItemLoaderManager for DETAILED_STATS. When
 * they arrive, onItemsLoaded posts an update to the UI thread, where each stored view formats its
 * own score from GeneralStats. The viewCreated flag and the callback removal in onDestroyView stop
 * late results from touching released views.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.entities.detailed.DetailedRoot;
import com.eldezo.bf4stats.entities.detailed.GeneralStats;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.misc.DetailedScore;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScoresTab extends InjectedFragment implements ItemLoaderManager.LoaderCallback {

    TableLayout multiplayerTable;
    TableLayout teamTable;
    TableLayout generalTable;
    TableLayout extraTable;
    TableLayout gameModeTable;
    TableLayout gameModeExtraTable;

    @Inject
    ItemLoaderManager itemLoaderManager;

    /**
     * Value views in row order across all six tables. It is filled by addScoreRows and emptied in
     * onDestroyView, so it only ever holds views of the current layout.
     */
    final List<TextView> scoreViews = new ArrayList<>();
    /**
     * Volatile because onItemsLoaded may read it off the main thread. It is set true only after
     * every row exists.
     */
    volatile boolean viewCreated = false;

    /**
     * The persona is stored in the arguments bundle so it outlives fragment re-creation.
     * onActivityCreated reads it back from there.
     */
    public static ScoresTab newInstance(Persona persona) {
        ScoresTab personaFragment = new ScoresTab();
        Bundle args = new Bundle();
        PersonaUtil.putPersona(persona, args);
        personaFragment.setArguments(args);
        return personaFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_detailed_scores, container, false);
        ButterKnife.inject(this, root);
        // Must follow ButterKnife.inject, since populateTables reads the table fields that inject
        // assigns.
        populateTables(inflater);
        viewCreated = true;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.DETAILED_STATS);
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        itemLoaderManager.removeCallback(this);
        ButterKnife.reset(this);
        // Without this, the next onCreateView would add a second set of views and update rows that
        // are no longer shown.
        scoreViews.clear();
        super.onDestroyView();
    }

    private void populateTables(LayoutInflater inflater) {
        addScoreRows(multiplayerTable, DetailedScore.MULTIPLAYER_SCORES, inflater);
        addScoreRows(teamTable, DetailedScore.TEAM_SCORES, inflater);
        addScoreRows(generalTable, DetailedScore.GENERAL_SCORES, inflater);
        addScoreRows(extraTable, DetailedScore.EXTRA_SCORES, inflater);
        addScoreRows(gameModeTable, DetailedScore.GAME_MODE_SCORES, inflater);
        addScoreRows(gameModeExtraTable, DetailedScore.GAME_MODE_EXTRA_SCORES, inflater);
    }

    private void addScoreRows(TableLayout targetTable, DetailedScore[] detailedScores, LayoutInflater inflater) {
        for (DetailedScore detailedScore : detailedScores) {
            // Passing false gives the row the table's layout params but leaves the adding to
            // addView below.
            View row = inflater.inflate(R.layout.score_row, targetTable, false);
            ((TextView) ButterKnife.findById(row, R.id.label)).setText(detailedScore.label);
            TextView value = ButterKnife.findById(row, R.id.value);
            // the score definition travels with its value view so it can be formatted later
            value.setTag(detailedScore);
            scoreViews.add(value);
            targetTable.addView(row);
        }
    }

    private void updateScores(final GeneralStats generalStats) {
        for (TextView scoreView : scoreViews) {
            DetailedScore detailedScore = (DetailedScore) scoreView.getTag();
            scoreView.setText(detailedScore.formatValue(generalStats));
        }
    }

    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> itemMap) {
        FragmentActivity activity = getActivity();
        if (!viewCreated || activity == null) {
            return;
        }
        final DetailedRoot root = (DetailedRoot) itemMap.get(StatsItem.DETAILED_STATS);
        // If the payload carries no general stats, nothing is updated and the value views keep
        // their layout text.
        if (root.data == null || root.data.generalStats == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the view can be destroyed between posting the runnable and
                // running it.
                if (viewCreated) {
                    updateScores(root.data.generalStats);
                }
            }
        });
    }
}
