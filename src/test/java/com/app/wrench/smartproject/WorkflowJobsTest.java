/*
 * Drives the workflow screens under Robolectric against the signed-in test server, whose
 * `server.store` tables (documents, tasks, workflow_runs, completed_workflow_runs) the tests seed
 * and then check. Each test opens a document or task list, ticks or taps rows, and follows every
 * started intent by building the next activity itself from `nextStarted()` or the shadow
 * application's next started activity, since Robolectric does not launch them. The To picker
 * restarts the Workflow screen when it closes, so after each pick the test builds a fresh Workflow
 * from the next started intent and reads that one. Rows are found by their shown texts, so
 * recycler views are first given a fixed layout, and `await` polls conditions because server
 * replies arrive off the main thread.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static com.app.wrench.smartproject.Screens.nextStarted;
import static com.app.wrench.smartproject.Screens.rowWith;
import static com.app.wrench.smartproject.Screens.shownDialog;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOperationModel;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The workflow jobs through the app's own screens, signed in against the server stand-in: assigning and starting a
 * workflow on a document from its row in the document list (team picked, the first stage's users loaded, start), and
 * the refusal shown for a document that already runs one; sending, forwarding, reassigning, holding, completing and
 * closing with a response code; and the routing details of a document's running workflow.
 */
@RunWith(AppTestRunner.class)
public class WorkflowJobsTest extends SignedInJobs {

    /**
     * Folder the assign tests open; its first row must be a seed document, and the last test
     * relies on PRJ-001-DWG-001 in it running no workflow.
     */
    private static final int FOLDER = 101;
    /** The user's document workspace: the documents whose workflow waits on the user. */
    private static final int WORKSPACE = 6;
    /**
     * Matched with equals against each team row's name in the team dialog, so the text must be
     * exact.
     */
    private static final String TEAM = "Drawing review";
    /** The user's task workspace: the tasks whose workflow waits on the user. */
    private static final int TASK_WORKSPACE = 10;

    /**
     * Measures and lays out the view at a fixed 1080 by 1920 exact size; a RecyclerView that was
     * never laid out has no child views, so getChildAt and findViewByPosition would return null
     * and text searches would find nothing.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Opens the folder's document list as DocumentTree does, taps "assign workflow" on the first row and opens the
     * Workflow screen with the intent the row builds; returns the seed row of that document and the screen.
     */
    private Object[] assignFromFirstRow() throws InterruptedException {
        // openFolder waits for the rows to load and lays them out, so position 0 has a view here.
        RecyclerView rows = openFolder(FOLDER).findViewById(R.id.document_list_recycler);
        View row = rows.getLayoutManager().findViewByPosition(0);
        List<String> texts = new ArrayList<>();
        collectTexts(row, texts);
        JsonObject document = null;
        // Links the row to its seed record by checking each document's DOCUMENT_NO against the
        // row's texts; if several match, the last one in the store wins.
        for (JsonObject candidate : server.store.rows("documents")) {
            if (texts.contains(candidate.get("DOCUMENT_NO").getAsString())) document = candidate;
        }
        assertNotNull("the first row shows a seed document", document);
        row.findViewById(R.id.list_item_img_assign_workflow).performClick();
        // getNextStartedActivity consumes the intent the assign icon started, so it can be read
        // only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Workflow.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, which is what starts the screen's team loading that
        // pickTeam then waits for.
        Workflow screen = Robolectric.buildActivity(Workflow.class, intent).setup().get();
        // Two unrelated values are returned in one array; callers cast index 0 to JsonObject and
        // index 1 to Workflow.
        return new Object[]{document, screen};
    }

    /** Opens a folder's document list as DocumentTree does, with its rows loaded and laid out. */
    private DocumentList openFolder(int folder) throws InterruptedException {
        return Screens.openDocumentFolder(server, folder);
    }

    @Test
    public void sendingTwoTickedDocumentsMovesBothRunsToTheNextStage() throws Exception {
        // Folder 102 holds exactly the two documents the assertion below counts;
        // sendToTheNextStage then expects their runs under object ids 3 and 4.
        DocumentList list = openFolder(102);
        RecyclerView rows = list.findViewById(R.id.document_list_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Each tap on the genre icon ticks its row; the ticks start the list's action mode, whose
        // Send item is then clicked through the callback directly.
        for (int i = 0; i < 2; i++) tapInRow(rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.list_item_genre_icon));
        list.actionModeCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.actionbar_send));
        // Both runs must land on the same next stage, held at the approver, with their first
        // history entry naming the stage they left.
        sendToTheNextStage(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Project Approver", List.of("approver"), 3, 4);
    }

    /** The two tasks of the user's task workspace, ticked, are sent on as documents are. */
    @Test
    public void sendingTwoTickedTasksMovesBothRunsToTheNextStage() throws Exception {
        // Uses the task workspace, which must hold exactly two tasks for the count check below.
        TaskList list = openTaskWorkspace();
        RecyclerView rows = list.findViewById(R.id.task_recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // The rows are laid out again before each tap, because the previous tick can rebind
            // the list and leave the child at index i without a view.
            layout(rows);
            tapInRow(rows.getChildAt(i).findViewById(R.id.list_item_genre_icon_task));
            // Runs the work the tap posted to the main looper so the tick and the action mode are
            // in place before the next row or the Send click.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RoboMenuItem carrying only the Send id is handed to the callback, since the task
        // list's menu item is not looked up here.
        list.actionModeCallback.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.actionbar_send));
        // leaving the picker restarts the screen; a second visit offers the first task's distribution list and the
        // stage's predefined group (the stage's user is in To already), and the user picked there joins each task's
        // own To users
        offeredOnPick();
        // The second visit's offered texts are compared in list order, so a change in the picker's
        // row order or headings breaks this assertion.
        assertEquals(List.of("Select", "fieldworker(Field Worker)", "Select", "+Site team"), offeredOnPick("fieldworker(Field Worker)"));
        // Tasks 301 and 303 are the two ticked tasks; each run's To must list the approver then
        // the picked field worker, in that order.
        sendToTheNextStage(EnumeratorValues.ObjectType.TASK.getObjectType(), "Project Approver, Field Worker", List.of("approver", "fieldworker"), 301, 303);
    }

    /**
     * Opens the Workflow screen started last, and its To picker; returns what the picker offers, and leaves it with
     * OK having ticked the users named, or with Cancel when none is named.
     */
    private List<String> offeredOnPick(String... picks) throws InterruptedException {
        // Builds the Workflow screen from the intent the previous step started; the picker's
        // restart means this is a fresh instance each call.
        Workflow screen = Robolectric.buildActivity(Workflow.class, nextStarted()).setup().get();
        TextView to = screen.findViewById(R.id.workflow_to);
        // To is filled only after the stage's users have loaded, and the picker opened before then
        // would lack them.
        await(() -> to.getText().length() > 0);
        to.performClick();
        UserSelectionWorkflow users = Robolectric.buildActivity(UserSelectionWorkflow.class, nextStarted()).setup().get();
        RecyclerView available = users.findViewById(R.id.workflow_recyclerview_user);
        await(() -> available.getAdapter() != null && available.getAdapter().getItemCount() > 0);
        layout(available);
        List<String> offered = new ArrayList<>();
        // The whole list's texts are collected first, so the returned list reflects what was
        // offered before any tick.
        collectTexts(available, offered);
        for (int i = 0; i < available.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            collectTexts(available.getChildAt(i), shown);
            // A row is ticked when any of its texts equals one of the picks; with no picks nothing
            // matches and Cancel is pressed below.
            if (shown.stream().anyMatch(List.of(picks)::contains)) available.getChildAt(i).findViewById(R.id.user_selection_recycler_row).performClick();
        }
        users.findViewById(picks.length > 0 ? R.id.workflow_user_ok : R.id.workflow_user_cancel).performClick();
        return offered;
    }

    /**
     * The Workflow screen the send opens offers the runs' next stage with its users; Send moves each object's run
     * there, held at those users, the stage it left kept in its history.
     */
    private void sendToTheNextStage(int objectType, String to, List<String> toUsers, int... objects) throws InterruptedException {
        // Reads the intent the send action started; the assertion guards against the send having
        // opened some other screen instead.
        Intent next = nextStarted();
        assertEquals(Workflow.class.getName(), next.getComponent().getClassName());
        Workflow screen = Robolectric.buildActivity(Workflow.class, next).setup().get();
        TextView toText = screen.findViewById(R.id.workflow_to);
        // Waiting on To ensures the screen has fetched the next stage and its users before the
        // labels are read.
        await(() -> toText.getText().length() > 0);
        assertEquals("Design approval", ((TextView) screen.findViewById(R.id.workflow_next_stage)).getText().toString());
        assertEquals(to, toText.getText().toString());
        screen.findViewById(R.id.workflow_send).performClick();
        // Send finishes the screen only once the server has accepted it, so this wait also covers
        // the network round trip.
        await(screen::isFinishing);
        assertEquals(context.getString(R.string.Str_Sent_Successfully), ShadowToast.getTextOfLatestToast());
        for (int object : objects) {
            JsonObject run = runOf(object, objectType);
            assertEquals("Design approval", run.get("STAGE_NAME").getAsString());
            // The expected users are turned into a JSON array and compared whole, so the order of
            // TO_USERS matters here.
            assertEquals(new com.google.gson.Gson().toJsonTree(toUsers), run.getAsJsonArray("TO_USERS"));
            // HISTORY index 0 must hold the stage the run left, which is where the server records
            // the step being sent on.
            assertEquals("Site approval", run.getAsJsonArray("HISTORY").get(0).getAsJsonObject().get("STAGE_NAME").getAsString());
        }
    }

    /**
     * Scans workflow_runs for the first row matching both object id and object type, so a task and
     * a document sharing an id are not confused; throws when none matches.
     */
    private JsonObject runOf(int object, int objectType) {
        for (JsonObject run : server.store.rows("workflow_runs")) {
            if (run.get("OBJECT_ID").getAsInt() == object && run.get("OBJECT_TYPE").getAsInt() == objectType) return run;
        }
        throw new AssertionError("no run of " + object);
    }

    /** Opens the user's task workspace as DocumentTree does, its rows loaded and laid out. */
    private TaskList openTaskWorkspace() throws InterruptedException {
        // folderIntent builds the same kind of launch intent a folder tap builds, here aimed at
        // TaskList with the task workspace id.
        TaskList list = Robolectric.buildActivity(TaskList.class, Screens.folderIntent(server, TaskList.class, TASK_WORKSPACE)).setup().get();
        RecyclerView rows = list.findViewById(R.id.task_recycler_view);
        // The adapter is set and filled only after the server answers, so both are checked before
        // rows are touched.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        layout(rows);
        return list;
    }

    /** Picks the team in the team dialog the Workflow screen shows and confirms it. */
    private static void pickTeam(String team) throws InterruptedException {
        // Waits until the latest dialog is the team dialog and showing, since the screen opens it
        // after loading the teams.
        await(() -> ShadowDialog.getLatestDialog() instanceof WorkflowSelectionDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView teams = dialog.findViewById(R.id.recycler_workflow);
        layout(teams);
        View picked = null;
        // Scans every laid-out row for the team's exact name; when several match, the last one is
        // picked.
        for (int i = 0; i < teams.getChildCount(); i++) {
            TextView nameView = teams.getChildAt(i).findViewById(R.id.workflow_name);
            if (nameView.getText().toString().equals(team)) picked = teams.getChildAt(i);
        }
        assertNotNull(team + " offered", picked);
        picked.performClick();
        // OK applies the row picked above; the screen then loads the first stage's users into To.
        dialog.findViewById(R.id.btn_ok_dialog).performClick();
    }

    @Test
    public void assigningAWorkflowFromADocumentRowStartsItAtTheFirstStage() throws Exception {
        Object[] opened = assignFromFirstRow();
        JsonObject document = (JsonObject) opened[0];
        Workflow chosen = (Workflow) opened[1];
        // Picking the team is what makes the screen fetch the first stage and its users, checked
        // through To below.
        pickTeam(TEAM);
        TextView toChosen = chosen.findViewById(R.id.workflow_to);
        await(() -> toChosen.getText().length() > 0);
        assertEquals("Project Approver", toChosen.getText().toString());

        // the tester picked in the To picker joins the stage's user; the screen the picker restarts keeps the team
        toChosen.performClick();
        // The To click started the user picker; building it from nextStarted consumes that intent.
        UserSelectionWorkflow users = Robolectric.buildActivity(UserSelectionWorkflow.class, nextStarted()).setup().get();
        RecyclerView available = users.findViewById(R.id.workflow_recyclerview_user);
        await(() -> available.getAdapter() != null && available.getAdapter().getItemCount() > 0);
        layout(available);
        // rowWith finds the row showing the tester's name and role; the click on its selection row
        // ticks that user.
        rowWith(available, "tester(Test Engineer)").findViewById(R.id.user_selection_recycler_row).performClick();
        users.findViewById(R.id.workflow_user_ok).performClick();
        // the picker again: its Selected tab narrowed by a search to the tester, select-all there off and on keeps
        // the approver the search hides
        Workflow picked = Robolectric.buildActivity(Workflow.class, nextStarted()).setup().get();
        TextView toPicked = picked.findViewById(R.id.workflow_to);
        await(() -> toPicked.getText().length() > 0);
        toPicked.performClick();
        UserSelectionWorkflow again = Robolectric.buildActivity(UserSelectionWorkflow.class, nextStarted()).setup().get();
        // The search view is looked up until present, since the picker's Selected tab is built
        // after setup.
        await(() -> again.findViewById(R.id.simpleSearchView2) != null);
        ((TextView) again.findViewById(R.id.simpleSearchView2)).setText("test");
        again.findViewById(R.id.workflow_linear_user_check_box3).performClick();
        again.findViewById(R.id.workflow_linear_user_check_box3).performClick();
        again.findViewById(R.id.workflow_user_ok_tab2).performClick();
        // The picker's OK on its second tab restarts the Workflow screen again; the labels below
        // are read from this new instance.
        Workflow screen = Robolectric.buildActivity(Workflow.class, nextStarted()).setup().get();
        TextView stage = screen.findViewById(R.id.workflow_next_stage);
        TextView to = screen.findViewById(R.id.workflow_to);
        TextView cc = screen.findViewById(R.id.workflow_cc);
        await(() -> stage.getText().length() > 0);
        assertEquals("Design check", stage.getText().toString());
        assertEquals(TEAM, ((TextView) screen.findViewById(R.id.workflow_team)).getText().toString());
        assertEquals("Project Approver, Test Engineer", to.getText().toString());
        // Cc comes from the team's first stage, not from the picker, which only changed To.
        assertEquals("Field Worker", cc.getText().toString());

        // The store's list is kept and read again after the send, relying on the new run being
        // appended to this same list.
        List<JsonObject> runs = server.store.rows("workflow_runs");
        int before = runs.size();
        screen.findViewById(R.id.workflow_send).performClick();
        await(screen::isFinishing);
        assertEquals(before + 1, runs.size());
        // The new run is the row appended at index before, the old size.
        JsonObject run = runs.get(before);
        assertEquals(document.get("DOCUMENT_ID").getAsInt(), run.get("OBJECT_ID").getAsInt());
        assertEquals(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), run.get("OBJECT_TYPE").getAsInt());
        assertEquals(31, run.get("WORKFLOW_TEAM_ID").getAsInt());
        assertEquals("Design check", run.get("STAGE_NAME").getAsString());
        // both users, in whichever order the screen lists them
        JsonArray toUsers = run.getAsJsonArray("TO_USERS");
        // Both users are checked by size and membership, because the screen may list them in
        // either order.
        assertEquals(toUsers.toString(), 2, toUsers.size());
        assertTrue(toUsers.toString(), toUsers.contains(new JsonPrimitive("approver")) && toUsers.contains(new JsonPrimitive("tester")));
        assertEquals("fieldworker", run.getAsJsonArray("CC_USERS").get(0).getAsString());
        // STARTED_BY is the signed-in user's name, the same user ticked into To above.
        assertEquals("tester", run.get("STARTED_BY").getAsString());
        assertEquals(context.getString(R.string.Str_Workflow_Assigned_Successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDocumentAlreadyInAWorkflowIsRefusedAndTheScreenStays() throws Exception {
        Object[] opened = assignFromFirstRow();
        JsonObject document = (JsonObject) opened[0];
        Workflow screen = (Workflow) opened[1];
        // The running run is added after the screen opened and the document was chosen, so the
        // refusal comes from the server at send time, not from the list.
        JsonObject running = new JsonObject();
        running.addProperty("RUN_ID", 1);
        running.addProperty("OBJECT_ID", document.get("DOCUMENT_ID").getAsInt());
        running.addProperty("OBJECT_TYPE", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        running.add("TO_USERS", new JsonArray());
        server.store.rows("workflow_runs").add(running);
        // Counted after the seeded row is added, so an unchanged size means the send created no
        // run.
        int runs = server.store.rows("workflow_runs").size();
        pickTeam(TEAM);
        TextView to = screen.findViewById(R.id.workflow_to);
        await(() -> to.getText().length() > 0);
        // Clears earlier toasts so the wait below sees only the toast the refused send shows.
        ShadowToast.reset();
        screen.findViewById(R.id.workflow_send).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The object already has a running workflow", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen neither finishes nor locks To, so the user can still change
        // the routing.
        assertFalse(screen.isFinishing());
        assertEquals(runs, server.store.rows("workflow_runs").size());
        assertTrue(to.isEnabled());
    }

    /** Ticks the first row of the user's workspace and opens the workflow operations sheet from the action bar. */
    private View workflowOperationsSheet() throws InterruptedException {
        // Opens the user's document workspace, whose first row is the document with a running
        // workflow that the sheet tests act on.
        return workflowOperationsSheet(openFolder(WORKSPACE));
    }

    private static View workflowOperationsSheet(DocumentList list) {
        RecyclerView rows = list.findViewById(R.id.document_list_recycler);
        // Ticking the first row starts the action mode whose workflow assign item opens the
        // operations sheet.
        tapInRow(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.list_item_genre_icon));
        list.actionModeCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.actionbar_workflow_assign));
        // Idling the main looper lets the sheet's fragment transaction commit, without which the
        // fragment is not yet in the manager.
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found among the list's fragments by type; its root view is returned for the
        // callers' clicks.
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkflowOperationsBottomSheet) return fragment.getView();
        }
        throw new AssertionError("no workflow operations sheet");
    }

    /** The screen turned with the operations sheet open: the sheet shows again, for the document ticked before. */
    @Test
    public void theOperationsSheetShowsAgainWhenTheScreenTurns() throws Exception {
        DocumentList list = openFolder(WORKSPACE);
        workflowOperationsSheet(list);
        // recreate rebuilds the activity as a screen turn would, discarding the sheet's old view.
        list.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View again = null;
        // The sheet after recreation is found among the shown dialogs by its hold item; the last
        // showing one wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.linear_hold) != null) again = shown.findViewById(R.id.linear_hold);
        }
        again.performClick();
        Intent hold = nextStarted();
        assertEquals(HoldResumeWorkFlowActivity.class.getName(), hold.getComponent().getClassName());
        // The hold screen receives the ticked items as a serializable list under the
        // operation-list key; a single item shows the tick survived the turn.
        List<WorkflowOperationModel> held = (List<WorkflowOperationModel>) hold.getSerializableExtra(context.getString(R.string.str_workflowoperationlist));
        assertEquals(1, held.size());
        assertEquals("PRJ-002-DWG-001", held.get(0).getDocumentNo());
    }

    @Test
    public void holdingARunFromTheOperationsSheetPutsItOnHoldWithItsPurpose() throws Exception {
        workflowOperationsSheet().findViewById(R.id.linear_hold).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HoldResumeWorkFlowActivity.class.getName(), intent.getComponent().getClassName());
        HoldResumeWorkFlowActivity hold = Robolectric.buildActivity(HoldResumeWorkFlowActivity.class, intent).setup().get();
        // Cleared so the success toast checked later cannot come from an earlier step.
        ShadowToast.reset();
        // OK with no purpose chosen shows a dialog instead of holding, which the next assertion
        // checks before dismissing it.
        hold.findViewById(R.id.btn_ok_dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a hold needs its purpose first
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        hold.findViewById(R.id.tvPurpose).performClick();
        Dialog purposes = null;
        // The purpose picker is taken from the shown dialogs by type; the last such dialog wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof PurposeBlockingProgressDialog) purposes = shown;
        }
        RecyclerView purposeList = purposes.findViewById(R.id.rv_purpose);
        await(() -> purposeList.getAdapter() != null && purposeList.getAdapter().getItemCount() > 0);
        layout(purposeList);
        // The first purpose is picked; its OK then fills the hold screen's purpose so its own OK
        // can proceed.
        purposeList.getLayoutManager().findViewByPosition(0).performClick();
        purposes.findViewById(R.id.btn_ok_dialog).performClick();
        hold.findViewById(R.id.btn_ok_dialog).performClick();
        // the comment box is a web view: its page answers the script with the typed remarks
        WebView comments = hold.findViewById(R.id.webviewComments);
        // The hold's OK asks the web view for its page; answering the script callback with this
        // markup supplies the remarks the hold sends.
        shadowOf(comments).getLastEvaluatedJavascriptCallback().onReceiveValue("<body><div contenteditable='true'>Waiting for the survey</div></body>");
        await(hold::isFinishing);
        // The store matches on the value as a string, hence "3" for object id 3.
        JsonObject run = server.store.find("workflow_runs", "OBJECT_ID", "3");
        // HELD is 1 for a held run, the history entry keeping the typed remarks.
        assertEquals(1, run.get("HELD").getAsInt());
        JsonObject held = run.getAsJsonArray("HISTORY").get(0).getAsJsonObject();
        assertEquals("Waiting for the survey", held.get("COMMENTS").getAsString());
        assertEquals(context.getString(R.string.item_hold_successfully), ShadowToast.getTextOfLatestToast());

        // a send on the held run is refused, and the alert says why
        DocumentList list = openFolder(WORKSPACE);
        RecyclerView rows = list.findViewById(R.id.document_list_recycler);
        tapInRow(rowWith(rows, "PRJ-002-DWG-001").findViewById(R.id.list_item_genre_icon));
        list.actionModeCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.actionbar_send));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The alert names the document and the stage where it is held, and the stage left
        // unchanged shows the refused send moved nothing.
        assertEquals("PRJ-002-DWG-001 is on hold at Site approval", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Site approval", run.get("STAGE_NAME").getAsString());
    }

    @Test
    public void completingARunReleasesTheDocument() throws Exception {
        // Run 4's routing values are copied into the object info, as the send path would carry
        // them from the validation step.
        JsonObject run = server.store.find("workflow_runs", "OBJECT_ID", "4");
        PreValidatedWorkflowOperationObjectInfo object = new PreValidatedWorkflowOperationObjectInfo();
        object.setObjectId(4);
        object.setRunId(run.get("RUN_ID").getAsInt());
        object.setRoutingId(run.get("ROUTING_ID").getAsInt());
        object.setRoutingSubId(run.get("ROUTING_SUB_ID").getAsInt());
        object.setWorkflowTeamId(run.get("WORKFLOW_TEAM_ID").getAsInt());
        object.setDocumentNumber("PRJ-002-MS-001");
        // the intent the send path builds once the final release is chosen
        Intent intent = new Intent(context, Workflow.class);
        intent.putExtra("Button", context.getString(R.string.Str_Complete));
        intent.putExtra("Object", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        // OrderId 2 together with the Complete button extra makes the screen complete the run
        // rather than send it on.
        intent.putExtra("OrderId", 2);
        intent.putExtra("workflowOperationType", EnumeratorValues.Operations.Send.getOperations());
        intent.putExtra("PreValidatedWorkflowOperationObjectInfo", new ArrayList<>(List.of(object)));
        Workflow screen = Robolectric.buildActivity(Workflow.class, intent).setup().get();
        screen.findViewById(R.id.workflow_send).performClick();
        // The screen finishes once the server has completed the run, so the store checks below see
        // the result.
        await(screen::isFinishing);
        assertEquals(context.getString(R.string.Str_Completed_Successfully), ShadowToast.getTextOfLatestToast());
        // Completing removes the run from workflow_runs and sets the document's STATUS to
        // Released.
        assertEquals(null, server.store.find("workflow_runs", "OBJECT_ID", "4"));
        assertEquals("Released", server.store.find("documents", "DOCUMENT_ID", "4").get("STATUS").getAsString());
    }

    @Test
    public void forwardingFromTheOperationsSheetSendsTheDocumentToThePickedUser() throws Exception {
        workflowOperationsSheet().findViewById(R.id.linear_forward).performClick();
        // The forward is recorded on the run of object 3, the first document of the user's
        // workspace.
        forwardToTheApprover("PRJ-002-DWG-001", server.store.find("workflow_runs", "OBJECT_ID", "3"));
    }

    /** A task of the user's task workspace is forwarded from the operations sheet as a document is. */
    @Test
    public void forwardingATaskFromTheOperationsSheetSendsItToThePickedUser() throws Exception {
        TaskList list = openTaskWorkspace();
        // getChildAt is used because openTaskWorkspace already laid the rows out; the number is
        // read from the row itself.
        View row = ((RecyclerView) list.findViewById(R.id.task_recycler_view)).getChildAt(0);
        String number = ((TextView) row.findViewById(R.id.task_list_name)).getText().toString();
        tapInRow(row.findViewById(R.id.list_item_genre_icon_task));
        shadowOf(Looper.getMainLooper()).idle();
        // The task list's operations item has its own id; the sheet it opens is the same type as
        // the document list's.
        list.actionModeCallback.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.actionbar_workflow_operation));
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = null;
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkflowOperationsBottomSheet) sheet = fragment.getView();
        }
        sheet.findViewById(R.id.linear_forward).performClick();
        // The task's id is looked up by the number its row shows, so the run checked is the one of
        // the ticked task.
        JsonObject task = server.store.find("tasks", "TASK_NO", number);
        forwardToTheApprover(number, runOf(task.get("TASK_ID").getAsInt(), EnumeratorValues.ObjectType.TASK.getObjectType()));
    }

    /**
     * The forward screen the sheet opens, its subject naming the object: a forward to no one is refused; the approver
     * picked, the message is kept on the object's run with the forward.
     */
    private void forwardToTheApprover(String number, JsonObject run) throws InterruptedException {
        Intent next = nextStarted();
        assertEquals(ForwardActivity.class.getName(), next.getComponent().getClassName());
        ForwardActivity forward = Robolectric.buildActivity(ForwardActivity.class, next).setup().get();
        TextView subject = forward.findViewById(R.id.subject);
        await(() -> subject.getText().length() > 0);
        // The subject is filled once the screen has read the object; it names the number passed
        // in.
        assertEquals(number + " forwarded to you", subject.getText().toString());
        ShadowToast.reset();
        forward.findViewById(R.id.btn_forward).performClick();
        // Forwarding with no user picked is refused with a toast and sends nothing.
        assertEquals(context.getString(R.string.Str_Please_Select_Resources), ShadowToast.getTextOfLatestToast());

        // the approver is picked on the user selection screen
        forward.findViewById(R.id.img_user_addition_to).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserSelectionWorkflow.class.getName(), pick.getComponent().getClassName());
        UserSelectionWorkflow users = Robolectric.buildActivity(UserSelectionWorkflow.class, pick).setup().get();
        RecyclerView available = users.findViewById(R.id.workflow_recyclerview_user);
        await(() -> available.getAdapter() != null && available.getAdapter().getItemCount() > 0);
        layout(available);
        View approver = null;
        // Scans each laid-out row's texts for the approver's name and role; the last match is
        // kept.
        for (int i = 0; i < available.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(available.getChildAt(i), texts);
            if (texts.contains("approver(Project Approver)")) approver = available.getChildAt(i);
        }
        assertNotNull("the approver is offered", approver);
        approver.findViewById(R.id.user_selection_recycler_row).performClick();
        users.findViewById(R.id.workflow_user_ok).performClick();
        // Idling delivers the picker's result back to the forward screen before Forward is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        forward.findViewById(R.id.btn_forward).performClick();
        // the message box is a web view: its page answers the script with the message it holds
        WebView message = forward.findViewById(R.id.forward_msg_details);
        // Forward asks the web view for its content; the wait ensures the script callback exists
        // before it is answered.
        await(() -> shadowOf(message).getLastEvaluatedJavascriptCallback() != null);
        // The value is a JSON-encoded string, as evaluateJavascript returns it, with the message
        // inside the editable block.
        shadowOf(message).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"<body><div contenteditable='true' style='outline:none;height:100%;width:100%;'>Please check the ceiling layout.</div></body>\"");
        await(forward::isFinishing);
        assertEquals(context.getString(R.string.Str_Item_Is_Forwarded_Successfully), ShadowToast.getTextOfLatestToast());
        JsonArray history = run.getAsJsonArray("HISTORY");
        // The forward is taken from the last history entry, where a newly recorded step lands.
        JsonObject forwarded = history.get(history.size() - 1).getAsJsonObject();
        assertEquals("Forward", forwarded.get("OPERATION").getAsString());
        assertEquals("approver", forwarded.getAsJsonArray("TO_USERS").get(0).getAsString());
        assertEquals("Please check the ceiling layout.", forwarded.get("COMMENTS").getAsString());
    }

    @Test
    public void reassigningFromTheOperationsSheetAddsThePickedUserToTheRunsStage() throws Exception {
        // The sheet is opened with one row of the user's workspace ticked, the case where reassign
        // is shown.
        View sheet = workflowOperationsSheet();
        // reassigning is offered for one item of the user's workspace
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.linear_reassign).getVisibility());
        sheet.findViewById(R.id.linear_reassign).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReassignActivity.class.getName(), intent.getComponent().getClassName());
        ReassignActivity reassign = Robolectric.buildActivity(ReassignActivity.class, intent).setup().get();
        List<String> texts = new ArrayList<>();
        // The texts are cleared on each poll so a stale read cannot satisfy the wait; the screen
        // is ready once the stage shows.
        await(() -> {
            texts.clear();
            collectTexts(reassign.getWindow().getDecorView(), texts);
            return texts.contains("Site approval");
        });
        assertTrue(texts.toString(), texts.contains("Method statement approval"));
        // The screen lists the ticked document's number beside its stage.
        assertTrue(texts.toString(), texts.contains("PRJ-002-DWG-001"));

        // the approver is added beside the user on the user selection screen, and the reassign is saved
        reassign.findViewById(R.id.img_user_addition_to).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserSelectionWorkflow.class.getName(), pick.getComponent().getClassName());
        UserSelectionWorkflow users = Robolectric.buildActivity(UserSelectionWorkflow.class, pick).setup().get();
        RecyclerView available = users.findViewById(R.id.workflow_recyclerview_user);
        await(() -> available.getAdapter() != null && available.getAdapter().getItemCount() > 0);
        layout(available);
        // Each row showing the approver's name and role is ticked; the signed-in user stays in To
        // beside it.
        for (int i = 0; i < available.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            collectTexts(available.getChildAt(i), shown);
            if (shown.contains("approver(Project Approver)")) available.getChildAt(i).findViewById(R.id.user_selection_recycler_row).performClick();
        }
        users.findViewById(R.id.workflow_user_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reassign sends the new To users; the screen finishes once the server has saved them.
        reassign.findViewById(R.id.btn_reassign).performClick();
        await(reassign::isFinishing);
        JsonArray to = server.store.find("workflow_runs", "OBJECT_ID", "3").getAsJsonArray("TO_USERS");
        // Checked by membership, since the run's To also keeps the users it had before.
        assertTrue(to.toString(), to.contains(new com.google.gson.JsonPrimitive("approver")));
    }

    /** With the server out of reach, the reassign screen says so and stops waiting. */
    @Test
    public void reassignWithoutTheServerShowsTheFailureAndStopsWaiting() throws Exception {
        workflowOperationsSheet().findViewById(R.id.linear_reassign).performClick();
        // The intent is taken before the server stops, so only the reassign screen's own loading
        // meets the dead server.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        server.stop();
        ReassignActivity reassign = Robolectric.buildActivity(ReassignActivity.class, intent).setup().get();
        // The screen's progress dialog must close on failure; the wait times out if it is left
        // showing.
        await(() -> !reassign.progressDialog.isShowing());
        assertEquals(context.getString(R.string.Str_Show_Toast_Error), ShadowToast.getTextOfLatestToast());
    }

    /** Starts a run of the document at the team's stage, held at the user (To) and the approver (Cc): made-up input. */
    private void runAt(int document, int team, int stage, String stageName) {
        // RUN_ID is 90 plus the document id, so runs seeded for different documents get distinct
        // ids.
        JsonObject run = new JsonObject();
        run.addProperty("RUN_ID", 90 + document);
        run.addProperty("OBJECT_ID", document);
        run.addProperty("OBJECT_TYPE", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        run.addProperty("WORKFLOW_TEAM_ID", team);
        run.addProperty("STAGE_ID", stage);
        run.addProperty("STAGE_NAME", stageName);
        run.addProperty("ROUTING_ID", 9001);
        run.addProperty("ROUTING_SUB_ID", 1);
        run.addProperty("STARTED_BY", "approver");
        run.addProperty("SENT_BY", "approver");
        run.addProperty("SENT_DATE", "2026-03-06T10:00:00");
        // HELD 0 and an empty HISTORY make the seeded run an active one with no earlier steps, so
        // the close's entry becomes index 0.
        run.addProperty("HELD", 0);
        run.add("HISTORY", new JsonArray());
        JsonArray to = new JsonArray();
        to.add("tester");
        run.add("TO_USERS", to);
        JsonArray cc = new JsonArray();
        cc.add("approver");
        run.add("CC_USERS", cc);
        server.store.rows("workflow_runs").add(run);
    }

    @Test
    public void sendingARunAtAStageWithResponseCodesClosesItWithTheChosenCode() throws Exception {
        // Seeds document 2's run at stage 312 of team 31, the stage whose two response codes the
        // close dialog loads below.
        runAt(2, 31, 312, "Design check");
        DocumentList list = openFolder(WORKSPACE);
        RecyclerView rows = list.findViewById(R.id.document_list_recycler);
        tapInRow(rowWith(rows, "PRJ-001-MS-001").findViewById(R.id.list_item_genre_icon));
        list.actionModeCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.actionbar_send));
        // At a stage with response codes, Send opens the close dialog instead of the Workflow
        // screen.
        Dialog close = shownDialog(WorkflowCloseDialog.class);
        // closing with no code is refused, and the dialog stays for the code
        close.findViewById(R.id.btn_close_ok).performClick();
        await(() -> "Select a response code to close PRJ-001-MS-001".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(close.isShowing());
        // The refused close leaves the run in the store.
        assertNotNull(server.store.find("workflow_runs", "OBJECT_ID", "2"));
        // the stage's two codes load and show the code row; the code picker opens from it
        await(() -> close.findViewById(R.id.linear_response_code).isShown());
        close.findViewById(R.id.linear_response_code).performClick();
        Dialog codes = shownDialog(ResponseCodeSelectionDialog.class);
        ShadowToast.reset();
        codes.findViewById(R.id.btn_ok_dialog).performClick();
        // OK in the code picker with no row picked is refused with a toast, and the picker stays
        // open.
        assertEquals(context.getString(R.string.Str_Please_Select_An_Item), ShadowToast.getTextOfLatestToast());
        assertTrue(codes.isShowing());
        RecyclerView codeRows = codes.findViewById(R.id.recycler_snag_discipline);
        layout(codeRows);
        // The picker's list is laid out first so rowWith can find the row showing "B".
        assertEquals(2, codeRows.getAdapter().getItemCount());
        rowWith(codeRows, "B").performClick();
        codes.findViewById(R.id.btn_ok_dialog).performClick();
        assertEquals("B", ((TextView) close.findViewById(R.id.response_code)).getText().toString());
        // Picking a code fills both its code and its description into the close dialog; the
        // description becomes the close comment.
        assertEquals("Approved with comments", ((TextView) close.findViewById(R.id.comment_close_dialog_resource)).getText().toString());

        close.findViewById(R.id.btn_close_ok).performClick();
        await(() -> !close.isShowing());
        assertEquals(context.getString(R.string.Str_Closed_Successfully), ShadowToast.getTextOfLatestToast());
        // Closing moves the run from workflow_runs to completed_workflow_runs with its code and
        // comment, and stamps the code on the document.
        assertEquals(null, server.store.find("workflow_runs", "OBJECT_ID", "2"));
        JsonObject closed = server.store.find("completed_workflow_runs", "OBJECT_ID", "2");
        assertEquals("B", closed.get("RESPONSE_CODE").getAsString());
        assertEquals("Approved with comments", closed.getAsJsonArray("HISTORY").get(0).getAsJsonObject().get("COMMENTS").getAsString());
        assertEquals("B", server.store.find("documents", "DOCUMENT_ID", "2").get("RESPONSE_CODE").getAsString());
    }

    /** Opens the details of the list's row that shows the document number, as a tap on the row does. */
    private DocumentDetails detailsOf(int folder, String number) throws InterruptedException {
        RecyclerView rows = openFolder(folder).findViewById(R.id.document_list_recycler);
        // The tap goes to the row's linear layout, which opens details, rather than the genre
        // icon, which ticks.
        tapInRow(rowWith(rows, number).findViewById(R.id.document_list_linear_layout));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocumentDetails.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DocumentDetails.class, intent).setup().get();
    }

    @Test
    public void theWorkflowInformationOfADocumentShowsItsActiveStageAndTheUsersItIsRoutedTo() throws Exception {
        JsonObject run = server.store.find("workflow_runs", "OBJECT_ID", "3");
        // Adds the approver to run 3's Cc, so the routing lists two users: the one in To and the
        // approver.
        run.getAsJsonArray("CC_USERS").add("approver");
        DocumentDetails details = detailsOf(102, "PRJ-002-DWG-001");
        details.findViewById(R.id.fab_sheet_workflow_info).performClick();
        Dialog routing = shownDialog(WorkflowDetailsDialog.class);
        RecyclerView users = routing.findViewById(R.id.recycler_resource);
        // Only the adapter's presence is awaited, as it is set once the routing has loaded.
        await(() -> users.getAdapter() != null);
        layout(users);
        RecyclerView stages = routing.findViewById(R.id.recycler_active_stages);
        layout(stages);
        List<String> texts = new ArrayList<>();
        collectTexts(routing.getWindow().getDecorView(), texts);
        // The dialog shows the document number, the two stage-related names and both users' roles.
        assertTrue(texts.toString(), texts.containsAll(List.of("PRJ-002-DWG-001", "Method statement approval", "Site approval", "Test Engineer", "Project Approver")));
        assertEquals(1, stages.getAdapter().getItemCount());
        assertEquals(2, users.getAdapter().getItemCount());

        // a document that runs no workflow has no routing to show
        DocumentDetails idle = detailsOf(FOLDER, "PRJ-001-DWG-001");
        ShadowToast.reset();
        idle.findViewById(R.id.fab_sheet_workflow_info).performClick();
        // With no active workflow the action shows a toast and no routing dialog.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.Str_No_Active_Workflow), ShadowToast.getTextOfLatestToast());
    }
}
