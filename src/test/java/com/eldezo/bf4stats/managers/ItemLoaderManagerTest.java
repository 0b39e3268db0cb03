/*
 * Follows ItemLoaderManager as it waits until every requested stats item is stored for a persona
 * and then delivers them to the callback as parsed objects. It listens on the Otto bus for
 * player-changed events and retries the request for the matching persona. reload delivers again to
 * a callback, and removeCallback stops both paths.
 */
package com.eldezo.bf4stats.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.friendslist.FriendsList;
import com.eldezo.bf4stats.entities.overview.OverviewRoot;
import com.eldezo.bf4stats.events.PlayerChangedEvent;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemLoaderManagerTest {

    @Test
    public void deliversStoredItemsOnRequestReloadAndUpdateUntilRemoved() {
        DatabaseManager dbm = App.getObject(DatabaseManager.class);
        Bus bus = App.getObject(Bus.class);
        ItemLoaderManager loader = App.getObject(ItemLoaderManager.class);
        Player player = new Player("name", "user", "1", "2", null, Platform.PC);
        Persona persona = player.asPersona();
        // Each delivery is recorded so the test can count them.
        final List<Map<StatsItem, Object>> delivered = new ArrayList<>();
        ItemLoaderManager.LoaderCallback callback = new ItemLoaderManager.LoaderCallback() {
            @Override
            public void onItemsLoaded(Persona persona, Map<StatsItem, Object> items) {
                delivered.add(items);
            }
        };

        dbm.saveStats(persona, "OVERVIEW", "{\"type\":\"success\",\"message\":\"OK\",\"data\":{}}".getBytes());
        // Only the overview is stored so far, so the request must stay pending.
        loader.requestItems(callback, persona, StatsItem.OVERVIEW, StatsItem.FRIENDS_LIST);
        assertEquals("waits for every item", 0, delivered.size());

        dbm.saveStats(persona, "FRIENDS_LIST", "{\"session\":{},\"users\":[],\"notVisible\":true}".getBytes());
        // An update for a different player does not wake the pending request.
        bus.post(PlayerChangedEvent.createUpdatedEvent(new Player("other", "u", "9", "8", null, Platform.PC)));
        assertEquals(0, delivered.size());
        // An update for the requested player does, now that both items are stored, and delivers
        // them once.
        bus.post(PlayerChangedEvent.createUpdatedEvent(player));
        assertEquals(1, delivered.size());
        assertTrue(delivered.get(0).get(StatsItem.OVERVIEW) instanceof OverviewRoot);
        // The friends list is parsed from its own JSON shape, keeping notVisible true.
        assertTrue(((FriendsList) delivered.get(0).get(StatsItem.FRIENDS_LIST)).notVisible);

        // reload delivers again from storage without any bus event.
        loader.reload(callback);
        assertEquals(2, delivered.size());

        // After removal, neither reload nor another player update reaches the callback.
        loader.removeCallback(callback);
        loader.reload(callback);
        bus.post(PlayerChangedEvent.createUpdatedEvent(player));
        assertEquals(2, delivered.size());
    }
}
