/*
 * Drives the attendance screens end to end inside Robolectric: each test signs in against a
 * StubServer, sets the device position through the "stubs.location" property and grants location
 * and camera permissions, then clicks through the app's own views and checks the rows the server
 * stores under "attendance". Helpers open the attendance screen from the home drawer, feed the
 * camera a generated QR picture and look for the scanner's message dialog. The offline tests
 * capture the active network before going offline so they can restore it and sync. Properties set
 * here are cleared after each test so the next starts without them.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.clickTile;
import static com.app.wrench.smartproject.Screens.launchWithoutNetwork;
import static com.app.wrench.smartproject.Screens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.database.OfflineAttendance.OfflineAttendanceDatabase;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * The attendance jobs through the app's own screens, signed in against the server stand-in, with the location
 * stand-in's position and the permissions granted: marking oneself in and out from the online home's "Mark attendance",
 * a worker's attendance by scanning their code, offline marks kept and synced, and the legacy sign-in screen.
 */
@RunWith(AppTestRunner.class)
public class AttendanceJobsTest {

    /**
     * Holds the QR pictures cameraSees writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    private Application context;

    @Before
    public void signIn() throws Exception {
        // SignedIn.start returns the running server that every assertion on stored rows reads
        // from, and stopServer must stop it.
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
        // The first two values come back in stored rows as latitude and longitude, which the tests
        // assert to 1e-6.
        System.setProperty("stubs.location", "12.9716,77.5946,920");
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        // Both properties are process-wide, so leaving them set would leak this test's position or
        // camera picture into the next test.
        System.clearProperty("stubs.location");
        System.clearProperty("stubs.camera.picture");
        server.stop();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** Opens the attendance screen from the home page drawer's "Mark attendance", as a user does online. */
    private OfflineSignInActivity openAttendance() throws InterruptedException {
        ((NavigationView) Screens.openHome().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_geo_sign, 0);
        // nextScreen yields the intent the drawer action started; building it with setup() runs
        // the screen's create, start and resume.
        return Robolectric.buildActivity(OfflineSignInActivity.class, nextScreen()).setup().get();
    }

    private List<JsonObject> attendance() {
        // Returns the store's own row objects, so later changes the store makes to a row show in
        // an object fetched earlier.
        return server.store.rows("attendance");
    }

    /** A picture of the QR code the camera sees. */
    private void cameraSees(String code) throws Exception {
        // Each module of the 300 by 300 matrix becomes one black or white pixel, giving a picture
        // a QR decoder can read back to the same text.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File picture = folder.newFile();
        ImageIO.write(image, "png", picture);
        // Points the camera at the picture; cleared in stopServer.
        System.setProperty("stubs.camera.picture", picture.getPath());
    }

    /** Whether the scanner's message dialog shows the text. */
    private static boolean scannerSays(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.txt_dialog_msg);
            // getShownDialogs also lists dialogs that were dismissed, so only one still showing
            // counts.
            if (dialog.isShowing() && message != null && text.equals(message.getText().toString())) return true;
        }
        return false;
    }

    @Test
    public void markingOneselfInAndOutKeepsOneAttendanceRowWithProjectAndPosition() throws Exception {
        OfflineSignInActivity screen = openAttendance();
        // the project, picked in the screen's picker
        screen.findViewById(R.id.txt_select_file).performClick();
        // A one-element array because the lambda below cannot assign a local variable, but can
        // fill an array slot.
        Dialog[] picker = new Dialog[1];
        await(() -> {
            // If several pickers were shown, the last one still showing is kept.
            for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof ProjectSelectionDialog && shown.isShowing()) picker[0] = shown;
            // and its projects loaded
            return picker[0] != null && ((RecyclerView) picker[0].findViewById(R.id.recycler_project)).getAdapter() != null
                    && ((RecyclerView) picker[0].findViewById(R.id.recycler_project)).getAdapter().getItemCount() > 0;
        });
        RecyclerView projects = picker[0].findViewById(R.id.recycler_project);
        // A RecyclerView creates child views only once laid out; without this measure and layout
        // the loop would find no children and pick nothing.
        projects.measure(0, 0);
        projects.layout(0, 0, 1080, 1920);
        for (int i = 0; i < projects.getChildCount(); i++) {
            View row = projects.getChildAt(i);
            if ("PRJ-002".equals(((TextView) row.findViewById(R.id.project_id_tv)).getText().toString())) row.findViewById(R.id.ln_row).performClick();
        }
        // Confirming the dialog after the row click is what carries the chosen project to the
        // screen.
        picker[0].findViewById(R.id.btn_ok_dialog).performClick();
        screen.findViewById(R.id.iv_markUsser).performClick();
        // The screen finishes itself once the mark is sent, so this waits for the server's reply.
        await(screen::isFinishing);
        assertEquals("tester " + context.getString(R.string.Str_Sign_In_Successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(1, attendance().size());
        JsonObject row = attendance().get(0);
        assertEquals(1, row.get("USER_ID").getAsInt());
        // The project picked as PRJ-002 is expected to be stored with ORDER_ID 2.
        assertEquals(2, row.get("ORDER_ID").getAsInt());
        assertEquals(12.9716, row.get("SIGN_IN_GPS_LATITUDE").getAsDouble(), 1e-6);
        // A fresh sign-in row has no sign-out time yet; the sign-out below must fill this same row
        // rather than add one.
        assertFalse(row.has("SIGNED_OUT_ON"));

        OfflineSignInActivity again = openAttendance();
        again.findViewById(R.id.rb_signout).performClick();
        again.findViewById(R.id.iv_markUsser).performClick();
        await(again::isFinishing);
        assertEquals("tester " + context.getString(R.string.Str_Sign_Out_Successfully), ShadowToast.getTextOfLatestToast());
        // Still one row: signing out updates the sign-in row instead of inserting a second.
        assertEquals(1, attendance().size());
        // row was fetched before the sign-out, so this holds only because the store updates that
        // object in place.
        assertTrue(row.has("SIGNED_OUT_ON"));
        assertEquals(77.5946, row.get("SIGN_OUT_GPS_LONGITUDE").getAsDouble(), 1e-6);
    }

    @Test
    public void scanningAWorkersCodeSignsThemInAndAStrangeCodeIsRefused() throws Exception {
        // The name inside the code is what ends up as the row's LOGIN_NAME below.
        cameraSees("#WSP@LOGIN_NAME:fieldworker@WSP#");
        OfflineSignInActivity screen = openAttendance();
        screen.findViewById(R.id.iv_scan_user).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog shows the name in capitals while the stored row keeps it as scanned.
        assertEquals("FIELDWORKER " + context.getString(R.string.Str_Sign_In_Successfully),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        JsonObject row = attendance().get(0);
        assertEquals("fieldworker", row.get("LOGIN_NAME").getAsString());
        // The worker's row records the signed-in user, who has USER_ID 1 in the other tests, as
        // the one who marked it.
        assertEquals(1, row.get("SIGN_IN_MARKED_BY").getAsInt());

        // the code is checked on the device before anything is sent
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // A code without the expected wrapping, which the device must refuse.
        cameraSees("hello world");
        OfflineSignInActivity other = openAttendance();
        other.findViewById(R.id.iv_scan_user).performClick();
        await(() -> scannerSays(context.getString(R.string.Invalid_QR_Code)));
        // Still the single row from the first scan, proving the refused code reached no server
        // call.
        assertEquals(1, attendance().size());
    }

    /**
     * A mark taken with no network stays on the device; back online, the home's Offline item leads to the
     * attendance view, whose sync sends it to the server and clears it from the device.
     */
    @Test
    public void marksKeptOfflineAreSyncedFromTheViewOnceBackOnline() throws Exception {
        // the online home's attendance check opens the offline tile
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        // The online home sets this preference once its attendance check succeeds; the offline
        // home needs it to offer the attendance tile.
        await(() -> preferences().getBoolean("enable_attendance_tile", false));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Captured while online so the same network can be restored before syncing.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        String tile = context.getString(R.string.mark_attendance);

        OfflineHomePage offline = launchWithoutNetwork();
        clickTile(offline.findViewById(R.id.grd_home), tile);
        OfflineSignInActivity screen = Robolectric.buildActivity(OfflineSignInActivity.class, nextScreen()).setup().get();
        // Offline, the mark goes to the on-device database instead of the server.
        screen.findViewById(R.id.iv_markUsser).performClick();
        OfflineAttendanceDatabase database = OfflineAttendanceDatabase.getInstance(context);
        // Exactly one mark kept on the device, and none yet on the server.
        await(() -> database.offlineAttendanceDaoDao().getProjectList().size() == 1);
        assertTrue(attendance().isEmpty());

        // Restoring the captured network is what lets the home open its offline view and the sync
        // reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        clickTile(Screens.openOfflineFromHome().findViewById(R.id.grd_home), tile);
        OfflineSignInActivity marks = Robolectric.buildActivity(OfflineSignInActivity.class, nextScreen()).setup().get();
        // online, marks are taken through the home's own attendance screen, not here
        assertFalse(marks.findViewById(R.id.iv_markUsser).isEnabled());
        marks.findViewById(R.id.tv_view_attendance).performClick();
        OfflineAttendanceViewActivity list = Robolectric.buildActivity(OfflineAttendanceViewActivity.class, nextScreen()).setup().get();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // the toolbar offers the sync alone
        assertEquals(1, toolbar.getMenu().size());
        // Triggers the same path a tap on the sync item would.
        toolbar.getMenu().performIdentifierAction(R.id.actionbar_sync, 0);
        await(() -> attendance().size() == 1);
        JsonObject row = attendance().get(0);
        assertEquals(1, row.get("USER_ID").getAsInt());
        assertEquals(12.9716, row.get("SIGN_IN_GPS_LATITUDE").getAsDouble(), 1e-6);
        // the time of the mark, read back in the date format the home page keeps
        assertTrue(row.get("SIGNED_IN_ON").getAsString(), row.get("SIGNED_IN_ON").getAsString().startsWith("/Date("));
        // The device copy is removed only after a successful send, so this waits until the
        // database is empty.
        await(() -> database.offlineAttendanceDaoDao().getProjectList().isEmpty());
    }

    /** A mark kept offline is synced with its time when the server keeps another date-time format than the marks'. */
    @Test
    public void aMarkKeptOfflineKeepsItsTimeWhateverTheServersDateFormat() throws Exception {
        // A server format different from the one the offline marks are written in, to check the
        // sync still converts the time.
        server.store.settings.addProperty("DateTimeFormat", "yyyy-MM-dd HH:mm");
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        // Both preferences must be in place before going offline: the format the home kept and the
        // tile's enabling.
        await(() -> "yyyy-MM-dd HH:mm".equals(preferences().getString("CommonDateFormat", null))
                && preferences().getBoolean("enable_attendance_tile", false));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        String tile = context.getString(R.string.mark_attendance);
        clickTile(launchWithoutNetwork().findViewById(R.id.grd_home), tile);
        Robolectric.buildActivity(OfflineSignInActivity.class, nextScreen()).setup().get().findViewById(R.id.iv_markUsser).performClick();
        await(() -> OfflineAttendanceDatabase.getInstance(context).offlineAttendanceDaoDao().getProjectList().size() == 1);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        clickTile(Screens.openOfflineFromHome().findViewById(R.id.grd_home), tile);
        Robolectric.buildActivity(OfflineSignInActivity.class, nextScreen()).setup().get().findViewById(R.id.tv_view_attendance).performClick();
        OfflineAttendanceViewActivity list = Robolectric.buildActivity(OfflineAttendanceViewActivity.class, nextScreen()).setup().get();
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.actionbar_sync, 0);
        await(() -> attendance().size() == 1);
        // Even with the other server format, the sync sends the time in the "/Date(" form.
        assertTrue(attendance().get(0).toString(), attendance().get(0).get("SIGNED_IN_ON").getAsString().startsWith("/Date("));
    }

    @Test
    public void theLegacySignInScreenSignsTheUserIn() throws Exception {
        // The legacy screen reads its position from the network provider, so it must be enabled
        // before setup.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Intent intent = new Intent(context, GeoSignInActivity.class).putExtra("IsSigned", false);
        GeoSignInActivity screen = Robolectric.buildActivity(GeoSignInActivity.class, intent).setup().get();
        screen.findViewById(R.id.signIn).performClick();
        await(screen::isFinishing);
        assertEquals(context.getString(R.string.Str_Sign_In_Successfully), ShadowToast.getTextOfLatestToast());
        JsonObject row = attendance().get(0);
        assertEquals(1, row.get("USER_ID").getAsInt());
        // The legacy screen picks no project, so its row carries no ORDER_ID.
        assertNull(row.get("ORDER_ID"));
    }

    /** With no network the legacy sign-in screen says so and gives its buttons back, and nothing is marked. */
    @Test
    public void theLegacySignInScreenSaysWhenThereIsNoNetwork() throws Exception {
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Intent intent = new Intent(context, GeoSignInActivity.class).putExtra("IsSigned", false);
        GeoSignInActivity screen = Robolectric.buildActivity(GeoSignInActivity.class, intent).setup().get();
        // The network is removed only after setup, so the screen starts normally and just the
        // click meets no network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.signIn).performClick();
        await(() -> context.getString(R.string.Str_No_Internet_Connection).equals(ShadowToast.getTextOfLatestToast()));
        // Both buttons being enabled again shows the screen undid any disabling made by the click
        // once the request could not be sent.
        assertTrue(screen.findViewById(R.id.signIn).isEnabled());
        assertTrue(screen.findViewById(R.id.signOut).isEnabled());
        // No row on the server: nothing was marked while offline.
        assertTrue(attendance().isEmpty());
    }
}
