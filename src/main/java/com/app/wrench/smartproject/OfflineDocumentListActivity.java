/*
 * Lists the offline documents of one folder from the local Room database and lets the user search,
 * select, delete and synchronise them with the server. Synchronisation runs as a chain of
 * callbacks. The options dialog leads to startDocumentAddOffline and filterDocuments, which split
 * the selection into new and flagged documents. New documents without a number first pass through
 * the numbering template, generation fields, control settings, numbering blocks, wrench values and
 * generate-number requests, and then executeSyncing uploads their files and adds them. EventBus
 * events then drive attachment uploads, checklist updates and the re-download of synced documents,
 * with each callback reading shared fields such as the index counters, selectedDocuments,
 * newDocuments, flaggedDocuments and syncMode before issuing the next request, so the steps only
 * work in this order.
 */
package com.app.wrench.smartproject;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.Enumeratorhandler.DbEnum;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentProperties;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.NucleusOperations;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ObjectType;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.customDataClasses.DocumentOfflineFolderCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.DocOfflineCustom;
import com.app.wrench.smartproject.database.AddAttachmentOffline.CheckPointFile_Table;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Values_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Attachments;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Project_Table;
import com.app.wrench.smartproject.event.DocumentOfflineEvent;
import com.app.wrench.smartproject.event.MessageEvent;
import com.app.wrench.smartproject.interfaces.OnMultipleFileDownloaded;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionDetail;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionHeader;
import com.app.wrench.smartproject.model.CheckList.ChecklistTransactionRequest;
import com.app.wrench.smartproject.model.CheckList.ChecklistTriggerAttachment;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessDetail;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SaveCustomProperty;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.NumberGeneration.BlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlock;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockDetails;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.Offline.DocIDModel;
import com.app.wrench.smartproject.model.Offline.GenerateDocNoModel;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusObjectProperties;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.LoginPagePresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results and file upload and download completions arrive through the implemented
 * interfaces, so most sync steps reach this class as callbacks rather than as return values.
 */
public class OfflineDocumentListActivity extends BaseActivityNavigation implements View.OnClickListener, OnMultipleFileUploaded, OfflineDocumentListView, OnMultipleFileDownloaded {
    private static final String TAG = "OfflineDocumentListActi";
    FloatingActionButton fabAdd;
    ImageView searchIcon;
    SearchView searchView;
    TextView folderNameView;
    RecyclerView documentRecycler;
    ScrollView listScrollView;
    LinearLayout noDataLayout;
    RecyclerView.LayoutManager layoutManager;
    OfflineDocumentListAdapter adapter;
    /**
     * Rows of the current folder as last read from the database; it is reloaded and wrapped in a
     * new adapter after every delete and at the end of a sync.
     */
    List<Doc_Details_Table> documentList;
    List<Project_Table> projectList;
    List<SaveCustomProperty> customProperties;
    /**
     * Documents ticked in the list; it feeds the delete action, the sync options dialog and every
     * checklist step, and it is emptied when the action mode ends.
     */
    List<Doc_Details_Table> selectedDocuments;
    List<ChecklistTransactionRequest> transactionRequests;
    List<ChecklistTransactionDetail> transactionDetails;
    /**
     * During a sync, newDocuments holds selected rows with IDOC_ID 0 and flaggedDocuments holds
     * rows with DOC_ID 0 and FLAG set; the two Selected lists hold the same split, made when the
     * options dialog opens, to set up the document number option.
     */
    List<Doc_Details_Table> newDocuments, flaggedDocuments, newSelectedDocuments, flaggedSelectedDocuments;
    /**
     * New documents whose DOC_NO is empty; docIndex walks this list while numbers are prepared one
     * document at a time.
     */
    List<Doc_Details_Table> docsWithoutDocNo;
    List<String> colorList;
    CharSequence[] menuItems;
    ActionBar actionBar;
    int folderId;
    String folderName, fromPage, projectIdText;
    ConstraintLayout folderNameLayout;
    ActionMode actionMode;
    MyActionModeCallback actionModeCallback;
    CommonService commonService26;
    List pendingFiles;
    List<DocOfflineCustom> uploadList;
    List<Doc_Attachments> docAttachments;
    /**
     * docNoModels and allDocNoModels collect one number request per document, while
     * filteredDocNoModels holds the grouped requests actually sent; all three are recreated each
     * time the sync dialog opens.
     */
    List<GenerateDocNoModel> docNoModels, allDocNoModels, filteredDocNoModels;
    List attachmentsToUpdate;
    List<DocumentOfflineFolderCustom> docsToDownload;
    List<DocumentDownloadOffline> downloadedFiles;
    List<SmartFolderDocDetails> docDetailsList;
    List<Doc_Details_Table> allDocumentsCopy;
    /**
     * Offline DOC_IDs already placed in a group, so generateQueuedDocNumbers puts each document
     * into only one generate request.
     */
    List<Integer> processedDocNos;
    /**
     * Server document IDs the user may copy, filled from the bulk security response; the download
     * loop skips any queued document whose ID is not in this list.
     */
    List<Integer> copyPermittedDocIds = new ArrayList<>();
    /**
     * Position in whichever list is being uploaded; its meaning depends on uploadType.
     */
    int uploadIndex = 0;
    boolean checklistSyncPending = false;
    /**
     * uploadType selects which branch of onTaskCompleted handles a finished upload, and syncMode
     * records whether synced data is kept or removed; both are compared as exact strings assigned
     * elsewhere in this class.
     */
    String uploadType = "", syncMode = "";
    List<UploadFileName> uploadedFileNames;
    /**
     * Shared database handle; many methods assign it with getInstance and later close it and clear
     * the singleton, so any new use of this field must first obtain a fresh instance.
     */
    AddDocumentDataBase database;
    int selectedSyncOptionId = 0; // For selected radio button sync option
    /**
     * docIdOffline, projectIdDocNo and genoKeyDocNo describe the document whose number is being
     * prepared; the numbering callbacks read them instead of taking parameters.
     */
    private int docIdOffline, projectIdDocNo, genoKeyDocNo;
    private DocumentAddPresenter documentAddPresenter;
    /**
     * Passed to startSaveDataOffline to choose whether custom properties are saved with
     * re-downloaded documents.
     */
    private boolean downloadCustomPropertyFlag = true;
    /**
     * Set once a document add request has been sent; it stops the checklist response from showing
     * the general success toast.
     */
    boolean addDocumentStarted = false;
    /**
     * Position in docsToDownload; the download loop visits only positions of permitted documents.
     */
    int downloadIndex = 0;
    List<Custom_Lov_Table> lovTables;
    Boolean actionModeActive = false, downloadChecklistFlag = false, downloadFilesFlag = false;
    /**
     * blockIndex, wrenchBlockIndex, docNoModelIndex and docIndex are cursors for the numbering
     * loops; selectedCount mirrors the number of ticked rows and drives the action mode title;
     * failedDocCount counts checklist process details that came back with errors.
     */
    int selectedCount = 0, failedDocCount = 0, blockIndex = 0, wrenchBlockIndex = 0, docNoModelIndex = 0, lastTemplateId = 0, docIndex = 0;
    private int craeteDocNo = 0;
    ChecklistTransactionRequest transactionRequest;
    List<CheckPointFile_Table> checkPointFiles;
    OfflineCheckPointFileDatabase checkPointFileDatabase;
    OfflineChecklistDatabase checklistDatabase;
    NumberingBlocksResponse numberingBlocksResponse;
    private int templateId;
    /**
     * Fields returned for the current document, read by addLoadNumberingBlocks to fill mapped
     * blocks.
     */
    DocumentNumberGenerationFieldsResponse numberGenerationFields;
    /**
     * Values of all blocks sent with each wrench request; wrench replies overwrite the entry of
     * the current block, and manageGeneateNumeberSection copies them into empty block defaults.
     */
    List<BlockDetails> blockDetails;
    /**
     * Blocks of type wrench without a default value; each one needs its own wrench values request
     * before the number request can be built.
     */
    List<NumberingBlock> wrenchBlocks = null;
    /**
     * The wrench block whose values request is pending; getWrenchValuesResponse writes the reply
     * into the matching entry of blockDetails.
     */
    NumberingBlock currentBlock;
    private List<Integer> templateIdList;
    /**
     * Triggered checklist rows of document type loaded at startup; whether it is empty decides if
     * checklist syncing is attempted.
     */
    List triggeredChecklists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.wrench.smartproject.R.layout.activity_offline_document_list);
        try {
            actionBar = getSupportActionBar();
            // The page that opened this screen decides the navigation set up here and which
            // actions the contextual bar shows.
            fromPage = preferences.getString("fromWhere", "");

            // Opened from the offline home page, the screen shows no up arrow and keeps the
            // navigation drawer locked closed.
            if (fromPage.equalsIgnoreCase("offlineHomePage")) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else
                actionBar.setDisplayHomeAsUpEnabled(true);

            // Without extras folderId stays 0 and folderName stays null, so the folder query below
            // runs for folder 0.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                folderId = extras.getInt("FolderId");
                folderName = extras.getString("FolderName");
            }

            AddDocumentDataBase lovDatabase = AddDocumentDataBase.getInstance(this);
            lovTables = new ArrayList<>();
            // Loads every LOV row without a filter; addLoadNumberingBlocks uses them to attach
            // descriptions to custom property values.
            SimpleSQLiteQuery simpleSQLiteQueryLov = new SimpleSQLiteQuery("SELECT CL.* FROM Custom_Lov_Table CL");
            lovTables = lovDatabase.addDocumentDao().getCustomLovDataFilterByProjectAndFolder(simpleSQLiteQueryLov);
            // Menu labels read from resources; they are stored for later use.
            menuItems = getResources().getStringArray(com.app.wrench.smartproject.R.array.offline_array_offline_document_list);
            commonService26 = new CommonService();
            uploadedFileNames = new ArrayList<>();
            transactionRequests = new ArrayList<>();
            selectedDocuments = new ArrayList<>();
            newDocuments = new ArrayList<>();
            flaggedDocuments = new ArrayList<>();
            newSelectedDocuments = new ArrayList<>();
            flaggedSelectedDocuments = new ArrayList<>();
            docsWithoutDocNo = new ArrayList<>();
            pendingFiles = new ArrayList<>();
            uploadList = new ArrayList<>();
            docAttachments = new ArrayList<>();
            attachmentsToUpdate = new ArrayList<>();
            docsToDownload = new ArrayList<>();
            downloadedFiles = new ArrayList<>();
            docDetailsList = new ArrayList<>();
            allDocumentsCopy = new ArrayList<>();
            actionModeCallback = new MyActionModeCallback();
            // The add button, the folder title and the search icon all route to onClick below.
            fabAdd = (FloatingActionButton) findViewById(com.app.wrench.smartproject.R.id.fab_document_list_offline);
            folderNameView = (TextView) findViewById(com.app.wrench.smartproject.R.id.offline_document_list_text_view);
            searchIcon = (ImageView) findViewById(com.app.wrench.smartproject.R.id.offline_document_list_search_view);
            documentRecycler = (RecyclerView) findViewById(com.app.wrench.smartproject.R.id.recycler_offline_document_list);
            noDataLayout = (LinearLayout) findViewById(com.app.wrench.smartproject.R.id.ln_nodata);
            listScrollView = (ScrollView) findViewById(com.app.wrench.smartproject.R.id.scroll_offline_document_list);
            searchView = (SearchView) findViewById(com.app.wrench.smartproject.R.id.search_offline_document_list);
            folderNameLayout = (ConstraintLayout) findViewById(com.app.wrench.smartproject.R.id.constraint_folder_name);
            layoutManager = new LinearLayoutManager(this);
            documentRecycler.setLayoutManager(layoutManager);
            fabAdd.setOnClickListener(this);
            // Colour strings for the letter icons; the adapter indexes this list with a random
            // number from 0 to 10.
            colorList = Arrays.asList(getResources().getStringArray(com.app.wrench.smartproject.R.array.colorsList));
            folderNameView.setText(folderName);
            folderNameLayout.setOnClickListener(this);
            searchIcon.setOnClickListener(this);

            searchView.setQueryHint(getString(com.app.wrench.smartproject.R.string.Str_Search) + "...");

            // The search close button restores the folder title instead of only clearing the text.
            searchView.findViewById(com.app.wrench.smartproject.R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeSearch();
                }
            });

            AddDocumentDataBase documentDatabase = AddDocumentDataBase.getInstance(this);
            // Reads the folder's rows before the database is closed below.
            documentList = documentDatabase.addDocumentDao().getDocumentListByFolderId(folderId);
            checklistDatabase = OfflineChecklistDatabase.getInstance(this);
            checkPointFileDatabase = OfflineCheckPointFileDatabase.getInstance(this);

            // Rows here decide whether a selection of unedited documents can still be synced for
            // their checklists.
            triggeredChecklists = checklistDatabase.offlineChecklistDao().getTriggeredCheckListDataByType(ObjectType.DOCUMENT.getObjectType());

            System.out.println("checkListOffline" + new Gson().toJson(documentList));
            // Check operation mode for current folder - if not enable hide the fab button
            if (documentDatabase.addDocumentDao().getGenoFolderPropertiesBasedOnFolderIdAndEditOperation(folderId, DbEnum.OperationMode.Add.getOperationMode()).size() == 0) {
                fabAdd.setVisibility(View.GONE);
            }
            //get project list
            projectList = documentDatabase.addDocumentDao().getProjectList();
            // An empty list keeps the project lookup in the adapter from meeting null.
            if (projectList == null) {
                projectList = new ArrayList<>();
            }

            // Closes the database and clears the singleton, so the next getInstance call opens a
            // new connection.
            documentDatabase.close();
            AddDocumentDataBase.clearInstance();

            // showData reads documentList, so it must run after the query above.
            showData();

            // A copy of the rows as loaded at start.
            allDocumentsCopy.addAll(documentList);
            // The adapter keeps this same list object as both its full and its displayed list
            // until the filter replaces the displayed one.
            adapter = new OfflineDocumentListAdapter(documentList);
            documentRecycler.setAdapter(adapter);
            // The query listener is attached only once the adapter exists, since it calls
            // adapter.getFilter.
            searchText(searchView);
        } catch (Exception e) {
        }
    }

    /**
     * Binds document rows and keeps per-position view state; originalList and displayedList start
     * as the same list and the filter swaps only displayedList.
     */
    private class OfflineDocumentListAdapter extends RecyclerView.Adapter<OfflineDocumentListHolder> implements Filterable {
        List<Doc_Details_Table> originalList, displayedList;
        /**
         * Per-position flags keyed by index in displayedList: expanded rows, ticked rows and rows
         * whose letter icon was already drawn.
         */
        SparseBooleanArray expandedPositions = new SparseBooleanArray();
        SparseBooleanArray selectedPositions = new SparseBooleanArray();
        SparseBooleanArray iconShownPositions = new SparseBooleanArray();
        /**
         * Colour indexes appended on every bind; ticked rows and rows drawn before read the value
         * at list index equal to their position.
         */
        ArrayList colorIndices = new ArrayList<Integer>();
        /**
         * Last holder bound; selectAllData writes its letter.
         */
        OfflineDocumentListHolder currentHolder;

        @Override
        public int getItemCount() {
            // Counts only rows that pass the current filter.
            return displayedList.size();
        }

        @NonNull
        @Override
        public OfflineDocumentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(com.app.wrench.smartproject.R.layout.offline_document_list_item, parent, false);
            return new OfflineDocumentListHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OfflineDocumentListHolder holder, int position) {
            currentHolder = holder;

            // A null or empty number shows a placeholder string in the title, while the detail
            // view below shows the raw value.
            if (displayedList.get(position).getDOC_NO() != null && !displayedList.get(position).getDOC_NO().equalsIgnoreCase("")) {
                holder.docNoView.setText(displayedList.get(position).getDOC_NO());
            } else {
                holder.docNoView.setText(R.string.Str_Document_Number_Is_empty);
            }
            holder.docDescView.setText(displayedList.get(position).getDOC_DESC());
            holder.docNoDetailView.setText(displayedList.get(position).getDOC_NO());
            holder.descDetailView.setText(displayedList.get(position).getDOC_DESC());
            holder.sheetNoView.setText(displayedList.get(position).getSHEET_NO());
            // Synced rows carry their project number; local rows look it up by ORDER_ID in
            // projectList, where the last match wins and no match sets no text.
            if (displayedList.get(position).getIDOC_ID() != 0) {
                if (displayedList.get(position).getORDER_NO() != null) {
                    holder.projectView.setText(displayedList.get(position).getORDER_NO());
                }
            } else {
                if (displayedList.get(position).getORDER_ID() > 0) {
                    for (Project_Table projectsList : projectList) {
                        if (projectsList.getORDER_ID() == displayedList.get(position).getORDER_ID()) {
                            holder.projectView.setText(projectsList.getORDER_NO());
                        }
                    }
                }
            }
            // Synced rows, those with a non-zero IDOC_ID, get a different title and description
            // colour.
            if (displayedList.get(position).getIDOC_ID() != 0) {
                holder.docNoView.setTextColor(getResources().getColor(R.color.bg_screen1));
                holder.docDescView.setTextColor(getResources().getColor(R.color.bg_screen1));
            }
            // Empty descriptions hide the description view.
            if (displayedList.get(position).getDOC_DESC() == null || displayedList.get(position).getDOC_DESC().equalsIgnoreCase("")) {
                holder.docDescView.setVisibility(View.GONE);
            }

            // For error message
            String dbError = displayedList.get(position).getERROR();
            if (dbError == null) {
                dbError = "";
            }

            // For synced rows, an attachment error is added only while dbError is still empty;
            // after the first one is added it is no longer empty, so later attachment errors are
            // skipped. For example, no document error and attachments with errors A and B give the
            // prefix text followed by A.
            if (displayedList.get(position).getIDOC_ID() != 0) {
                // The database is opened and closed on every bind of a synced row.
                database = AddDocumentDataBase.getInstance(OfflineDocumentListActivity.this);
                List<Doc_Attachments> docAttachmentsList = database.addDocumentDao().getDocAttachmentDetails(displayedList.get(position).getIDOC_ID());

                for (Doc_Attachments docAttachments : docAttachmentsList) {
                    if (docAttachments.getERROR() != null && !docAttachments.getERROR().equalsIgnoreCase("") && dbError.equalsIgnoreCase("")) {
                        dbError += getString(com.app.wrench.smartproject.R.string.Str_Failed_To_Synchronize_Comment_Files) + " " + docAttachments.getERROR();
                    }
                }
                database.close();
                AddDocumentDataBase.clearInstance();
            }
            if (!dbError.equalsIgnoreCase("")) {
                // The stored error is parsed as HTML and shown after a red bold label.
                Spanned errorMsg = Html.fromHtml(dbError);
                holder.errorView.setText(Html.fromHtml("<font color=red><b>" + getString(com.app.wrench.smartproject.R.string.Str_Error) + ": </b></font> " + errorMsg));
                holder.errorView.setVisibility(View.VISIBLE);
                holder.errorIcon.setVisibility(View.VISIBLE);
            } else {
                // With no error, the flag icon marks rows that are flagged locally or that have a
                // modified triggered checklist whose object ID equals this row's IDOC_ID.
                if (displayedList.get(position).isFLAG()) {
                    holder.errorIcon.setVisibility(View.VISIBLE);
                    holder.errorIcon.setImageDrawable(getResources().getDrawable(com.app.wrench.smartproject.R.drawable.ic_flag));
                } else {
                    // This query runs on every bind of a row with no error and no flag.
                    List<ChecklistOffline_Table> checkListOffline = checklistDatabase.offlineChecklistDao().getTriggeredCheckListDataModified();
                    if (checkListOffline == null) {
                        checkListOffline = new ArrayList<>();
                    }
                    if (checkListOffline.size() > 0) {
                        for (ChecklistOffline_Table checklistOffline_table : checkListOffline) {
                            if (displayedList.get(position).getIDOC_ID() == checklistOffline_table.getOBJECT_ID()) {
                                holder.errorIcon.setVisibility(View.VISIBLE);
                                holder.errorIcon.setImageDrawable(getResources().getDrawable(com.app.wrench.smartproject.R.drawable.ic_flag));
                                break;
                            }
                        }
                    }
                }
            }

            // The preview icon appears only when the row has a local file path.
            if (displayedList.get(position).getFILE_PATH() != null && !displayedList.get(position).getFILE_PATH().equalsIgnoreCase("")) {
                holder.previewIcon.setVisibility(View.VISIBLE);
            }

            // Toggles the detail section; expandedPositions records the state so a rebind restores
            // the background below, and collapsing keeps the selection colour when the row is
            // ticked.
            holder.timeSection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.expandableLayout.getVisibility() == View.VISIBLE) {
                        holder.expandableLayout.setVisibility(View.GONE);
                        if (selectedPositions.get(position)) {
                            holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            // changeRotate returns an unstarted animator that turns the arrow from
                            // 180 back to 0 degrees.
                            ObjectAnimator ohAnim = changeRotate(holder.expandButton, 180f, 0f);
                            ohAnim.start();
                            holder.expandButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            expandedPositions.put(position, false);
                        } else {
                            holder.itemLayout.setBackgroundColor(Color.WHITE);
                            ObjectAnimator ohAnim = changeRotate(holder.expandButton, 180f, 0f);
                            ohAnim.start();
                            holder.expandButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                            expandedPositions.put(position, false);
                        }
                    } else {
                        // Expanding always uses the selection colour, whether or not the row is
                        // ticked.
                        holder.expandableLayout.setVisibility(View.VISIBLE);
                        holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        ObjectAnimator ohAnim = changeRotate(holder.expandButton, 0f, 180f);
                        ohAnim.start();
                        holder.expandButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        expandedPositions.put(position, true);
                    }
                }
            });

            // Restores the background from the stored expansion state, since the holder may last
            // have shown another row.
            if (expandedPositions.get(position)) {
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.itemLayout.setBackgroundColor(Color.WHITE);
            }

            // The icon shows the first character of the document number, or D when there is none;
            // the drawable upper-cases it.
            String iconName = "";
            String docNo = displayedList.get(position).getDOC_NO();
            if (docNo != null && !docNo.equalsIgnoreCase("")) {
                iconName = docNo.substring(0, 1);
                holder.letter = iconName;
            } else {
                iconName = "D";
                holder.letter = "D";
            }
            final String icon = iconName;
            // Picks a colour index from 0 to 10, so colorList needs at least eleven entries.
            int index = new Random().nextInt(11);
            colorIndices.add(index);

            // Three cases: a ticked row shows the tick; a row drawn before reuses the colour
            // stored at its position; a first bind uses the fresh random index and marks the
            // position as drawn.
            if (selectedPositions.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(getResources().getString(com.app.wrench.smartproject.R.string.ic_tick), Color.parseColor(colorList.get((Integer) colorIndices.get(position))));
                // Recording the tick in letter lets the click handler recognise the row as ticked.
                holder.letter = getResources().getString(com.app.wrench.smartproject.R.string.ic_tick);
                holder.genreIcon.setImageDrawable(drawable);
                holder.itemLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (iconShownPositions.get(position)) {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(icon, Color.parseColor(colorList.get((Integer) colorIndices.get(position))));
                holder.genreIcon.setImageDrawable(drawable);
                iconShownPositions.put(position, true);
            } else {
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(icon, Color.parseColor(colorList.get(index)));
                holder.genreIcon.setImageDrawable(drawable);
                iconShownPositions.put(position, true);
            }

            holder.genreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A letter made only of spaces and tick marks means the row is currently
                    // ticked, so the click unticks it; any other letter ticks it.
                    if (holder.letter.matches("[ \u2713 ]*")) {
                        if (displayedList.get(position).getDOC_NO() != null && !TextUtils.isEmpty(displayedList.get(position).getDOC_NO())) {
                            String findTitle = "";
                            String titleStr = findTitle;
                            if (!TextUtils.isEmpty(titleStr)) {
                                holder.letter = titleStr.substring(0, 1);
                            } else {
                                holder.letter = "D";
                            }
                        } else {
                            holder.letter = "D";
                        }
                        // The position is unticked before the icon flips back, so the background
                        // chosen during the flip reflects the new state.
                        selectedPositions.put(position, false);
                        // Flips the icon back over 500 ms and redraws the letter when the
                        // animation ends.
                        List_icon_rotate(holder.genreIcon, 360f, 0f, holder.itemLayout, 0, icon, position);
                        selectedCount--;
                        // Removes every selected entry with the same DOC_ID by swapping in null,
                        // which keeps the loop indices valid, and then strips the nulls; for
                        // example [a, b, c] with b matching becomes [a, null, c] and then [a, c].
                        for (int i = 0; i < selectedDocuments.size(); i++) {
                            if (selectedDocuments.get(i).getDOC_ID() == displayedList.get(position).getDOC_ID()) {
                                selectedDocuments.remove(i);
                                selectedDocuments.add(i, null);
                            }
                        }
                        while (selectedDocuments.remove(null));
                    } else {
                        // Flips to the tick; the row joins selectedDocuments in the order it was
                        // ticked.
                        List_icon_rotate(holder.genreIcon, 0f, 360f, holder.itemLayout, 1, getResources().getString(com.app.wrench.smartproject.R.string.ic_tick), position);
                        selectedPositions.put(position, true);
                        holder.letter = getResources().getString(com.app.wrench.smartproject.R.string.ic_tick);

                        selectedCount++;
                        selectedDocuments.add(displayedList.get(position));
                    }

                    // The first tick starts the contextual action mode and each change updates its
                    // title with the count; the last untick finishes it, which runs
                    // onDestroyActionMode and resets the selection.
                    if (selectedCount > 0) {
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

            // Deleting from a row wraps that one document in a list and uses the same confirmation
            // as the bulk delete.
            holder.deleteIcon.setOnClickListener(view -> {
                List<Doc_Details_Table> docuemntDeleteList = new ArrayList<>();
                docuemntDeleteList.add(displayedList.get(position));
                removeDocuments(docuemntDeleteList);
            });

            // Opens the checklist screen only when offline checklist rows exist for the row's
            // IDOC_ID; otherwise a toast says there is no active checklist.
            holder.checklistImage.setVisibility(View.VISIBLE);
            holder.checklistImage.setOnClickListener(view -> {
                List<ChecklistOffline_Table> checkListOfflineData = new ArrayList<>();
                checkListOfflineData = OfflineChecklistDatabase.getInstance(OfflineDocumentListActivity.this).offlineChecklistDao().getCheckListData(displayedList.get(position).getIDOC_ID());
                if (checkListOfflineData.size() > 0) {
                    Intent intent = new Intent(OfflineDocumentListActivity.this, OfflineCheckListActivity.class);
                    intent.putExtra("objectType", ObjectType.DOCUMENT.getObjectType());
                    intent.putExtra("objectId", displayedList.get(position).getIDOC_ID());
                    intent.putExtra("FolderId", folderId);
                    intent.putExtra("FolderName", folderName);
                    startActivity(intent);
                    overridePendingTransition(com.app.wrench.smartproject.R.anim.enter, com.app.wrench.smartproject.R.anim.exit);
                } else {
                    commonService26.showToast(getString(com.app.wrench.smartproject.R.string.no_active_checklist), OfflineDocumentListActivity.this);
                }
            });
            // Synced rows pass IDOC_ID as both the document ID and the vault ID; local rows pass
            // DOC_ID and 0 as the vault ID.
            holder.rightIcon.setOnClickListener(view -> { //Moves to edit document page
                if (displayedList.get(position).getIDOC_ID() != 0)
                    moveToDocumentAddPage(displayedList.get(position).getIDOC_ID(), displayedList.get(position).getGENO_KEY(), displayedList.get(position).getIDOC_ID());
                else
                    moveToDocumentAddPage(displayedList.get(position).getDOC_ID(), displayedList.get(position).getGENO_KEY(), 0);
            });

            // While any row is ticked, tapping a row does nothing.
            holder.itemLayout.setOnClickListener(view -> { //Moves to edit document page when nothing is selected
                if (selectedDocuments.size() == 0) {
                    if (displayedList.get(position).getIDOC_ID() != 0)
                        moveToDocumentAddPage(displayedList.get(position).getIDOC_ID(), displayedList.get(position).getGENO_KEY(), displayedList.get(position).getIDOC_ID());
                    else
                        moveToDocumentAddPage(displayedList.get(position).getDOC_ID(), displayedList.get(position).getGENO_KEY(), 0);
                }
            });

            // Opens the local file in another app through the FileProvider authority, which must
            // match the provider declared for this app.
            holder.previewIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        File file = new File(displayedList.get(position).getFILE_PATH());
                        // A path stored for a file that is no longer on the device only shows a
                        // toast.
                        if (file.exists()) {
                            MimeTypeMap myMime = MimeTypeMap.getSingleton();
                            Intent newIntent = new Intent(Intent.ACTION_VIEW);
                            // The MIME type comes from the text after the last dot, lower-cased; a
                            // path with no dot makes substring throw, which lands in the catch
                            // below.
                            String mimeType = myMime.getMimeTypeFromExtension(file.getPath().substring(file.getPath().lastIndexOf(".")).substring(1, file.getPath().substring(file.getPath().lastIndexOf(".")).length()).toLowerCase());
                            if (mimeType == null)
                                mimeType = "*/*";
                            Uri uri = FileProvider.getUriForFile(
                                    OfflineDocumentListActivity.this,
                                    "com.app.wrench.smartproject.provider", file);
                            newIntent.setDataAndType(uri, mimeType);
                            // Grants the receiving app read access to the content URI.
                            newIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(newIntent);
                        } else {
                            commonService26.showToast(getString(com.app.wrench.smartproject.R.string.Str_File_Attached_To_This_Document_Is_Not_Available_In_This_Device), OfflineDocumentListActivity.this);
                        }

                    } catch (Exception e) {
                        // Any failure here, including no app able to open the file, ends with this
                        // toast.
                        commonService26.showToast(getString(com.app.wrench.smartproject.R.string.Str_No_Application_Available_For_Previewing_The_File), OfflineDocumentListActivity.this);
                    }
                }
            });

        }

        /**
         * Both list fields refer to the list passed in, so the adapter shows the caller's rows
         * without copying them.
         */
        public OfflineDocumentListAdapter(List<Doc_Details_Table> checkListOffline) {
            this.originalList = checkListOffline;
            this.displayedList = checkListOffline;
        }

        // Animation for shrinking and expanding the main row item for icon text
        private void List_icon_rotate(final ImageView view, float start, float end, LinearLayout mainView, int selectionValue, String icon, int position) {
            // Flips the icon around its Y axis over 500 ms; the background follows the new
            // selection, falling back to the expansion state when unticked, and the new letter is
            // drawn only once the flip ends.
            try {
                ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(view, "rotationY", start, end);
                flipAnimator.setDuration(500);
                flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                flipAnimator.start();

                if (selectionValue == 1) {
                    mainView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (expandedPositions.get(position)) {
                    mainView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    mainView.setBackgroundColor(Color.WHITE);
                }

                flipAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Uses the colour stored at this position in colorIndices so the letter
                        // keeps the colour it had before the flip.
                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(icon, Color.parseColor(colorList.get((Integer) colorIndices.get(position))));
                        view.setImageDrawable(drawable);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } catch (Exception e) {
                String str = e.toString();
            }
        }

        // changing view rotate state
        private ObjectAnimator changeRotate(final RelativeLayout view, float start, float end) {
            // Builds a 50 ms rotation animator without starting it; it returns null if creation
            // throws.
            ObjectAnimator flipAnimator = null;
            try {
                flipAnimator = ObjectAnimator.ofFloat(view, "rotation", start, end);
                flipAnimator.setDuration(50);
                flipAnimator.setInterpolator(Utils.createInterpolator(8));
            } catch (Exception e) {
                String str = e.toString();
                flipAnimator = null;
            }
            return flipAnimator;
        }

        // Moves to the document add page
        private void moveToDocumentAddPage(int docId, int genealogyKey, int iDocId) {
            // Opens the edit page with the folder and document identifiers and finishes this
            // activity.
            Intent i = new Intent(OfflineDocumentListActivity.this, OfflineDocumentAdd.class);
            i.putExtra("FolderId", folderId);
            i.putExtra("FolderName", folderName);
            i.putExtra("From", "Edit");
            i.putExtra("docId", docId); //document table id
            i.putExtra("iDocId", iDocId); //vault document table id
            i.putExtra("genealogyKey", genealogyKey);
            startActivity(i);
            overridePendingTransition(com.app.wrench.smartproject.R.anim.enter, com.app.wrench.smartproject.R.anim.exit);
            OfflineDocumentListActivity.this.finish();
        }

        // For selecting all the elements
        private void selectAllData() {
            // Ticks every row in displayedList, so with a filter active only matching rows are
            // selected; for example 3 visible rows out of 10 give selectedCount 3. Expansion is
            // cleared and all rows rebound.
            selectedDocuments.clear();
            selectedPositions.clear();
            selectedCount = 0;

            for (int i = 0; i < displayedList.size(); i++) {
                selectedPositions.put(i, true);
                // Only the last bound holder gets the tick letter here; other rows get it when
                // they are rebound.
                currentHolder.letter = getResources().getString(com.app.wrench.smartproject.R.string.ic_tick);
                selectedCount++;
                selectedDocuments.add(displayedList.get(i));
            }
            expandedPositions.clear();
            notifyDataSetChanged();

            if (selectedCount > 0) {
                if (!actionModeActive) {
                    actionMode = startActionMode(actionModeCallback);
                    actionModeActive = true;
                }
                actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
            }
        }

        // For unselecting all the elements
        private void unSelectAllData() {
            // Clears the selection state and finishes the action mode; onDestroyActionMode then
            // resets selectedCount.
            selectedPositions.clear();
            selectedDocuments.clear();
            expandedPositions.clear();
            notifyDataSetChanged();

            actionModeActive = false;
            if (actionMode != null) {
                actionMode.finish();
            }
        }

        // Clears the selection state
        public void clearSelections() {
            // Clears only the tick flags; the caller resets the count and the list of selected
            // documents.
            try {
                selectedPositions.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
                String str = e.toString();
            }
        }

        // For filtering search container
        @Override
        public Filter getFilter() {
            // Matches the query as a substring of the lower-cased description or number; the
            // caller lower-cases the query, and an empty query restores the full list.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    String charString = charSequence.toString();
                    if (charString.isEmpty()) {
                        displayedList = originalList;
                    } else {
                        List<Doc_Details_Table> filteredList = new ArrayList<>();

                        for (Doc_Details_Table docList : originalList) {
                            // Rows missing one field are matched on the other; rows with neither
                            // never match.
                            if (docList.getDOC_DESC() != null && docList.getDOC_NO() != null) {
                                if (docList.getDOC_DESC().toLowerCase().contains(charString) || docList.getDOC_NO().toLowerCase().contains(charString)) { // search by doc title and doc no
                                    filteredList.add(docList);
                                }
                            } else {
                                if (docList.getDOC_DESC() != null) {
                                    if (docList.getDOC_DESC().toLowerCase().contains(charString)) { // search by doc title
                                        filteredList.add(docList);
                                    }

                                } else {
                                    if (docList.getDOC_NO() != null) {
                                        if (docList.getDOC_NO().toLowerCase().contains(charString)) { // search by doc no
                                            filteredList.add(docList);
                                        }
                                    }
                                }
                            }
                        }

                        // Filtering happens on the filter's worker thread; the result is also set
                        // here and read back in publishResults.
                        displayedList = filteredList;
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.values = displayedList;
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Rebinds every row, so positions and the per-position flags refer to the new
                    // displayed list.
                    displayedList = (List<Doc_Details_Table>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }
    }

    /**
     * Holds the row views; letter records what the icon currently shows, so a click can tell
     * ticked rows from unticked ones.
     */
    private class OfflineDocumentListHolder extends RecyclerView.ViewHolder {
        ImageView checklistImage, genreIcon, deleteIcon, rightIcon, errorIcon, previewIcon;
        TextView docNoView, docDescView, docNoDetailView, descDetailView, projectView, sheetNoView, errorView;
        LinearLayout timeSection, expandableLayout, itemLayout;
        RelativeLayout expandButton;
        public String letter;

        public OfflineDocumentListHolder(@NonNull View itemView) {
            super(itemView);
            checklistImage = (ImageView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_list_item_img_checklist);
            genreIcon = (ImageView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_list_item_genre_icon);
            docNoView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_document_list_name);
            docDescView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_document_list_description);
            timeSection = (LinearLayout) itemView.findViewById(com.app.wrench.smartproject.R.id.linear_time_section);
            expandableLayout = (LinearLayout) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_expandableLayout);
            docNoDetailView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_doc_list_docno);
            descDetailView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_doc_list_desc);
            projectView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_doc_list_project);
            sheetNoView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_doc_list_sheet_no);
            itemLayout = (LinearLayout) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_document_list_linear_layout);
            expandButton = (RelativeLayout) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_btn_document_list_expand);
            deleteIcon = (ImageView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_list_item_img_delete);
            rightIcon = (ImageView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_list_item_img_right);
            errorView = (TextView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_document_list_error);
            errorIcon = (ImageView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_img_error);
            previewIcon = (ImageView) itemView.findViewById(com.app.wrench.smartproject.R.id.offline_list_item_img_preview);
        }
    }

    // Creates the contextual action bar
    class MyActionModeCallback implements ActionMode.Callback {

        /**
         * Contextual bar shown while rows are ticked; it locks the drawer on creation and unlocks
         * it when destroyed.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(com.app.wrench.smartproject.R.menu.offline_document_list_action_bar, menu);

            final MenuItem menuItem1 = menu.findItem(com.app.wrench.smartproject.R.id.actionbar_offline);
            final MenuItem menuItem2 = menu.findItem(com.app.wrench.smartproject.R.id.actionbar_sAll);
            final MenuItem menuItem3 = menu.findItem(com.app.wrench.smartproject.R.id.actionbar_usAll);

            // From the online home page every action is shown; elsewhere select-all and
            // unselect-all are hidden and the sync item keeps its default visibility from the menu
            // resource.
            if (fromPage.equalsIgnoreCase("onlineHomePage")) {
                menuItem1.setVisible(true);
                menuItem3.setVisible(true);
                menuItem2.setVisible(true);
            } else {
                menuItem3.setVisible(false);
                menuItem2.setVisible(false);
            }
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {

                    case com.app.wrench.smartproject.R.id.actionbar_delete:

                        // Opens the delete confirmation for every ticked document.
                        removeDocuments(selectedDocuments);

                        break;
                    case com.app.wrench.smartproject.R.id.actionbar_offline:

                        // Opens the sync options dialog for the ticked documents.
                        createAlertDialogWithRadioButtonGroup();

                        break;
                    case com.app.wrench.smartproject.R.id.actionbar_sAll:
                        adapter.selectAllData();
                        break;
                    case com.app.wrench.smartproject.R.id.actionbar_usAll:
                        adapter.unSelectAllData();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs on every finish of the mode, including those from delete and sync, and resets
            // the selection count and list.
            actionModeActive = false;
            // Tick flags are cleared only when something was still counted as selected.
            if (selectedCount != 0) { // For clearing selection highlights
                adapter.clearSelections();
            }
            selectedCount = 0; // selcted position = 0
            selectedDocuments.clear(); //deleing selected position items
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    // Back arrow pressed
    @Override
    public void onBackPressed() {
        // Back goes to the folder list for documents rather than to the previous screen, and this
        // activity finishes.
        Intent intent = new Intent(OfflineDocumentListActivity.this, OfflineFolderActivity.class);
        intent.putExtra("objectType", ObjectType.DOCUMENT.getObjectType());
        startActivity(intent);
        overridePendingTransition(com.app.wrench.smartproject.R.anim.enter2, com.app.wrench.smartproject.R.anim.exit2);
        finish();
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // The add page opens in create mode and this activity finishes.
                case com.app.wrench.smartproject.R.id.fab_document_list_offline: //Moves to add document page
                    Intent i = new Intent(this, OfflineDocumentAdd.class);
                    i.putExtra("FolderId", folderId);
                    i.putExtra("FolderName", folderName);
                    i.putExtra("From", "Create");
                    startActivity(i);
                    overridePendingTransition(com.app.wrench.smartproject.R.anim.enter, com.app.wrench.smartproject.R.anim.exit);
                    finish();
                    break;
                // Tapping the folder name or the search icon opens the search field in place of
                // the title.
                case com.app.wrench.smartproject.R.id.constraint_folder_name:
                case com.app.wrench.smartproject.R.id.offline_document_list_search_view:
                    showSearch();
                    break;
            }
        } catch (Exception e) {
        }
    }

    // If no data shows no data image
    private void showData() {
        // Shows the empty-state layout when the folder has no rows, and the list otherwise.
        if (documentList.size() == 0) {
            listScrollView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            listScrollView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }

    // show search on and off
    private void showSearch() {
        // Hides the title and expands the search field.
        folderNameLayout.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        searchView.setIconified(false);
    }

    // Close searchbar
    private void closeSearch() {
        // Brings back the title and clears the query before hiding the field.
        folderNameLayout.setVisibility(View.VISIBLE);
        searchView.setQuery("", false);
        searchView.setIconified(true);
        searchView.setVisibility(View.GONE);
    }

    // Removing selected documents from database and recycler view
    private void removeDocuments(List<Doc_Details_Table> selectedDocuments) {
        // The parameter shadows the field, so the dialog deletes exactly the rows passed in, while
        // this.selectedDocuments below clears the field.
        AlertDialog.Builder builder = new AlertDialog.Builder(OfflineDocumentListActivity.this);
        // The dialog can only be closed through its buttons.
        builder.setCancelable(false);
        builder.setMessage(com.app.wrench.smartproject.R.string.Str_Do_You_Want_To_Delete_The_Selected_Documents);
        builder.setNegativeButton(com.app.wrench.smartproject.R.string.Str_No, (dialog, which) -> { });
        builder.setPositiveButton(com.app.wrench.smartproject.R.string.Str_Yes, (dialog, which) -> {
            database = AddDocumentDataBase.getInstance(OfflineDocumentListActivity.this);
            // Rows are removed first so the folder count read next reflects the deletion.
            database.addDocumentDao().removeSelectedDocuments(selectedDocuments);


            int value = database.addDocumentDao().getFolderDocumentCount(folderId);
            database.addDocumentDao().updateFolderDocumentCount(value, folderId);

            // Only rows with a non-zero IDOC_ID also lose their attachment rows and offline
            // checklist rows.
            for (Doc_Details_Table doc_details_table : selectedDocuments) {
                if (doc_details_table.getIDOC_ID() != 0) {
                    List<Doc_Attachments> docAttachments = database.addDocumentDao().getDocAttachmentDetails(doc_details_table.getIDOC_ID());
                    database.addDocumentDao().deleteAttachmentDetails(docAttachments);
                    OfflineChecklistDatabase.getInstance(OfflineDocumentListActivity.this).offlineChecklistDao().deleteByChecklistId(doc_details_table.getIDOC_ID());
                }
            }

            // Confirms the removal, then resets the selection and finishes the action mode.
            commonService26.showToast(getString(R.string.Str_Selected_Offline_Documents_Removed_Successfully), OfflineDocumentListActivity.this);
            actionModeActive = false;
            selectedCount = 0; // selcted position = 0
            this.selectedDocuments.clear(); //deleing selected position items
            if (actionMode != null)
                actionMode.finish();

            // Reloads and rebinds so positions in the new adapter match the remaining rows.
            documentList = database.addDocumentDao().getDocumentListByFolderId(folderId);
            if (documentList == null) {
                documentList = new ArrayList<>();
            }
            adapter = new OfflineDocumentListAdapter(documentList);
            documentRecycler.setAdapter(adapter);

            showData();

            database.close();
            AddDocumentDataBase.clearInstance();
        });
        builder.create().show();
    }

    // Shows the synchronisation options dialog
    private void createAlertDialogWithRadioButtonGroup() {
        // Splits the selection and shows the sync options; nothing is sent until OK is pressed
        // with a radio button checked.
        try {
            // Documents queued for download by an earlier sync are dropped.
            docsToDownload.clear();
            AlertDialog levelDialog = null;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(this).inflate(com.app.wrench.smartproject.R.layout.offline_document_list_syncing_options, viewGroup, false);
            alertDialogBuilder.setView(dialogView);

            levelDialog = alertDialogBuilder.create();
            // The dialog can only be closed through its own buttons.
            levelDialog.setCanceledOnTouchOutside(false);
            levelDialog.setCancelable(false);
            levelDialog.show();

            RadioGroup radioGroup = (RadioGroup) dialogView.findViewById(com.app.wrench.smartproject.R.id.radio_group_offline);
            RadioButton syncWithoutFiles = (RadioButton) dialogView.findViewById(com.app.wrench.smartproject.R.id.synchronize_offline_data);
            RadioButton syncWithFiles = (RadioButton) dialogView.findViewById(com.app.wrench.smartproject.R.id.synchronize_and_remove_offline_data);
            CheckBox downloadFiles = (CheckBox) dialogView.findViewById(com.app.wrench.smartproject.R.id.chk_download_files);
            CheckBox downloadChecklist = (CheckBox) dialogView.findViewById(com.app.wrench.smartproject.R.id.download_checklist);
            CheckBox chk_docNo = (CheckBox) dialogView.findViewById(com.app.wrench.smartproject.R.id.chk_docno);
            CheckBox downloadCustomProperties = (CheckBox) dialogView.findViewById(com.app.wrench.smartproject.R.id.download_custom_properties);

            flaggedSelectedDocuments.clear();
            newSelectedDocuments.clear();
            // Number requests from an earlier sync are discarded by creating new lists.
            docNoModels = new ArrayList<>();
            allDocNoModels = new ArrayList<>();
            filteredDocNoModels = new ArrayList<>();
            System.out.println("selectedList" + new Gson().toJson(selectedDocuments));
            // A row with IDOC_ID 0 counts as new; a row with DOC_ID 0 and FLAG set counts as
            // flagged; a row can be neither.
            for (Doc_Details_Table table : selectedDocuments) {
                if (table.getIDOC_ID() == 0) {
                    newSelectedDocuments.add(table);
                }
                if (table.getDOC_ID() == 0 && table.isFLAG()) {
                    flaggedSelectedDocuments.add(table);
                }
            }

            // The document number option is checked whenever a new document is selected; otherwise
            // it is unchecked and disabled, since only new documents are considered for generated
            // numbers.
            chk_docNo.setVisibility(View.VISIBLE);
            if (newSelectedDocuments.size() > 0 && flaggedSelectedDocuments.size() > 0) {
                chk_docNo.setChecked(true);
            } else if (newSelectedDocuments.size() > 0) {
                chk_docNo.setChecked(true);
            } else if (newSelectedDocuments.isEmpty() && flaggedSelectedDocuments.size() > 0) {
                chk_docNo.setChecked(false);
                chk_docNo.setEnabled(false);
            } else {
                chk_docNo.setChecked(false);
                chk_docNo.setEnabled(false);
            }
            // File and checklist downloads start unticked on every opening of the dialog.
            downloadFiles.setChecked(false);
            downloadChecklist.setChecked(false);

            Button ok = (Button) dialogView.findViewById(com.app.wrench.smartproject.R.id.btn_ok);
            Button cancel = (Button) dialogView.findViewById(com.app.wrench.smartproject.R.id.btn_cancel);

            AlertDialog finalLevelDialog = levelDialog;
            // Choosing sync-and-remove clears and disables the download options.
            syncWithFiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFiles.setChecked(false);
                    downloadFiles.setEnabled(false);
                    downloadCustomProperties.setChecked(false);
                    downloadCustomProperties.setEnabled(false);
                    downloadChecklist.setChecked(false);
                    downloadChecklist.setEnabled(false);
                }
            });

            // Choosing plain sync enables them and pre-ticks custom properties.
            syncWithoutFiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadFiles.setEnabled(true);
                    downloadFiles.setChecked(false);
                    downloadCustomProperties.setChecked(true);
                    downloadCustomProperties.setEnabled(true);
                    downloadChecklist.setChecked(false);
                    downloadChecklist.setEnabled(true);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalLevelDialog.dismiss();
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the choices before the dialog is dismissed; with no radio button
                    // checked neither case matches and the dialog stays open.
                    selectedSyncOptionId = radioGroup.getCheckedRadioButtonId();
                    boolean isdocNoChk = chk_docNo.isChecked();
                    if (downloadCustomProperties.isChecked()) {
                        downloadCustomPropertyFlag = true;
                    } else {
                        downloadCustomPropertyFlag = false;
                    }
                    if (downloadChecklist.isChecked()) {
                        downloadChecklistFlag = true;
                    } else {
                        downloadChecklistFlag = false;
                    }
                    switch (selectedSyncOptionId) {
                        case com.app.wrench.smartproject.R.id.synchronize_and_remove_offline_data:

                            finalLevelDialog.dismiss();
                            // Remove mode leaves downloadFilesFlag untouched.
                            syncMode = "syn offline data and remove";
                            startDocumentAddOffline(isdocNoChk);

                            break;
                        case com.app.wrench.smartproject.R.id.synchronize_offline_data:

                            finalLevelDialog.dismiss();
                            // downloadFilesFlag is read only in reSyncOfflineData, which only the
                            // keep-data mode reaches.
                            downloadFilesFlag = downloadFiles.isChecked();
                            syncMode = "syn offline data";
                            startDocumentAddOffline(isdocNoChk);
                            break;
                        default:
                            break;
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    // For searching Doc title and Doc number
    private void searchText(SearchView searchView) {
        // Lower-cases the query before filtering, which the match in the filter depends on.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText.toLowerCase());
                return false;
            }
        });
    }

    // Uploads the files of new documents and starts the add or update sync
    private void executeSyncing() {
        // Uploads the files of new documents one at a time, continuing in onTaskCompleted, or adds
        // the documents straight away when none have files; with no new documents it updates
        // flagged ones.
        if (newDocuments.size() > 0) {
            uploadIndex = 0;
            pendingFiles.clear();
            commonService26.multipleFileTypeAndSizeManageDocumentAdd(newDocuments, OfflineDocumentListActivity.this);
            uploadList = commonService26.filterStringPathForOfflineDocumentAdd(newDocuments);
            // The dialog is closed before uploads begin.
            progressDialog.dismiss();
            if (uploadList.size() > 0) {
                uploadType = "Document Add";
                // Only the first file is uploaded here; each completion starts the next.
                UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(OfflineDocumentListActivity.this, uploadList.get(uploadIndex).getFilePathUrl(), uploadIndex, OfflineDocumentListActivity.this, "dontDeleteFile");
                uploadMultipleFileToVault.execute();
            } else {
                // Marks that an add was sent, which suppresses the success toast in the checklist
                // response.
                addDocumentStarted = true;
                commonService26.executeAddDocumentOffline(OfflineDocumentListActivity.this, uploadList, newDocuments, flaggedDocuments);
            }
        } else if (flaggedDocuments.size() > 0) {
            commonService26.executeUpdateDocumentOffline(OfflineDocumentListActivity.this, flaggedDocuments, newDocuments);
        }

        // Only when no documents are being added is the list refreshed at once.
        if (newDocuments.size() == 0) {
            setAdapter();
        }

    }

    private void startDocumentAddOffline(boolean isdocNoChk) {
        // Decides whether the selection has anything to sync; a synced row that is not flagged
        // locally counts as unedited.
        progressDialog.show();
        try {
            database = AddDocumentDataBase.getInstance(this);
            List<Doc_Details_Table> downloadedStatusDocuments = new ArrayList<>();
            for (Doc_Details_Table doc_details_table : selectedDocuments) {
                if (doc_details_table.getIDOC_ID() != 0) {
                    // Each synced row is re-read so the FLAG value comes from the database rather
                    // than from the list.
                    Doc_Details_Table document = database.addDocumentDao().getDocumentDataByIDocId(doc_details_table.getIDOC_ID());
                    if (!document.isFLAG()) {
                        downloadedStatusDocuments.add(document);
                    }
                }
            }
            // Clears the singleton while the database field still holds its handle.
            AddDocumentDataBase.clearInstance();
            // Every selected row is unedited: with triggered checklists only checklists are
            // synced, otherwise the user is told nothing can be synced. For example 3 of 3
            // selected unedited rows land here, 1 of 3 asks the user, and 0 of 3 proceeds
            // directly.
            if (downloadedStatusDocuments.size() == selectedDocuments.size()) { // All selected documents are downloaded and not edited
                if (triggeredChecklists.size() == 0) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(OfflineDocumentListActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.Str_Failed_To_Synchronize_Edited_Files_Are_Not_Available);
                    builder.setPositiveButton(R.string.Str_OK, (dialog, which) -> { });
                    builder.create().show();
                } else
                    offlineChecklistUpdation();
            } else if (downloadedStatusDocuments.size() > 0) { // Some selected documents are downloaded and not edited
                // Some rows are unedited, so the user chooses between stopping and continuing with
                // the rest.
                AlertDialog.Builder builder = new AlertDialog.Builder(OfflineDocumentListActivity.this);
                builder.setCancelable(false);
                builder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Not_Edited_Do_You_Want_To_Remove_The_Selected_Non_Edited_Documents_And_Coninue);
                builder.setNegativeButton(R.string.Str_No, (dialog, which) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                });
                // Continuing leaves the selection unchanged; filterDocuments picks only new and
                // flagged rows, so unedited ones are not sent.
                builder.setPositiveButton(R.string.Str_Yes, (dialog, which) -> {
                    filterDocuments(isdocNoChk);
                });
                builder.create().show();
            } else { // No downloaded unedited documents are selected
                filterDocuments(isdocNoChk);
            }
        } catch (Exception e) {
        }
    }

    // Update recycler on data change
    private void setAdapter() {

        // Reads through the database field, so a usable instance must already be assigned to it;
        // the action mode is then finished.
        documentList = database.addDocumentDao().getDocumentListByFolderId(folderId);
        adapter = new OfflineDocumentListAdapter(documentList);
        documentRecycler.setAdapter(adapter);

        actionModeActive = false;
        if (actionMode != null)
            actionMode.finish();
    }

    // Splits the selected documents and starts document number generation or syncing
    private void filterDocuments(boolean isdocNoChk) {
        // Rebuilds the new and flagged lists from the selection, then either starts number
        // preparation for new documents without a number or goes straight to upload and add.
        try {
            processedDocNos = new ArrayList<>();
            newDocuments.clear();
            flaggedDocuments.clear();
            for (Doc_Details_Table table : selectedDocuments) {
                if (table.getIDOC_ID() == 0) {
                    newDocuments.add(table);
                }
                if (table.getDOC_ID() == 0 && table.isFLAG()) {
                    flaggedDocuments.add(table);
                }
            }
            docsWithoutDocNo.clear();
            for (Doc_Details_Table table : newDocuments) {
                if (TextUtils.isEmpty(table.getDOC_NO())) {
                    docsWithoutDocNo.add(table);
                }
            }
            // Numbers are prepared only when the option was ticked; the failure preference starts
            // as false and later failed steps set it to true.
            if (docsWithoutDocNo.size() > 0 && isdocNoChk) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("key_falied_dod", false);
                preferencesEditor.apply();
                // Preparation starts at the first document; its identifiers go into the fields
                // read by the numbering callbacks.
                docIndex = 0;
                progressDialog.show();
                docIdOffline = docsWithoutDocNo.get(0).getDOC_ID();
                genoKeyDocNo = docsWithoutDocNo.get(0).getGENO_KEY();
                if (!TextUtils.isEmpty(String.valueOf(docsWithoutDocNo.get(0).getORDER_ID())))
                    projectIdDocNo = docsWithoutDocNo.get(0).getORDER_ID();
                else
                    projectIdDocNo = 0;
                documentAddPresenter = new DocumentAddPresenter(this, "0");
                // Asks for the numbering template of the document's project and geno key; the
                // reply arrives in addNumberingDetails.
                documentAddPresenter.getDocumentNumberingDetailsPre(docsWithoutDocNo.get(0).getORDER_ID(), docsWithoutDocNo.get(0).getGENO_KEY(), "DOC_NO");
            } else {
                if (newDocuments.size() > 0) {
                    // Same path as executeSyncing, except that the list is not refreshed here.
                    uploadIndex = 0;
                    pendingFiles.clear();
                    commonService26.multipleFileTypeAndSizeManageDocumentAdd(newDocuments, OfflineDocumentListActivity.this);
                    uploadList = commonService26.filterStringPathForOfflineDocumentAdd(newDocuments);
                    progressDialog.dismiss();
                    if (uploadList.size() > 0) {
                        uploadType = "Document Add";
                        UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(OfflineDocumentListActivity.this, uploadList.get(uploadIndex).getFilePathUrl(), uploadIndex, OfflineDocumentListActivity.this, "dontDeleteFile");
                        uploadMultipleFileToVault.execute();
                    } else {
                        addDocumentStarted = true;
                        commonService26.executeAddDocumentOffline(OfflineDocumentListActivity.this, uploadList, newDocuments, flaggedDocuments);
                    }
                } else if (flaggedDocuments.size() > 0) {
                    commonService26.executeUpdateDocumentOffline(OfflineDocumentListActivity.this, flaggedDocuments, newDocuments);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sticky so an event posted while the activity was not registered is delivered on
     * registration; handled on the main thread because it touches views and dialogs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDocumentOfflineEvent(final DocumentOfflineEvent event) {
        try {
            // After new documents are added, the returned documents are queued for re-download;
            // flagged documents are updated next, or the chosen mode finishes the sync.
            if (event.getDisplayValue().equalsIgnoreCase("Document Add Success")) {
                if (event.getDocCollection().size() > 0) {
                    docsToDownload.addAll(event.getDocCollection());
                }
                if (flaggedDocuments.size() > 0) {
                    commonService26.executeUpdateDocumentOffline(OfflineDocumentListActivity.this, flaggedDocuments, newDocuments);
                } else {
                    if (syncMode.equalsIgnoreCase("syn offline data")) {
                        // Keep mode downloads the data of the added documents into this folder.
                        reSyncOfflineData();
                    }

                    if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // Remove mode ends with a refreshed list.
                        clearActionMode();
                    }

                }
            } else if (event.getDisplayValue().equalsIgnoreCase("Document Update Success")) {
                // After flagged documents are updated, their stored attachment rows are collected
                // and uploaded in turn; the counter and uploaded names are reset first.
                uploadIndex = 0;
                attachmentsToUpdate.clear();
                docAttachments.clear();
                uploadedFileNames.clear();
                database = AddDocumentDataBase.getInstance(OfflineDocumentListActivity.this);
                for (Doc_Details_Table table : flaggedDocuments) {
                    List<Doc_Attachments> docAttachmentsList = database.addDocumentDao().getDocAttachmentDetails(table.getIDOC_ID());
                    // A null list from the query is treated as empty.
                    if (docAttachmentsList == null) {
                        docAttachmentsList = new ArrayList<>();
                    }
                    if (docAttachmentsList.size() > 0) {
                        docAttachments.addAll(database.addDocumentDao().getDocAttachmentDetails(table.getIDOC_ID()));
                    }

                }
                database.close();
                AddDocumentDataBase.clearInstance();

                if (docAttachments.size() > 0) {
                    commonService26.multipleFileTypeAndSizeManageCommentAttach(docAttachments, OfflineDocumentListActivity.this);
                    // The filter may drop attachments, so the size is checked again before
                    // uploading.
                    docAttachments = commonService26.filterStringPathForOfflineCommentAttachment(docAttachments, OfflineDocumentListActivity.this);
                    if (docAttachments.size() > 0) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        uploadType = "Document Update";
                        // Each completion arrives in onTaskCompleted under the Document Update
                        // branch.
                        UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(OfflineDocumentListActivity.this, docAttachments.get(uploadIndex).getFILE_PATH(), uploadIndex, OfflineDocumentListActivity.this, "dontDeleteFile");
                        uploadMultipleFileToVault.execute();
                    } else {
                        if (syncMode.equalsIgnoreCase("syn offline data")) {
                            // In keep mode with triggered checklists, checklist updates and
                            // re-download both start here; without them, checklists are downloaded
                            // or removed according to the option before re-download.
                            if (triggeredChecklists.size() > 0) {
                                checklistSyncPending = true;
                                offlineChecklistUpdation();
                                reSyncOfflineData();
                            } else {
                                if (downloadChecklistFlag)
                                    downloadCheckListForDocument();
                                else {
                                    removeExistingCheckListData();
                                }
                                reSyncOfflineData();
                            }
                        }
                        // In remove mode, checklists are synced when present and the removal
                        // happens in their response; otherwise the list is simply refreshed.
                        if (syncMode.equalsIgnoreCase("syn offline data and remove")) {

                            if (triggeredChecklists.size() > 0) {
                                checklistSyncPending = true;
                                offlineChecklistUpdation();
                            } else {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                clearActionMode();
                            }

                        }
                    }
                } else {
                    // Same decisions as above, for flagged documents that had no attachments.
                    if (syncMode.equalsIgnoreCase("syn offline data")) {
                        if (triggeredChecklists.size() > 0) {
                            checklistSyncPending = true;
                            offlineChecklistUpdation();
                            reSyncOfflineData();
                        } else {
                            if (downloadChecklistFlag)
                                downloadCheckListForDocument();
                            else {
                                removeExistingCheckListData();
                            }
                            reSyncOfflineData();
                        }
                    }
                    if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                        if (triggeredChecklists.size() > 0) {
                            checklistSyncPending = true;
                            offlineChecklistUpdation();
                        } else {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            clearActionMode();
                        }
                    }
                }
            } else if (event.getDisplayValue().equalsIgnoreCase("Document Comment Attachment Success")) {
                // After comment attachments are stored, keep mode re-downloads the documents and
                // remove mode refreshes the list.
                if (syncMode.equalsIgnoreCase("syn offline data")) {
                    reSyncOfflineData();
                }

                if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    clearActionMode();
                }
            } else if (event.getDisplayValue().equalsIgnoreCase("Document Offline Success Save")) {

                // This display value ends the sync: the progress dialog closes and the list is
                // refreshed.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                clearActionMode();
            }
        } catch (Exception e) {
            // Any failure in a branch only closes the progress dialog, so the sync stops at that
            // point.
            progressDialog.dismiss();
        }
    }

    // Dismisses the progress dialog when a file upload is cancelled
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A cancelled upload in add document only closes the progress dialog.
        try {
            if (event.getDisplayValue().equalsIgnoreCase("File upload canceled in add document")) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    //Register EventBus
    @Override
    protected void onStart() {
        // Registering delivers pending sticky events, so a sync event posted while the screen was
        // stopped is handled now.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    // Clears sticky events and unregisters EventBus
    @Override
    protected void onStop() {
        // Removes both sticky event types before unregistering so a handled event is not delivered
        // again the next time the activity starts.
        super.onStop();
        DocumentOfflineEvent stickyEvent = EventBus.getDefault().removeStickyEvent(DocumentOfflineEvent.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        MessageEvent messageEvents = EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        if (messageEvents != null) {
            EventBus.getDefault().removeStickyEvent(messageEvents);
        }
        EventBus.getDefault().unregister(this);
    }

    // When uploading task completes
    @Override
    public void onTaskCompleted(String uploadedFileName) {
        // Handles each finished upload according to uploadType; each branch either starts the next
        // upload or, after the last one, makes the request that uses all uploaded names.
        if (uploadType.equalsIgnoreCase("Document Add")) {
            // The local path is replaced by the name returned for the upload, which the add
            // request then sends. For example with two files, the first completion uploads index 1
            // and the second calls executeAddDocumentOffline.
            uploadList.get(uploadIndex).setFilePathUrl(uploadedFileName);
            if (uploadIndex < uploadList.size() - 1) {
                uploadIndex = uploadIndex + 1;
                UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(OfflineDocumentListActivity.this, uploadList.get(uploadIndex).getFilePathUrl(), uploadIndex, OfflineDocumentListActivity.this, "dontDeleteFile");
                uploadMultipleFileToVault.execute();
            } else {
                commonService26.executeAddDocumentOffline(OfflineDocumentListActivity.this, uploadList, newDocuments, flaggedDocuments);
            }
        }
        if (uploadType.equalsIgnoreCase("Document Update")) {
            // Pairs the attachment's local file name with its uploaded name; the pairs are matched
            // back to attachments by file name, ignoring case.
            File mFile = new File(docAttachments.get(uploadIndex).getFILE_PATH());
            UploadFileName getCheckList = new UploadFileName();
            getCheckList.setShowingFileName(mFile.getName());
            getCheckList.setUploadFileName(uploadedFileName);
            uploadedFileNames.add(getCheckList);

            if (uploadIndex < docAttachments.size() - 1) {
                uploadIndex = uploadIndex + 1;
                UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(OfflineDocumentListActivity.this, docAttachments.get(uploadIndex).getFILE_PATH(), uploadIndex, OfflineDocumentListActivity.this, "dontDeleteFile");
                uploadMultipleFileToVault.execute();
            } else {
                String url = preferences.getString("Server_URL", "");
                int tempUrl = url.indexOf("SVC");
                String urlNew = url.substring(0, tempUrl - 1);
                // Each link carries the uploaded and shown names plus the GPS data of the
                // attachment whose file name matches; the manage file reply arrives in
                // getManagedFileResponse.
                if (uploadedFileNames.size() > 0) {
                    List<DefectThumbnilCreation> listOfLinks = new ArrayList<>();
                    for (UploadFileName getCheckList1 : uploadedFileNames) {
                        DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                        defectThumbnilCreation.setEncodedFileName(getCheckList1.getUploadFileName());
                        defectThumbnilCreation.setFileName(getCheckList1.getShowingFileName());
                        for (Doc_Attachments attachment : docAttachments) {
                            File file = new File(attachment.getFILE_PATH());
                            if (getCheckList1.getShowingFileName().equalsIgnoreCase(file.getName())) {
                                // The uploaded name is also stored on the attachment as its
                                // temporary URL.
                                attachment.setTempUrl(getCheckList1.getUploadFileName());
                                defectThumbnilCreation.setLattitude(attachment.getGpsLatitude());
                                defectThumbnilCreation.setLongitude(attachment.getGpsLongitude());
                                defectThumbnilCreation.setAltitude(attachment.getGpsAltitude());
                                defectThumbnilCreation.setLocation(attachment.getGpsLocation());
                            }
                        }
                        listOfLinks.add(defectThumbnilCreation);
                    }

                    CommonServicePresenter homePagePresenter = new CommonServicePresenter(OfflineDocumentListActivity.this);
                    homePagePresenter.manageFileApiOfflineCall(listOfLinks);
                }
            }

        }
        // All checkpoint uploads were started together, so uploadIndex here counts completions;
        // only the last one builds the links and calls the manage file service.
        if (uploadType.equalsIgnoreCase("attachment_sync_checklist")) {
            File mFile = new File(checkPointFiles.get(uploadIndex).getFILE_PATH());
            UploadFileName getCheckList = new UploadFileName();
            getCheckList.setShowingFileName(mFile.getName());
            getCheckList.setUploadFileName(uploadedFileName);
            uploadedFileNames.add(getCheckList);

            if (uploadIndex < checkPointFiles.size() - 1) {
                uploadIndex = uploadIndex + 1;
            } else {
                if (uploadedFileNames.size() > 0) {
                    List<DefectThumbnilCreation> listOfLinks = new ArrayList<>();
                    for (UploadFileName getCheckList1 : uploadedFileNames) {
                        DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                        defectThumbnilCreation.setEncodedFileName(getCheckList1.getUploadFileName());
                        defectThumbnilCreation.setFileName(getCheckList1.getShowingFileName());
                        for (CheckPointFile_Table checkPointFile_table : checkPointFiles) {
                            File file = new File(checkPointFile_table.getFILE_PATH());
                            if (getCheckList1.getShowingFileName().equalsIgnoreCase(file.getName())) {
                                defectThumbnilCreation.setLattitude(checkPointFile_table.getLATITTUDE());
                                defectThumbnilCreation.setLongitude(checkPointFile_table.getLONGITUDE());
                                defectThumbnilCreation.setAltitude(checkPointFile_table.getALTITUDE());
                                defectThumbnilCreation.setLocation(checkPointFile_table.getLOCATION());
                            }
                        }
                        listOfLinks.add(defectThumbnilCreation);
                    }

                    CommonServicePresenter homePagePresenter = new CommonServicePresenter(OfflineDocumentListActivity.this);
                    homePagePresenter.manageFileApiOfflineCall(listOfLinks);
                }
            }

        }
    }

    /* Edit files - calls manage file api */
    @Override
    public void getManagedFileResponse(ManageFileResponse mageFileResponse) {

        // Turns managed file IDs into checklist trigger attachments or attachment updates, pairing
        // the i-th returned file with the i-th local file.
        if (uploadType.equalsIgnoreCase("attachment_sync_checklist")) {
            List<ChecklistTriggerAttachment> checklistTriggerAttachments = new ArrayList<>();
            if (mageFileResponse.getFileResponse() != null) {
                if (mageFileResponse.getFileResponse().size() > 0) {
                    // The nested loops with i equal to j pair entries by index up to the shorter
                    // list; for example three returned files and two checkpoint files give two
                    // attachments.
                    for (int i = 0; i < mageFileResponse.getFileResponse().size(); i++) {
                        for (int j = 0; j < checkPointFiles.size(); j++) {
                            if (i == j) {
                                ChecklistTriggerAttachment checklistTriggerAttachment = new ChecklistTriggerAttachment();
                                checklistTriggerAttachment.setCHECKLIST_ITEM_ID(checkPointFiles.get(j).getCHECKLIST_ITEM_ID());
                                checklistTriggerAttachment.setCHECKLIST_TRIGGER_ID(checkPointFiles.get(j).getCHECKLIST_TRIGGER_ID());
                                checklistTriggerAttachment.setFILE_ID(mageFileResponse.getFileResponse().get(i).getFileID());
                                // Only item, trigger and file IDs are sent; name, URL and
                                // attachment ID stay null for an add.
                                checklistTriggerAttachment.setFILE_NAME(null);
                                checklistTriggerAttachment.setFILE_URL(null);
                                checklistTriggerAttachment.setTRIGGER_ATTACHMENTS_ID(null);
                                checklistTriggerAttachment.setOPERATION_ID(NucleusOperations.AddChecklistTriggerAttachmet.getNucleusOperations());
                                checklistTriggerAttachments.add(checklistTriggerAttachment);
                            }
                        }
                    }
                }
                // Each request gets the attachments whose item ID matches one of its details; the
                // list is set after each detail, so the final value covers all details.
                for (ChecklistTransactionRequest checklistTransactionRequest : transactionRequests) {
                    List<ChecklistTransactionDetail> checklistTransactionDetails = checklistTransactionRequest.getChecklistTransactionDetails();
                    List<ChecklistTriggerAttachment> checklistTriggerAttachmentsFinal = new ArrayList<>();
                    for (ChecklistTransactionDetail checklistTransactionDetail : checklistTransactionDetails) {
                        for (ChecklistTriggerAttachment checklistTriggerattachment : checklistTriggerAttachments) {
                            if (checklistTransactionDetail.getCHECKLIST_ITEM_ID().equals(checklistTriggerattachment.getCHECKLIST_ITEM_ID())) {
                                System.out.println("chckAttachments:" + new Gson().toJson(checklistTriggerattachment));
                                checklistTriggerAttachmentsFinal.add(checklistTriggerattachment);
                            }
                        }
                        checklistTransactionRequest.setChecklistTriggerAttachments(checklistTriggerAttachmentsFinal);
                    }
                }
                System.out.println("requestTotal:" + new Gson().toJson(transactionRequests));
            }
            // The updates are sent even when no file IDs came back; the reply arrives in
            // getUpdateTriggeredListDetailsResponse.
            if (transactionRequests.size() > 0) {
                CheckListPresenter checkListPresenter = new CheckListPresenter(this);
                checkListPresenter.getUpdateTriggeredListDetails(null, null, null, transactionRequests);
            }

        } else {
            // Every branch stores the attachments, whether or not file IDs came back; when they
            // do, the i-th file ID goes to the i-th attachment.
            if (mageFileResponse.getFileResponse() != null) {
                if (mageFileResponse.getFileResponse().size() > 0) {
                    Integer fileCount = 0;
                    for (int i = 0; i < mageFileResponse.getFileResponse().size(); i++) {
                        for (int j = 0; j < docAttachments.size(); j++) {
                            if (i == j) {
                                fileCount = fileCount + 1;
                                docAttachments.get(j).setFileId(mageFileResponse.getFileResponse().get(i).getFileID());
                            }
                        }
                    }
                    commonService26.executeUpdateAttachmentOffline(OfflineDocumentListActivity.this, docAttachments, attachmentsToUpdate, flaggedDocuments);
                } else
                    commonService26.executeUpdateAttachmentOffline(OfflineDocumentListActivity.this, docAttachments, attachmentsToUpdate, flaggedDocuments);
            } else
                commonService26.executeUpdateAttachmentOffline(OfflineDocumentListActivity.this, docAttachments, attachmentsToUpdate, flaggedDocuments);
        }
    }

    @Override
    public void getManageFileError(String error) {
        // A manage file failure only closes the progress dialog.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /* Download files starts here */

    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        // Downloads the file of the document at downloadIndex, naming it after the original file
        // name when one is given and after the web path otherwise; an error or a missing path
        // skips to the next document.
        try {
            if (downloadDocumentResponse.getErrorMsg() == null) {
                if (downloadDocumentResponse.getWebFilePath() != null) {
                    if (!downloadDocumentResponse.getWebFilePath().equals("")) {
                        // The returned path is relative, so the service's file location is
                        // prefixed here.
                        String completeUrl = commonService26.generateSVCFileUploadPath() + downloadDocumentResponse.getWebFilePath();
                        if (downloadDocumentResponse.getOriginalDownloadingFileName() != null) {
                            if (!TextUtils.isEmpty(downloadDocumentResponse.getOriginalDownloadingFileName()))
                                new DownloadMultipleFileFromVault(completeUrl, OfflineDocumentListActivity.this, downloadDocumentResponse.getOriginalDownloadingFileName(), OfflineDocumentListActivity.this).execute();
                            else
                                new DownloadMultipleFileFromVault(completeUrl, OfflineDocumentListActivity.this, downloadDocumentResponse.getWebFilePath(), OfflineDocumentListActivity.this).execute();
                        } else
                            new DownloadMultipleFileFromVault(completeUrl, OfflineDocumentListActivity.this, downloadDocumentResponse.getWebFilePath(), OfflineDocumentListActivity.this).execute();
                    } else
                        repeatDownloadOperation();
                } else {
                    repeatDownloadOperation();
                }
            } else {
                repeatDownloadOperation();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String error) {
        // A failed download request stops the chain with the dialog closed.
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDownloadTaskCompleted(String fileName, String url) {
        try {
            DocumentDownloadOffline documentDownloadOffline = new DocumentDownloadOffline();
            documentDownloadOffline.setDocumentId(docsToDownload.get(downloadIndex).getDocumentId());
            documentDownloadOffline.setFilePath(url);
            downloadedFiles.add(documentDownloadOffline);
            repeatDownloadOperation();
        } catch (Exception e) {
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
        try {
            if (commonService26.showError(prevalidateDownloadDocumentResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(OfflineDocumentListActivity.this);
                correspondenceListPresenter.downloadDocumentPre(docsToDownload.get(downloadIndex).getDocumentId());
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int processId) {
        try {
            List<Integer> downloadDocumentIds = new ArrayList<>();
            if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
                for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {
                    if (securityResponse.getSecurityAccess() == 1) {
                        downloadDocumentIds.add(securityResponse.getObjectId());
                    }
                }
            }
            copyPermittedDocIds = downloadDocumentIds;
            // When no document is permitted the index equals the list size and saving starts
            // without downloads.
            downloadIndex = nextPermittedDownloadIndex(0);
            if (downloadIndex < docsToDownload.size()) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(OfflineDocumentListActivity.this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(docsToDownload.get(downloadIndex).getDocumentId());
                progressDialog.show();
            } else {
                saveDataToOffline();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getBulkCheckSecurityResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /* File download */

    // Moves on to the next document to download
    private void repeatDownloadOperation() {
        // Advances past the current document to the next permitted one, or saves when none remain.
        try {
            downloadIndex = nextPermittedDownloadIndex(downloadIndex + 1);
            if (downloadIndex < docsToDownload.size()) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(OfflineDocumentListActivity.this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(docsToDownload.get(downloadIndex).getDocumentId());
            } else {
                saveDataToOffline();
            }
        } catch (Exception e) {
        }
    }

    // Returns the first index from startIndex whose document may be copied
    private int nextPermittedDownloadIndex(int startIndex) {
        // Returns the size of docsToDownload when no document from startIndex on is permitted,
        // which callers treat as the end of the loop.
        int index = startIndex;
        while (index < docsToDownload.size() && !copyPermittedDocIds.contains(docsToDownload.get(index).getDocumentId())) {
            index++;
        }
        return index;
    }

    // After file download the operation comes in here
    private void saveDataToOffline() {
        // Fetches general information for each queued document with version and revision set to
        // -1, and passes the results with the downloaded file paths to startSaveDataOffline.
        try {
            docDetailsList.clear();
            for (int i = 0; i < docsToDownload.size(); i++) {
                List<DocumentOperationParameters> documentOperationParameters;
                documentOperationParameters = new ArrayList<>();
                DocumentOperationParameters documentOperationParameter = new DocumentOperationParameters();
                documentOperationParameter.setDocumentId(docsToDownload.get(i).getDocumentId());
                documentOperationParameter.setVersionNo(-1);
                documentOperationParameter.setRevisionNo(-1);
                documentOperationParameters.add(documentOperationParameter);
                DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(OfflineDocumentListActivity.this);
                // The presenter returns the information directly rather than through a callback,
                // so the documents are handled one after another in this loop.
                DocumentInfoResponse documentInfoResponse = documentAddOfflinePresenter.getDocumentInfoResponseData(documentOperationParameters, DocumentProperties.General.getDocumentProperties());

                // Documents whose information is missing or carries an error are left out of the
                // save.
                if (documentInfoResponse != null) {
                    if (documentInfoResponse.getErrorMsg() == null) {
                        if (documentInfoResponse.getDocumentInfo() != null) {
                            if (documentInfoResponse.getDocumentInfo().size() > 0) {
                                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                smartFolderDocDetails.setProjectId(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID() + "");
                                smartFolderDocDetails.setGenoKey(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey());
                                smartFolderDocDetails.setDocId(docsToDownload.get(i).getDocumentId());
                                smartFolderDocDetails.setDocumentInternalRevisionNumber(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber());
                                smartFolderDocDetails.setDocumentVersionNumber(documentInfoResponse.getDocumentInfo().get(0).getDocumentDetails().getVersionNumber() + "");
                                docDetailsList.add(smartFolderDocDetails);
                            }
                        }
                    }
                }
            }
            // downloadedFiles is empty when files were not requested; the custom property flag
            // from the dialog decides whether those properties are saved too.
            commonService26.startSaveDataOffline(docDetailsList, OfflineDocumentListActivity.this, folderId, downloadedFiles, null, downloadCustomPropertyFlag);
        } catch (Exception e) {
        }
    }

    // Downloaded documents not in the offline database are queued for download
    private void reSyncOfflineData() {
        // Queues flagged documents whose IDOC_ID has no row in the local database, then downloads
        // their files after a copy security check when files were requested, or saves their data
        // only.
        try {
            database = AddDocumentDataBase.getInstance(this);
            for (Doc_Details_Table table : flaggedDocuments) {
                if (database.addDocumentDao().getDocumentDataByIDocId(table.getIDOC_ID()) == null) {
                    DocumentOfflineFolderCustom documentOfflineFolderCustom = new DocumentOfflineFolderCustom();
                    documentOfflineFolderCustom.setDocumentId(table.getIDOC_ID());
                    documentOfflineFolderCustom.setFolderId(folderId);
                    docsToDownload.add(documentOfflineFolderCustom);
                }
            }
            database.close();
            AddDocumentDataBase.clearInstance();
            if (docsToDownload.size() > 0) {
                if (downloadFilesFlag) {
                    List<SelectedObjects> selectedObjects = new ArrayList<>();
                    for (int i = 0; i < docsToDownload.size(); i++) {
                        SelectedObjects selectedObject = new SelectedObjects();
                        selectedObject.setObjectId(docsToDownload.get(i).getDocumentId());
                        selectedObjects.add(selectedObject);
                    }
                    SecurityPresenter securityPresenter = new SecurityPresenter(this);
                    // The reply arrives in getBulkCheckSecurityResponse.
                    securityPresenter.getSecurityValues(ObjectType.DOCUMENT.getObjectType(), selectedObjects, EnumeratorValues.Security.Copy.getSecurity());
                    progressDialog.show();
                } else {
                    saveDataToOffline();
                }
            } else {
                // With nothing to download the list is reloaded and the action mode cleared;
                // clearActionMode reloads it once more.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                database = AddDocumentDataBase.getInstance(this);
                documentList = database.addDocumentDao().getDocumentListByFolderId(folderId);
                adapter = new OfflineDocumentListAdapter(documentList);
                documentRecycler.setAdapter(adapter);
                database.close();
                AddDocumentDataBase.clearInstance();
                clearActionMode();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Joins the values of every custom property whose field name equals blockMap, formatted by the
     * CodeDescriptionVale preference: 0 uses the code, 1 the description, 2 code(description), 3
     * description(code), joined by commas. For example codes A and B with descriptions Alpha and
     * Beta under 2 give A(Alpha),B(Beta); with the preference empty the codes are concatenated
     * without a separator, giving AB.
     */
    private String combinedBlockString(String blockMap) {
        String saveImplodeBlockValue = "", codeDescVal = "";
        String codeDescriptionValue = preferences.getString("CodeDescriptionVale", "");
        for (SaveCustomProperty saveCustomProperty : customProperties) {
            if (saveCustomProperty.getCustomPropertyFieldName() != null) {
                if (saveCustomProperty.getCustomPropertyFieldName().equalsIgnoreCase(blockMap)) {
                    if (!codeDescriptionValue.equalsIgnoreCase("")) {
                        // The first matching value starts the string; later ones are prefixed with
                        // a comma.
                        if (TextUtils.isEmpty(saveImplodeBlockValue)) {
                            if (codeDescriptionValue.equalsIgnoreCase("0")) {
                                saveImplodeBlockValue = saveCustomProperty.getCustomPropertyValue();
                            }
                            if (codeDescriptionValue.equalsIgnoreCase("1")) {
                                saveImplodeBlockValue = saveCustomProperty.getDescriptionSave();
                            }
                            if (codeDescriptionValue.equalsIgnoreCase("2")) {
                                codeDescVal = saveCustomProperty.getCustomPropertyValue() + "(" + saveCustomProperty.getDescriptionSave() + ")";
                                saveImplodeBlockValue = codeDescVal;
                            }
                            if (codeDescriptionValue.equalsIgnoreCase("3")) {
                                codeDescVal = saveCustomProperty.getDescriptionSave() + "(" + saveCustomProperty.getCustomPropertyValue() + ")";
                                saveImplodeBlockValue = codeDescVal;
                            }
                        } else {
                            if (codeDescriptionValue.equalsIgnoreCase("0")) {
                                saveImplodeBlockValue = saveImplodeBlockValue + "," + saveCustomProperty.getCustomPropertyValue();
                            }
                            if (codeDescriptionValue.equalsIgnoreCase("1")) {
                                saveImplodeBlockValue = saveImplodeBlockValue + "," + saveCustomProperty.getDescriptionSave();
                            }
                            if (codeDescriptionValue.equalsIgnoreCase("2")) {
                                codeDescVal = "," + saveCustomProperty.getCustomPropertyValue() + "(" + saveCustomProperty.getDescriptionSave() + ")";
                                saveImplodeBlockValue = saveImplodeBlockValue + codeDescVal;
                            }
                            if (codeDescriptionValue.equalsIgnoreCase("3")) {
                                codeDescVal = "," + saveCustomProperty.getDescriptionSave() + "(" + saveCustomProperty.getCustomPropertyValue() + ")";
                                saveImplodeBlockValue = saveImplodeBlockValue + codeDescVal;
                            }
                        }
                    } else {
                        saveImplodeBlockValue = saveImplodeBlockValue + saveCustomProperty.getCustomPropertyValue();
                    }
                }
            }
        }
        return saveImplodeBlockValue;
    }

    @Override
    public void addNumberingDetails(DocumentNumberingTemplateResponse documentNumberingTemplateResponse) {
        try {
            if (commonService26.showError(documentNumberingTemplateResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
                templateId = documentNumberingTemplateResponse.getTemplateId();
                if (templateId != 0 && templateId != -1) {
                    NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(this);
                    numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(genoKeyDocNo, -2, projectIdDocNo, ObjectType.DOCUMENT.getObjectType());
                } else {
                    progressDialog.dismiss();
                    database.addDocumentDao().updateDocumentError(docIdOffline, "Document Number cannot be empty");
                    ListIterator<Doc_Details_Table> itr = newDocuments.listIterator();
                    while (itr.hasNext()) {
                        int docId = itr.next().getDOC_ID();
                        if (docId == docIdOffline) {
                            itr.remove();
                        }
                    }
                    // With three documents, docIndex 0 or 1 moves on to the next template request
                    // and docIndex 2 starts generation of the collected requests.
                    if (docIndex <= docsWithoutDocNo.size() - 1) {
                        if (docIndex < docsWithoutDocNo.size() - 1) {
                            docIndex = docIndex + 1;
                            repeatTempateIDCall();
                        } else {
                            generateQueuedDocNumbers();
                        }
                    }
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void addNumberingDetailsError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse documentNumberGenerationFieldsResponse) {
        try {
            if (commonService26.showError(documentNumberGenerationFieldsResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
                numberGenerationFields = documentNumberGenerationFieldsResponse;
                if (preferences.getString("CodeDescriptionVale", "") != null) {
                    if (TextUtils.isEmpty(preferences.getString("CodeDescriptionVale", ""))) {
                        callControlSettings();
                    } else {
                        documentAddPresenter = new DocumentAddPresenter(this, "0");
                        documentAddPresenter.getLoadNumberingBlocksPre(templateId, "");
                    }
                } else {
                    callControlSettings();
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String message) {
        progressDialog.dismiss();
    }

    @Override
    public void addLoadNumberingBlocks(NumberingBlocksResponse dataResponse, int lastTempId) {
        // Custom properties of the document are loaded first and given the description of their
        // LOV, so formatting by description has text to use.
        customProperties = fetchCustomPropertyData(docIdOffline);
        for (SaveCustomProperty saveCustomProperty : customProperties) {
            for (Custom_Lov_Table customLovTable : lovTables) {
                if (saveCustomProperty.getLovID() == customLovTable.getLOV_ID()) {
                    saveCustomProperty.setDescriptionSave(customLovTable.getLOV_DESCRIPTION());
                }
            }
        }
        System.out.println("cstmPropertys:" + new Gson().toJson(customProperties));
        if (commonService26.showError(dataResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
            // An ID of 0 becomes an empty project text.
            if (projectIdDocNo != 0)
                projectIdText = String.valueOf(projectIdDocNo);
            else
                projectIdText = "";
            String userName = preferences.getString("Login", null);
            // Kept in fields because wrench replies and manageGeneateNumeberSection arrive later
            // and read them.
            numberingBlocksResponse = dataResponse;
            lastTemplateId = templateId;
            wrenchBlocks = new ArrayList<>();
            wrenchBlockIndex = 0;
            // Only wrench blocks with no default value need a lookup.
            for (NumberingBlock getNumbBlock : dataResponse.getNumberingBlocks()) {
                if (getNumbBlock.getBlockType().equals(getString(R.string.wrench)) && TextUtils.isEmpty(getNumbBlock.getDefaultValue())) {
                    wrenchBlocks.add(getNumbBlock);
                }
            }

            List<NumberingBlockDetails> blockDetaList = new ArrayList<>();
            blockDetaList.clear();
            String customPrptyVal = "";
            // Mapped fields take their value from the generation fields and also overwrite the
            // block default where a value exists.
            for (int i = 0; i < dataResponse.getNumberingBlocks().size(); i++) {
                NumberingBlockDetails numberingBlockDetails = new NumberingBlockDetails();
                if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equals("DOC_ORIGIN_CODE")) {
                        if (numberGenerationFields.getDocumentOriginCode() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getDocumentOriginCode());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getDocumentOriginCode());
                        }
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                        if (numberGenerationFields.getAreaCode() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getAreaCode());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getAreaCode());
                        }
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                        if (numberGenerationFields.getDisciplineCode() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getDisciplineCode());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getDisciplineCode());
                        }
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                        if (numberGenerationFields.getDisciplineCode() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getDisciplineCode());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getDisciplineCode());
                        }
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                        if (numberGenerationFields.getParentDocNumber() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getParentDocNumber());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getParentDocNumber());
                        }
                    }
                    // The project number falls back to the project ID when the fields carry none;
                    // this block's default is left unchanged.
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                        if (numberGenerationFields.getProjectNumber() != null && !numberGenerationFields.getProjectNumber().equals("")) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getProjectNumber());
                        } else {
                            if (projectIdDocNo != 0)
                                numberingBlockDetails.setBlockValue(String.valueOf(projectIdDocNo));
                        }
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                        if (numberGenerationFields.getReceiverCode() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getReceiverCode());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getReceiverCode());
                        }
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (numberGenerationFields.getSystemCode() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getSystemCode());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getSystemCode());
                        }

                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                        if (numberGenerationFields.getUserInitial() != null) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getUserInitial());
                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getUserInitial());
                        }

                    }
                    // Only the first genealogy level's code is used.
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                        if (numberGenerationFields.getGenealogyLevels() != null) {
                            if (numberGenerationFields.getGenealogyLevels().size() > 0) {
                                numberingBlockDetails.setBlockValue(numberGenerationFields.getGenealogyLevels().get(0).getLevelCode());
                                dataResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getGenealogyLevels().get(0).getLevelCode());
                            }
                        }
                    }

                    // The login name stored in preferences fills this block.
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {
                        numberingBlockDetails.setBlockValue(userName);
                        dataResponse.getNumberingBlocks().get(i).setDefaultValue(userName);
                    }
                    if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                        numberingBlockDetails.setBlockValue(null);
                    }
                    String codeDescriptionValue = preferences.getString("CodeDescriptionVale", "");
                    System.out.println("saveCustomPropertyList" + new Gson().toJson(customProperties));
                    // Custom properties whose field name equals the mapping name, with or without
                    // the _000 suffix, are joined with commas; properties with a LOV ID and a
                    // value are formatted by the CodeDescriptionVale preference, the rest use
                    // their raw value.
                    customPrptyVal = "";
                    for (int cp = 0; cp < customProperties.size(); cp++) {
                        if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                            if (customProperties.get(cp).getCustomPropertyFieldName() != null) {
                                if ((dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(cp).getCustomPropertyFieldName())) || (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(cp).getCustomPropertyFieldName() + "_000"))) {
                                    if (customPrptyVal.equalsIgnoreCase("")) {
                                        if (customProperties.get(cp).getLovID() != 0) {
                                            if (customProperties.get(cp).getCustomPropertyValue() != null) {
                                                if (!codeDescriptionValue.equalsIgnoreCase("")) {
                                                    if (codeDescriptionValue.equalsIgnoreCase("0")) {
                                                        customPrptyVal = customProperties.get(cp).getCustomPropertyValue();
                                                    }
                                                    if (codeDescriptionValue.equalsIgnoreCase("1")) {
                                                        customPrptyVal = customProperties.get(cp).getDescriptionSave();
                                                    }
                                                    if (codeDescriptionValue.equalsIgnoreCase("2")) {
                                                        customPrptyVal = customProperties.get(cp).getCustomPropertyValue() + "(" + customProperties.get(cp).getDescriptionSave() + ")";
                                                    }
                                                    if (codeDescriptionValue.equalsIgnoreCase("3")) {
                                                        customPrptyVal = customProperties.get(cp).getDescriptionSave() + "(" + customProperties.get(cp).getCustomPropertyValue() + ")";
                                                    }
                                                } else {
                                                    customPrptyVal = customProperties.get(cp).getCustomPropertyValue();
                                                }
                                            } else {
                                                customPrptyVal = customProperties.get(cp).getCustomPropertyValue();
                                            }
                                        } else {
                                            customPrptyVal = customProperties.get(cp).getCustomPropertyValue();
                                        }
                                    } else {
                                        if (customProperties.get(cp).getLovID() != 0) {
                                            if (customProperties.get(cp).getCustomPropertyValue() != null) {
                                                if (!codeDescriptionValue.equalsIgnoreCase("")) {
                                                    if (codeDescriptionValue.equalsIgnoreCase("0")) {
                                                        customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getCustomPropertyValue();
                                                    }
                                                    if (codeDescriptionValue.equalsIgnoreCase("1")) {
                                                        customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getDescriptionSave();
                                                    }
                                                    if (codeDescriptionValue.equalsIgnoreCase("2")) {
                                                        customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getCustomPropertyValue() + "(" + customProperties.get(cp).getDescriptionSave() + ")";
                                                    }
                                                    if (codeDescriptionValue.equalsIgnoreCase("3")) {
                                                        customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getDescriptionSave() + "(" + customProperties.get(cp).getCustomPropertyValue() + ")";
                                                    }
                                                } else {
                                                    customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getCustomPropertyValue();
                                                }
                                            } else {
                                                customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getCustomPropertyValue();
                                            }
                                        } else {
                                            customPrptyVal = customPrptyVal + "," + customProperties.get(cp).getCustomPropertyValue();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!customPrptyVal.equals("")) {
                        numberingBlockDetails.setBlockValue(customPrptyVal);
                    }
                    // A block still without a value takes its default.
                    if (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals("")) {
                        numberingBlockDetails.setBlockValue(dataResponse.getNumberingBlocks().get(i).getDefaultValue());
                    }
                } else {
                    if (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals("")) {
                        numberingBlockDetails.setBlockValue(dataResponse.getNumberingBlocks().get(i).getDefaultValue());
                    }
                }
                numberingBlockDetails.setBlockId(dataResponse.getNumberingBlocks().get(i).getBlockId());
                numberingBlockDetails.setDisplayOrder(dataResponse.getNumberingBlocks().get(i).getDisplayOrder());
                numberingBlockDetails.setBlockType(dataResponse.getNumberingBlocks().get(i).getBlockType());
                blockDetaList.add(numberingBlockDetails);
            }

            // Second pass over the blocks, which fills defaults from the document row, the
            // revision series and custom properties.
            int listCount = dataResponse.getNumberingBlocks().size();
            List<BlockDetails> autoBlockDetails = new ArrayList<>();
            if (listCount > 0) {
                for (int i = 0; i < dataResponse.getNumberingBlocks().size(); i++) {
                    // Autogenerate blocks get no value here; every other block with a mapping name
                    // is filled from the document and custom properties.
                    if (dataResponse.getNumberingBlocks().get(i).getBlockType().equals("Autogenerate")) {
                        BlockDetails blockDetails1 = new BlockDetails();
                        blockDetails1.setBlockId(dataResponse.getNumberingBlocks().get(i).getBlockId());
                        blockDetails1.setBlockType(dataResponse.getNumberingBlocks().get(i).getBlockType());
                        blockDetails1.setProcessId(1);
                        autoBlockDetails.add(blockDetails1);
                    } else {
                        if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName() != null && docsWithoutDocNo.get(docIndex) != null) {
                            // A null default becomes empty so the string comparison below can run.
                            if (dataResponse.getNumberingBlocks().get(i).getDefaultValue() == null) {
                                dataResponse.getNumberingBlocks().get(i).setDefaultValue("");
                            }
                            String mappingFieldName = dataResponse.getNumberingBlocks().get(i).getMappingFieldName();
                            // PROJ_NO and SHEET_NO come from the document row; revision fields
                            // take the first external revision number of the document's revision
                            // series; the origin, area, discipline and sender codes keep the
                            // values set earlier.
                            if (!mappingFieldName.equalsIgnoreCase("DOC_ORIGIN_CODE") && !mappingFieldName.equalsIgnoreCase("AREA_CODE")
                                    && !mappingFieldName.equalsIgnoreCase("DISPLN_CODE") && !mappingFieldName.equalsIgnoreCase("SENDER_CODE")) {
                                if (!mappingFieldName.equalsIgnoreCase("USER_REV_NO") && !mappingFieldName.equalsIgnoreCase("REVISION_NO")) {
                                    if (mappingFieldName.equalsIgnoreCase("PROJ_NO")) {
                                        if (docsWithoutDocNo.get(docIndex).getORDER_NO() != null) {
                                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(docsWithoutDocNo.get(docIndex).getORDER_NO());
                                        }
                                    } else if (mappingFieldName.equalsIgnoreCase("SHEET_NO")) {
                                        if (docsWithoutDocNo.get(docIndex).getSHEET_NO() != null) {
                                            dataResponse.getNumberingBlocks().get(i).setDefaultValue(docsWithoutDocNo.get(docIndex).getSHEET_NO());
                                        }
                                    } else if (!mappingFieldName.equalsIgnoreCase("SYSTEM_CODE") && !mappingFieldName.equalsIgnoreCase("INITIAL")) {
                                        mappingFieldName.equalsIgnoreCase("LEAF_LEVEL");
                                    }
                                } else {
                                    DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(this);
                                    // The revision series ID is requested again when the first
                                    // result is null or 0.
                                    Integer userRevisionSeriesId = documentAddOfflinePresenter.getRevisionSeriesData(projectIdDocNo, genoKeyDocNo, ObjectType.DOCUMENT.getObjectType());
                                    if (userRevisionSeriesId != null) {
                                        if (userRevisionSeriesId != 0)
                                            userRevisionSeriesId = userRevisionSeriesId;
                                        else
                                            userRevisionSeriesId = documentAddOfflinePresenter.getRevisionSeriesData(projectIdDocNo, genoKeyDocNo, ObjectType.DOCUMENT.getObjectType());
                                    } else
                                        userRevisionSeriesId = documentAddOfflinePresenter.getRevisionSeriesData(projectIdDocNo, genoKeyDocNo, ObjectType.DOCUMENT.getObjectType());

                                    RevisionSeriesDetailsList userRevisionSeriesList = documentAddOfflinePresenter.getRevisionSeriesDetailsData(genoKeyDocNo, projectIdDocNo, ObjectType.DOCUMENT.getObjectType(), userRevisionSeriesId);
                                    dataResponse.getNumberingBlocks().get(i).setDefaultValue(userRevisionSeriesList.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                }
                            }
                            if (!dataResponse.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                                dataResponse.getNumberingBlocks().get(i).setDefaultValue(dataResponse.getNumberingBlocks().get(i).getDefaultValue());
                            }
                        }
                        // A custom property whose field name equals the mapping name replaces the
                        // default with its raw value.
                        for (int cp = 0; cp < customProperties.size(); cp++) {
                            if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName() != null) {
                                if (dataResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(cp).getCustomPropertyFieldName())) {
                                    dataResponse.getNumberingBlocks().get(i).setDefaultValue(customProperties.get(cp).getCustomPropertyValue());
                                }
                            }
                        }
                        // Every block, not only this one, is then set to its joined custom
                        // property value when that value is not empty.
                        blockIndex = 0;
                        while (blockIndex < dataResponse.getNumberingBlocks().size()) {
                            String saveImplodeBlockValue = combinedBlockString(dataResponse.getNumberingBlocks().get(blockIndex).getMappingFieldName());

                            if (!TextUtils.isEmpty(saveImplodeBlockValue)) {
                                dataResponse.getNumberingBlocks().get(blockIndex).setDefaultValue(saveImplodeBlockValue);
                            }
                            blockIndex++;
                        }
                        System.out.println("numberingBlckRes:" + new Gson().toJson(dataResponse.getNumberingBlocks()));
                    }
                }
                if (dataResponse.getNumberingBlocks().size() > 0) {
                    // With wrench blocks, the current values of all blocks are sent with the first
                    // wrench block; replies continue in getWrenchValuesResponse.
                    if (wrenchBlocks.size() > 0) {
                        List<BlockDetails> blockDetailsList = new ArrayList<>();
                        for (int k = 0; k < dataResponse.getNumberingBlocks().size(); k++) {
                            BlockDetails blockValuesCustom = new BlockDetails();
                            blockValuesCustom.setBlockId(dataResponse.getNumberingBlocks().get(k).getBlockId());
                            blockValuesCustom.setProcessId(1);
                            blockValuesCustom.setBlockType(dataResponse.getNumberingBlocks().get(k).getBlockType());
                            blockValuesCustom.setBlockValue(dataResponse.getNumberingBlocks().get(k).getDefaultValue());
                            // Block lengths are carried so the wrench reply can be cut to fit.
                            blockValuesCustom.setBlockLength(dataResponse.getNumberingBlocks().get(k).getBlockLength());
                            blockDetailsList.add(blockValuesCustom);
                        }

                        blockDetails = blockDetailsList;
                        currentBlock = wrenchBlocks.get(0);
                        NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(this);
                        numberingTemplatePresenter.getWrenchValuesPre(blockDetailsList, wrenchBlocks.get(0).getBlockId(), lastTemplateId);
                    } else {
                        manageGeneateNumeberSection();
                    }
                } else {
                    manageGeneateNumeberSection();
                }
            }
        }
    }

    // Wrench call check and generateNumber section
    private void manageGeneateNumeberSection() {
        // Builds the generation request for the current document from the block defaults. Wrench
        // results fill blocks still empty, autogenerate blocks are sent without a value, date
        // blocks use today's date in their own format, and values longer than the block length are
        // cut, so ABCDE in a block of length 3 becomes ABC. Non-empty values are joined with
        // commas into blockValue, which later groups documents.
        List<BlockDetails> manualBlockDetails = new ArrayList<>();
        List<BlockDetails> autoBlockDetails = new ArrayList<>();
        // Fill empty blocks with the values returned for wrench blocks
        if (blockDetails != null) {
            for (NumberingBlock numberingBlock : numberingBlocksResponse.getNumberingBlocks()) {
                for (BlockDetails blockDetail : blockDetails) {
                    if (numberingBlock.getBlockId() == blockDetail.getBlockId() && TextUtils.isEmpty(numberingBlock.getDefaultValue())) {
                        numberingBlock.setDefaultValue(blockDetail.getBlockValue());
                    }
                }
            }
        }
        String blockValue = "";
        for (NumberingBlock numberingBlock : numberingBlocksResponse.getNumberingBlocks()) {
            if (numberingBlock.getBlockType().equals("Autogenerate")) {
                BlockDetails autoBlock = new BlockDetails();
                autoBlock.setBlockId(numberingBlock.getBlockId());
                autoBlock.setBlockType(numberingBlock.getBlockType());
                autoBlock.setProcessId(1);
                autoBlockDetails.add(autoBlock);
                continue;
            }
            // The project block takes the document's order number whenever the row has one,
            // replacing any default.
            if (numberingBlock.getMappingFieldName() != null && numberingBlock.getMappingFieldName().equalsIgnoreCase("PROJ_NO")
                    && docsWithoutDocNo.get(docIndex).getORDER_NO() != null) {
                numberingBlock.setDefaultValue(docsWithoutDocNo.get(docIndex).getORDER_NO());
            }
            if (numberingBlock.getBlockType().equalsIgnoreCase("Date")) {
                Date currentDate = Calendar.getInstance().getTime();
                // The format string comes from the block and follows SimpleDateFormat patterns.
                numberingBlock.setDefaultValue(new SimpleDateFormat(numberingBlock.getDateFormat()).format(currentDate));
                if (TextUtils.isEmpty(blockValue)) {
                    blockValue = blockValue + numberingBlock.getDefaultValue();
                } else {
                    blockValue = blockValue + "," + numberingBlock.getDefaultValue();
                }
                BlockDetails manualBlock = new BlockDetails();
                manualBlock.setBlockId(numberingBlock.getBlockId());
                manualBlock.setBlockType(numberingBlock.getBlockType());
                manualBlock.setProcessId(1);
                manualBlock.setBlockValue(numberingBlock.getDefaultValue().length() > numberingBlock.getBlockLength()
                        ? numberingBlock.getDefaultValue().substring(0, numberingBlock.getBlockLength()) : numberingBlock.getDefaultValue());
                manualBlockDetails.add(manualBlock);
                continue;
            }
            if (!TextUtils.isEmpty(numberingBlock.getDefaultValue())) {
                if (TextUtils.isEmpty(blockValue)) {
                    blockValue = blockValue + numberingBlock.getDefaultValue();
                } else {
                    blockValue = blockValue + "," + numberingBlock.getDefaultValue();
                }
                BlockDetails manualBlock = new BlockDetails();
                manualBlock.setBlockId(numberingBlock.getBlockId());
                manualBlock.setBlockType(numberingBlock.getBlockType());
                manualBlock.setProcessId(1);
                manualBlock.setBlockValue(numberingBlock.getDefaultValue().length() > numberingBlock.getBlockLength()
                        ? numberingBlock.getDefaultValue().substring(0, numberingBlock.getBlockLength()) : numberingBlock.getDefaultValue());
                manualBlockDetails.add(manualBlock);
                continue;
            }
            // A manual block has no value: mark the document as failed
            String emptyBlocks = fetchEmptyBlocks(numberingBlocksResponse.getNumberingBlocks());
            // The message lists every empty manual block and the document leaves newDocuments, so
            // it is not added; the loop then stops and blockValue is cleared.
            database.addDocumentDao().updateDocumentError(docIdOffline, "Failed to generate document number. (" + emptyBlocks + ") cannot be empty");
            ListIterator<Doc_Details_Table> itr = newDocuments.listIterator();
            while (itr.hasNext()) {
                if (itr.next().getDOC_ID() == docIdOffline) {
                    itr.remove();
                }
            }
            preferencesEditor = preferences.edit();
            // Any failed document sets the failure preference to true.
            preferencesEditor.putBoolean("key_falied_dod", true);
            preferencesEditor.apply();
            blockValue = "";
            break;
        }
        // Autogenerate blocks are placed after the manual ones in the request.
        manualBlockDetails.addAll(autoBlockDetails);
        // A request is queued when any value was built or any autogenerate block was collected.
        if (!TextUtils.isEmpty(blockValue)) {
            GenerateDocNoModel generateDocNoModel = new GenerateDocNoModel();
            generateDocNoModel.setBlockValue(blockValue);
            generateDocNoModel.setDocNo(docIdOffline);
            generateDocNoModel.setTemplateId(templateId);
            generateDocNoModel.setBlockDetailsforManualBlock(manualBlockDetails);
            docNoModels.add(generateDocNoModel);
            allDocNoModels.add(generateDocNoModel);
        } else if (autoBlockDetails.size() > 0) {
            GenerateDocNoModel generateDocNoModel = new GenerateDocNoModel();
            generateDocNoModel.setBlockValue("");
            generateDocNoModel.setDocNo(docIdOffline);
            generateDocNoModel.setTemplateId(templateId);
            generateDocNoModel.setBlockDetailsforManualBlock(manualBlockDetails);
            docNoModels.add(generateDocNoModel);
            allDocNoModels.add(generateDocNoModel);
        }
        progressDialog.dismiss();
        // The last document starts generation of the collected requests; any earlier one moves on
        // to the next template request.
        if (docIndex <= docsWithoutDocNo.size() - 1) {
            if (docIndex < docsWithoutDocNo.size() - 1) {
                docIndex = docIndex + 1;
                repeatTempateIDCall();
            } else {
                generateQueuedDocNumbers();
            }
        }
    }

    /**
     * Sends one generate request per group of documents, or, with nothing to generate, continues
     * with syncing, flagged updates or a refresh.
     */
    private void generateQueuedDocNumbers() {
        if (docNoModels.size() > 0) {
            // Group documents sharing block values and template so one call generates their numbers
            for (GenerateDocNoModel generateDocNoModel : docNoModels) {
                // For example documents 5 and 6 with block value P1,ABC and template 7 form one
                // group and document 8 with P2,ABC another; block values are compared ignoring
                // case.
                if (!processedDocNos.contains(generateDocNoModel.getDocNo())) {
                    ArrayList<DocIDModel> docIDModels = new ArrayList<>();
                    for (GenerateDocNoModel otherModel : allDocNoModels) {
                        if (otherModel.getBlockValue().equalsIgnoreCase(generateDocNoModel.getBlockValue())
                                && otherModel.getTemplateId() == generateDocNoModel.getTemplateId()) {
                            DocIDModel docIDModel = new DocIDModel();
                            docIDModel.setDonId(otherModel.getDocNo());
                            docIDModels.add(docIDModel);
                            processedDocNos.add(otherModel.getDocNo());
                            generateDocNoModel.setIdList(docIDModels);
                        }
                    }
                    filteredDocNoModels.add(generateDocNoModel);
                }
                System.out.println("docNoFilterResultList" + new Gson().toJson(filteredDocNoModels));
            }
            if (filteredDocNoModels.size() > 0) {
                docNoModelIndex = 0;
                // The group size tells the service how many numbers to return; replies arrive in
                // addGenerateNumber.
                documentAddPresenter.generateNumber(filteredDocNoModels.get(docNoModelIndex).getTemplateId(), filteredDocNoModels.get(docNoModelIndex).getBlockDetailsforManualBlock(), filteredDocNoModels.get(docNoModelIndex).getIdList().size());
            } else {
                setAdapter();
            }
        } else if (newDocuments.size() > 0) {
            // No requests were built, so new documents still left are synced with the numbers they
            // have.
            executeSyncing();
        } else if (flaggedDocuments.size() > 0) {
            // With no requests and only flagged documents, the failure preference is set before
            // the update.
            preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("key_falied_dod", true);
            preferencesEditor.apply();
            commonService26.executeUpdateDocumentOffline(this, flaggedDocuments, newDocuments);
        } else {
            setAdapter();
        }
        // The dialog is closed here whichever branch ran.
        progressDialog.dismiss();
    }

    // Requests the numbering template of the next document without a number
    private void repeatTempateIDCall() {
        // Requests the template for the document at docIndex and points the numbering state fields
        // at it.
        if (docIndex <= docsWithoutDocNo.size() - 1) {
            documentAddPresenter.getDocumentNumberingDetailsPre(docsWithoutDocNo.get(docIndex).getORDER_ID(), docsWithoutDocNo.get(docIndex).getGENO_KEY(), "DOC_NO");
            genoKeyDocNo = docsWithoutDocNo.get(docIndex).getGENO_KEY();
            projectIdDocNo = docsWithoutDocNo.get(docIndex).getORDER_ID();
            docIdOffline = docsWithoutDocNo.get(docIndex).getDOC_ID();
        }
    }

    // For docno generate
    private void repeatGeneratedocNoCall() {
        // Sends the generate request of the group at docNoModelIndex when that index is in range.
        if (docNoModelIndex <= filteredDocNoModels.size() - 1) {
            documentAddPresenter.generateNumber(filteredDocNoModels.get(docNoModelIndex).getTemplateId(), filteredDocNoModels.get(docNoModelIndex).getBlockDetailsforManualBlock(), filteredDocNoModels.get(docNoModelIndex).getIdList().size());
        }

    }

    //Custom Properties operations
    private List<SaveCustomProperty> fetchCustomPropertyData(int docId) {
        // Builds the custom properties of one offline document from plain values and LOV values;
        // field names are CHAR_ plus the characteristic ID, with _000 appended when the preference
        // is set, so ID 12 gives CHAR_12 or CHAR_12_000. LOV rows take their display value.
        customProperties = new ArrayList<>();
        List<Custom_Object_Values_Table> custompValues = database.addDocumentDao().getCustomObjectValuesDataByDocumentId(docId);
        List<Custom_Object_Lov_Table> customLovProperties = database.addDocumentDao().getObjectLovDataByDocumentId(docId);
        // preferences is reassigned to the app-wide mypref store.
        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", 0);
        boolean ischange = preferences.getBoolean("Custom Properties Character Change", false);

        System.out.println("Custom_Object_Values_Table" + new Gson().toJson(custompValues));
        for (Custom_Object_Values_Table customValues1 : custompValues) {
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setClassId(customValues1.getCLASS_ID());
            saveCustomProperty.setCharId(customValues1.getCHAR_ID());
            // The object ID is the geno key of the current document, not its document ID.
            saveCustomProperty.setObjectId(genoKeyDocNo);
            if (ischange)
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + customValues1.getCHAR_ID() + "_000");
            else
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + customValues1.getCHAR_ID());
            saveCustomProperty.setCustomPropertyValue(customValues1.getVALUE());
            saveCustomProperty.setObjectType(10);
            saveCustomProperty.setProcessId(1);
            customProperties.add(saveCustomProperty);
        }
        for (Custom_Object_Lov_Table customObjectLovProperties : customLovProperties) {
            String customLovDisplayValue = database.addDocumentDao().getCustomLovDisplayValue(customObjectLovProperties.getLOV_ID());
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setClassId(customObjectLovProperties.getCLASS_ID());
            saveCustomProperty.setCharId(customObjectLovProperties.getCHAR_ID());
            saveCustomProperty.setObjectId(genoKeyDocNo);
            saveCustomProperty.setCustomPropertyValue(customLovDisplayValue);
            if (ischange)
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + customObjectLovProperties.getCHAR_ID() + "_000");
            else
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + customObjectLovProperties.getCHAR_ID());
            saveCustomProperty.setLovID(customObjectLovProperties.getLOV_ID());
            saveCustomProperty.setObjectType(10);
            saveCustomProperty.setProcessId(1);
            customProperties.add(saveCustomProperty);
        }
        return customProperties;
    }

    // Lists the descriptions of manual blocks that have no value
    private String fetchEmptyBlocks(List<NumberingBlock> blockDetails) {
        // Returns the descriptions of non-autogenerate blocks with an empty default,
        // comma-separated, such as Area,Discipline for two empty blocks.
        String message = "";
        for (NumberingBlock values : blockDetails) {
            if (!values.getBlockType().equals("Autogenerate")) {
                if (TextUtils.isEmpty(values.getDefaultValue())) {
                    if (TextUtils.isEmpty(message)) {
                        message = message + values.getBlockDescription();
                    } else {
                        message = message + "," + values.getBlockDescription();
                    }

                }

            }
        }
        return message;
    }

    @Override
    public void addLoadNumberingBlocksError(String error) {
        progressDialog.dismiss();
    }

    @Override
    public void addGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        if (generatedNumberResponse.getGeneratedNumbers() != null) {
            if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
                for (int i = 0; i < filteredDocNoModels.get(docNoModelIndex).getIdList().size(); i++) {
                    for (int j = 0; j < generatedNumberResponse.getGeneratedNumbers().size(); j++) {
                        if (i == j) {
                            filteredDocNoModels.get(docNoModelIndex).getIdList().get(i).setDocNod(generatedNumberResponse.getGeneratedNumbers().get(j).getGeneratedNumbers());
                        }
                    }
                }
                // Only the in-memory rows get the number; they are sent with the add request.
                for (Doc_Details_Table doc_details_table : newDocuments) {
                    for (DocIDModel docIDModel : filteredDocNoModels.get(docNoModelIndex).getIdList()) {
                        if (doc_details_table.getDOC_ID() == docIDModel.getDonId()) {
                            doc_details_table.setDOC_NO(docIDModel.getDocNod());
                        }
                    }
                }
                System.out.println("docNoFilterResultList" + new Gson().toJson(newDocuments));
            } else {
                for (DocIDModel docIDModel : filteredDocNoModels.get(docNoModelIndex).getIdList()) {
                    database.addDocumentDao().updateDocumentError(docIDModel.getDonId(), generatedNumberResponse.getErrorMsg().get(0));
                    ListIterator<Doc_Details_Table> itr = newDocuments.listIterator();
                    while (itr.hasNext()) {
                        int docId = itr.next().getDOC_ID();
                        if (docId == docIDModel.getDonId()) {
                            itr.remove();
                        }
                    }
                }
                // Any failed group sets the failure preference to true.
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("key_falied_dod", true);
                preferencesEditor.apply();
            }
            if (docNoModelIndex < filteredDocNoModels.size() - 1) {
                docNoModelIndex = docNoModelIndex + 1;
                repeatGeneratedocNoCall();
            } else {
                executeSyncing();

            }
        }

    }

    @Override
    public void addGeneratedNumberError(String error) {

    }

    //Get wrench blocks
    @Override
    public void getWrenchValuesResponse(GetWrenchValuesResponse dataResponse) {
        // Zero values leave the block unchanged, one value is cut to the block length, so ABCDEF
        // in a block of length 4 becomes ABCD, and several values clear the block. After each
        // reply the next wrench block is requested, and after the last one the number request is
        // built.
        try {
            if (dataResponse != null) {
                if (dataResponse.getlOVDetails() != null) {
                    if (dataResponse.getlOVDetails().size() == 0) {
                        progressDialog.dismiss();
                        // The early return skips the shared advance below so the index moves only
                        // once.
                        wrenchBlockIndex = wrenchBlockIndex + 1;
                        if (wrenchBlockIndex == wrenchBlocks.size()) {
                            manageGeneateNumeberSection();
                        } else {
                            repeatWrenchBlockCall();
                        }
                        return;
                    } else if (dataResponse.getlOVDetails().size() == 1) {
                        for (BlockDetails blockDetails1 : blockDetails) {
                            if (blockDetails1.getBlockId() == currentBlock.getBlockId()) {

                                int validLength = dataResponse.getlOVDetails().get(0).getValue().length();
                                String str = dataResponse.getlOVDetails().get(0).getValue();
                                if (validLength > blockDetails1.getBlockLength()) {
                                    str = str.substring(0, blockDetails1.getBlockLength());
                                    blockDetails1.setBlockValue(str);
                                } else {
                                    blockDetails1.setBlockValue(str);
                                }
                            }

                        }
                    } else {
                        for (BlockDetails blockDetails1 : blockDetails) {
                            if (blockDetails1.getBlockId() == currentBlock.getBlockId()) {
                                blockDetails1.setBlockValue("");
                            }
                        }
                    }
                    wrenchBlockIndex = wrenchBlockIndex + 1;
                    if (wrenchBlockIndex == wrenchBlocks.size()) {
                        manageGeneateNumeberSection();
                    } else {
                        repeatWrenchBlockCall();
                    }
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void getWrenchValuesResponseError(String error) {
        progressDialog.dismiss();
        wrenchBlockIndex = wrenchBlockIndex + 1;
        if (wrenchBlockIndex == wrenchBlocks.size()) {
            manageGeneateNumeberSection();
        } else {
            repeatWrenchBlockCall();
        }
    }


    //Get Control Settings Operation
    private void callControlSettings() {
        // Requests the control setting with CONFIG_ID 524 for object type 55; the reply arrives in
        // controlSettingsResponseView.
        LoginPagePresenter loginPagePresenter = new LoginPagePresenter(this);
        List<NucleusObjectProperties> listOfDocProperties = new ArrayList<>();

        NucleusObjectProperties objectTypeDoc = new NucleusObjectProperties();
        objectTypeDoc.setPROPERTY("OBJECT_TYPE_ID");
        int docType = 55;
        objectTypeDoc.setPROPERTY_VALUE(docType);
        listOfDocProperties.add(objectTypeDoc);

        int configID[] = {524};
        NucleusObjectProperties configIdReq = new NucleusObjectProperties();
        configIdReq.setPROPERTY("CONFIG_ID");
        configIdReq.setPROPERTY_VALUE(configID);
        listOfDocProperties.add(configIdReq);
        loginPagePresenter.getControlSettings(listOfDocProperties, "");
    }

    @Override
    public void controlSettingsResponseView(DataResponse dataResponse) {
        if (commonService26.showError(dataResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
            if (dataResponse.getDataList() != null) {
                if (dataResponse.getDataList().getSettings() != null) {
                    if (dataResponse.getDataList().getSettings().size() > 0) {
                        boolean isFound = false;
                        A:
                        for (List<Common_Format> dataResponseData : dataResponse.getDataList().getSettings()) {
                            if (dataResponseData.size() > 0) {
                                System.out.println("dataResponseData" + new Gson().toJson(dataResponseData));
                                for (Common_Format commonFormat : dataResponseData) {
                                    if (commonFormat.getFieldName().equalsIgnoreCase("CONFIG_ID")) {
                                        if (commonFormat.getValue().equalsIgnoreCase("524")) {
                                            isFound = true;
                                        }
                                    }
                                    if (isFound) {
                                        if (commonFormat.getFieldName().equalsIgnoreCase("VALUE")) {
                                            preferencesEditor = preferences.edit();
                                            preferencesEditor.putString("CodeDescriptionVale", commonFormat.getValue());
                                            String s = commonFormat.getValue();
                                            preferencesEditor.apply();
                                            isFound = false;
                                            // Jumps to the next settings row once the value is
                                            // stored.
                                            continue A;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        documentAddPresenter = new DocumentAddPresenter(this, "0");
        documentAddPresenter.getLoadNumberingBlocksPre(templateId, "");
    }

    @Override
    public void controlSettingsError(String error) {
        documentAddPresenter = new DocumentAddPresenter(this, "0");
        documentAddPresenter.getLoadNumberingBlocksPre(templateId, "");
    }


    // Wrench functionality starts here
    private void repeatWrenchBlockCall() {
        // Without a connection the chain stops here with a toast.
        if (!commonService26.checkConnection()) {
            progressDialog.dismiss();
            commonService26.showToast(getString(com.app.wrench.smartproject.R.string.Str_No_Internet_Connection), OfflineDocumentListActivity.this);
        } else {
            if (!progressDialog.isShowing())
                progressDialog.show();
            // The block is recorded before the request so the reply can find its entry in
            // blockDetails.
            currentBlock = wrenchBlocks.get(wrenchBlockIndex);
            NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(this);
            numberingTemplatePresenter.getWrenchValuesPre(blockDetails, wrenchBlocks.get(wrenchBlockIndex).getBlockId(), lastTemplateId);
        }
    }


    /* Checklist starts here*/

    // Collects modified checklist items of the selected documents and syncs them
    private void offlineChecklistUpdation() {
        // Builds one transaction request per selected document that has modified checklist rows,
        // then uploads checkpoint files or sends the requests.
        if (!progressDialog.isShowing())
            progressDialog.show();
        transactionDetails = new ArrayList<>();
        transactionRequests.clear();
        System.out.println("selectedListUpdate:" + new Gson().toJson(selectedDocuments));
        for (Doc_Details_Table doc_details_table : selectedDocuments) {
            int iDocId = doc_details_table.getIDOC_ID();
            List<ChecklistOffline_Table> updatedDataForSync = checklistDatabase.offlineChecklistDao().getUpdatedDataForSync(doc_details_table.getIDOC_ID());
            if (updatedDataForSync.size() > 0) {
                startUpdateOperation(updatedDataForSync, iDocId);
            }
        }
        startUpdateOperationChecklistAttachments(0);
    }

    // Builds the checklist transaction request of one document
    private void startUpdateOperation(List<ChecklistOffline_Table> checklistData, int iDocId) {
        // Creates the request for one document with its header taken from the first row.
        // PROCESS_ID carries the IDOC_ID, which the reply uses to store errors against the
        // document.
        transactionDetails = new ArrayList<>();
        transactionRequest = new ChecklistTransactionRequest();
        ChecklistTransactionHeader checklistTransactionHeader = new ChecklistTransactionHeader();
        checklistTransactionHeader.setOBJECT_ID(checklistData.get(0).getOBJECT_ID());
        checklistTransactionHeader.setOBJECT_TYPE(checklistData.get(0).getOBJECT_TYPE());
        checklistTransactionHeader.setOPERATION_ID(16);
        checklistTransactionHeader.setCHECKLIST_TRIGGER_ID(checklistData.get(0).getCHECKLIST_TRIGGER_ID());
        transactionRequest.setChecklistTransactionHeader(checklistTransactionHeader);
        for (int i = 0; i < checklistData.size(); i++) {
            ChecklistTransactionDetail checklistTransactionDetail = new ChecklistTransactionDetail();
            checklistTransactionDetail.setCHECKLIST_ITEM_ID(checklistData.get(i).getCHECKLIST_ITEM_ID());
            checklistTransactionDetail.setOPERATION_ID(16);
            // Null remarks are sent as empty strings; CHECK_RESULT is parsed as an integer only
            // when present.
            if (checklistData.get(i).getITEM_REMARKS() == null) {
                checklistTransactionDetail.setITEM_REMARKS("");
            } else {
                checklistTransactionDetail.setITEM_REMARKS(checklistData.get(i).getITEM_REMARKS());
            }
            checklistTransactionDetail.setCHECKLIST_TRIGGER_ID(checklistData.get(i).getCHECKLIST_TRIGGER_ID());
            checklistTransactionDetail.setITEM_STATUS(checklistData.get(i).getITEM_STATUS());
            if (checklistData.get(i).getCHECK_RESULT() != null) {
                checklistTransactionDetail.setCHECK_RESULT(Integer.parseInt(checklistData.get(i).getCHECK_RESULT()));
            }
            transactionDetails.add(checklistTransactionDetail);
            transactionRequest.setChecklistTransactionDetails(transactionDetails);
            transactionRequest.setPROCESS_ID(iDocId);
        }
        transactionRequests.add(transactionRequest);
        System.out.println("transactionReq1:" + new Gson().toJson(transactionRequests));
    }

    // Uploads checkpoint attachments, or sends the checklist updates directly
    private void startUpdateOperationChecklistAttachments(Integer startIndex) {
        // Starts every checkpoint file upload of document type at once, each with its own index,
        // and onTaskCompleted collects them. Without files the requests are sent directly, or,
        // with none, checklists are downloaded or removed.
        checkPointFiles = checkPointFileDatabase.offlineCheckPointFileDao().getallCheckpointData(ObjectType.DOCUMENT.getObjectType());
        System.out.println("uploadinglist:" + new Gson().toJson(checkPointFiles));
        if (checkPointFiles.size() > 0) {
            uploadIndex = 0;
            uploadedFileNames.clear();
            Integer fileIndex = 0;
            for (CheckPointFile_Table checkPointFile_table : checkPointFiles) {
                uploadType = "attachment_sync_checklist";
                UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(OfflineDocumentListActivity.this, checkPointFile_table.getFILE_PATH(), fileIndex, OfflineDocumentListActivity.this, "dontDeleteFile");
                uploadMultipleFileToVault.execute();
                fileIndex = fileIndex + 1;
            }
        } else if (transactionRequests.size() > 0) {
            CheckListPresenter checkListPresenter = new CheckListPresenter(this);
            checkListPresenter.getUpdateTriggeredListDetails(null, null, null, transactionRequests);
        } else if (downloadChecklistFlag) {
            downloadCheckListForDocument();
        } else {
            removeExistingCheckListData();
            // The action mode is cleared only when the progress dialog is showing.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                clearActionMode();
            }
        }
    }

    /**
     * For each selected document, drops its local checklist rows and requests its triggered
     * checklists; each reply is handled by getCheckedTriggeredListResponseToOffline. The progress
     * dialog appears 100 ms later.
     */
    private void downloadCheckListForDocument() {
        if (selectedDocuments != null) {
            if (selectedDocuments.size() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                }, 100);
                for (Doc_Details_Table doc_details_table : selectedDocuments) {
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(doc_details_table.getIDOC_ID());
                    CheckListPresenter checkListPresenter = new CheckListPresenter(this);
                    checkListPresenter.getTriggeredCheckLists(doc_details_table.getIDOC_ID(), null, ObjectType.DOCUMENT.getObjectType(), null, null);
                }
            }
        }
    }

    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> responseList, DataResponse dataResponse) {
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            if (commonService26.showError(dataResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
                if (responseList.size() > 0) {
                    commonService26.checklistStatsuDbInsersion(this, responseList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getCheckListStatusResponseError(String errorMessage) {
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int objectId) {
        List<Integer> checklistIds = new ArrayList<>();
        if (commonService26.showError(dataResponse.getErrorMsg(), OfflineDocumentListActivity.this)) {
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                List<ChecklistOffline_Table> checkListOfflineData = new ArrayList<>();
                checkListOfflineData = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(objectId, ObjectType.DOCUMENT.getObjectType());
                if (checkListOfflineData.size() > 0) {
                    for (ChecklistOffline_Table checklistOffline_table1 : checkListOfflineData) {
                        int deleteCheckpoints = OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table1.getCHECKLIST_ITEM_ID(), ObjectType.DOCUMENT.getObjectType());
                        System.out.println("deleteCheckpoints" + deleteCheckpoints);
                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistIdFromDB(objectId);
                }
                System.out.println("cheklistOfflineData:" +
                        "" + new Gson().toJson(checkListOfflineData));


                for (List<Common_Format> triggerDetails : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    ChecklistOffline_Table checklistOffline_table = new ChecklistOffline_Table();

                    if (triggerDetails.size() > 0) {
                        // A new task per row, since an AsyncTask can run only once.
                        AsyncTask<ChecklistOffline_Table, Void, String> search = new SaveTask();
                        for (Common_Format commonFormat : triggerDetails) {
                            checklistOffline_table.setOBJECT_ID(objectId);
                            checklistOffline_table.setOBJECT_TYPE(ObjectType.DOCUMENT.getObjectType());
                            if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                checklistOffline_table.setCHECKLIST_TRIGGER_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                checklistOffline_table.setCHECKLIST_ITEM_ID(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                checklistOffline_table.setITEM_TYPE(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                checklistOffline_table.setCHECK_RESULT(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                checklistOffline_table.setCHECK_RESULT_DESCRIPTION(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                checklistOffline_table.setCHECK_RESULT_ID(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                if (commonFormat.getValue() != null) {
                                    checklistIds.add(Integer.parseInt(commonFormat.getValue()));
                                    checklistOffline_table.setCHECKLIST_ID(Integer.parseInt(commonFormat.getValue()));
                                }
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                // The attachment flag is stored as 0 whatever the server sends.
                                checklistOffline_table.setHAS_ATTACHMENT(0);
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                checklistOffline_table.setITEM_DESCRIPTION(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                checklistOffline_table.setITEM_LEVEL(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                checklistOffline_table.setITEM_REMARKS(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                if (commonFormat.getValue() != null)
                                    checklistOffline_table.setITEM_STATUS(Integer.parseInt(commonFormat.getValue()));
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                checklistOffline_table.setPARENT_ITEM_ID(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                checklistOffline_table.setREFERENCE(commonFormat.getValue());
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                if (commonFormat.getValue() != null) {
                                    if (!TextUtils.isEmpty(commonFormat.getValue()))
                                        checklistOffline_table.setTOTAL_COUNT(Integer.valueOf(commonFormat.getValue()));
                                }
                            } else if (commonFormat.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (commonFormat.getValue() != null) {
                                    if (!TextUtils.isEmpty(commonFormat.getValue()))
                                        checklistOffline_table.setOPEN_COUNT(Integer.valueOf(commonFormat.getValue()));
                                }
                            }
                        }
                        try {
                            // get waits for the insert, so rows are stored one after another
                            // before the next is built.
                            String status = search.execute(checklistOffline_table).get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }

        }

        // Item statuses are requested only when checklist IDs came back and the status preference
        // is on.
        if (checklistIds.isEmpty() || !preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            progressDialog.dismiss();
        } else {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            commonServicePresenter.getCheckListItemStatus(checklistIds);
        }
        // Runs for every reply, so with several documents the list is refreshed after each one.
        clearActionMode();
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String error) {
        progressDialog.dismiss();
    }

    // Inserts a checklist row into the offline database
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {

        /**
         * Runs the insert off the main thread.
         */
        @Override
        protected String doInBackground(ChecklistOffline_Table... checklistOfflineTable) {
            OfflineChecklistDatabase.getInstance(OfflineDocumentListActivity.this).offlineChecklistDao().insertChecklistlData(checklistOfflineTable[0]);
            return getString(com.app.wrench.smartproject.R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }
    }

    // For clearing actionbar
    private void clearActionMode() {
        // Reloads the folder, rebinds, clears the selection, finishes the action mode and closes
        // search; many sync paths end here.
        try {
            database = AddDocumentDataBase.getInstance(this);
            documentList = database.addDocumentDao().getDocumentListByFolderId(folderId);
            if (documentList == null) {
                documentList = new ArrayList<>();
            }

            showData();

            adapter = new OfflineDocumentListAdapter(documentList);
            documentRecycler.setAdapter(adapter);

            database.close();
            AddDocumentDataBase.clearInstance();

            actionModeActive = false;
            selectedCount = 0; // selcted position = 0
            this.selectedDocuments.clear(); //deleing selected position items
            if (actionMode != null)
                actionMode.finish();

            closeSearch();
        } catch (Exception e) {
        }
    }

    @Override
    public void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        try {
            if (processResponse.getProcessDetails().size() > 0) {
                for (ProcessDetail processDetail : processResponse.getProcessDetails()) {
                    String dbError = "";
                    if (processDetail.getErrorDetails().size() > 0) {
                        failedDocCount++;
                        // Messages are joined with a leading space, so errors X and Y give " X Y";
                        // a detail with no errors stores an empty string against its IDOC_ID.
                        for (int i = 0; i < processDetail.getErrorDetails().size(); i++) {
                            dbError = dbError + " " + processDetail.getErrorDetails().get(i).getErrorMsg();
                        }
                    }
                    database.addDocumentDao().updateDocumentErrorByIDOCID(processDetail.getProcessId(), dbError);
                }

                // Remove mode deletes every document in the database whose error is exactly empty,
                // with its checklist rows, checkpoint files and custom properties, and recounts
                // its folder; a null error keeps the document.
                if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                    database = AddDocumentDataBase.getInstance(this);
                    List<Doc_Details_Table> docDetailsTableList = database.addDocumentDao().getAllDocumentDetails();
                    for (Doc_Details_Table docDetailsTables : docDetailsTableList) {
                        if (docDetailsTables.getERROR() != null) {
                            if (docDetailsTables.getERROR().equalsIgnoreCase("")) {
                                List<ChecklistOffline_Table> checklistOfflineTableList = checklistDatabase.offlineChecklistDao().getCheckListDataForSync(docDetailsTables.getIDOC_ID());
                                for (ChecklistOffline_Table checklistOfflineTable : checklistOfflineTableList) {
                                    checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(checklistOfflineTable.getCHECKLIST_ITEM_ID(), ObjectType.DOCUMENT.getObjectType());
                                }
                                OfflineChecklistDatabase.getInstance(OfflineDocumentListActivity.this).offlineChecklistDao().deleteByChecklistId(docDetailsTables.getIDOC_ID());
                                database.addDocumentDao().deleteCustomObjectLovDataByDocumentId(docDetailsTables.getIDOC_ID());
                                database.addDocumentDao().deleteCustomObjectValuesDataByDocId(docDetailsTables.getIDOC_ID());
                                database.addDocumentDao().deleteDocumentByIDocId(docDetailsTables.getIDOC_ID());

                                int value = database.addDocumentDao().getFolderDocumentCount(docDetailsTables.getFOLDER_ID());
                                database.addDocumentDao().updateFolderDocumentCount(value, docDetailsTables.getFOLDER_ID());
                            }
                        }
                    }

                    database.close();
                    AddDocumentDataBase.clearInstance();
                    if (checklistSyncPending) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                    clearActionMode();
                } else if (syncMode.equalsIgnoreCase("syn offline data")) {
                    // Keep mode deletes the checkpoint files of triggered checklists before
                    // marking their rows as unmodified.
                    List<ChecklistOffline_Table> checkListData = checklistDatabase.offlineChecklistDao().getTriggeredCheckListData();
                    for (ChecklistOffline_Table checklistOffline_table : checkListData) {
                        checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(checklistOffline_table.getCHECKLIST_ITEM_ID(), ObjectType.DOCUMENT.getObjectType());
                    }
                    for (ChecklistOffline_Table checklistOffline_table : checkListData) { // prevent previous data from updating in checklist
                        checklistDatabase.offlineChecklistDao().updateModifications(checklistOffline_table.getCHECKLIST_ITEM_ID(), checklistOffline_table.getOBJECT_ID());
                    }
                    if (downloadChecklistFlag)
                        downloadCheckListForDocument();
                    else {
                        removeExistingCheckListData();
                        clearActionMode();
                    }
                }
                // Failures win over success in the toast, and the add path shows no success toast
                // here.
                if (failedDocCount > 0) {
                    commonService26.showToast(getString(R.string.Str_Some_Of_The_Document_Failed_To_Synchronise), OfflineDocumentListActivity.this);
                } else if (!addDocumentStarted) {
                    commonService26.showToast(getString(R.string.Str_Selected_Documents_Successfully_Synchronised), OfflineDocumentListActivity.this);
                }

                // Reset so the next sync counts from zero.
                failedDocCount = 0;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getUpdateTriggeredListDetailsResponseError(String errorMessage) {
        progressDialog.dismiss();
    }

    // For removing checklist from DB

    private void removeExistingCheckListData() {
        // Deletes the local checklist rows of every selected document.
        if (selectedDocuments != null) {
            if (selectedDocuments.size() > 0) {
                for (Doc_Details_Table doc_details_table : selectedDocuments) {
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(doc_details_table.getIDOC_ID());
                }
            }
        }
    }
}
