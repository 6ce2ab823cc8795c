/*
 * Pairs one tag id with one torrent id; a torrent with several tags has one such link per tag.
 */
package entity;

/** Links a tag to a torrent (TorrentTagInfo table, key tagId + torrentId). */
public class TorrentTagInfo {
    public long tagId;
    public String torrentId;

    public TorrentTagInfo(long tagId, String torrentId) {
        this.tagId = tagId;
        this.torrentId = torrentId;
    }
}
