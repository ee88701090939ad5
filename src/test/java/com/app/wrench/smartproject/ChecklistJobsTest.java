/*
 * Drives the checklist screens end to end under Robolectric against a StubServer that
 * SignedIn.start() brings up already signed in, then compares what the screens show and save with
 * the rows the server's store holds. Each test builds its activities with Robolectric and records
 * their controllers in screens, so the teardown can pause, stop and destroy them before the server
 * stops. Loads are asynchronous, so every wait goes through Screens.await polling a condition.
 * Classic views are searched by id or text with recursive walks (collect, texts, allTexts, byText,
 * treeRow), and Compose dialogs are driven through their semantics nodes (composeNodes, tapLabel).
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Task.TaskCheckListFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskDetailFragment;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The checklist jobs through the app's own screens, signed in against the server stand-in: a document's triggered
 * checklist opened as its row's checklist action opens it, its checkpoints listed, and checkpoint results saved.
 */
@RunWith(AppTestRunner.class)
public class ChecklistJobsTest {

    /**
     * Folder id the document list is opened on in openChecklists; both checklist tests read the
     * first document listed in this folder.
     */
    private static final int FOLDER = 101;

    private StubServer server;
    private Context context;
    /**
     * Controllers of every activity a test built, in build order; stopServer takes each one down
     * before it stops the server.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Server selection and sign-in, stored as MainActivity and LoginPage store them. */
    @Before
    public void signIn() throws Exception {
        // Sticky events are cleared before the screens of this test are built, and again in
        // stopServer, so sticky state from one test never reaches another.
        EventBus.getDefault().removeAllStickyEvents();
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Screens are destroyed first, then sticky events are cleared, and only then is the server
        // stopped.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    /**
     * RecyclerView creates its row children only during layout, so a dialog or list must be
     * measured and laid out, here at an exact 1080x1920, before its rows can be found by id or
     * text.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Depth-first, pre-order walk that adds every view carrying the id, the root included; found
     * keeps tree order, so a RecyclerView's rows come out top to bottom.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /**
     * Text of every view with the id, in tree order; each such view must be a TextView, or the
     * cast throws ClassCastException.
     */
    private static List<String> texts(View root, int id) {
        List<View> views = new ArrayList<>();
        collect(root, id, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) texts.add(((TextView) view).getText().toString());
        return texts;
    }

    /** The stand-in's rows of a checklist: its checkpoints, in order. */
    private List<JsonObject> checkpointsOf(JsonObject checklist) {
        List<JsonObject> checkpoints = new ArrayList<>();
        // A checkpoint is a row whose PARENT_ITEM_ID equals the checklist's CHECKLIST_ITEM_ID and
        // whose ITEM_TYPE is 0; JsonElement.equals compares the two ids as JSON values, and the
        // result keeps the store's row order.
        for (JsonObject item : server.store.rows("checklist_items")) {
            if (item.get("PARENT_ITEM_ID").equals(checklist.get("CHECKLIST_ITEM_ID")) && item.get("ITEM_TYPE").getAsInt() == 0) checkpoints.add(item);
        }
        return checkpoints;
    }

    /**
     * Opens the folder's document list, runs the first document's checklist action as its row sheet does, and opens
     * the CheckListActivity that the list starts with the intent it builds; returns the loaded checklist screen.
     */
    private CheckListActivity openChecklists(JsonObject[] document) throws InterruptedException {
        // setup() carries the activity through create, start and resume; the intent from
        // Screens.folderIntent opens the list on FOLDER.
        ActivityController<DocumentList> listController = Robolectric.buildActivity(DocumentList.class, Screens.folderIntent(server, DocumentList.class, FOLDER)).setup();
        screens.add(listController);
        DocumentList list = listController.get();
        CheckBox showItems = list.findViewById(R.id.show_items_checkbox);
        // the screen remembers the tick for the folder
        if (!showItems.isChecked()) showItems.performClick();
        RecyclerView rows = list.findViewById(R.id.document_list_recycler);
        // The adapter is set only once the folder's documents arrive, so the poll waits for an
        // adapter holding at least one row.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        DocumentList.DocumentListAdapter adapter = (DocumentList.DocumentListAdapter) rows.getAdapter();
        int docId = adapter.documents.get(0).getDocId();
        // document is an out-parameter: the one-element array hands the store row of the first
        // listed document back to the caller along with the returned screen.
        document[0] = server.store.find("documents", "DOCUMENT_ID", String.valueOf(docId));
        // the row sheet's checklist action
        list.tempDocListForCHecklist = new ArrayList<>();
        list.tempDocListForCHecklist.add(adapter.documents.get(0));
        // The presenter gets the list as its view, the document id and the DOCUMENT object type,
        // with the other three arguments null; its reply makes the list start the next activity.
        new CheckListPresenter(list).getTriggeredCheckLists(docId, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so the assignment
        // inside the lambda keeps it for the lines below.
        await(() -> (started[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(CheckListActivity.class.getName(), started[0].getComponent().getClassName());
        // Robolectric only records a started intent; the checklist screen is built here from that
        // same intent.
        ActivityController<CheckListActivity> checklistController = Robolectric.buildActivity(CheckListActivity.class, started[0]).setup();
        screens.add(checklistController);
        CheckListActivity screen = checklistController.get();
        ViewGroup tree = screen.findViewById(R.id.search_tree_id);
        // The tree gains children only after the triggered checklists load.
        await(() -> tree.getChildCount() > 0);
        return screen;
    }

    /** Taps the checklist's checkpoints button in the tree; returns the checkpoint dialog once its rows are bound. */
    private CheckListDetailDialog openCheckpoints(CheckListActivity screen) throws InterruptedException {
        List<View> buttons = new ArrayList<>();
        // Exactly one buttons container is expected: the tree holds the single checklist the
        // document triggered.
        collect(screen.findViewById(R.id.search_tree_id), R.id.buttonsContainer, buttons);
        assertEquals(1, buttons.size());
        buttons.get(0).performClick();
        CheckListDetailDialog[] dialog = new CheckListDetailDialog[1];
        // The conditions run in order: the fragment tagged CheckLstDetailDialog is added, its view
        // exists, and its list has an adapter; the && chain keeps each step from dereferencing a
        // null left by the one before.
        await(() -> (dialog[0] = (CheckListDetailDialog) screen.getSupportFragmentManager().findFragmentByTag("CheckLstDetailDialog")) != null
                && dialog[0].getView() != null && ((RecyclerView) dialog[0].getView().findViewById(R.id.recycler_check_list)).getAdapter() != null);
        // Laying out the dialog's view is what creates the checkpoint rows the callers then read.
        layOut(dialog[0].getView());
        return dialog[0];
    }

    @Test
    public void checklistShowsTheCheckpointsTheServerHolds() throws Exception {
        JsonObject[] document = new JsonObject[1];
        CheckListActivity screen = openChecklists(document);
        // The checklist row is the one whose OBJECT_ID is the document's id.
        JsonObject checklist = server.store.find("checklist_items", "OBJECT_ID", document[0].get("DOCUMENT_ID").getAsString());
        List<JsonObject> checkpoints = checkpointsOf(checklist);
        View tree = screen.findViewById(R.id.search_tree_id);
        // The tree shows a single node value, the checklist's description.
        assertEquals(List.of(checklist.get("ITEM_DESCRIPTION").getAsString()), texts(tree, R.id.node_value));
        // Every checkpoint starts open, so both counts equal the number of checkpoints; with 3
        // checkpoints the expected label is "( 3 checks, 3 Open )".
        assertEquals(List.of("( " + checkpoints.size() + " checks, " + checkpoints.size() + " Open )"), texts(tree, R.id.count_value));

        CheckListDetailDialog dialog = openCheckpoints(screen);
        List<String> expected = new ArrayList<>();
        for (JsonObject checkpoint : checkpoints) expected.add(checkpoint.get("ITEM_DESCRIPTION").getAsString());
        // The dialog's rows list the checkpoint descriptions in the same order as the store's
        // rows.
        assertEquals(expected, texts(dialog.getView().findViewById(R.id.recycler_check_list), R.id.txt_item_description));
    }

    @Test
    public void checkpointResultsSavedInTheDialogReachTheServer() throws Exception {
        JsonObject[] document = new JsonObject[1];
        CheckListActivity screen = openChecklists(document);
        JsonObject checklist = server.store.find("checklist_items", "OBJECT_ID", document[0].get("DOCUMENT_ID").getAsString());
        List<JsonObject> checkpoints = checkpointsOf(checklist);
        CheckListDetailDialog dialog = openCheckpoints(screen);
        RecyclerView rows = dialog.getView().findViewById(R.id.recycler_check_list);
        // the first passes by its tick, with a remark; the second fails through its status menu
        View first = rows.getChildAt(0);
        // Ticking the row's check box sets the first checkpoint to pass.
        first.findViewById(R.id.chk_check_list).performClick();
        ((EditText) first.findViewById(R.id.et_remarks)).setText("Checked on site");
        rows.getChildAt(1).findViewById(R.id.txt_item_status).performClick();
        // Robolectric does not display the popup, so the menu the status label opened is fetched
        // from the shadow.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the status menu opened", menu);
        // The Fail item is delivered straight to the click listener the row gave the menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.fail));
        // The row's status label must read the fail string before the save.
        assertEquals(context.getString(R.string.str_fail), ((TextView) rows.getChildAt(1).findViewById(R.id.txt_item_status)).getText().toString());

        dialog.getView().findViewById(R.id.fab_save_checkpoint).performClick();
        // Polls until the first checkpoint's store row has a CHECK_RESULT and the dialog is no
        // longer added.
        await(() -> checkpoints.get(0).has("CHECK_RESULT") && !dialog.isAdded());

        // The saved result is the enumerator's PASS value, and the remark typed in the row is
        // stored with it.
        assertEquals(EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType(), checkpoints.get(0).get("CHECK_RESULT").getAsInt());
        assertEquals(1, checkpoints.get(0).get("ITEM_STATUS").getAsInt());
        assertEquals("Checked on site", checkpoints.get(0).get("ITEM_REMARKS").getAsString());
        // The second checkpoint stores FAIL, set through the status menu rather than the check
        // box.
        assertEquals(EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType(), checkpoints.get(1).get("CHECK_RESULT").getAsInt());
        assertEquals(1, checkpoints.get(1).get("ITEM_STATUS").getAsInt());
        assertEquals("tester", checkpoints.get(1).get("UPDATED_BY").getAsString());
        // The save ends with the saved-successfully toast.
        assertEquals(context.getString(R.string.Str_Check_Points_Saved_Successfully), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Text of every TextView in pre-order, duplicates kept; subclasses such as EditText and Button
     * count too.
     */
    private static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void checklistHistoryOfATaskShowsItsAttendedCheckpoints() throws Exception {
        // the set-up screen the task row sheet opens, for the task whose checklist was attended
        JsonObject checkpoint = server.store.find("checklist_items", "CHECKLIST_ITEM_ID", "9202");
        // The set-up screen is opened directly with ObjectID, the checkpoint's OBJECT_ID, and Page
        // set to the project checklist string.
        Intent intent = new Intent(context, ProjectChecklistSetUpView.class);
        intent.putExtra("ObjectID", checkpoint.get("OBJECT_ID").getAsInt());
        intent.putExtra("Page", context.getString(R.string.project_checklist));
        ActivityController<ProjectChecklistSetUpView> controller = Robolectric.buildActivity(ProjectChecklistSetUpView.class, intent).setup();
        screens.add(controller);
        View root = controller.get().getWindow().getDecorView();
        // the attended checklist, with who closed it
        String checklist = server.store.find("checklist_items", "CHECKLIST_ITEM_ID", checkpoint.get("PARENT_ITEM_ID").getAsString())
                .get("ITEM_DESCRIPTION").getAsString();
        // Layout runs again on every poll, so rows bound since the last poll are in the tree whose
        // texts are read.
        await(() -> {
            layOut(root);
            // Passes once both the parent checklist's description and the checkpoint's UPDATED_BY
            // appear anywhere on the screen.
            return allTexts(root).contains(checklist) && allTexts(root).contains(checkpoint.get("UPDATED_BY").getAsString());
        });
    }

    /** A task's checkpoint shows its link to the defects raised from it, and its link icon lists them, NCRs too. */
    @Test
    public void defectsRaisedFromACheckpointAreListed() throws Exception {
        // the task row sheet's checklist set-up screen, whose attend button opens the task's checklists
        Intent intent = new Intent(context, ProjectChecklistSetUpView.class);
        intent.putExtra("ObjectID", 301);
        intent.putExtra("Page", context.getString(R.string.project_checklist));
        ActivityController<ProjectChecklistSetUpView> setUp = Robolectric.buildActivity(ProjectChecklistSetUpView.class, intent).setup();
        screens.add(setUp);
        // The attend button starts CheckListActivity; Screens.nextScreen() supplies that intent to
        // build it from.
        setUp.get().findViewById(R.id.txt_update_checkLists).performClick();
        ActivityController<CheckListActivity> checklists = Robolectric.buildActivity(CheckListActivity.class, Screens.nextScreen()).setup();
        screens.add(checklists);
        ViewGroup tree = checklists.get().findViewById(R.id.search_tree_id);
        await(() -> tree.getChildCount() > 0);
        RecyclerView rows = openCheckpoints(checklists.get()).getView().findViewById(R.id.recycler_check_list);
        JsonObject checkpoint = server.store.find("checklist_items", "CHECKLIST_ITEM_ID", "9102");
        // byText finds the TextView holding the checkpoint's description; get(0) throws if none
        // shows.
        View row = byText(rows, checkpoint.get("ITEM_DESCRIPTION").getAsString()).get(0);
        while (row.getParent() != rows) row = (View) row.getParent();
        // After the walk up, row is the RecyclerView's direct child, so linked_defect is looked up
        // inside that checkpoint's row only.
        row.findViewById(R.id.linked_defect).performClick();
        // The linked list opens as a plain dialog, not a fragment, so it is picked by type from
        // Robolectric's shown dialogs; get() throws if none was shown.
        DefectNcrViewListDialog dialog = (DefectNcrViewListDialog) ShadowDialog.getShownDialogs().stream()
                .filter(DefectNcrViewListDialog.class::isInstance).findFirst().get();
        RecyclerView list = dialog.findViewById(R.id.rv_defect_ncr);
        await(() -> list.getAdapter() != null);
        layOut(list);
        List<String> shown = allTexts(list);
        // The list must hold issue 5's and snag 1's reference numbers, the NCR label, and NCR 8's
        // reference number.
        assertEquals(true, shown.contains(server.store.find("issues", "ISSUE_ID", "5").get("REF_NO").getAsString()));
        assertEquals(true, shown.contains(server.store.find("snags", "SNAG_ID", "1").get("REF_NO").getAsString()));
        assertEquals(true, shown.contains(context.getString(R.string.Str_ncr)));
        assertEquals(true, shown.contains(server.store.find("ncrs", "NCR_ID", "8").get("REF_NO").getAsString()));
    }

    @Test
    public void defectActionOnACheckpointOfATaskOffersNoUnlicensedModule() throws Exception {
        // the server's version, which the home page keeps: raising defects from checkpoints needs 2024.2.4
        Screens.openHome();
        JsonObject task = server.store.find("tasks", "TASK_ID", "301");
        JsonObject project = server.store.find("projects", "ORDER_ID", task.get("ORDER_ID").getAsString());
        // Opens the task's details for the task row read above; the task's ORDER_ID ties it to
        // project.
        TaskDetailActivity details = Screens.openTaskDetails(server, 201, task);
        // the task's project shows among its details before its checklists are opened from their tab
        View general = Screens.showTab(details, R.string.Str_Task_Details, TaskDetailFragment.class).getView();
        // Waits until the details tab shows the project's ORDER_NO before the checklist tab is
        // opened.
        await(() -> allTexts(general).contains(project.get("ORDER_NO").getAsString()));
        Screens.showTab(details, R.string.Str_CheckLists, TaskCheckListFragment.class).getView()
                .findViewById(R.id.txt_update_checkLists).performClick();
        // Intent the checklist tab's attend button started, taken from Screens.nextStarted().
        Intent started = Screens.nextStarted();
        assertEquals(CheckListActivity.class.getName(), started.getComponent().getClassName());
        // The intent must carry the task's project as projectId; the default of -1 makes a missing
        // extra fail the check.
        assertEquals(project.get("ORDER_ID").getAsInt(), started.getIntExtra("projectId", -1));
        ActivityController<CheckListActivity> controller = Robolectric.buildActivity(CheckListActivity.class, started).setup();
        screens.add(controller);
        ViewGroup tree = controller.get().findViewById(R.id.search_tree_id);
        await(() -> tree.getChildCount() > 0);
        View dialog = openCheckpoints(controller.get()).getView();
        RecyclerView rows = dialog.findViewById(R.id.recycler_check_list);
        // the checkpoint no defect was raised from yet
        rows.getChildAt(1).findViewById(R.id.constraint_horizontal).performClick();
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_defect_ncr, 0);
        // the modules' licences are asked for the task's project: none is licensed, so the sheet offers no kind of defect
        await(() -> ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        // The bottom sheet the defect action opened; each of its four entries must be hidden.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        for (int entry : new int[]{R.id.fragment_task_ncr_snag, R.id.fragment_task_ncr_issue, R.id.fragment_task_defectnc_quality, R.id.fragment_task_defectnc_safety}) {
            assertEquals(View.GONE, sheet.findViewById(entry).getVisibility());
        }

        // behind the Issue licence: its entry, then "add new", opens the issue form; the issue raised there is the
        // checkpoint's, whose link icon shows and lists it
        sheet.findViewById(R.id.fragment_task_ncr_issue).performClick();
        // Waits for a newer dialog than the sheet, one that holds the add new button.
        await(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().findViewById(R.id.fragment_add_new) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_add_new).performClick();
        // The add new button starts the issue form, built here from the intent
        // Screens.nextStarted() returns.
        ActivityController<CreateIssueTabActivity> form = Robolectric.buildActivity(CreateIssueTabActivity.class, Screens.nextStarted()).setup();
        screens.add(form);
        // Screens.raiseIssue fills and submits the form with this reference number and title.
        Screens.raiseIssue(form.get(), "ISS-0311", "Embedded conduit crushed at the pier cap");
        // Relays out the checkpoint dialog on each poll until the second row's defect link turns
        // visible.
        await(() -> {
            layOut(dialog);
            return rows.getChildAt(1).findViewById(R.id.linear_defect).getVisibility() == View.VISIBLE;
        });
        rows.getChildAt(1).findViewById(R.id.linked_defect).performClick();
        // reduce keeps the last matching dialog, which is the list the tap just opened rather than
        // any one shown earlier.
        RecyclerView linked = ShadowDialog.getShownDialogs().stream().filter(DefectNcrViewListDialog.class::isInstance)
                .reduce((earlier, later) -> later).get().findViewById(R.id.rv_defect_ncr);
        await(() -> {
            layOut(linked);
            return allTexts(linked).contains("ISS-0311");
        });
    }

    /** The tree row that shows the text: the view the tree view takes taps on. */
    private static View treeRow(View tree, String text) {
        // For each view showing the text, climbs from that view through its parents and returns
        // the first with a click listener; returns null when no match has one.
        for (View view : byText(tree, text)) {
            for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at.hasOnClickListeners()) return at;
            }
        }
        return null;
    }

    /**
     * Exact string equality against each TextView's full text, collected in pre-order.
     */
    private static List<View> byText(View view, String text) {
        List<View> found = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(byText(((ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    /**
     * Descends through plain view groups until a view is a Compose root (RootForTest), then takes
     * all of that root's semantics nodes with both flags passed as true.
     */
    private static List<SemanticsNode> composeNodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof RootForTest) {
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) nodes.addAll(composeNodes(((ViewGroup) view).getChildAt(i)));
        }
        return nodes;
    }

    /** Taps the Compose button of the window that shows the label. */
    private static void tapLabel(View window, String label) {
        // Finds the first node that has both a click action and a text label; the label is
        // compared with each AnnotatedString in its text list.
        for (SemanticsNode node : composeNodes(window)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                    if (text.getText().equals(label)) {
                        config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        // Idling the main looper runs the work the click posted before the caller
                        // goes on.
                        shadowOf(Looper.getMainLooper()).idle();
                        return;
                    }
                }
            }
        }
        // Reached only when no clickable node carries the label.
        throw new AssertionError("no button " + label);
    }

    @Test
    public void remarksEditedOnTwoAttendedCheckpointsAreStoredAndShownInTheHistory() throws Exception {
        // the server's version, which the home page keeps: editing attended checklists needs 2024.2.3
        Screens.openHome();
        JsonObject first = server.store.find("checklist_items", "CHECKLIST_ITEM_ID", "9202");
        JsonObject second = server.store.find("checklist_items", "CHECKLIST_ITEM_ID", "9203");
        JsonObject checklist = server.store.find("checklist_items", "CHECKLIST_ITEM_ID", first.get("PARENT_ITEM_ID").getAsString());
        Intent intent = new Intent(context, ProjectChecklistSetUpView.class);
        intent.putExtra("ObjectID", first.get("OBJECT_ID").getAsInt());
        intent.putExtra("Page", context.getString(R.string.project_checklist));
        ActivityController<ProjectChecklistSetUpView> controller = Robolectric.buildActivity(ProjectChecklistSetUpView.class, intent).setup();
        screens.add(controller);
        ProjectChecklistSetUpView screen = controller.get();
        View tree = screen.findViewById(R.id.search_tree_id);
        String name = checklist.get("ITEM_DESCRIPTION").getAsString();
        // Waits until the tree shows a clickable row for the checklist.
        await(() -> treeRow(tree, name) != null);

        // nothing selected: nothing to edit
        screen.findViewById(R.id.txt_edit_checkLists).performClick();
        // Edit with nothing selected only shows this toast.
        assertEquals(context.getString(R.string.select_a_checkpoint_for_edit), ShadowToast.getTextOfLatestToast());

        // the checklist opens on its checkpoints; both are selected and edited at once
        treeRow(tree, name).performClick();
        // Opening the checklist shows its checkpoints; the wait is for the second one's row.
        await(() -> treeRow(tree, second.get("ITEM_DESCRIPTION").getAsString()) != null);
        treeRow(tree, first.get("ITEM_DESCRIPTION").getAsString()).performClick();
        treeRow(tree, second.get("ITEM_DESCRIPTION").getAsString()).performClick();
        screen.findViewById(R.id.txt_edit_checkLists).performClick();
        androidx.fragment.app.DialogFragment[] edit = new androidx.fragment.app.DialogFragment[1];
        // Waits for the fragment tagged editCheckListDialog, its Dialog, and at least one Compose
        // node in that dialog's window.
        await(() -> (edit[0] = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("editCheckListDialog")) != null
                && edit[0].getDialog() != null && !composeNodes(edit[0].getDialog().getWindow().getDecorView()).isEmpty());
        View window = edit[0].getDialog().getWindow().getDecorView();
        // Every node taking a SetText action gets the same remark, so each text field in the edit
        // dialog is filled.
        for (SemanticsNode node : composeNodes(window)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString("Props and ties rechecked", new ArrayList<>(), new ArrayList<>()));
            }
        }
        // Idles the main looper so the text changes are applied before Save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tapLabel(window, context.getString(R.string.save));
        // several checkpoints: the change is confirmed first
        await(() -> !composeNodes(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty()
                && ShadowDialog.getLatestDialog() != edit[0].getDialog());
        // Continue confirms the change for both checkpoints.
        tapLabel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.continue_str));
        // The edit dialog is removed once the update is done.
        await(() -> !edit[0].isAdded());

        // Both selected checkpoints store the one remark.
        assertEquals("Props and ties rechecked", first.get("ITEM_REMARKS").getAsString());
        assertEquals("Props and ties rechecked", second.get("ITEM_REMARKS").getAsString());
        // the results were not changed, so they stay
        assertEquals(1, second.get("CHECK_RESULT").getAsInt());
        // The edit ends with the updated-successfully toast.
        assertEquals(context.getString(R.string.Str_Check_Points_Updated_Successfully), ShadowToast.getTextOfLatestToast());

        // the history is loaded again and shows the new remarks
        await(() -> treeRow(tree, name) != null && treeRow(tree, second.get("ITEM_DESCRIPTION").getAsString()) == null);
        // The reloaded tree shows the checklist closed, so it is opened again to reach its
        // checkpoints.
        treeRow(tree, name).performClick();
        await(() -> treeRow(tree, second.get("ITEM_DESCRIPTION").getAsString()) != null);
        View row = treeRow(tree, second.get("ITEM_DESCRIPTION").getAsString());
        // The row's right icon opens a dialog showing the checkpoint's stored remark.
        row.findViewById(R.id.icon_right).performClick();
        assertEquals("Props and ties rechecked", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_msg)).getText().toString());

        // the screen turned while an edit is open: the edit, whose checkpoints and refresh were the old screen's, closes
        treeRow(tree, first.get("ITEM_DESCRIPTION").getAsString()).performClick();
        // Selects one checkpoint and opens the edit dialog again before the activity is recreated.
        screen.findViewById(R.id.txt_edit_checkLists).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("editCheckListDialog") != null);
        // recreate() rebuilds the activity as a configuration change would; the new instance must
        // not keep the edit dialog.
        controller.recreate();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("editCheckListDialog"));
    }
}
