/*
 * Holds typed references to a list screen: a coordinator layout, a swipe-to-refresh container
 * around an EmptyRecyclerView, an empty-state text and a floating action button. It declares no
 * variables and no binding logic; a subclass supplies the views through the protected constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import movie.downloader.moviedownloader.movie.ui.customviews.EmptyRecyclerView;
import movie.downloader.moviedownloader.movie.ui.customviews.ThemedSwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final ThemedSwipeRefreshLayout refresh;

  /**
   * Each view is stored exactly as given, and the observable slot count is handed to
   * ViewDataBinding.
   */
  protected SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, CoordinatorLayout coordinator, TextView emptyText,
      EmptyRecyclerView list, ThemedSwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.coordinator = coordinator;
    this.emptyText = emptyText;
    this.list = list;
    this.refresh = refresh;
  }
}
