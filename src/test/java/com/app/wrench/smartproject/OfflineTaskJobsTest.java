package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.DB;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import stubserver.StubServer;

/**
 * Offline task work as a user does it: tasks kept offline from the online task list, their quantities (with a photo)
 * and checklists updated in the offline screens, then sent to the server from the kept list.
 */
@RunWith(AppTestRunner.class)
public class OfflineTaskJobsTest {

    private static final int FOLDER = 201;

    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        server.stop();
    }

    /**
     * Two quantity tasks kept offline get a quantity each and one a photo in the offline bulk screen, and the checklist
     * of a third, kept with them, is attended (a save with nothing attended is refused); the kept list's sync of all
     * three earns the quantities, attaches the photo and sends the checkpoints.
     */
    @Test
    public void quantitiesWithAPhotoAndAChecklistUpdatedOfflineReachTheServerOnSync() throws Exception {
        List<JsonObject> tasks = quantityTasks();
        assertEquals(2, tasks.size());
        JsonObject checklistTask = server.store.find("tasks", "TASK_ID", "301");
        List<JsonObject> checkpoints = checkpointsOf(checklistTask);
        List<JsonObject> keptTasks = new ArrayList<>(tasks);
        keptTasks.add(checklistTask);
        keepOffline(keptTasks, true);

        OfflineTaskListActivity kept = openKeptList();
        tick(kept, tasks);
        kept.actionModeCallback.onActionItemClicked(kept.actionMode, new RoboMenuItem(R.id.actionbar_bulk_qty));
        Intent started = shadowOf(kept).getNextStartedActivity();
        assertEquals(OfflineBulkUpdateQuantity.class.getName(), started.getComponent().getClassName());

        OfflineBulkUpdateQuantity bulk = Robolectric.buildActivity(OfflineBulkUpdateQuantity.class, started).setup().get();
        RecyclerView rows = bulk.findViewById(R.id.task_list_recycler_view);
        layOut(rows);
        assertEquals(tasks.size(), rows.getAdapter().getItemCount());
        View first = rowOf(rows, tasks.get(0).get("TASK_NO").getAsString(), R.id.taskName_top);
        // a lone point is no quantity: nothing is queued
        ((EditText) first.findViewById(R.id.quantity_et)).setText(".");
        bulk.findViewById(R.id.fab_update_qty).performClick();
        assertEquals(context.getString(R.string.Str_OperationFailEnterQuantity), ShadowToast.getTextOfLatestToast());

        // a photo of the first task's work, picked from the device, in a folder whose name merely holds the letters "zip"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        first.findViewById(R.id.add_image).performClick();
        Dialog[] chooser = new Dialog[1];
        await(() -> (chooser[0] = ShadowDialog.getLatestDialog()) instanceof ChooserDialogRelatedLink);
        chooser[0].findViewById(R.id.linear_chooser_folder).performClick();
        File photo = File.createTempFile("pier-formwork", ".jpg", Files.createTempDirectory("zipped-site").toFile());
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("photo", Uri.fromFile(photo)));
        shadowOf(bulk).receiveResult(shadowOf(bulk).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        double[] entered = {5, 4};
        double[] earned = new double[tasks.size()];
        for (int i = 0; i < tasks.size(); i++) {
            layOut(rows);
            ((EditText) rowOf(rows, tasks.get(i).get("TASK_NO").getAsString(), R.id.taskName_top).findViewById(R.id.quantity_et)).setText(String.valueOf((int) entered[i]));
            earned[i] = tasks.get(i).get("EARNED_QTY").getAsDouble() + entered[i];
        }
        bulk.findViewById(R.id.fab_update_qty).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the first task's row opens what is queued for it: its quantity, changed here, and its photo
        OfflineTaskListActivity queued = openKeptList();
        RecyclerView keptRows = queued.findViewById(R.id.task_list_recycler_view);
        layOut(keptRows);
        tapInRow(rowOf(keptRows, tasks.get(0).get("TASK_NO").getAsString(), R.id.task_list_name).findViewById(R.id.task_list_linear_layout));
        Intent details = shadowOf(queued).getNextStartedActivity();
        assertEquals(OfflineBulkUpdateDetailActivity.class.getName(), details.getComponent().getClassName());
        OfflineBulkUpdateDetailActivity detail = Robolectric.buildActivity(OfflineBulkUpdateDetailActivity.class, details).setup().get();
        RecyclerView dates = detail.findViewById(R.id.recycler_dates);
        RecyclerView files = detail.findViewById(R.id.recycler_files);
        layOut(dates);
        layOut(files);
        assertEquals(1, dates.getAdapter().getItemCount());
        assertEquals(1, files.getAdapter().getItemCount());
        EditText quantity = dates.getChildAt(0).findViewById(R.id.quantity_et);
        assertEquals("5", quantity.getText().toString());
        quantity.setText("6");
        entered[0] = 6;
        earned[0] = tasks.get(0).get("EARNED_QTY").getAsDouble() + entered[0];
        detail.findViewById(R.id.fab_update_bulk_details).performClick();
        assertEquals(context.getString(R.string.Str_updatedSuccessfully), ShadowToast.getTextOfLatestToast());

        // the third task's checklist: a save with nothing attended asks first, and cancelling keeps nothing
        OfflineCheckListActivity checklists = openChecklist(openKeptList(), checklistTask);
        View dialog = checkpointDialog(checklists);
        ShadowToast.reset();
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        android.app.AlertDialog unattended = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.checkpoint_not_attended), ((TextView) unattended.findViewById(android.R.id.message)).getText().toString());
        unattended.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertNull(ShadowToast.getLatestToast());
        attend(dialog, checkpoints);
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.Str_Check_Points_Saved_Successfully), ShadowToast.getTextOfLatestToast());

        // back online, from the kept list: the first sync option, confirmed for the task that is not a quantity task,
        // sends the queued quantities and photos, then the checkpoints
        OfflineTaskListActivity again = openKeptList();
        tick(again, keptTasks);
        again.actionModeCallback.onActionItemClicked(again.actionMode, new RoboMenuItem(R.id.actionbar_sync));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog notQuantity = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.Str_non_quantity_task_validation), ((TextView) notQuantity.findViewById(android.R.id.message)).getText().toString());
        notQuantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> tasks.get(0).get("EARNED_QTY").getAsDouble() == earned[0] && tasks.get(1).get("EARNED_QTY").getAsDouble() == earned[1]);
        await(() -> !server.store.rows("task_files").isEmpty());
        JsonObject file = server.store.rows("task_files").get(0);
        assertEquals(tasks.get(0).get("TASK_ID"), file.get("TASK_ID"));
        assertEquals(photo.getName(), file.get("FILE_NAME").getAsString());
        assertAttended(checkpoints);
    }

    /** A task kept offline with its checklist: both checkpoints are attended and one gets a photo in the offline checklist, and the kept list's sync sends them. */
    @Test
    public void checklistFilledOfflineReachesTheServerOnSync() throws Exception {
        JsonObject task = server.store.find("tasks", "TASK_ID", "301");
        List<JsonObject> checkpoints = checkpointsOf(task);
        keepOffline(List.of(task), true);

        OfflineCheckListActivity checklists = openChecklist(openKeptList(), task);
        View dialog = checkpointDialog(checklists);
        RecyclerView points = dialog.findViewById(R.id.recycler_check_list);
        attend(dialog, checkpoints);
        // a photo on the first checkpoint, picked from the device
        rowOf(points, checkpoints.get(0).get("ITEM_DESCRIPTION").getAsString(), R.id.txt_item_description).findViewById(R.id.constraint_horizontal).performClick();
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_attachment, 0);
        shadowOf(Looper.getMainLooper()).idle();
        File photo = File.createTempFile("cover-check", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(checklists).receiveResult(shadowOf(checklists).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.Str_Check_Points_Saved_Successfully), ShadowToast.getTextOfLatestToast());

        // back online, from the kept list
        OfflineTaskListActivity again = openKeptList();
        tick(again, List.of(task));
        again.actionModeCallback.onActionItemClicked(again.actionMode, new RoboMenuItem(R.id.actionbar_sync));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertAttended(checkpoints);
        // the photo is a vault file attached to the first checkpoint
        await(() -> !server.store.rows("checklist_attachments").isEmpty());
        JsonObject attached = server.store.rows("checklist_attachments").get(0);
        assertEquals(checkpoints.get(0).get("CHECKLIST_ITEM_ID"), attached.get("CHECKLIST_ITEM_ID"));
        assertEquals(photo.getName(), server.store.find("files", "FILE_ID", attached.get("FILE_ID").getAsString()).get("FILE_NAME").getAsString());
    }

    /** A sync that asks for the kept tasks' checklists again, which the server fails to give, gives the kept list back. */
    @Test
    public void aChecklistDownloadTheServerFailsAfterASyncEndsItsProgress() throws Exception {
        List<JsonObject> tasks = quantityTasks();
        keepOffline(tasks, false);
        OfflineTaskListActivity kept = openKeptList();
        tick(kept, tasks);
        // the server holds its answers until the progress shows, then fails them
        CompletableFuture<Void> shown = new CompletableFuture<>();
        server.route(StubServer.NUCLEUS, "Checklist/GetTriggeredCheckLists", request -> {
            shown.join();
            return new StubServer.Reply(500, "text/plain", new byte[0]);
        });
        kept.actionModeCallback.onActionItemClicked(kept.actionMode, new RoboMenuItem(R.id.actionbar_sync));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) options.findViewById(R.id.download_checklist)).setChecked(true);
        options.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof TransparentProgressDialog && progress.isShowing());
        shown.complete(null);
        await(() -> !progress.isShowing());
    }

    /** The stand-in's checkpoints of the task's checklist, in order. */
    private List<JsonObject> checkpointsOf(JsonObject task) {
        JsonObject checklist = server.store.find("checklist_items", "OBJECT_ID", task.get("TASK_ID").getAsString());
        List<JsonObject> checkpoints = new ArrayList<>();
        for (JsonObject item : server.store.rows("checklist_items")) {
            if (item.get("PARENT_ITEM_ID").equals(checklist.get("CHECKLIST_ITEM_ID"))) checkpoints.add(item);
        }
        assertEquals(2, checkpoints.size());
        return checkpoints;
    }

    /** The task's checklists, opened by its row's checklist icon in the kept list. */
    private static OfflineCheckListActivity openChecklist(OfflineTaskListActivity kept, JsonObject task) {
        RecyclerView rows = kept.findViewById(R.id.task_list_recycler_view);
        layOut(rows);
        rowOf(rows, task.get("TASK_NO").getAsString(), R.id.task_list_name).findViewById(R.id.offline_list_item_img_checklist).performClick();
        Intent started = shadowOf(kept).getNextStartedActivity();
        assertEquals(OfflineCheckListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OfflineCheckListActivity.class, started).setup().get();
    }

    /** The checklist's checkpoints dialog, opened from its row in the tree; its view once its rows show. */
    private static View checkpointDialog(OfflineCheckListActivity checklists) {
        View tree = checklists.findViewById(R.id.search_tree_id);
        layOut(tree);
        tree.findViewById(R.id.buttonsContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((CheckListDetailDialogOffline) checklists.getSupportFragmentManager().findFragmentByTag("CheckLstDetailDialog")).getView();
        layOut(dialog.findViewById(R.id.recycler_check_list));
        return dialog;
    }

    private static final String[] REMARKS = {"Cover 50 mm measured", "Conduit at pier 3 loose"};

    /** Passes the first checkpoint and fails the second in their status dialogs, each with a remark; OK with no status chosen is refused. */
    private void attend(View dialog, List<JsonObject> checkpoints) {
        RecyclerView points = dialog.findViewById(R.id.recycler_check_list);
        assertEquals(checkpoints.size(), points.getAdapter().getItemCount());
        for (int i = 0; i < checkpoints.size(); i++) {
            View point = rowOf(points, checkpoints.get(i).get("ITEM_DESCRIPTION").getAsString(), R.id.txt_item_description);
            point.findViewById(R.id.txt_item_status).performClick();
            Dialog status = ShadowDialog.getLatestDialog();
            if (i == 0) {
                status.findViewById(R.id.btn_single_item_dialog_ok).performClick();
                assertEquals(context.getString(R.string.Str_Please_Select_An_Item), ShadowToast.getTextOfLatestToast());
            }
            RecyclerView options = status.findViewById(R.id.recycler_single_item_dialog);
            layOut(options);
            options.getChildAt(i).findViewById(R.id.bypass_stage_text).performClick();
            status.findViewById(R.id.btn_single_item_dialog_ok).performClick();
            ((EditText) point.findViewById(R.id.et_remarks)).setText(REMARKS[i]);
        }
    }

    /** The server holds the results attend gave, by the user. */
    private static void assertAttended(List<JsonObject> checkpoints) throws InterruptedException {
        await(() -> checkpoints.get(0).has("UPDATED_BY") && checkpoints.get(1).has("UPDATED_BY"));
        int[] results = {EnumeratorValues.ChecklistStatusType.PASS.getChecklistStatusType(), EnumeratorValues.ChecklistStatusType.FAIL.getChecklistStatusType()};
        for (int i = 0; i < checkpoints.size(); i++) {
            assertEquals(REMARKS[i], checkpoints.get(i).get("ITEM_REMARKS").getAsString());
            assertEquals(results[i], checkpoints.get(i).get("CHECK_RESULT").getAsInt());
            assertEquals(1, checkpoints.get(i).get("ITEM_STATUS").getAsInt());
            assertEquals("tester", checkpoints.get(i).get("UPDATED_BY").getAsString());
        }
    }

    /** Ticks the rows of the tasks in the kept list by their letter icons. */
    private static void tick(OfflineTaskListActivity list, List<JsonObject> tasks) {
        RecyclerView rows = list.findViewById(R.id.task_list_recycler_view);
        for (JsonObject task : tasks) {
            layOut(rows);
            tapInRow(rowOf(rows, task.get("TASK_NO").getAsString(), R.id.task_list_name).findViewById(R.id.list_item_genre_icon_task));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<JsonObject> quantityTasks() {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : server.store.rows("tasks")) {
            if (task.get("ORDER_ID").getAsInt() == 1 && task.get("PROGRESS_CAPTURED_AS").getAsInt() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) tasks.add(task);
        }
        return tasks;
    }

    /** Ticks the tasks in the online list of the folder and runs its offline action; returns the folder dialog it shows. */
    private Dialog keepOfflineDialog(List<JsonObject> tasks) throws InterruptedException {
        TaskList screen = Robolectric.buildActivity(TaskList.class, Screens.folderIntent(server, TaskList.class, FOLDER)).setup().get();
        RecyclerView list = screen.findViewById(R.id.task_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (JsonObject task : tasks) {
            layOut(list);
            tapInRow(rowOf(list, task.get("TASK_NO").getAsString(), R.id.task_list_name).findViewById(R.id.list_item_genre_icon_task));
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, new RoboMenuItem(R.id.actionbar_offline));
        Dialog[] folder = new Dialog[1];
        await(() -> (folder[0] = ShadowDialog.getLatestDialog()) != null && folder[0].isShowing() && folder[0].findViewById(R.id.buttonOk) != null);
        return folder[0];
    }

    /** Keeps the tasks offline under the folder's name, from the online list of the folder. */
    private void keepOffline(List<JsonObject> tasks, boolean withChecklists) throws InterruptedException {
        Dialog folder = keepOfflineDialog(tasks);
        ((CheckBox) folder.findViewById(R.id.chk_Save_checklist)).setChecked(withChecklists);
        folder.findViewById(R.id.buttonOk).performClick();
        awaitKept(tasks);
        // the checklists are kept after the tasks
        for (JsonObject task : withChecklists ? tasks : List.<JsonObject>of()) {
            if (server.store.find("checklist_items", "OBJECT_ID", task.get("TASK_ID").getAsString()) == null) continue;
            await(() -> !OfflineChecklistDatabase.getInstance(context).offlineChecklistDao().getCheckListData(task.get("TASK_ID").getAsInt()).isEmpty());
        }
    }

    /** Waits until the tasks are kept, and the kept tasks' work is done. */
    private void awaitKept(List<JsonObject> tasks) throws InterruptedException {
        DB db = new DB(context);
        db.openDatabase();
        await(() -> db.getAllSmartFolderTaskLabels().size() == tasks.size());
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Two tasks of two rules ticked in the online list are kept, with their project's settings and each rule's custom properties, under the folder name given; no name keeps nothing. */
    @Test
    public void tickedTasksAreKeptOfflineUnderTheFolderNameGiven() throws Exception {
        List<JsonObject> tasks = quantityTasks();
        // made-up input: a task rule property, and the second task of another rule
        JsonObject property = new JsonObject();
        property.addProperty("ObjectType", 48);
        property.addProperty("FieldName", "5_31_000");
        property.addProperty("FieldDescription", "Pour reference");
        server.store.rows("custom_properties").add(property);
        tasks.get(1).addProperty("GENO_KEY", 49);
        Dialog folder = keepOfflineDialog(tasks);
        TextView name = folder.findViewById(R.id.autoTextView);
        assertEquals(server.store.find("folders", "FOLDER_ID", String.valueOf(FOLDER)).get("FOLDER_NAME").getAsString(), name.getText().toString());
        name.setText("");
        folder.findViewById(R.id.buttonOk).performClick();
        assertEquals(context.getString(R.string.Str_empty_folder_name), ShadowToast.getTextOfLatestToast());
        DB db = new DB(context);
        db.openDatabase();
        assertEquals(0, db.getAllSmartFolderTaskLabels().size());

        name.setText("Span 2 pours");
        folder.findViewById(R.id.buttonOk).performClick();
        awaitKept(tasks);
        assertEquals("Span 2 pours", db.getAllFolderLabels("SELECT * FROM folder_table").get(0).getFolderName());
        String project = tasks.get(0).get("ORDER_ID").getAsString();
        assertEquals(1, db.getProjectSettingsLabels("SELECT * FROM project_settings_table WHERE ProjectSettingsProjectId = '" + project + "'").size());
        RecyclerView kept = openKeptList().findViewById(R.id.task_list_recycler_view);
        layOut(kept);
        for (JsonObject task : tasks) rowOf(kept, task.get("TASK_NO").getAsString(), R.id.task_list_name);
        await(() -> !db.getAllCustomPropertyLabels("SELECT * FROM custom_property_table WHERE object_id = '48'").isEmpty()
                && !db.getAllCustomPropertyLabels("SELECT * FROM custom_property_table WHERE object_id = '49'").isEmpty());
    }

    /** The kept folder's task list, reached online from the home page drawer's Offline item, the Task tile and the folder. */
    private OfflineTaskListActivity openKeptList() throws InterruptedException {
        OfflineHomePage offline = Screens.openOfflineFromHome();
        Screens.clickTile(offline.findViewById(R.id.grd_home), context.getString(R.string.Str_Task));
        OfflineFolderActivity folders = Robolectric.buildActivity(OfflineFolderActivity.class, Screens.nextScreen()).setup().get();
        RecyclerView list = folders.findViewById(R.id.folder_list_recycler_view);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.ln_top).performClick();
        Intent started = shadowOf(folders).getNextStartedActivity();
        assertEquals(OfflineTaskListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OfflineTaskListActivity.class, started).setup().get();
    }

    private static View rowOf(RecyclerView list, String text, int viewId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(viewId);
            if (shown != null && shown.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed");
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** In the offline bulk screen a future achieved time is refused and the label shows now; the quantity is then saved as achieved now, not at the time picked before. */
    @Test
    public void aRefusedFutureAchievedTimeSavesTheQuantityAsAchievedNow() throws Exception {
        List<JsonObject> tasks = quantityTasks();
        keepOffline(tasks, false);
        OfflineTaskListActivity kept = openKeptList();
        tick(kept, tasks);
        kept.actionModeCallback.onActionItemClicked(kept.actionMode, new RoboMenuItem(R.id.actionbar_bulk_qty));
        OfflineBulkUpdateQuantity bulk = Robolectric.buildActivity(OfflineBulkUpdateQuantity.class, shadowOf(kept).getNextStartedActivity()).setup().get();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickAchieved(bulk, yesterday, 10, 0);
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 2);
        pickAchieved(bulk, soon, soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE));
        assertEquals(context.getString(R.string.str_timeValidation), ShadowToast.getTextOfLatestToast());
        RecyclerView rows = bulk.findViewById(R.id.task_list_recycler_view);
        layOut(rows);
        ((EditText) rowOf(rows, tasks.get(0).get("TASK_NO").getAsString(), R.id.taskName_top).findViewById(R.id.quantity_et)).setText("3");
        bulk.findViewById(R.id.fab_update_qty).performClick();
        DB db = new DB(context);
        db.openDatabase();
        // stored as "/Date(ms+0000)/"
        String achieved = db.getAllUpdateBulkProgressLabels("SELECT * FROM update_bulk_progress_table").get(0).getBulkAchievedDate();
        long saved = Long.parseLong(achieved.replaceAll("\\D*(\\d+).*", "$1"));
        assertTrue(achieved, Math.abs(System.currentTimeMillis() - saved) < 10 * 60 * 1000);
    }

    /** Picks the achieved date and time in the bulk screen's pickers, as a user does. */
    private static void pickAchieved(OfflineBulkUpdateQuantity bulk, Calendar day, int hour, int minute) {
        bulk.findViewById(R.id.achieved_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sync option picked last is offered again: accepted as it stands, that option's sync runs. */
    @Test
    public void theSyncOptionPickedBeforeRunsWhenTheDialogIsAcceptedAsItStands() throws Exception {
        JsonObject task = server.store.find("tasks", "TASK_ID", "301");
        List<JsonObject> checkpoints = checkpointsOf(task);
        keepOffline(List.of(task), true);
        View dialog = checkpointDialog(openChecklist(openKeptList(), task));
        attend(dialog, checkpoints);
        ((androidx.appcompat.widget.Toolbar) dialog.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        shadowOf(Looper.getMainLooper()).idle();

        OfflineTaskListActivity again = openKeptList();
        tick(again, List.of(task));
        // the second option picked, then cancelled
        again.actionModeCallback.onActionItemClicked(again.actionMode, new RoboMenuItem(R.id.actionbar_sync));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 1, 1);
        options.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        again.actionModeCallback.onActionItemClicked(again.actionMode, new RoboMenuItem(R.id.actionbar_sync));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertAttended(checkpoints);
    }
}
