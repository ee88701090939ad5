package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.captions;
import static com.app.wrench.smartproject.Screens.clickTile;
import static com.app.wrench.smartproject.Screens.launchWithoutNetwork;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Geno_Folder_Properties_Table;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Offline mode as a user meets it: with no network and a server already chosen, the launcher's splash opens the
 * offline home page, whose tiles come from what was kept offline earlier in the app's own Room stores, and a tile
 * opens that kept data.
 */
@RunWith(AppTestRunner.class)
public class OfflineJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void freshDatabases() {
        AddDocumentDataBase.clearInstance();
        DefectAndNcrDatabase.clearInstance();
    }

    @After
    public void dropDatabases() {
        AddDocumentDataBase.clearInstance();
        DefectAndNcrDatabase.clearInstance();
        if (server != null) server.stop();
    }

    /** Keep-offline from the online document list: the ticked documents go into an offline folder of the list's name. */
    @Test
    public void keepOfflineFromTheDocumentListStoresTheTickedDocumentsInItsFolder() throws Exception {
        server = SignedIn.start();
        DocumentList screen = keepFromDocumentList();
        Folder_Table folder = AddDocumentDataBase.getInstance(context).addDocumentDao().getFolderData(101);
        assertEquals(server.store.find("folders", "FOLDER_ID", "101").get("FOLDER_NAME").getAsString(), folder.getFOLDER_NAME());
        // each is known by its server id, as the offline screens and the QR check look it up
        for (int i = 0; i < 2; i++) {
            int id = screen.docDetailsList.get(i).getDocId();
            assertEquals(screen.docDetailsList.get(i).getDocNumber(), AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentDataByIDocId(id).getDOC_NO());
        }
    }

    /** Keep-offline of a smart folder from the document tree's long-press sheet; the offline add screen then offers its fields and keeps a new document in it. */
    @Test
    public void aSmartFolderKeptFromTheTreeTakesADocumentAddedOffline() throws Exception {
        server = SignedIn.start();
        keepFolderFromTree();

        Intent add = new Intent(context, OfflineDocumentAdd.class);
        add.putExtra("FolderId", 101);
        add.putExtra("From", "Create");
        OfflineDocumentAdd screen = Robolectric.buildActivity(OfflineDocumentAdd.class, add).setup().get();
        List<EditText> fields = new ArrayList<>();
        collectFields(screen.findViewById(R.id.linear_offline_document), fields);
        assertEquals(4, fields.size());
        fieldOf(fields, "DOC_NO").setText("DRG-900");
        fieldOf(fields, "DOC_DESCRIPTION").setText("Pier section");
        screen.findViewById(R.id.btn_document_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Doc_Details_Table added = null;
        for (Doc_Details_Table document : AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentListByFolderId(101)) {
            if ("DRG-900".equals(document.getDOC_NO())) added = document;
        }
        assertNotNull("the new document is kept in the folder", added);
        assertEquals("Pier section", added.getDOC_DESC());
        assertEquals(11, added.getGENO_KEY());
        assertEquals(1, added.getORDER_ID());

        // back online, the kept folder's list sends it to the server
        syncKeptRow(0);
        await(() -> server.store.find("documents", "DOCUMENT_NO", "DRG-900") != null);

    }

    static void collectFields(View view, List<EditText> fields) {
        if (view instanceof EditText && view.getTag() instanceof Geno_Folder_Properties_Table) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectFields(((ViewGroup) view).getChildAt(i), fields);
        }
    }

    static EditText fieldOf(List<EditText> fields, String name) {
        for (EditText field : fields) {
            if (((Geno_Folder_Properties_Table) field.getTag()).getFIELD_NAME().equals(name)) return field;
        }
        throw new AssertionError(name + " not on the form");
    }

    /** A kept document's title changed offline reaches the server on sync. */
    @Test
    public void aKeptDocumentEditedOfflineIsUpdatedOnSync() throws Exception {
        server = SignedIn.start();
        keepFolderFromTree();
        DocumentList online = keepFromDocumentList();
        int id = online.docDetailsList.get(0).getDocId();
        Doc_Details_Table kept = AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentDataByIDocId(id);
        Intent edit = new Intent(context, OfflineDocumentAdd.class);
        edit.putExtra("FolderId", 101);
        edit.putExtra("From", "Edit");
        edit.putExtra("docId", id);
        edit.putExtra("iDocId", id);
        edit.putExtra("genealogyKey", kept.getGENO_KEY());
        OfflineDocumentAdd screen = Robolectric.buildActivity(OfflineDocumentAdd.class, edit).setup().get();
        List<EditText> fields = new ArrayList<>();
        collectFields(screen.findViewById(R.id.linear_offline_document), fields);
        assertEquals(kept.getDOC_NO(), fieldOf(fields, "DOC_NO").getText().toString());
        fieldOf(fields, "DOC_DESCRIPTION").setText("Revised title");
        screen.findViewById(R.id.btn_document_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentDataByIDocId(id).isFLAG());

        List<Doc_Details_Table> rows = AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentListByFolderId(101);
        int position = 0;
        while (rows.get(position).getIDOC_ID() != id) position++;
        syncKeptRow(position);
        await(() -> "Revised title".equals(server.store.find("documents", "DOCUMENT_ID", String.valueOf(id)).get("DESCRIPTION").getAsString()));
    }

    @Test
    public void withNoNetworkTheSplashOpensTheOfflineHomeAndItsDocumentTileListsTheKeptFolders() throws Exception {
        server = SignedIn.start();
        keepFromDocumentList();
        // last on the offline home opened from the online home page's drawer
        Screens.openOfflineFromHome();

        OfflineHomePage home = launchWithoutNetwork();
        assertEquals("Offline Mode", ((TextView) home.findViewById(R.id.home_user_name)).getText().toString());
        GridView grid = home.findViewById(R.id.grd_home);
        assertTrue(captions(grid).toString(), captions(grid).contains(context.getString(R.string.Str_Document)));

        clickTile(grid, context.getString(R.string.Str_Document));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OfflineFolderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), next.getIntExtra("objectType", -1));
        assertTrue(home.isFinishing());
        // the splash dropped the online origin, so the folder list counts as opened from the offline home
        assertEquals("offlineHomePage", prefs().getString("fromWhere", ""));

        OfflineFolderActivity folders = Robolectric.buildActivity(OfflineFolderActivity.class, next).setup().get();
        RecyclerView list = folders.findViewById(R.id.folder_list_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        String kept = server.store.find("folders", "FOLDER_ID", "101").get("FOLDER_NAME").getAsString();
        assertEquals(kept + " (2)", ((TextView) list.getChildAt(0).findViewById(R.id.folder_name_tv)).getText().toString());
    }

    /** The offline home's Scan tile calls a marker-wrapped code with a word for its object id invalid. */
    @Test
    public void theScanTileCallsACodeWithAWordForItsIdInvalid() throws Exception {
        server = SignedIn.start();
        keepFromDocumentList();
        DocumentJobsTest.pointCameraAt("_#SWQRC#_OBJECT_TYPE:0_#WQRCS#_OBJECT_ID:pier_#EWQRC#_");
        clickTile(launchWithoutNetwork().findViewById(R.id.grd_home), context.getString(R.string.Str_QR_Code));
        Robolectric.buildActivity(QRCodeActivity.class, Screens.nextScreen()).setup();
        await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            TextView message = shown == null ? null : shown.findViewById(R.id.txt_dialog_msg);
            return message != null && message.getText().toString().equals(context.getString(R.string.Str_Invalid_QR_Code));
        });
    }

    @Test
    public void theDefectTileOpensTheSnagsOfTheOnlyKeptProject() throws Exception {
        server = SignedIn.start();
        // snags of project 1 kept from the online snag list, the home page having kept the request method
        Screens.openHome();
        OfflineDefectJobsTest.keepTwo(server, R.string.Str_Snag_List, SnagListActivity.class, R.id.snag_list_item_icon, EnumeratorValues.Objects.Snag.getObjects());

        OfflineHomePage home = launchWithoutNetwork();
        GridView grid = home.findViewById(R.id.grd_home);
        clickTile(grid, context.getString(R.string.Str_ncr));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the defect tile opens a screen", next);
        assertEquals(OfflineSnagIssueNcListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("order_id"));
        assertEquals(server.store.find("projects", "ORDER_ID", "1").get("ORDER_NO").getAsString(), next.getStringExtra("project_number"));
        assertEquals("Snags", next.getStringExtra("headingCaption"));
        assertEquals(EnumeratorValues.Objects.Snag.getObjects(), next.getIntExtra("objectType", -1));
    }

    /** Keeps the smart folder 101 offline from the document tree's long-press sheet, as a user does. */
    void keepFolderFromTree() throws InterruptedException {
        RecyclerView folders = Screens.openTree(R.id.nav_document).findViewById(R.id.recycler_tree);
        RecyclerView.ViewHolder projects = folders.getAdapter().createViewHolder(folders, 0);
        folders.getAdapter().bindViewHolder(projects, 1);
        projects.itemView.findViewById(R.id.linear_row).performClick();
        await(() -> folders.getAdapter().getItemCount() == 2);
        layOut(folders);
        folders.getChildAt(0).findViewById(R.id.linear_row).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_document_offline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok_dialog).performClick();
        await(() -> AddDocumentDataBase.getInstance(context).addDocumentDao().getGenoFolderPropertiesBasedOnFolderId(101).size() > 0);
    }

    /** Sends the offline folder 101's rows at the positions to the server from the kept list, reached online from the home page drawer's Offline item, as a user does. */
    void syncKeptRow(int... positions) throws InterruptedException {
        OfflineHomePage offline = Screens.openOfflineFromHome();
        clickTile(offline.findViewById(R.id.grd_home), context.getString(R.string.Str_Document));
        OfflineFolderActivity folders = Robolectric.buildActivity(OfflineFolderActivity.class, Screens.nextScreen()).setup().get();
        RecyclerView kept = folders.findViewById(R.id.folder_list_recycler_view);
        layOut(kept);
        kept.getChildAt(0).findViewById(R.id.ln_top).performClick();
        OfflineDocumentListActivity list = Robolectric.buildActivity(OfflineDocumentListActivity.class, Screens.nextScreen()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_offline_document_list);
        layOut(rows);
        for (int position : positions) rows.getChildAt(position).findViewById(R.id.offline_list_item_genre_icon).performClick();
        list.actionModeCallback.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.actionbar_offline));
        Dialog options = ShadowDialog.getLatestDialog();
        ((RadioButton) options.findViewById(R.id.synchronize_offline_data)).setChecked(true);
        options.findViewById(R.id.btn_ok).performClick();
    }

    /** Ticks the first two documents of folder 101's online list and keeps them offline under the list's name. */
    private DocumentList keepFromDocumentList() throws InterruptedException {
        DocumentList screen = openDocumentFolder(101);
        RecyclerView list = screen.findViewById(R.id.document_list_recycler);
        for (int i = 0; i < 2; i++) {
            layOut(list);
            tapInRow(list.getChildAt(i).findViewById(R.id.list_item_genre_icon));
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, new RoboMenuItem(R.id.actionbar_offline));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the dialog offers the folder's own name
        dialog.findViewById(R.id.buttonOk).performClick();
        await(() -> AddDocumentDataBase.getInstance(context).addDocumentDao().getFolderDocumentCount(101) == 2);
        return screen;
    }

    /** Opens a folder's document list as the document tree does and ticks "show items"; returns the screen. */
    private DocumentList openDocumentFolder(int folderId) throws InterruptedException {
        return Screens.openDocumentFolder(server, folderId);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** A numbered document synced with one the numbering template can't number (nothing fills its type block): the numbered one is still added, and the other keeps why. */
    @Test
    public void aNumberedDocumentIsAddedOnSyncBesideOneThatCannotBeNumbered() throws Exception {
        server = SignedIn.start();
        keepFolderFromTree();
        addOffline("DRG-901", "Pier cap");
        addOffline("", "Bearing layout");
        List<Doc_Details_Table> rows = AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentListByFolderId(101);
        List<Integer> added = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getIDOC_ID() == 0) added.add(i);
        }
        assertEquals(2, added.size());
        syncKeptRow(added.get(0), added.get(1));
        await(() -> server.store.find("documents", "DOCUMENT_NO", "DRG-901") != null);
        await(() -> {
            for (Doc_Details_Table document : AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentListByFolderId(101)) {
                if ("Bearing layout".equals(document.getDOC_DESC())) return document.getERROR() != null && document.getERROR().contains("cannot be empty");
            }
            return false;
        });
    }

    /** Adds a document to the kept folder 101 in the offline add screen, with the number and title given. */
    private void addOffline(String number, String title) {
        Intent add = new Intent(context, OfflineDocumentAdd.class);
        add.putExtra("FolderId", 101);
        add.putExtra("From", "Create");
        OfflineDocumentAdd screen = Robolectric.buildActivity(OfflineDocumentAdd.class, add).setup().get();
        List<EditText> fields = new ArrayList<>();
        collectFields(screen.findViewById(R.id.linear_offline_document), fields);
        fieldOf(fields, "DOC_NO").setText(number);
        fieldOf(fields, "DOC_DESCRIPTION").setText(title);
        screen.findViewById(R.id.btn_document_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
