/*
 * Binds a layout that declares no variables: nine views are found under the root, eight of them by
 * id, and handed to ActivityLogBinding, but no data flows into them. dirtyFlags only records that
 * a rebind was requested, so invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainActivityBinding extends ActivityLogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is the
        // root, which needs no entry here.
        viewsWithIds.put(2131362231, 1);
        viewsWithIds.put(2131363207, 2);
        viewsWithIds.put(2131362992, 3);
        viewsWithIds.put(2131363159, 4);
        viewsWithIds.put(2131362911, 5);
        viewsWithIds.put(2131362910, 6);
        viewsWithIds.put(2131363263, 7);
        viewsWithIds.put(2131363292, 8);
    }

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No expressions are bound, so a pass only clears the flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The local field count is 0, so no observed field exists and no change ever triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The casts follow slot numbers, not the order of the super parameters. For example, the
     * CardView comes from slot 6 and the FrameLayout from slot 5, so changing an id's slot
     * requires changing the matching cast too.
     */
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (CardView) bindings[6], (FrameLayout) bindings[5], (ProgressBar) bindings[3], (TabLayout) bindings[4], (Toolbar) bindings[2], (TextView) bindings[7], (ViewPager2) bindings[8]);
        this.coordinatorLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

}
