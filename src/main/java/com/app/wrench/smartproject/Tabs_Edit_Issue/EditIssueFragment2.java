/*
 * Shows the files and documents attached to one issue and lets the user attach, detach, download
 * and open them. Issue data arrives as an IssueDetailsTransferFragment2 event on the EventBus.
 * That event rebuilds both lists and applies role and status rules to the attach and remove
 * controls. Each add or delete goes through IssueEdittab1Presenter, and later responses call
 * getIssueDetails again, whose result rebuilds the lists. Tapping rows selects either files or
 * documents, one kind at a time, and that selection drives a bottom sheet with view, download and
 * delete actions. Correspondence documents open through a chain of presenter responses, each
 * starting the next step, that downloads the mail body, checks its read status and then starts
 * another activity.
 */
package com.app.wrench.smartproject.Tabs_Edit_Issue;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CorrespondenceDetails;
import com.app.wrench.smartproject.CorrespondencePage;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.DocumentDetails;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.FileManageHandler.DownloadFileHandler;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.UploadMultipleFileToVault;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueDocuments;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.IssueDetailsTransferFragment2;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.IssueEdittab1Presenter;
import com.app.wrench.smartproject.view.IssueEditTab2View;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the IssueEditTab2View for several presenters and as the OnMultipleFileUploaded
 * callback for UploadMultipleFileToVault, so most public methods are entered from responses rather
 * than from the UI. The progress dialog shown before a request stays up until one of these
 * callbacks dismisses it.
 */
public class EditIssueFragment2 extends Fragment implements View.OnClickListener, IssueEditTab2View, OnMultipleFileUploaded {

    /**
     * Request code for the document chooser started in showChooser; onActivityResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_CODE = 6384;
    private static final String TAG = "EditIssueFragment2";
    /**
     * Name of the private SharedPreferences file read here for values such as Server_URL and
     * file_defect_show, and written with values that other screens read.
     */
    public static final String mypreference = "mypref";

    //Master Data
    Activity activity;
    ImageView attachFilesButton, attachDocumentButton;
    TextView noFilesText, noDocumentsText;
    RecyclerView filesRecycler, documentsRecycler;
    LinearLayoutManager filesLayoutManager, documentsLayoutManager;
    FileAdapter filesAdapter;
    DocumentsAdapter documentsAdapter;
    /**
     * Raw lists shared by the fragment and its adapters. issueFiles backs the files adapter.
     * issueDocuments holds only documents that have a number and backs the documents adapter.
     * documentList keeps every attached document and is used for duplicate checks when new
     * documents arrive. selectedFileIds and selectedDocDetails hold the current selection.
     * filePaths and fileUris are rebuilt for each chooser result, and colorList holds the colour
     * strings for document icons.
     */
    List issueFiles, issueDocuments, documentList, smartFolderDocs, tempDocuments, selectedDocDetails, selectedFileIds, selectedFiles, selectedDocuments, filePaths, fileUris, colorList;
    /**
     * issueId comes from the fragment arguments and is -1 when absent. issueStatus is set only by
     * the transfer event and is unboxed by every status comparison, so the holders and the event
     * logic depend on that event having arrived first.
     */
    Integer issueId, issueStatus;

    //Bottom Sheet Data
    LinearLayout bottomSheetLayout, filesLayout;
    BottomSheetBehavior bottomSheetBehavior;
    RelativeLayout downloadLayout, deleteLayout, issueDetailsLayout, viewLayout;
    /**
     * Height of the bottom sheet, measured each time a selection opens it and applied as the
     * bottom margin of issueDetailsLayout while the sheet is expanded.
     */
    int bottomSheetHeight;

    //Authentication
    boolean isCreator = false, isApprover = false, isToBeFixedBy = false, isAuthoriseClosure = false;

    //Other data
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    CommonService commonService;
    View rootView;
    TransparentProgressDialog progressDialog;
    IssueEdittab1Presenter presenter;
    /**
     * Entries for files already uploaded to the vault in the current chooser batch, sent together
     * once the last upload finishes.
     */
    List<IssueFiles> newFiles;
    /**
     * Document whose row started the correspondence chain. Each later step of that chain reads its
     * id, version, revisions, status, order and genealogy key from here.
     */
    IssueDocuments currentDocument;
    /**
     * Index into filePaths of the file being uploaded. It is reset to 0 for each chooser result
     * and advanced by onTaskCompleted.
     */
    int uploadIndex = 0;
    /**
     * mailContent is the downloaded body of a released correspondence document, and fromUserName
     * and subject come from its correspondence details. They are used later for the read-status
     * prompt and for the screen opened at the end of the chain.
     */
    String mailContent, fromUserName, subject;

    /**
     * Looks up views, creates the empty lists and wires the bottom sheet actions. No issue data is
     * loaded here; it arrives later through the transfer event.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // An exception anywhere in setup is caught and dropped, which leaves every field after the
        // failing line unset.
        try {
            //Master Intialasation
            progressDialog = new TransparentProgressDialog(getContext());
            commonService = new CommonService();
            preferences = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            // The hosting context is cast to Activity and later used for runOnUiThread, Dexter
            // permission checks and the settings dialog.
            activity = (Activity) getContext();
            attachFilesButton = view.findViewById(R.id.attach_files_btn);
            attachDocumentButton = view.findViewById(R.id.attach_document_btn);
            noFilesText = view.findViewById(R.id.no_data_files_tv);
            noDocumentsText = view.findViewById(R.id.no_data_document_tv);
            filesRecycler = view.findViewById(R.id.recycler_files);
            filesLayout = view.findViewById(R.id.ln_files);
            // A stored file_defect_show of 1 hides the whole files section. Any other value,
            // including the default 0, keeps it visible.
            if (preferences.getInt("file_defect_show", 0) == 1) {
                filesLayout.setVisibility(View.GONE);
            }
            documentsRecycler = view.findViewById(R.id.recycler_documents);
            issueDetailsLayout = view.findViewById(R.id.relative_issue_details_tab2);
            //Bottom Sheet initialisation
            downloadLayout = view.findViewById(R.id.isssue_details_fragment2_download);
            deleteLayout = view.findViewById(R.id.issue_details_fragment2_delete);
            bottomSheetLayout = view.findViewById(R.id.issue_details_tab2_bottomsheeet);
            viewLayout = view.findViewById(R.id.isssue_details_fragment2_view);
            // The behavior object is kept so that row taps and update responses can expand or
            // collapse the sheet later.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            //Other Intialisation
            issueFiles = new ArrayList();
            newFiles = new ArrayList();
            issueDocuments = new ArrayList();
            documentList = new ArrayList();
            smartFolderDocs = new ArrayList();
            tempDocuments = new ArrayList();
            selectedDocDetails = new ArrayList();
            selectedFileIds = new ArrayList();
            selectedFiles = new ArrayList();
            selectedDocuments = new ArrayList();
            // Defaults to -1 when the argument is missing, and that value is then sent unchanged
            // in every presenter request.
            issueId = getArguments().getInt("issue_id", -1);
            filePaths = new ArrayList();
            fileUris = new ArrayList();
            // Document icons pick colours at indexes 0 to 10, drawn with rand.nextInt(11), so this
            // array needs at least eleven entries.
            colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
            //Common intialisation
            filesLayoutManager = new LinearLayoutManager(getContext());
            filesRecycler.setLayoutManager(filesLayoutManager);
            documentsLayoutManager = new LinearLayoutManager(getContext());
            documentsRecycler.setLayoutManager(documentsLayoutManager);
            //Assign Listerners
            attachFilesButton.setOnClickListener(this);
            attachDocumentButton.setOnClickListener(this);
            //Onclicks
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheet.post(new Runnable() {
                            public void run() {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        });
                    }

                }
            });
            // Views the first selected document. The view action is made visible only when exactly
            // one document is selected, in the document icon click handler.
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(getActivity());
                    SmartFolderDocDetails smartFolderDocDetails = (SmartFolderDocDetails) selectedDocDetails.get(0);
                    viewDocumentHelper.callViewDocService(smartFolderDocDetails.getDocId(), 0, smartFolderDocDetails.getContentCategory().getValue());
                }
            });
            // Files and documents are downloaded separately. File ids go through the Dexter
            // permission flow. Documents go to CommonService unless any of them has correspondence
            // source 1; in that case only an explanatory dialog is shown and nothing is
            // downloaded.
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        if (selectedFileIds.size() > 0) {
                            permisssionDownloadOnly(selectedFileIds);
                        }
                        if (selectedDocDetails.size() > 0) {
                            // Becomes true as soon as one selected document has correspondence
                            // source 1, so one such document blocks the download of the whole
                            // batch.
                            Boolean iscorrespondence = false;
                            for (int i = 0; i < selectedDocDetails.size(); i++) {
                                if (((SmartFolderDocDetails) selectedDocDetails.get(i)).getCorrSource() == 1) {
                                    iscorrespondence = true;
                                }
                            }
                            if (iscorrespondence) {
                                CommonDialog commonDialog = new CommonDialog(getContext(), getString(R.string.Str_Selected_Items_Contains_Wrench_Correspondence));
                                commonDialog.show();
                                commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                    @Override
                                    public void commonDialogClosed() {
                                    }
                                });
                            } else {
                                commonService.permissionDownloadOnly(getContext(), selectedDocDetails);
                            }
                        }
                    }
                }
            });
            // Deleting needs only ids, so bare IssueFiles and IssueDocuments objects are built
            // with just FILE_ID or IDOC_ID set. Both helpers ask for confirmation first. Position
            // -1 is passed because the request does not come from a single row.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        if (selectedFileIds.size() > 0) {
                            List<IssueFiles> filesList = new ArrayList();
                            for (int i = 0; i < selectedFileIds.size(); i++) {
                                IssueFiles issueFiles = new IssueFiles();
                                issueFiles.setFILE_ID((Integer) selectedFileIds.get(i));
                                filesList.add(issueFiles);
                            }
                            deleteFiles(filesList, -1);
                        }
                        if (selectedDocDetails.size() > 0) {
                            List<IssueDocuments> issueDocumentsList = new ArrayList();
                            for (int i = 0; i < selectedDocDetails.size(); i++) {
                                IssueDocuments issueDocuments = new IssueDocuments();
                                issueDocuments.setIDOC_ID(((SmartFolderDocDetails) selectedDocDetails.get(i)).getDocId());
                                issueDocumentsList.add(issueDocuments);
                            }
                            deletDocuments(issueDocumentsList, -1);
                        }
                    }
                }
            });
        } catch (Exception e) {

        }

        // super.onViewCreated runs after all setup, and also after setup has thrown.
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Receives the issue's files, documents, user roles and status on the main thread. Each
     * delivery resets the lists and selections, rebuilds the adapters and reapplies the edit
     * rules, so repeated deliveries are handled the same way as the first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IssueDetailsTransferFragment2 issueDetailsTransferFragment2) {
        String l = issueDetailsTransferFragment2.getIssueDocumentsList() + "";
        String d = issueDetailsTransferFragment2.getIssueFilesList() + "";
        // Controls are first made visible and enabled, so each delivery starts from the editable
        // state and the checks below only take rights away.
        attachDocumentButton.setVisibility(View.VISIBLE);
        attachFilesButton.setVisibility(View.VISIBLE);
        attachDocumentButton.setEnabled(true);
        attachFilesButton.setEnabled(true);
        filesRecycler.setEnabled(true);
        documentsRecycler.setEnabled(true);
        // Selections are cleared along with the data because they refer to rows from the previous
        // delivery.
        issueFiles.clear();
        documentList.clear();
        issueDocuments.clear();
        selectedDocDetails.clear();
        selectedFileIds.clear();
        tempDocuments.clear();
        // References are copied from the event, so the fragment's lists and the event share the
        // same IssueFiles and IssueDocuments objects.
        for (int i = 0; i < issueDetailsTransferFragment2.getIssueFilesList().size(); i++) {
            IssueFiles issueFile = new IssueFiles();
            issueFile = issueDetailsTransferFragment2.getIssueFilesList().get(i);
            issueFiles.add(issueFile);
        }
        for (int i = 0; i < issueDetailsTransferFragment2.getIssueDocumentsList().size(); i++) {
            IssueDocuments issueDocument = new IssueDocuments();
            issueDocument = issueDetailsTransferFragment2.getIssueDocumentsList().get(i);
            issueDocuments.add(issueDocument);
            // documentList also gets documents without a number, so that later duplicate checks
            // see every attached document.
            documentList.add(issueDocument);
        }
        isApprover = issueDetailsTransferFragment2.getApprover();
        isAuthoriseClosure = issueDetailsTransferFragment2.getAuthoriseClosure();
        isCreator = issueDetailsTransferFragment2.getCreator();
        isToBeFixedBy = issueDetailsTransferFragment2.getToBeFixedBy();
        issueStatus = issueDetailsTransferFragment2.getIssueStatus();
        // Documents without DOC_NO are dropped from the displayed list in two passes. The first
        // pass replaces them with null in place, which keeps indexes valid during the loop. The
        // while loop then removes one null per call until none remain. For example, [A, B without
        // number, C] becomes [A, null, C] and then [A, C].
        if (issueDocuments != null) {
            for (int i = 0; i < issueDocuments.size(); i++) {
                if (((IssueDocuments) issueDocuments.get(i)).getDOC_NO() == null) {
                    issueDocuments.remove(i);
                    issueDocuments.add(i, null);
                }
            }
            while (issueDocuments.remove(null)) {

            }
        }
        // Role flags and issueStatus are set above, before this adapter is attached, because
        // DocumentHolder reads them when each holder is created.
        documentsAdapter = new DocumentsAdapter(issueDocuments);
        documentsRecycler.setAdapter(documentsAdapter);
        // A user with none of the four roles cannot attach anything, and both recyclers are
        // disabled.
        if (isCreator || isApprover || isAuthoriseClosure || isToBeFixedBy) {
        } else {
            attachDocumentButton.setVisibility(View.INVISIBLE);
            attachFilesButton.setVisibility(View.INVISIBLE);
            attachDocumentButton.setEnabled(false);
            attachFilesButton.setEnabled(false);
            filesRecycler.setEnabled(false);
            documentsRecycler.setEnabled(false);
        }
        if (issueStatus == 1) {
        }
        // Status 6 removes the attach controls for every user, whatever their role.
        if (issueStatus == 6) {
            attachDocumentButton.setVisibility(View.INVISIBLE);
            attachFilesButton.setVisibility(View.INVISIBLE);
            attachDocumentButton.setEnabled(false);
            attachFilesButton.setEnabled(false);
            filesRecycler.setEnabled(false);
            documentsRecycler.setEnabled(false);
        }
        // For statuses 2 and 3, only an approver or a user who can authorise closure keeps the
        // attach controls. The same rule is repeated for statuses 4 and 5 below.
        if (issueStatus == 2 || issueStatus == 3) {
            if (isApprover || isAuthoriseClosure) {

            } else {
                attachDocumentButton.setVisibility(View.INVISIBLE);
                attachFilesButton.setVisibility(View.INVISIBLE);
                attachDocumentButton.setEnabled(false);
                attachFilesButton.setEnabled(false);
                filesRecycler.setEnabled(false);
                documentsRecycler.setEnabled(false);
            }
        }
        if (issueStatus == 4 || issueStatus == 5) {
            if (isApprover || isAuthoriseClosure) {

            } else {
                attachDocumentButton.setVisibility(View.INVISIBLE);
                attachFilesButton.setVisibility(View.INVISIBLE);
                attachDocumentButton.setEnabled(false);
                attachFilesButton.setEnabled(false);
                filesRecycler.setEnabled(false);
                documentsRecycler.setEnabled(false);
            }
        }
        // A new files adapter is created only when there are files. When the list is empty, the
        // no-files text is shown and the recycler keeps whatever adapter it already had.
        if (issueFiles.size() == 0) {
            noFilesText.setVisibility(View.VISIBLE);
        } else {
            noFilesText.setVisibility(View.GONE);
            filesAdapter = new FileAdapter(issueFiles);
            filesRecycler.setAdapter(filesAdapter);
        }
        if (issueDocuments.size() == 0) {
            noDocumentsText.setVisibility(View.VISIBLE);
        } else {
            noDocumentsText.setVisibility(View.GONE);
        }

    }

    /**
     * Receives the documents picked for attachment. No thread mode is given, so it runs in
     * EventBus's default posting mode on the posting thread, which is the mode in which
     * cancelEventDelivery is allowed. Cancelling stops subscribers that have not yet received this
     * event from getting it.
     */
    @Subscribe
    public void onEvent(DocumentSnagEvent documentSnagEvent) {
        EventBus.getDefault().cancelEventDelivery(documentSnagEvent);
        String m = documentSnagEvent + "";
        smartFolderDocs.clear();
        for (int i = 0; i < documentSnagEvent.getSmartFolderDocDetailsList().size(); i++) {
            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
            smartFolderDocDetails = documentSnagEvent.getSmartFolderDocDetailsList().get(i);
            smartFolderDocs.add(smartFolderDocDetails);
        }
        List<IssueDocuments> attachfileDocList = new ArrayList();
        // For each picked document, a linear search over documentList looks for the same id. j
        // ends equal to documentList.size() only when no match was found, and only such documents
        // become new IssueDocuments. A document that is already attached is skipped without any
        // message.
        for (int m1 = 0; m1 < smartFolderDocs.size(); m1++) {
            int j = 0;
            for (j = 0; j < documentList.size(); j++) {
                if (((SmartFolderDocDetails) smartFolderDocs.get(m1)).getDocId() == ((IssueDocuments) documentList.get(j)).getIDOC_ID()) {
                    break;
                }


            }
            if (j == documentList.size()) {
                IssueDocuments issueDocuments = new IssueDocuments();
                // The second setCREATED_ON replaces the value set by the first, so the stored date
                // is the one produced by convertSnagDocumentAttachFormat.
                if (((SmartFolderDocDetails) smartFolderDocs.get(m1)).getCreatedOn() != null) {
                    issueDocuments.setCREATED_ON(commonService.DateParseNucleusFormat(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getCreatedOn()));
                    issueDocuments.setCREATED_ON(commonService.convertSnagDocumentAttachFormat(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getCreatedOn()));
                }
                issueDocuments.setDOC_DESCRIPTION(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getMainDocumentDescription());
                issueDocuments.setDOC_NO(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getDocNumber());
                if (((SmartFolderDocDetails) smartFolderDocs.get(m1)).getDocStatus() != null) {
                    // The status arrives as a string and is parsed to an int. A null status leaves
                    // DOC_STATUS unset.
                    issueDocuments.setDOC_STATUS(Integer.parseInt(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getDocStatus()));
                }
                issueDocuments.setIDOC_ID(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getDocId());
                issueDocuments.setUSER_REV_NO_VALUE(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getRevisionNumber());
                // The content category's value is read directly, so each picked document needs a
                // content category here.
                issueDocuments.setCONTENT_CATEGORY(((SmartFolderDocDetails) smartFolderDocs.get(m1)).getContentCategory().getValue());
                issueDocuments.setISSUE_ID(issueId);
                attachfileDocList.add(issueDocuments);


            }

        }
        // The request is sent even when every picked document was already attached and the list is
        // empty. The progress dialog stays up until a response callback dismisses it.
        presenter = new IssueEdittab1Presenter(this);
        presenter.updateIssuedetails(issueId, attachfileDocList, null, null, null, "Add Document", 0, null);
        progressDialog.show();
    }

    /**
     * Asks for confirmation before detaching; only the Yes button sends the "DeleteDocument"
     * request. The position is passed through to the presenter unchanged and is -1 when the
     * request comes from the bottom sheet.
     */
    private void deletDocuments(List<IssueDocuments> issueDocumentsList, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.Are_You_Sure_To_Detach_the_Document);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                presenter = new IssueEdittab1Presenter(EditIssueFragment2.this);
                presenter.updateIssuedetails(issueId, issueDocumentsList, null, null, null, "DeleteDocument", position, null);
                progressDialog.show();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same confirmation flow as deletDocuments, but for files: the Yes button sends a "DeleteFile"
     * request with the given entries and position.
     */
    private void deleteFiles(List<IssueFiles> attachfileDocList, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_File);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                presenter = new IssueEdittab1Presenter(EditIssueFragment2.this);
                presenter.updateIssuedetails(issueId, null, attachfileDocList, null, null, "DeleteFile", position, null);
                progressDialog.show();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Asks for the first permission that CommonService lists for the Download type, then requests
     * the given file ids. A permanent denial opens a dialog that leads to settings. A plain denial
     * does nothing further.
     */
    private void permisssionDownloadOnly(List<Integer> itemsListIds) {
        try {
            final Activity activity = (Activity) getContext();
            // onSameThread makes Dexter deliver the listener callbacks on the thread that called
            // check().
            Dexter.withActivity(getActivity())
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // The ids are copied into a new raw list before being handed to the
                            // presenter, so later changes to the caller's list, such as clearing
                            // selectedFileIds, do not touch the list that was sent.
                            List fileIdsList = new ArrayList();
                            fileIdsList.addAll(itemsListIds);
                            presenter = new IssueEdittab1Presenter(EditIssueFragment2.this);
                            presenter.downloadFiles(fileIdsList, "download");
                            progressDialog.show();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {
                                EditIssueFragment2.this.showSettingsDialog(activity);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continuing the token lets the system permission dialog appear
                            // without a rationale of its own.
                            token.continuePermissionRequest();
                        }
                    })
                    .withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {

                        }
                    })
                    .onSameThread()
                    .check();
        } catch (Exception e) {
            String m = e.toString();
        }

    }

    /**
     * Two-step dialog: the fragment first explains that a permission is needed, and only Go to
     * Settings hands over to CommonService.showSettingsDialog with the given activity.
     */
    private void showSettingsDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(getString(R.string.Str_Goto_Settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                commonService.showSettingsDialog(activity);
            }
        });
        builder.setNegativeButton(getString(R.string.Str_Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Last step of the correspondence chain, reached after the read status was changed. When
     * showError returns true, the document's ids and the mail content are handed to
     * CorrespondenceDetails and the hosting activity is finished, so Back does not return here.
     */
    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            progressDialog.dismiss();
            List<String> errorMessage = baseResponse.getErrorMsg();
            if (commonService.showError(errorMessage, getContext())) {
                Intent intent = new Intent(getContext(), CorrespondenceDetails.class);
                intent.putExtra("Document Id", currentDocument.getIDOC_ID());
                intent.putExtra("Document version Number", currentDocument.getVERSION_NO());
                intent.putExtra("Document Revision Number", currentDocument.getINT_REV_NO());
                // The mail body travels through SharedPreferences under "Document Mail Content"
                // rather than as an intent extra, and apply() is called before startActivity.
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("Document Mail Content", mailContent);
                preferencesEditor.apply();
                intent.putExtra("Short Message", "");
                // Fixed values are passed for the short message and folder criteria, and From
                // names this page.
                intent.putExtra("Folder Criteria Id", -1);
                intent.putExtra("From", "Issue Edit Page");
                intent.putExtra("GlobalGenealogyKey",currentDocument.getGENO_KEY());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                getActivity().finish();
            }
        } catch (Exception e) {
            String message = "getChangeObjectReadStatusResponse: " + e.getMessage();
        }
    }

    /**
     * Like the other error callbacks in this class, it only dismisses the progress dialog and does
     * not display the error text.
     */
    @Override
    public void getChangeObjectReadStatusResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getChangeObjectReadStatusResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getCorrespondenceDetailsResponsError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getCorrespondenceDetailsResponsError: " + e.getMessage();
        }
    }

    /**
     * Step after a released document's mail was downloaded. It keeps the sender and subject of the
     * first correspondence entry for the read prompt, then asks for the track-mail settings of
     * currentDocument. When showError returns false nothing more happens and the progress dialog
     * stays up.
     */
    @Override
    public void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse correspondenceDetailsResponse) {
        try {
            List<String> errorMessage = correspondenceDetailsResponse.getErrorMsg();
            if (commonService.showError(errorMessage, getContext())) {
                fromUserName = correspondenceDetailsResponse.getCorrespondenceDetails().get(0).getFromUserName();
                subject = correspondenceDetailsResponse.getCorrespondenceDetails().get(0).getSubject();
                List<Integer> documentIdList = new ArrayList();
                documentIdList.add(currentDocument.getIDOC_ID());
                new CorrespondenceListPresenter(this).getDocumentTrackmailSettingsDetails(documentIdList);
            }
        } catch (Exception e) {
            String message = "getCorrespondenceDetailsResponse: " + e.getMessage();
        }
    }

    /**
     * Downloads the document's mail content from the server's TEMP folder, then branches on the
     * status of currentDocument. Work in progress opens CorrespondencePage for editing. Released
     * goes on to the correspondence details lookup. Any other status only dismisses the dialog.
     */
    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        try {
            List<String> errorMessage = downloadDocumentResponse.getErrorMsg();
            if (commonService.showError(errorMessage, getContext())) {
                preferences = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                String baseUrl = preferences.getString("Server_URL", "");
                // The server root is Server_URL cut just before "SVC", with the separator in front
                // of it dropped. For "abc/SVC/rest", indexOf gives 4 and substring(0, 3) yields
                // "abc". Without "SVC", indexOf returns -1, substring throws, and the outer catch
                // leaves the progress dialog showing.
                String serverRoot = baseUrl.substring(0, baseUrl.indexOf("SVC") - 1);
                String url = serverRoot + "/TEMP/" + downloadDocumentResponse.getWebFilePath();
                DownloadFileHandler downloadFileHandler = new DownloadFileHandler(url);
                // DownloadFileHandler.run is called on a new thread so the network read stays off
                // the UI thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The download runs on this background thread, and the result is handled
                        // on the UI thread once getFileContent holds the completed result.
                        downloadFileHandler.run();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                String fileContents = downloadFileHandler.getFileContent();
                if (currentDocument.getDOC_STATUS() == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getContext(), CorrespondencePage.class);

                    intent.putExtra("From", "Issue Edit Page");
                    intent.putExtra("Operation", "Edit");
                    intent.putExtra("Document Id", currentDocument.getIDOC_ID());
                    intent.putExtra("Document version Number", currentDocument.getVERSION_NO());
                    intent.putExtra("Document Revision Number", currentDocument.getINT_REV_NO());
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("Document Mail Content", fileContents);
                    preferencesEditor.apply();
                    // A null order id is sent as project id -2.
                    if (currentDocument.getORDER_ID() == null) {
                        intent.putExtra("Document Project Id", -2);
                    } else {
                        intent.putExtra("Document Project Id", currentDocument.getORDER_ID());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    getActivity().finish();
                } else if (currentDocument.getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                    // Stored in mailContent because the released path needs it two callbacks
                    // later, when CorrespondenceDetails is opened.
                    mailContent = fileContents;
                    new CorrespondencePresenter(EditIssueFragment2.this).getCorrespondenceDetailsBasedOnDocumentId(currentDocument.getIDOC_ID(), "");
                } else {
                    progressDialog.dismiss();
                }
                                } catch (Exception e) {
                                    String message = "getDownloadDocumentResponse: " + e.getMessage();
                                }
                            }
                        });
                    }
                });
                thread.start();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            String message = "getDownloadDocumentResponse: " + e.getMessage();
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getDownloadDocumentResponseError: " + e.getMessage();
        }
    }

    @Override
    public void getDownloadFileError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getDownloadFileError: " + e.getMessage();
        }
    }

    /**
     * Turns the server's file path into a path relative to TEMP and passes it to CommonService for
     * the actual download, together with the original file name when one is given.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        try {
            progressDialog.dismiss();
            List<String> errorMessage = downloadFileResponse.getErrorMsg();
            if (commonService.showError(errorMessage, getContext())) {
                // Keeps everything after the last "TEMP" plus one separator character and turns
                // backslashes into slashes. For X\TEMP\a\b.pdf, lastIndexOf returns the index of
                // the T, adding 5 skips "TEMP" and the separator, and the result is a/b.pdf.
                String filePath = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5, downloadFileResponse.getFilePath().length()).replace("\\", "/");
                // A null or empty original name is passed on as an empty string.
                if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                    commonService.allDownloadDocumentDownloadDocument(filePath, getContext(), downloadFileResponse.getOriginalDownloadingFileName());
                } else {
                    commonService.allDownloadDocumentDownloadDocument(filePath, getContext(), "");
                }
            }
        } catch (Exception e) {
            String message = "getDownloadFileResponse: " + e.getMessage();
        }
    }


    @Override
    public void getIssueDetailsError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getSnagDetailsError: " + e.getMessage();
        }
    }

    /**
     * Moves straight on to requesting the download of currentDocument; the prevalidation response
     * itself is not read.
     */
    @Override
    public void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
        try {
            new CorrespondenceListPresenter(this).downloadDocumentPre(currentDocument.getIDOC_ID());
        } catch (Exception e) {
            String message = "getPrevalidateDownloadDocumentResponse: " + e.getMessage();
        }
    }

    @Override
    public void getPrevalidateDownloadDocumentResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getPrevalidateDownloadDocumentResponseError: " + e.getMessage();
        }
    }

    /**
     * Decides what to do with the document's read status from the first track-mail entry. UnRead
     * is answered by marking it ReadAcknowledged, and Read by marking it UnRead, both without
     * asking. ReadAcknowledged asks the user. Any other value, or an empty list, opens
     * CorrespondenceDetails directly.
     */
    @Override
    public void getTrackMailDocumentResponse(DocumentTrackMailResponse documentTrackMailResponse) {
        try {
            List<String> errorMessage = documentTrackMailResponse.getErrorMsg();
            if (commonService.showError(errorMessage, getContext())) {
                if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().size() > 0) {
                    // markReadAndUnRead takes SmartFolderDocDetails, so a one-element list is
                    // built that carries only the document id.
                    List<SmartFolderDocDetails> correspondenceList = new ArrayList();
                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                    smartFolderDocDetails.setDocId(currentDocument.getIDOC_ID());
                    correspondenceList.add(smartFolderDocDetails);
                    int promptTrackmail = documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail();
                    if (promptTrackmail == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                        new CorrespondenceListPresenter(this).markReadAndUnRead(correspondenceList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);
                    } else if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus()) {
                        new CorrespondenceListPresenter(this).markReadAndUnRead(correspondenceList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);
                    } else if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus()) {
                        // The prompt cannot be dismissed without choosing. Either button sends a
                        // new read status: Cancel sends UnRead and OK sends ReadAcknowledged.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(false);
                        // Without a subject, the message is the sender followed by the two fixed
                        // strings. Otherwise the subject is inserted between them, with a space
                        // before it.
                        if (subject == null) {
                            builder.setMessage(fromUserName + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        } else {
                            builder.setMessage(fromUserName + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + " " + subject + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        }
                        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new CorrespondenceListPresenter(EditIssueFragment2.this).markReadAndUnRead(correspondenceList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);
                                progressDialog.show();
                            }
                        });
                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new CorrespondenceListPresenter(EditIssueFragment2.this).markReadAndUnRead(correspondenceList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);
                                progressDialog.show();
                            }
                        });
                        builder.create().show();
                    } else {
                        // Same hand-over to CorrespondenceDetails as in
                        // getChangeObjectReadStatusResponse, used when no read-status change is
                        // requested.
                        progressDialog.dismiss();
                        Intent intent = new Intent(getContext(), CorrespondenceDetails.class);
                        intent.putExtra("Document Id", currentDocument.getIDOC_ID());
                        intent.putExtra("Document version Number", currentDocument.getVERSION_NO());
                        intent.putExtra("Document Revision Number", currentDocument.getINT_REV_NO());
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Document Mail Content", mailContent);
                        preferencesEditor.apply();
                        intent.putExtra("Short Message", "");
                        intent.putExtra("Folder Criteria Id", -1);
                        intent.putExtra("From", "Issue Edit Page");
                        intent.putExtra("GlobalGenealogyKey",currentDocument.getGENO_KEY());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                        getActivity().finish();
                    }
                } else {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getContext(), CorrespondenceDetails.class);
                    intent.putExtra("Document Id", currentDocument.getIDOC_ID());
                    intent.putExtra("Document version Number", currentDocument.getVERSION_NO());
                    intent.putExtra("Document Revision Number", currentDocument.getINT_REV_NO());
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("Document Mail Content", mailContent);
                    preferencesEditor.apply();
                    intent.putExtra("Short Message", "");
                    intent.putExtra("Folder Criteria Id", -1);
                    intent.putExtra("From", "Issue Edit Page");
                    intent.putExtra("GlobalGenealogyKey",currentDocument.getGENO_KEY());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    getActivity().finish();
            }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            String message = "getTrackMailDocumentResponse: " + e.getMessage();
        }

    }

    @Override
    public void getTrackMailDocumentResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getTrackMailDocumentResponseError: " + e.getMessage();
        }
    }

    /**
     * Reports the result of attaching documents from the first process detail, then reloads the
     * issue so the lists come from the server again. The reload is requested even when an error
     * was shown or no process details came back.
     */
    @Override
    public void getUpdateIssueDocumentResponse(ProcessResponse response, List<IssueDocuments> documentsList, String operation) {
        try {
            progressDialog.dismiss();
            if (response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_Document_Attached_Successfully), getContext());
                }
            }
            presenter = new IssueEdittab1Presenter(EditIssueFragment2.this);
            presenter.getIssueDetails(issueId, "");
            progressDialog.show();
        } catch (Exception e) {
            String message = "getUpdateSnagDocumentResponse: " + e.getMessage();
        }
    }

    /**
     * Same flow as getUpdateIssueDocumentResponse, but reports on attached files.
     */
    @Override
    public void getUpdateIssueFileResponse(ProcessResponse response, List<IssueFiles> issueFiles, String operation) {
        try {
            progressDialog.dismiss();
            if (response.getProcessDetails().size() > 0) {
                if (response.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(response.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_File_Attached_Successfully), getContext());
                }
            }
            presenter = new IssueEdittab1Presenter(EditIssueFragment2.this);
            presenter.getIssueDetails(issueId, "");
            progressDialog.show();
        } catch (Exception e) {
            String message = "getUpdateSnagFileResponse: " + e.getMessage();
        }

    }


    /**
     * Rebuilds both lists from the generic FILES and DOCUMENTS tables in the response. Files are
     * copied with only their name, id and issue id. Documents are copied in full into documentList
     * and then, after those without DOC_NO are dropped, shown by a new adapter. A null table
     * leaves the matching list unchanged.
     */
    @Override
    public void getissueDetailsResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            List<List<Common_Format>> commonfiles = dataResponse.getDataList().getFILES();
            if (commonfiles != null) {
                issueFiles.clear();
                IssueFiles issueFilesItem = new IssueFiles();
                List<IssueFiles> issueFilesList = null;
                issueFilesList = commonService.parseNucluesData(dataResponse.getDataList().getFILES(), issueFilesItem);
                for (int i = 0; i < issueFilesList.size(); i++) {
                    IssueFiles issueFiles1 = new IssueFiles();
                    issueFiles1.setORIGINAL_F_NAME(issueFilesList.get(i).getORIGINAL_F_NAME());
                    issueFiles1.setISSUE_ID(issueId);
                    issueFiles1.setFILE_ID(issueFilesList.get(i).getFILE_ID());
                    issueFiles.add(issueFiles1);

                }
                filesAdapter = new FileAdapter(issueFiles);
                filesRecycler.setAdapter(filesAdapter);
            }
            List<List<Common_Format>> commonDocument = dataResponse.getDataList().getDOCUMENTS();


            if (commonDocument != null) {
                IssueDocuments issueDocumentsListItem = new IssueDocuments();
                List<IssueDocuments> issueDocumentList = null;
                issueDocumentList = commonService.parseNucluesData(dataResponse.getDataList().getDOCUMENTS(), issueDocumentsListItem);
                if (issueDocumentList != null) {
                    documentList.clear();
                    documentList.addAll(issueDocumentList);
                    // Same null-then-remove filtering as in the transfer event, applied after
                    // documentList has taken its full copy.
                    for (int i = 0; i < issueDocumentList.size(); i++) {
                        if (issueDocumentList.get(i).getDOC_NO() == null) {
                            issueDocumentList.remove(i);
                            issueDocumentList.add(i, null);
                        }
                    }
                    while (issueDocumentList.remove(null)) {

                    }
                }
                documentsAdapter = new DocumentsAdapter(issueDocumentList);
                documentsRecycler.setAdapter(documentsAdapter);

            }

        } catch (Exception e) {
            String message = "getSnagDetailsResponse: " + e.getMessage();
        }

    }


    /**
     * Handles detach and delete results. After the message, the layout margin and bottom sheet are
     * reset and both selections are cleared, since the selected rows may be gone. The issue is
     * then reloaded.
     */
    @Override
    public void getUpdateIssueResponse(ProcessResponse processResponse, String operation, int position) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    // operation is the string given to updateIssuedetails, so only
                    // "DeleteDocument" and "DeleteFile" produce a toast here, compared without
                    // regard to case.
                    if (operation.equalsIgnoreCase("DeleteDocument")) {
                        commonService.showToast(getString(R.string.Str_Document_Detached), getContext());
                    }
                    if (operation.equalsIgnoreCase("DeleteFile")) {
                        commonService.showToast(getString(R.string.Str_File_Removed_Successfully), getContext());
                    }
                }
            }
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            issueDetailsLayout.setLayoutParams(params);
            issueDetailsLayout.requestLayout();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            selectedDocDetails.clear();
            selectedFileIds.clear();
            presenter = new IssueEdittab1Presenter(EditIssueFragment2.this);
            presenter.getIssueDetails(issueId, "");
            progressDialog.show();
        } catch (Exception e) {
            String message = "getUpdateSnagResponse: " + e.getMessage();
        }

    }

    @Override
    public void getUpdateIssueResponseError(String errorMessage) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            String message = "getUpdateIssueResponseError: " + e.getMessage();
        }
    }


    /**
     * Handles the two attach buttons; each acts only when CommonService reports a connection.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.attach_files_btn:
                    if (commonService.checkConnection()) {
                        // Uses the Download permission type before opening the chooser. A
                        // permanent denial goes straight to CommonService's settings dialog.
                        Dexter.withActivity(activity)
                                .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        showChooser();
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        if (response.isPermanentlyDenied()) {
                                            commonService.showSettingsDialog(activity);
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                    }
                    break;
                case R.id.attach_document_btn:
                    if (commonService.checkConnection()) {
                        // from_issue_attach_task is removed and tileQuickAccess set to false in
                        // the shared preferences before Search is opened with From set to "Snag
                        // Edit page".
                        preferencesEditor = preferences.edit();
                        preferencesEditor.remove("from_issue_attach_task");
                        preferencesEditor.apply();

                        Intent intent = new Intent(getContext(), Search.class);
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putBoolean("tileQuickAccess", false);
                        preferencesEditor.commit();
                        preferencesEditor.apply();
                        intent.putExtra("From", "Snag Edit page");
                        startActivity(intent);
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    }
                    break;
            }
        } catch (Exception e) {
            String j = "onClick: " + e.getMessage();
        }
    }

    /**
     * Handles files picked in the chooser. resultCode is not checked, and a null data intent is
     * skipped. A multiple selection arrives as ClipData and a single file through getData. Each
     * then goes through a size check, path resolution, CommonService's type and size check, and
     * the first upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        String j = "onActivityResult: " + requestCode;
        if (requestCode == REQUEST_CODE) {
            try {
                // Per-batch state is reset so that files from an earlier batch are not uploaded or
                // registered again.
                newFiles.clear();
                filePaths.clear();
                fileUris.clear();
                uploadIndex = 0;
                if (data != null) {
                    if (data.getClipData() != null) {
                        String m = data + "";
                        // Each file's length is read from an asset descriptor. A single
                        // zero-length file clears fileUris and ends the loop, so the copy loop
                        // below has nothing to do and the whole batch is dropped after the dialog.
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();

                            AssetFileDescriptor fileDescriptor = null;
                            fileDescriptor =
                                    MyApplication.getAppContext()
                                            .getContentResolver()
                                            .openAssetFileDescriptor(uri, "r");
                            long fileSize = fileDescriptor.getLength();
                            String.valueOf(fileSize);
                            if (fileSize == 0) {
                                fileUris.clear();
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_check));
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                    }
                                });
                                break;
                            } else {
                                fileUris.add(uri);
                            }

                        }

                        for (int i = 0; i < fileUris.size(); i++) {
                            // In the multi-select path, each file is copied into the app cache and
                            // the copy's path is used. A null path skips that file.
                            String path = FileUtils.copyFileToCacheAndGetPath(getContext(), (Uri) fileUris.get(i));
                            if (path != null) {

                                // Replaces every Unicode control or format character, \p{C}, in
                                // the path with a slash.
                                path = path.replaceAll("\\p{C}", "/");
                                filePaths.add(path);
                            }
                        }
                        if (filePaths.size() > 0) {
                            j = filePaths + "";
                            progressDialog.show();
                            // An empty message from multipleFileTypeAndSizeManage starts the
                            // upload straight away. Any other message is shown first, and the
                            // upload starts when the dialog closes only if filePaths, now replaced
                            // by filterStringPath's result, still has entries.
                            String message = commonService.multipleFileTypeAndSizeManage(filePaths);
                            filePaths = commonService.filterStringPath(filePaths);
                            progressDialog.dismiss();
                            if (message.equalsIgnoreCase("")) {
                                // Only the first file is started here. onTaskCompleted starts each
                                // following one, so the uploads run one after another.
                                UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile");
                                uploadMultipleFileToVault.execute();

                            } else {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), message);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (filePaths.size() > 0) {
                                            UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, EditIssueFragment2.this, "dontDeleteFile");
                                            uploadMultipleFileToVault.execute();
                                        }

                                    }
                                });
                            }
                        }

                    } else {
                        // A single pick resolves its path with FileUtils.getPath on the original
                        // uri instead of copying to the cache, and it does so before the size
                        // check.
                        Uri uri = data.getData();
                        fileUris.add(uri);

                        String path = FileUtils.getPath(getContext(), uri);
                        path = path.replaceAll("\\p{C}", "/");
                        filePaths.add(path);
                        AssetFileDescriptor fileDescriptor = null;
                        fileDescriptor =
                                getContext()
                                        .getContentResolver()
                                        .openAssetFileDescriptor(uri, "r");
                        long fileSize = fileDescriptor.getLength();
                        String.valueOf(fileSize);
                        // A zero-length single file only shows a dialog; nothing is uploaded.
                        if (fileSize == 0) {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_checkSingle));
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {

                                }
                            });

                        } else {
                            progressDialog.show();
                            String message = commonService.multipleFileTypeAndSizeManage(filePaths);
                            filePaths = commonService.filterStringPath(filePaths);
                            progressDialog.dismiss();
                            if (message.equalsIgnoreCase("")) {
                                UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile");
                                uploadMultipleFileToVault.execute();

                            } else {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), message);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (filePaths.size() > 0) {
                                            UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, EditIssueFragment2.this, "dontDeleteFile");
                                            uploadMultipleFileToVault.execute();

                                        }

                                    }
                                });

                            }
                        }

                    }
                }
            } catch (Exception e) {
                String message = "onActivityResult: " + e.getMessage();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called after each vault upload with that file's temporary name. Each call records an
     * IssueFiles entry with FILE_ID 0 and operations 13. While files remain it starts the next
     * upload; after the last one it sends all entries in one "Add File" request. With three paths:
     * index 0 finishes and starts 1, index 1 finishes and starts 2, and when index 2 finishes, 2 <
     * 2 is false, so three entries are sent.
     */
    @Override
    public void onTaskCompleted(String tempfileName) {
        if (uploadIndex < filePaths.size() - 1) {
            // The entry for the finished file is built from filePaths at uploadIndex before the
            // index is advanced.
            File file = new File((String) filePaths.get(uploadIndex));
            IssueFiles attachfiles = new IssueFiles();
            attachfiles.setFILE_ID(0);
            attachfiles.setTempFilename(tempfileName);
            attachfiles.setISSUE_ID(issueId);
            attachfiles.setOperations(13);
            // File.getName keeps only the last path segment, and any backslash left in it becomes
            // a slash.
            attachfiles.setORIGINAL_F_NAME(file.getName().replaceAll("\\\\", "/"));
            newFiles.add(attachfiles);
            uploadIndex++;
            UploadMultipleFileToVault uploadMultipleFileToVault = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile");
            uploadMultipleFileToVault.execute();
        } else {
            File file = new File((String) filePaths.get(uploadIndex));
            IssueFiles attachfiles = new IssueFiles();
            attachfiles.setFILE_ID(0);
            attachfiles.setTempFilename(tempfileName);
            attachfiles.setISSUE_ID(issueId);
            attachfiles.setOperations(13);
            attachfiles.setORIGINAL_F_NAME(file.getName().replaceAll("\\\\", "/"));
            newFiles.add(attachfiles);
            presenter = new IssueEdittab1Presenter(this);
            presenter.updateIssuedetails(issueId, null, newFiles, null, null, "Add File", 0, null);
            progressDialog.show();
        }
    }

    /**
     * Inflates the layout and keeps it in rootView; all view lookups happen later in
     * onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.issue_edit_fragment2, container, false);
        return rootView;
    }

    /**
     * Registering here and unregistering in onDetach keeps the fragment subscribed only while it
     * is attached. An event that arrives before onViewCreated would find the view fields still
     * null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Opens the system picker for any openable local file and allows several to be chosen at once.
     * The result comes back to onActivityResult under REQUEST_CODE.
     */
    public void showChooser() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception c) {
            String j = "showChooser: " + c.getMessage();
        }
    }

    //FILES ADAPTER
    public class FileAdapter extends RecyclerView.Adapter<FileHolder> {

        /**
         * The list object passed in, which is issueFiles in both places this adapter is created,
         * so refilling that list changes what the adapter shows once it is notified.
         */
        List files;

        /**
         * Also shows or hides the fragment's no-files text according to the list size.
         */
        public FileAdapter(List<IssueFiles> snagFileResponseList) {
            this.files = snagFileResponseList;
            if (files.size() == 0) {
                noFilesText.setVisibility(View.VISIBLE);
            } else {
                noFilesText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            // Rows start white and are highlighted when their FILE_ID is found in selectedFileIds,
            // compared with equals.
            holder.fileNameText.setText(((IssueFiles) files.get(position)).getORIGINAL_F_NAME());
            holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.white));
            for (int i = 0; i < selectedFileIds.size(); i++) {
                if (selectedFileIds.get(i).equals(((IssueFiles) files.get(position)).getFILE_ID())) {
                    holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
            }
            // Files with a null id or id 0 have no download button.
            if (((IssueFiles) files.get(position)).getFILE_ID() == null) {
                holder.downloadButton.setVisibility(View.GONE);
            } else if (((IssueFiles) files.get(position)).getFILE_ID() == 0) {
                holder.downloadButton.setVisibility(View.GONE);
            } else {
            }

            // The remove button deletes only this row's file. It reuses selectedFiles as a
            // one-element list and passes the row position along.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        selectedFiles.clear();
                        selectedFiles.add(files.get(position));
                        deleteFiles(selectedFiles, position);

                    }

                }
            });
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        List<Integer> selectList = new ArrayList<>();
                        selectList.add(((IssueFiles) files.get(position)).getFILE_ID());
                        permisssionDownloadOnly(selectList);
                    }
                }
            });
            // A row tap toggles this file in selectedFileIds. A match is replaced with null and
            // the loop stops early, so i stays below the size. No match leaves i equal to the
            // size, and the id is added. Nulls are then removed. With [5, 8], tapping 8 gives [5,
            // null] and then [5]; tapping 9 gives [5, 8, 9].
            holder.fileRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i;
                    for (i = 0; i < selectedFileIds.size(); i++) {
                        if (selectedFileIds.get(i).equals(((IssueFiles) files.get(position)).getFILE_ID())) {
                            holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            selectedFileIds.remove(i);
                            selectedFileIds.add(i, null);
                            break;
                        }
                    }
                    if (i == selectedFileIds.size()) {
                        selectedFileIds.add(((IssueFiles) files.get(position)).getFILE_ID());
                        holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    }
                    while (selectedFileIds.remove(null)) {

                    }
                    // A file selection clears any document selection and its ticks, so the bottom
                    // sheet acts on one kind of item at a time.
                    if (selectedDocDetails.size() > 0) {
                        selectedDocDetails.clear();
                        documentsAdapter.checkedStates.clear();
                        documentsAdapter.notifyDataSetChanged();
                    }
                    // A non-empty selection expands the sheet and gives issueDetailsLayout a
                    // bottom margin equal to the sheet's current height. An empty selection
                    // removes the margin and collapses the sheet.
                    if (selectedFileIds.size() > 0) {
                        bottomSheetHeight = bottomSheetLayout.getHeight();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        ViewGroup.MarginLayoutParams params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        params.setMargins(0, 0, 0, bottomSheetHeight);
                        issueDetailsLayout.setLayoutParams(params);
                        issueDetailsLayout.requestLayout();
                    }
                    else{
                        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        issueDetailsLayout.setLayoutParams(params);
                        issueDetailsLayout.requestLayout();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }
            });
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.file_row_new, parent, false);
            return new FileHolder(view);
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        /**
         * Removes the row at position by nulling it and then removing nulls, redraws, and shows
         * the empty text once no files remain.
         */
        public void refreshData(int position) {
            files.remove(position);
            files.add(position, null);
            while (files.remove(null)) {

            }
            notifyDataSetChanged();
            if (files.size()==0){
                noFilesText.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Applies the same role and status rules as the transfer event to each file row when its
     * holder is created. It hides the remove button and disables row selection, reading the flags
     * at that moment.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        TextView fileNameText;
        ImageView downloadButton, removeButton;
        LinearLayout fileRowLayout;

        public FileHolder(@NonNull View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.file_name_tv);
            downloadButton = itemView.findViewById(R.id.download_btn);
            removeButton = itemView.findViewById(R.id.remove_btn);
            fileRowLayout = itemView.findViewById(R.id.linear_file_row);
            if (isCreator || isApprover || isAuthoriseClosure || isToBeFixedBy) {
            }else{
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                fileRowLayout.setEnabled(false);
            }
            if (issueStatus == 1) {
                if (isCreator) {
                }else{

                }
            }
            if (issueStatus == 6) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                fileRowLayout.setEnabled(false);
            }
            if (issueStatus == 2 || issueStatus == 3) {
                if (isApprover || isAuthoriseClosure) {

                } else {
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    fileRowLayout.setEnabled(false);
                }
            }
            if (issueStatus == 4 || issueStatus == 5) {
                if (isApprover || isAuthoriseClosure) {

                } else {
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    fileRowLayout.setEnabled(false);
                }
            }
        }
    }

    //Documents Adapter
    public class DocumentsAdapter extends RecyclerView.Adapter<DocumentHolder> {
        /**
         * documents is the list passed in. expandedStates and checkedStates record, by position,
         * whether a row is expanded and whether its icon shows the tick. selectedStates marks
         * positions whose icon has been drawn at least once. colorIndexes gets one random index
         * appended per bind and is read using the row position as the index.
         */
        List documents;
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        SparseBooleanArray selectedStates = new SparseBooleanArray();
        ArrayList<Integer> colorIndexes = new ArrayList<>();

        /**
         * Also shows or hides the fragment's no-documents text according to the list size.
         */
        public DocumentsAdapter(List<IssueDocuments> snagDocumentResponseList) {
            this.documents = snagDocumentResponseList;
            if (documents.size() == 0) {
                noDocumentsText.setVisibility(View.VISIBLE);
            } else {
                noDocumentsText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull DocumentHolder holder, int position) {
            try {
                // Marking the holder non-recyclable keeps RecyclerView from handing this holder to
                // another row, so its listeners and its letter field stay tied to this row.
                holder.setIsRecyclable(false);
                holder.nameText.setText(((IssueDocuments) documents.get(position)).getDOC_NO());

                // Header label from DOC_STATUS: released, obsoleted and issued each have their own
                // text, and any other non-null status shows as work in progress. A null status
                // leaves the label as it is.
                if (((IssueDocuments) documents.get(position)).getDOC_STATUS() != null) {
                    if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.statusTextView.setText(R.string.released_str);
                    } else if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.statusTextView.setText(R.string.obsoleted_str);
                    } else if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.statusTextView.setText(R.string.issued_str);
                    } else {
                        holder.statusTextView.setText(R.string.Str_WorkInProgress);
                    }
                }

                // Without a description, the description line is hidden and the name fills the
                // row, with 20-pixel left and top margins.
                if (((IssueDocuments) documents.get(position)).getDOC_DESCRIPTION() == null) {
                    holder.descriptionText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params1.setMargins(20, 20, 0, 0);
                    holder.nameText.setLayoutParams(params1);

                } else {
                    holder.descriptionText.setText(((IssueDocuments) documents.get(position)).getDOC_DESCRIPTION());
                }

                holder.expandableLayout.setInRecyclerView(true);
                holder.expandableLayout.setExpanded(expandedStates.get(position));
                if (expandedStates.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                // Correspondence documents, those with CORR_SOURCE 1, lose the download button and
                // the revision details.
                if (((IssueDocuments) documents.get(position)).getCORR_SOURCE() == 1) {
                    holder.downloadButton.setVisibility(View.INVISIBLE);
                    holder.internalRevText.setVisibility(View.GONE);
                    holder.ln_rev_no.setVisibility(View.GONE);
                }


                // Tapping a correspondence row stores it as currentDocument and starts the
                // correspondence chain. Other documents open their details only when no document
                // is selected.
                holder.linear_document_row_ncr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService.checkConnection()) {
                            if (((IssueDocuments) documents.get(position)).getCORR_SOURCE() == 1) {
                                currentDocument = (IssueDocuments) documents.get(position);
                                new CorrespondenceListPresenter(EditIssueFragment2.this).prevalidateDownloadDocumentpre(((IssueDocuments) documents.get(position)).getIDOC_ID());
                                progressDialog.show();
                            } else if (selectedDocDetails.size() == 0) {
                                moveToDocumentDetails(position);
                            }
                        }

                    }
                });
                // Expanding highlights the row, turns the arrow to 180 degrees and records the row
                // as expanded. Collapsing keeps the highlight only for a ticked row, turns the
                // arrow back and records the row as collapsed.
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        expandedStates.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (checkedStates.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                        }
                        changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                        expandedStates.put(position, false);
                    }
                });
                // Restores the arrow angle from expandedStates on every bind.
                holder.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });
                holder.docNoText.setText(((IssueDocuments) documents.get(position)).getDOC_NO());
                holder.docDescriptionText.setText(((IssueDocuments) documents.get(position)).getDOC_DESCRIPTION());
                holder.internalRevText.setText(((IssueDocuments) documents.get(position)).getUSER_REV_NO_VALUE());
                holder.projectText.setText(((IssueDocuments) documents.get(position)).getORDER_NO());
                if (((IssueDocuments) documents.get(position)).getCREATED_ON() != null) {
                    String customDate = commonService.removeUnwantedLetterDate(((IssueDocuments) documents.get(position)).getCREATED_ON());
                    customDate = commonService.convertTo12HourFormat(customDate);
                    holder.createdOnText.setText(customDate);
                }
                if (((IssueDocuments) documents.get(position)).getDOC_STATUS() != null) {
                    if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Work_In_Progress));
                    }
                    if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Issued));
                    }
                    if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Released));
                    }
                    if (((IssueDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Obsolated));
                    }
                }
                // The icon letter is the first character of DOC_NO. An empty number throws here,
                // and the catch then leaves the rest of the row unbound.
                String shortName = ((IssueDocuments) documents.get(position)).getDOC_NO().substring(0, 1);
                holder.letter = shortName;
                // A random index from 0 to 10 is drawn and appended to colorIndexes on every bind.
                Random rand = new Random();
                int RandIndex = rand.nextInt(11);
                colorIndexes.add(RandIndex);
                // Ticked rows draw the tick. Rows drawn before reuse the colour at their position
                // in colorIndexes. A row drawn for the first time uses the new random index and is
                // then marked in selectedStates.
                if (checkedStates.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get(colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.genreIcon.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (selectedStates.get(position)) {
                    TextDrawable textDrawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(shortName, Color.parseColor((String) colorList.get(colorIndexes.get(position))));
                    holder.genreIcon.setImageDrawable(textDrawable);
                    selectedStates.put(position, true);
                } else {
                    TextDrawable textDrawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig().buildRound(shortName, Color.parseColor((String) colorList.get(RandIndex)));
                    holder.genreIcon.setImageDrawable(textDrawable);
                    selectedStates.put(position, true);
                }
                // Downloads only this document through CommonService, identified by its id alone.
                holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SmartFolderDocDetails> selectList = new ArrayList<>();
                        SmartFolderDocDetails smartFolderDocDetails1 = new SmartFolderDocDetails();
                        smartFolderDocDetails1.setDocId(((IssueDocuments) documents.get(position)).getIDOC_ID());
                        selectList.add(smartFolderDocDetails1);
                        commonService.permissionDownloadOnly(getContext(), selectList);
                    }
                });
                holder.viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(getActivity());
                        IssueDocuments issueDocuments = (IssueDocuments) documents.get(position);
                        viewDocumentHelper.callViewDocService(issueDocuments.getIDOC_ID(), 0, issueDocuments.getCONTENT_CATEGORY().getValue());
                    }
                });
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService.checkConnection()) {
                            selectedDocuments.clear();
                            selectedDocuments.add((IssueDocuments) documents.get(position));
                            deletDocuments(selectedDocuments, position);
                        }

                    }
                });
                // Tapping the icon toggles the tick. A letter made only of spaces and check marks
                // counts as ticked; the icon then flips back to the first character of DOC_NO, and
                // the document is removed from selectedDocDetails by id using the null-then-remove
                // pattern. Otherwise the icon flips to the tick, and a SmartFolderDocDetails with
                // id, internal revision, version "-1" and correspondence source is added.
                holder.genreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.letter.matches("[ ✓ ]*")) {
                            String shortname = ((IssueDocuments) documents.get(position)).getDOC_NO().substring(0, 1);
                            holder.letter = shortname;
                            checkedStates.put(position, false);
                            List_icon_rotate(holder.genreIcon, 360f, 0f, holder.document_list_linear_layout, 0, shortname, position);
                            int k;
                            for (k = 0; k < selectedDocDetails.size(); k++) {
                                if (((SmartFolderDocDetails) selectedDocDetails.get(k)).getDocId() == ((IssueDocuments) documents.get(position)).getIDOC_ID()) {
                                    selectedDocDetails.remove(k);
                                    selectedDocDetails.add(k, null);
                                    break;
                                }
                            }
                            while (selectedDocDetails.remove(null)) {

                            }


                        } else {
                            List_icon_rotate(holder.genreIcon, 0f, 360f, holder.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                            checkedStates.put(position, true);
                            holder.letter = getResources().getString(R.string.ic_tick);
                            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                            smartFolderDocDetails.setDocId(((IssueDocuments) documents.get(position)).getIDOC_ID());
                            smartFolderDocDetails.setDocumentInternalRevisionNumber(((IssueDocuments) documents.get(position)).getINT_REV_NO());
                            smartFolderDocDetails.setDocumentVersionNumber("-1");
                            smartFolderDocDetails.setCorrSource(((IssueDocuments) documents.get(position)).getCORR_SOURCE());
                            selectedDocDetails.add(smartFolderDocDetails);
                        }
                        // A document selection clears any file selection and redraws the files
                        // list.
                        if (selectedFileIds.size() > 0) {
                            selectedFileIds.clear();
                            filesAdapter.notifyDataSetChanged();
                        }
                        // View is offered only when exactly one document is selected. The sheet
                        // and margin follow the same rules as for file selection.
                        if (selectedDocDetails.size() > 0) {
                            if (selectedDocDetails.size() == 1) {
                                viewLayout.setVisibility(View.VISIBLE);
                            } else {
                                viewLayout.setVisibility(View.GONE);
                            }
                            bottomSheetHeight = bottomSheetLayout.getHeight();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            ViewGroup.MarginLayoutParams params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            params.setMargins(0, 0, 0, bottomSheetHeight);
                            issueDetailsLayout.setLayoutParams(params);
                            issueDetailsLayout.requestLayout();

                        } else {
                            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            issueDetailsLayout.setLayoutParams(params);
                            issueDetailsLayout.requestLayout();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                });
            } catch (Exception e) {
                String j = "onBindViewHolder: " + e.getMessage();
            }

        }

        @NonNull
        @Override
        public DocumentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_document_list_item, parent, false);
            return new DocumentHolder(view);
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Flips the icon around its vertical axis over 500 ms. It sets the row background at once
         * and swaps in the new letter when the animation ends. isChecked 1, or an expanded row,
         * gets the selection colour; otherwise the background is white.
         */
        private void List_icon_rotate(final ImageView imageView, float fromdegree, float todegree, LinearLayout linearLayout, int isChecked, String letter, int position1) {

            final TextDrawable.IShapeBuilder builder = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig();
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(imageView, "rotationY", fromdegree, todegree);
            oa1.setDuration(500);
            oa1.setInterpolator(new AccelerateDecelerateInterpolator());
            oa1.start();
            if (isChecked == 1) {
                linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (expandedStates.get(position1)) {
                linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                linearLayout.setBackgroundColor(Color.WHITE);
            }
            oa1.addListener(new Animator.AnimatorListener() {


                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The colour comes from colorIndexes at this position, so the ticked and
                    // unticked icons keep the colour chosen when the row was bound.
                    TextDrawable newDrawable = builder.buildRound(letter, Color.parseColor((String) colorList.get(colorIndexes.get(position1))));
                    imageView.setImageDrawable(newDrawable);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });


        }

        /**
         * Builds a 50 ms rotation of the expand arrow without starting it; the callers call
         * start().
         */
        private ObjectAnimator changeRotate(RelativeLayout relativeLayout, float fromdegree, float todegree) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(relativeLayout, "rotation", fromdegree, todegree);
            oa1.setDuration(50);
            oa1.setInterpolator(Utils.createInterpolator(8));
            return oa1;
        }

        /**
         * Dynamic-form documents open DynamicFormActivity with only the id. Other documents have
         * their details written to shared preferences and passed as intent extras to
         * DocumentDetails, with IssueDefectAndNcrDocumentDetailsEditEnabled set to "true".
         */
        private void moveToDocumentDetails(int position) {
            IssueDocuments document = (IssueDocuments) documents.get(position);
            if (document.getCONTENT_CATEGORY() == EnumeratorValues.ContentCategory.DYNAMIC_FORM) {

                Intent intent = new Intent(getContext(), DynamicFormActivity.class);
                intent.putExtra("DocumentID", document.getIDOC_ID());
                startActivity(intent);
            } else {
                preferences = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("Document_Details_Doc_ID", ((IssueDocuments) documents.get(position)).getIDOC_ID());
                preferencesEditor.putString("Document_Details_Revision_No", ((IssueDocuments) documents.get(position)).getUSER_REV_NO_VALUE());
                preferencesEditor.putInt("Document_Details_Internal_Revision_Number", ((IssueDocuments) documents.get(position)).getINT_REV_NO());
                preferencesEditor.putInt("Document_Details_VersionNo", ((IssueDocuments) documents.get(position)).getVERSION_NO());
                preferencesEditor.putString("Document_Details_Document_NO", ((IssueDocuments) documents.get(position)).getDOC_NO());
                // The genealogy key is stored and passed only when present, because putInt takes
                // an int and a null Integer would fail to unbox.
                Integer genokey=((IssueDocuments) documents.get(position)).getGENO_KEY();
                if (genokey!=null) {
                    preferencesEditor.putInt("Document_Details_Geno_key", ((IssueDocuments) documents.get(position)).getGENO_KEY());
                }
                preferencesEditor.putString("Document_Details_Document_Description", ((IssueDocuments) documents.get(position)).getDOC_DESCRIPTION());
                preferencesEditor.putString("IssueDefectAndNcrDocumentDetailsEditEnabled", "true");
                preferencesEditor.apply();
                Intent intent = new Intent(getContext(), DocumentDetails.class);
                intent.putExtra("DocumentID", ((IssueDocuments) documents.get(position)).getIDOC_ID());
                intent.putExtra("RevisionNo", ((IssueDocuments) documents.get(position)).getINT_REV_NO());
               if(genokey!=null) {
                   intent.putExtra("GenoKey", genokey);
               }
                intent.putExtra("VersionNo", ((IssueDocuments) documents.get(position)).getVERSION_NO());
                intent.putExtra("DocumentNo", ((IssueDocuments) documents.get(position)).getDOC_NO());
                intent.putExtra("DocumentDescription", ((IssueDocuments) documents.get(position)).getDOC_DESCRIPTION());
                startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }

        /**
         * Appends documents to this adapter's list, hides the empty text if it was showing, and
         * redraws.
         */
        public void addDocuments(List<IssueDocuments> issueDocuments) {
            documents.addAll(issueDocuments);
            if (noDocumentsText.getVisibility() == View.VISIBLE) {
                noDocumentsText.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }

        /**
         * Removes the row at position from both this list and documentList, matching documentList
         * by IDOC_ID with equals. The second loop writes null at the same index documents.size()
         * times, which leaves one null there, and the while loop removes it: [A, B, C] at position
         * 1 becomes [A, C]. The per-position states are cleared because every later row moves up
         * one place.
         */
        public void refreshData(int position) {

            for (int j = 0; j < documentList.size(); j++) {
                if (((IssueDocuments) documentList.get(j)).getIDOC_ID().equals(((IssueDocuments) documents.get(position)).getIDOC_ID())) {
                    documentList.remove(j);
                    documentList.add(j, null);
                    break;
                }
            }
            for (int i = 0; i < documents.size(); i++) {
                documents.remove(position);
                documents.add(position, null);
            }
            while (documents.remove(null)) {

            }
            while ((documentList.remove(null))){

            }
            if (documents.size()==0){
                noDocumentsText.setVisibility(View.VISIBLE);
            }
            notifyDataSetChanged();
            expandedStates.clear();
            checkedStates.clear();
            selectedStates.clear();
            colorIndexes.clear();
        }

    }

    /**
     * Holds the views of one document row, plus letter, the text currently shown in its icon. The
     * constructor applies the same role and status rules as file rows, but disables the icon,
     * which is how documents are selected, rather than the row.
     */
    public class DocumentHolder extends RecyclerView.ViewHolder {
        TextView nameText, descriptionText, statusTextView, docNoText, docDescriptionText, internalRevText, projectText, createdOnText, docStatusText;
        ImageView downloadButton, removeButton, viewButton;
        ImageView genreIcon;
        public LinearLayout linear_document_row_ncr;
        public RelativeLayout btn_document_list_expand;
        public LinearLayout ln_rev_no;
        ExpandableLinearLayout expandableLayout;
        public LinearLayout document_list_linear_layout;
        public String letter;

        public DocumentHolder(@NonNull View itemView) {
            super(itemView);
            statusTextView = itemView.findViewById(R.id.doc_current_status);
            nameText = itemView.findViewById(R.id.document_list_name);
            descriptionText = itemView.findViewById(R.id.document_list_description);
            docNoText = itemView.findViewById(R.id.doc_list_docno);
            docDescriptionText = itemView.findViewById(R.id.doc_list_desc);
            internalRevText = itemView.findViewById(R.id.doc_list_internal);
            projectText = itemView.findViewById(R.id.doc_list_project);
            createdOnText = itemView.findViewById(R.id.doc_list_createdon);
            docStatusText = itemView.findViewById(R.id.doc_list_status);
            downloadButton = itemView.findViewById(R.id.list_item_img_download);
            removeButton = itemView.findViewById(R.id.doc_remove_btn);
            viewButton = itemView.findViewById(R.id.list_item_img_view);
            genreIcon = itemView.findViewById(R.id.list_item_genre_icon);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            document_list_linear_layout = itemView.findViewById(R.id.document_list_linear_layout);
            btn_document_list_expand = itemView.findViewById(R.id.btn_document_list_expand);
            linear_document_row_ncr = itemView.findViewById(R.id.linear_document_row_ncr);
            ln_rev_no = itemView.findViewById(R.id.ln_rev_no);
            // The view button is made visible for every row at creation, and none of the rules
            // below hides it.
            viewButton.setVisibility(View.VISIBLE);
            if (isCreator || isApprover || isAuthoriseClosure || isToBeFixedBy) {
            } else {
                removeButton.setEnabled(false);
                genreIcon.setEnabled(false);
                removeButton.setVisibility(View.GONE);
            }
            if (issueStatus == 1) {
                if (isCreator) {
                } else {
                }
            }
            if (issueStatus == 6) {
                removeButton.setEnabled(false);
                genreIcon.setEnabled(false);
                removeButton.setVisibility(View.GONE);
            }
            if (issueStatus == 2 || issueStatus == 3) {
                if (isApprover || isAuthoriseClosure) {

                } else {
                    removeButton.setEnabled(false);
                    genreIcon.setEnabled(false);
                    removeButton.setVisibility(View.GONE);

                }
            }
            if (issueStatus == 4 || issueStatus == 5) {
                if (isApprover || isAuthoriseClosure) {

                } else {
                    removeButton.setEnabled(false);
                    genreIcon.setEnabled(false);
                    removeButton.setVisibility(View.GONE);
                }
            }

        }

    }

}
