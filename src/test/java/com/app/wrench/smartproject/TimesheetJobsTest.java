/*
 * Drives the timesheet screens through Robolectric against a StubServer and checks the JsonObject
 * rows in server.store. The app's requests change these rows in place, so a test can keep a row it
 * looked up and read it again later. Before each test, signIn calls signInAs, which starts a
 * signed-in server and moves the seed's logs into the current week. Most tests then call
 * openTimesheet, which goes from HomePage's drawer through TimeSheetListingActivity to
 * TimesheetTabActivity and keeps the tabs screen in a field for the later helpers. rowShowing,
 * rowWith, openTab, confirm and moreOptions find rows, tabs, dialogs and popup options. Tests that
 * need other data change store rows before they open a screen.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.nextScreen;
import static com.app.wrench.smartproject.Screens.nextStarted;
import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.clickShown;
import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.layOutAndCollect;
import static com.app.wrench.smartproject.Screens.rowWith;
import static com.app.wrench.smartproject.Screens.shownDialog;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.tabs_timesheet.ConfirmTimelogSubmitDialog;
import com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity;
import com.app.wrench.smartproject.tabs_timesheet.fragments.ApprovalFragment;
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeApproverFragment;
import com.app.wrench.smartproject.tabs_timesheet.fragments.OverTimeRequestFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The timesheet jobs through the app's own screens, signed in against the server stand-in: the
 * week's time logs as the home tile's timesheet screen lists them, their submit and delete, the
 * status legends, the approver's approval tab, and overtime requests and their approval.
 */
@RunWith(AppTestRunner.class)
public class TimesheetJobsTest {

    /** The Monday of the week the seed's logs are booked in (the seed calendar starts weeks on Monday). */
    private static final LocalDate SEED_WEEK = LocalDate.of(2026, 3, 2);
    /**
     * Parses and writes TL_DATE in the stored form, so logs moved by signInAs keep the exact text
     * layout the server expects.
     */
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Replaced on each signInAs, so an approver test works against a fresh server and not the one
     * the Before method started.
     */
    private StubServer server;
    private Context context;
    /** The timesheet tabs screen opened by openTimesheet. */
    private TimesheetTabActivity tabs;

    /** Server selection and sign-in, stored as MainActivity and LoginPage store them. */
    @Before
    public void signIn() throws Exception {
        // The handshake code is a setting of both sides; the app reads its own once, at start.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
        // The ordinary seed user. The approver tests call signInAs again with the approver's
        // login.
        signInAs("tester", "Bridge#Plan42");
    }

    /** Signs in as the seed user on a fresh stand-in, with the seed's logs in today's week. */
    private void signInAs(String login, String password) throws Exception {
        // Stops the server the Before method started when a test signs in again, so only one
        // server runs per test.
        if (server != null) server.stop();
        server = SignedIn.start(login, password);
        context = RuntimeEnvironment.getApplication();
        // The screen opens on today's week: the seed's logs are moved by whole weeks into it.
        long weeks = ChronoUnit.WEEKS.between(SEED_WEEK, LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
        // Moves each timelog by the same number of whole weeks and keeps its weekday and time. For
        // example, if this week's Monday is five weeks after the seed Monday, a log on the seed
        // Wednesday at 09:00 moves to this week's Wednesday at 09:00. It changes the store rows
        // themselves.
        for (JsonObject log : server.store.rows("timelogs")) {
            log.addProperty("TL_DATE", LocalDateTime.parse(log.get("TL_DATE").getAsString(), STORED).plusWeeks(weeks).format(STORED));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SharedPreferences preferences() {
        // The preference file in which the home page keeps OriginCustomTimeSheet and
        // CommonDateFormat.
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** The seed's logs of the user booked in the seed week. */
    private List<JsonObject> seedWeekLogsOf(String login) {
        List<JsonObject> logs = new ArrayList<>();
        // This week's Monday at 00:00. Because signInAs moved the seed logs into this week, this
        // window is the seed week.
        LocalDateTime from = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay();
        for (JsonObject log : server.store.rows("timelogs")) {
            LocalDateTime date = LocalDateTime.parse(log.get("TL_DATE").getAsString(), STORED);
            // The window includes the start and excludes the end, so a log at next Monday 00:00
            // falls outside it. Rows that tests copy from moved logs fall inside it because they
            // take their dates.
            if (log.get("LOGIN_NAME").getAsString().equals(login) && !date.isBefore(from) && date.isBefore(from.plusWeeks(1))) {
                logs.add(log);
            }
        }
        return logs;
    }

    /** Opens the timesheet from the home page's drawer (nav_timeSheet); returns the loaded week list. */
    private RecyclerView openTimesheet() throws InterruptedException {
        // the user approves no one's logs: only the own-logs and overtime-request tabs
        return openTimesheet(2);
    }

    /**
     * tabCount is 2 for the ordinary user and 4 for the approver, who also gets the approval tabs.
     */
    private RecyclerView openTimesheet(int tabCount) throws InterruptedException {
        // the home page keeps the user's origin (the time log form's discipline) and the server's date-time format
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup().get();
        // The later forms read both preferences, and the home page stores them only after the
        // server replies, so the drawer is used only once both exist.
        await(() -> preferences().contains("OriginCustomTimeSheet") && preferences().contains("CommonDateFormat"));
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_timeSheet, 0);
        // nextScreen gives the intent the drawer item started. The listing screen at once starts
        // the tabs screen, and the assertion below checks that.
        TimeSheetListingActivity listing = Robolectric.buildActivity(TimeSheetListingActivity.class, nextScreen()).setup().get();
        Intent toTabs = shadowOf(listing).getNextStartedActivity();
        assertEquals(TimesheetTabActivity.class.getName(), toTabs.getComponent().getClassName());
        // Kept in the tabs field. tick buttons, openTab and moreOptions all look up views on this
        // instance.
        tabs = Robolectric.buildActivity(TimesheetTabActivity.class, toTabs).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.tab_create_snag);
        await(() -> tabLayout.getTabCount() > 0);
        assertEquals(tabCount, tabLayout.getTabCount());
        // A one-element array lets the await lambda store the list it finds.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = tabs.findViewById(R.id.rv_timesheet_view)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 by 6000 px makes the RecyclerView create and attach its
        // row views. rowShowing looks for rows only among attached children.
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 6000);
        return list[0];
    }

    /** The message of the latest alert the app showed (CommonService.showAlert). */
    private static String latestAlertMessage() {
        // Joins the dialog's texts with "|", so callers check for a message with contains and not
        // with equals.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return String.join("|", texts);
    }

    @Test
    public void weekListShowsTheUsersLogsOfTheWeek() throws Exception {
        RecyclerView list = openTimesheet();
        List<JsonObject> expected = seedWeekLogsOf("tester");
        // The list shows one row per log of the user in this week, and no more.
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        collectTexts(list, shown);
        for (JsonObject log : expected) {
            String activity = log.get("ACTIVITY_DESCRIPTION").getAsString();
            assertTrue(activity + " in " + shown, shown.contains(activity));
        }
        JsonObject task = server.store.find("tasks", "TASK_ID", expected.get(0).get("TASK_ID").getAsString());
        assertTrue(shown.contains("Task: " + task.get("TASK_NAME").getAsString()));
        // each row's day shows the time logged (the log dates read back in the date format the home page kept)
        for (JsonObject log : expected) {
            List<String> row = new ArrayList<>();
            collectTexts(rowShowing(list, log), row);
            // The day's text ends with the log's DURATION, because the row puts other text before
            // the time.
            assertTrue(row.toString(), row.stream().anyMatch(text -> text.endsWith(log.get("DURATION").getAsString())));
        }
    }

    /** The week list's row that shows the log's activity. */
    private static View rowShowing(RecyclerView list, JsonObject log) {
        // Only rows attached by layout are searched, so the list must be laid out first. The error
        // shows the last row's texts to help tell which rows were there.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.clear();
            collectTexts(list.getChildAt(i), shown);
            if (shown.contains(log.get("ACTIVITY_DESCRIPTION").getAsString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + log + " in " + list.getChildCount() + " rows, last " + shown);
    }

    /** The user's first log of the week still in Created status. */
    private JsonObject createdLog() {
        for (JsonObject log : seedWeekLogsOf("tester")) {
            // STATUS 0 is taken as Created. The first such log in store order is returned, so
            // repeated calls return the same row object.
            if (log.get("STATUS").getAsInt() == 0) return log;
        }
        throw new AssertionError("no created log in the seed week");
    }

    @Test
    public void submitAsksForADayThenSubmitsTheRowsLogs() throws Exception {
        RecyclerView list = openTimesheet();
        JsonObject log = createdLog();
        Map<JsonObject, Integer> statusBefore = new HashMap<>();
        // Records each week log's status before the submit, so that the loop below can check that
        // only the clicked row's log changed.
        for (JsonObject any : seedWeekLogsOf("tester")) statusBefore.put(any, any.get("STATUS").getAsInt());
        // The row's submit button starts SubmitTimeLogDialog, which is an activity, so the test
        // builds it from the started intent.
        rowShowing(list, log).findViewById(R.id.submit_ts).performClick();
        Intent toDialog = nextStarted();
        assertEquals(SubmitTimeLogDialog.class.getName(), toDialog.getComponent().getClassName());
        SubmitTimeLogDialog dialog = Robolectric.buildActivity(SubmitTimeLogDialog.class, toDialog).setup().get();
        dialog.findViewById(R.id.submit_btn).performClick();
        // With no day ticked, the submit is refused with this toast and nothing is sent.
        assertEquals("Select at least one day for submit time log. ", ShadowToast.getTextOfLatestToast());
        int[] days = {R.id.first_day_check, R.id.second_day_check, R.id.third_day_check, R.id.fourth_day_check,
                R.id.fifth_day_check, R.id.sixth_day_check, R.id.seventh_day_check};
        // Ticks all seven days, so the log is covered whichever weekday it falls on.
        for (int day : days) ((CheckBox) dialog.findViewById(day)).setChecked(true);
        dialog.findViewById(R.id.submit_btn).performClick();
        // The dialog finishes only after the server's reply, so the statuses are read after this
        // point.
        await(dialog::isFinishing);
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, log.get("STATUS").getAsInt());
        for (JsonObject other : seedWeekLogsOf("tester")) {
            // Compares references, because the store returns the same row objects each time; every
            // other log must keep its earlier status.
            if (other != log) assertEquals(other.toString(), statusBefore.get(other).intValue(), other.get("STATUS").getAsInt());
        }
    }

    @Test
    public void untickingOneOfTwoTickedRowsSubmitsTheOther() throws Exception {
        RecyclerView list = openTimesheet();
        List<JsonObject> created = new ArrayList<>();
        for (JsonObject log : seedWeekLogsOf("tester")) {
            if (log.get("STATUS").getAsInt() == 0) created.add(log);
        }
        // Needs at least two Created logs in the seed week; get(1) throws if there are fewer.
        JsonObject kept = created.get(0);
        JsonObject unticked = created.get(1);
        // Each tap on the icon toggles the row's selection: kept ends ticked, and unticked is
        // ticked and then unticked again.
        tapInRow(rowShowing(list, kept).findViewById(R.id.list_item_genre_icon_timesheet));
        tapInRow(rowShowing(list, unticked).findViewById(R.id.list_item_genre_icon_timesheet));
        tapInRow(rowShowing(list, unticked).findViewById(R.id.list_item_genre_icon_timesheet));
        // The tick button asks for confirmation in ConfirmTimelogSubmitDialog. Only after OK is
        // the day dialog started.
        tabs.findViewById(R.id.tickBtnTimeSheet).performClick();
        shownDialog(ConfirmTimelogSubmitDialog.class).findViewById(R.id.submi_timelog_ok_btn).performClick();
        SubmitTimeLogDialog dialog = Robolectric.buildActivity(SubmitTimeLogDialog.class, nextStarted()).setup().get();
        int[] days = {R.id.first_day_check, R.id.second_day_check, R.id.third_day_check, R.id.fourth_day_check,
                R.id.fifth_day_check, R.id.sixth_day_check, R.id.seventh_day_check};
        for (int day : days) ((CheckBox) dialog.findViewById(day)).setChecked(true);
        dialog.findViewById(R.id.submit_btn).performClick();
        await(dialog::isFinishing);
        assertEquals(1, kept.get("STATUS").getAsInt());
        // The unticked log stays Created, which shows that only the rows still ticked were sent.
        assertEquals(0, unticked.get("STATUS").getAsInt());
    }

    @Test
    public void deleteRemovesTheRowsLogsOnYes() throws Exception {
        RecyclerView list = openTimesheet();
        JsonObject log = createdLog();
        int before = server.store.rows("timelogs").size();
        int rows = list.getAdapter().getItemCount();
        rowShowing(list, log).findViewById(R.id.delete_ts).performClick();
        // The delete confirmation is the latest dialog shown, and its positive button is the yes.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "Deleted Successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before - 1, server.store.rows("timelogs").size());
        assertTrue(!server.store.rows("timelogs").contains(log));
        // The list shrinks only after it is fetched again following the delete, hence the wait.
        await(() -> list.getAdapter().getItemCount() == rows - 1);
    }

    @Test
    public void legendsNameTheStatusOfEachColour() throws Exception {
        openTimesheet();
        moreOption(R.string.Str_Legends);
        StatusLegendsDialog legends = Robolectric.buildActivity(StatusLegendsDialog.class, nextStarted()).setup().get();
        // The legend colours come from the first operations entry of the first timesheet settings
        // row.
        JsonObject colours = server.store.rows("timesheet_settings").get(0).getAsJsonArray("timesheetSettingsOperations").get(0).getAsJsonObject();
        // Each label is paired with its settings key; Reviewed uses ForwardedTextColor.
        String[][] expected = {{"Created", "CreatedTextColor"}, {"Submitted", "SubmittedTextColor"}, {"Approved", "ApprovedTextColor"},
                {"Rejected", "RejectedTextColor"}, {"Reviewed", "ForwardedTextColor"}};
        int[] swatches = {R.id.created_color, R.id.submittedd_color, R.id.approved_color, R.id.rejected_color, R.id.reviewed_color};
        for (int i = 0; i < swatches.length; i++) {
            // The swatch's parent is the legend line, and it must hold exactly the one label text.
            ViewGroup line = (ViewGroup) legends.findViewById(swatches[i]).getParent();
            List<String> label = new ArrayList<>();
            collectTexts(line, label);
            assertEquals(List.of(expected[i][0]), label);
            int colour = ((ColorDrawable) legends.findViewById(swatches[i]).getBackground()).getColor();
            // ORing in 0xFF000000 sets full alpha, because the setting stores only the RGB part.
            // For example, a stored 65280 (0x00FF00) is expected as 0xFF00FF00.
            assertEquals(0xFF000000 | colours.get(expected[i][1]).getAsInt(), colour);
        }
    }

    /** Shows the tab and returns its fragment's view, laid out, once its list has rows. */
    private View openTab(int index, Class<? extends Fragment> type, int listId) throws InterruptedException {
        TabLayout tabLayout = tabs.findViewById(R.id.tab_create_snag);
        // Selecting the tab creates or attaches its fragment, whose list then loads from the
        // server.
        tabLayout.getTabAt(index).select();
        Fragment[] shown = new Fragment[1];
        await(() -> {
            for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
                // Keeps the last fragment of the wanted type that has a view, and waits until its
                // list has at least one row.
                if (type.isInstance(fragment) && fragment.getView() != null) shown[0] = fragment;
            }
            if (shown[0] == null) return false;
            RecyclerView list = shown[0].getView().findViewById(listId);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        View view = shown[0].getView();
        RecyclerView list = view.findViewById(listId);
        // Laid out like the week list, so that rowWith finds the fragment's rows among attached
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return view;
    }

    /** Answers yes on the confirmation the app shows. */
    private static void confirm() {
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Takes the last showing AlertDialog among those shown; if none is showing, the click
            // below throws a NullPointerException.
            if (dialog instanceof AlertDialog && dialog.isShowing()) shown = (AlertDialog) dialog;
        }
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void approverApprovesOneLogAndRejectsAnother() throws Exception {
        // Signs in again as the approver, whose timesheet has four tabs. The approval tab is at
        // index 1.
        signInAs("approver", "Harbour#Sign77");
        openTimesheet(4);
        View approval = openTab(1, ApprovalFragment.class, R.id.timeLogRecyclerView);
        RecyclerView logs = approval.findViewById(R.id.timeLogRecyclerView);
        // Approving with no row selected gives this toast and changes nothing.
        approval.findViewById(R.id.approveBtn).performClick();
        awaitToast("Select any Submitted/Reviewed status timelog.");
        // Both rows are looked up now, and their STATUS is read after the app's requests change
        // them.
        JsonObject design = server.store.find("timelogs", "ACTIVITY_DESCRIPTION", "Formwork check");
        JsonObject piling = server.store.find("timelogs", "ACTIVITY_DESCRIPTION", "Piling works");
        rowWith(logs, "Formwork check").findViewById(R.id.leadingIconApproval).performClick();
        approval.findViewById(R.id.approveBtn).performClick();
        confirm();
        awaitToast("Timelogs approved successfully.");
        // The approved log's STATUS becomes 2.
        assertEquals(2, design.get("STATUS").getAsInt());
        rowWith(logs, "Piling works").findViewById(R.id.leadingIconApproval).performClick();
        approval.findViewById(R.id.rejectBtn).performClick();
        // Rejecting first asks for remarks in this dialog, which is the latest one shown.
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((EditText) remarks.findViewById(R.id.editText)).setText("Booked on the wrong project");
        remarks.findViewById(R.id.btn_ok_dialog).performClick();
        awaitToast("Timelogs rejected successfully.");
        // The rejected log's STATUS becomes -1, and the typed remarks are stored as
        // APPROVER_REMARKS.
        assertEquals(-1, piling.get("STATUS").getAsInt());
        assertEquals("Booked on the wrong project", piling.get("APPROVER_REMARKS").getAsString());
    }

    @Test
    public void approvalSearchThatCannotReachTheServerEndsItsLoading() throws Exception {
        signInAs("approver", "Harbour#Sign77");
        openTimesheet(4);
        View approval = openTab(1, ApprovalFragment.class, R.id.timeLogRecyclerView);
        // Stops the server after the tab has loaded, so the search request cannot connect.
        server.stop();
        approval.findViewById(R.id.searchBtnApproval).performClick();
        // The test passes once the progress bar is hidden after the failed request, and waits
        // until that happens.
        await(() -> approval.findViewById(R.id.progressBarApprover).getVisibility() == View.GONE);
    }

    @Test
    public void overtimeRequestIsEditedSubmittedAndDeletedFromItsTab() throws Exception {
        openTimesheet();
        View requests = openTab(1, OverTimeRequestFragment.class, R.id.recyclerView);
        RecyclerView list = requests.findViewById(R.id.recyclerView);
        // Finds the first overtime request with STATUS 1 and the first with STATUS 3. Their
        // activities' descriptions are the texts their rows show.
        JsonObject created = server.store.find("overtime_requests", "STATUS", "1");
        JsonObject rejected = server.store.find("overtime_requests", "STATUS", "3");
        String createdActivity = server.store.find("activities", "ACTIVITY_ID", created.get("ACTIVITY_ID").getAsString()).get("ACTIVITY_DESCRIPTION").getAsString();
        String rejectedActivity = server.store.find("activities", "ACTIVITY_ID", rejected.get("ACTIVITY_ID").getAsString()).get("ACTIVITY_DESCRIPTION").getAsString();
        // edit: the row opens the request's screen, filled from it
        rowWith(list, createdActivity).findViewById(R.id.wrapperConstraintLayout).performClick();
        Intent toEdit = nextStarted();
        OverTimeCreationActivity edit = Robolectric.buildActivity(OverTimeCreationActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.duration)).setText("");
        edit.findViewById(R.id.fab_create_over_time).performClick();
        assertTrue(latestAlertMessage().contains(context.getString(R.string.mandatory_not)));
        ((EditText) edit.findViewById(R.id.duration)).setText("5.5");
        ((EditText) edit.findViewById(R.id.remarks)).setText("Pour finished after dark");
        edit.findViewById(R.id.fab_create_over_time).performClick();
        await(edit::isFinishing);
        // The same row object now holds the edited duration and remarks.
        assertEquals("5.5", created.get("DURATION").getAsString());
        assertEquals("Pour finished after dark", created.get("REMARKS").getAsString());
        // the list is fetched again under the tab's status filter (Created and Rejected): the Submitted request stays out
        String submittedActivity = server.store.find("activities", "ACTIVITY_ID", server.store.find("overtime_requests", "STATUS", "2").get("ACTIVITY_ID").getAsString()).get("ACTIVITY_DESCRIPTION").getAsString();
        List<String> shown = new ArrayList<>();
        // Waits until the fetched list shows the new duration in the row's "Overtime : " form.
        await(() -> { shown.clear(); layOutAndCollect(list, shown); return shown.contains("Overtime : 5.5"); });
        assertTrue(shown.toString(), !shown.contains(submittedActivity));
        // submit and delete: rows chosen by their letter icon
        rowWith(list, createdActivity).findViewById(R.id.leadingIcon_otRequest).performClick();
        // In this tab the approve button submits the selected requests; the STATUS goes from 1 to
        // 2.
        requests.findViewById(R.id.approveBtn).performClick();
        confirm();
        awaitToast("Created/Rejected status overtime requests are submitted successfully");
        assertEquals(2, created.get("STATUS").getAsInt());
        rowWith(list, rejectedActivity).findViewById(R.id.leadingIcon_otRequest).performClick();
        requests.findViewById(R.id.deleteBtn).performClick();
        confirm();
        awaitToast("Overtime requests are deleted successfully");
        // The deleted request's row object is no longer in the store.
        assertTrue(!server.store.rows("overtime_requests").contains(rejected));
    }

    @Test
    public void approverApprovesOneOvertimeRequestAndRejectsAnother() throws Exception {
        signInAs("approver", "Harbour#Sign77");
        openTimesheet(4);
        View approvals = openTab(3, OverTimeApproverFragment.class, R.id.recyclerView);
        RecyclerView list = approvals.findViewById(R.id.recyclerView);
        JsonObject submitted = server.store.find("overtime_requests", "STATUS", "2");
        String activity = server.store.find("activities", "ACTIVITY_ID", submitted.get("ACTIVITY_ID").getAsString()).get("ACTIVITY_DESCRIPTION").getAsString();
        // The buttons are found by position: child 0 is reject and child 1 is approve.
        LinearLayout buttons = approvals.findViewById(R.id.titleLinearLayout);
        View reject = buttons.getChildAt(0);
        View approve = buttons.getChildAt(1);
        // Approving with nothing selected gives this toast first.
        approve.performClick();
        awaitToast("Select an overtime request");
        rowWith(list, activity).findViewById(R.id.leadingIcon_otRequest).performClick();
        approve.performClick();
        confirm();
        awaitToast("Overtime requests are approved successfully");
        // The approved request's STATUS becomes 5.
        assertEquals(5, submitted.get("STATUS").getAsInt());
        // the requests are fetched again before the next choice
        await(() -> approvals.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        // reject: only a Submitted or Reviewed request, with the approver's remarks
        JsonObject rejected = server.store.find("overtime_requests", "STATUS", "3");
        JsonObject reviewed = server.store.find("overtime_requests", "STATUS", "4");
        // The Design review row is ticked alone. Reject refuses it with the toast below, so it is
        // not a Submitted or Reviewed request.
        View rejectedRow = rowWith(list, "Design review");
        rejectedRow.findViewById(R.id.leadingIcon_otRequest).performClick();
        reject.performClick();
        awaitToast("Select any Submitted/Reviewed status overtime request");
        // A second tap unticks the refused row, so only the Piling works request is rejected.
        rejectedRow.findViewById(R.id.leadingIcon_otRequest).performClick();
        rowWith(list, "Piling works").findViewById(R.id.leadingIcon_otRequest).performClick();
        reject.performClick();
        Dialog remarks = ShadowDialog.getLatestDialog();
        ((EditText) remarks.findViewById(R.id.editText)).setText("Curfew hours were not agreed");
        remarks.findViewById(R.id.btn_ok_dialog).performClick();
        awaitToast("Overtime requests are rejected successfully");
        // The Reviewed request becomes 3 and stores the new remarks. The earlier rejected one
        // keeps its own remarks, which shows it was not sent again.
        assertEquals(3, reviewed.get("STATUS").getAsInt());
        assertEquals("Curfew hours were not agreed", reviewed.get("APPROVER_REMARKS").getAsString());
        assertEquals("Not needed", rejected.get("APPROVER_REMARKS").getAsString());
    }

    @Test
    public void newTimeLogIsSavedAndListedInTheWeek() throws Exception {
        openTimesheet();
        // The add button starts CreateTimeSheet for a new log.
        tabs.findViewById(R.id.fab_timesheet).performClick();
        CreateTimeSheet create = Robolectric.buildActivity(CreateTimeSheet.class, nextStarted()).setup().get();
        RecyclerView fields = create.findViewById(R.id.rv_cp_layout);
        await(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0);
        // the discipline comes from the user's origin; the activity is the user's to choose
        assertTrue(rowWith(fields, "Discipline*") != null && rowWith(fields, server.store.find("users", "LOGIN_NAME", "tester").get("ORIGIN_NAME").getAsString()) != null);
        // Saving with no activity shows an alert naming the Activity field as mandatory.
        create.findViewById(R.id.fab_save).performClick();
        assertTrue(latestAlertMessage().contains("Activity " + context.getString(R.string.Str_Is_mandatory)));
        rowWith(fields, "Activity*").findViewById(R.id.time_sheet_tv_common).performClick();
        // The activity picker is a dialog. Tapping the row selects it, and OK returns it to the
        // form.
        Dialog activities = shownDialog(ActivityDialog.class);
        rowWith(activities.findViewById(R.id.recycler_activity), "Design review").performClick();
        activities.findViewById(R.id.btn_ok_dialog).performClick();
        // the project picked is the log's
        rowWith(fields, "Project/Enquiry").findViewById(R.id.time_sheet_tv_common).performClick();
        Dialog projects = shownDialog(ProjectSelectionDialog.class);
        RecyclerView projectList = projects.findViewById(R.id.recycler_project);
        // the picker lists the projects once the server's reply is in
        await(() -> projectList.getAdapter() != null && projectList.getAdapter().getItemCount() > 0);
        // Project rows are chosen through their ln_row view, and the form then shows the project's
        // number.
        rowWith(projectList, "PRJ-002").findViewById(R.id.ln_row).performClick();
        projects.findViewById(R.id.btn_ok_dialog).performClick();
        assertTrue(rowWith(fields, "PRJ-002") != null);
        // the budget line item field offers the picked project's items of booked hours (budget type 3); tapped once the
        // project's roles are in, as their reply closes the progress dialog and the app drops a budget reply that finds
        // none showing
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof TransparentProgressDialog && dialog.isShowing()));
        // Tapped only once no progress dialog is showing; the comment above gives the reason.
        rowWith(fields, "Budget Line Item").findViewById(R.id.time_sheet_tv_common).performClick();
        Dialog budgetLines = shownDialog(BudgetLineItemDialog.class);
        RecyclerView offered = budgetLines.findViewById(R.id.recycler_snag_discipline);
        List<String> items = new ArrayList<>();
        layOutAndCollect(offered, items);
        List<String> expected = new ArrayList<>();
        // Builds the expected texts from the store: for each item of order 2 with budget type 3,
        // its number and then its description, in store order. The dialog's texts must match this
        // list exactly.
        for (JsonObject item : server.store.rows("budget_line_items")) {
            if (item.get("ORDER_ID").getAsInt() == 2 && item.get("BUDGET_TYPE").getAsInt() == 3) {
                expected.add(item.get("BUDGET_LINEITEM_NO").getAsString());
                expected.add(item.get("BUDGET_LINEITEM_DESC").getAsString());
            }
        }
        assertEquals(expected, items);
        rowWith(offered, "BLI-002-02").performClick();
        budgetLines.findViewById(R.id.btn_ok_dialog).performClick();
        assertTrue(rowWith(fields, "BLI-002-02") != null);
        RecyclerView days = create.findViewById(R.id.rv_log_info);
        ((EditText) rowWith(days, "Tuesday(" + LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(1)
                .format(DateTimeFormatter.ofPattern("dd/MMM/yyyy")) + ")").findViewById(R.id.tv_duration_info)).setText("03:30");
        // Screens.saveOneLog does the save, and the test then reads the stored log row it returns.
        JsonObject saved = Screens.saveOneLog(server, create);
        assertEquals("Design review", saved.get("ACTIVITY_DESCRIPTION").getAsString());
        assertEquals("03:30", saved.get("DURATION").getAsString());
        assertEquals(2, saved.get("ORDER_ID").getAsInt());
        // Compares the JSON elements, so the id must match in type as well as value.
        assertEquals(server.store.find("budget_line_items", "BUDGET_LINEITEM_NO", "BLI-002-02").get("BUDGET_LINEITEM_ID"), saved.get("BUDGET_LINEITEM_ID"));
        // the discipline the form showed, the user's origin, is the log's
        JsonObject user = server.store.find("users", "LOGIN_NAME", "tester");
        assertEquals(user.get("ORIGIN_CODE").getAsString(), saved.get("DISCIPLINE_CODE").getAsString());
        assertEquals(user.get("ORIGIN_NAME").getAsString(), saved.get("DISPLN_NAME").getAsString());
        // The new log's date falls in this week's window, so it belongs to the week list.
        assertTrue(seedWeekLogsOf("tester").contains(saved));
        List<String> shown = new ArrayList<>();
        // Opens the timesheet again, so the check below is made against a freshly loaded list.
        layOutAndCollect(openTimesheet(), shown);
        assertTrue(shown.toString(), shown.contains("Design review") && shown.contains(user.get("ORIGIN_NAME").getAsString()));
    }

    @Test
    public void newTimeLogFormLoadsUnderSettingsWithoutASubmitApproveMode() throws Exception {
        // the form's submit takes a settings reply without a submit-approve mode as valid
        server.store.rows("timesheet_settings").get(0).getAsJsonArray("timesheetSettingsOperations").get(0).getAsJsonObject().remove("SubmitApproveMode");
        // The settings row was changed before the screens opened, so the form loads under settings
        // without a submit-approve mode.
        openTimesheet();
        tabs.findViewById(R.id.fab_timesheet).performClick();
        CreateTimeSheet create = Robolectric.buildActivity(CreateTimeSheet.class, nextStarted()).setup().get();
        RecyclerView days = create.findViewById(R.id.rv_log_info);
        // Seven day rows show that the form came up under those settings.
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
    }

    @Test
    public void loggedTimeIsEditedFromItsWeekRow() throws Exception {
        RecyclerView week = openTimesheet();
        JsonObject log = createdLog();
        // The day rows are labelled by weekday name with the date in parentheses, in this pattern
        // and the default locale.
        LocalDate date = LocalDateTime.parse(log.get("TL_DATE").getAsString(), STORED).toLocalDate();
        String day = date.format(DateTimeFormatter.ofPattern("EEEE(dd/MMM/yyyy)"));
        // Tapping the row's body opens CreateTimeSheet to edit the logs it holds.
        tapInRow(rowShowing(week, log).findViewById(R.id.timesheet_linear_layout));
        CreateTimeSheet edit = Robolectric.buildActivity(CreateTimeSheet.class, nextStarted()).setup().get();
        RecyclerView days = edit.findViewById(R.id.rv_log_info);
        EditText[] duration = new EditText[1];
        // Waits for all seven days and for the log's day to show its time, because the time is
        // filled only after the log is loaded.
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7
                && (duration[0] = rowWith(days, day).findViewById(R.id.tv_duration_info)).getText().length() > 0);
        assertTrue(duration[0].getText().toString(), duration[0].getText().toString().endsWith(log.get("DURATION").getAsString()));
        duration[0].setText("07:15");
        // a day with no log yet, filled in the same save, is created beside the edited one
        ((EditText) rowWith(days, date.plusDays(3).format(DateTimeFormatter.ofPattern("EEEE(dd/MMM/yyyy)"))).findViewById(R.id.tv_duration_info)).setText("01:45");
        int before = server.store.rows("timelogs").size();
        edit.findViewById(R.id.fab_save).performClick();
        await(edit::isFinishing);
        // The edit changes the time but leaves the log Created.
        assertEquals("07:15", log.get("DURATION").getAsString());
        assertEquals(0, log.get("STATUS").getAsInt());
        assertEquals(before + 1, server.store.rows("timelogs").size());
        // The new day's log is added to the end of the store, at index before.
        JsonObject added = server.store.rows("timelogs").get(before);
        assertEquals("01:45", added.get("DURATION").getAsString());
        // TL_DATE begins with the ISO date, which matches the yyyy-MM-dd start of the STORED form.
        assertTrue(added.toString(), added.get("TL_DATE").getAsString().startsWith(date.plusDays(3).toString()));
    }

    @Test
    public void loggedTimeIsEditedUnderAFieldLayoutWithoutDescription() throws Exception {
        // the server's field layout for time logs (object type 14) leaves the Description field out
        String[][] fields = {{"ACTIVITY_ID", "Activity", "1"}, {"DISCIPLINE_CODE", "Discipline", "1"}, {"ORDER_ID", "Project/Enquiry", "0"}};
        // Adds three object type 14 layout rows with no Description field. IsMandatory is 1 for
        // Activity and Discipline and 0 for the project, and OrderSlNo runs 1 to 3.
        for (int i = 0; i < fields.length; i++) {
            JsonObject field = new JsonObject();
            field.addProperty("ObjectType", 14);
            field.addProperty("FieldName", fields[i][0]);
            field.addProperty("FieldDescription", fields[i][1]);
            field.addProperty("IsMandatory", Integer.parseInt(fields[i][2]));
            field.addProperty("IsSelected", 1);
            field.addProperty("IsCustomProperty", 0);
            field.addProperty("OrderSlNo", i + 1);
            server.store.rows("mobile_layouts").add(field);
        }
        // Runs the edit test's steps, which open the screens under the changed layout.
        loggedTimeIsEditedFromItsWeekRow();
    }

    @Test
    public void loggedTimeKeepsItsSystemWhenEdited() throws Exception {
        JsonObject log = createdLog();
        // createdLog returns the same first Created log that the edit test looks up again, so this
        // SYSTEM_ID is on the log being edited.
        log.addProperty("SYSTEM_ID", 1);
        loggedTimeIsEditedFromItsWeekRow();
        // String.valueOf gives "1" for the JSON number 1 and "null" if the field was removed.
        assertEquals("1", String.valueOf(log.get("SYSTEM_ID")));
    }

    @Test
    public void loggedTimeWithCustomPropertyValuesKeepsItsSystemAndSubActivityWhenEdited() throws Exception {
        JsonObject log = createdLog();
        log.add("CUSTOM_PROPERTIES", JsonParser.parseString("[{\"CharName\": \"Weather\", \"CharValue\": \"Rain\"}]"));
        // Set on the same first Created log before the chained edit, which also sets SYSTEM_ID.
        log.addProperty("SUB_ACTIVITY_ID", 1);
        loggedTimeKeepsItsSystemWhenEdited();
        // the day filled in the same save is booked to the log's sub activity
        List<JsonObject> logs = server.store.rows("timelogs");
        // The last store row is the day added in the same save.
        assertEquals("1", String.valueOf(logs.get(logs.size() - 1).get("SUB_ACTIVITY_ID")));
    }

    @Test
    public void overtimeLogIsSubmittedFromItsForm() throws Exception {
        // A copy of the first Created log, given new TL_ID 901 and marked as overtime. It keeps
        // the log's date, so it falls in this week and shows in the list.
        JsonObject overtime = createdLog().deepCopy();
        overtime.addProperty("TL_ID", 901);
        overtime.addProperty("IS_OVERTIME", 1);
        overtime.addProperty("ACTIVITY_DESCRIPTION", "Night pour");
        server.store.rows("timelogs").add(overtime);
        RecyclerView week = openTimesheet();
        String day = LocalDateTime.parse(overtime.get("TL_DATE").getAsString(), STORED).toLocalDate().format(DateTimeFormatter.ofPattern("EEEE(dd/MMM/yyyy)"));
        tapInRow(rowShowing(week, overtime).findViewById(R.id.timesheet_linear_layout));
        CreateTimeSheet edit = Robolectric.buildActivity(CreateTimeSheet.class, nextStarted()).setup().get();
        RecyclerView days = edit.findViewById(R.id.rv_log_info);
        // Waits for the overtime duration field of the log's day to be filled, instead of the
        // normal one.
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7
                && ((EditText) rowWith(days, day).findViewById(R.id.tv_otime_duration_info)).getText().length() > 0);
        // Ticks the day for submit, then submits it from the form's more options after the
        // confirmation dialog.
        rowWith(days, day).findViewById(R.id.cb_log_submit).performClick();
        moreOptions(edit.findViewById(R.id.ts_more)).findViewById(R.id.ll_submit).performClick();
        shownDialog(ConfirmTimelogSubmitDialog.class).findViewById(R.id.submi_timelog_ok_btn).performClick();
        await(edit::isFinishing);
        // The overtime log's STATUS becomes 1.
        assertEquals(1, overtime.get("STATUS").getAsInt());
    }

    @Test
    public void submittedLogKeepsItsTimeWhenEdited() throws Exception {
        RecyclerView week = openTimesheet();
        // The first log already submitted (STATUS 1); its DURATION is kept to check it stays as
        // sent.
        JsonObject log = server.store.find("timelogs", "STATUS", "1");
        String sent = log.get("DURATION").getAsString();
        String day = LocalDateTime.parse(log.get("TL_DATE").getAsString(), STORED).toLocalDate().format(DateTimeFormatter.ofPattern("EEEE(dd/MMM/yyyy)"));
        tapInRow(rowShowing(week, log).findViewById(R.id.timesheet_linear_layout));
        CreateTimeSheet edit = Robolectric.buildActivity(CreateTimeSheet.class, nextStarted()).setup().get();
        RecyclerView days = edit.findViewById(R.id.rv_log_info);
        EditText[] duration = new EditText[1];
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7
                && (duration[0] = rowWith(days, day).findViewById(R.id.tv_duration_info)).getText().length() > 0);
        duration[0].setText("01:00");
        edit.findViewById(R.id.fab_save).performClick();
        // submitted logs stay as sent (the settings' AllowEditingSubmittedTimelogs is 0): the typed time is not taken
        awaitToast(context.getString(R.string.duration_is_mandatory));
        // The form stays open after the refused save.
        assertTrue(!edit.isFinishing());
        assertEquals(sent, log.get("DURATION").getAsString());
    }

    /** Opens the week screen's "more" options and taps the one that shows the label (R.string.copy, paste, Str_Legends...). */
    private void moreOption(int label) {
        // Looks up the option by its shown label in the row moreOptions returns.
        clickShown(moreOptions(), context.getString(label));
    }

    /** Opens the week screen's "more" options; returns their row. */
    private View moreOptions() {
        return moreOptions(tabs.findViewById(R.id.moreBtnTimeSheet));
    }

    /** Opens the "more" options of the screen whose button is given; returns their row. */
    private View moreOptions(View button) {
        button.performClick();
        // Runs the main looper's pending work, so the popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is either the ListView itself or a group whose first child is the
        // ListView.
        ListView options = popup instanceof ListView ? (ListView) popup : (ListView) ((ViewGroup) popup).getChildAt(0);
        // Returns a row view the adapter builds afresh for position 0, not the one attached to the
        // popup; the tests find and click the options inside it.
        return options.getAdapter().getView(0, null, options);
    }

    @Test
    public void advancedViewListsAGroupedLogBookedAfterAnUngroupedOne() throws Exception {
        // A copy of a week log with new TL_ID 900 and GROUP_ID 77, added at the end of the store,
        // after the ungrouped logs.
        JsonObject grouped = seedWeekLogsOf("tester").get(0).deepCopy();
        grouped.addProperty("TL_ID", 900);
        grouped.addProperty("GROUP_ID", 77);
        grouped.addProperty("ACTIVITY_DESCRIPTION", "Rebar fixing");
        server.store.rows("timelogs").add(grouped);
        RecyclerView list = openTimesheet();
        // Switches the list to the advanced view through the checkbox in the more options.
        moreOptions().findViewById(R.id.adv_normal_checkbox).performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // The advanced view must count every week log, the grouped one included, and rowShowing
        // throws if that one's row is missing.
        assertEquals(seedWeekLogsOf("tester").size(), list.getAdapter().getItemCount());
        rowShowing(list, grouped);
    }

    @Test
    public void overtimeRequestIsCreatedForAChosenProjectAndDiscipline() throws Exception {
        openTimesheet();
        View requests = openTab(1, OverTimeRequestFragment.class, R.id.recyclerView);
        requests.findViewById(R.id.fab_overtime_request).performClick();
        // The request tab's add button starts OverTimeCreationActivity for a new request.
        OverTimeCreationActivity create = Robolectric.buildActivity(OverTimeCreationActivity.class, nextStarted()).setup().get();
        create.findViewById(R.id.project_id).performClick();
        Dialog projects = shownDialog(ProjectSelectionDialog.class);
        RecyclerView projectList = projects.findViewById(R.id.recycler_project);
        // the picker lists the projects once the server's reply is in
        await(() -> projectList.getAdapter() != null && projectList.getAdapter().getItemCount() > 0);
        rowWith(projectList, "PRJ-002").findViewById(R.id.ln_row).performClick();
        projects.findViewById(R.id.btn_ok_dialog).performClick();
        create.findViewById(R.id.discipline).performClick();
        Dialog disciplines = shownDialog(DisciplineTimesheetDialog.class);
        // The discipline picker is its own dialog; its rows are selected by tapping and returned
        // with OK.
        rowWith(disciplines.findViewById(R.id.recycler_roles), "Site Office").performClick();
        disciplines.findViewById(R.id.btn_ok_dialog).performClick();
        ((EditText) create.findViewById(R.id.duration)).setText("2");
        ((EditText) create.findViewById(R.id.remarks)).setText("Night pour at pier 4");
        int before = server.store.rows("overtime_requests").size();
        create.findViewById(R.id.fab_create_over_time).performClick();
        await(create::isFinishing);
        // The new request is added to the end of the store, at index before.
        JsonObject saved = server.store.rows("overtime_requests").get(before);
        assertEquals("tester", saved.get("LOGIN_NAME").getAsString());
        // A new request starts with STATUS 1, for the signed-in user and the project and
        // discipline picked.
        assertEquals(1, saved.get("STATUS").getAsInt());
        assertEquals(2, saved.get("ORDER_ID").getAsInt());
        assertEquals(2, saved.get("ORIGIN_ID").getAsInt());
        assertEquals("Night pour at pier 4", saved.get("REMARKS").getAsString());
    }

    @Test
    public void copiedLogIsPastedAsANewLogForAnotherDay() throws Exception {
        RecyclerView week = openTimesheet();
        JsonObject log = createdLog();
        // A snapshot of the log's JSON, checked at the end to show that copy and paste leave the
        // source log as it was.
        String copied = log.toString();
        tapInRow(rowShowing(week, log).findViewById(R.id.list_item_genre_icon_timesheet));
        moreOption(R.string.copy);
        // Paste starts CreateTimeSheet filled from the copied log.
        moreOption(R.string.paste);
        CreateTimeSheet paste = Robolectric.buildActivity(CreateTimeSheet.class, nextStarted()).setup().get();
        // the form takes the copied log's activity and project; its days are left to fill
        RecyclerView fields = paste.findViewById(R.id.rv_cp_layout);
        String activity = log.get("ACTIVITY_DESCRIPTION").getAsString();
        // Waits until the form's fields show the copied activity.
        await(() -> { List<String> shown = new ArrayList<>(); layOutAndCollect(fields, shown); return shown.contains(activity); });
        RecyclerView days = paste.findViewById(R.id.rv_log_info);
        String tuesday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(1)
                .format(DateTimeFormatter.ofPattern("EEEE(dd/MMM/yyyy)"));
        await(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        ((EditText) rowWith(days, tuesday).findViewById(R.id.tv_duration_info)).setText("02:45");
        JsonObject saved = Screens.saveOneLog(server, paste);
        assertEquals(activity, saved.get("ACTIVITY_DESCRIPTION").getAsString());
        assertEquals(log.get("ORDER_ID").getAsInt(), saved.get("ORDER_ID").getAsInt());
        assertEquals("02:45", saved.get("DURATION").getAsString());
        // The saved date begins with this week's Tuesday, the day that was filled.
        assertTrue(saved.get("TL_DATE").getAsString().startsWith(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(1).toString()));
        assertEquals(copied, log.toString());
        List<String> shown = new ArrayList<>();
        layOutAndCollect(openTimesheet(), shown);
        // The reopened week list shows the pasted log's time.
        assertTrue(shown.toString(), shown.contains("02:45"));
    }
}
