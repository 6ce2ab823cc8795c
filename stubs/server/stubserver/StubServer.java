// Stand-in for the web services the app reaches (the movie-database API, its images and the video
// site), run locally. Every answer is computed from stubs/server/data.json.
// Routes: /3/ movie-database API (v3 JSON shape), /img/ placeholder PNG images, /embed/ and /watch/
// video pages, /imdb/ title and person pages. Other areas add their routes with server.createContext.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StubServer {

    static final int PAGE_SIZE = 20;

    private static HttpServer server;
    private static String baseUrl;
    static JsonObject data;
    private static final List<String> requests = new ArrayList<>();

    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            data = loadData();
            String port = System.getenv("STUB_SERVER_PORT");
            int p = port == null || port.isEmpty() ? 8089 : Integer.parseInt(port);
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", p), 0);
            server.createContext("/3/", ex -> answer(ex, "application/json", api(ex)));
            server.createContext("/img/", ex -> answer(ex, "image/png", image(ex.getRequestURI().getPath())));
            server.createContext("/embed/", ex -> answer(ex, "text/html", page("Video player", last(ex))));
            server.createContext("/watch/", ex -> answer(ex, "text/html", page("Video", last(ex))));
            server.createContext("/imdb/", ex -> answer(ex, "text/html", page("Page", last(ex))));
            StartRoutes.register(server);
            server.createContext("/search", new TorrentSearchRoute());
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            return baseUrl;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static String baseUrl() {
        return baseUrl;
    }

    /** The API requests answered so far (path and query), oldest first. */
    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void main(String[] args) {
        System.out.println("stand-in server at " + start());
    }

    static JsonObject loadData() throws IOException {
        Path path = Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            LocalDate today = LocalDate.now();
            // dates are kept as day offsets from today so that the date windows always have hits
            for (JsonElement e : root.getAsJsonArray("movies")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("release_date", today.plusDays(m.remove("release_in_days").getAsInt()).toString());
            }
            for (JsonElement e : root.getAsJsonArray("tv")) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("first_air_date", today.plusDays(t.remove("first_air_in_days").getAsInt()).toString());
                t.addProperty("last_air_date", today.plusDays(t.remove("last_air_in_days").getAsInt()).toString());
            }
            return root;
        }
    }

    private static String last(HttpExchange ex) {
        String path = ex.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void answer(HttpExchange ex, String type, Object body) throws IOException {
        byte[] bytes;
        int status = 200;
        if (body == null) {
            status = 404;
            // This body lacks the success field, set to false, that TMDB adds to its error
            // answers.
            bytes = "{\"status_code\":34,\"status_message\":\"The resource you requested could not be found.\"}"
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        } else {
            bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The movie-database API: path after /3/ and the query decide the answer. */
    static JsonElement api(HttpExchange ex) {
        synchronized (requests) {
            requests.add(ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getRawQuery());
        }
        // The api_key and language parameters are never read, so a request with any key or none
        // gets an answer; TMDB refuses a request without a valid key with 401.
        String[] p = ex.getRequestURI().getPath().substring(3).split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        return api(p, q);
    }

    static JsonElement api(String[] p, Map<String, String> q) {
        String today = LocalDate.now().toString();
        String kind = p[0];
        if (p.length == 2 && kind.equals("movie")) {
            switch (p[1]) {
                case "popular": return page(list("movies", null, "popularity", true), q);
                case "top_rated": return page(list("movies", null, "vote_average", true), q);
                // Unlike TMDB, these paged answers carry no dates object giving the window's
                // minimum and maximum.
                case "upcoming": return page(list("movies", m -> str(m, "release_date").compareTo(today) > 0, "release_date", false), q);
                case "now_playing": return page(list("movies", m -> str(m, "release_date").compareTo(today) <= 0, "release_date", true), q);
            }
        }
        if (p.length == 2 && kind.equals("tv")) {
            switch (p[1]) {
                case "popular": return page(list("tv", null, "popularity", true), q);
                case "top_rated": return page(list("tv", null, "vote_average", true), q);
                // Shows count as airing today when in_production is true and today falls between
                // the first and last air dates, not by an episode airing today as on TMDB.
                case "airing_today": return page(list("tv", t -> t.get("in_production").getAsBoolean()
                        && str(t, "first_air_date").compareTo(today) <= 0 && str(t, "last_air_date").compareTo(today) >= 0,
                        "popularity", true), q);
            }
        }
        if ((kind.equals("movie") || kind.equals("tv")) && p.length >= 2) {
            JsonObject item = find(kind.equals("movie") ? "movies" : "tv", p[1]);
            if (item == null) {
                return null;
            }
            // The append_to_response parameter is ignored, so details never carry videos or
            // credits inline as TMDB can.
            if (p.length == 2) {
                return strip(item);
            }
            switch (p[2]) {
                case "videos": return withId(item, "results", item.getAsJsonArray("videos"));
                case "credits": return credits(item);
                // Recommendations are always looked up among movies, even for a tv item, for which
                // TMDB recommends shows.
                case "recommendations": return page(item.getAsJsonArray("recommendations").asList().stream()
                        .map(id -> find("movies", id.getAsString())).filter(m -> m != null).map(StubServer::strip)
                        .collect(Collectors.toList()), q);
            }
            return null;
        }
        if (kind.equals("person") && p.length >= 2) {
            JsonObject person = find("people", p[1]);
            if (person == null) {
                return null;
            }
            return p.length == 2 ? strip(person) : p[2].equals("combined_credits") ? combinedCredits(person) : null;
        }
        if (kind.equals("genre") && p.length == 3) {
            // Every three-part genre path, movie or tv and whatever its last part, gets the same
            // genres array; TMDB keeps separate movie and TV genre lists.
            return withId(null, "genres", data.getAsJsonArray("genres"));
        }
        if (kind.equals("search") && p.length == 2 && p[1].equals("multi")) {
            return page(search(q.getOrDefault("query", "")), q);
        }
        if (kind.equals("discover") && p.length == 2) {
            return page(discover(p[1].equals("movie"), q), q);
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(String set, String id) {
        for (JsonElement e : data.getAsJsonArray(set)) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The item as the list and details endpoints show it: without the nested data of other endpoints. */
    static JsonObject strip(JsonObject o) {
        JsonObject copy = o.deepCopy();
        for (String key : Arrays.asList("videos", "cast", "crew", "recommendations")) {
            copy.remove(key);
        }
        return copy;
    }

    static JsonObject withId(JsonObject item, String key, JsonArray array) {
        JsonObject out = new JsonObject();
        if (item != null) {
            out.add("id", item.get("id"));
        }
        out.add(key, array == null ? new JsonArray() : array);
        return out;
    }

    static List<JsonObject> list(String set, Predicate<JsonObject> filter, String sortKey, boolean desc) {
        Comparator<JsonObject> order = comparator(sortKey);
        return data.getAsJsonArray(set).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(filter == null ? o -> true : filter)
                .sorted(desc ? order.reversed() : order)
                .map(StubServer::strip).collect(Collectors.toList());
    }

    static Comparator<JsonObject> comparator(String key) {
        return (a, b) -> {
            JsonElement x = a.get(key), y = b.get(key);
            if (x != null && y != null && x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) {
                return Double.compare(x.getAsDouble(), y.getAsDouble());
            }
            return str(a, key).compareTo(str(b, key));
        };
    }

    /** Pages of 20, numbered from 1; past the end an empty page. */
    static JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int page = 1;
        try {
            // A page below 1 or not a number becomes 1 here, and there is no upper cap; TMDB
            // answers a page outside 1 to 500 with an error.
            page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        } catch (NumberFormatException ignored) {
        }
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            results.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.add("results", results);
        out.addProperty("total_results", all.size());
        out.addProperty("total_pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return out;
    }

    static JsonObject credits(JsonObject item) {
        JsonObject out = new JsonObject();
        out.add("id", item.get("id"));
        for (String role : new String[]{"cast", "crew"}) {
            JsonArray rows = new JsonArray();
            JsonArray given = item.getAsJsonArray(role);
            if (given != null) {
                for (JsonElement e : given) {
                    JsonObject person = find("people", str(e.getAsJsonObject(), "id"));
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    if (person != null) {
                        row.add("name", person.get("name"));
                        row.add("profile_path", person.get("profile_path"));
                    }
                    rows.add(row);
                }
            }
            out.add(role, rows);
        }
        return out;
    }

    static JsonObject combinedCredits(JsonObject person) {
        JsonObject out = new JsonObject();
        out.add("id", person.get("id"));
        JsonArray cast = new JsonArray(), crew = new JsonArray();
        for (String set : new String[]{"movies", "tv"}) {
            for (JsonElement e : data.getAsJsonArray(set)) {
                JsonObject item = e.getAsJsonObject();
                for (String role : new String[]{"cast", "crew"}) {
                    JsonArray rows = item.getAsJsonArray(role);
                    if (rows == null) {
                        continue;
                    }
                    for (JsonElement r : rows) {
                        JsonObject row = r.getAsJsonObject();
                        if (str(row, "id").equals(str(person, "id"))) {
                            JsonObject credit = strip(item);
                            credit.addProperty("media_type", set.equals("movies") ? "movie" : "tv");
                            credit.add(role.equals("cast") ? "character" : "job", row.get(role.equals("cast") ? "character" : "job"));
                            (role.equals("cast") ? cast : crew).add(credit);
                        }
                    }
                }
            }
        }
        out.add("cast", cast);
        out.add("crew", crew);
        return out;
    }

    static List<JsonObject> search(String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        String[][] sets = {{"movies", "movie"}, {"tv", "tv"}, {"people", "person"}};
        for (String[] set : sets) {
            for (JsonObject o : list(set[0], null, "popularity", true)) {
                boolean hit = !needle.isEmpty() && Arrays.asList("title", "original_title", "name", "original_name").stream()
                        .anyMatch(k -> str(o, k).toLowerCase(Locale.ROOT).contains(needle));
                if (hit) {
                    o.addProperty("media_type", set[1]);
                    hits.add(o);
                }
            }
        }
        return hits;
    }

    /** discover/movie and discover/tv: date bounds, minimum rating, all listed genres, sort_by field.asc|desc. */
    static List<JsonObject> discover(boolean movies, Map<String, String> q) {
        String dateKey = movies ? "release_date" : "first_air_date";
        String prefix = movies ? "primary_release_date" : "air_date";
        // Other discover parameters, such as vote_count.gte or with_original_language, are
        // ignored.
        String lte = q.get(prefix + ".lte"), gte = q.get(prefix + ".gte");
        double minVote = q.containsKey("vote_average.gte") && !q.get("vote_average.gte").isEmpty()
                ? Double.parseDouble(q.get("vote_average.gte")) : 0;
        List<String> genres = new ArrayList<>();
        // Only comma-separated ids are understood, and all of them must match; the pipe TMDB
        // accepts for any-of matching stays part of one id, so such a filter matches nothing.
        for (String g : q.getOrDefault("with_genres", "").split(",")) {
            if (!g.trim().isEmpty()) {
                genres.add(g.trim());
            }
        }
        String[] sort = q.getOrDefault("sort_by", "popularity.desc").split("\\.");
        String sortKey = sort[0].equals("primary_release_date") ? "release_date" : sort[0];
        boolean desc = sort.length < 2 || sort[1].equals("desc");
        return list(movies ? "movies" : "tv", o -> {
            String date = str(o, dateKey);
            if (lte != null && date.compareTo(lte) > 0 || gte != null && date.compareTo(gte) < 0) {
                return false;
            }
            if (o.get("vote_average").getAsDouble() < minVote) {
                return false;
            }
            List<String> ids = o.getAsJsonArray("genre_ids").asList().stream().map(JsonElement::getAsString).collect(Collectors.toList());
            return ids.containsAll(genres);
        }, sortKey, desc);
    }

    /** A tiny PNG in a colour that depends on the path, so images tell apart. */
    static byte[] image(String path) throws IOException {
        // Any /img/ path, whatever its size segment or file name, gets an 8 by 12 single-colour
        // PNG and never a 404.
        BufferedImage img = new BufferedImage(8, 12, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 12; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String page(String title, String key) {
        String name = key;
        for (String set : new String[]{"movies", "tv"}) {
            for (JsonElement e : data.getAsJsonArray(set)) {
                JsonArray videos = e.getAsJsonObject().getAsJsonArray("videos");
                if (videos != null) {
                    for (JsonElement v : videos) {
                        if (str(v.getAsJsonObject(), "key").equals(key)) {
                            name = str(v.getAsJsonObject(), "name");
                        }
                    }
                }
            }
        }
        // The video and title pages are only a title and a name, with no player or page content.
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body style=\"background:#000;color:#fff\">"
                + "<h1>" + title + "</h1><p id=\"name\">" + name.replace("<", "&lt;") + "</p></body></html>";
    }
}
