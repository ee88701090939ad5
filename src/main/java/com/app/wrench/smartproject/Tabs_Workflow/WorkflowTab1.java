/*
 * Builds the list of users and groups that can be picked as recipients for one workflow stage,
 * shows it as a checkable, searchable list and hands the picks back to the calling screen. Loading
 * is a chain of presenter callbacks: either a single users-and-groups call, or a chain that can
 * start at the distribution list and runs through distribution resources, predefined organiser
 * groups, stage resources and distribution-list users, each step appending rows before
 * performSortOperation sorts and displays them. The paths that add individual users skip logins
 * that the static workflowUserDetailsList already records for the current document. Picks live in
 * the static selectedUserList, which the adapter, the select-all task and backtoWorkflowTab1 all
 * share.
 */
package com.app.wrench.smartproject.Tabs_Workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.AsyncTask;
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
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.Workflow;
import com.app.wrench.smartproject.customDataClasses.WorkflowUserDetails;
import com.app.wrench.smartproject.event.WorkflowUserTransfer;
import com.app.wrench.smartproject.model.ControlSettingsNucleusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.WfTeamStageResourceGroupModel;
import com.app.wrench.smartproject.model.WorkFlow.DistributionGroupResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.DistributionResourcesResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.WfResourceDistributionGroupModel;
import com.app.wrench.smartproject.model.WorkFlow.WfResourceDistributionModel;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowDistributionResponseModel;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowGroupListData;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowGroupResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResource;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.UserSelectionWorkflowPresenter;
import com.app.wrench.smartproject.presenter.WorkflowPresenter;
import com.app.wrench.smartproject.view.UserSelectionWorkflowView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter results arrive through the UserSelectionWorkflowView callbacks below, and each
 * callback decides which request comes next. The loading chain therefore depends on the order in
 * which these callbacks fire, not on any loop in this class.
 */
public class WorkflowTab1 extends Fragment implements UserSelectionWorkflowView {
    View rootView;
    CommonService commonService;
    TransparentProgressDialog progressDialog;

    /**
     * Holds the parsed WorkflowDistributionResponseModel rows from the last getWFDistributionList
     * response.
     */
    List distributionList;
    /**
     * Read from the "OrderId" argument. A value above zero shows the project checkbox, starts
     * loading with a project-settings request and sends the id as the project key when that box is
     * checked.
     */
    int orderId;
    /**
     * Read from the arguments. The entry at documentDisplayIndex supplies the object id that the
     * exclusion checks and the document-level requests use.
     */
    List preValidatedObjectInfoList;
    int documentDisplayIndex;
    /**
     * Used only by the parallel exclusion in userSelectionUsersAndGroups. The other loading paths
     * filter on Resource_StageID instead.
     */
    int stageId;
    /**
     * A value of 1 makes userSelectionUsersAndGroups also match the stage when it hides users that
     * are already assigned. Any other value hides them for the document whatever their stage.
     */
    int isParallel;

    CheckBox projectCheckBox, selectAllCheckBox;
    LinearLayout projectCheckBoxLayout, completeConditionLayout, selectAllLayout;
    RecyclerView userRecyclerView;
    Button cancelButton, okButton;
    LinearLayoutManager layoutManager;
    /**
     * userList holds GetUserListResponse rows in the order they were gathered. filteredUserList
     * holds the rows that match the current search text and is rebuilt on each search.
     */
    List userList, filteredUserList, resourceBuffer;
    List distributionResourceList, distributionGroupList;
    /**
     * Static, so every adapter instance and the select-all task read and change the same
     * selection. onCreateView resets it to a new empty list, which drops picks from any earlier
     * instance.
     */
    static List selectedUserList;
    /**
     * Replaced with a new instance whenever the shown list changes. The constructor is where the
     * select-all checkbox state is recomputed.
     */
    WorkflowTab1Adapter userAdapter;
    EditText searchEditText;
    /**
     * Login names, or group codes as strings, added so far. The WorkflowResource and
     * distribution-user add paths check it to skip duplicates, and it is cleared together with
     * userList.
     */
    private List<String> tempUserList;
    /**
     * Name of the private SharedPreferences file where the project-checkbox state is stored.
     */
    public static final String mypreference = "mypref";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor;
    Rect boundsRect = new Rect();

    /**
     * Defaults to 1 and is overwritten from the arguments. When it is 1 and "From" is "To", the
     * full users-and-groups list is loaded instead of the stage chain.
     */
    private int allowOtherResourcesInWFStage = 1;
    /**
     * Set from the arguments in onCreateView. When both ids are positive, Resource_Workflow_teamID
     * wins because it is assigned second.
     */
    private int workflowTeamID = 0;
    /**
     * Set from the CONSIDER_WF_DIST_MATRIX_ONLY control setting, with 0 used when the value is
     * empty.
     */
    private Integer distributionSettingValue = 0;
    /**
     * The stage whose resources the loading chain gathers, read from the "Resource_StageID"
     * argument with 0 as the default.
     */
    private int Resource_StageID = 0;

    // Flag to track if users are loaded (for usability logic)
    private boolean usersLoaded = true;
    /**
     * Static and filled outside this class. Each entry carries a document id, login name and stage
     * id. It must be non-null before any add path runs, because every user exclusion check streams
     * or indexes over it.
     */
    public static List<WorkflowUserDetails> workflowUserDetailsList;

    /**
     * Adds a stage resource as a user row only when workflowUserDetailsList has no entry for the
     * current document, this login and defaultStageId. The resource must also be of type 2, have a
     * login name and not be in tempUserList yet. The user name doubles as the sort name.
     */
    private void addUserIfNotExists(WorkflowResource resource, Integer defaultStageId) {
        // Check using Java Streams if this user doesn't already exist in workflowUserDetailsList
        boolean exists = workflowUserDetailsList.stream().anyMatch(user ->
                user.getDocumentId().equals(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId()) &&
                        user.getLoginName().equals(resource.getLoginName()) &&
                        user.getStageId().equals(defaultStageId));

        if (!exists) {
            // Filter applied inside the method
            if (resource.getResourceType() != null &&
                    resource.getResourceType() == 2 &&
                    resource.getLoginName() != null &&
                    !tempUserList.contains(resource.getLoginName())) {
                // The row is always stored as resource type 2. Its login name is recorded in
                // tempUserList so that later paths skip it.
                GetUserListResponse userListResponse = new GetUserListResponse();
                userListResponse.setUserName(resource.getUserName());
                userListResponse.setLoginName(resource.getLoginName());
                userListResponse.setSortName(resource.getUserName());
                userListResponse.setResourceType(2);
                tempUserList.add(userListResponse.getLoginName());
                userList.add(userListResponse);
            }
        }
    }

    /**
     * Excludes rows that are already assigned for this document and stage, but does not consult
     * tempUserList. It does record the login there, so later paths that check tempUserList skip
     * the same login. Group rows built in getWFDistributionListResources also pass through here
     * and keep their fromDistributionGroup flag.
     */
    private void addUserIfNotExists(DistributionResourcesResponseModel distributionResponse, Integer defaultStageId) {
        // Check using Java Streams if this distribution user doesn't already exist
        boolean exists = workflowUserDetailsList.stream().anyMatch(user ->
                user.getDocumentId().equals(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId()) &&
                        user.getLoginName().equals(distributionResponse.getLOGIN_NAME()) &&
                        user.getStageId().equals(defaultStageId));

        if (!exists && distributionResponse.getRESOURCE_TYPE() == 2) {
            GetUserListResponse userListResponse = new GetUserListResponse();
            userListResponse.setUserName(distributionResponse.getUSER_NAME());
            userListResponse.setSortName(distributionResponse.getSort_name());
            userListResponse.setLoginName(distributionResponse.getLOGIN_NAME());
            // Carries the flag across so a row built from a distribution group stays marked as
            // one.
            userListResponse.setFromDistributionGroup(distributionResponse.isFromDistributionGroup());
            tempUserList.add(userListResponse.getLoginName());
            userListResponse.setResourceType(2);
            userList.add(userListResponse);
        }
    }

    /**
     * Turns each group that has a description, the requested stage and resource type 2 into a
     * pseudo-user row. For example, GROUP_DESC "Site Team" with GROUP_CODE 17 becomes user name
     * "+Site Team", sort name "Site Team" and login "17". The leading "+" is how the search and
     * the adapter tell group rows from user rows.
     */
    private void addGroupsIfNotExists(List<WfTeamStageResourceGroupModel> workflowTeamStageResourceGroupList, Integer defaultStageId) {
        for (WfTeamStageResourceGroupModel workflowTeamStageResourceGroup : workflowTeamStageResourceGroupList) {
            if (workflowTeamStageResourceGroup.getGROUP_DESC() != null &&
                    workflowTeamStageResourceGroup.getSTAGE_ID() == defaultStageId.intValue() &&
                    workflowTeamStageResourceGroup.getRESOURCE_TYPE() == 2) {
                GetUserListResponse userListResponse = new GetUserListResponse();
                // The "+" is left out of the sort name so that groups sort alphabetically among
                // the users rather than all ahead of them.
                String modifiedName = "+" + workflowTeamStageResourceGroup.getGROUP_DESC();
                userListResponse.setUserName(modifiedName);
                userListResponse.setSortName(workflowTeamStageResourceGroup.getGROUP_DESC());
                userListResponse.setLoginName(String.valueOf(workflowTeamStageResourceGroup.getGROUP_CODE()));
                userListResponse.setResourceType(2);
                tempUserList.add(userListResponse.getLoginName());
                userList.add(userListResponse);
            }
        }
    }

    /**
     * Works like addGroupsIfNotExists, with three differences. It matches groups whose
     * RESOURCE_TYPE text is "0". It skips any group code already present as a login in userList.
     * It does not write to tempUserList. The rows it adds are still stored as type 2.
     */
    private void addGroupsIfNotExistsDistribution(List<WfResourceDistributionGroupModel> workflowResourceDistributionGroupModelList, Integer defaultStageId) {
        // Collect all login names already in userList
        Set<String> existingUserNames = (Set<String>) userList.stream()
                .map(userListResponse -> ((GetUserListResponse) userListResponse).getLoginName())
                .collect(Collectors.toSet());

        // Iterate over workflowResourceDistributionGroupModelList to find matching groups
        for (WfResourceDistributionGroupModel workflowResourceDistribution : workflowResourceDistributionGroupModelList) {
            // Stage ids are compared with equals because defaultStageId is an Integer. A null
            // STAGE_ID therefore just fails the match.
            if (workflowResourceDistribution.getGROUP_DESC() != null &&
                    defaultStageId.equals(workflowResourceDistribution.getSTAGE_ID()) &&
                    workflowResourceDistribution.getRESOURCE_TYPE().equalsIgnoreCase("0")) {
                // Check if the group is not already in userList
                if (!existingUserNames.contains(String.valueOf(workflowResourceDistribution.getGROUP_CODE()))) {
                    GetUserListResponse userListResponse = new GetUserListResponse();
                    // Prefix the group name with "+"
                    String modifiedName = "+" + workflowResourceDistribution.getGROUP_DESC();
                    userListResponse.setUserName(modifiedName);
                    userListResponse.setSortName(workflowResourceDistribution.getGROUP_DESC());
                    userListResponse.setLoginName(String.valueOf(workflowResourceDistribution.getGROUP_CODE()));
                    userListResponse.setResourceType(2);
                    userList.add(userListResponse);
                    // Add the group to the set to avoid duplicate adds within this iteration
                    existingUserNames.add(String.valueOf(workflowResourceDistribution.getGROUP_CODE()));
                }
            }
        }
    }

    /**
     * Uses the Resource_StageID field, not a parameter, for the assigned-user check. A row is
     * added only for RESOURCE_TYPE "0", a non-null login and a login not yet in tempUserList.
     */
    private void addUserIfNotExistsDistributionUser(List<WfResourceDistributionModel> wfResourceDistributionModelList) {
        // Iterate over the wfResourceDistributionModelList to find matching users
        for (WfResourceDistributionModel wfResourceDistributionModel : wfResourceDistributionModelList) {

            boolean exists = workflowUserDetailsList.stream().anyMatch(user ->
                    user.getDocumentId().equals(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId()) &&
                            user.getLoginName().equals(wfResourceDistributionModel.getLOGIN_NAME()) &&
                            user.getStageId().equals(Resource_StageID));

            // Filter applied inside the method
            if (!exists &&
                    wfResourceDistributionModel.getRESOURCE_TYPE() != null &&
                    wfResourceDistributionModel.getRESOURCE_TYPE().equalsIgnoreCase("0") &&
                    wfResourceDistributionModel.getLOGIN_NAME() != null &&
                    !tempUserList.contains(wfResourceDistributionModel.getLOGIN_NAME())) {

                GetUserListResponse userListResponse = new GetUserListResponse();
                userListResponse.setUserName(wfResourceDistributionModel.getUSER_NAME());
                userListResponse.setLoginName(wfResourceDistributionModel.getLOGIN_NAME());
                userListResponse.setSortName(wfResourceDistributionModel.getUSER_NAME());
                userListResponse.setResourceType(2);
                tempUserList.add(userListResponse.getLoginName());
                userList.add(userListResponse);
            }
        }
    }

    /**
     * Runs at most one source per call. The first non-null argument in this order wins: team
     * groups, distribution groups, a single workflow resource, distribution-list users, and
     * otherwise the distributionList rows. Callers pass exactly one non-null source. Any exception
     * is printed and swallowed, so rows added before the failure stay in userList.
     */
    private void addUsersFromDistributionList(@Nullable List<DistributionResourcesResponseModel> distributionList,
                                              Integer defaultStageId,
                                              @Nullable WorkflowResource workflowResource,
                                              @Nullable List<WfTeamStageResourceGroupModel> workflowTeamStageResourceGroupList,
                                              @Nullable List<WfResourceDistributionModel> wfResourceDistributionModelList,
                                              @Nullable List<WfResourceDistributionGroupModel> workflowResourceDistributionGroupModelList) {
        try {
            if (workflowTeamStageResourceGroupList != null) {
                addGroupsIfNotExists(workflowTeamStageResourceGroupList, defaultStageId);
            } else if (workflowResourceDistributionGroupModelList != null) {
                addGroupsIfNotExistsDistribution(workflowResourceDistributionGroupModelList, defaultStageId);
            }
        else if (workflowResource != null) {
                addUserIfNotExists(workflowResource, defaultStageId);
            }
            else if (wfResourceDistributionModelList != null) {
                addUserIfNotExistsDistributionUser(wfResourceDistributionModelList);
            } else {
                distributionList.forEach(resource -> addUserIfNotExists(resource, defaultStageId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if the given stageId exists in the distribution list and retrieves resources
     */
    private void checkDistributionStageExistence(List<WorkflowDistributionResponseModel> distributionList, Integer stageId) {
        // With no distribution list, the progress dialog is dismissed and the chain ends here, so
        // none of the stage or organiser resources are requested.
        if (distributionList == null) {
            progressDialog.dismiss();
            return;
        }

        // Using Java 8 Streams to map and find the matching stageId
        Integer matchingWFTeamStageId = distributionList.stream()
                .filter(workflowDistribution -> stageId.equals(workflowDistribution.getSTAGE_ID()))
                .map(WorkflowDistributionResponseModel::getWF_TEAM_STAGE_ID)
                .findFirst()
                .orElse(-1);

        // -1 is the orElse value, meaning no distribution entry has STAGE_ID equal to stageId. The
        // first match wins. For example, entries (stage 5, team stage 40) and (stage 5, team stage
        // 41) with stageId 5 request resources for 40.
        if (matchingWFTeamStageId != -1) {
            WorkflowPresenter wfpresenter = new WorkflowPresenter(this);
            progressDialog.show();
            // Sends the team stage id, the "Object" argument, the current document's object id and
            // the stage id. The response is handled in getWFDistributionListResources, which tags
            // and filters rows by document and stage.
            wfpresenter.getWFDistributionListResources(matchingWFTeamStageId, getArguments().getInt("Object", 0), ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId(), stageId);
        } else {
            // With no matching stage, loading falls back to the organiser-groups step and skips
            // the distribution resources.
            loadStageResources();
            progressDialog.dismiss();
        }
    }

    /**
     * Requests the control settings for config id 662, passed as the CONFIG_ID property.
     * controlSettingsResponseView or controlSettingsError handles the reply and both continue to
     * the distribution list.
     */
    private void controlSettingCall() {
        progressDialog.show();
        LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
        NucleusObjectProperties nucleusObjectProperties;
        List<NucleusObjectProperties> userIdsNodeProperties = new ArrayList<>();
        int[] config_id = {662};
        nucleusObjectProperties = new NucleusObjectProperties();
        nucleusObjectProperties.setPROPERTY("CONFIG_ID");
        nucleusObjectProperties.setPROPERTY_VALUE(config_id);
        userIdsNodeProperties.add(nucleusObjectProperties);
        loginPagePresenter.getControlSettings(userIdsNodeProperties, "");
    }

    /**
     * Requests distribution-list users for the stage, using the area, system, team, order and
     * genoKeyCreation arguments and the current project-checkbox state. The result arrives in
     * getWFDLResourceResponse or getWFDLResourceResponseError.
     */
    private void getWFDLResource() {
        progressDialog.show();
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        workflowPresenter.getWFDLResource(Resource_StageID, getArguments().getInt("areaID"), getArguments().getInt("systemID"), workflowTeamID, orderId,
                getArguments().getInt("genoKeyCreation", 0), projectCheckBox.isChecked());
    }

    /**
     * Document-level variant that sends the current document's object id instead of area and
     * system. Its results arrive in getWFDLResourcesResponse or getWFDLResourcesError.
     */
    private void getWFDLResources() {
        progressDialog.show();
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        workflowPresenter.getWFDLResources(Resource_StageID, getArguments().getInt("Object", 0), workflowTeamID,
                ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId());
    }

    /**
     * The project key is the order id when the project box is checked and 0 otherwise. The
     * response is handled in getWorkFlowStageOrganiserDetailsResponse.
     */
    private void getWorkFLowStageOrganizerGroups() {
        int projectKey = projectCheckBox.isChecked() ? orderId : 0;
        progressDialog.show();
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        workflowPresenter.getPredefinedWFStageOrganizerResources(workflowTeamID, getArguments().getInt("Object", 0), new ArrayList<>(), projectKey, null, null);
    }

    /**
     * Unlike the organiser call, this one sends -2 as the project key when the project box is
     * unchecked. The action-key list holds the single value 0. The response is handled in
     * getWorkflowResourceResponseCondition.
     */
    private void getWorkFLowStageResources() {
        List<Integer> actionKeyList;
        int projectKey = projectCheckBox.isChecked() ? orderId : -2;
        progressDialog.show();
        WorkflowPresenter workflowPresenter = new WorkflowPresenter(this);
        actionKeyList = new ArrayList<>();
        actionKeyList.add(0);
        workflowPresenter.getWorkflowResourcesPreForCondition(workflowTeamID, getArguments().getInt("Object", 0), actionKeyList, projectKey, null, null);
    }

    /**
     * Entry point of the organiser groups → stage resources → distribution-list users chain.
     */
    private void loadStageResources() {
        getWorkFLowStageOrganizerGroups();
    }

    /**
     * Last step of each loading chain. A non-empty userList is sorted case-insensitively by sort
     * name and shown through a new adapter. An empty one only sets usersLoaded to false and leaves
     * the current adapter in place, which makes select-all show a toast instead of running.
     */
    private void performSortOperation() {
        System.out.println("getUserListResponseList" + new Gson().toJson(userList));
        if (!userList.isEmpty()) {
            usersLoaded = true;
            userList.sort((o1, o2) -> {
                String value1 = ((GetUserListResponse) o1).getSortName();
                String value2 = ((GetUserListResponse) o2).getSortName();
                // A null sort name orders first. For example, "beta", null and "Alpha" sort to
                // null, "Alpha", "beta".
                if (value1 == null) return -1;
                if (value2 == null) return 1;
                return value1.compareToIgnoreCase(value2);
            });
            // The new adapter recomputes which displayed rows are selected and whether select-all
            // is checked.
            userAdapter = new WorkflowTab1Adapter(userList);
            userRecyclerView.setAdapter(userAdapter);
        } else {
            usersLoaded = false;
        }
    }

    /**
     * The document-level request is used only when the first pre-validated object has a positive
     * id and the project box is checked. Every other case uses the area/system request.
     */
    private void wFDLResourcesApiCall() {
        if (!preValidatedObjectInfoList.isEmpty() && ((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(0)).getObjectId() > 0) {
            if (projectCheckBox.isChecked()) {
                getWFDLResources();
            } else {
                getWFDLResource();
            }
        } else {
            getWFDLResource();
        }
    }

    /**
     * Parses the WF_DL_USERS and WF_DL_USER_GROUPS sections and keeps only rows whose
     * RESOURCE_TYPE text is "0". Users are added before groups, and the list is then sorted and
     * shown. The dialog is dismissed first, so it closes even if parsing throws into the caller's
     * catch.
     */
    private void wfDlResourcesPostOperation(DataResponse dataResponse) {
        progressDialog.dismiss();
        List<WfResourceDistributionModel> wfResourceDistributionModelList = new ArrayList<>();
        WfResourceDistributionModel wfResourceDistributionModelMain = new WfResourceDistributionModel();
        wfResourceDistributionModelList = (List<WfResourceDistributionModel>) commonService.parseNucluesData(dataResponse.getDataList().getWF_DL_USERS(), wfResourceDistributionModelMain);
        List<WfResourceDistributionModel> wfResourceDistributionModelListFinal = new ArrayList<>();
        for (WfResourceDistributionModel wfResourceDistributionModel : wfResourceDistributionModelList) {
            if (wfResourceDistributionModel.getRESOURCE_TYPE() != null && !wfResourceDistributionModel.getRESOURCE_TYPE().isEmpty() && wfResourceDistributionModel.getRESOURCE_TYPE().equalsIgnoreCase("0")) {
                wfResourceDistributionModelListFinal.add(wfResourceDistributionModel);
            }
        }
        // Only the user list is non-null here, so the dispatcher runs
        // addUserIfNotExistsDistributionUser.
        addUsersFromDistributionList(null, Resource_StageID, null, null, wfResourceDistributionModelListFinal, null);

        List<WfResourceDistributionGroupModel> workflowResourceDistributionGroupModelList = new ArrayList<>();
        WfResourceDistributionGroupModel workflowResourceDistributionGroupModelMain = new WfResourceDistributionGroupModel();
        workflowResourceDistributionGroupModelList = (List<WfResourceDistributionGroupModel>) commonService.parseNucluesData(dataResponse.getDataList().getWF_DL_USER_GROUPS(), workflowResourceDistributionGroupModelMain);
        List<WfResourceDistributionGroupModel> workflowResourceDistributionGroupModelListFinal = new ArrayList<>();

        for (WfResourceDistributionGroupModel workflowResourceDistributionGroupModel : workflowResourceDistributionGroupModelList) {
            if (workflowResourceDistributionGroupModel.getRESOURCE_TYPE() != null && !workflowResourceDistributionGroupModel.getRESOURCE_TYPE().isEmpty() && workflowResourceDistributionGroupModel.getRESOURCE_TYPE().equalsIgnoreCase("0")) {
                workflowResourceDistributionGroupModelListFinal.add(workflowResourceDistributionGroupModel);
            }
        }
        // Only the distribution-group list is non-null here, so the dispatcher runs
        // addGroupsIfNotExistsDistribution.
        addUsersFromDistributionList(null, Resource_StageID, null, null, null, workflowResourceDistributionGroupModelListFinal);
        performSortOperation();

    }

    /**
     * Picks the first loading source. It uses the full users-and-groups list for a Cc picker, or
     * for a To picker when other resources are allowed. Otherwise it uses the distribution list
     * when there is an order, and the stage chain when there is none.
     */
    private void workflowResourcesAddOperation() {
        progressDialog.show();

        if ((allowOtherResourcesInWFStage == 1 && getArguments().getString("From", "").equalsIgnoreCase("To")) || getArguments().getString("From", "").equalsIgnoreCase("Cc")) {
            UserSelectionWorkflowPresenter userSelectionWorkflowPresenter = new UserSelectionWorkflowPresenter(this);
            // The response goes to userSelectionUsersAndGroups, which replaces userList rather
            // than appending to it.
            userSelectionWorkflowPresenter.getUsersAndgroupsPre(orderId, 0);
        } else if (orderId > 0) {
            int projectKey = projectCheckBox.isChecked() ? orderId : 0;
            WorkflowPresenter presenter = new WorkflowPresenter(this);
            // The project key is the order id when the project box is checked and 0 otherwise. The
            // reply arrives in getWFDistributionList or getWFDistributionListError.
            presenter.getWFDistributionList(workflowTeamID, getArguments().getInt("Object", 0), projectKey);

        } else {
            loadStageResources();
        }
    }

    /**
     * matchString is "Ok" or "Cancel". The three PageFrom cases are separate ifs, each ending in
     * finishing the activity. Any exception, such as a missing PageFrom argument, is swallowed,
     * and the screen then stays open.
     */
    public void backtoWorkflowTab1(String matchString) {
        try {
            if (getArguments().getString("PageFrom").equalsIgnoreCase("Reassign")) {
                if (!matchString.equalsIgnoreCase("Cancel")) {
                    // Both selections are copied into new lists, so later changes to the static
                    // lists do not alter the posted event.
                    ArrayList workflowTab1List = new ArrayList<>();
                    workflowTab1List.addAll(selectedUserList);
                    ArrayList workflowTab2List = new ArrayList<>();
                    workflowTab2List.addAll(WorkflowTab2.selectedUsers);
                    // Posted sticky so that a subscriber registering after this activity finishes
                    // still receives it. The tab-2 list is passed first and the tab-1 list second.
                    EventBus.getDefault().postSticky(new WorkflowUserTransfer(workflowTab2List, workflowTab1List));
                    Activity activity = (Activity) getContext();
                    activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    activity.finish();
                } else {
                    Activity activity = (Activity) getContext();
                    activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    activity.finish();
                }
            }
            if (getArguments().getString("PageFrom").equalsIgnoreCase("Forward")) {
                if (!matchString.equalsIgnoreCase("Cancel")) {
                    ArrayList workflowTab1List = new ArrayList<>();
                    workflowTab1List.addAll(selectedUserList);
                    ArrayList workflowTab2List = new ArrayList<>();
                    workflowTab2List.addAll(WorkflowTab2.selectedUsers);
                    EventBus.getDefault().postSticky(new WorkflowUserTransfer(workflowTab2List, workflowTab1List));
                    Activity activity = (Activity) getContext();
                    activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    activity.finish();
                } else {
                    Activity activity = (Activity) getContext();
                    activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    activity.finish();
                }
            }
            if (getArguments().getString("PageFrom").equalsIgnoreCase("Workflow")) {
                // The running Workflow activity is finished through its static instance before a
                // new one is started with the same arguments.
                Workflow.getInstance().finish();
                Activity activity = (Activity) getContext();
                List workflowTab1List = new ArrayList<>();
                workflowTab1List.addAll(selectedUserList);
                List workflowTab2List = new ArrayList<>();
                workflowTab2List.addAll(WorkflowTab2.selectedUsers);
                Intent workflowIntent = new Intent(getContext(), Workflow.class);
                workflowIntent.putExtra("checkUsersExist", getArguments().getBoolean("checkUsersExist"));
                workflowIntent.putExtra("response", getArguments().getBoolean("response"));
                workflowIntent.putExtra("responseCodeID", getArguments().getInt("responseCodeID"));
                workflowIntent.putExtra("OrderId", getArguments().getInt("OrderId"));
                workflowIntent.putExtra("Object", getArguments().getInt("Object"));
                workflowIntent.putExtra("workflowOperationType", getArguments().getInt("workflowOperationType"));
                workflowIntent.putExtra("Button", getArguments().getString("Button"));
                workflowIntent.putExtra("addAsFirstStageResource", getArguments().getString("addAsFirstStageResource"));
                workflowIntent.putExtra("Previous", getArguments().getString("Previous"));
                workflowIntent.putExtra("From", getArguments().getString("From"));
                workflowIntent.putExtra("messageBody", getArguments().getString("messageBody"));
                workflowIntent.putExtra("areaID", getArguments().getInt("areaID"));
                workflowIntent.putExtra("systemID", getArguments().getInt("systemID"));
                workflowIntent.putExtra("allowOtherResourcesInWFStage", getArguments().getInt("allowOtherResourcesInWFStage"));
                workflowIntent.putExtra("loadResourceAutomaticallyInWFStage", getArguments().getString("loadResourceAutomaticallyInWFStage"));
                workflowIntent.putExtra("AssignedorNot", getArguments().getString("AssignedorNot"));
                workflowIntent.putExtra("clearWf", getArguments().getString("clearWf"));
                workflowIntent.putExtra("prevalidateCheck", getArguments().getString("prevalidateCheck"));
                workflowIntent.putExtra("WorkflowIDSendForAssign", getArguments().getInt("WorkflowIDSendForAssign"));
                workflowIntent.putExtra("Resource_Workflow_teamID", getArguments().getInt("Resource_Workflow_teamID"));
                workflowIntent.putExtra("Resource_StageID", getArguments().getInt("Resource_StageID"));
                workflowIntent.putExtra("genoKeyCreation", getArguments().getInt("genoKeyCreation", 0));
                // Tells the restarted Workflow screen which button closed this picker.
                workflowIntent.putExtra("TabButton", matchString);
                List<PreValidatedWorkflowOperationObjectInfo> userList = new ArrayList<>();
                // The pre-validated objects are copied from the arguments and passed on, so the
                // new Workflow screen gets the same documents.
                userList.addAll((ArrayList<PreValidatedWorkflowOperationObjectInfo>) getArguments().getSerializable("PreValidatedWorkflowOperationObjectInfo"));
                Bundle bundle = new Bundle();
                // On Cancel the tab-1 copy is emptied before it is handed over, while the tab-2
                // selection is passed unchanged.
                if (!matchString.equalsIgnoreCase("Cancel")) {
                    Workflow.workflowTab1List = workflowTab1List;
                    Workflow.workflowTab2List = workflowTab2List;
                } else {
                    workflowTab1List.clear();
                    Workflow.workflowTab1List = workflowTab1List;
                    Workflow.workflowTab2List = workflowTab2List;
                }
                bundle.putSerializable("PreValidatedWorkflowOperationObjectInfo", (ArrayList<PreValidatedWorkflowOperationObjectInfo>) userList);
                workflowIntent.putExtras(bundle);
                startActivity(workflowIntent);
                activity.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                activity.finish();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A failed settings request leaves distributionSettingValue as it was and continues loading
     * exactly as a successful one would.
     */
    @Override
    public void controlSettingsError(String error) {
        progressDialog.dismiss();
        if (orderId > 0) {
            int projectKey = projectCheckBox.isChecked() ? orderId : 0;
            WorkflowPresenter presenter = new WorkflowPresenter(this);
            presenter.getWFDistributionList(workflowTeamID, getArguments().getInt("Object", 0), projectKey);
        } else {
            loadStageResources();
        }
    }

    /**
     * Reads CONSIDER_WF_DIST_MATRIX_ONLY for config 662 into distributionSettingValue, then moves
     * on to the distribution list or the stage chain. Each non-empty settings group triggers a
     * parse of the whole settings collection, and the last matching row wins. A non-numeric value
     * throws into the catch, so the follow-up request below is not made.
     */
    @Override
    public void controlSettingsResponseView(DataResponse dataResponse) {
        try {
            if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
                // Missing or empty settings skip the parsing but still continue loading below.
                if (dataResponse.getDataList() != null && dataResponse.getDataList().getSettings() != null && !dataResponse.getDataList().getSettings().isEmpty())
                {
                    for (List<Common_Format> commonFormat : dataResponse.getDataList().getSettings())
                {
                    if (!commonFormat.isEmpty()) {
                        List<ControlSettingsNucleusModel> controlSettingsNucleusModels = new ArrayList<>();
                        ControlSettingsNucleusModel controlSettingsNucleusModel = new ControlSettingsNucleusModel();
                        controlSettingsNucleusModels = (List<ControlSettingsNucleusModel>) commonService.parseNucluesData(dataResponse.getDataList().getSettings(), controlSettingsNucleusModel);
                        if (controlSettingsNucleusModels != null && !controlSettingsNucleusModels.isEmpty()) {
                            for (ControlSettingsNucleusModel controlSetting : controlSettingsNucleusModels) {
                                if (controlSetting.getCONFIG_ID() == 662 && controlSetting.getCONFIG_FIELD_NAME().equalsIgnoreCase("CONSIDER_WF_DIST_MATRIX_ONLY")) {
                                    if (controlSetting.getVALUE() != null && !controlSetting.getVALUE().isEmpty()) {
                                        distributionSettingValue = Integer.valueOf(controlSetting.getVALUE());
                                    } else {
                                        distributionSettingValue = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Same branching as controlSettingsError: the distribution list when there is an
            // order, otherwise the stage chain.
            if (orderId > 0) {
                    int projectKey = projectCheckBox.isChecked() ? orderId : 0;
                    WorkflowPresenter presenter = new WorkflowPresenter(this);
                    presenter.getWFDistributionList(workflowTeamID, getArguments().getInt("Object", 0), projectKey);
                } else {
                    loadStageResources();
                }

            }
            else
            {
                // When showError returns false, loading stops here with nothing requested.
                progressDialog.dismiss();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The chain ends on this error, so no users are requested.
     */
    @Override
    public void getProjectSettingsError(String error) {
        progressDialog.dismiss();
    }

    /**
     * When the first order setting allows project resources as recipients ("1"), the project box
     * is forced on and its layout made unclickable. Loading then continues through
     * workflowResourcesAddOperation, which reads the box state.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int selectedTabPosition) {
        try {
            if (projectSettingsResponse != null && projectSettingsResponse.getOrderSetting() != null) {
                if (!projectSettingsResponse.getOrderSetting().isEmpty() && "1".equalsIgnoreCase(projectSettingsResponse.getOrderSetting().get(0).getAllowProjectResourcesAsRecipientsForDocument())) {
                    projectCheckBox.setChecked(true);
                    projectCheckBoxLayout.setClickable(false);
                }
            }
            workflowResourcesAddOperation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares its post-processing with getWFDLResourcesResponse, and any exception is only printed.
     */
    @Override
    public void getWFDLResourceResponse(DataResponse dataResponse) {
        try {
            wfDlResourcesPostOperation(dataResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On an error the rows gathered by earlier steps are still sorted and shown.
     */
    @Override
    public void getWFDLResourceResponseError(String error) {
        try {
            progressDialog.dismiss();
            performSortOperation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same handling as getWFDLResourceResponseError, for the document-level request.
     */
    @Override
    public void getWFDLResourcesError(String error) {
        try {
            progressDialog.dismiss();
            performSortOperation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same post-processing as getWFDLResourceResponse, for the document-level request.
     */
    @Override
    public void getWFDLResourcesResponse(DataResponse dataResponse) {
        try {
            wfDlResourcesPostOperation(dataResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty distribution list goes straight to the stage chain. Otherwise the list is searched
     * for Resource_StageID.
     */
    @Override
    public void getWFDistributionList(DataResponse dataResponse) {
        try {
            distributionList = (List<WorkflowDistributionResponseModel>) commonService.parseNucluesData(dataResponse.getDataList().getWF_DISTRIBUTION_LIST(), new WorkflowDistributionResponseModel());
            if (distributionList.isEmpty()) {
                loadStageResources();
            } else {
                checkDistributionStageExistence(distributionList, Resource_StageID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed distribution-list request continues with the organiser groups, the same as an empty
     * list does.
     */
    @Override
    public void getWFDistributionListError(String error) {
        getWorkFLowStageOrganizerGroups();
    }

    /**
     * Collects stage resources and groups from the distribution response. Each row is tagged with
     * resourceDocumentKey, only type-2 rows whose stage equals resourceStageId are kept, and
     * groups become "+"-prefixed rows flagged as distribution groups. All are passed through the
     * distribution add overload, and the chain then continues to the organiser groups.
     */
    @Override
    public void getWFDistributionListResources(DataResponse dataResponse, Integer resourceDocumentKey, Integer resourceStageId) {
        try {
            // When a section is absent, the list from onCreateView or from an earlier response is
            // kept.
            if (dataResponse.getDataList().getWF_RESOURCES() != null) {
                DistributionResourcesResponseModel distributionResourcesResponseModel = new DistributionResourcesResponseModel();
                distributionResourceList = (List<DistributionResourcesResponseModel>) commonService.parseNucluesData(dataResponse.getDataList().getWF_RESOURCES(), distributionResourcesResponseModel);
                // A null parse result becomes an empty list, so the loops below run zero times.
                if (distributionResourceList == null) distributionResourceList = new ArrayList<>();
            }
            if (dataResponse.getDataList().getWF_GROUP() != null) {
                DistributionGroupResponseModel distributionGroupResponseModel = new DistributionGroupResponseModel();
                distributionGroupList = (List<DistributionGroupResponseModel>) commonService.parseNucluesData(dataResponse.getDataList().getWF_GROUP(), distributionGroupResponseModel);
                if (distributionGroupList == null) distributionGroupList = new ArrayList<>();
            }
            for (DistributionResourcesResponseModel distributionResources : (List<DistributionResourcesResponseModel>) distributionResourceList) {
                distributionResources.setDocumentId(resourceDocumentKey);
            }
            for (DistributionGroupResponseModel distributionGroup : (List<DistributionGroupResponseModel>) distributionGroupList) {
                distributionGroup.setDocumentId(resourceDocumentKey);
            }

            List<DistributionResourcesResponseModel> userResponses = new ArrayList<>();

            for (DistributionResourcesResponseModel distributionResources : (List<DistributionResourcesResponseModel>) distributionResourceList) {
                // Objects.equals compares the Integer stage ids by value and treats two nulls as
                // equal, where == on boxed Integers would compare references.
                if (distributionResources.getRESOURCE_TYPE() == 2 &&
                        Objects.equals(distributionResources.getSTAGE_ID(), resourceStageId)) {
                    userResponses.add(distributionResources);
                }
            }

            for (DistributionGroupResponseModel distributionGroup : (List<DistributionGroupResponseModel>) distributionGroupList) {
                if (Objects.equals(distributionGroup.getSTAGE_ID(), resourceStageId) && distributionGroup.getRESOURCE_TYPE() == 2) {
                    // A group is wrapped as a DistributionResourcesResponseModel so that it can go
                    // through the same add overload as users. Its login name is the group code as
                    // text.
                    DistributionResourcesResponseModel groupUserResponse = new DistributionResourcesResponseModel();
                    groupUserResponse.setRESOURCE_TYPE(2);
                    String formattedName = "+" + distributionGroup.getGROUP_DESC();
                    groupUserResponse.setUSER_NAME(formattedName);
                    groupUserResponse.setSort_name(distributionGroup.getGROUP_DESC());
                    groupUserResponse.setLOGIN_NAME(String.valueOf(distributionGroup.getGROUP_CODE()));
                    groupUserResponse.setFromDistributionGroup(true);
                    userResponses.add(groupUserResponse);
                }
            }

            userResponses.forEach(resource -> addUserIfNotExists(resource, Resource_StageID));

            // The chain continues even when no distribution rows were added.
            getWorkFLowStageOrganizerGroups();

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the chain stops here, and the rows added so far stay in userList but are
            // not displayed.
            progressDialog.dismiss();
        }
    }

    /**
     * The chain stops on this error, so the later steps never run.
     */
    @Override
    public void getWFDistributionListResourcesError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Keeps predefined groups (flag 1) of type 2 for Resource_StageID, each group code once. It
     * adds them as "+"-prefixed rows and then requests the stage resources, whether or not any
     * groups were found.
     */
    @Override
    public void getWorkFlowStageOrganiserDetailsResponse(WorkflowGroupResponse workflowGroupResponse) {
        try {
            List<WfTeamStageResourceGroupModel> workflowTeamStageResourceGroupList = new ArrayList<>();
            Set<Object> uniqueGroupCodes = new HashSet<>();

            List<WorkflowGroupListData> responseList = workflowGroupResponse.getWorkflowResourceList();
            if (responseList != null) {
                for (WorkflowGroupListData groupList : responseList) {
                    if (groupList.getPredefinedGroup() == 1) {
                        if (groupList.getStageId() == Resource_StageID && groupList.getResourceType() == 2) {
                            // HashSet.add returns false for a code already seen. For example,
                            // codes 17, 17 and 22 yield two groups, and a null code is skipped.
                            if (groupList.getGroupCode() != null && uniqueGroupCodes.add(groupList.getGroupCode())) {
                                WfTeamStageResourceGroupModel wfTeamStageResourceGroupModel = new WfTeamStageResourceGroupModel();
                                wfTeamStageResourceGroupModel.setGROUP_CODE(groupList.getGroupCode());
                                wfTeamStageResourceGroupModel.setGROUP_DESC(groupList.getGroupDesc());
                                wfTeamStageResourceGroupModel.setSTAGE_ID(groupList.getStageId());
                                wfTeamStageResourceGroupModel.setRESOURCE_TYPE(groupList.getResourceType());
                                workflowTeamStageResourceGroupList.add(wfTeamStageResourceGroupModel);
                            }
                        }
                    }
                }
            }

            if (!workflowTeamStageResourceGroupList.isEmpty()) {
                addGroupsIfNotExists(workflowTeamStageResourceGroupList, Resource_StageID);
            }

            // Next link of the chain: the stage resources, whose reply goes to
            // getWorkflowResourceResponseCondition.
            getWorkFLowStageResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed organiser request still continues to the stage resources.
     */
    @Override
    public void getWorkFlowStageOrganiserDetailsResponseError(String error) {
        getWorkFLowStageResources();
    }

    /**
     * Adds type-2 resources assigned to Resource_StageID, skipping those with no stage. It then
     * requests the distribution-list users, which is the last request of the chain.
     */
    @Override
    public void getWorkflowResourceResponseCondition(WorkflowResourceResponse workflowResourceResponse) {
        try {
            if (workflowResourceResponse.getWorkflowResourceList() != null) {
                for (WorkflowResource workflowResource : workflowResourceResponse.getWorkflowResourceList()) {
                    if (workflowResource.getStageId() != null && workflowResource.getResourceType() == 2) {
                        if (Resource_StageID == workflowResource.getStageId()) {
                            addUserIfNotExists(workflowResource, Resource_StageID);
                        }
                    }
                }
            }
            wFDLResourcesApiCall();
        } catch (Exception e) {
            // On failure the dialog is dismissed and the distribution-list request is not made.
            progressDialog.dismiss();
            e.toString();
        }
    }

    /**
     * The chain stops on this error, so the distribution-list users are never requested.
     */
    @Override
    public void getWorkflowResourceResponseError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Reads the arguments, binds the views and resets every list, including the static selection.
     * It stores the project-checkbox state, starts the first request and wires the listeners. The
     * arguments must be present, since they are read without null checks.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_selection_workflow_tab1, container, false);
        commonService = new CommonService();
        // requireNonNull throws if the fragment has no context at this point.
        sharedPreferences = Objects.requireNonNull(getContext()).getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        progressDialog = new TransparentProgressDialog(getContext());
        orderId = getArguments().getInt("OrderId", 0);
        preValidatedObjectInfoList = (ArrayList<PreValidatedWorkflowOperationObjectInfo>) getArguments().getSerializable("PreValidatedWorkflowOperationObjectInfo");
        documentDisplayIndex = getArguments().getInt("documentDisplayCount");
        stageId = getArguments().getInt("stageId");
        isParallel = getArguments().getInt("isParallel");

        // Both team-id arguments are checked in turn, and the later one overrides the earlier when
        // both are positive.
        if (getArguments().getInt("WorkflowIDSendForAssign", 0) > 0) {
            workflowTeamID = getArguments().getInt("WorkflowIDSendForAssign", 0);
        }
        if (getArguments().getInt("Resource_Workflow_teamID", 0) > 0) {
            workflowTeamID = getArguments().getInt("Resource_Workflow_teamID", 0);
        }
        Resource_StageID = getArguments().getInt("Resource_StageID", 0);
        allowOtherResourcesInWFStage = getArguments().getInt("allowOtherResourcesInWFStage", 1);

        projectCheckBox = rootView.findViewById(R.id.workflow_user_checkbox);
        selectAllCheckBox = rootView.findViewById(R.id.workflow_user_checkbox2);
        projectCheckBoxLayout = rootView.findViewById(R.id.workflow_linear_user_check_box);
        completeConditionLayout = rootView.findViewById(R.id.linear_complete_condition_user);
        selectAllLayout = rootView.findViewById(R.id.workflow_linear_user_check_box2);
        userRecyclerView = rootView.findViewById(R.id.workflow_recyclerview_user);
        cancelButton = rootView.findViewById(R.id.workflow_user_cancel);
        okButton = rootView.findViewById(R.id.workflow_user_ok);
        searchEditText = rootView.findViewById(R.id.simpleSearchView);
        searchEditText.clearFocus();

        layoutManager = new LinearLayoutManager(getContext());
        userRecyclerView.setLayoutManager(layoutManager);

        // Fresh lists on each view creation, so a recreated view starts with no rows and no picks.
        userList = new ArrayList<>();
        tempUserList = new ArrayList<>();
        selectedUserList = new ArrayList<>();
        filteredUserList = new ArrayList<>();
        resourceBuffer = new ArrayList<>();
        distributionResourceList = new ArrayList<>();
        distributionGroupList = new ArrayList<>();

        // Without an order the project option is hidden and stored as false. With one it starts
        // checked and is stored as true under "WorkflowUserSelectionTabProjectCheckbox".
        if (orderId <= 0) {
            projectCheckBoxLayout.setVisibility(View.GONE);
            preferencesEditor = sharedPreferences.edit();
            preferencesEditor.putBoolean("WorkflowUserSelectionTabProjectCheckbox", false);
            preferencesEditor.apply();
        } else {
            projectCheckBox.setChecked(true);
            preferencesEditor = sharedPreferences.edit();
            preferencesEditor.putBoolean("WorkflowUserSelectionTabProjectCheckbox", true);
            preferencesEditor.apply();
        }

        UserSelectionWorkflowPresenter userSelectionWorkflowPresenter = new UserSelectionWorkflowPresenter(this);

        // When offline a toast is shown and nothing is requested, so the list stays empty.
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_Show_Toast_Error), getContext());
            progressDialog.dismiss();
        } else {
            progressDialog.show();
            // With an order, project settings are fetched first, and their response continues into
            // workflowResourcesAddOperation.
            if (orderId > 0) {
                final GetProjectSettingsPresenter projectSettingsPresenter = new GetProjectSettingsPresenter(this);
                projectSettingsPresenter.getProjectSettings(orderId);
            } else {
                workflowResourcesAddOperation();
            }
        }

        // Set listener for projectCheckBox to fetch data based on its state
        projectCheckBoxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches rebuild the list from scratch, so existing rows and their login
                // record are cleared first. The selection itself is left alone.
                userList.clear();
                tempUserList.clear();
                // Unchecking reloads without the project. It uses the users-and-groups call with
                // project key 0, or else the distribution list with key 0. Checking stores true
                // and reruns workflowResourcesAddOperation, which reads the now-checked box.
                if (projectCheckBox.isChecked()) {
                    projectCheckBox.setChecked(false);
                    preferencesEditor = sharedPreferences.edit();
                    preferencesEditor.putBoolean("WorkflowUserSelectionTabProjectCheckbox", false);
                    preferencesEditor.apply();
                    if (!commonService.checkConnection()) {
                        commonService.showToast(getString(R.string.Str_Show_Toast_Error), getContext());
                        progressDialog.dismiss();
                    } else {
                        progressDialog.show();
                        progressDialog.show();
                        if ((allowOtherResourcesInWFStage == 1 && getArguments().getString("From", "").equalsIgnoreCase("To")) || getArguments().getString("From", "").equalsIgnoreCase("Cc")) {
                            UserSelectionWorkflowPresenter userSelectionWorkflowPresenter = new UserSelectionWorkflowPresenter(WorkflowTab1.this);
                            userSelectionWorkflowPresenter.getUsersAndgroupsPre(0, 0);
                        } else {
                            WorkflowPresenter presenter = new WorkflowPresenter(WorkflowTab1.this);
                            presenter.getWFDistributionList(workflowTeamID, getArguments().getInt("Object", 0), 0);
                        }
                    }
                } else {
                    preferencesEditor = sharedPreferences.edit();
                    preferencesEditor.putBoolean("WorkflowUserSelectionTabProjectCheckbox", true);
                    preferencesEditor.apply();
                    projectCheckBox.setChecked(true);
                    if (!commonService.checkConnection()) {
                        commonService.showToast(getString(R.string.Str_Show_Toast_Error), getContext());
                        progressDialog.dismiss();
                    } else {
                        progressDialog.show();
                        workflowResourcesAddOperation();
                    }
                }
            }
        });

        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing loaded, select-all resets its box and shows a toast. Otherwise the
                // layout is disabled until the task's new adapter re-enables it, which blocks
                // repeat taps while the task runs.
                if (!usersLoaded) {
                    selectAllCheckBox.setChecked(false);
                    commonService.showToast(getString(R.string.no_resources_to_select_str), getContext());
                } else {
                    selectAllLayout.setEnabled(false);
                    WorkflowClassAsync workflowClassAsync = new WorkflowClassAsync();
                    workflowClassAsync.execute();
                }
            }
        });

        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit clears select-all and rebuilds filteredUserList with case-insensitive
            // substring matching. Group rows ("+" prefix) match on name only, and users match on
            // user name or login. For example, "site" keeps "+Site Team", and an empty text keeps
            // every row because contains("") is true.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectAllCheckBox.setChecked(false);
                filteredUserList.clear();
                String text = s.toString().toLowerCase();
                for (int i = 0; i < userList.size(); i++) {
                    String userName = ((GetUserListResponse) userList.get(i)).getUserName().toLowerCase();
                    String loginName = ((GetUserListResponse) userList.get(i)).getLoginName().toLowerCase();
                    if (userName.startsWith("+")) {
                        if (userName.contains(text)) {
                            filteredUserList.add((GetUserListResponse) userList.get(i));
                        }
                    } else if (userName.contains(text) || loginName.contains(text)) {
                        filteredUserList.add((GetUserListResponse) userList.get(i));
                    }
                }
                // The new adapter recomputes select-all from the picks that are still visible.
                userAdapter = new WorkflowTab1Adapter(filteredUserList);
                userRecyclerView.setAdapter(userAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return rootView;
    }

    /**
     * OK and Cancel both go through backtoWorkflowTab1, which differs only in the button text
     * passed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backtoWorkflowTab1("Cancel");
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backtoWorkflowTab1("Ok");
            }
        });
    }

    /**
     * Hides the soft keyboard when this tab becomes visible. This is skipped before the view
     * exists, and any exception is ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (rootView != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Makes the complete-condition area visible. It is called from outside, and the view must
     * already be created.
     */
    public void showLayout() {
        completeConditionLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces userList with the users-and-groups response, leaving out logins already assigned
     * for the current document. With isParallel 1 the stored stage must also equal stageId, so a
     * user assigned on another stage still appears. The selection is then trimmed to the rows that
     * are now shown.
     */
    @Override
    public void userSelectionUsersAndGroups(UserListResponse userListResponse) {
        userList.clear();
        tempUserList.clear();
        for (int i = 0; i < userListResponse.getUserListResponseCollection().size(); i++) {
            if (isParallel == 1) {
                int j = 0;
                for (j = 0; j < workflowUserDetailsList.size(); j++) {
                    if (workflowUserDetailsList.get(j).getLoginName().equals(userListResponse.getUserListResponseCollection().get(i).getLoginName()) &&
                            workflowUserDetailsList.get(j).getDocumentId().equals(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId()) &&
                            workflowUserDetailsList.get(j).getStageId() == stageId) {
                        break;
                    }
                }
                // j reaches the size only when the loop ran without a break, which means no
                // assigned entry matched.
                if (j == workflowUserDetailsList.size()) {
                    userList.add(userListResponse.getUserListResponseCollection().get(i));
                }
            } else {
                int j = 0;
                for (j = 0; j < workflowUserDetailsList.size(); j++) {
                    if (workflowUserDetailsList.get(j).getLoginName().equals(userListResponse.getUserListResponseCollection().get(i).getLoginName()) &&
                            workflowUserDetailsList.get(j).getDocumentId().equals(((PreValidatedWorkflowOperationObjectInfo) preValidatedObjectInfoList.get(documentDisplayIndex)).getObjectId())) {
                        break;
                    }
                }
                if (j == workflowUserDetailsList.size()) {
                    userList.add(userListResponse.getUserListResponseCollection().get(i));
                }
            }
        }
        // With search text present the filter matches on user name only. Picks whose login is
        // absent from the filtered rows are dropped, even if they are in the full list.
        if (!searchEditText.getText().toString().trim().equalsIgnoreCase("")) {
            filteredUserList.clear();
            String text = searchEditText.getText().toString().toLowerCase();
            for (int i = 0; i < userList.size(); i++) {
                String userName = ((GetUserListResponse) userList.get(i)).getUserName().toLowerCase();
                if (userName.contains(text)) {
                    filteredUserList.add((GetUserListResponse) userList.get(i));
                }
            }
            int i, j;
            for (i = 0; i < selectedUserList.size(); i++) {
                for (j = 0; j < filteredUserList.size(); j++) {
                    if (((GetUserListResponse) selectedUserList.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) filteredUserList.get(j)).getLoginName())) {
                        break;
                    }
                }
                if (j == filteredUserList.size()) {
                    // A null placeholder is used instead of removing the pick, so the indices of
                    // the picks still to be checked do not shift. For example, [A, B, C] with B
                    // missing becomes [A, null, C] and then [A, C].
                    selectedUserList.remove(i);
                    selectedUserList.add(i, null);
                }
            }
            // remove(null) removes one null per call and returns false once none are left.
            while (selectedUserList.remove(null)) {
            }
            selectAllCheckBox.setChecked(false);
            userAdapter = new WorkflowTab1Adapter(filteredUserList);
            userRecyclerView.setAdapter(userAdapter);
        } else {
            for (int i = 0; i < selectedUserList.size(); i++) {
                int j = 0;
                for (j = 0; j < userList.size(); j++) {
                    if (((GetUserListResponse) selectedUserList.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) userList.get(j)).getLoginName())) {
                        break;
                    }
                }
                // Without a search, picks whose login is no longer in userList are dropped.
                if (j == userList.size()) {
                    selectedUserList.remove(i);
                    selectedUserList.add(i, null);
                }
            }
            while (selectedUserList.remove(null)) {
            }
            selectAllCheckBox.setChecked(false);
            userAdapter = new WorkflowTab1Adapter(userList);
            userRecyclerView.setAdapter(userAdapter);
        }
        // The dialog closes once the refreshed list is shown.
        progressDialog.dismiss();
    }

    @Override
    public void userSelectionUsersAndGroupsError(String error) {
        progressDialog.dismiss();
    }

    /**
     * displayedList is the list being shown. selectedList holds the picks that are also displayed
     * and is used only to decide the select-all state, while the static selectedUserList remains
     * the full selection.
     */
    public class WorkflowTab1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List displayedList, selectedList;

        public WorkflowTab1Adapter(List<GetUserListResponse> displayedList) {
            selectedList = new ArrayList<>();
            this.displayedList = displayedList;

            selectedList.clear();
            // Matching here is case-sensitive on login name, while the row and selection checks
            // elsewhere ignore case.
            for (int i = 0; i < selectedUserList.size(); i++) {
                int j = 0;
                for (j = 0; j < this.displayedList.size(); j++) {
                    if (((GetUserListResponse) this.displayedList.get(j)).getLoginName().equals(((GetUserListResponse) selectedUserList.get(i)).getLoginName())) {
                        selectedList.add(selectedUserList.get(i));
                        break;
                    }
                }
            }

            // Select-all is checked only when every displayed row is picked and at least one is.
            // For example, 3 shown and 3 picked checks it, while 0 shown and 0 picked leaves it
            // unchecked.
            if (this.displayedList.size() == selectedList.size() && selectedList.size() != 0) {
                selectAllCheckBox.setChecked(true);
            } else {
                selectAllCheckBox.setChecked(false);
            }

            // Each new adapter marks the end of a load or select-all run, so it closes the dialog
            // and re-enables select-all.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            selectAllLayout.setEnabled(true);
        }

        @Override
        public int getItemCount() {
            return displayedList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WorkflowTab1Holder rowHolder = (WorkflowTab1Holder) holder;
            // Group rows show their "+" name as it is, and users show login(name). For example,
            // login "jdoe" with name "Jane Doe" shows "jdoe(Jane Doe)".
            if (((GetUserListResponse) displayedList.get(position)).getUserName().startsWith("+")) {
                rowHolder.userNameText.setText(((GetUserListResponse) displayedList.get(position)).getUserName());
            } else {
                rowHolder.userNameText.setText(((GetUserListResponse) displayedList.get(position)).getLoginName() + "(" + ((GetUserListResponse) displayedList.get(position)).getUserName() + ")");
            }
            // Reset first because holders are reused across rows, then checked if any pick has the
            // same login, ignoring case.
            rowHolder.selectCheckBox.setChecked(false);
            for (int i = 0; i < selectedUserList.size(); i++) {
                if (((GetUserListResponse) selectedUserList.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) displayedList.get(position)).getLoginName())) {
                    rowHolder.selectCheckBox.setChecked(true);
                }
            }

            // Tapping a row toggles it. Unticking removes every matching login from both lists
            // using the null-placeholder pass and clears select-all. Ticking adds the row to both
            // lists and checks select-all once all shown rows are picked.
            rowHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowHolder.selectCheckBox.isChecked()) {
                        rowHolder.selectCheckBox.setChecked(false);
                        for (int i = 0; i < selectedUserList.size(); i++) {
                            if (((GetUserListResponse) selectedUserList.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) displayedList.get(position)).getLoginName())) {
                                selectedUserList.remove(i);
                                selectedUserList.add(i, null);
                            }
                        }
                        while (selectedUserList.remove(null)) {
                        }
                        for (int i = 0; i < selectedList.size(); i++) {
                            if (((GetUserListResponse) selectedList.get(i)).getLoginName().equalsIgnoreCase(((GetUserListResponse) displayedList.get(position)).getLoginName())) {
                                selectedList.remove(i);
                                selectedList.add(i, null);
                            }
                        }
                        while (selectedList.remove(null)) {
                        }
                        // One unpicked row is enough to clear select-all.
                        if (selectedList.size() != displayedList.size()) {
                            selectAllCheckBox.setChecked(false);
                        }
                    } else {
                        rowHolder.selectCheckBox.setChecked(true);
                        selectedUserList.add((GetUserListResponse) displayedList.get(position));
                        selectedList.add((GetUserListResponse) displayedList.get(position));
                        // For example, picking the last of 4 shown rows makes selectedList hold 4
                        // and checks select-all.
                        if (selectedList.size() == displayedList.size()) {
                            selectAllCheckBox.setChecked(true);
                        }
                    }
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is not consulted.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.user_selection_workflow_row, parent, false);
            WorkflowTab1Holder workflowTab1Holder = new WorkflowTab1Holder(view);
            return workflowTab1Holder;
        }
    }

    /**
     * Caches the three row views so onBindViewHolder does not look them up on each bind.
     */
    public class WorkflowTab1Holder extends RecyclerView.ViewHolder {
        CheckBox selectCheckBox;
        TextView userNameText;
        LinearLayout rowLayout;

        public WorkflowTab1Holder(View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.txt_user_selection_recycler_workflow);
            selectCheckBox = itemView.findViewById(R.id.checkbox_user_selection_recycler_workflow);
            rowLayout = itemView.findViewById(R.id.user_selection_recycler_row);
        }
    }

    /**
     * Runs select-all. The box still shows its state from before the tap, because the click goes
     * to the layout, not the box. A checked box means unpick the shown rows, and an unchecked box
     * means pick them. onPostExecute shows the result through a new adapter, which sets the box
     * again.
     */
    public class WorkflowClassAsync extends AsyncTask<String, Void, Void> {
        List result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
            // Reset for each run. doInBackground points it at the list to show.
            result = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(String... params) {
            // Deselect: the shown rows (filtered by user name only when text is entered) are
            // removed from the selection, and nothing is added.
            if (selectAllCheckBox.isChecked()) {
                if (!searchEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    filteredUserList.clear();
                    String text = searchEditText.getText().toString().toLowerCase();
                    for (int i = 0; i < userList.size(); i++) {
                        String userName = ((GetUserListResponse) userList.get(i)).getUserName().toLowerCase();
                        if (userName.contains(text)) {
                            filteredUserList.add((GetUserListResponse) userList.get(i));
                        }
                    }
                    int i, j;
                    for (i = 0; i < selectedUserList.size(); i++) {
                        for (j = 0; j < filteredUserList.size(); j++) {
                            if (((GetUserListResponse) filteredUserList.get(j)).getLoginName().equalsIgnoreCase(((GetUserListResponse) selectedUserList.get(i)).getLoginName())) {
                                // Placeholder instead of removal keeps later indices aligned, and
                                // break stops at the first match for this pick.
                                selectedUserList.remove(i);
                                selectedUserList.add(i, null);
                                break;
                            }
                        }
                    }
                    while (selectedUserList.remove(null)) {
                    }
                    // result is the same list instance as filteredUserList, not a copy.
                    result = filteredUserList;
                } else {
                    int i, j;
                    for (i = 0; i < selectedUserList.size(); i++) {
                        for (j = 0; j < userList.size(); j++) {
                            if (((GetUserListResponse) userList.get(j)).getLoginName().equalsIgnoreCase(((GetUserListResponse) selectedUserList.get(i)).getLoginName())) {
                                selectedUserList.remove(i);
                                selectedUserList.add(i, null);
                                break;
                            }
                        }
                    }
                    while (selectedUserList.remove(null)) {
                    }
                    // result is the same list instance as userList, not a copy.
                    result = userList;
                }
            } else {
                // Select: the shown rows are first removed from the selection and then all added,
                // so each appears once. For example, picks [A] with rows [A, B] become [] and then
                // [A, B].
                if (!searchEditText.getText().toString().trim().equalsIgnoreCase("")) {
                    filteredUserList.clear();
                    String text = searchEditText.getText().toString().toLowerCase();
                    for (int i = 0; i < userList.size(); i++) {
                        String userName = ((GetUserListResponse) userList.get(i)).getUserName().toLowerCase();
                        if (userName.contains(text)) {
                            filteredUserList.add((GetUserListResponse) userList.get(i));
                        }
                    }
                    int i, j;
                    for (i = 0; i < selectedUserList.size(); i++) {
                        for (j = 0; j < filteredUserList.size(); j++) {
                            if (((GetUserListResponse) filteredUserList.get(j)).getLoginName().equalsIgnoreCase(((GetUserListResponse) selectedUserList.get(i)).getLoginName())) {
                                selectedUserList.remove(i);
                                selectedUserList.add(i, null);
                                break;
                            }
                        }
                    }
                    while (selectedUserList.remove(null)) {
                    }
                    // Adding after the removal pass keeps picks outside the filter and adds each
                    // filtered row exactly once.
                    selectedUserList.addAll(filteredUserList);
                    result = filteredUserList;
                } else {
                    int i, j;
                    for (i = 0; i < selectedUserList.size(); i++) {
                        for (j = 0; j < userList.size(); j++) {
                            if (((GetUserListResponse) userList.get(j)).getLoginName().equalsIgnoreCase(((GetUserListResponse) selectedUserList.get(i)).getLoginName())) {
                                selectedUserList.remove(i);
                                selectedUserList.add(i, null);
                                break;
                            }
                        }
                    }
                    while (selectedUserList.remove(null)) {
                    }
                    // Picks that are not in userList stay, and every loaded row is added after the
                    // earlier matches were removed.
                    selectedUserList.addAll(userList);
                    result = userList;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The new adapter sets select-all: checked after a select that covered at least one
            // row, unchecked after a deselect. It also re-enables the select-all layout.
            userAdapter = new WorkflowTab1Adapter(result);
            userRecyclerView.setAdapter(userAdapter);
            progressDialog.dismiss();
        }
    }
}
