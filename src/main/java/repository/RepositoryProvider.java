/*
 * Builds a fresh EditorStore on every call, over the cache DAO of the AppDatabase instance for the
 * application.
 */
package repository;

import android.app.Application;

import data.EditorStore;
import movie.downloader.moviedownloader.movie.core.storage.AppDatabase;

public class RepositoryProvider {
    public static EditorStore getStore(Application application) {
        return new EditorStore(AppDatabase.getInstance(application).getCacheDao());
    }
}
