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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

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
    public void theWayInFitsAPhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        List<String> faults = new ArrayList<>();
        Activity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        faults.addAll(check("splash", splash));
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
        Intent toHome = nextScreen();
        assertEquals(HomePage.class.getName(), toHome.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomePage.class, toHome).setup().get();
        await(() -> ((android.widget.GridView) home.findViewById(R.id.grd_home)).getCount() > 0);
        faults.addAll(check("home", home));
        assertEquals("", String.join("\n", faults));
    }

    /** Touches the view at its middle, as a finger does, and lets the screen take it; fails when another view gets the touch. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        View hit = hit(root, (int) x, (int) y);
        if (hit == null || !isInside(hit, view)) throw new AssertionError(describe(view) + " takes no touch: " + (hit == null ? "nothing" : describe(hit)) + " gets it");
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> check(String name, Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return check(name, activity.getWindow().getDecorView());
    }

    static List<String> check(String name, Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        return check(name, dialog.getWindow().getDecorView());
    }

    /** Prints each shown view's size and place, saves a picture, and notes the controls and texts a user can't use. */
    static List<String> check(String name, View root) {
        System.out.println("[" + name + "] " + root.getWidth() + "x" + root.getHeight());
        dump(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/phone/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        List<String> faults = new ArrayList<>();
        inspect(faults, name, root, root, false);
        System.out.println(String.join("\n", faults));
        return faults;
    }

    private static void inspect(List<String> faults, String name, View root, View view, boolean scrolled) {
        if (!view.isShown()) return;
        boolean control = view.hasOnClickListeners() || view instanceof EditText;
        boolean scroller = view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control || text || scroller) {
            String what = name + ": " + describe(view);
            Rect shown = new Rect();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) faults.add(what + " is 0 px");
            else if (at[0] < 0 || at[0] + view.getWidth() > root.getWidth() || !scrolled && (at[1] < 0 || at[1] + view.getHeight() > root.getHeight())) faults.add(what + " is off the screen at " + at[0] + "," + at[1]);
            else if (control && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()) {
                View hit = hit(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                if (hit == null || !isInside(hit, view)) faults.add(what + " takes no touch: " + (hit == null ? "nothing" : describe(hit)) + " gets it");
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || scroller;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) inspect(faults, name, root, ((ViewGroup) view).getChildAt(i), scrolls);
        }
    }

    /** The view a touch at the point goes to: the topmost one there that takes touches. */
    private static View hit(View view, int x, int y) {
        if (!view.isShown()) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static boolean isInside(View view, View group) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == group) return true;
        }
        return false;
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() == View.GONE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        System.out.println(indent + describe(view) + " " + view.getWidth() + "x" + view.getHeight() + " @" + at[0] + "," + at[1]
                + (view.getVisibility() == View.INVISIBLE ? " invisible" : "") + (view.hasOnClickListeners() ? " tap" : "") + (view.isShown() ? "" : " unshown"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
