/*
 * Assigns the four views that VideosActivity marks with @BindView from the source view, and nulls
 * them again in unbind. Each lookup throws if the id is missing or the view is of another type,
 * and the quoted field name appears in that error. unbind can run only once, because a second call
 * finds target already cleared and throws.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

public class VideosActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind so that a repeated call is detected.
   */
  private VideosActivity target;

  public VideosActivity_ViewBinding(VideosActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, 2131363207, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131363009, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, 2131362993, "field 'progressBar'", CircularProgressBar.class);
    target.mCustomErrorView = Utils.findRequiredViewAsType(source, 2131362444, "field 'mCustomErrorView'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are, so any later unbind fails the check immediately.
    VideosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.mCustomErrorView = null;

  }
}
