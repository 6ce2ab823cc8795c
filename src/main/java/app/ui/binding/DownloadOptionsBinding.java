/*
 * Keeps a download-options form in step with a DownloadViewModel in both directions.
 * executeBindings copies the view model's options, build status and progress into the inherited
 * views, and six listeners copy edits from the URL, comment, tags and password fields and the two
 * check boxes back into the options. Every change path ends by OR-ing a bit into dirtyFlags:
 * setViewModel, invalidateAll and onFieldChange set bits, and executeBindings takes and clears the
 * whole set under the lock, then touches only the views whose mask overlaps it. Options, status
 * and progress are observed as local fields 0, 1 and 2, which executeBindings registers again each
 * time it reads them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.DownloadOptions;
import viewmodel.DownloadViewModel;


import movie.downloader.moviedownloader.movie.ui.customviews.FixHintTextInputEditText;

/**
 * Concrete binding for the form; the parent supplies the view fields and the viewModel field that
 * these methods read and write.
 */
public class DownloadOptionsBinding extends AddTorrentFormBinding {
    /**
     * Null, so mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each key to an index in the array that mapBindings fills; indices 10 to 17 are read
     * back and cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final NestedScrollView rootScrollView;
    /**
     * Taken from slot 2; set to GONE while the status state is BUILDING and to VISIBLE otherwise.
     */
    @NonNull
    private final LinearLayout progressContainer;
    // Two-way binding listeners that write view changes back into the options
    private InverseBindingListener urlInputListener;
    private InverseBindingListener startCheckBoxListener;
    private InverseBindingListener commentInputListener;
    private InverseBindingListener sequentialCheckBoxListener;
    private InverseBindingListener tagsInputListener;
    private InverseBindingListener passwordInputListener;
    // Bit set of pending binding updates
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        DownloadOptionsBinding.sViewsWithIds.put(2131362578, 10);
        DownloadOptionsBinding.sViewsWithIds.put(2131362489, 11);
        DownloadOptionsBinding.sViewsWithIds.put(2131362463, 12);
        DownloadOptionsBinding.sViewsWithIds.put(2131362584, 13);
        DownloadOptionsBinding.sViewsWithIds.put(2131362590, 14);
        DownloadOptionsBinding.sViewsWithIds.put(2131362593, 15);
        DownloadOptionsBinding.sViewsWithIds.put(2131362976, 16);
        DownloadOptionsBinding.sViewsWithIds.put(2131362574, 17);
    }

    /**
     * Asks mapBindings to walk the view tree into an 18-slot array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public DownloadOptionsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private DownloadOptionsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Slot order here must match the parent's constructor parameters; the 3 is the number of
        // observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3, (FixHintTextInputEditText) objects[9], (ProgressBar) objects[1],
                (ImageButton) objects[12], (TextInputEditText) objects[3], (ImageButton) objects[11],
                (TextInputLayout) objects[17], (TextInputLayout) objects[10], (TextInputLayout) objects[13],
                (TextInputLayout) objects[14], (TextInputLayout) objects[15], (Spinner) objects[16],
                (CheckBox) objects[5], (FixHintTextInputEditText) objects[6], (CheckBox) objects[4],
                (FixHintTextInputEditText) objects[7], (FixHintTextInputEditText) objects[8]);
        // Reads the URL field's current text and stores it in the options; if either the view
        // model or its options is null the edit is dropped, not queued, and the other text
        // listeners below follow the same pattern.
        this.urlInputListener = () -> {
            final String text = TextViewBindingAdapter.getTextString(this.urlInput);
            final DownloadViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final DownloadOptions options = viewModel.options;
                if (options != null) {
                    options.setUrl(text);
                }
            }
        };
        // Check-box listeners read isChecked rather than text; false is stored as a real value, so
        // unchecking a box clears the option.
        this.startCheckBoxListener = () -> {
            final boolean checked = this.startCheckBox.isChecked();
            final DownloadViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final DownloadOptions options = viewModel.options;
                if (options != null) {
                    options.setStartDownload(checked);
                }
            }
        };
        this.commentInputListener = () -> {
            final String text = TextViewBindingAdapter.getTextString(this.commentInput);
            final DownloadViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final DownloadOptions options = viewModel.options;
                if (options != null) {
                    options.setComment(text);
                }
            }
        };
        this.sequentialCheckBoxListener = () -> {
            final boolean checked = this.sequentialCheckBox.isChecked();
            final DownloadViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final DownloadOptions options = viewModel.options;
                if (options != null) {
                    options.setSequential(checked);
                }
            }
        };
        this.tagsInputListener = () -> {
            final String text = TextViewBindingAdapter.getTextString(this.tagsInput);
            final DownloadViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final DownloadOptions options = viewModel.options;
                if (options != null) {
                    options.setTags(text);
                }
            }
        };
        this.passwordInputListener = () -> {
            final String text = TextViewBindingAdapter.getTextString(this.passwordInput);
            final DownloadViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                final DownloadOptions options = viewModel.options;
                if (options != null) {
                    options.setPassword(text);
                }
            }
        };
        // Every bit is set here, but invalidateAll below replaces the value with 0x800 alone.
        this.dirtyFlags = -1L;
        // Clears the binding tags on each bound view once mapping is done.
        this.urlInput.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.nameInput.setTag((Object)null);
        this.rootScrollView = (NestedScrollView) objects[0];
        this.rootScrollView.setTag((Object)null);
        this.progressContainer = (LinearLayout) objects[2];
        this.progressContainer.setTag((Object)null);
        this.startCheckBox.setTag((Object)null);
        this.commentInput.setTag((Object)null);
        this.sequentialCheckBox.setTag((Object)null);
        this.tagsInput.setTag((Object)null);
        this.passwordInput.setTag((Object)null);
        // Stores this binding on the root view so it can be fetched from the view later.
        this.setRootTag(view);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 36 is accepted, and it is cast without a check, so a
        // non-DownloadViewModel value throws ClassCastException; any other id returns false to say
        // it was not handled.
        if (36 == variableId) {
            setViewModel((DownloadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is in every mask tested by executeBindings, so it forces all views to rebind
            // and the listeners to be attached again.
            this.dirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id is the first argument given to updateRegistration or
        // updateLiveDataRegistration in executeBindings: 0 for options, 1 for status, 2 for
        // progress. A true result means a dirty bit was set.
        switch (localFieldId) {
            case 0: {
                return this.onChangeOptions((DownloadOptions) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelStatus((LiveData<DownloadViewModel.DownloadStatus>) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelProgress((LiveData<Integer>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelProgress(final LiveData<Integer> liveData, final int fieldId) {
        // Any notification with field id 0 marks progress dirty (0x4); other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeOptions(final DownloadOptions downloadOptions, final int fieldId) {
        // Field id 0 marks every options-backed view (0x1); each other listed id sets one bit
        // whose mask in executeBindings refreshes one view: 0x10 name, 0x20 sequential, 0x40 start
        // download, 0x80 comment, 0x100 tags, 0x200 password, 0x400 url. For example id 28 sets
        // 0x80, which matches 0x889 and reruns only the comment setText; unlisted ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 26) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 23) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 34) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatus(final LiveData<DownloadViewModel.DownloadStatus> liveData, final int fieldId) {
        // Status changes use bit 0x2, which only the visibility mask 0x80A contains.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final DownloadViewModel viewModel) {
        // The field is assigned before the lock is taken; bit 0x8 sits in every mask in
        // executeBindings, so a new view model rereads all values and moves the three
        // registrations to its own options, status and progress.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding about variable id 36.
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit awaits executeBindings, including right after construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 options object, 0x2 status, 0x4 progress, 0x8 view model, 0x10 to 0x400 single
        // option properties, 0x800 full invalidate. Each view's mask ORs its own bit with 0x1, 0x8
        // and 0x800, e.g. the name field's 0x819.
        long dirtyFlags = 0L;
        // Taking and zeroing the flags in one locked step means a change arriving while views are
        // being set lands in a fresh set and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DownloadViewModel viewModel = this.viewModel;
        String url;
        String name;
        boolean startDownload;
        String comment;
        boolean sequential;
        String tags;
        String password;
        int progressVisibility;
        int containerVisibility;
        int progress;
        // 0xFFF covers every bit the view guards below test; with none of them set every guard
        // fails, so the defaults here are never written.
        if ((dirtyFlags & 0xFFFL) != 0L) {
            // 0xFF9 is 0xFFF without the status and progress bits: a pure status or progress
            // change, e.g. flags 0x4, skips reading options entirely.
            if ((dirtyFlags & 0xFF9L) != 0L) {
                final DownloadOptions options = (viewModel != null) ? viewModel.options : null;
                // Registers the current options as local field 0, so later changes to it arrive in
                // onFieldChange case 0.
                this.updateRegistration(0, options);
                // Each getter runs only if its own mask matched and options is non-null; otherwise
                // the text is null and the boolean false, so a missing view model blanks the form.
                tags = ((dirtyFlags & 0x909L) != 0L && options != null) ? options.getTags() : null;
                comment = ((dirtyFlags & 0x889L) != 0L && options != null) ? options.getComment() : null;
                sequential = (dirtyFlags & 0x829L) != 0L && options != null && options.isSequential();
                password = ((dirtyFlags & 0xA09L) != 0L && options != null) ? options.getPassword() : null;
                name = ((dirtyFlags & 0x819L) != 0L && options != null) ? options.getName() : null;
                startDownload = (dirtyFlags & 0x849L) != 0L && options != null && options.isStartDownload();
                url = ((dirtyFlags & 0xC09L) != 0L && options != null) ? options.getUrl() : null;
            } else {
                url = null;
                name = null;
                startDownload = false;
                comment = null;
                sequential = false;
                tags = null;
                password = null;
            }
            // Status is read again for the status bit, a new view model or a full invalidate.
            final long statusDirty = dirtyFlags & 0x80AL;
            if (statusDirty != 0L) {
                final LiveData<DownloadViewModel.DownloadStatus> statusData =
                        (viewModel != null) ? viewModel.getStatus() : null;
                this.updateLiveDataRegistration(1, statusData);
                final DownloadViewModel.DownloadStatus status = (statusData != null) ? statusData.getValue() : null;
                // A null LiveData, null value or null state all compare unequal to BUILDING, so
                // the options container is shown and the progress bar hidden.
                final boolean building = ((status != null) ? status.state : null)
                        == DownloadViewModel.DownloadStatus.BuildState.BUILDING;
                if (statusDirty != 0L) {
                    if (building) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // While building, the progress bar is shown and the options are hidden
                progressVisibility = building ? View.VISIBLE : View.GONE;
                containerVisibility = building ? View.GONE : View.VISIBLE;
            } else {
                // These zeros are never applied: the visibility setters below use the same 0x80A
                // test.
                progressVisibility = 0;
                containerVisibility = 0;
            }
            if ((dirtyFlags & 0x80CL) != 0L) {
                final LiveData<Integer> progressData = (viewModel != null) ? viewModel.getProgress() : null;
                this.updateLiveDataRegistration(2, progressData);
                final Integer progressValue = (progressData != null) ? progressData.getValue() : null;
                // Progress falls back to 0 when the view model, its LiveData or the current value
                // is null.
                progress = (progressValue != null) ? progressValue : 0;
            } else {
                progress = 0;
            }
        } else {
            url = null;
            comment = null;
            password = null;
            name = null;
            tags = null;
            progressVisibility = 0;
            startDownload = false;
            containerVisibility = 0;
            progress = 0;
            sequential = false;
        }
        // Views are written only after all values are computed; each guard repeats the mask used
        // to read that value, so a view is touched only when its source could have changed.
        if ((dirtyFlags & 0xC09L) != 0L) {
            TextViewBindingAdapter.setText(this.urlInput, url);
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // Text watchers and check-box listeners are attached only under the full-invalidate
            // bit, so they are set once per invalidateAll rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.urlInput, null, null, null, this.urlInputListener);
            CompoundButtonBindingAdapter.setListeners(this.startCheckBox, null, this.startCheckBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.commentInputListener);
            CompoundButtonBindingAdapter.setListeners(this.sequentialCheckBox, null, this.sequentialCheckBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.tagsInput, null, null, null, this.tagsInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInputListener);
        }
        if ((dirtyFlags & 0x80CL) != 0L) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x80AL) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.progressContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x819L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 0x849L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.startCheckBox, startDownload);
        }
        if ((dirtyFlags & 0x889L) != 0L) {
            TextViewBindingAdapter.setText(this.commentInput, comment);
        }
        if ((dirtyFlags & 0x829L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sequentialCheckBox, sequential);
        }
        if ((dirtyFlags & 0x909L) != 0L) {
            TextViewBindingAdapter.setText(this.tagsInput, tags);
        }
        if ((dirtyFlags & 0xA09L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }
}
