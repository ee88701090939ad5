/*
 * Keeps offline attendance records and a project lookup table in a Room database by implementing
 * OfflineAttendanceDao with explicitly bound SQLite statements. Writes go through three adapters
 * built once in the constructor: two INSERT OR REPLACE inserters and one delete-by-key adapter.
 * The three bulk deletes reuse SharedSQLiteStatement objects that are acquired per call and
 * released in a finally block. Every write runs in its own transaction and commits only after its
 * statement succeeds. Reads bind arguments into a pooled RoomSQLiteQuery, resolve column indexes
 * once, and copy each cursor row into a new entity, turning SQL NULL into Java null and Long
 * columns into Date through Converters.
 */
package com.app.wrench.smartproject.database.OfflineAttendance;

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

import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation over one RoomDatabase; all SQL text, argument positions and column names
 * below must stay in step with the two entity classes, because binding and reading go by fixed
 * index and exact column name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineAttendanceDao_Impl implements OfflineAttendanceDao {
    // Database every statement and query runs against; also supplies the transaction calls that
    // wrap each write.
    private final RoomDatabase __db;

    // Insert-or-replace writer for attendance rows, binding all 18 columns in the order listed in
    // its INSERT text.
    private final EntityInsertionAdapter<Offline_attendance_Table> __insertionAdapterOfOffline_attendance_Table;

    // Insert-or-replace writer for Project_Table rows, used by insertProject for whole lists.
    private final EntityInsertionAdapter<Project_Table> __insertionAdapterOfProject_Table;

    // Deletes one attendance row matched only on ATTENDANCE_ID; no other field of the passed
    // entity affects which row goes.
    private final EntityDeletionOrUpdateAdapter<Offline_attendance_Table> __deletionAdapterOfOffline_attendance_Table;

    // Reusable statement for deleting attendance rows by ERROR_STATUS; one bound argument, rebound
    // on each call.
    private final SharedSQLiteStatement __preparedStmtOfSyncedRecordDelete;

    // Reusable statement that empties Offline_attendance_Table; it takes no arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAttendance;

    // Reusable statement that empties Project_Table; it takes no arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllProjects;

    // Builds every adapter and shared statement up front against the given database, so later
    // calls only bind values and execute.
    public OfflineAttendanceDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOffline_attendance_Table = new EntityInsertionAdapter<Offline_attendance_Table>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an ATTENDANCE_ID of 0 into NULL before it is written, while
                // any other id is written as given. Because of OR REPLACE, a row that clashes on a
                // key or unique column is removed and this row is written in its place.
                return "INSERT OR REPLACE INTO `Offline_attendance_Table` (`ATTENDANCE_ID`,`USER_NAME`,`SIGNED_IN_ON`,`SIGNED_OUT_ON`,`ERROR_STATUS`,`ERROR_MESSAGE`,`ORDER_ID`,`ORDER_NO`,`SIGN_ON_GPS_LATITUDE`,`SIGN_ON_GPS_LONGITUDE`,`SIGN_ON_GPS_ALTITUDE`,`SIGN_ON_GPS_LOCATION`,`SIGN_OUT_GPS_LATITUDE`,`SIGN_OUT_GPS_LONGITUDE`,`SIGN_OUT_GPS_ALTITUDE`,`SIGN_OUT_GPS_LOCATION`,`SIGNIN_DATETIME`,`SIGNOUT_DATETIME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 18 follow the column list above exactly; reordering
            // either side without the other would write values into the wrong columns.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Offline_attendance_Table value) {
                // ATTENDANCE_ID is bound with no null check, and the nullif in the SQL is what
                // handles the 0 case.
                stmt.bindLong(1, value.getATTENDANCE_ID());
                if (value.getUSER_NAME() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUSER_NAME());
                }
                if (value.getSIGNED_IN_ON() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSIGNED_IN_ON());
                }
                if (value.getSIGNED_OUT_ON() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSIGNED_OUT_ON());
                }
                // ERROR_STATUS is bound directly as a number with no null branch, unlike the
                // optional text and coordinate fields around it.
                stmt.bindLong(5, value.getERROR_STATUS());
                if (value.getERROR_MESSAGE() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getERROR_MESSAGE());
                }
                // ORDER_ID is an optional number here, so a missing order is stored as SQL NULL
                // rather than 0.
                if (value.getORDER_ID() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getORDER_ID());
                }
                if (value.getORDER_NO() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getORDER_NO());
                }
                // Each GPS coordinate is optional: null is stored as SQL NULL, and any other value
                // is stored as a REAL.
                if (value.getSIGN_ON_GPS_LATITUDE() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getSIGN_ON_GPS_LATITUDE());
                }
                if (value.getSIGN_ON_GPS_LONGITUDE() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getSIGN_ON_GPS_LONGITUDE());
                }
                if (value.getSIGN_ON_GPS_ALTITUDE() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getSIGN_ON_GPS_ALTITUDE());
                }
                if (value.getSIGN_ON_GPS_LOCATION() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSIGN_ON_GPS_LOCATION());
                }
                if (value.getSIGN_OUT_GPS_LATITUDE() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getSIGN_OUT_GPS_LATITUDE());
                }
                if (value.getSIGN_OUT_GPS_LONGITUDE() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getSIGN_OUT_GPS_LONGITUDE());
                }
                if (value.getSIGN_OUT_GPS_ALTITUDE() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, value.getSIGN_OUT_GPS_ALTITUDE());
                }
                if (value.getSIGN_OUT_GPS_LOCATION() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getSIGN_OUT_GPS_LOCATION());
                }
                // The Date is stored as whatever Long Converters returns; a null result is stored
                // as SQL NULL, and a non-null one as an integer column value.
                final Long _tmp = Converters.dateToTimestamp(value.getSIGNIN_DATETIME());
                if (_tmp == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp);
                }
                // Same Date-to-Long handling for the sign-out time, bound to the last placeholder.
                final Long _tmp_1 = Converters.dateToTimestamp(value.getSIGNOUT_DATETIME());
                if (_tmp_1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfProject_Table = new EntityInsertionAdapter<Project_Table>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Unlike the attendance insert, ORDER_ID is written as given with no nullif. A 0
                // id is stored as 0, and a row with an existing ORDER_ID is replaced.
                return "INSERT OR REPLACE INTO `Project_Table` (`ORDER_ID`,`ORDER_NO`,`ORDER_DESCRIPTION`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Project_Table value) {
                // ORDER_ID is bound as a number with no null branch; the two text fields may be
                // null.
                stmt.bindLong(1, value.getORDER_ID());
                if (value.getORDER_NO() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getORDER_NO());
                }
                if (value.getORDER_DESCRIPTION() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getORDER_DESCRIPTION());
                }
            }
        };
        this.__deletionAdapterOfOffline_attendance_Table = new EntityDeletionOrUpdateAdapter<Offline_attendance_Table>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Only the key column is bound, so an entity built with just the right
                // ATTENDANCE_ID is enough to delete its row.
                return "DELETE FROM `Offline_attendance_Table` WHERE `ATTENDANCE_ID` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final Offline_attendance_Table value) {
                stmt.bindLong(1, value.getATTENDANCE_ID());
            }
        };
        this.__preparedStmtOfSyncedRecordDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The single placeholder is filled by SyncedRecordDelete on each use of this
                // shared statement.
                final String _query = "Delete from Offline_attendance_Table where ERROR_STATUS =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllAttendance = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from Offline_attendance_Table";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllProjects = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from Project_Table";
                return _query;
            }
        };
    }

    // Deletes attendance rows whose ERROR_STATUS equals the argument and returns how many rows
    // went, as reported by executeUpdateDelete. For example, with three rows at status 1 and two
    // at status 0, passing 1 removes three rows and returns 3. Passing null binds NULL, and
    // ERROR_STATUS = NULL is never true in SQL, so no row is deleted and 0 is returned.
    @Override
    public int SyncedRecordDelete(final Integer SyncedOn) {
        // Room's guard against calling this blocking method from inside a suspending transaction
        // on the same database.
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement for this call; it must be handed back through release on
        // every path, which the outer finally ensures.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSyncedRecordDelete.acquire();
        int _argIndex = 1;
        if (SyncedOn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, SyncedOn);
        }
        // The transaction sits inside the acquire/release pair so the statement is released even
        // when begin, execute or end throws.
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                // Marks the transaction for commit only after the delete ran. If
                // executeUpdateDelete throws, this line is skipped and endTransaction rolls the
                // delete back.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfSyncedRecordDelete.release(_stmt);
        }
    }

    // Removes every attendance row in one transaction; the deleted-row count is discarded, and an
    // empty table is simply left empty.
    @Override
    public void deleteAllAttendance() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttendance.acquire();
        try {
            __db.beginTransaction();
            try {
                // The statement has no placeholders, so nothing is bound before it runs.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the shared statement whether or not the delete succeeded, so later calls can
            // acquire it again.
            __preparedStmtOfDeleteAllAttendance.release(_stmt);
        }
    }

    // Removes every Project_Table row in one transaction, using the same acquire, execute, commit
    // and release order as deleteAllAttendance.
    @Override
    public void deleteAllProjects() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProjects.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllProjects.release(_stmt);
        }
    }

    // Writes one attendance row through the insert-or-replace adapter inside its own transaction;
    // no generated id is returned to the caller.
    @Override
    public void insertAttendance(final Offline_attendance_Table attendance) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert atomic, and an exception from the adapter leaves it
        // uncommitted when endTransaction runs.
        __db.beginTransaction();
        try {
            __insertionAdapterOfOffline_attendance_Table.insert(attendance);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes every project in the list in one transaction, so either all rows are stored or, if
    // any insert throws, none are. An empty list commits a transaction that changes nothing.
    @Override
    public void insertProject(final List<Project_Table> project) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled statement and binds and executes it once for each
            // list element.
            __insertionAdapterOfProject_Table.insert(project);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row whose ATTENDANCE_ID matches the entity's id; the affected-row count from
    // handle is not returned, and a non-matching id changes nothing.
    @Override
    public void deleteAttendance(final Offline_attendance_Table attendance) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfOffline_attendance_Table.handle(attendance);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the rows for one user whose SIGNED_IN_ON text lies between two bounds, newest id
    // first.
    @Override
    public List<Offline_attendance_Table> getAttendenceBaseOnTime(final String datefrom,
            final String dateTo, final String CurrentUser) {
        // SIGNED_IN_ON is read as text, so BETWEEN compares strings and includes both bounds. The
        // bounds only select by time if they use the same text layout as the stored values. A null
        // bound or null user makes the comparison NULL, which returns an empty list. ORDER BY
        // ATTENDANCE_ID DESC puts the highest id first.
        final String _sql = "select *from Offline_attendance_Table WHERE SIGNED_IN_ON BETWEEN ?  AND ? AND USER_NAME =? ORDER BY ATTENDANCE_ID DESC ";
        // Borrows a pooled query object sized for three arguments; it is handed back by release in
        // the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Arguments are bound by position: 1 is the lower bound, 2 the upper bound, 3 the user
        // name.
        if (datefrom == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, datefrom);
        }
        _argIndex = 2;
        if (dateTo == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateTo);
        }
        _argIndex = 3;
        if (CurrentUser == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, CurrentUser);
        }
        // Room's guard against running this blocking read from inside a suspending transaction on
        // the same database.
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal; the cursor is closed in
        // the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // here instead of reading the wrong data for each row.
            final int _cursorIndexOfATTENDANCEID = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_ID");
            final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
            final int _cursorIndexOfSIGNEDINON = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN_ON");
            final int _cursorIndexOfSIGNEDOUTON = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_OUT_ON");
            final int _cursorIndexOfERRORSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_STATUS");
            final int _cursorIndexOfERRORMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSAGE");
            final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
            final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
            final int _cursorIndexOfSIGNONGPSLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_LATITUDE");
            final int _cursorIndexOfSIGNONGPSLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_LONGITUDE");
            final int _cursorIndexOfSIGNONGPSALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_ALTITUDE");
            final int _cursorIndexOfSIGNONGPSLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_LOCATION");
            final int _cursorIndexOfSIGNOUTGPSLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_LATITUDE");
            final int _cursorIndexOfSIGNOUTGPSLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_LONGITUDE");
            final int _cursorIndexOfSIGNOUTGPSALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_ALTITUDE");
            final int _cursorIndexOfSIGNOUTGPSLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_LOCATION");
            final int _cursorIndexOfSIGNINDATETIME = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNIN_DATETIME");
            final int _cursorIndexOfSIGNOUTDATETIME = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNOUT_DATETIME");
            // The list is pre-sized to the cursor's row count, and it is returned empty when
            // nothing matches.
            final List<Offline_attendance_Table> _result = new ArrayList<Offline_attendance_Table>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Offline_attendance_Table _item;
                _item = new Offline_attendance_Table();
                final int _tmpATTENDANCE_ID;
                // ATTENDANCE_ID and ERROR_STATUS are read straight into ints with no null check,
                // because the entity keeps them as primitives.
                _tmpATTENDANCE_ID = _cursor.getInt(_cursorIndexOfATTENDANCEID);
                _item.setATTENDANCE_ID(_tmpATTENDANCE_ID);
                final String _tmpUSER_NAME;
                // Nullable columns are tested with isNull first, so a SQL NULL becomes Java null
                // instead of a default such as 0, 0.0 or an empty value.
                if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
                    _tmpUSER_NAME = null;
                } else {
                    _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
                }
                _item.setUSER_NAME(_tmpUSER_NAME);
                final String _tmpSIGNED_IN_ON;
                if (_cursor.isNull(_cursorIndexOfSIGNEDINON)) {
                    _tmpSIGNED_IN_ON = null;
                } else {
                    _tmpSIGNED_IN_ON = _cursor.getString(_cursorIndexOfSIGNEDINON);
                }
                _item.setSIGNED_IN_ON(_tmpSIGNED_IN_ON);
                final String _tmpSIGNED_OUT_ON;
                if (_cursor.isNull(_cursorIndexOfSIGNEDOUTON)) {
                    _tmpSIGNED_OUT_ON = null;
                } else {
                    _tmpSIGNED_OUT_ON = _cursor.getString(_cursorIndexOfSIGNEDOUTON);
                }
                _item.setSIGNED_OUT_ON(_tmpSIGNED_OUT_ON);
                final int _tmpERROR_STATUS;
                _tmpERROR_STATUS = _cursor.getInt(_cursorIndexOfERRORSTATUS);
                _item.setERROR_STATUS(_tmpERROR_STATUS);
                final String _tmpERROR_MESSAGE;
                if (_cursor.isNull(_cursorIndexOfERRORMESSAGE)) {
                    _tmpERROR_MESSAGE = null;
                } else {
                    _tmpERROR_MESSAGE = _cursor.getString(_cursorIndexOfERRORMESSAGE);
                }
                _item.setERROR_MESSAGE(_tmpERROR_MESSAGE);
                // ORDER_ID is read into an Integer here, so a missing order comes back as null and
                // stays distinct from order 0.
                final Integer _tmpORDER_ID;
                if (_cursor.isNull(_cursorIndexOfORDERID)) {
                    _tmpORDER_ID = null;
                } else {
                    _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
                }
                _item.setORDER_ID(_tmpORDER_ID);
                final String _tmpORDER_NO;
                if (_cursor.isNull(_cursorIndexOfORDERNO)) {
                    _tmpORDER_NO = null;
                } else {
                    _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
                }
                _item.setORDER_NO(_tmpORDER_NO);
                final Double _tmpSIGN_ON_GPS_LATITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSLATITUDE)) {
                    _tmpSIGN_ON_GPS_LATITUDE = null;
                } else {
                    _tmpSIGN_ON_GPS_LATITUDE = _cursor.getDouble(_cursorIndexOfSIGNONGPSLATITUDE);
                }
                _item.setSIGN_ON_GPS_LATITUDE(_tmpSIGN_ON_GPS_LATITUDE);
                final Double _tmpSIGN_ON_GPS_LONGITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSLONGITUDE)) {
                    _tmpSIGN_ON_GPS_LONGITUDE = null;
                } else {
                    _tmpSIGN_ON_GPS_LONGITUDE = _cursor.getDouble(_cursorIndexOfSIGNONGPSLONGITUDE);
                }
                _item.setSIGN_ON_GPS_LONGITUDE(_tmpSIGN_ON_GPS_LONGITUDE);
                final Double _tmpSIGN_ON_GPS_ALTITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSALTITUDE)) {
                    _tmpSIGN_ON_GPS_ALTITUDE = null;
                } else {
                    _tmpSIGN_ON_GPS_ALTITUDE = _cursor.getDouble(_cursorIndexOfSIGNONGPSALTITUDE);
                }
                _item.setSIGN_ON_GPS_ALTITUDE(_tmpSIGN_ON_GPS_ALTITUDE);
                final String _tmpSIGN_ON_GPS_LOCATION;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSLOCATION)) {
                    _tmpSIGN_ON_GPS_LOCATION = null;
                } else {
                    _tmpSIGN_ON_GPS_LOCATION = _cursor.getString(_cursorIndexOfSIGNONGPSLOCATION);
                }
                _item.setSIGN_ON_GPS_LOCATION(_tmpSIGN_ON_GPS_LOCATION);
                final Double _tmpSIGN_OUT_GPS_LATITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSLATITUDE)) {
                    _tmpSIGN_OUT_GPS_LATITUDE = null;
                } else {
                    _tmpSIGN_OUT_GPS_LATITUDE = _cursor.getDouble(_cursorIndexOfSIGNOUTGPSLATITUDE);
                }
                _item.setSIGN_OUT_GPS_LATITUDE(_tmpSIGN_OUT_GPS_LATITUDE);
                final Double _tmpSIGN_OUT_GPS_LONGITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSLONGITUDE)) {
                    _tmpSIGN_OUT_GPS_LONGITUDE = null;
                } else {
                    _tmpSIGN_OUT_GPS_LONGITUDE = _cursor.getDouble(_cursorIndexOfSIGNOUTGPSLONGITUDE);
                }
                _item.setSIGN_OUT_GPS_LONGITUDE(_tmpSIGN_OUT_GPS_LONGITUDE);
                final Double _tmpSIGN_OUT_GPS_ALTITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSALTITUDE)) {
                    _tmpSIGN_OUT_GPS_ALTITUDE = null;
                } else {
                    _tmpSIGN_OUT_GPS_ALTITUDE = _cursor.getDouble(_cursorIndexOfSIGNOUTGPSALTITUDE);
                }
                _item.setSIGN_OUT_GPS_ALTITUDE(_tmpSIGN_OUT_GPS_ALTITUDE);
                final String _tmpSIGN_OUT_GPS_LOCATION;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSLOCATION)) {
                    _tmpSIGN_OUT_GPS_LOCATION = null;
                } else {
                    _tmpSIGN_OUT_GPS_LOCATION = _cursor.getString(_cursorIndexOfSIGNOUTGPSLOCATION);
                }
                _item.setSIGN_OUT_GPS_LOCATION(_tmpSIGN_OUT_GPS_LOCATION);
                // The stored Long for the sign-in time is read, or null if the column is NULL, and
                // Converters turns it into the Date set on the entity.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfSIGNINDATETIME)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfSIGNINDATETIME);
                }
                final Date _tmpSIGNIN_DATETIME;
                _tmpSIGNIN_DATETIME = Converters.fromTimestamp(_tmp);
                _item.setSIGNIN_DATETIME(_tmpSIGNIN_DATETIME);
                // Same Long-to-Date path for the sign-out time.
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTDATETIME)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfSIGNOUTDATETIME);
                }
                final Date _tmpSIGNOUT_DATETIME;
                _tmpSIGNOUT_DATETIME = Converters.fromTimestamp(_tmp_1);
                _item.setSIGNOUT_DATETIME(_tmpSIGNOUT_DATETIME);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row of Offline_attendance_Table as attendance entities, with no filter and no
    // ORDER BY, so the row order is whatever SQLite yields. Row mapping is the same as in
    // getAttendenceBaseOnTime.
    @Override
    public List<Offline_attendance_Table> getProjectList() {
        final String _sql = "select *from Offline_attendance_Table";
        // A query with no arguments still borrows a pooled RoomSQLiteQuery, so it must be released
        // in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfATTENDANCEID = CursorUtil.getColumnIndexOrThrow(_cursor, "ATTENDANCE_ID");
            final int _cursorIndexOfUSERNAME = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_NAME");
            final int _cursorIndexOfSIGNEDINON = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN_ON");
            final int _cursorIndexOfSIGNEDOUTON = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_OUT_ON");
            final int _cursorIndexOfERRORSTATUS = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_STATUS");
            final int _cursorIndexOfERRORMESSAGE = CursorUtil.getColumnIndexOrThrow(_cursor, "ERROR_MESSAGE");
            final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
            final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
            final int _cursorIndexOfSIGNONGPSLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_LATITUDE");
            final int _cursorIndexOfSIGNONGPSLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_LONGITUDE");
            final int _cursorIndexOfSIGNONGPSALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_ALTITUDE");
            final int _cursorIndexOfSIGNONGPSLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_ON_GPS_LOCATION");
            final int _cursorIndexOfSIGNOUTGPSLATITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_LATITUDE");
            final int _cursorIndexOfSIGNOUTGPSLONGITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_LONGITUDE");
            final int _cursorIndexOfSIGNOUTGPSALTITUDE = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_ALTITUDE");
            final int _cursorIndexOfSIGNOUTGPSLOCATION = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGN_OUT_GPS_LOCATION");
            final int _cursorIndexOfSIGNINDATETIME = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNIN_DATETIME");
            final int _cursorIndexOfSIGNOUTDATETIME = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNOUT_DATETIME");
            // Returns an empty list when the table has no rows.
            final List<Offline_attendance_Table> _result = new ArrayList<Offline_attendance_Table>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Offline_attendance_Table _item;
                _item = new Offline_attendance_Table();
                final int _tmpATTENDANCE_ID;
                // Each row gets a fresh entity; no object is reused between iterations.
                _tmpATTENDANCE_ID = _cursor.getInt(_cursorIndexOfATTENDANCEID);
                _item.setATTENDANCE_ID(_tmpATTENDANCE_ID);
                final String _tmpUSER_NAME;
                if (_cursor.isNull(_cursorIndexOfUSERNAME)) {
                    _tmpUSER_NAME = null;
                } else {
                    _tmpUSER_NAME = _cursor.getString(_cursorIndexOfUSERNAME);
                }
                _item.setUSER_NAME(_tmpUSER_NAME);
                final String _tmpSIGNED_IN_ON;
                if (_cursor.isNull(_cursorIndexOfSIGNEDINON)) {
                    _tmpSIGNED_IN_ON = null;
                } else {
                    _tmpSIGNED_IN_ON = _cursor.getString(_cursorIndexOfSIGNEDINON);
                }
                _item.setSIGNED_IN_ON(_tmpSIGNED_IN_ON);
                final String _tmpSIGNED_OUT_ON;
                if (_cursor.isNull(_cursorIndexOfSIGNEDOUTON)) {
                    _tmpSIGNED_OUT_ON = null;
                } else {
                    _tmpSIGNED_OUT_ON = _cursor.getString(_cursorIndexOfSIGNEDOUTON);
                }
                _item.setSIGNED_OUT_ON(_tmpSIGNED_OUT_ON);
                final int _tmpERROR_STATUS;
                _tmpERROR_STATUS = _cursor.getInt(_cursorIndexOfERRORSTATUS);
                _item.setERROR_STATUS(_tmpERROR_STATUS);
                final String _tmpERROR_MESSAGE;
                if (_cursor.isNull(_cursorIndexOfERRORMESSAGE)) {
                    _tmpERROR_MESSAGE = null;
                } else {
                    _tmpERROR_MESSAGE = _cursor.getString(_cursorIndexOfERRORMESSAGE);
                }
                _item.setERROR_MESSAGE(_tmpERROR_MESSAGE);
                final Integer _tmpORDER_ID;
                if (_cursor.isNull(_cursorIndexOfORDERID)) {
                    _tmpORDER_ID = null;
                } else {
                    _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
                }
                _item.setORDER_ID(_tmpORDER_ID);
                final String _tmpORDER_NO;
                if (_cursor.isNull(_cursorIndexOfORDERNO)) {
                    _tmpORDER_NO = null;
                } else {
                    _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
                }
                _item.setORDER_NO(_tmpORDER_NO);
                final Double _tmpSIGN_ON_GPS_LATITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSLATITUDE)) {
                    _tmpSIGN_ON_GPS_LATITUDE = null;
                } else {
                    _tmpSIGN_ON_GPS_LATITUDE = _cursor.getDouble(_cursorIndexOfSIGNONGPSLATITUDE);
                }
                _item.setSIGN_ON_GPS_LATITUDE(_tmpSIGN_ON_GPS_LATITUDE);
                final Double _tmpSIGN_ON_GPS_LONGITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSLONGITUDE)) {
                    _tmpSIGN_ON_GPS_LONGITUDE = null;
                } else {
                    _tmpSIGN_ON_GPS_LONGITUDE = _cursor.getDouble(_cursorIndexOfSIGNONGPSLONGITUDE);
                }
                _item.setSIGN_ON_GPS_LONGITUDE(_tmpSIGN_ON_GPS_LONGITUDE);
                final Double _tmpSIGN_ON_GPS_ALTITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSALTITUDE)) {
                    _tmpSIGN_ON_GPS_ALTITUDE = null;
                } else {
                    _tmpSIGN_ON_GPS_ALTITUDE = _cursor.getDouble(_cursorIndexOfSIGNONGPSALTITUDE);
                }
                _item.setSIGN_ON_GPS_ALTITUDE(_tmpSIGN_ON_GPS_ALTITUDE);
                final String _tmpSIGN_ON_GPS_LOCATION;
                if (_cursor.isNull(_cursorIndexOfSIGNONGPSLOCATION)) {
                    _tmpSIGN_ON_GPS_LOCATION = null;
                } else {
                    _tmpSIGN_ON_GPS_LOCATION = _cursor.getString(_cursorIndexOfSIGNONGPSLOCATION);
                }
                _item.setSIGN_ON_GPS_LOCATION(_tmpSIGN_ON_GPS_LOCATION);
                final Double _tmpSIGN_OUT_GPS_LATITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSLATITUDE)) {
                    _tmpSIGN_OUT_GPS_LATITUDE = null;
                } else {
                    _tmpSIGN_OUT_GPS_LATITUDE = _cursor.getDouble(_cursorIndexOfSIGNOUTGPSLATITUDE);
                }
                _item.setSIGN_OUT_GPS_LATITUDE(_tmpSIGN_OUT_GPS_LATITUDE);
                final Double _tmpSIGN_OUT_GPS_LONGITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSLONGITUDE)) {
                    _tmpSIGN_OUT_GPS_LONGITUDE = null;
                } else {
                    _tmpSIGN_OUT_GPS_LONGITUDE = _cursor.getDouble(_cursorIndexOfSIGNOUTGPSLONGITUDE);
                }
                _item.setSIGN_OUT_GPS_LONGITUDE(_tmpSIGN_OUT_GPS_LONGITUDE);
                final Double _tmpSIGN_OUT_GPS_ALTITUDE;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSALTITUDE)) {
                    _tmpSIGN_OUT_GPS_ALTITUDE = null;
                } else {
                    _tmpSIGN_OUT_GPS_ALTITUDE = _cursor.getDouble(_cursorIndexOfSIGNOUTGPSALTITUDE);
                }
                _item.setSIGN_OUT_GPS_ALTITUDE(_tmpSIGN_OUT_GPS_ALTITUDE);
                final String _tmpSIGN_OUT_GPS_LOCATION;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTGPSLOCATION)) {
                    _tmpSIGN_OUT_GPS_LOCATION = null;
                } else {
                    _tmpSIGN_OUT_GPS_LOCATION = _cursor.getString(_cursorIndexOfSIGNOUTGPSLOCATION);
                }
                _item.setSIGN_OUT_GPS_LOCATION(_tmpSIGN_OUT_GPS_LOCATION);
                // The sign-in and sign-out columns are read as nullable Long and converted to Date
                // exactly as in the filtered query above.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfSIGNINDATETIME)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfSIGNINDATETIME);
                }
                final Date _tmpSIGNIN_DATETIME;
                _tmpSIGNIN_DATETIME = Converters.fromTimestamp(_tmp);
                _item.setSIGNIN_DATETIME(_tmpSIGNIN_DATETIME);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSIGNOUTDATETIME)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfSIGNOUTDATETIME);
                }
                final Date _tmpSIGNOUT_DATETIME;
                _tmpSIGNOUT_DATETIME = Converters.fromTimestamp(_tmp_1);
                _item.setSIGNOUT_DATETIME(_tmpSIGNOUT_DATETIME);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, on every exit path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every Project_Table row as a new Project_Table, in SQLite's default order, or an
    // empty list if the table is empty.
    @Override
    public List<Project_Table> getProjectListData() {
        final String _sql = "select *from Project_Table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
            final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
            final int _cursorIndexOfORDERDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESCRIPTION");
            final List<Project_Table> _result = new ArrayList<Project_Table>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Project_Table _item;
                _item = new Project_Table();
                final int _tmpORDER_ID;
                // ORDER_ID is read as a primitive int with no null check; ORDER_NO and
                // ORDER_DESCRIPTION keep SQL NULL as null.
                _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
                _item.setORDER_ID(_tmpORDER_ID);
                final String _tmpORDER_NO;
                if (_cursor.isNull(_cursorIndexOfORDERNO)) {
                    _tmpORDER_NO = null;
                } else {
                    _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
                }
                _item.setORDER_NO(_tmpORDER_NO);
                final String _tmpORDER_DESCRIPTION;
                if (_cursor.isNull(_cursorIndexOfORDERDESCRIPTION)) {
                    _tmpORDER_DESCRIPTION = null;
                } else {
                    _tmpORDER_DESCRIPTION = _cursor.getString(_cursorIndexOfORDERDESCRIPTION);
                }
                _item.setORDER_DESCRIPTION(_tmpORDER_DESCRIPTION);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one project by ORDER_ID and returns it, or null when no row matches. Callers must
    // therefore handle a null result.
    @Override
    public Project_Table getProjectByOrderId(final int id) {
        final String _sql = "select *from Project_Table where ORDER_ID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is a primitive int, so it is always bound as a number and never as NULL.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfORDERID = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_ID");
            final int _cursorIndexOfORDERNO = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_NO");
            final int _cursorIndexOfORDERDESCRIPTION = CursorUtil.getColumnIndexOrThrow(_cursor, "ORDER_DESCRIPTION");
            final Project_Table _result;
            // Only the first row is read. Any further rows with the same ORDER_ID, if present, are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new Project_Table();
                final int _tmpORDER_ID;
                _tmpORDER_ID = _cursor.getInt(_cursorIndexOfORDERID);
                _result.setORDER_ID(_tmpORDER_ID);
                final String _tmpORDER_NO;
                if (_cursor.isNull(_cursorIndexOfORDERNO)) {
                    _tmpORDER_NO = null;
                } else {
                    _tmpORDER_NO = _cursor.getString(_cursorIndexOfORDERNO);
                }
                _result.setORDER_NO(_tmpORDER_NO);
                final String _tmpORDER_DESCRIPTION;
                if (_cursor.isNull(_cursorIndexOfORDERDESCRIPTION)) {
                    _tmpORDER_DESCRIPTION = null;
                } else {
                    _tmpORDER_DESCRIPTION = _cursor.getString(_cursorIndexOfORDERDESCRIPTION);
                }
                _result.setORDER_DESCRIPTION(_tmpORDER_DESCRIPTION);
            } else {
                // Reached when the cursor is empty: no exception is thrown, and null is returned.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the type converter classes Room must supply to this DAO. It returns an empty list
    // because Converters is used only through static calls above, so no converter instance needs
    // to be passed in.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
