/*
 * Serves movies, TV shows and persons stored in a local SQLite database through Android's
 * ContentProvider interface. Each operation maps the URI to a UriMatch through MovieUriMatcher.
 * The match's table and mimeType fields pick the table and the type. For single-row URIs, an id
 * condition is added using MovieContract's getIdFromUri. Query cursors are registered on their
 * URI, so the change notifications sent after delete and update tell observers to reload. The
 * helper and matcher are created in onCreate and must exist before any other call.
 */
package movie.downloader.moviedownloader.movie.ui.poster.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import database.MovieDbHelper;
import database.MovieUriMatcher;
import database.UriMatch;

public class MovieProvider extends ContentProvider{

    private MovieDbHelper dbHelper;
    private MovieUriMatcher matcher;

    @Override
    public boolean onCreate() {
        dbHelper = new MovieDbHelper(getContext());
        matcher = new MovieUriMatcher();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        final UriMatch match = matcher.match(uri);
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Every match sets the table, whether or not it carries an id; list URIs fall through the
        // switch with no extra condition.
        queryBuilder.setTables(match.table);
        switch (match) {
            case MOVIES_ID:
                // sqlEscapeString quotes the id as a SQL string literal, so quotes inside it
                // cannot end the literal; the builder ANDs this condition with the caller's
                // selection.
                queryBuilder.appendWhere("movie_id" + "=" + DatabaseUtils.sqlEscapeString(MovieContract.MoviesTable.getIdFromUri(uri)));
                break;
            case TVS_ID:
                queryBuilder.appendWhere("tv_id" + "=" + DatabaseUtils.sqlEscapeString(MovieContract.TvsTable.getIdFromUri(uri)));
                break;
            case PERSONS_ID:
                queryBuilder.appendWhere("person_id" + "=" + DatabaseUtils.sqlEscapeString(MovieContract.PersonsTable.getIdFromUri(uri)));
                break;
        }
        Cursor cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        if(getContext() != null){
            // Ties the cursor to this URI, so a later notifyChange on it, as sent by delete and
            // update, prompts loaders to requery.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // The matched UriMatch entry supplies the MIME type directly.
        return matcher.match(uri).mimeType;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        final UriMatch match = matcher.match(uri);
        // A match without a table skips the insert and goes on to the switch, which accepts only
        // the three list URIs.
        if(match.table != null) {
            try {
                // insertOrThrow raises SQLiteConstraintException on a constraint violation such as
                // a duplicate key, and the exception propagates to the caller.
                db.insertOrThrow(match.table, null, values);
            } catch(SQLiteConstraintException e) {

                throw e;

            }
        }
        switch (match) {
            case MOVIES:
                // The returned URI is rebuilt from the inserted values, not from the SQLite row
                // id: for example, movie_id "550" gives a URI ending in /movies/550.
                return MovieContract.MoviesTable.buildUri(values.getAsString("movie_id"));
            case TVS:
                return MovieContract.TvsTable.buildUri(values.getAsString("tv_id"));
            case PERSONS:
                return MovieContract.PersonsTable.buildUri(values.getAsString("person_id"));
            default:
                throw new UnsupportedOperationException("Unknown insert URI: " + uri);
        }
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        final UriMatch match = matcher.match(uri);
        // Only single-row URIs are accepted; deleting by a list URI throws
        // UnsupportedOperationException.
        switch (match) {
            case MOVIES_ID:
                String movieId = MovieContract.MoviesTable.getIdFromUri(uri);

                if (TextUtils.isEmpty(selection)) {
                    // With no caller selection the condition is just the escaped id, for example
                    // movie_id = '42'; otherwise it is ANDed after the caller's text.
                    selection = "movie_id = " + DatabaseUtils.sqlEscapeString(movieId);
                } else {
                    selection = selection + " " + "AND movie_id = " +
                    DatabaseUtils.sqlEscapeString(movieId);
                }
                break;
            case TVS_ID:
                String tvId =
                        MovieContract.TvsTable.getIdFromUri(uri);
                if (TextUtils.isEmpty(selection)) {
                    selection = "tv_id = " + DatabaseUtils.sqlEscapeString(tvId);
                } else {
                    selection = selection + " " + "AND tv_id = " +
                            DatabaseUtils.sqlEscapeString(tvId);
                }
                break;
            case PERSONS_ID:
                String pId =
                        MovieContract.PersonsTable.getIdFromUri(uri);
                if (TextUtils.isEmpty(selection)) {
                    // A caller selection combined here keeps its selectionArgs, and the id is
                    // appended as the last argument.
                    selection = "person_id=?";
                    selectionArgs = new String[]{pId};
                } else {
                    selection = selection + " " + "AND person_id=?";
                    // For selection "x=?" with args ["a"] and id 7, the result is "x=? AND
                    // person_id=?" with ["a", "7"].
                    selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{pId});
                }
                break;
            default:
                throw new UnsupportedOperationException("Unknown URI: " + uri);
        }


        // rows counts the deleted rows; a zero count still triggers the notification below.
        int rows = db.delete(match.table, selection, selectionArgs);

        notifyChange(uri);

        return rows;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        final UriMatch match = matcher.match(uri);
        switch (match) {
            case MOVIES_ID:
                String moviesId =
                        MovieContract.MoviesTable.getIdFromUri(uri);
                if (TextUtils.isEmpty(selection)) {
                    // Movie ids are bound here as a ? argument, while the TVS_ID case below
                    // inlines an escaped literal in the same way delete does.
                    selection = "movie_id=?";
                    selectionArgs = new String[]{moviesId};
                } else {
                    selection = selection + " " + "AND movie_id=?";
                    selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{moviesId});
                }
                break;
            case TVS_ID:
                String tvId =
                        MovieContract.TvsTable.getIdFromUri(uri);
                if (TextUtils.isEmpty(selection)) {
                    selection = "tv_id = " + DatabaseUtils.sqlEscapeString(tvId);
                } else {
                    selection = selection + " " + "AND tv_id = " +
                            DatabaseUtils.sqlEscapeString(tvId);
                }
                break;
            case PERSONS_ID:
                String pId =
                        MovieContract.PersonsTable.getIdFromUri(uri);
                if (TextUtils.isEmpty(selection)) {
                    selection = "person_id=?";
                    selectionArgs = new String[]{pId};
                } else {
                    selection = selection + " " + "AND person_id=?";
                    selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{pId});
                }
                break;
            default:
                throw new UnsupportedOperationException("Unknown URI: " + uri);
        }
        // Only the columns present in values are written, to every row that matches the combined
        // selection.
        int rows = db.update(match.table, values, selection, selectionArgs);

        notifyChange(uri);

        return rows;
    }


    /**
     * Does nothing when the provider has no Context; the null observer argument means no
     * registered observer of this URI is excluded.
     */
    private void notifyChange(Uri uri) {
        Context context = getContext();
        if(context != null) {
            context.getContentResolver()
                    .notifyChange(uri, null);
        }
    }
}
