package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse

/**
 * The dynamic form screen as the presenters and the form view model reach it: the replies of the
 * file, genealogy and workflow requests, and the end of the form's work.
 */
interface DynamicFormView {
    fun getManagedFileResponse(response: ManageFileResponse)
    fun getManageFileError(error: String)
    fun getDocGenealogyPropertiesResponse(response: DocGenealogyPropertiesResponse, genealogyFolderId: Int)
    fun getDownloadAssociatedDocumentResponse(downloadFileResponse: DownloadFileResponse)
    fun getDownloadAssociatedDocumentResponseError(error: String)
    fun getWorkflowResourceResponse(response: WorkflowResourceResponse)
    fun getWorkflowResourceResponseError(error: String)
    fun getWorkflowRoutingMessagesResponse(response: RoutingMessages)
    fun getWorkflowRoutingMessagesError(error: String)
    fun getWorkFlowTeamResponse(response: WorkflowTeamResponse)
    fun getWorkflowTeamError(error: String)
    fun getWorkflowTeamStagePropertiesResponse(response: WFTeamStagePropertiesResponse)
    fun getWorkflowTeamStagePropertiesResponseError(error: String)

    /** Closes the form screen once there is nothing (more) to fill in. */
    fun finishUIProcess()
}
