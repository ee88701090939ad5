/*
 * Carries out ControlSettingsDao against one RoomDatabase. The constructor builds one
 * prepared-statement adapter per write operation, each pairing fixed SQL with a bind method that
 * fills its placeholders from an entity. Write methods run their adapter inside a transaction that
 * is marked successful only after the statement returns, so a failure rolls back. Read methods
 * acquire a pooled query and map cursor columns, looked up by name, into new entities. They always
 * close the cursor and release the query in finally.
 */
package com.app.wrench.smartproject.database.ControlSettingsOffline;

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
public final class ControlSettingsDao_Impl implements ControlSettingsDao {
  /**
   * Every adapter and query in this class runs against this one database handle.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ControlSettings_Table> __insertionAdapterOfControlSettings_Table;

  private final EntityInsertionAdapter<RestrictedFileType_Table> __insertionAdapterOfRestrictedFileType_Table;

  private final EntityInsertionAdapter<FileSize_Table> __insertionAdapterOfFileSize_Table;

  private final EntityDeletionOrUpdateAdapter<ControlSettings_Table> __deletionAdapterOfControlSettings_Table;

  private final EntityDeletionOrUpdateAdapter<RestrictedFileType_Table> __deletionAdapterOfRestrictedFileType_Table;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFileSize;

  /**
   * Only constructs the adapters. None of them compiles its SQL until first used, so building the
   * DAO touches no tables.
   */
  public ControlSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfControlSettings_Table = new EntityInsertionAdapter<ControlSettings_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ControlSettings_Table value) {
        // Placeholder numbers follow the column order in createQuery below, from 1 for DOC_ID
        // through 5 for ProjectIDMandatoryForSignInMobile. DOC_ID is bound with no null check. The
        // four Integer settings bind SQL NULL when unset, so the stored row keeps the absence.
        stmt.bindLong(1, value.getDOC_ID());
        if (value.getALLOW_AUTO_CLOSE_CHECKPOINTS() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getALLOW_AUTO_CLOSE_CHECKPOINTS());
        }
        if (value.getOfflineVerifyDocDataExpiry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOfflineVerifyDocDataExpiry());
        }
        if (value.getCHECKLIST_MUST_BE_COMPLETED() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCHECKLIST_MUST_BE_COMPLETED());
        }
        if (value.getProjectIDMandatoryForSignInMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProjectIDMandatoryForSignInMobile());
        }
      }

      @Override
      protected String createQuery() {
        // DOC_ID is the key the delete below matches on. OR REPLACE means that inserting a row
        // whose DOC_ID already exists removes the old row and writes the new one, so saving
        // settings twice for the same DOC_ID leaves one row.
        return "INSERT OR REPLACE INTO `ControlSetting_Table` (`DOC_ID`,`ALLOW_AUTO_CLOSE_CHECKPOINTS`,`OfflineVerifyDocDataExpiry`,`CHECKLIST_MUST_BE_COMPLETED`,`ProjectIDMandatoryForSignInMobile`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfRestrictedFileType_Table = new EntityInsertionAdapter<RestrictedFileType_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictedFileType_Table value) {
        // The first four values are bound unconditionally. Only RESTRICTED_FILE_TYPE, a string,
        // may be written as NULL.
        stmt.bindLong(1, value.getFILE_TYPE());
        stmt.bindLong(2, value.getOBJECT_TYPE());
        stmt.bindLong(3, value.getOBJECT_ID());
        stmt.bindLong(4, value.getOBJECT_SUB_TYPE());
        if (value.getRESTRICTED_FILE_TYPE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRESTRICTED_FILE_TYPE());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RestrictedFileType_Table` (`FILE_TYPE`,`OBJECT_TYPE`,`OBJECT_ID`,`OBJECT_SUB_TYPE`,`RESTRICTED_FILE_TYPE`) VALUES (?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfFileSize_Table = new EntityInsertionAdapter<FileSize_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FileSize_Table value) {
        // Only max_allowed_file_size is written, so a null limit is stored as NULL and any other
        // column of FileSize_Table takes its default.
        if (value.getMax_allowed_file_size() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getMax_allowed_file_size());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FileSize_Table` (`max_allowed_file_size`) VALUES (?)";
      }
    };
    this.__deletionAdapterOfControlSettings_Table = new EntityDeletionOrUpdateAdapter<ControlSettings_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, ControlSettings_Table value) {
        // Only DOC_ID is bound, so the delete matches on it alone and ignores every other field of
        // the passed object. An object carrying just the right DOC_ID removes the row.
        stmt.bindLong(1, value.getDOC_ID());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ControlSetting_Table` WHERE `DOC_ID` = ?";
      }
    };
    this.__deletionAdapterOfRestrictedFileType_Table = new EntityDeletionOrUpdateAdapter<RestrictedFileType_Table>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, RestrictedFileType_Table value) {
        // Same rule as the settings delete, keyed on FILE_TYPE alone.
        stmt.bindLong(1, value.getFILE_TYPE());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `RestrictedFileType_Table` WHERE `FILE_TYPE` = ?";
      }
    };
    // Compiled once and reused by every deleteFileSize call. Each call must acquire it and then
    // release it, as that method does.
    this.__preparedStmtOfDeleteFileSize = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FileSize_Table";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because every column here binds as an integer or a string.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertControlData(final ControlSettings_Table data) {
    // Refuses to run inside a suspending transaction. The insert is then wrapped so that an
    // exception skips setTransactionSuccessful and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfControlSettings_Table.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteControlSettings(final ControlSettings_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when a row with that DOC_ID existed, 0 when
      // none did.
      final Integer _total = __deletionAdapterOfControlSettings_Table.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ControlSettings_Table getControlSettings() {
    final String _sql = "select * from ControlSetting_Table";
    // There are zero arguments to bind. The query object comes from a shared pool and must be
    // released, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and a missing column throws. The entity's columns
      // and the table schema must therefore stay in step.
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfALLOWAUTOCLOSECHECKPOINTS = CursorUtil.getColumnIndexOrThrow(_cursor, "ALLOW_AUTO_CLOSE_CHECKPOINTS");
      final int _cursorIndexOfOfflineVerifyDocDataExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "OfflineVerifyDocDataExpiry");
      final int _cursorIndexOfCHECKLISTMUSTBECOMPLETED = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_MUST_BE_COMPLETED");
      final int _cursorIndexOfProjectIDMandatoryForSignInMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "ProjectIDMandatoryForSignInMobile");
      final ControlSettings_Table _result;
      // The query has no ORDER BY or LIMIT. With several rows, only the first one the cursor
      // returns is mapped and the rest are ignored. With no rows the method returns null, so
      // callers must check.
      if (_cursor.moveToFirst()) {
        _result = new ControlSettings_Table();
        // DOC_ID is read directly, without the isNull check used for the nullable settings below.
        _result.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpALLOW_AUTO_CLOSE_CHECKPOINTS;
        // getInt cannot report NULL as null, so each nullable setting is checked first. This keeps
        // an unset value distinct from a stored 0.
        if (_cursor.isNull(_cursorIndexOfALLOWAUTOCLOSECHECKPOINTS)) {
          _tmpALLOW_AUTO_CLOSE_CHECKPOINTS = null;
        } else {
          _tmpALLOW_AUTO_CLOSE_CHECKPOINTS = _cursor.getInt(_cursorIndexOfALLOWAUTOCLOSECHECKPOINTS);
        }
        _result.setALLOW_AUTO_CLOSE_CHECKPOINTS(_tmpALLOW_AUTO_CLOSE_CHECKPOINTS);
        final Integer _tmpOfflineVerifyDocDataExpiry;
        if (_cursor.isNull(_cursorIndexOfOfflineVerifyDocDataExpiry)) {
          _tmpOfflineVerifyDocDataExpiry = null;
        } else {
          _tmpOfflineVerifyDocDataExpiry = _cursor.getInt(_cursorIndexOfOfflineVerifyDocDataExpiry);
        }
        _result.setOfflineVerifyDocDataExpiry(_tmpOfflineVerifyDocDataExpiry);
        final Integer _tmpCHECKLIST_MUST_BE_COMPLETED;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTMUSTBECOMPLETED)) {
          _tmpCHECKLIST_MUST_BE_COMPLETED = null;
        } else {
          _tmpCHECKLIST_MUST_BE_COMPLETED = _cursor.getInt(_cursorIndexOfCHECKLISTMUSTBECOMPLETED);
        }
        _result.setCHECKLIST_MUST_BE_COMPLETED(_tmpCHECKLIST_MUST_BE_COMPLETED);
        final Integer _tmpProjectIDMandatoryForSignInMobile;
        if (_cursor.isNull(_cursorIndexOfProjectIDMandatoryForSignInMobile)) {
          _tmpProjectIDMandatoryForSignInMobile = null;
        } else {
          _tmpProjectIDMandatoryForSignInMobile = _cursor.getInt(_cursorIndexOfProjectIDMandatoryForSignInMobile);
        }
        _result.setProjectIDMandatoryForSignInMobile(_tmpProjectIDMandatoryForSignInMobile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception: the cursor is closed and the pooled query is returned,
      // so neither may be used after this method.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertRestrictedFiles(final RestrictedFileType_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestrictedFileType_Table.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteRestrictedFiles(final RestrictedFileType_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Integer _total = __deletionAdapterOfRestrictedFileType_Table.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RestrictedFileType_Table getRestrictedFiles(final int objType) {
    final String _sql = "select * from RestrictedFileType_Table where FILE_TYPE =?";
    // Declares one placeholder, which is filled at index 1 with objType widened to long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, objType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFILETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_TYPE");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTSUBTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_SUB_TYPE");
      final int _cursorIndexOfRESTRICTEDFILETYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "RESTRICTED_FILE_TYPE");
      final RestrictedFileType_Table _result;
      // FILE_TYPE is the key the delete uses, so at most one row matches. Null comes back when
      // none does.
      if (_cursor.moveToFirst()) {
        _result = new RestrictedFileType_Table();
        // The four integer columns are copied with no null check, matching the way they are bound
        // on insert.
        _result.setFILE_TYPE(_cursor.getInt(_cursorIndexOfFILETYPE));
        _result.setOBJECT_TYPE(_cursor.getInt(_cursorIndexOfOBJECTTYPE));
        _result.setOBJECT_ID(_cursor.getInt(_cursorIndexOfOBJECTID));
        _result.setOBJECT_SUB_TYPE(_cursor.getInt(_cursorIndexOfOBJECTSUBTYPE));
        final String _tmpRESTRICTED_FILE_TYPE;
        if (_cursor.isNull(_cursorIndexOfRESTRICTEDFILETYPE)) {
          _tmpRESTRICTED_FILE_TYPE = null;
        } else {
          _tmpRESTRICTED_FILE_TYPE = _cursor.getString(_cursorIndexOfRESTRICTEDFILETYPE);
        }
        _result.setRESTRICTED_FILE_TYPE(_tmpRESTRICTED_FILE_TYPE);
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
  public void insertFileSize(final FileSize_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFileSize_Table.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFileSize() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the outer finally. It
    // is therefore released even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFileSize.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row in FileSize_Table. On an empty table it simply changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFileSize.release(_stmt);
    }
  }

  @Override
  public List<FileSize_Table> retrieveMaxAllowedFileSize() {
    final String _sql = "select * from FileSize_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMaxAllowedFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "max_allowed_file_size");
      // The list is sized to the row count up front. It is empty, never null, when the table has
      // no rows.
      final List<FileSize_Table> _result = new ArrayList<FileSize_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileSize_Table _item;
        _item = new FileSize_Table();
        final Integer _tmpMax_allowed_file_size;
        // NULL limits stay null per item, in cursor order: rows holding 10 and NULL come back as a
        // two-element list holding 10 and null.
        if (_cursor.isNull(_cursorIndexOfMaxAllowedFileSize)) {
          _tmpMax_allowed_file_size = null;
        } else {
          _tmpMax_allowed_file_size = _cursor.getInt(_cursorIndexOfMaxAllowedFileSize);
        }
        _item.setMax_allowed_file_size(_tmpMax_allowed_file_size);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
