/*
 * Opens the person details screen for id "504" through the activity's own intent factory, waits
 * until the name is filled in, then checks every shown field, the biography's tap-to-expand and
 * that the person landed in the content provider. Everything after the wait depends on the load
 * having finished, so the wait must stay the first step.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.downloader.moviedownloader.R;
import movie.downloader.moviedownloader.movie.ui.poster.activity.PersonDetailsActivity;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract;

@RunWith(RobolectricTestRunner.class)
public class PersonDetailsActivityTest extends CatalogueTestSupport {

    @Test
    public void showsThePersonWithAnExpandableBiographyAndCachesIt() {
        Intent intent = PersonDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "504");
        PersonDetailsActivity activity = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> !text(root, R.id.person_name).isEmpty());

        assertEquals("Dev Raman", text(root, R.id.person_name));
        assertEquals("30 Jan 1959", text(root, R.id.person_birthday));
        assertEquals("Pune, India", text(root, R.id.person_place_of_birth));
        // The death-date row is a separate layout, and it is checked for visibility before its
        // date is read.
        assertTrue(shows(activity.findViewById(R.id.person_death_layout)));
        assertEquals("04 May 2021", text(root, R.id.person_deathday));
        assertTrue(text(root, R.id.person_imdb_page).endsWith("nm0000504"));
        TextView biography = activity.findViewById(R.id.person_biography);
        assertEquals("Dev Raman directed many films.", biography.getText().toString());
        // Collapsed, the biography is capped at four lines; one click lifts the cap to
        // Integer.MAX_VALUE, which means no limit.
        assertEquals(4, biography.getMaxLines());
        click(biography);
        assertEquals(Integer.MAX_VALUE, biography.getMaxLines());
        // Querying PersonsTable by the same id proves the fetched person was written to the
        // provider; try-with-resources closes the cursor, and moveToFirst is false when no row
        // exists.
        try (Cursor cached = activity.getContentResolver().query(MovieContract.PersonsTable.buildUri("504"), null, null, null, null)) {
            assertTrue(cached.moveToFirst());
            assertEquals("Dev Raman", cached.getString(cached.getColumnIndexOrThrow("person_name")));
        }
    }
}
