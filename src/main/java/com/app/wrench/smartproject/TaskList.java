package com.app.wrench.smartproject;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.WorkflowOperationEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class TaskList extends ParentActivity implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    private final static int REQUEST_CODE = 6384;
    private static final String TAG = "TaskList";
    public static final String mypreference = "mypref";
    Integer projectId;
    private List<AssociatedFileModel> AssociatedFileModelList;
    String folderName;
    Integer folderCriteriaId;
    ExistingAttachCustom existingAttachCustom;
    List ncrDisplayOptions;
    RelatedDocumentsDetail linkedDocument;
    ProgressBar progressBar;
    ConnectivityReceiver connectivityReceiver;
    String imageUrl;
    ActionBar actionBar;
    List folderNames;
    CommonService commonService;
    List smartFolderTasks;
    TransparentProgressDialog progressDialog;
    List modifiedTaskIds;
    SmartFolderTaskPresenter presenter;
    DB database;
    GetProjectSettingsPresenter projectSettingsPresenter;
    private List<PathAssociationModel> MultipleFilesUploadList;
    List bulkUpdateDetails;
    List taskStatusList;
    List taskDetails2;
    List projectSettingsList;
    List selectedTaskList;
    List bulkQtyTasks;
    ImageView additionalFilterIcon;
    List offlineTaskLabels;
    List bulkProgressLabels;
    List pendingTasks;
    int fileMangId;
    List otherProjectTasks;
    int deviceOwnerId;
    List documentIdList;
    int associateFolderId;
    List genoKeys;
    List offlineTasks;
    List newTasks;
    List modifiedTaskNames;
    List checkedTaskList;
    List selectedItemList;
    List loadedTaskDetails;
    ArrayList moreTaskItems;
    List filteredItemList;
    ArrayList extraTaskItems;
    SmartFolderTaskDetail currentTaskDetail;
    List selectedObjects;
    TaskListAdapter taskListAdapter;
    RecyclerView taskRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    List licensedModules;
    ActionMode actionMode;
    MyActionModeCallbackTask actionModeCallback;
    CommonServicePresenter commonServicePresenter;
    LinearLayout searchBarLayout;
    String projectName;
    LinearLayout taskListLayout;
    ImageView searchIcon;
    boolean fromSmartFolder;
    ImageView filterIcon;
    private int pastVisibleItems;
    ImageView searchClearButton;
    EditText searchEditText;
    RelativeLayout rootLayout;
    List<SmartFolderTaskDetail> tempTaskDetails;
    private int totalItemCount;
    TextView folderNameText;
    TextView showTreeViewText;
    List allTaskDetails;
    private int visibleItemCount;
    int selectedPosition;
    List otherFolderTasks;
    SharedPreferences preferences;
    ValidateTimesheetEntryUseCase validateTimesheetUseCase;
    SharedPreferences.Editor preferencesEditor;
    Integer folderNumber;
    int pageNumber = 1;
    int pageSize = 20;
    String attachmentType = "";
    private boolean isloading = true;
    private int previous_total = 0;
    private int view_threshold = 20;
    int selectedCount = 0;
    Boolean actionModeActive = Boolean.FALSE;
    int searchState = 0;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    boolean paginationRequested = false;
    int searchMode = 0;
    String loginName = "";
    String updatingFolderName = "";
    private String linkReferOperation = "";
    String linkTypeSelected = "";
    String taskNamesMessage = "";
    int nextFolderId = 0;
    int projectSettingsIndex = 0;
    boolean skipFolderDialog = false;
    String filterSource = "";
    String additionalFilterCriteria = "";
    int uploadIndex = 0;
    SmartFolderTaskDetail selectedTaskDetail = null;
    int genoKey = 0;
    int currentGenoKey = -1;
    int classId = 48;
    boolean canFetchTasks = true;
    boolean hasSnag = false;
    boolean hasIssue = false;
    boolean hasQuality = false;
    int generalSettingId = 0;
    Integer wbsId = 0;
    Integer folderNumberWbs = 0;
    boolean folderExists = false;
    boolean folderNameMatched = false;
    int matchedFolderKeyId = -1;
    int existingFolderId = 0;
    boolean hasSafety = false;
    boolean differentProjects = false;
    boolean fromDashboard = false;
    boolean filterWithoutCondition = false;
    boolean hasInvalidSelection = false;
    Integer defectType = 0;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(HoldResumeSuccessEvent event) {

        clearActionMode();

        if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
            searchMode = 0;
            pageNumber = 1;
            pageSize = 20;
            isloading = true;
            paginationRequested = false;
            pastVisibleItems = 0;
            visibleItemCount = 0;
            totalItemCount = 0;
            previous_total = 0;
            view_threshold = 20;
            taskDetails2.clear();

            if (!searchEditText.getText().toString().equals("")) {
                ScrollView materialCardView = findViewById(10001);
                if (materialCardView != null) {
                    rootLayout.removeViewInLayout(materialCardView);
                }

                String searchText = escapeSqlLiteral(searchEditText.getText().toString());
                if (folderCriteriaId == 10) {
                    String criteriaString = "";
                    if (additionalFilterCriteria.equalsIgnoreCase("")) {
                        if (folderName.equalsIgnoreCase("Pending task")) {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%'))";
                        } else if (folderName.equalsIgnoreCase("For Action task")) {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND WFRH.ROUTE_SUB_TYPE = 2";
                        } else if (folderName.equalsIgnoreCase("For Information task")) {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND WFRH.ROUTE_SUB_TYPE = 1";
                        } else if (folderName.equalsIgnoreCase("For forward task")) {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND WFRH.ROUTE_SUB_TYPE = 0";
                        } else if (folderName.equalsIgnoreCase("Due today task")) {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
                        } else if (folderName.equalsIgnoreCase("Over due task")) {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%')) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
                        } else {
                            criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%'))";
                        }
                    } else {
                        criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') OR (WU.USER_NAME  LIKE '%" + searchText + "%') AND (" + additionalFilterCriteria + "))";
                    }
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteriaString);
                } else {

                    String criteriaString = "";
                    if (additionalFilterCriteria.equalsIgnoreCase("")) {
                        criteriaString = "(WD.TASK_NAME  LIKE '%" + searchText + "%') ";
                    } else {
                        criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') AND (" + additionalFilterCriteria + "))";
                    }
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteriaString);
                }
                progressDialog.show();

                searchState = 1;
            } else {
                if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                    if (canFetchTasks) {
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                    }
                } else {
                    String criteriaString = checkCriteria();
                    if (canFetchTasks) {
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteriaString);
                    }
                }
            }
        }
    }

    public void permissionStart(String attachtype) {

        Dexter.withActivity(this).
                withPermissions(
                        commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).
                withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (attachtype.equals("device") || attachtype.equalsIgnoreCase(getString(R.string.gallery))) {
                                showChooser(attachtype);
                            }
                            if (attachtype.equals("camera")) {
                                preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putInt("Camera_Id", 0);
                                preferencesEditor.apply();
                                startActivity(new Intent(TaskList.this, SmartCameraPage.class).putExtra("Type_Of_Attachment", attachmentType));
                                finish();
                            }
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            commonService.showSettingsDialog(TaskList.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {

                    }
                }).
                onSameThread().
                check();
    }

    public void permissionStart(String attachtype, String option) {
        try {
            Dexter.withActivity(this).
                    withPermissions(
                            commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).
                    withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                if (attachtype.equals("device") || attachtype.equalsIgnoreCase(getString(R.string.gallery))) {
                                    showChooser(attachtype);
                                }
                                if (attachtype.equals("camera")) {
                                    preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Camera_Id", 0);
                                    preferencesEditor.apply();
                                    Intent intent = new Intent(TaskList.this, SmartCameraPage.class);
                                    intent.putExtra("Type_Of_Attachment", attachmentType);
                                    startActivity(intent);
                                    finish();
                                }
                            }

                            if (report.isAnyPermissionPermanentlyDenied()) {
                                commonService.showSettingsDialog(TaskList.this);
                            }
                        }
                    }).
                    withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {

                        }
                    }).
                    onSameThread().
                    check();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(WorkflowOperationEvent event) {
        if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_reassign))) {
            Intent intent = new Intent(this, ReassignActivity.class);
            intent.putExtra("ObjectID", event.getSmartFolderTaskDetailsList().get(0).getTaskID());
            intent.putExtra("routingSubID", event.getSmartFolderTaskDetailsList().get(0).getRoutingSubId());
            intent.putExtra("routingID", event.getSmartFolderTaskDetailsList().get(0).getRoutingId());
            intent.putExtra("runID", event.getSmartFolderTaskDetailsList().get(0).getRunId());
            intent.putExtra("ProjectId", event.getSmartFolderTaskDetailsList().get(0).getProjectID());
            intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
            startActivity(intent);
            clearActionMode();

        } else if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_Forward))) {
            List<SelectedObjects> objectsList = new ArrayList<>();
            for (int i = 0; i < event.getSmartFolderTaskDetailsList().size(); i++) {
                SelectedObjects objects = new SelectedObjects();
                objects.setObjectId(event.getSmartFolderTaskDetailsList().get(i).getTaskID());
                objects.setRoutingId(event.getSmartFolderTaskDetailsList().get(i).getRoutingId());
                objects.setRoutingSubId(event.getSmartFolderTaskDetailsList().get(i).getRoutingSubId());
                objects.setRunId(event.getSmartFolderTaskDetailsList().get(i).getRunId());
                objectsList.add(objects);
            }

            for (int i = 0; i < event.getSmartFolderTaskDetailsList().size(); i++) {
                if (event.getSmartFolderTaskDetailsList().get(i).getProjectID() == null) {
                    event.getSmartFolderTaskDetailsList().get(i).setProjectID(-2);
                }
            }

            if (event.getSmartFolderTaskDetailsList().size() == 1) {
                commonService.startWorkflowForward(this, objectsList, EnumeratorValues.ObjectType.TASK.getObjectType(), event.getSmartFolderTaskDetailsList().get(0).getProjectID());
            } else {
                int projId = event.getSmartFolderTaskDetailsList().get(0).getProjectID();
                boolean sameProjects = true;
                for (int i = 1; i < event.getSmartFolderTaskDetailsList().size(); i++) {
                    if (projId != event.getSmartFolderTaskDetailsList().get(i).getProjectID()) {
                        sameProjects = false;
                    }
                }

                // Tasks of different projects are forwarded without a project
                if (sameProjects) {
                    commonService.startWorkflowForward(this, objectsList, EnumeratorValues.ObjectType.TASK.getObjectType(), event.getSmartFolderTaskDetailsList().get(0).getProjectID());
                } else {
                    commonService.startWorkflowForward(this, objectsList, EnumeratorValues.ObjectType.TASK.getObjectType(), -2);
                }
            }
            this.clearActionMode();
        }

    }

    private void No_document_list_Load() {
        pageNumber = 1;
        pageSize = 20;
        previous_total = 0;
        ScrollView materialCardView = findViewById(10001);
        if (materialCardView != null) {
            rootLayout.removeViewInLayout(materialCardView);
        }
        clearSearchFields();
        searchClearButton.setVisibility(View.INVISIBLE);

        if (taskListAdapter != null)
            if (taskListAdapter.taskDetails != null) {
                taskListAdapter.taskDetails.clear();
            }
        taskRecyclerView.setAdapter(null);
        TextView textMessage = findViewById(R.id.text_message);
        textMessage.setTextColor(getResources().getColor(R.color.text_color_label));
        findViewById(R.id.relative_textview).setVisibility(View.VISIBLE);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    private static String escapeSqlLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    private void callGenealogySettingsApi(int genealogyKey) {
        progressDialog.show();
        new CommonServicePresenter(this).getGeneologySettings(genealogyKey, null);
    }

    private void callProjectSettigsPresenter(String onlineOrOffline) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("fromOnlineOrOffline", onlineOrOffline);
        preferencesEditor.apply();
        if (onlineOrOffline.equalsIgnoreCase("online") && selectedTaskList.size() > 0) {
            if (((SmartFolderTaskDetail) selectedTaskList.get(0)).getProjectID() != null) {
                progressDialog.show();
                projectSettingsIndex = 0;
                projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) selectedTaskList.get(0)).getProjectID());
            } else {
                commonService.showToast("No project id.", this);
            }
        }
        if (onlineOrOffline.equalsIgnoreCase("offline") && taskDetails2.size() > 0) {
            projectSettingsList = new ArrayList<>();
            projectSettingsIndex = 0;
            projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) taskDetails2.get(0)).getProjectID());
            progressDialog.show();
        }
    }

    private void callsecurityNcr(Integer objectId, int securityModeKey) {
        progressDialog.show();
        new SecurityPresenter(TaskList.this).getSingleSecurityValue(securityModeKey, objectId, 0);
    }

    // Extra filter condition for the task workspace folders
    private String checkCriteria() {
        int criteriaId = folderCriteriaId;
        String criteriaString = "";
        if (criteriaId == 10 && !folderName.equalsIgnoreCase("Pending task")) {
            if (folderName.equalsIgnoreCase("For Action task")) {
                criteriaString = "WFRH.ROUTE_SUB_TYPE = 2";
            } else if (folderName.equalsIgnoreCase("For Information task")) {
                criteriaString = "WFRH.ROUTE_SUB_TYPE = 1";
            } else if (folderName.equalsIgnoreCase("For forward task")) {
                criteriaString = "WFRH.ROUTE_SUB_TYPE = 0";
            } else if (folderName.equalsIgnoreCase("Due today task")) {
                criteriaString = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
            } else if (folderName.equalsIgnoreCase("Over due task")) {
                criteriaString = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
            }
        }
        return criteriaString;
    }

    private void clearActionMode() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        actionModeActive = Boolean.FALSE;
        if (selectedCount != 0) {
            taskListAdapter.clearSelections();
        }
        if (actionMode != null) {
            actionMode.finish();
        }
        selectedCount = 0;
        taskDetails2.clear();
        projectSettingsIndex = 0;
    }

    private void clearSearchFields() {
        searchEditText.setText("");
        searchClearButton.setVisibility(View.INVISIBLE);
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    private SmartFolderTaskDetail fetchUpdatingData() {
        for (SmartFolderTaskDetail detail : (List<SmartFolderTaskDetail>) taskDetails2) {
            if (detail.getFolderName().equalsIgnoreCase(updatingFolderName)) {
                return detail;
            }
        }
        return null;
    }

    private void goToOnlineBulkUpdateQty() {
        Intent intent = new Intent(this, BulkUpdateQuantity.class);
        intent.putExtra("selectListTask", (Serializable) selectedTaskList);
        intent.putExtra("Folder_Name", folderName);
        intent.putExtra("Folder_Number", folderNumber);
        intent.putExtra("Folder_Criteria_id", folderCriteriaId);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    private void linkAndReferDocument(String destination) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Related Destination", destination);
        preferencesEditor.apply();
        new DocumentAddPresenter(this).getPermissionToAddRelatedItemToTaskPre(selectedTaskDetail.getTaskID(),
                selectedTaskDetail.getTaskRevisionNumber(), selectedTaskDetail.getDocumentGenoKey(),
                selectedTaskDetail.getProjectID());
        progressDialog.show();
    }

    private void moveForwardtoFolderDialog() {
        if (!skipFolderDialog) {
            if (modifiedTaskIds.size() > 0) {
                // Tasks modified offline are taken out of the selection
                for (int i = 0; i < modifiedTaskIds.size(); i++) {
                    for (int j = 0; j < taskDetails2.size(); j++) {
                        if (modifiedTaskIds.get(i).toString().equalsIgnoreCase(((SmartFolderTaskDetail) taskDetails2.get(j)).getTaskID().toString())) {
                            taskDetails2.remove(j);
                        }
                    }
                }
                while (taskDetails2.remove(null)) {
                }
                while (modifiedTaskIds.remove(null)) {
                }
                modifiedTaskNames.clear();
                for (int i = 0; i < modifiedTaskIds.size(); i++) {
                    String query = "SELECT  * FROM task_list_table where TaskID = '" + modifiedTaskIds.get(i) + "' ";
                    SmartFolderTaskDetail detail = new SmartFolderTaskDetail();
                    detail.setTaskName(((SmartFolderTaskDetail) database.getAllSmartFolderTaskLabels(query).get(0)).getTaskObjectNo());
                    modifiedTaskNames.add(detail);
                }
                for (int i = 0; i < modifiedTaskNames.size(); i++) {
                    taskNamesMessage = taskNamesMessage + ((SmartFolderTaskDetail) modifiedTaskNames.get(i)).getTaskName() + "\n";
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.Str_alert);
                builder.setMessage(getString(R.string.Str_modified_offline_tasks) + "\n\n" + taskNamesMessage);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        taskNamesMessage = "";
                        if (selectedItemList.size() == modifiedTaskNames.size()) {
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        } else {
                            populateFolderDialog();
                        }
                    }
                });
                builder.show();
            } else {
                populateFolderDialog();
            }
        }
    }
}
