/*
 * Declares the HTTP endpoints the app calls on its server as one Retrofit interface, with one
 * suspend method for each request. The methods are grouped by path prefix: Document, Mail,
 * TimeSheet, Utilities, Workflow, NumberGeneration, Security, Masters, WBS and others. On each
 * call, Retrofit turns the argument into the request body using the converter registered on the
 * Retrofit instance, waits for the reply, and returns it decoded into the declared response model.
 * If the server answers with a non-2xx status or the connection fails, the call throws instead.
 * The interface holds no state, so any order between calls is up to the callers.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.dynamicForm.BasicDocumentDetailsResponse
import com.app.wrench.smartproject.dynamicForm.FileDetailsResponse
import com.app.wrench.smartproject.dynamicForm.SelectedObjectRequest
import com.app.wrench.smartproject.dynamicForm.models.CheckoutInformationRequest
import com.app.wrench.smartproject.dynamicForm.models.CheckoutInformationResponse
import com.app.wrench.smartproject.dynamicForm.models.DeleteAssociatedDocumentsBulkRequestNew
import com.app.wrench.smartproject.dynamicForm.models.GetSignImageDataURLRequest
import com.app.wrench.smartproject.dynamicForm.models.SignedImageDataResponse
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse
import com.app.wrench.smartproject.model.Documents.ClassCharDependenciesListModel
import com.app.wrench.smartproject.model.Documents.DeleteAssoasiatedDocumentResponse
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentRequest
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse
import com.app.wrench.smartproject.model.FileManager.ManageBulkFileRequest
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse
import com.app.wrench.smartproject.model.Mail.ReceivedMailRequest
import com.app.wrench.smartproject.model.Mail.ReceivedMailResponse
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest
import com.app.wrench.smartproject.model.Masters.SheetSizeList
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse
import com.app.wrench.smartproject.model.OverTimeCreateRequest
import com.app.wrench.smartproject.model.OverTimeCreateResponse
import com.app.wrench.smartproject.model.OverTimeEditRequest
import com.app.wrench.smartproject.model.OverTimeEditResponse
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse
import com.app.wrench.smartproject.model.Security.CheckSecurityRequest
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderObjectDetailsRequest
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesRequest
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogRequest
import com.app.wrench.smartproject.model.Utilities.ActivityRequest
import com.app.wrench.smartproject.model.Utilities.ActivityResponse
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse
import com.app.wrench.smartproject.model.Utilities.AreaListRequest
import com.app.wrench.smartproject.model.Utilities.AreaListResponse
import com.app.wrench.smartproject.model.Utilities.BaseRequest
import com.app.wrench.smartproject.model.Utilities.BaseResponse
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse
import com.app.wrench.smartproject.model.Utilities.SystemListRequest
import com.app.wrench.smartproject.model.Utilities.SystemListResponse
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse
import com.app.wrench.smartproject.model.Utilities.UserListRequest
import com.app.wrench.smartproject.model.Utilities.UserListResponse
import com.app.wrench.smartproject.model.ValidateHoldResumeDetailsResponse
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse
import com.app.wrench.smartproject.model.WorkFlow.HoldResumeDetailsResponse
import com.app.wrench.smartproject.model.WorkFlow.HoldStageDetailsRequest
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateRequest
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest
import com.app.wrench.smartproject.model.WorkFlow.SendRequest
import com.app.wrench.smartproject.model.WorkFlow.ValidateHoldResumeRequest
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse
import com.app.wrench.smartproject.model.dynamicForms.SignPropertyResponse
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsRequest
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse
import com.app.wrench.smartproject.tabs_timesheet.apiModels.ApproveOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheRequest
import com.app.wrench.smartproject.tabs_timesheet.apiModels.DeleteOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeApproveResponseModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.GetOvertimeResponseModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.RejectOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.SubmitOvertimeRequestModel
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimeLogApprovalRequest
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimeLogApprovalResponse
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimeLogRejectionRequest
import com.app.wrench.smartproject.tabs_timesheet.apiModels.TimesheetSubmissionResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit.create builds a runtime proxy of this interface, and each annotation becomes one
 * request. Every path here is relative, with no leading slash, so Retrofit resolves it against the
 * base URL of the instance; Retrofit refuses to build with a base URL that does not end in "/".
 * Some server paths appear on more than one method with identical request and response types, so
 * either method of such a pair gives the same request.
 */
interface ApiInterfaceNew {

    /**
     * Because the function is suspend and returns the model type directly, Retrofit sends the
     * request asynchronously and resumes the caller with the decoded body. A caller therefore has
     * to be inside a coroutine, but it does not need a background dispatcher just to wait on the
     * network.
     */
    @POST("Document/GetDocumentDetails")
    suspend fun GetDocumentDetails( @Body docRequest: GetDocumentInfoRequest):  DocumentInfoResponse

    /**
     * Posts the mailbox query to LoadReceivedMails. Which mails come back, and how many, is
     * decided by the fields of ReceivedMailRequest and by the server, not by this declaration.
     */
    @POST("Mail/LoadReceivedMails")
    suspend fun GetNotificationsList(@Body receivedMailRequest: ReceivedMailRequest): ReceivedMailResponse

    /**
     * Fetches one mail's details. The same NotificationDetailsRequest type is posted by
     * updateMailStatus below, and both calls decode the reply as NotificationDetailsResponse.
     */
    @POST("Mail/GetMailDetails")
    suspend fun GetNotificationsDetails(@Body notificationDetails: NotificationDetailsRequest): NotificationDetailsResponse

    /**
     * Uses the same request and response types as GetNotificationsDetails, so an object built to
     * open a mail can be posted again unchanged to change its read status.
     */
    @POST("Mail/UpdateMailReadStatus")
    suspend fun updateMailStatus(@Body notificationDetails: NotificationDetailsRequest): NotificationDetailsResponse

    /**
     * Takes the generic BaseRequest and returns BaseResponse, so whatever identifies the
     * notification status change must be carried in BaseRequest's fields.
     */
    @POST("Mail/UpdateMailNotificationStatus")
    suspend fun updateNotificationStatus(@Body notificationDetails: BaseRequest): BaseResponse

    /**
     * Returns only BaseResponse, so the caller learns whether the cache was created from that
     * response and nothing more; any cached data has to be read back through GetCacheDetails.
     */
    @POST("Utilities/CreateCache")
    suspend fun createCache(@Body request: CreateCacheRequest): BaseResponse

    /**
     * getOvertimeRequestDetails and getApproverOvertimeRequestDetails post the same
     * GetOvertimeRequestModel but decode different response models. A single request object can
     * feed both the requester view and the approver view.
     */
    @POST("TimeSheet/GetOvertimeRequestDetails")
    suspend fun getOvertimeRequestDetails(@Body request: GetOvertimeRequestModel): GetOvertimeResponseModel

    @POST("TimeSheet/GetApprovertimeRequestDetails")
    suspend fun getApproverOvertimeRequestDetails(@Body request: GetOvertimeRequestModel): GetOvertimeApproveResponseModel

    /**
     * The delete, submit, approve and reject overtime calls all return BaseResponse. Any status or
     * message the server sends back has to be read from that common type, not from an
     * operation-specific model.
     */
    @POST("TimeSheet/DeleteOvertimeRequest")
    suspend fun deleteOvertimeRequest(@Body request: DeleteOvertimeRequestModel): BaseResponse

    @POST("TimeSheet/SubmitOvertimeRequest")
    suspend fun submitOvertimeRequest(@Body request: SubmitOvertimeRequestModel): BaseResponse

    @POST("TimeSheet/ApproveOvertimeRequest")
    suspend fun approveOvertimeRequest(@Body request: ApproveOvertimeRequestModel): BaseResponse

    @POST("TimeSheet/RejectOvertimeRequest")
    suspend fun rejectOvertimeRequest(@Body request: RejectOvertimeRequestModel): BaseResponse

    /**
     * This method and getCache both post GetCacheDetailsRequest to Utilities/GetCacheDetails and
     * decode GetCacheDetailsResponse, so the two send identical requests.
     */
    @POST("Utilities/GetCacheDetails")
    suspend fun getNotificationCacheCall(@Body request: GetCacheDetailsRequest): GetCacheDetailsResponse

    /**
     * Loads time logs pending approval. The approve and reject calls that follow take different
     * request models but share TimesheetSubmissionResponse as their result type.
     */
    @POST("TimeSheet/GetTimeLogApproval")
    suspend fun getTimeLogApproval(@Body request: GetTimeLogRequest): TimeLogApprovalResponse

    @POST("TimeSheet/ApproveTimesheet")
    suspend fun approveTimeSheet(@Body request: TimeLogApprovalRequest): TimesheetSubmissionResponse

    @POST("TimeSheet/RejectTimesheet")
    suspend fun rejectTimeSheet(@Body request: TimeLogRejectionRequest): TimesheetSubmissionResponse

    /**
     * Posts ApprovalRequirementListRequest, the same type that getApproveRequest sends to
     * Utilities/GetApprovalRequirementDetails, but to a Project path and with a different response
     * model.
     */
    @POST("Project/GetProjectGenealogyAndWF")
    suspend fun getProjectGenealogyAndWF(@Body request: ApprovalRequirementListRequest): GenoProjectGenealogyAndWFResponse

    /**
     * Returns CustomPropertyLOVResponse, the same model as getDependentPropertyLovs and
     * getObjectCustomPropertyLOVs. List-of-values results from all three endpoints can therefore
     * go through one handling path.
     */
    @POST("Utilities/GetCustomPropertyLOVs")
    suspend fun getCustomPropertyLovs(@Body customPropertyLOVRequest: CustomPropertyLOVRequest?): CustomPropertyLOVResponse


    /**
     * Sends ClassCharDependenciesValuesRequest, as getCustomPropertyDependentValues does, but
     * decodes the reply as CustomPropertyLOVResponse rather than
     * ClassCharDependenciesValuesResponse.
     */
    @POST("CustomProperties/GetDependencyFiltering")
    suspend fun getDependentPropertyLovs(@Body customPropertyLOVRequest: ClassCharDependenciesValuesRequest?): CustomPropertyLOVResponse

    @POST("CustomProperties/GetCustomPropertyDependentValues")
    suspend fun getCustomPropertyDependentValues(@Body customPropertyLOVRequest: ClassCharDependenciesValuesRequest?): ClassCharDependenciesValuesResponse

    /**
     * Takes GetDocGenealogyPropertiesRequest, the same type that getDocGenealogyProperties posts
     * to Utilities/GetDocGenealogyProperties, and decodes the reply as
     * ClassCharDependenciesListModel.
     */
    @POST("CustomProperties/GetDependentCharacters")
    suspend fun getCustomPropertyCharacters(@Body getSmartFolderObjectDetailsRequest: GetDocGenealogyPropertiesRequest?): ClassCharDependenciesListModel

    /**
     * getAreas, getActivityCall and getSystemCodes each post a request type of their own to a
     * Utilities lookup path and decode a list response of their own, so none of their models can
     * be swapped between them.
     */
    @POST("Utilities/GetArea")
    suspend fun getAreas(@Body areaReq: AreaListRequest): AreaListResponse

    @POST("Utilities/GetActivity")
    suspend fun getActivityCall(@Body activityRequest: ActivityRequest): ActivityResponse

    @POST("Utilities/GetSystem")
    suspend fun getSystemCodes(@Body areaReq: SystemListRequest): SystemListResponse

    @POST("Utilities/GetLifeCycleStatus")
    suspend fun getLcsRequest(@Body request: LifeCycleStatusListRequest): LifeCycleStatusListResponse

    /**
     * Identical to getNotificationCacheCall in path, request type and response type.
     */
    @POST("Utilities/GetCacheDetails")
    suspend fun getCache(@Body request: GetCacheDetailsRequest): GetCacheDetailsResponse

    @POST("Utilities/LoadGenealogy")
    suspend fun getGeneologyRequest(@Body request: GenealogyListRequest): GenealogyListResponse

    /**
     * Takes only the generic BaseRequest, so the origin types returned depend on no parameter
     * other than what BaseRequest carries.
     */
    @POST("Utilities/GetOriginType")
    suspend fun getOriginRequest(@Body request: BaseRequest): OriginTypeResponse

    @POST("Utilities/GetApprovalRequirementDetails")
    suspend fun getApproveRequest(@Body request: ApprovalRequirementListRequest): ApprovalRequirementListResponse

    @POST("Utilities/GetUsers")
    suspend fun getUserList(@Body userListRequest: UserListRequest): UserListResponse

    /**
     * Reads signature settings under the Administration prefix. getSignImageDataURL then fetches
     * image data through a separate Document endpoint with its own request model.
     */
    @POST("Administration/GetSignSettings")
    suspend fun getSignSettings(@Body request: BaseRequest):  SignPropertyResponse

    @POST("Document/GetSignImageDataURL")
    suspend fun getSignImageDataURL(@Body request: GetSignImageDataURLRequest):  SignedImageDataResponse

    @GET("Utilities/GetEnableProjectSecurity")
    suspend fun getProjectSecurity(@Query("LoginName") request: String): EnableProjectSecurityResponse

    /**
     * Returns PreValidatedWorkflowOperationResponse. Nothing in this interface ties the
     * pre-validation to sendDocRequest, so any check-before-send ordering has to be kept by
     * callers.
     */
    @POST("Workflow/PreValidateSend")
    suspend fun prevalidateSendRequest(@Body preValidateSendRequest : PreValidateSendRequest): PreValidatedWorkflowOperationResponse

    /**
     * Returns DocumentOperationResponse, the same model as linkDocToTaskRequest, so the outcomes
     * of sending and linking can be handled the same way.
     */
    @POST("Workflow/SendDocument")
    suspend fun sendDocRequest(@Body sendRequest : SendRequest): DocumentOperationResponse

    @POST("Workflow/HasWorkFlow")
    suspend fun hasWfTaskRequest(@Body sendRequest : HasWFRequest): HasWFResponse

    /**
     * This method and getnerateRefNo both post GenerateNumberRequest to
     * NumberGeneration/GenerateNumber and decode GeneratedNumberResponse.
     */
    @POST("NumberGeneration/GenerateNumber")
    suspend fun getDocNoRquest(@Body request: GenerateNumberRequest): GeneratedNumberResponse

    /**
     * Same endpoint and types as getNumberingBlocks further down.
     */
    @POST("NumberGeneration/LoadNumberingBlocks")
    suspend fun getNumberingBlocksRquest(@Body request: NumberingBlockRequest): NumberingBlocksResponse

    @POST("Document/GetCheckoutInformation")
    suspend fun getCheckOutInformation(@Body checkoutInformationRequest: CheckoutInformationRequest): CheckoutInformationResponse

    @POST("Document/GetDocumentBasicDetails")
    suspend fun getBasicDocumentDetails(@Body request: SelectedObjectRequest): BasicDocumentDetailsResponse

    /**
     * Posts a bulk file request and decodes a single ManageFileResponse, so the outcome for the
     * whole batch comes back in that one object.
     */
    @POST("FileManager/ManageFileBulk")
    suspend fun manageFileBulk(@Body request: ManageBulkFileRequest): ManageFileResponse

    @POST("FileManager/GetFileDetails")
    suspend fun getFileDetails(@Body request: SelectedObjectRequest): FileDetailsResponse


    /**
     * validateHoldResumeDetails and holdWStageDetails take separate request models and decode
     * separate response models.
     */
    @POST("Workflow/ValidateHoldResumeDetails")
    suspend fun validateHoldResumeDetails(@Body request : ValidateHoldResumeRequest): ValidateHoldResumeDetailsResponse

    /**
     * Both security checks are under Security. The bulk version takes BulkCheckSecurityRequest and
     * the single version takes CheckSecurityRequest, each with its own response model.
     */
    @POST("Security/BulkCheckSecurity")
    suspend fun manageSecurity(@Body request : BulkCheckSecurityRequest): BulkCheckSecurityResponse

    @POST("Security/CheckSecurity")
    suspend fun manageSecurityNcrModules(@Body request : CheckSecurityRequest): CheckSecurityResponse

    @POST("Workflow/HoldWStageDetails")
    suspend fun holdWStageDetails(@Body request : HoldStageDetailsRequest): HoldResumeDetailsResponse

    /**
     * A GET with no parameters, so every call sends the same request, and the result depends only
     * on the server and on anything the HTTP client adds.
     */
    @GET("Masters/GetSheetSizes")
    suspend fun getSheetSizes(): SheetSizeList

    @POST("Masters/GetRevisionSeriesDetails")
    suspend fun getRevisionDetailsRequest(@Body request: RevisionSeriesDetailsListRequest): RevisionSeriesDetailsList

    /**
     * The path segment "project" is sent exactly as written here.
     */
    @POST("project/GetProjectBasicDetails")
    suspend fun getProjectBasicDetailsResponseCall(@Body getProjectBasicDetailsRequest: GetProjectBasicDetailsRequest): GetProjectBasicDetailsResponse

    @POST("NumberGeneration/GetNumberingBlockValue")
    suspend fun getNumberingBlockValue(@Body request: GetNumberingBlockValueRequest): GetNumberingBlockValueResponse

    @POST("Workflow/GetPlannedFinishDate")
    suspend fun getPlannedFinishDate(@Body plannedFinishDateRequest: PlannedFinishDateRequest): PlannedFinishDateResponse

    /**
     * Posts GetSmartFolderObjectDetailsRequest and decodes GetSmartFolderTaskDetailsResponse.
     */
    @POST("SmartFolder/GetSmartFolderTaskDetails")
    suspend fun getSmartFolderTaskDetail(@Body getSmartFolderObjectDetailsRequest: GetSmartFolderObjectDetailsRequest?): GetSmartFolderTaskDetailsResponse

    @POST("Utilities/GetDocumentTemplate")
    suspend fun getGetDocumentTemplate(@Body customPropertyLOVRequest: DocumentTemplateRequest?): DocumentTemplateResponse

    @POST("CustomProperties/GetObjectCustomPropertyLOVs")
    suspend fun getObjectCustomPropertyLOVs(@Body request : ObjectCustomPropertyLovIdRequest): CustomPropertyLOVResponse

    /**
     * Loads numbering templates. The blocks for a template come from getNumberingBlocks, which
     * takes NumberingBlockRequest rather than NumberingTemplateRequest, despite the name of its
     * parameter.
     */
    @POST("NumberGeneration/LoadNumberingTemplates")
    suspend fun getNumberingTemplates(@Body numberingTemplateRequest : NumberingTemplateRequest): NumberingTemplateResponse

    /**
     * Same path, request type and response type as getNumberingBlocksRquest.
     */
    @POST("NumberGeneration/LoadNumberingBlocks")
    suspend fun getNumberingBlocks(@Body numberingTemplateRequest : NumberingBlockRequest): NumberingBlocksResponse

    /**
     * getNumberingTemplateequest and getNumberingTemplateMappingValuesRquest both use
     * Document-prefixed paths with request and response models of their own.
     */
    @POST("Document/GetDocumentNumberingTemplate")
    suspend fun getNumberingTemplateequest(@Body request: DocumentNumberingTemplateRequest): DocumentNumberingTemplateResponse


    @POST("Document/GetDocumentNumberGenerationMappingValues")
    suspend fun getNumberingTemplateMappingValuesRquest(@Body request: DocumentNumberGenerationFieldsRequest): DocumentNumberGenerationFieldsResponse

    /**
     * Posts GetWrenchValuesRequest under NumberGeneration and decodes GetWrenchValuesResponse.
     */
    @POST("NumberGeneration/GetWrenchValues")
    suspend fun getWrenchValuesRquest(@Body request: GetWrenchValuesRequest): GetWrenchValuesResponse

    /**
     * The search criteria travel in the SearchObjectRequest body, and the matches come back
     * decoded as SearchObjectResponse.
     */
    @POST("DocumentSearch/SearchObject")
    suspend fun getSearchObjectResponseCall(@Body searchObjectRequest: SearchObjectRequest?): SearchObjectResponse

    /**
     * Posts ObjectInfoRequest to GetObjectWiseRoutingDetails and decodes
     * ObjectWorkFlowInformationResponse.
     */
    @POST("Workflow/GetObjectWiseRoutingDetails")
    suspend fun getObjectWiseRoutingDetailsCall(@Body objectInfoRequest: ObjectInfoRequest): ObjectWorkFlowInformationResponse

    /**
     * Detaches one referenced document with its own request and response types.
     * detachAssociatedDocumentsBulk handles associated documents through a different path and
     * models.
     */
    @POST("Document/DetachReferencedDocument")
    suspend fun detachReferenceDocument(@Body request: DetachReferencedDocumentRequest):  DetachReferencedDocumentResponse

    @POST("Document/LinkDocumentToObject")
    suspend fun linkDocToTaskRequest(@Body sendRequest: LinkDocumentToObjectRequest): DocumentOperationResponse

    /**
     * Although it sits under Utilities rather than SmartFolder, this call takes and returns models
     * from the SmartFolder package.
     */
    @POST("Utilities/GetSmartFolderRuleCriteriaMappingValues")
    suspend fun getSmartFolderRuleCriteriaMappingValuesResponseCall(@Body request: GetSmartFolderRuleCriteriaMappingValuesRequest): GetSmartFolderRuleCriteriaMappingValuesResponse

    /**
     * getWFTeamresources and getWFTeamStageProperties post different request models to two
     * Workflow paths and decode different responses.
     */
    @POST("Workflow/GetWorkflowResources")
    suspend fun getWFTeamresources(@Body workflowResourceRequest: WorkflowResourceRequest): WorkflowResourceResponse

    @POST("Workflow/GetWFTeamStageProperties")
    suspend fun getWFTeamStageProperties(@Body wFTeamStagePropertiesRequest: WFTeamStagePropertiesRequest): WFTeamStagePropertiesResponse

    /**
     * updateDocument and updateTemplate each have request and response models of their own.
     */
    @POST("Document/UpdateDocument")
    suspend fun updateDocument(@Body updateDocumentDetailsRequest: UpdateDocumentRequest): UpdateDocumentsResponse


    @POST("Document/UpdateTemplate")
    suspend fun updateTemplate(@Body updateTemplateRequest: UpdateTemplateRequest): UpdateTemplateResponse


    @POST("Utilities/GetDocGenealogyProperties")
    suspend fun getDocGenealogyProperties(@Body getSmartFolderObjectDetailsRequest: GetDocGenealogyPropertiesRequest?): DocGenealogyPropertiesResponse

    /**
     * This method and saveDocument both post AddDocumentRequest to Document/AddDocument and decode
     * AddDocumentResponse, so they send identical requests.
     */
    @POST("Document/AddDocument")
    suspend fun getAddDocumentResponseCall(@Body addDocumentRequest: AddDocumentRequest): AddDocumentResponse

    @POST("Document/AddDocument")
    suspend fun saveDocument(@Body saveDocRequest: AddDocumentRequest): AddDocumentResponse

    /**
     * Posts AssignWorkflowRequest to Workflow/AssignWorkFlow and decodes AssignWorkflowResponse.
     */
    @POST("Workflow/AssignWorkFlow")
    suspend fun assignWfRequest(@Body assignRequest : AssignWorkflowRequest): AssignWorkflowResponse

    /**
     * Adds associated documents through a Document path with AddAssoDocumentRequest and
     * AddAssoDocumentResponse.
     */
    @POST("Document/AddAssociatedDocument")
    suspend fun addAssociatedDocument(@Body addAssoDocumentRequest: AddAssoDocumentRequest): AddAssoDocumentResponse

    @POST("NumberGeneration/GenerateNumber")
    suspend fun getnerateRefNo(@Body numberingTemplateRequest : GenerateNumberRequest): GeneratedNumberResponse

    /**
     * Posts DeleteAssociatedDocumentsBulkRequestNew and decodes DeleteAssoasiatedDocumentResponse,
     * so the result for the whole batch comes back in one response object.
     */
    @POST("Document/DetachAssociatedDocumentsBulk")
    suspend fun detachAssociatedDocumentsBulk(@Body request: DeleteAssociatedDocumentsBulkRequestNew): DeleteAssoasiatedDocumentResponse

    /**
     * Posts GetDeletedNumbersRequest under NumberGeneration and decodes GetDeletedNumbersResponse.
     */
    @POST("NumberGeneration/GetDeletedNumbers")
    suspend fun getDeletedNumbersRequest(@Body request: GetDeletedNumbersRequest): GetDeletedNumbersResponse

    /**
     * The routing-message criteria go in the body, and the reply is decoded straight into
     * RoutingMessages.
     */
    @POST("Workflow/GetWFRoutingMessages")
    suspend fun wfRoutingMessageRequest(@Body routingMessagesCriteriaRequest : RoutingMessagesCriteriaRequest): RoutingMessages

    /**
     * Overtime create and update use the OverTime request and response models, not the
     * tabs_timesheet models used by the other overtime calls above.
     */
    @POST("TimeSheet/CreateOvertimeRequest")
    suspend fun getCreateOt(@Body overTimeCreateRequest: OverTimeCreateRequest): OverTimeCreateResponse

    @POST("TimeSheet/UpdateOvertimeRequest")
    suspend fun getUpdateRequestOt(@Body overTimeEditRequest: OverTimeEditRequest): OverTimeEditResponse

    /**
     * Takes the generic BaseRequest, as getOriginRequest and getSignSettings do, and decodes
     * UserDetailsResponseApiResponse.
     */
    @POST("Utilities/GetUserDetails")
    suspend fun getUserDetailsResponseCall(@Body request: BaseRequest): UserDetailsResponseApiResponse

    /**
     * getProjectBasedWBSDetailsCallPost, getTaskDefectNC and getWBSDetailsResponseCall each post a
     * request model of their own under the WBS prefix and decode a separate response.
     */
    @POST("WBS/GetProjectBasedWBSDetails")
    suspend fun getProjectBasedWBSDetailsCallPost(@Body request: GetProjectBasedWBSDetailsRequest?): GetProjectBasedWBSDetailsResponse

    /**
     * Posts ProjectDetailsRequest to Project/GetProjectSettings and decodes
     * ProjectSettingsResponse.
     */
    @POST("Project/GetProjectSettings")
    suspend fun getProjectSettings(@Body projectDetailsRequest: ProjectDetailsRequest?): ProjectSettingsResponse

    @POST("WBS/GetTaskDefectsAndNCs")
    suspend fun getTaskDefectNC(@Body defectNcRequest: TaskDefectNcDataRequest): TaskBasicDetailsResponse

    @POST("WBS/GetWBSDetails")
    suspend fun getWBSDetailsResponseCall(@Body wbsDetailsRequest: WBSDetailsRequest?): WBSDetailsResponse
}
