/*
 * Lists the videos of a movie or a TV show. createVideosIntent stores a type and an id, and
 * onCreate binds the views, attaches an empty list to the adapter, reads the preferred language,
 * shows the progress bar and starts one of two asynchronous requests chosen by type. Both success
 * callbacks refill that shared list in place, notify the adapter, then show the error view when
 * the list is empty. A failed request shows the error view with its throwable. Either way the
 * progress bar is hidden when the request ends, except for a type other than 0 or 1, where no
 * request starts and it stays visible.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import movie.downloader.moviedownloader.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.LanguagePrefs;
import app.network.tmdb.MovieService;
import app.network.tmdb.ServiceFactory;
import app.network.tmdb.TvService;
import app.tmdb.Video;
import app.tmdb.VideoResponse;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import movie.downloader.moviedownloader.movie.ui.poster.adapter.VideoAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

public class VideosActivity extends AppCompatActivity {

    /**
     * Logger TAG
     */
    private static final String TAG = VideosActivity.class.getSimpleName();

    /**
     * This field and the three below are package visible so VideosActivity_ViewBinding can assign
     * them. They stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(2131363207)
    Toolbar toolbar;

    @BindView(2131363009)
    RecyclerView recyclerView;

    @BindView(2131362993)
    CircularProgressBar progressBar;

    @BindView(2131362444)
    CustomErrorView mCustomErrorView;

    /**
     * Adapter
     */
    private VideoAdapter adapter;

    /**
     * List of Videos
     */
    private List<Video> videos;

    /**
     * The id from the intent, sent as the item id of whichever request is made.
     */
    private String videoId;

    /**
     * Holds the value of LanguagePrefs.getPreferredLanguage, passed as the last argument of both
     * video requests.
     */
    private String apiToken;

    /**
     * Create an intent that lists the videos of an item
     *
     * @param context The context
     * @param type    0 for a movie, 1 for a TV show
     * @param id      The id of the item
     * @return The videos Intent
     */
    public static Intent createVideosIntent(Context context, int type, String id) {

        Intent intent = new Intent(context, VideosActivity.class);
        Bundle b = new Bundle();
        // Both keys must match the ones onCreate reads.
        b.putInt("movie.downloader.moviedownloader.movie.ui.poster.video_type", type);
        b.putString("movie.downloader.moviedownloader.movie.ui.poster.id", id);
        intent.putExtras(b);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain views with the four ids bound above, otherwise ButterKnife.bind
        // throws.
        setContentView(2131558456);

        // Binding must come before toolbar and recyclerView are used just below.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without a type takes the movie
        // branch.
        int type = bundle.getInt("movie.downloader.moviedownloader.movie.ui.poster.video_type");
        videoId = bundle.getString("movie.downloader.moviedownloader.movie.ui.poster.id");

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The callbacks clear and refill this same list object instead of reassigning it, then
        // call notifyDataSetChanged.
        videos = new ArrayList<>();
        adapter = new VideoAdapter(videos);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        apiToken = LanguagePrefs.getPreferredLanguage(this);

        // The progress bar stays visible until a callback hides it.
        setLoading(true);

        // 0 means a movie and 1 a TV show, matching createVideosIntent. Any other value starts no
        // request.
        switch (type) {

            case 0:
                fetchVideosFromApi();
                break;
            case 1:
                fetchVideosFromService();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the movie videos
     */
    private void fetchVideosFromApi() {

        MovieService service = ServiceFactory.createService(MovieService.class);

        Call<VideoResponse> call = service.getMovieVideos(String.valueOf(videoId), ServiceFactory.API_KEY, apiToken);
        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, which is what allows the views to be touched inside them.
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, "Error loading video preview", t);
                showError(t);
            }

            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // A response that is not successful skips the list update and the empty check, and
                // only hides the progress bar.
                if (response.isSuccessful()) {

                    VideoResponse videoResponse = response.body();
                    List<Video> videos1 = videoResponse.getResults();
                    // Clearing first means a repeated fetch never duplicates entries. An empty
                    // result leaves the list empty, so showEmpty then shows the error view.
                    videos.clear();
                    if (!videos1.isEmpty()) {
                        videos.addAll(videos1);
                    }

                    adapter.notifyDataSetChanged();
                    showEmpty();
                }
                setLoading(false);
            }
        });
    }

    /**
     * Fetches the tv videos
     */
    private void fetchVideosFromService() {

        // This is the TV counterpart of fetchVideosFromApi; only the service and the request
        // method differ.
        TvService service = ServiceFactory.createService(TvService.class);

        Call<VideoResponse> call = service.getTvVideos(String.valueOf(videoId), ServiceFactory.API_KEY, apiToken);
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e(TAG, "Error loading video preview", t);
                showError(t);
            }

            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (response.isSuccessful()) {

                    VideoResponse videoResponse = response.body();
                    List<Video> videos1 = videoResponse.getResults();
                    videos.clear();
                    if (!videos1.isEmpty()) {
                        videos.addAll(videos1);
                    }

                    adapter.notifyDataSetChanged();
                    showEmpty();
                }

                setLoading(false);
            }
        });
    }

    private void showError(Throwable t) {

        // This also hides the progress bar, so the failure path ends loading as well.
        mCustomErrorView.setError(t);
        mCustomErrorView.setVisibility(View.VISIBLE);
        setLoading(false);
    }

    /**
     * With no videos the error view says the list is empty.
     */
    private void showEmpty() {
        // For example, zero results gives an empty list, and the view is shown with a null error.
        // The cast picks the setError(Throwable) signature for the null argument.
        if (videos.isEmpty()) {
            mCustomErrorView.setError((Throwable) null);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
    }

    private void setLoading(boolean status) {

        // Guards against the progress bar field not being bound.
        if (progressBar != null) {

            progressBar.setVisibility((status) ? View.VISIBLE : View.GONE);
        }
    }
}
