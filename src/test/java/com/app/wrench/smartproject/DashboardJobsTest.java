package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The dashboards, signed in against the stand-in: the report list and a report opened from it, the projects' progress
 * cards, and a project's S-curve.
 */
@RunWith(AppTestRunner.class)
public class DashboardJobsTest {

    private StubServer server;
    private Context context;

    @Before
    public void signIn() throws Exception {
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("the screen did not get there");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void reportDashboardListsTheReportsAndOpensOne() throws Exception {
        DashboardNew dashboard = Robolectric.buildActivity(DashboardNew.class).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.dashboard_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<JsonObject> reports = server.store.rows("dashboard_reports");
        assertEquals(reports.size(), list.getAdapter().getItemCount());
        View first = laidOut(list).getLayoutManager().findViewByPosition(0);
        String name = ((TextView) first.findViewById(R.id.report_name)).getText().toString();
        JsonObject report = server.store.find("dashboard_reports", "REPORT_NAME", name);
        assertEquals(1, report.get("REPORT_TYPE").getAsInt());
        first.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:" + server.port() + report.get("REPORT_PATH").getAsString(), opened.getDataString());
    }

    @Test
    public void projectDashboardShowsEachProjectsProgressAndItsSCurve() throws Exception {
        // as a user comes: the home page keeps the server's date-time format, which the chart reads its months with
        Robolectric.buildActivity(HomePage.class).setup();
        DashBoard dashboard = Robolectric.buildActivity(DashBoard.class).setup().get();
        RecyclerView cards = dashboard.findViewById(R.id.card_recycler_view);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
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
    }
}
