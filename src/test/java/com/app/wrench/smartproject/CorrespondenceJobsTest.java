package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.ContactsCompletionViewCorrespondence;
import com.app.wrench.smartproject.TokenAutoComplete.CorrespondenceManage.PersonCorrespondence;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The correspondence jobs through the app's own screens, signed in against the server stand-in: a correspondence
 * folder's list as the correspondence tree opens it, a new correspondence composed and sent through
 * CorrespondencePage as the list's genealogy picker opens it, a letter read, answered, followed up and its
 * recipients shown from CorrespondenceDetails, and the options of a new letter.
 */
@RunWith(AppTestRunner.class)
public class CorrespondenceJobsTest {

    /** The mailboxes' folders in the correspondence tree. */
    private static final int INBOX = 1;
    private static final int SENT_ITEMS = 2;

    private StubServer server;
    private Context context;

    /** Server selection and sign-in as tester, stored as MainActivity and LoginPage store them. */
    @Before
    public void signIn() throws Exception {
        // The handshake code is a setting of both sides; the app reads its own once, at start.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** Opens a correspondence folder's list from the home page and the tree, as a user does; returns the subjects it shows. */
    private List<String> openFolder(int folderId) throws InterruptedException {
        RecyclerView list = openList(folderId);
        List<String> subjects = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            subjects.add(((TextView) row.itemView.findViewById(R.id.correspondence_list_subject)).getText().toString());
        }
        return subjects;
    }

    /** Opens a correspondence folder's list from the home page and the tree, as a user does; returns its rows once loaded. */
    private RecyclerView openList(int folderId) throws InterruptedException {
        Intent intent = Screens.folderIntent(server, CorrespondenceList.class, folderId);
        CorrespondenceList screen = Robolectric.buildActivity(CorrespondenceList.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.correspondence_list_recyclerview);
        TextView empty = screen.findViewById(R.id.text_message);
        await(() -> list.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
        return list;
    }

    /** The composer's start as a user opens it: the Inbox list's new-letter button, then the genealogy picked. */
    private Intent composeIntent(JsonObject genealogy) throws InterruptedException {
        RecyclerView list = openList(INBOX);
        ((View) list.getParent()).getRootView().findViewById(R.id.fab_correspondence_list).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof GenealogyDialog);
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.clickNode(picker, genealogy.get("GENEALOGY_NAME").getAsString());
        picker.findViewById(R.id.btn_ok_genealogy_selection).performClick();
        Intent intent = Screens.nextScreen();
        assertEquals(CorrespondencePage.class.getName(), intent.getComponent().getClassName());
        assertEquals(genealogy.get("GENO_KEY").getAsInt(), intent.getIntExtra("GenealogyKey", -1));
        return intent;
    }

    /** The subjects of the stand-in's correspondence that the login name sent or received, newest first. */
    private List<String> subjectsOf(String login, boolean received) {
        List<String> subjects = new ArrayList<>();
        for (JsonObject letter : server.store.rows("correspondence")) {
            List<String> to = new ArrayList<>();
            for (String field : new String[]{"MAIL_TO", "MAIL_CC", "MAIL_BCC"}) {
                to.addAll(Arrays.asList(letter.get(field).getAsString().split(",")));
            }
            if (received ? to.contains(login) : letter.get("MAIL_FROM").getAsString().equals(login)) {
                subjects.add(0, letter.get("SUBJECT").getAsString());
            }
        }
        return subjects;
    }

    /** The correspondence tree, as the drawer opens it: its Inbox opens the list of the letters the user received. */
    @Test
    public void theTreesInboxListsTheLettersReceived() throws Exception {
        List<String> received = subjectsOf("tester", true);
        assertEquals(2, received.size());
        assertEquals(received, openFolder(INBOX));
    }

    /** New correspondence as CorrespondenceList opens it once a genealogy is picked: recipient, subject, message, send. */
    @Test
    public void sentCorrespondenceIsHeldAndListedInSentItems() throws Exception {
        JsonObject genealogy = server.store.rows("genealogies").get(0);
        ActivityController<CorrespondencePage> controller = Robolectric.buildActivity(CorrespondencePage.class, composeIntent(genealogy)).setup();
        CorrespondencePage screen = controller.get();
        ContactsCompletionViewCorrespondence to = screen.findViewById(R.id.completionViewTo);
        // the genealogy's project gives the recipients offered; typing filters them, and the one offered is picked
        await(() -> to.getAdapter() != null);
        to.requestFocus();
        to.append("appr");
        await(() -> to.getAdapter().getCount() == 1);
        to.simulateSelectingPersonFromList((PersonCorrespondence) to.getAdapter().getItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, to.getObjects().size());
        assertEquals("approver", to.getObjects().get(0).getLoginName());
        ((TextView) screen.findViewById(R.id.edit_subject)).setText("Deck formwork inspection");
        ((TextView) screen.findViewById(R.id.txt_message_type)).setText("Please inspect the span 2 formwork on Friday.");
        screen.findViewById(R.id.correspondence_send).performClick();
        await(screen::isFinishing);

        JsonObject sent = server.store.find("correspondence", "SUBJECT", "Deck formwork inspection");
        assertNotNull("the stand-in holds the correspondence", sent);
        assertEquals("tester", sent.get("MAIL_FROM").getAsString());
        assertEquals("approver", sent.get("MAIL_TO").getAsString());
        assertEquals("Please inspect the span 2 formwork on Friday.", sent.get("MESSAGE").getAsString());
        assertEquals(genealogy.get("ORDER_ID"), sent.get("ORDER_ID"));
        List<String> shown = openFolder(SENT_ITEMS);
        assertEquals("Deck formwork inspection", shown.get(0));
        assertEquals(subjectsOf("tester", false), shown);
        assertFalse(openFolder(INBOX).contains("Deck formwork inspection"));
    }

    /** Opens a letter by tapping its row in the folder's list, reached as a user does, and waits until its details have loaded. */
    private CorrespondenceDetails openLetter(int folderId, String subject) throws InterruptedException {
        Screens.rowWith(openList(folderId), subject).performClick();
        Intent toLetter = Screens.nextScreen();
        assertEquals(CorrespondenceDetails.class.getName(), toLetter.getComponent().getClassName());
        CorrespondenceDetails screen = Robolectric.buildActivity(CorrespondenceDetails.class, toLetter).setup().get();
        await(() -> screen.findViewById(R.id.correspondence_details_linear).getVisibility() == View.VISIBLE
                && ((TextView) screen.findViewById(R.id.txt_to)).length() > 0);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The header, the recipients (a group by its name), the HTML body, the attached file and the info dialog's properties. */
    @Test
    public void aLetterShowsItsHeaderBodyAttachmentsAndInformation() throws Exception {
        CorrespondenceDetails screen = openLetter(INBOX, "Crane inspection certificate");
        assertEquals("Crane inspection certificate", text(screen, R.id.correspondence_mail_name));
        assertEquals("Field Worker", text(screen, R.id.txt_from));
        assertEquals("Project Approver,+Site team", text(screen, R.id.txt_to));
        assertEquals("Test Engineer", text(screen, R.id.txt_cc));
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.correspondence_msg_details)).getLastLoadDataWithBaseURL().data
                .contains("The certificate for the crawler crane is attached to the site file."));
        RecyclerView files = screen.findViewById(R.id.recycler_file_attach);
        assertEquals(1, files.getAdapter().getItemCount());

        screen.findViewById(R.id.img_additional_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment info = screen.getSupportFragmentManager().getFragments().get(0);
        List<String> texts = new ArrayList<>();
        Screens.collectTexts(info.getView(), texts);
        assertTrue(texts.containsAll(List.of("COR-9002", "Crane inspection certificate", "Letters", "PRJ-001")));
    }

    /** Reply from the letter: the reply genealogy, the composer filled with the sender and "RE:", and the reply stored with its link, listed among its references. */
    @Test
    public void aReplyIsAddressedToTheSenderAndStoredAsAnswerToTheLetter() throws Exception {
        CorrespondenceDetails letter = openLetter(INBOX, "Crane inspection certificate");
        letter.findViewById(R.id.img_reply).performClick();
        Intent toPage = nextStarted(letter);
        assertEquals(CorrespondencePage.class.getName(), toPage.getComponent().getClassName());
        CorrespondencePage page = Robolectric.buildActivity(CorrespondencePage.class, toPage).setup().get();
        ContactsCompletionViewCorrespondence to = page.findViewById(R.id.completionViewTo);
        await(() -> to.getObjects().size() == 1);
        assertEquals("fieldworker", to.getObjects().get(0).getLoginName());
        assertEquals("RE: Crane inspection certificate", text(page, R.id.edit_subject));
        ((TextView) page.findViewById(R.id.txt_message_type)).setText("Received, filed under plant records.");
        page.findViewById(R.id.correspondence_send).performClick();
        await(page::isFinishing);

        JsonObject reply = server.store.find("correspondence", "SUBJECT", "RE: Crane inspection certificate");
        assertEquals("fieldworker", reply.get("MAIL_TO").getAsString());
        assertEquals(9002, reply.get("PARENT_DOCUMENT_ID").getAsInt());
        // the letter answered goes with the reply as its reference
        CorrespondenceDetails sent = openLetter(SENT_ITEMS, "RE: Crane inspection certificate");
        RecyclerView references = sent.findViewById(R.id.recycler_device_attach);
        assertEquals(1, references.getAdapter().getItemCount());
        // the references listed from the letter's button close when the screen turns, as their list was the old screen's
        View listReferences = sent.findViewById(R.id.correspondence_replay);
        assertEquals(View.VISIBLE, listReferences.getVisibility());
        listReferences.performClick();
        await(() -> sent.getSupportFragmentManager().findFragmentByTag("CorrespondanceAttachmentDial") != null);
        sent.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!shown.isShowing() || shown.findViewById(R.id.recycler_attachment_view) == null);
        }
    }

    /** Mark complete and clear from the letter's menu: the user's follow-up is stored and shown. */
    @Test
    public void aFollowUpIsCompletedAndClearedOnTheLetter() throws Exception {
        CorrespondenceDetails screen = openLetter(INBOX, "Crane inspection certificate");
        TextView followUp = screen.findViewById(R.id.correspondence_mail_followUp);
        JsonObject letter = server.store.find("correspondence", "DOCUMENT_ID", "9002");
        screen.onMenuItemClick(new RoboMenuItem(R.id.actionbar_mark_complete));
        await(() -> followUp.getVisibility() == View.VISIBLE);
        assertTrue(followUp.getText().toString().startsWith(context.getString(R.string.Str_Follow_Up_Completed_On)));
        assertEquals(2, letter.getAsJsonObject("FOLLOW_UPS").getAsJsonObject("tester").get("STATUS").getAsInt());

        screen.onMenuItemClick(new RoboMenuItem(R.id.actionbar_clear_follow_up));
        await(() -> followUp.getVisibility() == View.GONE);
        assertEquals(0, letter.getAsJsonObject("FOLLOW_UPS").getAsJsonObject("tester").get("STATUS").getAsInt());
    }

    /** The recipients screen lists the letter's recipients, the group as one entry, from the details loaded. */
    @Test
    public void theRecipientsScreenListsTheGroupAndItsMembers() throws Exception {
        CorrespondenceDetails letter = openLetter(INBOX, "Crane inspection certificate");
        letter.onMenuItemClick(new RoboMenuItem(R.id.correspondence_resource));
        Intent toRecipients = nextStarted(letter);
        assertEquals(CorrespondenceResourceActivity.class.getName(), toRecipients.getComponent().getClassName());
        Activity recipients = Robolectric.buildActivity(CorrespondenceResourceActivity.class, toRecipients).setup().get();
        RecyclerView toList = recipients.findViewById(R.id.recycler_to);
        assertEquals(List.of("Project Approver", "+Site team"), Screens.rowTexts(toList));
        assertEquals(List.of("Test Engineer"), Screens.rowTexts(recipients.findViewById(R.id.recycler_cc)));
        // the group's members stand behind it
        assertTrue(preferences().getString("correspondenceRecipientsGlobal", "").contains("\"UserName\":\"New Colleague\""));
    }

    /** The options picked on CorrespondenceSetting, opened from the composer, go with the letter sent. */
    @Test
    public void theOptionsPickedGoWithTheLetterSent() throws Exception {
        CorrespondencePage page = Robolectric.buildActivity(CorrespondencePage.class, composeIntent(server.store.rows("genealogies").get(0))).setup().get();
        page.findViewById(R.id.correspondence_settings_top).performClick();
        Intent toSettings = nextStarted(page);
        assertEquals(CorrespondenceSetting.class.getName(), toSettings.getComponent().getClassName());
        CorrespondenceSetting settings = Robolectric.buildActivity(CorrespondenceSetting.class, toSettings).setup().get();
        ((Switch) settings.findViewById(R.id.correspondence_confidential_switch)).performClick();
        ((Switch) settings.findViewById(R.id.correspondence_track_switch)).performClick();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        shadowOf(page).receiveResult(toSettings, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());

        ContactsCompletionViewCorrespondence to = page.findViewById(R.id.completionViewTo);
        await(() -> to.getAdapter() != null);
        to.requestFocus();
        to.append("appr");
        await(() -> to.getAdapter().getCount() == 1);
        to.simulateSelectingPersonFromList((PersonCorrespondence) to.getAdapter().getItem(0));
        ((TextView) page.findViewById(R.id.edit_subject)).setText("Confidential: land survey");
        page.findViewById(R.id.correspondence_send).performClick();
        await(page::isFinishing);
        JsonObject sent = server.store.find("correspondence", "SUBJECT", "Confidential: land survey");
        assertEquals(1, sent.get("CONFIDENTIAL").getAsInt());
        assertEquals(1, sent.get("TRACK_MAIL").getAsInt());
        assertEquals(0, sent.get("REPLY_REQUIRED").getAsInt());
    }
}
