/*
 * Shows one weapon's details for a persona, combining three sources. Static weapon facts come from
 * the knowledge base synchronously in onCreateView; the player's weapon stats arrive later through
 * the item loader callback onItemsLoaded, and accessory unlocks through a background download task
 * that fills the two grids. The volatile viewActive flag is set once the view is bound and cleared
 * first in onDestroyView, and every asynchronous path checks it before writing views, because the
 * view fields are nulled when the view is destroyed. Tapping a grid cell opens an item info dialog
 * for that accessory.
 */
package com.eldezo.bf4stats.dialogs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.BattlelogService;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.entities.kb.WeaponInfo;
import com.eldezo.bf4stats.entities.misc.Unlock;
import com.eldezo.bf4stats.entities.weapons.WeaponStats;
import com.eldezo.bf4stats.entities.weapons.WeaponsData;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.ExpandableHeightGridView;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import javax.inject.Inject;

public class WeaponDetailsFragment extends InjectedFragment implements AdapterView.OnItemClickListener, ItemLoaderManager.LoaderCallback {

    /**
     * Arguments carry the weapon guid under "guid" and the persona through PersonaUtil;
     * onCreateView reads both back, so the fragment must be created here rather than with the bare
     * constructor, which leaves the arguments null.
     */
    public static WeaponDetailsFragment newInstance(Persona persona, String guid) {
        WeaponDetailsFragment fragment = new WeaponDetailsFragment();

        Bundle args = new Bundle();
        args.putString("guid", guid);
        PersonaUtil.putPersona(persona, args);
        fragment.setArguments(args);

        return fragment;
    }

    @InjectView(R.id.weaponNameView) TextView weaponNameView;
    @InjectView(R.id.weaponDescView) TextView weaponDescView;
    @InjectView(R.id.weaponImageView) ImageView weaponImageView;

    @InjectView(R.id.serviceStarCountView) TextView serviceStarCountView;
    @InjectView(R.id.serviceStarProgressBar) ProgressBar serviceStarProgressBar;
    @InjectView(R.id.serviceStarPercentView) TextView serviceStarPercentView;
    @InjectView(R.id.serviceStarProgressTextView) TextView serviceStarProgressTextView;

    @InjectView(R.id.damageProgressBar) ProgressBar damageProgressBar;
    @InjectView(R.id.damageProgressValue) TextView damageProgressValue;
    @InjectView(R.id.damageProgressLabel) TextView damageProgressLabel;

    @InjectView(R.id.accuracyProgressBar) ProgressBar accuracyProgressBar;
    @InjectView(R.id.accuracyProgressValue) TextView accuracyProgressValue;
    @InjectView(R.id.accuracyProgressLabel) TextView accuracyProgressLabel;

    @InjectView(R.id.mobilityProgressBar) ProgressBar mobilityProgressBar;
    @InjectView(R.id.mobilityProgressValue) TextView mobilityProgressValue;
    @InjectView(R.id.mobilityProgressLabel) TextView mobilityProgressLabel;

    @InjectView(R.id.rangeProgressBar) ProgressBar rangeProgressBar;
    @InjectView(R.id.rangeProgressValue) TextView rangeProgressValue;
    @InjectView(R.id.rangeProgressLabel) TextView rangeProgressLabel;

    @InjectView(R.id.handlingProgressBar) ProgressBar handlingProgressBar;
    @InjectView(R.id.handlingProgressValue) TextView handlingProgressValue;
    @InjectView(R.id.handlingProgressLabel) TextView handlingProgressLabel;

    @InjectView(R.id.rofProgressBar) ProgressBar rofProgressBar;
    @InjectView(R.id.rofProgressValue) TextView rofProgressValue;
    @InjectView(R.id.rofProgressLabel) TextView rofProgressLabel;

    @InjectView(R.id.fireModeView) TextView fireModeView;
    @InjectView(R.id.fireModesLabel) TextView fireModesLabel;

    @InjectView(R.id.magazineView) TextView magazineView;
    @InjectView(R.id.magazineLabelView) TextView magazineLabelView;

    @InjectView(R.id.killsView) TextView killsView;
    @InjectView(R.id.killminsView) TextView killminsView;
    @InjectView(R.id.accuracyView) TextView accuracyView;
    @InjectView(R.id.headshotsView) TextView headshotsView;
    @InjectView(R.id.hitsView) TextView hitsView;
    @InjectView(R.id.shotsView) TextView shotsView;
    @InjectView(R.id.timeusedView) TextView timeusedView;

    @InjectView(R.id.accessoryGrid) ExpandableHeightGridView accessoryGrid;
    @InjectView(R.id.battlepackAccessoryGrid) ExpandableHeightGridView battlepackAccessoryGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Views must be bound before bindWeaponInfo runs and before the listeners are set, as both
        // use the injected view fields.
        View view = inflater.inflate(R.layout.fragment_weapon_details, container, false);
        ButterKnife.inject(this, view);

        bindWeaponInfo();
        accessoryGrid.setOnItemClickListener(this);
        battlepackAccessoryGrid.setOnItemClickListener(this);
        // The flag is raised before the stats request and the download start, so results that come
        // back quickly are not discarded.
        viewActive = true;

        Persona persona = PersonaUtil.getPersona(getArguments());
        // Results come back through onItemsLoaded, which this fragment implements as the loader
        // callback.
        itemLoaderManager.requestItems(this, persona, StatsItem.WEAPONS);

        // The task reads the player from the database manager and uses the same guid; it is kept
        // so onDestroyView can cancel it.
        task = new WeaponDetailsFragment$DownloadTask(this, databaseManager.getPlayer(persona), getArguments().getString("guid"));
        task.execute((Void) null);
        return view;
    }

    private void bindWeaponInfo() {
        String guid = getArguments().getString("guid");
        // Without a guid nothing is bound and the views keep their layout defaults.
        if (guid == null) return;

        WeaponInfo wi = knowledgeBase.getWeaponInfo(guid);

        weaponNameView.setText(wi.name);
        weaponDescView.setText(wi.desc);

        bindStatBar(wi.statDamage, damageProgressBar, damageProgressValue, damageProgressLabel);
        bindStatBar(wi.statAccuracy, accuracyProgressBar, accuracyProgressValue, accuracyProgressLabel);
        bindStatBar(wi.statMobility, mobilityProgressBar, mobilityProgressValue, mobilityProgressLabel);
        bindStatBar(wi.statRange, rangeProgressBar, rangeProgressValue, rangeProgressLabel);
        bindStatBar(wi.statHandling, handlingProgressBar, handlingProgressValue, handlingProgressLabel);

        String rof = wi.rateOfFire;
        try {
            // Rate of fire is stored as text; on a bar with maximum 1100 a value of 550 fills
            // half. Text that is not an integer hides the whole row.
            int rofInt = Integer.parseInt(rof);
            rofProgressBar.setMax(1100);
            rofProgressBar.setProgress(rofInt);
            rofProgressValue.setText(rof);
        } catch (NumberFormatException e) {
            rofProgressBar.setVisibility(View.GONE);
            rofProgressValue.setVisibility(View.GONE);
            rofProgressLabel.setVisibility(View.GONE);
        }

        // Each enabled mode is followed by a comma and the last comma is removed, so single and
        // auto give "SINGLE,AUTO"; no modes at all hides the value and its label.
        StringBuilder fireModes = new StringBuilder();
        if (wi.fireModeSingle) {
            fireModes.append("SINGLE").append(',');
        }
        if (wi.fireModeBurst) {
            fireModes.append("BURST").append(',');
        }
        if (wi.fireModeAuto) {
            fireModes.append("AUTO").append(',');
        }
        if (fireModes.length() > 0) {
            fireModes.deleteCharAt(fireModes.length() - 1);
            fireModeView.setText(fireModes.toString());
        } else {
            fireModeView.setVisibility(View.GONE);
            fireModesLabel.setVisibility(View.GONE);
        }

        // A size of zero or less hides the magazine row.
        if (wi.magazineSize > 0) {
            magazineView.setText(Integer.toString(wi.magazineSize));
        } else {
            magazineLabelView.setVisibility(View.GONE);
            magazineView.setVisibility(View.GONE);
        }

        // The square large image is preferred and loaded cropped; an empty path falls back to the
        // mobile image loaded uncropped.
        String imagePath = knowledgeBase.getImagePath(guid, "squarelarge", true);
        if (!imagePath.isEmpty()) {
            imageManager.loadCroppedImage(imagePath, true, weaponImageView, 150, 256, 0, 53);
        } else {
            imagePath = knowledgeBase.getImagePath(guid, "mobile", true);
            imageManager.loadProfileImage(imagePath, true, weaponImageView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Assumes the host activity is an ActionBarActivity with a support action bar; the up
        // arrow is shown while this fragment is started.
        ActionBarActivity activity = (ActionBarActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared first so callbacks already posted to the UI thread skip binding,
        // then the loader callback is removed and the download cancelled without interrupting it,
        // and only then are the view fields nulled.
        viewActive = false;
        itemLoaderManager.removeCallback(this);
        task.cancel(false);
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    private void bindStats(WeaponsData data) {
        String guid = getArguments().getString("guid");
        // Same guid guard as bindWeaponInfo; the stats for that guid are looked up in the loaded
        // weapons data.
        if (guid == null) return;

        WeaponStats stats = data.findWeaponFromGuid(guid);
        bindServiceStars(stats);

        killsView.setText(Misc.formatNumber(stats.kills));
        killminsView.setText(Misc.formatDecimal(stats.killsPerMinute()));
        accuracyView.setText(Misc.formatPercent(stats.accuracy));
        headshotsView.setText(Misc.formatNumber(stats.headshots));
        hitsView.setText(Misc.formatNumber(stats.shotsHit));
        shotsView.setText(Misc.formatNumber(stats.shotsFired));
        timeusedView.setText(Misc.formatDuration(stats.timeEquipped));
    }

    private void bindServiceStars(WeaponStats stats) {
        int serviceStarsProgress = stats.serviceStarsProgress;
        int serviceStars = stats.serviceStars;

        // Progress is treated as a percentage toward the next star: 3 stars at 45 progress shows
        // "x3", "45%" and "45 / 100".
        serviceStarCountView.setText("x" + serviceStars);
        serviceStarProgressBar.setProgress(serviceStarsProgress);
        serviceStarPercentView.setText(serviceStarsProgress + "%");
        serviceStarProgressTextView.setText(String.format("%d / %d", serviceStarsProgress, 100));
    }

    /**
     * A stat is a fraction scaled by 100 and truncated, so 0.657 shows 65. The value view
     * receives the number, and the label view is only ever hidden. A value of exactly 0 hides all
     * three views.
     */
    private void bindStatBar(double value, ProgressBar bar, TextView valueView, TextView labelView) {
        if (value == 0) {
            bar.setVisibility(View.GONE);
            valueView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
        } else {
            int progress = (int) (value * 100);
            bar.setProgress(progress);
            valueView.setText(Integer.toString(progress));
        }
    }


    //
    // Item click
    //

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String accessoryGuid;
        // The grids are told apart by identity; both hold Unlock items, so the branches differ
        // only in which adapter is read. Clicks from any other view are ignored.
        if (parent == accessoryGrid) {
            Adapter adapter = accessoryGrid.getAdapter();
            Unlock item = (Unlock) adapter.getItem(position);
            accessoryGuid = item.guid;

        } else if (parent == battlepackAccessoryGrid) {
            Adapter adapter = battlepackAccessoryGrid.getAdapter();
            Unlock item = (Unlock) adapter.getItem(position);
            accessoryGuid = item.guid;

        } else {
            return;
        }

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A dialog already shown under the "dialog" tag is removed in the same transaction, so a
        // second tap replaces the open dialog; adding to the back stack lets the back key reverse
        // the transaction.
        Fragment prev = fm.findFragmentByTag("dialog");
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);
        ItemInfoDialog.newInstance(accessoryGuid).show(ft, "dialog");
    }


    //
    // Receive stats data callback
    //

    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> stats) {
        FragmentActivity activity = getActivity();
        // The callback may arrive after the view or the activity is gone, so both are checked
        // before the result is used.
        if (!viewActive || activity == null) return;
        final WeaponsRoot root = (WeaponsRoot) stats.get(StatsItem.WEAPONS);

        // The loader may call back off the UI thread, so binding is posted; the flag is checked
        // again inside because the view can be destroyed before the Runnable runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (viewActive) bindStats(root.data);
            }
        });
    }

    /**
     * Filled by the injection adapter's injectMembers and read from onCreateView on, so injection
     * must happen before the view is created; the accessory adapter and download task also reach
     * these fields directly.
     */
    @Inject KnowledgeBase knowledgeBase;
    @Inject ImageManager imageManager;
    @Inject ItemLoaderManager itemLoaderManager;
    @Inject ObjectMapper objectMapper;
    @Inject BattlelogService battlelogService;
    @Inject DatabaseManager databaseManager;

    /**
     * Created anew in each onCreateView and cancelled in onDestroyView.
     */
    private WeaponDetailsFragment$DownloadTask task;

    /**
     * Volatile because it is written on the UI thread and read from callbacks that may run on
     * other threads.
     */
    volatile boolean viewActive = false;
}
