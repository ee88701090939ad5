package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The timesheet jobs through the app's own screens, signed in against the server stand-in: the
 * week's time logs as the home tile's timesheet screen lists them.
 */
@RunWith(AppTestRunner.class)
public class TimesheetJobsTest {

    /** The Monday of the week the seed's logs are booked in (the seed calendar starts weeks on Monday). */
    private static final LocalDate SEED_WEEK = LocalDate.of(2026, 3, 2);
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private StubServer server;
    private Context context;

    /** Server selection and sign-in, stored as MainActivity and LoginPage store them. */
    @Before
    public void signIn() throws Exception {
        // The handshake code is a setting of both sides; the app reads its own once, at start.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
        // The screen opens on today's week: the seed's logs are moved by whole weeks into it.
        long weeks = ChronoUnit.WEEKS.between(SEED_WEEK, LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
        for (JsonObject log : server.store.rows("timelogs")) {
            log.addProperty("TL_DATE", LocalDateTime.parse(log.get("TL_DATE").getAsString(), STORED).plusWeeks(weeks).format(STORED));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** The seed's logs of the user booked in the seed week. */
    private List<JsonObject> seedWeekLogsOf(String login) {
        List<JsonObject> logs = new ArrayList<>();
        LocalDateTime from = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay();
        for (JsonObject log : server.store.rows("timelogs")) {
            LocalDateTime date = LocalDateTime.parse(log.get("TL_DATE").getAsString(), STORED);
            if (log.get("LOGIN_NAME").getAsString().equals(login) && !date.isBefore(from) && date.isBefore(from.plusWeeks(1))) {
                logs.add(log);
            }
        }
        return logs;
    }

    /** Opens the timesheet as the home tile (drawer item nav_timeSheet) does; returns the loaded week list. */
    private RecyclerView openTimesheet() throws InterruptedException {
        preferences().edit().putBoolean("reload", false).remove("copy_list").commit();
        TimeSheetListingActivity listing = Robolectric.buildActivity(TimeSheetListingActivity.class,
                new Intent(context, TimeSheetListingActivity.class)).setup().get();
        Intent toTabs = shadowOf(listing).getNextStartedActivity();
        assertEquals(TimesheetTabActivity.class.getName(), toTabs.getComponent().getClassName());
        TimesheetTabActivity tabs = Robolectric.buildActivity(TimesheetTabActivity.class, toTabs).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.tab_create_snag);
        // the user approves no one's logs: only the own-logs and overtime-request tabs
        await(() -> tabLayout.getTabCount() > 0);
        assertEquals(2, tabLayout.getTabCount());
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = tabs.findViewById(R.id.rv_timesheet_view)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void weekListShowsTheUsersLogsOfTheWeek() throws Exception {
        RecyclerView list = openTimesheet();
        List<JsonObject> expected = seedWeekLogsOf("tester");
        assertEquals(expected.size(), list.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        collectTexts(list, shown);
        for (JsonObject log : expected) {
            String activity = log.get("ACTIVITY_DESCRIPTION").getAsString();
            assertTrue(activity + " in " + shown, shown.contains(activity));
        }
        JsonObject task = server.store.find("tasks", "TASK_ID", expected.get(0).get("TASK_ID").getAsString());
        assertTrue(shown.contains("Task: " + task.get("TASK_NAME").getAsString()));
    }
}
