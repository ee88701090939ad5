package com.app.wrench.smartproject;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ProbeTmpTest {
    @Test
    public void probe() throws Exception {
        StubServer server = SignedIn.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("mypref", Context.MODE_PRIVATE).edit().putString("version_number", "2025.2.4").apply();
        Intent intent = new Intent(context, OnlineDocumentCreation.class);
        intent.putExtra("genoKey", Integer.parseInt(System.getProperty("geno", "11")));
        intent.putExtra("from", "TaskDetails");
        intent.putExtra("ObjectType", 1);
        intent.putExtra("ProjectId", 1);
        OnlineDocumentCreation screen = Robolectric.buildActivity(OnlineDocumentCreation.class, intent).setup().get();
        for (int i = 0; i < 200; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20); }
        System.out.println("PROBE TEXTS " + texts(screen.getWindow().getDecorView()));
        server.stop();
    }
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) b.append("[").append(((TextView) v).getText()).append("]");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
