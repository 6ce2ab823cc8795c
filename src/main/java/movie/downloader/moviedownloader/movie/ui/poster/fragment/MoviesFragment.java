/*
 * Shows an endlessly scrolling vertical list of movies whose source is chosen by an integer type
 * taken from the fragment arguments. onCreate reads that type. onCreateView binds the views,
 * builds the adapter over a shared list, adds a scroll listener and loads the first page. Each
 * load enqueues one request, whose callback appends results through appendMovies or reports
 * failure through showError. Scrolling sets page and loads again, so pages build up in one list
 * until onDestroyView unbinds the views.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.tmdb.DiscoverService;
import app.network.tmdb.MovieService;
import app.network.tmdb.ServiceFactory;

import movie.downloader.moviedownloader.movie.ui.poster.adapter.MoviesAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

import app.data.FormatUtils;
import app.data.LanguagePrefs;

import listener.EndlessScrollListener;

import app.tmdb.MovieDetails;
import app.tmdb.MovieResponse;

public class MoviesFragment extends Fragment {
    @BindView(2131363009)
    RecyclerView recyclerView;

    @BindView(2131362993)
    CircularProgressBar progressBar;

    @BindView(2131362444)
    CustomErrorView mCustomErrorView;

    /**
     * Kept from the bind call so onDestroyView can release the view fields.
     */
    private Unbinder unbinder;

    private String language;
    /**
     * Current page number: reset to 1 for each new view, then set by the scroll listener before
     * each later load.
     */
    private int page = 1;
    private MoviesAdapter adapter;
    /**
     * Typed as Object but filled only with MovieDetails here, and each page's results are
     * appended, never replaced.
     */
    private List<Object> movies;
    /**
     * Selects the request in loadMovies: 0, 1, 2 or 3, and any other value loads nothing.
     */
    private int moviesType;

    /**
     * Requests the upcoming-movies endpoint for the current page. A success hands its results to
     * appendMovies, and an HTTP error wraps the response message in an Exception for showError.
     */
    private void loadMoviesPage() {
        Call<MovieResponse> call = ServiceFactory.createService(MovieService.class)
                .getUpcomingMovies(ServiceFactory.API_KEY, language, page);
        call.enqueue(new Callback<MovieResponse>() {
            @Override
            public void onFailure(Call<MovieResponse> call, Throwable t) {
                showError(t);
            }

            @Override
            public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                if (response.isSuccessful()) {
                    MovieResponse movieResponse = response.body();
                    List<MovieDetails> list = movieResponse.getResults();
                    appendMovies(list);
                } else {
                    showError(new Exception(response.message()));
                }
            }
        });
    }

    private void showError(Throwable error) {
        // A callback that arrives after onDestroyView finds these views nulled by unbind, and the
        // checks skip them then.
        if (mCustomErrorView != null) {
            mCustomErrorView.setError(error);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void appendMovies(List<MovieDetails> list) {
        // A null list adds nothing but still reaches the empty check and hides the spinner.
        if (list != null) {
            movies.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // Nothing at all to show: the error view says the list is empty.
        if (movies.isEmpty() && mCustomErrorView != null) {
            mCustomErrorView.setError((Throwable) null);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
        setProgressVisible(false);
    }

    private void loadMovies() {
        // Maps the type to a request: 0 calls getPopularMovies, 1 the top-rated endpoint, 2
        // upcoming movies through loadMoviesPage, and 3 the discover query sorted by popularity.
        // For example, type 3 on page 2 asks discover for its second page.
        switch (moviesType) {
            case 0:
                loadLatestMovies();
                return;
            case 1:
                loadTopRatedMovies();
                return;
            case 2:
                loadMoviesPage();
                return;
            case 3:
                loadPopularMovies();
                return;
            default:
                return;
        }
    }

    /**
     * Discovers movies between two FormatUtils dates, sorted by popularity.desc, for the current
     * page.
     */
    private void loadPopularMovies() {
        ServiceFactory.createService(DiscoverService.class)
                .discoverMoviesByDate(ServiceFactory.API_KEY, language, page, "popularity.desc",
                        FormatUtils.getDateTwoDaysAhead(),
                        FormatUtils.getDateTwentyFiveDaysAgo())
                .enqueue(new Callback<MovieResponse>() {
                    @Override
                    public void onFailure(Call<MovieResponse> call, Throwable t) {
                        showError(t);
                    }

                    @Override
                    public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                        // Results are appended only when the body holds at least one movie.
                        // Otherwise an unsuccessful response is reported, and a successful but
                        // empty one changes nothing.
                        if (response != null && response.body() != null
                                && response.body().getResults() != null
                                && response.body().getResults().size() > 0) {
                            List<MovieDetails> list = response.body().getResults();
                            appendMovies(list);
                        } else if (!response.isSuccessful()) {
                            showError(new Exception(response.message()));
                        }
                    }
                });
    }

    /**
     * Requests getPopularMovies for the current page: results go to appendMovies, and HTTP errors
     * go to showError with the response message.
     */
    private void loadLatestMovies() {
        Call<MovieResponse> call = ServiceFactory.createService(MovieService.class)
                .getPopularMovies(ServiceFactory.API_KEY, language, page);
        call.enqueue(new Callback<MovieResponse>() {
            @Override
            public void onFailure(Call<MovieResponse> call, Throwable t) {
                showError(t);
            }

            @Override
            public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                if (response.isSuccessful()) {
                    MovieResponse movieResponse = response.body();
                    List<MovieDetails> list = movieResponse.getResults();
                    appendMovies(list);
                } else {
                    showError(new Exception(response.message()));
                }
            }
        });
    }


    /**
     * Requests top-rated movies for the current page, appending on success and calling showError
     * on an HTTP error or a network failure.
     */
    private void loadTopRatedMovies() {
        Call<MovieResponse> call = ServiceFactory.createService(MovieService.class)
                .getTopRatedMovies(ServiceFactory.API_KEY, language, page);
        call.enqueue(new Callback<MovieResponse>() {
            @Override
            public void onFailure(Call<MovieResponse> call, Throwable t) {
                showError(t);
            }

            @Override
            public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                if (response.isSuccessful()) {
                    MovieResponse movieResponse = response.body();
                    List<MovieDetails> list = movieResponse.getResults();
                    appendMovies(list);
                } else {
                    showError(new Exception(response.message()));
                }
            }
        });
    }

    /**
     * Puts the type into the arguments bundle under the key that onCreate reads back, and returns
     * a new fragment while this instance stays unchanged.
     */
    public MoviesFragment newInstance(int moviesType) {
        MoviesFragment moviesFragment = new MoviesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("movie.downloader.moviedownloader.movie.ui.poster.movie.get_movies_type", moviesType);
        moviesFragment.setArguments(bundle);
        return moviesFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments moviesType stays 0, which loadMovies maps to getPopularMovies.
        if (getArguments() != null) {
            this.moviesType = getArguments().getInt("movie.downloader.moviedownloader.movie.ui.poster.movie.get_movies_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558648, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        language = LanguagePrefs.getPreferredLanguage(getActivity());
        movies = new ArrayList<>();
        // Reset because a fragment can outlive its view, so a recreated view starts again at page
        // 1 with an empty list.
        page = 1;
        adapter = new MoviesAdapter((ArrayList) movies, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // adapting
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        // on scroll changed listener
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page is stored before loadMovies because each load method reads this field
                // rather than a parameter.
                MoviesFragment.this.page = page;
                MoviesFragment.this.loadMovies();
            }
        });
        // Only the first load shows the spinner, and later scroll loads run without it, though
        // each of their callbacks hides it.
        setProgressVisible(true);
        loadMovies();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so a second call would throw from the binding.
        unbinder.unbind();
    }
}
