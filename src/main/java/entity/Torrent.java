/*
 * Holds one stored torrent's settings and status flags in public fields that callers change
 * directly; only the magnet is fixed once built, and it is read through getMagnet.
 */
package entity;

import android.net.Uri;

/** A row of the Torrent table; id is the info-hash. */
public class Torrent {
    public String id;
    public String name;
    public Uri downloadPath;
    public long dateAdded;
    public String error;
    public boolean manuallyPaused;
    public boolean sequentialDownload;
    public boolean downloadingMetadata;
    public int visibility;
    public boolean firstLastPiecePriority;
    /**
     * Private and final, unlike the other fields, so the magnet given at construction cannot be
     * replaced later.
     */
    private final String magnet;

    /**
     * error, downloadingMetadata and visibility are not taken here and start as null, false and 0.
     */
    public Torrent(String id, String magnet, Uri downloadPath, String name, boolean manuallyPaused,
                   long dateAdded, boolean sequentialDownload, boolean firstLastPiecePriority) {
        this.id = id;
        this.magnet = magnet;
        this.downloadPath = downloadPath;
        this.name = name;
        this.manuallyPaused = manuallyPaused;
        this.dateAdded = dateAdded;
        this.sequentialDownload = sequentialDownload;
        this.firstLastPiecePriority = firstLastPiecePriority;
    }

    public String getMagnet() {
        return magnet;
    }
}
