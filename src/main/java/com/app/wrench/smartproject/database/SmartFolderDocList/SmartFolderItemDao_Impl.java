/*
 * Implements SmartFolderItemDao on a RoomDatabase. The constructor builds one insertion adapter
 * and one deletion adapter per table plus a shared UPDATE statement, and each DAO method either
 * uses these or runs its own SELECT. Every write runs in a transaction that is marked successful
 * only after the statement returns, so an exception rolls it back. Reads acquire a pooled
 * RoomSQLiteQuery, walk a Cursor, and close the cursor and release the query in finally. Booleans
 * are stored as INTEGER 1 or 0 and read back with nonzero meaning true.
 */
package com.app.wrench.smartproject.database.SmartFolderDocList;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class SmartFolderItemDao_Impl implements SmartFolderItemDao {
  // Database shared by every adapter and query; all transactions begin and end on it.
  private final RoomDatabase __db;

  // One insertion adapter per entity table, each holding its own INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<SmartFolder_item_table> __insertionAdapterOfSmartFolder_item_table;

  private final EntityInsertionAdapter<SmartFolder_task_item_table> __insertionAdapterOfSmartFolder_task_item_table;

  private final EntityInsertionAdapter<SmartFolder_correspondance_item_table> __insertionAdapterOfSmartFolder_correspondance_item_table;

  private final EntityInsertionAdapter<SmartFolder_task_tree_item_table> __insertionAdapterOfSmartFolder_task_tree_item_table;

  // Matching deletion adapters, each removing rows by folderId.
  private final EntityDeletionOrUpdateAdapter<SmartFolder_item_table> __deletionAdapterOfSmartFolder_item_table;

  private final EntityDeletionOrUpdateAdapter<SmartFolder_task_item_table> __deletionAdapterOfSmartFolder_task_item_table;

  private final EntityDeletionOrUpdateAdapter<SmartFolder_correspondance_item_table> __deletionAdapterOfSmartFolder_correspondance_item_table;

  private final EntityDeletionOrUpdateAdapter<SmartFolder_task_tree_item_table> __deletionAdapterOfSmartFolder_task_tree_item_table;

  // Reusable UPDATE for setFlatViewValue; each acquire must be paired with a release so the shared
  // statement is handed back.
  private final SharedSQLiteStatement __preparedStmtOfSetFlatViewValue;

  // Builds every adapter up front against the same database, so each later call only binds values
  // and runs them.
  public SmartFolderItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's folderId to the single placeholder of the INSERT OR REPLACE built below.
    this.__insertionAdapterOfSmartFolder_item_table = new EntityInsertionAdapter<SmartFolder_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SmartFolder_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SmartFolder_item_table` (`folderId`) VALUES (?)";
      }
    };
    this.__insertionAdapterOfSmartFolder_task_item_table = new EntityInsertionAdapter<SmartFolder_task_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SmartFolder_task_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SmartFolder_task_item_table` (`folderId`) VALUES (?)";
      }
    };
    this.__insertionAdapterOfSmartFolder_correspondance_item_table = new EntityInsertionAdapter<SmartFolder_correspondance_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          SmartFolder_correspondance_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SmartFolder_correspondance_item_table` (`folderId`) VALUES (?)";
      }
    };
    // Tree rows carry two columns, so the bind order must match the column list in createQuery:
    // folderId first, then isFlatView.
    this.__insertionAdapterOfSmartFolder_task_tree_item_table = new EntityInsertionAdapter<SmartFolder_task_tree_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          SmartFolder_task_tree_item_table value) {
        statement.bindLong(1, value.getFolderId());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; for example
        // isFlatView=true binds 1.
        _tmp = value.isFlatView ? 1 : 0;
        statement.bindLong(2, _tmp);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SmartFolder_task_tree_item_table` (`folderId`,`isFlatView`) VALUES (?,?)";
      }
    };
    // Deletion adapters bind only folderId, so a row is removed by key whatever the passed
    // object's other fields hold.
    this.__deletionAdapterOfSmartFolder_item_table = new EntityDeletionOrUpdateAdapter<SmartFolder_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SmartFolder_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `SmartFolder_item_table` WHERE `folderId` = ?";
      }
    };
    this.__deletionAdapterOfSmartFolder_task_item_table = new EntityDeletionOrUpdateAdapter<SmartFolder_task_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, SmartFolder_task_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `SmartFolder_task_item_table` WHERE `folderId` = ?";
      }
    };
    this.__deletionAdapterOfSmartFolder_correspondance_item_table = new EntityDeletionOrUpdateAdapter<SmartFolder_correspondance_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          SmartFolder_correspondance_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `SmartFolder_correspondance_item_table` WHERE `folderId` = ?";
      }
    };
    // Deletes by folderId alone; isFlatView is not bound, so a differing flag on the passed object
    // does not stop the delete.
    this.__deletionAdapterOfSmartFolder_task_tree_item_table = new EntityDeletionOrUpdateAdapter<SmartFolder_task_tree_item_table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement,
          SmartFolder_task_tree_item_table value) {
        statement.bindLong(1, value.getFolderId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `SmartFolder_task_tree_item_table` WHERE `folderId` = ?";
      }
    };
    // Placeholder order is isFlatView then folderId, and setFlatViewValue must bind in that order.
    this.__preparedStmtOfSetFlatViewValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE SmartFolder_task_tree_item_table SET isFlatView = ? WHERE folderId = ?";
        return _query;
      }
    };
  }

  // No type converters are needed because every column is an int or a boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteSmartFolderCorrespondanceId(
      SmartFolder_correspondance_item_table smartFolderCorrespondanceIds) {
    // Fails fast if called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows matched, but the count is ignored, so deleting a folderId
      // that is not present does nothing and raises no error.
      __deletionAdapterOfSmartFolder_correspondance_item_table.handle(smartFolderCorrespondanceIds);
      // Reached only when the delete succeeded; if handle throws, endTransaction rolls the change
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSmartFolderTaskId(SmartFolder_task_item_table smartFolderTaskIdist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSmartFolder_task_item_table.handle(smartFolderTaskIdist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSmartFolderTaskTreeItem(
      SmartFolder_task_tree_item_table smartFolderTaskTreeItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSmartFolder_task_tree_item_table.handle(smartFolderTaskTreeItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletegetSmartFolderIdist(SmartFolder_item_table smartFolderIdist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSmartFolder_item_table.handle(smartFolderIdist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Boolean getIsFlatViewValue(int folderId) {
    // Bound by position: folderId fills the single placeholder.
    final String _sql = "SELECT isFlatView FROM SmartFolder_task_tree_item_table WHERE folderId =?";
    // acquire takes a pooled query sized for one argument; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // No row for folderId leaves the cursor empty and the result null; for example, folder 7
      // with no tree row returns null, not false.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        // A NULL column also maps to null; otherwise 0 becomes false and any other integer becomes
        // true.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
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
  public List<SmartFolder_correspondance_item_table> getSmartFolderCorrespondancedist() {
    final String _sql = "select * from SmartFolder_correspondance_item_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the column is missing instead of reading a wrong index.
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      // Capacity is preset from the row count; an empty table yields an empty list, never null.
      final List<SmartFolder_correspondance_item_table> _result = new ArrayList<SmartFolder_correspondance_item_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmartFolder_correspondance_item_table _item;
        _item = new SmartFolder_correspondance_item_table();
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        _item.setFolderId(_tmpFolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmartFolder_item_table> getSmartFolderIdist() {
    final String _sql = "select * from SmartFolder_item_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final List<SmartFolder_item_table> _result = new ArrayList<SmartFolder_item_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmartFolder_item_table _item;
        _item = new SmartFolder_item_table();
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        _item.setFolderId(_tmpFolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmartFolder_task_item_table> getSmartFolderTaskIdist() {
    final String _sql = "select * from SmartFolder_task_item_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      final List<SmartFolder_task_item_table> _result = new ArrayList<SmartFolder_task_item_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmartFolder_task_item_table _item;
        _item = new SmartFolder_task_item_table();
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        _item.setFolderId(_tmpFolderId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmartFolder_task_tree_item_table> getSmartFolderTaskTreelist() {
    final String _sql = "select * from SmartFolder_task_tree_item_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
      // Both column indexes are resolved once before the loop, not per row.
      final int _cursorIndexOfIsFlatView = CursorUtil.getColumnIndexOrThrow(_cursor, "isFlatView");
      final List<SmartFolder_task_tree_item_table> _result = new ArrayList<SmartFolder_task_tree_item_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmartFolder_task_tree_item_table _item;
        _item = new SmartFolder_task_tree_item_table();
        final int _tmpFolderId;
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        _item.setFolderId(_tmpFolderId);
        final boolean _tmpIsFlatView;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFlatView);
        // Reverse of the bind: a stored 1 reads back as true and a 0 as false.
        _tmpIsFlatView = _tmp != 0;
        _item.isFlatView = _tmpIsFlatView;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSmartFolderCorrespondanceId(
      SmartFolder_correspondance_item_table smartFolderCorrespondanceIds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting key replaces the existing row inside the same transaction, which commits
      // only if insert returns without throwing.
      __insertionAdapterOfSmartFolder_correspondance_item_table.insert(smartFolderCorrespondanceIds);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertSmartFolderTaskIdist(SmartFolder_task_item_table smartFolderTaskIdist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmartFolder_task_item_table.insert(smartFolderTaskIdist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSmartFolderTaskTreeItem(
      SmartFolder_task_tree_item_table smartFolderTaskTreeItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes both folderId and isFlatView, so re-inserting a folder resets its flag to the
      // passed value.
      __insertionAdapterOfSmartFolder_task_tree_item_table.insert(smartFolderTaskTreeItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertgetSmartFolderIdist(SmartFolder_item_table smartFolderIdist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSmartFolder_item_table.insert(smartFolderIdist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Boolean isTreeView(int folderId) {
    // EXISTS returns exactly one row holding 0 or 1, so the branches below end with true or false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM smartfolder_task_tree_item_table WHERE folderId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // For example, a folder with a tree row gives 1, so true; a folder without one gives 0,
          // so false.
          _result = _tmp != 0;
        }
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
  public void setFlatViewValue(int folderId, boolean isFlatView) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the outer finally, even if the update
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFlatViewValue.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFlatView ? 1 : 0;
    // isFlatView goes to index 1 and folderId to index 2, matching the SET then WHERE order of the
    // query.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, folderId);
    try {
      // Runs the update in its own transaction; an exception skips setTransactionSuccessful, and
      // endTransaction then rolls back.
      __db.beginTransaction();
      try {
        // Returns the affected row count, which is discarded; the count is zero when the folder
        // has no tree row.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetFlatViewValue.release(_stmt);
    }
  }
}
