/*
 * Fills SearchActivity's toolbar, recycler view and search view from the layout by id, failing if
 * any of them is missing, and loads the background_reel drawable into placeholderImage using the
 * source view's context. unbind nulls only the three view fields and leaves placeholderImage set.
 * It throws IllegalStateException if it is called again after the target has been cleared.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.placeholderImage = androidx.core.content.ContextCompat.getDrawable(source.getContext(), R.drawable.background_reel);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call fail the check above.
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSearchView = null;
  }
}
