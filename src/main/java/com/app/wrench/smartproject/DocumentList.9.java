package com.app.wrench.smartproject;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolderItemDatabase;
import com.app.wrench.smartproject.database.SmartFolderDocList.SmartFolder_item_table;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.interfaces.AddToCorrespondencHelperCallback;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentListPresenter;
import com.app.wrench.smartproject.view.DocumentListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@AndroidEntryPoint
public class DocumentList extends Hilt_DocumentList implements DocumentListView, ConnectivityReceiver.ConnectivityReceiverListener, OnMultipleFileDownloaded, OnMultipleFileUploaded, AddToCorrespondencHelperCallback {


    static DocumentList instance;
    TransparentProgressDialog progressDialog;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    int folderNumber;
    int folderCriteriaId;
    String folderName;
    RelativeLayout container;
    ProgressBar progressBar;
    ActionBar actionBar;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    List selectedDocuments;
    String filePath;
    EditText searchEditText;
    DocumentListPresenter presenter;
    CommonServicePresenter commonServicePresenter;
    ConnectivityReceiver connectivityReceiver;
    CommonService commonService;
    int fromDocType = 1;
    int pageNumber = 1;
    int pageSize = 20;
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    private boolean isloading = true;
    private int previous_total = 0;
    private int view_threshold = 20;
    int searchMode = 0;

    ImageView searchBackButton, clearButton, filterIcon, additionalFilterIcon;
    LinearLayout defaultLayout, actionLayout;
    int selectedCount = 0;
    Boolean actionModeActive = false;
    int searchPending = 0;
    List correspondenceList;
    List docDetailsList;
    List associationList;
    List attachmentList;
    String attachmentType;
    List attachmentsToUpload;
    List attachmentsToDownload;
    List cachedFilePaths;
    int genealogyKey = -1;
    int genIdMatchCount = 0;
    private List<PathAssociationModel> MultipleFilesUploadList;
    boolean forcePagination = false;
    String additionalFilterSource = "";
    String additionalFilter = "";
    String pendingFilterCriteria = "";
    boolean hasSmartFolderItem = false;
    String correspondenceFilter = "";
    boolean fromDashboard = false;
    boolean filterWithoutCondition = false;
    private int projectID = -2;
    List documentChecklist;
    private int IsDoc = 0;
    FloatingActionButton fab;
    BottomSheetDialog bottomSheetDialog;
    private List<AssociatedFileModel> AssociatedFileModelList;
    View bottomSheetView;
    TextView headerText;
    CheckBox checkBox;
    DocumentListAdapter adapter;
    private boolean isFromDynamicForms = false;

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
            if (folderCriteriaId == 6 && fromDashboard == true) {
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
            if (folderCriteriaId != 6) {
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
                                    if (folderCriteriaId == 6) {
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
                                if (folderCriteriaId == 6) {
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
                if (folderCriteriaId == 6) {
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
}
