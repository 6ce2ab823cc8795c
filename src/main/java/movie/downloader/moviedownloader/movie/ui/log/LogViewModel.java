/*
 * Connects the app-wide AppLog buffer to the log screen. The constructor loads the stored logging
 * switch and tag filters into the LogPresenter and the buffer, then listens to the presenter,
 * writing user toggles to preferences and the buffer, and to the buffer's event stream, which
 * posts a fresh snapshot to logs unless paused. startRecording begins a replay, importLogs writes
 * from its cursor, and cancelFilePick or a failed write resets it. onCleared releases both
 * listeners.
 */
package movie.downloader.moviedownloader.movie.ui.log;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.logging.AppLog;
import app.logging.LogBuffer;
import app.logging.LogEntry;
import client.ClientApi;
import io.reactivex.disposables.Disposable;
import movie.downloader.moviedownloader.BR;
import movie.downloader.moviedownloader.R;
import presenter.LogPresenter;

/**
 * The log screen's state over the app's LogBuffer: the shown entries (frozen while paused), the
 * switches, recording and saving.
 */
public class LogViewModel extends AndroidViewModel {
    static final String KEY_ENABLED = "log_enabled";
    static final String KEY_MAX_SIZE = "log_max_size";
    /**
     * A tag's hidden flag is stored under this prefix plus the tag, so each of the five tags has
     * its own boolean key.
     */
    static final String KEY_FILTER_PREFIX = "log_filter_";

    public final LogPresenter presenter = new LogPresenter();
    /** Whether logging is on; notifies with BR.logging, as the screen's menu expects. */
    public final ObservableBoolean hasLogs = new ObservableBoolean() {
        @Override
        public void notifyChange() {
            notifyPropertyChanged(BR.logging);
        }
    };

    private final AppLog buffer = AppLog.get();
    private final SharedPreferences prefs;
    private final MutableLiveData<ClientApi> logs = new MutableLiveData<>();
    private final Disposable events;
    /**
     * Set by pause and cleared by resume; while set, buffer events do not refresh logs.
     */
    private boolean paused;

    private final Observable.OnPropertyChangedCallback presenterChanged =
            new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int id) {
            // The switch is persisted, pushed to the buffer and mirrored into hasLogs in one step,
            // so the three stay equal.
            if (id == BR.logging) {
                boolean on = presenter.getChecked();
                prefs.edit().putBoolean(KEY_ENABLED, on).apply();
                buffer.setEnabled(on);
                hasLogs.set(on);
            } else {
                // Any other property id should be one of the five filter flags; ids that map to no
                // tag are ignored.
                String tag = tagOf(id);
                if (tag != null) {
                    boolean hide = isHidden(tag);
                    prefs.edit().putBoolean(KEY_FILTER_PREFIX + tag, hide).apply();
                    applyFilter(tag, hide);
                }
            }
        }
    };

    public LogViewModel(@NonNull Application application) {
        super(application);
        prefs = PreferenceManager.getDefaultSharedPreferences(application);

        // applySettings configures the buffer and returns the stored switch, so presenter and
        // hasLogs start from the same value.
        boolean on = applySettings(prefs);
        presenter.setChecked(on);
        hasLogs.set(on);
        presenter.setSynced(prefs.getBoolean(KEY_FILTER_PREFIX + AppLog.TAG_DHT, false));
        presenter.setNotify(prefs.getBoolean(KEY_FILTER_PREFIX + AppLog.TAG_PEER, false));
        presenter.setTrack(prefs.getBoolean(KEY_FILTER_PREFIX + AppLog.TAG_PORTMAP, false));
        presenter.setAlert(prefs.getBoolean(KEY_FILTER_PREFIX + AppLog.TAG_SESSION, false));
        presenter.setHidden(prefs.getBoolean(KEY_FILTER_PREFIX + AppLog.TAG_TORRENT, false));
        for (String tag : new String[]{AppLog.TAG_DHT, AppLog.TAG_PEER, AppLog.TAG_PORTMAP,
                AppLog.TAG_SESSION, AppLog.TAG_TORRENT}) {
            applyFilter(tag, isHidden(tag));
        }
        // The callback is attached only after the initial setters, so loading the stored values
        // does not write them back to preferences.
        presenter.addOnPropertyChangedCallback(presenterChanged);

        // postValue lets the subscriber run on any thread, while the constructor's own snapshot
        // uses setValue on the calling main thread.
        events = buffer.getEventStream().subscribe(event -> {
            if (!paused) {
                logs.postValue(snapshot());
            }
        });
        logs.setValue(snapshot());
    }

    /**
     * Gives the app log the stored settings, at the app's start and on the log screen; returns
     * whether logging is on.
     */
    public static boolean applySettings(SharedPreferences prefs) {
        AppLog buffer = AppLog.get();
        int capacity = readCapacity(prefs);
        if (capacity != buffer.getCapacity()) {
            buffer.setCapacity(capacity);
        }
        // Logging is on when the preference has never been written.
        boolean on = prefs.getBoolean(KEY_ENABLED, true);
        buffer.setEnabled(on);
        return on;
    }

    /** Takes up what the settings screen changed; the switch's callback updates hasLogs. */
    public void reloadSettings() {
        presenter.setChecked(applySettings(prefs));
    }

    /**
     * The size is stored as a string preference: " 300 " trims and parses to 300, while a blank,
     * non-numeric, zero or negative value falls back to AppLog.DEFAULT_CAPACITY.
     */
    static int readCapacity(SharedPreferences prefs) {
        try {
            int size = Integer.parseInt(prefs.getString(KEY_MAX_SIZE,
                    Integer.toString(AppLog.DEFAULT_CAPACITY)).trim());
            return size > 0 ? size : AppLog.DEFAULT_CAPACITY;
        } catch (NumberFormatException e) {
            return AppLog.DEFAULT_CAPACITY;
        }
    }

    /**
     * Maps a presenter property id to the tag its filter flag controls, or null for any other id.
     */
    private static String tagOf(int id) {
        if (id == BR.logDhtFilter) return AppLog.TAG_DHT;
        if (id == BR.logPeerFilter) return AppLog.TAG_PEER;
        if (id == BR.logPortmapFilter) return AppLog.TAG_PORTMAP;
        if (id == BR.logSessionFilter) return AppLog.TAG_SESSION;
        if (id == BR.logTorrentFilter) return AppLog.TAG_TORRENT;
        return null;
    }

    private boolean isHidden(String tag) {
        switch (tag) {
            case AppLog.TAG_DHT: return presenter.isSyncedEnabled();
            case AppLog.TAG_PEER: return presenter.isNotifyEnabled();
            case AppLog.TAG_PORTMAP: return presenter.isTrackEnabled();
            case AppLog.TAG_SESSION: return presenter.isAlertEnabled();
            default: return presenter.isHiddenEnabled();
        }
    }

    /**
     * Hiding registers, under the tag's name, a predicate that is true for every entry with a
     * different tag; showing removes what was registered under that name.
     */
    private void applyFilter(String tag, boolean hide) {
        if (hide) {
            buffer.addFilters(new LogBuffer.FilterEntry(tag, entry -> !tag.equals(entry.getTag())));
        } else {
            buffer.removeFilters(tag);
        }
    }

    /**
     * Takes the whole filtered range, index 0 up to getFilteredSize, wrapped in a ClientApi for
     * the adapter.
     */
    private ClientApi snapshot() {
        return new ClientApi(buffer.getRange(0, buffer.getFilteredSize()));
    }

    public LiveData<ClientApi> getLogs() {
        return logs;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Both this flag and the buffer are paused; resume undoes both, then publishes one snapshot to
     * catch up on the events skipped meanwhile.
     */
    public void pause() {
        paused = true;
        buffer.pause();
    }

    public void resume() {
        paused = false;
        buffer.resume();
        logs.setValue(snapshot());
    }

    public boolean isRecording() {
        return buffer.isReplaying();
    }

    public void startRecording() {
        buffer.startReplay();
    }

    public void stopRecording() {
        // With no replay running this does nothing, so cancelFilePick and the error path may call
        // it without checking first.
        if (buffer.isReplaying()) {
            buffer.resetCursor();
        }
    }

    /** Brings the shown list up to the buffer's entries now. */
    public void flushLogs() {
        logs.setValue(snapshot());
    }

    public int getLogCount() {
        return buffer.getFilteredSize();
    }

    public boolean copyEntry(@NonNull LogEntry entry) {
        ClipboardManager clipboard = (ClipboardManager) getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; then nothing is copied and the caller gets false.
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(entry.getTag(), entry.toDetailedString()));
        return true;
    }

    public String getExportFileName() {
        // Locale.US keeps the digits ASCII in any device locale, and the year-first pattern makes
        // the names sort by time.
        return "app_log_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
    }

    /** No file was chosen: a recording waiting to be saved is dropped. */
    public void cancelFilePick() {
        stopRecording();
    }

    /**
     * Writes the recording (or, when not recording, every shown entry) in the detailed format to
     * the picked file. A failure is shown as a toast.
     */
    public void importLogs(@NonNull Uri uri) {
        boolean recording = buffer.isReplaying();
        // try-with-resources closes the stream whether the write succeeds or throws.
        try (OutputStream out = open(uri)) {
            if (recording) {
                buffer.writeFromCursor(out, true);
            } else {
                buffer.writeTo(out, true);
            }
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            // A failed write resets the recording cursor, as a cancelled pick does, before the
            // error is shown.
            stopRecording();
            Toast.makeText(getApplication(),
                    getApplication().getString(R.string.error_save_log, e.getMessage()),
                    Toast.LENGTH_LONG).show();
        }
    }

    private OutputStream open(Uri uri) throws IOException {
        // file: Uris such as those from Uri.fromFile are opened by path; any other scheme goes
        // through the ContentResolver.
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getApplication().getContentResolver().openOutputStream(uri);
        // openOutputStream may return null; turning that into an IOException routes it to the
        // caller's toast.
        if (out == null) {
            throw new IOException(uri.toString());
        }
        return out;
    }

    @Override
    protected void onCleared() {
        presenter.removeOnPropertyChangedCallback(presenterChanged);
        // The subscription on the app-wide buffer would otherwise keep posting to this cleared
        // model.
        events.dispose();
    }
}
