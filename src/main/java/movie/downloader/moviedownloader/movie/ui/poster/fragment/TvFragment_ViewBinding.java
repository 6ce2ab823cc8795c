/*
 * Connects TvFragment's three view fields to the views in its inflated layout and later releases
 * them. The constructor looks each view up by id and assigns it to the matching field. unbind
 * nulls those fields and this binding's target, so a second unbind throws.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

public class TvFragment_ViewBinding implements Unbinder {
  private TvFragment target;

  public TvFragment_ViewBinding(TvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout, and it names the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tv_today, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.tv_progress_bar, "field 'progressBar'", CircularProgressBar.class);
    target.mCustomErrorView = Utils.findRequiredViewAsType(source, R.id.top_tv_error_view, "field 'mCustomErrorView'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.mCustomErrorView = null;
  }
}
