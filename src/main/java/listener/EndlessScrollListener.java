/*
 * Each onScrolled call first marks an outstanding request as answered, then fires a new one
 * through onLoadMore if the last visible row is within VISIBLE_THRESHOLD of the end. The counters
 * are never reset, so a list that starts over needs a new listener.
 */
package listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. A request counts as answered once
 * the list has grown; a page that adds nothing leaves it waiting, so paging stops there.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows may remain below the last visible one before the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    /**
     * The first page counts as already loaded, so the first onLoadMore call receives 2.
     */
    private int currentPage = 1;
    private int previousTotal = 0;
    /**
     * Starts as waiting, so nothing is requested until the first items arrive and raise the count
     * above 0.
     */
    private boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // With 20 items and row 15 as the last visible one, 15 + 5 >= 20, so the next page is
        // requested; at row 14 nothing happens.
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int page);
}
