/*
 * Stand-in for the torrent engine (no torrent library runs here): a torrent's state as the
 * engine keeps it, read at one moment.
 */
package engine;

import java.util.List;

import api.ApiError;

public final class TorrentStatus {
    public enum State { DOWNLOADING_METADATA, DOWNLOADING, PAUSED, ERROR }

    public final String hash;
    public final String name;
    public final State state;
    public final String savePath;
    /** Done fraction, 0..1; nothing is transferred without peers. */
    public final float progress;
    public final long totalSize;
    public final List<TorrentMeta.FileEntry> files;
    public final int[] filePriorities;
    public final boolean sequentialDownload;
    public final ApiError error;

    TorrentStatus(String hash, String name, State state, String savePath, float progress, long totalSize,
                  List<TorrentMeta.FileEntry> files, int[] filePriorities, boolean sequentialDownload, ApiError error) {
        this.hash = hash;
        this.name = name;
        this.state = state;
        this.savePath = savePath;
        this.progress = progress;
        this.totalSize = totalSize;
        this.files = files;
        this.filePriorities = filePriorities;
        this.sequentialDownload = sequentialDownload;
        this.error = error;
    }
}
