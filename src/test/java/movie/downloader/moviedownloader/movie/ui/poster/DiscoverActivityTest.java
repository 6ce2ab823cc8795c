/*
 * Drives the discover screen through TV, genre, sort and minimum-rating choices, and checks both
 * the request it sends and the list it shows. The third genre item shows as Drama and is sent as
 * with_genres=18. Sort choice 1 is sent as vote_average.desc and seek-bar value 7 as
 * vote_average.gte=7. The five results come back in order, and the first opens TV details for id
 * 2001.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.DiscoverActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiscoverActivityTest extends CatalogueTestSupport {

    @Test
    public void tvShowsOfAGenreAboveARatingSortedByRatingAndATapOpensDetails() {
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        click(activity.findViewById(R.id.toggle_tv_radiobutton));
        click(activity.findViewById(R.id.discover_genre_button));
        AlertDialog genres = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 picks the third genre in the dialog's list.
        genres.getListView().performItemClick(null, 2, 2);
        click(genres.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Drama", text(activity.getWindow().getDecorView(), R.id.discover_genre));
        ((Spinner) activity.findViewById(R.id.discover_sort)).setSelection(1);
        ((SeekBar) activity.findViewById(R.id.rating_seek_bar)).setProgress(7);
        assertEquals("Minimum rating: 7", text(activity.getWindow().getDecorView(), R.id.discover_rating));

        // Recording the request count before the search makes index before the first request the
        // search sends.
        int before = StubServer.requests().size();
        click(activity.findViewById(R.id.discover_button));
        RecyclerView results = activity.findViewById(R.id.recycler_view);
        waitFor(() -> count(results) == 5);

        String request = StubServer.requests().get(before);
        assertTrue(request, request.startsWith("/3/discover/tv?"));
        assertTrue(request, request.contains("sort_by=vote_average.desc") && request.contains("vote_average.gte=7")
                && request.contains("with_genres=18"));
        // Rows come in descending rating, with Harbor Nights first and The Orchard Files fifth.
        assertEquals("Harbor Nights", text(row(results, 0), R.id.poster_row_title));
        assertEquals("The Orchard Files", text(row(results, 4), R.id.poster_row_title));
        click(row(results, 0));
        // Skips any house ad started by the tap.
        Intent details = nextScreen();
        assertEquals(TvDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The TV id travels as a string extra.
        assertEquals("2001", details.getStringExtra("movie.downloader.moviedownloader.movie.ui.poster.details.tv_id"));
    }
}
