/*
 * Abstract base keeping a TextView emptyText and an EmptyRecyclerView list, both final and set
 * once in the constructor, with the component, root and field count forwarded to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;

public abstract class RecyclerEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView list;

    protected RecyclerEmptyStateBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText, EmptyRecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.list = list;
    }
}
