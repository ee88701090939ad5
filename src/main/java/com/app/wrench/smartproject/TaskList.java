/*
 * Drives a paged task screen for one smart folder and for the offline copy of chosen tasks.
 * onCreate asks for the folder's visible columns; that reply, or its error, requests page 1,
 * taskViewResponse builds TaskListAdapter over it, and the adapter's scroll listener calls
 * performPagination, whose replies taskViewResponseLoad appends to the same list. Ticking rows
 * fills taskDetails2 under MyActionModeCallbackTask. Keeping tasks offline walks
 * getProjectSettingsResponse once per selected task, then moveForwardtoFolderDialog and
 * populateFolderDialog write folder and task rows and start the security, custom-property and LOV
 * requests. Callbacks share state through fields and the "mypref" preferences, which preferences
 * and preferences15 both point at; keys such as fromOnlineOrOffline, fromDetails and pos must be
 * written before the request whose reply reads them.
 */
package com.app.wrench.smartproject;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.customDataClasses.TaskListPage.BulkUpdateProjectDetails;
import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.AdditionalFilterEvent;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.TaskWBSLevelEvent;
import com.app.wrench.smartproject.event.WorkflowOperationEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.holder.MyViewHolder3;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.CustomDialogPercentageManualRuleDialogListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogSingleSelectionListener;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Offline.OfflineFolder;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderRuleCriterion;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOV;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.CreateTimeSheetPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.GetProjectSettingsPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.SmartFolderTaskPresenter;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.GetProjectSettingsView;
import com.app.wrench.smartproject.view.SmartFolderTaskView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the tasks of one smart folder as a paged list: first the visible-column settings, then the
 * first page of tasks, and further pages as the user scrolls. It handles smart-folder criteria,
 * connectivity changes, the file-chooser result and back navigation.
 *
 * Each row can expand, be ticked for multi-select under an action mode, or open the task's
 * details, progress, workflow and note actions; selected tasks go to defect, NCR, linking,
 * related-document and attachment flows.
 *
 * It handles presenter callbacks for project settings, security checks, WBS lookup and single-task
 * refresh. Most callbacks close progressDialog32 on both success and error, and most error
 * callbacks do only that, swallowing any exception from doing so.
 */
@AndroidEntryPoint
public class TaskList extends Hilt_TaskList implements SmartFolderTaskView, GetProjectSettingsView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileUploaded, LInkedDocumentBottomSheetDialog.BottomSheetListener {
    /**
     * Holds the same number, 6384, that showChooser passes to startActivityForResult and that
     * onActivityResult checks; both of those write it as a literal, so a change to the request
     * code has to be made in both places together.
     */
    private final static int REQUEST_CODE = 6384;
    private static final String TAG = "TaskList";
    /**
     * Name of the preferences file opened in onCreate into both preferences and preferences15; the
     * send handlers and moveToSearchPage open "mypref" by name, so every key written in this class
     * lands in the one file.
     */
    public static final String mypreference = "mypref";
    /**
     * Set by getSmartFolderRuleCriteriaResponse from the ORDER_NO criterion's internal value and
     * stored as projectIdInteger_shared together with the project name.
     */
    Integer projectId;
    /**
     * Built in the association-purpose listener with one model per local file, in the same order
     * as localFilePaths; getManagedFileResponse then copies each server file ID onto the model
     * whose file URL matches.
     */
    private List<AssociatedFileModel> AssociatedFileModelList;
    String folderName;
    /**
     * Read from the Folder_Criteria_id extra; the value 10 switches on the wider search (task name
     * or user name), the workflow filters of checkCriteria and the stage, sender and send-time
     * parts of each row.
     */
    Integer folderCriteriaId;
    /**
     * Describes the task last opened or tapped; the row handlers fill it and store it as JSON
     * under "existingAttachCustom", and moveToSearchPage sets the selection type and stores it
     * again before opening Search.
     */
    ExistingAttachCustom existingAttachCustom;
    /**
     * Rebuilt on each module licence reply; every entry carries an ID from 0 to 3, and those IDs
     * decide which of the four defect and NCR options the bottom sheet shows.
     */
    List ncrDisplayOptions;
    /**
     * The related document picked in getTaskRelatedDocumentView, either the single link of type 0
     * or the one chosen in the dialog; getSecurityResponse with type 29 stores its ID, revision
     * and number for the comment attachment.
     */
    RelatedDocumentsDetail linkedDocument;
    ProgressBar progressBar;
    /**
     * Registered in onResume and unregistered and set to null in onPause, so each resume registers
     * a fresh receiver rather than one already registered.
     */
    ConnectivityReceiver connectivityReceiver;
    /**
     * Path passed in the Image_Url extra; taskViewResponse uploads it once the first page has
     * loaded if attachmentType is not empty.
     */
    String imageUrl;
    ActionBar actionBar;
    List folderNames;
    CommonService commonService;
    /**
     * The list TaskListAdapter is built on; the adapter keeps the same list object, so pages
     * appended by addTaskList grow this list too, and the "pos" index stored on a row tap reads
     * from it in getProjectSettingsResponse and taskBasicDetailsResponse.
     */
    List<SmartFolderTaskDetail> smartFolderTasks;
    /**
     * Second progress dialog, used mainly by the checklist, genealogy, file and rule-criteria
     * callbacks; it is created in onCreate beside progressDialog32, and each callback dismisses
     * the dialog it is written against.
     */
    TransparentProgressDialog progressDialog;
    /**
     * moveForwardtoFolderDialog takes every task whose ID is listed here out of the selection and
     * names those tasks in an alert before the folder dialog.
     */
    List modifiedTaskIds;
    /**
     * Created in onCreate; the manual-progress and percentage-dialog handlers replace it with a
     * new presenter before their requests, and later paging requests go through whichever instance
     * is current.
     */
    SmartFolderTaskPresenter presenter;
    /**
     * Local SQLite helper opened once in onCreate; the offline flows, the custom-property replies
     * and the application configuration reply write through it.
     */
    DB database;
    GetProjectSettingsPresenter projectSettingsPresenter;
    /**
     * onTaskCompleted appends one entry per finished upload, so entry j pairs with localFilePaths
     * entry j; the association listener and the thumbnail list rely on that order.
     */
    private List<PathAssociationModel> MultipleFilesUploadList;
    /**
     * Filled in the offline branch of getProjectSettingsResponse with one entry per selected task,
     * holding its project and enablePreviousActualValue, and then written to
     * project_settings_table.
     */
    List<BulkUpdateProjectDetails> bulkUpdateDetails;
    List taskStatusList;
    /**
     * taskDetails2 holds the tasks currently ticked in multi-select. While it is non-empty, row
     * taps do not open tasks.
     *
     * The selected tasks that every action-mode branch works on. The forward branch writes -2 into
     * the project ID of entries that have none.
     */
    List<SmartFolderTaskDetail> taskDetails2;
    List projectSettingsList;
    List selectedTaskList;
    /**
     * Cleared at the start of each bulk-quantity action.
     */
    List<String> bulkQtyTasks;
    ImageView additionalFilterIcon;
    /**
     * Replaced by every row of task_list_table, sorted, when the offline action starts; matches
     * against the selection go into selectedItemList.
     */
    List<SmartFolderTaskDetail> offlineTaskLabels;
    List<SmartFolderTaskDetail> bulkProgressLabels;
    List pendingTasks;
    int fileMangId;
    /**
     * Quantity tasks whose project differs from that of the first quantity task; any entry here
     * makes the bulk-quantity action stop with the same-project alert.
     */
    List<SmartFolderTaskDetail> otherProjectTasks;
    int deviceOwnerId;
    /**
     * Distinct non-empty folder names of the tasks already kept offline; the HashSet pass drops
     * repeats but loses their order.
     */
    List<String> documentIdList;
    int associateFolderId;
    /**
     * Task genealogy keys of the selected tasks as read back from task_list_table, with repeats
     * removed; the custom-property chain and both background LOV loops walk this list.
     */
    List<Integer> genoKeys;
    /**
     * Selected tasks that already had a row in task_list_table; their rows are updated, and
     * newTasks is the selection without them.
     */
    List<SmartFolderTaskDetail> offlineTasks;
    /**
     * Selected tasks with no stored row yet; each is inserted with the full column set, including
     * ProjectId, ForcastQuantity and TaskFolderId.
     */
    List<SmartFolderTaskDetail> newTasks;
    List modifiedTaskNames;
    /**
     * Selected offline tasks that also have a row in update_bulk_progress_table, filled by the
     * offline action.
     */
    List<Integer> checkedTaskList;
    /**
     * IDs of selected tasks already stored offline; the alert in moveForwardtoFolderDialog
     * compares its size with modifiedTaskNames to decide whether anything is left to save.
     */
    List<Integer> selectedItemList;
    List loadedTaskDetails;
    /**
     * Copy of one loaded page, handed to addTaskList.
     */
    ArrayList moreTaskItems;
    List filteredItemList;
    ArrayList extraTaskItems;
    SmartFolderTaskDetail currentTaskDetail;
    List selectedObjects;
    /**
     * Null until the first non-empty page arrives; showSnack uses that null to decide that the
     * list still has to be fetched after the connection returns.
     */
    TaskListAdapter taskListAdapter;
    RecyclerView taskRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    List licensedModules;
    /**
     * Started on the first tick and finished when the count falls back to zero or an action ends;
     * its end clears the selection through onDestroyActionMode.
     */
    ActionMode actionMode;
    MyActionModeCallbackTask actionModeCallback;
    CommonServicePresenter commonServicePresenter;
    LinearLayout searchBarLayout;
    String projectName;
    LinearLayout taskListLayout;
    ImageView searchIcon;
    boolean fromSmartFolder;
    ImageView filterIcon;
    /**
     * Position of the first visible row, refreshed by each scroll event and compared with the
     * remaining rows against view_threshold.
     */
    private int pastVisibleItems;
    ImageView searchClearButton;
    EditText searchEditText;
    RelativeLayout rootLayout;
    /**
     * Serialised into the "tempTaskDetails" preference before the checklist screen opens; its
     * first entry also supplies the project ID, number and description passed in the intent.
     */
    List<SmartFolderTaskDetail> tempTaskDetails;
    private int totalItemCount;
    TextView folderNameText;
    TextView showTreeViewText;
    /**
     * Snapshot of the selection taken when the offline action starts; it outlives the clearing of
     * taskDetails2 when the action mode ends, so the checklist and security steps that run later
     * still know which tasks were saved.
     */
    List<SmartFolderTaskDetail> allTaskDetails;
    private int visibleItemCount;
    /**
     * Overwritten with the position of whichever row was bound most recently.
     */
    int selectedPosition;
    List otherFolderTasks;
    SharedPreferences preferences;
    @Inject
    ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Folder ID from the Folder_Number extra; every page request, the folder-row lookup in
     * populateFolderDialog and the TaskFolderId column use it.
     */
    Integer folderNumber;
    /**
     * Every fetch in this class requests page 1 with 20 tasks.
     *
     * pageNumber is 1-based and is only ever increased by the scroll listener; each page asks for
     * pageSize items.
     */
    int pageNumber = 1;
    int pageSize = 20;
    String attachmentType = "";
    /**
     * Starts true; the scroll listener sets it false once the adapter holds more rows than
     * previous_total, and back to true right after asking for the next page.
     */
    private boolean isloading = true;
    /**
     * Row count seen when paging last unlocked; a new page must raise the count above it before
     * another page can be asked for.
     */
    private int previous_total = 0;
    /**
     * How close to the end, in rows, the first visible row must be before the next page is
     * requested.
     */
    private int view_threshold = 20;
    /**
     * Number of ticked rows; the circle handler moves it up and down and the action-mode title
     * shows it.
     */
    int selectedCount = 0;
    /**
     * Guards against starting a second action mode; set when the first row is ticked and cleared
     * when the mode ends or the count reaches zero.
     */
    Boolean actionModeActive = Boolean.FALSE;
    /**
     * Set to 1 after a search reload in the hold/resume handler.
     */
    int searchState = 0;
    Snackbar snackbar = null;
    TextView snackbarText = null;
    /**
     * True from the moment a page is asked for until taskViewResponseLoad handles it; while true
     * the scroll listener asks for the next page even without downward movement once the progress
     * bar is hidden.
     */
    boolean paginationRequested = false;
    /**
     * Chooses how performPagination builds its filter: 0 uses the folder or additional filter, 1
     * rebuilds the search filter from the current search text.
     */
    int searchMode = 0;
    String loginName = "";
    /**
     * Folder name that fetchUpdatingData matches against the selected tasks when an existing
     * folder row is reused.
     */
    String updatingFolderName = "";
    /**
     * Operation given to callDialog ("Link", "Refer", "Document" or other); the genealogy replies
     * and the bottom-sheet choice branch on it.
     */
    private String linkReferOperation = "";
    /**
     * "Document" or "Form" from the last bottom-sheet choice; moveToSearchPage stores it as the
     * selection source and the genealogy dialog reads it.
     */
    String linkTypeSelected = "";
    String taskNamesMessage = "";
    /**
     * Read from the folderIdShared preference, used as the id of a newly inserted folder row and
     * then stored back one higher, so folder ids count up across uses.
     */
    int nextFolderId = 0;
    int projectSettingsIndex = 0;
    /**
     * When true, moveForwardtoFolderDialog does nothing at all.
     */
    boolean skipFolderDialog = false;
    /**
     * Value of the fromAdditionalFilter preference read in onCreate; "fromAdditionalFilter" makes
     * each page fetch send additionalFilterCriteria instead of checkCriteria's condition.
     */
    String filterSource = "";
    /**
     * Extra SQL condition read from preferences in onCreate; sent alone when filtering, or joined
     * to the search text when searching.
     */
    String additionalFilterCriteria = "";
    /**
     * Index in localFilePaths of the file whose upload is in flight; onTaskCompleted moves it
     * forward.
     */
    int uploadIndex = 0;
    /**
     * Task chosen through callDialog; linking, referring and the dynamic form read its ID,
     * revision, genealogy key and project.
     */
    SmartFolderTaskDetail selectedTaskDetail = null;
    int genoKey = 0;
    /**
     * Key whose custom-property reply is awaited; getCustomPropertyResponseData deletes and stores
     * rows under it, because the reply does not carry the key itself.
     */
    int currentGenoKey = -1;
    /**
     * Position in genoKeys of the next key to ask for.
     */
    int customPropertyKeyIndex;
    /**
     * Passed with every custom-property and LOV request and stored in the object_type column of
     * custom_property_table.
     */
    int classId = 48;
    /**
     * Every list fetch that checks it is skipped while it is false; visibleColumnList then closes
     * the dialog itself.
     */
    boolean canFetchTasks = true;
    /**
     * These four flags are only ever set to true, by the module licence reply, so an option once
     * listed stays visible on later sheets opened from this activity.
     */
    boolean hasSnag = false;
    boolean hasIssue = false;
    boolean hasQuality = false;
    int generalSettingId = 0;
    Integer wbsId = 0;
    Integer folderNumberWbs = 0;
    /**
     * Set in populateFolderDialog when a stored folder row's key equals folderNumber; it picks the
     * branch that renames that row.
     */
    boolean folderExists = false;
    /**
     * Set when a folder row with key 0 has the same name as folderName; with matchedFolderKeyId 0
     * and the name left unchanged, that row is given folderNumber.
     */
    boolean folderNameMatched = false;
    /**
     * Key of the row matched by name; that branch only runs for rows whose key is 0, so a match
     * leaves it at 0.
     */
    int matchedFolderKeyId = -1;
    int existingFolderId = 0;
    boolean hasSafety = false;
    /**
     * Set by the defect/NCR and approve actions when a selected task's project differs from the
     * first one's; the option handlers and the action refuse to go on while it is true.
     */
    boolean differentProjects = false;
    boolean fromDashboard = false;
    boolean filterWithoutCondition = false;
    boolean hasInvalidSelection = false;
    /**
     * 0 snag, 1 issue, 2 safety NCR, anything else quality NCR; each option handler sets it just
     * before its security request and TaskSecuirtyResponse branches on it.
     */
    Integer defectType = 0;

    /**
     * Main-thread sticky subscriber; being sticky it can also run straight after register in
     * onStart when such an event is still held. Only the task workspace folder reloads page 1;
     * other folders only lose their selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(HoldResumeSuccessEvent event) {

        // Clears ticks, the selection and the action mode first so the reload does not keep a
        // selection that points at the old rows.
        clearActionMode();

        // folderCriteriaId is an Integer unboxed here, so this compares values.
        if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
            // Puts every paging counter back to its starting value; with previous_total at 0 the
            // first reply's rows again count as growth, which lets the scroll listener unlock
            // paging.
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

            // A non-empty search box means the reload repeats the search instead of loading the
            // plain folder.
            if (!searchEditText.getText().toString().equals("")) {
                // 10001 is the ID taskViewResponse gives its no-data view; removing it lets the
                // reloaded rows show.
                ScrollView materialCardView = findViewById(10001);
                if (materialCardView != null) {
                    rootLayout.removeViewInLayout(materialCardView);
                }

                // Doubles single quotes so the text stays inside the SQL literal; for example A'B
                // becomes A''B.
                String searchText = escapeSqlLiteral(searchEditText.getText().toString());
                // For criteria 10 the text is matched against task name or user name, and the
                // folder name adds a workflow condition.
                if (folderCriteriaId == 10) {
                    String criteriaString = "";
                    if (additionalFilterCriteria.equalsIgnoreCase("")) {
                        // Example: folder "For Action task" and text abc give ((WD.TASK_NAME LIKE
                        // '%abc%') OR (WU.USER_NAME LIKE '%abc%')) AND WFRH.ROUTE_SUB_TYPE = 2; an
                        // unlisted folder name matches the names only.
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
                    // The fifth argument is 0 on every first-page request in this class and 1 on
                    // each next-page request from performPagination.
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteriaString);
                } else {

                    String criteriaString = "";
                    // Other criteria search the task name only, joined by AND to any additional
                    // filter.
                    if (additionalFilterCriteria.equalsIgnoreCase("")) {
                        criteriaString = "(WD.TASK_NAME  LIKE '%" + searchText + "%') ";
                    } else {
                        criteriaString = "((WD.TASK_NAME  LIKE '%" + searchText + "%') AND (" + additionalFilterCriteria + "))";
                    }
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteriaString);
                }
                progressDialog.show();

                // Records that the list now shows search results.
                searchState = 1;
            } else {
                // Empty search: reload with the additional filter when it came from that screen,
                // else with checkCriteria's condition, which may be empty.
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

    /**
     * Asks for the upload permissions through Dexter and, once every one is granted, opens the
     * file chooser for "device" or gallery, or the camera page for "camera"; other values do
     * nothing after the grant.
     */
    public void permissionStart(String attachtype) {

        // onSameThread makes Dexter call the listener back on the thread that started the check.
        Dexter.withActivity(this).
                withPermissions(
                        commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).
                withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Both branches below need every permission granted; a partial grant falls
                        // through to the permanent-denial check only.
                        if (report.areAllPermissionsGranted()) {
                            if (attachtype.equals("device") || attachtype.equalsIgnoreCase(getString(R.string.gallery))) {
                                showChooser(attachtype);
                            }
                            if (attachtype.equals("camera")) {
                                // Camera_Id is reset to 0 before the camera opens, and this
                                // activity finishes, so the camera page returns through the folder
                                // keys stored in onCreate.
                                preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                preferencesEditor.putInt("Camera_Id", 0);
                                preferencesEditor.apply();
                                startActivity(new Intent(TaskList.this, SmartCameraPage.class).putExtra("Type_Of_Attachment", attachmentType));
                                finish();
                            }
                        }

                        // Checked independently of the grant, so a permanent denial always offers
                        // the settings dialog.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            commonService.showSettingsDialog(TaskList.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request at once instead of showing a rationale first.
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

    /**
     * Same flow as the single-argument form, wrapped so that any exception while building the
     * request is dropped; the related-item chooser calls this one.
     */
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

    /**
     * Handles workflow operations picked in the operations sheet: "Reassign" opens
     * ReassignActivity for the first task of the event, and "Forward" forwards every task in it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(WorkflowOperationEvent event) {
        // The operation is matched against string resources, ignoring case.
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
            // Each task becomes one SelectedObjects carrying its ID and its routing, sub-routing
            // and run IDs.
            List<SelectedObjects> objectsList = new ArrayList<>();
            for (int i = 0; i < event.getSmartFolderTaskDetailsList().size(); i++) {
                SelectedObjects objects = new SelectedObjects();
                objects.setObjectId(event.getSmartFolderTaskDetailsList().get(i).getTaskID());
                objects.setRoutingId(event.getSmartFolderTaskDetailsList().get(i).getRoutingId());
                objects.setRoutingSubId(event.getSmartFolderTaskDetailsList().get(i).getRoutingSubId());
                objects.setRunId(event.getSmartFolderTaskDetailsList().get(i).getRunId());
                objectsList.add(objects);
            }

            // Tasks with no project get -2 written on the event's objects, so the unboxing below
            // never meets null.
            for (int i = 0; i < event.getSmartFolderTaskDetailsList().size(); i++) {
                if (event.getSmartFolderTaskDetailsList().get(i).getProjectID() == null) {
                    event.getSmartFolderTaskDetailsList().get(i).setProjectID(-2);
                }
            }

            // A single task is forwarded with its own project, which may be -2.
            if (event.getSmartFolderTaskDetailsList().size() == 1) {
                commonService.startWorkflowForward(this, objectsList, EnumeratorValues.ObjectType.TASK.getObjectType(), event.getSmartFolderTaskDetailsList().get(0).getProjectID());
            } else {
                // projId is an int, so each comparison unboxes the other project and compares
                // values; for example projects 5, 5 and 7 clear sameProjects.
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
            // The selection is cleared whichever branch ran.
            this.clearActionMode();
        }

    }

    /**
     * Shows the empty-list state: paging back to page 1, the no-data view and search text removed,
     * the adapter's rows cleared and the adapter detached, the message shown and the keyboard
     * hidden.
     */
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

        // The adapter and its list may both be null before any page has loaded.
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

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null gives an
     * empty string, and for example O'Neil becomes O''Neil.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? "" : value.replace("'", "''");
    }

    /**
     * The reply arrives in getGenealogySettingsResponse or getGenealogySettingsError, which
     * continue the link or refer flow.
     */
    private void callGenealogySettingsApi(int genealogyKey) {
        progressDialog.show();
        new CommonServicePresenter(this).getGeneologySettings(genealogyKey, null);
    }

    /**
     * Starts the project-settings step in one of two modes and records the mode under
     * fromOnlineOrOffline, which getProjectSettingsResponse reads to choose between opening a
     * screen and storing settings.
     */
    private void callProjectSettigsPresenter(String onlineOrOffline) {
        // Written before the request so the reply already sees the mode.
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("fromOnlineOrOffline", onlineOrOffline);
        preferencesEditor.apply();
        // Online mode uses the first task in folderTaskList; a missing project ID gives a toast
        // and no request.
        if (onlineOrOffline.equalsIgnoreCase("online") && folderTaskList.size() > 0) {
            if (((SmartFolderTaskDetail) folderTaskList.get(0)).getProjectID() != null) {
                progressDialog.show();
                projectSettingsIndex = 0;
                projectSettingsPresenter.getProjectSettings(((SmartFolderTaskDetail) folderTaskList.get(0)).getProjectID());
            } else {
                commonService.showToast("No project id.", this);
            }
        }
        // Offline mode starts with the first selected task; the reply moves on through
        // taskDetails2 using lastSelectedIndex.
        if (onlineOrOffline.equalsIgnoreCase("offline") && taskDetails2.size() > 0) {
            projectSettingsList = new ArrayList<>();
            projectSettingsIndex = 0;
            projectSettingsPresenter.getProjectSettings(taskDetails2.get(0).getProjectID());
            progressDialog.show();
        }
    }

    /**
     * The object ID passed is the project ID of the first selected task; defectType is set by each
     * caller before this request, and TaskSecuirtyResponse branches on it.
     */
    private void callsecurityNcr(Integer objectId, int securityModeKey) {
        progressDialog.show();
        new SecurityPresenter(TaskList.this).getSingleSecurityValue(securityModeKey, objectId, 0);
    }

    // Extra filter condition for the task workspace folders
    private String checkCriteria() {
        // Unboxes folderCriteriaId. Only criteria 10 with one of five folder names gives a
        // condition, for example "Over due task" gives the plan-date-before-today test; "Pending
        // task", any other name or any other criteria gives the empty string.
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

    /**
     * Undoes the action mode: unlocks the drawer locked in onCreateActionMode, clears the ticks,
     * ends the mode and empties the selection.
     */
    private void clearActionMode() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        actionModeActive = Boolean.FALSE;
        // clearSelections is skipped when nothing is ticked, which also covers the case where no
        // adapter has been built.
        if (selectedCount != 0) {
            taskListAdapter.clearSelections();
        }
        if (actionMode != null) {
            // Ending the mode runs onDestroyActionMode; the resets below leave the same state when
            // no mode was active.
            actionMode.finish();
        }
        selectedCount = 0;
        taskDetails2.clear();
        projectSettingsIndex = 0;
    }

    /**
     * Empties the search box, hides its clear button and ends any action mode.
     */
    private void clearSearchFields() {
        searchEditText.setText("");
        searchClearButton.setVisibility(View.INVISIBLE);
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Returns the first selected task whose folder name equals updatingFolderName, ignoring case,
     * or null when none does.
     */
    private SmartFolderTaskDetail fetchUpdatingData() {
        for (SmartFolderTaskDetail detail : taskDetails2) {
            if (detail.getFolderName().equalsIgnoreCase(updatingFolderName)) {
                return detail;
            }
        }
        return null;
    }

    /**
     * Opens bulk quantity entry with the tasks in folderTaskList, which the callers limit to one
     * project, and finishes this screen.
     */
    private void goToOnlineBulkUpdateQty() {
        Intent intent = new Intent(this, BulkUpdateQuantity.class);
        intent.putExtra("selectListTask", (Serializable) folderTaskList);
        intent.putExtra("Folder_Name", folderName);
        intent.putExtra("Folder_Number", folderNumber);
        intent.putExtra("Folder_Criteria_id", folderCriteriaId);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    /**
     * Stores the destination under "Related Destination" for
     * getPermissionToAddRelatedItemToTaskResponse to read, then asks whether an item may be added
     * to selectedTaskDetail, which must be set beforehand.
     */
    private void linkAndReferDocument(String destination) {
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("Related Destination", destination);
        preferencesEditor.apply();
        new DocumentAddPresenter(this).getPermissionToAddRelatedItemToTaskPre(selectedTaskDetail.getTaskID(),
                selectedTaskDetail.getTaskRevisionNumber(), selectedTaskDetail.getDocumentGenoKey(),
                selectedTaskDetail.getProjectID());
        progressDialog.show();
    }

    /**
     * Last step before the folder dialog in the offline flow; selected tasks that were changed
     * offline are taken out and named first.
     */
    private void moveForwardtoFolderDialog() {
        // When skipFolderDialog is set nothing happens, not even the folder dialog.
        if (!skipFolderDialog) {
            if (modifiedTaskIds.size() > 0) {
                // Tasks modified offline are taken out of the selection
                for (int i = 0; i < modifiedTaskIds.size(); i++) {
                    for (int j = 0; j < taskDetails2.size(); j++) {
                        if (modifiedTaskIds.get(i).toString().equalsIgnoreCase(taskDetails2.get(j).getTaskID().toString())) {
                            taskDetails2.remove(j);
                        }
                    }
                }
                // remove(null) returns false once no null is left, which ends each loop.
                while (taskDetails2.remove(null)) {
                }
                while (modifiedTaskIds.remove(null)) {
                }
                modifiedTaskNames.clear();
                // Each modified ID is looked up in task_list_table and the first row's
                // TaskObjectNo is used as the name, so every such ID is expected to have a stored
                // row.
                for (int i = 0; i < modifiedTaskIds.size(); i++) {
                    String query = "SELECT  * FROM task_list_table where TaskID = '" + modifiedTaskIds.get(i) + "' ";
                    SmartFolderTaskDetail detail = new SmartFolderTaskDetail();
                    detail.setTaskName(database.getAllSmartFolderTaskLabels(query).get(0).getTaskObjectNo());
                    modifiedTaskNames.add(detail);
                }
                // Builds the alert text with one task name per line; it is reset to empty when the
                // alert is closed.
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
                        // When every selected offline task was modified there is nothing left to
                        // save and the mode ends; for example 3 selected and 3 modified ends it, 3
                        // and 2 go on to the folder dialog.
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

    Integer projectId2;
    /**
     * onCreate points this at progressBar, so performPagination's show and the scroll listener's
     * visibility check act on the same bar.
     */
    ProgressBar uploadingProgressBar;
    /**
     * Second CommonService instance created in onCreate; the adapter and most callbacks use it for
     * connection checks, toasts and error display.
     */
    CommonService commonService41;
    // Asks for the module licences before the defect/NCR flow goes on
    HomePagePresenter moduleLicensePresenter;
    /**
     * onCreate sets this to the same object as preferences; the send handler replaces it with a
     * fresh handle to the same "mypref" file.
     */
    SharedPreferences preferences15;
    /**
     * Shared editor reused across handlers; several callbacks create it when it is still null
     * before writing.
     */
    SharedPreferences.Editor preferencesEditor12;

    /**
     * Opens the dynamic form for the chosen genealogy with selectedTaskDetail's project and task
     * and the current link operation; nothing happens when no task was chosen.
     */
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


    /**
     * Saves existingAttachCustom with the current selection type, clears the quick-access flag and
     * stores the dashboard flag, then opens Search and finishes this screen.
     */
    final void moveToSearchPage() {
        Intent searchIntent = new Intent(this, Search.class);
        preferences15 = getSharedPreferences("mypref", MODE_PRIVATE);
        preferencesEditor12 = preferences15.edit();
        // The Search screen reads the selection type from this stored object, so it is set before
        // serialising.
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

    /**
     * Opens the WBS level page with projectId2 and the folder extras, passing fromDashboard under
     * the key "fromSmartFolder", and finishes this screen.
     */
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
        // Any exception while building or sending the request is dropped; the scroll listener has
        // already moved pageNumber on.
        try {
            // Without a connection nothing is requested and the bar stays hidden.
            if (commonService41.checkConnection()) {
                // The visible bar makes the scroll listener ignore scrolling until
                // taskViewResponseLoad or taskViewError hides it again.
                uploadingProgressBar.setVisibility(View.VISIBLE);
                String criteria;
                // Plain paging sends the same filter as the first page did.
                if (searchMode == 0) {
                    if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 1, additionalFilterCriteria);
                    } else {
                        criteria = checkCriteria();
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 1, criteria);
                    }
                }
                // Search paging reads the search box again, so text typed since the first search
                // changes the filter of later pages.
                if (searchMode == 1) {
                    // Quotes are doubled so the search text stays inside its SQL literal
                    String searchText = searchEditText.getText().toString().replace("'", "''");

                    // Same shapes as the search reload in the hold/resume handler: criteria 10
                    // matches task or user name and adds a workflow condition chosen by folder
                    // name.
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
                    // The fifth argument 1 marks this as a next-page request, unlike the 0 sent
                    // for page 1.
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 1, criteria);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Main progress dialog, shown for page loads and for most presenter requests and dismissed by
     * their callbacks.
     */
    TransparentProgressDialog progressDialog32;
    /**
     * projectIds collects the project IDs of the tasks saved offline, with repeats removed; an
     * empty project LOV reply deletes stored rows for each of them.
     */
    List itemList, projectIds;
    /**
     * Folder name typed in the offline folder dialog; it is saved in folder_table and in the
     * json_str column of each task row.
     */
    String folderName2;

    /**
     * Shows the offline folder dialog and, on OK, stores the folder and the selected tasks
     * locally, then starts the security, restricted-type, custom-property and LOV downloads for
     * them.
     */
    private void populateFolderDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(TaskList.this);
        // ...setting our layout file
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(TaskList.this).inflate(R.layout.customview, viewGroup, false);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        // Neither a back press nor a touch outside closes it; only Cancel or a valid OK does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
        CustomAutoCompleteTextView autoCompleteTextView = dialogView.findViewById(R.id.autoTextView);
        // Pre-fills the current folder name so saving under it is a single tap.
        if (!TextUtils.isEmpty(folderName)) autoCompleteTextView.setText(folderName);
        List<String> labels = new ArrayList<>();
        // Reads every stored folder row; the loop both builds the suggestions and looks for a row
        // that matches this folder.
        List<OfflineFolder> folderLabels = database.getAllFolderLabels("select * from folder_table");

        Gson gson = new Gson();
        String jsonText = gson.toJson(folderLabels);
        System.out.println("retrieveOfflineList:" + jsonText);

        labels.clear();
        // Rows with a non-zero key match on key equal to folderNumber; rows with key 0 match on
        // name, ignoring case. The flags are fields that are not reset here, so a match from an
        // earlier opening stays set.
        for (int i = 0; i < folderLabels.size(); i++) {
            labels.add(folderLabels.get(i).getFolderName());
            if (folderLabels.get(i).getFolderKeyId() != 0) {
                if (folderLabels.get(i).getFolderKeyId() == folderNumber) {
                    folderExists = true;
                    existingFolderId = folderLabels.get(i).getFolderKeyId();

                }
            } else if (folderLabels.get(i).getFolderName().equalsIgnoreCase(folderName)) {
                folderNameMatched = true;
                matchedFolderKeyId = folderLabels.get(i).getFolderKeyId();

            }
        }
        // A HashSet removes repeated names, so the suggestions appear in hash order rather than
        // table order.
        Set<String> set = new HashSet<>(labels);
        labels.clear();
        labels.addAll(set);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, labels);
        // Suggestions start after one typed character, and touching the field shows the whole
        // list.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setAdapter(arrayAdapter);
        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoCompleteTextView.showDropDown();
                return false;
            }
        });
        TextView cv_title = dialogView.findViewById(R.id.cv_titile);
        cv_title.setVisibility(View.VISIBLE);
        // Ticked, the checkbox fetches login control settings, whose reply starts the checklist
        // download for each task; unticked, stored checklists of the tasks in allTaskDetails are
        // deleted.
        CheckBox chk_file_uncheckAll = dialogView.findViewById(R.id.chk_Save_checklist);
        chk_file_uncheckAll.setVisibility(View.VISIBLE);
        Button btn_cancel = dialogView.findViewById(R.id.buttonCancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionMode != null) {
                    actionMode.finish();
                }
                alertDialog.dismiss();

            }
        });
        Button btn_Ok = dialogView.findViewById(R.id.buttonOk);
        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nextFolderId comes from the folderIdShared preference, 0 the first time.
                folderName2 = autoCompleteTextView.getText().toString();
                nextFolderId = preferences15.getInt("folderIdShared", 0);
                // An empty name keeps the dialog open with a toast.
                if (folderName2.equalsIgnoreCase("")) {
                    commonService41.showToast(getResources().getString(R.string.Str_empty_folder_name), TaskList.this);
                } else {
                    // Only a non-empty name gets this far, so the checklist choice applies to a
                    // save that goes ahead.
                    if (chk_file_uncheckAll.isChecked()) {
                        new LoginPagePresenter(TaskList.this).getLoginControlSettings();
                    }
                    else{
                        // for checklist offline
                        for (SmartFolderTaskDetail sd : allTaskDetails) {
                            List<?> checklists = OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().getCheckListDataByTypeAndId(sd.getTaskID(), EnumeratorValues.ObjectType.TASK.getObjectType());
                            if (checklists.size() > 0) {
                                OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().deleteByChecklistId(sd.getTaskID());
                            }
                        }
                    }
                    alertDialog.dismiss();
                    // Download time stamp in day/month/year with a 12-hour clock and AM/PM marker,
                    // written to each task row.
                    String currentDateAndTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date());
                    DB db = new DB(getApplicationContext());
                    db.openDatabase();
                    loginName = preferences15.getString("Login", null);
                    String[] columnsTaskList, valuesTaskList;
                    // Three cases: the folder key is already stored, so the row is renamed; a
                    // key-0 row has this name and the name was kept, so it gets folderNumber and
                    // the matching selected task is rewritten; otherwise a new folder row is
                    // inserted with nextFolderId.
                    if (folderExists) {
                        db.updateRowDynamicColumnName(new String[]{"FolderName"}, new String[]{String.valueOf(folderName2)}, "" + existingFolderId, "folderId", "folder_table");
                        commonService41.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), TaskList.this);

                    } else if (matchedFolderKeyId == 0 && folderNameMatched && folderName2.equalsIgnoreCase(folderName)) {
                        db.updateRowDynamicColumnName(new String[]{"folderId"}, new String[]{String.valueOf(folderNumber)}, "" + folderName, "FolderName", "folder_table");
                        SmartFolderTaskDetail savedUpdatingData = fetchUpdatingData();
                        if (savedUpdatingData != null) {
                            columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey", "TaskFolderId"};
                            valuesTaskList = new String[]{String.valueOf(savedUpdatingData.getTaskID()), savedUpdatingData.getTaskObjectNo(), savedUpdatingData.getActivity(), savedUpdatingData.getSubActivity(), String.valueOf(savedUpdatingData.getBudgedtedQuantity()), String.valueOf(savedUpdatingData.getEarnedQuantity()), String.valueOf(savedUpdatingData.getRemainingQuantity()), savedUpdatingData.getTaskObjectNo(), savedUpdatingData.getWBSLevelCode(), savedUpdatingData.getWBSLevelDescription(), String.valueOf(savedUpdatingData.getTaskUom()), String.valueOf(savedUpdatingData.getTaskPercentageCompletion()), loginName, savedUpdatingData.getReservedDocNumber(), savedUpdatingData.getTaskStatus(), savedUpdatingData.getProjectNumber(), "" + savedUpdatingData.getProgressCapturedAs()
                                    , currentDateAndTime, String.valueOf(savedUpdatingData.getEarnedQuantity())
                                    , folderName2, String.valueOf(savedUpdatingData.getTaskGenoKey()), String.valueOf(folderNumber)
                            };
                            db.updateRow(columnsTaskList, valuesTaskList, savedUpdatingData.getTaskID() + "", "task_list_table");
                        }
                    } else {
                        // The new row takes nextFolderId as its id, and the counter is saved one
                        // higher for the next folder.
                        db.insertRow(new String[]{"id", "folderId", "FolderName"}, new String[]{String.valueOf(nextFolderId), String.valueOf(folderNumber), folderName2}, "folder_table");
                        nextFolderId += 1;
                        preferencesEditor12 = preferences15.edit();
                        preferencesEditor12.putInt("folderIdShared", nextFolderId);
                        preferencesEditor12.apply();

                    }
                    // Tasks already in task_list_table are rewritten in place and the rest
                    // inserted; an empty table sends every selected task to insertion.
                    List<SmartFolderTaskDetail> folders = db.getAllSmartFolderTaskLabels();
                    if (folders.size() > 0) {
                        offlineTasks.clear();
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            for (int j = 0; j < folders.size(); j++) {
                                // Task IDs are compared as strings, so boxed values of equal
                                // number match.
                                if (("" + folders.get(j).getTaskID()).equalsIgnoreCase("" + taskDetails2.get(i).getTaskID())) {
                                    offlineTasks.add(taskDetails2.get(i));

                                    // Columns and values pair by position: TaskName and
                                    // TaskObjectNo both take getTaskObjectNo(), and json_str takes
                                    // folderName2; this update leaves ProjectId, ForcastQuantity
                                    // and TaskFolderId as stored.
                                    columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "GenoKey"};
                                    valuesTaskList = new String[]{String.valueOf(taskDetails2.get(i).getTaskID()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getActivity(), taskDetails2.get(i).getSubActivity(), String.valueOf(taskDetails2.get(i).getBudgedtedQuantity()), String.valueOf(taskDetails2.get(i).getEarnedQuantity()), String.valueOf(taskDetails2.get(i).getRemainingQuantity()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getWBSLevelCode(), taskDetails2.get(i).getWBSLevelDescription(), String.valueOf(taskDetails2.get(i).getTaskUom()), String.valueOf(taskDetails2.get(i).getTaskPercentageCompletion()), loginName, taskDetails2.get(i).getReservedDocNumber(), taskDetails2.get(i).getTaskStatus(), taskDetails2.get(i).getProjectNumber(), "" + taskDetails2.get(i).getProgressCapturedAs()
                                            , currentDateAndTime, String.valueOf(taskDetails2.get(i).getEarnedQuantity()), folderName2, String.valueOf(taskDetails2.get(i).getTaskGenoKey())
                                    };
                                    db.updateRow(columnsTaskList, valuesTaskList, taskDetails2.get(i).getTaskID() + "", "task_list_table");
                                }
                            }
                        }
                        // newTasks is the selection minus the tasks matched above, found with
                        // equals; for example selection A, B, C with B stored inserts A and C.
                        if (offlineTasks.size() >= 0) {
                            newTasks.clear();
                            newTasks.addAll(taskDetails2);
                            newTasks.removeAll(offlineTasks);
                            for (int i = 0; i < newTasks.size(); i++) {
                                columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey", "TaskFolderId"};
                                valuesTaskList = new String[]{String.valueOf(newTasks.get(i).getTaskID()), newTasks.get(i).getTaskObjectNo(), newTasks.get(i).getActivity(), newTasks.get(i).getSubActivity(), String.valueOf(newTasks.get(i).getBudgedtedQuantity()), String.valueOf(newTasks.get(i).getEarnedQuantity()), String.valueOf(newTasks.get(i).getRemainingQuantity()), newTasks.get(i).getTaskObjectNo(), newTasks.get(i).getWBSLevelCode(), newTasks.get(i).getWBSLevelDescription(), String.valueOf(newTasks.get(i).getTaskUom()), String.valueOf(newTasks.get(i).getTaskPercentageCompletion()), loginName, newTasks.get(i).getReservedDocNumber(), newTasks.get(i).getTaskStatus(), newTasks.get(i).getProjectNumber(), "" + newTasks.get(i).getProgressCapturedAs()
                                        , "" + newTasks.get(i).getForcastQuantity(), currentDateAndTime, String.valueOf(newTasks.get(i).getEarnedQuantity()), folderName2, String.valueOf(newTasks.get(i).getProjectID()), String.valueOf(newTasks.get(i).getTaskGenoKey()), String.valueOf(folderNumber)
                                };

                                db.insertRow(columnsTaskList, valuesTaskList, "task_list_table");

                            }
                        }

                    } else {
                        // No stored tasks at all, so every selected task is inserted with the full
                        // column set.
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            columnsTaskList = new String[]{"TaskID", "TaskName", "TaskActivity", "TaskSubActivity", "BudgedtedQuantity", "EarnedQuantity", "RemainingQuantity", "TaskObjectNo", "WBSLevelCode", "WBSLevelDescription", "TaskUom", "TaskPercentageCompletion", "LoginName", "ReservedDocNumber", "TaskStatus", "ProjectNumber", "ProgressCapturedAs", "ForcastQuantity", "DownloadedOn", "EarnedQuantityOriginal", "json_str", "ProjectId", "GenoKey", "TaskFolderId"};
                            valuesTaskList = new String[]{String.valueOf(taskDetails2.get(i).getTaskID()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getActivity(), taskDetails2.get(i).getSubActivity(), String.valueOf(taskDetails2.get(i).getBudgedtedQuantity()), String.valueOf(taskDetails2.get(i).getEarnedQuantity()), String.valueOf(taskDetails2.get(i).getRemainingQuantity()), taskDetails2.get(i).getTaskObjectNo(), taskDetails2.get(i).getWBSLevelCode(), taskDetails2.get(i).getWBSLevelDescription(), String.valueOf(taskDetails2.get(i).getTaskUom()), String.valueOf(taskDetails2.get(i).getTaskPercentageCompletion()), loginName, taskDetails2.get(i).getReservedDocNumber(), taskDetails2.get(i).getTaskStatus(), taskDetails2.get(i).getProjectNumber(), "" + taskDetails2.get(i).getProgressCapturedAs()
                                    , "" + taskDetails2.get(i).getForcastQuantity(), currentDateAndTime, String.valueOf(taskDetails2.get(i).getEarnedQuantity()), folderName2, String.valueOf(taskDetails2.get(i).getProjectID()), String.valueOf(taskDetails2.get(i).getTaskGenoKey()), String.valueOf(folderNumber)
                            };
                            db.insertRow(columnsTaskList, valuesTaskList, "task_list_table");
                        }
                    }
                    // Rows are read back so the genealogy keys and project IDs come from what was
                    // just stored rather than from the selection.
                    db.openDatabase();
                    List<SmartFolderTaskDetail> folderTaskDetail = db.getAllSmartFolderTaskLabels();
                    for (int i = 0; i < taskDetails2.size(); i++) {
                        for (int j = 0; j < folderTaskDetail.size(); j++) {
                            if ((taskDetails2.get(i).getTaskID()).equals(folderTaskDetail.get(j).getTaskID())) {
                                if (folderTaskDetail.get(j).getTaskGenoKey() != null) {
                                    genoKeys.add(folderTaskDetail.get(j).getTaskGenoKey());

                                }
                                if (folderTaskDetail.get(j).getProjectID() != null) {
                                    projectIds.add(folderTaskDetail.get(j).getProjectID());

                                }
                            }

                        }
                    }
                    // Security for every selected task is asked for under the tag "taskOffline",
                    // which keeps this request apart from the link chooser's tags.
                    List<SelectedObjects> objectIDS = new ArrayList<>();
                    for (int i = 0; i < taskDetails2.size(); i++) {
                        SelectedObjects selectedObjects = new SelectedObjects();
                        selectedObjects.setObjectId(taskDetails2.get(i).getTaskID());
                        objectIDS.add(selectedObjects);
                    }
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskList.this);
                    commonServicePresenter.getSecurityConfiguration(objectIDS, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.Security.ApproveChangeRequest.getSecurity(), "taskOffline");
                    progressDialog32.show();
                    // Ending the mode runs onDestroyActionMode, which clears taskDetails2; every
                    // loop over the selection sits above this call, and later steps use genoKeys,
                    // projectIds and allTaskDetails.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    // A LinkedHashSet removes repeats but keeps first-seen order, e.g. keys [7, 3,
                    // 7, 5] become [7, 3, 5]. This has to run before the requests and the
                    // background tasks, which all walk these lists.
                    Set<Integer> hashSet = new LinkedHashSet<>();
                    hashSet.addAll(genoKeys);
                    genoKeys.clear();
                    genoKeys.addAll(hashSet);
                    Set<Integer> hashSet1 = new LinkedHashSet<>();
                    hashSet1.addAll(projectIds);
                    projectIds.clear();
                    projectIds.addAll(hashSet1);
                    // Only the chained custom-property requests wait on the connection check; the
                    // two background LOV loops below start either way.
                    if (commonService41.checkConnection()) {
                        progressDialog32.show();
                        // A reply does not name its key, so the keys are asked for one at a
                        // time: each reply is stored under currentGenoKey, then the next key is
                        // asked for.
                        customPropertyKeyIndex = 0;
                        getNextCustomPropertyData();
                    }

                    // A single-thread executor runs the two tasks one after the other, object LOVs
                    // first and project-linked LOVs second; each reply is posted back to the main
                    // thread, where the table writes happen.
                    Executor myExecutor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    myExecutor.execute(() -> {
                        DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        // One blocking request per genealogy key, all run on the executor thread.
                        for (int i = 0; i < genoKeys.size(); i++) {
                            final CustomPropertyLOVResponse customPropertyLOVResponse = documentAddOfflinePresenter.getObjectCustomPropertyLovData(null, genoKeys.get(i), classId, null);
                            handler.post(() -> {
                                if (customPropertyLOVResponse != null) {
                                    if ((customPropertyLOVResponse.getErrorMsg() != null && customPropertyLOVResponse.getErrorMsg().size() > 0)) {
                                        commonService41.showErrorMsg(customPropertyLOVResponse.getErrorMsg(),
                                                TaskList.this);
                                    } else if (customPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                        // Every char ID in the reply is deleted before any insert,
                                        // so a char ID listed for several values is emptied and
                                        // then written once per value; for example two values
                                        // under char 12 leave two rows for char 12.
                                        for (int k = 0; k < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                            db.deleteEntry("" + customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId(), "char_id", "custom_lov_table");
                                        }
                                        for (int k = 0; k < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                            // Six values in the column order listed in insertRow:
                                            // class, char, LOV ID, value, description and display
                                            // text.
                                            String[] lovValues = new String[6];
                                            lovValues[0] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getClassId());
                                            lovValues[1] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId());
                                            lovValues[2] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getID());
                                            lovValues[3] = customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getValue();
                                            lovValues[4] = customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getDescription();
                                            lovValues[5] = customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getLOVDisplay();
                                            db.insertRow(new String[]{"class_id", "char_id", "lov_id", "lov_value", "lov_description", "lov_display"},
                                                    lovValues, "custom_lov_table");
                                        }
                                    }
                                }
                            });
                        }
                    });
                    myExecutor.execute(() -> {
                        DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        documentAddOfflinePresenter = new DocumentAddOfflinePresenter(TaskList.this);
                        for (int i = 0; i < genoKeys.size(); i++) {
                            final CustomPropertyLOVResponse customPropertyLOVResponse = documentAddOfflinePresenter.getCustomPropertyProjectLinkedLovData(null, genoKeys.get(i),
                                    classId, null, null);
                            handler.post(() -> {
                                if (customPropertyLOVResponse != null) {
                                    if ((customPropertyLOVResponse.getErrorMsg() != null && customPropertyLOVResponse.getErrorMsg().size() > 0)) {
                                        commonService41.showErrorMsg(customPropertyLOVResponse.getErrorMsg(),
                                                TaskList.this);
                                    } else if (customPropertyLOVResponse.getCustomPropertyLOVValues() != null) {
                                        // An empty reply clears the stored project LOVs of every
                                        // project collected in projectIds.
                                        if (customPropertyLOVResponse.getCustomPropertyLOVValues().size() == 0) {
                                            for (int k = 0; k < projectIds.size(); k++) {
                                                db.deleteEntry("" + projectIds.get(k), "order_id", "custom_project_lov_table");

                                            }
                                        }
                                        // Collects the distinct order IDs in first-seen order with
                                        // a linear scan; for example order IDs 4, 9, 4 give 4 then
                                        // 9, and each is deleted before the new rows go in.
                                        List<Integer> orderIdList = new ArrayList<>();
                                        for (CustomPropertyLOV customPropertyLOV : customPropertyLOVResponse.getCustomPropertyLOVValues()) {
                                            if (orderIdList.size() == 0) {
                                                orderIdList.add(customPropertyLOV.getOrderId());
                                            } else {
                                                int index = 0;
                                                while (index < orderIdList.size() && !orderIdList.get(index).equals(customPropertyLOV.getOrderId())) {
                                                    index++;
                                                }
                                                if (index == orderIdList.size()) {
                                                    orderIdList.add(customPropertyLOV.getOrderId());
                                                }
                                            }
                                        }

                                        for (int k = 0; k < orderIdList.size(); k++) {
                                            db.deleteEntry("" + orderIdList.get(k), "order_id", "custom_project_lov_table");
                                        }

                                        for (int k = 0; k < customPropertyLOVResponse.getCustomPropertyLOVValues().size(); k++) {
                                            String[] lovValues = new String[4];
                                            lovValues[0] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getClassId());
                                            lovValues[1] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getCharId());
                                            lovValues[2] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getID());
                                            lovValues[3] = String.valueOf(customPropertyLOVResponse.getCustomPropertyLOVValues().get(k).getOrderId());
                                            db.insertRow(new String[]{"class_id", "char_id", "lov_id", "order_id"},
                                                    lovValues, "custom_project_lov_table");
                                        }
                                    }
                                }
                            });
                        }
                    });
                    // The toast appears as soon as the requests are sent, before any reply has
                    // arrived.
                    commonService41.showToast(getString(R.string.Str_task_made_offline), TaskList.this);

                }

            }
        });

    }

    /**
     * Inserts one checklist header row on a background thread; callers wait on get(), so each
     * insert has finished before the next header is handled.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistHeader_Table... arg) {
            // Save the header data

            ChecklistHeader_Table header = arg[0];

            // The caller has already deleted the old header for this object, so each task keeps
            // one header row.
            OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().insertHeaderData(header);

            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
        }
    }
     /**
      * Lightweight copies of the selected tasks built by the defect/NCR and approve actions; only
      * the first copy carries the project number, and the defect screens read project data from
      * element 0.
      */
     List<SmartFolderTaskDetail> selectedTasks;
    /**
     * The task opened by the last row tap or arrow tap; getChangeObjectReadStatusResponse asks for
     * its project's settings.
     */
    SmartFolderTaskDetail selectedTaskDetail2;
    /**
     * Local paths of the files to upload, read by position: onTaskCompleted pairs each uploaded
     * name with the path at uploadIndex.
     */
    List localFilePaths;
    /**
     * Clears the stored search and filter fields; onBackPressed removes the same keys plus folder,
     * transmittal and WBS keys.
     */
    private void removeCacheData() {
        preferencesEditor12 = preferences15.edit();
        preferencesEditor12.remove("adnl_filtr_load_cor_genlgy");
        preferencesEditor12.remove("docNo_shared");
        preferencesEditor12.remove("docDesc_shared");
        preferencesEditor12.remove("projectId_shared");
        preferencesEditor12.remove("projectIdInteger_shared");
        preferencesEditor12.remove("doc_geneolgy_shared");
        preferencesEditor12.remove("docGenId_shared");
        preferencesEditor12.remove("doc_status_shared");
        preferencesEditor12.remove("doc_status_id_shared");
        preferencesEditor12.remove("sent_by_shared");
        preferencesEditor12.remove("wu_username_shared");
        preferencesEditor12.remove("received_on_shared");
        preferencesEditor12.remove("resv_doc_no_shared");
        preferencesEditor12.remove("task_name_shared");
        preferencesEditor12.remove("wbs_level_shared");
        preferencesEditor12.remove("wbs_level_taskId_shared");
        preferencesEditor12.remove("corr_no_shared");
        preferencesEditor12.remove("mail_subject_shared");
        preferencesEditor12.remove("mail_to_shared");
        preferencesEditor12.remove("mail_cc_shared");
        preferencesEditor12.remove("fromAdditionalFilter");
        preferencesEditor12.remove("additionalFilterCriteria");
        preferencesEditor12.apply();


    }
    /**
     * Offers the link/refer choices in a bottom sheet; this activity is its listener, so the
     * choice comes back in onOptionSelected.
     */
    final void showLinkedDocumentAddOptions(String createView) {
        LInkedDocumentBottomSheetDialog lInkedDocumentBottomSheetDialog = new LInkedDocumentBottomSheetDialog(this, createView);
        lInkedDocumentBottomSheetDialog.show(getSupportFragmentManager(),
                "CommonBottomSheet");


    }
    /**
     * Shows connection changes: a lost connection gets an indefinite red snackbar, and a regained
     * one changes the text, hides the snackbar after a second and loads the list when none is
     * loaded yet.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message = null;
            int color = 0;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }
            // Each loss makes a new snackbar kept in the field, so the next reconnect can change
            // its text and close it.
            if (isConnected==false) {
                snackbar = Snackbar.make(findViewById(R.id.relative_task_list), message, Snackbar.LENGTH_INDEFINITE);
                View sbView = snackbar.getView();
                snackbarText = sbView.findViewById(R.id.snackbar_text);
                snackbarText.setTextColor(color);
                snackbar.show();


            } else if (isConnected==true){
                // A reconnect with no earlier loss has no snackbar to update, so nothing in this
                // branch runs, the list fetch included.
                if (snackbar != null) {
                    snackbar.setText(message);
                    snackbarText.setTextColor(color);
                    // A plain thread waits one second before dismissing, leaving the connected
                    // message on screen briefly.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                    // No adapter yet means no page was shown, so page pageNumber is fetched with
                    // the current filter.
                    if (taskListAdapter == null) {
                        progressDialog32.show();
                        attachmentType = "";
                        if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                            presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                            }else {
                                    String searchFilter = checkCriteria();
                                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, searchFilter);
                                }
                    } else if (taskListAdapter.taskDetails==null){
                        // An adapter without a list is treated like no list, but only fetched when
                        // canFetchTasks allows it.
                        if (canFetchTasks) {
                            progressDialog32.show();
                        }
                            attachmentType = "";
                            if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                                if (canFetchTasks) {
                                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                                }
                            }else {
                                    if (canFetchTasks) {
                                       String searchFilter = checkCriteria();
                                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, searchFilter);
                                    }

                            }
                        }

                    }
                }

        } catch (Exception e) {
            e.toString();
        }


    }
    /**
     * Asks for the default document genealogy list with progressDialog32 showing; any exception
     * while sending it is dropped.
     */
    private void startLoadingGenealogy() {
        try {
            progressDialog32.show();

            AdvancedSearchPresenter  presenterGenealogy = new AdvancedSearchPresenter(this);
            presenterGenealogy.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
            } catch (Exception e) {
        }
    }
    /**
     * Opens document creation for a related item: servers at 2025.1.2 or later use
     * OnlineDocumentCreation, older ones OnlineDocumentAdd.
     */
    private void startRelatedItemAttachment(int geneoId) {
        boolean isSmartFolders = false;
        Intent attach_local_related_items_intent;
        try {
            // The version string comes from preferences; if comparing it throws, the catch below
            // opens OnlineDocumentAdd instead.
            if (CommonService.isVersionGreaterThanOrEqualTo(preferences15.getString("version_number", ""), "2025.1.2")){
                attach_local_related_items_intent = new Intent(this, OnlineDocumentCreation.class);
            }else {
                isSmartFolders = true;
                attach_local_related_items_intent = new Intent(this, OnlineDocumentAdd.class);
            }
        } catch (Exception e) {
            // Reached only when the comparison failed; isSmartFolders stays false, so this path
            // does not finish the activity.
            attach_local_related_items_intent = new Intent(this, OnlineDocumentAdd.class);
        }
        attach_local_related_items_intent.putExtra("genoKey", geneoId);
        attach_local_related_items_intent.putExtra("from", "TaskList");
        attach_local_related_items_intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
        // The project of the last tapped task, stored as TaskResourceTabProject, or -2 when none
        // was stored.
        attach_local_related_items_intent.putExtra("ProjectId", preferences15.getInt("TaskResourceTabProject",  -2));
        startActivity(attach_local_related_items_intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        // Only the OnlineDocumentAdd path chosen by version closes this screen.
        if (isSmartFolders) {
            finish();
        }


    }

    /**
     * After the defect or NCR security check, opens the matching create screen for the selected
     * tasks of one project.
     */
    @Override
    public void TaskSecuirtyResponse(CheckSecurityResponse checkSecurityResponse) {
        progressDialog32.dismiss();
        // Goes on only when showError returns true; the same check guards most replies in this
        // class.
        if (commonService41.showError(checkSecurityResponse.getErrorMsg(), this)) {
            // 0 opens the snag screen and 1 the issue screen, both with an object_type_defect
            // extra; 2 opens the NCR screen as safety and any other value as quality, via the
            // ncr_type preference.
            if (defectType==0) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("project_number_shrd", selectedTasks.get(0).getProjectNumber());
                preferencesEditor12.apply();
                Intent attachment_intent = new Intent(this, CreateSnagTabActivity.class);
                attachment_intent.putExtra("order_id", selectedTasks.get(0).getProjectID().toString());
                attachment_intent.putExtra("From", "Task_defect_ncr");
                attachment_intent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                attachment_intent.putExtra("project_number", selectedTasks.get(0).getProjectNumber());
                if (selectedTasks.get(0).getProjectDescription() != null) {
                    attachment_intent.putExtra("project_description", selectedTasks.get(0).getProjectDescription());
                } else {
                    attachment_intent.putExtra("project_description", "");
                }
                attachment_intent.putExtra("fromCount", "status count");
                attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
                startActivity(attachment_intent);
            } else if(defectType==1) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("project_number_shrd", selectedTasks.get(0).getProjectNumber());
                preferencesEditor12.apply();
                Intent attachment_intent = new Intent(this, CreateIssueTabActivity.class);
                attachment_intent.putExtra("order_id", selectedTasks.get(0).getProjectID().toString());
                attachment_intent.putExtra("From", "Task_defect_ncr");
                attachment_intent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
                attachment_intent.putExtra("project_number", selectedTasks.get(0).getProjectNumber());
                if (selectedTasks.get(0).getProjectDescription() != null) {
                    attachment_intent.putExtra("project_description", selectedTasks.get(0).getProjectDescription());
                } else {
                    attachment_intent.putExtra("project_description", "");
                }
                attachment_intent.putExtra("fromCount", "status count");
                attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
                startActivity(attachment_intent);

             }
            else
            if(defectType==2) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("project_number_shrd", selectedTasks.get(0).getProjectNumber());
            preferencesEditor12.putString("ncr_type","safety");
            preferencesEditor12.apply();
            Intent attachment_intent = new Intent(this, CreateNcrTabActivity.class);
            attachment_intent.putExtra("order_id", selectedTasks.get(0).getProjectID().toString());
            attachment_intent.putExtra("From", "Task_defect_ncr");
            attachment_intent.putExtra("project_number", selectedTasks.get(0).getProjectNumber());
            if (selectedTasks.get(0).getProjectDescription() != null) {
                attachment_intent.putExtra("project_description", selectedTasks.get(0).getProjectDescription());
            } else {
                attachment_intent.putExtra("project_description", "");
            }
            attachment_intent.putExtra("fromCount", "status count");
            attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
            startActivity(attachment_intent);

            }else{
                    preferencesEditor12 = preferences15.edit();
                    preferencesEditor12.putString("project_number_shrd", selectedTasks.get(0).getProjectNumber());
                    preferencesEditor12.putString("ncr_type","quality");
                    preferencesEditor12.apply();
                    Intent attachment_intent= new Intent(this, CreateNcrTabActivity.class);
                    attachment_intent.putExtra("order_id",selectedTasks.get(0).getProjectID().toString());
                    attachment_intent.putExtra("From","Task_defect_ncr");
                    attachment_intent.putExtra("project_number",selectedTasks.get(0).getProjectNumber());
                if(selectedTasks.get(0).getProjectDescription()!=null){
                    attachment_intent.putExtra("project_description",  selectedTasks.get(0).getProjectDescription());
                }else{
                    attachment_intent.putExtra("project_description",  "");
                }
                    attachment_intent.putExtra("fromCount","status count");
                    attachment_intent.putExtra("selectedTaskList", (Serializable) selectedTasks);
                    startActivity(attachment_intent);

            }
        }

    }

    /**
     * Only closes the dialog; no screen opens after a failed check.
     */
    @Override
    public void TaskSecurityError(String errorMessage) {
        progressDialog32.dismiss();
    }

    @Override
    public void addAssociatedDocumentError(String errorMsg) {
        try {
            progressDialog32.dismiss();

        } catch (Exception e) {
        }
    }

    /**
     * Confirms attached files with a singular or plural message chosen by the number of local
     * paths; for example one path gives the single-comment message and three the plural one.
     */
    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(addAssoDocumentResponse.getErrorMsg(), this)) {
                if (localFilePaths!=null){
                    // Without braces each branch holds one toast, so exactly one message shows per
                    // reply.
                    if (localFilePaths.size()==1)
                        commonService41.showToast(getString(R.string.Str_comment_Attached_Successfully), this);
                    else
                        commonService41.showToast(getString(R.string.Str_comments_Attached_Successfully), this);
                }
            }
        } catch (Exception e) {
            progressDialog32.dismiss();
        }
    }

    /**
     * Entry point for the row's link, refer and document options; it records the task and
     * operation first because every reply later in the chain reads those fields.
     */
    public void callDialog(int genoID, final String operation, SmartFolderTaskDetail taskDetail) {
        try {
            selectedTaskDetail = taskDetail;
            linkReferOperation = operation;
            // From server 2024.4.1 on, Link with a genealogy asks for its template settings, and
            // Link without one or Refer offer the bottom sheet; other cases fall through below.
            boolean isNgPlus = CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1");
            if (operation.equalsIgnoreCase("Link") && isNgPlus) {
                if (genoID > 0) {
                    callGenealogySettingsApi(genoID);
                } else {
                    showLinkedDocumentAddOptions("new document");
                }

            } else if (operation.equalsIgnoreCase("Refer") && isNgPlus) {
                showLinkedDocumentAddOptions("new document");

            } else if (operation.equalsIgnoreCase("Document")) {
                // "Document" checks the AddRelatedFiles right on the task stored as NewTaskID by
                // the last row tap, -1 when none.
                List<SelectedObjects> taskIDList = new ArrayList<>();
                SelectedObjects op = new SelectedObjects();
                op.setObjectId(preferences15.getInt("NewTaskID", -1));
                taskIDList.add(op);
                CommonServicePresenter resourceTabPresenterGSC = new CommonServicePresenter(TaskList.this);
                resourceTabPresenterGSC.getSecurityConfiguration(taskIDList, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.TaskSecurity.AddRelatedFiles.getSecurity(), operation);
                progressDialog32.show();
            } else {
                // Link or Refer on older servers, or any other operation, asks straight away
                // whether an item can be added.
                linkAndReferDocument(operation);

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Does nothing, so the checklist step of the offline save does not run when control settings
     * fail.
     */
    @Override
    public void controlSettingsError(String errorMessage) {

    }

    /**
     * Stores the checklist control settings under DOC_ID 2, then asks for the triggered checklists
     * of every task in allTaskDetails for offline storage.
     */
    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        if (commonService41.showError(controlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table data = new ControlSettings_Table();
            data.setDOC_ID(2);
            data.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
            data.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(data);
        }
        // Runs whether or not the settings were stored, as long as offline tasks were chosen.
        if (allTaskDetails.size() > 0) {

            // Shows the dialog on the main thread 100 ms after this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog32.show();
                }
            }, 100);

            // One presenter and one request per task, so replies arrive once per task.
            for (SmartFolderTaskDetail taskDetail : allTaskDetails) {
                CheckListPresenter presenter = new CheckListPresenter(this, "offlineStore");
                presenter.getTriggeredCheckLists(taskDetail.getTaskID(), null, EnumeratorValues.ObjectType.TASK.getObjectType(), null, null);
            }


        }
    }



    /**
     * Replaces the stored control settings with the maximum allowed file size from the first
     * configuration detail.
     */
    @Override
    public void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse) {

        try {
            progressDialog32.dismiss();
            if (applicationConfigResponse != null) {
                database.openDatabase();
                // The table is emptied first, so a reply without a size leaves no row behind.
                database.deletedb(database, "DELETE FROM control_settings_table");
                // Without braces the two ifs guard only the insert; an empty detail list makes
                // get(0) throw, and the catch below prints it.
                if (applicationConfigResponse.getApplicationConfigDetails() != null)
                    if (applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize() != null)
                        database.insertRow(new String[]{"max_allowed_file_size"},
                                new String[]{String.valueOf(applicationConfigResponse.getApplicationConfigDetails().get(0).getMaxAllowedFileSize())}, "control_settings_table");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getApplicationConfigurationResponseError(String errorMessage) {
        try {
            progressDialog32.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAssociationPurposeError(String errorMsg) {
        try {
            progressDialog32.dismiss();

        } catch (Exception e) {
        }
    }

    /**
     * Once the files are uploaded, shows the association-purpose dialog prefilled with the
     * location and file names; choosing a purpose registers the uploaded files.
     */
    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(getAssociationPurposeResponse.getErrorMsg(), this)) {
                String location;
                // The stored address is used only when the LocationGranted preference is "true".
                boolean locationgranted = preferences15.getString("LocationGranted", "false").equalsIgnoreCase("true");
                if (locationgranted) {
                    location = preferences15.getString("Address", "");
                } else {
                    location = "";
                }
                // Collects the bare file names in upload order.
                List<String> filename = new ArrayList<>();
                if (localFilePaths.size() != 0) {
                    for (int i = 0; i < localFilePaths.size(); i++) {
                        File file = new File((String) localFilePaths.get(i));
                        String fileName = file.getName();
                        filename.add(fileName);
                    }
                }
               // Joins the names with ", " and drops the first comma; for example a.jpg and b.pdf
               // give " a.jpg, b.pdf", keeping a leading space.
               String  fileName = "";
                if (filename.size() != 0) {
                    for (int i = 0; i < filename.size(); i++) {
                        fileName = fileName + ", " + filename.get(i);
                    }
                    fileName = fileName.substring(1);
               }
                AssociationPurposeCommon add_association_purpose_dialog = new AssociationPurposeCommon(TaskList.this, getAssociationPurposeResponse.getAssociationPurposeDetails(), getString(R.string.Str_Association_purpose), -1, location, fileName);
                add_association_purpose_dialog.setCanceledOnTouchOutside(false);
                add_association_purpose_dialog.setCancelable(true);
                add_association_purpose_dialog.show();
                add_association_purpose_dialog.setAssociationPurposeListener(new AssociationPurposeListener() {
                                                                                 @Override
                                                                                 public void associationPurposeValueSelected(String associationValue, int associationIdentifier, String mRemarks) {
                                                                                     CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskList.this);

                                                                                     // Builds one association per uploaded file with the
                                                                                     // chosen purpose and remarks, the file name and its
                                                                                     // extension.
                                                                                     if (localFilePaths!=null &&localFilePaths.size()!=0){
                                                                                         AssociatedFileModelList.clear();
                                                                                         for (int j = 0; j < localFilePaths.size(); j++) {
                                                                                             File file = new File((String) localFilePaths.get(j));
                                                                                             String imgFileName = file.getName();
                                                                                             String fileExtension = MimeTypeMap.getFileExtensionFromUrl(imgFileName);
                                                                                             AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                                                                             associatedFileModel.setAssociationPurpose(associationValue);
                                                                                             associatedFileModel.setRemarks(mRemarks);
                                                                                             associatedFileModel.setAssosiationFileName(imgFileName);
                                                                                             associatedFileModel.setAssosiationExt(fileExtension);
                                                                                             String serverUrl = preferences15.getString("Server_URL", "");
                                                                                             // Keeps Server_URL up to the character before "SVC";
                                                                                             // for example with "SVC" starting at index 20 the
                                                                                             // first 19 characters are kept, and "/TEMP/" plus
                                                                                             // the uploaded name is appended.
                                                                                             String fileUrl = serverUrl.substring(0, serverUrl.toUpperCase().indexOf("SVC") - 1);
                                                                                             // Entry j of MultipleFilesUploadList must belong to
                                                                                             // local path j, which onTaskCompleted's order
                                                                                             // provides.
                                                                                             associatedFileModel.setFileURl(fileUrl + "/TEMP/" + MultipleFilesUploadList.get(j).getFileNameUpload());
                                                                                             AssociatedFileModelList.add(associatedFileModel);

                                                                                         }
                                                                                     }

                                                                                     // Pairs each uploaded name with its local file name
                                                                                     // for the manage-file request.
                                                                                     List<DefectThumbnilCreation> images = new ArrayList<>();

                                                                                     for (int i = 0; i < localFilePaths.size(); i++) {
                                                                                         DefectThumbnilCreation imageCollection = new DefectThumbnilCreation();
                                                                                         imageCollection.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                                                                                         File file = new File((String) localFilePaths.get(i));
                                                                                         imageCollection.setFileName(file.getName());
                                                                                         images.add(imageCollection);
                                                                                     }
                                                                                     if (preferencesEditor12 == null) {
                                                                                         preferencesEditor12 = preferences15.edit();
                                                                                     }
                                                                                     // The doc type 7 is stored before the request so
                                                                                     // that later steps can read it.
                                                                                     preferencesEditor12.putInt("Comment_related_img_docType", 7);
                                                                                     preferencesEditor12.apply();
                                                                                     // File IDs are not known yet; getManagedFileResponse
                                                                                     // copies them onto AssociatedFileModelList by
                                                                                     // matching file URLs.
                                                                                     commonServicePresenter.manageFileApi(images);
                                                                                     progressDialog32.show();

                                                                                 }
                                                                             }


                );
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void getBulkCheckSecurityErrorOffline(String error) {

    }

    /**
     * Replaces each task's stored checklist header with one holding its security access flag and
     * failure message, then closes the dialog.
     */
    @Override
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        if(bulkCheckSecurityResponse.getSecurityResponses().size()>0){
            for (SecurityResponse securityResponse:bulkCheckSecurityResponse.getSecurityResponses()) {
                // The old header is deleted first so each task keeps a single header row.
                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteHeaderDataById(securityResponse.getObjectId());
                SaveTaskChecklistHeader taskChecklist= new SaveTaskChecklistHeader();
                ChecklistHeader_Table data = new ChecklistHeader_Table();
                    data.setOBJECT_ID(securityResponse.getObjectId());
                    data.setBULK_CHECK_SECURITY(securityResponse.getSecurityAccess());
                    data.setERROR_MESSAGE(securityResponse.getFailureMessage());
                    data.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());

                try {
                    // get() blocks until the insert finishes, so headers are written one at a time
                    // in reply order; a failure is only printed.
                    String status = taskChecklist.execute(data).get();
                } catch (ExecutionException executionException) {
                    executionException.printStackTrace();

                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
            }
        }

        // Closed only if still showing, since earlier steps may already have closed it.
        if (progressDialog32.isShowing()){
            progressDialog32.dismiss();
        }
    }

    /**
     * After a workspace task is marked read, asks for its project's settings; the online reply
     * then opens the task using the "fromDetails" and "pos" keys the tap stored.
     */
    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(baseResponse.getErrorMsg(), this)) {
                projectSettingsPresenter = new GetProjectSettingsPresenter(this);
                // A new presenter is built here, replacing the one made in onCreate.
                projectSettingsPresenter.getProjectSettings(selectedTaskDetail2.getProjectID());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getPermissionToAddRelatedItemToTaskPreError: " + e.getMessage();
        }
    }

    @Override
    public void getChangeObjectReadStatusResponseError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getChangeObjectReadStatusResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getManageFileError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getManageFileError: " + e.getMessage();
        }
    }

    @Override
    public void getGenealogyResponseChildError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getGenealogyResponseChildError: " + e.getMessage();
        }
    }

    @Override
    public void getGenealogyResponseChild(GenealogyListResponse dataResponse, SearchTreeItemHolder.IconTreeItem2 selected, TreeNode treeNode) {

        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getGenealogyResponseChild: " + e.getMessage();
        }

    }


    /**
     * Opens the checklist screen for a task when the server returns triggered checklists, storing
     * them and the task context in preferences for that screen.
     */
    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int objId) {
        try {
            progressDialog.dismiss();
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), this);
            } else {
                List<CheckListTriggerDetails> checkListTriggerDetailsList;
                // The reply's trigger rows are turned into CheckListTriggerDetails objects; null
                // or empty both mean no checklists.
                checkListTriggerDetailsList = (List<CheckListTriggerDetails>) commonService.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), new CheckListTriggerDetails());

                if (checkListTriggerDetailsList == null) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else if (checkListTriggerDetailsList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else {
                    // The checklist list and tempTaskDetails go in as JSON, and the document
                    // context key is removed so the checklist screen treats this as a task.
                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    String jsonText = gson.toJson(checkListTriggerDetailsList);
                    String tempTaskJson = gson.toJson(tempTaskDetails);
                    preferencesEditor.putString("CheckListTriggerDetailsList", jsonText);
                    preferencesEditor.putString("tempTaskDetails", tempTaskJson);
                    // Removing tempDocListForCHecklist means no document list from another screen
                    // is left for the checklist screen to read.
                    preferencesEditor.remove("tempDocListForCHecklist");
                    preferencesEditor.apply();
                    Intent intent = new Intent(this, CheckListActivity.class);
                    intent.putExtra("objectType", EnumeratorValues.ObjectType.TASK.getObjectType());
                    intent.putExtra("objectId", objId);
                    intent.putExtra("projectId", tempTaskDetails.get(0).getProjectID());
                    intent.putExtra("projectNumber", tempTaskDetails.get(0).getProjectNumber());
                    intent.putExtra("projectDescription", tempTaskDetails.get(0).getProjectDescription());
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }

            }

        } catch (Exception e) {
            String str = "getCheckedTriggeredListResponse: " + e.getMessage();
        }

    }

    @Override
    public void getCheckedTriggeredListResponseError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getCheckedTriggeredListResponseError: " + e.getMessage();
        }
    }

    /**
     * Adds the server file IDs to the pending associations and attaches the files; an error reply
     * closes the dialog.
     */
    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {

        if (commonService.showError(manageFileResponse.getErrorMsg(), this)) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            if (localFilePaths != null && localFilePaths.size() != 0) {
                // Matches returned files to models by file URL, ignoring case; an unmatched model
                // keeps no file ID.
                for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                    for (int j = 0; j < manageFileResponse.getFileResponse().size(); j++) {
                        if (AssociatedFileModelList.get(i).getFileURl().equalsIgnoreCase(manageFileResponse.getFileResponse().get(j).getFileUrl())) {
                            AssociatedFileModelList.get(i).setFileID(String.valueOf(manageFileResponse.getFileResponse().get(j).getFileID()));
                        }
                    }
                }
                // Its reply, addAssociatedDocumentResponse, shows the confirmation toast.
                commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, this, "Comment Add Document");
            }
        } else {
            // Only the error path closes the dialog here; the success path leaves it to the attach
            // reply.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Lets the user pick a document genealogy with add permission and continues the link flow with
     * it; no genealogies gives a toast.
     */
    @Override
    public void getGenealogyList(GenealogyListResponse genealogyListResponse) {
        try {
            progressDialog.dismiss();

            if (commonService.showError(genealogyListResponse.getErrorMsg(), this)) {
                // A null list and an empty list give the same message.
                if (genealogyListResponse.getGenealogyLists() == null) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                } else if (genealogyListResponse.getGenealogyLists().size() == 0) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                } else {
                    GenealogyDialog genealogyDialog = new GenealogyDialog(this, genealogyListResponse.getGenealogyLists(), getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add", -1);
                    genealogyDialog.show();

                    // Inside the listener classId is the chosen genealogy passed in, not the field
                    // holding 48.
                    genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                        @Override
                        public void genealogyValueSelectedCancel() {
                        }

                        @Override
                        public void genealogValueSelected(int classId, String className, String genoPath) {
                            // On 2024.4.1 or later a "Document" choice creates the related
                            // document, and any other choice first asks for the genealogy's
                            // template settings; older servers always create the document.
                            if (CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1")) {
                                if (linkTypeSelected.equalsIgnoreCase("Document")) {
                                    startRelatedItemAttachment(classId);
                                } else {
                                    callGenealogySettingsApi(classId);
                                }
                            } else {
                                startRelatedItemAttachment(classId);
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            String str = "getGenealogyList: " + e.getMessage();
        }
    }

    @Override
    public void getGenealogyListError(String error) {
        try {
            progressDialog.dismiss();

        } catch (Exception e) {
            String str = "getGenealogyListError: " + e.getMessage();
        }
    }

    /**
     * Replaces the stored checklist of one task with the server's triggered checklists, asks for
     * item statuses if enabled, and then asks for copy security on every offline task.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objId) {

        // Collects every checklist ID stored, for the optional status request below.
        List<Integer> checkList = new ArrayList<>();

        if (commonService.showError(dataResponse.getErrorMsg(), this)) {
            // Nothing is deleted when the reply has no trigger rows, so the old offline copy
            // stays.
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                /* remove the checklist data stored offline for this task before saving the new one */
                List<ChecklistOffline_Table> checklistOfflineTables = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(objId, EnumeratorValues.ObjectType.TASK.getObjectType());
                // Checkpoint files are deleted for each stored item before the items themselves,
                // so no file rows are left pointing at deleted items.
                if (checklistOfflineTables.size() > 0) {
                    if (checklistOfflineTables.size() > 0) {
                        for (ChecklistOffline_Table checklistOfflineTable : checklistOfflineTables) {
                            OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(checklistOfflineTable.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.TASK.getObjectType());
                        }
                    }
                    // All stored items of the task go before the new ones are written.
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objId);
                }

                ChecklistOffline_Table checklistOfflineTable;
                // Each trigger row is a list of field/value pairs that fill one table row.
                for (List<Common_Format> common_formats : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    checklistOfflineTable = new ChecklistOffline_Table();
                    if (common_formats.size() > 0) {

                        // A new task per row, since an AsyncTask can only be executed once.
                        AsyncTask<ChecklistOffline_Table, Void, String> result = new SaveTask();
                        for (Common_Format common_format : common_formats) {
                            checklistOfflineTable.setOBJECT_ID(objId);
                            checklistOfflineTable.setOBJECT_TYPE(EnumeratorValues.ObjectType.TASK.getObjectType());
                            // Numeric fields are parsed with Integer.parseInt; CHECK_RESULT,
                            // descriptions, remarks, parent and reference are stored as text.
                            if (common_format.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                checklistOfflineTable.setCHECKLIST_TRIGGER_ID(Integer.parseInt(common_format.getValue()));
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOfflineTable.setCHECKLIST_ITEM_ID(Integer.parseInt(common_format.getValue()));
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOfflineTable.setITEM_TYPE(Integer.parseInt(common_format.getValue()));
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOfflineTable.setCHECK_RESULT(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOfflineTable.setCHECK_RESULT_DESCRIPTION(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOfflineTable.setCHECK_RESULT_ID(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                if (common_format.getValue() != null) {
                                    checkList.add(Integer.parseInt(common_format.getValue()));
                                    checklistOfflineTable.setCHECKLIST_ID(Integer.parseInt(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                // Stored as 0 whatever the server sent.
                                checklistOfflineTable.setHAS_ATTACHMENT(0);
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOfflineTable.setITEM_DESCRIPTION(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                if (common_format.getValue() != null) {
                                    checklistOfflineTable.setITEM_LEVEL(Integer.parseInt(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOfflineTable.setITEM_REMARKS(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                if (common_format.getValue() != null) {
                                    checklistOfflineTable.setITEM_STATUS(Integer.parseInt(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOfflineTable.setPARENT_ITEM_ID(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOfflineTable.setREFERENCE(common_format.getValue());
                            } else if (common_format.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                // Counts are kept only when present and non-empty, so an empty
                                // string leaves the field unset.
                                if (common_format.getValue() != null && !TextUtils.isEmpty(common_format.getValue())) {
                                    checklistOfflineTable.setTOTAL_COUNT(Integer.valueOf(common_format.getValue()));
                                }
                            } else if (common_format.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (common_format.getValue() != null && !TextUtils.isEmpty(common_format.getValue())) {
                                    checklistOfflineTable.setOPEN_COUNT(Integer.valueOf(common_format.getValue()));
                                }
                            }
                        }
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(checklistOfflineTable);
                            System.out.println("savedChecklist" + json);
                            // Blocks until the row is saved before building the next one.
                            String res = result.execute(checklistOfflineTable).get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }


        // Item statuses are fetched only if a checklist was stored and the checklistStatusFlag
        // preference is on; otherwise the dialog closes here.
        if (!checkList.isEmpty() && preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            commonServicePresenter.getCheckListItemStatus(checkList);
        } else {
            progressDialog.dismiss();
        }

        // Runs once per task reply, so the copy-security request goes out again after each task's
        // checklists are stored.
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        for (SmartFolderTaskDetail taskModel : allTaskDetails) {
            SelectedObjects objects = new SelectedObjects();
            objects.setObjectId(taskModel.getTaskID());
            selectedObjectsList.add(objects);
        }

        SecurityPresenter securityPresenter = new SecurityPresenter(this, "offline");
        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.TASK.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        progressDialog.show();
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String error) {
        progressDialog.dismiss();
    }

    /**
     * Inserts one checklist row on a background thread; callers wait on get(), which keeps the
     * rows of one task in reply order.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistOffline_Table... arg) {
            // Save a single checklist row

            ChecklistOffline_Table checklist = arg[0];

            OfflineChecklistDatabase.getInstance(TaskList.this).offlineChecklistDao().insertChecklistlData(checklist);

            return getString(R.string.Str_Sign_Out_Successfully);

        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    /**
     * Without template settings the flow goes on as a plain link or refer.
     */
    @Override
    public void getGenealogySettingsError(String error) {
        try {
            progressDialog.dismiss();
            linkAndReferDocument(linkReferOperation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses how a link or refer goes on from the template ID returned: Refer needs a template
     * and opens the dynamic form; Link on a task with a document genealogy links directly without
     * one and offers the bottom sheet with one; Link on a task without one needs a template.
     */
    @Override
    public void getGenealogySettingsResponse(DataResponse dataResponse, String attachTempID, int genoPath) {
        progressDialog.dismiss();
        // genoPath is passed to moveToDynamicForm as the genealogy key for the form.
        if (linkReferOperation.equalsIgnoreCase("Refer")) {
            if (attachTempID.isEmpty()) {
                commonService.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), this);
            } else {
                moveToDynamicForm(genoPath);
            }
        } else {
            // A task with a document genealogy key above 0 can link without a template.
            if (selectedTaskDetail != null &&
                    selectedTaskDetail.getDocumentGenoKey() != null && selectedTaskDetail.getDocumentGenoKey() > 0) {
                if (attachTempID.isEmpty()) {
                    linkAndReferDocument(linkReferOperation);
                } else {
                    showLinkedDocumentAddOptions("new document");
                }
            } else {
                if (attachTempID.isEmpty()) {
                    commonService.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str), this);
                } else {
                    moveToDynamicForm(genoPath);
                }
            }
        }
    }

    /**
     * Stores the restricted upload file types both in the Room table, as one row holding the
     * list's text, and one per row in restricted_file_types_table, then asks for application
     * configuration.
     */
    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response) {
        try {
            progressDialog.dismiss();
            if (response != null) {
                DB db = new DB(getApplicationContext());
                db.openDatabase();
                // The SQLite table is emptied first so it holds only this reply's types.
                db.deletedb(db, "DELETE FROM restricted_file_types_table");
                if (response.getRestrictedFileTypeDetails() != null) {
                    List<String> fileTypeList = new ArrayList<>();
                    if (response.getRestrictedFileTypeDetails().size() > 0) {
                        for (ModuleRestrictedFileType fileType : response.getRestrictedFileTypeDetails()) {
                            fileTypeList.add(fileType.getFileType());
                        }
                    }
                    // One Room row holds the whole list as text, for example "[a, b]" for two
                    // types.
                    RestrictedFileType_Table restrictedFileTypeTable = new RestrictedFileType_Table();
                    restrictedFileTypeTable.setFILE_TYPE(1);
                    restrictedFileTypeTable.setOBJECT_ID(-1);
                    restrictedFileTypeTable.setOBJECT_SUB_TYPE(0);
                    restrictedFileTypeTable.setOBJECT_TYPE(59);
                    restrictedFileTypeTable.setRESTRICTED_FILE_TYPE(fileTypeList.toString());
                    ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertRestrictedFiles(restrictedFileTypeTable);
                    new CommonServicePresenter(this).getApplicationConfiguration(this, null, null);

                    // The SQLite table gets one row per type.
                    for (int i = 0; i < response.getRestrictedFileTypeDetails().size(); i++) {
                        db.insertRow(new String[]{"file_type"}, new String[]{response.getRestrictedFileTypeDetails().get(i).getFileType()}, "restricted_file_types_table");
                    }
                }
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The dialog stays up for the configuration request, whose reply closes it.
            progressDialog.show();

            new CommonServicePresenter(this).getApplicationConfiguration(this, "", "");

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores checklist item statuses when the reply has no error and any are present.
     */
    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList, DataResponse dataResponse) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                if (checkListItemStatusModelList.size() > 0) {
                    commonService.checklistStatsuDbInsersion(this, checkListItemStatusModelList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Asks for the custom properties of the next key in genoKeys, if one is left, as currentGenoKey. */
    private void getNextCustomPropertyData() {
        // Post-increment moves to the next key; for example keys 7, 3, 5 are asked for at indexes
        // 0, 1 and 2, and at index 3 the chain ends.
        if (customPropertyKeyIndex < genoKeys.size()) {
            currentGenoKey = genoKeys.get(customPropertyKeyIndex++);
            new CreateTimeSheetPresenter(TaskList.this).getCustomPropertyData(currentGenoKey, classId);
        }
    }

    /**
     * Stores the custom properties of currentGenoKey and then asks for the next key's.
     */
    @Override
    public void getCustomPropertyResponseData(ObjectCustomPropertyResponse projectCustomPropertyResponse) {
        try {
            if (commonService.showError(projectCustomPropertyResponse.getErrorMsg(), this)) {
                progressDialog.dismiss();
                // Rows of this key are deleted first so a reply with fewer properties leaves no
                // stale ones.
                database.deleteEntry(currentGenoKey + "", "object_id", "custom_property_table");
                if (projectCustomPropertyResponse.getCustomProperties() != null && projectCustomPropertyResponse.getCustomProperties().size() > 0) {
                    for (int i = 0; i < projectCustomPropertyResponse.getCustomProperties().size(); i++) {
                        // Sixteen values pair with the columns by position; for example class_id
                        // takes getDefaultValueInternalId() and char_id takes
                        // getDefaultValueInternal().
                        database.insertRow(new String[]{"class_id", "class_name", "char_id", "char_name", "object_id", "object_type", "lov_type",
                                        "field_name", "field_length", "precision", "data_type", "default_value", "is_multiple_lov",
                                        "isCustomProperty", "is_mandatory", "display_value"}, new String[]{"" + projectCustomPropertyResponse.getCustomProperties().get(i).getDefaultValueInternalId(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getGroupDescription(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDefaultValueInternal(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getFieldName(), currentGenoKey + "", classId + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getLovType() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getFieldDescription(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getFieldSize() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getPrecision() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDataType() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDefaultValue(),
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getIsMultipleLOV() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getIsCustomProperty() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getMandatoryProperty() + "",
                                        projectCustomPropertyResponse.getCustomProperties().get(i).getDisplayValue(),},
                                "custom_property_table");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The next key is asked for after success, an error reply or an exception, so one bad
        // reply does not stop the chain.
        getNextCustomPropertyData();
    }

    @Override
    public void getCustomPropertyResponseDataError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chain continues past a failed key too.
        getNextCustomPropertyData();
    }

    List recordList;

    /**
     * Index in taskDetails2 of the task whose project settings are awaited in the offline chain;
     * onDestroyActionMode resets it to 0.
     */
    int lastSelectedIndex;

    /**
     * Goes on with a link or refer once adding an item is allowed; type carries a document ID, and
     * -1 or 0 mean there is none to check.
     */
    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse baseResponse, int type) {
        try {
            if (commonService41.showError(baseResponse.getErrorMsg(), this)) {
                // Refer goes straight to the genealogy list.
                if (preferences15.getString("Related Destination", "").equalsIgnoreCase("Refer")) {
                    startLoadingGenealogy();
                } else {
                    // With a document ID, its Create right is checked first; otherwise the
                    // genealogy list is loaded.
                    if (type != -1 && type != 0) {
                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                        SelectedObjects selectedObjects = new SelectedObjects();
                        selectedObjects.setObjectId(type);
                        selectedObjectsList.add(selectedObjects);
                        SecurityPresenter securityPresenter = new SecurityPresenter(this);
                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Create.getSecurity());
                        progressDialog32.show();
                    } else {
                        startLoadingGenealogy();
                    }
                }
            } else {
                progressDialog32.dismiss();
            }
        } catch (Exception e) {
            progressDialog32.dismiss();
        }
    }

    @Override
    public void getProjectBasedWBSDetailsError(String message) {
        progressDialog32.dismiss();
    }

    /**
     * Takes the first WBS returned and opens the WBS level page; any exception leaves the screen
     * as it is.
     */
    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse projectBasedWBSDetailsResponse) {
        progressDialog32.dismiss();
        try {
            if (commonService41.showError(projectBasedWBSDetailsResponse.getErrorMsg(), this)) {
                // An empty WBS list throws here and is ignored.
                wbsId = projectBasedWBSDetailsResponse.getGetWBSList().get(0).getWbsId();
                moveToWbsLevelPage(false);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void getProjectSettingsError(String message) {
        progressDialog32.dismiss();
    }

    /**
     * Online mode stores two project flags and opens task details, the progress tab or bulk
     * quantity; offline mode stores each selected task's settings, one request at a time, and then
     * opens the folder step.
     */
    @Override
    public void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int auto_Increment_Id) {

        // The mode written by callProjectSettigsPresenter or by a row tap.
        if (preferences15.getString("fromOnlineOrOffline", "").equalsIgnoreCase("online")) {
            progressDialog32.dismiss();
            // No error list means the project's value; a non-empty list stores 1; an empty list
            // again uses the project's value.
            if (projectSettingsResponse.getErrorMsg() == null) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor12.apply();
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("enablePrevAchvQty", 1);
                preferencesEditor12.apply();
            } else {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("enablePrevAchvQty", projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                preferencesEditor12.apply();
            }
            // Stored only when the first order setting carries the flag.
            if (projectSettingsResponse.getOrderSetting() != null && projectSettingsResponse.getOrderSetting().size() > 0 && projectSettingsResponse.getOrderSetting().get(0).getApprovalRequiredForAchievedQuantity() != null) {
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putInt("ApprovalRequiredForAchievedQuantity", projectSettingsResponse.getOrderSetting().get(0).getApprovalRequiredForAchievedQuantity());
                preferencesEditor12.apply();
            }

            // "fromDetails" comes from a row tap or right arrow, "scheduleTab" from the progress
            // icon; anything else means bulk quantity.
            if (preferences15.getString("fromDetails", "").equalsIgnoreCase("fromDetails")) {

                // pos was stored by the same tap that set fromDetails, and indexes
                // smartFolderTasks.
                int pos = preferences15.getInt("pos", -1);

                preferencesEditor12 = preferences15.edit();
                // "valueClear" makes a later reply fall through to bulk quantity instead of
                // reopening details.
                preferencesEditor12.putString("fromDetails", "valueClear");
                preferencesEditor12.putInt("Folder_Criteria_id", folderCriteriaId);
                preferencesEditor12.putInt("TaskResourceTabProject", smartFolderTasks.get(pos).getProjectID());
                preferencesEditor12.putInt("TaskGenoKey", smartFolderTasks.get(pos).getTaskGenoKey());
                preferencesEditor12.apply();

                // A copy of the tapped task, passed to the details screen as a one-element list.
                ArrayList<SmartFolderTaskDetail> selectTaskNCDefectLists = new ArrayList<>();
                SmartFolderTaskDetail taskObj = new SmartFolderTaskDetail();
                taskObj.setTaskID(smartFolderTasks.get(pos).getTaskID());
                taskObj.setTaskName(smartFolderTasks.get(pos).getTaskName());
                taskObj.setTaskObjectNo(smartFolderTasks.get(pos).getTaskName());
                taskObj.setReservedDocNumber(smartFolderTasks.get(pos).getReservedDocNumber());
                taskObj.setTaskStatus(smartFolderTasks.get(pos).getTaskStatus());
                taskObj.setProjectID(smartFolderTasks.get(pos).getProjectID());
                if (smartFolderTasks.get(pos).getProjectNo() != null) {
                    taskObj.setProjectNumber(smartFolderTasks.get(pos).getProjectNo().toString());
                }
                if (smartFolderTasks.get(pos).getPercentCompleted() != null) {
                    taskObj.setPercentCompleted(Float.parseFloat(smartFolderTasks.get(pos).getPercentCompleted().toString()));
                }
                taskObj.setTaskPercentageCompletion(smartFolderTasks.get(pos).getTaskPercentageCompletion().floatValue());
                taskObj.setSheetNumber(smartFolderTasks.get(pos).getSheetNumber());
                if (smartFolderTasks.get(pos).getTaskRevisionNumber() != null) {
                    taskObj.setTaskRevisionNumber(Integer.parseInt(smartFolderTasks.get(pos).getTaskRevisionNumber().toString()));
                }
                if (smartFolderTasks.get(pos).getTaskGenoKey() != null) {
                    taskObj.setDocumentGenoKey(Integer.parseInt(smartFolderTasks.get(pos).getDocumentGenoKey().toString()));
                }
                taskObj.setTaskGenoKey(smartFolderTasks.get(pos).getTaskGenoKey());
                taskObj.setDocumentGenealogy(smartFolderTasks.get(pos).getDocumentGenealogy());
                taskObj.setPartGeneology(smartFolderTasks.get(pos).getTaskID());
                taskObj.setProgressCapturedAs(smartFolderTasks.get(pos).getProgressCapturedAs().intValue());

                taskObj.setBudgedtedQuantity(smartFolderTasks.get(pos).getBudgedtedQuantity());
                taskObj.setRemainingQuantity(smartFolderTasks.get(pos).getRemainingQuantity());
                taskObj.setEarnedQuantity(smartFolderTasks.get(pos).getEarnedQuantity());
                taskObj.setForcastQuantity(smartFolderTasks.get(pos).getForcastQuantity());

                if (smartFolderTasks.get(pos).getPercentCompleted() != null) {
                    taskObj.setPercentCompleted(smartFolderTasks.get(pos).getPercentCompleted().floatValue());
                }
                if (smartFolderTasks.get(pos).getTaskUom() != null) {
                    taskObj.setTaskUom(smartFolderTasks.get(pos).getTaskUom());
                }

                taskObj.setWBSLevelString(smartFolderTasks.get(pos).getWBSLevelString());
                taskObj.setWBSLevelCode(smartFolderTasks.get(pos).getWBSLevelCode());
                taskObj.setWBSLevelDescription(smartFolderTasks.get(pos).getWBSLevelDescription());
                taskObj.setActivity(smartFolderTasks.get(pos).getActivity());
                taskObj.setSubActivity(smartFolderTasks.get(pos).getSubActivity());
                selectTaskNCDefectLists.add(taskObj);
                Intent intent = new Intent(this, TaskDetailActivity.class);
                intent.putExtra("selectTaskDefectNcList", selectTaskNCDefectLists);
                intent.putExtra("Folder_Name", folderName);
                intent.putExtra("Folder_Number", folderNumber);
                intent.putExtra("Task_Id", smartFolderTasks.get(pos).getTaskID());
                intent.putExtra("Project_Id", smartFolderTasks.get(pos).getProjectID());
                intent.putExtra("Project_no", smartFolderTasks.get(pos).getProjectNumber());
                intent.putExtra("Folder_Criteria_Id", folderCriteriaId);
                intent.putExtra("From", "");
                intent.putExtra("Task_Name", smartFolderTasks.get(pos).getTaskObjectNo());
                intent.putExtra("Task_Routing_Id", smartFolderTasks.get(pos).getRoutingId());
                intent.putExtra("Task_Routing_SubId", smartFolderTasks.get(pos).getRoutingSubId());
                intent.putExtra("Task_Rund_Id", smartFolderTasks.get(pos).getRunId());
                intent.putExtra("progress_type", smartFolderTasks.get(pos).getProgressCapturedAs());
                intent.putExtra("documentGenoKey", smartFolderTasks.get(pos).getDocumentGenoKey());
                intent.putExtra("RevisionNo", smartFolderTasks.get(pos).getTaskRevisionNumber());
                intent.putExtra("isDashboardItem", fromDashboard);
                intent.putExtra("filterWithoutCondition", filterWithoutCondition);
                intent.putExtra("documentGenoKey", smartFolderTasks.get(pos).getDocumentGenoKey());
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                finish();
                if (preferencesEditor12 == null) {
                    preferencesEditor12 = preferences15.edit();
                }

                // Stores the task's document genealogy, -1 when it has none.
                preferencesEditor12.putInt("Task Genealogy", ((smartFolderTasks.get(pos).getDocumentGenoKey() != null ? smartFolderTasks.get(pos).getDocumentGenoKey() : -1)));
                preferencesEditor12.apply();

            } else if (preferences15.getString("fromDetails", "").equalsIgnoreCase("scheduleTab")) {


                int pos = preferences15.getInt("pos", -1);
                preferencesEditor12 = preferences15.edit();
                preferencesEditor12.putString("fromDetails", "valueClear");
                preferencesEditor12.putInt("Folder_Criteria_id", folderCriteriaId);
                preferencesEditor12.putInt("TaskResourceTabProject", smartFolderTasks.get(pos).getProjectID());
                preferencesEditor12.putInt("TaskGenoKey", smartFolderTasks.get(pos).getTaskGenoKey());
                preferencesEditor12.apply();


                Intent intent = new Intent(this, TaskDetailActivity.class);
                intent.putExtra("Folder_Name", folderName);
                intent.putExtra("Folder_Number", folderNumber);
                intent.putExtra("Task_Id", smartFolderTasks.get(pos).getTaskID());
                intent.putExtra("Project_Id", smartFolderTasks.get(pos).getProjectID());
                intent.putExtra("progress_type", smartFolderTasks.get(pos).getProgressCapturedAs());
                intent.putExtra("Folder_Criteria_Id", folderCriteriaId);
                intent.putExtra("From", "progress");
                intent.putExtra("Task_Name", smartFolderTasks.get(pos).getTaskObjectNo());
                intent.putExtra("Task_Routing_Id", smartFolderTasks.get(pos).getRoutingId());
                intent.putExtra("Task_Routing_SubId", smartFolderTasks.get(pos).getRoutingSubId());
                intent.putExtra("Task_Rund_Id", smartFolderTasks.get(pos).getRunId());
                intent.putExtra("RevisionNo", smartFolderTasks.get(pos).getTaskRevisionNumber());
                intent.putExtra("filterWithoutCondition", filterWithoutCondition);
                intent.putExtra("documentGenoKey", smartFolderTasks.get(pos).getDocumentGenoKey());
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                if (preferencesEditor12 == null) {
                    preferencesEditor12 = preferences15.edit();
                }
                preferencesEditor12.putInt("Task Genealogy", ((smartFolderTasks.get(pos).getDocumentGenoKey() != null ? smartFolderTasks.get(pos).getDocumentGenoKey() : -1)));
                preferencesEditor12.apply();
                finish();

            } else {
                // Reached by bulk quantity and quantity progress, whose callers do not set
                // fromDetails, after an earlier tap has reset it to "valueClear".
                goToOnlineBulkUpdateQty();
            }

        } else {

            //save the values in DB for future purpose
            if (projectSettingsResponse.getErrorMsg() == null) {
                BulkUpdateProjectDetails details = new BulkUpdateProjectDetails();
                // Each reply is credited to the task at lastSelectedIndex, so requests and replies
                // must stay one at a time and in order.
                details.setProjectId(taskDetails2.get(lastSelectedIndex).getProjectID());
                details.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(details);
            } else if (projectSettingsResponse.getErrorMsg().size() > 0) {
                BulkUpdateProjectDetails details = new BulkUpdateProjectDetails();
                details.setProjectId(taskDetails2.get(lastSelectedIndex).getProjectID());
                details.setEnablePreviousActualValue(1);
                bulkUpdateDetails.add(details);
            } else {
                BulkUpdateProjectDetails details = new BulkUpdateProjectDetails();
                details.setProjectId(taskDetails2.get(lastSelectedIndex).getProjectID());
                details.setEnablePreviousActualValue(projectSettingsResponse.getProjectSettings().getEnablePreviousActualValue());
                bulkUpdateDetails.add(details);
            }


            // Pre-increment then compare; for three tasks replies come for 0, 1 and 2, and after
            // the third the index reaches 3 and the results are saved.
            if (++lastSelectedIndex < taskDetails2.size()) {
                projectSettingsPresenter.getProjectSettings(taskDetails2.get(lastSelectedIndex).getProjectID());
            } else {
                progressDialog32.dismiss();
                DB database = new DB(getApplicationContext());
                database.openDatabase();
                // A project with a stored row is updated and any other is inserted.
                for (int bulkSize = 0; bulkSize < bulkUpdateDetails.size(); bulkSize++) {
                    if (database.getProjectSettingsLabels("SELECT  * FROM project_settings_table where ProjectSettingsProjectId = '" + bulkUpdateDetails.get(bulkSize).getProjectId() + "' ").size() > 0) {
                        database.updateRowDynamicColumnName(new String[]{"EnablePreviousActualValue"}, new String[]{String.valueOf(bulkUpdateDetails.get(bulkSize).getEnablePreviousActualValue())}, auto_Increment_Id + "", "ProjectSettingsProjectId", "project_settings_table");
                    } else {
                        database.insertRow(
                                new String[]{
                                        "ProjectSettingsProjectId",
                                        "EnablePreviousActualValue",
                                },
                                new String[]{
                                        String.valueOf(bulkUpdateDetails.get(bulkSize).getProjectId()),
                                        String.valueOf(bulkUpdateDetails.get(bulkSize).getEnablePreviousActualValue()),
                                },
                                "project_settings_table"
                        );
                    }
                }

                // The folder step starts only after every task's settings are saved.
                moveForwardtoFolderDialog();
            }
        }
    }

    @Override
    public void getSecuirtyError(String message) {
        try {
            progressDialog32.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getSecurityConfigurationError(String message) {
        try {
            progressDialog32.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void getSecurityConfigurationOfflineTaskError(String message) {
        progressDialog32.dismiss();
    }

    /**
     * If the task may get related files, offers the related-link sources; choosing one stores the
     * destination, marks the attachment type and asks for upload permissions.
     */
    @Override
    public void getSecurityConfigurationView(BulkCheckSecurityResponse bulkCheckSecurityResponse, String type) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(bulkCheckSecurityResponse.getErrorMsg(), this)) {
                // An empty failure message on the first response means the right is granted.
                if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                    ChooserDialogRelatedLink chooserDialogRelatedLink = new ChooserDialogRelatedLink(this, type, false);
                    chooserDialogRelatedLink.show();
                    chooserDialogRelatedLink.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                        @Override
                        public void relatedItemDialogError(String message) {

                        }

                        @Override
                        public void relatedItemDialogValue(String type, String origin) {
                            // Related Destination tells later screens where the chosen file
                            // belongs.
                            preferencesEditor12 = preferences15.edit();
                            preferencesEditor12.putString("Related Destination", origin);
                            preferencesEditor12.apply();
                            attachmentType = "Related Item Task List";
                            permissionStart(type, origin);
                        }
                    });
                } else {
                    final CommonDialog commonDialog = new CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                    commonDialog.show();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Stores each offline task's CanAttachFile flag, then asks for the restricted file types,
     * which lead on to application configuration.
     */
    @Override
    public void getSecurityConfigurationViewOfflineTask(BulkCheckSecurityResponse bulkCheckSecurityResponse) {
        try {
            progressDialog32.dismiss();
            if (bulkCheckSecurityResponse != null) {
                if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
                    for (int i = 0; i < bulkCheckSecurityResponse.getSecurityResponses().size(); i++) {
                        // updateRow is given the object ID as the key of the task row to update.
                        database.updateRow(
                                new String[]{"CanAttachFile"},
                                new String[]{"" + bulkCheckSecurityResponse.getSecurityResponses().get(i).getSecurityAccess()},
                                "" + bulkCheckSecurityResponse.getSecurityResponses().get(i).getObjectId(),
                                "task_list_table");
                    }
                }
                CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskList.this);
                // The restricted-type reply continues the chain in
                // getModuleRestrictedFileTypeResponse.
                commonServicePresenter.getModuleRestrictedFileTypePre(TaskList.this, "", "", -1, 59, -1);
                progressDialog32.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type 29 attaches a comment file to linkedDocument after its right is granted; type 0 creates
     * a related document for the object the response names.
     */
    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int type) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(bulkCheckSecurityResponse.getErrorMsg(), this)) {
                // The document ID, revision and number are stored first so the attach step knows
                // the target.
                if (type == 29) {
                    if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        preferencesEditor12 = preferences15.edit();
                        preferencesEditor12.putInt("Document_Details_Doc_ID", linkedDocument.getDocumentID());
                        preferencesEditor12.putInt("Document_Details_Internal_Revision_Number", linkedDocument.getInternalRevisionNumber());
                        preferencesEditor12.putString("Document_Details_Document_NO", linkedDocument.getDocumentNumber());
                        preferencesEditor12.apply();
                        permissionStart("Task List Comment Attach");
                    } else {
                        CommonDialog commonDialog = new
                                CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                    }
                }

                // A granted right opens document creation with the object ID from the first
                // response.
                if (type == 0) {
                    if (bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        if (bulkCheckSecurityResponse.getSecurityResponses() != null & bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {
                            startRelatedItemAttachment(bulkCheckSecurityResponse.getSecurityResponses().get(0).getObjectId());
                        }
                    } else {
                        final CommonDialog commonDialog = new CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSingleItemResponseError(String message) {
        progressDialog32.dismiss();

    }

    /**
     * Refreshes one row after a percentage or date update: percentage, status and remaining
     * quantity come from the first detail returned.
     */
    @Override
    public void getSingleItemResponseView(GetSmartFolderTaskDetailsResponse getSmartFolderTaskDetailsResponse, int pos) {
        try {
            progressDialog32.dismiss();
            if (commonService41.showError(getSmartFolderTaskDetailsResponse.getErrorMsg(), this)) {
                // The percentage is parsed from its string form into a float.
                taskListAdapter.taskDetails.get(pos).setTaskPercentageCompletion(Float.parseFloat("" + getSmartFolderTaskDetailsResponse.getSmartFolderTaskDetails().get(0).getTaskPercentageCompletion()));
                taskListAdapter.taskDetails.get(pos).setTaskStatus(getSmartFolderTaskDetailsResponse.getSmartFolderTaskDetails().get(0).getTaskStatus());
                taskListAdapter.taskDetails.get(pos).setRemainingQuantity(getSmartFolderTaskDetailsResponse.getSmartFolderTaskDetails().get(0).getRemainingQuantity());
                taskListAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void getSmartFolderRuleCriteriaError(String message) {
        progressDialog32.dismiss();

    }

    boolean  isSaveClicked;

    boolean isSearchWork;
    /**
     * Passed unchanged to each uploadDocumentNewApi call.
     */
    int tableColumnLimit, tableColumnLimitAlt;
    List dataList;
    SharedPreferences.Editor prefsEditor;
    /**
     * Takes the smart folder's genealogy and project from its rule criteria and stores them for
     * the search and filter screens.
     */
    @Override
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse response) {
        progressDialog.dismiss();
        try {
            // An error or a missing list ends here with nothing stored.
            if (!commonService.showError(response.getErrorMsg(), this) || response.getSmartFolderRuleCriteria() == null) {
                return;
            } else {
                for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("TASK_GENEALOGY_STRING")) {

                        // A genealogy already stored is kept, so this only fills an empty value.
                        if (TextUtils.isEmpty(preferences.getString("doc_geneolgy_shared",""))){

                            prefsEditor = preferences.edit();
                            prefsEditor.putString("doc_geneolgy_shared",
                                    response.getSmartFolderRuleCriteria().get(i).getCriteriaValue());
                            prefsEditor.putInt("docGenId_shared",
                                    Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue()));
                            prefsEditor.apply();
                        }

                    }
                    // The project is taken only when the internal value is present and non-empty.
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("ORDER_NO")) {
                        if (response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue() != null && !response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue().equalsIgnoreCase("")) {
                            projectId = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                            projectName = response.getSmartFolderRuleCriteria().get(i).getCriteriaValue();
                            prefsEditor = preferences.edit();
                            prefsEditor.putString("projectId_shared", projectName);
                            prefsEditor.putInt("projectIdInteger_shared", projectId);
                            prefsEditor.apply();

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void getTaskRelatedDocumentError(String error) {
        try {

            progressDialog.dismiss();
        } catch (Exception e) {
        }

    }

    /**
     * Finds the task's related documents with link type 0 and, once one is chosen, checks the
     * right to add comments to it.
     */
    @Override
    public void getTaskRelatedDocumentView(TaskRelatedDocumentResponse taskRelatedDocumentResponse) {
        progressDialog.dismiss();
        if (commonService.showError(taskRelatedDocumentResponse.getErrorMsg(), this)) {
            List<RelatedDocumentsDetail> allowedLinkDocuments = new ArrayList<>();
            int allowedLinkCount = 0;
            // Counts and keeps the related documents whose link type is 0.
            for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                    allowedLinkCount++;
                    allowedLinkDocuments.add(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i));

                }
            }
            // With exactly one, it is used without asking.
            if (allowedLinkCount == 1) {
                int i;
                // Finds that single document's index again in the full list.
                for (i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
                    if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeId() == 0) {
                        break;
                    }
                }
                linkedDocument = taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i);
                List<SelectedObjects> securityObjectsDocuments = new ArrayList<>();
                SelectedObjects selectedObject = new SelectedObjects();
                selectedObject.setObjectId(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getDocumentID());
                securityObjectsDocuments.add(selectedObject);
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityObjectsDocuments, EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                progressDialog.show();


            } else if (allowedLinkCount == 0) {
                commonService.showToast(getString(R.string.Str_Cannot_Attach_Link_Document_Is_Not_Available), this);
            } else {
                // With several, the user picks one and the same right is checked for it.
                RelatedItemDialogSingleSelection allowedLinkDoumentDialog = new RelatedItemDialogSingleSelection(this, allowedLinkDocuments);
                allowedLinkDoumentDialog.show();
                allowedLinkDoumentDialog.setRelatedItemDialogSingleSelectionListener(item -> {
                    linkedDocument = item;
                    List<SelectedObjects> securityObjectsDocuments = new ArrayList<>();
                    SelectedObjects selectedObject = new SelectedObjects();
                    selectedObject.setObjectId(item.getDocumentID());
                    securityObjectsDocuments.add(selectedObject);
                    SecurityPresenter securityPresenter = new SecurityPresenter(this);
                    securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), securityObjectsDocuments, EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                    progressDialog.show();
                });


            }


        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the file chooser
        if (requestCode == 6384 && resultCode == RESULT_OK && data != null) {
            // Handles a chosen file: images go to photo editing, other files are checked for size
            // and uploaded.
            Uri uri;
            try {
                // A result without a URI throws here and is passed to super unchanged.
                uri = data.getData();
                String uriString = uri.toString();
            } catch (Exception e) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            try {
                // Control and format characters in the resolved path are replaced by "/".
                String path = FileUtils.getPath(this, uri);
                if(!TextUtils.isEmpty(path))
                    path =path.replaceAll("\\p{C}", "/");
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // The MIME type is looked up from the lowercased text after the last dot; for
                // example Photo.JPG gives "jpg", then image/jpeg.
                String mimeType = mimeTypeMap.getMimeTypeFromExtension((path.substring(path.lastIndexOf("."))).substring(1, (path.substring(path.lastIndexOf("."))).length()).toLowerCase());
                prefsEditor = preferences.edit();
                // The URI is kept for the photo editor to read back.
                prefsEditor.putString("PhotoEditingImageUri", uri.toString());
                prefsEditor.apply();
                // Images go to the editor with the attachment type, and this activity finishes.
                if (mimeType.toLowerCase().startsWith("image")) {
                    Intent intent = new Intent(this, PhotoEditing.class);
                    intent.putExtra("image_url", path);
                    intent.putExtra("image_from", "DocumentList");
                    intent.putExtra("Type_Of_Attachment", attachmentType);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                } else {
                    AssetFileDescriptor assertFileDescriptor = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r");
                    // A length of -1, which AssetFileDescriptor reports when the size is unknown,
                    // is not "0" and goes on to upload.
                    long bytes = assertFileDescriptor.getLength();
                    String size = String.valueOf(bytes);
                    // Empty files are not uploaded
                    if (size.equals("0")) {
                        CustomHtmlDialog fileSize = new CustomHtmlDialog(this, this.getString(R.string.Str_File_Size_checkSingle));
                        fileSize.show();
                        fileSize.setCustomHtmlDialogListener(() -> {
                        });

                    } else {

                        // Uploads against the document genealogy of the last tapped task, -1 when
                        // none was stored.
                        commonService.uploadDocumentNewApi(TaskList.this,path,attachmentType,preferences.getInt("Document_geno_key",-1),tableColumnLimit,tableColumnLimitAlt);
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached for every result except the URI failure above, which already called super.
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * With a connection, clears the search, filter, transmittal and WBS keys and goes back to
     * DocumentTree; without one, the back press does nothing.
     */
    @Override
    public void onBackPressed() {

        try {
            // The whole branch, the return navigation included, depends on the connection check.
            if (commonService.checkConnection()) {
                prefsEditor = preferences.edit();
                prefsEditor.remove("tempDocListForCHecklist");
                prefsEditor.remove("tempTaskDetails");
                prefsEditor.remove("adnl_filtr_load_cor_genlgy");
                prefsEditor.remove("docNo_shared");
                prefsEditor.remove("docDesc_shared");
                prefsEditor.remove("projectId_shared");
                prefsEditor.remove("projectIdInteger_shared");
                prefsEditor.remove("doc_geneolgy_shared");
                prefsEditor.remove("docGenId_shared");
                prefsEditor.remove("doc_status_shared");
                prefsEditor.remove("doc_status_id_shared");
                prefsEditor.remove("sent_by_shared");
                prefsEditor.remove("wu_username_shared");
                prefsEditor.remove("received_on_shared");
                prefsEditor.remove("resv_doc_no_shared");
                prefsEditor.remove("task_name_shared");
                prefsEditor.remove("wbs_level_shared");
                prefsEditor.remove("wbs_level_taskId_shared");
                prefsEditor.remove("corr_no_shared");
                prefsEditor.remove("mail_subject_shared");
                prefsEditor.remove("mail_to_shared");
                prefsEditor.remove("mail_cc_shared");
                prefsEditor.remove("fromAdditionalFilter");
                prefsEditor.remove("additionalFilterCriteria");
                prefsEditor.remove("Folder_Number");
                prefsEditor.remove("attached_comment_task");
                prefsEditor.remove("searchCustomClassListSharedPref");
                prefsEditor.remove("transmittal_lastReleased");
                prefsEditor.remove("transmittal_realesdon");
                prefsEditor.remove("transmittal_releasedType");
                prefsEditor.remove("transmittal_lastsaved");
                prefsEditor.remove("transmittal_savedCreatedOn");
                prefsEditor.remove("transmittal_savedType");
                prefsEditor.remove("transmittal_PrevReleased");
                prefsEditor.remove("transmittal_Prevrealesdon");
                prefsEditor.remove("transmittal_PrevType");
                prefsEditor.remove("wbs_id_shared");
                prefsEditor.remove("wbs_orderno_shared");
                prefsEditor.remove("headerWbsName");
                prefsEditor.remove("wbs_bredcum");
                prefsEditor.apply();
                // IsDoc 1 is passed to DocumentTree on the way back.
                Intent documentTree = new Intent(this, DocumentTree.class);
                documentTree.putExtra("IsDoc", 1);
                startActivity(documentTree);
                overridePendingTransition(R.anim.exit2, R.anim.enter2);
                finish();
                super.onBackPressed();
            }
        } catch (Exception ex) {
           ex.toString();
        }
    }

    /**
     * Raw module details from the licence reply; licensedModules keeps those that need no licence
     * or have one.
     */
    List moduleDetailsList;
    /**
     * Tasks handed to bulk quantity: the first project's quantity tasks, or the one tapped task;
     * callProjectSettigsPresenter("online") reads its first entry.
     */
    List folderTaskList;
    /**
     * Task of the last manual-progress tap, passed to the percentage and date dialogs.
     */
    int selectedTaskId;


    /**
     * After a reassign, restarts this screen with its own intent so the list reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Reassign")) {
            // The sticky event is removed so the restarted screen does not receive it again on
            // register.
            MessageEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
            // The same intent keeps the folder extras for the reload.
            Intent intent = getIntent();
            finish();
            startActivity(intent);

        }
    }

    /**
     * Called when the network connection state changes
     *
     * @param isConnected whether the device is connected
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }

    /**
     * Turns the bottom-sheet choice into the next step: an existing document goes to search, a new
     * document to the add-item check, and a form on a Link with a document genealogy to the
     * dynamic form.
     */
    @Override
    public void onOptionSelected(@NonNull LInkedDocumentBottomSheetDialog.OptionType type, String optionSelected) {
        linkTypeSelected = type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT ? "Document" : "Form";
        // Both "existing" options use the search page; linkTypeSelected is already set for it.
        if (optionSelected.equalsIgnoreCase("existing link document") || optionSelected.equalsIgnoreCase("existing refer document")) {
            moveToSearchPage();
        } else {
            if (type == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT) {
                linkAndReferDocument(linkReferOperation);
            } else if (type == LInkedDocumentBottomSheetDialog.OptionType.FORMS) {
                // Only Link with a document genealogy key above 0 opens the form; otherwise the
                // add-item check runs.
                if (linkReferOperation.equalsIgnoreCase("Link")) {
                    if (selectedTaskDetail != null && selectedTaskDetail.getDocumentGenoKey() != null && selectedTaskDetail.getDocumentGenoKey() > 0) {
                        moveToDynamicForm(selectedTaskDetail.getDocumentGenoKey());
                    } else
                        linkAndReferDocument(linkReferOperation);
                } else {
                    linkAndReferDocument(linkReferOperation);
                }
            }
        }
    }

    /**
     * Reads the folder extras, stores them for the camera and file screens, builds the views,
     * presenters and lists, and asks for the visible columns, whose reply loads page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);

        connectivityReceiver = new ConnectivityReceiver();
        commonService = new CommonService();
        commonService41 = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        progressDialog32 = new TransparentProgressDialog(this);
        preferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Both fields now refer to the same preferences object.
        preferences15 = preferences;

        // Without extras the folder fields keep their defaults and the puts below unbox
        // folderNumber and folderCriteriaId.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            folderName = bundle.getString("Folder_Name", null);
            // -1 stands in when extras exist but a key is missing.
            folderNumber = bundle.getInt("Folder_Number", -1);
            folderCriteriaId = bundle.getInt("Folder_Criteria_id", -1);
            fromSmartFolder = bundle.getBoolean("fromSmartFolder", false);
            fromDashboard = bundle.getBoolean("from_dashboard", false);
            filterWithoutCondition = bundle.getBoolean("filterWithoutCondition", false);
            attachmentType = bundle.getString("Type_Of_Attachment", "");
            imageUrl = bundle.getString("Image_Url", null);
        }
        // The additional filter is read once here and used by every later page request.
        filterSource = preferences.getString("fromAdditionalFilter", "");
        additionalFilterCriteria = preferences.getString("additionalFilterCriteria", "");

        // The camera and file screens read the folder back from these keys to return here
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("TaskSmartFolderID", folderNumber);
        preferencesEditor.putString("TaskSmartFolderName", folderName);
        preferencesEditor.putInt("TaskSmartFolderCriteriaId", folderCriteriaId);
        preferencesEditor.apply();

        folderNameText = (TextView) findViewById(R.id.folder_name_task_tv);
        folderNameText.setText(folderName);
        rootLayout = (RelativeLayout) findViewById(R.id.relative_task_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The paging bar and this bar are the same view.
        uploadingProgressBar = progressBar;
        searchEditText = (EditText) findViewById(R.id.searchbar_edit_text);
        searchClearButton = (ImageView) findViewById(R.id.searchbar_clear_button);
        taskRecyclerView = (RecyclerView) findViewById(R.id.task_recycler_view);
        layoutManager = new LinearLayoutManager(this);
        taskRecyclerView.setLayoutManager(layoutManager);

        existingAttachCustom = new ExistingAttachCustom();
        actionModeCallback = new MyActionModeCallbackTask();
        presenter = new SmartFolderTaskPresenter(this);
        projectSettingsPresenter = new GetProjectSettingsPresenter(this);
        // The cast selects the presenter constructor that takes SmartFolderTaskView, so licence
        // replies reach this activity's view methods.
        moduleLicensePresenter = new HomePagePresenter((SmartFolderTaskView) this);
        // Rows pick a colour index with nextInt(11), 0 to 10, so the colorsList array needs at
        // least 11 entries.
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        AssociatedFileModelList = new ArrayList<>();
        MultipleFilesUploadList = new ArrayList<>();
        // Handlers elsewhere call methods on these lists without null checks, so they are created
        // here before any request goes out.
        modifiedTaskIds = new ArrayList();
        modifiedTaskNames = new ArrayList();
        bulkUpdateDetails = new ArrayList<>();
        taskDetails2 = new ArrayList<>();
        folderTaskList = new ArrayList();
        bulkQtyTasks = new ArrayList<>();
        otherProjectTasks = new ArrayList<>();
        documentIdList = new ArrayList<>();
        genoKeys = new ArrayList<>();
        offlineTasks = new ArrayList<>();
        newTasks = new ArrayList<>();
        checkedTaskList = new ArrayList<>();
        selectedItemList = new ArrayList<>();
        allTaskDetails = new ArrayList<>();
        projectIds = new ArrayList();
        quantityTasks = new ArrayList<>();
        offlineTaskLabels = new ArrayList<>();
        tempTaskDetails = new ArrayList<>();
        database = new DB(getApplicationContext());
        database.openDatabase();

        // The column list comes first; its answer, or its failure, requests the first page of tasks
        if (commonService41.checkConnection()) {
            progressDialog32.show();
            new CommonServicePresenter(this).getVisibleColumnsCheck(folderNumber);
        }
    }

    /**
     * Stops connectivity callbacks while paused; the catch covers a receiver that was not
     * registered.
     */
    @Override
    protected void onPause() {
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                // Set to null so onResume registers a new receiver.
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }

    /**
     * Makes this activity the app-wide connectivity listener and registers the receiver for
     * connectivity changes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Replaces whatever listener was set before, so showSnack runs for this screen.
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            if (connectivityReceiver == null)
                connectivityReceiver = new ConnectivityReceiver();
            registerReceiver(connectivityReceiver, filter);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Registers for events; sticky subscribers can receive a held event straight away.
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStop unregisters, so events reach this screen only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    /**
     * Removes every sticky event type this class handles before unregistering, so none is
     * redelivered on the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        // removeStickyEvent with a class removes and returns the held event.
        AdditionalFilterEvent stickyEvent = EventBus.getDefault().removeStickyEvent(AdditionalFilterEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        MessageEvent stickyEvent1 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (stickyEvent1 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent1);
        }

        TaskWBSLevelEvent stickyEvent2 = EventBus.getDefault().removeStickyEvent(TaskWBSLevelEvent.class);
        if (stickyEvent2 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent2);
        }

        WorkflowOperationEvent stickyEvent3 = EventBus.getDefault().removeStickyEvent(WorkflowOperationEvent.class);
        if (stickyEvent3 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent3);
        }

        HoldResumeSuccessEvent stickyEvent4 = EventBus.getDefault().removeStickyEvent(HoldResumeSuccessEvent.class);
        if (stickyEvent4 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent4);
        }

        // Unregisters last, after the sticky events are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called when one file of a multiple file upload has finished; uploads the next file
     * or, after the last one, loads the association purposes
     *
     * @param model uploaded file name
     */
    @Override
    public void onTaskCompleted(String model) {
        // The uploaded name is paired with the local path at uploadIndex, keeping both lists in
        // the same order.
        if (localFilePaths != null && localFilePaths.size() > 0) {
            PathAssociationModel fileModel = new PathAssociationModel();
            fileModel.setFileNameUpload(model);
            fileModel.setPathLocal((String) localFilePaths.get(uploadIndex));
            MultipleFilesUploadList.add(fileModel);
        }
        // For example three files: after index 0 finishes, index 1 uploads, then 2; when 2
        // finishes, 2 < 2 fails and the purposes are asked for.
        if (uploadIndex < localFilePaths.size() - 1) {
            uploadIndex++;
            new UploadMultipleFileToVault(this, (String) localFilePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {
            //get association purpose
            new CommonServicePresenter(this).getAssociationPurposePre(TaskList.this, null, null);
            // The dialog covers the purpose request; the purposes reply dismisses it.
            progressDialog32.show();
        }
    }

    /**
     * Opens the gallery or the document picker
     *
     * @param fromopen chosen source
     */
    public void showChooser(String fromopen) {
        // Gallery picks one image through ACTION_PICK; any other source opens the document picker
        // for any openable type; the result comes back to onActivityResult.
        try {
            Intent intent = null;
            if (fromopen.equalsIgnoreCase(getString(R.string.gallery))) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }

            // One file only, and only files stored on the device.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, 6384);
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Task basic details error
     *
     * @param message error message
     */
    @Override
    public void taskBasicDetailError(String message) {
        try {
            progressDialog32.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Task basic details response
     *
     * @param taskBasicDetailsResponse
     * @param custom
     * @param LIST
     * @param position
     */
    @Override
    public void taskBasicDetailsResponse(TaskBasicDetailsResponse taskBasicDetailsResponse, UpdateTaskCustom custom, String LIST, int position) {
        // Decides how progress is entered after the task's basic details load: a denied edit shows
        // its message, quantity tasks go to bulk quantity, and percentage or date tasks open the
        // update dialog.
        try {
            progressDialog32.dismiss();
            // Only a reply with no error list goes on; an empty error list does nothing at all.
            if (taskBasicDetailsResponse.getErrorMsg() == null) {
                if (LIST.equalsIgnoreCase("TaskList")) {
                    // The server's message is shown and nothing else happens.
                    if (taskBasicDetailsResponse.getEditPermissionDenied()) {
                        Dialog alertDialog = new CustomHtmlDialog(TaskList.this, taskBasicDetailsResponse.getEditPermissionDeniedMessage());
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        // A task with a rule set needs a connection; quantity goes to bulk
                        // quantity and any other progress type opens the percentage dialog.
                        if (custom.getRuleSetId() > 0) {
                            if (commonService41.checkConnection()) {
                                //Quantity
                                if (custom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                                    // Expansion and the selection are cleared and folderTaskList
                                    // holds just this row, so bulk quantity opens for one task.
                                    taskListAdapter.expandedItems.clear();
                                    taskDetails2.clear();
                                    folderTaskList.clear();
                                    folderTaskList.add(smartFolderTasks.get(position));
                                    if (commonService41.checkConnection()) {
                                        callProjectSettigsPresenter("online");
                                    }
                                }
                                //Percentage
                                else {
                                    // The row position travels with the dialog, and the refresh
                                    // request sends it back so getSingleItemResponseView updates
                                    // that row.
                                    CustomDialogPercentageManualRule dialog = new CustomDialogPercentageManualRule(TaskList.this, custom, position, selectedTaskId);
                                    dialog.setCancelable(true);
                                    dialog.show();
                                    dialog.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                        @Override
                                        public void updateCustompercentage(UpdateTaskCustom custom, int position) {
                                            presenter = new SmartFolderTaskPresenter(TaskList.this);
                                            // A new presenter is built before the refresh request.
                                            presenter.getSingleTaskDetails(custom, position);
                                            progressDialog32.show();
                                        }
                                    });
                                }
                            }
                        }
                        //Date Dialog
                        else if (custom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn()) {
                            // Without a rule set, date tasks use the same dialog; percentage tasks
                            // have no branch here.
                            CustomDialogPercentageManualRule dialog = new CustomDialogPercentageManualRule(TaskList.this, custom, position, selectedTaskId);
                            dialog.setCancelable(true);
                            dialog.show();
                            dialog.setCustomDialogPercentageManualRuleDialogListener(new CustomDialogPercentageManualRuleDialogListener() {
                                @Override
                                public void updateCustompercentage(UpdateTaskCustom custom, int position) {
                                    presenter = new SmartFolderTaskPresenter(TaskList.this);
                                    presenter.getSingleTaskDetails(custom, position);
                                    progressDialog32.show();
                                }
                            });
                        }
                        // Quantity Screen
                        else if (custom.getProgress() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                            // Same single-task bulk quantity path as the rule-set case, but for
                            // tasks without a rule set.
                            taskListAdapter.expandedItems.clear();
                            taskDetails2.clear();
                            folderTaskList.clear();
                            folderTaskList.add(smartFolderTasks.get(position));
                            if (commonService41.checkConnection()) {
                                callProjectSettigsPresenter("online");
                            }
                        }
                    }
                }

            } else {
                // Errors are shown only when the list has entries.
                if (taskBasicDetailsResponse.getErrorMsg().size() > 0) {
                    commonService41.showError(taskBasicDetailsResponse.getErrorMsg(), this);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Task rule details error
     *
     * @param message error message
     */
    @Override
    public void taskRuleDetailsError(String message) {

    }

    /**
     * Task rule details response
     *
     * @param taskRuleDetailsResponse
     */
    @Override
    public void taskRuleDetailsView(TaskRuleDetailsResponse taskRuleDetailsResponse) {

    }

    /**
     * Task View error
     *
     * @param msg error message
     */
    @Override
    public void taskViewError(String msg) {
        // Clears attachmentType so a pending upload is not tried after a failed load, and hides
        // the paging bar.
        attachmentType = "";
        progressBar.setVisibility(View.GONE);
        try {
            progressDialog32.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void taskGetModuleLicenseDetailsError(String error) {
        if (progressDialog32.isShowing()) {
            progressDialog32.dismiss();
        }
    }

    /**
     * Builds the defect and NCR choices from the licensed modules, shows them in a bottom sheet,
     * and starts the security check for the option picked.
     */
    @Override
    public void taskGetModuleLicenseDetailsResponse(DataResponse objects) {

        // The checklist context keys are cleared before a defect or NCR starts.
        if (preferencesEditor12 == null)
            preferencesEditor12 = preferences15.edit();
        preferencesEditor12.remove("tempDocListForCHecklist");
        preferencesEditor12.remove("tempTaskDetails");
        preferencesEditor12.apply();

        // Both lists are rebuilt on every reply.
        licensedModules = new ArrayList<>();
        ncrDisplayOptions = new ArrayList<>();
        //Checking licensed modules
        if (objects.getDataList() != null && objects.getDataList().getModuleDetails() != null) {
            // A reply without module details shows no sheet.
            ModuleDetailsCustom moduleDetailsCustom = new ModuleDetailsCustom();
            moduleDetailsList = (List<ModuleDetailsCustom>) commonService41.parseNucluesData(objects.getDataList().getModuleDetails(), moduleDetailsCustom);
            licensedModules.clear();
            for (int i = 0; i < moduleDetailsList.size(); i++) {
                // A module counts when it needs no licence, or needs one and has it; for example
                // LICENSE_REQUIRED 1 with LICENSED 0 is left out.
                if ((((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 1 && ((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSED() == 1)
                        || (((ModuleDetailsCustom) moduleDetailsList.get(i)).getLICENSE_REQUIRED() == 0)) {

                    licensedModules.add((ModuleDetailsCustom) moduleDetailsList.get(i));
                }
            }

            if (licensedModules != null) {
                for (int i = 0; i < licensedModules.size(); i++) {
                    // Module 1004 gives the quality (ID 2) and safety (ID 3) options; its standard
                    // name uses the localised labels.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1004) {
                        preferencesEditor12 = preferences15.edit();
                        // Exact name, ignoring case, keeps the built-in labels; any other name is
                        // split.
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {

                            //Quality
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(getString(R.string.non_con_quality));
                            ncrListsDisplayCustom.setmId(2);
                            preferencesEditor12.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrDisplayOptions.add(ncrListsDisplayCustom);

                            //Safety
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom2 = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom2.setmName(getString(R.string.str_non_con_safety));
                            ncrListsDisplayCustom2.setmId(3);
                            preferencesEditor12.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrDisplayOptions.add(ncrListsDisplayCustom2);


                        } else {
                            String modulename = ((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME();
                            // A module name without " and " keeps the localised labels.
                            // Example: "Alpha and Beta" gives indexOf(" and ") = 5, so text1 is
                            // "Alpha", and 5 + 5 = 10, so text2 is "Beta".
                            int sep = modulename.indexOf(" and ");
                            String text1 = sep >= 0 ? modulename.substring(0, sep) : getString(R.string.str_non_con_safety);
                            String text2 = sep >= 0 ? modulename.substring(sep + 5, modulename.length()) : getString(R.string.non_con_quality);

                            //NCR Quality
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(text2);
                            ncrListsDisplayCustom.setmId(2);
                            preferencesEditor12.putString("nc_qlty_shared", text2);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);

                            //NCR Safety
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom2 = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom2.setmName(text1);
                            ncrListsDisplayCustom2.setmId(3);
                            preferencesEditor12.putString("nc_safety_shared", text1);
                            ncrDisplayOptions.add(ncrListsDisplayCustom2);

                        }
                        // commit writes the labels at once, before the sheet opens.
                        preferencesEditor12.commit();
                    }

                    // Module 1003 gives the issue option (ID 1), named by the localised label when
                    // its name is exactly "Issue".
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1003) {
                        //Issue
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(getString(R.string.Str_issue));
                            ncrListsDisplayCustom.setmId(1);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);

                        } else {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            ncrListsDisplayCustom.setmId(1);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);
                        }
                    }

                    // Module 1002 gives the snag option (ID 0) in the same way.
                    if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_ID() == 1002) {
                        //Snag
                        if (((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(getString(R.string.Str_snag));
                            ncrListsDisplayCustom.setmId(0);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);
                        } else {
                            ModuleNcrListsDisplayCustom ncrListsDisplayCustom = new ModuleNcrListsDisplayCustom();
                            ncrListsDisplayCustom.setmName(((ModuleDetailsCustom) licensedModules.get(i)).getMODULE_NAME());
                            ncrListsDisplayCustom.setmId(0);
                            ncrDisplayOptions.add(ncrListsDisplayCustom);
                        }
                    }
                }
            }


            // Sorted by the options' natural order.
            Collections.sort(ncrDisplayOptions);

            // Turns the option IDs into the four visibility flags used below.
            for (ModuleNcrListsDisplayCustom moduleNcrListsDisplayCustom : (List<ModuleNcrListsDisplayCustom>) ncrDisplayOptions) {
                if (moduleNcrListsDisplayCustom.getmId() == 0) {
                    hasSnag = true;
                }
                if (moduleNcrListsDisplayCustom.getmId() == 1) {
                    hasIssue = true;
                }
                if (moduleNcrListsDisplayCustom.getmId() == 2) {
                    hasQuality = true;
                }
                if (moduleNcrListsDisplayCustom.getmId() == 3) {
                    hasSafety = true;
                }
            }

            //Dialog

            View view = LayoutInflater.from(this).inflate(R.layout.fragment_tasklist_ncr_bottom_options_dialog,
                    (ViewGroup) getWindow().getDecorView().getRootView(), false);

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(view);
            // The sheet's peek height is set to the whole content height once it shows, so it
            // opens fully.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    behavior.setPeekHeight(view.getHeight());
                }
            });

            bottomSheetDialog.show();

            LinearLayout layoutSnag = view.findViewById(R.id.fragment_task_ncr_snag);
            LinearLayout layoutIssue = view.findViewById(R.id.fragment_task_ncr_issue);
            LinearLayout layoutQuality = view.findViewById(R.id.fragment_task_defectnc_quality);
            LinearLayout layoutSafety = view.findViewById(R.id.fragment_task_defectnc_safety);


            // Only options listed in this or an earlier reply are shown.
            if (hasSnag) {
                layoutSnag.setVisibility(View.VISIBLE);
            }

            if (hasIssue) {
                layoutIssue.setVisibility(View.VISIBLE);
            }
            if (hasQuality) {
                layoutQuality.setVisibility(View.VISIBLE);
            }
            if (hasSafety) {
                layoutSafety.setVisibility(View.VISIBLE);
            }
            if (progressDialog32.isShowing()) {
                progressDialog32.dismiss();
            }


            // Every option needs a selection from one project; it sets defectType, checks security
            // and closes the sheet.
            layoutSnag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The snag handler also checks that the list is not empty before the project
                    // test.
                    if (selectedTasks != null && selectedTasks.size() > 0) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 0;
                            callsecurityNcr(selectedTasks.get(0).getProjectID(), EnumeratorValues.Objects.Snag.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

            layoutIssue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTasks != null) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 1;
                            callsecurityNcr(selectedTasks.get(0).getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

            layoutSafety.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTasks != null) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 2;
                            callsecurityNcr(selectedTasks.get(0).getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

            layoutQuality.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTasks != null) {
                        if (!differentProjects && selectedTasks.size() > 0) {
                            defectType = 3;
                            callsecurityNcr(selectedTasks.get(0).getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                            bottomSheetDialog.dismiss();
                        } else {
                            commonService41.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        }
                    }
                }
            });

        }
    }

    List taskDetails;
    List taskItems;
    /**
     * Colour strings from the colorsList resource, indexed by the rows' random colour indexes.
     */
    List colorList;
    boolean isRefreshed;
    boolean isFirstLoad;

    /**
     * Shows page 1: an empty reply builds the no-data view, a non-empty one a new adapter with its
     * paging listener; a pending attachment is then uploaded.
     */
    @Override
    @SuppressLint("ResourceType")
    public void taskViewResponse(GetSmartFolderTaskDetailsResponse response) {
        try {
            progressDialog32.dismiss();
            // An empty page clears any old rows and shows a built no-data view in place of the
            // list.
            if (response.getSmartFolderTaskDetails().size() == 0) {
                if (taskListAdapter != null) {
                    if (taskListAdapter.taskDetails != null) taskListAdapter.taskDetails.clear();
                }
                ImageView noDataImage;
                TextView noDataTxtTV;
                LinearLayout linearLayout;
                // The scroll view gets the ID 10001 that the reload paths look for to remove it.
                ScrollView scrollView = new ScrollView(this);
                scrollView.setBackgroundColor(android.R.color.transparent);
                scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                scrollView.setId(10001);
                linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setId(10001);
                noDataImage = new ImageView(this);
                noDataTxtTV = new TextView(this);
                noDataTxtTV.setText(R.string.Str_No_data_found_task);
                noDataTxtTV.setTextColor(getResources().getColor(R.color.text_color_label));
                noDataTxtTV.setTypeface(Typeface.SANS_SERIF);
                noDataTxtTV.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                // Screens larger than 8 get a 700 by 700 scaled image and 24 sp text; others use
                // the drawable as it is with 20 sp text.
                if (commonService41.getScreenSizes() > 8) {
                    Bitmap mainImage = ((BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found)).getBitmap();
                    Bitmap resizedImage = Bitmap.createScaledBitmap(mainImage, 700, 700, true);
                    noDataImage.setImageDrawable(new BitmapDrawable(getResources(), resizedImage));
                    noDataTxtTV.setTextSize(24);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    linearLayout.addView(noDataImage, layoutParams);
                    linearLayout.addView(noDataTxtTV, layoutParams);
                    layoutParams.setMargins(0, 50, 0, 50);
                    linearLayout.setGravity(Gravity.CENTER);
                    scrollView.addView(linearLayout, layoutParams);
                } else {
                    noDataImage.setImageResource(R.drawable.no_data_found);
                    noDataTxtTV.setTextSize(20);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearLayout.addView(noDataImage, layoutParams);
                    linearLayout.addView(noDataTxtTV, layoutParams);
                    layoutParams.setMargins(0, 50, 0, 50);
                    linearLayout.setGravity(Gravity.CENTER);
                    scrollView.addView(linearLayout, layoutParams);
                }
                // The no-data view goes into the root layout and the list is detached.
                rootLayout.addView(scrollView);
                taskRecyclerView.setAdapter(null);
            } else {
                // A non-empty page removes any no-data view and hides the message first.
                ScrollView sView = findViewById(10001);
                if (sView != null)
                    rootLayout.removeViewInLayout(sView);
                findViewById(R.id.relative_textview).setVisibility(View.GONE);
                if (taskListAdapter != null) {
                    if (taskListAdapter.taskDetails != null) taskListAdapter.taskDetails.clear();
                }
                taskDetails = response.getSmartFolderTaskDetails();
                smartFolderTasks = new ArrayList();
                smartFolderTasks.addAll(taskDetails);
                // A new adapter means expansion, ticks and colour choices start over.
                taskListAdapter = new TaskListAdapter(smartFolderTasks);
                taskRecyclerView.setAdapter(taskListAdapter);
                // Paging listener; it is added on every non-empty page-1 reply.
                taskRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    /***
                     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
                     * called after the scroll has completed.
                     * <p>
                     * This callback will also be called if visible item range changes after a layout
                     * calculation. In that case, dx and dy will be 0.
                     *
                     * @param recyclerView The RecyclerView which scrolled.
                     * @param dx           The amount of horizontal scroll.
                     * @param dy           The amount of vertical scroll.
                     */
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (commonService41.checkConnection()) {
                            // With 20 rows loaded and 8 visible, 20 - 8 = 12 is within 0 + 20 at
                            // the top, so the first downward scroll already asks for page 2.
                            visibleItemCount = layoutManager.getChildCount();
                            totalItemCount = layoutManager.getItemCount();
                            pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                            // Skipped while the paging bar is visible; movement up or none is
                            // ignored unless a page is still due.
                            if (progressBar.getVisibility() != View.VISIBLE && (dy > 0 || paginationRequested)) {
                                // Unlocks paging only when the row count has grown; an empty page
                                // leaves the count as it was, so paging stops.
                                if (isloading) {
                                    if (totalItemCount > previous_total) {
                                        isloading = false;
                                        previous_total = totalItemCount;
                                    }
                                }
                                // With 40 rows and 8 visible, 32 must be within first visible +
                                // 20, so page 3 is asked for once row 12 is at the top.
                                if (!isloading && ((totalItemCount - visibleItemCount)
                                        <= (pastVisibleItems + view_threshold)) || paginationRequested) {
                                    // pageNumber moves on before the request; performPagination
                                    // reads it.
                                    paginationRequested = true;
                                    pageNumber++;
                                    performPagination();
                                    isloading = true;
                                }
                            }
                        }
                    }
                });
            }
            // A file waiting from another screen is uploaded now that the list exists; only these
            // two types are then cleared.
            if (!attachmentType.equals("")) {
                commonService41.uploadDocumentNewApi(this, imageUrl, attachmentType, preferences15.getInt("Document_geno_key", -1), tableColumnLimit,tableColumnLimitAlt);
                if (attachmentType.equalsIgnoreCase("Related Item Task List"))
                    attachmentType = "";
                if (attachmentType.equalsIgnoreCase("Task List Comment Attach"))
                    attachmentType = "";
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Appends a next page to the list and unlocks paging by clearing paginationRequested and
     * hiding the bar.
     */
    @Override
    public void taskViewResponseLoad(GetSmartFolderTaskDetailsResponse response) {
        try {
            // Cleared first so the scroll listener does not ask again for this page.
            paginationRequested = false;
            loadedTaskDetails = response.getSmartFolderTaskDetails();
            moreTaskItems = new ArrayList();
            moreTaskItems.addAll(loadedTaskDetails);
            // The adapter's list is smartFolderTasks itself, so both grow by this page.
            taskListAdapter.addTaskList(moreTaskItems);
            progressBar.setVisibility(View.GONE);
            progressDialog32.dismiss();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Adapter over the loaded task details; selection, expansion and checked state are kept by
     * position.
     *
     * Binds SmartFolderTaskDetail rows. All per-row state is kept in sparse arrays keyed by
     * adapter position.
     *
     * Every row, whatever its view type, is inflated from the same header layout into
     * MyViewHolder3.
     */
    public class TaskListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Keyed by adapter position; the open/close listeners write it and binding restores it.
         */
        SparseBooleanArray expandedItems = new SparseBooleanArray();
        /**
         * Ticked rows by position; binding draws a tick and the selected background for them.
         */
        SparseBooleanArray selectedItems = new SparseBooleanArray(); //used for indicate selected or not in ui
        /**
         * Every bound position is set true, so once a row has been bound its later bindings take
         * the middle branch and read its stored colour index.
         */
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        List<SmartFolderTaskDetail> taskDetails;
        /**
         * One random colour index is appended each time a row is bound; ticks and rebinds read the
         * entry at their position.
         */
        ArrayList colorIndexes = new ArrayList();
        // The activity, for the row option listeners kept in their own files
        final TaskList taskList = TaskList.this;

        /**
         * Gives nested listeners a direct reference to this activity.
         */
        final TaskList outerTaskList() {
            return TaskList.this;
        }

        /**
         * Leaves the list null; showSnack treats such an adapter as having no list.
         */
        public TaskListAdapter() {

        }

        /**
         * Keeps the given list itself, not a copy.
         */
        public TaskListAdapter(List<SmartFolderTaskDetail> detailList) {
            this.taskDetails = detailList;
        }

        /**
         * Makes a 50 ms rotation of the expand arrow and returns it unstarted, or null if building
         * it fails.
         */
        private ObjectAnimator changeRotate(RelativeLayout listLayout, float angleIn, float angleOut) {
            try {
                ObjectAnimator imageView = ObjectAnimator.ofFloat(listLayout, "rotation", angleIn, angleOut);
                imageView.setDuration(50);
                imageView.setInterpolator(Utils.createInterpolator(8));
                return imageView;
            } catch (Exception e) {
                e.toString();
                return null;
            }
        }

        /**
         * Appends each task and redraws the whole list.
         */
        public void addTaskList(ArrayList<SmartFolderTaskDetail> arrayList) {
            try {
                for (SmartFolderTaskDetail obj : arrayList) {
                    taskDetails.add(obj);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Flips the avatar round its vertical axis and, when the flip ends, draws the letter or
         * tick in the row's colour; mode 1 gives the selected background, mode 0 keeps it only
         * while the row is expanded.
         */
        private void List_icon_rotate(final ImageView iv, float angleIn, float angleOut, final LinearLayout cardLayout, final int mode, final String labelVIew, final int listPosition) {
            try {
                ObjectAnimator imageView = ObjectAnimator.ofFloat(iv, "rotationY", angleIn, angleOut);
                imageView.setDuration(500);
                imageView.setInterpolator(new AccelerateDecelerateInterpolator());
                imageView.start();
                // The background changes at once; only the avatar waits for the animation.
                if (mode == 1)
                    cardLayout.setBackgroundColor(TaskList.this.getResources().getColor(R.color.background_selection_list));
                else {
                    if (expandedItems.get(listPosition))
                        cardLayout.setBackgroundColor(TaskList.this.getResources().getColor(R.color.background_selection_list));
                    else
                        cardLayout.setBackgroundColor(Color.WHITE);
                }
                // The drawable is swapped at the end of the flip, so the old face turns away
                // first.
                imageView.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        TextDrawable.IShapeBuilder lab = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig();
                        TextDrawable drawable1 = lab.buildRound(labelVIew, Color.parseColor((String) outerTaskList().colorList.get((Integer) colorIndexes.get(listPosition))));
                        iv.setImageDrawable(drawable1);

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

        @Override
        public int getItemCount() {
            return this.taskDetails.size();
        }

        /**
         * Clears only the ticks; the redraw brings back the letters.
         */
        public void clearSelections() {
            try {
                selectedItems.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        /**
         * Binds one task row: expansion, progress icon and text, status, WBS, workspace stage and
         * send time, avatar, and the row's click handlers.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            try {
                final MyViewHolder3 viewHolder = (MyViewHolder3) holder;

                // Holders are not reused, so each row's listeners and state stay with its own
                // views.
                viewHolder.setIsRecyclable(false);
                viewHolder.expandableLayout_task.setInRecyclerView(true);
                // Restores expansion from expandedItems, which the open and close listeners keep
                // up to date.
                viewHolder.expandableLayout_task.setExpanded(expandedItems.get(position));

                if (expandedItems.get(position)) {
                    viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                } else {
                    viewHolder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                // Percentage and hybrid tasks hide the manual icon; quantity and date tasks get
                // their own icon.
                if (taskDetails.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Percentage.getProgressMeasuredIn() || taskDetails.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Hybrid.getProgressMeasuredIn())
                    viewHolder.list_item_img_manual.setVisibility(View.GONE);

                if (taskDetails.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                    viewHolder.list_item_img_manual.setBackgroundResource(R.drawable.ic_quantity);
                }

                if (taskDetails.get(position).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Date.getProgressMeasuredIn()) {
                    viewHolder.list_item_img_manual.setBackgroundResource(R.drawable.ic_date);
                }
                viewHolder.task_wbs_level_string.setText( taskDetails.get(position).getWBSLevelString());

                (viewHolder).expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                        changeRotate((viewHolder).btn_task_list_expand, 0f, 180f).start();
                        // Recorded when opening starts, so a rebind during the animation keeps the
                        // row open.
                        expandedItems.put(position, true);
                    }

                    @Override
                    public void onPreClose() {

                        // Closing keeps the selected background on a ticked row and white on any
                        // other.
                        if (selectedItems.get(position)) {
                            viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate((viewHolder).btn_task_list_expand, 180f, 0f).start();

                            expandedItems.put(position, false);
                        } else {
                            viewHolder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate((viewHolder).btn_task_list_expand, 180f, 0f).start();

                            expandedItems.put(position, false);
                        }

                    }
                });


                // The arrow angle is restored to match the expansion.
                viewHolder.btn_task_list_expand.setRotation(expandedItems.get(position) ? 180f : 0f);
                viewHolder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewHolder.expandableLayout_task.toggle();
                    }
                });

                // Holds the last bound position, not the tapped one.
                selectedPosition = position;
                viewHolder.task_list_name.setText(taskDetails.get(position).getTaskObjectNo());
                viewHolder.task_name_expnsn.setText(taskDetails.get(position).getTaskObjectNo());

                // Unread tasks in the task workspace folder get bold name, time, progress and
                // stage text.
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()
                        && Integer.parseInt(taskDetails.get(position).getReadStatus()) == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {

                    viewHolder.task_list_name.setTypeface(viewHolder.task_list_name.getTypeface(), Typeface.BOLD);
                    viewHolder.task_sent_time.setTypeface(viewHolder.task_sent_time.getTypeface(), Typeface.BOLD);
                    viewHolder.task_progress.setTypeface(viewHolder.task_progress.getTypeface(), Typeface.BOLD);
                    viewHolder.task_stage_name.setTypeface(viewHolder.task_stage_name.getTypeface(), Typeface.BOLD);
                    viewHolder.current_stage_name.setTypeface(viewHolder.task_stage_name.getTypeface(), Typeface.BOLD);
                }

                // A null reserved number turns into the text "null" here and shows as an empty
                // field.
                if (String.valueOf(taskDetails.get(position).getReservedDocNumber() + "").equalsIgnoreCase("null"))
                    viewHolder.resv_doc_no.setText("");
                else
                    viewHolder.resv_doc_no.setText(taskDetails.get(position).getReservedDocNumber() + "");

                // Status codes 0 to 4 map to their labels; any other value leaves the text as it
                // was.
                if (taskDetails.get(position).getTaskStatus() != null) {
                    if (Integer.parseInt(taskDetails.get(position).getTaskStatus()) == 0)
                        viewHolder.task_status.setText(getString(R.string.Str_UnScheduled));
                    if (Integer.parseInt(taskDetails.get(position).getTaskStatus()) == 1)
                        viewHolder.task_status.setText(getString(R.string.Str_Scheduled));
                    if (Integer.parseInt(taskDetails.get(position).getTaskStatus()) == 2)
                        viewHolder.task_status.setText(getString(R.string.Str_Work_In_Progress));
                    if (Integer.parseInt(taskDetails.get(position).getTaskStatus()) == 3)
                        viewHolder.task_status.setText(getString(R.string.Str_Issued));
                    if (Integer.parseInt(taskDetails.get(position).getTaskStatus()) == 4)
                        viewHolder.task_status.setText(getString(R.string.Str_Completed));
                }


                viewHolder.task_project_id.setText(taskDetails.get(position).getProjectNumber() + "");
                viewHolder.task_progress.setVisibility(View.VISIBLE);
                // Precision 0 rounds to a whole number; for example 45.6 shows as 46 %.
                if (taskDetails.get(position).getPercentageDecimalPrecision() == 0) {

                    long rounded = Math.round(taskDetails.get(position).getTaskPercentageCompletion());
                    viewHolder.task_percnt_compltn.setText(rounded + "");
                    viewHolder.task_progress.setText(getString(R.string.Str_Progress) + " : " + rounded + " %");
                } else {
                    // The pattern is "0." plus one zero per decimal place; for example precision 2
                    // gives "0.00", and 45.678 shows as 45.68.
                    String str1 = "0" + ".";
                    for (int m = 0; m <
                            taskDetails.get(position).getPercentageDecimalPrecision(); m++) {
                        str1 = str1 + "0";
                    }
                    Format formatter = new DecimalFormat(str1);
                    Float.parseFloat(formatter.format(taskDetails.get(position).getTaskPercentageCompletion()));
                    viewHolder.task_percnt_compltn.setText(formatter.format(taskDetails.get(position).getTaskPercentageCompletion()) + "");
                    viewHolder.task_progress.setText(getString(R.string.Str_Progress) + " : " + formatter.format(taskDetails.get(position).getTaskPercentageCompletion()) + " %");
                }


                // Code and description both present show "CODE (DESC)"; otherwise whichever is
                // non-blank shows.
                if (taskDetails.get(position).getWBSLevelCode() != null || taskDetails.get(position).getWBSLevelDescription() != null) {
                    if (taskDetails.get(position).getWBSLevelCode() != null && taskDetails.get(position).getWBSLevelDescription() != null && !taskDetails.get(position).getWBSLevelCode().trim().equalsIgnoreCase("") && !taskDetails.get(position).getWBSLevelDescription().trim().equalsIgnoreCase(""))
                        viewHolder.task_wbs_level.setText(taskDetails.get(position).getWBSLevelCode() + " (" + taskDetails.get(position).getWBSLevelDescription() + ")");
                    else {
                        if (taskDetails.get(position).getWBSLevelCode() != null && !taskDetails.get(position).getWBSLevelCode().trim().equalsIgnoreCase(""))
                            viewHolder.task_wbs_level.setText(taskDetails.get(position).getWBSLevelCode());
                        else {
                            if (taskDetails.get(position).getWBSLevelDescription() != null && !taskDetails.get(position).getWBSLevelDescription().trim().equalsIgnoreCase(""))
                                viewHolder.task_wbs_level.setText(taskDetails.get(position).getWBSLevelDescription());
                        }
                    }
                }

                // Only criteria 10 rows show hold status, stage, sender and send time.
                if (folderCriteriaId != null) {
                    if (folderCriteriaId == 10) {
                        // Stage status 1 shows the block icon and 2 the blue one, with the stage
                        // status as tooltip.
                        if (taskDetails.get(position).getStageStatusId() == 1 || taskDetails.get(position).getStageStatusId() == 2) {
                            if (taskDetails.get(position).getStageStatusId() == 1) {
                                viewHolder.hold_status.setImageResource(R.drawable.block);
                            } else {
                                viewHolder.hold_status.setImageResource(R.drawable.block_blue);
                            }
                            viewHolder.hold_status.setVisibility(View.VISIBLE);
                            viewHolder.hold_status.setTooltipText(taskDetails.get(position).getStageStatus());
                        } else {
                            viewHolder.hold_status.setVisibility(View.GONE);
                        }
                        viewHolder.stage_linear.setVisibility(View.VISIBLE);

                        if (taskDetails.get(position).getCurrentStage() != null) {
                            viewHolder.current_stage_name.setVisibility(View.VISIBLE);
                            viewHolder.current_stage_name.setText("Current Stage : " + taskDetails.get(position).getCurrentStage());
                            viewHolder.task_current_stage.setText(taskDetails.get(position).getCurrentStage());
                        }

                        viewHolder.task_stage_name.setText(getString(R.string.Str_Send_By) + " : " + taskDetails.get(position).getSentBy());
                        if (taskDetails.get(position).getSendDate() != null && !taskDetails.get(position).getSendDate().isEmpty()) {
                            // The parsed send date is read twice: as a date only, to compare days,
                            // and as date and time, to format the time.
                            String sDate = commonService41.DateParsor(taskDetails.get(position).getSendDate());

                            // The pattern follows the isFormatTwentyFour preference, so the text
                            // must match the user's clock format.
                            String formattedTm = preferences15.getBoolean("isFormatTwentyFour",false) ? "dd/MMM/yyyy HH:mm":"dd/MMM/yyyy hh:mm aaa";
                            DateFormat inputFormatDateTime = new SimpleDateFormat(formattedTm, Locale.getDefault());
                            DateFormat inputFormatDate = new SimpleDateFormat( "dd/MMM/yyyy", Locale.getDefault() );

                            Date sendDateNew = inputFormatDate.parse(sDate);
                            Date sendDateTimeNew = inputFormatDateTime.parse(sDate);
                            Date currentDate = inputFormatDate.parse(new SimpleDateFormat( "dd/MMM/yyyy", Locale.getDefault() ).format(new Date()));

                            // Sent today shows the time as hour, minutes and AM/PM, for example
                            // 9:05 PM.
                            if(sendDateNew.compareTo(currentDate) == 0){
                                // show time
                                CharSequence hours_new = android.text.format.DateFormat.format("h", sendDateTimeNew);
                                CharSequence minute = android.text.format.DateFormat.format("mm", sendDateTimeNew);
                                CharSequence AMPM = android.text.format.DateFormat.format("aaa", sendDateTimeNew);
                                viewHolder.task_sent_time.setText(hours_new +":"+minute+" "+AMPM+"");
                            }else{
                                // Sent this year shows month abbreviation and day of month; other
                                // years show day/month/year.
                                if(sendDateNew.getYear() == currentDate.getYear()){
                                    // show date month
                                    CharSequence month = android.text.format.DateFormat.format("MMM", sendDateTimeNew);
                                    viewHolder.task_sent_time.setText(month +" "+sendDateNew.getDate()+"");
                                }else{
                                    // show date month year
                                    SimpleDateFormat sentDate = new SimpleDateFormat( "dd/MM/yyyy", Locale.getDefault() );
                                    String sentDateText = sentDate.format(sendDateTimeNew);
                                    viewHolder.task_sent_time.setText(sentDateText +"");
                                }
                            }
                            viewHolder.task_sent_time.setVisibility(View.VISIBLE);
                            viewHolder.task_stage_name.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Workspace rows get an icon for their operation type, with a forwarded variant
                // when the task was forwarded.
                if (taskDetails.get(position).getOperationType() != null) {
                    if (taskDetails.get(position).getOperationType().equalsIgnoreCase("For Information")) {
                        viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                        // if Object has forwarded Objs
                        if (taskDetails.get(position).getIsForwarded() == 1) {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_info_forward);
                        } else {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_information);
                        }
                        viewHolder.list_item_img_item_workspace.setTooltipText("For Information");
                    } else if (taskDetails.get(position).getOperationType().equalsIgnoreCase("Forward")) {
                        viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                        // if Object has forwarded Objs
                        if (taskDetails.get(position).getIsForwarded() == 1) {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_forward_forward);
                        } else {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_forward);
                        }
                        viewHolder.list_item_img_item_workspace.setTooltipText("Forward");
                    } else if (taskDetails.get(position).getOperationType().equalsIgnoreCase("For Action")) {
                        viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                        // if Object has forwarded Objs
                        if (taskDetails.get(position).getIsForwarded() == 1) {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action_forward);
                        } else {
                            viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action);
                        }
                        viewHolder.list_item_img_item_workspace.setTooltipText("For Action");
                    }
                }

                // The first character of the trimmed task number is the avatar letter.
                String firstLetter = taskDetails.get(position).getTaskObjectNo().trim().substring(0, 1);
                viewHolder.letter = firstLetter;
                final Random mColorGenerator = new Random();

                // nextInt(11) gives 0 to 10; the value is appended to colorIndexes for this
                // binding.
                int color = mColorGenerator.nextInt(11 - 0);
                colorIndexes.add(color);

                // A ticked row shows a tick; a row bound before keeps its stored colour index; a
                // new row uses the colour just picked.
                if (selectedItems.get(position)) {
                    TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                    viewHolder.letter = getResources().getString(R.string.ic_tick);
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (checkedPositions.get(position)) {
                    TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(firstLetter, Color.parseColor((String) colorList.get((Integer) colorIndexes.get(position))));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    checkedPositions.put(position, true);
                } else {
                    TextDrawable drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(firstLetter, Color.parseColor((String) colorList.get(color)));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    checkedPositions.put(position, true);
                }

                // A plain tap opens the task only while nothing is ticked; during selection it
                // does nothing.
                viewHolder.task_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Stores the task in existingAttachCustom and several preference keys that
                        // the details, attachment and link screens read back.
                        if (taskDetails2.size() == 0) {
                            /** update existingAttachCustom pojo class data */
                            outerTaskList().existingAttachCustom.setGenoKey(taskDetails.get(position).getDocumentGenoKey());
                            existingAttachCustom.setFrom("Link");
                            outerTaskList().existingAttachCustom.setOrderId(taskDetails.get(position).getProjectID());
                            outerTaskList().existingAttachCustom.setRevisionNumber(taskDetails.get(position).getTaskRevisionNumber());
                            outerTaskList().existingAttachCustom.setTaskId(taskDetails.get(position).getTaskID());
                            existingAttachCustom.setFolder_Criteria_Id(folderCriteriaId);
                            existingAttachCustom.setFolderName(folderName);
                            existingAttachCustom.setFolderNumber(folderNumber);
                            outerTaskList().existingAttachCustom.setDocument_Genealogy_Key(taskDetails.get(position).getDocumentGenoKey());
                            outerTaskList().existingAttachCustom.setDocument_Genalogy_String(taskDetails.get(position).getDocumentGenealogy());
                            outerTaskList().existingAttachCustom.setReserved_Document_Number(taskDetails.get(position).getReservedDocNumber());
                            outerTaskList().existingAttachCustom.setTaskName(taskDetails.get(position).getTaskObjectNo());
                            if (taskDetails.get(position).getSheetNumber()!=null){
                                outerTaskList().existingAttachCustom.setSheetNumber(taskDetails.get(position).getSheetNumber());
                            }

                            // A fresh editor is made here, and outerTaskList().preferencesEditor12
                            // below is that same editor.
                            preferencesEditor12 = preferences15.edit();
                            Gson es = new Gson();
                            String callback = es.toJson(existingAttachCustom);
                            preferencesEditor12.putString("existingAttachCustom", callback);
                            outerTaskList().preferencesEditor12.putInt("NewTaskID", taskDetails.get(position).getTaskID());
                            outerTaskList().preferencesEditor12.putInt("TaskRevisionNumber", taskDetails.get(position).getTaskRevisionNumber());
                            outerTaskList().preferencesEditor12.putString("NewTaskName_Task_Detail", taskDetails.get(position).getTaskObjectNo());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Id", taskDetails.get(position).getRoutingId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Sub_Id", taskDetails.get(position).getRoutingSubId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Run_Id", taskDetails.get(position).getRunId());
                            outerTaskList().preferencesEditor12.putInt("Document_geno_key", taskDetails.get(position).getDocumentGenoKey());
                            preferencesEditor12.apply();


                            // Only tasks with a project open; the keys stored next steer
                            // getProjectSettingsResponse to the details screen.
                            if (taskDetails.get(position).getProjectID() != null) {
                                progressDialog32.show();
                                preferencesEditor12 = preferences15.edit();
                                preferencesEditor12.putString("fromOnlineOrOffline", "online");
                                preferencesEditor12.putString("fromDetails", "fromDetails");
                                preferencesEditor12.putInt("pos", position);
                                preferencesEditor12.apply();
                                outerTaskList().selectedTaskDetail2 = taskDetails.get(position);
                                // Workspace tasks are marked read first, and that reply asks for
                                // the project settings; other folders ask at once.
                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                                    List<SmartFolderDocDetails> list = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                    smartFolderDocDetails.setDocId(taskDetails.get(position).getTaskID());
                                    smartFolderDocDetails.setRoutingId(taskDetails.get(position).getRoutingId());
                                    smartFolderDocDetails.setRoutingSubId(taskDetails.get(position).getRoutingSubId());
                                    smartFolderDocDetails.setRunId(taskDetails.get(position).getRunId());
                                    list.add(smartFolderDocDetails);
                                    // The mark-read request carries the task's routing and run IDs
                                    // and the folder.
                                    new CorrespondenceListPresenter(TaskList.this).markReadAndUnRead(list, folderNumber, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                                    progressDialog32.show();
                                } else {
                                    projectSettingsPresenter.getProjectSettings(taskDetails.get(position).getProjectID());
                                }
                            }

                        }
                    }
                });

                (viewHolder).list_item_img_right.setOnClickListener(new View.OnClickListener() {
                    // Right arrow: the same opening path as a tap, but it needs a connection,
                    // ignores the selection and also stores the task's project and genealogy keys.
                    @Override
                    public void onClick(View view) {
                        // Nothing happens without a connection.
                        if (commonService41.checkConnection()) {

                            //on right click arrow
                            /**  update existingAttachCustom pojo class data */
                            outerTaskList().existingAttachCustom.setGenoKey(taskDetails.get(position).getDocumentGenoKey());
                            existingAttachCustom.setFrom("Link");
                            outerTaskList().existingAttachCustom.setOrderId(taskDetails.get(position).getProjectID());
                            outerTaskList().existingAttachCustom.setRevisionNumber(taskDetails.get(position).getTaskRevisionNumber());
                            outerTaskList().existingAttachCustom.setTaskId(taskDetails.get(position).getTaskID());
                            existingAttachCustom.setFolder_Criteria_Id(folderCriteriaId);
                            existingAttachCustom.setFolderName(folderName);
                            existingAttachCustom.setFolderNumber(folderNumber);
                            outerTaskList().existingAttachCustom.setDocument_Genealogy_Key(taskDetails.get(position).getDocumentGenoKey());
                            outerTaskList().existingAttachCustom.setDocument_Genalogy_String(taskDetails.get(position).getDocumentGenealogy());
                            outerTaskList().existingAttachCustom.setReserved_Document_Number(taskDetails.get(position).getReservedDocNumber());
                            outerTaskList().existingAttachCustom.setTaskName(taskDetails.get(position).getTaskObjectNo());
                            if (taskDetails.get(position).getSheetNumber()!=null){
                                outerTaskList().existingAttachCustom.setSheetNumber(taskDetails.get(position).getSheetNumber());
                            }
                            preferencesEditor12 = preferences15.edit();
                            Gson es = new Gson();
                            String callback = es.toJson(existingAttachCustom);
                            preferencesEditor12.putString("existingAttachCustom", callback);

                            outerTaskList().preferencesEditor12.putInt("NewTaskID", taskDetails.get(position).getTaskID());

                            outerTaskList().preferencesEditor12.putInt("TaskRevisionNumber", taskDetails.get(position).getTaskRevisionNumber());
                            outerTaskList().preferencesEditor12.putString("NewTaskName_Task_Detail", taskDetails.get(position).getTaskObjectNo());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Id", taskDetails.get(position).getRoutingId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Sub_Id", taskDetails.get(position).getRoutingSubId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Run_Id", taskDetails.get(position).getRunId());
                            outerTaskList().preferencesEditor12.putInt("Document_geno_key", taskDetails.get(position).getDocumentGenoKey());
                            outerTaskList().preferencesEditor12.putInt("TaskResourceTabProject", taskDetails.get(position).getProjectID());
                            outerTaskList().preferencesEditor12.putInt("TaskGenoKey", taskDetails.get(position).getTaskGenoKey());
                            preferencesEditor12.apply();

                            if (taskDetails.get(position).getProjectID() != null) {
                                progressDialog32.show();
                                preferencesEditor12 = preferences15.edit();
                                preferencesEditor12.putString("fromOnlineOrOffline", "online");
                                preferencesEditor12.putString("fromDetails", "fromDetails");
                                preferencesEditor12.putInt("pos", position);
                                preferencesEditor12.apply();
                                outerTaskList().selectedTaskDetail2 = taskDetails.get(position);
                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                                    List<SmartFolderDocDetails> list = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                    smartFolderDocDetails.setDocId(taskDetails.get(position).getTaskID());
                                    smartFolderDocDetails.setRoutingId(taskDetails.get(position).getRoutingId());
                                    smartFolderDocDetails.setRoutingSubId(taskDetails.get(position).getRoutingSubId());
                                    smartFolderDocDetails.setRunId(taskDetails.get(position).getRunId());
                                    list.add(smartFolderDocDetails);
                                    new CorrespondenceListPresenter(TaskList.this).markReadAndUnRead(list, folderNumber, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                                    progressDialog32.show();
                                } else {
                                    projectSettingsPresenter.getProjectSettings(taskDetails.get(position).getProjectID());
                                }
                            }
                        }
                    }
                });

                // the row's sheet: link, refer, attach, comment, operations, checklist, time sheet, defect
                viewHolder.task_list_relative.setOnClickListener(new TaskRowOptionsListener(this, position));

                //Progress button function
                viewHolder.list_item_img_prgrss.setOnClickListener(new View.OnClickListener() {
                    // Progress icon: the same path as the arrow, but fromDetails is "scheduleTab",
                    // so the details screen opens on progress.
                    @Override
                    public void onClick(View view) {

                        if (commonService41.checkConnection()) {
                            outerTaskList().existingAttachCustom.setGenoKey(taskDetails.get(position).getDocumentGenoKey());
                            existingAttachCustom.setFrom("Link");
                            outerTaskList().existingAttachCustom.setOrderId(taskDetails.get(position).getProjectID());
                            outerTaskList().existingAttachCustom.setRevisionNumber(taskDetails.get(position).getTaskRevisionNumber());
                            outerTaskList().existingAttachCustom.setTaskId(taskDetails.get(position).getTaskID());
                            existingAttachCustom.setFolder_Criteria_Id(folderCriteriaId);
                            existingAttachCustom.setFolderName(folderName);
                            existingAttachCustom.setFolderNumber(folderNumber);
                            outerTaskList().existingAttachCustom.setDocument_Genealogy_Key(taskDetails.get(position).getDocumentGenoKey());
                            outerTaskList().existingAttachCustom.setDocument_Genalogy_String(taskDetails.get(position).getDocumentGenealogy());
                            outerTaskList().existingAttachCustom.setReserved_Document_Number(taskDetails.get(position).getReservedDocNumber());
                            outerTaskList().existingAttachCustom.setTaskName(taskDetails.get(position).getTaskObjectNo());
                            if (taskDetails.get(position).getSheetNumber()!=null){
                                outerTaskList().existingAttachCustom.setSheetNumber(taskDetails.get(position).getSheetNumber());
                            }
                            preferencesEditor12 = preferences15.edit();
                            Gson es = new Gson();
                            String callback = es.toJson(existingAttachCustom);
                            preferencesEditor12.putString("existingAttachCustom", callback);

                            outerTaskList().preferencesEditor12.putInt("NewTaskID", taskDetails.get(position).getTaskID());

                            outerTaskList().preferencesEditor12.putInt("TaskRevisionNumber", taskDetails.get(position).getTaskRevisionNumber());
                            outerTaskList().preferencesEditor12.putString("NewTaskName_Task_Detail", taskDetails.get(position).getTaskObjectNo());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Id", taskDetails.get(position).getRoutingId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Routing_Sub_Id", taskDetails.get(position).getRoutingSubId());
                            outerTaskList().preferencesEditor12.putInt("NewTask_Run_Id", taskDetails.get(position).getRunId());
                            outerTaskList().preferencesEditor12.putInt("Document_geno_key", taskDetails.get(position).getDocumentGenoKey());
                            outerTaskList().preferencesEditor12.putInt("TaskResourceTabProject", taskDetails.get(position).getProjectID());
                            outerTaskList().preferencesEditor12.putInt("TaskGenoKey", taskDetails.get(position).getTaskGenoKey());
                            preferencesEditor12.apply();

                            if (taskDetails.get(position).getProjectID() != null) {
                                progressDialog32.show();
                                preferencesEditor12 = preferences15.edit();
                                preferencesEditor12.putString("fromOnlineOrOffline", "online");
                                preferencesEditor12.putString("fromDetails", "scheduleTab");
                                preferencesEditor12.putInt("pos", position);
                                preferencesEditor12.apply();
                                outerTaskList().selectedTaskDetail2 = taskDetails.get(position);

                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                                    List<SmartFolderDocDetails> list = new ArrayList<>();
                                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                    smartFolderDocDetails.setDocId(taskDetails.get(position).getTaskID());
                                    smartFolderDocDetails.setRoutingId(taskDetails.get(position).getRoutingId());
                                    smartFolderDocDetails.setRoutingSubId(taskDetails.get(position).getRoutingSubId());
                                    smartFolderDocDetails.setRunId(taskDetails.get(position).getRunId());
                                    list.add(smartFolderDocDetails);
                                    new CorrespondenceListPresenter(TaskList.this).markReadAndUnRead(list, folderNumber, EnumeratorValues.ObjectType.TASK.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                                    progressDialog32.show();
                                } else {
                                    projectSettingsPresenter.getProjectSettings(taskDetails.get(position).getProjectID());
                                }
                            }
                        }
                    }
                });

                // The more-options sheet; its result links a note or pulse message to the task.
                viewHolder.list_item_img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        TaskMoreBottomSheetDialog Dialog = TaskMoreBottomSheetDialog.newInstance(position,
                                "Task Card", new NotesAndPulseMessageInterfaceResult() {
                                    @Override
                                    public void onResult(String data, String from) {
                                        if (commonService41.checkConnection()) {
                                            ActivityDefaultValues task = new ActivityDefaultValues();
                                            Gson es = new Gson();
                                            // Personal-folder links attach to the folder as a
                                            // personal folder; other folders attach to the task's
                                            // project and revision.
                                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyFolderLink.getFolderCriteria()) {
                                                task.setLinkedObjectId(taskDetails.get(position).getTaskID());
                                                task.setLinkedObjectName(taskDetails.get(position).getTaskObjectNo());
                                                task.setLinkedObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                                                task.setObjectId(folderNumber);
                                                task.setObjectName(folderName);
                                                task.setObjectType(EnumeratorValues.Objects.PersonalFolder.getObjects());
                                            } else {
                                                task.setLinkedObjectId(taskDetails.get(position).getTaskID());
                                                task.setLinkedObjectName(taskDetails.get(position).getTaskObjectNo());
                                                task.setLinkedObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                                                task.setObjectId(taskDetails.get(position).getProjectID());
                                                task.setObjectName(taskDetails.get(position).getProjectNumber());
                                                task.setObjectType(EnumeratorValues.ObjectType.PROJECT.getObjectType());
                                                task.setRevisionNumber(taskDetails.get(position).getTaskRevisionNumber());
                                            }

                                            task.setScreenName("Task Card");
                                            task.setPulseMessage(data);
                                            String json1 = es.toJson(task);
                                            commonService41.LinkNotesOrLinkMessage(TaskList.this, json1, from);
                                        }
                                    }
                                });

                        Dialog.show(getSupportFragmentManager(), "");

                    }
                });              //onclick of three dot image

                // Manual progress: gathers the task's progress data into an UpdateTaskCustom and
                // asks for basic details; taskBasicDetailsResponse chooses the dialog or screen.
                viewHolder.list_item_img_manual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        progressDialog32.show();
                        presenter = new SmartFolderTaskPresenter(TaskList.this);
                        // -1 stands for a missing progress type or rule set, so the rule-set test
                        // in the reply fails for it.
                        int progressCapturedAs = -1;
                        if (taskDetails.get(position).getProgressCapturedAs() != null)
                            progressCapturedAs = taskDetails.get(position).getProgressCapturedAs();

                        int ruleSetID = -1;
                        if (taskDetails.get(position).getRuleSetID() != null)
                            ruleSetID = taskDetails.get(position).getRuleSetID();

                        // Missing quantities are sent as empty strings.
                        String budgeted_qty = "";
                        if (taskDetails.get(position).getBudgedtedQuantity() != null)
                            budgeted_qty = taskDetails.get(position).getBudgedtedQuantity() + "";

                        String forecast_qty = "";
                        if (taskDetails.get(position).getForcastQuantity() != null)
                            forecast_qty = taskDetails.get(position).getForcastQuantity() + "";

                        String remaining_qty = "";
                        if (taskDetails.get(position).getRemainingQuantity() != null)
                            remaining_qty = taskDetails.get(position).getRemainingQuantity() + "";

                        String cumulatedQuantitiy = "";
                        if (taskDetails.get(position).getEarnedQuantity() != null)
                            cumulatedQuantitiy = taskDetails.get(position).getEarnedQuantity() + "";

                        String uom = "";
                        if (taskDetails.get(position).getTaskUom() != null)
                            uom = taskDetails.get(position).getTaskUom() + "";

                        // Remembered for the percentage and date dialogs that the reply opens.
                        selectedTaskId = taskDetails.get(position).getTaskID();
                        preferencesEditor12 = preferences15.edit();
                        outerTaskList().preferencesEditor12.putInt("TaskGenoKey", taskDetails.get(position).getTaskGenoKey());
                        outerTaskList().preferencesEditor12.putInt("TaskResourceTabProject", taskDetails.get(position).getProjectID());
                        preferencesEditor12.apply();

                        UpdateTaskCustom updateTaskCustom = new UpdateTaskCustom();
                        updateTaskCustom.setTaskId(taskDetails.get(position).getTaskID());
                        updateTaskCustom.setTaskName(taskDetails.get(position).getTaskObjectNo());
                        updateTaskCustom.setBudgetedQuantity(budgeted_qty);
                        updateTaskCustom.setCumulatedQuantitiy(cumulatedQuantitiy);
                        updateTaskCustom.setForecastQuantity(forecast_qty);
                        updateTaskCustom.setProgress(progressCapturedAs);
                        updateTaskCustom.setRemainingQuantity(remaining_qty);
                        updateTaskCustom.setRuleSetId(ruleSetID);
                        updateTaskCustom.setUom(uom);
                        updateTaskCustom.setFolderNumber(folderNumber);
                        updateTaskCustom.setDecimalSize(taskDetails.get(position).getPercentageDecimalPrecision());
                        updateTaskCustom.setPercentCompleted(taskDetails.get(position).getTaskPercentageCompletion());
                        updateTaskCustom.setRevisionNumber(taskDetails.get(position).getTaskRevisionNumber());
                        updateTaskCustom.setRoutingId(taskDetails.get(position).getRoutingId());
                        updateTaskCustom.setRoutingSubId(taskDetails.get(position).getRoutingSubId());
                        updateTaskCustom.setRunId(taskDetails.get(position).getRunId());
                        updateTaskCustom.setFolderCriteria(folderCriteriaId);
                        updateTaskCustom.setEarlyPercentage(taskDetails.get(position).getEarlyPercentage());
                        updateTaskCustom.setLatePercentage(taskDetails.get(position).getLatePercentage());
                        updateTaskCustom.setWbsId(taskDetails.get(position).getwBSId());

                        // "TaskList" is the tag the reply checks before handling it.
                        presenter.getTaskBasicDetails("TaskList",updateTaskCustom,position);
                    }
                });

                (viewHolder).circleImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The letter field holds the tick while selected; the pattern accepts text
                        // made only of spaces and ticks.
                        if (viewHolder.letter.matches("[ ✓ ]*")) {
                            String firstLetter = taskDetails.get(position).getTaskObjectNo().trim().substring(0, 1);
                            viewHolder.letter = firstLetter;
                            selectedItems.put(position, false);
                            List_icon_rotate(viewHolder.circleImageView, 360f, 0f, viewHolder.task_list_linear_layout, 0, firstLetter, position);
                            selectedCount -= 1;
                            // Finds the row's entry in the selection, replaces it with null and
                            // removes the nulls below, leaving one fewer entry with the rest in
                            // order.
                            int index = 0;
                            do {
                                if (index >= taskDetails2.size()) {
                                    break;
                                } else if (folderCriteriaId == 10) {
                                    // In criteria 10 the same task may appear under several
                                    // routes, so routing, sub-routing, route sub type and run must
                                    // all match too.
                                    if (taskDetails2.get(index).getTaskID().equals
                                            (taskDetails.get(position).getTaskID())
                                            && taskDetails2.get(index).getRoutingId().equals
                                            (taskDetails.get(position).getRoutingId())
                                            && taskDetails2.get(index).getRoutingSubId().equals
                                            (taskDetails.get(position).getRoutingSubId())
                                            && taskDetails2.get(index).getRoutingSubType().equals
                                            (taskDetails.get(position).getRoutingSubType())
                                            && taskDetails2.get(index).getRunId().equals
                                            (taskDetails.get(position).getRunId())) {
                                        // Only the first matching entry is taken out.
                                        taskDetails2.remove(index);
                                        taskDetails2.add(index, null);
                                        break;
                                    }
                                } else if (taskDetails2.get(index).getTaskID().equals(taskDetails.get(position).getTaskID())) {
                                    taskDetails2.remove(index);
                                    taskDetails2.add(index, null);
                                    break;
                                }
                                ++index;
                            } while (true);

                            // remove(null) returns false once no null is left.
                            while (true) {
                                if (!taskDetails2.remove(null)) {
                                    break;
                                }
                            }

                        } else {
                            // Ticking draws the tick after the flip and adds the task to the
                            // selection.
                            List_icon_rotate(viewHolder.circleImageView, 0f, 360f, viewHolder.task_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                            selectedItems.put(position, true);
                            viewHolder.letter = getResources().getString(R.string.ic_tick);
                            outerTaskList().selectedCount += 1;
                            outerTaskList().taskDetails2.add(taskDetails.get(position));
                        }
                        // The first tick starts the action mode; later ticks only update its title
                        // with the count.
                        if (selectedCount > 0) {
                            if (!actionModeActive) {
                                actionMode = startActionMode(actionModeCallback);
                                actionModeActive = true;
                            }

                            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));

                        } else {
                            actionModeActive = false;
                            // The last untick ends the mode, whose end clears the selection.
                            actionMode.finish();
                        }

                    }
                });

                // Starts workflow assignment for this one task.
                viewHolder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService41.checkConnection()) {

                            List<PreValidatedWorkflowOperationObjectInfo> ObjectInfos = new ArrayList<>();
                            PreValidatedWorkflowOperationObjectInfo objectInfo = new PreValidatedWorkflowOperationObjectInfo();
                            objectInfo.setTaskName(taskDetails.get(position).getTaskName());
                            objectInfo.setObjectId(taskDetails.get(position).getTaskID());
                            ObjectInfos.add(objectInfo);
                            commonService41.startAssignWorkflow(ObjectInfos,
                                    EnumeratorValues.ObjectType.TASK.getObjectType(),
                                    TaskList.this);
                        }
                    }
                });

                // Sends this one task into workflow with the login name and token.
                viewHolder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService41.checkConnection()) {

                            // Replaces preferences15 with a fresh handle to the same file before
                            // reading login and token.
                            preferences15 = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
                            String name = preferences15.getString("Login", null);
                            String token = preferences15.getString("Token", null);
                            ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                            List<SelectedObjects> objectIds = new ArrayList<>();
                            SelectedObjects objects = new SelectedObjects();
                            objects.setObjectId(taskDetails.get(position).getTaskID());

                            // For Information and unknown types carry the task's routing IDs; For
                            // Action and a missing type send zeros.
                            if (taskDetails.get(position).getOperationType() != null) {
                                if (taskDetails.get(position).getOperationType().equalsIgnoreCase("For Information")) {

                                    objects.setRoutingId(taskDetails.get(position).getRoutingId());
                                    objects.setRoutingSubId(taskDetails.get(position).getRoutingSubId());
                                    objects.setRunId(taskDetails.get(position).getRunId());
                                } else if (taskDetails.get(position).getOperationType().equalsIgnoreCase("For Action")) {
                                    objects.setRoutingId(0);
                                    objects.setRoutingSubId(0);
                                    objects.setRunId(0);
                                } else {
                                    objects.setRoutingId(taskDetails.get(position).getRoutingId());
                                    objects.setRoutingSubId(taskDetails.get(position).getRoutingSubId());
                                    objects.setRunId(taskDetails.get(position).getRunId());
                                }
                            } else {
                                objects.setRoutingId(0);
                                objects.setRoutingSubId(0);
                                objects.setRunId(0);
                            }
                            objectIds.add(objects);
                            objectInfoRequest.setObjectIds(objectIds);
                            objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                            objectInfoRequest.setLoginName(name);
                            objectInfoRequest.setToken(token);
                            commonService41.startWorkflow(TaskList.this, objectInfoRequest, EnumeratorValues.ObjectType.TASK.getObjectType());
                        }

                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Every row uses the same header layout and holder.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_list_item_one_header, parent, false);
            return new MyViewHolder3(view);
        }
    }

    /**
     * Records that the column request failed and still loads page 1.
     */
    @Override
    public void visibleColumnError(String message) {
        try {
            progressDialog32.dismiss();
            // The "fail" value lets later screens know the columns were not loaded.
            preferencesEditor12 = preferences15.edit();
            preferencesEditor12.putString("smartfolderVisibleColumnApi", "fail");
            preferencesEditor12.apply();
            // Same filter choice as the first load: additional filter or checkCriteria.
            if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                if (canFetchTasks)
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
            } else {
                String criteria = checkCriteria();
                if (canFetchTasks)
                    presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteria);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the visible columns when any came back and loads page 1; an error reply removes the
     * stored columns and loads nothing.
     */
    @Override
    public void visibleColumnList(List<VisibleColumnModel> taskList, DataResponse dataResponse) {
        try {
            if (commonService41.showError(dataResponse.getErrorMsg(), this)) {
                // An empty column list leaves the previously stored columns in place.
                if (taskList.size() > 0) {
                    preferencesEditor12 = preferences15.edit();
                    String list = new Gson().toJson(taskList);
                    preferencesEditor12.putString("taskVisibleColumns", list);
                    preferencesEditor12.apply();
                }
                if (filterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                    if (canFetchTasks)
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, additionalFilterCriteria);
                } else {
                    String criteria = checkCriteria();
                    if (canFetchTasks)
                        presenter.getTaskListDetails(folderNumber, pageNumber, pageSize, folderCriteriaId, 0, criteria);
                }
                if (!canFetchTasks) {
                    if (progressDialog32.isShowing()) {
                        progressDialog32.dismiss();
                    }
                }
            } else {
                // No page request follows an error, so the dialog is closed here.
                if (progressDialog32.isShowing()) {
                    progressDialog32.dismiss();
                }
                preferencesEditor12 = preferences15.edit();
                // Old columns are removed so they are not used for this folder.
                preferencesEditor12.remove("taskVisibleColumns");
                preferencesEditor12.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not filled anywhere in this class.
     */
    List extraTaskDetails;

    /**
     * Selected tasks whose progress is captured as quantity; the bulk-quantity action splits them
     * by project.
     */
    List<SmartFolderTaskDetail> quantityTasks;
    /**
     * Set when quantity tasks span projects; it stops the no-quantity message from showing after
     * the mixed-project alert.
     */
    boolean hasMixedProjects;

    /**
     * Handles the selection's action-bar menu; each action works on taskDetails2.
     */
    class MyActionModeCallbackTask implements ActionMode.Callback {

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                // Each case reads the selection before the mode ends.
                switch (item.getItemId()) {
                    // Bulk quantity needs quantity tasks of one project; non-quantity tasks mixed
                    // in need confirming.
                    case R.id.actionbar_bulk_qty:
                        folderTaskList.clear();
                        bulkQtyTasks.clear();
                        quantityTasks.clear();
                        otherProjectTasks.clear();
                        // Only tasks captured as quantity are kept.
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            if (taskDetails2.get(i).getProgressCapturedAs() == EnumeratorValues.ProgressMeasuredIn.Quantity.getProgressMeasuredIn()) {
                                quantityTasks.add((taskDetails2.get(i)));
                            }
                        }
                        // The first quantity task's project is the reference; for example projects
                        // 5, 5, 7 put two tasks in folderTaskList and one in otherProjectTasks.
                        for (int i = 0; i < quantityTasks.size(); i++) {
                            if (quantityTasks.get(i).getProjectID().equals(quantityTasks.get(0).getProjectID())) {
                                folderTaskList.add(quantityTasks.get(i));
                            } else {
                                otherProjectTasks.add(quantityTasks.get(i));
                            }
                        }
                        // Any other project stops the action with an alert and empties
                        // folderTaskList, so nothing below runs.
                        if (otherProjectTasks.size() > 0) {
                            folderTaskList.clear();
                            hasMixedProjects = true;
                            final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                            alert.setTitle(R.string.Str_alert);
                            alert.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project);
                            alert.setCancelable(false);
                            alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (actionMode != null) {
                                        actionMode.finish();
                                    }
                                }
                            });
                            alert.show();

                        } else {
                            hasMixedProjects = false;
                        }
                        // Fewer quantity tasks than selected means some are not quantity; for
                        // example 2 of 3 asks before going on with the 2.
                        if (folderTaskList.size() > 0) {
                            if (folderTaskList.size() < taskDetails2.size()) {
                                final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                                alert.setTitle(R.string.Str_alert);
                                alert.setMessage(R.string.Str_non_quantity_task_validation);
                                alert.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                                alert.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (commonService.checkConnection()) {
                                            callProjectSettigsPresenter("online");
                                        }
                                    }
                                });
                                alert.show();
                            } else if (folderTaskList.size() == taskDetails2.size()) {
                                if (commonService.checkConnection()) {
                                    callProjectSettigsPresenter("online");
                                }

                            }
                        } else if (folderTaskList.size() == 0 && !hasMixedProjects) {
                            // No quantity task at all and no mixed projects means the operation
                            // cannot run.
                            final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                            alert.setTitle(R.string.Str_alert);
                            alert.setMessage(R.string.Str_operation_fail_non_qty_task);
                            alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alert.show();
                        }
                        break;
               
                    // Defect or NCR needs tasks of one project; light copies go into selectedTasks
                    // and the module licences are fetched for the options sheet.
                    case R.id.actionbar_defectnc:
                        List<Integer> projectIdList = new ArrayList<>();
                        selectedTasks = new ArrayList<>();
                        differentProjects = false;
                        // The first task's project is the only entry projectIdList ever gets, so
                        // every later task is compared with it.
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            if (projectIdList.size() > 0) {
                                if (projectIdList.contains(taskDetails2.get(i).getProjectID())) {
                                    SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                    taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                    taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                    taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                    if (taskDetails2.get(i).getProjectDescription() != null) {
                                        taskDetail.setProjectDescription(taskDetails2.get(i).getProjectDescription());
                                    }
                                    taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                    selectedTasks.add(taskDetail);
                                } else {
                                    // A task from another project is not copied and marks the
                                    // selection as mixed.
                                    differentProjects = true;
                                }
                            } else {
                                projectIdList.add(taskDetails2.get(i).getProjectID());
                                SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                taskDetail.setProjectNumber(taskDetails2.get(i).getProjectNumber());
                                if (taskDetails2.get(i).getProjectDescription() != null) {
                                    taskDetail.setProjectDescription(taskDetails2.get(i).getProjectDescription());
                                }
                                taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                selectedTasks.add(taskDetail);
                            }
                        }
                        // Mixed or empty selections stop with a toast.
                        if (differentProjects || selectedTasks.size() <= 0) {
                            commonService.showToast(getString(R.string.select_task_from_same_project), TaskList.this);
                        } else {
                            progressDialog.show();
                            // The licence reply builds and shows the options sheet.
                            moduleLicensePresenter.getModuleLicenseDetailsPre();
                        }
                        break;
              
                    // Opens the workflow operations sheet for the selection; its choice comes back
                    // as a WorkflowOperationEvent.
                    case R.id.actionbar_workflow_operation:
                        if (commonService.checkConnection()) {
                            WorkflowOperationsBottomSheet bottomSheet =
                                    new WorkflowOperationsBottomSheet(new ArrayList<>(), taskDetails2, EnumeratorValues.ObjectType.TASK.getObjectType(),
                                            folderCriteriaId);
                            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                        }
                        break;
                    // Forwards the selection, using its common project or -2 when projects differ.
                    case R.id.actionbar_workflow_forward:
                        List<SelectedObjects> objectDetails = new ArrayList<>();

                        for (int i = 0; i < taskDetails2.size(); i++) {
                            SelectedObjects selectedObjects = new SelectedObjects();
                            selectedObjects.setObjectId(taskDetails2.get(i).getTaskID());
                            selectedObjects.setRoutingId(taskDetails2.get(i).getRoutingId());
                            selectedObjects.setRoutingSubId(taskDetails2.get(i).getRoutingSubId());
                            selectedObjects.setRunId(taskDetails2.get(i).getRunId());
                            objectDetails.add(selectedObjects);
                        }
                        // tasks without a project are marked with -2
                        for(int i=0;i<taskDetails2.size();i++){
                            // Null projects become -2 on the selected tasks themselves.
                            if(taskDetails2.get(i).getProjectID() == null){
                                taskDetails2.get(i).setProjectID(-2);
                            }
                        }
                        // One task is forwarded with its own project.
                        if (taskDetails2.size() == 1) {
                            commonService.startWorkflowForward(TaskList.this, objectDetails, EnumeratorValues.ObjectType.TASK.getObjectType(), taskDetails2.get(0).getProjectID());
                        } else {
                            // projId is an int, so each comparison unboxes the other project and
                            // compares values.
                            int projId = taskDetails2.get(0).getProjectID();
                            boolean isSameProject = true;
                            for (int i = 1; i < taskDetails2.size(); i++) {

                                if (projId != taskDetails2.get(i).getProjectID()) {
                                    isSameProject = false;
                                }
                            }
                            if (isSameProject) {
                                commonService.startWorkflowForward(TaskList.this, objectDetails, EnumeratorValues.ObjectType.TASK.getObjectType(), taskDetails2.get(0).getProjectID());
                            } else {
                                commonService.startWorkflowForward(TaskList.this, objectDetails, EnumeratorValues.ObjectType.TASK.getObjectType(), -2);
                            }

                        }
                        clearActionMode();
                        break;
                    // Sends the selected tasks into workflow with their routing IDs, the login
                    // name and the token.
                    case R.id.actionbar_send:
                        // Replaces preferences with a fresh handle to the same file.
                        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                        loginName = preferences.getString("Login", null);
                        String token = preferences.getString("Token", null);
                        ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                        List<SelectedObjects> selectedObjects = new ArrayList<>();
                        for (int i = 0; i < taskDetails2.size(); i++) {
                            SelectedObjects objects = new SelectedObjects();
                            objects.setObjectId(taskDetails2.get(i).getTaskID());
                            objects.setRoutingSubId(taskDetails2.get(i).getRoutingSubId());
                            objects.setRoutingId(taskDetails2.get(i).getRoutingId());
                            objects.setRunId(taskDetails2.get(i).getRunId());
                            selectedObjects.add(objects);
                        }
                        objectInfoRequest.setObjectIds(selectedObjects);
                        objectInfoRequest.setObjectType(EnumeratorValues.ObjectType.TASK.getObjectType());
                        objectInfoRequest.setLoginName(loginName);
                        objectInfoRequest.setToken(token);
                        // In the task workspace commonService.checkTask must return null before
                        // sending; any text it returns is shown in a dialog instead.
                        if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyTaskWorkspace.getFolderCriteria()) {
                            // checkTask is given the whole selection.
                            String response = commonService.checkTask(taskDetails2);
                            if (response == null) {
                                commonService.startWorkflow(TaskList.this, objectInfoRequest, EnumeratorValues.ObjectType.TASK.getObjectType());
                            } else {
                                CustomHtmlDialog dialog = new CustomHtmlDialog(TaskList.this, response);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(false);
                                dialog.show();
                                dialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                    }
                                });
                            }
                        } else {
                            commonService.startWorkflow(TaskList.this, objectInfoRequest, EnumeratorValues.ObjectType.TASK.getObjectType());
                        }
                        break;
                    // Keep offline: finds which selected tasks are already stored and which have
                    // pending bulk progress, snapshots the selection, then starts the offline
                    // project-settings chain.
                    case R.id.actionbar_offline:
                        offlineTaskLabels.clear();
                        offlineTaskLabels = database.getAllSmartFolderTaskLabels();
                        Collections.sort(offlineTaskLabels);
                        int size = offlineTaskLabels.size();
                        selectedItemList.clear();
                        // Selected tasks already stored offline, compared by task ID as text.
                        for (int i = 0; i < size; i++) {
                            for(int j=0;j<taskDetails2.size();j++){
                                if (offlineTaskLabels.get(i).getTaskID().toString().equalsIgnoreCase(taskDetails2.get(j).getTaskID().toString())) {
                                    selectedItemList.add(offlineTaskLabels.get(i).getTaskID());
                                }
                            }
                        }
                        checkedTaskList.clear();
                        // Stored tasks that also have a pending bulk-progress row.
                        for (int j = 0; j < selectedItemList.size(); j++) {
                            String qry = "SELECT  * FROM update_bulk_progress_table where TaskID = '" +
                                    selectedItemList.get(j) + "' ";
                            bulkProgressLabels = database.getAllUpdateBulkProgressLabels(qry);
                            if (bulkProgressLabels.size() > 0) {
                                checkedTaskList.add(bulkProgressLabels.get(0).getTaskID());
                            }
                        }
                        documentIdList.clear();
                        // Names of the folders already holding offline tasks.
                        for (int i = 0; i < offlineTaskLabels.size(); i++) {
                            if (offlineTaskLabels.get(i).getFolderName() != null && !offlineTaskLabels.get(i).getFolderName().equalsIgnoreCase("")) {
                                documentIdList.add(offlineTaskLabels.get(i).getFolderName());
                            }
                        }
                        // A HashSet drops repeated folder names but also their order.
                        HashSet<String> projectHS = new HashSet<>(documentIdList);
                        documentIdList.clear();
                        documentIdList.addAll(projectHS);
                        // The copy survives the clearing of taskDetails2 when the mode ends.
                        allTaskDetails.clear();
                        allTaskDetails.addAll(taskDetails2);
                        quantityTasks.clear();
                        otherProjectTasks.clear();
                        hasMixedProjects = false;
                        // The chain continues in getProjectSettingsResponse and ends in the folder
                        // dialog.
                        callProjectSettigsPresenter("offline");
                        break;
                    // Approve quantities needs a connection and tasks of one project; it opens the
                    // approval screen with the first task's project and all selected task IDs.
                    case R.id.actionbar_approve_quantity:

                        if (commonService.checkConnection()) {
                            List<Integer> projectIdList1 = new ArrayList<>();
                            selectedTasks = new ArrayList<>();
                            differentProjects = false;
                            // Same first-project test as the defect action.
                            for (int i = 0; i < taskDetails2.size(); i++) {
                                if (projectIdList1.size() > 0) {
                                    if (projectIdList1.contains(taskDetails2.get(i).getProjectID())) {
                                        SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                        taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                        taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                        taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                        taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                        selectedTasks.add(taskDetail);
                                    } else {
                                        differentProjects = true;
                                    }
                                } else {
                                    projectIdList1.add(taskDetails2.get(i).getProjectID());
                                    SmartFolderTaskDetail taskDetail = new SmartFolderTaskDetail();
                                    taskDetail.setTaskID(taskDetails2.get(i).getTaskID());
                                    taskDetail.setTaskName(taskDetails2.get(i).getTaskName());
                                    taskDetail.setProjectID(taskDetails2.get(i).getProjectID());
                                    taskDetail.setProjectNumber(taskDetails2.get(i).getProjectNumber());
                                    taskDetail.setTaskObjectNo(taskDetails2.get(i).getTaskName());
                                    selectedTasks.add(taskDetail);
                                }
                            }
                            // A mixed or empty selection shows an alert whose OK ends the mode.
                            if (differentProjects || selectedTasks.size() <= 0) {
                                final AlertDialog.Builder alert = new AlertDialog.Builder(TaskList.this);
                                alert.setTitle(R.string.Str_alert);
                                alert.setMessage(R.string.Str_Please_Select_Tasks_From_A_Same_Project);
                                alert.setCancelable(false);
                                alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (actionMode != null) {
                                            actionMode.finish();
                                        }
                                    }
                                });
                                alert.show();
                            } else {
                                // Task IDs travel in a bundle nested in the intent.
                                Intent intent = new Intent(TaskList.this, ApproveAchievedQuantityActivity.class);
                                intent.putExtra(getString(R.string.str_from_action), getString(R.string.task_list));
                                intent.putExtra(getString(R.string.str_project_id),taskDetails2.get(0).getProjectID());
                                intent.putExtra(getString(R.string.str_project_number),taskDetails2.get(0).getProjectNumber());
                                Bundle bundle = new Bundle();
                                ArrayList<Integer> taskIds = new ArrayList<>();
                                for (int i=0;i<taskDetails2.size();i++){
                                    taskIds.add(taskDetails2.get(i).getTaskID());
                                }
                                bundle.putSerializable(getString(R.string.task_selected_rule_info), taskIds );
                                intent.putExtra(getString(R.string.task_selected_details), bundle);
                                startActivity(intent);
                                clearActionMode();
                            }
                        }
                        break;
                    // Starts workflow assignment for every selected task.
                    case R.id.actionbar_workflow_assign:
                        if (commonService.checkConnection()) {
                            List<PreValidatedWorkflowOperationObjectInfo> objectList = new ArrayList<>();
                            for (int i = 0; i < taskDetails2.size(); i++) {
                                PreValidatedWorkflowOperationObjectInfo preValidateObjects = new PreValidatedWorkflowOperationObjectInfo();
                                preValidateObjects.setTaskName(taskDetails2.get(i).getTaskName());
                                preValidateObjects.setObjectId(taskDetails2.get(i).getTaskID());
                                objectList.add(preValidateObjects);
                            }
                            commonService.startAssignWorkflow(objectList,EnumeratorValues.ObjectType.TASK.getObjectType(),TaskList.this);
                        }
                        break;

                }
            } catch (Exception e) {
                e.toString();
            }
            return false;
        }

        /**
         * Builds the menu: bulk quantity, keep offline and defect/NCR are shown, approve
         * quantities only when enabled in preferences; the drawer is locked while the mode lasts.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            mode.getMenuInflater().inflate(R.menu.task_list_action_bar_menu, menu);
            MenuItem bulk_submit = menu.findItem(R.id.actionbar_bulk_qty);
            MenuItem item2 = menu.findItem(R.id.actionbar_offline);
            MenuItem item4 = menu.findItem(R.id.actionbar_approve_quantity);
            MenuItem item5 = menu.findItem(R.id.actionbar_defectnc);

            bulk_submit.setVisible(true);
            item2.setTitle(R.string.keep_tasks_offline);
            item2.setVisible(true);

            // The approve_button_enabled preference decides whether approval is offered.
            if (preferences15.getBoolean(getString(R.string.approve_button_enabled), false)) {
                item4.setVisible(true);
            }

            item5.setTitle(R.string.Str_create_defect_ncr);
            item5.setVisible(true);

            // clearActionMode and onDestroyActionMode unlock it again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


            // Returning true lets the action mode start.
            return true;
        }

        /**
         * Returning false means the menu is not changed here.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        /**
         * Runs whenever the mode ends: unlocks the drawer, clears ticks, the count and the
         * selection, and resets the offline chain index.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                actionModeActive = false;
                if (selectedCount != 0) {
                    taskListAdapter.clearSelections();
                }
                selectedCount = 0;
                taskDetails2.clear();
                // The next offline chain starts again from the first selected task.
                lastSelectedIndex = 0;

            } catch (Exception e) {
                e.toString();
            }
        }
    }
}
