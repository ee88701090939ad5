/*
 * Declares the callbacks that hand the results of correspondence operations back to the
 * implementing screen. For most operations there is a pair of methods: one receives the parsed
 * response model, and the other receives an error message as a String. The interface holds no
 * state and fixes no call order, so each callback stands alone. Several operations share one
 * response type, such as DataResponse, UserListResponse or GenealogyListResponse, and in those
 * cases only the method that is invoked tells the implementer which operation produced the result.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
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
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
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
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

/**
 * Every method here is abstract with no default body, so an implementing class must supply all of
 * them, including every error callback, even for operations it never starts.
 */
public interface CorrespondanceView
{

    void getWorkflowRoutingMessagesResponse(RoutingMessages object);

    void getWorkflowRoutingMessagesError(String Error);

    /**
     * The projectId arrives together with the response, so the implementer can act on the result
     * for that project without keeping its own record of which project was requested.
     */
    void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse object, String projectId);

    void getGenoProjectGenealogyAndWFResponseError(String error);

    /**
     * The type string is passed alongside the response so one callback can serve several kinds of
     * lookup. This method is separate from getCorrespondenceDetailsResponse near the end of the
     * interface, which takes a DisplayDocumentDetailsResponse instead.
     */
    void getCorrespondenceDetailsResponseUsers(CorrespondenceDetailsResponse object, String type);

    void getCorrespondenceDetailsResponsusereseError(String error);

    void getGenealogyCorrespondanceResponse(GenealogyListResponse object);

    void getGenealogyCorrespondanceError(String error);

    void getWorkFlowTeamResponse(WorkflowTeamResponse object);

    void getWorkflowTeamError(String error);

    void getWorkflowResourceResponse(WorkflowResourceResponse object);

    void getWorkflowResourceResponseError(String error);

    /**
     * The int flag is delivered with the ProcessResponse, so the implementer can branch on it for
     * different follow-up actions after the save.
     */
    void getSaveControlSettingsResponse(ProcessResponse object, int flag);

    void getSaveControlSettingsResponseError(String error);

    void getPersonalFolderObjectLinkResponse(NucleusPersonalFolderObjectLinkResponse object);

    void getPersonalFolderObjectLinkError(String error);

    void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse object);

    void getLinkDocumentLinkToObjectError(String error);

    /**
     * DataResponse is also the parameter type for the temp-file, Nucleus manage-file, user-list,
     * web distribution-list, default-UI and control-settings callbacks, so the parameter type
     * alone does not identify the operation.
     */
    void getGenealogySettingsResponse(DataResponse object);

    void getGenealogySettingsError(String error);

    void getAddCorrespondenceResponse(AddDocumentResponse object);

    void getAddCorrespondenceError(String error);

    /**
     * This template callback, along with the generate-number, search-object, document-properties,
     * deleted-numbers and number-generation-fields callbacks below, has the same signature as one
     * in CorrespondenceAdditionalInformatonView. A class implementing both interfaces can
     * therefore satisfy each pair with a single method.
     */
    void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse object);

    void getDocumentNumberingTemplateResponseError(String error);

    void getGenerateNumberResponse(GeneratedNumberResponse object);

    void getGenerateNumberResponseError(String error);

    void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse object);

    void getModuleRestrictedFileTypeResponseError(String error);

    /**
     * In this pair the error method is declared before the success method; declaration order has
     * no effect on an implementing class.
     */
    void getAssignWorkflowResponseError(String error);

    void getAssignWorkflowResponse(AssignWorkflowResponse object);

    void getNextStageResponseError(String error);

    void getNexttStageResponse(GetNextStageResponse object);

    void hasWorkflowResponse(HasWFResponse object);

    void hasWorkflowResponseError(String error);

    void getCreateTempFileResponse(DataResponse object);

    void getCreateTempFileError(String error);

    /**
     * The delivered response is a DownloadFileResponse, and its failures go to
     * getDownloadFileError.
     */
    void getDownloadFileResponseBackground(DownloadFileResponse object);

    void getDownloadFileError(String error);

    void getUpdateCorrespondenceResponse(UpdateDocumentsResponse object);

    void getUpdateCorrespondenceResponseError(String error);

    void getManageFileResponse(ManageFileResponse object);

    void getManageFileError(String error);

    void getDetachReferenceDocumentResponse(DetachReferencedDocumentResponse object);

    void getDetachreferenceDocumentResponseError(String error);

    void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse object);

    void getReferenceDocumentDetailsResponseError(String error);

    /**
     * This method name begins with a capital letter, and an implementing class must match that
     * spelling exactly to override it.
     */
    void GetDocumentPropertiesResponseView(GetDocumentPropertiesResponse object);

    void GetDocumentPropertiesResponseError(String error);

    void getAddAssociatedDocumentResponse(AddAssoDocumentResponse object);

    void getAddAssociatedDocumentResponseError(String error);

    void getDistributionUserAndGroupResponse(DistributionUserAndGroupResponse object);

    void getDistributionUserAndGroupResponseError(String error);

    void getReplaceReponse(ReplaceResponse object);

    void getReplaceResponseError(String error);

    /**
     * Unlike its neighbours, this callback is declared without a paired String error method in
     * this interface.
     */
    void getNucleusManageFileResponse(DataResponse object);

    void getSendMailResponse(SendMailResponse object);

    void getSendMailResponseError(String error);

    void getAttachLatestReferenceDocumentResponse(AttachLatestReferencedDocumentResponse object);

    void getAttachLatestReferenceDocumentError(String error);

    /**
     * The classifcation string travels with the project resources, so the implementer can tell
     * which classification the list was fetched for.
     */
    void getProjectResourceDetailsResponse(ProjectResoucesResponse object, String classifcation);

    void getProjectResourceDetailsResponseError(String error);

    void getSearchObjectResponse(SearchObjectResponse object);

    void getSearchObjectResponseError(String error);

    /**
     * This error method pairs with getUsersResponse below, while getUserListGroupResponse receives
     * the same UserListResponse type through its own callback.
     */
    void getUserResponseError(String error);

    void getUsersResponse(UserListResponse object);

    void getUserListGroupResponse(UserListResponse object);

    void getUserListGroupResponseError(String error);

    void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse object);

    void getWorkflowTeamStagePropertiesResponseError(String error);

    void getExternalEmailIDsResponse(ExternalEmailIDsResponse correspondenceDetailsResponse);

    void getExternalEmailIDsResponseError(String error);

    /**
     * Besides the child genealogy list, this callback receives the IconTreeItem2 holder item and
     * the parent TreeNode, so the children can be placed under that node. Its failures arrive
     * separately through getGenealogyCorrespondanceErrorChild.
     */
    void getGenealogyCorrespondanceResponseChild(GenealogyListResponse object, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent);

    void getGenealogyCorrespondanceErrorChild(String error);

    /**
     * This differs from CorrespondenceDetailsView's getUserListDetailsResponse, which has no type
     * parameter. The two signatures are distinct, so a class implementing both interfaces needs
     * both methods.
     */
    void getUserListDetailsResponse(DataResponse object, String type);

    void getUserListDetailsResponseError(String error);

    void getDistributionListResponse(GetDistributionListResponse object);

    void getDistributionListResponseError(String error);

    void getDistributionListDetailsResponse(GetDistributionListDetailsResponse object);

    void getDistributionlistDetailsResponseError(String error);

    void getWebApiDistributionListResponse(DataResponse object);

    void getWebDistributionListResponseError(String error);

    /**
     * The view string comes back with the document info, so the implementer can decide how to
     * present the result for that caller.
     */
    void getDocumentDetailsResponse(DocumentInfoResponse object, String view);

    void getDocumentDetailsResponseError(String error);

    /**
     * The list of ObjectPropertiesList items and the int flag are passed back with the
     * DataResponse. The same signature is declared in CorrespondenceDetailsView, so one
     * implementation can serve both interfaces.
     */
    void getDefaultUIDetailsResponse(List<ObjectPropertiesList> mItemsList, DataResponse object, int flag);

    void getDefaultUIDetailsResponseError(String error);

    void getFollowUpOptions(FollowupOptions object);

    void getFollowUpOptionsError(String error);

    void getFollowUpCalendarResponse(CalendarDetailsResponse object);

    void getFollowUpCalendarResponseError(String error);

    void getGenealogyDistributionOptionSettingsResponse(GetGenealogyDistributionOptionSettingsResponse object);

    void getGenealogyDistributionOptionSettingsResponseError(String error);

    /**
     * The related-file, download-associated-document and reference-document-details callbacks have
     * the same signatures as those in CorrespondenceDetailsView.
     */
    void getRelatedFileResponse(RelatedFileDetailsResponse object);

    void getRelatedFileResponseError(String error);

    void getTrackMailResponse(TrackMailResponse object);

    void getTrackMailResponseError(String error);

    void getDownloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse object);

    void getDownloadAssociatedDocumentResponseError(String error);

    void getDeletedNumbersResponseView(GetDeletedNumbersResponse object);

    void getDeletedNumbersResponseError(String error);

    void getDeleteAssociatedDocumentResponse(BaseResponse object);

    void getDeleteAssociatedDocumentResponseError(String error);

    void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse object);

    void getDocGenealogyPropertiesResponseError(String error);

    /**
     * This callback takes an AssociatedDocsNotInNativeServerVault model, which is a different type
     * from the plain DownloadFileResponse of the file-download callback.
     */
    void getPrevalidateDownloadFileResponse(AssociatedDocsNotInNativeServerVault object);

    void getPrevalidateDownloadFileResponseError(String error);

    /**
     * The int type is delivered with the numbering blocks, so one callback can serve more than one
     * kind of block request.
     */
    void getNumberingBlocksResponse(NumberingBlocksResponse object, int type);

    void getNumberingBlockResponseError(String error);

    /**
     * This callback receives a DataResponse and is separate from getSaveControlSettingsResponse,
     * which receives a ProcessResponse and a flag.
     */
    void controlSettingsResponseView(DataResponse object);

    void controlSettingsError(String error);

    void getReleaseDocumentResponse(ReleaseDocumentResponse response);

    void getReleaseDocumentResponsEror(String error);


    void getDeleteDocumentResponse(DeleteDocumentResponse response);

    void getDeleteDocumentError(String error);


    /**
     * The success and error callbacks here are overloads of one name, told apart only by parameter
     * type. Under Java overload resolution, a call with a bare null argument is ambiguous and does
     * not compile without a cast.
     */
    void getPreValidateWorkflowResponse(PreValidatedWorkflowOperationResponse response);

    void getPreValidateWorkflowResponse(String error);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse object);

    void getDocumentNumberGenerationFieldsResponseError(String error);

    /**
     * This callback takes a DisplayDocumentDetailsResponse and is a different method from
     * getCorrespondenceDetailsResponseUsers, which takes a CorrespondenceDetailsResponse and a
     * type string.
     */
    void getCorrespondenceDetailsResponse(DisplayDocumentDetailsResponse user);

    void getCorrespondenceDetailsResponseError(String error);

}
