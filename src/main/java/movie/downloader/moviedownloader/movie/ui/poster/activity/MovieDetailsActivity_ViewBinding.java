/*
 * Wires MovieDetailsActivity's view fields to the views inside a given root, using resource ids,
 * and registers one click handler. Later it undoes that wiring through unbind. The constructor
 * looks up each required view and casts it to the field's type, so a missing or mistyped view
 * fails at once with a message that names the field. The video layout view is also kept here so
 * that unbind can detach its listener. unbind nulls the same fields and works once per instance; a
 * second call throws.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import movie.downloader.moviedownloader.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here is how unbind detects that it is
     * being called a second time.
     */
    private MovieDetailsActivity activity;
    /**
     * Kept apart from the activity's videoLayout field, which unbind nulls first, so the listener
     * can still be removed through this reference.
     */
    private View videoLayoutView;

    /**
     * The root view must contain every id used below. Each lookup throws IllegalStateException
     * naming the field if its id is absent, so a layout change that drops one of these views
     * breaks binding here rather than causing a later NullPointerException.
     */
    public MovieDetailsActivity_ViewBinding(MovieDetailsActivity movieDetailsActivity, View view) {
        this.activity = movieDetailsActivity;
        movieDetailsActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        movieDetailsActivity.contentView = Utils.findRequiredViewAsType(view, R.id.main_content, "field 'contentView'", NestedScrollView.class);
        movieDetailsActivity.backdrop = Utils.findRequiredViewAsType(view, R.id.poster, "field 'backdrop'", ImageView.class);
        movieDetailsActivity.poster = Utils.findRequiredViewAsType(view, R.id.movie, "field 'poster'", ImageView.class);
        movieDetailsActivity.name = Utils.findRequiredViewAsType(view, R.id.movie_name, "field 'name'", TextView.class);
        movieDetailsActivity.originalName = Utils.findRequiredViewAsType(view, R.id.movie_original_name, "field 'originalName'", TextView.class);
        movieDetailsActivity.genres = Utils.findRequiredViewAsType(view, R.id.movie_genres, "field 'genres'", TextView.class);
        movieDetailsActivity.productionCountries = Utils.findRequiredViewAsType(view, R.id.movie_production_countries, "field 'productionCountries'", TextView.class);
        movieDetailsActivity.runtime = Utils.findRequiredViewAsType(view, R.id.movie_runtime, "field 'runtime'", TextView.class);
        movieDetailsActivity.tagline = Utils.findRequiredViewAsType(view, R.id.movie_tagline, "field 'tagline'", TextView.class);
        movieDetailsActivity.overview = Utils.findRequiredViewAsType(view, R.id.movie_overview, "field 'overview'", TextView.class);
        movieDetailsActivity.releaseDate = Utils.findRequiredViewAsType(view, R.id.movie_release_date, "field 'releaseDate'", TextView.class);
        movieDetailsActivity.status = Utils.findRequiredViewAsType(view, R.id.movie_status, "field 'status'", TextView.class);
        movieDetailsActivity.imdbPage = Utils.findRequiredViewAsType(view, R.id.movie_imdb_page, "field 'imdbPage'", TextView.class);
        movieDetailsActivity.homepage = Utils.findRequiredViewAsType(view, R.id.movie_homepage, "field 'homepage'", TextView.class);
        movieDetailsActivity.budget = Utils.findRequiredViewAsType(view, R.id.movie_budget, "field 'budget'", TextView.class);
        movieDetailsActivity.revenue = Utils.findRequiredViewAsType(view, R.id.movie_revenue, "field 'revenue'", TextView.class);
        movieDetailsActivity.ratingBar = Utils.findRequiredViewAsType(view, R.id.movie_rating_bar, "field 'ratingBar'", SimpleRatingBar.class);
        movieDetailsActivity.voteAverageView = Utils.findRequiredViewAsType(view, R.id.movie_vote_average, "field 'voteAverageView'", TextView.class);
        movieDetailsActivity.voteCountView = Utils.findRequiredViewAsType(view, R.id.movie_vote_count, "field 'voteCountView'", TextView.class);
        movieDetailsActivity.progressBar = Utils.findRequiredViewAsType(view, R.id.movie_progress, "field 'progressBar'", SmoothProgressBar.class);
        // Found untyped first because this one view serves both the videoLayout field and the
        // click binding. The description names both uses, so a lookup failure points to either
        // one.
        View findRequiredView = Utils.findRequiredView(view, R.id.movie_video_layout, "field 'videoLayout' and method 'openVideosActivity'");
        // castView checks the type on its own and reports a mismatch using the field name.
        movieDetailsActivity.videoLayout = Utils.castView(findRequiredView, R.id.movie_video_layout, "field 'videoLayout'", LinearLayout.class);
        this.videoLayoutView = findRequiredView;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so a quick double tap calls openVideosActivity only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures the activity, and the view holds the listener,
                // which is why unbind must clear it.
                movieDetailsActivity.openVideosActivity();
            }
        });
        movieDetailsActivity.videoPreview = Utils.findRequiredViewAsType(view, R.id.movie_video_preview, "field 'videoPreview'", ImageView.class);
        movieDetailsActivity.videoTitle = Utils.findRequiredViewAsType(view, R.id.movie_video_title, "field 'videoTitle'", TextView.class);
        movieDetailsActivity.torrent_download_btn = Utils.findRequiredViewAsType(view, R.id.movie_download_torrent_btn, "field 'torrent_download_btn'", Button.class);
        movieDetailsActivity.nativeAdContainer = Utils.findRequiredViewAsType(view, R.id.native_ad_container, "field 'nativeAdContainer'", ViewGroup.class);
        movieDetailsActivity.txtLoadingAds = Utils.findRequiredViewAsType(view, R.id.txtLoadingAds, "field 'txtLoadingAds'", TextView.class);
        // Not a view lookup: the drawable is loaded from the root view's context. unbind leaves
        // this field as it is.
        movieDetailsActivity.placeholderImage = ContextCompat.getDrawable(view.getContext(), R.drawable.no_movie_poster);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the null check and the clearing act on the same reference, even
        // though the field is reset straight away.
        MovieDetailsActivity movieDetailsActivity = this.activity;
        if (movieDetailsActivity != null) {
            this.activity = null;
            movieDetailsActivity.mToolbar = null;
            movieDetailsActivity.contentView = null;
            movieDetailsActivity.backdrop = null;
            movieDetailsActivity.poster = null;
            movieDetailsActivity.name = null;
            movieDetailsActivity.originalName = null;
            movieDetailsActivity.genres = null;
            movieDetailsActivity.productionCountries = null;
            movieDetailsActivity.runtime = null;
            movieDetailsActivity.tagline = null;
            movieDetailsActivity.overview = null;
            movieDetailsActivity.releaseDate = null;
            movieDetailsActivity.status = null;
            movieDetailsActivity.imdbPage = null;
            movieDetailsActivity.homepage = null;
            movieDetailsActivity.budget = null;
            movieDetailsActivity.revenue = null;
            movieDetailsActivity.ratingBar = null;
            movieDetailsActivity.voteAverageView = null;
            movieDetailsActivity.voteCountView = null;
            movieDetailsActivity.progressBar = null;
            movieDetailsActivity.videoLayout = null;
            movieDetailsActivity.videoPreview = null;
            movieDetailsActivity.videoTitle = null;
            movieDetailsActivity.torrent_download_btn = null;
            movieDetailsActivity.nativeAdContainer = null;
            movieDetailsActivity.txtLoadingAds = null;
            // Without this, the still-attached view would keep the listener, and through it the
            // activity, reachable after unbind.
            this.videoLayoutView.setOnClickListener(null);
            this.videoLayoutView = null;
            return;
        }
        // Reached when unbind runs again, because the first call set activity to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
