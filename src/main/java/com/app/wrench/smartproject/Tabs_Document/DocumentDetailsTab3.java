/*
 * Shows a document's completed-checklist history as four linked views: a revision and stage
 * filter, a list of stage iterations, the checklists closed in the chosen iteration, and an
 * expandable tree of checklist items. Each load calls
 * CheckListPresenter.getCheckListHistoryDetails with a step tag ("", "stageIterations" or
 * "loadCheckList"). getCheckListHistoryDetailsResponse branches on that tag, and each step issues
 * the request for the next one. Selected tree nodes feed two further flows: editing items after a
 * bulk security check, and raising or attaching a defect or NCR after document details, module
 * licences and a single security check arrive in turn.
 */
package com.app.wrench.smartproject.Tabs_Document;

import static com.app.wrench.smartproject.CommonService.isVersionGreaterThanOrEqualTo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wrench.smartproject.AddToExistingDefectCheckListDialog;
import com.app.wrench.smartproject.CheckListActivity;
import com.app.wrench.smartproject.CommonService;
import com.app.wrench.smartproject.CreateIssueTabActivity;
import com.app.wrench.smartproject.CreateNcrTabActivity;
import com.app.wrench.smartproject.CreateSnagTabActivity;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.DocumentProperties;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.ObjectType;
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues.Security;
import com.app.wrench.smartproject.LegendDialog;
import com.app.wrench.smartproject.R;
import com.app.wrench.smartproject.SnagPriorityDialog;
import com.app.wrench.smartproject.TransparentProgressDialog;
import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
import com.app.wrench.smartproject.customDataClasses.DocTaskStatus;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListAttachCustom;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListDetailCustom;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.CheckListHeaderCustom;
import com.app.wrench.smartproject.customDataClasses.DocumentCheckList.StageIterationCustom;
import com.app.wrench.smartproject.customDataClasses.HomePage.ModuleDetailsCustom;
import com.app.wrench.smartproject.customDataClasses.ModuleNcrListsDisplayCustom;
import com.app.wrench.smartproject.holder.CheckListDetailDialogHolder;
import com.app.wrench.smartproject.model.ChecklistDetails;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.SecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail;
import com.app.wrench.smartproject.presenter.CheckListPresenter;
import com.app.wrench.smartproject.presenter.HomePagePresenter;
import com.app.wrench.smartproject.presenter.QRCodePresenter;
import com.app.wrench.smartproject.presenter.SecurityPresenter;
import com.app.wrench.smartproject.view.DocumentDetailsViewTab3;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * The fragment is both the presenter callback target (DocumentDetailsViewTab3) and the click
 * listener for its own views. Every presenter built here is passed this, so replies come back to
 * the response methods below and share the fields declared here.
 */
public class DocumentDetailsTab3 extends Fragment implements DocumentDetailsViewTab3, View.OnClickListener {

    private static final String TAG = "DocumentDetailsTab3";
    View rootView;
    DocumentDetailsViewModel viewModel;
    CheckListPresenter checkListPresenter;
    /**
     * Read from the "DocumentID" argument, or -1 when absent. It is sent as the object id with
     * every checklist, security and document-details request made here.
     */
    int documentId;
    String fromScreen;
    /**
     * stageId is the workflow stage sent with every stageIterations and loadCheckList request. The
     * two index fields mark the highlighted row in the iteration list and in the checklist list;
     * both are reset to 0 whenever those lists are rebuilt or cleared.
     */
    int stageId, selectedIterationIndex, selectedChecklistIndex;
    TextView editChecklistButton, updateChecklistButton, legendsText, defectNcrButton, noDataText;
    CheckBox attendCheckBox;
    ConstraintLayout attendLayout;
    LinearLayout filterLayout, checkListBottomLayout, completedChecklistLayout;
    ImageView filterExpandIcon, checkListExpandIcon;
    EditText revisionField, workflowStageField;
    Button viewButton;
    /**
     * Used only for the first history request in getCheckListHistoryDetails. Later requests send
     * selectedRevisionId, which comes from the response data or the revision picker.
     */
    int documentRevisionNo;
    /**
     * Raw lists cast on access. revisionList and stageList hold DocTaskStatus, stageIterationList
     * holds StageIterationCustom, checkListAttachments and checkListStageList hold
     * CheckListAttachCustom, and checkListHeaders and stageHeaders hold CheckListHeaderCustom
     * parsed from responses.
     */
    List revisionList, stageList, stageIterationList, checkListAttachments, checkListStageList, stageHeaders, checkListDetailsFirst, checkListHeaders;
    RecyclerView.LayoutManager stageLayoutManager, checkListLayoutManager;
    RecyclerView stageIterationRecycler, checkListRecycler;
    StageIterationAdapter stageAdapter;
    CheckListStageAdapter checkListAdapter;
    TransparentProgressDialog progressDialog;
    /**
     * Name of the private SharedPreferences file. It supplies the stored app version and receives
     * the keys written before the checklist, snag, issue and NCR screens are launched.
     */
    public static final String mypreference = "mypref";
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    /**
     * Date of the selected iteration in yyyy/MM/dd form, sent with each loadCheckList request. It
     * is rewritten on the first iteration load, whenever the selected iteration row is bound, and
     * when an iteration row is clicked.
     */
    String formattedDate = "";
    CommonService commonService;
    RelativeLayout treeContainer;
    private AndroidTreeView tView;
    /**
     * Root of the displayed checklist tree. It stays null until the first loadCheckList response
     * or clearData runs, so selection lookups through getAllSelectedNodes need one of those to
     * have happened.
     */
    TreeNode rootNode;
    /**
     * Flat item list from the latest loadCheckList response. The tree holds only parentless items
     * at first; addNodes later searches this list for children by PARENT_ITEM_ID.
     */
    List checkListItems;
    String projectNumber = "";
    String projectDescription = "";
    /**
     * 1 lets addNodes expand the clicked node; 0 stops it. toggleExpand and collapse are the only
     * writers.
     */
    int expandState = 1;
    /**
     * Item type 0 rows act as selectable checkpoints: a click toggles the node's selected flag and
     * row colour, and those flags are what getAllSelectedNodes returns for edit and defect
     * actions. Other rows load their children on the first click only, because addNodes is skipped
     * once the node has any children. toggleExpand runs first so addNodes sees the updated
     * expandState.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = (node, value) -> {
        CheckListDetailDialogHolder.CheckListTreeItem item = (CheckListDetailDialogHolder.CheckListTreeItem) value;
        toggleExpand(item.checkListItemId);
        if (item.checkListDetailCustom.getITEM_TYPE() == 0) {
            if (!node.isSelected()) {
                node.setSelected(true);
                node.getViewHolder().getView().setBackgroundColor(getSelectedRowColor(requireContext()));
            } else {
                node.setSelected(false);
                node.getViewHolder().getView().setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            if (node.getChildren().size() == 0) {
                addNodes(node, item);
            }
        }
    };
    /**
     * Checklist item id of the previous tree click; 0 means no click yet. It pairs with
     * expandState in toggleExpand.
     */
    int lastClickedItemId;
    /**
     * moduleDetails holds parsed ModuleDetailsCustom rows, and enabledModules keeps only the
     * licensed ones. selectedCheckLists holds CheckListTriggerDetails built from the selected tree
     * nodes. ncrDisplayList holds the ModuleNcrListsDisplayCustom entries behind the defect option
     * sheet.
     */
    List moduleDetails, enabledModules, selectedCheckLists, ncrDisplayList;
    /**
     * One entry per selected checklist, all carrying the same project id, number and description.
     * Only element 0 is read when launching or securing a defect, so the list must be non-empty at
     * that point.
     */
    List<SmartFolderTaskDetail> taskDetails;
    private CardView card_checkList;
    private SecurityPresenter securityPresenter;
    /**
     * The request object returned by the latest getCheckListHistoryDetails call.
     * reloadChecklistWithPreviousRequestData replays it unchanged after an edit, so every call
     * that loads data assigns it.
     */
    private ChecklistDetails previousChecklistRequest;
    /**
     * Set in getModuleLicenseDetailsSearchResponse from the ids in ncrDisplayList (0, 1, 2, 3) and
     * read there to decide which rows of the option sheet are shown.
     */
    boolean hasSnag = false;
    boolean hasIssue = false;
    boolean hasQualityNcr = false;
    boolean hasSafetyNcr = false;
    /**
     * Read by the NCR option clicks: a choice proceeds only while this is false and taskDetails is
     * non-empty; otherwise a same-project toast is shown.
     */
    boolean multiProject = false;
    /**
     * The chosen defect kind: 1 issue, 2 safety NCR, 3 quality NCR, with 0 as the starting value
     * that checkSecuirtyResponse treats as a snag. It must be set before callsecurityNcr, because
     * checkSecuirtyResponse and moveToDefectAndNcrList branch on it.
     */
    Integer selectedDefectType = 0;
    public DocumentDetailsTab3() {
        // Required empty public constructor
    }

    /**
     * Revision sent with stageIterations and loadCheckList requests. It is set from the newest
     * revision on first load and from the revision picker afterwards.
     */
    int selectedRevisionId;
    String revisionName = "";
    /**
     * Project (order) id taken from the document details response. It stays 0 when none is
     * returned, and getDocumentDetails then shows an alert instead of continuing the defect flow.
     */
    int projectId;

    /**
     * Reads the fragment arguments, binds the views and click listeners, and creates the empty
     * lists that the response handlers later clear and refill. Any exception is logged and the
     * root view is still returned, so a failure leaves some fields unset.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_document_details_tab3, container, false);
        try {
            viewModel = new ViewModelProvider(requireActivity()).get(DocumentDetailsViewModel.class);
            // prefs must be loaded before the version check below and before
            // updateEditChecklistBtnVisibility, because both read "version_number" from it.
            prefs = getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
            documentId = getArguments().getInt("DocumentID", -1);
            documentRevisionNo = getArguments().getInt("RevisionNo", -1);
            fromScreen = getArguments().getString("From","");
            commonService = new CommonService();
            progressDialog = new TransparentProgressDialog(getContext());
            updateChecklistButton = rootView.findViewById(R.id.txt_update_checkLists);
            editChecklistButton = rootView.findViewById(R.id.txt_edit_checkLists);
            defectNcrButton = rootView.findViewById(R.id.txt_defect_ncr);
            String currentAppVersion = prefs.getString("version_number", "");
            // The defect/NCR button appears only when the stored app version passes
            // isVersionGreaterThanOrEqualTo against the fixed threshold. The edit button uses a
            // separate threshold in updateEditChecklistBtnVisibility.
            boolean versionGreaterThanOrEqualTo = isVersionGreaterThanOrEqualTo(currentAppVersion, "2024.2.4");
            if (versionGreaterThanOrEqualTo) {
                defectNcrButton.setVisibility(View.VISIBLE);
            } else {
                defectNcrButton.setVisibility(View.GONE);
            }
            filterExpandIcon = rootView.findViewById(R.id.img_expand_filter);
            revisionField = rootView.findViewById(R.id.et_revision_no);
            workflowStageField = rootView.findViewById(R.id.et_workflow_stage);
            viewButton = rootView.findViewById(R.id.btn_view);
            filterLayout = rootView.findViewById(R.id.linear_filter_bottom);
            stageIterationRecycler = rootView.findViewById(R.id.recycler_stage_iteration);
            checkListRecycler = rootView.findViewById(R.id.recycler_check_list_attached);
            treeContainer = rootView.findViewById(R.id.search_tree_id);
            checkListBottomLayout = rootView.findViewById(R.id.linear_check_list_bottom);
            checkListExpandIcon = rootView.findViewById(R.id.img_expand_checkList);
            completedChecklistLayout = rootView.findViewById(R.id.linear_completed_checkList);
            noDataText = rootView.findViewById(R.id.txt_no_data_to_display);
            card_checkList = rootView.findViewById(R.id.card_checkList);
            attendCheckBox = rootView.findViewById(R.id.chk_attend_checklist);
            attendLayout = rootView.findViewById(R.id.constraint_attend_checklist);
            legendsText = rootView.findViewById(R.id.legends_tv);
            legendsText.setOnClickListener(this);
            filterExpandIcon.setOnClickListener(this);
            checkListExpandIcon.setOnClickListener(this);
            viewButton.setOnClickListener(this);
            updateChecklistButton.setOnClickListener(this);
            editChecklistButton.setOnClickListener(this);
            defectNcrButton.setOnClickListener(this);
            securityPresenter = new SecurityPresenter(this);
            updateEditChecklistBtnVisibility();
            revisionField.setOnClickListener(this);
            workflowStageField.setOnClickListener(this);
            attendLayout.setOnClickListener(this);
            // The lists must exist before any presenter reply arrives, because the response
            // branches call clear() on them rather than creating them.
            revisionList = new ArrayList();
            stageList = new ArrayList();
            stageIterationList = new ArrayList();
            checkListAttachments = new ArrayList();
            checkListStageList = new ArrayList();
            stageHeaders = new ArrayList();
            stageLayoutManager = new LinearLayoutManager(getContext());
            // Both recyclers get fixed-size hints and vertical linear layouts. Adapters are
            // attached only when data arrives, and a fresh adapter instance is set on each reload.
            stageIterationRecycler.setHasFixedSize(true);
            stageIterationRecycler.setLayoutManager(stageLayoutManager);
            checkListLayoutManager = new LinearLayoutManager(getContext());
            checkListRecycler.setHasFixedSize(true);
            checkListRecycler.setLayoutManager(checkListLayoutManager);
            // When opened from the attachment-reference view, the update-checklists action is
            // hidden; the history, edit and defect actions keep their normal rules.
            if (fromScreen.equalsIgnoreCase("Document Attachment Reference View")){
                updateChecklistButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.i(TAG, "onCreateView: " + ex.getMessage());
        }

        return rootView;
    }


    /**
     * Only delegates to Fragment; the layout inflater used for this fragment is unchanged.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /**
     * The presenter is created here, after the view exists, so the first reply can touch the bound
     * views. The initial history request is tagged "" and starts the revision → stage → iteration
     * → checklist chain.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            checkListPresenter = new CheckListPresenter(this);
            getCheckListHistoryDetails();
        } catch (Exception ex) {
            Log.i(TAG, "onViewCreated: " + ex.getMessage());
        }
    }

    /**
     * First request of the chain: the document revision from the arguments, no stage, no user
     * revision, tag "" and -1 for checklist, closed-user and trigger ids. The last argument is 1
     * when the attend box is checked and 0 otherwise; every history request here passes it the
     * same way.
     */
    private void getCheckListHistoryDetails() {
        if (attendCheckBox.isChecked()) {
            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), documentRevisionNo, null, null, "", null, -1, -1, -1, 1);
        } else {
            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), documentRevisionNo, null, null, "", null, -1, -1, -1, 0);
        }
    }

    /**
     * Shows the edit-checklists button only for app versions at or above its threshold. The
     * empty-history branch of the response handler can hide it again.
     */
    private void updateEditChecklistBtnVisibility() {
        String currentAppVersion = prefs.getString("version_number", "");
        boolean versionGreaterThanOrEqualTo = isVersionGreaterThanOrEqualTo(currentAppVersion, "2024.2.3");
        editChecklistButton.setVisibility(versionGreaterThanOrEqualTo ? View.VISIBLE : View.GONE);
    }


    /**
     * Builds stageList from the headers whose USER_REV_NO_VALUE equals revisionName, keeping the
     * first header seen for each STAGE_ID. Then it selects the first stage and requests its
     * iterations. Example: headers for that revision with stages (4, Review), (4, Review), (6,
     * Approve) give stageList [4 Review, 6 Approve], stageId 4, and a stageIterations request for
     * stage 4.
     */
    private void loadStage(String revisionName, Integer revisionId) {
        stageList.clear();
        for (int i = 0; i < checkListHeaders.size(); i++) {
            if (((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE().equals(revisionName)) {
                if (stageList.size() == 0) {
                    DocTaskStatus stageCustom = new DocTaskStatus();
                    stageCustom.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID());
                    stageCustom.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_NAME());
                    stageList.add(stageCustom);
                } else {
                    int j = 0;
                    // Linear search for an existing entry with this stage id. When j reaches the
                    // list size, no entry matched and a new one is appended.
                    while (j < stageList.size() && !((DocTaskStatus) stageList.get(j)).getId().equals(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID())) {
                        j = j + 1;
                    }
                    if (j == stageList.size()) {
                        DocTaskStatus stageCustom = new DocTaskStatus();
                        stageCustom.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_ID());
                        stageCustom.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getSTAGE_NAME());
                        stageList.add(stageCustom);
                    }
                }
            }
        }
        // When no header matches the revision, stageList stays empty and no iteration request is
        // sent, so the stage field and stageId keep their earlier values.
        if (stageList.size() > 0) {
            workflowStageField.setText(((DocTaskStatus) stageList.get(0)).getValue());
            stageId = ((DocTaskStatus) stageList.get(0)).getId();
            // A new presenter is built for each request. Replies still come back to this fragment
            // because it is passed as the view.
            checkListPresenter = new CheckListPresenter(this);
            if (attendCheckBox.isChecked()) {
                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), revisionId, stageId, revisionName, "stageIterations", null, -1, -1, -1, 1);
            } else {
                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), revisionId, stageId, revisionName, "stageIterations", null, -1, -1, -1, 0);

            }
            progressDialog.show();
        }
    }

    /**
     * Appends to node every item in checkListItems whose PARENT_ITEM_ID equals the clicked item's
     * CHECKLIST_ITEM_ID, so children load one level at a time. Items with a null parent are
     * skipped here because they are the roots built by the loadCheckList branch.
     */
    private void addNodes(TreeNode node, CheckListDetailDialogHolder.CheckListTreeItem value) {
        progressDialog.show();
        for (int i = 0; i < checkListItems.size(); i++) {
            if (((CheckListDetailCustom) checkListItems.get(i)).getPARENT_ITEM_ID() != null && (((CheckListDetailCustom) checkListItems.get(i)).getPARENT_ITEM_ID()).equals(value.checkListDetailCustom.getCHECKLIST_ITEM_ID())) {
                TreeNode childNode = new TreeNode(new CheckListDetailDialogHolder.CheckListTreeItem(R.string.ic_folder, ((CheckListDetailCustom) checkListItems.get(i)).getCHECKLIST_ITEM_ID(), ((CheckListDetailCustom) checkListItems.get(i)).getITEM_DESCRIPTION(), ObjectType.DOCUMENT.getObjectType(), (CheckListDetailCustom) checkListItems.get(i), getContext()));
                node.addChild(childNode);
            }
        }
        // A new AndroidTreeView is built around the clicked node with the same style, holder and
        // click listener as the main tree. Its expandNode call runs only when the node is already
        // expanded and expandState is 1, and collapse then sets expandState to 0.
        tView = new AndroidTreeView(getContext(), node);
        tView.setDefaultAnimation(true);
        tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        tView.setDefaultViewHolder(CheckListDetailDialogHolder.class);
        tView.setDefaultNodeClickListener(nodeClickListener);
        if (node.isExpanded() && expandState == 1){
            tView.expandNode(node);
            collapse();
        }
        progressDialog.dismiss();
    }


    /**
     * One handler for the whole load chain, chosen by fromMethod. An error in the first process
     * detail dismisses the progress dialog and shows the server error, and no branch runs.
     * Exceptions thrown while handling are caught without logging, so a failed parse leaves the
     * screen as it was.
     */
    @Override
    public void getCheckListHistoryDetailsResponse(DataResponse dataResponse, String fromMethod) {
        try {
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                progressDialog.dismiss();
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                // Step "": parse all checklist headers for the document, derive the distinct
                // revisions, and start loadStage with the newest one.
                if (fromMethod.equalsIgnoreCase("")) {
                    CheckListDetailCustom checkListDetailCustom = new CheckListDetailCustom();
                    checkListDetailsFirst = this.commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_DETAILS(), checkListDetailCustom);
                    CheckListHeaderCustom checkListHeaderCustom = new CheckListHeaderCustom();
                    checkListHeaders = this.commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_HEADER(), checkListHeaderCustom);
                    Log.i(TAG, "getCheckListHistoryDetailsResponse: " + checkListDetailsFirst);
                    Log.i(TAG, "getCheckListHistoryDetailsResponse: " + checkListHeaders);
                    // The parser may return null. Treating that as an empty list routes both null
                    // and empty replies into the no-data branch.
                    if (checkListHeaders == null) {
                        checkListHeaders = new ArrayList();
                    }
                    // No history at all: the card is shown with the no-data text, and the edit,
                    // defect and completed-checklist sections are hidden.
                    if (checkListHeaders.size() == 0) {
                        progressDialog.dismiss();
                        card_checkList.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.VISIBLE);
                        editChecklistButton.setVisibility(View.GONE);
                        defectNcrButton.setVisibility(View.GONE);
                        completedChecklistLayout.setVisibility(View.GONE);
                    } else {
                        card_checkList.setVisibility(View.VISIBLE);
                        revisionList.clear();
                        // Keeps the first header seen for each OBJECT_REV_NO, with
                        // USER_REV_NO_VALUE as its label. Example: headers with revision ids 3, 3,
                        // 5 give [3, 5].
                        for (int i = 0; i < checkListHeaders.size(); i++) {
                            if (revisionList.size() == 0) {
                                DocTaskStatus revCustom = new DocTaskStatus();
                                revCustom.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getOBJECT_REV_NO());
                                revCustom.setValue(((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE());
                                revisionList.add(revCustom);
                            } else {
                                int j = 0;
                                while (j < revisionList.size() && !((DocTaskStatus) revisionList.get(j)).getId().equals(((CheckListHeaderCustom) checkListHeaders.get(i)).getOBJECT_REV_NO())) {
                                    j = j + 1;
                                }
                                if (j == revisionList.size()) {
                                    DocTaskStatus revCustom = new DocTaskStatus();
                                    revCustom.setId(((CheckListHeaderCustom) checkListHeaders.get(i)).getOBJECT_REV_NO());
                                    revCustom.setValue("" + ((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE());
                                    revisionList.add(revCustom);
                                }
                            }
                        }
                        // Reversing puts the last distinct revision found in the headers first,
                        // and that one is selected. Example: [3, 5] becomes [5, 3], so revision 5
                        // is shown and loaded.
                        Collections.reverse(revisionList);
                        if (revisionList.size() > 0) {
                            revisionField.setText(((DocTaskStatus) revisionList.get(0)).getValue());
                            selectedRevisionId = ((DocTaskStatus) revisionList.get(0)).getId();
                            revisionName = ((DocTaskStatus) revisionList.get(0)).getValue();
                            // Both the revision label and the revision id are passed on; loadStage
                            // filters stages by the label but sends the id with the request.
                            loadStage(((DocTaskStatus) revisionList.get(0)).getValue(), ((DocTaskStatus) revisionList.get(0)).getId());

                        } else {
                            progressDialog.dismiss();
                        }
                    }
                }
                // Step "stageIterations": rebuild the iteration list for the chosen revision and
                // stage, list the checklists of the first iteration, then request the items of its
                // first checklist. The tree is cleared first so the old checklist's items never
                // show beside the new iterations.
                if (fromMethod.equalsIgnoreCase("stageIterations")) {
                    treeContainer.removeAllViews();
                    selectedIterationIndex = 0;
                    selectedChecklistIndex = 0;
                    CheckListHeaderCustom checkListHeaderCustom = new CheckListHeaderCustom();
                    stageHeaders = this.commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_HEADER(), checkListHeaderCustom);
                    if (stageHeaders == null) {
                        stageHeaders = new ArrayList();
                    }
                    stageIterationList.clear();
                    int i = 0;
                    int iterationSlNo = 0;
                    // One iteration per distinct CLOSED_ON value, numbered in order of first
                    // appearance. Only iterations created in the else branch can be flagged as
                    // having an open issue or NCR.
                    while (i < stageHeaders.size()) {
                        if (stageIterationList.size() == 0) {
                            StageIterationCustom iterCustom = new StageIterationCustom();
                            iterationSlNo = iterationSlNo + 1;
                            iterCustom.setSlNo(iterationSlNo);
                            iterCustom.setDate(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON());
                            iterCustom.setTriggerObjectId(((CheckListHeaderCustom) stageHeaders.get(i)).getTRIGGER_OBJECT_ID());
                            stageIterationList.add(iterCustom);
                        } else {
                            int j = 0;
                            while (j < stageIterationList.size() && !((StageIterationCustom) stageIterationList.get(j)).getDate().equals(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON())) {
                                j = j + 1;
                            }
                            if (j == stageIterationList.size()) {
                                StageIterationCustom iterCustom = new StageIterationCustom();
                                iterationSlNo = iterationSlNo + 1;
                                iterCustom.setSlNo(iterationSlNo);
                                iterCustom.setDate(((CheckListHeaderCustom) stageHeaders.get(i)).getCLOSED_ON());
                                iterCustom.setTriggerObjectId(((CheckListHeaderCustom) stageHeaders.get(i)).getTRIGGER_OBJECT_ID());
                                if (((CheckListHeaderCustom) stageHeaders.get(i)).getHAS_OPEN_ISSUE() == 1 || ((CheckListHeaderCustom) stageHeaders.get(i)).getHAS_OPEN_NCR() == 1) {
                                    iterCustom.setHasDefect(true);
                                }
                                stageIterationList.add(iterCustom);
                            }
                        }
                        i = i + 1;
                    }
                    // Collects the distinct TRIGGER_OBJECT_ID values of the iterations, in
                    // first-seen order.
                    List filteredStageIterationList = new ArrayList();
                    List distinctTriggerObjectIdList = new ArrayList();
                    int i2 = 0;
                    while (i2 < stageIterationList.size()) {
                        if (distinctTriggerObjectIdList.size() == 0) {
                            distinctTriggerObjectIdList.add(((StageIterationCustom) stageIterationList.get(i2)).getTriggerObjectId());
                        } else {
                            int j = 0;
                            while (j < distinctTriggerObjectIdList.size() && !((Integer) distinctTriggerObjectIdList.get(j)).equals(((StageIterationCustom) stageIterationList.get(i2)).getTriggerObjectId())) {
                                j = j + 1;
                            }
                            if (j == distinctTriggerObjectIdList.size()) {
                                distinctTriggerObjectIdList.add(((StageIterationCustom) stageIterationList.get(i2)).getTriggerObjectId());
                            }
                        }
                        i2 = i2 + 1;
                    }
                    // For each trigger object, a single iteration is kept as is. With several,
                    // only those carrying the latest closed date are kept, and a tie keeps all of
                    // them. Example: trigger 7 with dates d1 < d2 and trigger 9 with d3 leaves the
                    // d2 entry of trigger 7 and the d3 entry of trigger 9.
                    int i3 = 0;
                    while (i3 < distinctTriggerObjectIdList.size()) {
                        List filteredStageIterationList2 = new ArrayList();
                        for (int k = 0; k < stageIterationList.size(); k++) {
                            if (((StageIterationCustom) stageIterationList.get(k)).getTriggerObjectId().equals(distinctTriggerObjectIdList.get(i3))) {
                                filteredStageIterationList2.add(stageIterationList.get(k));
                            }
                        }
                        if (filteredStageIterationList2.size() > 0) {
                            if (filteredStageIterationList2.size() == 1) {
                                filteredStageIterationList.add(filteredStageIterationList2.get(0));
                            } else {
                                String olderDate = this.commonService.removeUnwantedLetterDate(((StageIterationCustom) filteredStageIterationList2.get(0)).getDate());
                                // Dates are compared after removeUnwantedLetterDate has rewritten
                                // them into this pattern; a parse failure throws and ends the
                                // handler silently.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());
                                int j = 1;
                                while (j < filteredStageIterationList2.size()) {
                                    // The candidate is replaced whenever it is not after entry j
                                    // (compareTo <= 0), so after the loop it holds the latest date
                                    // in the group.
                                    if (dateFormat.parse(olderDate).compareTo(dateFormat.parse(this.commonService.removeUnwantedLetterDate(((StageIterationCustom) filteredStageIterationList2.get(j)).getDate()))) <= 0) {
                                        olderDate = this.commonService.removeUnwantedLetterDate(((StageIterationCustom) filteredStageIterationList2.get(j)).getDate());
                                    }
                                    j = j + 1;
                                }
                                // Entries are matched to the chosen date by comparing the cleaned
                                // strings, not parsed dates, so equal text is required.
                                for (int l = 0; l < filteredStageIterationList2.size(); l++) {
                                    if (commonService.removeUnwantedLetterDate(((StageIterationCustom) filteredStageIterationList2.get(l)).getDate()).equals(olderDate)) {
                                        filteredStageIterationList.add(filteredStageIterationList2.get(l));
                                    }
                                }
                            }
                        }
                        i3 = i3 + 1;
                    }
                    // The filtered entries replace the list, and their serial numbers are
                    // reassigned 1..n so the displayed numbers have no gaps.
                    stageIterationList.clear();
                    stageIterationList.addAll(filteredStageIterationList);
                    int index = 0;
                    while (index < stageIterationList.size()) {
                        ((StageIterationCustom) stageIterationList.get(index)).setSlNo(index + 1);
                        index++;
                    }
                    Log.i(TAG, "getCheckListHistoryDetailsResponse: " + stageIterationList);
                    // A new adapter is set on each load; with selectedIterationIndex at 0, the
                    // first iteration is highlighted.
                    stageAdapter = new StageIterationAdapter(stageIterationList);
                    stageIterationRecycler.setAdapter(stageAdapter);
                    checkListAttachments.clear();
                    int checkListSlNo = 0;
                    int i5 = 0;
                    // Every header of the stage becomes one checklist row, numbered in header
                    // order. A row is flagged as a defect when its header has an open NCR or an
                    // open issue.
                    while (i5 < stageHeaders.size()) {
                        CheckListAttachCustom checkListAttachCustom = new CheckListAttachCustom();
                        checkListSlNo = checkListSlNo + 1;
                        checkListAttachCustom.setSlNo(checkListSlNo);
                        checkListAttachCustom.setChecklistId(((CheckListHeaderCustom) stageHeaders.get(i5)).getCHECKLIST_ID());
                        checkListAttachCustom.setCheckList(((CheckListHeaderCustom) stageHeaders.get(i5)).getITEM_DESCRIPTION());
                        checkListAttachCustom.setUser(((CheckListHeaderCustom) stageHeaders.get(i5)).getCLOSED_USER_NAME());
                        checkListAttachCustom.setClosedOn(((CheckListHeaderCustom) stageHeaders.get(i5)).getCLOSED_ON());
                        checkListAttachCustom.setClosedUserId(((CheckListHeaderCustom) stageHeaders.get(i5)).getCLOSED_USER_ID());
                        checkListAttachCustom.setCheckListTriggerid(((CheckListHeaderCustom) stageHeaders.get(i5)).getCHECKLIST_TRIGGER_ID());
                        checkListAttachCustom.setCheckListTriggerObjectId(((CheckListHeaderCustom) stageHeaders.get(i5)).getTRIGGER_OBJECT_ID());
                        if (((CheckListHeaderCustom) stageHeaders.get(i5)).getHAS_OPEN_NCR() == 1 || ((CheckListHeaderCustom) stageHeaders.get(i5)).getHAS_OPEN_ISSUE() == 1) {
                            checkListAttachCustom.setHasDefect(true);
                        }
                        checkListAttachments.add(checkListAttachCustom);
                        i5 = i5 + 1;
                    }
                    // Only the rows whose trigger object matches the first iteration are listed.
                    // Iteration-row clicks filter by closed date instead.
                    if (checkListAttachments.size() > 0) {
                        checkListStageList.clear();
                        int indsex = 0;
                        while (indsex < checkListAttachments.size()) {
                            if (((CheckListAttachCustom) checkListAttachments.get(indsex)).getCheckListTriggerObjectId().equals(((StageIterationCustom) stageIterationList.get(0)).getTriggerObjectId())) {
                                checkListStageList.add(checkListAttachments.get(indsex));
                            }
                            indsex = indsex + 1;
                        }
                        if (checkListStageList.size() > 0) {
                            checkListAdapter = new CheckListStageAdapter(checkListStageList);
                            checkListRecycler.setAdapter(checkListAdapter);
                            // Keeps the part before the first space of the cleaned date, parses it
                            // as yyyy-MM-dd and re-formats it with slashes into formattedDate for
                            // the request below. On failure the previous formattedDate is kept and
                            // only a log line is written.
                            try {
                                String oldDate = this.commonService.removeUnwantedLetterDate(((StageIterationCustom) stageIterationList.get(0)).getDate());
                                oldDate = oldDate.substring(0, oldDate.indexOf(" "));
                                Date finalDate = new SimpleDateFormat("yyyy-MM-dd").parse(oldDate);
                                formattedDate = new SimpleDateFormat("yyyy/MM/dd").format(finalDate);
                            } catch (Exception e) {
                                Log.i(TAG, "onBindViewHolder: " + e.getMessage());
                            }
                            // Loads the items of the first listed checklist, identified by its
                            // checklist id, closed-user id and trigger id.
                            checkListPresenter = new CheckListPresenter(this);
                            if (attendCheckBox.isChecked()) {
                                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "loadCheckList", formattedDate, ((CheckListAttachCustom) checkListStageList.get(0)).getChecklistId(), ((CheckListAttachCustom) checkListStageList.get(0)).getClosedUserId(), ((CheckListAttachCustom) checkListStageList.get(0)).getCheckListTriggerid(), 1);
                            } else {
                                previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "loadCheckList", formattedDate, ((CheckListAttachCustom) checkListStageList.get(0)).getChecklistId(), ((CheckListAttachCustom) checkListStageList.get(0)).getClosedUserId(), ((CheckListAttachCustom) checkListStageList.get(0)).getCheckListTriggerid(), 0);
                            }
                            progressDialog.show();
                        } else {
                            checkListStageList.clear();
                            checkListAdapter = new CheckListStageAdapter(checkListStageList);
                            checkListRecycler.setAdapter(checkListAdapter);
                        }
                    } else {
                        checkListStageList.clear();
                        checkListAdapter = new CheckListStageAdapter(checkListStageList);
                        checkListRecycler.setAdapter(checkListAdapter);
                        progressDialog.dismiss();
                    }
                }
                // Step "loadCheckList": replace the tree with a fresh root that holds only items
                // without a parent. Deeper levels are added by addNodes when rows are clicked, and
                // selection state starts empty because rootNode is new.
                if (fromMethod.equalsIgnoreCase("loadCheckList")) {
                    progressDialog.dismiss();
                    treeContainer.removeAllViews();
                    rootNode = TreeNode.root();
                    CheckListDetailCustom checkListDetailCustom = new CheckListDetailCustom();
                    checkListItems = this.commonService.parseNucluesData(dataResponse.getDataList().getCHECKLIST_DETAILS(), checkListDetailCustom);
                    if (checkListItems == null) {
                        checkListItems = new ArrayList();
                    }
                    System.out.println("checkListDetailCustomListDisplay" + new Gson().toJson(checkListItems));
                    for (int i4 = 0; i4 < checkListItems.size(); i4++) {
                        if (((CheckListDetailCustom) checkListItems.get(i4)).getPARENT_ITEM_ID() == null) {
                            TreeNode childNode = new TreeNode(new CheckListDetailDialogHolder.CheckListTreeItem(R.string.ic_folder, ((CheckListDetailCustom) checkListItems.get(i4)).getCHECKLIST_ITEM_ID(), ((CheckListDetailCustom) checkListItems.get(i4)).getITEM_DESCRIPTION(), ObjectType.DOCUMENT.getObjectType(), (CheckListDetailCustom) checkListItems.get(i4), getContext()));
                            rootNode.addChildren(childNode);
                        }
                    }
                    // The tree view is built after all roots are added, and its view is placed in
                    // the emptied container.
                    tView = new AndroidTreeView(getContext(), rootNode);
                    tView.setDefaultAnimation(true);
                    tView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    tView.setDefaultViewHolder(CheckListDetailDialogHolder.class);
                    tView.setDefaultNodeClickListener(nodeClickListener);
                    treeContainer.addView(tView.getView());
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Any failed history request only closes the progress dialog; lists and tree keep their
     * previous contents.
     */
    @Override
    public void getCheckListHistoryDetailsResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.i(TAG, "getCheckListHistoryDetailsResponseError: " + e.getMessage());
        }
    }

    /**
     * Reply to the update-checklists action. A null or empty trigger list shows a toast; otherwise
     * the list is stored as JSON under "CheckListTriggerDetailsList" before CheckListActivity
     * starts, with the document's object type and id as extras.
     */
    @Override
    public void getCheckedTriggeredListResponse(DataResponse dataResponse) {
        try {
            progressDialog.dismiss();
            if (dataResponse.getProcessDetails().get(0).getErrorDetails().size() > 0) {
                commonService.showNucleusError(dataResponse.getProcessDetails().get(0).getErrorDetails(), getContext());
            } else {
                CheckListTriggerDetails checkListTriggerDetails = new CheckListTriggerDetails();
                List<Object> triggerDetailsList = commonService.parseNucluesData(dataResponse.getDataList().getTRIGGER_DETAILS(), checkListTriggerDetails);
                if (triggerDetailsList == null) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), getContext());
                } else if (triggerDetailsList.size() == 0) {
                    commonService.showToast(getString(R.string.Str_No_CheckLists_Found), getContext());
                } else {
                    // The preference write is applied before the activity starts so the trigger
                    // list is in the preferences when the next screen opens.
                    prefsEditor = prefs.edit();
                    String json = new Gson().toJson(triggerDetailsList);
                    prefsEditor.putString("CheckListTriggerDetailsList", json);
                    prefsEditor.apply();
                    Intent checkListIntent = new Intent(getContext(), CheckListActivity.class);
                    checkListIntent.putExtra("objectType", ObjectType.DOCUMENT.getObjectType());
                    checkListIntent.putExtra("objectId", documentId);
                    checkListIntent.putExtra("from", "documentDetails");
                    startActivity(checkListIntent);
                    getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        } catch (Exception e) {
            Log.i(TAG, "getCheckedTriggeredListResponse: " + e.getMessage());
        }
    }

    @Override
    public void getCheckedTriggeredListResponseError(String error) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.i(TAG, "getCheckedTriggeredListResponseError: " + e.getMessage());
        }
    }

    /**
     * Failure of the single security check: only the progress dialog is closed.
     */
    @Override
    public void checkecurityError(String string) {
        progressDialog.dismiss();
    }

    /**
     * Reply to callsecurityNcr. The option sheet opens only when showError returns true for the
     * reply's error message. It offers creating a new defect or adding the selected checkpoints to
     * an existing one, for the kind held in selectedDefectType.
     */
    @Override
    public void checkSecuirtyResponse(CheckSecurityResponse dataResponse) {
        progressDialog.dismiss();
        try {
            if (commonService.showError(dataResponse.getErrorMsg(), getContext())) {
                View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_checklist_options_dialog, (ViewGroup) this.getActivity().getWindow().getDecorView().getRootView(), false);
                BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                dialog.setContentView(dialogView);
                // The peek height is set to the content height once the sheet is shown, so the
                // sheet opens at the full height of its content.
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog1) {
                        mBehavior.setPeekHeight(dialogView.getHeight());
                    }
                });
                dialog.show();
                LinearLayout snagLayout = (LinearLayout) dialogView.findViewById(R.id.fragment_add_new);
                LinearLayout issueLayout = (LinearLayout) dialogView.findViewById(R.id.fragment_add_to_existing);
                // Opens the create screen for selectedDefectType: 0 snag, 1 issue, 2 safety NCR,
                // any other value quality NCR. Each branch stores the project number in
                // preferences and passes the project from taskDetails.get(0), the selected
                // checkpoints and an empty task list.
                snagLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedDefectType == 0){
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            prefsEditor.apply();
                            Intent snagIntent = new Intent(getContext(), CreateSnagTabActivity.class);
                            snagIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            snagIntent.putExtra("From", "Task_defect_ncr");
                            snagIntent.putExtra("object_type_defect", EnumeratorValues.Objects.Snag.getObjects());
                            snagIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            snagIntent.putExtra("project_description", "");
                            snagIntent.putExtra("fromCount", "status count");
                            snagIntent.putExtra("selectedCheckList", (Serializable) selectedCheckLists);
                            snagIntent.putExtra("selectedTaskList", new ArrayList<>());
                            startActivity(snagIntent);
                        } else if (selectedDefectType == 1) {
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            prefsEditor.apply();
                            Intent snagIntent = new Intent(getContext(), CreateIssueTabActivity.class);
                            snagIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            snagIntent.putExtra("From", "Task_defect_ncr");
                            snagIntent.putExtra("object_type_defect", EnumeratorValues.Objects.Issues.getObjects());
                            snagIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null){
                                snagIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else {
                                snagIntent.putExtra("project_description", "");
                            }
                            snagIntent.putExtra("fromCount", "status count");
                            snagIntent.putExtra("selectedCheckList", (Serializable) selectedCheckLists);
                            snagIntent.putExtra("selectedTaskList", new ArrayList<>());
                            startActivity(snagIntent);
                        } else if (selectedDefectType == 2) {
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            // The NCR screen is the same activity for both NCR kinds; the
                            // "ncr_type" preference written here tells safety from quality.
                            prefsEditor.putString("ncr_type", "safety");
                            prefsEditor.apply();
                            Intent snagIntent = new Intent(getContext(), CreateNcrTabActivity.class);
                            snagIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            snagIntent.putExtra("From", "Task_defect_ncr");
                            snagIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null){
                                snagIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else {
                                snagIntent.putExtra("project_description", "");
                            }
                            snagIntent.putExtra("fromCount", "status count");
                            snagIntent.putExtra("selectedCheckList", (Serializable) selectedCheckLists);
                            snagIntent.putExtra("selectedTaskList", new ArrayList<>());
                            startActivity(snagIntent);
                        } else {
                            prefsEditor = prefs.edit();
                            prefsEditor.putString("project_number_shrd", taskDetails.get(0).getProjectNumber());
                            prefsEditor.putString("ncr_type", "quality");
                            prefsEditor.apply();
                            Intent snagIntent = new Intent(getContext(), CreateNcrTabActivity.class);
                            snagIntent.putExtra("order_id", taskDetails.get(0).getProjectID().toString());
                            snagIntent.putExtra("From", "Task_defect_ncr");
                            snagIntent.putExtra("project_number", taskDetails.get(0).getProjectNumber());
                            if (taskDetails.get(0).getProjectDescription() != null){
                                snagIntent.putExtra("project_description", taskDetails.get(0).getProjectDescription());
                            } else {
                                snagIntent.putExtra("project_description", "");
                            }
                            snagIntent.putExtra("fromCount", "status count");
                            snagIntent.putExtra("selectedCheckList", (Serializable) selectedCheckLists);
                            snagIntent.putExtra("selectedTaskList", new ArrayList<>());
                            startActivity(snagIntent);
                        }
                        dialog.dismiss();
                    }
                });
                // Adding to existing maps selectedDefectType to an object type: 2 safety NCR, 3
                // quality NCR, anything else issues. It then opens the picker with the created
                // status.
                issueLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int objectType = 0;
                        if (selectedDefectType == 2 || selectedDefectType == 3) {
                            if (selectedDefectType == 2) {
                                objectType = EnumeratorValues.Objects.NCRSafety.getObjects();

                            } else {
                                objectType = EnumeratorValues.Objects.NCRQuality.getObjects();

                            }
                        } else {
                            objectType = EnumeratorValues.Objects.Issues.getObjects();

                        }
                        moveToDefectAndNcrList(objectType, EnumeratorValues.SnagStatus.Created.getSnagStatus());
                        dialog.dismiss();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Failure of the bulk security check for editing: only the progress dialog is closed.
     */
    @Override
    public void getSecurityResponseError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Reply to the edit-checklists check. The first response with a non-empty failure message
     * shows an alert and stops the loop. Each response with access 1 opens the edit dialog on the
     * currently selected tree items, and the dialog's callback replays the last history request so
     * the edited values appear.
     */
    @Override
    public void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int i) {
        progressDialog.dismiss();
        if (bulkCheckSecurityResponse.getSecurityResponses() != null) {
            for (SecurityResponse securityResponse : bulkCheckSecurityResponse.getSecurityResponses()) {
                if (securityResponse.getFailureMessage() != null && !securityResponse.getFailureMessage().isEmpty()) {
                    commonService.showAlert(securityResponse.getFailureMessage(), requireContext());
                    break;
                } else {
                    if (securityResponse.getSecurityAccess() == 1) {
                        // Selected nodes are mapped back to the CheckListDetailCustom each tree
                        // item carries, in the pre-order produced by getAllSelectedNodes.
                        List<CheckListDetailCustom> filteredItems = getAllSelectedNodes(rootNode).stream().map(node -> ((CheckListDetailDialogHolder.CheckListTreeItem) node.getValue()).checkListDetailCustom).collect(Collectors.toList());
                        EditCheckListDialog dialog = new EditCheckListDialog(filteredItems, documentId, ObjectType.DOCUMENT.getObjectType(), () -> {
                            progressDialog.show();
                            reloadChecklistWithPreviousRequestData();
                        });
                        dialog.show(getParentFragmentManager(), "editCheckListDialog");
                        System.out.println(filteredItems);
                    }
                }
            }

        }
    }

    /**
     * One handler for all clickable views, chosen by view id. Any exception is logged and the
     * click is dropped.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Asks for the document's triggered checklists; the reply goes to
                // getCheckedTriggeredListResponse. Nothing is sent without a connection.
                case R.id.txt_update_checkLists:
                    if (commonService.checkConnection()) {
                        new CheckListPresenter(this).getTriggeredCheckLists(documentId, null,ObjectType.DOCUMENT.getObjectType(), null, null);
                        progressDialog.show();
                    }
                    break;
                // The revisions are sorted by label, ignoring case, before the picker opens, which
                // replaces the newest-first order built on load.
                case R.id.et_revision_no:
                    Collections.sort(revisionList, new Comparator<DocTaskStatus>() {
                        public int compare(DocTaskStatus o1, DocTaskStatus o2) {
                            return o1.getValue().compareToIgnoreCase(o2.getValue());
                        }
                    });

                    SnagPriorityDialog revisionDialog = new SnagPriorityDialog(getContext(), revisionList, getString(R.string.Str_Revision_Number), selectedRevisionId);
                    revisionDialog.setCanceledOnTouchOutside(false);
                    revisionDialog.setCancelable(true);
                    revisionDialog.show();
                    // The lambda's revisionName parameter shadows the field, so this.revisionName
                    // is needed to store the choice. The stage list is rebuilt for the new
                    // revision in the same way as loadStage, but no request is sent and the stage
                    // field is unchanged; clearData empties the views until View is pressed.
                    revisionDialog.setSnagPriorityListener((revisionName, revisionId) -> {
                        revisionField.setText(revisionName);
                        selectedRevisionId = revisionId;
                        this.revisionName = revisionName;
                        stageList.clear();
                        for (int i = 0; i < this.checkListHeaders.size(); i++) {
                            if (((CheckListHeaderCustom) checkListHeaders.get(i)).getUSER_REV_NO_VALUE().equals(revisionName)) {
                                if (this.stageList.size() == 0) {
                                    DocTaskStatus stageCustom = new DocTaskStatus();
                                    stageCustom.setId(((CheckListHeaderCustom) this.checkListHeaders.get(i)).getSTAGE_ID());
                                    stageCustom.setValue(((CheckListHeaderCustom) this.checkListHeaders.get(i)).getSTAGE_NAME());
                                    this.stageList.add(stageCustom);
                                } else {
                                    int j = 0;
                                    while (j < this.stageList.size() && !((DocTaskStatus) this.stageList.get(j)).getId().equals(((CheckListHeaderCustom) this.checkListHeaders.get(i)).getSTAGE_ID())) {
                                        j = j + 1;
                                    }
                                    if (j == this.stageList.size()) {
                                        DocTaskStatus stageCustom = new DocTaskStatus();
                                        stageCustom.setId(((CheckListHeaderCustom) this.checkListHeaders.get(i)).getSTAGE_ID());
                                        stageCustom.setValue(((CheckListHeaderCustom) this.checkListHeaders.get(i)).getSTAGE_NAME());
                                        this.stageList.add(stageCustom);
                                    }
                                }
                            }
                        }
                        clearData();
                    });
                    break;
                case R.id.et_workflow_stage:
                    // Picking a stage only updates the field and stageId and clears the views; the
                    // data reloads when View is pressed.
                    SnagPriorityDialog stageDialog = new SnagPriorityDialog(getContext(), stageList, getString(R.string.Str_Workflow_Stage), stageId);
                    stageDialog.setCanceledOnTouchOutside(false);
                    stageDialog.setCancelable(true);
                    stageDialog.show();
                    stageDialog.setSnagPriorityListener((stages, stagesId) -> {
                        workflowStageField.setText(stages);
                        stageId = stagesId;
                        clearData();
                    });
                    break;
                // Collapses or expands the checklist section, and swaps the arrow icon to match.
                case R.id.img_expand_checkList:
                    if (checkListBottomLayout.getVisibility() == View.VISIBLE) {
                        checkListBottomLayout.setVisibility(View.GONE);
                        checkListExpandIcon.setImageResource(R.drawable.ic_arrow_down_new);
                    } else {
                        checkListBottomLayout.setVisibility(View.VISIBLE);
                        checkListExpandIcon.setImageResource(R.drawable.ic_arrow_up_new);
                    }
                    break;

                // Same toggle for the filter section.
                case R.id.img_expand_filter:
                    if (filterLayout.getVisibility() == View.VISIBLE) {
                        filterLayout.setVisibility(View.GONE);
                        filterExpandIcon.setImageResource(R.drawable.ic_arrow_down_new);
                    } else {
                        filterLayout.setVisibility(View.VISIBLE);
                        filterExpandIcon.setImageResource(R.drawable.ic_arrow_up_new);
                    }
                    break;

                // Reloads the iterations for the currently chosen revision and stage, starting the
                // chain at the stageIterations step.
                case R.id.btn_view:
                    if (commonService.checkConnection()) {
                        checkListPresenter = new CheckListPresenter(this);
                        if (attendCheckBox.isChecked()) {
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "stageIterations", null, -1, -1, -1, 1);
                        } else {
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "stageIterations", null, -1, -1, -1, 0);
                        }
                        progressDialog.show();
                    }
                    break;
                case R.id.legends_tv:
                    Dialog legendsDialog = new LegendDialog(getContext());
                    legendsDialog.setCancelable(true);
                    legendsDialog.show();
                    break;
                // Builds selectedCheckLists from the selected tree nodes, copying only the ids,
                // result and description fields, then requests the document's general details.
                // getDocumentDetails continues the defect flow from the reply. With nothing
                // selected, a toast is shown and no request is made.
                case R.id.txt_defect_ncr:
                    if (getAllSelectedNodes(rootNode).isEmpty()) {
                        Toast.makeText(requireContext(), getContext().getString(R.string.select_an_item_and_try_again), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        List<TreeNode> rootNode1 = getAllSelectedNodes(rootNode);
                        selectedCheckLists = new ArrayList();
                        List<CheckListDetailCustom> filteredItems = rootNode1.stream().map(node -> ((CheckListDetailDialogHolder.CheckListTreeItem) node.getValue()).checkListDetailCustom).collect(Collectors.toList());
                        System.out.println(filteredItems);
                        for (CheckListDetailCustom itms : filteredItems) {
                            CheckListTriggerDetails myCheckList = new CheckListTriggerDetails();
                            myCheckList.setCHECKLIST_ID(itms.getCHECKLIST_ID());
                            myCheckList.setCHECK_RESULT_DESC(itms.getCHECK_RESULT_DESC());
                            myCheckList.setCHECK_RESULT(itms.getCHECK_RESULT());
                            myCheckList.setCHECKLIST_ITEM_ID(itms.getCHECKLIST_ITEM_ID());
                            myCheckList.setCHECKLIST_TRIGGER_ID(itms.getCHECKLIST_TRIGGER_ID());
                            myCheckList.setITEM_DESCRIPTION(itms.getITEM_DESCRIPTION());
                            selectedCheckLists.add(myCheckList);
                        }
                        progressDialog.show();
                        QRCodePresenter presenter = new QRCodePresenter(this);
                        presenter.getDocumentDetailsResponse(documentId, DocumentProperties.General.getDocumentProperties(), "", null);
                    }
                    break;
                // Editing needs at least one selected checkpoint. The bulk security check below
                // covers this document alone, and its reply is handled by getSecurityResponse.
                case R.id.txt_edit_checkLists:
                    if (getAllSelectedNodes(rootNode).isEmpty()) {
                        Toast.makeText(requireContext(), getString(R.string.select_a_checkpoint_for_edit), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    List<SelectedObjects> objects = new ArrayList<>(1);
                    SelectedObjects object = new SelectedObjects();
                    object.setObjectId(documentId);
                    objects.add(object);
                    progressDialog.show();
                    securityPresenter.getSecurityValues(ObjectType.DOCUMENT.getObjectType(), objects, Security.EditCompletedChecklist.getSecurity());
                    break;
                // Toggles the attend box from its container and reloads the iterations with the
                // matching flag: 1 after checking, 0 after unchecking.
                case R.id.constraint_attend_checklist:
                    if (commonService.checkConnection()) {
                        checkListPresenter = new CheckListPresenter(this);
                        if (attendCheckBox.isChecked()) {
                            attendCheckBox.setChecked(false);
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "stageIterations", null, -1, -1, -1, 0);
                        } else {
                            attendCheckBox.setChecked(true);
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "stageIterations", null, -1, -1, -1, 1);
                        }
                        progressDialog.show();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.i(TAG, "onClick: " + e.getMessage());
        }
    }

    /**
     * Third step of the defect flow. It builds one taskDetails entry per selected checklist, using
     * the project fields from getDocumentDetails and the checklist trigger id as task id. It then
     * turns the licensed modules into option rows and shows the option sheet. selectedCheckLists
     * must already be filled by the defect button.
     */
    @Override
    public void getModuleLicenseDetailsSearchResponse(DataResponse dataResponse) {
        enabledModules = new ArrayList<>();
        ncrDisplayList = new ArrayList();
        taskDetails = new ArrayList();
        taskDetails.clear();
        for (int i = 0; i < selectedCheckLists.size(); i++) {
            SmartFolderTaskDetail tasksCustom1 = new SmartFolderTaskDetail();
            tasksCustom1.setProjectID(projectId);
            tasksCustom1.setProjectNumber(projectNumber);
            if (projectDescription != null) {
                tasksCustom1.setProjectDescription(projectDescription);
            }
            tasksCustom1.setTaskID(((CheckListTriggerDetails) selectedCheckLists.get(i)).getCHECKLIST_TRIGGER_ID());
            taskDetails.add(tasksCustom1);
        }
        if (dataResponse.getDataList() != null && dataResponse.getDataList().getModuleDetails() != null) {
            ModuleDetailsCustom moduleDetailsCustom = new ModuleDetailsCustom();
            moduleDetails = this.commonService.parseNucluesData(dataResponse.getDataList().getModuleDetails(), moduleDetailsCustom);
            this.enabledModules.clear();
            for (int i = 0; i < moduleDetails.size(); i++) {
                // A module is enabled when it needs no licence, or needs one and is licensed.
                // Example: LICENSE_REQUIRED 1 with LICENSED 0 is dropped; LICENSE_REQUIRED 0 is
                // kept whatever LICENSED holds.
                if ((((ModuleDetailsCustom) moduleDetails.get(i)).getLICENSE_REQUIRED() == 1 && ((ModuleDetailsCustom) moduleDetails.get(i)).getLICENSED() == 1) || ((ModuleDetailsCustom) moduleDetails.get(i)).getLICENSE_REQUIRED() == 0) {
                    enabledModules.add((ModuleDetailsCustom) moduleDetails.get(i));
                }
            }
            if (enabledModules != null) {
                for (int i = 0; i < enabledModules.size(); i++) {

                    // Module 1004 yields two rows, quality (id 2) and safety (id 3), and stores
                    // their labels under "nc_qlty_shared" and "nc_safety_shared". The default name
                    // uses the localised labels.
                    if (((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_ID() == 1004) {
                        prefsEditor = prefs.edit();
                        if (((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Safety and Nonconformance")) {
                            ModuleNcrListsDisplayCustom customQualityNC = new ModuleNcrListsDisplayCustom();
                            customQualityNC.setmName(getString(R.string.non_con_quality));
                            customQualityNC.setmId(2);
                            prefsEditor.putString("nc_qlty_shared", getString(R.string.non_con_quality));
                            ncrDisplayList.add(customQualityNC);
                            ModuleNcrListsDisplayCustom customSafetyNC = new ModuleNcrListsDisplayCustom();
                            customSafetyNC.setmName(getString(R.string.str_non_con_safety));
                            customSafetyNC.setmId(3);
                            prefsEditor.putString("nc_safety_shared", getString(R.string.str_non_con_safety));
                            ncrDisplayList.add(customSafetyNC);
                        } else {
                            // A custom name is split on " and ": the text before it is the safety
                            // label and the text after it is the quality label. Example: "Alpha
                            // and Beta" gives safety "Alpha" and quality "Beta". A name without
                            // " and " keeps the localised labels.
                            String mStr = ((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME();
                            int sep = mStr.indexOf(" and ");
                            String safetyNC = sep >= 0 ? mStr.substring(0, sep) : getString(R.string.str_non_con_safety);
                            String qualityNC = sep >= 0 ? mStr.substring(sep + 5, mStr.length()) : getString(R.string.non_con_quality);
                            Log.i("etc", safetyNC + "\n" + qualityNC);
                            ModuleNcrListsDisplayCustom customQualityNC = new ModuleNcrListsDisplayCustom();
                            customQualityNC.setmName(qualityNC);
                            customQualityNC.setmId(2);
                            prefsEditor.putString("nc_qlty_shared", qualityNC);
                            ncrDisplayList.add(customQualityNC);
                            ModuleNcrListsDisplayCustom customSafetyNC = new ModuleNcrListsDisplayCustom();
                            customSafetyNC.setmName(safetyNC);
                            customSafetyNC.setmId(3);
                            prefsEditor.putString("nc_safety_shared", safetyNC);
                            ncrDisplayList.add(customSafetyNC);
                        }
                        // commit writes the two labels synchronously before the sheet is built,
                        // unlike the apply calls elsewhere.
                        prefsEditor.commit();
                    }
                    // Module 1003 yields the issue row (id 1). Its name is stored under
                    // "nc_issue_shared", and the default name is replaced by the localised label
                    // for display.
                    if (((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_ID() == 1003) {
                        prefsEditor = prefs.edit();
                        prefsEditor.putString("nc_issue_shared", ((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME());
                        prefsEditor.apply();
                        if (((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Issue")) {
                            ModuleNcrListsDisplayCustom customIssue = new ModuleNcrListsDisplayCustom();
                            customIssue.setmName(getString(R.string.Str_issue));
                            customIssue.setmId(1);
                            ncrDisplayList.add(customIssue);
                        } else {
                            ModuleNcrListsDisplayCustom customIssue = new ModuleNcrListsDisplayCustom();
                            customIssue.setmName(((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME());
                            customIssue.setmId(1);
                            ncrDisplayList.add(customIssue);
                        }
                    }
                    // Module 1002 yields the snag row (id 0), with the localised label when the
                    // name is the default one.
                    if (((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_ID() == 1002) {
                        if (((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME().equalsIgnoreCase("Snag")) {
                            ModuleNcrListsDisplayCustom customSnag = new ModuleNcrListsDisplayCustom();
                            customSnag.setmName(getString(R.string.Str_snag));
                            customSnag.setmId(0);
                            ncrDisplayList.add(customSnag);
                        } else {
                            ModuleNcrListsDisplayCustom customSnag = new ModuleNcrListsDisplayCustom();
                            customSnag.setmName(((ModuleDetailsCustom) enabledModules.get(i)).getMODULE_NAME());
                            customSnag.setmId(0);
                            ncrDisplayList.add(customSnag);
                        }
                    }
                }
            }
            // Sorting depends on the natural order of ModuleNcrListsDisplayCustom. The flags below
            // depend only on which ids are present, not on their order.
            Collections.sort(ncrDisplayList);
            for (ModuleNcrListsDisplayCustom mds : (List<ModuleNcrListsDisplayCustom>) ncrDisplayList) {
                if (mds.getmId() == 0) {
                    hasSnag = true;
                }
                if (mds.getmId() == 1) {
                    hasIssue = true;
                }
                if (mds.getmId() == 2) {
                    hasQualityNcr = true;
                }
                if (mds.getmId() == 3) {
                    hasSafetyNcr = true;
                }

            }


            // The sheet is inflated against the activity's root view for layout parameters but not
            // attached to it; the BottomSheetDialog hosts it.
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_checklist_ncr_bottom_options_dialog, (ViewGroup) this.getActivity().getWindow().getDecorView().getRootView(), false);
            BottomSheetDialog dialog = new BottomSheetDialog(getContext());
            dialog.setContentView(dialogView);
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) dialogView.getParent());
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    mBehavior.setPeekHeight(dialogView.getHeight());
                }
            });
            dialog.show();
            LinearLayout snagLayout = (LinearLayout) dialogView.findViewById(R.id.fragment_task_ncr_snag);
            LinearLayout issueLayout = (LinearLayout) dialogView.findViewById(R.id.fragment_task_ncr_issue);
            LinearLayout ncsafetyLayout = (LinearLayout) dialogView.findViewById(R.id.fragment_task_defectnc_safety);
            LinearLayout ncQualityLayout = (LinearLayout) dialogView.findViewById(R.id.fragment_task_defectnc_quality);
            if (hasSnag) {
                snagLayout.setVisibility(View.VISIBLE);
            }
            if (hasIssue) {
                issueLayout.setVisibility(View.VISIBLE);
            }
            if (hasQualityNcr) {
                ncQualityLayout.setVisibility(View.VISIBLE);
            }
            if (hasSafetyNcr) {
                ncsafetyLayout.setVisibility(View.VISIBLE);
            }
            // The progress dialog shown for the document and module requests is closed only once
            // the sheet is ready.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The snag row is hidden here after the flags are applied, and no click listener is
            // attached to it, so this sheet offers only issue, safety NCR and quality NCR.
            snagLayout.setVisibility(View.GONE);

            // Each option stores its kind in selectedDefectType and runs the security check for
            // the first task's project and that object type. The sheet closes only when the check
            // is sent.
            issueLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskDetails != null) {
                        if (multiProject == false && taskDetails.size() > 0) {
                            selectedDefectType = 1;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), EnumeratorValues.Objects.Issues.getObjects());
                            dialog.dismiss();
                        } else {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        }
                    }
                }
            });
            ncsafetyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskDetails != null) {
                        if (multiProject == false && taskDetails.size() > 0) {
                            selectedDefectType = 2;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), EnumeratorValues.Objects.NCRSafety.getObjects());
                            dialog.dismiss();
                        } else {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        }
                    }
                }
            });
            ncQualityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (taskDetails != null) {
                        if (multiProject == false && taskDetails.size() > 0) {
                            selectedDefectType = 3;
                            callsecurityNcr(taskDetails.get(0).getProjectID(), EnumeratorValues.Objects.NCRQuality.getObjects());
                            dialog.dismiss();
                        } else {
                            commonService.showToast(getString(R.string.select_task_from_same_project), getContext());
                        }
                    }
                }
            });
        }
    }

    /**
     * Module licence failure: only the progress dialog is closed, so no option sheet appears.
     */
    @Override
    public void getModuleLicenseDetailsError(String error) {
        progressDialog.dismiss();
    }

    /**
     * Document details failure: only the progress dialog is closed, and the defect flow stops.
     */
    @Override
    public void getDocumentDetailsError(String error) {
        progressDialog.dismiss();
    }


    /**
     * Second step of the defect flow. It copies the order id, number and description into
     * projectId, projectNumber and projectDescription when present, and only overwrites fields
     * whose values are non-null. With a positive projectId, the document summary is stored for the
     * checklist screens and module licences are requested; otherwise an alert stops the flow.
     */
    @Override
    public void getDocumentDetails(DocumentInfoResponse dataResponse) {
        if (dataResponse != null && dataResponse.getDocumentInfo() != null && !dataResponse.getDocumentInfo().isEmpty() && dataResponse.getDocumentInfo().get(0).getDocumentDetails() != null) {
            if (dataResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID() != null) {
                projectId = dataResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderID();
            }
            if (dataResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderNo() != null) {
                projectNumber = dataResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderNo();
            }
            if (dataResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderDescription() != null) {
                projectDescription = dataResponse.getDocumentInfo().get(0).getDocumentDetails().getOrderDescription();
            }
        }
        if (projectId > 0) {
            // The summary is a one-element list serialised as JSON under
            // "tempDocListForCHecklist", and "tempTaskDetails" is removed in the same apply.
            List<SmartFolderDocDetails> projectdetails = new ArrayList<>();
            SmartFolderDocDetails projectDetails1 = new SmartFolderDocDetails();
            projectDetails1.setProjectId(String.valueOf(projectId));
            projectDetails1.setProjectNumber(projectNumber);
            if (dataResponse != null && dataResponse.getDocumentInfo() != null && !dataResponse.getDocumentInfo().isEmpty() && dataResponse.getDocumentInfo().get(0).getDocumentDetails() != null) {
                projectDetails1.setDocStatus(String.valueOf(dataResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentStatus()));
                projectDetails1.setDocGenealogy(String.valueOf(dataResponse.getDocumentInfo().get(0).getDocumentDetails().getGenoKey()));
                projectDetails1.setDocNumber(dataResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentNumber());
                projectDetails1.setDocDescr(dataResponse.getDocumentInfo().get(0).getDocumentDetails().getDocumentDescription());
            }
            projectDetails1.setDocId(documentId);
            projectdetails.add(projectDetails1);
            String json = new Gson().toJson(projectdetails);
            // prefsEditor is shared across methods and may already exist from an earlier write. A
            // new editor is created only when none has been made yet.
            if (prefsEditor == null) {
                prefsEditor = prefs.edit();
            }

            prefsEditor.putString("tempDocListForCHecklist", json);
            prefsEditor.remove("tempTaskDetails");

            prefsEditor.apply();
            HomePagePresenter homePagePresenter = new HomePagePresenter(this);
            homePagePresenter.getModuleLicenseDetailsPre();
        } else {
            commonService.showAlert(getString(R.string.alert_operation), getContext());
        }
    }

    /**
     * Decides whether addNodes may expand: a first click or a click on a different item gives 1,
     * and a repeat click on the same item gives 0. Example: clicking item 5 gives 1, clicking 5
     * again gives 0, and clicking 8 then gives 1. An item id of 0 always counts as a first click.
     */
    void toggleExpand(int id) {
        if (lastClickedItemId == 0) {
            lastClickedItemId = id;
            expandState = 1;
        } else {
            if (lastClickedItemId == id) {
                expandState = 0;  //collapse
            } else {
                lastClickedItemId = id;
                expandState = 1;
            }
        }
    }

    /**
     * Called by addNodes right after an expansion, so the next click on the same item does not
     * expand again.
     */
    void collapse() {
        expandState = 0;
    }


    /**
     * Replays every argument of the last history request, including its step tag, so the same
     * iterations or checklist items reload after an edit. Its result is not stored, so
     * previousChecklistRequest keeps the replayed request.
     */
    private void reloadChecklistWithPreviousRequestData() {
        checkListPresenter.getCheckListHistoryDetails(previousChecklistRequest.getObjectId(), previousChecklistRequest.getObjectType(), previousChecklistRequest.getObjectRevisionNo(), previousChecklistRequest.getStageId(), previousChecklistRequest.getUserRevision(), previousChecklistRequest.getStrFrom(), previousChecklistRequest.getDate(), previousChecklistRequest.getChecklistId(), previousChecklistRequest.getClosedUserId(), previousChecklistRequest.getCheckListTriggerId(), previousChecklistRequest.getIsAttended());
    }

    /**
     * Empties the iteration list, the checklist list and the tree, and replaces rootNode with a
     * new empty root, so earlier selections are dropped and getAllSelectedNodes returns nothing
     * until data is loaded again.
     */
    private void clearData() {
        stageIterationList.clear();
        stageAdapter = new StageIterationAdapter(stageIterationList);
        stageIterationRecycler.setAdapter(stageAdapter);

        checkListStageList.clear();
        checkListAdapter = new CheckListStageAdapter(checkListStageList);
        checkListRecycler.setAdapter(checkListAdapter);

        treeContainer.removeAllViews();
        rootNode = TreeNode.root();

        selectedIterationIndex = 0;
        selectedChecklistIndex = 0;
    }

    /**
     * Highlight colour for selected checkpoint rows, looked up from resources each time.
     */
    public static int getSelectedRowColor(Context context) {
        return ContextCompat.getColor(context, R.color.row_selected_color);
    }

    /**
     * Walks the whole tree depth-first, parent before children, and returns the nodes whose
     * selected flag is set, in that order. rootNode must be non-null: either loaded by the
     * loadCheckList step or reset by clearData.
     */
    @SuppressLint("NewApi")
    public static List<TreeNode> getAllSelectedNodes(TreeNode rootNode) {
        List<TreeNode> allNodes = new ArrayList<>();
        collectNodes(rootNode, allNodes);
        return allNodes.stream().filter(TreeNode::isSelected).collect(Collectors.toList());
    }

    /**
     * Adds node itself and then each child subtree in child order, recursing to any depth.
     */
    @SuppressLint("NewApi")
    private static void collectNodes(TreeNode node, List<TreeNode> allNodes) {
        allNodes.add(node);
        node.getChildren().forEach(child -> collectNodes(child, allNodes));
    }

    /**
     * Follows links upward, treating an item whose CHECKLIST_ITEM_ID equals the current item's
     * CHECKLIST_TRIGGER_ID as its parent. When the current item has an open NCR or issue, both
     * flags are copied onto that item before the walk continues from it. It returns null once no
     * item matches.
     */
    public static CheckListDetailCustom findRootItem(List<CheckListDetailCustom> items, CheckListDetailCustom currentItem) {
        for (CheckListDetailCustom item : items) {
            if (item.getCHECKLIST_ITEM_ID().equals(currentItem.getCHECKLIST_TRIGGER_ID())) {
                if (currentItem.getHAS_OPEN_NCR() == 1 || currentItem.getHAS_OPEN_ISSUE() == 1) {
                    item.setHAS_OPEN_ISSUE(currentItem.getHAS_OPEN_ISSUE());
                    item.setHAS_OPEN_NCR(currentItem.getHAS_OPEN_NCR());
                }
                return findRootItem(items, item);
            }
        }
        return null;
    }


    /**
     * Lists the filtered iterations. Clicking a row selects it, lists the checklists closed at
     * that iteration's date, and requests the items of the first one.
     */
    public class StageIterationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List stages;


        public StageIterationAdapter(List<StageIterationCustom> stages) {
            this.stages = stages;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stage_iteration_row, viewGroup, false);
            return new StageIterationHolder(view);
        }

        /**
         * Binds the serial number and the date in dd/MMM/yyyy form. For the selected row it also
         * highlights the background and refreshes formattedDate, so binding changes the date later
         * sent with checklist requests.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            try {
                StageIterationHolder holder = (StageIterationHolder) viewHolder;
                // Rows are not recycled, so a row's background and click listener never carry over
                // to another position.
                holder.setIsRecyclable(false);
                holder.slNoText.setText("" + ((StageIterationCustom) stages.get(position)).getSlNo());
                String date = commonService.removeUnwantedLetterDate(((StageIterationCustom) stages.get(position)).getDate());
                // Only the part before the first space is kept; a date without a space makes
                // substring throw, and the outer catch then skips the rest of the binding for that
                // row.
                date = date.substring(0, date.indexOf(" "));
                try {
                    Date finalDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
                    String formattedDate = new SimpleDateFormat("dd/MMM/yyyy").format(finalDate);
                    holder.dateText.setText(formattedDate);
                } catch (Exception e) {
                    Log.i("OverView ", "onBindViewHolder: " + e.getMessage());
                }

                if (position == selectedIterationIndex) {
                    viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
                    try {
                        String oldDate = commonService.removeUnwantedLetterDate(((StageIterationCustom) stages.get(position)).getDate());
                        oldDate = oldDate.substring(0, oldDate.indexOf(" "));
                        Date finalDate = new SimpleDateFormat("yyyy-MM-dd").parse(oldDate);
                        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy/MM/dd");
                        formattedDate = myFormatter.format(finalDate);
                    } catch (Exception e) {
                        Log.i(TAG, "onBindViewHolder: " + e.getMessage());
                    }
                }

                // The click listener captures this row's position: it updates the selection,
                // rebinds all rows, and recomputes formattedDate from the row's date before
                // building the request.
                viewHolder.itemView.setOnClickListener(v -> {
                    selectedIterationIndex = position;
                    notifyDataSetChanged();
                    checkListStageList.clear();
                    try {
                        String oldDate1 = commonService.removeUnwantedLetterDate(((StageIterationCustom) stages.get(position)).getDate());
                        oldDate1 = oldDate1.substring(0, oldDate1.indexOf(" "));
                        Date finalDate1 = new SimpleDateFormat("yyyy-MM-dd").parse(oldDate1);
                        SimpleDateFormat myFormatter1 = new SimpleDateFormat("yyyy/MM/dd");
                        formattedDate = myFormatter1.format(finalDate1);
                    } catch (Exception e) {
                        Log.i(TAG, "onBindViewHolder: " + e.getMessage());
                    }
                    // Checklists are chosen here by exact closed-on text (ignoring case) equal to
                    // the iteration's date. The initial load chooses them by trigger object
                    // instead.
                    for (int i = 0; i < checkListAttachments.size(); i++) {
                        if (((CheckListAttachCustom) checkListAttachments.get(i)).getClosedOn().equalsIgnoreCase(((StageIterationCustom) stages.get(position)).getDate())) {
                            checkListStageList.add(checkListAttachments.get(i));
                        }
                    }
                    checkListAdapter = new CheckListStageAdapter(checkListStageList);
                    checkListRecycler.setAdapter(checkListAdapter);
                    // The first matching checklist is loaded and highlighted. With no match, the
                    // list is shown empty and no request is sent, so the tree keeps the previous
                    // items.
                    if (checkListStageList.size() > 0) {
                        selectedChecklistIndex = 0;
                        checkListPresenter = new CheckListPresenter(DocumentDetailsTab3.this);
                        if (attendCheckBox.isChecked()) {
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "loadCheckList", formattedDate, ((CheckListAttachCustom) checkListStageList.get(0)).getChecklistId(), ((CheckListAttachCustom) checkListStageList.get(0)).getClosedUserId(), ((CheckListAttachCustom) checkListStageList.get(0)).getCheckListTriggerid(), 1);
                        } else {
                            previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "loadCheckList", formattedDate, ((CheckListAttachCustom) checkListStageList.get(0)).getChecklistId(), ((CheckListAttachCustom) checkListStageList.get(0)).getClosedUserId(), ((CheckListAttachCustom) checkListStageList.get(0)).getCheckListTriggerid(), 0);
                        }
                        progressDialog.show();
                    }
                });
            } catch (Exception e) {
                Log.i(TAG, "onBindViewHolder: " + e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return stages.size();
        }
    }

    /**
     * Holds the serial-number and date views of one iteration row.
     */
    public class StageIterationHolder extends RecyclerView.ViewHolder {
        TextView slNoText, dateText;

        public StageIterationHolder(View itemView) {
            super(itemView);
            slNoText = itemView.findViewById(R.id.txt_sl_no);
            dateText = itemView.findViewById(R.id.txt_date);

        }
    }

    /**
     * Lists the checklists of the selected iteration. Clicking a row loads that checklist's items
     * into the tree.
     */
    private class CheckListStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List checkListItemsInAdapter;

        public CheckListStageAdapter(List<CheckListAttachCustom> checkListItems) {
            checkListItemsInAdapter = checkListItems;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checklist_row_stage, viewGroup, false);
            return new CheckListStageHolder(view);
        }

        /**
         * Rows are numbered from their list position, and the defect icon shows only for rows
         * flagged with an open issue or NCR.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            viewHolder.setIsRecyclable(false);
            CheckListStageHolder holder = (CheckListStageHolder) viewHolder;
            holder.slNoText.setText("" + (position + 1));
            holder.checkListText.setText(((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getCheckList());
            holder.statusText.setText(((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getStatus());
            holder.userText.setText(((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getUser());
            if (((CheckListAttachCustom) checkListItemsInAdapter.get(position)).isHasDefect()) {
                holder.defect_img.setVisibility(View.VISIBLE);
            } else {
                holder.defect_img.setVisibility(View.GONE);
            }
            // Only the selected row is coloured. Since rows are not recycled, the other rows keep
            // the layout's default background.
            if (position == selectedChecklistIndex) {
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.background_selection_list));
            }
            // Loads the clicked checklist with the current revision, stage and formattedDate, and
            // records the request for later replay. Nothing is sent without a connection, but the
            // highlight still moves.
            viewHolder.itemView.setOnClickListener(v -> {
                selectedChecklistIndex = position;
                notifyDataSetChanged();
                if (commonService.checkConnection()) {
                    checkListPresenter = new CheckListPresenter(DocumentDetailsTab3.this);
                    if (attendCheckBox.isChecked()) {
                        previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "loadCheckList", formattedDate, ((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getChecklistId(), ((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getClosedUserId(), ((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getCheckListTriggerid(), 1);
                    } else {
                        previousChecklistRequest = checkListPresenter.getCheckListHistoryDetails(documentId, ObjectType.DOCUMENT.getObjectType(), selectedRevisionId, stageId, revisionName, "loadCheckList", formattedDate, ((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getChecklistId(), ((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getClosedUserId(), ((CheckListAttachCustom) checkListItemsInAdapter.get(position)).getCheckListTriggerid(), 0);
                    }
                    progressDialog.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return checkListItemsInAdapter.size();
        }
    }

    /**
     * Holds the serial, checklist, status and user text views and the defect icon of one checklist
     * row.
     */
    public class CheckListStageHolder extends RecyclerView.ViewHolder {
        TextView slNoText, checkListText, statusText, userText;
        private ImageView defect_img;

        public CheckListStageHolder(View itemView) {
            super(itemView);
            slNoText = itemView.findViewById(R.id.txt_sl_no);
            checkListText = itemView.findViewById(R.id.txt_checklist);
            statusText = itemView.findViewById(R.id.txt_status);
            userText = itemView.findViewById(R.id.txt_user);
            defect_img = (ImageView) itemView.findViewById(R.id.defect_img);
        }
    }

    /**
     * Opens the add-to-existing picker for the chosen object type with the project fields from
     * getDocumentDetails and the selected checkpoints. from_New is "1" for a safety NCR
     * (selectedDefectType 2) and "2" for every other kind.
     */
    public void moveToDefectAndNcrList(int objectType, int from) {
        String from_New = "";
        if (selectedDefectType == 2) {
            from_New = "1";
        } else {
            from_New = "2";
        }
        AddToExistingDefectCheckListDialog dialog = new AddToExistingDefectCheckListDialog(getContext(), projectId, projectNumber, projectDescription, EnumeratorValues.SnagStatus.Created.getSnagStatus(), from_New, objectType, selectedCheckLists);
        dialog.show();
        // The window is resized after show so the picker spans the screen width and fits its
        // content height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setAddToExistDialogListener(taskCustoms -> {

        });
    }

    /**
     * Shows the progress dialog and asks for the single security value of the object type within
     * the project. selectedDefectType must already hold the chosen kind, because
     * checkSecuirtyResponse reads it to pick the screen to open.
     */
    private void callsecurityNcr(Integer projectId, int objectType) {
        progressDialog.show();
        SecurityPresenter securityPresenter = new SecurityPresenter(this);
        securityPresenter.getSingleSecurityValue(objectType, projectId, 0);
    }
}
