/*
 * Binds a RelativeLayout file row holding an ImageView, two TextViews, a CheckBox and a
 * ProgressBar, all found by view id. It accepts no variables and observes no fields, so
 * executeBindings only clears the dirty flags and never touches the views. Callers set the views
 * directly through the fields inherited from ProgressItemBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FileItemBinding extends ProgressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All five child views are mapped by id to slots 1 to 5; slot 0 is the root container.
        sViewsWithIds.put(2131362540, 1);
        sViewsWithIds.put(2131362901, 2);
        sViewsWithIds.put(2131362992, 3);
        sViewsWithIds.put(2131363142, 4);
        sViewsWithIds.put(2131362988, 5);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1, and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout container;

    public FileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: ImageView 1, TextView 2,
        // CheckBox 5, ProgressBar 3, TextView 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (CheckBox) bindings[5]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[4]
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so every call returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
