/*
 * Connects a MovieDetailsActivity to its layout by resolving each required view id and writing the
 * view into the matching activity field. One view, the video layout root, is both stored as a
 * field and given a debounced click handler that opens the videos screen. A placeholder drawable
 * is also loaded from the layout's context. unbind clears every field and the listener, and can be
 * called once.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import movie.downloader.moviedownloader.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to detect a repeated
   * call.
   */
  private MovieDetailsActivity target;

  /**
   * Keeps the video root view separately so unbind can remove its listener even after it has
   * nulled the activity's videoLayout field.
   */
  private View viewVideoLayoutRoot;

  public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the target field. If the id is absent or the view
    // has another type, the failure can then say which binding broke, and it surfaces here at
    // construction rather than later as a null view.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.page_movie_details, "field 'contentView'", NestedScrollView.class);
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.movie_details_backdrop, "field 'backdrop'", ImageView.class);
    target.poster = Utils.findRequiredViewAsType(source, R.id.movie_details_poster, "field 'poster'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.movie_details_name, "field 'name'", TextView.class);
    target.originalName = Utils.findRequiredViewAsType(source, R.id.movie_details_original_name, "field 'originalName'", TextView.class);
    target.genres = Utils.findRequiredViewAsType(source, R.id.movie_details_genres, "field 'genres'", TextView.class);
    target.productionCountries = Utils.findRequiredViewAsType(source, R.id.movie_details_countries, "field 'productionCountries'", TextView.class);
    target.runtime = Utils.findRequiredViewAsType(source, R.id.movie_details_runtime, "field 'runtime'", TextView.class);
    target.tagline = Utils.findRequiredViewAsType(source, R.id.movie_details_tagline, "field 'tagline'", TextView.class);
    target.overview = Utils.findRequiredViewAsType(source, R.id.movie_details_overview, "field 'overview'", TextView.class);
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.movie_details_release_date, "field 'releaseDate'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.movie_details_status, "field 'status'", TextView.class);
    target.imdbPage = Utils.findRequiredViewAsType(source, R.id.movie_details_imdb_page, "field 'imdbPage'", TextView.class);
    target.homepage = Utils.findRequiredViewAsType(source, R.id.movie_details_homepage, "field 'homepage'", TextView.class);
    target.budget = Utils.findRequiredViewAsType(source, R.id.movie_details_budget, "field 'budget'", TextView.class);
    target.revenue = Utils.findRequiredViewAsType(source, R.id.movie_details_revenue, "field 'revenue'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_rating_bar, "field 'ratingBar'", SimpleRatingBar.class);
    target.voteAverageView = Utils.findRequiredViewAsType(source, R.id.rating_vote_average, "field 'voteAverageView'", TextView.class);
    target.voteCountView = Utils.findRequiredViewAsType(source, R.id.rating_vote_count, "field 'voteCountView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
    // This view is fetched untyped and then cast because it serves both a field and a click
    // method; the description string lists both uses.
    view = Utils.findRequiredView(source, R.id.movie_details_video_layout_root, "field 'videoLayout' and method 'openVideosActivity'");
    target.videoLayout = Utils.castView(view, R.id.movie_details_video_layout_root, "field 'videoLayout'", LinearLayout.class);
    viewVideoLayoutRoot = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // the videos screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVideosActivity();
      }
    });
    target.videoPreview = Utils.findRequiredViewAsType(source, R.id.movie_details_video_preview, "field 'videoPreview'", ImageView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.movie_details_video_title, "field 'videoTitle'", TextView.class);
    target.torrent_download_btn = Utils.findRequiredViewAsType(source, R.id.torrent_download_btn, "field 'torrent_download_btn'", Button.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container, "field 'nativeAdContainer'", LinearLayout.class);

    // The drawable is resolved through the source view's context, so it uses the same resources
    // and theme as the inflated layout.
    Context context = source.getContext();
    target.placeholderImage = ContextCompat.getDrawable(context, R.drawable.background_reel);
  }

  @Override
  public void unbind() {
    MovieDetailsActivity target = this.target;
    // Reading target into a local first lets the method null the field and still clear the
    // activity's views through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.contentView = null;
    target.backdrop = null;
    target.poster = null;
    target.name = null;
    target.originalName = null;
    target.genres = null;
    target.productionCountries = null;
    target.runtime = null;
    target.tagline = null;
    target.overview = null;
    target.releaseDate = null;
    target.status = null;
    target.imdbPage = null;
    target.homepage = null;
    target.budget = null;
    target.revenue = null;
    target.ratingBar = null;
    target.voteAverageView = null;
    target.voteCountView = null;
    target.progressBar = null;
    target.videoLayout = null;
    target.videoPreview = null;
    target.videoTitle = null;
    target.torrent_download_btn = null;
    target.nativeAdContainer = null;

    // Detaching the listener releases the anonymous class, which captured the activity as target
    // and would otherwise stay reachable from the view.
    viewVideoLayoutRoot.setOnClickListener(null);
    viewVideoLayoutRoot = null;
  }
}
