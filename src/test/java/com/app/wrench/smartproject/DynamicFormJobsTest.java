package com.app.wrench.smartproject;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The dynamic form job through the app's own screen, signed in against the server stand-in: a new form of a
 * folder's genealogy, started as DocumentList starts it, loads the genealogy's form template and shows its fields.
 */
@RunWith(AppTestRunner.class)
public class DynamicFormJobsTest {

    private static final int FOLDER = 101;
    private static final int FORM_GENEALOGY = 13401;

    private StubServer server;
    private Context context;

    /** Server selection and sign-in, stored as MainActivity and LoginPage store them. */
    @Before
    public void signIn() throws Exception {
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /** The labels of the form template the stand-in holds for the genealogy. */
    private List<String> templateLabels(int genoKey) throws Exception {
        String fileId = null;
        for (JsonObject template : server.store.rows("form_templates")) {
            if (template.get("GENO_KEY").getAsInt() == genoKey) fileId = template.get("FILE_ID").getAsString();
        }
        String json = new String(Files.readAllBytes(server.store.vaultFile(fileId)), StandardCharsets.UTF_8);
        List<String> labels = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            labels.add(element.getAsJsonObject().getAsJsonObject("labelProperties").get("label").getAsString());
        }
        return labels;
    }

    /** Runs the main looper (and its frames) while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** The texts the screen's composition shows. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof RootForTest) {
            collectTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) texts.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    @Test
    public void newFormShowsTheFieldsOfTheGenealogysTemplate() throws Exception {
        List<String> labels = templateLabels(FORM_GENEALOGY);
        // As DocumentList starts a new form of the folder's form genealogy
        Intent intent = new Intent(context, DynamicFormActivity.class);
        intent.putExtra("folderId", FOLDER);
        intent.putExtra("genoKey", FORM_GENEALOGY);
        intent.putExtra("projectId", 1);
        DynamicFormActivity screen = Robolectric.buildActivity(DynamicFormActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> shownTexts(root).containsAll(labels));
        // a new form opens editable: it offers Save, not Edit
        assertTrue(shownTexts(root).toString(), shownTexts(root).contains(context.getString(R.string.Str_Save)));
    }
}
