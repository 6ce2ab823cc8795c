/*
 * Reads the "movies_language" preference, empty when unset, and normalises it through
 * FormatUtils.formatLanguage, so an unset value falls back to the device locale.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LanguagePrefs {
    public static String getPreferredLanguage(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String language = sp.getString("movies_language", "");
        return FormatUtils.formatLanguage(language);
    }
}
