/*
 * Stores and reads CheckPointFile_Table rows through the RoomDatabase passed to the constructor.
 * The constructor builds an insert adapter, a delete-by-key adapter and two reusable delete
 * statements once, and later calls reuse them. Each write runs its statement inside a transaction
 * that is marked successful only after the statement returns, so an exception rolls it back when
 * endTransaction runs in finally. Each read binds its arguments into a pooled RoomSQLiteQuery and
 * copies every cursor row into a new entity. It then closes the cursor and releases the query in
 * finally. Every DAO method first calls assertNotSuspendingTransaction and runs synchronously on
 * the caller's thread.
 */
package com.app.wrench.smartproject.database.AddAttachmentOffline;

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
public final class OfflineCheckPointFileDao_Impl implements OfflineCheckPointFileDao {
  private final RoomDatabase __db;

  // Compiled lazily and reused for every insert; its bind order must stay aligned with the column
  // list in its query.
  private final EntityInsertionAdapter<CheckPointFile_Table> __insertionAdapterOfCheckPointFile_Table;

  // Matches rows only by CHECKPOINT_FILE_ID, so any other field values on the entity passed in
  // have no effect on which row is deleted.
  private final EntityDeletionOrUpdateAdapter<CheckPointFile_Table> __deletionAdapterOfCheckPointFile_Table;

  // SharedSQLiteStatement compiles its SQL once and hands the same statement out through acquire,
  // so each caller must release it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChecklistId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByChecklistId;

  public OfflineCheckPointFileDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckPointFile_Table = new EntityInsertionAdapter<CheckPointFile_Table>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL, so an entity left at the default ID of 0 lets
        // the database pick the key. With OR REPLACE, a non-zero ID that already exists overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `CheckPointFile_Table` (`CHECKPOINT_FILE_ID`,`CHECKLIST_ITEM_ID`,`OBJECT_ID`,`OBJECT_TYPE`,`CHECKLIST_TRIGGER_ID`,`FILE_PATH`,`FILE_NAME`,`LATITUDE`,`LONGITUDE`,`ALTITUDE`,`LOCATION`,`imageUrl`,`encodeFileName`,`checkState`,`ERROR_MESSAGE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointFile_Table value) {
        // The ID is a primitive, so it is always bound as a number with no null branch; 0 is then
        // mapped to NULL by the SQL above.
        stmt.bindLong(1, value.getCHECKPOINT_FILE_ID());
        // Each wrapper field is bound as NULL when null and as its value otherwise; parameter
        // positions 2 to 15 follow the column list order exactly.
        if (value.getCHECKLIST_ITEM_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCHECKLIST_ITEM_ID());
        }
        if (value.getOBJECT_ID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOBJECT_ID());
        }
        if (value.getOBJECT_TYPE() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOBJECT_TYPE());
        }
        if (value.getCHECKLIST_TRIGGER_ID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCHECKLIST_TRIGGER_ID());
        }
        if (value.getFILE_PATH() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFILE_PATH());
        }
        if (value.getFILE_NAME() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFILE_NAME());
        }
        // The getter spelled getLATITTUDE supplies the LATITUDE column.
        if (value.getLATITTUDE() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLATITTUDE());
        }
        if (value.getLONGITUDE() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLONGITUDE());
        }
        if (value.getALTITUDE() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getALTITUDE());
        }
        if (value.getLOCATION() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLOCATION());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageUrl());
        }
        if (value.getEncodeFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEncodeFileName());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, which the
        // readers turn back with a non-zero test.
        final int _tmp;
        _tmp = value.isCheckState() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        // The value from getCHECKLIST_ID goes into the 15th column, which the column list names
        // ERROR_MESSAGE.
        if (value.getCHECKLIST_ID() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCHECKLIST_ID());
        }
      }
    };
    this.__deletionAdapterOfCheckPointFile_Table = new EntityDeletionOrUpdateAdapter<CheckPointFile_Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CheckPointFile_Table` WHERE `CHECKPOINT_FILE_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CheckPointFile_Table value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getCHECKPOINT_FILE_ID());
      }
    };
    this.__preparedStmtOfDeleteByChecklistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match. If file_name is null it is bound as NULL, and because SQL
        // equality with NULL is never true, that call deletes nothing.
        final String _query = "DELETE FROM CheckPointFile_Table WHERE CHECKLIST_ITEM_ID = ? AND FILE_NAME =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByChecklistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that has both the given CHECKLIST_ITEM_ID and OBJECT_TYPE. The caller
        // receives the number of rows removed.
        final String _query = "DELETE FROM CheckPointFile_Table WHERE CHECKLIST_ITEM_ID = ? AND OBJECT_TYPE =?";
        return _query;
      }
    };
  }

  // Returns the row ID that SQLite reports for the insert, boxed into a Long. Under OR REPLACE
  // this is the ID of the row that now holds the data.
  @Override
  public Long insertChecklistlData(CheckPointFile_Table checkPointFileTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity through the adapter above and runs the INSERT OR
      // REPLACE.
      long _result = __insertionAdapterOfCheckPointFile_Table.insertAndReturnId(checkPointFileTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: 1 when a row with the entity's CHECKPOINT_FILE_ID existed,
  // 0 when none did.
  @Override
  public Integer deletecheckListData(CheckPointFile_Table checkPointFileTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total =  __deletionAdapterOfCheckPointFile_Table.handle(checkPointFileTable);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The row count from the delete is discarded, so callers cannot tell whether a matching row
  // existed.
  @Override
  public void deleteByChecklistId(long ID, String file_name) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the outer try, and that try's finally releases it
    // even if the transaction throws. Without the release, later callers would not get the shared
    // statement back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChecklistId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ID);
    _argIndex = 2;
    // Argument 1 is a primitive and is bound directly; only the file name needs a null branch.
    if (file_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, file_name);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByChecklistId.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release sequence as deleteByChecklistId, except that the
  // affected row count is returned.
  @Override
  public int deleteAllByChecklistId(long ID, int OBJECT_TYPE) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByChecklistId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, OBJECT_TYPE);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, for example 3 when three files
        // share that item ID and object type.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllByChecklistId.release(_stmt);
    }
  }

  // The detailsId argument is compared with the OBJECT_TYPE column. A null argument binds NULL,
  // which matches no row and yields an empty list.
  @Override
  public List<CheckPointFile_Table> getallCheckpointData(Integer detailsId) {
    final String _sql = "select * from CheckPointFile_Table Where OBJECT_TYPE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (detailsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, detailsId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no cancellation signal; the cursor must be
    // closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfCHECKPOINTFILEID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKPOINT_FILE_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfLATITTUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTITUDE");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfEncodeFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "encodeFileName");
      final int _cursorIndexOfCheckState = CursorUtil.getColumnIndexOrThrow(_cursor, "checkState");
      // This index comes from the ERROR_MESSAGE column and is later read with getInt into the
      // entity's CHECKLIST_ID.
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSAGE");
      // The list is presized to the row count, and no matching rows gives an empty list, never
      // null.
      final List<CheckPointFile_Table> _result = new ArrayList<CheckPointFile_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointFile_Table _item;
        _item = new CheckPointFile_Table();
        final int _tmpCHECKPOINT_FILE_ID;
        // The key is read with getInt and without an isNull check, because every stored row gets a
        // key on insert.
        _tmpCHECKPOINT_FILE_ID = _cursor.getInt(_cursorIndexOfCHECKPOINTFILEID);
        _item.setCHECKPOINT_FILE_ID(_tmpCHECKPOINT_FILE_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        // Each nullable column is tested with isNull before reading, so a stored NULL stays null
        // on the entity instead of becoming 0 or 0.0.
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final String _tmpFILE_NAME;
        if (_cursor.isNull(_cursorIndexOfFILENAME)) {
          _tmpFILE_NAME = null;
        } else {
          _tmpFILE_NAME = _cursor.getString(_cursorIndexOfFILENAME);
        }
        _item.setFILE_NAME(_tmpFILE_NAME);
        final Double _tmpLATITTUDE;
        if (_cursor.isNull(_cursorIndexOfLATITTUDE)) {
          _tmpLATITTUDE = null;
        } else {
          _tmpLATITTUDE = _cursor.getDouble(_cursorIndexOfLATITTUDE);
        }
        _item.setLATITTUDE(_tmpLATITTUDE);
        final Double _tmpLONGITUDE;
        if (_cursor.isNull(_cursorIndexOfLONGITUDE)) {
          _tmpLONGITUDE = null;
        } else {
          _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        }
        _item.setLONGITUDE(_tmpLONGITUDE);
        final Double _tmpALTITUDE;
        if (_cursor.isNull(_cursorIndexOfALTITUDE)) {
          _tmpALTITUDE = null;
        } else {
          _tmpALTITUDE = _cursor.getDouble(_cursorIndexOfALTITUDE);
        }
        _item.setALTITUDE(_tmpALTITUDE);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpEncodeFileName;
        if (_cursor.isNull(_cursorIndexOfEncodeFileName)) {
          _tmpEncodeFileName = null;
        } else {
          _tmpEncodeFileName = _cursor.getString(_cursorIndexOfEncodeFileName);
        }
        _item.setEncodeFileName(_tmpEncodeFileName);
        final boolean _tmpCheckState;
        final int _tmp;
        // Any non-zero stored value reads as true, for example 1 gives true and 0 gives false,
        // mirroring the 1/0 written by the insert adapter.
        _tmp = _cursor.getInt(_cursorIndexOfCheckState);
        _tmpCheckState = _tmp != 0;
        _item.setCheckState(_tmpCheckState);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, so a reused query
      // never has a live cursor.
      _cursor.close();
      _statement.release();
    }
  }

  // The first argument is matched against CHECKLIST_ITEM_ID and the second, ob_type, against
  // OBJECT_ID. The row mapping below is the same as in getallCheckpointData.
  @Override
  public List<CheckPointFile_Table> getCheckpointData(Integer detailsId, int ob_type) {
    final String _sql = "select * from CheckPointFile_Table where CHECKLIST_ITEM_ID =? AND OBJECT_ID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null detailsId binds NULL, which matches no row because SQL equality with NULL is never
    // true.
    if (detailsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, detailsId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, ob_type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCHECKPOINTFILEID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKPOINT_FILE_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfFILEPATH = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_PATH");
      final int _cursorIndexOfFILENAME = CursorUtil.getColumnIndexOrThrow(_cursor, "FILE_NAME");
      final int _cursorIndexOfLATITTUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LATITUDE");
      final int _cursorIndexOfLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "LONGITUDE");
      final int _cursorIndexOfALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "ALTITUDE");
      final int _cursorIndexOfLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfEncodeFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "encodeFileName");
      final int _cursorIndexOfCheckState = CursorUtil.getColumnIndexOrThrow(_cursor, "checkState");
      // As in getallCheckpointData, the ERROR_MESSAGE column feeds the entity's CHECKLIST_ID.
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSAGE");
      final List<CheckPointFile_Table> _result = new ArrayList<CheckPointFile_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CheckPointFile_Table _item;
        _item = new CheckPointFile_Table();
        final int _tmpCHECKPOINT_FILE_ID;
        _tmpCHECKPOINT_FILE_ID = _cursor.getInt(_cursorIndexOfCHECKPOINTFILEID);
        _item.setCHECKPOINT_FILE_ID(_tmpCHECKPOINT_FILE_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final String _tmpFILE_PATH;
        if (_cursor.isNull(_cursorIndexOfFILEPATH)) {
          _tmpFILE_PATH = null;
        } else {
          _tmpFILE_PATH = _cursor.getString(_cursorIndexOfFILEPATH);
        }
        _item.setFILE_PATH(_tmpFILE_PATH);
        final String _tmpFILE_NAME;
        if (_cursor.isNull(_cursorIndexOfFILENAME)) {
          _tmpFILE_NAME = null;
        } else {
          _tmpFILE_NAME = _cursor.getString(_cursorIndexOfFILENAME);
        }
        _item.setFILE_NAME(_tmpFILE_NAME);
        final Double _tmpLATITTUDE;
        if (_cursor.isNull(_cursorIndexOfLATITTUDE)) {
          _tmpLATITTUDE = null;
        } else {
          _tmpLATITTUDE = _cursor.getDouble(_cursorIndexOfLATITTUDE);
        }
        _item.setLATITTUDE(_tmpLATITTUDE);
        final Double _tmpLONGITUDE;
        if (_cursor.isNull(_cursorIndexOfLONGITUDE)) {
          _tmpLONGITUDE = null;
        } else {
          _tmpLONGITUDE = _cursor.getDouble(_cursorIndexOfLONGITUDE);
        }
        _item.setLONGITUDE(_tmpLONGITUDE);
        final Double _tmpALTITUDE;
        if (_cursor.isNull(_cursorIndexOfALTITUDE)) {
          _tmpALTITUDE = null;
        } else {
          _tmpALTITUDE = _cursor.getDouble(_cursorIndexOfALTITUDE);
        }
        _item.setALTITUDE(_tmpALTITUDE);
        final String _tmpLOCATION;
        if (_cursor.isNull(_cursorIndexOfLOCATION)) {
          _tmpLOCATION = null;
        } else {
          _tmpLOCATION = _cursor.getString(_cursorIndexOfLOCATION);
        }
        _item.setLOCATION(_tmpLOCATION);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpEncodeFileName;
        if (_cursor.isNull(_cursorIndexOfEncodeFileName)) {
          _tmpEncodeFileName = null;
        } else {
          _tmpEncodeFileName = _cursor.getString(_cursorIndexOfEncodeFileName);
        }
        _item.setEncodeFileName(_tmpEncodeFileName);
        final boolean _tmpCheckState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCheckState);
        _tmpCheckState = _tmp != 0;
        _item.setCheckState(_tmpCheckState);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows whose CHECKLIST_ITEM_ID equals the ob_type argument. COUNT(*) returns exactly one
  // row, so no matches gives 0 rather than null.
  @Override
  public Integer getItemCount(int ob_type) {
    final String _sql = "SELECT COUNT(*) FROM CheckPointFile_Table WHERE CHECKLIST_ITEM_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ob_type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The null results apply only if the cursor has no first row or a NULL value; with COUNT(*)
      // the normal path is getInt.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  // This DAO uses no type converters, so it reports an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
