/*
 * Fetches Battlelog player statistics over HTTP with one shared HttpClient, blocking the calling
 * thread. Most getters build a URL from the player's persona id and platform number, sometimes
 * adding the user id, and pass it to fetchResponse. fetchResponse reads the body into bytes and
 * has parseHeader check that the JSON starts with string fields type and then message. The friends
 * list is cut out of an HTML page instead, and player search posts a form and maps the reply with
 * Jackson. @SneakyThrows lets checked IO and BattlelogException errors escape without being
 * declared.
 */
package com.eldezo.bf4stats;

import com.eldezo.bf4stats.entities.Header;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.entities.playerlookup.PlayerLookupRoot;
import com.eldezo.bf4stats.misc.JsonResponse;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lombok.SneakyThrows;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class BattlelogService {

    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;

    @Inject
    public BattlelogService(HttpClient httpClient, ObjectMapper objectMapper) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
    }

    public JsonResponse getWeaponsStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawWeaponsPopulateStats/%s/%d/",
                player.personaId, player.platform.number));
    }

    public JsonResponse getVehiclesStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawvehiclesPopulateStats/%s/%d/",
                player.personaId, player.platform.number));
    }

    public JsonResponse getAwardsStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawawardspopulate/%s/%d/",
                player.personaId, player.platform.number));
    }

    public JsonResponse getDogtagsStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/soldier/dogtagsPopulateStats/None/%s/%s/%d/0/",
                player.personaId, player.userId, player.platform.number));
    }

    public JsonResponse getOverviewStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawoverviewpopulate/%s/%d",
                player.personaId, player.platform.number));
    }

    public JsonResponse getKitsStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawkitspopulatestats/%s/%d/",
                player.personaId, player.platform.number));
    }

    public JsonResponse getWeaponAccessoriesStats(Player player, String weaponSlug) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawWeaponAccessoriesPopulateStats/%s/%d/%s/",
                player.personaId, player.platform.number, weaponSlug));
    }

    public JsonResponse getAssignmentsStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/soldier/missionsPopulateStats/None/%s/%s/%d/",
                player.personaId, player.userId, player.platform.number));
    }

    public JsonResponse getDetailedStats(Player player) {
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawdetailedstatspopulate/%s/%d/",
                player.personaId, player.platform.number));
    }

    public JsonResponse getBattlepacksStats(Player player) {
        // The 2048 is a fixed path segment; only persona id and platform vary here.
        return fetchResponse(String.format("http://battlelog.battlefield.com/bf4/warsawbattlepackspopulate/%s/2048/%d/",
                player.personaId, player.platform.number));
    }

    @SneakyThrows
    public JsonResponse getFriendsList(Player player) {
        // The user name is URL-encoded with the ASCII charset before being placed in the path.
        HttpGet get = new HttpGet(String.format("http://battlelog.battlefield.com/bf4/user/%s/friends/", URLEncoder.encode(player.userName, "ASCII")));
        HttpResponse response = httpClient.execute(get);
        HttpEntity entity = response.getEntity();
        try {
            String htmlPage = EntityUtils.toString(entity);
            // The friends data is the first JSON object beginning with {"session": in the page. If
            // that text is absent, a synthetic success response is returned with header message
            // "not visible", an empty users list and notVisible true.
            String magicString = "{\"session\":";
            int start = htmlPage.indexOf(magicString);
            if (start == -1) {
                return new JsonResponse(new Header("success", "not visible"), "{\"users\": [], \"notVisible\": true}".getBytes());
            }
            // Braces are counted until nesting falls to zero. For {"session":{"a":1}} nesting goes
            // 1, 2, 1, 0, and end stops just past the final brace so the substring is the whole
            // object. A page that ends before the object closes makes charAt throw
            // StringIndexOutOfBoundsException.
            int end = start + 1; // skip the opening brace, already counted in nesting
            int nesting = 1;
            while(nesting > 0) {
                char ch = htmlPage.charAt(end);
                if (ch == '{') {
                    nesting += 1;
                } else if (ch == '}') {
                    nesting -= 1;
                }
                end += 1;
            }
            // getBytes without an argument uses the platform default charset.
            byte[] bytes = htmlPage.substring(start, end).getBytes();
            return new JsonResponse(new Header("success", "OK"), bytes);
        } finally {
            // Consuming the entity in finally releases the connection whether extraction returns
            // normally or throws.
            entity.consumeContent();
        }
    }

    /**
     * Posts the name mask as the form field query, encoded as UTF-8, and maps the response body
     * directly into PlayerLookupRoot without any header check.
     */
    @SneakyThrows
    public PlayerLookupRoot searchPlayers(String nameMask) {
        try {
            HttpPost post = new HttpPost("http://battlelog.battlefield.com/bf4/search/query");
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("query", nameMask));
            post.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            post.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

            HttpEntity entity = httpClient.execute(post).getEntity();
            try {
                return objectMapper.readValue(entity.getContent(), PlayerLookupRoot.class);
            } finally {
                entity.consumeContent();
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The whole body is buffered first because the same bytes are both parsed for the header and
     * stored in the returned JsonResponse. The entity is consumed in finally even when header
     * parsing throws.
     */
    @SneakyThrows
    private JsonResponse fetchResponse(String url) {
        HttpGet get = new HttpGet(url);
        HttpEntity entity = httpClient.execute(get).getEntity();
        try {
            byte[] bytes = EntityUtils.toByteArray(entity);
            Header header = parseHeader(bytes);
            return new JsonResponse(header, bytes);
        } finally {
            entity.consumeContent();
        }
    }

    @SneakyThrows
    private Header parseHeader(byte[] data) {
        JsonParser parser = objectMapper.getFactory().createParser(data);
        try {
            if (parser.nextToken() != JsonToken.START_OBJECT)
                throw new BattlelogException("Invalid response from Battlelog server: not JSON.");
            if (parser.nextToken() != JsonToken.FIELD_NAME)
                throw new BattlelogException("Invalid response from Battlelog server: invalid JSON.");
            if (!parser.getCurrentName().equals("type"))
                throw new BattlelogException("Invalid response from Battlelog server: type field expected first.");
            if (parser.nextToken() != JsonToken.VALUE_STRING)
                throw new BattlelogException("Invalid response from Battlelog server: type should have a string value");
            String type = parser.getText();
            if (parser.nextToken() != JsonToken.FIELD_NAME)
                throw new BattlelogException("Invalid response from Battlelog server: invalid JSON.");
            if (!parser.getCurrentName().equals("message"))
                throw new BattlelogException("Invalid response from Battlelog server: message field expected second.");
            if (parser.nextToken() != JsonToken.VALUE_STRING)
                throw new BattlelogException("Invalid response from Battlelog server: message should have a string value");
            String message = parser.getText();
            return new Header(type, message);
        } finally {
            parser.close();
        }
    }

}
