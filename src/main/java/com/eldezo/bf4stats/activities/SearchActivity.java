/*
 * Lets the user search for players by name and add one of them. Typing more than two characters in
 * the action-bar SearchView starts a PlayerSearchTask, cancelling one that is still running.
 * Tapping a result either reports that the database already has that player or starts a
 * PlayerDownloadTask, which closes the screen on success. The latest result list lives in players,
 * is handed back across configuration changes by onRetainCustomNonConfigurationInstance and is
 * restored in onCreate. Both tasks are cancelled in onDestroy if they are still running.
 */
package com.eldezo.bf4stats.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.di.InjectedActivity;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.StatsManager;
import com.eldezo.bf4stats.misc.SimplePlayerAdapter;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends InjectedActivity implements
        SearchView.OnQueryTextListener, AdapterView.OnItemClickListener {

    SearchView searchView;
    SimplePlayerAdapter playerAdapter;
    View progressView;
    TextView textView;
    ListView listView;
    /**
     * A new search task replaces this one on every query long enough to search; a download task is
     * replaced only after the previous one has finished.
     */
    volatile SearchActivity$PlayerSearchTask playerSearchTask;
    volatile SearchActivity$PlayerDownloadTask playerDownloadTask;

    @Inject
    StatsManager statsManager;

    @Inject
    DatabaseManager databaseManager;

    /**
     * PlayerSearchTask writes this from its background thread; volatile makes the write visible to
     * the UI thread, which retains and restores it.
     */
    volatile List<Player> players;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must come before the listView calls below, since it assigns the view fields that would
        // otherwise be null.
        ButterKnife.inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        listView.setOnItemClickListener(this);
        playerAdapter = new SimplePlayerAdapter(this);
        listView.setAdapter(playerAdapter);

        // Returns null on a first launch; after a configuration change it returns the list
        // retained by onRetainCustomNonConfigurationInstance.
        players = (List<Player>) getLastCustomNonConfigurationInstance();
        if (players != null) {
            playerAdapter.setPlayers(players);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        // Expands the search field at once so the user can type without tapping the icon first.
        searchView.setIconified(false);
        String query = getIntent().getStringExtra("query");
        // For a query extra of "dice", setQuery fires onQueryTextChange and starts a search, then
        // submits, and onQueryTextSubmit empties the box; the empty text is too short to start
        // another search, so the first search continues.
        if (query != null) {
            searchView.setQuery(query, true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button behaves like Back.
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // Cancelling with false does not interrupt a running request. AsyncTask then skips
        // onPostExecute, so a destroyed screen is not updated.
        if (playerSearchTask != null && playerSearchTask.getStatus() == AsyncTask.Status.RUNNING) {
            playerSearchTask.cancel(false);
        }
        if (playerDownloadTask != null && playerDownloadTask.getStatus() == AsyncTask.Status.RUNNING) {
            playerDownloadTask.cancel(false);
        }
        super.onDestroy();
    }

    private void searchPlayers(String query) {
        // Cancelling with false leaves the old lookup running but skips its onPostExecute, so an
        // older query's results do not replace the list.
        if (playerSearchTask != null && playerSearchTask.getStatus() == AsyncTask.Status.RUNNING) {
            playerSearchTask.cancel(false);
        }
        playerSearchTask = new SearchActivity$PlayerSearchTask(this);
        playerSearchTask.execute(query);
    }

    private void downloadPlayer(Player player) {
        // A download starts only when none exists or the last one finished; taps while one is
        // pending or running are ignored.
        if (playerDownloadTask == null || playerDownloadTask.getStatus() == AsyncTask.Status.FINISHED) {
            playerDownloadTask = new SearchActivity$PlayerDownloadTask(this);
            playerDownloadTask.execute(player);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Player player = playerAdapter.getPlayer(position);
        // Checks the database by the player's persona, so a player already stored gets a toast and
        // is not downloaded again.
        if (databaseManager.hasPlayer(player.asPersona())) {
            Toast.makeText(getApplicationContext(), getString(R.string.player_already_added), Toast.LENGTH_LONG).show();
        } else {
            downloadPlayer(player);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Searching happens while the text changes, so submitting only clears the text and focus;
        // returning true marks the submit as handled.
        searchView.setQuery("", false);
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // "abc" (length 3) starts a search and "ab" does not.
        if (query.length() > 2) {
            searchPlayers(query);
        }
        return true;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return players;
    }

}
