package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.captions;
import static com.app.wrench.smartproject.Screens.clickTile;
import static com.app.wrench.smartproject.Screens.nextScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * The home page after a sign-in through server selection and the login screen, against the server stand-in: the
 * tiles the server's home-page settings and module licences allow, a tile opening its module, and logging out from
 * the drawer.
 */
@RunWith(AppTestRunner.class)
public class HomePageTest {
    static {
        // The handshake code is a setting of both sides; the app reads its own once, at start.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

    private static final String DEFECT_TILE = "Defects and NCRs";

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
    public void signingInShowsTheServersTilesAndTheUsersName() throws Exception {
        HomePage home = signIn();
        GridView grid = home.findViewById(R.id.grd_home);
        List<String> served = new ArrayList<>();
        // The defect tile needs a licensed module, and the stand-in licenses none.
        for (JsonObject tile : server.store.rows("home_page_settings")) {
            if (tile.get("ISVisible").getAsInt() == 1 && !DEFECT_TILE.equals(tile.get("TileCaption").getAsString())) served.add(tile.get("TileCaption").getAsString());
        }
        await(() -> captions(grid).equals(served), "the server's tiles, got " + captions(grid));
        await(() -> "Test Engineer".contentEquals(((TextView) home.findViewById(R.id.home_user_name)).getText()), "the user's name");
    }

    @Test
    public void theTaskTileOpensTheTaskTree() throws Exception {
        HomePage home = signIn();
        GridView grid = home.findViewById(R.id.grd_home);
        await(() -> captions(grid).contains("Tasks"), "the task tile");
        clickTile(grid, "Tasks");
        Intent next = nextScreen();
        assertEquals(DocumentTree.class.getName(), next.getComponent().getClassName());
        assertEquals(EnumeratorValues.ObjectType.TASK.getObjectType(), next.getIntExtra("IsDoc", -1));
        assertTrue(home.isFinishing());
        Activity tree = Robolectric.buildActivity(DocumentTree.class, next).setup().get();
        assertFalse(tree.isFinishing());
    }

    /** No licence-required module is licensed: the defect tile and drawer item stay hidden, and the drawer's entry refuses. */
    @Test
    public void withNoLicensedDefectModuleTheDefectTileAndDrawerItemStayHidden() throws Exception {
        HomePage home = signIn();
        GridView grid = home.findViewById(R.id.grd_home);
        await(() -> captions(grid).contains("Dashboard") && !drawer(home).findItem(R.id.nav_defect_ncr).isVisible(), "the tiles");
        assertEquals(List.of("Documents", "Tasks", "Correspondence", "Dashboard"), captions(grid));

        drawer(home).performIdentifierAction(R.id.nav_defect_ncr, 0);
        await(() -> "Feature not available".equals(ShadowToast.getTextOfLatestToast()), "the refusal");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(drawer(home).findItem(R.id.nav_defect_ncr).isVisible());
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionAndReturnsToTheLoginScreen() throws Exception {
        HomePage home = signIn();
        String token = prefs().getString("Token", null);
        assertTrue(loggedInUser(token).contains("Test Engineer"));

        drawer(home).performIdentifierAction(R.id.nav_log_out, 0);
        Intent next = nextScreen();
        assertEquals(LoginPage.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertNull(prefs().getString("Token", null));
        assertTrue(prefs().getBoolean("property_api_load", false));
        assertTrue(loggedInUser(token).contains(server.store.settings.get("SessionTimedOutMessage").getAsString()));
    }

    /** The Documents tile and the drawer's Search first ask the server's enabled add-ins, keep their flags, then open. */
    @Test
    public void documentsAndSearchOpenWithTheServersAddIns() throws Exception {
        server.store.rows("web_addin_menus").removeIf(menu -> menu.get("EnabledMenuId").getAsInt() == 599);
        HomePage home = signIn();
        String token = prefs().getString("Token", null);
        GridView grid = home.findViewById(R.id.grd_home);
        await(() -> captions(grid).contains("Documents"), "the document tile");
        clickTile(grid, "Documents");
        Intent next = nextScreen();
        assertEquals(DocumentTree.class.getName(), next.getComponent().getClassName());
        assertEquals(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), next.getIntExtra("IsDoc", -1));
        assertTrue(prefs().getBoolean("ESignatureEnabled", false));
        assertTrue(prefs().getBoolean("generateTplReport", false));
        assertFalse(prefs().getBoolean("generateChecklistReport", true));
        assertEquals(token, prefs().getString("Token", null));

        HomePage again = Robolectric.buildActivity(HomePage.class, new Intent(RuntimeEnvironment.getApplication(), HomePage.class)).setup().get();
        drawer(again).performIdentifierAction(R.id.nav_search, 0);
        assertEquals(Search.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** The drawer's Work as one opens the server's portal link, made out to the signed-in user. */
    @Test
    public void workAsOneOpensThePortalOfTheSignedInUser() throws Exception {
        HomePage home = signIn();
        drawer(home).performIdentifierAction(R.id.nav_workasone, 0);
        Intent[] view = new Intent[1];
        await(() -> (view[0] = shadowOf(home).getNextStartedActivity()) != null, "the portal link");
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertTrue(fetch(view[0].getDataString()).contains("Test Engineer"));
    }

    /** With no app on the device for the portal link, Work as one closes its progress and says so. */
    @Test
    public void workAsOneWithNoAppForTheLinkClosesItsProgressAndSaysSo() throws Exception {
        HomePage home = signIn();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        drawer(home).performIdentifierAction(R.id.nav_workasone, 0);
        String none = home.getString(R.string.Str_No_Application_Available_For_Previewing_The_File);
        await(() -> none.equals(ShadowToast.getTextOfLatestToast()), "the message");
        assertFalse(home.progressDialog.isShowing());
    }

    /** The drawer's Help shows the help page at the server's root. */
    @Test
    public void helpShowsTheServersHelpPage() throws Exception {
        HomePage home = signIn();
        drawer(home).performIdentifierAction(R.id.nav_help, 0);
        Intent toHelp = nextScreen();
        Activity help = Robolectric.buildActivity(HelpPage.class, toHelp).setup().get();
        String url = shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(fetch(url).contains("<h1>Help</h1>"));
    }

    /**
     * Robolectric's image decoder reads pictures from streams but not from the file descriptor an image view opens
     * for a file: this reads that descriptor as a stream (host limit, not the app's).
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class PictureFileDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 34)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[8192], source);
        }
    }

    /** A picture picked from the gallery is uploaded, becomes the user's display picture and is shown from the server. */
    @Test
    @Config(shadows = PictureFileDecoder.class)
    public void aPickedPictureBecomesTheUsersDisplayPicture() throws Exception {
        HomePage home = signIn();
        File picture = new File(home.getCacheDir(), "me.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        byte[] bytes = Files.readAllBytes(picture.toPath());
        home.findViewById(R.id.ln_gallery).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await(() -> prefs().getString("urlProfile", null) != null, "the picture's address from the server");
        assertTrue(server.store.find("users", "LOGIN_NAME", "tester").get("IMAGE_FILE_ID").getAsInt() > 0);
        try (InputStream shown = new URL(prefs().getString("urlProfile", null)).openStream()) {
            assertArrayEquals(bytes, shown.readAllBytes());
        }
    }

    /** A version code above the app's, published on the remote config, shows the new-version notice. */
    @Test
    public void aNewerVersionOnTheRemoteConfigIsAnnounced() throws Exception {
        System.setProperty("stubs.remoteconfig.new_version_code", String.valueOf(BuildConfig.VERSION_CODE + 1));
        try {
            HomePage home = signIn();
            await(() -> home.findViewById(R.id.info_icon).getVisibility() == View.VISIBLE, "the new-version notice");
        } finally {
            System.clearProperty("stubs.remoteconfig.new_version_code");
        }
    }

    /** A page of the stand-in as the app's browser or web view gets it. */
    private static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Server selection and the login screen as a user goes through them, with location off; returns the home page. */
    private HomePage signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(context, SelectServer.class)).setup().get();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        Intent toLogin = nextScreen();
        assertEquals(LoginPage.class.getName(), toLogin.getComponent().getClassName());

        Activity loginPage = Robolectric.buildActivity(LoginPage.class, toLogin).setup().get();
        ((EditText) loginPage.findViewById(R.id.txtlogin)).setText("tester");
        ((EditText) loginPage.findViewById(R.id.txtpassword)).setText("Bridge#Plan42");
        loginPage.findViewById(R.id.btn_login).performClick();
        Intent toHome = nextScreen();
        assertEquals(HomePage.class.getName(), toHome.getComponent().getClassName());
        return Robolectric.buildActivity(HomePage.class, toHome).setup().get();
    }

    /** What the server says of a token's user, asked as the app asks it. */
    private String loggedInUser(String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/Utilities/GetLoggedInUserDetails").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"Token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    private static Menu drawer(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** A version code on the remote config that is no whole number announces nothing, and the home page stays up. */
    @Test
    public void aRemoteVersionThatIsNoWholeNumberAnnouncesNothing() throws Exception {
        System.setProperty("stubs.remoteconfig.new_version_code", (BuildConfig.VERSION_CODE + 1) + ".0");
        try {
            HomePage home = signIn();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, home.findViewById(R.id.info_icon).getVisibility());
        } finally {
            System.clearProperty("stubs.remoteconfig.new_version_code");
        }
    }
}
