/*
 * Checks the movie list screen's four tabs, the paging of the popular tab, and its error view.
 * Paging asks for page 2 when the last row of page 1 is laid out and stops after an empty page. A
 * rebuilt tab view starts again at page 1. A server answering 500 and a stopped server both end on
 * the error view.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MoviesActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.SearchActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest extends CatalogueTestSupport {

    /**
     * Lists the page parameter of each popular-movies request made since index from, in request
     * order. For example, /3/movie/popular?api_key=k&page=2 becomes page=2.
     */
    private static List<String> popularPages(int from) {
        List<String> requests = StubServer.requests();
        return requests.subList(from, requests.size()).stream().filter(r -> r.startsWith("/3/movie/popular?"))
                .map(r -> r.replaceAll(".*(page=\\d+).*", "$1")).collect(java.util.stream.Collectors.toList());
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void fourTabsListMoviesAndATapOpensDetails() {
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        waitFor(() -> tabs.stream().allMatch(tab -> count(list(tab)) > 0));

        RecyclerView popular = list(tabs.get(0));
        // Only the first page, twelve rows, has loaded.
        assertEquals(12, count(popular));
        assertEquals("The Last Lighthouse", text(row(popular, 0), R.id.poster_row_title));
        assertEquals("Crimson Valley", text(row(list(tabs.get(1)), 0), R.id.poster_row_title));
        // upcoming: released after today only
        RecyclerView upcoming = list(tabs.get(2));
        // Four of the upcoming rows fall after today, from Night Train to Nowhere to Starfall
        // Station.
        assertEquals(4, count(upcoming));
        assertEquals("Night Train to Nowhere", text(row(upcoming, 0), R.id.poster_row_title));
        assertEquals("Starfall Station", text(row(upcoming, 3), R.id.poster_row_title));

        click(row(popular, 0));
        Intent details = nextScreen();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1005", details.getStringExtra("movie.downloader.moviedownloader.movie.ui.poster.details.movie_id"));

        // The search menu item opens the search screen.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        assertEquals(SearchActivity.class.getName(),
                nextScreen().getComponent().getClassName());
    }

    @Test
    public void scrollingAsksForTheNextPageAndStopsAtAnEmptyPage() {
        int before = StubServer.requests().size();
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        RecyclerView popular = list(activity.getSupportFragmentManager().getFragments().get(0));
        waitFor(() -> count(popular) == 12);
        // Laying out row 11, the last row of page one, makes the list ask for page 2.
        row(popular, 11);
        waitFor(() -> popularPages(before).contains("page=2"));
        // Further scrolling after the empty page 2 must not ask for a page 3.
        for (int i = 0; i < 5; i++) {
            popular.scrollBy(0, 500);
            waitFor(() -> true);
        }
        // Page 2 added no rows.
        assertEquals(12, count(popular));
        assertEquals("[page=1, page=2]", popularPages(before).toString());

        // a rebuilt view starts its empty list again from the first page
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        int rebuilt = StubServer.requests().size();
        // Detaching and attaching rebuilds the tab's view with an empty list.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        waitFor(() -> count(list(tab)) == 12);
        assertEquals("[page=1]", popularPages(rebuilt).toString());
    }

    @Test
    public void anErrorStatusShowsTheErrorViewAndStopsTheProgress() throws IOException {
        // Reads the stub server's port and stops the server, so a server answering 500 can take
        // over the address the app calls.
        int port = URI.create(StubServer.start()).getPort();
        StubServer.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        failing.createContext("/", ex -> {
            // A length of -1 sends the 500 with no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        failing.start();
        try {
            MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
            Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
            waitFor(() -> shows(tab.getView().findViewById(R.id.error)));
            assertFalse(shows(tab.getView().findViewById(R.id.progressBar)));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void withTheServerDownTheListShowsTheErrorView() {
        StubServer.stop();
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class).setup().get();
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(0);
        View error = tab.getView().findViewById(R.id.error);
        waitFor(() -> shows(error));
        // A failed connection shows the network-error string and leaves the list empty.
        assertEquals(activity.getString(R.string.error_network), text(tab.getView(), R.id.error));
        assertEquals(0, count(list(tab)));
    }
}
