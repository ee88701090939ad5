package com.app.wrench.smartproject;

import static com.app.wrench.smartproject.Screens.await;
import static com.app.wrench.smartproject.Screens.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Tabs_Create_Issue.CreateIssueTab1Fragment;
import com.app.wrench.smartproject.Tabs_Create_Ncr.CreateNcrTab1Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;


/**
 * The issue jobs through the app's own screens, signed in against the server stand-in: a project's issue list as the
 * status-count screen opens it, for all issues, one status tile and one origin tile, and an issue created on the first
 * tab of the creation screen, which the list then shows; and an NCR created behind the NCR module's licence, which
 * the stand-in never grants, on the screen that licence leads to.
 */
@RunWith(AppTestRunner.class)
public class IssueNcrJobsTest extends SignedInJobs {

    private static final int PROJECT = 1;

    private JsonObject project() {
        return server.store.find("projects", "ORDER_ID", String.valueOf(PROJECT));
    }

    /** The stand-in's issues of the project, optionally of one status and one origin only (0: any). */
    private List<JsonObject> issuesOf(int status, int origin) {
        List<JsonObject> issues = new ArrayList<>();
        for (JsonObject issue : server.store.rows("issues")) {
            if (issue.get("ORDER_ID").getAsInt() == PROJECT && (status == 0 || issue.get("ISSUE_STATUS").getAsInt() == status)
                    && (origin == 0 || issue.get("ORIGIN_ID").getAsInt() == origin)) {
                issues.add(issue);
            }
        }
        return issues;
    }

    /** The issue list's intent as IssueStatusCountActivity.moveToIssueList builds it for an origin and status (0: all). */
    private Intent issueListIntent(int origin, int status) {
        Intent intent = new Intent(context, IssueListActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        intent.putExtra("origin_id", origin);
        intent.putExtra("issue_Status", status);
        return intent;
    }

    /** Opens the issue list, checks it lists as many issues as the stand-in holds for it and returns its texts. */
    @SuppressWarnings("unchecked")
    private List<String> openIssueList(int origin, int status) throws InterruptedException {
        return openIssueList(issueListIntent(origin, status));
    }

    @SuppressWarnings("unchecked")
    private List<String> openIssueList(Intent intent) throws InterruptedException {
        int origin = intent.getIntExtra("origin_id", 0);
        int status = intent.getIntExtra("issue_Status", 0);
        IssueListActivity screen = Robolectric.buildActivity(IssueListActivity.class, intent).setup().get();
        assertEquals(project().get("ORDER_DESCRIPTION").getAsString(), ((TextView) screen.findViewById(R.id.itemlist_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.item_list_recycler_view);
        await(() -> list.getAdapter() != null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(issuesOf(status, origin).size(), adapter.getItemCount());
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            collectTexts(row.itemView, texts);
        }
        return texts;
    }

    private static void assertShows(List<String> texts, JsonObject issue) {
        for (String column : new String[]{"REF_NO", "DESCRIPTION"}) {
            assertTrue(issue.get(column).getAsString() + " in " + texts, texts.contains(issue.get(column).getAsString()));
        }
    }

    @Test
    public void issueListShowsTheIssuesOfTheProject() throws Exception {
        List<String> texts = openIssueList(0, 0);
        for (JsonObject issue : issuesOf(0, 0)) assertShows(texts, issue);
        // A status tile of the count screen lists that status only, an origin tile that origin only.
        texts = openIssueList(0, 2);
        for (JsonObject issue : issuesOf(2, 0)) assertShows(texts, issue);
        for (JsonObject issue : issuesOf(1, 0)) assertTrue(!texts.contains(issue.get("REF_NO").getAsString()));
        texts = openIssueList(1, 0);
        for (JsonObject issue : issuesOf(0, 1)) assertShows(texts, issue);
        for (JsonObject issue : issuesOf(0, 2)) assertTrue(!texts.contains(issue.get("REF_NO").getAsString()));
    }

    @Test
    public void createdIssueIsHeldAndListed() throws Exception {
        // Started with the extras the issue list's add button gives it.
        Intent intent = new Intent(context, CreateIssueTabActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
        intent.putExtra("fromCount", "");
        FragmentActivity screen = Robolectric.buildActivity(CreateIssueTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateIssueTab1Fragment) tab = fragment.getView();
        }
        assertNotNull("the first tab is shown", tab);
        int held = server.store.rows("issues").size();

        // Without a description nothing is sent and the field says why.
        tab.findViewById(R.id.fab_create_issue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) tab.findViewById(R.id.desc)).getError());
        assertEquals(held, server.store.rows("issues").size());

        ((EditText) tab.findViewById(R.id.snag_num)).setText("ISS-0100");
        ((EditText) tab.findViewById(R.id.desc)).setText("Drainage outlet blocked at abutment");
        ((EditText) tab.findViewById(R.id.location)).setText("Abutment B");
        tab.findViewById(R.id.fab_create_issue).performClick();
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(IssueListActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());

        JsonObject created = server.store.find("issues", "REF_NO", "ISS-0100");
        assertNotNull("the stand-in holds the new issue", created);
        assertEquals("Drainage outlet blocked at abutment", created.get("DESCRIPTION").getAsString());
        assertEquals("Abutment B", created.get("ISSUE_LOCATION").getAsString());
        assertEquals(PROJECT, created.get("ORDER_ID").getAsInt());
        assertEquals(server.store.find("users", "LOGIN_NAME", "tester").get("USER_ID"), created.get("CREATED_BY"));
        assertEquals(held + 1, server.store.rows("issues").size());

        assertShows(openIssueList(next[0]), created);
    }
    /**
     * Behind the NCR module's licence, which the stand-in never grants: the creation screen opened with the extras the
     * NCR list's add button gives it, and the quality type the task screens store.
     */
    @Test
    public void createdNcrIsHeldAndListed() throws Exception {
        preferences().edit().putString("ncr_type", "quality").commit();
        Intent intent = new Intent(context, CreateNcrTabActivity.class);
        intent.putExtra("order_id", String.valueOf(PROJECT));
        intent.putExtra("project_number", project().get("ORDER_NO").getAsString());
        intent.putExtra("project_description", project().get("ORDER_DESCRIPTION").getAsString());
        intent.putExtra("fromCount", "");
        intent.putExtra("ncr_status", 0);
        intent.putExtra("property_value", "2");
        FragmentActivity screen = Robolectric.buildActivity(CreateNcrTabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CreateNcrTab1Fragment) tab = fragment.getView();
        }
        assertNotNull("the first tab is shown", tab);
        int held = server.store.rows("ncrs").size();

        tab.findViewById(R.id.fab_create_ncr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) tab.findViewById(R.id.desc)).getError());
        assertEquals(held, server.store.rows("ncrs").size());

        ((EditText) tab.findViewById(R.id.snag_num)).setText("NCR-0100");
        ((EditText) tab.findViewById(R.id.desc)).setText("Rebar cover below specification");
        ((EditText) tab.findViewById(R.id.location)).setText("Pier 4 cap");
        tab.findViewById(R.id.fab_create_ncr).performClick();
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NcrListActivity.class.getName(), next[0].getComponent().getClassName());

        JsonObject created = server.store.find("ncrs", "REF_NO", "NCR-0100");
        assertNotNull("the stand-in holds the new NCR", created);
        assertEquals("Rebar cover below specification", created.get("DESCRIPTION").getAsString());
        assertEquals("Pier 4 cap", created.get("NCR_LOCATION").getAsString());
        assertEquals(2, created.get("NCR_TYPE_ID").getAsInt());
        assertEquals(held + 1, server.store.rows("ncrs").size());

        NcrListActivity list = Robolectric.buildActivity(NcrListActivity.class, next[0]).setup().get();
        RecyclerView rows = list.findViewById(R.id.item_list_recycler_view);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == held + 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 8000);
        List<String> texts = new ArrayList<>();
        collectTexts(rows, texts);
        assertShows(texts, created);
    }
}
