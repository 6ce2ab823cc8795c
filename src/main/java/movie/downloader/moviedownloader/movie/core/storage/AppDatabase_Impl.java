/*
 * Wires a RoomOpenHelper whose delegate creates the schema-version-1 tables for a new database. On
 * every open it turns on foreign-key enforcement and starts change tracking over the same table
 * list. DAO getters build their implementation on first use and reuse it afterwards, and
 * clearAllTables empties every table in one transaction. CREATE_TABLES, TABLES and IDENTITY_HASH
 * describe one schema and must change together.
 */
package movie.downloader.moviedownloader.movie.core.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dao.AbstractTorrentDao;
import app.dao.FastResumeDao;
import app.dao.FastResumeDaoImpl;
import app.dao.FeedDaoImpl;
import app.dao.TagDao;
import app.dao.TagDaoImpl;
import app.dao.TorrentDao;
import app.dao.TorrentDaoImpl;

/** The database class Room finds by name for AppDatabase: tables, tracker and DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Run in array order with IF NOT EXISTS; referenced tables come before the tables whose
     * foreign keys point at them. The separate torrentId and feedId indexes serve lookups by those
     * columns, which the composite key of TorrentTagInfo cannot serve on torrentId alone.
     */
    static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `Torrent` (`id` TEXT NOT NULL, `name` TEXT, `downloadPath` TEXT, `dateAdded` INTEGER NOT NULL, `error` TEXT, `manuallyPaused` INTEGER NOT NULL, `sequentialDownload` INTEGER NOT NULL, `magnet` TEXT, `downloadingMetadata` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `firstLastPiecePriority` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `TagInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `color` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `TorrentTagInfo` (`tagId` INTEGER NOT NULL, `torrentId` TEXT NOT NULL, PRIMARY KEY(`tagId`, `torrentId`), FOREIGN KEY(`tagId`) REFERENCES `TagInfo`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`torrentId`) REFERENCES `Torrent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_TorrentTagInfo_torrentId` ON `TorrentTagInfo` (`torrentId`)",
            "CREATE TABLE IF NOT EXISTS `FastResume` (`torrentId` TEXT NOT NULL, `data` BLOB, PRIMARY KEY(`torrentId`), FOREIGN KEY(`torrentId`) REFERENCES `Torrent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE TABLE IF NOT EXISTS `FeedChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `name` TEXT, `lastUpdate` INTEGER NOT NULL, `autoDownload` INTEGER NOT NULL, `filter` TEXT, `isRegexFilter` INTEGER NOT NULL, `fetchError` TEXT)",
            "CREATE TABLE IF NOT EXISTS `FeedItem` (`id` TEXT NOT NULL, `title` TEXT, `feedId` INTEGER NOT NULL, `downloadUrl` TEXT, `articleUrl` TEXT, `pubDate` INTEGER NOT NULL, `fetchDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feedId`) REFERENCES `FeedChannel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
            "CREATE INDEX IF NOT EXISTS `index_FeedItem_feedId` ON `FeedItem` (`feedId`)",
    };
    /**
     * Parents come before children: dropAllTables walks this list backwards so children are
     * dropped first, and the invalidation tracker watches exactly these names.
     */
    private static final String[] TABLES = {"Torrent", "TagInfo", "TorrentTagInfo", "FastResume", "FeedChannel", "FeedItem"};
    /**
     * Passed as both the identity hash and the legacy hash; RoomOpenHelper compares it with the
     * hash recorded in an existing database on open, so it must change whenever the schema does.
     */
    private static final String IDENTITY_HASH = "c0e5d1b2a3f4e5d6c7b8a9f0e1d2c3b4";

    /**
     * Volatile for double-checked locking: a thread that sees a non-null reference also sees a
     * fully built object.
     */
    private volatile TorrentDao feedDao;
    private volatile AbstractTorrentDao torrentDao;
    private volatile FastResumeDao fastResumeDao;
    private volatile TagDao tagDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // 1 is the schema version; DatabaseMigrations supplies no migrations, so no older version
        // can be opened.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                for (int i = TABLES.length - 1; i >= 0; i--) {
                    db.execSQL("DROP TABLE IF EXISTS `" + TABLES[i] + "`");
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite starts each connection with foreign keys off; without this, deleting a
                // Torrent would leave its TorrentTagInfo and FastResume rows, and deleting a
                // FeedChannel would leave its FeedItem rows.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (Callback c : mCallbacks) {
                        c.onOpen(db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; only the names in TABLES are tracked.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since every table is rewritten.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign-key checks wait until commit, so deleting parents before children inside
            // this transaction cannot fail partway.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full checkpoint writes the write-ahead log back into the main database file, so
            // deleted rows do not linger in the log; the returned cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(TorrentDao.class, Collections.emptyList());
        map.put(AbstractTorrentDao.class, Collections.emptyList());
        map.put(FastResumeDao.class, Collections.emptyList());
        map.put(TagDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public TorrentDao getHistoryDao() {
        // The unlocked check keeps later calls cheap, and the second check inside the lock ensures
        // racing threads build only one instance; the other three getters follow the same pattern.
        if (feedDao == null) {
            synchronized (this) {
                if (feedDao == null) {
                    feedDao = new FeedDaoImpl(this);
                }
            }
        }
        return feedDao;
    }

    @Override
    public AbstractTorrentDao getNoteDao() {
        if (torrentDao == null) {
            synchronized (this) {
                if (torrentDao == null) {
                    torrentDao = new TorrentDaoImpl(this);
                }
            }
        }
        return torrentDao;
    }

    @Override
    public FastResumeDao getDownloadDao() {
        if (fastResumeDao == null) {
            synchronized (this) {
                if (fastResumeDao == null) {
                    fastResumeDao = new FastResumeDaoImpl(this);
                }
            }
        }
        return fastResumeDao;
    }

    @Override
    public TagDao getCacheDao() {
        if (tagDao == null) {
            synchronized (this) {
                if (tagDao == null) {
                    tagDao = new TagDaoImpl(this);
                }
            }
        }
        return tagDao;
    }
}
