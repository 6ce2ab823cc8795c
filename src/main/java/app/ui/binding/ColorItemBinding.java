/*
 * Concrete binding for a color list item. The public constructor maps the root into four slots
 * using the static id table, and the private constructor passes slots 1 to 3 to the base class.
 * The binding declares no variables, so its only dirty bit is set by invalidateAll and cleared by
 * executeBindings, and no view is touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.customviews.ColorView;

public class ColorItemBinding extends ColorItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // The values are slot indices in the bindings array. Slot 0 holds the root layout, which
        // is why mapBindings is asked for 4 slots.
        viewsWithIds.put(R.id.color_view, 1);
        viewsWithIds.put(R.id.label, 2);
        viewsWithIds.put(R.id.imageButtonCustom, 3);
    }

    private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: color view (slot 1), menu button
        // (slot 3, imageButtonCustom), then title (slot 2, label).
        super(bindingComponent, root, 0, (ColorView) bindings[1], (ImageButton) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout's tag. setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ColorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings stays true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
