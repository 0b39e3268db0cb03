package com.eldezo.bf4stats.activities;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.Player;

/**
 * Used for updating a player on a background thread.
 */
class TabsFragment$PlayerUpdateTask extends AsyncTask<Player, Void, Exception> {

    final TabsFragment fragment;

    TabsFragment$PlayerUpdateTask(TabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Exception doInBackground(Player... players) {
        return updatePlayer(players);
    }

    @Override
    protected void onPostExecute(Exception exception) {
        showError(exception);
    }

    /**
     * Updates a player on a background thread
     * @param players The first player is the one that should be updated, others are ignored
     * @return An exception, or null on success
     */
    protected Exception updatePlayer(Player... players) {
        try {
            // Only the first player is used. An empty array throws here, and that exception is
            // caught and returned.
            Player player = players[0];
            fragment.statsManager.updatePlayer(player);
        } catch (Exception ex) {
            Log.e("BF4STATS", ex.getMessage(), ex);
            return ex;
        }
        return null;
    }

    /**
     * Shows an error using a {@link android.widget.Toast}
     * @param exception The exception to show
     */
    protected void showError(Exception exception) {
        if (exception != null) {
            // Uses the application context, since the fragment may be detached by the time the
            // task finishes.
            Toast.makeText(App.getInstance(), R.string.connection_error, Toast.LENGTH_LONG).show();
            Log.e("BF4STATS", exception.getMessage(), exception);
        }
    }
}
