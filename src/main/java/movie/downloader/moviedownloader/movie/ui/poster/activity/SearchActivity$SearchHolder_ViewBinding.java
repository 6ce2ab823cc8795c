/*
 * Connects one search result row's views to its SearchHolder and sends row taps to
 * startDetailActivity. The constructor looks up five required views by id, stores them in the
 * holder's fields, then puts a debounced click listener on the row root. unbind reverses this by
 * nulling those fields and removing the listener, and a second unbind call throws
 * IllegalStateException.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class SearchActivity$SearchHolder_ViewBinding implements Unbinder {
  private SearchActivity.SearchHolder target;

  /**
   * Kept so that unbind can take off the click listener the constructor set.
   */
  private View rootView;

  public SearchActivity$SearchHolder_ViewBinding(final SearchActivity.SearchHolder target, View source) {
    this.target = target;

    target.poster = Utils.findRequiredViewAsType(source, R.id.search_poster, "field 'poster'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'name'", TextView.class);
    target.originalName = Utils.findRequiredViewAsType(source, R.id.search_original_name, "field 'originalName'", TextView.class);
    target.voteAverage = Utils.findRequiredViewAsType(source, R.id.search_vote_average, "field 'voteAverage'", TextView.class);
    target.voteCount = Utils.findRequiredViewAsType(source, R.id.search_vote_count, "field 'voteCount'", TextView.class);
    // The description string names the bound method in the error ButterKnife raises when
    // search_root is missing from the row layout.
    rootView = Utils.findRequiredView(source, R.id.search_root, "method 'startDetailActivity'");
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startDetailActivity();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity.SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above instead of touching
    // the holder again.
    this.target = null;

    target.poster = null;
    target.name = null;
    target.originalName = null;
    target.voteAverage = null;
    target.voteCount = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
