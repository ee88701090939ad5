package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.nextStarted;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/**
 * The jobs of a document row's action sheet through the app's own screens, signed in against the server stand-in:
 * e-signing, reports, adding documents to a new correspondence and linking a document to a task.
 */
@RunWith(AppTestRunner.class)
public class DocumentActionJobsTest extends SignedInJobs {

    private static final int FOLDER = 101;
    /** The user's personal folder of documents. */
    private static final int MY_REFERENCES = 150;

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /**
     * Opens the folder's document list as the drawer's Documents (which keep the server's enabled add-ins: e-signature
     * and reports) and DocumentTree do, "show items" ticked; returns the laid out list.
     */
    private DocumentList openFolder() throws InterruptedException {
        return Screens.openDocumentFolder(server, FOLDER);
    }

    /** The user's "My references" folder, opened from the drawer's Documents by a tap on its row of the tree; returns its laid out list. */
    private DocumentList openMyReferences() throws InterruptedException {
        return Screens.openDocumentFolder(server, MY_REFERENCES);
    }

    /** The row at the position, scrolled to and laid out. */
    private static View row(DocumentList screen, int position) {
        RecyclerView list = screen.findViewById(R.id.document_list_recycler);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The document a row of the list shows. */
    private JsonObject documentOf(View row) {
        List<String> shown = texts(row);
        for (JsonObject document : server.store.rows("documents")) {
            if (shown.contains(document.get("DOCUMENT_NO").getAsString())) return document;
        }
        throw new AssertionError("no document in " + shown);
    }

    /** Opens the row's action sheet and taps one of its entries, which the sheet shows. */
    private static void sheetEntry(DocumentList screen, int position, int entry) {
        row(screen, position).findViewById(R.id.list_item_img_more).performClick();
        View shown = ShadowDialog.getLatestDialog().findViewById(entry);
        assertTrue("the sheet hides the entry", shown.isShown());
        shown.performClick();
    }

    /** Hides the server's checklist-report add-in (its menu's IsHidden), in whose place the sheet offers the document report. */
    private void hideChecklistReport() {
        server.store.find("web_addin_menus", "EnabledMenuId", "599").addProperty("IsHidden", 1);
    }

    /** The row showing the document. */
    private static int positionOf(DocumentList screen, JsonObject document) {
        RecyclerView list = screen.findViewById(R.id.document_list_recycler);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            if (texts(row(screen, position)).contains(document.get("DOCUMENT_NO").getAsString())) return position;
        }
        throw new AssertionError("no row of " + document);
    }

    /** The text of the latest alert the app shows. */
    private static String latestAlert() {
        Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown == null ? null : shown.findViewById(R.id.txt_dialog_msg);
        return message == null ? texts(shown.getWindow().getDecorView()).toString() : message.getText().toString();
    }

    /**
     * E-signature of a document's comment file: of its two PDF comments the one picked is signed in the user's name, the
     * stand-in keeping the signed copy; a document without comments is told so, and stamping one without a PDF fails.
     */
    @Test
    public void eSignatureSignsThePickedCommentFile() throws Exception {
        DocumentList screen = openFolder();
        JsonObject drawing = server.store.find("documents", "DOCUMENT_ID", "1");
        sheetEntry(screen, positionOf(screen, drawing), R.id.fragment_document_e_signature);
        Screens.clickNode(Screens.shownDialog(SnagPriorityDialog.class), context.getString(R.string.Str_Comment));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_single_item_dialog_ok).performClick();
        Screens.clickNode(Screens.shownDialog(SignatureSelectionDialog.class), "PRJ-001-DWG-001-comments-B.pdf");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_signature_item_ok).performClick();
        JsonObject comment = server.store.find("document_attachments", "ASSOCIATED_ID", "2");
        await(() -> comment.has("SIGNED_BY"));
        assertEquals("tester", comment.get("SIGNED_BY").getAsString());
        String signed = new String(java.nio.file.Files.readAllBytes(server.store.vaultFile(comment.get("FILE_ID").getAsString())));
        assertTrue(signed, signed.startsWith("%PDF") && signed.contains("Signed by Test Engineer"));
        assertTrue("the other comment stays unsigned", !server.store.find("document_attachments", "ASSOCIATED_ID", "1").has("SIGNED_BY"));
        await(() -> context.getString(R.string.Str_Signature_Attached_Successfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        JsonObject statement = server.store.find("documents", "DOCUMENT_ID", "2");
        sheetEntry(screen, positionOf(screen, statement), R.id.fragment_document_e_signature);
        Screens.clickNode(Screens.shownDialog(SnagPriorityDialog.class), context.getString(R.string.Str_Comment));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_single_item_dialog_ok).performClick();
        await(() -> context.getString(R.string.Str_Comments_Are_Not_Available).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        sheetEntry(screen, positionOf(screen, statement), R.id.fragment_sign);
        await(() -> latestAlert().contains(context.getString(R.string.operation_failed)));
    }

    /**
     * Sign on a document whose own file is a PDF and which has two PDF specters: the specters are offered, and the one
     * picked opens the server's stamping page of it; a user without a signature is told so; the screen turned while
     * they are offered closes them, as their list and presenter were the old screen's.
     */
    @Test
    public void signOpensTheStampingPageOfThePickedSpecter() throws Exception {
        DocumentList screen = openMyReferences();
        JsonObject certificate = server.store.find("documents", "DOCUMENT_NO", "PRJ-003-CRT-001");
        JsonObject tester = server.store.find("users", "LOGIN_NAME", "tester");
        JsonElement signature = tester.remove("SIGN_FILE_ID");
        sheetEntry(screen, positionOf(screen, certificate), R.id.fragment_sign);
        await(() -> latestAlert().contains(context.getString(R.string.signature_not_configured)));

        tester.add("SIGN_FILE_ID", signature);
        sheetEntry(screen, positionOf(screen, certificate), R.id.fragment_sign);
        androidx.fragment.app.DialogFragment[] offered = new androidx.fragment.app.DialogFragment[1];
        await(() -> (offered[0] = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("specterSignDialog")) != null
                && offered[0].getView() != null);
        RecyclerView specters = offered[0].getView().findViewById(R.id.rv_specter_list);
        specters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        specters.layout(0, 0, 1080, 1920);
        assertEquals(2, specters.getAdapter().getItemCount());
        View airTest = specters.getLayoutManager().findViewByPosition(texts(specters.getChildAt(0)).contains("PRJ-003-CRT-001-air-test.pdf") ? 0 : 1);
        airTest.findViewById(R.id.tv_name_indicate).performClick();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        String page;
        try (java.io.InputStream in = new java.net.URL(opened.getDataString()).openStream()) {
            page = new String(in.readAllBytes());
        }
        assertTrue(page, page.contains("PDF stamping") && page.contains("PRJ-003-CRT-001: PRJ-003-CRT-001-air-test.pdf"));

        sheetEntry(screen, positionOf(screen, certificate), R.id.fragment_sign);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("specterSignDialog") != offered[0]
                && screen.getSupportFragmentManager().findFragmentByTag("specterSignDialog") != null);
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!shown.isShowing() || shown.findViewById(R.id.rv_specter_list) == null);
        }
    }

    /**
     * The report of an office file made from a document template maps the document's properties into it again from
     * the template; one that no template made is told so.
     */
    @Test
    public void documentReportMapsTheTemplateIntoTheOfficeFile() throws Exception {
        hideChecklistReport();
        DocumentList screen = openMyReferences();
        JsonObject report = server.store.find("documents", "DOCUMENT_NO", "PRJ-003-RPT-001");
        JsonElement template = report.remove("TEMPLATE_ID");
        sheetEntry(screen, positionOf(screen, report), R.id.fragment_generate_document_report);
        await(() -> "This document is not linked to a template".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        report.add("TEMPLATE_ID", template);
        sheetEntry(screen, positionOf(screen, report), R.id.fragment_generate_document_report);
        await(() -> "Template mapped successfully".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        String mapped;
        try (java.util.zip.ZipFile file = new java.util.zip.ZipFile(server.store.vaultFile(report.get("FILE_ID").getAsString()).toFile())) {
            mapped = new String(file.getInputStream(file.getEntry("word/document.xml")).readAllBytes());
        }
        assertTrue(mapped, mapped.contains("Document number: PRJ-003-RPT-001") && mapped.contains("Title: Demolition completion report")
                && !mapped.contains("{"));
    }

    /**
     * The template report of a document: a preview opens the report the stand-in made from the document's properties,
     * attaching keeps it as the document's report file; the plain report entry refuses a document with no template.
     */
    @Test
    public void templateReportIsPreviewedAndAttached() throws Exception {
        hideChecklistReport();
        DocumentList screen = openFolder();
        JsonObject drawing = server.store.find("documents", "DOCUMENT_ID", "1");
        sheetEntry(screen, positionOf(screen, drawing), R.id.fragment_document_generate_report);
        Screens.clickNode(Screens.shownDialog(SnagPriorityDialog.class), context.getString(R.string.str_preview));
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btn_single_item_dialog_ok).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        String report;
        try (java.io.InputStream in = new java.net.URL(opened[0].getDataString()).openStream()) {
            report = new String(in.readAllBytes());
        }
        assertTrue(report, report.contains(drawing.get("DOCUMENT_NO").getAsString()) && report.contains(drawing.get("DESCRIPTION").getAsString()));

        // the choice stays open after a preview
        Screens.clickNode(choice, context.getString(R.string.str_attach));
        choice.findViewById(R.id.btn_single_item_dialog_ok).performClick();
        await(() -> context.getString(R.string.Str_Attached_Successfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        JsonObject kept = server.store.find("document_attachments", "ASSOCIATION_TYPE", "13");
        assertEquals(drawing.get("DOCUMENT_ID").getAsString(), kept.get("DOCUMENT_ID").getAsString());
        String file = new String(java.nio.file.Files.readAllBytes(server.store.vaultFile(kept.get("FILE_ID").getAsString())));
        assertEquals(report, file);

        sheetEntry(screen, positionOf(screen, drawing), R.id.fragment_generate_document_report);
        await(() -> latestAlert().contains("This document does not have a template."));
    }

    /**
     * The checklist report of a document lists its checklist's checkpoints and is kept as its report file; a document
     * with no checklist gets the server's refusal.
     */
    @Test
    public void checklistReportIsKeptWithTheDocument() throws Exception {
        DocumentList screen = openFolder();
        JsonObject drawing = server.store.find("documents", "DOCUMENT_ID", "1");
        sheetEntry(screen, positionOf(screen, drawing), R.id.fragment_checklist_generate_report);
        await(() -> context.getString(R.string.Str_notification_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        JsonObject kept = server.store.find("document_attachments", "ASSOCIATION_TYPE", "13");
        assertEquals(drawing.get("DOCUMENT_ID").getAsString(), kept.get("DOCUMENT_ID").getAsString());
        String report = new String(java.nio.file.Files.readAllBytes(server.store.vaultFile(kept.get("FILE_ID").getAsString())));
        assertTrue(report, report.contains("Title block complete: open") && report.contains("Dimensions checked against survey: open"));

        sheetEntry(screen, positionOf(screen, server.store.find("documents", "DOCUMENT_ID", "2")), R.id.fragment_checklist_generate_report);
        await(() -> "No checklist is triggered on this document".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Searches for the text with the keyboard's search key; returns the result list once it holds that many rows. */
    private static RecyclerView search(Search screen, String text, int rows) throws InterruptedException {
        TextView searchText = screen.findViewById(R.id.txt_main_search);
        searchText.setText(text);
        searchText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = screen.findViewById(R.id.search_list_recycler);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == rows);
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        return results;
    }

    /**
     * From the task's search row, the entry linking existing documents leads to the document search, where the two
     * drawings found are ticked and sent: one of the task's project, one of another.
     */
    private void linkPickedDocumentsToTask() throws Exception {
        Search tasks = Screens.openSearchFromHome();
        tasks.findViewById(R.id.linear_swap).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.search_stage_task).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        search(tasks, "Pile caps", server.store.rows("tasks").size());
        RecyclerView found = search(tasks, "Pile caps", 1);
        found.getLayoutManager().findViewByPosition(0).findViewById(R.id.list_item_img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_task_existing_link_document).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // servers from 2024.4.1 on first ask whether documents or forms are meant
        androidx.fragment.app.Fragment options = tasks.getSupportFragmentManager().findFragmentByTag("CommonBottomSheet");
        if (options != null) options.getView().findViewById(R.id.btnDocument).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Search.class.getName(), opened[0].getComponent().getClassName());

        Search documents = Robolectric.buildActivity(Search.class, opened[0]).setup().get();
        RecyclerView results = search(documents, "DWG-001", 2);
        for (int position = 0; position < 2; position++) {
            tapInRow(results.getLayoutManager().findViewByPosition(position).findViewById(R.id.list_item_genre_icon));
        }
        documents.actionModeCallback.onActionItemClicked(documents.actionMode, new org.robolectric.fakes.RoboMenuItem(R.id.actionbar_send));
    }

    /** The documents linked to task 301, by id. */
    private List<String> linkedTo301() {
        List<String> linked = new ArrayList<>();
        for (JsonObject link : server.store.rows("task_documents")) {
            if (link.get("TASK_ID").getAsInt() == 301 && link.get("LINK_TYPE").getAsString().equals("Link")) linked.add(link.get("DOCUMENT_ID").getAsString());
        }
        return linked;
    }

    /**
     * Two documents picked in the document search are both linked to the task, the one of another project too: the app
     * sends every document picked, whatever its project.
     */
    @Test
    public void documentsPickedInTheSearchAreLinkedToTheTask() throws Exception {
        linkPickedDocumentsToTask();
        await(() -> context.getString(R.string.Str_Document_Linked_Successfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("1", "3"), linkedTo301());
    }

    /** A picked document the task already has is named with the server's reason; the other one is linked. */
    @Test
    public void aDocumentAlreadyRelatedToTheTaskIsNamed() throws Exception {
        JsonObject earlier = new JsonObject();
        earlier.addProperty("TASK_ID", 301);
        earlier.addProperty("DOCUMENT_ID", 1);
        earlier.addProperty("LINK_TYPE", "Link");
        server.store.insert("task_documents", "LINK_ID", earlier);
        linkPickedDocumentsToTask();
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomHtmlDialog);
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), String.join(" ", shown).contains("PRJ-001-DWG-001") && String.join(" ", shown).contains("already related"));
        assertEquals(List.of("1", "3"), linkedTo301());
    }

    /**
     * Two documents ticked in the list go to a new correspondence: the letters' genealogy is checked and the composer
     * opens with both documents attached.
     */
    @Test
    public void tickedDocumentsOpenANewCorrespondenceWithThemAttached() throws Exception {
        DocumentList screen = openFolder();
        List<String> numbers = new ArrayList<>();
        for (int position = 0; position < 2; position++) {
            tapInRow(row(screen, position).findViewById(R.id.list_item_genre_icon));
            numbers.add(documentOf(row(screen, position)).get("DOCUMENT_NO").getAsString());
        }
        android.view.MenuItem item = new org.robolectric.fakes.RoboMenuItem(R.id.actionbar_addcorrespondance);
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, item);
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CorrespondencePage.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(server.store.find("genealogies", "OBJECT_TYPE", "19").get("GENO_KEY").getAsInt(), opened[0].getIntExtra("GenealogyKey", -1));
        CorrespondencePage composer = Robolectric.buildActivity(CorrespondencePage.class, opened[0]).setup().get();
        RecyclerView attached = composer.findViewById(R.id.recycler_documents);
        attached.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        attached.layout(0, 0, 1080, 1920);
        List<String> shown = texts(attached);
        assertTrue(shown.toString(), shown.containsAll(numbers));
    }

    /** A ticked document whose file is not uploaded yet is named, and the correspondence goes on with the other one. */
    @Test
    public void documentWithoutAFileIsLeftOutOfTheCorrespondence() throws Exception {
        server.store.find("documents", "DOCUMENT_ID", "2").remove("FILE_ID");
        DocumentList screen = openFolder();
        for (int position = 0; position < 2; position++) tapInRow(row(screen, position).findViewById(R.id.list_item_genre_icon));
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, new org.robolectric.fakes.RoboMenuItem(R.id.actionbar_addcorrespondance));
        android.app.AlertDialog question = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.some_of_the_selected_documents_do_not_have_physical_files_do_you_want_to_proceed_with_the_remaining_documents),
                shadowOf(question).getMessage().toString());
        question.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        List<?> attached = (List<?>) opened[0].getSerializableExtra("PreValidatedWorkflowOperationObjectInfo");
        assertEquals(1, attached.size());
        assertEquals(Integer.valueOf(1), ((com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo) attached.get(0)).getObjectId());
    }

    /** A search result's sheet adds its document, whose file the result names, to a new correspondence. */
    @Test
    public void searchResultSheetAddsItsDocumentToANewCorrespondence() throws Exception {
        Search screen = Screens.openSearchFromHome();
        RecyclerView results = search(screen, "PRJ-001-DWG-001", 1);
        results.getLayoutManager().findViewByPosition(0).findViewById(R.id.list_item_img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_document_addToCorrespondance).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(CorrespondencePage.class.getName(), opened[0].getComponent().getClassName());
        List<?> attached = (List<?>) opened[0].getSerializableExtra("PreValidatedWorkflowOperationObjectInfo");
        assertEquals(Integer.valueOf(1), ((com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo) attached.get(0)).getObjectId());
    }
}
