/*
 * Keeps the torrent engine and the database in step for as long as the app needs downloads to run.
 * All commands are queued on one single-thread executor, so a command never overlaps another or
 * the startup restore, and every database write happens on that thread. run and call submit the
 * work at once and cache its outcome, so it runs even if no one subscribes, and late subscribers
 * get the same result without running it twice. Engine state changes are pushed to observers
 * through changes; engine errors are queued as storeError tasks. Shutdown, whether through
 * ACTION_SHUTDOWN, a removed task or onDestroy, saves the fast-resume data of every torrent before
 * the engine stops, and shuttingDown makes sure that happens once.
 */
package movie.downloader.moviedownloader.movie.services;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import api.ApiError;
import app.dao.AbstractTorrentDao;
import app.dao.FastResumeDao;
import app.settings.SharedPreferencesSettings;
import app.logging.AppLog;
import app.sync.ErrorFormatter;
import engine.EngineException;
import engine.TorrentEngine;
import engine.TorrentMeta;
import engine.TorrentStatus;
import entity.FastResume;
import entity.Torrent;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;

/**
 * Runs the torrents: restores the stored ones into the engine when it starts, keeps each change in
 * the database (rows and fast-resume data) and stops on ACTION_SHUTDOWN. Screens bind to it
 * (LocalBinder.getService()). Every command runs at once, in order, on the service's own thread;
 * the returned Completable/Single tells when it is done or why it failed.
 */
public class TorrentTaskService extends Service {
    public static final String ACTION_SHUTDOWN = "movie.downloader.moviedownloader.movie.services.TorrentTaskService.ACTION_SHUTDOWN";
    private static final String TAG = "TorrentTaskService";

    private final IBinder binder = new LocalBinder();
    private final TorrentEngine engine = new TorrentEngine();
    /**
     * Serialized because the engine listener can emit from threads other than the one screens
     * observe on; as a PublishSubject it gives late subscribers no earlier hashes.
     */
    private final Subject<String> changes = PublishSubject.<String>create().toSerialized();
    /**
     * The single thread behind scheduler, the only thread the engine and DAOs are used from inside
     * commands.
     */
    private ExecutorService executor;
    private Scheduler scheduler;
    private AbstractTorrentDao torrentDao;
    private FastResumeDao fastResumeDao;
    /**
     * Set by the first of shutdown and onDestroy, so saveAllAndStop is queued only once.
     */
    private boolean shuttingDown;

    public class LocalBinder extends Binder {
        public TorrentTaskService getService() {
            return TorrentTaskService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        torrentDao = db.getNoteDao();
        fastResumeDao = db.getDownloadDao();
        executor = Executors.newSingleThreadExecutor();
        scheduler = Schedulers.from(executor);
        // State changes are forwarded straight to observers, while errors are stored through the
        // queue so they never race a command on the same row.
        engine.setListener(new TorrentEngine.Listener() {
            @Override
            public void onStateChanged(String hash) {
                changes.onNext(hash);
            }

            @Override
            public void onTorrentError(String hash, ApiError error) {
                // Holds the same lock as executor.shutdown in onDestroy, so an error can never be
                // queued between the isShutdown check and the shutdown; after shutdown errors are
                // dropped.
                synchronized (TorrentTaskService.this) {
                    if (!executor.isShutdown()) {
                        run(() -> storeError(hash, error));
                    }
                }
            }
        });
        engine.start();
        // The engine starts before the restore task is queued, and any command queued later runs
        // only after every stored torrent is back in the engine.
        run(this::restoreTorrents);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts a sticky service; it is treated like any
        // other start.
        if (intent != null && ACTION_SHUTDOWN.equals(intent.getAction())) {
            shutdown();
            return START_NOT_STICKY;
        }
        // Keep-alive is on by default, so the system restarts the service after killing it unless
        // the setting is turned off.
        return isKeepAlive() ? START_STICKY : START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // With keep-alive on, the service keeps running after the user swipes the app away.
        if (!isKeepAlive()) {
            shutdown();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Reached without shutdown when the system or the last unbind destroys the service; the
        // save is queued before the executor is shut down so it still runs.
        if (!shuttingDown) {
            shuttingDown = true;
            run(this::saveAllAndStop);
        }
        // ExecutorService.shutdown lets tasks already queued, including the save above, finish but
        // accepts no new ones.
        synchronized (this) {
            executor.shutdown();
        }
        // Completing the stream ends every screen's change subscription.
        changes.onComplete();
        super.onDestroy();
    }

    public boolean isRunning() {
        return engine.isRunning();
    }

    /** Emits the info-hash of each torrent whose state changed. */
    public Observable<String> observeChanges() {
        return changes;
    }

    /**
     * Read directly from the engine, not through the queue, so the value may not reflect commands
     * still waiting to run.
     */
    @Nullable
    public TorrentStatus getStatus(String id) {
        return engine.getStatus(id);
    }

    /** The torrent's metadata (files, trackers, pieces), or null when the engine does not hold it. */
    @Nullable
    public TorrentMeta getMeta(String id) {
        return engine.getMeta(id);
    }

    /** The stored row (name, dates, options); fails when there is none. */
    public Single<Torrent> getTorrent(String id) {
        // A missing row turns into an error of the returned Single rather than a null value.
        return call(() -> {
            Torrent torrent = torrentDao.findByHash(id);
            if (torrent == null) {
                throw new IllegalArgumentException("No torrent " + id);
            }
            return torrent;
        });
    }

    /** Stores the name and download options the details screen edits. */
    public Completable setTorrentOptions(String id, String name, boolean sequential, boolean firstLastPiece) {
        // An id with no stored row is a no-op; the task still completes normally.
        return run(() -> {
            Torrent torrent = torrentDao.findByHash(id);
            if (torrent == null) {
                return;
            }
            torrent.name = name;
            torrent.sequentialDownload = sequential;
            torrent.firstLastPiecePriority = firstLastPiece;
            torrentDao.update(torrent);
            engine.setSequential(id, sequential);
            saveResume(id);
        });
    }

    public List<TorrentStatus> getAllStatus() {
        return engine.getAll();
    }

    /** The download folder from the settings, used when the add screen names none. */
    public Uri getDefaultDownloadDir() {
        return Uri.parse(new SharedPreferencesSettings(this).getDataPath());
    }

    /** Reads a magnet link (magnet: Uri) or a .torrent file (file: or content: Uri). */
    public Single<TorrentMeta> decode(Uri source) {
        return call(() -> {
            // Only the magnet scheme is parsed as a link; every other scheme is opened through the
            // content resolver, which handles both file: and content: Uris.
            if ("magnet".equals(source.getScheme())) {
                return TorrentMeta.parseMagnet(source.toString());
            }
            // openInputStream may give null, which is reported as an IOException; the stream is
            // closed on every path.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                if (in == null) {
                    throw new IOException("Cannot open " + source);
                }
                return TorrentMeta.parseTorrent(IOUtils.toByteArray(in));
            }
        });
    }

    /**
     * Adds a decoded torrent and stores it; gives its info-hash. A torrent that is already there is
     * kept as it is. A null name keeps the torrent's own, a null downloadDir means the default
     * folder, null filePriorities download every file.
     */
    public Single<String> addTorrent(TorrentMeta meta, @Nullable String name, @Nullable Uri downloadDir,
                                     boolean sequential, boolean startAfterAdd, @Nullable int[] filePriorities) {
        return call(() -> {
            // A null downloadDir is replaced by the settings folder, and the same Uri is stored on
            // the row so a later restore uses the same place.
            Uri dir = downloadDir == null ? getDefaultDownloadDir() : downloadDir;
            // The engine gets the torrent before the row check, and starts it paused unless
            // startAfterAdd is set.
            engine.add(meta, savePath(dir), !startAfterAdd, sequential, filePriorities);
            // Adding a torrent already stored leaves its row, name and dates untouched.
            if (torrentDao.findByHash(meta.hash) == null) {
                Torrent torrent = new Torrent(meta.hash, meta.getMagnet(), dir, name == null ? meta.name : name,
                        !startAfterAdd, System.currentTimeMillis(), sequential, false);
                // A magnet link has no metadata yet, so the row is marked until the engine fetches
                // it.
                torrent.downloadingMetadata = !meta.hasMetadata();
                torrentDao.insert(torrent);
                AppLog.get().log(Log.INFO, AppLog.TAG_TORRENT, "Added " + torrent.name);
            }
            // Fast-resume data is saved right away, so a restart restores the torrent even if the
            // service is killed before it is saved again.
            saveResume(meta.hash);
            return meta.hash;
        });
    }

    public Completable pauseAll() {
        // Each torrent's paused flag is stored too, so a restart restores them paused.
        return run(() -> {
            for (TorrentStatus status : engine.getAll()) {
                engine.pause(status.hash);
                storePaused(status.hash, true);
            }
        });
    }

    public Completable resumeAll() {
        return run(() -> {
            // Resuming the session first undoes stopAll, so resumeAll also restarts torrents
            // stopped that way.
            engine.resumeSession();
            for (TorrentStatus status : engine.getAll()) {
                engine.resume(status.hash);
                storePaused(status.hash, false);
            }
        });
    }

    /** Stops every torrent at once without touching their own paused state; resumeAll starts them again. */
    public Completable stopAll() {
        return run(engine::pauseSession);
    }

    public Completable pauseTorrent(String id) {
        return run(() -> {
            engine.pause(id);
            storePaused(id, true);
        });
    }

    public Completable resumeTorrent(String id) {
        return run(() -> {
            engine.resume(id);
            storePaused(id, false);
        });
    }

    /** One priority a file, in the torrent's file order (TorrentEngine.PRIORITY_IGNORE skips a file). */
    public Completable setFilePriorities(String id, int[] priorities) {
        return run(() -> {
            engine.setFilePriorities(id, priorities);
            saveResume(id);
        });
    }

    /** Removes the torrent from the engine and the database (with its fast-resume data and tag links). */
    public Completable deleteTorrent(String id, boolean withFiles) {
        return run(() -> {
            engine.remove(id, withFiles);
            Torrent torrent = torrentDao.findByHash(id);
            if (torrent != null) {
                torrentDao.delete(torrent);
            }
        });
    }

    /**
     * Saving and stopping run on the queue after any command already waiting; stopSelf is called
     * after success and after failure, so the service always ends.
     */
    private void shutdown() {
        if (shuttingDown) {
            return;
        }
        shuttingDown = true;
        Completable.fromAction(this::saveAllAndStop).subscribeOn(scheduler)
                .subscribe(this::stopSelf, e -> {
                    Log.e(TAG, "Shutdown", e);
                    stopSelf();
                });
    }

    /**
     * Fast-resume data is preferred; a torrent without it is added again from its magnet link with
     * the stored folder, pause and sequential flags. An EngineException marks only that torrent
     * with the message, and the loop goes on with the rest.
     */
    private void restoreTorrents() {
        for (Torrent torrent : torrentDao.getAll()) {
            FastResume resume = fastResumeDao.findByTorrentId(torrent.id);
            try {
                if (resume != null && resume.data != null) {
                    engine.restore(resume.data);
                } else {
                    engine.add(TorrentMeta.parseMagnet(torrent.getMagnet()), savePath(torrent.downloadPath),
                            torrent.manuallyPaused, torrent.sequentialDownload, null);
                }
                // Paused again after either path, so a torrent the user paused stays paused
                // whatever the restored data says.
                if (torrent.manuallyPaused) {
                    engine.pause(torrent.id);
                }
            } catch (EngineException e) {
                torrent.error = e.getMessage();
                torrentDao.update(torrent);
                AppLog.get().log(Log.ERROR, AppLog.TAG_TORRENT, torrent.name + ": " + torrent.error);
            }
        }
        AppLog.get().log(Log.INFO, AppLog.TAG_SESSION, "Session started");
    }

    /**
     * Returns at once when the engine is not running, so a second call does nothing.
     */
    private void saveAllAndStop() {
        if (!engine.isRunning()) {
            return;
        }
        for (TorrentStatus status : engine.getAll()) {
            saveResume(status.hash);
        }
        engine.stop();
    }

    /**
     * Only torrents with a stored row get resume data, so a deleted or unknown id leaves no
     * fast-resume row behind.
     */
    private void saveResume(String id) {
        if (torrentDao.findByHash(id) != null) {
            fastResumeDao.insert(new FastResume(id, engine.saveResumeData(id)));
        }
    }

    /**
     * Also clears the stored error when the engine reports none, so pausing or resuming a
     * recovered torrent removes its old error line; the resume data is saved whether or not a row
     * was found.
     */
    private void storePaused(String id, boolean paused) {
        Torrent torrent = torrentDao.findByHash(id);
        if (torrent != null) {
            torrent.manuallyPaused = paused;
            TorrentStatus status = engine.getStatus(id);
            if (status != null && status.error == null) {
                torrent.error = null;
            }
            torrentDao.update(torrent);
        }
        saveResume(id);
    }

    /** Engine errors that are only transient are ignored; the others are kept on the torrent. */
    private void storeError(String id, ApiError error) {
        // A retryable error leaves the row as it is, so the list only shows errors that need the
        // user.
        if (ErrorFormatter.isRetryable(error)) {
            return;
        }
        Torrent torrent = torrentDao.findByHash(id);
        if (torrent != null) {
            torrent.error = ErrorFormatter.describe(error);
            torrentDao.update(torrent);
            AppLog.get().log(Log.ERROR, AppLog.TAG_TORRENT, torrent.name + ": " + torrent.error);
        }
    }

    /**
     * The setting key comes from the app's string resources; without a stored value keep-alive is
     * on.
     */
    private boolean isKeepAlive() {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.pref_key_keep_alive), true);
    }

    @Nullable
    private static String savePath(@Nullable Uri dir) {
        if (dir == null) {
            return null;
        }
        return "file".equals(dir.getScheme()) ? dir.getPath() : dir.toString();
    }

    /**
     * The internal subscribe starts the work immediately and logs a failure; cache makes callers
     * who subscribe later receive the same completion or error instead of running the action
     * again.
     */
    private Completable run(Action action) {
        Completable task = Completable.fromAction(action).subscribeOn(scheduler).cache();
        task.subscribe(() -> {
        }, e -> Log.e(TAG, "Task failed", e));
        return task;
    }

    /**
     * The same as run for a result: the callable runs once on the service thread, and every
     * subscriber gets its cached value or error.
     */
    private <T> Single<T> call(Callable<T> callable) {
        Single<T> task = Single.fromCallable(callable).subscribeOn(scheduler).cache();
        task.subscribe(t -> {
        }, e -> Log.e(TAG, "Task failed", e));
        return task;
    }
}
