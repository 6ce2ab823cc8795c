/*
 * Room database stored in moviedl.db, with migrations supplied by DatabaseMigrations and four DAO
 * accessors that Room implements. A single instance is created lazily through double-checked
 * locking on the class.
 */
package movie.downloader.moviedownloader.movie.core.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import app.dao.AbstractTorrentDao;
import app.dao.FastResumeDao;
import app.dao.TagDao;
import app.dao.TorrentDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract TorrentDao getHistoryDao();

    public abstract AbstractTorrentDao getNoteDao();

    public abstract FastResumeDao getDownloadDao();

    public abstract TagDao getCacheDao();

    private static AppDatabase buildDatabase(Context context) {
        return Room
                .databaseBuilder(context, AppDatabase.class, "moviedl.db")
                .addMigrations(DatabaseMigrations.getMigrations(context))
                .build();
    }

    /**
     * The volatile field plus the second null check inside the lock mean only one thread builds
     * the database; the context passed on that first call is the one used.
     */
    public static AppDatabase getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }
        return instance;
    }
}
