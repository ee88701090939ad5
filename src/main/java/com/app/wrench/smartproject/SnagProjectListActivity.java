/*
 * Lists projects for one defect-type screen (snags, issues, safety or quality nonconformances) and
 * opens that type's status-count screen for the tapped project. onCreate asks DocumentAddPresenter
 * whether project security is on. Its callback sets the my-projects checkbox and calls
 * callPresenter, which asks SnagProjectListPresenter for rows. snagProjectListViewResponse then
 * wraps those rows in a new SnagAdapter and wires the search box to its filter. Each row is a list
 * of name/value properties whose positions depend on the myProjCheckd flag. Data passes to later
 * screens through the mypref SharedPreferences and intent extras.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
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

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.SnagProjectListPresenter;
import com.app.wrench.smartproject.view.SnagProjectListView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SnagProjectListActivity extends BaseActivityNavigation implements SnagProjectListView, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Shown around network requests and dismissed in each success and error callback below.
     */
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    SnagProjectListPresenter  presenter;
    TextView projectsTextView;
    LinearLayout noDataLayout;
    RelativeLayout searchLayout;
    SearchView searchView;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    SnagAdapter adapter;
    /**
     * Raw list holding a copy of the latest response rows; each response replaces it and it backs
     * the newest adapter.
     */
    ArrayList searchResults;
     SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Name of the private SharedPreferences file that carries filter flags, headings and the
     * selected project between screens.
     */
    public static final String mypreference = "mypref";
    Bundle extras;
    /**
     * fromScreen comes from the "From" extra and picks both the heading and the next activity.
     * myProjectFilter is "true" or "false" and selects which property positions hold the order
     * fields.
     */
    String fromScreen, projectNumber, myProjectFilter, defaultMyProjectFilter="true";
    /**
     * Created only when connectivity drops; a later reconnect reuses it to show the connected
     * message.
     */
    Snackbar snackbar = null;
    /**
     * Registered in onResume and set to null in onPause, so a fresh receiver is built on each
     * resume.
     */
    ConnectivityReceiver connectivityReceiver;
    LinearLayout mainLayout;
    TextView headingTextView;
    CheckBox myProjectCheckBox, includeMyProjectCheckBox;
    DocumentAddPresenter documentAddPresenter;
    ActionBar actionBar;


    /**
     * Clears the query and collapses the search box before refetching, so an old query is not left
     * over when the new adapter arrives. When offline it stops after removing the rows from
     * layout: no dialog and no request.
     */
    private void callPresenter() {
        searchView.setQuery("",false);
        searchView.setIconified(true);
        recyclerView.removeAllViewsInLayout();
        if (commonService.checkConnection()) {
            progressDialog.show();
            presenter.getSnagObjectPre();
        }

    }

    private void initViews() {
        headingTextView =  findViewById(R.id.heading_tv);
        mainLayout = findViewById(R.id.ln_project_list_main);
        searchLayout =  findViewById(R.id.rl_search);
        projectsTextView =  findViewById(R.id.projects_tv);
        searchView =  findViewById(R.id.search);
        myProjectCheckBox = findViewById(R.id.myProjectCheckBox);
        includeMyProjectCheckBox = findViewById(R.id.cb_includemyProject);
        // Restores the completed-projects checkbox from the saved boolean; it is unchecked when
        // nothing is saved.
        if(preferences.getBoolean("completed_project_show", false)){
            includeMyProjectCheckBox.setChecked(true);

        }else{
            includeMyProjectCheckBox.setChecked(false);

        }
        noDataLayout =  findViewById(R.id.ln_nodata);
        // Each tap stores the new state as the string "true" or "false" under myProjCheckd and
        // refetches. myProjectFilter only picks up the new value when the response builds a new
        // SnagAdapter.
        myProjectCheckBox.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;

                if (cb.isChecked()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("myProjCheckd", "true");
                    preferencesEditor.apply();
                    callPresenter();

                }else{
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("myProjCheckd", "false");
                    preferencesEditor.apply();
                    callPresenter();
                }
            }
        });
        // Stores the completed-projects choice as a boolean rather than a string, then refetches
        // the list.
        includeMyProjectCheckBox.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;

                if (cb.isChecked()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("completed_project_show", true);
                    preferencesEditor.apply();
                    includeMyProjectCheckBox.setChecked(true);
                    callPresenter();

                }else{
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("completed_project_show", false);
                    preferencesEditor.apply();
                    includeMyProjectCheckBox.setChecked(false);
                    callPresenter();
                }
            }
        });


        // When the intent has extras but no "From" key, fromScreen is empty and none of the
        // heading branches below match, so the layout's own heading text stays.
        extras = getIntent().getExtras();
        if (extras != null) {
            fromScreen = extras.getString("From", "");
        }

        // Headings come from saved captions. Only snags and issues have a built-in fallback; the
        // two nonconformance headings fall back to an empty string.
        if(fromScreen.equalsIgnoreCase(getString(R.string.Str_Snag_List))){
            headingTextView.setText(preferences.getString("snag_shared", "Snags"));

        }
        if(fromScreen.equalsIgnoreCase(getString(R.string.Str_Issue_List))){
            headingTextView.setText(preferences.getString("issue_shared", "Issues"));

        }

        if(fromScreen.equalsIgnoreCase(getString(R.string.Str_Safety_Non_Conformance))){
            headingTextView.setText(preferences.getString("nc_safety_shared", ""));

        }
        if(fromScreen.equalsIgnoreCase(getString(R.string.Str_Quality_Non_Conformance))){
            headingTextView.setText(preferences.getString("nc_qlty_shared", ""));

        }
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                searchView.setIconified(false);

            }
        });
        searchView.setQueryHint("Search...");
        //this is for search close button
        View searchCloseButton = searchView.findViewById(R.id.search_close_btn);
        searchCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets the SearchView carry out its normal collapse after the
                // label is shown again.
                projectsTextView.setVisibility(View.VISIBLE);
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the projects label while the search box is expanded.
                projectsTextView.setVisibility(View.GONE);
            }
        });

        recyclerView = (RecyclerView)findViewById(R.id.card_recycler_view_snag);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
    }



    /**
     * Keeps the full row list and a filtered view of it. Item count, binding and taps all index
     * mFilteredList, so an adapter position always refers to the currently filtered rows. Each row
     * is a list of SearchResultObjectInfo properties read by fixed position.
     */
    public class SnagAdapter extends RecyclerView.Adapter<SnagAdapter.ViewHolder>
            implements Filterable{

        /**
         * Unfiltered rows; every non-empty query is matched against this list.
         */
        private ArrayList<List<SearchResultObjectInfo>>responseArrayList;
        /**
         * Rows currently shown. It starts as the same list object as responseArrayList and is
         * replaced by each filter result.
         */
        private ArrayList<List<SearchResultObjectInfo>> mFilteredList;
        /**
         * Values from the last tap, shared by all rows. Each is overwritten only when its expected
         * property name matches; otherwise it keeps the value from an earlier tap.
         */
        String orderId, orderNo, orderDescription;

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView projectIdTextView;
            TextView projectDescriptionTextView;

            public ViewHolder(@NonNull View view) {
                super(view);
                view.setOnClickListener(this);
                projectIdTextView =  view.findViewById(R.id.prjct_id_snag);
                projectDescriptionTextView =  view.findViewById(R.id.prjct_desc_snag);
            }


            @Override
            public void onClick(final View view) {

                // Position within mFilteredList at the moment of the tap.
                int getID = getAdapterPosition();
                // With the filter off, ORDER_ID comes from position 6, ORDER_NO from 2 and
                // ORDER_DESCRIPTION from 3; with it on they come from 4, 5 and 6. Names are
                // compared ignoring case. Both branches read position 6, so rows need at least
                // seven properties.
                if(myProjectFilter.equalsIgnoreCase("false")){
                    System.out.println("mFilteredListredsp0:"+ new Gson().toJson(mFilteredList));
                    if(mFilteredList.get(getID).get(6).getPropertyName().equalsIgnoreCase("ORDER_ID")){
                        orderId = mFilteredList.get(getID).get(6).getPropertyValue();
                    }
                    if (mFilteredList.get(getID).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO")) {
                        orderNo = mFilteredList.get(getID).get(2).getPropertyValue();
                    }
                    if (mFilteredList.get(getID).get(3).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        orderDescription = mFilteredList.get(getID).get(3).getPropertyValue();
                    }
                }else if(myProjectFilter.equalsIgnoreCase("true")){
                    System.out.println("mFilteredListredsp1:"+ new Gson().toJson(mFilteredList));
                    if(mFilteredList.get(getID).get(4).getPropertyName().equalsIgnoreCase("ORDER_ID")){
                        orderId = mFilteredList.get(getID).get(4).getPropertyValue();
                        String one = orderId;
                    }
                    if (mFilteredList.get(getID).get(5).getPropertyName().equalsIgnoreCase("ORDER_NO")) {
                        orderNo = mFilteredList.get(getID).get(5).getPropertyValue();
                    }
                    if (mFilteredList.get(getID).get(6).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                        orderDescription = mFilteredList.get(getID).get(6).getPropertyValue();
                    }
                }
                // Offline taps are ignored entirely: nothing is saved and no screen opens.
                if (commonService.checkConnection()) {
                    // When the tapped row has no order number, projectNumber keeps its earlier
                    // value, so it can come from a previous tap.
                    if (orderNo != null && !orderNo.equalsIgnoreCase("") ){
                        projectNumber = orderNo;

                    }
                    // Saves the project number, description and current heading (as ncr_caption)
                    // before any screen is started.
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("project_number_shrd", projectNumber);
                    preferencesEditor.putString("ncr_caption", headingTextView.getText().toString());
                    preferencesEditor.putString("project_description_shrd", orderDescription);
                    preferencesEditor.apply();
                    // Only the branch matching fromScreen opens a screen. Each passes the same
                    // three order extras and finishes this activity, so pressing back there does
                    // not return here.
                    if (fromScreen.equalsIgnoreCase(getString(R.string.Str_Snag_List))) {
                        progressDialog.show();
                        Intent intent = new Intent(view.getContext(), SnagStatusCountActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", orderNo);
                        intent.putExtra("project_description", orderDescription);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.dismiss();
                        finish();

                    }
                    if (fromScreen.equalsIgnoreCase(getString(R.string.Str_Issue_List))) {
                        progressDialog.show();
                        Intent intent = new Intent(view.getContext(), IssueStatusCountActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", orderNo);
                        intent.putExtra("project_description", orderDescription);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.dismiss();
                        finish();
                    }
                    // Both nonconformance branches open NcrStatusCountActivity. They differ only
                    // in the ncr_type preference ("safety" or "quality") and the property_value
                    // extra ("1" or "2").
                    if (fromScreen.equalsIgnoreCase(getString(R.string.Str_Safety_Non_Conformance))) {
                        progressDialog.show();
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("ncr_type", "safety");
                        preferencesEditor.apply();
                        Intent intent = new Intent(view.getContext(), NcrStatusCountActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", orderNo);
                        intent.putExtra("project_description", orderDescription);
                        intent.putExtra("property_value", "1");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.dismiss();
                        finish();
                    }
                    if (fromScreen.equalsIgnoreCase(getString(R.string.Str_Quality_Non_Conformance))) {
                        progressDialog.show();
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("ncr_type", "quality");
                        preferencesEditor.apply();
                        Intent intent = new Intent(view.getContext(), NcrStatusCountActivity.class);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("project_number", orderNo);
                        intent.putExtra("project_description", orderDescription);
                        intent.putExtra("property_value", "2");
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        progressDialog.dismiss();
                        finish();
                    }


                }
            }
        }
        /**
         * The filter flag is read from preferences here, so building a new adapter is what applies
         * a changed checkbox state to binding, filtering and taps.
         */
        public SnagAdapter(ArrayList<List<SearchResultObjectInfo>> responseArrayList) {
            this.responseArrayList = responseArrayList;
            mFilteredList = responseArrayList;
            myProjectFilter = preferences.getString("myProjCheckd", defaultMyProjectFilter);
        }

        /**
         * Each call makes a new Filter. The query arrives already lowercased from the search
         * listener, and names and values are lowercased too, so matching ignores case.
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    String charString = charSequence.toString();
                    ArrayList<List<SearchResultObjectInfo>> resultList;

                    // An empty query restores the full list object itself, not a copy.
                    if (charString.isEmpty()) {

                        resultList = responseArrayList;
                    } else {

                        ArrayList<List<SearchResultObjectInfo>> filteredList = new ArrayList<>();

                        for (List<SearchResultObjectInfo> data : responseArrayList) {

                            // Matches by substring on both the name and the value of the order
                            // number and description: positions 2 and 3 with the filter off, 6 and
                            // 5 with it on. Names are searched too, so a query such as "order"
                            // matches every row holding ORDER_NO there. If the flag is neither
                            // "true" nor "false", no row matches. Kept rows stay in their original
                            // order.
                            if (myProjectFilter.equalsIgnoreCase("false")) {

                                if (data.get(2).getPropertyName().toLowerCase().contains(charString) ||
                                        data.get(2).getPropertyValue().toLowerCase().contains(charString) ||
                                        data.get(3).getPropertyName().toLowerCase().contains(charString) ||
                                        data.get(3).getPropertyValue().toLowerCase().contains(charString)) {

                                    filteredList.add(data);
                                }

                            }else if (myProjectFilter.equalsIgnoreCase("true")) {

                                if (data.get(6).getPropertyName().toLowerCase().contains(charString) ||
                                        data.get(6).getPropertyValue().toLowerCase().contains(charString) ||
                                        data.get(5).getPropertyName().toLowerCase().contains(charString) ||
                                        data.get(5).getPropertyValue().toLowerCase().contains(charString)) {

                                    filteredList.add(data);
                                }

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
                    // Visibility is swapped only when it needs to change. Filtering ten rows down
                    // to zero hides the list and shows the no-data layout; widening back to three
                    // rows reverses that.
                    mFilteredList = (ArrayList<List<SearchResultObjectInfo>>) filterResults.values;
                    notifyDataSetChanged();
                    if(mFilteredList.size()==0){
                        if(recyclerView.getVisibility() !=View.GONE) {
                            recyclerView.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }else{

                        if(recyclerView.getVisibility()== View.GONE){
                            recyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);

                        }
                    }

                }
            };
        }

        @Override
        public int getItemCount() {

            // Counts filtered rows, so the list shrinks as the query narrows.
            return mFilteredList.size();
        }


        @Override
        public void onBindViewHolder(@NonNull
                                                 SnagAdapter.ViewHolder viewHolder, int i) {

            // Uses the same positions as the tap handler: 2 and 3 with the filter off, 5 and 6
            // with it on. When a name does not match, that text view keeps whatever text the
            // holder showed before.
            if(myProjectFilter.equalsIgnoreCase("false")){


                if(mFilteredList.get(i).get(2).getPropertyName().equalsIgnoreCase("ORDER_NO")){
                    viewHolder.projectIdTextView.setText(mFilteredList.get(i).get(2).getPropertyValue());
                }
                if(mFilteredList.get(i).get(3).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")){
                    viewHolder.projectDescriptionTextView.setText(mFilteredList.get(i).get(3).getPropertyValue());
                }

            }else if(myProjectFilter.equalsIgnoreCase("true")){

                if(mFilteredList.get(i).get(5).getPropertyName().equalsIgnoreCase("ORDER_NO")){
                    viewHolder.projectIdTextView.setText(mFilteredList.get(i).get(5).getPropertyValue());
                }
                if(mFilteredList.get(i).get(6).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")){
                    viewHolder.projectDescriptionTextView.setText(mFilteredList.get(i).get(6).getPropertyValue());
                }

            }

        }
        @NonNull
        @Override
        public SnagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.snag_projectlist_row, viewGroup, false);

            return new SnagAdapter.ViewHolder(view);
        }



    }

    /**
     * The listener reads the adapter field on each keystroke, so it filters the newest adapter
     * even after a refetch replaces it. Submitting returns false and leaves submission to the
     * SearchView; filtering happens on every text change instead.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //filtering Functionality of recycler view
                adapter.getFilter().filter(newText.toLowerCase());
                return true;
            }
        });
    }


    /**
     * Going offline shows a red message that stays until dismissed. Coming back online acts only
     * if a snackbar was shown earlier: it switches the text and dismisses it after one second on a
     * background thread. It then restarts this activity with its own intent, which reruns onCreate
     * and refetches. Online with no earlier snackbar, nothing happens.
     */
    private void showSnack(boolean isConnected) {

        String message;
        int color;
        if (isConnected) {
            message = getString(R.string.Str_Connected_To_Internet);
            color = Color.WHITE;
        } else {
            message = getString(R.string.Str_No_Internet_Connection);
            color = Color.RED;
        }


        try {
            if (!isConnected) {
                snackbar = Snackbar
                        .make(mainLayout, message, Snackbar.LENGTH_INDEFINITE);

                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(color);
                snackbar.show();
            } else if (snackbar != null) {
                snackbar.setText(message);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            sleep(1000);
                            snackbar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                startActivity(getIntent());
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back works only while online; it then opens DefectNcrList and finishes this screen.
     */
    @Override
    public void onBackPressed() {

        if (commonService.checkConnection()) {
            super.onBackPressed();
            startActivity(new Intent(SnagProjectListActivity.this, DefectNcrList.class));
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            finish();
        }
    }

    /**
     * Preferences are opened before initViews, which reads them. The my-projects flag is reset to
     * "true" on every creation, so an earlier unchecked state is not restored. The list itself is
     * requested only from the security callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snag_project_list);
        actionBar = getSupportActionBar();
        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        progressDialog.dismiss();
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        connectivityReceiver = new ConnectivityReceiver();

        presenter = new SnagProjectListPresenter(this);
        documentAddPresenter =  new DocumentAddPresenter(this);
        if (commonService.checkConnection()){
            progressDialog.show();
            documentAddPresenter.getEnabledProjectSecurity();
        }
        initViews();
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("myProjCheckd", "true");
        preferencesEditor.apply();
        myProjectFilter = preferences.getString("myProjCheckd", defaultMyProjectFilter);

    }

    /**
     * The list is updated only when saveToken accepts the response token; either way the progress
     * dialog is dismissed. A null result list leaves the current adapter in place.
     */
    @Override
    @SuppressLint("ResourceType")
    public void snagProjectListViewResponse(SearchObjectResponse response) {
        preferences.getString("myProjCheckd", "");
        if (commonService.saveToken(response.getToken(), this)) {
            List<List<SearchResultObjectInfo>>searchResponse = response.getObjectSearchResults();
            if ( searchResponse != null) {
                // Both branches build a new adapter, so the filter flag is read again. Only the
                // non-empty branch attaches the search listener, and the search bar is hidden when
                // there are no rows.
                searchResults = new ArrayList<>();
                searchResults.addAll(searchResponse);
                if (searchResults.size() == 0) {
                    searchLayout.setVisibility(View.GONE);

                } else {
                    if (searchLayout.getVisibility() == View.GONE) {

                        searchLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (searchResults.size() == 0) {

                    noDataLayout.setVisibility(View.VISIBLE);
                    adapter = new SnagAdapter(searchResults);
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.GONE);

                } else {

                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter = new SnagAdapter(searchResults);
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                    search(searchView);
                }
            }
        }
        progressDialog.dismiss();
    }

    /**
     * Errors only close the progress dialog; no message is shown.
     */
    @Override
    public void snagProjectListViewError(String response) {
        progressDialog.dismiss();
    }


    /**
     * Listens for connectivity in two ways: the application-wide listener and this receiver. It
     * pairs with onPause, which unregisters the receiver and clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().setConnectivityListener(this);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (connectivityReceiver == null)
            connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);

    }


    /**
     * A failure to unregister is caught and printed so that pausing still completes.
     */
    @Override
    protected void onPause() {
        // unregister the broadcast receiver
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);

    }
    /**
     * Project security set to 1 forces my-projects on and locks the checkbox; any other value lets
     * the user change it. The list is then requested according to myProjectFilter, which onCreate
     * set to "true", so the first fetch runs with the box checked. A null response requests no
     * list.
     */
    @Override
    public void getEnableProjectSecurityResponse(EnableProjectSecurityResponse enableProjectSecurityResponse) {
        progressDialog.dismiss();
        if(enableProjectSecurityResponse != null) {
            if (enableProjectSecurityResponse.getEnableProjectSecurity() == 1) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("myProjCheckd", "true");
                preferencesEditor.apply();
                myProjectCheckBox.setChecked(true);
                myProjectCheckBox.setEnabled(false);
            }else{
                myProjectCheckBox.setEnabled(true);
            }

            if(!myProjectFilter.equalsIgnoreCase("")){

                if (myProjectFilter.equalsIgnoreCase("true")) {
                    myProjectCheckBox.setChecked(true);
                    callPresenter();
                } else if (myProjectFilter.equalsIgnoreCase("false")) {
                    myProjectCheckBox.setChecked(false);
                    callPresenter();
                }

            }
        }

    }

    /**
     * On error the list is never requested; only the dialog closes.
     */
    @Override
    public void getEnableProjectSecurityError(String response) {
        progressDialog.dismiss();
    }

}
