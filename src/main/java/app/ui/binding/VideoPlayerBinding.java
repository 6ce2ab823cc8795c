/*
 * Binds a layout that declares no variables or observed fields: the constructor maps eight views,
 * passes seven of them to VideoDetailBinding and keeps the ConstraintLayout root. executeBindings
 * only clears the single invalidate bit, so the parent's views are never written by this binding
 * and any content they show is set by other code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding extends VideoDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Keys map to slots 1 to 7; the constructor then reorders them to fit the parent's
        // parameter list, with slot 4 passed first and slot 1, the VideoView, last.
        sViewsWithIds = new SparseIntArray();
        VideoPlayerBinding.sViewsWithIds.put(2131363277, 1);
        VideoPlayerBinding.sViewsWithIds.put(2131362912, 2);
        VideoPlayerBinding.sViewsWithIds.put(2131362550, 3);
        VideoPlayerBinding.sViewsWithIds.put(2131361882, 4);
        VideoPlayerBinding.sViewsWithIds.put(2131361885, 5);
        VideoPlayerBinding.sViewsWithIds.put(2131361883, 6);
        VideoPlayerBinding.sViewsWithIds.put(2131362907, 7);
    }

    public VideoPlayerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(final DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        // The 0 local fields means no field is ever observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0, (ImageView) objects[4], (TextView) objects[6], (TextView) objects[5],
                (ImageView) objects[3], (Button) objects[7], (TextView) objects[2], (VideoView) objects[1]);
        // All bits set here, then invalidateAll narrows the flags to 1.
        dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so each id is refused with false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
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
        // No views depend on data, so the pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
