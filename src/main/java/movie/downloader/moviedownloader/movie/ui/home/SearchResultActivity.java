/*
 * SearchResultActivity searches for the title passed in the "name" intent extra and lists what
 * comes back. onCreate shows a progress dialog, gets the shared Volley queue, then either runs the
 * search or shows a toast and finishes when offline. The search callback hands a non-empty result
 * array to populateResults, which interleaves null slots and gives the list to ResultsAdapter; an
 * empty result shows emptyText. The progress dialog is dismissed when results arrive or when the
 * activity is destroyed.
 */
package movie.downloader.moviedownloader.movie.ui.home;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.android.volley.RequestQueue;
import network.RequestQueueProvider;
import network.SearchApi;
import movie.downloader.moviedownloader.movie.MainApplication;
import movie.downloader.moviedownloader.R;
import adapters.ResultsAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResultActivity extends AppCompatActivity {
    ResultsAdapter adapter;
    RequestQueue requestQueue;
    RecyclerView resultsList;
    TextView emptyText;
    private ProgressDialog progressDialog;
    String searchQuery;

    /**
     * Sends the query as "q" plus a fixed "video" value through SearchApi on the shared queue. The
     * progress dialog is dismissed after results are handled, whether or not any came back.
     */
    private void searchMovies() {
        try {
            JSONObject params = new JSONObject();
            params.put("q", searchQuery);
            params.put("video", "200");
            SearchApi.search(this, params, requestQueue, new SearchApi.SearchCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(JSONArray array) {
                    if (array.length() > 0) {
                        populateResults(array);
                    } else {
                        emptyText.setVisibility(View.VISIBLE);
                    }

                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, ten results become twelve items: r0, r1, null, r2 to r7, null, r8, r9. If
     * reading an entry throws, the partial list built so far is still shown.
     */
    private void populateResults(JSONArray movieResultArray) {
        if (movieResultArray.length() > 0) {
            ArrayList<JSONObject> items = new ArrayList<>();
            // Incremented once per result, so it always equals the loop index i.
            int flag = 0;
            try {
                for (int i = 0; i < movieResultArray.length(); i++) {
                    // Empty slots go before the third result and before every eighth one
                    if (flag == 2) {
                        items.add(null);
                    } else {
                        if (flag % 8 == 0) {
                            if (flag != 0) {
                                items.add(null);
                            }
                        }
                    }
                    items.add(movieResultArray.getJSONObject(i));
                    flag += 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter = new ResultsAdapter(SearchResultActivity.this, items);
            resultsList.setAdapter(adapter);
            resultsList.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        // Must be set before searchMovies, which passes this queue to SearchApi.
        requestQueue = RequestQueueProvider.getRequestQueue(this);
        searchQuery = getIntent().getStringExtra("name");
        emptyText = findViewById(R.id.emptyText);
        resultsList = findViewById(R.id.resultsList);
        progressDialog = new ProgressDialog(SearchResultActivity.this);
        progressDialog.setTitle("Wait");
        progressDialog.setMessage("Please Wait While Fetching Data");
        // Shown before the connectivity check; on the offline path finish() leads to onDestroy,
        // which dismisses it.
        progressDialog.show();
        if (MainApplication.isNetworkConnected()) {
            searchMovies();
        } else {
            Toast.makeText(SearchResultActivity.this, "Internet Connection Required", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog's window does not outlive the activity when it closes
        // before results arrive.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
