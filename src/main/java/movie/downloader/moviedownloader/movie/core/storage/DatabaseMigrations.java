/*
 * Supplies AppDatabase's migrations. The array is empty, so Room has no path from any older schema
 * version.
 */
package movie.downloader.moviedownloader.movie.core.storage;

import android.content.Context;

import androidx.room.migration.Migration;

/** Schema history of AppDatabase: version 1 is the first, so nothing to migrate yet. */
public final class DatabaseMigrations {
    private DatabaseMigrations() {
    }

    public static Migration[] getMigrations(Context context) {
        // The context is not read, and each call returns a new empty array.
        return new Migration[0];
    }
}
