/*
 * Lists offline folders, either task folders through DB or document folders through
 * AddDocumentDataBase depending on the objectType extra, and lets the user open, rename or delete
 * them. For document folders, a selection feeds a sync chain that passes control from one callback
 * to the next: startDocumentAddOffline and filterDocuments sort the documents, optional number
 * generation walks template, fields, blocks, wrench values and generated numbers per document, and
 * executeSyncing uploads files in sequence before commonService adds or updates them.
 * DocumentOfflineEvent posts then drive attachment uploads, checklist updates, permitted downloads
 * and offline storage. Shared fields such as syncMode and the index counters carry each step's
 * position.
 */
package com.app.wrench.smartproject;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.Enumeratorhandler.DbEnum;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.DocumentListPage.DocumentDownloadOffline;
import com.app.wrench.smartproject.customDataClasses.DocumentOfflineFolderCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.DocOfflineCustom;
import com.app.wrench.smartproject.database.AddAttachmentOffline.CheckPointFile_Table;
import com.app.wrench.smartproject.database.AddAttachmentOffline.OfflineCheckPointFileDatabase;
import com.app.wrench.smartproject.database.AddChecklistOffline.ChecklistOffline_Table;
import com.app.wrench.smartproject.database.AddChecklistOffline.OfflineChecklistDatabase;
import com.app.wrench.smartproject.database.AddDocumentOffline.AddDocumentDataBase;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Lov_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Custom_Object_Values_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Attachments;
import com.app.wrench.smartproject.database.AddDocumentOffline.Doc_Details_Table;
import com.app.wrench.smartproject.database.AddDocumentOffline.Folder_Table;
import com.app.wrench.smartproject.database.DB;
import com.app.wrench.smartproject.event.DocumentOfflineEvent;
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
import com.app.wrench.smartproject.model.Offline.OfflineFolder;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.FolderDetails;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.model.Wbs.UploadFileName;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.DocumentAddOfflinePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.NumberingTemplatePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.OfflineDocumentListView;
import com.app.wrench.smartproject.widget.CustomAutoCompleteTextView;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three callback interfaces: OnMultipleFileUploaded delivers onTaskCompleted after each
 * vault upload, OnMultipleFileDownloaded delivers onDownloadTaskCompleted after each file
 * download, and OfflineDocumentListView receives the presenter responses. Every step of a sync
 * returns through one of these methods, so the next request is issued from inside the previous
 * callback rather than from a loop, and the fields below carry the state between those calls.
 */
public class OfflineFolderActivity extends BaseActivityNavigation implements OnMultipleFileUploaded, OfflineDocumentListView, OnMultipleFileDownloaded {
    private static final String TAG = "OfflineFolderActivity";
    /**
     * Helper for the task-folder tables, created and opened only when objectType is TASK. The
     * task-folder adapter's binding, delete and rename code read it directly, so those paths
     * assume onCreate or reloadFolders has set it up for a task screen.
     */
    DB db;
    /**
     * Adapter for task folders. For document folders documentAdapter is used instead; onCreate,
     * reloadFolders and setAdapterData each attach the adapter that matches objectType to the
     * single recyclerView.
     */
    OfflineFolderAdapter folderAdapter;
    LinearLayout noDataLayout;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    RelativeLayout searchLayout;
    TextView searchNameText;
    /**
     * Origin screen read from preferences for task and document screens. The value offlineHomePage
     * hides the up button and locks the drawer; onlineHomePage makes the select-all items visible
     * in action mode and, on task screens, sends Back to HomePage.
     */
    String fromWhere = "";
    CommonService commonService;
    TransparentProgressDialog progressDialog;
    OfflineDocumentAdapter documentAdapter;
    MyActionModeCallback actionModeCallback;
    /**
     * Contextual action bar started by the first folder selection in the document adapter and
     * ended when the selection count returns to zero or clearAllSelections runs.
     */
    ActionMode actionMode;
    ActionBar actionBar;
    List<Doc_Details_Table> documentList;
    AddDocumentDataBase documentDatabase;
    OfflineChecklistDatabase checklistDatabase;
    OfflineCheckPointFileDatabase checkPointFileDatabase;
    /**
     * All documents inside selectedFolders, gathered when the sync dialog opens.
     * startDocumentAddOffline, filterDocuments, offlineChecklistUpdation and the checklist refresh
     * all read this list, so it must be filled before any of them run.
     */
    List<Doc_Details_Table> selectedDocuments;
    /**
     * Selected rows whose IDOC_ID is 0, which go through the add path. Documents that fail number
     * generation are removed from this list, and generated numbers are written into the DOC_NO of
     * the rows that remain.
     */
    List<Doc_Details_Table> documentsToAdd;
    /**
     * Selected rows whose DOC_ID is 0 and whose FLAG is set; these go through
     * commonService.executeUpdateDocumentOffline, and their attachments are uploaded after the
     * update success event. A row can sit in both this list and documentsToAdd.
     */
    List<Doc_Details_Table> documentsToUpdate;
    /**
     * Filled with the same tests as documentsToAdd and documentsToUpdate when the sync dialog
     * opens; in this class they only decide whether the document number checkbox starts checked or
     * disabled.
     */
    List<Doc_Details_Table> newDocuments;
    List<Doc_Details_Table> flaggedDocuments;
    List failedDocuments;
    /**
     * Upload entries built by commonService.filterStringPathForOfflineDocumentAdd. onTaskCompleted
     * stores the URL returned for the entry at uploadIndex back into that entry before moving to
     * the next one.
     */
    List<DocOfflineCustom> documentsToUpload;
    /**
     * Attachment rows of the updated documents. uploadedUrls grows by one per finished upload, so
     * position i in uploadedUrls belongs to position i here when both lists are passed to
     * executeUpdateAttachmentOffline.
     */
    List<Doc_Attachments> attachmentsToUpload;
    List<String> uploadedUrls;
    /**
     * One checklist transaction request per selected document that has updated checklist rows.
     * getManagedFileResponse attaches the uploaded checkpoint files to them before they are sent.
     */
    List<ChecklistTransactionRequest> transactionRequests;
    List pendingList;
    List<UploadFileName> uploadedFileNames;
    /**
     * Rows of the task-folder list. Built from folder rows with a non-empty name and passed
     * through a HashSet, so the row order follows the set rather than the table.
     */
    List<FolderDetails> folderDetailsList;
    List<SmartFolderTaskDetail> filteredTasks;
    /**
     * Folders ticked in the document list. The adapter compares entries by FOLDER_ID, so a folder
     * object reloaded from the database still shows as selected.
     */
    List<Folder_Table> selectedFolders;
    List<OfflineFolder> matchingFolders;
    List<String> matchingFolderNames;
    /**
     * Raw list of SmartFolderTaskDetail read from the task table and sorted with Collections.sort,
     * which needs the element type to be Comparable. The rename dialog casts each element back to
     * SmartFolderTaskDetail.
     */
    List smartFolderTasks;
    List<OfflineFolder> offlineFolders;
    List<String> folderNameList;
    List<SmartFolderTaskDetail> folderTasks;
    List<Integer> taskIds;
    /**
     * Every model built by manageGeneateNumeberSection during the run. sendGenerateModels scans it
     * to find all documents that share a block value and template with a given model.
     */
    List<GenerateDocNoModel> allGenerateModels;
    /**
     * Grouped models, one per distinct block value and template pair. currentModelIndex walks this
     * list, and each entry's id list receives the numbers from one generateNumber call.
     */
    List<GenerateDocNoModel> uniqueGenerateModels;
    /**
     * Checklists of document objects marked as triggered. When this list is non-empty, the update
     * paths run offlineChecklistUpdation before the run finishes.
     */
    List<ChecklistOffline_Table> triggeredChecklists;
    List<ChecklistTransactionDetail> transactionDetails;
    /**
     * Models added during this sync run; each one is also added to allGenerateModels. A non-empty
     * list at the last document means sendGenerateModels is called.
     */
    List<GenerateDocNoModel> generateModels;
    ChecklistTransactionRequest checklistRequest;
    /**
     * Number of process details with errors in the latest checklist update response; it chooses
     * the partial-failure toast and is reset to 0 afterwards.
     */
    int pendingCount = 0;
    List pendingDocList;
    /**
     * Document id and local path for each file downloaded in the current run; handed to
     * commonService.startSaveDataOffline.
     */
    List<DocumentDownloadOffline> downloadedDocs;
    List<SmartFolderDocDetails> docDetailsList;
    /**
     * Documents to be stored offline after sync. The add success event appends the documents it
     * returns, and reSyncOfflineData appends updated documents whose row is no longer in the local
     * table.
     */
    List<DocumentOfflineFolderCustom> offlineDocs;
    /**
     * State of the download files checkbox. When true, reSyncOfflineData checks Copy permission
     * and downloads files before saving; when false it saves details straight away.
     */
    Boolean checkSecurity = false;
    /**
     * Document ids already placed in a group by sendGenerateModels. It is created in
     * filterDocuments, so number generation must have started from there.
     */
    List<Integer> generatedDocNos;
    /**
     * Ids that got Copy access in the bulk security response; repeatDownloadOperation skips queued
     * documents whose id is not in this list.
     */
    List<Integer> copyPermittedIds = new ArrayList<>();
    /**
     * Positions into separate lists: currentDocIndex into documentsWithoutDocNo, currentModelIndex
     * into uniqueGenerateModels, currentBlockIndex into wrenchBlocks, downloadIndex into
     * offlineDocs, and uploadIndex into whichever list the current upload type uses.
     */
    int currentDocIndex = 0, currentModelIndex = 0, currentBlockIndex = 0, downloadIndex = 0, uploadIndex = 0;
    int checkedRadioId = 0;
    /**
     * Set to true when the add path starts without any file uploads; while true,
     * getUpdateTriggeredListDetailsResponse does not show the success toast.
     */
    boolean addDocumentStarted = false;
    /**
     * Set before a checklist update that follows a document update; in remove mode it makes
     * getUpdateTriggeredListDetailsResponse clear the folder selection at the end.
     */
    boolean clearSelectionsAfterSync = false;
    /**
     * uploadTaskType selects the branch onTaskCompleted takes; syncMode holds one of the two
     * dialog modes and is compared case-insensitively by the event and response handlers.
     */
    String uploadTaskType = "", folderNameInput = "", syncMode = "", projectIdString;
    /**
     * True while the contextual action bar is open, so a second selection updates the title
     * instead of starting another action mode.
     */
    Boolean actionModeActive = false;
    int selectedCount = 0;
    /**
     * Object type from the intent extras. getInt returns 0 when the key is missing, and then
     * neither the task nor the document branch of onCreate runs.
     */
    int objectType;
    int unusedCounter = 0;
    int unusedIndex = 0;
    /**
     * Members of documentsToAdd with an empty DOC_NO. Number generation handles them one by one,
     * with currentDocIndex pointing at the current one.
     */
    List<Doc_Details_Table> documentsWithoutDocNo;
    /**
     * Blocks of the template being processed; manageGeneateNumeberSection fills and reads their
     * default values after the wrench values arrive.
     */
    NumberingBlocksResponse numberingBlocksResponse;
    /**
     * The wrench block whose values were last requested, used to match the response to its entry
     * in blockDetailsList.
     */
    NumberingBlock currentBlock;
    /**
     * Blocks whose type equals the wrench string resource and which have no default value; each
     * needs a value lookup before the number can be built.
     */
    List<NumberingBlock> wrenchBlocks = null;
    int wrenchTemplateId = 0;
    /**
     * Custom properties of the current document from fetchCustomPropertyData, matched against
     * block mapping names by field name.
     */
    List<SaveCustomProperty> customProperties;
    List<CheckPointFile_Table> checkPointFiles;
    /**
     * Snapshot of all blocks with their current values and lengths, sent with each wrench value
     * request and updated by the responses.
     */
    List<BlockDetails> blockDetailsList;
    private DocumentAddPresenter documentAddPresenter;
    /**
     * Generation fields for the current document, read when mapped blocks are filled in
     * addLoadNumberingBlocks.
     */
    private DocumentNumberGenerationFieldsResponse numberGenerationFields;
    /**
     * Identifiers of the document currently getting a number. filterDocuments and
     * repeatTempateIDCall set them from documentsWithoutDocNo, and the numbering callbacks read
     * them to build requests and to mark errors on the right row.
     */
    private int projectIdDocNo, genoKeyDocNo, templateId, docIdOffline;

    /**
     * Reads objectType, sets up the action bar and views, allocates the sync lists and opens the
     * checklist databases, then fills the list for the task or document type. onResume calls
     * reloadFolders, which repeats the list building right after this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_folder);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            objectType = extras.getInt("objectType");
        }
        actionModeCallback = new MyActionModeCallback();
        actionBar = getSupportActionBar();
        // Task and document screens treat the origin the same way: when opened from the offline
        // home page there is no up button and the drawer is locked closed.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            fromWhere = preferences.getString("fromWhere", "");
            if (fromWhere.equalsIgnoreCase("offlineHomePage")) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else
                actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            fromWhere = preferences.getString("fromWhere", "");
            if (fromWhere.equalsIgnoreCase("offlineHomePage")) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else
                actionBar.setDisplayHomeAsUpEnabled(true);
        }
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(this);
        // Must run before either branch below, because both attach an adapter to recyclerView.
        initView();
        selectedDocuments = new ArrayList<>();
        documentsToAdd = new ArrayList<>();
        documentsToUpdate = new ArrayList<>();
        newDocuments = new ArrayList<>();
        flaggedDocuments = new ArrayList<>();
        documentsWithoutDocNo = new ArrayList<>();
        failedDocuments = new ArrayList<>();
        documentsToUpload = new ArrayList<>();
        attachmentsToUpload = new ArrayList<>();
        uploadedUrls = new ArrayList<>();
        offlineDocs = new ArrayList<>();
        downloadedDocs = new ArrayList<>();
        docDetailsList = new ArrayList<>();
        pendingList = new ArrayList<>();
        uploadedFileNames = new ArrayList<>();
        selectedFolders = new ArrayList<>();
        transactionRequests = new ArrayList<>();
        checklistDatabase = OfflineChecklistDatabase.getInstance(this);
        checkPointFileDatabase = OfflineCheckPointFileDatabase.getInstance(this);
        documentDatabase = AddDocumentDataBase.getInstance(this);
        checklistDatabase = OfflineChecklistDatabase.getInstance(this);
        checkPointFileDatabase = OfflineCheckPointFileDatabase.getInstance(this);
        // Triggered checklists for document objects are read at start, so the update paths have a
        // list even before the sync dialog reloads it.
        triggeredChecklists = checklistDatabase.offlineChecklistDao().getTriggeredCheckListDataByType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        // Task branch: opens the task database, reads the task rows and the folder rows, and turns
        // every folder with a non-empty name into a FolderDetails row.
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            db = new DB(getApplicationContext());
            db.openDatabase();
            folderDetailsList = new ArrayList<>();
            folderNameList = new ArrayList<>();
            filteredTasks = new ArrayList<>();
            folderTasks = new ArrayList<>();
            taskIds = new ArrayList<>();
            smartFolderTasks = new ArrayList<>();
            smartFolderTasks = db.getAllSmartFolderTaskLabels();
            System.out.println("FolderIdchoose" + new Gson().toJson(smartFolderTasks));
            offlineFolders = new ArrayList<>();
            matchingFolderNames = new ArrayList<>();
            matchingFolders = new ArrayList<>();
            String selectQueryFolder = "select * from folder_table";
            offlineFolders = db.getAllFolderLabels(selectQueryFolder);
            int FolderCount = offlineFolders.size();
            String folderFolder = FolderCount + "";
            Collections.sort(smartFolderTasks);
            folderDetailsList.clear();
            folderNameList.clear();
            for (int i = 0; i < offlineFolders.size(); i++) {
                // Rows with a null or empty FolderName are skipped; null is tested first so
                // equalsIgnoreCase is not called on null.
                if (!(offlineFolders.get(i).getFolderName() == null) && !offlineFolders.get(i).getFolderName().equalsIgnoreCase("")) {
                    folderNameList.add(offlineFolders.get(i).getFolderName());
                    FolderDetails folderDetails = new FolderDetails();
                    folderDetails.setFoldeId(offlineFolders.get(i).getFolderKeyId());
                    folderDetails.setFoldername(offlineFolders.get(i).getFolderName());
                    folderDetailsList.add(folderDetails);
                }
            }
            // Passing the rows through a HashSet drops entries that FolderDetails' equals treats
            // as equal; the list order afterwards follows the set's iteration order.
            Set<FolderDetails> set = new HashSet<>(folderDetailsList);
            folderDetailsList.clear();
            folderDetailsList.addAll(set);
            folderAdapter = new OfflineFolderAdapter(folderDetailsList);
            recyclerView.setAdapter(folderAdapter);
            folderAdapter.notifyDataSetChanged();
            checkNoData(folderDetailsList);
        }
        // Document branch: reads the folder table, treating a null result as empty so
        // checkNoDataDocument can take its size, then closes the database and clears the shared
        // instance.
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            documentDatabase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderList = documentDatabase.addDocumentDao().getFolderList();
            if (folderList == null) {
                folderList = new ArrayList<>();
            }
            checkNoDataDocument(folderList);
            documentAdapter = new OfflineDocumentAdapter(folderList);
            recyclerView.setAdapter(documentAdapter);
            // The database is closed and its shared instance cleared after reading; later code
            // that needs it calls getInstance again.
            documentDatabase.close();
            AddDocumentDataBase.clearInstance();
        }
    }

    /**
     * Receives sticky DocumentOfflineEvents on the main thread and moves the sync to its next
     * stage based on the display text. Add success runs the pending update or ends the add stage;
     * update success uploads attachments; the attachment and save results end the run according to
     * syncMode. Any exception hides progress and is logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDocumentOfflineEvent(DocumentOfflineEvent ev) {
        try {
            if (ev.getDisplayValue().equalsIgnoreCase("Document Add Success")) {
                // Documents returned by the add are queued in offlineDocs so saveDataToOffline
                // later fetches their details.
                if (ev.getDocCollection().size() > 0) {
                    offlineDocs.addAll(ev.getDocCollection());
                }
                // Updates run after adds: if flagged documents remain, the update is started and
                // its own success event continues the chain.
                if (documentsToUpdate.size() > 0) {
                    commonService.executeUpdateDocumentOffline(this, documentsToUpdate, documentsToAdd);
                } else {
                    if (syncMode.equalsIgnoreCase("syn offline data")) {
                        documentAdapter.clearAllSelections();
                        saveDataToOffline();
                    }
                    if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        documentAdapter.clearAllSelections();
                    }
                }
            } else if (ev.getDisplayValue().equalsIgnoreCase("Document Update Success")) {
                // Restarts the upload position and the URL list, because the attachment uploads
                // reuse uploadIndex from the add stage.
                uploadIndex = 0;
                uploadedUrls.clear();
                attachmentsToUpload.clear();
                documentDatabase = AddDocumentDataBase.getInstance(this);
                // Collects the attachments of every updated document into one list so they upload
                // in a single sequence; a null DAO result counts as no attachments.
                for (Doc_Details_Table documentDetailsTable : documentsToUpdate) {
                    List<Doc_Attachments> attachmentList = documentDatabase.addDocumentDao().getDocAttachmentDetails(documentDetailsTable.getIDOC_ID());
                    if (attachmentList == null) {
                        attachmentList = new ArrayList<>();
                    }
                    if (attachmentList.size() > 0) {
                        attachmentsToUpload.addAll(documentDatabase.addDocumentDao().getDocAttachmentDetails(documentDetailsTable.getIDOC_ID()));
                    }
                }
                documentDatabase.close();
                AddDocumentDataBase.clearInstance();
                if (attachmentsToUpload.size() > 0) {
                    // The file checks run first, then the list is filtered; only entries that
                    // survive the filter are uploaded. The first upload starts at position 0 and
                    // onTaskCompleted starts each following one.
                    commonService.multipleFileTypeAndSizeManageCommentAttach(attachmentsToUpload, this);
                    attachmentsToUpload = commonService.filterStringPathForOfflineCommentAttachment(attachmentsToUpload, this);
                    if (attachmentsToUpload.size() > 0) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        uploadTaskType = "Document Update";
                        new UploadMultipleFileToVault(this, attachmentsToUpload.get(uploadIndex).getFILE_PATH(), uploadIndex, this, "dontDeleteFile").execute();
                    } else {
                        // No attachment is left to upload: with triggered checklists the checklist
                        // update runs next, otherwise sync mode re-syncs the documents and remove
                        // mode just ends the run.
                        if (syncMode.equalsIgnoreCase("syn offline data")) {
                            if (triggeredChecklists.size() > 0) {
                                clearSelectionsAfterSync = true;
                                offlineChecklistUpdation();
                            } else {
                                reSyncOfflineData();
                            }
                        }
                        if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                            if (triggeredChecklists.size() > 0) {
                                clearSelectionsAfterSync = true;
                                offlineChecklistUpdation();
                            } else {
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                documentAdapter.clearAllSelections();
                            }
                        }
                    }
                } else {
                    if (syncMode.equalsIgnoreCase("syn offline data")) {
                        if (triggeredChecklists.size() > 0) {
                            clearSelectionsAfterSync = true;
                            offlineChecklistUpdation();
                        } else {
                            reSyncOfflineData();
                        }
                    }
                    if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                        if (triggeredChecklists.size() > 0) {
                            clearSelectionsAfterSync = true;
                            offlineChecklistUpdation();
                        } else {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            documentAdapter.clearAllSelections();
                        }
                    }
                }
            } else if (ev.getDisplayValue().equalsIgnoreCase("Document Comment Attachment Success")) {
                if (syncMode.equalsIgnoreCase("syn offline data")) {
                    reSyncOfflineData();
                }
                if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    documentAdapter.clearAllSelections();
                }
            } else if (ev.getDisplayValue().equalsIgnoreCase("Document Offline Success Save")) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                documentAdapter.clearAllSelections();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e(TAG, "onMessageEvent: " + e.getMessage());
        }
    }

    /**
     * Called when one vault upload ends, with the result string from the upload task.
     * uploadTaskType picks which list the result belongs to. The document add and update branches
     * start the next upload themselves, so uploads in those modes run one after another.
     */
    @Override
    public void onTaskCompleted(String result) {
        File file;
        // Example with three files: the result for position 0 is stored, position 1 is uploaded,
        // then 2; when position 2 (size minus one) finishes, every entry holds its URL and
        // executeAddDocumentOffline is called.
        if (uploadTaskType.equalsIgnoreCase("Document Add")) {
            documentsToUpload.get(uploadIndex).setFilePathUrl(result);
            if (uploadIndex < documentsToUpload.size() - 1) {
                uploadIndex++;
                // Each entry's filePathUrl holds the local path until its upload finishes and is
                // then overwritten with the returned URL, so an entry is read for upload before it
                // is written.
                new UploadMultipleFileToVault(this, documentsToUpload.get(uploadIndex).getFilePathUrl(), uploadIndex, this, "dontDeleteFile").execute();
            } else {
                commonService.executeAddDocumentOffline(this, documentsToUpload, documentsToAdd, documentsToUpdate);
            }
        }
        // Results are appended, so uploadedUrls stays aligned with attachmentsToUpload by position
        // as long as uploads finish in the order they were started.
        if (uploadTaskType.equalsIgnoreCase("Document Update")) {
            uploadedUrls.add(result);
            if (uploadIndex < attachmentsToUpload.size() - 1) {
                uploadIndex++;
                new UploadMultipleFileToVault(this, attachmentsToUpload.get(uploadIndex).getFILE_PATH(), uploadIndex, this, "dontDeleteFile").execute();
            } else {
                commonService.executeUpdateAttachmentOffline(this, attachmentsToUpload, uploadedUrls, documentsToUpdate);
            }
        }
        // Checkpoint-file uploads are all started by startUpdateOperationChecklistAttachments, so
        // this branch starts no further upload. It records the local file name with the returned
        // name and advances uploadIndex until the last position, then builds the file management
        // request.
        if (uploadTaskType.equalsIgnoreCase("attachment_sync_checklist")) {
            file = new File(checkPointFiles.get(uploadIndex).getFILE_PATH());
            UploadFileName uploadFileName = new UploadFileName();
            uploadFileName.setShowingFileName(file.getName());
            uploadFileName.setUploadFileName(result);
            uploadedFileNames.add(uploadFileName);
            if (uploadIndex < checkPointFiles.size() - 1) {
                uploadIndex++;
            } else {
                // uploadedFileNames is cleared when the uploads start, so it holds only the files
                // of this run.
                if (uploadedFileNames.size() > 0) {
                    List<DefectThumbnilCreation> defectThumbnilCreations = new ArrayList<>();
                    for (UploadFileName fileName : uploadedFileNames) {
                        DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                        defectThumbnilCreation.setEncodedFileName(fileName.getUploadFileName());
                        defectThumbnilCreation.setFileName(fileName.getShowingFileName());
                        // Location data is copied from the checkpoint row whose file name matches,
                        // compared case-insensitively; if several rows share the name, the last
                        // one wins.
                        for (CheckPointFile_Table checklistTriggerAttachment : checkPointFiles) {
                            File outFile = new File(checklistTriggerAttachment.getFILE_PATH());
                            if (fileName.getShowingFileName().equalsIgnoreCase(outFile.getName())) {
                                defectThumbnilCreation.setLattitude(checklistTriggerAttachment.getLATITTUDE());
                                defectThumbnilCreation.setLongitude(checklistTriggerAttachment.getLONGITUDE());
                                defectThumbnilCreation.setAltitude(checklistTriggerAttachment.getALTITUDE());
                                defectThumbnilCreation.setLocation(checklistTriggerAttachment.getLOCATION());
                            }
                        }
                        defectThumbnilCreations.add(defectThumbnilCreation);
                    }
                    // manageFileApi's response arrives in getManagedFileResponse, which links the
                    // files to the checklist requests.
                    CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
                    commonServicePresenter.manageFileApi(defectThumbnilCreations);
                }
            }
        }
    }

    /**
     * Rebuilds the folder list from storage for the current objectType; called from onResume so
     * the list reflects changes made on other screens. The task branch creates and opens a new DB
     * helper each time it runs.
     */
    void reloadFolders() {
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            db = new DB(getApplicationContext());
            db.openDatabase();
            folderDetailsList = new ArrayList<>();
            folderNameList = new ArrayList<>();
            filteredTasks = new ArrayList<>();
            folderTasks = new ArrayList<>();
            taskIds = new ArrayList<>();
            smartFolderTasks = new ArrayList<>();
            smartFolderTasks = db.getAllSmartFolderTaskLabels();
            offlineFolders = new ArrayList<>();
            matchingFolderNames = new ArrayList<>();
            matchingFolders = new ArrayList<>();
            String selectQueryFolder = "select * from folder_table";
            offlineFolders = db.getAllFolderLabels(selectQueryFolder);
            int FolderCount = offlineFolders.size();
            String folderFolder = FolderCount + "";
            Collections.sort(smartFolderTasks);
            folderDetailsList.clear();
            folderNameList.clear();
            for (int i = 0; i < offlineFolders.size(); i++) {
                if (!(offlineFolders.get(i).getFolderName() == null) && !offlineFolders.get(i).getFolderName().equalsIgnoreCase("")) {
                    folderNameList.add(offlineFolders.get(i).getFolderName());
                    FolderDetails folderDetails = new FolderDetails();
                    folderDetails.setFoldeId(offlineFolders.get(i).getFolderKeyId());
                    folderDetails.setFoldername(offlineFolders.get(i).getFolderName());
                    folderDetailsList.add(folderDetails);
                }
            }
            Set<FolderDetails> set = new HashSet<>(folderDetailsList);
            folderDetailsList.clear();
            folderDetailsList.addAll(set);
            folderAdapter = new OfflineFolderAdapter(folderDetailsList);
            recyclerView.setAdapter(folderAdapter);
            folderAdapter.notifyDataSetChanged();
            checkNoData(folderDetailsList);
        }
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            documentDatabase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderList = documentDatabase.addDocumentDao().getFolderList();
            if (folderList == null) {
                folderList = new ArrayList<>();
            }
            checkNoDataDocument(folderList);
            documentAdapter = new OfflineDocumentAdapter(folderList);
            recyclerView.setAdapter(documentAdapter);
            documentDatabase.close();
            AddDocumentDataBase.clearInstance();
        }
    }

    /**
     * Looks up the views and gives recyclerView a vertical LinearLayoutManager; the adapters are
     * attached later.
     */
    private void initView() {
        noDataLayout = findViewById(R.id.ln_nodata);
        searchNameText = findViewById(R.id.search_name_tv);
        searchLayout = findViewById(R.id.rl_search);
        layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.folder_list_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Switches between the list and the empty-state layout. Each branch only changes visibility
     * when the current state differs, so repeated calls with the same result change nothing.
     */
    private void checkNoData(List<FolderDetails> folders) {
        if (folders.size() == 0) {
            if (recyclerView.getVisibility() != View.GONE) {
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same switch as checkNoData, for document folder rows.
     */
    private void checkNoDataDocument(List<Folder_Table> folders) {
        if (folders.size() == 0) {
            if (recyclerView.getVisibility() != View.GONE) {
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * super.onBackPressed runs first, then a fresh home screen is started with the task cleared.
     * Task screens go to HomePage or OfflineHomePage according to fromWhere and do nothing more
     * for other values; document screens go to OfflineHomePage.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (objectType == EnumeratorValues.ObjectType.TASK.getObjectType()) {
            if (fromWhere.equalsIgnoreCase("onlineHomePage")) {
                Intent startPresentActivity = new Intent(this, HomePage.class);
                startPresentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startPresentActivity);
                ActivityCompat.finishAffinity(this);
                overridePendingTransition(R.anim.enter2, R.anim.exit2);
                finish();
            } else if (fromWhere.equalsIgnoreCase("offlineHomePage")) {
                Intent startPresentActivity = new Intent(this, OfflineHomePage.class);
                startPresentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startPresentActivity);
                ActivityCompat.finishAffinity(this);
                overridePendingTransition(R.anim.enter2, R.anim.exit2);
                finish();
            }
        }
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            Intent startPresentActivity = new Intent(this, OfflineHomePage.class);
            startPresentActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(startPresentActivity);
            overridePendingTransition(R.anim.enter2, R.anim.exit2);
            finish();
        }
    }

    /**
     * Splits selectedDocuments into rows to add (IDOC_ID 0) and rows to update (DOC_ID 0 and FLAG
     * set). When docno is true and some rows to add lack a DOC_NO, it starts number generation for
     * them; otherwise it starts the uploads and the add, or only the update.
     */
    private void filterDocuments(boolean docno) {
        try {
            generatedDocNos = new ArrayList<>();
            documentsToAdd.clear();
            documentsToUpdate.clear();
            System.out.println("selectLiestAda:" + new Gson().toJson(selectedDocuments));
            for (Doc_Details_Table documentDetailsTable : selectedDocuments) {
                if (documentDetailsTable.getIDOC_ID() == 0) {
                    documentsToAdd.add(documentDetailsTable);
                }
                // A row with both ids 0 and FLAG set lands in both lists.
                if (documentDetailsTable.getDOC_ID() == 0 && documentDetailsTable.isFLAG()) {
                    documentsToUpdate.add(documentDetailsTable);
                }
            }
            documentsWithoutDocNo.clear();
            for (Doc_Details_Table item : documentsToAdd) {
                if (TextUtils.isEmpty(item.getDOC_NO())) {
                    documentsWithoutDocNo.add(item);
                }
            }
            // Resets the failure flag to false before generation; the numbering steps set it to
            // true when a document fails.
            if (documentsWithoutDocNo.size() > 0 && docno) {
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("key_falied_dod", false);
                preferencesEditor.apply();
                currentDocIndex = 0;
                progressDialog.show();
                // The first document's ids are stored in fields because the numbering callbacks
                // receive no document argument; addNumberingDetails answers this request.
                docIdOffline = documentsWithoutDocNo.get(currentDocIndex).getDOC_ID();
                genoKeyDocNo = documentsWithoutDocNo.get(currentDocIndex).getGENO_KEY();
                if (!TextUtils.isEmpty(String.valueOf(documentsWithoutDocNo.get(currentDocIndex).getORDER_ID()))) {
                    projectIdDocNo = documentsWithoutDocNo.get(currentDocIndex).getORDER_ID();
                } else {
                    projectIdDocNo = 0;
                }
                documentAddPresenter = new DocumentAddPresenter(this, "0");
                documentAddPresenter.getDocumentNumberingDetailsPre(documentsWithoutDocNo.get(currentDocIndex).getORDER_ID(), documentsWithoutDocNo.get(currentDocIndex).getGENO_KEY(), "DOC_NO");
            } else {
                // No numbering needed: documents with a file are uploaded first and
                // onTaskCompleted calls executeAddDocumentOffline after the last; without files
                // the add runs directly.
                if (documentsToAdd.size() > 0) {
                    uploadIndex = 0;
                    failedDocuments.clear();
                    commonService.multipleFileTypeAndSizeManageDocumentAdd(documentsToAdd, this);
                    documentsToUpload = commonService.filterStringPathForOfflineDocumentAdd(documentsToAdd);
                    progressDialog.dismiss();
                    if (documentsToUpload.size() > 0) {
                        uploadTaskType = "Document Add";
                        new UploadMultipleFileToVault(this, documentsToUpload.get(uploadIndex).getFilePathUrl(), uploadIndex, this, "dontDeleteFile").execute();
                    } else {
                        addDocumentStarted = true;
                        commonService.executeAddDocumentOffline(this, documentsToUpload, documentsToAdd, documentsToUpdate);
                    }
                } else {
                    if (documentsToUpdate.size() > 0) {
                        commonService.executeUpdateDocumentOffline(this, documentsToUpdate, documentsToAdd);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "filterDocuments: " + e.getMessage());
        }
    }

    /**
     * Adapter for task folders. selectedPosition marks the row that was long-pressed so it stays
     * highlighted while its options dialog is open; -1 means no row.
     */
    public class OfflineFolderAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<FolderDetails> folders;
        int selectedPosition = -1;

        public OfflineFolderAdapter(List<FolderDetails> folders) {
            this.folders = folders;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View folderRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.offline_folder_row, viewGroup, false);
            return new ViewHolder(folderRow);
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // The highlight comes from selectedPosition, set by a long press; any other row is
            // painted white.
            if (selectedPosition == position) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            List<SmartFolderTaskDetail> taskList;
            String selectQuery;
            // Folders with id 0 are matched to tasks by name through the json_str column, escaped
            // with sqlEscapeString; other folders are matched by TaskFolderId. These queries, and
            // the per-task ones below, run on every bind.
            if (folders.get(position).getFoldeId() == 0) {
                selectQuery = "SELECT  * FROM task_list_table where json_str = " + DatabaseUtils.sqlEscapeString(folders.get(position).getFoldername()) + " ";
            } else {
                selectQuery = "SELECT  * FROM task_list_table where TaskFolderId = '" + folders.get(position).getFoldeId().toString() + "' ";
            }
            taskList = db.getAllSmartFolderTaskLabels(selectQuery);
            int tasks = taskList.size();
            // Example: folder Pumps with 3 tasks shows Pumps (3), with the count in green via
            // Html.fromHtml; with no tasks only the name is shown.
            if (tasks > 0) {
                holder.folderNameText.setText(Html.fromHtml(folders.get(position).getFoldername() + " <font color=green>(" + tasks + ")</font>"));
            } else {
                holder.folderNameText.setText(folders.get(position).getFoldername());
            }
            for (int i = 0; i < taskList.size(); i++) {
                String selectQueryBulkProgress = "SELECT  * FROM update_bulk_progress_table where TaskID = '" + taskList.get(i).getTaskID() + "' ";
                List<SmartFolderTaskDetail> bulkProgressDetails = db.getAllUpdateBulkProgressLabels(selectQueryBulkProgress);
                String selectQueryBulkImage = "SELECT  * FROM bulk_update_image_table where Taskid = '" + taskList.get(i).getTaskID() + "' ";
                List<SmartFolderTaskDetail> bulkImageDetails = db.getAllUpdateBulkImageLabels(selectQueryBulkImage);
                // The flag appears when at least one task in the folder has a bulk progress row or
                // a bulk image row.
                if (bulkProgressDetails.size() > 0 || bulkImageDetails.size() > 0) {
                    holder.flagImage.setVisibility(View.VISIBLE);
                    holder.flagImage.setImageResource(R.drawable.ic_flag);
                }
            }
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    // preferencesEditor belongs to the activity, so writing through
                    // getOuterActivity uses the editor created on the line before, and apply
                    // stores both keys.
                    preferencesEditor = preferences.edit();
                    getOuterActivity().preferencesEditor.putString("folderId", folders.get(position).getFoldeId().toString());
                    getOuterActivity().preferencesEditor.putString("folderName", folders.get(position).getFoldername());
                    preferencesEditor.apply();
                    Intent startPresentActivity = new Intent(OfflineFolderActivity.this, OfflineTaskListActivity.class);
                    startActivity(startPresentActivity);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            });
            holder.rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The dialog opens first; then the row is redrawn with the highlight.
                    chooseOptionAlertDialog(position);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    return true;
                }
            });
        }

        /**
         * Shows the custom delete/edit dialog for one task folder. Back closes the dialog and
         * recreates the activity, which clears the highlight; returning true consumes every key
         * while the dialog is shown.
         */
        private void chooseOptionAlertDialog(final int position) {
            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(OfflineFolderActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(OfflineFolderActivity.this).inflate(R.layout.customview_option_dialog, viewGroup, false);
            mBuilder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog folderAlertDialog = mBuilder.create();
            folderAlertDialog.setCanceledOnTouchOutside(false);
            folderAlertDialog.show();
            folderAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogInterface.dismiss();
                        finish();
                        startActivity(getIntent());
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    return true;
                }
            });
            TextView deleteText = dialogView.findViewById(R.id.delete_tv);
            TextView editText = dialogView.findViewById(R.id.edit_tv);
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    folderAlertDialog.dismiss();
                    confirmDeleteDialog(position);
                }
            });
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    folderAlertDialog.dismiss();
                    editFolderAlertDialog(position);
                }
            });
        }

        /**
         * Asks to confirm deleting a task folder. Both No and Back recreate the activity to clear
         * the highlight.
         */
        private void confirmDeleteDialog(final int position) {
            androidx.appcompat.app.AlertDialog.Builder deleteAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(OfflineFolderActivity.this);
            deleteAlertDialog.setTitle(R.string.Str_alert);
            deleteAlertDialog.setMessage(R.string.Str_remove_selected_folder);
            deleteAlertDialog.setNegativeButton(R.string.Str_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                    startActivity(getIntent());
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            });
            deleteAlertDialog.setPositiveButton(R.string.Str_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Tasks are found by folder name, so the delete reaches the tasks of every
                    // folder row with that name.
                    String selectQueryTaskList = "SELECT  * FROM task_list_table where json_str = " + DatabaseUtils.sqlEscapeString(folders.get(position).getFoldername()) + " ";
                    folderTasks = db.getAllSmartFolderTaskLabels(selectQueryTaskList);
                    taskIds.clear();
                    for (int j = 0; j < folderTasks.size(); j++) {
                        taskIds.add(folderTasks.get(j).getTaskID());
                    }
                    // For each task id, rows are removed from the task, bulk progress and bulk
                    // image tables, then the checkpoint files of its checklists, then its
                    // checklists.
                    for (int j = 0; j < taskIds.size(); j++) {
                        db.deleteEntry(taskIds.get(j) + "", "TaskID", "task_list_table");
                        db.deleteEntry(taskIds.get(j) + "", "Taskid", "update_bulk_progress_table");
                        db.deleteEntry(taskIds.get(j) + "", "Taskid", "bulk_update_image_table");
                        List<ChecklistOffline_Table> checklistOfflineTables = checklistDatabase.offlineChecklistDao().getCheckListDataForSync(taskIds.get(j));
                        for (ChecklistOffline_Table checklistData : checklistOfflineTables) {
                            checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(checklistData.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.TASK.getObjectType());
                        }
                        OfflineChecklistDatabase.getInstance(OfflineFolderActivity.this).offlineChecklistDao().deleteByChecklistId(taskIds.get(j));
                    }
                    matchingFolders.clear();
                    // Then every folder row with the same name is deleted by its id, and the
                    // activity is restarted so the list is rebuilt from the tables.
                    String selectQueryFolderList = "select * from folder_table where FolderName = " + DatabaseUtils.sqlEscapeString(folders.get(position).getFoldername()) + " ";
                    matchingFolders = db.getAllFolderLabels(selectQueryFolderList);
                    for (int j = 0; j < matchingFolders.size(); j++) {
                        db.deleteEntry(matchingFolders.get(j).getFolderId() + "", "id", "folder_table");
                    }
                    Toast.makeText(getApplicationContext(), R.string.Str_folder_deletd, Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(getIntent());
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    dialogInterface.dismiss();
                }
            });
            deleteAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogInterface.dismiss();
                        finish();
                        startActivity(getIntent());
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    }
                    return true;
                }
            });
            Dialog dialog = deleteAlertDialog.create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Rename dialog for a task folder, with autocomplete over folderNameList. Cancel and
         * dialog cancel recreate the activity; an empty name shows a toast and keeps the dialog
         * open.
         */
        private void editFolderAlertDialog(final int position) {
            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(OfflineFolderActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(OfflineFolderActivity.this).inflate(R.layout.customview, viewGroup, false);
            mBuilder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog folderAlertDialog = mBuilder.create();
            folderAlertDialog.setCanceledOnTouchOutside(false);
            folderAlertDialog.show();
            folderAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                    finish();
                    startActivity(getIntent());
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            });
            final CustomAutoCompleteTextView editenterFolderText = dialogView.findViewById(R.id.autoTextView);
            // Suggestions come from folderNameList and appear after one typed character.
            ArrayAdapter autoCompleteAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_autocomplete, folderNameList);
            editenterFolderText.setThreshold(1);
            editenterFolderText.setAdapter(autoCompleteAdapter);
            editenterFolderText.setText(folders.get(position).getFoldername());
            Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    folderAlertDialog.dismiss();
                    finish();
                    startActivity(getIntent());
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            });
            Button buttonOk = dialogView.findViewById(R.id.buttonOk);
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The typed name goes into the shared folderNameInput field.
                    folderNameInput = editenterFolderText.getText().toString();
                    if (folderNameInput.equalsIgnoreCase("")) {
                        commonService.showToast(getString(R.string.Str_empty_folder_name), OfflineFolderActivity.this);
                    } else {
                        folderAlertDialog.dismiss();
                        filteredTasks.clear();
                        matchingFolderNames.clear();
                        matchingFolders.clear();
                        // Tasks are chosen from the list loaded when the screen was built, by old
                        // folder name, and each has its json_str set to the new name.
                        for (int j = 0; j < smartFolderTasks.size(); j++) {
                            if (folders.get(position).getFoldername().equalsIgnoreCase(((SmartFolderTaskDetail) smartFolderTasks.get(j)).getFolderName())) {
                                filteredTasks.add((SmartFolderTaskDetail) smartFolderTasks.get(j));
                            }
                        }
                        for (int j = 0; j < filteredTasks.size(); j++) {
                            db.updateRowDynamicColumnName(new String[]{"json_str"}, new String[]{folderNameInput}, filteredTasks.get(j).getTaskID() + "", "TaskID", "task_list_table");
                        }
                        // Every name added here equals the old folder name, so after the HashSet
                        // step the list holds at most one name and the loop below queries the
                        // folder rows once.
                        for (int i = 0; i < offlineFolders.size(); i++) {
                            if (folders.get(position).getFoldername().equalsIgnoreCase(offlineFolders.get(i).getFolderName())) {
                                getOuterActivity().matchingFolderNames.add(folders.get(position).getFoldername());
                            }
                        }
                        Set<String> set = new HashSet<>(matchingFolderNames);
                        matchingFolderNames.clear();
                        matchingFolderNames.addAll(set);
                        for (int j = 0; j < matchingFolderNames.size(); j++) {
                            String selectQueryFolder = "select * from folder_table where FolderName = " + DatabaseUtils.sqlEscapeString(matchingFolderNames.get(j)) + " ";
                            matchingFolders = db.getAllFolderLabels(selectQueryFolder);
                        }
                        // Renames each matching folder row by its id, then rebuilds the list from
                        // the folder table with a new adapter.
                        for (int j = 0; j < matchingFolders.size(); j++) {
                            db.updateRowDynamicColumnName(new String[]{"FolderName"}, new String[]{folderNameInput}, matchingFolders.get(j).getFolderId() + "", "id", "folder_table");
                        }
                        // The folder table is read again after the update so the rebuilt rows show
                        // the new name.
                        offlineFolders.clear();
                        String selectQueryFolder = "select * from folder_table";
                        offlineFolders = db.getAllFolderLabels(selectQueryFolder);
                        folderDetailsList.clear();
                        for (int i = 0; i < offlineFolders.size(); i++) {
                            if (!(offlineFolders.get(i).getFolderName() == null) && !offlineFolders.get(i).getFolderName().equalsIgnoreCase("")) {
                                folderNameList.add(offlineFolders.get(i).getFolderName());
                                FolderDetails folderDetails = new FolderDetails();
                                folderDetails.setFoldeId(offlineFolders.get(i).getFolderKeyId());
                                folderDetails.setFoldername(offlineFolders.get(i).getFolderName());
                                folderDetailsList.add(folderDetails);
                            }
                        }
                        Set<FolderDetails> set1 = new HashSet<>(folderDetailsList);
                        folderDetailsList.clear();
                        folderDetailsList.addAll(set1);
                        folderAdapter = new OfflineFolderAdapter(folderDetailsList);
                        recyclerView.setAdapter(folderAdapter);
                        folderAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        /**
         * Returns the enclosing activity; fields reached through it are the same ones the
         * unqualified names refer to.
         */
        final OfflineFolderActivity getOuterActivity() {
            return OfflineFolderActivity.this;
        }
    }

    /**
     * Holder for offline_folder_row, shared by both adapters; optionsImage toggles selection and
     * selectedImage marks a selected document folder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView folderNameText;
        ImageView optionsImage, selectedImage, flagImage;
        LinearLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            folderNameText = itemView.findViewById(R.id.folder_name_tv);
            flagImage = itemView.findViewById(R.id.flag_img);
            rootLayout = itemView.findViewById(R.id.ln_top);
            optionsImage = itemView.findViewById(R.id.img);
            selectedImage = itemView.findViewById(R.id.iv_folderSelcted);
        }
    }

    /**
     * Adapter for document folders. Each bind counts the folder's documents and checks for sync
     * errors; the options icon toggles selection, which drives the contextual action bar.
     */
    public class OfflineDocumentAdapter extends RecyclerView.Adapter<ViewHolder> {
        List<Folder_Table> folders;

        public OfflineDocumentAdapter(List<Folder_Table> folders) {
            this.folders = folders;
            System.out.println("folderTableList" + new Gson().toJson(folders));
            // A new adapter starts with actionModeActive false, so the next selection opens a
            // fresh action mode.
            actionModeActive = false;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View folderRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_folder_row, parent, false);
            return new ViewHolder(folderRow);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The database is opened on every bind to count documents; the count is also stored in
            // the row object with setDOC_COUNT.
            documentDatabase = AddDocumentDataBase.getInstance(OfflineFolderActivity.this);
            List<Doc_Details_Table> docDetailsTables = documentDatabase.addDocumentDao().getDocumentListByFolderId(folders.get(position).getFOLDER_ID());
            folders.get(position).setDOC_COUNT(docDetailsTables.size());
            documentDatabase.close();
            AddDocumentDataBase.clearInstance();
            if (folders.get(position).getDOC_COUNT() > 0) {
                holder.folderNameText.setText(Html.fromHtml(folders.get(position).getFOLDER_NAME() + " <font color=green>(" + folders.get(position).getDOC_COUNT() + ")</font>"));
            } else {
                holder.folderNameText.setText(folders.get(position).getFOLDER_NAME());
            }
            System.out.println("selFolderList:" + new Gson().toJson(selectedFolders));
            System.out.println("selFolderList222:" + new Gson().toJson(folders));
            // Selection is matched on FOLDER_ID, so the state survives rebinding and a reload of
            // the folder objects.
            if (selectedFolders.size() > 0) {
                boolean rowSelected = false;
                for (Folder_Table selectedFolder : selectedFolders) {
                    if (folders.get(position).getFOLDER_ID() == selectedFolder.getFOLDER_ID()) {
                        rowSelected = true;
                    }
                }
                if (rowSelected) {
                    holder.selectedImage.setVisibility(View.VISIBLE);
                    holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.light_gray));
                } else {
                    holder.selectedImage.setVisibility(View.GONE);
                    holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } else {
                holder.selectedImage.setVisibility(View.GONE);
                holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
            }
            // The warning icon appears when any document, or any attachment of a document with a
            // non-zero IDOC_ID, has a non-empty ERROR; null counts as no error.
            boolean hasErrorInDocAttachmments = false;
            for (Doc_Details_Table docDetails : docDetailsTables) {
                if (docDetails.getERROR() != null) {
                    if (!docDetails.getERROR().equalsIgnoreCase("")) {
                        hasErrorInDocAttachmments = true;
                    }
                }
                if (docDetails.getIDOC_ID() != 0) {
                    List<Doc_Attachments> attachments = documentDatabase.addDocumentDao().getDocAttachmentDetails(docDetails.getIDOC_ID());
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    for (
                            Doc_Attachments docAttach : attachments) {
                        if (docAttach.getERROR() != null) {
                            if (!docAttach.getERROR().equalsIgnoreCase("")) {
                                hasErrorInDocAttachmments = true;
                            }
                        }
                    }
                }
            }
            if (hasErrorInDocAttachmments) {
                holder.flagImage.setVisibility(View.VISIBLE);
                holder.flagImage.setImageResource(R.drawable.ic_warning_document_offline);
            }
            holder.
                    rootLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Opens the document list with the folder id and name as extras and finishes
                    // this screen.
                    Intent startPresentActivity = new Intent(OfflineFolderActivity.this, OfflineDocumentListActivity.class);
                    startPresentActivity.putExtra("FolderId", folders.get(position).getFOLDER_ID());
                    startPresentActivity.putExtra("FolderName", folders.get(position).getFOLDER_NAME());
                    startActivity(startPresentActivity);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    finish();
                }
            });
            holder.optionsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visible tick decides the toggle. Deselect removes by FOLDER_ID through
                    // an iterator so removal during the walk does not throw; select appends this
                    // folder object.
                    if (holder.selectedImage.getVisibility() == View.VISIBLE) {
                        int folderId = folders.get(position).getFOLDER_ID();
                        holder.selectedImage.setVisibility(View.GONE);
                        holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        for (Iterator<Folder_Table>
                             iterator = selectedFolders.iterator(); iterator.hasNext(); ) {
                            Folder_Table table = iterator.next();
                            if (table.getFOLDER_ID() == folderId) {
                                iterator.remove();
                            }
                            System.out.println("selectedItem:" + new Gson().toJson(selectedFolders));
                        }
                        selectedCount = selectedFolders.size();
                    } else {
                        getOuterActivity().selectedFolders.add(folders.get(position));
                        holder.selectedImage.setVisibility(View.VISIBLE);
                        holder.rootLayout.setBackgroundColor(getResources().getColor(R.color.light_gray));
                        selectedCount = selectedFolders.size();
                    }
                    // The first selection opens the action mode and later ones update its title,
                    // e.g. 2 selected gives 2 followed by the title string; dropping to zero ends
                    // the mode.
                    if (selectedCount > 0) {
                        if (!actionModeActive) {
                            actionMode = startActionMode(actionModeCallback);
                            actionModeActive = true;
                        }
                        actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
                    } else {
                        actionModeActive = false;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                    }
                }
            });
            holder.rootLayout.
                    setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            chooseOptionAlertDialog(position);
                            return true;
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        /**
         * Delete/edit options for a document folder; unlike the task version, Back only closes the
         * dialog.
         */
        private void chooseOptionAlertDialog(final int position) {
            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(OfflineFolderActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(OfflineFolderActivity.this).inflate(R.layout.customview_option_dialog, viewGroup, false);
            mBuilder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog folderAlertDialog = mBuilder.create();
            folderAlertDialog.setCanceledOnTouchOutside(false);
            folderAlertDialog.show();
            folderAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialogInterface.dismiss();
                    }
                    return true;
                }
            });
            TextView deleteText = dialogView.findViewById(R.id.delete_tv);
            TextView editText = dialogView.findViewById(R.id.edit_tv);
            deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    folderAlertDialog.dismiss();
                    confirmDeleteDialog(position);
                }
            });
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    folderAlertDialog.dismiss();
                    editFolderAlertDialog(position);
                }
            });
        }

        /**
         * Asks to confirm deleting a document folder and the offline data tied to it, then
         * recreates the activity.
         */
        private void confirmDeleteDialog(final int position) {
            androidx.appcompat.app.AlertDialog.Builder deleteAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(OfflineFolderActivity.this);
            deleteAlertDialog.setTitle(R.string.Str_alert);
            deleteAlertDialog.setMessage(R.string.Str_remove_selected_folder);
            // No recreates the activity; Back only closes the dialog.
            deleteAlertDialog.setNegativeButton(R.string.Str_no, (di, keyCode) -> {
                di.dismiss();
                finish();
                startActivity(getIntent());
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            });
            deleteAlertDialog.setPositiveButton(R.string.Str_yes, (dialogInterface, i) -> {
                documentDatabase = AddDocumentDataBase.getInstance(OfflineFolderActivity.this);
                // The folder's documents are read before they are deleted so the loop below can
                // still clean up their attachments, checklists and custom data.
                List<Doc_Details_Table> docDetailsTables = documentDatabase.addDocumentDao().getDocumentListByFolderId(folders.get(position).getFOLDER_ID());
                documentDatabase.addDocumentDao().deleteDocumentsFromSelectedSmartFolder(folders.get(position).getFOLDER_ID());
                for (Doc_Details_Table table : docDetailsTables) {
                    // Attachments and checklists are keyed by IDOC_ID and only looked up for rows
                    // with a non-zero IDOC_ID; custom values and LOV rows are keyed by DOC_ID.
                    if (table.getIDOC_ID() != 0) {
                        List<Doc_Attachments> attachments = documentDatabase.addDocumentDao().getDocAttachmentDetails(table.getIDOC_ID());
                        documentDatabase.addDocumentDao().deleteAttachmentDetails(attachments);
                        OfflineChecklistDatabase.getInstance(OfflineFolderActivity.this).offlineChecklistDao().deleteByChecklistId(table.getIDOC_ID());
                    }
                    documentDatabase.addDocumentDao().deleteCustomObjectValuesDataByDocId(table.getDOC_ID());
                    documentDatabase.addDocumentDao().deleteCustomObjectLovDataByDocumentId(table.getDOC_ID());
                }
                // After the documents, the folder's LOV rows, its geno folder properties and the
                // folder row itself are removed.
                documentDatabase.addDocumentDao().deleteFolderBasedOnFolderId(folders.get(position).getFOLDER_ID(), DbEnum.CustomTypeLov.Folder.getCustomTypeLov());
                documentDatabase.addDocumentDao().deleteGenoFolderProperties(folders.get(position).getFOLDER_ID());
                documentDatabase.addDocumentDao().deleteFolder(folders.get(position).getFOLDER_ID());
                commonService.showToast(getString(R.string.Str_folder_deletd), OfflineFolderActivity.this);
                documentDatabase.close();
                AddDocumentDataBase.clearInstance();
                // The activity is recreated so the list and counts come from the tables again.
                finish();
                startActivity(getIntent());
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                dialogInterface.dismiss();
            });
            deleteAlertDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                }
                return true;
            });
            Dialog dialog = deleteAlertDialog.create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Rename dialog for a document folder. Empty names and names already used by another
         * folder are refused with a toast.
         */
        private void editFolderAlertDialog(final int position) {
            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(OfflineFolderActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(OfflineFolderActivity.this).inflate(R.layout.customview, viewGroup, false);
            mBuilder.setView(dialogView);
            final androidx.appcompat.app.AlertDialog folderAlertDialog = mBuilder.create();
            folderAlertDialog.setCanceledOnTouchOutside(false);
            folderAlertDialog.show();
            folderAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            });
            final CustomAutoCompleteTextView editenterFolderText = dialogView.findViewById(R.id.autoTextView);
            editenterFolderText.setText(folders.get(position).getFOLDER_NAME());
            Button buttonCancel = dialogView.findViewById(R.id.buttonCancel);
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    folderAlertDialog.dismiss();
                }
            });
            Button buttonOk = dialogView.findViewById(R.id.buttonOk);
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    folderNameInput = editenterFolderText.getText().toString();
                    if (folderNameInput.equalsIgnoreCase("")) {
                        commonService.showToast(getString(R.string.Str_empty_folder_name), OfflineFolderActivity.this);
                    } else {
                        // All folders are read to check the new name for duplicates; a null result
                        // counts as empty.
                        List<Folder_Table> folderTableList = documentDatabase.addDocumentDao().getFolderList();
                        if (folderTableList == null) {
                            folderTableList = new ArrayList<>();
                        }
                        // Example: folders 1 Site A and 2 Yard. Renaming folder 2 to site a counts
                        // folder 1, compared case-insensitively, and is refused; renaming folder 1
                        // to SITE A only matches itself and is allowed.
                        int duplicateCount = 0;
                        for (Folder_Table table : folderTableList) {
                            if (table.getFOLDER_NAME().equalsIgnoreCase(folderNameInput)) {
                                if (folders.get(position).getFOLDER_ID() != table.getFOLDER_ID()) {
                                    duplicateCount++;
                                }
                            }
                        }
                        if (duplicateCount > 0) {
                            commonService.showToast(getString(R.string.Str_Offline_Folder_Name_Should_Be_Unique), OfflineFolderActivity.this);
                        } else {
                            // Writes the name to the table, then to the in-memory row, and redraws
                            // only that row.
                            documentDatabase = AddDocumentDataBase.getInstance(OfflineFolderActivity.this);
                            documentDatabase.addDocumentDao().updateFolderName(getOuterActivity().folderNameInput, folders.get(position).getFOLDER_ID());
                            documentDatabase.close();
                            AddDocumentDataBase.clearInstance();
                            folders.get(position).setFOLDER_NAME(folderNameInput);
                            notifyItemChanged(position);
                            folderAlertDialog.dismiss();
                            commonService.showToast(getString(R.string.Str_Folder_Name_Updated_Successfully), OfflineFolderActivity.this);
                        }
                    }
                }
            });
        }

        final OfflineFolderActivity getOuterActivity() {
            return OfflineFolderActivity.this;
        }

        /**
         * Marks every folder as selected and updates the action-mode title; it is called from the
         * action-mode menu, so actionMode is set.
         */
        public void selectAllItems() {
            selectedFolders.clear();
            selectedFolders.addAll(folders);
            selectedCount = selectedFolders.size();
            actionMode.setTitle(selectedCount + " " + getResources().getString(R.string.Str_Actionbar_title));
            notifyDataSetChanged();
        }

        /**
         * selectedCount is zeroed before actionMode.finish, so onDestroyActionMode sees no
         * selection and does not call back into this method.
         */
        public void clearAllSelections() {
            selectedFolders = new ArrayList<>();
            selectedCount = 0;
            notifyDataSetChanged();
            actionMode.finish();
        }
    }

    /**
     * Callback for the contextual action bar shown while document folders are selected.
     */
    class MyActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.offline_document_list_action_bar, menu);
            MenuItem offlineItem = menu.findItem(R.id.actionbar_offline);
            MenuItem selectAllItem = menu.findItem(R.id.actionbar_sAll);
            MenuItem unSelectAllItem = menu.findItem(R.id.actionbar_usAll);
            menu.findItem(R.id.actionbar_delete).setVisible(false);
            if (fromWhere.equalsIgnoreCase("onlineHomePage")) {
                offlineItem.setVisible(true);
                unSelectAllItem.setVisible(true);
                selectAllItem.setVisible(true);
            } else {
                unSelectAllItem.setVisible(false);
                selectAllItem.setVisible(false);
            }
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return true;
        }

        /**
         * Returning false tells the framework the menu was not changed.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        /**
         * Offline opens the sync options dialog; the other two change the selection. The method
         * returns false in every case, including when an exception is caught.
         */
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            try {
                switch (item.getItemId()) {
                    case R.id.actionbar_offline:
                        createAlertDialogWithRadioButtonGroup();
                        break;
                    case R.id.actionbar_sAll:
                        documentAdapter.selectAllItems();
                        break;
                    case R.id.actionbar_usAll:
                        documentAdapter.clearAllSelections();
                        break;
                }
                return false;
            } catch (Exception ex) {
                return false;
            }
        }

        /**
         * Clears any remaining selection when the bar closes by other means, such as Back, and
         * unlocks the drawer.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            actionModeActive = false;
            if (selectedCount != 0) {
                documentAdapter.clearAllSelections();
            }
            selectedCount = 0;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /**
     * Builds the sync options dialog for the documents in the selected folders. It resets the
     * per-run lists, gathers the documents, sets the document number checkbox, and on OK stores
     * the mode and calls startDocumentAddOffline.
     */
    private void createAlertDialogWithRadioButtonGroup() {
        try {
            // offlineDocs is cleared so documents queued by an earlier run are not stored again.
            offlineDocs.clear();
            final RadioGroup radioGroup;
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(OfflineFolderActivity.this);
            ViewGroup viewGroup = findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(OfflineFolderActivity.this).inflate(R.layout.offline_document_list_syncing_options, viewGroup, false);
            mBuilder.setView(dialogView);
            final AlertDialog alertDialog = mBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            radioGroup = dialogView.findViewById(R.id.radio_group_offline);
            final RadioButton synDataButton = dialogView.findViewById(R.id.synchronize_offline_data);
            final RadioButton synDataRemoveDataButton = dialogView.findViewById(R.id.synchronize_and_remove_offline_data);
            final CheckBox checkDownloadFiles = dialogView.findViewById(R.id.chk_download_files);
            final CheckBox checkCustomProperties = dialogView.findViewById(R.id.download_custom_properties);
            final CheckBox chk_ckecklist = dialogView.findViewById(R.id.download_checklist);
            final CheckBox checkDocNo = dialogView.findViewById(R.id.chk_docno);
            // Per-run lists are reset here, before the documents are gathered.
            flaggedDocuments.clear();
            newDocuments.clear();
            generateModels = new ArrayList<>();
            allGenerateModels = new ArrayList<>();
            uniqueGenerateModels = new ArrayList<>();
            // triggeredChecklists is reloaded here. The later triggeredChecklists.size() checks in
            // this sync therefore read this list, not the one loaded in onCreate.
            triggeredChecklists = checklistDatabase.offlineChecklistDao().getTriggeredCheckListDataByType(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
            // Cleared before collecting, so documents from an earlier dialog do not carry over.
            selectedDocuments.clear();
            System.out.println("selectedList" + new Gson().toJson(selectedFolders));
            // Documents of all selected folders are concatenated into selectedDocuments.
            for (Folder_Table table : selectedFolders) {
                documentList = documentDatabase.addDocumentDao().getDocumentListByFolderId(table.getFOLDER_ID());
                selectedDocuments.addAll(documentList);
            }
            for (Doc_Details_Table table : selectedDocuments) {
                if (table.getIDOC_ID() == 0) {
                    newDocuments.add(table);
                }
                if (table.getDOC_ID() == 0 && table.isFLAG()) {
                    flaggedDocuments.add(table);
                }
            }
            checkDocNo.setVisibility(View.VISIBLE);
            // The checkbox is checked when there is at least one new document and disabled
            // otherwise. Example: 2 new and 0 flagged gives checked; 0 new and 3 flagged gives
            // unchecked and disabled.
            if (newDocuments.size() > 0 && flaggedDocuments.size() > 0) {
                checkDocNo.setChecked(true);
            } else if (newDocuments.size() > 0) {
                checkDocNo.setChecked(true);
            } else if (newDocuments.isEmpty() && flaggedDocuments.size() > 0) {
                checkDocNo.setChecked(false);
                checkDocNo.setEnabled(false);
            } else {
                checkDocNo.setChecked(false);
                checkDocNo.setEnabled(false);
            }
            checkDownloadFiles.setChecked(false);
            final Button buttonOk = dialogView.findViewById(R.id.btn_ok);
            Button buttonCancel = dialogView.findViewById(R.id.btn_cancel);
            // Sync-and-remove turns off and disables the download, custom-property and checklist
            // options; plain sync enables them with custom properties checked.
            synDataRemoveDataButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkDownloadFiles.setChecked(false);
                    checkDownloadFiles.setEnabled(false);
                    checkCustomProperties.setEnabled(false);
                    checkCustomProperties.setChecked(false);
                    chk_ckecklist.setEnabled(false);
                    chk_ckecklist.setChecked(false);
                }
            });
            synDataButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkDownloadFiles.setEnabled(true);
                    checkDownloadFiles.setChecked(false);
                    checkCustomProperties.setEnabled(true);
                    checkCustomProperties.setChecked(true);
                    chk_ckecklist.setEnabled(true);
                    chk_ckecklist.setChecked(false);
                }
            });
            buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If neither radio button is checked, nothing happens and the dialog stays
                    // open. Only plain sync reads the download checkbox into checkSecurity.
                    checkedRadioId = radioGroup.getCheckedRadioButtonId();
                    switch (checkedRadioId) {
                        case R.id.synchronize_offline_data:
                            alertDialog.dismiss();
                            checkSecurity = checkDownloadFiles.isChecked();
                            syncMode = "syn offline data";
                            startDocumentAddOffline(checkDocNo.isChecked());
                            break;
                        case R.id.synchronize_and_remove_offline_data:
                            alertDialog.dismiss();
                            syncMode = "syn offline data and remove";
                            startDocumentAddOffline(checkDocNo.isChecked());
                            break;
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Rebuilds the list each time the screen returns to the foreground, including right after
     * onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reloadFolders();
    }

    /**
     * Pairs the downloaded path with the document at downloadIndex, then asks
     * repeatDownloadOperation for the next permitted document.
     */
    @Override
    public void onDownloadTaskCompleted(String versionSeriesId, String filePath) {
        try {
            DocumentDownloadOffline downloadedData = new DocumentDownloadOffline();
            downloadedData.setDocumentId(offlineDocs.get(downloadIndex).getDocumentId());
            downloadedData.setFilePath(filePath);
            downloadedDocs.add(downloadedData);
            repeatDownloadOperation();
        } catch (Exception e) {
            Log.e(TAG, "onDownloadTaskCompleted: " + e.getMessage());
        }
    }

    /**
     * Registering here delivers any sticky DocumentOfflineEvent already posted to
     * onDocumentOfflineEvent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DocumentOfflineEvent stickyEvent = EventBus.getDefault().removeStickyEvent(DocumentOfflineEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point of a sync. Checks which selected stored documents are unedited, then either
     * shows a failure, runs only the checklist update, asks whether to skip them, or goes straight
     * to filterDocuments.
     */
    private void startDocumentAddOffline(boolean docno) {
        progressDialog.show();
        try {
            List<Doc_Details_Table> dbList = new ArrayList<>();
            for (Doc_Details_Table documentDetailsTable : selectedDocuments) {
                // Only rows with a non-zero IDOC_ID are looked up; a stored row without FLAG
                // counts as unedited.
                if (!(documentDetailsTable.getIDOC_ID() == 0)) {
                    Doc_Details_Table storedDocument = documentDatabase.addDocumentDao().getDocumentDataByIDocId(documentDetailsTable.getIDOC_ID());
                    if (!storedDocument.isFLAG()) {
                        dbList.add(storedDocument);
                    }
                }
            }
            AddDocumentDataBase.clearInstance();
            // Every selected document is unedited: with no triggered checklists there is nothing
            // to send and a failure dialog is shown, otherwise only checklist changes are synced.
            if (dbList.size() == selectedDocuments.size()) {
                if (triggeredChecklists.size() == 0) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    AlertDialog.Builder failedSyncBuilder = new AlertDialog.Builder(OfflineFolderActivity.this);
                    failedSyncBuilder.setCancelable(false);
                    failedSyncBuilder.setMessage(R.string.Str_Failed_To_Synchronize_Edited_Files_Are_Not_Available);
                    failedSyncBuilder.setPositiveButton(R.string.Str_OK, (di, keyCode) -> {

                    });
                    AlertDialog failedSyncAlertDialog = failedSyncBuilder.create();
                    failedSyncAlertDialog.show();
                } else {
                    offlineChecklistUpdation();
                }
            } else if (dbList.size() > 0) {
                AlertDialog.Builder removeNoUpdatedBuilder = new AlertDialog.Builder(OfflineFolderActivity.this);
                removeNoUpdatedBuilder.setCancelable(false);
                removeNoUpdatedBuilder.setMessage(R.string.Str_Some_Of_The_Selected_Documents_Are_Not_Edited_Do_You_Want_To_Remove_The_Selected_Non_Edited_Documents_And_Coninue);
                removeNoUpdatedBuilder.setNegativeButton(R.string.Str_No, (di, keyCode) -> {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                });
                removeNoUpdatedBuilder.setPositiveButton(R.string.Str_Yes, (di, keyCode) -> {
                    filterDocuments(docno);
                });
                AlertDialog removeNoUpdatedAlertDialog = removeNoUpdatedBuilder.create();
                removeNoUpdatedAlertDialog.show();
            } else {
                filterDocuments(docno);
            }
        } catch (Exception e) {
            Log.e(TAG, "startDocumentAddOffline: " + e.getMessage());
        }
    }

    /**
     * Builds checklist transaction requests for selected documents with updated checklist rows,
     * then uploads checkpoint files; the requests are sent after the uploads, or at once if there
     * are no files.
     */
    private void offlineChecklistUpdation() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        transactionDetails = new ArrayList<>();
        transactionRequests.clear();
        System.out.println("selectedListUpdate:" + new Gson().toJson(selectedDocuments));
        for (Doc_Details_Table ltestItem : selectedDocuments) {
            int docNo = ltestItem.getIDOC_ID();
            List<ChecklistOffline_Table> checklistOfflineTables = checklistDatabase.offlineChecklistDao().getUpdatedDataForSync(ltestItem.getIDOC_ID());
            if (checklistOfflineTables.size() > 0) {
                startUpdateOperation(checklistOfflineTables, docNo);
            }
        }
        // The checkpoint upload step sends the requests built above once it is done.
        startUpdateOperationChecklistAttachments(0);
    }

    /**
     * Turns one document's updated checklist rows into a request. The header takes object id, type
     * and trigger id from the first row, so the list must not be empty; the caller checks its
     * size. Each row becomes a detail with operation id 16, and the document id goes into
     * PROCESS_ID.
     */
    private void startUpdateOperation(List<ChecklistOffline_Table> allCheckListTables, int docNo) {
        transactionDetails = new ArrayList<>();
        checklistRequest = new ChecklistTransactionRequest();
        ChecklistTransactionHeader checklistTransactionHeader = new ChecklistTransactionHeader();
        checklistTransactionHeader.setOBJECT_ID(allCheckListTables.get(0).getOBJECT_ID());
        checklistTransactionHeader.setOBJECT_TYPE(allCheckListTables.get(0).getOBJECT_TYPE());
        checklistTransactionHeader.setOPERATION_ID(16);
        checklistTransactionHeader.setCHECKLIST_TRIGGER_ID(allCheckListTables.get(0).getCHECKLIST_TRIGGER_ID());
        checklistRequest.setChecklistTransactionHeader(checklistTransactionHeader);
        for (int i = 0; i < allCheckListTables.size(); i++) {
            ChecklistTransactionDetail checklistTransactionDetail = new ChecklistTransactionDetail();
            checklistTransactionDetail.setCHECKLIST_ITEM_ID(allCheckListTables.get(i).getCHECKLIST_ITEM_ID());
            checklistTransactionDetail.setOPERATION_ID(16);
            // Null remarks are sent as an empty string; CHECK_RESULT is parsed to an int only when
            // present.
            if (allCheckListTables.get(i).getITEM_REMARKS() == null) {
                checklistTransactionDetail.setITEM_REMARKS("");
            } else {
                checklistTransactionDetail.setITEM_REMARKS(allCheckListTables.get(i).getITEM_REMARKS());
            }
            checklistTransactionDetail.setCHECKLIST_TRIGGER_ID(allCheckListTables.get(i).getCHECKLIST_TRIGGER_ID());
            checklistTransactionDetail.setITEM_STATUS(allCheckListTables.get(i).getITEM_STATUS());
            if (allCheckListTables.get(i).getCHECK_RESULT() != null) {
                checklistTransactionDetail.setCHECK_RESULT(Integer.parseInt(allCheckListTables.get(i).getCHECK_RESULT()));
            }
            transactionDetails.add(checklistTransactionDetail);
            checklistRequest.setChecklistTransactionDetails(transactionDetails);
            checklistRequest.setPROCESS_ID(docNo);
        }
        transactionRequests.add(checklistRequest);
        System.out.println("transactionReq1:" + new Gson().toJson(transactionRequests));
    }

    /**
     * After updates, queues each updated document whose row by IDOC_ID is no longer in the local
     * table, then either checks Copy permission and downloads files, or saves details directly.
     * With nothing queued the run ends and the selection is cleared.
     */
    private void reSyncOfflineData() {
        try {
            documentDatabase = AddDocumentDataBase.getInstance(this);
            for (Doc_Details_Table item : documentsToUpdate) {
                Doc_Details_Table doc = documentDatabase.addDocumentDao().getDocumentDataByIDocId(item.getIDOC_ID());
                if (doc == null) {
                    DocumentOfflineFolderCustom docOfflineCustom = new DocumentOfflineFolderCustom();
                    docOfflineCustom.setDocumentId(item.getIDOC_ID());
                    docOfflineCustom.setFolderId(item.getFOLDER_ID());
                    offlineDocs.add(docOfflineCustom);
                }
            }
            documentDatabase.close();
            AddDocumentDataBase.clearInstance();
            if (offlineDocs.size() > 0) {
                // The bulk security request answers in getBulkCheckSecurityResponse, which starts
                // the download chain.
                if (checkSecurity) {
                    List<SelectedObjects> selObjects = new ArrayList<>();
                    for (int i = 0; i < offlineDocs.size(); i++) {
                        SelectedObjects selObject = new SelectedObjects();
                        selObject.setObjectId(offlineDocs.get(i).getDocumentId());
                        selObjects.add(selObject);
                    }
                    SecurityPresenter securityPresenter = new SecurityPresenter(this);
                    securityPresenter.getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selObjects, EnumeratorValues.Security.Copy.getSecurity());
                    progressDialog.show();
                } else {
                    saveDataToOffline();
                }
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                documentAdapter.clearAllSelections();
            }
        } catch (Exception e) {
            Log.e(TAG, "reSyncOfflineData: " + e.getMessage());
        }
    }

    /**
     * Inserts one checklist row off the main thread; getCheckedTriggeredListResponseToOffline
     * waits for it with get, so rows are stored in order.
     */
    class SaveTask extends AsyncTask<ChecklistOffline_Table, Void, String> {
        @Override
        protected String doInBackground(ChecklistOffline_Table... section) {
            OfflineChecklistDatabase.getInstance(OfflineFolderActivity.this).offlineChecklistDao().insertChecklistlData(section[0]);
            return OfflineFolderActivity.this.getString(R.string.Str_Sign_Out_Successfully);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Moves on to the next document in offlineDocs with Copy permission. After the last one, the collected files and
     * details are saved offline.
     */
    private void repeatDownloadOperation() {
        try {
            // The index is raised before it is tested, so starting from -1 reaches position 0.
            // Example: ids 10, 11, 12 with only 12 permitted: from -1 it moves to 0, 1, then 2 and
            // requests 12; the next call reaches 3 and saves.
            downloadIndex++;
            while (downloadIndex < offlineDocs.size() && !copyPermittedIds.contains(offlineDocs.get(downloadIndex).getDocumentId())) {
                downloadIndex++;
            }
            if (downloadIndex < offlineDocs.size()) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.prevalidateDownloadDocumentpre(offlineDocs.get(downloadIndex).getDocumentId());
            } else {
                saveDataToOffline();
            }
        } catch (Exception e) {
            Log.e(TAG, "repeatDownloadOperation: " + e.getMessage());
        }
    }

    /**
     * For each queued document, fetches general details through DocumentAddOfflinePresenter with
     * version and revision both -1, and keeps project, geno key, revision, version and folder of
     * the first info entry. Documents whose response is null, has an error or has no info are left
     * out. The collected details and downloaded files go to startSaveDataOffline.
     */
    private void saveDataToOffline() {
        try {
            docDetailsList.clear();
            // docDetailsList is rebuilt from scratch on every call.
            pendingDocList = new ArrayList<>();
            for (int j = 0; j < offlineDocs.size(); j++) {
                List<DocumentOperationParameters> docCollection = new ArrayList<>();
                DocumentOperationParameters docParam = new DocumentOperationParameters();
                docParam.setDocumentId(offlineDocs.get(j).getDocumentId());
                docParam.setVersionNo(-1);
                docParam.setRevisionNo(-1);
                docCollection.add(docParam);
                DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(this);
                DocumentInfoResponse documentInfo = documentAddOfflinePresenter.getDocumentInfoResponseData(docCollection, EnumeratorValues.DocumentProperties.General.getDocumentProperties());
                if (documentInfo != null) {
                    if (documentInfo.getErrorMsg() == null) {
                        if (documentInfo.getDocumentInfo() != null) {
                            if (documentInfo.getDocumentInfo().size() > 0) {
                                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                                smartFolderDocDetails.setProjectId(documentInfo.getDocumentInfo().get(0).getDocumentDetails().getOrderID() + "");
                                smartFolderDocDetails.setGenoKey(documentInfo.getDocumentInfo().get(0).getDocumentDetails().getGenoKey());
                                smartFolderDocDetails.setDocId(offlineDocs.get(j).getDocumentId());
                                smartFolderDocDetails.setDocumentInternalRevisionNumber(documentInfo.getDocumentInfo().get(0).getDocumentDetails().getInternalRevisionNumber());
                                smartFolderDocDetails.setDocumentVersionNumber(documentInfo.getDocumentInfo().get(0).getDocumentDetails().getVersionNumber() + "");
                                smartFolderDocDetails.setFolderId(offlineDocs.get(j).getFolderId());
                                System.out.println("FolderIds" + offlineDocs.get(j).getFolderId());
                                docDetailsList.add(smartFolderDocDetails);
                            }
                        }
                    }
                }
            }
            System.out.println("FolderIdchoose" + new Gson().toJson(docDetailsList));
            // Index 0 starts the save at the first entry; downloadedDocs supplies any files
            // fetched beforehand.
            commonService.startSaveDataOffline(docDetailsList, this, 0, downloadedDocs, null, false);
        } catch (Exception e) {
            Log.e(TAG, "getDocumentDetails: " + e.getMessage());
        }
    }

    /**
     * Reloads the document folder list and closes the action bar; used when number generation ends
     * with nothing left to send.
     */
    private void setAdapterData() {
        if (objectType == EnumeratorValues.ObjectType.DOCUMENT.getObjectType()) {
            documentDatabase = AddDocumentDataBase.getInstance(this);
            List<Folder_Table> folderList = documentDatabase.addDocumentDao().getFolderList();
            if (folderList == null) {
                folderList = new ArrayList<>();
            }
            checkNoDataDocument(folderList);
            documentAdapter = new OfflineDocumentAdapter(folderList);
            recyclerView.setAdapter(documentAdapter);
            documentDatabase.close();
            AddDocumentDataBase.clearInstance();
            if (actionMode != null)
                actionMode.finish();
        }
    }

    /**
     * Replaces one document's offline checklist with the triggered checklists from the server.
     * Existing rows and their checkpoint files are deleted first, then each inner trigger list
     * becomes one row. Collected checklist ids fetch item statuses when the checklist status
     * preference is set; otherwise progress is hidden.
     */
    @Override
    public void getCheckedTriggeredListResponseToOffline(DataResponse dataResponse, int docNo) {
        List<Integer> checkListIdList = new ArrayList<>();
        if (commonService.showError(dataResponse.getErrorMsg(), this)) {
            if (dataResponse.getDataList().getTRIGGER_DETAILS().size() > 0) {
                List<ChecklistOffline_Table> tables = new ArrayList<>();
                // Existing rows for this document are found by type and id before they are
                // replaced.
                List<ChecklistOffline_Table> checkListResponses = OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().getCheckListDataByTypeAndId(docNo, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                if (checkListResponses.size() > 0) {
                    for (ChecklistOffline_Table table : checkListResponses) {
                        int val = OfflineCheckPointFileDatabase.getInstance(this).offlineCheckPointFileDao().deleteAllByChecklistId(table.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        System.out.println("deleteCheckpoints" + val);
                    }
                    OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistIdFromDB(docNo);
                }
                System.out.println("cheklistOfflineData:" + new Gson().toJson(checkListResponses));
                // All field-value pairs of one inner list set fields on the same row object;
                // HAS_ATTACHMENT is stored as 0 whatever the value. Example: pairs
                // CHECKLIST_ITEM_ID 5 and ITEM_STATUS 1 give one row for this document with item 5
                // and status 1.
                for (List<Common_Format> triggerList : dataResponse.getDataList().getTRIGGER_DETAILS()) {
                    ChecklistOffline_Table sectionCustomObj = new ChecklistOffline_Table();
                    if (triggerList.size() > 0) {
                        SaveTask task = new SaveTask();
                        for (Common_Format setModel : triggerList) {
                            sectionCustomObj.setOBJECT_ID(docNo);
                            sectionCustomObj.setOBJECT_TYPE(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                            if (setModel.getFieldName().equalsIgnoreCase("CHECKLIST_TRIGGER_ID")) {
                                sectionCustomObj.setCHECKLIST_TRIGGER_ID(Integer.parseInt(setModel.getValue()));
                            } else if (setModel.getFieldName().equalsIgnoreCase("CHECKLIST_ITEM_ID")) {
                                sectionCustomObj.setCHECKLIST_ITEM_ID(Integer.parseInt(setModel.getValue()));
                            } else if (setModel.getFieldName().equalsIgnoreCase("ITEM_TYPE")) {
                                sectionCustomObj.setITEM_TYPE(Integer.parseInt(setModel.getValue()));
                            } else if (setModel.getFieldName().equalsIgnoreCase("CHECK_RESULT")) {
                                sectionCustomObj.setCHECK_RESULT(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("CHECK_RESULT_DESC")) {
                                sectionCustomObj.setCHECK_RESULT_DESCRIPTION(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("CHECK_RESULT_ID")) {
                                sectionCustomObj.setCHECK_RESULT_ID(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("CHECKLIST_ID")) {
                                if (!(setModel.getValue() == null)) {
                                    checkListIdList.add(Integer.parseInt(setModel.getValue()));
                                    sectionCustomObj.setCHECKLIST_ID(Integer.parseInt(setModel.getValue()));
                                }
                            } else if (setModel.getFieldName().equalsIgnoreCase("HAS_ATTACHMENT")) {
                                sectionCustomObj.setHAS_ATTACHMENT(0);
                            } else if (setModel.getFieldName().equalsIgnoreCase("ITEM_DESCRIPTION")) {
                                sectionCustomObj.setITEM_DESCRIPTION(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("ITEM_LEVEL")) {
                                sectionCustomObj.setITEM_LEVEL(Integer.parseInt(setModel.getValue()));
                            } else if (setModel.getFieldName().equalsIgnoreCase("ITEM_REMARKS")) {
                                sectionCustomObj.setITEM_REMARKS(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("ITEM_STATUS")) {
                                sectionCustomObj.setITEM_STATUS(Integer.parseInt(setModel.getValue()));
                            } else if (setModel.getFieldName().equalsIgnoreCase("PARENT_ITEM_ID")) {
                                sectionCustomObj.setPARENT_ITEM_ID(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("REFERENCE")) {
                                sectionCustomObj.setREFERENCE(setModel.getValue());
                            } else if (setModel.getFieldName().equalsIgnoreCase("TOTAL_COUNT")) {
                                // TOTAL_COUNT and OPEN_COUNT are set only when the value is
                                // non-null and non-empty.
                                if (!(setModel.getValue() == null) && !(setModel.getValue().isEmpty())) {
                                    sectionCustomObj.setTOTAL_COUNT(Integer.valueOf(setModel.getValue()));
                                }
                            } else if (setModel.getFieldName().equalsIgnoreCase("OPEN_COUNT")) {
                                if (!(setModel.getValue() == null) && !(setModel.getValue().isEmpty())) {
                                    sectionCustomObj.setOPEN_COUNT(Integer.valueOf(setModel.getValue()));
                                }
                            }
                        }
                        // get blocks until the insert finishes, so the next trigger list is stored
                        // after this one.
                        try {
                            String result = task.execute(sectionCustomObj).get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The status lookup answers in getCheckListStatusResponse.
        if (!checkListIdList.isEmpty() && preferences.getBoolean(getString(R.string.checklistStatusFlag), false)) {
            CommonServicePresenter presenter = new CommonServicePresenter(this);
            presenter.getCheckListItemStatus(checkListIdList);
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getCheckedTriggeredListResponseErrorToOffline(String errorMsg) {
        progressDialog.dismiss();
    }

    /**
     * Requests numbering details for the document at currentDocIndex. The three id fields are set
     * right after the request is issued; the numbering callbacks read them.
     */
    private void repeatTempateIDCall() {
        if (currentDocIndex <= documentsWithoutDocNo.size() - 1) {
            System.out.println("getSelectListAddWioutDocNo" + new Gson().toJson(documentsWithoutDocNo.get(currentDocIndex)));
            documentAddPresenter.getDocumentNumberingDetailsPre(documentsWithoutDocNo.get(currentDocIndex).getORDER_ID(), documentsWithoutDocNo.get(currentDocIndex).getGENO_KEY(), "DOC_NO");
            genoKeyDocNo = documentsWithoutDocNo.get(currentDocIndex).getGENO_KEY();
            projectIdDocNo = documentsWithoutDocNo.get(currentDocIndex).getORDER_ID();
            docIdOffline = documentsWithoutDocNo.get(currentDocIndex).getDOC_ID();
        }
    }

    /**
     * Template lookup result. A usable template id (not 0 or -1) leads to the generation fields
     * request; otherwise the document is marked with an error, removed from the add list, and the
     * walk moves on.
     */
    @Override
    public void addNumberingDetails(DocumentNumberingTemplateResponse documentNumberingTemplateResponse) {
        try {
            if (commonService.showError(documentNumberingTemplateResponse.getErrorMsg(), this)) {
                // templateId is kept in a field for the block load and for the generate model.
                templateId = documentNumberingTemplateResponse.getTemplateId();
                if (templateId != 0 && templateId != -1) {
                    NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(this);
                    numberingTemplatePresenter.getDocumentNumberGenerationFieldsPre(genoKeyDocNo, -2, projectIdDocNo, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                } else {
                    progressDialog.dismiss();
                    // The row stores the error text, so the folder list shows the warning icon for
                    // its folder.
                    documentDatabase.addDocumentDao().updateDocumentError(docIdOffline, "Document Number cannot be empty");
                    for (ListIterator<Doc_Details_Table> iterItem = documentsToAdd.listIterator(); iterItem.hasNext(); ) {
                        Doc_Details_Table _item = iterItem.next();
                        if (_item.getDOC_ID() == docIdOffline) {
                            iterItem.remove();
                        }
                    }
                    // Example with 3 documents: at positions 0 and 1 the next one is requested; at
                    // 2 the stored models are sent if any, else executeSyncing runs.
                    if (currentDocIndex <= documentsWithoutDocNo.size() - 1) {
                        if (currentDocIndex < documentsWithoutDocNo.size() - 1) {
                            currentDocIndex++;
                            repeatTempateIDCall();
                        } else if (generateModels.size() > 0) {
                            sendGenerateModels();
                        } else {
                            executeSyncing();
                        }
                    } else {
                        commonService.showToast("Document Number cannot be empty", this);
                        documentAdapter.clearAllSelections();
                    }
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e(TAG, "getDocumentNumberingTemplateResponse: " + e.getMessage());
        }
    }

    @Override
    public void addNumberingDetailsError(String jsonError) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Keeps the generation fields for block filling, then loads the template's numbering blocks;
     * addLoadNumberingBlocks handles the answer.
     */
    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse documentNumberGenerationFieldsResponse) {
        try {
            if (commonService.showError(documentNumberGenerationFieldsResponse.getErrorMsg(), this)) {
                numberGenerationFields = documentNumberGenerationFieldsResponse;
                documentAddPresenter = new DocumentAddPresenter(this, "0");
                documentAddPresenter.getLoadNumberingBlocksPre(templateId, "");
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.e(TAG, "getDocumentNumberGenerationFieldsResponse: " + e.getMessage());
        }
    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String jsonError) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Fills the numbering blocks for the current document from generation fields, the login name
     * and custom properties, then either asks for wrench block values or builds the number.
     */
    @Override
    public void addLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int generateNumber) {
        customProperties = fetchCustomPropertyData(docIdOffline);
        System.out.println("cstmPropertys:" + new Gson().toJson(customProperties));
        if (commonService.showError(numberingBlocksResponse.getErrorMsg(), this)) {
            if (projectIdDocNo != 0) {
                projectIdString = String.valueOf(projectIdDocNo);
            } else {
                projectIdString = "";
            }
            String sp_getLoginName = preferences.getString("Login", null);
            this.numberingBlocksResponse = numberingBlocksResponse;
            wrenchTemplateId = templateId;
            wrenchBlocks = new ArrayList<>();
            this.blockDetailsList = new ArrayList<>();
            currentBlockIndex = 0;
            // Wrench blocks that already have a default value need no lookup.
            for (NumberingBlock item : numberingBlocksResponse.getNumberingBlocks()) {
                if (item.getBlockType().equals(getString(R.string.wrench))) {
                    if (TextUtils.isEmpty(item.getDefaultValue())) {
                        wrenchBlocks.add(item);
                    }
                }
            }
            List<NumberingBlockDetails> numberingBlockDetailsList = new ArrayList<>();
            numberingBlockDetailsList.clear();
            // Writes mapped values into each block's default value as a side effect; the later
            // steps read those defaults.
            for (int i = 0; i < numberingBlocksResponse.getNumberingBlocks().size(); i++) {
                NumberingBlockDetails numberingBlockDetails = new NumberingBlockDetails();
                if (!(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() == null)) {
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equals("DOC_ORIGIN_CODE")) {
                        if (!(numberGenerationFields.getDocumentOriginCode() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getDocumentOriginCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getDocumentOriginCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                        if (!(numberGenerationFields.getAreaCode() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getAreaCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getAreaCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                        if (!(numberGenerationFields.getDisciplineCode() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getDisciplineCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getDisciplineCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                        if (!(numberGenerationFields.getDisciplineCode() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getDisciplineCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getDisciplineCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PARENT_DOC_NO")) {
                        if (!(numberGenerationFields.getParentDocNumber() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getParentDocNumber());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getParentDocNumber());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                        if (numberGenerationFields.getProjectNumber() != null && !numberGenerationFields.getProjectNumber().equals("")) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getProjectNumber());
                        } else {
                            if (projectIdDocNo != 0) {
                                numberingBlockDetails.setBlockValue(String.valueOf(projectIdDocNo));
                            }
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("RECEIVER_CODE")) {
                        if (!(numberGenerationFields.getReceiverCode() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getReceiverCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getReceiverCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE")) {
                        if (!(numberGenerationFields.getSystemCode() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getSystemCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getSystemCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL")) {
                        if (!(numberGenerationFields.getUserInitial() == null)) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getUserInitial());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getUserInitial());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL")) {
                        if (!(numberGenerationFields.getGenealogyLevels() == null) && numberGenerationFields.getGenealogyLevels().size() > 0) {
                            numberingBlockDetails.setBlockValue(numberGenerationFields.getGenealogyLevels().get(0).getLevelCode());
                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberGenerationFields.getGenealogyLevels().get(0).getLevelCode());
                        }
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LOGIN_NAME")) {
                        numberingBlockDetails.setBlockValue(sp_getLoginName);
                        numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(sp_getLoginName);
                    }
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                        numberingBlockDetails.setBlockValue(null);
                    }
                    // Custom properties match a mapping name exactly, or the mapping name equals
                    // the property name with _000 appended; several matches are joined with
                    // commas. Example: two properties named CHAR_7 with values A and B give A,B
                    // for block CHAR_7.
                    String value = "";
                    for (int k = 0; k < customProperties.size(); k++) {
                        if (!(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() == null) && !(customProperties.get(k).getCustomPropertyFieldName() == null)) {
                            if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(k).getCustomPropertyFieldName()) || numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(k).getCustomPropertyFieldName() + "_000")) {
                                if (value.equalsIgnoreCase("")) {
                                    value = customProperties.get(k).getCustomPropertyValue();
                                } else {
                                    value = value + "," + customProperties.get(k).getCustomPropertyValue();
                                }
                            }
                        }
                    }
                    if (!value.equals("")) {
                        numberingBlockDetails.setBlockValue(value);
                    }
                    // A block with no value from the steps above takes its existing default value.
                    if (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals("")) {
                        numberingBlockDetails.setBlockValue(numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                    }
                } else {
                    if (numberingBlockDetails.getBlockValue() == null || numberingBlockDetails.getBlockValue().equals("")) {
                        numberingBlockDetails.setBlockValue(numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                    }
                }
                numberingBlockDetails.setBlockId(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockId());
                numberingBlockDetails.setDisplayOrder(numberingBlocksResponse.getNumberingBlocks().get(i).getDisplayOrder());
                numberingBlockDetails.setBlockType(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType());
                numberingBlockDetailsList.add(numberingBlockDetails);
            }
            int blockCount = numberingBlocksResponse.getNumberingBlocks().size();
            List<BlockDetails> autogenerateBlocks = new ArrayList<>();
            List<NumberingBlock> manualBlocks = new ArrayList<>();
            if (blockCount > 0) {
                // Second pass over the blocks: non-autogenerate blocks with a mapping name get
                // defaults from revision series data, the document's ORDER_NO or SHEET_NO, and
                // custom properties.
                for (int i = 0; i < numberingBlocksResponse.getNumberingBlocks().size(); i++) {
                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType().equals("Autogenerate")) {
                        BlockDetails blockDetails = new BlockDetails();
                        blockDetails.setBlockId(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockId());
                        blockDetails.setBlockType(numberingBlocksResponse.getNumberingBlocks().get(i).getBlockType());
                        blockDetails.setProcessId(1);
                        autogenerateBlocks.add(blockDetails);
                    } else {
                        List<String> defaultBlockValues = new ArrayList<>();
                        if (!(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() == null)) {
                            if (!(documentsWithoutDocNo.get(currentDocIndex) == null)) {
                                // Null defaults become empty strings before the mapping checks.
                                if (numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue() == null) {
                                    numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue("");
                                }
                                if (!numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DOC_ORIGIN_CODE")) {
                                    if (!numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("AREA_CODE")) {
                                        if (!numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("DISPLN_CODE")) {
                                            if (!numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SENDER_CODE")) {
                                                // Revision blocks take the external revision number
                                                // of the first entry in the revision series details
                                                // for this project and geno key; a null or 0 series
                                                // id is looked up once more.
                                                if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("USER_REV_NO") || numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("REVISION_NO")) {
                                                    DocumentAddOfflinePresenter documentAddOfflinePresenter = new DocumentAddOfflinePresenter(this);
                                                    Integer revisionSeriesId = documentAddOfflinePresenter.getRevisionSeriesData(projectIdDocNo, genoKeyDocNo, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                                    if (revisionSeriesId == null || revisionSeriesId == 0) {
                                                        revisionSeriesId = documentAddOfflinePresenter.getRevisionSeriesData(projectIdDocNo, genoKeyDocNo, EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                                    }
                                                    RevisionSeriesDetailsList item = documentAddOfflinePresenter.getRevisionSeriesDetailsData(genoKeyDocNo, projectIdDocNo, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), revisionSeriesId);
                                                    numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(item.getRevisionSeriesDetailsResponseCollection().get(0).getExternalRevisionNumber());
                                                } else {
                                                    if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("PROJ_NO")) {
                                                        if (!(documentsWithoutDocNo.get(currentDocIndex).getORDER_NO() == null)) {
                                                            numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(documentsWithoutDocNo.get(currentDocIndex).getORDER_NO());
                                                        }
                                                    } else {
                                                        if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SHEET_NO")) {
                                                            if (!(documentsWithoutDocNo.get(currentDocIndex).getSHEET_NO() == null)) {
                                                                numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(documentsWithoutDocNo.get(currentDocIndex).getSHEET_NO());
                                                            }
                                                        } else {
                                                            if (!(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("SYSTEM_CODE"))) {
                                                                if (!(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("INITIAL"))) {
                                                                    numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase("LEAF_LEVEL");
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue().equalsIgnoreCase("")) {
                                    numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(numberingBlocksResponse.getNumberingBlocks().get(i).getDefaultValue());
                                }
                            }
                        }
                        // An exact custom property name match overrides the default set above.
                        for (int k = 0; k < customProperties.size(); k++) {
                            if (!(numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName() == null)) {
                                if (numberingBlocksResponse.getNumberingBlocks().get(i).getMappingFieldName().equalsIgnoreCase(customProperties.get(k).getCustomPropertyFieldName())) {
                                    numberingBlocksResponse.getNumberingBlocks().get(i).setDefaultValue(customProperties.get(k).getCustomPropertyValue());
                                }
                            }
                        }
                        System.out.println("mapFieldName2:" + new Gson().toJson(numberingBlocksResponse.getNumberingBlocks()));
                    }
                    // With wrench blocks present, every block is snapshotted with its value and
                    // length into blockDetailsList and values for the first wrench block are
                    // requested; getWrenchValuesResponse continues. Without wrench blocks the
                    // number is built at once.
                    if (numberingBlocksResponse.getNumberingBlocks().size() > 0) {
                        if (wrenchBlocks.size() > 0) {
                            List<BlockDetails> blockDetailsList = new ArrayList<>();
                            for (int j = 0; j < numberingBlocksResponse.getNumberingBlocks().size(); j++) {
                                BlockDetails blockDetails = new BlockDetails();
                                blockDetails.setBlockId(numberingBlocksResponse.getNumberingBlocks().get(j).getBlockId());
                                blockDetails.setProcessId(1);
                                blockDetails.setBlockType(numberingBlocksResponse.getNumberingBlocks().get(j).getBlockType());
                                blockDetails.setBlockValue(numberingBlocksResponse.getNumberingBlocks().get(j).getDefaultValue());
                                blockDetails.setBlockLength(numberingBlocksResponse.getNumberingBlocks().get(j).getBlockLength());
                                blockDetailsList.add(blockDetails);
                            }
                            this.blockDetailsList = blockDetailsList;
                            // currentBlock records which block this request is for;
                            // currentBlockIndex was reset to 0 earlier in this method.
                            currentBlock = wrenchBlocks.get(0);
                            NumberingTemplatePresenter numberingTemplatePresenter = new NumberingTemplatePresenter(this);
                            numberingTemplatePresenter.getWrenchValuesPre(blockDetailsList, wrenchBlocks.get(0).getBlockId(), wrenchTemplateId);
                        } else {
                            manageGeneateNumeberSection();
                        }
                    } else {
                        manageGeneateNumeberSection();
                    }
                }
            }
        }
    }

    /**
     * Builds the block value string for the current document, stores it as a generate model, and
     * moves to the next document or, after the last, sends the models.
     */
    private void manageGeneateNumeberSection() {
        GenerateDocNoModel generateDocNoModel = null;
        List<BlockDetails> blockDetailsList = new ArrayList<>();
        List<BlockDetails> manualBlocks = new ArrayList<>();
        // Empty defaults are filled from blockDetailsList, which holds the wrench results.
        for (NumberingBlock item : numberingBlocksResponse.getNumberingBlocks()) {
            for (BlockDetails item2 : this.blockDetailsList) {
                if (item.getBlockId() == item2.getBlockId()) {
                    if (TextUtils.isEmpty(item.getDefaultValue())) {
                        item.setDefaultValue(item2.getBlockValue());
                    }
                }
            }
        }
        String blockValues = "";
        // Date blocks get the current time in the block's date format. Other blocks with a default
        // add it to the comma list. Autogenerate blocks go to a separate list appended at the end.
        for (NumberingBlock item : numberingBlocksResponse.getNumberingBlocks()) {
            if (item.getBlockType().equals("Autogenerate")) {
                BlockDetails blockDetails = new BlockDetails();
                blockDetails.setBlockId(item.getBlockId());
                blockDetails.setBlockType(item.getBlockType());
                blockDetails.setProcessId(1);
                manualBlocks.add(blockDetails);
            } else if (item.getBlockType().equalsIgnoreCase("Date")) {
                Date date1 = Calendar.getInstance().getTime();
                // SimpleDateFormat uses the block's own pattern, so the text length depends on the
                // template.
                SimpleDateFormat outputFormat = new SimpleDateFormat(item.getDateFormat());
                String updatedDate = outputFormat.format(date1);
                item.setDefaultValue(updatedDate);
                if (TextUtils.isEmpty(blockValues)) {
                    blockValues = blockValues + item.getDefaultValue();
                } else {
                    blockValues = blockValues + "," + item.getDefaultValue();
                }
                BlockDetails blockDetails = new BlockDetails();
                blockDetails.setBlockId(item.getBlockId());
                blockDetails.setBlockType(item.getBlockType());
                blockDetails.setProcessId(1);
                // The block detail value is cut to the block length while blockValues keeps the
                // full default. Example: default PRJ with length 2 stores PR in the detail and PRJ
                // in blockValues.
                blockDetails.setBlockValue(item.getDefaultValue().length() > item.getBlockLength() ? item.getDefaultValue().substring(0, item.getBlockLength()) : item.getDefaultValue());
                blockDetailsList.add(blockDetails);
            } else {
                if (!TextUtils.isEmpty(item.getDefaultValue())) {
                    if (TextUtils.isEmpty(blockValues)) {
                        blockValues = blockValues + item.getDefaultValue();
                    } else {
                        blockValues = blockValues + "," + item.getDefaultValue();
                    }
                    BlockDetails blockDetails = new BlockDetails();
                    blockDetails.setBlockId(item.getBlockId());
                    blockDetails.setBlockType(item.getBlockType());
                    blockDetails.setProcessId(1);
                    blockDetails.setBlockValue(item.getDefaultValue().length() > item.getBlockLength() ? item.getDefaultValue().substring(0, item.getBlockLength()) : item.getDefaultValue());
                    blockDetailsList.add(blockDetails);
                } else {
                    // An empty non-autogenerate block fails this document: its row gets an error
                    // naming the empty blocks, it is removed from the add list, the failure flag
                    // is set, and the loop stops with blockValues cleared.
                    String value = fetchEmptyBlocks(numberingBlocksResponse.getNumberingBlocks());
                    documentDatabase.addDocumentDao().updateDocumentError(docIdOffline, "Failed to generate document number. (" + value + ") cannot be empty");
                    for (ListIterator<Doc_Details_Table> iterItem = documentsToAdd.listIterator(); iterItem.hasNext(); ) {
                        Doc_Details_Table _item = iterItem.next();
                        if (_item.getDOC_ID() == docIdOffline) {
                            iterItem.remove();
                        }
                    }
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putBoolean("key_falied_dod", true);
                    preferencesEditor.apply();
                    blockValues = "";
                    break;
                }
            }
        }
        // Autogenerate blocks come after the valued blocks in the request.
        blockDetailsList.addAll(manualBlocks);
        // A model is stored when there are block values, or, with none, when autogenerate blocks
        // were collected.
        if (!TextUtils.isEmpty(blockValues)) {
            generateDocNoModel = new GenerateDocNoModel();
            generateDocNoModel.setBlockValue(blockValues);
            generateDocNoModel.setDocNo(docIdOffline);
            generateDocNoModel.setTemplateId(templateId);
            generateDocNoModel.setBlockDetailsforManualBlock(blockDetailsList);
            generateModels.add(generateDocNoModel);
            allGenerateModels.add(generateDocNoModel);
        } else {
            if (manualBlocks.size() > 0) {
                generateDocNoModel = new GenerateDocNoModel();
                generateDocNoModel.setBlockValue("");
                generateDocNoModel.setDocNo(docIdOffline);
                generateDocNoModel.setTemplateId(templateId);
                generateDocNoModel.setBlockDetailsforManualBlock(blockDetailsList);
                generateModels.add(generateDocNoModel);
                allGenerateModels.add(generateDocNoModel);
            }

        }
        progressDialog.dismiss();
        // At the last document, stored models are sent; with none, pending updates run with the
        // failure flag set, or the list is just reloaded.
        if (currentDocIndex <= documentsWithoutDocNo.size() - 1) {
            if (currentDocIndex < documentsWithoutDocNo.size() - 1) {
                currentDocIndex++;
                repeatTempateIDCall();
            } else {
                if (generateModels.size() > 0) {
                    sendGenerateModels();
                } else {
                    // No models but pending updates: the failure flag is set and the update path
                    // starts.
                    if (documentsToUpdate.size() > 0) {
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("key_falied_dod", true);
                        preferencesEditor.apply();
                        commonService.executeUpdateDocumentOffline(this, documentsToUpdate, documentsToAdd);
                    } else {
                        setAdapterData();
                    }
                }
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Joins the descriptions of non-autogenerate blocks with empty defaults, e.g. Area,Discipline,
     * for the error text.
     */
    private String fetchEmptyBlocks(List<NumberingBlock> numberingBlocks) {
        String value = "";
        for (NumberingBlock numberingBlock : numberingBlocks) {
            if (!numberingBlock.getBlockType().equals("Autogenerate")) {
                if (TextUtils.isEmpty(numberingBlock.getDefaultValue())) {
                    if (TextUtils.isEmpty(value)) {
                        value = value + numberingBlock.getBlockDescription();
                    } else {
                        value = value + "," + numberingBlock.getBlockDescription();
                    }
                }
            }
        }
        return value;
    }

    /**
     * Result of one generateNumber call for the group at currentModelIndex. The numbers go to the
     * group's document ids and then to the matching rows in documentsToAdd. An empty result marks
     * every document in the group with an error and removes it. When getGeneratedNumbers is null
     * nothing in this method runs.
     */
    @Override
    public void addGenerateNumber(GeneratedNumberResponse generatedNumberResponse) {
        if (!(generatedNumberResponse.getGeneratedNumbers() == null)) {
            if (generatedNumberResponse.getGeneratedNumbers().size() > 0) {
                // Index pairing: with 2 ids and 2 numbers, id 0 gets number 0 and id 1 gets number
                // 1; extra numbers or ids stay unpaired.
                for (int i = 0; i < uniqueGenerateModels.get(currentModelIndex).getIdList().size(); i++) {
                    for (int j = 0; j < generatedNumberResponse.getGeneratedNumbers().size(); j++) {
                        if (i == j) {
                            uniqueGenerateModels.get(currentModelIndex).getIdList().get(i).setDocNod(generatedNumberResponse.getGeneratedNumbers().get(j).getGeneratedNumbers());
                        }
                    }
                }
                // The numbers are copied to the add list by DOC_ID so the add stage sends them.
                for (Doc_Details_Table item : documentsToAdd) {
                    for (DocIDModel item2 : uniqueGenerateModels.get(currentModelIndex).getIdList()) {
                        if (item.getDOC_ID() == item2.getDonId()) {
                            item.setDOC_NO(item2.getDocNod());
                        }
                    }
                }
                System.out.println("docNoFilterResultList" + new Gson().toJson(documentsToAdd));
            } else {
                // Each document in the group gets the first error message, is removed from the add
                // list, and the failure flag is set.
                for (DocIDModel item2 : uniqueGenerateModels.get(currentModelIndex).getIdList()) {
                    documentDatabase.addDocumentDao().updateDocumentError(item2.getDonId(), generatedNumberResponse.getErrorMsg().get(0));
                    for (ListIterator<Doc_Details_Table> iterItem = documentsToAdd.listIterator(); iterItem.hasNext(); ) {
                        Doc_Details_Table _item = iterItem.next();
                        if (_item.getDOC_ID() == item2.getDonId()) {
                            iterItem.remove();
                        }
                    }
                }
                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("key_falied_dod", true);
                preferencesEditor.apply();
            }
            // Next group, or, after the last, executeSyncing uploads and adds the documents.
            if (currentModelIndex < uniqueGenerateModels.size() - 1) {
                currentModelIndex++;
                repeatGeneratedocNoCall();
            } else {
                executeSyncing();
            }
        }
    }

    /**
     * Groups models so one generateNumber call serves all documents with the same block value,
     * compared case-insensitively, and the same template. Example: documents 4 and 5 with PRJ,AR
     * on template 9 and document 6 with PRJ,ST give two groups, asking for 2 numbers and then 1.
     */
    private void sendGenerateModels() {
        for (GenerateDocNoModel item : generateModels) {
            // generatedDocNos keeps a document that already belongs to a group from starting
            // another.
            if (!generatedDocNos.contains(item.getDocNo())) {
                ArrayList<DocIDModel> idList = new ArrayList<>();
                for (GenerateDocNoModel info : allGenerateModels) {
                    if (info.getBlockValue().equalsIgnoreCase(item.getBlockValue()) && info.getTemplateId() == item.getTemplateId()) {
                        DocIDModel docIDModel = new DocIDModel();
                        docIDModel.setDonId(info.getDocNo());
                        idList.add(docIDModel);
                        generatedDocNos.add(info.getDocNo());
                        item.setIdList(idList);
                    }
                }
                uniqueGenerateModels.add(item);
            }
            System.out.println("docNoFilterResultList" + new Gson().toJson(uniqueGenerateModels));
        }
        if (uniqueGenerateModels.size() > 0) {
            currentModelIndex = 0;
            documentAddPresenter.generateNumber(uniqueGenerateModels.get(currentModelIndex).getTemplateId(), uniqueGenerateModels.get(currentModelIndex).getBlockDetailsforManualBlock(), uniqueGenerateModels.get(currentModelIndex).getIdList().size());
        } else {
            setAdapterData();
        }
    }

    /**
     * Issues the generateNumber call for the group at currentModelIndex when the index is in
     * range.
     */
    private void repeatGeneratedocNoCall() {
        if (currentModelIndex <= uniqueGenerateModels.size() - 1) {
            documentAddPresenter.generateNumber(uniqueGenerateModels.get(currentModelIndex).getTemplateId(), uniqueGenerateModels.get(currentModelIndex).getBlockDetailsforManualBlock(), uniqueGenerateModels.get(currentModelIndex).getIdList().size());
        }
    }

    @Override
    public void addGeneratedNumberError(String errorString) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Starts the add stage once numbering ends: uploads files one by one, or adds directly, or
     * runs only the update when nothing is left to add. When the add list is empty the folder list
     * is reloaded as well.
     */
    private void executeSyncing() {
        if (documentsToAdd.size() > 0) {
            uploadIndex = 0;
            failedDocuments.clear();
            commonService.multipleFileTypeAndSizeManageDocumentAdd(documentsToAdd, this);
            documentsToUpload = commonService.filterStringPathForOfflineDocumentAdd(documentsToAdd);
            progressDialog.dismiss();
            if (documentsToUpload.size() > 0) {
                uploadTaskType = "Document Add";
                new UploadMultipleFileToVault(this, documentsToUpload.get(uploadIndex).getFilePathUrl(), uploadIndex, this, "dontDeleteFile").execute();
            } else {
                addDocumentStarted = true;
                commonService.executeAddDocumentOffline(this, documentsToUpload, documentsToAdd, documentsToUpdate);
            }
        } else {
            if (documentsToUpdate.size() > 0) {
                commonService.executeUpdateDocumentOffline(this, documentsToUpdate, documentsToAdd);
            }
        }
        if (documentsToAdd.size() == 0) {
            setAdapterData();
        }
    }

    /**
     * Builds SaveCustomProperty entries for a document from its value rows and its LOV rows, the
     * latter using the LOV display value. The field name is CHAR_ plus the char id, with _000
     * appended when the Custom Properties Character Change preference is true; e.g. char 12 gives
     * CHAR_12 or CHAR_12_000. Object type 10 and process id 1 are set on each.
     */
    private List<SaveCustomProperty> fetchCustomPropertyData(int docId) {
        customProperties = new ArrayList<>();
        // Both queries are keyed by the document id passed in.
        List<Custom_Object_Values_Table> customObjectValuesTables = documentDatabase.addDocumentDao().getCustomObjectValuesDataByDocumentId(docId);
        List<Custom_Object_Lov_Table> customObjectLovTables = documentDatabase.addDocumentDao().getObjectLovDataByDocumentId(docId);
        // This reassigns the activity's preferences field to the mypref file.
        preferences = MyApplication.getAppContext().getSharedPreferences("mypref", MODE_PRIVATE);
        boolean showInNumberingTemplate = preferences.getBoolean("Custom Properties Character Change", false);
        for (Custom_Object_Values_Table valuesTable : customObjectValuesTables) {
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setClassId(valuesTable.getCLASS_ID());
            saveCustomProperty.setCharId(valuesTable.getCHAR_ID());
            saveCustomProperty.setObjectId(genoKeyDocNo);
            if (showInNumberingTemplate) {
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + valuesTable.getCHAR_ID() + "_000");

            } else {
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + valuesTable.getCHAR_ID());
            }
            saveCustomProperty.setCustomPropertyValue(valuesTable.getVALUE());
            saveCustomProperty.setObjectType(10);
            saveCustomProperty.setProcessId(1);
            customProperties.add(saveCustomProperty);
        }
        for (Custom_Object_Lov_Table lovTable : customObjectLovTables) {
            String lovName = documentDatabase.addDocumentDao().getCustomLovDisplayValue(lovTable.getLOV_ID());
            SaveCustomProperty saveCustomProperty = new SaveCustomProperty();
            saveCustomProperty.setClassId(lovTable.getCLASS_ID());
            saveCustomProperty.setCharId(lovTable.getCHAR_ID());
            saveCustomProperty.setObjectId(genoKeyDocNo);
            saveCustomProperty.setCustomPropertyValue(lovName);
            if (showInNumberingTemplate) {
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + lovTable.getCHAR_ID() + "_000");

            } else {
                saveCustomProperty.setCustomPropertyFieldName("CHAR_" + lovTable.getCHAR_ID());
            }
            saveCustomProperty.setLovID(lovTable.getLOV_ID());
            saveCustomProperty.setObjectType(10);
            saveCustomProperty.setProcessId(1);
            customProperties.add(saveCustomProperty);
        }
        return customProperties;
    }

    @Override
    public void controlSettingsResponseView(DataResponse dataResponse) {

    }

    @Override
    public void controlSettingsError(String errorString) {

    }

    @Override
    public void addLoadNumberingBlocksError(String jsonError) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Requests values for the wrench block at currentBlockIndex after a connection check; without
     * a connection it hides progress, shows a toast, and the chain stops.
     */
    private void repeatWrenchBlockCall() {
        if (!commonService.checkConnection()) {
            progressDialog.dismiss();
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), this);
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            currentBlock = wrenchBlocks.get(currentBlockIndex);
            NumberingTemplatePresenter presenter = new NumberingTemplatePresenter(this);
            presenter.getWrenchValuesPre(blockDetailsList, wrenchBlocks.get(currentBlockIndex).getBlockId(), wrenchTemplateId);
        }
    }

    /**
     * One wrench block's values. None leaves the block as it is, one value is written, cut to
     * block length, into the block's entry, and several set it to empty. Then the next wrench
     * block is requested or, after the last, the number is built. Example: value NORTH for a block
     * of length 3 stores NOR.
     */
    @Override
    public void getWrenchValuesResponse(GetWrenchValuesResponse getWrenchValuesResponse) {
        try {
            // A null response or null list does nothing, and the chain does not advance.
            if (!(getWrenchValuesResponse == null) && !(getWrenchValuesResponse.getlOVDetails() == null)) {
                if (getWrenchValuesResponse.getlOVDetails().size() == 0) {
                    progressDialog.dismiss();
                    currentBlockIndex++;
                    if (currentBlockIndex == wrenchBlocks.size()) {
                        manageGeneateNumeberSection();
                    } else {
                        repeatWrenchBlockCall();
                    }


                } else {
                    if (getWrenchValuesResponse.getlOVDetails().size() == 1) {

                        for (BlockDetails blockDetails : blockDetailsList) {
                            if (blockDetails.getBlockId() == currentBlock.getBlockId()) {
                                int blockLenth = getWrenchValuesResponse.getlOVDetails().get(0).getValue().length();
                                String wrenchValue = getWrenchValuesResponse.getlOVDetails().get(0).getValue();
                                if (blockLenth > blockDetails.getBlockLength()) {
                                    wrenchValue = wrenchValue.substring(0, blockDetails.getBlockLength());
                                }
                                blockDetails.setBlockValue(wrenchValue);
                            }
                        }
                    } else {
                        for (BlockDetails blockDetails : this.blockDetailsList) {
                            if (blockDetails.getBlockId() == currentBlock.getBlockId()) {
                                blockDetails.setBlockValue("");
                            }
                        }
                    }
                    currentBlockIndex++;
                    if (currentBlockIndex == wrenchBlocks.size()) {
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
    public void getWrenchValuesResponseError(String errorString) {

    }

    /**
     * Starts the download chain at the first queued document with Copy permission. The permitted ids are collected into
     * securities.
     */
    @Override
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int filterMode) {
        // Only entries with access value 1 count as permitted.
        try {
            List<Integer> securities = new ArrayList<>();
            if (!(bulkCheckSecurityResponse.getSecurityResponses() == null)) {
                for (SecurityResponse item : bulkCheckSecurityResponse.getSecurityResponses()) {
                    if (item.getSecurityAccess() == 1) {
                        securities.add(item.getObjectId());
                    }
                }
            }
            if (offlineDocs.size() > 0) {
                copyPermittedIds = securities;
                // repeatDownloadOperation raises the index before reading it, so -1 makes it start
                // at position 0.
                downloadIndex = -1;
                progressDialog.show();
                repeatDownloadOperation();
            } else {
                saveDataToOffline();
            }
        } catch (Exception e) {
            Log.e(TAG, "getBulkCheckSecurityResponse: " + e.getMessage());
        }
    }

    @Override
    public void getBulkCheckSecurityResponseError(String errorMsg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * If prevalidation passes, downloads the document at downloadIndex; otherwise hides progress
     * and the chain stops.
     */
    @Override
    public void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
        try {
            if (commonService.showError(prevalidateDownloadDocumentResponse.getErrorMsg(), this)) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(this);
                correspondenceListPresenter.downloadDocumentPre(offlineDocs.get(downloadIndex).getDocumentId());
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getPreValidateDownloadDocumentResponse: " + e.getMessage());
        }
    }

    @Override
    public void getPreValidateDownloadDocumentResponseError(String errorMsg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * An error, or a null or empty web path, skips to the next document. Otherwise the file is
     * fetched from the service upload path plus the web path and saved under the original file
     * name when one is given, else under the web path; onDownloadTaskCompleted continues.
     */
    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        try {
            if (downloadDocumentResponse.getErrorMsg() == null) {
                if (downloadDocumentResponse.getWebFilePath() == null) {
                    repeatDownloadOperation();
                } else {
                    if (downloadDocumentResponse.getWebFilePath().equals("")) {
                        repeatDownloadOperation();
                    } else {
                        String downloadPath = commonService.generateSVCFileUploadPath() + downloadDocumentResponse.getWebFilePath();
                        if (downloadDocumentResponse.getOriginalDownloadingFileName() != null) {
                            if (!TextUtils.isEmpty(downloadDocumentResponse.getOriginalDownloadingFileName())) {
                                new DownloadMultipleFileFromVault(downloadPath, this, downloadDocumentResponse.getOriginalDownloadingFileName(), this).execute();
                            } else {
                                new DownloadMultipleFileFromVault(downloadPath, this, downloadDocumentResponse.getWebFilePath(), this).execute();
                            }
                        } else {
                            new DownloadMultipleFileFromVault(downloadPath, this, downloadDocumentResponse.getWebFilePath(), this).execute();
                        }

                    }
                }
            } else {
                repeatDownloadOperation();
            }
        } catch (Exception e) {
            Log.e(TAG, "getDownloadDocumentResponse: " + e.getMessage());
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String errorMsg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Result of sending checklist transactions. Each process detail's error messages are joined
     * and stored on the document by its IDOC id, as an empty string when it had none. Remove mode
     * then deletes error-free documents; sync mode refreshes the checklists of the selected
     * documents.
     */
    @Override
    public void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        try {
            if (processResponse.getProcessDetails().size() > 0) {
                for (ProcessDetail item : processResponse.getProcessDetails()) {
                    String errorval = "";
                    if (item.getErrorDetails().size() > 0) {
                        pendingCount++;
                        // Example: messages A and B give a space, A, a space, B; a detail with no
                        // errors stores an empty string.
                        for (int i = 0; i < item.getErrorDetails().size(); i++) {
                            errorval = errorval + " " + item.getErrorDetails().get(i).getErrorMsg();
                        }
                    }
                    documentDatabase.addDocumentDao().updateDocumentErrorByIDOCID(item.getProcessId(), errorval);
                }
                // Remove mode walks every document in the table, not only the selected ones, and
                // deletes those whose ERROR is exactly empty together with their checklists,
                // checkpoint files and custom data; rows with a null ERROR stay. Each folder's
                // document count is recalculated after a delete.
                if (syncMode.equalsIgnoreCase("syn offline data and remove")) {
                    documentDatabase = AddDocumentDataBase.getInstance(this);
                    List<Doc_Details_Table> syncedDocList = documentDatabase.addDocumentDao().getAllDocumentDetails();
                    for (Doc_Details_Table item : syncedDocList) {
                        if (item.getERROR() != null) {
                            if (item.getERROR().equalsIgnoreCase("")) {
                                List<ChecklistOffline_Table> checkListResponses = checklistDatabase.offlineChecklistDao().getCheckListDataForSync(item.getIDOC_ID());
                                for (ChecklistOffline_Table table : checkListResponses) {
                                    checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(table.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                                }
                                OfflineChecklistDatabase.getInstance(this).offlineChecklistDao().deleteByChecklistId(item.getIDOC_ID());
                                documentDatabase.addDocumentDao().deleteCustomObjectLovDataByDocumentId(item.getIDOC_ID());
                                documentDatabase.addDocumentDao().deleteCustomObjectValuesDataByDocId(item.getIDOC_ID());
                                documentDatabase.addDocumentDao().deleteDocumentByIDocId(item.getIDOC_ID());
                                int docCount = documentDatabase.addDocumentDao().getFolderDocumentCount(item.getFOLDER_ID());
                                documentDatabase.addDocumentDao().updateFolderDocumentCount(docCount, item.getFOLDER_ID());
                            }
                        }
                    }
                    int attachmentCount = attachmentsToUpload.size();
                    documentDatabase.close();
                    AddDocumentDataBase.clearInstance();
                    if (clearSelectionsAfterSync) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();

                        documentAdapter.clearAllSelections();
                    }
                } else {
                    // Sync mode clears the checkpoint files of triggered checklists, marks them
                    // with updateModifications, and asks the server for each selected document's
                    // checklists, whose answers arrive in
                    // getCheckedTriggeredListResponseToOffline.
                    if (syncMode.equalsIgnoreCase("syn offline data")) {
                        List<ChecklistOffline_Table> checklistData = checklistDatabase.offlineChecklistDao().getTriggeredCheckListData();
                        for (ChecklistOffline_Table data : checklistData) {
                            checkPointFileDatabase.offlineCheckPointFileDao().deleteAllByChecklistId(data.getCHECKLIST_ITEM_ID(), EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
                        }
                        for (ChecklistOffline_Table checkListTable2 : checklistData) {
                            checklistDatabase.offlineChecklistDao().updateModifications(checkListTable2.getCHECKLIST_ITEM_ID(), checkListTable2.getOBJECT_ID());
                        }
                        if (selectedDocuments.size() > 0) {
                            // Progress was hidden at the top of this method, so it is shown again
                            // 100 ms later through a Handler.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.show();
                                }
                            }, 100);
                            for (Doc_Details_Table table : selectedDocuments) {
                                CheckListPresenter presenter = new CheckListPresenter(this);
                                presenter.getTriggeredCheckLists(table.getIDOC_ID(), null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null, null);

                            }
                        }
                    }
                }
                // One toast sums up the run; the success toast is left out once the add stage has
                // started without uploads.
                if (pendingCount > 0) {
                    commonService.showToast(getString(R.string.Str_Some_Of_The_Document_Failed_To_Synchronise), this);
                } else {
                    if (!addDocumentStarted) {
                        commonService.showToast(getString(R.string.Str_Selected_Documents_Successfully_Synchronised), this);
                    }
                }
                pendingCount = 0;
            }
        } catch (Exception e) {
            Log.e(TAG, "dbOperation: " + e.getMessage());
        }
    }

    @Override
    public void getUpdateTriggeredListDetailsResponseError(String errorString) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Stores checklist item statuses when the response carries no error.
     */
    @Override
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListStatusDetails, DataResponse dataResponse) {

        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            if (commonService.showError(dataResponse.getErrorMsg(), this)) {
                if (checkListStatusDetails.size() > 0) {
                    commonService.checklistStatsuDbInsersion(this, checkListStatusDetails);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCheckListStatusResponseError(String error) {
        try {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Links uploaded checkpoint files to checklist requests. The i-th file response is paired with
     * the i-th checkpoint file by position. Each request then gets the attachments whose
     * CHECKLIST_ITEM_ID matches one of its details, and all requests are sent.
     */
    @Override
    public void getManagedFileResponse(ManageFileResponse bulkManageFileResponseModel) {
        List<ChecklistTriggerAttachment> checklistTriggerAttachments = new ArrayList<>();
        if (!(bulkManageFileResponseModel.getFileResponse() == null)) {
            if (bulkManageFileResponseModel.getFileResponse().size() > 0) {
                for (int i = 0; i < bulkManageFileResponseModel.getFileResponse().size(); i++) {
                    for (int j = 0; j < checkPointFiles.size(); j++) {
                        if (i == j) {
                            ChecklistTriggerAttachment triggerAttachment = new ChecklistTriggerAttachment();
                            triggerAttachment.setCHECKLIST_ITEM_ID(checkPointFiles.get(j).getCHECKLIST_ITEM_ID());
                            triggerAttachment.setCHECKLIST_TRIGGER_ID(checkPointFiles.get(j).getCHECKLIST_TRIGGER_ID());
                            triggerAttachment.setFILE_ID(bulkManageFileResponseModel.getFileResponse().get(i).getFileID());
                            triggerAttachment.setFILE_NAME(null);
                            triggerAttachment.setFILE_URL(null);
                            triggerAttachment.setTRIGGER_ATTACHMENTS_ID(null);
                            triggerAttachment.setOPERATION_ID(EnumeratorValues.NucleusOperations.AddChecklistTriggerAttachmet.getNucleusOperations());
                            checklistTriggerAttachments.add(triggerAttachment);
                        }
                    }
                }
            }

            for (ChecklistTransactionRequest req : transactionRequests) {
                List<ChecklistTransactionDetail> detailList = req.getChecklistTransactionDetails();
                List<ChecklistTriggerAttachment> selectedAttachments = new ArrayList<>();
                for (ChecklistTransactionDetail detail : detailList) {
                    for (ChecklistTriggerAttachment attachment : checklistTriggerAttachments) {
                        // The ids are compared with equals, so boxed values compare by value.
                        if (detail.getCHECKLIST_ITEM_ID().equals(attachment.getCHECKLIST_ITEM_ID())) {
                            selectedAttachments.add(attachment);
                        }
                    }
                    req.setChecklistTriggerAttachments(selectedAttachments);
                }
            }
            System.out.println("requestTotal:" + new Gson().toJson(transactionRequests));
        }
        // Requests are sent even when the file response was null.
        if (transactionRequests.size() > 0) {
            CheckListPresenter checkListPresenter = new CheckListPresenter(this);
            checkListPresenter.getUpdateTriggeredListDetails(null, null, null, transactionRequests);
        }
    }

    @Override
    public void getManageFileError(String errorMsg) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Loads every checkpoint file stored for document objects and starts one upload per file with
     * its position; onTaskCompleted gathers the results. With no files, the requests are sent at
     * once, or progress is hidden if there are none.
     */
    private void startUpdateOperationChecklistAttachments(Integer files) {
        checkPointFiles = checkPointFileDatabase.offlineCheckPointFileDao().getallCheckpointData(EnumeratorValues.ObjectType.DOCUMENT.getObjectType());
        System.out.println("uploadinglist:" + new Gson().toJson(checkPointFiles));
        if (checkPointFiles.size() > 0) {
            uploadIndex = 0;
            uploadedFileNames.clear();
            int i = 0;
            for (CheckPointFile_Table table : checkPointFiles) {
                uploadTaskType = "attachment_sync_checklist";
                new UploadMultipleFileToVault(this, table.getFILE_PATH(), i, this, "dontDeleteFile").execute();
                i++;
            }
        } else {
            if (transactionRequests.size() > 0) {
                CheckListPresenter checkListPresenter = new CheckListPresenter(this);
                checkListPresenter.getUpdateTriggeredListDetails(null, null, null, transactionRequests);
            } else {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }
    }
}
