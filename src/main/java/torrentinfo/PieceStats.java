/*
 * A plain mutable holder with public fields. Nothing here checks them, and imported stays zero
 * until a caller sets it.
 */
package torrentinfo;

/**
 * The metadata of a torrent about to be added (smallest model the add-torrent bindings read).
 */
public class PieceStats {
    public String createdBy;
    public String sha1Hash;
    public String comment;
    public long totalSize;
    public long creationDate;
    public int fileCount;
    /** Non-zero once the torrent's metadata has been read. */
    public int imported;
}
