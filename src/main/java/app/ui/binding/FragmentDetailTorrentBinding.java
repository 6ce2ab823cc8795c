/*
 * Binding for fragment_detail_torrent, built on MainPagerBinding. The public constructor maps the
 * layout's four slots, with the included appbar registered in sIncludes, and passes them to the
 * private constructor. That constructor hands them to the superclass, adopts the included binding
 * as pagerContent and clears the view tags used for mapping. The layout has no variables, so the
 * dirty flags only track invalidation and changes to the contained binding. executeBindings just
 * runs pagerContent's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import movie.downloader.moviedownloader.BR;
import movie.downloader.moviedownloader.R;

/**
 * fragment_detail_torrent: slot 0 the coordinator, slot 1 the included detail_torrent_appbar,
 * slots 2 and 3 the pager and the bottom bar (by tag). No variables.
 */
public class FragmentDetailTorrentBinding extends MainPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots. The include sits under slot 0, the root coordinator, and its binding fills
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"detail_torrent_appbar"},
                new int[]{1}, new int[]{R.layout.detail_torrent_appbar});
    }

    /**
     * -1 sets every bit, so the binding counts as dirty before invalidateAll narrows the flags to
     * bit 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailTorrentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDetailTorrentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (TabbedToolbarBinding2) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (ViewPager2) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Makes this binding the included binding's container, so rebind requests from the appbar
        // pass through this one.
        setContainedBinding(this.pagerContent);
        this.coordinator.setTag(null);
        this.pager.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: the layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is set by onFieldChange.
            mDirtyFlags = 2L;
        }
        // The contained binding is invalidated as well, so it rebinds along with this one.
        pagerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included appbar also counts as pending here.
        return pagerContent.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a full change (BR._all) on field 0 dirties this binding; any other field id is
        // ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, under the lock, so a change that arrives during execution
        // marks the binding dirty again.
        executeBindingsOn(pagerContent);
    }
}
