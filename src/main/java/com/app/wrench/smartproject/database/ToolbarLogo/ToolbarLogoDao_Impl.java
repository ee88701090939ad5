/*
 * Runs ToolbarLogoDao against one RoomDatabase. Inserts go through one reusable INSERT OR REPLACE
 * adapter inside their own transaction, so a row with a matching id is overwritten. Reads run a
 * plain select and copy each cursor row into a new ToolbarLogoTable, in cursor order. Both methods
 * first assert they are not inside a suspending transaction.
 */
package com.app.wrench.smartproject.database.ToolbarLogo;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ToolbarLogoDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ToolbarLogoDao_Impl implements ToolbarLogoDao {
  // Every statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ToolbarLogoTable> __insertionAdapterOfToolbarLogoTable;

  public ToolbarLogoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToolbarLogoTable = new EntityInsertionAdapter<ToolbarLogoTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement key: an
        // entity with id 0 gets a new row, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `ToolbarLogoTable` (`id`,`logoString`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ToolbarLogoTable entity) {
        statement.bindLong(1, entity.getId());
        // A null logo is bound as SQL NULL, which the nullable logoString column accepts.
        if (entity.getLogoString() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogoString());
        }
      }
    };
  }

  @Override
  public void insertToolbarLogo(final ToolbarLogoTable toolbarLogoTable) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful before endTransaction, the insert would be rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfToolbarLogoTable.insert(toolbarLogoTable);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if the insert throws, so a failed insert rolls back instead of leaving the
      // transaction open.
      __db.endTransaction();
    }
  }

  @Override
  public List<ToolbarLogoTable> getToolbarLogoList() {
    final String _sql = "select * from ToolbarLogoTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up once by name; a missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLogoString = CursorUtil.getColumnIndexOrThrow(_cursor, "logoString");
      // An empty table yields an empty list, never null.
      final List<ToolbarLogoTable> _result = new ArrayList<ToolbarLogoTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ToolbarLogoTable _item;
        _item = new ToolbarLogoTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLogoString;
        // A NULL logo maps to a null string, not an empty one.
        if (_cursor.isNull(_cursorIndexOfLogoString)) {
          _tmpLogoString = null;
        } else {
          _tmpLogoString = _cursor.getString(_cursorIndexOfLogoString);
        }
        _item.setLogoString(_tmpLogoString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
