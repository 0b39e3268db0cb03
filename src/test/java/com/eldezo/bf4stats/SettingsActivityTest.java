/*
 * Opens settings from the main menu, unlicensed and with one saved player, then changes one
 * preference per test and checks its effect elsewhere. The effects covered are the update alarm,
 * rank names in the main list, image loading on the overview tab, and the about entry with its
 * hidden licence check.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.eldezo.bf4stats.activities.MainActivity;
import com.eldezo.bf4stats.activities.SettingsActivity;
import com.eldezo.bf4stats.misc.Settings;
import com.eldezo.bf4stats.tabs.OverviewTab;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** SettingsActivity opened from MainActivity's menu, unlicensed. */
public class SettingsActivityTest extends AppTestSupport {

    /**
     * Kept so tests can check that a settings change reaches screens already shown in main.
     */
    private MainActivity main;
    private SettingsActivity settings;

    @Before
    public void openSettings() throws Exception {
        savedPlayer("echo", 0);
        main = mainActivity();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        settings = nextActivity(main, SettingsActivity.class).get();
        // Idles so the preference screen is built before findPreference is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateFrequencyRearmsTheAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ListPreference frequency = (ListPreference) settings.findPreference("UPDATE_FREQ_KEY");
        // "3600000" ms equals INTERVAL_HOUR; setting "0" then leaves no alarm scheduled.
        frequency.setValue("3600000");
        assertEquals(AlarmManager.INTERVAL_HOUR, alarms.peekNextScheduledAlarm().interval);
        frequency.setValue("0");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void languageShowsNoticeAndSwitchesKnowledgeBaseNames() {
        ((ListPreference) settings.findPreference("LANGUAGE")).setValue("de");
        // German shows a notice dialog and renames the rank already listed in main, Lieutenant
        // becoming Leutnant.
        assertEquals(app().getString(R.string.language_change), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ListView players = (ListView) main.findViewById(R.id.list_view);
        assertEquals("Leutnant", text(row(players, 0), R.id.fragment_player_bar_rank));
    }

    @Test
    public void imagePolicyNeverKeepsImagesFromLoading() throws Exception {
        ((ListPreference) settings.findPreference("IMAGE_DOWNLOAD_TYPE")).setValue("never");
        View overview = page(openPlayer(main, 0), Tab.OVERVIEW.ordinal(), OverviewTab.class).getView();
        // With "never", the dogtag view on the overview tab gets no image.
        assertNull(loadedImage((ImageView) overview.findViewById(R.id.basic_dogtag)));
    }

    @Test
    public void aboutShowsVersionAndTenTapsRunRefusedVipCheck() throws Exception {
        // The about entry shows version 1.0, and tab configuration stays disabled without a
        // licence.
        assertEquals("1.0", settings.findPreference("about_button").getSummary());
        assertFalse(settings.findPreference("tabs_config").isEnabled());
        // The check runs with a Google account present on the device.
        shadowOf(AccountManager.get(app())).addAccount(new Account("player@example.com", "com.google"));

        // Position 5 is the about entry; the tenth tap toasts "10", and after pending work a ":("
        // toast follows, with no licence and no valid VIP stored.
        for (int i = 0; i < 10; i++) {
            settings.getListView().performItemClick(null, 5, 0);
        }
        assertEquals("10", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(":(", ShadowToast.getTextOfLatestToast());
        assertFalse(App.isLicensed());
        assertFalse(new Settings(app()).isValidVip());
    }
}
