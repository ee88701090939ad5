/*
 * Declares the callbacks through which a document-adding screen receives results for master data,
 * numbering, revision series, workflow, genealogy, custom properties, personal folders and
 * templates. Most operations come as a pair: one method takes the typed response object and the
 * other takes only a String error message, so an implementer handles success and failure
 * separately. Several callbacks carry extra arguments beside the response, such as a tag, a block
 * number, a flag or a position, so one method can serve several requests of the same kind. The
 * interface fixes no call order, so any ordering between steps is left to the implementing class.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;

import java.util.List;

/**
 * Every method returns void, so results flow only into the implementer and nothing is handed back
 * to the caller through these signatures.
 */
public interface OnlineDocumentAddView {

    /**
     * Success and failure for master data arrive on separate methods, and the error side receives
     * only a String, so no response object is available when it fires.
     */
    void getMasterDataResponse(GetMasterDataResponse getMasterDataResponse);

    void getMasterDataError(String error);

    void getOriginResponse(OriginTypeResponse originTypeResponse);

    void getOriginResponseError(String error);



    void getAreaCodeError(String error);

    void getAreaCodeResponse(AreaListResponse areaListResponse);

    void getWorkflowTeamError(String error);

    void getWorkFlowTeamResponse(WorkflowTeamResponse workflowTeamResponse);


    void getApprovalRequirementError(String error);

    void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalRequirementListResponse);


    void getLifeCycleStatusResponseError(String error);

    void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusListResponse);

    void getSheetSizeError(String error);

    void getSheetSizeResponse(SheetSizeList sheetSizeList);

    void addDocumentPropertiesResponse(GetDocumentPropertiesResponse getDocumentPropertiesResponse);

    void addDocumentPropertiesResponseError(String error);

    void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse);

    void getDocGenealogyPropertiesResponseError(String message);

    /**
     * DataResponse is a generic payload shared by many callbacks in this interface. The method
     * that is invoked, not the payload type, tells which request the data answers.
     */
    void getGenealogySettingsResponse(DataResponse dataResponse);

    void getGenealogySettingsError(String errorMessage);

    void getAddDocumentResponse(AddDocumentResponse documentResponse);

    void getAddDocumentError(String error);

    void getGenerateNumberResponse(GeneratedNumberResponse generatedNumberResponse);

    void getGenerateNumberResponseError(String error);

    void getSearchObjectResponse(SearchObjectResponse searchObjectResponse);

    void getSearchObjectResponseError(String error);

    void getAssignWorkflowResponse(AssignWorkflowResponse assignWorkflowResponse);

    void getAssignWorkflowResponseError(String error);

    /**
     * The tag String arrives with the revision series list, so one callback can tell apart several
     * requests for the same kind of data.
     */
    void getRevisionSeriesDetails(RevisionSeriesDetailsList revisionSeriesDetails, String tag);

    void getRevisionSeriesDetailsError(String error);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse docNumberGenerationFieldsResponse);

    void getDocumentNumberGenerationFieldsResponseError(String message);

    void getPreValidateResponse(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse);

    void getPreValidateResponseError(String error);

    /**
     * isEnable is passed as a String rather than a boolean, so implementers compare text values
     * instead of testing a flag.
     */
    void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse, String isEnable);

    void getGenoProjectGenealogyAndWFResponseError(String error);

    void getCustomPropertyResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    void getCustomPropertyResponseError(String error);

    void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse documentNumberingTemplateResponse);

    void getDocumentNumberingTemplateResponseError(String error);

    void getWrenchValuesResponse(GetWrenchValuesResponse getWrenchValuesResponse);

    void getWrenchValuesResponseError(String error);

    void getNumberingBlockValueError(String error);

    void getNumberingBlockValueResponse(GetNumberingBlockValueResponse getNumberingBlockValueResponse);

    void getDeletedNumbersResponseError(String error);

    void getDeletedNumbersResponseView(GetDeletedNumbersResponse getDeletedNumbersResponse);

    void getNumberingBlockResponseError(String error);

    /**
     * block is passed beside the response, so results for different numbering blocks can share
     * this one method.
     */
    void getNumberingBlocksResponse(NumberingBlocksResponse numberingBlocksResponse, int block);

    /**
     * The server time zone arrives as a bare String rather than inside a response object.
     */
    void getServerTimeZone(String timeZone);
    void getServerTimeZoneError(String error);

    void getClassCharDependenciesValuesResponse(ClassCharDependenciesValuesResponse classCharDependenciesValuesResponse);
    void getClassCharDependenciesValuesResponseError(String error);

    /**
     * Receives the same CustomPropertyLOVResponse type as getCustomPropertyResponse, so an
     * implementer keeps the two results apart only by which method is called.
     */
    void getDependencyFilteringResponse(CustomPropertyLOVResponse customproperty);

    void getDependencyFilteringResponseError(String error);

    void getSystemResponse(SystemListResponse systemListResponse);

    void getSystemResponseError(String error);

    /**
     * The boolean named b is passed through with the result, and this signature gives it no
     * further meaning.
     */
    void getRevisionDetailsResponse(DataResponse dataResponse, boolean b);

    void getRevisionDetailsResponseError(String error);

    /**
     * Unlike most callbacks here, this one has no paired error method in this interface.
     */
    void getRevisionSeriesUpdateForLcs(RevisionSeriesDetailsList revisionSeriesDetails);

    void getPersonalFolderDetails(NucleusGetPersonalFolderStructureResponse nucleusGetPersonalFolderStructureResponse);
    void getPersonalFolderDetailsError(String error);
    void getPersonalFolderObjectLinkResponse(NucleusPersonalFolderObjectLinkResponse nucleusPersonalFolderObjectLinkResponse);
    void getPersonalFolderObjectLinkError(String error);
    void getSendDocumentResponse(DocumentOperationResponse documentOperationResponse);
    void getSendDocumentResponseError(String error);
    void hasWorkflowResponse(HasWFResponse hasWFResponse);
    void hasWorkflowResponseError(String error);
    void getWFDistributionList(DataResponse dataResponse);
    void getWFDistributionListError(String error);
    /**
     * distListId and resourcePageNumbers come back with the resources, so the implementer can
     * match them to the list id and page value that were requested.
     */
    void getWFDistributionListResources(DataResponse dataResponse, Integer distListId, Integer resourcePageNumbers);
    void getWFDistributionListResourcesError(String error);
    void controlSettingsResponseView(DataResponse controlSettingsResponse);
    void controlSettingsError(String error);
    void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse documentOperationResponse);
    void getLinkDocumentLinkToObjectError(String error);
    void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse);
    void getEnableProjectSecurityError(String error);



    void getViewSelectedFromProject(GetSelectedUICustomizationViewAgainstProjectResponse getSelectedUICustomizationViewAgainstProjectResponse);
    void getViewSelectError(String error);

    void getObjectPropertyMappingResponse(DataResponse objectPropertyMappingResponse);
    void getObjectPropertyMappingResponseError(String error);

    void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse wfTeamStagePropertiesResponse);
    void getWorkflowTeamStagePropertiesResponseError(String error);

    void getWorkflowResourceResponse(WorkflowResourceResponse workflowResourceResponse);
    void getWorkflowResourceResponseError(String error);

    /**
     * Hands back a list of object properties together with a DataResponse and an int position, so
     * the implementer can place the result at that position.
     */
    void getDefaultUIDetailsResponse(List<ObjectPropertiesList> objectPropertiesList, DataResponse dataResponse, int position);
    void getDefaultUIDetailsResponseError(String error);
    /**
     * continueAddOperation and retryAddOperation take only a message String and no response
     * object. Which of the two is invoked is itself the signal the implementer acts on.
     */
    void continueAddOperation(String message);
    void retryAddOperation(String message);

    void getPermissionToAddRelatedItemToTaskResponse(BaseResponse response);

    void getPermissionToAddRelatedItemToTaskPreError(String message);

    /**
     * This is distinct from getRevisionDetailsResponse above: this method receives a
     * RevisionSeriesDetailsResponse, while that one receives a DataResponse with a flag.
     */
    void getRevisionDetails(RevisionSeriesDetailsResponse revisionSeriesDetailsResponse);

    void getRevisionDetailsError(String message);

    void getManageFileResponse(ManageFileResponse manageFileResponse);

    void getManageFileError(String s);

    void getWorkflowRoutingMessagesResponse(RoutingMessages workflowRoutingMessagesList);

    void getWorkflowRoutingMessagesError(String s);

    /**
     * Receives only an Integer revision id instead of a response object, and its error counterpart
     * follows.
     */
    void getRevisionDetailsOld(Integer revisionId);

    void getRevisionDetailsoldError(String message);

    /**
     * Template data is read through this pair and written back through the updateTemplateData pair
     * below, each with its own String error method.
     */
    void getDocumentTemplateData(DocumentTemplateResponse documentTemplateResponse);

    void getDocumentTemplateDataError(String error);

    void updateTemplateData(UpdateTemplateResponse updateTemplateResponse);

    void updateTemplateDataError(String error);

    /**
     * One of three callbacks that receive a RevisionSeriesDetailsList. This variant carries a
     * project String and, like getRevisionSeriesUpdateForLcs, has no paired error method.
     */
    void getRevisionSeriesDetailsRvInternal(RevisionSeriesDetailsList revisionSeriesDetailsList, String project);
}
