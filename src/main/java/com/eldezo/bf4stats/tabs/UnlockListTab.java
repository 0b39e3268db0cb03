/*
 * Fragment tab that lists a persona's weapon, vehicle and kit unlocks with their progress. Dagger
 * injects its managers. The persona travels in the arguments bundle. Once the activity exists, the
 * tab creates the adapter and asks ItemLoaderManager for the three item groups. The loaded groups
 * come back through onItemsLoaded, which builds UnlockItems and swaps them into the adapter on the
 * UI thread. The viewActive flag, together with removing the callback in onDestroyView, keeps late
 * results from touching a destroyed view. Tapping a row opens weapon details or an info dialog.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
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
import com.eldezo.bf4stats.dialogs.ItemInfoDialog;
import com.eldezo.bf4stats.dialogs.WeaponDetailsFragment;
import com.eldezo.bf4stats.entities.kits.KitsRoot;
import com.eldezo.bf4stats.entities.vehicles.VehiclesRoot;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager.LoaderCallback;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.misc.PersonaUtil;
import com.eldezo.bf4stats.misc.unlocks.UnlockItem;
import com.eldezo.bf4stats.misc.unlocks.UnlocksUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UnlockListTab extends InjectedFragment implements AdapterView.OnItemClickListener, ItemLoaderManager.LoaderCallback {

    @Inject KnowledgeBase knowledgeBase;
    @Inject ImageManager imageManager;
    @Inject ItemLoaderManager itemLoaderManager;
    @Inject UnlocksUtil unlocksUtil;
    
    /**
     * Set by ButterKnife in onCreateView and cleared by ButterKnife.reset in onDestroyView.
     */
    ListView listView;
    
    /**
     * Exists only between onActivityCreated and onDestroyView.
     */
    UnlockListTab$UnlockAdapter adapter;
    // Written on the UI thread, read by the loader callback
    volatile boolean viewActive = false;
    
    /**
     * The persona is stored in the arguments bundle so that onActivityCreated and onItemClick can
     * read it back.
     */
    public static UnlockListTab newInstance(Persona persona) {
        UnlockListTab tab = new UnlockListTab();
        Bundle args = new Bundle();
        PersonaUtil.putPersona(persona, args);
        tab.setArguments(args);
        return tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.inject(this, rootView);
        viewActive = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Built here rather than in onCreateView because its header controller needs getView(),
        // which is non-null only after onCreateView returns.
        adapter = new UnlockListTab$UnlockAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        Persona persona = PersonaUtil.getPersona(getArguments());
        // The result arrives later through onItemsLoaded on this callback.
        itemLoaderManager.requestItems(this, persona, StatsItem.WEAPONS, StatsItem.VEHICLES, StatsItem.KITITEMS);
    }
    
    @Override
    public void onDestroyView() {
        // The flag is cleared before the adapter is nulled, so a queued UI runnable that checks it
        // skips the swap instead of using a null adapter.
        viewActive = false;
        itemLoaderManager.removeCallback(this);
        adapter.release();
        adapter = null;
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String slug = adapter.getUnlockItem(position).slug;
        Persona persona = PersonaUtil.getPersona(getArguments());
        
        // Weapons open a details fragment added over the activity's almost_main container. Any
        // other slug gets an info dialog shown in the child fragment manager.
        if (knowledgeBase.hasWeapon(slug)) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            Fragment dialog = WeaponDetailsFragment.newInstance(persona, slug);

            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.almost_main, dialog);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(null);
            ft.commit();
        } else {
            FragmentManager childFm = getChildFragmentManager();
            FragmentTransaction ft = childFm.beginTransaction();
            // Any dialog already tagged "dialog" is removed in the same transaction, so at most
            // one info dialog is shown.
            Fragment dialog = childFm.findFragmentByTag("dialog");
            if (dialog != null) {
                ft.remove(dialog);
            }
            ft.addToBackStack(null);
            ItemInfoDialog.newInstance(slug).show(ft, "dialog");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onItemsLoaded(Persona persona, Map<StatsItem, Object> items) {
        final FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached, and viewActive is false after
        // onDestroyView; either one drops the result.
        if (viewActive && activity != null) {
            WeaponsRoot weaponsRoot = (WeaponsRoot) items.get(StatsItem.WEAPONS);
            VehiclesRoot vehiclesRoot = (VehiclesRoot) items.get(StatsItem.VEHICLES);
            KitsRoot kitsRoot = (KitsRoot) items.get(StatsItem.KITITEMS);
            
            // The list is built before posting, so only the swap into the adapter runs on the UI
            // thread.
            final List<UnlockItem> unlockItems = new ArrayList<>();
            // Each helper appends to the same list with the same "mobile" and false arguments, so
            // the final list holds weapon unlocks, then vehicle unlocks, then kit unlocks.
            unlocksUtil.addWeaponUnlocks(weaponsRoot.data, unlockItems, "mobile", false);
            unlocksUtil.addVehicleUnlocks(vehiclesRoot.data, unlockItems, "mobile", false);
            unlocksUtil.addKitUnlocks(kitsRoot.data, unlockItems, "mobile", false);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the view can be destroyed between posting and running,
                    // which would leave adapter null.
                    if (viewActive) {
                        adapter.items.clear();
                        adapter.items.addAll(unlockItems);
                        // The header controller receives the refilled list, which it shares with
                        // the adapter.
                        adapter.headerController.refresh();
                    }
                }
            });
        }
    }
}
