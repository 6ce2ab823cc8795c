/*
 * Shows discover results for either movies or TV shows in a scrolling list and loads further pages
 * as the user scrolls. onCreate reads the filter Options from the arguments. onCreateView takes
 * the type, genres, sort order and year range from that filter and the region from settings,
 * builds one list and adapter for the chosen type, and requests the first page. Each successful
 * response appends its results to that list and hides the progress bar, while failures show the
 * error view. Request callbacks share the page counter and query fields with the scroll listener.
 */
package movie.downloader.moviedownloader.movie.poster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.poster.adapter.MoviesAdapter;
import movie.downloader.moviedownloader.movie.poster.adapter.TvAdapter;
import movie.downloader.moviedownloader.movie.poster.view.CustomErrorView;
import movie.downloader.moviedownloader.movie.poster.view.EndlessScrollListener;
import movie.downloader.moviedownloader.movie.data.api.ApiClient;
import movie.downloader.moviedownloader.movie.data.api.MovieService;
import movie.downloader.moviedownloader.movie.data.util.Settings;
import movie.downloader.moviedownloader.movie.data.model.Movie;
import movie.downloader.moviedownloader.movie.data.model.MovieResponse;
import movie.downloader.moviedownloader.movie.data.model.Options;
import movie.downloader.moviedownloader.movie.data.model.TvShow;
import movie.downloader.moviedownloader.movie.data.model.TvShowResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverResultFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.custom_error_view)
    CustomErrorView mCustomErrorView;
    @BindView(R.id.progress_bar)
    CircularProgressBar progressBar;

    private Unbinder unbinder;

    /**
     * Query parameters sent unchanged with every page request; set in onCreateView before the
     * first load.
     */
    private String genres;
    private String yearRange;
    private String sortOrder;
    private String region;

    private MoviesAdapter moviesAdapter;
    private TvAdapter tvAdapter;

    /**
     * Only the list and adapter for the filter's type are created, so the other pair stays null.
     */
    private List<Object> movies;
    private List<Object> tvShows;

    private Options filter;

    /**
     * Page sent with the next request; the scroll listener overwrites it before each further load.
     */
    private int page = 1;

    /**
     * Sends the request asynchronously. Retrofit delivers the callback on the Android main thread,
     * so the callbacks can touch views directly.
     */
    private void loadMovies() {
        ApiClient.create(MovieService.class)
                .discoverMovies(ApiClient.API_KEY, region, page, sortOrder, yearRange, genres)
                .enqueue(new Callback<MovieResponse>() {
                    @Override
                    public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                        // A non-2xx reply becomes an exception carrying the HTTP status message,
                        // so it goes down the same error path as a network failure.
                        if (response.isSuccessful()) {
                            List<Movie> movies = response.body().getResults();
                            onMoviesLoaded(movies);
                        } else {
                            showError(new Exception(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<MovieResponse> call, Throwable t) {
                        showError(t);
                    }
                });
    }

    private void loadTvShows() {
        ApiClient.create(MovieService.class)
                .discoverTvShows(ApiClient.API_KEY, region, page, sortOrder, yearRange, genres)
                .enqueue(new Callback<TvShowResponse>() {
                    @Override
                    public void onResponse(Call<TvShowResponse> call, Response<TvShowResponse> response) {
                        if (response.isSuccessful()) {
                            List<TvShow> tvShow = response.body().getResults();
                            onTvShowsLoaded(tvShow);
                        } else {
                            showError(new Exception(response.message()));
                        }
                    }

                    @Override
                    public void onFailure(Call<TvShowResponse> call, Throwable t) {
                        showError(t);
                    }
                });
    }

    /**
     * The null check covers replies that arrive after onDestroyView, when unbinding has set the
     * bound views to null.
     */
    private void showError(Throwable t) {
        if (mCustomErrorView != null) {
            mCustomErrorView.setError(t);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
        setLoading(false);
    }

    private void setLoading(boolean isLoading) {
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Results are appended rather than replacing the list, so each page extends what is shown; a
     * null result list only hides the progress bar.
     */
    private void onMoviesLoaded(List<Movie> movies) {
        if (movies != null) {
            this.movies.addAll(movies);
            moviesAdapter.notifyDataSetChanged();
        }
        setLoading(false);
    }

    private void onTvShowsLoaded(List<TvShow> tvShows) {
        if (tvShows != null) {
            this.tvShows.addAll(tvShows);
            tvAdapter.notifyDataSetChanged();
        }
        setLoading(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the filter stored under this key, as newInstance does; the cast assumes an
        // Options value.
        filter = (Options) getArguments().getSerializable("movie.downloader.moviedownloader.movie.poster.discover.filter_date");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        region = Settings.getRegion(getActivity());

        // Type 0 lists movies, any other type lists TV shows
        final int type = filter.getType();

        // A missing genres value becomes an empty string, which is then sent as the genres query
        // value.
        genres = filter.getGenres();
        if (genres == null) {
            genres = "";
        }

        sortOrder = filter.getSortOrder();
        yearRange = filter.getYearRange();

        // The lists start empty, so loading restarts from the first page.
        page = 1;
        if (type == 0) {
            movies = new ArrayList<>();
            moviesAdapter = new MoviesAdapter(movies, getContext());
        } else {
            tvShows = new ArrayList<>();
            tvAdapter = new TvAdapter(tvShows, getContext());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Chooses the adapter that matches the list created above for the same type.
        recyclerView.setAdapter(type == 0 ? moviesAdapter : tvAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // The type is captured as final so the listener keeps loading the same kind of result for
        // the life of this view.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page number from the listener is stored first because loadMovies and
                // loadTvShows read the field. If the listener passes 2, the next request asks for
                // page 2 and its items are appended after page 1.
                DiscoverResultFragment.this.page = page;
                if (type == 0) {
                    DiscoverResultFragment.this.loadMovies();
                } else {
                    DiscoverResultFragment.this.loadTvShows();
                }
            }
        });

        // The spinner is shown only for the first load; later pages only hide it again when they
        // finish.
        setLoading(true);

        if (type == 0) {
            loadMovies();
        } else {
            loadTvShows();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the null checks in showError and
        // setLoading rely on for late replies.
        unbinder.unbind();
    }

    /**
     * Stores the filter under the same key that onCreate reads back.
     */
    public DiscoverResultFragment newInstance(Options filter) {
        DiscoverResultFragment fragment = new DiscoverResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("movie.downloader.moviedownloader.movie.poster.discover.filter_date", filter);
        fragment.setArguments(args);
        return fragment;
    }

}
