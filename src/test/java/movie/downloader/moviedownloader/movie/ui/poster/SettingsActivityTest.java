/*
 * Checks the settings screen end to end: the image-cache summary and its clearing, the movie-data
 * language reaching search requests, and the restart prompt after an app-language change.
 * dialogMessage idles the main looper first so that a dialog posted by a preference change exists,
 * then reads the message text of the newest dialog.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.SearchActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.SettingsActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends CatalogueTestSupport {

    private static String dialogMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives null when no dialog was ever shown, so a missing dialog fails here
        // with a NullPointerException rather than an assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void languagesAndTheImageCache() throws IOException {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picasso-cache");
        cache.mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "image"), "rw")) {
            // 1024 × 1024 = 1,048,576 bytes, which the summary shows as "1.00 MB". The file must
            // exist before the activity is built, because the summary is read right after setup.
            file.setLength(1024 * 1024);
        }
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity.SettingsFragment settings =
                (SettingsActivity.SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);

        assertEquals("1.00 MB", settings.findPreference("clear_images_cache").getSummary().toString());
        // Calls the fragment's click handler directly, as a tap on that preference would.
        settings.onPreferenceTreeClick(settings.getPreferenceScreen(), settings.findPreference("clear_images_cache"));
        assertEquals("The image cache was cleared.", dialogMessage());
        assertFalse(cache.exists());
        assertEquals("0.00 MB", settings.findPreference("clear_images_cache").getSummary().toString());

        // the movie-data language goes into the API calls
        ((ListPreference) settings.findPreference("movies_language")).setValue("de-DE");
        // The summary shows the entry's label, not the stored value "de-DE".
        assertEquals("Deutsch (DE)", settings.findPreference("movies_language").getSummary().toString());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((androidx.appcompat.widget.SearchView) search.findViewById(R.id.search_view)).setQuery("an", false);
        // A fresh SearchActivity is opened after the change; the wait ends once any recorded
        // search request carries language=de-DE.
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.startsWith("/3/search/multi?") && r.contains("language=de-DE")));

        // a new app language asks for a restart
        ((ListPreference) settings.findPreference("app_language")).setValue("de");
        assertEquals("Deutsch", settings.findPreference("app_language").getSummary().toString());
        assertEquals("Restart the app to use the new language.", dialogMessage());
    }
}
