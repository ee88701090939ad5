/*
 * Drives the issue and NCR screens through Robolectric and checks what they show and send against
 * the rows held in the stub server's store, read through `server`, `context` and `preferences()`
 * from SignedInJobs. Most tests build an intent the way the preceding screen would, set the
 * activity up, wait for its adapter or fragment, and compare row texts with the store's rows.
 * `projectIntent`, `issueListIntent` and `openIssueList` form a chain: project extras, then origin
 * and status, then opening, counting and reading the list. The camera tests share
 * `openStatusWithCamera` and `takeAndSavePhoto`, which pass a picture and a position to the app
 * through system properties that the `@After` method clears.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1Fragment;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab3Fragment;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1Fragment;
import com.app.wrench.smartproject.Tabs_Edit_Issue.EditIssueFragment1;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;


/**
 * The issue and NCR jobs through the app's own screens, signed in against the server stand-in. Both modules need a
 * licence the stand-in never grants, so each test begins behind the check, on a screen the licence leads to: a
 * project's issue list as the status-count screen opens it, for all issues, one status tile and one origin tile; the
 * count screen; a new status with a photo; an issue created on the first tab of the creation screen, which the list
 * then shows; and an NCR created the same way.
 */
@RunWith(AppTestRunner.class)
public class IssueNcrJobsTest extends SignedInJobs {

    /**
     * Every intent and store filter here uses project 1: compared as an int against ORDER_ID, and
     * turned into the string "1" for `find` and for the "order_id" extra.
     */
    private static final int PROJECT = 1;

    /**
     * Tests set these properties for the app to read, and they live for the whole JVM, so a
     * position or camera picture left behind would change later tests. Clearing a property that
     * was never set does nothing.
     */
    @After
    public void forgetCameraAndPosition() {
        System.clearProperty("stubs.location");
        System.clearProperty("stubs.camera.picture");
    }

    /**
     * Looks the row up on every call rather than caching it, so any change made to the store
     * during a test is seen.
     */
    private JsonObject project() {
        return server.store.find("projects", "ORDER_ID", String.valueOf(PROJECT));
    }

    /** The stand-in's issues of the project, optionally of one status and one origin only (0: any). */
    private List<JsonObject> issuesOf(int status, int origin) {
        // Parameter order is (status, origin), the reverse of `issueListIntent`. For example,
        // `issuesOf(2, 0)` keeps project-1 issues with ISSUE_STATUS 2 and any origin.
        List<JsonObject> issues = new ArrayList<>();
        for (JsonObject issue : server.store.rows("issues")) {
            // A 0 skips its check entirely, so `issuesOf(0, 0)` returns every issue of the
            // project.
            if (issue.get("ORDER_ID").getAsInt() == PROJECT && (status == 0 || issue.get("ISSUE_STATUS").getAsInt() == status)
                    && (origin == 0 || issue.get("ORIGIN_ID").getAsInt() == origin)) {
                issues.add(issue);
            }
        }
        return issues;
    }

    /** A screen of the project, with the project's id, number and description as the defect screens hand them on. */
    private Intent projectIntent(Class<?> screen) {
        // "order_id" is put as a String, while origin and status below are ints, so the screen
        // must read them with the matching getters.
        Intent intent = new Intent(context, screen);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        return intent;
    }

    /** The issue list's intent as IssueStatusCountActivity.moveToIssueList builds it for an origin and status (0: all). */
    private Intent issueListIntent(int origin, int status) {
        // Builds on the project extras. The screen's filter is then read from "origin_id" and
        // "issue_Status".
        Intent intent = projectIntent(IssueListActivity.class);
        intent.putExtra("origin_id", origin);
        intent.putExtra("issue_Status", status);
        return intent;
    }

    /** Opens the issue list, checks it lists as many issues as the stand-in holds for it and returns its texts. */
    @SuppressWarnings("unchecked")
    private List<String> openIssueList(int origin, int status) throws InterruptedException {
        // Passes the origin and status in the order `issueListIntent` takes them.
        return openIssueList(issueListIntent(origin, status));
    }

    /**
     * The suppression covers the raw cast of the adapter to a ViewHolder-typed adapter below.
     */
    @SuppressWarnings("unchecked")
    private List<String> openIssueList(Intent intent) throws InterruptedException {
        // Reads the filter back out of the intent, so an intent the app itself started can be
        // checked the same way. A missing extra defaults to 0, meaning all.
        int origin = intent.getIntExtra("origin_id", 0);
        int status = intent.getIntExtra("issue_Status", 0);
        // Once set up, the header must carry the project's description from the store.
        IssueListActivity screen = Robolectric.buildActivity(IssueListActivity.class, intent).setup().get();
        assertEquals(project().get("ORDER_DESCRIPTION").getAsString(), ((TextView) screen.findViewById(R.id.itemlist_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        // The adapter is only set after the server's answer arrives, so the count check below has
        // to come after this wait.
        await(() -> list.getAdapter() != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Swaps the arguments back into `issuesOf`'s (status, origin) order. For example, the
        // intent for origin 1 and status 0 is compared with `issuesOf(0, 1)`.
        assertEquals(issuesOf(status, origin).size(), adapter.getItemCount());
        List<String> texts = new ArrayList<>();
        // Creates and binds a holder for every position rather than laying the list out, so each
        // row is read whatever the screen size.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            collectTexts(row.itemView, texts);
        }
        return texts;
    }

    /**
     * `List.contains` needs a whole text equal to the column's value, so a REF_NO or DESCRIPTION
     * that is cut short or run into other text fails.
     */
    private static void assertShows(List<String> texts, JsonObject issue) {
        for (String column : new String[]{"REF_NO", "DESCRIPTION"}) {
            assertTrue(issue.get(column).getAsString() + " in " + texts, texts.contains(issue.get(column).getAsString()));
        }
    }

    @Test
    public void issueListShowsTheIssuesOfTheProject() throws Exception {
        // The unfiltered list must show every issue of the project.
        List<String> texts = openIssueList(0, 0);
        for (JsonObject issue : issuesOf(0, 0)) assertShows(texts, issue);
        // A status tile of the count screen lists that status only, an origin tile that origin only.
        texts = openIssueList(0, 2);
        // The status filter is checked both ways: every status-2 issue is shown, and no status-1
        // reference number appears.
        for (JsonObject issue : issuesOf(2, 0)) assertShows(texts, issue);
        for (JsonObject issue : issuesOf(1, 0)) assertTrue(!texts.contains(issue.get("REF_NO").getAsString()));
        // `openIssueList(1, 0)` is origin 1 with any status; its rows are compared with
        // `issuesOf(0, 1)`.
        texts = openIssueList(1, 0);
        for (JsonObject issue : issuesOf(0, 1)) assertShows(texts, issue);
        // Issues of origin 2 must be absent. Only REF_NO is checked for absence, because
        // descriptions may repeat.
        for (JsonObject issue : issuesOf(0, 2)) assertTrue(!texts.contains(issue.get("REF_NO").getAsString()));
    }

    /** Closing the action bar while a search hides a ticked issue unticks it too: ticking it again counts it. */
    @Test
    public void anIssueHiddenBySearchWhenTheActionBarClosesIsTickedAgainOnATap() throws Exception {
        // Waits for the full list, not only an adapter, so the row for ISS-0001 can be found.
        IssueListActivity screen = Robolectric.buildActivity(IssueListActivity.class, issueListIntent(0, 0)).setup().get();
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == issuesOf(0, 0).size());
        // Ticking ISS-0001 by its icon starts the action mode with one item.
        Screens.tapInRow(Screens.rowWith(list, "ISS-0001").findViewById(R.id.issue_list_item_icon));
        androidx.appcompat.widget.SearchView search = screen.findViewById(R.id.search);
        // The query must leave exactly one row, and the tap further down expects that row to be
        // ISS-0002, while ISS-0001 is hidden but still ticked.
        search.setQuery("formwork", false);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Ends the action mode while the ticked ISS-0001 is filtered out of view.
        screen.actionMode.finish();
        // Lets the callbacks from finishing the action mode run before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        // Ticks ISS-0002, opening a new action mode with a count of one.
        Screens.tapInRow(Screens.rowWith(list, "ISS-0002").findViewById(R.id.issue_list_item_icon));
        search.setQuery("", false);
        // Clearing the query brings ISS-0001 back into the list.
        await(() -> list.getAdapter().getItemCount() == issuesOf(0, 0).size());
        // If ISS-0001 had kept its old tick, this tap would untick it and the title would read 1.
        // Reading 2 shows that closing the action mode also cleared the hidden tick.
        Screens.tapInRow(Screens.rowWith(list, "ISS-0001").findViewById(R.id.issue_list_item_icon));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 " + context.getString(R.string.Str_Actionbar_title), screen.actionMode.getTitle().toString());
    }

    /** The project's count screen opens on the user's own issues; a status none of them is in counts 0. */
    @Test
    public void issueCountsShowEachStatusWithZeroForAnEmptyOne() throws Exception {
        // Only the project extras are passed; the count screen chooses the user's own issues
        // itself.
        Intent intent = projectIntent(IssueStatusCountActivity.class);
        IssueStatusCountActivity screen = Robolectric.buildActivity(IssueStatusCountActivity.class, intent).setup().get();
        List<JsonObject> mine = new ArrayList<>();
        // Keeps issues whose CREATED_BY matches the stored UserId. The default of -1 would match
        // none, giving a total of 0.
        for (JsonObject issue : issuesOf(0, 0)) if (issue.get("CREATED_BY").getAsInt() == preferences().getInt("UserId", -1)) mine.add(issue);
        TextView total = screen.findViewById(R.id.total_tv_first);
        // The total tile is filled after the server answers, so this waits for it before reading
        // the others.
        await(() -> String.valueOf(mine.size()).equals(total.getText().toString()));
        // These two arrays are paired by index, so a tile and its status must stay at the same
        // position in each.
        int[] tiles = {R.id.created_tv_first, R.id.open_tv_first, R.id.closed_tv_first};
        int[] statuses = {EnumeratorValues.SnagStatus.Created.getSnagStatus(), EnumeratorValues.SnagStatus.Open.getSnagStatus(),
                EnumeratorValues.SnagStatus.Closed.getSnagStatus()};
        for (int i = 0; i < tiles.length; i++) {
            int status = statuses[i];
            // A status none of the user's issues is in counts 0, and the tile is then expected to
            // read "0".
            long count = mine.stream().filter(issue -> issue.get("ISSUE_STATUS").getAsInt() == status).count();
            assertEquals(String.valueOf(count), ((TextView) screen.findViewById(tiles[i])).getText().toString());
        }
    }

    /**
     * The list row's status button opens the status screen; a photo taken with the app's camera and saved in the
     * photo editor (which asks the device's position first) is uploaded and goes with the new status and remarks.
     */
    @Test
    @Config(shadows = {SiteGeocoder.class, DocumentJobsTest.FileImageDecoder.class})
    public void aCameraPhotoGoesWithTheIssuesNewStatus() throws Exception {
        // Passes a position to the app through a property. With the SiteGeocoder shadow this
        // resolves to one address.
        System.setProperty("stubs.location", "51.5072,-0.1276");
        // Fetched before the change; the status check at the end reads this same object, so it
        // only passes if the store updates rows in place.
        JsonObject issue = server.store.find("issues", "REF_NO", "ISS-0002");
        IssueStatusActivity status = openStatusWithCamera();
        // Pressing OK before choosing a new status must be refused with a toast.
        status.findViewById(R.id.ok_btn).performClick();
        assertEquals(context.getString(R.string.Str_SelectNew_Status), ShadowToast.getTextOfLatestToast());
        // a new status clears the photos taken for the one before: the status first
        Screens.select(status.findViewById(R.id.spinner_status), context.getString(R.string.Str_Completed));
        ((EditText) status.findViewById(R.id.txt_recification_remarks)).setText("Formwork delivered and checked on site");
        // Comes after the status is selected, because choosing a status clears the photos taken
        // before it.
        takeAndSavePhoto(status);
        status.findViewById(R.id.ok_btn).performClick();
        // The screen closes only once the server has accepted the new status.
        await(status::isFinishing);
        assertEquals(EnumeratorValues.SnagStatus.Completed.getSnagStatus(), issue.get("ISSUE_STATUS").getAsInt());
        // Exactly one image row must point at the issue. `equals` compares the two ISSUE_ID JSON
        // elements by value.
        assertEquals(1, server.store.rows("defect_images").stream().filter(image -> issue.get("ISSUE_ID").equals(image.get("ISSUE_ID"))).count());
    }

    /** The picture of an issue shows in its row on the first tab of the edit screen that the issue's row opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anIssuesPictureShowsOnItsEditScreen() throws Exception {
        JsonObject issue = server.store.find("issues", "REF_NO", "ISS-0002");
        File picture = File.createTempFile("crack", ".png", context.getCacheDir());
        // A solid red 120×80 image, so the centre pixel of whatever is shown can be checked
        // against `Color.RED`.
        Bitmap red = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JsonObject image = new JsonObject();
        image.addProperty("OBJECT_TYPE", EnumeratorValues.Objects.Issues.getObjects());
        image.add("ISSUE_ID", issue.get("ISSUE_ID"));
        // Stores the file in the stub server and links the image row to it by the FILE_ID from the
        // returned row.
        image.add("FILE_ID", server.store.addFile(picture.toPath(), "crack.png").get("FILE_ID"));
        image.addProperty("ORIGINAL_FILE_NAME", "crack.png");
        server.store.insert("defect_images", "ENTRY_ID", image);
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class, issueListIntent(0, 0)).setup().get();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Tapping the row's main layout, not the status button, opens the edit screen.
        Screens.rowWith(rows, "ISS-0002").findViewById(R.id.issue_list_linear_layout).performClick();
        IssueEditActivity edit = Robolectric.buildActivity(IssueEditActivity.class, nextScreen()).setup().get();
        View[] tab = new View[1];
        // The fragment or its view may not exist yet, so this waits. The one-slot array lets the
        // lambda hand the view out.
        await(() -> (tab[0] = edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditIssueFragment1).findFirst().map(Fragment::getView).orElse(null)) != null);
        RecyclerView images = tab[0].findViewById(R.id.issue_image_recycler);
        await(() -> images.getAdapter().getItemCount() == 1);
        // Lays the recycler out so that child 0, the image row, exists for the lookup below.
        Screens.layOutAndCollect(images, new ArrayList<>());
        ImageView shown = images.getChildAt(0).findViewById(R.id.issue_img_view);
        // The drawable may at first be something other than the loaded picture, so this waits
        // until a bitmap whose centre pixel is red is shown, e.g. pixel (60, 40) of the 120×80
        // image.
        await(() -> {
            Bitmap drawn = shown.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) shown.getDrawable()).getBitmap() : null;
            return drawn != null && drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2) == Color.RED;
        });
    }

    /** Where the device can't switch location on, the photo is saved without a position and joins the status. */
    @Test
    @Config(shadows = DocumentJobsTest.FileImageDecoder.class)
    public void aCameraPhotoIsSavedWhenLocationCannotBeSwitchedOn() throws Exception {
        // No "stubs.location" property is set here, unlike the other two photo tests.
        takeAndSavePhoto(openStatusWithCamera());
    }

    /** A position the device's geocoder knows no address for: the photo is saved without one and joins the status. */
    @Test
    @Config(shadows = DocumentJobsTest.FileImageDecoder.class)
    public void aCameraPhotoIsSavedWhereTheGeocoderFindsNoAddress() throws Exception {
        // Uses the same coordinates as the first photo test but without the SiteGeocoder shadow,
        // so Robolectric's geocoder finds no address.
        System.setProperty("stubs.location", "51.5072,-0.1276");
        takeAndSavePhoto(openStatusWithCamera());
    }

    /** The status screen of ISS-0002, opened by its list row's status button, with a picture for the app's camera and its permissions. */
    private IssueStatusActivity openStatusWithCamera() throws Exception {
        // A light grey PNG for the app's camera to return; the photo tests do not check its
        // pixels.
        File picture = File.createTempFile("site", ".png", context.getCacheDir());
        Bitmap plain = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.LTGRAY);
        try (OutputStream out = new FileOutputStream(picture)) {
            plain.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The app's camera reads this path. `aCaptureWithTheCameraUnavailableSaysItFailed` leaves
        // the property unset.
        System.setProperty("stubs.camera.picture", picture.getPath());
        // Grants the upload permissions the app asks for, plus location and camera, so none of the
        // screens stops at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class, issueListIntent(0, 0)).setup().get();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Measures and lays the list out at 1080×8000 so its rows exist as child views. The tall
        // height lets the ISS-0002 row be laid out too.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        // Clicks the status button only in the row whose texts include ISS-0002. If no row
        // matches, nothing starts and `nextScreen` has no intent to give.
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(rows.getChildAt(i), texts);
            if (texts.contains("ISS-0002")) rows.getChildAt(i).findViewById(R.id.btn_issue_list_status).performClick();
        }
        return Robolectric.buildActivity(IssueStatusActivity.class, nextScreen()).setup().get();
    }

    /** A photo taken with the app's camera and saved in the photo editor, which asks the device's position first; the status screen lists it. */
    private static void takeAndSavePhoto(IssueStatusActivity status) throws Exception {
        // Opens the chooser; the camera entry starts SmartCameraPage.
        status.findViewById(R.id.add_image).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChooserDialogRelatedLink);
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_camera).performClick();
        SmartCameraPage camera = Robolectric.buildActivity(SmartCameraPage.class, nextScreen()).setup().get();
        // Capturing starts the photo editor with the picture taken.
        camera.findViewById(R.id.camera_capture_button).performClick();
        PhotoEditing editor = Robolectric.buildActivity(PhotoEditing.class, nextScreen()).setup().get();
        // Saving in the editor is where the device's position is asked for before the editor
        // closes.
        editor.findViewById(R.id.fab_photo_editing).performClick();
        await(editor::isFinishing);
        RecyclerView photos = status.findViewById(R.id.fixed_recycler);
        // Exactly one photo must appear in the status screen's list.
        await(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1);
    }

    /** With the camera unavailable, a capture says it failed and the camera page stays for another try. */
    @Test
    public void aCaptureWithTheCameraUnavailableSaysItFailed() throws Exception {
        // Only upload and camera permissions are granted, and no camera picture property is set,
        // so the capture below fails.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class, issueListIntent(0, 0)).setup().get();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        // Takes the first row's status button, whichever issue that is.
        rows.getChildAt(0).findViewById(R.id.btn_issue_list_status).performClick();
        IssueStatusActivity status = Robolectric.buildActivity(IssueStatusActivity.class, nextScreen()).setup().get();
        status.findViewById(R.id.add_image).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChooserDialogRelatedLink);
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_camera).performClick();
        SmartCameraPage camera = Robolectric.buildActivity(SmartCameraPage.class, nextScreen()).setup().get();
        camera.findViewById(R.id.camera_capture_button).performClick();
        // `String.valueOf` turns a missing toast into "null", so the `startsWith` check fails
        // instead of throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Photo capture failed"));
        // After the failure the progress bar must be hidden and the camera page left open for
        // another try.
        assertEquals(View.GONE, camera.findViewById(R.id.progressBar).getVisibility());
        assertTrue(!camera.isFinishing());
    }

    /** The issue list reached from the project picker, and the creation screen its add button opens. */
    @Test
    public void createdIssueIsHeldAndListed() throws Exception {
        // Reaches the list through the project picker, then taps its add button.
        Screens.openDefectList(server, R.string.Str_Issue_List, IssueListActivity.class).findViewById(R.id.fab_create_issue).performClick();
        Intent intent = Screens.nextScreen();
        assertEquals(CreateIssueTabActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(CreateIssueTabActivity.class, intent).setup().get();
        // Runs pending work so the pager's fragments are attached before their views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateIssueTab1Fragment) tab = fragment.getView();
        }
        assertNotNull("the first tab is shown", tab);
        // Counts rows before any attempt, so an empty submission can be shown to add nothing.
        int held = server.store.rows("issues").size();

        // Without a description nothing is sent and the field says why.
        tab.findViewById(R.id.fab_create_issue).performClick();
        // Lets the form's check run before the error and the row count are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) tab.findViewById(R.id.desc)).getError());
        assertEquals(held, server.store.rows("issues").size());

        ((EditText) tab.findViewById(R.id.snag_num)).setText("ISS-0100");
        ((EditText) tab.findViewById(R.id.desc)).setText("Drainage outlet blocked at abutment");
        ((EditText) tab.findViewById(R.id.location)).setText("Abutment B");
        // Submits with a reference, description and location filled in.
        tab.findViewById(R.id.fab_create_issue).performClick();
        Intent[] next = new Intent[1];
        // The `next[0] != null` guard keeps the first intent found, because
        // `getNextStartedActivity` consumes it.
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(IssueListActivity.class.getName(), next[0].getComponent().getClassName());
        // The creation screen must finish after returning to the issue list.
        assertTrue(screen.isFinishing());

        // Checks that the sent fields, project and creator were stored, and that exactly one row
        // was added.
        JsonObject created = server.store.find("issues", "REF_NO", "ISS-0100");
        assertNotNull("the stand-in holds the new issue", created);
        assertEquals("Drainage outlet blocked at abutment", created.get("DESCRIPTION").getAsString());
        assertEquals("Abutment B", created.get("ISSUE_LOCATION").getAsString());
        assertEquals(PROJECT, created.get("ORDER_ID").getAsInt());
        assertEquals(server.store.find("users", "LOGIN_NAME", "tester").get("USER_ID"), created.get("CREATED_BY"));
        assertEquals(held + 1, server.store.rows("issues").size());

        // Opens the list with the app's own intent, so its extras decide the filter and the
        // expected count.
        assertShows(openIssueList(next[0]), created);
    }
    /** On a project without a WBS, the issue form's package field gives the form back once the server has answered. */
    @Test
    public void packageFieldOfAProjectWithoutAWbsLeavesTheIssueFormUsable() throws Exception {
        // Project 3 is used because it has no WBS row, which the next line asserts.
        JsonObject bare = server.store.find("projects", "ORDER_ID", "3");
        assertTrue("the project has no WBS", server.store.find("wbs", "ORDER_ID", "3") == null);
        Intent list = new Intent(context, IssueListActivity.class);
        list.putExtra("order_id", "3");
        list.putExtra("project_number", bare.get("ORDER_NO").getAsString());
        list.putExtra("project_description", bare.get("ORDER_DESCRIPTION").getAsString());
        Robolectric.buildActivity(IssueListActivity.class, list).setup().get().findViewById(R.id.fab_create_issue).performClick();
        FragmentActivity screen = Robolectric.buildActivity(CreateIssueTabActivity.class, nextScreen()).setup().get();
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.pager_create_issue)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateIssueTab3Fragment) tab = fragment.getView();
        }
        assertNotNull("the tasks tab is shown", tab);
        // Tapping the package field shows a progress dialog that must close once the server
        // answers, leaving the form usable.
        tab.findViewById(R.id.package_task).performClick();
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof TransparentProgressDialog && progress.isShowing());
        await(() -> !progress.isShowing());
    }

    /**
     * Behind the NCR module's licence, which the stand-in never grants: the quality NCR list reached from the project
     * picker (which stores the quality kind), and the creation screen its add button opens.
     */
    @Test
    public void createdNcrIsHeldAndListed() throws Exception {
        // Choosing the quality kind in the picker decides the NCR type stored with the new NCR.
        Screens.openDefectList(server, R.string.Str_Quality_Non_Conformance, NcrListActivity.class).findViewById(R.id.fab_create_ncr).performClick();
        Intent intent = Screens.nextScreen();
        assertEquals(CreateNcrTabActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(CreateNcrTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateNcrTab1Fragment) tab = fragment.getView();
        }
        assertNotNull("the first tab is shown", tab);
        // Rows before any attempt, as for issues.
        int held = server.store.rows("ncrs").size();

        tab.findViewById(R.id.fab_create_ncr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) tab.findViewById(R.id.desc)).getError());
        assertEquals(held, server.store.rows("ncrs").size());

        ((EditText) tab.findViewById(R.id.snag_num)).setText("NCR-0100");
        ((EditText) tab.findViewById(R.id.desc)).setText("Rebar cover below specification");
        ((EditText) tab.findViewById(R.id.location)).setText("Pier 4 cap");
        tab.findViewById(R.id.fab_create_ncr).performClick();
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NcrListActivity.class.getName(), next[0].getComponent().getClassName());

        JsonObject created = server.store.find("ncrs", "REF_NO", "NCR-0100");
        assertNotNull("the stand-in holds the new NCR", created);
        assertEquals("Rebar cover below specification", created.get("DESCRIPTION").getAsString());
        assertEquals("Pier 4 cap", created.get("NCR_LOCATION").getAsString());
        // Expects the quality kind chosen in the picker to be stored as NCR_TYPE_ID 2.
        assertEquals(2, created.get("NCR_TYPE_ID").getAsInt());
        assertEquals(held + 1, server.store.rows("ncrs").size());

        NcrListActivity list = Robolectric.buildActivity(NcrListActivity.class, next[0]).setup().get();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        // Waits for one more row than before the creation.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == held + 1);
        // Lays the list out at 1080×8000 so its rows exist as children before texts are collected
        // from the whole list.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        List<String> texts = new ArrayList<>();
        collectTexts(rows, texts);
        assertShows(texts, created);
    }

    /** The device's geocoder (Robolectric's knows no place): one address for any position, naming it. */
    @Implements(Geocoder.class)
    public static class SiteGeocoder {
        /**
         * Ignores `maxResults` and returns one address in the UK locale. For example, 51.5072,
         * -0.1276 gives the line "Site gate at 51.5072, -0.1276" with the same latitude and
         * longitude.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.UK);
            address.setAddressLine(0, "Site gate at " + latitude + ", " + longitude);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return List.of(address);
        }
    }
}
