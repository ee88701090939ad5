package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.wrench.smartproject.tabs_timesheet.TimesheetTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** An @AndroidEntryPoint screen started as the app starts it gets its fields from MyApplication's Hilt component. */
@RunWith(AppTestRunner.class)
public class HiltInjectionTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void timesheetScreenGetsItsNucleusApiFromHilt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // the nucleus address the injected API is built on is the one server selection stores
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(application, SelectServer.class)).setup().get();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 200 && shadowOf(selectServer).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the screens server selection went on to are not the ones this test looks at
        shadowOf(application).clearNextStartedActivities();

        Activity listing = Robolectric.buildActivity(TimeSheetListingActivity.class).setup().get();
        Intent toTabs = shadowOf(listing).getNextStartedActivity();
        assertEquals(TimesheetTabActivity.class.getName(), toTabs.getComponent().getClassName());
        // created only: the injection is what this test looks at; TimesheetJobsTest runs the screen
        ActivityController<TimesheetTabActivity> controller = Robolectric.buildActivity(TimesheetTabActivity.class, toTabs).create();
        assertNotNull(controller.get().nucleusApi);
        assertNotNull(controller.get().getViewModel());
        controller.destroy();
    }
}
