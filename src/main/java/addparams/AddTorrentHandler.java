/*
 * Holds the add-torrent form's values as an observable object for data binding. Each setter stores
 * its value and then calls notifyPropertyChanged, so bound views refresh; the getters are what the
 * bindings read back.
 */
package addparams;

import androidx.databinding.BaseObservable;

/**
 * The add-torrent form's editable parameters; each setter notifies the id its binding observes.
 */
public class AddTorrentHandler extends BaseObservable {
    private String name;
    private String dirPath;
    /**
     * Starts true, so a torrent starts after adding unless the form turns this off.
     */
    private boolean startAfterAdd = true;
    private boolean sequentialDownload;
    private boolean skipHashCheck;
    private boolean ignoreFreeSpace;
    /**
     * -1 until setFreeSpace stores a value.
     */
    private long freeSpace = -1;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // The ids are literal integers and must stay equal to the ids the layout's bindings listen
        // for; a mismatch leaves the view stale with no error.
        notifyPropertyChanged(19);
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
        notifyPropertyChanged(6);
    }

    public boolean isStartAfterAdd() {
        return startAfterAdd;
    }

    public void setStartAfterAdd(boolean startAfterAdd) {
        this.startAfterAdd = startAfterAdd;
        notifyPropertyChanged(27);
    }

    public boolean isSequentialDownload() {
        return sequentialDownload;
    }

    public void setSequentialDownload(boolean sequentialDownload) {
        this.sequentialDownload = sequentialDownload;
        notifyPropertyChanged(29);
    }

    public boolean isSkipHashCheck() {
        return skipHashCheck;
    }

    public void setSkipHashCheck(boolean skipHashCheck) {
        this.skipHashCheck = skipHashCheck;
        notifyPropertyChanged(11);
    }

    public boolean isIgnoreFreeSpace() {
        return ignoreFreeSpace;
    }

    public void setIgnoreFreeSpace(boolean ignoreFreeSpace) {
        this.ignoreFreeSpace = ignoreFreeSpace;
        notifyPropertyChanged(10);
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(31);
    }
}
