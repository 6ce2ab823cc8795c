/*
 * Fetches a URL with HttpURLConnection on a shared cached thread pool and reports back through
 * JsonCallback. request calls onStart on the caller's thread and runs get on a pool thread. It
 * then posts exactly one of onUnavailable, onSuccess or onError to the main looper. get treats
 * connection failures and non-2xx statuses alike as IOException and decodes the body as UTF-8.
 */
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GETs a JSON object off the UI thread and answers on the UI thread.
 */
public final class JsonApi {
    /**
     * A cached pool reuses idle threads and creates new ones as needed, with no cap on concurrent
     * requests.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Applies to connecting and to each read, so a stalled server ends in onUnavailable after
     * about 15 seconds of waiting.
     */
    private static final int TIMEOUT_MS = 15000;

    public interface JsonCallback {
        default void onStart() {
        }

        /** The server could not be reached or answered with an error status. */
        default void onUnavailable() {
        }

        void onSuccess(JSONObject json);

        /** The answer was not a JSON object. */
        void onError(String message);
    }

    private JsonApi() {
    }

    /**
     * Delegates to request, with the same threading and callbacks.
     */
    public static void fetchJson(Context context, String url, JsonCallback callback) {
        request(context, url, callback);
    }

    public static void request(Context context, String url, JsonCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Runs on the caller's thread, before the work is queued.
        callback.onStart();
        EXECUTOR.execute(() -> {
            String body;
            try {
                body = get(url);
            } catch (IOException e) {
                // Covers a failed connection, a timeout and the HTTP status error thrown by get;
                // no body is parsed.
                main.post(callback::onUnavailable);
                return;
            }
            try {
                // A body that is valid JSON but not an object, such as an array, fails here and
                // goes to onError.
                JSONObject json = new JSONObject(body);
                main.post(() -> callback.onSuccess(json));
            } catch (JSONException e) {
                main.post(() -> callback.onError(e.getMessage()));
            }
        });
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404 or 500, becomes an IOException, so
            // request reports it as unavailable.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The whole body is buffered before decoding, so a multi-byte character split
                // across two reads still decodes correctly.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs on every path, including the error status and read failures.
            connection.disconnect();
        }
    }
}
