package com.app.wrench.smartproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

/** Waiting for the app's screens in the job tests. */
final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper while the app's requests go to the stand-in, until the condition holds. The condition is
     * asked once a round, so it may take what it finds (the next screen started).
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("the screen did not get there");
    }

    /** Selects the spinner's item that reads the text, as a user picks it, and lets the screen take it. */
    static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) spinner.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds the texts of the view and of all views inside it, in order. */
    static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The view of a tree of views that passes the test, or null. */
    static View viewWhere(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWhere(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Saves the time sheet form and returns the one log it added to the stand-in's store. */
    static JsonObject saveOneLog(StubServer server, CreateTimeSheet form) throws InterruptedException {
        int before = server.store.rows("timelogs").size();
        form.findViewById(R.id.fab_save).performClick();
        await(form::isFinishing);
        assertEquals(before + 1, server.store.rows("timelogs").size());
        return server.store.rows("timelogs").get(before);
    }

    /** Taps the tree node that shows the text, as a finger on its row does. */
    static void clickNode(Dialog tree, String text) {
        clickShown(tree.getWindow().getDecorView(), text);
    }

    /** Taps the text the views show, as a finger on it does: the tap goes to the nearest view around it that takes one. */
    static void clickShown(View views, String text) {
        View view = viewWhere(views, shown -> shown instanceof TextView && text.equals(((TextView) shown).getText().toString()));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * A folder opened as a user opens it: from the home page, the drawer's Documents, Tasks or Correspondence (as the
     * screen asked for lists) open the folder tree, whose rows are tapped from the root down to the folder's; returns
     * the start of the screen the tree opens for the folder, which must be that screen.
     */
    static Intent folderIntent(StubServer server, Class<? extends Activity> screen, int folderId) throws InterruptedException {
        List<String> path = new ArrayList<>();
        for (JsonObject folder = server.store.find("folders", "FOLDER_ID", String.valueOf(folderId)); folder != null;
             folder = server.store.find("folders", "FOLDER_ID", folder.get("PARENT_FOLDER_ID").getAsString())) {
            path.add(0, folder.get("FOLDER_NAME").getAsString());
        }
        int drawerItem = screen == TaskList.class ? R.id.nav_task : screen == CorrespondenceList.class ? R.id.nav_correspondence : R.id.nav_document;
        RecyclerView folders = openTree(drawerItem).findViewById(R.id.recycler_tree);
        for (String name : path) {
            View[] row = new View[1];
            await(() -> (row[0] = treeRow(folders, name)) != null);
            row[0].findViewById(R.id.linear_row).performClick();
        }
        Intent started = nextScreen();
        if (!screen.getName().equals(started.getComponent().getClassName())) throw new AssertionError(started);
        return started;
    }

    /** The row of the folder tree that shows the folder's name, bound as the tree binds it, or null. */
    private static View treeRow(RecyclerView folders, String name) {
        int position = rowTexts(folders).indexOf(name);
        if (position < 0) return null;
        RecyclerView.ViewHolder row = folders.getAdapter().createViewHolder(folders, folders.getAdapter().getItemViewType(position));
        folders.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    /** The texts each row of a list shows, one a row, each row bound as the screen binds it. */
    static List<String> rowTexts(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            List<String> texts = new ArrayList<>();
            collectTexts(row.itemView, texts);
            shown.add(String.join(" ", texts).trim());
        }
        return shown;
    }

    /** The home page, opened as after the sign-in; returns it once it has kept the server's version and request method. */
    static HomePage openHome() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent(context, HomePage.class)).setup().get();
        await(() -> preferences.contains("version_number") && preferences.contains("requestMethod"));
        return home;
    }

    /** The home page drawer's Offline item, which keeps that the offline home was opened online; returns the offline home it opens. */
    static OfflineHomePage openOfflineFromHome() throws InterruptedException {
        HomePage home = openHome();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_offline, 0);
        return Robolectric.buildActivity(OfflineHomePage.class, nextScreen()).setup().get();
    }

    /**
     * The drawer's Documents, opened from the home page as a user opens them: the home page keeps the server's version
     * and request method, the server's enabled add-ins are asked and kept, then the document tree is started; returns
     * the tree's start.
     */
    static Intent openDocumentsFromHome() throws InterruptedException {
        return openTreeFromHome(R.id.nav_document);
    }

    /** The drawer's item that opens a folder tree (Documents, Tasks, Correspondence), tapped on the home page; returns the tree's start. */
    static Intent openTreeFromHome(int drawerItem) throws InterruptedException {
        ((NavigationView) openHome().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(drawerItem, 0);
        Intent tree = nextScreen();
        if (!DocumentTree.class.getName().equals(tree.getComponent().getClassName())) throw new AssertionError(tree);
        return tree;
    }

    /**
     * The drawer's Search, tapped on the home page: the server's enabled add-ins are asked and kept, then the search
     * opens as a quick access one with no saved criteria; returns it, set up.
     */
    static Search openSearchFromHome() throws InterruptedException {
        ((NavigationView) openHome().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_search, 0);
        Intent search = nextScreen();
        if (!Search.class.getName().equals(search.getComponent().getClassName())) throw new AssertionError(search);
        return Robolectric.buildActivity(Search.class, search).setup().get();
    }

    /** The folder tree the drawer's item opens from the home page, set up; returns it once its root folders show. */
    static DocumentTree openTree(int drawerItem) throws InterruptedException {
        DocumentTree tree = Robolectric.buildActivity(DocumentTree.class, openTreeFromHome(drawerItem)).setup().get();
        RecyclerView folders = tree.findViewById(R.id.recycler_tree);
        await(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() > 0);
        return tree;
    }

    /** Opens a folder's document list from the home page and the tree, as a user does, and ticks "show items"; returns the screen once rows show, laid out. */
    static DocumentList openDocumentFolder(StubServer server, int folderId) throws InterruptedException {
        return openDocumentList(folderIntent(server, DocumentList.class, folderId));
    }

    /** Opens the document list the intent starts and ticks "show items"; returns the screen once rows show, laid out. */
    static DocumentList openDocumentList(Intent intent) throws InterruptedException {
        DocumentList screen = Robolectric.buildActivity(DocumentList.class, intent).setup().get();
        CheckBox showItems = screen.findViewById(R.id.show_items_checkbox);
        // the screen remembers the tick for the folder
        if (!showItems.isChecked()) showItems.performClick();
        RecyclerView list = screen.findViewById(R.id.document_list_recycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    /** Opens a task folder's list from the home page and the tree, as a user does, and taps the task's row; returns the task details it starts, set up. */
    static TaskDetailActivity openTaskDetails(StubServer server, int folderId, JsonObject task) throws InterruptedException {
        TaskList list = Robolectric.buildActivity(TaskList.class, folderIntent(server, TaskList.class, folderId)).setup().get();
        RecyclerView rows = list.findViewById(R.id.task_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView number = rows.getChildAt(i).findViewById(R.id.task_list_name);
            if (number.getText().toString().equals(task.get("TASK_NO").getAsString())) tapInRow(rows.getChildAt(i).findViewById(R.id.task_list_linear_layout));
        }
        return Robolectric.buildActivity(TaskDetailActivity.class, nextStarted()).setup().get();
    }

    /** Shows the task details' tab of that title, as a tap on the tab strip does; returns the tab once its view is made. */
    static <T extends Fragment> T showTab(TaskDetailActivity details, int title, Class<T> kind) throws InterruptedException {
        ViewPager pager = details.findViewById(R.id.pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (details.getString(title).equals(pager.getAdapter().getPageTitle(i))) pager.setCurrentItem(i);
        }
        List<T> shown = new ArrayList<>();
        await(() -> {
            for (Fragment tab : details.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(tab) && tab.getView() != null) shown.add(kind.cast(tab));
            }
            return !shown.isEmpty();
        });
        return shown.get(0);
    }

    /**
     * Opens project 1's online list of a defect module as a user reaches it past the module's licence check: the defect
     * menu's row of the module (named by the string) opens the project picker, whose row of project 1 opens the
     * project's counts, whose total opens the list.
     */
    static Activity openDefectList(StubServer server, int module, Class<? extends Activity> screenClass) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent picker = new Intent(context, SnagProjectListActivity.class);
        picker.putExtra("From", context.getString(module));
        SnagProjectListActivity projects = Robolectric.buildActivity(SnagProjectListActivity.class, picker).setup().get();
        RecyclerView rows = projects.findViewById(R.id.card_recycler_view_snag);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rowWith(rows, server.store.find("projects", "ORDER_ID", "1").get("ORDER_DESCRIPTION").getAsString()).performClick();
        Intent counts = nextScreen();
        Activity count = Robolectric.buildActivity(Class.forName(counts.getComponent().getClassName()).asSubclass(Activity.class), counts).setup().get();
        View total = count.findViewById(R.id.ln_total_first);
        // the entry a user taps shows the project's total once the counts are in
        await(() -> viewWhere(total, v -> v instanceof TextView && ((TextView) v).getText().toString().matches("\\d+")) != null);
        total.performClick();
        Intent online = nextScreen();
        assertEquals(screenClass.getName(), online.getComponent().getClassName());
        return Robolectric.buildActivity(screenClass, online).setup().get();
    }

    /** Fills the issue form's number and description on its first tab, once the tab is made, and creates the issue. */
    static void raiseIssue(CreateIssueTabActivity form, String number, String description) throws InterruptedException {
        View[] first = new View[1];
        await(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1Fragment) first[0] = f.getView();
            }
            return first[0] != null;
        });
        ((EditText) first[0].findViewById(R.id.snag_num)).setText(number);
        ((EditText) first[0].findViewById(R.id.desc)).setText(description);
        first[0].findViewById(R.id.fab_create_issue).performClick();
    }

    /** Lays the list out at a phone's width, tall enough for all its rows, and collects the texts it shows. */
    static void layOutAndCollect(RecyclerView list, List<String> texts) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        collectTexts(list, texts);
    }

    /**
     * Taps a view of a list's row as a finger does: the row is laid out at a phone's width, and the view must show
     * there at least as wide and high as a touch may wander, as a user can't tap what is smaller (a letter badge with no
     * size of its own shows at 1 px).
     */
    static void tapInRow(View view) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(row.getLeft(), row.getTop(), row.getLeft() + row.getMeasuredWidth(), row.getTop() + row.getMeasuredHeight());
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " shows nothing to tap", Math.min(view.getWidth(), view.getHeight()) >= slop);
        view.performClick();
    }

    /** The row of the list that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        layOutAndCollect(list, new ArrayList<>());
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = new ArrayList<>();
            collectTexts(list.getChildAt(i), shown);
            if (shown.contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The dialog of the type once the app shows it (progress dialogs come and go above it). */
    static Dialog shownDialog(Class<? extends Dialog> type) throws InterruptedException {
        Dialog[] shown = new Dialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) shown[0] = dialog;
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** The next screen the app starts, once it starts one. */
    static Intent nextStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The next screen of the app's own that it starts; a start that names no screen (a system permission prompt) is passed over. */
    static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) next[0] = started;
            return next[0] != null;
        });
        return next[0];
    }

    /** The captions of the tiles a home page's grid shows, in order. */
    static List<String> captions(GridView grid) {
        List<String> captions = new ArrayList<>();
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            captions.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.android_gridview_text)).getText().toString());
        }
        return captions;
    }

    static void clickTile(GridView grid, String caption) {
        int position = captions(grid).indexOf(caption);
        assertTrue(caption + " in " + captions(grid), position >= 0);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The launcher's splash, run past its delay with no network; returns the screen it opens. */
    static OfflineHomePage launchWithoutNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(OfflineHomePage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(OfflineHomePage.class, next).setup().get();
    }
}
