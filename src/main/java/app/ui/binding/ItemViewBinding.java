/*
 * Binding for a pieces list that shows either a progress bar or a RecyclerView, depending on the
 * missing-piece count in the torrent's piece statistics, and pads the bottom of the list. setModel
 * sets bit 2. Changes on the observed TorrentDetailsInfo, local field 0, set bit 1 for field 0 or
 * bit 4 for field 18. invalidateAll sets bit 8. executeBindings snapshots and clears the flags
 * under the lock, re-registers the info object, and applies both visibilities; the padding is
 * applied only under bit 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import torrent.details.PiecesViewModel;
import torrent.details.TorrentDetailsInfo;
import metainfo.PieceStats;
import movie.downloader.moviedownloader.R;

public class ItemViewBinding extends BaseListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the first bind runs every branch, padding included.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Only the placeholder text is looked up through this id table. The constructor takes the
        // progress bar from slot 1, the list from slot 2 and the root from slot 0.
        viewsWithIds.put(R.id.placeholderText, 3);
    }

    private ItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, which is the info object tracked in
        // onFieldChange.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (TextView) bindings[3], (ContentLoadingProgressBar) bindings[1]);
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 36 is the one setModel also reports through notifyPropertyChanged. Any other id
        // returns false, meaning it was not handled.
        if (36 == variableId) {
            setModel((PiecesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the info object, is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onDetailsChanged((TorrentDetailsInfo) object, fieldId);
    }

    private boolean onDetailsChanged(TorrentDetailsInfo item, int fieldId) {
        // Field 0 sets bit 1 and field 18 sets bit 4. Other property ids return false, so they
        // request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 18) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setModel(@Nullable PiecesViewModel model) {
        // The model is stored before the flag is set and the rebind is requested, so the later
        // executeBindings reads the new model.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int progressBarVisibleInverse;
        int missingPieces = 0;
        long flags = 0;
        // Taking the flags and clearing them under one lock means a change that arrives during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PiecesViewModel model = this.viewModel;
        // Mask 15 covers bits 1, 2, 4 and 8, so any model change, info change or full invalidate
        // recomputes the visibilities.
        if ((flags & 15) != 0) {
            TorrentDetailsInfo item = model != null ? model.info : null;
            // Runs on every pass, so the info object of the current model is the one observed.
            // With no model it is null.
            updateRegistration(0, item);
            PieceStats status = item != null ? item.getMetaInfo() : null;
            if (status != null) {
                missingPieces = status.missingPieces;
            }
            // With no model, no stats or zero missing pieces, this is true: the list gets 8
            // (View.GONE) and the progress bar gets 0 (View.VISIBLE). Any missing piece reverses
            // the two.
            boolean progressBarVisible = missingPieces == 0;
            if ((flags & 15) != 0) {
                if (progressBarVisible) {
                    flags |= 32 | 128;
                } else {
                    flags |= 16 | 64;
                }
            }
            int recyclerViewVisible = progressBarVisible ? 8 : 0;
            progressBarVisibleInverse = progressBarVisible ? 0 : 8;
            // From here on, missingPieces holds the list's visibility value, not a piece count,
            // and the block below applies it.
            missingPieces = recyclerViewVisible;
        } else {
            // This value goes unused, because the visibility block below runs under the same mask
            // 15.
            progressBarVisibleInverse = 0;
        }
        if ((15 & flags) != 0) {
            this.recyclerView.setVisibility(missingPieces);
            this.progressBar.setVisibility(progressBarVisibleInverse);
        }
        if ((flags & 8) != 0) {
            // The bottom padding is the sum of two dimension resources. Bit 8 comes only from
            // invalidateAll and the initial -1, so model changes alone do not reapply it.
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.margin_normal) + this.recyclerView.getResources().getDimension(R.dimen.layout_margin_normal));
        }
    }
}
