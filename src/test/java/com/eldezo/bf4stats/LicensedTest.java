/*
 * Runs the premium features with the premium app reported as installed, starting MainActivity with
 * one saved player before each test. The first test goes from the settings menu to the tab
 * configuration screen, reorders and resets tabs through the drag list's drop listener, and checks
 * that pausing saves the hidden tabs, which then decide the player's pager. The second checks that
 * no ad view is shown, that service stars list real rows, and that tapping a friend opens a search
 * for that friend.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.eldezo.bf4stats.activities.MainActivity;
import com.eldezo.bf4stats.activities.SearchActivity;
import com.eldezo.bf4stats.activities.SettingsActivity;
import com.eldezo.bf4stats.activities.TabConfigurationActivity;
import com.eldezo.bf4stats.activities.TabsFragment;
import com.eldezo.bf4stats.misc.Settings;
import com.eldezo.bf4stats.tabs.FriendsTab;
import com.eldezo.bf4stats.tabs.ServiceStarTab;
import com.google.android.gms.ads.AdView;
import com.mobeta.android.dslv.DragSortListView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The premium features, with the premium app installed by the test. */
public class LicensedTest extends AppTestSupport {

    /**
     * Built anew for each test, after the premium install and the saved player, so the licence is
     * already in place when MainActivity starts.
     */
    private MainActivity main;

    @Before
    public void installPremiumAndStart() throws Exception {
        // Must run before mainActivity so the app finds the premium app at startup.
        installPremium(true);
        savedPlayer("delta", 0);
        main = mainActivity();
    }

    @Test
    public void tabConfigurationIsSavedOnPauseAndOrdersTheTabs() throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = nextActivity(main, SettingsActivity.class).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 of the settings list is the entry that opens TabConfigurationActivity.
        settings.getListView().performItemClick(null, 0, 0);
        ActivityController<TabConfigurationActivity> controller = nextActivity(settings, TabConfigurationActivity.class);
        TabConfigurationActivity configuration = controller.get();
        DragSortListView list = find(configuration.getWindow().getDecorView(), DragSortListView.class);
        DragSortListView.DropListener dropListener = (DragSortListView.DropListener) list.getAdapter();
        // The list has one row more than there are tabs; as the drops below show, moving a tab to
        // the last index puts it past that extra row and hides it.
        assertEquals(Tab.values().length + 1, list.getCount());

        // Moves Overview from row 0 to the last index, so Scores, the next tab, becomes the first
        // row.
        dropListener.drop(0, Tab.values().length);
        assertEquals(app().getString(Tab.SCORES.resId), find(row(list, 0), TextView.class).getText().toString());
        // Reset restores the default order with Overview back on top.
        configuration.findViewById(R.id.resetButton).performClick();
        assertEquals(app().getString(Tab.OVERVIEW.resId), find(row(list, 0), TextView.class).getText().toString());
        dropListener.drop(0, Tab.values().length);
        // Pausing the configuration activity is what writes the setting; the saved hidden list is
        // then exactly Overview.
        controller.pause();
        assertEquals(Collections.singletonList(Tab.OVERVIEW), new Settings(app()).getTabConfiguration().getHiddenTabs());

        // Back asks for confirmation first; only the positive button finishes the activity.
        configuration.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.tab_configuration_exit_msg), shadowOf(exit).getMessage().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(configuration.isFinishing());

        ViewPager pager = pager(openPlayer(main, 0));
        // With Overview hidden, the pager has one page fewer and Scores is its first page.
        assertEquals(Tab.values().length - 1, pager.getAdapter().getCount());
        assertEquals(app().getString(Tab.SCORES.resId), pager.getAdapter().getPageTitle(0));
    }

    @Test
    public void noAdsServiceStarsListedAndFriendOpensSearch() throws Exception {
        // With a licence, the ads_view fragment does not hold an AdView.
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.ads_view).getView() instanceof AdView);
        TabsFragment tabs = openPlayer(main, 0);

        // Licensed, the star list shows real kit rows, the AK-12 first, where TabsTest sees only
        // the premium notice.
        ListView stars = find(page(tabs, Tab.SERVICE_STARS.ordinal(), ServiceStarTab.class).getView(), ListView.class);
        assertEquals("AK-12", text(row(stars, 0), R.id.service_kit));

        ListView friends = find(page(tabs, Tab.FRIENDS.ordinal(), FriendsTab.class).getView(), ListView.class);
        // Tapping a friend starts SearchActivity with the friend's username as the query extra,
        // and that search then finds exactly that player.
        row(friends, 0).performClick();
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals("echoraven", intent.getStringExtra("query"));
        SearchActivity search = nextActivity(main, SearchActivity.class).get();
        settle();
        ListView results = (ListView) search.findViewById(R.id.list_view);
        assertEquals(1, results.getCount());
        assertEquals("EchoRaven", text(row(results, 0), R.id.name));
    }
}
