/*
 * Declares the callbacks that deliver the results of WBS screen requests back to the view: module
 * licences, visible columns, security checks, genealogy trees, project, control and application
 * settings, task details, related documents, custom properties and search results. Most requests
 * have a pair of methods, one taking the decoded response and one taking an error message string.
 * Several result methods also carry request context such as a project id, object id, genealogy
 * key, list position or tree node, so the implementer can match an answer to the request that
 * produced it. Nullability differs between methods, so implementers must match each declared
 * parameter type exactly.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom
import com.app.wrench.smartproject.holder.SearchTreeItemHolder
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.SmartFolder.SmartFolderTaskDetail
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.VisibleColumnModel
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.unnamed.b.atv.model.TreeNode

/**
 * Callbacks for the wbs select level view.
 */
interface WbsSelectLevelView {

    fun getwbsModuleLicenseDetailsResponse(moduleLicenseDetailsResponse: DataResponse?)
    fun getwbsModuleLicenseDetailsError(error: String?)
    fun wbsVisibleColumnList(visiblecolumnList: List<VisibleColumnModel?>?, dataResponse: DataResponse?)
    fun wbsVisibleColumnError(error: String?)
    fun wbshSecuirtyResponse(checkSecurityResponse: CheckSecurityResponse?)
    fun wbshSecurityError(error: String?)
    /**
     * The form template id and genealogy key come back with the settings response, so the
     * implementer knows which template and key these settings apply to.
     */
    fun getGenealogySettingsResponse(dataResponse: DataResponse?, formTemplateId:String?, genoKey:Int)
    fun getGenealogySettingsError(error: String?)
    fun getGenealogyList(genealogyListResponse: GenealogyListResponse)
    fun getGenealogyListError(error: String?)
    /**
     * The item and node name the tree node whose children were requested; both are nullable, so
     * the implementer must handle a response that has no node to attach children to.
     */
    fun getGenealogyResponseChild(genealogyListResponse: GenealogyListResponse?, item: SearchTreeItemHolder.IconTreeItem2?, node: TreeNode?)
    fun getGenealogyResponseChildError(error: String?)
    fun getModuleRestrictedFileTypeResponse(getModuleRestrictedFileTypeResponse: GetModuleRestrictedFileTypeResponse?)
    fun getModuleRestrictedFileTypeResponseError(error: String?)
    fun getProjectSettingsResponseWbs(projectSettingsResponse: ProjectSettingsResponse?, projectID:Int)
    fun getProjectSettingsErrorWbs(error: String?)
    fun getChangeObjectReadStatusResponse(baseResponse: BaseResponse?)
    fun getChangeObjectReadStatusResponseError(error: String?)
    fun getPermissionToAddRelatedItemToTaskResponse(baseResponse: BaseResponse, genoKey:Int)
    /**
     * Unlike most error callbacks here, the message is a non-null String, so Kotlin callers cannot
     * pass null.
     */
    fun getPermissionToAddRelatedItemToTaskPreError(error: String)
    fun getCheckedTriggeredListResponse(dataResponse: DataResponse, objectId: Int)
    fun getCheckedTriggeredListResponseError(error: String)
    /**
     * Offline counterpart of getCheckedTriggeredListResponse; here the response and the object id
     * are both nullable, while the online form takes non-null values.
     */
    fun getCheckedTriggeredListResponseToOffline(dataResponse: DataResponse?, objectId: Int?)
    fun getCheckedTriggeredListResponseErrorToOffline(error: String?)
    fun getSecuirtyError(error: String)
    /**
     * The source string is passed back with the bulk check result, and failures go to
     * getSecurityConfigurationError, which this method shares with the offline task variant.
     */
    fun getSecurityConfigurationView(bulkCheckSecurityResponse: BulkCheckSecurityResponse, source:String)
    fun getSecurityConfigurationViewOfflineTask(bulkCheckSecurityResponse: BulkCheckSecurityResponse?)
    fun getSecurityConfigurationError(error: String)
    fun controlSettingsResponseView(controlSettingResponse: ControlSettingResponse?)
    fun controlSettingsError(error: String?)
    fun getApplicationConfigurationResponse(applicationConfigResponse: ApplicationConfigResponse?)
    fun getApplicationConfigurationResponseError(error: String?)
    fun taskViewResponse(singleTaskDetailsApiResponse: GetSmartFolderTaskDetailsResponse?)
    fun taskViewError(error: String?)
    /**
     * Besides the response, this passes back the task update data, a type string and a list
     * position, so one callback can serve several kinds of request.
     */
    fun taskBasicDetailsResponse(taskBasicDetailsResponse: TaskBasicDetailsResponse?, updateTaskCustom:UpdateTaskCustom?, type: String?, position:Int)
    fun taskBasicDetailError(error: String?)
    fun getTaskRelatedDocumentView(taskRelatedDocumentResponse: TaskRelatedDocumentResponse)
    fun getTaskRelatedDocumentError(error: String)
    fun getBulkCheckSecurityResponseOffline(bulkCheckSecurityResponse: BulkCheckSecurityResponse?)
    /**
     * The securityType number is returned with the result, so a single method can serve several
     * security checks; no matching error method is declared.
     */
    fun getSecurityResponse(bulkCheckSecurityResponse: BulkCheckSecurityResponse, securityType: Int)
    /**
     * No error counterpart is declared. The list is mutable, so any change the implementer makes
     * affects the same list object the caller passed in.
     */
    fun getHeaderDetails(wbsID: Int?, position: Int?, it: MutableList<SmartFolderTaskDetail>)
    /**
     * The defChild flag and the flag string are passed together with the selected tasks; the list
     * is mutable and shared with the caller.
     */
    fun getChildSelected(flag: String?, selectedList: MutableList<SmartFolderTaskDetail>, defChild:Boolean)
    fun taskGetModuleLicenseDetailsResponse(dataResponse: DataResponse)
    fun taskGetModuleLicenseDetailsError(error: String)
    fun getTaskDetailsExpanded(smartFolderTaskDetail: SmartFolderTaskDetail)
    fun getProjectBasedWBSDetailsResponse (getProjectBasedWBSDetailsResponse: GetProjectBasedWBSDetailsResponse)
    fun getProjectBasedWBSDetailsError(error: String?)
    fun getSearchObjectResponse(searchObjectResponse: SearchObjectResponse?)
    fun getSearchObjectError(error: String?)
    fun getWbsDetailsResponse(wbsDetailsResponse: WBSDetailsResponse?)
    fun getWbsDetailsResponseError(error: String?)
    fun getCheckLevelWbs(it: MutableList<SmartFolderTaskDetail>)
    fun getCustomPropertyResponseData(objectCustomPropertyResponse: ObjectCustomPropertyResponse?)
    fun getCustomPropertyResponseDataError(error: String?)
    /**
     * The position ties the fetched single task to its place in the list, so the implementer can
     * update that row alone.
     */
    fun getSingleItemResponseView(singleTaskDetailsApiResponse: GetSmartFolderTaskDetailsResponse?, position: Int)
    fun getSingleItemResponseError(error: String?)
}
