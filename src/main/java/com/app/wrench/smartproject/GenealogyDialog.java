/*
 * Shows a dialog with a tree of genealogy entries, lets the user pick one and hands the pick to a
 * GenealogyDialogListener. onCreate builds the top-level nodes from the list given to the
 * constructor. Tapping a node with children asks an AdvancedSearchPresenter for them, and one of
 * the child-response methods here appends them and expands the tapped node. The fields
 * selectedText, selectedGenoKey, selectedGenealogyString and selectedNode hold the current pick,
 * which the click listener, the OK button and the validation callback all share. For some hosting
 * screens OK first requests the genealogy's properties through a CommonServicePresenter and
 * reports the pick only from getDocGenealogyPropertiesResponse; a checkbox can reload the whole
 * tree with a reference or default genealogy list.
 */
package com.app.wrench.smartproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.interfaces.CommonDiloagListener;
import com.app.wrench.smartproject.interfaces.GenealogyDialogListener;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.AttachLatestReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DistributionUserAndGroupResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetGenealogyDistributionOptionSettingsResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GetDistributionListDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GetDistributionListResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyList;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.ProjectResoucesResponse;
import com.app.wrench.smartproject.presenter.AdvancedSearchPresenter;
import com.app.wrench.smartproject.presenter.CommonServicePresenter;
import com.app.wrench.smartproject.view.AdvancedSearchView;
import com.app.wrench.smartproject.view.CorrespondanceView;
import com.app.wrench.smartproject.view.GenealogyDialogView;
import com.app.wrench.smartproject.view.TaskRelatedDocumentView;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.List;

/**
 * Presenters are given this dialog as their view and call back into it; the methods with bodies
 * are the ones for genealogy lists, child lists and genealogy properties, plus the back and click
 * handlers.
 */
public class GenealogyDialog extends Dialog implements View.OnClickListener, AdvancedSearchView, CorrespondanceView, TaskRelatedDocumentView, GenealogyDialogView {
    private static final String TAG = "GenealogyDialog";
    /**
     * Top-level entries shown when the dialog opens. This is the caller's list object itself, so
     * the in-place clear() in getGenealogyList also empties the caller's list, unless a
     * checked-box response has already replaced this reference.
     */
    List<GenealogyList> genealogyLists;
    String title;
    TextView titleView;
    /**
     * Read only by the click listener. With 0, an entry that has children cannot be picked and a
     * tap only loads its children; with 1, a tap both picks it and loads its children. Any other
     * value lets such an entry be picked without loading anything.
     */
    int selectionMode;
    /**
     * Compared case-insensitively against fixed strings to choose which presenter loads children
     * and whether the reference checkbox is shown; together with the hosting screen type, it also
     * decides whether OK needs server validation. The empty default matches none of them.
     */
    String origin = "";
    /**
     * Sent as the id when the checkbox requests the reference genealogy list; the default list
     * request sends 0 instead.
     */
    int objectId;
    /**
     * Reassigned each time children are loaded into a node that had none, so after the first
     * expansion it points at a tree view rooted at that node rather than at rootNode.
     */
    private AndroidTreeView treeView;
    Context context;

    /*rootView For Tree*/
    TreeNode rootNode;
    /**
     * Holds the view of the tree built from rootNode. Only onCreate and getGenealogyList add a
     * view to it, and getGenealogyList removes the old one first.
     */
    RelativeLayout treeContainer;
    /**
     * Shown just after each request is sent and dismissed by the matching response or error
     * callback. It is created in onCreate, so it is null before the dialog is first shown.
     */
    TransparentProgressDialog progressDialog;
    /**
     * Created in onCreate with the one-argument constructor. The click listener replaces it with a
     * 'Genealogy Dialog' presenter for the task, document-add and document-details origins, and
     * mode-1 taps use whichever presenter was assigned last.
     */
    AdvancedSearchPresenter searchPresenter;
    Button okButton, cancelButton;
    /**
     * Its click listener, registered in onCreate, drives the reload in onClick; it is made visible
     * only for the two reference-genealogy origins.
     */
    LinearLayout checkBoxContainer;
    CheckBox genealogyCheckBox;
    /*Current Expanded Node*/
    int lastExpandedKey;
    /**
     * 1 means the next child response may expand the tapped node, and 0 means it must not.
     * toggleExpansion sets it, and resetExpansion clears it after an expansion.
     */
    int expandState = 1;
    /**
     * Null until an entry is picked, and set to empty when an entry with children is tapped in
     * mode 0. OK rejects both with the same toast, so only a non-empty value ever gets reported.
     */
    String selectedText;
    String selectedGenealogyString;
    /**
     * Set on every tap before the click listener branches, and sent both to the validation request
     * and to the listener.
     */
    int selectedGenoKey;
    /**
     * The one node drawn as selected; the click listener removes its highlight before handling the
     * next tap. After a mode-0 tap on an entry with children, the highlight is removed but the
     * reference is kept.
     */
    TreeNode selectedNode = null;
    /**
     * Created in onCreate; used for the connection checks, the toasts and the error check on
     * responses.
     */
    CommonService commonService;
    /**
     * Must be set through setGenealogyDialogListener before the user presses OK or cancel, because
     * every call on it here is made without a null check.
     */
    GenealogyDialogListener genealogyDialogListener;

    /**
     * Only stores the arguments. Views, presenters, the progress dialog and commonService are
     * created later in onCreate, when the dialog is first shown.
     */
    public GenealogyDialog(@NonNull Context context, List<GenealogyList> genealogyLists, String title, int selectionMode, String origin, int objectId) {
        super(context);
        this.context = context;
        this.genealogyLists = genealogyLists;
        this.title = title;
        this.selectionMode = selectionMode;
        this.origin = origin;
        this.objectId = objectId;
    }

    /*Expands a node once; a second load of the same key collapses the expand state*/
    void toggleExpansion(int key) {
        // A value of 0 in lastExpandedKey means nothing has been expanded yet. Example: a response
        // for key 12 sets lastExpandedKey to 12 and expandState to 1; a second response for 12
        // gives expandState 0, so the node is not expanded again; a response for key 30 then moves
        // lastExpandedKey to 30 and sets expandState back to 1.
        if (lastExpandedKey == 0) {
            lastExpandedKey = key;
            expandState = 1;
        } else if (lastExpandedKey == key) {
            expandState = 0;
        } else {
            lastExpandedKey = key;
            expandState = 1;
        }
    }

    /**
     * Called right after expandNode, so expandState returns to 1 only when toggleExpansion sees a
     * different key.
     */
    void resetExpansion() {
        expandState = 0;
    }

    /**
     * Shared by every tree built here. It records the tapped entry and, depending on whether the
     * entry has children and on selectionMode, highlights it, loads its children, or does both.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            // Every node built in this class carries an IconTreeItem2, so the cast holds for nodes
            // from these trees.
            SearchTreeItemHolder.IconTreeItem2 item = (SearchTreeItemHolder.IconTreeItem2) value;
            selectedGenoKey = item.GenoKey;
            // Removes the highlight of the previous pick before the new tap is handled, including
            // taps that end up picking nothing.
            if (selectedNode != null) {
                SearchTreeItemHolder holder = (SearchTreeItemHolder) selectedNode.getViewHolder();
                holder.setUnselected();
            }
            SearchTreeItemHolder treeItemHolder = (SearchTreeItemHolder) node.getViewHolder();
            // Mode 0 with an entry that has children: the entry cannot be picked, so selectedText
            // is cleared and OK refuses until a pickable entry is tapped.
            if (item.child == 1 && selectionMode == 0) { // For Child

                selectedText = "";
                // Offline, only a toast is shown: no request is sent and no progress dialog
                // appears.
                if (!commonService.checkConnection()) {
                    commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
                } else {
                    // The origin checks are separate ifs, but each compares with a different
                    // string, so at most one request is sent; an origin that matches none of them
                    // sends nothing. The child lists come back through the child-response
                    // callbacks below.
                    if (origin.equalsIgnoreCase("Advance Search")) {
                        searchPresenter.getGenealogy(selectionMode, item.GenoKey, "Child", item, node, "");
                        progressDialog.show();
                    }
                    if (origin.equalsIgnoreCase("Correspondence")) {
                        // Correspondence uses a separate presenter built with the int argument 1
                        // and kept local, so searchPresenter is left unchanged.
                        AdvancedSearchPresenter searchPresenter1 = new AdvancedSearchPresenter(GenealogyDialog.this, 1);
                        searchPresenter1.getGenealogy(selectionMode, item.GenoKey, "Child", item, node, "");
                        progressDialog.show();
                    }
                    if (origin.equalsIgnoreCase("TaskRelatedDocument") || origin.equalsIgnoreCase("Document Add")) {
                        // Replaces the field rather than using a local, unlike the Correspondence
                        // branch, so later mode-1 taps go through this presenter.
                        searchPresenter = new AdvancedSearchPresenter(GenealogyDialog.this, "Genealogy Dialog");
                        searchPresenter.getGenealogy(selectionMode, item.GenoKey, "Child", item, node, "");
                        progressDialog.show();
                    }
                    if (origin.equalsIgnoreCase("Document Details Tab 2") || origin.equalsIgnoreCase("Document Details Tab 2 Reference Genealogy") || origin.equalsIgnoreCase("workflow Reference Genealogy")) {
                        searchPresenter = new AdvancedSearchPresenter(GenealogyDialog.this, "Genealogy Dialog");
                        searchPresenter.getGenealogy(selectionMode, item.GenoKey, "Child", item, node, "");
                        progressDialog.show();
                    }
                }

            } else if (item.child == 1 && selectionMode == 1) {

                // Mode 1 with an entry that has children: the entry is picked and highlighted
                // first, and its children are then requested through whatever searchPresenter
                // currently holds.
                treeItemHolder.setSelected();
                selectedText = item.text;
                selectedGenealogyString = item.genealogyString;
                selectedNode = node;
                // Offline, the pick still stands; only the child request is skipped.
                if (!commonService.checkConnection()) {
                    commonService.showToast(context.getString(R.string.Str_Show_Toast_Error), context);
                } else {
                    searchPresenter.getGenealogy(selectionMode, item.GenoKey, "Child", item, node, "");
                    progressDialog.show();
                }
            } else {
                // Entries without children, and any entry when selectionMode is neither 0 nor 1,
                // are picked without a request.
                treeItemHolder.setSelected();
                selectedText = item.text;
                selectedGenealogyString = item.genealogyString;
                selectedNode = node;
            }
        }
    };

    @Override
    public void GetDocumentPropertiesResponseError(String error) {

    }

    @Override
    public void GetDocumentPropertiesResponseView(GetDocumentPropertiesResponse getDocumentPropertiesResponse) {

    }

    @Override
    public void addAssociatedDocumentError(String error) {

    }

    @Override
    public void addAssociatedDocumentResponse(AddAssoDocumentResponse response) {

    }

    /*Listener Method*/
    @Override
    public void controlSettingsError(String error) {

    }

    @Override
    public void controlSettingsResponseView(DataResponse dataResponses) {

    }

    @Override
    public void getActivityDetails(DataResponse tAPIResponse, List<ActivityListsModel> activityListslist) {

    }

    @Override
    public void getActivityDetailsError(String error) {

    }

    @Override
    public void getAddAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse) {

    }

    @Override
    public void getAddAssociatedDocumentResponseError(String error) {

    }

    @Override
    public void getAddCorrespondenceError(String error) {

    }

    @Override
    public void getAddCorrespondenceResponse(AddDocumentResponse addDocumentResponse) {

    }

    @Override
    public void getApprovalRequirementError(String error) {

    }

    @Override
    public void getApprovalRequirementResponse(ApprovalRequirementListResponse response) {

    }

    @Override
    public void getApprovalStatusError(String error) {

    }

    @Override
    public void getApprovalStatusResponse(ApprovalStatusListResponse response) {

    }

    @Override
    public void getAreaCodeResponse(AreaListResponse response) {

    }

    @Override
    public void getAreaResponseError(String error) {

    }

    @Override
    public void getAssignWorkflowResponse(AssignWorkflowResponse response) {

    }

    @Override
    public void getAssignWorkflowResponseError(String error) {

    }

    @Override
    public void getAssociationPurposeError(String error) {

    }

    @Override
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse response) {

    }

    @Override
    public void getAttachLatestReferenceDocumentError(String error) {

    }

    @Override
    public void getAttachLatestReferenceDocumentResponse(AttachLatestReferencedDocumentResponse attachLatestReferencedDocumentResponse) {

    }

    @Override
    public void getCorrespondenceDetailsResponse(DisplayDocumentDetailsResponse displayDocumentDetailsResponse) {

    }

    @Override
    public void getCorrespondenceDetailsResponseError(String error) {

    }

    @Override
    public void getCorrespondenceDetailsResponseUsers(CorrespondenceDetailsResponse response, String error) {

    }

    @Override
    public void getCorrespondenceDetailsResponsusereseError(String error) {

    }

    @Override
    public void getCreateTempFileError(String error) {

    }

    @Override
    public void getCreateTempFileResponse(DataResponse tAPIResponse) {

    }

    @Override
    public void getCustomPropertyResponseError(String error) {

    }

    @Override
    public void getCustompropertyResponse(CustomPropertyLOVResponse customPropertyLOVResponse) {

    }

    @Override
    public void getDefaultUIDetailsResponse(List<ObjectPropertiesList> internalPropertiesLists, DataResponse dataResponse, int mode) {

    }

    @Override
    public void getDefaultUIDetailsResponseError(String error) {

    }

    @Override
    public void getDeleteAssociatedDocumentResponse(BaseResponse response) {

    }

    @Override
    public void getDeleteAssociatedDocumentResponseError(String error) {

    }

    @Override
    public void getDeleteDocumentError(String error) {

    }

    @Override
    public void getDeleteDocumentResponse(DeleteDocumentResponse response) {

    }

    @Override
    public void getDeletedNumbersResponseError(String error) {

    }

    @Override
    public void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse) {

    }

    @Override
    public void getDetachReferenceDocumentResponse(DetachReferencedDocumentResponse response) {

    }

    @Override
    public void getDetachreferenceDocumentResponseError(String error) {

    }

    @Override
    public void getDistributionListDetailsResponse(GetDistributionListDetailsResponse response) {

    }

    @Override
    public void getDistributionListResponse(GetDistributionListResponse response) {

    }

    @Override
    public void getDistributionListResponseError(String error) {

    }

    @Override
    public void getDistributionUserAndGroupResponse(DistributionUserAndGroupResponse response) {

    }

    @Override
    public void getDistributionUserAndGroupResponseError(String error) {

    }

    @Override
    public void getDistributionlistDetailsResponseError(String error) {

    }

    /**
     * Result of the properties request sent from OK. Nothing is reported unless
     * commonService.showError returns true for the response's error message; in that case the pick
     * goes to the listener and the dialog closes, except for correspondence genealogies.
     */
    @Override
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse response) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(response.getErrorMsg(), context)) {

                // Both flags must differ from 1. Example: IsCorrespondenceGenealogy 0 and
                // CorrespondenceSource 0 report the pick; either flag at 1 shows the message
                // instead and leaves this dialog open with the same pick, so the user can choose
                // another entry.
                if (response.getIsCorrespondenceGenealogy() != 1 && response.getCorrespondenceSource() != 1) {
                    genealogyDialogListener.genealogValueSelected(selectedGenoKey,
                            selectedText, selectedGenealogyString);
                    dismiss();
                } else {
                    CommonDialog commonDialog = new CommonDialog(context, context.getString(R.string.Str_Correspondence_Genealogy_Is_Not_Permitted_In_Mobile_Application_Select_A_Different_Genealogy));
                    commonDialog.show();
                    // Closing the message does nothing more, and the genealogy dialog stays as it
                    // was.
                    commonDialog.setCommonDilaogListener(new CommonDiloagListener() {
                        @Override
                        public void commonDialogClosed() {

                        }
                    });
                }
            }
        } catch (Exception e) {
            // An exception is only logged; the progress dialog was already hidden as the first
            // step.
            Log.e(TAG, "getDocGenealogyPropertiesResponse: " + e.getMessage());
        }
    }

    @Override
    public void getDocGenealogyPropertiesResponseError(String error) {
        try {
            // Only hides the progress dialog. The pick is kept, so pressing OK again repeats the
            // request.
            progressDialog.dismiss();

        } catch (Exception e) {
            Log.e(TAG, "getDocGenealogyPropertiesResponseError: " + e.getMessage());
        }
    }

    @Override
    public void getDocumentDetailsResponse(DocumentInfoResponse documentInfoResponse, String error) {

    }

    @Override
    public void getDocumentDetailsResponseError(String error) {

    }

    @Override
    public void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse response) {

    }

    @Override
    public void getDocumentNumberGenerationFieldsResponseError(String error) {

    }

    @Override
    public void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse response) {

    }

    @Override
    public void getDocumentNumberingTemplateResponseError(String error) {

    }

    @Override
    public void getDownloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse downloadAssociatedDocumentResponse) {

    }

    @Override
    public void getDownloadAssociatedDocumentResponseError(String error) {

    }

    @Override
    public void getDownloadFileError(String error) {

    }

    @Override
    public void getDownloadFileResponseBackground(DownloadFileResponse response) {

    }

    @Override
    public void getEnableProjectSecurityError(String error) {

    }

    @Override
    public void getEnableProjectSecurityResponse(EnableProjectSecurityResponse response) {

    }

    @Override
    public void getExternalEmailIDsResponse(ExternalEmailIDsResponse response) {

    }

    @Override
    public void getExternalEmailIDsResponseError(String error) {

    }

    @Override
    public void getFollowUpCalendarResponse(CalendarDetailsResponse response) {

    }

    @Override
    public void getFollowUpCalendarResponseError(String error) {

    }

    @Override
    public void getFollowUpOptions(FollowupOptions FollowupOptions) {

    }

    @Override
    public void getFollowUpOptionsError(String error) {

    }

    @Override
    public void getGenealogyCorrespondanceError(String error) {

    }

    @Override
    public void getGenealogyCorrespondanceErrorChild(String error) {
        // Hides the progress dialog only; no children are added to the tapped node.
        progressDialog.dismiss();
    }

    @Override
    public void getGenealogyCorrespondanceResponse(GenealogyListResponse response) {

    }

    /**
     * Child list for a tapped node from the correspondence path. It works like
     * getGenealogyResponseChild, but catches exceptions, hides the progress dialog and logs them.
     */
    @Override
    public void getGenealogyCorrespondanceResponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 item, TreeNode node) {
        try {
            TreeNode root = TreeNode.root();
            // Runs before the child check, so even a repeated response for an already filled node
            // updates expandState.
            toggleExpansion(item.GenoKey);

            // Children are added only to a node that has none, so repeated taps do not duplicate
            // them. Example: the first response for a node adds its three entries; a second
            // response finds three children and adds nothing.
            if (node.getChildren().size() == 0) {
                for (int i = 0; i < response.getGenealogyLists().size(); i++) {
                    TreeNode genealogyData =
                            new TreeNode(new SearchTreeItemHolder.IconTreeItem2(R.string.ic_folder, response.getGenealogyLists().get(i).getGenealogyCombination(), response.getGenealogyLists().get(i).getGenoKey(), response.getGenealogyLists().get(i).getHasChild(), context, response.getGenealogyLists().get(i).getGenealogyString()));
                    node.addChild(genealogyData);
                }
                // The field now points at a tree view rooted at the tapped node. Its view is not
                // added to treeContainer; it is the view whose expandNode is called below.
                treeView = new AndroidTreeView(context, node);
                treeView.setDefaultAnimation(true);
                treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                treeView.setDefaultViewHolder(SearchTreeItemHolder.class);
                treeView.setDefaultNodeClickListener(nodeClickListener);
            }

            // Expands only when the node reports itself expanded and expandState is still 1, then
            // clears expandState.
            if (node.isExpanded() && expandState == 1) {
                treeView.expandNode(node);
                resetExpansion();
            }
            progressDialog.dismiss();

        } catch (Exception ex) {
            // The progress dialog is hidden on any exception as well, so the screen is not left
            // blocked.
            progressDialog.dismiss();
            Log.e(TAG, "getGenealogyCorrespondanceResponseChild: " + ex.getMessage());
        }
    }

    @Override
    public void getGenealogyDistributionOptionSettingsResponse(GetGenealogyDistributionOptionSettingsResponse response) {

    }

    @Override
    public void getGenealogyDistributionOptionSettingsResponseError(String error) {

    }

    @Override
    public void getGenealogyError(String error) {

    }

    @Override
    public void getGenealogyErrorChild(String error) {
        // Hides the progress dialog only; no message is shown and no children are added.
        progressDialog.dismiss();
    }

    /**
     * Reloads the whole tree after a checkbox tap. When the error check passes and the list is
     * non-empty, the old tree is discarded and a new one is built from rootNode and attached to
     * treeContainer; a null or empty list leaves the current tree showing.
     */
    @Override
    public void getGenealogyList(GenealogyListResponse genealogyResponse) {
        try {
            progressDialog.dismiss();
            if (commonService.showError(genealogyResponse.getErrorMsg(), getContext())) {
                if (genealogyResponse.getGenealogyLists() != null && genealogyResponse.getGenealogyLists().size() != 0) {
                    treeContainer.removeAllViews();
                    rootNode = null;
                    treeView = null;
                    // onClick flips the box just after sending the request. When the response
                    // comes after that, a checked box means the default list was requested and is
                    // shown whole, and an unchecked box means the reference list was requested and
                    // is filtered.
                    if (genealogyCheckBox.isChecked())

                        this.genealogyLists = genealogyResponse.getGenealogyLists();
                    else {
                        // Filtering keeps only entries with CorrespondenceGenealogy 0 and HasChild
                        // 0. Example: of entries flagged (0,0), (0,1) and (1,0), only the first
                        // remains. clear() empties the list object in place, which is the
                        // constructor's list unless a checked response replaced it.
                        genealogyLists.clear();
                        for (GenealogyList list : genealogyResponse.getGenealogyLists()) {
                            if (list.getCorrespondenceGenealogy() == 0) {
                                if (list.getHasChild() == 0)
                                    genealogyLists.add(list);
                            }
                        }

                    }
                    // Built the same way as in onCreate and with the shared click listener, so
                    // taps on the reloaded tree behave as before.
                    rootNode = TreeNode.root();
                    for (int i = 0; i < genealogyLists.size(); i++) {
                        TreeNode genealogyData =
                                new TreeNode(new SearchTreeItemHolder.IconTreeItem2(R.string.ic_folder, genealogyLists.get(i).getGenealogyCombination(), genealogyLists.get(i).getGenoKey(), genealogyLists.get(i).getHasChild(), context, genealogyLists.get(i).getGenealogyString()));
                        rootNode.addChildren(genealogyData);
                    }
                    treeView = new AndroidTreeView(context, rootNode);
                    treeView.setDefaultAnimation(true);
                    treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                    treeView.setDefaultViewHolder(SearchTreeItemHolder.class);
                    treeView.setDefaultNodeClickListener(nodeClickListener);

                    // selectedText, selectedGenoKey and selectedGenealogyString are not reset by
                    // the reload, so a pick made before it can still be confirmed with OK.
                    treeContainer.addView(treeView.getView());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getGenealogyList: " + e.getMessage());
        }
    }

    @Override
    public void getGenealogyListError(String error) {
        try {
            // Hides the progress dialog only. The current tree stays, and the checkbox keeps the
            // state onClick flipped it to.
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(TAG, "getGenealogyListError: " + e.getMessage());

        }
    }

    @Override
    public void getGenealogyResponse(GenealogyListResponse response) {

    }

    /**
     * Child list for a tapped node from the search path. It fills and expands the node as the
     * correspondence version does, but has no try block, so an exception here reaches the caller
     * before the progress dialog is dismissed.
     */
    @Override
    public void getGenealogyResponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 item, TreeNode node) {
        TreeNode root = TreeNode.root();
        toggleExpansion(item.GenoKey);

        // A node that already has children keeps them; only the expandState update and the
        // expansion step act.
        if (node.getChildren().size() == 0) {
            for (int i = 0; i < response.getGenealogyLists().size(); i++) {
                TreeNode genealogyData =
                        new TreeNode(new SearchTreeItemHolder.IconTreeItem2(R.string.ic_folder, response.getGenealogyLists().get(i).getGenealogyCombination(), response.getGenealogyLists().get(i).getGenoKey(), response.getGenealogyLists().get(i).getHasChild(), context, response.getGenealogyLists().get(i).getGenealogyString()));
                node.addChild(genealogyData);
            }
            treeView = new AndroidTreeView(context, node);
            treeView.setDefaultAnimation(true);
            treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            treeView.setDefaultViewHolder(SearchTreeItemHolder.class);
            treeView.setDefaultNodeClickListener(nodeClickListener);
        }

        // Expansion needs both the node's own expanded flag and expandState 1.
        if (node.isExpanded() && expandState == 1) {
            treeView.expandNode(node);
            resetExpansion();
        }
        progressDialog.dismiss();
    }

    /**
     * Child list for the task-origin path with the same fill-and-expand steps. The progress dialog
     * is hidden first, so it is gone even if building the nodes throws; exceptions are logged.
     */
    @Override
    public void getGenealogyResponseChildTask(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 item, TreeNode node) {
        try {

            progressDialog.dismiss();
            toggleExpansion(item.GenoKey);

            // Same child check as the other child callbacks: an already filled node is not
            // refilled.
            if (node.getChildren().size() == 0) {
                for (int i = 0; i < response.getGenealogyLists().size(); i++) {
                    TreeNode genealogyData =
                            new TreeNode(new SearchTreeItemHolder.IconTreeItem2(R.string.ic_folder, response.getGenealogyLists().get(i).getGenealogyCombination(), response.getGenealogyLists().get(i).getGenoKey(), response.getGenealogyLists().get(i).getHasChild(), context, response.getGenealogyLists().get(i).getGenealogyString()));
                    node.addChild(genealogyData);
                }
                treeView = new AndroidTreeView(context, node);
                treeView.setDefaultAnimation(true);
                treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                treeView.setDefaultViewHolder(SearchTreeItemHolder.class);
                treeView.setDefaultNodeClickListener(nodeClickListener);
            }

            if (node.isExpanded() && expandState == 1) {
                treeView.expandNode(node);
                resetExpansion();
            }
        } catch (Exception e) {
            Log.e(TAG, "getGenealogyResponseChildTask: " + e.getMessage());
        }
    }

    @Override
    public void getGenealogyResponseChildTaskError(String error) {

    }

    @Override
    public void getGenealogyResponseError(String error) {

    }

    @Override
    public void getGenealogySettingsError(String error) {

    }

    @Override
    public void getGenealogySettingsResponse(DataResponse response) {

    }

    @Override
    public void getGenealogySettingsResponse(DataResponse response, String error, int position) {

    }

    @Override
    public void getPreValidateWorkflowResponse(PreValidatedWorkflowOperationResponse response) {

    }

    @Override
    public void getPreValidateWorkflowResponse(String error) {

    }

    @Override
    public void getGenerateNumberResponse(GeneratedNumberResponse response) {

    }

    @Override
    public void getGenerateNumberResponseError(String error) {

    }

    @Override
    public void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse object, String error) {

    }

    @Override
    public void getGenoProjectGenealogyAndWFResponseError(String error) {

    }

    @Override
    public void getInternalApprovalError(String error) {

    }

    @Override
    public void getInternalApprovalStatusResponse(InternalApprovalStatusListResponse response) {

    }

    @Override
    public void getLifeCycleStatusResponse(LifeCycleStatusListResponse response) {

    }

    @Override
    public void getLifeCycleStatusResponseError(String error) {

    }

    @Override
    public void getLinkDocumentLinkToObjectError(String error) {

    }

    @Override
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse documentOperationResponse) {

    }

    @Override
    public void getManageFileError(String error) {

    }

    @Override
    public void getManageFileResponse(ManageFileResponse response) {

    }

    @Override
    public void getManagedFileResponse(ManageFileResponse response) {

    }

    @Override
    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response) {

    }

    @Override
    public void getModuleRestrictedFileTypeResponseError(String error) {

    }

    @Override
    public void getNextStageResponseError(String error) {

    }

    @Override
    public void getNexttStageResponse(GetNextStageResponse response) {

    }

    @Override
    public void getNucleusManageFileResponse(DataResponse response) {

    }

    @Override
    public void getNumberingBlockResponseError(String error) {

    }

    @Override
    public void getNumberingBlocksResponse(NumberingBlocksResponse response, int pos) {

    }

    @Override
    public void getOriginError(String error) {

    }

    @Override
    public void getOriginResponse(OriginTypeResponse response) {

    }

    @Override
    public void getPermissionToAddRelatedItemToTaskPreError(String error) {

    }

    @Override
    public void getPermissionToAddRelatedItemToTaskResponse(BaseResponse response, int pos) {

    }

    @Override
    public void getPersonalFolderObjectLinkError(String error) {

    }

    @Override
    public void getPersonalFolderObjectLinkResponse(NucleusPersonalFolderObjectLinkResponse personalFolderObjectLinkResponse) {

    }

    @Override
    public void getPrevalidateDownloadFileResponse(AssociatedDocsNotInNativeServerVault associatedDocsNotInNativeServerVault) {

    }

    @Override
    public void getPrevalidateDownloadFileResponseError(String error) {

    }

    @Override
    public void getProjectBasedWBSDetailsError(String error) {

    }

    @Override
    public void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse getProjectBasedWBSDetailsResponse) {

    }

    @Override
    public void getProjectResourceDetailsResponse(ProjectResoucesResponse projectResoucesResponse, String error) {

    }

    @Override
    public void getProjectResourceDetailsResponseError(String error) {

    }

    @Override
    public void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse response) {

    }

    @Override
    public void getReferenceDocumentDetailsResponseError(String error) {

    }

    @Override
    public void getRelatedFileResponse(RelatedFileDetailsResponse relatedFileDetailsResponse) {

    }

    @Override
    public void getRelatedFileResponseError(String error) {

    }

    @Override
    public void getReleaseDocumentResponsEror(String error) {

    }

    @Override
    public void getReleaseDocumentResponse(ReleaseDocumentResponse response) {

    }

    @Override
    public void getReplaceReponse(ReplaceResponse replaceResponse) {

    }

    @Override
    public void getReplaceResponseError(String error) {

    }

    @Override
    public void getSaveControlSettingsResponse(ProcessResponse processResponse, int position) {

    }

    @Override
    public void getSaveControlSettingsResponseError(String error) {

    }

    @Override
    public void getSearchObjectError(String error) {

    }

    @Override
    public void getSearchObjectResponse(SearchObjectResponse response) {

    }

    @Override
    public void getSearchObjectResponseError(String error) {

    }

    @Override
    public void getSecuirtyResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int mode) {

    }

    @Override
    public void getSecurityError(String error) {

    }

    @Override
    public void getSendMailResponse(SendMailResponse sendMailResponse) {

    }

    @Override
    public void getSendMailResponseError(String error) {

    }

    @Override
    public void getSheetSizeError(String error) {

    }

    @Override
    public void getSheetSizeResponse(SheetSizeList sheetSizeList) {

    }

    @Override
    public void getSubActivityDetails(DataResponse tAPIResponse, List<ActivitySubListsModel> subActivitySubListslist) {

    }

    @Override
    public void getSubActivityDetailsError(String error) {

    }

    @Override
    public void getSystemResponse(SystemListResponse response) {

    }

    @Override
    public void getSystemResponseError(String error) {

    }

    @Override
    public void getTrackMailResponse(TrackMailResponse response) {

    }

    @Override
    public void getTrackMailResponseError(String error) {

    }

    @Override
    public void getUpdateCorrespondenceResponse(UpdateDocumentsResponse updateDocumentsResponse) {

    }

    @Override
    public void getUpdateCorrespondenceResponseError(String error) {

    }

    @Override
    public void getUserError(String error) {

    }

    @Override
    public void getUserListDetailsResponse(DataResponse response, String error) {

    }

    @Override
    public void getUserListDetailsResponseError(String error) {

    }

    @Override
    public void getUserListGroupResponse(UserListResponse response) {

    }

    @Override
    public void getUserListGroupResponseError(String error) {

    }

    @Override
    public void getUserResponseError(String error) {

    }

    @Override
    public void getUsersResponse(UserListResponse response) {

    }

    @Override
    public void getWbsDetailsResponse(WBSDetailsResponse response) {

    }

    @Override
    public void getWbsDetailsResponseError(String error) {

    }

    @Override
    public void getWebApiDistributionListResponse(DataResponse response) {

    }

    @Override
    public void getWebDistributionListResponseError(String error) {

    }

    @Override
    public void getWorkFlowTeamResponse(WorkflowTeamResponse response) {

    }

    @Override
    public void getWorkflowResourceResponse(WorkflowResourceResponse response) {

    }

    @Override
    public void getWorkflowResourceResponseError(String error) {

    }

    @Override
    public void getWorkflowRoutingMessagesError(String error) {

    }

    @Override
    public void getWorkflowRoutingMessagesResponse(RoutingMessages response) {

    }

    @Override
    public void getWorkflowTeamError(String error) {

    }

    @Override
    public void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse response) {

    }

    @Override
    public void getWorkflowTeamStagePropertiesResponseError(String error) {

    }

    @Override
    public void hasWorkflowResponse(HasWFResponse HasWFResponse) {

    }

    @Override
    public void hasWorkflowResponseError(String error) {

    }

    /**
     * Back tells the listener about the cancel only when the dialog sits on a QRCodeActivity;
     * anywhere else it just closes without a callback.
     */
    @Override
    public void onBackPressed() {
        if (context instanceof QRCodeActivity)
            genealogyDialogListener.genealogyValueSelectedCancel();
        dismiss();

    }

    /*Listener Method*/
    @Override
    public void onClick(View view) {
        // Handles the two buttons and the checkbox container, all registered in onCreate with this
        // dialog as listener.
        switch (view.getId()) {

            // Cancel always notifies the listener before closing.
            case R.id.btn_cancel_genealogy_selection:
                genealogyDialogListener.genealogyValueSelectedCancel();
                dismiss();
                break;
            case R.id.btn_ok_genealogy_selection:
                // Null means nothing was picked. The next test catches the empty text left by a
                // mode-0 tap on an entry with children. Both cases show the same toast and keep
                // the dialog open.
                if (selectedText == null) {
                    commonService.showToast(context.getString(R.string.Str_Select_a_geneology), context);
                } else if (selectedText.equalsIgnoreCase("")) {
                    commonService.showToast(context.getString(R.string.Str_Select_a_geneology), context);
                } else if (context instanceof TaskDetailActivity || context instanceof TaskList || (context instanceof DocumentDetails && !origin.equalsIgnoreCase("AddToCorrespondenceHelper"))) {
                    // Task screens, and document details unless the origin is
                    // AddToCorrespondenceHelper, have the pick checked on the server as a document
                    // genealogy. The dialog stays open, and getDocGenealogyPropertiesResponse
                    // either reports the pick or shows why it was refused.
                    CommonServicePresenter presenter = new CommonServicePresenter(GenealogyDialog.this, 1);
                    presenter.addSmartFolderDocGeneGenealogyPropertiesPre(context, null, null, selectedGenoKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null);
                    progressDialog.show();
                } else if ((context instanceof DocumentTree || context instanceof OnlineDocumentCreation) && origin.equalsIgnoreCase("Document Add")) {
                    // Document tree and online creation screens are checked the same way, but only
                    // when opened with the 'Document Add' origin.
                    CommonServicePresenter presenter = new CommonServicePresenter(GenealogyDialog.this, 1);
                    presenter.addSmartFolderDocGeneGenealogyPropertiesPre(context, null, null, selectedGenoKey, EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), null);
                    progressDialog.show();
                } else {
                    // Every other host gets the pick at once, without a server check, and the
                    // dialog closes.
                    genealogyDialogListener.genealogValueSelected(selectedGenoKey,
                            selectedText, selectedGenealogyString);
                    dismiss();
                }
                break;

            case R.id.linear_check_box_genealogy:
                // The reload needs a connection. Offline, the tap does nothing, with no toast, and
                // the checkbox keeps its state.
                if (commonService.checkConnection()) {
                    if (genealogyCheckBox.isChecked()) {
                        // Checked: requests the reference genealogy of objectId, then unchecks the
                        // box. The presenter receives the box state as it was before the flip.
                        AdvancedSearchPresenter searchPresenter = new AdvancedSearchPresenter(GenealogyDialog.this, genealogyCheckBox.isChecked());
                        searchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), objectId, "Parent", null, null, "Reference Genealogy");
                        progressDialog.show();
                        genealogyCheckBox.setChecked(false);
                    } else {
                        // Unchecked: requests the default genealogy with id 0, then checks the
                        // box. getGenealogyList reads the flipped state to decide whether to
                        // filter the result.
                        AdvancedSearchPresenter searchPresenter = new AdvancedSearchPresenter(GenealogyDialog.this, genealogyCheckBox.isChecked());
                        searchPresenter.getGenealogy(EnumeratorValues.ObjectType.DOCUMENT.getObjectType(), 0, "Parent", null, null, "Default Genealogy");
                        genealogyCheckBox.setChecked(true);
                        progressDialog.show();

                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the first show() and creates everything the callbacks and the click listener use, so
     * no request can be sent before the dialog is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, which would otherwise
        // return null.
        setContentView(R.layout.genealogy_dialog_list);
        try {
            // Clears the window background and sets a fade animation; any failure here is ignored
            // and setup continues.
            getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            getWindow().setWindowAnimations(R.style.FadeInAnimation);
        } catch (Exception e) {
            e.toString();
        }
        // Logs the selection mode, title and origin at error level, separated by ']' and '{'.
        Log.e(TAG, selectionMode + "]" + title + "{" + origin);
        /*rootView*/
        titleView = findViewById(R.id.txt_genealogy_selection);
        treeContainer = findViewById(R.id.search_tree_id);
        okButton = findViewById(R.id.btn_ok_genealogy_selection);
        cancelButton = findViewById(R.id.btn_cancel_genealogy_selection);
        checkBoxContainer = findViewById(R.id.linear_check_box_genealogy);
        genealogyCheckBox = findViewById(R.id.genealogy_checkbox);
        /*Listener For Click*/
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        checkBoxContainer.setOnClickListener(this);
        // commonService, progressDialog and searchPresenter are created before the tree because
        // the click listener uses all three.
        commonService = new CommonService();

        /*Setting GeneologyList*/
        titleView.setText(title);
        progressDialog = new TransparentProgressDialog(context);
        // Plain search presenter, used by the 'Advance Search' origin and by mode-1 taps until
        // another branch replaces it.
        searchPresenter = new AdvancedSearchPresenter(GenealogyDialog.this);

        rootNode = TreeNode.root();
        // One top-level node per entry of the constructor's list; an empty list gives an empty
        // tree.
        for (int i = 0; i < genealogyLists.size(); i++) {
            TreeNode genealogyData =
                    new TreeNode(new SearchTreeItemHolder.IconTreeItem2(R.string.ic_folder, genealogyLists.get(i).getGenealogyCombination(), genealogyLists.get(i).getGenoKey(), genealogyLists.get(i).getHasChild(), context, genealogyLists.get(i).getGenealogyString()));
            rootNode.addChildren(genealogyData);
        }
        // This is the tree view whose view goes into treeContainer. Trees built later for child
        // loads use the same style, holder and click listener.
        treeView = new AndroidTreeView(context, rootNode);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        treeView.setDefaultViewHolder(SearchTreeItemHolder.class);
        treeView.setDefaultNodeClickListener(nodeClickListener);

        treeContainer.addView(treeView.getView());

        // The reference checkbox is made visible only for these two origins; for all others the
        // layout's own visibility applies.
        if (origin.equalsIgnoreCase("Document Details Tab 2 Reference Genealogy") || origin.equalsIgnoreCase("workflow Reference Genealogy")) {
            checkBoxContainer.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void searchCriteriaResponse(ObjectSearchCriteriaResponse response) {

    }

    @Override
    public void searchCriteriaResponseError(String error) {

    }

    /**
     * Must be called before OK, cancel or a QRCodeActivity back press reaches the listener.
     */
    public void setGenealogyDialogListener(GenealogyDialogListener genealogyDialogListener) {
        this.genealogyDialogListener = genealogyDialogListener;
    }

    @Override
    public void takDetachError(String error) {

    }

    @Override
    public void taskDetachResponse(UpdateTaskResponse updateTaskResponse) {

    }

    @Override
    public void taskRelatedDocumentView(TaskRelatedDocumentResponse response) {

    }

    @Override
    public void taskRelatedDocumentViewError(String error) {

    }
}
