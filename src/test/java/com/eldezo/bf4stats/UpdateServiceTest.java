/*
 * Drives the periodic update from end to end under Robolectric and checks the home-screen widget
 * for a saved player. Setup saves the player and creates a widget through the shadow widget
 * manager. Each test then links that widget to the player, either directly in the database or
 * through the configure activity, and reads the widget's rendered text back from the shadow. The
 * alarm test fires the scheduled alarm, starts the service from the intent it produced, and waits
 * for a stored last-update time before checking the refreshed stats and the widget.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.eldezo.bf4stats.activities.WidgetConfigureActivity;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.weapons.WeaponsRoot;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.misc.Settings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The alarm's UpdateService and the home-screen widget, for a saved player (DeltaFox on PS4). */
public class UpdateServiceTest extends AppTestSupport {

    private Player player;
    private DatabaseManager database;
    /**
     * Shadow of the app widget manager; it creates the widget and also hands back the views last
     * pushed to it.
     */
    private ShadowAppWidgetManager widgets;
    /**
     * Id of the widget created in setup; both tests look up the persona link and the rendered
     * views by it.
     */
    private int widgetId;

    @Before
    public void savePlayerAndPlaceWidget() throws Exception {
        player = savedPlayer("delta", 1);
        database = App.getObject(DatabaseManager.class);
        widgets = shadowOf(AppWidgetManager.getInstance(app()));
        widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget_player);
    }

    @Test
    public void alarmUpdatesEveryPlayerAndWidgetAndSavesTheTime() throws Exception {
        // Links the widget to the player and stores a weapons response with an empty weapon list,
        // so the count of four asserted at the end can only come from the update run.
        database.saveWidgetConfig(player.asPersona(), widgetId);
        database.saveStats(player.asPersona(), StatsItem.WEAPONS.name(),
                "{\"type\":\"success\",\"message\":\"OK\",\"data\":{\"mainWeaponStats\":[]}}".getBytes("UTF-8"));
        // The main activity is opened before the alarm is read, so whatever it schedules is
        // already in place.
        mainActivity();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // Firing the alarm makes the shadow record the service start it carries; that intent is
        // then used to build and start UpdateService by hand.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Intent intent = shadowOf((Application) app()).getNextStartedService();
        Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1);
        Settings settings = new Settings(app());
        // The update finishes off this thread, so the test polls the saved last-update time every
        // 50 ms and gives up after 600 tries (30 seconds); a zero time means no update has been
        // saved yet.
        for (int i = 0; i < 600 && settings.getLastUpdate() == 0; i++) {
            Thread.sleep(50);
        }
        // Runs the work queued on the main looper, such as the widget refresh, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.getLastUpdate() > 0);
        // Four weapons instead of the empty list seeded above show that the stored stats were
        // replaced by freshly fetched ones.
        assertEquals(4, database.loadStats(player.asPersona(), StatsItem.WEAPONS.name(), WeaponsRoot.class).data.mainWeaponStats.size());
        assertEquals("DeltaFox", text(widgets.getViewFor(widgetId), R.id.widget_player));
    }

    @Test
    public void configuredWidgetShowsPlayerAndDeletedWidgetDropsConfig() throws Exception {
        // Opens the configure activity the way the launcher would, with the widget id in the
        // configure intent.
        WidgetConfigureActivity configure = Robolectric.buildActivity(WidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                .setup().get();
        // Clicking the first list row picks the listed player for this widget.
        find(configure.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        // An OK result carrying the same widget id is what the launcher needs in order to keep the
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(widgetId, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals("DeltaFox", text(widgets.getViewFor(widgetId), R.id.widget_player));
        assertEquals("PS4", text(widgets.getViewFor(widgetId), R.id.widget_platform));
        assertEquals("Corporal", text(widgets.getViewFor(widgetId), R.id.widget_rank));
        assertNotNull(database.getWidgetPersona(widgetId));

        // The deleted broadcast goes straight to WidgetProvider; once the looper has run, the
        // stored link from widget to persona must be gone.
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app(), WidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(database.getWidgetPersona(widgetId));
    }
}
