/*
 * Shows a single-choice picker dialog whose rows each pair a code with a description, for
 * projects, life-cycle statuses, areas, systems, approval requirements, approval statuses or
 * internal approval statuses. A constructor stores the lists it receives and any preselected item.
 * onCreate then shows the first non-null list in a fixed order, with a matching heading and search
 * hints. Two text watchers rebuild the adapter from the shared idFilter and descriptionFilter
 * whenever either search box changes. Row taps write the shared selectedId or selectedCode and
 * selectedText, which onClick passes to the registered listener as a numeric-id result or a
 * string-code result. In project mode, two checkbox rows ask DocumentAddPresenter for a new
 * project search, whose reply replaces projectList through getSearchObjectDetailsResponse, and
 * SharedPreferences keep both checkbox states between openings.
 */
package com.app.wrench.smartproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.interfaces.SingleSelectionDialogTwoSectionListener;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementList;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusList;
import com.app.wrench.smartproject.model.Utilities.AreaList;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusList;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.SingleSelectionDialogTwoSectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog is its own button click listener and also the view the presenter reports back to. The
 * fields below are shared by the constructors, onCreate, both text watchers, the inner adapter's
 * row clicks and onClick, so changing how one selection field is set or reset affects all of those
 * paths.
 */
public class SingleSelcetionDialogTwoSection extends Dialog implements View.OnClickListener,SingleSelectionDialogTwoSectionView {
    LinearLayoutManager layoutManager;
    /**
     * Replaced by a new instance on every filter change and on every search response. Each row
     * click handler calls notifyDataSetChanged on the instance that bound that row.
     */
    SingleSelectionDialogTwoSctionAdapter adapter;
    private EditText edit_txt_single_selection_two_section_id,edit_txt_single_selection_two_section_value;
    private RecyclerView recycler_view_single_selection_two_section;
    private TextView txt_single_selection_two_section;
    private Button btn_cancel_single_selection_two_section,btn_ok_single_selection_two_section;
    /**
     * Each constructor keeps only the lists it is given and leaves the rest null. onCreate and the
     * watchers test these fields for null to decide what is shown. They are raw List types so one
     * set of fields can hold any model type, which is why every read below casts the element to
     * the expected class.
     */
    List  projectList = null,lifeCycleStatusList = null,areaList = null,systemList = null,approvalRequirementList = null,approvalStatusList = null,
            internalApprovalStatusList = null ;
    /**
     * selectedCode holds the chosen row's code for the code-keyed lists: life-cycle, approval
     * requirement, approval status and internal approval status. idFilter and descriptionFilter
     * hold the lower-cased search texts. Both watchers read both filters, so typing in one box
     * keeps the other box's filter applied.
     */
    String selectedCode = "", idFilter = "", descriptionFilter = "";
    /**
     * -1 means no id-based selection. Projects, areas and systems store their numeric id here.
     * onClick uses the id callback whenever this is not -1 and the code callback otherwise, so the
     * code-keyed constructors leave it at -1.
     */
    int selectedId = -1;
    /**
     * Used for resources, row inflation, strings and toasts. Constructors that receive a plain
     * Context cast it to Activity, so the context passed to them must be an Activity.
     */
    Activity activity;
    SingleSelectionDialogTwoSectionListener listener;
    /**
     * selectedText is what the OK button checks for emptiness and sends back. selectionType is a
     * tag set in onCreate for the code-keyed lists and returned by the code callback. A non-empty
     * title replaces the default heading for projects and approval statuses.
     */
    String selectedText = "", selectionType = "", title = "";
    CommonService commonService;
    /**
     * selectionMode only affects the project checkbox: 0 checks it when the dialog opens, and 1
     * re-checks it on every tap of its row. listType is 1 only when a project list was supplied.
     * That shows the checkbox rows and makes OK store the checkbox state.
     */
    int selectionMode = 0, listType = 0;
    /**
     * Each layout wraps the checkbox declared next to it. Taps on these layouts, not on the boxes
     * themselves, drive the checked state and the reload.
     */
    LinearLayout checkboxSelectionListLayout,completedProjectsLayout;
    CheckBox projectCheckBox, completedProjectsCheckBox;
    /**
     * Name of the SharedPreferences file that holds completed_project_show and
     * DocumentAddProjectEnabled. onCreate reads both flags; the completed-projects row writes the
     * first and the OK button writes the second.
     */
    public static final String mypreference = "mypref";
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Project picker. If selectedArray has an element, its first element becomes the preselected
     * row. The order id is a string parsed with Integer.parseInt, so "42" gives selectedId 42. A
     * non-numeric id or a null selectedArray throws inside the try and is swallowed: activity and
     * the list are already set, but there is no preselection.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Activity context, List<ProjectDetails> projectList, List<ProjectDetails> selectedArray, int selectionMode) {
        super(context);
        try {
            activity = context;
            this.projectList = projectList;
            this.selectionMode = selectionMode;
            // listType 1 turns on the project checkbox rows in onCreate and the preference write
            // in onClick.
            listType = 1;
            if(selectedArray.size() > 0){
                this.selectedId = Integer.parseInt(selectedArray.get(0).getOrderId());
                this.selectedText = selectedArray.get(0).getOrderNo();
            }
        } catch (Exception e){}
    }

    /**
     * Life-cycle status picker. The context goes to Dialog, while the separate Activity is kept
     * for row inflation and resources. The preselection is keyed by code, so selectedId stays -1
     * and OK uses the code callback.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context, Activity fragment, List<LifeCycleStatusList> lifeCycleStatusList, List<LifeCycleStatusList> selectedLifeCycleStatusList ) {
        super(context);
        try {
            activity = fragment;
            this.lifeCycleStatusList = lifeCycleStatusList;
            if(selectedLifeCycleStatusList.size() > 0){
                selectedCode = selectedLifeCycleStatusList.get(0).getLCSCode();
                selectedText = selectedLifeCycleStatusList.get(0).getLCSDescription();
            }
        } catch (Exception e){}
    }

    /**
     * Area picker. List<AreaList> and the other list parameters all erase to plain List at run
     * time, so Java could not tell overloads apart by element type alone. The constructors here
     * are distinguished only by parameter count and by where an extra String, int or float
     * argument sits. Preselection is by numeric area code id.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context, List<AreaList> areaLists , List<AreaList> selectedArea ) {
        super(context);
        try {
            areaList = areaLists;
            activity = (Activity) context;
            if(selectedArea.size() > 0){
                selectedId = selectedArea.get(0).getAreaCodeId();
                selectedText = selectedArea.get(0).getAreaCode();
            }
        } catch (Exception e){ }
    }

    /**
     * System picker. The area String sits between the two lists, which gives this overload a
     * different shape from the area one; the body does not read it. Preselection is by numeric
     * system id, with the system code as the text.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context, List<SystemList> systemLists ,String area, List<SystemList> selectedSystem ) {
        super(context);
        try {
            activity = (Activity) context;
            systemList = systemLists;
            if(selectedSystem.size() > 0){
                selectedId = selectedSystem.get(0).getSystemId();
                selectedText = selectedSystem.get(0).getSystemCode();
            }
        }catch (Exception e){}
    }

    /**
     * Approval requirement picker. The int amount before the selected list only separates this
     * signature from the other two-list overloads and is not read here. Preselection is by code,
     * with the description as the text.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context, List<ApprovalRequirementList> approvalRequirementLists , int amount, List<ApprovalRequirementList> selectedApprovalRequirement ) {
        super(context);
        try {
            approvalRequirementList = approvalRequirementLists;
            activity = (Activity) context;
            if(selectedApprovalRequirement.size() > 0){
                selectedCode = selectedApprovalRequirement.get(0).getApprovalRequirementCode();
                selectedText = selectedApprovalRequirement.get(0).getApprovalRequirementDescription();
            }
        } catch (Exception e){ }
    }

    /**
     * Approval status picker, distinguished by a trailing int. There is no try block here, so a
     * null selectedApprovalStatus or a context that is not an Activity throws straight to the
     * caller instead of being swallowed.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context, List<ApprovalStatusList> approvalStatusLists , List<ApprovalStatusList> selectedApprovalStatus, int weight ) {
        super(context);
        approvalStatusList = approvalStatusLists;
        activity = (Activity) context ;
        if(selectedApprovalStatus.size() > 0){
            selectedCode = selectedApprovalStatus.get(0).getApprovalStatusCode();
            selectedText = selectedApprovalStatus.get(0).getApprovalStatusDescription();
        }
    }

    /**
     * Internal approval status picker, distinguished by a trailing float. Like the approval status
     * constructor, it lets exceptions reach the caller.
     */
    public SingleSelcetionDialogTwoSection(Context context , List<InternalApprovalStatusList> internalApprovalStatusLists , List<InternalApprovalStatusList> selectedInternalApprovalStatus, float weight) {
        super(context);
        internalApprovalStatusList = internalApprovalStatusLists;
        activity = (Activity) context ;
        if(selectedInternalApprovalStatus.size() > 0){
            selectedCode = selectedInternalApprovalStatus.get(0).getInternalApprovalStatusCode();
            selectedText = selectedInternalApprovalStatus.get(0).getInternalApprovalStatusDescription();
        }
    }

    /**
     * Combined constructor for the id-keyed lists. Every non-null list argument is kept, so more
     * than one can be set. Only a project list sets listType 1 and the projects-or-enquiries
     * heading. The preselection takes the first filter's internal id and description.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context ,List<AreaList> areaLists, List<ProjectDetails> projectLists , List<SystemList> systemLists , List<SearchCustomClass> selectedFilters, int selectionMode) {
        super(context);
        try {
            if(areaLists != null){ areaList = areaLists ; }
            if(projectLists != null){
                projectList = projectLists ;
                title = context.getString(R.string.Str_Projects_Or_Enquiries);
                listType = 1;
            }
            if (systemLists != null){
                systemList = systemLists ;
            }
            activity = (Activity) context;
            this.selectionMode = selectionMode;
            // A null selectedFilters throws here, after the lists, activity and selectionMode are
            // already assigned. The catch keeps those, and only the preselection is lost.
            if (selectedFilters.size() > 0){
                selectedId = selectedFilters.get(0).getInternalId();
                selectedText = selectedFilters.get(0).getDescription();
            }
        } catch (Exception e){}
    }

    /**
     * Combined constructor for the code-keyed lists, with a heading supplied by the caller.
     * Preselection takes the first filter's code and description, so rows are matched by
     * selectedCode while selectedId stays -1.
     */
    public SingleSelcetionDialogTwoSection(@NonNull Context context, List<LifeCycleStatusList> lifeCycleStatusLists , List<ApprovalRequirementList> approvalRequirementLists , List<ApprovalStatusList> approvalStatusLists, List<InternalApprovalStatusList> internalApprovalStatusLists ,List<SearchCustomClass> selectedFilters , String title) {
        super(context);
        try {
            if(lifeCycleStatusLists != null){  this.lifeCycleStatusList = lifeCycleStatusLists ; }
            if(approvalRequirementLists != null) {  this.approvalRequirementList = approvalRequirementLists ;  }
            if( approvalStatusLists != null) {  this.approvalStatusList = approvalStatusLists ;  }
            if( internalApprovalStatusLists != null){  this.internalApprovalStatusList = internalApprovalStatusLists ; }
            activity = (Activity) context;
            this.title = title;
            if (selectedFilters.size() > 0){
                selectedCode = selectedFilters.get(0).getCode();
                selectedText = selectedFilters.get(0).getDescription();
            }
        } catch (Exception e){}
    }

    /**
     * Sets up the dialog when it is first created. It binds views, restores checkbox states from
     * preferences, installs the checkbox and search handlers, then fills the list from the first
     * non-null list. Everything runs inside one try, so an exception at any step skips the rest of
     * the setup, including the button listeners at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_selection_list_two_section);
        try {
            // Replaces the default dialog window background with a transparent one and sets a fade
            // animation for showing and hiding.
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);

            edit_txt_single_selection_two_section_id = findViewById(R.id.edit_txt_single_selection_two_section_id);
            edit_txt_single_selection_two_section_value = findViewById(R.id.edit_txt_single_selection_two_section_value);
            txt_single_selection_two_section = findViewById(R.id.txt_single_selection_two_section);
            recycler_view_single_selection_two_section = findViewById(R.id.recycler_view_single_selection_two_section);
            btn_cancel_single_selection_two_section = findViewById(R.id.btn_cancel_single_selection_two_section);
            btn_ok_single_selection_two_section = findViewById(R.id.btn_ok_single_selection_two_section);
            txt_single_selection_two_section = findViewById(R.id.txt_single_selection_two_section);
            // checkbox_selection_list_linear is the tappable row around projectCheckBox, and
            // checkbox_show_completed_projects is the row around completedProjectsCheckBox.
            checkboxSelectionListLayout = findViewById(R.id.checkbox_selection_list_linear);
            projectCheckBox = findViewById(R.id.checkbox_selection_list_linear2);
            completedProjectsLayout = findViewById(R.id.checkbox_show_completed_projects);
            completedProjectsCheckBox = findViewById(R.id.checkbox_selection_completed_projects);

            // The LinearLayoutManager lays rows out as a vertical list. setHasFixedSize tells
            // RecyclerView that its own size does not depend on adapter contents, which suits the
            // frequent adapter swaps below.
            commonService = new CommonService();
            layoutManager = new LinearLayoutManager(activity);
            recycler_view_single_selection_two_section.setLayoutManager(layoutManager);
            recycler_view_single_selection_two_section.setHasFixedSize(true);

            // Preferences come from the application context rather than the dialog's context.
            // completed_project_show defaults to false, so the completed-projects box starts
            // unchecked on first use.
            preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            if(preferences.getBoolean("completed_project_show", false)) {
                completedProjectsCheckBox.setChecked(true);
            } else { completedProjectsCheckBox.setChecked(false); }

            // Only project mode shows the checkbox rows. The project box starts checked if the
            // last OK stored DocumentAddProjectEnabled as true, and it is checked whenever
            // selectionMode is 0, whatever the stored value.
            if(listType == 1){
                checkboxSelectionListLayout.setVisibility(View.VISIBLE);
                completedProjectsCheckBox.setVisibility(View.VISIBLE);
                completedProjectsLayout.setVisibility(View.VISIBLE);
                if(preferences.getBoolean("DocumentAddProjectEnabled", false)){ projectCheckBox.setChecked(true); }
                if(selectionMode == 0){ projectCheckBox.setChecked(true); }
            }

            // No change listener is attached to the box itself. All state changes come from the
            // row layout handlers below, which set the box by hand.
            projectCheckBox.setOnCheckedChangeListener(null);
            // A tap on the row toggles the project box and starts a new project search through
            // DocumentAddPresenter. The presenter gets "Yes" when the box ends up checked and "No"
            // when it ends up unchecked. The result comes back through
            // getSearchObjectDetailsResponse, which reads the same box to choose field positions.
            checkboxSelectionListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selectionMode 1 the box cannot be unchecked: the tap re-checks it and
                    // returns without any reload.
                    if(selectionMode == 1){
                        projectCheckBox.setChecked(true);
                        return;
                    }
                    if(projectCheckBox.isChecked()){
                        projectCheckBox.setChecked(false);
                        DocumentAddPresenter presenter = new DocumentAddPresenter(SingleSelcetionDialogTwoSection.this,"No");
                        presenter.getSearchObjectPre();
                        // Clearing both boxes runs the text watchers with empty text, which resets
                        // idFilter and descriptionFilter so later lists are shown unfiltered.
                        edit_txt_single_selection_two_section_value.setText("");
                        edit_txt_single_selection_two_section_id.setText("");

                    } else {
                        projectCheckBox.setChecked(true);
                        DocumentAddPresenter presenter = new DocumentAddPresenter(SingleSelcetionDialogTwoSection.this,"Yes");
                        presenter.getSearchObjectPre();
                        edit_txt_single_selection_two_section_value.setText("");
                        edit_txt_single_selection_two_section_id.setText("");
                    }
                }
            });
            // The completed-projects row flips completed_project_show both in preferences and on
            // the box, then reloads projects. The preference is written with apply before the
            // presenter is created, and apply updates the in-memory preferences at once.
            completedProjectsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read before the completed flag flips; this row never changes the project
                    // box. Its state decides the "Yes" or "No" sent with the reload.
                    String isSelectionCheckBoxChecked = "No";
                    if(projectCheckBox.isChecked()) { isSelectionCheckBoxChecked = "Yes";}
                    if(completedProjectsCheckBox.isChecked()) {
                        editor = preferences.edit();
                        editor.putBoolean("completed_project_show", false);
                        editor.apply();
                        completedProjectsCheckBox.setChecked(false);
                        DocumentAddPresenter presenter = new DocumentAddPresenter(SingleSelcetionDialogTwoSection.this, isSelectionCheckBoxChecked);
                        presenter.getSearchObjectPre();
                        edit_txt_single_selection_two_section_value.setText("");
                        edit_txt_single_selection_two_section_id.setText("");
                    } else {
                        editor = preferences.edit();
                        editor.putBoolean("completed_project_show", true);
                        editor.apply();
                        completedProjectsCheckBox.setChecked(true);
                        DocumentAddPresenter presenter = new DocumentAddPresenter(SingleSelcetionDialogTwoSection.this, isSelectionCheckBoxChecked);
                        presenter.getSearchObjectPre();
                        edit_txt_single_selection_two_section_value.setText("");
                        edit_txt_single_selection_two_section_id.setText("");
                    }
                }
            });

            // Code or number search box. Each change stores the lower-cased text in idFilter, then
            // rebuilds a filtered copy of every non-null list. An item is kept when its code
            // contains idFilter and, if descriptionFilter is not empty, its description also
            // contains descriptionFilter. An empty filter keeps everything, because every string
            // contains the empty string.
            edit_txt_single_selection_two_section_id.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Example: typing "AB" gives idFilter "ab". An order number "XAB-01"
                    // lower-cases to "xab-01" and is kept, while "XA-B01" becomes "xa-b01" and is
                    // dropped.
                    idFilter = charSequence.toString().toLowerCase();
                    if(projectList != null) {
                        List<ProjectDetails> filteredList = new ArrayList<>();
                        for (int i4 = 0; i4 < projectList.size(); i4++) {
                            // A null order number or description counts as an empty string, so
                            // such a project only passes while the matching filter is empty.
                            String projectIdLower = ((ProjectDetails) projectList.get(i4)).getOrderNo() == null ? "" : ((ProjectDetails) projectList.get(i4)).getOrderNo().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (projectIdLower.contains(idFilter)) {
                                    filteredList.add((ProjectDetails) projectList.get(i4));
                                }
                            } else {
                                String projectDescriptionLower = ((ProjectDetails) projectList.get(i4)).getOrderDescription() == null ? "" : ((ProjectDetails) projectList.get(i4)).getOrderDescription().toLowerCase();
                                if (projectIdLower.contains(idFilter) && projectDescriptionLower.contains(descriptionFilter)) {
                                    filteredList.add((ProjectDetails) projectList.get(i4));
                                }
                            }
                        }
                        // Each filter pass builds a new adapter over the filtered list, so the
                        // positions captured by row click handlers index this filtered list, not
                        // projectList.
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    // These blocks are independent ifs, not else-ifs. If a combined constructor
                    // set several lists, each block installs its own adapter, and the last
                    // non-null list in this order is the one left on screen.
                    if ( lifeCycleStatusList != null){
                        List<LifeCycleStatusList> filteredList = new ArrayList<>();
                        for (int i5 = 0; i5 < lifeCycleStatusList.size(); i5++) {
                            String lifeCycleStatusCodeLower = ((LifeCycleStatusList) lifeCycleStatusList.get(i5)).getLCSCode().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (lifeCycleStatusCodeLower.contains(idFilter)) {
                                    filteredList.add((LifeCycleStatusList) lifeCycleStatusList.get(i5));
                                }
                            } else {
                                String lifeCycleStatusDescLower = ((LifeCycleStatusList) lifeCycleStatusList.get(i5)).getLCSDescription().toLowerCase();
                                if (lifeCycleStatusCodeLower.contains(idFilter) && lifeCycleStatusDescLower.contains(descriptionFilter)) {
                                    filteredList.add((LifeCycleStatusList) lifeCycleStatusList.get(i5));
                                }
                            }
                        }
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    // Areas and systems are filtered by code and description text even though
                    // their selection is stored by numeric id.
                    if ( areaList != null){
                        List<AreaList> filteredList = new ArrayList<>();
                        for (int i6 = 0; i6 < areaList.size(); i6++) {
                            String areaCodeLower = ((AreaList) areaList.get(i6)).getAreaCode().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (areaCodeLower.contains(idFilter)) {
                                    filteredList.add((AreaList) areaList.get(i6));
                                }
                            } else {
                                String areaDescLower = ((AreaList) areaList.get(i6)).getAreaDescription().toLowerCase();
                                if (areaCodeLower.contains(idFilter) && areaDescLower.contains(descriptionFilter)) {
                                    filteredList.add((AreaList) areaList.get(i6));
                                }
                            }
                        }
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"1");
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    if ( systemList != null){
                        List<SystemList> filteredList = new ArrayList<>();
                        for (int i7 = 0; i7 < systemList.size(); i7++) {
                            String systemCodeLower = ((SystemList) systemList.get(i7)).getSystemCode().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (systemCodeLower.contains(idFilter)) {
                                    filteredList.add((SystemList) systemList.get(i7));
                                }
                            } else {
                                String systemDescLower = ((SystemList) systemList.get(i7)).getSystemDescription().toLowerCase();
                                if (systemCodeLower.contains(idFilter) && systemDescLower.contains(descriptionFilter)) {
                                    filteredList.add((SystemList) systemList.get(i7));
                                }
                            }
                        }
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"System",1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                    if ( approvalRequirementList != null){
                        List<ApprovalRequirementList> filteredList = new ArrayList<>();
                        for (int i8 = 0; i8 < approvalRequirementList.size(); i8++) {
                            String approvalRequirementCodeLower = ((ApprovalRequirementList) approvalRequirementList.get(i8)).getApprovalRequirementCode().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (approvalRequirementCodeLower.contains(idFilter)) {
                                    filteredList.add((ApprovalRequirementList) approvalRequirementList.get(i8));
                                }
                            } else {
                                String approvalRequirementDescLower = ((ApprovalRequirementList) approvalRequirementList.get(i8)).getApprovalRequirementDescription().toLowerCase();
                                if (approvalRequirementCodeLower.contains(idFilter) && approvalRequirementDescLower.contains(descriptionFilter)) {
                                    filteredList.add((ApprovalRequirementList) approvalRequirementList.get(i8));
                                }
                            }
                        }
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"approval","approval");
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    // In this watcher the internal approval block runs before the approval status
                    // block, the reverse of the description watcher below. With both lists set,
                    // the list shown therefore depends on which box changed last.
                    if ( internalApprovalStatusList != null){
                        List<InternalApprovalStatusList> filteredList = new ArrayList<>();
                        for (int i10 = 0; i10 < internalApprovalStatusList.size(); i10++) {
                            String internalApprovalStatusCodeLower = ((InternalApprovalStatusList) internalApprovalStatusList.get(i10)).getInternalApprovalStatusCode().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (internalApprovalStatusCodeLower.contains(idFilter)) {
                                    filteredList.add((InternalApprovalStatusList) internalApprovalStatusList.get(i10));
                                }
                            } else {
                                String internalApprovalStatusDescLower = ((InternalApprovalStatusList) internalApprovalStatusList.get(i10)).getInternalApprovalStatusDescription().toLowerCase();
                                if (internalApprovalStatusCodeLower.contains(idFilter) && internalApprovalStatusDescLower.contains(descriptionFilter)) {
                                    filteredList.add((InternalApprovalStatusList) internalApprovalStatusList.get(i10));
                                }
                            }
                        }
                        // The int arguments widen to float, which matches only the internal
                        // approval status adapter constructor.
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,1,1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    if ( approvalStatusList != null){
                        List<ApprovalStatusList> filteredList = new ArrayList<>();
                        for (int i11 = 0; i11 < approvalStatusList.size(); i11++) {
                            String approvalStatusCodeLower = ((ApprovalStatusList) approvalStatusList.get(i11)).getApprovalStatusCode().toLowerCase();
                            if (descriptionFilter.equals("")) {
                                if (approvalStatusCodeLower.contains(idFilter)) {
                                    filteredList.add((ApprovalStatusList) approvalStatusList.get(i11));
                                }
                            } else {
                                String approvalStatusDescLower = ((ApprovalStatusList) approvalStatusList.get(i11)).getApprovalStatusDescription().toLowerCase();
                                if (approvalStatusCodeLower.contains(idFilter) && approvalStatusDescLower.contains(descriptionFilter)) {
                                    filteredList.add((ApprovalStatusList) approvalStatusList.get(i11));
                                }
                            }
                        }
                        // The filtered list's element type rules out the (List<SystemList>,
                        // String, int) constructor. The int 1 then widens to float and selects the
                        // approval status adapter.
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"approval",1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Description search box, the mirror of the code watcher. It tests the description
            // first and checks the code only when idFilter is not empty. descriptionFilter is
            // updated only inside the blocks, so it keeps its old value if every list is null.
            edit_txt_single_selection_two_section_value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if ( projectList != null){
                        // Example: with idFilter "" and the text "Pump", a project described "Main
                        // pump station" is kept, because "main pump station" contains "pump".
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<ProjectDetails>  filteredList = new ArrayList<>();
                        for (int i4 = 0; i4 < projectList.size(); i4++) {

                            String projectDescriptionLower = ((ProjectDetails) projectList.get(i4)).getOrderDescription() == null ? "" : ((ProjectDetails) projectList.get(i4)).getOrderDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (projectDescriptionLower.contains(descriptionFilter)) {
                                    filteredList.add((ProjectDetails) projectList.get(i4));
                                }
                            } else {

                                String projectIdLower = ((ProjectDetails) projectList.get(i4)).getOrderNo() == null ? "" : ((ProjectDetails) projectList.get(i4)).getOrderNo().toLowerCase();

                                if (projectDescriptionLower.contains(descriptionFilter) && projectIdLower.contains(idFilter)) {
                                    filteredList.add((ProjectDetails) projectList.get(i4));
                                }
                            }
                        }

                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    if ( lifeCycleStatusList != null){
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<LifeCycleStatusList> filteredList = new ArrayList<>();
                        for (int i5 = 0; i5 < lifeCycleStatusList.size(); i5++) {

                            String lifeCycleStatusDescLower = ((LifeCycleStatusList) lifeCycleStatusList.get(i5)).getLCSDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (lifeCycleStatusDescLower.contains(descriptionFilter)) {
                                    filteredList.add((LifeCycleStatusList) lifeCycleStatusList.get(i5));
                                }
                            } else {

                                String lifeCycleStatusCodeLower = ((LifeCycleStatusList) lifeCycleStatusList.get(i5)).getLCSCode().toLowerCase();

                                if (lifeCycleStatusDescLower.contains(descriptionFilter) && lifeCycleStatusCodeLower.contains(idFilter)) {
                                    filteredList.add((LifeCycleStatusList) lifeCycleStatusList.get(i5));
                                }
                            }
                        }

                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    if ( areaList != null){
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<AreaList> filteredList = new ArrayList<>();
                        for (int i6 = 0; i6 < areaList.size(); i6++) {

                            String areaDescLower = ((AreaList) areaList.get(i6)).getAreaDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (areaDescLower.contains(descriptionFilter)) {
                                    filteredList.add((AreaList) areaList.get(i6));
                                }
                            } else {

                                String areaCodeLower = ((AreaList) areaList.get(i6)).getAreaCode().toLowerCase();

                                if (areaDescLower.contains(descriptionFilter) && areaCodeLower.contains(idFilter)) {
                                    filteredList.add((AreaList) areaList.get(i6));
                                }
                            }
                        }

                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"1");
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                    if ( systemList != null){
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<SystemList> filteredList = new ArrayList<>();
                        for (int i7 = 0; i7 < systemList.size(); i7++) {

                            String systemDescLower = ((SystemList) systemList.get(i7)).getSystemDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (systemDescLower.contains(descriptionFilter)) {
                                    filteredList.add((SystemList) systemList.get(i7));
                                }
                            } else {

                                String systemCodeLower = ((SystemList) systemList.get(i7)).getSystemCode().toLowerCase();

                                if (systemDescLower.contains(descriptionFilter) && systemCodeLower.contains(idFilter)) {
                                    filteredList.add((SystemList) systemList.get(i7));
                                }
                            }
                        }

                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"System",1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                    if ( approvalRequirementList != null){
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<ApprovalRequirementList> filteredList = new ArrayList<>();
                        for (int i8 = 0; i8 < approvalRequirementList.size(); i8++) {

                            String approvalRequirementDescLower = ((ApprovalRequirementList) approvalRequirementList.get(i8)).getApprovalRequirementDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (approvalRequirementDescLower.contains(descriptionFilter)) {
                                    filteredList.add((ApprovalRequirementList) approvalRequirementList.get(i8));
                                }
                            } else {

                                String approvalRequirementCodeLower = ((ApprovalRequirementList) approvalRequirementList.get(i8)).getApprovalRequirementCode().toLowerCase();

                                if (approvalRequirementDescLower.contains(descriptionFilter) && approvalRequirementCodeLower.contains(idFilter)) {
                                    filteredList.add((ApprovalRequirementList) approvalRequirementList.get(i8));
                                }
                            }
                        }

                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"approval",  "approval");
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    if ( approvalStatusList != null){
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<ApprovalStatusList> filteredList = new ArrayList<>();
                        for (int i9 = 0; i9 < approvalStatusList.size(); i9++) {

                            String approvalStatusDescLower = ((ApprovalStatusList) approvalStatusList.get(i9)).getApprovalStatusDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (approvalStatusDescLower.contains(descriptionFilter)) {
                                    filteredList.add((ApprovalStatusList) approvalStatusList.get(i9));
                                }
                            } else {

                                String approvalStatusCodeLower = ((ApprovalStatusList) approvalStatusList.get(i9)).getApprovalStatusCode().toLowerCase();

                                if (approvalStatusDescLower.contains(descriptionFilter) && approvalStatusCodeLower.contains(idFilter)) {
                                    filteredList.add((ApprovalStatusList) approvalStatusList.get(i9));
                                }
                            }
                        }
                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,"approval",1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                    if ( internalApprovalStatusList != null){
                        descriptionFilter = charSequence.toString().toLowerCase();
                        List<InternalApprovalStatusList> filteredList = new ArrayList<>();
                        for (int i10 = 0; i10 < internalApprovalStatusList.size(); i10++) {

                            String internalApprovalStatusDescLower = ((InternalApprovalStatusList) internalApprovalStatusList.get(i10)).getInternalApprovalStatusDescription().toLowerCase();

                            if (idFilter.equals("")) {

                                if (internalApprovalStatusDescLower.contains(descriptionFilter)) {
                                    filteredList.add((InternalApprovalStatusList) internalApprovalStatusList.get(i10));
                                }
                            } else {

                                String internalApprovalStatusCodeLower = ((InternalApprovalStatusList) internalApprovalStatusList.get(i10)).getInternalApprovalStatusCode().toLowerCase();

                                if (internalApprovalStatusDescLower.contains(descriptionFilter) && internalApprovalStatusCodeLower.contains(idFilter)) {
                                    filteredList.add((InternalApprovalStatusList) internalApprovalStatusList.get(i10));
                                }
                            }
                        }

                        adapter = new SingleSelectionDialogTwoSctionAdapter(filteredList,1,1);
                        recycler_view_single_selection_two_section.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // Initial contents come from an else-if chain, so only the first non-null list in this
            // order is shown when several are set, and it is shown before any filtering. Each
            // branch also sets the heading, the search hints and, for all but projects, areas and
            // systems, the selectionType tag returned by the code callback.
            if (projectList != null) {
                // The project heading uses the plain project string unless a title was given, for
                // example by the combined constructor.
                if(title.equalsIgnoreCase("")){
                    txt_single_selection_two_section.setText(R.string.Str_Project);
                } else { txt_single_selection_two_section.setText(title); }
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_list_document_project_id));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Project_Description));
                adapter = new SingleSelectionDialogTwoSctionAdapter(projectList);
                recycler_view_single_selection_two_section.setAdapter(adapter);

            } else  if (lifeCycleStatusList != null){
                txt_single_selection_two_section.setText(getContext().getString(R.string.Str_Life_Cycle_Status_Issue_Purpose));
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_Code));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Description));
                // Tags used from here on: "LCS", "Area", "System", "Approval", "Approval Status"
                // and "internal Approval Status". Projects get no tag and keep the empty default.
                selectionType = "LCS";
                adapter = new SingleSelectionDialogTwoSctionAdapter(lifeCycleStatusList,1);
                recycler_view_single_selection_two_section.setAdapter(adapter);

            } else if(areaList != null){
                txt_single_selection_two_section.setText(getContext().getString(R.string.Str_Area));
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_Code));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Description));
                selectionType = "Area";
                adapter = new SingleSelectionDialogTwoSctionAdapter(areaList,"1");
                recycler_view_single_selection_two_section.setAdapter(adapter);

            } else if(systemList != null){
                txt_single_selection_two_section.setText(getContext().getString(R.string.Str_System));
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_Code));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Description));
                selectionType = "System";
                // The raw field is cast to List<SystemList>. The string's case differs from the
                // watchers' "System", but in both places the string only selects the same
                // three-argument constructor.
                adapter = new SingleSelectionDialogTwoSctionAdapter((List<SystemList>) systemList,"system",1);
                recycler_view_single_selection_two_section.setAdapter(adapter);

            } else if (approvalRequirementList != null){
                if(title.equalsIgnoreCase("")){ txt_single_selection_two_section.setText(getContext().getString(R.string.Str_Approval_Requirement_Code)); }
                else{ txt_single_selection_two_section.setText(getContext().getString(R.string.Str_Approval_Requirement_Code)); }
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_Code));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Description));
                selectionType = "Approval";
                adapter = new SingleSelectionDialogTwoSctionAdapter(approvalRequirementList,"approval","approval");
                recycler_view_single_selection_two_section.setAdapter(adapter);

            } else if (approvalStatusList != null){
                // A non-empty title replaces the approval status heading; an empty one keeps the
                // default string.
                if(title.equalsIgnoreCase("")) { txt_single_selection_two_section.setText(getContext().getString(R.string.Str_Approval_Status_Code)); }
                else { txt_single_selection_two_section.setText(title); }
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_Code));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Description));
                selectionType = "Approval Status";
                // The raw approvalStatusList would also fit the (List<SystemList>, String, int)
                // constructor if it were passed int 1. The float literal is what selects the
                // approval status adapter here.
                adapter = new SingleSelectionDialogTwoSctionAdapter(approvalStatusList, "approval",1.0F);
                recycler_view_single_selection_two_section.setAdapter(adapter);
            } else if(internalApprovalStatusList != null){
                txt_single_selection_two_section.setText(getContext().getString(R.string.Str_Internal_Approval_Status_Code));
                edit_txt_single_selection_two_section_id.setHint(getContext().getString(R.string.Str_Code));
                edit_txt_single_selection_two_section_value.setHint(getContext().getString(R.string.Str_Description));
                selectionType = "internal Approval Status";
                adapter = new SingleSelectionDialogTwoSctionAdapter(internalApprovalStatusList,1,1);
                recycler_view_single_selection_two_section.setAdapter(adapter);

            }
            // Both buttons go to this dialog's onClick. They are wired last, so an earlier
            // exception in the try leaves them with no handler.
            btn_cancel_single_selection_two_section.setOnClickListener(this);
            btn_ok_single_selection_two_section.setOnClickListener(this);

        } catch (Exception e) { }
    }

    /**
     * Must be called before either button is used. onClick calls the listener without a null
     * check, and an exception there is caught before dismiss runs, so the dialog stays open.
     */
    public void setSingleSelectionDialogTwoSectionListener(SingleSelectionDialogTwoSectionListener listener) {
        this.listener = listener;
    }

    /**
     * Adapter for one kind of list, chosen by which constructor ran. That constructor fills one
     * field and leaves the others null, and getItemCount and onBindViewHolder test them in turn.
     * Row clicks write the outer dialog's selection fields directly, so the OK button always sees
     * the latest tap.
     */
    public class SingleSelectionDialogTwoSctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List projects,lifeCycleStatuses,areas,systems,approvalRequirements,approvalStatuses,internalApprovalStatuses;

        // The extra unused parameters only pick the constructor for each list type.
        public SingleSelectionDialogTwoSctionAdapter(List<ProjectDetails> projectLists) {
            projects = projectLists;
        }

        public SingleSelectionDialogTwoSctionAdapter(List<LifeCycleStatusList> lifeCycleStatusLists, int weight) {
            lifeCycleStatuses = lifeCycleStatusLists;
        }

        public SingleSelectionDialogTwoSctionAdapter(List<AreaList> areaLists, String weight) {
            areas = areaLists;
        }

        public SingleSelectionDialogTwoSctionAdapter(List<SystemList> systemLists,String weight, int weight1) {
            systems = systemLists;
        }

        public SingleSelectionDialogTwoSctionAdapter(List<ApprovalRequirementList> approvalRequirementLists,String weight, String weight1) {
            approvalRequirements = approvalRequirementLists;
        }

        public SingleSelectionDialogTwoSctionAdapter(List<ApprovalStatusList> approvalStatusLists,String weight, float weight1) {
            approvalStatuses = approvalStatusLists;
        }

        public SingleSelectionDialogTwoSctionAdapter(List<InternalApprovalStatusList> internalApprovalStatusLists, float weight, float weight1) {
            internalApprovalStatuses = internalApprovalStatusLists;
        }

        /**
         * Returns the size of the first non-null list. Each adapter instance sets exactly one
         * list, so the final return is reached only when the list passed to the constructor was
         * itself null.
         */
        @Override
        public int getItemCount() {
            if (projects != null){
                return projects.size();
            } else if (lifeCycleStatuses != null){
                return lifeCycleStatuses.size();
            } else if (areas != null) {
                return areas.size();
            } else if (systems != null){
                return systems.size();
            } else if (approvalRequirements != null){
                return approvalRequirements.size();
            } else if (approvalStatuses != null){
                return approvalStatuses.size();
            } else if (internalApprovalStatuses !=null){
                return internalApprovalStatuses.size();
            }
            return -1;
        }

        /**
         * Binds the code and description, highlights the row that matches the current selection,
         * gives every other row the bordered drawable, then installs a click handler. Both
         * backgrounds are set in every case because rows are recycled and may still carry another
         * row's highlight. The whole body is inside one try, so an exception leaves the row bound
         * only as far as it got.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            try {

                SingleSelectionDialogTwoSectionHolder rowHolder = (SingleSelectionDialogTwoSectionHolder)holder;
                if(projects != null){
                    rowHolder.codeText.setText(((ProjectDetails)projects.get(position)).getOrderNo());
                    rowHolder.descriptionText.setText(((ProjectDetails)projects.get(position)).getOrderDescription());
                    // Project rows are matched by numeric id: the string order id is parsed and
                    // compared with selectedId. A non-numeric id throws here, so that row gets no
                    // highlight and no click handler.
                    if (Integer.parseInt(((ProjectDetails)projects.get(position)).getOrderId()) == selectedId) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        // When the preselected item's text was null, this fills selectedText from
                        // the matching row, so onClick's equals check is called on a real string.
                        if (selectedText == null){
                            selectedText =  ((ProjectDetails)projects.get(position)).getOrderNo();
                        }
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    // A tap highlights this row at once and records its id and order number.
                    // notifyDataSetChanged runs only when a selection already existed, and its
                    // rebind clears the old highlight. Example: with selectedId -1, tapping the
                    // row with order id "42" just colors it. A later tap on id "7" sets 7 and
                    // rebinds, so row 42 goes back to the border drawable.
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            if (selectedId != -1) {
                                selectedId = Integer.parseInt(((ProjectDetails)projects.get(position)).getOrderId());
                                selectedText = ((ProjectDetails)projects.get(position)).getOrderNo();
                                notifyDataSetChanged();
                            } else {
                                selectedId = Integer.parseInt(((ProjectDetails)projects.get(position)).getOrderId());
                                selectedText = ((ProjectDetails)projects.get(position)).getOrderNo();
                            }
                        }
                    });
                }
                // These blocks are plain ifs, but an adapter holds only one list, so only one
                // block runs for any row.
                if (lifeCycleStatuses != null){
                    rowHolder.codeText.setText(((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSCode());
                    rowHolder.descriptionText.setText(((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSDescription());
                    // Code-keyed rows compare their code with selectedCode using equals. A null
                    // code throws here and leaves the row without a click handler.
                    if (((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSCode().equals( selectedCode) ) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            // An empty selectedCode means nothing is highlighted yet, so the full
                            // rebind is skipped. Otherwise notifyDataSetChanged clears the
                            // previous row. For these lists the description, not the code, becomes
                            // selectedText.
                            if (selectedCode.equals("") ) {
                                selectedCode = ((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSCode();
                                selectedText = ((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSDescription();
                            } else {
                                selectedCode = ((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSCode();
                                selectedText = ((LifeCycleStatusList)lifeCycleStatuses.get(position)).getLCSDescription();
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
                if (areas != null){
                    rowHolder.codeText.setText(((AreaList)areas.get(position)).getAreaCode());
                    rowHolder.descriptionText.setText(((AreaList)areas.get(position)).getAreaDescription());
                    // Areas are matched on their numeric code id, while selectedText carries back
                    // the area code shown in the first column.
                    if (((AreaList)areas.get(position)).getAreaCodeId() == selectedId) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            // Same rule as projects: with no earlier id selection only this row is
                            // colored, and otherwise every row is rebound to move the highlight.
                            if (selectedId != -1) {
                                selectedId = ((AreaList)areas.get(position)).getAreaCodeId();
                                selectedText = ((AreaList)areas.get(position)).getAreaCode();
                                notifyDataSetChanged();
                            } else {
                                selectedId = ((AreaList)areas.get(position)).getAreaCodeId();
                                selectedText = ((AreaList)areas.get(position)).getAreaCode();
                            }
                        }
                    });
                }

                if (systems != null){
                    rowHolder.codeText.setText(((SystemList)systems.get(position)).getSystemCode());
                    rowHolder.descriptionText.setText(((SystemList)systems.get(position)).getSystemDescription());
                    // Systems are matched on system id, and the system code is what selectedText
                    // carries back.
                    if (((SystemList)systems.get(position)).getSystemId() == selectedId) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            if (selectedId != -1) {
                                selectedId = ((SystemList)systems.get(position)).getSystemId();
                                selectedText = ((SystemList)systems.get(position)).getSystemCode();
                                notifyDataSetChanged();
                            } else {
                                selectedId =((SystemList)systems.get(position)).getSystemId();
                                selectedText =((SystemList)systems.get(position)).getSystemCode();
                            }
                        }
                    });
                }

                if (approvalRequirements != null){
                    rowHolder.codeText.setText(((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementCode());
                    rowHolder.descriptionText.setText(((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementDescription());
                    // Same code-keyed pattern as life-cycle statuses, applied to approval
                    // requirement codes and descriptions.
                    if (((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementCode().equals( selectedCode) ) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            if (selectedCode.equals("") ) {
                                selectedCode = ((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementCode();
                                selectedText = ((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementDescription();
                            } else {
                                selectedCode = ((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementCode();
                                selectedText = ((ApprovalRequirementList)approvalRequirements.get(position)).getApprovalRequirementDescription();
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

                if (approvalStatuses != null){
                    rowHolder.codeText.setText(((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusCode());
                    rowHolder.descriptionText.setText(((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusDescription());
                    // Approval statuses follow the same code match, so a preselected code from a
                    // constructor highlights its row on first bind.
                    if (((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusCode().equals( selectedCode) ) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            if (selectedCode.equals("") ) {
                                selectedCode = ((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusCode();
                                selectedText = ((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusDescription();
                            } else {
                                selectedCode = ((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusCode();
                                selectedText = ((ApprovalStatusList)approvalStatuses.get(position)).getApprovalStatusDescription();
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
                if (internalApprovalStatuses != null){
                    rowHolder.codeText.setText(((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusCode());
                    rowHolder.descriptionText.setText(((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusDescription());
                    // Internal approval statuses use the same code match and rebind rule as the
                    // other code-keyed lists.
                    if (((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusCode().equals( selectedCode) ) {
                        rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                        rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                    } else {
                        rowHolder.codeText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                        rowHolder.descriptionText.setBackground(activity.getResources().getDrawable(R.drawable.search_background_border_two_section_dilaog));
                    }
                    rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rowHolder.codeText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            rowHolder.descriptionText.setBackgroundColor(activity.getResources().getColor(R.color.background_selection_list));
                            if (selectedCode.equals("") ) {
                                selectedCode = ((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusCode();
                                selectedText = ((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusDescription();
                            } else {
                                selectedCode = ((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusCode();
                                selectedText = ((InternalApprovalStatusList)internalApprovalStatuses.get(position)).getInternalApprovalStatusDescription();
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            } catch (Exception e){}
        }

        /**
         * Every list kind uses the same two-column row layout, inflated with the stored Activity.
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.single_selection_dialog_row_two_section,parent,false);
            return new SingleSelectionDialogTwoSectionHolder(view);
        }
    }

    /**
     * Holds the tappable row container and the two text cells for code and description. The
     * findViewById lookups happen once for each created row, not on every bind.
     */
    public class SingleSelectionDialogTwoSectionHolder extends RecyclerView.ViewHolder {

        LinearLayout rowLayout;
        TextView codeText;
        TextView descriptionText;

        public SingleSelectionDialogTwoSectionHolder(View row) {
            super(row);
            rowLayout = row.findViewById(R.id.single_selection_dialog_two_section_linear_row);
            codeText = row.findViewById(R.id.single_selection_dialog_two_section_row_text_view1);
            descriptionText = row.findViewById(R.id.single_selection_dialog_two_section_row_text_view2);
        }
    }

    /**
     * Turns a project search reply into ProjectDetails. Each result is a list of property entries
     * read by fixed position. With the project box unchecked, positions 2, 3 and 4 give order id,
     * number and description; with it checked, positions 4, 5 and 6 do. The box is read when the
     * reply is handled, so it must still match the request for the positions to line up.
     */
    @Override
    public void getSearchObjectDetailsResponse(SearchObjectResponse objectResponse) {
        try {
            List<ProjectDetails> projectDetailsList = new ArrayList<>();
            for (int k = 0; k < objectResponse.getObjectSearchResults().size(); k++) {
                if(!projectCheckBox.isChecked()){
                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderDescription(((SearchResultObjectInfo) ((List) objectResponse.getObjectSearchResults().get(k)).get(4)).getPropertyValue());
                    projectDetails.setOrderId(((SearchResultObjectInfo) ((List) objectResponse.getObjectSearchResults().get(k)).get(2)).getPropertyValue());
                    projectDetails.setOrderNo(((SearchResultObjectInfo) ((List) objectResponse.getObjectSearchResults().get(k)).get(3)).getPropertyValue());
                    projectDetailsList.add(projectDetails);
                } else {
                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderDescription(((SearchResultObjectInfo) ((List) objectResponse.getObjectSearchResults().get(k)).get(6)).getPropertyValue());
                    projectDetails.setOrderId(((SearchResultObjectInfo) ((List) objectResponse.getObjectSearchResults().get(k)).get(4)).getPropertyValue());
                    projectDetails.setOrderNo(((SearchResultObjectInfo) ((List) objectResponse.getObjectSearchResults().get(k)).get(5)).getPropertyValue());
                    projectDetailsList.add(projectDetails);
                }
            }
            // projectList is replaced only after the whole loop succeeds, so a failure part way
            // through keeps the old list and adapter. The watchers filter this new list on their
            // next change, and the new adapter shows it unfiltered.
            projectList = projectDetailsList;
            adapter = new SingleSelectionDialogTwoSctionAdapter(projectDetailsList);
            recycler_view_single_selection_two_section.setAdapter(adapter);
        } catch(Exception e){
            e.toString();
        }
    }

    /**
     * Presenter errors are ignored; the list keeps what it showed before.
     */
    @Override
    public void getSearchObjectDetailResponseError(String errorMessage) {

    }

    /**
     * Handles the Cancel and OK buttons. Everything runs inside one try, so a missing listener or
     * another exception is swallowed and the dialog is left open.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Cancel clears the id and text, notifies the listener, then closes the dialog.
            // selectedCode and selectionType keep their values.
            if (id == R.id.btn_cancel_single_selection_two_section) {
                selectedId = -1;
                selectedText = "";
                listener.singleSelectionDialogCancel();
                dismiss();
            } else if (id == R.id.btn_ok_single_selection_two_section) {
                // OK with nothing chosen shows a toast and leaves the dialog open for another
                // choice.
                if (selectedText.equals("")) {
                    commonService.showToast(activity.getString(R.string.Str_Select_An_Item), activity);

                } else {
                    // In project mode, the project box state is saved as
                    // DocumentAddProjectEnabled, which onCreate reads to pre-check the box the
                    // next time.
                    if(listType == 1) {
                        if (projectCheckBox.isChecked()) {
                            editor = preferences.edit();
                            editor.putBoolean("DocumentAddProjectEnabled", true);
                            editor.apply();
                        } else {
                            editor = preferences.edit();
                            editor.putBoolean("DocumentAddProjectEnabled", false);
                            editor.apply();
                        }
                    }
                    // The callback is chosen by selectedId. -1 means a code-keyed list, so text,
                    // code and selectionType go to singleSelectionDialogValueString. Any other
                    // value means a project, area or system, and singleSelectedDialogValue
                    // receives the text and id. Example: tapping life-cycle code "A1" leaves
                    // selectedId at -1 and takes the first path, while tapping project id 42 takes
                    // the second.
                    if( selectedId == -1 ){
                        listener.singleSelectionDialogValueString(selectedText, selectedCode, selectionType);
                        selectedText = "";
                        selectedCode = "";
                        selectionType = "";
                    } else {
                        // The id fields are reset after the callback, so a later show of the same
                        // dialog does not carry over this choice.
                        listener.singleSelectedDialogValue(selectedText, selectedId);
                        selectedId = -1;
                        selectedText = "";
                        dismiss();
                    }
                    // Closes the dialog after either callback path.
                    dismiss();
                }
            }
        } catch (Exception e){e.toString();}
    }
}
