/*
 * Shows a horizontal strip of up to ten TV shows from one discover request sorted by
 * popularity.desc. onCreateView binds the layout, wires an adapter to a shared list, shows the
 * spinner and enqueues the request. Both callback paths hide the spinner, and a successful
 * response with results also fills the list and notifies the adapter.
 */
package movie.downloader.moviedownloader.movie.ui.poster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

import movie.downloader.moviedownloader.movie.ui.poster.adapter.HomeTvAdapter;

import app.data.FormatUtils;
import app.data.LanguagePrefs;

import app.tmdb.TvShowDetails;
import app.tmdb.TvShowResponse;

public class HomeTVFragment extends Fragment {

    @BindView(2131362530)
    RecyclerView mRecyclerView;

    @BindView(2131362993)
    CircularProgressBar progressBar;
    private HomeTvAdapter adapter;
    private List<TvShowDetails> shows;
    /**
     * Read from the stored preference each time the view is created, then sent with the request.
     */
    private String language;


    /**
     * Never changed here, so only the first page is requested.
     */
    private int page = 1;

    private void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(2131558649, container, false);
        ButterKnife.bind(this, root);


        language = LanguagePrefs.getPreferredLanguage(getActivity());

        shows = new ArrayList<>();
        // The adapter and the fragment share one list object, so filled entries appear after
        // notifyDataSetChanged.
        adapter = new HomeTvAdapter((ArrayList) shows, getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(adapter);

        setProgressVisible(true);

        // The argument order differs from the movie request: the two FormatUtils dates come first
        // and the API key comes last, as this call passes them.
        ServiceFactory.createService(DiscoverService.class)
                .discoverTvByDate(FormatUtils.getDateOneWeekAhead(),
                        FormatUtils.getTodayDate(),
                        "popularity.desc", language, page,
                        ServiceFactory.API_KEY)
                .enqueue(new Callback<TvShowResponse>() {
                    @Override
                    public void onFailure(Call<TvShowResponse> call, Throwable t) {
                        // A failed call only hides the spinner, and the strip keeps whatever it
                        // held.
                        setProgressVisible(false);
                    }

                    @Override
                    public void onResponse(Call<TvShowResponse> call, Response<TvShowResponse> response) {
                        if (response.isSuccessful()) {
                            List<TvShowDetails> resList;
                            // A successful response can still carry no body, and that case is
                            // treated like a missing result list.
                            if (response.body() != null) {
                                resList = response.body().getResults();
                            } else {
                                resList = null;
                            }

                            shows.clear();
                            // With a null or empty list nothing is added and the adapter is not
                            // notified.
                            if (resList != null && resList.size() > 0) {
                                // at most the first ten shows
                                for (int i = 0; i < 10 && i < resList.size(); i++) {
                                    // The double bound stops at ten or at the end of the list: 4
                                    // results give indexes 0 to 3, and 30 results give 0 to 9.
                                    shows.add(resList.get(i));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        setProgressVisible(false);
                    }

                });
        return root;
    }
}
