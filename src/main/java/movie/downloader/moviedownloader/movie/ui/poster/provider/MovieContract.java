/*
 * Defines the content URIs and MIME type strings shared by the movie content provider and its
 * callers. Each of the three nested tables extends the root content URI with one path segment, and
 * builds or parses single-row URIs of the form root/path/id.
 */
package movie.downloader.moviedownloader.movie.ui.poster.provider;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class MovieContract {
    private static final String AUTHORITY = "movie.downloader.moviedownloader.movie.ui.poster";
    public static final Uri CONTENT_URI = Uri.parse("content://" +
            AUTHORITY);

    /**
     * For type "movie" this returns "vnd.android.cursor.item/vnd.movies.movie"; a null type yields
     * null.
     */
    public static String getItemType(String type) {
        if(type != null) {
            return ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.movies." + type;
        }
        return null;
    }

    /**
     * Works like getItemType but uses the directory prefix, for results that hold many rows.
     */
    public static String getDirType(String type) {
        if(type != null) {
            return ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.movies." + type;
        }
        return null;
    }

    public static class MoviesTable implements BaseColumns {
        public static final String PATH_MOVIES =
                "movies";

        public static final Uri CONTENT_URI =
                MovieContract.CONTENT_URI.buildUpon()
                        .appendPath(PATH_MOVIES)
                        .build();

        /**
         * buildUri("42") appends one segment, giving a URI ending in /movies/42.
         */
        public static Uri buildUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        /**
         * Segment 0 is the table path and segment 1 the id, so for a URI ending in /movies/42 this
         * returns "42"; a URI without an id segment throws IndexOutOfBoundsException.
         */
        public static String getIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

    public static class TvsTable implements BaseColumns {
        public static final String PATH_TVS =
                "tvs";

        public static final Uri CONTENT_URI =
                MovieContract.CONTENT_URI.buildUpon()
                        .appendPath(PATH_TVS)
                        .build();

        public static Uri buildUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getIdFromUri(Uri uri) {
            // Follows the same rule as MoviesTable: the second path segment is the id.
            return uri.getPathSegments().get(1);
        }
    }

    public static class PersonsTable implements BaseColumns {
        public static final String PATH_PERSONS =
                "persons";

        public static final Uri CONTENT_URI =
                MovieContract.CONTENT_URI.buildUpon()
                        .appendPath(PATH_PERSONS)
                        .build();

        public static Uri buildUri(String id) {
            return CONTENT_URI.buildUpon()
                    .appendPath(id)
                    .build();
        }

        public static String getIdFromUri(Uri uri) {
            return uri.getPathSegments().get(1);
        }
    }

}
