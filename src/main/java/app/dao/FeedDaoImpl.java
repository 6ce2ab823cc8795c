/*
 * Stores and reads feed channels (table FeedChannel) and their items (table FeedItem) in SQLite
 * through Room's helper classes, implementing TorrentDao. The constructor builds the insertion,
 * update and deletion adapters and three shared single-row statements on one RoomDatabase, and the
 * methods reuse them. Every write runs between beginTransaction and endTransaction and commits
 * only once setTransactionSuccessful is reached, so a thrown exception rolls it back. The blocking
 * reads map cursor rows to entities and close the cursor and release the pooled query in finally.
 * The Single and Flowable variants put the same mapping in a Callable handed to ReactiveQueries.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import database.ReactiveQueries;
import database.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import entity.FeedChannel;
import entity.FeedEntryBase;

/**
 * Keeps no mutable state of its own: every field is final and set once in the constructor, so the
 * adapters and shared statements live as long as this object and are reused by every call.
 */
public final class FeedDaoImpl implements TorrentDao {
  /**
   * Database that every adapter, shared statement and query below runs against; the methods open
   * and close transactions on it directly.
   */
  private final RoomDatabase db;

  /**
   * Writes whole channel rows with INSERT OR REPLACE; insert, insertAll and insertAllIds share it.
   */
  private final EntityInsertionAdapter<FeedChannel> channelInsertionAdapter;

  /**
   * Writes feed items with INSERT OR IGNORE; only insertFiles uses it.
   */
  private final EntityInsertionAdapter<FeedEntryBase> itemInsertionAdapter;

  /**
   * Deletes a channel row matched by id alone; no other field of the passed object is bound.
   */
  private final EntityDeletionOrUpdateAdapter<FeedChannel> channelDeletionAdapter;

  /**
   * Rewrites every column of the channel row whose id matches the passed object; only update uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<FeedChannel> channelUpdateAdapter;

  /**
   * Shared DELETE of items whose fetchDate lies below a bound cutoff; deleteById binds the cutoff.
   */
  private final SharedSQLiteStatement deleteOldItemsStatement;

  /**
   * Shared statement that sets read to 1 for one item id; deleteByHash binds the id.
   */
  private final SharedSQLiteStatement markItemReadStatement;

  /**
   * Shared statement that sets read to 0 for one item id; deleteByName binds the id.
   */
  private final SharedSQLiteStatement markItemUnreadStatement;

  /**
   * Only wraps the database in the adapter and statement objects; each createQuery override
   * supplies the SQL text that the object compiles and binds later.
   */
  public FeedDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.channelInsertionAdapter = new EntityInsertionAdapter<FeedChannel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a channel whose id was never set is written
        // with a NULL id, while any other id is stored as given. OR REPLACE means that a row
        // clashing on a unique value is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `FeedChannel` (`id`,`url`,`name`,`lastUpdate`,`autoDownload`,`filter`,`isRegexFilter`,`fetchError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedChannel value) {
        // Bind positions follow the column list in createQuery: 1 id, 2 url, 3 name, 4 lastUpdate,
        // 5 autoDownload, 6 filter, 7 isRegexFilter, 8 fetchError. Adding a column means changing
        // both places together.
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.lastUpdate);
        // Booleans are stored as integers, with true bound as 1 and false as 0. The readers turn
        // any non-zero value back into true.
        final int _tmp = value.autoDownload ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.filter == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.filter);
        }
        final int _tmp_1 = value.isRegexFilter ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.fetchError == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fetchError);
        }
      }
    };
    this.itemInsertionAdapter = new EntityInsertionAdapter<FeedEntryBase>(__db) {
      @Override
      public String createQuery() {
        // Item ids are strings bound as given, with no nullif. OR IGNORE skips an item that
        // clashes with a stored row instead of failing, so the stored row, read flag included, is
        // left as it was.
        return "INSERT OR IGNORE INTO `FeedItem` (`id`,`title`,`feedId`,`downloadUrl`,`articleUrl`,`pubDate`,`fetchDate`,`read`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedEntryBase value) {
        // A null string field is bound as SQL NULL rather than as an empty string; every String
        // column here follows the same pattern.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // feedId, pubDate and fetchDate are Java primitives, so they are always bound as numbers
        // and never as NULL.
        stmt.bindLong(3, value.feedId);
        if (value.downloadUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.downloadUrl);
        }
        if (value.articleUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.articleUrl);
        }
        stmt.bindLong(6, value.pubDate);
        stmt.bindLong(7, value.fetchDate);
        final int _tmp = value.read ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.channelDeletionAdapter = new EntityDeletionOrUpdateAdapter<FeedChannel>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; a channel whose id is not stored deletes nothing and
        // raises no error.
        return "DELETE FROM `FeedChannel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedChannel value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.channelUpdateAdapter = new EntityDeletionOrUpdateAdapter<FeedChannel>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight SET values in insertion order, then the WHERE id. OR ABORT
        // makes a constraint clash fail this statement instead of replacing a row.
        return "UPDATE OR ABORT `FeedChannel` SET `id` = ?,`url` = ?,`name` = ?,`lastUpdate` = ?,`autoDownload` = ?,`filter` = ?,`isRegexFilter` = ?,`fetchError` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedChannel value) {
        stmt.bindLong(1, value.id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.lastUpdate);
        final int _tmp = value.autoDownload ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.filter == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.filter);
        }
        final int _tmp_1 = value.isRegexFilter ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.fetchError == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fetchError);
        }
        // Position 9 is the WHERE key and position 1 rewrites id, both from value.id, so the row
        // keeps its key.
        stmt.bindLong(9, value.id);
      }
    };
    this.deleteOldItemsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is a cutoff, and the comparison is strict. With a cutoff of 1000, an
        // item fetched at 999 is deleted and one fetched at 1000 stays.
        final String _query = "DELETE FROM FeedItem WHERE fetchDate < ?";
        return _query;
      }
    };
    this.markItemReadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches one item by its id; an id with no row updates zero rows without error.
        final String _query = "UPDATE FeedItem SET read = 1 WHERE id = ?";
        return _query;
      }
    };
    this.markItemUnreadStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as markItemReadStatement, but the flag is cleared to 0.
        final String _query = "UPDATE FeedItem SET read = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  // No type converters are needed by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FeedEntryBase> findFilesByHashes(String... hashes) {
    // The IN list is built on each call because its length follows the input. For three ids the
    // SQL becomes SELECT * FROM FeedItem WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FeedItem WHERE id IN (");
    final int _inputSize = hashes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, since acquire sizes the bind slots
    // of the pooled query from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions start at 1 and follow the array order. A null element binds NULL, which
    // equals nothing in SQL, so it matches no row.
    for (String _item : hashes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room's check that this blocking query is not being run while a suspending transaction is
    // active.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws here
      // instead of letting the loop read the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // The list is presized to the row count. Rows come back in SQLite's order, not in the order
      // of the input ids, and ids with no row are left out.
      final List<FeedEntryBase> _result = new ArrayList<FeedEntryBase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedEntryBase _item_1;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpFeedId;
        _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        final String _tmpArticleUrl;
        if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
          _tmpArticleUrl = null;
        } else {
          _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
        }
        final long _tmpPubDate;
        _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
        // The constructor takes id, feedId, downloadUrl, articleUrl, title, pubDate in that order,
        // which differs from the column order. fetchDate and read are not constructor arguments
        // and are assigned afterwards.
        _item_1 = new FeedEntryBase(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
        final long _tmpFetchDate;
        _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
        _item_1.fetchDate = _tmpFetchDate;
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any non-zero stored value reads as true: 1 or 2 both give read = true, and only 0 gives
        // false.
        _tmpRead = _tmp != 0;
        _item_1.read = _tmpRead;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws; the query must
      // not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int update(final FeedChannel file) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no stored row has this
      // channel's id; the method returns that count unchanged.
      _total += channelUpdateAdapter.handle(file);
      // Reached only if the update did not throw, so endTransaction in finally commits here and
      // rolls back on any exception.
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long insert(final FeedChannel file) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, which tells the caller the stored
      // key when the channel was passed with id 0.
      final long _result = channelInsertionAdapter.insertAndReturnId(file);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  // Marks the feed item with the given id as read.
  @Override
  public void deleteByHash(String articleUrl) {
    // The shared statement is acquired and bound before the transaction opens. A null argument
    // binds NULL, which matches no item, so nothing changes.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = markItemReadStatement.acquire();
    if (articleUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, articleUrl);
    }
    // The update runs inside its own transaction, so a failure leaves the read flags untouched.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after endTransaction so the shared statement is handed back whether the update
      // succeeded or threw.
      markItemReadStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<FeedChannel>> observeAll() {
    // Only the pooled query is created here; the database is read inside call, when
    // ReactiveQueries invokes it for the Single.
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return ReactiveQueries.createTask(new Callable<List<FeedChannel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FeedChannel> call() throws Exception {
        // This finally closes only the cursor and not the query, because call may run again with
        // the same query object.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedChannel _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            // FeedChannel's constructor takes no id, so the id column is read separately and
            // assigned straight after construction.
            _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Inserts all given channels in one transaction.
  @Override
  public void insertAll(final List<FeedChannel> channels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list succeeds or fails as one transaction.
      channelInsertionAdapter.insert(channels);
      // Reached only when every channel in the list was written.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final FeedChannel channel) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows from handle is dropped, so deleting a channel that is not stored
      // passes silently.
      channelDeletionAdapter.handle(channel);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Deletes feed items fetched before the given time.
  @Override
  public void deleteById(long feedId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteOldItemsStatement.acquire();
    // The argument is bound as the fetchDate cutoff of deleteOldItemsStatement. Since the WHERE
    // tests only fetchDate, items of every feed older than the cutoff are removed.
    _stmt.bindLong(1, feedId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Returned in finally after the transaction ends, matching the other shared statements.
      deleteOldItemsStatement.release(_stmt);
    }
  }

  // Marks the feed item with the given id as unread.
  @Override
  public void deleteByName(String downloadUrl) {
    db.assertNotSuspendingTransaction();
    // The argument is bound as the item id of the shared unread statement. A null binds NULL and
    // updates nothing.
    final SupportSQLiteStatement _stmt = markItemUnreadStatement.acquire();
    if (downloadUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, downloadUrl);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      markItemUnreadStatement.release(_stmt);
    }
  }

  @Override
  public FeedChannel getById(long id) {
    // Returns null when no channel has this id. observeOnceById turns the same case into an error
    // instead.
    final String _sql = "SELECT * FROM FeedChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
      final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
      final FeedChannel _result;
      // moveToFirst reads only the first row of the result, and any further rows are ignored; an
      // empty result falls to the null branch.
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpAutoDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp != 0;
        final String _tmpFilter;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final boolean _tmpIsRegexFilter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
        _tmpIsRegexFilter = _tmp_1 != 0;
        final String _tmpFetchError;
        if (_cursor.isNull(_cursorIndexOfFetchError)) {
          _tmpFetchError = null;
        } else {
          _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
        }
        _result = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertFiles(final List<FeedEntryBase> files) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Items are written one after another inside the one transaction. Clashing items are skipped
      // by OR IGNORE rather than aborting the batch.
      itemInsertionAdapter.insert(files);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Marks all items of the given feeds as read.
  @Override
  public void deleteByIds(List<Long> feedIds) {
    db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // With feed ids [3, 7] the SQL becomes UPDATE FeedItem SET read = 1 WHERE feedId IN (?,?),
    // which marks every item of feeds 3 and 7.
    _stringBuilder.append("UPDATE FeedItem SET read = 1 WHERE feedId IN (");
    final int _inputSize = feedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled for this call rather than taken from a shared statement, because the SQL text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    // Positions follow the list's iteration order, starting at 1. A null entry binds NULL and
    // matches no feed.
    for (Long _item : feedIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.beginTransaction();
    try {
      // The row count from executeUpdateDelete is not returned; callers learn only whether the
      // update threw.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<String> filterExistingHashes(List<String> hashes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Returns those input strings that occur in the title column. For input [a, b] with one stored
    // item titled a, the result is [a]. There is one entry per matching row, so a title stored on
    // two items appears twice, and the order is SQLite's rather than the input's.
    _stringBuilder.append("SELECT title FROM FeedItem WHERE title IN (");
    final int _inputSize = hashes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, and since title IN (NULL) is never true in SQL, nulls never come
    // back.
    for (String _item : hashes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        // The query selects a single column, so column 0 is read directly without a lookup by
        // name.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertAllIds(final List<FeedChannel> channels) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Gives one id per channel in list order. For two channels the array has length 2, and
      // element i belongs to channels.get(i).
      final long[] _result = channelInsertionAdapter.insertAndReturnIdsArray(channels);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<List<FeedChannel>> observeAllSorted() {
    // Same SQL as getAll. With no ORDER BY, rows arrive in SQLite's own order.
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable is built from the FeedChannel table name and this Callable, which maps rows
    // exactly as getAll does.
    return ReactiveQueries.createObservable(db, false, new String[]{"FeedChannel"}, new Callable<List<FeedChannel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FeedChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          // The list is rebuilt from scratch on every run of call, so each emission is a fresh
          // snapshot of all channel rows.
          final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedChannel _item;
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<FeedChannel> getAll() {
    // Blocking counterpart of observeAll: runs on the calling thread and returns the list
    // directly.
    final String _sql = "SELECT * FROM FeedChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs only after the query is acquired, so an assertion failure here leaves the
    // pooled query unreleased.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
      final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
      final List<FeedChannel> _result = new ArrayList<FeedChannel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FeedChannel _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpAutoDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
        _tmpAutoDownload = _tmp != 0;
        final String _tmpFilter;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmpFilter = null;
        } else {
          _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        }
        final boolean _tmpIsRegexFilter;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
        _tmpIsRegexFilter = _tmp_1 != 0;
        final String _tmpFetchError;
        if (_cursor.isNull(_cursorIndexOfFetchError)) {
          _tmpFetchError = null;
        } else {
          _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
        }
        _item = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<FeedEntryBase>> observeFiles(long feedId) {
    // feedId is bound once, at creation, so the Single always reads items of that one feed. An
    // unknown feed gives an empty list, not an error.
    final String _sql = "SELECT * FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    // The query is released only through finalize, and call closes only its cursor, so the bound
    // feedId stays in place between runs.
    return ReactiveQueries.createTask(new Callable<List<FeedEntryBase>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FeedEntryBase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<FeedEntryBase> _result = new ArrayList<FeedEntryBase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedEntryBase _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpFeedId;
            _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpArticleUrl;
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            // fetchDate and read come after the constructor, as in findFilesByHashes; read is
            // non-zero for true.
            _item = new FeedEntryBase(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
            final long _tmpFetchDate;
            _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
            _item.fetchDate = _tmpFetchDate;
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.read = _tmpRead;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flowable<List<FeedEntryBase>> observeFilesByTorrentId(long feedId) {
    // Same query as observeFiles; only the wrapping differs.
    final String _sql = "SELECT * FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    // Wrapped as a Flowable built from the FeedItem table name, where observeFiles returns a
    // one-shot Single.
    return ReactiveQueries.createObservable(db, false, new String[]{"FeedItem"}, new Callable<List<FeedEntryBase>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FeedEntryBase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfArticleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "articleUrl");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfFetchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchDate");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final List<FeedEntryBase> _result = new ArrayList<FeedEntryBase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FeedEntryBase _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpFeedId;
            _tmpFeedId = _cursor.getLong(_cursorIndexOfFeedId);
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final String _tmpArticleUrl;
            if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
              _tmpArticleUrl = null;
            } else {
              _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl);
            }
            final long _tmpPubDate;
            _tmpPubDate = _cursor.getLong(_cursorIndexOfPubDate);
            _item = new FeedEntryBase(_tmpId,_tmpFeedId,_tmpDownloadUrl,_tmpArticleUrl,_tmpTitle,_tmpPubDate);
            final long _tmpFetchDate;
            _tmpFetchDate = _cursor.getLong(_cursorIndexOfFetchDate);
            _item.fetchDate = _tmpFetchDate;
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            _item.read = _tmpRead;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<FeedChannel> observeOnceById(long feedId) {
    // feedId is bound once at creation, so every run of call looks up the same channel.
    final String _sql = "SELECT * FROM FeedChannel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    return ReactiveQueries.createTask(new Callable<FeedChannel>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FeedChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfAutoDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDownload");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIsRegexFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegexFilter");
          final int _cursorIndexOfFetchError = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchError");
          final FeedChannel _result;
          // As in getById, only the first row of the result is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpAutoDownload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoDownload);
            _tmpAutoDownload = _tmp != 0;
            final String _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmpFilter = null;
            } else {
              _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
            }
            final boolean _tmpIsRegexFilter;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRegexFilter);
            _tmpIsRegexFilter = _tmp_1 != 0;
            final String _tmpFetchError;
            if (_cursor.isNull(_cursorIndexOfFetchError)) {
              _tmpFetchError = null;
            } else {
              _tmpFetchError = _cursor.getString(_cursorIndexOfFetchError);
            }
            _result = new FeedChannel(_tmpUrl,_tmpName,_tmpLastUpdate,_tmpAutoDownload,_tmpFilter,_tmpIsRegexFilter,_tmpFetchError);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.id = _tmpId;
          } else {
            _result = null;
          }
          // An RxJava Single cannot carry null, so a missing channel is reported by throwing
          // EmptyResultSetException with the SQL text from call, where getById returns null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<String> getFileNames(long feedId) {
    // Returns only the item ids of one feed, in SQLite's order, without building item objects. An
    // unknown feed gives an empty list.
    final String _sql = "SELECT id FROM FeedItem WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL id is returned as a null entry rather than skipped, so the list length equals the
        // number of matching rows.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
