/*
 * Looks up players matching a query on a background thread and shows them in the activity's list.
 * doInBackground stores the lookup result in activity.players, which the activity keeps across
 * configuration changes, and records any failure in the exception field. onPostExecute hides the
 * progress view, then either shows an error toast or gives the list to the adapter, adding a toast
 * when the list is empty.
 */
package com.eldezo.bf4stats.activities;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.Player;

import java.util.List;

class SearchActivity$PlayerSearchTask extends AsyncTask<String, Void, List<Player>> {

    /**
     * Carries a failure from doInBackground to onPostExecute, because the task's result type holds
     * only the list.
     */
    private Exception exception;
    final SearchActivity activity;

    SearchActivity$PlayerSearchTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.listView.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
        activity.textView.setText(activity.getString(R.string.searching_players));
    }

    @Override
    protected List<Player> doInBackground(String... params) {
        List<Player> list = null;
        try {
            // If the lookup throws, activity.players keeps its previous value and this task
            // returns null.
            activity.players = activity.statsManager.lookupPlayers(params[0]);
            list = activity.players;
        } catch (Exception e) {
            Log.e("BF4STATS", e.getMessage(), e);
            exception = e;
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<Player> list) {
        showSearchResults(list);
    }

    protected void showSearchResults(List<Player> list) {
        try {
            activity.progressView.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            if (exception != null) {
                Toast.makeText(App.getInstance(), activity.getString(R.string.error_searching_players), Toast.LENGTH_LONG).show();
            } else {
                activity.playerAdapter.setPlayers(list);
                // A non-null empty result still replaces the adapter contents before the
                // no-results toast appears.
                if (list.isEmpty()) {
                    Toast.makeText(App.getInstance(), activity.getString(R.string.no_results_returned), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            Log.e("BF4STATS", e.getMessage(), e);
        }
    }

}
