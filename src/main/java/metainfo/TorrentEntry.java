/*
 * Carries the path of one file inside a torrent and its size in bytes.
 */
package metainfo;

/**
 * One file of a torrent (smallest model the details bindings read).
 */
public class TorrentEntry {
    public String path;
    public long size;
}
