/*
 * Exercises the movie content provider through the application's ContentResolver. One test checks
 * the MIME type of each table's collection and item URIs, null for unknown paths, and which
 * operations each kind of URI refuses. The other inserts, reads back and updates one row in each
 * of the movie, TV and person tables. It also checks that a media id cannot be inserted twice.
 */
package movie.downloader.moviedownloader.movie.ui.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract.MoviesTable;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract.PersonsTable;
import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract.TvsTable;

@RunWith(RobolectricTestRunner.class)
public class MovieProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Builds a row with just the media id and its name column.
     */
    private static ContentValues values(String idColumn, String id, String nameColumn, String name) {
        ContentValues values = new ContentValues();
        values.put(idColumn, id);
        values.put(nameColumn, name);
        return values;
    }

    /**
     * Reads one column of the single row an item URI returns, and fails if there is none or more
     * than one.
     */
    private String name(Uri item, String column) {
        try (Cursor c = resolver.query(item, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getCount());
            return c.getString(c.getColumnIndexOrThrow(column));
        }
    }

    @Test
    public void urisMatchTheirTablesAndUnknownOnesAreRefused() {
        assertEquals("vnd.android.cursor.dir/vnd.movies.movies", resolver.getType(MoviesTable.CONTENT_URI));
        assertEquals("vnd.android.cursor.item/vnd.movies.movies", resolver.getType(MoviesTable.buildUri("7")));
        assertEquals("vnd.android.cursor.dir/vnd.movies.tvs", resolver.getType(TvsTable.CONTENT_URI));
        assertEquals("vnd.android.cursor.item/vnd.movies.tvs", resolver.getType(TvsTable.buildUri("7")));
        assertEquals("vnd.android.cursor.dir/vnd.movies.persons", resolver.getType(PersonsTable.CONTENT_URI));
        assertEquals("vnd.android.cursor.item/vnd.movies.persons", resolver.getType(PersonsTable.buildUri("7")));
        // A path the provider does not match, such as favourites or videos under a movie item, has
        // no type.
        Uri unknown = MovieContract.CONTENT_URI.buildUpon().appendPath("favourites").build();
        assertNull(resolver.getType(unknown));
        assertNull(resolver.getType(MoviesTable.buildUri("7").buildUpon().appendPath("videos").build()));

        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(unknown, new ContentValues()));
        // an item URI takes no insert, a collection URI no update or delete
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(MoviesTable.buildUri("7"), values("movie_id", "7", "movie_title", "A")));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(TvsTable.CONTENT_URI, new ContentValues(), null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(PersonsTable.CONTENT_URI, null, null));
    }

    @Test
    public void insertQueryByIdAndUpdateForMoviesTvShowsAndPersons() {
        // Each table prefixes its id column with its own name, so the ids go in movie_id, tv_id
        // and person_id.
        String[][] tables = {{"movie", "movie_title"}, {"tv", "tv_name"}, {"person", "person_name"}};
        Uri[] collections = {MoviesTable.CONTENT_URI, TvsTable.CONTENT_URI, PersonsTable.CONTENT_URI};
        for (int i = 0; i < 3; i++) {
            String idColumn = tables[i][0] + "_id", nameColumn = tables[i][1];
            // The insert answers with the collection URI followed by the media id 42.
            Uri item = resolver.insert(collections[i], values(idColumn, "42", nameColumn, "First"));
            resolver.insert(collections[i], values(idColumn, "43", nameColumn, "Other"));
            assertEquals(collections[i].buildUpon().appendPath("42").build(), item);
            assertEquals("First", name(item, nameColumn));

            // Updating the item URI changes one row. Row 43 keeps its name, which shows the update
            // reached only the matching id.
            assertEquals(1, resolver.update(item, values(idColumn, "42", nameColumn, "Second"), null, null));
            assertEquals("Second", name(item, nameColumn));
            assertEquals("Other", name(collections[i].buildUpon().appendPath("43").build(), nameColumn));

            // the media id is unique
            final int n = i;
            // A second row with media id 42 breaks a uniqueness constraint, and the insert throws.
            assertThrows(SQLiteConstraintException.class, () -> resolver.insert(collections[n], values(idColumn, "42", nameColumn, "Again")));
        }
    }
}
