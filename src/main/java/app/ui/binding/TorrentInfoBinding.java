/*
 * Binds a LinearLayout detail panel with ten child views: six TextViews, an ImageButton, a
 * ProgressBar, a LinearLayout and a plain View, all found by id and passed to DetailInfoBinding.
 * It declares no variables and observes no fields. The only state it keeps is the dirty-flag word,
 * which executeBindings clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TorrentInfoBinding extends DetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Child views land in slots 1 to 10 by id; slot 0 is the root container, whose tag is the
        // only one cleared.
        sViewsWithIds.put(2131362556, 1);
        sViewsWithIds.put(2131362954, 2);
        sViewsWithIds.put(2131362557, 3);
        sViewsWithIds.put(2131362901, 4);
        sViewsWithIds.put(2131362992, 5);
        sViewsWithIds.put(2131363142, 6);
        sViewsWithIds.put(2131362407, 7);
        sViewsWithIds.put(2131362402, 8);
        sViewsWithIds.put(2131362961, 9);
        sViewsWithIds.put(2131362444, 10);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public TorrentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the container plus the ten mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TorrentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 8, 7, 10, 1, 3, 4, 2,
        // 9, 5, 6. Any change to the id table has to keep this list in step.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (View) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (ImageButton) bindings[2]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[5]
                , (TextView) bindings[6]
        );
        this.container = (LinearLayout) bindings[0];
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
                // Overwrites the initial all-ones value with the single bit 0x1.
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
