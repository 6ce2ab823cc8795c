/*
 * Keeps a feed-channel dialog's mode, busy flag and form fields in one object for the dialog to
 * bind to.
 */
package model;

import androidx.databinding.ObservableBoolean;

/**
 * The feed-channel dialog's state: adding or editing, a busy flag, and the form fields.
 */
public class TorrentFormModel {
    public enum Mode { ADD, EDIT }

    /**
     * Observable, so layout bindings update as soon as the busy flag flips.
     */
    public final ObservableBoolean state = new ObservableBoolean();
    public final TorrentInfoModel info = new TorrentInfoModel();
    /**
     * Fixed at construction, so switching between adding and editing needs a new model.
     */
    private final Mode mode;

    public TorrentFormModel(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
