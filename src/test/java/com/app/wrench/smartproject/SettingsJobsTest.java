/*
 * Drives the settings screen and the shared-file flow through activities built by Robolectric,
 * each test signed in by SignedInJobs against its own StubServer. Expectations are read back from
 * the server's store and from the mypref preferences that sign-in wrote, so they follow the seed
 * data rather than fixed strings. The share tests write a PDF to the cache, hand it to
 * MainActivity as an explicit ACTION_SEND intent, and then follow whichever screen is started
 * next. launchedAfterTheSplash and launchedFrom are the two ways a test moves on: the first
 * watches the application's started intents after the splash delay, the second watches one
 * activity's own.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.ShareSettingsModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;


/** The settings screen's information panel and the choice of what to do with shared files, signed in against the stand-in. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest extends SignedInJobs {
    static {
        // Set in a static initializer, so both properties exist when the class loads and before
        // SignedInJobs starts the server for the first test. The two keys carry the same value.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

    /**
     * The expected name is the ServerDescr of the servers row whose ServerID equals the ServerId
     * that SignedIn stored from the login reply. The label is filled after a request, so the test
     * waits for any text before comparing. The version label must equal BuildConfig.VERSION_NAME
     * exactly.
     */
    @Test
    public void infoPanelShowsTheAppVersionAndTheServerName() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView serverName = settings.findViewById(R.id.tv_server_name);
        await(() -> serverName.getText().length() > 0);
        // ServerId is read as an int and turned back into a string, because the store's find takes
        // the key as a string.
        String expected = server.store.find("servers", "ServerID", String.valueOf(
                context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("ServerId", -1))).get("ServerDescr").getAsString();
        assertEquals(expected, serverName.getText().toString());
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) settings.findViewById(R.id.tv_appversion)).getText().toString());
    }

    /**
     * Gives the view a fixed 1080 by 1920 pixel size and lays it out. A RecyclerView creates and
     * attaches its rows only during layout, so this must run before any row is looked up by
     * position or by child index.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Ticks the share option at the position on the settings screen. */
    private static void tick(FileShareSettingActivity screen, int position) {
        // The position is an adapter position. findViewByPosition only returns rows that are
        // attached, so the layout pass must fit that row inside the fixed height.
        RecyclerView list = screen.findViewById(R.id.rv_sharelistItems);
        layOut(list);
        list.getLayoutManager().findViewByPosition(position).findViewById(R.id.cb_shareData).performClick();
    }

    /** The settings screen's save button. */
    private static View save(FileShareSettingActivity screen) {
        // The save action is found as the view that carries the id of the toolbar menu's first
        // item. This relies on save being item 0 and being shown on the bar, not in the overflow,
        // where findViewById would return null.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        return toolbar.findViewById(toolbar.getMenu().getItem(0).getItemId());
    }

    /**
     * Saving with nothing ticked only shows the Please_slect_one_settings toast and writes no
     * shareSettingsModelArrayList. After position 1 is ticked, the saved value is a Gson array of
     * four options and the screen finishes. The null default in the first read means that even an
     * empty string written there would fail the check.
     */
    @Test
    public void sharedFileChoiceIsSavedOnlyOnceOneIsTicked() throws Exception {
        FileShareSettingActivity screen = Robolectric.buildActivity(FileShareSettingActivity.class).setup().get();
        save(screen).performClick();
        assertEquals(context.getString(R.string.Please_slect_one_settings), ShadowToast.getTextOfLatestToast());
        assertNull(context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("shareSettingsModelArrayList", null));

        tick(screen, 1);
        save(screen).performClick();
        String saved = context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("shareSettingsModelArrayList", "");
        ShareSettingsModel[] choices = new Gson().fromJson(saved, ShareSettingsModel[].class);
        assertEquals(4, choices.length);
        // i == 1 is true only at the ticked index, so the check also proves that each of the other
        // three options is unchecked.
        for (int i = 0; i < choices.length; i++) assertEquals(i == 1, choices[i].getChecked());
        assertTrue(screen.isFinishing());
    }

    /** A PDF shared into the app from another app, as the system hands it to the launcher. */
    private Intent shareIntent() throws Exception {
        // The file is written for real into the app's cache, so the file Uri points at bytes the
        // later tests can compare. The comment test checks these exact bytes against the vault
        // file.
        File report = new File(context.getCacheDir(), "site-report.pdf");
        Files.write(report.toPath(), "%PDF-1.4 site report".getBytes());
        Intent send = new Intent(Intent.ACTION_SEND);
        // setClass makes the intent explicit, so Robolectric builds MainActivity with the same
        // action, type and stream extra that a share from another app would carry.
        send.setClass(context, MainActivity.class);
        send.setType("application/pdf");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(report));
        return send;
    }

    /**
     * Builds MainActivity with the given intent and moves the main looper's clock three seconds so
     * the splash's delayed work runs. It then takes the first intent the application started. The
     * one-element array is there because a lambda can only assign to an element of an effectively
     * final array, not to a local.
     */
    private Intent launchedAfterTheSplash(Intent launcher) throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The session from SignedIn is still valid, so the launcher goes on to
     * BackgroundLoadingActivity. It keeps the shared file's path in mypref as sharedFilePath, and
     * that path must end in the file name and point to an existing file.
     */
    @Test
    public void aFileSharedIntoTheAppWithALiveSessionGoesOnWithoutSigningInAgain() throws Exception {
        Intent next = launchedAfterTheSplash(shareIntent());
        assertEquals(BackgroundLoadingActivity.class.getName(), next.getComponent().getClassName());
        String kept = context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("sharedFilePath", "");
        assertTrue(kept, kept.endsWith("site-report.pdf") && new File(kept).isFile());
    }

    /**
     * expireSessions ends the session token SignedIn stored. The launcher therefore opens
     * LoginPage instead, with the forauth_backgroundcheck extra set to true.
     */
    @Test
    public void aFileSharedIntoTheAppAfterTheSessionEndedAsksToSignIn() throws Exception {
        server.expireSessions();
        Intent next = launchedAfterTheSplash(shareIntent());
        assertEquals(LoginPage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("forauth_backgroundcheck", false));
    }

    /**
     * A user who signed in with "Remember me" and chose to attach shared files as comments shares a PDF into the
     * app; the app signs in again by itself (the device's location is on, with a position, as BackgroundLoadingActivity
     * waits for one), the home page offers the chosen option, and the file becomes a comment of the document the user
     * picks in Search.
     */
    @Test
    public void aSharedFileBecomesACommentOfTheDocumentPickedInSearch() throws Exception {
        // Set before any screen starts and cleared in the finally block, so later tests run
        // without it. Both location permissions are granted so the app may ask for a position.
        System.setProperty("stubs.location", "12.9716,77.5946,920");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        try {
            // server selection, with the server kept, goes on to the login screen
            Intent toLogin = launchedFrom(Robolectric.buildActivity(SelectServer.class).setup().get());
            // The login form gets the same user as SignedIn, with the remember checkbox ticked.
            // The later share relies on that remembered sign-in to skip the login screen.
            LoginPage login = Robolectric.buildActivity(LoginPage.class, toLogin).setup().get();
            ((EditText) login.findViewById(R.id.txtlogin)).setText("tester");
            ((EditText) login.findViewById(R.id.txtpassword)).setText("Bridge#Plan42");
            ((CheckBox) login.findViewById(R.id.LoginCheckBox)).setChecked(true);
            login.findViewById(R.id.btn_login).performClick();
            assertEquals(HomePage.class.getName(), launchedFrom(login).getComponent().getClassName());
            // Position 1 is ticked and saved. With only that option chosen, the home page later
            // offers a single entry.
            FileShareSettingActivity settings = Robolectric.buildActivity(FileShareSettingActivity.class).setup().get();
            tick(settings, 1);
            save(settings).performClick();

            // the share: the launcher, server selection, then the remembered sign-in, which opens the home page
            Activity selectServer = Robolectric.buildActivity(SelectServer.class, launchedAfterTheSplash(shareIntent())).setup().get();
            // The launcher's next screen is SelectServer. From there the remembered sign-in goes
            // straight to BackgroundLoadingActivity, not to LoginPage.
            Intent toLoading = launchedFrom(selectServer);
            assertEquals(BackgroundLoadingActivity.class.getName(), toLoading.getComponent().getClassName());
            Activity loading = Robolectric.buildActivity(BackgroundLoadingActivity.class, toLoading).setup().get();
            Intent toHome = launchedFrom(loading);
            assertEquals(HomePage.class.getName(), toHome.getComponent().getClassName());
            HomePage home = Robolectric.buildActivity(HomePage.class, toHome).setup().get();
            // With one option saved, the list dialog has exactly one entry. performItemClick is
            // given a real row view made by the adapter, because the list's click handling expects
            // a view.
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals(1, options.getCount());
            assertEquals("Attach as a Comment File", options.getItemAtPosition(0));
            options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);

            // The search is the screen that the home page starts after the choice. The document
            // number comes from the store, so the query matches exactly one document.
            Search search = Robolectric.buildActivity(Search.class, launchedFrom(home)).setup().get();
            JsonObject document = server.store.find("documents", "DOCUMENT_NO", "PRJ-001-MS-001");
            TextView searchText = search.findViewById(R.id.txt_main_search);
            searchText.setText(document.get("DOCUMENT_NO").getAsString());
            searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RecyclerView results = search.findViewById(R.id.search_list_recycler);
            await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
            layOut(results);
            // The row is laid out first so getChildAt(0) exists. Tapping its genre icon selects it
            // and starts the action mode whose send item is then fired.
            tapInRow(results.getChildAt(0).findViewById(R.id.list_item_genre_icon));
            search.actionMode.getMenu().performIdentifierAction(R.id.actionbar_send, 0);
            await(() -> ShadowDialog.getLatestDialog() instanceof AssociationPurposeCommon);
            Dialog purpose = ShadowDialog.getLatestDialog();
            // The purpose list is laid out so its first row exists to click. The remark typed next
            // is what the test later uses to find the new row in document_attachments.
            RecyclerView purposes = purpose.findViewById(R.id.recycler_single_item_dialog);
            layOut(purposes);
            purposes.getChildAt(0).performClick();
            ((EditText) purpose.findViewById(R.id.remarks_et)).setText("Survey of culvert C7");
            purpose.findViewById(R.id.btn_single_item_dialog_ok).performClick();
            await(() -> context.getString(R.string.Str_comment_Attached_Successfully).equals(ShadowToast.getTextOfLatestToast()));
            JsonObject comment = server.store.find("document_attachments", "DESCRIPTION", "Survey of culvert C7");
            assertEquals(document.get("DOCUMENT_ID"), comment.get("DOCUMENT_ID"));
            // The attachment must belong to the searched document, and its vault file must hold
            // exactly the bytes that shareIntent wrote.
            assertEquals("%PDF-1.4 site report", new String(Files.readAllBytes(server.store.vaultFile(comment.get("FILE_ID").getAsString()))));
        } finally {
            // Cleared whether the test passes or fails, so the location does not leak into other
            // tests of the run.
            System.clearProperty("stubs.location");
        }
    }

    /** The next screen of the app's own that the screen starts, its requests answered and its clock moving on. */
    private static Intent launchedFrom(Activity screen) throws InterruptedException {
        // Each poll moves the main looper's clock 100 ms and then checks the intents this one
        // screen has started. An intent with no component, such as an implicit one, is skipped, so
        // only an explicit screen start is returned. Once one is found, later polls keep it.
        Intent[] next = new Intent[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null && started.getComponent() != null) next[0] = started;
            return next[0] != null;
        });
        return next[0];
    }
}
