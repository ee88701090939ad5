/*
 * Fragment tab that lists the files and documents attached to one NCR record, identified by the
 * ncr_id argument, and lets the user select, view, download, attach and detach them. The lists are
 * filled from an NcrDetailsTransferFragment2 event posted on EventBus, which also carries the
 * user's role flags and the NCR status used to hide or disable the edit controls. Every add or
 * remove goes through NcrEdittab1Presner.updatencrdetails, and the matching update callback asks
 * getNcrDetails for fresh data, which rebuilds both adapters. Selected file ids and selected
 * document details are kept in two shared lists that exclude each other and drive the bottom
 * action sheet. Tapping a document row with a null or 1 correspondence source starts a chain of
 * presenter calls (prevalidate, download, details, track mail, read status) that ends in a
 * correspondence screen. The EventBus registration in onAttach and the list creation in
 * onViewCreated must both happen before any event is handled.
 */
package com.app.wrench.smartproject.Tabs_Edit_Ncr;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.appcompat.app.AlertDialog;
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
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrDocuments;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.NcrDetailsTransferFragment2;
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
import com.app.wrench.smartproject.presenter.NcrEdittab1Presner;
import com.app.wrench.smartproject.view.NcrEditTab2View;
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
 * Receives NCR data as events, acts as NcrEditTab2View for the presenters' callbacks, and as
 * OnMultipleFileUploaded for the chained file uploads started from onActivityResult.
 */
public class EditNcrFragment2 extends Fragment implements View.OnClickListener,NcrEditTab2View, OnMultipleFileUploaded {

    private final static String TAG = "EditNcrFragment2";
    /**
     * Request code passed to startActivityForResult in showChooser; onActivityResult only handles
     * results carrying this value.
     */
    private static final int REQUEST_CODE = 6384;

    /**
     * SharedPreferences file name used by this fragment and by moveToDocumentDetails, which
     * reopens the same file through the application context.
     */
    public static final String mypreference = "mypref";
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    RecyclerView filesRecycler, documentsRecycler;
    TextView noDocumentsText, noFilesText;
    ImageView attachDocumentButton, attachFilesButton;
    LinearLayout bottomSheetLayout, filesLayout;
    RelativeLayout detailsLayout, downloadLayout, viewLayout, deleteLayout;
    Activity activity;
    LinearLayoutManager filesLayoutManager, documentsLayoutManager;

    BottomSheetBehavior bottomSheetBehavior;

    View rootView;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    NcrEdittab1Presner presenter;

    /**
     * Files of the NCR shown in the file list; FileAdapter keeps a reference to this same list
     * object, so clearing or refilling it here changes what the adapter shows once it is notified.
     */
    List files;
    /**
     * Documents that were attached when the last NcrDetailsTransferFragment2 event arrived,
     * including any with a null DOC_NO; the DocumentSnagEvent handler reads it to skip documents
     * that are already attached.
     */
    List attachedDocuments;
    List smartFolderDocs;
    /**
     * Documents shown in the document list after rows with a null DOC_NO have been dropped; the
     * DocumentsAdapter built in onEvent holds this same list.
     */
    List documents;
    /**
     * Cleared on each NcrDetailsTransferFragment2 event; no other use appears in this class.
     */
    List pendingFiles;

    /**
     * selectedDocDetails holds one SmartFolderDocDetails per document whose icon is ticked;
     * filesToUpload collects the NcrFiles built in onTaskCompleted until the last upload finishes
     * and they are sent together.
     */
    List selectedDocDetails, filesToUpload;

    /**
     * Document whose row was last tapped; the correspondence callbacks read its id, version,
     * revision, status, order and genealogy key, so it must be set before
     * prevalidateDownloadDocumentpre is called.
     */
    NcrDocuments selectedDocument;
    /**
     * FILE_ID values of the file rows currently highlighted; selecting a file clears the document
     * selection and selecting a document clears this list, so at most one of the two is non-empty.
     */
    List selectedFileIds;

    // Adapter
    FileAdapter fileAdapter;
    DocumentsAdapter documentsAdapter;

    /**
     * Filled by the Released branch of getDownloadDocumentResponse and by
     * getCorrespondenceDetailsResponse, then read when the correspondence details screen is
     * opened.
     */
    String mailContent, fromUserName, subject;

    /**
     * Height of the bottom sheet read just before it is expanded; it becomes the bottom margin of
     * detailsLayout so the sheet does not cover the lists.
     */
    int bottomSheetHeight;
    /**
     * ncrId comes from the fragment arguments, with -1 when the key is missing; ncrStatus comes
     * from each NcrDetailsTransferFragment2 event and selects which switch cases hide the edit
     * controls.
     */
    Integer ncrId, ncrStatus;

    /**
     * Colour strings from the colorsList array resource; the document icons pick one of them
     * through a random index from 0 to 10.
     */
    List colorsList;
    List documentsToDelete;
    List filesToDelete;

    /**
     * fileUris and filePaths hold the picked content URIs and their local paths for the current
     * pick; uploadIndex is the position in filePaths of the upload running now and is reset to 0
     * on each pick.
     */
    List fileUris;
    List filePaths;
    int uploadIndex = 0;

    /**
     * Role flags copied from the last event; the fragment, FileHolder and DocumentHolder read them
     * to decide whether remove buttons and selection stay usable. Holders created before an event
     * keep the state they were built with.
     */
    boolean isApprover = false;
    boolean isToBeFixedBy = false;
    boolean isAuthoriseClosure = false;
    boolean isCreator = false;

    /**
     * Runs on the main thread. It first re-enables every edit control, then replaces the file and
     * document lists with the event's data and hides controls again by role and status. Example:
     * status 3 for a user who is only isToBeFixedBy passes the role check but fails the approver
     * or authorise-closure test in the 2/3 case, so both attach buttons end up invisible. The
     * switch statements unbox ncrStatus, so the event must carry a non-null status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NcrDetailsTransferFragment2 ncrDetailsTransferFragment2) {
        attachDocumentButton.setVisibility(View.VISIBLE);
        attachFilesButton.setVisibility(View.VISIBLE);
        attachDocumentButton.setEnabled(true);
        attachFilesButton.setEnabled(true);
        filesRecycler.setEnabled(true);
        documentsRecycler.setEnabled(true);
        // All lists and both selections are emptied so that nothing selected under the previous
        // data points at rows that may no longer exist.
        files.clear();
        attachedDocuments.clear();
        documents.clear();
        selectedDocDetails.clear();
        selectedFileIds.clear();
        pendingFiles.clear();
        // Entries are added by reference from the event's list; the NcrFiles created on the line
        // before is replaced at once and never used.
        for (int i = 0; i < ncrDetailsTransferFragment2.getNcrFilesList().size(); i++) {
            NcrFiles ncrFiles = new NcrFiles();
            ncrFiles = ncrDetailsTransferFragment2.getNcrFilesList().get(i);
            files.add(ncrFiles);
        }
        for (int i = 0; i < ncrDetailsTransferFragment2.getNcrDocumentsList().size(); i++) {
            NcrDocuments ncrDocuments = new NcrDocuments();
            ncrDocuments = ncrDetailsTransferFragment2.getNcrDocumentsList().get(i);
            documents.add(ncrDocuments);
            attachedDocuments.add(ncrDocuments);
        }
        // The role flags are set before the adapters are built so that holders created for the new
        // adapters see the new roles.
        isApprover = ncrDetailsTransferFragment2.getApprover();
        isAuthoriseClosure = ncrDetailsTransferFragment2.getAuthoriseClosure();
        isCreator = ncrDetailsTransferFragment2.getCreator();
        isToBeFixedBy = ncrDetailsTransferFragment2.getToBeFixedBy();
        ncrStatus = ncrDetailsTransferFragment2.getNcrStatus();

        // Rows with no DOC_NO are first replaced with null and only removed afterwards; removing
        // inside the forward loop would shift the next row into index j and it would be skipped.
        // Example: [A, null-no, null-no, B] becomes [A, null, null, B] and then [A, B].
        if (documents != null) {
            for (int j = 0; j < documents.size(); j++) {
                NcrDocuments documents1 = (NcrDocuments) documents.get(j);
                if (documents1.getDOC_NO() == null) {
                    documents.remove(j);
                    documents.add(j, null);
                }
            }
            while (documents.remove(null)) ;
        }

        // A new adapter is set each time, which also resets its expanded, checked and colour
        // state.
        documentsAdapter = new DocumentsAdapter(documents);
        documentsRecycler.setAdapter(documentsAdapter);

        // A user with none of the four roles gets every attach button and list disabled, whatever
        // the status.
        if (!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy) {
            attachDocumentButton.setVisibility(View.INVISIBLE);
            attachFilesButton.setVisibility(View.INVISIBLE);
            attachDocumentButton.setEnabled(false);
            attachFilesButton.setEnabled(false);
            filesRecycler.setEnabled(false);
            documentsRecycler.setEnabled(false);
        }

        // Status 6 hides and disables the attach controls for every role; status 1 leaves them as
        // they are.
        switch (ncrStatus) {
            case 1:
                if (isCreator) {
                }
                break;
            case 6:
                attachDocumentButton.setVisibility(View.INVISIBLE);
                attachFilesButton.setVisibility(View.INVISIBLE);
                attachDocumentButton.setEnabled(false);
                attachFilesButton.setEnabled(false);
                filesRecycler.setEnabled(false);
                documentsRecycler.setEnabled(false);
                break;
        }

        // For statuses 2 and 3, only approvers and authorise-closure users keep the attach
        // controls; a creator or isToBeFixedBy user loses them.
        switch (ncrStatus) {
            case 2:
            case 3:
                if (!isApprover && !isAuthoriseClosure) {
                    attachDocumentButton.setVisibility(View.INVISIBLE);
                    attachFilesButton.setVisibility(View.INVISIBLE);
                    attachDocumentButton.setEnabled(false);
                    attachFilesButton.setEnabled(false);
                    filesRecycler.setEnabled(false);
                    documentsRecycler.setEnabled(false);
                }
                break;
        }

        // Statuses 4 and 5 apply the same rule as 2 and 3: controls stay only for approvers and
        // authorise-closure users.
        switch (ncrStatus) {
            case 4:
            case 5:
                if (!isApprover && !isAuthoriseClosure) {
                    attachDocumentButton.setVisibility(View.INVISIBLE);
                    attachFilesButton.setVisibility(View.INVISIBLE);
                    attachDocumentButton.setEnabled(false);
                    attachFilesButton.setEnabled(false);
                    filesRecycler.setEnabled(false);
                    documentsRecycler.setEnabled(false);
                }
                break;
        }
        // When there are no files, no new adapter is set. Any adapter already attached keeps the
        // same files list, which was cleared above, and is told that its data changed.
        if (files.size() == 0) {
            noFilesText.setVisibility(View.VISIBLE);
            if (fileAdapter != null) {
                fileAdapter.notifyDataSetChanged();
            }
        } else {
            noFilesText.setVisibility(View.GONE);
            fileAdapter = new FileAdapter(files);
            filesRecycler.setAdapter(fileAdapter);
        }

        // The documents text is set after filtering, so an event whose documents all lack DOC_NO
        // still shows the empty message.
        if (documents.size() == 0) {
            noDocumentsText.setVisibility(View.VISIBLE);
        } else {
            noDocumentsText.setVisibility(View.GONE);
        }
    }

    /**
     * Default (posting) thread mode, which is the mode in which EventBus allows
     * cancelEventDelivery. Builds NcrDocuments for each picked document not already attached and
     * sends them in one "Add Document" update; the result comes back through the presenter's
     * update callbacks, which refetch the NCR.
     */
    @Subscribe
    public void onEvent(DocumentSnagEvent documentSnagEvent) {
        // Cancelling stops this event from reaching subscribers that would otherwise receive it
        // after this one.
        EventBus.getDefault().cancelEventDelivery(documentSnagEvent);
        smartFolderDocs.clear();
        for (int i = 0; i < documentSnagEvent.getSmartFolderDocDetailsList().size(); i++) {
            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
            smartFolderDocDetails = documentSnagEvent.getSmartFolderDocDetailsList().get(i);
            smartFolderDocs.add(smartFolderDocDetails);
        }
        // For each picked document the inner loop looks for the same id in attachedDocuments; when
        // the loop runs to the end without a break, j equals the size and the document is new.
        // Example: picks with ids 4 and 7 against attached [7] add only id 4.
        List<NcrDocuments> addDocList = new ArrayList<>();
        for (int i = 0; i < smartFolderDocs.size(); i++) {
            int j = 0;
            for (j = 0; j < attachedDocuments.size(); j++) {
                if (((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocId() == ((NcrDocuments) attachedDocuments.get(j)).getIDOC_ID()) {
                    break;
                }
            }
            if (j == attachedDocuments.size()) {
                NcrDocuments newAddedDocument = new NcrDocuments();
                if (((SmartFolderDocDetails) smartFolderDocs.get(i)).getCreatedOn() != null) {
                    // The creation date is parsed from the server format and then reformatted for
                    // the attach request, in that order; the second call reads the value the first
                    // one stored.
                    newAddedDocument.setCREATED_ON(commonService.DateParseNucleusFormat(((SmartFolderDocDetails) smartFolderDocs.get(i)).getCreatedOn()));
                    newAddedDocument.setCREATED_ON(commonService.convertSnagDocumentAttachFormat(newAddedDocument.getCREATED_ON()));
                }
                newAddedDocument.setDOC_DESCRIPTION(((SmartFolderDocDetails) smartFolderDocs.get(i)).getMainDocumentDescription());
                newAddedDocument.setDOC_NO(((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocNumber());
                if (((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocStatus() != null) {
                    // DocStatus arrives as a string and is parsed to an int; a non-numeric value
                    // throws and no update is sent.
                    newAddedDocument.setDOC_STATUS(Integer.parseInt(((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocStatus()));
                }
                newAddedDocument.setIDOC_ID(((SmartFolderDocDetails) smartFolderDocs.get(i)).getDocId());
                newAddedDocument.setUSER_REV_NO_VALUE(((SmartFolderDocDetails) smartFolderDocs.get(i)).getRevisionNumber());
                newAddedDocument.setCONTENT_CATEGORY(((SmartFolderDocDetails) smartFolderDocs.get(i)).getContentCategory().getValue());
                newAddedDocument.setNCR_ID(ncrId);
                addDocList.add(newAddedDocument);
            }
        }
        // The update is sent even when addDocList is empty, for example when every picked document
        // was already attached.
        presenter = new NcrEdittab1Presner(this);
        presenter.updatencrdetails(ncrId, addDocList,
                null, null, null, "Add Document", 0, null);
        progressDialog.show();
    }

    /**
     * Registering here, before onViewCreated creates the views and lists, means events must not be
     * posted until the view has been created; onDetach unregisters.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ncr_edit_fragment2, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Every view lookup, list creation and listener setup is inside one try; an exception at
        // any step leaves the remaining fields unset and is ignored.
        try {
            progressDialog = new TransparentProgressDialog(getContext());
            commonService = new CommonService();
            prefs = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            activity = (Activity) getContext();
            attachDocumentButton = view.findViewById(R.id.attach_document_btn);
            attachFilesButton = view.findViewById(R.id.attach_files_btn);
            noDocumentsText = view.findViewById(R.id.no_data_document_tv);
            noFilesText = view.findViewById(R.id.no_data_files_tv);
            filesRecycler = view.findViewById(R.id.recycler_files);
            documentsRecycler = view.findViewById(R.id.recycler_documents);
            detailsLayout = view.findViewById(R.id.relative_ncr_details_tab2);
            downloadLayout = view.findViewById(R.id.ncr_details_fragment2_download);
            viewLayout = view.findViewById(R.id.ncr_details_fragment2_view);
            deleteLayout = view.findViewById(R.id.ncr_details_fragment2_delete);
            bottomSheetLayout = view.findViewById(R.id.ncr_details_tab2_bottomsheeet);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            filesLayout = view.findViewById(R.id.ln_files);
            // When the preference file_defect_show is 1, the whole files section is hidden.
            if (prefs.getInt("file_defect_show", 0) == 1) {
            filesLayout.setVisibility(View.GONE);
            }

            files = new ArrayList<>();
            filesToUpload = new ArrayList<>();
            documents = new ArrayList<>();
            attachedDocuments = new ArrayList<>();
            smartFolderDocs = new ArrayList<>();
            pendingFiles = new ArrayList<>();
            selectedDocDetails = new ArrayList<>();
            selectedFileIds = new ArrayList<>();
            filesToDelete = new ArrayList<>();
            documentsToDelete = new ArrayList<>();
            // Read after the lists are created; getArguments must be non-null here or the rest of
            // the setup is skipped by the catch.
            ncrId = getArguments().getInt("ncr_id", -1);
            filePaths = new ArrayList<>();
            fileUris = new ArrayList<>();

            colorsList = Arrays.asList(getResources().getStringArray(R.array.colorsList));

            filesLayoutManager = new LinearLayoutManager(getContext());
            filesRecycler.setLayoutManager(filesLayoutManager);

            documentsLayoutManager = new LinearLayoutManager(getContext());
            documentsRecycler.setLayoutManager(documentsLayoutManager);

            attachDocumentButton.setOnClickListener(this);
            attachFilesButton.setOnClickListener(this);

            // Whenever the user starts dragging the sheet, a posted call sets it back to expanded,
            // so dragging cannot close it; only code that sets STATE_COLLAPSED does.
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int i) {
                    if (i == BottomSheetBehavior.STATE_DRAGGING) {
                        view.post(new Runnable() {
                            public void run() {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        });
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float v) {

                }
            });

            // Opens only the first selected document; the view action is shown only when exactly
            // one document is selected, which the genreIcon handler controls.
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(getActivity());
                    if (selectedDocDetails.size() > 0) {
                        SmartFolderDocDetails documentDetails = (SmartFolderDocDetails) selectedDocDetails.get(0);
                        viewDocumentHelper.callViewDocService(documentDetails.getDocId(), 0, documentDetails.getContentCategory().getValue());
                    }
                }
            });

            // Selected files and selected documents are downloaded by separate paths: files
            // through the presenter after a permission check, documents through CommonService.
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        if (selectedFileIds.size() > 0) {
                            permisssionDownloadOnly(selectedFileIds);
                        }
                        // If any selected document has CorrSource 1, a dialog is shown and none of
                        // the selected documents is downloaded. Example: three selected, one with
                        // source 1, gives the dialog only.
                        if (selectedDocDetails.size() > 0) {
                            Boolean has_correspondence = false;
                            for (int i = 0; i < selectedDocDetails.size(); i++) {
                                if (((SmartFolderDocDetails) selectedDocDetails.get(i)).getCorrSource() == 1) {
                                    has_correspondence = true;
                                }
                            }
                            if (has_correspondence) {
                                CommonDialog dialog = new CommonDialog(getContext(), getString(R.string.Str_Selected_Items_Contains_Wrench_Correspondence));
                                dialog.show();
                                dialog.setCommonDilaogListener(new CommonDiloagListener() {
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

            // The delete action builds requests that carry only ids and passes -1 as the position,
            // since the deletion covers a selection rather than one row.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonService.checkConnection()) {
                        if (selectedFileIds.size() > 0) {
                            // Each request NcrFiles gets only FILE_ID set; deleteFiles asks for
                            // confirmation before anything is sent.
                            List removeFiles = new ArrayList<>();
                            for (int j = 0; j < selectedFileIds.size(); j++) {
                                NcrFiles fileDeleteNvokeRequest = new NcrFiles();
                                fileDeleteNvokeRequest.setFILE_ID((Integer)selectedFileIds.get(j));
                                removeFiles.add(fileDeleteNvokeRequest);
                            }
                            deleteFiles(removeFiles, -1);
                        }
                        // Because selecting one kind clears the other, at most one of these two
                        // delete branches runs for a given selection.
                        if (selectedDocDetails.size() > 0) {
                            List<NcrDocuments> deleteDocList = new ArrayList<>();
                            for (int j = 0; j < selectedDocDetails.size(); j++) {
                                NcrDocuments ncrDocument = new NcrDocuments();
                                ncrDocument.setIDOC_ID(((SmartFolderDocDetails) selectedDocDetails.get(j)).getDocId());
                                deleteDocList.add(ncrDocument);
                            }
                            deletDocuments(deleteDocList, -1);
                        }
                    }
                }
            });
        } catch (Exception ex) {
        }
        // Called after setup rather than first; the base method does nothing that the setup
        // depends on.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        try {
            // Handles the two attach buttons; anything thrown inside is ignored.
            switch (v.getId()) {
                case R.id.attach_document_btn:
                    if (commonService.checkConnection()) {
                            // Clears from_issue_attach_task and sets tileQuickAccess to false
                            // before opening Search, so that screen starts from this state.
                            prefsEditor = prefs.edit();
                            prefsEditor.remove("from_issue_attach_task");
                            prefsEditor.apply();
                        Intent searchIntent = new Intent(getContext(), Search.class);

                        prefsEditor = prefs.edit();
                        prefsEditor.putBoolean("tileQuickAccess", false);
                        prefsEditor.commit();
                        prefsEditor.apply();

                        // The From extra tells Search which screen opened it.
                        searchIntent.putExtra("From", "Snag Edit page");

                        startActivity(searchIntent);
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit);

                    }
                    break;
                case R.id.attach_files_btn:
                    if (commonService.checkConnection()) {
                        // Asks for the first permission of the Download permission type and opens
                        // the file chooser only once it is granted; after a permanent denial
                        // CommonService shows its settings dialog instead.
                        Dexter.withActivity(activity)
                                .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        showChooser();

                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        // check for permanent denial of permission
                                        if (response.isPermanentlyDenied()) {
                                            // navigate user to app settings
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
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Opens the system document picker for any MIME type, allowing several files and only local
     * ones that can be opened as streams; the choice returns to onActivityResult under
     * REQUEST_CODE.
     */
    public void showChooser() {
        try {
            // Let the user pick one or more local files
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(
                    intent, REQUEST_CODE);
        } catch (Exception ex) {
        }
    }

    /**
     * Adapter for the file list. It shares its list with the caller and updates the fragment's
     * empty-list text and selection state directly.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileHolder> {

        List files;

        /**
         * Sets the empty-files message from the list size at construction; later list changes only
         * update it through refreshData or the fragment.
         */
        public FileAdapter(List<NcrFiles> files) {
            this.files = files;

            if (this.files.size() == 0) {
                noFilesText.setVisibility(View.VISIBLE);
            } else {
                noFilesText.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.file_row_new, parent, false);
            return new FileHolder(view);
        }

        /**
         * A row is highlighted when its FILE_ID is in selectedFileIds; a null or zero FILE_ID
         * hides the download button, and zero is the id given to newly uploaded files before the
         * server list is reloaded.
         */
        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            holder.fileNameText.setText(((NcrFiles) files.get(position)).getORIGINAL_F_NAME());

            holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.white));

            // The background is reset to white first so a recycled holder does not keep the
            // highlight of a row it showed before.
            for (int j = 0; j < selectedFileIds.size(); j++) {
                if (((Integer) selectedFileIds.get(j)).equals(((NcrFiles) files.get(position)).getFILE_ID())) {
                    holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
            }

            if(((NcrFiles) files.get(position)).getFILE_ID() == null){
                holder.downloadButton.setVisibility(View.GONE);
            }else if(((NcrFiles) files.get(position)).getFILE_ID() == 0){
                holder.downloadButton.setVisibility(View.GONE);
            }

            // Deleting one row sends just that file, with its adapter position, through the
            // confirmation dialog in deleteFiles.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(commonService.checkConnection()){
                        filesToDelete.clear();
                        filesToDelete.add((NcrFiles) files.get(position));
                        deleteFiles(filesToDelete, position);
                    }
                }
            });

            // Downloads only this row's file by its id, after the storage permission check in
            // permisssionDownloadOnly.
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(commonService.checkConnection()){
                        List<Integer> fileId = new ArrayList<>();
                        fileId.add(((NcrFiles) files.get(position)).getFILE_ID());
                        permisssionDownloadOnly(fileId);
                    }
                }
            });

            // Tapping a row toggles its FILE_ID in selectedFileIds and updates the bottom sheet to
            // match.
            holder.fileRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i;
                    // A found id is replaced by null rather than removed so the list size stays
                    // the same and the not-found test below works. Example: selection [5, 9],
                    // tapping file 9 stops the loop at i = 1, which is not 2, so nothing is added
                    // and [5] remains; tapping file 7 ends with i = 2 and adds 7.
                    for (i = 0; i < selectedFileIds.size(); i++) {
                        if (((Integer) selectedFileIds.get(i)).equals(((NcrFiles) files.get(position)).getFILE_ID())) {
                            holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            selectedFileIds.remove(i);
                            selectedFileIds.add(i, null);
                            break;
                        }
                    }
                    if (i == selectedFileIds.size()) {
                        selectedFileIds.add(((NcrFiles) files.get(position)).getFILE_ID());
                        holder.fileRowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    }
                    while (selectedFileIds.remove(null)) ;
                    // Selecting a file ends any document selection; the adapter's checkedState is
                    // cleared too so ticked icons are redrawn as letters.
                    if (selectedDocDetails.size() > 0) {
                        selectedDocDetails.clear();
                        documentsAdapter.checkedState.clear();
                        documentsAdapter.notifyDataSetChanged();
                    }
                    // With at least one file selected the sheet is expanded and its height becomes
                    // the bottom margin of detailsLayout; with none, the margin is dropped and the
                    // sheet collapsed.
                    if (selectedFileIds.size() > 0) {
                        bottomSheetHeight = bottomSheetLayout.getHeight();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        layoutParams.setMargins(0, 0, 0, bottomSheetHeight);
                        detailsLayout.setLayoutParams(layoutParams);
                        detailsLayout.requestLayout();
                    } else {
                        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        detailsLayout.setLayoutParams(layoutParams);
                        detailsLayout.requestLayout();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        /**
         * Removes the row at pos by marking it null and removing nulls, then shows the empty
         * message if nothing is left.
         */
        public void refreshData(int pos) {
            files.remove(pos);
            files.add(pos, null);
            while (files.remove(null)) ;
            notifyDataSetChanged();
            if (files.size() == 0) {
                noFilesText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds the views of one file row and, when created, applies the same role and status rules as
     * onEvent to the remove button and to row selection.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        LinearLayout fileRowLayout;
        ImageView downloadButton, removeButton;
        TextView fileNameText;

        public FileHolder(@NonNull View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.file_name_tv);
            downloadButton = itemView.findViewById(R.id.download_btn);
            removeButton = itemView.findViewById(R.id.remove_btn);
            fileRowLayout = itemView.findViewById(R.id.linear_file_row);

            // Users with none of the four roles cannot remove or select files.
            if (!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                fileRowLayout.setEnabled(false);
            }

            // This switch unboxes ncrStatus, so holders must only be created after an event has
            // set it.
            switch (ncrStatus) {
                case 1:
                    if (isCreator) {
                    }
                    break;
                case 6:
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    fileRowLayout.setEnabled(false);
                    break;
            }

            switch (ncrStatus) {
                case 2:
                case 3:
                    if (!isApprover && !isAuthoriseClosure) {
                        removeButton.setVisibility(View.GONE);
                        removeButton.setEnabled(false);
                        fileRowLayout.setEnabled(false);
                    }
                    break;
            }

            switch (ncrStatus) {
                case 4:
                case 5:
                    if (!isApprover && !isAuthoriseClosure) {
                        removeButton.setVisibility(View.GONE);
                        removeButton.setEnabled(false);
                        fileRowLayout.setEnabled(false);
                    }
                    break;
            }
        }
    }

    /**
     * Adapter for the document list; each row can be expanded for details, ticked through its
     * letter icon for the bottom sheet actions, or tapped to open the document.
     */
    public class DocumentsAdapter extends RecyclerView.Adapter<DocumentHolder> {

        /**
         * Per-position state: expandedState for open detail panels, checkedState for ticked icons,
         * selectedState for rows whose icon has been drawn once, and iconColorIndexes for the
         * colour index recorded at each bind. All are keyed by position, so they are cleared
         * whenever rows shift.
         */
        SparseBooleanArray expandedState = new SparseBooleanArray();
        SparseBooleanArray checkedState = new SparseBooleanArray();
        SparseBooleanArray selectedState = new SparseBooleanArray();
        ArrayList iconColorIndexes = new ArrayList();
        List documents;

        /**
         * Shares the given list and sets the empty-documents message from its size at
         * construction.
         */
        public DocumentsAdapter(List<NcrDocuments> documents) {
            this.documents = documents;
            if (this.documents.size() == 0) {
                noDocumentsText.setVisibility(View.VISIBLE);
            } else {
                noDocumentsText.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public DocumentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_document_list_item, parent, false);
            return new DocumentHolder(view);
        }

        /**
         * Every step is inside one try; an exception while binding leaves the row partly filled
         * and is ignored.
         */
        @Override
        public void onBindViewHolder(@NonNull DocumentHolder holder, int position) {
            try {
                // Holders are not recycled, so listeners and animations set on one row stay with
                // that row's views.
                holder.setIsRecyclable(false);

                // The short status line maps Released, Obsoleted and Issued to their own text; any
                // other non-null status is shown as work in progress, and a null status leaves the
                // text unset.
                holder.nameText.setText(((NcrDocuments) documents.get(position)).getDOC_NO());
                if (((NcrDocuments) documents.get(position)).getDOC_STATUS() != null) {
                    if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.currentStatusText.setText(R.string.released_str);
                    } else if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.currentStatusText.setText(R.string.obsoleted_str);
                    } else if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.currentStatusText.setText(R.string.issued_str);
                    } else {
                        holder.currentStatusText.setText(R.string.Str_WorkInProgress);
                    }
                }


                // Without a description, the description view is hidden and the name view gets
                // full-size layout with 20-pixel top and left margins.
                if (((NcrDocuments) documents.get(position)).getDOC_DESCRIPTION() == null) {
                    holder.descriptionText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParam.setMargins(20, 20, 0, 0);
                    holder.nameText.setLayoutParams(layoutParam);
                } else {
                    holder.descriptionText.setText(((NcrDocuments) documents.get(position)).getDOC_DESCRIPTION());
                }

                // Restores each row's open or closed panel from expandedState, since holders are
                // created anew for each bind.
                holder.expandableLayout.setInRecyclerView(true);
                holder.expandableLayout.setExpanded(expandedState.get(position));

                // Rows whose CORR_SOURCE is 1, the value the bulk download also checks, hide the
                // download button and the revision fields.
                if (((NcrDocuments) documents.get(position)).getCORR_SOURCE() != null
                        && ((NcrDocuments) documents.get(position)).getCORR_SOURCE() == 1) {
                    holder.downloadButton.setVisibility(View.INVISIBLE);
                    holder.internalRevText.setVisibility(View.GONE);
                    holder.revNoLayout.setVisibility(View.GONE);
                }

                if (expandedState.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources()
                            .getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }

                // Tapping the row with CORR_SOURCE null or 1 remembers the document and starts the
                // prevalidate and download chain handled by the correspondence callbacks; any
                // other source opens the document details, but only when no document is ticked.
                holder.linear_document_row_ncr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService.checkConnection()) {
                            if (((NcrDocuments) documents.get(position)).getCORR_SOURCE() == null) {
                                selectedDocument = (NcrDocuments) documents.get(position);
                                new CorrespondenceListPresenter(EditNcrFragment2.this).prevalidateDownloadDocumentpre(((NcrDocuments) documents.get(position)).getIDOC_ID());
                                progressDialog.show();
                            } else if (((NcrDocuments) documents.get(position)).getCORR_SOURCE() == 1) {
                                selectedDocument = (NcrDocuments) documents.get(position);
                                new CorrespondenceListPresenter(EditNcrFragment2.this).prevalidateDownloadDocumentpre(((NcrDocuments) documents.get(position)).getIDOC_ID());
                                progressDialog.show();
                            } else {
                                if (selectedDocDetails.size() == 0) {
                                    moveToDocumentDetails(position);
                                }
                            }
                        }
                    }
                });

                // Opening a panel highlights the row, turns the arrow from 0 to 180 degrees and
                // records it as expanded; closing turns the arrow back and keeps the highlight
                // only if the row is ticked.
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        expandedState.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (checkedState.get(position)) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            expandedState.put(position, false);
                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            expandedState.put(position, false);
                        }
                    }
                });

                // The arrow's rotation is set directly from expandedState so a rebound row shows
                // the right direction without animating.
                holder.btn_document_list_expand.setRotation(expandedState.get(position) ? 180f : 0f);
                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });

                holder.docNoText.setText(((NcrDocuments) documents.get(position)).getDOC_NO());
                holder.docDescriptionText.setText(((NcrDocuments) documents.get(position)).getDOC_DESCRIPTION());
                holder.internalRevText.setText(((NcrDocuments) documents.get(position)).getUSER_REV_NO_VALUE());
                holder.projectText.setText(((NcrDocuments) documents.get(position)).getORDER_NO());

                // The stored date has unwanted letters removed before being shown in 12-hour form.
                if (((NcrDocuments) documents.get(position)).getCREATED_ON() != null) {
                    String date = commonService.removeUnwantedLetterDate(((NcrDocuments) documents.get(position)).getCREATED_ON());
                    holder.createdOnText.setText(commonService.convertTo12HourFormat(date));
                }

                if (((NcrDocuments) documents.get(position)).getDOC_STATUS() != null) {
                    if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                        holder.statusText.setText(getString(R.string.Str_Work_In_Progress));
                    }
                    if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.statusText.setText(getString(R.string.Str_Issued));
                    }
                    if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.statusText.setText(getString(R.string.Str_Released));
                    }
                    if (((NcrDocuments) documents.get(position)).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.statusText.setText(getString(R.string.Str_Obsolated));
                    }
                }

                TextDrawable drawable;
                String letters;
                // The icon letter is the first character of DOC_NO; rows with a null DOC_NO were
                // removed before the list reached the adapter, and an empty DOC_NO would throw
                // here.
                letters = ((NcrDocuments) documents.get(position)).getDOC_NO().substring(0, 1);
                holder.letter = letters;

                // Each bind picks a random index from 0 to 10 and appends it; ticked rows and rows
                // drawn before read their colour through iconColorIndexes.get(position), while a
                // first draw uses the new index directly.
                int colorIndex = new Random().nextInt(11);
                iconColorIndexes.add(colorIndex);

                // A ticked row shows the tick string as its icon text and stays highlighted;
                // holder.letter is set to the tick so the next icon tap unticks it.
                if (checkedState.get(position)) {//for selected doc
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorsList.get((Integer) iconColorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.genreIcon.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (selectedState.get(position)) {//for unselected
                    // A row drawn before keeps its letter and reads its colour from
                    // iconColorIndexes.
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letters, Color.parseColor((String) colorsList.get((Integer) iconColorIndexes.get(position))));
                    holder.genreIcon.setImageDrawable(drawable);
                    selectedState.put(position, true);
                } else {//initally
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letters, Color.parseColor((String) colorsList.get(colorIndex)));
                    holder.genreIcon.setImageDrawable(drawable);
                    selectedState.put(position, true);
                }

                // Opens the row's document through ViewDocumentHelper with version 0 and the
                // document's content category.
                holder.viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(getActivity());
                        NcrDocuments documents1 = (NcrDocuments) documents.get(position);
                        viewDocumentHelper.callViewDocService(documents1.getIDOC_ID(), 0, documents1.getCONTENT_CATEGORY().getValue());
                    }
                });

                // Builds a one-item download request holding only the document id and hands it to
                // CommonService.
                holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SmartFolderDocDetails> allDownloadList = new ArrayList<>();
                        SmartFolderDocDetails documentDetails = new SmartFolderDocDetails();
                        documentDetails.setDocId(((NcrDocuments) documents.get(position)).getIDOC_ID());
                        allDownloadList.add(documentDetails);
                        commonService.permissionDownloadOnly(getContext(), allDownloadList);
                    }
                });

                // Detaching one row sends just that document, with its position, through the
                // confirmation in deletDocuments.
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonService.checkConnection()) {
                            documentsToDelete.clear();
                            documentsToDelete.add((NcrDocuments) documents.get(position));
                            deletDocuments(documentsToDelete, position);
                        }
                    }
                });

                // Toggles whether this document is ticked, keeps selectedDocDetails in step, and
                // updates the bottom sheet.
                holder.genreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The letter counts as ticked when it contains only spaces and U+2713
                        // check marks; an empty letter also matches because of the star.
                        if (holder.letter.matches("[ \u2713 ]*")) {
                            String letters = ((NcrDocuments) documents.get(position)).getDOC_NO().substring(0, 1);
                            holder.letter = letters;
                            checkedState.put(position, false);
                            List_icon_rotate(holder.genreIcon, 360f, 0f, holder.document_list_linear_layout, 0, letters, position);
                            // The matching entry is set to null and the nulls removed afterwards,
                            // the same pattern used for the file selection.
                            for (int j = 0; j < selectedDocDetails.size(); j++) {
                                if (((SmartFolderDocDetails) selectedDocDetails.get(j)).getDocId() == ((NcrDocuments) documents.get(position)).getIDOC_ID()) {
                                    selectedDocDetails.remove(j);
                                    selectedDocDetails.add(j, null);
                                    break;
                                }
                            }
                            while (selectedDocDetails.remove(null)) ;
                        } else {
                            // Ticking flips the icon towards the tick and highlights the row; the
                            // new drawable is set when the animation ends.
                            List_icon_rotate(holder.genreIcon, 0f, 360f, holder.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                            checkedState.put(position, true);
                            holder.letter = getResources().getString(R.string.ic_tick);
                            // The selection entry carries the id, internal revision, version "-1"
                            // and correspondence source, which the bulk view, download and delete
                            // actions read.
                            SmartFolderDocDetails selectedDoc = new SmartFolderDocDetails();
                            selectedDoc.setDocId(((NcrDocuments) documents.get(position)).getIDOC_ID());
                            selectedDoc.setDocumentInternalRevisionNumber(((NcrDocuments) documents.get(position)).getINT_REV_NO());
                            selectedDoc.setDocumentVersionNumber("-1");
                            selectedDoc.setCorrSource(((NcrDocuments) documents.get(position)).getCORR_SOURCE());
                            selectedDocDetails.add(selectedDoc);
                        }
                        // Ticking or unticking a document ends any file selection.
                        if (selectedFileIds.size() > 0) {
                            selectedFileIds.clear();
                            fileAdapter.notifyDataSetChanged();
                        }

                        // The view action is offered only when exactly one document is ticked;
                        // with none ticked the sheet collapses and the list margin is removed.
                        if (selectedDocDetails.size() > 0) {
                            if (selectedDocDetails.size() == 1) {
                                viewLayout.setVisibility(View.VISIBLE);
                            } else {
                                viewLayout.setVisibility(View.GONE);
                            }
                            bottomSheetHeight = bottomSheetLayout.getHeight();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            layoutParams.setMargins(0, 0, 0, bottomSheetHeight);
                            detailsLayout.setLayoutParams(layoutParams);
                            detailsLayout.requestLayout();
                        } else {
                            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            detailsLayout.setLayoutParams(layoutParams);
                            detailsLayout.requestLayout();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Flips the icon around its vertical axis for 500 ms. The background is set at once:
         * highlighted when i is 1 (ticking) or the row is expanded, otherwise white. The new icon
         * text is drawn only when the animation ends.
         */
        private void List_icon_rotate(ImageView image, float start, float end, LinearLayout linearLayout, int i, String letter, int position) {
            ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(image, "rotationY", new float[]{start, end});
            rotateAnim.setDuration(500);
            rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            rotateAnim.start();

            if (i == 1) {
                linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else if (expandedState.get(position)) {
                linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                linearLayout.setBackgroundColor(Color.WHITE);
            }

            rotateAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    TextDrawable drawable;
                    // The colour comes from iconColorIndexes at this position, so the flipped icon
                    // keeps the colour index recorded for it.
                    drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
                            .buildRound(letter, Color.parseColor((String) colorsList.get((Integer) iconColorIndexes.get(position))));
                    image.setImageDrawable(drawable);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationStart(Animator animation) {

                }
            });
        }

        /**
         * Returns an unstarted 50 ms rotation animator for the expand arrow; the caller starts it.
         */
        private ObjectAnimator changeRotate(RelativeLayout layout, float start, float end) {
            ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(layout, "rotation", new float[]{start, end});
            rotateAnim.setDuration(50);
            rotateAnim.setInterpolator(Utils.createInterpolator(8));
            return rotateAnim;
        }

        /**
         * Dynamic-form documents open DynamicFormActivity by id; all others store their details in
         * preferences and as extras and open DocumentDetails.
         */
        private void moveToDocumentDetails(int position) {
            NcrDocuments document = (NcrDocuments) documents.get(position);
            if (document.getCONTENT_CATEGORY() == EnumeratorValues.ContentCategory.DYNAMIC_FORM) {
                Intent intent = new Intent(getContext(), DynamicFormActivity.class);
                intent.putExtra("DocumentID", document.getIDOC_ID());
                startActivity(intent);
            } else {
                // The prefs field is replaced by a handle from the application context on the same
                // file, so later uses in the fragment use this handle.
                prefs = MyApplication.getAppContext().getSharedPreferences(mypreference,
                        Context.MODE_PRIVATE);

                prefsEditor = prefs.edit();

                prefsEditor.putInt("Document_Details_Doc_ID", ((NcrDocuments) documents.get(position)).getIDOC_ID());
                prefsEditor.putString("Document_Details_Revision_No", ((NcrDocuments) documents.get(position)).getUSER_REV_NO_VALUE());
                prefsEditor.putInt("Document_Details_Internal_Revision_Number", ((NcrDocuments) documents.get(position)).getINT_REV_NO());
                prefsEditor.putInt("Document_Details_VersionNo", ((NcrDocuments) documents.get(position)).getVERSION_NO());
                prefsEditor.putString("Document_Details_Document_NO", ((NcrDocuments) documents.get(position)).getDOC_NO());
                prefsEditor.putInt("Document_Details_Geno_key", ((NcrDocuments) documents.get(position)).getGENO_KEY());
                prefsEditor.putString("Document_Details_Document_Description", ((NcrDocuments) documents.get(position)).getDOC_DESCRIPTION());
                // Tells the details screen that editing is enabled when opened from here.
                prefsEditor.putString("NcrDefectAndNcrDocumentDetailsEditEnabled", "true");
                prefsEditor.apply();
                Intent intent = new Intent(getContext(), DocumentDetails.class);
                intent.putExtra("DocumentID", ((NcrDocuments) documents.get(position)).getIDOC_ID());
                intent.putExtra("RevisionNo", ((NcrDocuments) documents.get(position)).getINT_REV_NO());
                intent.putExtra("GenoKey", ((NcrDocuments) documents.get(position)).getGENO_KEY());
                intent.putExtra("VersionNo", ((NcrDocuments) documents.get(position)).getVERSION_NO());
                intent.putExtra("DocumentNo", ((NcrDocuments) documents.get(position)).getDOC_NO());
                intent.putExtra("DocumentDescription", ((NcrDocuments) documents.get(position)).getDOC_DESCRIPTION());
                startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }

        /**
         * Appends documents to the shared list, hides the empty message and redraws every row.
         */
        public void addDocuments(List<NcrDocuments> documents) {
            this.documents.addAll(documents);
            if (noDocumentsText.getVisibility() == View.VISIBLE) {
                noDocumentsText.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }

        /**
         * Removes the document at pos from the adapter list and its match by id from
         * attachedDocuments, then clears all position-keyed state because the rows after pos move
         * up by one.
         */
        public void refreshData(int pos) {
            for (int i = 0; i < attachedDocuments.size(); i++) {
                if (((NcrDocuments) attachedDocuments.get(i)).getIDOC_ID().equals(((NcrDocuments) documents.get(pos)).getIDOC_ID())) {
                    attachedDocuments.remove(i);
                    attachedDocuments.add(i, null);
                    break;
                }
            }
            // Each pass sets the entry at pos to null without changing the list size, so the loop
            // only marks pos and the nulls are removed below.
            for (int i = 0; i < documents.size(); i++) {
                documents.remove(pos);
                documents.add(pos, null);
            }

            while (documents.remove(null)) ;
            while (attachedDocuments.remove(null)) ;

            if (documents.size() == 0) {
                noDocumentsText.setVisibility(View.VISIBLE);
            }

            notifyDataSetChanged();

            // The per-position state is cleared after notifyDataSetChanged; entries for shifted
            // rows would otherwise apply to the wrong documents.
            expandedState.clear();
            checkedState.clear();
            selectedState.clear();
            iconColorIndexes.clear();
        }
    }

    /**
     * Holds the views of one document row and, when created, applies the role and status rules to
     * the remove button and the tick icon.
     */
    public class DocumentHolder extends RecyclerView.ViewHolder {
        TextView nameText, descriptionText;
        TextView docNoText, docDescriptionText, internalRevText, projectText, createdOnText, statusText, currentStatusText;
        ImageView viewButton, downloadButton, genreIcon, removeButton;
        public RelativeLayout btn_document_list_expand;
        public LinearLayout document_list_linear_layout, linear_document_row_ncr;
        ExpandableLinearLayout expandableLayout;
        public String letter;
        LinearLayout revNoLayout;

        public DocumentHolder(@NonNull View itemView) {
            super(itemView);

            currentStatusText = itemView.findViewById(R.id.doc_current_status);
            nameText = itemView.findViewById(R.id.document_list_name);
            descriptionText = itemView.findViewById(R.id.document_list_description);
            docNoText = itemView.findViewById(R.id.doc_list_docno);
            docDescriptionText = itemView.findViewById(R.id.doc_list_desc);
            internalRevText = itemView.findViewById(R.id.doc_list_internal);
            projectText = itemView.findViewById(R.id.doc_list_project);
            createdOnText = itemView.findViewById(R.id.doc_list_createdon);
            statusText = itemView.findViewById(R.id.doc_list_status);
            downloadButton = itemView.findViewById(R.id.list_item_img_download);
            removeButton = itemView.findViewById(R.id.doc_remove_btn);
            viewButton = itemView.findViewById(R.id.list_item_img_view);
            genreIcon = itemView.findViewById(R.id.list_item_genre_icon);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            document_list_linear_layout = itemView.findViewById(R.id.document_list_linear_layout);
            btn_document_list_expand = itemView.findViewById(R.id.btn_document_list_expand);
            linear_document_row_ncr = itemView.findViewById(R.id.linear_document_row_ncr);
            revNoLayout = itemView.findViewById(R.id.ln_rev_no);

            // The view button is shown on every row.
            viewButton.setVisibility(View.VISIBLE);

            // Users with none of the four roles cannot detach or tick documents.
            if (!isCreator && !isApprover && !isAuthoriseClosure && !isToBeFixedBy) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                genreIcon.setEnabled(false);
            }

            // Unlike FileHolder, the status rules are skipped when ncrStatus has not been set yet.
            if (ncrStatus != null) {
                switch (ncrStatus) {
                    case 1:
                        if (isCreator) {
                        }
                        break;
                    case 6:
                        removeButton.setVisibility(View.GONE);
                        removeButton.setEnabled(false);
                        genreIcon.setEnabled(false);
                        break;
                }

                switch (ncrStatus) {
                    case 2:
                    case 3:
                        if (!isApprover && !isAuthoriseClosure) {
                            removeButton.setVisibility(View.GONE);
                            removeButton.setEnabled(false);
                            genreIcon.setEnabled(false);
                        }
                        break;
                }

                switch (ncrStatus) {
                    case 4:
                    case 5:
                        if (!isApprover && !isAuthoriseClosure) {
                            removeButton.setVisibility(View.GONE);
                            removeButton.setEnabled(false);
                            genreIcon.setEnabled(false);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Asks for confirmation, then sends a "DeleteDocument" update with the given documents and
     * position; the result arrives in getUpdateNcrResponse, which shows the matching toast and
     * reloads the NCR.
     */
    private void deletDocuments(List<NcrDocuments> documentList, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.Are_You_Sure_To_Detach_the_Document);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                presenter = new NcrEdittab1Presner(EditNcrFragment2.this);
                // The presenter is recreated for each request, and the progress dialog stays up
                // until a response or error callback dismisses it.
                presenter.updatencrdetails(ncrId, documentList,
                        null, null, null, "DeleteDocument", position, null);
                progressDialog.show();
                dialog.cancel();
            }
        });
        builder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Asks for confirmation, then sends a "DeleteFile" update with the given files and position;
     * the result arrives in getUpdateNcrResponse.
     */
    private void deleteFiles(List<NcrFiles> fileList, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_File);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                presenter = new NcrEdittab1Presner(EditNcrFragment2.this);
                presenter.updatencrdetails(ncrId, null,
                        fileList, null, null, "DeleteFile", position, null);
                progressDialog.show();

                dialog.cancel();
            }
        });
        builder.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Checks the first Download permission and, once it is granted, asks the presenter to download
     * the given file ids; the result arrives in getDownloadFileResponse.
     */
    private void permisssionDownloadOnly(List<Integer> fileIds) {
        try {
            // The activity is captured here so the denial listener can pass it to
            // showSettingsDialog.
            Activity actsu = (Activity) getContext();
            Dexter.withActivity(this.getActivity())
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {

                            // The ids are copied into a new list before being handed to the
                            // presenter, so later changes to the caller's list do not affect the
                            // request.
                            List<Integer> downloadList = new ArrayList<>();

                            downloadList.addAll(fileIds);
                            presenter = new NcrEdittab1Presner(EditNcrFragment2.this);
                            presenter.downloadFiles(downloadList, "download");
                            progressDialog.show();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // check for permanent denial of permission
                            if (response.isPermanentlyDenied()) {
                                // navigate user to app settings
                                showSettingsDialog(actsu);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                @Override
                public void onError(DexterError error) {
                }
            })
                    .onSameThread()
                    .check();
        } catch (Exception ex) {
            ex.toString();
        }
    }

    /**
     * Explains that permissions are needed; the positive button closes this dialog and passes to
     * CommonService's own settings dialog.
     */
    private void showSettingsDialog(Activity actsu) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(getString(R.string.Str_Goto_Settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                commonService.showSettingsDialog(actsu);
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
     * Last step of the correspondence chain after a read status change: when showError returns
     * true, stores mailContent in preferences and opens the correspondence details for
     * selectedDocument, then finishes the host activity.
     */
    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(baseResponse.getErrorMsg(), getContext())) {
                Intent intent2 = new Intent(getContext(), CorrespondenceDetails.class);
                intent2.putExtra("Document Id", selectedDocument.getIDOC_ID());
                intent2.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                intent2.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());

                prefsEditor = prefs.edit();
                prefsEditor.putString("Document Mail Content", mailContent);
                prefsEditor.apply();
                intent2.putExtra("Short Message", "");
                intent2.putExtra("Folder Criteria Id", -1);
                intent2.putExtra("From", "Ncr Edit Page");
                intent2.putExtra("GlobalGenealogyKey", selectedDocument.getGENO_KEY());
                startActivity(intent2);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                getActivity().finish();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Any error in the chain only dismisses the progress dialog, leaving the user on this screen.
     */
    @Override
    public void getChangeObjectReadStatusResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    @Override
    public void getCorrespondenceDetailsResponsError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * Keeps the sender name and subject of the first correspondence entry for the read-receipt
     * prompt, then asks for the document's track-mail settings; the progress dialog stays up for
     * that request.
     */
    @Override
    public void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse correspondenceDetailsResponse) {
        try {
            if (commonService.showError(correspondenceDetailsResponse.getErrorMsg(), getContext())) {
                fromUserName = correspondenceDetailsResponse.getCorrespondenceDetails().get(0).getFromUserName();
                subject = correspondenceDetailsResponse.getCorrespondenceDetails().get(0).getSubject();
                List<Integer> documentList = new ArrayList<>();
                documentList.add(selectedDocument.getIDOC_ID());
                new CorrespondenceListPresenter(this).getDocumentTrackmailSettingsDetails(documentList);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Second step of the row-tap chain: downloads the document's temporary file from the server,
     * then acts on the document status.
     */
    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        try {
            if (commonService.showError(downloadDocumentResponse.getErrorMsg(), getContext())) {
                prefs = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                // The base URL is cut just before "SVC": if "SVC" starts at index 10, stopindex is
                // 9 and characters 0 to 8 are kept, dropping the separator before it. A URL
                // without "SVC" gives a negative index, the substring throws, and the outer catch
                // dismisses the dialog.
                String Server_url = prefs.getString("Server_URL", "");
                int stopindex = Server_url.indexOf("SVC") - 1;
                Server_url = Server_url.substring(0, stopindex);
                // The document's web file path is fetched from the TEMP folder under that base.
                Server_url = Server_url + "/TEMP/" + downloadDocumentResponse.getWebFilePath();
                DownloadFileHandler downloadFileHandler = new DownloadFileHandler(Server_url);

                Thread thread = new Thread(downloadFileHandler);
                thread.start();
                // The download runs on its own thread. A second thread waits for it with join and
                // then continues on the main thread, so getFileContent below holds the whole file.
                new Thread(() -> {
                    try {
                        thread.join();
                    } catch (InterruptedException interruptedException) {
                    }
                    // Inside these lambdas this still refers to the fragment, so the presenter
                    // below is created with the fragment as its view.
                    activity.runOnUiThread(() -> {
                try {

                // A work-in-progress document opens CorrespondencePage in edit mode with the file
                // content stored in preferences and finishes the host activity.
                if (selectedDocument.getDOC_STATUS() == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                    progressDialog.dismiss();
                    String getContentFromLocalFile = downloadFileHandler.getFileContent();
                    Intent intent = new Intent(getContext(), CorrespondencePage.class);
                    intent.putExtra("From", "Ncr Edit Page");
                    intent.putExtra("Operation", "Edit");
                    intent.putExtra("Document Id", selectedDocument.getIDOC_ID());
                    intent.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                    intent.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("Document Mail Content", getContentFromLocalFile);
                    prefsEditor.apply();
                    // A missing ORDER_ID is sent as project id -2.
                    if (selectedDocument.getORDER_ID() == null) {
                        intent.putExtra("Document Project Id", -2);
                    } else {
                        intent.putExtra("Document Project Id", selectedDocument.getORDER_ID());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    getActivity().finish();
                } else if (selectedDocument.getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                    mailContent = downloadFileHandler.getFileContent();
                    new CorrespondencePresenter(this).getCorrespondenceDetailsBasedOnDocumentId(selectedDocument.getIDOC_ID(), "");
                } else {
                    progressDialog.dismiss();
                }
                } catch (Exception uiException) {
                    progressDialog.dismiss();
                }
                    });
                }).start();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getDownloadDocumentResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    @Override
    public void getDownloadFileError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * Turns the server path of a downloaded file into the part after TEMP and its separator, with
     * backslashes made into slashes, and hands it to CommonService with the original file name
     * when one is given. Example: "...\TEMP\ab\c.pdf" becomes "ab/c.pdf".
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(downloadFileResponse.getErrorMsg(), getContext())) {
                String filePath = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5, downloadFileResponse.getFilePath().length());
                filePath = filePath.replace("\\", "/");
                if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                    commonService.allDownloadDocumentDownloadDocument(filePath, getContext(), downloadFileResponse.getOriginalDownloadingFileName());
                } else {
                    commonService.allDownloadDocumentDownloadDocument(filePath, getContext(), "");
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * First step of the row-tap chain: if the prevalidation reports no error, the document itself
     * is requested; otherwise the dialog closes.
     */
    @Override
    public void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
        try {
            if (commonService.showError(prevalidateDownloadDocumentResponse.getErrorMsg(), getContext())) {

                new CorrespondenceListPresenter(this).downloadDocumentPre(selectedDocument.getIDOC_ID());

            } else {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void getPrevalidateDownloadDocumentResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * Decides whether to change the document's read status before opening it. A prompt value of
     * UnRead marks it ReadAcknowledged, Read marks it UnRead, and ReadAcknowledged asks the user
     * first; any other value, or no prompt details, opens the correspondence details at once.
     */
    @Override
    public void getTrackMailDocumentResponse(DocumentTrackMailResponse documentTrackMailResponse) {
        try {
            if (commonService.showError(documentTrackMailResponse.getErrorMsg(), getContext())) {
                // Only the first prompt entry is read; the request was made for the single
                // selected document.
                if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().size() > 0) {
                    List<SmartFolderDocDetails> selectList = new ArrayList<>();
                    SmartFolderDocDetails document = new SmartFolderDocDetails();
                    document.setDocId(selectedDocument.getIDOC_ID());
                    selectList.add(document);
                    if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                        new CorrespondenceListPresenter(this).markReadAndUnRead(selectList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);
                    } else if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus()) {
                        new CorrespondenceListPresenter(this).markReadAndUnRead(selectList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);
                    } else if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus()) {

                        // The prompt cannot be dismissed by tapping outside, so one of the two
                        // buttons always decides the new status. The subject is added to the
                        // message only when present.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(false);
                        if (subject == null) {
                            builder.setMessage(fromUserName + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        } else {
                            builder.setMessage(fromUserName + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + " " + subject + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        }
                        // Cancel marks the document UnRead and OK marks it ReadAcknowledged;
                        // either way getChangeObjectReadStatusResponse then opens the details.
                        builder.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                new CorrespondenceListPresenter(EditNcrFragment2.this).markReadAndUnRead(selectList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);
                                progressDialog.show();
                            }
                        });
                        builder.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                new CorrespondenceListPresenter(EditNcrFragment2.this).markReadAndUnRead(selectList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);
                                progressDialog.show();
                            }
                        });
                        builder.create().show();
                    } else {
                        // Opens the correspondence details directly, with the same extras and
                        // stored mail content as getChangeObjectReadStatusResponse.
                        progressDialog.dismiss();
                        Intent intent2 = new Intent(getContext(), CorrespondenceDetails.class);
                        intent2.putExtra("Document Id", selectedDocument.getIDOC_ID());
                        intent2.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                        intent2.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                        prefsEditor = prefs.edit();
                        prefsEditor.putString("Document Mail Content", mailContent);
                        prefsEditor.apply();
                        intent2.putExtra("Short Message", "");
                        intent2.putExtra("Folder Criteria Id", -1);
                        intent2.putExtra("From", "Ncr Edit Page");
                        intent2.putExtra("GlobalGenealogyKey", selectedDocument.getGENO_KEY());
                        startActivity(intent2);
                        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                        getActivity().finish();
                    }
                } else {
                    progressDialog.dismiss();
                    Intent intent2 = new Intent(getContext(), CorrespondenceDetails.class);
                    intent2.putExtra("Document Id", selectedDocument.getIDOC_ID());
                    intent2.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                    intent2.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("Document Mail Content", mailContent);
                    prefsEditor.apply();
                    intent2.putExtra("Short Message", "");
                    intent2.putExtra("Folder Criteria Id", -1);
                    intent2.putExtra("From", "Ncr Edit Page");
                    intent2.putExtra("GlobalGenealogyKey", selectedDocument.getGENO_KEY());
                    startActivity(intent2);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    getActivity().finish();
                }

            } else {
                progressDialog.dismiss();
            }
        } catch (Exception exception) {
        }
    }

    @Override
    public void getTrackMailDocumentResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * Shows the server's error details if the first process entry has any, otherwise a success
     * toast, and then reloads the NCR whatever the outcome.
     */
    @Override
    public void getUpdateNcrDocumentResponse(ProcessResponse processResponse, List<NcrDocuments> documentList, String from) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_Document_Attached_Successfully), getContext());
                }
            }
            presenter = new NcrEdittab1Presner(this);
            presenter.getNcrDetails(ncrId, "");
            progressDialog.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Same handling as the document update: errors or a success toast, then a reload of the NCR.
     */
    @Override
    public void getUpdateNcrFileResponse(ProcessResponse processResponse, List<NcrFiles> fileList, String from) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    commonService.showToast(getString(R.string.Str_File_Attached_Successfully), getContext());
                }
            }
            presenter = new NcrEdittab1Presner(this);
            presenter.getNcrDetails(ncrId, "");
            progressDialog.show();
        } catch (Exception exception) {
        }
    }

    /**
     * Shows errors or the toast chosen by the from tag, then closes the bottom sheet, clears both
     * selections and reloads the NCR; the position argument is not used for a local row removal.
     */
    @Override
    public void getUpdateNcrResponse(ProcessResponse processResponse, String from, int position) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    if (from.equalsIgnoreCase("DeleteDocument")) {
                        commonService.showToast(getString(R.string.Str_Document_Detached), getContext());
                    }
                    if (from.equalsIgnoreCase("DeleteFile")) {
                        commonService.showToast(getString(R.string.Str_File_Removed_Successfully), getContext());
                    }
                }
            }
            // The list loses its bottom margin before the sheet collapses, so the lists fill the
            // screen again.
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            detailsLayout.setLayoutParams(layoutParams);
            detailsLayout.requestLayout();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            selectedDocDetails.clear();
            selectedFileIds.clear();
            presenter = new NcrEdittab1Presner(this);
            presenter.getNcrDetails(ncrId, "");
            progressDialog.show();
        } catch (Exception exception) {
        }
    }

    @Override
    public void getUpdateNcrResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * A failed reload only dismisses the progress dialog; the lists keep their previous contents.
     */
    @Override
    public void getncrDetailsError(String errorMsg) {
        try {
            progressDialog.dismiss();
        } catch (Exception exception) {
        }
    }

    /**
     * Rebuilds both lists from a fresh getNcrDetails response and sets new adapters on them.
     */
    @Override
    public void getncrDetailsResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            // This local list of raw rows shadows the files field, which is why the field is
            // reached through this.files.
            List<List<Common_Format>> files = dataResponse.getDataList().getFILES();
            if (files != null) {
                this.files.clear();
                NcrFiles ncrfiles = new NcrFiles();
                // Each parsed file is copied with only its name, the current ncrId and FILE_ID
                // into the fragment's own list, which the new adapter shares.
                List<NcrFiles> filesList = (List<NcrFiles>) commonService.parseNucluesData(dataResponse.getDataList().getFILES(), ncrfiles);
                for (int i = 0; i < filesList.size(); i++) {
                    NcrFiles ncrFile2 = new NcrFiles();
                    ncrFile2.setORIGINAL_F_NAME(filesList.get(i).getORIGINAL_F_NAME());
                    ncrFile2.setNCR_ID(ncrId);
                    ncrFile2.setFILE_ID(filesList.get(i).getFILE_ID());
                    this.files.add(ncrFile2);
                }
                fileAdapter = new FileAdapter(this.files);
                filesRecycler.setAdapter(fileAdapter);
            }

            // Documents with a null DOC_NO are dropped with the same null-marking loop as in
            // onEvent.
            if (dataResponse.getDataList().getDOCUMENTS() != null) {
                if (dataResponse.getDataList().getDOCUMENTS() != null) {
                    NcrDocuments ncrDocuments = new NcrDocuments();
                    List<NcrDocuments> documentsList = (List<NcrDocuments>) commonService.parseNucluesData(dataResponse.getDataList().getDOCUMENTS(), ncrDocuments);
                    if (documentsList != null) {
                        for (int j = 0; j < documentsList.size(); j++) {
                            NcrDocuments documents1 = documentsList.get(j);
                            if (documents1.getDOC_NO() == null) {
                                documentsList.remove(j);
                                documentsList.add(j, null);
                            }
                        }
                        while (documentsList.remove(null)) ;
                    }
                    // The new adapter holds the parsed list itself; the documents and
                    // attachedDocuments fields keep what the last NcrDetailsTransferFragment2
                    // event put there.
                    documentsAdapter = new DocumentsAdapter(documentsList);
                    documentsRecycler.setAdapter(documentsAdapter);
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Handles the document picker's result: checks each file, copies or resolves it to a local
     * path, validates type and size, and starts the chained upload that onTaskCompleted continues.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE) {
            try {
                // State from a previous pick is cleared and the upload restarts at index 0.
                filesToUpload.clear();
                filePaths.clear();
                fileUris.clear();
                uploadIndex = 0;
                // The guard is on data rather than resultCode; a cancelled picker normally returns
                // null data, so nothing happens.
                if (data != null) {
                    // Several picked files come back as ClipData, a single one as data.getData().
                    if (data.getClipData() != null) {
                        //multiple files select
                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            // If any picked file has length 0, all collected URIs are discarded
                            // and a message shown, so none is uploaded. Example: of three picks,
                            // an empty second one stops the loop and leaves fileUris empty.
                            long fileSize = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();
                            String m = String.valueOf(fileSize);
                            if (fileSize != 0) {
                                fileUris.add(uri);
                            } else {
                                fileUris.clear();
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_check));
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(() -> {
                                });
                                break;
                            }
                        }

                        for (int i = 0; i < fileUris.size(); i++) {
                            String name = FileUtils.copyFileToCacheAndGetPath(getContext(), (Uri) fileUris.get(i));//Make copy of file added internally in App cache
                            if (name != null) {
                                // Control characters in the copied path are replaced with slashes.
                                name = name.replaceAll("\\p{C}", "/");
                                filePaths.add(name);
                            }
                        }
                        if (filePaths.size() > 0) {//this case is for to check filePaths list size is greater than 0
                            progressDialog.show();
                            // An empty message means every file passed the type and size check and
                            // the upload starts at once; otherwise the message is shown and the
                            // upload starts when the dialog closes, using the paths left after
                            // filterStringPath.
                            String msg = commonService.multipleFileTypeAndSizeManage(filePaths);
                            // filePaths is replaced by the filtered list, so uploadIndex and
                            // onTaskCompleted work on the files that remain.
                            filePaths = commonService.filterStringPath(filePaths);//this is used to filter the excluded filese paths
                            progressDialog.dismiss();
                            if (msg.equalsIgnoreCase("")) {
                                UploadMultipleFileToVault u = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile");
                                u.execute();
                            } else {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), msg);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        // If filtering removed every path, nothing is uploaded.
                                        if (filePaths.size() > 0) {
                                            UploadMultipleFileToVault u = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, EditNcrFragment2.this, "dontDeleteFile");
                                            u.execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        //Single file select
                        Uri uri = data.getData();
                        // A single file is resolved to a path with getPath instead of being copied
                        // into the cache.
                        fileUris.add(uri);
                        String name = FileUtils.getPath(getContext(), uri);
                        name = name.replaceAll("\\p{C}", "/");
                        filePaths.add(name);
                        long fileSize = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();
                        String m = String.valueOf(fileSize);
                        // A zero-length single file only shows a message; nothing is uploaded.
                        if (fileSize == 0) {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_checkSingle));
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(() -> {
                            });
                        } else {
                            progressDialog.show();
                            String msg = commonService.multipleFileTypeAndSizeManage(filePaths);//used to check the size&type of file
                            filePaths = commonService.filterStringPath(filePaths);//this is used to filter the excluded filese paths
                            progressDialog.dismiss();
                            if (msg.equalsIgnoreCase("")) {
                                //calling for upload file only
                                UploadMultipleFileToVault u = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile");
                                u.execute();
                            } else {
                                //calling for upload file once the message dialog is closed
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), msg);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (filePaths.size() > 0) {
                                            UploadMultipleFileToVault u = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, EditNcrFragment2.this, "dontDeleteFile");
                                            u.execute();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            } catch (Exception exception) {
            }
        }
        // The base method is called for every request code, after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unregisters from EventBus, matching the registration in onAttach.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * @param result called by UploadMultipleFileToVault when a file has been uploaded;
     *               holds the temp name of the file on the server
     */
    @Override
    public void onTaskCompleted(String result) {
        // While files remain, each completion records the uploaded file and starts the next; the
        // last completion records it and sends all of them in one "Add File" update. Example: with
        // three paths, completions at indexes 0 and 1 start uploads 1 and 2, and the one at 2
        // sends three entries.
        if (uploadIndex < filePaths.size() - 1) {//at intermediate upload file
            // The stored name is taken from the local path being uploaded, with each backslash
            // replaced by a slash.
            File f = new File((String) filePaths.get(uploadIndex));
            NcrFiles files = new NcrFiles();
            // FILE_ID 0 and the server's temporary name stand for a new file; FileAdapter hides
            // the download button for FILE_ID 0.
            files.setFILE_ID(0);
            files.setTempFilename(result);
            files.setNCR_ID(ncrId);
            files.setOperations(13);
            files.setORIGINAL_F_NAME(f.getName().replaceAll("\\\\", "/"));
            filesToUpload.add(files);
            // uploadIndex is advanced before the next upload starts, so the next completion
            // records the matching path.
            uploadIndex++;
            UploadMultipleFileToVault u = new UploadMultipleFileToVault(getContext(), (String) filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile");
            u.execute();
        } else {//at last time upload file
            File f = new File((String) filePaths.get(uploadIndex));
            NcrFiles files = new NcrFiles();
            files.setFILE_ID(0);
            files.setTempFilename(result);
            files.setNCR_ID(ncrId);
            files.setOperations(13);
            files.setORIGINAL_F_NAME(f.getName().replaceAll("\\\\", "/"));
            filesToUpload.add(files);
            // The update carries every file collected in filesToUpload; its result arrives in the
            // presenter's file update callback, which reloads the NCR.
            presenter = new NcrEdittab1Presner(this);
            presenter.updatencrdetails(ncrId, null,
                    filesToUpload, null, null, "Add File", 0, null);
            progressDialog.show();
        }
    }
}
