/*
 * Hosts an included layout and passes its own view model down to it. The included binding is held
 * in fabButton and the view model is held in header. Setting the view model marks bit 0x2 and a
 * full refresh marks 0x4. On either bit, executeBindings hands the model to the child, and every
 * pass also runs the child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.BR;
import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;

public class AddTorrentFragmentBindingImpl extends BaseTorrentBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	static {
		// Declares one include at root index 0: the add_torrent_info layout, stored at binding
		// index 1.
		includedLayouts = new ViewDataBinding.IncludedLayouts(2);
		includedLayouts.setIncludes(0, new String[]{"add_torrent_info"},
				new int[]{1}, new int[]{2131558459});

		viewsWithIds = null;
	}

	@NonNull
	private final NestedScrollView scrollView;
	// bit flags for lazy binding
	private long dirtyFlags = -1;

	public AddTorrentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
	}

	private AddTorrentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1,
				(AddTorrentBinding2) bindings[1]);
		// Registers the included binding as a child of this one.
		setContainedBinding(fabButton);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (36 == variableId) {
            setViewModel((AddTorrentViewModel) variable);
            return true;
        }
        return false;
    }

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x4;
		}
		// Invalidates the child too, so both bindings fully refresh on the next pass.
		fabButton.invalidateAll();
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AddTorrentViewModel viewModel = header;
		// The child is given the view model only when 0x2 or 0x4 is set. Bit 0x1, from
		// onChangeInfo, skips this step but still lets the child bind below.
		if ((dirtyFlags & 0x6L) != 0) {
			fabButton.setViewModel(viewModel);
		}
		// Runs the child's bindings on every pass.
		executeBindingsOn(fabButton);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work if either this binding or the child has unapplied changes.
		if (fabButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable AddTorrentViewModel viewModel) {
		this.header = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeInfo((AddTorrentBinding2) object, fieldId);
		}
		return false;
	}

	private boolean onChangeInfo(AddTorrentBinding2 Info, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		} else {
			return false;
		}
	}
}
