/*
 * Shows a scrolling list of discovered movies or TV shows for filters passed in as fragment
 * arguments. onCreate reads the RequestParams. onCreateView then picks the mode from them, builds
 * the matching list and adapter, starts the first request and adds an endless-scroll listener that
 * sets the page and requests more. Requests go through a DiscoverService from ServiceFactory. A
 * successful result is appended to the list and the adapter is refreshed; a failure or an
 * unsuccessful response shows the error view, and either outcome hides the progress bar.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.tmdb.DiscoverService;
import app.network.tmdb.ServiceFactory;
import app.tmdb.MovieDetails;
import app.tmdb.MovieResponse;
import app.tmdb.RequestParams;
import app.tmdb.TvShowDetails;
import app.tmdb.TvShowResponse;
import listener.EndlessScrollListener;
import app.data.LanguagePrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.adapter.MoviesAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.adapter.TvAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

public class DiscoverResultFragment extends Fragment {

    /**
     * Can be null when showError runs, which is why showError checks it before use.
     */
    @BindView(R.id.error)
    CustomErrorView mCustomErrorView;
    private Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    CircularProgressBar progressBar;
    /**
     * Only one of movies and tvShows is created, depending on the mode, and the other stays null,
     * as does the matching adapter.
     */
    private List<Object> movies;
    private List<Object> tvShows;
    private MoviesAdapter moviesAdapter;
    private TvAdapter tvAdapter;
    /**
     * withGenres, sortBy, year and language are set once in onCreateView and sent unchanged with
     * every page request.
     */
    private String withGenres;
    private String sortBy;
    private String year;
    private String language;
    private RequestParams filter;
    /**
     * Sent with each request; the scroll listener overwrites it with the page number it is given
     * before loading more.
     */
    private int page = 1;

    private void loadTvShows() {
        // enqueue returns at once, and the callback runs later with either the parsed response or
        // the failure.
        ServiceFactory.createService(DiscoverService.class).discoverTvByRating(ServiceFactory.apiKey, language, page, sortBy, year, withGenres)
                .enqueue(
                        new Callback<TvShowResponse>() {

                            @Override
                            public void onFailure(Call<TvShowResponse> call, Throwable throwable) {
                                handleError(DiscoverResultFragment.this, throwable);
                            }

                            @Override
                            public void onResponse(Call<TvShowResponse> call, Response<TvShowResponse> response) {
                                // Only successful responses reach the list. Any other response
                                // shows the error and hides the progress bar.
                                if (response.isSuccessful()) {
                                    // The body is used without a null check once the response is
                                    // reported as successful.
                                    List<TvShowDetails> results = response.body().getResults();
                                    onTvShowsLoaded(DiscoverResultFragment.this, results);
                                } else {
                                    // An HTTP error status is wrapped in an Exception that carries
                                    // the response message, so it shares the error view with
                                    // network failures.
                                    showError(new Exception(response.message()));
                                }
                            }


                        });
    }

    /**
     * The progress bar is hidden even when the error view is null, so a failed load never leaves
     * the spinner running.
     */
    private void showError(Throwable throwable) {
        if (mCustomErrorView != null) {
            mCustomErrorView.setError(throwable);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
        setProgressVisible(false);
    }


    /**
     * onTvShowsLoaded and the static helpers below forward to private methods, taking the fragment
     * as an explicit argument.
     */
    static void onTvShowsLoaded(DiscoverResultFragment discoverResultFragment, List list) {
        discoverResultFragment.addTvShows(list);
    }

    static void loadMoreMovies(DiscoverResultFragment discoverResultFragment) {
        discoverResultFragment.loadMovies();
    }

    private void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            CircularProgressBar toggleProgressBar = progressBar;
            // true maps to VISIBLE, and false maps to GONE, which also frees the bar's layout
            // space.
            int i = visible ? View.VISIBLE : View.GONE;
            toggleProgressBar.setVisibility(i);
        }
    }

    static void loadMoreTvShows(DiscoverResultFragment discoverResultFragment) {
        discoverResultFragment.loadTvShows();
    }

    static void handleError(DiscoverResultFragment discoverResultFragment, Throwable throwable) {
        discoverResultFragment.showError(throwable);
    }

    /**
     * Results are appended, not replaced, so pages build up in order. A null list leaves the data
     * unchanged but still hides the progress bar.
     */
    private void addMovies(List<MovieDetails> list) {
        if (list != null) {
            movies.addAll(list);
            moviesAdapter.notifyDataSetChanged();
        }
        setProgressVisible(false);
    }

    private void addTvShows(List<TvShowDetails> list) {
        if (list != null) {
            // This relies on tvShows and tvAdapter, which exist only when the mode is nonzero.
            tvShows.addAll(list);
            tvAdapter.notifyDataSetChanged();
        }
        setProgressVisible(false);
    }

    static void setPage(DiscoverResultFragment discoverResultFragment, int i) {
        discoverResultFragment.page = i;
    }

    private void loadMovies() {
        // This is the same request shape as loadTvShows, with the current page read at call time,
        // so setPage must run before this call.
        ServiceFactory.createService(DiscoverService.class).discoverMoviesByRating(ServiceFactory.apiKey, language, page, sortBy, year, withGenres)
                .enqueue(new Callback<MovieResponse>() {

                    @Override
                    public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                        if (response.isSuccessful()) {
                            List<MovieDetails> results = response.body().getResults();
                            onMoviesLoaded(DiscoverResultFragment.this, results);
                        } else {
                            showError(new Exception(response.message()));
                        }
                    }


                    @Override
                    public void onFailure(Call<MovieResponse> call, Throwable throwable) {
                        handleError(DiscoverResultFragment.this, throwable);
                    }

                });
    }


    static void onMoviesLoaded(DiscoverResultFragment discoverResultFragment, List list) {
        discoverResultFragment.addMovies(list);
    }

    /**
     * This is an instance method that returns a separate new fragment; the key stored here must
     * match the one onCreate reads.
     */
    public DiscoverResultFragment newInstance(RequestParams params) {
        DiscoverResultFragment discoverResultFragment = new DiscoverResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("movie.downloader.moviedownloader.movie.ui.poster.discover.filter_date", params);
        discoverResultFragment.setArguments(bundle);
        return discoverResultFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);


        // This requires the arguments bundle set by newInstance; the cast assumes the value stored
        // there is a RequestParams.
        this.filter = (RequestParams) getArguments().getSerializable("movie.downloader.moviedownloader.movie.ui.poster.discover.filter_date");
    }

    @Override
    @Nullable


    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.default_recyclerview, viewGroup, false);
        unbinder = ButterKnife.bind(this, inflate);
        language = LanguagePrefs.getPreferredLanguage(getActivity());
        // 0 lists movies, any other value lists TV shows
        int mode = filter.getPage();
        withGenres = filter.getToken();
        // Missing genres are sent as an empty string rather than null.
        if (withGenres == null) {
            withGenres = "";
        }
        sortBy = filter.getRegion();
        year = filter.getQuery();

        // The lists start empty, so loading restarts from the first page.
        page = 1;
        if (mode == 0) {
            movies = new ArrayList<>();
            // The raw List cast lets the List<Object> be passed to the adapter constructor.
            moviesAdapter = new MoviesAdapter((List) movies, getActivity());
        } else {
            tvShows = new ArrayList<>();
            tvAdapter = new TvAdapter(tvShows, getActivity());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The same mode value chooses the adapter here, the loader in onLoadMore and the first
        // load below, so the list and the requests always match.
        recyclerView.setAdapter(mode == 0 ? moviesAdapter : tvAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {


            @Override
            public void onLoadMore(int i) {
                // The page number supplied by EndlessScrollListener is stored before the load, so
                // the request asks for that page.
                setPage(DiscoverResultFragment.this, i);
                if (mode == 0) {
                    loadMoreMovies(DiscoverResultFragment.this);
                } else {
                    loadMoreTvShows(DiscoverResultFragment.this);
                }
            }
        });
        // Shown before the first request; addMovies, addTvShows and showError each hide it again.
        setProgressVisible(true);
        if (mode == 0) {
            loadMovies();
        } else {
            loadTvShows();
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests still in flight can finish after this point; showError and setProgressVisible
        // check for null views for that case.
        unbinder.unbind();
    }
}
