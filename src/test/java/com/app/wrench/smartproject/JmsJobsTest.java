/*
 * Drives the joint measurement sheet screens end to end under Robolectric, then checks both what
 * each screen shows and the rows held in the server's store. Most tests start from openList, which
 * builds the list screen with the project extras. They reach later screens through follow, which
 * replays the intent the previous screen recorded. Dialogs, popups and nested measurement lists
 * are reached by waiting with await, idling the main looper and forcing a layout. Several tests
 * change store rows first, and that setup must come before the first screen loads.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * The joint measurement sheet jobs through the app's own screens, signed in against the server stand-in: a project's
 * JMS list as the drawer's project picker opens it, a JMS's BOQ summary with submit and approve, and the commitment
 * summary computed from the JMS of a commitment.
 */
@RunWith(AppTestRunner.class)
public class JmsJobsTest extends SignedInJobs {

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so that the RecyclerView attaches its
     * on-screen rows. getChildAt reads only attached rows, so tests call this after the adapter
     * fills and again after anything that may rebind rows.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The JMS list as BaseActivityNavigation.jmsAction opens it for the chosen project. */
    private RecyclerView openList(int projectId, String orderNo) throws InterruptedException {
        // The three extras are the keys the list screen reads for its project; project 2 with
        // PRJ-002 is the project whose sheet JMS-PRJ-002-0001 the tests expect.
        Intent intent = new Intent(context, JmsListActivity.class);
        intent.putExtra("project_id_jms", projectId);
        intent.putExtra("order_no_jms", orderNo);
        intent.putExtra("project_description_jms", "Harbour Office Block");
        JmsListActivity screen = Robolectric.buildActivity(JmsListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerJmsList);
        // Rows load asynchronously, so the list is laid out only once at least one row is in the
        // adapter; a project with no sheets would keep this wait from ever passing.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    /** Starts the activity the screen asked for, with the intent it built. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the recorded intent. The class check fails the test if
        // the screen opened something else, and building with the same intent passes all of its
        // extras on.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void confirm() throws InterruptedException {
        // Waits for a showing androidx AlertDialog and presses its positive button; the platform
        // AlertDialog used by the removal prompt is a different class and would not match here.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theChosenProjectsSheetsAreListed() throws Exception {
        // Project 2 holds one sheet, so its single row shows the reference number, the commitment
        // description and the status Created.
        RecyclerView list = openList(2, "PRJ-002");
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("JMS-PRJ-002-0001", ((TextView) row.findViewById(R.id.jms_desc)).getText().toString());
        assertEquals("Piling works", ((TextView) row.findViewById(R.id.tv_commitment)).getText().toString());
        assertEquals("Created", ((TextView) row.findViewById(R.id.tv_jms_status)).getText().toString());
    }

    @Test
    public void aSheetIsSubmittedAndApprovedFromItsSummary() throws Exception {
        RecyclerView list = openList(2, "PRJ-002");
        // The row's menu icon opens the BOQ summary, whereas a tap on the row itself opens the
        // edit screen in later tests.
        list.getChildAt(0).findViewById(R.id.iv_menu).performClick();
        JmsBoqSummaryActivity summary = follow((Activity) list.getContext(), JmsBoqSummaryActivity.class);
        // The status arrives after the screen starts, so the test waits for Created before reading
        // the reference and the sheet's two BOQ rows.
        await(() -> "Created".equals(text(summary, R.id.status_text)));
        assertEquals("JMS-PRJ-002-0001", text(summary, R.id.reference_number));
        assertEquals(2, ((RecyclerView) summary.findViewById(R.id.rv_boq_summary)).getAdapter().getItemCount());

        // Submit first asks for confirmation. After the positive button the status reads
        // Submitted, and the store's row for JMS 10 has JMS_STATUS 1 with the signed-in user's
        // name as submitter.
        summary.findViewById(R.id.submit_jms).performClick();
        confirm();
        await(() -> "Submitted".equals(text(summary, R.id.status_text)));
        assertEquals(context.getString(R.string.jms_submitted_success), ShadowToast.getTextOfLatestToast());
        JsonObject jms = server.store.find("jms", "JMS_ID", "10");
        assertEquals(1, jms.get("JMS_STATUS").getAsInt());
        assertEquals("Test Engineer", jms.get("SUBMITTED_BY_USER_NAME").getAsString());

        // Approval follows the same confirm pattern, giving JMS_STATUS 2 and an approved quantity
        // of 40 on item 1.
        summary.findViewById(R.id.approve_jms).performClick();
        confirm();
        await(() -> "Approved".equals(text(summary, R.id.status_text)));
        assertEquals(2, jms.get("JMS_STATUS").getAsInt());
        assertEquals("40", server.store.find("jms_items", "JMS_ITEM_ID", "1").get("APPROVED_QTY").getAsString());
    }

    @Test
    public void theCommitmentSummaryAddsUpTheSheetsOfTheCommitment() throws Exception {
        RecyclerView list = openList(2, "PRJ-002");
        list.getChildAt(0).findViewById(R.id.iv_menu).performClick();
        JmsBoqSummaryActivity summary = follow((Activity) list.getContext(), JmsBoqSummaryActivity.class);
        await(() -> "Created".equals(text(summary, R.id.status_text)));
        // commitment_jms opens the summary of commitment CMT-005, whose one group counts the
        // single created sheet.
        summary.findViewById(R.id.commitment_jms).performClick();
        JmsCommitmentSummaryActivity commitment = follow(summary, JmsCommitmentSummaryActivity.class);
        await(() -> "CMT-005".equals(text(commitment, R.id.commitment_reference_number)));
        RecyclerView groups = commitment.findViewById(R.id.rv_summary);
        await(() -> groups.getAdapter().getItemCount() == 1);
        layOut(groups);
        // 40 m of piles at 120 and 6 m3 of caps at 300
        String created = ((TextView) groups.getChildAt(0).findViewById(R.id.created_commitment)).getText().toString();
        String claimed = ((TextView) groups.getChildAt(0).findViewById(R.id.claimed_commitment)).getText().toString();
        assertEquals("Created (1)", created);
        // Traced from the stored rows: 40 times 120 is 4,800 and 6 times 300 is 1,800, together
        // 6,600. Commas are stripped so that the check holds with or without grouping, and on
        // failure the message shows the full text.
        assertTrue(claimed, claimed.replace(",", "").contains("6600"));
    }

    /**
     * Tester works for the vendor Deep Pile Contractors, so the originator is its own; the home page, opened as after
     * sign-in, keeps the user's origin and the server's version.
     */
    private void signedInAsAVendor() throws InterruptedException {
        // The vendor origin's id, code and name are copied onto the tester's user row before the
        // home page loads, so the origin the home page saves to preferences is the vendor's. The
        // wait ends once both preference keys are present.
        JsonObject tester = server.store.find("users", "LOGIN_NAME", "tester");
        JsonObject vendor = server.store.find("origins", "ORIGIN_NAME", "Deep Pile Contractors");
        for (String column : new String[]{"ORIGIN_ID", "ORIGIN_CODE", "ORIGIN_NAME"}) tester.add(column, vendor.get(column));
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        await(() -> preferences().contains("OriginCustomTimeSheet") && preferences().contains("version_number"));
    }

    private static RecyclerView laidOut(android.app.Dialog dialog, int id) throws InterruptedException {
        // The same wait-then-layout as openList, for a list inside a dialog.
        RecyclerView list = dialog.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    /** The measurement shown under a BOQ row. */
    private static View measurement(RecyclerView sheetRows, int row) {
        // both rows with their measurements on one tall screen
        shadowOf(Looper.getMainLooper()).idle();
        // The 8000 px height makes room for both BOQ rows and the measurement lists nested in
        // them, so getChildAt(row) finds either row.
        sheetRows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        sheetRows.layout(0, 0, 1080, 8000);
        RecyclerView measurements = sheetRows.getChildAt(row).findViewById(R.id.rv_measurements);
        // Returns the first measurement that is visible and has a height, skipping collapsed or
        // unmeasured ones. If there is none, the test fails with the row number.
        for (int i = 0; i < measurements.getChildCount(); i++) {
            View measurement = measurements.getChildAt(i);
            if (measurement.isShown() && measurement.getHeight() > 0) {
                return measurement;
            }
        }
        throw new AssertionError("no measurement under row " + row);
    }

    /** Types into a field of the measurement shown under a BOQ row. */
    private static void type(RecyclerView sheetRows, int row, int id, String text) {
        TextView field = measurement(sheetRows, row).findViewById(id);
        // requestFocus must succeed before the text is set, so a disabled or hidden field fails
        // the test instead of quietly taking text.
        assertTrue(field.requestFocus());
        field.setText(text);
    }

    /** Types the claimed quantity of the measurement shown under a BOQ row. */
    private static void claim(RecyclerView sheetRows, int row, String quantity) {
        type(sheetRows, row, R.id.et_qty_claimed, quantity);
    }

    @Test
    public void aNewSheetWithTwoBoqRowsIsSavedAndListed() throws Exception {
        // Signs in as the vendor first so that the new sheet's originator is the vendor.
        signedInAsAVendor();
        RecyclerView list = openList(2, "PRJ-002");
        Activity listScreen = (Activity) list.getContext();
        listScreen.findViewById(R.id.ft_add).performClick();
        // The add button starts the edit screen; the test waits until that start is recorded
        // before following it.
        await(() -> shadowOf(listScreen).peekNextStartedActivity() != null);
        JmsCreationEditActivity screen = follow(listScreen, JmsCreationEditActivity.class);
        // The originator field shows the vendor's origin name that signedInAsAVendor copied onto
        // the user.
        assertEquals("Deep Pile Contractors", text(screen, R.id.et_originator));

        // mistake: BOQ rows before a commitment
        screen.findViewById(R.id.iv_addboq).performClick();
        // Tapping add BOQ before a commitment is chosen only shows this toast.
        assertEquals("Select a commitment for adding a BOQ Line Item", ShadowToast.getTextOfLatestToast());

        // The commitment field opens a picker listing the one commitment for project 2. Picking it
        // and pressing OK fills the reference, which here joins PRJ-002, CMT-005 and 0001.
        screen.findViewById(R.id.et_commitment).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof JmsCommitmentListDialog);
        android.app.Dialog commitments = ShadowDialog.getLatestDialog();
        RecyclerView rows = laidOut(commitments, R.id.rv_jmscommitmentlist);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        commitments.findViewById(R.id.bn_ok).performClick();
        await(() -> !text(screen, R.id.et_refno).isEmpty());
        assertEquals("JMS-PRJ-002-CMT-005-0001", text(screen, R.id.et_refno));
        ((TextView) screen.findViewById(R.id.et_description)).setText("Piles of grid B");

        screen.findViewById(R.id.iv_addboq).performClick();
        // The BOQ picker lists the commitment's two items.
        JmsBoqItemSelectActivity boq = follow(screen, JmsBoqItemSelectActivity.class);
        RecyclerView items = boq.findViewById(R.id.rv_select_boq);
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);
        layOut(items);
        items.getChildAt(0).findViewById(R.id.check_selection).performClick();
        // Checking the first row may rebind the list, so it is laid out again before the second
        // row is read.
        layOut(items);
        items.getChildAt(1).findViewById(R.id.check_selection).performClick();
        boq.findViewById(R.id.btn_ok).performClick();
        RecyclerView sheetRows = screen.findViewById(R.id.rv_bqq_items);
        await(() -> sheetRows.getAdapter().getItemCount() == 2);
        // Types 25 under the piles row and 4 under the caps row, each into the first visible
        // measurement of its row.
        claim(sheetRows, 0, "25");
        claim(sheetRows, 1, "4");

        screen.findViewById(R.id.ft_save).performClick();
        await(() -> "JMS Details Saved Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The saved sheet is found by its generated reference. Its items are gathered in store
        // order as BOQ id and submitted quantity, so the expected 501:25 and 502:4 also check
        // their order.
        JsonObject saved = server.store.find("jms", "JMS_REF_NO", "JMS-PRJ-002-CMT-005-0001");
        assertEquals("Piles of grid B", saved.get("JMS_DESCRIPTION").getAsString());
        List<String> claimed = new ArrayList<>();
        for (JsonObject item : server.store.rows("jms_items")) {
            if (item.get("JMS_ID").getAsLong() == saved.get("JMS_ID").getAsLong()) {
                claimed.add(item.get("COMMITMENT_BOQ_ID").getAsString() + ":" + item.get("SUBMITTED_QTY").getAsString());
            }
        }
        assertEquals(List.of("501:25", "502:4"), claimed);

        // Reopening the list shows the new sheet beside JMS 10.
        RecyclerView listed = openList(2, "PRJ-002");
        assertEquals(2, listed.getAdapter().getItemCount());
    }

    /** The approver picker shown at a rotation is shown again on the re-created screen. */
    @Test
    public void theApproverPickerComesBackAfterARotation() throws Exception {
        // the home page, opened as after sign-in, keeps the user's origin and the server's version
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        // Only the home page load is needed here, not the vendor origin, so the sheet is created
        // with the user's own origin.
        await(() -> preferences().contains("OriginCustomTimeSheet") && preferences().contains("version_number"));
        RecyclerView list = openList(2, "PRJ-002");
        Activity listScreen = (Activity) list.getContext();
        listScreen.findViewById(R.id.ft_add).performClick();
        await(() -> shadowOf(listScreen).peekNextStartedActivity() != null);
        // The controller is kept, rather than only the activity, so that the screen can be
        // re-created.
        ActivityController<JmsCreationEditActivity> controller =
                Robolectric.buildActivity(JmsCreationEditActivity.class, shadowOf(listScreen).getNextStartedActivity()).setup();
        View approver = controller.get().findViewById(R.id.et_approver);
        // Tapping the enabled approver field shows a dialog fragment tagged OriginTypeNameDialog
        // once the posted work has run.
        assertTrue(approver.isEnabled());
        approver.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("OriginTypeNameDialog") != null);
        // recreate destroys and rebuilds the activity as a configuration change does. The last
        // assertion checks that the new activity's fragment manager holds the tagged dialog again.
        controller.recreate();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("OriginTypeNameDialog") != null);
    }

    /** Taps the row of the shown popup menu that holds the title. */
    @SuppressWarnings("unchecked")
    private static void pickFromPopup(String title) throws Exception {
        // Popup menus live in their own windows outside the activity's view tree, so the root
        // views are read by reflection from WindowManagerGlobal's private mViews list.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The list is copied before the walk, because clicking an item can dismiss the popup and
        // remove its window from mViews during the loop.
        for (View window : new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)))) {
            android.widget.ListView list = findList(window);
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                // Items match on their string value. The first match is clicked with a null view
                // and the search stops; no match in any window fails the test.
                if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                    return;
                }
            }
        }
        throw new AssertionError("no popup row " + title);
    }

    private static android.widget.ListView findList(View view) {
        // Depth-first search that returns the first ListView in the tree, or null if there is
        // none.
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFileFromTheDeviceIsAttachedWithItsDescription() throws Exception {
        // Writes the file the picker will return to the cache directory, with content that begins
        // like a PDF.
        java.io.File pdf = new java.io.File(context.getCacheDir(), "pile-log.pdf");
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 pile log".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Grants the permissions CommonService lists for the upload permission type, so the
        // attachment screen's upload check passes.
        app.grantPermissions(new CommonService().permissions(com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.PermissionType.Upload.getPermissionType()));
        // as the edit screen's attach button opens it for JMS 10
        Intent intent = new Intent(context, JmsAttachmentActivity.class);
        // Extras keyed by string resources, as the edit screen's attach button sends them for JMS
        // 10 in status 0.
        intent.putExtra(context.getString(R.string.jms_id), 10);
        intent.putExtra(context.getString(R.string.Str_reference_number), "JMS-PRJ-002-0001");
        intent.putExtra(context.getString(R.string.Str_Project_Id), 2);
        intent.putExtra(context.getString(R.string.Str_commitment_id), 5);
        intent.putExtra(context.getString(R.string.Str_Description), "Piles of grid A");
        intent.putExtra("project_number", "PRJ-002");
        intent.putExtra(context.getString(R.string.str_status), 0);
        JmsAttachmentActivity screen = Robolectric.buildActivity(JmsAttachmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The toolbar's create action opens a popup menu; the looper is idled so its window exists
        // before pickFromPopup searches for it.
        toolbar.findViewById(R.id.action_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickFromPopup("From device");
        // From device starts an activity for a result, and the test answers it with RESULT_OK and
        // the file's URI.
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // the picker answers with the chosen file
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        // The description dialog is recognised by its save button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bt_save) != null);
        android.app.Dialog describe = ShadowDialog.getLatestDialog();
        // mistake: no description
        describe.findViewById(R.id.bt_save).performClick();
        // Saving with an empty description only shows this toast and leaves the dialog open for
        // the second try.
        assertEquals("Description is Mandatory.", ShadowToast.getTextOfLatestToast());
        ((TextView) describe.findViewById(R.id.et_desription)).setText("Pile driving log");
        describe.findViewById(R.id.bt_save).performClick();
        // After the save, the screen shows the file's own name with the typed description, and the
        // store holds a JMS 10 attachment row carrying that description.
        await(() -> "pile-log.pdf".equals(text(screen, R.id.txt_file_name)));
        assertEquals("Pile driving log", text(screen, R.id.txt_description));
        JsonObject kept = server.store.find("jms_attachments", "JMS_ID", "10");
        assertEquals("Pile driving log", kept.get("ATTACHMENT_DESCRIPTION").getAsString());
    }

    /** A row marked for removal but kept at the prompt is still on the sheet after a save, with the claims typed under each row. */
    @Test
    public void aRowKeptAtTheRemovalPromptStaysOnTheSavedSheet() throws Exception {
        RecyclerView list = openList(2, "PRJ-002");
        // Tapping the row opens the edit screen for JMS 10 with its two BOQ rows.
        list.getChildAt(0).performClick();
        JmsCreationEditActivity screen = follow((Activity) list.getContext(), JmsCreationEditActivity.class);
        RecyclerView sheetRows = screen.findViewById(R.id.rv_bqq_items);
        await(() -> sheetRows.getAdapter() != null && sheetRows.getAdapter().getItemCount() == 2);
        layOut(sheetRows);
        // The indicator marks row 0 and the remove button asks at a platform AlertDialog, where
        // the negative button keeps the row.
        sheetRows.getChildAt(0).findViewById(R.id.tv_boq_item_indicator).performClick();
        screen.findViewById(R.id.iv_removenboq).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // both rows opened at once each show their own measurement
        sheetRows.getChildAt(0).findViewById(R.id.iv_boq_expand).performClick();
        sheetRows.getChildAt(1).findViewById(R.id.iv_boq_expand).performClick();
        // Claims typed after the prompt save as 501:30 and 502:4, so both rows are kept with their
        // own quantities.
        claim(sheetRows, 0, "30");
        claim(sheetRows, 1, "4");
        screen.findViewById(R.id.ft_save).performClick();
        await(() -> "JMS Details Saved Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        List<String> rows = new ArrayList<>();
        for (JsonObject item : server.store.rows("jms_items")) {
            if (item.get("JMS_ID").getAsInt() == 10) rows.add(item.get("COMMITMENT_BOQ_ID").getAsString() + ":" + item.get("SUBMITTED_QTY").getAsString());
        }
        assertEquals(List.of("501:30", "502:4"), rows);
    }

    /** JMS 10 as its row in the list opens it, its pile caps priced by an estimate alone. */
    private RecyclerView sheetWithoutACommitmentRate() throws Exception {
        // Before the screen loads, item 502 loses its commitment rate and gets an estimated rate
        // of 280 instead.
        JsonObject caps = server.store.find("boq_items", "COMMITMENT_BOQ_ID", "502");
        caps.remove("COMMITMENT_RATE");
        caps.addProperty("ESTIMATED_RATE", "280.0");
        RecyclerView list = openList(2, "PRJ-002");
        list.getChildAt(0).performClick();
        JmsCreationEditActivity screen = follow((Activity) list.getContext(), JmsCreationEditActivity.class);
        RecyclerView sheetRows = screen.findViewById(R.id.rv_bqq_items);
        await(() -> sheetRows.getAdapter() != null && sheetRows.getAdapter().getItemCount() == 2);
        layOut(sheetRows);
        // Both rows are expanded so that each has a measurement for typed and shown to find.
        sheetRows.getChildAt(0).findViewById(R.id.iv_boq_expand).performClick();
        sheetRows.getChildAt(1).findViewById(R.id.iv_boq_expand).performClick();
        return sheetRows;
    }

    /** Types into a measurement's field, lets its row count up again, and returns the amount then shown. */
    private static String typed(RecyclerView sheetRows, int row, int id, String text, int amount) {
        type(sheetRows, row, id, text);
        // Advances the main looper two seconds so that any delayed recount posted by the typing
        // runs before the amount is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shown(sheetRows, row, amount);
    }

    private static String shown(RecyclerView sheetRows, int row, int id) {
        // Reads a field of the same visible measurement that type writes into.
        return ((TextView) measurement(sheetRows, row).findViewById(id)).getText().toString();
    }

    /**
     * A row without a commitment rate claims no amount, whichever row was counted before it; a row typed in while the
     * other still counts up keeps its own amount.
     */
    @Test
    public void aClaimOnARowWithoutACommitmentRateHasNoAmount() throws Exception {
        RecyclerView sheetRows = sheetWithoutACommitmentRate();
        // Row 0 keeps its rate of 120, so its amount is the last typed number or quantity times
        // 120: 30 gives 3,600 and 20 gives 2,400.
        assertEquals("3,600", typed(sheetRows, 0, R.id.et_no_claimed, "30", R.id.et_amt_claimed));
        // Row 1 has only the estimate, and 4 shows 0, not 4 times 280.
        assertEquals("0", typed(sheetRows, 1, R.id.et_qty_claimed, "4", R.id.et_amt_claimed));
        assertEquals("2,400", typed(sheetRows, 0, R.id.et_no_claimed, "20", R.id.et_amt_claimed));
        assertEquals("0", typed(sheetRows, 1, R.id.et_no_claimed, "4", R.id.et_amt_claimed));
        // Typed without idling, so row 0's recount is still pending while row 1 is typed; row 0
        // still ends at 10 times 120, which is 1,200.
        type(sheetRows, 0, R.id.et_no_claimed, "10");
        assertEquals("0", typed(sheetRows, 1, R.id.et_no_claimed, "5", R.id.et_amt_claimed));
        assertEquals("1,200", shown(sheetRows, 0, R.id.et_amt_claimed));
        // The same with quantity: 15 times 120 is 1,800 on row 0 while row 1 stays 0.
        type(sheetRows, 0, R.id.et_qty_claimed, "15");
        assertEquals("0", typed(sheetRows, 1, R.id.et_qty_claimed, "5", R.id.et_amt_claimed));
        assertEquals("1,800", shown(sheetRows, 0, R.id.et_amt_claimed));
        // The reverse order: row 1 is typed first without idling, then 25 on row 0 gives 3,000.
        type(sheetRows, 1, R.id.et_qty_claimed, "6");
        assertEquals("3,000", typed(sheetRows, 0, R.id.et_qty_claimed, "25", R.id.et_amt_claimed));
    }

    /** The same for the approver of a submitted sheet. */
    @Test
    public void anApprovalOnARowWithoutACommitmentRateHasNoAmount() throws Exception {
        // Status 1 is the value a submit writes, so the sheet opens for approval and the approved
        // fields take the input.
        server.store.find("jms", "JMS_ID", "10").addProperty("JMS_STATUS", 1);
        RecyclerView sheetRows = sheetWithoutACommitmentRate();
        // The same numbers as the claim test, on the approved fields: 120 per unit on row 0 and 0
        // on row 1.
        assertEquals("3,600", typed(sheetRows, 0, R.id.et_no_approved, "30", R.id.et_amt_approved));
        assertEquals("0", typed(sheetRows, 1, R.id.et_qty_approved, "4", R.id.et_amt_approved));
        assertEquals("2,400", typed(sheetRows, 0, R.id.et_no_approved, "20", R.id.et_amt_approved));
        assertEquals("0", typed(sheetRows, 1, R.id.et_no_approved, "4", R.id.et_amt_approved));
        type(sheetRows, 0, R.id.et_no_approved, "10");
        assertEquals("0", typed(sheetRows, 1, R.id.et_no_approved, "5", R.id.et_amt_approved));
        assertEquals("1,200", shown(sheetRows, 0, R.id.et_amt_approved));
        type(sheetRows, 0, R.id.et_qty_approved, "15");
        assertEquals("0", typed(sheetRows, 1, R.id.et_qty_approved, "5", R.id.et_amt_approved));
        assertEquals("1,800", shown(sheetRows, 0, R.id.et_amt_approved));
    }
}
