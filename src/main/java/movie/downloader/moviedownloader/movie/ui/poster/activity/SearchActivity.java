/*
 * Builds a search screen that sends each query of two or more characters to a multi-search service
 * and lists the returned movies, TV shows and people. Typing in the SearchView reaches
 * SearchAdapter's Filter, which cancels the previous request, enqueues a new one and refills the
 * shared results list from the response callback. SearchHolder renders a row by its media type
 * and, on click, opens the matching details screen and then calls clearCache. Views must be bound
 * before the toolbar and search view are set up, and the adapter must exist before the first text
 * change arrives.
 */
package movie.downloader.moviedownloader.movie.ui.poster.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ads.AdsFacade;
import app.data.ApiUrls;
import app.data.FormatUtils;
import app.data.LanguagePrefs;
import app.network.tmdb.SearchService;
import app.network.tmdb.ServiceFactory;
import app.tmdb.MultiSearchResponse;
import helper.AdSdkInitHelper;
import locale.LocaleWrapper;
import transformation.PosterTransformation;
import movie.downloader.moviedownloader.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through SearchActivity_ViewBinding,
     * so they are null before that call.
     */
    @BindView(R.id.search_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindDrawable(R.drawable.background_reel) Drawable placeholderImage;

    /**
     * Created in onCreate and read by the query listener each time the text changes.
     */
    private SearchAdapter adapter;

    /**
     * Works on the list it was given, not a copy: the response callback clears and refills that
     * same list, so the list passed in must be mutable.
     */
    class SearchAdapter extends RecyclerView.Adapter<SearchHolder> implements Filterable {

        private List<MultiSearchResponse.MultiSearchItem> results;
        /**
         * Marked volatile because performFiltering writes it on the Filter's worker thread, while
         * the Retrofit callback reads it; Retrofit on Android delivers that callback on the main
         * thread.
         */
        private volatile Call<MultiSearchResponse> currentCall;

        public SearchAdapter(List<MultiSearchResponse.MultiSearchItem> results) {
            this.results = results;
        }

        @Override
        public Filter getFilter() {

            // Each getFilter call returns a new Filter, so the state shared between searches lives
            // in currentCall and the results list, not in the Filter.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    final FilterResults filterResults = new FilterResults();
                    // Read on every query, so a language change in settings applies to the next
                    // search.
                    final String language = LanguagePrefs.getPreferredLanguage(SearchActivity.this);

                    SearchService service = ServiceFactory.createService(SearchService.class);
                    // Only the first page of results is requested.
                    Call<MultiSearchResponse> call = service.searchMulti(charSequence.toString(), ServiceFactory.apiKey, language, "1");
                    // Cancelling the older call means that typing "ba" then "bat" drops the "ba"
                    // request, and together with the call == currentCall check only the latest
                    // query can replace the list.
                    if (currentCall != null) {
                        currentCall.cancel();
                    }
                    currentCall = call;
                    call.enqueue(new Callback<MultiSearchResponse>() {
                        @Override
                        public void onResponse(Call<MultiSearchResponse> call, Response<MultiSearchResponse> response) {
                            // A non-success response, or one for a query typed over since,
                            // leaves the current list as it is, and onFailure ignores errors too.
                            if (response.isSuccessful() && call == currentCall) {
                                List<MultiSearchResponse.MultiSearchItem> results = response.body().getResults();
                                filterResults.values = results;
                                filterResults.count = results != null ? results.size() : 0;
                                // Clearing first makes each response replace the list rather than
                                // add to it.
                                SearchAdapter.this.results.clear();

                                if (results != null) {
                                    SearchAdapter.this.results.addAll(results);
                                    notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MultiSearchResponse> call, Throwable t) {
                        }
                    });
                    // Returned while the request is still in flight, because enqueue is
                    // asynchronous; values and count are set later by onResponse, if at all.
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Adds filterResults.values only if the callback has already set it by the
                    // time this runs; otherwise it only refreshes the list.
                    if (filterResults != null && filterResults.values != null) {
                        SearchAdapter.this.results.addAll((Collection<MultiSearchResponse.MultiSearchItem>) filterResults.values);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            // Guards against a null list so the RecyclerView sees zero rows.
            return results != null ? results.size() : 0;
        }

        @Override
        public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);

            return new SearchHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchHolder holder, int position) {

            holder.bind(results.get(position));
        }
    }

    class SearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_poster) ImageView poster;
        @BindView(R.id.search_name) TextView name;
        @BindView(R.id.search_original_name) TextView originalName;
        @BindView(R.id.search_vote_average) TextView voteAverage;
        @BindView(R.id.search_vote_count) TextView voteCount;

        private Context context;
        /**
         * Kept so that startDetailActivity knows which item the tapped row shows.
         */
        private MultiSearchResponse.MultiSearchItem searchResult;

        SearchHolder(View itemView) {
            super(itemView);
            // Goes through SearchActivity$SearchHolder_ViewBinding, which sets the five view
            // fields and the row click listener.
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        void bind(MultiSearchResponse.MultiSearchItem result) {

            searchResult = result;

            // Media types other than these three leave every view untouched, so a recycled holder
            // keeps showing the previous item's content.
            switch (result.getMediaType()) {
                case "movie":
                    // The poster is only requested while AdSdkInitHelper.isUsable reports the screen usable.
                    // Otherwise the ImageView keeps whatever image it had before.
                    if (AdSdkInitHelper.isUsable(SearchActivity.this)) {
                        RequestBuilder builder = Glide.with(context).asDrawable();
                        // The URL is tmdbImageUrl, then the size segment w154, then the poster
                        // path, joined as plain strings.
                        builder.load(ApiUrls.tmdbImageUrl + "w154" + result.getPosterPath());
                        ((RequestBuilder) builder.placeholder(R.drawable.background_reel))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.bitmapTransform(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                                .into(poster);
                    }

                    this.name.setText(context.getString(R.string.search_name, result.getTitle(), result.getMediaType()));
                    // The subtitle pairs the original title with the year that FormatUtils.getYear
                    // takes from the release date.
                    this.originalName.setText(context.getString(R.string.search_original_name, result.getOriginalTitle(), FormatUtils.getYear(result.getReleaseDate())));
                    this.voteAverage.setText(String.valueOf(result.getVoteAverage()));
                    this.voteCount.setText(String.valueOf(result.getVoteCount()));
                    break;
                case "tv":
                    if (AdSdkInitHelper.isUsable(SearchActivity.this)) {
                        RequestBuilder rqm = Glide.with(context).asDrawable();
                        rqm.load(ApiUrls.tmdbImageUrl + "w154" + result.getPosterPath());
                        ((RequestBuilder) rqm.placeholder(R.drawable.background_reel))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.bitmapTransform(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                                .into(poster);
                    }

                    // TV rows use getName, getOriginalName and getFirstAirDate instead of the movie fields.
                    this.name.setText(context.getString(R.string.search_name, result.getName(), result.getMediaType()));
                    this.originalName.setText(context.getString(R.string.search_original_name, result.getOriginalName(), FormatUtils.getYear(result.getFirstAirDate())));
                    this.voteAverage.setText(String.valueOf(result.getVoteAverage()));
                    this.voteCount.setText(String.valueOf(result.getVoteCount()));
                    break;
                case "person":
                    if (AdSdkInitHelper.isUsable(SearchActivity.this)) {
                        RequestBuilder rm = Glide.with(context).asDrawable();
                        // People use the profile path at size w185 instead of a poster path.
                        rm.load(ApiUrls.tmdbImageUrl + "w185" + result.getProfilePath());
                        ((RequestBuilder) rm.placeholder(R.drawable.background_reel))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.bitmapTransform(new PosterTransformation(AdSdkInitHelper.posterRadius, AdSdkInitHelper.posterMargin)))
                                .into(poster);
                    }
                    this.name.setText(result.getName());
                    // Empty strings clear the subtitle and vote fields, which a recycled holder
                    // could otherwise still show from a movie or TV row.
                    this.originalName.setText("");
                    this.voteAverage.setText("");
                    this.voteCount.setText("");
                    break;
            }
        }

        @OnClick(R.id.search_root)
        void startDetailActivity() {

            Intent intent;
            switch (searchResult.getMediaType()) {
                case "movie":
                    // A row with a null id opens nothing, but clearCache below still runs.
                    if (searchResult.getId() != null) {
                        intent = MovieDetailsActivity.createIntent(SearchActivity.this, searchResult.getId());
                        startActivity(intent);
                    }
                    break;
                case "tv":
                    if (searchResult.getId() != null) {
                        intent = TvDetailsActivity.createIntent(SearchActivity.this, searchResult.getId());
                        startActivity(intent);
                    }
                    break;
                case "person":
                    if (searchResult.getId() != null) {
                        intent = PersonDetailsActivity.createIntent(SearchActivity.this, searchResult.getId());
                        startActivity(intent);
                    }
                    break;
            }

            // Runs after every tap, whether or not a details screen was started.
            clearCache();
        }
    }

    private void initToolbar() {

        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the up arrow is only enabled when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initSearchView() {

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        if (searchManager != null) {
            // Takes the searchable configuration declared for this activity's component, if the
            // system service is available.
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        // Opens the search field expanded instead of as an icon.
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getString(R.string.search_hint));

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {

                // For example, "a" returns false and starts no search, while "ab" starts one.
                if (query.length() >= 2) {
                    adapter.getFilter().filter(query);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {

                // Submitting only clears focus, which hides the keyboard; no separate search is
                // started, because typing has already done that.
                mSearchView.clearFocus();
                return true;
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Closing the search view leaves the screen.
                finish();
                return true;
            }
        });

    }

    private void clearCache() {

        // This only shows an interstitial through AdsFacade; no cache is touched here.
        AdsFacade.showInterstitial(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // The context from LocaleWrapper.wrap becomes the base context, so resources in this
        // activity resolve through it.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run before initToolbar and initSearchView, which use mToolbar and mSearchView.
        ButterKnife.bind(this);

        initToolbar();
        initSearchView();

        ArrayList<MultiSearchResponse.MultiSearchItem> results = new ArrayList<>();
        // Starts empty; rows appear only after a search response refills this list.
        adapter = new SearchAdapter(results);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
