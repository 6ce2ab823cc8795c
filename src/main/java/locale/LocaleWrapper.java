/*
 * Returns a context whose resources use the language stored in the default shared preferences, so
 * strings follow the in-app choice instead of the device setting. It also changes the JVM default
 * locale.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the app language chosen in the preference "app_language" (empty: the device's).
 */
public class LocaleWrapper {

    public static Context wrap(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("app_language", "");
        if (TextUtils.isEmpty(language)) {
            return context;
        }
        // Stored values may use an underscore, as in "pt_BR", while forLanguageTag expects
        // hyphens, so "pt_BR" becomes "pt-BR" first.
        Locale locale = Locale.forLanguageTag(language.replace('_', '-'));
        // Process-wide, so every later Locale.getDefault formatting, such as StatusFormatter's,
        // follows the choice too.
        Locale.setDefault(locale);
        // A copy is changed, so the configuration of the context passed in stays as it was.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
