/*
 * Carries a torrent's size, speeds, peer counts, remaining time and file list.
 * DetailTorrentFragment sets time to 0 once the torrent is complete and to -1 otherwise.
 */
package info;

import metainfo.TorrentEntry;

/**
 * A torrent's live statistics and files (smallest model the details bindings read).
 */
public class SearchQuery {
    public long size;
    public long downloadSpeed;
    public long uploadSpeed;
    public long peers;
    public long leeches;
    public int seeds;
    public long time;
    public TorrentEntry[] torrents;
}
