/*
 * Maps Torrent rows and TorrentTagInfo link rows to and from SQLite through Room helper objects.
 * The constructor builds one adapter per write statement, plus a shared delete statement. Each
 * write method wraps a single adapter call in beginTransaction, setTransactionSuccessful and
 * endTransaction, so anything thrown midway leaves the write rolled back. Reads bind the hash into
 * a pooled RoomSQLiteQuery and map cursor columns by name into Torrent objects. They then either
 * return the result directly or hand a Callable to ReactiveQueries for Flowable and Single
 * results. In both directions the Uri column goes through Converters, and booleans are stored as 1
 * or 0.
 */
package app.dao;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import database.EmptyResultSetException;
import database.ReactiveQueries;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converter.Converters;

import entity.Torrent;
import entity.TorrentTagInfo;

/**
 * Concrete DAO over AbstractTorrentDao. replaceTags keeps the inherited logic and only adds a
 * transaction around it; every other method here runs its own SQL.
 */
public final class TorrentDaoImpl extends AbstractTorrentDao {
    /**
     * The database that every adapter and shared statement is built against. It is also the target
     * of assertNotSuspendingTransaction and of the transaction calls made by each write method.
     */
    private final RoomDatabase database;

    /**
     * Writes one full Torrent row of 11 columns. Only insert uses it.
     */
    private final EntityInsertionAdapter<Torrent> insertionAdapterOfTorrent;

    /**
     * Writes one tag link row. Both insertTag and insertTags use it, so a change to its SQL or
     * binder affects both.
     */
    private final EntityInsertionAdapter<TorrentTagInfo> insertionAdapterOfTorrentTagInfo;

    /**
     * Deletes a Torrent by id alone. The binder reads no other field of the passed object.
     */
    private final EntityDeletionOrUpdateAdapter<Torrent> deletionAdapterOfTorrent;

    /**
     * Deletes one link row matched on the pair tagId and torrentId.
     */
    private final EntityDeletionOrUpdateAdapter<TorrentTagInfo> deletionAdapterOfTorrentTagInfo;

    /**
     * Overwrites all 11 columns of the row whose id matches the object's id.
     */
    private final EntityDeletionOrUpdateAdapter<Torrent> updateAdapterOfTorrent;

    /**
     * Delete-by-torrentId statement for deleteTagsByHash. A SharedSQLiteStatement compiles its SQL
     * once and hands the same statement out between acquire and release.
     */
    private final SharedSQLiteStatement preparedStatementForDeleteTags;

    /**
     * Each helper is built once and pairs an SQL text (createQuery) with a binder (bind). Binder indices
     * start at 1 and must line up with the ? placeholders in that SQL.
     */
    public TorrentDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The column list order and the bind indices 1 to 11 must agree. For example, dateAdded is
        // the fourth column in the list, so the binder puts it at index 4.
        this.insertionAdapterOfTorrent = new EntityInsertionAdapter<Torrent>(database) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation makes SQLite abort this statement and
                // throw. The enclosing transaction then never reaches setTransactionSuccessful.
                return "INSERT OR ABORT INTO `Torrent` (`id`,`name`,`downloadPath`,`dateAdded`,`error`,`manuallyPaused`,`sequentialDownload`,`magnet`,`downloadingMetadata`,`visibility`,`firstLastPiecePriority`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                              final Torrent value) {
                // Nullable fields go through bindNull, so bindString is never handed null.
                // The same split is used for every String column below.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                // The null check is on the converted string, not on the Uri. If
                // Converters.uriToString returns null, the bindNull branch is taken as well.
                final String _tmp = Converters.uriToString(value.downloadPath);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                // dateAdded is a primitive long, so unlike the String columns it has no null
                // branch.
                statement.bindLong(4, value.dateAdded);
                if (value.error == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.error);
                }
                // Booleans are stored as 1 for true and 0 for false. The readers below turn any
                // nonzero value back into true.
                final int _tmp_1 = value.manuallyPaused ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final int _tmp_2 = value.sequentialDownload ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (value.getMagnet() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getMagnet());
                }
                final int _tmp_3 = value.downloadingMetadata ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                // visibility is bound as a plain integer, with no mapping applied.
                statement.bindLong(10, value.visibility);
                final int _tmp_4 = value.firstLastPiecePriority ? 1 : 0;
                statement.bindLong(11, _tmp_4);
            }
        };
        this.insertionAdapterOfTorrentTagInfo = new EntityInsertionAdapter<TorrentTagInfo>(database) {
            @Override
            public String createQuery() {
                // When insert is given a list, Room binds and executes this one compiled statement
                // once per element.
                return "INSERT OR ABORT INTO `TorrentTagInfo` (`tagId`,`torrentId`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                              final TorrentTagInfo value) {
                // tagId has no null branch and goes straight to bindLong. Only torrentId can take
                // the bindNull branch.
                statement.bindLong(1, value.tagId);
                if (value.torrentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.torrentId);
                }
            }
        };
        this.deletionAdapterOfTorrent = new EntityDeletionOrUpdateAdapter<Torrent>(database) {
            @Override
            public String createQuery() {
                // A null id binds NULL, and id = NULL is never true in SQL, so such a call deletes
                // no row.
                return "DELETE FROM `Torrent` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                              final Torrent value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
            }
        };
        this.deletionAdapterOfTorrentTagInfo = new EntityDeletionOrUpdateAdapter<TorrentTagInfo>(database) {
            @Override
            public String createQuery() {
                // Both keys must match. A null torrentId binds NULL, so no row matches and nothing
                // is deleted.
                return "DELETE FROM `TorrentTagInfo` WHERE `tagId` = ? AND `torrentId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                              final TorrentTagInfo value) {
                statement.bindLong(1, value.tagId);
                if (value.torrentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.torrentId);
                }
            }
        };
        this.updateAdapterOfTorrent = new EntityDeletionOrUpdateAdapter<Torrent>(database) {
            @Override
            public String createQuery() {
                // The twelfth placeholder repeats id for the WHERE clause, so SET id writes back
                // the value it matched on. If no row has that id, zero rows change and no error is
                // raised.
                return "UPDATE OR ABORT `Torrent` SET `id` = ?,`name` = ?,`downloadPath` = ?,`dateAdded` = ?,`error` = ?,`manuallyPaused` = ?,`sequentialDownload` = ?,`magnet` = ?,`downloadingMetadata` = ?,`visibility` = ?,`firstLastPiecePriority` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                              final Torrent value) {
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.id);
                }
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                // This uses the same conversion and null split as the insert binder, because
                // indices 1 to 11 hold the same columns in the same order.
                final String _tmp = Converters.uriToString(value.downloadPath);
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                statement.bindLong(4, value.dateAdded);
                if (value.error == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.error);
                }
                final int _tmp_1 = value.manuallyPaused ? 1 : 0;
                statement.bindLong(6, _tmp_1);
                final int _tmp_2 = value.sequentialDownload ? 1 : 0;
                statement.bindLong(7, _tmp_2);
                if (value.getMagnet() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getMagnet());
                }
                final int _tmp_3 = value.downloadingMetadata ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                statement.bindLong(10, value.visibility);
                final int _tmp_4 = value.firstLastPiecePriority ? 1 : 0;
                statement.bindLong(11, _tmp_4);
                // Index 12 is the WHERE id. It is bound from the same field as index 1.
                if (value.id == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.id);
                }
            }
        };
        this.preparedStatementForDeleteTags = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single parameter is the torrent id. Every link row carrying that id is
                // removed in one statement.
                final String _query = "DELETE FROM TorrentTagInfo WHERE torrentId = ?";
                return _query;
            }
        };
    }

    /**
     * No converter classes are reported here. The Uri conversions in this class call Converters
     * statically instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flowable<Torrent> observeByHash(final String hash) {
        // The statement is bound once, outside the callable, so every run of call() queries with
        // the same hash.
        final String _sql = "SELECT * FROM Torrent WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (hash == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, hash);
        }
        // The callable is passed along with the table name array and false. call() closes its
        // cursor on each run but never releases the statement, which is why the release happens in
        // finalize.
        return ReactiveQueries.createObservable(this.database, false, new String[]{"Torrent"}, new Callable<Torrent>() {
            @Override
            public Torrent call() throws Exception {
                // The false and null arguments mean the cursor is not copied and no cancellation
                // signal is attached.
                final Cursor _cursor = DBUtil.query(TorrentDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name before any row is read, so they hold
                    // whatever order SELECT * returns. If a column is missing, this throws here
                    // before any mapping starts.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                    final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
                    final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
                    final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialDownload");
                    final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
                    final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
                    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                    final int _cursorIndexOfFirstLastPiecePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastPiecePriority");
                    final Torrent _result;
                    // Only the first row is mapped. If nothing matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Uri _tmpDownloadPath;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
                        }
                        // stringToUri receives the raw string, including null when the column is
                        // NULL.
                        _tmpDownloadPath = Converters.stringToUri(_tmp);
                        final long _tmpDateAdded;
                        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        final boolean _tmpManuallyPaused;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
                        // Any nonzero integer reads as true. For example, 1 or 2 give true and 0
                        // gives false.
                        _tmpManuallyPaused = _tmp_1 != 0;
                        final boolean _tmpSequentialDownload;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSequentialDownload);
                        _tmpSequentialDownload = _tmp_2 != 0;
                        final String _tmpMagnet;
                        if (_cursor.isNull(_cursorIndexOfMagnet)) {
                            _tmpMagnet = null;
                        } else {
                            _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
                        }
                        final boolean _tmpFirstLastPiecePriority;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFirstLastPiecePriority);
                        _tmpFirstLastPiecePriority = _tmp_3 != 0;
                        // Eight values go through the constructor, in the order id, magnet,
                        // downloadPath, name, manuallyPaused, dateAdded, sequentialDownload,
                        // firstLastPiecePriority. This order differs from the table's column
                        // order, and swapping two String or two boolean arguments would still
                        // compile.
                        _result = new Torrent(_tmpId, _tmpMagnet, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded, _tmpSequentialDownload, _tmpFirstLastPiecePriority);
                        // error, downloadingMetadata and visibility are not constructor arguments,
                        // so they are assigned to the fields after construction.
                        if (_cursor.isNull(_cursorIndexOfError)) {
                            _result.error = null;
                        } else {
                            _result.error = _cursor.getString(_cursorIndexOfError);
                        }
                        final boolean _tmpDownloadingMetadata;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                        _tmpDownloadingMetadata = _tmp_4 != 0;
                        _result.downloadingMetadata = _tmpDownloadingMetadata;
                        _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                    } else {
                        // A hash with no matching row makes call() return null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, even if mapping throws. The bound
                    // statement stays acquired for later runs.
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteTagsByHash(final String hash) {
        // The statement is taken from preparedStatementForDeleteTags and bound before beginTransaction. It is
        // handed back with release in the finally block, after endTransaction, so it is returned even when
        // executeUpdateDelete throws.
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStatementForDeleteTags.acquire();
        // A null hash binds NULL. Because torrentId = NULL matches no row, nothing is deleted.
        if (hash == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, hash);
        }
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so zero matches is not treated as an error.
            _stmt.executeUpdateDelete();
            // setTransactionSuccessful is reached only when executeUpdateDelete returns normally. endTransaction runs in every case.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.preparedStatementForDeleteTags.release(_stmt);
        }
    }

    @Override
    public void replaceTags(final String torrentHash,
                            final List<TorrentTagInfo> tags) {
        // super.replaceTags runs between beginTransaction and endTransaction, following the same pattern as the other
        // writes. If it throws, setTransactionSuccessful is skipped and endTransaction still runs.
        this.database.beginTransaction();
        try {
            // Both arguments are passed unchanged to the inherited implementation. Whatever it
            // writes commits or rolls back together.
            super.replaceTags(torrentHash, tags);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final Torrent torrent) {
        // This fails fast if a suspending, coroutine-based transaction is open, before anything is
        // begun or bound. The other write methods make the same check first.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds id and runs the DELETE. The row count it returns is ignored, so
            // deleting a torrent that is not stored completes silently.
            this.deletionAdapterOfTorrent.handle(torrent);
            this.database.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was skipped by a throw, ending the transaction here
            // rolls the delete back.
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final Torrent torrent) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, and that number is dropped here. An
            // update for an id not in the table therefore does nothing and reports no error.
            this.updateAdapterOfTorrent.handle(torrent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Torrent> getAll() {
        final String _sql = "SELECT * FROM Torrent";
        // The second argument is 0 because this SQL has no placeholders to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // The query runs and is fully read on the calling thread before the method returns.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
            final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialDownload");
            final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
            final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfFirstLastPiecePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastPiecePriority");
            // The list capacity comes from getCount. An empty table gives an empty list, never
            // null.
            final List<Torrent> _result = new ArrayList<Torrent>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (_cursor.moveToNext()) {
                final Torrent _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Uri _tmpDownloadPath;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
                }
                _tmpDownloadPath = Converters.stringToUri(_tmp);
                final long _tmpDateAdded;
                _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                final boolean _tmpManuallyPaused;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
                _tmpManuallyPaused = _tmp_1 != 0;
                final boolean _tmpSequentialDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSequentialDownload);
                _tmpSequentialDownload = _tmp_2 != 0;
                final String _tmpMagnet;
                if (_cursor.isNull(_cursorIndexOfMagnet)) {
                    _tmpMagnet = null;
                } else {
                    _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
                }
                final boolean _tmpFirstLastPiecePriority;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFirstLastPiecePriority);
                _tmpFirstLastPiecePriority = _tmp_3 != 0;
                _item = new Torrent(_tmpId, _tmpMagnet, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded, _tmpSequentialDownload, _tmpFirstLastPiecePriority);
                if (_cursor.isNull(_cursorIndexOfError)) {
                    _item.error = null;
                } else {
                    _item.error = _cursor.getString(_cursorIndexOfError);
                }
                final boolean _tmpDownloadingMetadata;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                _tmpDownloadingMetadata = _tmp_4 != 0;
                _item.downloadingMetadata = _tmpDownloadingMetadata;
                _item.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the pooled query is released. Both calls sit in finally,
            // so they run even if mapping a row throws.
            _statement.release();
        }
    }

    /**
     * Inserts the whole list through one insert call inside a single beginTransaction and endTransaction pair. A throw
     * on any element skips setTransactionSuccessful.
     */
    @Override
    public void insertTags(final List<TorrentTagInfo> tags) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Room runs the INSERT once per element on one statement. For a list of three where
            // the third conflicts, OR ABORT throws on it, and endTransaction rolls back the first
            // two as well. An empty list inserts nothing and commits an empty transaction.
            this.insertionAdapterOfTorrentTagInfo.insert(tags);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Torrent findByHash(final String hash) {
        // This is the same SQL and column mapping as observeByHash, but it runs directly on the
        // calling thread and returns the Torrent itself.
        final String _sql = "SELECT * FROM Torrent WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (hash == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, hash);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
            final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
            final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialDownload");
            final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
            final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
            final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
            final int _cursorIndexOfFirstLastPiecePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastPiecePriority");
            final Torrent _result;
            // With no matching row the method returns null. A null hash always gives null, because
            // id = NULL is never true.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Uri _tmpDownloadPath;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
                }
                _tmpDownloadPath = Converters.stringToUri(_tmp);
                final long _tmpDateAdded;
                _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                final boolean _tmpManuallyPaused;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
                _tmpManuallyPaused = _tmp_1 != 0;
                final boolean _tmpSequentialDownload;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfSequentialDownload);
                _tmpSequentialDownload = _tmp_2 != 0;
                final String _tmpMagnet;
                if (_cursor.isNull(_cursorIndexOfMagnet)) {
                    _tmpMagnet = null;
                } else {
                    _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
                }
                final boolean _tmpFirstLastPiecePriority;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfFirstLastPiecePriority);
                _tmpFirstLastPiecePriority = _tmp_3 != 0;
                _result = new Torrent(_tmpId, _tmpMagnet, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded, _tmpSequentialDownload, _tmpFirstLastPiecePriority);
                if (_cursor.isNull(_cursorIndexOfError)) {
                    _result.error = null;
                } else {
                    _result.error = _cursor.getString(_cursorIndexOfError);
                }
                final boolean _tmpDownloadingMetadata;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                _tmpDownloadingMetadata = _tmp_4 != 0;
                _result.downloadingMetadata = _tmpDownloadingMetadata;
                _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // After release, acquire may hand this pooled query to another caller, so it must not
            // be used again.
            _statement.release();
        }
    }

    /**
     * Inserts a single link through insert, wrapped the same way as insertTags.
     */
    @Override
    public void insertTag(final TorrentTagInfo tag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // This is a single-element insert. A conflict throws out of insert and skips
            // setTransactionSuccessful.
            this.insertionAdapterOfTorrentTagInfo.insert(tag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final Torrent torrent) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert binds all 11 columns and executes once. The row id that Room's insert
            // produces is not returned to the caller.
            this.insertionAdapterOfTorrent.insert(torrent);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Same query and mapping as findByHash, evaluated through createTask. An empty result is turned into
     * an exception instead of null.
     */
    @Override
    public Single<Torrent> observeOnceByHash(final String hash) {
        final String _sql = "SELECT * FROM Torrent WHERE id = ?";
        // The statement is bound once, outside the callable, as in observeByHash.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (hash == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, hash);
        }
        // Unlike createObservable, createTask is given only the callable, with no table names or
        // flag.
        return ReactiveQueries.createTask(new Callable<Torrent>() {
            @Override
            public Torrent call() throws Exception {
                final Cursor _cursor = DBUtil.query(TorrentDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDownloadPath = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
                    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                    final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
                    final int _cursorIndexOfManuallyPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "manuallyPaused");
                    final int _cursorIndexOfSequentialDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "sequentialDownload");
                    final int _cursorIndexOfMagnet = CursorUtil.getColumnIndexOrThrow(_cursor, "magnet");
                    final int _cursorIndexOfDownloadingMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadingMetadata");
                    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
                    final int _cursorIndexOfFirstLastPiecePriority = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLastPiecePriority");
                    final Torrent _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Uri _tmpDownloadPath;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfDownloadPath)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfDownloadPath);
                        }
                        _tmpDownloadPath = Converters.stringToUri(_tmp);
                        final long _tmpDateAdded;
                        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                        final boolean _tmpManuallyPaused;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfManuallyPaused);
                        _tmpManuallyPaused = _tmp_1 != 0;
                        final boolean _tmpSequentialDownload;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSequentialDownload);
                        _tmpSequentialDownload = _tmp_2 != 0;
                        final String _tmpMagnet;
                        if (_cursor.isNull(_cursorIndexOfMagnet)) {
                            _tmpMagnet = null;
                        } else {
                            _tmpMagnet = _cursor.getString(_cursorIndexOfMagnet);
                        }
                        final boolean _tmpFirstLastPiecePriority;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfFirstLastPiecePriority);
                        _tmpFirstLastPiecePriority = _tmp_3 != 0;
                        _result = new Torrent(_tmpId, _tmpMagnet, _tmpDownloadPath, _tmpName, _tmpManuallyPaused, _tmpDateAdded, _tmpSequentialDownload, _tmpFirstLastPiecePriority);
                        if (_cursor.isNull(_cursorIndexOfError)) {
                            _result.error = null;
                        } else {
                            _result.error = _cursor.getString(_cursorIndexOfError);
                        }
                        final boolean _tmpDownloadingMetadata;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfDownloadingMetadata);
                        _tmpDownloadingMetadata = _tmp_4 != 0;
                        _result.downloadingMetadata = _tmpDownloadingMetadata;
                        _result.visibility = _cursor.getInt(_cursorIndexOfVisibility);
                    } else {
                        _result = null;
                    }
                    // No row turns into EmptyResultSetException, whose message carries the SQL
                    // with its placeholder, not the hash. For example: "Query returned empty
                    // result set: SELECT * FROM Torrent WHERE id = ?".
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The throw above is inside the try block, so the cursor is still closed when
                    // no row is found.
                    _cursor.close();
                }
            }

            // The query is released only once the callable itself is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Removes one link matched on both tagId and torrentId, wrapped in the same beginTransaction, setTransactionSuccessful and
     * endTransaction order.
     */
    @Override
    public void delete(final TorrentTagInfo tag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A null torrentId binds NULL and matches nothing. If several link rows share the same
            // pair, this one statement removes them all.
            this.deletionAdapterOfTorrentTagInfo.handle(tag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
