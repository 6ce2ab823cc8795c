/*
 * Drives the search screen by typing into its SearchView and reads both the result list and the
 * requests StubServer recorded. The first test checks that a two-letter query lists a movie, a
 * show and a person in that order, that a tap on each opens its own details screen with the right
 * id, and that show rows carry a year. The second checks that one letter sends no request at all.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.PersonDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.SearchActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends CatalogueTestSupport {

    /**
     * Counts recorded calls to the multi-search endpoint, so comparing the count before and after
     * an action tells whether that action reached the server.
     */
    private static long searches() {
        return StubServer.requests().stream().filter(r -> r.startsWith("/3/search/multi?")).count();
    }

    @Test
    public void typingListsMoviesShowsAndPeopleAndATapOpensTheirDetails() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_recycler_view);
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("an", false);
        waitFor(() -> count(list) == 3);

        assertEquals("Tiny Giants (movie)", text(row(list, 0), R.id.search_name));
        assertEquals("Station Eleven Stand (tv)", text(row(list, 1), R.id.search_name));
        assertEquals("Dev Raman", text(row(list, 2), R.id.search_name));

        // Each entry holds the expected details activity, the suffix of its id extra and the id.
        // The extra key is the package prefix plus that suffix, for example ...details.movie_id.
        String[][] opens = {{MovieDetailsActivity.class.getName(), "movie_id", "1012"},
                {TvDetailsActivity.class.getName(), "tv_id", "2010"}, {PersonDetailsActivity.class.getName(), "person_id", "504"}};
        for (int i = 0; i < 3; i++) {
            click(row(list, i));
            Intent details = nextScreen();
            assertEquals(opens[i][0], details.getComponent().getClassName());
            assertEquals(opens[i][2], details.getStringExtra("movie.downloader.moviedownloader.movie.ui.poster.details." + opens[i][1]));
        }

        // a show reads the year of its first air date
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("ll", false);
        waitFor(() -> count(list) == 6);
        // The expected year comes from the same day offsets, so the test holds on any date: 500
        // days back is one or two years before the current year, and 1200 days back is three or
        // four.
        assertEquals("Hollow Point, " + LocalDate.now().minusDays(500).getYear(), text(row(list, 3), R.id.search_original_name));
        assertEquals("Valley of Crowns, " + LocalDate.now().minusDays(1200).getYear(), text(row(list, 4), R.id.search_original_name));
    }

    @Test
    public void oneCharacterSendsNothing() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        long before = searches();
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("a", false);
        waitFor(() -> true);
        assertEquals(before, searches());
        assertEquals(0, count(activity.findViewById(R.id.search_recycler_view)));
    }
}
