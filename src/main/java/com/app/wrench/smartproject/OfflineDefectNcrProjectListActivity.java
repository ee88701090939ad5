/*
 * Lists the projects stored offline for one object type, lets the user search them, and opens the
 * issue list for a tapped project. onCreate reads the launch extras, calls initViews and then
 * retrieveDataFromDb, which fills projectList from the local DAO for objectType, and then builds
 * an NcrAdapter over that list. The adapter keeps the full list and a filtered list. Each change
 * to the search text runs the adapter's Filter, whose result replaces the filtered list and
 * switches between the recycler and the no-data layout. A row tap reads from the filtered list and
 * starts OfflineSnagIssueNcListActivity with the project's order id, number, description, heading
 * and object type.
 */
package com.app.wrench.smartproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectAndNcrDatabase;
import com.app.wrench.smartproject.database.DefectAndNcrOffline.DefectModuleProjectLint;

import java.util.ArrayList;
import java.util.List;

public class OfflineDefectNcrProjectListActivity extends BaseActivityNavigation {
    NcrAdapter adapter;
    RecyclerView projectRecyclerView;
    /**
     * Starts as an empty ArrayList in onCreate and is replaced by the DAO result in
     * retrieveDataFromDb; the adapter is given this same list object as both its full list and its
     * first filtered list.
     */
    List projectList;
    RecyclerView.LayoutManager layoutManager;
    TextView projectsTextView;
    RelativeLayout searchLayout;
    /**
     * Set on a row tap to at most the first nine characters of the tapped project number.
     */
    String projectCode;
    LinearLayout noDataLayout;
    SearchView searchView;
    LinearLayout projectListLayout;
    CheckBox myProjectCheckBox, includeMyProjectCheckBox;
    CommonService commonService24;
    TextView headingTextView;
    String headingCaption = "";
    Bundle extras;
    String fromSource;
    ActionBar actionBar;

    /**
     * Read from the "objectType" extra, -1 when the extras lack that key, and still 0 when the
     * intent carries no extras at all; it selects which projects the DAO returns and is forwarded
     * to the next screen.
     */
    int objectType;


    private void initViews() {

        headingTextView = (TextView) findViewById(R.id.heading_tv);
        projectListLayout = (LinearLayout) findViewById(R.id.ln_project_list_main);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        projectsTextView = (TextView) findViewById(R.id.projects_tv);
        searchView = (SearchView) findViewById(R.id.search);
        myProjectCheckBox = (CheckBox) findViewById(R.id.myProjectCheckBox);
        includeMyProjectCheckBox = (CheckBox) findViewById(R.id.cb_includemyProject);
        noDataLayout = (LinearLayout) findViewById(R.id.ln_nodata);

        // Both project checkboxes in the layout are hidden on this offline screen.
        myProjectCheckBox.setVisibility(View.GONE);
        includeMyProjectCheckBox.setVisibility(View.GONE);

        /**
         * initiate recycler view
         */
        projectRecyclerView = (RecyclerView) findViewById(R.id.card_recycler_view_snag);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself after filtering.
        projectRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        projectRecyclerView.setLayoutManager(layoutManager);

    }

    private void retrieveDataFromDb() {

        // Runs synchronously from onCreate, so the list it returns is in place before the
        // visibility checks and the adapter creation that follow.
        projectList = DefectAndNcrDatabase.getInstance(OfflineDefectNcrProjectListActivity.this).defectAndNcrDao().getDefectModuleProjectLintList(objectType);

        String val = projectList.size() + "";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snag_project_list);
        /**
         * set actionbar
         */
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);


        commonService24 = new CommonService();
        preferences = getSharedPreferences("mypref", MODE_PRIVATE);

        /**
         * initialize list
         */
        projectList = new ArrayList<>();

        /**
         * init views and initiate recycler view
         */
        initViews();
        extras = getIntent().getExtras();
        if (extras != null) {
            fromSource = extras.getString("From", "");
            objectType = extras.getInt("objectType", -1);
            headingCaption = extras.getString("headingCaption", "");
        }
        // Stays empty when the intent carried no extras.
        headingTextView.setText(headingCaption);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the search row expands the SearchView, not only a tap on its
                // icon.
                searchView.setIconified(false);
            }
        });

        /**
         * set visibility of project text and search view on search toggle button
         */

        searchView.setQueryHint("Search...");
        // The close button clears the text without submitting and then collapses the view;
        // clearing the text also fires onQueryTextChange with an empty string once search() is
        // wired, which restores the full list.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                projectsTextView.setVisibility(View.VISIBLE);
                // Returning false lets SearchView carry on with its default collapse after the
                // title is shown again.
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding the search hides the projects title so the field can take its place.
                projectsTextView.setVisibility(View.GONE);
            }
        });

        /**
         * Retrieve list of project from local database
         */
        retrieveDataFromDb();

        // The search row is shown only when there is at least one project to search.
        if (projectList.size() == 0) {
            searchLayout.setVisibility(View.GONE);
        } else {
            if (searchLayout.getVisibility() == View.GONE) {
                searchLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * adapter setting to recycler view
         */

        if (projectList.size() == 0) {
            // With no projects, an adapter over the empty list is still attached, the recycler is
            // hidden and the no-data layout is shown; search() is not called, so the filter never
            // runs in this case.
            noDataLayout.setVisibility(View.VISIBLE);
            adapter = new NcrAdapter(projectList);
            adapter.notifyDataSetChanged();
            projectRecyclerView.setAdapter(adapter);
            projectRecyclerView.setVisibility(View.GONE);

        } else {
            noDataLayout.setVisibility(View.GONE);
            projectRecyclerView.setVisibility(View.VISIBLE);

            adapter = new NcrAdapter(projectList);
            adapter.notifyDataSetChanged();
            projectRecyclerView.setAdapter(adapter);

            // The query listener is attached only here, after the adapter exists, because
            // onQueryTextChange dereferences adapter.
            search(searchView);
        }

    }

    /**
     * Search the project
     *
     * @param searchView
     */
    private void search(SearchView searchView) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already happens on every text change, so a submit is left to
                // SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // The query is lowercased here and the filter lowercases only the row fields, so
                // matching ignores case; returning true marks the change as handled.
                adapter.getFilter().filter(newText.toLowerCase());
                return true;

            }
        });
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Uses the reverse pair of animations from the one played when a project row opens the
        // next screen.
        overridePendingTransition(R.anim.exit2, R.anim.enter2);
    }


    /**
     * Holds two lists: responseArrayList is the fixed source, and mFilteredList is what is bound
     * and counted. Both start as the same list object, and only the filter replaces mFilteredList.
     */
    public class NcrAdapter extends RecyclerView.Adapter<NcrAdapter.ViewHolder> implements Filterable {
        private List<DefectModuleProjectLint> responseArrayList;
        private List<DefectModuleProjectLint> mFilteredList;

        String selectedProjectNumber, selectedProjectDescription;
        int selectedOrderId;


        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView projectIdText, projectDescText;

            public ViewHolder(@NonNull final View itemView) {

                super(itemView);
                itemView.setOnClickListener(this);
                projectIdText = (TextView) itemView.findViewById(R.id.prjct_id_snag);
                projectDescText = (TextView) itemView.findViewById(R.id.prjct_desc_snag);
            }

            @Override
            public void onClick(View itemView) {

                // The adapter position indexes mFilteredList because rows are bound from it, so a
                // tap after filtering still picks the project that was shown.
                int midPosition = getAdapterPosition();

                /**
                 * get project code, number and description
                 */
                selectedOrderId = mFilteredList.get(midPosition).getORDER_ID();
                selectedProjectNumber = mFilteredList.get(midPosition).getPROJECT_ID();
                selectedProjectDescription = mFilteredList.get(midPosition).getPROJECT_DESC();

                // A blank or null number leaves projectCode unchanged; for example "PRJ-2024-0001"
                // becomes "PRJ-2024-" (nine characters), while "P-77" is kept whole.
                if (selectedProjectNumber != null && !selectedProjectNumber.equalsIgnoreCase("")) {
                    if (selectedProjectNumber.length() > 9) {
                        projectCode = selectedProjectNumber.substring(0, 9);
                    } else {
                        projectCode = selectedProjectNumber;
                    }
                }

                Intent SnagIntent = new Intent(OfflineDefectNcrProjectListActivity.this, OfflineSnagIssueNcListActivity.class);
                // The int order id becomes text through concatenation (42 becomes "42"), so the
                // receiver has to read it as a String extra.
                SnagIntent.putExtra("order_id", selectedOrderId + "");
                SnagIntent.putExtra("project_number", selectedProjectNumber);
                SnagIntent.putExtra("project_description", selectedProjectDescription);
                SnagIntent.putExtra("headingCaption", headingCaption);
                SnagIntent.putExtra("objectType", objectType);
                startActivity(SnagIntent);
                overridePendingTransition(R.anim.enter, R.anim.exit);

            }
        }


        public NcrAdapter(List<DefectModuleProjectLint> data) {
            this.responseArrayList = data;
            this.mFilteredList = data;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_projectlist_row, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.projectIdText.setText(mFilteredList.get(position).getPROJECT_ID() + "");
            holder.projectDescText.setText(mFilteredList.get(position).getPROJECT_DESC());

        }


        @Override
        public int getItemCount() {
            // Counts the filtered list, so after a search with no matches this is 0.
            return mFilteredList.size();
        }


        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    // performFiltering runs on the Filter's worker thread; the query arrives here
                    // already lowercased from onQueryTextChange.
                    String charString = charSequence.toString();
                    List<DefectModuleProjectLint> resultList;

                    if (charString.isEmpty()) {
                        // An empty query returns the source list itself, so clearing the search
                        // restores every project.
                        resultList = responseArrayList;
                    } else {

                        List<DefectModuleProjectLint> filteredList = new ArrayList<>();


                        for (DefectModuleProjectLint androidVersion : responseArrayList) {

                            // A row matches when the query is part of its description, its order
                            // id or its project id. For example, the query "12" keeps a row with
                            // order id 1203, a row with project id "P-120", or a description
                            // containing "12".
                            if ((androidVersion.getPROJECT_DESC().toLowerCase().contains(charString) || ("" + androidVersion.getORDER_ID()).toLowerCase().contains(charString) || ("" + androidVersion.getPROJECT_ID()).toLowerCase().contains(charString))) {
                                filteredList.add(androidVersion);
                            }
                        }
                        resultList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = resultList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                    // publishResults runs on the UI thread, where the filtered list is swapped in
                    // and the rows are redrawn.
                    mFilteredList = (List<DefectModuleProjectLint>) filterResults.values;
                    NcrAdapter.this.notifyDataSetChanged();

                    /**
                     * Manage visibility when list has filtered data / no data
                     */

                    if (mFilteredList.size() == 0) {
                        // The visibility changes only when the state flips. Going from five
                        // matches to none hides the recycler and shows no-data, and a later match
                        // reverses it; repeated empty results leave the views as they are.
                        if (projectRecyclerView.getVisibility() != View.GONE) {
                            projectRecyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (projectRecyclerView.getVisibility() == View.GONE) {
                            projectRecyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                        }
                    }
                }
            };
        }

    }


}
