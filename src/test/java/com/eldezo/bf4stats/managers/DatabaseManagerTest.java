/*
 * Exercises the storage rules of DatabaseManager for players, player overviews, widget links and
 * raw stats, all through the instance from App.getObject. Players are keyed by persona id and
 * platform. Overviews and widget links hang off a saved player and vanish with it, and stats are
 * keyed by persona, platform and stats type.
 */
package com.eldezo.bf4stats.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.misc.PlayerOverview;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * Two players with different ids and platforms; only bob has a gravatar hash.
     */
    private final Player alice = new Player("alice", "a", "1", "u1", null, Platform.PC);
    private final Player bob = new Player("bob", "b", "2", "u2", "md5", Platform.PS4);

    /**
     * Saves the player first and its overview second, the order an overview needs in order to be
     * kept.
     */
    private static void saveWithOverview(DatabaseManager db, Player player) {
        db.savePlayer(player);
        db.savePlayerOverview(new PlayerOverview(player.personaName, player.platform, player.personaId, "img", "RANK_01", 1, 2));
    }

    private static List<String> names(List<Player> players) {
        List<String> names = new ArrayList<String>();
        for (Player player : players) {
            names.add(player.personaName);
        }
        return names;
    }

    @Test
    public void playersAreKeyedByPersonaAndPlatformAndListedIgnoringCase() {
        DatabaseManager db = App.getObject(DatabaseManager.class);
        // Same id and platform as alice, so saving alice next replaces this entry instead of
        // adding one.
        db.savePlayer(new Player("old", "x", "1", "u", null, Platform.PC));
        db.savePlayer(alice);
        db.savePlayer(new Player("Carl", "c", "1", "u3", null, Platform.PS4));
        db.savePlayer(bob);
        // Three players remain, sorted without regard to case, which puts the capitalized Carl
        // after bob.
        assertEquals(Arrays.asList("alice", "bob", "Carl"), names(db.getAllPlayers()));
        // Carl shares id 1 with alice but is on PS4, so the lookup by id and platform finds him;
        // bob's id 2 is stored only for PS4.
        assertTrue(db.hasPlayer(new Persona("1", Platform.PS4)));
        assertFalse(db.hasPlayer(new Persona("2", Platform.PC)));
        assertNull(db.getPlayer(alice.asPersona()).gravatarMd5);
        assertEquals("md5", db.getPlayer(bob.asPersona()).gravatarMd5);
    }

    @Test
    public void overviewNeedsItsPlayerAndRemovalDropsOverviewAndWidgets() {
        DatabaseManager db = App.getObject(DatabaseManager.class);
        // An overview saved before its player is not found once the player is saved.
        db.savePlayerOverview(new PlayerOverview("alice", Platform.PC, "1", "img", "RANK_01", 1, 2));
        db.savePlayer(alice);
        assertNull(db.getPlayerOverview(alice.asPersona()));

        saveWithOverview(db, alice);
        saveWithOverview(db, bob);
        db.saveWidgetConfig(alice.asPersona(), 7);
        db.saveWidgetConfig(bob.asPersona(), 9);
        // Removal goes through StatsManager and must clear alice's overview and widget 7 while
        // leaving bob's intact.
        App.getObject(StatsManager.class).removePlayer(alice.asPersona());
        assertFalse(db.hasPlayer(alice.asPersona()));
        assertNull(db.getWidgetPersona(7));
        assertEquals(Collections.singletonList(9), db.getWidgetIds(bob.asPersona()));
        assertEquals("bob", db.getPlayerOverviews().get(0).personaName);
        // Saving alice again brings back neither the overview nor widget 7.
        db.savePlayer(alice);
        assertNull(db.getPlayerOverview(alice.asPersona()));
        assertTrue(db.getWidgetIds(alice.asPersona()).isEmpty());
    }

    @Test
    public void widgetIdIsReassignedKeptWhenPlayerIsSavedAgainAndDeleted() {
        DatabaseManager db = App.getObject(DatabaseManager.class);
        db.savePlayer(alice);
        db.savePlayer(bob);
        // Saving widget 5 for bob moves it away from alice, so one widget id maps to one persona.
        db.saveWidgetConfig(alice.asPersona(), 5);
        db.saveWidgetConfig(bob.asPersona(), 5);
        // Saving bob again keeps his widget link.
        db.savePlayer(bob);
        assertEquals(bob.asPersona(), db.getWidgetPersona(5));
        assertTrue(db.getWidgetIds(alice.asPersona()).isEmpty());
        assertEquals(Arrays.asList("bob"), names(db.getPlayersWithWidgets()));
        // Deleting the config also drops bob from the list of players with widgets.
        db.deleteWidgetConfig(5);
        assertNull(db.getWidgetPersona(5));
        assertTrue(db.getPlayersWithWidgets().isEmpty());
    }

    @Test
    public void statsAreStoredPerPersonaPlatformAndType() {
        DatabaseManager db = App.getObject(DatabaseManager.class);
        Persona pc = new Persona("1", Platform.PC);
        assertNull(db.loadStats(pc, "OVERVIEW", JsonNode.class));
        db.saveStats(pc, "OVERVIEW", "{\"a\":1}".getBytes());
        // A second save for the same persona and type overwrites the first, so field a reads 2.
        db.saveStats(pc, "OVERVIEW", "{\"a\":2}".getBytes());
        assertEquals(2, db.loadStats(pc, "OVERVIEW", JsonNode.class).get("a").asInt());
        // The same id on another platform, and another type on the same persona, both find
        // nothing.
        assertNull(db.loadStats(new Persona("1", Platform.PS4), "OVERVIEW", JsonNode.class));
        assertNull(db.loadStats(pc, "WEAPONS", JsonNode.class));
    }
}
