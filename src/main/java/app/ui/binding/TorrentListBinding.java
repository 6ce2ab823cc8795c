/*
 * Declares the views of a torrent list screen (a RecyclerView, empty and title texts, a loading
 * indicator, a content layout) plus an AddTorrentViewModel variable. A concrete subclass
 * implements the setter and the binding pass, and this class only stores the views handed to its
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import movie.downloader.moviedownloader.movie.ui.addtorrent.AddTorrentViewModel;

public abstract class TorrentListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView torrentRecycler;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ContentLoadingProgressBar loadingProgress;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the view model passed to setAddTorrentViewModel; it may be null until the caller sets
     * it.
     */
    protected AddTorrentViewModel addTorrentViewModel;

    /**
     * The views are stored as received in this parameter order; _localFieldCount tells
     * ViewDataBinding how many observables the subclass will register.
     */
    protected TorrentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView torrentRecycler, TextView emptyText, TextView titleText,
                              ContentLoadingProgressBar loadingProgress, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.torrentRecycler = torrentRecycler;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.loadingProgress = loadingProgress;
        this.contentLayout = contentLayout;
    }

    /**
     * Implemented by the subclass, which records the view model and requests a rebind.
     */
    public abstract void setAddTorrentViewModel(@Nullable AddTorrentViewModel addTorrentViewModel);
}
