package com.app.wrench.smartproject;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.customDataClasses.SearchDocument;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistHeader_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettingsDatabase;
import com.app.wrench.smartproject.database.ControlSettingsOffline.ControlSettings_Table;
import com.app.wrench.smartproject.database.ControlSettingsOffline.RestrictedFileType_Table;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_item_table;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.AdditionalFilterEvent;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.CheckInUploadMailSendEvent;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.event.MailSendEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.event.WebViewOpenEvent;
import com.app.wrench.smartproject.event.WorkflowOperationEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.holder.MyViewHolder;
import com.app.wrench.smartproject.holder.MyViewHolder2;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.SignatureSelectionListener;
import com.app.wrench.smartproject.interfaces.SnagPriorityListener;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AttachmentDetails;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfo;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.ModuleRestrictedFileType;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderRuleCriterion;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.DocumentDetailsTab1Presenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.tabs_timesheet.fragments.TimeLogViewModelKt;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.DocumentListView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.unnamed.b.atv.model.TreeNode;

import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Among other jobs the DocumentList class holds the handlers for server responses, the
// activity result logic for picking and uploading files, and the back press clean-up.
// Members used here but declared elsewhere in the class:
//   private static void onSingleFileSizeDialogClosed()
//   private static void onMultipleFileSizeDialogClosed()
//   private static void onSingleFileSizeDialogClosedAlt()
//   private static void onMultipleFileSizeDialogClosedAlt()
//   private void saveDataToOffline()
//   public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
/**
 * Activity that lists the documents of one smart folder criteria page by page. It reacts to sticky
 * EventBus events for check-in/out, mail, workflow and camera results, and it also drives offline
 * saving of selected documents.
 *
 * It is the presenter's view and receives connectivity changes, the multi-file download and upload
 * results and the callbacks from adding documents to correspondence. Every error callback only
 * closes the progress dialog.
 */
@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {
    private static final String TAG = "DocumentList";
    private static final int REQUEST_CODE_DOCUMENT = 6555;
    private static final int REQUEST_CODE = 6384;

    static DocumentList instance;

    /**
     * Sent to the add page only when it is not 0.
     */
    private int SmartFolderWorkflow = 0;

    private List<PathAssociationModel> MultipleFilesUploadList;
    private List<AssociatedFileModel> AssociatedFileModelList;
    /**
     * Raw lists: cachedFilePaths and attachmentsToUpload hold String paths, while
     * attachmentsToDownload holds the picked content Uris before they are copied to the cache.
     */
    List cachedFilePaths;
    /**
     * Scratch holder for the checklist rows of the document being checked.
     *
     * Reused to hold the offline checklist rows read before they are replaced.
     */
    List actionModeItems;
    List<SmartFolderDocDetails> selectedDocuments;
    List<SmartFolderDocDetails> associationList;
    List<SmartFolderDocDetails> correspondenceList;
    List<String> attachmentList;
    List attachmentsToDownload;

    int docPosition;
    String folderName;
    int actionType;
    int folderNumber;
    int folderCriteriaId;

    /**
     * The documents the pending save or download works on. It is cleared and refilled before every
     * run.
     */
    List<SmartFolderDocDetails> docDetailsList;
    /**
     * Only checked for null and size before attaching. The files sent come from
     * AssociatedFileModelList.
     */
    List attachmentsToUpload;
    List documentDetails;
    List documentChecklist;

    SmartFolderDocDetails selectedDocDetails;

    int itemPosition;
    int fromDocType = 1;
    /**
     * Number of documents currently checked in the adapter; 0 means nothing to clear.
     *
     * The number of checked rows. It drives the action-mode title and decides when the action mode
     * is finished.
     */
    int selectedCount = 0;
    /**
     * Paging state: pageNumber, pageSize and previous_total are reset together when the list is
     * emptied.
     *
     * Pages are 1-based with 20 items each.
     *
     * Paging is 1-based, with 20 documents per page.
     */
    int pageNumber = 1;
    int pageSize = 20;

    private boolean isloading = true;
    private int pastVisibleItems;
    private int visibleItemCount;
    private int totalItemCount;
    private int previous_total = 0;
    private int view_threshold = 20;
    Boolean isMultiSelect = false;
    int searchPending = 0;
    int selectedPosition = -1;
    int fileIndex = 0;
    int fileCount = 0;
    int searchMode = 0;
    boolean forcePagination = false;

    Snackbar snackbar = null;
    TextView snackbarText = null;

    String additionalFilter = "";
    String additionalFilterSource = "";

    int retryAttempt = 0;

    String searchQuery = "";

    int itemPadding = 10;

    int titleTextSize = 18;
    int subTitleTextSize = 18;

    CheckBox checkBox;
    RecyclerView recyclerView;

    int retryCount = 0;

    String fileName = "";
    String fileExtension = "";

    String workflowName = "";

    boolean isUploading = false;
    boolean isDownloading = false;
    private boolean downloadCustomPropertyFlag = true;

    boolean isFirstLoad = true;
    /**
     * Position in docDetailsList during the offline download loop.
     *
     * downloadIndex is a position in docDetailsList and is reset to 0 before each download run
     * starts.
     *
     * Index into docDetailsList of the document whose download is being prevalidated.
     *
     * Index into docDetailsList of the document currently being downloaded.
     */
    int downloadIndex = 0;
    boolean hasSmartFolderItem = false;
    boolean hasSmartFolderView;

    LinearLayout defaultLayout;
    LinearLayout actionLayout;
    ImageView filterIcon;
    ImageView additionalFilterIcon;
    ImageView searchBackButton;
    ImageView clearButton;
    EditText searchEditText;
    RelativeLayout container;

    String sortOrder = "";

    boolean isRefreshRequired = false;
    boolean isBackPressed = false;
    int signDocumentID = 0;
    int signFileID = 0;
    /**
     * Document id passed to workflow prevalidation after check-in or mail events.
     */
    int SelectedDocID = 0;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    ConnectivityReceiver connectivityReceiver;

    public static final String mypreference = "mypref";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    TextView headerText;
    ActionBar actionBar;
    String attachmentType;
    String filePath;
    // The row popup of the document list: its shade, its buttons and labels, and the menu flags
    // set while it is open
    View backLayout;
    boolean isPageMenuOpen, popupmenu, menuVisibility, isPossiblyEmpty;
    TextView txtLabelShare, txtLabelSend, txtLabelAttachment_docDetail, txtLabelDownload_docDetail;
    ImageView btnAttach_docDetail, btnDownload_docDetail, btnShare, btnSend;
    LinearLayout layoutBuildScreen;
    // The operation type of a material transmittal request, whose documents take no attachment
    static final String Str_MTR = "MTR";
    /**
     * -2 means no project. Only values above 0 are forwarded.
     *
     * Stays -2 until an ORDER_NO criterion supplies a project.
     */
    private int projectID = -2;
    /**
     * This one progress dialog is shared by all callbacks, so each outcome path is expected to
     * dismiss it.
     */
    TransparentProgressDialog progressDialog;
    ProgressBar progressBar;
    DocumentListAdapter adapter;
    ArrayList fileList;
    CommonServicePresenter commonServicePresenter;
    DocumentListPresenter presenter;
    /**
     * When true, attach and download show a warning instead of running. The rows use the
     * dynamic-form labels.
     */
    private boolean isFromDynamicForms = false;
    List<SmartFolderDocDetails> tempDocListForCHecklist;
    LinearLayoutManager layoutManager;

    /**
     * Written as IsDocWf by the send actions of the layout used when viewType is 1.
     *
     * This value is written to the IsDocWf preference when the send action stores the workflow
     * keys.
     */
    private int IsDoc = 0;
    FloatingActionButton fab;

    BottomSheetDialog bottomSheetDialog;
    View bottomSheetView;
    CommonService commonService;
    @Inject
    ValidateTimesheetEntryUseCase validateTimesheetEntryUseCase;
    private AddToCorrespondenceHelper helper;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(HoldResumeSuccessEvent holdResumeSuccessEvent) {
        clearActionMode();
        if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
            searchMode = 0;
            pageNumber = 1;
            pageSize = 20;
            isloading = true;
            forcePagination = false;
            pastVisibleItems = 0;
            visibleItemCount = 0;
            totalItemCount = 0;
            previous_total = 0;
            view_threshold = 20;
            if (!searchEditText.getText().toString().equals("")) {
                // Quotes are doubled so the search text stays inside the SQL string literals
                String searchText = searchEditText.getText().toString().replace("'", "''");
                selectedDocuments.clear();
                ScrollView mScrollView = (ScrollView) findViewById(10001);
                if (mScrollView != null) {
                    container.removeViewInLayout(mScrollView);
                }
                String projectConditionTotal;
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                    String projectConditionPart;
                    if (folderName.equalsIgnoreCase("Pending document")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                    } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND (WFRH.ROUTE_SUB_TYPE = 2)";
                    } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND (WFRH.ROUTE_SUB_TYPE = 0)";
                    } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND (WFRH.ROUTE_SUB_TYPE = 1)";
                    } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                    } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                        projectConditionPart = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))" + " AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                    } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                        projectConditionPart = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))" + " AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                    } else if (folderName.equalsIgnoreCase("For Information")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND (WFRH.ROUTE_SUB_TYPE = 1)";
                    } else if (folderName.equalsIgnoreCase("For Action")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND (WFRH.ROUTE_SUB_TYPE = 2)";
                    } else if (folderName.equalsIgnoreCase("Forwarded")) {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND (WFRH.ROUTE_SUB_TYPE = 0)";
                    } else if (folderName.equalsIgnoreCase("Due today document")) {
                        projectConditionPart = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
                    } else if (folderName.equalsIgnoreCase("Over due document")) {
                        projectConditionPart = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
                    } else {
                        projectConditionPart = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                    }
                    if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)") || additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))") || additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                        projectConditionTotal = additionalFilter + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                    } else {
                        if (!additionalFilter.equalsIgnoreCase("")) {
                            projectConditionTotal = additionalFilter + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                    "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                    " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                        } else {
                            if (folderName.equalsIgnoreCase("Pending document")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND" + projectConditionPart + "AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND" + projectConditionPart + "AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND " + "(WFRH.ROUTE_SUB_TYPE = 2) AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND " + "(WFRH.ROUTE_SUB_TYPE = 0) AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)" + " AND " + "(WFRH.ROUTE_SUB_TYPE = 1) AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Due today document")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND" + projectConditionPart + "AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Over due document")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND" + projectConditionPart + "AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("For Action")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "(WFRH.ROUTE_SUB_TYPE = 2) AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("For Information")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "(WFRH.ROUTE_SUB_TYPE = 1) AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else if (folderName.equalsIgnoreCase("Forwarded")) {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "(WFRH.ROUTE_SUB_TYPE = 0) AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            } else {
                                projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                        "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                        " LIKE '%" + searchText + "%') OR (WU.SENT_BY_USER  LIKE '%" + searchText + "%'))";
                            }


                        }
                    }
                } else {
                    if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                        projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                " LIKE '%" + searchText + "%'))";
                    } else if (!additionalFilter.equalsIgnoreCase("")) {
                        projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                "OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END " +
                                " LIKE '%" + searchText + "%') AND (" + additionalFilter + "))";
                    } else {
                        projectConditionTotal = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND " + "((DOC_INFO.DOC_NO  LIKE '%" + searchText + "%') " +
                                "OR ( ISNULL(DOC_INFO.DOC_DESCRIPTION,'')  LIKE '%" + searchText + "%'))";
                    }
                }
                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, projectConditionTotal);
                progressDialog.show();
                searchPending = 1;
            } else {
                if (additionalFilterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                    if (hasSmartFolderItem) {
                        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, additionalFilter);
                    }
                } else {
                    if (hasSmartFolderItem) {
                        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)");
                    }
                }

            }
        }

    }

    DocumentListAdapter documentListAdapter;
    boolean initiateWorkflow;

    /**
     * Thumbnail and title sizes passed with every upload started from this screen.
     */
    int thumbnailSize = 10;
    /**
     * When true, login control settings are fetched before documents are stored offline.
     */
    boolean loginSettingsRequired = false;

    /**
     * The flag is stored before branching so that the later MailSendEvent and
     * CheckInUploadMailSendEvent handlers use the same value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckInOutEvent event) {
        initiateWorkflow = event.isInitiateWF_flag();
        // The notification screen opens only for a check-in started from this screen, when the
        // notification status is not "1" and document info is present. Any other event except a
        // checkout falls through to workflow prevalidation if the flag is set.
        if (event.getFromAction().equalsIgnoreCase("DocumentList") && !(event.getNotificationStatus().equalsIgnoreCase("1"))
                && event.getDocumentDescription().equalsIgnoreCase(getString(R.string.Str_checkin))
                && event.getDocumentInfoResponse() != null) {
            progressDialog.show();
            Intent intent = new Intent(this, SendNotificationToMultipleAactivity.class);
            intent.putExtra("documentInfoResponse", event.getDocumentInfoResponse());
            intent.putExtra("type", EnumeratorValues.Objects.Document.getObjects());
            intent.putExtra("actionType", EnumeratorValues.MailOperationList.Document_Modification.getMailOperationList());
            intent.putExtra("subOperation", EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.getValue());
            startActivity(intent);
            progressDialog.dismiss();

        } else if (!event.getDocumentDescription().equals(getString(R.string.Str_checkout))) {
            if (initiateWorkflow) {
                commonService.initiateWFPrevalidate(SelectedDocID, this);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MailSendEvent event) {
        // Removing the sticky event stops EventBus from delivering it again the next time this
        // subscriber registers.
        MailSendEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MailSendEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        // Prevalidation needs the network; when offline, only a toast is shown.
        if (commonService.checkConnection()) {
            if (initiateWorkflow) {
                commonService.initiateWFPrevalidate(SelectedDocID, this);
            }
        } else {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckInUploadMailSendEvent event) {
        commonService.showCheckInUploadSuccessDialog(initiateWorkflow, getString(R.string.Str_notification_success), "", this, SelectedDocID);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final WorkflowOperationEvent event) {

        // The first item supplies every id for reassign and is the reference project for forward.
        // Both branches expect a non-empty list.
        if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_Assign_And_Start_Workflow))) {
            assignWorkflowOperation(event.getSmartFolderDocDetailsList());
        } else if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_reassign))) {
            if (commonService.checkConnection()) {
                Intent i = new Intent(this, ReassignActivity.class);
                i.putExtra("ObjectID", event.getSmartFolderDocDetailsList().get(0).getDocId());
                i.putExtra("routingSubID", event.getSmartFolderDocDetailsList().get(0).getRoutingSubId());
                i.putExtra("routingID", event.getSmartFolderDocDetailsList().get(0).getRoutingId());
                i.putExtra("runID", event.getSmartFolderDocDetailsList().get(0).getRunId());
                // Integer.parseInt throws on a null or non-numeric project id. This path does not
                // replace null with "-2".
                i.putExtra("ProjectId", Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId()));
                i.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                startActivity(i);
                clearActionMode();
            }
        } else if (event.getWorkflowOperation().equalsIgnoreCase(getString(R.string.Str_Forward))) {
            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
            for (int i = 0; i < event.getSmartFolderDocDetailsList().size(); i++) {
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(event.getSmartFolderDocDetailsList().get(i).getDocId());
                selectedObjects.setRoutingId(event.getSmartFolderDocDetailsList().get(i).getRoutingId());
                selectedObjects.setRoutingSubId(event.getSmartFolderDocDetailsList().get(i).getRoutingSubId());
                selectedObjects.setRunId(event.getSmartFolderDocDetailsList().get(i).getRunId());
                selectedObjectsList.add(selectedObjects);
            }
            // Null project ids are set to "-2" before any parse. This changes the event's own
            // items.
            for (int i = 0; i < event.getSmartFolderDocDetailsList().size(); i++) {
                if(event.getSmartFolderDocDetailsList().get(i).getProjectId()==null){
                    event.getSmartFolderDocDetailsList().get(i).setProjectId("-2");
                }
            }
            // The forward target project is the shared id, or -2 when ids differ. Examples:
            // "5","5" gives 5; "5","7" gives -2; null,"5" becomes "-2","5" and gives -2.
            if(event.getSmartFolderDocDetailsList().size()==1){
                commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId()));
            }else {
                int prjectId=Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId());
                boolean isProjectIdSame=true;
                for (int i = 1; i < event.getSmartFolderDocDetailsList().size(); i++) {
                    if(prjectId!=Integer.parseInt(event.getSmartFolderDocDetailsList().get(i).getProjectId())){
                        isProjectIdSame=false;
                    }
                }
                if(isProjectIdSame==true){
                    commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(event.getSmartFolderDocDetailsList().get(0).getProjectId()));
                }
                else {
                    commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),-2);
                }
            }
            clearActionMode();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final ImageDataCamera event) {
        // Uploads the file at filePath. The key "Document_geno_key" falls back to -1 when it is
        // absent from preferences.
        commonService.uploadDocumentNewApi(this, filePath, "Document Add",
                preferences.getInt("Document_geno_key", -1), thumbnailSize, titleTextSize);
    }

    /**
     * Returns the screen to its empty state: first page of 20, no search, no adapter, message
     * shown, keyboard hidden.
     */
    private void No_document_list_Load() {
        pageNumber = 1;
        pageSize = 20;
        previous_total = 0;
        // Removes the ScrollView added under this id, if one is present.
        ScrollView v = (ScrollView) findViewById(10001);
        if (v != null) {
            container.removeViewInLayout(v);
        }
        clearSearchFields();
        if (documentListAdapter != null) {
            if (documentListAdapter.documents != null)
                documentListAdapter.documents.clear();
        }
        // Detaching the adapter after clearing its list leaves the RecyclerView with nothing to
        // draw.
        recyclerView.setAdapter(null);
        ((TextView) findViewById(R.id.text_message)).setTextColor(getResources().getColor(R.color.text_color_label));
        findViewById(R.id.relative_textview).setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * Only the document number and id are sent when assigning a workflow.
     */
    private void assignWorkflowOperation(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        List<PreValidatedWorkflowOperationObjectInfo> selectedObjectsArrayList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails :
                smartFolderDocDetailsList) {
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setDocumentNumber(smartFolderDocDetails.getDocNumber());
            preValidatedWorkflowOperationObjectInfo.setObjectId(smartFolderDocDetails.getDocId());
            selectedObjectsArrayList.add(preValidatedWorkflowOperationObjectInfo);
        }

        commonService.startAssignWorkflow(selectedObjectsArrayList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), DocumentList.this);

    }

    final void callCorrespondanceHelper(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
        List<PreValidatedWorkflowOperationObjectInfo> selectedObjectsArrayList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails :
                smartFolderDocDetailsList) {
            PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
            preValidatedWorkflowOperationObjectInfo.setDocumentNumber(smartFolderDocDetails.getDocNumber());
            preValidatedWorkflowOperationObjectInfo.setObjectId(smartFolderDocDetails.getDocId());
            preValidatedWorkflowOperationObjectInfo.setFileType(smartFolderDocDetails.getFileType());
            // The order id is set only for a non-empty project id. Otherwise it keeps the object's
            // default, so parseInt never sees null or "".
            if(smartFolderDocDetails.getProjectId() != null && !smartFolderDocDetails.getProjectId().isEmpty()){
                preValidatedWorkflowOperationObjectInfo.setOrderId(Integer.parseInt(smartFolderDocDetails.getProjectId()));

            }
            selectedObjectsArrayList.add(preValidatedWorkflowOperationObjectInfo);
        }
        // The helper is kept in a field so it stays referenced while its flow and callbacks run.
        helper=new AddToCorrespondenceHelper(this,this,selectedObjectsArrayList,progressDialog);
        helper.startCorrespondenceFlow();
    }

    private void clearSearchFields() {
        searchEditText.setText("");
        clearButton.setVisibility(View.INVISIBLE);
        defaultLayout.setVisibility(View.VISIBLE);
        actionLayout.setVisibility(View.GONE);
        searchMode = 0;
        // Finishing the action mode also ends any multi-selection.
        if (actionMode != null)
            actionMode.finish();
    }

    /**
     * Same forward rules as the WorkflowOperationEvent branch, applied to selectedDocuments. Null
     * project ids in those objects are rewritten to "-2", and the list must not be empty.
     */
    private void forwardOperation() {
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        for (int i = 0; i < selectedDocuments.size(); i++) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(selectedDocuments.get(i).getDocId());
            selectedObjects.setRoutingId(selectedDocuments.get(i).getRoutingId());
            selectedObjects.setRoutingSubId(selectedDocuments.get(i).getRoutingSubId());
            selectedObjects.setRunId(selectedDocuments.get(i).getRunId());
            selectedObjectsList.add(selectedObjects);
        }
        for (int i = 0; i < selectedDocuments.size(); i++) {
            if(selectedDocuments.get(i).getProjectId()==null){
                selectedDocuments.get(i).setProjectId("-2");
            }
        }
        if(selectedDocuments.size()==1){
            commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(selectedDocuments.get(0).getProjectId()));
        }else {
            int prjectId=Integer.parseInt(selectedDocuments.get(0).getProjectId());
            boolean isProjectIdSame=true;
            for (int i = 1; i <selectedDocuments.size(); i++) {
                if(prjectId!=Integer.parseInt(selectedDocuments.get(i).getProjectId())){
                    isProjectIdSame=false;
                }
            }
            if(isProjectIdSame==true){
                commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),Integer.parseInt(selectedDocuments.get(0).getProjectId()));
            }
            else {
                commonService.startWorkflowForward(DocumentList.this, selectedObjectsList, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),-2);
            }
        }

        clearActionMode();
    }

    /**
     * Returns the static reference, which is null until it is assigned.
     */
    public static DocumentList getInstance() {
        return instance;
    }

    /**
     * A tap on unfocused text is passed on as a click of the container. Returning false lets the
     * TextView still handle the touch itself, for example for text selection.
     */
    private static boolean onSelectableTextTouch(TextView view, ViewGroup container, View targetView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !view.hasFocus())
            container.performClick();
        return false;
    }


    /**
     * An empty list only closes the progress dialog and ends selection.
     */
    private void startDocumentAddOfflineConfirm(List sfddList, DialogInterface dialog, int which) {
        if (sfddList.size() > 0) {
            docDetailsList.clear();
            docDetailsList.addAll(sfddList);
            // When login control settings are required they are fetched first. Otherwise the
            // documents are saved offline straight away.
            if (loginSettingsRequired) {
                LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
                loginPagePresenter.getLoginControlSettings();
            } else {
                saveDataToOffline();
            }
        } else {
            progressDialog.dismiss();
            clearActionMode();
        }
    }

    /**
     * Removes any offline copy of each document before saving it again. The custom LOV and value
     * rows go first, then the document row.
     */
    private void startDocumentAddOfflineReplace(List sfddList, DialogInterface dialog, int which) {
        AddDocumentDataBase db = AddDocumentDataBase.getInstance(this);
        for (SmartFolderDocDetails details : (List<SmartFolderDocDetails>) sfddList) {
            Doc_Details_Table table = db.addDocumentDao().getDocumentDataByIDocId(details.getDocId());
            if (table != null) {
                db.addDocumentDao().deleteCustomObjectLovDataByDocumentId(details.getDocId());
                db.addDocumentDao().deleteCustomObjectValuesDataByDocId(details.getDocId());
                db.addDocumentDao().deleteDocumentByIDocId(details.getDocId());
                // The folder count is recomputed after the delete, so it already excludes the
                // removed row.
                db.addDocumentDao().updateFolderDocumentCount(db.addDocumentDao().getFolderDocumentCount(table.getFOLDER_ID()),
                        table.getFOLDER_ID());
            }
        }
        // After closing, the singleton is cleared so the next getInstance does not return the
        // closed database.
        db.close();
        AddDocumentDataBase.clearInstance();
        // All selected documents are saved, not only those that were replaced. They are copied
        // first so that clearing docDetailsList cannot empty the source if both names refer to the
        // same list.
        List selectedDocumentsCopy = new ArrayList<>();
        selectedDocumentsCopy.addAll(this.selectedDocuments);
        docDetailsList.clear();
        docDetailsList.addAll(selectedDocumentsCopy);
        if (loginSettingsRequired) {
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getLoginControlSettings();
        } else {
            saveDataToOffline();
        }
    }

    /**
     * Same rules as startDocumentAddOfflineConfirm.
     */
    private void startDocumentAddOfflineConfirmAgain(List sfddList, DialogInterface dialog, int which) {
        if (sfddList.size() > 0) {
            docDetailsList.clear();
            docDetailsList.addAll(sfddList);
            if (loginSettingsRequired) {
                LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
                loginPagePresenter.getLoginControlSettings();
            } else {
                saveDataToOffline();
            }
        } else {
            progressDialog.dismiss();
            clearActionMode();
        }
    }

    /**
     * Same delete, close and save sequence as startDocumentAddOfflineReplace.
     */
    private void startDocumentAddOfflineReplaceAgain(List sfddList, DialogInterface dialog, int which) {
        AddDocumentDataBase db = AddDocumentDataBase.getInstance(this);
        for (SmartFolderDocDetails details : (List<SmartFolderDocDetails>) sfddList) {
            Doc_Details_Table table = db.addDocumentDao().getDocumentDataByIDocId(details.getDocId());
            if (table != null) {
                db.addDocumentDao().deleteCustomObjectLovDataByDocumentId(details.getDocId());
                db.addDocumentDao().deleteCustomObjectValuesDataByDocId(details.getDocId());
                db.addDocumentDao().deleteDocumentByIDocId(details.getDocId());
                db.addDocumentDao().updateFolderDocumentCount(db.addDocumentDao().getFolderDocumentCount(table.getFOLDER_ID()),
                        table.getFOLDER_ID());
            }
        }
        db.close();
        AddDocumentDataBase.clearInstance();
        List selectedDocumentsCopy = new ArrayList<>();
        selectedDocumentsCopy.addAll(this.selectedDocuments);
        docDetailsList.clear();
        docDetailsList.addAll(selectedDocumentsCopy);
        if (loginSettingsRequired) {
            LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
            loginPagePresenter.getLoginControlSettings();
        } else {
            saveDataToOffline();
        }
    }

    CheckBox checkBoxUpload;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Page 1 and size 20 are the starting paging values that refreshDocumentList restores.
     *
     * -1 means no genealogy key is known.
     *
     * -1 means no genealogy has been chosen yet.
     *
     * Written as Document_Details_Geno_key on every attach. It stays -1 unless set elsewhere.
     */
    int genealogyKey = -1;
    int folderId;

    DocumentListAdapter documentAdapter;
    boolean isDownloadInProgress = false;
    String attachmentSource = "";
    boolean fromDashboard = false,
            filterWithoutCondition = false;

    TextView messageView = null;

    /**
     * Copies the selected document into shared preferences and, only when online, opens its
     * details page or dynamic form with the same values as extras.
     */
    private void moveToDocumentDetailsPage(boolean forceOpenDetails) {
        boolean moveToDynamicForm = false;

        // A document without a genealogy key is passed on as 0.
        if (selectedDocDetails.getGenoKey() == null)
            actionType = 0;
        else
            actionType = selectedDocDetails.getGenoKey();

        System.out.println("documentListData:" + new Gson().toJson(selectedDocDetails));

        editor = prefs.edit();
        editor.putInt("Document_Details_Doc_ID", selectedDocDetails.getDocId());
        editor.putString("Document_Details_Revision_No", selectedDocDetails.getRevisionNumber());
        editor.putInt("Document_Details_Internal_Revision_Number", selectedDocDetails.getDocumentInternalRevisionNumber());
        // Integer.parseInt throws on a version number that is not numeric. It runs before apply(),
        // so nothing is stored in that case.
        editor.putInt("Document_Details_VersionNo", Integer.parseInt(selectedDocDetails.getDocumentVersionNumber()));
        editor.putString("Document_Details_Document_NO", selectedDocDetails.getDocNumber());
        editor.putString("Document_Details_Document_Description", selectedDocDetails.getDocDescr());
        editor.putInt("Document_Details_Geno_key", actionType);

        editor.putInt("Document_Details_RoutingId", selectedDocDetails.getRoutingId());
        editor.putInt("Document_Details_RoutingSubId", selectedDocDetails.getRoutingSubId());
        editor.putInt("Document_Details_RunId", selectedDocDetails.getRunId());

        int projectId = -2;
        // A null or empty project id is stored as -2.
        if (selectedDocDetails.getProjectId() != null && !selectedDocDetails.getProjectId().equalsIgnoreCase(""))
            projectId = Integer.parseInt(selectedDocDetails.getProjectId());

        editor.putInt("documentProjectId", projectId);

        // The edits are applied before the connection check, so the selected document is stored in
        // preferences even when offline and no screen opens.
        editor.apply();
        if (commonService.checkConnection()) {
            Intent intent = new Intent(DocumentList.this, DocumentDetails.class);
            // A dynamic form opens when IsDoc equals the form object type or the content category
            // is DYNAMIC_FORM, unless forceOpenDetails asks for the details page.
            if (IsDoc == EnumeratorValues.ObjectType.FORM.getObjectType()
                    || selectedDocDetails.getContentCategory() == EnumeratorValues.ContentCategory.DYNAMIC_FORM)
                moveToDynamicForm = true;
            if (!forceOpenDetails && moveToDynamicForm)
                intent = new Intent(DocumentList.this, DynamicFormActivity.class);

            intent.putExtra("Folder_Criteria_id", folderCriteriaId);
            intent.putExtra("isDashboardItem", fromDashboard);
            intent.putExtra("DocumentID", selectedDocDetails.getDocId());
            intent.putExtra("ContentCategory", selectedDocDetails.getContentCategory().getValue());
            intent.putExtra("RevisionNo", selectedDocDetails.getDocumentInternalRevisionNumber());
            intent.putExtra("GenoKey", actionType);
            intent.putExtra("VersionNo", Integer.parseInt(selectedDocDetails.getDocumentVersionNumber()));
            intent.putExtra("DocumentNo", selectedDocDetails.getDocNumber());
            intent.putExtra("RoutingId", selectedDocDetails.getRoutingId());
            intent.putExtra("RoutingSubId", selectedDocDetails.getRoutingSubId());
            intent.putExtra("RunId", selectedDocDetails.getRunId());

            intent.putExtra("DocumentNumber", selectedDocDetails.getDocNumber());
            intent.putExtra("DocumentDescription", selectedDocDetails.getDocDescr());
            intent.putExtra("filterWithoutCondition", filterWithoutCondition);
            intent.putExtra("IsDoc", IsDoc);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            // The list closes only when the plain details page opens. After a dynamic form or a
            // forced details view, back navigation returns here.
            if (!forceOpenDetails && !moveToDynamicForm)
                finish();
        }
    }

    /**
     * Opens the online add page for the current folder and closes this list. "Related Destination"
     * is cleared first so the add page starts without a carried-over destination.
     */
    private void moveToOnlineAddPage(int docVersionNo, boolean moveWithGenoKey) {
        editor = prefs.edit();
        editor.putString("Related Destination", "");
        editor.apply();
        Intent intent;
        try {

            // Servers at or above the compared version get OnlineDocumentCreation. Any failure
            // while comparing falls back to OnlineDocumentAdd.
            if (CommonService.isVersionGreaterThanOrEqualTo(prefs.getString("version_number", ""), "2025.1.2")) {
                intent = new Intent(DocumentList.this, OnlineDocumentCreation.class);
                // Folder criteria id 6 sends -1 instead of the current folder number. The same
                // rule is repeated in every branch below.
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())
                    intent.putExtra("FolderNumber", -1);
                else
                    intent.putExtra("FolderNumber", folderNumber);
            } else {
                intent = new Intent(DocumentList.this, OnlineDocumentAdd.class);
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())
                    intent.putExtra("FolderNumber", -1);
                else
                    intent.putExtra("FolderNumber", folderNumber);
            }
        } catch (Exception e) {
            intent = new Intent(DocumentList.this, OnlineDocumentAdd.class);
            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())
                intent.putExtra("FolderNumber", -1);
            else
                intent.putExtra("FolderNumber", folderNumber);
        }
        intent.putExtra("startsWithGenokey", moveWithGenoKey); // startsWithGenokey
        // The docVersionNo argument travels under the "genoKey" extra.
        intent.putExtra("genoKey", docVersionNo);// genoKey
        intent.putExtra("from", "DocumentList");
        intent.putExtra("initiateWFAfterDocAdd", prefs.getInt("initiateWFAfterDocAdd", -1));

        // The default of -2 is never sent; only positive project ids reach the add page.
        if (projectID > 0) {
            intent.putExtra("smartFolderProjectID", projectID);
            intent.putExtra("ProjectId", projectID);
        }
        if (SmartFolderWorkflow != 0)
            intent.putExtra("SmartFolderWorkflow", SmartFolderWorkflow);
        intent.putExtra("folderCriteriaId", folderCriteriaId);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    final void openCheckListReport(SmartFolderDocDetails report) {
        commonService.generateChecklistReport(report.getDocId(), report.getProjectId(), report.getGenoKey(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), DocumentList.this);
    }

    /**
     * Offers two choices whose ids become the report mode: 0 for preview and 1 for attach. A
     * choice made while offline does nothing.
     */
    final void openGenerateReportDialog(SmartFolderDocDetails data) {
        List<DocTaskStatus> tasks = new ArrayList<>();
        DocTaskStatus status = new DocTaskStatus();
        status.setId(0);
        status.setValue(getString(R.string.str_preview));
        tasks.add(status);

        DocTaskStatus status1 = new DocTaskStatus();
        status1.setId(1);
        status1.setValue(getString(R.string.str_attach));
        tasks.add(status1);

        final SnagPriorityDialog dialog = new SnagPriorityDialog(DocumentList.this, tasks,
                getString(R.string.Str_Select), -1,
                "generateTplReport");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setSnagPriorityListener(new SnagPriorityListener() {
            @Override
            public void snagPriorityValueSelected(String value, int id) {
                if (commonService.checkConnection()) {
                    progressDialog.show();
                    presenter.getGeneateTPLReport(data.getDocId(), id, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                }
            }
        });
    }

    /**
     * Opens this app's system settings page under request code 101. Any failure to launch is
     * ignored.
     */
    private void openSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Asks for a target folder name and options before saving the listed documents offline. The
     * dialog can only be closed with Cancel or with a non-blank name.
     */
    private void prepareStartAddDocumentOffline() {
        try {
            AddDocumentDataBase database = AddDocumentDataBase.getInstance(DocumentList.this);
            AlertDialog.Builder builder = new AlertDialog.Builder(DocumentList.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.document_item_offline, viewGroup, false);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();

            CustomAutoCompleteTextView autoCompleteTextView = dialogView.findViewById(R.id.autoTextView);
            CheckBox saveFileIsDownload = dialogView.findViewById(R.id.chk_Save_file);
            CheckBox saveCheckList = dialogView.findViewById(R.id.chk_Save_checklist);
            CheckBox downlaodCustomProperty = dialogView.findViewById(R.id.download_custom_properties);
            autoCompleteTextView.setText(folderName);
            List<String> suggestions = new ArrayList<>();
            List<Folder_Table> folder_tables = database.addDocumentDao().getFolderList();
            if (folder_tables == null)
                folder_tables = new ArrayList<>();
            suggestions.clear();
            for (Folder_Table folder : folder_tables) {
                suggestions.add(folder.getFOLDER_NAME());
            }
            // Passing the names through a HashSet drops duplicate folder names but also loses
            // their order, so suggestions appear in no fixed order.
            Set<String> hashSet = new HashSet<>(suggestions);
            suggestions.clear();
            suggestions.addAll(hashSet);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, suggestions);
            autoCompleteTextView.setThreshold(1);
            autoCompleteTextView.setAdapter(adapter);
            // Returning false lets the normal touch handling run after the dropdown is forced
            // open.
            autoCompleteTextView.setOnTouchListener((view, event) -> {
                autoCompleteTextView.showDropDown();
                return false;
            });
            Button cancel = dialogView.findViewById(R.id.buttonCancel);
            Button ok = dialogView.findViewById(R.id.buttonOk);
            cancel.setOnClickListener(view -> {
                clearActionMode();
                alertDialog.dismiss();
            });
            ok.setOnClickListener(view -> {
                String folderNameText = autoCompleteTextView.getText().toString();
                // A name made only of whitespace is rejected, and the dialog stays open.
                if (folderNameText.trim().equalsIgnoreCase("")) {
                    commonService.showToast(getString(R.string.Str_Enter_A_Valid_Folder_Name), DocumentList.this);
                } else {
                    if (downlaodCustomProperty.isChecked())
                        downloadCustomPropertyFlag = true;
                    else
                        downloadCustomPropertyFlag = false;
                    // The save-file box sets isDownloadInProgress, and the save-checklist box sets
                    // loginSettingsRequired. Both values are passed on to startDocumentAddOffline.
                    if (saveFileIsDownload.isChecked())
                        isDownloadInProgress = true;
                    else
                        isDownloadInProgress = false;
                    if (saveCheckList.isChecked())
                        loginSettingsRequired = true;
                    else
                        loginSettingsRequired = false;
                    startDocumentAddOffline(folderNameText, folderNumber, loginSettingsRequired, isDownloadInProgress);
                    alertDialog.dismiss();
                }

            });
            // The database is closed and its instance cleared as soon as the dialog is built. The
            // folder names are already read by then, and the OK handler does not touch the
            // database.
            database.close();
            AddDocumentDataBase.clearInstance();
        } catch (Exception ex) {
        }
    } //Save Document Offline

    /**
     * Reloads only when the "show items" checkbox is ticked and a connection exists. Paging is
     * reset to page 1 of 20 with no previous total, so results start over.
     */
    private void refreshDocumentList() {
        if (!checkBox.isChecked())
            return;
        if (commonService.checkConnection()) {
            hasSmartFolderItem = true;
            pageNumber = 1;
            pageSize = 20;
            previous_total = 0;
            progressDialog.show();
            commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this, "",
                    EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
        }
    }

    private void repeatDownloadOperation() {
        try {
            // The index is advanced before use, so each call fetches the next document and treats
            // the current index as already handled.
            downloadIndex = downloadIndex + 1;
            // After the last document, correspondence entries are appended and the combined list
            // is saved offline. A null correspondence list throws here and is swallowed.
            if (downloadIndex < docDetailsList.size()) {
                CorrespondenceListPresenter correspondenceListPresenter =
                        new CorrespondenceListPresenter(DocumentList.this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(
                        docDetailsList.get(downloadIndex).getDocId());
            } else {
                if (correspondenceList.size() > 0)
                    docDetailsList.addAll(correspondenceList);
                saveDataToOffline();
            }

        } catch (Exception ex) {
        }
    } //Loop Downloaded Doc Attachment

    /**
     * Any failure here closes the progress dialog so the screen is not left blocked.
     */
    private void saveDataToOffline() {
        try {
            commonService.startSaveDataOffline(docDetailsList, DocumentList.this, folderId,
                    documentChecklist, null, downloadCustomPropertyFlag);
        } catch (Exception ex) {
            progressDialog.dismiss();
        }
    } //Save Doc Detail to Offline

    /**
     * Makes the text copyable. Returning false from onPrepareActionMode leaves the menu unchanged,
     * and focus is cleared when selection ends.
     */
    private void setSelectableTextView(TextView item, ViewGroup layout) {
        item.setTextIsSelectable(true);
        item.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
                item.clearFocus();
            }

        });
        item.setOnTouchListener((v, event) ->
                handleSelectableTouch(item, layout, v, event));
    } // Method to Allow textView to be select for copy

    /**
     * A tap that selects no text still clicks the row; the touch itself goes on to the text view.
     */
    private boolean handleSelectableTouch(TextView item, ViewGroup layout, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !item.hasSelection()) {
            layout.performClick();
        }
        return false;
    }

    private static void onSingleFileSizeDialogClosed() { }

    private static void onMultipleFileSizeDialogClosed() { }

    private static void onSingleFileSizeDialogClosedAlt() { }

    private static void onMultipleFileSizeDialogClosedAlt() { }

    /**
     * A swipe to the right closes the row popup and undoes what opening it set.
     */
    private void onRightSwipeHide(RelativeLayout popupWindowDocList) {
        final float[] downX = new float[1];
        popupWindowDocList.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getX();
            } else if (event.getAction() == MotionEvent.ACTION_UP && event.getX() - downX[0] > v.getWidth() / 4f) {
                popupWindowDocList.setVisibility(View.GONE);
                backLayout.setVisibility(View.GONE);
                isPageMenuOpen = false;
                popupmenu = false;
                menuVisibility = false;
                invalidateOptionsMenu();
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            return true;
        });
    }

    /**
     * The request code 6555 identifies this multi-file, local-only pick in the activity result.
     */
    private void showChooserForDocument() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, 6555);
        } catch (Exception e) {
            e.toString();
        }
    } // Open Device Document Picker

    /**
     * Listeners are set again each time the sheet is shown. Each option acts only when online, and
     * otherwise the sheet stays open.
     */
    final void showDocumentAddBottomSection(Boolean isDialogueVisible, String type) {
        if (isDialogueVisible) {
            bottomSheetDialog.show();
            TextView camera = bottomSheetView.findViewById(R.id.txt_camera);
            TextView device = bottomSheetView.findViewById(R.id.txt_device);
            TextView physicalFile = bottomSheetView.findViewById(R.id.txt_Without_Physical_File);

            camera.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    attachmentSource = "Camera";
                    Intent intent = new Intent(DocumentList.this, SmartCameraPage.class);
                    intent.putExtra("Type_Of_Attachment", type);
                    DocumentList.this.startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    bottomSheetDialog.dismiss();
                }
            });

            device.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    attachmentSource = "Device";
                    // The type is kept so the picker result can be handled with the same
                    // attachment type.
                    attachmentType = type;
                    showChooserForDocument();
                    bottomSheetDialog.dismiss();
                }
            });

            physicalFile.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    attachmentSource = "Without Physical File";
                    commonService.startDocumentAddOperationUsingGenealogyWithoutPhysicalFile(DocumentList.this,
                            genealogyKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    bottomSheetDialog.dismiss();
                }
            });
        } else
            bottomSheetDialog.dismiss();
    } // Bottom Sheet for Document Add

    final void showSettingsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Need Permissions");
            builder.setMessage(R.string.Str_Permission_Grant);
            builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
                dialog.cancel();
                openSettings();
            });
            builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
            builder.show();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Offline shows a snackbar that stays until the next online call; online updates that same
     * snackbar.
     */
    private void showSnack(boolean isConnected) {
        try {
            String message;
            int color;
            if (isConnected) {
                message = getString(R.string.Str_Connected_To_Internet);
                color = getResources().getColor(R.color.white_new);
            } else {
                message = getString(R.string.Str_No_Internet_Connection);
                color = getResources().getColor(R.color.red);
            }

            if (!isConnected) {
                snackbar = Snackbar
                        .make(findViewById(R.id.fab_document_list), message, Snackbar.LENGTH_INDEFINITE);
                messageView = snackbar.getView().findViewById(R.id.snackbar_text);
                messageView.setTextColor(color);
                snackbar.show();
            } else {

                // A snackbar exists only after an earlier offline call. A reconnect with no prior
                // offline event shows nothing and reloads nothing.
                if (snackbar != null) {
                    snackbar.setText(message);
                    messageView.setTextColor(color);
                    // The snackbar is dismissed one second later from a background thread so the
                    // "connected" text stays briefly visible.
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(1000);
                                snackbar.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                    // On reconnect, the rule criteria are reloaded only when no list has been
                    // loaded yet, either with no adapter or with an adapter that has no documents.
                    if (documentAdapter == null) {
                        progressDialog.show();
                        attachmentType = "";
                        commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this, "",
                                EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
                    } else if (documentAdapter.documents == null) {
                        progressDialog.show();
                        attachmentType = "";
                        commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this, "",
                                EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
                    }

                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Asks whether the user may Create a document, checking the single object genealogyKey. The
     * key is still -1 if no genealogy has been set. The answer is handed to resultConsumer, not to
     * this view.
     */
    public void checkPermission(Consumer<BulkCheckSecurityResponse> resultConsumer) {
        List<SelectedObjects> objectsList = new ArrayList<>();
        SelectedObjects selectedObjects = new SelectedObjects();
        selectedObjects.setObjectId(genealogyKey);
        objectsList.add(selectedObjects);
        new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), objectsList, EnumeratorValues.Security.Create.getSecurity(), resultConsumer);
    }

    /**
     * Ends multi-select and unlocks the drawer again.
     */
    public void clearActionMode() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        actionModeActive = false;
        if (selectedCount != 0)
            adapter.clearSelections();
        // Selection state is reset before finish(), so anything that finishing the mode runs sees
        // no selection and skips clearSelections.
        selectedCount = 0;
        selectedDocuments.clear();
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void controlSettingsError(String errorResponse) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void controlSettingsResponseView(ControlSettingResponse controlSettingResponse) {
        if (commonService.showError(controlSettingResponse.getErrorMsg(), this)) {
            ControlSettings_Table controlSettingsTable = new ControlSettings_Table();
            // DOC_ID is always 1, so every response writes under the same key.
            controlSettingsTable.setDOC_ID(1);
            controlSettingsTable.setALLOW_AUTO_CLOSE_CHECKPOINTS(controlSettingResponse.getAllowAutoCloseCheckpoints());
            controlSettingsTable.setCHECKLIST_MUST_BE_COMPLETED(controlSettingResponse.getChecklistMustBeCompleted());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertControlData(controlSettingsTable);
        }
        // Checklists are requested even when showError returned false, as long as documents are
        // still selected.
        if (selectedDocuments.size() > 0) {
            // The Runnable is posted to the looper and runs only after this method returns, so the
            // loop below queues every checklist request before the dialog appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.show();
                }
            }, 100);
            for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
                // One presenter and one request per document, all tagged "offlineStore".
                new CheckListPresenter(this, "offlineStore").getTriggeredCheckLists(smartFolderDocDetails.getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
            }
        }
    }

    @Override
    public void docAddRuleCriteriaError(String errorResponse) {
        // Any exception from dismissing is swallowed, so this error callback never throws.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {

        }
    }


    @Override
    public void addAssociatedDocumentError(String errorResponse) {
        try {
            progressDialog.dismiss();


        } catch (Exception e) {
            Log.d("TAG", "addAssociatedDocumentError: " + e.getMessage());
        }
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(addAssoDocumentResponse.getErrorMsg(), this)) {

                // With no pending attachment list no toast is shown. One attachment gets the
                // singular message and anything else gets the plural one.
                if (attachmentsToUpload != null) {
                    if (attachmentsToUpload.size() == 1) {
                        commonService.showToast(getString(R.string.Str_comment_Attached_Successfully), this);
                    } else {
                        commonService.showToast(getString(R.string.Str_comments_Attached_Successfully), this);
                    }
                }
            }

        } catch (Exception e) {
            progressDialog.dismiss();
            Log.d("TAG", "getAddAssociatedDocumentResponse: " + e.getMessage());
        }
    }

    Boolean actionModeActive = false;

    /**
     * Records the target folder, then stores the selected documents offline. Documents already
     * stored can be overwritten after the user confirms. When online with file permission they are
     * downloaded; otherwise they are saved straight from the list.
     */
    private void startDocumentAddOffline(String folderName, int folderId, boolean isOnlineMode, boolean filePermission) {
        try {
            AddDocumentDataBase documentDataBase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderList = documentDataBase.addDocumentDao().getFolderList();
            if (folderList == null)
                folderList = new ArrayList<>();

            boolean isAlreadyAdded = false;
            // When the name equals the current folder, the passed id is kept and isAlreadyAdded
            // stays false, so a new folder row is inserted rather than renamed.
            if (folderName.equals(this.folderName)) {
                this.folderId = folderId;
            } else {
                // A name match and an id match can both set folderId, and the later row in the
                // list wins. Only an id match marks the folder as existing.
                for (Folder_Table folder : folderList) {
                    if (folder.getFOLDER_NAME().equals(folderName)) {
                        this.folderId = folder.getFOLDER_ID();
                    }
                    if (folder.getFOLDER_ID() == folderId) {
                        this.folderId = folderId;
                        isAlreadyAdded = true;
                    }
                }
            }
            // An existing folder is renamed, otherwise the folder is stored
            if (isAlreadyAdded) {
                documentDataBase.addDocumentDao().updateFolderName(folderName, this.folderId);
                commonService.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), this);
            } else {
                Folder_Table folder = new Folder_Table(this.folderId, folderName, -1, "", 0, 0);
                documentDataBase.addDocumentDao().insertFolder(folder);
            }

            // The cached instance is dropped and closed here, so every later step reopens the
            // database through getInstance.
            AddDocumentDataBase.clearInstance();
            documentDataBase.close();

            if (isOnlineMode) {
                // Kept in a field so later responses know which path started the operation.
                this.isOnlineMode = true;
                if (filePermission) {
                    // Only the first permission of the Download set is requested.
                    Dexter.withContext(this).withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0]).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            List<SmartFolderDocDetails> availableInOffline = new ArrayList<>();
                            List<SmartFolderDocDetails> notAvailableInOffline = new ArrayList<>();
                            AddDocumentDataBase documentDataBase = AddDocumentDataBase.getInstance(DocumentList.this);
                            for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
                                Doc_Details_Table tblDocumentDetails = documentDataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                                if (tblDocumentDetails != null) {
                                    availableInOffline.add(smartFolderDocDetails);
                                } else {
                                    notAvailableInOffline.add(smartFolderDocDetails);
                                }
                            }

                            documentDataBase.close();
                            AddDocumentDataBase.clearInstance();

                            // Some documents are already stored, so the progress dialog is
                            // dismissed before asking whether to overwrite them.
                            if (availableInOffline.size() > 0) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(DocumentList.this);
                                // Not cancelable, so the flow continues only through Yes or No.
                                builder.setCancelable(false);
                                builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                                builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {
                                    // No keeps the stored copies and downloads only the new
                                    // documents. If there are none, the operation ends and the
                                    // selection is cleared.
                                    if (notAvailableInOffline.size() > 0) {
                                        startDownloadDocumentForOffline(notAvailableInOffline);
                                    } else {
                                        progressDialog.dismiss();
                                        clearActionMode();
                                    }
                                });
                                builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                                    AddDocumentDataBase dataBase = AddDocumentDataBase.getInstance(DocumentList.this);
                                    for (SmartFolderDocDetails smartFolderDocDetails : availableInOffline) {
                                        Doc_Details_Table tblDocumentDetails = dataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                                        if (tblDocumentDetails != null) {
                                            // The document's custom object rows are deleted before
                                            // the document row itself.
                                            dataBase.addDocumentDao().deleteCustomObjectLovDataByDocumentId(smartFolderDocDetails.getDocId());
                                            dataBase.addDocumentDao().deleteCustomObjectValuesDataByDocId(smartFolderDocDetails.getDocId());
                                            dataBase.addDocumentDao().deleteDocumentByIDocId(smartFolderDocDetails.getDocId());
                                            // The folder count is read after the delete, so the
                                            // stored total drops by the removed document.
                                            int docCount = documentDataBase.addDocumentDao().getFolderDocumentCount(tblDocumentDetails.getFOLDER_ID());
                                            dataBase.addDocumentDao().updateFolderDocumentCount(docCount, tblDocumentDetails.getFOLDER_ID());
                                        }
                                    }
                                    dataBase.close();
                                    AddDocumentDataBase.clearInstance();
                                    List<SmartFolderDocDetails> selectedSmartFolderDocDetails = new ArrayList<>();
                                    selectedSmartFolderDocDetails.addAll(selectedDocuments);
                                    // When control settings are required, their response fetches
                                    // the triggered checklists again. Otherwise the stored
                                    // checklists of every selected document are removed here
                                    // before the download.
                                    if (loginSettingsRequired) {
                                        new LoginPagePresenter(DocumentList.this).getLoginControlSettings();
                                    } else {
                                        for (SmartFolderDocDetails smartFolderDocDetails1 : selectedDocuments) {
                                            actionModeItems = OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().getCheckListDataByTypeAndId(smartFolderDocDetails1.getDocId(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                            if (actionModeItems.size() > 0) {
                                                OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().deleteByChecklistId(smartFolderDocDetails1.getDocId());
                                            }
                                        }
                                    }
                                    // Yes downloads every selected document, both the replaced and
                                    // the new ones.
                                    startDownloadDocumentForOffline(selectedSmartFolderDocDetails);
                                });
                                builder.create().show();
                            } else {
                                // Nothing is stored yet, so notAvailableInOffline holds the whole
                                // selection.
                                if (loginSettingsRequired) {
                                    new LoginPagePresenter(DocumentList.this).getLoginControlSettings();
                                }
                                startDownloadDocumentForOffline(notAvailableInOffline);
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial leads to the settings dialog. A plain denial
                            // does nothing and keeps the selection.
                            if (response.isPermanentlyDenied()) {
                                commonService.showSettingsDialog(DocumentList.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continues straight to the system prompt without showing a rationale.
                            token.continuePermissionRequest();
                        }
                    }).check();
                } else {
                    this.isOnlineMode = false;
                    List<SmartFolderDocDetails> availableInOffline = new ArrayList<>();
                    List<SmartFolderDocDetails> notAvailableInOffline = new ArrayList<>();
                    AddDocumentDataBase offlineDataBase = AddDocumentDataBase.getInstance(this);
                    for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
                        // Stored checklists are removed for every selected document before the
                        // overwrite question, so they are gone even if the user answers No.
                        actionModeItems = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(smartFolderDocDetails.getDocId(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        if (actionModeItems.size() > 0) {
                            OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(smartFolderDocDetails.getDocId());
                        }
                        Doc_Details_Table tblDocumentDetails = offlineDataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                        if (tblDocumentDetails != null) {
                            availableInOffline.add(smartFolderDocDetails);
                        } else {
                            notAvailableInOffline.add(smartFolderDocDetails);
                        }
                    }
                    offlineDataBase.close();
                    AddDocumentDataBase.clearInstance();
                    if (availableInOffline.size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                        // No saves only the documents not yet stored. That list can be empty, and
                        // saveDataToOffline is still called.
                        builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {
                            docDetailsList.clear();
                            docDetailsList.addAll(notAvailableInOffline);
                            // When control settings are required, the save continues from their
                            // response instead of here.
                            if (loginSettingsRequired) {
                                new LoginPagePresenter(this).getLoginControlSettings();
                            } else {
                                saveDataToOffline();
                            }
                        });
                        // Yes replaces docDetailsList with the documents already stored offline.
                        builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                            docDetailsList.clear();
                            docDetailsList.addAll(availableInOffline);
                            if (loginSettingsRequired) {
                                new LoginPagePresenter(this).getLoginControlSettings();
                            } else {
                                saveDataToOffline();
                            }
                        });
                        builder.create().show();
                    } else {
                        docDetailsList.clear();
                        docDetailsList.addAll(notAvailableInOffline);
                        if (loginSettingsRequired) {
                            new LoginPagePresenter(this).getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    }
                }
            } else {
                this.isOnlineMode = false;
                List<SmartFolderDocDetails> availableInOffline = new ArrayList<>();
                List<SmartFolderDocDetails> notAvailableInOffline = new ArrayList<>();
                AddDocumentDataBase offlineDataBase = AddDocumentDataBase.getInstance(this);
                for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
                    actionModeItems = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(smartFolderDocDetails.getDocId(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    if (actionModeItems.size() > 0) {
                        OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(smartFolderDocDetails.getDocId());
                    }
                    Doc_Details_Table tblDocumentDetails = offlineDataBase.addDocumentDao().getDocumentDataByIDocId(smartFolderDocDetails.getDocId());
                    if (tblDocumentDetails != null) {
                        availableInOffline.add(smartFolderDocDetails);
                    } else {
                        notAvailableInOffline.add(smartFolderDocDetails);
                    }
                }
                offlineDataBase.close();
                AddDocumentDataBase.clearInstance();
                if (availableInOffline.size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Already_Available_On_Offline_Do_You_Want_To_Overwrite_Those_Documents);
                    builder.setNegativeButton(R.string.Str_No, (dialogInterface, i) -> {
                        docDetailsList.clear();
                        docDetailsList.addAll(notAvailableInOffline);
                        if (loginSettingsRequired) {
                            new LoginPagePresenter(this).getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    });
                    builder.setPositiveButton(R.string.Str_Yes, (dialogInterface, i) -> {
                        docDetailsList.clear();
                        docDetailsList.addAll(availableInOffline);
                        if (loginSettingsRequired) {
                            new LoginPagePresenter(this).getLoginControlSettings();
                        } else {
                            saveDataToOffline();
                        }
                    });
                    builder.create().show();
                } else {
                    docDetailsList.clear();
                    docDetailsList.addAll(notAvailableInOffline);
                    if (loginSettingsRequired) {
                        new LoginPagePresenter(this).getLoginControlSettings();
                    } else {
                        saveDataToOffline();
                    }
                }
            }

        } catch (Exception e) {
            Log.d("TAG", "startDocumentAddOffline: " + e.getMessage());
        }
    }
    /**
     * Labels the pending security request so its response can be matched to this operation.
     *
     * This label routes every bulk security response. The same callback serves several checks, so
     * each request must set the label before it is sent, or its reply lands in the wrong branch.
     */
    String lastOperationLabel = "";
    boolean isOnlineMode = true;

    /**
     * Replaces docDetailsList with the given documents and asks for View permission on each one.
     * The download continues in the security response.
     */
    private void startDownloadDocumentForOffline(List<SmartFolderDocDetails> docDetailsList) {
        try {
            // The parameter shadows the field, so "this." is needed to reach the shared list.
            this.docDetailsList.clear();
            this.docDetailsList.addAll(docDetailsList);
            lastOperationLabel = "Document Add Offline View Permission Check";
            List<SelectedObjects> selectedObjectsList = new ArrayList<>();
            for (SmartFolderDocDetails smartFolderDocDetails : this.docDetailsList) {
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(smartFolderDocDetails.getDocId());
                selectedObjectsList.add(selectedObjects);
            }
            new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.View.getSecurity());
            // Shown after the request is issued and dismissed by the response handlers.
            progressDialog.show();
        } catch (Exception e) {
            Log.d("TAG", "startDownloadDocumentForOffline: " + e.getMessage());
        }
    }

    /**
     * Loads the parent "Default Genealogy" for documents, with the progress dialog shown until it
     * returns.
     */
    private void startLoadingGenealogy() {
        try {
            progressDialog.show();
            new AdvancedSearchPresenter(this).getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
        } catch (Exception e) {
            Log.d("TAG", "startLoadingGenealogy: " + e.getMessage());
        }
    }

    /**
     * Fills the labels and values of one document's detail block and makes the block visible.
     */
    private void updateDynamicFormFields(Context context, TextView txtForm, TextView txtProjNo, TextView txtGeneal,
                                         TextView txtRevNo, TextView txtSendBy, TextView txtSendOn,
                                         TextView textProjectNumber, TextView textGenology, TextView textRevisionNumber,
                                         TextView textSaendBy_, View layoutDetailsContainer, TextView textSendon_, SmartFolderDocDetails documentListDetails) {
        txtForm.setText(context.getString(R.string.Str_list_form_number));
        txtProjNo.setText(context.getString(R.string.Str_list_document_project_id));
        txtGeneal.setText("Genealogy");
        txtRevNo.setText(context.getString(R.string.Str_list_document_revision_number));
        txtSendBy.setText("Sent By");
        txtSendOn.setText("Send On");

        textProjectNumber.setText(documentListDetails.getProjectNumber());
        textGenology.setText(documentListDetails.getDocGenealogy());
        textRevisionNumber.setText(documentListDetails.getUserRevisionNumber());
        textSaendBy_.setText(documentListDetails.getSendBy());
        layoutDetailsContainer.setVisibility(View.VISIBLE);
        // Without a send date the send-on text is left unchanged.
        if (documentListDetails.getSendDate() != null) {
            // The date pattern comes from the CommonDateFormat preference, with a fallback when it
            // is unset.
            String dateFormat = preferences.getString("CommonDateFormat", "dd/MMM/yyyy hh:mm a");
            String date = TimeLogViewModelKt.parseDotNetDateTime(documentListDetails.getSendDate(), dateFormat);
            textSendon_.setText(date);
        }
    }


    @Override
    public void IsDocumentLinkedToTemplateError(String errorResponse) {
        progressDialog.dismiss();
    }

    int documentId = 0;

    /**
     * When showError returns true, asks for the template data of documentId to be updated under
     * the "generateReport" tag.
     */
    @Override
    public void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse response) {
        try {
            boolean showdialog = commonService.showError(response.getErrorMsg(), this);

            if (showdialog) {
                DocumentDetailsTab1Presenter presenter = new DocumentDetailsTab1Presenter(DocumentList.this);
                List<DocumentOperationParameters> parameters = new ArrayList<>();
                DocumentOperationParameters documentOperationParameters = new DocumentOperationParameters();
                documentOperationParameters.setDocumentId(documentId);
                // Revision and version are both sent as -1 together with the document id.
                documentOperationParameters.setRevisionNo(-1);
                documentOperationParameters.setVersionNo(-1);
                parameters.add(documentOperationParameters);
                presenter.getUpdateTemplateData(parameters, EnumeratorValues.DocumentsOperations.Update.getDocumentsOperations(), "generateReport");
                progressDialog.show();
                // Returns with the dialog still showing; the template update response dismisses
                // it.
                return;
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    ArrayList smartFolderRuleCriteria;
    int          genIdMatchCount        = 0;
    String pendingFilterCriteria = "";

    @Override
    public void docAddRuleCriteriaValue(GetSmartFolderRuleCriteriaMappingValuesResponse response) {
        try {

            // This cast needs the criteria list to be an ArrayList. Any exception in this method
            // ends it silently with no request sent.
            smartFolderRuleCriteria = (ArrayList<SmartFolderRuleCriterion>) response.getSmartFolderRuleCriteria();
            genIdMatchCount = 0;
            if (response.getSmartFolderRuleCriteria() != null) {
                for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("GEN_STR_DISP_STYLE_CODE")) {
                        // doc_geneolgy_shared and docGenId_shared are written only while the
                        // stored name is empty, so the first value seen is kept across later
                        // responses. genIdMatchCount counts only those writes.
                        if (TextUtils.isEmpty(preferences.getString("doc_geneolgy_shared", ""))) {
                            genIdMatchCount++;
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("doc_geneolgy_shared", response.getSmartFolderRuleCriteria().get(i).getCriteriaValue());
                            // The internal value must parse as an int. A parse failure jumps to
                            // the catch, which skips the dismiss and the list request below.
                            preferencesEditor.putInt("docGenId_shared", Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue()));
                            preferencesEditor.apply();
                        }
                    }
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("ORDER_NO")) {
                        if (response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue() != null && !response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue().equalsIgnoreCase("")) {
                            // Only a non-empty ORDER_NO replaces projectID. When several are
                            // present, the last one wins; otherwise the value stays -2.
                            projectID = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                        }
                    }
                }

                // The first WF_TEAM_NAME criterion with a value decides the workflow
                for (int k = 0; k < response.getSmartFolderRuleCriteria().size(); k++) {
                    if (response.getSmartFolderRuleCriteria().get(k).getCriteriaFieldName().equalsIgnoreCase("WF_TEAM_NAME")) {
                        if (response.getSmartFolderRuleCriteria().get(k).getCriteriaValue() != null) {
                            if (!response.getSmartFolderRuleCriteria().get(k).getCriteriaValue().equalsIgnoreCase("")&&!response.getSmartFolderRuleCriteria().get(k).getCriteriaValue().equalsIgnoreCase("0")) {
                                SmartFolderWorkflow  = Integer.parseInt(response.getSmartFolderRuleCriteria().get(k).getCriteriaInternalValue());
                            }
                            // The search stops at the first WF_TEAM_NAME with a non-null value,
                            // even when that value is "" or "0". In that case SmartFolderWorkflow
                            // keeps its previous value.
                            break;
                        }
                    }
                }
                // Document_geno_key is rewritten on every response. It is set to -1 for each
                // criterion before the first GEN_STR_DISP_STYLE_CODE, and then to that criterion's
                // key. If there is no match it ends as -1; if the list is empty it is not touched.
                for (int i = 0; i < response.getSmartFolderRuleCriteria().size(); i++) {
                    if (response.getSmartFolderRuleCriteria().get(i).getCriteriaFieldName().equals("GEN_STR_DISP_STYLE_CODE")) {
                        genealogyKey = Integer.parseInt(response.getSmartFolderRuleCriteria().get(i).getCriteriaInternalValue());
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putInt("Document_geno_key", genealogyKey);
                        preferencesEditor.apply();
                        break;
                    } else {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putInt("Document_geno_key", -1);
                        preferencesEditor.apply();
                    }
                }
            }
            // The dialog is dismissed first so it can be shown again just below for the new
            // request.
            progressDialog.dismiss();
            // When offline, nothing is requested and the progress dialog stays dismissed.
            if (commonService.checkConnection()) {
                // No request is made while hasSmartFolderItem is false, so the list keeps its
                // current contents.
                if(hasSmartFolderItem){
                    progressDialog.show();}

                // A new presenter is created for each criteria response.
                presenter = new DocumentListPresenter(this);
                // The additional filter takes precedence over every folder-name filter. The offset
                // argument is always 0 here.
                if (additionalFilterSource.equalsIgnoreCase("fromAdditionalFilter")) {

                    if(hasSmartFolderItem){
                        presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,additionalFilter,isFromDynamicForms);
                    }
                } else {
                    // For criteria id 6 the server filter depends on the folder name, matched
                    // case-insensitively. CORR_SOURCE = 1 selects correspondence and <> 1 selects
                    // the rest. ROUTE_SUB_TYPE is 2 for "For Action", 0 for "Forwarded" and 1 for
                    // "For Information".
                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                        if (folderName.equalsIgnoreCase("Pending document")) {
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Due today document")) {
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Over due document")) {
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Action")) {
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded")) {
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Information")) {
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Action correspondance")){
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded correspondance")){
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("For Information correspondance")){
                            pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Pending document correspondance")){
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Due today document correspondance")){
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else if (folderName.equalsIgnoreCase("Over due document correspondance")){
                            if(hasSmartFolderItem){
                                pendingFilterCriteria="(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                presenter.addDocumentList(String.valueOf(folderNumber),folderCriteriaId , pageNumber, pageSize,0,pendingFilterCriteria,isFromDynamicForms);
                            }
                        } else {
                            // Names not listed fall back to the same non-correspondence filter
                            // used for other criteria ids.
                            if(hasSmartFolderItem){
                                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize,0,"(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)",isFromDynamicForms);
                            }
                        }
                    } else {
                        if(hasSmartFolderItem){
                            presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize,0,"(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)",isFromDynamicForms);
                        }
                    }
                }
            }
        }  catch (Exception e) {
            // Errors are swallowed, so a failure leaves the screen as it was when the error
            // occurred.
            e.toString();
        }
    }
    @Override
    public void documentListResponseError(String string) {
        try {
            // Clearing attachmentType here stops a later list response from starting the upload.
            attachmentType="";
            progressDialog.dismiss();
        }catch (Exception e){
            e.toString();
        }
    }
    @SuppressLint("ResourceType")
    @Override
    public void documentListResponseFromView(DocumentListResponse documentListResponse) {
       try {
           progressDialog.dismiss();
           // An empty first page clears the adapter rows and builds a placeholder. Its ScrollView
           // carries id 10001 so a later non-empty page can remove it.
           if(documentListResponse.getSmartFolderDocDetails().size()==0) {
               if (documentAdapter!=null){
                   if(documentAdapter.documents!=null)
                       documentAdapter.documents.clear();
               }
               findViewById(R.id.relative_textview).setVisibility(View.GONE);
               ScrollView scrollView = new ScrollView(this);
               scrollView.setBackgroundColor(android.R.color.transparent);
               scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
               scrollView.setId(10001);
               LinearLayout linearLayout = new LinearLayout(this);
               linearLayout.setOrientation(LinearLayout.VERTICAL);
               linearLayout.setId(10001);
               ImageView image = new ImageView(this);
               TextView nodata = new TextView(this);
               nodata.setText(R.string.Str_No_data_found);

               //here setting data items
               nodata.setTextColor(getResources().getColor(R.color.text_color_label));
               nodata.setTypeface(Typeface.SANS_SERIF);
               nodata.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
               // Screens whose getScreenSizes value is above 8.0 get the image scaled to 700x700
               // and 24sp text. Smaller screens use the resource as is, with 20sp text.
               if(commonService.getScreenSizes() > 8.0){
                   BitmapDrawable celebrität = (BitmapDrawable) getResources().getDrawable(R.drawable.no_data_found);
                   Bitmap bild = celebrität.getBitmap();
                   Drawable dbild = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bild, 700, 700, true));
                   image.setImageDrawable(dbild);
                   nodata.setTextSize(24.0f);
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                           .LayoutParams.MATCH_PARENT);
                   linearLayout.addView(image, params);
                   linearLayout.addView(nodata, params);
                   params.setMargins(0, 50, 0, 50);
                   linearLayout.setGravity(Gravity.CENTER);
                   scrollView.addView(linearLayout, params);
               } else {
                   image.setImageResource(R.drawable.no_data_found);
                   nodata.setTextSize(20.0f);
                   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                           .LayoutParams.WRAP_CONTENT);
                   linearLayout.addView(image, params);
                   linearLayout.addView(nodata, params);
                   params.setMargins(0, 50, 0, 50);
                   linearLayout.setGravity(Gravity.CENTER);
                   scrollView.addView(linearLayout, params);
               }
               container.addView(scrollView);
               // The adapter is detached so rows from an earlier page do not remain behind the
               // placeholder.
               recyclerView.setAdapter(null);
           }else {
               // The no-data placeholder is found and removed through id 10001, the id given to it
               // when it was added for an empty page.
               container.removeView(findViewById(10001));
               container.refreshDrawableState();
               if (documentAdapter!=null){
                   if(documentAdapter.documents!=null)
                       documentAdapter.documents.clear();
               }
               documentDetails = new ArrayList();
               documentDetails = documentListResponse.getSmartFolderDocDetails();
               adapter = documentAdapter = new DocumentListAdapter(documentDetails);
               recyclerView.setAdapter(documentAdapter);
           }
           // A pending upload starts only after a successful list refresh. Only "Document Attach"
           // is reset here. Other types stay set until documentListResponseError clears them.
           if (!attachmentType.equals("")){
               commonService.uploadDocumentNewApi(this, filePath, attachmentType,preferences.getInt("Document_geno_key", -1),thumbnailSize,titleTextSize);
               if(attachmentType.equalsIgnoreCase("Document Attach")){
                   attachmentType="";
               }
           }
       }catch (Exception e){
           e.toString();
       }
    }
    @Override
    public void documentListResponseFromViewLoad(DocumentListResponse documentListResponse) {
        try {
            // Clearing the flag lets the next page be requested. A page is appended to the
            // adapter, not used in its place, and an empty page leaves the list as it is.
            forcePagination = false;
                if (documentListResponse.getSmartFolderDocDetails().size()!=0) {
                    documentDetails = documentListResponse.getSmartFolderDocDetails();
                    documentAdapter.addDocumentList(documentDetails);
                }
            progressBar.setVisibility(View.GONE);
            progressDialog.dismiss();
        } catch (Exception e){
            e.toString();
        }
    }
    @Override
    public void documentListResponseFromViewLoadError(String string) {
       try {
           progressDialog.dismiss();
           progressBar.setVisibility(View.GONE);
       }catch (Exception e){
           e.toString();
       }
    }

    @Override
    public void getAssociationPurposeError(String string) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse associationPurposeResponse) {
        try {
            progressDialog.dismiss();
            // The purpose dialog opens only when showError returns true for the response's error
            // message.
            if (commonService.showError(associationPurposeResponse.getErrorMsg(), this)) {
                String address = "";
                boolean loc_permission=false;
                // The address is included only when LocationGranted is stored as the string
                // "true".
                loc_permission = preferences.getString("LocationGranted", "false").equalsIgnoreCase("true");
                if (loc_permission) {
                    address = preferences.getString("Address", "");
                }
                String fileNames = "";
                List<String> fileNamesList = new ArrayList<>();
                // Only file names are joined for display. Full paths stay in attachmentsToUpload
                // for the upload itself.
                if(attachmentsToUpload.size()!=0){
                    for (int i = 0; i < attachmentsToUpload.size(); i++) {
                        File file = new File((String) attachmentsToUpload.get(i));
                        fileNamesList.add(file.getName());
                    }
                }
                if(fileNamesList.size()!=0){
                    for (int i = 0; i < fileNamesList.size(); i++) {
                        fileNames = fileNames + ", " + fileNamesList.get(i);
                    }
                    fileNames = fileNames.substring(1);
                }

                AssociationPurposeCommon associationPurposeCommon = new AssociationPurposeCommon(DocumentList.this,
                        associationPurposeResponse.getAssociationPurposeDetails(), getString(R.string.Str_Association_purpose), -1, address, fileNames);
                associationPurposeCommon.setCanceledOnTouchOutside(false);
                associationPurposeCommon.setCancelable(true);
                associationPurposeCommon.show();

                associationPurposeCommon.setAssociationPurposeListener(new AssociationPurposeListener() {
                    @Override
                    public void associationPurposeValueSelected(String name, int purposeId, String remarksText) {
                        // A new presenter is created for each purpose selection.
                        CommonServicePresenter commonPresenter = new CommonServicePresenter(DocumentList.this, getSupportFragmentManager());

                        if(attachmentsToUpload!=null && attachmentsToUpload.size()!=0){
                            // The list is rebuilt on each selection so that choosing a purpose
                            // again does not add duplicates.
                            AssociatedFileModelList.clear();
                            for(int i=0;i<attachmentsToUpload.size();i++){
                                File file = new File((String) attachmentsToUpload.get(i));
                                String FileNameString = file.getName();
                                // getFileExtensionFromUrl returns an empty string for names
                                // containing characters it does not accept, such as spaces. In
                                // that case the extension is sent empty.
                                String extensionString = MimeTypeMap.getFileExtensionFromUrl(FileNameString);
                                AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                associatedFileModel.setAssociationPurpose(name);
                                associatedFileModel.setRemarks(remarksText);
                                associatedFileModel.setAssosiationFileName(FileNameString);
                                associatedFileModel.setAssosiationExt(extensionString);
                                String urlString = preferences.getString("Server_URL", "");
                                // Server_URL must contain "SVC" (any case) with at least one
                                // character before it. Everything from the character just before
                                // "SVC" onward is replaced by "/", so "base/SVC/x" becomes
                                // "base/". This listener runs outside the surrounding try, so a
                                // URL without "SVC" throws here.
                                String tempUrlString = urlString.substring(0, urlString.toUpperCase().indexOf("SVC") - 1) + "/";
                                String s2 = "TEMP/";
                                // MultipleFilesUploadList is read at the same index as
                                // attachmentsToUpload, so both lists must keep the same order and
                                // be at least as long.
                                associatedFileModel.setFileURl(tempUrlString + s2 + MultipleFilesUploadList.get(i).getFileNameUpload());
                                AssociatedFileModelList.add(associatedFileModel);
                            }
                        }

                        List<DefectThumbnilCreation>    defectThumbnilCreationList = new ArrayList<>();

                        // One entry per attachment, pairing the encoded upload name with the
                        // original file name at the same index.
                        for(int i=0;i<attachmentsToUpload.size();i++){
                            DefectThumbnilCreation    defectThumbnilCreation = new DefectThumbnilCreation();
                            defectThumbnilCreation.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                            File file = new File((String) attachmentsToUpload.get(i));
                            defectThumbnilCreation.setFileName(file.getName());
                            defectThumbnilCreationList.add(defectThumbnilCreation);
                        }
                        // The editor is created here as well, because this can run before any
                        // criteria response has set it.
                        if (preferencesEditor == null) {
                            preferencesEditor = preferences.edit();
                        }
                        preferencesEditor.putInt("Comment_related_img_docType", 7);
                        preferencesEditor.apply();
                        commonPresenter.manageFileApi(defectThumbnilCreationList);
                        // The dialog is shown after the request is made and is closed by the
                        // response handlers.
                        progressDialog.show();
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void getBulkCheckSecurityError(String string) {
        try {
            progressDialog.dismiss();
        } catch (Exception e){

        }
    }
    @Override
    public void getBulkCheckSecurityErrorOffline(String string){
        // The offline variant dismisses only a dialog that is showing. The other error handlers
        // dismiss unconditionally.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }







    /**
     * This runs only when showError returns true for the response's error message. The branch is
     * then chosen by lastOperationLabel.
     */
    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse) {

        try {

            if (commonService.showError(bulkCheckSecurityResponse.getErrorMsg(), this)) {

                if (lastOperationLabel.equalsIgnoreCase("Document Add Permission Check")) {

                    if (bulkCheckSecurityResponse.getSecurityResponses() != null && bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {

                        // Only the first response is read. A non-empty failure message, or no
                        // responses at all, leads to loading the genealogy. An empty message opens
                        // the online add page.
                        if (!bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {


                            startLoadingGenealogy();


                        } else {
                            progressDialog.dismiss();
                            moveToOnlineAddPage(genealogyKey,false);
                        }


                    } else {

                        startLoadingGenealogy();

                    }


                } else if (lastOperationLabel.equalsIgnoreCase("Document Add Offline View Permission Check")) {


                    // Each response is matched to the selected documents by id. Permitted
                    // documents are collected, and failed ones are added to an HTML message with
                    // their numbers. If the responses are null, nothing happens and the progress
                    // dialog stays up.
                    if (bulkCheckSecurityResponse.getSecurityResponses() != null) {

                        List selectedFolderDetails = new ArrayList<SmartFolderDocDetails>();
                        String message = "";
                        int failedDocumentCount = 0;
                        for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {


                            if (!securityResponse.getFailureMessage().equalsIgnoreCase("")) {

                                for (SmartFolderDocDetails smartFolderDocDetails : docDetailsList) {

                                    // getObjectId() is unboxed, so a null id throws, and the outer
                                    // catch dismisses the progress dialog.
                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        // The first entry starts with a space and later ones with
                                        // a line break, so the message never opens with a break.
                                        // Both paths count one failure.
                                        if (!message.equalsIgnoreCase("")) {

                                            message = message + "<br><b><u>" + smartFolderDocDetails.getDocNumber() + "</u></b><br>" + securityResponse.getFailureMessage() + "<br>";
                                            failedDocumentCount++;

                                        } else {

                                            message = message + " <b><u>" + smartFolderDocDetails.getDocNumber() + "</u></b><br>" + securityResponse.getFailureMessage() + "<br>";
                                            failedDocumentCount++;
                                        }


                                    }
                                }


                            }
                            else {

                                for (SmartFolderDocDetails smartFolderDocDetails : docDetailsList) {

                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        selectedFolderDetails.add(smartFolderDocDetails);

                                    }

                                }


                            }


                        }


                        if (!message.equalsIgnoreCase("")) {

                            progressDialog.dismiss();
                            // The count matches the list size only when every listed document
                            // matched a failure. For example, 3 selected and 3 failed means
                            // nothing can be viewed, and no follow-up request is sent.
                            if(failedDocumentCount==docDetailsList.size())
                            {
                                String documentDetailsListMessage=getString(R.string.Str_Failed_To_Download_Documents_You_Do_Not_Have_View_permission_In_Selected_Documents)+"<br>" + message;
                                // When every document failed, closing this dialog ends the flow.
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"No Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                    }
                                });

                            }
                            else {
                                String documentDetailsListMessage=getString(R.string.Str_You_Do_Not_Have_View_Permission_In_Some_Of_The_Selected_Documents_Genealogy)+"<br>" + message+"<br>"+getString(R.string.Str_Do_You_Want_To_Continue_The_Operation_Which_Have_Permissions);
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                        // The list is narrowed to the viewable documents before
                                        // the copy check, so that check and the later downloads
                                        // see only those.
                                        docDetailsList.clear();
                                        docDetailsList.addAll(selectedFolderDetails);
                                        // The label is set before the request, so its reply is
                                        // handled by the copy permission branch.
                                        lastOperationLabel = "Document Add Offline Copy Permission Check";


                                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();

                                        for (Object docDetails : docDetailsList) {

                                            SelectedObjects selectedObjects = new SelectedObjects();
                                            selectedObjects.setObjectId(((SmartFolderDocDetails) docDetails).getDocId());
                                            selectedObjectsList.add(selectedObjects);

                                        }

                                        SecurityPresenter securityPresenter = new SecurityPresenter(DocumentList.this);
                                        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
                                        progressDialog.show();

                                    }
                                });
                            }



                        } else {
                            // When nothing failed, the flow skips the dialog and goes straight to
                            // the copy check. If the reply listed no permitted documents, the list
                            // becomes empty and an empty check is sent.
                            docDetailsList.clear();
                            docDetailsList.addAll(selectedFolderDetails);
                            lastOperationLabel = "Document Add Offline Copy Permission Check";


                            List<SelectedObjects> selectedObjectsList = new ArrayList<>();

                            for (Object docDetails : docDetailsList) {

                                SelectedObjects selectedObjects = new SelectedObjects();
                                selectedObjects.setObjectId(((SmartFolderDocDetails) docDetails).getDocId());
                                selectedObjectsList.add(selectedObjects);

                            }

                            SecurityPresenter securityPresenter = new SecurityPresenter(this);
                            securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
                            progressDialog.show();

                        }


                    }


                } else if (lastOperationLabel.equalsIgnoreCase("Document Add Offline Copy Permission Check")) {

                    if (bulkCheckSecurityResponse.getSecurityResponses() != null) {

                        List selectedFolderDetails = new ArrayList<SmartFolderDocDetails>();
                        String message = "";
                        int failedDocumentCount = 0;
                        for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {


                            // The copy check lists only document numbers, each after a break. Both
                            // paths build the message the same way.
                            if (!securityResponse.getFailureMessage().equalsIgnoreCase("")) {

                                for (SmartFolderDocDetails smartFolderDocDetails : docDetailsList) {

                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        if (!message.equalsIgnoreCase("")) {

                                            message = message + "<br>" + smartFolderDocDetails.getDocNumber();
                                            failedDocumentCount++;

                                        } else {

                                            message = message + "<br>" + smartFolderDocDetails.getDocNumber();
                                            failedDocumentCount++;
                                        }


                                    }
                                }


                            }
                            else {

                                for (SmartFolderDocDetails smartFolderDocDetails : docDetailsList) {

                                    if (smartFolderDocDetails.getDocId() == securityResponse.getObjectId().intValue()) {

                                        selectedFolderDetails.add(smartFolderDocDetails);

                                    }

                                }


                            }


                        }


                        if (!message.equalsIgnoreCase("")) {

                            progressDialog.dismiss();
                            // Every document lacks copy permission. On confirmation the full list
                            // is kept, and downloads start at index 0 to fetch details without
                            // files.
                            if(failedDocumentCount==docDetailsList.size())
                            {
                                String documentDetailsListMessage=getString(R.string.Str_You_Do_Not_Have_Copy_Permission_In_Any_Of_The_Selected_Documents_Do_You_Want_To_Download_Document_Details_Without_Files)+ "<br>"+message;
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                        downloadIndex = 0;
                                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter( DocumentList.this);
                                        correspondenceListPresenter.prevalidateDownloadDocumentpre(docDetailsList.get(downloadIndex).getDocId());
                                        progressDialog.show();

                                    }
                                });
                            }
                            else {

                                String documentDetailsListMessage =getString(R.string.Str_You_Do_Not_Have_Permission_To_Copy_Some_Of_The_Selected_Documents) +" "+getString(R.string.Str_Download_Document_Details_And_Skip_The_Files)+ "<br>"+message;
                                CustomHtmlDialogWithButton customHtmlDialogWithButton=new CustomHtmlDialogWithButton(DocumentList.this,documentDetailsListMessage,"Documents Available");
                                customHtmlDialogWithButton.show();
                                customHtmlDialogWithButton.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        correspondenceList.clear();

                                        // keep the documents that lack copy permission apart
                                        for(int i=0;i<docDetailsList.size();i++)
                                        {
                                            // The flag turns true when the document is among the
                                            // permitted ones. Only documents left false, which
                                            // lack copy permission, go to correspondenceList. This
                                            // compares each pair, so two documents and one
                                            // permitted one take two comparisons.
                                            boolean addToCorrespondence=false;
                                            for(int j=0;j<selectedFolderDetails.size();j++)
                                            {
                                                if(docDetailsList.get(i).getDocId()==((SmartFolderDocDetails)selectedFolderDetails.get(j)).getDocId())
                                                {
                                                    addToCorrespondence=true;
                                                }
                                            }

                                            if(!addToCorrespondence)
                                            {
                                                correspondenceList.add(docDetailsList.get(i));
                                            }

                                        }

                                        // From here docDetailsList holds only the permitted
                                        // documents, and the downloads walk it from index 0.
                                        docDetailsList.clear();
                                        docDetailsList.addAll(selectedFolderDetails);

                                        downloadIndex = 0;
                                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(DocumentList.this);
                                        correspondenceListPresenter.prevalidateDownloadDocumentpre(docDetailsList.get(downloadIndex).getDocId());
                                        progressDialog.show();


                                    }
                                });
                            }





                        } else {



                            downloadIndex = 0;

                            CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                            // docDetailsList must hold at least one entry. An empty list throws
                            // here, and the outer catch only dismisses the progress dialog.
                            correspondenceListPresenter.prevalidateDownloadDocumentpre(docDetailsList.get(downloadIndex).getDocId());
                            progressDialog.show();

                        }


                    }

                } else {


                    // This branch covers any other label. It reads only the first response, so an
                    // empty list throws and ends in the catch below.
                    if (bulkCheckSecurityResponse.getSecurityResponses() != null) {


                        if (!bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {

                            CommonDialog commonDialog = new CommonDialog(this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                            commonDialog.show();
                            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                @Override
                                public void commonDialogClosed() {


                                }
                            });
                            progressDialog.dismiss();


                        } else {


                            progressDialog.dismiss();
                            Intent intent = new Intent(this, CorrespondencePage.class);
                            intent.putExtra("From", "DocumentList");
                            intent.putExtra("GenealogyKey", genealogyKey);
                            intent.putExtra("Folder Number", folderNumber);
                            intent.putExtra("Folder Criteria Id", folderCriteriaId);
                            intent.putExtra("Folder Type", -1);
                            Bundle args = new Bundle();
                            args.putSerializable("SmartFolderRuleCriteriaGlobal", smartFolderRuleCriteria);
                            intent.putExtras(args);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            // Finishing removes this activity from the back stack after
                            // CorrespondencePage opens.
                            finish();


                        }


                    }


                }

            }
        } catch (Exception e) {

            // Any failure in the handlers above, including null fields in the response, only
            // dismisses the progress dialog.
            progressDialog.dismiss();

        }

    }


    /**
     * This task inserts one checklist header row away from the main thread.
     *
     * The header row is inserted off the main thread. The returned string is not used by
     * onPostExecute.
     */
    class SaveTaskChecklistHeader extends AsyncTask<ChecklistHeader_Table, Void, String> {

        @Override
        protected String doInBackground(ChecklistHeader_Table... params) {
            OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().insertHeaderData(params[0]);
            String status = getString(R.string.Str_Sign_Out_Successfully);
            return status;
        }

        @Override
        protected void onPostExecute(String status) {
            super.onPostExecute(status);
        }
    }

    /**
     * This stores each security result as an offline checklist header for documents, then requests
     * the restricted file types.
     */
    @Override
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse bulkCheckSecurityResponse) {

        String message;

        if (bulkCheckSecurityResponse.getSecurityResponses().size() > 0) {


            for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {

                SaveTaskChecklistHeader saveTaskChecklistHeader = new SaveTaskChecklistHeader();

                ChecklistHeader_Table checklistHeaderTable = new ChecklistHeader_Table();

                checklistHeaderTable.setOBJECT_ID(securityResponse.getObjectId());
                checklistHeaderTable.setBULK_CHECK_SECURITY(securityResponse.getSecurityAccess());
                checklistHeaderTable.setERROR_MESSAGE(securityResponse.getFailureMessage());
                checklistHeaderTable.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());


                try {
                    // get() blocks until the insert finishes. Rows are therefore written one at a
                    // time, in response order, before the restricted file type request. A failed
                    // insert is printed and the loop goes on.
                    message = saveTaskChecklistHeader.execute(checklistHeaderTable).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }


            }

            // The dialog is dismissed only when there were responses, and it is shown again below
            // in every case.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

            }

        }

        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this, getSupportFragmentManager());
        commonServicePresenter.getModuleRestrictedFileTypePre(this, "", "", -1, 59, -1);
        progressDialog.show();

    }


    /**
     * When the read status change succeeds, the document details page opens.
     */
    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {

        try {
            progressDialog.dismiss();
            if (commonService.showError(baseResponse.getErrorMsg(), this)) {
                moveToDocumentDetailsPage(false);
            }
        } catch (Exception e) {

            // errors here are ignored

        }

    }

    @Override
    public void getChangeObjectReadStatusResponseError(String errorMsg) {
        try {
            progressDialog.dismiss();


        } catch (Exception e) {

            // errors here are ignored
        }

    }


    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModelList, DataResponse dataResponse) {


        try {


            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }

            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                // Status rows are inserted only when the list has entries.
                if (checkListItemStatusModelList.size() > 0) {
                    commonService.checklistStatsuDbInsersion(DocumentList.this, checkListItemStatusModelList);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void getCheckListStatusResponseError(String errorMessage) {
        try {


            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse, int objectId) {

        try {
            progressDialog.dismiss();
            // Only the first process detail is checked for errors.
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0)
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), DocumentList.this);
            else {

                CheckListTriggerDetails checkListTriggerDetails = new CheckListTriggerDetails();
                List triggerDetailsList = commonService.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), checkListTriggerDetails);
                // A null list and an empty list both mean no checklists and show the same toast.
                if (triggerDetailsList == null) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else if (triggerDetailsList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), this);
                } else {


                    preferencesEditor = preferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(triggerDetailsList);
                    String json_temp_to_be_assigned = gson.toJson(tempDocListForCHecklist);
                    preferencesEditor.putString("CheckListTriggerDetailsList", json);
                    preferencesEditor.putString("tempDocListForCHecklist", json_temp_to_be_assigned);
                    // Task details from an earlier checklist run are dropped, so only the document
                    // list travels with these trigger details.
                    preferencesEditor.remove("tempTaskDetails");
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so the activity started below can read these values.
                    preferencesEditor.apply();
                    Intent checkListActivityIntent = new Intent(this, CheckListActivity.class);
                    checkListActivityIntent.putExtra("objectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                    checkListActivityIntent.putExtra("objectId", objectId);


                    // Project extras are added only when the first cached document has a non-empty
                    // project id. A non-numeric id throws in Integer.valueOf and lands in the
                    // catch, after the progress dialog is already dismissed.
                    // tempDocListForCHecklist must not be empty.
                    if (tempDocListForCHecklist.get(0).getProjectId() != null && !tempDocListForCHecklist.get(0).getProjectId().equalsIgnoreCase("")) {

                        checkListActivityIntent.putExtra("projectId", Integer.valueOf(tempDocListForCHecklist.get(0).getProjectId()));
                        checkListActivityIntent.putExtra("projectNumber", tempDocListForCHecklist.get(0).getProjectNumber());
                        checkListActivityIntent.putExtra("projectDescription", tempDocListForCHecklist.get(0).getProjectDescription());

                    }

                    startActivity(checkListActivityIntent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);

                }


            }


        } catch (Exception e) {

            // errors here are ignored

        }

    }


    @Override
    public void getCheckedTriggeredListResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            // errors here are ignored
        }
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String offlineErrorMessage) {
        progressDialog.dismiss();
    }

    CommonServicePresenter servicePresenter;

    /**
     * Replaces the offline checklist of one document with the server's triggered checklist. It
     * then asks for item statuses and the Copy security values of the selected documents.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objectId) {

        List<Integer> checklistIds = new ArrayList<>();
        if (commonService.showError(dataResponse.getErrorMsg(), this)) {
            // Stored rows are replaced only when the server returns trigger details. An empty
            // response keeps the document's old offline checklist.
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                // Remove the checklist data stored offline for this document before saving the new one
                actionModeItems = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao()
                        .getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                if (actionModeItems.size() > 0) {
                    for (ChecklistOffline_Table checklistOffline_table : (List<ChecklistOffline_Table>) actionModeItems) {

                        // Checkpoint files are removed for each stored row's item id, so no files
                        // stay behind for rows deleted below.
                        int deleteCheckpoints = OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table.getCHECKLIST_ITEM_ID(), EnumeratorValues
                                .ObjectType
                                .DOCUMENT.getObjectType());
                        System.out.println("deleteCheckpoints" + deleteCheckpoints);
                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(objectId);
                }

                System.out.println("cheklistOfflineData:" + new Gson().toJson(actionModeItems));

                // Each inner list is one checklist row made of field-name/value pairs.
                for (List<Common_Format> checkListItemDetailses : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    // A fresh row per inner list, so fields a list lacks keep their defaults
                    // instead of the previous row's values.
                    ChecklistOffline_Table checklistOffline = new ChecklistOffline_Table();
                    // Empty inner lists insert nothing.
                    if (checkListItemDetailses.size() > 0) {
                        SaveTask saveTask = new SaveTask();
                        for (Common_Format data : checkListItemDetailses) {
                            checklistOffline.setOBJECT_ID(objectId);
                            checklistOffline.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());

                            // Field names are matched case-insensitively and unknown names are
                            // ignored. A null or non-numeric value for an int field makes parseInt
                            // throw, and nothing in this method catches it.
                            if (data.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                checklistOffline.setCHECKLIST_TRIGGER_ID(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOffline.setCHECKLIST_ITEM_ID(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOffline.setITEM_TYPE(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOffline.setCHECK_RESULT(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOffline.setCHECK_RESULT_DESCRIPTION(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOffline.setCHECK_RESULT_ID(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                // Ids collected here drive the status request after saving. There
                                // is one entry per row, so duplicates are kept.
                                if (data.getValue() != null) {
                                    checklistIds.add(Integer.parseInt(data.getValue()));
                                    checklistOffline.setCHECKLIST_ID(Integer.parseInt(data.getValue()));
                                }
                            } else if (data.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                // Stored as 0 whatever the server sends.
                                checklistOffline.setHAS_ATTACHMENT(0);
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOffline.setITEM_DESCRIPTION(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                checklistOffline.setITEM_LEVEL(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOffline.setITEM_REMARKS(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                // A null status leaves the row's default.
                                if (data.getValue() != null)
                                    checklistOffline.setITEM_STATUS(Integer.parseInt(data.getValue()));
                            } else if (data.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOffline.setPARENT_ITEM_ID(data.getValue());
                            } else if (data.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOffline.setREFERENCE(data.getValue());
                            }
                            else if (data.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                // A null or empty count is skipped, but a non-numeric one still
                                // throws from Integer.valueOf.
                                if (data.getValue() != null) {
                                    if (!TextUtils.isEmpty(data.getValue())) {
                                        checklistOffline.setTOTAL_COUNT(Integer.valueOf(data.getValue()));
                                    }
                                }
                            } else if (data.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (data.getValue() != null) {
                                    if (!TextUtils.isEmpty(data.getValue())) {
                                        checklistOffline.setOPEN_COUNT(Integer.valueOf(data.getValue()));
                                    }
                                }
                            }
                        }
                        String statuse = null;
                        try {
                            // The get() call blocks this thread until the insert finishes, so rows
                            // are stored one at a time and all are saved before the status request
                            // below. A failed or interrupted insert is only printed, and the loop
                            // moves on to the next row.
                            statuse = saveTask.execute(checklistOffline).get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
        // Item status is fetched only when at least one checklist id was collected and the
        // preference flag is on. Otherwise the dialog is dismissed here.
        if (!checklistIds.isEmpty() && preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            commonServicePresenter.getCheckListItemStatus(checklistIds);
        } else {
            progressDialog.dismiss();
        }
        // Every selected document is treated as SmartFolderDocDetails, and its id is sent to the
        // security query.
        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
        for (SmartFolderDocDetails smartFolderDocDetails : selectedDocuments) {
            SelectedObjects selectedObjects = new SelectedObjects();
            selectedObjects.setObjectId(smartFolderDocDetails.getDocId());
            selectedObjectsList.add(selectedObjects);
        }
        SecurityPresenter securityPresenter = new SecurityPresenter(this,"offline");
        securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType()
                , selectedObjectsList, EnumeratorValues.Security.Copy.getSecurity());
        // The dialog is shown again while the security request runs.
        progressDialog.show();
    }

    /**
     * Inserts the single row passed as data[0]. The returned string is not shown.
     *
     * Inserts one offline checklist row off the main thread. As with the header task, the result
     * string is ignored.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table,Void,String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... data) {
            OfflineChecklistDatabase.getInstance(DocumentList.this).offlineChecklistDao().insertChecklistlData(data[0]);
            return getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String message) {
            super.onPostExecute(message);
        }
    }


    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponse(BaseResponse baseResponse) {
        try {
            progressDialog.dismiss();
            // The success toast is shown only when showError returns true, and the dialog closes
            // either way.
            if (commonService.showError(baseResponse.getErrorMsg(), this)) {

                commonService.showToast(getString(R.string.Str_Signature_Attached_Successfully), this);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Sends the document's PDF attachments for the signature data of the requested property.
     */
    @Override
    public void getDocumentDetailsResponseData(DocumentInfoResponse documentInfoResponse, int Position
            , int documentProperty, SmartFolderDocDetails smartFolderDocDetails) {
        try {
            if (commonService.showError(documentInfoResponse.getErrorMsg(), this)) {
                List<AttachmentDetails> attachmentDetailsList = new ArrayList<>();
                // Only the first DocumentInfo is read. If that list is empty, an exception is
                // thrown and the catch dismisses the dialog.
                for (AttachmentDetails attachmentDetails : documentInfoResponse.getDocumentInfo().get(0).getAttachmentDetails()) {
                    // PDF attachments are chosen by extension, compared case-insensitively.
                    if (attachmentDetails.getFileType().equalsIgnoreCase(".PDF")) {
                        attachmentDetailsList.add(attachmentDetails);
                    }
                }
                // With no PDF, a toast appears only for the Comments, Specter and ClientComments
                // properties. Other properties close the dialog silently.
                if (attachmentDetailsList.size() == 0) {
                    progressDialog.dismiss();
                    if (documentProperty == EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        commonService.showToast(getString(R.string.Str_Comments_Are_Not_Available), this);
                    }
                    if (documentProperty == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        commonService.showToast(getString(R.string.Str_Specters_Are_Not_Available), this);
                    }
                    if (documentProperty == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        commonService.showToast(getString(R.string.Str_Client_Comments_Are_Not_Available), this);
                    }

                } else if (attachmentDetailsList.size() == 1) {
                    presenter = new DocumentListPresenter(this);
                    presenter.getSignAssociatedFileESignatureData(attachmentDetailsList, smartFolderDocDetails, documentProperty);
                } else {
                    progressDialog.dismiss();
                    SignatureSelectionDialog signatureSelectionDialog = new SignatureSelectionDialog(this,
                            attachmentDetailsList, documentProperty);
                    signatureSelectionDialog.show();
                    signatureSelectionDialog.setSignatureSelectionListener(new SignatureSelectionListener() {
                        @Override
                        public void getSignatureSelectionData(List<AttachmentDetails> attachmentDetailsList) {
                            presenter = new DocumentListPresenter(DocumentList.this);
                            presenter.getSignAssociatedFileESignatureData(attachmentDetailsList,
                                    smartFolderDocDetails, documentProperty);
                            progressDialog.show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocumentDetailsResponseDataError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        try {
            // A null error with a missing or empty web path, or any error message, retries the
            // download instead of showing an error.
            if (downloadDocumentResponse.getErrorMsg() == null) {
                if ((downloadDocumentResponse.getWebFilePath() == null)) {
                    repeatDownloadOperation();
                } else if (downloadDocumentResponse.getWebFilePath().equals("")) {
                    repeatDownloadOperation();
                }
                else {
                    // The full path is the service upload prefix followed by the returned web
                    // path.
                    String filePath = commonService.generateSVCFileUploadPath() + downloadDocumentResponse.getWebFilePath();

                    // The saved name is the original file name when non-empty, otherwise the web
                    // path.
                    if (downloadDocumentResponse.getOriginalDownloadingFileName() != null) {
                        if (!TextUtils.isEmpty(downloadDocumentResponse.getOriginalDownloadingFileName())) {
                            new DownloadMultipleFileFromVault(filePath, this, downloadDocumentResponse.getOriginalDownloadingFileName(), this).execute();
                        } else {
                            new DownloadMultipleFileFromVault(filePath, this, downloadDocumentResponse.getWebFilePath(), this).execute();
                        }
                    } else {
                        new DownloadMultipleFileFromVault(filePath, this, downloadDocumentResponse.getWebFilePath(), this).execute();
                    }
                }

            } else {
                repeatDownloadOperation();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getESignatureParmsResponse(ESignatureParmsResponse eSignatureParmsResponse) {
        try {
            progressDialog.dismiss();
            // The success toast is shown only when showError returns true, and the dialog closes
            // either way.
            if (commonService.showError(eSignatureParmsResponse.getErrorMsg(), this)) {

                commonService.showToast(getString(R.string.Str_Signature_Attached_Successfully), this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getESignatureParmsResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogyList(GenealogyListResponse genealogyListResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(genealogyListResponse.getErrorMsg(), this)) {
                // A null or empty genealogy list means no genealogy allows adding documents, so
                // only a toast is shown.
                if (genealogyListResponse.getGenealogyLists() == null) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                } else {
                    if (genealogyListResponse.getGenealogyLists().size() == 0) {
                        commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy), this);
                    } else {
                        GenealogyDialog genealogyDialog = new GenealogyDialog(this,
                                genealogyListResponse.getGenealogyLists(),getString(R.string.Str_Document_Genealogy), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "Document Add",-1);
                        genealogyDialog.show();

                        genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                            @Override
                            public void genealogValueSelected(int selectedLevel, String genealogyValue, String selectedPath) {
                                moveToOnlineAddPage(selectedLevel, true);
                            }

                            @Override
                            public void genealogyValueSelectedCancel() {

                            }
                        });
                    }
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogyListError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }


    @Override
    public void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 selectedValue, TreeNode node) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogyResponseChildError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse response
            , int selectedAction, int requestCode) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), this)) {

                // Action 0 opens the generated report in a viewer, and action 1 only confirms it
                // was attached.
                if (selectedAction == 0) {
                    String outputFilePath = response.getOutputFilePath();
                    if (!outputFilePath.equalsIgnoreCase("")) {
                        // The regex "\\\\" matches one backslash, turning Windows separators into
                        // URL slashes.
                        outputFilePath = outputFilePath.replaceAll("\\\\", "/");
                        // Keeps everything from the last "TEMP" onward, so "C:\Srv\TEMP\a b.pdf"
                        // becomes "TEMP/a b.pdf". If "TEMP" is absent, lastIndexOf gives -1 and
                        // substring throws; the catch below only prints it.
                        outputFilePath = outputFilePath.substring(outputFilePath.lastIndexOf("TEMP"));
                        // The preferences field is reassigned to "mypref" before Server_URL is
                        // read.
                        preferences = getSharedPreferences("mypref", MODE_PRIVATE);
                        String serverUrl = preferences.getString("Server_URL", null);
                        // Cuts the URL just before the slash that precedes "SVC", so "base/SVC/"
                        // gives "base". A null URL, or one without "SVC", throws here.
                        serverUrl = serverUrl.substring(0, serverUrl.indexOf("SVC") - 1);
                        String url = serverUrl + "/" + outputFilePath;
                        // Only spaces are escaped, so "base/TEMP/a b.pdf" opens as
                        // "base/TEMP/a%20b.pdf".
                        url = url.replaceAll(" ", "%20");

                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } else {
                        commonService.showToast(getString(R.string.Str_Invalid_File_Path), this);
                    }
                } else if (selectedAction == 1) {
                    commonService.showToast(getString(R.string.Str_Attached_Successfully), this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getGeneateTPLReportResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }


    @Override
    public void getManageFileError(String e) {
        try {
            progressDialog.dismiss();
        } catch (Exception ex) {
        }
    }

    /**
     * Copies the server file ids onto the associated files, then attaches them all to the
     * document.
     */
    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        if (commonService.showError(manageFileResponse.getErrorMsg(), this)) {
            CommonServicePresenter commonServicePresenter =
                    new CommonServicePresenter(this, getSupportFragmentManager());
            // Nothing is attached unless attachmentsToUpload holds items. In that case the dialog
            // is left open here.
            if (attachmentsToUpload != null) {
                if (attachmentsToUpload.size() != 0) {
                    for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                        for (int j = 0; j < manageFileResponse.getFileResponse().size(); j++) {
                            // Files are matched by URL, ignoring case. A file with no matching
                            // response keeps its current id, and if URLs repeat, the last match
                            // wins.
                            if (AssociatedFileModelList.get(i).getFileURl()
                                    .equalsIgnoreCase(manageFileResponse.getFileResponse().get(j).getFileUrl())) {
                                AssociatedFileModelList.get(i).setFileID(manageFileResponse.getFileResponse().get(j).getFileID() + "");
                            }
                        }

                    }
                    commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, DocumentList.this, "Comment Add Document");
                }
            }
        } else {
            // On error, the dialog is dismissed only if it is still showing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse moduleRestrictedFileTypeResponse) {
        // Restricted types are stored and the follow-up calls made only when the response has no
        // error message, but the progress dialog is dismissed in either case.
        if(moduleRestrictedFileTypeResponse.getErrorMsg()==null) {
            ArrayList<String> restrictedFileType = new ArrayList<>();

            if(moduleRestrictedFileTypeResponse.getRestrictedFileTypeDetails().size()>0) {
                for(ModuleRestrictedFileType item : moduleRestrictedFileTypeResponse.getRestrictedFileTypeDetails()) {
                    restrictedFileType.add(item.getFileType());
                }
            }
            // The row is keyed by the fixed values set below rather than by anything from the
            // response.
            RestrictedFileType_Table object=new RestrictedFileType_Table();
            object.setFILE_TYPE(0);
            object.setOBJECT_ID(-1);
            object.setOBJECT_SUB_TYPE(0);
            object.setOBJECT_TYPE(59);
            // The list is stored in the form of List.toString(), so two types "exe" and "bat"
            // become "[exe, bat]" and an empty response stores "[]".
            object.setRESTRICTED_FILE_TYPE(restrictedFileType.toString());
            ControlSettingsDatabase.getInstance(this).controlSettingsDao().insertRestrictedFiles(object);
            // Application configuration is requested only after the restricted types have been
            // inserted.
            new CommonServicePresenter(this, getSupportFragmentManager()).getApplicationConfiguration(this,null,null);
            if(!isOnlineMode) {
                saveDataToOffline();
            }
        }
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }

    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse model) {

        try{
            // A true result from showError goes on to the download of the item at downloadIndex;
            // any other result, or any exception (such as a bad index or an item that is not a
            // SmartFolderDocDetails), only dismisses the dialog.
            if (commonService.showError(model.getErrorMsg(), DocumentList.this)) {
                new CorrespondenceListPresenter(DocumentList.this).downloadDocumentPre(docDetailsList.get(downloadIndex).getDocId());
            } else {
                progressDialog.dismiss();
            }
        }catch (Exception e){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponseError(String message) {
        // A failure to dismiss is ignored here.
        try{
            progressDialog.dismiss();

        }catch (Exception e){
        }
    }
    int subtitleTextSize = 18;

    void showFormsUnavailableWarning() {
        commonService.showAlertWarning("This operation is not available for forms", DocumentList.this);
    }

    // Handles files picked by the user: several files are checked for size and uploaded one by one,
    // a single image opens the photo editor and any other single file is uploaded directly.
    @Override
    protected void onActivityResult(int requestCode, int resultCode,  Intent data) {

        try {

            // Requests 6555 and 6384 follow the same steps but differ in the editor extra, the
            // upload arguments, the dialog close callbacks and whether the screen finishes after
            // opening the editor.
            if (requestCode == 6555) {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getClipData() != null) {

                        // Upload state is reset before each new batch, and currentStatus returns
                        // to 0 so the first path is uploaded first.
                        MultipleFilesUploadList.clear();
                        attachmentsToUpload.clear();
                        attachmentsToDownload.clear();
                        currentStatus = 0;

                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri mediaContent = data.getClipData().getItemAt(i).getUri();
                            ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                            AssetFileDescriptor afd = cr.openAssetFileDescriptor(mediaContent, "r");
                            long filesize = afd.getLength();
                            // A single zero-length file cancels the whole batch: the collected
                            // Uris are cleared, the loop stops and nothing is copied or uploaded.
                            if(filesize!=0) {
                                attachmentsToDownload.add(mediaContent);
                            } else {
                                attachmentsToDownload.clear();
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(DocumentList.this, DocumentList.this.getString(R.string.Str_File_Size_check));
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(() -> {
                                    onMultipleFileSizeDialogClosedAlt();
                                });
                                break;
                            }
                        }

                        for (int i = 0; i < attachmentsToDownload.size(); i++) {
                            Uri uriForDownload = (Uri) attachmentsToDownload.get(i);
                            // A null path is skipped without a message, so fewer paths than picked
                            // files may be uploaded.
                            String path = FileUtils.copyFileToCacheAndGetPath(DocumentList.this, uriForDownload);

                            if (path != null) {
                                path = path.replaceAll("\\p{C}", "/");
                                // cachedFilePaths is not cleared here, so it keeps paths from
                                // earlier batches too.
                                cachedFilePaths.add(path);
                                attachmentsToUpload.add(path);
                            }
                        }

                        if (attachmentsToUpload.size() > 0) {


                            progressDialog.show();
                            // The message is built from the unfiltered list; an empty string means
                            // the whole batch is acceptable, and a null result would throw into
                            // the outer catch.
                            String errMsg = commonService.multipleFileTypeAndSizeManage(attachmentsToUpload);
                            // This replaces the list object with the filtered result, so the
                            // upload below uses only the paths that remain.
                            attachmentsToUpload = commonService.filterStringPath(attachmentsToUpload);
                            progressDialog.dismiss();
                            if(errMsg.equalsIgnoreCase("")) {
                                // Only one upload is started here, for the path at currentStatus.
                                UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(this, (String) attachmentsToUpload.get(currentStatus), currentStatus, this, "dontDeleteFile");
                                asyncTask.execute();
                            } else {
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, errMsg);
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        // After the warning, the upload goes ahead only if
                                        // filtering left at least one path.
                                        if (attachmentsToUpload.size() > 0) {
                                            UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(DocumentList.this, (String) attachmentsToUpload.get(currentStatus), currentStatus, DocumentList.this, "dontDeleteFile");
                                            asyncTask.execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Single-file path: any exception from here on, such as a null path or a
                        // file name with no dot, is caught below without any message to the user.
                        Uri uri = data.getData();

                        try {
                            String fullPath = FileUtils.getPath(this, uri);
                            fullPath = fullPath.replaceAll("\\p{C}", "/");
                            preferencesEditor = preferences.edit();
                            // The Uri is saved before the type is known, so it is stored for
                            // non-image files too.
                            preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                            preferencesEditor.apply();

                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The extension is taken from the last dot, so "/x/report.PDF" gives
                            // ".PDF" and then "pdf"; an unknown extension gives a null type and
                            // the file is not uploaded.
                            String ext = fullPath.substring(fullPath.lastIndexOf("."));
                            String type = mime.getMimeTypeFromExtension(ext.substring(1, ext.length()).toLowerCase());
                            if (type.toLowerCase().startsWith("image")) {
                                Intent photoEditing = new Intent(DocumentList.this, PhotoEditing.class);
                                photoEditing.putExtra("image_url", fullPath);
                                photoEditing.putExtra("image_from", "DocumentList");
                                photoEditing.putExtra("Type_Of_Attachment", "Document Add");
                                DocumentList.this.startActivity(photoEditing);
                                DocumentList.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                            } else {
                                ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                                AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
                                long filesize = afd.getLength();
                                if(filesize!=0) {
                                    // This request passes genealogyKey, the document object type
                                    // and subtitleTextSize, whereas 6384 passes the stored
                                    // "Document_geno_key", thumbnailSize and titleTextSize.
                                    commonService.uploadDocumentNewApi(DocumentList.this, fullPath, attachmentType, genealogyKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), subtitleTextSize);
                                } else {
                                    CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, getString(R.string.Str_File_Size_checkSingle));
                                    customXmlDialog.show();
                                    customXmlDialog.setCustomHtmlDialogListener(() -> {
                                        onSingleFileSizeDialogClosedAlt();
                                    });
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            } else if (requestCode == 6384) {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getClipData() != null) {

                        MultipleFilesUploadList.clear();
                        attachmentsToUpload.clear();
                        attachmentsToDownload.clear();
                        currentStatus = 0;

                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri mediaContent = data.getClipData().getItemAt(i).getUri();
                            ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                            AssetFileDescriptor afd = cr.openAssetFileDescriptor(mediaContent, "r");
                            long filesize = afd.getLength();
                            if(filesize!=0) {
                                attachmentsToDownload.add(mediaContent);
                            } else {
                                attachmentsToDownload.clear();
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(DocumentList.this, DocumentList.this.getString(R.string.Str_File_Size_check));
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(() -> {
                                    onMultipleFileSizeDialogClosed();
                                });
                                break;
                            }
                        }

                        for (int i = 0; i < attachmentsToDownload.size(); i++) {
                            Uri uriForDownload = (Uri) attachmentsToDownload.get(i);
                            String path = FileUtils.copyFileToCacheAndGetPath(DocumentList.this, uriForDownload);

                            if (path != null) {
                                path = path.replaceAll("\\p{C}", "/");
                                cachedFilePaths.add(path);
                                attachmentsToUpload.add(path);
                            }
                        }

                        if (attachmentsToUpload.size() > 0) {


                            progressDialog.show();
                            String errMsg = commonService.multipleFileTypeAndSizeManage(attachmentsToUpload);
                            attachmentsToUpload = commonService.filterStringPath(attachmentsToUpload);
                            progressDialog.dismiss();
                            if(errMsg.equalsIgnoreCase("")) {
                                UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(this, (String) attachmentsToUpload.get(currentStatus), currentStatus, this, "dontDeleteFile");
                                asyncTask.execute();
                            } else {
                                CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, errMsg);
                                customXmlDialog.show();
                                customXmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (attachmentsToUpload.size() > 0) {
                                            UploadMultipleFileToVault asyncTask = new UploadMultipleFileToVault(DocumentList.this, (String) attachmentsToUpload.get(currentStatus), currentStatus, DocumentList.this, "dontDeleteFile");
                                            asyncTask.execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        Uri uri = data.getData();

                        try {
                            String fullPath = FileUtils.getPath(this, uri);
                            fullPath = fullPath.replaceAll("\\p{C}", "/");
                            preferencesEditor = preferences.edit();
                            preferencesEditor.putString("PhotoEditingImageUri", uri.toString());
                            preferencesEditor.apply();

                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String ext = fullPath.substring(fullPath.lastIndexOf("."));
                            String type = mime.getMimeTypeFromExtension(ext.substring(1, ext.length()).toLowerCase());
                            if (type.toLowerCase().startsWith("image")) {
                                Intent photoEditing = new Intent(DocumentList.this, PhotoEditing.class);
                                photoEditing.putExtra("image_url", fullPath);
                                photoEditing.putExtra("image_from", "DocumentList");
                                photoEditing.putExtra("Type_Of_Attachment", attachmentType);
                                DocumentList.this.startActivity(photoEditing);
                                DocumentList.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                                // Unlike request 6555, this request closes the list once the
                                // editor is opened.
                                DocumentList.this.finish();
                            } else {
                                ContentResolver cr = MyApplication.getAppContext().getContentResolver();
                                AssetFileDescriptor afd = cr.openAssetFileDescriptor(uri, "r");
                                long filesize = afd.getLength();
                                if(filesize!=0) {
                                    commonService.uploadDocumentNewApi(DocumentList.this, fullPath, attachmentType, preferences.getInt("Document_geno_key", -1), thumbnailSize, titleTextSize);
                                } else {
                                    CustomHtmlDialog customXmlDialog = new CustomHtmlDialog(this, getString(R.string.Str_File_Size_checkSingle));
                                    customXmlDialog.show();
                                    customXmlDialog.setCustomHtmlDialogListener(() -> {
                                        onSingleFileSizeDialogClosed();
                                    });
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
            // This is reached only when no exception escaped above, because the outer catch skips
            // it.
            super.onActivityResult(requestCode, resultCode, data);

        } catch (Exception e) { e.toString(); }
    }

    /**
     * Index in attachmentsToUpload of the path whose upload is in progress.
     *
     * Index into attachmentsToUpload of the file currently being uploaded.
     */
    int currentStatus = 0;
    @Override
    public void onBackPressed() {
        try {
            // Clean-up and navigation happen only when the connection check passes; otherwise back
            // press does nothing, not even the default handling.
            if (commonService.checkConnection()) {
                preferencesEditor = preferences.edit();
                // These keys are removed on every connected back press, so filters and details
                // saved for the list do not carry over to the next screen.
                preferencesEditor.remove("tempDocListForCHecklist");
                preferencesEditor.remove("tempTaskDetails");
                preferencesEditor.remove("adnl_filtr_load_cor_genlgy");
                preferencesEditor.remove("docNo_shared");
                preferencesEditor.remove("docDesc_shared");
                preferencesEditor.remove("projectId_shared");
                preferencesEditor.remove("projectIdInteger_shared");
                preferencesEditor.remove("doc_geneolgy_shared");
                preferencesEditor.remove("docGenId_shared");
                preferencesEditor.remove("doc_status_shared");
                preferencesEditor.remove("doc_status_id_shared");
                preferencesEditor.remove("sent_by_shared");
                preferencesEditor.remove("wu_username_shared");
                preferencesEditor.remove("received_on_shared");
                preferencesEditor.remove("resv_doc_no_shared");
                preferencesEditor.remove("task_name_shared");
                preferencesEditor.remove("wbs_level_shared");
                preferencesEditor.remove("wbs_level_taskId_shared");
                preferencesEditor.remove("corr_no_shared");
                preferencesEditor.remove("mail_subject_shared");
                preferencesEditor.remove("mail_to_shared");
                preferencesEditor.remove("mail_cc_shared");
                preferencesEditor.remove("fromAdditionalFilter");
                preferencesEditor.remove("additionalFilterCriteria");
                preferencesEditor.remove("Folder_Number");

                preferencesEditor.remove("searchCustomClassListSharedPref");
                preferencesEditor.remove("transmittal_lastReleased");
                preferencesEditor.remove("transmittal_realesdon");
                preferencesEditor.remove("transmittal_releasedType");
                preferencesEditor.remove("transmittal_lastsaved");
                preferencesEditor.remove("transmittal_savedCreatedOn");
                preferencesEditor.remove("transmittal_savedType");
                preferencesEditor.remove("transmittal_PrevReleased");
                preferencesEditor.remove("transmittal_Prevrealesdon");
                preferencesEditor.remove("transmittal_PrevType");


                // apply() writes asynchronously, so the removals are visible in memory at once but
                // may reach disk after the next activity has started.
                preferencesEditor.apply();

                Intent documents = new Intent(DocumentList.this, DocumentTree.class);
                // With fromDocType 1, DocumentTree is opened with this screen's IsDoc value and
                // the reverse animation before finishing.
                if(fromDocType == 1) {
                    documents.putExtra("IsDoc", IsDoc);
                    DocumentList.this.startActivity(documents);
                    DocumentList.this.overridePendingTransition(R.anim.exit2, R.anim.enter2);
                    finish();
                } else {
                    documents.putExtra("IsDoc", 19);
                    finish();
                }

                // This runs after finish() in both branches.
                super.onBackPressed();
            }
        } catch (Exception e) { e.toString(); }
    }

    String correspondenceFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);

        try {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            /* Initialization of Connectivity Receiver*/
            connectivityReceiver = new ConnectivityReceiver();
            commonService = new CommonService();
            instance = this;

            progressDialog = new TransparentProgressDialog(this);
            recyclerView = (RecyclerView) findViewById(R.id.document_list_recycler);
            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            fab = (FloatingActionButton) findViewById(R.id.fab_document_list);
            container = (RelativeLayout) findViewById(R.id.relative_document_list);
            backLayout = findViewById(R.id.back_layout);
            checkBox = (CheckBox) findViewById(R.id.show_items_checkbox);


            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                IsDoc = bundle.getInt("IsDoc", 0);
                isFromDynamicForms = IsDoc == EnumeratorValues.ObjectType.FORM.getObjectType();
                fromDashboard = bundle.getBoolean("from_dashboard", false);
                fromDocType = bundle.getInt("FromDoc", 1);
                folderNumber = bundle.getInt("Folder_Number", -1);
                folderName = bundle.getString("Folder_Name", null);
                folderCriteriaId = bundle.getInt("Folder_Criteria_id", -1);
                attachmentType = bundle.getString("Type_Of_Attachment", "");
                filePath = bundle.getString("Image_Url", null);
                filterWithoutCondition = bundle.getBoolean("filterWithoutCondition", true);
            }
            List<SmartFolder_item_table> folderList = SmartFolderItemDatabase.getInstance(getApplicationContext()).smartFolderItemDao().getSmartFolderIdist();
            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria() && fromDashboard == true) {
                hasSmartFolderItem = true;
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
            } else {
                if (folderList != null && folderList.size() > 0) {
                    for (SmartFolder_item_table t :
                            folderList) {
                        if (t.getFolderId() == folderNumber) {
                            hasSmartFolderItem = true;
                            break;
                        }
                    }
                }
            }

            headerText = findViewById(R.id.document_list_text_view_1);
            if (folderName.equalsIgnoreCase("Pending document")) {
                headerText.setText("Document - Pending");
            } else if (folderName.equalsIgnoreCase("Due today document")) {
                headerText.setText("Document - Due Today");
            } else if (folderName.equalsIgnoreCase("Over due document")) {
                headerText.setText("Document - Overdue");
            } else if (folderName.equalsIgnoreCase("For Action")) {
                headerText.setText("Document - For Action ");
            } else if (folderName.equalsIgnoreCase("For Information")) {
                headerText.setText("Document - For Information");
            } else if (folderName.equalsIgnoreCase("Forwarded")) {
                headerText.setText("Document - Forwarded");
            } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                headerText.setText("Correspondence - Pending");
            } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                headerText.setText("Correspondence - Due Today");
            } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                headerText.setText("Correspondence - Overdue");
            } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                headerText.setText("Correspondence - For Action ");
            } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                headerText.setText("Correspondence - For Information");
            } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                headerText.setText("Correspondence - Forwarded");
            } else {
                headerText.setText(folderName);
            }

            preferences = getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // the row's details and the add page keep their values through prefs
            prefs = preferences;
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("SmartFolderNumber", folderNumber);
            preferencesEditor.putBoolean("from_dashboard", fromDashboard);
            preferencesEditor.apply();

            actionModeCallback = new MyActionModeCallback();
            selectedDocuments = new ArrayList();
            associationList = new ArrayList();
            docDetailsList = new ArrayList();
            correspondenceList = new ArrayList();
            documentChecklist = new ArrayList();

            attachmentList = Arrays.asList(getResources().getStringArray(R.array.colorsList));

            presenter = new DocumentListPresenter(this);
            commonServicePresenter = new CommonServicePresenter(this,getSupportFragmentManager());
            defaultLayout = (LinearLayout) findViewById(R.id.linear_activity_document_list);
            filterIcon = (ImageView) findViewById(R.id.linear_document_list_img_search);
            actionLayout = (LinearLayout) findViewById(R.id.linear_search_bar);
            searchEditText = (EditText) findViewById(R.id.searchbar_edit_text);
            searchBackButton = (ImageView) findViewById(R.id.searchbar_back_button);
            clearButton = (ImageView) findViewById(R.id.searchbar_clear_button);

            AssociatedFileModelList = new ArrayList();

            MultipleFilesUploadList = new ArrayList<>();
            cachedFilePaths = new ArrayList<>();
            attachmentsToUpload = new ArrayList<>();
            attachmentsToDownload = new ArrayList<>();

            /*bottom sheet*/

            bottomSheetView = LayoutInflater.from(this)
                    .inflate(R.layout.document_attach_selection_option, (ViewGroup) getWindow().getDecorView().getRootView(), false);
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(bottomSheetView);
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(((View) bottomSheetView.getParent()));
            bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    bottomSheetBehavior.setPeekHeight(bottomSheetView.getHeight());
                }
            });

            additionalFilterSource = preferences.getString("fromAdditionalFilter", "");
            additionalFilter = preferences.getString("additionalFilterCriteria", "");

            additionalFilterIcon = (ImageView) findViewById(R.id.additional_filter_iv);
            if (folderCriteriaId != EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                if (!preferences.getString("additionalFilterCriteria", "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)").equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                    if (!TextUtils.isEmpty(additionalFilterSource)) {
                        additionalFilterIcon.setColorFilter(ContextCompat.getColor(this, R.color.red));
                    } else if (!filterWithoutCondition)
                        additionalFilterIcon.setColorFilter(ContextCompat.getColor(this, R.color.red));
                }
            } else {
                if (folderName.equalsIgnoreCase("Due today document")) {
                    if (!preferences.getString("additionalFilterCriteria", "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))").equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))")) {
                        if (!TextUtils.isEmpty(additionalFilterSource)) {
                            additionalFilterIcon.setColorFilter(ContextCompat.getColor(this, R.color.red));
                        }
                    }
                } else if (folderName.equalsIgnoreCase("Over due document")) {
                    if (!preferences.getString("additionalFilterCriteria", "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))").equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                        if (!TextUtils.isEmpty(additionalFilterSource)) {
                            additionalFilterIcon.setColorFilter(ContextCompat.getColor(this, R.color.red));
                        }
                    }
                } else {
                    if (!preferences.getString("additionalFilterCriteria", "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)").equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                        if (!TextUtils.isEmpty(additionalFilterSource)) {
                            if (!filterWithoutCondition)
                                additionalFilterIcon.setColorFilter(ContextCompat.getColor(this, R.color.red));
                        }
                    }
                }
            }

            additionalFilterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (folderName.equalsIgnoreCase("Pending document correspondance") || folderName.equalsIgnoreCase("Due today document correspondance") || folderName.equalsIgnoreCase("Over due document correspondance") || folderName.equalsIgnoreCase("For Action correspondance") || folderName.equalsIgnoreCase("For Information correspondance") || folderName.equalsIgnoreCase("Forwarded correspondance")) {
                        correspondenceFilter = "correspondence";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("fromDocOrTaskOrCorr", "correspondence");
                        preferencesEditor.apply();
                    } else {
                        correspondenceFilter = "document";
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("fromDocOrTaskOrCorr", "document");
                        preferencesEditor.apply();
                    }

                    Intent intent = new Intent(DocumentList.this, AdditionalFilterDialog.class);
                    intent.putExtra("Folder_Criteria_id", folderCriteriaId);
                    intent.putExtra("Folder_Number", folderNumber);
                    intent.putExtra("Folder_Name", folderName);
                    intent.putExtra("Type_Of_Attachment", attachmentType);
                    intent.putExtra("Image_Url", filePath);
                    intent.putExtra("isDashboardItem", fromDashboard);
                    intent.putExtra("IsDoc", IsDoc);
                    if (!correspondenceFilter.contains("correspondence -")) {
                        intent.putExtra("fromDocument", "document");
                    }
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            });


            filterIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    defaultLayout.setVisibility(View.GONE);
                    actionLayout.setVisibility(View.VISIBLE);
                    searchEditText.setFocusable(true);
                    searchEditText.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    if (actionMode != null) {
                        actionMode.finish();
                    }

                }
            });

            searchBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchBackButton.getWindowToken(), 0);
                    searchEditText.setText("");
                    actionLayout.setVisibility(View.GONE);
                    defaultLayout.setVisibility(View.VISIBLE);
                    searchMode = 0;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    if (searchPending == 1) {
                        if (commonService.checkConnection()) {
                            ScrollView scrollView = (ScrollView) findViewById(10001);
                            if (scrollView != null) {
                                container.removeViewInLayout(scrollView);
                            }
                            pageNumber = 1;
                            pageSize = 20;
                            previous_total = 0;
                            if (!additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)") && !additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))") && !additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                                if (!TextUtils.isEmpty(pendingFilterCriteria)) {
                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);
                                    progressDialog.show();
                                } else {
                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)",isFromDynamicForms);
                                    progressDialog.show();
                                }
                            } else {
                                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, additionalFilter,isFromDynamicForms);
                                progressDialog.show();
                            }
                            searchPending = 0;

                        }
                    }
                }
            });


            searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView text, int actionId, KeyEvent event) {
                    if (searchEditText.getText().toString().equalsIgnoreCase("")) {
                        commonService.showToast(getString(R.string.Str_Enter_Valid_Data), DocumentList.this);
                    } else {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (commonService.checkConnection()) {
                                actionModeActive = false;
                                selectedCount = 0;
                                selectedDocuments.clear();
                                if (actionMode != null) {
                                    actionMode.finish();
                                }
                                searchMode = 1;
                                pageNumber = 1;
                                pageSize = 20;
                                previous_total = 0;
                                String filterString = "";
                                if (!searchEditText.getText().toString().equals("")) {
                                    selectedDocuments.clear();
                                    ScrollView scrollView = (ScrollView) findViewById(10001);
                                    if (scrollView != null) {
                                        container.removeViewInLayout(scrollView);
                                    }
                                    // quotes are doubled so the search text stays inside the SQL string literal
                                    String searchText = searchEditText.getText().toString().replace("'", "''");
                                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                        String presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                                        if (folderName.equalsIgnoreCase("Pending document")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                                        } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                                        } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                                        } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                                        } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                        } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                                            presentCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";;
                                        } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                                            presentCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";;
                                        } else if (folderName.equalsIgnoreCase("For Information")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                                        } else if (folderName.equalsIgnoreCase("For Action")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                                        } else if (folderName.equalsIgnoreCase("Forwarded")) {
                                            presentCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                                        } else if (folderName.equalsIgnoreCase("Due today document")) {
                                            presentCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
                                        } else if (folderName.equalsIgnoreCase("Over due document")) {
                                            presentCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
                                        }

                                        if (!additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")
                                                && !additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))")
                                                && !additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                                            if (!additionalFilter.equalsIgnoreCase("")) {
                                                filterString = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                        searchText+"%') OR "+
                                                        "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                        searchText +"%') OR "+
                                                        "(WU.SENT_BY_USER  LIKE '%"+
                                                        searchText+ "%'))";
                                            } else {
                                                if (folderName.equalsIgnoreCase("Pending document")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND" +presentCriteria+"AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND" +presentCriteria+"AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Due today document")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND" +presentCriteria+"AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Over due document")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND" +presentCriteria+"AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("For Action")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("For Information")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else if (folderName.equalsIgnoreCase("Forwarded")) {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                } else {
                                                    filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                            searchText+"%') OR "+
                                                            "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                            searchText +"%') OR "+
                                                            "(WU.SENT_BY_USER  LIKE '%"+
                                                            searchText +"%'))";
                                                }
                                            }
                                        } else {
                                            filterString = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                    searchText+"%') OR "+
                                                    "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                    searchText +"%') OR "+
                                                    "(WU.SENT_BY_USER  LIKE '%"+
                                                    searchText +"%'))";
                                        }
                                    } else {
                                        if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                                            filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                    searchText +"%') OR "+
                                                    "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                    searchText+"%'))";
                                        } else if (!additionalFilter.equalsIgnoreCase("")) {
                                            filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                    searchText+"%') OR "+
                                                    "(  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%"+
                                                    searchText +"%') AND ("+
                                                    additionalFilter+"))";
                                        } else {
                                            filterString = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND ((DOC_INFO.DOC_NO  LIKE '%"+
                                                    searchText+"%') OR "+
                                                    "( ISNULL(DOC_INFO.DOC_DESCRIPTION,'')  LIKE '%"+
                                                    searchText +"%'))";
                                        }
                                    }
                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, filterString,isFromDynamicForms);
                                    progressDialog.show();
                                    searchPending = 1;
                                }
                            }
                        }
                    }
                    return true;
                }
            });

            searchEditText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (searchEditText.getText().toString().length() > 0) {
                        clearButton.setVisibility(View.VISIBLE);
                    } else {
                        clearButton.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchEditText.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                    searchMode = 0;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    if (searchPending == 1) {
                        if (commonService.checkConnection()) {
                            ScrollView scrollView = (ScrollView) findViewById(10001);
                            if (scrollView != null) {
                                container.removeViewInLayout(scrollView);
                            }
                            pageNumber = 1;
                            pageSize = 20;
                            previous_total = 0;
                            if (!additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)") && !additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))") && !additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                    if (folderName.equalsIgnoreCase("Pending document")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                                    } else if (folderName.equalsIgnoreCase("Pending document correspondance")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                    } else if (folderName.equalsIgnoreCase("Due today document correspondance")) {
                                        pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                    } else if (folderName.equalsIgnoreCase("Over due document correspondance")) {
                                        pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE)) AND (ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1)";
                                    } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                                    } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                                    } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                                    } else if (folderName.equalsIgnoreCase("For Action")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";
                                    } else if (folderName.equalsIgnoreCase("For Information")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";
                                    } else if (folderName.equalsIgnoreCase("Forwarded")) {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";
                                    } else if (folderName.equalsIgnoreCase("Due today document")) {
                                        pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";
                                    } else if (folderName.equalsIgnoreCase("Over due document")) {
                                        pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";
                                    } else {
                                        pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";
                                    }
                                    progressDialog.show();
                                    if (additionalFilterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                                        if (hasSmartFolderItem) {
                                            presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, additionalFilter,isFromDynamicForms);
                                        }
                                    } else {
                                        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria,isFromDynamicForms);
                                    }
                                } else {
                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, additionalFilter,isFromDynamicForms);
                                    progressDialog.show();
                                }
                            } else {
                                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, additionalFilter,isFromDynamicForms);
                                progressDialog.show();
                            }
                            searchPending = 0;

                        }
                    }
                }
            });




            fab.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {

                        if (genIdMatchCount > 1) {
                            startLoadingGenealogy();
                        } else if (genealogyKey == -1) {//checks for -1 when no genealogy key in Smart Folder GeneCriteria
                            if (IsDoc == EnumeratorValues.ObjectType.FORM.getObjectType()) {
                                new AlertDialog.Builder(DocumentList.this)
                                        .setCancelable(true)
                                        .setMessage(R.string.form_genealogy_is_not_configured_for_the_smart_folder)
                                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                                        })
                                        .show();
                            } else {
                                startLoadingGenealogy();
                            }
                        } else {
                            commonServicePresenter = new CommonServicePresenter(DocumentList.this,getSupportFragmentManager());
                            if (IsDoc == EnumeratorValues.ObjectType.FORM.getObjectType()) {
                                progressDialog.show();
                                checkPermission(bulkCheckSecurityResponse -> {
                                    progressDialog.dismiss();
                                    if (bulkCheckSecurityResponse != null) {
                                        if (commonService.showError(bulkCheckSecurityResponse.getErrorMsg(), DocumentList.this)) {
                                            if (bulkCheckSecurityResponse.getSecurityResponses() != null && !bulkCheckSecurityResponse.getSecurityResponses().isEmpty()) {
                                                // no rights to use the genealogy
                                                if (!bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage().isEmpty()) {
                                                    CommonDialog commonDilaog = new CommonDialog(DocumentList.this, bulkCheckSecurityResponse.getSecurityResponses().get(0).getFailureMessage());
                                                    commonDilaog.show();
                                                    commonDilaog.setCommonDilaogListener(new CommonDiloagListener() {
                                                        @Override
                                                        public void commonDialogClosed() {

                                                        }
                                                    });
                                                } else {
                                                    Intent intent = new Intent(DocumentList.this, DynamicFormActivity.class);
                                                    intent.putExtra("folderId", folderNumber);
                                                    intent.putExtra("genoKey", genealogyKey);
                                                    intent.putExtra("projectId", projectID);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    }
                                });

                            } else {
                                commonServicePresenter.addSmartFolderDocGeneGenealogyPropertiesPre(DocumentList.this, null, null, genealogyKey, 0,null);
                                progressDialog.show();
                            }
                        }
                    }
                }
            });
            progressDialog = new TransparentProgressDialog(this);
            if (commonService.checkConnection()) {
                if (preferences.getString("smartfolderVisibleColumnApi", "").equalsIgnoreCase("fail")){
                    progressDialog.show();
                    commonServicePresenter.addSmartFolderRuleCriteriaPre(this,"", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),"");
                }
                else{
                    if (preferences.getString("documentVisibleColumns", "").equalsIgnoreCase("")) {
                        progressDialog.show();

                        commonServicePresenter.getVisibleColumnsCheck(folderNumber);
                    } else {
                        progressDialog.show();
                        commonServicePresenter.addSmartFolderRuleCriteriaPre(this,"", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),"");
                    }
                }

            }
            preferencesEditor = preferences.edit();
            boolean isShow = preferences.getBoolean("show_document_items_update", false);
            if (hasSmartFolderItem) {
                findViewById(R.id.relative_textview).setVisibility(View.GONE);
                checkBox.setChecked(true);
                filterIcon.setEnabled(true);
                additionalFilterIcon.setEnabled(true);
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                    checkBox.setChecked(true);
                    checkBox.setEnabled(false);
                }
            } else {
                checkBox.setChecked(false);
                filterIcon.setEnabled(false);
                additionalFilterIcon.setEnabled(false);
                No_document_list_Load();
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (commonService.checkConnection()) {
                        if (isChecked) {
                            ScrollView scrollView = (ScrollView) findViewById(10001);
                            if (scrollView != null) {
                                container.removeViewInLayout(scrollView);
                            }
                            findViewById(R.id.relative_textview).setVisibility(View.GONE);
                            SmartFolder_item_table folderitem = new SmartFolder_item_table();
                            folderitem.setFolderId(folderNumber);
                            SmartFolderItemDatabase.getInstance(getApplicationContext()).smartFolderItemDao().insertgetSmartFolderIdist(folderitem);
                            preferencesEditor.putBoolean("show_document_items_update", true);
                            preferencesEditor.apply();
                            filterIcon.setEnabled(true);
                            additionalFilterIcon.setEnabled(true);

                            if (commonService.checkConnection()) {
                                hasSmartFolderItem = true;
                                progressDialog.show();
                                commonServicePresenter.addSmartFolderRuleCriteriaPre(DocumentList.this,"", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),"");
                            }
                        } else {
                            hasSmartFolderItem = false;
                            SmartFolder_item_table folderitem = new SmartFolder_item_table();
                            folderitem.setFolderId(folderNumber);
                            SmartFolderItemDatabase.getInstance(getApplicationContext()).smartFolderItemDao().deletegetSmartFolderIdist(folderitem);
                            preferencesEditor.putBoolean("show_document_items_update", false);
                            preferencesEditor.apply();
                            filterIcon.setEnabled(false);
                            additionalFilterIcon.setEnabled(false);
                            No_document_list_Load();
                        }
                    }
                }
            });
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (commonService.checkConnection()) {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        if (progressBar.getVisibility() != View.VISIBLE) {
                            if (dy > 0 || forcePagination) //check for scroll down
                            {
                                if (isloading) {
                                    if (totalItemCount > previous_total) {
                                        isloading = false;
                                        previous_total = totalItemCount;
                                    }
                                }
                                if (!isloading && (totalItemCount - visibleItemCount) <= (pastVisibleItems + view_threshold) || forcePagination) {
                                    forcePagination = true;
                                    pageNumber = pageNumber + 1;
                                    performPagination();
                                    isloading = true;
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onDownloadTaskCompleted(String filename, String filePath) {
        DocumentDownloadOffline documentDownloadOffline = new DocumentDownloadOffline();
        // downloadIndex must still point at the document whose file just finished, so this entry
        // is recorded before repeatDownloadOperation runs.
        documentDownloadOffline.setDocumentId(docDetailsList.get(downloadIndex).getDocId());
        documentDownloadOffline.setFilePath(filePath);
        documentChecklist.add(documentDownloadOffline);

        repeatDownloadOperation();
    }

    @Override
    public void onError(@NonNull String message) {
        commonService.showToast(message,this);
    }


    /**
     * Sticky and main-thread delivery means the last posted MessageEvent arrives at registration
     * and can touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getDisplayValue().equalsIgnoreCase("Reassign")) {
            // Sticky events are redelivered on every register, so the "Reassign" event is cleared
            // before restarting; otherwise the new instance would receive it in onStart and
            // restart again.
            MessageEvent stickyEvent = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
            if (stickyEvent != null) {
                EventBus.getDefault().removeStickyEvent(stickyEvent);
            }
            // The intent is taken before finish so the restarted screen reopens with the same
            // extras.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
        if (event.getDisplayValue().equalsIgnoreCase("Document Offline Success")) {
            // dismiss is only called while the dialog is showing.
            if (progressDialog.isShowing()){
                progressDialog.dismiss();  }
            clearActionMode();
        }
        if (event.getDisplayValue().equalsIgnoreCase("File download canceled in add document")) {

            if (progressDialog.isShowing()){
                progressDialog.dismiss();  }
        }
        if (event.getDisplayValue().equalsIgnoreCase("Report Success")) {
            // The version is stored as text and bumped by one, for example "3" becomes "4".
            // docPosition must still refer to the reported document, and a non-numeric value
            // throws NumberFormatException.
            int versionNumber = Integer.parseInt(adapter.documents.get(docPosition).getDocumentVersionNumber()) + 1;
            adapter.documents.get(docPosition).setDocumentVersionNumber("" + versionNumber);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }


    @Override
    protected void onPause() {
        // Unregistering a receiver that was never registered throws, which can happen if
        // registration failed in onResume. The catch lets onPause still reach super.
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        super.onPause();
    }

    @Override
    public void onRefresh() {
        clearActionMode();
        // Refresh always restarts from the first page. Pages hold pageSize items.
        pageNumber = 1;
        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)");
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onPause nulls the receiver after unregistering, so each resume registers a fresh one
            // exactly once.
            if (connectivityReceiver == null) {
                connectivityReceiver = new ConnectivityReceiver();
            }
            MyApplication.getInstance().setConnectivityListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is removed after the refresh so it triggers only once per request.
        if (preferences.getBoolean("shouldRefreshDocumentList", false)) {
            refreshDocumentList();
            preferences.edit().remove("shouldRefreshDocumentList").apply();
        }
        // Registration is paired with unregister in onStop, so events arrive only while the screen
        // is visible.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Leftover sticky events are cleared on stop so the next onStart does not replay stale
        // results.
        WebViewOpenEvent stickyEvent3 = EventBus.getDefault().removeStickyEvent(WebViewOpenEvent.class);
        if (stickyEvent3 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent3);
        }
        AdditionalFilterEvent stickyEvent4 = EventBus.getDefault().removeStickyEvent(AdditionalFilterEvent.class);
        if (stickyEvent4 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent4);
        }
        MessageEvent stickyEvent5 = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (stickyEvent5 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent5);
        }
        CheckInOutEvent stickyEvent6 = EventBus.getDefault().removeStickyEvent(CheckInOutEvent.class);
        if (stickyEvent6 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent6);
        }
        CheckInUploadMailSendEvent stickyEvent7 = EventBus.getDefault().removeStickyEvent(CheckInUploadMailSendEvent.class);
        if (stickyEvent7 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent7);
        }
        MailSendEvent stickyEvent8 = EventBus.getDefault().removeStickyEvent(MailSendEvent.class);
        if (stickyEvent8 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent8);
        }
        WorkflowOperationEvent stickyEvent9 = EventBus.getDefault().removeStickyEvent(WorkflowOperationEvent.class);
        if (stickyEvent9 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent9);
        }
        HoldResumeSuccessEvent stickyEvent10 = EventBus.getDefault().removeStickyEvent(HoldResumeSuccessEvent.class);
        if (stickyEvent10 != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent10);
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onTaskCompleted(String filname) {
        if (attachmentsToUpload != null && attachmentsToUpload.size() > 0){
            PathAssociationModel pathAssociationModel = new PathAssociationModel();
            pathAssociationModel.setFileNameUpload(filname);
            // currentStatus is the index of the local file whose upload just finished, pairing the
            // vault file name with its local path.
            pathAssociationModel.setPathLocal((String) attachmentsToUpload.get(currentStatus));
            MultipleFilesUploadList.add(pathAssociationModel);}

        // Upload the next file, or request association purposes once all files are uploaded
        if (currentStatus < attachmentsToUpload.size() - 1) {
            // The index advances before the next upload starts, so the next callback reads the
            // path of the file it uploaded. Uploads run one at a time.
            currentStatus++;
            new UploadMultipleFileToVault(DocumentList.this, (String) attachmentsToUpload.get(currentStatus), currentStatus, DocumentList.this, "dontDeleteFile").execute();
        } else {


            CommonServicePresenter commonServicePresenter=new CommonServicePresenter(DocumentList.this,getSupportFragmentManager());
            commonServicePresenter.getAssociationPurposePre(DocumentList.this,null,null);
            // The dialog stays up while association purposes load after the last file.
            progressDialog.show();
        }
    }


    @Override
    public void onGenealogyListReceived(@NonNull GenealogyListResponse data) {
        helper.handleGenealogyDialog(data);
    }

    @Override
    public void onWrenchGenealogyReceived(@NonNull GetWrenchTypeCorrespondenceGenealogyDetails data) {
        helper.handleWrenchGenealogy(data);
    }


    public void performPagination() {
        try {
            if (commonService.checkConnection()) {
                progressBar.setVisibility(View.VISIBLE);

                if (searchMode == 0) {
                    if (additionalFilterSource.equalsIgnoreCase("fromAdditionalFilter")) {
                        presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, additionalFilter, isFromDynamicForms);

                    } else {

                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                if (folderName.equalsIgnoreCase("Pending document")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);
                                } else if (folderName.equalsIgnoreCase("Due today document")) {
                                    pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);
                                } else if (folderName.equalsIgnoreCase("Over due document")) {
                                    pendingFilterCriteria = "(CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);
                                } else if (folderName.equalsIgnoreCase("For Action")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, pendingFilterCriteria, isFromDynamicForms);

                                } else if (folderName.equalsIgnoreCase("Forwarded")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";

                                } else if (folderName.equalsIgnoreCase("For Information")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";

                                } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)";

                                } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)";

                                } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)";



                             } else if (folderName.equalsIgnoreCase("For Action")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);

                                } else if (folderName.equalsIgnoreCase("For Information")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);

                                } else if (folderName.equalsIgnoreCase("Forwarded")) {

                                    pendingFilterCriteria = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)";

                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 0, pendingFilterCriteria, isFromDynamicForms);


                                }else {
                                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)", isFromDynamicForms);
                                }

                            } else {
                                presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)", isFromDynamicForms);
                            }


                    }
                }
                // In search mode the typed text is added to the current filter
                if (searchMode == 1) {
                    String newFilter = "";

                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                        if (folderName.equalsIgnoreCase("Pending document")) {

                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Action")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 2)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Information")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (WFRH.ROUTE_SUB_TYPE = 0)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Action correspondance")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 2)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("For Information correspondance")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        } else if (folderName.equalsIgnoreCase("Forwarded correspondance")) {
                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)")) {
                                newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)=1) AND (WFRH.ROUTE_SUB_TYPE = 0)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }  else if (folderName.equalsIgnoreCase("Due today document")) {

                            String cond = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)"+" AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))";


                            if (additionalFilter.equalsIgnoreCase(cond)) {
                                newFilter =cond + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }  else if (folderName.equalsIgnoreCase("Over due document")) {

                            String cond = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)"+" AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))";


                            if (additionalFilter.equalsIgnoreCase(cond)) {
                                newFilter =cond + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }
                        else {

                            if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)") || additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) = CAST(GETDATE() AS DATE))") || additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1) AND (CAST(WFRH.PLAN_DATE AS DATE) < CAST(GETDATE() AS DATE))")) {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            } else {
                                newFilter = additionalFilter + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') OR (" + "WU.SENT_BY_USER  LIKE '%" + searchEditText.getText().toString() + "%'))";
                            }
                        }
                    } else {

                        if (additionalFilter.equalsIgnoreCase("(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)")) {
                            newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%'))";
                        } else {
                            newFilter = "(ISNULL(DOC_CORRESPONDENCE.CORR_SOURCE,0)<>1)" + " AND ((DOC_INFO.DOC_NO  LIKE '%" + searchEditText.getText().toString() + "%') OR (  CASE WHEN ISNULL(DOC_INFO.DOC_DESCRIPTION,'')='' THEN '' ELSE DOC_INFO.DOC_DESCRIPTION END  LIKE '%" + searchEditText.getText().toString() + "%') AND (" + additionalFilter + "))";
                        }
                    }


                    presenter.addDocumentList(String.valueOf(folderNumber), folderCriteriaId, pageNumber, pageSize, 1, newFilter, isFromDynamicForms);
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    int pendingChecklistCount = 0;

    /**
     * Opens the chooser only when every upload permission is granted. Denials and Dexter errors
     * end silently with no message. onSameThread delivers the callbacks on the calling thread.
     */
    public void permissionStart(String type) {
        try {
            Dexter.withActivity(DocumentList.this)
                    .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                showChooser(type);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Lets the system dialog show again instead of leaving the request
                            // pending.
                            token.continuePermissionRequest();

                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {

                }
            })
                    .onSameThread()
                    .check();

        } catch (Exception e) {

        }
    }

    public void showChooser(String type) {
        try {
            Intent intent;
            // Any type other than the gallery string, compared case-insensitively, opens the
            // document picker.
            if (type.equalsIgnoreCase(getString(R.string.gallery))) {

                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");


            } else {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                // Restricts results to URIs that can be opened as streams.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            // Multiple selection is allowed, so the result may carry several URIs in its clip data
            // instead of a single data URI.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

            // The result comes back under request code 6384, and the result handling must use the
            // same value.
            startActivityForResult(intent, 6384);
        } catch (Exception e) {

        }
    }

    @Override
    public void smartFolderDocGenealogyPropertiesResponseError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse response) {
        try {
            // Either flag equal to 1 blocks adding a document. The dialog can only be closed
            // through its own controls, because back and outside touches are disabled.
            if (response.getIsCorrespondenceGenealogy() == 1 || response.getCorrespondenceSource() == 1) {
                Dialog dialog1 = new CommonDialog(this, getString(R.string.Str_Document_Genealogy_Is_Not_Configured_In_The_SmartFolder));
                dialog1.setCancelable(false);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
                progressDialog.dismiss();
            } else {
                // The label is set before the security request is sent, so the security response
                // can be tied to this operation.
                lastOperationLabel = "Document Add Permission Check";
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                // genealogyKey is still -1 here unless it was set earlier, and that value is sent
                // as the object id.
                selectedObjects.setObjectId(genealogyKey);

                selectedObjectsList.add(selectedObjects);
                // Saved now so the value is still available after the security response arrives.
                pendingChecklistCount = response.getInitiateWFAfterDocAdd();
                SecurityPresenter securityPresenter = new SecurityPresenter(this);
                securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList, EnumeratorValues.Security.Create.getSecurity());
                // The spinner stays up until a response or error handler dismisses it.
                progressDialog.show();

            }
        } catch (Exception e) {
            progressDialog.dismiss();

        }
    }

    @Override
    public void updateTemplateData(UpdateTemplateResponse updateTemplateResponse) {
        try {
            progressDialog.dismiss();
            // The success toast appears only when showError returns true for this message.
            if (commonService.showError(updateTemplateResponse.getErrorMsg(), this)) {
                commonService.showToastCenter("Template mapped successfully", this);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void updateTemplateDataError(String error) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
        }
    }


    /**
     * The failure is recorded under "smartfolderVisibleColumnApi", and loading still moves on to
     * the rule criteria, so a column failure does not stop the list from loading.
     */
    @Override
    public void visibleColumnError(String error) {
        try {
            preferencesEditor = preferences.edit();
            preferencesEditor.putString("smartfolderVisibleColumnApi", "fail");
            preferencesEditor.apply();
            progressDialog.show();
            commonServicePresenter.addSmartFolderRuleCriteriaPre(this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Columns are cached as JSON only when the list is non-empty, so an empty result keeps any
     * earlier cache. In both the success and the empty case, loading continues with the rule
     * criteria.
     */
    @Override
    public void visibleColumnList(List<VisibleColumnModel> result, DataResponse visibleColumnListResponse) {
        try {
            if (commonService.showError(visibleColumnListResponse.getErrorMsg(), this)) {
                if (result.size() > 0) {
                    preferencesEditor = preferences.edit();
                    String jsonString = new Gson().toJson(result);
                    preferencesEditor.putString("documentVisibleColumns", jsonString);
                    preferencesEditor.apply();
                }
                progressDialog.show();
                commonServicePresenter.addSmartFolderRuleCriteriaPre(this, "", EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), "");

                System.out.println("visibleColumnList" + new Gson().toJson(result));
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // On a reported error the cached columns are dropped, so stale columns are not
                // reused.
                preferencesEditor = preferences.edit();
                preferencesEditor.remove("documentVisibleColumns");
                preferencesEditor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adapter with two row layouts, chosen by the single viewType field for the whole list rather
     * than per item. Expanded, checked and colored states are kept in arrays keyed by adapter
     * position. They belong to a position, not to a document, so reordering documents moves the
     * state with the index.
     */
    public class DocumentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The checklist request is only made when online, as for the other row type.
         */
        private void onChecklistClick(int position, View view) {
            if (commonService.checkConnection()) {
                // the checklist response reads the document from here, as the row sheet fills it
                tempDocListForCHecklist = new ArrayList<>();
                tempDocListForCHecklist.add(documents.get(position));
                new CheckListPresenter(DocumentList.this).getTriggeredCheckLists(documents.get(position).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog.show();
            }
        }

        /**
         * Holds SmartFolderDocDetails items; every read casts to that type, so other element types
         * fail at bind time.
         */
        List<SmartFolderDocDetails> documents = Collections.emptyList();
        /**
         * A value of 1 binds every row as MyViewHolder2; any other value binds every row as
         * MyViewHolder. The holder cast in onBindViewHolder assumes onCreateViewHolder used the
         * same rule.
         */
        int viewType;
        /**
         * Keyed by adapter position, so these entries no longer match rows if documents are
         * inserted or removed ahead of them.
         *
         * SparseBooleanArray.get returns false for positions never stored, so rows start
         * collapsed, unchecked and without a color.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedPositions = new SparseBooleanArray();
        SparseBooleanArray colorAssignedStates = new SparseBooleanArray();
        /**
         * Per adapter position, an index into attachmentList, which holds colour strings.
         *
         * One entry is appended on every bind of any row, in bind order, and entries are never
         * removed. colorIndexes.get(position) therefore returns the entry added by the bind
         * numbered position overall. That matches this row only when rows were first bound in
         * order starting from 0.
         */
        ArrayList<Integer> colorIndexes = new ArrayList<Integer>();
        // The activity, for the row action listeners kept in their own files
        final DocumentList documentList = DocumentList.this;

        public DocumentListAdapter(List<SmartFolderDocDetails> documents) {
            this.documents = documents;
        }

        private void List_icon_rotate(final ImageView imageView, float f, float f2, LinearLayout linearLayout, int position, String priority, int adapterPos) {
            try {
                // Flips the icon around its Y axis between f and f2 over 500 ms.
                ObjectAnimator duration = ObjectAnimator.ofFloat(imageView, "rotationY", new float[]{f, f2}).setDuration(500);
                duration.setInterpolator(new AccelerateDecelerateInterpolator());
                duration.start();
                // Here position is a flag, not a row index: 1 forces the selected background.
                // Otherwise the row is highlighted only while expandedStates marks adapterPos as
                // expanded.
                if (position == 1) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (expandedStates.get(adapterPos)) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }
                // The listener is attached after start(), but onAnimationEnd still fires because
                // the animation finishes on a later frame. The icon drawable is only swapped once
                // the 500 ms flip has ended.
                duration.addListener(new Animator.AnimatorListener() {
                    public void onAnimationCancel(Animator animator) {
                    }

                    public void onAnimationRepeat(Animator animator) {
                    }

                    public void onAnimationStart(Animator animator) {
                    }

                    public void onAnimationEnd(Animator animator) {

                        TextDrawable reviewDrawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(priority, Color.parseColor(attachmentList.get(colorIndexes.get(adapterPos))));
                        imageView.setImageDrawable(reviewDrawable);
                    }
                });
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Returns an animator that has not been started, or null if building it fails, so callers
         * must check before calling start().
         */
        private ObjectAnimator changeRotate(RelativeLayout relativeLayout, float f, float f2) {
            try {
                ObjectAnimator duration = ObjectAnimator.ofFloat(relativeLayout, "rotation", new float[]{f, f2}).setDuration(50);
                duration.setInterpolator(Utils.createInterpolator(8));
                return duration;
            } catch (Exception e) {
                e.toString();
                return null;
            }
        }

        private void clearBackCacheInWorflow() {
            if (preferencesEditor == null) {
                preferencesEditor = preferences.edit();
            }
            preferencesEditor.remove("backToPage");
            preferencesEditor.apply();
        }

        /**
         * Fetches triggered checklists for the document only when online; while offline nothing
         * happens and no spinner is shown.
         */
        private void loadCheckLists(int documentPos, View itemView) {
            if (commonService.checkConnection()) {
                CheckListPresenter checkListPresenter = new CheckListPresenter(DocumentList.this);
                tempDocListForCHecklist = new ArrayList<>();
                tempDocListForCHecklist.add(documents.get(documentPos));
                checkListPresenter.getTriggeredCheckLists(documents.get(documentPos).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                progressDialog.show();
            }
        }

        /**
         * In the MyDocumentWorkSpace criterion the document is first marked through
         * markReadAndUnRead. Other criteria open the details page at once. selectedDocDetails is
         * set in both cases before anything else runs.
         */
        private void moveToDocumentDetails(SmartFolderDocDetails selectedDoc, boolean isComments) {
            try {
                selectedDocDetails = selectedDoc;
                if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                    List<SmartFolderDocDetails> folderList = new ArrayList<>();
                    folderList.add(selectedDoc);
                    CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(DocumentList.this);
                    correspondenceListPresenter.markReadAndUnRead(folderList, folderNumber, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), folderCriteriaId);
                    progressDialog.show();
                } else {
                    moveToDocumentDetailsPage(isComments);
                }
            } catch (Exception e) {
                e.toString();
            }
        }

        private void startAssignWorkflow(int documentPosition, int documentSubPosition) {
            try {
                List<PreValidatedWorkflowOperationObjectInfo> added = new ArrayList<>();
                PreValidatedWorkflowOperationObjectInfo preValidatedWorkflowOperationObjectInfo = new PreValidatedWorkflowOperationObjectInfo();
                preValidatedWorkflowOperationObjectInfo.setDocumentNumber(documents.get(documentPosition).getDocNumber());
                preValidatedWorkflowOperationObjectInfo.setObjectId(documents.get(documentPosition).getDocId());
                added.add(preValidatedWorkflowOperationObjectInfo);
                commonService.startAssignWorkflow(added, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), DocumentList.this);
            } catch (Exception e) {
            }
        }

        /**
         * Offers three document properties. The dialog closes on back but not on an outside touch.
         * The spinner is shown after any selection, even one that matches none of the three ids.
         */
        final void startSignatureOperation(int pos, SmartFolderDocDetails smartFolderDocDetails) {
            final List<DocTaskStatus> documentKeyList = new ArrayList<>();
            DocTaskStatus taskStatus = new DocTaskStatus();
            taskStatus.setId(EnumeratorValues.DocumentProperties.Comments.getDocumentProperties());
            taskStatus.setValue(getString(R.string.Str_Comment));
            documentKeyList.add(taskStatus);

            DocTaskStatus spectrTaskStatus = new DocTaskStatus();
            spectrTaskStatus.setId(EnumeratorValues.DocumentProperties.Specter.getDocumentProperties());
            spectrTaskStatus.setValue(getString(R.string.Str_Specter));
            documentKeyList.add(spectrTaskStatus);


            DocTaskStatus clientCommentTaskStatus = new DocTaskStatus();
            clientCommentTaskStatus.setId(EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties());
            clientCommentTaskStatus.setValue(getString(R.string.Str_Client_Comments));
            documentKeyList.add(clientCommentTaskStatus);
            SnagPriorityDialog statusDialog = new SnagPriorityDialog(DocumentList.this, documentKeyList, getString(R.string.Str_Select), -1);
            statusDialog.setCanceledOnTouchOutside(false);
            statusDialog.setCancelable(true);
            statusDialog.show();
            statusDialog.setSnagPriorityListener(new SnagPriorityListener() {
                public void snagPriorityValueSelected(String documentKeyPr, int documentKeyPrId) {
                    QRCodePresenter presenter = new QRCodePresenter(DocumentList.this);
                    if (documentKeyPrId == EnumeratorValues.DocumentProperties.Comments.getDocumentProperties()) {
                        presenter
                                .getDocumentDetailsResponse(pos, EnumeratorValues.DocumentProperties.Comments.getDocumentProperties(), "", smartFolderDocDetails);
                    }
                    if (documentKeyPrId == EnumeratorValues.DocumentProperties.Specter.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(pos, EnumeratorValues.DocumentProperties.Specter.getDocumentProperties(), "", smartFolderDocDetails);
                    }
                    if (documentKeyPrId == EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties()) {
                        presenter.getDocumentDetailsResponse(pos, EnumeratorValues.DocumentProperties.ClientComments.getDocumentProperties(), "", smartFolderDocDetails);
                    }
                    progressDialog.show();
                }

            });

        }

        /**
         * Ids and numbers are sent as strings built by concatenation.
         */
        final void startSignatureOperationCorrespondence(SmartFolderDocDetails smartFolderDocDetails) {
            SearchDocument searchDocument = new SearchDocument();
            searchDocument.setDocumentId("" + smartFolderDocDetails.getDocId());
            searchDocument.setRevisionNumber("" + smartFolderDocDetails.getDocumentInternalRevisionNumber());
            searchDocument.setVersionNumber("" + smartFolderDocDetails.getDocumentVersionNumber());
            DocumentListPresenter documentListPresenter = new DocumentListPresenter(DocumentList.this);
            documentListPresenter.getCorrespondenceDocumentSignatureReplaceMainFile(searchDocument, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            progressDialog.show();
        }


        /**
         * Starts a workflow for one document using its stored routing, routing-sub and run ids.
         * Login and token are read from "mypref" (mode 0 is MODE_PRIVATE) and may be null when
         * absent. Nothing is sent while offline.
         */
        private void workflowModule(int position) {
            try {
                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String loginName = preferences.getString("Login", null);
                String token = preferences.getString("Token", null);

                // Removes "backToPage" before the workflow starts.
                clearBackCacheInWorflow();
                ObjectInfoRequest workFlowRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(documents.get(position).getDocId());

                selectedObjects.setRoutingSubId(documents.get(position).getRoutingSubId());

                selectedObjects.setRoutingId(documents.get(position).getRoutingId());

                selectedObjects.setRunId(documents.get(position).getRunId());


                selectedObjectsList.add(selectedObjects);
                workFlowRequest.setObjectIds(selectedObjectsList);
                // Object type is always sent as 0 here.
                workFlowRequest.setObjectType(0);
                workFlowRequest.setLoginName(loginName);
                workFlowRequest.setToken(token);
                if (commonService.checkConnection()) {
                    commonService.startWorkflow(DocumentList.this, workFlowRequest, 0);
                }

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Same request as workflowModule, but the routing, routing-sub and run ids are sent as 0
         * instead of the document's own. The back-page cache is cleared before preferences is
         * reloaded here, so it uses whichever preferences instance is already set.
         */
        private void workflowModuleFromExapand(int position) {
            try {

                clearBackCacheInWorflow();

                preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
                String loginName = preferences.getString("Login", null);
                String token = preferences.getString("Token", null);
                ObjectInfoRequest workFlowRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(documents.get(position).getDocId());

                selectedObjects.setRoutingSubId(0);

                selectedObjects.setRoutingId(0);

                selectedObjects.setRunId(0);


                selectedObjectsList.add(selectedObjects);
                workFlowRequest.setObjectIds(selectedObjectsList);
                workFlowRequest.setObjectType(0);
                workFlowRequest.setLoginName(loginName);
                workFlowRequest.setToken(token);
                if (commonService.checkConnection()) {
                    commonService.startWorkflow(DocumentList.this, workFlowRequest, 0);
                }

            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Appends to the list given to the constructor, so that list must be mutable. Otherwise
         * add throws and the exception is swallowed, leaving the list unchanged. The whole list is
         * then rebound.
         */
        public void addDocumentList(List<SmartFolderDocDetails> smartFolderDocDetailsList) {
            try {
                for (SmartFolderDocDetails smartFolderDocDetails : smartFolderDocDetailsList) {
                    documents.add(smartFolderDocDetails);
                }
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }
        }

        /**
         * Only checked positions are reset; expanded rows and colour assignments stay as they are.
         */
        public void clearSelections() {
            try {
                checkedPositions.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
                e.toString();
            }
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Returns 1 when the description is null or empty and 2 otherwise, so a blank description
         * and a missing one share a layout. Returns -1 if the lookup throws, for example on an
         * out-of-range position. The viewType field only holds the result of the most recent call,
         * not the type of any particular row.
         */
        @Override
        public int getItemViewType(int pos) {
            try {
                if (documents.get(pos).getDocDescr()==null) {
                    viewType = 1;
                    return 1;
                } else if (documents.get(pos).getDocDescr().equals("")) {
                    viewType = 1;
                    return 1;
                } else {
                    viewType = 2;
                    return 2;
                }
            } catch (Exception e) {
                return -1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // This local copy is captured by the click listeners below. Rows already bound keep
            // the value read at bind time even if the activity field changes later.
            boolean isFromDynamicForms = DocumentList.this.isFromDynamicForms;
            // Every exception thrown while binding this row is caught at the end of the method and
            // discarded. Binding stops at the failing statement, so views and click listeners set
            // after that point are left as the layout created them. Failures that can stop it
            // include a ParseException from the send-date parsing, a NumberFormatException from
            // parseInt, and an empty or null document number.
            try {
                if (viewType == 1) {
                    MyViewHolder2 viewHolder2 = (MyViewHolder2) holder;
                    // Holders are never reused, so the listeners set below always refer to the
                    // position they were bound with. Styles such as bold text are never reset for
                    // this reason.
                    viewHolder2.setIsRecyclable(false);
                    viewHolder2.document_list_name.setText(documents.get(position).getDocNumber());
                    viewHolder2.expandableLayout.setInRecyclerView(true);
                    viewHolder2.expandableLayout.setExpanded(expandedStates.get(position));

                    if (documents.get(position).getDocStatus() != null) {
                        viewHolder2.doc_current_status.setText(documents.get(position).getDocStatus());
                    }
                    if (expandedStates.get(position)) {
                        viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                    } else {
                        viewHolder2.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                    }

                    // The open and close callbacks write expandedStates so that a later rebind
                    // restores the same expanded state, background and arrow angle.
                    viewHolder2.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                        @Override
                        public void onPreOpen() {

                            viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(viewHolder2.btn_document_list_expand, 0f, 180f).start();
                            viewHolder2.btn_document_list_expand.setGravity(8388629);
                            expandedStates.put(position, true);
                        }

                        @Override
                        public void onPreClose() {

                            // On close, a checked row keeps the selection background and an
                            // unchecked row goes back to white. The arrow rotates back in both
                            // cases.
                            if (checkedPositions.get(position)) {
                                viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                                changeRotate(viewHolder2.btn_document_list_expand, 180f, 0f).start();
                                viewHolder2.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            } else {
                                viewHolder2.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                                changeRotate(viewHolder2.btn_document_list_expand, 180f, 0f).start();
                                viewHolder2.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            }
                        }
                    });
                    // The arrow angle is set without animation so that a rebound row matches its
                    // stored state: 180 when expanded, 0 when collapsed.
                    viewHolder2.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                    viewHolder2.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder2.expandableLayout.toggle();
                        }
                    });

                    viewHolder2.doc_list_docno.setText(documents.get(position).getDocNumber());
                    viewHolder2.doc_list_desc.setText(documents.get(position).getDocDescr());
                    viewHolder2.doc_list_internal.setText(documents.get(position).getUserRevisionNumber());
                    viewHolder2.doc_list_project.setText(documents.get(position).getProjectNumber());
                    String inputDateStr = ((documents.get(position)).getCreatedOn());
                    viewHolder2.doc_list_createdon.setText(commonService.DateParsor(inputDateStr));

                    if (isFromDynamicForms) {
                        updateDynamicFormFields(DocumentList.this, viewHolder2.labelDocumentNumber, viewHolder2.labelDocumentDescription,
                                viewHolder2.labelRevisionNumber, viewHolder2.labelProjectId, viewHolder2.labelCreatedOn, viewHolder2.labelSixthText, viewHolder2.doc_list_desc,
                                viewHolder2.doc_list_internal, viewHolder2.doc_list_project, viewHolder2.doc_list_createdon, viewHolder2.sixthTextLayout, viewHolder2.sixthTextView, documents.get(position));
                    }

                    // The letter is the first character of the trimmed document number. A null
                    // number or a number that is only blank ends the bind, through the catch
                    // below.
                    viewHolder2.letter = documents.get(position).getDocNumber().trim().substring(0, 1);
                    Random r = new Random();
                    // This draws an index from 0 to 10 inclusive into attachmentList. Each entry
                    // goes to Color.parseColor, so the list must hold at least 11 color strings
                    // such as "#RRGGBB". A new index is drawn and appended to colorIndexes on
                    // every bind, even when the row already has a color.
                    int i1 = r.nextInt(11);

                    colorIndexes.add(i1);
                    // For folder criteria 6 the row shows stage data: the hold icon, the current
                    // stage, who sent it and the sent time.
                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                        // A stage status of 1 shows the block icon and 2 shows the blue block
                        // icon. Any other value hides the icon.
                        if (documents.get(position).getStageStatusId() == 1 || documents.get(position).getStageStatusId() == 2) {
                            if (documents.get(position).getStageStatusId() == 1)
                                viewHolder2.hold_status.setImageResource(R.drawable.block);
                            else
                                viewHolder2.hold_status.setImageResource(R.drawable.block_blue);
                            viewHolder2.hold_status.setVisibility(View.VISIBLE);
                            viewHolder2.hold_status.setTooltipText(documents.get(position).getStageStatus());
                        } else {
                            viewHolder2.hold_status.setVisibility(View.GONE);
                        }

                        viewHolder2.stage_linear.setVisibility(View.VISIBLE);
                        if (documents.get(position).getCurrentStage() != null) {
                            viewHolder2.current_stage_name.setVisibility(View.VISIBLE);
                            viewHolder2.current_stage_name.setText("Current Stage : " + documents.get(position).getCurrentStage());
                            viewHolder2.current_stage_name.setTypeface(viewHolder2.current_stage_name.getTypeface(), Typeface.BOLD);
                            viewHolder2.doc_current_stage.setText(documents.get(position).getCurrentStage());
                        }
                        viewHolder2.document_stage_name.setText(getString(R.string.Str_Send_By) + " : " + documents.get(position).getSendBy());
                        viewHolder2.document_stage_name.setTypeface(viewHolder2.document_stage_name.getTypeface(), Typeface.BOLD);

                        String sendDate = "";
                        if (documents.get(position).getSendDate() != null) {
                            sendDate = commonService.DateParsor(documents.get(position).getSendDate());
                        }
                        String format = "";
                        if (preferences.getBoolean("isFormatTwentyFour", false)) {
                            format = "dd/MMM/yyyy HH:mm";
                        } else {
                            format = "dd/MMM/yyyy hh:mm aaa";
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());

                        // SimpleDateFormat.parse reads from the start of the text and ignores
                        // whatever follows the pattern. sdf1 therefore keeps only the day:
                        // "dd/MMM/yyyy 14:35" gives that day at 00:00. When there is no send date,
                        // sendDate stays "" and both parses throw ParseException, which ends this
                        // bind.
                        Date sendDate1 = sdf1.parse(sendDate);
                        // The full timestamp only parses when the text from DateParsor fits the
                        // pattern chosen from isFormatTwentyFour. A 12-hour string read with the
                        // 24-hour pattern, or the reverse, throws ParseException.
                        Date sendtime = sdf.parse(sendDate);

                        Date currentTime = new Date();
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                        // Formatting the current time and parsing it back drops the time of day,
                        // e.g. 14:35 today becomes today at 00:00. Without that, the equality test
                        // below would fail for every send on the same day.
                        Date currentTime2 = sdf1.parse(sdf2.format(currentTime));

                        // A send on the same day shows only the time, always as h:mm followed by
                        // the AM/PM marker, whatever the 24-hour preference. For example, 14:05
                        // shows as 2:05 with the PM marker.
                        if (sendDate1.compareTo(currentTime2) == 0) {
                            String hour = (String) android.text.format.DateFormat.format("h", sendtime);
                            String minuts = (String) android.text.format.DateFormat.format("mm", sendtime);
                            String sign = (String) android.text.format.DateFormat.format("aaa", sendtime);
                            String dateFinal = hour + ":" + minuts + " " + sign;
                            viewHolder2.document_sent_time.setText(dateFinal);
                        } else if (sendDate1.getYear() == currentTime2.getYear()) {
                            String monthString = (String) android.text.format.DateFormat.format("MMM", sendtime);
                            viewHolder2.document_sent_time.setText(monthString + " " + sendDate1.getDate());
                        } else {

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            String date = simpleDateFormat.format(sendtime);
                            viewHolder2.document_sent_time.setText(date);
                        }
                        viewHolder2.document_sent_time.setVisibility(View.VISIBLE);
                        viewHolder2.document_stage_name.setVisibility(View.VISIBLE);
                    }

                    // The operation type, compared without case, chooses the workspace icon and
                    // tooltip. IsForwarded equal to 1 selects the forwarded variant. A null or
                    // unknown type leaves the icon as the layout set it.
                    if (documents.get(position).getOperationType()!=null) {
                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information")) {
                            viewHolder2.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_info_forward);
                            else
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_information);
                            viewHolder2.list_item_img_item_workspace.setTooltipText("For Information");

                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("Forward")) {
                            viewHolder2.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_forward_forward);
                            else
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_forward);
                            viewHolder2.list_item_img_item_workspace.setTooltipText("Forward");

                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action")) {
                            viewHolder2.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action_forward);
                            else
                                viewHolder2.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action);
                            viewHolder2.list_item_img_item_workspace.setTooltipText("For Action");

                        }
                    }

                    // A checked row shows the tick on its recorded color and keeps the selection
                    // background. This also sets letter so that the next tap on the circle
                    // unchecks the row.
                    if (checkedPositions.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder2.letter = getResources().getString(R.string.ic_tick);
                        viewHolder2.circleImageView.setImageDrawable(drawable);
                        viewHolder2.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    } else if (colorAssignedStates.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder2.letter, Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder2.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    } else {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder2.letter, Color.parseColor(attachmentList.get(i1)));
                        viewHolder2.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    }

                    viewHolder2.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                    });
                    viewHolder2.list_item_img_forward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<SelectedObjects> objects = new ArrayList<>();
                            SelectedObjects forwardObj = new SelectedObjects();
                            forwardObj.setObjectId(documents.get(position).getDocId());
                            forwardObj.setRoutingSubId(documents.get(position).getRoutingSubId());
                            forwardObj.setRoutingId(documents.get(position).getRoutingId());
                            forwardObj.setRunId(documents.get(position).getRunId());
                            objects.add(forwardObj);
                            if (documents.get(position).getProjectId() != null) {
                                // getProjectId returns a string that must parse as an int. A null
                                // project id is passed as -2.
                                int projectId = Integer.parseInt(documents.get(position).getProjectId());
                                commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId);
                            } else {
                                commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), -2);
                            }
                            // Forwarding from this layout also ends any running multi-select.
                            clearActionMode();
                        }
                    });
                    viewHolder2.list_item_checklist.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The checklist request is only made when online. The progress dialog
                            // is shown after the request has been started.
                            if (commonService.checkConnection()) {
                                tempDocListForCHecklist = new ArrayList<>();
                                tempDocListForCHecklist.add(documents.get(position));
                                new CheckListPresenter(DocumentList.this).getTriggeredCheckLists(documents.get(position).getDocId(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);
                                progressDialog.show();
                            }
                        }
                    });
                    viewHolder2.list_item_img_more.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The popup and its buttons belong to the activity, not to the row.
                            // They are looked up again on each open, and their click listeners are
                            // replaced, so they always act on the row whose menu was opened last.
                            final RelativeLayout popupWindowDocList = findViewById(R.id.popup_docList);
                            backLayout.setVisibility(View.VISIBLE);
                            popupWindowDocList.setVisibility(View.VISIBLE);
                            isPageMenuOpen = true;
                            popupmenu = true;
                            menuVisibility = true;
                            // The menu flags are set first so that the rebuilt options menu
                            // reflects the open popup.
                            invalidateOptionsMenu();
                            // The drawer is locked closed while the popup is open, so a swipe
                            // cannot open it on top of the popup.
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            txtLabelShare = findViewById(R.id.text_label_share);
                            txtLabelSend = findViewById(R.id.text_label_send);
                            txtLabelAttachment_docDetail = findViewById(R.id.text_label_attachment_docDetail);
                            txtLabelDownload_docDetail = findViewById(R.id.text_label_download_docDetail);
                            btnAttach_docDetail = findViewById(R.id.btn_attach_docDetail);
                            btnDownload_docDetail = findViewById(R.id.btn_download_docDetail);
                            btnShare = findViewById(R.id.btn_share);
                            btnSend = findViewById(R.id.btn_send);

                            layoutBuildScreen = findViewById(R.id.linearLayoutBuildScreen);

                            if (isFromDynamicForms) {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach_disable);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download_disable);
                            } else {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download);
                            }

                            if (documents.get(position).getOperationType() != null) {
                                if (documents.get(position).getOperationType().equalsIgnoreCase(Str_MTR)) {
                                    txtLabelAttachment_docDetail.setEnabled(false);
                                    btnAttach_docDetail.setEnabled(false);
                                } else {
                                    txtLabelAttachment_docDetail.setEnabled(true);
                                    btnAttach_docDetail.setEnabled(true);
                                }
                            }

                            layoutBuildScreen.setVisibility(View.GONE);

                            // Download and share in the popup are always disabled or hidden for
                            // document rows. Only view, send and attach stay available.
                            txtLabelDownload_docDetail.setEnabled(false);
                            btnDownload_docDetail.setEnabled(false);
                            txtLabelShare.setVisibility(View.GONE);
                            btnShare.setVisibility(View.GONE);

                            txtLabelSend.setText(getResources().getString(R.string.Send));
                            txtLabelAttachment_docDetail.setText(getResources().getString(R.string.Str_Attach));
                            txtLabelDownload_docDetail.setText(getResources().getString(R.string.Str_Download));
                            // isPossiblyEmpty starts false and becomes true when attach is
                            // enabled, or when send is disabled for a forwarded workspace item.
                            isPossiblyEmpty = false;

                            // Attach is disabled in the transmittal folder and for accepted
                            // documents. It is also disabled for forwarded documents whose
                            // workflow status is not Active. In every other case it is enabled.
                            // This is evaluated on the click, so a null workflow status throws
                            // outside the bind's catch.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.TransmittalDetails.getFolderCriteria() || documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Accepted.getWorkflowStatus())) {
                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);
                            } else if ((documents.get(position).getIsForwarded() == 1 && !documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Active.getWorkflowStatus()))) {
                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);

                            } else {
                                txtLabelAttachment_docDetail.setEnabled(true);
                                btnAttach_docDetail.setEnabled(true);
                                isPossiblyEmpty = true;
                            }

                            // A forwarded item in the workspace folder cannot be sent again, so
                            // send is disabled.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria() && documents.get(position).getIsForwarded() == 1) {

                                txtLabelSend.setEnabled(false);
                                btnSend.setEnabled(false);
                                isPossiblyEmpty = true;
                            } else {
                                txtLabelSend.setEnabled(true);
                                btnSend.setEnabled(true);
                            }


                            btnSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (commonService.checkConnection())
                                        if (preferencesEditor == null)
                                            preferencesEditor = preferences.edit();

                                    // These keys are stored for the workflow screen. apply()
                                    // updates the in-memory preferences at once, so workflowModule
                                    // can read them immediately.
                                    preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                                    // The version number string must parse as an int.
                                    preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.putInt("IsDocWf", IsDoc);
                                    preferencesEditor.apply();
                                    // "For Action", and a null operation type, go to
                                    // workflowModuleFromExapand. "For Information" and any other
                                    // type go to workflowModule.
                                    if (documents.get(position).getOperationType() != null) {
                                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information"))
                                            workflowModule(position);
                                        else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action"))
                                            workflowModuleFromExapand(position);
                                        else
                                            workflowModule(position);
                                    } else {
                                        workflowModuleFromExapand(position);
                                    }
                                }
                            });

                            btnAttach_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            // A fresh editor is created for each attach. The
                                            // Document_Details_* keys pass the document to the
                                            // attach flow before permissionStart runs.
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                            preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                            preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                            preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                            preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                            preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                            // The genealogy key comes from the activity field,
                                            // which defaults to -1, not from the document.
                                            preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                            preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                            preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                            preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());

                                            preferencesEditor.apply();
                                            permissionStart("Document Attach");
                                            popupWindowDocList.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                            btnDownload_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            // associationList is shared by every download. It is
                                            // cleared first so that only this document is
                                            // requested.
                                            associationList.clear();
                                            associationList.add(documents.get(position));
                                            commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                        }
                                    }
                                }
                            });

                            final ImageView btnViewDocument = findViewById(R.id.btn_view_doc);
                            // The popup is hidden before the viewer request so that it does not
                            // stay over the result.
                            btnViewDocument.setOnClickListener(v1 -> {
                                popupWindowDocList.setVisibility(View.GONE);
                                ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                                helper.ViewDocumentHelper();
                                SmartFolderDocDetails selected = documents.get(position);
                                helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                            });

                            onRightSwipeHide(popupWindowDocList);
                        }
                    });
                    // The more button opens the row's action sheet (check-out and in, reports,
                    // signing, time, workflow), as Search's rows do; sending, attaching, downloading
                    // and viewing stay on the row's own icons.
                    viewHolder2.list_item_img_more.setOnClickListener(new DocumentHeaderRowOptionsListener(this, position, isFromDynamicForms));
                    viewHolder2.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row tap opens the details screen only when nothing is selected.
                            // During multi-select the tap does nothing, and the circle is used to
                            // change the selection.
                            if (selectedDocuments.size() == 0) {
                                moveToDocumentDetails(documents.get(position), false);
                            }
                        }
                    });
                    viewHolder2.list_item_viewdoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                            helper.ViewDocumentHelper();
                            SmartFolderDocDetails selected = documents.get(position);
                            helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                        }
                    });
                    viewHolder2.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This send always goes to workflowModule whatever the operation type.
                            // It writes through the existing preferencesEditor.
                            preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                            preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                            preferencesEditor.putInt("IsDocWf", IsDoc);
                            preferencesEditor.apply();
                            workflowModule(position);
                        }
                    });
                    viewHolder2.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                    preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                    preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                    preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                    preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                    preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                    preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());

                                    preferencesEditor.apply();
                                    permissionStart("Document Attach");
                                }
                            }
                        }
                    });
                    viewHolder2.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    associationList.clear();
                                    associationList.add(documents.get(position));
                                    commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                }
                            }
                        }
                    });
                    viewHolder2.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This passes true to moveToDocumentDetails, where a row tap passes
                            // false.
                            moveToDocumentDetails(documents.get(position), true);
                        }
                    });
                    viewHolder2.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The row counts as checked when letter consists only of spaces and ✓
                            // characters. ic_tick must therefore contain nothing else, or a
                            // checked row can never be unchecked. An unchecked letter is the first
                            // character of the document number, so it never matches unless that
                            // character is ✓.
                            if (viewHolder2.letter.matches("[ ✓ ]*")) {
                                viewHolder2.letter = documents.get(position).getDocNumber().trim().substring(0, 1);
                                checkedPositions.put(position, false);
                                List_icon_rotate(viewHolder2.circleImageView, 360f, 0f, viewHolder2.document_list_linear_layout, 0, viewHolder2.letter, position);
                                // The count goes down even if no matching entry is found in
                                // selectedDocuments.
                                selectedCount--;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                        // In folder criteria 6 the same document can be listed
                                        // once per routing step. An entry therefore matches only
                                        // when the document id, routing id, routing sub id,
                                        // routing sub type and run id are all equal. In the else
                                        // branch only the document id is compared.
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId() &&
                                                selectedDocuments.get(i).getRoutingId() == documents.get(position).getRoutingId() &&
                                                selectedDocuments.get(i).getRoutingSubId() == documents.get(position).getRoutingSubId() &&
                                                selectedDocuments.get(i).getRoutingSubType() == documents.get(position).getRoutingSubType() &&
                                                selectedDocuments.get(i).getRunId() == documents.get(position).getRunId()) {
                                            // The matched entry is replaced with null, and the
                                            // loop breaks so only one entry is removed. The
                                            // remove(null) loop after it then deletes that
                                            // placeholder. Duplicate selections of the same
                                            // document beyond the first stay in the list.
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    } else {
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId()) {
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    }

                                }

                                while (selectedDocuments.remove(null));

                            } else {
                                List_icon_rotate(viewHolder2.circleImageView, 0f, 360f, viewHolder2.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                                checkedPositions.put(position, true);
                                viewHolder2.letter = getResources().getString(R.string.ic_tick);
                                selectedCount++;
                                selectedDocuments.add(documents.get(position));
                            }

                            // The first selection starts the action mode once. After that only the
                            // title changes, e.g. 3 selected gives "3 " followed by
                            // Str_Actionbar_title. When the count drops to 0 the mode is finished.
                            if (selectedCount >  0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);
                                    actionModeActive = true;
                                }

                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = false;
                                if (actionMode != null)
                                    actionMode.finish();
                            }
                        }
                    });
                    // Unread items in the workspace folder are shown in bold. getReadStatus must
                    // hold an integer string.
                    if ((folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())) {
                        if (Integer.parseInt(documents.get(position).getReadStatus()) == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                            viewHolder2.document_list_name.setTypeface(viewHolder2.document_list_name.getTypeface(), Typeface.BOLD);
                            viewHolder2.document_sent_time.setTypeface(viewHolder2.document_sent_time.getTypeface(), Typeface.BOLD);
                            viewHolder2.document_stage_name.setTypeface(viewHolder2.document_stage_name.getTypeface(), Typeface.BOLD);
                        }
                    }

                } else {
                    // Every viewType other than 1 is bound with this layout. The steps follow the
                    // other layout, with some differences noted where they occur.
                    MyViewHolder viewHolder = (MyViewHolder) holder;
                    viewHolder.setIsRecyclable(false);
                    viewHolder.document_list_name.setText(documents.get(position).getDocNumber());
                    if (documents.get(position).getDocStatus() != null) {
                        viewHolder.doc_current_status.setText(documents.get(position).getDocStatus());
                    }
                    // An empty description leaves the layout text in place. A null description
                    // ends the bind here, before the expandable state and the listeners are set
                    // up.
                    if (!documents.get(position).getDocDescr().equals("")) {
                        viewHolder.document_list_description.setText(documents.get(position).getDocDescr());
                    }
                    viewHolder.expandableLayout.setInRecyclerView(true);
                    // Restores the expanded state for this position; positions never stored start
                    // collapsed.
                    viewHolder.expandableLayout.setExpanded(expandedStates.get(position));
                    String checkedValue = checkedPositions.get(position) + "";
                    if (expandedStates.get(position)) {
                        viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));

                    } else {
                        viewHolder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                    }
                    if ((folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria())) {
                        if (Integer.parseInt(documents.get(position).getReadStatus()) == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                            viewHolder.document_list_name.setTypeface(viewHolder.document_list_name.getTypeface(), Typeface.BOLD);
                            viewHolder.document_list_description.setTypeface(viewHolder.document_list_description.getTypeface(), Typeface.BOLD);
                            viewHolder.document_stage_name.setTypeface(viewHolder.document_stage_name.getTypeface(), Typeface.BOLD);
                            viewHolder.document_sent_time.setTypeface(viewHolder.document_sent_time.getTypeface(), Typeface.BOLD);
                            viewHolder.doc_list_project.setTypeface(viewHolder.doc_list_project.getTypeface(), Typeface.BOLD);
                            viewHolder.doc_list_createdon.setTypeface(viewHolder.doc_list_createdon.getTypeface(), Typeface.BOLD);

                        }
                    }

                    // As in the other layout, this keeps expandedStates in step, so a rebound row
                    // keeps its expanded state.
                    viewHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                        @Override
                        public void onPreOpen() {
                            viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(viewHolder.btn_document_list_expand, 0f, 180f).start();
                            viewHolder.btn_document_list_expand.setGravity(8388629);
                            expandedStates.put(position, true);
                        }

                        @Override
                        public void onPreClose() {

                            if (checkedPositions.get(position)) {
                                viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                                changeRotate(viewHolder.btn_document_list_expand, 180f, 0f).start();
                                viewHolder.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            } else {
                                viewHolder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                                changeRotate(viewHolder.btn_document_list_expand, 180f, 0f).start();
                                viewHolder.btn_document_list_expand.setGravity(8388629);
                                expandedStates.put(position, false);
                            }
                        }
                    });

                    viewHolder.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                    viewHolder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewHolder.expandableLayout.toggle();
                        }
                    });

                    viewHolder.doc_list_docno.setText(documents.get(position).getDocNumber());
                    viewHolder.doc_list_desc.setText(documents.get(position).getDocDescr());
                    viewHolder.doc_list_internal.setText(documents.get(position).getUserRevisionNumber());
                    viewHolder.doc_list_project.setText(documents.get(position).getProjectNumber());
                    String inputDateStr = ((documents.get(position)).getCreatedOn());
                    viewHolder.doc_list_createdon.setText(commonService.DateParsor(inputDateStr));

                    // As in the other layout, a new index from 0 to 10 is appended to colorIndexes
                    // on every bind.
                    Random r = new Random();
                    int i1 = r.nextInt(11);
                    colorIndexes.add(i1);

                    viewHolder.letter = documents.get(position).getDocNumber().trim().substring(0, 1);
                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                        if (documents.get(position).getStageStatusId() == 1 || documents.get(position).getStageStatusId() == 2) {
                            if (documents.get(position).getStageStatusId() == 1)
                                viewHolder.hold_status.setImageResource(R.drawable.block);
                            else
                                viewHolder.hold_status.setImageResource(R.drawable.block_blue);
                            viewHolder.hold_status.setVisibility(View.VISIBLE);
                            viewHolder.hold_status.setTooltipText(documents.get(position).getStageStatus());
                        } else {
                            viewHolder.hold_status.setVisibility(View.GONE);
                        }
                        viewHolder.stage_linear.setVisibility(View.VISIBLE);
                        if (documents.get(position).getCurrentStage() != null) {
                            viewHolder.current_stage_name.setVisibility(View.VISIBLE);
                            viewHolder.current_stage_name.setText("Current Stage : " + documents.get(position).getCurrentStage());
                            viewHolder.current_stage_name.setTypeface(viewHolder.current_stage_name.getTypeface(), Typeface.BOLD);
                            viewHolder.doc_current_stage.setText(documents.get(position).getCurrentStage());
                        }
                        viewHolder.document_stage_name.setText(getString(R.string.Str_Send_By) + " : " + documents.get(position).getSendBy());
                        String sendDate = "";
                        if (documents.get(position).getSendDate() != null) {
                            sendDate = commonService.DateParsor(documents.get(position).getSendDate());
                        }
                        String format = "";
                        if (preferences.getBoolean("isFormatTwentyFour", false)) {
                            format = "dd/MMM/yyyy HH:mm";
                        } else {
                            format = "dd/MMM/yyyy hh:mm aaa";
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());

                        // As above, parse keeps only the day part, and an empty send date throws
                        // ParseException, which ends the bind.
                        Date sendDate1 = sdf1.parse(sendDate);
                        Date sendtime = sdf.parse(sendDate);

                        Date currentTime = new Date();
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
                        // The time of day is dropped so that a send earlier today compares equal.
                        Date currentTime2 = sdf1.parse(sdf2.format(currentTime));

                        // Same day shows h:mm with the AM/PM marker; same year shows "MMM d";
                        // older sends show dd/MM/yyyy.
                        if (sendDate1.compareTo(currentTime2) == 0) {
                            String hour = (String) android.text.format.DateFormat.format("h", sendtime);
                            String minuts = (String) android.text.format.DateFormat.format("mm", sendtime);
                            String sign = (String) android.text.format.DateFormat.format("aaa", sendtime);
                            String dateFinal = hour + ":" + minuts + " " + sign;
                            viewHolder.document_sent_time.setText(dateFinal);
                        } else if (sendDate1.getYear() == currentTime2.getYear()) {
                            String monthString = (String) android.text.format.DateFormat.format("MMM", sendtime);
                            viewHolder.document_sent_time.setText(monthString + " " + sendDate1.getDate());
                        } else {

                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            String date = simpleDateFormat.format(sendtime);
                            viewHolder.document_sent_time.setText(date);
                        }
                        viewHolder.document_sent_time.setVisibility(View.VISIBLE);
                        viewHolder.document_stage_name.setVisibility(View.VISIBLE);
                    }
                    if (documents.get(position).getOperationType()!=null) {
                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information")) {
                            viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_info_forward);
                            else
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_information);
                            viewHolder.list_item_img_item_workspace.setTooltipText("For Information");
                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("Forward")) {
                            viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_forward_forward);
                            else
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_forward);
                            viewHolder.list_item_img_item_workspace.setTooltipText("Forward");
                        } else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action")) {
                            viewHolder.list_item_img_item_workspace.setVisibility(View.VISIBLE);
                            if (documents.get(position).getIsForwarded() == 1)
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action_forward);
                            else
                                viewHolder.list_item_img_item_workspace.setImageResource(R.drawable.ic_workspace_for_action);
                            viewHolder.list_item_img_item_workspace.setTooltipText("For Action");
                        }
                    }

                    // As in the other layout, a checked row shows the tick on its recorded color,
                    // and the letter is set so the next tap unchecks.
                    if (checkedPositions.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder.circleImageView.setImageDrawable(drawable);
                        viewHolder.letter = getResources().getString(R.string.ic_tick);
                        viewHolder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    } else if (colorAssignedStates.get(position)) {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder.letter, Color.parseColor(attachmentList.get(colorIndexes.get(position))));
                        viewHolder.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    } else {
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(viewHolder.letter, Color.parseColor(attachmentList.get(i1)));
                        viewHolder.circleImageView.setImageDrawable(drawable);
                        colorAssignedStates.put(position, true);
                    }

                    viewHolder.list_item_checklist.setOnClickListener(view -> onChecklistClick(position, view));

                    viewHolder.list_item_img_more.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The popup is shared by the activity, and its listeners are replaced
                            // on each open, so they act on the last opened row.
                            final RelativeLayout popupWindowDocList = findViewById(R.id.popup_docList);
                            backLayout.setVisibility(View.VISIBLE);
                            popupWindowDocList.setVisibility(View.VISIBLE);
                            isPageMenuOpen = true;
                            popupmenu = true;
                            menuVisibility = true;
                            invalidateOptionsMenu();
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                            txtLabelShare = findViewById(R.id.text_label_share);
                            txtLabelSend = findViewById(R.id.text_label_send);
                            txtLabelAttachment_docDetail = findViewById(R.id.text_label_attachment_docDetail);
                            txtLabelDownload_docDetail = findViewById(R.id.text_label_download_docDetail);
                            btnAttach_docDetail = findViewById(R.id.btn_attach_docDetail);
                            btnDownload_docDetail = findViewById(R.id.btn_download_docDetail);
                            btnShare = findViewById(R.id.btn_share);
                            btnSend = findViewById(R.id.btn_send);

                            layoutBuildScreen = findViewById(R.id.linearLayoutBuildScreen);

                            if (isFromDynamicForms) {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach_disable);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download_disable);
                            } else {
                                btnAttach_docDetail.setImageResource(R.drawable.ic_attach);
                                btnDownload_docDetail.setImageResource(R.drawable.ic_download);
                            }

                            if (documents.get(position).getOperationType() != null) {
                                if (documents.get(position).getOperationType().equalsIgnoreCase(Str_MTR)) {

                                    txtLabelAttachment_docDetail.setEnabled(false);
                                    btnAttach_docDetail.setEnabled(false);
                                } else {
                                    txtLabelAttachment_docDetail.setEnabled(true);
                                    btnAttach_docDetail.setEnabled(true);

                                }
                            }

                            layoutBuildScreen.setVisibility(View.GONE);

                            txtLabelDownload_docDetail.setEnabled(false);
                            btnDownload_docDetail.setEnabled(false);

                            txtLabelShare.setVisibility(View.GONE);
                            btnShare.setVisibility(View.GONE);

                            txtLabelSend.setText(getResources().getString(R.string.Send));
                            txtLabelAttachment_docDetail.setText(getResources().getString(R.string.Str_Attach));
                            txtLabelDownload_docDetail.setText(getResources().getString(R.string.Str_Download));

                            isPossiblyEmpty = false;
                            // Attach follows the same rules as the other layout: disabled for
                            // transmittal, accepted, or forwarded but not Active documents.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.TransmittalDetails.getFolderCriteria() || documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Accepted.getWorkflowStatus())) {

                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);
                            } else if ((documents.get(position).getIsForwarded() == 1 && !documents.get(position).getWorkflowStatus().equalsIgnoreCase(EnumeratorValues.DocWorkflowStatus.Active.getWorkflowStatus()))) {

                                txtLabelAttachment_docDetail.setEnabled(false);
                                btnAttach_docDetail.setEnabled(false);

                            } else {
                                txtLabelAttachment_docDetail.setEnabled(true);
                                btnAttach_docDetail.setEnabled(true);

                                isPossiblyEmpty = true;
                            }

                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria() && documents.get(position).getIsForwarded() == 1) {

                                txtLabelSend.setEnabled(false);
                                btnSend.setEnabled(false);

                                isPossiblyEmpty = true;
                            } else {
                                txtLabelSend.setEnabled(true);
                                btnSend.setEnabled(true);

                            }


                            btnSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // This layout stores GenokeyToWf and VersionToWf but not
                                    // IsDocWf. Any IsDocWf value written by an earlier send stays
                                    // in the preferences.
                                    if (preferencesEditor == null)
                                        preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                                    preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.apply();

                                    if (documents.get(position).getOperationType() != null) {
                                        if (documents.get(position).getOperationType().equalsIgnoreCase("For Information"))
                                            workflowModule(position);
                                        else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action"))
                                            workflowModuleFromExapand(position);
                                        else
                                            workflowModule(position);
                                    } else {
                                        workflowModuleFromExapand(position);
                                    }
                                }
                            });

                            btnAttach_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                            preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                            preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                            preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                            preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                            preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                            preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                            preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                            preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                            preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());


                                            preferencesEditor.apply();
                                            permissionStart("Document Attach");
                                            popupWindowDocList.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                            btnDownload_docDetail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (isFromDynamicForms) {
                                        showFormsUnavailableWarning();
                                    } else {
                                        if (commonService.checkConnection()) {
                                            associationList.clear();
                                            associationList.add(documents.get(position));
                                            commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                        }
                                    }
                                }
                            });

                            final ImageView btnViewDocument = findViewById(R.id.btn_view_doc);
                            btnViewDocument.setOnClickListener(v12 -> {
                                popupWindowDocList.setVisibility(View.GONE);
                                ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                                helper.ViewDocumentHelper();
                                SmartFolderDocDetails selected = documents.get(position);
                                helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                            });

                            onRightSwipeHide(popupWindowDocList);
                        }
                    });

                    // The more button opens the row's action sheet, as in the other layout.
                    viewHolder.list_item_img_more.setOnClickListener(new DocumentRowOptionsListener(this, position, isFromDynamicForms));
                    viewHolder.list_item_img_assign_workflow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startAssignWorkflow(position, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                    });

                    viewHolder.list_item_img_forward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Forwarding from this layout requires a connection and leaves
                            // multi-select running.
                            if (commonService.checkConnection()) {
                                List<SelectedObjects> objects = new ArrayList<>();
                                SelectedObjects forwardObj = new SelectedObjects();
                                forwardObj.setObjectId(documents.get(position).getDocId());
                                forwardObj.setRoutingSubId(documents.get(position).getRoutingSubId());
                                forwardObj.setRoutingId(documents.get(position).getRoutingId());
                                forwardObj.setRunId(documents.get(position).getRunId());
                                objects.add(forwardObj);
                                if (documents.get(position).getProjectId() != null) {
                                    int projectId = Integer.parseInt(documents.get(position).getProjectId());
                                    commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), projectId);
                                } else {
                                    commonService.startWorkflowForward(DocumentList.this, objects, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), -2);
                                }
                            }
                        }
                    });

                    viewHolder.list_item_img_reassign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (commonService.checkConnection()) {
                                // The reassign screen gets the document and routing ids as extras.
                                // ProjectId is passed as the raw string and can be null.
                                Intent intent = new Intent(DocumentList.this, ReassignActivity.class);
                                intent.putExtra("ObjectID", documents.get(position).getDocId());
                                intent.putExtra("routingSubID", documents.get(position).getRoutingSubId());
                                intent.putExtra("routingID", documents.get(position).getRoutingId());
                                intent.putExtra("runID", documents.get(position).getRunId());
                                intent.putExtra("ProjectId", documents.get(position).getProjectId());
                                intent.putExtra("ObjectType", EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                startActivity(intent);

                                // After starting reassign, the selection is fully reset: the
                                // drawer is unlocked, checked rows are cleared, the count and list
                                // are emptied, and the action mode is finished.
                                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                actionModeActive = false;
                                if (selectedCount != 0)
                                    adapter.clearSelections();
                                selectedCount = 0;
                                selectedDocuments.clear();
                                if (actionMode != null)
                                    actionMode.finish();
                            }
                        }
                    });

                    viewHolder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (selectedDocuments.size() == 0) {
                                moveToDocumentDetails(documents.get(position), false);
                            }
                        }
                    });

                    viewHolder.list_item_viewdoc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ViewDocumentHelper helper = new ViewDocumentHelper(DocumentList.this);
                            helper.ViewDocumentHelper();
                            SmartFolderDocDetails selected = documents.get(position);
                            helper.callViewDocService(selected.getDocId(), 0, selected.getContentCategory().getValue());
                        }
                    });

                    viewHolder.list_item_img_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Send here routes by operation type the same way as the popup send.
                            // "For Action" or null goes to workflowModuleFromExapand, and anything
                            // else goes to workflowModule.
                            if (preferencesEditor == null)
                                preferencesEditor = preferences.edit();
                            preferencesEditor.putInt("GenokeyToWf", documents.get(position).getGenoKey());
                            preferencesEditor.putInt("VersionToWf", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                            preferencesEditor.apply();
                            if (documents.get(position).getOperationType() != null) {
                                if (documents.get(position).getOperationType().equalsIgnoreCase("For Information"))
                                    workflowModule(position);
                                else if (documents.get(position).getOperationType().equalsIgnoreCase("For Action"))
                                    workflowModuleFromExapand(position);
                                else
                                    workflowModule(position);
                            } else {
                                workflowModuleFromExapand(position);
                            }
                        }
                    });

                    viewHolder.list_item_img_attach.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    preferencesEditor = preferences.edit();
                                    preferencesEditor.putInt("Document_Details_Doc_ID", documents.get(position).getDocId());
                                    preferencesEditor.putString("Document_Details_Revision_No", documents.get(position).getRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documents.get(position).getDocumentInternalRevisionNumber());
                                    preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documents.get(position).getDocumentVersionNumber()));
                                    preferencesEditor.putString("Document_Details_Document_NO", documents.get(position).getDocNumber());
                                    preferencesEditor.putString("Document_Details_Document_Description", documents.get(position).getDocDescr());
                                    preferencesEditor.putInt("Document_Details_Geno_key", genealogyKey);
                                    preferencesEditor.putInt("Document_Details_RoutingId", documents.get(position).getRoutingId());
                                    preferencesEditor.putInt("Document_Details_RoutingSubId", documents.get(position).getRoutingSubId());
                                    preferencesEditor.putInt("Document_Details_RunId", documents.get(position).getRunId());

                                    preferencesEditor.apply();
                                    permissionStart("Document Attach");
                                }
                            }
                        }
                    });
                    viewHolder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isFromDynamicForms) {
                                showFormsUnavailableWarning();
                            } else {
                                if (commonService.checkConnection()) {
                                    associationList.clear();
                                    associationList.add(documents.get(position));
                                    commonService.permissionDownloadOnly(DocumentList.this, associationList);
                                }
                            }
                        }
                    });
                    viewHolder.list_item_img_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            moveToDocumentDetails(documents.get(position), true);
                        }
                    });
                    viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // As in the other layout, a letter made only of spaces and ✓ marks the
                            // row as checked.
                            if (viewHolder.letter.matches("[ ✓ ]*")) {
                                viewHolder.letter = documents.get(position).getDocNumber().trim().substring(0, 1);

                                checkedPositions.put(position, false);
                                List_icon_rotate(viewHolder.circleImageView, 360f, 0f, viewHolder.document_list_linear_layout, 0, viewHolder.letter, position);
                                selectedCount--;
                                for (int i = 0; i < selectedDocuments.size(); i++) {
                                    if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                        // In folder criteria 6 the same document can appear once
                                        // per routing step, so all routing ids must match.
                                        // Otherwise only the document id is compared.
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId() &&
                                                selectedDocuments.get(i).getRoutingId() == documents.get(position).getRoutingId() &&
                                                selectedDocuments.get(i).getRoutingSubId() == documents.get(position).getRoutingSubId() &&
                                                selectedDocuments.get(i).getRoutingSubType() == documents.get(position).getRoutingSubType() &&
                                                selectedDocuments.get(i).getRunId() == documents.get(position).getRunId()) {
                                            // The placeholder null is removed by the remove(null)
                                            // loop after this loop, so only the first matching
                                            // entry is dropped.
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    } else {
                                        if (selectedDocuments.get(i).getDocId() == documents.get(position).getDocId()) {
                                            selectedDocuments.remove(i);
                                            selectedDocuments.add(i, null);
                                            break;
                                        }
                                    }
                                }

                                while (selectedDocuments.remove(null)) ;

                            } else {
                                List_icon_rotate(viewHolder.circleImageView, 0f, 360f, viewHolder.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                                checkedPositions.put(position, true);
                                viewHolder.letter = getResources().getString(R.string.ic_tick);
                                selectedCount++;
                                selectedDocuments.add(documents.get(position));
                            }

                            // As in the other layout, the first selection starts the action mode
                            // and the title shows the count. A count of 0 finishes the mode.
                            if (selectedCount > 0) {
                                if (!actionModeActive) {
                                    actionMode = startActionMode(actionModeCallback);
                                    actionModeActive = true;
                                }

                                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                            } else {
                                actionModeActive = false;
                                actionMode.finish();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // The exception is discarded, and the row stays as bound up to the statement that
                // failed.
                e.toString();
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {

            // View type 1 gets the header layout; every other type uses the plain document row.
            if (type == 1) {
                View itemView = LayoutInflater.from(DocumentList.this).inflate(R.layout.documet_list_item_one_header, parent, false);

                return new MyViewHolder2(itemView);
            }
            View itemView = LayoutInflater.from(DocumentList.this).inflate(R.layout.document_list_item, parent, false);

            return new MyViewHolder(itemView);


        }
    }

    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.document_list_action_bar_menu, menu);

            // The drawer stays locked closed while items are being selected. onDestroyActionMode
            // unlocks it again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }


        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so it is not
            // refreshed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_download:

                        if (commonService.checkConnection()) {
                            commonService.permissionDownloadOnly(DocumentList.this, selectedDocuments);
                        }
                        break;
                    case R.id.actionbar_send:
                        if (commonService.checkConnection()) {
                            if (preferencesEditor == null) {
                                preferencesEditor = preferences.edit();
                            }
                            // backToPage is removed before the workflow starts, so stale
                            // navigation from an earlier screen does not carry over.
                            preferencesEditor.remove("backToPage");
                            preferencesEditor.apply();


                            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                            String userName = preferences.getString("Login", null);
                            String tokenNo = preferences.getString("Token", null);


                            ObjectInfoRequest objectOperationRequest = new ObjectInfoRequest();

                            List<SelectedObjects> listOfSelectedObjects = new ArrayList<>();
                            // Each entry is cast to SmartFolderDocDetails, so the selection must
                            // hold only that type; any other element throws and the catch below
                            // ends the action.
                            for (int i = 0; i < selectedDocuments.size(); i++) {
                                SelectedObjects selectedObjects = new SelectedObjects();
                                selectedObjects.setObjectId(selectedDocuments.get(i).getDocId());
                                selectedObjects.setRoutingId(selectedDocuments.get(i).getRoutingId());
                                selectedObjects.setRoutingSubId(selectedDocuments.get(i).getRoutingSubId());
                                selectedObjects.setRunId(selectedDocuments.get(i).getRunId());

                                listOfSelectedObjects.add(selectedObjects);
                            }

                            objectOperationRequest.setObjectIds(listOfSelectedObjects);
                            objectOperationRequest.setObjectType(0);
                            objectOperationRequest.setLoginName(userName);
                            objectOperationRequest.setToken(tokenNo);
                            // Only the first selected document's geno key and version are stored
                            // for the workflow screen; with an empty selection these keys keep
                            // their earlier values.
                            if (selectedDocuments.size()>0){
                                if (preferencesEditor == null) {
                                    preferencesEditor = preferences.edit();

                                }
                                preferencesEditor.putInt("GenokeyToWf", selectedDocuments.get(0).getGenoKey());
                                // The version string is parsed with Integer.parseInt, so a
                                // non-numeric or null version throws here and the outer catch
                                // skips the workflow start with no message to the user.
                                Integer intValue = Integer.parseInt((selectedDocuments.get(0).getDocumentVersionNumber()));
                                preferencesEditor.putInt("VersionToWf", intValue);
                                preferencesEditor.putInt("IsDocWf", IsDoc);
                                preferencesEditor.apply();
                            }
                            // For folder criteria 6 the selection is checked first. A non-null
                            // result is shown as HTML in a dialog that cannot be dismissed by
                            // touching outside or pressing back, and no workflow starts.
                            if (folderCriteriaId == EnumeratorValues.FolderCriteria.MyDocumentWorkSpace.getFolderCriteria()) {
                                String checkDocuments = commonService.checkDocuments(selectedDocuments);
                                if (checkDocuments == null) {
                                    commonService.startWorkflow(DocumentList.this, objectOperationRequest, 0);

                                } else {
                                    CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(DocumentList.this, checkDocuments);
                                    customHtmlDialog.setCanceledOnTouchOutside(false);
                                    customHtmlDialog.setCancelable(false);
                                    customHtmlDialog.show();
                                    customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {

                                        @Override
                                        public void customHtmlDiloagClosed() {
                                        }
                                    });
                                }
                            } else {
                                commonService.startWorkflow(DocumentList.this, objectOperationRequest, 0);

                            }
                        }
                        break;
                    case R.id.actionbar_workflow_forward:

                        forwardOperation();

                        break;
                    case R.id.actionbar_workflow_assign:
                        if (commonService.checkConnection()) {
                            WorkflowOperationsBottomSheet bottomSheet = new WorkflowOperationsBottomSheet(selectedDocuments,
                                    new ArrayList<>(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType(),
                                    folderCriteriaId);
                            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                        }
                        break;

                    case R.id.actionbar_addcorrespondance:

                        if (commonService.checkConnection()) {

                            callCorrespondanceHelper(selectedDocuments);
                        }
                        break;
                    case R.id.actionbar_offline:
                        if (commonService.checkConnection()) {
                            // The old checklist and correspondence entries are cleared first so
                            // that a repeated offline request does not append to the previous
                            // run's lists.
                            documentChecklist.clear();
                            correspondenceList.clear();
                            prepareStartAddDocumentOffline();
                        }
                        break;
                }
            } catch (Exception e) {
                // Any exception in a case is swallowed, and the remaining steps of that case are
                // skipped silently.
                e.toString();
            }


            // Every path returns false. Nothing here calls finish(), so the action mode and its
            // selection stay in place after an item runs.
            return false;
        }


        @Override
        public void onDestroyActionMode(ActionMode mode) {
            try {

                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                actionModeActive = false;
                // Adapter selections are cleared only when something was selected. The count and
                // the list are then reset, so the next action mode starts empty.
                if (selectedCount != 0) {
                    adapter.clearSelections();

                }
                selectedCount = 0;
                selectedDocuments.clear();


            } catch (Exception e) {
                e.toString();
            }

        }
    }

    /**
     * taskDocumentList must be assigned before execute(), because doInBackground reads it. The
     * query result is stored in actionModeItems from the background thread as well as returned.
     */
    class SelectCheckPointChecklistTask extends AsyncTask<Integer, Void, List<ChecklistOffline_Table>> {
        Integer objectId;
        DocumentList taskDocumentList;

        @Override
        protected List doInBackground(Integer... integers) {
            objectId = integers[0];
            taskDocumentList.actionModeItems = OfflineChecklistDatabase.getInstance(taskDocumentList).offlineChecklistDao().getCheckListDataByTypeAndId(objectId, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            System.out.println("cheklistOfflineData:" + new Gson().toJson(taskDocumentList.actionModeItems));
            return taskDocumentList.actionModeItems;
        }

        @Override
        protected void onPostExecute(List result) {
            super.onPostExecute(result);

        }

    }
}
