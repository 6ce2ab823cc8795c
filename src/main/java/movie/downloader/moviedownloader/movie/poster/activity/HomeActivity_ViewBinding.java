/*
 * Connects a HomeActivity instance to its inflated layout. The constructor looks up two views by
 * id and writes them into the activity's fields. It also attaches debounced click listeners to the
 * in-theaters and on-TV views, which call the activity's matching start methods. unbind reverses
 * all of this and may run once per binding.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * The clickable views are kept here, not on the activity, so unbind can still reach them to
   * detach their listeners.
   */
  private View viewHomeInTheaters;

  private View viewHomeOnTv;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.rotateReel = Utils.findRequiredViewAsType(source, R.id.rotate_reel, "field 'rotateReel'", ImageView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container, "field 'nativeAdContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_in_theaters, "method 'startMoviesActivity'");
    viewHomeInTheaters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMoviesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_on_tv, "method 'startTvActivity'");
    viewHomeOnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTvActivity();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is null once unbind has run, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotateReel = null;
    target.nativeAdContainer = null;

    viewHomeInTheaters.setOnClickListener(null);
    viewHomeInTheaters = null;
    viewHomeOnTv.setOnClickListener(null);
    viewHomeOnTv = null;
  }
}
