/*
 * Shows the tasks stored offline for one folder and lets the user filter them, tick them through
 * their avatars, and then delete, bulk-update or synchronise them. A sync starts in the options
 * dialog, which sets syncMode and downloadCheckListFlag. offlineSynchronize and moveForward then
 * gather pending progress and image rows, the images upload one by one through onTaskCompleted,
 * and callUpdateProgressApi sends the progress. The replies chain on: sendUpdateQuantityResponse
 * starts the checklist step, which uploads checkpoint files, registers them in
 * getManagedFileResponse and sends checklist transactions. Most paths end in updateOfflineTask,
 * whose search results rewrite the local task rows. The steps share list fields and uploadIndex,
 * which offlineSynchronize resets.
 */
package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.SearchTask;
import com.app.wrench.smartproject.database.AddAttachmentOffline.CheckPointFile_Table;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploadedForOfflineTask;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionDetail;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionHeader;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionRequest;
import com.app.wrench.smartproject.model.CheckList.ChecklistTriggerAttachment;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchCriteriaDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchDetails;
import com.app.wrench.smartproject.model.DocumentSearch.SearchFilterFields;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchResultObjectInfo;
import com.app.wrench.smartproject.model.DocumentSearch.SearchSortOrder;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.SearchPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.TaskRelatedFilePresenter;
import com.app.wrench.smartproject.presenter.TaskRuleForUpdateQuantityPresenter;
import com.app.wrench.smartproject.view.OfflineTaskListView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Upload completions arrive through the two upload interfaces, and presenter replies and errors
 * arrive through OfflineTaskListView. Each reply method below is one step of the sync chain, and
 * most of them start the next step themselves.
 */
public class OfflineTaskListActivity extends BaseActivityNavigation implements OnMultipleFileUploaded, OfflineTaskListView,OnMultipleFileUploadedForOfflineTask {
    private static final String TAG = "OfflineTaskPage";
    RecyclerView taskRecyclerView;
    /**
     * Set from the dialog check box when the user confirms. When true, a successful sync ends in
     * downloadCheckListForDocument; otherwise the checklist rows of the synced tasks are only
     * deleted locally.
     */
    private boolean downloadCheckListFlag = false;
    AlertDialog syncDialog;
    CharSequence[] syncOptions;
    /**
     * Index of the sync option last tapped. It preselects that option the next time the dialog
     * opens and is used when the user confirms without tapping.
     */
    int selectedSyncOption=0;
    RelativeLayout searchLayout;
    OfflineTaskListAdapter adapter;
    LinearLayout noDataLayout;
    LinearLayoutManager layoutManager;
    TextView searchNameText;
    SearchView searchView;
    /**
     * Read from the "fromWhere" preference. "offlineHomePage" hides the Up arrow and locks the
     * drawer, and the sync item appears in the selection menu only for "onlineHomePage".
     */
    String fromWhere = "";
    /**
     * Set by the options dialog to either "updateOfflineTaskDetails" (option 0) or
     * "removeOfflineData" (option 1). The reply handlers test it to decide whether synced tasks
     * stay on the device or are deleted.
     */
    String syncMode = "";
    TransparentProgressDialog progressDialog20;
    SearchPresenter searchPresenter;
    TaskRuleForUpdateQuantityPresenter quantityPresenter;
    TaskRelatedFilePresenter taskFilePresenter;
    CommonService commonService29;
    /**
     * Image rows gathered by moveForward. It is emptied when sync is chosen and is handed to the
     * uploader when the file size message is closed.
     */
    List uploadedQuantityTasks;
    List imageRecords;
    /**
     * Counts attachment replies without an error message. When it reaches the number of
     * bulkImageIds, the success toast shows once and the count restarts at 0.
     */
    int uploadedCount=0;
    String folderName="";
    String folderId="";
    /**
     * Read from a preference. When true, onTaskCompleted skips the per-image attachment call, and
     * the image rows are deleted by row id after a successful progress update.
     */
    boolean customPropertiesFlag;
    /**
     * Task ids taken from the uploaded image rows, deduplicated before their attachments are
     * registered.
     */
    List syncedTaskIds;
    boolean nonQuantityDialogShown=false;
    int currpos;
    DB database;
    ActionBar actionBar;
    List searchSortOrders;
    List searchFilterFields;
    List searchCriteria;
    List searchDetailsList;
    List failedImageIndexes;
    List deletedImageIds;
    List bulkImageIds;
    Integer lastBulkImageId;
    List<SearchTask> searchTasks;
    List searchResultDetails;
    /**
     * Every search request asks for page 1 with up to 20 rows.
     */
    int pageNumber=1;
    int rowCount=20;
    /**
     * Formatted once in onCreate. It is stored as DownloadedOn for every task row the search
     * refresh rewrites while this screen stays open.
     */
    String currentDateTime="";
    List filePaths;
    List uniqueFileNames;
    List pendingFileList;
    /**
     * Built in onCreate from the folder. It is reused to reload the list after a sync.
     */
    String taskListQuery="";
    List mismatchedProjectTasks;

    List taskList;
    List quantityTaskList;
    List updatedTaskIds;
    /**
     * On a failed progress update, filled with the ids of the results whose status was 1. The ids
     * are deduplicated and passed to the search refresh.
     */
    List failedTaskIds;
    List progressRecords;
    List quantityTasks;
    List bulkQuantityList;
    List unusedIdList;

    /**
     * Triggered checklist rows of type task, loaded only in onCreate. Whether this list is empty
     * decides if the checklist step runs during a sync.
     */
    List triggeredChecklists;
    List checkPointFiles;
    OfflineCheckPointFileDatabase checkPointFileDatabase;
    OfflineChecklistDatabase checklistDatabase;

    Boolean actionModeActive = false;
    /**
     * Number of ticked avatars. It drives the action mode title, and the mode ends when it falls
     * to 0.
     */
    int selectedCount = 0;
    /**
     * Tasks ticked in the list, in tick order. The list is emptied whenever the action mode is
     * destroyed.
     */
    List selectedTasks;
    /**
     * The tasks of the sync under way, whose checklists are sent after their progress: the
     * selection is emptied when its action mode ends, before that step.
     */
    List syncTasks = new ArrayList();
    /**
     * Receives the current selection each time the bulk quantity item is tapped.
     */
    List allSelectedTasks;
    List singleQuantityTasks;
    List quantityProgressTasks;
    /**
     * Counts the processes with errors in one checklist reply. It is reset after the summary
     * toast.
     */
    int failedTaskCount=0;
    ActionMode actionMode;
    MyActionModeCallbackTask actionModeCallback;
    List colorList;
    boolean offlineChecklistPending = false;
    List uploadedTaskIds;
    /**
     * Position in filePaths for the image upload chain, and in checkPointFiles for the checkpoint
     * upload callbacks. It is set to 0 before each chain starts.
     */
    int uploadIndex;
    /**
     * Pairs of shown and uploaded names collected by the checkpoint upload callback. The list is
     * cleared at the start of each checklist step.
     */
    List uploadedFileNames;
    /**
     * The request that startUpdateOperation is building.
     */
    ChecklistTransactionRequest transactionRequest;
    /**
     * One checklist transaction per task with changed items. They are sent after the checkpoint
     * files have been registered.
     */
    List<ChecklistTransactionRequest> transactionRequests;
    List<ChecklistTransactionDetail> transactionDetails;

    /**
     * Called after each image upload with the name the upload produced and the image rows of the
     * sync. While files remain, it starts the next upload, so images go up one at a time in
     * filePaths order. After the last one, it registers every image as a task attachment and then
     * sends the pending progress rows.
     */
    @Override
    public void onTaskCompleted(String uploadImageName,List<SmartFolderTaskDetail> taskId) {
        // Names are stored in upload order and are matched to image rows by position further down.
        uploadedTaskIds.add(uploadImageName);

        // With three paths, the uploads run at indexes 0, 1 and 2. After index 2 completes, 2 < 2
        // is false and the final branch runs.
        if (uploadIndex < filePaths.size() - 1) {
            uploadIndex=uploadIndex+1;
            new UploadMultipleFileToVaultForOfflineTask(this, (String) filePaths.get(uploadIndex), uploadIndex, this,taskId, (String) uniqueFileNames.get(uploadIndex)).execute();
        } else {
            // Every image row adds its task id, so a task with several images appears several
            // times here.
            for(int p=0;p<taskId.size();p++){
                syncedTaskIds.add(taskId.get(p).getTaskID());
            }
            // A LinkedHashSet removes duplicates and keeps the first-seen order, so ids 12, 12, 15
            // become 12, 15.
            Set<String> myCollection = new LinkedHashSet<String>();
            myCollection.addAll(syncedTaskIds);
            syncedTaskIds.clear();
            syncedTaskIds.addAll(myCollection);
            // Starts at -1 so that the first image row uses name index 0. It keeps counting across
            // all tasks, so the n-th row visited here takes the n-th uploaded name. The rows must
            // therefore be read in the same order in which they were uploaded.
            int imageId=-1;
            for(int k=0;k<syncedTaskIds.size();k++){
                // Reads back every image row of the task from the local image table.
                String query = "SELECT  * FROM bulk_update_image_table where Taskid = '" + syncedTaskIds.get(k) + "' ";
                List imageRecords = database.getAllUpdateBulkImageLabels(query);
                String showingFileName = "";
                for (int m=0;m<imageRecords.size();m++){
                    imageId++;
                    String filePath = ((SmartFolderTaskDetail) imageRecords.get(m)).getImagePath();
                    // Each row id goes into bulkImageIds. That list sets how many successful
                    // replies complete the upload, and with customPropertiesFlag it lists the rows
                    // deleted later.
                    lastBulkImageId= ((SmartFolderTaskDetail) imageRecords.get(m)).getBulkImageId();
                    bulkImageIds.add(((SmartFolderTaskDetail) imageRecords.get(m)).getBulkImageId());
                    // A row without a path gets no attachment call but still uses up a name index,
                    // because imageId was already increased.
                    if(filePath !=null){
                        // The shown name is the text after the last slash, so "dir/photo.jpg"
                        // gives "photo.jpg". An empty path keeps the name of the previous row.
                        if (!filePath.equalsIgnoreCase(""))
                            showingFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                        try {
                            if(!customPropertiesFlag)
                                taskFilePresenter.getTaskAttachment((String) uploadedTaskIds.get(imageId), "", -1, 0.0, 0.0, 0.0, "", (((SmartFolderTaskDetail) imageRecords.get(m)).getTaskID()+""), showingFileName);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The progress rows gathered by moveForward are sent only after every image upload has
            // completed. The reply arrives in sendUpdateQuantityResponse.
            callUpdateProgressApi(quantityTaskList);
        }


    }

    /**
     * Called once per finished checkpoint upload. All uploads were started together, so this only
     * records results: each call pairs the returned name with the file at uploadIndex and then
     * advances the index. The call made at the last index builds the geolocation list and
     * registers every file through the manage-file API, whose reply arrives in
     * getManagedFileResponse.
     */
    @Override
    public void onTaskCompleted(String uploadImageName) {
        // The file is chosen by uploadIndex, not by which upload finished, so names are paired
        // with files in callback order.
        File file = new File(((CheckPointFile_Table)checkPointFiles.get(uploadIndex)).getFILE_PATH());
        UploadFileName uploadFileName = new UploadFileName();
        uploadFileName.setShowingFileName(file.getName());
        uploadFileName.setUploadFileName(uploadImageName);
        uploadedFileNames.add(uploadFileName);
        // With two files, the first call records index 0 and moves on to 1. The second call
        // records index 1 and takes the final branch.
        if (uploadIndex < checkPointFiles.size()-1) {
            uploadIndex=uploadIndex+1;
        } else {
            if (uploadedFileNames.size()> 0){
                List<DefectThumbnilCreation> thumbnailValuesList = new ArrayList<>();
                for (UploadFileName uploadFileNameModel : (List<UploadFileName>) uploadedFileNames) {
                    DefectThumbnilCreation defectThumbValue = new DefectThumbnilCreation();
                    defectThumbValue.setEncodedFileName(uploadFileNameModel.getUploadFileName());
                    defectThumbValue.setFileName(uploadFileNameModel.getShowingFileName());
                    // Location values come from the checkpoint file whose name matches. If several
                    // files share a name, the last match wins.
                    for(CheckPointFile_Table attach : (List<CheckPointFile_Table>) checkPointFiles){
                        if(uploadFileNameModel.getShowingFileName().equalsIgnoreCase(new File(attach.getFILE_PATH()).getName())){
                            defectThumbValue.setLattitude(attach.getLATITTUDE());
                            defectThumbValue.setLongitude(attach.getLONGITUDE());
                            defectThumbValue.setAltitude(attach.getALTITUDE());
                            defectThumbValue.setLocation(attach.getLOCATION());
                        }
                    }
                    thumbnailValuesList.add(defectThumbValue);
                }
                CommonServicePresenter commonPresenter = new CommonServicePresenter(this);
                commonPresenter.manageFileApiOfflineCall(thumbnailValuesList);

            }

        }

    }

    /**
     * Reads the folder context, builds the search request used by every refresh, loads the
     * folder's tasks from the local database and shows them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_task_list);
        // These reads use the inherited preferences field. That field is reassigned to the
        // "mypref" store further down, before the custom properties flag is read.
        fromWhere = preferences.getString("fromWhere", "");
        folderName = preferences.getString("folderName", "");
        folderId = preferences.getString("folderId", "");

        // The labels of the sync options dialog. Index 0 maps to update mode and index 1 to remove
        // mode.
        syncOptions = (CharSequence[]) getResources().getStringArray(R.array.offline_array_task_list);
        actionBar = getSupportActionBar();

        // When opened from the offline home page, the screen has no Up arrow and the drawer stays
        // closed.
        if(fromWhere.equalsIgnoreCase("offlineHomePage")){
            actionBar.setDisplayHomeAsUpEnabled(false);
            drawerLayout.setDrawerLockMode(drawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }else {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        commonService29 = new CommonService();
        progressDialog20 = new TransparentProgressDialog(this);
        initView();
        quantityPresenter = new TaskRuleForUpdateQuantityPresenter(this);
        searchPresenter = new SearchPresenter(this);
        taskFilePresenter = new TaskRelatedFilePresenter(this);
        uploadedFileNames= new ArrayList();
        transactionRequests = new ArrayList<>();
        selectedTasks = new ArrayList<>();
        allSelectedTasks = new ArrayList<>();
        singleQuantityTasks = new ArrayList<>();
        quantityProgressTasks = new ArrayList<>();
        filePaths = new ArrayList<>();
        uniqueFileNames = new ArrayList<>();
        quantityTasks = new ArrayList<>();
        mismatchedProjectTasks = new ArrayList<>();
        pendingFileList = new ArrayList<>();
        uploadedTaskIds = new ArrayList<String>();
        updatedTaskIds = new ArrayList<>();
        failedTaskIds = new ArrayList<>();
        searchSortOrders = new ArrayList<SearchSortOrder>();
        searchFilterFields = new ArrayList<SearchFilterFields>();
        searchCriteria = new ArrayList<SearchCriteriaDetails>();
        searchDetailsList = new ArrayList<SearchDetails>();
        bulkImageIds = new ArrayList<Integer>();
        deletedImageIds = new ArrayList<Integer>();
        unusedIdList = new ArrayList<Integer>();
        failedImageIndexes = new ArrayList<Integer>();
        uploadedQuantityTasks = new ArrayList<>();
        searchResultDetails = new ArrayList<>();
        searchTasks = new ArrayList<>();
        // A 12-hour pattern with an AM/PM marker, in the device locale.
        currentDateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
        preferences = getSharedPreferences("mypref", 0);
        customPropertiesFlag = preferences.getBoolean("Custom Properties Character Change", false);
        // This DB instance serves the queries on the task, progress and image tables for the whole
        // screen.
        database = new DB(getApplicationContext());
        database.openDatabase();
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        actionModeCallback = new MyActionModeCallbackTask();
        progressRecords = new ArrayList<>();
        imageRecords = new ArrayList<>();
        syncedTaskIds =new ArrayList<>();

        // Checklist rows and checkpoint files live in two separate databases, reached through
        // these singletons.
        checklistDatabase = OfflineChecklistDatabase.getInstance(this);
        checkPointFileDatabase = OfflineCheckPointFileDatabase.getInstance(this);

        triggeredChecklists = checklistDatabase.offlineChecklistDao().getTriggeredCheckListDataByType(EnumeratorValues.ObjectType.TASK.getObjectType());
        taskList = new ArrayList();
        // Folder id "0" selects tasks by the json_str column holding the folder name; any other id
        // selects by TaskFolderId. sqlEscapeString wraps each value in quotes and doubles any
        // quotes inside it.
        if(folderId.equalsIgnoreCase("0")) {
            taskListQuery = "SELECT  * FROM task_list_table where json_str = " + DatabaseUtils.sqlEscapeString(folderName) + " ";
        }else{
            taskListQuery = "SELECT  * FROM task_list_table where TaskFolderId = " + DatabaseUtils.sqlEscapeString(folderId) + " ";
        }
        taskList = database.getAllSmartFolderTaskLabels(taskListQuery);
        // Collections.sort uses the natural order of SmartFolderTaskDetail. The same sort follows
        // every reload, so the order stays the same.
        Collections.sort(taskList);

        // Twenty result columns are requested, all for process 1. searchObjectResponseback reads
        // each one back by its name, so a column added here also needs a case there.
        SearchFilterFields searchFilterFields1 = new SearchFilterFields();
        searchFilterFields1.setProcessID(1);
        searchFilterFields1.setFieldName("TASK_NAME");
        searchFilterFields.add(searchFilterFields1);

        SearchFilterFields searchFilterFields2 = new SearchFilterFields();
        searchFilterFields2.setProcessID(1);
        searchFilterFields2.setFieldName("TASK_REVNO");
        searchFilterFields.add(searchFilterFields2);

        SearchFilterFields searchFilterFields3 = new SearchFilterFields();
        searchFilterFields3.setProcessID(1);
        searchFilterFields3.setFieldName("PERCENT_COMPLETED");
        searchFilterFields.add(searchFilterFields3);

        SearchFilterFields searchFilterFields4 = new SearchFilterFields();
        searchFilterFields4.setProcessID(1);
        searchFilterFields4.setFieldName("STATUS");
        searchFilterFields.add(searchFilterFields4);

        SearchFilterFields searchFilterFields5 = new SearchFilterFields();
        searchFilterFields5.setProcessID(1);
        searchFilterFields5.setFieldName("ORDER_NO");
        searchFilterFields.add(searchFilterFields5);

        SearchFilterFields searchFilterFields6 = new SearchFilterFields();
        searchFilterFields6.setProcessID(1);
        searchFilterFields6.setFieldName("DOC_NO");
        searchFilterFields.add(searchFilterFields6);

        SearchFilterFields searchFilterFields7 = new SearchFilterFields();
        searchFilterFields7.setProcessID(1);
        searchFilterFields7.setFieldName("GENO_KEY");
        searchFilterFields.add(searchFilterFields7);

        SearchFilterFields searchFilterFields8 = new SearchFilterFields();
        searchFilterFields8.setProcessID(1);
        searchFilterFields8.setFieldName("DOC_GENO_KEY");
        searchFilterFields.add(searchFilterFields8);

        SearchFilterFields searchFilterFields9 = new SearchFilterFields();
        searchFilterFields9.setProcessID(1);
        searchFilterFields9.setFieldName("RULE_SET_ID");
        searchFilterFields.add(searchFilterFields9);

        SearchFilterFields searchFilterFields10 = new SearchFilterFields();
        searchFilterFields10.setProcessID(1);
        searchFilterFields10.setFieldName("PROGRESS_VALUE_TYPE");
        searchFilterFields.add(searchFilterFields10);

        SearchFilterFields searchFilterFields11 = new SearchFilterFields();
        searchFilterFields11.setProcessID(1);
        searchFilterFields11.setFieldName("BUDGETED_QUANTITY");
        searchFilterFields.add(searchFilterFields11);

        SearchFilterFields searchFilterFields12 = new SearchFilterFields();
        searchFilterFields12.setProcessID(1);
        searchFilterFields12.setFieldName("EARNED_QUANTITY");
        searchFilterFields.add(searchFilterFields12);

        SearchFilterFields searchFilterFields13 = new SearchFilterFields();
        searchFilterFields13.setProcessID(1);
        searchFilterFields13.setFieldName("TASK_UOM");
        searchFilterFields.add(searchFilterFields13);

        SearchFilterFields searchFilterFields14 = new SearchFilterFields();
        searchFilterFields14.setProcessID(1);
        searchFilterFields14.setFieldName("FORECAST_QUANTITY");
        searchFilterFields.add(searchFilterFields14);

        SearchFilterFields searchFilterFields15 = new SearchFilterFields();
        searchFilterFields15.setProcessID(1);
        searchFilterFields15.setFieldName("REMAINING_QUANTITY");
        searchFilterFields.add(searchFilterFields15);

        SearchFilterFields searchFilterFields16 = new SearchFilterFields();
        searchFilterFields16.setProcessID(1);
        searchFilterFields16.setFieldName("DECIMAL_PRECISION");
        searchFilterFields.add(searchFilterFields16);

        SearchFilterFields searchFilterFields17 = new SearchFilterFields();
        searchFilterFields17.setProcessID(1);
        searchFilterFields17.setFieldName("SHEET_NO");
        searchFilterFields.add(searchFilterFields17);

        SearchFilterFields searchFilterFields18 = new SearchFilterFields();
        searchFilterFields18.setProcessID(1);
        searchFilterFields18.setFieldName("DOC_GENEALOGY_STRING");
        searchFilterFields.add(searchFilterFields18);

        SearchFilterFields searchFilterFields19 = new SearchFilterFields();
        searchFilterFields19.setProcessID(1);
        searchFilterFields19.setFieldName("WBS_LEVEL_CODE");
        searchFilterFields.add(searchFilterFields19);

        SearchFilterFields searchFilterFields20 = new SearchFilterFields();
        searchFilterFields20.setProcessID(1);
        searchFilterFields20.setFieldName("WBS_LEVEL_DESC");
        searchFilterFields.add(searchFilterFields20);

        // Results are sorted by task name, with sort order 0.
        SearchSortOrder searchSortOrder = new SearchSortOrder();
        searchSortOrder.setFieldName("TASK_NAME");
        searchSortOrder.setProcessID(1);
        searchSortOrder.setSortOrder(0);
        searchSortOrders.add(searchSortOrder);

        // The only criterion is IS_SUMMARY equal to "0", with operator 0 and range 0.
        SearchCriteriaDetails searchCriteria = new SearchCriteriaDetails();
        searchCriteria.setOperator(0);
        searchCriteria.setRangeId(0);
        searchCriteria.setProcessID(1);
        searchCriteria.setFieldName("IS_SUMMARY");
        searchCriteria.setFieldValue("0");
        this.searchCriteria.add(searchCriteria);

        // One page of at most 20 rows, starting at page 1, with search purpose 0.
        SearchDetails searchDetails = new SearchDetails();
        searchDetails.setProcessID(1);
        searchDetails.setRowCount(rowCount);
        searchDetails.setPageNumber(pageNumber);
        searchDetails.setSearchPurpose(0);
        searchDetailsList.add(searchDetails);

        // The adapter keeps taskList itself as both its full list and its shown list.
        adapter = new OfflineTaskListActivity.OfflineTaskListAdapter(taskList);
        taskRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Swaps the list for the no-data layout when the folder has no tasks.
        checkNoData(taskList);

        //list item search
        searchText(searchView);
    }

    /**
     * Each change of text filters the adapter. The text is lowercased here because the filter
     * compares it with lowercased object numbers. Returning false leaves the SearchView's own
     * handling in place.
     */
    private void searchText(SearchView searchView) {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText.toLowerCase());

                return false;
            }
        });
    }


    /**
     * Menu for the selection mode, which starts when the first avatar is ticked. Creating the mode
     * locks the drawer; destroying it unlocks the drawer and clears the selection.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // inflate a menu resource providing context menu items
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.task_list_action_bar_menu, menu);
            // Only bulk quantity and delete are shown. Sync is added only when the screen was
            // opened from the online home page.
            menu.findItem(R.id.actionbar_overflow).setVisible(false);
            menu.findItem(R.id.actionbar_bulk_qty).setVisible(true);
            menu.findItem(R.id.actionbar_delete).setVisible(true);
            menu.findItem(R.id.actionbar_offline).setVisible(false);
            menu.findItem(R.id.actionbar_send).setVisible(false);
            if(fromWhere.equalsIgnoreCase("onlineHomePage"))
                menu.findItem(R.id.actionbar_sync).setVisible(true);
            drawerLayout.setDrawerLockMode(drawerLayout.LOCK_MODE_LOCKED_CLOSED);

            return true;
        }

        /**
         * Returning false tells the framework that the menu needs no update.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        /**
         * Delete asks for confirmation. Sync clears the image bookkeeping and opens the options
         * dialog when online. Bulk quantity checks the selection before opening the bulk update
         * screen.
         */
        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            int id = item.getItemId();
            if (id != R.id.actionbar_bulk_qty) {
                if (id == R.id.actionbar_delete) {
                    alertTheUser();
                } else if (id == R.id.actionbar_sync) {
                    // The bookkeeping left by a previous sync is cleared before a new one starts.
                    failedImageIndexes.clear();
                    uploadedQuantityTasks.clear();
                    bulkImageIds.clear();
                    // Without a connection, only a toast is shown and the selection stays.
                    if (!commonService29.checkConnection()) {
                        commonService29.showToast(getString(R.string.Str_Show_Toast_Error), OfflineTaskListActivity.this);
                    } else {
                        CreateAlertDialogWithRadioButtonGroup();
                    }

                }
            } else {
                // Dates saved by an earlier bulk update are removed, so the next screen starts
                // without them.
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("encDate");
                preferencesEditor.remove("achvDate");
                preferencesEditor.apply();
                singleQuantityTasks.clear();
                quantityProgressTasks.clear();
                quantityTasks.clear();
                mismatchedProjectTasks.clear();
                allSelectedTasks.addAll(selectedTasks);
                // Only tasks whose progress is captured as a quantity can be bulk-updated.
                for (int i = 0; i < selectedTasks.size(); i++) {
                    if ((int) ((SmartFolderTaskDetail) selectedTasks.get(i)).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                        quantityTasks.add((SmartFolderTaskDetail) selectedTasks.get(i));
                    }
                }
                // Quantity tasks are split by the project of the first one. With tasks in projects
                // 5, 5 and 7, two go to singleQuantityTasks and one goes to
                // mismatchedProjectTasks.
                for (int i = 0; i < quantityTasks.size(); i++) {
                    if (((SmartFolderTaskDetail) quantityTasks.get(i)).getProjectID()
                            .equals(((SmartFolderTaskDetail) quantityTasks.get(0)).getProjectID())) {
                        singleQuantityTasks.add(quantityTasks.get(i));
                    } else {
                        mismatchedProjectTasks.add(quantityTasks.get(i));
                    }
                }

                // Any mismatch cancels the whole bulk update. The kept list is emptied, and the
                // flag stops the no-quantity alert below from showing as well.
                if (mismatchedProjectTasks.size() > 0) {
                    singleQuantityTasks.clear();
                    nonQuantityDialogShown = true;
                    AlertDialog alertDialog4 = new AlertDialog.Builder(OfflineTaskListActivity.this).create();
                    alertDialog4.setTitle(getResources().getString(R.string.Str_alert));
                    alertDialog4.setMessage(getResources().getString(R.string.Str_Please_Select_Tasks_From_A_Same_Project));
                    alertDialog4.setCancelable(false);
                    alertDialog4.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.Str_OK),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Ending the action mode clears the selection through
                                    // onDestroyActionMode.
                                    if (OfflineTaskListActivity.this.actionMode != null) {
                                        OfflineTaskListActivity.this.actionMode.finish();
                                    }
                                    selectedTasks.clear();
                                    mismatchedProjectTasks.clear();
                                }
                            });
                    alertDialog4.show();
                } else {
                    nonQuantityDialogShown = false;
                }
                // Two quantity tasks plus one other task give 2 < 3, so the user is asked whether
                // to go on with the quantity tasks only. When every selected task is a quantity
                // task, the bulk screen opens at once.
                if (singleQuantityTasks.size() > 0) {
                    if (singleQuantityTasks.size() < selectedTasks.size()) {
                        AlertDialog alertDialog11 = new AlertDialog.Builder(OfflineTaskListActivity.this).create();
                        alertDialog11.setTitle(getResources().getString(R.string.Str_alert));
                        alertDialog11.setMessage(getResources().getString(R.string.Str_non_quantity_task_validation));
                        alertDialog11.setButton(DialogInterface.BUTTON_NEGATIVE,
                                getResources().getString(R.string.Str_no),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });


                        alertDialog11.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.Str_yes),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent bulkUpdate = new Intent(OfflineTaskListActivity.this, OfflineBulkUpdateQuantity.class);
                                        // The list travels as a Serializable extra, so the list
                                        // and its items must be serializable.
                                        bulkUpdate.putExtra("selectListTask", (Serializable) singleQuantityTasks);
                                        startActivity(bulkUpdate);
                                        overridePendingTransition(R.anim.enter, R.anim.exit);
                                        finish();
                                    }
                                });
                        alertDialog11.show();
                    } else if (singleQuantityTasks.size() == selectedTasks.size()) {
                        Intent bulkUpdate = new Intent(OfflineTaskListActivity.this, OfflineBulkUpdateQuantity.class);
                        bulkUpdate.putExtra("selectListTask", (Serializable) singleQuantityTasks);
                        startActivity(bulkUpdate);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        finish();
                    }
                } else if ((singleQuantityTasks.size() == 0) && (!nonQuantityDialogShown)) {
                    AlertDialog alertDialog1 = new AlertDialog.Builder(OfflineTaskListActivity.this).create();
                    alertDialog1.setTitle(getResources().getString(R.string.Str_alert));
                    alertDialog1.setMessage(getResources().getString(R.string.Str_operation_fail_non_qty_task));
                    alertDialog1.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.Str_OK),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog1.show();
                }
            }
            // Returning false reports the click as not handled by the callback.
            return false;
        }


        /**
         * Runs whenever the mode ends, including each finish called by the sync steps, so the
         * ticks and the selection are gone once any of those steps finishes the mode.
         */
        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            try {
                drawerLayout.setDrawerLockMode(drawerLayout.LOCK_MODE_UNLOCKED);

                actionModeActive = false;
                // Rebinding is needed only when something was ticked.
                if (selectedCount != 0)
                    adapter.clearSelections();
                selectedCount = 0;

                selectedTasks.clear();
            } catch (Exception e) {
                e.toString();
            }

        }
    }

    /**
     * Asks before removing the selected tasks and everything stored offline for them. After the
     * deletes, the screen restarts so the list is reloaded from the database.
     */
    private void alertTheUser() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getResources().getString(R.string.Str_alert));
        alertDialog.setMessage(getResources().getString(R.string.Str_remove_selected_tasks));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getResources().getString(R.string.Str_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.Str_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // A fresh DB instance replaces the field before the deletes run.
                database = new DB(getApplicationContext());
                database.openDatabase();

                for (int i = 0; i < selectedTasks.size(); i++) {
                    // Each task loses its task row, its pending progress rows and its image rows.
                    // The id is passed as a string along with the column and table names.
                    database.deleteEntry(""+((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID(), "TaskID", "task_list_table");
                    database.deleteEntry(""+((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID(), "Taskid", "update_bulk_progress_table");
                    database.deleteEntry(""+((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID(), "Taskid", "bulk_update_image_table");

                    // Checkpoint files are deleted per checklist item before the task's checklist
                    // rows are removed, because those rows supply the item ids.
                    List<ChecklistOffline_Table> checkListDataForSync = checklistDatabase.offlineChecklistDao().getCheckListDataForSync(((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID());
                    for (ChecklistOffline_Table checklistOffline_table : checkListDataForSync) {
                      int deleteCheckpoints = checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table.getCHECKLIST_ITEM_ID(),EnumeratorValues.ObjectType.TASK.getObjectType());
                        System.out.println("deleteCheckpoints"+deleteCheckpoints);
                    }

                    OfflineChecklistDatabase.getInstance(OfflineTaskListActivity.this).offlineChecklistDao().deleteByChecklistId(((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID());

                }

                // Finishing and then starting the same intent recreates the screen, which rebuilds
                // the list from the rows that remain.
                finish();
                startActivity(getIntent());
                overridePendingTransition(R.anim.fadein,
                        R.anim.fadeout);
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Binds the list and the search bar. The folder name shows while the search is closed and
     * hides as soon as the search opens.
     */
    private void initView() {
        noDataLayout = findViewById(R.id.ln_nodata);

        searchView = findViewById(R.id.search);
        searchNameText = findViewById(R.id.search_name_tv);
        searchNameText.setText(folderName);

        searchLayout = findViewById(R.id.rl_search);
        layoutManager = new LinearLayoutManager(this);
        taskRecyclerView = (RecyclerView) findViewById(R.id.task_list_recycler_view);
        taskRecyclerView.setLayoutManager(layoutManager);

        // Tapping anywhere on the search row opens the search field.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        searchView.setQueryHint("Search...");
        // Clearing the query runs the text listener with an empty string, which restores the full
        // list before the field collapses.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setQuery("", false);
                searchView.setIconified(true);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchNameText.setVisibility(View.VISIBLE);
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchNameText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Back always leads to the folder screen for task folders, whichever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
                Intent intent = new Intent(this,OfflineFolderActivity.class);
                intent.putExtra("objectType",EnumeratorValues.ObjectType.TASK.getObjectType());
                startActivity(intent);
                overridePendingTransition(R.anim.enter2,
                        R.anim.exit2);
        finish();
    }

    //adapter for list view
    public class OfflineTaskListAdapter extends RecyclerView.Adapter<OfflineTaskListAdapter.ViewHolder> implements Filterable{
        /**
         * Keyed by position in displayItems, so after filtering each state stays with its position
         * rather than with the task.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray selectedStates = new SparseBooleanArray();
        SparseBooleanArray coloredStates = new SparseBooleanArray();
        /**
         * A random colour index is appended on every bind, in bind order. Ticked and already
         * coloured rows read it back by row position.
         */
        ArrayList colorIndexes = new ArrayList();
        /**
         * Until a filter result is published, both lists are the same list object that was passed
         * to the constructor.
         */
        List<SmartFolderTaskDetail> displayItems;
        List<SmartFolderTaskDetail> allItems;

        /**
         * Holds the row views. letter keeps the avatar text, either the task's first letter or the
         * tick string, and the avatar click uses it to tell whether the row is ticked.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
             public ImageView circleImageView;
             public ImageView list_item_img_send;
             public ImageView list_item_img_checklist;
             public ImageView list_item_img_right;
             public ImageView list_item_img_prgrss;
             public ImageView list_item_img_more;
             public ImageView list_item_img_manual;
             public ImageView list_item_img_item_workspace;
             public TextView task_list_name;
             public TextView task_name_expnsn;
             public TextView resv_doc_no;
             public TextView task_status;
             public TextView task_wbs_level;
             public TextView task_project_id;
             public TextView task_percnt_compltn;
             public TextView offline_task_list_error;
             public LinearLayout task_list_linear_layout;
             public RelativeLayout task_list_relative;
             public String letter;
             public RelativeLayout btn_task_list_expand;
             public ExpandableLinearLayout expandableLayout_task;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                circleImageView = itemView.findViewById(R.id.list_item_genre_icon_task);
                list_item_img_send = itemView.findViewById(R.id.list_item_img_send);
                list_item_img_right = itemView.findViewById(R.id.list_item_img_right);
                list_item_img_prgrss = itemView.findViewById(R.id.list_item_img_prgrss);
                list_item_img_more = itemView.findViewById(R.id.list_item_img_more);
                list_item_img_manual = itemView.findViewById(R.id.list_item_img_manual);
                task_list_name = itemView.findViewById(R.id.task_list_name);
                list_item_img_item_workspace = itemView.findViewById(R.id.list_item_img_item_workspace);
                list_item_img_checklist = itemView.findViewById(R.id.offline_list_item_img_checklist);
                task_name_expnsn = itemView.findViewById(R.id.task_name);
                resv_doc_no = itemView.findViewById(R.id.resv_doc_no);
                task_status = itemView.findViewById(R.id.task_status);
                task_project_id = itemView.findViewById(R.id.task_project_id);
                task_percnt_compltn = itemView.findViewById(R.id.task_percnt_compltn);
                offline_task_list_error = itemView.findViewById(R.id.offline_task_list_error);
                btn_task_list_expand = itemView.findViewById(R.id.btn_task_list_expand);
                expandableLayout_task = itemView.findViewById(R.id.expandableLayout_task);
                task_list_linear_layout = itemView.findViewById(R.id.task_list_linear_layout);
                task_list_relative = itemView.findViewById(R.id.task_list_relative);
                task_wbs_level = itemView.findViewById(R.id.task_wbs_level);



            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_tasklist_row, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Fills a row and wires its listeners, reading pending progress, image and checklist state
         * from the databases on each bind. Only missing resources and unparsable numbers are
         * caught, and either one stops the rest of the bind for that row.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            try {
                // The holder is kept out of recycling, so the listeners and animations attached
                // here stay with this row's views.
                holder.setIsRecyclable(false);
                holder.expandableLayout_task.setInRecyclerView(true);
               // Quantity tasks show the quantity icon and the arrow. Other rows keep the
               // visibility set in the layout.
               if((int)displayItems.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()){
                    holder.list_item_img_manual.setBackgroundResource(R.drawable.ic_quantity);
                    holder.list_item_img_manual.setVisibility(View.VISIBLE);
                    holder.list_item_img_right.setVisibility(View.VISIBLE);
                }
                // The expanded state and its highlight are restored from expandedStates on every
                // bind.
                holder.expandableLayout_task.setExpanded(expandedStates.get(position));
                if (expandedStates.get(position)) {
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                }

                // The listener records the state when the row opens or closes, and on close a
                // ticked row keeps its highlight.
                holder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_task_list_expand, 0f, 180f).start();
                        expandedStates.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (selectedStates.get(position)) {
                            holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                            expandedStates.put(position, false);

                        } else {
                            holder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_task_list_expand, 180f, 0f).start();
                            expandedStates.put(position, false);

                        }
                    }
                });

                // The arrow rotation is set without animation to match the stored state: 180
                // degrees when open, 0 when closed.
                holder.btn_task_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                holder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        holder.expandableLayout_task.toggle();

                    }
                });
                // Ends up holding the position that was bound last.
                currpos=position;
                holder.task_list_name.setText(displayItems.get(position).getTaskObjectNo());
                holder.task_name_expnsn.setText(displayItems.get(position).getTaskObjectNo());
                // ""+null gives "null", so a missing document number shows as empty, and so does
                // the literal text "null".
                if(("" + displayItems.get(position).getReservedDocNumber()).equalsIgnoreCase("null"))
                    holder.resv_doc_no.setText("");
                else
                    holder.resv_doc_no.setText("" + displayItems.get(position).getReservedDocNumber());

                // The WBS line reads "code (description)", for example "1.2 (Piling)". It shows
                // only when both parts are present and not blank.
                if(!(""+displayItems.get(position).getWBSLevelCode()).equalsIgnoreCase("null") && !(""+displayItems.get(position).getWBSLevelDescription()).equalsIgnoreCase("null")){
                    if(!(""+displayItems.get(position).getWBSLevelCode()).trim().equalsIgnoreCase("") && !(""+displayItems.get(position).getWBSLevelDescription()).trim().equalsIgnoreCase("")){
                        holder.task_wbs_level.setText(displayItems.get(position).getWBSLevelCode()+" (" + displayItems.get(position).getWBSLevelDescription()+")");
                    }else{
                        holder.task_wbs_level.setText("");
                    }
                }else{
                    holder.task_wbs_level.setText("");
                }

                // A stored checklist error shows the error flag and a red error line under the
                // row.
                if (displayItems.get(position).getChecklistError() != null && !displayItems.get(position).getChecklistError().equalsIgnoreCase("")) {
                    holder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                    holder.list_item_img_item_workspace.setImageResource(R.drawable.error_flag);
                    holder.offline_task_list_error.setVisibility(View.VISIBLE);
                    holder.offline_task_list_error.setText(Html.fromHtml("<font color=red><b>" + getString(R.string.Str_Error) + ": " + "</b>" + "</font>" + " " + displayItems.get(position).getChecklistError()));

                }

                // The icon set here can be replaced further down. Pending progress or image rows
                // reset it to the plain flag, and an upload error on those rows sets the error
                // flag again.
                if (!TextUtils.isEmpty(displayItems.get(position).getLastBulkProgressID()) && !TextUtils.isEmpty(displayItems.get(position).getLastBulkUpdateImageID())) {
                    holder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                    holder.list_item_img_item_workspace.setImageResource(R.drawable.ic_flag);
                }
                else {
                    // Otherwise the plain flag marks a task that has rows in the modified
                    // checklist query. A null result is treated as an empty list.
                    List<ChecklistOffline_Table> checkListDataByType = checklistDatabase.offlineChecklistDao().getTriggeredCheckListDataByTypeModified(EnumeratorValues.ObjectType.TASK.getObjectType());
                    if (checkListDataByType == null) {
                        checkListDataByType = new ArrayList<>();
                    }
                    if(checkListDataByType.size()>0){
                       for (ChecklistOffline_Table checklistOfflineTable: checkListDataByType){
                           if(displayItems.get(position).getTaskID().equals(checklistOfflineTable.getOBJECT_ID())){
                               holder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                               holder.list_item_img_item_workspace.setImageResource(R.drawable.ic_flag);
                               break;
                           }
                       }
                }
                }

                // Status codes 0 to 4 map to the five labels. Other codes leave the text from the
                // layout. A non-numeric code throws NumberFormatException, which is caught at the
                // end of the bind.
                if (displayItems.get(position).getTaskStatus() != null) {
                    if (Integer.parseInt(displayItems.get(position).getTaskStatus()) == 0)
                        holder.task_status.setText(getString(R.string.Str_UnScheduled));
                    if (Integer.parseInt(displayItems.get(position).getTaskStatus()) == 1)
                        holder.task_status.setText(getString(R.string.Str_Scheduled));
                    if (Integer.parseInt(displayItems.get(position).getTaskStatus()) == 2)
                        holder.task_status.setText(getString(R.string.Str_Work_In_Progress));
                    if (Integer.parseInt(displayItems.get(position).getTaskStatus()) == 3)
                        holder.task_status.setText(getString(R.string.Str_Issued));
                    if (Integer.parseInt(displayItems.get(position).getTaskStatus()) == 4)
                        holder.task_status.setText(getString(R.string.Str_Completed));


                }

                // Two queries per bind check for pending progress rows and image rows of this
                // task.
                String query = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + displayItems.get(position).getTaskID() + "' ";
                List<SmartFolderTaskDetail> progressRecords = database.getAllUpdateBulkProgressLabels(query);
                String secondquery = "SELECT  * FROM bulk_update_image_table where Taskid = '" + displayItems.get(position).getTaskID() + "' ";
                List<SmartFolderTaskDetail> imageRecords = database.getAllUpdateBulkImageLabels(secondquery);
                if ((progressRecords.size() > 0) || (imageRecords.size() > 0)) {
                    holder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                    holder.list_item_img_item_workspace.setImageResource(R.drawable.ic_flag);

                    // Any row with a non-blank upload error turns the icon into the error flag.
                    if (progressRecords.size() > 0) {
                        for (int i = 0; i < progressRecords.size(); i++) {
                            if ((progressRecords.get(i)).getUploadQuantityError() != null && (!(progressRecords.get(i)).getUploadQuantityError().trim().equalsIgnoreCase(""))) {
                                holder.list_item_img_item_workspace.setImageResource(R.drawable.error_flag);
                            }
                        }
                    }
                    if (imageRecords.size() > 0) {
                        for (int i = 0; i < imageRecords.size(); i++) {
                            if ((imageRecords.get(i)).getUploadImageError() != null && (!(imageRecords.get(i)).getUploadImageError().trim().equalsIgnoreCase(""))) {
                                holder.list_item_img_item_workspace.setImageResource(R.drawable.error_flag);
                            }
                        }
                    }
                }

                holder.task_project_id.setText("" + displayItems.get(position).getProjectNumber());
                holder.task_percnt_compltn.setText("" + displayItems.get(position).getTaskPercentageCompletion());
                // The avatar shows the first character of the task name.
                String letter = displayItems.get(position).getTaskName().substring(0, 1);
                holder.letter = letter;
                // nextInt(11) returns 0 to 10, so colorsList must hold at least 11 entries.
                Random random = new Random();
                int i = random.nextInt(11);
                colorIndexes.add(i);
                TextDrawable drawable;

                // A ticked row shows the tick on its stored colour. A row coloured before keeps
                // its stored colour. A new row takes the freshly drawn colour and is marked as
                // coloured.
                if (selectedStates.get(position)) {
                    drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (coloredStates.get(position)) {
                    drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                            .buildRound(letter, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));

                    holder.circleImageView.setImageDrawable(drawable);
                    coloredStates.put(position, true);
                } else {
                    drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                            .buildRound(letter, Color.parseColor((String) colorList.get(i)));

                    holder.circleImageView.setImageDrawable(drawable);
                    coloredStates.put(position, true);
                }

                // Tapping a quantity row drops the selection and opens its detail screen with the
                // task id, name and project. Taps on other rows do nothing.
                holder.task_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if((int)displayItems.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()){
                            selectedStates.clear();
                            selectedTasks.clear();
                            singleQuantityTasks.clear();
                            singleQuantityTasks.add(displayItems.get(position));
                            Intent bulkUpdateTask = new Intent(OfflineTaskListActivity.this, OfflineBulkUpdateDetailActivity.class);
                            bulkUpdateTask.putExtra("task_id", displayItems.get(position).getTaskID());
                            bulkUpdateTask.putExtra("task_name", displayItems.get(position).getTaskName());
                            bulkUpdateTask.putExtra("task_project_id", displayItems.get(position).getProjectID());
                            bulkUpdateTask.putExtra("from","OfflineTaskListActivity");
                            bulkUpdateTask.putExtra("selectListTask", (Serializable) singleQuantityTasks);
                            startActivity(bulkUpdateTask);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                    }
                });
                // Toggles the tick. holder.letter holds the tick string only while the row is
                // ticked, and the pattern test relies on that. On untick, the task is found in
                // selectedTasks by its id.
                holder.circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.letter.matches("[ \u2713 ]*")) {
                            String letter = displayItems.get(position).getTaskName().substring(0, 1);
                            holder.letter = letter;
                            selectedStates.put(position, false);
                            List_icon_rotate(holder.circleImageView, 360f, 0f, holder.task_list_linear_layout, 0, letter, position);
                            selectedCount--;
                            // The matching entry is replaced by null, and the loop below removes
                            // every null, so the task leaves the list. Ticked ids 12, 15, 20
                            // become 12, 20 when 15 is unticked.
                            for(int j=0;j<selectedTasks.size();j++){
                                if((((SmartFolderTaskDetail)selectedTasks.get(j)).getTaskID()).equals(displayItems.get(position).getTaskID())){
                                    selectedTasks.remove(j);
                                    selectedTasks.add(j,null);
                                    break;
                                }
                            }

                            while(selectedTasks.remove(null)){
                                continue;
                            }

                        } else {
                            List_icon_rotate(holder.circleImageView, 0f, 360f, holder.task_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                            selectedStates.put(position, true);
                            holder.letter = getResources().getString(R.string.ic_tick);
                            selectedCount++;
                            selectedTasks.add(displayItems.get(position));
                        }

                        // The first tick starts the action mode; later ticks only retitle it, for
                        // example "3 " followed by the title string. The last untick ends the
                        // mode, which clears the selection.
                        if (selectedCount > 0) {
                            if (!actionModeActive) {
                                actionMode = OfflineTaskListActivity.this.startActionMode(OfflineTaskListActivity.this.actionModeCallback);
                                actionModeActive = true;
                            }
                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                        } else {
                            actionModeActive = false;
                            OfflineTaskListActivity.this.actionMode.finish();
                        }

                    }
                });


                // The quantity icon opens the bulk quantity screen for this task alone.
                holder.list_item_img_manual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if((int)displayItems.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()){
                            selectedStates.clear();
                            selectedTasks.clear();
                            singleQuantityTasks.clear();
                            singleQuantityTasks.add(displayItems.get(position));
                            Intent bulkUpdateTask = new Intent(OfflineTaskListActivity.this, OfflineBulkUpdateQuantity.class);
                            bulkUpdateTask.putExtra("selectListTask", (Serializable) singleQuantityTasks);
                            startActivity(bulkUpdateTask);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        }
                    }
                });
                // Opens the offline checklist screen only when checklist rows are stored for the
                // task. Otherwise a toast says the task has none.
                holder.list_item_img_checklist.setOnClickListener(checklistView -> {
                    ArrayList<String> checkListMultipleObjects = new ArrayList<>();
                    List<ChecklistOffline_Table> checklistData = OfflineChecklistDatabase.getInstance(OfflineTaskListActivity.this).offlineChecklistDao().getCheckListData(displayItems.get(position).getTaskID());
                    if (checklistData.size() > 0) {
                        Intent checkListdocintent = new Intent(OfflineTaskListActivity.this, OfflineCheckListActivity.class);
                        checkListdocintent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                        checkListdocintent.putExtra("objectId",displayItems.get(position).getTaskID() );
                        startActivity(checkListdocintent);
                        overridePendingTransition(R.anim.enter, R.anim.exit);

                    }
                    else{
                        commonService29.showToast(getString(R.string.no_active_checklist_task),OfflineTaskListActivity.this);
                    }
                });

                // The arrow opens the same detail screen as tapping the row.
                holder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if((int)displayItems.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()){
                            selectedStates.clear();
                            selectedTasks.clear();
                            singleQuantityTasks.clear();
                            singleQuantityTasks.add(displayItems.get(position));
                            Intent bulkUpdateTask = new Intent(OfflineTaskListActivity.this, OfflineBulkUpdateDetailActivity.class);
                            bulkUpdateTask.putExtra("task_id", displayItems.get(position).getTaskID());
                            bulkUpdateTask.putExtra("task_name", displayItems.get(position).getTaskName());
                            bulkUpdateTask.putExtra("task_project_id", displayItems.get(position).getProjectID());
                            bulkUpdateTask.putExtra("from","OfflineTaskListActivity");
                            bulkUpdateTask.putExtra("selectListTask", (Serializable) singleQuantityTasks);
                            startActivity(bulkUpdateTask);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();

                        }

                    }
                });


            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


        }

        /**
         * Counts the shown list, which may be filtered.
         */
        @Override
        public int getItemCount() {
            return displayItems.size();
        }

        /**
         * Both lists refer to the given list, so later changes to it show in the adapter. The
         * whole list is also printed as JSON.
         */
        public OfflineTaskListAdapter(List<SmartFolderTaskDetail> taskList) {
            allItems = taskList;
            displayItems = taskList;
            System.out.println("errorChecklist:"+new Gson().toJson(displayItems));
        }

        /**
         * Flips the avatar around its vertical axis over 500 ms and sets the row background at
         * once. i == 1 means ticking and always highlights; otherwise the highlight stays only on
         * an expanded row. The new text is drawn when the flip ends, on the colour stored for the
         * position.
         */
        private void List_icon_rotate(final ImageView circleImage, final float defaultrotation, float finalRotation,
                                      LinearLayout linearLayout, int i, String text, int position) {
            try {
                ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofFloat(circleImage,
                        "rotationY", defaultrotation, finalRotation);
                imageViewObjectAnimator.setDuration(500); // miliseconds
                imageViewObjectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                imageViewObjectAnimator.start();
                if (i == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (expandedStates.get(position)) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }
                imageViewObjectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                                .buildRound(text, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                        circleImage.setImageDrawable(drawable);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Builds, but does not start, a 50 ms rotation of the expand arrow between the two angles.
         * The callers start it.
         */
        private ObjectAnimator changeRotate(RelativeLayout imageView, float v, float v1) {
            try {
                ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofFloat(imageView,
                        "rotation", v, v1);
                imageViewObjectAnimator.setDuration(50); // miliseconds
                imageViewObjectAnimator.setInterpolator(Utils.createInterpolator(8));
                return imageViewObjectAnimator;
            } catch (Exception e) {
                e.toString();
                return null;
            }

        }

        /**
         * Appends to displayItems. Before any filter has run, that list is also allItems and the
         * activity's taskList, so the tasks join all three.
         */
        public void addTaskList(ArrayList<SmartFolderTaskDetail> list){
            try {
                for (SmartFolderTaskDetail singleTask: list){
                    displayItems.add(singleTask);
                }
                notifyDataSetChanged();
            }catch (Exception e){
                e.toString();
            }
        }
        /**
         * Removes every tick and rebinds. Expanded and coloured states are kept.
         */
        public void clearSelections() {
            try {
                selectedStates.clear();
                notifyDataSetChanged();
            } catch (Exception e) {

            }

        }

        /**
         * As with any Filter, performFiltering runs on a worker thread and publishResults on the
         * main thread. An empty query shows all items. Otherwise the rows kept are those whose
         * lowercased object number contains the query, so "ab" matches "TAB-01".
         */
        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    List<SmartFolderTaskDetail> shown;
                    if (charString.isEmpty()) {
                        shown = allItems;
                    } else {
                        List<SmartFolderTaskDetail> filteredList = new ArrayList<>();

                        for (SmartFolderTaskDetail row : allItems) {

                            if (row.getTaskObjectNo().toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }

                        shown = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = shown;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The shown list is swapped, and the no-data view follows the new result.
                    displayItems = (List<SmartFolderTaskDetail>) results.values;
                    notifyDataSetChanged();
                    checkNoData(displayItems);
                }
            };
        }
    }

    /**
     * Shows the no-data layout for an empty list and the list otherwise. The views change only
     * when the state flips.
     */
    private void checkNoData(List<SmartFolderTaskDetail> displayItems) {
        if (displayItems.size() == 0) {
            if (taskRecyclerView.getVisibility() != View.GONE) {
                taskRecyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

        } else {
            if (taskRecyclerView.getVisibility() == View.GONE) {
                taskRecyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Only the progress dialog is dismissed; no header rows are written.
     */
    @Override
    public void getSecuirtyError(String errorMessage) {
progressDialog20.dismiss();
    }

    /**
     * Replaces the stored checklist header of each object with the returned access value and
     * failure message, then refreshes the tasks from the server.
     */
    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        try {
            if((bulkCheckSecurityResponse.getSecurityResponses()!= null && bulkCheckSecurityResponse.getSecurityResponses().size()>0)){
                for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()){
                  // The old header is deleted first, so each object keeps a single header.
                  OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteHeaderDataById(securityResponse.getObjectId());
                    @SuppressLint("StaticFieldLeak")
                    SaveTaskChecklistHeader task = new SaveTaskChecklistHeader();
                    ChecklistHeader_Table checklistTable = new ChecklistHeader_Table();
                    checklistTable.setOBJECT_ID(securityResponse.getObjectId());
                    checklistTable.setBULK_CHECK_SECURITY(securityResponse.getSecurityAccess());
                    checklistTable.setERROR_MESSAGE(securityResponse.getFailureMessage());
                    checklistTable.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                    try {
                        // get() blocks this thread until the insert has run on the worker thread,
                        // so the inserts finish one after another before the refresh starts.
                        String status = task.execute(checklistTable).get();
                    } catch (ExecutionException e) {

                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Runs whether or not any security response came back.
            updateOfflineTask();
        } catch (Exception e) {
            e.printStackTrace();

        }
        if (progressDialog20.isShowing())
            progressDialog20.dismiss();
    }

    @Override
    public void getTaskAttachRelatedError(String errorMessage) {
        try {
            progressDialog20.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply to one image attachment. For each task status, 1 deletes that task's image
     * rows, clears the selection and, in remove mode, may delete the task. Any other status stores
     * the error message on the task's image rows.
     */
    @Override
    public void getTaskAttachRelatedResponse(UpdateTaskResponse updateTaskResponse) {
        try {
            progressDialog20.dismiss();
            if (updateTaskResponse.getErrorMsg() == null) {
                // A reply counts as uploaded when it has no error message. With three image rows,
                // the third successful reply shows the toast and resets the count.
                uploadedCount = uploadedCount + 1;
            }
            if (updateTaskResponse.getTaskOperationStatus() != null) {
                if (updateTaskResponse.getTaskOperationStatus().size() > 0) {

                    for (int i = 0; i < updateTaskResponse.getTaskOperationStatus().size(); i++) {
                        if ((updateTaskResponse.getTaskOperationStatus().get(i).getProcessStatus()) == 1) {
                            // Only the image rows of this task are deleted on a successful status.
                            database.deleteEntry(""+updateTaskResponse.getTaskOperationStatus().get(i).getTaskId(), "Taskid", "bulk_update_image_table");

                            if (bulkImageIds.size() == uploadedCount) {
                                commonService29.showToast(getString(R.string.Str_File_Attached_Successfully_Task), OfflineTaskListActivity.this);
                                uploadedCount = 0;
                            }

                            try {
                                // Starting and then finishing the mode runs onDestroyActionMode,
                                // which clears the ticks; these are the same steps as in
                                // clearTaskSelections.
                                actionMode = OfflineTaskListActivity.this.startActionMode(OfflineTaskListActivity.this.actionModeCallback);
                                actionModeActive = false;
                                if (selectedCount != 0)
                                    adapter.clearSelections();
                                selectedCount = 0;
                                selectedTasks.clear();
                                actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // updatedTaskIds grows across replies, and the whole list is checked
                            // again on each call.
                            updatedTaskIds.add(updateTaskResponse.getTaskOperationStatus().get(i).getTaskId());

                            synchronizeAndRemoveData(updatedTaskIds, i);

                        } else {

                            database.updateRowDynamicColumnName(new String[]{"ImageUploadError"}, new String[]{String.valueOf(updateTaskResponse.getTaskOperationStatus().get(i).getErrorMessage())},
                                    ""+updateTaskResponse.getTaskOperationStatus().get(i).getTaskId(), "Taskid", "bulk_update_image_table");
                            // Records the index of the failed status in this reply. The list is
                            // emptied only when sync is chosen again, so failures recorded by
                            // earlier replies of the same sync also trigger the toast below.
                            failedImageIndexes.add(i);
                        }
                    }

                }
                if (failedImageIndexes.size() > 0) {
                    Toast.makeText(OfflineTaskListActivity.this, R.string.Str_file_attach_fail, Toast.LENGTH_SHORT).show();

                }
                adapter.notifyDataSetChanged();
                actionMode.finish();
            }
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Works only in remove mode. It deletes each updated task row that has no pending progress or
     * image rows left, then asks the server for fresh task data. In update mode it does nothing.
     */
    private void synchronizeAndRemoveData(List<Integer> taskIds, int position) {
        if (syncMode.equalsIgnoreCase("removeOfflineData")) {
            for (int j = 0; j < taskIds.size(); j++) {
                String query = "SELECT  * FROM update_bulk_progress_table where Taskid = '" + String.valueOf(taskIds.get(j)) + "' ";
                progressRecords = database.getAllUpdateBulkProgressLabels(query);
                String secondquery = "SELECT  * FROM bulk_update_image_table where Taskid = '" + String.valueOf(taskIds.get(j)) + "' ";
                imageRecords = database.getAllUpdateBulkImageLabels(secondquery);
                // the task row is removed only when no pending progress or image remains for it
                if ((progressRecords.size() == 0) && (imageRecords.size() == 0)) {
                    database.deleteEntry("" + String.valueOf(taskIds.get(j)), "TaskID", "task_list_table");
                }
            }
            // Both branches make the same refresh call.
            if ((progressRecords.size() == 0) && (imageRecords.size() == 0)) {
                updateOfflineTask();
            } else {
                updateOfflineTask();
            }
        }
    }

    /**
     * Handles the reply to the checklist transactions. A process with errors keeps its data and
     * gets the joined messages stored. A process without errors loses its local checklist data,
     * and in remove mode all of its offline rows too. The list is then reloaded from the database.
     */
    @Override
    public void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse) {
        try {
            if(processResponse.getProcessDetails().size()>0){
                for (ProcessDetail process : processResponse.getProcessDetails()) {
                    if(process.getErrorDetails().size()>0){
                        failedTaskCount=failedTaskCount+1;
                        String errorString = "";
                        // Each message is added with a leading space, so "A" and "B" give " A B".
                        for(int j=0;j<process.getErrorDetails().size();j++){
                            errorString= errorString + " "+ process.getErrorDetails().get(j).getErrorMsg();
                        }
                        if(!errorString.equalsIgnoreCase("")) {
                            // The text goes into ChecklistUploadError on the progress rows of that
                            // task.
                            database.updateRowDynamicColumnName(new String[]{"ChecklistUploadError"}, new String[]{errorString}, "" + process.getProcessId(),
                                    "TaskID", "update_bulk_progress_table");
                        }
                    }else{
                        // Remove mode deletes the checkpoint files, the checklist rows, and the
                        // task, progress and image rows of the task.
                        if (syncMode.equalsIgnoreCase("removeOfflineData")) {
                            List<ChecklistOffline_Table> checkListDataForSync = checklistDatabase.offlineChecklistDao().getCheckListDataForSync(process.getProcessId());
                            for (ChecklistOffline_Table checklistOffline_table : checkListDataForSync) {
                                int deleteCheckpoints = checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table.getCHECKLIST_ITEM_ID(),EnumeratorValues.ObjectType.TASK.getObjectType());
                                System.out.println("deleteCheckpoints"+deleteCheckpoints);
                            }
                            OfflineChecklistDatabase.getInstance(OfflineTaskListActivity.this).offlineChecklistDao().deleteByChecklistId(process.getProcessId());
                            database.deleteEntry(""+process.getProcessId(), "TaskID", "task_list_table");
                            database.deleteEntry(""+process.getProcessId(), "Taskid", "update_bulk_progress_table");
                            database.deleteEntry(""+process.getProcessId(), "Taskid", "bulk_update_image_table");
                        }
                        else{
                            // Update mode deletes the checkpoint files and calls
                            // updateModifications for each item, keeping the checklist rows.
                            List<ChecklistOffline_Table> checkListDataForSync = checklistDatabase.offlineChecklistDao().getCheckListDataForSync(process.getProcessId());
                            for (ChecklistOffline_Table checklistOffline_table : checkListDataForSync) {
                                checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.TASK.getObjectType());
                            }
                            for (ChecklistOffline_Table checklistOffline_table : checkListDataForSync) {
                                checklistDatabase.offlineChecklistDao().updateModifications(checklistOffline_table.getCHECKLIST_ITEM_ID(),checklistOffline_table.getOBJECT_ID());
                            }
                            // This runs once for each error-free process in the reply, so with two
                            // such processes the download or the refresh runs twice.
                            if (downloadCheckListFlag) {
                                downloadCheckListForDocument();
                            } else {
                                removeExistingCheckListData();
                                updateOfflineTask();
                                clearTaskSelections();
                            }
                        }


                    }
                }

                // One toast sums up the reply, and then the counter restarts for the next reply.
                if(failedTaskCount>0)
                    commonService29.showToast(getString(R.string.Str_Some_Of_The_Tasks_Failed_To_Synchronise),OfflineTaskListActivity.this);
                else
                    commonService29.showToast(getString(R.string.Str_task_synchronised),OfflineTaskListActivity.this);
                failedTaskCount=0;
                if(progressDialog20.isShowing()){
                    progressDialog20.dismiss();
                }
                // A new adapter over a freshly loaded list drops the old ticks and any filter.
                taskList = database.getAllSmartFolderTaskLabels(taskListQuery);
                Collections.sort(taskList);
                adapter = new OfflineTaskListActivity.OfflineTaskListAdapter(taskList);
                taskRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                checkNoData(taskList);
            }
        }catch(Exception ex){
            ex.getMessage();
        }

    }

    @Override
    public void getUpdateTriggeredListDetailsResponseError(String errorMessage) {
        if(progressDialog20.isShowing()){
            progressDialog20.dismiss();
        }
    }

    /**
     * Stores the returned item statuses through commonService29, but only when showError accepts
     * the reply's error message and the list is not empty.
     */
    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModels, DataResponse dataResponse) {
        try {
            if (progressDialog20.isShowing()) {
                progressDialog20.dismiss();
            }

            if (commonService29.showError(dataResponse.getErrorMsg(), OfflineTaskListActivity.this)) {
                if (checkListItemStatusModels.size() > 0) {
                    commonService29.checklistStatsuDbInsersion(this,checkListItemStatusModels);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String errorMessage) {
        try {
            if (progressDialog20.isShowing()) {
                progressDialog20.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the checklists downloaded for one task. On a usable reply, the task's checkpoint
     * files and checklist rows are deleted and each trigger detail is stored as a new row. Item
     * statuses are then requested when that is enabled, followed by a copy-permission check for
     * the selected tasks.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int taskId) {


        List<Integer> checlistIdlist= new ArrayList<>();

        // Nothing is stored when showError rejects the error message or there are no trigger
        // details.
        if (commonService29.showError(dataResponse.getErrorMsg(), OfflineTaskListActivity.this) && dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
            List<ChecklistOffline_Table> checkListDataByType = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(taskId, EnumeratorValues.ObjectType.TASK.getObjectType());
            if (checkListDataByType.size()>0){
                    if(checkListDataByType.size()>0){
                        for (ChecklistOffline_Table checklistData: checkListDataByType){
                            OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(checklistData.getCHECKLIST_ITEM_ID(),EnumeratorValues.ObjectType.TASK.getObjectType());
                        }
                    }
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(taskId);
            }

            // Each inner list describes one checklist item as field name and value pairs.
            // CHECKLIST_ITEM_ID "42" with ITEM_STATUS "1" gives a row with item id 42 and status
            // 1, linked to this task.
            for (List<Common_Format> commonFormatList: dataResponse.getDataList().getTRIGGER_DETAILS()){

                    ChecklistOffline_Table checklistTable = new ChecklistOffline_Table();
                    if (commonFormatList.size()>0){
                        @SuppressLint("StaticFieldLeak")
                        SaveTask task = new SaveTask();


                        for (Common_Format common_format: commonFormatList){
                            checklistTable.setOBJECT_ID(taskId);
                            checklistTable.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                            if(common_format.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")){
                                checklistTable.setCHECKLIST_TRIGGER_ID(Integer.parseInt(common_format.getValue()));
                            }else if(common_format.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")){
                                checklistTable.setCHECKLIST_ITEM_ID(Integer.parseInt(common_format.getValue()));
                            }else if(common_format.getFieldName().equalsIgnoreCase("ITEM_TYPE")){
                                checklistTable.setITEM_TYPE(Integer.parseInt(common_format.getValue()));
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT")){
                                checklistTable.setCHECK_RESULT(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")){
                                checklistTable.setCHECK_RESULT_DESCRIPTION(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")){
                                checklistTable.setCHECK_RESULT_ID(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("CHECKLIST_ID")){
                                // Each checklist id is collected for the status request below.
                                if (common_format.getValue()!=null){
                                    checlistIdlist.add(Integer.parseInt(common_format.getValue()));
                                    checklistTable.setCHECKLIST_ID(Integer.parseInt(common_format.getValue()));
                                }
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")){
                                // HAS_ATTACHMENT is stored as 0 whatever value arrives.
                                checklistTable.setHAS_ATTACHMENT(0);
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")){
                                checklistTable.setITEM_DESCRIPTION(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("ITEM_LEVEL")){
                                checklistTable.setITEM_LEVEL(Integer.parseInt(common_format.getValue()));
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("ITEM_REMARKS")){
                                checklistTable.setITEM_REMARKS(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("ITEM_STATUS")){
                                checklistTable.setITEM_STATUS(Integer.parseInt(common_format.getValue()));
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")){
                                checklistTable.setPARENT_ITEM_ID(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("REFERENCE")){
                                checklistTable.setREFERENCE(common_format.getValue());
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("TOTAL_COUNT")){
                                // The two counts are set only for non-empty values, while the
                                // other numeric fields are parsed directly.
                                if(common_format.getValue()!= null && !TextUtils.isEmpty(common_format.getValue())){
                                    checklistTable.setTOTAL_COUNT(Integer.valueOf(common_format.getValue()));
                                }
                            }
                            else if(common_format.getFieldName().equalsIgnoreCase("OPEN_COUNT")){

                                if(common_format.getValue() != null && !TextUtils.isEmpty(common_format.getValue()))
                                    checklistTable.setOPEN_COUNT(Integer.valueOf(common_format.getValue()));
                            }
                        }

                        try {
                            System.out.println("savedChecklist" + new Gson().toJson(checklistTable));
                            // get() waits for the insert, so each item is stored before the next
                            // one is built.
                            String status = task.execute(checklistTable).get();
                        } catch (ExecutionException e) {

                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
            }
        }

        // Statuses are requested only when a checklist id arrived and the checklistStatusFlag
        // preference is on. Otherwise the progress dialog closes.
        if (!checlistIdlist.isEmpty() && preferences.getBoolean(getString(R.string.checklistStatusFlag), false))
            new CommonServicePresenter(this).getCheckListItemStatus(checlistIdlist);
        else
            progressDialog20.dismiss();



       // The copy-permission check covers whatever tasks are in selectedTasks at this moment. Its
       // reply arrives in getSecurityResponse, which stores the headers and refreshes.
       List<SelectedObjects> objectIds = new ArrayList<>();
       for(SmartFolderTaskDetail data : (List<SmartFolderTaskDetail>) selectedTasks){
           SelectedObjects selectedObject = new SelectedObjects();
           selectedObject.setObjectId(data.getTaskID());
           objectIds.add(selectedObject);
       }
      new SecurityPresenter(this,"offline").getSecurityValues(EnumeratorValues.ObjectType.TASK.getObjectType(), objectIds, EnumeratorValues.Security.Copy.getSecurity());

       // The dialog opens again for the security call, and getSecurityResponse dismisses it.
       progressDialog20.show();
        clearTaskSelections();
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String errorMessage) {
        progressDialog20.dismiss();
    }

    /**
     * While the user taps options, the list view tag holds the tapped index. It stays null when
     * the user accepts without tapping, so the remembered choice is applied instead.
     */
    private void CreateAlertDialogWithRadioButtonGroup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.Str_synchronisation_options);
        // The layout holds the check box asking whether to download checklists again. It starts
        // unchecked each time the dialog opens.
        View layout = View.inflate(OfflineTaskListActivity.this, R.layout.alert_checkbox_layout, null);
        CheckBox downloadCheckListCheck = layout.findViewById(R.id.download_checklist);

        builder.setView(layout);
        downloadCheckListCheck.setChecked(false);
        downloadCheckListCheck.setVisibility(View.VISIBLE);
        downloadCheckListCheck.setPadding(10, 0, 0, 0);

        // The remembered option is preselected.
        builder.setSingleChoiceItems(syncOptions, selectedSyncOption, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                ((AlertDialog) dialog).getListView().setTag(new Integer(item));
                selectedSyncOption = item;
            }
        });
        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Integer selectedRadioValue = (Integer) ((AlertDialog) dialog).getListView().getTag();

                // The check box is read before the switch, so the check box changes made inside
                // the cases have no effect on this sync.
                if (downloadCheckListCheck.isChecked()) {
                    downloadCheckListFlag = true;
                } else {
                    downloadCheckListFlag = false;
                }


                if (selectedRadioValue == null) {
                    selectedRadioValue = selectedSyncOption;
                }


                if (selectedRadioValue != null) {
                    String stringSelectedRadioValue = selectedRadioValue + "";
                    // Option 0 keeps the tasks on the device and refreshes them. Option 1 removes
                    // synced data from the device.
                    switch (selectedRadioValue) {
                        case 0:
                            downloadCheckListCheck.setEnabled(true);
                            downloadCheckListCheck.setChecked(true);
                            downloadCheckListCheck.setClickable(true);
                            syncMode = "updateOfflineTaskDetails";
                            offlineSynchronize();
                            break;
                        case 1:
                            downloadCheckListCheck.setEnabled(false);
                            downloadCheckListCheck.setChecked(false);
                            downloadCheckListCheck.setClickable(false);
                            syncMode = "removeOfflineData";
                            offlineSynchronize();
                            break;
                    }
                }
                syncDialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                syncDialog.dismiss();
            }
        });
        syncDialog = builder.create();
        syncDialog.show();
        syncDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Resets the per-sync state, copies the selection into syncTasks and routes it. Quantity tasks
     * go through moveForward, with a confirmation when other tasks are selected too. Without
     * quantity tasks, only the checklist step can run.
     */
    private void offlineSynchronize() {

        new DB(getApplicationContext()).openDatabase();
        uploadIndex = 0;
        uploadedTaskIds.clear();
        syncedTaskIds.clear();
        filePaths = new ArrayList();
        uniqueFileNames = new ArrayList();
        quantityTaskList = new ArrayList();
        bulkQuantityList = new ArrayList();
        singleQuantityTasks.clear();
        quantityProgressTasks.clear();
        syncTasks = new ArrayList(selectedTasks);

        for (int i = 0; i < selectedTasks.size(); i++) {
            // Here the raw value 2 marks a task as a quantity task.
            if((int) (((SmartFolderTaskDetail) selectedTasks.get(i)).getProgressCapturedAs()) == 2){
                singleQuantityTasks.add((SmartFolderTaskDetail) selectedTasks.get(i));
            }
        }


        if (singleQuantityTasks.size() > 0) {
            if (singleQuantityTasks.size() < selectedTasks.size()) {

                AlertDialog.Builder builder1 = new AlertDialog.Builder(OfflineTaskListActivity.this);
                builder1.setTitle(R.string.Str_alert);
                builder1.setMessage(R.string.Str_non_quantity_task_validation);
                builder1.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
                builder1.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // quantityTaskList is passed as both the success list and the failed list,
                        // while bulkQuantityList collects the image rows.
                        moveForward(quantityTaskList, bulkQuantityList, quantityTaskList);
                        dialog.dismiss();
                    }
                });
                builder1.show();


            } else if (singleQuantityTasks.size() == selectedTasks.size()) {
                moveForward(quantityTaskList, bulkQuantityList, quantityTaskList);
            }


        } else if (singleQuantityTasks.size() == 0) {
            // Without quantity tasks, a sync still runs when triggered checklists exist. Otherwise
            // an alert says the operation fails.
            if (triggeredChecklists.size() > 0) {
                offlineChecklistAttachmentsUpdationForTask();

            } else {
                AlertDialog alertDialog1 = new AlertDialog.Builder(OfflineTaskListActivity.this).create();
                alertDialog1.setTitle(getString(R.string.Str_alert));
                alertDialog1.setMessage(getString(R.string.Str_operation_fail_non_qty_task));
                alertDialog1.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.Str_OK),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog1.show();
            }
        }


    }

    /**
     * Builds one transaction request per synced task that has changed checklist items, then
     * uploads checkpoint files. The requests are sent after the file step.
     */
    private void offlineChecklistAttachmentsUpdationForTask() {
        // Clearing the requests and the names drops those left by an earlier sync.
        // startUpdateOperation replaces transactionDetails again for each request.
        transactionDetails = new ArrayList<>();
        transactionRequests.clear();
        uploadedFileNames.clear();

        System.out.println("checklisCheck"+new Gson().toJson(allSelectedTasks));
        System.out.println("checklisCheck1"+new Gson().toJson(selectedTasks));
        System.out.println("checklisCheck2"+new Gson().toJson(searchResultDetails));

        // Tasks without changed checklist rows add no request.
        for (SmartFolderTaskDetail searchResultObjectInfo : (List<SmartFolderTaskDetail>) syncTasks){

            int objectId = searchResultObjectInfo.getTaskID();


            List<ChecklistOffline_Table> checkListDataForSync = checklistDatabase.offlineChecklistDao().getUpdatedDataForSync(searchResultObjectInfo.getTaskID());

            System.out.println("checklisCheck"+new Gson().toJson(checkListDataForSync));
            if(checkListDataForSync.size()>0)
                startUpdateOperation(checkListDataForSync,objectId);


        }
        // The group id is passed on as 1.
        int fileTypeGroupId=1;
        startUpdateOperationChecklistAttachments(fileTypeGroupId);
    }

    /**
     * The progress dialog appears 100 ms later through a Handler on this thread. For each task of
     * the sync under way, local checklist rows are removed and a fresh download is requested; each
     * reply arrives in getCheckedTriggeredListResponseToOffline.
     */
    private void downloadCheckListForDocument() {
        if (syncTasks != null && syncTasks.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog20.show();
                }
            }, 100);
            for (SmartFolderTaskDetail taskDetail : (List<SmartFolderTaskDetail>) syncTasks) {
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(taskDetail.getTaskID());
                new CheckListPresenter(this).getTriggeredCheckLists(taskDetail.getTaskID(), null,
                        EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
            }
        }
    }

    /**
     * Deletes the stored checklist rows of every task in the current sync, without downloading new
     * ones.
     */
    private void removeExistingCheckListData() {
        if (syncTasks != null && syncTasks.size() > 0) {
            for (SmartFolderTaskDetail taskDetail : (List<SmartFolderTaskDetail>) syncTasks) {
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(taskDetail.getTaskID());
            }
        }
    }

    /**
     * Inserts one checklist row on a worker thread. The returned resource string only marks
     * completion, and the callers wait on get().
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... checkListTables) {
            OfflineChecklistDatabase.getInstance(OfflineTaskListActivity.this).offlineChecklistDao().insertChecklistlData(checkListTables[0]);

            return getString(R.string.Str_Sign_Out_Successfully);
        }
        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
        }
    }

    /**
     * Inserts one checklist header row on a worker thread, in the same way.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistHeader_Table... checkListHeaderTables) {
            OfflineChecklistDatabase.getInstance(OfflineTaskListActivity.this).offlineChecklistDao().insertHeaderData(checkListHeaderTables[0]);

            return getString(R.string.Str_Sign_Out_Successfully);
        }
        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
        }
    }
    /**
     * Uploads every stored checkpoint file of type task, starting all of them at once, and leaves
     * the rest to onTaskCompleted. With no files, it sends the transaction requests straight away,
     * or closes the dialog when there are none.
     */
    private void startUpdateOperationChecklistAttachments(Integer fileTypeGroupId) {
        checkPointFiles = checkPointFileDatabase.offlineCheckPointFileDao().getallCheckpointData(EnumeratorValues.ObjectType.TASK.getObjectType());
        System.out.println("uploadinglist:"+new Gson().toJson(checkPointFiles));
        if(checkPointFiles.size()>0){
            uploadIndex = 0;
            // A counter from 0, one higher for each file, is passed as the third argument.
            Integer finalFileTypeGroupId1 = 0;
            for (CheckPointFile_Table checkpointattachment : (List<CheckPointFile_Table>) checkPointFiles){
                new UploadMultipleFileToVault(this, checkpointattachment.getFILE_PATH(), finalFileTypeGroupId1,this,"dontDeleteFile").execute();
                finalFileTypeGroupId1 = finalFileTypeGroupId1 + 1;
            }
            // The selection is cleared as soon as the uploads have been started.
            clearTaskSelections();
        }else{
            if(transactionRequests.size()>0){
                CheckListPresenter checkListPresenter = new CheckListPresenter(this);
                checkListPresenter.getUpdateTriggeredListDetails(null,null,null,transactionRequests);
            }else if(progressDialog20.isShowing()){
                progressDialog20.dismiss();
            }
        }

    }
    /**
     * Builds one transaction request for a task from its changed checklist rows. The header comes
     * from the first row, and each row adds a detail, all with operation id 16. A task 501 with
     * two changed items yields one request with PROCESS_ID 501 and two details.
     */
    private void startUpdateOperation(List<ChecklistOffline_Table> checkListDataForSync, int objectId) {
        // A new list per call keeps each request's details separate.
        transactionDetails = new ArrayList<>();
        transactionRequest = new ChecklistTransactionRequest();
        ChecklistTransactionHeader transactionHeader = new ChecklistTransactionHeader();
        transactionHeader.setOBJECT_ID(checkListDataForSync.get(0).getOBJECT_ID());
        transactionHeader.setOBJECT_TYPE(checkListDataForSync.get(0).getOBJECT_TYPE());
        transactionHeader.setOPERATION_ID(16);
        transactionHeader.setCHECKLIST_TRIGGER_ID(checkListDataForSync.get(0).getCHECKLIST_TRIGGER_ID());
        transactionRequest.setChecklistTransactionHeader(transactionHeader);

        for(int i=0; i<checkListDataForSync.size();i++){
            ChecklistTransactionDetail transactionDetail= new ChecklistTransactionDetail();
            transactionDetail.setCHECKLIST_ITEM_ID(checkListDataForSync.get(i).getCHECKLIST_ITEM_ID());
            transactionDetail.setOPERATION_ID(16);

            // Missing remarks are sent as an empty string.
            if (checkListDataForSync.get(i).getITEM_REMARKS() == null) {
                transactionDetail.setITEM_REMARKS("");
            } else {
                transactionDetail.setITEM_REMARKS(checkListDataForSync.get(i).getITEM_REMARKS());
            }

            transactionDetail.setCHECKLIST_TRIGGER_ID(checkListDataForSync.get(i).getCHECKLIST_TRIGGER_ID());

            transactionDetail.setITEM_STATUS(checkListDataForSync.get(i).getITEM_STATUS());

            // CHECK_RESULT is stored as text and sent as an integer. It is left unset when null.
            if (checkListDataForSync.get(i).getCHECK_RESULT() != null) {
                transactionDetail.setCHECK_RESULT(Integer.parseInt(checkListDataForSync.get(i).getCHECK_RESULT()));
            }

            transactionDetails.add(transactionDetail);
            // These are set inside the loop each time, which ends with the same values as setting
            // them once.
            transactionRequest.setChecklistTransactionDetails(transactionDetails);
            transactionRequest.setPROCESS_ID(objectId);
        }

        transactionRequests.add(transactionRequest);
        System.out.println("transactionReq1:"+new Gson().toJson(transactionRequests));
    }

    /**
     * Matches each file result with the checkpoint file at the same index, then stores or clears
     * the task's ChecklistError. Each success becomes a trigger attachment carrying the returned
     * file id. The attachments are then added to the requests whose details share the item id, and
     * all requests are sent.
     */
    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        List<ChecklistTriggerAttachment> tempList = new ArrayList<>();
        if(manageFileResponse.getFileResponse() !=null){
            if(manageFileResponse.getFileResponse().size()>0){
                for (int i=0;i <manageFileResponse.getFileResponse().size();i++) {
                    for (int j = 0;j<checkPointFiles.size();j++){
                        // The i == j test pairs result i with file i, so results beyond the number
                        // of files are ignored.
                        if (i == j) {
                            // Take files f0 for item 7 and f1 for item 9, with results "ok, file
                            // id 100" and error "x". f0's task gets its error cleared and
                            // attachment (7, 100); f1's task gets "x" stored.
                            if (!manageFileResponse.getFileResponse().get(i).getErrorMsg().isEmpty()) {
                                database.updateRowDynamicColumnName(new String[]{"ChecklistError"}, new String[]{String.valueOf(manageFileResponse.getFileResponse().get(i).getErrorMsg())}, "" + ((CheckPointFile_Table)checkPointFiles.get(j)).getOBJECT_ID(),
                                        "TaskID", "task_list_table");
                            } else {
                                database.updateRowDynamicColumnName(new String[]{"ChecklistError"}, new String[]{""}, "" + ((CheckPointFile_Table)checkPointFiles.get(j)).getOBJECT_ID(),
                                        "TaskID", "task_list_table");
                                ChecklistTriggerAttachment triggerAttachment = new ChecklistTriggerAttachment();
                                triggerAttachment.setCHECKLIST_ITEM_ID(((CheckPointFile_Table)checkPointFiles.get(j)).getCHECKLIST_ITEM_ID());
                                triggerAttachment.setCHECKLIST_TRIGGER_ID(((CheckPointFile_Table)checkPointFiles.get(j)).getCHECKLIST_TRIGGER_ID());
                                triggerAttachment.setFILE_ID(manageFileResponse.getFileResponse().get(i).getFileID());
                                triggerAttachment.setFILE_NAME(null);
                                triggerAttachment.setFILE_URL(null);
                                triggerAttachment.setTRIGGER_ATTACHMENTS_ID(null);
                                triggerAttachment.setOPERATION_ID(EnumeratorValues.NucleusOperations.AddChecklistTriggerAttachmet.getNucleusOperations());
                                tempList.add(triggerAttachment);
                            }
                        }
                    }
                }

            }

            // A request with details for items 7 and 8 receives the attachment of item 7. The same
            // list is set after each detail, so it ends up holding all matches.
            for(ChecklistTransactionRequest transactionRequest: transactionRequests){
                List<ChecklistTransactionDetail> transactionDetails = transactionRequest.getChecklistTransactionDetails();
                List<ChecklistTriggerAttachment> list =new ArrayList<>();
                for(ChecklistTransactionDetail transactionDetail : transactionDetails){
                    for(ChecklistTriggerAttachment attchmnt : tempList){
                        if(transactionDetail.getCHECKLIST_ITEM_ID().equals(attchmnt.getCHECKLIST_ITEM_ID())) {
                            System.out.println("chckAttachments:" + new Gson().toJson(attchmnt));
                            list.add(attchmnt);
                        }
                    }
                    transactionRequest.setChecklistTriggerAttachments(list);

                }
            }
            System.out.println("requestTotal:"+new Gson().toJson(transactionRequests));
        }
        // Requests are sent even when no file succeeded. The reply goes to
        // getUpdateTriggeredListDetailsResponse.
        if(transactionRequests.size()>0){
            CheckListPresenter checkListPresenter = new CheckListPresenter(this);
            checkListPresenter.getUpdateTriggeredListDetails(null,null,null,transactionRequests);
        }

    }

    @Override
    public void getManageFileError(String errorMessage) {
        if(progressDialog20.isShowing()){
            progressDialog20.dismiss();
        }
    }

    /**
     * For each quantity task, collects the pending progress rows into success and the image rows
     * into image_success. It then uploads the images one by one, or, when there are no images,
     * sends the progress rows at once.
     */
    private void moveForward(List success, List image_success, List failed) {
        for (int i = 0; i < singleQuantityTasks.size(); i++) {
            String query = "SELECT  * FROM update_bulk_progress_table where Taskid = '" + ((SmartFolderTaskDetail) singleQuantityTasks.get(i)).getTaskID() + "' ";
            List records = database.getAllUpdateBulkProgressLabels(query);
            // Every progress row of a task is sent, not only the first.
            if ((records.size() > 0))
                success.addAll(records);

            String secondquery = "SELECT  * FROM bulk_update_image_table where Taskid = '" + ((SmartFolderTaskDetail) singleQuantityTasks.get(i)).getTaskID() + "' ";
            List imageRecords = database.getAllUpdateBulkImageLabels(secondquery);
            if ((imageRecords.size() > 0)) {
                for (int j = 0; j < imageRecords.size(); j++) {
                    image_success.add((SmartFolderTaskDetail) imageRecords.get(j));
                }
            }
        }
        uploadedQuantityTasks.addAll(image_success);


        // With nothing pending, either the checklist sync or a no-changes toast follows. After the
        // toast, the code below still runs with the empty lists.
        if ((success.size() == 0) && (image_success.size() == 0)) {
            if (triggeredChecklists.size() > 0) {
                offlineChecklistAttachmentsUpdationForTask();
                return;

            } else {
                commonService29.showToast(getString(R.string.Str_no_changes_to_sync), OfflineTaskListActivity.this);
                clearTaskSelections();

            }


        }

        // Paths and unique names are added in the same order, so index i refers to the same image
        // in both lists.
        for (int i = 0; i < image_success.size(); i++) {
            filePaths.add(((SmartFolderTaskDetail) image_success.get(i)).getImagePath());
            uniqueFileNames.add(((SmartFolderTaskDetail) image_success.get(i)).getUniqueFileNameCreated());
        }

        // The check returns a message about the files. An empty message lets the upload start at
        // once; otherwise the message is shown first.
        String message=commonService29.multipleFileTypeAndSizeManage(filePaths);
        List allPaths = new ArrayList(filePaths);
        // filterStringPath may drop paths, so the names are rebuilt to stay aligned. With paths
        // p1, p2, p3 and only p1 and p3 kept, the names become n1 and n3.
        filePaths = commonService29.filterStringPath(filePaths);
        List keptNames = new ArrayList();
        for (int i = 0; i < allPaths.size(); i++) {
            if (filePaths.contains(allPaths.get(i)))
                keptNames.add(uniqueFileNames.get(i));
        }
        uniqueFileNames = keptNames;
        progressDialog20.dismiss();

        if(message.equalsIgnoreCase("")) {
            if (filePaths.size() > 0) {
                // Only the first file is started here, and onTaskCompleted starts each of the
                // following ones.
                new UploadMultipleFileToVaultForOfflineTask(this, (String) filePaths.get(uploadIndex), uploadIndex, this, image_success, (String) uniqueFileNames.get(uploadIndex)).execute();
            }
        }
        else{
            CustomHtmlDialog dialog = new CustomHtmlDialog(this,message);
            dialog.show();
            dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                @Override
                public void customHtmlDiloagClosed() {
                    if (filePaths.size() > 0) {
                        // After the message closes, the upload gets uploadedQuantityTasks, which
                        // holds the image rows added during this sync.
                        new UploadMultipleFileToVaultForOfflineTask(OfflineTaskListActivity.this, (String) filePaths.get(uploadIndex), uploadIndex, OfflineTaskListActivity.this, uploadedQuantityTasks, (String) uniqueFileNames.get(uploadIndex)).execute();
                    }
                }
            });
        }
        // With no file to upload, the progress is sent now; otherwise the last image callback
        // sends it.
        if (filePaths.size() == 0) {
            callUpdateProgressApi(success);
        }
    }

    /**
     * Sends the progress rows when the device is online. With nothing to send, it ends the sync
     * locally by downloading or deleting checklist data and refreshing. Offline, nothing happens
     * and no message is shown.
     */
    private void callUpdateProgressApi(List updateQuantity) {
        if (commonService29.checkConnection()) {
                    if (updateQuantity.size() > 0) {
                        progressDialog20.show();
                        quantityPresenter.synchronizeBulkUpdateQuantity(updateQuantity);
                    } else {
                        if(downloadCheckListFlag){
                            downloadCheckListForDocument();
                        }else {
                            removeExistingCheckListData();
                            updateOfflineTask();
                            clearTaskSelections();
                        }
                    }

        }
    }

    /**
     * Starts the action mode and finishes it at once, so onDestroyActionMode runs and the ticks
     * are cleared even when no mode was active.
     */
    private void clearTaskSelections() {
        try {
            actionMode = OfflineTaskListActivity.this.startActionMode(OfflineTaskListActivity.this.actionModeCallback);
            actionModeActive = false;
            if (selectedCount != 0)
                adapter.clearSelections();
            selectedCount = 0;
            selectedTasks.clear();
            actionMode.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the progress update reply. On status 1, it runs the checklist step or shows success,
     * records the updated task ids, and then either deletes synced rows or refreshes checklist
     * data, depending on the mode. Otherwise it stores the remarks of each failed result, deletes
     * the rows of the successful ones and refreshes those tasks.
     */
    @Override
    public void sendUpdateQuantityResponse(UpdateProgressResponse updateProgressResponse) {
        try {
            progressDialog20.dismiss();
            List<SmartFolderTaskDetail> success = new ArrayList<SmartFolderTaskDetail>();
            List<SmartFolderTaskDetail> image_success = new ArrayList<SmartFolderTaskDetail>();
            failedTaskIds.clear();

            // The first progress row and the first image row of each selected task are gathered
            // into local lists.
            for (int i = 0; i < selectedTasks.size(); i++) {
                String query = "SELECT  * FROM update_bulk_progress_table where Taskid = '" + ((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID() + "' ";
                List records = database.getAllUpdateBulkProgressLabels(query);
                if ((records.size() > 0))
                    success.add((SmartFolderTaskDetail) records.get(0));

                String secondquery = "SELECT  * FROM bulk_update_image_table where Taskid = '" + ((SmartFolderTaskDetail) selectedTasks.get(i)).getTaskID() + "' ";
                List imageRecords = database.getAllUpdateBulkImageLabels(secondquery);
                if ((imageRecords.size() > 0)) {
                    image_success.add((SmartFolderTaskDetail) imageRecords.get(0));
                }
            }

            if (updateProgressResponse.getOperationStatus() == 1) {
                // With custom properties, the images were not attached one by one, so their rows
                // are deleted by id now.
                if(customPropertiesFlag){
                    deleteFromBulkImageTableAfterUpload(bulkImageIds);
                }
                // When triggered checklists exist, the checklist step starts and its reply later
                // shows the toast. The cleanup below runs either way.
                if (triggeredChecklists.size() > 0) {
                    offlineChecklistPending=true;
                    offlineChecklistAttachmentsUpdationForTask();
                } else {
                    commonService29.showToast(getString(R.string.Str_task_synchronised), OfflineTaskListActivity.this);

                }
                updatedTaskIds.clear();
                for (int i = 0; i < updateProgressResponse.getProgressUpdateResult().size(); i++) {
                    updatedTaskIds.add(updateProgressResponse.getProgressUpdateResult().get(i).getTaskId());
                }

                // Remove mode deletes the progress rows of the updated tasks, then each task row
                // left with no progress or image rows.
                if (syncMode.equalsIgnoreCase("removeOfflineData")) {
                    progressRecords.clear();
                    imageRecords.clear();
                    for(int j=0;j<updatedTaskIds.size();j++) {
                        database.deleteEntry(""+updatedTaskIds.get(j), "Taskid", "update_bulk_progress_table");
                    }
                    for(int i=0;i<updatedTaskIds.size();i++) {
                        String query = "SELECT  * FROM update_bulk_progress_table where Taskid = '" + updatedTaskIds.get(i) + "' ";
                        progressRecords = database.getAllUpdateBulkProgressLabels(query);

                        String secondquery = "SELECT  * FROM bulk_update_image_table where Taskid = '" + updatedTaskIds.get(i) + "' ";
                        imageRecords = database.getAllUpdateBulkImageLabels(secondquery);

                        if((progressRecords.size() == 0) && (imageRecords.size() == 0)) {
                            database.deleteEntry(""+updatedTaskIds.get(i), "TaskID", "task_list_table");
                        }
                    }
                    updateOfflineTask();
                } else if (syncMode.equalsIgnoreCase("updateOfflineTaskDetails")) {
                    // Update mode keeps the tasks and renews or drops their checklist data before
                    // the refresh.
                    if (downloadCheckListFlag) {
                        downloadCheckListForDocument();
                    } else {
                        removeExistingCheckListData();
                        updateOfflineTask();
                    }
                }
            } else {
                commonService29.showToast(getString(R.string.Str_task_synchronise_failed), OfflineTaskListActivity.this);
                adapter.notifyDataSetChanged();
                actionMode.finish();
                if (updateProgressResponse.getProgressUpdateResult() != null) {
                    if (updateProgressResponse.getProgressUpdateResult().size() > 0) {
                        for (int i = 0; i < updateProgressResponse.getProgressUpdateResult().size(); i++) {
                            // A result with a status other than 1 keeps its rows and records its
                            // remarks as QuantityUploadError. Status 1 deletes the rows, and its
                            // id joins failedTaskIds.
                            if (updateProgressResponse.getProgressUpdateResult().get(i).getProcessStatus() != 1) {
                                database.updateRowDynamicColumnName(new String[]{"QuantityUploadError"}, new String[]{String.valueOf(updateProgressResponse.getProgressUpdateResult().get(i).getRemarks())},
                                        ""+updateProgressResponse.getProgressUpdateResult().get(i).getTaskId(), "TaskID", "update_bulk_progress_table");
                            } else {

                                database.deleteEntry(""+updateProgressResponse.getProgressUpdateResult().get(i).getTaskId(), "Taskid", "update_bulk_progress_table");
                                failedTaskIds.add(updateProgressResponse.getProgressUpdateResult().get(i).getTaskId());
                            }
                        }
                    }
                }


                // Ids are deduplicated and joined with commas, so 12, 15, 12 give "12,15".
                Set<String> myCollection = new LinkedHashSet<String>();
                myCollection.addAll(failedTaskIds);
                failedTaskIds.clear();
                failedTaskIds.addAll(myCollection);

                String finalValue = "";
                for(int l=0;l<failedTaskIds.size();l++){
                  finalValue= finalValue+  failedTaskIds.get(l) +",";
                }
                if(!finalValue.equalsIgnoreCase(""))
                    finalValue=finalValue.substring(0, finalValue.length()-1);

                // The joined ids go to the search as its filter text, and the results arrive in
                // searchObjectResponseback.
                if (commonService29.checkConnection()) {
                    progressDialog20.show();
                    searchPresenter.searchObjectPre(searchDetailsList, searchCriteria, null, searchSortOrders, searchFilterFields, null, null, 1, finalValue, "Search", 0, 0, 0);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendUpdateQuantityError(String errorMessage) {

        try {
            progressDialog20.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Deletes image rows by their id column. Ids for which deleteEntry returns 1 are added to
     * deletedImageIds.
     */
    private void deleteFromBulkImageTableAfterUpload(List bulkImageIds) {
        for(int j=0;j<bulkImageIds.size();j++){
            int query = database.deleteEntry(""+String.valueOf(bulkImageIds.get(j)), "id", "bulk_update_image_table");
            if(query == 1){
                deletedImageIds.add((Integer) bulkImageIds.get(j));
            }
        }

    }

    /**
     * Asks the server for the current data of the updated tasks, passing their ids joined as
     * "12,15" along with the fixed criteria. With no ids the text is empty. Nothing happens
     * offline.
     */
    private void updateOfflineTask() {
        // This local string hides the searchCriteria field, which is therefore passed as
        // this.searchCriteria.
        String searchCriteria = "";
        for(int k=0;k<updatedTaskIds.size();k++){
            searchCriteria= searchCriteria+  updatedTaskIds.get(k) +",";
        }
        if(!searchCriteria.equalsIgnoreCase(""))
            searchCriteria=searchCriteria.substring(0, searchCriteria.length()-1);

        if (commonService29.checkConnection()) {
                progressDialog20.show();
                searchPresenter.searchObjectPre(searchDetailsList,this.searchCriteria,null,searchSortOrders,searchFilterFields,null,null,1,searchCriteria,
                        "Search",0,0,0);
            }
    }




    @Override
    public void searchObjectResponseError(String errorMessage) {
        try {
            progressDialog20.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns search results into task details and writes them over the matching task rows. It then
     * reloads the folder list from the database and deletes the remaining progress rows of the
     * updated tasks.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void searchObjectResponseback(SearchObjectResponse searchObjectResponse) {
        try {

            progressDialog20.dismiss();
            if (searchObjectResponse != null) {
                searchResultDetails.clear();
                searchTasks.clear();
                // The login name is written as LoginName on every updated row.
                String username = preferences.getString("Login", null);

                for (int i = 0; i < searchObjectResponse.getObjectSearchResults().size(); i++) {

                    SearchTask task = new SearchTask();
                    // Each result is a list of property name and value pairs. Names without a case
                    // below are skipped.
                    for (int j = 0; j < ((List) searchObjectResponse.getObjectSearchResults().get(i)).size(); j++) {
                        switch (((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyName()) {
                            case "ITEM_ID":
                                task.setTaskId(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            // TASK_NAME fills both the name and the object number.
                            case "TASK_NAME":
                                task.setTaskName(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                task.setTaskObjectNo(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "DOC_NO":
                                task.setReservedDocumentNumber(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "PERCENT_COMPLETED":
                                task.setPercentage(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "ORDER_NO":
                                task.setProjectId(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "ORDER_ID":
                                task.setOrderID(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "STATUS":
                                task.setTaskStatus(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "TASK_REVNO":
                                task.setTaskRevisionNumber(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "GENO_KEY":
                                task.setGenoKey(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "ORDER_VIEW_ALL_RESOURCES":
                                task.setInternalRevisionNumber(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "DOC_GENO_KEY":
                                task.setDocumentGenoKey(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "RULE_SET_ID":
                                task.setRuleSetId(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "PROGRESS_VALUE_TYPE":
                                task.setProgressValue(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "BUDGETED_QUANTITY":
                                task.setBudgetedQuantity(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "EARNED_QUANTITY":
                                task.setCumulatedQuantitiy(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "FORECAST_QUANTITY":
                                task.setForecastQuantity(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "REMAINING_QUANTITY":
                                task.setRemainingQuantity(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "TASK_UOM":
                                task.setUom(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "DECIMAL_PRECISION":
                                task.setPrecision(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "SHEET_NO":
                                task.setSheetNumber(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "DOC_GENEALOGY_STRING":
                                task.setDocumentGenealogyString(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "WBS_LEVEL_CODE":
                                task.setWBS_LEVEL_CODE(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;

                            case "WBS_LEVEL_DESC":
                                task.setWBS_LEVEL_DESC(((SearchResultObjectInfo) ((List) searchObjectResponse.getObjectSearchResults().get(i)).get(j)).getPropertyValue());
                                break;
                        }
                    }
                    searchTasks.add(task);

                }

                for (int i = 0; i < searchTasks.size(); i++) {
                    SmartFolderTaskDetail smartFolderTaskDetail = new SmartFolderTaskDetail();

                    smartFolderTaskDetail.setTaskName(searchTasks.get(i).getTaskName());
                    smartFolderTaskDetail.setTaskObjectNo(searchTasks.get(i).getTaskObjectNo());
                    // An empty document number is stored as null, which the list then shows as
                    // empty.
                    if (searchTasks.get(i).getReservedDocumentNumber().equalsIgnoreCase(""))
                        smartFolderTaskDetail.setReservedDocNumber(null);
                    else
                        smartFolderTaskDetail.setReservedDocNumber(searchTasks.get(i).getReservedDocumentNumber());

                    if (searchTasks.get(i).getSheetNumber() == null)
                        smartFolderTaskDetail.setSheetNumber(null);
                    else if (searchTasks.get(i).getSheetNumber().equalsIgnoreCase(""))
                        smartFolderTaskDetail.setSheetNumber(null);
                    else
                        smartFolderTaskDetail.setSheetNumber(searchTasks.get(i).getSheetNumber());
                    smartFolderTaskDetail.setTaskStatus(searchTasks.get(i).getTaskStatus());
                    // ORDER_ID becomes the numeric project id, and ORDER_NO becomes the project
                    // number.
                    if ((searchTasks.get(i).getOrderID() != null) && (!searchTasks.get(i).getOrderID().equalsIgnoreCase("")))
                        smartFolderTaskDetail.setProjectID(Integer.parseInt(searchTasks.get(i).getOrderID()));
                    if ((searchTasks.get(i).getProjectId() != null) && (!searchTasks.get(i).getProjectId().equalsIgnoreCase("")))
                        smartFolderTaskDetail.setProjectNumber(searchTasks.get(i).getProjectId());
                    // The percentage fills both percent fields.
                    if ((searchTasks.get(i).getPercentage() != null) && (!searchTasks.get(i).getPercentage().equalsIgnoreCase("")))
                        smartFolderTaskDetail.setPercentCompleted(Float.parseFloat(searchTasks.get(i).getPercentage()));
                    if ((searchTasks.get(i).getPercentage() != null) && (!searchTasks.get(i).getPercentage().equalsIgnoreCase("")))
                        smartFolderTaskDetail.setTaskPercentageCompletion(Float.valueOf(searchTasks.get(i).getPercentage()));
                    smartFolderTaskDetail.setTaskID(Integer.parseInt(searchTasks.get(i).getTaskId()));
                    if (searchTasks.get(i).getTaskRevisionNumber() == null)
                        smartFolderTaskDetail.setTaskRevisionNumber(null);
                    else if (searchTasks.get(i).getTaskRevisionNumber().equalsIgnoreCase(""))
                        smartFolderTaskDetail.setTaskRevisionNumber(null);
                    else
                        smartFolderTaskDetail.setTaskRevisionNumber(Integer.parseInt(searchTasks.get(i).getTaskRevisionNumber()));
                    if (searchTasks.get(i).getDocumentGenoKey() == null)
                        smartFolderTaskDetail.setDocumentGenoKey(null);
                    else if (searchTasks.get(i).getDocumentGenoKey().equalsIgnoreCase(""))
                        smartFolderTaskDetail.setDocumentGenoKey(null);
                    else
                        smartFolderTaskDetail.setDocumentGenoKey(Integer.parseInt(searchTasks.get(i).getDocumentGenoKey()));
                    smartFolderTaskDetail.setDocumentGenealogy(searchTasks.get(i).getDocumentGenealogyString());
                    // PROGRESS_VALUE_TYPE becomes ProgressCapturedAs, which decides whether the
                    // task counts as a quantity task.
                    if ((searchTasks.get(i).getProgressValue() != null) && (!searchTasks.get(i).getProgressValue().equalsIgnoreCase("")))
                        smartFolderTaskDetail.setProgressCapturedAs(Integer.valueOf(searchTasks.get(i).getProgressValue()));
                    smartFolderTaskDetail.setBudgedtedQuantity(searchTasks.get(i).getBudgetedQuantity());
                    smartFolderTaskDetail.setRemainingQuantity(searchTasks.get(i).getRemainingQuantity());
                    smartFolderTaskDetail.setEarnedQuantity(searchTasks.get(i).getCumulatedQuantitiy());
                    smartFolderTaskDetail.setForcastQuantity(searchTasks.get(i).getForecastQuantity());
                    if ((searchTasks.get(i).getPercentage() != null) && (!searchTasks.get(i).getPercentage().equalsIgnoreCase("")))
                        smartFolderTaskDetail.setPercentCompleted(Float.valueOf(searchTasks.get(i).getPercentage()));
                    smartFolderTaskDetail.setTaskUom(searchTasks.get(i).getUom());
                    smartFolderTaskDetail.setWBSLevelCode(searchTasks.get(i).getWBS_LEVEL_CODE());
                    smartFolderTaskDetail.setWBSLevelDescription(searchTasks.get(i).getWBS_LEVEL_DESC());

                    searchResultDetails.add(smartFolderTaskDetail);
                }

                // Sorted in the same order as the list.
                Collections.sort(searchResultDetails);


                for (int i = 0; i < searchResultDetails.size(); i++) {
                    // Each row is updated by task id. DownloadedOn gets the time taken in
                    // onCreate, and EarnedQuantityOriginal gets the returned earned quantity.
                    database.updateRow(new String[]{"TaskID", "TaskName", "BudgedtedQuantity", "EarnedQuantity",
                            "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber",
                            "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal"}, new String[]{String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskID()), ((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskName(), String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getBudgedtedQuantity()), String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getEarnedQuantity()), String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getRemainingQuantity()), ((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskObjectNo(), ((SmartFolderTaskDetail) searchResultDetails.get(i)).getWBSLevelCode(), ((SmartFolderTaskDetail) searchResultDetails.get(i)).getWBSLevelDescription(), String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskUom()), String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskPercentageCompletion()), username, ((SmartFolderTaskDetail) searchResultDetails.get(i)).getReservedDocNumber(), ((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskStatus(),((SmartFolderTaskDetail) searchResultDetails.get(i)).getProjectNumber(), ""+((SmartFolderTaskDetail) searchResultDetails.get(i)).getProgressCapturedAs(), currentDateTime, String.valueOf(((SmartFolderTaskDetail) searchResultDetails.get(i)).getEarnedQuantity())}, ""+((SmartFolderTaskDetail) searchResultDetails.get(i)).getTaskID(), "task_list_table");
                }
                // taskList is emptied and shown first, then reloaded from the database under a new
                // adapter, which drops the filter and the ticks.
                taskList.clear();
                adapter = new OfflineTaskListActivity.OfflineTaskListAdapter(taskList);
                taskRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                taskList = database.getAllSmartFolderTaskLabels(taskListQuery);
                Collections.sort(taskList);
                adapter = new OfflineTaskListActivity.OfflineTaskListAdapter(taskList);
                taskRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Ends the action mode, which clears any remaining selection.
                actionMode.finish();

                // The progress rows of the updated tasks are deleted after the refresh.
                for(int j=0;j<updatedTaskIds.size();j++){
                    database.deleteEntry(""+ updatedTaskIds.get(j), "Taskid", "update_bulk_progress_table");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
