// Stand-in for the torrent search site: /search?q=<words>&video=<category>, answered by a JSON array of
// the torrents of data.json ("torrents") whose title holds every word of q (any case), in the top
// category of `video` (200 = video) when given, most seeders first.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each request's query goes through StubServer.query and then search, which filters and sorts the
 * shared StubServer.data; the stub always answers with status 200 and a UTF-8 JSON body holding
 * five copied fields per hit.
 */
class TorrentSearchRoute implements HttpHandler {

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] body = search(StubServer.query(ex.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonArray search(Map<String, String> q) {
        List<String> words = words(q.getOrDefault("q", ""));
        String video = q.get("video");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : StubServer.data.getAsJsonArray("torrents")) {
            JsonObject t = e.getAsJsonObject();
            boolean inCategory = video == null || t.get("category").getAsInt() / 100 == Integer.parseInt(video) / 100;
            if (inCategory && words(t.get("title").getAsString()).containsAll(words)) {
                hits.add(t);
            }
        }
        hits.sort(Comparator.comparingInt((JsonObject t) -> t.get("seeders").getAsInt()).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject t : hits) {
            JsonObject row = new JsonObject();
            for (String key : new String[] {"title", "size", "seeders", "leechers", "magnet"}) {
                row.add(key, t.get(key));
            }
            answer.add(row);
        }
        return answer;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
        words.remove("");
        return words;
    }
}
