/*
 * Implements the criteria DAO on top of Room's statement helpers. One insertion adapter binds each
 * entity's 17 fields to an INSERT OR REPLACE, one shared statement deletes by Module, and the read
 * path fills a pooled query and maps cursor rows back to entities. The constructor prepares the
 * two reusable statements against the database it is given, and every method runs its SQL
 * synchronously on the calling thread. Each write runs inside a transaction, so a failure part way
 * leaves the table unchanged. Each acquired statement, query or cursor is released in a finally
 * block.
 */
package com.app.wrench.smartproject.database.AdditionalFilterCustomProperty;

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
public final class AdditionalFilterCustomPropDao_Impl implements AdditionalFilterCustomPropDao {
  // Database that every statement and transaction of this DAO runs against; supplied once by the
  // constructor.
  private final RoomDatabase __db;

  // Holds the insert SQL and its binder; one compiled statement is reused for every entity of a
  // list.
  private final EntityInsertionAdapter<AdditionalFilterCustomPropTable> __insertionAdapterOfAdditionalFilterCustomPropTable;

  // Reusable delete statement; it must be acquired before binding and released afterwards so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchCriterion;

  public AdditionalFilterCustomPropDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdditionalFilterCustomPropTable = new EntityInsertionAdapter<AdditionalFilterCustomPropTable>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here fixes the placeholder positions that bind() fills: ObjectType is 1,
        // Module is 15 and editTextId is 17. The table's key is (ObjectType, CriteriaFieldName,
        // RangeType), so inserting a row whose key already exists first deletes the old row, even
        // if that row belongs to another Module. For example, key (1, "X", 0) saved under Module
        // "A" and then under "B" leaves only the "B" row.
        return "INSERT OR REPLACE INTO `AdditionalFilterCustomPropTable` (`ObjectType`,`CriteriaId`,`CriteriaName`,`CriteriaFieldName`,`IsCustomProperty`,`ObjectSubType`,`CriteriaDataType`,`CriteriaFieldSize`,`CriteriaFieldDecimalSize`,`CriteriaType`,`CriteriaNameSP`,`RangeType`,`KeyCriteriaField`,`LovType`,`Module`,`linearId`,`editTextId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each getter is null-checked before binding because bindLong would unbox a null Integer and
      // throw. A null ObjectType, CriteriaFieldName or RangeType is bound as NULL, but the row
      // then fails the table's NOT NULL constraint when the statement runs.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AdditionalFilterCustomPropTable entity) {
        if (entity.getObjectType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getObjectType());
        }
        if (entity.getCriteriaId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCriteriaId());
        }
        if (entity.getCriteriaName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCriteriaName());
        }
        if (entity.getCriteriaFieldName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCriteriaFieldName());
        }
        if (entity.getIsCustomProperty() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getIsCustomProperty());
        }
        if (entity.getObjectSubType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getObjectSubType());
        }
        if (entity.getCriteriaDataType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getCriteriaDataType());
        }
        if (entity.getCriteriaFieldSize() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getCriteriaFieldSize());
        }
        if (entity.getCriteriaFieldDecimalSize() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCriteriaFieldDecimalSize());
        }
        if (entity.getCriteriaType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCriteriaType());
        }
        if (entity.getCriteriaNameSP() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCriteriaNameSP());
        }
        if (entity.getRangeType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getRangeType());
        }
        if (entity.getKeyCriteriaField() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getKeyCriteriaField());
        }
        if (entity.getLovType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getLovType());
        }
        if (entity.getModule() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getModule());
        }
        if (entity.getLinearId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLinearId());
        }
        if (entity.getEditTextId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getEditTextId());
        }
      }
    };
    // Delete statement shared across calls; its single placeholder takes the Module value.
    this.__preparedStmtOfDeleteSearchCriterion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from AdditionalFilterCustomPropTable where Module=?";
        return _query;
      }
    };
  }

  // Lists the type converters this DAO depends on. The list is empty because every column maps
  // directly to Integer or String. The database class reads it in getRequiredTypeConverters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertSearchCriterion(
      final List<AdditionalFilterCustomPropTable> searchCriterionList) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any row fails, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of this call; for example, a 10-item list with a
    // null CriteriaFieldName at item 7 stores none of the 10.
    __db.beginTransaction();
    try {
      // Rows are written in list order, so when two items share a key the later item is the row
      // that remains.
      __insertionAdapterOfAdditionalFilterCustomPropTable.insert(searchCriterionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose Module equals the argument; rows of other modules stay.
  @Override
  public void deleteSearchCriterion(final String fromDocTaskCor) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block below must give it back through
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchCriterion.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and Module = NULL is never true in SQL, so no rows are deleted.
    if (fromDocTaskCor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromDocTaskCor);
    }
    // The inner try rolls the delete back if it throws. The outer try returns the statement to its
    // holder whether or not the delete succeeded.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSearchCriterion.release(_stmt);
    }
  }

  // Returns a new list of every row whose Module equals the argument, in the order SQLite yields
  // them. A null argument matches nothing and gives an empty list.
  @Override
  public List<AdditionalFilterCustomPropTable> getSearchCriterionList(final String fromDocTaskCor) {
    final String _sql = "select *from AdditionalFilterCustomPropTable where Module=?";
    // Borrows a pooled query object with one argument slot; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fromDocTaskCor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDocTaskCor);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw instead of returning -1.
      final int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "ObjectType");
      final int _cursorIndexOfCriteriaId = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaId");
      final int _cursorIndexOfCriteriaName = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaName");
      final int _cursorIndexOfCriteriaFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaFieldName");
      final int _cursorIndexOfIsCustomProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCustomProperty");
      final int _cursorIndexOfObjectSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "ObjectSubType");
      final int _cursorIndexOfCriteriaDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaDataType");
      final int _cursorIndexOfCriteriaFieldSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaFieldSize");
      final int _cursorIndexOfCriteriaFieldDecimalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaFieldDecimalSize");
      final int _cursorIndexOfCriteriaType = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaType");
      final int _cursorIndexOfCriteriaNameSP = CursorUtil.getColumnIndexOrThrow(_cursor, "CriteriaNameSP");
      final int _cursorIndexOfRangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "RangeType");
      final int _cursorIndexOfKeyCriteriaField = CursorUtil.getColumnIndexOrThrow(_cursor, "KeyCriteriaField");
      final int _cursorIndexOfLovType = CursorUtil.getColumnIndexOrThrow(_cursor, "LovType");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "Module");
      final int _cursorIndexOfLinearId = CursorUtil.getColumnIndexOrThrow(_cursor, "linearId");
      final int _cursorIndexOfEditTextId = CursorUtil.getColumnIndexOrThrow(_cursor, "editTextId");
      // Sized from the row count so the list need not grow while rows are added.
      final List<AdditionalFilterCustomPropTable> _result = new ArrayList<AdditionalFilterCustomPropTable>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once and an empty result
      // skips the loop.
      while (_cursor.moveToNext()) {
        final AdditionalFilterCustomPropTable _item;
        _item = new AdditionalFilterCustomPropTable();
        final Integer _tmpObjectType;
        // isNull is checked first so that a SQL NULL becomes a null Integer rather than a number.
        if (_cursor.isNull(_cursorIndexOfObjectType)) {
          _tmpObjectType = null;
        } else {
          _tmpObjectType = _cursor.getInt(_cursorIndexOfObjectType);
        }
        _item.setObjectType(_tmpObjectType);
        final String _tmpCriteriaId;
        if (_cursor.isNull(_cursorIndexOfCriteriaId)) {
          _tmpCriteriaId = null;
        } else {
          _tmpCriteriaId = _cursor.getString(_cursorIndexOfCriteriaId);
        }
        _item.setCriteriaId(_tmpCriteriaId);
        final String _tmpCriteriaName;
        if (_cursor.isNull(_cursorIndexOfCriteriaName)) {
          _tmpCriteriaName = null;
        } else {
          _tmpCriteriaName = _cursor.getString(_cursorIndexOfCriteriaName);
        }
        _item.setCriteriaName(_tmpCriteriaName);
        final String _tmpCriteriaFieldName;
        if (_cursor.isNull(_cursorIndexOfCriteriaFieldName)) {
          _tmpCriteriaFieldName = null;
        } else {
          _tmpCriteriaFieldName = _cursor.getString(_cursorIndexOfCriteriaFieldName);
        }
        _item.setCriteriaFieldName(_tmpCriteriaFieldName);
        final Integer _tmpIsCustomProperty;
        if (_cursor.isNull(_cursorIndexOfIsCustomProperty)) {
          _tmpIsCustomProperty = null;
        } else {
          _tmpIsCustomProperty = _cursor.getInt(_cursorIndexOfIsCustomProperty);
        }
        _item.setIsCustomProperty(_tmpIsCustomProperty);
        final Integer _tmpObjectSubType;
        if (_cursor.isNull(_cursorIndexOfObjectSubType)) {
          _tmpObjectSubType = null;
        } else {
          _tmpObjectSubType = _cursor.getInt(_cursorIndexOfObjectSubType);
        }
        _item.setObjectSubType(_tmpObjectSubType);
        final Integer _tmpCriteriaDataType;
        if (_cursor.isNull(_cursorIndexOfCriteriaDataType)) {
          _tmpCriteriaDataType = null;
        } else {
          _tmpCriteriaDataType = _cursor.getInt(_cursorIndexOfCriteriaDataType);
        }
        _item.setCriteriaDataType(_tmpCriteriaDataType);
        final Integer _tmpCriteriaFieldSize;
        if (_cursor.isNull(_cursorIndexOfCriteriaFieldSize)) {
          _tmpCriteriaFieldSize = null;
        } else {
          _tmpCriteriaFieldSize = _cursor.getInt(_cursorIndexOfCriteriaFieldSize);
        }
        _item.setCriteriaFieldSize(_tmpCriteriaFieldSize);
        final Integer _tmpCriteriaFieldDecimalSize;
        if (_cursor.isNull(_cursorIndexOfCriteriaFieldDecimalSize)) {
          _tmpCriteriaFieldDecimalSize = null;
        } else {
          _tmpCriteriaFieldDecimalSize = _cursor.getInt(_cursorIndexOfCriteriaFieldDecimalSize);
        }
        _item.setCriteriaFieldDecimalSize(_tmpCriteriaFieldDecimalSize);
        final Integer _tmpCriteriaType;
        if (_cursor.isNull(_cursorIndexOfCriteriaType)) {
          _tmpCriteriaType = null;
        } else {
          _tmpCriteriaType = _cursor.getInt(_cursorIndexOfCriteriaType);
        }
        _item.setCriteriaType(_tmpCriteriaType);
        final String _tmpCriteriaNameSP;
        if (_cursor.isNull(_cursorIndexOfCriteriaNameSP)) {
          _tmpCriteriaNameSP = null;
        } else {
          _tmpCriteriaNameSP = _cursor.getString(_cursorIndexOfCriteriaNameSP);
        }
        _item.setCriteriaNameSP(_tmpCriteriaNameSP);
        final Integer _tmpRangeType;
        if (_cursor.isNull(_cursorIndexOfRangeType)) {
          _tmpRangeType = null;
        } else {
          _tmpRangeType = _cursor.getInt(_cursorIndexOfRangeType);
        }
        _item.setRangeType(_tmpRangeType);
        final String _tmpKeyCriteriaField;
        if (_cursor.isNull(_cursorIndexOfKeyCriteriaField)) {
          _tmpKeyCriteriaField = null;
        } else {
          _tmpKeyCriteriaField = _cursor.getString(_cursorIndexOfKeyCriteriaField);
        }
        _item.setKeyCriteriaField(_tmpKeyCriteriaField);
        final Integer _tmpLovType;
        if (_cursor.isNull(_cursorIndexOfLovType)) {
          _tmpLovType = null;
        } else {
          _tmpLovType = _cursor.getInt(_cursorIndexOfLovType);
        }
        _item.setLovType(_tmpLovType);
        final String _tmpModule;
        if (_cursor.isNull(_cursorIndexOfModule)) {
          _tmpModule = null;
        } else {
          _tmpModule = _cursor.getString(_cursorIndexOfModule);
        }
        _item.setModule(_tmpModule);
        final Integer _tmpLinearId;
        if (_cursor.isNull(_cursorIndexOfLinearId)) {
          _tmpLinearId = null;
        } else {
          _tmpLinearId = _cursor.getInt(_cursorIndexOfLinearId);
        }
        _item.setLinearId(_tmpLinearId);
        final Integer _tmpEditTextId;
        if (_cursor.isNull(_cursorIndexOfEditTextId)) {
          _tmpEditTextId = null;
        } else {
          _tmpEditTextId = _cursor.getInt(_cursorIndexOfEditTextId);
        }
        _item.setEditTextId(_tmpEditTextId);
        _result.add(_item);
      }
      // The list can be empty but is never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
