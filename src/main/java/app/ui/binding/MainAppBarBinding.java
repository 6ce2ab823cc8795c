/*
 * Binds an app bar with no variables, capturing its AppBarLayout root plus a Toolbar and a
 * TabLayout that are looked up by id, and binding nothing further. dirtyFlags tracks only whether
 * a rebind was asked for: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MainAppBarBinding extends TabbedToolbarBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final AppBarLayout appBar;

    static {
        // Each id is assigned a slot, 1 and 2; slot 0 is the root.
        viewsWithIds.put(2131363207, 1);
        viewsWithIds.put(2131363159, 2);
    }

    public MainAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * There are no expressions, so this only resets the flag.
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
     * The field count is 0, so no field change is ever accepted.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Slot 2 supplies the TabLayout and slot 1 the Toolbar, in the parameter order of
     * TabbedToolbarBinding2, so changing an id's slot means updating its cast here.
     */
    private MainAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (Toolbar) bindings[1]);
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is refused.
        return false;
    }

}
