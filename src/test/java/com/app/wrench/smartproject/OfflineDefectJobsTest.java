/*
 * Robolectric tests that drive offline work on snags, issues, NCRs and documents through the app's
 * own screens against a StubServer that SignedIn.start returns already signed in. A typical test
 * opens the home page, uses keepTwo to copy two rows of project 1's online list into the offline
 * defect database, then writes or changes items offline (createOffline, moveOnToWorkInProgress).
 * It then reopens the kept list with openKept, ticks rows, syncs, and polls server.store until the
 * server's rows reflect the change. The helpers share the server field and the application
 * context. openKept, createOffline and project need server to be set, and the online steps need
 * Screens.openHome first.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_offline_create_ncr.CreateOfflineNcrTab1Fragment;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

/**
 * Offline work on defects and documents as a user does it: snags and NCRs kept from the online lists are
 * created and moved on offline, a document is added offline with its file, and the kept list's sync sends
 * them to the server. Snags, issues and NCRs each need a module licence the stand-in never grants, so
 * these jobs begin behind the check, at the project picker the defect menu opens for each module.
 */
@RunWith(AppTestRunner.class)
public class OfflineDefectJobsTest {

    /**
     * The Robolectric application, used to reach the offline databases, string resources and the
     * cache directory for test files.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set before each test by signIn and stopped after it; keepTwo is static and takes it as a
     * parameter instead.
     */
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        // Both database singletons are cleared before the server starts and again in stop, so a
        // test never begins with database instances left by the previous one.
        AddDocumentDataBase.clearInstance();
        DefectAndNcrDatabase.clearInstance();
        // Must run before any helper reads server.store, since project and the waits below all go
        // through this field.
        server = SignedIn.start();
    }

    @After
    public void stop() {
        // Cleared before the server stops, mirroring the setup order.
        AddDocumentDataBase.clearInstance();
        DefectAndNcrDatabase.clearInstance();
        server.stop();
    }

    /** Two NCRs written offline (the first try without a description is refused) are numbered and created on sync. */
    @Test
    public void ncrsCreatedOfflineAreNumberedAndCreatedOnSync() throws Exception {
        // the request method the home page keeps once the server answers its user details
        Screens.openHome();
        // After this the kept list holds two server NCRs; held counts the server's NCR rows before
        // any sync, so the wait below can look for exactly two new ones.
        keepTwo(server, R.string.Str_Quality_Non_Conformance, NcrListActivity.class, R.id.ncr_list_item_icon, EnumeratorValues.Objects.NCRQuality.getObjects());
        int held = server.store.rows("ncrs").size();
        // An empty description with no location: createOffline asserts the description field's
        // error and that the screen stays open, so nothing is stored and the count does not rise.
        createOffline(EnumeratorValues.Objects.NCRQuality.getObjects(), "", null);
        createOffline(EnumeratorValues.Objects.NCRQuality.getObjects(), "Grout voids under bearing 3", "Pier 3");
        Thread.sleep(1000); // the offline screen numbers its rows by the second
        createOffline(EnumeratorValues.Objects.NCRQuality.getObjects(), "Honeycombing on abutment wall", "Abutment A");

        // Four rows are expected: the two kept NCRs plus the two written offline, because the
        // refused attempt added none.
        OfflineSnagIssueNcListActivity list = openKept(EnumeratorValues.Objects.NCRQuality.getObjects(), 4);
        // the search keeps the rows whose description holds what is typed
        SearchView search = list.findViewById(R.id.search);
        // The lower-case query still matches "Grout voids…", so the filter ignores case; passing
        // false means it reacts to text changes without a submit.
        search.setQuery("grout", false);
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        await(() -> rows.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        // Clearing the query restores all four rows before ticking, since rowOf only finds rows
        // the adapter currently shows.
        await(() -> rows.getAdapter().getItemCount() == 4);
        // Only the two rows written offline are ticked, so the sync sends only those creations and
        // not the kept NCRs.
        tick(list, "Grout voids under bearing 3");
        tick(list, "Honeycombing on abutment wall");
        sync(list);
        await(() -> server.store.rows("ncrs").size() == held + 2);
        JsonObject grout = server.store.find("ncrs", "DESCRIPTION", "Grout voids under bearing 3");
        assertEquals("Pier 3", grout.get("NCR_LOCATION").getAsString());
        JsonObject honeycomb = server.store.find("ncrs", "DESCRIPTION", "Honeycombing on abutment wall");
        // numbered in one bulk request from the quality NCR template
        List<String> numbers = List.of(grout.get("REF_NO").getAsString(), honeycomb.get("REF_NO").getAsString());
        // Built from project 1's ORDER_NO; with an order number X the two expected numbers are
        // "NC-Quality Category Code Internal-X-0001" and "…-0002".
        String prefix = "NC-Quality Category Code Internal-" + project().get("ORDER_NO").getAsString() + "-";
        // The two numbers are sorted before comparing because the test does not fix which NCR
        // receives which number.
        assertEquals(List.of(prefix + "0001", prefix + "0002"), numbers.stream().sorted().collect(java.util.stream.Collectors.toList()));

        // once both answers are in, the kept list holds them under their server ids
        int ncr = EnumeratorValues.Objects.NCRQuality.getObjects();
        DefectAndNcrDatabase defects = DefectAndNcrDatabase.getInstance(context);
        // Waits until each created NCR is stored under its server NCR_ID for the quality object
        // type, which shows the sync answer replaced the offline row.
        await(() -> defects.defectAndNcrDao().getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(honeycomb.get("NCR_ID").getAsInt(), ncr).size() == 1
                && defects.defectAndNcrDao().getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(grout.get("NCR_ID").getAsInt(), ncr).size() == 1);
        // "1" is project 1's order id as a string, the same value openKept passes as order_id.
        int kept = defects.defectAndNcrDao().getDefectNcrHdrTableList("1", ncr).size();
        // Still four rows: the two first kept plus the two now synced, so the kept list grows
        // rather than dropping synced rows.
        assertEquals(4, kept);

        // a kept NCR moved on offline
        moveOnToWorkInProgress(ncr, kept, "Weld porosity on girder splice");
        // The reopened list must show all kept rows before the changed one is ticked.
        OfflineSnagIssueNcListActivity changed = openKept(ncr, kept);
        tick(changed, "Weld porosity on girder splice");
        sync(changed);
        // NCR-0002 is the server row whose status the offline change must reach; the value is
        // compared with the WorkInProgress enum's number.
        await(() -> server.store.find("ncrs", "REF_NO", "NCR-0002").get("NCR_STATUS").getAsInt() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus());
    }

    /** Changes a kept item's status to Work In Progress offline, from its row's status button. */
    private void moveOnToWorkInProgress(int objectType, int rows, String description) {
        OfflineSnagIssueNcListActivity kept = openKept(objectType, rows);
        // The status button of the row whose description matches opens the offline status screen.
        rowOf(kept, description).findViewById(R.id.btn_snag_list_status).performClick();
        // Robolectric records the started intent without launching it, so the status screen is
        // built from that intent by hand.
        Intent statusIntent = shadowOf(kept).getNextStartedActivity();
        OfflineSnagIssueNcrStatusUpdateActivity status = Robolectric.buildActivity(OfflineSnagIssueNcrStatusUpdateActivity.class, statusIntent).setup().get();
        // mistake: OK with no new status chosen
        status.findViewById(R.id.ok_btn).performClick();
        // The refusal appears only as a toast; the screen is still used afterwards for the real
        // change.
        assertEquals(context.getString(R.string.Str_SelectNew_Status), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Spinner spinner = status.findViewById(R.id.spinner_status);
        // The loop searches the spinner's items by label, so the test does not depend on where
        // Work In Progress sits in the list.
        int position = 0;
        while (!context.getString(R.string.Str_Work_In_Progress).equals(spinner.getAdapter().getItem(position).toString())) position++;
        spinner.setSelection(position);
        // Idling lets the spinner's selection reach the screen before OK reads it.
        shadowOf(Looper.getMainLooper()).idle();
        status.findViewById(R.id.ok_btn).performClick();
        // Idling again lets the save finish before the caller reopens the kept list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A kept snag's status changed offline, and a snag written offline, numbered from the snag template, reach the server on sync. */
    @Test
    public void aSnagMovedOnOfflineAndOneWrittenOfflineAreSynced() throws Exception {
        Screens.openHome();
        int snag = EnumeratorValues.Objects.Snag.getObjects();
        keepTwo(server, R.string.Str_Snag_List, SnagListActivity.class, R.id.snag_list_item_icon, snag);
        // issues kept beside them leave them kept
        keepTwo(server, R.string.Str_Issue_List, IssueListActivity.class, R.id.issue_list_item_icon, EnumeratorValues.Objects.Issues.getObjects());
        // Keeping issues does not disturb the snags: project 1 still holds exactly the two kept
        // snags.
        assertEquals(2, DefectAndNcrDatabase.getInstance(context).defectAndNcrDao().getDefectNcrHdrTableList("1", snag).size());
        // The await below reads this row object itself, not a fresh find, so it passes only if the
        // store changes this object during the sync.
        JsonObject moved = server.store.find("snags", "REF_NO", "SNG-0001");
        moveOnToWorkInProgress(snag, 2, moved.get("DESCRIPTION").getAsString());
        OfflineSnagIssueNcListActivity changed = openKept(snag, 2);
        tick(changed, moved.get("DESCRIPTION").getAsString());
        sync(changed);
        await(() -> moved.get("SNAG_STATUS").getAsInt() == EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus());

        // Snag rows on the server before the offline creation, so the wait after sync can look for
        // exactly one more.
        int held = server.store.rows("snags").size();
        createOffline(snag, "Loose expansion joint cover", "Span 1 east joint");
        // Three rows: the two kept snags plus the one just written.
        OfflineSnagIssueNcListActivity added = openKept(snag, 3);
        tick(added, "Loose expansion joint cover");
        sync(added);
        await(() -> server.store.rows("snags").size() == held + 1);
        JsonObject created = server.store.find("snags", "DESCRIPTION", "Loose expansion joint cover");
        // The first snag numbered from the snag template gets the project's ORDER_NO and the
        // suffix 0001.
        assertEquals("SNAG-" + project().get("ORDER_NO").getAsString() + "-0001", created.get("REF_NO").getAsString());
    }

    /** An issue written offline is created on sync; the server failing its details afterwards ends the list's progress. */
    @Test
    public void anIssueCreatedOnSyncWhoseDetailsTheServerFailsEndsTheProgress() throws Exception {
        Screens.openHome();
        int issues = EnumeratorValues.Objects.Issues.getObjects();
        keepTwo(server, R.string.Str_Issue_List, IssueListActivity.class, R.id.issue_list_item_icon, issues);
        createOffline(issues, "Handrail loose on stair 2", "Stair 2");
        OfflineSnagIssueNcListActivity list = openKept(issues, 3);
        tick(list, "Handrail loose on stair 2");
        AtomicBoolean asked = new AtomicBoolean();
        // Replaces the GetIssueDetails route with a 500 and an empty body, and records that it was
        // called; it is registered after the row is ticked, so only the requests the sync makes
        // meet it.
        server.route(StubServer.NUCLEUS, "DefectManagement/GetIssueDetails", request -> {
            asked.set(true);
            return new StubServer.Reply(500, "text/plain", new byte[0]);
        });
        sync(list);
        // Waiting for the failing call first shows that the creation went through before the
        // details failed.
        await(asked::get);
        // If the progress dialog stayed open after the failure, this wait would time out.
        await(() -> !list.progressDialog.isShowing());
    }

    /** A document added offline with a file from the device goes to the server with its file on sync. */
    @Test
    public void aDocumentAddedOfflineWithAFileIsAddedWithItOnSync() throws Exception {
        File pdf = new File(context.getCacheDir(), "pier-survey.pdf");
        // A small text file with a .pdf name is enough content for the upload; its exact bytes are
        // checked on the server at the end.
        Files.write(pdf.toPath(), "%PDF-1.4 pier survey".getBytes(StandardCharsets.UTF_8));
        // Upload permissions are granted up front so the file chooser opens without asking for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        OfflineJobsTest kept = new OfflineJobsTest();
        // Reuses OfflineJobsTest's helper on a plain instance to keep a folder offline; the add
        // screen below is opened for folder 101.
        kept.keepFolderFromTree();

        Intent add = new Intent(context, OfflineDocumentAdd.class);
        add.putExtra("FolderId", 101);
        // "Create" as From opens the add screen in creation mode for the folder given above.
        add.putExtra("From", "Create");
        OfflineDocumentAdd screen = Robolectric.buildActivity(OfflineDocumentAdd.class, add).setup().get();
        // mistake: an empty file is refused
        File empty = new File(context.getCacheDir(), "blank.pdf");
        Files.write(empty.toPath(), new byte[0]);
        pickFile(screen, empty);
        assertEquals(CustomHtmlDialog.class, ShadowDialog.getLatestDialog().getClass());
        // The refused file leaves the file name field empty, so the next pick starts from a clean
        // state.
        assertEquals("", ((TextView) screen.findViewById(R.id.txt_select_file)).getText().toString());
        pickFile(screen, pdf);
        assertEquals("pier-survey.pdf", ((TextView) screen.findViewById(R.id.txt_select_file)).getText().toString());
        List<EditText> fields = new ArrayList<>();
        // collectFields gathers the form's text fields and fieldOf picks one by its column name,
        // since the form is built at run time.
        OfflineJobsTest.collectFields(screen.findViewById(R.id.linear_offline_document), fields);
        OfflineJobsTest.fieldOf(fields, "DOC_NO").setText("SRV-010");
        OfflineJobsTest.fieldOf(fields, "DOC_DESCRIPTION").setText("Pier survey");
        screen.findViewById(R.id.btn_document_add).performClick();
        // Idling lets the add finish before the kept documents of folder 101 are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The last index of folder 101's kept documents is the row just added, which is the one
        // synced.
        kept.syncKeptRow(AddDocumentDataBase.getInstance(context).addDocumentDao().getDocumentListByFolderId(101).size() - 1);
        await(() -> server.store.find("documents", "DOCUMENT_NO", "SRV-010") != null);
        JsonObject document = server.store.find("documents", "DOCUMENT_NO", "SRV-010");
        // The document's FILE_ID links it to the file row, whose stored vault content must equal
        // the bytes written at the start.
        JsonObject file = server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString());
        assertEquals("pier-survey.pdf", file.get("FILE_NAME").getAsString());
        assertEquals("%PDF-1.4 pier survey", Files.readString(server.store.vaultFile(file.get("FILE_ID").getAsString())));
    }

    /** Picks a file from the device for the offline add screen, through its chooser. */
    private static void pickFile(OfflineDocumentAdd screen, File file) {
        // Tapping the file field opens the chooser dialog; idling shows it so it can be found as
        // the latest dialog.
        screen.findViewById(R.id.txt_select_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_folder).performClick();
        // The chooser's folder option starts an activity for a result, which Robolectric records
        // instead of running.
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        // Sends that request back a successful result that carries the file's URI, as a picker app
        // would.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Keeps the first two rows of project 1's online list (reached as Screens.openDefectList does) offline, as its keep-offline action does. */
    static void keepTwo(StubServer server, int module, Class<? extends Activity> screenClass, int iconId, int objectType) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the online list for the module through the project picker, as
        // Screens.openDefectList does.
        Activity screen = Screens.openDefectList(server, module, screenClass);
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        // At least two rows are needed, because the first two are ticked below.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Rows get child views only once laid out; without this getChildAt(0) and getChildAt(1)
        // would be null.
        layOut(list);
        tapInRow(list.getChildAt(0).findViewById(iconId));
        tapInRow(list.getChildAt(1).findViewById(iconId));
        shadowOf(Looper.getMainLooper()).idle();
        // Each list class has its own actionMode field; any class other than the first two is cast
        // to SnagListActivity, so screenClass must be one of these three.
        android.view.ActionMode mode = screen instanceof NcrListActivity ? ((NcrListActivity) screen).actionMode
                : screen instanceof IssueListActivity ? ((IssueListActivity) screen).actionMode : ((SnagListActivity) screen).actionMode;
        mode.getMenu().performIdentifierAction(R.id.actionbar_keepOffline, 0);
        DefectAndNcrDatabase defects = DefectAndNcrDatabase.getInstance(context);
        // Waits for exactly two kept rows of this object type in project 1; a test that keeps the
        // same type twice would never reach this count.
        await(() -> defects.defectAndNcrDao().getDefectNcrHdrTableList("1", objectType).size() == 2);
    }

    /** Writes one item offline from the kept list's add button; an empty description stays on the screen. */
    private void createOffline(int objectType, String description, String location) {
        // -1 skips the row wait, since only the add button is needed here.
        OfflineSnagIssueNcListActivity list = openKept(objectType, -1);
        list.findViewById(R.id.fab_create_snag).performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        OfflineCreateNcrTabActivity screen = Robolectric.buildActivity(OfflineCreateNcrTabActivity.class, create).setup().get();
        // Idling attaches the tab fragments so the details tab's view can be found.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        // The details tab is found by fragment type rather than position; if several match, the
        // last one wins.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateOfflineNcrTab1Fragment) tab = fragment.getView();
        }
        assertNotNull("the details tab is shown", tab);
        ((EditText) tab.findViewById(R.id.desc)).setText(description);
        if (location != null) ((EditText) tab.findViewById(R.id.location)).setText(location);
        // The tab has its own save button with the same id as the list's add button.
        tab.findViewById(R.id.fab_create_snag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty description must leave an error on the field and the screen open; anything else
        // must return to the kept list.
        if (description.isEmpty()) {
            assertNotNull(((EditText) tab.findViewById(R.id.desc)).getError());
            assertEquals(false, screen.isFinishing());
        } else {
            assertEquals(OfflineSnagIssueNcListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The kept list of project 1, as the offline project list opens it; waits for the rows when a count is given. */
    private OfflineSnagIssueNcListActivity openKept(int objectType, int rows) {
        Intent offline = new Intent(context, OfflineSnagIssueNcListActivity.class);
        // The extras copy what the offline project list sends for project 1, taking the number and
        // description from the server's project row.
        offline.putExtra("order_id", "1");
        offline.putExtra("project_number", project().get("ORDER_NO").getAsString());
        offline.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        offline.putExtra("objectType", objectType);
        offline.putExtra("headingCaption", "Kept");
        OfflineSnagIssueNcListActivity kept = Robolectric.buildActivity(OfflineSnagIssueNcListActivity.class, offline).setup().get();
        RecyclerView list = kept.findViewById(R.id.item_list_recycler_view);
        // A negative count means do not wait; otherwise it waits for exactly that many rows.
        if (rows >= 0) {
            try {
                // The InterruptedException is rethrown as an AssertionError so this helper needs
                // no throws clause.
                await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return kept;
    }

    /**
     * Finds a row by its description text among the laid-out children, failing with the
     * description if none matches.
     */
    private static View rowOf(OfflineSnagIssueNcListActivity list, String description) {
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        // Only rows laid out in the 8000-pixel height are searched; the short lists here fit in
        // it.
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.snag_list_description);
            if (description.equals(text.getText().toString())) return rows.getChildAt(i);
        }
        throw new AssertionError(description + " is not listed");
    }

    private static void tick(OfflineSnagIssueNcListActivity list, String description) {
        // Tapping the row's icon selects it, and idling lets the list's action mode appear.
        tapInRow(rowOf(list, description).findViewById(R.id.snag_list_item_icon));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sync(OfflineSnagIssueNcListActivity list) {
        // The list's action mode exists only after a row is ticked, so sync must follow tick.
        list.actionMode.getMenu().performIdentifierAction(R.id.actionbar_sync, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonObject project() {
        // ORDER_ID is matched as the string "1", the same form the kept list uses.
        return server.store.find("projects", "ORDER_ID", "1");
    }

    private static void layOut(View view) {
        // A fixed 1080 by 8000 layout is tall enough for every row of these short lists to get a
        // child view.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** Two issues kept at once are each stored with their own resolve users, not with those of the one kept before. */
    @Test
    public void issuesKeptTogetherAreStoredWithTheirOwnResolveUsers() throws Exception {
        Screens.openHome();
        int issues = EnumeratorValues.Objects.Issues.getObjects();
        // The cast gives direct access to the issue list's actionMode without the chain in
        // keepTwo.
        IssueListActivity screen = (IssueListActivity) Screens.openDefectList(server, R.string.Str_Issue_List, IssueListActivity.class);
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layOut(list);
        // the later row first: it is the one with a resolve user
        tapInRow(list.getChildAt(1).findViewById(R.id.issue_list_item_icon));
        tapInRow(list.getChildAt(0).findViewById(R.id.issue_list_item_icon));
        shadowOf(Looper.getMainLooper()).idle();
        screen.actionMode.getMenu().performIdentifierAction(R.id.actionbar_keepOffline, 0);
        DefectAndNcrDatabase defects = DefectAndNcrDatabase.getInstance(context);
        await(() -> defects.defectAndNcrDao().getDefectNcrHdrTableList("1", issues).size() == 2);
        // Each kept issue is compared with the server's resolve users for that issue alone.
        for (com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable kept : defects.defectAndNcrDao().getDefectNcrHdrTableList("1", issues)) {
            List<String> expected = new ArrayList<>();
            for (JsonObject user : server.store.rows("defect_users")) {
                // Only issue-type RESOLVE_USERS rows whose ISSUE_ID matches the kept header are
                // expected, in the store's order.
                if (user.get("OBJECT_TYPE").getAsInt() == issues && user.has("ISSUE_ID") && user.get("ISSUE_ID").getAsInt() == kept.getDEFECT_NCR_ID()
                        && "RESOLVE_USERS".equals(user.get("ROLE").getAsString())) expected.add(user.get("LOGIN_NAME").getAsString());
            }
            List<String> stored = new ArrayList<>();
            for (com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagResolveUser user : kept.getSnagResolveUserList()) stored.add(user.getLOGIN_NAME());
            // The description labels the failure; the lists are compared in order, so users stored
            // in a different order also fail.
            assertEquals(kept.getDESCRIPTION(), expected, stored);
        }
    }

    /** Two NCRs kept offline each hold their own resolve users: both of NCR-0002's, none for NCR-0001. */
    @Test
    public void ncrsKeptOfflineHoldTheirOwnResolveUsers() throws Exception {
        // Adds a second resolve user for NCR 9 before the home page opens, so the keep reads both;
        // the test expects user 1 to be there already.
        JsonObject approver = new JsonObject();
        approver.addProperty("OBJECT_TYPE", 71);
        approver.addProperty("NCR_ID", 9);
        approver.addProperty("ROLE", "RESOLVE_USERS");
        approver.addProperty("USER_ID", 2);
        approver.addProperty("USER_NAME", "Project Approver");
        approver.addProperty("LOGIN_NAME", "approver");
        // The row is inserted with ENTRY_ID as its key field.
        server.store.insert("defect_users", "ENTRY_ID", approver);
        Screens.openHome();
        int quality = EnumeratorValues.Objects.NCRQuality.getObjects();
        keepTwo(server, R.string.Str_Quality_Non_Conformance, NcrListActivity.class, R.id.ncr_list_item_icon, quality);
        for (DefectNcrHdrTable header : DefectAndNcrDatabase.getInstance(context).defectAndNcrDao().getDefectNcrHdrTableList("1", quality)) {
            List<Integer> users = new ArrayList<>();
            for (SnagResolveUser user : header.getSnagResolveUserList()) users.add(user.getUSER_ID());
            // NCR 9 must hold users 1 and 2 in that order, and every other kept NCR none; its
            // reference number labels a failure.
            assertEquals(header.getDEFECT_NCR_REF_NO(), header.getDEFECT_NCR_ID() == 9 ? List.of(1, 2) : List.of(), users);
        }
    }

    /** Photos picked in turn from the device for a kept snag's Completed status are listed once each. */
    @Test
    public void photosPickedInTurnForAKeptSnagsStatusAreListedOnceEach() throws Exception {
        Screens.openHome();
        int snag = EnumeratorValues.Objects.Snag.getObjects();
        keepTwo(server, R.string.Str_Snag_List, SnagListActivity.class, R.id.snag_list_item_icon, snag);
        OfflineSnagIssueNcListActivity kept = openKept(snag, 2);
        // The status screen is opened for SNG-0001, found on the kept list by its server
        // description.
        rowOf(kept, server.store.find("snags", "REF_NO", "SNG-0001").get("DESCRIPTION").getAsString()).findViewById(R.id.btn_snag_list_status).performClick();
        OfflineSnagIssueNcrStatusUpdateActivity status = Robolectric.buildActivity(OfflineSnagIssueNcrStatusUpdateActivity.class, shadowOf(kept).getNextStartedActivity()).setup().get();
        Spinner spinner = status.findViewById(R.id.spinner_status);
        int position = 0;
        while (!context.getString(R.string.Str_Completed).equals(String.valueOf(spinner.getAdapter().getItem(position)))) position++;
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Upload permissions are granted so the image chooser opens without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        for (String name : new String[]{"crack-before", "crack-after"}) {
            File photo = File.createTempFile(name, ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            // Each round opens the chooser and takes its folder option, then returns one photo in
            // ClipData rather than as the intent's data.
            status.findViewById(R.id.add_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_folder).performClick();
            Intent picked = new Intent();
            picked.setClipData(android.content.ClipData.newRawUri("photo", Uri.fromFile(photo)));
            shadowOf(status).receiveResult(shadowOf(status).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        }
        // Two rounds must leave exactly two photos, so the second pick adds one without listing
        // the first again.
        assertEquals(2, ((RecyclerView) status.findViewById(R.id.fixed_recycler)).getAdapter().getItemCount());
    }

    /** A photo picked alone for a kept snag's status opens the photo editor, which back leaves. */
    @Test
    @org.robolectric.annotation.Config(shadows = DocumentJobsTest.FileImageDecoder.class)
    public void backLeavesTheEditorOfAPhotoPickedForAKeptSnagsStatus() throws Exception {
        Screens.openHome();
        int snag = EnumeratorValues.Objects.Snag.getObjects();
        keepTwo(server, R.string.Str_Snag_List, SnagListActivity.class, R.id.snag_list_item_icon, snag);
        OfflineSnagIssueNcListActivity kept = openKept(snag, 2);
        rowOf(kept, server.store.find("snags", "REF_NO", "SNG-0001").get("DESCRIPTION").getAsString()).findViewById(R.id.btn_snag_list_status).performClick();
        OfflineSnagIssueNcrStatusUpdateActivity status = Robolectric.buildActivity(OfflineSnagIssueNcrStatusUpdateActivity.class, shadowOf(kept).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        // A real 120 by 80 PNG is written so the image can be read when the editor opens.
        File photo = File.createTempFile("crack", ".png");
        android.graphics.Bitmap plain = android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            plain.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        status.findViewById(R.id.add_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery option is used here, which returns the photo as the intent's data and leads
        // to the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_gallery).performClick();
        shadowOf(status).receiveResult(shadowOf(status).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The editor is built from the intent the status screen started after the pick.
        PhotoEditing editor = Robolectric.buildActivity(PhotoEditing.class, Screens.nextScreen()).setup().get();
        editor.onBackPressed();
        // Back on the editor must finish it.
        org.junit.Assert.assertTrue(editor.isFinishing());
    }

    /** A file of a snag kept offline is downloaded and kept with it. */
    @Test
    public void aKeptSnagsFileIsKeptWithIt() throws Exception {
        int snag = EnumeratorValues.Objects.Snag.getObjects();
        JsonObject first = server.store.find("snags", "REF_NO", "SNG-0001");
        JsonObject file = new JsonObject();
        file.addProperty("OBJECT_TYPE", snag);
        // The file row is tied to SNG-0001 through its SNAG_ID and carries FILE_ID 2.
        file.add("SNAG_ID", first.get("SNAG_ID"));
        file.addProperty("FILE_ID", 2);
        file.addProperty("ORIGINAL_FILE_NAME", "PRJ-001-MS-001.txt");
        file.addProperty("FILE_NAME", "PRJ-001-MS-001.txt");
        server.store.insert("defect_files", "ENTRY_ID", file);
        // Download permissions are granted before keeping so the snag's file can be fetched with
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Download.getPermissionType()));
        Screens.openHome();
        keepTwo(server, R.string.Str_Snag_List, SnagListActivity.class, R.id.snag_list_item_icon, snag);
        DefectAndNcrDatabase defects = DefectAndNcrDatabase.getInstance(context);
        // Waits until the kept SNG-0001 header lists exactly one disk file, and that file has
        // FILE_ID 2.
        await(() -> {
            List<com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles> kept =
                    defects.defectAndNcrDao().getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(first.get("SNAG_ID").getAsInt(), snag).get(0).getDiskFileDetailList();
            return kept != null && kept.size() == 1 && kept.get(0).getFileId() == 2;
        });
    }
}
