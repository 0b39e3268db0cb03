/*
 * Shows the details of one vehicle for a persona. newInstance stores the vehicle guid and the
 * persona in the arguments. onCreateView inflates and binds the views, fills in the name,
 * description and image from the knowledge base, then asks the item loader for the persona's
 * vehicle stats. When onItemsLoaded fires, the stats are bound on the UI thread to the service
 * star, kill and unlock views. The volatile viewReady flag is true only between view creation and
 * onDestroyView, and it gates every stats bind.
 */
package com.eldezo.bf4stats.dialogs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedFragment;
import com.eldezo.bf4stats.entities.kb.ItemInfo;
import com.eldezo.bf4stats.entities.misc.Unlock;
import com.eldezo.bf4stats.entities.vehicles.VehicleStats;
import com.eldezo.bf4stats.entities.vehicles.VehiclesData;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.viewholders.UnlockViewHolder;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class VehicleDetailsFragment extends InjectedFragment implements ItemLoaderManager.LoaderCallback {
    // Views bound by VehicleDetailsFragment$$ViewInjector
    TextView vehicleNameView;
    TextView vehicleDescView;
    ImageView vehicleImageView;

    TextView serviceStarCountView;
    ProgressBar serviceStarProgressBar;
    TextView serviceStarPercentView;
    TextView serviceStarProgressTextView;

    TextView killsView;
    TextView killminsView;
    TextView timeusedView;
    TextView destroyedView;

    LinearLayout unlocksContainer;

    /**
     * Holds one holder per inflated unlock row, in the same order as the vehicle's unlock list,
     * and is cleared with the views so a recreated view builds fresh rows.
     */
    private final ArrayList<UnlockViewHolder> unlockHolders = new ArrayList<UnlockViewHolder>();

    @Inject ImageManager imageManager;
    @Inject KnowledgeBase knowledgeBase;
    @Inject ItemLoaderManager itemLoaderManager;
    /**
     * Read in onItemsLoaded, which hands its work to the UI thread with runOnUiThread, and written
     * when the view is created and destroyed.
     */
    volatile boolean viewReady = false;

    public static VehicleDetailsFragment newInstance(Persona persona, String guid) {
        VehicleDetailsFragment frag = new VehicleDetailsFragment();
        Bundle data = new Bundle();
        data.putString("guid", guid);
        // The persona travels in the same bundle and is read back with PersonaUtil.getPersona when
        // the stats are requested.
        PersonaUtil.putPersona(persona, data);
        frag.setArguments(data);
        return frag;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_details_vehicle, container, false);
        ButterKnife.inject(this, v);
        // The static info needs only the knowledge base, so it is shown before any stats arrive.
        bindVehicleInfo();
        // Set before requestItems so a callback that fires straight away is not dropped.
        viewReady = true;
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.VEHICLES);
        return v;
    }

    private void bindVehicleInfo()
    {
        String guid = this.getArguments().getString("guid");
        if (guid != null)
        {
            ItemInfo itemInfo =  knowledgeBase.getItemInfo(guid);
            vehicleNameView.setText(itemInfo.name);
            vehicleDescView.setText(itemInfo.desc);

            String vehicleImage = knowledgeBase.getImagePath(guid, "squarelarge", true);
            // The squarelarge image is preferred and is loaded through loadCroppedImage. When that
            // path is empty, the mobile image is loaded uncropped instead.
            if (!vehicleImage.isEmpty()) {
                imageManager.loadCroppedImage(vehicleImage, true, vehicleImageView, 150, 256, 0, 53);
            } else {
                vehicleImage = knowledgeBase.getImagePath(guid, "mobile", true);
                imageManager.loadProfileImage(vehicleImage, true, vehicleImageView);
            }
        }
    }
    @Override public void onStart()
    {
        super.onStart();
        // Casts the host to ActionBarActivity and enables up navigation on every start.
        ActionBarActivity activity = (ActionBarActivity) getActivity();
        ActionBar ab = activity.getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared and the callback unregistered before the views are reset, so neither
        // a pending runnable nor a later callback binds into nulled fields.
        viewReady = false;
        itemLoaderManager.removeCallback(this);

        ButterKnife.reset(this);
        // The recreated container starts empty, so bindUnlocks will inflate new rows and add new
        // holders.
        unlockHolders.clear();
        super.onDestroyView();
    }

    private void bindVehicleStats(VehiclesData data)
    {
        String guid = this.getArguments().getString("guid");
        if (guid != null) {
            VehicleStats stats = data.findVehicleFromGuid(guid);

            bindServiceStars(stats);
            bindUnlocks(stats);

            killsView.setText(Misc.formatNumber(stats.kills));
            killminsView.setText(Misc.formatDecimal(stats.killsPerMinute()));
            timeusedView.setText(Misc.formatDuration(stats.timeIn));
            destroyedView.setText(Misc.formatNumber(stats.destroyXinY));
        }
    }

    private void bindUnlocks(VehicleStats stats) {
        // Rows are inflated only on the first bind, when the container has no children; later
        // binds reuse the holders by index. For example, with three unlocks the first call adds
        // three rows and three holders, and a second call only refreshes their text, progress and
        // images.
        if (unlocksContainer.getChildCount() == 0)
        {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            for (int i=0; i<stats.unlocks.size(); i++) {
                View child = inflater.inflate(R.layout.item_unlock, unlocksContainer, false);
                UnlockViewHolder r = new UnlockViewHolder(child);
                unlocksContainer.addView(child);
                unlockHolders.add(r);
            }
        }
        for (int i=0; i<stats.unlocks.size(); i++) {
            Unlock unlock = stats.unlocks.get(i);
            UnlockViewHolder r = unlockHolders.get(i);
            ItemInfo itemInfo = knowledgeBase.getItemInfo(unlock.guid);
            String imagePath = knowledgeBase.getImagePath(unlock.guid,"mobile",false);

            r.unlockName.setText(itemInfo.name);
            r.unlockDesc.setText(itemInfo.desc);
            int completion = unlock.unlockedBy.completion;
            r.unlockProgressBar.setProgress(completion);
            r.unlockProgressPercentView.setText(completion + "%");
            // Shows the actual value over the needed value, such as 12 / 50 for 12 of 50.
            r.unlockProgressTextView.setText(String.format("%d / %d", unlock.unlockedBy.actualValue, unlock.unlockedBy.valueNeeded));
            imageManager.loadProfileImage(imagePath, true, r.unlockImage);
        }
    }

    private void bindServiceStars(VehicleStats stats) {
        int progress = stats.serviceStarsProgress;
        int count = stats.serviceStars;

        // Service star progress is treated as a percentage of 100. With 2 stars and progress 40,
        // this shows x2, fills the bar to 40, and shows 40% and 40 / 100.
        serviceStarCountView.setText("x"+count);
        serviceStarProgressBar.setProgress(progress);
        serviceStarPercentView.setText(progress+"%");
        serviceStarProgressTextView.setText(String.format("%d / %d", progress, 100));
    }

    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> statsItemObjectMap) {
        final FragmentActivity activity = getActivity();
        // Drops the result when the view is gone or the fragment has no activity.
        if (viewReady && activity != null) {
            final VehiclesRoot root = (VehiclesRoot) statsItemObjectMap.get(StatsItem.VEHICLES);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread because the view may be destroyed between
                    // posting the runnable and running it.
                    if (viewReady) {
                        bindVehicleStats(root.data);
                    }
                }
            });
        }
    }


}
