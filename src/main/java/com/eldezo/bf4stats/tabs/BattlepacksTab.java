/*
 * Shows a player's battlepacks: a header with up to three upcoming rank packs and three upcoming
 * weapon packs, above a list of owned packs. onCreateView inflates the list and header and wraps
 * the six slots in holders. onActivityCreated builds the adapter and requests the persona's
 * battlepack data. onItemsLoaded binds the header on the UI thread and gives the same data to the
 * adapter. onDestroyView unregisters the callback and drops the view references.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.entities.battlepacks.BattlepackRoot;
import com.eldezo.bf4stats.entities.battlepacks.Rankpack;
import com.eldezo.bf4stats.entities.battlepacks.WeaponProgress;
import com.eldezo.bf4stats.entities.battlepacks.Weaponpack;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BattlepacksTab extends InjectedFragment implements ItemLoaderManager.LoaderCallback {

    BattlepacksTab$HeaderViewHolder headerHolder;
    BattlepacksTab$UpcomingViewHolder rankHolder1, rankHolder2, rankHolder3;
    BattlepacksTab$UpcomingViewHolder weaponHolder1, weaponHolder2, weaponHolder3;
    BattlepacksTab$BattlepacksAdapter adapter;

    @Inject KnowledgeBase knowledgeBase;
    @Inject ImageManager imageManager;
    @Inject ItemLoaderManager itemLoaderManager;

    ListView listView;

    /**
     * Volatile because onItemsLoaded can read it off the UI thread; it is true only between
     * onCreateView and onDestroyView.
     */
    volatile boolean viewCreated = false;

    public static BattlepacksTab newInstance(Persona persona) {
        BattlepacksTab f = new BattlepacksTab();
        Bundle args = new Bundle();
        // The persona is kept in the arguments bundle, which the framework restores when it
        // recreates the fragment, so onActivityCreated can read it back.
        PersonaUtil.putPersona(persona, args);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_battlepacks_list, container, false);

        ButterKnife.inject(this, v);

        // Inflated with the list as parent for its layout parameters but not attached.
        // addHeaderView with isSelectable false makes it a non-clickable first row, added here
        // before onActivityCreated sets the adapter.
        View headerView = inflater.inflate(R.layout.fragment_battlepacks_tab, listView, false);
        headerHolder = new BattlepacksTab$HeaderViewHolder(headerView);
        listView.addHeaderView(headerView, null, false);

        rankHolder1 = new BattlepacksTab$UpcomingViewHolder(headerHolder.rankView1);
        rankHolder2 = new BattlepacksTab$UpcomingViewHolder(headerHolder.rankView2);
        rankHolder3 = new BattlepacksTab$UpcomingViewHolder(headerHolder.rankView3);
        weaponHolder1 = new BattlepacksTab$UpcomingViewHolder(headerHolder.weaponView1);
        weaponHolder2 = new BattlepacksTab$UpcomingViewHolder(headerHolder.weaponView2);
        weaponHolder3 = new BattlepacksTab$UpcomingViewHolder(headerHolder.weaponView3);

        viewCreated = true;
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new BattlepacksTab$BattlepacksAdapter(this);
        listView.setAdapter(adapter);

        Persona persona = PersonaUtil.getPersona(getArguments());
        // Requested only after the adapter exists, because onItemsLoaded passes results to it.
        itemLoaderManager.requestItems(this, persona, StatsItem.BATTLEPACKS);
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that a bind already posted to the UI thread skips its work; removing
        // the callback then stops new results.
        viewCreated = false;
        itemLoaderManager.removeCallback(this);
        adapter.refresh();
        // Nulls listView; the holders and adapter are dropped below so nothing keeps the destroyed
        // views alive.
        ButterKnife.reset(this);

        headerHolder = null;
        rankHolder1 = null;
        rankHolder2 = null;
        rankHolder3 = null;
        weaponHolder1 = null;
        weaponHolder2 = null;
        weaponHolder3 = null;
        adapter = null;
        super.onDestroyView();
    }

    private void bindBattlepacks(final BattlepackRoot battlepackRoot) {

        List<Rankpack> rankpacks = battlepackRoot.data.upcomingRankPacks;
        List<Weaponpack> weaponpacks = battlepackRoot.data.upcomingWeaponPacks;

        // Only the first three packs of each list are shown. Missing slots get null and are
        // hidden, so with two upcoming rank packs rankView3 becomes invisible.
        int r = rankpacks.size();
        int w = weaponpacks.size();

        bindRankPack(r > 0 ? rankpacks.get(0) : null, headerHolder.rankView1, rankHolder1, battlepackRoot.data.currentscore);
        bindRankPack(r > 1 ? rankpacks.get(1) : null, headerHolder.rankView2, rankHolder2, battlepackRoot.data.currentscore);
        bindRankPack(r > 2 ? rankpacks.get(2) : null, headerHolder.rankView3, rankHolder3, battlepackRoot.data.currentscore);

        bindWeaponPack(w > 0 ? weaponpacks.get(0) : null, headerHolder.weaponView1, weaponHolder1);
        bindWeaponPack(w > 1 ? weaponpacks.get(1) : null, headerHolder.weaponView2, weaponHolder2);
        bindWeaponPack(w > 2 ? weaponpacks.get(2) : null, headerHolder.weaponView3, weaponHolder3);
    }

    private void bindWeaponPack(Weaponpack weaponpack, LinearLayout packView, BattlepacksTab$UpcomingViewHolder holder) {
        if (weaponpack != null) {
            packView.setVisibility(View.VISIBLE);

            WeaponProgress weapon = weaponpack.weapon;
            holder.typeView.setText(knowledgeBase.getLocalized(weapon.nameSID));
            holder.progressBar.setProgress(weapon.completionPercentage);
            // The remaining count is valueNeeded minus actualValue, so 100 needed and 62 done
            // shows 38.
            holder.progressTextView.setText(String.format(getString(R.string.num_left), weapon.valueNeeded - weapon.actualValue));
            String iconpath = weaponpack.battlepack.imageConfig.versions.get("mediumns").path;
            imageManager.loadProfileImage(iconpath, true, holder.imageView);
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so the other slots stay in place.
            packView.setVisibility(View.INVISIBLE);
        }
    }

    private void bindRankPack(Rankpack rankpack, LinearLayout packView, BattlepacksTab$UpcomingViewHolder holder, int currentscore) {
        if (rankpack != null) {
            packView.setVisibility(View.VISIBLE);

            // Progress within the current step. With currentscore 1500, prevPointsNeeded 1000 and
            // deltaPointsNeeded 2000 this is 100 * 500 / 2000 = 25, and with pointsNeeded 3000 the
            // text shows 1500 points left. The cast truncates the float toward zero.
            int progressPercent = (int) (100.0F * (currentscore - rankpack.prevPointsNeeded) / rankpack.deltaPointsNeeded);
            int pointsToGoAway = rankpack.pointsNeeded - currentscore;
            String iconpath = rankpack.battlepack.imageConfig.versions.get("mediumns").path;
            holder.typeView.setText(String.format(getString(R.string.rank_num), rankpack.rank));
            holder.progressBar.setProgress(progressPercent);
            holder.progressTextView.setText(String.format(getString(R.string.points_left), Misc.formatNumber(pointsToGoAway)));
            imageManager.loadProfileImage(iconpath, true, holder.imageView);
        } else {
            packView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> data) {
        FragmentActivity activity = getActivity();
        // Results are skipped when no view exists or the fragment is detached.
        if (viewCreated && activity != null) {
            final BattlepackRoot battlepackRoot = (BattlepackRoot) data.get(StatsItem.BATTLEPACKS);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the view can be destroyed between posting and running.
                    if (viewCreated) {
                        bindBattlepacks(battlepackRoot);
                    }
                }
            });

            // The adapter receives the same root to rebuild its list of owned packs.
            adapter.loadItems(battlepackRoot);
        }
    }
}
