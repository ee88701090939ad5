/*
 * Shows a full-screen dialog that lets the user pick one project from a list and hands the pick
 * back to a listener. Rows come either from search result rows, which are turned into
 * ProjectDetails by reading their ORDER_NO, ORDER_DESCRIPTION and ORDER_ID properties, or from a
 * fresh fetch through DocumentAddPresenter, which answers through the ProjectSelectionDialogView
 * callbacks. The inner adapter shows the list, filters it by the search box and keeps the
 * selection in the shared selectedProjects list. Both check boxes save their state to preferences
 * and trigger a new fetch. OK passes the selection and myProjectFlag to the listener, so
 * setProjectSelectionDialogListener must be called before the user can press OK.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.event.DismissDialogEvent;
import com.app.wrench.smartproject.interfaces.ProjectSelectionDialogListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.ProjectSelectionDialogView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Custom class to display dialog to select Project from list
 */
public class ProjectSelectionDialog extends Dialog implements View.OnClickListener, ProjectSelectionDialogView {

    /**
     * Name of the SharedPreferences file opened in onCreate, private to the app.
     */
    public static final String mypreference = "mypref";
    private static final String TAG = "ProjectSelectionDialog";
    Context context;
    Button cancelButton, okButton;
    EditText searchEditText;
    RecyclerView projectRecycler;
    CommonService commonService;
    TextView headingText;
    ProjectSelectionAdapter adapter;
    TransparentProgressDialog progressDialog;
    /**
     * Holds ProjectDetails rows; it is rebuilt in place by getSearchObjectResponse and shared with
     * each adapter created here.
     */
    List projectDetailsList;

    /**
     * Each element is one result row, a List of SearchResultObjectInfo name/value pairs.
     */
    List searchResults;
    /**
     * Selection handed to the listener on OK; a row click leaves exactly one entry, and only the
     * first entry is used for highlighting.
     */
    List selectedProjects;
    int selectedIndex = -1;
    String projectIdLabel;
    CheckBox projectCheckBox;
    CheckBox completedCheckBox;

    Integer completedFlag;
    RecyclerView.LayoutManager layoutManager;
    LinearLayout checkBoxLayout, completedCheckBoxLayout;
    /**
     * A value of 1 locks the "my projects" check box in onCreate.
     */
    Integer projectSecurity;
    /**
     * When 1, onCreate fetches from the server instead of showing the local rows; it is returned
     * to the listener with the selection.
     */
    Integer myProjectFlag;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    ProjectSelectionDialogListener listener;

    /**
     * The project list is stored as passed, not copied, so the clear() in getSearchObjectResponse
     * also empties the caller's list; the selection is copied.
     */
    public ProjectSelectionDialog(Context context, List<ProjectDetails> projectDetails, int projectSecurity, List<ProjectDetails> selectedProjects, String projectIdLabel, Integer myProjectFlag, String token) {
        super(context);
        this.context = context;
        this.projectDetailsList = projectDetails;
        this.projectSecurity = projectSecurity;
        this.selectedProjects = new ArrayList<>();
        this.selectedProjects.addAll(selectedProjects);
        this.projectIdLabel = projectIdLabel;
        this.myProjectFlag = myProjectFlag;
    }

    /**
     * Forces projectSecurity to 0, so the "my projects" box stays usable; the caller's selection
     * list is stored directly, so row clicks change it.
     */
    public ProjectSelectionDialog(Context context, List<List<SearchResultObjectInfo>> searchObjectList, String projectIdString, List<ProjectDetails> selectedProjects, Integer myProjectFlag) {
        super(context);
        this.context = context;
        this.searchResults = searchObjectList;
        this.projectSecurity = 0;
        this.selectedProjects = selectedProjects;
        this.projectIdLabel = projectIdString;
        this.myProjectFlag = myProjectFlag;
    }

    /**
     * Same as the previous constructor but with caller-chosen security; the selection list is
     * again shared with the caller.
     */
    public ProjectSelectionDialog(Context context, List<List<SearchResultObjectInfo>> searchObjectList, int projectSecurity, List<ProjectDetails> selectedProjects, String projectIdString, Integer myProjectFlag) {
        super(context);
        this.context = context;
        this.searchResults = searchObjectList;
        this.projectSecurity = projectSecurity;
        this.selectedProjects = selectedProjects;
        this.projectIdLabel = projectIdString;
        this.myProjectFlag = myProjectFlag;
    }

    /**
     * Starts with no local rows, security locked and myProjectFlag 1, so onCreate always fetches
     * from the server unless the context is OfflineDocumentAdd.
     */
    public ProjectSelectionDialog(Context context, List<ProjectDetails> selectedProjects) {
        super(context);
        this.context = context;
        this.searchResults = new ArrayList();
        this.selectedProjects = new ArrayList<>();
        this.selectedProjects.addAll(selectedProjects);
        this.projectIdLabel = context.getString(R.string.Str_Project_Id);
        projectSecurity = 1;
        myProjectFlag = 1;
    }

    /**
     * Like the previous constructor, but the caller decides whether the "my projects" box is
     * locked.
     */
    public ProjectSelectionDialog(Context context, List<ProjectDetails> selectedProjects, Integer projectSecurity) {
        super(context);
        this.context = context;
        this.searchResults = new ArrayList();
        this.selectedProjects = new ArrayList<>();
        this.selectedProjects.addAll(selectedProjects);
        this.projectIdLabel = context.getString(R.string.Str_Project_Id);
        this.projectSecurity = projectSecurity;
        myProjectFlag = 1;
    }

    @Override
    public void getEnableProjectSecurityError(String errorMsg) {
    }

    /**
     * Continues only when showError returns true for the session errors; a response of 1 locks in
     * own-project mode, any other non-null value sets 0, and the value is then sent as the
     * presenter argument for a new search.
     */
    @Override
    public void getEnabledProjectSecurity(EnableProjectSecurityResponse response) {
        try {
            List<String> sessionError = response.getErrorMsg();

            if (commonService.showError(sessionError, context)) {
                if (response.getEnableProjectSecurity() != null) {
                    if (response.getEnableProjectSecurity() == 1) {
                        projectSecurity = 1;
                        projectCheckBox.setChecked(true);
                    } else {
                        projectSecurity = 0;
                    }
                    DocumentAddPresenter presenter = new DocumentAddPresenter(this, projectSecurity + "", context);
                    presenter.getSearchObjectPre();
                    progressDialog.show();

                } else {

                    // A null flag starts no fetch, so the spinner is simply closed.
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }


        } catch (Exception e) {
            // Any failure, such as views not yet created, still closes the spinner so the dialog
            // is not left blocked.
            progressDialog.dismiss();
            Log.e(TAG, "getEnabledProjectSecurity: " + e.getMessage());
        }

    }

    @Override
    public void getSearchObjectError(String errorMsg) {

        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            Log.e(TAG, "getSearchObjectError: " + e.getMessage());
        }
    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse response) {


        try {

            // The spinner is closed before parsing, so it also closes when the response holds
            // errors.
            progressDialog.dismiss();
            List<String> sessionError = response.getErrorMsg();
            if (commonService.showError(sessionError, context)) {
                searchResults = response.getObjectSearchResults();
                // The list is cleared in place, not replaced, so any adapter still holding it sees
                // the same list object.
                projectDetailsList.clear();
                for (int i = 0; i < searchResults.size(); i++) {
                    ProjectDetails projectDetails = new ProjectDetails();
                    // Property names match without regard to case, a missing property leaves that
                    // field as the new object has it, and a repeated one keeps its last value; for
                    // example, [ORDER_NO="P-1", order_description="Pump"] gives order number P-1,
                    // description Pump and no order id.
                    for (int j = 0; j < ((List<SearchResultObjectInfo>) searchResults.get(i)).size(); j++) {
                        if (((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyName().equalsIgnoreCase("ORDER_NO")) {
                            projectDetails.setOrderNo(((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyValue());
                        }
                        if (((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            projectDetails.setOrderDescription(((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyValue());
                        }
                        if (((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyName().equalsIgnoreCase("ORDER_ID")) {
                            projectDetails.setOrderId(((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyValue());
                        }
                    }
                    projectDetailsList.add(projectDetails);
                }
                // A new adapter starts unfiltered; text already in the search box is applied again
                // only on its next change.
                adapter = new ProjectSelectionAdapter(projectDetailsList);
                projectRecycler.setAdapter(adapter);

            }

        } catch (Exception e) {
            Log.e(TAG, "getSearchObjectResponse: " + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // After the base handling, a sticky DismissDialogEvent is posted only when hosted by
        // WbsLevelTaskWithBreadCrumbsActivity; being sticky, it still reaches subscribers that
        // register later.
        super.onBackPressed();
        if (context instanceof WbsLevelTaskWithBreadCrumbsActivity) {
            EventBus.getDefault().postSticky(new DismissDialogEvent("dismiss"));
        }
        this.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_cancel_dialog:
                    if (context instanceof WbsLevelTaskWithBreadCrumbsActivity) {
                        EventBus.getDefault().postSticky(new DismissDialogEvent("dismiss"));
                    }
                    this.dismiss();
                    break;

                case R.id.btn_ok_dialog:

                    // An empty selection keeps the dialog open and only shows a toast.
                    if (selectedProjects.size() == 0) {
                        commonService.showToast(context.getString(R.string.Str_Please_Select_An_Item), context);
                    } else {
                        // Needs the listener set through setProjectSelectionDialogListener; an
                        // exception here is swallowed by the empty catch below.
                        listener.projectSelectedReturn(selectedProjects, myProjectFlag);
                        this.dismiss();
                    }

                    break;

                default:
                    break;
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.correspondence_project_dialog);
        try {
            // Stretches the dialog to the full screen instead of the default wrap size.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            commonService = new CommonService();
            preferences = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);

            progressDialog = new TransparentProgressDialog(getContext());
            headingText = findViewById(R.id.heading_tv);
            searchEditText = findViewById(R.id.search_project_et);

            // Keeps typing off until the list is laid out, because the text watcher calls into the
            // adapter field, which is null until an adapter is set.
            searchEditText.setEnabled(false);
            searchEditText.setClickable(false);
            checkBoxLayout = findViewById(R.id.ln_check_box);
            projectCheckBox = findViewById(R.id.projectCheckBox);
            projectRecycler = findViewById(R.id.recycler_project);
            cancelButton = findViewById(R.id.btn_cancel_dialog);
            okButton = findViewById(R.id.btn_ok_dialog);
            layoutManager = new LinearLayoutManager(getContext());
            projectRecycler.setHasFixedSize(true);
            projectRecycler.setLayoutManager(layoutManager);


            searchEditText.setEnabled(false);
            searchEditText.setClickable(false);
            completedCheckBox = findViewById(R.id.projectCheckBox_completed);

            // Restores the completed box from the saved boolean, defaulting to unchecked.
            if (preferences.getBoolean(context.getString(R.string.completed_project_show), false)) {
                completedCheckBox.setChecked(true);
            } else {
                completedCheckBox.setChecked(false);
            }
            completedCheckBoxLayout = findViewById(R.id.ln_check_box_comleted);
            // search stays disabled until the list has been laid out
            projectRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    searchEditText.setEnabled(true);
                    searchEditText.setClickable(true);

                }
            });
            // Constructors that take search rows leave this null, so an empty list is made before
            // rows are appended.
            if (projectDetailsList == null) {
                projectDetailsList = new ArrayList<>();
            }

            if (searchResults == null) {
                searchResults = new ArrayList();
            }

            // Provisional state; the branches near the end set the box again from myProjectFlag
            // and the context.
            projectCheckBox.setChecked(true);
            headingText.setText(projectIdLabel);

            // A disabled row does not fire its click listener, so with security 1 the user cannot
            // leave own-project mode.
            if (projectSecurity == 1) {
                checkBoxLayout.setEnabled(false);
                projectCheckBox.setEnabled(false);
            } else {
                checkBoxLayout.setEnabled(true);
                projectCheckBox.setEnabled(true);
            }

            // Flips own-project mode and fetches again with "0" for all projects or "1" for own
            // ones; the choice is saved as the string "true" or "false", not as a boolean.
            checkBoxLayout.setOnClickListener(v -> {

                if (projectCheckBox.isChecked()) {
                    myProjectFlag = 0;
                    projectCheckBox.setChecked(false);
                    DocumentAddPresenter presenter = new DocumentAddPresenter(this, "0", context);
                    presenter.getSearchObjectPre();
                    progressDialog.show();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("timesheet_myproject_show", "false");
                    preferencesEditor.apply();


                } else {
                    myProjectFlag = 1;
                    projectCheckBox.setChecked(true);
                    DocumentAddPresenter presenter = new DocumentAddPresenter(this, "1", context);
                    presenter.getSearchObjectPre();
                    progressDialog.show();
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("timesheet_myproject_show", "true");
                    preferencesEditor.apply();
                }


            });
            // Saves the new completed choice before fetching again; completedFlag is not passed
            // on, and the presenter argument still follows the "my projects" box.
            completedCheckBoxLayout.setOnClickListener(v -> {
                if (completedCheckBox.isChecked()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("completed_project_show", false);
                    preferencesEditor.apply();

                    completedFlag = 0;
                    completedCheckBox.setChecked(false);
                    if (projectCheckBox.isChecked()) {
                        progressDialog.show();
                        DocumentAddPresenter presenter = new DocumentAddPresenter(this, "1", context);
                        presenter.getSearchObjectPre();
                    } else {
                        progressDialog.show();
                        DocumentAddPresenter presenter = new DocumentAddPresenter(this, "0", context);
                        presenter.getSearchObjectPre();
                    }
                } else {

                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("completed_project_show", true);
                    preferencesEditor.apply();

                    completedFlag = 1;
                    completedCheckBox.setChecked(true);

                    if (projectCheckBox.isChecked()) {
                        progressDialog.show();
                        DocumentAddPresenter presenter = new DocumentAddPresenter(this, "1", context);
                        presenter.getSearchObjectPre();
                    } else {
                        progressDialog.show();
                        DocumentAddPresenter presenter = new DocumentAddPresenter(this, "0", context);
                        presenter.getSearchObjectPre();
                    }
                }
            });

            // For OfflineDocumentAdd the passed rows are not converted, and the list is shown as
            // the caller supplied it.
            if (!(context instanceof OfflineDocumentAdd)) {
                for (int i = 0; i < searchResults.size(); i++) {
                    ProjectDetails projectDetails = new ProjectDetails();
                    for (int j = 0; j < ((List<SearchResultObjectInfo>) searchResults.get(i)).size(); j++) {
                        if (((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyName().equalsIgnoreCase("ORDER_NO")) {
                            projectDetails.setOrderNo(((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyValue());
                        }
                        if (((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyName().equalsIgnoreCase("ORDER_DESCRIPTION")) {
                            projectDetails.setOrderDescription(((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyValue());
                        }
                        if (((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyName().equalsIgnoreCase("ORDER_ID")) {
                            projectDetails.setOrderId(((List<SearchResultObjectInfo>) searchResults.get(i)).get(j).getPropertyValue());
                        }
                    }
                    projectDetailsList.add(projectDetails);
                }
            }

            // The query is lowercased here because the adapter filter lowercases only the row
            // fields; for example, "PU" becomes "pu" and matches the description "Pump".
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // filter your list from your input
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // In own-project mode the adapter is created only when getSearchObjectResponse
            // arrives; otherwise the locally built rows are shown at once with the box unchecked.
            if (!(context instanceof OfflineDocumentAdd)) {
                if (myProjectFlag == 1) {
                    projectCheckBox.setChecked(true);
                    DocumentAddPresenter presenter = new DocumentAddPresenter(this, "1", context);
                    presenter.getSearchObjectPre();
                    progressDialog.show();
                } else {
                    adapter = new ProjectSelectionAdapter(projectDetailsList);
                    projectRecycler.setAdapter(adapter);

                    projectCheckBox.setChecked(false);
                }
            } else {
                adapter = new ProjectSelectionAdapter(projectDetailsList);
                projectRecycler.setAdapter(adapter);
                projectCheckBox.setChecked(false);
            }

            cancelButton.setOnClickListener(this);
            okButton.setOnClickListener(this);

        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }

    }

    /**
     * Customizing RecyclerView ProjectSelectionAdapter to bind data using projectDetailsList
     */
    public class ProjectSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        /**
         * mFilteredList : To filter data based on search query
         * projectDetailsList : To store project data
         */
        private List<ProjectDetails> mFilteredList;
        /**
         * The initial empty list is always replaced in the constructor.
         */
        private List<ProjectDetails> projectDetailsList = new ArrayList<>();

        /**
         * Both the full and filtered lists refer to the caller's list without copying, so changes
         * to the dialog's list show up here until a filter swaps mFilteredList.
         */
        public ProjectSelectionAdapter(List<ProjectDetails> projectDetailsList) {
            List<ProjectDetails> projectDetailsList1 = new ArrayList<>();
            this.projectDetailsList = projectDetailsList;
            this.mFilteredList = projectDetailsList;
            Log.e(TAG, "ProjectSelectionAdapter: " + projectDetailsList);
            Log.e(TAG, "ProjectSelectionAdapter: " + this.mFilteredList);
        }

        @Override
        public Filter getFilter() {
            // A new Filter per call. Android runs performFiltering off the main thread and
            // publishResults on it, so only publishResults touches the adapter state the views
            // read.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<ProjectDetails> resultList;
                    // An empty query restores the full list rather than an empty one.
                    if (charString.isEmpty()) {
                        resultList = projectDetailsList;
                    } else {
                        List<ProjectDetails> filteredList = new ArrayList<>();
                        for (ProjectDetails projectDetails : projectDetailsList) {
                            // Keeps a row when its lowercased order number or description contains
                            // the query; null fields never match, and the order id is not
                            // searched.
                            if ((projectDetails.getOrderNo() != null && projectDetails.getOrderNo().toLowerCase().contains(charString)) || (projectDetails.getOrderDescription() != null && projectDetails.getOrderDescription().toLowerCase().contains(charString))) {
                                filteredList.add(projectDetails);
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
                    // Swapping this reference changes what getItemCount and onBindViewHolder read,
                    // and the full refresh then redraws every row.
                    mFilteredList = (List<ProjectDetails>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public int getItemCount() {
            return mFilteredList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {
                // The cast always holds because onCreateViewHolder only creates
                // ProjectSelectionDialogHolder.
                ProjectSelectionDialogHolder projectSelectionDialogHolder = (ProjectSelectionDialogHolder) holder;

                /**
                 * Setting layout according to data and showing selected rows in different background
                 */
                projectSelectionDialogHolder.projectIdText.setText(mFilteredList.get(position).getOrderNo());
                projectSelectionDialogHolder.descriptionText.setText(mFilteredList.get(position).getOrderDescription());
                // This holder is not reused for other positions, so a row view never carries
                // another row's state.
                projectSelectionDialogHolder.setIsRecyclable(false);
                // Every bind first resets the row to white, so only the row whose order id equals
                // the first selected project's id ends up highlighted.
                projectSelectionDialogHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.white));

                if (selectedProjects.size() > 0) {
                    if (mFilteredList.get(position).getOrderId().equals(((ProjectDetails) selectedProjects.get(0)).getOrderId())) {
                        projectSelectionDialogHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                    }
                }

                /**
                 * making the clicked row the only selected project
                 */
                projectSelectionDialogHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing before adding makes the selection single; for example, with row
                        // 0 selected, clicking row 2 leaves only row 2, and the full refresh
                        // repaints row 0 white.
                        selectedProjects.clear();
                        projectSelectionDialogHolder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.background_selection_list));
                        // The position captured at bind time indexes mFilteredList, which stays
                        // valid because any filter change redraws all rows and binds fresh
                        // listeners.
                        selectedProjects.add(mFilteredList.get(position));
                        notifyDataSetChanged();

                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, as RecyclerView attaches rows itself.
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_selection_dialog_row, parent, false);
            return new ProjectSelectionDialogHolder(rowView);
        }
    }

    /**
     * Caches the row container and its two text views so each bind does not repeat the view
     * lookups.
     */
    public class ProjectSelectionDialogHolder extends RecyclerView.ViewHolder {

        LinearLayout rowLayout;
        TextView projectIdText;
        TextView descriptionText;

        public ProjectSelectionDialogHolder(@NonNull View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.ln_row);
            projectIdText = itemView.findViewById(R.id.project_id_tv);
            descriptionText = itemView.findViewById(R.id.project_description_tv);
        }
    }

    /**
     * Must be set before the user presses OK, since the OK handler calls this listener without
     * checking it.
     */
    public void setProjectSelectionDialogListener(ProjectSelectionDialogListener listener) {
        this.listener = listener;
    }
}
