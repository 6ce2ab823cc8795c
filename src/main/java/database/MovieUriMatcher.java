/*
 * Builds one UriMatcher from UriMatch, using each constant's ordinal as its code, so match turns a
 * code back into the constant with values()[code]. NONE has no path and is never registered; it is
 * returned only for NO_MATCH.
 */
package database;

import android.content.UriMatcher;
import android.net.Uri;

/**
 * Maps the provider's URIs to a UriMatch; unknown URIs give UriMatch.NONE.
 */
public class MovieUriMatcher {

    private static final String AUTHORITY = "movie.downloader.moviedownloader.movie.ui.poster";

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    public MovieUriMatcher() {
        for (UriMatch match : UriMatch.values()) {
            if (match.path != null) {
                // In a path, * matches one segment of any text, so movies/550 gives MOVIES_ID.
                matcher.addURI(AUTHORITY, match.path, match.ordinal());
            }
        }
    }

    public UriMatch match(Uri uri) {
        int code = matcher.match(uri);
        return code == UriMatcher.NO_MATCH ? UriMatch.NONE : UriMatch.values()[code];
    }
}
