package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Signing in on the app's own login screen, reached through server selection against the server stand-in: a nucleus
 * server, so the guest sign-in and the login prerequisites come first, and with GPS on the login carries a location fix
 * (the location stand-in's position, with the permissions granted).
 */
@RunWith(AppTestRunner.class)
public class LoginPageTest {
    static {
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

    private StubServer server;
    private Application application;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("stubs.location", "12.9716,77.5946,920");
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        preferences = application.getSharedPreferences(LoginPage.mypreference, Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        System.clearProperty("stubs.location");
        server.stop();
    }

    @Test
    public void rightPasswordOpensHomePageWithTheSessionToken() throws Exception {
        LoginPage loginPage = signIn("tester", "Bridge#Plan42");
        assertEquals(HomePage.class.getName(), awaitNextActivity(loginPage).getComponent().getClassName());
        String token = preferences.getString("Token", "");
        assertFalse(token.isEmpty());
        assertNotEquals(preferences.getString("GuestToken", ""), token);
        // the user's details come from the server's user list, which only a live session may read
        assertEquals("Test Engineer", preferences.getString("UserName", null));
        assertEquals(1, preferences.getInt("UserId", -1));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginPageAndShowsTheServersError() throws Exception {
        LoginPage loginPage = signIn("tester", "Bridge#Plan41");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("Invalid login name or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loginPage).getNextStartedActivity());
        assertFalse(loginPage.isFinishing());
        assertNull(preferences.getString("UserName", null));
    }

    @Test
    public void otpUserSignsInWithTheMailedCode() throws Exception {
        LoginPage loginPage = signIn("fieldworker", "Piling#Crew19");
        Intent toOtp = awaitNextActivity(loginPage);
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());
        // an OTP-only user signs in without the password from now on
        assertEquals(View.GONE, loginPage.findViewById(R.id.txtpassword).getVisibility());
        String otp = server.lastOtp("fieldworker");
        assertNotNull(otp);

        OtpActivity otpPage = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
        idle();
        ((EditText) otpPage.findViewById(R.id.pin_entry_text)).setText(otp);
        assertEquals(HomePage.class.getName(), awaitNextActivity(otpPage).getComponent().getClassName());
        assertEquals("Field Worker", preferences.getString("UserName", null));
    }

    /** Server selection as IntroSlider starts it, then the user's name and password typed on the login screen. */
    private LoginPage signIn(String login, String password) throws Exception {
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(application, SelectServer.class)).setup().get();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        Intent toLogin = awaitNextActivity(selectServer);
        assertEquals(LoginPage.class.getName(), toLogin.getComponent().getClassName());

        LoginPage loginPage = Robolectric.buildActivity(LoginPage.class, toLogin).setup().get();
        ((EditText) loginPage.findViewById(R.id.txtlogin)).setText(login);
        ((EditText) loginPage.findViewById(R.id.txtpassword)).setText(password);
        loginPage.findViewById(R.id.btn_login).performClick();
        return loginPage;
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the screen starts another of the app. */
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        }
        throw new AssertionError("no screen followed " + activity.getClass().getSimpleName());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
