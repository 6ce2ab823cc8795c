/*
 * Holds the feed-channel form's six fields as an observable bean. Getters return the fields, and
 * each setter stores the value and then notifies with a fixed id. A view bound to a field
 * refreshes only when that field's setter sends the id the view listens for, so each id must stay
 * paired with its own field.
 */
package model;

import androidx.databinding.BaseObservable;

/**
 * The feed-channel form's fields; each setter notifies the id its binding observes.
 */
public class TorrentInfoModel extends BaseObservable {
    private String savePath;
    private String comment;
    private String name;
    /**
     * synchronized is a Java keyword, so the field behind isSynchronized and setSynchronized needs
     * another name.
     */
    private boolean synchronizedChecked;
    private boolean uploadChecked;
    private boolean autoStart;

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
        // The value is stored before the notification, so an observer that reads the getter during
        // the callback sees the new value; every setter below keeps this order.
        notifyPropertyChanged(19);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(35);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(9);
    }

    public boolean isSynchronized() {
        return synchronizedChecked;
    }

    public void setSynchronized(boolean value) {
        this.synchronizedChecked = value;
        notifyPropertyChanged(2);
    }

    public boolean isUploadChecked() {
        return uploadChecked;
    }

    public void setUploadChecked(boolean uploadChecked) {
        this.uploadChecked = uploadChecked;
        notifyPropertyChanged(20);
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        notifyPropertyChanged(24);
    }
}
