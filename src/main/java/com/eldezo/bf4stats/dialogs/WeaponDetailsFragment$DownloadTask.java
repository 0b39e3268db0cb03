/*
 * Downloads and shows a weapon's accessory unlocks without blocking the UI thread. doInBackground
 * fetches the stats through the fragment's service, checks the response and parses it with
 * Jackson, turning any failure into a logged null; onPostExecute then fills both accessory grids
 * on the UI thread from one list split by two adapters. The fragment starts it in onCreateView and
 * cancels it in onDestroyView.
 */
package com.eldezo.bf4stats.dialogs;

import android.os.AsyncTask;
import android.util.Log;

import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.misc.Unlock;
import com.eldezo.bf4stats.entities.weaponsacc.WeaponsAccessoryRoot;
import com.eldezo.bf4stats.misc.JsonResponse;

import java.util.List;

class WeaponDetailsFragment$DownloadTask extends AsyncTask<Void, Void, WeaponsAccessoryRoot> {
    private final Player player;
    private final String weaponGuid;
    final WeaponDetailsFragment fragment;

    WeaponDetailsFragment$DownloadTask(WeaponDetailsFragment fragment, Player player, String weaponGuid) {
        this.fragment = fragment;
        this.player = player;
        this.weaponGuid = weaponGuid;
    }

    protected WeaponsAccessoryRoot fetchAccessories(Void... voids) {
        try {
            JsonResponse response = this.fragment.battlelogService.getWeaponAccessoriesStats(this.player, this.weaponGuid);
            // Validation comes before parsing so a rejected response goes straight to the catch
            // block and yields null.
            response.validate();
            return this.fragment.objectMapper.readValue(response.data, WeaponsAccessoryRoot.class);
        } catch (Exception e) {
            Log.e("BF4STATS", "Failed to download weapon accessories for " + this.weaponGuid, e);
        }
        return null;
    }

    protected void applyAccessories(WeaponsAccessoryRoot root) {
        // The view may have been destroyed while the download ran, so the flag is checked before
        // touching the grids; a null root, data or unlock list leaves both grids as they were.
        if (!this.fragment.viewActive || !hasUnlocks(root)) {
            return;
        }
        List<Unlock> allUnlocks = root.data.statsItemUnlocks;

        WeaponDetailsFragment$BattlepackAccessoryAdapter adapter = new WeaponDetailsFragment$BattlepackAccessoryAdapter(this.fragment, allUnlocks, false);
        this.fragment.accessoryGrid.setAdapter(adapter);
        this.fragment.accessoryGrid.setExpanded(true);

        WeaponDetailsFragment$BattlepackAccessoryAdapter battlepackAdapter = new WeaponDetailsFragment$BattlepackAccessoryAdapter(this.fragment, allUnlocks, true);
        this.fragment.battlepackAccessoryGrid.setAdapter(battlepackAdapter);
        this.fragment.battlepackAccessoryGrid.setExpanded(true);
    }

    private boolean hasUnlocks(WeaponsAccessoryRoot root) {
        return (root != null) && (root.data != null) && (root.data.statsItemUnlocks != null);
    }

    @Override
    protected void onPostExecute(WeaponsAccessoryRoot root)
    {
        applyAccessories(root);
    }

    @Override
    protected WeaponsAccessoryRoot doInBackground(Void... voids) {
        return fetchAccessories(voids);
    }
}
