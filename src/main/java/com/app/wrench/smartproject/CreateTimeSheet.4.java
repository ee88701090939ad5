package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyLovDetails;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;
import com.app.wrench.smartproject.model.TimeSheet.CustomPropertyDetail;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.Utilities.ActivityLists;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Screen for entering a time sheet entry in create, add-to-timesheet, edit or copy mode. It
 * listens for clicks and connectivity changes, and receives presenter results through
 * CreateTimeSheetView.
 */
public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    private String Str_User;
    ObjectCustomPropertyResponse creationCustomProperties;

    private int timelineId;
    private int displineId;
    String disciplineCode;

    private Integer statusForEdit;

    private int otStatus;
    private boolean advancedView;
    private SmartFolderTaskDetail smartFolderTaskDetail;
    private SmartFolderDocDetails smartFolderDocDetails;

    private OriginCustom originCustom;
    private GetTaskNameResponse getTaskNameResponseGlobal;

    private int groupRoleId;
    private int budgetID;
    String actionType;
    List existingTimeLogs;
    private List<ActivityLists> activityListsTemp;
    private List<ProjectDetails> projectDetailsListTemp;
    private List<SubActivityList> subActivityListTemp;
    private List<SmartFolderDocDetails> smartFolderDocDetailsListTemp;
    private List<SystemList> systemListsTemp;
    private List<UserGroupList> userGroupListsTemp;
    private List<BudgetLineItemModel> budgetLineNewClassTemp;
    ProjectDetails projectDetails;

    private List<SelectPropertiesSelectionModel> selectProperyList;

    private RecyclerView rv_cp_layout;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;

    /*********************
     * API response model
     ************************/
    ObjectCustomPropertyResponse customPropertyLovResponse;
    /****************** Global Shared Ref ****************************************/
    SharedPreferences sharedPreferences;
    /*****************************Global Shared Ref *******************************/

    int activityId, bookingCodeId;

    LinearLayoutManager layoutManager;
    boolean documentLoading;
    CreateTimeSheetPresenter presenter;
    Integer docId;
    private Integer objectId;
    private Integer objectType;
    private Integer projectId;
    private int isProjectMandatory;

    /**
     * Builds the field list shown in rv_cp_layout and sets the ids kept for saving (activityId,
     * projectId, docId, budgetID, bookingCodeId, groupRoleId, timelineId) along the way. Later
     * steps overwrite earlier ones for the same field, so step order decides which source wins.
     * The task-name response runs last and beats the log, the launch context and the defaults.
     * actionType must be non-null and objectType must be set before this runs.
     */
    private void setCustomPropertyAdapterWithData() {
        // The layout saved in preferences comes first. Without it, the in-memory selectProperyList
        // is used.
        List<SelectPropertiesSelectionModel> loginPageResponseList = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
        if (loginPageResponseList == null) {
            loginPageResponseList = selectProperyList;
        }

        // A null activity list leaves the LOV 14 field untouched, while an empty list clears it to
        // "".
        if (activityListsTemp != null) {
            if (activityListsTemp.size() > 0) {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 14) {
                        spsm.setSelectedValue(activityListsTemp.get(0).getActivityDescription());
                        break;
                    }
                }
            } else {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 14) {
                        spsm.setSelectedValue("");
                        break;
                    }
                }
            }
        }
        // Same rule as above for the LOV 11 field: null means no change, empty means cleared.
        if (subActivityListTemp != null) {
            if (subActivityListTemp.size() > 0) {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 11) {
                        spsm.setSelectedValue(subActivityListTemp.get(0).getSubActivityDescription());
                        break;
                    }
                }
            } else {
                for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                    if (spsm.getLovValue() == 11) {
                        spsm.setSelectedValue("");
                        break;
                    }
                }
            }
        }

        // There are three paths: logs with custom property details, logs without them, and no logs
        // at all. Only the first log supplies values. Later logs are read only by the status loop.
        if (existingTimeLogs != null && existingTimeLogs.size() > 0) {
            List<CustomPropertyDetail> customPropertyList = ((TimeLogsData) existingTimeLogs.get(0)).getCustomPropertyDetails();
            if (customPropertyList != null) {
                // Edit and copy fill selectProperyList rather than the stored layout, which is why
                // the working list is switched to selectProperyList once this block ends.
                if (actionType.equalsIgnoreCase("edit") || actionType.equalsIgnoreCase("copy")) {
                    for (SelectPropertiesSelectionModel spsm : selectProperyList) {
                        for (CustomPropertyDetail customPropertyDetail : customPropertyList) {
                            // Names are matched ignoring case. When several details share a name,
                            // the last one wins.
                            if (customPropertyDetail.getCharName().equalsIgnoreCase(spsm.getFieldName()) && !TextUtils.isEmpty(customPropertyDetail.getCharName())) {
                                spsm.setSelectedValue(customPropertyDetail.getCharValue());
                            }
                        }
                    }
                    if (customPropertyLovResponse != null) {
                        if (customPropertyLovResponse.getCustomPropertLovDetails() != null && customPropertyLovResponse.getCustomPropertLovDetails().size() > 0) {
                            for (SelectPropertiesSelectionModel spsm : selectProperyList) {
                                for (CustomPropertyLovDetails customPropertyLovDetails : customPropertyLovResponse.getCustomPropertLovDetails()) {
                                    // Fields are linked to their LOV by field id. If more than one
                                    // LOV detail has the same char id, the last one is kept.
                                    if (spsm.getFieldId() != null && spsm.getFieldId().equals(customPropertyLovDetails.getCharId())) {
                                        spsm.setLovID(customPropertyLovDetails.getLovId());
                                    }
                                }
                            }
                        }

                        // This runs after the log values, so response defaults replace them for
                        // matching names. An empty default also replaces a value, because no
                        // emptiness check is made here.
                        if ((actionType.equals("edit") || actionType.equals("copy")) && customPropertyLovResponse.getCustomProperties() != null && customPropertyLovResponse.getCustomProperties().size() > 0) {
                            for (SelectPropertiesSelectionModel spsmModel : selectProperyList) {
                                for (ObjectPropertiesList objectPropertiesList : customPropertyLovResponse.getCustomProperties()) {
                                    if (!TextUtils.isEmpty(objectPropertiesList.getFieldName()) && objectPropertiesList.getFieldName().equalsIgnoreCase(spsmModel.getFieldName())) {
                                        spsmModel.setSelectedValue(objectPropertiesList.getDefaultValue());
                                    }
                                }
                            }
                        }
                        Gson gson = new Gson();
                        System.out.println("timeLoginputdata2:" + gson.toJson(selectProperyList));
                    }
                    // Without this switch, the values written into selectProperyList above would
                    // not be shown whenever a stored layout exists.
                    loginPageResponseList = selectProperyList;
                } else {
                    for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                        for (CustomPropertyDetail customPropertyDetail : customPropertyList) {
                            if (customPropertyDetail.getCharName().equalsIgnoreCase(spsm.getFieldName()) && !TextUtils.isEmpty(customPropertyDetail.getCharName())) {
                                spsm.setSelectedValue(customPropertyDetail.getCharValue());
                            }
                        }
                    }
                }
                // Every value from here to the end of the branch comes from the first log only.
                TimeLogsData timeLogsData = (TimeLogsData) existingTimeLogs.get(0);
                displineId = timeLogsData.getDisciplineID();
                for (Object list : existingTimeLogs) {
                    list = (TimeLogsData) list;
                    if (((TimeLogsData) list).getStatus()==1){
                        statusForEdit=timeLogsData.getStatus();
                    }else {
                        statusForEdit = timeLogsData.getStatus();
                        break;
                    }
                }
                if (!TextUtils.isEmpty(timeLogsData.getActivityDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 14, timeLogsData.getActivityDescription());
                    if (!TextUtils.isEmpty(timeLogsData.getActivityId())) {
                        // activityId is parsed from a string, so a non-numeric id throws
                        // NumberFormatException.
                        activityId = Integer.parseInt(timeLogsData.getActivityId());
                    }
                }

                if (!TextUtils.isEmpty(timeLogsData.getDisciplineName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, timeLogsData.getDisciplineName());
                    disciplineCode = timeLogsData.getDisciplineCode();
                }
                if (!TextUtils.isEmpty(timeLogsData.getOrderDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, timeLogsData.getOrderDescription());

                }
                if (!TextUtils.isEmpty(timeLogsData.getBudgetLineItemNo())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 26, timeLogsData.getBudgetLineItemNo());
                    budgetID =timeLogsData.getBudgetLineItemId();

                    // The budget list is replaced by one item built from the log. Both its
                    // description and its number hold the line item number.
                    budgetLineNewClassTemp.clear();
                    BudgetLineItemModel budgetLineItemModel=new BudgetLineItemModel();
                    budgetLineItemModel.setBUDGET_LINEITEM_DESC(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_NO(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_ID(timeLogsData.getBudgetLineItemId());
                    budgetLineNewClassTemp.add(budgetLineItemModel);
                }

                // The project comes from the log when the log has one. Otherwise the launch
                // project is used, but only outside edit and copy. Those two modes keep the
                // project as the log left it.
                if (!TextUtils.isEmpty(timeLogsData.getProjectNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, timeLogsData.getProjectNumber());
                    projectId = timeLogsData.getOrderId();
                    ProjectDetails projectDetailsListTemp1 = new ProjectDetails();
                    projectDetailsListTemp1.setOrderDescription(timeLogsData.getOrderDescription());
                    projectDetailsListTemp1.setOrderId(String.valueOf(timeLogsData.getOrderId()));
                    projectDetailsListTemp1.setOrderNo(timeLogsData.getProjectNumber());
                    // This entry is appended without clearing the list. Entries already there stay
                    // ahead of it, and later code reads index 0.
                    projectDetailsListTemp.add(projectDetailsListTemp1);
                } else if (projectDetails != null && !actionType.equalsIgnoreCase("edit") && !actionType.equalsIgnoreCase("copy")) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    // getOrderId must hold an integer string or parsing throws.
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                }

                if (!TextUtils.isEmpty(timeLogsData.getTaskName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 17, timeLogsData.getTaskName());
                }
                if (!TextUtils.isEmpty(timeLogsData.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 23, timeLogsData.getWBSLevelString());
                }
                // The log's document wins. If the log has none, the smart folder document is used,
                // and the document list is reset to one entry carrying only its id and number.
                if (!TextUtils.isEmpty(timeLogsData.getDocumentNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, timeLogsData.getDocumentNumber());
                    docId=timeLogsData.getDocumentId();
                } else if (smartFolderDocDetails != null) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, smartFolderDocDetails.getDocNumber());
                    docId=smartFolderDocDetails.getDocId();
                    smartFolderDocDetailsListTemp.clear();
                    SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();
                    smartFolderDocDetailsTemp.setDocId(smartFolderDocDetails.getDocId());
                    smartFolderDocDetailsTemp.setDocNumber(smartFolderDocDetails.getDocNumber());
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetailsTemp);
                }

                if (!TextUtils.isEmpty(timeLogsData.getBookingCodeDesc())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 10, timeLogsData.getBookingCodeDesc());
                    bookingCodeId = timeLogsData.getBookingCodeId();
                }
                if (!TextUtils.isEmpty(timeLogsData.getSubActivityDescription())) {
                    subActivityListTemp = new ArrayList<SubActivityList>();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 11, timeLogsData.getSubActivityDescription());
                    SubActivityList subActivityList = new SubActivityList();
                    subActivityList.setSubActivityDescription(timeLogsData.getSubActivityDescription());
                    subActivityList.setSubActivityId(timeLogsData.getSubActivityId());
                }
                if (!TextUtils.isEmpty(timeLogsData.getSystemDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, timeLogsData.getSystemDescription());
                    systemListsTemp = new ArrayList<>();
                    SystemList systemList = new SystemList();
                    systemList.setSystemDescription(timeLogsData.getSystemDescription());
                    systemList.setSystemId(timeLogsData.getSystemId());
                    systemList.setSystemCode(timeLogsData.getSystemCode());
                }
                // In this path the user name shown is the one stored in preferences under
                // "UserName". The path without custom property details shows the log's own user
                // name instead.
                String uname=sharedPreferences.getString("UserName","");
                if (!TextUtils.isEmpty(uname)) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "User Name", uname);
                }
                // A billable value of 1 shows "true". Any other value, including 0, shows "false".
                if(timeLogsData.getBillable()==1){
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "true");

                }else {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "false");

                }
                if (!TextUtils.isEmpty(timeLogsData.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Task hierarchy", timeLogsData.getWBSLevelString());
                }
                if (!TextUtils.isEmpty(timeLogsData.getRemarks())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Description", timeLogsData.getRemarks());
                }
                // A zero duration leaves the field at whatever it held before. For example, 0.0 is
                // skipped and 2.5 is shown as "2.5".
                if (timeLogsData.getPlannedDuration() != null) {
                    if (timeLogsData.getPlannedDuration().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Planned Time", String.valueOf(timeLogsData.getPlannedDuration()));
                }
                if (timeLogsData.getPendingDurationForApproval() != null) {
                    if (timeLogsData.getPendingDurationForApproval().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Pending for Approval", String.valueOf(timeLogsData.getPendingDurationForApproval()));
                }
                if (timeLogsData.getApprovedDuration() != null) {
                    // Approved duration is a string, and only the exact text "0.0" is treated as
                    // zero. "0" or "0.00" would still be shown.
                    if (!timeLogsData.getApprovedDuration().equalsIgnoreCase("0.0"))
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Approved Time (Actual)", timeLogsData.getApprovedDuration());
                }
                if (timeLogsData.getCompletionPercentage() != null) {
                    // The percentage is rounded to a whole number, so 37.6 is shown as "38".
                    if (timeLogsData.getCompletionPercentage() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Percentage of Work Completed", String.format("%.0f",timeLogsData.getCompletionPercentage()));
                }
                // The group list is replaced by the log's group, and groupRoleId takes the group's
                // code.
                if (!TextUtils.isEmpty(timeLogsData.getGroupDescription())) {
                    userGroupListsTemp = new ArrayList<>();
                    UserGroupList userGroupList = new UserGroupList();
                    userGroupList.setGroupCode(timeLogsData.getGroupCode());
                    userGroupList.setGroupDescription(timeLogsData.getGroupDescription());
                    userGroupListsTemp.add(userGroupList);
                    groupRoleId = timeLogsData.getGroupCode();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 13, timeLogsData.getGroupDescription());
                }
                // An otStatus of 1 always means overtime (timelineId 1). For any other value,
                // advancedView decides: true gives overtime (1), false gives normal (0).
                if (otStatus == 1) {
                    timelineId = 1;
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                } else {
                    if (otStatus == 0) {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    } else {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    }

                }
            } else {
                // Without custom property details, the stored layout (or selectProperyList) is
                // filled straight from the first log. statusForEdit is the first log's status.
                TimeLogsData timeLogsData = (TimeLogsData) existingTimeLogs.get(0);
                displineId = timeLogsData.getDisciplineID();
                statusForEdit = timeLogsData.getStatus();
                if (!TextUtils.isEmpty(timeLogsData.getBudgetLineItemNo())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 26, timeLogsData.getBudgetLineItemNo());
                    budgetID =timeLogsData.getBudgetLineItemId();
                    budgetLineNewClassTemp.clear();
                    BudgetLineItemModel budgetLineItemModel=new BudgetLineItemModel();
                    budgetLineItemModel.setBUDGET_LINEITEM_DESC(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_NO(timeLogsData.getBudgetLineItemNo());
                    budgetLineItemModel.setBUDGET_LINEITEM_ID(timeLogsData.getBudgetLineItemId());
                    budgetLineNewClassTemp.add(budgetLineItemModel);
                }
                System.out.println("timelogDataTestt" + new Gson().toJson(timeLogsData));
                if (!TextUtils.isEmpty(timeLogsData.getActivityDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 14, timeLogsData.getActivityDescription());
                    if (!TextUtils.isEmpty(timeLogsData.getActivityId())) {
                        activityId = Integer.parseInt(timeLogsData.getActivityId());
                    }
                }

                if (!TextUtils.isEmpty(timeLogsData.getDisciplineName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, timeLogsData.getDisciplineName());
                    disciplineCode = timeLogsData.getDisciplineCode();
                }
                // Order description is written only when a project number exists. The first path
                // writes it on its own.
                if (!TextUtils.isEmpty(timeLogsData.getProjectNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, timeLogsData.getProjectNumber());
                    if (!TextUtils.isEmpty(timeLogsData.getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, timeLogsData.getOrderDescription());
                    }
                    projectId = timeLogsData.getOrderId();
                    ProjectDetails projectDetailsListTemp1 = new ProjectDetails();
                    projectDetailsListTemp1.setOrderDescription(timeLogsData.getOrderDescription());
                    projectDetailsListTemp1.setOrderId(String.valueOf(timeLogsData.getOrderId()));
                    projectDetailsListTemp1.setOrderNo(timeLogsData.getProjectNumber());
                    projectDetailsListTemp.add(projectDetailsListTemp1);
                } else if (projectDetails != null && !actionType.equalsIgnoreCase("edit") && !actionType.equalsIgnoreCase("copy")) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                    // The launch ProjectDetails object itself is added to the list, not a new
                    // instance.
                    projectDetailsListTemp.add(projectDetails);
                }

                if (!TextUtils.isEmpty(timeLogsData.getTaskName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 17, timeLogsData.getTaskName());
                }
                if (!TextUtils.isEmpty(timeLogsData.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 23, timeLogsData.getWBSLevelString());
                }
                if (!TextUtils.isEmpty(timeLogsData.getDocumentNumber())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, timeLogsData.getDocumentNumber());
                    docId=timeLogsData.getDocumentId();
                } else if (smartFolderDocDetails != null) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, smartFolderDocDetails.getDocNumber());
                    docId=smartFolderDocDetails.getDocId();
                    smartFolderDocDetailsListTemp.clear();
                    SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();
                    smartFolderDocDetailsTemp.setDocId(smartFolderDocDetails.getDocId());
                    smartFolderDocDetailsTemp.setDocNumber(smartFolderDocDetails.getDocNumber());
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetailsTemp);
                }

                if (!TextUtils.isEmpty(timeLogsData.getBookingCodeDesc())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 10, timeLogsData.getBookingCodeDesc());
                    bookingCodeId = timeLogsData.getBookingCodeId();
                }
                if (!TextUtils.isEmpty(timeLogsData.getSubActivityDescription())) {
                    // The sub-activity list is replaced by one entry holding the log's description
                    // and id.
                    subActivityListTemp = new ArrayList<SubActivityList>();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 11, timeLogsData.getSubActivityDescription());
                    SubActivityList subActivityList = new SubActivityList();
                    subActivityList.setSubActivityDescription(timeLogsData.getSubActivityDescription());
                    subActivityList.setSubActivityId(timeLogsData.getSubActivityId());
                    subActivityListTemp.add(subActivityList);
                }
                if (!TextUtils.isEmpty(timeLogsData.getSystemDescription())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, timeLogsData.getSystemDescription());
                    systemListsTemp = new ArrayList<>();
                    SystemList systemList = new SystemList();
                    systemList.setSystemDescription(timeLogsData.getSystemDescription());
                    systemList.setSystemId(timeLogsData.getSystemId());
                    systemList.setSystemCode(timeLogsData.getSystemCode());
                }
                // This path shows the log's own user name, not the one from preferences.
                if (!TextUtils.isEmpty(timeLogsData.getUserName())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "User Name", timeLogsData.getUserName());
                }
                if(timeLogsData.getBillable()==1){
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "true");
                }else {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Billable", "false");
                }
                if (!TextUtils.isEmpty(timeLogsData.getTaskGenealogy())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, " Task hierarchy", timeLogsData.getTaskGenealogy());
                }
                if (!TextUtils.isEmpty(timeLogsData.getRemarks())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Description", timeLogsData.getRemarks());
                }
                if (timeLogsData.getPlannedDuration() != null) {
                    if (timeLogsData.getPlannedDuration().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Planned Time", String.valueOf(timeLogsData.getPlannedDuration()));
                }
                if (timeLogsData.getPendingDurationForApproval() != null) {
                    if (timeLogsData.getPendingDurationForApproval().floatValue() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Pending for Approval", String.valueOf(timeLogsData.getPendingDurationForApproval()));
                }
                if (timeLogsData.getApprovedDuration() != null) {
                    if (!timeLogsData.getApprovedDuration().equalsIgnoreCase("0.0"))
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Approved Time (Actual)", timeLogsData.getApprovedDuration());
                }
                if (timeLogsData.getCompletionPercentage() != null) {
                    if (timeLogsData.getCompletionPercentage() != 0)
                        loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Percentage of Work Completed", String.format("%.0f",timeLogsData.getCompletionPercentage()));
                }
                if (!TextUtils.isEmpty(timeLogsData.getGroupDescription())) {
                    userGroupListsTemp = new ArrayList<>();
                    UserGroupList userGroupList = new UserGroupList();
                    userGroupList.setGroupCode(timeLogsData.getGroupCode());
                    userGroupList.setGroupDescription(timeLogsData.getGroupDescription());
                    userGroupListsTemp.add(userGroupList);
                    groupRoleId = timeLogsData.getGroupCode();
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 13, timeLogsData.getGroupDescription());
                }
                // Same overtime mapping as in the path with custom property details.
                if (otStatus == 1) {
                    timelineId = 1;
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                } else {
                    if (otStatus == 0) {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    } else {
                        if (advancedView) {
                            timelineId = 1;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                        } else {
                            timelineId = 0;
                            loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                        }
                    }

                }
            }
        } else {
            // With no logs and a document object, a project already in the list takes priority
            // over the launch project. A non-numeric order id throws when parsed.
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                if (projectDetailsListTemp.size() > 0) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetailsListTemp.get(0).getOrderNo());
                    projectId = Integer.parseInt(projectDetailsListTemp.get(0).getOrderId());
                    if (!TextUtils.isEmpty(projectDetailsListTemp.get(0).getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, projectDetailsListTemp.get(0).getOrderDescription());
                    }
                } else if (projectDetails != null) {

                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                    projectDetailsListTemp.add(projectDetails);
                    if (!TextUtils.isEmpty(projectDetails.getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, projectDetails.getOrderDescription());
                    }
                }
                // The smart folder document can overwrite the project number and description
                // shown. projectId keeps the value set above.
                if (smartFolderDocDetails != null) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, smartFolderDocDetails.getDocNumber());
                    if (smartFolderDocDetails.getProjectNumber() != null) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, smartFolderDocDetails.getProjectNumber());

                    }

                    if (smartFolderDocDetails.getProjectDescription() != null) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, smartFolderDocDetails.getProjectDescription());
                    }

                    docId = smartFolderDocDetails.getDocId();
                    smartFolderDocDetailsListTemp.clear();
                    SmartFolderDocDetails smartFolderDocDetailsTemp = new SmartFolderDocDetails();
                    smartFolderDocDetailsTemp.setDocId(smartFolderDocDetails.getDocId());
                    smartFolderDocDetailsTemp.setDocNumber(smartFolderDocDetails.getDocNumber());
                    smartFolderDocDetailsListTemp.add(smartFolderDocDetailsTemp);
                }
                System.out.println("PropertyDetails" + new Gson().toJson(systemListsTemp));
                // systemListsTemp must be non-null here. LOV 12 receives the system code, not its
                // description.
                if (systemListsTemp.size() > 0) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, systemListsTemp.get(0).getSystemCode());
                }
            } else {
                if (projectDetails != null && !actionType.equalsIgnoreCase("edit") && !actionType.equalsIgnoreCase("copy")) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, projectDetails.getOrderNo());
                    projectId = Integer.parseInt(projectDetails.getOrderId());
                    projectDetailsListTemp.add(projectDetails);
                    if (!TextUtils.isEmpty(projectDetails.getOrderDescription())) {
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, projectDetails.getOrderDescription());
                    }
                }
            }

            // From this point the steps apply to every object type when no logs exist.
            if (Str_User != null) {
                loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "User Name", Str_User);
            }
            // userGroupListsTemp must be non-null here. The first group supplies both the label
            // and groupRoleId.
            if (userGroupListsTemp.size() > 0) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 13, userGroupListsTemp.get(0).getGroupDescription());
                groupRoleId = userGroupListsTemp.get(0).getGroupCode();
            }
            if (originCustom != null) {
                if (!TextUtils.isEmpty(originCustom.getOriginName())) {
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, originCustom.getOriginName());
                }
            }
            // Only otStatus values of 1 and 0 are handled here. Any other value leaves timelineId
            // and the LOV 19 field unchanged.
            if (otStatus == 1) {
                timelineId = 1;
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
            } else {
                if (otStatus == 0) {
                    if (advancedView) {
                        timelineId = 1;
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Overtime));
                    } else {
                        timelineId = 0;
                        loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 19, getString(R.string.Str_Normal));
                    }
                }
            }
        }

        // The LOV 16 field is always labelled "Project/Enquiry". It is mandatory only when
        // isProjectMandatory is exactly 1, and any other value makes it optional.
        if (isProjectMandatory == 1) {
            for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                if (spsm.getLovValue() != null && spsm.getLovValue().equals(16)) {
                    spsm.setIsMandatory(1);
                    spsm.setPropertName("Project/Enquiry");
                }
            }
        } else {
            for (SelectPropertiesSelectionModel spsm : loginPageResponseList) {
                if (spsm.getLovValue() != null && spsm.getLovValue().equals(16)) {
                    spsm.setIsMandatory(0);
                    spsm.setPropertName("Project/Enquiry");
                }
            }
        }

        // creationCustomProperties must be non-null for this action type. Only non-empty defaults
        // are applied, and they replace whatever the earlier steps set.
        if (actionType.equalsIgnoreCase("addToTimesheet") && creationCustomProperties.getCustomProperties().size() > 0) {
            for (SelectPropertiesSelectionModel spsmModel : loginPageResponseList) {
                for (ObjectPropertiesList objectPropertiesList : creationCustomProperties.getCustomProperties()) {
                    if (objectPropertiesList.getFieldName().equalsIgnoreCase(spsmModel.getFieldName()) && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        spsmModel.setSelectedValue(objectPropertiesList.getDefaultValue());
                    }
                }
            }
        }
        // Same rule as above for creation, except that entries with data type 3 go through
        // setDefaultDateValue instead of being copied as they are.
        if (actionType.equalsIgnoreCase("creation") && creationCustomProperties.getCustomProperties().size() > 0) {
            for (SelectPropertiesSelectionModel spsmModel : loginPageResponseList) {
                for (ObjectPropertiesList objectPropertiesList : creationCustomProperties.getCustomProperties()) {
                    if (objectPropertiesList.getFieldName().equalsIgnoreCase(spsmModel.getFieldName()) && !TextUtils.isEmpty(objectPropertiesList.getDefaultValue())) {
                        if (objectPropertiesList.getDataType() == 3) {

                            spsmModel.setSelectedValue(setDefaultDateValue(objectPropertiesList));

                        } else {
                            spsmModel.setSelectedValue(objectPropertiesList.getDefaultValue());
                        }
                    }
                }
            }
        }

        // The task's hierarchy runs after the defaults, so it wins over any "Task hierarchy" value
        // set earlier.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            if (smartFolderTaskDetail != null) {
                if (!TextUtils.isEmpty(smartFolderTaskDetail.getWBSLevelString())) {
                    loginPageResponseList = setBasicCustomPropertyValuesUsingName(loginPageResponseList, "Task hierarchy", smartFolderTaskDetail.getWBSLevelString());
                }
                System.out.println("storeListDataTestt" + new Gson().toJson(loginPageResponseList));
            }
        }

        // This step runs last, so a non-null value here replaces the field set by the log, the
        // launch context or the defaults.
        if (getTaskNameResponseGlobal != null) {
            if (getTaskNameResponseGlobal.getTaskName() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 17, getTaskNameResponseGlobal.getTaskName());
            }
            if (getTaskNameResponseGlobal.getReservedDocumentNumber() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 18, getTaskNameResponseGlobal.getReservedDocumentNumber());
            }
            if (getTaskNameResponseGlobal.getDisplnName() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 15, getTaskNameResponseGlobal.getDisplnName());
                disciplineCode = getTaskNameResponseGlobal.getDisplnCode();
            }
            if (getTaskNameResponseGlobal.getSystemCode() != null) {
                loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 12, getTaskNameResponseGlobal.getSystemCode());
            }
            if ((getTaskNameResponseGlobal.getOrderId() != null)) {
                // Only a positive order id replaces the project list, which then holds a single
                // entry. projectId is not changed in this step.
                if (getTaskNameResponseGlobal.getOrderId() > 0) {
                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderId(String.valueOf(getTaskNameResponseGlobal.getOrderId()));
                    projectDetails.setOrderNo(getTaskNameResponseGlobal.getOrderNo());
                    projectDetails.setOrderDescription(getTaskNameResponseGlobal.getOrderDesc());
                    projectDetailsListTemp.clear();
                    projectDetailsListTemp.add(projectDetails);
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 16, getTaskNameResponseGlobal.getOrderNo());
                    loginPageResponseList = setBasicCustomPropertyValues(loginPageResponseList, 25, getTaskNameResponseGlobal.getOrderDesc());
                }
            }
        }

        // keeps only the first entry for each field name
        Set<SelectPropertiesSelectionModel> set = new TreeSet<>(new Comparator<SelectPropertiesSelectionModel>() {
            // getFieldName must be non-null on every entry. The comparator never returns a
            // negative value, so the resulting set iterates in the list's original order.
            public int compare(SelectPropertiesSelectionModel o1,
                               SelectPropertiesSelectionModel o2) {
                if (o1.getFieldName().equalsIgnoreCase(o2.getFieldName())) {
                    return 0;
                }
                return 1;
            }
        });
        set.addAll(loginPageResponseList);
        final ArrayList newList = new ArrayList<>(set);
        customPropertyLayoutAdapter = new AdapterCustomPropertyLayout(CreateTimeSheet.this, newList);
        rv_cp_layout.setAdapter(customPropertyLayoutAdapter);


        // The task list is loaded only while documentLoading is set. When the response has task id
        // 0 and the screen opened on a task with a non-zero objectId, objectId is requested
        // instead.
        if (getTaskNameResponseGlobal!=null){
            if (documentLoading) {
                if (getTaskNameResponseGlobal.getTaskId() == 0 && objectType == EnumeratorValues.ObjectType.TASK.getObjectType()&&objectId!=0) {
                    presenter.getTaskListData(objectId);

                } else {
                    presenter.getTaskListData(getTaskNameResponseGlobal.getTaskId());
                }

            }
        }

    }
}
