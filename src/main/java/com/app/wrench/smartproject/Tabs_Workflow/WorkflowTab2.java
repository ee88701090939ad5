/*
 * Shows a tickable list of users for one document of a workflow operation, taken from the static
 * workflowUserDetailsList, with every listed user ticked at first. When OK or Cancel is tapped, it
 * hands the chosen users back. onCreateView filters the users, builds the adapter and wires the
 * select-all row and the search box, and onViewCreated wires the two buttons to
 * backtoWorkflowTab2. The static selectedUsers list is the shared state: the adapter ticks rows
 * from it, row taps, select-all and search read or change it, and backtoWorkflowTab2 copies it
 * out. Depending on the PageFrom argument, the result leaves either as a sticky EventBus event or
 * through static Workflow fields and a fresh Workflow activity.
 */
package com.app.wrench.smartproject.Tabs_Workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.Workflow;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.event.WorkflowUserTransfer;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkflowTab2 extends Fragment {
    View rootView;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    /**
     * Users for the current document, and also for the current stage when isParallel is 1. It is
     * built once in onCreateView and is a raw List that holds WorkflowUserDetails.
     */
    List userList;
    /**
     * Filled from outside before the view is created and may hold users for several documents and
     * stages. When it is null, userList stays empty.
     */
    public static List<WorkflowUserDetails> workflowUserDetailsList;
    WorkflowTab2Adapter adapter;
    /**
     * Static selection shared by the adapter and every handler. onCreateView replaces it with a
     * new list, so each new view starts from its own selection. Users are matched against it by
     * login name.
     */
    static List selectedUsers;
    Button okButton, cancelButton;
    EditText searchView;
    /**
     * Current search results. The list is empty both before any search and after a query that
     * matches no one, and the handlers read an empty list as meaning no search is active.
     */
    List filteredUserList;
    LinearLayout checkBoxLayout;
    CheckBox selectAllCheckBox;
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    List<PreValidatedWorkflowOperationObjectInfo> preValidatedInfoList;
    /**
     * Read from the arguments: documentDisplayCount indexes preValidatedInfoList, and isParallel
     * == 1 adds the stage filter.
     */
    int documentDisplayCount, stageId, isParallel;

    /**
     * Serialises the selection to JSON in the mypref preferences, under the To or the Cc key
     * depending on the From argument. If From matches neither string, nothing is written. apply()
     * saves asynchronously.
     */
    private void updateUsersSharedPreferenceSaved() {
        System.out.println("workflowUserTempListData" + new Gson().toJson(selectedUsers));
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = getSharedPref();
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        if (getArguments().getString("From").equalsIgnoreCase(getString(R.string.Str_To))) {
            editor2.putString("workflowToUserDetailsList", gson.toJson(selectedUsers));
            editor2.apply();
        }
        if (getArguments().getString("From").equalsIgnoreCase(getString(R.string.Str_Cc))) {
            editor2.putString("workflowCcUserDetailsList", gson.toJson(selectedUsers));
            editor2.apply();
        }
    }


    /**
     * Reads the app-wide mypref file through the application context, which does not depend on
     * this fragment being attached.
     */
    private SharedPreferences getSharedPref() {
        return MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
    }

    /**
     * Leaves the screen for the OK or Cancel button. For Reassign and Forward, OK posts both tabs'
     * selections as a sticky WorkflowUserTransfer, Cancel posts nothing, and both then finish the
     * activity. For Workflow, the result goes back through static Workflow lists and a new
     * Workflow activity. Any other PageFrom value does nothing. Only the word Cancel, in any
     * letter case, counts as cancelling.
     */
    public void backtoWorkflowTab2(String buttonName) {
        if (getArguments().getString("PageFrom").equalsIgnoreCase("Reassign")) {
            if (!buttonName.equalsIgnoreCase("Cancel")) {
                // Shallow copies, so the event holds its own lists rather than the static ones
                // that a later onCreateView or selection change would alter.
                ArrayList tab1List = new ArrayList<WorkflowUserDetails>();
                tab1List.addAll(WorkflowTab1.selectedUserList);
                ArrayList selectedusers = new ArrayList<WorkflowUserDetails>();
                selectedusers.addAll(selectedUsers);
                WorkflowUserTransfer obj = new WorkflowUserTransfer(selectedusers, tab1List);
                // Posted sticky, so a subscriber that registers after this activity has finished
                // still receives the event.
                EventBus.getDefault().postSticky(obj);
                Activity activity = (Activity) getContext();
                // The custom close transition is set together with finish(), the same as in every
                // other branch.
                activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                activity.finish();
            } else {
                Activity activity = (Activity) getContext();
                activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                activity.finish();
            }
        }
        if (getArguments().getString("PageFrom").equalsIgnoreCase("Forward")) {
            if (!buttonName.equalsIgnoreCase("Cancel")) {
                ArrayList tab1List = new ArrayList<WorkflowUserDetails>();
                tab1List.addAll(WorkflowTab1.selectedUserList);
                ArrayList selectedusers = new ArrayList<WorkflowUserDetails>();
                selectedusers.addAll(selectedUsers);
                WorkflowUserTransfer obj = new WorkflowUserTransfer(selectedusers, tab1List);
                EventBus.getDefault().postSticky(obj);
                Activity activity = (Activity) getContext();
                activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                activity.finish();
            } else {
                Activity activity = (Activity) getContext();
                activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                activity.finish();
            }
        }
        // Rebuilds the Workflow screen: the running instance is finished and a new one is started
        // with the same arguments, plus TabButton carrying the button name.
        if (getArguments().getString("PageFrom").equalsIgnoreCase("Workflow")) {
            Workflow.getInstance().finish();
            Activity activity = (Activity) getContext();
            List referId = new ArrayList<String>();
            referId.addAll(WorkflowTab1.selectedUserList);
            List selectedusers = new ArrayList<WorkflowUserDetails>();
            selectedusers.addAll(selectedUsers);
            Intent intent = new Intent(getContext(), Workflow.class);
            intent.putExtra("checkUsersExist", getArguments().getBoolean("checkUsersExist"));
            intent.putExtra("response", getArguments().getBoolean("response"));
            intent.putExtra("responseCodeID", getArguments().getInt("responseCodeID"));
            intent.putExtra("OrderId", getArguments().getInt("OrderId"));
            intent.putExtra("Object", getArguments().getInt("Object"));
            intent.putExtra("workflowOperationType", getArguments().getInt("workflowOperationType"));
            intent.putExtra("Button", getArguments().getString("Button"));
            intent.putExtra("Previous", getArguments().getString("Previous"));
            intent.putExtra("From", getArguments().getString("From"));
            intent.putExtra("addAsFirstStageResource", getArguments().getString("addAsFirstStageResource"));
            intent.putExtra("TabButton", buttonName);
            intent.putExtra("messageBody", getArguments().getString("messageBody"));
            intent.putExtra("areaID", getArguments().getInt("areaID"));
            intent.putExtra("systemID", getArguments().getInt("systemID"));
            intent.putExtra("genoKeyCreation", getArguments().getInt("genoKeyCreation", 0));
            intent.putExtra("allowOtherResourcesInWFStage", getArguments().getInt("allowOtherResourcesInWFStage"));
            intent.putExtra("loadResourceAutomaticallyInWFStage", getArguments().getString("loadResourceAutomaticallyInWFStage"));
            intent.putExtra("AssignedorNot", getArguments().getString("AssignedorNot"));
            intent.putExtra("clearWf", getArguments().getString("clearWf"));
            intent.putExtra("prevalidateCheck", getArguments().getString("prevalidateCheck"));
            intent.putExtra("WorkflowIDSendForAssign", getArguments().getInt("WorkflowIDSendForAssign"));
            intent.putExtra("Resource_Workflow_teamID", getArguments().getInt("Resource_Workflow_teamID"));
            intent.putExtra("Resource_StageID", getArguments().getInt("Resource_StageID"));

            // The argument must be present, because addAll throws a NullPointerException on a null
            // collection.
            ArrayList<PreValidatedWorkflowOperationObjectInfo> preValidatedWorkflowOperationObjectInfoList = new ArrayList<PreValidatedWorkflowOperationObjectInfo>();
            preValidatedWorkflowOperationObjectInfoList.addAll((ArrayList) getArguments().getSerializable("PreValidatedWorkflowOperationObjectInfo"));

            Bundle args = new Bundle();
            // The new Workflow activity gets both selections through static fields rather than
            // extras. On Cancel the tab-one list is emptied, while this tab's list still carries
            // its current selection.
            if (!buttonName.equalsIgnoreCase("Cancel")) {
                Workflow.workflowTab1List = referId;
                Workflow.workflowTab2List = selectedusers;
            } else {
                referId.clear();
                Workflow.workflowTab1List = referId;
                Workflow.workflowTab2List = selectedusers;
            }
            args.putSerializable("PreValidatedWorkflowOperationObjectInfo", preValidatedWorkflowOperationObjectInfoList);
            intent.putExtras(args);
            // Started before this activity finishes.
            startActivity(intent);
            activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
            activity.finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_selection_workflow_tab2, container, false);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // When workflowUserDetailsList is set, the loop below needs documentDisplayCount to be a
        // valid index into this list.
        preValidatedInfoList = (ArrayList) getArguments().getSerializable("PreValidatedWorkflowOperationObjectInfo");
        documentDisplayCount = getArguments().getInt("documentDisplayCount");
        stageId = getArguments().getInt("stageId");
        isParallel = getArguments().getInt("isParallel");
        cancelButton = (Button) rootView.findViewById(R.id.workflow_user_cancel_tab2);
        okButton = (Button) rootView.findViewById(R.id.workflow_user_ok_tab2);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.workflow_recyclerview_user_tab2);
        checkBoxLayout = (LinearLayout) rootView.findViewById(R.id.workflow_linear_user_check_box3);
        selectAllCheckBox = (CheckBox) rootView.findViewById(R.id.workflow_user_checkbox3);
        searchView = (EditText) rootView.findViewById(R.id.simpleSearchView2);
        searchView.clearFocus();
        // New lists are created each time the view is built, so a previous view's static selection
        // does not carry over.
        selectedUsers = new ArrayList<WorkflowUserDetails>();
        filteredUserList = new ArrayList<WorkflowUserDetails>();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        userList = new ArrayList<WorkflowUserDetails>();
        if (workflowUserDetailsList != null) {
            // Parallel operations keep users whose document and stage both match, and other
            // operations need only the document to match. For example, with stageId 3 and entries
            // (doc 7, stage 3) and (doc 7, stage 4) for document 7, parallel keeps one entry and
            // non-parallel keeps both.
            if (isParallel == 1) {
                for (int i = 0; i < workflowUserDetailsList.size(); i++) {
                    if (workflowUserDetailsList.get(i).getDocumentId().equals(preValidatedInfoList.get(documentDisplayCount).getObjectId()) && workflowUserDetailsList.get(i).getStageId().equals(stageId)) {
                        userList.add(workflowUserDetailsList.get(i));
                    }
                }
            }else {
                for (int i = 0; i < workflowUserDetailsList.size(); i++) {
                    if (workflowUserDetailsList.get(i).getDocumentId().equals(preValidatedInfoList.get(documentDisplayCount).getObjectId())) {
                        userList.add(workflowUserDetailsList.get(i));
                    }
                }
            }

        }
        adapter = new WorkflowTab2Adapter(userList);
        recyclerView.setAdapter(adapter);

        // Every listed user starts ticked. The select-all box is ticked only when there is at
        // least one user, so an empty list starts with the box unticked.
        if (userList.size() > 0) {
            selectAllCheckBox.setChecked(true);
        }
        selectedUsers.addAll(userList);

        checkBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the visible users first means the add below cannot leave them in the
                // selection twice.
                selectedUsers.removeAll(filteredUserList.size() == 0 ? userList : filteredUserList);
                if (selectAllCheckBox.isChecked()) {
                    // An empty filteredUserList is treated as "no search active", so the full
                    // userList is used. Tapping the row first drops the visible users from the
                    // selection; users hidden by the search stay selected. A ticked box then
                    // means "deselect all", and an unticked one means "select every visible
                    // user".
                    if (filteredUserList.size() == 0) {
                        adapter = new WorkflowTab2Adapter(userList);
                    } else {
                        adapter = new WorkflowTab2Adapter(filteredUserList);
                    }
                    // The adapter is replaced so that every row rebinds against selectedUsers,
                    // which no longer holds them, and shows unticked.
                    recyclerView.setAdapter(adapter);
                    selectAllCheckBox.setChecked(false);
                } else {
                    if (filteredUserList.size() == 0) {
                        selectedUsers.addAll(userList);
                        adapter = new WorkflowTab2Adapter(userList);
                        // With no users to show, the box stays unticked and a toast says there is
                        // nothing to select.
                        if (userList.isEmpty()) {
                            selectAllCheckBox.setChecked(false);
                            commonService.showToast(getString(R.string.no_resources_to_select_str),getContext());
                        } else {
                            selectAllCheckBox.setChecked(true);
                        }
                    } else {
                        selectedUsers.addAll(filteredUserList);
                        adapter = new WorkflowTab2Adapter(filteredUserList);
                        selectAllCheckBox.setChecked(true);
                    }
                    recyclerView.setAdapter(adapter);
                }

            }
        });

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the results from userList on each keystroke by matching lowercase
                // substrings. An empty query matches every user, while a query that matches no one
                // leaves the list empty.
                filteredUserList.clear();
                String str = s.toString().toLowerCase();
                for (int i = 0; i < userList.size(); i++) {
                    String displayName = ((WorkflowUserDetails) userList.get(i)).getUsername().toLowerCase();
                    String loginName = ((WorkflowUserDetails) userList.get(i)).getLoginName().toLowerCase();
                    // names starting with "+" are matched on the display name only
                    if (displayName.startsWith("+")) {
                        if (displayName.contains(str)) {
                            filteredUserList.add((WorkflowUserDetails) userList.get(i));
                        }
                    } else {
                        // Other users match on display name or, failing that, on login name. The
                        // else-if keeps a user from being added twice.
                        if (displayName.contains(str)) {
                            filteredUserList.add((WorkflowUserDetails) userList.get(i));
                        } else if (loginName.contains(str)) {
                            filteredUserList.add((WorkflowUserDetails) userList.get(i));
                        }
                    }
                }
                int count1 = 0;
                // Works out the select-all box for the new results. For example, with 4 users,
                // results A and B, and selection A and C, the sizes differ. count1 then counts
                // result and selection pairs whose login names match ignoring case, giving 1.
                // Since 1 is not 2, the box is unticked. With selection A, B and C it would count
                // 2 and tick.
                if (filteredUserList.size() == 0) {
                    selectAllCheckBox.setChecked(false);
                } else if (filteredUserList.size() == selectedUsers.size() && filteredUserList.size() == userList.size()) {
                    selectAllCheckBox.setChecked(true);
                } else {
                    count1 = 0;
                    for (int i = 0; i < selectedUsers.size(); i++) {
                        for (int j = 0; j < filteredUserList.size(); j++) {
                            if (((WorkflowUserDetails) filteredUserList.get(j)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) selectedUsers.get(i)).getLoginName())) {
                                count1++;
                            }
                        }
                    }
                    if (count1 == filteredUserList.size() && filteredUserList.size() != 0) {
                        selectAllCheckBox.setChecked(true);
                    } else {
                        selectAllCheckBox.setChecked(false);
                    }

                }
                // A new adapter over the results. Rows are ticked from selectedUsers, so choices
                // made before the search still show.
                adapter = new WorkflowTab2Adapter(filteredUserList);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return rootView;
    }

    /**
     * The buttons are wired once the view exists, and both go through backtoWorkflowTab2 with the
     * label it compares against.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backtoWorkflowTab2("Cancel");
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backtoWorkflowTab2("Ok");
            }
        });

    }

    /**
     * Hides the soft keyboard each time this tab becomes visible. Any exception is ignored, for
     * example when the hint arrives before onCreateView and rootView is still null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                        getContext().INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            } catch (Exception e) {
            }
    }


    public class WorkflowTab2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list it was given, not a copy, so an adapter over filteredUserList sees later
         * changes made to that list.
         */
        List users;

        public WorkflowTab2Adapter(List<WorkflowUserDetails> users) {
            this.users = users;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WorkflowTab2Holder userHolder = (WorkflowTab2Holder) holder;
            // Names starting with + are shown as they are, and others as the login name followed
            // by the display name in brackets.
            if (((WorkflowUserDetails) users.get(position)).getUsername().startsWith("+")) {
                userHolder.userNameText.setText(((WorkflowUserDetails) users.get(position)).getUsername());
            } else {
                userHolder.userNameText.setText(((WorkflowUserDetails) users.get(position)).getLoginName() + "(" + ((WorkflowUserDetails) users.get(position)).getUsername() + ")");
            }

            // Reset first because holders are reused. A row is then ticked when any selected user
            // has the same login name, compared case-sensitively here, unlike the ignore-case
            // count in the search handler.
            userHolder.checkBox.setChecked(false);
            for (int i = 0; i < selectedUsers.size(); i++) {
                if (((WorkflowUserDetails) selectedUsers.get(i)).getLoginName().equals(((WorkflowUserDetails) users.get(position)).getLoginName())) {
                    userHolder.checkBox.setChecked(true);
                }
            }

            userHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox's current state decides whether the tap removes or adds this
                    // user.
                    if (userHolder.checkBox.isChecked()) {
                        userHolder.checkBox.setChecked(false);
                        // mark the first matching entry with null, then strip the placeholders
                        for (int i = 0; i < selectedUsers.size(); i++) {
                            if (((WorkflowUserDetails) selectedUsers.get(i)).getLoginName().equals(((WorkflowUserDetails) users.get(position)).getLoginName())) {
                                selectedUsers.remove(i);
                                selectedUsers.add(i, null);
                                break;
                            }
                        }
                        while (selectedUsers.remove(null));
                        // Same select-all rules as the search handler. With no search active, the
                        // box is left unticked after any row tap.
                        if (filteredUserList.size() == 0) {
                            selectAllCheckBox.setChecked(false);
                        } else if (filteredUserList.size() == selectedUsers.size() && filteredUserList.size() == userList.size()) {
                            selectAllCheckBox.setChecked(true);
                        } else {
                            int count1 = 0;
                            for (int i = 0; i < selectedUsers.size(); i++) {
                                for (int j = 0; j < filteredUserList.size(); j++) {
                                    if (((WorkflowUserDetails) filteredUserList.get(j)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) selectedUsers.get(i)).getLoginName())) {
                                        count1++;
                                    }
                                }
                            }
                            if (count1 == filteredUserList.size() && filteredUserList.size() != 0) {
                                selectAllCheckBox.setChecked(true);
                            } else {
                                selectAllCheckBox.setChecked(false);
                            }

                        }
                    } else {
                        userHolder.checkBox.setChecked(true);
                        // The user is appended, and the same select-all check as in the search
                        // handler then runs on the enlarged selection.
                        selectedUsers.add(((WorkflowUserDetails) users.get(position)));
                        if (filteredUserList.size() == 0) {
                            selectAllCheckBox.setChecked(false);
                        } else if (filteredUserList.size() == selectedUsers.size() && filteredUserList.size() == userList.size()) {
                            selectAllCheckBox.setChecked(true);
                        } else {
                            int count1 = 0;
                            for (int i = 0; i < selectedUsers.size(); i++) {
                                for (int j = 0; j < filteredUserList.size(); j++) {
                                    if (((WorkflowUserDetails) filteredUserList.get(j)).getLoginName().equalsIgnoreCase(((WorkflowUserDetails) selectedUsers.get(i)).getLoginName())) {
                                        count1++;
                                    }
                                }
                            }
                            if (count1 == filteredUserList.size() && filteredUserList.size() != 0) {
                                selectAllCheckBox.setChecked(true);
                            } else {
                                selectAllCheckBox.setChecked(false);
                            }

                        }
                    }


                }
            });

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Row layout with the name text, the checkbox and the clickable row that
            // WorkflowTab2Holder looks up.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.user_selection_workflow_row, parent, false);
            return new WorkflowTab2Holder(view);
        }


    }

    /**
     * Caches the three row views so that onBindViewHolder does not look them up again on each
     * bind.
     */
    public class WorkflowTab2Holder extends RecyclerView.ViewHolder {
        TextView userNameText;
        CheckBox checkBox;
        LinearLayout rowLayout;

        public WorkflowTab2Holder(View view) {
            super(view);
            userNameText = (TextView) view.findViewById(R.id.txt_user_selection_recycler_workflow);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox_user_selection_recycler_workflow);
            rowLayout = (LinearLayout) view.findViewById(R.id.user_selection_recycler_row);
        }

    }
}
