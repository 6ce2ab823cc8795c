/*
 * Binds torrent details from a PiecesViewModel into a scrolling column of text and progress views.
 * Setting the model, and changes to its observed info object, each set a bit in mDirtyFlags.
 * executeBindings then reads the info object once, recomputes only the strings whose bits are
 * dirty, and writes them to the views. The info object is registered as observed field 0, so its
 * property changes reach onStateFieldChange. Bit 0x20 stands for a full refresh and also drives a
 * bottom padding on the scroll view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import torrent.details.PiecesViewModel;
import torrent.details.TorrentDetailsInfo;
import formatting.DateFormatter;
import formatting.StatusFormatter;
import metainfo.PieceStats;
import info.SearchQuery;
import info.TransferStats;

public class TorrentDetailsBindingImpl extends TorrentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all 12 slots are filled from layout tags, which the constructor clears after
     * reading.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NestedScrollView scrollView;

    private long mDirtyFlags = -1L;
    public TorrentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TorrentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the info object is the only observed object, registered as
        // local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.sizeText.setTag(null);
        this.dateText.setTag(null);
        this.progressView.setTag(null);
        this.peersText.setTag(null);
        this.piecesText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.statusText.setTag(null);
        this.completedDateText.setTag(null);
        this.completedText.setTag(null);
        this.pieceProgress.setTag(null);
        this.speedText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 36 is the variable id this binding answers to, and setViewModel notifies the same id.
        // Any other id is rejected.
        if (36 == variableId) {
            setViewModel((PiecesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is a bit of its own, not a union of the others. Every mask below includes it,
            // so a full invalidation recomputes every string and applies the padding.
            mDirtyFlags = 0x20L;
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
    public void setViewModel(@Nullable PiecesViewModel viewModel) {
        // Bit 0x2 is in every text mask, so a new model refreshes all the text. The padding, which
        // depends on 0x20 alone, is not reapplied.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the info object registered in executeBindings. Changes reported for any
        // other slot are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onStateFieldChange((TorrentDetailsInfo) variable, fieldId);
        }
        return false;
    }

    // Marks the dirty bit that belongs to the changed property of the state
    private boolean onStateFieldChange(TorrentDetailsInfo stateViewModel, int fieldId) {
        // Each property id maps to a bit: 0 to 0x1, 33 to 0x4, 1 to 0x8 and 18 to 0x10. Returning
        // true asks for a rebind, while unknown ids return false and leave the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. Changes that arrive during the
        // pass then set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PiecesViewModel viewModel = this.viewModel;
        // When the model or a nested object is null, the counts stay 0 and are still passed to the
        // formatters. The views therefore show zero-valued text instead of keeping old values.
        String sizeString = null;
        String peersString = null;
        String speedString = null;
        long time = 0;
        String dateString = null;
        double progress = 0;
        String piecesString = null;
        String completedDateString = null;
        String completedString = null;
        double piecesProgress = 0;
        String statusString = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                TorrentDetailsInfo stateViewModel = null;
                if (viewModel != null) {
                    stateViewModel = viewModel.info;
                }
                // Re-registers on every pass, so swapping the model or its info object moves the
                // listener to the current object. With no model, null is registered.
                updateRegistration(0, stateViewModel);

                // 0x27 covers the model, the whole info object, property 33 and a full refresh.
                // These are the cases where size, peer, speed and time text can be stale.
                if ((dirtyFlags & 0x27L) != 0) {
                        SearchQuery torrentInfo = stateViewModel != null ? stateViewModel.getTorrentInfo() : null;
                        long peers = 0;
                        int seeds = 0;
                        long uploadSpeed = 0;
                        long downloadSpeed = 0;
                        long leeches = 0;
                        long size = 0;

                        if (torrentInfo != null) {
                            peers = torrentInfo.peers;
                            seeds = torrentInfo.seeds;
                            uploadSpeed = torrentInfo.uploadSpeed;
                            downloadSpeed = torrentInfo.downloadSpeed;
                            leeches = torrentInfo.leeches;
                            time = torrentInfo.time;
                            size = torrentInfo.size;
                        }
                        speedString = StatusFormatter.formatSpeed(getRoot().getContext(), downloadSpeed, uploadSpeed);
                        peersString = StatusFormatter.formatPeers(getRoot().getContext(), peers, leeches, seeds);
                        sizeString = StatusFormatter.formatSize(getRoot().getContext(), size);
                }

                // 0x3b drops property 33 and adds properties 1 and 18. Example: if only property
                // 18 changed, dirtyFlags is 0x10. Then 0x10 & 0x27 is 0 and 0x10 & 0x2b is 0, so
                // sizes, dates and counts are skipped and only the status text is rebuilt.
                if ((dirtyFlags & 0x3bL) != 0) {
                        TransferStats stateViewModelAdvanced = null;
                        PieceStats stateViewModelMeta = null;
                        if (stateViewModel != null) {
                            stateViewModelAdvanced = stateViewModel.getAdvancedInfo();
                            stateViewModelMeta = stateViewModel.getMetaInfo();
                        }

                        // 0x2b omits 0x10, so a change to property 18 alone does not recompute
                        // dates, counts or progress.
                        if ((dirtyFlags & 0x2bL) != 0) {
                                int piecesCount = 0;
                                int completedTotal = 0;
                                long addedDate = 0;
                                int piecesDone = 0;
                                int completed = 0;
                                long completedDate = 0;

                                if (stateViewModelAdvanced != null) {
                                    piecesCount = stateViewModelAdvanced.piecesCount;
                                    completedTotal = stateViewModelAdvanced.completedTotal;
                                    addedDate = stateViewModelAdvanced.addedDate;
                                    progress = stateViewModelAdvanced.progress;
                                    piecesDone = stateViewModelAdvanced.piecesDone;
                                    piecesProgress = stateViewModelAdvanced.piecesProgress;
                                    completed = stateViewModelAdvanced.completed;
                                    completedDate = stateViewModelAdvanced.completedDate;
                                }
                                dateString = DateFormatter.formatDate(getRoot().getContext(), addedDate);
                                // Both count strings use the same format resource, with the done
                                // value followed by the total, for example 40 and 120.
                                piecesString = this.piecesText.getResources().getString(2131952707, Integer.valueOf(piecesDone), Integer.valueOf(piecesCount));
                                completedString = this.completedText.getResources().getString(2131952707, Integer.valueOf(completed), Integer.valueOf(completedTotal));
                                completedDateString = DateFormatter.formatDate(getRoot().getContext(), completedDate);
                        }
                        // Status combines the advanced status code with the piece counts from the
                        // meta object. That is why it sits under 0x3b rather than 0x2b.
                        int status = stateViewModelAdvanced != null ? stateViewModelAdvanced.status : 0;
                        int piecesTotal = 0;
                        int piecesHave = 0;
                        if (stateViewModelMeta != null) {
                            piecesTotal = stateViewModelMeta.totalPieces;
                            piecesHave = stateViewModelMeta.completedPieces;
                        }
                        statusString = StatusFormatter.formatStatus(getRoot().getContext(), status, piecesHave, piecesTotal);
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, sizeString);
            TextViewBindingAdapter.setText(this.peersText, peersString);
            TextViewBindingAdapter.setText(this.speedText, speedString);
            StatusFormatter.setTime(this.timeText, time, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateString);
            StatusFormatter.setProgress(this.progressView, progress, 0);
            TextViewBindingAdapter.setText(this.piecesText, piecesString);
            TextViewBindingAdapter.setText(this.completedDateText, completedDateString);
            TextViewBindingAdapter.setText(this.completedText, completedString);
            StatusFormatter.setProgress(this.pieceProgress, piecesProgress, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The padding is applied only on a full refresh. For example, dimensions of 56.0 and
            // 16.0 pixels give 72.0 pixels of bottom padding.
            ViewBindingAdapter.setPaddingBottom(this.scrollView, this.scrollView.getResources().getDimension(2131166049) + this.scrollView.getResources().getDimension(2131166048));
        }
        if ((dirtyFlags & 0x3bL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
    }
}
