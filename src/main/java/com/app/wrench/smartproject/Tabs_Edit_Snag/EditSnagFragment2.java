/*
 * Shows and edits the documents and files attached to one snag, as a tab whose lists are filled by
 * EventBus events and refreshed through SnagEdittab1Presenter callbacks. A
 * SnagDetailsTransferFragment2 event loads both lists and the caller's role flags, and those flags
 * then gate every attach, remove and select control. A DocumentSnagEvent adds picked documents,
 * while the file picker result drives a chained upload through UploadMultipleFileToVault and
 * onTaskCompleted. Each add or delete goes to updateSnagdetails; its response calls
 * getSnagdetails, whose response rebuilds both adapters. Ticking rows fills selectedDocDetails or
 * selectedFileIds, never both at once, and expands a bottom sheet with view, download and delete
 * actions.
 */
package com.app.wrench.smartproject.Tabs_Edit_Snag;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagDetailsCustomDocuments;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.SnagDetailsTransferFragment2;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagFile;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.presenter.CorrespondenceListPresenter;
import com.app.wrench.smartproject.presenter.CorrespondencePresenter;
import com.app.wrench.smartproject.presenter.SnagEdittab1Presenter;
import com.app.wrench.smartproject.view.SnagEditTab2View;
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
 * Implements three roles at once: click handler for the two attach buttons, upload callback
 * through onTaskCompleted, and SnagEditTab2View for every presenter result. The event handlers and
 * presenter callbacks all use the lists and views built in onViewCreated, so they assume that
 * setup has already run.
 */
public class EditSnagFragment2 extends Fragment implements View.OnClickListener, OnMultipleFileUploaded, SnagEditTab2View {

    private static final String TAG = "EditSnagFragment2";
    /**
     * Tags the system file picker started by showChooser, so onActivityResult handles only the
     * result that comes back from that picker.
     */
    private static final int REQUEST_CODE = 6384;
    /**
     * Position in filePaths of the file now being uploaded. It is reset to 0 for each picker
     * result, and onTaskCompleted advances it until the last path has been sent.
     */
    int uploadIndex = 0;
    /**
     * Replaced by a new presenter bound to this fragment before every request, so no presenter
     * state carries over from one call to the next.
     */
    SnagEdittab1Presenter snagPresenter;
    /**
     * File ids the user has ticked in the files list. The list is kept empty whenever documents
     * are ticked, and the bottom sheet actions act on its contents.
     */
    List<Integer> selectedFileIds;
    /**
     * Documents ticked in the documents list, as minimal SmartFolderDocDetails holding id,
     * internal revision and correspondence source. The view action reads only its first entry.
     */
    List<SmartFolderDocDetails> selectedDocDetails;
    /**
     * One-element list reused by the per-row remove button; it is cleared and refilled on every
     * tap before being passed to deletDocuments.
     */
    List<SnagDetailsCustomDocuments> docsToDelete;
    /**
     * One-element list reused by the per-row file remove button in the same way as docsToDelete.
     */
    List<SnagCustomFiles> filesToDelete;
    /**
     * Upload records gathered one per finished file during a chained upload, then sent together in
     * a single "Add File" update.
     */
    List<SnagCustomFiles> pendingFiles;
    /**
     * Copy of the documents carried by the last DocumentSnagEvent, cleared before each copy.
     */
    List<SmartFolderDocDetails> smartFolderDocs;
    List<SnagDetailsCustomDocuments> tempDocList;
    /**
     * Colour strings from R.array.colorsList, parsed by Color.parseColor for the round letter
     * icons in the document rows.
     */
    List colorList;
    BottomSheetBehavior bottomSheetBehavior;
    LinearLayout bottomSheetLayout, filesLayout;
    RelativeLayout detailsLayout, downloadLayout, deleteLayout, viewLayout;
    View rootView;
    ImageView attachDocumentButton, attachFilesButton;
    /**
     * Measured height of the bottom sheet, used as the bottom margin of the details layout so the
     * sheet does not hide the last rows.
     */
    int bottomSheetHeight;
    Activity activity;
    String orderId;
    String projectDescription;
    String projectNumber;
    int argSnagId;
    int argOriginId;
    int argSnagStatus;
    SnagDetailsCustomDocuments selectedDocument;
    CommonService commonService;
    RecyclerView documentsRecycler, filesRecycler;
    DocumentsAdapter documentsAdapter;
    FileAdapter fileAdapter;
    TextView noDocumentsText, noFilesText;
    List<SnagCustomFiles> snagFiles;
    /**
     * Documents shown in the list: the transferred documents minus any whose DOC_NO is null.
     */
    List<SnagDetailsCustomDocuments> snagDocuments;
    /**
     * Every attached document, including those without a DOC_NO. onEvent checks picked documents
     * against this list so an already attached document is not sent again.
     */
    List<SnagDetailsCustomDocuments> allDocuments;
    /**
     * snagId is read from the "snag_id" argument; snagStatus comes from the transfer event and
     * decides which controls stay usable here and in both holder constructors.
     */
    Integer snagId, snagStatus;
    TransparentProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Downloaded content of a released correspondence, kept until a CorrespondenceDetails screen
     * is opened and the content is written to preferences.
     */
    String mailContent;
    /**
     * Sender name and subject from the correspondence details, used to build the read-confirmation
     * prompt in getTrackMailDocumentResponse.
     */
    String subject, fromUserName;

    /**
     * Local paths of the picked files in upload order; onTaskCompleted uses uploadIndex to index
     * into it.
     */
    List<String> filePaths;
    List<Uri> selectedUris;
    SharedPreferences.Editor preferencesEditor ;
    public static final String mypreference = "mypref";

    /**
     * Role flags copied from the transfer event; together with snagStatus they decide whether
     * attach, remove and selection stay enabled.
     */
    boolean isCreator = false, isApprover = false, canAuthoriseClosure = false, isToBeFixedBy = false;

    LinearLayoutManager filesLayoutManager;
    LinearLayoutManager documentsLayoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; all lookups, lists and listeners are set up in onViewCreated
        // once the view exists.
        rootView = inflater.inflate(R.layout.snag_edit_fragment2, container, false);
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach keeps the fragment subscribed for as long
        // as it is attached, including before its view is created.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All setup runs inside one try block, so an exception (for example missing arguments) is
        // logged and the remaining setup steps are skipped.
        try {
            progressDialog = new TransparentProgressDialog(getContext());
            commonService = new CommonService();
            preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // Each int argument defaults to -1 when absent, so a missing snag id shows up as -1
            // rather than 0.
            argSnagId = getArguments().getInt("snag_id", -1);
            argSnagStatus = getArguments().getInt("snag_Status", -1);
            argOriginId = getArguments().getInt("origin_id", -1);
            orderId = getArguments().getString("order_id");
            projectNumber = getArguments().getString("project_number");
            projectDescription = getArguments().getString("project_description");
            // The hosting context is kept as an Activity for the transition animation after
            // opening Search and for the permission dialogs.
            activity = (Activity) getContext();
            attachDocumentButton = view.findViewById(R.id.attach_document_btn);
            attachFilesButton = view.findViewById(R.id.attach_files_btn);
            noDocumentsText = view.findViewById(R.id.no_data_document_tv);
            noFilesText = view.findViewById(R.id.no_data_files_tv);
            filesRecycler = view.findViewById(R.id.recycler_files);
            documentsRecycler = view.findViewById(R.id.recycler_documents);
            detailsLayout = view.findViewById(R.id.relative_snag_details_tab2);
            downloadLayout = view.findViewById(R.id.snag_details_fragment2_download);
            viewLayout = view.findViewById(R.id.snag_details_fragment2_view);
            deleteLayout = view.findViewById(R.id.snag_details_fragment2_delete);
            bottomSheetLayout = view.findViewById(R.id.snag_details_tab2_bottomsheeet);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            filesLayout = view.findViewById(R.id.ln_files);

            // A stored value of 1 hides the whole files section; any other value, including the
            // default 0, leaves it visible.
            int init = preferences.getInt("file_defect_show", 0);
            if(init ==1){
                filesLayout.setVisibility(View.GONE);
            }


            // Every shared list starts empty here; the event handlers clear and refill them later
            // rather than replacing them, except allDocuments and filePaths, which are reassigned
            // in getSnagDetailsResponse and onActivityResult.
            snagFiles = new ArrayList<>();
            snagDocuments = new ArrayList<>();
            allDocuments = new ArrayList<>();
            smartFolderDocs = new ArrayList<>();
            tempDocList = new ArrayList<>();
            selectedDocDetails = new ArrayList<>();
            selectedFileIds = new ArrayList<>();
            docsToDelete = new ArrayList<>();
            filesToDelete = new ArrayList<>();
            pendingFiles = new ArrayList<>();
            // snagId reads the same "snag_id" argument as argSnagId but keeps it as an Integer,
            // and that boxed value is what every presenter request receives.
            snagId = getArguments().getInt("snag_id", -1);
            filePaths = new ArrayList<>();
            selectedUris = new ArrayList<>();
            // Index i of this list is the colour picked when the document adapter draws index i;
            // the adapter chooses indices from 0 to 10.
            colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
            filesLayoutManager = new LinearLayoutManager(getContext());
            filesRecycler.setLayoutManager(filesLayoutManager);
            documentsLayoutManager = new LinearLayoutManager(getContext());
            documentsRecycler.setLayoutManager(documentsLayoutManager);
            attachDocumentButton.setOnClickListener(this);
            attachFilesButton.setOnClickListener(this);
            // Posting the state change runs it after the current drag callback returns, instead of
            // changing the state while the behavior is still inside its drag handling.
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // keep the sheet expanded when the user tries to drag it
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        bottomSheet.post(new Runnable() {
                            @Override
                            public void run() {
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        });
                    }

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
            viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(getActivity());
                    // The view row is shown only when exactly one document is ticked, so entry 0
                    // is the single selected document.
                    SmartFolderDocDetails smartFolderDocDetails = selectedDocDetails.get(0);
                    viewDocumentHelper.callViewDocService(smartFolderDocDetails.getDocId(), 0, smartFolderDocDetails.getContentCategory().getValue());


                }
            });
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Files and documents are downloaded by different paths: file ids go through
                    // the presenter's downloadFiles, documents through
                    // CommonService.permissionDownloadOnly.
                    if (commonService.checkConnection()) {
                        if (selectedFileIds.size() > 0) {
                            permisssionDownloadOnly(selectedFileIds);
                        }
                        if (selectedDocDetails.size() > 0) {
                            // One ticked item whose correspondence source is 1 is enough to block
                            // the whole document download and show a notice instead.
                            Boolean checkFlag = false;
                            for (int i = 0; i < selectedDocDetails.size(); i++) {
                                if (selectedDocDetails.get(i).getCorrSource() == 1) {
                                    checkFlag = true;
                                }
                            }
                            if (checkFlag) {
                                CommonDialog dilaog = new CommonDialog(getContext(), getString(R.string.Str_Selected_Items_Contains_Wrench_Correspondence));
                                dilaog.show();
                                dilaog.setCommonDilaogListener(new CommonDiloagListener() {
                                    @Override
                                    public void commonDialogClosed() {

                                    }
                                });
                            } else {
                                // Reached only when no ticked document has correspondence source
                                // 1.
                                commonService.permissionDownloadOnly(getContext(), selectedDocDetails);
                            }
                        }
                    }
                }
            });
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        if (selectedFileIds.size() > 0) {
                            // The presenter receives file records holding only FILE_ID, built from
                            // the ticked ids; the -1 position marks a bulk delete rather than a
                            // single row.
                            List<SnagCustomFiles> selectedFilesList = new ArrayList<>();
                            for (int i = 0; i < selectedFileIds.size(); i++) {
                                SnagCustomFiles snagCustomFile = new SnagCustomFiles();
                                snagCustomFile.setFILE_ID(selectedFileIds.get(i));
                                selectedFilesList.add(snagCustomFile);
                            }
                            deleteFiles(selectedFilesList, -1);

                        }
                        if (selectedDocDetails.size() > 0) {
                            // Documents are rebuilt the same way, with only IDOC_ID set, and
                            // confirmed through the detach dialog before anything is sent.
                            List<SnagDetailsCustomDocuments> selectedDocDetailsList = new ArrayList();
                            for (int i = 0; i < selectedDocDetails.size(); i++) {
                                SnagDetailsCustomDocuments snagCustomdoc = new SnagDetailsCustomDocuments();
                                snagCustomdoc.setIDOC_ID(selectedDocDetails.get(i).getDocId());
                                selectedDocDetailsList.add(snagCustomdoc);
                            }
                            deletDocuments(selectedDocDetailsList, -1);
                        }
                    }

                }
            });


        } catch (Exception ex) {
            Log.e(TAG, "onViewCreated: " + ex.getMessage());
        }
        // The superclass call comes after setup and still runs when setup threw, because the
        // exception is caught above.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs on the posting thread, the EventBus default, because cancelEventDelivery is only
     * permitted from within a handler called on the posting thread.
     */
    @Subscribe
    public void onEvent(final DocumentSnagEvent event) {
        // Cancelling stops EventBus from passing this event on to subscribers of lower priority,
        // so this fragment is the last to handle the picked documents.
        EventBus.getDefault().cancelEventDelivery(event);
        Log.e(TAG, "onEvent: " + event);
        // Clearing first makes smartFolderDocs hold exactly this event's documents, with nothing
        // left from an earlier pick.
        smartFolderDocs.clear();
        for (int i = 0; i < event.getSmartFolderDocDetailsList().size(); i++) {
            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
            smartFolderDocDetails = event.getSmartFolderDocDetailsList().get(i);
            smartFolderDocs.add(smartFolderDocDetails);
        }
        List<SnagDetailsCustomDocuments> snagDetailsCustomDocumentsUpdate = new ArrayList<>();
        // For each picked document, k scans allDocuments for the same id; k equal to the list size
        // means no match. Example: with attached ids 5 and 9 and picked ids 9 and 12, only 12
        // reaches the update list.
        for (int i = 0; i < smartFolderDocs.size(); i++) {
            int k = 0;
            while (k < allDocuments.size()) {
                if (smartFolderDocs.get(i).getDocId() == allDocuments.get(k).getIDOC_ID()) {
                    break;
                }
                k++;
            }
            if (k == allDocuments.size()) {
                SnagDetailsCustomDocuments snagDetailsCustomDocument = new SnagDetailsCustomDocuments();
                // The creation date is parsed from the server format and then reformatted for snag
                // attachments; a null date leaves CREATED_ON unset.
                if (smartFolderDocs.get(i).getCreatedOn() != null) {
                    snagDetailsCustomDocument.setCREATED_ON(commonService.DateParseNucleusFormat(smartFolderDocs.get(i).getCreatedOn()));
                    snagDetailsCustomDocument.setCREATED_ON(commonService.convertSnagDocumentAttachFormat(snagDetailsCustomDocument.getCREATED_ON()));
                }
                snagDetailsCustomDocument.setDOC_DESCRIPTION(smartFolderDocs.get(i).getMainDocumentDescription());
                snagDetailsCustomDocument.setDOC_NO(smartFolderDocs.get(i).getDocNumber());
                // The picked status is a string and is parsed to an int; a null status leaves
                // DOC_STATUS unset, and a non-numeric status throws NumberFormatException.
                if (smartFolderDocs.get(i).getDocStatus() != null)
                    snagDetailsCustomDocument.setDOC_STATUS(Integer.parseInt(smartFolderDocs.get(i).getDocStatus()));
                snagDetailsCustomDocument.setIDOC_ID(smartFolderDocs.get(i).getDocId());
                snagDetailsCustomDocument.setUSER_REV_NO_VALUE(smartFolderDocs.get(i).getRevisionNumber());
                snagDetailsCustomDocument.setSNAG_ID(snagId);
                // The content category is stored as its value so that viewing the document later
                // can pass it to ViewDocumentHelper.
                snagDetailsCustomDocument.setCONTENT_CATEGORY(smartFolderDocs.get(i).getContentCategory().getValue());
                snagDetailsCustomDocumentsUpdate.add(snagDetailsCustomDocument);
            }
        }
        snagPresenter = new SnagEdittab1Presenter(this);
        // Sends the "Add Document" update for the new documents only, with position 0. If every
        // picked document was already attached, the list sent is empty.
        snagPresenter.updateSnagdetails(snagId, snagDetailsCustomDocumentsUpdate, null, null, null, "Add Document", 0);
        progressDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnagDetailsTransferFragment2 snagDetailsTransferFragment) {
        // Controls are first re-enabled and every list cleared, so each event starts from a fully
        // enabled, empty state before the role and status rules below disable anything.
        attachDocumentButton.setVisibility(View.VISIBLE);
        attachFilesButton.setVisibility(View.VISIBLE);
        attachDocumentButton.setEnabled(true);
        attachFilesButton.setEnabled(true);
        filesRecycler.setEnabled(true);
        documentsRecycler.setEnabled(true);
        snagFiles.clear();
        allDocuments.clear();
        snagDocuments.clear();
        selectedDocDetails.clear();
        selectedFileIds.clear();
        tempDocList.clear();

        Log.e(TAG, "onEvent: " + snagDetailsTransferFragment.getSnagDetailsCustomDocumentsList());
        Log.e(TAG, "onEvent: " + snagDetailsTransferFragment.getSnagCustomFilesList());
        // Skips filling when the fragment is not attached, because the adapters call getResources
        // and getString, which need a host.
        if (isAdded()) {

            for (int i = 0; i < snagDetailsTransferFragment.getSnagCustomFilesList().size(); i++) {
                SnagCustomFiles snagCustomFiles = new SnagCustomFiles();
                snagCustomFiles = (snagDetailsTransferFragment.getSnagCustomFilesList()).get(i);
                snagFiles.add(snagCustomFiles);
            }
            // The document list may be null and is guarded, unlike the file list, which is
            // iterated without a null check.
            if (snagDetailsTransferFragment.getSnagDetailsCustomDocumentsList() != null) {
                for (int j = 0; j < snagDetailsTransferFragment.getSnagDetailsCustomDocumentsList().size(); j++) {
                    SnagDetailsCustomDocuments snagDetailsCustomDocument = new SnagDetailsCustomDocuments();
                    snagDetailsCustomDocument = snagDetailsTransferFragment.getSnagDetailsCustomDocumentsList().get(j);
                    snagDocuments.add(snagDetailsCustomDocument);
                    // The same document objects go into both lists; only snagDocuments is filtered
                    // by DOC_NO next.
                    allDocuments.add(snagDetailsCustomDocument);
                }
            }
            isApprover = snagDetailsTransferFragment.getApprover();
            canAuthoriseClosure = snagDetailsTransferFragment.getAuthoriseClosure();
            isCreator = snagDetailsTransferFragment.getCreator();
            isToBeFixedBy = snagDetailsTransferFragment.getToBeFixedBy();
            snagStatus = snagDetailsTransferFragment.getSnagStatus();


            // Replacing each entry without a DOC_NO by null keeps the indices fixed while the loop
            // runs. The while loop then removes one null per call until remove returns false.
            // Example: [A, noNo, B] becomes [A, null, B], then [A, B].
            for (int i = 0; i < snagDocuments.size(); i++) {
                if (snagDocuments.get(i).getDOC_NO() == null) {
                    snagDocuments.remove(i);
                    snagDocuments.add(i, null);
                }
            }
            while (snagDocuments.remove(null)) {

            }
            // The adapter constructor also toggles noDocumentsText, which the size check further
            // down repeats.
            documentsAdapter = new DocumentsAdapter(snagDocuments);
            documentsRecycler.setAdapter(documentsAdapter);


            // Status 6 turns the tab read-only for everyone: both attach buttons are hidden and
            // disabled, and both lists are disabled.
            if (snagStatus == 6) {
                attachDocumentButton.setVisibility(View.INVISIBLE);
                attachFilesButton.setVisibility(View.INVISIBLE);
                attachDocumentButton.setEnabled(false);
                attachFilesButton.setEnabled(false);
                filesRecycler.setEnabled(false);
                documentsRecycler.setEnabled(false);

            }
            // For statuses 2 and 3 only an approver or a user who can authorise closure keeps the
            // attach controls.
            if (snagStatus == 2 || snagStatus == 3) {
                if (!isApprover && !canAuthoriseClosure) {
                    attachDocumentButton.setVisibility(View.INVISIBLE);
                    attachFilesButton.setVisibility(View.INVISIBLE);
                    attachDocumentButton.setEnabled(false);
                    attachFilesButton.setEnabled(false);
                    filesRecycler.setEnabled(false);
                    documentsRecycler.setEnabled(false);
                }
            }
            // Statuses 4 and 5 follow the same rule as 2 and 3.
            if (snagStatus == 4 || snagStatus == 5) {
                if (!isApprover && !canAuthoriseClosure) {
                    attachDocumentButton.setVisibility(View.INVISIBLE);
                    attachFilesButton.setVisibility(View.INVISIBLE);
                    attachDocumentButton.setEnabled(false);
                    attachFilesButton.setEnabled(false);
                    filesRecycler.setEnabled(false);
                    documentsRecycler.setEnabled(false);
                }
            }
            // A user holding none of the four roles loses the attach controls whatever the status
            // is.
            if (!isCreator && !isApprover && !canAuthoriseClosure && !isToBeFixedBy) {
                attachDocumentButton.setVisibility(View.INVISIBLE);
                attachFilesButton.setVisibility(View.INVISIBLE);
                attachDocumentButton.setEnabled(false);
                attachFilesButton.setEnabled(false);
                filesRecycler.setEnabled(false);
                documentsRecycler.setEnabled(false);
            }

            // With no files the adapter is not replaced, so the recycler keeps its previous
            // adapter and only the empty-state text is shown.
            if (snagFiles.size() == 0) {
                noFilesText.setVisibility(View.VISIBLE);
            } else {
                noFilesText.setVisibility(View.GONE);
                fileAdapter = new FileAdapter(snagFiles);
                filesRecycler.setAdapter(fileAdapter);
            }
            if (snagDocuments.size() == 0) {
                noDocumentsText.setVisibility(View.VISIBLE);
            } else {
                noDocumentsText.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Asks for confirmation before sending a "DeleteDocument" update; position is the tapped row,
     * or -1 for a bulk delete from the bottom sheet.
     */
    private void deletDocuments(final List<SnagDetailsCustomDocuments> docsList, final int position) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(getContext());
        alertbox.setMessage(R.string.Are_You_Sure_To_Detach_the_Document);
        alertbox.setCancelable(true);
        alertbox.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                snagPresenter = new SnagEdittab1Presenter(EditSnagFragment2.this);
                // The list passed in is captured by the listener, so the shared docsToDelete must
                // stay unchanged until Yes is pressed.
                snagPresenter.updateSnagdetails(snagId, docsList, null, null, null, "DeleteDocument", position);
                progressDialog.show();
                dialog.cancel();
            }
        });

        alertbox.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertbox.create();
        alertDialog.show();
    }

    /**
     * Same confirmation flow as deletDocuments, but sends the files as the third argument with the
     * "DeleteFile" operation.
     */
    private void deleteFiles(final List<SnagCustomFiles> filesList, final int position) {
        AlertDialog.Builder alertbox = new AlertDialog.Builder(getContext());
        alertbox.setMessage(R.string.Str_Are_You_Sure_To_Delete_The_File);
        alertbox.setCancelable(true);
        alertbox.setPositiveButton(getString(R.string.Str_Yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                snagPresenter = new SnagEdittab1Presenter(EditSnagFragment2.this);
                snagPresenter.updateSnagdetails(snagId, null, filesList, null, null, "DeleteFile", position);
                progressDialog.show();
                dialog.cancel();

            }
        });

        alertbox.setNegativeButton(getString(R.string.Str_No), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertbox.create();
        alertDialog.show();
    }

    /**
     * Requests the download permission through Dexter and, once it is granted, asks the presenter
     * to download the given file ids; the result arrives in getDownloadFileResponse or
     * getDownloadFileError.
     */
    private void permisssionDownloadOnly(List<Integer> fileIds) {
        try {
            final Activity activity = (Activity) getContext();
            Dexter.withActivity(getActivity())
                    .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // The ids are copied into a fresh untyped list, so the caller's list
                            // is not handed to the presenter.
                            List temp = new ArrayList();
                            temp.addAll(fileIds);
                            snagPresenter = new SnagEdittab1Presenter(EditSnagFragment2.this);
                            snagPresenter.downloadFiles(temp, "download");
                            progressDialog.show();

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // Only a permanent denial leads to the settings prompt; a plain denial
                            // does nothing, and the user can tap again.
                            if (response.isPermanentlyDenied()) {
                                showSettingsDialog(activity);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Continuing the request right away shows the system prompt again
                            // without a custom rationale.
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
            Log.e("doc", e.toString());
        }
    }

    /**
     * Offers to open the app settings after a permanent denial; the Go to Settings button hands
     * the activity to CommonService.showSettingsDialog.
     */
    private void showSettingsDialog(final Activity activity) {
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
     * Final step of opening a released correspondence: once the read status has been changed, it
     * opens CorrespondenceDetails for selectedDocument.
     */
    @Override
    public void getChangeObjectReadStatusResponse(BaseResponse baseResponse) {
        try {
            progressDialog.dismiss();
            // showError returning true is treated as success here and in the other callbacks; any
            // other result only dismisses the progress dialog.
            if (commonService.showError(baseResponse.getErrorMsg(), getContext())) {

                Intent intent = new Intent(getContext(), CorrespondenceDetails.class);
                intent.putExtra("Document Id", selectedDocument.getIDOC_ID());
                intent.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                intent.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                // The mail content goes through shared preferences rather than the intent, and
                // CorrespondenceDetails is started with "From" set to "Snag Edit Page".
                preferencesEditor = preferences.edit();
                preferencesEditor.putString("Document Mail Content", mailContent);
                preferencesEditor.apply();
                intent.putExtra("Short Message", "");
                intent.putExtra("Folder Criteria Id", -1);
                intent.putExtra("From", "Snag Edit Page");
                intent.putExtra("GlobalGenealogyKey", selectedDocument.getGENO_KEY());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                // The hosting activity finishes after the new screen starts, so back does not
                // return to this snag.
                getActivity().finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "getChangeObjectReadStatusResponse: " + e.getMessage());
            progressDialog.dismiss();
        }
    }

    @Override
    public void getChangeObjectReadStatusResponseError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getChangeObjectReadStatusResponseError: " + e.getMessage());
        }

    }

    @Override
    public void getCorrespondenceDetailsResponsError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getCorrespondenceDetailsResponsError: " + e.getMessage());
        }

    }

    /**
     * Takes the sender and subject from the first correspondence entry, then asks for the
     * track-mail settings of selectedDocument; the answer arrives in getTrackMailDocumentResponse.
     */
    @Override
    public void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse correspondenceDetailsResponse) {
        try {
            if (commonService.showError(correspondenceDetailsResponse.getErrorMsg(), getContext())) {
                // Assumes at least one entry; an empty list throws, the exception is only logged
                // and the progress dialog stays open.
                fromUserName = correspondenceDetailsResponse.getCorrespondenceDetails().get(0).getFromUserName();
                subject = correspondenceDetailsResponse.getCorrespondenceDetails().get(0).getSubject();
                List selectedDocDetailList = new ArrayList();
                selectedDocDetailList.add(selectedDocument.getIDOC_ID());
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                // The progress dialog is left showing on purpose, because the chain of requests
                // goes on.
                correspondenceListPresenter.getDocumentTrackmailSettingsDetails(selectedDocDetailList);
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getCorrespondenceDetailsResponse: " + e.getMessage());
        }
    }

    /**
     * Turns the server's temporary web path into a full address, downloads it on a worker thread,
     * and then chooses the next step from the document status.
     */
    @Override
    public void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse) {
        try {
            if (commonService.showError(downloadDocumentResponse.getErrorMsg(), getContext())) {
                preferences = getContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                String url = preferences.getString("Server_URL", "");
                // Cuts the stored server address just before "SVC" and appends "/TEMP/" and the
                // web path. Example: "base/SVC/api" with path "x.htm" gives "base/TEMP/x.htm". A
                // stored address without "SVC" makes indexOf return -1 and substring throw.
                String finalURL = url.substring(0, url.indexOf("SVC") - 1) + "/TEMP/" + downloadDocumentResponse.getWebFilePath();
                final DownloadFileHandler downloadFileFromURL = new DownloadFileHandler(finalURL);
                // The download runs on a worker thread, and the result is handled on the UI
                // thread after DownloadFileHandler finishes, so fileContent is complete when read.
                Thread th = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadFileFromURL.run();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                String fileContent = downloadFileFromURL.getFileContent();
                // Work-in-progress documents open CorrespondencePage in edit mode, with the
                // downloaded content passed through preferences.
                if (selectedDocument.getDOC_STATUS() == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getContext(), CorrespondencePage.class);
                    intent.putExtra("From", "Snag Edit Page");
                    intent.putExtra("Operation", "Edit");
                    intent.putExtra("Document Id", selectedDocument.getIDOC_ID());
                    intent.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                    intent.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("Document Mail Content", fileContent);
                    preferencesEditor.apply();
                    // -2 stands in for the project id when the document has no order id.
                    if (selectedDocument.getORDER_ID() == null) {
                        intent.putExtra("Document Project Id", -2);
                    } else {
                        intent.putExtra("Document Project Id", selectedDocument.getORDER_ID());
                    }
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    getActivity().finish();
                } else if (selectedDocument.getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                    mailContent = fileContent;
                    CorrespondencePresenter correspondencePresenter = new CorrespondencePresenter(EditSnagFragment2.this);
                    correspondencePresenter.getCorrespondenceDetailsBasedOnDocumentId(selectedDocument.getIDOC_ID(), "");
                } else {
                    progressDialog.dismiss();
                }
                                } catch (Exception e) {
                                    Log.e(TAG, "getDownloadDocumentResponse: " + e.getMessage());
                                }
                            }
                        });
                    }
                });
                // The thread is started but not kept; the UI step runs through runOnUiThread on
                // the stored activity.
                th.start();
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getDownloadDocumentResponse: " + e.getMessage());
        }

    }

    @Override
    public void getDownloadDocumentResponseError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getDownloadDocumentResponseError: " + e.getMessage());
        }


    }

    @Override
    public void getDownloadFileError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getDownloadFileError: " + e.getMessage());
        }


    }

    /**
     * Turns the server file path into a path relative to its TEMP folder and hands it to
     * CommonService to download.
     */
    @Override
    public void getDownloadFileResponse(DownloadFileResponse downloadFileResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(downloadFileResponse.getErrorMsg(), getContext())) {
                // Skips "TEMP" plus the separator after it, which is why the offset is 5, and
                // turns backslashes into slashes. Example: "D:\\srv\\TEMP\\ab\\f.pdf" becomes
                // "ab/f.pdf".
                String finalFilePath = downloadFileResponse.getFilePath().substring(downloadFileResponse.getFilePath().lastIndexOf("TEMP") + 5, downloadFileResponse.getFilePath().length()).replace("\\", "/");
                // The original file name is passed on when the server sent a non-empty one;
                // otherwise an empty name goes to CommonService.
                if (downloadFileResponse.getOriginalDownloadingFileName() != null && !downloadFileResponse.getOriginalDownloadingFileName().equals("")) {
                    commonService.allDownloadDocumentDownloadDocument(finalFilePath, getContext(), downloadFileResponse.getOriginalDownloadingFileName());
                } else {
                    commonService.allDownloadDocumentDownloadDocument(finalFilePath, getContext(), "");

                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getDownloadFileResponse: " + e.getMessage());
        }

    }

    /**
     * When the correspondence passes validation, the actual download is requested; its answer
     * arrives in getDownloadDocumentResponse.
     */
    @Override
    public void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse) {
        try {
            if (commonService.showError(prevalidateDownloadDocumentResponse.getErrorMsg(), getContext())) {
                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                correspondenceListPresenter.downloadDocumentPre(selectedDocument.getIDOC_ID());
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getPrevalidateDownloadDocumentResponse: " + e.getMessage());
        }

    }

    @Override
    public void getPrevalidateDownloadDocumentResponseError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getPrevalidateDownloadDocumentResponseError: " + e.getMessage());
        }

    }

    @Override
    public void getSnagDetailsError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getSnagDetailsError: " + e.getMessage());
        }

    }

    /**
     * Rebuilds both lists from the fresh snag data. This is the end of every add and delete round
     * trip, so it is where new or removed items appear.
     */
    @Override
    public void getSnagDetailsResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            // A null FILES section leaves snagFiles and the file adapter as they were.
            if (dataResponse.getDataList().getFILES() != null) {
                snagFiles.clear();
                SnagFile snagFileNucleus = new SnagFile();
                // parseNucluesData turns the raw section into typed objects shaped like the sample
                // instance passed in; only the name, snag id and file id are copied into the
                // displayed records.
                List<SnagFile> fileList = (List<SnagFile>) commonService.parseNucluesData(dataResponse.getDataList().getFILES(), snagFileNucleus);
                for (int i = 0; i < fileList.size(); i++) {
                    SnagCustomFiles snagCustomFile = new SnagCustomFiles();
                    snagCustomFile.setORIGINAL_F_NAME(fileList.get(i).getORIGINAL_FILE_NAME());
                    snagCustomFile.setSNAG_ID(snagId);
                    snagCustomFile.setFILE_ID(fileList.get(i).getFILE_ID());
                    snagFiles.add(snagCustomFile);
                }
                fileAdapter = new FileAdapter(snagFiles);
                filesRecycler.setAdapter(fileAdapter);
            }
            if (dataResponse.getDataList().getDOCUMENTS() != null) {
                if (dataResponse.getDataList().getDOCUMENTS() != null) {
                    SnagDetailsCustomDocuments snagDetailsCustomDocument = new SnagDetailsCustomDocuments();
                    // The documents are parsed twice, so that the list shown can lose rows without
                    // a DOC_NO while allDocuments keeps every attached document for duplicate
                    // checks.
                    List<SnagDetailsCustomDocuments> docList = (List<SnagDetailsCustomDocuments>) commonService.parseNucluesData(dataResponse.getDataList().getDOCUMENTS(), snagDetailsCustomDocument);
                    allDocuments = (List<SnagDetailsCustomDocuments>) commonService.parseNucluesData(dataResponse.getDataList().getDOCUMENTS(), snagDetailsCustomDocument);
                    for (int i = 0; i < docList.size(); i++) {
                        // Same null-marking removal as in the transfer handler, so indices stay
                        // stable while the loop runs.
                        if (docList.get(i).getDOC_NO() == null) {
                            docList.remove(i);
                            docList.add(i, null);
                        }
                    }
                    while (docList.remove(null)) {
                    }

                    // Unlike the transfer handler, this new adapter gets docList, so snagDocuments
                    // no longer matches the rows on screen after a refresh.
                    documentsAdapter = new DocumentsAdapter(docList);
                    documentsRecycler.setAdapter(documentsAdapter);
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "getSnagDetailsResponse: " + e.getMessage());
        }


    }

    /**
     * Decides how to open a released correspondence from its prompt-track-mail setting: it flips
     * the read status silently, asks the user, or opens the details screen straight away.
     */
    @Override
    public void getTrackMailDocumentResponse(DocumentTrackMailResponse documentTrackMailResponse) {
        try {
            if (commonService.showError(documentTrackMailResponse.getErrorMsg(), getContext())) {
                // An empty settings list skips the read-status step and opens the details screen
                // at once, as in the else branch at the end.
                if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().size() > 0) {
                    final List selectedDocList = new ArrayList();
                    SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                    smartFolderDocDetails.setDocId(selectedDocument.getIDOC_ID());
                    selectedDocList.add(smartFolderDocDetails);
                    // UnRead is answered by marking the document ReadAcknowledged, and Read by
                    // marking it UnRead; neither branch shows a prompt.
                    if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus()) {
                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                        correspondenceListPresenter.markReadAndUnRead(selectedDocList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);

                    } else if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.Read.getCorrespondenceReadStatus()) {
                        CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                        correspondenceListPresenter.markReadAndUnRead(selectedDocList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);


                    } else if (documentTrackMailResponse.getPromptDocumentTrackMailDetails().get(0).getPromptTrackMail() == EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus()) {
                        // ReadAcknowledged asks whether to tell the sender; OK marks
                        // ReadAcknowledged, Cancel marks UnRead, and both restart the progress
                        // dialog for the request.
                        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                        alert.setCancelable(false);
                        // The subject is left out of the message when it is null, so no "null"
                        // text appears in the prompt.
                        if (subject == null) {
                            alert.setMessage(fromUserName + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        } else {
                            alert.setMessage(fromUserName + " " + getString(R.string.Str_Wants_To_Know_If_You_have_read_the_message) + " " + subject + getString(R.string.Str_Would_You_Like_To_Inform_The_User));
                        }
                        alert.setNegativeButton(R.string.Str_Cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                                correspondenceListPresenter.markReadAndUnRead(selectedDocList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.UnRead.getCorrespondenceReadStatus(), null);
                                progressDialog.show();
                            }
                        });

                        alert.setPositiveButton(R.string.Str_OK, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                                correspondenceListPresenter.markReadAndUnRead(selectedDocList, null, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), EnumeratorValues.CorrespondenceReadStatus.ReadAcknowledged.getCorrespondenceReadStatus(), null);
                                progressDialog.show();
                            }
                        });


                        alert.create().show();
                    } else {
                        // Any other setting value opens CorrespondenceDetails straight away with
                        // the stored mailContent.
                        progressDialog.dismiss();
                        Intent intent = new Intent(getContext(), CorrespondenceDetails.class);
                        intent.putExtra("Document Id", selectedDocument.getIDOC_ID());
                        intent.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                        intent.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                        preferencesEditor = preferences.edit();
                        preferencesEditor.putString("Document Mail Content", mailContent);
                        preferencesEditor.apply();
                        intent.putExtra("Short Message", "");
                        intent.putExtra("Folder Criteria Id", -1);
                        intent.putExtra("From", "Snag Edit Page");
                        intent.putExtra("GlobalGenealogyKey", selectedDocument.getGENO_KEY());
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                        getActivity().finish();
                    }
                } else {
                    progressDialog.dismiss();
                    Intent intent = new Intent(getContext(), CorrespondenceDetails.class);
                    intent.putExtra("Document Id", selectedDocument.getIDOC_ID());
                    intent.putExtra("Document version Number", selectedDocument.getVERSION_NO());
                    intent.putExtra("Document Revision Number", selectedDocument.getINT_REV_NO());
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("Document Mail Content", mailContent);
                    preferencesEditor.apply();
                    intent.putExtra("Short Message", "");
                    intent.putExtra("Folder Criteria Id", -1);
                    intent.putExtra("From", "Snag Edit Page");
                    intent.putExtra("GlobalGenealogyKey", selectedDocument.getGENO_KEY());
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    getActivity().finish();
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "getTrackMailDocumentResponse: " + e.getMessage());
        }


    }

    @Override
    public void getTrackMailDocumentResponseError(String s) {

        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getTrackMailDocumentResponseError: " + e.getMessage());
        }

    }

    /**
     * Runs after a document update; a successful result shows the attach toast, and the snag is
     * then fetched again whether or not the server reported errors.
     */
    @Override
    public void getUpdateSnagDocumentResponse(ProcessResponse processResponse, List<SnagDetailsCustomDocuments> docsToupdateofIds, String operation) {
        try {
            progressDialog.dismiss();
            // Errors are read only from the first process detail; an empty detail list shows
            // neither an error nor a toast.
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    //Add document
                    commonService.showToast(getString(R.string.Str_Document_Attached_Successfully), getContext());
                }
            }
            snagPresenter = new SnagEdittab1Presenter(EditSnagFragment2.this);
            snagPresenter.getSnagdetails(snagId, "");
            progressDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "getUpdateSnagDocumentResponse: " + e.getMessage());
        }

    }

    /**
     * File counterpart of the document update callback: it shows the server errors or the attach
     * toast, then reloads the snag.
     */
    @Override
    public void getUpdateSnagFileResponse(ProcessResponse processResponse, List<SnagCustomFiles> fileInfo, String operation) {
        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    //attach file
                    commonService.showToast(getString(R.string.Str_File_Attached_Successfully), getContext());
                }
            }
            snagPresenter = new SnagEdittab1Presenter(EditSnagFragment2.this);
            snagPresenter.getSnagdetails(snagId, "");
            progressDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "getUpdateSnagFileResponse: " + e.getMessage());
        }


    }

    /**
     * Runs after a delete. Besides the toast for the matching operation, it resets the selection
     * UI whatever the outcome, so the bottom sheet never stays open over rows that may be gone.
     */
    @Override
    public void getUpdateSnagResponse(ProcessResponse processResponse, String operation, int position) {

        try {
            progressDialog.dismiss();
            if (processResponse.getProcessDetails().size() > 0) {
                if (processResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                    commonService.showNucleusError(processResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
                } else {
                    if (operation.equalsIgnoreCase("DeleteDocument")) {
                        commonService.showToast(getString(R.string.Str_Document_Detached), getContext());
                    }
                    if (operation.equalsIgnoreCase("DeleteFile")) {
                        commonService.showToast(getString(R.string.Str_File_Removed_Successfully), getContext());
                    }
                }
            }
            // Dropping the bottom margin and collapsing the sheet undoes what a tick added; the
            // selections are cleared before the reload rebuilds the lists.
            CoordinatorLayout.LayoutParams detailsLayoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            detailsLayout.setLayoutParams(detailsLayoutParams);
            detailsLayout.requestLayout();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            selectedDocDetails.clear();
            selectedFileIds.clear();
            snagPresenter = new SnagEdittab1Presenter(EditSnagFragment2.this);
            snagPresenter.getSnagdetails(snagId, "");
            progressDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "getUpdateSnagResponse: " + e.getMessage());
        }

    }

    @Override
    public void getUpdateSnagResponseError(String s) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getUpdateSnagResponseError: " + e.getMessage());
        }

    }

    /**
     * Unregistering before super ends event delivery before the fragment loses its host.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Handles only the picker result: it checks sizes, copies the files into the cache, validates
     * types and sizes, and then starts the first upload. The resultCode is not checked, and a null
     * data does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult: " + requestCode);
        try {
            if (requestCode == REQUEST_CODE) {
                // The upload state is reset so that a new pick never mixes with paths or records
                // left from an earlier one.
                pendingFiles.clear();
                filePaths.clear();
                selectedUris.clear();
                uploadIndex = 0;
                if (data != null) {
                    // Several picked files arrive as ClipData; a single pick arrives as getData in
                    // the else branch.
                    if (data.getClipData() != null) {
                        Log.e(TAG, "onActivityResult: " + data);
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            AssetFileDescriptor fileDescriptor = null;
                            fileDescriptor =
                                    MyApplication.getAppContext().getContentResolver().
                                            openAssetFileDescriptor(uri, "r");
                            long fileSize = fileDescriptor.getLength();
                            String size = String.valueOf(fileSize);
                            // One empty file cancels the whole batch: the URIs gathered so far are
                            // cleared and the loop stops, so no path is copied and nothing is
                            // uploaded.
                            if (fileSize == 0) {
                                selectedUris.clear();
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), getString(R.string.Str_File_Size_check));
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {

                                    }
                                });
                                break;
                            } else {
                                selectedUris.add(uri);
                            }
                        }
                        // Each file is copied into the cache to get a readable local path; a URI
                        // that cannot be copied yields null and is skipped.
                        for (int i = 0; i < selectedUris.size(); i++) {
                            String path = FileUtils.copyFileToCacheAndGetPath(getContext(), selectedUris.get(i));
                            if (path != null) {
                                // Every Unicode control or format character in the path is
                                // replaced with "/".
                                path = path.replaceAll("\\p{C}", "/");
                                filePaths.add(path);
                            }
                        }
                        if (filePaths.size() > 0) {
                            Log.e(TAG, "onActivityResult: " + filePaths + "");
                            progressDialog.show();
                            // An empty message means every file passed the type and size checks;
                            // otherwise the message is shown, and the list filtered by
                            // filterStringPath is uploaded after the dialog closes.
                            String message = commonService.multipleFileTypeAndSizeManage(filePaths);
                            filePaths = commonService.filterStringPath(filePaths);
                            progressDialog.dismiss();
                            // Only the file at uploadIndex, 0 here, is started; onTaskCompleted
                            // starts each following file in turn.
                            if (message.equalsIgnoreCase("")) {
                                new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, EditSnagFragment2.this, "dontDeleteFile").execute();
                            } else {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), message);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        // Uploads only when something is left after filtering, so
                                        // a pick where every file is rejected just shows the
                                        // message.
                                        if (filePaths.size() > 0) {
                                            new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, EditSnagFragment2.this, "dontDeleteFile").execute();
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // A single pick resolves its path through FileUtils.getPath, not by
                        // copying to the cache, and adds it before the size check; a null path
                        // throws at replaceAll.
                        Uri uri = data.getData();
                        selectedUris.add(uri);
                        String path = FileUtils.getPath(getContext(), uri);
                        path = path.replaceAll("\\p{C}", "/");
                        filePaths.add(path);
                        AssetFileDescriptor fileDescriptor = null;
                        fileDescriptor =
                                getContext().getContentResolver().
                                        openAssetFileDescriptor(uri, "r");
                        long fileSize = fileDescriptor.getLength();
                        String size = String.valueOf(fileSize);
                        // A zero-length single file only shows the notice; its path stays in
                        // filePaths but no upload starts.
                        if (fileSize == 0) {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), (getString(R.string.Str_File_Size_checkSingle)));
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                @Override
                                public void customHtmlDiloagClosed() {
                                }
                            });
                        }else {
                            progressDialog.show();
                            String message = commonService.multipleFileTypeAndSizeManage(filePaths);

                            filePaths = commonService.filterStringPath(filePaths);
                            progressDialog.dismiss();
                            // Same validation and first-upload step as the multi-file branch.
                            if (message.equalsIgnoreCase("")) {
                                new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, EditSnagFragment2.this, "dontDeleteFile").execute();
                            } else {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), message);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (filePaths.size() > 0) {
                                            new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, EditSnagFragment2.this, "dontDeleteFile").execute();
                                        }
                                    }
                                });
                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onActivityResult: " + e.getMessage());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the two attach buttons; both do nothing while CommonService reports no connection.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.attach_document_btn:

                    if (commonService.checkConnection()) {

                       // Removing "from_issue_attach_task" and setting "tileQuickAccess" to false
                       // changes the stored flags before Search opens with "From" set to "Snag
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
                case R.id.attach_files_btn:
                    if (commonService.checkConnection()) {
                        // The file chooser opens only after Dexter grants the download-type
                        // permission taken from CommonService.permissions.
                        Dexter.withActivity(activity)
                                .withPermission(commonService.permissions(EnumeratorValues.PermissionType.Download.getPermissionType())[0])
                                .withListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {
                                        // A permanent denial goes straight to CommonService's
                                        // settings dialog, not to the fragment's own
                                        // showSettingsDialog.
                                        if (response.isPermanentlyDenied()) {
                                            // open device settings when the permission is
                                            // denied permanently
                                            commonService.showSettingsDialog(activity);
                                        }
                                    }

                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        showChooser();
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "onClick: " + e.getMessage());
        }
    }

    /**
     * Opens the system document picker for any type, allowing several files and local files only;
     * the result comes back to onActivityResult under REQUEST_CODE.
     */
    public void showChooser() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            // With several files the result comes back as ClipData, which onActivityResult handles
            // in its multi-file branch.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true); // local files only
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            Log.e(TAG, "showChooser: " + e.getMessage());
        }
    }

    /**
     * Called by UploadMultipleFileToVault after each file; result is the server's temporary name.
     * Each call records the finished file, and then either uploads the next one or sends all
     * records together.
     */
    @Override
    public void onTaskCompleted(String result) {

        Integer zero = 0;
        Integer thirteen = 13;
        // Example with three paths: after index 0 and after index 1 a record is added and the next
        // index uploads; at index 2, 2 < 2 is false, so the third record is added and all three go
        // out in one "Add File" update.
        if (uploadIndex < (filePaths.size() - 1)) {
            final File originalFile = new File(filePaths.get(uploadIndex));
            SnagCustomFiles files = new SnagCustomFiles();
            // A file id of 0 marks a new file; the file row hides its download button for ids 0
            // and null.
            files.setFILE_ID(zero);
            files.setTempFilename(result);
            files.setSNAG_ID(snagId);
            files.setOperations(thirteen);
            // The stored name is only the file's last path part, with backslashes replaced by
            // slashes.
            files.setORIGINAL_F_NAME(originalFile.getName().replaceAll("\\\\", "/"));
            pendingFiles.add(files);
            uploadIndex++;
            new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, EditSnagFragment2.this, "dontDeleteFile").execute();
        } else {
            final File originalFile = new File(filePaths.get(uploadIndex));
            SnagCustomFiles files = new SnagCustomFiles();
            files.setFILE_ID(zero);
            files.setTempFilename(result);
            files.setSNAG_ID(snagId);
            files.setOperations(thirteen);
            files.setORIGINAL_F_NAME(originalFile.getName().replaceAll("\\\\", "/"));
            pendingFiles.add(files);
            snagPresenter = new SnagEdittab1Presenter(this);
            snagPresenter.updateSnagdetails(snagId, null, pendingFiles, null, null, "Add File", 0);
            progressDialog.show();
        }
    }

    /**
     * Shows the snag's documents as expandable rows with a letter icon. Ticking the icon adds the
     * document to selectedDocDetails; tapping the row opens the document.
     */
    public class DocumentsAdapter extends RecyclerView.Adapter<DocumentHolder> {

        List<SnagDetailsCustomDocuments> documents;
        /**
         * The three state maps are keyed by adapter position; they default to false for positions
         * never set, and refreshData clears them because deleting a row shifts later positions.
         */
        SparseBooleanArray expandedState = new SparseBooleanArray();
        SparseBooleanArray checkedState = new SparseBooleanArray();
        SparseBooleanArray coloredState = new SparseBooleanArray();
        /**
         * Holds one random colour index appended per bind; ticked and already coloured rows read
         * back the entry at their position.
         */
        ArrayList colorIndices = new ArrayList();

        /**
         * The constructor sets the empty-state text, so creating a new adapter is enough to show
         * or hide it.
         */
        public DocumentsAdapter(List<SnagDetailsCustomDocuments> docs) {
            documents = docs;
            if (documents.size() == 0) {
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

        @Override
        public void onBindViewHolder(@NonNull final DocumentHolder holder, final int position) {
            try {
                // Holders are never recycled, so a holder and the listeners it captured stay with
                // the position it was bound to.
                holder.setIsRecyclable(false);
                holder.nameText.setText(documents.get(position).getDOC_NO());
                // Statuses other than released, obsoleted and issued all show work in progress
                // here; a null status leaves the layout text.
                if (documents.get(position).getDOC_STATUS() != null) {
                    if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.currentStatusText.setText(R.string.released_str);
                    } else if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.currentStatusText.setText(R.string.obsoleted_str);
                    } else if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.currentStatusText.setText(R.string.issued_str);

                    } else {
                        holder.currentStatusText.setText(R.string.Str_WorkInProgress);
                    }
                }
                // With no description the description text is hidden and the name fills the row,
                // with 20-pixel left and top margins.
                if (documents.get(position).getDOC_DESCRIPTION() == null) {
                    holder.descriptionText.setVisibility(View.GONE);
                    LinearLayout.LayoutParams reUsedParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    reUsedParams.setMargins(20, 20, 0, 0);
                    holder.nameText.setLayoutParams(reUsedParams);
                } else {
                    holder.descriptionText.setText((documents.get(position).getDOC_DESCRIPTION()));
                }
                // Restores the expanded state of this position, so a rebind does not fold an open
                // row.
                holder.expandableLayout.setInRecyclerView(true);
                holder.expandableLayout.setExpanded(expandedState.get(position));
                if (expandedState.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                // The listener records each expand or collapse in expandedState and turns the
                // arrow over 50 ms.
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override
                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        expandedState.put(position, true);
                    }

                    @Override
                    public void onPreClose() {

                        // A ticked row keeps the selection colour when it collapses; an unticked
                        // one goes back to white.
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
                // The arrow angle is set to match the restored state without animating it.
                holder.btn_document_list_expand.setRotation(expandedState.get(position) ? 180f : 0f);
                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.expandableLayout.toggle();
                    }
                });
                holder.docNoText.setText(documents.get(position).getDOC_NO());
                holder.docDescText.setText(documents.get(position).getDOC_DESCRIPTION());
                holder.internalRevText.setText(documents.get(position).getUSER_REV_NO_VALUE());
                holder.projectText.setText(documents.get(position).getORDER_NO());
                // CREATED_ON is cleaned by removeUnwantedLetterDate before it is converted to
                // 12-hour time.
                if (documents.get(position).getCREATED_ON() != null) {
                    String createdOn = commonService.removeUnwantedLetterDate(documents.get(position).getCREATED_ON());
                    holder.createdOnText.setText(commonService.convertTo12HourFormat(createdOn));
                }
                if (documents.get(position).getDOC_STATUS() != null) {
                    // docStatusText shows the codes 0 work in progress, 1 issued, 3 released, 4
                    // obsoleted. Any other code leaves the text as the layout set it.
                    if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Work_In_Progress));
                    }
                    if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Issued));
                    }
                    if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Released));
                    }
                    if (documents.get(position).getDOC_STATUS() == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                        holder.docStatusText.setText(getString(R.string.Str_Obsolated));
                    }
                }
                // Rows with correspondence source 1 hide the download button and the revision
                // fields.
                if (documents.get(position).getCORR_SOURCE() == 1) {
                    holder.downloadButton.setVisibility(View.INVISIBLE);
                    holder.internalRevText.setVisibility(View.GONE);
                    holder.revNoLayout.setVisibility(View.GONE);
                }
                // The icon letter is the first character of DOC_NO; holder.letter also records
                // whether the row is ticked.
                String fc = documents.get(position).getDOC_NO().substring(0, 1);
                holder.letter = fc;
                Random rand = new Random();
                int randomIndex = 0;
                // Picks an index from 0 to 10 into colorList on every bind and appends it to
                // colorIndices.
                randomIndex = rand.nextInt(11);
                colorIndices.add(randomIndex);
                // A ticked row draws the tick in its stored colour and keeps the selection
                // background.
                if (checkedState.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String) colorList.get((Integer) colorIndices.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.genreIcon.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else if (coloredState.get(position)) {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(fc, Color.parseColor((String) colorList.get((Integer) colorIndices.get(position))));
                    holder.genreIcon.setImageDrawable(drawable);
                    coloredState.put(position, true);
                } else {
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(fc, Color.parseColor((String) colorList.get(randomIndex)));
                    holder.genreIcon.setImageDrawable(drawable);
                    coloredState.put(position, true);
                }

                // Tapping the row with source 1 starts the correspondence chain (prevalidate,
                // download, details, read status); any other row opens its details.
                holder.linear_document_row_ncr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            if (documents.get(position).getCORR_SOURCE() == 1) {
                                selectedDocument = documents.get(position);
                                CorrespondenceListPresenter correspondenceListPresenter = new CorrespondenceListPresenter(EditSnagFragment2.this);
                                correspondenceListPresenter.prevalidateDownloadDocumentpre(documents.get(position).getIDOC_ID());
                                progressDialog.show();
                            }else{

                                // While anything is ticked, tapping a row does not leave the
                                // screen.
                                if (selectedDocDetails.size() == 0) {
                                    moveToDocumentDetails(position);
                                }
                            }
                        }
                    }
                });
                holder.viewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewDocumentHelper viewDocumentHelper = new ViewDocumentHelper(getActivity());
                        viewDocumentHelper.callViewDocService(documents.get(position).getIDOC_ID(), 0, documents.get(position).getCONTENT_CATEGORY().getValue());
                    }
                });
                // Downloads only this document, through CommonService, with no check on its
                // correspondence source.
                holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<SmartFolderDocDetails> selectDoc = new ArrayList<>();
                        SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                        smartFolderDocDetails.setDocId(documents.get(position).getIDOC_ID());
                        selectDoc.add(smartFolderDocDetails);
                        commonService.permissionDownloadOnly(getContext(), selectDoc);
                    }
                });

                // Only this row goes in the shared list, together with its position, to the detach
                // confirmation.
                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (commonService.checkConnection()) {
                            docsToDelete.clear();
                            docsToDelete.add(documents.get(position));
                            deletDocuments(docsToDelete, position);
                        }
                    }
                });
                // Tapping the icon toggles the tick with a flip animation and keeps
                // selectedDocDetails, the file selection and the bottom sheet in step.
                holder.genreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A letter made only of spaces and tick marks means the row is ticked, so
                        // this branch unticks it and restores the first letter of DOC_NO.
                        if (holder.letter.matches("[ ✓ ]*")) {
                            String firstLetter = documents.get(position).getDOC_NO().substring(0, 1);
                            holder.letter = firstLetter;
                            checkedState.put(position, false);
                            List_icon_rotate(holder.genreIcon, 360f, 0f, holder.document_list_linear_layout, 0, firstLetter, position);
                            // The matching selection is replaced by null and removed afterwards,
                            // the same stable-index removal used elsewhere.
                            for (int i = 0; i < selectedDocDetails.size(); i++) {
                                if (selectedDocDetails.get(i).getDocId() == documents.get(position).getIDOC_ID()) {
                                    selectedDocDetails.remove(i);
                                    selectedDocDetails.add(i, null);
                                    break;
                                }
                            }
                            while (selectedDocDetails.remove(null)) {
                            }

                            Log.e("selectList2", "size " + selectedDocDetails.size());
                        } else {
                            // Ticking records the id, internal revision and correspondence source;
                            // the version is set to "-1".
                            List_icon_rotate(holder.genreIcon, 0f, 360f, holder.document_list_linear_layout, 1, getResources().getString(R.string.ic_tick), position);
                            checkedState.put(position, true);
                            holder.letter = getResources().getString(R.string.ic_tick);
                            SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                            smartFolderDocDetails.setDocId(documents.get(position).getIDOC_ID());
                            smartFolderDocDetails.setDocumentInternalRevisionNumber(documents.get(position).getINT_REV_NO());
                            smartFolderDocDetails.setDocumentVersionNumber("-1");
                            smartFolderDocDetails.setCorrSource(documents.get(position).getCORR_SOURCE());
                            selectedDocDetails.add(smartFolderDocDetails);
                            Log.e("selectList2", "size " + selectedDocDetails.size());

                        }

                        // Ticking or unticking a document drops any ticked files and redraws the
                        // file list, so the two kinds of selection never mix.
                        if (selectedFileIds.size() > 0) {
                            selectedFileIds.clear();
                            fileAdapter.notifyDataSetChanged();
                        }
                        // The single-document view action is offered only while exactly one
                        // document is ticked.
                        if (selectedDocDetails.size() > 0) {
                            if (selectedDocDetails.size() == 1) {
                                viewLayout.setVisibility(View.VISIBLE);
                            } else {
                                viewLayout.setVisibility(View.GONE);
                            }
                            // The details layout gets a bottom margin equal to the sheet height,
                            // so the expanded sheet does not cover the last rows.
                            bottomSheetHeight = bottomSheetLayout.getHeight();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            CoordinatorLayout.LayoutParams detailsLayoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            detailsLayoutParams.setMargins(0, 0, 0, bottomSheetHeight);
                            detailsLayout.setLayoutParams(detailsLayoutParams);
                            detailsLayout.requestLayout();
                        } else {
                            CoordinatorLayout.LayoutParams detailsLayoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            detailsLayout.setLayoutParams(detailsLayoutParams);
                            detailsLayout.requestLayout();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }


                    }
                });

            } catch (Exception e) {
                Log.e(TAG, "onBindViewHolder: " + e.getMessage());
            }

        }

        /**
         * Turns the icon about its Y axis over 500 ms and sets the background at once; the new
         * letter and colour are drawn only when the turn ends.
         */
        private void List_icon_rotate(ImageView icon, float start, float end, LinearLayout linearLayout, int layoutset, final String fc, final int position) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(icon, "rotationY", start, end);
            oa1.setDuration(500);
            oa1.setInterpolator(new AccelerateDecelerateInterpolator());
            oa1.start();
            // layoutset 1 means ticked and always highlights. layoutset 0 highlights only when the
            // row is expanded.
            if (layoutset == 1) {
                linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                if (expandedState.get(position)) {
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    linearLayout.setBackgroundColor(Color.WHITE);
                }

            }
            // Drawing in onAnimationEnd changes the face of the icon after the turn completes.
            oa1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    TextDrawable drawable;
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(fc, Color.parseColor((String) colorList.get((Integer) colorIndices.get(position))));
                    icon.setImageDrawable(drawable);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }

            });
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Builds, but does not start, a 50 ms turn of the arrow; callers start it.
         */
        private ObjectAnimator changeRotate(RelativeLayout view, float start, float end) {
            ObjectAnimator va = ObjectAnimator.ofFloat(view, "rotation", start, end);
            final int NUM_PAGES = 1;

            va.setDuration(50 * NUM_PAGES);
            va.setInterpolator(Utils.createInterpolator(8));

            return va;

        }


        /**
         * Removes the document at index from both lists by id. Example: documents [A, B, C] with
         * index 1; each loop pass leaves [A, null, C], the null is removed to give [A, C], and B
         * leaves allDocuments too.
         */
        public void refreshData(int index) {
            for (int i = 0; i < allDocuments.size(); i++) {
                if (allDocuments.get(i).getIDOC_ID().equals(documents.get(index).getIDOC_ID())) {
                    allDocuments.remove(i);
                    allDocuments.add(i, null);
                    break;
                }
            }
            for (int j = 0; j < documents.size(); j++) {
                documents.remove(index);
                documents.add(index, null);
            }
            while (documents.remove(null)) {
            }
            while (allDocuments.remove(null)) {
            }
            if (documents.size() == 0) {
                noDocumentsText.setVisibility(View.VISIBLE);
            }
            // The state maps are cleared because every row after the removed one has moved up one
            // position.
            notifyDataSetChanged();
            expandedState.clear();
            checkedState.clear();
            coloredState.clear();
            colorIndices.clear();

        }

        /**
         * Adds documents at the end, hides the empty text, and redraws every row.
         */
        public void addDocuments(List<SnagDetailsCustomDocuments> docsToAdd) {
            documents.addAll(docsToAdd);
            if (noDocumentsText.getVisibility() == View.VISIBLE) {
                noDocumentsText.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }

        /**
         * Dynamic forms open DynamicFormActivity with only the id; every other document has its
         * fields stored in preferences and passed as extras to DocumentDetails.
         */
        private void moveToDocumentDetails(int position) {
            preferences = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
            preferencesEditor = preferences.edit();
            SnagDetailsCustomDocuments documentDetails = documents.get(position);
            if(documentDetails.getCONTENT_CATEGORY() == EnumeratorValues.ContentCategory.DYNAMIC_FORM) {
                Intent intent = new Intent(getContext(), DynamicFormActivity.class);
                intent.putExtra("DocumentID", documentDetails.getIDOC_ID());
                startActivity(intent);
            }else {
                preferencesEditor.putInt("Document_Details_Doc_ID", documentDetails.getIDOC_ID());
                preferencesEditor.putString("Document_Details_Revision_No", documentDetails.getUSER_REV_NO_VALUE());
                preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documentDetails.getINT_REV_NO());
                preferencesEditor.putInt("Document_Details_VersionNo", documentDetails.getVERSION_NO());
                preferencesEditor.putString("Document_Details_Document_NO", documentDetails.getDOC_NO());
                preferencesEditor.putInt("Document_Details_Geno_key", documentDetails.getGENO_KEY());
                preferencesEditor.putString("Document_Details_Document_Description", documentDetails.getDOC_DESCRIPTION());
                // This flag is stored only for non-form documents, as the string "true".
                preferencesEditor.putString("SnagDefectAndNcrDocumentDetailsEditEnabled", "true");
                preferencesEditor.apply();
                Intent intent = new Intent(getContext(), DocumentDetails.class);
                intent.putExtra("DocumentID", documentDetails.getIDOC_ID());
                intent.putExtra("RevisionNo", documentDetails.getINT_REV_NO());
                intent.putExtra("GenoKey", documentDetails.getGENO_KEY());
                intent.putExtra("VersionNo", documentDetails.getVERSION_NO());
                intent.putExtra("DocumentNo", documentDetails.getDOC_NO());
                intent.putExtra("DocumentDescription", documentDetails.getDOC_DESCRIPTION());
                startActivity(intent);
                ((Activity) getContext()).overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        }
    }

    /**
     * Finds the views of a document row and, at construction time, applies the same status and
     * role rules as the transfer handler to the remove button and icon.
     */
    public class DocumentHolder extends RecyclerView.ViewHolder {
        TextView nameText, descriptionText, projectText, docStatusText, docNoText, docDescText, internalRevText, createdOnText, currentStatusText;
        ImageView viewButton, downloadButton, removeButton, genreIcon;
        public RelativeLayout btn_document_list_expand;
        LinearLayout revNoLayout;
        public LinearLayout linear_document_row_ncr;
        public LinearLayout document_list_linear_layout;
        ExpandableLinearLayout expandableLayout;

        /**
         * Holds the first letter of DOC_NO or the tick string; the icon click handler reads it to
         * tell whether the row is ticked.
         */
        public String letter;

        public DocumentHolder(@NonNull View itemView) {
            super(itemView);
            currentStatusText = itemView.findViewById(R.id.doc_current_status);
            nameText = itemView.findViewById(R.id.document_list_name);
            descriptionText = itemView.findViewById(R.id.document_list_description);
            docNoText = itemView.findViewById(R.id.doc_list_docno);
            docDescText = itemView.findViewById(R.id.doc_list_desc);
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
            revNoLayout = itemView.findViewById(R.id.ln_rev_no);
            viewButton.setVisibility(View.VISIBLE);
            if (snagStatus == 1) {
                if (!isCreator) {
                }
            }
            // Uses the snagStatus and role flags current when the holder is built; since holders
            // are never recycled, each bind builds a new holder with the current values.
            if (snagStatus == 6) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                genreIcon.setEnabled(false);
            }
            if (snagStatus == 2 || snagStatus == 3) {
                if (!isApprover && !canAuthoriseClosure) {
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    genreIcon.setEnabled(false);
                }
            }
            if (snagStatus == 4 || snagStatus == 5) {
                if (!isApprover && !canAuthoriseClosure) {
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    genreIcon.setEnabled(false);
                }
            }
            if (!isCreator && !isApprover && !canAuthoriseClosure && !isToBeFixedBy) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                genreIcon.setEnabled(false);
            }

        }

    }

    /**
     * Shows the snag's files; tapping a row toggles its id in selectedFileIds, and the row buttons
     * remove or download a single file.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileHolder> {

        List<SnagCustomFiles> files;

        /**
         * The empty-state text is set when the adapter is built, just as in the document adapter.
         */
        public FileAdapter(List<SnagCustomFiles> files) {
            this.files = files;
            if (files.size() == 0) {
                noFilesText.setVisibility(View.VISIBLE);
            } else {
                noFilesText.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.file_row_new, parent, false);
            return new FileHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final FileHolder holder, final int position) {

            // Rows start white and are highlighted when their id is among the ticked ids, so the
            // highlight follows selectedFileIds, not the holder.
            holder.fileNameText.setText(files.get(position).getORIGINAL_F_NAME());
            holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.white));
            for (int i = 0; i < selectedFileIds.size(); i++) {
                if (selectedFileIds.get(i).equals(files.get(position).getFILE_ID())) {
                    holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
            }

            // A file without an id, or with id 0 as set for new uploads, has no stored copy, so
            // the download button is hidden.
            if (files.get(position).getFILE_ID() == null) {
                holder.downloadButton.setVisibility(View.GONE);
            } else if (files.get(position).getFILE_ID() == 0) {
                holder.downloadButton.setVisibility(View.GONE);
            }
            // Deletes this file alone through the shared filesToDelete list and the delete
            // confirmation.
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (commonService.checkConnection()) {
                        filesToDelete.clear();
                        filesToDelete.add(files.get(position));
                        deleteFiles(filesToDelete, position);
                    }
                }
            });

            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Downloads this file alone through the permission check and the presenter.
                    if (commonService.checkConnection()) {
                        List<Integer> selectedDocId = new ArrayList<>();
                        selectedDocId.add(files.get(position).getFILE_ID());
                        permisssionDownloadOnly(selectedDocId);


                    }
                }
            });

            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finding the id replaces it with null and breaks, so i stays below the size;
                    // the loop running to the end means i equals the size and the id is added.
                    // Example: ticked [4, 7], tap 7 gives [4, null], then [4]; tap 9 gives [4, 9].
                    int i = 0;
                    for (i = 0; i < selectedFileIds.size(); i++) {
                        if (selectedFileIds.get(i).equals(files.get(position).getFILE_ID())) {
                            holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            selectedFileIds.remove(i);
                            selectedFileIds.add(i, null);
                            break;
                        }
                    }
                    if (i == selectedFileIds.size()) {
                        selectedFileIds.add(files.get(position).getFILE_ID());
                        holder.rowLayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    }
                    while (selectedFileIds.remove(null)) {

                    }

                    // Ticking a file drops every ticked document and redraws the document rows
                    // without ticks.
                    if (selectedDocDetails.size() > 0) {
                        selectedDocDetails.clear();
                        documentsAdapter.checkedState.clear();
                        documentsAdapter.notifyDataSetChanged();
                    }
                    // Same bottom-sheet handling as for documents: expand and add a margin while
                    // anything is ticked; otherwise reset the margin and collapse.
                    if (selectedFileIds.size() > 0) {
                        bottomSheetHeight = bottomSheetLayout.getHeight();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        CoordinatorLayout.LayoutParams detailsLayoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        detailsLayoutParams.setMargins(0, 0, 0, bottomSheetHeight);
                        detailsLayout.setLayoutParams(detailsLayoutParams);
                        detailsLayout.requestLayout();
                    } else {
                        CoordinatorLayout.LayoutParams detailsLayoutParams = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        detailsLayout.setLayoutParams(detailsLayoutParams);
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
         * Removes the file at index by the null-then-remove method and shows the empty text when
         * no file is left.
         */
        public void refreshData(int index) {
            files.remove(index);
            files.add(index, null);
            while (files.remove(null)) {

            }
            notifyDataSetChanged();
            if (files.size() == 0) {
                noFilesText.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Appends files and redraws, without touching the empty-state text.
         */
        public void addFiles(List<SnagCustomFiles> filesToAdd) {
            files.addAll(filesToAdd);
            notifyDataSetChanged();
        }
    }

    /**
     * Finds the views of a file row and applies the status and role rules at construction time,
     * disabling the remove button and row selection where they apply.
     */
    public class FileHolder extends RecyclerView.ViewHolder {
        TextView fileNameText;
        ImageView downloadButton, removeButton;
        LinearLayout rowLayout;

        public FileHolder(@NonNull final View itemView) {
            super(itemView);

            fileNameText = itemView.findViewById(R.id.file_name_tv);
            downloadButton = itemView.findViewById(R.id.download_btn);
            removeButton = itemView.findViewById(R.id.remove_btn);
            rowLayout = itemView.findViewById(R.id.linear_file_row);

            if (snagStatus == 1) {
                if (!isCreator) {
                }

            }
            // Disabling rowLayout stops its click listener, so a read-only file list cannot tick
            // files.
            if (snagStatus == 6) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                rowLayout.setEnabled(false);
            }
            if (snagStatus == 2 || snagStatus == 3) {
                if (!isApprover && !canAuthoriseClosure) {
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    rowLayout.setEnabled(false);
                }
            }
            if (snagStatus == 4 || snagStatus == 5) {
                if (!isApprover && !canAuthoriseClosure) {
                    removeButton.setVisibility(View.GONE);
                    removeButton.setEnabled(false);
                    rowLayout.setEnabled(false);
                }
            }
            if (!isCreator && !isApprover && !canAuthoriseClosure && !isToBeFixedBy) {
                removeButton.setVisibility(View.GONE);
                removeButton.setEnabled(false);
                rowLayout.setEnabled(false);
            }

        }

    }
}
