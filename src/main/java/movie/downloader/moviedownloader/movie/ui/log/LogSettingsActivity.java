/*
 * Hosts a preference screen built from the pref_log resource, themed through AppHelper before the
 * activity's views are created.
 */
package movie.downloader.moviedownloader.movie.ui.log;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.utils.AppHelper;

/**
 * The log settings: logging on/off and how many entries are kept (read by LogViewModel).
 */
public class LogSettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate; after it the window would already use the
        // default theme.
        setTheme(AppHelper.getThemeId(getApplicationContext()));
        super.onCreate(savedInstanceState);
        setTitle(R.string.log_settings);
        // On recreation the fragment manager restores the fragment itself, so it is only added on
        // the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commitNow();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            setPreferencesFromResource(R.xml.pref_log, rootKey);
        }
    }
}
