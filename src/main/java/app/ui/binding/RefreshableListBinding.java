/*
 * Holds six views, an app bar, a toolbar, a coordinator layout, a swipe-refresh layout, a recycler
 * view and an empty-state text view, all passed in by a subclass that has already located them; no
 * data is bound here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;
import movie.downloader.moviedownloader.movie.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final ThemedSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument is stored as given with no null check, despite the annotations;
     * localFieldCount passes straight to ViewDataBinding and limits how many observed fields a
     * subclass may register.
     */
    protected RefreshableListBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppBarLayout appBarLayout, final CoordinatorLayout coordinatorLayout, final TextView emptyText, final EmptyRecyclerView recyclerView, final ThemedSwipeRefreshLayout swipeRefreshLayout, final Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }
}
