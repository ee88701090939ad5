/*
 * Builds defect rows through one helper, writes them through the offline defect DAO, and checks
 * reads filtered by order id and object type. It then checks two updates that find a row by id and
 * type. Each test opens the shared database lazily with getInstance, and the teardown closes it
 * and clears the cached instance, so the next test starts from a new one.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDao;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Snags, issues and NCRs kept offline: stored per project and type, their status files kept through the converters. */
@RunWith(AppTestRunner.class)
public class DefectAndNcrDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Both steps run after every test, so no open handle or cached instance carries over into
        // the next test.
        DefectAndNcrDatabase.getInstance(context).close();
        DefectAndNcrDatabase.clearInstance();
    }

    /**
     * The id also serves as the module object id, and every row gets order id 40, which the reads
     * below pass as the string "40".
     */
    private static DefectNcrHdrTable defect(int id, int objectType, String description) {
        DefectNcrHdrTable row = new DefectNcrHdrTable();
        row.setDEFECT_NCR_ID(id);
        row.setMODULE_OBJECT_ID(id);
        row.setORDER_ID(40);
        row.setOBJECT_TYPE(objectType);
        row.setDESCRIPTION(description);
        return row;
    }

    @Test
    public void defectsAreReadByProjectAndTypeAndKeepTheirStatusFiles() {
        DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(context).defectAndNcrDao();
        dao.insertDefectNcrHdr(defect(2, 5, "crack in wall"));
        dao.insertDefectNcrHdr(defect(1, 5, "broken tile"));
        dao.insertDefectNcrHdr(defect(3, 6, "missing rail"));

        // Two of the three rows have order 40 and type 5. Id 2 was inserted before id 1, yet
        // "broken tile" (id 1) is expected first, so the query's ordering decides the list, not
        // insertion order.
        List<DefectNcrHdrTable> snags = dao.getDefectNcrHdrTableList("40", 5);
        assertEquals(2, snags.size());
        assertEquals("broken tile", snags.get(0).getDESCRIPTION());

        SnagStatusFiles file = new SnagStatusFiles();
        file.setFileName("photo.jpg");
        // The file list is stored on row 1 of type 5 and read back as SnagStatusFiles objects with
        // their file names intact.
        dao.updateDefectNcrHdrImagesError(1, Collections.singletonList(file), 5);
        List<DefectNcrHdrTable> stored = dao.getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(1, 5);
        assertEquals("photo.jpg", stored.get(0).getSnagStatusFilesList().get(0).getFileName());

        dao.updateDefectNcrHdrManageFileErro(3, "upload failed", 6);
        assertEquals("upload failed", dao.getDefectNcrHdrTableList("40", 6).get(0).getERROR_MESSGE());
        // Order "41" matches no row, and the expected result is an empty list, not null.
        assertTrue(dao.getDefectNcrHdrTableList("41", 5).isEmpty());
    }
}
