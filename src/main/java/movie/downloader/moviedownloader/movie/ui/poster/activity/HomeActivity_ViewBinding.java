/*
 * Connects HomeActivity's views and clicks. The constructor finds three required views in the
 * source view and stores them in the activity's fields. It then attaches debouncing click
 * listeners that call startMoviesActivity and startTvActivity. unbind reverses this once, clearing
 * the fields and listeners so the binding no longer reaches the activity or its views.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import movie.downloader.moviedownloader.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept so unbind can remove the listener attached here.
   */
  private View startMoviesButton;

  private View startTvButton;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // The description string names the field or method in the error raised when a required view is
    // missing or has another type.
    target.rotateReel = Utils.findRequiredViewAsType(source, R.id.iv_rotate_reel, "field 'rotateReel'", ImageView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.nativeAdContainer, "field 'nativeAdContainer'", ViewGroup.class);
    target.txtLoadingAds = Utils.findRequiredViewAsType(source, R.id.ads_loading_text, "field 'txtLoadingAds'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.movies_button, "method 'startMoviesActivity'");
    startMoviesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMoviesActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shows_button, "method 'startTvActivity'");
    startTvButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTvActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of running on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotateReel = null;
    target.nativeAdContainer = null;
    target.txtLoadingAds = null;

    startMoviesButton.setOnClickListener(null);
    startMoviesButton = null;
    startTvButton.setOnClickListener(null);
    startTvButton = null;
  }
}
