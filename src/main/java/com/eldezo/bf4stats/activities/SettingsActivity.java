/*
 * Shows the preference screen loaded from R.xml.settings and reacts to preference changes.
 * onCreate injects licenseManager through App, loads the XML, registers the activity as a
 * shared-preference listener and then sets up the tabs and about preferences. onDestroy
 * unregisters the listener. A change to UPDATE_FREQ_KEY registers the alarm again. A change to
 * LANGUAGE shows a notice dialog and reapplies the locale.
 */
package com.eldezo.bf4stats.activities;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.eldezo.bf4stats.AlarmRegister;
import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.managers.LicenseManager;
import com.eldezo.bf4stats.misc.Misc;

import javax.inject.Inject;

public class SettingsActivity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    LicenseManager licenseManager;

    int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills licenseManager, which VIPValidateTask later uses from the about preference's tenth
        // click.
        App.injectObject(this);
        addPreferencesFromResource(R.xml.settings);
        registerPreferenceListener();
        setupPreferences();
    }

    @SuppressWarnings("deprecation")
    private void setupPreferences() {
        Preference tabsPreference = findPreference("tabs_config");
        // Without a license, the tabs preference is disabled and drawn as disabled, so it cannot
        // be clicked.
        if (App.isLicensed()) {
            tabsPreference.setOnPreferenceClickListener(new SettingsActivity$1(this));
        } else {
            tabsPreference.setEnabled(false);
            tabsPreference.setShouldDisableView(true);
        }

        Preference button = findPreference("about_button");
        button.setOnPreferenceClickListener(new SettingsActivity$2(this));
        // The about preference shows the app version name as its summary.
        button.setSummary(Misc.getVersionName());
    }

    private void registerPreferenceListener() {
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only these two keys trigger an action; other preference changes are ignored here.
        if (key.equals("UPDATE_FREQ_KEY")) {
            AlarmRegister.registerAlarm(getApplicationContext());
        } else if (key.equals("LANGUAGE")) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notice)
                    .setMessage(R.string.language_change)
                    .setPositiveButton(R.string.ok, null)
                    .create().show();
            App.getInstance().applyLocale(new Configuration());
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so later preference changes no longer call into
        // this destroyed activity.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

}
