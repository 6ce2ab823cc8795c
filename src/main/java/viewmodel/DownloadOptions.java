/*
 * Holds the seven values of the create-torrent form as an observable bean. Each setter stores its
 * value and then calls notifyPropertyChanged with its own fixed integer id, so a binding that
 * watches that id reads the getter again. Setters do not compare the old and new values, so
 * setting the same value still sends a notification.
 */
package viewmodel;

import androidx.databinding.BaseObservable;

/**
 * The create-torrent form's options; each setter notifies the id its binding observes.
 */
public class DownloadOptions extends BaseObservable {
    private String url;
    private String name;
    private boolean startDownload;
    private String comment;
    private boolean sequential;
    private String tags;
    private String password;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        // The notification comes after the assignment, so an observer that reads getUrl when
        // notified already gets the new value.
        notifyPropertyChanged(4);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(26);
    }

    public boolean isStartDownload() {
        return startDownload;
    }

    public void setStartDownload(boolean startDownload) {
        this.startDownload = startDownload;
        notifyPropertyChanged(23);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(28);
    }

    public boolean isSequential() {
        return sequential;
    }

    public void setSequential(boolean sequential) {
        this.sequential = sequential;
        notifyPropertyChanged(30);
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
        notifyPropertyChanged(34);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(37);
    }
}
