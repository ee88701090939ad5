package com.app.wrench.smartproject.Tabs_Task;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.wrench.smartproject.AssociationPurposeCommon;
import com.app.wrench.smartproject.CheckInOutDialog;
import com.app.wrench.smartproject.ChooserDialogRelatedLink;
import com.app.wrench.smartproject.CommonDialog;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CustomHtmlDialog;
import com.app.wrench.smartproject.DocumentDetails;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.GenealogyDialog;
import com.app.wrench.smartproject.LInkedDocumentBottomSheetDialog;
import com.app.wrench.smartproject.MyApplication;
import com.app.wrench.smartproject.OnlineDocumentAdd;
import com.app.wrench.smartproject.OnlineDocumentCreation;
import com.app.wrench.smartproject.PhotoEditing;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.ReleatedItemDialog;
import com.app.wrench.smartproject.Search;
import com.app.wrench.smartproject.SmartCameraPage;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.UploadMultipleFileToVault;
import com.app.wrench.smartproject.customDataClasses.DefectThumbnilCreation;
import com.app.wrench.smartproject.customDataClasses.ExistingAttachCustom;
import com.app.wrench.smartproject.customDataClasses.SearchCustomClass;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckoutDatabase;
import com.app.wrench.smartproject.database.DocumentCheckout.DocumentCheckout_Table;
import com.app.wrench.smartproject.dynamicForm.DynamicFormActivity;
import com.app.wrench.smartproject.event.CheckInOutEvent;
import com.app.wrench.smartproject.event.ImageDataCamera;
import com.app.wrench.smartproject.fileChooser.FileUtils;
import com.app.wrench.smartproject.helper.ViewDocumentHelper;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.AssociationPurposeListener;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.CustomHtmlDialogListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.interfaces.OnMultipleFileUploaded;
import com.app.wrench.smartproject.interfaces.RelatedItemDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.FileManager.AssociatedFileModel;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.FileManager.PathAssociationModel;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedDocumentsDetail;
import com.app.wrench.smartproject.model.Wbs.RemoveTaskRelatedItem;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.multipleNotificationOption.SendNotificationToMultipleAactivity;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.presenter.DocumentAddPresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.presenter.TaskDetailPresenter;
import com.app.wrench.smartproject.presenter.TaskRelatedDocumentPresenter;
import com.app.wrench.smartproject.use_case.CommitmentCache;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.github.aakira.expandablelayout.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.unnamed.b.atv.model.TreeNode;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Task Related Item Fragment class providing related items
 */
public class TaskRelatedItemFragment extends Fragment implements TaskRelatedDocumentView, OnMultipleFileUploaded
        , LInkedDocumentBottomSheetDialog.BottomSheetListener{

    /**
     * Resolved once through MyApplication's application context when the class is loaded, before
     * any fragment instance exists.
     */
    public final static String TITLE = MyApplication.getAppContext().getString(R.string.Str_documents);
    /**
     * Tags the chooser intent started in showChooser; onActivityResult handles only results
     * carrying this code.
     */
    private static final int REQUEST_CODE = 6384;
    private static final String TAG = "TaskRelatedItemFragment";
    /**
     * Name of the shared preferences file read and written throughout; the "mypref" literal used
     * in moveToDocumentDetails and the send action names the same file.
     */
    private static final String mypreference = "mypref";
    String imageUrl;
    String attachmentType;
    TransparentProgressDialog progressDialog;
    CommonService commonService;
    LInkedDocumentBottomSheetDialog lInkedDocumentBottomSheetDialog;
    /**
     * Passed unchanged, with uploadMaxValue, as the last two arguments of every
     * uploadDocumentNewApi call made from the camera event and from single-file picks.
     */
    int uploadMinValue = 10;
    int uploadMaxValue = 18;
    View rootView;
    TextView noDataLinkText;
    TextView noDataReferText;
    ReleatedItemDialog relatedItemDialog;
    CommonDialog commonDialog;
    FloatingActionButton addRelatedFab;
    CoordinatorLayout.LayoutParams params;
    Boolean unusedEnabledFlag = true;
    TaskRelatedDocumentPresenter relatedDocumentPresenter;
    int taskId;
    /**
     * Height of the action bottom sheet, read just before it expands and applied as the bottom
     * margin of mainLayout so the last rows stay above the sheet.
     */
    int bottomSheetHeight;
    SharedPreferences.Editor prefsEditor;
    int revisionNo;
    int folderNumber;
    RecyclerView.LayoutManager linkLayoutManager;
    RecyclerView linkedRecyclerView;
    RecyclerView referRecyclerView;
    RecyclerView.LayoutManager referLayoutManager;
    /**
     * Copy of every related item from the latest response, link and refer alike, kept alongside
     * the two split lists.
     */
    List relatedDocumentsList;
    /**
     * Items whose link type is "Link", rebuilt on each response and shown by linkedRecyclerView;
     * referDocumentsList holds the "Refer" items for referRecyclerView.
     */
    List linkedDocumentsList;
    List referDocumentsList;
    RelativeLayout sendLayout;
    RelativeLayout downloadLayout;
    RelativeLayout detachLayout;
    RelativeLayout viewLayout;
    FloatingActionButton sheetFab;
    CardView sheetCard;
    View sheetOverlay;
    LinearLayout attachFabSheet;
    /**
     * Current multi-selection shared by both adapters, so documents ticked in the link list and in
     * the refer list are sent, downloaded or detached together from the bottom sheet.
     */
    List selectedSmartFolderDocs;
    ImageView attachLinkButton, attachReferButton, attachLinkWrenchButton, attachReferWrenchButton;
    /**
     * Set in onCreateView from the current version check; chooses between the options bottom sheet
     * flow and the older direct permission flow in every add path.
     */
    boolean isNewVersionSupported = false;
    /**
     * "Link" or "Refer", recorded when linkAndReferDocument runs and forwarded to the creation
     * screen as the "opperationFromTask" extra.
     */
    String operationFromTask = "";
    private Context mContext;
    /**
     * Last option passed to callDialog; onOptionSelected, getGenealogySettingsResponse,
     * getGenealogySettingsError and moveToDynamicForm read it, so it stays "" when a flow starts
     * from an existing-document button.
     */
    private String linkReferOperation = "";
    /**
     * Collects every cached path from multi-file picks; unlike selectedFilePaths it is not cleared
     * between picks.
     */
    List filePaths;
    /**
     * Index in selectedFilePaths of the file being uploaded; reset to 0 for each multi-file pick
     * and advanced in onTaskCompleted.
     */
    int uploadIndex;
    /**
     * One model per picked file, built when an association purpose is chosen and completed with
     * file IDs in getManagedFileResponse before the associations are sent.
     */
    private List<AssociatedFileModel> AssociatedFileModelList;
    /**
     * One entry per finished upload, appended in upload order, so entry i pairs the uploaded name
     * with selectedFilePaths entry i; the association step relies on that pairing.
     */
    private List<PathAssociationModel> MultipleFilesUploadList;
    String fileNoFromNumbering = "";
    LinearLayout bottomSheetLayout;
    BottomSheetBehavior bottomSheetBehavior;
    RelativeLayout mainLayout;
    String folderName;
    int selectedItemCount;
    List selectedDocumentList;
    SharedPreferences prefs;
    /**
     * First character of the most recently bound document number, written by the adapter during
     * binding.
     */
    String documentLetter;
    List selectedFilePaths;
    /**
     * "Related Item" or "Task Attach", set before a picker or camera opens and read when its
     * result arrives; saved with the instance state and emptied after a camera upload.
     */
    String attachType;
    /**
     * Color strings from R.array.colorsList; the adapter indexes it with values 0 to 10, so the
     * array needs at least 11 entries.
     */
    List colorCodes;
    int projectId;
    ExistingAttachCustom existingAttachCustom;
    /**
     * "Document" or "Form" as chosen in the options bottom sheet, "" before any choice; decides
     * between the creation screen and a dynamic form.
     */
    private String linkTypeSelected = "";
    int selectedDocId;
    String selectedDocumentNumber;
    int selectedRevisionNo;
    /**
     * Activity-scoped, so any fragment of the host activity that asks the provider for
     * TaskViewModel gets this same instance.
     */
    TaskViewModel viewModel;
    List selectedFileUris;
    String taskName;

    /**
     * Sticky and on the main thread, so an event posted before registration in onAttach is
     * delivered as soon as the fragment registers. Only status "1" check-in events that carry
     * document info open the multi-recipient notification screen, tagged as a task document
     * modification with the check-in sub-operation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CheckInOutEvent event){
        if(event.getNotificationStatus().equalsIgnoreCase("1")) {

            if (event.getDocumentDescription().equals(getActivity().getString(R.string.Str_checkin)) && event.getDocumentInfoResponse() != null){

                Intent intent = new Intent(getActivity(), SendNotificationToMultipleAactivity.class);
                intent.putExtra("documentInfoResponse", event.getDocumentInfoResponse());
                intent.putExtra("type", EnumeratorValues.Objects.Task.getObjects());
                intent.putExtra("actionType", EnumeratorValues.MailOperationList.Document_Modification.getMailOperationList());
                intent.putExtra("subOperation",EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.getValue());
                startActivity(intent);

            }
        }
    }

    /**
     * Sticky delivery means a capture posted while this fragment was not registered is uploaded on
     * registration; the upload uses the current attachType and the "Document_geno_key" preference,
     * then attachType is emptied so a later event does not reuse it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ImageDataCamera imageDataCamera) {
        commonService.uploadDocumentNewApi(getContext(), imageDataCamera.getImage(), attachType, prefs.getInt("Document_geno_key", -1), uploadMinValue, uploadMaxValue);
        attachType = "";
    }

    /**
     * Link on the new version: a "documentGenoKey" argument of 0 or absent triggers a fetch of the
     * task's general details; a positive key from that fetch is stored as "Task Genealogy" and its
     * genealogy settings are requested, otherwise the options sheet opens, and a null result only
     * closes the progress dialog. A positive argument goes straight to the settings request, a
     * negative one to the options sheet. Refer opens the options sheet directly, and older
     * versions go straight to linkAndReferDocument.
     */
    private void callDialog(String linkOption){
        linkReferOperation = linkOption;
        if(linkReferOperation.equalsIgnoreCase("Link")) {
            if (isNewVersionSupported) {
                    if(getArguments().getInt("documentGenoKey",0) == 0){
                        progressDialog.show();
                        new TaskDetailPresenter().getTaskGeneralDetails(taskId, requireContext(), taskGeneralDataProperty -> {
                            progressDialog.dismiss();

                            if (taskGeneralDataProperty != null){
                                Integer genoKey = taskGeneralDataProperty.getDocumentGenoKey();
                                if( genoKey != null && genoKey > 0){
                                    prefsEditor.putInt("Task Genealogy",genoKey);
                                    prefsEditor.apply();
                                    callGenealogySettingsApi(genoKey);
                                }else{
                                    showLinkedDocumentAddOptions("new document");
                                }
                            }
                        });
                    }else if(getArguments().getInt("documentGenoKey",0) > 0){
                        callGenealogySettingsApi(getArguments().getInt("documentGenoKey"));
                 }else { showLinkedDocumentAddOptions("new document"); }
            } else { linkAndReferDocument(linkReferOperation); }
        }else {
            if (isNewVersionSupported) {
                  showLinkedDocumentAddOptions("new document");
            }else { linkAndReferDocument(linkReferOperation); }
        }
    }

    /**
     * Method to initialize views
     */
    private void initView(View view) {
        // Finds the empty-state labels, both recycler views with vertical linear layout managers,
        // and the add button; setHasFixedSize tells each list that its own size does not depend on
        // adapter contents.
        noDataReferText = view.findViewById(R.id.no_data_refer_tv);
        noDataLinkText =view.findViewById(R.id.no_data_link_tv);
        linkedRecyclerView = view.findViewById(R.id.recycler_task_related_tab3);
        linkedRecyclerView.setHasFixedSize(true);
        linkLayoutManager = new LinearLayoutManager(getContext());
        linkedRecyclerView.setLayoutManager(linkLayoutManager);
        referRecyclerView = view.findViewById(R.id.recycler_task_related_tab3_refer);
        addRelatedFab = view.findViewById(R.id.fab_related_item_tab);
        referRecyclerView.setHasFixedSize(true);
        referLayoutManager = new LinearLayoutManager(getContext());
        referRecyclerView.setLayoutManager(referLayoutManager);
        // Adding is allowed only once a "Task Genealogy" key other than -1 is stored; the button
        // is disabled while the dialog is open and re-enabled by either listener callback, so
        // repeated taps cannot stack dialogs.
        addRelatedFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(prefs.getInt("Task Genealogy", -1) == -1)) {
                    addRelatedFab.setEnabled(false);
                    relatedItemDialog = new ReleatedItemDialog(getContext());
                    relatedItemDialog.setCancelable(false);
                    relatedItemDialog.setCanceledOnTouchOutside(false);
                    relatedItemDialog.show();
                    relatedItemDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
                        @Override
                        public void relatedItemDialogError(String error) {
                            addRelatedFab.setEnabled(true);
                        }
                        @Override
                        public void relatedItemDialogValue(String value, String destination) {
                            addRelatedFab.setEnabled(true);
                            // The chosen destination is kept in preferences as "Related
                            // Destination" before the picker or camera starts.
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("Related Destination", destination);
                            prefsEditor.apply();
                            permissionStart(value, destination);
                            // Assigned after permissionStart returns; picker results arrive later
                            // in onActivityResult, which reads this value.
                            attachType = "Related Item";
                        }
                    });
                } else {
                    // Without a stored task genealogy key the add is refused with a
                    // non-cancellable message dialog.
                    commonDialog = new CommonDialog(getContext(),getString(R.string.Str_Document_Addition_Failed_Task));
                    commonDialog.setCanceledOnTouchOutside(false);
                    commonDialog.setCancelable(false);
                    commonDialog.show();
                }
            }
        });
    }

    /**
     * Checks the permission to add a linked or referred document to the task
     */
    private void linkAndReferDocument(String linkReferOperation) {
        // Records the operation for the creation screen and drops any pending sticky camera event
        // so an earlier capture is not uploaded when the flow returns. Offline nothing more
        // happens. Online, "Related Destination" and the task name go to preferences, and the
        // permission check runs with the stored "Task Genealogy" key or, when none is stored, with
        // the key from freshly fetched task details, a missing key becoming -1. The progress
        // dialog stays up until a permission callback closes it.
        this.operationFromTask = linkReferOperation;
        // removeStickyEvent with the class already removes and returns the event; the second call
        // removes the returned instance if it is still held.
        ImageDataCamera imageDataCamera = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
        if(imageDataCamera != null){
            EventBus.getDefault().removeStickyEvent(imageDataCamera);
        }
        if (commonService.checkConnection()) {
            int taskGenoKey = prefs.getInt("Task Genealogy", -1);
            prefsEditor = prefs.edit();
            prefsEditor.putString("Related Destination", linkReferOperation);
            prefsEditor.putString("taskName",taskName);
            prefsEditor.apply();
            if (taskGenoKey == -1) {
               progressDialog.show();
                new TaskDetailPresenter().getTaskGeneralDetails(taskId, requireContext(), taskGeneralDataProperty -> {
                    progressDialog.dismiss();
                    Integer genoKey = null;
                    if (taskGeneralDataProperty != null){
                        genoKey = taskGeneralDataProperty.getDocumentGenoKey();
                    }
                    // -1 marks a missing genealogy key;
                    // getPermissionToAddRelatedItemToTaskResponse treats -1 and 0 as a reason to
                    // show the genealogy list instead of a security check.
                    Integer validGenoKey = (genoKey == null) ? -1 : genoKey;
                    // Call the API with the validated genoKey
                    new DocumentAddPresenter(this).getPermissionToAddRelatedItemToTaskPre(taskId, revisionNo, validGenoKey, -2);
                    progressDialog.show();
                });
            } else {
                // Call directly with the existing taskGenoKey
                new DocumentAddPresenter(this).getPermissionToAddRelatedItemToTaskPre(taskId, revisionNo, taskGenoKey, -2);
                progressDialog.show();
            }
        }
    }

    private void linkOperationExisting() {
        // When the view model asks for it, the task's commitment ID is fetched and cached first;
        // the search setup runs after the fetch even if no details came back.
        if (viewModel.getShouldFetchCommitmentRef()) {
            progressDialog.show();
            new TaskDetailPresenter().getTaskGeneralDetails(taskId, requireContext(), taskGeneralDataProperty -> {
                progressDialog.dismiss();
                if (taskGeneralDataProperty != null){
                    CommitmentCache.saveCommitmentId(taskGeneralDataProperty.getCommitmentId() );
                }
                    onAttachLinkBtnClicked();
            });
       }else { onAttachLinkBtnClicked(); }
    }

    /**
     * Fetches the genealogy settings for the given genealogy key
     */
    private void callGenealogySettingsApi(int docGenoKey) {
        // The result arrives in getGenealogySettingsResponse or getGenealogySettingsError, both of
        // which close this progress dialog.
        progressDialog.show();
        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
        commonServicePresenter.getGeneologySettings(docGenoKey, null);
    }


    /**
     * One instance is created per list on each response. Row state is kept per adapter position in
     * three sparse arrays (expanded, ticked, icon already drawn), while the selection itself goes
     * into the fragment's shared selectedSmartFolderDocs list.
     */
    public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {

        List documents;
        /**
         * Position to expanded flag, updated by the expandable layout's pre-open and pre-close
         * callbacks and restored on each bind.
         */
        private SparseBooleanArray expandState = new SparseBooleanArray();
        /**
         * Position to ticked flag, flipped when the round icon is tapped; it decides whether a
         * bind draws the tick.
         */
        SparseBooleanArray checkedState = new SparseBooleanArray();
        SparseBooleanArray iconDrawnState = new SparseBooleanArray();
        /**
         * One random color index is appended on every bind that has a document number; ticked and
         * already drawn rows read their color with get(position).
         */
        ArrayList colorIndices = new ArrayList<>();


        public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
            animator.setDuration(300);
            animator.setInterpolator(Utils.createInterpolator(8));
            return animator;
        }

        /**
         * Keeps the given list itself, so the adapter shows whatever that list holds at bind time.
         */
        public RelatedAdapter(List<RelatedDocumentsDetail> documents) {
            this.documents = documents;
        }

        @NonNull
        @Override
        public RelatedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_related_item_one_header, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final RelatedAdapter.ViewHolder viewHolder, final int position) {

            // The round icon is drawn only when the document number is non-null and shows its
            // first character, upper-cased by the drawable builder; a tick replaces it for
            // selected rows.
            String letter = ((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber();
            if (letter != null) {
                documentLetter = letter.substring(0, 1);
                viewHolder.letter = documentLetter;
                TextDrawable drawable;

                // nextInt(11) yields 0 to 10, the range of indexes into colorCodes used here.
                int randno=new Random().nextInt(11);
                colorIndices.add(randno);
                // A ticked row keeps the color stored for its position, draws the tick string and
                // takes the selection background.
                if(checkedState.get(position)) {
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(getResources().getString(R.string.ic_tick), Color.parseColor((String)colorCodes.get((Integer)colorIndices.get(position))));
                    viewHolder.letter =getResources().getString(R.string.ic_tick) ;
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
                else if(iconDrawnState.get(position)) {
                    drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(documentLetter,
                                    Color.parseColor((String)colorCodes.get((Integer)colorIndices.get(position))));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    iconDrawnState.put(position, true);
                }
                else{
                    drawable= TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(documentLetter,
                                    Color.parseColor((String)colorCodes.get(randno)));
                    viewHolder.circleImageView.setImageDrawable(drawable);
                    iconDrawnState.put(position, true);
                }
            }

            // The status string is compared with each enum value turned into a string; an
            // unmatched value shows work in progress, while a null status leaves the layout's own
            // text.
            if (((RelatedDocumentsDetail) documents.get(position)).getDocumentStatus() != null) {

                if (((RelatedDocumentsDetail) documents.get(position)).getDocumentStatus()
                        .equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Released.getDocumentStatus()))) {
                    viewHolder.statusText.setText(R.string.released_str);
                } else if (((RelatedDocumentsDetail) documents.get(position)).getDocumentStatus()
                        .equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Obsoleted.getDocumentStatus()))) {
                    viewHolder.statusText.setText(R.string.obsoleted_str);
                } else if (((RelatedDocumentsDetail) documents.get(position)).getDocumentStatus()
                        .equalsIgnoreCase(String.valueOf(EnumeratorValues.DocumentStatus.Issued.getDocumentStatus()))) {
                    viewHolder.statusText.setText(R.string.issued_str);
                } else {
                    viewHolder.statusText.setText(R.string.Str_WorkInProgress);
                }
            }

            // Without a description the description view is hidden and the document number takes
            // the full row with 20 pixel left and top margins.
            if (((RelatedDocumentsDetail) documents.get(position)).getDocumentDescription() == null) {
                viewHolder.descriptionText.setVisibility(View.GONE);
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                parms.setMargins(20, 20, 0, 0);
                viewHolder.documentNumberText.setLayoutParams(parms);

            }else {
                viewHolder.descriptionText.setText(((RelatedDocumentsDetail) documents.get(position)).getDocumentDescription());
            }

            viewHolder.documentNumberText.setText(((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber());
            viewHolder.expandDocumentNumberText.setText(((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber());
            viewHolder.expandDescriptionText.setText(((RelatedDocumentsDetail) documents.get(position)).getDocumentDescription());
            viewHolder.genealogyText.setText(((RelatedDocumentsDetail) documents.get(position)).getDocumentGenealogyString());
            viewHolder.internalRevisionText.setText(((RelatedDocumentsDetail) documents.get(position)).getRevisionNumber() + "");
            viewHolder.expandSheetNumberText.setText(((RelatedDocumentsDetail) documents.get(position)).getSheetNumber());

            // Holders are never reused, so each bind starts from a fresh view and the per-position
            // arrays alone restore its look; a recycled holder would otherwise keep listeners
            // bound to another row's position.
            viewHolder.setIsRecyclable(false);
            viewHolder.expandableLayout_task.setInRecyclerView(true);
            // Restores expansion for this position; the background below follows the same flag.
            viewHolder.expandableLayout_task.setExpanded(expandState.get(position));

            if(expandState.get(position)) {
                viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            }
            else {
                viewHolder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
            }

            // Expansion and arrow rotation are tracked in the layout's pre-open and pre-close
            // callbacks, so expandState is already updated when the animation starts.
            viewHolder.expandableLayout_task.setListener(new ExpandableLayoutListenerAdapter() {

                @Override
                public void onPreOpen() {

                    viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    changeRotate(viewHolder.btn_task_list_expand, 0f, 180f).start();
                    expandState.put(position, true);

                }

                @Override
                public void onPreClose() {
                    // Closing keeps the selection background for a ticked row and returns an
                    // unticked row to white; both rotate the arrow back and clear expandState.
                    if(checkedState.get(position)) {
                        viewHolder.task_list_linear_layout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                        changeRotate(viewHolder.btn_task_list_expand, 180f, 0f).start();
                        expandState.put(position, false);
                    }
                    else{
                        viewHolder.task_list_linear_layout.setBackgroundColor(Color.WHITE);
                        changeRotate(viewHolder.btn_task_list_expand, 180f, 0f).start();
                        expandState.put(position, false);
                    }
                }

            });

            // Sets the arrow angle directly, without animation, to match the restored expansion.
            viewHolder.btn_task_list_expand.setRotation(expandState.get(position) ? 180f : 0f);
            viewHolder.btn_task_list_expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickButton(viewHolder.expandableLayout_task);

                }
            });

            viewHolder.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row counts as selected when its letter consists only of spaces and ✓
                    // characters; tapping it then unticks, otherwise it ticks. The icon flips
                    // either way, and the bottom sheet is updated from the selection size
                    // afterwards.
                    if (viewHolder.letter.matches("[ ✓ ]*")) {
                        String letter = ((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber().substring(0, 1);
                        viewHolder.letter = letter;
                        checkedState.put(position, false);
                        List_icon_rotate(viewHolder.circleImageView, 360, 0, viewHolder
                                .task_list_linear_layout, 0, letter,position);
                        selectedItemCount--;

                        // Removes the first entry with this document ID: it is replaced by null
                        // and the loop below strips all nulls. For [A, B, C], unticking B gives
                        // [A, null, C] and then [A, C].
                        for (int i = 0; i < selectedSmartFolderDocs.size(); i++) {
                            if (((SmartFolderDocDetails) selectedSmartFolderDocs.get(i)).getDocId() ==
                                    ((RelatedDocumentsDetail) documents.get(position)).getDocumentID()) {
                                selectedSmartFolderDocs.remove(i);
                                selectedSmartFolderDocs.add(i, null);
                                break;
                            }
                        }
                        while (selectedSmartFolderDocs.remove(null));
                        new StringBuilder().append("smartFolderDocDetailsList size ").append(selectedSmartFolderDocs.size());
                    } else {
                        List_icon_rotate(viewHolder.circleImageView, 0, 360, viewHolder
                                .task_list_linear_layout, 1, getResources().getString(R.string.ic_tick),position);
                        checkedState.put(position, true);
                        viewHolder.letter = getResources().getString(R.string.ic_tick);
                        selectedItemCount++;
                        // The selection entry carries the document ID, internal revision and
                        // version as text, which the download, send, view and detach actions read.
                        SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                        smartFolderDocDetails.setDocId(((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                        smartFolderDocDetails.setDocumentInternalRevisionNumber(((RelatedDocumentsDetail) documents.get(position)).getInternalRevisionNumber());
                        smartFolderDocDetails.setDocumentVersionNumber(((RelatedDocumentsDetail) documents.get(position)).getVersionNumber() + "");
                        // The sheet's view action opens a form as a form only when its category is kept.
                        if (((RelatedDocumentsDetail) documents.get(position)).getContentCategory() != null) {
                            smartFolderDocDetails.setContentCategory(EnumeratorValues.ContentCategory.fromValue(((RelatedDocumentsDetail) documents.get(position)).getContentCategory()));
                        }
                        selectedSmartFolderDocs.add(smartFolderDocDetails);
                        new StringBuilder().append("smartFolderDocDetailsList size ").append(selectedSmartFolderDocs.size());
                    }
                    // One selected document shows the view action, more than one hides it. With
                    // any selection the sheet expands and mainLayout gets a bottom margin equal to
                    // the sheet height measured just before; with none the margin is dropped and
                    // the sheet collapses. Example: ticking a second document hides the view
                    // action but keeps the sheet open.
                    if (selectedSmartFolderDocs.size() > 0) {
                        if (selectedSmartFolderDocs.size() == 1) {
                            viewLayout.setVisibility(View.VISIBLE);
                        } else {
                            viewLayout.setVisibility(View.GONE);
                        }
                        bottomSheetHeight = bottomSheetLayout.getHeight();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        params.setMargins(0, 0, 0, bottomSheetHeight);
                        mainLayout.setLayoutParams(params);
                        mainLayout.requestLayout();

                    } else {
                        params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        mainLayout.setLayoutParams(params);
                        mainLayout.requestLayout();
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }
                }
            });

            // Starts the workflow for this row's document only, independent of the selection.
            viewHolder.list_item_img_send.setOnClickListener(view -> {
                workflowModule(position);
            });

            viewHolder.task_list_relative.setOnClickListener(view -> {
                        // Opening details is ignored while any document is selected, so taps
                        // during multi-selection do not navigate away.
                        if (selectedSmartFolderDocs.size() == 0){
                            moveToDocumentDetails(position, false);
                        }
                    }
            );

            // Stores this document's ID and genealogy key in preferences; "Document_geno_key" is
            // the key later used for uploads from the camera event and single-file picks. Online,
            // a document security check is requested and the progress dialog stays open until
            // getSecuirtyResponse or getSecurityError runs.
            viewHolder.list_item_img_prgrss.setOnClickListener(view -> {
                if (prefsEditor == null) {
                    prefsEditor = prefs.edit();
                }
                prefsEditor.putInt("Document_Details_Doc_ID", ((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                prefsEditor.putInt("Document_geno_key", ((RelatedDocumentsDetail) documents.get(position)).getGenoKey());
                prefsEditor.apply();
                new StringBuilder().append(((RelatedDocumentsDetail) documents.get(position)).getGenoKey()).append("");
                selectedDocId = ((RelatedDocumentsDetail) documents.get(position)).getDocumentID();
                selectedRevisionNo = ((RelatedDocumentsDetail) documents.get(position)).getInternalRevisionNumber();
                selectedDocumentNumber = ((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber();
                if (commonService.checkConnection()) {
                    List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                    SelectedObjects selectedObjects = new SelectedObjects();
                    selectedObjects.setObjectId((((RelatedDocumentsDetail) documents.get(position)).getDocumentID()));
                    selectedObjectsList.add(selectedObjects);
                    new SecurityPresenter(TaskRelatedItemFragment.this).
                            getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList,
                                    EnumeratorValues.Security.AddCommentsMarkUps.getSecurity());
                    progressDialog.show();
                }
            });

            // Downloads just this row's document through the same permissionDownloadOnly path the
            // bottom sheet uses for the selection.
            viewHolder.list_item_img_download.setOnClickListener(view -> {
                List<SmartFolderDocDetails> smartFolderDocDetailsList = new ArrayList<>();
                SmartFolderDocDetails smartFolderDocDetails = new SmartFolderDocDetails();
                smartFolderDocDetails.setDocId(((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                smartFolderDocDetails.setDocumentInternalRevisionNumber(
                        ((RelatedDocumentsDetail) documents.get(position)).getInternalRevisionNumber());
                smartFolderDocDetails.setDocumentVersionNumber(
                        ((RelatedDocumentsDetail) documents.get(position)).getVersionNumber() + "");
                smartFolderDocDetailsList.add(smartFolderDocDetails);
                if(smartFolderDocDetailsList.size() == 0){
                    commonService.showToast(getString(R.string.Str_No_File_Selected), getContext());
                }else {
                    commonService.permissionDownloadOnly(getContext(),smartFolderDocDetailsList);
                }

            });

            // Offline shows an error toast; online the viewer helper gets the document ID, 0 as
            // the second argument and the row's content category.
            viewHolder.list_item_img_view.setOnClickListener(view -> {
                if (!commonService.checkConnection()) {
                    commonService.showToast(getString(R.string.Str_Show_Toast_Error), getContext());
                } else {
                    ViewDocumentHelper documentHelper = new ViewDocumentHelper(getActivity());
                    documentHelper.ViewDocumentHelper();
                    RelatedDocumentsDetail detail = (RelatedDocumentsDetail) documents.get(position);
                    documentHelper.callViewDocService(detail.getDocumentID(), 0,
                            detail.getContentCategory());
                }
            });

            // Drops a pending sticky camera event and opens the full document details, never the
            // dynamic form, when nothing is selected.
            viewHolder.list_item_img_right.setOnClickListener(view -> {
                ImageDataCamera imageDataCamera = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
                if(imageDataCamera != null){
                    EventBus.getDefault().removeStickyEvent(imageDataCamera);
                }
                if (selectedSmartFolderDocs.size() == 0)
                moveToDocumentDetails(position, true);
            });

            viewHolder.list_item_img_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity window's root is used only for layout parameters; the view is
                    // not attached to it but placed in a bottom sheet dialog.
                    final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_document_list_dialog, (ViewGroup) getActivity()
                            .getWindow().getDecorView().getRootView(), false);
                    final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                    dialog.setContentView(view);
                    final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());

                    // The peek height is set once the dialog is shown, when the content has been
                    // measured, so the whole option list appears without dragging.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            behavior.setPeekHeight(view.getHeight());
                        }
                    });
                    dialog.show();

                    LinearLayout documentReAssignTab, documentForward, documentCheckList, documentTimeSheet, documentESignature, documentGenerateReport;
                    documentReAssignTab = (LinearLayout) view.findViewById(R.id.fragment_document_reassign);
                    documentForward = (LinearLayout) view.findViewById(R.id.fragment_document_forward);
                    documentCheckList = (LinearLayout) view.findViewById(R.id.fragment_document_checkList);
                    documentTimeSheet = (LinearLayout) view.findViewById(R.id.fragment_document_time_sheet);
                    documentESignature = (LinearLayout) view.findViewById(R.id.fragment_document_e_signature);
                    documentGenerateReport = (LinearLayout) view.findViewById(R.id.fragment_document_generate_report);
                    // Only the check-out and check-in options remain visible for related
                    // documents.
                    documentCheckList.setVisibility(View.GONE);
                    documentReAssignTab.setVisibility(View.GONE);
                    documentForward.setVisibility(View.GONE);
                    documentTimeSheet.setVisibility(View.GONE);
                    documentESignature.setVisibility(View.GONE);
                    documentGenerateReport.setVisibility(View.GONE);
                    LinearLayout documentCheckoutTab = view.findViewById(R.id.fragment_document_checkout);
                    LinearLayout documentCheckInTabs = view.findViewById(R.id.fragment_document_checkin);

                    // Check-out opens CheckInOutDialog with the row's document ID, revision and
                    // version and action "checkOut"; offline the tap does nothing and the sheet
                    // stays open.
                    documentCheckoutTab.setOnClickListener(view1 -> {
                        if (commonService.checkConnection()) {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), CheckInOutDialog.class);
                            intent.putExtra("docID", ((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                            intent.putExtra("revisionNo", ((RelatedDocumentsDetail) documents.get(position)).getRevisionNumber());
                            intent.putExtra("versionNo", ((RelatedDocumentsDetail) documents.get(position)).getVersionNumber());
                            intent.putExtra("actionName", "checkOut");
                            startActivity(intent);
                        }
                    });

                    // Check-in needs a local checkout record for this document ID; when one is
                    // found it is passed as JSON with action "checkIn", otherwise an alert says
                    // the document is not checked out.
                    documentCheckInTabs.setOnClickListener(view1 -> {
                        if (commonService.checkConnection()) {
                            dialog.dismiss();

                            DocumentCheckoutDatabase database = DocumentCheckoutDatabase.getInstance(getActivity());
                            List<DocumentCheckout_Table> documentCheckoutTableList = database.documentCheckoutDao().getDocumentsList();
                            if (documentCheckoutTableList != null || !documentCheckoutTableList.isEmpty()) {
                                DocumentCheckout_Table documentCheckoutTable = database.documentCheckoutDao().getDocumentById
                                        (((RelatedDocumentsDetail) documents.get(position)).getDocumentID());

                                if (documentCheckoutTable != null) {
                                    Intent intent = new Intent(getActivity(), CheckInOutDialog.class);
                                    intent.putExtra("docID", ((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                                    intent.putExtra("revisionNo", ((RelatedDocumentsDetail) documents.get(position)).getRevisionNumber());
                                    intent.putExtra("versionNo", ((RelatedDocumentsDetail) documents.get(position)).getVersionNumber());
                                    intent.putExtra("actionName", "checkIn");
                                    intent.putExtra("checkedFileData", new Gson().toJson(documentCheckoutTable));
                                    startActivity(intent);
                                } else {
                                    commonService.showAlert("Document is not checked out", getActivity());

                                }
                            }
                        }
                    });
                }
            });

            // After confirmation, detaches only this row's document with object type 0 and process
            // ID 1; the result arrives in taskDetachResponse, which refreshes both lists.
            viewHolder.list_item_img_dettach.setOnClickListener(view -> {
                if (commonService.checkConnection()) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                    dialog.setTitle(R.string.Str_Abort);
                    dialog.setCancelable(false);
                    dialog.setMessage(getString(R.string.Str_Are_You_Sure_Detach_Selected));
                    dialog.setNegativeButton(R.string.Str_No, (dialog1, which) -> {
                    });
                    dialog.setPositiveButton(R.string.Str_Yes, (dialog12, which) -> {
                        List<RemoveTaskRelatedItem> removeTaskRelatedItemList = new ArrayList<>();
                        RemoveTaskRelatedItem removeTaskRelatedItem = new RemoveTaskRelatedItem();
                        removeTaskRelatedItem.setObjectId(((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                        removeTaskRelatedItem.setObjectType(0);
                        removeTaskRelatedItem.setProcessId(1);
                        removeTaskRelatedItemList.add(removeTaskRelatedItem);
                        relatedDocumentPresenter = new TaskRelatedDocumentPresenter(TaskRelatedItemFragment.this);
                        relatedDocumentPresenter.getDetachDocumentDetails(removeTaskRelatedItemList, taskId);
                        progressDialog.show();

                    });
                    AlertDialog removeDefect = dialog.create();
                    removeDefect.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }

        /**
         * Holds the row views; letter records what the icon currently shows, either the document's
         * first character or the tick string, and is what the icon tap checks.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView circleImageView, list_item_img_more, list_item_img_send, list_item_img_prgrss
                    , list_item_img_download, list_item_img_view, list_item_img_right, list_item_img_dettach;
            public String letter;
            public RelativeLayout btn_task_list_expand,task_list_relative;
            public ExpandableLinearLayout expandableLayout_task;
            public LinearLayout task_list_linear_layout;
            TextView genealogyText, documentNumberText, descriptionText, statusText, internalRevisionText,
                    expandDocumentNumberText, expandDescriptionText, expandSheetNumberText;

            public ViewHolder(View itemView) {
                super(itemView);
                statusText = itemView.findViewById(R.id.doc_current_status);
                circleImageView = itemView.findViewById(R.id.list_item_genre_icon_task);
                list_item_img_more = itemView.findViewById(R.id.list_item_img_more);
                list_item_img_send = itemView.findViewById(R.id.list_item_img_send);
                list_item_img_prgrss = itemView.findViewById(R.id.list_item_img_prgrss);
                list_item_img_download = itemView.findViewById(R.id.list_item_img_download);
                list_item_img_view = itemView.findViewById(R.id.list_item_img_view);
                list_item_img_right = itemView.findViewById(R.id.list_item_img_right);
                descriptionText = itemView.findViewById(R.id.tv_description);
                documentNumberText = itemView.findViewById(R.id.document_number);
                expandDocumentNumberText = itemView.findViewById(R.id.document_no_expand);
                expandDescriptionText = itemView.findViewById(R.id.document_desc_expand);
                genealogyText = itemView.findViewById(R.id.document_genealogy);
                internalRevisionText = itemView.findViewById(R.id.internal_rev_no);
                list_item_img_dettach = itemView.findViewById(R.id.list_item_img_dettach);
                expandSheetNumberText = itemView.findViewById(R.id.sheet_no_expand);
                btn_task_list_expand = itemView.findViewById(R.id.btn_task_list_expand);
                expandableLayout_task = itemView.findViewById(R.id.expandableLayout_task);
                task_list_linear_layout = itemView.findViewById(R.id.task_list_linear_layout);
                task_list_relative = itemView.findViewById(R.id.task_list_relative);
            }
        }

        /**
         * Short 50 ms rotation for the expand arrow, started by the expandable layout callbacks.
         */
        private ObjectAnimator changeRotate(RelativeLayout expandbtn, float from, float to) {
            ObjectAnimator rotate = ObjectAnimator.ofFloat(expandbtn, "rotation", from, to);
            rotate.setDuration(50);
            rotate.setInterpolator(Utils.createInterpolator(8));
            return rotate;
        }

        /**
         * Flips the icon around the Y axis over 500 ms and swaps its drawable only when the flip
         * ends. flag 1 means selecting and sets the selection background at once; flag 0 restores
         * the background from the expansion state, so an unticked but expanded row stays
         * highlighted.
         */
        private void List_icon_rotate(final ImageView view, float from, float to, final LinearLayout listlayout, final int flag,
                final String letter, final int position) {
            ObjectAnimator flip = ObjectAnimator.ofFloat(view, "rotationY", from, to);
            flip.setDuration(500);
            flip.setInterpolator(new AccelerateDecelerateInterpolator());
            flip.start();
            if (flag == 1) {
                listlayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            } else {
                if(expandState.get(position))
                {
                    listlayout.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                }
                else{
                    listlayout.setBackgroundColor(Color.WHITE);
                }
            }

            flip.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The new drawable uses the color stored for this position, so the icon keeps
                    // its color across tick and untick.
                    TextDrawable drawable = TextDrawable.builder()
                            .beginConfig()
                            .bold()
                            .toUpperCase()
                            .endConfig()
                            .buildRound(letter, Color.parseColor((String)colorCodes.get((Integer) colorIndices.get(position))));
                    view.setImageDrawable(drawable);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }

        /**
         * Only toggles; state and background changes happen in the listener set during binding.
         */
        private void onClickButton(final ExpandableLayout expandableLayout) {
            expandableLayout.toggle();
        }

        private void moveToDocumentDetails(int position, boolean isDocumentDetail) {
            // A dynamic-form document opens DynamicFormActivity unless isDocumentDetail forces the
            // details screen; any other case writes the document's fields to preferences and opens
            // DocumentDetails. Both intents carry the same extras. Only the DocumentDetails path
            // finishes the host activity with a custom transition, so returning from a form lands
            // back on this tab.
            RelatedDocumentsDetail relatedDocumentsDetail = ((RelatedDocumentsDetail) documents.get(position));

            Intent intent = new Intent(getContext(), DocumentDetails.class);
            // Example: a row tap on a DYNAMIC_FORM document passes false and opens the form; the
            // right arrow passes true and opens details for the same row.
            boolean moveToDynamicForm = !isDocumentDetail && (relatedDocumentsDetail.getContentCategory() != null && relatedDocumentsDetail.getContentCategory() == EnumeratorValues.ContentCategory.DYNAMIC_FORM.getValue());
            if (moveToDynamicForm) {
                intent = new Intent(getContext(), DynamicFormActivity.class);
            } else {
                // The preferences field is reloaded from the application context; it names the
                // same "mypref" file as elsewhere.
                prefs = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putInt("Document_Details_Doc_ID", ((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                prefsEditor.putString("Document_Details_Revision_No", ((RelatedDocumentsDetail) documents.get(position)).getRevisionNumber());
                prefsEditor.putInt("Document_Details_Internal_Revision_Number", ((RelatedDocumentsDetail) documents.get(position)).getInternalRevisionNumber());
                prefsEditor.putInt("Document_Details_VersionNo", ((RelatedDocumentsDetail) documents.get(position)).getVersionNumber());
                prefsEditor.putString("Document_Details_Document_NO", ((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber());
                prefsEditor.putInt("Document_Details_Geno_key", ((RelatedDocumentsDetail) documents.get(position)).getGenoKey());
                prefsEditor.putString("Document_Details_Document_Description", ((RelatedDocumentsDetail) documents.get(position)).getDocumentDescription());
                // "Task Related Item Enabled" is set to "true" along with the document fields for
                // the details screen.
                prefsEditor.putString("Task Related Item Enabled", "true");
                prefsEditor.apply();
            }

            intent.putExtra("DocumentID", relatedDocumentsDetail.getDocumentID());
            intent.putExtra("RevisionNo", ((RelatedDocumentsDetail) documents.get(position)).getInternalRevisionNumber());
            intent.putExtra("GenoKey", ((RelatedDocumentsDetail) documents.get(position)).getGenoKey());
            intent.putExtra("VersionNo", ((RelatedDocumentsDetail) documents.get(position)).getVersionNumber());
            intent.putExtra("DocumentNo", ((RelatedDocumentsDetail) documents.get(position)).getDocumentNumber());
            intent.putExtra("DocumentDescription", ((RelatedDocumentsDetail) documents.get(position)).getDocumentDescription());
            intent.putExtra("From", "Task Related Fragment");

            startActivity(intent);

            if (!moveToDynamicForm) {
                Activity context = (Activity) getContext();
                context.overridePendingTransition(R.anim.enter, R.anim.exit);
                context.finish();
            }
        }


        // Starts the workflow for the selected document
        private void workflowModule(int position) {
            // Reads login name and token from preferences, null when absent, and starts the
            // workflow through CommonService for a one-element object list with object type 0.
            prefs = MyApplication.getAppContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            String loginName = prefs.getString("Login", null);
            String token = prefs.getString("Token", null);
            ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                SelectedObjects selectedObjects = new SelectedObjects();
                selectedObjects.setObjectId(((RelatedDocumentsDetail) documents.get(position)).getDocumentID());
                selectedObjectsList.add(selectedObjects);
            objectInfoRequest.setObjectIds(selectedObjectsList);
            objectInfoRequest.setObjectType(0);
            objectInfoRequest.setLoginName(loginName);
            objectInfoRequest.setToken(token);
            commonService.startWorkflow(getContext(), objectInfoRequest, 0);
        }

    }

    /**
     * Handles only the chooser's request code with a successful result and data. Without clip data
     * a single file was picked; with clip data each item is copied to the cache and the whole
     * batch goes through validation and sequential upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getClipData() == null) {
                    // Single file: the path is resolved and its control characters (\p{C})
                    // replaced with "/". The MIME type comes from the text after the last dot,
                    // lower-cased: "/docs/Photo.JPG" gives ".JPG", then "jpg", then an image type,
                    // so it goes to PhotoEditing; other types upload directly with attachType and
                    // "Document_geno_key". Any exception here, such as a path with no dot, is
                    // swallowed and nothing is uploaded.
                    Uri uri = data.getData();
                    new StringBuilder().append("Uri = ").append(uri.toString());
                    try {
                        String path = FileUtils.getPath(getContext(), uri).replaceAll("\\p{C}", "/");
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String fileType = path.substring(path.lastIndexOf("."));
                        String type = mime.getMimeTypeFromExtension(fileType.substring(1, fileType.length()).toLowerCase());
                        type = type.toLowerCase();
                        prefsEditor = prefs.edit();
                        // The picked URI is stored for the photo editing screen before it starts.
                        prefsEditor.putString("PhotoEditingImageUri", uri.toString());
                        prefsEditor.apply();
                        if (type.startsWith("image")) {
                            Intent intent = new Intent(getContext(), PhotoEditing.class);
                            intent.putExtra("image_url", path);
                            intent.putExtra("image_from", "DocumentList");
                            intent.putExtra("Type_Of_Attachment", attachType);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                        } else {
                            commonService.uploadDocumentNewApi(getContext(), path, attachType, prefs.getInt("Document_geno_key", -1), uploadMinValue, uploadMaxValue);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // Multiple files: lists from an earlier batch are cleared and the upload index
                    // reset before new URIs are collected; filePaths keeps growing across batches.
                    MultipleFilesUploadList.clear();
                    selectedFilePaths.clear();
                    selectedFileUris.clear();
                    uploadIndex = 0;
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        Uri uri = data.getClipData().getItemAt(i).getUri();
                        selectedFileUris.add(uri);
                    }
                    for (int i = 0; i < selectedFileUris.size(); i++) {
                        // Each URI is copied into the cache; a null result leaves that file out of
                        // the batch.
                        String filePath = FileUtils.copyFileToCacheAndGetPath(getContext(), (Uri) selectedFileUris.get(i));
                        if (filePath != null) {
                            String encodedPath = filePath.replaceAll("\\p{C}", "/");
                            filePaths.add(encodedPath);
                            selectedFilePaths.add(encodedPath);
                        }
                    }
                    progressDialog.show();
                    // The manager returns an alert message, empty when nothing needs showing, and
                    // the filter replaces the list that is uploaded. With an empty message the
                    // first upload starts at once; otherwise the message is shown first and
                    // uploading starts when it closes, if any files remain. Later files are
                    // chained in onTaskCompleted.
                    String alertMsg = commonService.multipleFileTypeAndSizeManage(selectedFilePaths);
                    selectedFilePaths = commonService.filterStringPath(selectedFilePaths);
                    progressDialog.dismiss();
                    if (alertMsg.equalsIgnoreCase("")) {
                        new UploadMultipleFileToVault(getContext(), (String) selectedFilePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
                    } else {
                        CustomHtmlDialog customHtmlDialog = new CustomHtmlDialog(getContext(), alertMsg);
                        customHtmlDialog.show();
                        customHtmlDialog.setCustomHtmlDialogListener(new CustomHtmlDialogListener() {
                            @Override
                            public void customHtmlDiloagClosed() {
                                if (selectedFilePaths.size() > 0) {
                                    new UploadMultipleFileToVault(getContext(), (String) selectedFilePaths.get(uploadIndex),
                                            uploadIndex, TaskRelatedItemFragment.this, "dontDeleteFile").execute();
                                }
                            }
                        });
                    }
                }
            }
        }
        // Every result, including other request codes, also goes to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Callback when the {@link Fragment} is attached to the activity
     */
    @Override
    public void onAttach(@NonNull Context context) {
        // commonService and prefs are set before registering because registration delivers sticky
        // events at once, and the camera event handler uses both. The registration is released in
        // onDetach.
        super.onAttach(context);
        commonService = new CommonService();
        prefs = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        EventBus.getDefault().register(this);
        // Kept for loadDialog, which compares destinations with localized strings; cleared in
        // onDetach.
        mContext = context;
    }

    /**
     * Generates the View for the page
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Builds the view, wires every button, reads the task arguments and, when online, requests
        // the related documents; the lists are filled in taskRelatedDocumentView.
        rootView = inflater.inflate(R.layout.task_relatd_item_fragment, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
        prefs = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        commonService = new CommonService();
        progressDialog = new TransparentProgressDialog(getContext());
        bottomSheetLayout = rootView.findViewById(R.id.task_related_tab3_bottomsheeet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        attachLinkButton = rootView.findViewById(R.id.attach_link_btn);
        attachReferButton = rootView.findViewById(R.id.attach_refer_btn);
        attachLinkWrenchButton = rootView.findViewById(R.id.attach_link_btn_wrench_document);
        attachReferWrenchButton = rootView.findViewById(R.id.attach_refer_btn_wrench_document);
        existingAttachCustom = new ExistingAttachCustom();

        // Both attach buttons go through callDialog, which records "Link" or "Refer" for the later
        // callbacks.
        attachLinkButton.setOnClickListener(v -> {
            callDialog("Link");
        });
        attachReferButton.setOnClickListener(v -> {
          callDialog("Refer");
        });
        AssociatedFileModelList = new ArrayList<>();
        MultipleFilesUploadList = new ArrayList<>();
        filePaths = new ArrayList<>();
        selectedFilePaths = new ArrayList<>();
        selectedFileUris = new ArrayList<>();
        // Gates every newer add flow in this class: the options sheet, genealogy settings and
        // dynamic forms.
        isNewVersionSupported = CommonService.isCurrentVersionGreaterThanOrEqualTo("2024.4.1");
        // The existing-document buttons open the options sheet on the new version; otherwise they
        // go straight to the search setup, the link one after an optional commitment fetch.
        attachLinkWrenchButton.setOnClickListener(view -> {
            if (isNewVersionSupported) {
                showLinkedDocumentAddOptions("existing link document");
            } else {
                linkOperationExisting();
            }
        });
        attachReferWrenchButton.setOnClickListener(view -> {
            if (isNewVersionSupported) {
                showLinkedDocumentAddOptions("existing refer document");
            } else {
                referOperationExisting();
            }
        });
        mainLayout=rootView.findViewById(R.id.relative_task_details_tab3);
        sendLayout=rootView.findViewById(R.id.relative_task_details_tab3_send);
        downloadLayout=rootView.findViewById(R.id.relative_task_details_tab3_download);
        viewLayout=rootView.findViewById(R.id.relative_task_details_tab3_view);
        detachLayout=rootView.findViewById(R.id.relative_task_details_tab3_dettach);
        sheetFab = rootView.findViewById(R.id.fab2);
        sheetCard = rootView.findViewById(R.id.sheet2);
        sheetOverlay = rootView.findViewById(R.id.overlay2);
        attachFabSheet = rootView.findViewById(R.id.fab_sheet_item_attach2);
        // Views only when exactly one document is selected, using its stored content category.
        viewLayout.setOnClickListener(v -> {
            if(selectedSmartFolderDocs.size()==1){
                ViewDocumentHelper documentHelper = new ViewDocumentHelper(getActivity());
                documentHelper.ViewDocumentHelper();
                SmartFolderDocDetails detail = (SmartFolderDocDetails) selectedSmartFolderDocs.get(0);
                documentHelper.callViewDocService(detail.getDocId(), 0,
                        detail.getContentCategory().getValue());
            }else {
                commonService.showToast(getContext().getString(R.string.Str_No_File_Selected), getContext());
            }

        });
        // Downloads every selected document at once; an empty selection shows a toast.
        downloadLayout.setOnClickListener(v -> {
               if(selectedSmartFolderDocs.size()==0){
                   commonService.showToast(getContext().getString(R.string.Str_No_File_Selected), getContext());
               }else {
                   commonService.permissionDownloadOnly(getContext(),selectedSmartFolderDocs);
               }

        });

        // After confirmation, builds one remove item per selected document (object type 0, process
        // ID 1) and sends them in one detach request for this task.
        detachLayout.setOnClickListener(v -> {
            if (commonService.checkConnection()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle(R.string.Str_Abort);
                dialog.setCancelable(false);
                dialog.setMessage(getString(R.string.Str_Are_You_Sure_Detach_Selected));
                dialog.setNegativeButton(R.string.Str_No, (dialog1, which) -> {
                });
                dialog.setPositiveButton(R.string.Str_Yes, (dialog12, which) -> {
                    List<RemoveTaskRelatedItem> removeTaskRelatedItemList = new ArrayList<>();
                    for (SmartFolderDocDetails smartFolderDocDetails : (List<SmartFolderDocDetails>) selectedSmartFolderDocs) {
                        RemoveTaskRelatedItem removeTaskRelatedItem = new RemoveTaskRelatedItem();
                        removeTaskRelatedItem.setProcessId(1);
                        removeTaskRelatedItem.setObjectType(0);
                        removeTaskRelatedItem.setObjectId(smartFolderDocDetails.getDocId());
                        removeTaskRelatedItemList.add(removeTaskRelatedItem);
                    }
                    relatedDocumentPresenter = new TaskRelatedDocumentPresenter(this);
                    relatedDocumentPresenter.getDetachDocumentDetails(removeTaskRelatedItemList, taskId);
                    progressDialog.show();

                });
                AlertDialog removeDefect = dialog.create();
                removeDefect.show();
            }
        });

        // Online and with a selection, starts one workflow request covering all selected document
        // IDs, with login name and token from preferences.
        sendLayout.setOnClickListener(v -> {
            if (commonService.checkConnection()) {
                if(selectedSmartFolderDocs.size()==0){
                    commonService.showToast(getString(R.string.Str_No_File_Selected), getContext());
                }else {
                    prefs = MyApplication.getAppContext().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                    String loginName = prefs.getString("Login", null);
                    String token = prefs.getString("Token", null);
                    ObjectInfoRequest objectInfoRequest = new ObjectInfoRequest();
                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                        for (int i = 0; i < selectedSmartFolderDocs.size(); i++) {
                            SelectedObjects selectedObjects = new SelectedObjects();
                            selectedObjects.setObjectId(((SmartFolderDocDetails) selectedSmartFolderDocs.get(i)).getDocId());
                            selectedObjectsList.add(selectedObjects);
                        }
                    objectInfoRequest.setObjectIds(selectedObjectsList);
                    objectInfoRequest.setObjectType(0);
                    objectInfoRequest.setLoginName(loginName);
                    objectInfoRequest.setToken(token);
                    commonService.startWorkflow(getContext(), objectInfoRequest, 0);
                }
            }
        });

        // The selection lists and colors are set up here, before initView and before any response
        // can build an adapter that reads them.
        selectedDocumentList = new ArrayList<>();
        selectedSmartFolderDocs = new ArrayList<>();
        colorCodes = Arrays.asList(getResources().getStringArray(R.array.colorsList));

        relatedDocumentPresenter = new TaskRelatedDocumentPresenter(this);
        prefs = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        initView(rootView);
        // Missing int arguments give 0 for "Task_Id" and "Folder_Number"; "RevisionNo" and
        // "projectId" default to -1.
        taskName = getArguments().getString("TaskName", "");
        taskId = getArguments().getInt("Task_Id");
        folderNumber = getArguments().getInt("Folder_Number");
        folderName = getArguments().getString("Folder_Name");
        attachmentType = getArguments().getString("Type_Of_Attachment", "");
        imageUrl = getArguments().getString("Image_Url", "");
        revisionNo = getArguments().getInt("RevisionNo",-1);
        projectId = getArguments().getInt("projectId",-1);
        // Offline the request is skipped, so neither list gets an adapter until the fragment is
        // created again.
        if (commonService.checkConnection()) {
            // The show call is guarded so a failure to show the dialog does not stop the request
            // below.
            try {
                progressDialog.show();
            } catch (Exception e) {

            }
            relatedDocumentPresenter.getTaskRelatedDocumentDetails(taskId + "");
        }
        return rootView;
    }

    /**
     * Callback when the {@link Fragment} is detached from the activity
     */
    @Override
    public void onDetach() {
        // A pending sticky capture is removed so it is not uploaded when a fragment registers
        // later, and the bus registration from onAttach is released.
        super.onDetach();
        ImageDataCamera imageDataCamera = EventBus.getDefault().removeStickyEvent(ImageDataCamera.class);
        if (imageDataCamera != null) {
            EventBus.getDefault().removeStickyEvent(imageDataCamera);
        }
        EventBus.getDefault().unregister(this);
        mContext = null;
    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(getAssociationPurposeResponse.getErrorMsg(), getContext())) {
                String location = "";
                if (prefs.getString("LocationGranted", "false").equalsIgnoreCase("true")) {
                    location = prefs.getString("Address", "");
                }
                String attachmentName = "";
                List attachmentNameList = new ArrayList();
                if (selectedFilePaths.size() != 0) {
                    for (int i = 0; i < selectedFilePaths.size(); i++) {
                        File file = new File((String) selectedFilePaths.get(i));
                        attachmentNameList.add(file.getName());
                    }
                }
                // Names are joined with a leading ", " and the first character is cut: ["a.pdf",
                // "b.jpg"] becomes ", a.pdf, b.jpg" and then " a.pdf, b.jpg".
                if (attachmentNameList.size() != 0) {
                    for (int i = 0; i < attachmentNameList.size(); i++) {
                        attachmentName = attachmentName + ", " + ((String) attachmentNameList.get(i));
                    }
                    attachmentName = attachmentName.substring(1);
                }
                AssociationPurposeCommon associationPurposeCommon = new AssociationPurposeCommon(getContext(), getAssociationPurposeResponse.getAssociationPurposeDetails(),
                        getString(R.string.Str_Association_purpose), -1, location, attachmentName);
                associationPurposeCommon.setCanceledOnTouchOutside(false);
                associationPurposeCommon.setCancelable(true);
                associationPurposeCommon.show();
                associationPurposeCommon.setAssociationPurposeListener(new AssociationPurposeListener() {
                    @Override
                    public void associationPurposeValueSelected(String associationPurposeName, int associationPurposeCode, String remarks) {
                        // On selection every picked file gets a model with the purpose, remarks,
                        // name, extension and a file URL in the server's TEMP folder; the same
                        // index is read from MultipleFilesUploadList, so each path needs a
                        // finished upload at that index.
                        CommonServicePresenter commonServicePresenter = new CommonServicePresenter(TaskRelatedItemFragment.this);
                        if (selectedFilePaths != null && selectedFilePaths.size() != 0) {
                            AssociatedFileModelList.clear();
                            for (int i = 0; i < selectedFilePaths.size(); i++) {
                                File manageFile = new File((String) selectedFilePaths.get(i));
                                String manageFileName = manageFile.getName();
                                String fileType = MimeTypeMap.getFileExtensionFromUrl(manageFileName);
                                AssociatedFileModel associatedFileModel = new AssociatedFileModel();
                                associatedFileModel.setAssociationPurpose(associationPurposeName);
                                associatedFileModel.setRemarks(remarks);
                                associatedFileModel.setAssosiationFileName(manageFileName);
                                associatedFileModel.setAssosiationExt(fileType);
                                String fileUrl = prefs.getString("Server_URL", "");
                                // The base is the "Server_URL" preference cut one character before
                                // the first "SVC", found case-insensitively: "<base>/SVC/x"
                                // becomes "<base>", giving "<base>/TEMP/<uploaded name>".
                                associatedFileModel.setFileURl(fileUrl.substring(0, fileUrl.toUpperCase().indexOf("SVC") - 1) + "/TEMP/"
                                        + MultipleFilesUploadList.get(i).getFileNameUpload());
                                AssociatedFileModelList.add(associatedFileModel);
                            }
                        }
                        // Pairs each uploaded name with the picked file's own name for the
                        // manage-file request.
                        List<DefectThumbnilCreation> defectThumbnilCreationList = new ArrayList<>();
                        for (int i = 0; i < selectedFilePaths.size(); i++) {
                            DefectThumbnilCreation defectThumbnilCreation = new DefectThumbnilCreation();
                            defectThumbnilCreation.setEncodedFileName(MultipleFilesUploadList.get(i).getFileNameUpload());
                            defectThumbnilCreation.setFileName(new File((String) selectedFilePaths.get(i)).getName());
                            defectThumbnilCreationList.add(defectThumbnilCreation);
                        }
                        if (prefsEditor == null) {
                            prefsEditor = prefs.edit();
                        }
                        prefsEditor.putInt("Comment_related_img_docType", 7);
                        prefsEditor.apply();
                        // The result arrives in getManagedFileResponse, which puts the file IDs
                        // into these models and creates the associations.
                        commonServicePresenter.manageFileApi(defectThumbnilCreationList);
                        progressDialog.show();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getAssociationPurposeError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssociatedDocumentResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(addAssociatedDocumentResponse.getErrorMsg(), getContext())) {
                if (selectedFilePaths != null) {
                    if (selectedFilePaths.size() == 1) {
                        commonService.showToast(getString(R.string.Str_comment_Attached_Successfully), getContext());
                    } else {
                        commonService.showToast(getString(R.string.Str_comments_Attached_Successfully), getContext());
                    }
                }
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void addAssociatedDocumentError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onTaskCompleted(String result) {
        if(selectedFilePaths!= null && selectedFilePaths.size()>0) {
            PathAssociationModel pathAssociationModel = new PathAssociationModel();
            pathAssociationModel.setFileNameUpload(result);
            pathAssociationModel.setPathLocal((String) selectedFilePaths.get(uploadIndex));
            MultipleFilesUploadList.add(pathAssociationModel);
        }

        if (uploadIndex < selectedFilePaths.size() - 1) {
            uploadIndex++;
            new UploadMultipleFileToVault(getContext(),
                    (String) selectedFilePaths.get(uploadIndex), uploadIndex, this, "dontDeleteFile").execute();
        } else {

            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            commonServicePresenter.getAssociationPurposePre(getContext(),null,null);
            progressDialog.show();
        }
    }

    /**
     * Saves the attachment type with the instance state
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept across recreation because picker and camera results read attachType after another
        // activity has been in front.
        outState.putString("AttachType", attachType);
    }

    /**
     * Restores the attachment type saved with the instance state
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored only when a saved state exists; a missing key gives "".
            attachType = savedInstanceState.getString("AttachType", "");

        }
    }

    @Override
    public void getSecurityError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void getSecuirtyResponse(BulkCheckSecurityResponse securityResponse, int securityValue) {
        try {
            if (commonService.showError(securityResponse.getErrorMsg(), getContext())) {
                if (securityValue == 29) {
                    progressDialog.dismiss();
                    if (!securityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                        CommonDialog commonDialog = new CommonDialog(getContext(), securityResponse.getSecurityResponses().get(0).getFailureMessage());
                        commonDialog.show();
                        commonDialog.setCommonDilaogListener(() -> {
                        });
                    } else {
                        progressDialog.dismiss();
                        Dexter.withActivity((Activity) getContext())
                                .withPermissions(commonService.permissions(EnumeratorValues.PermissionType.Upload.getPermissionType())).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    loadDialog("Task Attach");
                                }
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    Activity activity = (Activity) getContext();
                                    commonService.showSettingsDialog(activity);

                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continues the request without showing a rationale.
                                token.continuePermissionRequest();

                            }
                        })
                                .withErrorListener(error -> {

                                })
                                .onSameThread()
                                .check();
                    }
                }

                // For 0, a failure message on the first response is shown in a dialog; otherwise
                // that response's object ID is passed as the genealogy key to
                // startRelatedItemAttachment.
                if (securityValue == 0 ) {
                    if(securityValue == 0)
                    {if (!securityResponse.getSecurityResponses().get(0).getFailureMessage().equalsIgnoreCase("")) {
                            progressDialog.dismiss();
                            CommonDialog commonDialog = new CommonDialog(getContext(), securityResponse.getSecurityResponses().get(0).getFailureMessage());
                            commonDialog.show();
                            commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                                @Override
                                public void commonDialogClosed() {
                                }
                            });
                        } else if ((securityResponse.getSecurityResponses() != null) &
                                (securityResponse.getSecurityResponses().size() > 0)) {
                            progressDialog.dismiss();
                                startRelatedItemAttachment(securityResponse.getSecurityResponses().get(0).getObjectId());
                        }
                    }
                }
            } else {
                // When showError returns false only the progress dialog closes.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception, for example an empty response list, closes the progress dialog and is
            // otherwise ignored.
            progressDialog.dismiss();
            e.getMessage();
        }
    }

    @Override
    public void taskRelatedDocumentViewError(String error) {
        // Only the progress dialog closes; the lists keep their previous adapters.
        progressDialog.dismiss();
    }

    @Override
    public void taskRelatedDocumentView(TaskRelatedDocumentResponse taskRelatedDocumentResponse) {
        linkedDocumentsList = new ArrayList();
        referDocumentsList = new ArrayList();
        if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().size() == 0) {
            noDataLinkText.setVisibility(View.VISIBLE);
            noDataReferText.setVisibility(View.VISIBLE);
        } else {
            int linkCount = 0;
            int referCount = 0;
            for (int j = 0; j < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); j++) {
                if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(j).getLinkTypeDescription()
                        .equalsIgnoreCase("Link")) {
                    linkCount = linkCount + 1;
                }
                if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(j).getLinkTypeDescription()
                        .equalsIgnoreCase("Refer")) {
                    referCount = referCount + 1;
                }
            }
            if (linkCount == 0) {
                noDataLinkText.setVisibility(View.VISIBLE);
            }
            if (referCount == 0) {
                noDataReferText.setVisibility(View.VISIBLE);
            }
        }
        // Each item is copied field by field into a new detail object, which holds only the fields
        // set here.
        for (int i = 0; i < taskRelatedDocumentResponse.getRelatedDocumentsDetails().size(); i++) {
            if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeDescription()
                    .equalsIgnoreCase("Link")) {
                RelatedDocumentsDetail linkRelatedDocumentsDetail = new RelatedDocumentsDetail();
                linkRelatedDocumentsDetail.setDocumentDescription(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i)
                        .getDocumentDescription());
                linkRelatedDocumentsDetail.setDocumentNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentNumber());
                linkRelatedDocumentsDetail.setDocumentGenealogyString(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentGenealogyString());
                linkRelatedDocumentsDetail.setInternalRevisionNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getInternalRevisionNumber());
                linkRelatedDocumentsDetail.setRevisionNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getRevisionNumber());
                linkRelatedDocumentsDetail.setDocumentStatus(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentStatus());
                linkRelatedDocumentsDetail.setRevisionNumberValue(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getRevisionNumberValue());
                linkRelatedDocumentsDetail.setGenoKey(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getGenoKey());
                linkRelatedDocumentsDetail.setDocumentID(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentID());
                linkRelatedDocumentsDetail.setVersionNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getVersionNumber());
                linkRelatedDocumentsDetail.setDocumentNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentNumber());
                linkRelatedDocumentsDetail.setSheetNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getSheetNumber());
                linkRelatedDocumentsDetail.setGenoKey(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getGenoKey());
                linkRelatedDocumentsDetail.setContentCategory(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getContentCategory());
                linkedDocumentsList.add(linkRelatedDocumentsDetail);
            } else if (taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getLinkTypeDescription().equalsIgnoreCase("Refer")) {
                RelatedDocumentsDetail referRelatedDocumentsDetail = new RelatedDocumentsDetail();
                referRelatedDocumentsDetail.setDocumentStatus(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentStatus());
                referRelatedDocumentsDetail.setDocumentDescription(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentDescription());
                referRelatedDocumentsDetail.setDocumentNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentNumber());
                referRelatedDocumentsDetail.setDocumentGenealogyString(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentGenealogyString());
                referRelatedDocumentsDetail.setInternalRevisionNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getInternalRevisionNumber());
                referRelatedDocumentsDetail.setRevisionNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getRevisionNumber());
                referRelatedDocumentsDetail.setRevisionNumberValue(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getRevisionNumberValue());
                referRelatedDocumentsDetail.setGenoKey(taskRelatedDocumentResponse.getRelatedDocumentsDetails().get(i).getGenoKey());
                referRelatedDocumentsDetail.setDocumentID(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentID());
                referRelatedDocumentsDetail.setVersionNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getVersionNumber());
                referRelatedDocumentsDetail.setDocumentNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getDocumentNumber());
                referRelatedDocumentsDetail.setSheetNumber(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getSheetNumber());
                referRelatedDocumentsDetail.setGenoKey(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getGenoKey());
                referRelatedDocumentsDetail.setContentCategory(taskRelatedDocumentResponse.getRelatedDocumentsDetails()
                        .get(i).getContentCategory());
                referDocumentsList.add(referRelatedDocumentsDetail);
            }
        }
        // "LinkArrayListSize" records whether any linked document exists, as the text "true" or
        // "false".
        if (linkedDocumentsList.size() > 0) {
            prefsEditor = prefs.edit();
            prefsEditor.putString("LinkArrayListSize", "true");
            prefsEditor.apply();
        } else {
            prefsEditor = prefs.edit();
            prefsEditor.putString("LinkArrayListSize", "false");
            prefsEditor.apply();
        }
        RelatedAdapter relatedAdapter = new RelatedAdapter(linkedDocumentsList);
        linkedRecyclerView.setAdapter(relatedAdapter);
        relatedAdapter = new RelatedAdapter(referDocumentsList);
        referRecyclerView.setAdapter(relatedAdapter);
        // relatedDocumentsList gets a new list of every item, link and refer alike.
        relatedDocumentsList = new ArrayList(taskRelatedDocumentResponse.getRelatedDocumentsDetails());
        progressDialog.dismiss();
    }

    @Override
    public void taskDetachResponse(UpdateTaskResponse updateTaskResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(updateTaskResponse.getErrorMsg(), getContext())) {
                selectedSmartFolderDocs.clear();
                params = new CoordinatorLayout.LayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mainLayout.setLayoutParams(params);
                mainLayout.requestLayout();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                commonService.showToast(getString(R.string.Str_Document_Detached_Successfully), getContext());
                relatedDocumentPresenter = new TaskRelatedDocumentPresenter(this);
                relatedDocumentPresenter.getTaskRelatedDocumentDetails(taskId + "");
                progressDialog.show();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void takDetachError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void permissionStart(String value, String destination) {

        // "device" and the gallery string open the system chooser, "camera" opens the in-app
        // camera with the current attachType, and any other value does nothing.
        if (value.equals("device") || value.equalsIgnoreCase(getString(R.string.gallery))) {
            showChooser(value);

        }
        if (value.equals("camera")) {
            Activity activity = (Activity) getContext();
            Intent iCanon = new Intent(getContext(), SmartCameraPage.class);
            iCanon.putExtra("Type_Of_Attachment", attachType);
            activity.startActivity(iCanon);
        }
    }

    public void showChooser(String value) {
        // Gallery picks images from external media; otherwise any openable document type is
        // offered. Both ask for multiple local items, and the result returns to onActivityResult
        // under REQUEST_CODE. When no app handles the intent the exception is caught and nothing
        // happens.
        Intent getContentIntent;
        if (value.equalsIgnoreCase(getString(R.string.gallery))) {
            getContentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getContentIntent.setType("image/*");
        } else {
            getContentIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            getContentIntent.setType("*/*");
            getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        getContentIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        getContentIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            startActivityForResult(getContentIntent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
        }
    }

    private void loadDialog(String option) {
        // Opens the chooser in the given mode. A link or refer destination, matched against
        // localized strings, is stored as "Related Destination" with attachType "Related Item"; a
        // "Task Attach" destination becomes attachType itself. Either way the value goes on to
        // permissionStart.
        ChooserDialogRelatedLink chooserDialog = new ChooserDialogRelatedLink(getActivity(), option,false);
        chooserDialog.show();
        chooserDialog.setRelatedItemDialogListener(new RelatedItemDialogListener() {
            @Override
            public void relatedItemDialogError(String error) {
            }

            @Override
            public void relatedItemDialogValue(String value, String destination) {
                if (destination.equalsIgnoreCase(mContext.getString(R.string.Str_link)) ||
                        destination.equalsIgnoreCase(mContext.getString(R.string.Str_Refer))) {
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("Related Destination", destination);
                    prefsEditor.apply();
                    attachType = "Related Item";
                }
                if (destination.equalsIgnoreCase("Task Attach")) {
                    attachType = destination;
                }
                permissionStart(value, destination);
            }
        });
    }

    private void showLinkedDocumentAddOptions(String from) {
        // The from tag marks the entry point; onOptionSelected compares its from argument with the
        // same tags.
        lInkedDocumentBottomSheetDialog = new LInkedDocumentBottomSheetDialog(this,from);
        lInkedDocumentBottomSheetDialog.show(getParentFragmentManager(), "CommonBottomSheet");
    }

    @Override
    public void onOptionSelected(@NonNull LInkedDocumentBottomSheetDialog.OptionType optionType, String from) {
       // Records the chosen type as "Document" or "Form", then routes. The existing-link and
       // existing-refer tags open the search setup; otherwise DOCUMENT runs the permission flow,
       // and FORMS opens a dynamic form only for Link with a positive "Task Genealogy" key,
       // falling back to the permission flow. Example: Refer with FORMS goes to
       // linkAndReferDocument.
       linkTypeSelected = optionType == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT ? "Document" : "Form";
        if(from.equalsIgnoreCase("existing link document")){
            onAttachLinkBtnClicked();
        }else if (from.equalsIgnoreCase("existing refer document")){
            referOperationExisting();
        }else if (optionType == LInkedDocumentBottomSheetDialog.OptionType.DOCUMENT){
            linkAndReferDocument(linkReferOperation);
        }else if (optionType == LInkedDocumentBottomSheetDialog.OptionType.FORMS){
            int formGenoKey = prefs.getInt("Task Genealogy",0);
            if (linkReferOperation.equalsIgnoreCase("Link") && formGenoKey > 0){
                moveToDynamicForm(formGenoKey);
            }else { linkAndReferDocument(linkReferOperation); }
        }
    }

    private void moveToDynamicForm(int genoKey) {
        // Passes the genealogy key, project, task and link option to the form screen and finishes
        // the host activity with a transition.
        Intent intent = new Intent(getContext(), DynamicFormActivity.class);
        intent.putExtra("GenoKey", genoKey );
        intent.putExtra("projectId",projectId);
        intent.putExtra("taskId",taskId);
        intent.putExtra("TaskDocumentLinkOption",linkReferOperation);
        intent.putExtra("From","Task Details link operation");
        startActivity(intent);
        Activity activity = (Activity) getContext();
        activity.overridePendingTransition(R.anim.enter, R.anim.exit);
        activity.finish();

    }

    private void onAttachLinkBtnClicked() {
        // Prepares the search screen for picking existing documents: the saved
        // ExistingAttachCustom is loaded from JSON, marked "Link" with the chosen selection type
        // and written back with a flag set. Saved search filters whose object type is "Document"
        // are dropped before Search opens and the host activity finishes.
        Gson gson = new Gson();
        String json = prefs.getString("existingAttachCustom", "");
        existingAttachCustom = gson.fromJson(json, ExistingAttachCustom.class);
        existingAttachCustom.setFrom("Link");
        existingAttachCustom.setSelectionFrom(linkTypeSelected);
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("existing_documt_taskt_details_tab", true);
        json = gson.toJson(existingAttachCustom);
        prefsEditor.putString("existingAttachCustom", json);
        json = prefs.getString("searchCustomClassList", null);
        Type type = new TypeToken<List<SearchCustomClass>>() {
        }.getType();
        List searchCustomClassList = gson.fromJson(json, type);
        if (searchCustomClassList == null) {
            searchCustomClassList = new ArrayList();
        }
        // Document entries are replaced with null in place and all nulls removed afterwards, so
        // indexes stay valid during the loop: [Document, X, Document] becomes [null, X, null] and
        // then [X].
        for (int i = 0; i < searchCustomClassList.size(); i++) {
            if (((SearchCustomClass) searchCustomClassList.get(i)).getObjectType().equalsIgnoreCase("Document")) {
                searchCustomClassList.remove(i);
                searchCustomClassList.add(i, null);
            }
        }
        while (searchCustomClassList.remove(null)) ;
        json = gson.toJson(searchCustomClassList);
        prefsEditor.putString("searchCustomClassList", json);
        prefsEditor.apply();
        Intent iNext = new Intent(getContext(), Search.class);
        iNext.putExtra("From", "tasklinkrefer");
        startActivity(iNext);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        getActivity().finish();
    }

    private void referOperationExisting(){
        // Same setup as onAttachLinkBtnClicked but marked "Refer", and the saved search filters
        // are left untouched.
        Gson gson = new Gson();
        String json = prefs.getString("existingAttachCustom", "");
        existingAttachCustom = gson.fromJson(json, ExistingAttachCustom.class);
        existingAttachCustom.setFrom("Refer");
        existingAttachCustom.setSelectionFrom(linkTypeSelected);
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("existing_documt_taskt_details_tab",true);
        json = gson.toJson(existingAttachCustom);
        prefsEditor.putString("existingAttachCustom",json);
        prefsEditor.apply();
        Intent iNext = new Intent(getContext(), Search.class);
        iNext.putExtra("From","tasklinkrefer");
        startActivity(iNext);
        getActivity().overridePendingTransition(R.anim.enter,R.anim.exit);
        getActivity().finish();
    }

    @Override
    public void getGenealogyResponse(GenealogyListResponse genealogyListResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(genealogyListResponse.getErrorMsg(), getContext())) {
                if (genealogyListResponse.getGenealogyLists() == null) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                            getContext());
                } else if (genealogyListResponse.getGenealogyLists().size() == 0) {
                    commonService.showToast(getString(R.string.Str_You_Do_Not_Have_Add_Permission_In_Any_Of_The_Document_Genealogy),
                            getContext());
                } else {
                    GenealogyDialog genealogyDialog = new GenealogyDialog(getContext(), genealogyListResponse.getGenealogyLists(),
                            getString(R.string.Str_Document_Genealogy), 0,"TaskRelatedDocument",-1);
                    genealogyDialog.show();
                    genealogyDialog.setGenealogyDialogListener(new GenealogyDialogListener() {
                        @Override
                        public void genealogValueSelected(int i, String genealogyName, String description) {
                            try {
                                if (isNewVersionSupported) {
                                    if (linkTypeSelected.equalsIgnoreCase("Document")) {
                                        startRelatedItemAttachment(i);
                                    } else { callGenealogySettingsApi(i); }
                                }else { startRelatedItemAttachment(i); }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void genealogyValueSelectedCancel() {

                        }
                    });
                }
            }
        } catch (Exception e) {

        }
    }

    private void startRelatedItemAttachment(int genoKey) {
        // A non-document choice on the new version opens a dynamic form. Otherwise the stored
        // "version_number" picks OnlineDocumentCreation when at or above the threshold, keeping
        // the host activity, or OnlineDocumentAdd, after which the host is finished. If the
        // comparison throws, OnlineDocumentAdd is used and the host stays. The project comes from
        // "TaskResourceTabProject", -2 when absent.
        if(!linkTypeSelected.equalsIgnoreCase("Document") && isNewVersionSupported){
            moveToDynamicForm(genoKey);
        }else {
            boolean finishActivity = false;
            Intent intent;
            try {
                String versionName = prefs.getString("version_number", "");
                if (CommonService.isVersionGreaterThanOrEqualTo(versionName, "2025.1.2")) {
                    intent = new Intent(getContext(), OnlineDocumentCreation.class);
                } else {
                    intent = new Intent(getContext(), OnlineDocumentAdd.class);
                    finishActivity = true;
                }
            } catch (Exception e) {
                intent = new Intent(getContext(), OnlineDocumentAdd.class);
            }
            intent.putExtra("genoKey", genoKey);
            intent.putExtra("from", "TaskDetails");
            intent.putExtra("ObjectType", EnumeratorValues.ObjectType.TASK.getObjectType());
            intent.putExtra("ProjectId", prefs.getInt("TaskResourceTabProject", -2));
            intent.putExtra("opperationFromTask", operationFromTask);
            startActivity(intent);
            Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.enter, R.anim.exit);
            // Finish activity only if required
            if (finishActivity) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void getGenealogyResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogyResponseChildTask(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 iconTreeItem2, TreeNode node) {
        try {
            // Child genealogy results are not used here; only the progress dialog closes.
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogyResponseChildTaskError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getGenealogySettingsResponse(DataResponse response, String processKey, int genoKey) {
        progressDialog.dismiss();
        if (linkReferOperation.equalsIgnoreCase("Refer")) {
            if (processKey.isEmpty()){
                commonService.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str),getContext());
            }else { moveToDynamicForm(genoKey); }
        } else {
            if (prefs.getInt("Task Genealogy", 0) > 0) {
                if (processKey.isEmpty()) {
                    linkTypeSelected = "Document";
                    linkAndReferDocument(linkReferOperation);
                }else { showLinkedDocumentAddOptions("new document");}
            }else {
                if (processKey.isEmpty()) {
                    commonService.showErrorAlert(getString(R.string.an_active_template_is_required_for_the_genealogy_to_perform_the_operation_str),getContext());
                }else { moveToDynamicForm(genoKey); }
            }

        }
    }

    @Override
    public void getGenealogySettingsError(String error) {
        try {
            progressDialog.dismiss();
            linkAndReferDocument(linkReferOperation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getManagedFileResponse(ManageFileResponse manageFileResponse) {
        if (commonService.showError(manageFileResponse.getErrorMsg(), getContext())) {
            CommonServicePresenter commonServicePresenter = new CommonServicePresenter(this);
            if (selectedFilePaths != null && selectedFilePaths.size() != 0) {
                for (int i = 0; i < AssociatedFileModelList.size(); i++) {
                    for (int j = 0; j < manageFileResponse.getFileResponse().size(); j++) {
                        if (AssociatedFileModelList.get(i).getFileURl().equalsIgnoreCase
                                (manageFileResponse.getFileResponse().get(j).getFileUrl())) {
                            AssociatedFileModelList.get(i).
                                    setFileID(String.valueOf(manageFileResponse.getFileResponse().get(j).getFileID()));
                        }
                    }
                }
                commonServicePresenter.addAssocatedDocumentMultipleFiles(AssociatedFileModelList, getContext(),
                        "Comment Add Document");
            }
        } else if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getManageFileError(String error) {
        try {
            // No associations are created; only the progress dialog closes.
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse baseResponse, int genoKey) {
        try {
            if (commonService.showError(baseResponse.getErrorMsg(), getContext())) {
                if (prefs.getString("Related Destination", "").equalsIgnoreCase("Refer")) {
                    startLoadingGenealogy();
                } else {
                    if (genoKey == -1 || genoKey == 0) {
                        startLoadingGenealogy();
                    } else {
                        List<SelectedObjects> selectedObjectsList = new ArrayList<>();
                        SelectedObjects selectedObjects = new SelectedObjects();
                        selectedObjects.setObjectId(genoKey);
                        selectedObjectsList.add(selectedObjects);
                        new SecurityPresenter(this).getSecurityValues(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), selectedObjectsList,
                                EnumeratorValues.Security.Create.getSecurity());
                    }
                }
            } else {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
        }
    }
    private void startLoadingGenealogy() {
        // Requests the document genealogy list; the answer comes to getGenealogyResponse or
        // getGenealogyResponseError, both of which close the progress dialog.
        try {
            progressDialog.show();
            new AdvancedSearchPresenter(this, "")
                    .getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null,"Default Genealogy");
        } catch (Exception e) {
        }
    }
    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

}
