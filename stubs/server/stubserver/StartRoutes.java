// Stand-in for the app's own start server: the splash configuration (/config) and the "more apps"
// list (/moreapps), computed from the "config" and "apps" sections of stubs/server/data.json.
// Settings (system property, else environment variable):
//   stubserver.minVersion / STUB_MIN_VERSION  lowest app version that needs no update (default: data.json)
//   stubserver.configKeys / STUB_CONFIG_KEYS  comma-separated keys the config answer holds (default: all)
//   stubserver.appsLimit  / STUB_APPS_LIMIT   most apps listed (default: all)
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(HttpServer server) {
        server.createContext("/config", ex -> json(ex, config(StubServer.query(ex.getRequestURI().getRawQuery()))));
        server.createContext("/moreapps", ex -> json(ex, moreApps(StubServer.query(ex.getRequestURI().getRawQuery()))));
    }

    static String setting(String property, String env) {
        String value = System.getProperty(property);
        return value != null ? value : System.getenv(env);
    }

    static JsonObject config(Map<String, String> query) {
        JsonObject source = StubServer.data.getAsJsonObject("config");
        String min = setting("stubserver.minVersion", "STUB_MIN_VERSION");
        int minVersion = min == null || min.isEmpty() ? source.get("min_version").getAsInt() : Integer.parseInt(min);
        int version = parseInt(query.get("v"));
        JsonObject answer = new JsonObject();
        if (!source.get("package").getAsString().equals(query.get("id"))) {
            return answer;
        }
        answer.addProperty("cp_name", source.get("cp_name").getAsString());
        answer.addProperty("md", version < minVersion);
        answer.addProperty("title", source.get("title").getAsString());
        answer.addProperty("msg", source.get("msg").getAsString().replace("%d", String.valueOf(minVersion)));
        answer.addProperty("md_url", source.get("store_url").getAsString() + query.get("id"));
        String keys = setting("stubserver.configKeys", "STUB_CONFIG_KEYS");
        if (keys != null && !keys.isEmpty()) {
            Set<String> keep = new HashSet<>(Arrays.asList(keys.split(",")));
            answer.keySet().removeIf(k -> !keep.contains(k));
        }
        return answer;
    }

    static JsonObject moreApps(Map<String, String> query) {
        String limitSetting = setting("stubserver.appsLimit", "STUB_APPS_LIMIT");
        int limit = limitSetting == null || limitSetting.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(limitSetting);
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.data.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            // an app is not advertised to itself
            if (list.size() < limit && !app.get("package").getAsString().equals(query.get("id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", app.get("name").getAsString());
                item.addProperty("url", "market://details?id=" + app.get("package").getAsString());
                item.addProperty("image", StubServer.baseUrl() + "img/w185/" + app.get("package").getAsString() + ".png");
                list.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        return answer;
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
