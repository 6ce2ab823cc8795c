/*
 * Binds an EditorViewModel's form to a name input and a color indicator, and copies typed text
 * back into the form. The view model's form is registered as observable slot 0, so property
 * changes on it arrive through onFieldChange. That method, along with setViewModel and
 * invalidateAll, sets bits in mDirtyFlags. executeBindings reads the bits, re-registers the form,
 * and refreshes only the name text, the color, or the text watcher as the bits require.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;


import app.editor.EditorForm;
import app.editor.EditorViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.ColorView;

public class TorrentFormBinding extends SearchInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // Four views are mapped by id to slots 3 to 6; the color indicator and input in slots 1
        // and 2 are found by mapBindings without entries here.
        sViewsWithIds.put(2131362902, 3);
        sViewsWithIds.put(2131362306, 4);
        sViewsWithIds.put(2131362307, 5);
        sViewsWithIds.put(2131362308, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Copies the input's text into viewModel.form through setName, and skips the write if the view
     * model or form is null.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchText = TextViewBindingAdapter.getTextString(TorrentFormBinding.this.searchInput);
            EditorViewModel viewModel = TorrentFormBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                EditorForm editor = viewModel.form;

                boolean editorNotNull = (editor) != (null);
                if (editorNotNull) {
                    editor.setName(searchText);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 whole form changed, 0x2 viewModel replaced, 0x4 form property 19, 0x8 form
     * property 3, 0x10 full refresh including watcher setup.
     */
    private long mDirtyFlags = -1L;

    public TorrentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeForm(EditorForm Form, int fieldId) {
        // Property id 19 feeds the 0x4 bit, which only mask 0x17 covers (name), and id 3 feeds
        // 0x8, which only mask 0x1b covers (color); other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 36 is the only one handled; it routes to setViewModel.
        if (36 == variableId) {
            setViewModel((EditorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in masks 0x17, 0x1b and 0x10, so a full invalidate updates the name, the
            // color and the watcher together.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or form is null: setColor gets 0 and the input text
        // is set to null.
        int formType = 0;
        String formNameJava = null;
        EditorViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            EditorForm form = viewModel != null ? viewModel.form : null;
            // Registration is refreshed on any dirty bit, so replacing the view model moves the
            // observer to the new form, or drops it if there is none.
            updateRegistration(0, form);

            // Example: only property 19 changed, so the flags are 0x4; 0x4 & 0x17 is non-zero but
            // 0x4 & 0x1b is 0, so only the name is read and set.
            if ((dirtyFlags & 0x17L) != 0) {
                if (form != null) {
                    formNameJava = form.getName();
                }
            }

            if ((dirtyFlags & 0x1bL) != 0) {
                if (form != null) {
                    formType = form.getType();
                }
            }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // The form's type value is passed directly as the color argument.
            this.colorIndicator.setColor(formType);
        }

        if ((dirtyFlags & 0x17L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, formNameJava);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full refresh, so a view model swap leaves the
            // existing nameListener in place.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, nameListener);
        }
    }
    @Override
    public void setViewModel(@Nullable EditorViewModel ViewModel) {
        // The field is assigned before the 0x2 bit is set, so the pass that follows re-registers
        // the new form.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeForm((EditorForm) object, fieldId);
        }
        return false;
    }

    private TorrentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single observable slot used for the form.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (ImageButton) bindings[5]
            , (TextView) bindings[6]
            , (ColorView) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[3]
            );
        // Tags are cleared on the two views that carry bound expressions and on the root, after
        // mapBindings has used them.
        this.colorIndicator.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
