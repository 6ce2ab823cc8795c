/*
 * Shows a horizontal strip of up to ten movies from one discover request sorted by
 * popularity.desc. onCreateView inflates and binds the layout, builds an adapter over a shared
 * list, shows the spinner and enqueues the request. The asynchronous callback later refills that
 * same list, notifies the adapter and hides the spinner. The list and adapter must exist before
 * the request is enqueued, because the callback writes into them.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.tmdb.DiscoverService;
import app.network.tmdb.ServiceFactory;

import movie.downloader.moviedownloader.movie.ui.poster.adapter.HomeMovieAdapter;

import app.data.FormatUtils;
import app.data.LanguagePrefs;

import app.tmdb.MovieDetails;
import app.tmdb.MovieResponse;

public class HomeMovieFragment extends Fragment {
    private List<MovieDetails> movies;
    private HomeMovieAdapter adapter;

    @BindView(2131362530)
    RecyclerView mRecyclerView;

    @BindView(2131362993)
    CircularProgressBar progressBar;

    /**
     * Never changed here, so only the first result page is requested.
     */
    private int page = 1;

    /**
     * Switches between VISIBLE and GONE, so a hidden spinner takes up no layout space.
     */
    private void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558649, container, false);
        ButterKnife.bind(this, root);

        String language = LanguagePrefs.getPreferredLanguage(getActivity());
        movies = new ArrayList<>();
        // The adapter holds this same list object, so later changes to movies appear once the
        // adapter is notified.
        adapter = new HomeMovieAdapter((ArrayList) movies, getActivity());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);

        setProgressVisible(true);

        // The request is shaped by the preferred language, the page and two date bounds from
        // FormatUtils, and its result arrives through the callback below.
        ServiceFactory.createService(DiscoverService.class)
                .discoverMoviesByDate(
                        ServiceFactory.API_KEY,
                        language,
                        page,
                        "popularity.desc",
                        FormatUtils.getDateTwoDaysAhead(),
                        FormatUtils.getDateTwentyFiveDaysAgo()
                )
                .enqueue(new Callback<MovieResponse>() {
                    @Override
                    public void onFailure(Call<MovieResponse> call, Throwable t) {
                        // On a network failure the strip stays as it was, which is empty on first
                        // load, and only the spinner is hidden.
                        setProgressVisible(false);
                    }

                    @Override
                    public void onResponse(Call<MovieResponse> call, Response<MovieResponse> response) {
                        if (response.isSuccessful()) {
                            MovieResponse body = response.body();
                            List<MovieDetails> resultList = body.getResults();

                            movies.clear();
                            if (resultList != null) {
                                // Caps the strip at ten: with 25 results the loop copies indexes 0
                                // to 9, and with 7 results all 7 are added.
                                if (resultList.size() < 10) {
                                    movies.addAll(resultList);
                                } else {
                                    for (int i = 0; i < 10; i++) {
                                        movies.add(resultList.get(i));
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Runs for successful and unsuccessful responses alike, so the spinner is
                        // hidden even when nothing was added.
                        setProgressVisible(false);
                    }
                });

        return root;
    }
}
