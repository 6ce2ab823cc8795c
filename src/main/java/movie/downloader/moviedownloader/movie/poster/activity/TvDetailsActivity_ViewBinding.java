/*
 * Connects a TvDetailsActivity to the views of its layout. The constructor stores the activity,
 * then for each view field passes the source view, a resource id, a field description and the
 * expected class to Utils.for_ and assigns the result. The video layout root also gets a click
 * listener that calls openVideosActivity on the activity, and a placeholder drawable is loaded
 * through the source view's context. unbind must follow the constructor and may run only once; it
 * nulls each view field set here and detaches the click listener.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import movie.downloader.moviedownloader.R;

public class TvDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private TvDetailsActivity target;

    /**
     * Kept here so that unbind can still remove the click listener, because target.videoLayout is
     * already null by the time unbind reaches that step.
     */
    private View videoLayoutView;

    public TvDetailsActivity_ViewBinding(TvDetailsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.for_(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.backdrop = Utils.for_(source, R.id.tv_details_backdrop, "field 'backdrop'", ImageView.class);
        target.poster = Utils.for_(source, R.id.tv_details_poster, "field 'poster'", ImageView.class);
        target.name = Utils.for_(source, R.id.tv_details_name, "field 'name'", TextView.class);
        target.originalName = Utils.for_(source, R.id.tv_details_original_name, "field 'originalName'", TextView.class);
        target.genres = Utils.for_(source, R.id.tv_details_genres, "field 'genres'", TextView.class);
        target.country = Utils.for_(source, R.id.tv_details_country, "field 'country'", TextView.class);
        target.runtime = Utils.for_(source, R.id.tv_details_runtime, "field 'runtime'", TextView.class);
        target.overview = Utils.for_(source, R.id.tv_details_overview, "field 'overview'", TextView.class);
        target.firstAirDate = Utils.for_(source, R.id.tv_details_first_air_date, "field 'firstAirDate'", TextView.class);
        target.status = Utils.for_(source, R.id.tv_details_status, "field 'status'", TextView.class);
        target.networks = Utils.for_(source, R.id.tv_details_networks, "field 'networks'", TextView.class);
        target.homepage = Utils.for_(source, R.id.tv_details_homepage, "field 'homepage'", TextView.class);
        target.ratingBar = Utils.for_(source, R.id.rating_rating_bar, "field 'ratingBar'", SimpleRatingBar.class);
        target.voteAverageView = Utils.for_(source, R.id.rating_vote_average, "field 'voteAverageView'", TextView.class);
        target.voteCountView = Utils.for_(source, R.id.rating_vote_count, "field 'voteCountView'", TextView.class);
        target.progressBar = Utils.for_(source, R.id.progressBar, "field 'progressBar'", SmoothProgressBar.class);
        // findRequiredView looks the view up once for both the field and the click listener. The
        // description names both uses, so an error about a missing view points at each of them.
        View view = Utils.findRequiredView(source, R.id.tv_details_video_layout_root, "field 'videoLayout' and method 'openVideosActivity'");
        target.videoLayout = Utils.do_(view, R.id.tv_details_video_layout_root, "field 'videoLayout'", LinearLayout.class);
        videoLayoutView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls openVideosActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openVideosActivity();
            }
        });
        target.videoPreview = Utils.for_(source, R.id.tv_details_video_preview, "field 'videoPreview'", ImageView.class);
        target.videoTitle = Utils.for_(source, R.id.tv_details_video_title, "field 'videoTitle'", TextView.class);
        target.torrent_download_btn=Utils.for_(source,R.id.torrent_download_btn,"field 'torrent_download_btn'",Button.class);
        target.nativeAdContainer=Utils.for_(source,R.id.native_banner_ad_container,"field 'nativeAdContainer'",LinearLayout.class);
        // The placeholder is resolved through the layout's own context, so it follows that
        // context's theme and resources.
        Context context = source.getContext();
        target.placeholderImage = ContextCompat.getDrawable(context, R.drawable.background_reel);

    }

    @Override
    public void unbind() {
        TvDetailsActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding object itself stops referring to the activity.
        this.target = null;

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
        target.torrent_download_btn=null;
        target.nativeAdContainer=null;
        // Removing the listener drops its captured reference to target, which would otherwise stay
        // reachable through the view.
        videoLayoutView.setOnClickListener(null);
        videoLayoutView = null;
    }
}
