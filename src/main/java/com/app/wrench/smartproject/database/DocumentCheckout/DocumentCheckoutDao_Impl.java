/*
 * Runs the checkout-table operations declared by DocumentCheckoutDao against one RoomDatabase.
 * Every write follows the same path: bind arguments to a reusable statement or adapter, run it
 * inside a transaction, mark the transaction successful, then end it and release the statement. A
 * write that throws is therefore rolled back, and the shared statement is still handed back. Reads
 * run a RoomSQLiteQuery through DBUtil, look up each column index once by name, and copy each row
 * field by field into a new DocumentCheckout_Table, turning SQL NULL into Java null. The insert
 * binds by position, so its bind indexes must stay in the same order as the column list in its
 * SQL.
 */
package com.app.wrench.smartproject.database.DocumentCheckout;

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

@SuppressWarnings("unchecked")
public final class DocumentCheckoutDao_Impl implements DocumentCheckoutDao {
  /**
   * Every query, statement and transaction in this class goes through this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insert; it binds all twelve columns of an
   * entity into the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<DocumentCheckout_Table> __insertionAdapterOfDocumentCheckout_Table;

  /**
   * Deletes by primary key and binds nothing but DOC_ID.
   */
  private final EntityDeletionOrUpdateAdapter<DocumentCheckout_Table> __deletionAdapterOfDocumentCheckout_Table;

  /**
   * Compiled statement reused by deleteByMultiple; each call must acquire it and then release it,
   * or later calls cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByMultiple;

  /**
   * Compiled statement reused by SyncedRecordDelete, under the same acquire-then-release rule.
   */
  private final SharedSQLiteStatement __preparedStmtOfSyncedRecordDelete;

  /**
   * Sets up the adapters and shared statements once; each one supplies its SQL through a
   * createQuery override.
   */
  public DocumentCheckoutDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentCheckout_Table = new EntityInsertionAdapter<DocumentCheckout_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, DocumentCheckout_Table value) {
        // DOC_ID is a primitive, so it is bound with no null check; the SQL wraps this slot in
        // nullif, so a value of 0 is stored as NULL.
        stmt.bindLong(1, value.getDOC_ID());
        // Positions 2 to 12 follow the column order in createQuery, so moving a column means
        // moving both its bind index and its place in the SQL.
        if (value.getCanCopy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCanCopy());
        }
        if (value.getCanView() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCanView());
        }
        if (value.getDocumentDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentDescription());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDocumentId());
        }
        if (value.getDocumentNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocumentNumber());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL. This matches the read side, where any nonzero value reads back as true.
        final Integer _tmp;
        if (value.getDownloadMainDocument() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDownloadMainDocument() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        if (value.getCheckedOutFilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckedOutFilePath());
        }
        if (value.getIntRevNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIntRevNo());
        }
        if (value.getProcessErrorMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getProcessErrorMessage());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getVersionNo());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileName());
        }
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a DOC_ID of 0, as on an object whose key was never set, into NULL. OR
        // REPLACE makes a row that clashes with an existing unique key overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `DocumentCheckout_Table` (`DOC_ID`,`CanCopy`,`CanView`,`DocumentDescription`,`DocumentId`,`DocumentNumber`,`DownloadMainDocument`,`CheckedOutFilePath`,`IntRevNo`,`ProcessErrorMessage`,`VersionNo`,`FileName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDocumentCheckout_Table = new EntityDeletionOrUpdateAdapter<DocumentCheckout_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, DocumentCheckout_Table value) {
        // Only the key is bound, so two objects with the same DOC_ID delete the same row.
        stmt.bindLong(1, value.getDOC_ID());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `DocumentCheckout_Table` WHERE `DOC_ID` = ?";
      }
    };
    this.__preparedStmtOfDeleteByMultiple = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row is removed only when all three values match it. Binding null to any of them
        // matches nothing, because = NULL is never true in SQL.
        final String _query = "Delete from DocumentCheckout_Table WHERE DocumentId =?   AND VersionNo=? AND IntRevNo =?";
        return _query;
      }
    };
    this.__preparedStmtOfSyncedRecordDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Covers every version and revision stored for the document.
        final String _query = "Delete from DocumentCheckout_Table where DocumentId =?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs none of the database's type converters, because every column maps directly to
    // int, Integer, String or Boolean.
    return Collections.emptyList();
  }

  @Override
  public int SyncedRecordDelete(final Integer docId) {
    // Room's guard, run before any blocking database work; it throws rather than let this call run
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement taken here must go back through release in the outer finally, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSyncedRecordDelete.acquire();
    int _argIndex = 1;
    // A null docId binds NULL, which matches no row, so the call then returns 0.
    if (docId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, docId);
    }
    try {
      // setTransactionSuccessful is reached only if the delete did not throw; endTransaction then
      // commits the change, and otherwise it rolls the change back.
      __db.beginTransaction();
      try {
        // The number of rows removed: for example 3 if the document had three stored version rows,
        // and 0 if it had none.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSyncedRecordDelete.release(_stmt);
    }
  }

  @Override
  public int deleteByMultiple(final Integer docId, final Integer vNo, final Integer rNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMultiple.acquire();
    // Indexes 1, 2 and 3 follow the placeholders for DocumentId, VersionNo and IntRevNo in that
    // order, so swapping the arguments would delete a different row or none.
    int _argIndex = 1;
    if (docId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, docId);
    }
    _argIndex = 2;
    if (vNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, vNo);
    }
    _argIndex = 3;
    if (rNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, rNo);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of rows that matched all three values, or 0 if no row did.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByMultiple.release(_stmt);
    }
  }

  @Override
  public Integer deleteDocument(final DocumentCheckout_Table tempObj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's DOC_ID, runs the delete and returns how many rows it removed, so
      // 0 means no row had that key.
      int _total = __deletionAdapterOfDocumentCheckout_Table.handle(tempObj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DocumentCheckout_Table getDocumentById(int docId) {
    // Filters on DocumentId rather than on the DOC_ID key, so more than one row can match.
    final String _sql = "select *from DocumentCheckout_Table where DocumentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, docId);
    __db.assertNotSuspendingTransaction();
    // The cursor this returns must be closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name once, before any row is read; a column missing from
      // the result throws at this point.
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfCanCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "CanCopy");
      final int _cursorIndexOfCanView = CursorUtil.getColumnIndexOrThrow(_cursor, "CanView");
      final int _cursorIndexOfDocumentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DocumentDescription");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocumentId");
      final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DocumentNumber");
      final int _cursorIndexOfDownloadMainDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadMainDocument");
      final int _cursorIndexOfCheckedOutFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckedOutFilePath");
      final int _cursorIndexOfIntRevNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IntRevNo");
      final int _cursorIndexOfProcessErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessErrorMessage");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "VersionNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final DocumentCheckout_Table _result;
      // Only the first matching row is mapped. With no ORDER BY, which row comes first is not
      // fixed, and when nothing matches the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new DocumentCheckout_Table();
        final int _tmpDOC_ID;
        // DOC_ID is read with no NULL check because the entity holds it as a primitive int.
        _tmpDOC_ID = _cursor.getInt(_cursorIndexOfDOCID);
        _result.setDOC_ID(_tmpDOC_ID);
        final Integer _tmpCanCopy;
        if (_cursor.isNull(_cursorIndexOfCanCopy)) {
          _tmpCanCopy = null;
        } else {
          _tmpCanCopy = _cursor.getInt(_cursorIndexOfCanCopy);
        }
        _result.setCanCopy(_tmpCanCopy);
        final Integer _tmpCanView;
        if (_cursor.isNull(_cursorIndexOfCanView)) {
          _tmpCanView = null;
        } else {
          _tmpCanView = _cursor.getInt(_cursorIndexOfCanView);
        }
        _result.setCanView(_tmpCanView);
        final String _tmpDocumentDescription;
        if (_cursor.isNull(_cursorIndexOfDocumentDescription)) {
          _tmpDocumentDescription = null;
        } else {
          _tmpDocumentDescription = _cursor.getString(_cursorIndexOfDocumentDescription);
        }
        _result.setDocumentDescription(_tmpDocumentDescription);
        final Integer _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getInt(_cursorIndexOfDocumentId);
        }
        _result.setDocumentId(_tmpDocumentId);
        final String _tmpDocumentNumber;
        if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null;
        } else {
          _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
        }
        _result.setDocumentNumber(_tmpDocumentNumber);
        final Boolean _tmpDownloadMainDocument;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadMainDocument)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDownloadMainDocument);
        }
        // Turns the stored integer back into a Boolean: NULL gives null, 0 gives false, and any
        // other value, such as 1, gives true.
        _tmpDownloadMainDocument = _tmp == null ? null : _tmp != 0;
        _result.setDownloadMainDocument(_tmpDownloadMainDocument);
        final String _tmpCheckedOutFilePath;
        if (_cursor.isNull(_cursorIndexOfCheckedOutFilePath)) {
          _tmpCheckedOutFilePath = null;
        } else {
          _tmpCheckedOutFilePath = _cursor.getString(_cursorIndexOfCheckedOutFilePath);
        }
        _result.setCheckedOutFilePath(_tmpCheckedOutFilePath);
        final Integer _tmpIntRevNo;
        if (_cursor.isNull(_cursorIndexOfIntRevNo)) {
          _tmpIntRevNo = null;
        } else {
          _tmpIntRevNo = _cursor.getInt(_cursorIndexOfIntRevNo);
        }
        _result.setIntRevNo(_tmpIntRevNo);
        final String _tmpProcessErrorMessage;
        if (_cursor.isNull(_cursorIndexOfProcessErrorMessage)) {
          _tmpProcessErrorMessage = null;
        } else {
          _tmpProcessErrorMessage = _cursor.getString(_cursorIndexOfProcessErrorMessage);
        }
        _result.setProcessErrorMessage(_tmpProcessErrorMessage);
        final Integer _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getInt(_cursorIndexOfVersionNo);
        }
        _result.setVersionNo(_tmpVersionNo);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentCheckout_Table> getDocumentsList() {
    final String _sql = "select * from DocumentCheckout_Table";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfCanCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "CanCopy");
      final int _cursorIndexOfCanView = CursorUtil.getColumnIndexOrThrow(_cursor, "CanView");
      final int _cursorIndexOfDocumentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "DocumentDescription");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DocumentId");
      final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "DocumentNumber");
      final int _cursorIndexOfDownloadMainDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "DownloadMainDocument");
      final int _cursorIndexOfCheckedOutFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "CheckedOutFilePath");
      final int _cursorIndexOfIntRevNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IntRevNo");
      final int _cursorIndexOfProcessErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ProcessErrorMessage");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "VersionNo");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<DocumentCheckout_Table> _result = new ArrayList<DocumentCheckout_Table>(_cursor.getCount());
      // Each row becomes a fresh object, mapped column by column exactly as in getDocumentById.
      while(_cursor.moveToNext()) {
        final DocumentCheckout_Table _item;
        _item = new DocumentCheckout_Table();
        final int _tmpDOC_ID;
        _tmpDOC_ID = _cursor.getInt(_cursorIndexOfDOCID);
        _item.setDOC_ID(_tmpDOC_ID);
        final Integer _tmpCanCopy;
        if (_cursor.isNull(_cursorIndexOfCanCopy)) {
          _tmpCanCopy = null;
        } else {
          _tmpCanCopy = _cursor.getInt(_cursorIndexOfCanCopy);
        }
        _item.setCanCopy(_tmpCanCopy);
        final Integer _tmpCanView;
        if (_cursor.isNull(_cursorIndexOfCanView)) {
          _tmpCanView = null;
        } else {
          _tmpCanView = _cursor.getInt(_cursorIndexOfCanView);
        }
        _item.setCanView(_tmpCanView);
        final String _tmpDocumentDescription;
        if (_cursor.isNull(_cursorIndexOfDocumentDescription)) {
          _tmpDocumentDescription = null;
        } else {
          _tmpDocumentDescription = _cursor.getString(_cursorIndexOfDocumentDescription);
        }
        _item.setDocumentDescription(_tmpDocumentDescription);
        final Integer _tmpDocumentId;
        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
          _tmpDocumentId = null;
        } else {
          _tmpDocumentId = _cursor.getInt(_cursorIndexOfDocumentId);
        }
        _item.setDocumentId(_tmpDocumentId);
        final String _tmpDocumentNumber;
        if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
          _tmpDocumentNumber = null;
        } else {
          _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
        }
        _item.setDocumentNumber(_tmpDocumentNumber);
        final Boolean _tmpDownloadMainDocument;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDownloadMainDocument)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDownloadMainDocument);
        }
        // Same integer-to-Boolean rule as the single-row read: 0 gives false, any other value
        // gives true, and NULL gives null.
        _tmpDownloadMainDocument = _tmp == null ? null : _tmp != 0;
        _item.setDownloadMainDocument(_tmpDownloadMainDocument);
        final String _tmpCheckedOutFilePath;
        if (_cursor.isNull(_cursorIndexOfCheckedOutFilePath)) {
          _tmpCheckedOutFilePath = null;
        } else {
          _tmpCheckedOutFilePath = _cursor.getString(_cursorIndexOfCheckedOutFilePath);
        }
        _item.setCheckedOutFilePath(_tmpCheckedOutFilePath);
        final Integer _tmpIntRevNo;
        if (_cursor.isNull(_cursorIndexOfIntRevNo)) {
          _tmpIntRevNo = null;
        } else {
          _tmpIntRevNo = _cursor.getInt(_cursorIndexOfIntRevNo);
        }
        _item.setIntRevNo(_tmpIntRevNo);
        final String _tmpProcessErrorMessage;
        if (_cursor.isNull(_cursorIndexOfProcessErrorMessage)) {
          _tmpProcessErrorMessage = null;
        } else {
          _tmpProcessErrorMessage = _cursor.getString(_cursorIndexOfProcessErrorMessage);
        }
        _item.setProcessErrorMessage(_tmpProcessErrorMessage);
        final Integer _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getInt(_cursorIndexOfVersionNo);
        }
        _item.setVersionNo(_tmpVersionNo);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is never left open and the query
      // goes back to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCheckoutData(final DocumentCheckout_Table documentCheckout_tableObject) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if binding or the insert throws, endTransaction
    // rolls it back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      // Because the SQL is INSERT OR REPLACE, calling this again with an existing key overwrites
      // that row instead of adding another.
      __insertionAdapterOfDocumentCheckout_Table.insert(documentCheckout_tableObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
