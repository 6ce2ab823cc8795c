/*
 * Connects the add-torrent layout to AddTorrentViewModel. Values from the view model's handler and
 * its info field fill the name field, the directory path, the free space text, four check boxes
 * and the torrent info rows. Edits to the name field and the check boxes go back into the handler
 * through inverse listeners. Each change sets bits in a shared dirtyFlags mask under the object
 * lock. requestRebind then schedules executeBindings, which takes a copy of the mask, clears it,
 * and rewrites only the views whose bits are set. The constructor must end with invalidateAll so
 * that the first pass binds every view and installs the write-back listeners.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;
import movie.downloader.moviedownloader.movie.ui.tag.TorrentTagsList;

/**
 * Bits in dirtyFlags: 0x1 is the handler as a whole, 0x2 the info field's value, 0x4 the view
 * model reference, 0x8 through 0x200 one bit per handler property id, and 0x400 a full
 * invalidation; 0x7ff covers all eleven. Each output view is guarded by a mask of the bits it
 * depends on, so a single handler property change rewrites only its own view.
 */
public class AddTorrentBindingImpl extends AddTorrentBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids passed to mapBindings and values are slots in the bindings array;
        // these five views fill slots 18 to 22, and the constructor does not clear tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362582, 18);
        sViewsWithIds.put(2131362489, 19);
        sViewsWithIds.put(2131363177, 20);
        sViewsWithIds.put(2131362523, 21);
        sViewsWithIds.put(2131362525, 22);
    }
    /**
     * Slot 0 of the bindings array, the outermost view of the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse bindings: write the view state back to the handler of the view model
    private androidx.databinding.InverseBindingListener nativeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean c = AddTorrentBindingImpl.this.selectCheckBox.isChecked();
            AddTorrentViewModel viewModel = AddTorrentBindingImpl.this.viewModel;
            if (viewModel != null) {
                addparams.AddTorrentHandler handler = viewModel.handler;
                if (handler != null) {
                    handler.setIgnoreFreeSpace(c);
                }
            }
        }
    };
    /**
     * Same pattern for the skip-hash check box; it is installed once per full invalidation, not on
     * each view model change.
     */
    private androidx.databinding.InverseBindingListener returnListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean c = AddTorrentBindingImpl.this.skipHashCheckBox.isChecked();
            AddTorrentViewModel viewModel = AddTorrentBindingImpl.this.viewModel;
            if (viewModel != null) {
                addparams.AddTorrentHandler handler = viewModel.handler;
                if (handler != null) {
                    handler.setSkipHashCheck(c);
                }
            }
        }
    };
    /**
     * Reads the name field's text as a String for setName on each text change; nothing is stored
     * while the view model or handler is null.
     */
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String c = TextViewBindingAdapter.getTextString(AddTorrentBindingImpl.this.nameEditText);
            AddTorrentViewModel viewModel = AddTorrentBindingImpl.this.viewModel;
            if (viewModel != null) {
                addparams.AddTorrentHandler handler = viewModel.handler;
                if (handler != null) {
                    handler.setName(c);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean c = AddTorrentBindingImpl.this.startAfterAddCheckBox.isChecked();
            AddTorrentViewModel viewModel = AddTorrentBindingImpl.this.viewModel;
            if (viewModel != null) {
                addparams.AddTorrentHandler handler = viewModel.handler;
                if (handler != null) {
                    handler.setStartAfterAdd(c);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener abstractListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean c = AddTorrentBindingImpl.this.sequentialDownloadCheckBox.isChecked();
            AddTorrentViewModel viewModel = AddTorrentBindingImpl.this.viewModel;
            if (viewModel != null) {
                addparams.AddTorrentHandler handler = viewModel.handler;
                if (handler != null) {
                    handler.setSequentialDownload(c);
                }
            }
        }
    };

    /**
     * mapBindings fills 23 slots: slots 18 to 22 are found by id through sViewsWithIds, and the
     * rest are found through the binding tags the layout assigns. The array then goes to the
     * private constructor.
     */
    public AddTorrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, sViewsWithIds));
    }
    private AddTorrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observed slots: 0 for the handler and 1 for the info
        // field, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (CheckBox) bindings[6]
            , (TextView) bindings[10]
            , (ImageButton) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (CheckBox) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextInputLayout) bindings[18]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextInputEditText) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[8]
            , (CheckBox) bindings[4]
            , (TorrentTagsList) bindings[20]
            , (TextView) bindings[17]
            );
        // Clears the tags used to locate each bound view; the root's tag is then replaced by
        // setRootTag.
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        this.selectCheckBox.setTag(null);
        this.fileCountText.setTag(null);
        this.freeSpaceText.setTag(null);
        this.hashText.setTag(null);
        this.skipHashCheckBox.setTag(null);
        this.dateLayout.setTag(null);
        this.totalSizeLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.createdByLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.dirPathText.setTag(null);
        this.startAfterAddCheckBox.setTag(null);
        this.totalSizeText.setTag(null);
        this.sequentialDownloadCheckBox.setTag(null);
        this.createdByText.setTag(null);
        setRootTag(root);
        // Sets 0x400 and schedules the first bind, which is the pass that installs the five
        // write-back listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 36 belongs to this layout; false tells the caller the variable was not
        // applied.
        if (36 == variableId) {
            setViewModel((AddTorrentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x400 alone; every view guard in executeBindings
                // includes 0x400, so the next pass rewrites every view.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the initial -1, is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddTorrentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every view mask, so swapping the view model refreshes all bound values but
            // not the listeners, which need 0x400.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the handler, 1 for the info
        // field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((addparams.AddTorrentHandler) object, fieldId);
            case 1 :
                return onChangeTorrentList((androidx.databinding.ObservableField<torrentinfo.PieceStats>) object, fieldId);
        }
        return false;
    }
    // Each handler property id marks its own dirty bit
    private boolean onChangeHandler(addparams.AddTorrentHandler Handler, int fieldId) {
        // Example: a change to handler property 19 sets 0x8; of the view masks only 0x40d contains
        // 0x8, so only nameEditText is rewritten. Id 0 sets 0x1, which every handler-backed mask
        // includes, so all handler views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTorrentList(androidx.databinding.ObservableField<torrentinfo.PieceStats> TorrentList, int fieldId) {
        // Field id 0 on the ObservableField sets 0x2, which appears among the view masks only in
        // 0x406, so only the torrent info rows rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddTorrentViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values below.
        int gone = 8;
        String sha1Hash;
        long totalSize;
        int fileCount;
        long creationDate;
        boolean totalSizeZero;
        String comment;
        int createdByVisibility;
        boolean sequentialDownload;
        String dirPath;
        long freeSpace;
        boolean ignoreFreeSpace;
        String fileCountString;
        boolean startAfterAdd;
        String createdBy;
        boolean skipHashCheck;
        int dateVisibility;
        int commentVisibility;
        String name;
        // With no known bit set, all reads are skipped; the locals still get defaults because Java
        // requires them to be assigned before use.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x7fd is every bit except 0x2, so a change only to the info value skips the handler
            // reads.
            if ((dirtyFlags & 0x7fdL) != 0L) {
                addparams.AddTorrentHandler handler;
                if (viewModel != null) {
                    handler = viewModel.handler;
                } else {
                    handler = null;
                }
                // Moves the observer for slot 0 to the current handler, or drops it when the
                // handler is null, so later handler notifications reach onChangeHandler.
                updateRegistration(0, handler);
                // Each value is read only when its own mask is dirty; otherwise it keeps a
                // default, and its view write, guarded by the same mask, does not run.
                if ((dirtyFlags & 0x445L) != 0L && handler != null) {
                    sequentialDownload = handler.isSequentialDownload();
                } else {
                    sequentialDownload = false;
                }
                name = (dirtyFlags & 0x40dL) != 0L && handler != null ? handler.getName() : null;
                if ((dirtyFlags & 0x485L) != 0L && handler != null) {
                    skipHashCheck = handler.isSkipHashCheck();
                } else {
                    skipHashCheck = false;
                }
                if ((dirtyFlags & 0x415L) != 0L && handler != null) {
                    dirPath = handler.getDirPath();
                } else {
                    dirPath = null;
                }
                if ((dirtyFlags & 0x605L) != 0L && handler != null) {
                    freeSpace = handler.getFreeSpace();
                } else {
                    freeSpace = 0L;
                }
                if ((dirtyFlags & 0x505L) != 0L && handler != null) {
                    ignoreFreeSpace = handler.isIgnoreFreeSpace();
                } else {
                    ignoreFreeSpace = false;
                }
                if ((dirtyFlags & 0x425L) != 0L && handler != null) {
                    startAfterAdd = handler.isStartAfterAdd();
                } else {
                    startAfterAdd = false;
                }
            } else {
                freeSpace = 0L;
                startAfterAdd = false;
                sequentialDownload = false;
                skipHashCheck = false;
                ignoreFreeSpace = false;
                name = null;
                dirPath = null;
            }
            // The info rows depend on the info value (0x2), the view model reference (0x4) and
            // full invalidation (0x400).
            long infoDirtyFlags = dirtyFlags & 0x406L;
            if (infoDirtyFlags != 0L) {
                androidx.databinding.ObservableField<torrentinfo.PieceStats> info;
                if (viewModel != null) {
                    info = viewModel.info;
                } else {
                    info = null;
                }
                // Observes the info field itself, so setting a new PieceStats value marks 0x2.
                updateRegistration(1, info);
                torrentinfo.PieceStats stats;
                if (info != null) {
                    stats = info.get();
                } else {
                    stats = null;
                }
                // With no stats, sizes and dates become 0 and texts null, which hides the date,
                // comment, created-by and total size rows.
                if (stats != null) {
                    createdBy = stats.createdBy;
                    sha1Hash = stats.sha1Hash;
                    totalSize = stats.totalSize;
                    fileCount = stats.fileCount;
                    creationDate = stats.creationDate;
                    comment = stats.comment;
                } else {
                    totalSize = 0L;
                    creationDate = 0L;
                    comment = null;
                    createdBy = null;
                    sha1Hash = null;
                    fileCount = 0;
                }
                boolean createdByEmpty = TextUtils.isEmpty(createdBy);
                totalSizeZero = totalSize == 0L;
                fileCountString = Integer.toString(fileCount);
                boolean creationDateZero = creationDate == 0L;
                boolean commentEmpty = TextUtils.isEmpty(comment);
                if (infoDirtyFlags != 0L) {
                    // The bits from 0x800 upward only record on the local copy which branch was
                    // taken; of them, only 0x80000 is read later.
                    dirtyFlags |= createdByEmpty ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    if (totalSizeZero) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= creationDateZero ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= commentEmpty ? 65536L : 32768L;
                }
                // A row gets 8 when its value is empty or zero; for example, a null comment gives
                // commentVisibility 8.
                createdByVisibility = createdByEmpty ? 8 : 0;
                dateVisibility = creationDateZero ? 8 : 0;
                commentVisibility = commentEmpty ? 8 : 0;
            } else {
                totalSize = 0L;
                creationDate = 0L;
                createdByVisibility = 0;
                dateVisibility = 0;
                commentVisibility = 0;
                sha1Hash = null;
                fileCountString = null;
                comment = null;
                fileCount = 0;
                createdBy = null;
                totalSizeZero = false;
            }
        } else {
            totalSize = 0L;
            creationDate = 0L;
            freeSpace = 0L;
            createdByVisibility = 0;
            dateVisibility = 0;
            commentVisibility = 0;
            sha1Hash = null;
            fileCountString = null;
            comment = null;
            fileCount = 0;
            startAfterAdd = false;
            name = null;
            skipHashCheck = false;
            ignoreFreeSpace = false;
            createdBy = null;
            totalSizeZero = false;
            sequentialDownload = false;
            dirPath = null;
        }
        // The total size row is hidden when the size or the file count is zero
        boolean hideTotalSize;
        // 0x80000 is set only when totalSize is nonzero; for example, totalSize 1048576 with
        // fileCount 0 gives hideTotalSize true and the row becomes GONE.
        if ((dirtyFlags & 0x80000L) != 0L && fileCount == 0) {
            hideTotalSize = true;
        } else {
            hideTotalSize = false;
        }
        long infoFlags = dirtyFlags & 0x406L;
        int totalSizeVisibility;
        if (infoFlags != 0L) {
            if (totalSizeZero) {
                hideTotalSize = true;
            }
            if (infoFlags != 0L) {
                dirtyFlags |= hideTotalSize ? 16384L : 8192L;
            }
            // With totalSize 0 the earlier check is skipped, but totalSizeZero forces hiding here.
            totalSizeVisibility = !hideTotalSize ? 0 : gone;
        } else {
            totalSizeVisibility = 0;
        }
        if ((dirtyFlags & 0x406L) != 0L) {
            // sizeText receives the comment string; the date and sizes go through
            // FormatBindingAdapter rather than plain setText.
            TextViewBindingAdapter.setText(this.sizeText, comment);
            formatters.FormatBindingAdapter.setDate(this.dateText, creationDate);
            TextViewBindingAdapter.setText(this.fileCountText, fileCountString);
            TextViewBindingAdapter.setText(this.hashText, sha1Hash);
            this.dateLayout.setVisibility(dateVisibility);
            this.totalSizeLayout.setVisibility(totalSizeVisibility);
            this.commentLayout.setVisibility(commentVisibility);
            this.createdByLayout.setVisibility(createdByVisibility);
            formatters.FormatBindingAdapter.setFileSize(this.totalSizeText, totalSize, null);
            TextViewBindingAdapter.setText(this.createdByText, createdBy);
        }
        if ((dirtyFlags & 0x505L) != 0L) {
            // Pushes the handler's ignore-free-space value; nativeListener writes user toggles
            // back, so view and handler stay in step.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, ignoreFreeSpace);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Runs only on full invalidation; the listeners read this.viewModel when they fire, so
            // one install also serves later view models.
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, nativeListener);
            CompoundButtonBindingAdapter.setListeners(this.skipHashCheckBox, null, returnListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, textListener);
            CompoundButtonBindingAdapter.setListeners(this.startAfterAddCheckBox, null, switchListener);
            CompoundButtonBindingAdapter.setListeners(this.sequentialDownloadCheckBox, null, abstractListener);
        }
        if ((dirtyFlags & 0x605L) != 0L) {
            TextView freeSpaceText = this.freeSpaceText;
            // Free space is formatted with a string loaded from freeSpaceText's resources as the
            // third argument.
            formatters.FormatBindingAdapter.setFileSize(freeSpaceText, freeSpace, freeSpaceText.getResources().getString(2131952037));
        }
        if ((dirtyFlags & 0x485L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.skipHashCheckBox, skipHashCheck);
        }
        if ((dirtyFlags & 0x40dL) != 0L) {
            // Text is rewritten only when the name bit, the view model or a full invalidation is
            // dirty, so typing reaches setName without coming back here unless the handler then
            // reports property 19 or 0.
            TextViewBindingAdapter.setText(this.nameEditText, name);
        }
        if ((dirtyFlags & 0x415L) != 0L) {
            TextViewBindingAdapter.setText(this.dirPathText, dirPath);
        }
        if ((dirtyFlags & 0x425L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.startAfterAddCheckBox, startAfterAdd);
        }
        if ((dirtyFlags & 0x445L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.sequentialDownloadCheckBox, sequentialDownload);
        }
    }

    /**
     * Starts as -1 (all bits set), so bindings count as pending before the constructor's
     * invalidateAll narrows the mask to 0x400.
     */
    private  long dirtyFlags = -1L;
}
