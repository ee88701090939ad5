package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The correspondence jobs through the app's own screens, signed in against the server stand-in: a correspondence
 * folder's list as the correspondence tree opens it, and a new correspondence composed and sent through
 * CorrespondencePage as the list's genealogy picker opens it.
 */
@RunWith(AppTestRunner.class)
public class CorrespondenceJobsTest {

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

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("the screen did not get there");
    }

    /** Opens a correspondence folder's list with the extras DocumentTree gives it; returns the subjects it shows. */
    private List<String> openFolder(String name, EnumeratorValues.FolderCriteria criteria) throws InterruptedException {
        Intent intent = new Intent(context, CorrespondenceList.class);
        intent.putExtra("Folder_Name", name);
        intent.putExtra("Folder_Number", criteria.getFolderCriteria());
        intent.putExtra("Folder_Criteria_id", criteria.getFolderCriteria());
        intent.putExtra("Folder_Type", EnumeratorValues.ObjectType.CORRESPONDENCE.getObjectType());
        CorrespondenceList screen = Robolectric.buildActivity(CorrespondenceList.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.correspondence_list_recyclerview);
        TextView empty = screen.findViewById(R.id.text_message);
        await(() -> list.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
        List<String> subjects = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            subjects.add(((TextView) row.itemView.findViewById(R.id.correspondence_list_subject)).getText().toString());
        }
        return subjects;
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

    @Test
    public void inboxListsTheCorrespondenceTheUserReceived() throws Exception {
        List<String> expected = subjectsOf("tester", true);
        assertEquals(2, expected.size());
        assertEquals(expected, openFolder("New mail", EnumeratorValues.FolderCriteria.Inbox));
    }

    /** New correspondence as CorrespondenceList opens it once a genealogy is picked: recipient, subject, message, send. */
    @Test
    public void sentCorrespondenceIsHeldAndListedInSentItems() throws Exception {
        JsonObject genealogy = server.store.rows("genealogies").get(0);
        Intent intent = new Intent(context, CorrespondencePage.class);
        intent.putExtra("From", "CorrespondenceList");
        intent.putExtra("GenealogyKey", genealogy.get("GENO_KEY").getAsInt());
        intent.putExtra("Folder Number", EnumeratorValues.FolderCriteria.Inbox.getFolderCriteria());
        intent.putExtra("Folder Criteria Id", EnumeratorValues.FolderCriteria.Inbox.getFolderCriteria());
        ActivityController<CorrespondencePage> controller = Robolectric.buildActivity(CorrespondencePage.class, intent).setup();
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
        List<String> shown = openFolder("Sent items", EnumeratorValues.FolderCriteria.SentItems);
        assertEquals("Deck formwork inspection", shown.get(0));
        assertEquals(subjectsOf("tester", false), shown);
        assertFalse(openFolder("New mail", EnumeratorValues.FolderCriteria.Inbox).contains("Deck formwork inspection"));
    }
}
