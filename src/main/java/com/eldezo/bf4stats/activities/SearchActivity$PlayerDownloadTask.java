/*
 * Adds one chosen player on a background thread and shows the outcome on the search screen.
 * onPreExecute hides the list, shows the progress view and sets a downloading message.
 * doInBackground hands the player to the activity's StatsManager and returns any failure as its
 * result instead of throwing it. onPostExecute runs on the UI thread, restores the list and shows
 * a toast. On success it also finishes the activity with RESULT_OK.
 */
package com.eldezo.bf4stats.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.Player;

class SearchActivity$PlayerDownloadTask extends AsyncTask<Player, Void, Exception> {

    final SearchActivity activity;

    SearchActivity$PlayerDownloadTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.listView.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
        activity.textView.setText(activity.getString(R.string.downloading_player));
    }

    @Override
    protected Exception doInBackground(Player... params) {
        // A null result means the player was added.
        Exception exception = null;
        try {
            // Only the first argument is used; calling execute with no players makes this line
            // throw, and that exception is caught and reported as a download error.
            activity.statsManager.addPlayer(params[0]);
        } catch (Exception e) {
            exception = e;
            Log.e("BF4STATS", e.getMessage(), e);
        }
        return exception;
    }

    @Override
    protected void onPostExecute(Exception exception) {
        showDownloadResult(exception);
    }

    protected void showDownloadResult(Exception exception) {
        // Any exception while updating the views or showing toasts is logged instead of escaping
        // onto the UI thread.
        try {
            activity.progressView.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            if (exception != null) {
                Toast.makeText(App.getInstance(), activity.getString(R.string.there_was_an_error_downloading_player), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(App.getInstance(), activity.getString(R.string.player_added), Toast.LENGTH_LONG).show();
                // Tells the caller a player was added before this screen closes.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } catch (Exception e) {
            Log.e("BF4STATS", e.getMessage(), e);
        }
    }

}
