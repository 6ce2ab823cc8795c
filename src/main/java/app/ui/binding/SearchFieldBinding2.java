/*
 * Abstract base for a search field binding. It holds a clear button, the text input layout and its
 * edit text, plus a protected SearchViewModel slot that subclasses fill through setViewModel and
 * read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import search.SearchViewModel;

public abstract class SearchFieldBinding2 extends ViewDataBinding {

    /**
     * Each view is stored in the field of the same name. The superclass receives only object, root
     * and the observed-field count.
     */
    protected SearchFieldBinding2(Object object, View root, int localFieldCount
        , ImageButton clearButton
        , TextInputLayout inputLayout
        , TextInputEditText inputEdit
        ) {
        super(object, root, localFieldCount);
        this.clearButton = clearButton;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
    }
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);



    // views
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText inputEdit;
    // variables
    protected SearchViewModel viewModel;
}
