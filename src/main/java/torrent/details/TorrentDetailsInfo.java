/*
 * Observable holder of read-only detail data for one torrent, intended for data binding. Each
 * setter stores its value and then calls notifyPropertyChanged with a fixed id of its own, while
 * getters never notify; storageFreeSpace is the only field with a non-default start value.
 */
package torrent.details;

import androidx.databinding.BaseObservable;

import entity.Torrent;

import info.SearchQuery;
import info.TransferStats;

import metainfo.PieceStats;

public class TorrentDetailsInfo extends BaseObservable {
    private Torrent torrent;
    private PieceStats metaInfo;
    private SearchQuery torrentInfo;
    private TransferStats advancedInfo;
    private String dirName;
    /**
     * Holds -1 until setStorageFreeSpace is called.
     */
    private long storageFreeSpace = -1;
    public TorrentDetailsInfo() {
    }

    public Torrent getTorrent() {
        return torrent;
    }

    public String getDirName() {
        return dirName;
    }

    public SearchQuery getTorrentInfo() {
        return torrentInfo;
    }

    /**
     * Each setter notifies even when the new value equals the old one, so listeners may refresh
     * without any actual change.
     */
    public void setAdvancedInfo(TransferStats advancedInfo) {
        this.advancedInfo = advancedInfo;
        notifyPropertyChanged(1);
    }

    public PieceStats getMetaInfo() {
        return metaInfo;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
        notifyPropertyChanged(6);
    }

    public long getStorageFreeSpace() {
        return storageFreeSpace;
    }

    public void setTorrent(Torrent torrent) {
        this.torrent = torrent;
        notifyPropertyChanged(32);
    }

    public void setTorrentInfo(SearchQuery torrentInfo) {
        this.torrentInfo = torrentInfo;
        notifyPropertyChanged(33);
    }

    public void setMetaInfo(PieceStats metaInfo) {
        this.metaInfo = metaInfo;
        notifyPropertyChanged(18);
    }

    @Override
    public String toString() {
        return "TorrentDetailsInfo{" +
                "torrent=" + torrent +
                ", metaInfo=" + metaInfo +
                ", torrentInfo=" + torrentInfo +
                ", advancedInfo=" + advancedInfo +
                ", dirName='" + dirName + '\'' +
                ", storageFreeSpace=" + storageFreeSpace +
                '}';
    }

    public TransferStats getAdvancedInfo() {
        return advancedInfo;
    }

    public void setStorageFreeSpace(long storageFreeSpace) {
        this.storageFreeSpace = storageFreeSpace;
        notifyPropertyChanged(31);
    }
}
