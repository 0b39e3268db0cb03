/*
 * On a worker thread, fetches the app's store page and extracts the version text shown there. Back
 * on the UI thread, it asks the owning UpdateChecker to show NotifyDialog when that text differs
 * from the installed versionName under the checker's VersionComparator. The exception is a version
 * the user has dismissed before. UpdateChecker starts the task in onStart and cancels it in
 * onStop.
 */
package com.eldezo.updatenotifier;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

class AsyncCheck extends AsyncTask<Void, Void, String> {
    final UpdateChecker checker;

    AsyncCheck(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return fetchStoreVersion(voids);
    }

    @Override
    protected void onPostExecute(String newVersion) {
        // AsyncTask calls this on the UI thread, and skips it if the task was cancelled, as
        // UpdateChecker.onStop does.
        showIfNewer(newVersion);
    }

    /**
     * Obtains newest app version from Google Play Store.
     *
     * @return latest version from Google Play Store
     */
    protected String fetchStoreVersion(Void ... voids) {
        String newVersion = null;
        if (checker.isNetworkAvailable()) {
            try {
                // The time is saved before the request, so a failed or timed-out fetch still
                // counts and the next attempt waits a full interval.
                checker.saveCheckTime();

                HttpParams httpParameters = new BasicHttpParams();
                // Waits up to 4 s to connect and up to 5 s on each socket read.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 4000);
                HttpConnectionParams.setSoTimeout(httpParameters, 5000);
                HttpClient httpclient = new DefaultHttpClient(httpParameters);
                HttpGet request = new HttpGet("https://play.google.com/store/apps/details?id="
                        + checker.getActivity().getPackageName());

                HttpEntity entity = httpclient.execute(request).getEntity();
                InputStream is = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                String line;
                // The match is non-greedy and stays within a single line: a line holding this div
                // around " 1.4.2 " gives group 1 as " 1.4.2 ", which is trimmed to "1.4.2".
                String regexp = "<div class=\"content\" itemprop=\"softwareVersion\">(.*?)</div>";
                Pattern p = Pattern.compile(regexp);

                while ((line = reader.readLine()) != null) {
                    Matcher m = p.matcher(line);
                    if (m.find()) {
                        newVersion = m.group(1).trim();
                        // Only the first match is used; the rest of the page is not read.
                        break;
                    }
                }
                reader.close();
                httpclient.getConnectionManager().shutdown();
            } catch (Exception e) {
                // A failure is only logged; newVersion keeps what it held, which is null unless a
                // match was already found.
                Log.e(UpdateChecker.class.getSimpleName(), "Failed to check app version from Google Play Store", e);

            }
        }
        return newVersion;
    }

    /**
     * Compares the latest version name from Google Play store with the installed one
     * and shows the update dialog if needed
     *
     * @param newVersion latest version
     */
    protected void showIfNewer(String newVersion) {
        try {
            final FragmentActivity activity = checker.getActivity();
            // With no activity, or with null or empty text, there is nothing to compare, so no
            // dialog is shown.
            if (activity == null || newVersion == null || newVersion.length() == 0) return;

            // Builder.show put this comparator into the arguments; it comes back out of the Bundle
            // here.
            final VersionComparator versionComparator = (VersionComparator) checker.getArguments().getSerializable("VERSION_COMPARATOR");
            final PackageManager packageManager = activity.getPackageManager();
            final String appVersion = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;

            // With the default comparator, any case-insensitive difference prompts, not only a
            // higher version: store "1.4.2" against installed "1.4.3" prompts, while "1.4.2"
            // against "1.4.2" does not.
            if (versionComparator.hasDigit(newVersion) && versionComparator.isDifferentVersion(newVersion, appVersion)) {
                if (!checker.isDismissed(newVersion)) {
                    checker.showDialog(newVersion);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(UpdateChecker.class.getSimpleName(), "Failed to get installed app version", e);
        }
    }
}
