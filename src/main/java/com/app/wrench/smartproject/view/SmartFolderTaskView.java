/*
 * Declares the callbacks for a smart folder task screen. These cover task details, genealogy
 * trees, security and licence checks, visible columns, WBS details, related documents, rule
 * details, checklists, custom properties, association purposes, file handling and restricted file
 * types. Most pair a response method with a String-message error. Several responses carry back
 * request context such as a position, tab position, intent string or tree node, so the handler can
 * place the result without keeping its own record. No order of calls is fixed and no state is
 * shared through the interface.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface SmartFolderTaskView {
    void getGenealogySettingsResponse(DataResponse dataResponse, String table, int position);

    void getGenealogyList(GenealogyListResponse genealogyListResponse);

    /**
     * The IconTreeItem2 and parent TreeNode come back with the child list, showing which tree node
     * the new children belong to.
     */
    void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent);

    void getGenealogyListError(String message);

    void getGenealogySettingsError(String message);

    void getGenealogyResponseChildError(String message);


    /**
     * A second task details callback that takes the same response type, so a load can be handled
     * differently from a plain view refresh. Both share taskViewError for failures.
     */
    void taskViewResponse(GetSmartFolderTaskDetailsResponse getSmartFolderTaskDetailsResponse);
    void taskViewResponseLoad(GetSmartFolderTaskDetailsResponse getSmartFolderTaskDetailsResponse);

    void taskViewError(String message);


    void TaskSecuirtyResponse(CheckSecurityResponse data);

    void TaskSecurityError(String message);


    void taskGetModuleLicenseDetailsResponse(DataResponse data);

    void taskGetModuleLicenseDetailsError(String message);

    void getSecurityConfigurationView(BulkCheckSecurityResponse data, String intent);

    void getSecurityConfigurationError(String message);


    /**
     * Hands back the UpdateTaskCustom, link string and document id with the task details, so the
     * handler has the context of the request.
     */
    void taskBasicDetailsResponse(TaskBasicDetailsResponse data, UpdateTaskCustom intentData, String linkIntent,
                                  int documentId);

    void taskBasicDetailError(String message);

    /**
     * Receives the visible columns both as parsed VisibleColumnModel items and as the raw
     * DataResponse.
     */
    void visibleColumnList(List<VisibleColumnModel> data, DataResponse visibleColumnList);

    void visibleColumnError(String message);

    void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse resData);

    void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse wbsResponceData);

    void getProjectBasedWBSDetailsError(String message);

    /**
     * The tab position comes back with the permission result, so the handler knows which tab
     * wanted to add a related item.
     */
    void getPermissionToAddRelatedItemToTaskResponse(BaseResponse data, int tabPosition);

    void getPermissionToAddRelatedItemToTaskPreError(String message);

    void getBulkCheckSecurityErrorOffline(String message);

    /**
     * The tab position is passed with the bulk security result, linking it to the tab that asked.
     */
    void getSecurityResponse(BulkCheckSecurityResponse data, int tabPosition);

    void getSecuirtyError(String message);

    void getTaskRelatedDocumentView(TaskRelatedDocumentResponse data);

    void getTaskRelatedDocumentError(String message);


    void taskRuleDetailsView(TaskRuleDetailsResponse data);

    void taskRuleDetailsError(String message);

    void getSecurityConfigurationViewOfflineTask(BulkCheckSecurityResponse data);

    void getSecurityConfigurationOfflineTaskError(String message);


    void getChangeObjectReadStatusResponse(BaseResponse baseResponse);

    void getChangeObjectReadStatusResponseError(String message);



    void getApplicationConfigurationResponse(ApplicationConfigResponse docData);

    void getApplicationConfigurationResponseError(String message);


    void getAssociationPurposeResponse(GetAssociationPurposeResponse getAssociationPurposeResponse);

    void getAssociationPurposeError(String message);

    /**
     * Delivers the details of one item together with its position, so only that entry needs
     * updating.
     */
    void getSingleItemResponseView(GetSmartFolderTaskDetailsResponse data, int position);

    void getSingleItemResponseError(String message);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse);

    void getCustomPropertyResponseDataError(String message);

    void getCheckListStatusResponse(List<CheckListItemStatusModel> listItemStatusModels, DataResponse checkListStatusWithCheckListIdList);

    void getCheckListStatusResponseError(String message);

    void controlSettingsResponseView(ControlSettingResponse data);

    void controlSettingsError(String message);

    void getCheckedTriggeredListResponse(DataResponse checkedTriggeredList, int position);

    void getCheckedTriggeredListResponseError(String message);

    /**
     * The offline twin of getCheckedTriggeredListResponse, with its own error method just below.
     */
    void getCheckedTriggeredListResponseToOffline(DataResponse checkedTriggeredList,
                                                  int position);

    void getCheckedTriggeredListResponseErrorToOffline(String message);

    void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse smartFolderRuleCriteriaMappingValuesResponse);

    void getSmartFolderRuleCriteriaError(String message);

    void addAssociatedDocumentResponse(AddAssoDocumentResponse addAssoDocumentResponse);

    void addAssociatedDocumentError(String message);

    void getManagedFileResponse(ManageFileResponse getManagedFileResponse);

    void getManageFileError(String message);

    void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse getModuleRestrictedFileTypeResponse);

    void getModuleRestrictedFileTypeResponseError(String message);
}
