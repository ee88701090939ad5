/*
 * Exercises the task screens end to end under Robolectric, each test signed in by SignedInJobs
 * against its own StubServer. The tests read the store's rows for their expectations and edit
 * those same rows to set up a case. Most tests start from folder 201's TaskList, opened by
 * openFolder, or from a task's TaskDetailActivity through Screens.openTaskDetails, then tap rows,
 * fill dialogs and follow started intents with nextStarted. The screen field holds the TaskList
 * that openFolder built last, so tickAndRun and nextStarted(screen) need openFolder first. The
 * server's handlers change the store's JsonObjects in place, so a task fetched before a request
 * shows the new values afterwards.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static com.app.wrench.smartproject.Screens.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1Fragment;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueFragment3;
import com.app.wrench.smartproject.Tabs_Task.TaskDefectNcFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskDetailFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskRelatedItemFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskResourceFragment;
import com.app.wrench.smartproject.Tabs_Task.TaskScheduleFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The task jobs through the app's own screens, signed in against the server stand-in: a smart folder's task list as
 * the document tree opens it, a task's progress posted from its row, and the tabs of a task's details.
 */
@RunWith(AppTestRunner.class)
public class TaskJobsTest extends SignedInJobs {

    /**
     * The folder that every test here uses; its tasks are the seed tasks sharing its ORDER_ID.
     */
    private static final int FOLDER = 201;

    /**
     * Assigned by openFolder and by the test that rebuilds the list from a returned intent; null
     * until one of them runs.
     */
    private TaskList screen;

    /** The seed's tasks of a folder: those of the folder's project. */
    private List<JsonObject> tasksOf(int folderId) {
        // The folder row gives the ORDER_ID that each task is matched on.
        JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(folderId));
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : server.store.rows("tasks")) {
            // This is JsonElement equality, so the two ORDER_IDs must have the same JSON type as
            // well as the same value: the number 5 does not equal the string "5".
            if (task.get("ORDER_ID").equals(folder.get("ORDER_ID"))) tasks.add(task);
        }
        return tasks;
    }

    /** Opens the folder's task list as DocumentTree's gotoTaskListPage does; returns the loaded list. */
    private RecyclerView openFolder(int folderId) throws InterruptedException {
        // The heading must show the folder's FOLDER_NAME from the store. The wait is only for a
        // first row, not for the full count. The list is then laid out so that rowOf can find rows
        // among the attached children.
        String name = server.store.find("folders", "FOLDER_ID", String.valueOf(folderId)).get("FOLDER_NAME").getAsString();
        screen = Robolectric.buildActivity(TaskList.class, Screens.folderIntent(server, TaskList.class, folderId)).setup().get();
        assertEquals(name, ((TextView) screen.findViewById(R.id.folder_name_task_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.task_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    /**
     * Same fixed 1080 by 1920 size as in the other job tests. Callers run it again after data
     * changes, so that rebound rows are attached before they are read.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The row that shows the task's number. */
    private static View rowOf(RecyclerView list, JsonObject task) {
        // Only attached children are searched, so a task whose row lies outside the laid-out
        // height gives null. The match is on the exact TASK_NO text of the task_list_name view.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.task_list_name);
            if (number.getText().toString().equals(task.get("TASK_NO").getAsString())) return list.getChildAt(i);
        }
        return null;
    }

    /** The progress dialog the row's progress button opened, or null. */
    private static Dialog progressDialog() {
        // Checks every dialog shown so far, not only the latest one, and returns the first
        // CustomDialogPercentageManualRule; null means none was opened.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomDialogPercentageManualRule) return dialog;
        }
        return null;
    }

    /**
     * Each seed task of the folder must have a row. That row must show the label built from
     * Str_Progress, " : ", the whole percent and " %"; getAsInt drops any fractional part of
     * PERCENT_COMPLETED.
     */
    @Test
    public void folderListShowsTheTasksOfTheFolder() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        List<JsonObject> expected = tasksOf(FOLDER);
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        for (JsonObject task : expected) {
            View row = rowOf(list, task);
            assertNotNull(task.get("TASK_NO").getAsString() + " is listed", row);
            List<String> shown = new ArrayList<>();
            collectTexts(row, shown);
            String progress = context.getString(R.string.Str_Progress) + " : " + task.get("PERCENT_COMPLETED").getAsInt() + " %";
            assertTrue(progress + " in " + shown, shown.contains(progress));
        }
    }

    /**
     * The dialog's task name is filled by a request, so the test waits for it before typing 65.
     * Sending must close the dialog, set the task's PERCENT_COMPLETED in the store to 65, and add
     * exactly one task_progress row for that task by tester. The row's label must then read 65
     * percent.
     */
    @Test
    public void progressPostedFromARowReachesTheServerAndTheRow() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        JsonObject task = tasksOf(FOLDER).get(0);
        rowOf(list, task).findViewById(R.id.list_item_img_manual).performClick();
        Dialog[] opened = new Dialog[1];
        await(() -> (opened[0] = progressDialog()) != null);
        Dialog dialog = opened[0];
        TextView taskName = dialog.findViewById(R.id.task_name_tv);
        await(() -> task.get("TASK_NAME").getAsString().equals(taskName.getText().toString()));
        ((EditText) dialog.findViewById(R.id.new_percentage)).setText("65");
        dialog.findViewById(R.id.btn_send_update_qty).performClick();
        await(() -> !dialog.isShowing());

        assertEquals(65, task.get("PERCENT_COMPLETED").getAsInt());
        List<JsonObject> posted = server.store.rows("task_progress");
        assertEquals(1, posted.size());
        assertEquals(task.get("TASK_ID"), posted.get(0).get("TASK_ID"));
        assertEquals("tester", posted.get(0).get("LOGIN_NAME").getAsString());
        String progress = context.getString(R.string.Str_Progress) + " : 65 %";
        // The list is laid out again on each poll, because the row is rebound only after the reply
        // has arrived.
        await(() -> {
            layOut(list);
            return progress.equals(((TextView) rowOf(list, task).findViewById(R.id.task_progress)).getText().toString());
        });
    }

    private static List<String> textsOf(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    /** The activity the screen started next, once it has. */
    private static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        // Once an intent has been found, the first check stops later evaluations from calling
        // getNextStartedActivity again, which would take another intent off the queue or return
        // null.
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A date of the store (yyyy-MM-dd, or with a time) as the app shows a server date. */
    private static String dateShown(String date) {
        // Ten characters or fewer are read as a plain date at midnight, anything longer as a
        // date-time. Either one is taken as UTC, wrapped as /Date(millis+0000)/ and passed through
        // the app's own DateParsorAtomFormat, so the test expects exactly the text the screens
        // print.
        java.time.LocalDateTime time = date.length() <= 10 ? java.time.LocalDate.parse(date).atStartOfDay() : java.time.LocalDateTime.parse(date);
        return new CommonService().DateParsorAtomFormat("/Date(" + time.toInstant(java.time.ZoneOffset.UTC).toEpochMilli() + "+0000)/");
    }

    /**
     * Tapping the row's relative area must open a BottomSheetDialog whose comment entry holds only
     * the Str_Remarks label. Its click starts Comment_CardiView1 with the task number as uniqueId
     * and stores the task's id in preferences as CommentsTaskID.
     */
    @Test
    public void rowSheetCommentsSaveTheTaskRemarks() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        JsonObject task = tasksOf(FOLDER).get(0);
        rowOf(list, task).findViewById(R.id.task_list_relative).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        View entry = sheet.findViewById(R.id.fragment_task_list_comment_attach);
        List<String> label = new ArrayList<>();
        collectTexts(entry, label);
        assertEquals(List.of(context.getString(R.string.Str_Remarks)), label);
        entry.performClick();

        Intent started = nextStarted(screen);
        assertEquals(Comment_CardiView1.class.getName(), started.getComponent().getClassName());
        assertEquals(task.get("TASK_NO").getAsString(), started.getStringExtra("uniqueId"));
        assertEquals(task.get("TASK_ID").getAsString(), preferences().getString("CommentsTaskID", null));

        // edit (after the task's edit security check), type, save: the remark is kept on the task
        Comment_CardiView1 comments = Robolectric.buildActivity(Comment_CardiView1.class, started).setup().get();
        android.widget.ImageView edit = comments.findViewById(R.id.edit_btn);
        EditText remarks = comments.findViewById(R.id.txt_remarks);
        // The edit button's tag shows its mode: editButton until the edit check allows editing,
        // then Tick while editing. A click in Tick mode saves, and the tag returns to editButton.
        await(() -> "editButton".equals(edit.getTag()));
        edit.performClick();
        await(() -> "Tick".equals(edit.getTag()));
        // Twenty rounds of idling and a short sleep let work queued from background threads reach
        // the main looper before the remark is typed.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        remarks.setText("Rebar delivered late; pour moved");
        edit.performClick();
        await(() -> "editButton".equals(edit.getTag()));
        // The saved remark must be in the store's task object itself, under REMARKS.
        assertEquals("Rebar delivered late; pour moved", task.get("REMARKS").getAsString());
    }

    /**
     * The row tap goes through the row's linear layout and must start TaskDetailActivity with the
     * task's TASK_ID as the int extra Task_Id. The built details screen must then show both the
     * planned and the forecast finish, as dateShown formats them, anywhere in its window.
     */
    @Test
    public void rowTapOpensTheTaskDetailsWithItsSchedule() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        JsonObject task = tasksOf(FOLDER).get(0);
        tapInRow(rowOf(list, task).findViewById(R.id.task_list_linear_layout));
        Intent started = nextStarted(screen);
        assertEquals(TaskDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(task.get("TASK_ID").getAsInt(), started.getIntExtra("Task_Id", -1));

        TaskDetailActivity details = Robolectric.buildActivity(TaskDetailActivity.class, started).setup().get();
        View root = details.getWindow().getDecorView();
        // the schedule tab: planned finish and forecast finish as the app writes dates
        String plannedFinish = dateShown(task.get("PLANNED_FINISH").getAsString());
        String forecastFinish = dateShown(task.get("FORECAST_FINISH").getAsString());
        await(() -> textsOf(root).contains(plannedFinish) && textsOf(root).contains(forecastFinish));
    }

    /** The schedule shows the planned start and the forecast finish each in its own field. */
    @Test
    public void scheduleShowsEachDateInItsOwnField() throws Exception {
        // The forecast finish is awaited because the tab fills in after a request. The planned
        // start is then read from its own planned_start field, so swapped fields would fail even
        // though both texts appear.
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        View tab = Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView();
        TextView forecastFinish = tab.findViewById(R.id.forecasted_finish);
        await(() -> dateShown(task.get("FORECAST_FINISH").getAsString()).equals(forecastFinish.getText().toString()));
        assertEquals(dateShown(task.get("PLANNED_START").getAsString()), ((TextView) tab.findViewById(R.id.planned_start)).getText().toString());
    }

    /**
     * nextPercentage is the task's current percent and the least the screen accepts. Typing 10 is
     * below it, so the toast is Str_percentage_less_than, then that value, then a period. The
     * value prints as a double, so a percent of 20 reads 20.0. Typing 55 with a remark is sent:
     * the screen finishes, the store task's percent becomes 55, and the task's task_progress row
     * carries the remark.
     */
    @Test
    public void scheduleEditPostsTheNewPercentageOfTheTask() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView().findViewById(R.id.edit).performClick();
        Intent started = nextStarted(details);
        assertEquals(EditTaskSchedule.class.getName(), started.getComponent().getClassName());
        EditTaskSchedule edit = Robolectric.buildActivity(EditTaskSchedule.class, started).setup().get();
        // the percentage it has reached is the least it takes
        await(() -> edit.nextPercentage == task.get("PERCENT_COMPLETED").getAsDouble());
        ((EditText) edit.findViewById(R.id.percentage)).setText("10");
        edit.findViewById(R.id.btn_send).performClick();
        // No request is made for the refused value; the same screen stays open for the second try.
        assertEquals(context.getString(R.string.Str_percentage_less_than) + edit.nextPercentage + ".", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.percentage)).setText("55");
        ((EditText) edit.findViewById(R.id.remarks)).setText("Pier 3 caps half cast");
        edit.findViewById(R.id.btn_send).performClick();
        await(edit::isFinishing);
        assertEquals(55, task.get("PERCENT_COMPLETED").getAsInt());
        assertEquals("Pier 3 caps half cast", server.store.find("task_progress", "TASK_ID", task.get("TASK_ID").getAsString()).get("REMARKS").getAsString());
    }

    /**
     * The schedule tab must list exactly the task's one rule. The rule's edit area is labelled
     * only Str_Update and starts TaskRuleForUpdateQuantityActivity. With 30 earned and 90
     * remaining the budget is 120. Typing 100 is refused with a CustomHtmlDialog and EARNED_QTY
     * stays 30. Typing 15 is accepted: 30 + 15 = 45 earned, and 45 of 120 is 37.5 percent.
     */
    @Test
    public void quantityRuleOfTheScheduleEarnsWithinTheRemainingQuantity() throws Exception {
        JsonObject task = quantityTasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        // the schedule lists the task's rule; its row opens the quantity screen for it
        RecyclerView rules = Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView().findViewById(R.id.recycler_task_schedule_tab2);
        String rule = server.store.find("task_rules", "TASK_ID", task.get("TASK_ID").getAsString()).get("RULE_NAME").getAsString();
        await(() -> rules.getAdapter() != null && rules.getAdapter().getItemCount() == 1);
        View edit = rowShowing(rules, rule).findViewById(R.id.lyt_edit);
        List<String> label = new ArrayList<>();
        collectTexts(edit, label);
        assertEquals(List.of(context.getString(R.string.Str_Update)), label);
        edit.performClick();
        Intent started = nextStarted(details);
        assertEquals(TaskRuleForUpdateQuantityActivity.class.getName(), started.getComponent().getClassName());
        TaskRuleForUpdateQuantityActivity update = Robolectric.buildActivity(TaskRuleForUpdateQuantityActivity.class, started).setup().get();
        TextView remaining = update.findViewById(R.id.remaining_quantity);
        await(() -> !remaining.getText().toString().isEmpty());
        // startsWith leaves room for a decimal part in how the screen formats the remaining
        // quantity.
        assertTrue(remaining.getText().toString(), remaining.getText().toString().startsWith("90"));
        assertEquals("m2", ((TextView) update.findViewById(R.id.task_uom)).getText().toString());

        // more than is left of the budget: refused, and nothing is earned
        ((EditText) update.findViewById(R.id.new_quantity)).setText("100");
        update.findViewById(R.id.btn_send_update_qty).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomHtmlDialog);
        assertEquals(30, task.get("EARNED_QTY").getAsInt());

        ((EditText) update.findViewById(R.id.new_quantity)).setText("15");
        update.findViewById(R.id.btn_send_update_qty).performClick();
        await(update::isFinishing);
        assertEquals(45, task.get("EARNED_QTY").getAsInt());
        assertEquals(37.5, task.get("PERCENT_COMPLETED").getAsDouble(), 0.001);
    }

    /**
     * Budget and earned are raised in the store before the screen opens, so the screen's request
     * sees the new values. The earned field shows 1200 with a grouping comma. The typed 1500 is
     * earned as typed: 1200 + 1500 = 2700.
     */
    @Test
    public void quantitiesOfAThousandOrMoreAreEarnedAsTyped() throws Exception {
        JsonObject task = quantityTasksOf(FOLDER).get(0);
        task.addProperty("BUDGETED_QTY", 5000);
        task.addProperty("EARNED_QTY", 1200);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        RecyclerView rules = Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView().findViewById(R.id.recycler_task_schedule_tab2);
        String rule = server.store.find("task_rules", "TASK_ID", task.get("TASK_ID").getAsString()).get("RULE_NAME").getAsString();
        await(() -> rules.getAdapter() != null && rules.getAdapter().getItemCount() == 1);
        rowShowing(rules, rule).findViewById(R.id.lyt_edit).performClick();
        TaskRuleForUpdateQuantityActivity update = Robolectric.buildActivity(TaskRuleForUpdateQuantityActivity.class, nextStarted(details)).setup().get();
        TextView earned = update.findViewById(R.id.cumulated_quantity);
        await(() -> !earned.getText().toString().isEmpty());
        assertEquals("1,200", earned.getText().toString());

        ((EditText) update.findViewById(R.id.new_quantity)).setText("1500");
        update.findViewById(R.id.btn_send_update_qty).performClick();
        await(update::isFinishing);
        assertEquals(2700, task.get("EARNED_QTY").getAsInt());
    }

    /** A hybrid rule with progress posted before, sent without a date picked, keeps the actual finish date it shows. */
    @Test
    public void hybridRuleSentWithoutAPickedDateKeepsTheActualDateItShows() throws Exception {
        // Switching the task to hybrid capture in the store makes the rule's edit start
        // HybridUpdateScheduleActivity. The earlier task_progress row for the rule holds an actual
        // finish string. Sending 5 without picking a date must post that same string in the newest
        // task_progress row, which is the last one in the store.
        JsonObject task = quantityTasksOf(FOLDER).get(0);
        task.addProperty("PROGRESS_CAPTURED_AS", EnumeratorValues.ProgressMeasuredIn.Hybrid.getProgressMeasuredIn());
        JsonObject rule = server.store.find("task_rules", "TASK_ID", task.get("TASK_ID").getAsString());
        // progress posted before, finished on 2 March 2026 at 09:30 UTC
        JsonObject earlier = new JsonObject();
        earlier.add("TASK_ID", task.get("TASK_ID"));
        earlier.add("PARENT_RULE_ID", rule.get("RULE_ID"));
        earlier.addProperty("EARNED_VALUE", 10);
        earlier.addProperty("ACTUAL_FINISH_DATE", "/Date(1772443800000+0000)/");
        server.store.insert("task_progress", "RULE_ID", earlier);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        RecyclerView rules = Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView().findViewById(R.id.recycler_task_schedule_tab2);
        await(() -> rules.getAdapter() != null && rules.getAdapter().getItemCount() == 1);
        rowShowing(rules, rule.get("RULE_NAME").getAsString()).findViewById(R.id.lyt_edit).performClick();
        Intent started = nextStarted(details);
        assertEquals(HybridUpdateScheduleActivity.class.getName(), started.getComponent().getClassName());
        HybridUpdateScheduleActivity update = Robolectric.buildActivity(HybridUpdateScheduleActivity.class, started).setup().get();
        ((EditText) update.findViewById(R.id.new_quantity)).setText("5");
        update.findViewById(R.id.btn_send_update_hybrid).performClick();
        await(update::isFinishing);
        List<JsonObject> progress = server.store.rows("task_progress");
        assertEquals("/Date(1772443800000+0000)/", progress.get(progress.size() - 1).get("ACTUAL_FINISH_DATE").getAsString());
    }

    /** Ticks the rows of the tasks by their letter icons, as a long selection does, and runs an action of the bar. */
    private void tickAndRun(RecyclerView list, List<JsonObject> tasks, int action) {
        // Before each tap the list is laid out so the row is attached, and afterwards the looper
        // is idled so the selection applies before the next tap. The count check on
        // screen.taskDetails2 proves that every task was ticked. The action is then passed
        // straight to the action-mode callback as a RoboMenuItem, not clicked in a menu view.
        for (JsonObject task : tasks) {
            layOut(list);
            tapInRow(rowOf(list, task).findViewById(R.id.list_item_genre_icon_task));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(tasks.size(), screen.taskDetails2.size());
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, new org.robolectric.fakes.RoboMenuItem(action));
    }

    /** The folder's tasks whose progress is captured by quantity. */
    private List<JsonObject> quantityTasksOf(int folderId) {
        // Keeps only tasks whose PROGRESS_CAPTURED_AS equals the Quantity enumerator value; each
        // folder task must carry that field for getAsInt.
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : tasksOf(folderId)) {
            if (task.get("PROGRESS_CAPTURED_AS").getAsInt() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) tasks.add(task);
        }
        return tasks;
    }

    /**
     * The folder must hold exactly two quantity tasks. Ticking both and running bulk quantity
     * starts BulkUpdateQuantity, where each row shows budget minus earned as formatted by
     * convertDecimalToCommaString. That method is given the double's string form, so 90 is passed
     * as "90.0". Typing 5 in each row and pressing update-and-close must raise each task's
     * EARNED_QTY by exactly 5.
     */
    @Test
    public void bulkQuantityOpensWithTheRemainingQuantitiesAndPostsEachTasksQuantity() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        List<JsonObject> tasks = quantityTasksOf(FOLDER);
        assertEquals(2, tasks.size());
        tickAndRun(list, tasks, R.id.actionbar_bulk_qty);
        Intent started = nextStarted(screen);
        assertEquals(BulkUpdateQuantity.class.getName(), started.getComponent().getClassName());

        BulkUpdateQuantity bulk = Robolectric.buildActivity(BulkUpdateQuantity.class, started).setup().get();
        RecyclerView rows = bulk.findViewById(R.id.task_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == tasks.size());
        layOut(rows);
        List<String> remaining = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            remaining.add(((TextView) rows.getChildAt(i).findViewById(R.id.remaining_tv)).getText().toString());
        }
        for (JsonObject task : tasks) {
            double left = task.get("BUDGETED_QTY").getAsDouble() - task.get("EARNED_QTY").getAsDouble();
            // The row texts are checked with contains, since the row order need not follow the
            // order of the tasks list.
            assertTrue(left + " in " + remaining, remaining.contains(new CommonService().convertDecimalToCommaString(String.valueOf(left))));
        }

        // 5 more on each task, posted at once
        double[] earnedBefore = {tasks.get(0).get("EARNED_QTY").getAsDouble(), tasks.get(1).get("EARNED_QTY").getAsDouble()};
        for (int i = 0; i < rows.getChildCount(); i++) ((EditText) rows.getChildAt(i).findViewById(R.id.quantity_et)).setText("5");
        bulk.findViewById(R.id.fab_update_and_close).performClick();
        await(() -> tasks.get(0).get("EARNED_QTY").getAsDouble() == earnedBefore[0] + 5 && tasks.get(1).get("EARNED_QTY").getAsDouble() == earnedBefore[1] + 5);
    }

    /** The row of the list, scrolled to, that shows the text; null when no row does. */
    private static View rowShowing(RecyclerView list, String text) {
        // Scrolls to each adapter position in turn and lays out again, so that position's holder
        // exists even in a list taller than the viewport. A row matches when the text equals one
        // of the strings collected from it. The first match is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layOut(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && textsOf(holder.itemView).contains(text)) return holder.itemView;
        }
        return null;
    }

    /**
     * Two seed tasks sit on the Superstructure level. After the drill-down the list must hold
     * exactly those two, each found by its task number.
     */
    @Test
    public void wbsDrillDownListsTheLevelsThenTheTasksOfALevel() throws Exception {
        RecyclerView list = drillDownToSuperstructure();
        // the level's own tasks, and no task of the other level
        List<JsonObject> tasks = superstructureTasks();
        assertEquals(2, tasks.size());
        await(() -> list.getAdapter().getItemCount() == tasks.size());
        for (JsonObject task : tasks) assertNotNull(rowShowing(list, task.get("TASK_NO").getAsString()));
    }

    /** A task with no name is listed in the WBS drill-down with its number. */
    @Test
    public void aTaskWithoutANameIsListedInTheWbsDrillDown() throws Exception {
        // TASK_NAME is removed from the store row before the drill-down loads. The row must still
        // appear and be found by TASK_NO.
        JsonObject task = superstructureTasks().get(0);
        task.remove("TASK_NAME");
        RecyclerView list = drillDownToSuperstructure();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertNotNull(rowShowing(list, task.get("TASK_NO").getAsString()));
    }

    /** The badge of a task with no name ticks it and unticks it. */
    @Test
    public void aTaskWithoutANameIsTickedAndUntickedFromItsBadge() throws Exception {
        // The tv_name_indicate badge shows the ic_tick text when its task is ticked and an empty
        // string when it is not. Two clicks go through both states.
        JsonObject task = superstructureTasks().get(0);
        task.remove("TASK_NAME");
        RecyclerView list = drillDownToSuperstructure();
        await(() -> list.getAdapter().getItemCount() == 2);
        TextView badge = rowShowing(list, task.get("TASK_NO").getAsString()).findViewById(R.id.tv_name_indicate);
        badge.performClick();
        assertEquals(context.getString(R.string.ic_tick), badge.getText().toString());
        badge.performClick();
        assertEquals("", badge.getText().toString());
    }

    /** The seed's tasks of the Superstructure level. */
    private List<JsonObject> superstructureTasks() {
        // WBS_ID 12 marks that level in the seed. Every folder task must carry a WBS_ID, since
        // getAsInt is called on the field for each one.
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : tasksOf(FOLDER)) if (task.get("WBS_ID").getAsInt() == 12) tasks.add(task);
        return tasks;
    }

    /** Opens the folder's WBS drill-down and taps down to the Superstructure level; returns its list. */
    private RecyclerView drillDownToSuperstructure() throws Exception {
        // as DocumentTree's gotoTaskListPage opens a task folder kept for offline work
        JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(FOLDER));
        // The project id goes under the wbs_projectId resource key. The other extras set the
        // smart-folder criteria, an empty from-defect marker and an empty filter.
        Intent intent = new Intent(context, WbsLevelTaskWithBreadCrumbsActivity.class);
        intent.putExtra(context.getString(R.string.wbs_projectId), folder.get("ORDER_ID").getAsInt());
        intent.putExtra("Folder_Name", folder.get("FOLDER_NAME").getAsString());
        intent.putExtra(context.getString(R.string.str_from_defect), "");
        intent.putExtra("Folder_Number", FOLDER);
        intent.putExtra("Folder_Criteria_id", EnumeratorValues.FolderCriteria.SmartFolder.getFolderCriteria());
        intent.putExtra("fromSmartFolder", true);
        intent.putExtra("filterCriteria", "");
        RecyclerView list = Robolectric.buildActivity(WbsLevelTaskWithBreadCrumbsActivity.class, intent).setup().get()
                .findViewById(R.id.rv_wbs_level_task);
        // the root level of the project's WBS, then its two sub-levels
        await(() -> list.getAdapter() != null && rowShowing(list, "Structure") != null);
        // The Structure row's parent layout opens that level. That level must list both
        // Substructure and Superstructure before the latter is clicked, and the returned list then
        // loads the chosen level's tasks.
        rowShowing(list, "Structure").findViewById(R.id.ll_parent_linear).performClick();
        await(() -> rowShowing(list, "Substructure") != null && rowShowing(list, "Superstructure") != null);
        rowShowing(list, "Superstructure").findViewById(R.id.ll_parent_linear).performClick();
        return list;
    }

    /**
     * Ticking the quantity tasks and running approve starts ApproveAchievedQuantityActivity, which
     * lists one submitted quantity per ticked task. With none selected, approve only toasts
     * task_rule_not_selected. After select-all and approve, each task's submission has
     * APPROVAL_STATUS 1, and its EARNED_QTY grows by that submission's SUBMITTED_VALUE.
     */
    @Test
    public void approvingSubmittedQuantitiesEarnsThemOnTheTasks() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        List<JsonObject> tasks = quantityTasksOf(FOLDER);
        tickAndRun(list, tasks, R.id.actionbar_approve_quantity);
        Intent started = nextStarted(screen);
        assertEquals(ApproveAchievedQuantityActivity.class.getName(), started.getComponent().getClassName());
        ApproveAchievedQuantityActivity approve = Robolectric.buildActivity(ApproveAchievedQuantityActivity.class, started).setup().get();
        RecyclerView rules = approve.findViewById(R.id.rv_task_rules);
        // the quantities submitted against the ticked tasks, awaiting approval
        await(() -> rules.getAdapter().getItemCount() == tasks.size());

        // nothing ticked: nothing is sent
        approve.findViewById(R.id.approve_quantity).performClick();
        assertEquals(context.getString(R.string.task_rule_not_selected), ShadowToast.getTextOfLatestToast());

        // Read before approving, because approval changes the store's task objects in place.
        double[] earnedBefore = {tasks.get(0).get("EARNED_QTY").getAsDouble(), tasks.get(1).get("EARNED_QTY").getAsDouble()};
        approve.findViewById(R.id.checkbox_select_all).performClick();
        approve.findViewById(R.id.approve_quantity).performClick();
        await(approve::isFinishing);
        for (int i = 0; i < tasks.size(); i++) {
            JsonObject submission = server.store.find("task_submissions", "TASK_ID", tasks.get(i).get("TASK_ID").getAsString());
            assertEquals(1, submission.get("APPROVAL_STATUS").getAsInt());
            assertEquals(earnedBefore[i] + submission.get("SUBMITTED_VALUE").getAsDouble(), tasks.get(i).get("EARNED_QTY").getAsDouble(), 0.001);
        }
    }

    /** A submitted-on range, from the day of the latest submission to today, keeps only what was submitted in it. */
    @Test
    public void approvalListKeepsTheQuantitiesSubmittedInThePickedRange() throws Exception {
        RecyclerView list = openFolder(FOLDER);
        List<JsonObject> tasks = quantityTasksOf(FOLDER);
        tickAndRun(list, tasks, R.id.actionbar_approve_quantity);
        ApproveAchievedQuantityActivity approve = Robolectric.buildActivity(ApproveAchievedQuantityActivity.class, nextStarted(screen)).setup().get();
        RecyclerView rules = approve.findViewById(R.id.rv_task_rules);
        await(() -> rules.getAdapter().getItemCount() == tasks.size());
        List<String> days = new ArrayList<>();
        for (JsonObject task : tasks) {
            // The first ten characters of SUBMITTED_ON are the day in yyyy-MM-dd form, whether or
            // not a time follows.
            days.add(server.store.find("task_submissions", "TASK_ID", task.get("TASK_ID").getAsString()).get("SUBMITTED_ON").getAsString().substring(0, 10));
        }
        // Collections.max on these strings finds the latest day, because yyyy-MM-dd sorts the same
        // way as the calendar.
        LocalDate latest = LocalDate.parse(Collections.max(days));
        approve.findViewById(R.id.submitted_from).performClick();
        android.app.DatePickerDialog from = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the month of LocalDate, which starts at
        // one, is reduced by one.
        from.updateDate(latest.getYear(), latest.getMonthValue() - 1, latest.getDayOfMonth());
        from.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        approve.findViewById(R.id.submitted_to).performClick();
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        approve.findViewById(R.id.search_filter).performClick();
        // The filtered list must hold as many rows as there are submissions on the latest day; if
        // both are on that day, both stay.
        await(() -> rules.getAdapter().getItemCount() == Collections.frequency(days, latest.toString()));
    }

    /**
     * uploadDocument is called directly, as the Files tab would call it after a pick. It must
     * start TaskRelatedFile. The attach screen's OK then posts a task_files row for the task, with
     * the uploaded name from the ImageName extra and the typed remark.
     */
    @Test
    public void fileUploadedFromATaskIsAttachedWithItsRemark() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        // the Files tab's upload of a picked file, which opens the attach screen with the uploaded name
        java.io.File picked = java.io.File.createTempFile("pier3-photo", ".txt");
        java.nio.file.Files.write(picked.toPath(), "pier 3 before pour".getBytes());
        new CommonService().uploadDocument(details, picked.getPath(), "Related Item File");
        Intent started = nextStarted(details);
        assertEquals(TaskRelatedFile.class.getName(), started.getComponent().getClassName());

        TaskRelatedFile attach = Robolectric.buildActivity(TaskRelatedFile.class, started).setup().get();
        ((EditText) attach.findViewById(R.id.txt_remarks)).setText("Pier 3 before pour");
        attach.findViewById(R.id.btn_task_related_file_ok).performClick();
        await(() -> !server.store.rows("task_files").isEmpty());
        JsonObject file = server.store.rows("task_files").get(0);
        assertEquals(task.get("TASK_ID"), file.get("TASK_ID"));
        assertEquals(started.getStringExtra("ImageName"), file.get("FILE_NAME").getAsString());
        assertEquals("Pier 3 before pour", file.get("REMARKS").getAsString());

        // a file in a folder whose name merely holds the letters "zip" is uploaded whole, as any other
        java.io.File inZipped = new java.io.File(java.nio.file.Files.createTempDirectory("zipped").toFile(), "pier3-after.txt");
        java.nio.file.Files.write(inZipped.toPath(), "pier 3 after pour".getBytes());
        new CommonService().uploadDocument(details, inZipped.getPath(), "Related Item File");
        // the attach screen's return to the task is started first
        Intent[] again = new Intent[1];
        // The poll takes started intents off the queue until one for TaskRelatedFile appears, so
        // any intent started before it is dropped.
        await(() -> (again[0] = shadowOf(details).getNextStartedActivity()) != null && TaskRelatedFile.class.getName().equals(again[0].getComponent().getClassName()));
    }

    /** The names of the users the store assigns to the task. */
    private List<String> resourcesOf(JsonObject task) {
        // Each task_resources row of the task is turned into the USER_NAME of its LOGIN_NAME in
        // users. The order follows the store's rows, and the test's equals checks on lists depend
        // on that order.
        List<String> assigned = new ArrayList<>();
        for (JsonObject resource : server.store.rows("task_resources")) {
            if (resource.get("TASK_ID").equals(task.get("TASK_ID"))) {
                assigned.add(server.store.find("users", "LOGIN_NAME", resource.get("LOGIN_NAME").getAsString()).get("USER_NAME").getAsString());
            }
        }
        return assigned;
    }

    /**
     * The task must start with two assigned users. Removing with none chosen only toasts a prompt.
     * Choosing the second user and removing leaves only the first, both in the store and in the
     * list. Adding opens a SnagFixedByDialog, where tester's user name is picked. The store must
     * then list the first user followed by tester.
     */
    @Test
    public void resourcesRemovedAndAddedOnTheResourcesTabAreKept() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        View tab = Screens.showTab(details, R.string.Str_Resources, TaskResourceFragment.class).getView();
        RecyclerView rows = tab.findViewById(R.id.recycler_task_resources);
        List<String> assigned = resourcesOf(task);
        assertEquals(2, assigned.size());
        await(() -> rows.getAdapter() != null && textsOf(rows).containsAll(assigned));
        // none chosen: nothing to remove
        tab.findViewById(R.id.img_user_minus).performClick();
        assertEquals(context.getString(R.string.Str_Please_Select_A_Resource_And_Try_Again), ShadowToast.getTextOfLatestToast());

        tapInRow(rowShowing(rows, assigned.get(1)).findViewById(R.id.list_item_genre_icon));
        tab.findViewById(R.id.img_user_minus).performClick();
        await(() -> resourcesOf(task).equals(assigned.subList(0, 1)) && !textsOf(rows).contains(assigned.get(1)));

        // the user picked from the project's users is assigned
        tab.findViewById(R.id.img_user_add).performClick();
        // The dialog is looked up among all shown dialogs by its class, not taken as the latest
        // one.
        Dialog users = ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof SnagFixedByDialog).findFirst().get();
        RecyclerView choices = users.findViewById(R.id.recycler_snag_fixedby);
        String name = server.store.find("users", "LOGIN_NAME", "tester").get("USER_NAME").getAsString();
        await(() -> choices.getAdapter() != null && rowShowing(choices, name) != null);
        rowShowing(choices, name).performClick();
        users.findViewById(R.id.btn_ok_dialog).performClick();
        await(() -> resourcesOf(task).equals(List.of(assigned.get(0), name)) && textsOf(rows).contains(name));
    }

    /**
     * The seed holds one snag and one issue raised against the task, and the issue's REF_NO must
     * appear in the tab. The issue's row opens IssueEditActivity, where a Superstructure package
     * is picked on its tasks tab before going back.
     */
    @Test
    public void defectTabListsTheTasksDefectsAndOffersNoUnlicensedModule() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        TaskDefectNcFragment defectTab = Screens.showTab(details, R.string.Str_defect_nc, TaskDefectNcFragment.class);
        View tab = defectTab.getView();
        // the snag and the issue raised against the task (one each in the seed)
        RecyclerView snags = tab.findViewById(R.id.rv_snags);
        RecyclerView issues = tab.findViewById(R.id.rv_issues);
        await(() -> snags.getAdapter() != null && snags.getAdapter().getItemCount() == 1
                && issues.getAdapter() != null && issues.getAdapter().getItemCount() == 1);
        String issue = server.store.find("issues", "TASK_ID", task.get("TASK_ID").getAsString()).get("REF_NO").getAsString();
        assertTrue(textsOf(tab).contains(issue));
        // opened from its row, the issue gets a package on its tasks tab; back on the tab, that package is the issue's alone
        Screens.rowWith(issues, issue).findViewById(R.id.lyt_showdetails).performClick();
        IssueEditActivity edit = Robolectric.buildActivity(IssueEditActivity.class, Screens.nextStarted()).setup().get();
        View[] tasksTab = new View[1];
        await(() -> (tasksTab[0] = edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditIssueFragment3).findFirst().map(Fragment::getView).orElse(null)) != null);
        tasksTab[0].findViewById(R.id.package_task).performClick();
        Dialog levels = Screens.shownDialog(WbsLevelDialog.class);
        Screens.clickNode(levels, "Superstructure");
        levels.findViewById(R.id.btn_ok_wbs_level).performClick();
        edit.onBackPressed();

        // raising one: the server licenses none of the defect modules, so the menu offers none and no form opens
        tab.findViewById(R.id.add_fab).performClick();
        await(() -> tab.findViewById(R.id.lyt_floating_options).getVisibility() == View.VISIBLE);
        assertEquals(0, defectTab.getPopupNcrMenu().getMenu().size());
        assertNull(shadowOf(details).getNextStartedActivity());

        // behind the Issue licence: its entry picked opens the issue form, and the issue raised there is the task's
        defectTab.getPopupNcrMenu().getMenu().add(0, 2, 1, context.getString(R.string.Str_issue));
        defectTab.getPopupNcrMenu().getMenu().performIdentifierAction(2, 0);
        CreateIssueTabActivity form = Robolectric.buildActivity(CreateIssueTabActivity.class, Screens.nextStarted()).setup().get();
        Screens.raiseIssue(form, "ISS-0207", "Formwork tie holes not sealed on the soffit");
        await(() -> {
            layOut(tab);
            return textsOf(tab).contains("ISS-0207");
        });

        // behind the Safety and Nonconformance licence the same way: the quality NCR raised there shows in the tab's quality section
        androidx.appcompat.widget.PopupMenu shown = defectTab.getPopupNcrMenu();
        // Each click on the add button builds a new popup menu, so the test waits for a different
        // PopupMenu object before adding the quality NCR entry, with id 4, to it.
        tab.findViewById(R.id.add_fab).performClick();
        await(() -> defectTab.getPopupNcrMenu() != shown);
        defectTab.getPopupNcrMenu().getMenu().add(0, 4, 3, context.getString(R.string.non_con_quality));
        defectTab.getPopupNcrMenu().getMenu().performIdentifierAction(4, 0);
        CreateNcrTabActivity ncrForm = Robolectric.buildActivity(CreateNcrTabActivity.class, Screens.nextStarted()).setup().get();
        View[] first = new View[1];
        await(() -> (first[0] = ncrForm.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreateNcrTab1Fragment).findFirst().map(Fragment::getView).orElse(null)) != null);
        ((EditText) first[0].findViewById(R.id.snag_num)).setText("NCR-0208");
        ((EditText) first[0].findViewById(R.id.desc)).setText("Soffit concrete slump outside the mix design");
        first[0].findViewById(R.id.fab_create_ncr).performClick();
        // The NCR typed into the form's first tab must show in the tab's quality section; the tab
        // is laid out on each poll so the new row is attached.
        RecyclerView qualityNcrs = tab.findViewById(R.id.rv_ncq);
        await(() -> {
            layOut(tab);
            return textsOf(qualityNcrs).contains("NCR-0208");
        });
    }

    /**
     * The dialog refuses a finish before the start, with str_date_earlier. A later day is kept in
     * the store as that day at 23:59:00. FORECAST_START is never written, because the start was
     * not picked. The tab then shows the new finish as dateShown formats it.
     */
    @Test
    public void forecastDatesPickedOnTheScheduleAreKept() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        View tab = Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView();
        await(() -> textsOf(tab).contains(dateShown(task.get("FORECAST_FINISH").getAsString())));
        tab.findViewById(R.id.forecasted_finish).performClick();
        Dialog forecast = ShadowDialog.getLatestDialog();
        assertTrue(forecast instanceof ForecastDateSelectionDialog);
        // a finish before the start is refused
        pickFinish(forecast, 2026, java.util.Calendar.OCTOBER, 1);
        forecast.findViewById(R.id.btn_close_ok).performClick();
        assertEquals(context.getString(R.string.str_date_earlier), ShadowToast.getTextOfLatestToast());

        pickFinish(forecast, 2027, java.util.Calendar.JANUARY, 8);
        forecast.findViewById(R.id.btn_close_ok).performClick();
        // the end of the day picked, as the picker sets a finish
        await(() -> "2027-01-08T23:59:00".equals(task.get("FORECAST_FINISH").getAsString()));
        // the start, not picked, was sent as shown and stays
        assertTrue(!task.has("FORECAST_START"));
        await(() -> textsOf(tab).contains(dateShown("2027-01-08T23:59:00")));
    }

    /** Picks the finish date in the forecast dialog, and its time as offered. */
    private static void pickFinish(Dialog forecast, int year, int month, int day) {
        // Each date pick is followed by a time picker. Both are accepted with the positive button,
        // and the looper is idled after each so that the next dialog has been shown before it is
        // read. The month is zero-based, which is why callers pass Calendar constants.
        forecast.findViewById(R.id.forecasted_finish).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every document of the task's project is linked to the task as a Link row in task_documents,
     * and the seed must hold two. The first is marked as a dynamic form. Detaching the second and
     * confirming must leave only the first row. The remaining row's selection icon then expands
     * the bottom sheet, and the sheet's view entry must start DynamicFormActivity with the form's
     * DocumentID.
     */
    @Test
    public void detachingALinkedDocumentLeavesTheOtherLinked() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        List<JsonObject> documents = new ArrayList<>();
        for (JsonObject document : server.store.rows("documents")) {
            if (document.get("ORDER_ID").equals(task.get("ORDER_ID"))) {
                documents.add(document);
                JsonObject link = new JsonObject();
                link.add("TASK_ID", task.get("TASK_ID"));
                link.add("DOCUMENT_ID", document.get("DOCUMENT_ID"));
                link.addProperty("LINK_TYPE", "Link");
                server.store.insert("task_documents", "LINK_ID", link);
            }
        }
        // Exactly two are required, because the test detaches the second and expects the first
        // alone to stay.
        assertEquals(2, documents.size());
        // the one left linked is a form
        documents.get(0).addProperty("CONTENT_CATEGORY", EnumeratorValues.ContentCategory.DYNAMIC_FORM.getValue());
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        View tab = Screens.showTab(details, R.string.Str_documents, TaskRelatedItemFragment.class).getView();
        RecyclerView linked = tab.findViewById(R.id.recycler_task_related_tab3);
        await(() -> linked.getAdapter() != null && linked.getAdapter().getItemCount() == 2);
        rowShowing(linked, documents.get(1).get("DOCUMENT_NO").getAsString()).findViewById(R.id.list_item_img_dettach).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.store.rows("task_documents").size() == 1);
        assertEquals(documents.get(0).get("DOCUMENT_ID"), server.store.rows("task_documents").get(0).get("DOCUMENT_ID"));
        // the reply reaches the screen after the store has changed
        await(() -> context.getString(R.string.Str_Document_Detached_Successfully).equals(ShadowToast.getTextOfLatestToast()));
        // the tab, laid out again, lists the one left
        await(() -> {
            layOut(tab);
            return linked.getAdapter().getItemCount() == 1;
        });
        // its selection icon picks it for the bar's send, download, view and detach; the view opens the form as a form
        tapInRow(rowShowing(linked, documents.get(0).get("DOCUMENT_NO").getAsString()).findViewById(R.id.list_item_genre_icon_task));
        // The sheet's buttons act on the ticked row, so the test waits until the sheet is fully
        // expanded before pressing view.
        await(() -> com.google.android.material.bottomsheet.BottomSheetBehavior.from(tab.findViewById(R.id.task_related_tab3_bottomsheeet)).getState()
                == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        tab.findViewById(R.id.relative_task_details_tab3_view).performClick();
        Intent opened = nextStarted(details);
        assertEquals(com.app.wrench.smartproject.dynamicForm.DynamicFormActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(documents.get(0).get("DOCUMENT_ID").getAsInt(), opened.getIntExtra("DocumentID", -1));
    }

    /**
     * Removing tester's project_resources rows for the task's project makes the row's progress
     * button show a CustomHtmlDialog that names the project's ORDER_NO. No progress dialog is
     * opened.
     */
    @Test
    public void aTaskOfAProjectTheUserIsNoResourceOfIsNotEdited() throws Exception {
        JsonObject task = tasksOf(FOLDER).get(0);
        String project = task.get("ORDER_ID").getAsString();
        server.store.rows("project_resources").removeIf(resource -> resource.get("ORDER_ID").getAsString().equals(project)
                && resource.get("LOGIN_NAME").getAsString().equals("tester"));
        RecyclerView list = openFolder(FOLDER);
        rowOf(list, task).findViewById(R.id.list_item_img_manual).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomHtmlDialog);
        String shown = textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains(server.store.find("projects", "ORDER_ID", project).get("ORDER_NO").getAsString()));
        assertNull(progressDialog());
    }

    /** Picks the document entry of the document-or-form choice the activity shows; returns the search it starts. */
    private static Search chooseDocuments(androidx.fragment.app.FragmentActivity activity) throws InterruptedException {
        // Waits until the CommonBottomSheet fragment exists and has a view, then picks the
        // document button. The intent the activity started must be for Search, which is built and
        // returned.
        androidx.fragment.app.Fragment[] choice = new androidx.fragment.app.Fragment[1];
        await(() -> (choice[0] = activity.getSupportFragmentManager().findFragmentByTag("CommonBottomSheet")) != null && choice[0].getView() != null);
        choice[0].getView().findViewById(R.id.btnDocument).performClick();
        Intent started = nextStarted(activity);
        assertEquals(Search.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(Search.class, started).setup().get();
    }

    /** Finds the documents in the search by the task's project, ticks them and sends them to the task. */
    private void sendToTask(Search search, JsonObject task, List<JsonObject> documents) throws InterruptedException {
        // Searches by the project's ORDER_NO so that the results include the project's documents.
        // For each document, every attached row showing its number is ticked, and the looper is
        // idled before the next. Only rows attached after the layout are looked at. The send
        // action is then passed straight to the action-mode callback.
        TextView searchText = search.findViewById(R.id.txt_main_search);
        searchText.setText(server.store.find("projects", "ORDER_ID", task.get("ORDER_ID").getAsString()).get("ORDER_NO").getAsString());
        searchText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.search_list_recycler);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        for (JsonObject document : documents) {
            layOut(results);
            for (int i = 0; i < results.getChildCount(); i++) {
                if (textsOf(results.getChildAt(i)).contains(document.get("DOCUMENT_NO").getAsString())) {
                    tapInRow(results.getChildAt(i).findViewById(R.id.list_item_genre_icon));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        search.actionModeCallback.onActionItemClicked(search.actionMode, new org.robolectric.fakes.RoboMenuItem(R.id.actionbar_send));
    }

    /**
     * Screens.openHome runs first so that the home page keeps the server's version, and the link
     * then asks for document or form. Both project documents are linked from the row sheet. Search
     * must then return to TaskList, with Str_Document_Linked_Successfully.
     */
    @Test
    public void existingDocumentsLinkedFromARowShowInTheTasksRelatedItems() throws Exception {
        // the server's version, which the home page keeps: from 2024.4.1 the link asks for document or form
        Screens.openHome();
        JsonObject task = tasksOf(FOLDER).get(0);
        List<JsonObject> documents = new ArrayList<>();
        for (JsonObject document : server.store.rows("documents")) if (document.get("ORDER_ID").equals(task.get("ORDER_ID"))) documents.add(document);
        assertEquals(2, documents.size());
        // the row sheet's existing-link entry
        rowOf(openFolder(FOLDER), task).findViewById(R.id.task_list_relative).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_task_existing_link_document).performClick();
        Search search = chooseDocuments(screen);
        sendToTask(search, task, documents);
        Intent back = nextStarted(search);
        assertEquals(TaskList.class.getName(), back.getComponent().getClassName());
        assertEquals(context.getString(R.string.Str_Document_Linked_Successfully), ShadowToast.getTextOfLatestToast());

        // the task's Documents tab lists both as linked
        screen = Robolectric.buildActivity(TaskList.class, back).setup().get();
        RecyclerView again = screen.findViewById(R.id.task_recycler_view);
        await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        layOut(again);
        tapInRow(rowOf(again, task).findViewById(R.id.task_list_linear_layout));
        TaskDetailActivity details = Robolectric.buildActivity(TaskDetailActivity.class, nextStarted(screen)).setup().get();
        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.pager);
        // The Documents page is chosen by its title, so the test does not depend on the order of
        // the pages.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (context.getString(R.string.Str_documents).equals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i);
        }
        RecyclerView linked = details.findViewById(R.id.recycler_task_related_tab3);
        await(() -> linked.getAdapter() != null && linked.getAdapter().getItemCount() == documents.size());
        for (JsonObject document : documents) assertNotNull(rowShowing(linked, document.get("DOCUMENT_NO").getAsString()));

        // the tab's existing-refer entry: a document already related is refused, and the search says which
        details.findViewById(R.id.attach_refer_btn_wrench_document).performClick();
        Search repeat = chooseDocuments(details);
        sendToTask(repeat, task, documents.subList(0, 1));
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomHtmlDialog);
        assertTrue(textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(documents.get(0).get("DOCUMENT_NO").getAsString()));
        assertEquals(documents.size(), server.store.rows("task_documents").size());
        assertTrue(!repeat.isFinishing());
    }

    /** The list turned while it asks document or form: the choice, whose screen and task are gone, closes. */
    @Test
    public void theDocumentOrFormChoiceClosesWhenTheListTurns() throws Exception {
        // The list is recreated while the CommonBottomSheet choice is showing. Afterwards, no
        // dialog that is still showing may hold the btnDocument button; a closed one may.
        Screens.openHome();
        rowOf(openFolder(FOLDER), tasksOf(FOLDER).get(0)).findViewById(R.id.task_list_relative).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_task_existing_link_document).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("CommonBottomSheet") != null);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!shown.isShowing() || shown.findViewById(R.id.btnDocument) == null);
        }
    }

    /** A quantity task kept without a genealogy has no custom properties to check; bulk update still lists it. */
    @Test
    public void bulkQuantityListsATaskThatHasNoGenealogy() throws Exception {
        // GENO_KEY is removed from the first quantity task before the list loads. The bulk screen
        // must still list both ticked tasks.
        List<JsonObject> tasks = quantityTasksOf(FOLDER);
        tasks.get(0).remove("GENO_KEY");
        tickAndRun(openFolder(FOLDER), tasks, R.id.actionbar_bulk_qty);
        BulkUpdateQuantity bulk = Robolectric.buildActivity(BulkUpdateQuantity.class, nextStarted(screen)).setup().get();
        RecyclerView rows = bulk.findViewById(R.id.task_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == tasks.size());
    }

    /** A file picked on a bulk quantity row, whose name merely holds the letters "zip", is uploaded and goes on to the attach screen. */
    @Test
    public void aFileWhoseNameHoldsZipPickedOnABulkQuantityRowIsUploaded() throws Exception {
        // Camera and storage permissions are granted so that add_image opens
        // ChooserDialogRelatedLink. Its folder entry starts an activity for a result, which is
        // answered with a ClipData holding the picked file's Uri. The file's name contains the
        // letters zip.
        List<JsonObject> tasks = quantityTasksOf(FOLDER);
        tickAndRun(openFolder(FOLDER), tasks, R.id.actionbar_bulk_qty);
        BulkUpdateQuantity bulk = Robolectric.buildActivity(BulkUpdateQuantity.class, nextStarted(screen)).setup().get();
        RecyclerView rows = bulk.findViewById(R.id.task_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == tasks.size());
        layOut(rows);
        shadowOf(bulk.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rows.getChildAt(0).findViewById(R.id.add_image).performClick();
        Dialog[] chooser = new Dialog[1];
        await(() -> (chooser[0] = ShadowDialog.getLatestDialog()) instanceof ChooserDialogRelatedLink);
        chooser[0].findViewById(R.id.linear_chooser_folder).performClick();
        java.io.File picked = java.io.File.createTempFile("zipline-survey", ".jpg");
        java.nio.file.Files.write(picked.toPath(), "zipline survey".getBytes());
        Intent result = new Intent();
        result.setClipData(android.content.ClipData.newRawUri("file", android.net.Uri.fromFile(picked)));
        shadowOf(bulk).receiveResult(shadowOf(bulk).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, result);
        // the chooser went first, then the attach screen
        Intent[] attach = new Intent[1];
        // Started intents without a component, such as a chooser's, are dropped until an explicit
        // one comes, and that one must be for TaskRelatedFile.
        await(() -> (attach[0] = shadowOf(bulk).getNextStartedActivity()) != null && attach[0].getComponent() != null);
        assertEquals(TaskRelatedFile.class.getName(), attach[0].getComponent().getClassName());
    }

    /** Picking the forecast finish day again, as when only its time is to change, keeps that day. */
    @Test
    public void pickingTheSameForecastDayAgainKeepsIt() throws Exception {
        // The same day is picked twice, each time with its time accepted. The store's finish must
        // still be that day at 23:59:00.
        JsonObject task = tasksOf(FOLDER).get(0);
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, task);
        View tab = Screens.showTab(details, R.string.Str_Schedule, TaskScheduleFragment.class).getView();
        await(() -> textsOf(tab).contains(dateShown(task.get("FORECAST_FINISH").getAsString())));
        tab.findViewById(R.id.forecasted_finish).performClick();
        Dialog forecast = ShadowDialog.getLatestDialog();
        pickFinish(forecast, 2027, java.util.Calendar.JANUARY, 8);
        pickFinish(forecast, 2027, java.util.Calendar.JANUARY, 8);
        forecast.findViewById(R.id.btn_close_ok).performClick();
        await(() -> "2027-01-08T23:59:00".equals(task.get("FORECAST_FINISH").getAsString()));
    }

    /** A lone minus typed for the task's percentage is refused on OK with a message, and the picker stays open. */
    @Test
    public void aLoneMinusTypedForThePercentageIsRefused() throws Exception {
        // The percentage field has no id to find it by. It is taken as the next sibling after the
        // Percentage Completed label within the label's parent. The poll repeats until the label
        // has been drawn with that text.
        TaskDetailActivity details = Screens.openTaskDetails(server, FOLDER, tasksOf(FOLDER).get(0));
        View general = Screens.showTab(details, R.string.Str_Task_Details, TaskDetailFragment.class).getView();
        View[] percentage = new View[1];
        await(() -> {
            ArrayList<View> labels = new ArrayList<>();
            general.findViewsWithText(labels, "Percentage Completed", View.FIND_VIEWS_WITH_TEXT);
            if (labels.isEmpty()) return false;
            ViewGroup row = (ViewGroup) labels.get(0).getParent();
            percentage[0] = row.getChildAt(row.indexOfChild(labels.get(0)) + 1);
            return true;
        });
        percentage[0].performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof NumberPickerDialog);
        ((EditText) picker.findViewById(R.id.txt_numberpicker)).setText("-");
        picker.findViewById(R.id.btn_numberpicker_ok).performClick();
        // A lone minus on OK must give the Str_Enter_A_Valid_Number toast and leave the picker
        // showing.
        assertEquals(context.getString(R.string.Str_Enter_A_Valid_Number), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
    }

    /** A task with a WBS code and no WBS description is listed with its code. */
    @Test
    public void aTaskWithoutAWbsDescriptionIsListedWithItsCode() throws Exception {
        // WBS_LEVEL_DESC is removed from the store row before the list loads. The task's row must
        // then show its WBS_LEVEL_CODE text instead.
        JsonObject task = tasksOf(FOLDER).get(0);
        task.remove("WBS_LEVEL_DESC");
        List<String> shown = new ArrayList<>();
        collectTexts(rowOf(openFolder(FOLDER), task), shown);
        assertTrue(shown.toString(), shown.contains(task.get("WBS_LEVEL_CODE").getAsString()));
    }
}
