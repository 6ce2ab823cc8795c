/*
 * Connects a MovieHolder to its inflated item view. The constructor finds the poster and title
 * views by id and stores them in the holder's fields. It also puts a debounced click listener on
 * the item root, which calls startMovieDetailActivity. unbind undoes all of this exactly once.
 */
package movie.downloader.moviedownloader.movie.ui.poster.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import movie.downloader.moviedownloader.R;

public class HomeMovieAdapter$MovieHolder_ViewBinding implements Unbinder {
  private HomeMovieAdapter.MovieHolder target;

  private View detailsView;

  public HomeMovieAdapter$MovieHolder_ViewBinding(HomeMovieAdapter.MovieHolder target, View source) {
    this.target = target;

    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.movie_poster, "field 'moviePoster'", ImageView.class);
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitle'", TextView.class);
    View view;
    // The description string names the method that needs this view, so a failed lookup says what
    // required it.
    view = Utils.findRequiredView(source, R.id.item_movie, "method 'startMovieDetailActivity'");
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startMovieDetailActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMovieAdapter.MovieHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moviePoster = null;
    target.movieTitle = null;

    // Clearing the listener drops its captured reference to the holder, so the holder can be
    // released.
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
