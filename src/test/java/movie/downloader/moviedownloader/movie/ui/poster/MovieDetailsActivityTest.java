/*
 * Checks the movie details screen against the stub server and the movie content provider. The
 * first test shows details, videos, cast, crew and similar movies for 1001 with one details fetch,
 * and caches the movie row. It then refetches on the refresh menu, follows the download, video and
 * cast links, and reopens the screen with no new fetch. The second test checks the IMDb dash for
 * 1003, fetched once over two visits. The third checks that the screen stays open and blank with
 * the server stopped.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.List;

import app.data.ApiUrls;
import app.data.FormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.CastActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.VideosActivity;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest extends CatalogueTestSupport {

    /**
     * Counts only the details request: /3/movie/1001?… counts, while /3/movie/1001/videos?… does
     * not, since the id must be followed by '?'.
     */
    private static long detailsRequests(String id) {
        return StubServer.requests().stream().filter(r -> r.startsWith("/3/movie/" + id + "?")).count();
    }

    private static MovieDetailsActivity open() {
        Intent intent = MovieDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "1001");
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }

    /** Release date, status, budget, revenue, homepage and IMDb page of movie 1001. */
    private static void assertFacts(MovieDetailsActivity activity) {
        // The release date is ten days before today, formatted the way the screen formats it, so
        // the expected text moves with the clock.
        String[] facts = {FormatUtils.formatReleaseDate(LocalDate.now().minusDays(10).toString()), "Released", "1000000",
                "3000000", "https://quiet-harbor.example/", ApiUrls.imdbMovieUrl + "tt0001001"};
        int[] rows = {R.id.movie_release_date, R.id.movie_status, R.id.movie_budget, R.id.movie_revenue, R.id.movie_homepage, R.id.movie_imdb_page};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(facts[i], text(activity.getWindow().getDecorView(), rows[i]));
        }
    }

    @Test
    public void showsDetailsVideosCreditsAndRecommendationsAndCachesTheMovie() {
        // Counts are taken relative to this start value, so earlier requests in the log do not
        // matter.
        long before = detailsRequests("1001");
        MovieDetailsActivity activity = open();
        RecyclerView cast = activity.findViewById(R.id.castRecyclerView);
        RecyclerView crew = activity.findViewById(R.id.crewRecyclerView);
        RecyclerView similar = activity.findViewById(R.id.movieRecyclerView);
        waitFor(() -> shows(activity.findViewById(R.id.movie_video_layout)) && count(cast) > 0 && count(crew) > 0 && count(similar) > 0);

        assertEquals("The Quiet Harbor", text(activity.getWindow().getDecorView(), R.id.movie_name));
        assertEquals("Drama", text(activity.getWindow().getDecorView(), R.id.movie_genres));
        assertFacts(activity);
        assertEquals("Videos (2)", text(activity.getWindow().getDecorView(), R.id.movie_video_title));
        assertEquals("Ada Marsh", text(row(cast, 0), R.id.credit_name));
        assertEquals("Director", text(row(crew, 0), R.id.credit_detail));
        assertEquals(3, count(similar));
        // Opening the screen fetched the details exactly once.
        assertEquals(before + 1, detailsRequests("1001"));
        // The fetched movie was written to the provider's item URI for 1001.
        try (Cursor cached = activity.getContentResolver().query(MovieContract.MoviesTable.buildUri("1001"), null, null, null, null)) {
            assertTrue(cached.moveToFirst());
            assertEquals("The Quiet Harbor", cached.getString(cached.getColumnIndexOrThrow("movie_title")));
        }

        // the refresh menu fetches again and updates the cached row
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_update));
        waitFor(() -> detailsRequests("1001") == before + 2);
        // One more looper pass delivers the refreshed answer before the buttons are used.
        waitFor(() -> true);

        click(activity.findViewById(R.id.movie_download_torrent_btn));
        Intent search = nextScreen();
        // The download button opens the search screen, named by class, with the movie title as the
        // name extra.
        assertEquals("movie.downloader.moviedownloader.movie.ui.home.SearchResultActivity", search.getComponent().getClassName());
        assertEquals("The Quiet Harbor", search.getStringExtra("name"));
        click(activity.findViewById(R.id.movie_video_layout));
        assertEquals(VideosActivity.class.getName(), nextScreen().getComponent().getClassName());

        click(row(cast, 0));
        Intent actor = nextScreen();
        assertEquals(CastActivity.class.getName(), actor.getComponent().getClassName());
        // The cast row hands the actor over as a JSON string.
        assertTrue(actor.getStringExtra("actorObject").contains("\"name\":\"Ada Marsh\""));

        // a second visit shows the cached movie without asking the server for it
        MovieDetailsActivity again = open();
        waitFor(() -> shows(again.findViewById(R.id.movie_video_layout)));
        assertEquals("The Quiet Harbor", text(again.getWindow().getDecorView(), R.id.movie_name));
        assertFacts(again);
        // There are two fetches in all, the first open and the refresh; the reopened screen read
        // the cache.
        assertEquals(before + 2, detailsRequests("1001"));
    }

    @Test
    public void aMovieWithoutAnImdbIdShowsADashFetchedAndCached() {
        long before = detailsRequests("1003");
        for (int visit = 0; visit < 2; visit++) {
            Intent intent = MovieDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "1003");
            MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
            // The name stays empty until the details arrive.
            waitFor(() -> !text(activity.getWindow().getDecorView(), R.id.movie_name).isEmpty());
            assertEquals("-", text(activity.getWindow().getDecorView(), R.id.movie_imdb_page));
        }
        // Only the first visit fetched; the second read the dash from the cache.
        assertEquals(before + 1, detailsRequests("1003"));
    }

    @Test
    public void withTheServerDownTheScreenStaysUpWithoutDetails() {
        StubServer.stop();
        MovieDetailsActivity activity = open();
        RecyclerView cast = activity.findViewById(R.id.castRecyclerView);
        // Waiting for the cast list to be hidden shows that the failed load has been handled.
        waitFor(() -> !shows(cast));
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.movie_name));
        assertFalse(shows(activity.findViewById(R.id.movie_video_layout)));
        // The failed load leaves the screen open rather than finishing it.
        assertFalse(activity.isFinishing());
    }
}
