/*
 * Checks the home screen's two horizontal strips and its navigation. The movie strip lists six
 * in-theater movies and the TV strip five shows airing this week. Tapping a row opens movie or TV
 * details, and the two buttons open the movie and TV list screens.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.HomeActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MovieDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.MoviesActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends CatalogueTestSupport {

    @Test
    public void stripsShowMoviesInTheatersAndShowsThisWeekAndOpenTheirScreens() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("id", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        // Both strips use the same list id, so each is looked up inside its own fragment
        // container.
        RecyclerView movies = home.findViewById(R.id.home_movies_fragment).findViewById(R.id.horizontal_recycler_view);
        RecyclerView shows = home.findViewById(R.id.home_tv_fragment).findViewById(R.id.horizontal_recycler_view);
        waitFor(() -> count(movies) > 0 && count(shows) > 0);

        // released from 25 days ago to 2 days ahead, most popular first
        assertEquals(6, count(movies));
        // Row 1, the second most popular movie, is Iron Orchard.
        assertEquals("Iron Orchard", text(row(movies, 1), R.id.movie_title));
        // first aired from today to a week ahead
        assertEquals(5, count(shows));
        assertEquals("Lighthouse Keepers", text(row(shows, 0), R.id.tv_title));

        click(row(movies, 1));
        // nextScreen skips house ads, so each check sees the screen that the tap opened.
        Intent details = nextScreen();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The movie id reaches details as the string "1002".
        assertEquals("1002", details.getStringExtra("movie.downloader.moviedownloader.movie.ui.poster.details.movie_id"));
        click(row(shows, 0));
        assertEquals(TvDetailsActivity.class.getName(), nextScreen().getComponent().getClassName());

        click(home.findViewById(R.id.movies_button));
        assertEquals(MoviesActivity.class.getName(), nextScreen().getComponent().getClassName());
        click(home.findViewById(R.id.tv_shows_button));
        assertEquals(TvActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
