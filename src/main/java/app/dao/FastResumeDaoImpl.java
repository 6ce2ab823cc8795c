/*
 * Reads and writes FastResume rows through Room, using the RoomDatabase given to the constructor.
 * The constructor prepares an INSERT OR REPLACE adapter that binds torrentId and data. insert runs
 * that adapter inside a transaction. findByTorrentId maps the first matching row back into a
 * FastResume, or returns null when there is none.
 */
package app.dao;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.FastResume;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FastResumeDaoImpl implements FastResumeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FastResume> __insertionAdapterOfFastResume;

  public FastResumeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // On a uniqueness conflict, SQLite's OR REPLACE deletes the old row and writes the new one
    // instead of failing.
    this.__insertionAdapterOfFastResume = new EntityInsertionAdapter<FastResume>(__db) {
      @Override
      public String createQuery(
          ) {
        return "INSERT OR REPLACE INTO `FastResume` (`torrentId`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FastResume value) {
        // Placeholders are 1-based: 1 is torrentId and 2 is data, and a null field is bound as SQL
        // NULL.
        if (value.torrentId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.torrentId);
        }
        if (value.data == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, value.data);
        }
      }
    };
  }

  /**
   * Returns the type converters this DAO depends on; it needs none.
   *
   * @return The converters.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public FastResume findByTorrentId(final String torrentId) {
    final String _sql = "SELECT * FROM FastResume WHERE torrentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null torrentId binds NULL, and torrentId = NULL matches no row in SQL, so the method then
    // returns null.
    if (torrentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrentId);
    }
    __db.assertNotSuspendingTransaction();
    final RoomDatabase __db1 = this.__db;
    final Cursor _cursor = DBUtil.query(__db1, _statement, false, null);
    try {
      final int _cursorIndexOfTorrentId = CursorUtil.getColumnIndexOrThrow(_cursor, "torrentId");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final FastResume _result;
      // Only the first row is read, and an empty cursor gives a null result.
      if (_cursor.moveToFirst()) {
        final String _tmpTorrentId;
        if (_cursor.isNull(_cursorIndexOfTorrentId)) {
          _tmpTorrentId = null;
        } else {
          _tmpTorrentId = _cursor.getString(_cursorIndexOfTorrentId);
        }
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        _result = new FastResume(_tmpTorrentId,_tmpData);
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
  public void insert(final FastResume fastResume) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFastResume.insert(fastResume);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
