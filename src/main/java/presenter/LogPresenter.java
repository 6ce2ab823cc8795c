/*
 * Observable state for log-screen data binding. Each setter stores its flag and notifies the BR id
 * its binding listens on. Only setChecked skips the notification when the value is unchanged. The
 * filter setters notify on every call, even when the value is the same.
 */
package presenter;

import androidx.databinding.BaseObservable;

import movie.downloader.moviedownloader.BR;

/**
 * The log screen's switches: logging on/off and the five kinds of entries the filter dialog can
 * hide (DHT, peer, port mapping, session, torrent).
 */
public class LogPresenter extends BaseObservable {
    private boolean checked;
    private boolean synced;
    private boolean notify;
    private boolean track;
    private boolean alert;
    private boolean hidden;

    /**
     * Changes to this value are reported under BR.logging, so a binding that reads this getter
     * must be tied to that id.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        notifyPropertyChanged(BR.logging);
    }

    /** Hides DHT entries. */
    public boolean isSyncedEnabled() {
        return synced;
    }

    /**
     * The DHT filter is reported under BR.logDhtFilter. The other filters follow the same pattern
     * of one setter per id.
     */
    public void setSynced(boolean synced) {
        this.synced = synced;
        notifyPropertyChanged(BR.logDhtFilter);
    }

    /** Hides peer entries. */
    public boolean isNotifyEnabled() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
        notifyPropertyChanged(BR.logPeerFilter);
    }

    /** Hides port-mapping entries. */
    public boolean isTrackEnabled() {
        return track;
    }

    public void setTrack(boolean track) {
        this.track = track;
        notifyPropertyChanged(BR.logPortmapFilter);
    }

    /** Hides session entries. */
    public boolean isAlertEnabled() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
        notifyPropertyChanged(BR.logSessionFilter);
    }

    /** Hides torrent entries. */
    public boolean isHiddenEnabled() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        notifyPropertyChanged(BR.logTorrentFilter);
    }
}
