package movie.downloader.moviedownloader.movie.poster.activity;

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

import jlwbfjkrniqdtxy.gkdshibafuemkxd.gkdshibafuemkxd.gkdshibafuemkxd.nciqzazturebazc;
import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.customviews.AdManager;
import movie.downloader.moviedownloader.movie.common.DiscoverQuery.SearchResponse;
import movie.downloader.moviedownloader.movie.common.LocaleHelper;
import movie.downloader.moviedownloader.movie.common.network.ApiClient;
import movie.downloader.moviedownloader.movie.common.network.SearchService;
import movie.downloader.moviedownloader.movie.common.utils.DateUtils;
import movie.downloader.moviedownloader.movie.common.utils.ImageConfig;
import movie.downloader.moviedownloader.movie.common.utils.LanguageUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Search screen: a SearchView sends queries to the remote search service, and a RecyclerView lists
 * the movies, TV shows and people that come back.
 */
public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.search_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindDrawable(R.drawable.background_reel) Drawable placeholderImage;

    private SearchAdapter adapter;

    /**
     * Adapter over one list that both the network callback and publishResults write into, so the
     * list passed in must be modifiable.
     */
    class SearchAdapter extends RecyclerView.Adapter<SearchHolder> implements Filterable {

        private List<SearchResponse.SearchItem> results;

        public SearchAdapter(List<SearchResponse.SearchItem> results) {
            this.results = results;
        }

        @Override
        public Filter getFilter() {

            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    final FilterResults filterResults = new FilterResults();
                    final String language = LanguageUtils.getLanguage(SearchActivity.this);

                    SearchService service = ApiClient.create(SearchService.class);
                    Call<SearchResponse> call = service.search(charSequence.toString(), ApiClient.apiKey, language, "1");
                    // The call is asynchronous, so filterResults is returned before any response
                    // arrives; the adapter list is filled from this callback instead.
                    call.enqueue(new Callback<SearchResponse>() {
                        @Override
                        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                            // A non-success response leaves the current list as it is, and
                            // onFailure ignores errors too.
                            if (response.isSuccessful()) {
                                List<SearchResponse.SearchItem> results = response.body().getResults();
                                filterResults.values = results;
                                filterResults.count = results != null ? results.size() : 0;
                                // Old results are dropped before the new ones are added, so each
                                // successful response replaces the list rather than appending to
                                // it. If getResults() is null, the list ends up empty.
                                SearchAdapter.this.results.clear();

                                if (results != null) {
                                    SearchAdapter.this.results.addAll(results);
                                    // Retrofit runs callbacks on Android's main thread, so
                                    // notifying the RecyclerView here is allowed.
                                    notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchResponse> call, Throwable t) {
                        }
                    });
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Adds values only when they are set; otherwise this just refreshes the list.
                    if (filterResults != null && filterResults.values != null) {
                        SearchAdapter.this.results.addAll((Collection<SearchResponse.SearchItem>) filterResults.values);
                    }
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return results != null ? results.size() : 0;
        }

        @Override
        public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);

            return new SearchHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchHolder holder, int position) {

            holder.bind(results.get(position));
        }
    }

    /**
     * One row per search item. It keeps the bound item so a click opens the matching detail
     * screen.
     */
    class SearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_poster) ImageView poster;
        @BindView(R.id.search_name) TextView name;
        @BindView(R.id.search_original_name) TextView originalName;
        @BindView(R.id.search_vote_average) TextView voteAverage;
        @BindView(R.id.search_vote_count) TextView voteCount;

        private Context context;
        private SearchResponse.SearchItem searchResult;

        SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        /**
         * getMediaType() must not be null, because a switch on a null String throws
         * NullPointerException. Any type other than "movie", "tv" or "person" leaves the row
         * showing what it was last bound to.
         */
        void bind(SearchResponse.SearchItem result) {

            searchResult = result;

            switch (result.getMediaType()) {
                case "movie":
                    // The poster is only requested while AdManager.isOnline reports a connection.
                    // Offline, the ImageView keeps whatever image it had before.
                    if (AdManager.isOnline(context)) {
                        RequestBuilder builder = Glide.with(context).break_();
                        // The URL is base + size segment + path: for example, path "/p.jpg" gives
                        // IMAGE_BASE_URL + "w154/p.jpg".
                        builder.load(ImageConfig.IMAGE_BASE_URL + "w154" + result.getPosterPath());
                        ((RequestBuilder) builder.n(R.drawable.background_reel))
                                .apply(RequestOptions.D())
                                .apply(RequestOptions.C(new nciqzazturebazc(AdManager.imageWidth, AdManager.imageHeight)))
                                .into(poster);
                    }

                    // search_name is formatted with the title and the raw media type string.
                    this.name.setText(context.getString(R.string.search_name, result.getTitle(), result.getMediaType()));
                    this.originalName.setText(context.getString(R.string.search_original_name, result.getOriginalTitle(), DateUtils.getYear(result.getReleaseDate())));
                    this.voteAverage.setText(String.valueOf(result.getVoteAverage()));
                    this.voteCount.setText(String.valueOf(result.getVoteCount()));
                    break;
                case "tv":
                    if (AdManager.isOnline(context)) {
                        RequestBuilder rqm = Glide.with(context).break_();
                        rqm.load(ImageConfig.IMAGE_BASE_URL + "w154" + result.getPosterPath());
                        ((RequestBuilder) rqm.n(R.drawable.background_reel))
                                .apply(RequestOptions.D())
                                .apply(RequestOptions.C(new nciqzazturebazc(AdManager.imageWidth, AdManager.imageHeight)))
                                .into(poster);
                    }

                    // TV rows use getName and getOriginalName instead of the movie title fields.
                    this.name.setText(context.getString(R.string.search_name, result.getName(), result.getMediaType()));
                    this.originalName.setText(context.getString(R.string.search_original_name, result.getOriginalName(), DateUtils.getYear(result.getReleaseDate())));
                    this.voteAverage.setText(String.valueOf(result.getVoteAverage()));
                    this.voteCount.setText(String.valueOf(result.getVoteCount()));
                    break;
                case "person":
                    if (AdManager.isOnline(context)) {
                        RequestBuilder rm = Glide.with(context).break_();
                        // People use the "w185" size segment instead of "w154".
                        rm.load(ImageConfig.IMAGE_BASE_URL + "w185" + result.getPosterPath());
                        ((RequestBuilder) rm.n(R.drawable.background_reel))
                                .apply(RequestOptions.D())
                                .apply(RequestOptions.C(new nciqzazturebazc(AdManager.imageWidth, AdManager.imageHeight)))
                                .into(poster);
                    }
                    this.name.setText(result.getName());
                    // People have no original name or votes. These fields are blanked so a
                    // recycled row doesn't keep showing an earlier item's values.
                    this.originalName.setText("");
                    this.voteAverage.setText("");
                    this.voteCount.setText("");
                    break;
            }
        }

        /**
         * Bound to the row root by the generated binding. Items with a null id open nothing.
         */
        @OnClick(R.id.search_root)
        void startDetailActivity() {

            Intent intent;
            switch (searchResult.getMediaType()) {
                case "movie":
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

            // Runs after every click, whether or not a detail screen was started.
            clearCache();
        }
    }

    private void initToolbar() {

        setSupportActionBar(mToolbar);
        // getSupportActionBar can still return null, hence the check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().native_(true);
        }
    }

    private void initSearchView() {

        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        // Without a SearchManager the searchable info is skipped, but queries still reach the
        // listener below.
        if (searchManager != null) {
            mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }

        // The view starts expanded, so the user can type without tapping the icon first.
        mSearchView.setIconified(false);
        mSearchView.setQueryHint(getString(R.string.search_hint));

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean do_(String query) {

                // Queries shorter than two characters are not sent to the service, and false is
                // returned for them.
                if (query.length() >= 2) {
                    // adapter is assigned in onCreate after this listener is set; it is only used
                    // once a query arrives.
                    adapter.getFilter().filter(query);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean if_(String newText) {

                // Focus is dropped on every call, and true is returned.
                mSearchView.clearFocus();
                return true;
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Closing the search view closes the whole screen.
                finish();
                return true;
            }
        });

    }

    private void clearCache() {

        // This only shows an interstitial through AdManager; no cache is touched here.
        AdManager.showInterstitial(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // The context from LocaleHelper.wrap becomes the base context, so resources in this
        // activity resolve through it.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must come before initToolbar and initSearchView, which use the bound fields.
        ButterKnife.bind(this);

        initToolbar();
        initSearchView();

        // Mutable list handed to the adapter, which owns it from here on.
        ArrayList<SearchResponse.SearchItem> results = new ArrayList<>();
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
                // The home button simply finishes this activity.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
