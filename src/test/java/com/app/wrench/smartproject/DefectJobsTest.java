/*
 * Drives the app's snag screens under Robolectric while signed in, and checks each user action
 * against the rows held by server.store: listing, counting, creating with a photo, editing,
 * changing status, and the list's action bar for delete, notify, approve, submit, close and
 * keeping snags offline. Helpers build the same intents the app's screens pass, open activities
 * with Robolectric, and wait with await until background work settles. Rows are read either from
 * RecyclerView view holders or from Compose semantics nodes. Most tests start from selectSnags,
 * which opens the all-status list and ticks rows by reference, then call act to pick an action bar
 * item. Expected counts and statuses are mostly read from server.store at assertion time, after
 * the app has written them.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab1Fragment;
import com.app.wrench.smartproject.Tabs_Create_Snag.CreateSnagTab2Fragment;
import com.app.wrench.smartproject.Tabs_Edit_Snag.EditSnagFragment1;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDao;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectNcrHdrTable;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * The snag jobs through the app's own screens, signed in against the server stand-in: a project's snag list as the
 * status-count screen opens it, and a snag created on the first tab of the creation screen, which the list then shows.
 */
@RunWith(AppTestRunner.class)
public class DefectJobsTest extends SignedInJobs {

    /**
     * Every helper filters and builds intents for this one ORDER_ID; intents carry it as the
     * String "1" while snagsOf compares it as an int.
     */
    private static final int PROJECT = 1;

    /**
     * Looked up again on each call, not cached, so callers read ORDER_NO and ORDER_DESCRIPTION
     * from the row as server.store holds it at that moment.
     */
    private JsonObject project() {
        return server.store.find("projects", "ORDER_ID", String.valueOf(PROJECT));
    }

    /** The stand-in's snags of the project, optionally of one status only. */
    private List<JsonObject> snagsOf(int status) {
        List<JsonObject> snags = new ArrayList<>();
        for (JsonObject snag : server.store.rows("snags")) {
            // Status 0 means no filter, so snagsOf(0) is every snag of PROJECT, while snagsOf(2)
            // keeps only rows whose SNAG_STATUS is 2; a snag of another project never counts
            // either way.
            if (snag.get("ORDER_ID").getAsInt() == PROJECT && (status == 0 || snag.get("SNAG_STATUS").getAsInt() == status)) {
                snags.add(snag);
            }
        }
        return snags;
    }

    /** The snag list's intent as SnagStatusCountActivity.moveToSnagList builds it for a status (0: all). */
    private Intent snagListIntent(int status) {
        Intent intent = new Intent(context, SnagListActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        // The status goes as an int under "snag_Status" with a capital S; openSnagList reads it
        // back with the same key and a default of 0.
        intent.putExtra("snag_Status", status);
        return intent;
    }

    /** Opens the snag list, checks it lists as many snags as the stand-in holds for it and returns its texts. */
    @SuppressWarnings("unchecked")
    private List<String> openSnagList(Intent intent) throws InterruptedException {
        // Reading the status back from the intent ties the expected count to whatever
        // snagListIntent put, so one helper serves both the all-status list and a single-status
        // list.
        int status = intent.getIntExtra("snag_Status", 0);
        SnagListActivity screen = Robolectric.buildActivity(SnagListActivity.class, intent).setup().get();
        // The header must equal the project's ORDER_DESCRIPTION, which shows the description extra
        // reached itemlist_tv.
        assertEquals(project().get("ORDER_DESCRIPTION").getAsString(), ((TextView) screen.findViewById(R.id.itemlist_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        // The adapter is only set once the list's data arrives, so reading its count before this
        // wait could find no adapter at all.
        await(() -> list.getAdapter() != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The count is checked before any row is read, so an extra or missing snag fails here
        // rather than later in assertShows.
        assertEquals(snagsOf(status).size(), adapter.getItemCount());
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Rows are created and bound by hand rather than laid out, so every position is read,
            // even ones that would sit off screen; these holders are never attached to the list.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            collectTexts(row.itemView, texts);
        }
        return texts;
    }

    /**
     * Checks only REF_NO and DESCRIPTION, and only that each appears somewhere in the flat text
     * list, not that both share one row; the failure message names the missing value and every
     * text seen.
     */
    private static void assertShows(List<String> texts, JsonObject snag) {
        for (String column : new String[]{"REF_NO", "DESCRIPTION"}) {
            assertTrue(snag.get(column).getAsString() + " in " + texts, texts.contains(snag.get(column).getAsString()));
        }
    }

    /** Opens the project's snag list (all statuses) and ticks the letter icon of each row whose ref is given. */
    @SuppressWarnings("unchecked")
    private SnagListActivity selectSnags(String... refs) throws InterruptedException {
        // Always the all-status list, so the given refs may be of any status.
        SnagListActivity screen = Robolectric.buildActivity(SnagListActivity.class, snagListIntent(0)).setup().get();
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        // Waiting for the full count, not just an adapter, makes sure every snag is bound before
        // rows are searched by ref.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == snagsOf(0).size());
        // A fixed 1080 by 8000 pixel layout makes the list tall enough that
        // findViewHolderForAdapterPosition returns a holder for each row; rows left outside a
        // shorter layout would have none, and the loop would fail on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            // A row is ticked when any of its texts equals any given ref; the letter icon is
            // tapped, not the row body, which opens the edit screen instead. With no refs nothing
            // is tapped.
            if (List.of(refs).stream().anyMatch(texts::contains)) tapInRow(row.findViewById(R.id.snag_list_item_icon));
        }
        // Runs the click work posted to the main looper before the selection is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Each ref must match exactly one row: a duplicate or unknown ref makes the selection size
        // differ from refs.length, and an empty refs array expects zero.
        assertEquals(refs.length, screen.selectedSnags.size());
        return screen;
    }

    /** Picks an item of the list's action bar, as the user does once rows are ticked. */
    private static void act(SnagListActivity screen, int item) {
        // Reads actionMode directly, so at least one row must be ticked first;
        // performIdentifierAction runs the item's handler as a tap would, and the idle lets what
        // it posts run.
        screen.actionMode.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int statusOf(String ref) {
        // Read live from server.store on each call, which is why await lambdas can poll it; an
        // unknown ref makes find return null and this throws a NullPointerException.
        return server.store.find("snags", "REF_NO", ref).get("SNAG_STATUS").getAsInt();
    }

    @Test
    public void snagListShowsTheSnagsOfTheProject() throws Exception {
        List<String> texts = openSnagList(snagListIntent(0));
        for (JsonObject snag : snagsOf(0)) assertShows(texts, snag);
        // A status tile of the count screen lists that status only.
        texts = openSnagList(snagListIntent(2));
        for (JsonObject snag : snagsOf(2)) assertShows(texts, snag);
        for (JsonObject snag : snagsOf(1)) assertTrue(!texts.contains(snag.get("REF_NO").getAsString()));
    }

    @Test
    public void createdSnagIsHeldAndListed() throws Exception {
        // Started with the extras the snag list's add button gives it.
        Intent intent = new Intent(context, CreateSnagTabActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        // The key here is "snag_status" in lower case, unlike the list's "snag_Status"; origin_id
        // 0 and the Snag object type complete the extras.
        intent.putExtra("snag_status", 0);
        intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
        intent.putExtra("origin_id", 0);
        FragmentActivity screen = Robolectric.buildActivity(CreateSnagTabActivity.class, intent).setup().get();
        // Work posted during setup, such as fragment transactions, runs before the fragment
        // manager is searched for the first tab.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateSnagTab1Fragment) tab = fragment.getView();
        }
        assertNotNull("the first tab is shown", tab);
        // Row count before any create attempt: the refused click must leave it unchanged and the
        // accepted one must raise it by exactly one.
        int held = server.store.rows("snags").size();

        // A photo picked on the files tab is uploaded, and goes with the snag.
        File photo = new File(context.getCacheDir(), "kerb_crack.jpg");
        // Ten bytes are enough, since the checks below compare the stored file's size with
        // photo.length(), not its content.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        View files = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateSnagTab2Fragment) {
                // The pick result goes straight to the files tab's onActivityResult with the
                // photo's file Uri, so no system picker is involved.
                fragment.onActivityResult(6385, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
                files = fragment.getView();
            }
        }
        // Copied into an effectively final variable so the await lambda can capture it; files
        // itself is reassigned in the loop and cannot be.
        View filesTab = files;
        // Waiting until the file name shows on the tab keeps the create click from running before
        // the pick has been handled.
        await(() -> {
            List<String> texts = new ArrayList<>();
            collectTexts(filesTab, texts);
            return texts.contains("kerb_crack.jpg");
        });

        // Without a description nothing is sent and the field says why.
        tab.findViewById(R.id.fab_create_snag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) tab.findViewById(R.id.desc)).getError());
        assertEquals(held, server.store.rows("snags").size());

        ((EditText) tab.findViewById(R.id.snag_num)).setText("SNG-0100");
        ((EditText) tab.findViewById(R.id.desc)).setText("Loose expansion joint cover");
        ((EditText) tab.findViewById(R.id.location)).setText("Abutment A");
        tab.findViewById(R.id.fab_create_snag).performClick();
        // A one-element array lets the lambda keep the started intent; once set, the check
        // short-circuits, so getNextStartedActivity, which takes the intent off Robolectric's
        // queue, is not called again.
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(SnagListActivity.class.getName(), next[0].getComponent().getClassName());
        // The creation screen finishes itself after starting the list.
        assertTrue(screen.isFinishing());

        JsonObject created = server.store.find("snags", "REF_NO", "SNG-0100");
        assertNotNull("the stand-in holds the new snag", created);
        assertEquals("Loose expansion joint cover", created.get("DESCRIPTION").getAsString());
        assertEquals("Abutment A", created.get("SNAG_LOCATION").getAsString());
        assertEquals(PROJECT, created.get("ORDER_ID").getAsInt());
        assertEquals(EnumeratorValues.SnagStatus.Created.getSnagStatus(), created.get("SNAG_STATUS").getAsInt());
        // CREATED_BY must equal the USER_ID of the tester login, compared as Gson elements, so the
        // number 5 and the string "5" would not match.
        assertEquals(server.store.find("users", "LOGIN_NAME", "tester").get("USER_ID"), created.get("CREATED_BY"));
        assertEquals(held + 1, server.store.rows("snags").size());
        // The file row is found by the new snag's SNAG_ID, which ties the earlier upload to this
        // snag.
        JsonObject file = server.store.find("defect_files", "SNAG_ID", created.get("SNAG_ID").getAsString());
        assertEquals("kerb_crack.jpg", file.get("ORIGINAL_FILE_NAME").getAsString());
        // vaultFile gives the stored copy of the upload, whose size must equal the photo's ten
        // bytes.
        assertEquals(photo.length(), Files.size(server.store.vaultFile(file.get("FILE_ID").getAsString())));

        // The intent the creation screen started is reused, so the list opened is the one the app
        // chose, and it must show the new snag.
        assertShows(openSnagList(next[0]), created);
    }
    /** Closing the action bar unticks the rows: a row ticked afterwards is counted alone. */
    @Test
    public void aRowTickedAfterTheActionBarIsClosedIsCountedAlone() throws Exception {
        SnagListActivity screen = selectSnags("SNG-0001", "SNG-0002");
        // Finishing the action mode directly closes the bar as the user would; it must clear the
        // ticks on SNG-0001 and SNG-0002.
        screen.actionMode.finish();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        // Same fixed layout as in selectSnags, so each row has a holder after the bar closes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            if (texts.contains("SNG-0004")) tapInRow(row.findViewById(R.id.snag_list_item_icon));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The title starts with the ticked count: 1 here, where keeping the two earlier ticks
        // would give 3.
        assertEquals("1 " + context.getString(R.string.Str_Actionbar_title), screen.actionMode.getTitle().toString());
    }

    @Test
    public void removingTwoSnagsFromTheListDropsThemFromTheServer() throws Exception {
        SnagListActivity screen = selectSnags("SNG-0001", "SNG-0002");
        // The delete item asks first; the positive button of that dialog confirms.
        act(screen, R.id.actionbar_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The success toast marks the end of the delete, and only then are the store rows checked.
        await(() -> context.getString(R.string.Str_Sang_Removed_Successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.store.find("snags", "REF_NO", "SNG-0001"));
        assertEquals(null, server.store.find("snags", "REF_NO", "SNG-0002"));
        // SNG-0003 was not ticked and must survive, so the delete touched only the chosen rows.
        assertNotNull(server.store.find("snags", "REF_NO", "SNG-0003"));
    }

    @Test
    public void notifyingTwoSnagsMarksThemNotified() throws Exception {
        SnagListActivity screen = selectSnags("SNG-0001", "SNG-0002");
        act(screen, R.id.actionbar_Notify);
        await(() -> context.getString(R.string.Str_Notification_Request_Posted_Successfully).equals(ShadowToast.getTextOfLatestToast()));
        for (String ref : new String[]{"SNG-0001", "SNG-0002"}) {
            // Each ticked snag must have NOTIFICATION_STATUS set to 1.
            assertEquals(1, server.store.find("snags", "REF_NO", ref).get("NOTIFICATION_STATUS").getAsInt());
        }
        // An unticked snag must have no NOTIFICATION_STATUS property at all.
        assertTrue(!server.store.find("snags", "REF_NO", "SNG-0003").has("NOTIFICATION_STATUS"));
    }

    /** Approval takes Created snags only: a selection with an Open one is refused, the Created one alone is opened. */
    @Test
    public void approvingACreatedSnagOpensIt() throws Exception {
        SnagListActivity screen = selectSnags("SNG-0001", "SNG-0002");
        act(screen, R.id.actionbar_Approve);
        // SNG-0002 is Open, so the mixed selection is refused and SNG-0001 stays Created; this
        // check runs straight after act, with no wait.
        assertEquals(EnumeratorValues.SnagStatus.Created.getSnagStatus(), statusOf("SNG-0001"));

        // A fresh list screen is opened for the second try, with only the Created snag ticked.
        screen = selectSnags("SNG-0001");
        act(screen, R.id.actionbar_Approve);
        // Approval completes in the background, so the status is polled until it turns Open.
        await(() -> statusOf("SNG-0001") == EnumeratorValues.SnagStatus.Open.getSnagStatus());
    }
    @Test
    public void closingTwoSnagsFromTheListClosesThem() throws Exception {
        SnagListActivity list = selectSnags("SNG-0001", "SNG-0002");
        act(list, R.id.actionbar_close);
        // Robolectric does not start the next activity itself: its intent is taken from this
        // activity's shadow and the close screen is built from it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DefectItemCloseActivity.class.getName(), intent.getComponent().getClassName());
        DefectItemCloseActivity screen = Robolectric.buildActivity(DefectItemCloseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the close screen's floating button, which closes both ticked snags.
        clickLowest(screen);
        int closed = EnumeratorValues.SnagStatus.Closed.getSnagStatus();
        await(() -> statusOf("SNG-0001") == closed && statusOf("SNG-0002") == closed);
        // SNG-0004 was not ticked and stays Created.
        assertEquals(EnumeratorValues.SnagStatus.Created.getSnagStatus(), statusOf("SNG-0004"));
    }

    /** Two snags closed with a photo picked from the device for each, one after the other: each keeps only its own photo. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void closingTwoSnagsWithAPhotoEachKeepsEachPhotoWithItsSnag() throws Exception {
        SnagListActivity list = selectSnags("SNG-0001", "SNG-0002");
        act(list, R.id.actionbar_close);
        DefectItemCloseActivity screen = Robolectric.buildActivity(DefectItemCloseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The permissions that CommonService lists for the Upload type are granted before any file
        // is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        for (String ref : new String[]{"SNG-0001", "SNG-0002"}) {
            // The card for this ref must be shown before its first button is tapped, and that tap
            // must bring up the chooser dialog the next await checks for.
            ComposeScreens.await(() -> !closeRowButtons(ref).isEmpty());
            ComposeScreens.tap(closeRowButtons(ref).get(0));
            await(() -> ShadowDialog.getLatestDialog() instanceof ChooserDialogRelatedLink && ShadowDialog.getLatestDialog().isShowing());
            // The folder option starts an activity for a result, answered below with this snag's
            // photo.
            ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_folder).performClick();
            // A temp file whose name starts with the ref, so each snag gets a distinct photo file.
            File photo = File.createTempFile(ref, ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            // receiveResult needs the exact intent that was started for a result, so it is taken
            // from the shadow's queue and answered with the photo's Uri.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // the row's toggle for its photos shows once the photo is uploaded and kept
            ComposeScreens.await(() -> closeRowButtons(ref).size() == 2);
        }
        clickLowest(screen);
        int closed = EnumeratorValues.SnagStatus.Closed.getSnagStatus();
        await(() -> statusOf("SNG-0001") == closed && statusOf("SNG-0002") == closed);
        for (String ref : new String[]{"SNG-0001", "SNG-0002"}) {
            JsonElement snag = server.store.find("snags", "REF_NO", ref).get("SNAG_ID");
            // Each snag must have exactly one defect_images row with its SNAG_ID; a photo kept for
            // both snags would give a count of two.
            assertEquals(ref, 1, server.store.rows("defect_images").stream().filter(image -> snag.equals(image.get("SNAG_ID"))).count());
        }
    }

    /** The buttons of the close screen's card that shows the reference (its text field left out), in order. */
    private static List<SemanticsNode> closeRowButtons(String ref) {
        // Only the first shown node whose texts contain ref is used; if none shows it, an empty
        // list is returned.
        for (SemanticsNode node : ComposeScreens.shownNodes()) {
            if (!ComposeScreens.texts(node).contains(ref)) continue;
            List<SemanticsNode> card = new ArrayList<>();
            // Climbs from the text node through its parents, collecting each ancestor's whole
            // subtree, and stops at the first subtree holding an editable node; if none has one,
            // the loop ends past the root with the root's subtree collected.
            for (SemanticsNode at = node; card.stream().noneMatch(DefectJobsTest::editable) && at != null; at = at.getParent()) {
                card.clear();
                ComposeScreens.nodes(at, card);
            }
            List<SemanticsNode> buttons = new ArrayList<>();
            for (SemanticsNode at : card) {
                // A button is any node with an onClick action that is not itself editable, kept in
                // the order nodes collected them.
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !editable(at)) buttons.add(at);
            }
            return buttons;
        }
        return List.of();
    }

    private static boolean editable(SemanticsNode node) {
        // A node counts as editable when it offers a SetText action.
        return node.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
    }

    /** Submission takes Created snags only: with an Open one ticked too, the user confirms and the two Created ones go. */
    @Test
    public void submittingSnagsSubmitsTheCreatedOnes() throws Exception {
        // Submission enabled, as a server that has it sets up the user's device (nothing in the app writes this flag).
        preferences().edit().putBoolean(context.getString(R.string.submit_enabled), true).commit();
        // Three snags ticked: SNG-0001 and SNG-0004 are Created, SNG-0002 is Open.
        SnagListActivity list = selectSnags("SNG-0001", "SNG-0002", "SNG-0004");
        act(list, R.id.actionbar_submit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second dialog follows the confirmation, and its ok_btn sends the submission.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        int submitted = EnumeratorValues.SnagStatus.Submitted.getSnagStatus();
        await(() -> statusOf("SNG-0001") == submitted && statusOf("SNG-0004") == submitted);
        // The Open snag is left as it was.
        assertEquals(EnumeratorValues.SnagStatus.Open.getSnagStatus(), statusOf("SNG-0002"));
    }

    /** The row's status button opens the status screen; Ok with no status is refused, Work In Progress with remarks is held. */
    @Test
    public void statusButtonMovesASnagOnWithRemarks() throws Exception {
        // No refs, so nothing is ticked; the helper serves here only to open and lay out the full
        // list.
        SnagListActivity list = selectSnags();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            if (texts.contains("SNG-0002")) row.findViewById(R.id.btn_snag_list_status).performClick();
        }
        Intent[] next = new Intent[1];
        // Same polling as in the creation test, so the started intent is taken off the queue only
        // once.
        await(() -> next[0] != null || (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(SnagStatusActivity.class.getName(), next[0].getComponent().getClassName());
        SnagStatusActivity screen = Robolectric.buildActivity(SnagStatusActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Ok before any status is chosen is refused with a toast, and nothing is sent.
        screen.findViewById(R.id.ok_btn).performClick();
        assertEquals(context.getString(R.string.Str_SelectNew_Status), ShadowToast.getTextOfLatestToast());

        Screens.select(screen.findViewById(R.id.spinner_status), context.getString(R.string.Str_Work_In_Progress));
        ((EditText) screen.findViewById(R.id.txt_recification_remarks)).setText("Bolts replaced and torqued");
        screen.findViewById(R.id.ok_btn).performClick();
        // The snag's SNAG_ID is needed to find its history row below.
        String snagId = server.store.find("snags", "REF_NO", "SNG-0002").get("SNAG_ID").getAsString();
        // The status screen finishes once the change is saved, which is what the wait watches.
        await(screen::isFinishing);
        assertEquals(EnumeratorValues.SnagStatus.WorkInProgress.getSnagStatus(), statusOf("SNG-0002"));
        // The remarks are held as COMMENTS on that snag's defect_history row.
        assertEquals("Bolts replaced and torqued", server.store.find("defect_history", "SNAG_ID", snagId).get("COMMENTS").getAsString());
    }

    /** A row opens the edit screen with the snag's details; the changed texts are saved and the target date kept. */
    @Test
    public void editingASnagSavesItsDetails() throws Exception {
        SnagListActivity list = selectSnags();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            View row = rows.findViewHolderForAdapterPosition(position).itemView;
            List<String> texts = new ArrayList<>();
            // Texts are read from snag_list_linear_layout only, and that same view is tapped,
            // which opens the edit screen rather than ticking the row.
            collectTexts(row.findViewById(R.id.snag_list_linear_layout), texts);
            if (texts.contains("SNG-0001")) tapInRow(row.findViewById(R.id.snag_list_linear_layout));
        }
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SnagEditActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(SnagEditActivity.class, next).setup().get();
        View[] tab = new View[1];
        // The first edit tab and its details arrive after setup, so the wait lasts until the tab
        // exists and its description is filled in.
        await(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof EditSnagFragment1) tab[0] = fragment.getView();
            }
            return tab[0] != null && "Cracked kerb on the east approach".equals(((EditText) tab[0].findViewById(R.id.desc)).getText().toString());
        });
        // The live store row: assertions below read it after the update, so they see what the app
        // saved.
        JsonObject snag = server.store.find("snags", "REF_NO", "SNG-0001");
        // Kept to prove that saving other fields leaves the target date unchanged.
        String target = snag.get("TARGET_DATE").getAsString();

        ((EditText) tab[0].findViewById(R.id.desc)).setText("Cracked kerb and loose edging on the east approach");
        ((EditText) tab[0].findViewById(R.id.location)).setText("Pier 3, east side");
        tab[0].findViewById(R.id.fab_update_snag).performClick();
        await(() -> context.getString(R.string.Str_updated_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Pier 3, east side", snag.get("SNAG_LOCATION").getAsString());
        assertEquals("Cracked kerb and loose edging on the east approach", snag.get("DESCRIPTION").getAsString());
        assertEquals(target, snag.get("TARGET_DATE").getAsString());
    }

    /** The module menu's Snag row opens the project list; a project row opens its snag counts. */
    @Test
    public void choosingTheSnagModuleAndAProjectOpensItsCounts() throws Exception {
        Intent intent = new Intent(context, SnagProjectListActivity.class);
        // The From extra is the Snag List string, as the module menu's Snag row passes it.
        intent.putExtra("From", context.getString(R.string.Str_Snag_List));
        SnagProjectListActivity screen = Robolectric.buildActivity(SnagProjectListActivity.class, intent).setup().get();
        RecyclerView projects = screen.findViewById(R.id.card_recycler_view_snag);
        await(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 0);
        // Same fixed layout as in selectSnags, so each project row has a holder.
        projects.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        projects.layout(0, 0, 1080, 8000);
        View chosen = null;
        for (int position = 0; position < projects.getAdapter().getItemCount(); position++) {
            View row = projects.findViewHolderForAdapterPosition(position).itemView;
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            // Projects are matched by description; if several match, the last one wins.
            if (texts.contains(project().get("ORDER_DESCRIPTION").getAsString())) chosen = row;
        }
        assertNotNull("the project is listed", chosen);
        chosen.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SnagStatusCountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(PROJECT), next.getStringExtra("order_id"));
        assertEquals(project().get("ORDER_NO").getAsString(), next.getStringExtra("project_number"));
    }

    /** The count screen opens on the user's own snags by status; unticking "my snags" counts the project's, by origin too. */
    @Test
    public void snagCountsAreTheUsersThenTheProjectsByStatusAndOrigin() throws Exception {
        Intent intent = new Intent(context, SnagStatusCountActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        SnagStatusCountActivity screen = Robolectric.buildActivity(SnagStatusCountActivity.class, intent).setup().get();
        TextView total = screen.findViewById(R.id.total_tv_first);
        TextView created = screen.findViewById(R.id.created_tv_first);
        List<JsonObject> mine = new ArrayList<>();
        // A snag is the user's when CREATED_BY equals the UserId kept in preferences.
        for (JsonObject snag : snagsOf(0)) if (snag.get("CREATED_BY").getAsInt() == preferences().getInt("UserId", -1)) mine.add(snag);
        // At least one snag must be someone else's, or the user's total and the project's total
        // could not be told apart.
        assertTrue(mine.size() < snagsOf(0).size());
        await(() -> String.valueOf(mine.size()).equals(total.getText().toString()));

        // Unticking "my snags" switches the counts to the whole project.
        screen.findViewById(R.id.mySnagCheckBox).performClick();
        await(() -> String.valueOf(snagsOf(0).size()).equals(total.getText().toString()));
        // The Created count must equal the project's Created snags in the store.
        assertEquals(String.valueOf(snagsOf(EnumeratorValues.SnagStatus.Created.getSnagStatus()).size()), created.getText().toString());
        RecyclerView origins = screen.findViewById(R.id.vendor_projects_recycler_view_snag);
        Set<String> originIds = new HashSet<>();
        // ORIGIN_ID values go into a set, so duplicates count once; the origins list must show one
        // entry per distinct origin.
        for (JsonObject snag : snagsOf(0)) originIds.add(snag.get("ORIGIN_ID").getAsString());
        await(() -> origins.getAdapter() != null && origins.getAdapter().getItemCount() == originIds.size());
    }

    @Test
    public void keepingTwoSnagsOfflineStoresThemOnTheDevice() throws Exception {
        SnagListActivity list = selectSnags("SNG-0001", "SNG-0002");
        // Offline copies are kept in the app's Room database and read here through its DAO.
        DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(context).defectAndNcrDao();
        act(list, R.id.actionbar_keepOffline);
        // A non-zero isDataExist means the DAO holds that id for the Snag object type; both ticked
        // snags must be held.
        await(() -> dao.isDataExist(1, EnumeratorValues.Objects.Snag.getObjects()) != 0 && dao.isDataExist(2, EnumeratorValues.Objects.Snag.getObjects()) != 0);
        // Id 4 belongs to an unticked snag and must not be held.
        assertEquals(0, dao.isDataExist(4, EnumeratorValues.Objects.Snag.getObjects()));
    }

    /** Clicks the clickable Compose node lowest on the screen (a screen's floating button). */
    private static void clickLowest(Activity screen) {
        SemanticsNode lowest = null;
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            // The comparison is >=, so of nodes sharing the same bottom edge the last one visited
            // wins.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && (lowest == null || node.getBoundsInRoot().getBottom() >= lowest.getBoundsInRoot().getBottom())) lowest = node;
        }
        assertNotNull("a button", lowest);
        // The onClick action is invoked directly, not through a touch, so bounds only serve to
        // choose the node.
        lowest.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RootForTest composeRoot(View view) {
        // Depth-first search for the first view that is a Compose root; it returns null when there
        // is none, and clickLowest then fails with a NullPointerException.
        if (view instanceof RootForTest) return (RootForTest) view;
        // The loop condition doubles as the ViewGroup check, so a plain View runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest root = composeRoot(((ViewGroup) view).getChildAt(i));
            if (root != null) return root;
        }
        return null;
    }

    /** Two files picked at once, one over the size limit: the user is told, and the other is uploaded and listed once. */
    @Test
    public void ofTwoFilesPickedTheOneWithinTheLimitIsAttachedOnce() throws Exception {
        Intent intent = new Intent(context, CreateSnagTabActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        // Only order_id is given, since this test uses just the files tab.
        FragmentActivity screen = Robolectric.buildActivity(CreateSnagTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File photo = new File(context.getCacheDir(), "kerb_crack.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        File video = new File(context.getCacheDir(), "walkthrough.mp4");
        try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(video, "rw")) {
            // setLength makes the file 30 × 1024 × 1024 = 31,457,280 bytes without writing data,
            // which the pick must judge to be over the limit.
            file.setLength(30L * 1024 * 1024);
        }
        Intent picked = new Intent();
        // Both files go in one ClipData, the form a multi-select pick returns.
        picked.setClipData(android.content.ClipData.newRawUri("files", Uri.fromFile(photo)));
        picked.getClipData().addItem(new android.content.ClipData.Item(Uri.fromFile(video)));
        RecyclerView files = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateSnagTab2Fragment) {
                fragment.onActivityResult(6385, Activity.RESULT_OK, picked);
                files = fragment.getView().findViewById(R.id.recycler_files);
            }
        }
        // The over-limit file is reported in a CustomHtmlDialog, dismissed with its button.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomHtmlDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg_button).performClick();
        // the uploads run one after another on AsyncTask's serial executor: this runs after them
        java.util.concurrent.CountDownLatch uploaded = new java.util.concurrent.CountDownLatch(1);
        // A count-down queued on the serial executor runs only after every task queued before it,
        // so its latch opening means the uploads have ended; 20 seconds bounds the wait.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(uploaded::countDown);
        assertTrue(uploaded.await(20, java.util.concurrent.TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one file row: the small photo listed once and the video not at all.
        assertEquals(1, files.getAdapter().getItemCount());
    }

    /** After an approval the list is loaded again and shows the approved snag as Open. */
    @Test
    public void approvedSnagShowsOpenInTheReloadedList() throws Exception {
        SnagListActivity screen = selectSnags("SNG-0001");
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        // The adapter from before approval is kept, so a reload shows up as a different adapter
        // object.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        act(screen, R.id.actionbar_Approve);
        await(() -> list.getAdapter() != null && list.getAdapter() != shown);
        String open = context.getString(R.string.Str_Open);
        // One row must hold both the ref and the Open label.
        assertTrue(Screens.rowTexts(list).stream().anyMatch(row -> row.contains("SNG-0001") && row.contains(open)));
    }

    /** Each snag kept offline holds its own users: SNG-0002 its resolve and closure user, SNG-0004 none. */
    @Test
    public void snagsKeptOfflineHoldOnlyTheirOwnUsers() throws Exception {
        // No snag kept offline yet: the app's database outlives a test, and a kept snag would be asked about first.
        DefectAndNcrDatabase.getInstance(context).clearAllTables();
        SnagListActivity list = selectSnags("SNG-0002", "SNG-0004");
        DefectAndNcrDao dao = DefectAndNcrDatabase.getInstance(context).defectAndNcrDao();
        act(list, R.id.actionbar_keepOffline);
        int snag = EnumeratorValues.Objects.Snag.getObjects();
        await(() -> dao.isDataExist(2, snag) != 0 && dao.isDataExist(4, snag) != 0);
        // get(0) takes the first header row the DAO returns for each id.
        DefectNcrHdrTable second = dao.getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(2, snag).get(0);
        DefectNcrHdrTable fourth = dao.getDefectNcrHdrTableNcrId_allModuleObjIDWithObj(4, snag).get(0);
        assertEquals(1, second.getSnagResolveUserList().size());
        assertEquals(1, second.getSnagClosureUserList().size());
        // Neither list may hold a user for the fourth snag, so the sum must be 0.
        assertEquals(0, fourth.getSnagResolveUserList().size() + fourth.getSnagClosureUserList().size());
    }

    /** With submission on, approval takes Submitted snags only: of a Submitted and a Created one, the user confirms and only the Submitted one opens. */
    @Test
    public void withSubmissionOnOnlyTheSubmittedSnagIsApproved() throws Exception {
        preferences().edit().putBoolean(context.getString(R.string.submit_enabled), true).commit();
        // The store row is changed in place before the list loads, making SNG-0004 Submitted for
        // this test only.
        server.store.find("snags", "REF_NO", "SNG-0004").addProperty("SNAG_STATUS", EnumeratorValues.SnagStatus.Submitted.getSnagStatus());
        SnagListActivity screen = selectSnags("SNG-0001", "SNG-0004");
        act(screen, R.id.actionbar_Approve);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> statusOf("SNG-0004") == EnumeratorValues.SnagStatus.Open.getSnagStatus());
        // SNG-0001 stays Created.
        assertEquals(EnumeratorValues.SnagStatus.Created.getSnagStatus(), statusOf("SNG-0001"));
    }
}
