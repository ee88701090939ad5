package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.nextScreen;
import static com.app.wrench.smartproject.Screens.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Task.TaskResourceFragment;

import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.defectMultipleItemClose.DefectItemCloseActivity;
import com.app.wrench.smartproject.defectMultipleItemClose.DefetItemCloseClassList;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


/**
 * The shared lookups through the app's own screens, signed in against the server stand-in: the project picker,
 * the security check behind it, and the values other jobs read.
 */
@RunWith(AppTestRunner.class)
public class LookupJobsTest extends SignedInJobs {

    /** The seed's folder of PRJ-002's documents (no genealogy of its own), and the user's task workspace (which holds PRJ-002's task). */
    private static final int DOCUMENTS = 102;
    private static final int TASK_WORKSPACE = 10;

    /** The seed has tester on PRJ-001, PRJ-002 and the completed PRJ-003: the picker lists the first two. */
    @Test
    public void theJmsProjectPickerListsTheUsersOpenProjectsAndHandsTheChosenOneOn() throws Exception {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup().get();
        RecyclerView list = openJmsProjectPicker(home);
        assertEquals(List.of("PRJ-001", "PRJ-002"), columnTexts(list, R.id.project_id_tv));

        list.getChildAt(1).findViewById(R.id.ln_row).performClick();
        shownDialog(ProjectSelectionDialog.class).findViewById(R.id.btn_ok_dialog).performClick();
        Intent next = nextScreen();
        assertEquals(JmsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PRJ-002", next.getStringExtra("order_no_jms"));
    }

    /** The picker keeps to the projects the user is a resource of; completed ones come only when the user asks for them. */
    @Test
    public void theProjectPickerKeepsToTheUsersProjectsAndShowsCompletedOnesOnlyWhenAsked() throws Exception {
        dropResource(2, "tester");
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup().get();
        RecyclerView list = openJmsProjectPicker(home);
        RecyclerView.Adapter<?> listed = list.getAdapter();
        // the picker's own "show completed" box, which keeps the choice and lists the projects anew
        shownDialog(ProjectSelectionDialog.class).findViewById(R.id.ln_check_box_comleted).performClick();
        await(() -> list.getAdapter() != listed);
        layOut(list);
        assertEquals(List.of("PRJ-001", "PRJ-003"), columnTexts(list, R.id.project_id_tv));
    }

    /** A project the user stopped being a resource of while the picker was open is refused, and its sheets don't open. */
    @Test
    public void choosingAProjectTheUserIsNoLongerAResourceOfIsRefused() throws Exception {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup().get();
        RecyclerView list = openJmsProjectPicker(home);
        dropResource(2, "tester");
        list.getChildAt(1).findViewById(R.id.ln_row).performClick();
        shownDialog(ProjectSelectionDialog.class).findViewById(R.id.btn_ok_dialog).performClick();
        await(() -> "You do not have permission for this project".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Adding a user to a task of PRJ-002 (opened from the user's task workspace) offers that project's resources only. */
    @Test
    public void theUserPickerOfAProjectListsItsResourcesOnly() throws Exception {
        TaskDetailActivity task = Screens.openTaskDetails(server, TASK_WORKSPACE, server.store.find("tasks", "TASK_NO", "PRJ-002-T-001"));
        Screens.showTab(task, R.string.Str_Resources, TaskResourceFragment.class).getView().findViewById(R.id.img_user_add).performClick();
        RecyclerView list = listOf(SnagFixedByDialog.class, R.id.recycler_snag_fixedby);
        assertEquals(List.of("tester", "newcomer"), columnTexts(list, R.id.loginname_fixed_by));
    }

    /** The home page asks the user's details; their origin is kept for the time sheet, JMS and document screens. */
    @Test
    public void openingHomeKeepsTheUsersOriginForTheScreensThatReadIt() throws Exception {
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        await(() -> preferences().contains("OriginCustomTimeSheet"));
        OriginCustom origin = new Gson().fromJson(preferences().getString("OriginCustomTimeSheet", ""), OriginCustom.class);
        JsonObject user = server.store.find("users", "LOGIN_NAME", "tester");
        assertEquals(user.get("ORIGIN_ID").getAsInt(), origin.getOriginId().intValue());
        assertEquals(user.get("ORIGIN_NAME").getAsString(), origin.getOriginName());
    }

    /** The home page asks the server's date: its date-time format is kept, and the close screen of several issues shows its date and time in it. */
    @Test
    public void theServersDateTimeFormatIsKeptAndTheCloseScreenShowsItsDateInIt() throws Exception {
        Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup();
        String pattern = server.store.settings.get("DateTimeFormat").getAsString();
        await(() -> pattern.equals(preferences().getString("CommonDateFormat", null)));

        Intent close = new Intent(context, DefectItemCloseActivity.class);
        close.putExtra("dataList", new ArrayList<DefetItemCloseClassList>());
        close.putExtra("type", EnumeratorValues.Objects.Issues.getObjects());
        View root = Robolectric.buildActivity(DefectItemCloseActivity.class, close).setup().get().getWindow().getDecorView();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern(pattern.split(" ")[0]));
        await(() -> shownTexts(root).stream().anyMatch(text -> text.matches(today + " \\d\\d:\\d\\d [AP]M")));
    }

    /** Holding a workflow asks its purpose: the picker lists the active purposes by name and the chosen one is shown. */
    @Test
    public void theHoldPurposePickerListsTheActivePurposesAndHandsTheChosenOneBack() throws Exception {
        Intent intent = new Intent(context, HoldResumeWorkFlowActivity.class);
        intent.putExtra(context.getString(R.string.str_workflowoperationlist), new ArrayList<>());
        intent.putExtra(context.getString(R.string.operationtype_str), context.getString(R.string.Str_hold));
        HoldResumeWorkFlowActivity hold = Robolectric.buildActivity(HoldResumeWorkFlowActivity.class, intent).setup().get();
        TextView purpose = hold.findViewById(R.id.tvPurpose);
        purpose.performClick();
        RecyclerView list = listOf(PurposeBlockingProgressDialog.class, R.id.rv_purpose);
        assertEquals(List.of("For Approval", "For Review"), columnTexts(list, R.id.purpose));

        list.getChildAt(1).performClick();
        shownDialog(PurposeBlockingProgressDialog.class).findViewById(R.id.btn_ok_dialog).performClick();
        assertEquals("For Review", purpose.getText().toString());
    }

    /** The documents' filter asks who sent them: the user picker lists the server's users and the chosen login is set. */
    @Test
    public void theSentByUserPickerListsTheUsersAndHandsTheChosenOneBack() throws Exception {
        AdditionalFilterDialog filter = openDocumentFilter();
        TextView sentBy = filter.findViewById(R.id.sent_by);
        sentBy.performClick();
        RecyclerView list = listOf(SendByDialog.class, R.id.recycler_snag_discipline);
        List<String> logins = new ArrayList<>();
        for (JsonObject user : server.store.rows("users")) logins.add(user.get("LOGIN_NAME").getAsString());
        assertEquals(logins, columnTexts(list, R.id.loginname_fixed_by));

        list.getChildAt(1).performClick();
        shownDialog(SendByDialog.class).findViewById(R.id.btn_ok_dialog).performClick();
        assertEquals(logins.get(1), sentBy.getText().toString());
    }

    /** The issue's task tab asks a WBS level: the picker lists the project's levels, asks one first, and the chosen level is set. */
    @Test
    public void theWbsLevelPickerOfANewIssueListsTheProjectsLevelsAndHandsTheChosenOneBack() throws Exception {
        // the creation screen the add button of project 1's issue list opens, on the project's WBS
        Screens.openDefectList(server, R.string.Str_Issue_List, IssueListActivity.class).findViewById(R.id.fab_create_issue).performClick();
        CreateIssueTabActivity screen = Robolectric.buildActivity(CreateIssueTabActivity.class, nextScreen()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab3Fragment) tab = fragment.getView();
        }
        TextView packageTask = tab.findViewById(R.id.package_task);
        packageTask.performClick();
        Dialog levels = shownDialog(WbsLevelDialog.class);
        assertTrue(shownTexts(levels.getWindow().getDecorView()).containsAll(List.of("Structure", "Substructure", "Superstructure")));

        ShadowToast.reset();
        levels.findViewById(R.id.btn_ok_wbs_level).performClick();
        assertEquals(context.getString(R.string.Str_Please_Select_An_Item), ShadowToast.getTextOfLatestToast());
        Screens.clickNode(levels, "Superstructure");
        levels.findViewById(R.id.btn_ok_wbs_level).performClick();
        assertEquals("SUP (Superstructure)", packageTask.getText().toString());
        assertTrue(preferences().getString("additionalFilter_task", "").contains("LEVEL_CODE_1 = 'SUP'"));
    }

    /** The documents' filter asks a genealogy: the picker lists the document genealogies and the chosen one is set. */
    @Test
    public void theGenealogyPickerOfTheDocumentFilterListsTheGenealogiesAndHandsTheChosenOneBack() throws Exception {
        AdditionalFilterDialog filter = openDocumentFilter();
        TextView genealogy = filter.findViewById(R.id.doc_geneolgy);
        genealogy.performClick();
        Dialog genealogies = shownDialog(GenealogyDialog.class);
        List<String> shown = shownTexts(genealogies.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Drawings", "Method statements")));
        assertTrue(shown.toString(), !shown.contains("Letters"));

        ShadowToast.reset();
        genealogies.findViewById(R.id.btn_ok_genealogy_selection).performClick();
        assertEquals(context.getString(R.string.Str_Select_a_geneology), ShadowToast.getTextOfLatestToast());
        Screens.clickNode(genealogies, "Method statements");
        genealogies.findViewById(R.id.btn_ok_genealogy_selection).performClick();
        assertEquals("Method statements", genealogy.getText().toString());
    }

    /** The documents' filter searches a custom property by its list of values: the picker lists them and the chosen one is set. */
    @Test
    public void theListOfValuesPickerOfAFilteredCustomPropertyHandsTheChosenValueBack() throws Exception {
        // made-up input: a document property "Discipline" with two values
        JsonObject property = new JsonObject();
        property.addProperty("ObjectType", 0);
        property.addProperty("FieldName", "5_21_000");
        property.addProperty("FieldDescription", "Discipline");
        property.addProperty("DataType", 0);
        property.addProperty("FieldSize", 50);
        property.addProperty("LovType", 1);
        server.store.rows("custom_properties").add(property);
        String[][] values = {{"CIV", "Civil"}, {"MEC", "Mechanical"}};
        for (int i = 0; i < values.length; i++) {
            JsonObject value = new JsonObject();
            value.addProperty("ObjectType", 0);
            value.addProperty("CharId", 21);
            value.addProperty("ClassId", 5);
            value.addProperty("ID", i + 1);
            value.addProperty("Value", values[i][0]);
            value.addProperty("ValueDescription", values[i][1]);
            value.addProperty("IsSelected", 0);
            server.store.rows("custom_property_lovs").add(value);
        }
        AdditionalFilterDialog filter = openDocumentFilter();
        shadowOf(filter).clickMenuItem(R.id.action_add_cus_prop);
        Dialog criteria = shownDialog(SearchFilterDialog.class);
        Screens.clickNode(criteria, "Discipline");
        criteria.findViewById(R.id.btn_ok_search_criteria_dialog).performClick();
        TextView field = fieldNamed(filter.getWindow().getDecorView(), "Discipline");
        field.performClick();
        Dialog lov = shownDialog(CustomPropertySingleLovDialog.class);
        RecyclerView rows = lov.findViewById(R.id.recycler_view_custom_property_single_lov);
        layOut(rows);
        assertEquals(List.of("CIV", "MEC"), columnTexts(rows, R.id.custom_property_single_lov_row_text1));

        ShadowToast.reset();
        lov.findViewById(R.id.btn_ok_custom_property_single_lov).performClick();
        assertEquals(context.getString(R.string.Str_Select_An_Item), ShadowToast.getTextOfLatestToast());
        rows.getChildAt(1).findViewById(R.id.custom_property_single_lov_linear_row).performClick();
        lov.findViewById(R.id.btn_ok_custom_property_single_lov).performClick();
        assertEquals("Mechanical", field.getText().toString());
    }

    /** Opens a project's document folder from the home page, as a user does, and taps its list's filter icon; returns the filter. */
    private AdditionalFilterDialog openDocumentFilter() throws InterruptedException {
        DocumentList list = Robolectric.buildActivity(DocumentList.class, Screens.folderIntent(server, DocumentList.class, DOCUMENTS)).setup().get();
        list.findViewById(R.id.additional_filter_iv).performClick();
        return Robolectric.buildActivity(AdditionalFilterDialog.class, nextScreen()).setup().get();
    }

    /** The text field of the filter's custom property with that name. */
    private static TextView fieldNamed(View view, String name) {
        if (view instanceof com.google.android.material.textfield.TextInputLayout
                && name.equals(String.valueOf(((com.google.android.material.textfield.TextInputLayout) view).getHint()))) {
            return ((com.google.android.material.textfield.TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = fieldNamed(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the JMS project picker from the home page's drawer and waits for its rows. */
    private static RecyclerView openJmsProjectPicker(HomePage home) throws InterruptedException {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_jms, 0);
        return listOf(ProjectSelectionDialog.class, R.id.recycler_project);
    }

    private void dropResource(int orderId, String loginName) {
        List<JsonObject> resources = server.store.rows("project_resources");
        synchronized (resources) {
            resources.removeIf(row -> row.get("ORDER_ID").getAsInt() == orderId && row.get("LOGIN_NAME").getAsString().equals(loginName));
        }
    }

    /** The list of the picker once it shows rows, laid out. */
    private static RecyclerView listOf(Class<? extends Dialog> picker, int listId) throws InterruptedException {
        RecyclerView list = shownDialog(picker).findViewById(listId);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layOut(list);
        return list;
    }

    /** The text of one view in each row: a column of the list, where Screens.rowTexts joins each row's texts. */
    private static List<String> columnTexts(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** The texts a screen shows, its composition's included. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof RootForTest) {
            collectTexts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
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

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper while the app's requests go to the stand-in, until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }
}
