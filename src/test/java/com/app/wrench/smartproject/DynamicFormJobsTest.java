package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import stubserver.StubServer;

/**
 * The dynamic form job through the app's own screen, signed in against the server stand-in: a new form of a
 * folder's genealogy, started as DocumentList starts it, loads the genealogy's form template and shows its fields,
 * and is saved as a document numbered by the folder's numbering template, its file holding the values typed in.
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
        if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            texts.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    /** The editable text fields the screen shows, in order. */
    private static List<SemanticsNode> textFields(View view) {
        List<SemanticsNode> fields = new ArrayList<>();
        if (view instanceof RootForTest) {
            collectTextFields(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields.addAll(textFields(((ViewGroup) view).getChildAt(i)));
        }
        return fields;
    }

    private static void collectTextFields(SemanticsNode node, List<SemanticsNode> fields) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) fields.add(node);
        for (SemanticsNode child : node.getChildren()) collectTextFields(child, fields);
    }

    @SuppressWarnings("unchecked")
    private static void type(View root, int field, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                textFields(root).get(field).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the nearest clickable node holding the text (itself or an ancestor). */
    @SuppressWarnings("unchecked")
    private static void click(View root, String text) {
        SemanticsNode found = find(((RootForTest) composeRoot(root)).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        for (SemanticsNode at = found; at != null; at = at.getParent()) {
            if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                AccessibilityAction<Function0<Boolean>> action = at.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing to click holds " + text);
    }

    private static View composeRoot(View view) {
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<String> texts = new ArrayList<>();
        collectTexts(node, texts);
        if (!texts.contains(text)) return null;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return node;
    }

    private List<JsonObject> forms() {
        List<JsonObject> forms = new ArrayList<>();
        for (JsonObject document : server.store.rows("documents")) {
            if (document.has("GENO_KEY") && document.get("GENO_KEY").getAsInt() == FORM_GENEALOGY) forms.add(document);
        }
        return forms;
    }

    @Test
    public void aNewFormIsFilledInAndSavedWithANumberFromTheFoldersTemplate() throws Exception {
        List<String> labels = templateLabels(FORM_GENEALOGY);
        // As DocumentList starts a new form of the folder's form genealogy
        Intent intent = new Intent(context, DynamicFormActivity.class);
        intent.putExtra("folderId", FOLDER);
        intent.putExtra("genoKey", FORM_GENEALOGY);
        intent.putExtra("projectId", 1);
        View root = Robolectric.buildActivity(DynamicFormActivity.class, intent).setup().get().getWindow().getDecorView();
        // a new form opens editable, with its template's fields (the mandatory one marked): it offers Save, not Edit
        String save = context.getString(R.string.Str_Save);
        await(() -> shownTexts(root).contains(save)
                && labels.stream().allMatch(label -> shownTexts(root).stream().anyMatch(shown -> shown.startsWith(label))));
        assertTrue(shownTexts(root).contains("Inspected area*"));

        // mistake: the mandatory area is left empty; nothing is saved
        type(root, 1, "Railings loose");
        click(root, save);
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); }
        assertTrue(forms().isEmpty());

        type(root, 0, "Grid B4");
        // frames are held while the form saves: its progress bar's frames would keep the looper from the replies
        ShadowChoreographer.setPaused(true);
        click(root, save);
        await(() -> "Form is added successfully.".equals(ShadowToast.getTextOfLatestToast()));
        ShadowChoreographer.setPaused(false);
        JsonObject form = forms().get(0);
        // numbered by the folder's numbering template: project, form kind, running number
        assertEquals("PRJ-001-FRM-001", form.get("DOCUMENT_NO").getAsString());
        // the form's file holds what was typed in
        String saved = new String(Files.readAllBytes(server.store.vaultFile(form.get("FILE_ID").getAsString())), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("Grid B4") && saved.contains("Railings loose"));
    }
}
