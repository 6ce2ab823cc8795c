/*
 * Connects a TvHolder to its inflated item view. The constructor finds the poster and title views
 * and stores them in the holder. It attaches a debounced listener on the item root that calls
 * startTvDetailActivity. unbind clears the fields and the listener exactly once.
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

public class HomeTvAdapter$TvHolder_ViewBinding implements Unbinder {
  private HomeTvAdapter.TvHolder target;

  private View detailsView;

  public HomeTvAdapter$TvHolder_ViewBinding(HomeTvAdapter.TvHolder target, View source) {
    this.target = target;

    target.tvPoster = Utils.findRequiredViewAsType(source, R.id.tv_poster, "field 'tvPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description string names the method that needs this view, so a failed lookup reports it.
    view = Utils.findRequiredView(source, R.id.item_tv_show, "method 'startTvDetailActivity'");
    detailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTvDetailActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTvAdapter.TvHolder target = this.target;
    // A repeated unbind sees target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoster = null;
    target.tvTitle = null;

    // Removing the listener releases its captured reference to the holder.
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
