/*
 * Shows a list of videos for one title, fetched from one of two services chosen by a type passed
 * in the launch intent. onCreate binds the views, reads the type and id, sets up videoList behind
 * VideoAdapter, gets a token and starts loading. Type 0 queries MovieListService and type 1
 * queries TvService; any other type starts no request. Both loaders run asynchronously, replace
 * the contents of videoList in place and notify the adapter, then hide the progress bar, while a
 * failed call shows the error view instead.
 */
package movie.downloader.moviedownloader.movie.poster.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.api.model.VideoResponse;
import movie.downloader.moviedownloader.movie.api.model.VideoResult;
import movie.downloader.moviedownloader.movie.api.service.ApiClient;
import movie.downloader.moviedownloader.movie.api.service.MovieListService;
import movie.downloader.moviedownloader.movie.api.service.TvService;
import movie.downloader.moviedownloader.movie.api.util.TokenUtils;
import movie.downloader.moviedownloader.movie.poster.adapter.VideoAdapter;
import movie.downloader.moviedownloader.movie.poster.view.CustomErrorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosActivity extends AppCompatActivity {

    private static final String TAG = VideosActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;


    @BindView(R.id.error)
    CustomErrorView mCustomErrorView;

    /**
     * The same list instance the adapter was built with. The loaders clear and refill it rather
     * than replacing it, so the adapter sees the new items.
     */
    private List<VideoResult> videoList;
    private VideoAdapter adapter;
    /**
     * Id of the title, read from the intent; it is null if that extra is absent.
     */
    private String videoId;

    /**
     * Read from TokenUtils in onCreate and sent with each request.
     */
    private String token;

    /**
     * Fetches the videos for videoId from TvService; onCreate uses it for type 1.
     */
    private void loadVideoPreview(){
        TvService tvSeasonsService = ApiClient.createService(TvService.class);
        // String.valueOf on a null videoId yields the text "null" rather than throwing.
        Call<VideoResponse> discover = tvSeasonsService.getVideos(String.valueOf(videoId), ApiClient.API_KEY, token);
        discover.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call,
                                   Response<VideoResponse> response) {
                // A non-successful response leaves the list untouched and shows no error; only the
                // spinner is hidden.
                if (response.isSuccessful()) {
                    VideoResponse results = response.body();
                    List<VideoResult> VideoResults = results.getResults();
                    // Clearing first means an empty result empties the list instead of leaving the
                    // old items in place.
                    videoList.clear();
                    if (!VideoResults.isEmpty()) {
                        videoList.addAll(VideoResults);
                    }
                    adapter.notifyDataSetChanged();

                }
                // Runs whether or not the response was successful.
                setLoading(false);
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                Log.e(TAG, "Error loading video preview", t);
                // showError also hides the progress bar, so a failed call does not leave it
                // spinning.
                showError(t);
            }
        });
    }


    /**
     * A videoType of 0 selects the movie list query and 1 the TV query; the id travels as a
     * string.
     */
    public static Intent newIntent(Context context, int videoType,String id) {
        Intent intent = new Intent(context, VideosActivity.class);
        Bundle args = new Bundle();
        args.putInt("movie.downloader.moviedownloader.movie.poster.video_type", videoType);
        args.putString("movie.downloader.moviedownloader.movie.poster.id",id);
        intent.putExtras(args);
        return intent;
    }
    private void showError(Throwable t) {
        mCustomErrorView.setError(t);
        mCustomErrorView.setVisibility(View.VISIBLE);
        setLoading(false);
    }

    /**
     * Passing true shows the bar and false sets it to GONE, so it takes no layout space. The null
     * check lets it be called from any path.
     */
    private void setLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Follows the same flow as loadVideoPreview but queries MovieListService; onCreate uses it for
     * type 0.
     */
    private void loadVideoList(){
        MovieListService movieListService=ApiClient.createService(MovieListService.class);
        Call<VideoResponse> discover=movieListService.getVideos(String.valueOf(videoId),ApiClient.API_KEY,token);
        discover.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (response.isSuccessful()) {
                    VideoResponse results = response.body();
                    List<VideoResult> VideoResults = results.getResults();
                    videoList.clear();
                    if (!VideoResults.isEmpty()) {
                        videoList.addAll(VideoResults);
                    }
                    adapter.notifyDataSetChanged();
                }
                setLoading(false);

            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                Log.e(TAG, "Error loading video preview", t);
                showError(t);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        // Binding must come after setContentView so that the views exist to be found.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // A missing type extra reads as 0, which selects the movie list.
        int videoType = extras.getInt("movie.downloader.moviedownloader.movie.poster.video_type");
        videoId=extras.getString("movie.downloader.moviedownloader.movie.poster.id");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The cast on the next line holds only because videoList is created here as an ArrayList.
        videoList = new ArrayList<>();
        adapter = new VideoAdapter((ArrayList<VideoResult>) videoList);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Must be set before either loader runs, since both pass it to the request.
        token= TokenUtils.getToken(this);
        // Shown before the request starts; every finished call hides it again.
        setLoading(true);
        switch (videoType) {

            case 0:
              loadVideoList();
                break;
            case 1:
                loadVideoPreview();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled above, behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
