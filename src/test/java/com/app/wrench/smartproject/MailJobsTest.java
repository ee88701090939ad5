package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.ComposeScreens.await;
import static com.app.wrench.smartproject.ComposeScreens.click;
import static com.app.wrench.smartproject.ComposeScreens.shownNodes;
import static com.app.wrench.smartproject.ComposeScreens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The mail jobs through the app's own screens, signed in against the server stand-in: a notification mail to the
 * users a document's check-in is told to.
 */
@RunWith(AppTestRunner.class)
public class MailJobsTest extends SignedInJobs {

    /** Types into the "To" field, the screen's first text field, as the keyboard would. */
    @SuppressWarnings("unchecked")
    private static void typeInToField(String text) throws InterruptedException {
        for (SemanticsNode node : shownNodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((AccessibilityAction<Function0<Boolean>>) (Object) node.getConfig().get(SemanticsActions.INSTANCE.getRequestFocus())).getAction().invoke();
                await(() -> true);
                ((AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>) (Object) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                        .getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
                await(() -> true);
                return;
            }
        }
        throw new AssertionError("no text field: " + shownTexts());
    }

    private static void findWebView(View view, List<WebView> found) {
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWebView(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Answers the message editor's read-back as the page would: its body's HTML, JSON-encoded. */
    private static void answerMessageEditor(android.app.Activity screen, String body) {
        List<WebView> found = new ArrayList<>();
        findWebView(screen.getWindow().getDecorView(), found);
        shadowOf(found.get(0)).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + body.replace("<", "\\u003C") + "\"");
    }

    /** The folder's document list as DocumentTree opens it, its items shown. */
    private RecyclerView openFolder(int folderId) throws InterruptedException {
        return Screens.openDocumentFolder(server, folderId).findViewById(R.id.document_list_recycler);
    }

    /** Opens the action sheet of the list's first row and taps one of its entries; returns the screen the entry starts. */
    private static Intent sheetEntry(RecyclerView list, int entry) {
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.list_item_img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The document checked in below. */
    private JsonObject document;

    /** Checks a document of folder 101 in with a new file from its row sheet; returns the notify screen this leads to. */
    private SendNotificationToMultipleAactivity checkInAndNotify() throws Exception {
        RecyclerView list = openFolder(101);
        CheckInOutDialog out = Robolectric.buildActivity(CheckInOutDialog.class, sheetEntry(list, R.id.fragment_document_checkout)).setup().get();
        Screens.await(() -> out.documentInfoResponse != null);
        out.findViewById(R.id.bn_checkin).performClick();
        Intent checkIn = sheetEntry(list, R.id.fragment_document_checkin);
        document = server.store.find("documents", "DOCUMENT_ID", String.valueOf(checkIn.getIntExtra("docID", -1)));
        Screens.await(() -> document.has("CHECKED_OUT_BY"));
        CheckInOutDialog dialog = Robolectric.buildActivity(CheckInOutDialog.class, checkIn).setup().get();
        Screens.await(() -> dialog.documentInfoResponse != null);
        java.io.File revised = new java.io.File(context.getCacheDir(), "revised.txt");
        Files.write(revised.toPath(), "Revision B".getBytes());
        dialog.findViewById(R.id.et_brows_file).performClick();
        shadowOf(dialog).receiveResult(shadowOf(dialog).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(revised)));
        int version = document.get("VERSION_NO").getAsInt();
        dialog.findViewById(R.id.bn_checkin).performClick();
        Screens.await(() -> document.get("VERSION_NO").getAsInt() == version + 1);
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bn_chkOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bn_chkOk).performClick();
        Intent[] opened = new Intent[1];
        Screens.await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().equals(SendNotificationToMultipleAactivity.class.getName()));

        SendNotificationToMultipleAactivity notify = Robolectric.buildActivity(SendNotificationToMultipleAactivity.class, opened[0]).setup().get();
        String number = document.get("DOCUMENT_NO").getAsString();
        await(() -> shownTexts().contains(number) && shownTexts().contains("approver"));
        return notify;
    }

    /** The login names of the users the document's mails went to, each mail holding the message. */
    private List<String> told(String message) {
        List<String> told = new ArrayList<>();
        for (JsonObject mail : server.store.rows("mails")) {
            if ("tester".equals(mail.get("MAIL_FROM").getAsString()) && document.get("DOCUMENT_ID").equals(mail.get("OBJECT_ID"))) {
                told.add(server.store.find("users", "USER_ID", mail.get("USER_ID").getAsString()).get("LOGIN_NAME").getAsString());
                assertTrue(mail.get("MESSAGE").getAsString(), mail.get("MESSAGE").getAsString().contains(message));
            }
        }
        return told;
    }

    /**
     * Checking a document in from the list's row sheet leads to the notify screen: it offers the user the
     * document's genealogy tells of a check-in. With no user in "To" the send is refused as the table of mandatory
     * fields; two users chosen from the field's pop-up each get the mail in their mail.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void checkInIsNotifiedToChosenUsers() throws Exception {
        SendNotificationToMultipleAactivity notify = checkInAndNotify();
        click("Remove");
        click("Notify");
        answerMessageEditor(notify, "<p>Revision B is in.</p>");
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof CommonTableFormatErrorDialog);
        RecyclerView errors = ShadowDialog.getLatestDialog().findViewById(R.id.rv_jmsfailurelist);
        RecyclerView.ViewHolder error = errors.getAdapter().createViewHolder(errors, 0);
        errors.getAdapter().bindViewHolder(error, 0);
        List<String> reasons = new ArrayList<>();
        collectTexts(error.itemView, reasons);
        assertTrue(reasons.toString(), reasons.contains("To users are mandatory"));
        ShadowDialog.getLatestDialog().findViewById(R.id.bn_close).performClick();

        // The users' pop-up redraws on every frame: frames now come only as the clock moves on.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        typeInToField("app");
        click("approver\nProject Approver");
        click("fieldworker\nField Worker");
        click("Notify");
        answerMessageEditor(notify, "<p>Revision B is in.</p>");
        await(() -> "Notification sent successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("approver", "fieldworker"), told("Revision B is in."));
    }

    /** Removing one user from "To" keeps the others there: the mail goes to the one left. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void removingOneRecipientKeepsTheOthers() throws Exception {
        SendNotificationToMultipleAactivity notify = checkInAndNotify();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        typeInToField("field");
        click("fieldworker\nField Worker");
        // the first chip's: the approver the genealogy offered
        click("Remove");
        click("Notify");
        answerMessageEditor(notify, "<p>Revision B is in.</p>");
        await(() -> "Notification sent successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("fieldworker"), told("Revision B is in."));
    }

    /** What the message editor's page reports as typed stays on the page as written: the page is not loaded anew. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void typedMessageStaysOnTheEditorsPage() throws Exception {
        SendNotificationToMultipleAactivity notify = checkInAndNotify();
        List<WebView> found = new ArrayList<>();
        findWebView(notify.getWindow().getDecorView(), found);
        String shown = shadowOf(found.get(0)).getLastLoadDataWithBaseURL().data;
        Object page = shadowOf(found.get(0)).getJavascriptInterface("Android");
        page.getClass().getMethod("onTextChanged", String.class).invoke(page, "Revision B is in.");
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> true);
        assertEquals(shown, shadowOf(found.get(0)).getLastLoadDataWithBaseURL().data);
    }

    /** A tracked letter's icon in the sent folder lists its recipients, each with when they read it. */
    @Test
    public void aTrackedLetterShowsWhoReadIt() throws Exception {
        server.stop();
        server = SignedIn.start("approver", "Harbour#Sign77");
        Intent intent = new Intent(context, CorrespondenceList.class);
        intent.putExtra("Folder_Name", "Sent items");
        intent.putExtra("Folder_Number", EnumeratorValues.FolderCriteria.SentItems.getFolderCriteria());
        intent.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.SentItems.getFolderCriteria());
        intent.putExtra("Folder_Type", EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType());
        CorrespondenceList screen = Robolectric.buildActivity(CorrespondenceList.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.correspondence_list_recyclerview);
        Screens.await(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            View track = row.itemView.findViewById(R.id.correspondence_img_track_mail);
            if (track.getVisibility() == View.VISIBLE) track.performClick();
        }
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof TrackMailDetailsDialog);
        RecyclerView readers = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_track_users);
        Screens.await(() -> readers.getAdapter() != null && readers.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder reader = readers.getAdapter().createViewHolder(readers, 0);
        readers.getAdapter().bindViewHolder(reader, 0);
        List<String> shown = new ArrayList<>();
        collectTexts(reader.itemView, shown);
        long readOn = java.time.LocalDateTime.parse("2026-03-03T11:20:00").toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
        assertTrue(shown.toString(), shown.contains("Test Engineer") && shown.contains(new CommonService().DateParsor("/Date(" + readOn + "+0000)/")));
    }
}
