/*
 * Declares the callbacks that a search screen implements to receive the results of separate
 * lookups. These cover genealogy trees, object search and its later pages, security checks,
 * workflow, task and document details, downloads, checklists, numbering, templates, menu settings,
 * custom properties and mail tracking. Nearly every operation is a pair: one method takes the
 * response object plus any context values passed back with it, and one takes a String message on
 * failure. getMenuSettingsError is the exception and takes no argument. The interface holds no
 * state and fixes no order of calls, so an implementer must handle each pair on its own.
 */
package com.app.wrench.smartproject.view;

import android.app.Activity;
import android.content.Intent;

import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.SearchVisibleModelResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWFInformationResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface SearchView {
    /**
     * The table name and position come back with the settings, so the handler knows which table
     * and which row the settings belong to without keeping its own record.
     */
    void getGenealogySettingsResponse(DataResponse dataResponse, String table, int position);

    void getGenealogyList(GenealogyListResponse genealogyListResponse);

    /**
     * Delivers the children of one tree node. The IconTreeItem2 and the parent TreeNode identify
     * where in the tree the new child nodes go.
     */
    void getGenealogyCorrespondenceListChild(GenealogyListResponse genealogyListResponse,
                                             SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent);


    /**
     * Three separate genealogy error callbacks let a failure to load the list, the settings or one
     * node's children each be handled in its own way.
     */
    void getGenealogyListError(String message);

    void getGenealogySettingsError(String message);

    void getGenealogyResponseChildError(String message);

    /**
     * The index is returned with the search result, so the result can be matched to the item that
     * asked for it.
     */
    void searchObjectItemsResponse(SearchObjectResponse searchObjectResponse, int index);

    void searchObjectResponseback(SearchObjectResponse searchObjectResponse);

    /**
     * Kept apart from searchObjectResponseback so the implementer can treat a later page
     * differently from a fresh result.
     */
    void searchObjectResponsebackPagination(SearchObjectResponse searchObjectResponse);

    void searchObjectItemsError(String message);

    void searchObjectResponseError(String message);


    void getSecuirtyError(String message);

    /**
     * The position travels with the bulk security result, so the handler can apply the permissions
     * to the right entry.
     */
    void getSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position);

    void getWorkflowDetailsError(String message);

    /**
     * The selected objects, document id and workflow type from the request come back with the
     * workflow information, so the handler has the full context in one call.
     */
    void getWorkflowDetailsResponse(ObjectWFInformationResponse objectWFInformationResponse,
                                    List<SelectedObjects> selectedObjects, int documentId,
                                    String wfType);


    /**
     * An Intent and an Activity arrive together with the stage data, so anything the handler does
     * with them happens only after the stage response is in.
     */
    void getNextStageresponse(GetNextStageResponse getNextStageResponse, Intent intent, Activity activity);

    void getNextStageError(String message);

    void getChangeObjectReadStatusResponse(BaseResponse baseResponse);

    void getChangeObjectReadStatusResponseError(String message);

    void getDocumentLinkObjectResponse(DocumentOperationResponse documentOperationResponse,
                                       String baccode);

    void getDocumentLinkObjectError(String message);

    void getSearchRelatedDocumentView(TaskRelatedDocumentResponse data);

    void searchRelatedDocumentError(String message);

    /**
     * Returns the UpdateTaskCustom, link string and document id alongside the task details, so the
     * handler can act on the task without looking these up again.
     */
    void searchtaskDetailResponse(TaskBasicDetailsResponse data, UpdateTaskCustom intentData, String linkIntent,
                                  int documentId);

    void searchTaskDetailError(String message);

    void SearchVisibleColumnResponse(SearchVisibleModelResponse data, int position);

    void SearchVisibleColumnResponseError(String message);

    /**
     * The task id is a boxed Integer rather than an int, so by the type alone it may be null.
     */
    void getPermissionDetailsResponse(BaseResponse data, Integer taskId);

    void getPermissionDetailError(String message);

    void searchSecuirtyResponse(CheckSecurityResponse data);

    void searchSecurityError(String message);

    /**
     * Online and offline-task security results use separate methods, so each path can react in its
     * own way.
     */
    void getSecurityConfigurationView(BulkCheckSecurityResponse data, String intent);

    void getSecurityConfigurationError(String message);

    void getSecurityConfigurationViewOfflineTask(BulkCheckSecurityResponse data);

    void getSecurityConfigurationOfflineTaskError(String message);

    /**
     * The page number, position and SmartFolderDocDetails come back with the document info, which
     * ties the result to one entry on one page.
     */
    void getDocumentDetailsResponseData(DocumentInfoResponse doc, int dataPage, int position,SmartFolderDocDetails cotaint);

    void getDocumentDetailsResponseDataError(String message);

    void getApplicationConfigurationResponse(ApplicationConfigResponse docData);

    void getApplicationConfigurationResponseError(String message);

    void getDownloadDocumentResponse(DownloadDocumentResponse docData);

    void getDownloadDocumentResponseError(String message);

    void getESignatureParmsResponse(ESignatureParmsResponse docData);

    void getESignatureParmsResponseError(String message);

    void getpreValidateDownloaDocumentResponseError(String message);

    void getpreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse);

    /**
     * Takes both the parsed checklist status models and the raw DataResponse they came with.
     */
    void getCheckListStatusResponse(List<CheckListItemStatusModel> listItemStatusModels, DataResponse checkListStatusWithCheckListIdList);

    void getCheckListStatusResponseError(String message);

    void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse getModuleRestrictedFileTypeResponse);

    void getModuleRestrictedFileTypeResponseError(String message);

    void getCheckedTriggeredListResponse(DataResponse checkedTriggeredList, int position);

    void getCheckedTriggeredListResponseError(String message);

    /**
     * Mirrors getCheckedTriggeredListResponse but is a separate callback for the offline path,
     * carrying the same position value.
     */
    void getCheckedTriggeredListResponseToOffline(DataResponse checkedTriggeredList,
                                                  int position);

    void getCheckedTriggeredListResponseErrorToOffline(String message);


    void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse resData);

    void getBulkCheckSecurityErrorOffline(String message);

    void controlSettingsResponseView(ControlSettingResponse data);

    void controlSettingsError(String message);


    /**
     * The list position and template id come back with the report result, linking it to the
     * template that was requested.
     */
    void getGeneateTPLReportResponse(GeneateTPLReportResponse geneateTPLReportResponse, int position, int temlateId);

    void getGeneateTPLReportResponseError(String message);

    void getUserDetailsResponse(UserDetailsResponseApiResponse userDetailsResponseApiResponse);

    void getUserDetailsResponseError(String message);


    void getManagedFileResponse(ManageFileResponse getManagedFileResponse);

    void getManageFileError(String message);

    void getDocumentNumberingTemplateResponse(DocumentNumberingTemplateResponse numberingTemplateResponse);

    void getDocumentNumberingTemplateResponseError(String message);

    void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse);

    void addAssociatedDocumentError(String message);

    /**
     * The document type comes back with the numbering blocks, so the handler can tell which type
     * the blocks apply to.
     */
    void getNumberingBlocksResponse(NumberingBlocksResponse numberingBlocksResponse, int docType);

    void getNumberingBlockResponseError(String message);

    void updateTemplateData(UpdateTemplateResponse updateTemplateResponse);

    void updateTemplateDataError(String message);

    void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse isDocTempResponse);

    void IsDocumentLinkedToTemplateError(String message);

    /**
     * The resubmit flag comes back with the menu settings, so the same response can drive two
     * different follow-up paths.
     */
    void getMenuSettingsResponse(GetMenuSettingsResponse getMenuSettingsResponse, boolean resubmit);

    /**
     * Unlike the other error callbacks here, this one receives no message.
     */
    void getMenuSettingsError();

    void getGenerateNumberResponse(GeneratedNumberResponse generatedNumberResponse);

    void getGenerateNumberResponseError(String message);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse);

    void getCustomPropertyResponseDataError(String message);

    void getModuleLicenseDetailsSearchResponse(DataResponse treorReferanceModels);

    void getModuleLicenseDetailsError(String message);

    void getAssociationPurposeError(String message);

    void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse);

    void getTrackMailDocumentResponse(DocumentTrackMailResponse documentTrackMailResponse);

    void getTrackMailDocumentResponseError(String message);

    void getCorrespondenceDocumentSignatureReplaceMainFileResponse(BaseResponse baseResponse);

    void getCorrespondenceDocumentSignatureReplaceMainFileResponseError(String message);
}
