// Stand-in for Firebase Remote Config: no remote service here; values come from local defaults.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

import belbelor.Task;
import belbelor.TaskCompletionSource;
import remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
        // the key of the movie-database API; the stand-in server accepts any value
        values.put("imdbApiKey", "stand-in-api-key");
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        // Returns a finished task; Firebase applies settings in the background.
        return done(null);
    }

    /** Nothing to fetch: the local defaults are the active values, so this always succeeds. */
    public Task<Boolean> fetchAndActivate() {
        return done(Boolean.TRUE);
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
