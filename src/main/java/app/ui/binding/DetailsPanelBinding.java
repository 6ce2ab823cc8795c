/*
 * Collects the views of a details panel and passes them to its BaseStatusBinding base: seven
 * TextViews and one ProgressBar found by id, plus a LinearLayout root. No variables or observed
 * fields are bound, so setVariable and onFieldChange report nothing handled, and a rebind just
 * clears the dirty flag. Construction runs mapBindings first, then the private constructor casts
 * each slot and schedules the initial rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailsPanelBinding extends BaseStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Maps eight view ids to slots 1 to 8 of the bindings array; slot 0 stays reserved for the
        // root LinearLayout.
        sViewsWithIds.put(2131362562, 1);
        sViewsWithIds.put(2131362992, 2);
        sViewsWithIds.put(2131362979, 3);
        sViewsWithIds.put(2131363012, 4);
        sViewsWithIds.put(2131362314, 5);
        sViewsWithIds.put(2131363269, 6);
        sViewsWithIds.put(2131362299, 7);
        sViewsWithIds.put(2131363216, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A non-zero value signals pending work to hasPendingBindings; executeBindings sets it back to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public DetailsPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight id-mapped views, matching the highest slot index
        // 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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

    private DetailsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not table order: slot 7 goes first
        // and slot 6 last, so changing the id table means rechecking these indices and casts
        // together.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind so hasPendingBindings is true until the
        // first pass runs.
        invalidateAll();
    }

}
