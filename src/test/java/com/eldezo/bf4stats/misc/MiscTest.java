/*
 * Checks the formatting and comparison helpers in Misc, and its download decision for each policy
 * against a shadowed Wi-Fi state.
 */
package com.eldezo.bf4stats.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {

    @Test
    public void formats() {
        // Thousands are grouped with spaces; numbers below 1000 stay ungrouped.
        assertEquals("1 234 567", Misc.formatNumber(1234567));
        assertEquals("123", Misc.formatNumber(123));
        // 360125 seconds is 100 hours, 2 minutes and 5 seconds; the seconds are dropped.
        assertEquals("100H 02M", Misc.formatDuration(100 * 3600 + 125));
        assertEquals("12.5 %", Misc.formatPercent(0.125f));
        assertEquals("3.14", Misc.formatDecimal(3.14159f));
        long seconds = 1400000000L;
        // The input is in seconds, so the expected value multiplies by 1000 and formats in the
        // default time zone.
        assertEquals(new SimpleDateFormat("dd.MM.yy HH:mm").format(new Date(seconds * 1000)), Misc.formatDateTime(seconds));
        assertEquals(new SimpleDateFormat("dd.MM.yy").format(new Date(seconds * 1000)), Misc.formatDate(seconds));
        // Extreme arguments check the sign: Integer.MIN_VALUE minus 1 would overflow to a positive
        // number, and Long.MAX_VALUE minus -1 to a negative one.
        assertEquals(-1, Misc.compareInts(Integer.MIN_VALUE, 1));
        assertEquals(1, Misc.compareLongs(Long.MAX_VALUE, -1));
    }

    @Test
    public void downloadsFollowPolicyAndWifiState() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported disconnected, so only ALWAYS allows a download.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertTrue(Misc.shouldDownload(DownloadPolicy.ALWAYS));
        assertFalse(Misc.shouldDownload(DownloadPolicy.WIFI_ONLY));
        // Once Wi-Fi is connected, WIFI_ONLY allows a download while NEVER still refuses.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Misc.shouldDownload(DownloadPolicy.WIFI_ONLY));
        assertFalse(Misc.shouldDownload(DownloadPolicy.NEVER));
    }
}
