package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.app.wrench.smartproject.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The app's start as its users see it, with Robolectric as the host and the server stand-in on 127.0.0.1: the launcher
 * from the manifest, the splash, the first-run intro, server selection, and the login screen once the stand-in's
 * address is typed. Each screen's texts are printed and a PNG of it is saved under target/screens. This is the
 * README's start command: mvn -B test -Dtest=AppStartTest
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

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
    public void launcherShowsSplashThenIntroThenServerSelection() {
        Activity selectServer = reachServerSelection();
        assertNotNull(selectServer.findViewById(R.id.editurl));
    }

    @Test
    public void typingTheServersAddressOpensTheLoginScreen() throws Exception {
        Activity selectServer = reachServerSelection();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        Intent next = awaitNextActivity(selectServer);
        assertEquals(LoginPage.class.getName(), next.getComponent().getClassName());
        show("login", Robolectric.buildActivity(LoginPage.class, next).setup().get());
    }

    private Activity reachServerSelection() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        show("splash", splash);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent toIntro = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroSlider.class.getName(), toIntro.getComponent().getClassName());

        Activity intro = Robolectric.buildActivity(IntroSlider.class, toIntro).setup().get();
        show("intro", intro);
        intro.findViewById(R.id.btn_skip).performClick();
        Intent toServer = shadowOf(intro).getNextStartedActivity();
        assertEquals(SelectServer.class.getName(), toServer.getComponent().getClassName());

        Activity selectServer = Robolectric.buildActivity(SelectServer.class, toServer).setup().get();
        show("server-selection", selectServer);
        return selectServer;
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the screen starts another of the app. */
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // the system's permission prompt the screen opens on start is not a screen of the app
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no screen followed " + activity.getClass().getSimpleName());
    }

    /** Prints the texts the screen shows and saves a picture of it. */
    private static void show(String name, Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
