package com.eldezo.updatenotifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.concurrent.TimeUnit;

/**
 * Android (Google Play) app version update checker as a headless Fragment.
 */
public class UpdateChecker extends Fragment {

    /**
     * Kept so that onStop can cancel it and onStart can tell whether it is still running.
     */
    private AsyncCheck asyncCheck;

    @Override
    public void onStart() {
        super.onStart();
        // Does not start a second check while one is still running, for example after a quick stop
        // and start.
        if (shouldCheck() && (asyncCheck == null || asyncCheck.getStatus() != AsyncTask.Status.RUNNING)) {
            asyncCheck = new AsyncCheck(this);
            asyncCheck.execute();
        }
    }

    /**
     * Check if it's time to get fresh app version from Google Play store
     * @return true if times up
     */
    private boolean shouldCheck() {
        // Needs an attached activity; it is called only from onStart.
        final SharedPreferences prefs = getActivity().getSharedPreferences("UPDATE_CHECKER",
                Context.MODE_PRIVATE);
        final Bundle arguments = getArguments();

        // A value of 0 means no check has been saved yet.
        long lastCheck = prefs.getLong("LAST_UPDATE", 0);
        long now = System.currentTimeMillis();

        /* If the clock was set back, treat the last check as never done */
        if (lastCheck > now) lastCheck = 0;

        // The unit name comes from Builder.show. For example, 7200 SECONDS gives 7,200,000 ms.
        long minInterval = TimeUnit.valueOf(arguments.getString("MIN_INTERVAL_UNIT"))
                .toMillis(arguments.getLong("MIN_INTERVAL"));

        // The comparison is strict. With the default interval and lastCheck 0, the first run
        // always checks.
        return  (lastCheck + minInterval < now);
    }

    /**
     * Checks if user has previously dismissed new version notification.
     * @param newVersion newly available version
     * @return true if the notification for this version was dismissed
     */
    final boolean isDismissed(String newVersion) {
        final SharedPreferences prefs = getActivity().getSharedPreferences("UPDATE_CHECKER",
                Context.MODE_PRIVATE);
        // The key must match the one that NotifyDialog.rememberDismissed writes.
        return prefs.getBoolean("DONT_SHOW:"+newVersion, false);
    }

    /**
     * saves last time we checked for app updates
     */
    final void saveCheckTime() {
        // Called from AsyncCheck's background thread, before the request is sent.
        final SharedPreferences prefs = getActivity().getSharedPreferences("UPDATE_CHECKER",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putLong("LAST_UPDATE", System.currentTimeMillis());
        prefsEditor.commit();
    }


    @Override
    public void onStop() {
        // cancel(false) lets a running fetch finish, but onPostExecute is then skipped, so no
        // dialog appears after the stop.
        if (asyncCheck != null) asyncCheck.cancel(false);
        super.onStop();
    }

    /**
     * Offers to open version in Google Play app store
     * @param newVersion new available version
     */
    public void showDialog(String newVersion) {
        FragmentManager fm = getFragmentManager();
        NotifyDialog dialog = NotifyDialog.newInstance(newVersion);
        // Uses the fragment's own manager, so the checker must still be attached.
        dialog.show(fm, "dialog");
    }

    /**
     * Checks if network available
     *
     * @return true if connected to network
     */
    final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Null means there is no active network.
            if (activeNetworkInfo != null)
                return activeNetworkInfo.isConnected();
        }
        return false;
    }


    public static class Builder {
        private final FragmentActivity activity;
        /**
         * Stored in a Bundle by show, so any replacement must be Serializable.
         */
        private VersionComparator versionComparator = new DefaultVersionComparator();

        /**
         * 7200 seconds is 2 hours.
         */
        private long interval = 7200 /* 2 hours */;
        private TimeUnit intervalUnit = TimeUnit.SECONDS;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Sets custom version comparison logic.
         * DefaultVersionComparator if not set.
         *
         * @param comparator logic to check new version names
         * @return this, for chaining
         */
        public Builder setVersionComparator(final VersionComparator comparator) {
            this.versionComparator = comparator;
            return this;
        }

        /**
         * The UpdateChecker calls Google Play app store at most once in given interval.
         * By default 2 hours.
         *
         * @param interval unit count of intervalUnit from which interval time is calculated
         * @param intervalUnit time unit of interval
         * @return this, for chaining
         */
        public Builder setInterval(final long interval, final TimeUnit intervalUnit) {
            this.interval = interval;
            this.intervalUnit = intervalUnit;
            return this;
        }

        /**
         * Creates and attaches {@link UpdateChecker} to {@link FragmentActivity}.
         */
        public void show() {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            UpdateChecker uc = new UpdateChecker();
            Bundle arguments = new Bundle();
            arguments.putLong("MIN_INTERVAL", interval);
            // Stored by name so that TimeUnit.valueOf in shouldCheck can restore it.
            arguments.putString("MIN_INTERVAL_UNIT", intervalUnit.name());
            // Custom comparators are serialized into the arguments, so all their state must be
            // serializable.
            arguments.putSerializable("VERSION_COMPARATOR", versionComparator);
            uc.setArguments(arguments);
            // Added with no container and no tag, as a fragment without UI.
            ft.add(uc, null).commit();
        }
    }
}
