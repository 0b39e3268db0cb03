package com.eldezo.bf4stats.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.PlayerOverview;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jkeylockmanager.manager.KeyLockManager;
import de.jkeylockmanager.manager.KeyLockManagers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.acra.ACRA;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Database management. Currently allows the following:
 * <ul>
 * <li>Storing stats</li>
 * <li>Storing players</li>
 * <li>Storing player overviews</li>
 * <li>Storing widgets and their associated player</li>
 * </ul>
 * 
 */
public class DatabaseManager {

    private final SQLiteDatabase database;
    private final File statsDir;
    final ObjectMapper objectMapper;

    /**
     * Locks per stats file path, so a save and a load of the same file never overlap while
     * different files proceed in parallel. A waiter gives up after 30 seconds.
     */
    private final KeyLockManager keyLockManager = KeyLockManagers.newLock(30, TimeUnit.SECONDS);

    /**
     * Constructor.
     * 
     * @param objectMapper the object mapper
     * @param context the app context
     */
    public DatabaseManager(ObjectMapper objectMapper, Context context) {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context);
        // Opening the writable database runs onCreate on first use and onOpen on every open, so
        // this constructor does disk I/O.
        database = helper.getWritableDatabase();
        statsDir = context.getExternalFilesDir("stats");
        this.objectMapper = objectMapper;
    }

    /**
     * See {@link android.database.sqlite.SQLiteDatabase#beginTransaction()}.
     */
    public void beginTransaction() {
        // The three transaction methods share one connection. Every beginTransaction needs a
        // matching endTransaction, and changes are kept only if setTransactionSuccessful ran in
        // between.
        database.beginTransaction();
    }

    /**
     * See {@link android.database.sqlite.SQLiteDatabase#setTransactionSuccessful()}.
     */
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    /**
     * See {@link android.database.sqlite.SQLiteDatabase#endTransaction()}.
     */
    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * Saves {@link com.eldezo.bf4stats.entities.Player#personaName} and {@link com.eldezo.bf4stats.Persona}.
     * If the combination already exists, it will be overwritten.
     * 
     * @param player the player
     */
    public void savePlayer(Player player) {
        // The row is keyed by (persona_id, platform). A stored row is updated in place, since
        // replace would delete it and cascade to its widget configs and overview; every column is
        // rewritten.
        ContentValues values = new ContentValues();
        values.put("persona_name", player.personaName);
        values.put("persona_id", player.personaId);
        values.put("user_name", player.userName);
        values.put("user_id", player.userId);
        values.put("platform", player.platform.number);
        // A missing Gravatar hash is stored as SQL NULL. It and user_name are the only nullable
        // player columns.
        if (player.gravatarMd5 == null) {
            values.putNull("gravatar_md5");
        } else {
            values.put("gravatar_md5", player.gravatarMd5);
        }

        if (database.update("player", values, "persona_id = ? AND platform = ?", personaArgs(player.asPersona())) == 0) {
            database.insert("player", null, values);
        }
    }

    /**
     * Returns {@code true} if a the given persona exists in the database.
     * 
     * @param persona the player's persona
     * @return {@code true} if such player exists
     */
    public boolean hasPlayer(Persona persona) {
        // EXISTS always yields exactly one row holding 0 or 1, so moveToFirst cannot fail here.
        Cursor cursor = database.rawQuery("SELECT EXISTS(SELECT 1 FROM player WHERE persona_id = ? AND platform = ? LIMIT 1)", personaArgs(persona));
        cursor.moveToFirst();
        boolean result = cursor.getLong(0) == 1;
        cursor.close();
        return result;
    }

    /**
     * Loads a player with the given persona.
     * 
     * @param persona the player's persona
     * @return the player, or {@code null} if not found
     */
    public Player getPlayer(Persona persona) {
        Cursor cursor = database.query("player", null, "persona_id = ? AND platform = ?", personaArgs(persona), null, null, null,
                "1");
        // At most one row can match because (persona_id, platform) is the primary key.
        Player player = cursor.moveToFirst() ? playerFromCursor(cursor) : null;
        cursor.close();
        return player;
    }

    /**
     * Loads all saved players.
     * 
     * @return the list of players
     */
    public List<Player> getAllPlayers() {
        List<Player> result = new ArrayList<Player>();
        // A null projection selects columns in table order, which playerFromCursor relies on.
        // NOCASE sorts "alice" and "Alice" together.
        Cursor cursor = database.query("player", null, null, null, null, null, "persona_name COLLATE NOCASE");

        // On an empty cursor isAfterLast is already true, so the loop is skipped and an empty list
        // is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            result.add(playerFromCursor(cursor));
            cursor.moveToNext();
        }

        cursor.close();

        // Every full load refreshes the player list attached to crash reports. Debuggable builds
        // skip this.
        reportPlayers(result);

        return result;
    }

    /**
     * Returns {@code true} if at least one player exists.
     * 
     * @return {@code true} if players exist
     */
    public boolean hasPlayers() {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM player", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();

        return count > 0;
    }

    private static void reportPlayers(List<Player> players) {
        try {
            JSONArray array = new JSONArray();

            for (Player player : players) {
                JSONObject entry = new JSONObject();
                entry.put("player", player.personaName);
                entry.put("platform", player.platform.prettyName);
                array.put(entry);
            }

            if (!Misc.isDebuggable(App.getInstance())) {
                ACRA.getErrorReporter().putCustomData("players", array.toString());
            }
        } catch (JSONException e) {
            // Only string values are put, so no JSONException is expected here; if one occurs it
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gets the players with widgets - eligible for auto refreshing.
     * 
     * @return the list of players
     */
    public List<Player> getPlayersWithWidgets() {
        List<Player> result = new ArrayList<Player>();

        // This is an inner join, so players without a widget are left out and a player with two
        // widgets appears twice. player.* keeps the column order that playerFromCursor reads.
        Cursor cursor = database.rawQuery("SELECT player.* FROM player, widget_config "
                + "WHERE player.persona_id = widget_config.persona_id AND "
                + "player.platform = widget_config.platform", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            result.add(playerFromCursor(cursor));
            cursor.moveToNext();
        }

        cursor.close();

        return result;
    }

    /**
     * Deletes the player.
     * 
     * @param persona the player's persona
     */
    public void deletePlayer(Persona persona) {
        // With foreign keys on, this cascades to the player's widget_config and player_overview
        // rows. Stats files on disk are left in place.
        database.delete("player", "persona_id = ? AND platform = ?", personaArgs(persona));
    }

    /**
     * Stores the stats in an external file.
     * 
     * @param persona the player's persona
     * @param type the type of the stats
     * @param stats the stats
     * @throws IOException if writing fails
     */
    public void saveStats(Persona persona, String type, byte[] stats) {
        File file = statsFile(persona, type);

        // The absolute path is the lock key, so the same persona and type always map to the same
        // lock.
        keyLockManager.executeLocked(file.getAbsolutePath(), new SaveStatsCallback(this, file, stats));
    }

    /**
     * Loads the stats from an external file.
     * 
     * @param persona the player's persona
     * @param type the type of the stats
     * @param clazz the stats class
     * @return the stats, or {@code null} if no file exists
     * @throws IOException if reading fails
     * @throws JsonParseException if parsing the JSON fails
     * @see #statsFile(Persona, String)
     */
    public <T> T loadStats(Persona persona, String type, Class<T> clazz) {
        final File file = statsFile(persona, type);

        // Avoid synchronization when we don't need it
        if (!file.exists()) {
            return null;
        }

        // The exists check runs outside the lock. A file removed in between makes the callback
        // throw FileNotFoundException.
        return (T) keyLockManager.executeLocked(file.getAbsolutePath(), new LoadStatsCallback(this, file, clazz, type, persona));
    }

    /**
     * Gets the stats file.
     * 
     * @param persona the player's persona
     * @param type the type of the stats
     * @return the stats file
     */
    private File statsFile(Persona persona, String type) {
        // For persona id "123" on a platform numbered 2 with type "overview", this gives
        // stats-123-2-overview.json.
        return new File(statsDir, String.format("stats-%s-%s-%s.json", persona.id, persona.platform.number, type));
    }

    /**
     * Saves the player overview.
     * 
     * @param personaOverview the player overview
     */
    public void savePlayerOverview(PlayerOverview personaOverview) {
        // The matching player row must exist first. Otherwise the foreign key rejects the row, and
        // replace returns -1 instead of throwing.
        ContentValues values = new ContentValues();
        values.put("persona_id", personaOverview.personaId);
        values.put("platform", personaOverview.platform.number);
        values.put("rank_image", personaOverview.avatarUrl);
        values.put("rank_name", personaOverview.rankName);
        values.put("current_score", personaOverview.progress);
        values.put("score_needed", personaOverview.progressMax);

        database.replace("player_overview", null, values);
    }

    /**
     * Saves the widget config.
     * 
     * @param persona the player's persona
     * @param widgetId the widget id
     */
    public void saveWidgetConfig(Persona persona, int widgetId) {
        // widget_id is the primary key, so saving an existing widget id reassigns that widget to
        // this persona.
        ContentValues values = new ContentValues();
        values.put("persona_id", persona.id);
        values.put("platform", persona.platform.number);
        values.put("widget_id", widgetId);

        database.replace("widget_config", null, values);
    }

    /**
     * Deletes the widget config.
     * 
     * @param widgetId the widget id
     */
    public synchronized void deleteWidgetConfig(int widgetId) {
        database.delete("widget_config", "widget_id = ?", intArgs(widgetId));
    }

    /**
     * Gets the widget persona.
     * 
     * @param widgetId the widget id
     * @return the widget persona
     */
    public Persona getWidgetPersona(int widgetId) {
        Cursor cursor = database.query(true, "widget_config", toStrings("persona_id", "platform"), "widget_id = ?",
                intArgs(widgetId), null, null, null, "1");
        // Returns null when the widget has no stored config.
        Persona persona = cursor.moveToFirst() ? new Persona(cursor.getString(0), Platform.fromNumber(cursor.getInt(1)))
                : null;
        cursor.close();
        return persona;
    }

    /**
     * Gets the widget IDs for the given persona.
     * 
     * @param persona the persona
     * @return the widget IDs
     */
    public List<Integer> getWidgetIds(Persona persona) {
        ArrayList<Integer> widgetIds = new ArrayList<Integer>();

        Cursor cursor = database.query(true, "widget_config", singletonArgs("widget_id"), "persona_id = ? AND platform = ?",
                personaArgs(persona), null, null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            widgetIds.add(cursor.getInt(0));
            cursor.moveToNext();
        }

        cursor.close();

        return widgetIds;
    }

    /**
     * Gets the stored player overviews.
     * 
     * @return the player overviews
     */
    public List<PlayerOverview> getPlayerOverviews() {
        List<PlayerOverview> overviews = new ArrayList<PlayerOverview>();
        // NATURAL JOIN matches on every shared column name, currently only persona_id and
        // platform. Adding a same-named column to either table changes the join. Players without
        // an overview are omitted.
        Cursor cursor = database.rawQuery(
                "SELECT p.persona_name, p.platform, p.persona_id, po.rank_image, po.rank_name, po.current_score, "
                        + "po.score_needed FROM player AS p NATURAL JOIN player_overview AS po "
                        + "ORDER BY persona_name COLLATE NOCASE", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Column indexes follow the SELECT list order above, so keep both in step.
            overviews.add(new PlayerOverview(cursor.getString(0), Platform.fromNumber(cursor.getInt(1)), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6)));
            cursor.moveToNext();
        }

        cursor.close();

        return overviews;
    }

    /**
     * Gets the stored player overview.
     * 
     * @param persona the player's persona
     * @return the overview, or null if not found
     */
    public PlayerOverview getPlayerOverview(Persona persona) {
        Cursor cursor = database.rawQuery(
                "SELECT p.persona_name, p.platform, p.persona_id, po.rank_image, po.rank_name, po.current_score, "
                        + "po.score_needed FROM player AS p NATURAL JOIN player_overview AS po "
                        + "WHERE p.persona_id = ? AND p.platform = ? " 
                        + "ORDER BY persona_name COLLATE NOCASE LIMIT 1", personaArgs(persona));
        
        PlayerOverview result = null;
       
        if (cursor.moveToFirst()) {
            result = new PlayerOverview(cursor.getString(0), Platform.fromNumber(cursor.getInt(1)), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getInt(5), cursor.getInt(6));
        }

        cursor.close();
        return result;
    }

    /**
     * Indexes follow the player CREATE TABLE order: 0 persona_name, 1 platform, 2 user_name, 3
     * persona_id, 4 user_id, 5 gravatar_md5. This is only valid for cursors over all player
     * columns in that order.
     */
    private Player playerFromCursor(Cursor cursor) {
        return new Player(cursor.getString(0), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5),
                Platform.fromNumber(cursor.getInt(1)));
    }

    private static String[] toStrings(Object... objects) {
        String[] strings = new String[objects.length];
        for (int i = 0; i < strings.length; ++i) {
            // A null element throws NullPointerException.
            strings[i] = objects[i].toString();
        }
        return strings;
    }

    private static String[] singletonArgs(String s) {
        return new String[] { s };
    }

    private static String[] intArgs(int i) {
        return new String[] { Integer.toString(i) };
    }

    private static String[] personaArgs(Persona persona) {
        // The order must match the "persona_id = ? AND platform = ?" placeholders used by every
        // caller.
        return new String[] { persona.id, Integer.toString(persona.platform.number) };
    }

    /**
     * SQLiteOpenHelper for stats caching.
     * 
     */
    static class DatabaseOpenHelper extends SQLiteOpenHelper {

        /**
         * Constructor.
         * 
         * @param context
         *            the context
         */
        public DatabaseOpenHelper(Context context) {
            // Raising the version number makes onUpgrade run for existing installs.
            super(context, "bf4stats-stats.db", null, 5);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            // SQLite leaves foreign key enforcement off per connection, so it is switched on at
            // each open. The ON DELETE CASCADE clauses depend on it.
            db.execSQL("PRAGMA foreign_keys=ON");
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE player ("
                    + " persona_name TEXT NOT NULL,"
                    + " platform INTEGER NOT NULL,"
                    + " user_name TEXT,"
                    + " persona_id TEXT NOT NULL,"
                    + " user_id TEXT NOT NULL,"
                    + " gravatar_md5 TEXT,"
                    + " PRIMARY KEY (persona_id, platform) )");

            // persona_id and platform may be NULL here. SQLite does not check a foreign key whose
            // columns hold NULL.
            db.execSQL("CREATE TABLE widget_config ("
                    + " widget_id INTEGER NOT NULL,"
                    + " persona_id TEXT,"
                    + " platform INTEGER,"
                    + " FOREIGN KEY (persona_id, platform) REFERENCES player(persona_id, platform) ON DELETE CASCADE"
                    + " PRIMARY KEY (widget_id) )");

            db.execSQL("CREATE TABLE player_overview (" 
                    + " persona_id TEXT,"
                    + " platform INTEGER,"
                    + " rank_image TEXT NOT NULL,"
                    + " rank_name TEXT NOT NULL,"
                    + " current_score INTEGER NOT NULL,"
                    + " score_needed INTEGER NOT NULL,"
                    + " PRIMARY KEY(persona_id, platform),"
                    + " FOREIGN KEY(persona_id, platform) REFERENCES player(persona_id, platform) ON DELETE CASCADE )");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // No table is created or altered on upgrade, so existing data and schema stay as they
            // are.
            onOpen(db);
        }

    }

}
