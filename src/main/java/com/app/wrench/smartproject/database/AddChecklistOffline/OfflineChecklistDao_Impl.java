/*
 * Keeps checklist item rows, checklist status options and per-object header rows in three SQLite
 * tables through Room, and turns cursor rows back into ChecklistOffline_Table,
 * ChecklistStatus_Table and ChecklistHeader_Table objects. The constructor builds, once, an insert
 * adapter per table, key-based delete adapters for the item and header tables, and reusable UPDATE
 * and DELETE statements. Write methods run one of these inside a database transaction; read
 * methods bind arguments into a pooled query, resolve column indexes once, then copy each cursor
 * row field by field into a new entity. Item rows carry an isModified flag that update,
 * updateOpenCount and updateCheckpoint set to 1 and updateModifications resets to 0, which is what
 * getUpdatedDataForSync and getTriggeredCheckListDataModified filter on. Every method that touches
 * the database first asserts it is not running inside a suspending transaction, and every shared
 * statement, pooled query and cursor is handed back in a finally block.
 */
package com.app.wrench.smartproject.database.AddChecklistOffline;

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

/**
 * Implements OfflineChecklistDao against a single RoomDatabase; every adapter and shared statement
 * is a final field created in the constructor, so one instance serves all calls and the same
 * prepared SQL objects are reused instead of being rebuilt per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineChecklistDao_Impl implements OfflineChecklistDao {
  // Database that all adapters, shared statements and queries run against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket every write method, and it is passed
  // to DBUtil.query for every read.
  private final RoomDatabase __db;

  // Writes one or many ChecklistOffline_Table entities with INSERT OR REPLACE;
  // insertChecklistlData is its only user, and a conflicting key makes SQLite delete the old row
  // before inserting the new one.
  private final EntityInsertionAdapter<ChecklistOffline_Table> __insertionAdapterOfChecklistOffline_Table;

  // Writes ChecklistStatus_Table entities; insertCheckListStatusData passes it a whole list so all
  // rows go in under a single transaction.
  private final EntityInsertionAdapter<ChecklistStatus_Table> __insertionAdapterOfChecklistStatus_Table;

  // Writes one ChecklistHeader_Table entity per insertHeaderData call, replacing any existing row
  // that conflicts on its key.
  private final EntityInsertionAdapter<ChecklistHeader_Table> __insertionAdapterOfChecklistHeader_Table;

  // Deletes item rows by DOC_ID alone; every other field of the passed entity is ignored, so only
  // the key decides which row goes.
  private final EntityDeletionOrUpdateAdapter<ChecklistOffline_Table> __deletionAdapterOfChecklistOffline_Table;

  // Deletes header rows by their ID column; used only by deleteHeaderData, which returns how many
  // rows matched.
  private final EntityDeletionOrUpdateAdapter<ChecklistHeader_Table> __deletionAdapterOfChecklistHeader_Table;

  // Shared UPDATE that resets isModified and HAS_ATTACHMENT to 0 for one item of one object;
  // acquired and released around each updateModifications call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateModifications;

  // Shared UPDATE that sets HAS_ATTACHMENT and marks the row modified; reused by every update call
  // instead of compiling the SQL each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Shared UPDATE for OPEN_COUNT that also marks the row modified; its four placeholders are
  // filled by updateOpenCount in SQL order, not parameter order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOpenCount;

  // Shared UPDATE writing status, remarks and result text of a row whose ITEM_TYPE is 0; filled by
  // updateCheckpoint.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCheckpoint;

  // Shared DELETE on OBJECT_ID used by both deleteByChecklistIdFromDB and deleteByChecklistId, so
  // the two methods remove exactly the same rows and differ only in what they return.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChecklistId;

  // Shared DELETE removing all status options stored for one checklistId; used by
  // deleteCheckListStatus.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCheckListStatus;

  // Shared DELETE on the header table keyed by OBJECT_ID, not by the ID primary column that
  // deleteHeaderData uses.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHeaderDataById;

  // Only builds the adapters and statements around the given database and stores them in final
  // fields; each anonymous subclass supplies its SQL through createQuery and, for adapters, a bind
  // method that maps entity getters to placeholder positions.
  public OfflineChecklistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistOffline_Table = new EntityInsertionAdapter<ChecklistOffline_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the 25 placeholders must stay in the same order as the bind indexes
        // 1 to 25 below; adding or moving a column means changing both. nullif(?, 0) turns a
        // DOC_ID of 0 into NULL, so an entity built with key 0 is inserted with a NULL key, which
        // SQLite replaces with a fresh rowid when DOC_ID is an integer primary key; DOC_ID 7
        // instead replaces the stored row 7.
        return "INSERT OR REPLACE INTO `ChecklistOffline_Table` (`DOC_ID`,`OBJECT_ID`,`CHECKLIST_TRIGGER_ID`,`CHECKLIST_ITEM_ID`,`OBJECT_TYPE`,`ITEM_TYPE`,`CHECK_RESULT`,`CHECK_RESULT_DESCRIPTION`,`CHECK_RESULT_ID`,`CHECKLIST_ID`,`HAS_ATTACHMENT`,`ITEM_DESCRIPTION`,`ITEM_LEVEL`,`ITEM_REMARKS`,`ITEM_STATUS`,`PARENT_ITEM_ID`,`OPEN_COUNT`,`TOTAL_COUNT`,`isModified`,`isSelected`,`checkingTracker`,`isAttachmentSelected`,`isSelectedBool`,`recyclerViewPosition`,`REFERENCE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final ChecklistOffline_Table value) {
        // DOC_ID is bound with no null check, so the entity must always carry a value; 0 is the
        // value that nullif above converts into a request for a new key.
        stmt.bindLong(1, value.getDOC_ID());
        // Each nullable Integer is tested before binding because bindLong would unbox it and throw
        // NullPointerException on null; a null field is stored as SQL NULL instead.
        if (value.getOBJECT_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOBJECT_ID());
        }
        if (value.getCHECKLIST_TRIGGER_ID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCHECKLIST_TRIGGER_ID());
        }
        if (value.getCHECKLIST_ITEM_ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCHECKLIST_ITEM_ID());
        }
        if (value.getOBJECT_TYPE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getOBJECT_TYPE());
        }
        if (value.getITEM_TYPE() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getITEM_TYPE());
        }
        // CHECK_RESULT is stored as text; updateCheckpoint later overwrites it from its value
        // argument.
        if (value.getCHECK_RESULT() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCHECK_RESULT());
        }
        if (value.getCHECK_RESULT_DESCRIPTION() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCHECK_RESULT_DESCRIPTION());
        }
        // CHECK_RESULT_ID is written as text rather than as an integer, and every read method
        // brings it back with getString, so callers see the same String they stored.
        if (value.getCHECK_RESULT_ID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCHECK_RESULT_ID());
        }
        if (value.getCHECKLIST_ID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCHECKLIST_ID());
        }
        if (value.getHAS_ATTACHMENT() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getHAS_ATTACHMENT());
        }
        if (value.getITEM_DESCRIPTION() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getITEM_DESCRIPTION());
        }
        if (value.getITEM_LEVEL() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getITEM_LEVEL());
        }
        if (value.getITEM_REMARKS() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getITEM_REMARKS());
        }
        if (value.getITEM_STATUS() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getITEM_STATUS());
        }
        // PARENT_ITEM_ID is written as text here, while getCheckGroupData and getCheckpointData
        // match it against a bound integer; with TEXT affinity on the column SQLite compares the
        // integer as text, so 12 matches a stored '12'.
        if (value.getPARENT_ITEM_ID() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPARENT_ITEM_ID());
        }
        if (value.getOPEN_COUNT() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOPEN_COUNT());
        }
        if (value.getTOTAL_COUNT() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getTOTAL_COUNT());
        }
        // isModified is stored exactly as the entity holds it; inserting does not set or clear the
        // flag, so an inserted row only counts as edited if the caller put 1 here or a later
        // update method sets it.
        if (value.getIsModified() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIsModified());
        }
        if (value.getIsSelected() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getIsSelected());
        }
        if (value.getCheckingTracker() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCheckingTracker());
        }
        if (value.getIsAttachmentSelected() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getIsAttachmentSelected());
        }
        // The primitive boolean isSelectedBool has no null case and is stored as 1 for true and 0
        // for false; the read methods turn any non-zero value back into true.
        final int _tmp = value.isSelectedBool() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        if (value.getRecyclerViewPosition() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getRecyclerViewPosition());
        }
        // REFERENCE is the last placeholder, index 25, matching the final column name in the
        // INSERT list.
        if (value.getREFERENCE() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getREFERENCE());
        }
      }
    };
    this.__insertionAdapterOfChecklistStatus_Table = new EntityInsertionAdapter<ChecklistStatus_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same replace-on-conflict rule as the item insert: an id of 0 becomes NULL through
        // nullif, so a status entity not yet saved receives a new key instead of overwriting row
        // 0.
        return "INSERT OR REPLACE INTO `ChecklistStatus_Table` (`id`,`checklistId`,`checklistItemStatusId`,`statusDescription`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final ChecklistStatus_Table value) {
        // The key is bound unconditionally; keep it 0 for new status rows and the stored id when
        // the row should be replaced.
        stmt.bindLong(1, value.getId());
        if (value.getChecklistId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChecklistId());
        }
        if (value.getChecklistItemStatusId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChecklistItemStatusId());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatusDescription());
        }
        // isDefault is kept as a nullable integer, so a missing value is stored as NULL rather
        // than as 0.
        if (value.getIsDefault() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIsDefault());
        }
      }
    };
    this.__insertionAdapterOfChecklistHeader_Table = new EntityInsertionAdapter<ChecklistHeader_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Header rows follow the same pattern: an ID of 0 becomes NULL and a new key, any other ID
        // replaces the row with that key.
        return "INSERT OR REPLACE INTO `checklist_header_Table` (`ID`,`OBJECT_ID`,`OBJECT_TYPE`,`BULK_CHECK_SECURITY`,`ERROR_MESSAGE`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final ChecklistHeader_Table value) {
        // ID is bound without a null check, as with the other primary columns in this class.
        stmt.bindLong(1, value.getID());
        if (value.getOBJECT_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOBJECT_ID());
        }
        if (value.getOBJECT_TYPE() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOBJECT_TYPE());
        }
        // BULK_CHECK_SECURITY is stored as a nullable integer, and the read methods bring a NULL
        // back as a null Integer, not 0.
        if (value.getBULK_CHECK_SECURITY() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBULK_CHECK_SECURITY());
        }
        if (value.getERROR_MESSAGE() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getERROR_MESSAGE());
        }
      }
    };
    this.__deletionAdapterOfChecklistOffline_Table = new EntityDeletionOrUpdateAdapter<ChecklistOffline_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses only DOC_ID, so a delete affects the single row with that key and
        // nothing keyed by OBJECT_ID.
        return "DELETE FROM `ChecklistOffline_Table` WHERE `DOC_ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final ChecklistOffline_Table value) {
        // Only the key is bound; an entity whose DOC_ID is still 0 matches only a row stored with
        // key 0, so pass an entity read back from a query to delete an existing row.
        stmt.bindLong(1, value.getDOC_ID());
      }
    };
    this.__deletionAdapterOfChecklistHeader_Table = new EntityDeletionOrUpdateAdapter<ChecklistHeader_Table>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletes one header row by ID; to remove header rows by object instead,
        // deleteHeaderDataById runs a separate statement on OBJECT_ID.
        return "DELETE FROM `checklist_header_Table` WHERE `ID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final ChecklistHeader_Table value) {
        // Binding reads nothing but getID, so the other header fields of the passed entity can
        // hold any value.
        stmt.bindLong(1, value.getID());
      }
    };
    this.__preparedStmtOfUpdateModifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Resets both isModified and HAS_ATTACHMENT to 0 for rows matching the item and object
        // pair, so after this call the row drops out of the isModified = 1 queries and its
        // attachment flag is also cleared.
        final String _query = "UPDATE ChecklistOffline_Table SET isModified =0 ,HAS_ATTACHMENT= 0 WHERE CHECKLIST_ITEM_ID = ? AND OBJECT_ID=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is HAS_ATTACHMENT, CHECKLIST_ITEM_ID, OBJECT_ID; isModified is forced
        // to 1, so any attachment change marks the row for the modified-row queries.
        final String _query = "UPDATE ChecklistOffline_Table SET HAS_ATTACHMENT=? ,isModified =1 WHERE CHECKLIST_ITEM_ID = ? AND OBJECT_ID=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOpenCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OBJECT_TYPE is part of the filter, so the row must match on item id, object id and
        // object type; a row with the same item and object but another type keeps its old count.
        final String _query = "UPDATE ChecklistOffline_Table SET OPEN_COUNT=?,isModified =1  WHERE CHECKLIST_ITEM_ID = ?  AND OBJECT_ID=? AND OBJECT_TYPE=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCheckpoint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows whose ITEM_TYPE is 0 are updated; a call whose item id points at a row of type
        // 1 or 2 changes nothing, and the call gives no sign of it.
        final String _query = "UPDATE ChecklistOffline_Table SET ITEM_STATUS=? , ITEM_REMARKS =? ,CHECK_RESULT =? , CHECK_RESULT_DESCRIPTION =?,isModified =1 WHERE CHECKLIST_ITEM_ID = ? AND OBJECT_ID =? AND ITEM_TYPE =0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChecklistId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every item row of one OBJECT_ID, across all item types; header and status rows
        // are left in place and need their own delete calls.
        final String _query = "DELETE  FROM ChecklistOffline_Table WHERE OBJECT_ID = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCheckListStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every status option stored for the given checklistId in one statement.
        final String _query = "DELETE  FROM ChecklistStatus_Table WHERE checklistId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHeaderDataById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by OBJECT_ID, so all header rows of one object go at once, unlike
        // deleteHeaderData which removes a single row by ID.
        final String _query = "DELETE  FROM checklist_header_Table WHERE OBJECT_ID = ? ";
        return _query;
      }
    };
  }

  // Inserts or replaces one item row under a transaction; if the insert throws, endTransaction
  // runs without the success mark and the change is rolled back.
  @Override
  public void insertChecklistlData(final ChecklistOffline_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklistOffline_Table.insert(data);
      // The success mark must come after the insert and before endTransaction; if it is skipped,
      // endTransaction rolls the transaction back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCheckListStatusData(final List<ChecklistStatus_Table> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklistStatus_Table.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHeaderData(final ChecklistHeader_Table data) {
    // Checks the calling context first, before any transaction is opened, so a misuse fails
    // without leaving a transaction started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts or replaces one header row; the call is wrapped in its own transaction even though
      // it is a single statement.
      __insertionAdapterOfChecklistHeader_Table.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deletecheckListData(final ChecklistOffline_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfChecklistOffline_Table.handle(data);
      __db.setTransactionSuccessful();
      // The return sits inside try, so the finally block still ends the transaction, and the
      // transaction is already marked successful, so the delete commits before the caller receives
      // the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer deleteHeaderData(final ChecklistHeader_Table data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfChecklistHeader_Table.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Integer hasAttachment, final int CHECKLIST_ITEM_ID,
      final int OBJECT_ID) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken here and must be released in the outer finally below; without
    // that release the same statement object could not be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null hasAttachment writes SQL NULL into HAS_ATTACHMENT rather than 0, so later reads
    // return a null Integer for that field.
    if (hasAttachment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, hasAttachment);
    }
    _argIndex = 2;
    // The two key arguments are primitive ints, so they never bind NULL and the WHERE clause
    // always compares against real values.
    _stmt.bindLong(_argIndex, CHECKLIST_ITEM_ID);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, OBJECT_ID);
    // Two nested try blocks: the inner one ends the transaction, the outer one releases the
    // statement, so the statement goes back even when the transaction itself throws.
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so the caller cannot tell whether any row matched
        // the item and object pair.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void updateModifications(final int CHECKLIST_ITEM_ID, final int OBJECT_ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateModifications.acquire();
    int _argIndex = 1;
    // Both keys are primitive ints, so unlike updateOpenCount there is no null branch here.
    _stmt.bindLong(_argIndex, CHECKLIST_ITEM_ID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, OBJECT_ID);
    try {
      __db.beginTransaction();
      try {
        // A pair that matches no row leaves the table unchanged and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateModifications.release(_stmt);
    }
  }

  @Override
  public void updateOpenCount(final Integer CHECKLIST_ITEM_ID, final Integer openCount,
                              final Integer OBJECT_ID, final Integer ITEM_TYPE) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOpenCount.acquire();
    // Placeholder 1 is openCount even though it is the second parameter; the order here follows
    // the SQL SET and WHERE order, not the signature. A null openCount stores SQL NULL.
    int _argIndex = 1;
    if (openCount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, openCount);
    }
    _argIndex = 2;
    // A null CHECKLIST_ITEM_ID binds NULL into an = comparison, which is never true in SQL, so the
    // update then touches no rows.
    if (CHECKLIST_ITEM_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, CHECKLIST_ITEM_ID);
    }
    _argIndex = 3;
    if (OBJECT_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OBJECT_ID);
    }
    // The fourth placeholder is the OBJECT_TYPE condition of the WHERE clause, so the value passed
    // as ITEM_TYPE is compared with the OBJECT_TYPE column.
    _argIndex = 4;
    if (ITEM_TYPE == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ITEM_TYPE);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs the single UPDATE inside a transaction; the number of rows changed is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOpenCount.release(_stmt);
    }
  }

  @Override
  public void updateCheckpoint(final Integer columeResultId, final String remarks,
      final int itemID, final String value, final int OBJECT_ID, final String columeResult) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCheckpoint.acquire();
    int _argIndex = 1;
    // columeResultId fills ITEM_STATUS; null stores SQL NULL there.
    if (columeResultId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, columeResultId);
    }
    _argIndex = 2;
    // remarks fill ITEM_REMARKS; passing null clears any remarks already stored.
    if (remarks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remarks);
    }
    _argIndex = 3;
    // value fills CHECK_RESULT, so the fourth parameter ends up in the third placeholder.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 4;
    // columeResult fills CHECK_RESULT_DESCRIPTION, the last SET column, even though it is the last
    // parameter of the method.
    if (columeResult == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, columeResult);
    }
    _argIndex = 5;
    // itemID and OBJECT_ID are primitive ints bound to the WHERE clause; for example itemID 5 and
    // OBJECT_ID 40 update only the type 0 row with CHECKLIST_ITEM_ID 5 of object 40.
    _stmt.bindLong(_argIndex, itemID);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, OBJECT_ID);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCheckpoint.release(_stmt);
    }
  }

  @Override
  public void deleteByChecklistIdFromDB(final Integer OBJECT_ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChecklistId.acquire();
    int _argIndex = 1;
    // A null OBJECT_ID binds NULL, and OBJECT_ID = NULL matches no row, so the call deletes
    // nothing, including rows whose OBJECT_ID is itself NULL.
    if (OBJECT_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OBJECT_ID);
    }
    try {
      __db.beginTransaction();
      try {
        // The delete commits only when setTransactionSuccessful is reached; an exception here
        // rolls it back and the outer finally still releases the statement.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByChecklistId.release(_stmt);
    }
  }

  @Override
  public int deleteByChecklistId(final Integer OBJECT_ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChecklistId.acquire();
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OBJECT_ID);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows deleted, which is held until the
        // transaction is marked successful and then returned.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByChecklistId.release(_stmt);
    }
  }

  @Override
  public int deleteHeaderDataById(final Integer OBJECT_ID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHeaderDataById.acquire();
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, OBJECT_ID);
    }
    try {
      __db.beginTransaction();
      try {
        // The count is read before the commit, but because the return sits inside the try the
        // transaction ends, committing, before the caller receives it.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHeaderDataById.release(_stmt);
    }
  }

  @Override
  public int deleteCheckListStatus(final Integer checklistId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCheckListStatus.acquire();
    int _argIndex = 1;
    if (checklistId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, checklistId);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCheckListStatus.release(_stmt);
    }
  }

  @Override
  public List<ChecklistHeader_Table> getHeaderData() {
    final String _sql = "select * from checklist_header_Table";
    // Takes a pooled query object for SQL with zero arguments; it is returned to the pool by
    // release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, without copying the cursor and without a cancellation signal, so
    // the returned cursor stays open until closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; if a column were missing from
      // the table, getColumnIndexOrThrow would throw before any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfBULKCHECKSECURITY = CursorUtil.getColumnIndexOrThrow(_cursor, "BULK_CHECK_SECURITY");
      final int _cursorIndexOfERRORMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSAGE");
      // getCount sizes the list up front so the loop adds each row without growing the array.
      final List<ChecklistHeader_Table> _result = new ArrayList<ChecklistHeader_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistHeader_Table _item;
        _item = new ChecklistHeader_Table();
        // ID is read with getInt and no null check; the key columns are the only ones copied
        // without the isNull test used for the other fields.
        _item.setID(_cursor.getInt(_cursorIndexOfID));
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
        final Integer _tmpBULK_CHECK_SECURITY;
        if (_cursor.isNull(_cursorIndexOfBULKCHECKSECURITY)) {
          _tmpBULK_CHECK_SECURITY = null;
        } else {
          _tmpBULK_CHECK_SECURITY = _cursor.getInt(_cursorIndexOfBULKCHECKSECURITY);
        }
        _item.setBULK_CHECK_SECURITY(_tmpBULK_CHECK_SECURITY);
        final String _tmpERROR_MESSAGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSAGE)) {
          _tmpERROR_MESSAGE = null;
        } else {
          _tmpERROR_MESSAGE = _cursor.getString(_cursorIndexOfERRORMESSAGE);
        }
        _item.setERROR_MESSAGE(_tmpERROR_MESSAGE);
        _result.add(_item);
      }
      // Returning inside try still runs the finally block, so the cursor is closed and the query
      // released after the list is complete.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, so the pooled object
      // is not reused while a cursor from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistStatus_Table> getCheckListStatus() {
    final String _sql = "select * from ChecklistStatus_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfChecklistItemStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistItemStatusId");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
      // isDefault is read as a nullable Integer, so a NULL stays null instead of turning into 0.
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final List<ChecklistStatus_Table> _result = new ArrayList<ChecklistStatus_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistStatus_Table _item;
        _item = new ChecklistStatus_Table();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpChecklistId;
        if (_cursor.isNull(_cursorIndexOfChecklistId)) {
          _tmpChecklistId = null;
        } else {
          _tmpChecklistId = _cursor.getInt(_cursorIndexOfChecklistId);
        }
        _item.setChecklistId(_tmpChecklistId);
        final Integer _tmpChecklistItemStatusId;
        if (_cursor.isNull(_cursorIndexOfChecklistItemStatusId)) {
          _tmpChecklistItemStatusId = null;
        } else {
          _tmpChecklistItemStatusId = _cursor.getInt(_cursorIndexOfChecklistItemStatusId);
        }
        _item.setChecklistItemStatusId(_tmpChecklistItemStatusId);
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        _item.setStatusDescription(_tmpStatusDescription);
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        // Each status row becomes one new entity; nothing is cached, so two calls return separate
        // objects for the same rows.
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChecklistHeader_Table getHeaderDataById(final Integer OBJECT_ID) {
    final String _sql = "select * from checklist_header_Table where OBJECT_ID =?";
    // The pooled query is sized for one argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfBULKCHECKSECURITY = CursorUtil.getColumnIndexOrThrow(_cursor, "BULK_CHECK_SECURITY");
      final int _cursorIndexOfERRORMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSAGE");
      final ChecklistHeader_Table _result;
      // Only the first matching row is copied; if several header rows share the OBJECT_ID, the
      // rest are ignored, and with no ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new ChecklistHeader_Table();
        _result.setID(_cursor.getInt(_cursorIndexOfID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _result.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _result.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpBULK_CHECK_SECURITY;
        if (_cursor.isNull(_cursorIndexOfBULKCHECKSECURITY)) {
          _tmpBULK_CHECK_SECURITY = null;
        } else {
          _tmpBULK_CHECK_SECURITY = _cursor.getInt(_cursorIndexOfBULKCHECKSECURITY);
        }
        _result.setBULK_CHECK_SECURITY(_tmpBULK_CHECK_SECURITY);
        final String _tmpERROR_MESSAGE;
        if (_cursor.isNull(_cursorIndexOfERRORMESSAGE)) {
          _tmpERROR_MESSAGE = null;
        } else {
          _tmpERROR_MESSAGE = _cursor.getString(_cursorIndexOfERRORMESSAGE);
        }
        _result.setERROR_MESSAGE(_tmpERROR_MESSAGE);
      } else {
        // No row found gives null rather than an empty entity, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistStatus_Table> getCheckListIdBasedStatus(final Integer checklistId) {
    final String _sql = "select * from ChecklistStatus_Table where  checklistId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (checklistId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, checklistId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistId");
      final int _cursorIndexOfChecklistItemStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklistItemStatusId");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      // Capacity comes from the filtered cursor, so it equals the number of status rows for this
      // checklistId.
      final List<ChecklistStatus_Table> _result = new ArrayList<ChecklistStatus_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistStatus_Table _item;
        _item = new ChecklistStatus_Table();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Integer _tmpChecklistId;
        if (_cursor.isNull(_cursorIndexOfChecklistId)) {
          _tmpChecklistId = null;
        } else {
          _tmpChecklistId = _cursor.getInt(_cursorIndexOfChecklistId);
        }
        _item.setChecklistId(_tmpChecklistId);
        final Integer _tmpChecklistItemStatusId;
        if (_cursor.isNull(_cursorIndexOfChecklistItemStatusId)) {
          _tmpChecklistItemStatusId = null;
        } else {
          _tmpChecklistItemStatusId = _cursor.getInt(_cursorIndexOfChecklistItemStatusId);
        }
        _item.setChecklistItemStatusId(_tmpChecklistItemStatusId);
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        _item.setStatusDescription(_tmpStatusDescription);
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        _item.setIsDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getCheckListData(final Integer OBJECT_ID) {
    // ITEM_TYPE = 1 is written into the SQL, so only OBJECT_ID is bound; a row with a NULL
    // ITEM_TYPE never matches.
    final String _sql = "select * from ChecklistOffline_Table where ITEM_TYPE = 1 AND  OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 25 item columns are resolved by name once, in the same set the insert writes, and each
      // row is then copied with the index variables instead of repeated name lookups.
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        // DOC_ID is the key and is copied without a null check; it is the value
        // deletecheckListData later binds to find this row.
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        // Text columns use getString behind an isNull test, so a NULL comes back as null rather
        // than as an empty string.
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        // OPEN_COUNT and TOTAL_COUNT are read independently; this method does not check that one
        // fits within the other.
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        // isSelectedBool is read without an isNull test; any stored value other than 0 becomes
        // true, 0 becomes false, and a NULL cell depends on what getInt returns for it.
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getUpdatedDataForSync(final Integer OBJECT_ID) {
    // isModified = 1 is an exact match: a row holding NULL or any other value for the flag is left
    // out.
    final String _sql = "select * from ChecklistOffline_Table where  OBJECT_ID=? AND isModified= 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      // A list of 0 entries means the object has no edited rows, not that the object is missing.
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        // HAS_ATTACHMENT comes back as a nullable Integer; update may have stored NULL there when
        // called with a null hasAttachment.
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getCheckListDataForSync(final Integer OBJECT_ID) {
    // Filtering on OBJECT_ID alone means types 0, 1 and 2 are mixed in one list in storage order,
    // since the SQL has no ORDER BY.
    final String _sql = "select * from ChecklistOffline_Table where  OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      // Each call builds a new list of new entities; changing them does not touch the table until
      // they are passed back to an insert or update method.
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        // isModified is copied as stored, so the caller can still tell edited rows apart within
        // this full list.
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getCheckGroupData(final Integer PARENT_ITEM_ID,
      final Integer OBJECT_ID) {
    // The literal ITEM_TYPE = 2 is fixed in the SQL; only PARENT_ITEM_ID and OBJECT_ID are bound,
    // in that order.
    final String _sql = "select * from ChecklistOffline_Table where ITEM_TYPE = 2 AND PARENT_ITEM_ID =? AND OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (PARENT_ITEM_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      // PARENT_ITEM_ID is bound as a long here although inserts store it with bindString; matching
      // relies on SQLite comparing the number against the stored text under the column's affinity.
      _statement.bindLong(_argIndex, PARENT_ITEM_ID);
    }
    _argIndex = 2;
    // OBJECT_ID is the second placeholder; a null here, like a null parent id, gives an empty list
    // because = NULL is never true.
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          // PARENT_ITEM_ID comes back as a String even though this method receives it as an
          // Integer; callers comparing the two must convert one side.
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getCheckpointData(final Integer PARENT_ITEM_ID,
      final Integer OBJECT_ID) {
    // The parent and object filters are bound values while the type 0 filter is literal, so
    // changing the type here also means keeping updateCheckpoint's ITEM_TYPE =0 condition in step.
    final String _sql = "select * from ChecklistOffline_Table where ITEM_TYPE = 0 AND PARENT_ITEM_ID =? AND OBJECT_ID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null parent id binds NULL and returns no rows; top-level rows with a NULL PARENT_ITEM_ID
    // cannot be fetched through this method.
    if (PARENT_ITEM_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, PARENT_ITEM_ID);
    }
    _argIndex = 2;
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        // ITEM_STATUS is what updateCheckpoint writes from its columeResultId argument, so a value
        // set there is read back in this field.
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getCheckListDataByTypeAndId(final Integer OBJECT_ID,
      final Integer OBJECT_TYPE) {
    // Both values are bound, OBJECT_ID first and OBJECT_TYPE second; for example 40 and 3 return
    // rows of object 40 only if they were stored with type 3.
    final String _sql = "select * from ChecklistOffline_Table where  OBJECT_ID=? AND OBJECT_TYPE =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (OBJECT_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_ID);
    }
    _argIndex = 2;
    if (OBJECT_TYPE == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_TYPE);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        // OPEN_COUNT read here reflects the last updateOpenCount call for the row, provided that
        // call's four keys matched it.
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getTriggeredCheckListData() {
    // No placeholders, so the pooled query is acquired with an argument count of 0.
    final String _sql = "select * from ChecklistOffline_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        final int _tmp;
        // The integer is taken into a local first and then compared with 0; the result is the same
        // as the direct comparison in the other read methods.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelectedBool);
        _tmpIsSelectedBool = _tmp != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getTriggeredCheckListDataByType(final Integer OBJECT_TYPE) {
    final String _sql = "select * from ChecklistOffline_Table where OBJECT_TYPE =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (OBJECT_TYPE == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_TYPE);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      // The list may combine rows of many objects, so callers that need one object's rows must
      // group them by OBJECT_ID themselves.
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getTriggeredCheckListDataModified() {
    // Only the flag is filtered, so rows from all objects and all item types come back together in
    // storage order.
    final String _sql = "select * from ChecklistOffline_Table where isModified =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        // isModified is always 1 in this result because of the WHERE clause, but it is still
        // copied so the entity mirrors the stored row.
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChecklistOffline_Table> getTriggeredCheckListDataByTypeModified(
      final Integer OBJECT_TYPE) {
    // Only OBJECT_TYPE is bound; isModified =1 is literal, so one argument is enough for the
    // pooled query.
    final String _sql = "select * from ChecklistOffline_Table where OBJECT_TYPE =? AND isModified =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (OBJECT_TYPE == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, OBJECT_TYPE);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDOCID = CursorUtil.getColumnIndexOrThrow(_cursor, "DOC_ID");
      final int _cursorIndexOfOBJECTID = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_ID");
      final int _cursorIndexOfCHECKLISTTRIGGERID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_TRIGGER_ID");
      final int _cursorIndexOfCHECKLISTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ITEM_ID");
      final int _cursorIndexOfOBJECTTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "OBJECT_TYPE");
      final int _cursorIndexOfITEMTYPE = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_TYPE");
      final int _cursorIndexOfCHECKRESULT = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT");
      final int _cursorIndexOfCHECKRESULTDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_DESCRIPTION");
      final int _cursorIndexOfCHECKRESULTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECK_RESULT_ID");
      final int _cursorIndexOfCHECKLISTID = CursorUtil.getColumnIndexOrThrow(_cursor, "CHECKLIST_ID");
      final int _cursorIndexOfHASATTACHMENT = CursorUtil.getColumnIndexOrThrow(_cursor, "HAS_ATTACHMENT");
      final int _cursorIndexOfITEMDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_DESCRIPTION");
      final int _cursorIndexOfITEMLEVEL = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_LEVEL");
      final int _cursorIndexOfITEMREMARKS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_REMARKS");
      final int _cursorIndexOfITEMSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ITEM_STATUS");
      final int _cursorIndexOfPARENTITEMID = CursorUtil.getColumnIndexOrThrow(_cursor, "PARENT_ITEM_ID");
      final int _cursorIndexOfOPENCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "OPEN_COUNT");
      final int _cursorIndexOfTOTALCOUNT = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_COUNT");
      final int _cursorIndexOfIsModified = CursorUtil.getColumnIndexOrThrow(_cursor, "isModified");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCheckingTracker = CursorUtil.getColumnIndexOrThrow(_cursor, "checkingTracker");
      final int _cursorIndexOfIsAttachmentSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttachmentSelected");
      final int _cursorIndexOfIsSelectedBool = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedBool");
      final int _cursorIndexOfRecyclerViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "recyclerViewPosition");
      final int _cursorIndexOfREFERENCE = CursorUtil.getColumnIndexOrThrow(_cursor, "REFERENCE");
      // The result spans every object of the given type that has edited rows; an empty list means
      // none of them is marked modified.
      final List<ChecklistOffline_Table> _result = new ArrayList<ChecklistOffline_Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChecklistOffline_Table _item;
        _item = new ChecklistOffline_Table();
        _item.setDOC_ID(_cursor.getInt(_cursorIndexOfDOCID));
        final Integer _tmpOBJECT_ID;
        if (_cursor.isNull(_cursorIndexOfOBJECTID)) {
          _tmpOBJECT_ID = null;
        } else {
          _tmpOBJECT_ID = _cursor.getInt(_cursorIndexOfOBJECTID);
        }
        _item.setOBJECT_ID(_tmpOBJECT_ID);
        final Integer _tmpCHECKLIST_TRIGGER_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTTRIGGERID)) {
          _tmpCHECKLIST_TRIGGER_ID = null;
        } else {
          _tmpCHECKLIST_TRIGGER_ID = _cursor.getInt(_cursorIndexOfCHECKLISTTRIGGERID);
        }
        _item.setCHECKLIST_TRIGGER_ID(_tmpCHECKLIST_TRIGGER_ID);
        final Integer _tmpCHECKLIST_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTITEMID)) {
          _tmpCHECKLIST_ITEM_ID = null;
        } else {
          _tmpCHECKLIST_ITEM_ID = _cursor.getInt(_cursorIndexOfCHECKLISTITEMID);
        }
        _item.setCHECKLIST_ITEM_ID(_tmpCHECKLIST_ITEM_ID);
        final Integer _tmpOBJECT_TYPE;
        if (_cursor.isNull(_cursorIndexOfOBJECTTYPE)) {
          _tmpOBJECT_TYPE = null;
        } else {
          _tmpOBJECT_TYPE = _cursor.getInt(_cursorIndexOfOBJECTTYPE);
        }
        _item.setOBJECT_TYPE(_tmpOBJECT_TYPE);
        final Integer _tmpITEM_TYPE;
        if (_cursor.isNull(_cursorIndexOfITEMTYPE)) {
          _tmpITEM_TYPE = null;
        } else {
          _tmpITEM_TYPE = _cursor.getInt(_cursorIndexOfITEMTYPE);
        }
        _item.setITEM_TYPE(_tmpITEM_TYPE);
        final String _tmpCHECK_RESULT;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULT)) {
          _tmpCHECK_RESULT = null;
        } else {
          _tmpCHECK_RESULT = _cursor.getString(_cursorIndexOfCHECKRESULT);
        }
        _item.setCHECK_RESULT(_tmpCHECK_RESULT);
        final String _tmpCHECK_RESULT_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTDESCRIPTION)) {
          _tmpCHECK_RESULT_DESCRIPTION = null;
        } else {
          _tmpCHECK_RESULT_DESCRIPTION = _cursor.getString(_cursorIndexOfCHECKRESULTDESCRIPTION);
        }
        _item.setCHECK_RESULT_DESCRIPTION(_tmpCHECK_RESULT_DESCRIPTION);
        final String _tmpCHECK_RESULT_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKRESULTID)) {
          _tmpCHECK_RESULT_ID = null;
        } else {
          _tmpCHECK_RESULT_ID = _cursor.getString(_cursorIndexOfCHECKRESULTID);
        }
        _item.setCHECK_RESULT_ID(_tmpCHECK_RESULT_ID);
        final Integer _tmpCHECKLIST_ID;
        if (_cursor.isNull(_cursorIndexOfCHECKLISTID)) {
          _tmpCHECKLIST_ID = null;
        } else {
          _tmpCHECKLIST_ID = _cursor.getInt(_cursorIndexOfCHECKLISTID);
        }
        _item.setCHECKLIST_ID(_tmpCHECKLIST_ID);
        final Integer _tmpHAS_ATTACHMENT;
        if (_cursor.isNull(_cursorIndexOfHASATTACHMENT)) {
          _tmpHAS_ATTACHMENT = null;
        } else {
          _tmpHAS_ATTACHMENT = _cursor.getInt(_cursorIndexOfHASATTACHMENT);
        }
        _item.setHAS_ATTACHMENT(_tmpHAS_ATTACHMENT);
        final String _tmpITEM_DESCRIPTION;
        if (_cursor.isNull(_cursorIndexOfITEMDESCRIPTION)) {
          _tmpITEM_DESCRIPTION = null;
        } else {
          _tmpITEM_DESCRIPTION = _cursor.getString(_cursorIndexOfITEMDESCRIPTION);
        }
        _item.setITEM_DESCRIPTION(_tmpITEM_DESCRIPTION);
        final Integer _tmpITEM_LEVEL;
        if (_cursor.isNull(_cursorIndexOfITEMLEVEL)) {
          _tmpITEM_LEVEL = null;
        } else {
          _tmpITEM_LEVEL = _cursor.getInt(_cursorIndexOfITEMLEVEL);
        }
        _item.setITEM_LEVEL(_tmpITEM_LEVEL);
        final String _tmpITEM_REMARKS;
        if (_cursor.isNull(_cursorIndexOfITEMREMARKS)) {
          _tmpITEM_REMARKS = null;
        } else {
          _tmpITEM_REMARKS = _cursor.getString(_cursorIndexOfITEMREMARKS);
        }
        _item.setITEM_REMARKS(_tmpITEM_REMARKS);
        final Integer _tmpITEM_STATUS;
        if (_cursor.isNull(_cursorIndexOfITEMSTATUS)) {
          _tmpITEM_STATUS = null;
        } else {
          _tmpITEM_STATUS = _cursor.getInt(_cursorIndexOfITEMSTATUS);
        }
        _item.setITEM_STATUS(_tmpITEM_STATUS);
        final String _tmpPARENT_ITEM_ID;
        if (_cursor.isNull(_cursorIndexOfPARENTITEMID)) {
          _tmpPARENT_ITEM_ID = null;
        } else {
          _tmpPARENT_ITEM_ID = _cursor.getString(_cursorIndexOfPARENTITEMID);
        }
        _item.setPARENT_ITEM_ID(_tmpPARENT_ITEM_ID);
        final Integer _tmpOPEN_COUNT;
        if (_cursor.isNull(_cursorIndexOfOPENCOUNT)) {
          _tmpOPEN_COUNT = null;
        } else {
          _tmpOPEN_COUNT = _cursor.getInt(_cursorIndexOfOPENCOUNT);
        }
        _item.setOPEN_COUNT(_tmpOPEN_COUNT);
        final Integer _tmpTOTAL_COUNT;
        if (_cursor.isNull(_cursorIndexOfTOTALCOUNT)) {
          _tmpTOTAL_COUNT = null;
        } else {
          _tmpTOTAL_COUNT = _cursor.getInt(_cursorIndexOfTOTALCOUNT);
        }
        _item.setTOTAL_COUNT(_tmpTOTAL_COUNT);
        final Integer _tmpIsModified;
        if (_cursor.isNull(_cursorIndexOfIsModified)) {
          _tmpIsModified = null;
        } else {
          _tmpIsModified = _cursor.getInt(_cursorIndexOfIsModified);
        }
        _item.setIsModified(_tmpIsModified);
        final Integer _tmpIsSelected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIsSelected = null;
        } else {
          _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item.setIsSelected(_tmpIsSelected);
        final Integer _tmpCheckingTracker;
        if (_cursor.isNull(_cursorIndexOfCheckingTracker)) {
          _tmpCheckingTracker = null;
        } else {
          _tmpCheckingTracker = _cursor.getInt(_cursorIndexOfCheckingTracker);
        }
        _item.setCheckingTracker(_tmpCheckingTracker);
        final Integer _tmpIsAttachmentSelected;
        if (_cursor.isNull(_cursorIndexOfIsAttachmentSelected)) {
          _tmpIsAttachmentSelected = null;
        } else {
          _tmpIsAttachmentSelected = _cursor.getInt(_cursorIndexOfIsAttachmentSelected);
        }
        _item.setIsAttachmentSelected(_tmpIsAttachmentSelected);
        final boolean _tmpIsSelectedBool;
        _tmpIsSelectedBool = _cursor.getInt(_cursorIndexOfIsSelectedBool) != 0;
        _item.setSelectedBool(_tmpIsSelectedBool);
        final Integer _tmpRecyclerViewPosition;
        if (_cursor.isNull(_cursorIndexOfRecyclerViewPosition)) {
          _tmpRecyclerViewPosition = null;
        } else {
          _tmpRecyclerViewPosition = _cursor.getInt(_cursorIndexOfRecyclerViewPosition);
        }
        _item.setRecyclerViewPosition(_tmpRecyclerViewPosition);
        final String _tmpREFERENCE;
        if (_cursor.isNull(_cursorIndexOfREFERENCE)) {
          _tmpREFERENCE = null;
        } else {
          _tmpREFERENCE = _cursor.getString(_cursorIndexOfREFERENCE);
        }
        _item.setREFERENCE(_tmpREFERENCE);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; the empty list matches the code above, where
  // every field is bound and read with plain long, string or int calls.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
