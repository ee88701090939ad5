/*
 * Drives the app's document screens under Robolectric while signed in against the test server, and
 * checks what they show or start against the rows of server.store. Each test opens screens through
 * the Screens helpers and taps views. It uses await wherever the app loads asynchronously, and
 * reads started screens from the application shadow's queue of started intents, which each read
 * empties by one. The server, context and preferences() come from SignedInJobs. pointCameraAt sets
 * a system property so that a scanning or capturing camera sees a generated picture, and the
 * @After method clears that property after every test.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.rowTexts;
import static com.app.wrench.smartproject.Screens.nextStarted;
import static com.app.wrench.smartproject.Screens.layOutAndCollect;
import static com.app.wrench.smartproject.Screens.rowWith;
import static com.app.wrench.smartproject.Screens.shownDialog;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;


/**
 * The document jobs through the app's own screens, signed in against the server stand-in: a folder's document list
 * as the document tree opens it, a document's file opened from its row, and a document found by its number.
 */
@RunWith(AppTestRunner.class)
public class DocumentJobsTest extends SignedInJobs {

    /**
     * Folder id that most tests open. Its list must have a document laid out at position 0,
     * because those tests read the first row. The tree test expects it to be the first leaf under
     * "Projects".
     */
    private static final int FOLDER = 101;
    /** The folder of the other project's documents. */
    private static final int HARBOUR = 102;
    /**
     * Folder id of the user's workspace list. The read-marking test expects the document of
     * workflow run 2 to appear in that list.
     */
    private static final int WORKSPACE = 6;

    /**
     * Runs after every test, so a camera started by a later test does not see the QR picture that
     * pointCameraAt pointed an earlier test's camera at.
     */
    @After
    public void forgetCameraPicture() {
        System.clearProperty("stubs.camera.picture");
    }

    /** The seed's documents of a folder: those of the folder's project. */
    private List<JsonObject> documentsOf(int folderId) {
        // Documents hold no folder id. They are matched to the folder through the folder's
        // ORDER_ID, so every document of the project counts, whatever folder it sits in.
        JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(folderId));
        List<JsonObject> documents = new ArrayList<>();
        for (JsonObject document : server.store.rows("documents")) {
            // Gson compares the JsonElement values, so the ORDER_ID must have the same JSON type
            // in both rows. A number 5 does not equal a string "5".
            if (document.get("ORDER_ID").equals(folder.get("ORDER_ID"))) documents.add(document);
        }
        return documents;
    }

    /** Opens the folder's document list from the home page and the tree, as a user does, and ticks "show items"; returns the loaded list. */
    private RecyclerView openFolder(int folderId) throws InterruptedException {
        // Screens.openDocumentFolder does the navigation and the "show items" tick. This helper
        // only confirms the outcome and picks out the list.
        DocumentList screen = Screens.openDocumentFolder(server, folderId);
        String name = server.store.find("folders", "FOLDER_ID", String.valueOf(folderId)).get("FOLDER_NAME").getAsString();
        // Compares the heading with the folder's FOLDER_NAME from the store, which proves the
        // right folder opened before any caller inspects its rows.
        assertEquals(name, ((TextView) screen.findViewById(R.id.document_list_text_view_1)).getText().toString());
        // The recycler still belongs to the DocumentList activity. A caller that needs the screen
        // gets it back through getContext, as the photo test does.
        return screen.findViewById(R.id.document_list_recycler);
    }

    /** The folder tree as the home page's drawer item opens it; returns its loaded folder list. */
    private RecyclerView openTree(int drawerItem) throws InterruptedException {
        // drawerItem is a navigation menu id, such as R.id.nav_document. The returned recycler
        // holds the tree's currently shown folder rows.
        return Screens.openTree(drawerItem).findViewById(R.id.recycler_tree);
    }

    /** Documents, tasks and correspondence each get their own root folders; a folder with children opens them, a leaf its list. */
    @Test
    public void folderTreeLeadsFromTheRootsToAFolderList() throws Exception {
        // Task roots are compared in order and exactly, so an extra or reordered root fails the
        // test.
        assertEquals(List.of("My Task Workspace", "North Bridge tasks"), rowTexts(openTree(R.id.nav_task)));
        List<String> mailboxes = rowTexts(openTree(R.id.nav_correspondence));
        // The correspondence tree is only required to contain these three mailboxes. Its order and
        // any further entries are left unchecked.
        assertTrue(mailboxes.toString(), mailboxes.containsAll(List.of("Inbox", "Sent Items", "My Workspace")));

        RecyclerView folders = openTree(R.id.nav_document);
        assertEquals(List.of("My Workspace", "Projects", "My references"), rowTexts(folders));
        // The row is created and bound by hand through the adapter, so a position can be clicked
        // without relying on the layout. View type 0 is assumed for the positions bound here.
        RecyclerView.ViewHolder projects = folders.getAdapter().createViewHolder(folders, 0);
        // Position 1 is "Projects" in the order asserted just above.
        folders.getAdapter().bindViewHolder(projects, 1);
        // Opening a folder with children loads them asynchronously, so the exact check waits until
        // a child name shows.
        projects.itemView.findViewById(R.id.linear_row).performClick();
        await(() -> rowTexts(folders).contains("North Bridge documents"));
        // The equality is exact, so the tree's rows are replaced by the two children rather than
        // extended below the roots.
        assertEquals(List.of("North Bridge documents", "Harbour Office documents"), rowTexts(folders));
        RecyclerView.ViewHolder leaf = folders.getAdapter().createViewHolder(folders, 0);
        // Position 0 of the expanded list is "North Bridge documents", a leaf, so its click must
        // start a list screen instead of expanding.
        folders.getAdapter().bindViewHolder(leaf, 0);
        leaf.itemView.findViewById(R.id.linear_row).performClick();
        // No wait comes before this read, so the leaf click must start DocumentList synchronously.
        // Otherwise the queue is empty and the next line fails on null.
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocumentList.class.getName(), list.getComponent().getClassName());
        // The folder id travels as the int extra "Folder_Number". The default 0 would show up here
        // if the extra were missing.
        assertEquals(FOLDER, list.getIntExtra("Folder_Number", 0));
    }

    /** The tree's "+" offers the document genealogies (not the correspondence ones); the one picked opens document creation. */
    @Test
    public void addingADocumentStartsFromItsGenealogy() throws Exception {
        RecyclerView folders = openTree(R.id.nav_document);
        ((View) folders.getParent()).getRootView().findViewById(R.id.fab_document_tree).performClick();
        // The "+" shows the genealogy picker asynchronously. The wait ends only when the newest
        // dialog is a GenealogyDialog.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof GenealogyDialog);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        // collectTexts gathers the texts of every view under the decor view, so the offered
        // genealogy names can be checked together.
        collectTexts(picker.getWindow().getDecorView(), shown);
        // Both document genealogies must be offered and the correspondence one "Letters" must not
        // be, which shows the picker is filtered to documents.
        assertTrue(shown.toString(), shown.contains("Drawings") && shown.contains("Method statements") && !shown.contains("Letters"));
        Screens.clickNode(picker, "Method statements");
        picker.findViewById(R.id.btn_ok_genealogy_selection).performClick();
        // A one-element array lets the lambda keep the intent it pops, since a lambda cannot
        // assign a local variable.
        Intent[] creation = new Intent[1];
        // Each poll pops the queue, so the intent that ends the wait is stored before it would
        // otherwise be lost.
        await(() -> (creation[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The picked genealogy reaches document creation as the int extra "genoKey". The default
        // -1 would show that the extra is absent.
        assertEquals(12, creation[0].getIntExtra("genoKey", -1));
    }

    @Test
    public void folderListShowsTheDocumentsOfTheFolder() throws Exception {
        // Checks the folder list against the store in two ways: the row count, and the presence of
        // every document number.
        RecyclerView list = openFolder(FOLDER);
        List<JsonObject> expected = documentsOf(FOLDER);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row count must equal the number of documents of the folder's project found by
        // documentsOf.
        assertEquals(expected.size(), adapter.getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every position is bound by hand, so texts are gathered from all rows, including rows
            // the layout has not placed on screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            collectTexts(row.itemView, shown);
        }
        for (JsonObject document : expected) {
            // Each seed document number must appear among the collected texts. The message lists
            // the shown texts to help diagnose a failure.
            assertTrue(document.get("DOCUMENT_NO").getAsString() + " in " + shown, shown.contains(document.get("DOCUMENT_NO").getAsString()));
        }

        // the list's additional filter joins its fields with AND: a number both documents have and a description
        // only one has list that one alone
        list.getRootView().findViewById(R.id.additional_filter_iv).performClick();
        // The additional filter is an activity that the list starts, so it is built from the
        // intent that the filter icon queued.
        AdditionalFilterDialog filter = Robolectric.buildActivity(AdditionalFilterDialog.class, nextStarted()).setup().get();
        ((TextView) filter.findViewById(R.id.doc_no)).setText("001");
        ((TextView) filter.findViewById(R.id.doc_desc)).setText("piling");
        // Applying the filter starts a fresh list screen, whose rows are read through the next
        // started intent.
        filter.findViewById(R.id.btn_filter).performClick();
        List<String> filtered = rowTexts(Screens.openDocumentList(nextStarted()).findViewById(R.id.document_list_recycler));
        // Exactly one row left proves that the description narrowed the match on "001" that both
        // documents share.
        assertEquals(1, filtered.size());
        assertTrue(filtered.toString(), filtered.get(0).contains("PRJ-001-MS-001"));
    }

    @Test
    public void viewingADocumentOpensItsFile() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        // findViewByPosition returns only laid-out rows, so row 0 must be on screen once
        // openFolder returns.
        View row = list.getLayoutManager().findViewByPosition(0);
        List<String> texts = new ArrayList<>();
        collectTexts(row, texts);
        JsonObject document = null;
        for (JsonObject candidate : documentsOf(FOLDER)) {
            // Finds which seed document the first row shows by its number. If several numbers
            // appear in the row, the last match in store order wins.
            if (texts.contains(candidate.get("DOCUMENT_NO").getAsString())) document = candidate;
        }
        assertNotNull("the first row shows a document of the folder", document);
        // The image icon of the row opens the document's file, not its details.
        row.findViewById(R.id.list_item_img_view).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The file is handed out with ACTION_VIEW, and the data string names where to fetch it.
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        String fileName = server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString()).get("FILE_NAME").getAsString();
        // The data string is opened as a URL, so it must be one the test server answers. The
        // stream is closed by try-with-resources.
        try (InputStream file = new URL(opened[0].getDataString()).openStream()) {
            // The fetched bytes must equal the seed file of that name under
            // stubs/server/data/files.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files", fileName)), file.readAllBytes());
        }
    }

    /** A row tap opens the document's details with its properties; its usage tab lists the document's project. */
    @Test
    public void rowTapOpensTheDetailsAndTheirUsage() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        // tapInRow taps the row's linear layout, which must start the details screen at once,
        // because the queue is read without waiting.
        tapInRow(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.document_list_linear_layout));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocumentDetails.class.getName(), intent.getComponent().getClassName());
        // The details intent carries the document id as the int extra "DocumentID". The default -1
        // matches no row.
        JsonObject document = server.store.find("documents", "DOCUMENT_ID", String.valueOf(intent.getIntExtra("DocumentID", -1)));
        DocumentDetails details = Robolectric.buildActivity(DocumentDetails.class, intent).setup().get();
        ViewGroup properties = details.findViewById(R.id.document_details_tab1_linear_main);
        List<String> shown = new ArrayList<>();
        // The properties load asynchronously. The list is cleared on every poll, so texts left
        // from an earlier poll cannot satisfy the check.
        await(() -> {
            shown.clear();
            collectTexts(properties, shown);
            return shown.contains(document.get("DESCRIPTION").getAsString());
        });
        // Besides the description, the tab must show the "General details" heading and the
        // document number.
        assertTrue(shown.toString(), shown.contains("General details") && shown.contains(document.get("DOCUMENT_NO").getAsString()));

        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.document_details_pager);
        // The usage tab is the pager's last page. Selecting it lets its project list be created
        // and loaded.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        RecyclerView projects = details.findViewById(R.id.rv_projects);
        // The project list fills asynchronously, so the wait needs both an adapter and at least
        // one row.
        await(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0);
        String project = server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString()).get("ORDER_NO").getAsString();
        List<String> usage = rowTexts(projects);
        // Exactly one usage row, which must name the ORDER_NO of the document's own project.
        assertEquals(1, usage.size());
        assertTrue(usage.toString(), usage.get(0).contains(project));
    }

    /** A document not yet read in the user's workspace is marked read as its row opens its details. */
    @Test
    public void openingAnUnreadWorkspaceDocumentMarksItRead() throws Exception {
        RecyclerView list = openFolder(WORKSPACE);
        // Workflow run 2 points at its document through OBJECT_ID. Its READ_BY is checked before
        // and after the tap.
        JsonObject run = server.store.find("workflow_runs", "RUN_ID", "2");
        String number = server.store.find("documents", "DOCUMENT_ID", run.get("OBJECT_ID").getAsString()).get("DOCUMENT_NO").getAsString();
        List<String> rows = rowTexts(list);
        int row = 0;
        while (!rows.get(row).contains(number)) row++;
        // Precondition: the run has no READ_BY at all, or one whose JSON text does not mention
        // tester.
        assertTrue(!run.has("READ_BY") || !run.get("READ_BY").toString().contains("tester"));
        // findViewByPosition needs the found row to be laid out, so the document must sit among
        // the rows on screen.
        tapInRow(list.getLayoutManager().findViewByPosition(row).findViewById(R.id.document_list_linear_layout));
        Intent intent = nextStarted();
        assertEquals(DocumentDetails.class.getName(), intent.getComponent().getClassName());
        // The quoted "tester" matches the login as a whole JSON string, not a name that only
        // contains it. No wait comes before this check, so the run must already be marked read
        // once the details screen has started.
        assertTrue(run.get("READ_BY").toString().contains("\"tester\""));
    }

    /** Opens the action sheet of the list's first row and taps one of its entries; returns the screen the entry starts. */
    private Intent sheetEntry(RecyclerView list, int entry) {
        // The "more" icon of row 0 opens the action sheet as a dialog, and the newest dialog is
        // taken to be that sheet.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.list_item_img_more).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        // Returns the intent that the entry queued. The result is null if the entry started no
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The row's action sheet checks a document out, which locks it for the user, and back in with a new file, which
     * becomes its next version and lifts the lock; checking in without a file is refused.
     */
    @Test
    public void rowSheetChecksADocumentOutAndBackInWithANewFile() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        // Check-out and check-in both come from sheet entries of the first row, so the same
        // document goes through both steps.
        Intent checkOut = sheetEntry(list, R.id.fragment_document_checkout);
        assertEquals(CheckInOutDialog.class.getName(), checkOut.getComponent().getClassName());
        // CheckInOutDialog receives the document id as the int extra "docID".
        JsonObject document = server.store.find("documents", "DOCUMENT_ID", String.valueOf(checkOut.getIntExtra("docID", -1)));
        CheckInOutDialog outDialog = Robolectric.buildActivity(CheckInOutDialog.class, checkOut).setup().get();
        // documentInfoResponse is set once the dialog's document details arrive. The button is
        // pressed only after that.
        await(() -> outDialog.documentInfoResponse != null);
        // bn_checkin is the dialog's action button in both modes. Here it performs the check-out.
        outDialog.findViewById(R.id.bn_checkin).performClick();
        // The check-out is recorded in the server store asynchronously, so the test waits for
        // CHECKED_OUT_BY to appear.
        await(() -> document.has("CHECKED_OUT_BY"));
        assertEquals("tester", document.get("CHECKED_OUT_BY").getAsString());

        // The second sheet opens on the same list and first row, and is expected to start the
        // dialog in check-in mode.
        Intent checkIn = sheetEntry(list, R.id.fragment_document_checkin);
        assertEquals("checkIn", checkIn.getStringExtra("actionName"));
        CheckInOutDialog inDialog = Robolectric.buildActivity(CheckInOutDialog.class, checkIn).setup().get();
        await(() -> inDialog.documentInfoResponse != null);
        inDialog.findViewById(R.id.bn_checkin).performClick();
        // Without a chosen file the check-in is refused with a toast. The toast is read at once,
        // with no wait.
        assertEquals(context.getString(R.string.Str_No_File_Selected), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        java.io.File revised = new java.io.File(context.getCacheDir(), "revised-drawing.txt");
        // The revised file is written to the cache directory, so the app can read it through a
        // file Uri.
        Files.write(revised.toPath(), "Revision B of the general arrangement".getBytes());
        inDialog.findViewById(R.id.et_brows_file).performClick();
        // The browse click started a picker for a result. The test answers that same request with
        // RESULT_OK and the revised file's Uri.
        shadowOf(inDialog).receiveResult(shadowOf(inDialog).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(revised)));
        // The version is read before the check-in, so the wait can demand an increase of exactly
        // one.
        int version = document.get("VERSION_NO").getAsInt();
        inDialog.findViewById(R.id.bn_checkin).performClick();
        await(() -> document.get("VERSION_NO").getAsInt() == version + 1);
        assertTrue("the lock is lifted", !document.has("CHECKED_OUT_BY"));
        // The document's FILE_ID now names a new file row, carrying the uploaded file's name and
        // its bytes in the vault.
        JsonObject file = server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString());
        assertEquals(revised.getName(), file.get("FILE_NAME").getAsString());
        assertArrayEquals(Files.readAllBytes(revised.toPath()), Files.readAllBytes(server.store.vaultFile(file.get("FILE_ID").getAsString())));
    }

    /** Starts the QR scanner as the drawer does, its camera seeing a QR code of the text. */
    private QRCodeActivity scan(String code) throws Exception {
        // The picture is set up before the activity is built, so the camera sees it from its first
        // frame.
        pointCameraAt(code);
        // The scanner starts from a plain intent, as the drawer starts it. setup drives it to the
        // resumed state.
        return Robolectric.buildActivity(QRCodeActivity.class, new Intent(context, QRCodeActivity.class)).setup().get();
    }

    /** Lets the camera see a QR code of the text, the camera permission granted. */
    static void pointCameraAt(String code) throws Exception {
        // Encodes the text as a 300 by 300 QR matrix with ZXing. The image below is drawn at the
        // same size, so each pixel maps to one matrix cell.
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            // Set cells become black pixels and the others white. BitMatrix.get takes x, then y.
            for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        java.io.File picture = java.io.File.createTempFile("qr-code", ".png");
        // The PNG is removed when the JVM exits. The property that points at it is cleared after
        // each test.
        picture.deleteOnExit();
        javax.imageio.ImageIO.write(image, "png", picture);
        // The camera reads the picture path from this property. The permission grant below keeps a
        // permission prompt from standing in the way.
        System.setProperty("stubs.camera.picture", picture.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /** A scanned QR code of a document's number opens that document's details; a code naming no document is called invalid. */
    @Test
    public void scanningADocumentsQrCodeOpensItsDetails() throws Exception {
        // The second seed document, at index 1, is scanned. Its DOCUMENT_ID must reach the details
        // screen.
        JsonObject document = server.store.rows("documents").get(1);
        scan(document.get("DOCUMENT_NO").getAsString());
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(DocumentDetails.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(document.get("DOCUMENT_ID").getAsInt(), opened[0].getIntExtra("DocumentID", -1));

        // A second scan in the same test uses a code that matches no document number.
        scan("NOT-A-DOCUMENT-NUMBER");
        // The newest dialog may not exist yet or may lack the message view, so both cases return
        // false until the invalid-QR text is shown.
        await(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView message = shown == null ? null : shown.findViewById(R.id.txt_dialog_msg);
            return message != null && message.getText().toString().equals(context.getString(R.string.Str_Invalid_QR_Code));
        });
    }

    /** A scanned add-document link whose parent id is not a number is sent to the server, which calls it invalid. */
    @Test
    public void scanningAnAddDocumentLinkWithAWordForItsParentIdCallsItInvalid() throws Exception {
        // The link's ParentObjectId is the word "pier". The app is expected to pass the link to
        // the server and show the same invalid-code message.
        scan("http://server/app/AddDocument/DisplayAddDocument?DocumentCreationType=1&ParentObjectType=27&ParentObjectId=pier&ProjectID=0");
        await(() -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            TextView message = shown == null ? null : shown.findViewById(R.id.txt_dialog_msg);
            return message != null && message.getText().toString().equals(context.getString(R.string.Str_Invalid_QR_Code));
        });
    }

    /** The row's download icon saves the document's file in the app's download folder. */
    @Test
    public void downloadingADocumentSavesItsFile() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        View row = list.getLayoutManager().findViewByPosition(0);
        List<String> texts = new ArrayList<>();
        collectTexts(row, texts);
        JsonObject document = null;
        for (JsonObject candidate : documentsOf(FOLDER)) {
            if (texts.contains(candidate.get("DOCUMENT_NO").getAsString())) document = candidate;
        }
        String fileName = server.store.find("files", "FILE_ID", document.get("FILE_ID").getAsString()).get("FILE_NAME").getAsString();
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "SmartProject/download/" + fileName);
        // As on a device, the public Downloads folder lies in external storage (Robolectric keeps them apart)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(saved.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        row.findViewById(R.id.list_item_img_download).performClick();
        // The download is asynchronous. The wait needs the file to exist and be non-empty before
        // the bytes are compared.
        await(() -> saved.isFile() && saved.length() > 0);
        // The saved bytes must equal the seed file of the same name.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files", fileName)), Files.readAllBytes(saved.toPath()));
    }

    /**
     * The row sheet's time entry opens the timesheet form for the document, showing the document, its project and the
     * user's discipline; the time booked there is stored with the document and its project.
     */
    @Test
    public void rowSheetBooksTimeOnADocument() throws Exception {
        // the user has booked no time this week (the seed's logs lie in February and March 2026): the form still
        // takes the document's project
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // the home page keeps the user's origin, the form's discipline
        Screens.openHome();
        // The form reads these preferences, so the test waits until the home page has written both
        // before the list is opened.
        await(() -> preferences().contains("OriginCustomTimeSheet") && preferences().contains("CommonDateFormat"));
        // The HARBOUR folder is used, so the booked document belongs to the other project.
        RecyclerView list = openFolder(HARBOUR);
        Intent opened = sheetEntry(list, R.id.fragment_document_time_sheet);
        assertEquals(CreateTimeSheet.class.getName(), opened.getComponent().getClassName());
        // The sheet opens the timesheet form in "addToTimesheet" mode, with the document id as the
        // int extra "ObjectId".
        assertEquals("addToTimesheet", opened.getStringExtra("type"));
        JsonObject document = server.store.find("documents", "DOCUMENT_ID", String.valueOf(opened.getIntExtra("ObjectId", -1)));
        JsonObject project = server.store.find("projects", "ORDER_ID", document.get("ORDER_ID").getAsString());
        JsonObject user = server.store.find("users", "LOGIN_NAME", "tester");
        CreateTimeSheet form = Robolectric.buildActivity(CreateTimeSheet.class, opened).setup().get();
        RecyclerView fields = form.findViewById(R.id.rv_cp_layout);
        List<String> shown = new ArrayList<>();
        // layOutAndCollect lays the form's field list out before collecting. The list is cleared
        // on every poll, so only the current texts count.
        await(() -> {
            shown.clear();
            layOutAndCollect(fields, shown);
            return shown.contains(document.get("DOCUMENT_NO").getAsString());
        });
        // The form must also show the project's ORDER_NO and the user's ORIGIN_NAME as the
        // discipline.
        assertTrue(shown.toString(), shown.contains(project.get("ORDER_NO").getAsString()) && shown.contains(user.get("ORIGIN_NAME").getAsString()));
        // The field row labelled "Activity*" is tapped, which opens the activity picker dialog.
        rowWith(fields, "Activity*").findViewById(R.id.time_sheet_tv_common).performClick();
        android.app.Dialog activities = shownDialog(ActivityDialog.class);
        rowWith(activities.findViewById(R.id.recycler_activity), "Inspection").performClick();
        activities.findViewById(R.id.btn_ok_dialog).performClick();
        RecyclerView days = form.findViewById(R.id.rv_log_info);
        // The week's day rows appear once an activity is chosen. Seven rows means a full week.
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        ((EditText) rowWith(days, monday.format(DateTimeFormatter.ofPattern("EEEE(dd/MMM/yyyy)"))).findViewById(R.id.tv_duration_info)).setText("01:45");
        // saveOneLog saves the form and returns the log row stored by the server.
        JsonObject saved = Screens.saveOneLog(server, form);
        assertEquals("01:45", saved.get("DURATION").getAsString());
        assertEquals(document.get("DOCUMENT_ID"), saved.get("DOCUMENT_ID"));
        // The stored log must carry both the document's id and its project's ORDER_ID.
        assertEquals(document.get("ORDER_ID"), saved.get("ORDER_ID"));
    }

    /** Search as the drawer opens it: the typed number, sent with the keyboard's search key, lists that document only. */
    @Test
    public void searchFindsADocumentByItsNumber() throws Exception {
        JsonObject wanted = server.store.rows("documents").get(1);
        String number = wanted.get("DOCUMENT_NO").getAsString();
        Search screen = Screens.openSearchFromHome();
        TextView searchText = screen.findViewById(R.id.txt_main_search);
        searchText.setText(number);
        // The search runs only on the keyboard's search action, so setting the text alone does not
        // search.
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = screen.findViewById(R.id.search_list_recycler);
        // Results load asynchronously. The exact count of one is checked only after at least one
        // row is present.
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = results.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Row 0 is created and bound by hand, so its texts are read without relying on the layout.
        RecyclerView.ViewHolder row = adapter.createViewHolder(results, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        List<String> shown = new ArrayList<>();
        collectTexts(row.itemView, shown);
        assertTrue(number + " in " + shown, shown.contains(number));
    }

    /** A photo taken for a found document's attach: back in the photo editor opens the camera page again, and only it. */
    @Test
    public void backFromTheEditorOfAFoundDocumentsCameraPhotoReturnsToTheCameraOnly() throws Exception {
        Search screen = Screens.openSearchFromHome();
        TextView searchText = screen.findViewById(R.id.txt_main_search);
        // Searches for a number that only one document has, so the wait can require exactly one
        // result.
        searchText.setText("PRJ-001-MS-001");
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = screen.findViewById(R.id.search_list_recycler);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        // Binding the row by hand lets the attach icon be clicked without the row being laid out.
        RecyclerView.ViewHolder row = results.getAdapter().createViewHolder(results, results.getAdapter().getItemViewType(0));
        results.getAdapter().bindViewHolder(row, 0);
        // The camera only needs some picture to capture. A QR of "site photo" serves, and the
        // @After method clears it.
        pointCameraAt("site photo");
        // The camera feature and the upload permissions are set before the tap, so the chooser
        // offers the camera without prompting.
        shadowOf(context.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        row.itemView.findViewById(R.id.list_item_img_attach).performClick();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ChooserDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_camera).performClick();
        // Each screen is built from the intent that the previous step queued, taken through
        // Screens.nextScreen.
        SmartCameraPage camera = Robolectric.buildActivity(SmartCameraPage.class, Screens.nextScreen()).setup().get();
        camera.findViewById(R.id.camera_capture_button).performClick();
        PhotoEditing editor = Robolectric.buildActivity(PhotoEditing.class, Screens.nextScreen()).setup().get();
        editor.onBackPressed();
        // Back in the editor must start the camera page again.
        assertEquals(SmartCameraPage.class.getName(), Screens.nextScreen().getComponent().getClassName());
        // The queue must be empty after that, so going back started no screen other than the
        // camera page.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A photo picked for a new document opens the photo editor; a line drawn on it and a text added (a misspelt one
     * undone first), Save hands the edited copy back to the add screen, which uploads it as the document's file and
     * shows its name.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = FileImageDecoder.class)
    public void photoForANewDocumentIsEditedAndUploadedAsItsFile() throws Exception {
        Screens.openHome();
        // The list activity is reached through the recycler's context, which openFolder returns.
        DocumentList list = (DocumentList) openFolder(FOLDER).getContext();
        JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(FOLDER));
        // The add button is used only after the list has stored the folder's GENO_KEY under
        // "Document_geno_key".
        await(() -> preferences().getInt("Document_geno_key", -1) == folder.get("GENO_KEY").getAsInt());
        list.findViewById(R.id.fab_document_list).performClick();
        OnlineDocumentCreation creation = Robolectric.buildActivity(OnlineDocumentCreation.class, nextStarted()).setup().get();
        // The add screen loads with a progress dialog shown. The file choice starts only once it
        // is hidden.
        await(() -> !creation.getProgress().isShowing());
        // Upload and download permissions are both granted, so no permission request interrupts
        // the picking and saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Download.getPermissionType()));

        java.io.File photo = new java.io.File(context.getCacheDir(), "site-photo.png");
        android.graphics.Bitmap plain = android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888);
        // A plain 120 by 80 grey PNG is written as the picked photo. Its size is later compared
        // with the upload's.
        plain.eraseColor(android.graphics.Color.LTGRAY);
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            plain.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        creation.findViewById(R.id.fileRadioButton).performClick();
        creation.findViewById(R.id.et_select_file).performClick();
        // Choosing a file opens a chooser dialog, and its gallery entry starts a picker for a
        // result.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof ChooserDialogRelatedLink);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_gallery).performClick();
        // The picker is answered with a FileProvider content Uri. The authority string must match
        // the app's declared provider, or getUriForFile throws.
        shadowOf(creation).receiveResult(shadowOf(creation).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(context, "com.app.wrench.smartproject.provider", photo)));
        Intent editing = nextStarted();
        assertEquals(PhotoEditing.class.getName(), editing.getComponent().getClassName());

        PhotoEditing editor = Robolectric.buildActivity(PhotoEditing.class, editing).setup().get();
        androidx.appcompat.widget.Toolbar toolbar = editor.findViewById(R.id.camera_toolbar);
        View canvas = editor.findViewById(R.id.photoEditorView);
        // Draw mode comes from the toolbar menu. Child 1 of the canvas is then taken as the view
        // that receives the brush strokes.
        toolbar.getMenu().performIdentifierAction(R.id.actionbar_draw, 0);
        View brush = ((ViewGroup) canvas).getChildAt(1);
        // A down, move and up sequence, 10 ms apart, draws one line from (50,50) to (300,200).
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 300, 200, 0));
        brush.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 300, 200, 0));
        // The child count after drawing is the baseline. Each added text must add one child, and
        // undo must remove it.
        int views = ((ViewGroup) canvas).getChildCount();
        // a misspelt text is taken back with undo, then the right one added
        for (String text : new String[]{"Crak at grid C4", "Crack at grid C4"}) {
            toolbar.getMenu().performIdentifierAction(R.id.actionbar_title, 0);
            // Idling the main looper runs the posted work that shows the text dialog, and after
            // Done the work that places the text.
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.add_text_edit_text)).setText(text);
            dialog.findViewById(R.id.add_text_done_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(views + 1, ((ViewGroup) canvas).getChildCount());
            // Only the misspelt text is undone, so the loop ends with the baseline plus one text
            // view.
            if (text.startsWith("Crak")) {
                toolbar.getMenu().performIdentifierAction(R.id.actionbar_undo, 0);
                assertEquals(views, ((ViewGroup) canvas).getChildCount());
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(canvas, texts);
        // The canvas's only text is the corrected one, which shows the undo removed the misspelt
        // view.
        assertEquals(List.of("Crack at grid C4"), texts);
        // The canvas size is taken before saving, because the saved copy is expected to have these
        // dimensions.
        String canvasSize = canvas.getWidth() + "x" + canvas.getHeight();
        editor.findViewById(R.id.fab_photo_editing).performClick();
        // Save hands the copy back and finishes the editor. The add screen is checked only after
        // that.
        await(editor::isFinishing);

        TextView chosen = creation.findViewById(R.id.et_select_file);
        // The add screen shows the picked file's name, "site-photo.png".
        await(() -> chosen.getText().toString().equals("site-photo.png"));
        // what went up is the editor's saved copy, the size of the editing canvas, not the picked
        // 120 x 80 photo
        List<String> uploads = new ArrayList<>();
        // Lists the server store's temp folder of uploads and records each image's name and size.
        try (java.util.stream.Stream<java.nio.file.Path> temp = Files.list(server.store.temp)) {
            for (java.nio.file.Path upload : (Iterable<java.nio.file.Path>) temp::iterator) {
                // ImageIO returns null for files it cannot read as images, so other uploads are
                // skipped.
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(upload.toFile());
                if (image != null) uploads.add(upload.getFileName() + " " + image.getWidth() + "x" + image.getHeight());
            }
        }
        assertEquals(1, uploads.size());
        // The single upload must have the canvas's size, and that size must differ from 120x80, so
        // the picked photo itself did not go up.
        assertTrue(uploads.toString(), uploads.get(0).endsWith(" " + canvasSize) && !canvasSize.equals("120x80"));
    }

    /**
     * Robolectric's image decoder reads no file descriptor (ImageView.setImageURI reads the editor's saved photo
     * through one); it reads the file as a stream here.
     */
    @org.robolectric.annotation.Implements(android.graphics.ImageDecoder.class)
    public static class FileImageDecoder extends org.robolectric.shadows.ShadowImageDecoder {
        /**
         * Replaces the descriptor-based native create. It opens a FileInputStream on the
         * descriptor and hands it, with an 8192-byte buffer, to the shadow's stream-based nCreate.
         */
        @org.robolectric.annotation.Implementation
        protected static android.graphics.ImageDecoder nCreate(java.io.FileDescriptor fd, long length, boolean preferAnimation,
                                                               android.graphics.ImageDecoder.Source source) throws java.io.IOException {
            return nCreate(new java.io.FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    /** Check-out opened with no network: back online, Check out fetches the document's details, then checks it out. */
    @Test
    public void checkOutOpenedOfflineChecksTheDocumentOutOnceOnline() throws Exception {
        Intent checkOut = sheetEntry(openFolder(FOLDER), R.id.fragment_document_checkout);
        JsonObject document = server.store.find("documents", "DOCUMENT_ID", String.valueOf(checkOut.getIntExtra("docID", -1)));
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is kept, so it can be restored after the dialog has started offline.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network while the dialog is set up, its document details are not fetched
        // at start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        CheckInOutDialog dialog = Robolectric.buildActivity(CheckInOutDialog.class, checkOut).setup().get();
        // The network is back before the first click, which fetches the details, as the wait on
        // documentInfoResponse shows.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.bn_checkin).performClick();
        await(() -> dialog.documentInfoResponse != null);
        // Only the second click performs the check-out, which the wait on CHECKED_OUT_BY confirms.
        dialog.findViewById(R.id.bn_checkin).performClick();
        await(() -> document.has("CHECKED_OUT_BY"));
        assertEquals("tester", document.get("CHECKED_OUT_BY").getAsString());
    }
}
