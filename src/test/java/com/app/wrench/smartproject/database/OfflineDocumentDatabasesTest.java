/*
 * Tests two offline stores. The first holds folders and their documents, where each folder stores
 * its own document count and that count is set from a count query. The second holds checklist rows
 * per object together with a header row. The teardown closes each database and clears its cached
 * instance.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDao;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDao;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Documents and checklists kept for offline work: folders with their documents, checklist items per object. */
@RunWith(AppTestRunner.class)
public class OfflineDocumentDatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        AddDocumentDataBase.getInstance(context).close();
        AddDocumentDataBase.clearInstance();
        OfflineChecklistDatabase.getInstance(context).close();
        OfflineChecklistDatabase.clearInstance();
    }

    @Test
    public void folderKeepsItsDocumentsAndCount() {
        AddDocumentDao dao = AddDocumentDataBase.getInstance(context).addDocumentDao();
        // Of the constructor arguments, only folder id 4 and the name "Drawings" are read back
        // below.
        dao.insertFolder(new Folder_Table(4, "Drawings", null, null, 0, 0));
        Doc_Details_Table document = new Doc_Details_Table();
        document.setDOC_ID(1);
        document.setDOC_NO("DRW-1");
        document.setSHEET_NO("A");
        document.setFOLDER_ID(4);
        dao.insertDocDetailsTable(document);
        // The folder's DOC_COUNT is written here from getFolderDocumentCount, which counts the one
        // document in folder 4. The DOC_COUNT assertion of 1 depends on this line.
        dao.updateFolderDocumentCount(dao.getFolderDocumentCount(4), 4);

        assertEquals("Drawings", dao.getFolderData(4).getFOLDER_NAME());
        assertEquals(1, dao.getFolderData(4).getDOC_COUNT());
        assertEquals("DRW-1", dao.getDocumentListByFolderId(4).get(0).getDOC_NO());
        // Returns how many documents have this number and sheet: 1 for sheet "A", and 0 for "B",
        // which was never stored.
        assertEquals(1, dao.getDocumentNumberWithSpecificSheetNumber("DRW-1", "A"));
        assertEquals(0, dao.getDocumentNumberWithSpecificSheetNumber("DRW-1", "B"));
    }

    /**
     * Every row has object type 1. Item type 1 marks the rows described as checklists, and 0 marks
     * the rebar line item.
     */
    private static ChecklistOffline_Table item(int objectId, int itemType, String description) {
        ChecklistOffline_Table row = new ChecklistOffline_Table();
        row.setOBJECT_ID(objectId);
        row.setOBJECT_TYPE(1);
        row.setITEM_TYPE(itemType);
        row.setITEM_DESCRIPTION(description);
        return row;
    }

    @Test
    public void checklistItemsAndHeaderAreKeptPerObject() {
        OfflineChecklistDao dao = OfflineChecklistDatabase.getInstance(context).offlineChecklistDao();
        dao.insertChecklistlData(item(9, 1, "Pre-pour checklist"));
        dao.insertChecklistlData(item(9, 0, "Rebar spacing"));
        dao.insertChecklistlData(item(10, 1, "Handover checklist"));
        ChecklistHeader_Table header = new ChecklistHeader_Table();
        header.setOBJECT_ID(9);
        header.setOBJECT_TYPE(1);
        dao.insertHeaderData(header);

        // Object 9 has two rows, and the first one returned is the item-type-1 row, which was also
        // inserted first.
        assertEquals("Pre-pour checklist", dao.getCheckListData(9).get(0).getITEM_DESCRIPTION());
        assertEquals(Integer.valueOf(9), dao.getHeaderDataById(9).getOBJECT_ID());
        // deleteByChecklistId removes both rows of object 9 and returns 2. The single triggered
        // row counted next is object 10's, which also has item type 1.
        assertEquals(2, dao.deleteByChecklistId(9));
        assertEquals(1, dao.getTriggeredCheckListData().size());
        // Deleting the header returns 1 row removed, and the lookup for object 9 then gives null.
        assertEquals(1, dao.deleteHeaderDataById(9));
        assertNull(dao.getHeaderDataById(9));
    }
}
