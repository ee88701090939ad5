/*
 * Tests two stores. The control settings store holds restricted file types keyed by file type,
 * plus the maximum upload size. The checkpoint store holds photos keyed by checklist item and
 * object. One test writes the settings file by hand with raw SQL at schema version 4, then opens
 * it through getInstance, so the database's upgrade path has to keep the existing rows.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.wrench.smartproject.database.AddAttachmentOffline.CheckPointFile_Table;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDao;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDao;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.FileSize_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Files attached while offline: the upload limits kept from the server, and checkpoint photos kept per item. */
@RunWith(AppTestRunner.class)
public class OfflineFileDatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        ControlSettingsDatabase.getInstance(context).close();
        ControlSettingsDatabase.clearInstance();
        OfflineCheckPointFileDatabase.getInstance(context).close();
        OfflineCheckPointFileDatabase.clearInstance();
    }

    @Test
    public void uploadLimitsAreReadBackByFileType() {
        ControlSettingsDao dao = ControlSettingsDatabase.getInstance(context).controlSettingsDao();
        RestrictedFileType_Table restricted = new RestrictedFileType_Table();
        // File type 3 is the only one stored, so the lookup for type 4 below returns null rather
        // than an empty row.
        restricted.setFILE_TYPE(3);
        restricted.setRESTRICTED_FILE_TYPE("exe,bat");
        dao.insertRestrictedFiles(restricted);
        FileSize_Table size = new FileSize_Table();
        size.setMax_allowed_file_size(25);
        dao.insertFileSize(size);

        assertEquals("exe,bat", dao.getRestrictedFiles(3).getRESTRICTED_FILE_TYPE());
        assertNull(dao.getRestrictedFiles(4));
        // The stored size of 25 comes back as the first entry of a list of FileSize_Table rows.
        assertEquals(Integer.valueOf(25), dao.retrieveMaxAllowedFileSize().get(0).getMax_allowed_file_size());
    }

    @Test
    public void settingsStoredByVersion4AreKeptOnTheUpgrade() {
        // the control settings table as version 4 kept it, before OfflineVerifyDocDataExpiry
        SQLiteDatabase v4 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("controlsettings_db"), null);
        // These three tables copy the version 4 layout, and ControlSetting_Table here has only
        // four columns. The rows inserted next must survive the upgrade.
        v4.execSQL("CREATE TABLE `ControlSetting_Table` (`DOC_ID` INTEGER NOT NULL, `ALLOW_AUTO_CLOSE_CHECKPOINTS` INTEGER, `CHECKLIST_MUST_BE_COMPLETED` INTEGER, `ProjectIDMandatoryForSignInMobile` INTEGER, PRIMARY KEY(`DOC_ID`))");
        v4.execSQL("CREATE TABLE `RestrictedFileType_Table` (`FILE_TYPE` INTEGER NOT NULL, `OBJECT_TYPE` INTEGER NOT NULL, `OBJECT_ID` INTEGER NOT NULL, `OBJECT_SUB_TYPE` INTEGER NOT NULL, `RESTRICTED_FILE_TYPE` TEXT, PRIMARY KEY(`FILE_TYPE`))");
        v4.execSQL("CREATE TABLE `FileSize_Table` (`max_allowed_file_size` INTEGER, PRIMARY KEY(`max_allowed_file_size`))");
        // The values fill, in order, DOC_ID 1, ALLOW_AUTO_CLOSE_CHECKPOINTS 1,
        // CHECKLIST_MUST_BE_COMPLETED 0 and ProjectIDMandatoryForSignInMobile 1. The 1 asserted
        // later is therefore read from this row.
        v4.execSQL("INSERT INTO ControlSetting_Table VALUES (1, 1, 0, 1)");
        v4.execSQL("INSERT INTO FileSize_Table VALUES (25)");
        // setVersion stores 4 in the file, so the next open sees an existing version 4 database
        // and has to upgrade it in place instead of creating a new one. Closing releases the file
        // before that open.
        v4.setVersion(4);
        v4.close();

        // The test depends on getInstance opening the same "controlsettings_db" file that was
        // written above.
        ControlSettingsDao dao = ControlSettingsDatabase.getInstance(context).controlSettingsDao();
        assertEquals(Integer.valueOf(1), dao.getControlSettings().getProjectIDMandatoryForSignInMobile());
        assertEquals(Integer.valueOf(25), dao.retrieveMaxAllowedFileSize().get(0).getMax_allowed_file_size());
    }

    /**
     * Every photo shares object 70 and type 1. The item id and file name change per photo, and the
     * path is built from the name.
     */
    private static CheckPointFile_Table photo(int itemId, String name) {
        CheckPointFile_Table row = new CheckPointFile_Table();
        row.setCHECKLIST_ITEM_ID(itemId);
        row.setOBJECT_ID(70);
        row.setOBJECT_TYPE(1);
        row.setFILE_NAME(name);
        row.setFILE_PATH("/photos/" + name);
        return row;
    }

    @Test
    public void checkpointPhotosAreKeptPerItemAndRemovedByName() {
        OfflineCheckPointFileDao dao = OfflineCheckPointFileDatabase.getInstance(context).offlineCheckPointFileDao();
        dao.insertChecklistlData(photo(5, "a.jpg"));
        dao.insertChecklistlData(photo(5, "b.jpg"));
        dao.insertChecklistlData(photo(6, "c.jpg"));

        // getItemCount returns a count per checklist item: 2 photos for item 5.
        assertEquals(Integer.valueOf(2), dao.getItemCount(5));
        assertEquals("/photos/a.jpg", dao.getCheckpointData(5, 70).get(0).getFILE_PATH());
        // The delete matches both item id and file name, so only a.jpg goes and b.jpg stays.
        dao.deleteByChecklistId(5, "a.jpg");
        assertEquals(Integer.valueOf(1), dao.getItemCount(5));
        // Returns 1 for the only row of item 6. Afterwards getallCheckpointData(1) finds just the
        // photo still kept, b.jpg of item 5.
        assertEquals(1, dao.deleteAllByChecklistId(6, 1));
        assertEquals(1, dao.getallCheckpointData(1).size());
    }
}
