package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.firebase.MyFirebaseMessagingService;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The notification jobs after a sign-in through the login screen against the server stand-in: the
 * list the home page opens, searched and filtered, a notification opened from it with the object it
 * concerns, and push notifications registered at sign-in and turned off in Settings.
 */
@RunWith(AppTestRunner.class)
public class NotificationJobsTest {
    static {
        // The handshake code is a setting of both sides; the app reads its own once, at start.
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

    /** The home page's notification button opens the user's notifications, newest first. */
    @Test
    public void homePageListsTheUsersNotificationsNewestFirst() throws Exception {
        RecyclerView mails = openNotifications(signIn()).findViewById(R.id.recyclerViewMails);
        assertEquals(List.of("Method statement PRJ-001-MS-001 approved", "Piling crew on site from Monday",
                "Correspondence COR-9001: Pier 3 pile cap pour postponed", "Drawing PRJ-001-DWG-001 sent for review"), subjects(mails));
    }

    /** An unread notification opened from the list shows its mail and is read on the server after. */
    @Test
    public void openingANotificationShowsItAndLowersTheUnreadCount() throws Exception {
        HomePage home = signIn();
        await(() -> "2".equals(prefs().getString("notification_count", "")), "the unread count");
        NotificationActivity list = openNotifications(home);
        RecyclerView mails = list.findViewById(R.id.recyclerViewMails);
        mails.findViewHolderForAdapterPosition(subjects(mails).indexOf("Piling crew on site from Monday")).itemView.performClick();
        Intent toDetails = nextScreen();
        assertEquals(NotificationDetailsActivity.class.getName(), toDetails.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(NotificationDetailsActivity.class, toDetails).setup().get();
        TextView subject = details.findViewById(R.id.notification_mail_name);
        await(() -> subject.getText().length() > 0, "the mail's details");
        assertEquals("Piling crew on site from Monday", subject.getText().toString());
        assertEquals("Field Worker", ((TextView) details.findViewById(R.id.txt_notification_from)).getText().toString());
        assertEquals("Test Engineer", ((TextView) details.findViewById(R.id.txt_to)).getText().toString());
        assertTrue(shadowOf((WebView) details.findViewById(R.id.notification_msg_details)).getLastLoadDataWithBaseURL().data
                .contains("The piling crew starts on Monday at 7."));
        assertEquals(View.GONE, details.findViewById(R.id.btn_showDetails).getVisibility());

        // the read mark goes out after the details; the home page, opened again, then counts one unread mail
        await(() -> server.store.find("mails", "MAIL_ID", "3").get("IS_READ").getAsInt() == 1, "the read mark");
        Robolectric.buildActivity(HomePage.class, new Intent(RuntimeEnvironment.getApplication(), HomePage.class)).setup();
        await(() -> "1".equals(prefs().getString("notification_count", "")), "the lower unread count");
    }

    /** A search lists the matching mail only; cleared, every mail once; the "Received Mails" filter the correspondence mail. */
    @Test
    public void searchAndFilterListEachMatchingMailOnce() throws Exception {
        NotificationActivity list = openNotifications(signIn());
        RecyclerView mails = list.findViewById(R.id.recyclerViewMails);
        SearchView search = list.findViewById(R.id.sv_mails);
        search.setQuery("crew", true);
        await(() -> mails.getAdapter().getItemCount() > 0, "the search result");
        settle();
        assertEquals(List.of("Piling crew on site from Monday"), subjects(mails));

        search.setQuery("", false);
        await(() -> mails.getAdapter().getItemCount() > 1, "the whole list again");
        settle();
        assertEquals(List.of("Method statement PRJ-001-MS-001 approved", "Piling crew on site from Monday",
                "Correspondence COR-9001: Pier 3 pile cap pour postponed", "Drawing PRJ-001-DWG-001 sent for review"), subjects(mails));

        list.findViewById(R.id.iv_mail_filters).performClick();
        RecyclerView filters = list.findViewById(R.id.rv_filter);
        filters.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        filters.layout(0, 0, 1080, filters.getMeasuredHeight());
        filters.findViewHolderForAdapterPosition(2).itemView.performClick();
        await(() -> mails.getAdapter().getItemCount() == 1, "the received mails");
        settle();
        assertEquals(List.of("Correspondence COR-9001: Pier 3 pile cap pour postponed"), subjects(mails));
    }

    /** At the end of a long list the next page is asked once, however often the end is reached while it loads, so each page shows. */
    @Test
    public void theListsEndAsksEachPageOnceWhileItLoads() throws Exception {
        // 60 mails: pages of 25, 25 and 10
        JsonObject seed = server.store.rows("mails").get(0);
        for (int i = 1; i <= 56; i++) {
            JsonObject mail = seed.deepCopy();
            mail.addProperty("MAIL_ID", 100 + i);
            mail.addProperty("DATE_SENT", String.format("2026-02-01T08:%02d:00", i));
            server.store.rows("mails").add(mail);
        }
        NotificationActivity list = openNotifications(signIn());
        RecyclerView mails = list.findViewById(R.id.recyclerViewMails);
        settle();
        assertEquals(25, mails.getAdapter().getItemCount());
        // to the end, then a little back and to the end again while the second page loads
        mails.scrollBy(0, 100000);
        mails.scrollBy(0, -10);
        mails.scrollBy(0, 100000);
        await(() -> mails.getAdapter().getItemCount() >= 50, "the second page");
        settle();
        assertEquals(50, mails.getAdapter().getItemCount());
        mails.scrollBy(0, 100000);
        await(() -> mails.getAdapter().getItemCount() == 60, "the third page");
    }

    /** "Show details" opens the object of the notification: a document's details, a correspondence's letter. */
    @Test
    public void showDetailsOpensTheObjectOfTheNotification() throws Exception {
        NotificationActivity list = openNotifications(signIn());
        Activity drawing = openMail(list, "Drawing PRJ-001-DWG-001 sent for review");
        drawing.findViewById(R.id.btn_showDetails).performClick();
        Intent toDocument = nextScreen();
        assertEquals(DocumentDetails.class.getName(), toDocument.getComponent().getClassName());
        assertEquals(1, toDocument.getIntExtra("DocumentID", -1));

        Activity letter = openMail(list, "Correspondence COR-9001: Pier 3 pile cap pour postponed");
        letter.findViewById(R.id.btn_showDetails).performClick();
        Intent toLetter = nextScreen();
        assertEquals(CorrespondenceDetails.class.getName(), toLetter.getComponent().getClassName());
        assertEquals(9001, toLetter.getIntExtra("Document Id", -1));
    }

    /** A device with a push token is registered at sign-in, so Settings shows the switch on; turned off, it is unregistered. */
    @Test
    public void pushNotificationsAreRegisteredAtSignInAndTurnedOffInSettings() throws Exception {
        // the token Firebase Messaging gives the app, stored as MyApplication stores it
        prefs().edit().putString("Firebase_Token", "token-g3-device").apply();
        signIn();
        assertEquals(1, server.store.rows("push_registrations").size());
        assertEquals("token-g3-device", server.store.rows("push_registrations").get(0).get("REGISTRATION_TOKEN").getAsString());

        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ln_notification).getVisibility());
        Switch push = settings.findViewById(R.id.st_notification);
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isChecked());
        assertEquals(0, server.store.rows("push_registrations").size());
        assertEquals(0, prefs().getInt("notification_status", -1));
    }

    /** A push with data only (no notification part) for the signed-in user shows a notification that opens its mail. */
    @Test
    public void aDataOnlyPushShowsANotificationThatOpensItsMail() throws Exception {
        signIn();
        JsonObject mail = server.store.rows("mails").get(0);
        Bundle data = new Bundle();
        data.putString("MailId", mail.get("MAIL_ID").getAsString());
        data.putString("ObjectId", mail.get("OBJECT_ID").getAsString());
        data.putString("ObjectType", mail.get("OBJECT_TYPE").getAsString());
        data.putString("MailOperationId", mail.get("OPERATION_ID").getAsString());
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(data));
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Intent opens = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationDetailsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(mail.get("MAIL_ID").getAsInt(), ((NotificationMailResponse)
                opens.getSerializableExtra("notification_data")).getMAIL_ID().intValue());
    }

    /** Taps a mail of the list and opens the details screen it starts, with the mail loaded. */
    private static Activity openMail(NotificationActivity list, String subject) throws InterruptedException {
        RecyclerView mails = list.findViewById(R.id.recyclerViewMails);
        mails.findViewHolderForAdapterPosition(subjects(mails).indexOf(subject)).itemView.performClick();
        Activity details = Robolectric.buildActivity(NotificationDetailsActivity.class, nextScreen()).setup().get();
        TextView shown = details.findViewById(R.id.notification_mail_name);
        await(() -> subject.equals(shown.getText().toString()), "the mail's details");
        return details;
    }

    /** Lets replies still on their way arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Server selection and the login screen as a user goes through them; returns the home page they open. */
    private HomePage signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // location off, so the login screen signs in without asking for a position first
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity selectServer = Robolectric.buildActivity(SelectServer.class, new Intent(context, SelectServer.class)).setup().get();
        ((EditText) selectServer.findViewById(R.id.editurl)).setText(server.url());
        selectServer.findViewById(R.id.btn_confirm).performClick();
        Activity loginPage = Robolectric.buildActivity(LoginPage.class, nextScreen()).setup().get();
        ((EditText) loginPage.findViewById(R.id.txtlogin)).setText("tester");
        ((EditText) loginPage.findViewById(R.id.txtpassword)).setText("Bridge#Plan42");
        loginPage.findViewById(R.id.btn_login).performClick();
        Intent toHome = nextScreen();
        assertEquals(HomePage.class.getName(), toHome.getComponent().getClassName());
        return Robolectric.buildActivity(HomePage.class, toHome).setup().get();
    }

    /** Taps the home page's notification button and opens the screen it starts, with its first page loaded. */
    private static NotificationActivity openNotifications(HomePage home) throws InterruptedException {
        home.findViewById(R.id.lyt_notification).performClick();
        Intent toList = nextScreen();
        assertEquals(NotificationActivity.class.getName(), toList.getComponent().getClassName());
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, toList).setup().get();
        RecyclerView mails = list.findViewById(R.id.recyclerViewMails);
        await(() -> mails.getAdapter().getItemCount() > 0, "the notifications");
        return list;
    }

    /** The subjects the list shows, top to bottom. */
    private static List<String> subjects(RecyclerView mails) {
        // laid out as tall as all its rows, so each has its view
        mails.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mails.layout(0, 0, 1080, mails.getMeasuredHeight());
        List<String> subjects = new ArrayList<>();
        for (int i = 0; i < mails.getAdapter().getItemCount(); i++) {
            subjects.add(((TextView) mails.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_subject_mail)).getText().toString());
        }
        return subjects;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
