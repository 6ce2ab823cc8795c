/*
 * Keeps a search text field and its clear button in step with a SearchViewModel, both ways.
 * executeBindings pushes the view model's searchText into the edit field and shows or hides the
 * button from searchVisible. The installed text watcher writes user edits back into searchText.
 * Changes reach the binding through setViewModel or through the two observables registered in
 * slots 0 and 1. Each path sets a bit in mDirtyFlags, and the next pass refreshes only the views
 * those bits cover.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import search.SearchViewModel;

public class SearchFieldBinding extends SearchFieldBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Only the TextInputLayout is found by id (slot 3); the button and edit field in slots 1
        // and 2 are located by mapBindings without entries here.
        sViewsWithIds.put(2131362580, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Inverse direction: copies the field's current text into viewModel.searchText, and does
     * nothing if the view model or its searchText field is null.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchText = TextViewBindingAdapter.getTextString(SearchFieldBinding.this.inputEdit);
            SearchViewModel viewModel = SearchFieldBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                ObservableField<String> searchTextJava = viewModel.searchText;

                boolean searchTextJavaNotNull = (searchTextJava) != (null);
                if (searchTextJavaNotNull) {
                    searchTextJava.set(searchText);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 searchText changed, 0x2 searchVisible changed, 0x4 viewModel replaced, 0x8
     * full refresh including watcher setup.
     */
    private long mDirtyFlags = -1L;

    public SearchFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeSearchText(ObservableField<String> SearchText, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is not tracked, so false is
        // returned and no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchVisible(ObservableBoolean SearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 36 is accepted; every other id returns false so the caller knows this
        // binding ignores it.
        if (36 == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is covered by both masks 0xd and 0xe, so a full invalidate refreshes the text,
            // the button visibility and the watcher in one pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so changes arriving during this pass set
        // new bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchTextValue = null;
        int buttonVisibility = 0;
        SearchViewModel viewModel = this.viewModel;
        boolean searchVisibleValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is searchText, viewModel or full refresh; re-registering slot 0 here moves the
            // listener when the view model or its field has been swapped, and unregisters it when
            // that field is null.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> searchTextJava = viewModel != null ? viewModel.searchText : null;
                updateRegistration(0, searchTextJava);
                if (searchTextJava != null) {
                    searchTextValue = searchTextJava.get();
                }
            }

            // 0xe is searchVisible, viewModel or full refresh; with a null view model
            // searchVisibleValue stays false, so the button is hidden.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableBoolean searchVisible = viewModel != null ? viewModel.searchVisible : null;
                updateRegistration(1, searchVisible);
                if (searchVisible != null) {
                    searchVisibleValue = searchVisible.get();
                }
                // Example: searchVisible true gives 0 (View.VISIBLE), false gives View.GONE.
                buttonVisibility = searchVisibleValue ? 0 : android.view.View.GONE;

                if ((dirtyFlags & 0xeL) != 0) {
                    // Only the local copy gains the 0x20 or 0x10 bit; mDirtyFlags was already
                    // reset above.
                    dirtyFlags |= searchVisibleValue ? 0x20L : 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.clearButton.setVisibility(buttonVisibility);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, searchTextValue);
        }
        // The watcher is attached only on a full refresh, so swapping the view model keeps the
        // listener already installed.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, searchTextListener);
        }
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
        // Slot numbers match the updateRegistration calls: 0 for searchText, 1 for searchVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSearchVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private SearchFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves the two observable slots used by updateRegistration.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[1]
            );
        // Tags are cleared on the two views that carry expressions, after mapBindings has used
        // them.
        this.clearButton.setTag(null);
        this.inputEdit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
