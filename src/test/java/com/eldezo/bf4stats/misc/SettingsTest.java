/*
 * Checks how Settings reads values from the default shared preferences, which the test writes
 * directly by key. The fields share one application context, so Settings sees each commit at once.
 * The tests cover the language locale, the two download policies, the update interval, and the
 * stored tab layout.
 */
package com.eldezo.bf4stats.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eldezo.bf4stats.Localization;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.Tab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private final Settings settings = new Settings(context);

    @Test
    public void everyLanguageChoiceGivesItsOwnLocalization() {
        // No stored language gives a null locale, and so does the first language value.
        assertNull(settings.getLocale());
        String[] values = context.getResources().getStringArray(R.array.language_values);
        prefs.edit().putString("LANGUAGE", values[0]).commit();
        assertNull(settings.getLocale());
        Set<String> matched = new HashSet<String>();
        // Every other language value must match a different Localization, and together they cover
        // all of them.
        for (int i = 1; i < values.length; i++) {
            prefs.edit().putString("LANGUAGE", values[i]).commit();
            matched.add(Localization.matchLocale(settings.getLocale()));
        }
        assertEquals(Localization.values().length, matched.size());
        // A language with a region is split into language pt and country BR.
        prefs.edit().putString("LANGUAGE", "pt-BR").commit();
        assertEquals(new Locale("pt", "BR"), settings.getLocale());
    }

    @Test
    public void storedDownloadValuesGiveTheirPolicies() {
        String[] values = context.getResources().getStringArray(R.array.download_policy_values);
        // Values in array order map to ALWAYS, WIFI_ONLY and NEVER, for images and for player
        // updates alike.
        DownloadPolicy[] expected = {DownloadPolicy.ALWAYS, DownloadPolicy.WIFI_ONLY, DownloadPolicy.NEVER};
        for (int i = 0; i < expected.length; i++) {
            prefs.edit().putString("IMAGE_DOWNLOAD_TYPE", values[i]).putString("PLAYER_UPDATE_TYPE", values[i]).commit();
            assertEquals(expected[i], settings.getImageDownloadPolicy());
            assertEquals(expected[i], settings.getPlayerUpdatePolicy());
        }
        // An unrecognized value falls back to ALWAYS.
        prefs.edit().putString("PLAYER_UPDATE_TYPE", "sometimes").commit();
        assertEquals(DownloadPolicy.ALWAYS, settings.getPlayerUpdatePolicy());
    }

    @Test
    public void updateDueTwentyMinutesAfterLastAndFutureTimeIsReset() {
        // Right after saving, no update is due.
        settings.saveLastUpdate();
        assertFalse(settings.shouldUpdate());
        long minute = 60 * 1000L;
        // 19 minutes ago is not yet due; 21 minutes ago is.
        prefs.edit().putLong("LAST_UPDATE", System.currentTimeMillis() - 19 * minute).commit();
        assertFalse(settings.shouldUpdate());
        prefs.edit().putLong("LAST_UPDATE", System.currentTimeMillis() - 21 * minute).commit();
        assertTrue(settings.shouldUpdate());
        // A time an hour in the future counts as due once; that call resets the stored time, so
        // the next call is not due.
        prefs.edit().putLong("LAST_UPDATE", System.currentTimeMillis() + 60 * minute).commit();
        assertTrue(settings.shouldUpdate());
        assertFalse(settings.shouldUpdate());
    }

    @Test
    public void tabConfigurationIsStoredAndUnknownTabSkipped() {
        // The default layout shows every tab in declaration order.
        assertEquals(Arrays.asList(Tab.values()), settings.getTabConfiguration().getVisibleTabs());
        List<Tab> visible = new ArrayList<Tab>(Arrays.asList(Tab.values()));
        visible.remove(Tab.AWARDS);
        Collections.reverse(visible);
        // A reversed order with AWARDS hidden must survive a save and load unchanged.
        settings.saveTabConfiguration(new TabConfiguration(new ArrayList<Tab>(visible), new ArrayList<Tab>(Arrays.asList(Tab.AWARDS))));
        TabConfiguration loaded = settings.getTabConfiguration();
        assertEquals(visible, loaded.getVisibleTabs());
        assertEquals(Arrays.asList(Tab.AWARDS), loaded.getHiddenTabs());

        // Raising the hidden count to 2, with entry 1 set to DOGTAGS, adds nothing to the hidden
        // list, so that entry is skipped.
        prefs.edit().putInt("TAB_CONFIG:DISABLED", 2).putString("TAB_CONFIG:DISABLED:1", "DOGTAGS").commit();
        assertEquals(Arrays.asList(Tab.AWARDS), settings.getTabConfiguration().getHiddenTabs());
        // A count of 3 with no entry 2 stored makes loading throw IllegalStateException.
        prefs.edit().putInt("TAB_CONFIG:DISABLED", 3).commit();
        try {
            settings.getTabConfiguration();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
