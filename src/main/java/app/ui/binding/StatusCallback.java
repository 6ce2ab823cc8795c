/*
 * Abstract binding for a layout that shows a progress bar, a PiecesView, a scroll view and a
 * status text, with a PiecesViewModel slot for the subclass to store and bind. The constructor
 * only stores views that a subclass has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import movie.downloader.moviedownloader.movie.ui.detailtorrent.pages.pieces.PiecesView;

public abstract class StatusCallback extends ViewDataBinding {

	@NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final PiecesView piecesView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView statusText;
	/**
	 * Null until setViewModel is called on the subclass.
	 */
	protected torrent.details.PiecesViewModel viewModel;
	protected StatusCallback(Object bindingComponent, View root, int localFieldCount
	    , ContentLoadingProgressBar progressBar
	    , PiecesView piecesView
	    , NestedScrollView scrollView
	    , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.piecesView = piecesView;
        this.scrollView = scrollView;
        this.statusText = statusText;
    }
    public abstract void setViewModel(@Nullable torrent.details.PiecesViewModel viewModel);
}
