package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldezo.bf4stats.activities.MainActivity;
import com.eldezo.bf4stats.activities.TabsFragment;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.managers.StatsManager;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StatsServer;

/**
 * What the app tests share: the stats-server stand-in as the HTTP proxy, and no network for the update
 * checker, whose https store page has no stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    static StatsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StatsServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void useServerAndHideNetwork() {
        server.useAsProxy();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Searches by name and saves the index-th player found, as SearchActivity's download does. */
    static Player savedPlayer(String query, int index) throws Exception {
        StatsManager statsManager = App.getObject(StatsManager.class);
        Player player = statsManager.lookupPlayers(query).get(index);
        statsManager.addPlayer(player);
        return player;
    }

    /** Waits for the AsyncTasks queued so far and runs what they post to the UI thread. */
    static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            FutureTask<Void> marker = new FutureTask<Void>(new Runnable() {
                @Override
                public void run() {
                }
            }, null);
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static MainActivity mainActivity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the activity that from started last, with the intent it was started with. */
    static <T extends Activity> ActivityController<T> nextActivity(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Taps a row of MainActivity's player list and returns the TabsFragment it opens. */
    static TabsFragment openPlayer(MainActivity activity, int position) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.list_view);
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (TabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    static ViewPager pager(TabsFragment fragment) {
        return (ViewPager) fragment.getView().findViewById(R.id.viewpager);
    }

    /** Shows the page at index and returns its fragment. */
    static <T extends Fragment> T page(TabsFragment tabs, int index, Class<T> type) {
        pager(tabs).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The first view of that type under root, e.g. a menu item's action view in the action bar. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The image of view once the image loader has fetched it, waiting up to five seconds; null if none came. */
    static Drawable loadedImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Installs the premium app, signed like this app or not. Only tests do this: it is how they set the
     * licence to paid.
     */
    public static void installPremium(boolean sameSignature) {
        PackageManager packageManager = app().getPackageManager();
        shadowOf(packageManager).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c")};
        PackageInfo premium = new PackageInfo();
        premium.packageName = "com.eldezo.bf4stats.premium";
        premium.signatures = new Signature[]{new Signature(sameSignature ? "0a0b0c" : "0d0e0f")};
        shadowOf(packageManager).installPackage(premium);
    }
}
