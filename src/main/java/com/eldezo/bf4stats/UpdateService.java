package com.eldezo.bf4stats;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.eldezo.bf4stats.managers.StatsManager;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.Settings;

/**
 * Started by the alarm that AlarmRegister arms. Updates every saved player on the service's worker
 * thread, within the player-update policy, and stops when done.
 */
public class UpdateService extends IntentService {

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Settings settings = new Settings(this);
        if (Misc.shouldDownload(settings.getPlayerUpdatePolicy()) && settings.shouldUpdate()) {
            try {
                App.getObject(StatsManager.class).updateAllPlayers();
            } catch (InterruptedException | BattlelogException e) {
                Log.e("BF4STATS", "Player update failed", e);
            }
        }
    }
}
