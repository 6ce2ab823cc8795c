/*
 * Binds a torrent list screen to an AddTorrentViewModel and shows a loading indicator instead of
 * the content while the torrent's PieceStats are not imported. It also writes the handler's free
 * space into the title. Two observables are tracked: slot 0 holds the info field and slot 1 the
 * handler. Their changes, and calls to setAddTorrentViewModel, set bits in mDirtyFlags and request
 * a rebind. executeBindings uses separate masks, so an info change touches only visibility and a
 * handler change touches only the title text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import torrentinfo.PieceStats;
import formatters.FormatBindingAdapter;
import addparams.AddTorrentHandler;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;

public class TorrentListBinding2 extends TorrentListBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray()
    ;
    static {
        // Only slot 5, the TextView passed second to the superclass, is found by id; the other
        // slots are cleared of their tags in the constructor.
        sViewsWithIds.put(2131362471, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TorrentListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root RelativeLayout, and 1 to 4 are the content layout, title,
        // progress bar and recycler, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TorrentListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observable slot to the info field and one to the
        // handler.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ContentLoadingProgressBar) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.torrentRecycler.setTag(null);
        this.titleText.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (36 == variableId) {
            setAddTorrentViewModel((AddTorrentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 marks a full refresh and belongs to both masks, 0x15 and 0x1e, so the
            // visibility block and the free-space block both run on the first pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddTorrentViewModelTorrent((ObservableField<PieceStats>) variable, fieldId);
            case 1 :
                return onChangeAddTorrentViewModelDetail((AddTorrentHandler) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the ObservableField's value was replaced. It sets 0x1, which only the 0x15
     * visibility mask includes.
     */
    private boolean onChangeAddTorrentViewModelTorrent(ObservableField<PieceStats> AddTorrentViewModelTorrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 (the whole handler) sets 0x2 and field 31 sets 0x8. Both bits are only in the
     * 0x1e mask, so a handler change refreshes the title without recomputing visibility.
     */
    private boolean onChangeAddTorrentViewModelDetail(AddTorrentHandler AddTorrentViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddTorrentViewModel(@Nullable AddTorrentViewModel ViewModel) {
        this.addTorrentViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, because a new model can bring a different info field and a
            // different handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTorrentViewModel addTorrentViewModel = this.addTorrentViewModel;
        int contentVisibility = 0;
        int progressVisibility = 0;
        // A missing handler leaves this at 0, and that 0 is still passed to setFileSize.
        long viewModelDetailSize = 0L;

        // 0x1f is the union of all five bits, so this outer check skips the work only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<PieceStats> viewModelTorrent = null;
                if (addTorrentViewModel != null) {
                    viewModelTorrent = addTorrentViewModel.info;
                }
                // Registers the current info field, or null, as slot 0 so that later value
                // replacements reach onFieldChange.
                updateRegistration(0, viewModelTorrent);

                PieceStats viewModelTorrentValue = null;
                if (viewModelTorrent != null) {
                    viewModelTorrentValue = viewModelTorrent.get();
                }

                // A missing model, field or value counts as not imported, because imported falls
                // back to 0. For example, a null value shows the progress bar and hides the
                // content, while imported equal to 1 does the reverse.
                boolean viewModelTorrentNotImported =
                        (viewModelTorrentValue != null ? viewModelTorrentValue.imported : 0) == 0;
                // flags record which branch of the visibility conditions was taken
                if (viewModelTorrentNotImported) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }

                progressVisibility = viewModelTorrentNotImported ? View.VISIBLE : View.GONE;
                contentVisibility = viewModelTorrentNotImported ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1eL) != 0) {
                AddTorrentHandler viewModelDetail = null;
                if (addTorrentViewModel != null) {
                    viewModelDetail = addTorrentViewModel.handler;
                }
                // Registers the handler as slot 1 for the same reason, which also picks up a
                // handler that arrives with a new model.
                updateRegistration(1, viewModelDetail);

                if (viewModelDetail != null) {
                    viewModelDetailSize = viewModelDetail.getFreeSpace();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The recycler and the content layout share one visibility, always the opposite of the
            // progress bar's.
            this.torrentRecycler.setVisibility(contentVisibility);
            this.loadingProgress.setVisibility(progressVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Passes the free-space value and the text of a string resource to setFileSize for the
            // title. Worked example: with only bit 0x8 set, 0x8 & 0x15 = 0 and 0x8 & 0x1e = 0x8,
            // so this call runs and the visibility calls are skipped.
            FormatBindingAdapter.setFileSize(this.titleText, viewModelDetailSize,
                    this.titleText.getResources().getString(2131952037));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
