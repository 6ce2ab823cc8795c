/*
 * Shows one TV show: onCreate looks up TvsTable by the intent's id and either displays the cached
 * row and then requests the videos, or fetches the show, saves it and displays it before
 * requesting the videos. tvName is shared state set on both paths before show runs, since show and
 * the torrent button read it. loadVideos fills the video box and, when images are usable, the
 * backdrop from the first video's thumbnail. The torrent button opens a search by name with an
 * interstitial ad.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

import ads.AdsFacade;
import ads.TopOnAdManager;
import app.data.ApiUrls;
import app.data.FormatUtils;
import app.data.LanguagePrefs;
import app.data.MediaValues;
import app.network.tmdb.ServiceFactory;
import app.network.tmdb.TvService;
import app.tmdb.TvShowDetails;
import app.tmdb.Video;
import app.tmdb.VideoResponse;
import helper.AdSdkInitHelper;
import imaging.ImageOptions;
import locale.LocaleWrapper;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.home.SearchResultActivity;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract.TvsTable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import transformation.PosterTransformation;

/**
 * Details of a TV show from tv/{id}, kept in MovieProvider's cache (a cached show is shown without
 * a request), with its videos box and the torrent search button.
 */
public class TvDetailsActivity extends AppCompatActivity {

    private static final String INTENT_TV_ID_KEY = "movie.downloader.moviedownloader.movie.ui.poster.details.tv_id";

    Toolbar mToolbar;
    ImageView backdrop, poster, videoPreview;
    TextView name, originalName, genres, country, runtime, overview, firstAirDate, status, networks, homepage,
            voteAverageView, voteCountView, videoTitle, txtLoadingAds;
    SimpleRatingBar ratingBar;
    SmoothProgressBar progressBar;
    LinearLayout videoLayout;
    Button torrent_download_btn;
    ViewGroup nativeAdContainer;
    Drawable placeholderImage;

    /**
     * Empty when the intent carries no id; it is used as-is for the query and every request.
     */
    private String tvId = "";
    /**
     * Null until showCached or a successful response sets it; show reads it for the title and name
     * view.
     */
    private String tvName;
    /**
     * True once the table holds a row for tvId; save uses it to choose update over insert.
     */
    private boolean cached;

    public static Intent createIntent(Context context, String tvId) {
        return new Intent(context, TvDetailsActivity.class).putExtra(INTENT_TV_ID_KEY, tvId);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolve through LocaleWrapper's wrapped context from the start.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_details);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getIntent().getStringExtra(INTENT_TV_ID_KEY) != null) {
            tvId = getIntent().getStringExtra(INTENT_TV_ID_KEY);
        }

        // Details come from the table when cached, but videos are never cached, so they are
        // requested on every opening.
        Cursor cursor = getContentResolver().query(TvsTable.CONTENT_URI, null, "tv_id=?", new String[]{tvId}, null);
        if (cursor != null && cursor.moveToFirst()) {
            cached = true;
            showCached(cursor);
            loadVideos();
        } else {
            fetchTvDetails();
        }
        if (cursor != null) {
            cursor.close();
        }

        torrent_download_btn.setOnClickListener(view -> {
            // nothing to search for until the name is known
            if (tvName != null) {
                startActivity(new Intent(this, SearchResultActivity.class).putExtra("name", tvName));
                // The interstitial is requested right after the search screen is started.
                AdsFacade.showInterstitial(this);
            }
        });
        TopOnAdManager.showNativeAd(this, nativeAdContainer, txtLoadingAds);
    }

    private void showCached(Cursor c) {
        // tvName must be set before show, which reads it for the title and name.
        tvName = c.getString(c.getColumnIndexOrThrow("tv_name"));
        // Columns are read by name, so a missing column throws rather than reading a wrong index.
        float vote = c.getFloat(c.getColumnIndexOrThrow("tv_vote_average"));
        show(c.getString(c.getColumnIndexOrThrow("tv_original_name")), c.getString(c.getColumnIndexOrThrow("tv_genres")),
                c.getString(c.getColumnIndexOrThrow("tv_original_country")), c.getInt(c.getColumnIndexOrThrow("tv_episode_runtime")),
                c.getString(c.getColumnIndexOrThrow("tv_overview")), c.getString(c.getColumnIndexOrThrow("tv_first_air_date")),
                c.getString(c.getColumnIndexOrThrow("tv_status")), c.getString(c.getColumnIndexOrThrow("tv_networks")),
                c.getString(c.getColumnIndexOrThrow("tv_homepage")), vote, c.getInt(c.getColumnIndexOrThrow("tv_vote_count")),
                c.getString(c.getColumnIndexOrThrow("tv_poster_path")));
    }

    private void show(String original, String genreNames, String countryName, int minutes, String text, String airDate,
                      String state, String networkNames, String page, float vote, int votes, String posterPath) {
        setTitle(tvName);
        name.setText(tvName);
        // The original name is combined with the year of the first air date through the
        // details_movie_name string.
        originalName.setText(getString(R.string.details_movie_name, original, FormatUtils.getYear(airDate)));
        genres.setText(genreNames);
        country.setText(countryName);
        runtime.setText(FormatUtils.formatRuntime(this, minutes));
        overview.setText(text);
        firstAirDate.setText(FormatUtils.formatReleaseDate(airDate));
        status.setText(state);
        networks.setText(networkNames);
        homepage.setText(page);
        ratingBar.setRating(vote);
        voteAverageView.setText(String.valueOf(vote));
        voteCountView.setText(String.valueOf(votes));
        // The poster is loaded only when AdSdkInitHelper.isUsable allows it, at size w342, with
        // PosterTransformation built from posterRadius and posterMargin.
        if (AdSdkInitHelper.isUsable(this)) {
            Glide.with(this).load(ApiUrls.tmdbImageUrl + "w342" + posterPath).placeholder(placeholderImage)
                    .apply(ImageOptions.transformOptions(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                    .into(poster);
        }
    }

    private void fetchTvDetails() {
        showProgress(true);
        TvService service = ServiceFactory.createService(TvService.class);
        service.getTvDetails(tvId, ServiceFactory.apiKey, LanguagePrefs.getPreferredLanguage(this)).enqueue(new Callback<TvShowDetails>() {
            @Override
            public void onResponse(Call<TvShowDetails> call, Response<TvShowDetails> response) {
                showProgress(false);
                TvShowDetails tv = response.body();
                // An error status or empty body leaves the screen as it is and skips the videos
                // request.
                if (!response.isSuccessful() || tv == null) {
                    return;
                }
                // Saved before display, so the next opening reads the show from the table.
                save(MediaValues.tvValues(tv));
                tvName = tv.getName();
                List<Integer> runtimes = tv.getEpisodeRunTime();
                // Only the first origin country and first episode runtime are shown; empty lists
                // give "-" and 0, and runtimes [45, 60] show 45 minutes.
                show(tv.getOriginalName(), FormatUtils.joinGenres(tv.getGenres()),
                        tv.getOriginCountry().isEmpty() ? "-" : tv.getOriginCountry().get(0),
                        runtimes.isEmpty() ? 0 : runtimes.get(0), tv.getOverview(), tv.getFirstAirDate(), tv.getStatus(),
                        FormatUtils.joinNetworks(tv.getNetworks()), tv.getHomepage(), tv.getVoteAverage(), tv.getVoteCount(),
                        tv.getPosterPath());
                // Videos are requested only after the details succeed, so a failed details request
                // leaves the video box untouched.
                loadVideos();
            }

            @Override
            public void onFailure(Call<TvShowDetails> call, Throwable t) {
                // Failures are silent apart from stopping the progress bar.
                showProgress(false);
            }
        });
    }

    private void save(ContentValues values) {
        ContentResolver resolver = getContentResolver();
        // An update goes to the id's own Uri; an insert goes to the table Uri and sets cached so
        // later saves update.
        if (cached) {
            resolver.update(TvsTable.buildUri(tvId), values, null, null);
        } else {
            resolver.insert(TvsTable.CONTENT_URI, values);
            cached = true;
        }
    }

    private void loadVideos() {
        TvService service = ServiceFactory.createService(TvService.class);
        service.getTvVideos(tvId, ServiceFactory.apiKey, LanguagePrefs.getPreferredLanguage(this)).enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // Nothing is shown for an error, an empty body or an empty result list.
                if (!response.isSuccessful() || response.body() == null || response.body().getResults().isEmpty()) {
                    return;
                }
                List<Video> videos = response.body().getResults();
                // The first video's key fills the thumbnail URL template, which then serves as
                // both the preview and the backdrop.
                String thumbnail = String.format(ApiUrls.youtubeThumbnailUrl, videos.get(0).getKey());
                Picasso.get().load(thumbnail).fit().centerCrop().into(videoPreview);
                // The title string receives the number of videos found.
                videoTitle.setText(getString(R.string.details_video_title, videos.size()));
                videoLayout.setVisibility(View.VISIBLE);
                // The outer class is named explicitly because inside the callback this refers to
                // the Callback.
                if (AdSdkInitHelper.isUsable(TvDetailsActivity.this)) {
                    Glide.with(TvDetailsActivity.this).load(thumbnail).placeholder(placeholderImage)
                            .apply(ImageOptions.defaultOptions()).into(backdrop);
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
            }
        });
    }

    private void showProgress(boolean show) {
        // With no progress bar the indicator is simply skipped.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (show) {
                progressBar.progressiveStart();
            } else {
                progressBar.progressiveStop();
            }
        }
    }

    void openVideosActivity() {
        startActivity(VideosActivity.createVideosIntent(this, 1, tvId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
