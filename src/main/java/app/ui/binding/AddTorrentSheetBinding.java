/*
 * Binds an AddTorrentViewModel to a NestedScrollView root that contains a CardView and one
 * included layout, whose binding is held in fabButton. setViewModel keeps the model in header,
 * sets bit 1 and schedules a rebind. executeBindings clears the flags under the lock and forwards
 * the model to the included binding when bit 1 or 2 was set, then runs that binding's pending
 * work. A change in the included binding's field 0 sets bit 0 only, so it counts as pending
 * without re-sending the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;

public class AddTorrentSheetBinding extends BaseTorrentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // bit 0: included binding changed, bit 1: view model set, bit 2: full invalidation
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final CardView cardView;

    static {
        // Index 1 carries a single include whose binding is stored in slot 2 of the mapped array;
        // viewsWithIds is null because no further view is found by id.
        includes.setIncludes(1, new String[]{"add_torrent_info"}, new int[]{2}, new int[]{2131558459});
        viewsWithIds = null;
    }

    public AddTorrentSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds the scroll view at 0, the card at 1 and the included binding at
        // 2, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * A change counts only for field id 0, which sets bit 0; other ids return false.
     */
    private boolean onChangeListener(AddTorrentBinding2 binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Assigning rather than OR-ing 4 leaves only bit 2 set, and the included binding is
     * invalidated as well so both refresh on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.fabButton.invalidateAll();
        this.requestRebind();
    }

    protected void executeBindings() {
        long flags;

        // The snapshot and reset happen under one lock, so a flag set while bindings run survives
        // to the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddTorrentViewModel viewModel = this.header;
        // Masking with 6 tests bits 1 and 2. For example, flags of 4 after invalidateAll give 4 &
        // 6 = 4, so the model is forwarded, while flags of 1 give 0 and skip it.
        if ((flags & 6L) != 0L) {
            this.fabButton.setViewModel(viewModel);
        }

        // This runs on every pass, so the included binding flushes its own dirty state even when
        // this one had none.
        ViewDataBinding.executeBindingsOn(this.fabButton);
    }

    /**
     * The model is stored before the flag is raised, so the pass that follows reads it; 36 matches
     * the id handled by setVariable.
     */
    public void setViewModel(@Nullable AddTorrentViewModel viewModel) {
        this.header = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Pending work in either this binding or the included one makes this true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.fabButton.hasPendingBindings() ? true : false;
    }

    /**
     * There is one local field, index 0, which is the included binding; any other index returns
     * false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ? false : this.onChangeListener((AddTorrentBinding2) object, fieldId);
    }

    /**
     * The contained binding is registered before invalidateAll, so the first pass reaches it; both
     * captured views get their tags cleared.
     */
    private AddTorrentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AddTorrentBinding2) bindings[2]);
        this.setContainedBinding(this.fabButton);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 36 is routed to setViewModel, and a value of another type throws ClassCastException;
        // all other ids return false.
        if (36 == variableId) {
            setViewModel((AddTorrentViewModel) variable);
            return true;
        }
        return false;
    }

}
