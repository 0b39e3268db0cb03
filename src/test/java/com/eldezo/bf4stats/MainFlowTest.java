/*
 * Drives the unlicensed app's main screens through the AppTestSupport helpers. It covers the start
 * screen with a saved player, ads, the update alarm and the update checker; the store link of the
 * update dialog; and search with its three-character minimum, empty results and failures. It also
 * covers adding a player from the results, opening a player's tabs, refresh, removal by long
 * press, and losing the licence on a refusal broadcast. Most steps trigger work and then call
 * settle or idle the main looper before asserting, because results show only after those pending
 * tasks run.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.eldezo.bf4stats.activities.MainActivity;
import com.eldezo.bf4stats.activities.SearchActivity;
import com.eldezo.bf4stats.activities.TabsFragment;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.misc.Settings;
import com.eldezo.bf4stats.misc.TabConfiguration;
import com.eldezo.bf4stats.tabs.WeaponsTab;
import com.eldezo.updatenotifier.UpdateChecker;
import com.google.android.gms.ads.AdView;
import com.manuelpeinado.refreshactionitem.RefreshActionItem;

import java.net.ServerSocket;
import java.util.Arrays;

import org.acra.ACRA;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainFlowTest extends AppTestSupport {

    @Test
    public void startListsSavedPlayersShowsAdsAndArmsAlarmAndChecker() throws Exception {
        savedPlayer("echo", 0);
        MainActivity activity = mainActivity();

        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(1, list.getCount());
        View bar = row(list, 0);
        // The saved player shows as EchoRaven on Xbox One at rank Lieutenant.
        assertEquals("EchoRaven", text(bar, R.id.fragment_player_bar_player));
        assertEquals("XBOX ONE", text(bar, R.id.fragment_player_bar_platform));
        assertEquals("Lieutenant", text(bar, R.id.fragment_player_bar_rank));
        // The level badge must have had an image loaded, since image downloads are allowed by
        // default.
        assertNotNull(loadedImage((ImageView) bar.findViewById(R.id.fragment_player_bar_level)));
        // Unlicensed, the ads_view fragment holds an AdView; LicensedTest checks the opposite.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ads_view).getView() instanceof AdView);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        // The default update interval is 7,200,000 ms, which is two hours, and the alarm's pending
        // intent targets UpdateService.
        assertEquals(7200000, alarm.interval);
        assertEquals(UpdateService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertNotNull(updateChecker(activity));

        // The crash reporter's address is fixed in the code: a debuggable run never starts it.
        try {
            // The test expects IllegalStateException here and takes it to mean that ACRA was never
            // started.
            ACRA.getErrorReporter();
            fail("ACRA started");
        } catch (IllegalStateException expected) {
        }
    }

    /**
     * Returns the first UpdateChecker among the support fragments, or null if there is none. The
     * start test then fails on assertNotNull, while updateNotifierOpensStorePage would throw
     * NullPointerException.
     */
    private static UpdateChecker updateChecker(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateChecker) {
                return (UpdateChecker) fragment;
            }
        }
        return null;
    }

    @Test
    public void updateNotifierOpensStorePage() {
        MainActivity activity = mainActivity();
        // The dialog only appears after the looper idles, and its positive button starts an
        // activity whose data is the market URI of the app's package.
        updateChecker(activity).showDialog("2.0");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.eldezo.bf4stats", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Opens search from the main menu and returns the controller of the SearchActivity that main
     * started, so callers can drive its lifecycle.
     */
    private static ActivityController<SearchActivity> search(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.action_search);
        return nextActivity(main, SearchActivity.class);
    }

    /**
     * Idles first so the search view exists in the decor view before it is looked up.
     */
    private static SearchView searchView(SearchActivity search) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(search.getWindow().getDecorView(), SearchView.class);
    }

    @Test
    public void searchNeedsThreeCharactersAndToastsNoResultsAndErrors() throws Exception {
        SearchActivity search = search(mainActivity()).get();
        SearchView searchView = searchView(search);
        ListView list = (ListView) search.findViewById(R.id.list_view);

        // Two characters send no search and leave the list empty; five characters bring two
        // results.
        searchView.setQuery("de", false);
        settle();
        assertEquals(0, list.getCount());
        searchView.setQuery("delta", false);
        settle();
        assertEquals(2, list.getCount());
        assertEquals("DeltaFox", text(row(list, 0), R.id.name));

        // A query with no match shows a toast instead of an empty list.
        searchView.setQuery("nobody", false);
        settle();
        assertEquals(app().getString(R.string.no_results_returned), ShadowToast.getTextOfLatestToast());

        // Binding port 0 gets a free port, and closing it leaves nothing listening there. Pointing
        // http.proxyPort at it makes the next search fail with the error toast.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        searchView.setQuery("night", false);
        settle();
        assertEquals(app().getString(R.string.error_searching_players), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerAddedFromResultsShowsInListOnlyOnce() throws Exception {
        MainActivity main = mainActivity();
        ActivityController<SearchActivity> controller = search(main);
        SearchActivity search = controller.get();
        ListView list = (ListView) search.findViewById(R.id.list_view);
        searchView(search).setQuery("night", false);
        settle();

        // The first result starts the add; pausing and stopping before settle checks that the add
        // still finishes and reports after the screen is left.
        shadowOf(list).performItemClick(0);
        // The user leaves the screen while the download runs.
        controller.pause().stop();
        settle();
        assertEquals(app().getString(R.string.player_added), ShadowToast.getTextOfLatestToast());
        assertTrue(search.isFinishing());
        // Search finishes with RESULT_OK, and the test hands that result to main itself with
        // receiveResult, after which main lists the new player once.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(main).receiveResult(new Intent(main, SearchActivity.class), Activity.RESULT_OK, null);
        ListView players = (ListView) main.findViewById(R.id.list_view);
        assertEquals(1, players.getCount());
        assertEquals("NightOwl", text(row(players, 0), R.id.fragment_player_bar_player));

        // A second click on the same result gives the already-added toast with no settle, so that
        // check happens straight away.
        shadowOf(list).performItemClick(0);
        assertEquals(app().getString(R.string.player_already_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openPlayerShowsDefaultTabsWhenUnlicensedAndBackReturnsToList() throws Exception {
        savedPlayer("echo", 0);
        // The saved configuration shows only Friends and Scores and hides the rest; unlicensed, it
        // is ignored and every tab appears in enum order.
        new Settings(app()).saveTabConfiguration(new TabConfiguration(Arrays.asList(Tab.FRIENDS, Tab.SCORES),
                Arrays.asList(Tab.OVERVIEW, Tab.WEAPONS, Tab.VEHICLES, Tab.AWARDS, Tab.ASSIGNMENTS, Tab.BATTLEPACKS,
                        Tab.SERVICE_STARS, Tab.UNLOCKS_GRID, Tab.UNLOCKS_LIST)));
        MainActivity activity = mainActivity();

        ViewPager pager = pager(openPlayer(activity, 0));
        assertEquals(Tab.values().length, pager.getAdapter().getCount());
        for (Tab tab : Tab.values()) {
            assertEquals(app().getString(tab.resId), pager.getAdapter().getPageTitle(tab.ordinal()));
        }
        // The saved-player list is hidden while tabs show, and back makes it visible again once
        // the looper idles.
        assertEquals(View.GONE, activity.findViewById(R.id.list_view).getVisibility());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_view).getVisibility());
    }

    @Test
    public void refreshAfterResumeReloadsOpenTabsFromServer() throws Exception {
        Player player = savedPlayer("echo", 0);
        // Built through a controller rather than mainActivity so the test can pause and resume it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabsFragment tabs = openPlayer(activity, 0);
        controller.pause().resume();
        ListView weapons = (ListView) page(tabs, Tab.WEAPONS.ordinal(), WeaponsTab.class).getView().findViewById(R.id.listView);
        assertEquals(4, weapons.getCount());

        // Overwrites the stored weapons with an empty list; refresh downloads again from the stub,
        // so the list and the stored data are back to four weapons.
        App.getObject(DatabaseManager.class).saveStats(player.asPersona(), StatsItem.WEAPONS.name(),
                "{\"type\":\"success\",\"message\":\"OK\",\"data\":{\"mainWeaponStats\":[]}}".getBytes("UTF-8"));
        find(activity.getWindow().getDecorView(), RefreshActionItem.class).performClick();
        settle();
        assertEquals(4, weapons.getCount());
        assertEquals(4, App.getObject(DatabaseManager.class).loadStats(player.asPersona(), StatsItem.WEAPONS.name(),
                WeaponsRoot.class).data.mainWeaponStats.size());
    }

    @Test
    public void longPressRemovesPlayer() throws Exception {
        Player player = savedPlayer("echo", 0);
        MainActivity activity = mainActivity();
        ListView list = (ListView) activity.findViewById(R.id.list_view);

        // Calls the long-click listener directly for row 0; after idling, the row is gone and the
        // database no longer has the player.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getCount());
        assertFalse(App.getObject(DatabaseManager.class).hasPlayer(player.asPersona()));
    }

    @Test
    public void licenceEndsWhenPremiumAppRefuses() throws Exception {
        installPremium(true);
        mainActivity();
        assertTrue(App.isLicensed());

        // The premium app's answer arrives as a broadcast; a fail result shows the verification
        // toast and drops the licence.
        app().sendBroadcast(new Intent("com.eldezo.bf4stats.premium.LICENSE_RESULT")
                .putExtra("result", "fail").putExtra("reason", "not_licensed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.premium_verification_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(App.isLicensed());
    }
}
