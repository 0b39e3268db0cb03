// Stand-in for the game's stats server, its image host and the licence server, which can't be had here.
// A small HTTP server on 127.0.0.1 (a free port) that the app reaches as its HTTP proxy (http.proxyHost /
// http.proxyPort), so requests arrive in proxy form and are routed by host and path:
// - the stats host answers the search, the stats pages of Soldiers' made-up players and their friends pages;
// - the licence server always refuses;
// - every other host is an image host: a plain placeholder PNG, one colour per path.
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StatsServer {

    private final HttpServer server;
    private final ObjectMapper mapper = new ObjectMapper();

    private StatsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public static StatsServer start() throws IOException {
        return new StatsServer();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP proxy settings at this server. */
    public StatsServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        if ("battlelog.battlefield.com".equals(host)) {
            statsPage(exchange, uri.getPath().split("/"));
        } else if ("license-server.example".equals(host)) {
            String account = URLDecoder.decode(uri.getRawQuery().replaceFirst("^gmail=", ""), "UTF-8");
            send(exchange, 200, "text/plain", ("status=fail\nmessage=No licence for " + account + "\n").getBytes("UTF-8"));
        } else {
            String size = uri.getQuery() == null ? null : uri.getQuery().replaceFirst("^s=(\\d+).*|.*", "$1");
            // Image requests never return the real picture. The size comes from a leading s= query
            // parameter and falls back to 256 when there is none. The colour comes from the hash
            // of the path, so the same path always gets the same square.
            send(exchange, 200, "image/png", png(size == null || size.isEmpty() ? 256 : Integer.parseInt(size), uri.getPath().hashCode()));
        }
    }

    /* path: "", "bf4", page, arguments... */
    private void statsPage(HttpExchange exchange, String[] path) throws IOException {
        String page = path.length > 2 ? path[2] : "";
        if (page.equals("search")) {
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            String query = URLDecoder.decode(body.replaceFirst("^query=", ""), "UTF-8");
            sendJson(exchange, "success", "RESULT", Soldiers.search(query));
            return;
        }
        if (page.equals("user")) {
            Soldiers.Soldier user = Soldiers.findUser(URLDecoder.decode(path[3], "UTF-8"));
            String html = "<html><body><h1>Friends</h1>"
                    + (user != null && user.friends != null
                    ? "<script>var page = " + mapper.writeValueAsString(user.friendsSession()) + ";</script>"
                    : "<p>This friends list is private.</p>")
                    + "</body></html>";
            send(exchange, 200, "text/html; charset=UTF-8", html.getBytes("UTF-8"));
            return;
        }
        // soldier/{kind}/None/{personaId}/{userId}/{platform}/; warsawbattlepackspopulate/{personaId}/2048/{platform}/;
        // the others: {page}/{personaId}/{platform}/
        boolean soldierPage = page.equals("soldier");
        if (soldierPage)
            page = path[3];
        int persona = soldierPage ? 5 : 3, platform = soldierPage ? 7 : page.equals("warsawbattlepackspopulate") ? 5 : 4;
        Soldiers.Soldier s = path.length > platform ? Soldiers.find(path[persona], path[platform]) : null;
        if (s == null) {
            sendJson(exchange, "error", "Persona not found", null);
            return;
        }
        Map<String, Object> data;
        switch (page) {
            case "warsawoverviewpopulate": data = s.overview(); break;
            case "warsawWeaponsPopulateStats": data = s.weapons(); break;
            case "warsawWeaponAccessoriesPopulateStats": data = path.length > 5 ? s.accessories(URLDecoder.decode(path[5], "UTF-8")) : null; break;
            case "warsawvehiclesPopulateStats": data = s.vehicles(); break;
            case "warsawkitspopulatestats": data = s.kits(); break;
            case "warsawawardspopulate": data = s.awards(); break;
            case "dogtagsPopulateStats": data = s.dogtags(); break;
            case "missionsPopulateStats": data = s.assignments(); break;
            case "warsawdetailedstatspopulate": data = s.detailed(); break;
            case "warsawbattlepackspopulate": data = s.battlepacks(); break;
            default: send(exchange, 404, "text/plain", "Not found".getBytes("UTF-8")); return;
        }
        if (data == null)
            sendJson(exchange, "error", "Weapon not found", null);
        else
            sendJson(exchange, "success", "OK", data);
    }

    private void sendJson(HttpExchange exchange, String type, String message, Object data) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", mapper.writeValueAsBytes(Soldiers.map("type", type, "message", message, "data", data)));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] png(int size, int seed) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 + (seed & 0x7f7f7f);
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                image.setRGB(x, y, colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
