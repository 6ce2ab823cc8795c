/*
 * Concrete binding, with no variables, for a coordinator-layout screen with an app bar, a toolbar,
 * a refresh layout, a list and a text view. It finds the views, clears the root's layout tag and
 * schedules one bind pass that writes nothing. setVariable and onFieldChange always return false,
 * and executeBindings only clears the pending flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;
import movie.downloader.moviedownloader.movie.ui.customviews.ThemedSwipeRefreshLayout;

public class SwipeRefreshBinding extends RefreshableListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are found by view id; slot 0, the CoordinatorLayout root, is the only one
        // located by tag, which is why only coordinatorLayout has its tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362231, 1);
        sViewsWithIds.put(2131363207, 2);
        sViewsWithIds.put(2131363155, 3);
        sViewsWithIds.put(2131362460, 4);
        sViewsWithIds.put(2131362431, 5);
    }

    public SwipeRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private SwipeRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields are registered for this layout.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[5]
            , (EmptyRecyclerView) bindings[4]
            , (ThemedSwipeRefreshLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable belongs to this layout, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just keeps hasPendingBindings true until the next
                // pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flags ends the pending state set by
            // invalidateAll or by the initial -1.
            dirtyFlags = 0L;
        }
    }

    /**
     * -1 marks bindings as pending before the constructor's invalidateAll sets 0x1.
     */
    private  long dirtyFlags = -1L;
}
