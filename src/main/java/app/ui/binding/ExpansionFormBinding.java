/*
 * Binds a LinearLayout form section whose one variable, text, is shown in the label TextView.
 * setVariable routes variable id 5 to setText, which stores the string, sets dirty bit 0x1,
 * notifies observers of property 5 and requests a rebind. executeBindings then copies the stored
 * text into the label. Bit 0x2 marks a full invalidation, so either path updates the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpansionFormBinding extends BaseExpansionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id into slots 2 to 7; slots 0 (container) and 1 (label) come from
        // binding tags.
        sViewsWithIds.put(2131362451, 2);
        sViewsWithIds.put(2131362449, 3);
        sViewsWithIds.put(2131362398, 4);
        sViewsWithIds.put(2131362399, 5);
        sViewsWithIds.put(2131362573, 6);
        sViewsWithIds.put(2131362310, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public ExpansionFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpansionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[7]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[5]
                , (ExpandableLayout) bindings[3]
                , (ExpansionHeader) bindings[2]
                , (TextInputLayout) bindings[6]
        );
        // Clears the binding tag used to locate the label; the container's tag is cleared the same
        // way below.
        this.label.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            // A non-String argument makes this cast throw ClassCastException; null passes through.
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; dropping a pending 0x1 does no harm because
                // executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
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
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5 changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setText that races with this pass sets 0x1 again
        // and causes another rebind.
        String text = this.text;

        // 0x3 covers the text bit and the invalidate-all bit; a null text goes to the adapter as
        // is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
}
