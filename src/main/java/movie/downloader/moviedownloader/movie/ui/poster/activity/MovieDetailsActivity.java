/*
 * Shows the details of one movie. onCreate looks up the movie's row in the content provider, using
 * the id from the launching intent. It fills the views from that cached row or, when there is no
 * row, fetches the details through Retrofit and writes them back with saveMovieToDatabase. Both
 * paths end in showFacts for the lower rows and in loadVideos for the first video thumbnail and
 * the backdrop. Two AsyncTasks started in onCreate download credits and recommendations as raw
 * JSON and feed the cast, crew and similar-movie lists, hiding any section whose adapter stays
 * empty.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import ads.AdsFacade;
import ads.TopOnAdManager;
import app.data.ApiUrls;
import app.data.FormatUtils;
import app.data.LanguagePrefs;
import app.data.MediaValues;
import app.data.StorageUtils;
import app.network.tmdb.MovieService;
import app.network.tmdb.ServiceFactory;
import app.tmdb.MovieDetails;
import app.tmdb.Video;
import app.tmdb.VideoResponse;
import config.ConfigReader;
import helper.AdSdkInitHelper;
import locale.LocaleWrapper;
import transformation.PosterTransformation;

import movie.downloader.moviedownloader.movie.GL2JNILib;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.home.SearchResultActivity;
import movie.downloader.moviedownloader.movie.ui.poster.adapter.MovieAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.adapter.PersonAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract.MoviesTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link AppCompatActivity} subclass which shows the details of a movie.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Extra key under which createIntent stores the movie id and onCreate reads it back; both
     * sides must use this same constant.
     */
    private static final String INTENT_MOVIE_ID_KEY = "movie.downloader.moviedownloader.movie.ui.poster.details.movie_id";

    /**
     * Starts empty and is replaced by the intent extra in onCreate. It then goes into the provider
     * query, both Retrofit calls and the credits and recommendation URLs. If extras exist but lack
     * the key, getString yields null.
     */
    private String movieId = "";
    /**
     * Set true by CreditsTask only after both the cast and crew arrays parse; onCreate starts that
     * task while it is false.
     */
    private boolean creditsLoaded = false;
    private boolean similarMoviesLoaded = false;
    /**
     * Its row count, and whether this screen has saved the movie since, decide between insert and
     * update in saveMovieToDatabase.
     */
    private Cursor movieCursor;
    /**
     * Set after the first insert, so a later fetch on this screen (the menu's update item) updates
     * the row instead of inserting it again. Without it the zero count taken in onCreate would
     * select insert again.
     */
    private boolean movieSaved = false;
    private ContentResolver contentResolver;

    /**
     * Backing list for the cast row; CreditsTask appends the parsed cast objects and then wraps
     * the list in a new PersonAdapter.
     */
    private ArrayList<JSONObject> castList;
    private RecyclerView castRecyclerView;
    private PersonAdapter castAdapter;
    /**
     * Backing list for the crew row; each crew object gets a "character" key copied from its "job"
     * before it is added here.
     */
    private ArrayList<JSONObject> crewList;
    private RecyclerView crewRecyclerView;
    private PersonAdapter crewAdapter;

    /**
     * Backing list for the similar-movies row, filled from the "results" array by
     * SimilarMoviesTask.
     */
    private ArrayList<JSONObject> similarMoviesList;
    private RecyclerView similarMoviesRecyclerView;
    private MovieAdapter similarMoviesAdapter;

    /**
     * Shown while fetchMovieDetails runs and stopped through showProgress(false) when the response
     * is handled or fails.
     */
    @BindView(R.id.movie_progress)
    SmoothProgressBar progressBar;

    @BindView(R.id.main_content)
    NestedScrollView contentView;

    /**
     * Kept hidden until loadVideos receives at least one video; a tap on it runs
     * openVideosActivity.
     */
    @BindView(R.id.movie_video_layout)
    LinearLayout videoLayout;
    @BindView(R.id.movie_video_preview)
    ImageView videoPreview;
    @BindView(R.id.movie_video_title)
    TextView videoTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.poster)
    ImageView backdrop;
    @BindView(R.id.movie)
    ImageView poster;
    @BindView(R.id.movie_name)
    TextView name;
    @BindView(R.id.movie_original_name)
    TextView originalName;
    @BindView(R.id.movie_genres)
    TextView genres;
    @BindView(R.id.movie_production_countries)
    TextView productionCountries;
    @BindView(R.id.movie_runtime)
    TextView runtime;
    @BindView(R.id.movie_tagline)
    TextView tagline;
    @BindView(R.id.movie_overview)
    TextView overview;
    @BindView(R.id.movie_rating_bar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.movie_vote_average)
    TextView voteAverageView;
    @BindView(R.id.movie_vote_count)
    TextView voteCountView;

    @BindDrawable(R.drawable.no_movie_poster)
    Drawable placeholderImage;

    @BindView(R.id.movie_download_torrent_btn)
    Button torrent_download_btn;

    @BindView(R.id.movie_budget)
    TextView budget;
    @BindView(R.id.movie_revenue)
    TextView revenue;
    @BindView(R.id.movie_homepage)
    TextView homepage;
    @BindView(R.id.movie_imdb_page)
    TextView imdbPage;
    @BindView(R.id.movie_release_date)
    TextView releaseDate;
    @BindView(R.id.movie_status)
    TextView status;

    /**
     * Filled by TopOnAdManager.showNativeAd at the end of onCreate, which is also given
     * txtLoadingAds.
     */
    @BindView(R.id.native_ad_container)
    ViewGroup nativeAdContainer;
    @BindView(R.id.txtLoadingAds)
    TextView txtLoadingAds;

    /**
     * Set from the cached row or from the network response. The download button ignores taps while
     * it is still null.
     */
    private String movieTitle;

    /**
     * Creates an intent that starts this activity.
     *
     * @param movieId  Id of a movie.
     */
    public static Intent createIntent(Context context, String movieId) {
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        Bundle extras = new Bundle();
        extras.putString(INTENT_MOVIE_ID_KEY, movieId);
        intent.putExtras(extras);
        return intent;
    }

    // Fill UI components from database cursor
    private void populateFromCursor() {
        // The cursor starts before its first row, so moveToNext moves to row one; only that row is
        // read. With no rows nothing is filled, though onCreate calls this only when the count is
        // above zero.
        if (movieCursor.moveToNext()) {
            // The returned backdrop path is discarded; the backdrop image is set later from the
            // video thumbnail in loadVideos.
            movieCursor.getString(movieCursor.getColumnIndex("movie_backdrop_path"));

            movieTitle = movieCursor.getString(movieCursor.getColumnIndex("movie_title"));
            String movieOriginalTitle = movieCursor.getString(movieCursor.getColumnIndex("movie_original_title"));
            String movieReleaseDate = movieCursor.getString(movieCursor.getColumnIndex("movie_release_date"));
            String movieGenres = movieCursor.getString(movieCursor.getColumnIndex("movie_genres"));
            String movieCountries = movieCursor.getString(movieCursor.getColumnIndex("movie_production_countries"));
            int movieRuntime = movieCursor.getInt(movieCursor.getColumnIndex("movie_runtime"));
            String movieTagline = movieCursor.getString(movieCursor.getColumnIndex("movie_tagline"));
            String movieOverview = movieCursor.getString(movieCursor.getColumnIndex("movie_overview"));
            float movieVoteAverage = movieCursor.getFloat(movieCursor.getColumnIndex("movie_vote_average"));
            int movieVoteCount = movieCursor.getInt(movieCursor.getColumnIndex("movie_vote_count"));

            String moviePosterPath = movieCursor.getString(movieCursor.getColumnIndex("movie_poster_path"));
            // Images are requested only when AdSdkInitHelper allows it; otherwise the poster keeps its
            // layout default.
            if (AdSdkInitHelper.isUsable(this)) {
                RequestBuilder<?> posterRequestBuilder = Glide.with(MovieDetailsActivity.this).asDrawable();
                // The URL is tmdbImageUrl, then the "w342" size segment, then the stored path. For
                // example, the path "/abc.jpg" gives tmdbImageUrl + "w342/abc.jpg".
                posterRequestBuilder.load(ApiUrls.tmdbImageUrl + "w342" + moviePosterPath);
                // background_reel shows while loading. The image is then center-cropped and passed
                // through PosterTransformation with the radius and margin held by AdSdkInitHelper.
                posterRequestBuilder.placeholder(R.drawable.background_reel)
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.bitmapTransform(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                        .into(poster);
            }

            setTitle(movieTitle);
            name.setText(movieTitle);
            // details_movie_name is formatted with the original title and the year that
            // FormatUtils.getYear takes from the release date.
            originalName.setText(getString(R.string.details_movie_name, movieOriginalTitle,
                    FormatUtils.getYear(movieReleaseDate)));
            genres.setText(movieGenres);
            productionCountries.setText(movieCountries);
            runtime.setText(FormatUtils.formatRuntime(this, movieRuntime));
            tagline.setText(getString(R.string.details_tagline, movieTagline));
            overview.setText(movieOverview);

            ratingBar.setRating(movieVoteAverage);
            voteAverageView.setText(String.valueOf(movieVoteAverage));
            voteCountView.setText(String.valueOf(movieVoteCount));
            // Status, budget, revenue, homepage and IMDb id are read straight from their columns
            // and handed to showFacts, the same method the network path uses.
            showFacts(movieReleaseDate, movieCursor.getString(movieCursor.getColumnIndex("movie_status")),
                    movieCursor.getLong(movieCursor.getColumnIndex("movie_budget")), movieCursor.getLong(movieCursor.getColumnIndex("movie_revenue")),
                    movieCursor.getString(movieCursor.getColumnIndex("movie_homepage")), movieCursor.getString(movieCursor.getColumnIndex("movie_imdb_id")));

            // Videos are always requested from the network, even for a cached row, because the
            // cursor holds nothing for the video preview or backdrop.
            loadVideos();
        }
    }

    // Fill the rows below the overview, from the cursor or from the network response
    private void showFacts(String date, String state, long budgetAmount, long revenueAmount, String page, String imdbId) {
        // Budget and revenue are shown as raw numbers through String.valueOf; for example,
        // 150000000 appears as "150000000", without grouping.
        releaseDate.setText(FormatUtils.formatReleaseDate(date));
        status.setText(state);
        budget.setText(String.valueOf(budgetAmount));
        revenue.setText(String.valueOf(revenueAmount));
        homepage.setText(page);
        // A null or empty IMDb id shows "-". Otherwise the id is appended to imdbMovieUrl, so
        // "tt0000001" gives imdbMovieUrl + "tt0000001".
        imdbPage.setText(TextUtils.isEmpty(imdbId) ? "-" : ApiUrls.imdbMovieUrl + imdbId);
    }

    // Fetch and fill the details of the movie from internet
    private void fetchMovieDetails() {
        // The missing-network case only shows a snackbar. The request below is still enqueued, and
        // its outcome arrives in onFailure.
        if (!StorageUtils.isNetworkAvailable(this)) {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.network_error), Snackbar.LENGTH_LONG).show();
        }

        showProgress(true);

        MovieService service = ServiceFactory.createService(MovieService.class);
        // The id, the API key from ServiceFactory and the preferred language go into the request.
        // The callbacks below run on the main thread, so they can touch views.
        Call<MovieDetails> call = service.getMovieDetails(
                String.valueOf(movieId), ServiceFactory.apiKey, LanguagePrefs.getPreferredLanguage(this));
        call.enqueue(new Callback<MovieDetails>() {

            @Override
            public void onResponse(Call<MovieDetails> call, Response<MovieDetails> response) {
                // Only a successful response is used. An unsuccessful one reaches neither the save
                // nor the view updates.
                if (response.isSuccessful()){
                    MovieDetails movie = response.body();
                    // The body is saved before the views are filled, so the provider gets the
                    // fresh values even if filling the views throws.
                    saveMovieToDatabase(movie);

                    if (AdSdkInitHelper.isUsable(MovieDetailsActivity.this)) {
                        RequestBuilder<?> posterRequestBuilder = Glide.with(MovieDetailsActivity.this).asDrawable();
                        posterRequestBuilder.load(ApiUrls.tmdbImageUrl + "w342" + movie.getPosterPath());
                        posterRequestBuilder.placeholder(R.drawable.background_reel)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.bitmapTransform(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                                .into(poster);
                    }

                    // Any exception while filling the views is printed and swallowed; loadVideos
                    // and the progress stop below still run.
                    try {

                        setTitle(movie.getTitle());
                        name.setText(movie.getTitle());
                        // Updating movieTitle here makes the download button search with the
                        // fetched title.
                        movieTitle = movie.getTitle();
                        originalName.setText(getString(R.string.details_movie_name, movie.getOriginalTitle(),
                                FormatUtils.getYear(movie.getReleaseDate())));
                        genres.setText(FormatUtils.joinGenres(movie.getGenres()));
                        productionCountries.setText(FormatUtils.joinCountries(movie.getProductionCountries()));
                        runtime.setText(FormatUtils.formatRuntime(MovieDetailsActivity.this, movie.getRuntime()));
                        tagline.setText(getString(R.string.details_tagline, movie.getTagline()));
                        overview.setText(movie.getOverview());

                        ratingBar.setRating(movie.getVoteAverage());
                        voteAverageView.setText(String.valueOf(movie.getVoteAverage()));
                        voteCountView.setText(String.valueOf(movie.getVoteCount()));
                        showFacts(movie.getReleaseDate(), movie.getStatus(), movie.getBudget(), movie.getRevenue(),
                                movie.getHomepage(), movie.getImdbId());

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    loadVideos();
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<MovieDetails> call, Throwable t) {
                // A failed request only stops the progress bar; the views keep whatever they held
                // before.
                showProgress(false);
            }
        });
    }

    // Save fetched details of a movie to the database
    private void saveMovieToDatabase(MovieDetails movie) {

        // MediaValues.movieValues maps the response to column values; the same set serves both the
        // insert and the update.
        ContentValues values = MediaValues.movieValues(movie);

        // No cached row means insert and an existing row (cached, or saved by an earlier fetch of
        // this screen) means update by movie_id. With a null cursor nothing is written.
        if (movieCursor != null && movieCursor.getCount() == 0 && !movieSaved) {
            contentResolver.insert(MoviesTable.CONTENT_URI, values);
            movieSaved = true;
        } else if (movieCursor != null){
            // The row URI is built from the movie_id value that MediaValues put into the values.
            Uri uri = MoviesTable.buildUri(values.getAsString("movie_id"));
            // No selection is given; the row is chosen by the URI alone.
            contentResolver.update(uri, values, null,null);
        }
    }

    /**
     * Fetches the movie's video list and uses the first video's key for both the preview thumbnail
     * and the backdrop. The preview title carries the total video count.
     */
    private void loadVideos(){
        MovieService service = ServiceFactory.createService(MovieService.class);
        Call<VideoResponse> call = service.getMovieVideos(
                String.valueOf(movieId), ServiceFactory.apiKey, LanguagePrefs.getPreferredLanguage(this));
        call.enqueue(new Callback<VideoResponse>() {

            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (response.isSuccessful()){
                    // A successful response is taken to have a body with a results list; an empty
                    // list leaves the video layout hidden.
                    List<Video> videos = response.body().getResults();
                    if (!videos.isEmpty()) {
                        // youtubeThumbnailUrl is a format string that String.format fills with the
                        // key of the first video only.
                        RequestCreator request = Picasso.get()
                                .load(String.format(ApiUrls.youtubeThumbnailUrl, videos.get(0).getKey()));
                        // fit waits until videoPreview has a measured size and resizes to it;
                        // centerCrop then fills that size.
                        request.fit();
                        request.centerCrop();
                        request.into(videoPreview);
                        // details_video_title is formatted with the number of videos; for example,
                        // three results pass 3.
                        videoTitle.setText(getString(R.string.details_video_title, videos.size()));
                        videoLayout.setVisibility(View.VISIBLE);
                    }

                    // The backdrop reuses the first thumbnail, loaded through Glide only under the
                    // same AdSdkInitHelper condition as the poster.
                    if (!videos.isEmpty() && AdSdkInitHelper.isUsable(MovieDetailsActivity.this)) {
                        RequestBuilder<?> backdropRequestBuilder = Glide.with(MovieDetailsActivity.this).asDrawable();
                        backdropRequestBuilder.load(String.format(ApiUrls.youtubeThumbnailUrl, videos.get(0).getKey()));
                        backdropRequestBuilder.placeholder(R.drawable.background_reel)
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.bitmapTransform(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                                .into(backdrop);
                    }
                }
            }

            // A failed video request is ignored; the video layout stays hidden and the backdrop
            // keeps its layout default.
            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {

            }
        });
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before onCreate so that resources resolve through
        // LocaleWrapper's locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    // Show or hide the progress bar
    public void showProgress(boolean show) {
        // Visibility becomes INVISIBLE, not GONE, so the bar keeps its space. progressiveStart and
        // progressiveStop animate it in and out.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (show) {
                progressBar.progressiveStart();
            } else {
                progressBar.progressiveStop();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        // Binding must follow setContentView, and must come before any bound view is used further
        // down.
        ButterKnife.bind(this);

        // The toolbar becomes the action bar; its up arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            movieId = extras.getString(INTENT_MOVIE_ID_KEY);
        }

        contentResolver = getContentResolver();

        // Queries every column of the rows whose movie_id equals the id, passed as a selection
        // argument instead of concatenated into the clause.
        movieCursor = contentResolver.query(MoviesTable.CONTENT_URI, null, "movie_id=?", new String[]{String.valueOf(movieId)}, null);

        // An empty result goes to the network and a non-empty one to the cached row. With a null
        // cursor neither runs, and only the credit and recommendation rows get filled.
        if (movieCursor != null) {
            if (movieCursor.getCount() == 0) {
                fetchMovieDetails();
            } else {
                populateFromCursor();
            }
        }
        if (movieCursor != null) {
            // Closed right after the synchronous populateFromCursor has read it; fetchMovieDetails
            // only enqueues its request here.
            movieCursor.close();
        }


        torrent_download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a title is known. The title travels as the "name" extra,
                // and the interstitial is requested after the search screen starts.
                if (movieTitle != null){
                    Intent it = new Intent(MovieDetailsActivity.this, SearchResultActivity.class);
                    it.putExtra("name", movieTitle);
                    startActivity(it);
                    AdsFacade.showInterstitial(MovieDetailsActivity.this);
                }
            }
        });

        /**
         * Initializing the recyclerView Cast
         */
        castRecyclerView = (RecyclerView) findViewById(R.id.castRecyclerView);
        // Each row gets an empty list and adapter at creation, so the rows have an adapter before
        // the tasks finish. hideIfEmpty depends on getAdapter being non-null.
        castRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(MovieDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        castRecyclerView.setLayoutManager(layoutManager1);
        castList = new ArrayList<>();
        castAdapter = new PersonAdapter(castList, getApplicationContext());
        castRecyclerView.setAdapter(castAdapter);

        /**
         * Initializing the recyclerView crew
         */
        crewRecyclerView = (RecyclerView) findViewById(R.id.crewRecyclerView);
        crewRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(MovieDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        crewRecyclerView.setLayoutManager(layoutManager2);
        crewList = new ArrayList<>();
        crewAdapter = new PersonAdapter(crewList, getApplicationContext());
        crewRecyclerView.setAdapter(crewAdapter);

        /**
         * Initializing the recyclerView for similar movies
         */
        similarMoviesRecyclerView = (RecyclerView) findViewById(R.id.movieRecyclerView);
        similarMoviesRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager3 = new LinearLayoutManager(MovieDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        similarMoviesRecyclerView.setLayoutManager(layoutManager3);
        similarMoviesList = new ArrayList<>();
        similarMoviesAdapter = new MovieAdapter(similarMoviesList, getApplicationContext(), 0);
        similarMoviesRecyclerView.setAdapter(similarMoviesAdapter);

        //If cast and crew is not loaded then...
        if (!creditsLoaded)
            new CreditsTask().execute();

        //if similar movies is not loaded then...
        if(!similarMoviesLoaded)
            new SimilarMoviesTask().execute();

        TopOnAdManager.showNativeAd(this, nativeAdContainer, txtLoadingAds);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_details, menu);
        // Returning true shows the inflated menu_details items, including menu_update, which is
        // handled in onOptionsItemSelected.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Glide memory cache is cleared only under the same AdSdkInitHelper condition that
        // guards the Glide loads; any exception is printed.
        try {
            if (AdSdkInitHelper.isUsable(this)) {
                Glide.get(getApplicationContext()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            // Update reruns the network fetch, which saves through saveMovieToDatabase again and
            // refills every view.
            case R.id.menu_update:
                fetchMovieDetails();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.movie_video_layout)
    void openVideosActivity(){
        // Passes 0 and the movie id to VideosActivity.createVideosIntent.
        startActivity(VideosActivity.createVideosIntent(this, 0, movieId));
    }

    /**
     *            Private inner class for fetching Cast and Crew
     */
    private class CreditsTask extends AsyncTask<String, Void, String>{
        /**
         * Read from the config when the task is constructed, which happens in onCreate on the main
         * thread.
         */
        private final String apiKey = ConfigReader.readString(getApplicationContext(), "api_key");

        @Override
        protected String doInBackground(String... params) {

            URLConnection urlConnection = null;
            StringBuilder buffer = new StringBuilder();

            try {
                // The URL is the base from GL2JNILib.getApiUrl(), then "movie/<id>/credits" with
                // the key and language parameters. For example, id 550 gives
                // "movie/550/credits?api_key=...&language=...".
                URL url = new URL(GL2JNILib.getApiUrl()+ "movie/"+movieId+"/credits?api_key="+apiKey + "&language=" + LanguagePrefs.getPreferredLanguage(getApplicationContext()));
                urlConnection = url.openConnection();

                // The whole body is read line by line with newlines re-added. A malformed URL or
                // any IOException returns null, which onPostExecute skips.
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                    buffer.append("\n");
                }
                reader.close();
                return buffer.toString();

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }catch (IOException e){
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {

            // A null or empty body skips parsing and goes straight to the hideIfEmpty calls at the
            // end.
            if (s != null && !s.isEmpty()) {
                try {
                    //Get the whole JSON and then read results array from it
                    JSONObject creditsJsonObject = new JSONObject(s);
                    // getJSONArray throws when "cast" is missing, which jumps to the catch. The
                    // crew is then not processed and creditsLoaded stays false.
                    int castLength = creditsJsonObject.getJSONArray("cast").length();
                    // An empty cast array hides its title, divider and list together.
                    if(castLength <= 0){
                        TextView castTitle = (TextView)findViewById(R.id.castTitle);
                        View secondDivider = (View)findViewById(R.id.secondDivider);
                        castTitle.setVisibility(View.GONE);
                        secondDivider.setVisibility(View.GONE);
                        castRecyclerView.setVisibility(View.GONE);
                    }else {
                        JSONArray castArray = creditsJsonObject.getJSONArray("cast");

                        //Read through the results array and add the JSON objects into a list
                        JSONObject castJsonObject;
                        for (int i = 0; i < castArray.length(); i++) {
                            //Get current person JSONObject
                            castJsonObject = castArray.getJSONObject(i);
                            //Add the cast JSONObject to castList
                            castList.add(castJsonObject);
                        }

                        //Change the data in the adapter
                        castAdapter = new PersonAdapter(castList, getApplicationContext());
                        // A fresh adapter over the same list replaces the old one, so the row
                        // redraws with the appended items.
                        castRecyclerView.setAdapter(castAdapter);
                    }

                    int crewLength = creditsJsonObject.getJSONArray("crew").length();
                    if(crewLength <= 0){
                        TextView crewTitle =  (TextView)findViewById(R.id.crewTitle);
                        View thirdDivider = (View) findViewById(R.id.thirdDivider);
                        crewTitle.setVisibility(View.GONE);
                        thirdDivider.setVisibility(View.GONE);
                        crewRecyclerView.setVisibility(View.GONE);
                    }else {
                        JSONArray crewArray = creditsJsonObject.getJSONArray("crew");

                        //Read through the results array and add the JSON objects into a list
                        JSONObject crewJsonObject;
                        for (int i = 0; i < crewArray.length(); i++) {
                            //Get current person JSONObject
                            crewJsonObject = crewArray.getJSONObject(i);
                            // Copying "job" into "character" lets PersonAdapter show the job where
                            // it shows a character for cast. A crew object without "job" throws
                            // and ends the parse, keeping any crew items already added.
                            crewJsonObject.put("character", crewJsonObject.getString("job"));
                            //Add the crew JSONObject to crewList
                            crewList.add(crewJsonObject);
                        }

                        //Change the data in the adapter
                        crewAdapter = new PersonAdapter(crewList, getApplicationContext());
                        crewRecyclerView.setAdapter(crewAdapter);
                    }
                    // Reached only when both arrays parsed without an exception.
                    creditsLoaded = true;

                }catch (JSONException e){
                    e.printStackTrace();
                }
            } // if s is not null

            // Runs on every outcome, so a failed or empty download also hides the cast and crew
            // sections whose adapters have no items.
            hideIfEmpty(castRecyclerView, findViewById(R.id.castTitle));
            hideIfEmpty(crewRecyclerView, findViewById(R.id.crewTitle));
        }
    }

    /**
     *            Private inner class for fetching similar movies
     */
    private class SimilarMoviesTask extends AsyncTask<String, Void, String>{
        private final String apiKey = ConfigReader.readString(getApplicationContext(), "api_key");

        @Override
        protected String doInBackground(String... params) {

            URLConnection urlConnection = null;
            StringBuilder buffer = new StringBuilder();

            try {
                // The same request shape as CreditsTask, but against "movie/<id>/recommendations".
                URL url = new URL(GL2JNILib.getApiUrl()+ "movie/"+ movieId +"/recommendations?api_key="+apiKey + "&language=" + LanguagePrefs.getPreferredLanguage(getApplicationContext()));
                urlConnection = url.openConnection();

                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String line;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                    buffer.append("\n");
                }

                reader.close();
                return buffer.toString();

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }catch (IOException e){
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {

            if (s != null && !s.isEmpty()) {
                try {
                    // A missing "results" array throws into the catch, leaving the list as it was.
                    JSONArray jsonArray = (new JSONObject(s)).getJSONArray("results");

                    JSONObject jsonObject;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        similarMoviesList.add(jsonObject);
                    }

                    // A fresh MovieAdapter over the filled list replaces the placeholder adapter
                    // set in onCreate.
                    similarMoviesAdapter = new MovieAdapter(similarMoviesList, getApplicationContext(), 0);
                    similarMoviesRecyclerView.setAdapter(similarMoviesAdapter);

                    similarMoviesLoaded = false;

                }catch (JSONException e){
                    e.printStackTrace();
                }
            } // if s is not null
            // Hides the similar-movies section when the adapter has no items, whether the download
            // failed or returned no results.
            hideIfEmpty(similarMoviesRecyclerView, findViewById(R.id.similarMovieTitle));
        }
    }

    /**
     * Hides the list and its header when the adapter holds zero items. It never makes them visible
     * again, so a section once hidden stays hidden.
     */
    private void hideIfEmpty(RecyclerView recyclerView, View header){
        if(recyclerView.getAdapter().getItemCount() == 0){
            recyclerView.setVisibility(View.GONE);
            header.setVisibility(View.GONE);
        }

    }

}
