/*
 * Drives the sign-in screens under Robolectric against a StubServer started fresh for each test.
 * Each test reaches the login screen through SelectServer and types credentials. It then follows
 * the started activities one by one, building each next screen from the Intent the previous one
 * started. Tests edit server state in server.store (login type, privacy flag, passwords) before
 * acting and read it afterward. The app's results are checked in the preferences file named by
 * LoginPage.mypreference and in toasts and pop-ups. The app's requests finish off the main thread,
 * so every wait alternates main-looper idling with short sleeps and fails after 200 rounds.
 */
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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * Signing in on the app's own login screen, reached through server selection against the server stand-in: a nucleus
 * server, so the guest sign-in and the login prerequisites come first, and with GPS on the login carries a location fix
 * (the location stand-in's position, with the permissions granted).
 */
@RunWith(AppTestRunner.class)
public class LoginPageTest {
    static {
        // Set in the static initializer, so both properties hold the same value once the class
        // initialises, before any server starts or activity is built.
        System.setProperty("stubserver.handshakeCode", "test-handshake");
        System.setProperty("smartproject.handshakeCode", "test-handshake");
    }

    /**
     * Recreated in setUp and stopped in tearDown, so no test sees another test's edits to
     * server.store.
     */
    private StubServer server;
    private Application application;
    /**
     * The app's own preferences file, opened under the name LoginPage declares, so assertions read
     * exactly what the screens wrote.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        // Port 0 fixes no port number; the tests reach the server only through url() and port().
        server = StubServer.start(0);
        // The position the location stubs report during the test; it is cleared in tearDown so it
        // cannot leak into other test classes.
        System.setProperty("stubs.location", "12.9716,77.5946,920");
        application = RuntimeEnvironment.getApplication();
        // Granted up front so a sign-in with GPS on can read a location without a permission
        // prompt.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        preferences = application.getSharedPreferences(LoginPage.mypreference, Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        System.clearProperty("stubs.location");
        // Stopped after the property is cleared, so a failing stop still leaves no location
        // setting behind.
        server.stop();
    }

    @Test
    public void rightPasswordOpensHomePageWithTheSessionToken() throws Exception {
        LoginPage loginPage = signIn("tester", "Bridge#Plan42");
        assertEquals(HomePage.class.getName(), awaitNextActivity(loginPage).getComponent().getClassName());
        // The empty-string default makes a missing token fail the isEmpty check rather than throw.
        String token = preferences.getString("Token", "");
        assertFalse(token.isEmpty());
        // The session token must differ from the guest sign-in token, which shows the login
        // replaced the guest session instead of reusing it.
        assertNotEquals(preferences.getString("GuestToken", ""), token);
        // the user's details come from the server's user list, which only a live session may read
        assertEquals("Test Engineer", preferences.getString("UserName", null));
        assertEquals(1, preferences.getInt("UserId", -1));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginPageAndShowsTheServersError() throws Exception {
        LoginPage loginPage = signIn("tester", "Bridge#Plan41");
        // Up to 200 rounds of about 50 ms each, so roughly ten seconds for the failed login's
        // toast to appear.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("Invalid login name or password", ShadowToast.getTextOfLatestToast());
        // No activity was started and the page is not finishing, so the user stays on the login
        // screen.
        assertNull(shadowOf(loginPage).getNextStartedActivity());
        assertFalse(loginPage.isFinishing());
        // No user name was stored, so a refused login leaves no session details behind.
        assertNull(preferences.getString("UserName", null));
    }

    @Test
    public void otpUserSignsInWithTheMailedCode() throws Exception {
        LoginPage loginPage = signIn("fieldworker", "Piling#Crew19");
        Intent toOtp = awaitNextActivity(loginPage);
        assertEquals(OtpActivity.class.getName(), toOtp.getComponent().getClassName());
        // an OTP-only user signs in without the password from now on
        assertEquals(View.GONE, loginPage.findViewById(R.id.txtpassword).getVisibility());
        // The code the server produced for this login, read straight from the server instead of
        // from mail.
        String otp = server.lastOtp("fieldworker");
        assertNotNull(otp);

        // Built from the Intent the login page started, so OtpActivity gets whatever extras the
        // login passed along.
        OtpActivity otpPage = Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
        idle();
        ((EditText) otpPage.findViewById(R.id.pin_entry_text)).setText(otp);
        // Only the text is set here and no button is clicked, so the test expects entering the
        // code alone to complete the sign-in.
        assertEquals(HomePage.class.getName(), awaitNextActivity(otpPage).getComponent().getClassName());
        assertEquals("Field Worker", preferences.getString("UserName", null));
    }

    /** A site name is looked up on the lookup service of the run; a remembered sign-in then resumes through it. */
    @Test
    public void aSiteNameFindsItsServerAndTheRememberedSignInResumesThroughIt() throws Exception {
        // Points the site lookup at this run's server, on the path ending in /mservice/; the
        // finally block clears it so later tests use the default.
        System.setProperty("smartproject.siteLookupUrl", "http://127.0.0.1:" + server.port() + "/mservice/");
        try {
            Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(application, SelectServer.class)).setup().get();
            EditText address = selectServer.findViewById(R.id.editurl);
            address.setText("nosuchsite");
            // Reset so the loop below waits for the toast from this click, not an earlier one.
            ShadowToast.reset();
            selectServer.findViewById(R.id.btn_confirm).performClick();
            for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
                idle();
            }
            assertEquals("Incorrect Url", ShadowToast.getTextOfLatestToast());
            address.setText("acmesite");
            selectServer.findViewById(R.id.btn_confirm).performClick();
            Intent toLogin = awaitNextActivity(selectServer);
            assertEquals(LoginPage.class.getName(), toLogin.getComponent().getClassName());
            // The name acmesite resolves to this server's URL with a trailing slash, stored under
            // Server_URL.
            assertEquals(server.url() + "/", preferences.getString("Server_URL", null));

            LoginPage loginPage = Robolectric.buildActivity(LoginPage.class, toLogin).setup().get();
            ((EditText) loginPage.findViewById(R.id.txtlogin)).setText("tester");
            ((EditText) loginPage.findViewById(R.id.txtpassword)).setText("Bridge#Plan42");
            ((CheckBox) loginPage.findViewById(R.id.LoginCheckBox)).setChecked(true);
            loginPage.findViewById(R.id.btn_login).performClick();
            assertEquals(HomePage.class.getName(), awaitNextActivity(loginPage).getComponent().getClassName());
            // Kept to prove that the later automatic sign-in opens a new session.
            String firstToken = preferences.getString("Token", null);

            // the next start looks the remembered site up and refreshes the server's details before signing in again
            preferences.edit().remove("Server_URL_ext").commit();
            // Removing the stored extended URL means the assertion below passes only if the next
            // start looks the site up again.
            Activity launcher = Robolectric.buildActivity(MainActivity.class,
                    application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
            // idle() runs only tasks that are already due, so the looper clock is advanced three
            // seconds to let the launcher's delayed steps run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent toSelectServer = awaitNextActivity(launcher);
            assertEquals(server.url() + "/", preferences.getString("Server_URL_ext", null));
            Activity resumed = Robolectric.buildActivity(SelectServer.class, toSelectServer).setup().get();
            // With the remembered sign-in checked, SelectServer goes to the loading screen instead
            // of the login page.
            Intent toLoading = awaitNextActivity(resumed);
            assertEquals(BackgroundLoadingActivity.class.getName(), toLoading.getComponent().getClassName());
            Activity loading = Robolectric.buildActivity(BackgroundLoadingActivity.class, toLoading).setup().get();
            // the loading screen signs in again, then waits a second before the home page
            Intent toHome = null;
            // awaitNextActivity never advances the looper clock, so this loop moves the clock 100
            // ms each round; 200 rounds cover 20 seconds, well past the loading screen's
            // one-second wait.
            for (int i = 0; i < 200 && toHome == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                toHome = shadowOf(loading).getNextStartedActivity();
            }
            assertEquals(HomePage.class.getName(), toHome.getComponent().getClassName());
            // A different token shows the loading screen signed in again instead of reusing the
            // stored session.
            assertNotEquals(firstToken, preferences.getString("Token", null));
        } finally {
            System.clearProperty("smartproject.siteLookupUrl");
        }
    }

    /** With OpenID sign-in on the server, its configuration file reaches the sign-in service, whose token opens a session of the account it names. */
    @Test
    public void openIdSignInExchangesTheSignInServicesTokenForASessionOfItsAccount() throws Exception {
        // Edits the live settings object the server answers with, switching mobile authentication
        // to type 6 before the login screen reads it.
        server.store.settings.getAsJsonObject("LoginConfiguration").addProperty("AUTHENTICATION_TYPE_ID_MOBILE", 6);
        // A placeholder password fills the field; the account signed in is the one named by the
        // sign-in service's token.
        LoginPage loginPage = signIn("tester", "-");
        assertEquals(HomePage.class.getName(), awaitNextActivity(loginPage).getComponent().getClassName());
        // Username holds the account name from the token, while UserName holds the display name
        // from the user list; the keys differ only in case.
        assertEquals("tester@example.com", preferences.getString("Username", null));
        assertEquals("Test Engineer", preferences.getString("UserName", null));
        assertFalse(preferences.getString("msoftAuthToken", "").isEmpty());
    }

    /** The privacy policy's link shows, and Ok only once the box is ticked; accepting goes on to the password change. */
    @Test
    public void privacyPolicyOkShowsOnceTickedAndAcceptingGoesOn() throws Exception {
        LoginPage loginPage = signIn("newcomer", "Welcome#Day01");
        Intent toTerms = awaitNextActivity(loginPage);
        assertEquals(TermsAndConditionsActivity.class.getName(), toTerms.getComponent().getClassName());
        Activity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, toTerms).setup().get();
        assertFalse(((TextView) terms.findViewById(R.id.privacy_tv)).getText().toString().isEmpty());
        View ok = terms.findViewById(R.id.btn_ok);
        // Ok starts hidden and only ticking the box reveals it, so a click before ticking would
        // hit a hidden view.
        assertEquals(View.GONE, ok.getVisibility());
        ((CheckBox) terms.findViewById(R.id.check_privacy)).setChecked(true);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertEquals(ChangePassword.class.getName(), awaitNextActivity(terms).getComponent().getClassName());
        // The acceptance is read back from the server's user record, proving Ok sent it to the
        // server and not just to the next screen.
        assertEquals(1, server.store.find("users", "LOGIN_NAME", "newcomer").get("PRIVACY_POLICY_ACCEPTED").getAsInt());
    }

    /**
     * Changing the password the login asks for: a wrong current password is refused with the server's text, a
     * password the server's policy refuses shows the policy and stays, a strong one is stored and goes home.
     */
    @Test
    public void changingThePasswordAtLoginFollowsTheServersPolicy() throws Exception {
        JsonObject newcomer = server.store.find("users", "LOGIN_NAME", "newcomer");
        // Marking the policy as accepted in the server record skips the terms screen, so the login
        // goes straight to the password change.
        newcomer.addProperty("PRIVACY_POLICY_ACCEPTED", 1);
        // newcomer is read again after each change, so the test expects find to return the
        // server's own record rather than a snapshot.
        Intent toChange = awaitNextActivity(signIn("newcomer", "Welcome#Day01"));
        assertEquals(ChangePassword.class.getName(), toChange.getComponent().getClassName());
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class, toChange).setup().get();

        // Cleared so the loop waits for this attempt's toast only.
        ShadowToast.reset();
        changePassword(change, "Welcome#Day00", "Quay#Dock2026");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("The entered current password is invalid.", ShadowToast.getTextOfLatestToast());

        // The current password is right here, so only the server's policy can refuse the lowercase
        // eight-letter password.
        changePassword(change, "Welcome#Day01", "quaydock");
        awaitPopup("Password reset failed").findViewById(R.id.popup_btn).performClick();
        idle();
        // Closing the failure pop-up starts no activity, and the stored password is unchanged.
        assertNull(shadowOf(change).getNextStartedActivity());
        assertEquals("Welcome#Day01", newcomer.get("PASSWORD").getAsString());

        changePassword(change, "Welcome#Day01", "Quay#Dock2026");
        // The success heading comes from the app's string resources rather than the server, so it
        // is read through getString.
        awaitPopup(change.getString(R.string.Str_password_Reset_Success)).findViewById(R.id.popup_btn).performClick();
        assertEquals(HomePage.class.getName(), awaitNextActivity(change).getComponent().getClassName());
        assertEquals("Quay#Dock2026", newcomer.get("PASSWORD").getAsString());
    }

    /**
     * With GPS off: the older sign-in (Access/Login) refuses a wrong password with the server's text, and opens the
     * policy screen for the right one; accepting signs in again the same way.
     */
    @Test
    public void withGpsOffThePendingPrivacyPolicyOpensThePolicyScreen() throws Exception {
        // With GPS off, the login takes the older Access/Login path instead of the one that
        // carries a location.
        gpsOff();
        LoginPage loginPage = signIn("newcomer", "Welcome#Day10");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        // Trimmed, so any whitespace this path adds around the server's text does not fail the
        // match.
        assertEquals("Invalid login name or password", ShadowToast.getTextOfLatestToast().trim());
        ((EditText) loginPage.findViewById(R.id.txtpassword)).setText("Welcome#Day01");
        // The same page is reused after the refusal, so a second attempt works without rebuilding
        // the screen.
        loginPage.findViewById(R.id.btn_login).performClick();
        Intent toTerms = awaitNextActivity(loginPage);
        assertEquals(TermsAndConditionsActivity.class.getName(), toTerms.getComponent().getClassName());
        Activity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, toTerms).setup().get();
        ((CheckBox) terms.findViewById(R.id.check_privacy)).setChecked(true);
        terms.findViewById(R.id.btn_ok).performClick();
        assertEquals(ChangePassword.class.getName(), awaitNextActivity(terms).getComponent().getClassName());
        assertEquals(1, server.store.find("users", "LOGIN_NAME", "newcomer").get("PRIVACY_POLICY_ACCEPTED").getAsInt());
    }

    /** With GPS off: the password change the older sign-in asks for goes through its session and is accepted. */
    @Test
    public void withGpsOffThePasswordChangeAskedAtLoginIsAccepted() throws Exception {
        gpsOff();
        JsonObject newcomer = server.store.find("users", "LOGIN_NAME", "newcomer");
        // As in the GPS-on test, setting the flag directly skips the policy screen.
        newcomer.addProperty("PRIVACY_POLICY_ACCEPTED", 1);
        Intent toChange = awaitNextActivity(signIn("newcomer", "Welcome#Day01"));
        assertEquals(ChangePassword.class.getName(), toChange.getComponent().getClassName());
        ChangePassword change = Robolectric.buildActivity(ChangePassword.class, toChange).setup().get();
        changePassword(change, "Welcome#Day01", "Orchard#Lane31");
        awaitPopup(change.getString(R.string.Str_password_Reset_Success)).findViewById(R.id.popup_btn).performClick();
        assertEquals(HomePage.class.getName(), awaitNextActivity(change).getComponent().getClassName());
        assertEquals("Orchard#Lane31", newcomer.get("PASSWORD").getAsString());
    }

    private void gpsOff() {
        // Disables only the GPS provider on the shadow LocationManager; other providers keep their
        // state.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }

    /**
     * Writes the new password into both the new and confirm fields, so a mismatch never decides
     * the outcome; only the current password and the server's policy do.
     */
    private static void changePassword(Activity change, String current, String newPassword) {
        ((EditText) change.findViewById(R.id.current_pwd)).setText(current);
        ((EditText) change.findViewById(R.id.new_pwd)).setText(newPassword);
        ((EditText) change.findViewById(R.id.confirm_pwd)).setText(newPassword);
        change.findViewById(R.id.reset_btn).performClick();
    }

    /** The change-password pop-up once its heading reads the given text. */
    private static Dialog awaitPopup(String text) throws InterruptedException {
        // ShadowDialog keeps dialogs that were already dismissed, so isShowing skips the closed
        // failure pop-up when the success one is awaited. contentEquals compares the heading as
        // any CharSequence, styled or not.
        for (int i = 0; i < 200; i++) {
            idle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof CustomDialog_changePwd && dialog.isShowing()
                        && text.contentEquals(((TextView) dialog.findViewById(R.id.popup_msg_heading)).getText())) {
                    return dialog;
                }
            }
        }
        // Reached after 200 rounds, about ten seconds, with no matching pop-up showing.
        throw new AssertionError("no pop-up reading " + text);
    }

    /** Server selection as IntroSlider starts it, then the user's name and password typed on the login screen. */
    private LoginPage signIn(String login, String password) throws Exception {
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(application, SelectServer.class)).setup().get();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        // Fails here if the server URL is refused, before any credentials are typed.
        Intent toLogin = awaitNextActivity(selectServer);
        assertEquals(LoginPage.class.getName(), toLogin.getComponent().getClassName());

        LoginPage loginPage = Robolectric.buildActivity(LoginPage.class, toLogin).setup().get();
        ((EditText) loginPage.findViewById(R.id.txtlogin)).setText(login);
        ((EditText) loginPage.findViewById(R.id.txtpassword)).setText(password);
        loginPage.findViewById(R.id.btn_login).performClick();
        // Returns right after the click without waiting, so each caller waits for the outcome it
        // expects: a toast or the next screen.
        return loginPage;
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the screen starts another of the app. */
    private static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        // Each call takes started intents off the queue; an intent without a component is dropped,
        // so only a screen of the app counts.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Returns the first intent that names a component; anything started after it stays
            // queued for the next call.
            if (next != null && next.getComponent() != null) return next;
        }
        throw new AssertionError("no screen followed " + activity.getClass().getSimpleName());
    }

    private static void idle() throws InterruptedException {
        // Runs only main-looper tasks already due; the clock is not advanced.
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep gives the threads serving the app's requests time to finish and post their
        // results back to the main looper.
        Thread.sleep(50);
    }

    /** A remembered sign-in whose password was changed elsewhere goes back to the login screen on the next start. */
    @Test
    public void aRememberedSignInWhosePasswordChangedReturnsToTheLoginPage() throws Exception {
        // Uses the older sign-in path, so the automatic sign-in on the next start also goes
        // through it.
        gpsOff();
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(application, SelectServer.class)).setup().get();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        LoginPage loginPage = Robolectric.buildActivity(LoginPage.class, awaitNextActivity(selectServer)).setup().get();
        ((EditText) loginPage.findViewById(R.id.txtlogin)).setText("tester");
        ((EditText) loginPage.findViewById(R.id.txtpassword)).setText("Bridge#Plan42");
        ((CheckBox) loginPage.findViewById(R.id.LoginCheckBox)).setChecked(true);
        loginPage.findViewById(R.id.btn_login).performClick();
        assertEquals(HomePage.class.getName(), awaitNextActivity(loginPage).getComponent().getClassName());

        // Changing the server-side password makes the remembered credentials fail on the next
        // start.
        server.store.find("users", "LOGIN_NAME", "tester").addProperty("PASSWORD", "Bridge#Plan43");
        Activity launcher = Robolectric.buildActivity(MainActivity.class,
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The inner call takes the launcher's next screen and builds it as SelectServer; the outer
        // call waits for the screen that SelectServer starts.
        Intent toLoading = awaitNextActivity(Robolectric.buildActivity(SelectServer.class, awaitNextActivity(launcher)).setup().get());
        assertEquals(BackgroundLoadingActivity.class.getName(), toLoading.getComponent().getClassName());
        Activity loading = Robolectric.buildActivity(BackgroundLoadingActivity.class, toLoading).setup().get();
        // The failed automatic sign-in sends the loading screen back to the login page rather than
        // home.
        assertEquals(LoginPage.class.getName(), awaitNextActivity(loading).getComponent().getClassName());
    }
}
