/*
 * Observable set of user-editable torrent options: name, save directory, sequential download,
 * first and last piece priority, and a flag for changed file priorities. Every setter stores its
 * value and calls notifyPropertyChanged with a fixed id of its own, so bound views and property
 * listeners see each edit. The three flags start false, and name and dirPath start null.
 */
package torrent.details;

import android.net.Uri;

import androidx.databinding.BaseObservable;

public class TorrentDetailsMutableParams extends BaseObservable {
    private String name;
    private Uri dirPath;
    private boolean sequentialDownload = false;
    private boolean prioritiesChanged = false;
    private boolean firstLastPiecePriority = false;

    public TorrentDetailsMutableParams() {
    }

    public boolean isSequentialDownload() {
        return sequentialDownload;
    }

    public String getName() {
        return name;
    }

    public void setDirPath(Uri dirPath) {
        this.dirPath = dirPath;
        notifyPropertyChanged(7);
    }

    public void setFirstLastPiecePriority(boolean firstLastPiecePriority) {
        this.firstLastPiecePriority = firstLastPiecePriority;
        notifyPropertyChanged(10);
    }

    public boolean isFirstLastPiecePriority() {
        return firstLastPiecePriority;
    }

    /**
     * Stores the name exactly as given, with no trimming or empty check.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(19);
    }

    public boolean isPrioritiesChanged() {
        return prioritiesChanged;
    }

    /**
     * Only records the flag; setting it does not change any priorities here.
     */
    public void setPrioritiesChanged(boolean prioritiesChanged) {
        this.prioritiesChanged = prioritiesChanged;
        notifyPropertyChanged(22);
    }

    @Override
    public String toString() {
        return "TorrentDetailsMutableParams{" +
                "name='" + name + '\'' +
                ", dirPath=" + dirPath +
                ", sequentialDownload=" + sequentialDownload +
                ", prioritiesChanged=" + prioritiesChanged +
                ", firstLastPiecePriority=" + firstLastPiecePriority +
                '}';
    }

    public Uri getDirPath() {
        return dirPath;
    }

    public void setSequentialDownload(boolean sequentialDownload) {
        this.sequentialDownload = sequentialDownload;
        notifyPropertyChanged(27);
    }
}
