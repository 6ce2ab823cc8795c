/*
 * Abstract base that holds an EmptyRecyclerView list and the TextView emptyText, both set once
 * through the constructor; the component, root and local field count pass through to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;

public abstract class EmptyListBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView list;

    protected EmptyListBinding2(Object bindingComponent, View root, int localFieldCount, TextView emptyText, EmptyRecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.list = list;
    }
}
