/*
 * Drives the tender resubmission screen through its Compose nodes and then checks what the stub
 * server stored. openTenders builds TenderResubmissionActivity for a project id. A resubmission
 * runs in a fixed order: pick the date, tick vendors with tick, click Send, then call
 * answerMailEditor. Send waits for the mail editor's WebView to read back its HTML, and
 * answerMailEditor supplies that reply. The time zone test changes the JVM default zone and
 * restores it in finally, so tests that run after it see the usual zone.
 */
package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.ComposeScreens.await;
import static com.app.wrench.smartproject.ComposeScreens.click;
import static com.app.wrench.smartproject.ComposeScreens.shownNodes;
import static com.app.wrench.smartproject.ComposeScreens.shownTexts;
import static com.app.wrench.smartproject.ComposeScreens.tap;
import static com.app.wrench.smartproject.ComposeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.app.wrench.smartproject.tender_resubmission.TenderResubmissionActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;


/**
 * The tender jobs through the app's own Compose screens, signed in against the server stand-in: the tenders of
 * the chosen project as the drawer opens them, and asking a tender's published vendors to resubmit by mail.
 */
@RunWith(AppTestRunner.class)
public class TenderJobsTest extends SignedInJobs {

    /** Ticks the check box in the row that holds the text. */
    private static void tick(String text) throws InterruptedException {
        // The text must be on screen before the node walk below, or a row still loading would be
        // skipped and the method would fail.
        await(() -> shownTexts().contains(text));
        for (SemanticsNode node : shownNodes()) {
            if (!texts(node).contains(text)) continue;
            // Walks from the matching node up toward the root and checks each ancestor's children
            // for a toggleable node, so the check box nearest to the text wins. For example, a
            // label inside a row's text column finds the row's check box one level up.
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                for (SemanticsNode sibling : at.getChildren()) {
                    if (sibling.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                        tap(sibling);
                        return;
                    }
                }
            }
        }
        // Reached only when no shown node with the text has a toggleable node under any of its
        // ancestors.
        throw new AssertionError("no check box beside " + text);
    }

    /** Answers the mail editor's read-back as the page would: its body's HTML, JSON-encoded. */
    private static void answerMailEditor(TenderResubmissionActivity screen) {
        // Collects every WebView under the decor view in depth-first order and uses the first one;
        // get(0) throws if the screen holds none.
        List<WebView> found = new ArrayList<>();
        findWebView(screen.getWindow().getDecorView(), found);
        ShadowWebView page = shadowOf(found.get(0));
        // Rebuilds the body from the HTML the editor last loaded and turns single quotes into
        // double quotes, so the escaping below only has to handle one quote kind.
        String body = "<body>" + page.getLastLoadData().data.replace("'", "\"") + "</body>";
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"" + body.replace("<", "\\u003C").replace("\"", "\\\"") + "\"");
    }

    /**
     * Recurses through ViewGroups only and does not search inside a WebView it has found.
     */
    private static void findWebView(View view, List<WebView> found) {
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWebView(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The screen as the drawer's tender item opens it for the chosen project. */
    private TenderResubmissionActivity openTenders(int projectId) {
        Intent intent = new Intent(context, TenderResubmissionActivity.class);
        // The drawer passes the chosen project as the "projectId" extra; every test here uses
        // project 1.
        intent.putExtra("projectId", projectId);
        // setup() takes the activity through create, start and resume, so its first load of
        // tenders has already been requested when this returns.
        return Robolectric.buildActivity(TenderResubmissionActivity.class, intent).setup().get();
    }

    @Test
    public void theTendersOfTheChosenProjectAreListed() throws Exception {
        openTenders(1);
        await(() -> shownTexts().contains("TND-001"));
        List<String> shown = shownTexts();
        // The tender's status text appears in the list beside its number.
        assertTrue(shown.toString(), shown.contains("Published"));
        // Only tenders of project 1 are listed, and TND-002 is not one of them.
        assertFalse(shown.toString(), shown.contains("TND-002"));
    }

    @Test
    public void publishedVendorsAreAskedToResubmitByMail() throws Exception {
        TenderResubmissionActivity screen = openTenders(1);
        // Opens the tender, then its view, then the resubmission step, which lists the vendors to
        // ask.
        click("TND-001");
        click(context.getString(R.string.view));
        click("Tender Re-Submission");
        await(() -> shownTexts().contains("River Bearings Supply"));
        // only the published vendors are offered
        assertFalse(shownTexts().contains("Deep Pile Contractors"));

        // mistake: sent without the new bid date
        click("Send");
        // Send goes on only after the editor's HTML comes back, so the missing-date alert appears
        // only after this answer.
        answerMailEditor(screen);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(context.getString(R.string.select_resubmission_date),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Dismissing the alert leaves the form as it was, ready for the date to be picked.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Opens the date picker and accepts the day it opens on, through next and ok.
        click(context.getString(R.string.resubmission_date));
        click(context.getString(R.string.next));
        click(context.getString(R.string.ok));
        tick("River Bearings Supply");
        tick("Span Steel Traders");
        click("Send");
        answerMailEditor(screen);
        // a second quick tap while the request is on its way sends nothing more
        click("Send");
        // Also answers any second read-back. The counts below show that the second tap adds
        // neither a resubmission row nor mails.
        answerMailEditor(screen);
        await(() -> "Tender 'Resubmission enabled' notification sent successfully.".equals(ShadowToast.getTextOfLatestToast()));

        // The vendor rows with ORIGIN_ID 5 and 6 both move to VENDOR_STATUS 10 after the send.
        assertEquals(10, server.store.find("tender_vendors", "ORIGIN_ID", "5").get("VENDOR_STATUS").getAsInt());
        assertEquals(10, server.store.find("tender_vendors", "ORIGIN_ID", "6").get("VENDOR_STATUS").getAsInt());
        assertEquals(1, server.store.rows("tender_resubmissions").size());
        List<JsonObject> mails = server.store.rows("tender_mails");
        // One mail per ticked vendor, stored in the order the vendors were ticked.
        assertEquals(2, mails.size());
        assertEquals("rita@riverbearings.example", mails.get(0).get("TO").getAsString());
        assertEquals("Resubmission allowed: TND-001", mails.get(0).get("SUBJECT").getAsString());
        assertTrue(mails.get(1).get("MESSAGE").getAsString(), mails.get(1).get("MESSAGE").getAsString().contains("Dear Span Steel Traders"));
    }

    @Test
    public void theResubmissionDateSentIsTheDayPickedOnADeviceBehindUtc() throws Exception {
        // Kept so that finally can restore it. Otherwise every later test in the same JVM would
        // run in New York time.
        TimeZone zone = TimeZone.getDefault();
        // New York is behind UTC, so in the local evening the UTC day is already the next one:
        // 21:00 local is 01:00 UTC on the next day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            TenderResubmissionActivity screen = openTenders(1);
            click("TND-001");
            click(context.getString(R.string.view));
            click("Tender Re-Submission");
            // the picker opens on today as its calendar counts days, in UTC, and takes that day
            LocalDate picked = LocalDate.now(ZoneOffset.UTC);
            click(context.getString(R.string.resubmission_date));
            click(context.getString(R.string.next));
            click(context.getString(R.string.ok));
            tick("River Bearings Supply");
            click("Send");
            answerMailEditor(screen);
            // The resubmission row appears only once the app's request reaches the server, so the
            // test waits for it instead of reading it at once.
            await(() -> server.store.rows("tender_resubmissions").size() == 1);
            String sent = server.store.rows("tender_resubmissions").get(0).get("BID_RESUBMISSION_DATE").getAsString();
            // Reads the sent date-time as a UTC instant and takes its New York calendar day. A
            // value at midnight UTC would land on the previous New York day, so this passes only
            // if the sent time stays within the picked day once shifted.
            assertEquals(picked, LocalDateTime.parse(sent).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.of("America/New_York")).toLocalDate());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
