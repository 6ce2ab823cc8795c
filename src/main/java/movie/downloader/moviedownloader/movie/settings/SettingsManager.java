/*
 * Returns the default SharedPreferences of the given context, so every caller of getPreferences
 * reads and writes the same key-value store.
 */
package movie.downloader.moviedownloader.movie.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's settings store (the one the torrent service and the settings repository read). */
public class SettingsManager {
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
