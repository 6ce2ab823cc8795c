/*
 * Each URI kind carries its path pattern, table and MIME type, and MovieUriMatcher uses the
 * ordinal as the match code. Item URIs get MovieContract's item type and list URIs get its dir
 * type; NONE has no table and a null MIME type.
 */
package database;

import movie.downloader.moviedownloader.movie.ui.poster.provider.MovieContract;

/**
 * What MovieProvider's URI matcher finds: the table and MIME type of a URI. NONE (no table) is an
 * unknown URI.
 */
public enum UriMatch {
    MOVIES("movies", "movies", false),
    MOVIES_ID("movies/*", "movies", true),
    TVS("tvs", "tvs", false),
    TVS_ID("tvs/*", "tvs", true),
    PERSONS("persons", "persons", false),
    PERSONS_ID("persons/*", "persons", true),
    NONE(null, null, false);

    public final String path;
    public final String table;
    public final String mimeType;

    UriMatch(String path, String table, boolean item) {
        this.path = path;
        this.table = table;
        this.mimeType = table == null ? null
                : item ? MovieContract.getItemType(table) : MovieContract.getDirType(table);
    }
}
