package com.app.wrench.smartproject;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    Integer folderNumber;
    Integer folderNumberWbs;
    String folderName;
    String linkTypeSelected;
    Integer folderCriteriaId;
    ExistingAttachCustom existingAttachCustom;
    Integer projectId2;
    ProgressBar uploadingProgressBar;
    CommonService commonService41;
    SmartFolderTaskPresenter presenter;
    String filterSource;
    EditText searchEditText;
    String additionalFilterCriteria;
    SmartFolderTaskDetail selectedTaskDetail;
    boolean fromDashboard;
    private String linkReferOperation;
    int pageNumber = 1;
    int pageSize = 20;
    int searchMode = 0;
    SharedPreferences preferences15;
    SharedPreferences.Editor preferencesEditor12;

    private void moveToDynamicForm(final int genoKey) {
        if (selectedTaskDetail != null) {
            Intent intent = new Intent(this, DynamicFormActivity.class);
            intent.putExtra("GenoKey", genoKey);
            intent.putExtra("projectId", selectedTaskDetail.getProjectID());
            intent.putExtra("taskId", selectedTaskDetail.getTaskID());
            intent.putExtra("TaskDocumentLinkOption", linkReferOperation);
            intent.putExtra("From", "Task List link operation");
            startActivity(intent);
        }
    }


    final void moveToSearchPage() {
        Intent searchIntent = new Intent(this, Search.class);
        preferences15 = getSharedPreferences("mypref", MODE_PRIVATE);
        preferencesEditor12 = preferences15.edit();
        existingAttachCustom.setSelectionFrom(linkTypeSelected);
        String json = new Gson().toJson(existingAttachCustom);
        preferencesEditor12.putString("existingAttachCustom", json);
        preferencesEditor12.putBoolean("tileQuickAccess", false);
        preferencesEditor12.putBoolean("fromDashboards", fromDashboard);

        preferencesEditor12.commit();
        preferencesEditor12.apply();
        startActivity(searchIntent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    private void moveToWbsLevelPage(boolean fromSi) {
        Intent intent = new Intent(this, WbsLevelTaskWithBreadCrumbsActivity.class);
        intent.putExtra(getString(R.string.wbs_projectId), projectId2);
        intent.putExtra("Folder_Name", folderName);
        intent.putExtra(getString(R.string.str_from_defect), "");
        intent.putExtra("Folder_Number", folderNumber);
        intent.putExtra("Folder_Criteria_id", folderCriteriaId);
        intent.putExtra("Folder_number_wbs", folderNumberWbs);
        intent.putExtra("fromSmartFolder", fromDashboard);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }


    // Requests the next page of tasks; in search mode the filter is built from the search text.
    private void performPagination() {
        try {
            if (commonService41.checkConnection()) {
                uploadingProgressBar.setVisibility(View.VISIBLE);
                String criteria;
                if (searchMode == 0) {
                    if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 1, additionalFilterCriteria);
                    } else {
                        criteria = checkCriteria();
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 1, criteria);
                    }
                }
                if (searchMode == 1) {
                    // Quotes are doubled so the search text stays inside its SQL literal
                    String searchText = searchEditText.getText().toString().replace("'", "''");

                    if (folderCriteriaId == 10) {
                        if (additionalFilterCriteria.equalsIgnoreCase("")) {

                            if (folderName.equalsIgnoreCase("Pending task")) {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%'))";

                            } else if (folderName.equalsIgnoreCase("For Action task")) {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (WFRH.ROUTE_SUB_TYPE = 2))";

                            } else if (folderName.equalsIgnoreCase("For Information task")) {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (WFRH.ROUTE_SUB_TYPE = 1))";

                            } else if (folderName.equalsIgnoreCase("For forward task")) {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (WFRH.ROUTE_SUB_TYPE = 0))";

                            } else if (folderName.equalsIgnoreCase("Due today task")) {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";

                            } else if (folderName.equalsIgnoreCase("Over due task")) {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";

                            } else {
                                criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%'))";
                            }
                        } else {
                            criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%') AND (" + additionalFilterCriteria + "))";
                        }
                    } else if (additionalFilterCriteria.equalsIgnoreCase("")) {
                        criteria = "(WD.TASK_NAME  LIKE '%" + searchText + "%') ";
                    } else {
                        criteria = "((WD.TASK_NAME  LIKE '%" + searchText + "%') AND (" + additionalFilterCriteria + "))";
                    }
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 1, criteria);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

}
