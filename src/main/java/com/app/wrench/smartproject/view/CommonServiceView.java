/*
 * Shared callback contract for services used across screens: closing, forwarding, reassigning and
 * starting workflows, next stage, association purposes, smart folder rules and properties,
 * downloads, file type restrictions, report generation, user updates, associated documents and
 * managed files. Outcomes mostly arrive as a success method taking a response model or an error
 * method taking a message String. Many success methods also receive the Context, Activity, Intent,
 * position or selection of the request, so a handler can act on the right screen and item without
 * holding that state itself.
 */
package com.app.wrench.smartproject.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.wrench.smartproject.WorkflowCloseDialog;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.GetRestrictedFileTypesResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationObjectInfo;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;

import java.util.List;

public interface CommonServiceView {
    /**
     * The position comes back with the triggered list result so the handler can match it to a list
     * entry.
     */
    void getCheckedTriggeredListResponse(DataResponse dataResponse, int position);

    void getCheckedTriggeredListResponseError(String error);

    /**
     * Close results carry the Context and the WorkflowCloseDialog instance so the handler can act
     * on that dialog; the task variant below has the same arguments except position.
     */
    void closeWorkflowResponse(DocumentOperationResponse documentOperationResponse, Context context, int position, WorkflowCloseDialog workflowCloseDialog);

    void closeWorkflowError(String errror);

    void closeTaskWorkflowResponse(TaskOperationResponse taskOperationResponse, Context context, WorkflowCloseDialog workflowCloseDialog);

    void closeTaskWorkflowError(String error);

    /**
     * The Intent and Activity come back with the next stage result, so the handler has them at
     * hand once the stage is known.
     */
    void getNextStageresponse(GetNextStageResponse getNextStageResponse, Intent intent, Activity activity);

    void getNextStageError(String error);

    void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse, Context context, String phaseId, String process);

    void getAssociationPurposeError(String error);

    void addSmartFolderRulecriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse, Context context, String title, int type, String processId);

    void addSmartFodlerRuleCriteriaError(String error);

    void addDocumentPropertiesResponse(Context context, GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse, String title, int position, int type, GetDocumentPropertiesResponse getDocumentPropertiesResponse);

    void addDocumentPropertiesError(String error);

    /**
     * The smart folder callbacks build on one another: the properties callback receives the rule
     * criteria response, and this genealogy callback receives both the rule criteria and the
     * document properties responses, along with title, position and type.
     */
    void addSmartFolderDocGeneGenealogyProperties(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse, Context context, GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse, String title, int position, int type, GetDocumentPropertiesResponse getDocumentPropertiesResponse);

    void addSmartFolderDocGeneGenealogyPropertiesError(String error);

    void downloadDocument(DownloadDocumentResponse downloadDocumentResponse, Context context);

    void downloadDocumentError(String error);

    void getWFRunStageResourceListResponse(DataResponse dataResponse);

    void getWFRunStageResourceListResponseError(String error);

    /**
     * Takes only a message, unlike the configuration response below, which also receives the
     * Context, login user id and agent id.
     */
    void getApplicationConfiguration(String message);

    void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse, Context context, String loginUserId, String agentId);

    /**
     * The inputJson of the search is returned with the result, so the handler can reuse the
     * request it answered.
     */
    void searchObjectViewResponse(SearchObjectResponse searchObjectResponse, Context context, String inputJson, int position);

    void searchObjectError(String error);

    void preValidateDocumentDownload(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse, List<DocumentOperationParameters> parameters, Context context);

    void preValidateDocumentDownloadError(String error);

    /**
     * Forward and reassign pre-validation share one signature. stageOrder is an Integer and can
     * hold null, unlike the int position.
     */
    void getPreValidateForwardResponse(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse, Context context, Integer stageOrder, int position, List<SelectedObjects> selectedObjects);

    void getPreValidateForwardResponseError(String error);

    void getPreValidateReassignResponse(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse, Context context, Integer stageOrder, int position, List<SelectedObjects> selectedObjects);

    void getPreValidateReassignResponseError(String error);

    /**
     * The file type and process id of the request come back with the restriction result, for both
     * the general check and the module check.
     */
    void getUploadFileTypeResponse(GetRestrictedFileTypesResponse getRestrictedFileTypesResponse, Context context, String fileType, String processId);

    void getuploadFileTypeError(String error);

    void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse getModuleRestrictedFileTypeResponse, Context context, String fileType, String processId);

    void getModuleRestrictedFileTypeResponseError(String error);

    /**
     * Unlike most error callbacks here, this one also carries the Context.
     */
    void startWorkflowCommonError(String error, Context context);

    /**
     * isPreValidationTRUE is an int rather than a boolean, as is isPrevalidation in
     * closeWorkflowStartResponse.
     */
    void startWorkFlowCommon(PreValidatedWorkflowOperationResponse preValidatedWorkflowOperationResponse, Context context, int isPreValidationTRUE);

    void getGenerateTPLReportResponse(GeneateTPLReportResponse generateTPLReportResponse, Context context);

    void getGenerateTPLReportResponseError(String message);

    /**
     * This callback and the stage users callback both carry the checked
     * PreValidatedWorkflowOperationObjectInfo list and the file type, so the earlier selection is
     * still available when the result arrives.
     */
    void closeWorkflowStartResponse(WFStageResourceDetailsBulkResponse wfStageResourceDetailsBulkResponse, List<PreValidatedWorkflowOperationObjectInfo> checkedObjectList, Context context, int isPrevalidation, String fileType);

    void closeWorkflowStartError(String error);

    void workflowStageUsersResponse(int position, GetWFStageUserResponse getWFStageUserResponse, List<PreValidatedWorkflowOperationObjectInfo> checkedObjectList, Context context, String fileType);

    void workflowStageUsersError(String error);

    void updateUserProfileApiResponse(UpdateUserProfileDisplayPictureResponse updateUserProfileDisplayPictureResponse);

    void updateUserProfileApiError(String error);

    void updateUserApiResponse(UpdateUserResponse updateUserResponse);

    void updateUserError(String error);

    void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse, Context context, String parse);

    void addAssociatedDocumentError(String error);

    void getManagedFileResponse(ManageFileResponse manageFileResponse);

    void getManageFileError(String error);

}
