/*
 * Drives the torrent service end to end under Robolectric: decoding a magnet link and a .torrent
 * file into metadata, adding both to a download folder, pausing and resuming, and a shutdown whose
 * saved resume data restores paused state, priorities and sequential mode in a new instance. All
 * database reads run on one worker thread. After each test the static database singleton is closed
 * and cleared by reflection, so every test opens its own. Further tests cover a magnet without an
 * info-hash, a folder that cannot be created, and self-stop on task removal when keep-alive is
 * off.
 */
package movie.downloader.moviedownloader.movie.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

import app.logging.AppLog;
import app.logging.LogEntry;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.List;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import engine.EngineException;
import engine.TorrentMeta;
import engine.TorrentStatus;
import entity.Torrent;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class TorrentTaskServiceTest {
    /**
     * The 40-hex info-hash becomes the torrent id, and dn decodes to "Big Movie".
     */
    private static final String MAGNET = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567"
            + "&dn=Big%20Movie&tr=udp%3A%2F%2Ftracker.example%3A80";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single thread serializes every database call and keeps them off the thread the test runs
     * on.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void closeDatabase() throws Exception {
        // The singleton lives in a private static field named instance. Closing it and setting it
        // to null stops one test's open database from carrying into the next; clearing the field
        // without closing would leave the connection open.
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
        // shutdown lets queued work finish but accepts no new tasks.
        worker.shutdown();
    }

    /** A two-file torrent: "Film/movie.mkv" (20 bytes) and "Film/notes.txt" (4 bytes). */
    private File torrentFile() throws Exception {
        // Twenty placeholder bytes make exactly one SHA-1 piece hash. With a 16384-byte piece
        // length, the 24 content bytes fit in one piece, so exactly one hash is needed.
        String pieces = "aaaaaaaaaaaaaaaaaaaa";
        String info = "d5:filesld6:lengthi20e4:pathl9:movie.mkveed6:lengthi4e4:pathl9:notes.txteee"
                + "4:name4:Film12:piece lengthi16384e6:pieces20:" + pieces + "e";
        String torrent = "d8:announce25:http://tracker.example/an4:info" + info + "e";
        File file = temp.newFile("film.torrent");
        Files.write(file.toPath(), torrent.getBytes(StandardCharsets.US_ASCII));
        return file;
    }

    /**
     * Blocks until the callable finishes on the worker; a failure comes back wrapped in
     * ExecutionException.
     */
    private <T> T onWorker(Callable<T> callable) throws Exception {
        return worker.submit(callable).get();
    }

    private Torrent row(String id) throws Exception {
        return onWorker(() -> AppDatabase.getInstance(app).getNoteDao().findByHash(id));
    }

    /**
     * Polls every 10 ms for up to 5 seconds, then asserts once more so that a timeout fails
     * instead of returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Adds the magnet with no name override, fourth argument false and no priorities. Adds the
     * file torrent renamed "My film", with fourth argument true (later seen as sequentialDownload)
     * and priorities {4, 0}. Returns the two ids in that order.
     */
    private String[] addBoth(TorrentTaskService service, Uri dir) throws Exception {
        TorrentMeta magnet = service.decode(Uri.parse(MAGNET)).blockingGet();
        TorrentMeta file = service.decode(Uri.fromFile(torrentFile())).blockingGet();
        assertEquals("Big Movie", magnet.name);
        assertEquals("Film", file.name);
        // 20 + 4 bytes from the two file entries.
        assertEquals(24, file.getTotalSize());
        return new String[]{
                service.addTorrent(magnet, null, dir, false, true, null).blockingGet(),
                service.addTorrent(file, "My film", dir, true, true, new int[]{4, 0}).blockingGet()};
    }

    @Test
    public void addsPausesAndResumesTorrents() throws Exception {
        TorrentTaskService service = Robolectric.buildService(TorrentTaskService.class).create().get();
        String[] ids = addBoth(service, Uri.fromFile(temp.newFolder("downloads")));
        assertEquals("0123456789abcdef0123456789abcdef01234567", ids[0]);
        // Without metadata the magnet stays in DOWNLOADING_METADATA, while the .torrent already
        // carries its file list and goes straight to DOWNLOADING.
        assertEquals(TorrentStatus.State.DOWNLOADING_METADATA, service.getStatus(ids[0]).state);
        assertEquals(TorrentStatus.State.DOWNLOADING, service.getStatus(ids[1]).state);
        assertEquals(Arrays.asList("Film/movie.mkv", "Film/notes.txt"),
                Arrays.asList(service.getStatus(ids[1]).files.get(0).path, service.getStatus(ids[1]).files.get(1).path));
        assertEquals("My film", row(ids[1]).name);
        assertTrue(row(ids[0]).downloadingMetadata);

        // pauseAll must change the live state and also persist manuallyPaused in each row.
        service.pauseAll().blockingAwait();
        for (String id : ids) {
            assertEquals(TorrentStatus.State.PAUSED, service.getStatus(id).state);
            assertTrue(row(id).manuallyPaused);
        }
        service.resumeAll().blockingAwait();
        // After resumeAll, pausing one torrent must leave the other running with its
        // manuallyPaused flag cleared.
        service.pauseTorrent(ids[1]).blockingAwait();
        assertEquals(TorrentStatus.State.DOWNLOADING_METADATA, service.getStatus(ids[0]).state);
        assertFalse(row(ids[0]).manuallyPaused);
        assertEquals(TorrentStatus.State.PAUSED, service.getStatus(ids[1]).state);
        assertTrue(row(ids[1]).manuallyPaused);
    }

    @Test
    public void shutdownSavesFastResumeDataThatTheNextStartRestores() throws Exception {
        ServiceController<TorrentTaskService> controller = Robolectric.buildService(TorrentTaskService.class).create();
        TorrentTaskService service = controller.get();
        String[] ids = addBoth(service, Uri.fromFile(temp.newFolder("downloads")));
        service.pauseTorrent(ids[1]).blockingAwait();

        // Delivers the shutdown action as a start command with flags 0 and startId 1.
        controller.withIntent(new Intent(app, TorrentTaskService.class)
                .setAction("movie.downloader.moviedownloader.movie.services.TorrentTaskService.ACTION_SHUTDOWN"))
                .startCommand(0, 1);
        // Shutdown completes asynchronously, so the test waits for stopSelf before checking that a
        // download row was stored for the paused torrent.
        await(() -> shadowOf(service).isStoppedBySelf());
        assertFalse(service.isRunning());
        assertNotNull(onWorker(() -> AppDatabase.getInstance(app).getDownloadDao().findByTorrentId(ids[1])));
        // Destroying the first service before building the next means the new instance can rebuild
        // state only from what was persisted.
        controller.destroy();

        TorrentTaskService next = Robolectric.buildService(TorrentTaskService.class).create().get();
        // The decoded result is discarded; the checks below run only after this call has
        // completed.
        next.decode(Uri.parse(MAGNET)).blockingGet();
        assertEquals(TorrentStatus.State.DOWNLOADING_METADATA, next.getStatus(ids[0]).state);
        TorrentStatus film = next.getStatus(ids[1]);
        assertEquals(TorrentStatus.State.PAUSED, film.state);
        assertEquals(2, film.files.size());
        // Priorities {4, 0} and sequential mode must survive the restart together with the paused
        // state.
        assertArrayEquals(new int[]{4, 0}, film.filePriorities);
        assertTrue(film.sequentialDownload);
    }

    @Test
    public void aMalformedMagnetIsRefused() throws Exception {
        TorrentTaskService service = Robolectric.buildService(TorrentTaskService.class).create().get();
        // The dn-only magnet has no xt=urn:btih: parameter, so decode must fail with this exact
        // EngineException message. It must also leave no live torrent and no database row.
        service.decode(Uri.parse("magnet:?dn=No%20hash")).test().await()
                .assertError(e -> e instanceof EngineException
                        && e.getMessage().equals("Invalid magnet link: no BitTorrent info-hash (xt=urn:btih:)"));
        assertTrue(service.getAllStatus().isEmpty());
        assertTrue(onWorker(() -> AppDatabase.getInstance(app).getNoteDao().getAll()).isEmpty());
    }

    @Test
    public void aFolderThatCannotBeMadeLeavesTheTorrentInError() throws Exception {
        TorrentTaskService service = Robolectric.buildService(TorrentTaskService.class).create().get();
        File notADir = temp.newFile("plain-file");
        TorrentMeta meta = service.decode(Uri.parse(MAGNET)).blockingGet();
        // The target sits under a regular file, so the folder cannot be created. The add still
        // returns an id, and the torrent is left in ERROR.
        String id = service.addTorrent(meta, null, Uri.fromFile(new File(notADir, "sub")), false, true, null).blockingGet();
        assertEquals(TorrentStatus.State.ERROR, service.getStatus(id).state);
        service.decode(Uri.parse(MAGNET)).blockingGet();
        // The stored error is the system message followed by its numeric code.
        assertEquals("No such file or directory, code 2", row(id).error);
        List<LogEntry> log = AppLog.get().getRange(0, AppLog.get().getFilteredSize());
        assertTrue(log.stream().anyMatch(e -> e.getMessage().equals("Session started")));
        // The last two log entries must be the add and then the error prefixed with the torrent
        // name, in that order.
        assertEquals("Added " + meta.name, log.get(log.size() - 2).getMessage());
        assertEquals(meta.name + ": No such file or directory, code 2", log.get(log.size() - 1).getMessage());
    }

    @Test
    public void withoutKeepAliveItStopsWhenTheTaskIsRemoved() throws Exception {
        // commit writes synchronously, so keep-alive is already off before the service is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_keep_alive), false).commit();
        TorrentTaskService service = Robolectric.buildService(TorrentTaskService.class).create().get();
        // With keep-alive disabled, removing the task must make the service stop itself.
        service.onTaskRemoved(new Intent());
        await(() -> shadowOf(service).isStoppedBySelf());
        assertFalse(service.isRunning());
    }
}
