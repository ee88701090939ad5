package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.ShareSettingsModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;


/** The settings screen's information panel and the choice of what to do with shared files, signed in against the stand-in. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest extends SignedInJobs {

    @Test
    public void infoPanelShowsTheAppVersionAndTheServerName() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView serverName = settings.findViewById(R.id.tv_server_name);
        await(() -> serverName.getText().length() > 0);
        String expected = server.store.find("servers", "ServerID", String.valueOf(
                context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("ServerId", -1))).get("ServerDescr").getAsString();
        assertEquals(expected, serverName.getText().toString());
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) settings.findViewById(R.id.tv_appversion)).getText().toString());
    }

    @Test
    public void sharedFileChoiceIsSavedOnlyOnceOneIsTicked() throws Exception {
        FileShareSettingActivity screen = Robolectric.buildActivity(FileShareSettingActivity.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        View save = toolbar.findViewById(toolbar.getMenu().getItem(0).getItemId());
        save.performClick();
        assertEquals(context.getString(R.string.Please_slect_one_settings), ShadowToast.getTextOfLatestToast());
        assertNull(context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("shareSettingsModelArrayList", null));

        RecyclerView list = screen.findViewById(R.id.rv_sharelistItems);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.cb_shareData).performClick();
        save.performClick();
        String saved = context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("shareSettingsModelArrayList", "");
        ShareSettingsModel[] choices = new Gson().fromJson(saved, ShareSettingsModel[].class);
        assertEquals(4, choices.length);
        for (int i = 0; i < choices.length; i++) assertEquals(i == 1, choices[i].getChecked());
        assertTrue(screen.isFinishing());
    }

    /** A PDF shared into the app from another app, as the system hands it to the launcher. */
    private Intent shareIntent() throws Exception {
        File report = new File(context.getCacheDir(), "site-report.pdf");
        Files.write(report.toPath(), "%PDF-1.4 site report".getBytes());
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setClass(context, MainActivity.class);
        send.setType("application/pdf");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(report));
        return send;
    }

    private Intent launchedAfterTheSplash(Intent launcher) throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aFileSharedIntoTheAppWithALiveSessionGoesOnWithoutSigningInAgain() throws Exception {
        Intent next = launchedAfterTheSplash(shareIntent());
        assertEquals(BackgroundLoadingActivity.class.getName(), next.getComponent().getClassName());
        String kept = context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("sharedFilePath", "");
        assertTrue(kept, kept.endsWith("site-report.pdf") && new File(kept).isFile());
    }

    @Test
    public void aFileSharedIntoTheAppAfterTheSessionEndedAsksToSignIn() throws Exception {
        server.expireSessions();
        Intent next = launchedAfterTheSplash(shareIntent());
        assertEquals(LoginPage.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("forauth_backgroundcheck", false));
    }
}
