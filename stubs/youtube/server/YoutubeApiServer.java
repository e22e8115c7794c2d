// Stand-in for the YouTube Data API v3 and the type-list server: a 127.0.0.1 HTTP server answering from a JSON file.
package youtube.server;

import com.sun.net.httpserver.*;

import org.json.*;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves JSON read from a file on the loopback address; the YouTube API paths accept any non-empty
 * key and filter only by playlistId or channelId and by words in the title.
 */
public final class YoutubeApiServer {
    private final HttpServer server;
    private final JSONObject data;

    private YoutubeApiServer(int port, File json) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(json.toPath()), UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static YoutubeApiServer start(int port, File json) throws Exception { return new YoutubeApiServer(port, json); }
    public int port() { return server.getAddress().getPort(); }
    public void stop() { server.stop(0); }

    public static void main(String[] args) throws Exception {
        System.out.println("listening on 127.0.0.1:" + start(Integer.parseInt(args[0]), new File(args[1])).port());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String body, path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), UTF_8), URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
        try {
            if (path.equals("/types")) {
                body = new JSONObject().put("types", data.has("types") ? data.getJSONArray("types") : new JSONArray()).toString();
            } else if (!path.equals("/youtube/v3/playlistItems") && !path.equals("/youtube/v3/search")) {
                status = 404;
                body = "{\"error\":\"not found\"}";
            } else if (q.getOrDefault("key", "").isEmpty()) {
                status = 400;
                body = "{\"error\":\"missing key\"}";
            } else {
                body = page(path.endsWith("playlistItems"), q);
            }
        } catch (Exception e) {
            status = 500;
            body = JSONObject.quote(e.toString());
        }
        byte[] bytes = body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Matching videos newest first, one page of them; the page token is the next offset. */
    private String page(boolean playlist, Map<String, String> q) throws Exception {
        String field = playlist ? "playlistId" : "channelId", value = q.get(field), words = q.get("q");
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = data.has("videos") ? data.getJSONArray("videos") : new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            boolean ok = value == null || value.equals(v.optString(field));
            for (String w : words == null || words.isBlank() ? new String[0] : words.trim().split("\\s+"))
                ok &= v.optString("title").toLowerCase().contains(w.toLowerCase());
            if (ok) list.add(v);
        }
        list.sort((a, b) -> b.optString("publishedAt").compareTo(a.optString("publishedAt")));
        String token = q.getOrDefault("pageToken", "");
        int from = token.isEmpty() ? 0 : Integer.parseInt(token);
        // Defaults to 10 results, where the real API defaults to 5, and pageToken is a plain
        // offset such as "20" instead of an opaque token.
        int to = Math.min(list.size(), from + Integer.parseInt(q.getOrDefault("maxResults", "10")));
        JSONArray items = new JSONArray();
        for (JSONObject v : list.subList(Math.min(from, to), to)) {
            JSONObject id = new JSONObject().put("videoId", v.optString("videoId"));
            JSONObject snippet = new JSONObject().put("title", v.optString("title"))
                    .put("publishedAt", v.optString("publishedAt"))
                    .put("thumbnails", new JSONObject().put("default", new JSONObject().put("url", v.optString("thumbnail"))));
            items.put(playlist ? new JSONObject().put("snippet", snippet.put("resourceId", id)) : new JSONObject().put("id", id).put("snippet", snippet));
        }
        JSONObject out = new JSONObject().put("items", items);
        if (to < list.size()) out.put("nextPageToken", String.valueOf(to));
        return out.toString();
    }
}
