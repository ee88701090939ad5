/*
 * Carries out the TileDao operations against a RoomDatabase. The insert adapter and the delete
 * statement are built once in the constructor and reused on every call. Writes run inside a
 * transaction and reads run a pooled query. Both list methods turn each cursor row into a
 * TileTable in the same way, and a NULL column becomes a null field. Every statement binds its
 * Module argument as a parameter, and a null module matches no rows, because Module = NULL is
 * never true in SQL.
 */
package com.app.wrench.smartproject.database.HomePageTileOffline;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TileDao_Impl implements TileDao {
  /**
   * The database that every statement, transaction and query in this class goes through.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TileTable> __insertionAdapterOfTileTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTileDb;

  public TileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTileTable = new EntityInsertionAdapter<TileTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE comes from the REPLACE conflict strategy: a row whose key already exists is
        // deleted and then inserted again. The order of the columns sets the bind positions 1 to 6
        // used in bind.
        return "INSERT OR REPLACE INTO `TileTable` (`id`,`TileID`,`TileCaption`,`TileOrder`,`ISVisible`,`Module`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TileTable entity) {
        // Each getter is checked for null first, so an unset field is written as NULL instead of
        // failing when it is unboxed.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTileID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTileID());
        }
        if (entity.getTileCaption() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTileCaption());
        }
        if (entity.getTileOrder() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTileOrder());
        }
        if (entity.getISVisible() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getISVisible());
        }
        if (entity.getModule() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getModule());
        }
      }
    };
    // One compiled delete statement is shared across calls, and acquire and release hand it out
    // and take it back.
    this.__preparedStmtOfDeleteTileDb = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from TileTable where Module=?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // TileTable needs no type converters, so the list is empty.
    return Collections.emptyList();
  }

  @Override
  public void insertTileToDb(final List<TileTable> tileTables) {
    // Rejects a call made from inside a coroutine-suspending transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, endTransaction runs without
    // success and none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTileTable.insert(tileTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTileDb(final String fromWhichModule) {
    __db.assertNotSuspendingTransaction();
    // The statement must be released after use, which the outer finally guarantees even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTileDb.acquire();
    int _argIndex = 1;
    // A null module binds NULL, and since Module = NULL never matches, nothing is deleted.
    if (fromWhichModule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromWhichModule);
    }
    try {
      // The transaction sits inside the try that releases the statement, so a failed delete is
      // rolled back and the statement is still returned.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTileDb.release(_stmt);
    }
  }

  @Override
  public List<TileTable> getTileList(final String fromWhichModule) {
    final String _sql = "select * from TileTable where ISVisible=1 and Module=? order by TileOrder asc";
    // Takes a query holding one argument from Room's pool; the finally block below releases it
    // back to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null module binds NULL, and the query then returns an empty list.
    if (fromWhichModule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromWhichModule);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and the lookup throws if the
      // result set lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTileID = CursorUtil.getColumnIndexOrThrow(_cursor, "TileID");
      final int _cursorIndexOfTileCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "TileCaption");
      final int _cursorIndexOfTileOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "TileOrder");
      final int _cursorIndexOfISVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "ISVisible");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
      // The cursor's row count sets the initial capacity, so an empty result gives an empty list
      // rather than null.
      final List<TileTable> _result = new ArrayList<TileTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TileTable _item;
        _item = new TileTable();
        final Integer _tmpId;
        // isNull is checked first because getInt returns 0 for a NULL column, which would turn a
        // missing id into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTileID;
        if (_cursor.isNull(_cursorIndexOfTileID)) {
          _tmpTileID = null;
        } else {
          _tmpTileID = _cursor.getInt(_cursorIndexOfTileID);
        }
        _item.setTileID(_tmpTileID);
        final String _tmpTileCaption;
        if (_cursor.isNull(_cursorIndexOfTileCaption)) {
          _tmpTileCaption = null;
        } else {
          _tmpTileCaption = _cursor.getString(_cursorIndexOfTileCaption);
        }
        _item.setTileCaption(_tmpTileCaption);
        final Integer _tmpTileOrder;
        if (_cursor.isNull(_cursorIndexOfTileOrder)) {
          _tmpTileOrder = null;
        } else {
          _tmpTileOrder = _cursor.getInt(_cursorIndexOfTileOrder);
        }
        _item.setTileOrder(_tmpTileOrder);
        final Integer _tmpISVisible;
        // Because the WHERE clause keeps only ISVisible = 1, a non-null 1 is expected here.
        if (_cursor.isNull(_cursorIndexOfISVisible)) {
          _tmpISVisible = null;
        } else {
          _tmpISVisible = _cursor.getInt(_cursorIndexOfISVisible);
        }
        _item.setISVisible(_tmpISVisible);
        final String _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getString(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TileTable> getAllTileList(final String fromWhichModule) {
    // The same mapping as getTileList without the ISVisible filter, so rows whose ISVisible is 0,
    // NULL or any other value are returned too, still sorted by TileOrder.
    final String _sql = "select * from TileTable where Module=? order by TileOrder asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fromWhichModule == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromWhichModule);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTileID = CursorUtil.getColumnIndexOrThrow(_cursor, "TileID");
      final int _cursorIndexOfTileCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "TileCaption");
      final int _cursorIndexOfTileOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "TileOrder");
      final int _cursorIndexOfISVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "ISVisible");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
      final List<TileTable> _result = new ArrayList<TileTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TileTable _item;
        _item = new TileTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpTileID;
        if (_cursor.isNull(_cursorIndexOfTileID)) {
          _tmpTileID = null;
        } else {
          _tmpTileID = _cursor.getInt(_cursorIndexOfTileID);
        }
        _item.setTileID(_tmpTileID);
        final String _tmpTileCaption;
        if (_cursor.isNull(_cursorIndexOfTileCaption)) {
          _tmpTileCaption = null;
        } else {
          _tmpTileCaption = _cursor.getString(_cursorIndexOfTileCaption);
        }
        _item.setTileCaption(_tmpTileCaption);
        final Integer _tmpTileOrder;
        if (_cursor.isNull(_cursorIndexOfTileOrder)) {
          _tmpTileOrder = null;
        } else {
          _tmpTileOrder = _cursor.getInt(_cursorIndexOfTileOrder);
        }
        _item.setTileOrder(_tmpTileOrder);
        final Integer _tmpISVisible;
        if (_cursor.isNull(_cursorIndexOfISVisible)) {
          _tmpISVisible = null;
        } else {
          _tmpISVisible = _cursor.getInt(_cursorIndexOfISVisible);
        }
        _item.setISVisible(_tmpISVisible);
        final String _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getString(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
