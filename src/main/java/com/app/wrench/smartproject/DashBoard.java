/*
 * Shows a per-project progress dashboard and reloads it from the server or from values cached in
 * shared preferences. At start, filter rows saved under "filterList" are read, and their ORDER_ID
 * values become a comma list for DashBoardPresenter.getDashboard. When no rows are saved,
 * DocumentAddPresenter first fetches search objects, and its callback builds the same list. A
 * successful dashboard response fills the RecyclerView through DashboardAdapter and is cached as
 * JSON under "dashboard_resp_radarDetail", which the floating button later hands to
 * SearchDashboardActivity. A connectivity receiver is registered on resume and released on pause;
 * it drives a snackbar and, after reconnecting, a retry of the search fetch.
 */
package com.app.wrench.smartproject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.model.DashBoard.DashboardResponse;
import com.app.wrench.smartproject.model.DashBoard.ProjectRadarDetail;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.presenter.DashBoardPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.DashBoardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DashBoard extends BaseActivityNavigation implements DashBoardView, ConnectivityReceiver.ConnectivityReceiverListener {

    DocumentAddPresenter documentAddPresenter;
    DashBoardPresenter dashboardPresenter;
    RecyclerView recyclerView;
    DashboardAdapter adapter;
    FloatingActionButton fab;
    /**
     * radarDetails holds the latest project rows from the server. filterList holds the cached
     * filter rows, each a list whose seventh entry carries the property checked for ORDER_ID.
     */
    ArrayList radarDetails, filteredRadarDetails, filterList;
    /**
     * Name of the private preference file that holds the login, the cached filter rows and the
     * cached dashboard rows.
     */
    public static final String mypreference = "mypref";
    String login, savedLoginName;
    RelativeLayout dashboardLayout;
    ActionBar actionBar;
    CommonService commonService6;
    Snackbar snackbar = null;
    TransparentProgressDialog progressDialog5;
    ConnectivityReceiver receiver;
    /**
     * Grows by a comma plus one ORDER_ID value per matching row, so ids 12 and 15 give ",12,15";
     * the leading comma is stripped before the request.
     */
    String orderIds = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        commonService6 = new CommonService();
        dashboardLayout = findViewById(R.id.rl_dashboard);
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        progressDialog5 = new TransparentProgressDialog(this);
        fab = findViewById(R.id.fab);
        documentAddPresenter = new DocumentAddPresenter(this);
        dashboardPresenter = new DashBoardPresenter(this);
        login = preferences.getString("Login", null);
        savedLoginName = preferences.getString("key_login_name_check_dashboard", "");
        // The cache belongs to the name stored under "key_login_name_check_dashboard". A null
        // login also clears it, since equalsIgnoreCase returns false for a null argument.
        if (!savedLoginName.equalsIgnoreCase(login)) {
            // a different user logged in: drop the cached dashboard data
            preferencesEditor = preferences.edit();
            preferencesEditor.remove("filterList");
            preferencesEditor.remove("dashboard_resp_radarDetail");
            // commit writes synchronously, so the read of "filterList" just below already sees the
            // removal and gets null.
            preferencesEditor.commit();

        }
        // Gson returns null for a missing key, and that null is what sends a new user to the
        // search fetch below.
        filterList = getArrayList("filterList");
        if (filterList != null) {
            for (int i = 0; i < filterList.size(); i++) {
                // Each cached row must have at least seven entries, since only the entry at index
                // 6 is inspected.
                String propertyName = ((SearchResultObjectInfo) ((List) filterList.get(i)).get(6)).getPropertyName();
                if (propertyName.equalsIgnoreCase("ORDER_ID")) {
                    String propertyValue = ((SearchResultObjectInfo) ((List) filterList.get(i)).get(6)).getPropertyValue();
                    orderIds = orderIds +"," +propertyValue;

                }
            }
        }

        // There are three start paths. With no cached rows, search objects are fetched first. An
        // empty cached list shows the no-data view and sends no request. A non-empty list requests
        // the dashboard for its order ids at once.
        if (filterList == null) {
            dashboardApi();
        } else {
            // The cache is removed when the logins differ, so filterList can only be non-null here
            // when they match.
            if (savedLoginName.equalsIgnoreCase(login)) {
                if (filterList.size() == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout l = new LinearLayout(this);
                    l.setOrientation(LinearLayout.VERTICAL);
                    l.setGravity(Gravity.CENTER);

                    // 10002 is the id given to every no-data view this class builds.
                    l.setId(10002);
                    ImageView iv = new ImageView(this);

                    TextView tv = new TextView(this);
                    tv.setText(R.string.Str_No_data_found_New);
                    tv.setTextSize(20);
                    tv.setTypeface(Typeface.SANS_SERIF);

                    tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    iv.setImageResource(R.drawable.no_data_found);
                    l.addView(iv, layoutParams);
                    l.addView(tv, layoutParams);
                    layoutParams.setMargins(0, 40, 0, 40);
                    dashboardLayout.addView(l, layoutParams);
                } else {
                    if (orderIds != null) {
                        // When no row had an ORDER_ID, the empty string is sent as is. Calling
                        // substring(1) on "" would throw StringIndexOutOfBoundsException.
                        if (!orderIds.equalsIgnoreCase("")) {
                            progressDialog5.show();
                            dashboardPresenter.getDashboard(orderIds.substring(1));
                        } else {
                            progressDialog5.show();
                            dashboardPresenter.getDashboard(orderIds);
                        }
                    }
                }
            }


        }

        // Starts empty; generateDataList replaces it after a successful dashboard response, and
        // the button below branches on whether it is still empty.
        radarDetails = new ArrayList();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!commonService6.checkConnection()) {
                    commonService6.showToast("No Internet Connection", DashBoard.this);
                } else {
                    // With no fresh server rows but cached filter rows, the button passes the rows
                    // cached under "dashboard_resp_radarDetail". With fresh rows it passes those.
                    // With neither, it only shows a toast.
                    if (radarDetails.isEmpty()) {
                        if (filterList != null) {
                            Intent intent = new Intent(DashBoard.this, SearchDashboardActivity.class);
                            ArrayList radarObjectList = getRadarArrayList("dashboard_resp_radarDetail");
                            intent.putExtra("mylist", radarObjectList);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            // finish removes the dashboard from the back stack, so coming back
                            // from the search screen needs a new dashboard instance.
                            finish();
                        } else {
                            if (!commonService6.checkConnection()) {
                                commonService6.showToast(getString(R.string.Str_No_Internet_Connection), DashBoard.this);
                            } else {
                                Toast.makeText(getApplicationContext(), "No projects to add", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Intent intent = new Intent(DashBoard.this, SearchDashboardActivity.class);
                        intent.putExtra("mylist", radarDetails);
                        startActivity(intent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                }
            }
        });


    }

    /**
     * Needs a connection. The progress dialog opened here is closed by searchObjectValueError, or,
     * after the chained dashboard request, by dashBoardSuccess or dashBoardError.
     */
    public void dashboardApi() {
        if (!commonService6.checkConnection()) {
            commonService6.showToast(getString(R.string.Str_No_Internet_Connection), DashBoard.this);
        } else {
            progressDialog5.show();
            documentAddPresenter.getSearchObjectPre();
        }
    }

    /**
     * Deserializes the JSON stored under key into rows of SearchResultObjectInfo. Returns null
     * when the key is absent, because Gson.fromJson yields null for null input.
     */
    public ArrayList<List<SearchResultObjectInfo>> getArrayList(String key) {
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<List<SearchResultObjectInfo>>>() {
        }.getType();
        ArrayList<List<SearchResultObjectInfo>> searchResultObjectInfos = gson.fromJson(json, type);
        return searchResultObjectInfos;
    }

    /**
     * apply updates the in-memory preferences at once, so getRadarArrayList sees the list
     * immediately even though the disk write happens later.
     */
    private void saveRadarArrayList(ArrayList<ProjectRadarDetail> list, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Works like getArrayList but for project rows. Returns null when nothing was saved, for
     * example after the login check cleared the key.
     */
    public ArrayList<ProjectRadarDetail> getRadarArrayList(String key) {
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<ProjectRadarDetail>>() {}.getType();
        ArrayList<ProjectRadarDetail> projectRadarDetails = gson.fromJson(json, type);
        return projectRadarDetails;
    }

    private boolean isConnectedToInternet(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @SuppressLint("ResourceType")
    private void loadFilterList(ArrayList<List<SearchResultObjectInfo>> list) {
        ArrayList<SearchObjectResponse> arrayList = new ArrayList<>();
        SearchObjectResponse objectResponse = new SearchObjectResponse();
        objectResponse.setObjectSearchResults(list);

        for (int i = 0; i < list.size(); i++) {
            arrayList.add(objectResponse);
        }
        ArrayList<ProjectRadarDetail> radarArrayList = getRadarArrayList("dashboard_resp_radarDetail");
        filteredRadarDetails = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            for (int j = 0; j < radarArrayList.size(); j++) {
                if (objectResponse.getObjectSearchResults().get(i).get(6).getPropertyValue()
                        .equals(radarArrayList.get(j).getProjectId()+"")) {
                    ProjectRadarDetail projectRadarDetail = new ProjectRadarDetail();
                    projectRadarDetail.setProjectNo(radarArrayList.get(j).getProjectNo());
                    projectRadarDetail.setProjectId(radarArrayList.get(j).getProjectId());
                    projectRadarDetail.setProjectDescription(radarArrayList.get(j).getProjectDescription());
                    projectRadarDetail.setPlannedProgress(radarArrayList.get(j).getPlannedProgress());
                    projectRadarDetail.setActualProgress(radarArrayList.get(j).getActualProgress());
                    filteredRadarDetails.add(projectRadarDetail);
                }
            }
        }
        progressDialog5.dismiss();

        if (filteredRadarDetails.size() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout l = new LinearLayout(this);
            l.setOrientation(LinearLayout.VERTICAL);

            l.setId(10002);
            ImageView iv = new ImageView(this);

            TextView tv = new TextView(this);
            tv.setText(R.string.Str_No_data_found_New);
            tv.setTextSize(20);
            tv.setTypeface(Typeface.SANS_SERIF);

            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            iv.setImageResource(R.drawable.no_data_found);
            l.addView(iv, layoutParams);
            l.addView(tv, layoutParams);
            layoutParams.setMargins(0, 40, 0, 40);
            dashboardLayout.addView(l, layoutParams);
        }



        // load data into recycler view
        recyclerView = findViewById(R.id.card_recycler_view);
        adapter = new DashboardAdapter(this, filteredRadarDetails);
        adapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DashBoard.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Receives connection changes for the listener that onResume registers with MyApplication.
        showSnack(isConnected);
    }

    @Override
    public void onBackPressed() {
        // Back is refused while offline. Online, it finishes this screen and opens HomePage with
        // the reverse transition.
        if (!commonService6.checkConnection()) {
            commonService6.showToast(getString(R.string.Str_No_Internet_Connection), DashBoard.this);
        } else {
            super.onBackPressed();
            Intent intent = new Intent(DashBoard.this, HomePage.class);
            startActivity(intent);
            overridePendingTransition(R.anim.exit2, R.anim.enter2);
            DashBoard.this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this activity the target for connectivity callbacks while it is in the foreground.
        MyApplication.getInstance().setConnectivityListener(DashBoard.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new ConnectivityReceiver();
        this.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onPause() {
        // The receiver registered at resume is released here; the next resume registers a new one.
        unregisterReceiver(receiver);
        super.onPause();
    }

    /**
     * Offline shows an indefinite snackbar with red text, anchored through the fab view. Online
     * reuses the last snackbar, changes its text and dismisses it after one second. The first
     * assignments of message and color are always replaced by one of the branches.
     */
    private void showSnack(boolean isConnected) {
        String message = "Connected to Internet.";
        int color = Color.WHITE;
        if (isConnected) {
            message = "Connected to Internet.";
            color = Color.WHITE;
        } else {
            message = "No internet connection.";
            color = Color.RED;
        }
        if (!isConnected) {
            snackbar = Snackbar
                    .make(findViewById(R.id.fab), message, Snackbar.LENGTH_INDEFINITE);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setTextColor(color);
            snackbar.show();
        } else {
            // The reload below only runs when a snackbar was shown earlier, so a connected
            // callback before any disconnect changes nothing.
            if (snackbar != null) {
                snackbar.setText(message);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            snackbar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // Reloads only when no adapter exists, or its list is null, and no filter rows
                // were cached. Screens built from cached rows are not refetched here.
                if (adapter == null) {
                    if (filterList == null) {

                        dashboardApi();
                    }
                } else {
                    if (adapter.items == null) {
                        if (filterList == null) {
                            dashboardApi();
                        }
                    }
                }
            }

        }
    }

    @Override
    public void searchObjectValueError(String error) {
        // The error text is ignored: the dialog closes, nothing is shown and no retry is
        // scheduled.
        progressDialog5.dismiss();
    }

    @Override
    public void searchObjectValueResponse(SearchObjectResponse searchObjectResponse) {
        // Runs the same ORDER_ID scan as onCreate over the server's search rows. Ids are appended
        // to whatever orderIds already holds.
        for (int i=0;i<searchObjectResponse.getObjectSearchResults().size(); i++) {
            String propertyName = (searchObjectResponse.getObjectSearchResults().get(i).get(6)).getPropertyName();
            if (propertyName.equalsIgnoreCase("ORDER_ID")) {
                String propertyValue = (searchObjectResponse.getObjectSearchResults().get(i).get(6)).getPropertyValue();
                orderIds = orderIds +"," +propertyValue;

            }
        }
        if (orderIds != null) {
            if (!orderIds.equalsIgnoreCase("")) {
                progressDialog5.show();
                dashboardPresenter.getDashboard(orderIds.substring(1));
            } else {
                progressDialog5.show();
                dashboardPresenter.getDashboard(orderIds);
            }
        }

    }

    @Override
    public void dashBoardError(String error) {
        // Like searchObjectValueError, this only closes the dialog and leaves the list as it was.
        progressDialog5.dismiss();
    }

    @Override
    @SuppressLint("ResourceType")
    public void dashBoardSuccess(DashboardResponse dashboardResponse) {

        // An empty project list shows the no-data view and leaves radarDetails empty. The button
        // then falls back to the cached rows or the toast.
        if (dashboardResponse.getProjectRadarDetails().size() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout l = new LinearLayout(this);
            l.setOrientation(LinearLayout.VERTICAL);

            l.setId(10002);
            ImageView iv = new ImageView(this);

            TextView tv = new TextView(this);
            tv.setText(R.string.Str_No_data_found_New);
            tv.setTextSize(20);
            tv.setTypeface(Typeface.SANS_SERIF);

            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            iv.setImageResource(R.drawable.no_data_found);
            l.addView(iv, layoutParams);
            l.addView(tv, layoutParams);
            layoutParams.setMargins(0, 40, 0, 40);
            dashboardLayout.addView(l, layoutParams);
        } else {
            generateDataList(dashboardResponse);
        }

        // The dialog is closed after either branch.
        progressDialog5.dismiss();
    }

    private void generateDataList(DashboardResponse dashboardResponse) {
        // Copies the response rows into a new list; that same copy is cached and handed to the
        // adapter.
        radarDetails = new ArrayList<>(dashboardResponse.getProjectRadarDetails());

        saveRadarArrayList(radarDetails, "dashboard_resp_radarDetail");
        recyclerView = findViewById(R.id.card_recycler_view);
        adapter = new DashboardAdapter(this, radarDetails);
        adapter.notifyDataSetChanged();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(DashBoard.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Binds ProjectRadarDetail rows to dash_row cards. It is an inner class so its click handler
     * can call the activity's overridePendingTransition and finish.
     */
    public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {

        Context context;
        /**
         * A raw list whose elements are cast to ProjectRadarDetail at each use. showSnack reads it
         * to decide whether to reload.
         */
        ArrayList items;

        public DashboardAdapter(Context context, ArrayList<ProjectRadarDetail> items) {
            this.context = context;
            this.items = items;
        }


        @NonNull
        @Override
        public DashboardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dash_row, parent, false);
            return new DashboardAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DashboardAdapter.ViewHolder holder, int position) {


            holder.prjct_id.setText("" + ((ProjectRadarDetail) items.get(position)).getProjectNo());
            holder.prjct_desc.setText(((ProjectRadarDetail) items.get(position)).getProjectDescription());

            // A progress value whose text is "null" shows 0 %. Any other value is parsed and
            // truncated, so 72.9 shows "72 %" and sets the bar to 72. Text that is not a number
            // makes parseDouble throw NumberFormatException.
            String plannedProgress = String.valueOf(((ProjectRadarDetail) items.get(position)).getPlannedProgress());
            if((plannedProgress.equalsIgnoreCase("null")) || (plannedProgress.equals("null"))){
                holder.planed_prgress_tv.setText(0 + " %");
                holder.plannedProgressBar.setProgress(0);
            } else {
                double name = Double.parseDouble(plannedProgress);
                holder.planed_prgress_tv.setText((int) name + " %");
                holder.plannedProgressBar.setProgress((int) name);
            }


            // Actual progress follows the same null, parse and truncate rule as planned progress.
            String actualProgress = String.valueOf(((ProjectRadarDetail) items.get(position)).getActualProgress());
            if((actualProgress.equalsIgnoreCase("null")) || (actualProgress.equals("null"))){
                holder.actual_prgress_tv.setText(0 + " %");
                holder.actualProgressBar.setProgress(0);
            } else {
                double name = Double.parseDouble(actualProgress);
                holder.actual_prgress_tv.setText((int) name + " %");
                holder.actualProgressBar.setProgress((int) name);
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private TextView prjct_id,prjct_desc;
            private TextView planed_prgress_tv;
            private TextView actual_prgress_tv;
            ProgressBar plannedProgressBar, actualProgressBar;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                prjct_id = itemView.findViewById(R.id.prjct_id);
                prjct_desc = itemView.findViewById(R.id.prjct_desc);
                planed_prgress_tv = itemView.findViewById(R.id.planed_prgress_tv);
                actual_prgress_tv = itemView.findViewById(R.id.actual_prgress_tv);
                plannedProgressBar = itemView.findViewById(R.id.progressBar_planned);
                actualProgressBar = itemView.findViewById(R.id.progressBar_actual);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Opens GraphActivity with this row's project id and number, then finishes the
                // dashboard, so leaving the graph does not return to this instance.
                int position = getAdapterPosition();
                Intent intent = new Intent(view.getContext(), GraphActivity.class);
                intent.putExtra("project_id", ((ProjectRadarDetail) items.get(position)).getProjectId());
                intent.putExtra("project_no", ((ProjectRadarDetail) items.get(position)).getProjectNo());
                context.startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
            }
        }


    }


}
