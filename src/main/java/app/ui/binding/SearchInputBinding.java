/*
 * Abstract base for a search input layout. It keeps six final view references set once by the
 * constructor and an EditorViewModel that subclasses must accept through setViewModel. The views
 * are fixed for the binding's lifetime, while the model can change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.editor.EditorViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.ColorView;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ColorView colorIndicator;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TextInputLayout searchLayout;
    /**
     * Protected and not final, so a subclass's setViewModel can store the model here and read it
     * while binding.
     */
    protected EditorViewModel viewModel;

    protected SearchInputBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, ImageButton clearButton, TextView hintText, ColorView colorIndicator, TextInputEditText searchInput, TextInputLayout searchLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.clearButton = clearButton;
        this.hintText = hintText;
        this.colorIndicator = colorIndicator;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }

    /**
     * Subclasses decide how the model is stored and when views refresh, and must accept null as
     * the annotation allows.
     */
    public abstract void setViewModel(@Nullable EditorViewModel viewModel);
}
