/*
 * Connects a small layout holding a ColorView and a TextView to its ColorLabelBinding base, with
 * no variables or observables bound, so a rebind only clears the dirty flag. The public
 * constructor gathers the inflated views into an array, with the root in slot 0 and the two
 * id-mapped views in slots 1 and 2. The private constructor then hands those views to the
 * superclass and requests the first pass.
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

import movie.downloader.moviedownloader.movie.ui.customviews.ColorView;

public class ColorItemBinding2 extends ColorLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Each entry maps a view id to its slot in the array built by mapBindings; slot 0 is kept
        // for the root layout, so mapped slots start at 1.
        sViewsWithIds.put(2131362306, 1);
        sViewsWithIds.put(2131362901, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, and the constructor narrows it to 1 through invalidateAll; any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ColorItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    private ColorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ColorView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is always the root; its tag is cleared once the view has been located.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which only resets mDirtyFlags to 0 because no expressions are
        // bound.
        invalidateAll();
    }

}
