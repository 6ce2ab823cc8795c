/*
 * Lazily builds one Volley queue, with a disk cache in the volley folder of the app cache and a
 * HurlStack network. It starts that queue and returns the same instance on every later call.
 */
package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/** One request queue for the whole app. */
public class RequestQueueProvider {
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that concurrent first calls build only one queue. The application context is
     * used, so the cache path does not depend on the caller.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // Built by hand: Volley.newRequestQueue also refers to the Apache HTTP client, which the
            // platform no longer has.
            requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }
}
