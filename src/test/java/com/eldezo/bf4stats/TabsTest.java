/*
 * Checks each tab of a saved unlicensed PC player against the stats stored when it was added: row
 * counts, names, detail dialogs opened from rows, and premium prompts shown in place of licensed
 * features. The tab helper fetches a page view by the tab's ordinal, shown runs pending work and
 * then finds an added fragment of a type, and premiumMessage reads the latest alert dialog.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.eldezo.bf4stats.activities.MainActivity;
import com.eldezo.bf4stats.activities.TabsFragment;
import com.eldezo.bf4stats.dialogs.AssignmentDetailsFragment;
import com.eldezo.bf4stats.dialogs.VehicleDetailsFragment;
import com.eldezo.bf4stats.dialogs.WeaponDetailsFragment;
import com.eldezo.bf4stats.tabs.AssignmentsTab;
import com.eldezo.bf4stats.tabs.AwardsTab;
import com.eldezo.bf4stats.tabs.BattlepacksTab;
import com.eldezo.bf4stats.tabs.FriendsTab;
import com.eldezo.bf4stats.tabs.OverviewTab;
import com.eldezo.bf4stats.tabs.ScoresTab;
import com.eldezo.bf4stats.tabs.ServiceStarTab;
import com.eldezo.bf4stats.tabs.UnlockGridTab;
import com.eldezo.bf4stats.tabs.UnlockListTab;
import com.eldezo.bf4stats.tabs.VehiclesTab;
import com.eldezo.bf4stats.tabs.WeaponsTab;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each tab of a saved player (DeltaFox on PC), unlicensed, on the stats stored when the player was added. */
public class TabsTest extends AppTestSupport {

    private MainActivity activity;
    /**
     * The fragment holding the player's pager, opened anew for each test.
     */
    private TabsFragment tabs;

    @Before
    public void openSavedPlayer() throws Exception {
        savedPlayer("delta", 0);
        activity = mainActivity();
        tabs = openPlayer(activity, 0);
    }

    /**
     * Page index equals the enum ordinal because, unlicensed, every tab appears in enum order.
     */
    private View tab(Tab tab, Class<? extends Fragment> type) {
        return page(tabs, tab.ordinal(), type).getView();
    }

    /**
     * Settles first so the fragment is added, then searches only the activity's manager. It finds
     * details shown there (weapon, vehicle, assignment) but not dialogs in a tab's child manager,
     * and throws an AssertionError naming the type if none is found.
     */
    private <T extends Fragment> T shown(Class<T> type) throws Exception {
        settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Used where an unlicensed tap shows a premium prompt instead of the feature.
     */
    private static String premiumMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void overviewAndScores() throws Exception {
        View overview = tab(Tab.OVERVIEW, OverviewTab.class);
        assertEquals("DeltaFox", text(overview, R.id.fragment_player_bar_player));
        assertEquals("Staff Sergeant", text(overview, R.id.fragment_player_bar_rank));
        assertEquals("PC", text(overview, R.id.fragment_player_bar_platform));
        assertEquals("402", text(overview, R.id.skill_value));
        // The dogtag dialog goes to OverviewTab's child manager under the tag "dialog", so it is
        // looked up there rather than with shown.
        overview.findViewById(R.id.basic_dogtag).performClick();
        settle();
        Fragment dogtag = page(tabs, Tab.OVERVIEW.ordinal(), OverviewTab.class).getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals("Eagle", text(dogtag.getView(), R.id.dogtag_name));

        TableLayout general = (TableLayout) tab(Tab.SCORES, ScoresTab.class).findViewById(R.id.general_table);
        assertTrue(general.getChildCount() > 0);
    }

    @Test
    public void weaponsAndVehiclesOpenTheirDetails() throws Exception {
        ListView weapons = find(tab(Tab.WEAPONS, WeaponsTab.class), ListView.class);
        assertEquals(4, weapons.getCount());
        // Clicking row 0 opens the weapon details in the activity's manager, with a non-empty
        // accessory grid.
        weapons.performItemClick(null, 0, 0);
        WeaponDetailsFragment weapon = shown(WeaponDetailsFragment.class);
        assertEquals("AK-12", text(weapon.getView(), R.id.weaponNameView));
        assertTrue(((GridView) weapon.getView().findViewById(R.id.accessoryGrid)).getCount() > 0);

        ListView vehicles = find(tab(Tab.VEHICLES, VehiclesTab.class), ListView.class);
        assertEquals(3, vehicles.getCount());
        vehicles.performItemClick(null, 0, 0);
        VehicleDetailsFragment vehicle = shown(VehicleDetailsFragment.class);
        assertEquals("Main battle tank", text(vehicle.getView(), R.id.vehicle_name));
    }

    @Test
    public void awardsAssignmentsAndBattlepacks() throws Exception {
        View awards = tab(Tab.AWARDS, AwardsTab.class);
        assertTrue(find(awards, GridView.class).getAdapter().getCount() > 0);
        // The award dialog is added to AwardsTab's child manager under "dialog"; its name is read
        // from the dialog window's decor view.
        page(tabs, Tab.AWARDS.ordinal(), AwardsTab.class).showAwardInfo(0);
        settle();
        Fragment award = page(tabs, Tab.AWARDS.ordinal(), AwardsTab.class).getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals("Assault Rifle Medal", text(((DialogFragment) award).getDialog().getWindow().getDecorView(), R.id.awards_medal_name));

        View assignments = tab(Tab.ASSIGNMENTS, AssignmentsTab.class);
        assertTrue(find(assignments, GridView.class).getAdapter().getCount() > 0);
        long now = SystemClock.uptimeMillis();
        // A synthetic ACTION_DOWN at (1, 1) on the filter spinner; unlicensed, it shows the
        // assignment-filtering premium dialog.
        assignments.findViewById(R.id.spinner).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(app().getString(R.string.msg_assignment_filtering), premiumMessage());
        page(tabs, Tab.ASSIGNMENTS.ordinal(), AssignmentsTab.class).showDetails(0);
        AssignmentDetailsFragment assignment = shown(AssignmentDetailsFragment.class);
        assertEquals("Rifleman", text(assignment.getView(), R.id.assignment_name));

        ListView battlepacks = find(tab(Tab.BATTLEPACKS, BattlepacksTab.class), ListView.class);
        assertTrue(battlepacks.getCount() > 1);
    }

    @Test
    public void serviceStarsUnlocksAndFriends() throws Exception {
        ListView stars = find(tab(Tab.SERVICE_STARS, ServiceStarTab.class), ListView.class);
        // Unlicensed, the star list is one row holding the premium notice; the expected text goes
        // through Html.fromHtml because the string holds markup.
        assertEquals(1, stars.getCount());
        assertEquals(Html.fromHtml(app().getString(R.string.service_stars_premium)).toString(), find(row(stars, 0), TextView.class).getText().toString());

        View grid = tab(Tab.UNLOCKS_GRID, UnlockGridTab.class);
        assertTrue(find(grid, GridView.class).getAdapter().getCount() > 0);
        // Switching the grid to vehicles first makes item 0 the Smoke launcher.
        grid.findViewById(R.id.rb_vehicles).performClick();
        page(tabs, Tab.UNLOCKS_GRID.ordinal(), UnlockGridTab.class).openItem(0);
        settle();
        DialogFragment item = (DialogFragment) page(tabs, Tab.UNLOCKS_GRID.ordinal(), UnlockGridTab.class).getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals("Smoke launcher", text(item.getDialog().getWindow().getDecorView(), R.id.item_name));

        ListView unlocks = find(tab(Tab.UNLOCKS_LIST, UnlockListTab.class), ListView.class);
        assertTrue(unlocks.getCount() > 0);

        ListView friends = find(tab(Tab.FRIENDS, FriendsTab.class), ListView.class);
        // Two friends are listed; tapping the first shows the premium prompt instead of opening
        // search, as LicensedTest does.
        assertEquals(2, friends.getCount());
        assertEquals("echoraven", text(row(friends, 0), R.id.friend_name));
        row(friends, 0).performClick();
        assertEquals(app().getString(R.string.msg_friend_search_premium), premiumMessage());
    }
}
