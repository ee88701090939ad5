/*
 * Tests two stores. The tile store is read per module, either all tiles or only the visible ones.
 * The smart folder store keeps folder ids, plus tree-view folders that carry a flat-view flag.
 * Each test opens its database through getInstance, and the teardown closes both databases and
 * clears their cached instances.
 */
package com.app.wrench.smartproject.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.wrench.smartproject.database.HomePageTileOffline.TileDao;
import com.app.wrench.smartproject.database.HomePageTileOffline.TileDatabase;
import com.app.wrench.smartproject.database.HomePageTileOffline.TileTable;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDao;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_item_table;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_task_tree_item_table;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The stores the drawer and the folder screens read: home tiles and the kept smart folders. */
@RunWith(AppTestRunner.class)
public class HomeDatabasesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        TileDatabase.getInstance(context).close();
        TileDatabase.clearInstance();
        SmartFolderItemDatabase.getInstance(context).close();
        SmartFolderItemDatabase.clearInstance();
    }

    /**
     * The visible flag is an int, 1 for shown and 0 for hidden as the tests use it. The caption is
     * built from the id, so a read can be checked by caption.
     */
    private static TileTable tile(int tileId, int order, int visible, String module) {
        TileTable tile = new TileTable();
        tile.setTileID(tileId);
        tile.setTileCaption("Tile " + tileId);
        tile.setTileOrder(order);
        tile.setISVisible(visible);
        tile.setModule(module);
        return tile;
    }

    @Test
    public void tilesAreReadByModuleInOrderAndVisibleOnesApart() {
        TileDao dao = TileDatabase.getInstance(context).tileDao();
        // Two tiles belong to "quickAccess" and one to "home". Tile 2 (order 2, shown) is placed
        // before tile 1 (order 1, hidden) in the input list.
        dao.insertTileToDb(Arrays.asList(tile(2, 2, 1, "quickAccess"), tile(1, 1, 0, "quickAccess"), tile(5, 1, 1, "home")));

        // getAllTileList returns the hidden tile as well. Tile 1 comes first because its order is
        // 1, even though it came second in the insert.
        List<TileTable> all = dao.getAllTileList("quickAccess");
        assertEquals(2, all.size());
        assertEquals(Integer.valueOf(1), all.get(0).getTileID());
        assertEquals("Tile 1", all.get(0).getTileCaption());
        // getTileList drops tile 1, whose visible flag is 0, and leaves only tile 2.
        List<TileTable> visible = dao.getTileList("quickAccess");
        assertEquals(1, visible.size());
        assertEquals(Integer.valueOf(2), visible.get(0).getTileID());

        // The "home" tile survives, so deleteTileDb removes only the named module's tiles.
        dao.deleteTileDb("quickAccess");
        assertTrue(dao.getAllTileList("quickAccess").isEmpty());
        assertEquals(1, dao.getAllTileList("home").size());
    }

    @Test
    public void smartFoldersAreKeptOnceAndTreeFoldersRememberFlatView() {
        SmartFolderItemDao dao = SmartFolderItemDatabase.getInstance(context).smartFolderItemDao();
        SmartFolder_item_table folder = new SmartFolder_item_table();
        folder.setFolderId(7);
        dao.insertgetSmartFolderIdist(folder);
        // Inserting the same folder a second time still leaves exactly one row with folder id 7,
        // so no duplicate is stored.
        dao.insertgetSmartFolderIdist(folder);
        assertEquals(1, dao.getSmartFolderIdist().size());
        assertEquals(7, dao.getSmartFolderIdist().get(0).getFolderId());
        dao.deletegetSmartFolderIdist(folder);
        assertTrue(dao.getSmartFolderIdist().isEmpty());

        SmartFolder_task_tree_item_table tree = new SmartFolder_task_tree_item_table();
        tree.setFolderId(9);
        dao.insertSmartFolderTaskTreeItem(tree);
        // isTreeView is true for folder 9, which has a tree row, and false for 8, which was never
        // inserted.
        assertTrue(dao.isTreeView(9));
        assertFalse(dao.isTreeView(8));
        // A new tree row reads false until setFlatViewValue changes it. For an id with no row the
        // read returns null rather than false, so callers receive a boxed Boolean that can be
        // null.
        assertFalse(dao.getIsFlatViewValue(9));
        dao.setFlatViewValue(9, true);
        assertTrue(dao.getIsFlatViewValue(9));
        assertNull(dao.getIsFlatViewValue(8));
    }
}
