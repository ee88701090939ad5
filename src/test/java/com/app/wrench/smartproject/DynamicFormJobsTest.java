package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import java.io.File;
import android.content.Intent;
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
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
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
 * The dynamic form job through the app's own screens, signed in against the server stand-in: a new form of a forms
 * folder's genealogy, started from the folder's list reached through the forms tree, loads the genealogy's form
 * template and shows its fields, and is saved as a document numbered by the folder's numbering template, its file
 * holding the values typed in, and listed in the folder when the user comes back to it; the saved form is checked out
 * to the user, and shows its values, open for changes, when opened again; saved again, it
 * is checked in with the change as its next version. The comment
 * attachments of a document kept offline, from the offline add screen's comment link: added with a purpose, listed
 * and deleted.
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
        AddDocumentDataBase.clearInstance();
        server = SignedIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        AddDocumentDataBase.clearInstance();
        server.stop();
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

    /** Opens the drop-down under the label: the first tappable node after it. */
    private static void openDropDown(View root, String label) throws InterruptedException {
        List<SemanticsNode> nodes = new ArrayList<>();
        ComposeScreens.nodes(((RootForTest) composeRoot(root)).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        boolean after = false;
        for (SemanticsNode node : nodes) {
            if (after && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                ComposeScreens.tap(node);
                return;
            }
            after |= ComposeScreens.texts(node).contains(label);
        }
        throw new AssertionError("nothing to open after " + label);
    }

    private List<JsonObject> forms() {
        List<JsonObject> forms = new ArrayList<>();
        for (JsonObject document : server.store.rows("documents")) {
            if (document.has("GENO_KEY") && document.get("GENO_KEY").getAsInt() == FORM_GENEALOGY) forms.add(document);
        }
        return forms;
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void aNewFormIsFilledInSavedWithTheFoldersNumberAndOpensAgainWithItsValues() throws Exception {
        List<String> labels = templateLabels(FORM_GENEALOGY);
        // the home page's drawer (the page keeps the server's version on the way): Forms opens the forms tree; its
        // folder opens the folder's list of forms
        ((com.google.android.material.navigation.NavigationView) Screens.openHome().findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.nav_forms, 0);
        Intent tree = Screens.nextScreen();
        assertEquals(EnumeratorValues.ObjectType.FORM.getObjectType(), tree.getIntExtra("IsDoc", -1));
        RecyclerView folders = Robolectric.buildActivity(DocumentTree.class, tree).setup().get().findViewById(R.id.recycler_tree);
        await(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder folder = folders.getAdapter().createViewHolder(folders, 0);
        folders.getAdapter().bindViewHolder(folder, 0);
        folder.itemView.findViewById(R.id.linear_row).performClick();
        ActivityController<DocumentList> list = Robolectric.buildActivity(DocumentList.class, Screens.nextStarted()).setup();
        list.get().findViewById(R.id.show_items_checkbox).performClick();
        RecyclerView rows = list.get().findViewById(R.id.document_list_recycler);
        // the folder's rule criteria give the list its form genealogy
        await(() -> context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("Document_geno_key", -1) == FORM_GENEALOGY);
        list.get().findViewById(R.id.fab_document_list).performClick();
        Intent intent = Screens.nextStarted();
        list.pause().stop();
        ActivityController<DynamicFormActivity> created = Robolectric.buildActivity(DynamicFormActivity.class, intent).setup();
        View root = created.get().getWindow().getDecorView();
        // a new form opens editable, with its template's fields (the mandatory one marked): it offers Save, not Edit
        String save = context.getString(R.string.Str_Save);
        await(() -> shownTexts(root).contains(save)
                && labels.stream().allMatch(label -> shownTexts(root).stream().anyMatch(shown -> shown.startsWith(label))));
        assertTrue(shownTexts(root).contains("Inspected area*"));
        // the approval remarks are the managers' and the remarks the tester's (the security of their fields, which the
        // server answers for the user the request names): the user can write in the area, the remarks and the level only
        await(() -> textFields(root).size() == 3);

        // mistake: the mandatory area is left empty; nothing is saved
        type(root, 1, "Railings loose\nat the stair");
        click(root, save);
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20); }
        assertTrue(forms().isEmpty());

        type(root, 0, "Grid B4");
        // the level takes its decimals; the wing's search finds its values whatever their case
        type(root, 2, "12.5");
        assertTrue(shownTexts(root).contains("12.5"));
        openDropDown(root, "Wing");
        ComposeScreens.await(() -> ComposeScreens.shownTexts().contains("South Wing"));
        List<View> windows = ComposeScreens.windows();
        type(windows.get(windows.size() - 1), 0, "north");
        ComposeScreens.await(() -> ComposeScreens.shownTexts().contains("North Wing") && !ComposeScreens.shownTexts().contains("South Wing"));
        ComposeScreens.click("North Wing");
        await(() -> shownTexts(root).contains("North"));
        // another wing replaces the one picked
        openDropDown(root, "Wing");
        ComposeScreens.click("South Wing");
        await(() -> shownTexts(root).contains("South") && !shownTexts(root).contains("North"));
        // the trades are picked several at once; one given by its description alone can be tapped too
        openDropDown(root, "Trades");
        ComposeScreens.click("Other works");
        ComposeScreens.click("Concrete");
        ComposeScreens.click("OK");
        await(() -> shownTexts(root).contains("Concrete works"));
        click(root, save);
        await(() -> ShadowToast.showedToast("Form is added successfully."));
        JsonObject form = forms().get(0);
        // numbered by the folder's numbering template: project, form kind, running number
        assertEquals("PRJ-001-FRM-001", form.get("DOCUMENT_NO").getAsString());
        // the form's file holds what was typed in
        String saved = new String(Files.readAllBytes(server.store.vaultFile(form.get("FILE_ID").getAsString())), StandardCharsets.UTF_8);
        assertTrue(saved, saved.contains("Grid B4") && saved.contains("Railings loose\\nat the stair") && saved.contains("12.5"));
        // once added, the form is checked out to the user and stays open for changes
        await(() -> shownTexts(root).contains(save));
        assertEquals("tester", form.get("CHECKED_OUT_BY").getAsString());

        // the user leaves the saved form: the folder's list is shown again with it
        created.pause().stop().destroy();
        list.restart().resume();
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(form.get("DOCUMENT_ID").getAsInt(), ((DocumentList.DocumentListAdapter) rows.getAdapter()).documents.get(0).getDocId());
        // as ViewDocumentHelper opens it again: its values, still checked out to the user
        Intent open = new Intent(context, DynamicFormActivity.class);
        open.putExtra("DocumentID", form.get("DOCUMENT_ID").getAsInt());
        ActivityController<DynamicFormActivity> again = Robolectric.buildActivity(DynamicFormActivity.class, open).setup();
        View reopened = again.get().getWindow().getDecorView();
        await(() -> shownTexts(reopened).contains("Grid B4") && shownTexts(reopened).contains(save));
        assertTrue(shownTexts(reopened).contains("Railings loose\nat the stair"));

        // the user changes the area and saves: the form is checked in with its changes as its next version, and the
        // notification dialog asks whom to tell (its users' pop-up redraws on every frame: frames now come as the clock moves on)
        type(reopened, 0, "Grid B5");
        ShadowChoreographer.setPaused(true);
        click(reopened, save);
        Dialog[] notify = new Dialog[1];
        await(() -> (notify[0] = ShadowDialog.getShownDialogs().stream().filter(SendNotificationDialog.class::isInstance).findFirst().orElse(null)) != null);
        notify[0].findViewById(R.id.btn_cancel_dialog).performClick();
        await(() -> again.get().isFinishing());
        JsonObject checkedIn = forms().get(0);
        assertFalse(checkedIn.has("CHECKED_OUT_BY"));
        assertEquals(2, checkedIn.get("VERSION_NO").getAsInt());
        String changed = new String(Files.readAllBytes(server.store.vaultFile(checkedIn.get("FILE_ID").getAsString())), StandardCharsets.UTF_8);
        assertTrue(changed, changed.contains("Grid B5") && changed.contains("Railings loose"));
        again.pause().stop().destroy();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Keeps two documents of folder 101 offline from its online list, as a user does; returns the first one's id. */
    private int keepTwoDocumentsOffline() throws InterruptedException {
        DocumentList screen = Screens.openDocumentFolder(server, FOLDER);
        RecyclerView list = screen.findViewById(R.id.document_list_recycler);
        Screens.await(() -> list.getAdapter().getItemCount() > 1);
        for (int i = 0; i < 2; i++) {
            layOut(list);
            Screens.tapInRow(list.getChildAt(i).findViewById(R.id.list_item_genre_icon));
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, new RoboMenuItem(R.id.actionbar_offline));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
        Screens.await(() -> AddDocumentDataBase.getInstance(context).addDocumentDao().getFolderDocumentCount(FOLDER) == 2
                && !AddDocumentDataBase.getInstance(context).addDocumentDao().getAssociationPurposeList().isEmpty());
        return screen.docDetailsList.get(0).getDocId();
    }

    /** A file picked for the comment attachments, as the picker hands it back, given the purpose and remarks. */
    private static void attach(CommentAttachmentDialog comments, File file, String purpose, String remarks) throws InterruptedException {
        // the request code the dialog starts its picker with
        comments.onActivityResult(6384, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Dialog purposes = ShadowDialog.getLatestDialog();
        RecyclerView rows = purposes.findViewById(R.id.recycler_single_item_dialog);
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.bypass_stage_text);
            if (row.getText().toString().equals(purpose)) row.performClick();
        }
        ((EditText) purposes.findViewById(R.id.remarks_et)).setText(remarks);
        purposes.findViewById(R.id.btn_single_item_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rowTexts(RecyclerView list) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_comment_attachment)).getText().toString());
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_association_purpose)).getText().toString());
        }
        return texts;
    }

    @Test
    public void commentAttachmentsOfADocumentKeptOfflineAreAddedListedAndDeleted() throws Exception {
        int docId = keepTwoDocumentsOffline();
        File photo = new File(context.getCacheDir(), "pier-crack.txt");
        Files.write(photo.toPath(), "crack at pier 2".getBytes(StandardCharsets.UTF_8));
        File markup = new File(context.getCacheDir(), "deck-markup.txt");
        Files.write(markup.toPath(), "deck joints".getBytes(StandardCharsets.UTF_8));

        // As the offline document list opens a kept document for editing
        Intent edit = new Intent(context, OfflineDocumentAdd.class);
        edit.putExtra("FolderId", FOLDER);
        edit.putExtra("From", "Edit");
        edit.putExtra("docId", docId);
        edit.putExtra("iDocId", docId);
        OfflineDocumentAdd screen = Robolectric.buildActivity(OfflineDocumentAdd.class, edit).setup().get();
        screen.findViewById(R.id.txt_comment_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentAttachmentDialog comments = (CommentAttachmentDialog) screen.getSupportFragmentManager().findFragmentByTag(String.valueOf(docId));
        View dialog = comments.getView();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_comment_not_available).getVisibility());

        // mistake: delete with no attachment chosen
        dialog.findViewById(R.id.img_comment_delete).performClick();
        assertEquals(context.getString(R.string.Str_Select_At_Least_One_Comment), ShadowToast.getTextOfLatestToast());

        attach(comments, photo, "Site photo", "North face");
        attach(comments, markup, "Marked-up drawing", "");
        RecyclerView list = dialog.findViewById(R.id.recycler_view_attachment);
        String purpose = context.getString(R.string.Str_Association_purpose) + " : ";
        assertEquals(List.of("pier-crack.txt", purpose + "Site photo", "deck-markup.txt", purpose + "Marked-up drawing"), rowTexts(list));

        list.getChildAt(0).performClick();
        dialog.findViewById(R.id.img_comment_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("deck-markup.txt", purpose + "Marked-up drawing"), rowTexts(list));
        assertEquals(1, AddDocumentDataBase.getInstance(context).addDocumentDao().getDocAttachmentDetails(docId).size());
    }
}
