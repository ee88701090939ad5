package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.ResponseCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.SubActivityList;
import com.app.wrench.smartproject.model.Utilities.SubActivityResponse;
import com.app.wrench.smartproject.model.Utilities.SystemList;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.model.Wbs.BudgetedDurationLogs;
import com.app.wrench.smartproject.model.Wbs.EventLogListResponse;
import com.app.wrench.smartproject.model.project.ProjectResourceRoleInfo;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CreateTimeSheet extends BaseActivityNavigation implements CreateTimeSheetView, View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    List timeLogInputList;

    CreateTimeSheetPresenter presenter;

    LinearLayoutManager linearLayoutManager;
    SharedPreferences sharedPreferences;
    private CommonService commonService;

    private Integer customPropertyInherit;
    private AdapterCustomPropertyLayout customPropertyLayoutAdapter;
    private GetTaskNameResponse getTaskNameResponseGlobal;
    private TransparentProgressDialog pd;
    private List<ProjectDetails> projectDetailsListTemp;
    private Integer projectId;
    private int securityAccess;
    private List<SelectPropertiesSelectionModel> selectProperyList;
    private SmartFolderDocDetails smartFolderDocDetails;
    private List<SubActivityList> subActivityListTemp;
    private List<SystemList> systemListsTemp;
    private List<UserGroupList> userGroupListsTemp;

    GetTimesheetSettingsResponse timesheetSettings;

    private Integer projectSecurity;
    private Integer checkBoxState;
    private String docCallFrom;
    private String SearchDetails;
    boolean documentLoading;
    private int groupRoleId;
    private String groupRolesFrom;

    private int  disciplineEnabled;
    private int   futureTimelogDays,settingsEditTimeLogPermission;
    private int   isProjectMandatory;
    private InputFilter filter;

    @Override
    public void getProjectResourceRolesResponse(ProjectResourceRolesResponse projectResourceRolesResponse, String callFrom) {
        try {
            pd.dismiss();
            if (projectResourceRolesResponse==null){
                return;
            }
            if (commonService.showError(projectResourceRolesResponse.getErrorMsg(), this)) {
                List<ProjectResourceRoleInfo> originalResponse = new ArrayList<>();
                if (callFrom.equalsIgnoreCase("fromProject") || callFrom.equalsIgnoreCase("onload")){
                    if (projectResourceRolesResponse.getResourceRoles() != null) {
                        for(ProjectResourceRoleInfo info :   projectResourceRolesResponse.getResourceRoles())
                        {
                            if (info.getSelectedRoles()==1){
                                originalResponse.add(info);
                            }
                        }
                    }
                    List<ProjectResourceRoleInfo> filteredTempList =  originalResponse.stream().filter(info -> {
                        return !info.getGroupDescription().equals(Enumurators.admin_creator.getKey())
                                &&!info.getGroupDescription().equals(Enumurators.admin_doc_tm.getKey())
                                && !info.getGroupDescription().equals(Enumurators.tmApprover.getKey())
                                && !info.getGroupDescription().equals(Enumurators.admin.getKey());
                    }).collect(Collectors.toList());
                    if (filteredTempList!= null && !filteredTempList.isEmpty()){
                        originalResponse = filteredTempList;
                    }
                    if (originalResponse.isEmpty() || originalResponse.size() > 1){
                        clearProjecrRoles();
                    }else if (originalResponse.size() <= 1){
                        updateSelectedProperty(13, originalResponse.get(0).getGroupDescription());

                        groupRoleId = originalResponse.get(0).getGroupCode();
                        userGroupListsTemp.clear();

                        UserGroupList userGroupList = new UserGroupList();
                        userGroupList.setGroupCode(originalResponse.get(0).getGroupCode());
                        userGroupList.setGroupDescription(originalResponse.get(0).getGroupDescription());
                        userGroupListsTemp.add(userGroupList);
                        if (callFrom.equalsIgnoreCase("fromProject")){
                            manageActivityListCall("fromProject");
                        }
                    }
                    if (callFrom.equalsIgnoreCase("onload")){
                        setCustomPropertyAdapterWithData();
                    }
                }
                else {
                    if (projectResourceRolesResponse.getResourceRoles() == null) {
                        commonService.showToast(getString(R.string.Str_Roles_Are_Not_Available), this);
                    } else if (projectResourceRolesResponse.getResourceRoles().isEmpty()) {
                        commonService.showToast(getString(R.string.Str_Roles_Are_Not_Available), this);
                    }
                }
            }

        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getProjectResourceRolesResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getProjectResourceRolesResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getProjectResourceRolesResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getResponseCustomPropertyInherit(ResponseCustomPropertyInherit responseCustomPropertyInherit) {
        try {
            if (commonService.showError(responseCustomPropertyInherit.getErrorMsg(), this)) {
                if (responseCustomPropertyInherit.getCustomPropertyInherit()!= null){
                    this.customPropertyInherit = responseCustomPropertyInherit.getCustomPropertyInherit();
                }else{
                    pd.dismiss();
                }
            }else {
                pd.dismiss();
            }
        }catch (Exception ex){
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getResponseCustomPropertyInherit: "+ex.getMessage());
        }
    }

    @Override
    public void getResponseCustomPropertyInheritError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getResponseCustomPropertyInheritError: "+ex.getMessage());
        }
    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse searchObjectResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(searchObjectResponse.getErrorMsg(), this)) {

                List<List<SearchResultObjectInfo>> objectSearchResults =  searchObjectResponse.getObjectSearchResults();
                if (objectSearchResults != null){
                    String chkBoxMyProject = sharedPreferences.getString("timesheet_myproject_show", "");

                    if (chkBoxMyProject!=null){
                        if (chkBoxMyProject.equalsIgnoreCase("false")){
                            checkBoxState = 0;
                        }else {
                            checkBoxState = 1;
                        }
                    }
                    ProjectSelectionDialog projectSelectionDialog = new ProjectSelectionDialog(CreateTimeSheet.this
                            ,objectSearchResults,projectSecurity,projectDetailsListTemp
                            ,getString(R.string.Str_Project_Id),checkBoxState);
                    projectSelectionDialog.show();
                    projectSelectionDialog.setProjectSelectionDialogListener((selectedProjects, selected) -> {
                        projectDetailsListTemp.clear();
                        projectDetailsListTemp.addAll(selectedProjects);
                        if (!selectedProjects.isEmpty()) {
                            updateSelectedProperty(16, ((ProjectDetails) selectedProjects.get(0)).getOrderNo());
                        }
                    });
                }
            }
        }catch (Exception ex){
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getSearchObjectResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getSearchObjectResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSearchObjectResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getSecuirtyError(String errorMsg) {
        securityAccess = 1;
    }


    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int contextType) {

        if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
            for (SecurityResponse info : bulkCheckSecurityResponse.getSecurityResponses()) {
                securityAccess = info.getSecurityAccess();
            }


        }


    }

    @Override
    public void getSubActivityResponse(SubActivityResponse subActivityResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(subActivityResponse.getErrorMsg(), this)) {
                if (subActivityResponse.getSubActivityList() == null) {
                    commonService.showToast(getString(R.string.Str_Sub_Activity_Not_Available), this);
                }else if (subActivityResponse.getSubActivityList().size() == 0) {
                    commonService.showToast(getString(R.string.Str_Sub_Activity_Not_Available), this);
                }
                else {
                    SubActivityDialog subActivityDialog = new SubActivityDialog(this,subActivityResponse.getSubActivityList(),subActivityListTemp);
                    subActivityDialog.show();
                    subActivityDialog.setSubActivityDialogListener((selectedSubActivities) -> {
                        subActivityListTemp.clear();
                        subActivityListTemp.addAll(selectedSubActivities);
                    });
                }
            }
        }catch (Exception ex){
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getSubActivityResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getSubActivityResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSubActivityResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getSystemResponse(SystemListResponse systemListResponse) {
        try {
            pd.dismiss();
            if (commonService.showError(systemListResponse.getErrorMsg(), this)) {
                if (systemListResponse.getSystemLists() == null) {
                    commonService.showToast(getString(R.string.Str_System_Not_Available), this);
                }else if (systemListResponse.getSystemLists().size() == 0) {
                    commonService.showToast(getString(R.string.Str_System_Not_Available), this);
                }
                else {
                    SystemDialog subActivityDialog = new SystemDialog(this,systemListResponse.getSystemLists(),systemListsTemp);
                    subActivityDialog.show();
                    subActivityDialog.setSystemDialogListener((selectedSystems) -> {
                        systemListsTemp.clear();
                        systemListsTemp.addAll(selectedSystems);
                        if (!selectedSystems.isEmpty()) {
                            updateSelectedProperty(12, ((SystemList) selectedSystems.get(0)).getSystemCode());
                        }
                    });
                }
            }
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSystemResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getSystemResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getSystemResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getTaskEventLogResponse(EventLogListResponse eventLogListResponse,final Integer taskId)
    {
        pd.dismiss();
        if (commonService.showError(eventLogListResponse.getErrorMsg(),this)){

            if (eventLogListResponse.getBudgetedDurationLogs()!= null){
                if (eventLogListResponse.getBudgetedDurationLogs().size()>0){


                    BudgetedDurationLogs  budgetedDurationLogs = eventLogListResponse.getBudgetedDurationLogs().get(0);
                    List<SelectPropertiesSelectionModel> tempList = customPropertyLayoutAdapter.getPropertyList();
                    if (budgetedDurationLogs.getPlannedDuration() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Planned Time",String.valueOf(budgetedDurationLogs.getPlannedDuration()));
                    }
                    if (budgetedDurationLogs.getPendingDurationForApproval() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Pending for Approval",String.valueOf(budgetedDurationLogs.getPendingDurationForApproval()));
                    }

                    if (budgetedDurationLogs.getApprovedDuration() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Approved Time (Actual)",String.valueOf(budgetedDurationLogs.getApprovedDuration()));
                    }


                    if (budgetedDurationLogs.getRemainingDuration() != 0){
                        tempList = setBasicCustomPropertyValuesUsingName(tempList,"Remaining Time",String.valueOf(budgetedDurationLogs.getRemainingDuration()));
                    }

                    customPropertyLayoutAdapter.setPropertyList(tempList);
                }}
            if (SearchDetails.equalsIgnoreCase("true"))
            { pd.show();
                presenter.getTimeSheetTaskData(taskId);}
            else {
                if (pd.isShowing()){
                    pd.dismiss();
                }
            }
        }
    }

    @Override
    public void getTaskEventLogResponseError(String errorMsg) {
        commonService.showToast(getString(R.string.Str_updated_successfully), this);
        updateTimelogListOnBackPress();
        pd.dismiss();
        finish();
    }
    @Override
    public void getTimeLogSubmitResponse(GetTimeLogResponse getTimeLogResponse) {
        pd.dismiss();

        if (commonService.showError(getTimeLogResponse.getErrorMsg(),this)){


            boolean failed = false;
            for(int i =0;i<getTimeLogResponse.getGetTimeLogList().size();i++){

                for (int j=0;j<timeLogInputList.size();j++) {
                    if (getTimeLogResponse.getGetTimeLogList().get(i).getTimeLogId().equals(((TimeSheetWeekData)timeLogInputList.get(j)).getTimeLogId())) {
                        TimeSheetWeekData weekData = new TimeSheetWeekData();
                        if (getTimeLogResponse.getGetTimeLogList().get(i).getIsOvertime() == 1){

                            weekData.setOvertimeStatus(getTimeLogResponse.getGetTimeLogList().get(i).getStatus());
                            weekData.setOverTimeDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getOverTimeDuration());
                        }else {
                            weekData.setNrmlTimeStatus(getTimeLogResponse.getGetTimeLogList().get(i).getStatus());
                            weekData.setDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getDuration());
                        }

                        weekData.setIsSubmitted(getTimeLogResponse.getGetTimeLogList().get(i).getStatus());
                        if (getTimeLogResponse.getGetTimeLogList().get(i).getStatus() == 0 || getTimeLogResponse.getGetTimeLogList().get(i).getStatus() == -1){
                            failed = true;
                        }

                        weekData.setDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getDuration());
                        weekData.setOverTimeDuration(((TimeSheetWeekData)timeLogInputList.get(j)).getOverTimeDuration());
                        weekData.setoTimeComment(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeComment());
                        weekData.setoTimeComment(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeComment());
                        weekData.setoTimeComment(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeComment());
                        weekData.setTimeLogId(((TimeSheetWeekData)timeLogInputList.get(j)).getTimeLogId());
                        weekData.setoTimelogId(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimelogId());
                        weekData.setActualDate(((TimeSheetWeekData)timeLogInputList.get(j)).getActualDate());
                        weekData.setBookingCodeId(((TimeSheetWeekData)timeLogInputList.get(j)).getBookingCodeId());
                        weekData.setCompletionPerc(((TimeSheetWeekData)timeLogInputList.get(j)).getCompletionPerc());
                        weekData.setDate(((TimeSheetWeekData)timeLogInputList.get(j)).getDate());
                        weekData.setDayName(((TimeSheetWeekData)timeLogInputList.get(j)).getDayName());
                        weekData.setGroupCode(((TimeSheetWeekData)timeLogInputList.get(j)).getGroupCode());
                        weekData.setIsoTimeSubmitted(((TimeSheetWeekData)timeLogInputList.get(j)).getIsoTimeSubmitted());
                        weekData.setNormalComment(((TimeSheetWeekData)timeLogInputList.get(j)).getNormalComment());
                        weekData.setProcessId(((TimeSheetWeekData)timeLogInputList.get(j)).getProcessId());
                        weekData.setoTimeProcessId(((TimeSheetWeekData)timeLogInputList.get(j)).getoTimeProcessId());
                        weekData.setSelected(((TimeSheetWeekData)timeLogInputList.get(j)).getSelected());
                        weekData.setSubActivityId(((TimeSheetWeekData)timeLogInputList.get(j)).getSubActivityId());
                        weekData.setTaskId(((TimeSheetWeekData)timeLogInputList.get(j)).getTaskId());
                        weekData.setTempProcessId(((TimeSheetWeekData)timeLogInputList.get(j)).getTempProcessId());
                        timeLogInputList.set(j,weekData);

                    }

                }

            }

            if(failed){
                startSubmit(timeLogInputList);
            }else {
                commonService.showToast(getString(R.string.Str_Submitted_Successfully),this);
                updateTimelogListOnBackPress();
                finish();
            }
        }
    }

    @Override
    public void getTimeSheetDocumentResponse(GetTaskNameResponse taskNameResponse) {
        try {
            if (commonService.showError(taskNameResponse.getErrorMsg(), this)) {
                getTaskNameResponseGlobal = taskNameResponse;
                documentLoading = false;
                String orderNo = "";
                String taskName = "";
                String displayName = "";
                if (taskNameResponse.getOrderNo() != null && (!taskNameResponse.getOrderNo().equalsIgnoreCase(""))) {
                    projectId = taskNameResponse.getOrderId();
                    ProjectDetails projectDetails = new ProjectDetails();
                    projectDetails.setOrderId(taskNameResponse.getOrderId()+"");
                    projectDetails.setOrderNo(taskNameResponse.getOrderNo());
                    projectDetailsListTemp.add(projectDetails);
                    orderNo = taskNameResponse.getOrderNo();
                }
                /** TaskName */
                if (taskNameResponse.getTaskName() != null) {
                    taskName = taskNameResponse.getTaskName();
                }
                /** displayName */
                if (taskNameResponse.getDisplnName() != null) {
                    displayName = taskNameResponse.getDisplnName();
                }
                List<SelectPropertiesSelectionModel> customProperyList;
                if (docCallFrom.equalsIgnoreCase("normal")){
                    customProperyList = getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage");
                }else{
                    customProperyList = customPropertyLayoutAdapter.getPropertyList();
                }
                if (customProperyList == null){
                    customProperyList = selectProperyList;
                }
                for (SelectPropertiesSelectionModel custom : customProperyList) {
                    if (custom.getLovValue() == 16 && (!TextUtils.isEmpty(orderNo))) {
                        custom.setSelectedValue(orderNo);
                    }

                    if (custom.getLovValue() == 17 && (!TextUtils.isEmpty(taskName))) {
                        custom.setSelectedValue(taskName);
                    }

                    if (custom.getLovValue() == 15 && (!TextUtils.isEmpty(displayName))) {
                        custom.setSelectedValue(displayName);
                    }

                    if (custom.getLovValue() == 18) {
                        if (!TextUtils.isEmpty("")) {
                            custom.setSelectedValue("");
                        } else if (smartFolderDocDetails != null && smartFolderDocDetails.getDocNumber() != null) {
                            custom.setSelectedValue(smartFolderDocDetails.getDocNumber());
                        }
                    }

                    if (custom.getLovValue() == 12 && (!TextUtils.isEmpty(taskNameResponse.getSystemCode()))) {
                        custom.setSelectedValue(taskNameResponse.getSystemCode());
                        SystemList  systemListObject = new SystemList();
                        systemListObject.setSystemCode(taskNameResponse.getSystemCode());
                        systemListObject.setSystemId(taskNameResponse.getSystemId());
                        systemListObject.setSystemDescription(taskNameResponse.getSystemDescription());
                        systemListsTemp.clear();
                        systemListsTemp.add(systemListObject);
                    }
                }
                if (docCallFrom.equalsIgnoreCase("normal")){
                    groupRolesFrom ="project";
                    presenter = new CreateTimeSheetPresenter(this);
                    presenter.getUserGroupsData(projectId);
                }else {
                    customPropertyLayoutAdapter.setPropertyList(customProperyList);
                }
                docCallFrom = "normal";
            }else {
                pd.dismiss();
            }

        } catch (Exception ex) {
            pd.dismiss();
            Log.d(getClass().getSimpleName(), "getTimeSheetDocumentResponse: "+ex.getMessage());
        }
    }

    @Override
    public void getTimeSheetDocumentResponseError(String errorMsg) {
        try {
            pd.dismiss();
        }catch (Exception ex){
            Log.d(getClass().getSimpleName(), "getTimeSheetDocumentResponseError: "+ex.getMessage());
        }
    }

    @Override
    public void getTimeSheetSettingError(String errorMsg) {
        pd.dismiss();
    }

    @Override
    public void getTimeSheetSettings(GetTimesheetSettingsResponse getTimesheetSettingsResponse) {
        pd.dismiss();
        presenter = new CreateTimeSheetPresenter(this);

        presenter.getCustomPropertyData(-1,14);

        if (getTimesheetSettingsResponse.getTimesheetSettingsOperations() != null){
            timesheetSettings = getTimesheetSettingsResponse;

            futureTimelogDays =  getTimesheetSettingsResponse.getFutureTimelogDays();
            isProjectMandatory   = getTimesheetSettingsResponse.getIsProjectMandatory();
            String isProjectMandatoryResult = String.valueOf(isProjectMandatory);
            if (getTimesheetSettingsResponse.getTimesheetSettingsOperations().size() > 0){
                disciplineEnabled = getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getAllowUserChangeDiscipline();
                settingsEditTimeLogPermission = getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getAllowEditingSubmittedTimelogs();
                int  submitApproveMode = getTimesheetSettingsResponse.getTimesheetSettingsOperations().get(0).getSubmitApproveMode();

            }
        }
        getCalendarData();
    }

}
