/*
 * Binds a row layout that declares no variables: the constructor maps four views, passes three
 * text views to the parent and keeps the root, and the only dirty bit is the full-invalidate bit
 * 1, which executeBindings clears without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoRowBinding extends InfoRowBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Keys map to slots 1 to 3, which the private constructor passes to the parent in the
        // order 3, 2, 1.
        sViewsWithIds = new SparseIntArray();
        InfoRowBinding.sViewsWithIds.put(2131363273, 1);
        InfoRowBinding.sViewsWithIds.put(2131363142, 2);
        InfoRowBinding.sViewsWithIds.put(2131362831, 3);
    }

    public InfoRowBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private InfoRowBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // Zero observed local fields, so onFieldChange never has anything to route.
        super(bindingComponent, view, 0, (TextView) objects[3], (TextView) objects[2], (TextView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag only makes hasPendingBindings report false after
            // the first pass.
            this.dirtyFlags = 0L;
        }
    }
}
