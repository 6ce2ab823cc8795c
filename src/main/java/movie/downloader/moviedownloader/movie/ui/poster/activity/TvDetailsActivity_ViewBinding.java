/*
 * Finds each view the TV details screen needs inside the given root view and stores it in the
 * matching activity field. It also makes clicks on the video layout call openVideosActivity, and
 * loads a placeholder drawable into the activity. unbind undoes this: it nulls every view field
 * and removes the click listener, so the activity keeps no references to the views. The
 * constructor has to run before unbind, and unbind works only once, because a second call finds
 * target already null and throws.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TvDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private TvDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener it set on the video layout.
   */
  private View clickedView;

  public TvDetailsActivity_ViewBinding(final TvDetailsActivity activity, View view) {
    this.target = activity;

    // Each findRequiredViewAsType call throws if no view with that id exists under view, or if the
    // view is of another type. The quoted description names the field in the error message.
    activity.mToolbar = Utils.findRequiredViewAsType(view, 2131363207, "field 'mToolbar'", Toolbar.class);
    activity.backdrop = Utils.findRequiredViewAsType(view, 2131363245, "field 'backdrop'", ImageView.class);
    activity.poster = Utils.findRequiredViewAsType(view, 2131363255, "field 'poster'", ImageView.class);
    activity.name = Utils.findRequiredViewAsType(view, 2131363250, "field 'name'", TextView.class);
    activity.originalName = Utils.findRequiredViewAsType(view, 2131363253, "field 'originalName'", TextView.class);
    activity.genres = Utils.findRequiredViewAsType(view, 2131363248, "field 'genres'", TextView.class);
    activity.country = Utils.findRequiredViewAsType(view, 2131363246, "field 'country'", TextView.class);
    activity.runtime = Utils.findRequiredViewAsType(view, 2131363256, "field 'runtime'", TextView.class);
    activity.overview = Utils.findRequiredViewAsType(view, 2131363254, "field 'overview'", TextView.class);
    activity.firstAirDate = Utils.findRequiredViewAsType(view, 2131363247, "field 'firstAirDate'", TextView.class);
    activity.status = Utils.findRequiredViewAsType(view, 2131363257, "field 'status'", TextView.class);
    activity.networks = Utils.findRequiredViewAsType(view, 2131363251, "field 'networks'", TextView.class);
    activity.homepage = Utils.findRequiredViewAsType(view, 2131363249, "field 'homepage'", TextView.class);
    activity.ratingBar = Utils.findRequiredViewAsType(view, 2131363001, "field 'ratingBar'", SimpleRatingBar.class);
    activity.voteAverageView = Utils.findRequiredViewAsType(view, 2131363002, "field 'voteAverageView'", TextView.class);
    activity.voteCountView = Utils.findRequiredViewAsType(view, 2131363003, "field 'voteCountView'", TextView.class);
    activity.progressBar = Utils.findRequiredViewAsType(view, 2131362993, "field 'progressBar'", SmoothProgressBar.class);
    // The view is looked up once as a plain View, so the same instance becomes the videoLayout
    // field after the cast and is also the click target. Its description names both the field and
    // the method, so a missing view reports both.
    View videoLayoutView = Utils.findRequiredView(view, 2131363258, "field 'videoLayout' and method 'openVideosActivity'");
    activity.videoLayout = Utils.castView(videoLayoutView, 2131363258, "field 'videoLayout'", LinearLayout.class);
    clickedView = videoLayoutView;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated clicks, so a quick double
    // tap calls openVideosActivity once rather than twice.
    videoLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.openVideosActivity();
      }
    });
    activity.videoPreview = Utils.findRequiredViewAsType(view, 2131363259, "field 'videoPreview'", ImageView.class);
    activity.videoTitle = Utils.findRequiredViewAsType(view, 2131363260, "field 'videoTitle'", TextView.class);
    activity.torrent_download_btn = Utils.findRequiredViewAsType(view, 2131363212, "field 'torrent_download_btn'", Button.class);
    activity.nativeAdContainer = Utils.findRequiredViewAsType(view, 2131362910, "field 'nativeAdContainer'", ViewGroup.class);
    activity.txtLoadingAds = Utils.findRequiredViewAsType(view, 2131363263, "field 'txtLoadingAds'", TextView.class);

    // The drawable is resolved through the root view's context. It is a resource rather than a
    // view, and unbind leaves it set.
    Context context = view.getContext();
    activity.placeholderImage = ContextCompat.getDrawable(context, 2131231027);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before anything else, so any later
    // call fails the null check.
    TvDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is cleared here, so the activity holds no view
    // references after unbind.
    target.mToolbar = null;
    target.backdrop = null;
    target.poster = null;
    target.name = null;
    target.originalName = null;
    target.genres = null;
    target.country = null;
    target.runtime = null;
    target.overview = null;
    target.firstAirDate = null;
    target.status = null;
    target.networks = null;
    target.homepage = null;
    target.ratingBar = null;
    target.voteAverageView = null;
    target.voteCountView = null;
    target.progressBar = null;
    target.videoLayout = null;
    target.videoPreview = null;
    target.videoTitle = null;
    target.torrent_download_btn = null;
    target.nativeAdContainer = null;
    target.txtLoadingAds = null;

    // Detaching the anonymous listener drops its reference to the activity, which the view would
    // otherwise keep.
    clickedView.setOnClickListener(null);
    clickedView = null;

  }
}
