/*
 * Wraps the default SharedPreferences: it reads update and download settings, tracks the last
 * update time, stores the tab order under counted keys, and reads the language, locale and VIP
 * flag.
 */
package com.eldezo.bf4stats.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;

import com.eldezo.bf4stats.Tab;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Settings {

   private final SharedPreferences preferences;

   public Settings(Context context) {
      this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
   }

   /**
    * Time between two automatic updates
    */
   public int getUpdateFrequency() {
      // The value is stored as a string and parsed here, so a non-numeric entry throws
      // NumberFormatException.
      return Integer.parseInt(this.preferences.getString(
              "UPDATE_FREQ_KEY", "7200000"));
   }

   public DownloadPolicy getImageDownloadPolicy() {
      return DownloadPolicy.fromValue(this.preferences.getString(
              "IMAGE_DOWNLOAD_TYPE", "always"));
   }

   public DownloadPolicy getPlayerUpdatePolicy() {
      return DownloadPolicy.fromValue(this.preferences.getString(
              "PLAYER_UPDATE_TYPE", "always"));
   }

   public long getLastUpdate() {
      long lastUpdate = this.preferences.getLong("LAST_UPDATE", 0L);
      // A last update time in the future is reset and reported as outdated.
      if(lastUpdate > System.currentTimeMillis()) {
         // A stored time later than now is replaced with the current time, and this call reports
         // 20 minutes and 1 second ago, so shouldUpdate returns true once.
         saveLastUpdate();
         lastUpdate = System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS * 20 - DateUtils.SECOND_IN_MILLIS;
      }
      return lastUpdate;
   }

   public boolean shouldUpdate() {
      // Updates are due when at least 20 minutes have passed; with no stored time the value 0
      // makes this true.
      return System.currentTimeMillis() - getLastUpdate() >= DateUtils.MINUTE_IN_MILLIS * 20;
   }

   public void saveLastUpdate() {
      SharedPreferences.Editor edit = this.preferences.edit();
      edit.putLong("LAST_UPDATE", System.currentTimeMillis());
      // commit writes synchronously, so the value is saved on return.
      edit.commit();
   }

   public TabConfiguration getTabConfiguration() {
      // Reads each count first, then names stored under "TAB_CONFIG:ENABLED:i" and
      // "TAB_CONFIG:DISABLED:i"; with no saved config both lists come back empty.
      int enabledTabCount = this.preferences.getInt("TAB_CONFIG:ENABLED", 0);
      int disabledTabCount = this.preferences.getInt("TAB_CONFIG:DISABLED", 0);
      List<Tab> enabled = new ArrayList<Tab>();
      List<Tab> disabled = new ArrayList<Tab>();

      for (int i = 0; i < enabledTabCount; i++) {
         String enabledString = this.preferences.getString("TAB_CONFIG:ENABLED:" + i,
                 null);
         if (enabledString == null) {
            throw new IllegalStateException(
                    "Could not find enabled tab for index: " + i);
         }
         // Names that no longer map to a Tab are skipped, while a missing indexed entry throws.
         Tab t = Tab.fromName(enabledString);
         if (t != null) {
            enabled.add(t);
         }
      }
      for (int i = 0; i < disabledTabCount; i++) {
         String disabledString = this.preferences.getString(
                 "TAB_CONFIG:DISABLED:" + i, null);
         if (disabledString == null) {
            throw new IllegalStateException(
                    "Could not find disabled tab for index: " + i);
         }
         Tab d = Tab.fromName(disabledString);
         if (d != null) {
            disabled.add(d);
         }
      }

      return new TabConfiguration(enabled, disabled);
   }

   public void saveTabConfiguration(TabConfiguration t) {
      SharedPreferences.Editor edit = this.preferences.edit();
      List<Tab> enabled = t.getVisibleTabs();
      List<Tab> disabled = t.getHiddenTabs();
      edit.putInt("TAB_CONFIG:ENABLED", enabled.size());
      edit.putInt("TAB_CONFIG:DISABLED", disabled.size());
      // Entries beyond the new counts stay in storage but are never read, because reading stops at
      // the counts.
      for (int i = 0; i < enabled.size(); i++) {
         edit.putString("TAB_CONFIG:ENABLED:" + i, enabled.get(i).name());
      }
      for (int i = 0; i < disabled.size(); i++) {
         edit.putString("TAB_CONFIG:DISABLED:" + i, disabled.get(i).name());
      }
      edit.commit();

   }

   public synchronized String getLanguage() {
      return this.preferences.getString("LANGUAGE", null);
   }

   public synchronized Locale getLocale() {
      String forcedLang = getLanguage();
      Locale forced = null;
      // A null or "default" language gives a null Locale.
      if(forcedLang != null && !forcedLang.equals("default")) {
         // A form like "pt-BR" is split by position into language "pt" and country "BR".
         if (forcedLang.contains("-")) {
            String realLang = forcedLang.substring(0, 2);
            String country = forcedLang.substring(3, 5);
            forced = new Locale(realLang, country);
         } else {
            forced = new Locale(forcedLang);
         }
      }
      return forced;
   }

   public synchronized boolean isValidVip() {
      return this.preferences.getBoolean("VALID_VIP", false);
   }

   /**
    * Only sets the flag; nothing in this class clears it again.
    */
   public synchronized void setValidVip() {
      SharedPreferences.Editor edit = this.preferences.edit();
      edit.putBoolean("VALID_VIP", true);
      edit.commit();
   }

}
