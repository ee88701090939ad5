package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;


/**
 * The dashboards, signed in against the stand-in: the report list and a report opened from it, the projects' progress
 * cards, and a project's S-curve.
 */
@RunWith(AppTestRunner.class)
public class DashboardJobsTest extends SignedInJobs {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A linked report (type 1) opens at its address; an embedded one (type 2) at the address the server gives for the session. */
    @Test
    public void reportDashboardListsTheReportsAndOpensThem() throws Exception {
        DashboardNew dashboard = Robolectric.buildActivity(DashboardNew.class).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.dashboard_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<JsonObject> reports = server.store.rows("dashboard_reports");
        assertEquals(reports.size(), list.getAdapter().getItemCount());
        for (int type = 1; type <= 2; type++) {
            View row = null;
            JsonObject report = null;
            for (int i = 0; i < reports.size() && (report == null || report.get("REPORT_TYPE").getAsInt() != type); i++) {
                row = laidOut(list).getLayoutManager().findViewByPosition(i);
                report = server.store.find("dashboard_reports", "REPORT_NAME", ((TextView) row.findViewById(R.id.report_name)).getText().toString());
            }
            assertEquals(type, report.get("REPORT_TYPE").getAsInt());
            row.performClick();
            String address = "http://127.0.0.1:" + server.port() + report.get("REPORT_PATH").getAsString()
                    + (type == 2 ? "?embedded=1&token=" + preferences().getString("Token", null) : "");
            Intent opened = Screens.nextStarted();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(address, opened.getDataString());
        }
    }

    @Test
    public void projectDashboardShowsEachProjectsProgressAndItsSCurve() throws Exception {
        // the home page keeps the date pattern of the server's date reply, which the chart reads its months with
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        await(() -> preferences().contains("CommonDateFormat"));
        org.robolectric.android.controller.ActivityController<DashBoard> screen = Robolectric.buildActivity(DashBoard.class).setup();
        DashBoard dashboard = screen.get();
        RecyclerView cards = dashboard.findViewById(R.id.card_recycler_view);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        // left and come back to, the dashboard still listens for connectivity changes through one receiver
        int listening = connectivityReceivers();
        screen.pause().resume();
        assertEquals(listening, connectivityReceivers());
        List<String> shown = new ArrayList<>();
        View card = null;
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            card = laidOut(cards).getLayoutManager().findViewByPosition(i);
            shown.add(((TextView) card.findViewById(R.id.prjct_id)).getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("PRJ-001"));
        card.performClick();
        Intent graph = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GraphActivity.class.getName(), graph.getComponent().getClassName());
        GraphActivity chart = Robolectric.buildActivity(GraphActivity.class, graph).setup().get();
        await(() -> chart.xAxisLabelArray != null && chart.xAxisLabelArray.length > 0);
        // one x label a month of the project's schedule, from its start to its end
        JsonObject schedule = server.store.find("project_schedules", "ORDER_ID", String.valueOf(graph.getIntExtra("project_id", 0)));
        java.time.LocalDate start = java.time.LocalDate.parse(schedule.get("START_DATE").getAsString()).withDayOfMonth(1);
        java.time.LocalDate end = java.time.LocalDate.parse(schedule.get("END_DATE").getAsString()).withDayOfMonth(1);
        assertEquals(java.time.temporal.ChronoUnit.MONTHS.between(start, end) + 1, chart.xAxisLabelArray.length);
    }

    private static int connectivityReceivers() {
        return (int) shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(receiver -> receiver.getBroadcastReceiver() instanceof ConnectivityReceiver).count();
    }

    /** The task tree's workspace card, clicked once the home page's drawer has opened the tree, and the task list it opens, loaded. */
    private List<String> tasksOfCard(int card) throws Exception {
        DocumentTree tree = Screens.openTree(R.id.nav_task);
        TextView overdueCount = tree.findViewById(R.id.txt_Overdue_Task);
        await(() -> overdueCount.getText().toString().equals("1"));
        tree.findViewById(card).performClick();
        Intent toList = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskList.class.getName(), toList.getComponent().getClassName());
        TaskList list = Robolectric.buildActivity(TaskList.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.task_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        laidOut(rows);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            numbers.add(((TextView) rows.getChildAt(i).findViewById(R.id.task_list_name)).getText().toString());
        }
        return numbers;
    }

    @Test
    public void taskDashboardCardsListTheUsersPendingAndOverdueTasks() throws Exception {
        assertEquals(List.of("PRJ-001-T-001", "PRJ-002-T-001"), tasksOfCard(R.id.lyt_pending_task));
        // only the task whose planned date has passed is overdue
        assertEquals(List.of("PRJ-001-T-001"), tasksOfCard(R.id.lyt_overdue_task));
    }
}
