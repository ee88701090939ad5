/*
 * Covers two stores. The first is a checked-out document table, read by document id and deleted by
 * id, version and internal revision together. The second is a search-criterion table, filtered and
 * cleared by module name. The teardown closes and clears both singletons after each test,
 * including the one that test never used.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.wrench.smartproject.database.AdditionalFilterCustomProperty.AdditionalFilterCustomPropDao;
import com.app.wrench.smartproject.database.AdditionalFilterCustomProperty.AdditionalFilterCustomPropDatabase;
import com.app.wrench.smartproject.database.AdditionalFilterCustomProperty.AdditionalFilterCustomPropTable;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDao;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The document screens' stores: checked-out documents and the additional search filters per module. */
@RunWith(AppTestRunner.class)
public class DocumentDatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        DocumentCheckoutDatabase.getInstance(context).close();
        DocumentCheckoutDatabase.clearInstance();
        // If the checkout test never opened the filter database, getInstance creates it here only
        // to close it. This keeps one teardown valid for both tests.
        AdditionalFilterCustomPropDatabase.getInstance(context).close();
        AdditionalFilterCustomPropDatabase.clearInstance();
    }

    @Test
    public void checkedOutDocumentIsFoundByIdUntilItsVersionIsCheckedIn() {
        DocumentCheckoutDao dao = DocumentCheckoutDatabase.getInstance(context).documentCheckoutDao();
        DocumentCheckout_Table document = new DocumentCheckout_Table();
        // Id 31, version 2 and revision 1 are the values that deleteByMultiple has to match below.
        document.setDocumentId(31);
        document.setDocumentNumber("DOC-31");
        document.setVersionNo(2);
        document.setIntRevNo(1);
        document.setCheckedOutFilePath("/files/DOC-31.pdf");
        dao.insertCheckoutData(document);

        DocumentCheckout_Table stored = dao.getDocumentById(31);
        assertEquals("DOC-31", stored.getDocumentNumber());
        assertEquals("/files/DOC-31.pdf", stored.getCheckedOutFilePath());
        // deleteByMultiple returns the number of rows removed. With 3 in place of the stored
        // version 2 nothing matches, so it returns 0. With 2 it removes the one row, and
        // getDocumentById then returns null.
        assertEquals(0, dao.deleteByMultiple(31, 3, 1));
        assertEquals(1, dao.deleteByMultiple(31, 2, 1));
        assertNull(dao.getDocumentById(31));
    }

    /**
     * The criteria field name reuses the display name. Object type 1 and range type 0 are the same
     * for every row.
     */
    private static AdditionalFilterCustomPropTable criterion(String id, String name, String module) {
        AdditionalFilterCustomPropTable row = new AdditionalFilterCustomPropTable();
        row.setCriteriaId(id);
        row.setCriteriaName(name);
        row.setModule(module);
        row.setObjectType(1);
        row.setCriteriaFieldName(name);
        row.setRangeType(0);
        return row;
    }

    @Test
    public void searchFiltersAreKeptPerModule() {
        AdditionalFilterCustomPropDao dao = AdditionalFilterCustomPropDatabase.getInstance(context).additionalFilterCustomPropDaoDao();
        // Both criteria go in with a single list insert, and only their module separates them.
        dao.insertSearchCriterion(Arrays.asList(criterion("1", "Discipline", "Document"), criterion("2", "Priority", "Task")));

        List<AdditionalFilterCustomPropTable> documentFilters = dao.getSearchCriterionList("Document");
        assertEquals(1, documentFilters.size());
        assertEquals("Discipline", documentFilters.get(0).getCriteriaName());
        // The "Task" row is still there after deleting "Document", which shows the delete is
        // scoped to one module.
        dao.deleteSearchCriterion("Document");
        assertTrue(dao.getSearchCriterionList("Document").isEmpty());
        assertEquals(1, dao.getSearchCriterionList("Task").size());
    }
}
