/*
 * Binds a pieces page: a NestedScrollView root holding a status TextView, a
 * ContentLoadingProgressBar and a LinearLayout that wraps a PiecesView. The PiecesViewModel
 * arrives through setVariable id 36 or setViewModel. executeBindings reads its info object,
 * registers on it as observed field 0, and from its counts derives the status text and which of
 * the progress bar and container is visible. Changes on the info object come back through
 * onFieldChange and set dirty bits that decide which views the next pass refreshes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import torrent.details.PiecesViewModel;
import torrent.details.TorrentDetailsInfo;
import formatting.StatusFormatter;
import movie.downloader.moviedownloader.movie.ui.detailtorrent.pages.pieces.PiecesView;
import metainfo.PieceStats;
import info.TransferStats;

public class TorrentPiecesBinding2 extends StatusCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the PiecesView is found by id, into slot 4; slots 0 to 3 come from binding tags,
        // which the constructor clears.
        sViewsWithIds.put(2131362972, 4);
    }

    /**
     * All bits are set at start. Bits used below: 0x1 info field id 0 (whole object), 0x2 view
     * model set, 0x4 info field 1, 0x8 info field 18, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public TorrentPiecesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TorrentPiecesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, used for the view model's info object.
        super(bindingComponent, root, 1
                , (ContentLoadingProgressBar) bindings[2]
                , (PiecesView) bindings[4]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[1]
        );
        this.progressBar.setTag(null);
        // The container is slot 3; slot 0 is the scroll view that serves as the root.
        this.container = (LinearLayout) bindings[3];
        this.container.setTag(null);
        this.scrollView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (36 == variableId) {
            // Cast throws ClassCastException on an argument that is not a PiecesViewModel.
            setViewModel((PiecesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10, but it lies in both the 0x1f and 0x1b masks, so a full invalidation
                // refreshes every view as well as the padding, which nothing else sets.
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
    public void setViewModel(@Nullable PiecesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the info object registered in executeBindings, the only
                // observed slot.
                return onTorrentInfoChanged((TorrentDetailsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onTorrentInfoChanged(TorrentDetailsInfo TorrentInfo, int fieldId) {
        // Fields 0 and 18 lead to a visibility refresh, while field 1 refreshes only the status
        // text because 0x4 is outside the 0x1b mask; any other field id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        int containerVisibility = 0;
        PiecesViewModel viewModel = this.viewModel;
        String statusTextStatusFormatterFormatStatuscontextGetContextPeersCompletedPiecesTotalPieces = null;
        TorrentDetailsInfo torrentInfo = null;
        int advancedInfoPeerCount = 0;
        PieceStats metaInfo = null;
        int metaInfoCompletedPieces = 0;
        int metaInfoTotalPieces = 0;
        TransferStats advancedInfo = null;

        // 0x1f covers every bit this class sets, so any pending change recomputes the status text;
        // with no view model the counts stay 0 and formatStatus gets 0, 0, 0.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (viewModel != null) {
                    // read viewModel.torrentInfo
                    torrentInfo = viewModel.info;
                }
                // Registering again on each pass follows a replaced info object; passing null
                // drops the old listener.
                updateRegistration(0, torrentInfo);


                if (torrentInfo != null) {
                    // read viewModel.torrentInfo.advancedInfo
                    advancedInfo = torrentInfo.getAdvancedInfo();
                    // read viewModel.torrentInfo.metaInfo
                    metaInfo = torrentInfo.getMetaInfo();
                }


                if (advancedInfo != null) {
                    // read viewModel.torrentInfo.advancedInfo.peerCount
                    advancedInfoPeerCount = advancedInfo.peerCount;
                }
                if (metaInfo != null) {
                    // read viewModel.torrentInfo.metaInfo.completedPieces
                    metaInfoCompletedPieces = metaInfo.completedPieces;
                    // read viewModel.torrentInfo.metaInfo.totalPieces
                    metaInfoTotalPieces = metaInfo.totalPieces;
                }
            // read StatusFormatter.formatStatus(getContext(), peerCount, completedPieces, totalPieces)
            statusTextStatusFormatterFormatStatuscontextGetContextPeersCompletedPiecesTotalPieces = StatusFormatter.formatStatus(getRoot().getContext(), advancedInfoPeerCount, metaInfoCompletedPieces, metaInfoTotalPieces);

            // 0x1b is every bit except 0x4, so a change to info field 1 alone leaves both
            // visibilities as they are.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // With 0 completed pieces the progress bar shows and the container hides;
                    // with, say, 37 of 120 the bar hides and the container with the PiecesView
                    // shows.
                    if (metaInfoCompletedPieces == 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }

                // read completedPieces == 0 ? VISIBLE : GONE
                progressBarVisibility = (metaInfoCompletedPieces == 0) ? View.VISIBLE : View.GONE;
                // read completedPieces == 0 ? GONE : VISIBLE
                containerVisibility = (metaInfoCompletedPieces == 0) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Both are applied together, so the progress bar and the container are never visible
            // at the same time.
            this.progressBar.setVisibility(progressBarVisibility);
            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bottom padding is the sum of two dimension resources, for example 48 px plus 16 px
            // gives 64 px, and it is set only on a full invalidation.
            ViewBindingAdapter.setPaddingBottom(this.scrollView, this.scrollView.getResources().getDimension(2131166049) + this.scrollView.getResources().getDimension(2131166048));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTextStatusFormatterFormatStatuscontextGetContextPeersCompletedPiecesTotalPieces);
        }
    }
}
