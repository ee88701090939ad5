package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.collectTexts;
import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.rowTexts;
import static com.app.wrench.smartproject.Screens.nextStarted;
import static com.app.wrench.smartproject.Screens.viewWhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Task.TaskRelatedItemFragment;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.viewmodels.OnlineCreateDocumentViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding documents through the app's own screens, signed in against the server stand-in: a new document from a
 * folder's list, its number from the numbering template, and the older add screen of servers before 2025.1.2.
 */
@RunWith(AppTestRunner.class)
public class DocumentAddJobsTest extends SignedInJobs {

    private static final int FOLDER = 101;

    /** The property field whose label starts with the given text, its group and row bound as the screen binds them; null when none. */
    private static EditText field(RecyclerView groups, String label) {
        RecyclerView.ViewHolder row = propertyRow(groups, label);
        return row == null ? null : row.itemView.findViewById(R.id.et_property);
    }

    /** The property row whose label starts with the given text, bound as the screen binds it; null when none. */
    private static RecyclerView.ViewHolder propertyRow(RecyclerView groups, String label) {
        RecyclerView.Adapter outer = groups.getAdapter();
        for (int i = 0; i < outer.getItemCount(); i++) {
            RecyclerView.ViewHolder group = outer.createViewHolder(groups, outer.getItemViewType(i));
            outer.bindViewHolder(group, i);
            RecyclerView rows = group.itemView.findViewById(R.id.rv_custom_properties);
            RecyclerView.Adapter inner = rows.getAdapter();
            for (int j = 0; j < inner.getItemCount(); j++) {
                RecyclerView.ViewHolder row = inner.createViewHolder(rows, inner.getItemViewType(j));
                inner.bindViewHolder(row, j);
                if (((TextView) row.itemView.findViewById(R.id.tv_property_hint)).getText().toString().startsWith(label)) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * The folder's document list as the drawer's Documents and the document tree open it (the home page keeps the
     * server's version, which decides the add screen, and the request method it answers).
     */
    private DocumentList openFolder(int folderId) throws InterruptedException {
        return Robolectric.buildActivity(DocumentList.class, Screens.folderIntent(server, DocumentList.class, folderId)).setup().get();
    }

    /** Document creation as a folder list's "+" opens it, in the folder's genealogy, once its fields show. */
    private ActivityController<OnlineDocumentCreation> openCreation() throws InterruptedException {
        DocumentList list = openFolder(FOLDER);
        JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(FOLDER));
        // the folder's rule criteria, once read, give the list its genealogy
        await(() -> context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("Document_geno_key", -1) == folder.get("GENO_KEY").getAsInt());
        list.findViewById(R.id.fab_document_list).performClick();
        Intent creation = nextStarted();
        assertEquals(OnlineDocumentCreation.class.getName(), creation.getComponent().getClassName());
        assertEquals(folder.get("GENO_KEY").getAsInt(), creation.getIntExtra("genoKey", -1));
        ActivityController<OnlineDocumentCreation> controller = Robolectric.buildActivity(OnlineDocumentCreation.class, creation).setup();
        RecyclerView properties = controller.get().findViewById(R.id.rv_property);
        await(() -> properties.getAdapter() != null && field(properties, "Title") != null && !controller.get().getProgress().isShowing());
        return controller;
    }

    /**
     * A folder list's "+" opens document creation in the folder's genealogy, with the folder's view; saving without
     * the number opens the numbering template for it; without the title names the missing field and adds nothing;
     * with it and a file picked from the device, the document is added in the genealogy's project holding the file,
     * linked to the folder, its workflow (the folder's settings start the team's) begins at the first stage, and the
     * folder's list shows it.
     */
    @Test
    public void addingADocumentFromAFolderListsItThere() throws Exception {
        OnlineDocumentCreation screen = openCreation().get();
        RecyclerView properties = screen.findViewById(R.id.rv_property);
        JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(FOLDER));
        int documents = server.store.rows("documents").size();
        // with no number, saving asks the numbering template for it
        screen.findViewById(R.id.fab_document_online_add).performClick();
        assertEquals("DOC_NO", nextStarted().getStringExtra("templateType"));
        EditText number = field(properties, "Document number");
        number.performClick();
        number.setText("PRJ-001-DWG-002");
        screen.findViewById(R.id.fab_document_online_add).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MandatoryPropertyFailureDialog);
        List<String> missing = rowTexts(ShadowDialog.getLatestDialog().findViewById(R.id.rv_jmsfailurelist));
        assertEquals(1, missing.size());
        assertTrue(missing.toString(), missing.get(0).contains("Title*"));
        assertEquals(documents, server.store.rows("documents").size());

        ShadowDialog.getLatestDialog().dismiss();
        EditText title = field(properties, "Title");
        title.performClick();
        title.setText("Pile cap layout");
        // the file, from the device's picker
        java.io.File pdf = new java.io.File(context.getCacheDir(), "pile-caps.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 pile caps".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new CommonService().permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()));
        int files = server.store.rows("files").size();
        screen.findViewById(R.id.et_select_file).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChooserDialogRelatedLink);
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_chooser_folder).performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // the picker answers with a content address that names the file, here the app's own file provider's
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().setData(androidx.core.content.FileProvider.getUriForFile(context, "com.app.wrench.smartproject.provider", pdf)));
        // uploaded, then kept in the vault
        await(() -> server.store.rows("files").size() > files && !screen.getProgress().isShowing());
        assertEquals("pile-caps.pdf", ((TextView) screen.findViewById(R.id.et_select_file)).getText().toString());
        screen.findViewById(R.id.fab_document_online_add).performClick();
        Intent back = nextStarted();
        assertEquals(DocumentList.class.getName(), back.getComponent().getClassName());
        List<String> steps = rowTexts(screen.findViewById(R.id.rv_add_document_status));
        assertEquals(3, steps.size());
        assertTrue(steps.toString(), steps.get(0).contains("Add Document") && steps.get(1).contains("Link document to object")
                && steps.get(2).contains("Assign And Start Workflow"));
        JsonObject added = server.store.find("documents", "DOCUMENT_NO", "PRJ-001-DWG-002");
        assertEquals("Pile cap layout", added.get("DESCRIPTION").getAsString());
        assertEquals("%PDF-1.4 pile caps", new String(Files.readAllBytes(server.store.vaultFile(added.get("FILE_ID").getAsString()))));
        // the folder's workflow starts at its first stage
        assertTrue(server.store.rows("workflow_runs").stream().anyMatch(run -> run.get("OBJECT_ID").equals(added.get("DOCUMENT_ID"))
                && run.get("OBJECT_TYPE").getAsInt() == 0 && "Registration".equals(run.get("STAGE_NAME").getAsString())));
        assertEquals(folder.get("GENO_KEY"), added.get("GENO_KEY"));
        assertEquals(folder.get("ORDER_ID"), added.get("ORDER_ID"));
        assertTrue(server.store.rows("folder_links").stream().anyMatch(link -> link.get("FOLDER_ID").getAsInt() == FOLDER
                && link.get("OBJECT_ID").equals(added.get("DOCUMENT_ID"))));

        DocumentList shown = Robolectric.buildActivity(DocumentList.class, back).setup().get();
        CheckBox showItems = shown.findViewById(R.id.show_items_checkbox);
        if (!showItems.isChecked()) showItems.performClick();
        RecyclerView rows = shown.findViewById(R.id.document_list_recycler);
        await(() -> rows.getAdapter() != null && rowTexts(rows).stream().anyMatch(row -> row.contains("PRJ-001-DWG-002")));
    }

    /** The numbering screen's field of a block, by the block's description; null when none shows. */
    private static EditText blockField(View view, String description) {
        return (EditText) viewWhere(view, field -> field instanceof EditText && field.getTag() instanceof NumberingBlock
                && description.equals(((NumberingBlock) field.getTag()).getBlockDescription()));
    }

    /**
     * The number field's chooser opens the numbering template of documents, its project block filled with the
     * project picked; a number without the block no field fills is refused by the server and nothing comes back;
     * with it, the next running number of those blocks comes back to the creation screen's number field, and the
     * number is read back into the values of its mapped blocks.
     */
    @Test
    public void documentNumberComesFromTheNumberingTemplate() throws Exception {
        ActivityController<OnlineDocumentCreation> creation = openCreation();
        RecyclerView properties = creation.get().findViewById(R.id.rv_property);
        propertyRow(properties, "Project").itemView.findViewById(R.id.iv_choose).performClick();
        android.app.Dialog[] picker = new android.app.Dialog[1];
        await(() -> (picker[0] = ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof ProjectSelectionDialog).findFirst().orElse(null)) != null);
        RecyclerView projects = picker[0].findViewById(R.id.recycler_project);
        await(() -> projects.getAdapter() != null && projects.getAdapter().getItemCount() > 1);
        projects.layout(0, 0, 1080, 1920);
        projects.getChildAt(1).findViewById(R.id.ln_row).performClick();
        picker[0].findViewById(R.id.btn_ok_dialog).performClick();
        await(() -> "PRJ-002".equals(field(properties, "Project").getText().toString()) && !creation.get().getProgress().isShowing());
        // the new project's systems, then its approval requirements, are fetched without the server's "not available" error
        OnlineCreateDocumentViewModel model = new ViewModelProvider(creation.get()).get(OnlineCreateDocumentViewModel.class);
        await(() -> model.getApproveRequestLiveData().getValue() != null);
        assertFalse(ShadowToast.showedToast(context.getString(R.string.st_feature_not_available) + ": Utilities/GetSystem"));
        assertFalse(ShadowToast.showedToast(context.getString(R.string.st_feature_not_available) + ": Utilities/GetApprovalRequirementDetails"));
        propertyRow(properties, "Document number").itemView.findViewById(R.id.iv_choose).performClick();
        Intent numbering = nextStarted();
        assertEquals(NumberingTemplate.class.getName(), numbering.getComponent().getClassName());
        creation.pause();

        NumberingTemplate template = Robolectric.buildActivity(NumberingTemplate.class, numbering).setup().get();
        View blocks = template.findViewById(R.id.linear_numbering_dynamic);
        await(() -> blockField(blocks, "Document type") != null && !template.isFinishing());
        // the project block takes the project picked as the creation screen shows it, cut to the block's length
        String project = "PRJ-002".substring(0, server.store.find("numbering_blocks", "BlockId", "931").get("BlockLength").getAsInt());
        assertEquals(project, blockField(blocks, "Project number").getText().toString());
        template.findViewById(R.id.btn_ok).performClick();
        await(() -> "No value for the block Document type".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.rows("generated_numbers").isEmpty());
        assertTrue(!template.isFinishing());

        blockField(blocks, "Document type").setText("CAL");
        template.findViewById(R.id.btn_ok).performClick();
        await(template::isFinishing);
        creation.resume();
        await(() -> (project + "-CAL-001").equals(field(properties, "Document number").getText().toString()));
        // the number is read back into its blocks' values, the project's number whole though it holds the separator,
        // and the screen keeps them for the fields they map to
        await(() -> creation.get().getGenNoDetails() != null || ShadowToast.showedToast("The number does not follow the numbering template"));
        assertFalse(ShadowToast.showedToast("The number does not follow the numbering template"));
        JsonObject projectBlock = server.store.find("numbering_blocks", "BlockId", "931");
        assertEquals(1, creation.get().getGenNoDetails().size());
        assertEquals(projectBlock.get("MappingFieldName").getAsString(), creation.get().getGenNoDetails().get(0).getMappingField());
        assertEquals(project, creation.get().getGenNoDetails().get(0).getMappingFieldValue());
    }

    /** The older add screen's field of a property, by its field name; null when none shows. */
    private static EditText formField(View form, String fieldName) {
        return (EditText) viewWhere(form, view -> view instanceof EditText && view.getTag() instanceof ObjectPropertiesList
                && fieldName.equals(((ObjectPropertiesList) view.getTag()).getFieldName()));
    }

    /**
     * On a server older than 2025.1.2 (the stand-in's version, a setting of the run) the tree's "+" opens the older add
     * screen in the genealogy picked, with the genealogy's project and its revision series' first revision; saving
     * without the number and title names them and adds nothing; with them, the document is added and the tree opens
     * again.
     */
    @Test
    public void olderServerAddsADocumentFromTheTree() throws Exception {
        System.setProperty("stubserver.versionNumber", "2024.4.1");
        try {
            OnlineDocumentAdd screen = olderAddScreen("Drawings");
            View form = screen.findViewById(R.id.linear_parent_document_add);
            await(() -> formField(form, "INT_REV_NO") != null && "A".equals(formField(form, "INT_REV_NO").getText().toString()));
            assertEquals("PRJ-001", formField(form, "ORDER_ID").getText().toString());
            int documents = server.store.rows("documents").size();
            screen.findViewById(R.id.fab_document_online_add).performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
            List<String> shown = new ArrayList<>();
            collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
            assertTrue(shown.toString(), String.join(" ", shown).contains("(Document number, Title)"));
            assertEquals(documents, server.store.rows("documents").size());

            ShadowDialog.getLatestDialog().dismiss();
            formField(form, "DOC_NO").setText("PRJ-001-DWG-007");
            formField(form, "DOC_DESCRIPTION").setText("Abutment reinforcement");
            screen.findViewById(R.id.fab_document_online_add).performClick();
            assertEquals(DocumentTree.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals("Document Added Successfully", ShadowToast.getTextOfLatestToast());
            JsonObject added = server.store.find("documents", "DOCUMENT_NO", "PRJ-001-DWG-007");
            assertEquals("Abutment reinforcement", added.get("DESCRIPTION").getAsString());
            assertEquals(11, added.get("GENO_KEY").getAsInt());
            assertEquals(1, added.get("ORDER_ID").getAsInt());
            assertEquals("A", added.get("REVISION").getAsString());
        } finally {
            System.clearProperty("stubserver.versionNumber");
        }
    }

    /**
     * On the older add screen, saving without the number generates it from the numbering template, whose blocks all
     * fill without the user, and adds the document with it.
     */
    @Test
    public void olderServerNumbersADocumentSavedWithoutOne() throws Exception {
        server.store.find("numbering_blocks", "BlockId", "932").addProperty("DefaultValue", "CAL");
        System.setProperty("stubserver.versionNumber", "2024.4.1");
        try {
            OnlineDocumentAdd screen = olderAddScreen("Drawings");
            View form = screen.findViewById(R.id.linear_parent_document_add);
            await(() -> formField(form, "INT_REV_NO") != null && "A".equals(formField(form, "INT_REV_NO").getText().toString()));
            formField(form, "DOC_DESCRIPTION").setText("Wing wall elevations");
            screen.findViewById(R.id.fab_document_online_add).performClick();
            assertEquals(DocumentTree.class.getName(), nextStarted().getComponent().getClassName());
            JsonObject added = server.store.find("documents", "DESCRIPTION", "Wing wall elevations");
            assertEquals("PRJ-001-CAL-001", added.get("DOCUMENT_NO").getAsString());
        } finally {
            System.clearProperty("stubserver.versionNumber");
        }
    }

    /** The older add screen the tree's "+" opens in the genealogy picked. */
    private static OnlineDocumentAdd olderAddScreen(String genealogy) throws InterruptedException {
        DocumentTree tree = Robolectric.buildActivity(DocumentTree.class, Screens.openDocumentsFromHome()).setup().get();
        tree.findViewById(R.id.fab_document_tree).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof GenealogyDialog);
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        for (View node = viewWhere(picker.getWindow().getDecorView(), view -> view instanceof TextView
                && ((TextView) view).getText().toString().equals(genealogy)); !node.performClick(); ) node = (View) node.getParent();
        picker.findViewById(R.id.btn_ok_genealogy_selection).performClick();
        Intent add = nextStarted();
        assertEquals(OnlineDocumentAdd.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(OnlineDocumentAdd.class, add).setup().get();
    }

    /**
     * On the older add screen, the one template of the genealogy's project is taken: the document is added from it,
     * the template is mapped with the document's properties, and the tree opens again.
     */
    @Test
    public void olderServerAddsADocumentFromItsTemplate() throws Exception {
        JsonObject template = new JsonObject();
        template.addProperty("TEMPLATE_NAME", "Method statement form");
        template.addProperty("FILE_NAME", "completion-report-template.docx");
        template.addProperty("FILE_ID", 64);
        template.addProperty("GENO_KEY", 12);
        template.addProperty("ORDER_ID", 1);
        server.store.insert("document_templates", "TEMPLATE_ID", template);
        System.setProperty("stubserver.versionNumber", "2024.4.1");
        try {
            OnlineDocumentAdd screen = olderAddScreen("Method statements");
            View form = screen.findViewById(R.id.linear_parent_document_add);
            TextView chosen = screen.findViewById(R.id.txt_select_template);
            await(() -> formField(form, "DOC_NO") != null && "Method statement form".equals(chosen.getText().toString()));
            formField(form, "DOC_NO").setText("PRJ-001-MS-009");
            formField(form, "DOC_DESCRIPTION").setText("Deck pour sequence");
            screen.findViewById(R.id.fab_document_online_add).performClick();
            assertEquals(DocumentTree.class.getName(), nextStarted().getComponent().getClassName());
            JsonObject added = server.store.find("documents", "DOCUMENT_NO", "PRJ-001-MS-009");
            assertEquals(template.get("TEMPLATE_ID"), added.get("TEMPLATE_ID"));
            String mapped;
            try (java.util.zip.ZipFile file = new java.util.zip.ZipFile(server.store.vaultFile(added.get("FILE_ID").getAsString()).toFile())) {
                mapped = new String(file.getInputStream(file.getEntry("word/document.xml")).readAllBytes());
            }
            assertTrue(mapped, mapped.contains("Document number: PRJ-001-MS-009") && !mapped.contains("{"));
        } finally {
            System.clearProperty("stubserver.versionNumber");
        }
    }

    /** Shows the field, by its name and label, on the add form, as the form's settings list it. */
    private void showOnAddForm(String fieldName, String label) {
        JsonObject setting = server.store.find("mobile_field_settings", "FieldName", "SHEET_NO").deepCopy();
        setting.addProperty("FieldName", fieldName);
        setting.addProperty("FieldDescription", label);
        setting.addProperty("Mandatory", 0);
        server.store.rows("mobile_field_settings").add(setting);
    }

    /** Picks the row of a dialog's list that shows the text, and confirms the pick. */
    private static void pick(android.app.Dialog dialog, String text, int ok) {
        View list = viewWhere(dialog.getWindow().getDecorView(), view -> view instanceof RecyclerView);
        list.layout(0, 0, 1080, 1920);
        for (View node = viewWhere(list, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
                !node.performClick(); ) node = (View) node.getParent();
        dialog.findViewById(ok).performClick();
    }

    /**
     * On the older add screen, the fields picked from the server's lists take the value picked, and the document is
     * added with them: its life cycle status, sheet size and system.
     */
    @Test
    public void olderServerAddsADocumentWithTheValuesPicked() throws Exception {
        showOnAddForm("LCS_STATUS_CODE", "Life cycle status");
        showOnAddForm("SHEET_SIZE", "Sheet size");
        showOnAddForm("SYSTEM_CODE", "System");
        System.setProperty("stubserver.versionNumber", "2024.4.1");
        try {
            OnlineDocumentAdd screen = olderAddScreen("Drawings");
            View form = screen.findViewById(R.id.linear_parent_document_add);
            await(() -> formField(form, "LCS_STATUS_CODE") != null && "A".equals(formField(form, "INT_REV_NO").getText().toString()));
            formField(form, "LCS_STATUS_CODE").performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof LifeCycleStatusDialog);
            pick(ShadowDialog.getLatestDialog(), "Issued for construction", R.id.btn_ok_dialog);
            await(() -> "Issued for construction".equals(formField(form, "LCS_STATUS_CODE").getText().toString()) && !screen.isFinishing());
            formField(form, "SHEET_SIZE").performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof SingleSelectionDialog);
            pick(ShadowDialog.getLatestDialog(), "A1", R.id.btn_ok_single_selection);
            assertEquals("A1", formField(form, "SHEET_SIZE").getText().toString());
            formField(form, "SYSTEM_CODE").performClick();
            await(() -> ShadowDialog.getLatestDialog() instanceof SystemDialog);
            pick(ShadowDialog.getLatestDialog(), "Deck drainage", R.id.btn_ok_dialog);
            assertEquals("DRN", formField(form, "SYSTEM_CODE").getText().toString());
            formField(form, "DOC_NO").setText("PRJ-001-DWG-008");
            formField(form, "DOC_DESCRIPTION").setText("Bearing schedule");
            screen.findViewById(R.id.fab_document_online_add).performClick();
            assertEquals(DocumentTree.class.getName(), nextStarted().getComponent().getClassName());
            JsonObject added = server.store.find("documents", "DOCUMENT_NO", "PRJ-001-DWG-008");
            assertEquals("IFC", added.get("LCS_CODE").getAsString());
            assertEquals(2, added.get("SHEET_SIZE").getAsInt());
            assertEquals("2", added.get("SYSTEM_ID").getAsString());
        } finally {
            System.clearProperty("stubserver.versionNumber");
        }
    }

    /**
     * On a server older than 2024.4.1, a task's documents tab links a new document through the older add screen: the
     * document added is linked to the task, and the task's details open again.
     */
    @Test
    public void olderServerLinksADocumentAddedFromATaskToIt() throws Exception {
        System.setProperty("stubserver.versionNumber", "2024.1.0");
        try {
            JsonObject task = server.store.find("tasks", "TASK_NO", "PRJ-001-T-002");
            TaskDetailActivity details = Screens.openTaskDetails(server, 201, task);
            View tab = Screens.showTab(details, R.string.Str_documents, TaskRelatedItemFragment.class).getView();
            tab.findViewById(R.id.attach_link_btn).performClick();
            Intent add = nextStarted();
            assertEquals(OnlineDocumentAdd.class.getName(), add.getComponent().getClassName());
            OnlineDocumentAdd screen = Robolectric.buildActivity(OnlineDocumentAdd.class, add).setup().get();
            View form = screen.findViewById(R.id.linear_parent_document_add);
            await(() -> formField(form, "INT_REV_NO") != null && "A".equals(formField(form, "INT_REV_NO").getText().toString()));
            formField(form, "DOC_NO").setText("PRJ-001-DWG-009");
            formField(form, "DOC_DESCRIPTION").setText("Pier cap details");
            screen.findViewById(R.id.fab_document_online_add).performClick();
            assertEquals(TaskDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
            JsonObject added = server.store.find("documents", "DOCUMENT_NO", "PRJ-001-DWG-009");
            assertTrue(server.store.rows("task_documents").stream().anyMatch(link -> link.get("TASK_ID").equals(task.get("TASK_ID"))
                    && link.get("DOCUMENT_ID").equals(added.get("DOCUMENT_ID"))));
        } finally {
            System.clearProperty("stubserver.versionNumber");
        }
    }
}
