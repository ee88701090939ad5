package com.app.wrench.smartproject;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.event.HoldResumeSuccessEvent;
import com.app.wrench.smartproject.helper.AddToCorrespondenceHelper;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.use_case.ValidateTimesheetEntryUseCase;
import com.app.wrench.smartproject.view.DocumentListView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Document list activity view
 */
@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener,
        OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {
    private static final String TAG = "DocumentList";
    private static final int REQUEST_CODE_DOCUMENT = 6555;
    private static final int REQUEST_CODE = 6384;

    static DocumentList instance;

    private int SmartFolderWorkflow = 0;

    private List<PathAssociationModel> MultipleFilesUploadList;
    private List<AssociatedFileModel> AssociatedFileModelList;
    List cachedFilePaths;
    List actionModeItems;
    List selectedDocuments;
    List associationList;
    List correspondenceList;
    List attachmentList;
    List attachmentsToDownload;

    int docPosition;
    String folderName;
    int actionType;
    int folderNumber;
    int folderCriteriaId;

    List docDetailsList;
    List attachmentsToUpload;
    List documentDetails;
    List documentChecklist;

    SmartFolderDocDetails selectedDocDetails;

    int itemPosition;
    int fromDocType = 1;
    int selectedCount = 0;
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
    private int projectID = -2;
    TransparentProgressDialog progressDialog;
    ProgressBar progressBar;
    DocumentListAdapter adapter;
    ArrayList fileList;
    CommonServicePresenter commonServicePresenter;
    DocumentListPresenter presenter;
    private boolean isFromDynamicForms = false;
    List<SmartFolderDocDetails> tempDocListForCHecklist;
    LinearLayoutManager layoutManager;

    private int IsDoc = 0;
    FloatingActionButton fab;

    BottomSheetDialog bottomSheetDialog;
    View bottomSheetView;
    CommonService commonService;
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
                if (folderCriteriaId == 6) {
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
}
