package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.DB;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The search jobs through the app's own screens, signed in against the server stand-in: the advanced search's
 * criteria, the choice of what to search, tasks kept offline from a search, and the dashboard's project search field.
 */
@RunWith(AppTestRunner.class)
public class SearchJobsTest extends SignedInJobs {

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** The search's filter icon opens the advanced search, which offers the document fields the server names. */
    @Test
    public void advancedSearchOffersTheServersDocumentCriteria() throws Exception {
        Screens.openSearchFromHome().findViewById(R.id.linear_filter_icon).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdvancedSearch.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(AdvancedSearch.class, intent).setup();
        await(() -> ShadowDialog.getLatestDialog() instanceof SearchFilterDialog);
        List<String> offered = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(offered.toString(), offered.contains("Document number") && offered.contains("Description"));
    }

    /** Searches for the text with the keyboard's search key; returns the result list once it holds that many rows. */
    private static androidx.recyclerview.widget.RecyclerView search(Search screen, String text, int rows) throws InterruptedException {
        TextView searchText = screen.findViewById(R.id.txt_main_search);
        searchText.setText(text);
        searchText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        androidx.recyclerview.widget.RecyclerView results = screen.findViewById(R.id.search_list_recycler);
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == rows);
        return results;
    }

    /** A result row bound as the screen binds it. */
    private static View row(androidx.recyclerview.widget.RecyclerView results, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = results.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(results, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    /** The scope switcher names its two choices; a search in task scope lists the tasks that match, not documents. */
    @Test
    public void taskSearchListsTheMatchingTasks() throws Exception {
        Search screen = Screens.openSearchFromHome();
        screen.findViewById(R.id.linear_swap).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.Str_Document), ((TextView) choices.findViewById(R.id.search_stage_document)).getText().toString());
        TextView task = choices.findViewById(R.id.search_stage_task);
        assertEquals(context.getString(R.string.Str_Task), task.getText().toString());
        task.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the first task search asks for the task columns, and a search with the summary criterion drops the free text
        search(screen, "Pile caps", server.store.rows("tasks").size());
        List<String> shown = texts(row(search(screen, "Pile caps", 1), 0));
        assertTrue(shown.toString(), shown.contains("Pile caps, pier 3") && shown.contains("Progress : 20 %"));
    }

    /** A task search scrolled to the end of its first page lists the next page's tasks under it. */
    @Test
    public void taskSearchScrolledToItsEndListsTheNextPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            com.google.gson.JsonObject task = server.store.rows("tasks").get(0).deepCopy();
            task.addProperty("TASK_NO", "PRJ-001-T-1" + (10 + i));
            server.store.insert("tasks", "TASK_ID", task);
        }
        Search screen = Screens.openSearchFromHome();
        screen.findViewById(R.id.linear_swap).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.search_stage_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // as above, the second search is the one by the text: 21 tasks are named so, 20 a page
        search(screen, "Pile caps", 20);
        androidx.recyclerview.widget.RecyclerView results = search(screen, "Pile caps", 20);
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 400);
        results.scrollBy(0, 100000);
        await(() -> ((Search.SearchAdapter) results.getAdapter()).tasks.size() == 21);
        assertEquals(21, results.getAdapter().getItemCount());
    }

    /**
     * Two quantity tasks of two rules, ticked in a task search and kept offline under a folder name with their
     * checklists, are kept with each rule's custom properties and, with the checklist status setting on, with the
     * statuses their checklists define.
     */
    @Test
    public void tasksKeptOfflineFromATaskSearchHoldTheirRulesCustomPropertiesAndChecklistStatuses() throws Exception {
        // made-up input: a task rule property, the second task of another rule, and a status of the first's checklist
        JsonObject property = new JsonObject();
        property.addProperty("ObjectType", 48);
        property.addProperty("FieldName", "5_31_000");
        property.addProperty("FieldDescription", "Pour reference");
        server.store.rows("custom_properties").add(property);
        server.store.find("tasks", "TASK_ID", "304").addProperty("GENO_KEY", 49);
        JsonObject status = new JsonObject();
        status.addProperty("CHECKLIST_ID", 53);
        status.addProperty("CHECKLIST_ITEM_STATUS_ID", 7);
        status.addProperty("STATUS_DESCRIPTION", "Poured");
        server.store.rows("checklist_statuses").add(status);
        preferences().edit().putBoolean(context.getString(R.string.checklistStatusFlag), true).apply();
        Search screen = Screens.openSearchFromHome();
        screen.findViewById(R.id.linear_swap).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.search_stage_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView results = search(screen, "span 2", server.store.rows("tasks").size());
        for (String task : new String[]{"Deck formwork, span 2", "Parapet concrete, span 2"}) {
            Screens.tapInRow(Screens.rowWith(results, task).findViewById(R.id.list_item_genre_icon_task));
        }
        screen.actionModeCallback.onActionItemClicked(screen.actionMode, new RoboMenuItem(R.id.actionbar_offline));
        Dialog[] folder = new Dialog[1];
        await(() -> (folder[0] = ShadowDialog.getLatestDialog()) != null && folder[0].isShowing() && folder[0].findViewById(R.id.buttonOk) != null);
        ((TextView) folder[0].findViewById(R.id.autoTextView)).setText("Span 2 pours");
        ((CheckBox) folder[0].findViewById(R.id.chk_Save_checklist)).setChecked(true);
        folder[0].findViewById(R.id.buttonOk).performClick();
        DB db = new DB(context);
        db.openDatabase();
        await(() -> !db.getAllCustomPropertyLabels("SELECT * FROM custom_property_table WHERE object_id = '48'").isEmpty()
                && !db.getAllCustomPropertyLabels("SELECT * FROM custom_property_table WHERE object_id = '49'").isEmpty());
        // the search was switched to tasks: the checklist is kept as a task's, where the kept task list looks for it
        await(() -> !OfflineChecklistDatabase.getInstance(context).offlineChecklistDao().getCheckListDataByTypeAndId(302, EnumeratorValues.ObjectType.TASK.getObjectType()).isEmpty());
        await(() -> !OfflineChecklistDatabase.getInstance(context).offlineChecklistDao().getCheckListStatus().isEmpty());
        assertEquals("Poured", OfflineChecklistDatabase.getInstance(context).offlineChecklistDao().getCheckListStatus().get(0).getStatusDescription());
    }

    /** A document result acts from its row: the more button's sheet checks it out, the details arrow opens its details. */
    @Test
    public void documentResultOpensItsSheetAndDetails() throws Exception {
        Search screen = Screens.openSearchFromHome();
        View row = row(search(screen, "PRJ-001-MS-001", 1), 0);
        row.findViewById(R.id.list_item_img_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.fragment_document_checkout).performClick();
        Intent checkOut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckInOutDialog.class.getName(), checkOut.getComponent().getClassName());
        assertEquals(2, checkOut.getIntExtra("docID", -1));

        row(search(screen, "PRJ-001-MS-001", 1), 0).findViewById(R.id.list_item_img_right).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DocumentDetails.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("DocumentID", -1));
    }

    /** The dashboard's search screen, started as the dashboard starts it, puts its search field in the action bar. */
    @Test
    public void dashboardSearchShowsItsSearchField() {
        Intent intent = new Intent(context, SearchDashboardActivity.class);
        intent.putExtra("mylist", new ArrayList<>());
        SearchDashboardActivity screen = Robolectric.buildActivity(SearchDashboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.search).getActionView() instanceof SearchView);
    }

    /** Opened without a connection, the dashboard's search screen says so, and typing in its search field finds nothing. */
    @Test
    public void dashboardSearchOpenedOfflineTakesTyping() {
        shadowOf((android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(context, SearchDashboardActivity.class);
        intent.putExtra("mylist", new ArrayList<>());
        SearchDashboardActivity screen = Robolectric.buildActivity(SearchDashboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.Str_Show_Toast_Error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("PRJ", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.search_recycler_view)).getAdapter());
    }
}
