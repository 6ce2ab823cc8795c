/*
 * Opens the TV screen, checks that it hosts four tab fragments and waits until every tab's list
 * has rows. It then checks row counts and first titles per tab, and that a tap opens
 * TvDetailsActivity. All four tabs are searched for the same list id, R.id.recycler_tv_today.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class TvActivityTest extends CatalogueTestSupport {

    /**
     * getView is null until a tab's view exists, so this throws if it is called on a tab not yet
     * created.
     */
    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recycler_tv_today);
    }

    @Test
    public void fourTabsListShowsAndATapOpensDetails() {
        TvActivity activity = Robolectric.buildActivity(TvActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        // Waiting on all tabs at once keeps the per-tab checks below from running before every
        // list has loaded.
        waitFor(() -> tabs.stream().allMatch(tab -> count(list(tab)) > 0));

        // airing today: in production, today between first and last air date
        RecyclerView airing = list(tabs.get(0));
        assertEquals(5, count(airing));
        assertEquals("Harbor Nights", text(row(airing, 0), R.id.poster_row_title));
        // this week: first aired from today to a week ahead
        assertEquals(5, count(list(tabs.get(1))));
        assertEquals("Lighthouse Keepers", text(row(list(tabs.get(2)), 0), R.id.poster_row_title));
        assertEquals("Valley of Crowns", text(row(list(tabs.get(3)), 0), R.id.poster_row_title));

        click(row(airing, 1));
        Intent details = nextScreen();
        assertEquals(TvDetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
