/*
 * Abstract binding holder for a list layout: a RecyclerView, an empty-state TextView and a
 * ContentLoadingProgressBar, kept as final references, plus a PiecesViewModel that subclasses
 * receive through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import torrent.details.PiecesViewModel;

public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    /**
     * Starts as null; subclasses store the setModel argument here and read it while binding.
     */
    protected PiecesViewModel viewModel;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView emptyText
        , ContentLoadingProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
    }
    public abstract void setModel(@Nullable PiecesViewModel ViewModel);
}
