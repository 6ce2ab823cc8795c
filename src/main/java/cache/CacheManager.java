/*
 * Process-wide holder for the application context that makes sure the cache folder exists.
 * getInstance creates the single instance on its first call and keeps the application context, so
 * no activity is held. Context arguments on later calls are ignored.
 */
package cache;

import android.content.Context;

import java.io.File;

/**
 * Holds the application's cache folder; one instance per process.
 */
public class CacheManager {
    private static CacheManager instance;
    private final Context context;

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /** Makes sure the cache folder exists. */
    public void init() {
        File dir = context.getCacheDir();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }
}
