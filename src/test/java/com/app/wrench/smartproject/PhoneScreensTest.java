/*
 * Walks the app on a phone-sized screen from the launcher through splash, intro, server choice and
 * login to the home page, then into each home tile and each visible drawer item, moving between
 * screens only by synthesized touches. After each screen settles, check prints its view tree,
 * saves a PNG and collects faults: shown controls, texts or scrollers of zero size, views outside
 * the root while no ancestor scrolls, and fully visible controls whose middle point the hit test
 * gives to another view. Faults from every screen go into one list that must end up empty, so one
 * run reports every problem. touch runs the same hit test but throws at once, since a missed touch
 * leaves the walk with no next screen to reach.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The way in on a phone of 360 by 740 dp, by touch from the launcher: each control a screen shows has a size, lies on
 * the screen and takes the touch at its middle. Each screen's views are printed with their size and place, and a
 * picture of it is saved under target/screens/phone.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {
    static {
        // Set in a static initializer, so both properties are in place before any @Before method
        // or test runs; the server and the app are given the same value.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

    private StubServer server;

    /**
     * Each test gets its own server, started here and stopped in stopServer.
     */
    @Before
    public void startServer() throws Exception {
        // The address is read back through server.url() when it is typed into the server screen,
        // so the test never depends on which port is used.
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theWayInFitsAPhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The GPS provider is reported off, so any screen that asks the location service sees it
        // disabled.
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<String> faults = new ArrayList<>();
        Activity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        faults.addAll(check("splash", splash));
        // Advancing the main looper's clock by three seconds lets work the splash has posted with
        // a delay in that span run before the next screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Activity intro = Robolectric.buildActivity(IntroSlider.class, nextScreen()).setup().get();
        faults.addAll(check("intro", intro));
        touch(intro.findViewById(R.id.btn_skip));
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, nextScreen()).setup().get();
        faults.addAll(check("server", selectServer));
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        touch(selectServer.findViewById(R.id.btn_confirm));
        Activity login = Robolectric.buildActivity(LoginPage.class, nextScreen()).setup().get();
        faults.addAll(check("login", login));
        ((EditText) login.findViewById(R.id.txtlogin)).setText("tester");
        ((EditText) login.findViewById(R.id.txtpassword)).setText("Bridge#Plan42");
        touch(login.findViewById(R.id.btn_login));
        // This intent is kept and reused to build a fresh HomePage for each tile and drawer item,
        // so each touch starts from a home page no earlier touch has changed.
        Intent toHome = nextScreen();
        assertEquals(HomePage.class.getName(), toHome.getComponent().getClassName());
        HomePage home = openHome(toHome);
        faults.addAll(check("home", home));
        // The profile image opens a sheet within the same window, so the home page's root is
        // checked again under its own picture name.
        touch(home.findViewById(R.id.profile_image));
        faults.addAll(check("home-profile-sheet", home));

        // each tile, and each item of the drawer, opens its screen from a home page reached again
        GridView tiles = home.findViewById(R.id.grd_home);
        // The count comes from the first home page; each pass builds a new one and takes the tile
        // at the same index, so every instance has to list the same tiles in the same order.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            HomePage again = openHome(toHome);
            View tile = ((GridView) again.findViewById(R.id.grd_home)).getChildAt(i);
            String caption = ((TextView) tile.findViewById(R.id.android_gridview_text)).getText().toString();
            touch(tile);
            // The tile's caption names the saved picture, so each tile gets its own file.
            faults.addAll(check("tile-" + caption, open(nextScreen())));
        }
        HomePage withDrawer = openHome(toHome);
        swipeOpenDrawer(withDrawer);
        faults.addAll(check("drawer", withDrawer));
        Menu items = ((NavigationView) withDrawer.findViewById(R.id.navigation_view)).getMenu();
        for (int i = 0; i < items.size(); i++) {
            if (!items.getItem(i).isVisible() || items.getItem(i).getItemId() == R.id.nav_home) continue;
            HomePage again = openHome(toHome);
            // Clearing the queue of started activities makes opened see only an activity this
            // item's touch starts, not one left from an earlier screen.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            swipeOpenDrawer(again);
            // A snapshot of the dialogs shown so far; opened counts only a dialog outside it as
            // this item's result.
            List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
            touch(drawerItem(again, items.getItem(i).getItemId()));
            faults.addAll(check("drawer-" + items.getItem(i).getTitle(), opened(shown)));
        }
        // Comparing the joined faults with an empty string makes a failure print every fault, one
        // per line.
        assertEquals("", String.join("\n", faults));
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent screen) throws ClassNotFoundException {
        // The activity class is looked up by the name in the intent's component; the cast is
        // unchecked because Class.forName returns Class<?>.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(screen.getComponent().getClassName()), screen).setup().get();
    }

    /** The drawer's row of the item, scrolled into the drawer's view as a finger scrolls it. */
    private static View drawerItem(Activity activity, int item) {
        // Rows the drawer's RecyclerView has not laid out are not its children, so findViewById
        // gives null for them until they are scrolled in.
        RecyclerView rows = activity.findViewById(com.google.android.material.R.id.design_navigation_view);
        // At most 20 steps of 100 px, 2000 px in all, before the item counts as missing.
        for (int i = 0; i < 20; i++) {
            View row = rows.findViewById(item);
            Rect shown = new Rect();
            // Only a row shown at its full height is returned, so touch aims at a middle that is
            // on screen; a 48 px row with 30 px showing is scrolled 100 px more.
            if (row != null && row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight()) return row;
            rows.scrollBy(0, 100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("the drawer has no row " + activity.getResources().getResourceEntryName(item));
    }

    /** The root of the screen or dialog that a touch opened, the dialogs shown before it and the progress spinner aside. */
    private static View opened(List<Dialog> before) throws Exception {
        // Up to 400 rounds with 25 ms sleeps, about ten seconds, because a touch can start work on
        // other threads before anything opens.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A started activity is preferred to any new dialog shown in the same round.
            if (started != null) {
                System.out.println("opened " + started);
                // a web address opens in another app
                return started.getComponent() == null ? null : open(started).getWindow().getDecorView();
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // The progress spinner is left out because it can show before the real result, and
                // counting it would end the wait too early.
                if (!before.contains(dialog) && dialog.isShowing() && !(dialog instanceof TransparentProgressDialog)) {
                    System.out.println("opened " + dialog.getClass().getSimpleName());
                    return dialog.getWindow().getDecorView();
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the touch opened nothing; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static HomePage openHome(Intent toHome) throws InterruptedException {
        HomePage home = Robolectric.buildActivity(HomePage.class, toHome).setup().get();
        // The grid fills only after setup, so waiting for its first child keeps the tile loop from
        // indexing an empty grid.
        await(() -> ((GridView) home.findViewById(R.id.grd_home)).getChildCount() > 0);
        return home;
    }

    /** A finger's swipe from the left edge, which opens a navigation drawer. */
    private static void swipeOpenDrawer(Activity activity) {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float y = root.getHeight() / 2f;
        // The finger goes down 2 px from the left edge at mid-height, moves in 10 px steps to x =
        // 300 with each event 1 ms apart per 10 px, and lifts at 310 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2, y, 0));
        for (int x = 10; x <= 300; x += 10) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 310, MotionEvent.ACTION_UP, 300, y, 0));
        // the drawer slides on as frames are drawn
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty drawn frames 16 ms apart give the drawer about 960 ms of animation time.
        for (int i = 0; i < 60; i++) {
            root.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Touches the view at its middle, as a finger does, and lets the screen take it; fails when another view gets the touch. */
    private static void touch(View view) {
        int[] at = place(view);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        // The hit test comes before dispatch, so a blocked control fails naming the view that
        // would get the touch instead of silently doing nothing.
        String missed = missedTouch(root, view);
        if (missed != null) throw new AssertionError(describe(view) + missed);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, short enough not to count as a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list item's click comes once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
    }

    private static List<String> check(String name, Activity activity) {
        return check(name, activity.getWindow().getDecorView());
    }

    /** Prints each shown view's size and place, saves a picture, and notes the controls and texts a user can't use. */
    private static List<String> check(String name, View root) {
        // opened gives null when the started intent has no component, so there is no screen to
        // check.
        if (root == null) return new ArrayList<>();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[" + name + "] " + root.getWidth() + "x" + root.getHeight());
        dump(root, "  ");
        // Each side is at least 1 px because Bitmap.createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/phone/" + name + ".png");
        // The path is relative, so pictures land under the directory the tests run from.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        List<String> faults = new ArrayList<>();
        // The root is given twice: as the bounds for the off-screen test and as where the walk
        // starts, with no scroller above it yet.
        inspect(faults, name, root, root, false);
        System.out.println(String.join("\n", faults));
        return faults;
    }

    private static void inspect(List<String> faults, String name, View root, View view, boolean scrolled) {
        // isShown is false when the view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) return;
        boolean control = view.hasOnClickListeners() || view instanceof EditText;
        boolean scroller = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text || scroller) {
            String what = name + ": " + describe(view);
            Rect shown = new Rect();
            int[] at = place(view);
            // The tests run in order: zero size first; off-screen only when no ancestor scrolls,
            // since content in a scroller may lie beyond the root; the touch test only for a
            // control shown at full height.
            if (view.getWidth() == 0 || view.getHeight() == 0) faults.add(what + " is 0 px");
            else if (!scrolled && (at[0] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] < 0 || at[1] + view.getHeight() > root.getHeight())) faults.add(what + " is off the screen at " + at[0] + "," + at[1]);
            else if (control && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()) {
                String missed = missedTouch(root, view);
                if (missed != null) faults.add(what + missed);
            }
        }
        if (view instanceof ViewGroup) {
            // Once a scroller has been passed, every descendant counts as scrolled.
            boolean scrolls = scrolled || scroller;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // a pager's other pages wait beside the shown one
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) inspect(faults, name, root, child, scrolls);
            }
        }
    }

    /** The view a touch at the point goes to: the topmost one there that takes touches. */
    private static View hit(View view, int x, int y) {
        // A view that is not shown takes no touch, nor do its children.
        if (!view.isShown()) return null;
        int[] at = place(view);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn on top; the
            // first one that claims the point wins.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        // When neither the view nor any child takes touches, null lets the parent's own
        // clickability decide, so the touch falls through to the nearest clickable ancestor.
        return view.isClickable() || view.isLongClickable() || view.hasOnClickListeners() ? view : null;
    }

    /** Where the view lies in its window as laid out, however it is turned (an arrow turned round stays in its place). */
    private static int[] place(View view) {
        // Each parent's left and top are added and its scroll offset taken away; a view at left 20
        // in a parent at left 100 scrolled by 30 lies at x 90.
        int[] at = {view.getLeft(), view.getTop()};
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            at[0] += ((View) parent).getLeft() - ((View) parent).getScrollX();
            at[1] += ((View) parent).getTop() - ((View) parent).getScrollY();
        }
        return at;
    }

    /**
     * Null when a touch at the view's middle reaches it (it or a view in it, or the list that takes its rows' touches),
     * else what gets the touch.
     */
    private static String missedTouch(View root, View view) {
        int[] at = place(view);
        View hit = hit(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        // A hit inside the view, such as a label in a button, passes; so does a list holding the
        // view, because lists handle their rows' taps.
        if (hit != null && (isInside(hit, view) || hit instanceof AdapterView && isInside(view, hit))) return null;
        return " takes no touch: " + (hit == null ? "nothing" : describe(hit)) + " gets it";
    }

    private static boolean isInside(View view, View group) {
        // Walks up the parents from view and answers true when group is view itself or any
        // ancestor.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == group) return true;
        }
        return false;
    }

    /**
     * Class name, resource name and text together make a fault line readable without the dump.
     */
    private static String describe(View view) {
        // an id the code generates names no resource
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        // The text is quoted, so an empty label shows as two quote marks.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static void dump(View view, String indent) {
        // Gone views take no space and are left out, while invisible ones are printed with a
        // marker because they still take space.
        if (view.getVisibility() == View.GONE) return;
        int[] at = place(view);
        System.out.println(indent + describe(view) + " " + view.getWidth() + "x" + view.getHeight() + " @" + at[0] + "," + at[1]
                + (view.getVisibility() == View.INVISIBLE ? " invisible" : "") + (view.hasOnClickListeners() ? " tap" : "") + (view.isShown() ? "" : " unshown"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
