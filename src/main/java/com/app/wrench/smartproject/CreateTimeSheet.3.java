package com.app.wrench.smartproject;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.HomePage.OriginCustom;
import com.app.wrench.smartproject.customDataClasses.ProjectDetails;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.Documents.CustomPropertyBasicDetails;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimeLogsData;
import com.app.wrench.smartproject.model.TimeSheet.TimeSheetWeekData;
import com.app.wrench.smartproject.model.Utilities.SelectPropertiesSelectionModel;
import com.app.wrench.smartproject.model.Utilities.UserGroupList;
import com.app.wrench.smartproject.model.project.BookingCodeResponse;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.view.CreateTimeSheetView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/*---------------------------------------------------------------------------------------------------------------------------------------------------------------------
Viewing Time sheet details and Save and submit the timesheet details
---------------------------------------------------------------------------------------------------------------------------------------------------------------------*/
public class CreateTimeSheet extends BaseActivityNavigation implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, CreateTimeSheetView {
    /*------------------------------------------
    Global Variable - Start
    ------------------------------------------*/
    String startDate, endDate, pendingAction, customPropertyNameList, activityCode, disciplineCode;
    Integer latestGroupId;
    boolean basicFieldDataLoaded;
    private boolean changedProperties;
    LinearLayoutManager layoutManager;
    private Integer objectId, objectType, projectId;
    private int displineId;
    private List<TimeSheetWeekData> weekInfoList;
    private AdapterLogInfo adapterLogInfo;
    RecyclerView recyclerView;
    private int timelineId, otStatus;
    private List<BookingCodeResponse> bookingCodeListTemp;
    private List<UserGroupList> userGroupListsTemp, userGroupListsCollection;
    private List<SmartFolderTaskDetail> smartFolderTaskDetailsTemp;
    private List<ProjectDetails> projectDetailsListTemp;
    private List<SaveCustomProperty> saveCustomPropertyList;
    private OriginCustom originCustom;
    private DocumentAddPresenter documentAddPresenter;
    private GetTaskNameResponse getTaskNameResponseGlobal;
    private List<SelectPropertiesSelectionModel> selectProperyList;
    private boolean advancedView;
    String actionType;
    private TransparentProgressDialog pd;
    private CommonService commonService;
    CreateTimeSheetPresenter presenter;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor preferencesEditor5;
    private int groupRoleId, disciplineEnabled;
    int activityId;


    /*------------------------------------------
    Request the list of activities
    ------------------------------------------*/
    private void manageActivityListCall(String status) {
        activityCode = status;
        if (commonService.checkConnection()) {
            // The discipline for the activity lookup is chosen in this order: the selected
            // disciplineCode, then the task's discipline code, then the origin code.
            if (!TextUtils.isEmpty(disciplineCode)) {
                presenter.getActivityData(projectId, disciplineCode, null, null, null, groupRoleId);
            } else {
                if (getTaskNameResponseGlobal != null) {
                    if (getTaskNameResponseGlobal.getDisplnCode() != null) {
                        presenter.getActivityData(projectId, getTaskNameResponseGlobal.getDisplnCode(), null, null, null, groupRoleId);

                    } else {
                        presenter.getActivityData(projectId, originCustom.getOriginCode(), null, null, null, groupRoleId);

                    }
                } else {
                    presenter.getActivityData(projectId, originCustom.getOriginCode(), null, null, null, groupRoleId);

                }

            }
        }
        pd.show();
    }

    /**
     * Copies the loaded time logs into the matching week rows and then picks how the custom
     * properties are loaded for the current actionType.
     */
    private void manageAdapterData(List<TimeLogsData> timeLogsList) {
        if (actionType.equalsIgnoreCase("copy")) {
            presenter.getCustomPropertyDataWithLovID(-1, 14, Integer.parseInt(timeLogsList.get(0).getTimeLogId()));
        } else {
            if (timeLogsList.size() > 0) {
                // The group of the first log decides which logs are shown.
                latestGroupId = timeLogsList.get(0).getGroupId();
                System.out.println("latestGroupId:" + latestGroupId);
                for (TimeLogsData timeLogsData : timeLogsList) {
                    // Log dates are converted with DateParsorValue so they can be compared as
                    // text, ignoring case, with the week row dates.
                    String timeLogDate = commonService.DateParsorValue(timeLogsData.getTimeLogDate());
                    for (TimeSheetWeekData timeSheetWeekData : weekInfoList) {
                        if (timeSheetWeekData.getDate().equalsIgnoreCase(timeLogDate)) {
                            // Only logs sharing the first log's group id are applied. Logs from
                            // any other group are ignored even when their date matches a week row.
                            if (timeLogsData.getGroupId().equals(latestGroupId)) {
                                // The booking code is reset to 0 for every matched row rather than
                                // taken from the log.
                                timeSheetWeekData.setBookingCodeId(0);
                                timeSheetWeekData.setSubActivityId(timeLogsData.getSubActivityId());
                                // A task id of 0 or less leaves the row's existing task in place.
                                if (timeLogsData.getTaskId() > 0) {
                                    timeSheetWeekData.setTaskId(timeLogsData.getTaskId());
                                }
                                timeSheetWeekData.setCompletionPerc(timeLogsData.getCompletionPercentage());
                                // isOvertime == 0 fills the normal-time fields. Any other value
                                // fills the separate overtime fields, so one week row can hold
                                // both kinds of log for the same date.
                                if (timeLogsData.getIsOvertime() == 0) {
                                    if (!timeLogsData.getTimeLogId().isEmpty()) {
                                        timeSheetWeekData.setTimeLogId(timeLogsData.getTimeLogId());
                                    } else {
                                        timeSheetWeekData.setTimeLogId("");
                                    }

                                    timeSheetWeekData.setDuration(timeLogsData.getDuration());
                                    if (timeLogsData.getRejectedOn() != null) {
                                        String rejectedDate = commonService.DateParsorValue(timeLogsData.getRejectedOn());
                                        // Rejected logs show the remarks, a blank line, the
                                        // rejector, then the parsed rejection date on its own
                                        // line.
                                        timeSheetWeekData.setNormalComment(timeLogsData.getApproverRemarks() + "\n\n" + timeLogsData.getRejectedBy() + "\n" + rejectedDate);
                                    } else {
                                        timeSheetWeekData.setNormalComment(timeLogsData.getApproverRemarks());
                                    }
                                    // A null status is stored as 0, so the row never holds a null
                                    // status.
                                    if (timeLogsData.getStatus() == null) {
                                        timeSheetWeekData.setIsSubmitted(0);
                                    } else {
                                        timeSheetWeekData.setIsSubmitted(timeLogsData.getStatus());
                                    }
                                    // Overtime Data
                                } else {
                                    if (!timeLogsData.getTimeLogId().isEmpty()) {
                                        timeSheetWeekData.setoTimelogId(timeLogsData.getTimeLogId());
                                    } else {
                                        timeSheetWeekData.setoTimelogId("");
                                    }
                                    timeSheetWeekData.setOverTimeDuration(timeLogsData.getDuration());
                                    if (timeLogsData.getRejectedOn() != null) {
                                        String rejectedDate = commonService.DateParsorValue(timeLogsData.getRejectedOn());

                                        timeSheetWeekData.setoTimeComment(timeLogsData.getApproverRemarks() + "\n\n" + timeLogsData.getRejectedBy() + "\n" + rejectedDate);
                                    } else {
                                        timeSheetWeekData.setoTimeComment(timeLogsData.getApproverRemarks());
                                    }

                                    if (timeLogsData.getStatus() == null) {
                                        timeSheetWeekData.setIsoTimeSubmitted(0);
                                    } else {
                                        timeSheetWeekData.setIsoTimeSubmitted(timeLogsData.getStatus());
                                    }
                                }
                            }
                        }
                    }
                }
                // Edit loads the stored custom properties of the first log. Otherwise the log data
                // is cloned and the properties are filled from project roles when a project is
                // set, or directly when it is not.
                if (actionType.equalsIgnoreCase("edit")) {
                    presenter.getCustomPropertyDataWithLovID(-1, 14, Integer.parseInt(timeLogsList.get(0).getTimeLogId()));
                } else {
                    cloneTimelogData();
                    if (projectId > 0) {
                        getProjectRolesDetails("onload");
                    } else {
                        setCustomPropertyAdapterWithData();
                    }

                }
            }

        }
        // The adapter is rebuilt on every path, including an empty log list, so the list always
        // shows the current weekInfoList.
        adapterLogInfo = new AdapterLogInfo(this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);
        System.out.println("...wekInfoData..." + new Gson().toJson(weekInfoList));
    }


    private void manageAdvancedView(boolean advancedView) {
        adapterLogInfo = new AdapterLogInfo(this, weekInfoList, advancedView);
        recyclerView.setAdapter(adapterLogInfo);
        // Advanced view always uses the Overtime timeline. Otherwise otStatus == 1 keeps Overtime
        // and any other value falls back to Normal. timelineId is kept in step with the label in
        // row 19.
        if (advancedView) {
            timelineId = 1;
            setValueForPropertyCommon(19, getString(R.string.Str_Overtime));
        } else {
            if (otStatus == 1) {
                timelineId = 1;
                setValueForPropertyCommon(19, getString(R.string.Str_Overtime));
            } else {
                timelineId = 0;
                setValueForPropertyCommon(19, getString(R.string.Str_Normal));
            }
        }
    }

    /*------------------------------------------
    Booking Code Selection Dialog -Start
    ------------------------------------------*/
    private void manageBookingCode(List<BookingCodeResponse> bookingCodeResponseList) {
        BookinCodesDialog bookinCodesDialog = new BookinCodesDialog(this, bookingCodeResponseList, bookingCodeListTemp);
        bookinCodesDialog.show();
        // Only the first selected code is shown in the Booking Code row (key 10), so the selection
        // must not be empty.
        bookinCodesDialog.setRolesDialogListener(bookingCodeListTempSelection -> {
            bookingCodeListTemp.clear();
            bookingCodeListTemp = bookingCodeListTempSelection;
            setValueForPropertyCommon(10, bookingCodeListTemp.get(0).getCode());
        }
        );
    }

    /*------------------------------------------
    Booking Code Selection Dialog -End
    ------------------------------------------*/
    private void manageBookingCodeCall() {
        // The checks run in order role, project, activity, and each shows its own prompt. A
        // project id of 0 or below counts as no project.
        if (groupRoleId == 0) {
            commonService.showToast("Select role", this);
        } else {
            if (projectId < 0 || projectId == 0) {
                commonService.showToast("Select a project", this);
            } else {
                if (activityId == 0) {
                    commonService.showToast("Select an activity", this);

                } else {
                    presenter.getBookingCodeId(groupRoleId, projectId, displineId, activityId);

                }

            }
        }
    }

    private void manageDiscipline() {
        // The disciplines are requested only when disciplineEnabled is 1. Without a positive
        // project id they are requested with 0.
        if (projectId > 0) {
            if (disciplineEnabled == 1) {
                presenter.getDisciplines(projectId);
            }
        } else {
            if (disciplineEnabled == 1)
                presenter.getDisciplines(0);
        }
    }

    /*------------------------------------------
    Roles Dialog Display Roles Selection List -Start
    ------------------------------------------*/
    private void manageRoles() {
        if (commonService.checkConnection()) {
            RolesDialog rolesDialog = new RolesDialog(this, userGroupListsCollection, userGroupListsTemp);
            rolesDialog.show();
            // The first selected role supplies both the Roles row text and groupRoleId. The
            // activity and booking code requests later use that groupRoleId.
            rolesDialog.setRolesDialogListener(userGroupListsTempSelection -> {
                userGroupListsTemp.clear();
                userGroupListsTemp = userGroupListsTempSelection;
                setValueForPropertyCommon(13, userGroupListsTemp.get(0).getGroupName());
                groupRoleId = userGroupListsTemp.get(0).getRoleId();

            });

        }
    }

    /*------------------------------------------
    Roles Dialog Display Roles Selection List -End
    ------------------------------------------*/

    /*------------------------------------------
    Build the list of selectable time sheet properties
    ------------------------------------------*/
    private void manageSelectProperties() {
        /*------------------------------
       Adding activity list to selected view
        -------------------------------------*/
        selectProperyList.add(new SelectPropertiesSelectionModel("Activity", 0, 1, true, "",
                14, -1, -1, -5, 0, 0, "ACTIVITY_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Discipline", 0, 1, true, originCustom.getOriginName(),
                15, -1, -1, -5, 0, 0, "DISCIPLINE_CODE", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Project/Enquiry", 0, 0, true, "",
                16, -1, -1, -5, 0, 0, "ORDER_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Project Description", 0, 0, true, "",
                25, -1, -1, -5, 0, 0, "ORDER_DESCRIPTION", 0, -1));

        // Condition for edit
        if (!actionType.equalsIgnoreCase("edit")) {
            // A new time sheet opened from a task prefills the Task row with the first selected
            // task's name, so smartFolderTaskDetailsTemp must not be empty here.
            if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
                selectProperyList.add(new SelectPropertiesSelectionModel("Task", 0, 0, true, smartFolderTaskDetailsTemp.get(0).getTaskName(),
                        17, -1, -1, -5, 0, 0, "TASK_ID", 0, -1));
            } else {
                selectProperyList.add(new SelectPropertiesSelectionModel("Task", 0, 0, true, "",
                        17, -1, -1, -5, 0, 0, "TASK_ID", 0, -1));
            }
        } else {
            selectProperyList.add(new SelectPropertiesSelectionModel("Task", 0, 0, true, "",
                    17, -1, -1, -5, 0, 0, "TASK_ID", 0, -1));

        }

        if (!actionType.equalsIgnoreCase("edit")) {
            if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
                selectProperyList.add(new SelectPropertiesSelectionModel("Document Number", 0, 0, true, "",
                        18, -1, -1, -5, 0, 0, "IDOC_ID", 0, -1));
            } else {
                selectProperyList.add(new SelectPropertiesSelectionModel("Document Number", 0, 0, true, "",
                        18, -1, -1, -5, 0, 0, "IDOC_ID", 0, -1));
            }
        } else {
            selectProperyList.add(new SelectPropertiesSelectionModel("Document Number", 0, 0, true, "",
                    18, -1, -1, -5, 0, 0, "IDOC_ID", 0, -1));

        }


        selectProperyList.add(new SelectPropertiesSelectionModel("Task hierarchy", 0, 0, true, "",
                23, -1, -1, -5, 0, 0, "TASK_HEIRARCHY", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Description", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "REMARKS", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Booking Code", 0, 0, true, "",
                10, -1, -1, -5, 0, 0, "BOOKING_CODE_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Sub Activity", 0, 0, true, "",
                11, -1, -1, -5, 0, 0, "SUB_ACTIVITY", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Billable", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Percentage of Work Completed", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "COMPLETION_PERCENTAGE", 0, -1));

        selectProperyList.add(new SelectPropertiesSelectionModel("System", 0, 0, true, "",
                12, -1, -1, -5, 0, 0, "SYSTEM_ID", 0, -1));


        // The initial Timeline label and timelineId are set together so they agree before the user
        // changes either.
        if (!advancedView) {
            timelineId = 0;
            selectProperyList.add(new SelectPropertiesSelectionModel("Timeline", 0, 0, true, getString(R.string.Str_Normal),
                    19, -1, -1, -5, 0, 0, "TIMELINE", 0, -1));
        } else {
            timelineId = 1;
            selectProperyList.add(new SelectPropertiesSelectionModel("Timeline", 0, 0, true, getString(R.string.Str_Overtime),
                    19, -1, -1, -5, 0, 0, "TIMELINE", 0, -1));

        }
        selectProperyList.add(new SelectPropertiesSelectionModel("User Name", 0, 0, true, "",
                -2, -1, -1, -5, 0, 0, "USER_NAME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Roles", 0, 0, true, "",
                13, -1, -1, -5, 0, 0, "ROLE_ID", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Planned Time", 0, 0, true, "",
                21, -1, -1, -5, 0, 0, "PLANNED_TIME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Approved Time (Actual)", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "APPROVED_TIME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Pending for Approval", 0, 0, true, "",
                -1, -1, -1, -5, 0, 0, "PENDING_FOR_APPROVAL", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Remaining Time", 0, 0, true, "",
                22, -1, -1, -5, 0, 0, "REMAINING_TIME", 0, -1));
        selectProperyList.add(new SelectPropertiesSelectionModel("Budget Line Item", 0, 0, true, "",
                26, -1, -1, -5, 0, 0, "BUDGET_LINEITEM_ID", 0, -1));
    }

    private void manageSubActivity() {
        if (commonService.checkConnection()) {
            // A fresh presenter replaces the field on every call.
            presenter = new CreateTimeSheetPresenter(this);
            presenter.getSubActivityData(activityId);
            pd.show();
        }
    }

    private void manageSystemCall() {
        if (commonService.checkConnection()) {
            documentAddPresenter = new DocumentAddPresenter(this);
            // A project must be selected first. Its order id text is parsed as an int for the
            // system lookup.
            if (projectDetailsListTemp.size() > 0) {
                pd.show();
                documentAddPresenter.GetSystemPre(Integer.parseInt(projectDetailsListTemp.get(0).getOrderId()));
            } else {
                commonService.showToast("Select a project", this);
            }
        }
    }

    private void manageTimeLine() {
        List<DocTaskStatus> status = new ArrayList<>();
        DocTaskStatus docTask = new DocTaskStatus();
        docTask.setId(EnumeratorValues.Timeline.Normal.getTimeline());
        docTask.setValue(getString(R.string.Str_Normal));
        status.add(docTask);
        DocTaskStatus docTaskStatus = new DocTaskStatus();
        docTaskStatus.setId(EnumeratorValues.Timeline.Overtime.getTimeline());
        docTaskStatus.setValue(getString(R.string.Str_Overtime));
        status.add(docTaskStatus);
        // The current timelineId is passed in as the preselected choice. The dialog can still be
        // dismissed with back but not by touching outside it.
        SnagPriorityDialog priorityDialog = new SnagPriorityDialog(this, status, getString(R.string.Str_Timeline), timelineId);
        priorityDialog.setCanceledOnTouchOutside(false);
        priorityDialog.setCancelable(true);
        priorityDialog.show();
        priorityDialog.setSnagPriorityListener(new SnagPriorityListener() {
            @Override
            public void snagPriorityValueSelected(String title, int lovID) {
                System.out.println("selection:" + title);
                setValueForPropertyCommon(19, title);
                // The chosen lov id becomes timelineId, the value kept alongside the Timeline
                // label.
                timelineId = lovID;
            }
        });
    }

    private void mangeLogwithclick() {
        // Logs are requested only when both the start and end dates are set. Otherwise nothing
        // happens.
        if (startDate != null) {
            if (endDate != null) {
                presenter.getTimeLogData(CreateTimeSheet.this, startDate, endDate, customPropertyNameList);
            }
        }
    }

    private void onFabClicked() {

        // Set before branching, so it holds on every save path.
        pendingAction = "Save";
        // copy flow
        if (actionType.equalsIgnoreCase("copy")) {
            presenter.getGroupId(CreateTimeSheet.this);
        } else {
            // edit flow
            if (actionType.equalsIgnoreCase("edit")) {
                // Advanced view skips the new group id even when properties changed.
                if (changedProperties && !advancedView) {
                    presenter.getGroupId(CreateTimeSheet.this);
                } else {
                    startSave();
                }
            } else {
                startSave();
            }

        }
    }


    private void restorePropertyAlert(AlertDialog dialog_tracker) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateTimeSheet.this);
        builder.setTitle(R.string.Str_Abort);
        builder.setCancelable(false);
        builder.setMessage(R.string.Str_reset_properties);
        builder.setNegativeButton(R.string.Str_No, (dialog, which) -> dialog.cancel());
        // Yes closes the tracker dialog and deletes the stored property layout. No only closes
        // this prompt and keeps both.
        builder.setPositiveButton(R.string.Str_yes, (dialog, which) -> {
            dialog_tracker.dismiss();
            sharedPreferences.edit().remove("timesheet_custom_property_manage").apply();
            dialog.cancel();

        });
        builder.create().show();
    }

    /**
     * Keeps at most one entry per field for free-text values (lovValue 0 or 2) and one per field
     * and lovID pair for list values. For example, entries for field "X" with lovIDs 3 and 5 can
     * coexist, and choosing 3 again replaces only the first of them.
     */
    private void saveCustomData(CustomPropertyBasicDetails customPropertyBasicDetails, String selectedValue, int lovValue, int lovID) {
        if (saveCustomPropertyList.size() > 0) {
            if (lovValue == 0 || lovValue == 2) {
                for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                    if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(customPropertyBasicDetails.getCharName())) {
                        // The match is overwritten with null rather than removed, so indices stay
                        // stable until the loop breaks. The nulls are purged afterwards.
                        saveCustomPropertyList.remove(i);
                        saveCustomPropertyList.add(i, null);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < saveCustomPropertyList.size(); i++) {
                    if (saveCustomPropertyList.get(i).getCustomPropertyFieldName().equals(customPropertyBasicDetails.getCharName()) && saveCustomPropertyList.get(i).getLovID() == lovID) {
                        saveCustomPropertyList.remove(i);
                        saveCustomPropertyList.add(i, null);
                        break;
                    }
                }
            }
        }
        boolean remove = true;
        // List.remove(Object) drops only the first null and returns false once none are left, so
        // this loop strips every null, including any left in the list from earlier calls.
        while (remove) {
            remove = saveCustomPropertyList.remove(null);
        }

        SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
        saveCustomProperty.setProcessId(1);
        saveCustomProperty.setCustomPropertyFieldName(customPropertyBasicDetails.getCharName());
        // Free-text types carry the value itself with lovID 0. List types carry an empty value and
        // identify the choice only by lovID.
        if (lovValue == 0 || lovValue == 2) {
            saveCustomProperty.setCustomPropertyValue(selectedValue);
            saveCustomProperty.setLovID(0);
        } else {
            saveCustomProperty.setCustomPropertyValue("");
            saveCustomProperty.setLovID(lovID);
        }


        saveCustomProperty.setObjectId(objectId);
        saveCustomProperty.setObjectType(EnumeratorValues.Objects.TimeSheet.getObjects());
        saveCustomPropertyList.add(saveCustomProperty);
        System.out.println("saveCustomProperty" + new Gson().toJson(saveCustomPropertyList));


    }

    private void saveCustomPropertManageList() {
        // Once the basic field data has loaded, the stored layout is always overwritten. Before
        // that, the layout is written only when nothing is stored yet, so a saved layout is not
        // replaced by the defaults.
        if (basicFieldDataLoaded) {
            preferencesEditor5 = sharedPreferences.edit();
            Gson gson5 = new Gson();
            String json5 = gson5.toJson(selectProperyList);
            preferencesEditor5.putString("timesheet_custom_property_manage", json5);
            preferencesEditor5.apply();
        } else {
            if (getCustomPropertyListFrmShrdPref("timesheet_custom_property_manage") == null) {
                preferencesEditor5 = sharedPreferences.edit();
                Gson gson5 = new Gson();
                String json5 = gson5.toJson(selectProperyList);
                preferencesEditor5.putString("timesheet_custom_property_manage", json5);
                preferencesEditor5.apply();
            }
        }
    }

    /**
     * Sets the value on every row whose key equals lovValue and skips rows with a null key. The
     * list is changed in place and returned as the same object.
     */
    private List<SelectPropertiesSelectionModel> setBasicCustomPropertyValues(List<SelectPropertiesSelectionModel> customPropertyBasicDetailsList, int lovValue, String s1) {
        for (SelectPropertiesSelectionModel requiredCustomPropertyData : customPropertyBasicDetailsList) {
            if (requiredCustomPropertyData.getLovValue() != null) {
                if (requiredCustomPropertyData.getLovValue().equals(lovValue)) {
                    requiredCustomPropertyData.setSelectedValue(s1);
                }
            }
        }
        return customPropertyBasicDetailsList;
    }


    private List<SelectPropertiesSelectionModel> setBasicCustomPropertyValuesUsingName(List<SelectPropertiesSelectionModel> customPropertyBasicDetailsList, String lovValue, String s1) {

        for (SelectPropertiesSelectionModel requiredCustomPropertyData : customPropertyBasicDetailsList) {
            // Names are compared after trimming both sides, and every matching row is updated.
            if (requiredCustomPropertyData.getPropertName().trim().equals(lovValue.trim())) {
                requiredCustomPropertyData.setSelectedValue(s1);
            }
        }
        return customPropertyBasicDetailsList;
    }

}
