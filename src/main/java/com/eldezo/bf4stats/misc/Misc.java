/*
 * Static helpers for comparing numbers, checking connectivity, deciding downloads by policy,
 * reading package version data, and formatting numbers, durations, percentages and epoch-second
 * dates as display strings.
 */
package com.eldezo.bf4stats.misc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eldezo.bf4stats.App;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Utility class like class */
public class Misc {

   private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yy HH:mm");
   private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy");

   private Misc() {
   }

   /**
    * Returns 1, -1 or 0 by direct comparison, which cannot overflow the way a - b can for extreme
    * values.
    */
   public static int compareInts(int a, int b) {
      return a > b ? 1 : (a < b ? -1 : 0);
   }

   public static int compareLongs(long a, long b) {
      return a > b ? 1 : (a < b ? -1 : 0);
   }

   public static boolean isNetworkConnected() {
      Context context = App.getInstance();
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      // A network that is still connecting also counts as connected.
      return info != null && (info.getState() == NetworkInfo.State.CONNECTED || info.getState() == NetworkInfo.State.CONNECTING);
   }

   public static boolean isWifiConnected() {
      Context context = App.getInstance();
      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      return info != null && info.isConnectedOrConnecting();
   }

   /**
    * ALWAYS allows the download, WIFI_ONLY allows it only while Wi-Fi is connected or connecting,
    * and any other policy returns false.
    */
   public static boolean shouldDownload(DownloadPolicy policy) {
      return policy == DownloadPolicy.ALWAYS
              || (policy == DownloadPolicy.WIFI_ONLY && isWifiConnected());
   }

   public static String getVersionName() {
      try {
         final Context context = App.getInstance();
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                 context.getPackageName(), 0);
         return packageInfo.versionName;
      } catch (PackageManager.NameNotFoundException e) {
         // The app's own package should always be found, so a failure is turned into an unchecked
         // exception.
         throw new RuntimeException(e);
      }
   }

   public static int getVersionCode() {
      try {
         final Context context = App.getInstance();
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                 context.getPackageName(), 0);
         return packageInfo.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         throw new RuntimeException(e);
      }
   }

   public static boolean isDebuggable(Context context) {
      return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
   }

   /**
    * Treats the value as seconds and uses truncating division: 7384 becomes 123 minutes, leaving 3
    * minutes and 2 hours, so the result is "02H 03M"; leftover seconds are dropped.
    */
   public static String formatDuration(int timePlayed) {
      timePlayed /= 60;
      int min = timePlayed % 60;
      timePlayed /= 60;
      return String.format("%02dH %02dM", timePlayed, min);
   }

   /**
    * Takes a fraction: 0.4567 becomes "45.7 %"; the decimal separator follows the default locale.
    */
   public static String formatPercent(float percent) {
      return String.format("%.1f %%", percent * 100.0f);
   }

   public static String formatDecimal(float v) {
      return String.format("%.2f", v);
   }

   /**
    * Walks the digits from the right and adds a space before every third one, then reverses:
    * "1234567" builds " 765 432 1", which reverses and trims to "1 234 567".
    */
   public static String formatNumber(long v) {
      String nbWithoutSpace = Long.toString(v);
      StringBuffer string = new StringBuffer();
      for (int i = nbWithoutSpace.length() - 1, count = 0; i >= 0; i--, count++) {
         if (count % 3 == 0) {
            string.append(' ');
         }
         string.append(nbWithoutSpace.charAt(i));
      }
      return string.reverse().toString().trim();
   }

   public static String formatDateTime(long date) {
      // Takes epoch seconds, scaled to milliseconds for Date.
      return Misc.dateTimeFormat.format(new Date(date * 1000L));
   }

   /**
    *
    * @param date unix epoch in seconds
    */
   public static String formatDate(long date) {
      return Misc.dateFormat.format(new Date(date * 1000L));
   }

}
