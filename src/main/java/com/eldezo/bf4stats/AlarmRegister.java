/*
 * Schedules or cancels the repeating alarm that starts UpdateService, using the update interval
 * read from Settings. The receiver redoes that scheduling whenever it receives any broadcast, and
 * registerAlarm can also be called directly.
 */
package com.eldezo.bf4stats;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.eldezo.bf4stats.misc.Settings;

public class AlarmRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent incoming) {
        registerAlarm(context);
    }

    public static void registerAlarm(Context context) {
        Settings settings = new Settings(context);
        int updateMillis = settings.getUpdateFrequency();

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent;
        Intent intent = new Intent(context, UpdateService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each call resolve to the same
        // PendingIntent, so a cancel or a new schedule replaces the earlier alarm rather than
        // adding another.
        alarmIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // An interval of 0 switches updates off. Any other value, for example 3600000, fires that
        // many milliseconds from now on the elapsed-realtime clock and then repeats at roughly
        // that spacing.
        if (updateMillis == 0) {
            alarmManager.cancel(alarmIntent);
        } else {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime() + updateMillis, updateMillis, alarmIntent);
        }
        Log.d("BF4STATS", "Alarm registered, freq=" + updateMillis);
    }
}
