/*
 * Binds an app bar holding a Toolbar and a TabLayout to its TabbedToolbarBinding2 base, with no
 * variables and no observed fields. The public constructor maps the view tree into a three-slot
 * array, and the private constructor passes the tab layout and toolbar to the superclass. It then
 * clears the AppBarLayout root's tag and requests the first pass, which only resets the dirty
 * flag.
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

public class TabbedToolbarBinding extends TabbedToolbarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Maps two view ids to slots 1 and 2; the AppBarLayout root takes slot 0.
        sViewsWithIds.put(2131363207, 1);
        sViewsWithIds.put(2131363159, 2);
    }

    @NonNull
    private final AppBarLayout appBar;

    /**
     * Any non-zero value makes hasPendingBindings return true; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public TabbedToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because this layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0l;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TabbedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (TabLayout) is passed before slot 1 (Toolbar) to match the superclass parameter
        // order; the casts fail if the id table maps these ids to other view types.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the initial rebind.
        invalidateAll();
    }

}
