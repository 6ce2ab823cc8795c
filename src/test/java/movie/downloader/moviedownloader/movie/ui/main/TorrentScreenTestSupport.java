/*
 * Gives each torrent-screen test a created TorrentTaskService, grants external-storage write
 * permission, and undoes it all after the test. bindService calls for that component resolve to
 * this service. Tests add every screen controller they build to controllers. stopService destroys
 * those screens still alive, then the service, then closes and clears the database singleton, so
 * the next test starts from a new database.
 */
package movie.downloader.moviedownloader.movie.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;
import movie.downloader.moviedownloader.movie.services.TorrentTaskService;

/** The torrent screens' test set-up: a running TorrentTaskService the screens bind to, a fresh database. */
public abstract class TorrentScreenTestSupport {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    protected final Application app = RuntimeEnvironment.getApplication();
    protected ServiceController<TorrentTaskService> serviceController;
    protected TorrentTaskService service;
    /** Screens the test started; they are destroyed after it. */
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startService() {
        serviceController = Robolectric.buildService(TorrentTaskService.class).create();
        service = serviceController.get();
        // Registers the binder from onBind for that component name, so screens that bind to it
        // reach this instance rather than a new one.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TorrentTaskService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopService() throws Exception {
        // Destroyed screens drop their pending database reads, which would otherwise reopen the database.
        for (ActivityController<?> controller : controllers) {
            // Controllers the test already destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        serviceController.destroy();
        // AppDatabase keeps its instance in a private static field, which is reached by
        // reflection. Setting it to null leaves no open database for the next test to pick up.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }
}
