/*
 * Checks the cast screen built from the actor JSON that a movie-details cast row hands over. The
 * first test waits for biography, birthplace and credits, then follows a TV credit. It also checks
 * that collapsing the cast list is stored in shared preferences and restored on the next open. The
 * second test checks that missing or null person fields end on blank birth fields and the "No
 * biography" fallback, after a single biography-only request.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.CastActivity;
import movie.downloader.moviedownloader.movie.ui.poster.activity.TvDetailsActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CastActivityTest extends CatalogueTestSupport {

    /**
     * Opens a cast screen for person 501, whose answers carry a biography, a birthplace and eleven
     * cast credits.
     */
    private static CastActivity open() {
        // the object a cast row of movie details hands over
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastActivity.class)
                .putExtra("actorObject", "{\"id\":501,\"name\":\"Ada Marsh\",\"character\":\"Lead\",\"profile_path\":\"/p501.png\"}");
        return Robolectric.buildActivity(CastActivity.class, intent).setup().get();
    }

    @Test
    public void showsBiographyAndCreditsAndKeepsTheCollapsedChoice() {
        CastActivity activity = open();
        View root = activity.getWindow().getDecorView();
        RecyclerView cast = activity.findViewById(R.id.cast_listing);
        // The text views start empty, so waiting for non-empty text shows that the network results
        // have been displayed.
        waitFor(() -> count(cast) > 0 && !text(root, R.id.textViewBiography).isEmpty() && !text(root, R.id.textViewPlace).isEmpty());

        assertEquals("Ada Marsh", text(root, R.id.textViewTitle));
        assertEquals("Place of birth: Leeds, England", text(root, R.id.textViewPlace));
        assertEquals("Ada Marsh is a stage and screen actor.", text(root, R.id.textViewBiography));
        assertEquals(11, count(cast));
        // no crew credits: the crew part is hidden
        assertFalse(shows(activity.findViewById(R.id.crew_toggle)));
        assertFalse(shows(activity.findViewById(R.id.crew_listing)));

        assertEquals("The Quiet Harbor", text(row(cast, 0), R.id.credit_name));
        assertEquals("Lead", text(row(cast, 0), R.id.credit_detail));
        // Row 7 is a TV credit, so tapping it opens TV details rather than movie details.
        assertEquals("Harbor Nights", text(row(cast, 7), R.id.credit_name));
        click(row(cast, 7));
        Intent details = nextScreen();
        assertEquals(TvDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Collapsing writes true under CastActivity.castMovieView in the collapseView preferences.
        // The newly opened screen below reads it and starts with its cast list hidden.
        click(activity.findViewById(R.id.cast_toggle));
        assertFalse(shows(cast));
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("collapseView", Context.MODE_PRIVATE)
                .getBoolean("CastActivity.castMovieView", false));
        assertFalse(shows(open().findViewById(R.id.cast_listing)));
    }

    /**
     * A request such as /3/person/507?api_key=k counts. One with language= does not, and neither
     * does a longer path such as /3/person/507/credits?…, since the id must be followed by '?'.
     */
    private static long biographyOnlyRequests(String id) {
        return StubServer.requests().stream().filter(r -> r.startsWith("/3/person/" + id + "?") && !r.contains("language=")).count();
    }

    @Test
    public void nullBirthFieldsStayBlankAndAnEmptyNullOrMissingBiographyKeepsTheFallback() {
        // a null biography and none at all: one biography-only request, ending on the fallback
        for (String[] person : new String[][]{{"507", "Hiro Oshima"}, {"508", "Ivo Berg"}}) {
            Intent page = new Intent(RuntimeEnvironment.getApplication(), CastActivity.class)
                    .putExtra("actorObject", "{\"id\":" + person[0] + ",\"name\":\"" + person[1] + "\"}");
            View root = Robolectric.buildActivity(CastActivity.class, page).setup().get().getWindow().getDecorView();
            waitFor(() -> biographyOnlyRequests(person[0]) == 1 && text(root, R.id.textViewBiography).startsWith("No biography"));
            // Waits a further 300 ms so that a late second biography request would be counted
            // before the exactly-one check.
            long settle = System.currentTimeMillis() + 300;
            waitFor(() -> System.currentTimeMillis() > settle);
            assertEquals(1, biographyOnlyRequests(person[0]));
            assertEquals("No biography available for " + person[1] + ".", text(root, R.id.textViewBiography));
        }

        // tasks run in the order started (biography only, credits, full details), so the full one ends last
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastActivity.class)
                .putExtra("actorObject", "{\"id\":506,\"name\":\"Gus Morrow\",\"character\":\"Guard\"}");
        View root = Robolectric.buildActivity(CastActivity.class, intent).setup().get().getWindow().getDecorView();
        // With the executor running each task inline, the tasks have already run; idling delivers
        // their posted results in start order.
        shadowOf(Looper.getMainLooper()).idle();

        // A null birthplace and birthday leave both text views empty.
        assertEquals("", text(root, R.id.textViewPlace));
        assertEquals("", text(root, R.id.textViewBirthday));
        assertEquals("No biography available for Gus Morrow.", text(root, R.id.textViewBiography));
    }
}
