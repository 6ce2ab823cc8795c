/*
 * Pairs a torrent id with its fast-resume bytes; the array is stored as given, not copied.
 */
package entity;

/** The engine's fast-resume data of one torrent. */
public class FastResume {
    public String torrentId;
    public byte[] data;

    public FastResume(String torrentId, byte[] data) {
        this.torrentId = torrentId;
        this.data = data;
    }
}
