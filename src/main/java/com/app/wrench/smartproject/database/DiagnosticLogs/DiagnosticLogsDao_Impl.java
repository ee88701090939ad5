/*
 * Runs the log DAO operations against a shared RoomDatabase. The constructor prepares an insert
 * adapter and a reusable delete statement, and each method runs its SQL through them. Writes run
 * inside a transaction that is marked successful only after the statement completes, so a thrown
 * exception rolls the change back. Reads copy every cursor row into a new LogDetailsTable object
 * and close the cursor before returning.
 */
package com.app.wrench.smartproject.database.DiagnosticLogs;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticLogsDao_Impl implements DiagnosticLogsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogDetailsTable> __insertionAdapterOfLogDetailsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogDetails;

  public DiagnosticLogsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogDetailsTable = new EntityInsertionAdapter<LogDetailsTable>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogDetailsTable value) {
        // LOG_ID is bound as-is. The nullif in the SQL turns the default 0 of a new object into
        // NULL, so SQLite assigns the next id, while a nonzero id such as 5 replaces row 5.
        statement.bindLong(1, value.getLOG_ID());
        // A missing text is bound explicitly as SQL NULL, matching the nullable LOG_TEXT column.
        if (value.getLOG_TEXT() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLOG_TEXT());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LogDetailsTable` (`LOG_ID`,`LOG_TEXT`) VALUES (nullif(?, 0),?)";
      }
    };
    this.__preparedStmtOfDeleteLogDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from LogDetailsTable";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertLogging(final LogDetailsTable table) {
    // Throws if a coroutine-suspending transaction is active, because this blocking call cannot
    // join one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogDetailsTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLogDetails() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for each call and released in the outer finally, so later
    // calls can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLogDetails.release(_stmt);
    }
  }

  @Override
  public List<LogDetailsTable> getLogList() {
    final String _sql = "select *from LogDetailsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLOGID = CursorUtil.getColumnIndexOrThrow(_cursor, "LOG_ID");
      final int _cursorIndexOfLOGTEXT = CursorUtil.getColumnIndexOrThrow(_cursor, "LOG_TEXT");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<LogDetailsTable> _result = new ArrayList<LogDetailsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogDetailsTable _item;
        _item = new LogDetailsTable();
        final int _tmpLOG_ID;
        _tmpLOG_ID = _cursor.getInt(_cursorIndexOfLOGID);
        _item.setLOG_ID(_tmpLOG_ID);
        final String _tmpLOG_TEXT;
        // A NULL LOG_TEXT is read back as null instead of calling getString on it.
        if (_cursor.isNull(_cursorIndexOfLOGTEXT)) {
          _tmpLOG_TEXT = null;
        } else {
          _tmpLOG_TEXT = _cursor.getString(_cursorIndexOfLOGTEXT);
        }
        _item.setLOG_TEXT(_tmpLOG_TEXT);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
