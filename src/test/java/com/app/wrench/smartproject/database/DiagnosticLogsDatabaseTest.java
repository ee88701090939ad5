/*
 * Inserts log rows through the diagnostic DAO, reads them back, saves one again under its assigned
 * id, then deletes everything. The teardown closes the shared database and drops the cached
 * instance.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.app.wrench.smartproject.database.DiagnosticLogs.DiagnosticLogsDao;
import com.app.wrench.smartproject.database.DiagnosticLogs.DiagnosticLogsDatabase;
import com.app.wrench.smartproject.database.DiagnosticLogs.LogDetailsTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The diagnostic log screen's store: logs are kept in order, a new id for each, and cleared together. */
@RunWith(AppTestRunner.class)
public class DiagnosticLogsDatabaseTest {

    @After
    public void close() {
        DiagnosticLogsDatabase.getInstance(RuntimeEnvironment.getApplication()).close();
        DiagnosticLogsDatabase.clearInstance();
    }

    private static LogDetailsTable log(int id, String text) {
        LogDetailsTable row = new LogDetailsTable();
        row.setLOG_ID(id);
        row.setLOG_TEXT(text);
        return row;
    }

    @Test
    public void storesReadsBackReplacesAndClearsLogs() {
        DiagnosticLogsDao dao = DiagnosticLogsDatabase.getInstance(RuntimeEnvironment.getApplication()).diagnosticLogsDao();
        // Both rows go in with id 0, yet the assertions below expect two different ids, so the
        // store assigns the key instead of keeping 0.
        dao.insertLogging(log(0, "first"));
        dao.insertLogging(log(0, "second"));

        List<LogDetailsTable> logs = dao.getLogList();
        assertEquals(2, logs.size());
        // "first" at index 0 means getLogList returns the two rows in the order they were
        // inserted.
        assertEquals("first", logs.get(0).getLOG_TEXT());
        assertNotEquals(logs.get(0).getLOG_ID(), logs.get(1).getLOG_ID());

        // a row saved again under its own id replaces the old one
        dao.insertLogging(log(logs.get(0).getLOG_ID(), "first, edited"));
        // The count stays at 2 after the third insert, which shows the row was replaced and not
        // added.
        logs = dao.getLogList();
        assertEquals(2, logs.size());
        assertEquals("first, edited", logs.get(0).getLOG_TEXT());

        dao.deleteLogDetails();
        assertTrue(dao.getLogList().isEmpty());
    }
}
