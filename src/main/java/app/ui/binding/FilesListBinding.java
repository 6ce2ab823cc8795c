/*
 * Binds a RelativeLayout holding an EmptyRecyclerView and a TextView, both found by view id and
 * passed up to EmptyListBinding. It takes no variables, observes nothing and binds nothing.
 * invalidateAll only marks bit 0x1 and requests a rebind, and executeBindings just clears the
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;

public class FilesListBinding extends EmptyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Unlike EmptyListBinding3, the list here is found by id into slot 1, so no list tag is
        // cleared and no padding is bound.
        sViewsWithIds.put(2131363177, 1);
        sViewsWithIds.put(2131362430, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout container;

    public FilesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: container 0, list 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (EmptyRecyclerView) bindings[1]
        );
        this.container = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
