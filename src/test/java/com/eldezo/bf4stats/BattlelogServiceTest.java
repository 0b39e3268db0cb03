/*
 * Exercises the Battlelog HTTP layer against a stub stats server, started once before all tests
 * and stopped after them. One test runs a search and an add through StatsManager and then reads
 * back what DatabaseManager stored. Another reads the friends list of a visible player and of a
 * hidden one. The third gives a BattlelogService canned bodies through a proxy HttpClient to pin
 * down the order in which validate checks the response header fields.
 */
package com.eldezo.bf4stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eldezo.bf4stats.entities.Platform;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.friendslist.FriendsList;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.StatsManager;
import com.eldezo.bf4stats.misc.JsonResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class BattlelogServiceTest {

    private static StatsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StatsServer.start().useAsProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void searchFindsPlayersPerPlatformAndAddStoresAllStats() throws Exception {
        StatsManager stats = App.getObject(StatsManager.class);
        DatabaseManager database = App.getObject(DatabaseManager.class);
        // A name with no match gives an empty list, not null or an exception, since isEmpty is
        // called on the result directly.
        assertTrue(stats.lookupPlayers("nobody").isEmpty());
        List<Player> players = stats.lookupPlayers("delta");
        assertEquals(2, players.size());
        // The second result is the PS4 account, and prettyName is expected to give the display
        // name followed by the platform in parentheses.
        Player player = players.get(1);
        assertEquals("DeltaFox (PS4)", player.prettyName());

        stats.addPlayer(player);
        // The stored userName is the lowercase form, while prettyName above used the mixed-case
        // display name.
        assertEquals("deltafox", database.getPlayer(player.asPersona()).userName);
        assertEquals("RANK_02", database.getPlayerOverview(player.asPersona()).rankName);
        // addPlayer must have saved a row for every StatsItem; dataClass is the type each stored
        // body is read back into, and item.name() as the message names the item that is missing.
        for (StatsItem item : StatsItem.values()) {
            assertNotNull(item.name(), database.loadStats(player.asPersona(), item.name(), item.dataClass));
        }
    }

    @Test
    public void friendsPageWithoutMarkerIsAHiddenList() throws Exception {
        BattlelogService service = App.getObject(BattlelogService.class);
        ObjectMapper mapper = App.getObject(ObjectMapper.class);
        // The PC player's friends page is visible: the header says OK and the first friend is
        // echoraven.
        JsonResponse shown = service.getFriendsList(new Player("DeltaFox", "deltafox", "100001", "900001", null, Platform.PC));
        assertEquals("OK", shown.header.message);
        assertEquals("echoraven", mapper.readValue(shown.data, FriendsList.class).users.get(0).username);
        // The hidden list still comes back as a normal response rather than an exception, marked
        // by the header message and by notVisible in the parsed data.
        JsonResponse hidden = service.getFriendsList(new Player("NightOwl", "nightowl", "100003", "900003", null, Platform.PS3));
        assertEquals("not visible", hidden.header.message);
        assertTrue(mapper.readValue(hidden.data, FriendsList.class).notVisible);
    }

    @Test
    public void headerNeedsTypeThenMessageAndSuccess() throws Exception {
        Player unknown = new Player("Ghost", "ghost", "1", "2", null, Platform.PC);
        // Through the real service and stub, an unknown persona yields an error header, and the
        // exception text carries both type and message.
        expectFailure(App.getObject(BattlelogService.class), unknown, "negative result (type='error', message='Persona not found')");

        // A one-element array lets the anonymous handler read a body that the loop changes later,
        // because a captured local must be effectively final.
        final String[] body = new String[1];
        // Every method called on this HttpClient, whichever execute overload, answers 200 OK with
        // the current body[0], so only the body differs between cases.
        HttpClient canned = (HttpClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HttpClient.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
                        response.setEntity(new StringEntity(body[0]));
                        return response;
                    }
                });
        BattlelogService service = new BattlelogService(canned, App.getObject(ObjectMapper.class));
        // Each pair is a response body and a fragment that the exception message must contain. In
        // order: a top-level array, an object without type, message before type, a non-string
        // type, a field other than message after type, and a non-string message. Together they
        // require type first as a string, then message second as a string.
        String[][] cases = {{"[]", "not JSON"}, {"{}", "invalid JSON"}, {"{\"message\":\"OK\",\"type\":\"success\"}", "type field expected first"},
                {"{\"type\":1}", "type should have a string value"}, {"{\"type\":\"success\",\"data\":{}}", "message field expected second"},
                {"{\"type\":\"success\",\"message\":[]}", "message should have a string value"}};
        for (String[] c : cases) {
            body[0] = c[0];
            expectFailure(service, unknown, c[1]);
        }
        // The smallest accepted header: type success, then message OK, then data; validate must
        // not throw.
        body[0] = "{\"type\":\"success\",\"message\":\"OK\",\"data\":{}}";
        service.getOverviewStats(unknown).validate();
    }

    /**
     * fail throws AssertionError, which is an Error and not an Exception, so it escapes the catch
     * and fails the test when validate does not throw. A thrown exception passes only if it is a
     * BattlelogException whose message contains the fragment.
     */
    private static void expectFailure(BattlelogService service, Player player, String message) {
        try {
            service.getOverviewStats(player).validate();
            fail(message);
        } catch (Exception e) {
            assertTrue(e.getMessage(), e instanceof BattlelogException && e.getMessage().contains(message));
        }
    }
}
