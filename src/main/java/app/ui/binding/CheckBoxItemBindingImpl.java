/*
 * Binds a row of five check boxes to the presenter reached through a log view model, in both
 * directions. Setting the model, or a change reported by the observed presenter, sets bits in a
 * shared dirty mask. executeBindings later takes and clears that mask and pushes only the matching
 * presenter values into the boxes. In the other direction, five inverse listeners copy a box's
 * checked state back into the presenter through its setters. The constructor must create the views
 * and listeners before invalidateAll, because the full-rebind bit that call sets is what attaches
 * the listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {

    /**
     * Passed as null to mapBindings, so no included layouts or extra id-only views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    // Used as listeners
    private androidx.databinding.InverseBindingListener nListener;
    /**
     * Each inverse listener writes one check box's state back to the presenter. They are created
     * in the constructor and attached only when executeBindings sees bit 0x80.
     */
    private androidx.databinding.InverseBindingListener tListener;
    private androidx.databinding.InverseBindingListener synchronizedListener;
    private androidx.databinding.InverseBindingListener uListener;
    private androidx.databinding.InverseBindingListener vListener;
    /**
     * Pending-change bits: 0x1 is any presenter change reported with field id 0, and 0x2 is a
     * newly set model. Bits 0x4, 0x8, 0x10, 0x20 and 0x40 stand for one presenter property each
     * (alert, synced, notify, track, hidden), and 0x80 is a full rebind. The mask starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the six views (the root and five check boxes) from the inflated tree and passes
     * them to the private constructor.
     */
    public CheckBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Maps a presenter change to its dirty bit. Field id 0 sets 0x1, which every mask in
     * executeBindings includes, and ids 15, 12, 13, 14 and 16 set 0x4, 0x8, 0x10, 0x20 and 0x40,
     * each gating one check box. Returning true lets ViewDataBinding schedule a rebind; unknown
     * ids return false and change nothing.
     */
    private boolean onChangeSettings(presenter.LogPresenter Settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 36 is accepted, cast to the log view model, so an object of another
        // type throws ClassCastException. Every other id is refused with false.
        if (36 == variableId) {
            setLogItem((movie.downloader.moviedownloader.movie.ui.log.LogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask, so one full pass
            // refreshes all boxes and attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean syncedEnabled = false;
        boolean tracked = false;
        boolean alertEnabled = false;
        boolean hiddenEnabled = false;
        boolean notify = false;
        movie.downloader.moviedownloader.movie.ui.log.LogViewModel logItem = this.logItem;

        if ((dirtyFlags & 0xffL) != 0) {
            presenter.LogPresenter settings = null;
            if (logItem != null) {
                settings = logItem.presenter;
            }
            // Observes the current presenter in slot 0, replacing any earlier one, so its later
            // property changes come back through onFieldChange. A null presenter drops the
            // observation.
            updateRegistration(0, settings);


            // Each property is read only when its own bit, 0x1, 0x2 or 0x80 is set, and a null
            // model or presenter leaves it false. For example, field id 13 yields flags 0x10,
            // which matches only 0x93, so only notify is read and only checkNotify is updated
            // below.
            if (((dirtyFlags & 0x8bL) != 0)) {
                if (settings != null) {
                    syncedEnabled = settings.isSyncedEnabled();
                }
            }
            if (((dirtyFlags & 0x87L) != 0)) {
                if (settings != null) {
                    alertEnabled = settings.isAlertEnabled();
                }
            }
            if (((dirtyFlags & 0x93L) != 0)) {
                if (settings != null) {
                    notify = settings.isNotifyEnabled();
                }
            }
            if (((dirtyFlags & 0xc3L) != 0)) {
                if (settings != null) {
                    hiddenEnabled = settings.isHiddenEnabled();
                }
            }
            if (((dirtyFlags & 0xa3L) != 0)) {
                if (settings != null) {
                    tracked = settings.isTrackEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSynced, syncedEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only on a full rebind (0x80), which the constructor triggers. The null argument
            // means no change callback is attached besides the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkSynced, null, synchronizedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNotify, null, this.nListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkTrack, null, this.tListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAlert, null, this.uListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkHidden, null, this.vListener);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNotify, notify);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTrack, tracked);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAlert, alertEnabled);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkHidden, hiddenEnabled);
        }
    }

    @Override
    public void setLogItem(@Nullable movie.downloader.moviedownloader.movie.ui.log.LogViewModel LogItem) {
        // Bit 0x2 is in every mask, so a new model refreshes all five boxes and re-registers its
        // presenter. notifyPropertyChanged(36) then tells observers of this binding about the new
        // value.
        this.logItem = LogItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is pending, including right after construction.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed: the presenter registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSettings((presenter.LogPresenter) object, fieldId);
        }
        return false;
    }

    private CheckBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. bindings[2], [3], [4], [1] and [5] are passed as
        // the parent's five check-box fields, and bindings[0] becomes the root below.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[5]
        );
        // Once attached, runs when checkNotify changes: it reads the box and calls setNotify on
        // the presenter, doing nothing when the model or its presenter is null.
        this.nListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // inverse binding
                boolean checked = checkNotify.isChecked();

                movie.downloader.moviedownloader.movie.ui.log.LogViewModel LogItem = logItem;

                boolean logItemJavaLangObjectNull = false;
                // logItem != null
                logItemJavaLangObjectNull = (LogItem) != (null);
                if (logItemJavaLangObjectNull) {

                    boolean logItemSettingsJavaLangObjectNull = false;

                    presenter.LogPresenter logItemSettings = LogItem.presenter;

                    logItemSettingsJavaLangObjectNull = (logItemSettings) != (null);
                    if (logItemSettingsJavaLangObjectNull) {

                        logItemSettings.setNotify(checked);
                    }
                }
            }
        };
        // Same pattern as the previous listener, writing checkTrack's state through setTrack.
        this.tListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // inverse binding
                boolean checked = checkTrack.isChecked();

                movie.downloader.moviedownloader.movie.ui.log.LogViewModel LogItem = logItem;

                boolean logItemJavaLangObjectNull = false;
                // logItem != null
                logItemJavaLangObjectNull = (LogItem) != (null);
                if (logItemJavaLangObjectNull) {

                    boolean logItemSettingsJavaLangObjectNull = false;

                    presenter.LogPresenter logItemSettings = LogItem.presenter;

                    logItemSettingsJavaLangObjectNull = (logItemSettings) != (null);
                    if (logItemSettingsJavaLangObjectNull) {

                        logItemSettings.setTrack(checked);
                    }
                }
            }
        };
        // Same pattern as the previous listeners, writing checkSynced's state through setSynced.
        this.synchronizedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // inverse binding
                boolean checked = checkSynced.isChecked();

                movie.downloader.moviedownloader.movie.ui.log.LogViewModel LogItem = logItem;

                boolean logItemJavaLangObjectNull = false;
                // logItem != null
                logItemJavaLangObjectNull = (LogItem) != (null);
                if (logItemJavaLangObjectNull) {

                    boolean logItemSettingsJavaLangObjectNull = false;

                    presenter.LogPresenter logItemSettings = LogItem.presenter;

                    logItemSettingsJavaLangObjectNull = (logItemSettings) != (null);
                    if (logItemSettingsJavaLangObjectNull) {

                        logItemSettings.setSynced(checked);
                    }
                }
            }
        };
        // Same pattern as the previous listeners, writing checkAlert's state through setAlert.
        this.uListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // inverse binding
                boolean checked = checkAlert.isChecked();

                movie.downloader.moviedownloader.movie.ui.log.LogViewModel LogItem = logItem;

                boolean logItemJavaLangObjectNull = false;
                // logItem != null
                logItemJavaLangObjectNull = (LogItem) != (null);
                if (logItemJavaLangObjectNull) {

                    boolean logItemSettingsJavaLangObjectNull = false;

                    presenter.LogPresenter logItemSettings = LogItem.presenter;

                    logItemSettingsJavaLangObjectNull = (logItemSettings) != (null);
                    if (logItemSettingsJavaLangObjectNull) {

                        logItemSettings.setAlert(checked);
                    }
                }
            }
        };
        // Same pattern as the previous listeners, writing checkHidden's state through setHidden.
        this.vListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // inverse binding
                boolean checked = checkHidden.isChecked();

                movie.downloader.moviedownloader.movie.ui.log.LogViewModel LogItem = logItem;

                boolean logItemJavaLangObjectNull = false;
                // logItem != null
                logItemJavaLangObjectNull = (LogItem) != (null);
                if (logItemJavaLangObjectNull) {

                    boolean logItemSettingsJavaLangObjectNull = false;

                    presenter.LogPresenter logItemSettings = LogItem.presenter;

                    logItemSettingsJavaLangObjectNull = (logItemSettings) != (null);
                    if (logItemSettingsJavaLangObjectNull) {

                        logItemSettings.setHidden(checked);
                    }
                }
            }
        };
        // Clears the tags that mapBindings used to locate these views.
        this.checkSynced.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkNotify.setTag(null);
        this.checkTrack.setTag(null);
        this.checkAlert.setTag(null);
        this.checkHidden.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it later.
        setRootTag(root);
        // Must come last, because it sets bit 0x80 and schedules the first pass, which needs the
        // listeners above to exist.
        invalidateAll();
    }
}
