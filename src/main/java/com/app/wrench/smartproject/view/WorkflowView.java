/*
 * Defines the callbacks a workflow screen gets from its data layer: unguided stage details, file
 * handling and downloads, genealogy trees, distribution lists, security checks, task and document
 * operations, team stage properties, routing messages, caching and control settings. Most requests
 * report back through two methods, one carrying a typed response and one carrying an error message
 * string. Several callbacks also take extra arguments beside the response, such as a command code,
 * a tree node or a criteria list, so the receiver can match a result to the request that produced
 * it.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListResponse;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskCompleteResponse;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DefaultStageColorResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.StageResourceDetailsBulkCriteria;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

/**
 * Every method here is abstract, so an implementing screen must provide all of them, even
 * callbacks for requests it never makes.
 */
public interface WorkflowView {

    //Unguided workflow stage methods
    void getUnGuidedWorkflowStageDetailsResponse(NucleusGetUnGuidedWorkflowStageDetailsResponse data);
     void getUnGuidedWorkflowStageDetailsError(String msg);

    //FileManager Methods
    void getManageFileResponse(ManageFileResponse data);
    void getManageFileError(String msg);
    /**
     * Delivers a file result as a generic DataResponse rather than the ManageFileResponse used by
     * getManageFileResponse.
     */
    void getNucleusManageFileResponse(DataResponse data);
    void getDownloadFileResponseBackground(DownloadFileResponse data);
    void getCreateTempFileResponse(DataResponse data);
    void getCreateTempFileError(String msg);
    void getDownloadFileError(String msg);
    /**
     * Returns child genealogy entries with the parent tree item and node they belong under, so
     * they can be placed in the tree without a separate lookup.
     */
    void getGenealogyResponseChild(GenealogyListResponse data, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode parentNode);
    void getGenealogyResponseChildError(String msg);
    //Genealogy
    void getGenealogyList(GenealogyListResponse data);
    void getGenealogyListError(String msg);
    void getGenealogySettingsResponse(DataResponse data);
    void getGenealogySettingsError(String msg);
    //Workflow method
    void getWFDistributionList(DataResponse data);
    void getWFDistributionListError(String msg);
    /**
     * The size and request type arrive beside the data, so one callback can serve several kinds of
     * call.
     */
    void getWFDistributionListResources(DataResponse data, Integer size, Integer requestType);
   void getWFDistributionListResourcesError(String msg);
    void getWorkflowSecurityResponse(BulkCheckSecurityResponse data);
    void getWorkflowSecurityError(String msg);
    void getTaskDetailsResponse(TaskBasicDetailsResponse data);
    void getTaskDetailsResponseError(String msg);
    void getTaskGenealogyDefaultPropertiesResponse(TaskGenealogyDefaultPropertiesResponse data);
    void getTaskGenealogyDefaultPropertiesResponseError(String msg);
    /**
     * A class-definition string is passed alongside the user list.
     */
    void getUsersResponse(UserListResponse data, String customClassDef);
   void getuserresponseError(String msg);
    void getAssignWorkflowResponse(AssignWorkflowResponse data);
    void getAssignWorkflowResponseError(String msg);
    void getDefaultGenealogyResponse(DefaultGenealogy data);
    void getDefaultGenealogyResponseError(String msg);
    void getSendMailResponse(SendMailResponse data);
    void getSendMailResponseError(String msg);
    void getDocumentsInFinalReleaseStageResponse(BaseResponse data);
    void getDocumentsInFinalReleaseStageResponseError(String msg);

    /**
     * These capitalised distribution-list callbacks take a DistributionListResponse and stay
     * separate from the DataResponse-based getWFDistributionList methods above.
     */
    void GetWFDistributionListUsersResponse(DistributionListResponse data);
    void GetWFDistributionListUsersResponseError(String msg);
    /**
     * The command code arriving with the list lets one callback serve several follow-up actions.
     */
    void GetWFDistributionListResponse(DistributionListResponse data, int command);
    void GetWFDistributionListResponseError(String msg);
    void getWorkFlowTeamResponse(WorkflowTeamResponse data);
    void getWorkflowTeamError(String msg);
    void getWorkflowRoutingMessagesResponse(RoutingMessages data);
    void getWorkflowRoutingMessagesError(String msg);
    void getNextStageresponse(GetNextStageResponse data);
    void getNextStageError(String msg);
    /**
     * Two success callbacks share WorkflowResourceResponse; the Condition variant also appears in
     * UserSelectionWorkflowView. Both error methods below must be implemented as well.
     */
    void getWorkflowResourceResponse(WorkflowResourceResponse data);

    void getWorkflowResourceResponseCondition(WorkflowResourceResponse data);

    void getWorkflowResourceError(String msg);
    void getWorkflowResourceResponseError(String msg);
    void getPreValidateResponse(PreValidatedWorkflowOperationResponse data);
    void getPreValidateResponseError(String msg);
    /**
     * Returns the custom properties together with the pre-validated object info they were fetched
     * for, which ties the result back to one object of the validation response.
     */
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse data, PreValidatedWorkflowOperationObjectInfo setObjectInfo);
    void getCustomPropertyResponseDataError(String msg);
    void getSendTaskResponse(TaskOperationResponse data);
    void getSendTaskError(String msg);
    void getSendDocumentResponse(DocumentOperationResponse data);
    void getSendDocumentResponseError(String msg);
    void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse data);
    void getLinkDocumentLinkToObjectError(String msg);
    /**
     * A string extra is delivered alongside the document info.
     */
    void getDocumentInfo(DocumentInfoResponse data, String stringExtra);
    void getDocumentInfoError(String msg);
    void getDocumentDetailsResponse(DocumentInfoResponse data);
    void getDocumentDetailsResponseError(String msg);
    void getCacheResponse(GetCacheDetailsResponse data);
    void getCacheResponseError(String msg);
    void getAddAssociatedDocumentResponse(AddAssoDocumentResponse data);
    void getAddAssociatedDocumentError(String msg);
    void getAssociationPurposeError(String msg);
    void getAssociationPurposeResponse(GetAssociationPurposeResponse data);
    void getDefaultWorkflowStaeColorResponse(DefaultStageColorResponse data);
    void getDefaultWorkflowStageColorError(String msg);
    void getCompleteTaskResponse(TaskCompleteResponse data);
    void getCompletetaskError(String msg);
    /**
     * The genealogy properties arrive with a command code, so the receiver can act on them.
     */
    void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse data, int command);
    void getDocGenealogyPropertiesResponseError(String msg);
    void getCompleteDocumentResponse(ReleaseDocumentResponse data);
    void getCompleteDocumentResponseError(String msg);
    /**
     * The checked triggered list likewise arrives with a command code.
     */
    void getCheckedTriggeredListResponse(DataResponse data, int command);
    void getCheckedTriggeredListResponseError(String msg);

    void getWorkflowTeamStageProperitesResponseError(String msg);

    /**
     * Five success callbacks take WFTeamStagePropertiesResponse: this one, the Assign, New and
     * StageSwitch variants and getCompleteStageResponse. The method that is called, not the type,
     * tells the receiver which stage operation produced the data.
     */
    void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse data);

    void getWorkflowTeamStagePropertiesAssignError(String msg);

    void getWorkflowTeamStagePropertiesAssign(WFTeamStagePropertiesResponse data);

    /**
     * Also hands back the list of StageResourceDetailsBulkCriteria next to the properties.
     */
    void getWorkflowTeamStagePropertiesResponseNew(WFTeamStagePropertiesResponse data, List<StageResourceDetailsBulkCriteria> data1);

    void getWorkflowTeamStagePropertiesResponseNewError(String msg);

    /**
     * Bulk stage resource details come in their own response type, separate from
     * WorkflowResourceResponse.
     */
    void getWorkflowResourcesNewResponse(WFStageResourceDetailsBulkResponse data);

    void getWorkflowResourcesNewResponseError(String msg);

    void getSecuirtyError(String msg);

    /**
     * This security result comes with a command code, unlike getWorkflowSecurityResponse, which
     * takes the same response type without one.
     */
    void getSecurityResponse(BulkCheckSecurityResponse data, int command);

    void getGroupUsersError(String msg);

    void getGroupUsersResponse(UserListResponse data);
    /**
     * Delivers a response-code lookup result.
     */
    void GetResponseCodeResponse(ResponseCodeResponse data);

    void GetResponseCodeResponseError(String msg);

    void getWorkflowTeamStagePropertiesStageSwitch(WFTeamStagePropertiesResponse data);

    void getCompleteStageResponse(WFTeamStagePropertiesResponse data);

    void getCompleteStageError(String msg);

    void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails data);

    void getWrenchTypeCorrespondenceGenealogyResponseError(String msg);

    void getWorkflowTeamStagePropertiesStageSwitchError(String msg);

    /**
     * The saved control settings come back as a ProcessResponse with a command code, while reading
     * control settings uses controlSettingsResponseView further down.
     */
    void getSaveControlSettingsResponse(ProcessResponse data, int command);

    void getSaveControlSettingsResponseError(String msg);

    void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse data);

    void getGenoProjectGenealogyAndWFResponseError(String msg);

    /**
     * This pair matches the control-settings callbacks in UserSelectionWorkflowView exactly, so a
     * class implementing both interfaces needs only one implementation of each.
     */
    void controlSettingsError(String msg);

    void controlSettingsResponseView(DataResponse data);

    /**
     * Reports a workflow run stage status, or an error message, through the last pair.
     */
    void getWorkflowRunStageResponse(WFRunStageStatusResponse data);

    void getWorkflowRunStageError(String msg);

}
