/*
 * Shows torrent search results for the query passed in the "name" intent extra. onCreate shows a
 * progress dialog and starts a background thread that builds a SearchRequest and hands it to
 * HttpFetcher.fetch. If the fetch throws, the activity shows a timeout toast and closes.
 * refreshResults and showNoData post their work through runOnUiThread, so they can be called from
 * any thread, including through the static instance field. The first refresh closes the dialog and
 * attaches a ResultsAdapter. Later refreshes only pass the current size of ResultsAdapter.items to
 * that adapter.
 */
package movie.downloader.moviedownloader.movie;

import movie.downloader.moviedownloader.R;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import movie.downloader.moviedownloader.movie.adapters.ResultsAdapter;
import movie.downloader.moviedownloader.movie.search.HttpFetcher;
import movie.downloader.moviedownloader.movie.search.SearchRequest;
import movie.downloader.moviedownloader.movie.search.TorrentResult;

public class SearchResultActivity extends AppCompatActivity {

    /**
     * 0 until AdapterSetupRunnable has attached the adapter, then 1. It decides whether a refresh
     * builds the list or only updates the item count.
     */
    private int adapterState = 0;
    ResultsAdapter adapter;

    TextView noDataView;

    /**
     * Set in onCreate to the most recently created instance of this activity.
     */
    public static SearchResultActivity instance;


    RecyclerView recyclerView;

    ArrayList<TorrentResult> results;


    private ProgressDialog progressDialog;


    private String searchQuery;


    private void findRecyclerView() {
        recyclerView = findViewById(R.id.rcResult);

    }

    public void refreshResults() {
        runOnUiThread(new AdapterSetupRunnable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        noDataView = (TextView) findViewById(R.id.tvNoData);
        instance = this;
        String query = getIntent().getStringExtra("name");
        findRecyclerView();

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Wait");
        progressDialog.setMessage("Please Wait While Fetching Data");
        progressDialog.show();

        // Without a "name" extra no fetch starts. The dialog is closed at once and the no-data
        // text is shown instead.
        if (null != query) {
            searchQuery = getIntent().getStringExtra("name");
            // The network work runs on a plain thread so it does not block the UI thread.
            new Thread(new FetchRunnable()).start();
            findRecyclerView();

        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    class FetchRunnable implements Runnable {
        /**
         * Posted for any exception from the fetch, not only for timeouts. It always finishes the
         * activity.
         */
        class TimeoutRunnable implements Runnable {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(SearchResultActivity.this, "Connection Time out try again", Toast.LENGTH_LONG).show();
                SearchResultActivity.this.finish();
            }
        }

        @Override
        public void run() {
            // A fresh empty list is set on every run. The adapter count is read from
            // ResultsAdapter.items, not from this list.
            SearchResultActivity.this.results = new ArrayList<>();
            try {
                // Spaces become plus signs, so "star wars" becomes "star+wars".
                SearchRequest sr = new SearchRequest(SearchResultActivity.this.searchQuery.replace(" ", "+"));
                HttpFetcher.fetch(sr);
            } catch (Exception e) {
                SearchResultActivity.this.runOnUiThread(new TimeoutRunnable());
                Log.e("Error", e + "");
                e.printStackTrace();
            }
        }
    }

    public void showNoData() {
        runOnUiThread(new NoDataRunnable());
    }

    class NoDataRunnable implements Runnable {
        @Override
        public void run() {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    class AdapterSetupRunnable implements Runnable {
        @Override
        public void run() {
            // The first call sets up the list; later calls only report the new item count
            if (adapterState == 0) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                adapter = new ResultsAdapter(SearchResultActivity.this);
                // Orientation 1 is vertical, and the layout is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this, 1, false));
                recyclerView.setAdapter(adapter);
                adapterState = 1;
                return;
            }
            // The adapter is assumed to exist here, because adapterState only becomes 1 after it
            // has been created.
            adapter.updateItemCount(ResultsAdapter.items.size());
        }
    }
}
