package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.subscribers.TestSubscriber;
import movie.downloader.moviedownloader.R;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsDefaultsWritesAndReportsTheChangedKey() {
        SharedPreferencesSettings settings = new SharedPreferencesSettings(context);
        assertEquals(37000, settings.getNumber2131952480());
        assertEquals(57010, settings.getNumber2131952481());
        assertEquals(6881, settings.getDefaultPort());
        assertEquals("127.0.0.1", settings.getBindAddress());
        assertTrue(settings.isEnabledA());
        String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        assertEquals("file://" + downloads, settings.getDataPath());

        TestSubscriber<String> changes = settings.observeChanges().test();
        settings.setNumber2131952480(40000);
        settings.setEnabledA(false);
        assertEquals(40000, settings.getNumber2131952480());
        assertFalse(settings.isEnabledA());
        changes.assertValues(context.getString(R.string.pref_key_port_range_first), context.getString(2131952446));
        changes.dispose();
        settings.setNumber2131952481(1);
        changes.assertValueCount(2);
    }

    @Test
    public void snapshotSplitsTheExcludeListAndMapsTheModes() {
        SharedPreferencesSettings settings = new SharedPreferencesSettings(context);
        assertArrayEquals(new String[0], settings.snapshot().excludeList);
        assertEquals(SettingsSnapshot.GotoMode.NONE, settings.snapshot().gotoMode);
        assertEquals(SettingsSnapshot.ImplementsMode.ENABLED, settings.snapshot().implementsMode);

        settings.setExcludeList("a\n\nb\n");
        settings.setGotoCount(2);
        SettingsSnapshot snapshot = settings.snapshot();
        assertArrayEquals(new String[]{"a", "", "b"}, snapshot.excludeList);
        assertEquals(SettingsSnapshot.GotoMode.SOCKS5, snapshot.gotoMode);
    }
}
