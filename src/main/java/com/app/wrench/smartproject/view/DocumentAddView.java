/*
 * Declares the callbacks a document-creation screen implements to receive results. They cover
 * workflow checks, teams, stage properties, routing messages, resources and assignment.
 * Document-number generation has fields, templates, blocks, deleted numbers and generated numbers.
 * Lookups include areas, systems, approval requirements, revision series, sheet sizes, life-cycle
 * statuses, project and task details, custom-property lists and mobile field settings. Further
 * callbacks report the document add and the folder and object links. Most results arrive as a
 * typed response paired with an error method taking a String message. The interface holds no state
 * and fixes no order of calls, so any sequencing belongs to implementers and callers.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;

public interface DocumentAddView {
    void getHasWorkflowResponse(HasWFResponse response);

    void getHasWorkflowResponseError(String message);

    void getWorkFlowTeamResponse(WorkflowTeamResponse response);

    void getWorkflowTeamError(String message);

    void getWorkflowRoutingMessagesResponse(RoutingMessages responses);

    void getWorkflowRoutingMessagesError(String s);

    void getDocumentNumberGenerationFieldsResponse(DocumentNumberGenerationFieldsResponse response);

    void getDocumentNumberGenerationFieldsResponseError(String message);

    void getAssignWorkflowResponse(AssignWorkflowResponse response);

    void getAssignWorkflowResponseError(String error);

    void getWorkflowTeamStagePropertiesResponse(WFTeamStagePropertiesResponse response);

    void getWorkflowTeamStagePropertiesResponseError(String m);

    void addAreaCode(AreaListResponse res);

    void addAreaCodeError(String message);

    void addSystemCode(SystemListResponse res);

    void addSystemCodeError(String message);

    void addApprovalRequirementCode(ApprovalRequirementListResponse res);

    void addApprovalRequirementError(String message);

    void addRevisionSeriesDetails(RevisionSeriesDetailsList revisionSeriesDetailsResponse);

    void addRevisionSeriesDetailsError(String message);

    /**
     * This takes the same RevisionSeriesDetailsList type as addRevisionSeriesDetails but adds a
     * revision-series String, so the two callbacks differ by that argument as well as by name.
     */
    void addNewRevisionSeriesDetails(RevisionSeriesDetailsList revisionSeriesDetailsList, String revisionSeries);

    void addNewRevisionSeriesDetailsError(String message);

    void getWorkflowResourceResponse(WorkflowResourceResponse wfResources);

    void getWorkflowResourceResponseError(String message);

    /**
     * This pair matches the getDeletedNumbers callbacks in DocumentCustomPropertyEditDialogView
     * exactly, so a class implementing both interfaces needs each method only once.
     */
    void getDeletedNumbersResponseError(String message);

    void getDeletedNumbersResponseView(GetDeletedNumbersResponse response);

    void addLifeCycleStatusError(String msg);

    /**
     * The filterType String comes with the status list, and no set of values is fixed here, so the
     * implementer must handle any value it receives.
     */
    void addGetLifeCycleStatus(LifeCycleStatusListResponse res, String filterType);

    /**
     * The int pos accompanies the numbering blocks. DocumentCustomPropertyEditDialogView receives
     * the same pair of types under the name getNumberingBlocksResponse, so the two are separate
     * methods.
     */
    void addLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int pos);

    void addLoadNumberingBlocksError(String msg);

    void addGenerateNumber(GeneratedNumberResponse responseView);

    void addGeneratedNumberError(String message);

    void addPersonalFolderObjectLink(NucleusPersonalFolderObjectLinkResponse body);

    void addPersonalFolderObjectLinkError(String s);

    /**
     * The type String distinguishes results that share this callback, and the interface does not
     * constrain its values.
     */
    void getGenoProjectGenealogyAndWFResponse(GenoProjectGenealogyAndWFResponse genoProjectGenealogyAndWFResponse, String type);

    void getGenoProjectGenealogyAndWFResponseError(String message);

    void addSheetSize(SheetSizeList reviewCodeResponse);

    void addSheetSizeError(String s);

    void addRevisionDetails(RevisionSeriesDetailsResponse revisionSeriesDetailsResponse);

    void addRevisionDetailsError(String s);

    /**
     * This pair has the same signatures as in DocumentCustomPropertyEditDialogView, so one body
     * serves both interfaces.
     */
    void addNumberingDetails(DocumentNumberingTemplateResponse resp);

    void addNumberingDetailsError(String s);

    /**
     * This has the same signature as in CreateTimeSheetView and
     * DocumentCustomPropertyEditDialogView.
     */
    void getEnableProjectSecurityError(String errorMessage);

    void getEnabledProjectSecurity(EnableProjectSecurityResponse enableProjectSecurityResponse);

    void getPermissionToAddRelatedItemToTaskResponse(BaseResponse response);

    void getPermissionToAddRelatedItemToTaskPreError(String message);

/**
 * doc_type is a plain int passed with the add result, and the interface defines no constants for
 * it, so its permitted values are set by whoever calls this.
 */
void addDocumentDetails(AddDocumentResponse response, int doc_type);

    void addDocumentError(String message);

    void getProjectDetailsResponse(GetProjectBasicDetailsResponse responseView);

    void getProjectDetailsError(String error);

    void addSearchObjectDetails(SearchObjectResponse res);

    void addSearchObjectDetailsError(String error);

    /**
     * The single and multiple LOV callbacks take the same CustomPropertyLOVResponse type, so only
     * the method that fires tells the implementer which kind of result it holds.
     */
    void addCustomPropertyLov(CustomPropertyLOVResponse res);

    void addCustomPropertyLovError(String error);

    void addCustomPropertyMultipleLOV(CustomPropertyLOVResponse res);

    void addCustomPropertyMultipleLovError(String error);

    void getTaskDetailsResponse(TaskBasicDetailsResponse responseView);

    void getTaskDetailsResponseError(String error);

    /**
     * Unlike addCustomPropertyLov, this receives the MobileObjectFieldSettings alongside the list
     * of values, so the implementer learns which field the values belong to without tracking it
     * separately.
     */
    void addCustomPropertyNoDialog(CustomPropertyLOVResponse response, MobileObjectFieldSettings mobileObjectFieldSettings);

    void addGetMobileObjectProperties(GetMobileObjectFieldSettingsResponse mobileObjectProperties);

    void addGetMobileObjectPropertiesError(String message);

    void getLinkDocumentLinkDocumentToObjectResponse(DocumentOperationResponse documentOperationResponse);

    void getLinkDocumentLinkDocumentToObjectError(String message);

}
