/*
 * Abstract binding holder that pairs an EmptyRecyclerView with the text view shown when the list
 * has no items.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView recyclerView;

    protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView placeholderText, EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as placeholderText is exposed as emptyText, so the parameter and the
        // field have different names.
        this.emptyText = placeholderText;
        this.recyclerView = recyclerView;
    }
}
