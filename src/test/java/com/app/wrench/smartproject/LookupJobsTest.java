package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The shared lookups through the app's own screens, signed in against the server stand-in: the project picker,
 * the security check behind it, and the values other jobs read.
 */
@RunWith(AppTestRunner.class)
public class LookupJobsTest {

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

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** The seed has tester on PRJ-001, PRJ-002 and the completed PRJ-003: the picker lists the first two. */
    @Test
    public void theJmsProjectPickerListsTheUsersOpenProjectsAndHandsTheChosenOneOn() throws Exception {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup().get();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_jms, 0);
        RecyclerView[] list = new RecyclerView[1];
        await(() -> (list[0] = projectList()) != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 2);
        layOut(list[0]);
        assertEquals(List.of("PRJ-001", "PRJ-002"), rowTexts(list[0], R.id.project_id_tv));

        list[0].getChildAt(1).findViewById(R.id.ln_row).performClick();
        shownDialog(ProjectSelectionDialog.class).findViewById(R.id.btn_ok_dialog).performClick();
        Intent next = awaitNextActivity(home);
        assertEquals(JmsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PRJ-002", next.getStringExtra("order_no_jms"));
    }

    /** The home page asks the user's details; their origin is kept for the time sheet, JMS and document screens. */
    @Test
    public void openingHomeKeepsTheUsersOriginForTheScreensThatReadIt() throws Exception {
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        await(() -> preferences().contains("OriginCustomTimeSheet"));
        OriginCustom origin = new Gson().fromJson(preferences().getString("OriginCustomTimeSheet", ""), OriginCustom.class);
        JsonObject user = server.store.find("users", "LOGIN_NAME", "tester");
        assertEquals(user.get("ORIGIN_ID").getAsInt(), origin.getOriginId().intValue());
        assertEquals(user.get("ORIGIN_NAME").getAsString(), origin.getOriginName());
    }

    private static RecyclerView projectList() {
        Dialog dialog = shownDialog(ProjectSelectionDialog.class);
        return dialog == null ? null : dialog.findViewById(R.id.recycler_project);
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private static List<String> rowTexts(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** Runs the main looper until the screen starts another screen of the app. */
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) next[0] = started;
            return next[0] != null;
        });
        return next[0];
    }
}
