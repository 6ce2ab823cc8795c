/*
 * Builds the search URL from every key of the params object, tells the callback that the request
 * is starting, and queues a JSON array request on the given queue.
 */
package network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.Iterator;

import movie.downloader.moviedownloader.movie.GL2JNILib;

import org.json.JSONArray;
import org.json.JSONObject;

/** The torrent search: GET {server}search with the params as query, answered by a JSON array. */
public class SearchApi {

    public interface SearchCallback {
        void onStart();

        void onSuccess(JSONArray array);
    }

    /**
     * Values go through optString, so a nested object becomes its JSON text. Uri.Builder encodes
     * each query parameter.
     */
    public static void search(Context context, JSONObject params, RequestQueue requestQueue, SearchCallback callback) {
        Uri.Builder url = Uri.parse(GL2JNILib.getServerURL() + "search").buildUpon();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            url.appendQueryParameter(key, params.optString(key));
        }
        callback.onStart();
        JsonArrayRequest request = new JsonArrayRequest(url.build().toString(), callback::onSuccess,
                // The callback has no error method, so a failed search ends like an empty one.
                error -> callback.onSuccess(new JSONArray()));
        // Tagging the request with the context lets a caller cancel its pending searches with
        // cancelAll(context).
        request.setTag(context);
        requestQueue.add(request);
    }
}
