/*
 * Adds bottom padding to a list inside a relative layout. The layout exposes no variables or
 * observables, so its only binding work comes from invalidateAll. On that pass, the bottom padding
 * is set to the sum of two dimension resources.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;

public class EmptyListBindingImpl extends EmptyListBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		viewsWithIds = new SparseIntArray();
		// Places the empty view at index 2 of the bindings array. The list at index 1 and the root
		// at index 0 are resolved by mapBindings.
		viewsWithIds.put(R.id.empty_view_tracker_list, 2);
	}

	@NonNull
	private final RelativeLayout rootLayout;
	// bit flags for lazy binding
	private long dirtyFlags = -1;

	public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
	}

	private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observable slots are registered, so onFieldChange never has anything to
		// handle.
		super(bindingComponent, root, 0,
				(TextView) bindings[2],
				(EmptyRecyclerView) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.list.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 0x1 is set only by invalidateAll. The padding is therefore applied after
		// construction and again after each later invalidation.
		if ((dirtyFlags & 0x1) != 0) {

			ViewBindingAdapter.setPaddingBottom(list, list.getResources().getDimension(2131166049) + list.getResources().getDimension(2131166048));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
