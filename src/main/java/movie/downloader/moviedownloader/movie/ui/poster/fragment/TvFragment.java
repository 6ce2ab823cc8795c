/*
 * Shows a vertically scrolling list of TV shows loaded page by page through Retrofit services. The
 * query used is chosen by an integer type stored in the fragment arguments. onCreate reads that
 * type; onCreateView binds the views, builds the adapter over a shared items list and starts the
 * first request. After that, the endless scroll listener sets page and calls loadByType again.
 * Each fetch enqueues an asynchronous call whose callback either appends results through
 * appendItems or shows the error view through reportError, and both hide the progress bar.
 * Unbinding in onDestroyView nulls the bound views, so callbacks that arrive later depend on the
 * null checks in those helpers.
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

import app.data.FormatUtils;
import app.data.LanguagePrefs;

import app.network.tmdb.DiscoverService;
import app.network.tmdb.ServiceFactory;
import app.network.tmdb.TvService;

import app.tmdb.TvShowDetails;
import app.tmdb.TvShowResponse;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.adapter.TvAdapter;
import movie.downloader.moviedownloader.movie.ui.poster.view.CustomErrorView;

import listener.EndlessScrollListener;

public class TvFragment extends Fragment {

    @BindView(R.id.recycler_tv_today)
    RecyclerView recyclerView;
    @BindView(R.id.tv_progress_bar)
    CircularProgressBar progressBar;
    @BindView(R.id.top_tv_error_view)
    CustomErrorView mCustomErrorView;

    /**
     * The same list instance is passed to TvAdapter and appended to by appendItems, which then
     * notifies the adapter.
     */
    private List<Object> items;
    private TvAdapter adapter;
    private Unbinder unbinder;
    private String language;
    /**
     * One-based page number sent with every request; it is reset to 1 whenever the view is
     * recreated and overwritten by the scroll listener's page count.
     */
    private int page = 1;
    /**
     * Selects the query in loadByType: 0 airing today, 1 discover by date range, 2 popular, 3 top
     * rated; it stays 0 when no arguments are set.
     */
    private int tvType;

    public TvFragment(){}

    /**
     * The Bundle key written here must match the one read in onCreate, and storing the type in the
     * arguments lets it survive fragment re-creation.
     */
    public TvFragment newInstance(int type) {
        TvFragment fragment = new TvFragment();
        Bundle args = new Bundle();
        args.putInt("movie.downloader.moviedownloader.movie.ui.poster.movie.get_tv_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tvType keeps its default of 0, so the airing-today list is loaded.
        if(getArguments() != null){
            tvType = getArguments().getInt("movie.downloader.moviedownloader.movie.ui.poster.movie.get_tv_type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tv, container, false);
        // Binding must come before any use of recyclerView, progressBar or mCustomErrorView; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        language = LanguagePrefs.getPreferredLanguage(getActivity());

        // Each view creation gets a fresh list and page 1, so a view rebuilt from the back stack
        // restarts from the first page instead of appending to old rows.
        items = new ArrayList<>();
        page = 1;
        adapter = new TvAdapter(items, getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        // The listener reports the next page number when the user scrolls near the end; the cast
        // holds because layoutManager was just created as a LinearLayoutManager.
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int pageCount) {
                page = pageCount;
                TvFragment.this.loadByType();
            }
        });

        setProgressVisible(true);
        loadByType();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; requests still in flight may complete afterwards and land
        // in the null-checked helpers.
        unbinder.unbind();
    }

    /**
     * Dispatches on tvType to one fetch method, and each of them reads the current page and
     * language fields when it builds its request.
     */
    private void loadByType() {
        switch (tvType) {
            case 0:
                fetchAiringToday();
                break;
            case 1:
                fetchNowPlaying();
                break;
            case 2:
                fetchPopular();
                break;
            case 3:
                fetchTopRated();
                break;
        }
    }

    private void reportError(Throwable throwable) {
        if (mCustomErrorView != null) {
            mCustomErrorView.setError(throwable);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Null results leave items untouched but still fall through to the empty check and still hide
     * the progress bar.
     */
    private void appendItems(List<TvShowDetails> tvShowDetails){
        if(tvShowDetails != null){
            items.addAll(tvShowDetails);
            adapter.notifyDataSetChanged();
        }
        // Nothing at all to show: the error view says the list is empty.
        if (items.isEmpty() && mCustomErrorView != null) {
            // The cast picks the Throwable overload of setError for the null argument.
            mCustomErrorView.setError((Throwable) null);
            mCustomErrorView.setVisibility(View.VISIBLE);
        }
        setProgressVisible(false);
    }

    private void fetchAiringToday() {
        // A new service instance is created from ServiceFactory for every request.
        TvService service =
                ServiceFactory.createService(TvService.class);

        Call<TvShowResponse> callAiringToday =
                service.getAiringTodayTv(ServiceFactory.apiKey, language, page);
        callAiringToday.enqueue(new Callback<TvShowResponse>() {
            @Override
            public void onResponse(Call<TvShowResponse> call,
                                   Response<TvShowResponse> response) {
                // A non-successful HTTP status reports an error and hides the progress bar.
                if (response.isSuccessful()) {
                    List<TvShowDetails> shows =
                            response.body().getResults();
                    appendItems(shows);
                } else {
                    // response.message() is the HTTP reason phrase, wrapped in an Exception so the
                    // error view receives a Throwable just as on the onFailure path.
                    reportError(new Exception(response.message()));
                }
            }
            @Override
            public void onFailure(Call<TvShowResponse> call, Throwable t) {
                // Network or conversion failures arrive here instead of in onResponse.
                reportError( t);
            }
        });
    }

    private void fetchNowPlaying() {
        DiscoverService service =
                ServiceFactory.createService(DiscoverService.class);

        // Passes FormatUtils' one-week-ahead date and today's date in that argument order, plus a
        // popularity-descending sort; unlike the TvService calls, the API key goes last.
        Call<TvShowResponse> callNowPlaying =
                service.discoverTvByDate(FormatUtils.getDateOneWeekAhead(),
                        FormatUtils.getTodayDate(), "popularity.desc", language,
                        page, ServiceFactory.apiKey);

        callNowPlaying.enqueue(new Callback<TvShowResponse>() {
            @Override
            public void onResponse(Call<TvShowResponse> call,
                                   Response<TvShowResponse> response) {
                if (response.isSuccessful()) {
                    List<TvShowDetails> shows =
                            response.body().getResults();
                    appendItems(shows);
                } else {
                    reportError(new Exception(response.message()));
                }
            }
            @Override
            public void onFailure(Call<TvShowResponse> call, Throwable t) {
                reportError(t);
            }
        });
    }

    private void fetchPopular() {
        TvService service =
                ServiceFactory.createService(TvService.class);

        Call<TvShowResponse> callPopular =
                service.getPopularTv(ServiceFactory.apiKey, language,
                        page);

        callPopular.enqueue(new Callback<TvShowResponse>() {
            @Override
            public void onResponse(Call<TvShowResponse> call,
                                   Response<TvShowResponse> response) {
                if (response.isSuccessful()) {
                    List<TvShowDetails> shows =
                            response.body().getResults();
                    appendItems(shows);
                } else {
                    reportError(new Exception(response.message()));
                }
            }
            @Override
            public void onFailure(Call<TvShowResponse> call, Throwable t) {
                reportError(t);
            }
        });
    }

    private void fetchTopRated() {
        TvService service =
                ServiceFactory.createService(TvService.class);

        Call<TvShowResponse> callTopRated =
                service.getTopRatedTv(ServiceFactory.apiKey, language,
                        page);

        callTopRated.enqueue(new Callback<TvShowResponse>() {
            @Override
            public void onResponse(Call<TvShowResponse> call,
                                   Response<TvShowResponse> response) {
                if (response.isSuccessful()) {
                    List<TvShowDetails> shows =
                            response.body().getResults();
                    appendItems(shows);
                } else {
                    reportError(new Exception(response.message()));
                }
            }
            @Override
            public void onFailure(Call<TvShowResponse> call, Throwable t) {
                reportError(t);
            }
        });
    }
}
