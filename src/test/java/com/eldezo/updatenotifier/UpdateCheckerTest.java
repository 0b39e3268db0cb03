/*
 * Checks when UpdateChecker starts a store check and when NotifyDialog offers a version. setUp
 * records each AsyncTask instead of running it, so the size of checks counts the checks started.
 * show stores the last-check time in the UPDATE_CHECKER preferences, shows the builder, then idles
 * the main looper so the fragment gets added. dialog idles again and looks up the fragment tagged
 * "dialog", which is null when none is shown.
 */
package com.eldezo.updatenotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    private final List<Runnable> checks = new ArrayList<Runnable>();
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // Store checks are recorded, never run: the store page is not reached from a test.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable command) {
                checks.add(command);
            }
        });
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private UpdateChecker show(long lastCheck, UpdateChecker.Builder builder) {
        // This is written with commit before show, so the checker reads this value and not the one
        // left by an earlier show call.
        activity.getSharedPreferences("UPDATE_CHECKER", Context.MODE_PRIVATE).edit().putLong("LAST_UPDATE", lastCheck).commit();
        builder.show();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return (UpdateChecker) fragments.get(fragments.size() - 1);
    }

    private NotifyDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (NotifyDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void checksAtMostOncePerIntervalAndAfterTheClockWentBack() {
        long hour = TimeUnit.HOURS.toMillis(1);
        // One hour since the last check is too soon for the default interval, so nothing is
        // recorded. With a 30-minute interval a check starts, and a last check one hour in the
        // future also starts one.
        show(System.currentTimeMillis() - hour, new UpdateChecker.Builder(activity));
        assertEquals(0, checks.size());
        show(System.currentTimeMillis() - hour, new UpdateChecker.Builder(activity).setInterval(30, TimeUnit.MINUTES));
        assertEquals(1, checks.size());
        show(System.currentTimeMillis() + hour, new UpdateChecker.Builder(activity));
        assertEquals(2, checks.size());
    }

    @Test
    public void offersOtherVersionsWithDigitsUntilDismissed() {
        // The checker is shown with a last check at the current time, and versions are then fed
        // straight to showIfNewer.
        AsyncCheck check = new AsyncCheck(show(System.currentTimeMillis(), new UpdateChecker.Builder(activity)));
        check.showIfNewer("1.0");
        check.showIfNewer("beta");
        // Neither '1.0' nor 'beta', which has no digits, brings up a dialog.
        assertNull(dialog());
        check.showIfNewer("2.0");
        ((AlertDialog) dialog().getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dismissing with the negative button closes the dialog and keeps 2.0 from being offered
        // again, while 2.1 still is offered.
        assertNull(dialog());
        check.showIfNewer("2.0");
        assertNull(dialog());
        check.showIfNewer("2.1");
        assertNotNull(dialog());
        // Versions that differ only in letter case count as the same.
        assertFalse(new DefaultVersionComparator().isDifferentVersion("2.1-RC", "2.1-rc"));
    }
}
