/*
 * Stand-in for the torrent engine: no torrent library loads on this machine, so this plain
 * session keeps each torrent's state, files and priorities, writes and reads fast-resume data,
 * and reports storage errors. It exchanges no data with peers or trackers.
 */
package engine;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.ApiError;

public class TorrentEngine {
    public static final int PRIORITY_IGNORE = 0;
    public static final int PRIORITY_NORMAL = 4;

    public interface Listener {
        void onStateChanged(String hash);

        void onTorrentError(String hash, ApiError error);
    }

    private static final class Entry {
        TorrentMeta meta;
        String savePath;
        boolean paused;
        boolean sequential;
        int[] priorities;
        ApiError error;
    }

    private final Map<String, Entry> torrents = new LinkedHashMap<>();
    private boolean running;
    private boolean sessionPaused;
    private Listener listener;

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        running = true;
        sessionPaused = false;
    }

    public synchronized void stop() {
        running = false;
        torrents.clear();
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized boolean isSessionPaused() {
        return sessionPaused;
    }

    /** Adds a torrent, or returns the one already in the session with the same info-hash. */
    public synchronized TorrentStatus add(TorrentMeta meta, String savePath, boolean paused, boolean sequential,
                                          int[] priorities) {
        checkRunning();
        Entry e = torrents.get(meta.hash);
        if (e == null) {
            e = new Entry();
            e.meta = meta;
            e.savePath = savePath;
            e.paused = paused;
            e.sequential = sequential;
            e.priorities = priorities(meta, priorities);
            torrents.put(meta.hash, e);
            checkStorage(e);
            changed(meta.hash);
        }
        return status(e);
    }

    public synchronized TorrentStatus restore(byte[] resumeData) throws EngineException {
        Bencode parser = Bencode.parser(resumeData);
        Object root = parser.decodeAll();
        if (!(root instanceof Map) || !(((Map<?, ?>) root).get("info-hash") instanceof byte[])) {
            throw new EngineException("Invalid fast-resume data");
        }
        Map<?, ?> d = (Map<?, ?>) root;
        List<String> trackers = new ArrayList<>();
        if (d.get("trackers") instanceof List) {
            for (Object t : (List<?>) d.get("trackers")) {
                trackers.add(new String((byte[]) t, StandardCharsets.UTF_8));
            }
        }
        TorrentMeta meta;
        if (d.get("info") instanceof Map) {
            int[] span = parser.topLevelSpans.get("info");
            meta = TorrentMeta.fromInfo(Arrays.copyOfRange(resumeData, span[0], span[1]), trackers);
        } else {
            String hash = new String((byte[]) d.get("info-hash"), StandardCharsets.UTF_8);
            String name = d.get("name") instanceof byte[] ? new String((byte[]) d.get("name"), StandardCharsets.UTF_8) : hash;
            meta = new TorrentMeta(hash, name, new ArrayList<>(), 0, 0, trackers, null);
        }
        int[] priorities = null;
        if (d.get("file-priorities") instanceof List) {
            List<?> list = (List<?>) d.get("file-priorities");
            priorities = new int[list.size()];
            for (int i = 0; i < priorities.length; i++) {
                priorities[i] = ((Long) list.get(i)).intValue();
            }
        }
        String savePath = d.get("save-path") instanceof byte[] ? new String((byte[]) d.get("save-path"), StandardCharsets.UTF_8) : null;
        return add(meta, savePath, Long.valueOf(1).equals(d.get("paused")),
                Long.valueOf(1).equals(d.get("sequential")), priorities);
    }

    public synchronized byte[] saveResumeData(String hash) {
        Entry e = get(hash);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("info-hash", e.meta.hash);
        d.put("name", e.meta.name);
        if (e.savePath != null) {
            d.put("save-path", e.savePath);
        }
        d.put("paused", e.paused);
        d.put("sequential", e.sequential);
        List<Object> priorities = new ArrayList<>();
        for (int p : e.priorities) {
            priorities.add(p);
        }
        d.put("file-priorities", priorities);
        d.put("trackers", new ArrayList<Object>(e.meta.trackers));
        if (e.meta.info != null) {
            d.put("info", new Bencode.Raw(e.meta.info));
        }
        return Bencode.encode(d);
    }

    public synchronized void pause(String hash) {
        get(hash).paused = true;
        changed(hash);
    }

    public synchronized void resume(String hash) {
        Entry e = get(hash);
        e.paused = false;
        checkStorage(e);
        changed(hash);
    }

    /** Stops every torrent at once; each keeps its own paused flag for resumeSession. */
    public synchronized void pauseSession() {
        sessionPaused = true;
        for (String hash : torrents.keySet()) {
            changed(hash);
        }
    }

    public synchronized void resumeSession() {
        sessionPaused = false;
        for (String hash : torrents.keySet()) {
            changed(hash);
        }
    }

    public synchronized void setFilePriorities(String hash, int[] priorities) {
        Entry e = get(hash);
        if (priorities.length != e.meta.files.size()) {
            throw new IllegalArgumentException("Expected " + e.meta.files.size() + " priorities, got " + priorities.length);
        }
        e.priorities = priorities.clone();
        changed(hash);
    }

    public synchronized void setSequential(String hash, boolean sequential) {
        get(hash).sequential = sequential;
        changed(hash);
    }

    public synchronized TorrentMeta getMeta(String hash) {
        Entry e = torrents.get(hash);
        return e == null ? null : e.meta;
    }

    public synchronized void remove(String hash, boolean deleteFiles) {
        Entry e = torrents.remove(hash);
        if (e != null && deleteFiles && e.savePath != null) {
            for (TorrentMeta.FileEntry f : e.meta.files) {
                new File(e.savePath, f.path).delete();
            }
        }
    }

    public synchronized TorrentStatus getStatus(String hash) {
        Entry e = torrents.get(hash);
        return e == null ? null : status(e);
    }

    public synchronized List<TorrentStatus> getAll() {
        List<TorrentStatus> list = new ArrayList<>();
        for (Entry e : torrents.values()) {
            list.add(status(e));
        }
        return list;
    }

    private TorrentStatus status(Entry e) {
        TorrentStatus.State state;
        if (e.error != null) {
            state = TorrentStatus.State.ERROR;
        } else if (e.paused || sessionPaused) {
            state = TorrentStatus.State.PAUSED;
        } else if (!e.meta.hasMetadata()) {
            state = TorrentStatus.State.DOWNLOADING_METADATA;
        } else {
            state = TorrentStatus.State.DOWNLOADING;
        }
        // Progress is fixed at 0 here, and a torrent added from a magnet link stays in
        // DOWNLOADING_METADATA for good, because this stub never fetches metadata or pieces; a
        // working engine fills in the files and moves on to downloading once peers send the
        // metadata, and then reports the share downloaded.
        return new TorrentStatus(e.meta.hash, e.meta.name, state, e.savePath, 0f, e.meta.getTotalSize(),
                e.meta.files, e.priorities.clone(), e.sequential, e.error);
    }

    /** A save folder (a file-system path) that is missing and cannot be made is a storage error. */
    private void checkStorage(Entry e) {
        e.error = null;
        if (e.savePath != null && e.savePath.startsWith("/")) {
            File dir = new File(e.savePath);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                e.error = new ApiError(2, "No such file or directory");
                if (listener != null) {
                    listener.onTorrentError(e.meta.hash, e.error);
                }
            }
        }
    }

    private static int[] priorities(TorrentMeta meta, int[] given) {
        if (given != null && given.length == meta.files.size()) {
            return given.clone();
        }
        int[] p = new int[meta.files.size()];
        Arrays.fill(p, PRIORITY_NORMAL);
        return p;
    }

    private Entry get(String hash) {
        checkRunning();
        Entry e = torrents.get(hash);
        if (e == null) {
            throw new IllegalArgumentException("No torrent " + hash);
        }
        return e;
    }

    private void checkRunning() {
        if (!running) {
            throw new IllegalStateException("The session is not running");
        }
    }

    private void changed(String hash) {
        if (listener != null) {
            listener.onStateChanged(hash);
        }
    }
}
