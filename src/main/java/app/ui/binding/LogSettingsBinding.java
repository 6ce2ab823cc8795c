/*
 * Binds the log settings layout so that a switch mirrors the checked flag of the LogPresenter held
 * by a LogViewModel, in both directions. setViewModel and observable changes on the presenter set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads the presenter, registers it
 * as observable slot 0 and pushes its checked value into the switch. User toggles flow back
 * through checkedListener, which calls setChecked on the presenter when both the model and the
 * presenter are present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;
import movie.downloader.moviedownloader.movie.ui.customviews.SwitchBar;
import movie.downloader.moviedownloader.movie.ui.log.LogViewModel;
import presenter.LogPresenter;

public class LogSettingsBinding extends LogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray()
    ;
    static {
        sViewsWithIds.put(2131362325, 2);
        sViewsWithIds.put(2131362610, 3);
        sViewsWithIds.put(2131362433, 4);
        sViewsWithIds.put(2131362455, 5);
        sViewsWithIds.put(2131362453, 6);
    }
    // Inverse of viewModel.presenter.checked: writes the switch state back to the presenter
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = switchBar.isChecked();
            LogViewModel viewModel = LogSettingsBinding.this.viewModel;
            if (viewModel != null) {
                LogPresenter viewModelPresenter = viewModel.presenter;
                if (viewModelPresenter != null) {
                    viewModelPresenter.setChecked(checked);
                }
            }
        }
    };

    public LogSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root content layout and 1 is the switch, both cleared of their
        // tags below, while slots 2 to 6 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LogSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot that executeBindings uses for
        // the presenter.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (SwitchBar) bindings[1]
            , (FloatingActionButton) bindings[6]
            , (FloatingActionButton) bindings[5]
            , (EmptyRecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.switchBar.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 36 is the only variable this layout accepts; any other id returns false.
        if (36 == variableId) {
            setViewModel((LogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 marks a full refresh. Besides reapplying the checked state, it is the only
            // bit that attaches checkedListener, so the listener is set on the first pass and
            // again after any later invalidateAll.
            mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((LogPresenter) variable, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals that the whole presenter changed (bit 0x1), and field 17 signals a single
     * property change (bit 0x4). Both bits fall inside the 0xf mask, so either one reapplies the
     * checked value on the next pass.
     */
    private boolean onChangePresenter(LogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model. notifyPropertyChanged(36) tells observers of this
            // binding about the change before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset under the lock, so any change arriving during this pass
            // sets fresh bits for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogViewModel viewModel = LogSettingsBinding.this.viewModel;
        boolean viewModelPresenterChecked = false;

        if ((dirtyFlags & 0xfL) != 0) {
            LogPresenter viewModelPresenter = null;
            if (viewModel != null) {
                viewModelPresenter = viewModel.presenter;
            }
            // Registers the current presenter, or null, as slot 0 so its property changes reach
            // onFieldChange. This runs on every pass that has a 0xf bit, so the observed object
            // follows a replaced model.
            updateRegistration(0, viewModelPresenter);

            if (viewModelPresenter != null) {
                viewModelPresenterChecked = viewModelPresenter.getChecked();
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // With no model or presenter, viewModelPresenterChecked stays false, so the switch is
            // turned off.
            CompoundButtonBindingAdapter.setChecked(this.switchBar, viewModelPresenterChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchBar, null, checkedListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
