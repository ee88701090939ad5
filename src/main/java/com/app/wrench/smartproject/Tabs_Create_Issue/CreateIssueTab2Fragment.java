/*
 * Shows and manages the two attachment lists of an issue being created: documents picked through
 * the search screen, and files picked from the device and uploaded one after another. Documents
 * arrive through a sticky DocumentSnagEvent or are restored from JSON in shared preferences, are
 * kept in the activity-scoped CreateIssueViewModel, and every DocumentAdapter build or row removal
 * posts a SnagTabEvent with the current document ids. Files follow a fixed path: attach button,
 * permission check, system picker, onActivityResult copying and validating paths, then a chain of
 * UploadMultipleFileToVault tasks in which each onTaskCompleted starts the next upload until the
 * last one builds a FileAdapter that posts a FileDiskEvent. EventBus registration happens at the
 * end of onCreateView and is undone in onDestroyView, and FileShowEvent or stored preferences
 * decide whether the files section is visible.
 */
package com.app.wrench.smartproject.Tabs_Create_Issue;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.DocumentDetails;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.SmartCameraPage;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.UploadMultipleFileToVault;
import com.app.wrench.smartproject.customDataClasses.SnagStatusPage.SnagStatusFiles;
import com.app.wrench.smartproject.event.DocumentSnagEvent;
import com.app.wrench.smartproject.event.FileDiskEvent;
import com.app.wrench.smartproject.event.FileShowEvent;
import com.app.wrench.smartproject.event.SnagTabEvent;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateIssueTab2Fragment extends Fragment implements View.OnClickListener, OnMultipleFileUploaded {

    private static final String TAG = "CreateSnagTab2Fragment";

    View rootView;
    /**
     * Request code for the system file picker; onActivityResult acts only on this code, so the
     * settings screen result (101) falls through to the superclass.
     */
    private static final int REQUEST_CODE = 6385;

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of the activity and its docSearchSelectList survives this fragment's view being
     * destroyed and rebuilt.
     */
    CreateIssueViewModel viewModel;

    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Name of the shared preferences file used here for document details, camera id, attach source
     * and the files-section flags.
     */
    public static final String mypreference = "mypref";

    TextView noDataDocumentText, noDataFilesText;
    ImageView attachDocumentButton, attachFilesButton;

    /**
     * uploadedFiles holds one entry per finished upload of the current picker round and is cleared
     * at the start of each round; diskFiles is the list FileAdapter displays and posts, and it
     * grows across rounds because each FileAdapter appends to it.
     */
    List<SnagStatusFiles> uploadedFiles, diskFiles;

    String orderId;

    String projectNumber;
    RecyclerView.LayoutManager documentLayoutManager, fileLayoutManager;

    DocumentAdapter documentAdapter;
    FileAdapter fileAdapter;
    RecyclerView documentsRecycler;
    RecyclerView filesRecycler;

    CommonService commonService;

    private TransparentProgressDialog progressDialog;

    /**
     * Passed to SmartCameraPage as Type_Of_Attachment when the camera path of permissionStart
     * runs.
     */
    String attachmentType = "snag_file_attach";
    /**
     * Index into filePaths of the upload currently in flight; reset to 0 for each picker result
     * and advanced only by onTaskCompleted.
     */
    private int uploadIndex = 0;

    /**
     * filePaths holds the paths to upload in the current round and is replaced by the filtered
     * list before uploading; copiedPaths is only appended to in this class and keeps every path
     * from every round.
     */
    List<String> filePaths;
    List<String> copiedPaths;
    List<Uri> selectedUris;
    List<Uri> backupList;
    List<SnagStatusFiles> attachList;

    /**
     * docIdList holds the ids of DocumentAdapter's rows in row order, so a row removal can delete
     * the id at the same index; removedDocIds collects ids removed with the row remove button,
     * kept free of duplicates.
     */
    List<Integer> docIdList, removedDocIds;

    /**
     * downloadList is cleared and refilled with the single tapped document before each download
     * request.
     */
    List<SmartFolderDocDetails> downloadList, pendingList, cacheList;
    /**
     * Color strings from R.array.colorsList, parsed with Color.parseColor for the round letter
     * icons; bind draws indexes 0 to 10, so the array needs at least eleven entries.
     */
    List<String> colorList;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_issue_document_files, container, false);

        // The fragment's context is cast to Activity only to open the shared preferences file.
        Activity activity= (Activity) getContext();

        // Scoped to requireActivity rather than to this fragment so the selected documents are
        // shared across the activity.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateIssueViewModel.class);
        // preferences must be set before initViews below, which reads the stored document list
        // from it.
        preferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        // getArguments() must be non-null here; a missing order_id becomes null and a missing
        // project_number becomes an empty string, and both are forwarded to the search and camera
        // screens.
        orderId = getArguments().getString("order_id", null);
        projectNumber = getArguments().getString("project_number", "");

        downloadList = new ArrayList<>();
        docIdList = new ArrayList<>();
        pendingList = new ArrayList<SmartFolderDocDetails>();
        cacheList = new ArrayList<SmartFolderDocDetails>();
        removedDocIds = new ArrayList<>();

        attachList = new ArrayList<>();
        copiedPaths = new ArrayList<>();
        filePaths = new ArrayList<>();
        selectedUris = new ArrayList<>();
        backupList = new ArrayList<>();
        uploadedFiles = new ArrayList<>();
        diskFiles = new ArrayList<>();

        // Runs after viewModel and preferences are ready, because initViews may rebuild the
        // document list from stored JSON into viewModel.docSearchSelectList.
        initViews(rootView);
        attachDocumentButton.setOnClickListener(this);
        attachFilesButton.setOnClickListener(this);
        // Loaded before any row is bound, since DocumentAdapter reads colorList when drawing each
        // row's icon.
        colorList = Arrays.asList(getResources().getStringArray(R.array.colorsList));
        // Registration comes last because sticky FileShowEvent and DocumentSnagEvent are delivered
        // at once on registering, and their handlers use rootView, documentsRecycler and
        // viewModel, which are all set by now.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Delivered on the main thread, including the last posted event replayed on registration; a
     * value of 1 shows the files section and a mandatory flag of 1 adds an asterisk to its label,
     * while any other value hides the section.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(FileShowEvent event) {
        int file_show = event.getFile_defect_show();

        if (file_show == 1)
        {
            rootView.findViewById(R.id.ln_files).setVisibility(View.VISIBLE);
            TextView file_text = rootView.findViewById(R.id.file_text);
            if (event.getFile_defect_mandatory() == 1)
                file_text.setText("Files"+"*");
        }
        else
        {
            rootView.findViewById(R.id.ln_files).setVisibility(View.GONE);
        }
    }
    /**
     * Merges newly picked documents into the shared list and rebuilds the adapter, whose
     * constructor posts the new id list as a SnagTabEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DocumentSnagEvent event) {

        if (viewModel.docSearchSelectList == null) {
            viewModel.docSearchSelectList = new ArrayList<>();
        }
        // New documents are appended to whatever is already selected, so repeated picks add up
        // instead of replacing the list.
        viewModel.docSearchSelectList.addAll(event.getSmartFolderDocDetailsList());
        // drop duplicates while keeping the order
        Set<SmartFolderDocDetails> arry = new LinkedHashSet<>();
        // LinkedHashSet keeps first occurrences in order, matching by SmartFolderDocDetails equals
        // and hashCode; for example [A, B] plus an event of [B, C] becomes [A, B, B, C] and then
        // [A, B, C] when both Bs are equal. This also absorbs the sticky event being replayed
        // after the view is rebuilt, as far as equality matches.
        arry.addAll(viewModel.docSearchSelectList);
        viewModel.docSearchSelectList.clear();
        viewModel.docSearchSelectList.addAll(arry);
        // A fresh adapter is built around the list object itself, not a copy, so row removals
        // change viewModel.docSearchSelectList directly.
        documentAdapter = new DocumentAdapter(viewModel.docSearchSelectList);
        documentsRecycler.setAdapter(documentAdapter);
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the views, sets up both recyclers with vertical linear layouts, and restores a
     * document list saved as JSON under tempDocListForCHecklist.
     */
    private void initViews(View view) {
        noDataDocumentText = view.findViewById(R.id.no_data_document_tv);
        noDataFilesText = view.findViewById(R.id.no_data_files_tv);
        attachDocumentButton = view.findViewById(R.id.attach_document_btn);
        attachFilesButton = view.findViewById(R.id.attach_files_btn);
        filesRecycler = view.findViewById(R.id.recycler_files);
        documentsRecycler = view.findViewById(R.id.recycler_documents);
        documentsRecycler.setHasFixedSize(true);
        documentLayoutManager = new LinearLayoutManager((getContext()));

        documentsRecycler.setLayoutManager((LinearLayoutManager) documentLayoutManager);

        Gson gson1 = new Gson();
        String json = preferences.getString("tempDocListForCHecklist", null);
        // With no stored JSON the view-model list is left as it was, which may still be null until
        // a DocumentSnagEvent creates it.
        if (json != null) {
            Type type = new TypeToken<ArrayList<SmartFolderDocDetails>>() {
            }.getType();
            // Gson turns the stored JSON array into an ArrayList of SmartFolderDocDetails; a JSON
            // null yields null, handled by the else branch with an empty list and no adapter.
            viewModel.docSearchSelectList = gson1.fromJson(json, type);

            if (viewModel.docSearchSelectList != null) {
                documentAdapter = new DocumentAdapter(viewModel.docSearchSelectList);
                documentsRecycler.setAdapter(documentAdapter);
                documentAdapter.notifyDataSetChanged();
            } else {
                viewModel.docSearchSelectList = new ArrayList<>();
            }
        }

        filesRecycler.setHasFixedSize(true);
        fileLayoutManager = new LinearLayoutManager((getContext()));
        filesRecycler.setLayoutManager((LinearLayoutManager) fileLayoutManager);
    }

    /**
     * Adapter for the selected documents: each row shows number, description and status, expands
     * for details, and offers view, download, open-details and remove actions; row state is
     * tracked by position in sparse arrays.
     */
    public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
        List<SmartFolderDocDetails> documents;

        /**
         * expandedStates records open rows by position so rebinding restores them; checkedStates
         * switches a row to the tick icon; highlightStates marks rows already drawn once;
         * colorIndexes gets one random color index appended on every bind.
         */
        SparseBooleanArray expandedStates = new SparseBooleanArray();
        SparseBooleanArray checkedStates = new SparseBooleanArray();
        SparseBooleanArray highlightStates = new SparseBooleanArray();
        ArrayList colorIndexes = new ArrayList();

        /**
         * Rebuilds the shared docIdList from the given documents in row order and posts it, so
         * listeners see the ids as soon as the adapter is created; a null list gives an empty id
         * list.
         */
        public DocumentAdapter(List<SmartFolderDocDetails> documents) {
            this.documents = documents;

            if (docIdList == null) {
                docIdList = new ArrayList<>();
            }
            docIdList.clear();

            if (documents != null) {
                for (int i = 0; i < documents.size(); i++) {
                    docIdList.add(documents.get(i).getDocId());
                }
            }
            // Listeners receive the ids of this adapter's documents, in row order.
            EventBus.getDefault().post(new SnagTabEvent(docIdList));
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.snag_document_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            try {
                // Holders are not recycled, so the position and holder captured by the listeners
                // below stay tied to a single row's views.
                holder.setIsRecyclable(false);

                holder.document_list_name.setText(documents.get(position).getDocNumber());
                holder.document_list_description.setText(documents.get(position).getMainDocumentDescription());
                holder.expandableLayout.setInRecyclerView(true);
                // Restores the row's open or closed state from expandedStates, which the
                // expandable layout listener keeps up to date.
                holder.expandableLayout.setExpanded(expandedStates.get(position));

                // The status string is compared with the numeric DocumentStatus values written as
                // strings; any other non-null value shows the work-in-progress label, and a null
                // status leaves the label as inflated.
                if (documents.get(position).getDocStatus() != null) {
                    if (documents.get(position).getDocStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.released_str);
                    } else if (documents.get(position).getDocStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.obsoleted_str);
                    } else if (documents.get(position).getDocStatus().equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                        holder.doc_current_status.setText(R.string.issued_str);
                    } else {
                        holder.doc_current_status.setText(R.string.Str_WorkInProgress);
                    }
                }

                if (expandedStates.get(position)) {
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {
                    holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                }
                // Rows whose correspondence source is 1 hide the download button, internal
                // revision text and revision line.
                if (documents.get(position).getCorrSource() == 1) {
                    holder.list_item_img_download.setVisibility(View.INVISIBLE);
                    holder.doc_list_internal.setVisibility(View.GONE);
                    holder.ln_rev_no.setVisibility(View.GONE);
                }
                // onPreOpen and onPreClose store the new state by position and rotate the arrow
                // between 0 and 180 degrees; on close a checked row keeps the selection background
                // and any other row turns white.
                holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
                    @Override

                    public void onPreOpen() {
                        holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(holder.btn_document_list_expand, 0f, 180f).start();
                        expandedStates.put(position, true);
                    }

                    @Override
                    public void onPreClose() {
                        if (checkedStates.get(position) == true) {
                            holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            expandedStates.put(position, false);

                        } else {
                            holder.document_list_linear_layout.setBackgroundColor(Color.WHITE);
                            changeRotate(holder.btn_document_list_expand, 180f, 0f).start();
                            expandedStates.put(position, false);
                        }
                    }
                });

                // Sets the arrow angle without animation so a rebound row matches the end angle of
                // the last open or close animation.
                holder.btn_document_list_expand.setRotation(expandedStates.get(position) ? 180f : 0f);
                holder.btn_document_list_expand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        holder.expandableLayout.toggle();

                    }
                });
                holder.doc_list_docno.setText(documents.get(position).getDocNumber());
                holder.doc_list_desc.setText(documents.get(position).getMainDocumentDescription());
                holder.doc_list_internal.setText("" + documents.get(position).getRevisionNumber());
                holder.doc_list_project.setText(documents.get(position).getProjectNumber());
                holder.doc_list_createdon.setText(commonService.EpochDateParsor(documents.get(position).getCreatedOn()));
                // The status is parsed as an integer and matched against each DocumentStatus
                // value; a non-numeric status throws, is caught and printed, and leaves
                // doc_list_status unchanged.
                if (documents.get(position).getDocStatus() != null) {
                    try {
                        int Dstatus = Integer.parseInt(documents.get(position).getDocStatus());

                        if (Dstatus == EnumeratorValues.DocumentStatus.WorkInProgress.getDocumentStatus()) {
                            holder.doc_list_status.setText(getString(R.string.Str_Work_In_Progress));
                        }
                        if (Dstatus == EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()) {
                            holder.doc_list_status.setText(getString(R.string.Str_Issued));
                        }
                        if (Dstatus == EnumeratorValues.DocumentStatus.Released.getDocumentStatus()) {
                            holder.doc_list_status.setText(getString(R.string.Str_Released));
                        }
                        if (Dstatus == EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()) {
                            holder.doc_list_status.setText(getString(R.string.Str_Obsolated));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Uses the first character of the document number as the icon letter, or an empty
                // string when the number is null.
                holder.letter = documents.get(position).getDocNumber() != null ? documents.get(position).getDocNumber().substring(0, 1) : "";
                Random rand = new Random();
                // nextInt(11) gives a number from 0 to 10 inclusive, which indexes colorList.
                int randomNum = rand.nextInt(11);
                colorIndexes.add(randomNum);

                // A checked row draws a tick in the color stored at its position in colorIndexes
                // and keeps the selection background.
                if (checkedStates.get(position) == true) {

                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor(colorList.get((int) colorIndexes.get(position))));
                    holder.letter = getResources().getString(R.string.ic_tick);
                    holder.circleImageView.setImageDrawable(drawable);
                    holder.document_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                } else {

                    // A row already drawn takes its color from colorIndexes at its position,
                    // which, on a first pass binding rows 0, 1, 2 in order, holds the number drawn
                    // for that row, so its color stays put; a row drawn for the first time uses
                    // the new random number and is then marked in highlightStates.
                    if (highlightStates.get(position) == true) {

                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(holder.letter, Color.parseColor(colorList.get((int) colorIndexes.get(position))));
                        holder.circleImageView.setImageDrawable(drawable);
                        highlightStates.put(position, true);
                    } else {

                        TextDrawable drawable = TextDrawable.builder()
                                .beginConfig()
                                .bold()
                                .toUpperCase()
                                .endConfig()
                                .buildRound(holder.letter, Color.parseColor(colorList.get(randomNum)));
                        holder.circleImageView.setImageDrawable(drawable);
                        highlightStates.put(position, true);
                    }
                }
                // Tapping the row body opens the document details screen for this document.
                holder.document_list_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moveToDocumentDetails(documents.get(position));
                    }
                });

                holder.list_item_img_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks ViewDocumentHelper to show the document by id and content category
                        // value.
                        ViewDocumentHelper viewDocHelper = new ViewDocumentHelper(getActivity());
                        SmartFolderDocDetails smartFolderDocDetails = documents.get(position);
                        viewDocHelper.callViewDocService(smartFolderDocDetails.getDocId(), 0, smartFolderDocDetails.getContentCategory().getValue());
                    }
                });

                holder.list_item_img_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Works only while online; copies the fields a download needs into a new
                        // SmartFolderDocDetails, with the description taken from getDocDescr, and
                        // hands a one-item list to permissionDownloadOnly, turning any exception
                        // into a download error toast.
                        if (commonService.checkConnection()) {
                            SmartFolderDocDetails downloadItem = new SmartFolderDocDetails();
                            downloadItem.setDocId(documents.get(position).getDocId());
                            downloadItem.setDocNumber(documents.get(position).getDocNumber());
                            downloadItem.setMainDocumentDescription(documents.get(position).getDocDescr());
                            downloadItem.setProjectNumber(documents.get(position).getProjectNumber());
                            downloadItem.setCreatedOn(documents.get(position).getCreatedOn());
                            downloadItem.setDocumentInternalRevisionNumber((documents.get(position).getDocumentInternalRevisionNumber()));
                            downloadItem.setDocumentVersionNumber(documents.get(position).getDocumentVersionNumber());
                            downloadList.clear();
                            downloadList.add(downloadItem);

                            try {
                                commonService.permissionDownloadOnly(getContext(),
                                        downloadList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                commonService.showToast
                                        (getString(R.string.Str_Download_Error), getContext());
                            }
                        }
                    }
                });

                holder.doc_remove_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is recorded before removal; the document and its id are then
                        // removed at the same index, which keeps documents and docIdList aligned
                        // because both are in row order.
                        removedDocIds.add(documents.get(position).getDocId());
                        documents.remove(position);
                        docIdList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, documents.size());
                        // The holder is hidden straight away because non-recyclable holders keep
                        // their old view after removal.
                        holder.itemView.setVisibility(View.GONE);

                        // Removing the same id twice, for example after picking the document
                        // again, leaves it in removedDocIds only once.
                        Set<Integer> rmvdlist = new LinkedHashSet<>();
                        rmvdlist.addAll(removedDocIds);
                        removedDocIds.clear();
                        removedDocIds.addAll(rmvdlist);

                        // Posts the shortened id list, then clears position-keyed states, since
                        // every later row has moved up one place and the old open or checked flags
                        // would point at the wrong rows.
                        EventBus.getDefault().post(new SnagTabEvent(docIdList));
                        clearSelections();
                    }
                });

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds a 50 millisecond animator on the view's rotation property from one angle to the
         * other, with the expandable layout library's interpolator; callers start it.
         */
        private ObjectAnimator changeRotate(RelativeLayout view, float from, float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", from, to);
            animator.setDuration(50);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        /**
         * Resets all open and checked flags and redraws every row.
         */
        public void clearSelections() {
            expandedStates.clear();
            checkedStates.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Needs a non-null documents list once the adapter is attached.
            return documents.size();
        }

        /**
         * Looks up every row view once; the view button is always made visible.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView circleImageView;
            public TextView doc_current_status, document_list_name, document_list_description,
                    doc_list_docno, doc_list_desc, doc_list_internal, doc_list_project, doc_list_createdon, doc_list_status;
            public RelativeLayout btn_document_list_expand;
            public ExpandableLinearLayout expandableLayout;
            public LinearLayout document_list_linear_layout, ln_rev_no;
            public String letter;
            public RelativeLayout document_list_relative;
            public ImageView list_item_img_view, list_item_img_right, list_item_img_send, doc_remove_btn,
                    list_item_img_download, list_item_img_attach;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                doc_current_status = itemView.findViewById(R.id.doc_current_status);
                circleImageView = itemView.findViewById(R.id.list_item_genre_icon);
                document_list_name = itemView.findViewById(R.id.document_list_name);
                doc_list_docno = itemView.findViewById(R.id.doc_list_docno);
                doc_list_desc = itemView.findViewById(R.id.doc_list_desc);
                doc_list_internal = itemView.findViewById(R.id.doc_list_internal);
                doc_list_project = itemView.findViewById(R.id.doc_list_project);
                doc_list_createdon = itemView.findViewById(R.id.doc_list_createdon);
                btn_document_list_expand = itemView.findViewById(R.id.btn_document_list_expand);
                expandableLayout = itemView.findViewById(R.id.expandableLayout);
                document_list_linear_layout = itemView.findViewById(R.id.document_list_linear_layout);
                list_item_img_view = itemView.findViewById(R.id.list_item_img_view);
                list_item_img_download = itemView.findViewById(R.id.list_item_img_download);
                list_item_img_right = itemView.findViewById(R.id.list_item_img_right);
                document_list_description = itemView.findViewById(R.id.document_list_description);
                doc_remove_btn = itemView.findViewById(R.id.doc_remove_btn);
                doc_list_status = itemView.findViewById(R.id.doc_list_status);
                ln_rev_no = itemView.findViewById(R.id.ln_rev_no);
                list_item_img_view.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Saves the document's identifiers to shared preferences under the Document_Details keys and,
     * when online, opens DocumentDetails with the same values as extras.
     */
    private void moveToDocumentDetails(SmartFolderDocDetails documentDetails) {

        // Preferences are written before the connectivity check, so they are updated even when the
        // screen is not opened.
        preferencesEditor = preferences.edit();

        preferencesEditor.putInt("Document_Details_Doc_ID", documentDetails.getDocId());
        preferencesEditor.putString("Document_Details_Revision_No", documentDetails.getRevisionNumber());
        preferencesEditor.putInt("Document_Details_Internal_Revision_Number", documentDetails.getDocumentInternalRevisionNumber());
        // The version number is stored as an int, so a non-numeric version string throws
        // NumberFormatException here.
        preferencesEditor.putInt("Document_Details_VersionNo", Integer.parseInt(documentDetails.getDocumentVersionNumber()));
        preferencesEditor.putString("Document_Details_Document_NO", documentDetails.getDocNumber());
        preferencesEditor.putString("Document_Details_Document_Description", documentDetails.getDocDescr());
        preferencesEditor.putInt("Document_Details_Geno_key", documentDetails.getGenoKey());
        preferencesEditor.putInt("Document_Details_RoutingId", documentDetails.getRoutingId());
        preferencesEditor.putInt("Document_Details_RoutingSubId", documentDetails.getRoutingSubId());
        preferencesEditor.putInt("Document_Details_RunId", documentDetails.getRunId());
        // A null or empty project id is stored as -2; for example "15" becomes 15 and "" becomes
        // -2.
        int doc_id_project = -2;
        if (documentDetails.getProjectId() != null && !documentDetails.getProjectId().equalsIgnoreCase("")) {
            doc_id_project = Integer.parseInt(documentDetails.getProjectId());
        }
        preferencesEditor.putInt("documentProjectId", doc_id_project);
        preferencesEditor.apply();
        if (!commonService.checkConnection()) {
            commonService.showToast(getString(R.string.Str_No_Internet_Connection), getContext());
        } else {


            Intent intent = new Intent(getContext(), DocumentDetails.class);
            intent.putExtra("Folder_Criteria_id", documentDetails.getFolderId());
            intent.putExtra("DocumentID", documentDetails.getDocId());
            intent.putExtra("RevisionNo", documentDetails.getDocumentInternalRevisionNumber());
            intent.putExtra("GenoKey", documentDetails.getGenoKey());
            intent.putExtra("VersionNo", Integer.parseInt(documentDetails.getDocumentVersionNumber()));
            intent.putExtra("DocumentNo", documentDetails.getDocNumber());
            intent.putExtra("RoutingId", documentDetails.getRoutingId());
            intent.putExtra("RoutingSubId", documentDetails.getRoutingSubId());
            intent.putExtra("RunId", documentDetails.getRunId());
            intent.putExtra("DocumentNumber", documentDetails.getDocNumber());
            intent.putExtra("DocumentDescription", documentDetails.getDocDescr());
            startActivity(intent);
        }
    }

    /**
     * Opens the system app-details settings page for this package so the user can grant
     * permissions refused permanently.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Requests the upload permissions through Dexter; with all granted, "device" opens the file
     * picker and "camera" opens SmartCameraPage and finishes the host activity, while any
     * permanently denied permission leads to the settings dialog.
     */
    private void permissionStart(final String type){
        Dexter.withActivity((Activity) getContext())
                .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType()))
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // The rationale step is passed straight through, so the system prompt is
                        // shown again without an explanation.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if(report.areAllPermissionsGranted()){
                            if(type.equals("device")){
                                showChooser();
                            }
                            if(type.equals("camera")){

                                Activity activity= (Activity) getContext();

                                preferences = activity.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
                                preferencesEditor = preferences.edit();
                                // Camera_Id is reset to 0 before the camera page starts, and the
                                // page gets the attachment type, project number and order id.
                                preferencesEditor.putInt("Camera_Id", 0);
                                preferencesEditor.apply();
                                Intent cameraIntent = new Intent(getContext(), SmartCameraPage.class);
                                cameraIntent.putExtra("Type_Of_Attachment", attachmentType);

                                    cameraIntent.putExtra("project_number",projectNumber);

                                cameraIntent.putExtra("order_id", orderId);
                                startActivity(cameraIntent);
                                // Finishing the host activity ends the issue creation screen after
                                // the camera page is started.
                                activity.finish();

                            }
                        }



                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();

                        }
                    }


                }).withErrorListener(new PermissionRequestErrorListener() {
            // Permission request errors are ignored.
            @Override
            public void onError(DexterError error) {
            }
        }).onSameThread()
                .check();
    }
    /**
     * Offers to open app settings, the only place permanently denied permissions can be granted.
     */
    private void showSettingsDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.Str_Need_Permissions));
        builder.setMessage(R.string.Str_Permission_Grant);
        builder.setPositiveButton(R.string.Str_Goto_Settings, (dialog, which) -> {
            dialog.cancel();
            openSettings();

        });
        builder.setNegativeButton(R.string.Str_Cancel, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * Adapter for uploaded files: the constructor appends to the shared diskFiles list and binding
     * and counting use diskFiles, so each new adapter shows every file from every round; for
     * example 2 files in one round and 1 in the next give 3 rows.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
        List<SnagStatusFiles> files = new ArrayList<>();

        public FileAdapter(List<SnagStatusFiles> files) {
            for (SnagStatusFiles snagStatusFiles : files) {
                this.files.add(snagStatusFiles);
                diskFiles.add(snagStatusFiles);
            }

            // Posts the whole diskFiles list after the append, so listeners get the full set of
            // files picked so far.
            EventBus.getDefault().post(new FileDiskEvent(diskFiles));
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.files_row_new_create, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                holder.setIsRecyclable(false);

                // Shows only the last segment of the stored local path.
                File file = new File(diskFiles.get(position).getFileName());
                holder.fileNameText.setText(file.getName());

                holder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal changes diskFiles itself, redraws all rows and posts the
                        // shortened list.
                        diskFiles.remove(position);
                        notifyDataSetChanged();
                        EventBus.getDefault().post(new FileDiskEvent(diskFiles));
                    }
                });
            } catch (Exception e) {
            }


        }

        @Override
        public int getItemCount() {
            return diskFiles.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView fileNameText;
            ImageView removeButton;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                fileNameText = itemView.findViewById(R.id.file_name_tv);
                removeButton = itemView.findViewById(R.id.remove_btn);
            }
        }
    }

    /**
     * Both attach buttons work only while online: the document button opens the search screen
     * marked as a snag attach with the project number, and the files button records create_snag as
     * the attach source and starts the device permission check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attach_document_btn:
                if (commonService.checkConnection()) {
                    preferencesEditor = preferences.edit();
                    // Clears from_issue_attach_task and sets tileQuickAccess to false before the
                    // search screen starts.
                    preferencesEditor.remove("from_issue_attach_task");
                    preferencesEditor.apply();
                    Intent in = new Intent(getContext(), Search.class);

                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("tileQuickAccess", false);
                preferencesEditor.commit();
                preferencesEditor.apply();
                in.putExtra("From", "snag_attach");
                    in.putExtra("fromSnag", "fromSnag");
                    in.putExtra("project_number", projectNumber);
                    startActivity(in);
                }
                break;
            case R.id.attach_files_btn:
                if (commonService.checkConnection()) {
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("attachFileFrom", "create_snag");
                    preferencesEditor.apply();
                    permissionStart("device");
                }
                break;
        }
    }
    /**
     * Opens the system document picker for local, openable files of any type with multiple
     * selection allowed; the result arrives in onActivityResult under REQUEST_CODE, and a failure
     * to start is ignored.
     */
    private void showChooser() {

        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(intent, REQUEST_CODE);

        } catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Turns the picker result into local paths, checks them, and starts the first upload;
     * resultCode is not checked, and a cancelled picker gives null data, so nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE) {
            try {
                // Each round starts from empty upload lists and index 0, so onTaskCompleted walks
                // only this round's paths.
                uploadedFiles.clear();
                filePaths.clear();
                selectedUris.clear();
                uploadIndex = 0;
                if (data != null) {
                    // ClipData is set when several files are picked; a single pick comes through
                    // getData instead.
                    if(data.getClipData()!=null){
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                            Uri uri = data.getClipData().getItemAt(i).getUri();
                            // this file's size in BYTES
                            long fileSizeInBytes = MyApplication.getAppContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();
                            // One zero-byte file cancels the whole batch: for example with three
                            // files where the second is empty, the selection is cleared, a dialog
                            // is shown and the loop stops, so nothing is copied or uploaded.
                            if (fileSizeInBytes != 0) {
                                selectedUris.add(uri);
                            } else {
                                selectedUris.clear();
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(),getString(R.string.Str_File_Size_check));
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(() ->
                                {
                                    return;
                                });
                                break;
                            }
                        }
                        for (int i = 0; i < selectedUris.size(); i++) {
                            String temp;
                            // Each file is copied into the cache and control characters in the
                            // returned path are replaced with "/"; a null path from the copy is
                            // skipped.
                            temp = FileUtils.copyFileToCacheAndGetPath(getContext(), selectedUris.get(i));
                            if (temp != null) {
                                final String filteredString = temp.replaceAll("\\p{C}", "/");
                                copiedPaths.add(filteredString);
                                filePaths.add(filteredString);
                            }
                        }
                        if(filePaths.size()>0)
                        {
                            progressDialog.show();

                            // An empty validation message means all files passed; in both cases
                            // filePaths is replaced with the list from filterStringPath before the
                            // first upload starts at index 0.
                            String validationChecking = commonService.multipleFileTypeAndSizeManage(filePaths);
                            filePaths = commonService.filterStringPath(filePaths);
                            progressDialog.dismiss();
                            if (validationChecking.equalsIgnoreCase(""))
                            {
                                new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
                            } else {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(),validationChecking);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        // After the validation message is closed, whatever is left
                                        // in the filtered list is still uploaded, starting at
                                        // index 0.
                                        if (filePaths.size() > 0) {

                                            new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, CreateIssueTab2Fragment.this, "dontDeleteFile").execute();
                                        }
                                    }
                                });
                            }
                        }
                    }
                    else
                    {
                        Uri uri = data.getData();
                        selectedUris.add(uri);
                        // A single pick is resolved with FileUtils.getPath rather than copied to
                        // cache, and its path is added before the size check.
                        final String filteredString = FileUtils.getPath(getContext(), uri).replaceAll("\\p{C}", "/");
                        copiedPaths.add(filteredString);
                        filePaths.add(filteredString);
                        long fileSizeInBytes = getContext().getContentResolver().openAssetFileDescriptor(uri, "r").getLength();
                        // A zero-byte single file only shows a message; its path stays in
                        // filePaths until the next round clears it.
                        if (fileSizeInBytes == 0)
                        {
                            CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(),getString(R.string.Str_File_Size_checkSingle));
                            customHtmlDialog.show();
                            customHtmlDialog.setCustomHtmlDialogListener(() ->
                            {
                                return;
                            });
                        }
                        else
                        {
                            progressDialog.show();
                            String validationChecking = commonService.multipleFileTypeAndSizeManage(filePaths);
                            filePaths = commonService.filterStringPath(filePaths);
                            progressDialog.dismiss();
                            if (validationChecking.equalsIgnoreCase(""))
                            {
                                new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
                            }
                            else
                            {
                                CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(),validationChecking);
                                customHtmlDialog.show();
                                customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                                    @Override
                                    public void customHtmlDiloagClosed() {
                                        if (filePaths.size() > 0) {

                                            new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, CreateIssueTab2Fragment.this, "dontDeleteFile").execute();
                                        }
                                    }
                                });
                            }
                        }
                    }

                }
            } catch (Exception e) {
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called as each upload finishes with the name returned for it; uploads run one at a time,
     * each completion starting the next. With three paths, completions at index 0 and 1 start the
     * next upload, and at index 2 the check 2 < 2 fails, so the third entry is added and the
     * adapter is built; with one path the adapter is built at once.
     */
    @Override
    public void onTaskCompleted(String file) {
        if (uploadIndex < filePaths.size() - 1) {
            SnagStatusFiles model = new SnagStatusFiles();
            model.setTempFileName(file);
            // Pairs the returned temporary name with the local path at the current index before
            // the index moves on.
            model.setFileName(filePaths.get(uploadIndex));

            uploadedFiles.add(model);
            uploadIndex++;

            // upload the next file in the queue
            new UploadMultipleFileToVault(getContext(), filePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {
            SnagStatusFiles model = new SnagStatusFiles();
            model.setTempFileName(file);
            model.setFileName(filePaths.get(uploadIndex));
            uploadedFiles.add(model);
            // A new FileAdapter appends this round's files to diskFiles and posts the combined
            // list.
            fileAdapter = new FileAdapter(uploadedFiles);
            filesRecycler.setAdapter(fileAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the files section only when the custom defect view is enabled and file_defect_show
        // is 1, with an asterisk when file_mandatory is 1; otherwise visibility stays as the last
        // FileShowEvent set it.
        if (preferences.getBoolean(getString(R.string.defect_custom_view_enabled), false) && preferences.getInt("file_defect_show", 0) == 1) {
            if (preferences.getInt("file_defect_show", 0) == 1)
            {
                rootView.findViewById(R.id.ln_files).setVisibility(View.VISIBLE);
                TextView file_text = rootView.findViewById(R.id.file_text);
                if (preferences.getInt("file_mandatory", 0) == 1)
                    file_text.setText("Files"+"*");
            }
            else
            {
                rootView.findViewById(R.id.ln_files).setVisibility(View.GONE);
            }

        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering at the end of onCreateView and unregistering in onDestroyView keeps the
        // sticky subscriptions bound to the fragment's view. Each registration replays the latest
        // sticky FileShowEvent and DocumentSnagEvent.
    }

    /**
     * Unregistering here matches the registration at the end of onCreateView, so each new view
     * registers exactly once and gets the sticky events replayed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
