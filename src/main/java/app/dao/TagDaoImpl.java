/*
 * Implements TagDao over the TagInfo table and the TorrentTagInfo link table. Each write runs one
 * adapter, prepared in the constructor, inside its own transaction. Each read acquires a pooled
 * RoomSQLiteQuery, binds any argument, walks a cursor and rebuilds EditorArgs from the id, name
 * and color columns. The blocking reads release their statement right after use. The Flowable and
 * Single reads instead hand a Callable to ReactiveQueries and keep the bound statement until that
 * Callable is finalized, so every call of it reuses the same statement.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import database.ReactiveQueries;

import entity.EditorArgs;

import io.reactivex.Flowable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TagDaoImpl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditorArgs> __insertionAdapterOfEditorArgs;

  private final EntityDeletionOrUpdateAdapter<EditorArgs> __deletionAdapterOfEditorArgs;

  private final EntityDeletionOrUpdateAdapter<EditorArgs> __updateAdapterOfEditorArgs;

  public TagDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditorArgs = new EntityInsertionAdapter<EditorArgs>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and leaves other ids as they are, e.g. id 0
        // becomes NULL and id 7 stays 7. OR REPLACE then replaces a row that conflicts on a unique
        // key instead of aborting.
        return "INSERT OR REPLACE INTO `TagInfo` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EditorArgs value) {
        // Parameters are 1-based and follow the column list: 1 is id, 2 is name and 3 is color. A
        // null name goes in as SQL NULL.
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.color);
      }
    };
    this.__deletionAdapterOfEditorArgs = new EntityDeletionOrUpdateAdapter<EditorArgs>(__db) {
      @Override
      public String createQuery() {
        // The row to delete is matched on id alone, so the name and color of the passed tag play
        // no part.
        return "DELETE FROM `TagInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EditorArgs value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEditorArgs = new EntityDeletionOrUpdateAdapter<EditorArgs>(__db) {
      @Override
      public String createQuery() {
        // Writes all three columns of the row whose id equals the tag's id. If no row has that id
        // nothing changes, and a constraint violation aborts the statement.
        return "UPDATE OR ABORT `TagInfo` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EditorArgs value) {
        statement.bindLong(1, value.id);
        if (value.name == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.name);
        }
        statement.bindLong(3, value.color);
        // The id is bound twice, as parameter 1 for the SET clause and parameter 4 for the WHERE
        // clause, so the id itself keeps its value.
        statement.bindLong(4, value.id);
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
  public void delete(final EditorArgs tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one tag, and its affected-row count is not passed back to
      // the caller.
      __deletionAdapterOfEditorArgs.handle(tag);
      // Marking success before endTransaction commits the delete. An exception skips this line,
      // and the delete is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EditorArgs> findByTorrentId(final String torrentId) {
    // The subquery collects the tag ids linked to the torrent in TorrentTagInfo. IN yields each
    // tag once even if it is linked twice, and with no ORDER BY the list order is left to SQLite.
    final String _sql = "SELECT * FROM TagInfo WHERE id IN (SELECT tagId FROM TorrentTagInfo WHERE torrentId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null torrentId binds NULL, which equals nothing in SQL, so the result is an empty list.
    if (torrentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrentId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the bound query with no cancellation signal, which is the null last argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow
      // fails if a column is absent from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      // The list is presized to the row count, so an empty result returns an empty list, not null.
      final List<EditorArgs> _result = new ArrayList<EditorArgs>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EditorArgs _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        // id is read as long and color as int, matching the EditorArgs constructor arguments.
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item = new EditorArgs(_tmpId,_tmpName,_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement returns to the pool only after the cursor is closed, whether mapping
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final EditorArgs tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A tag with id 0 is stored with a NULL id through nullif, and no generated id is reported
      // back to the caller.
      __insertionAdapterOfEditorArgs.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<EditorArgs>> observeByTorrentId(final String torrentId) {
    final String _sql = "SELECT * FROM TagInfo WHERE id IN (SELECT tagId FROM TorrentTagInfo WHERE torrentId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (torrentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrentId);
    }
    // Both tables the SQL reads are named in the table list. The Callable repeats the
    // cursor-to-list mapping of findByTorrentId.
    return ReactiveQueries.createObservable(__db, false, new String[] {"TagInfo",
        "TorrentTagInfo"}, new Callable<List<EditorArgs>>() {
      @Override
      public List<EditorArgs> call() throws Exception {
        // Each call opens a fresh cursor on the one statement bound above and closes it before
        // returning, while the statement stays open for later calls.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<EditorArgs> _result = new ArrayList<EditorArgs>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditorArgs _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new EditorArgs(_tmpId,_tmpName,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because every call
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final EditorArgs tag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A tag whose id has no row updates nothing and raises no error.
      __updateAdapterOfEditorArgs.handle(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<EditorArgs>> observeAll() {
    final String _sql = "SELECT * FROM TagInfo";
    // The query takes no parameters, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only TagInfo is listed, since this query reads no other table.
    return ReactiveQueries.createObservable(__db, false, new String[] {"TagInfo"}, new Callable<List<EditorArgs>>() {
      @Override
      public List<EditorArgs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<EditorArgs> _result = new ArrayList<EditorArgs>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditorArgs _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new EditorArgs(_tmpId,_tmpName,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public EditorArgs findByName(final String tagName) {
    // If several tags share a name, the first row SQLite returns wins. A null or unknown name
    // yields null.
    final String _sql = "SELECT * FROM TagInfo WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tagName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tagName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final EditorArgs _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result = new EditorArgs(_tmpId,_tmpName,_tmpColor);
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
  public Single<List<EditorArgs>> observeOnceByTorrentId(final String torrentId) {
    final String _sql = "SELECT * FROM TagInfo WHERE id IN (SELECT tagId FROM TorrentTagInfo WHERE torrentId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (torrentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, torrentId);
    }
    // createTask receives only the Callable, with no table list, unlike the Flowable reads above.
    return ReactiveQueries.createTask(new Callable<List<EditorArgs>>() {
      @Override
      public List<EditorArgs> call() throws Exception {
        // Same mapping as findByTorrentId, but the bound statement outlives this call and is
        // released in finalize below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<EditorArgs> _result = new ArrayList<EditorArgs>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EditorArgs _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item = new EditorArgs(_tmpId,_tmpName,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
