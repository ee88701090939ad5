/*
 * Declares the Retrofit service for document, mail, workflow distribution, defect management,
 * master, personal folder, WBS, joint measurement sheet, cost, utility and tender endpoints. Each
 * method is a suspend function. Retrofit resolves its relative path against the base URL of the
 * instance that created it and serializes the @Body with that instance's converter. On a 2xx reply
 * it returns the decoded body, a non-2xx reply throws HttpException, and a network failure throws
 * IOException. Most calls share the generic DataRequest and DataResponse pair, while a few use
 * dedicated request or response types.
 */
package com.app.wrench.smartproject.interfaces

import com.app.wrench.smartproject.model.ApproveTaskProgressRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLogRequest
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLogRequest
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLogRequest
import com.app.wrench.smartproject.model.Documents.RevisionInfoRequest
import com.app.wrench.smartproject.model.JmsManageRequest
import com.app.wrench.smartproject.model.Mail.GetMailMessageRequest
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse
import com.app.wrench.smartproject.model.Notification.FrameMailStructureRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse
import com.app.wrench.smartproject.model.StatusRequest
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest
import com.app.wrench.smartproject.tender_resubmission.models.TenderResubmitRequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every method is declared suspend, so callers must invoke them from a coroutine or another
 * suspend function.
 */
interface NucleusInterfaceNew {

    /**
     * This is the only call that takes a RevisionInfoRequest, and its reply still decodes into the
     * generic DataResponse.
     */
    @POST("Document/GetRevisionInfo")
    suspend fun getRevisionInfoRequest(
        @Body request: RevisionInfoRequest
    ): DataResponse

    @POST("UICustomization/GetUIList")
    suspend fun getviewsRequest(
        @Body request: DataRequest
    ): DataResponse

    /**
     * Despite its name, this posts to the snag-details endpoint, and the next two methods follow
     * the same shape for issue and NCR details.
     */
    @POST("DefectManagement/GetSnagDetails")
    suspend fun getStatusHistory(
        @Body dataRequest: DataRequest
    ): DataResponse

    /**
     * Shares its path and types with getIssueDetails, so both methods reach the same endpoint with
     * the same body.
     */
    @POST("DefectManagement/GetIssueDetails")
    suspend fun getStatusHistoryIssue(
        @Body dataRequest: DataRequest
    ): DataResponse

    @POST("DefectManagement/GetNCRDetails")
    suspend fun getStatusHistoryNCR(
        @Body dataRequest: DataRequest
    ): DataResponse

    @POST("Mail/FrameMailStructure")
    suspend fun getFrameMailMessages(
        @Body request: FrameMailStructureRequest
    ): DataResponse

    /**
     * Unlike the mail calls around it, this one decodes into a dedicated
     * MailContentDetailsResponse.
     */
    @POST("Mail/GetMailMessages")
    suspend fun getMailMessages(
        @Body request: GetMailMessageRequest
    ): MailContentDetailsResponse


    @POST("Mail/GetMailMessagePreview")
    suspend fun getMailMessagePreview(@Body dataRequest: DataRequest): DataResponse


    @POST("Mail/GetMailList")
    suspend fun GetNotificationsList(@Body mailRequest: DataRequest): DataResponse

    /**
     * Shares this path with GetNotificationsDetails, which sends NotificationDetailsRequest and
     * decodes NotificationDetailsResponse, so the endpoint is the same and only the body types
     * differ.
     */
    @POST("Mail/GetMailDetails")
    suspend fun GetNotificationsDetail(@Body mailRequest: DataRequest): DataResponse

    /**
     * The four workflow distribution calls split into matrix and list, each with a resources
     * variant, and all use DataRequest and DataResponse.
     */
    @POST("Workflow/GetWFDistributionMatrix")
    suspend fun getWFDistributionMatrix(@Body dataRequest: DataRequest): DataResponse

    @POST("Workflow/GetWFDistributionList")
    suspend fun getDistributionList(@Body dataRequest: DataRequest): DataResponse

    @POST("Workflow/GetWFDistributionMatrixResources")
    suspend fun getWFDistributionMatrixResources(@Body dataRequest: DataRequest): DataResponse

    @POST("Workflow/GetWFDistributionListResources")
    suspend fun getDistributionListResources(@Body dataRequest: DataRequest): DataResponse

    /**
     * Despite its name, this posts to the general master-data endpoint with a typed request and
     * response.
     */
    @POST("Master/GetMasterData")
    suspend fun getOriginNameRequest(@Body request: GetMasterDataRequest): GetMasterDataResponse

    /**
     * Each of the three process calls sends its own log request type, and all three decode the
     * same ProcessResponse.
     */
    @POST("DefectManagement/ProcessSnag")
    suspend fun processSnag(@Body request: SnagProcessLogRequest):ProcessResponse

    @POST("DefectManagement/ProcessIssue")
    suspend fun processIssue(@Body request: IssueProcessLogRequest): ProcessResponse

    @POST("DefectManagement/ProcessNCR")
    suspend fun processNcr(@Body request: NCRProcessLogRequest):ProcessResponse

    /**
     * Uses the same request and response types as GetNotificationsDetails but posts to the
     * read-status path.
     */
    @POST("Mail/UpdateMailReadStatus")
    suspend fun updateMailStatus(@Body notificationDetails: NotificationDetailsRequest): NotificationDetailsResponse
    @POST("Mail/GetMailDetails")
    suspend fun GetNotificationsDetails(@Body notificationDetails: NotificationDetailsRequest): NotificationDetailsResponse

    @POST("Security/GetDynamicFormSecurity")
    suspend fun getDynamicFormsSecurity(
        @Body request: DataRequest
    ): DataResponse



    @POST("Master/GetObjectPropertyMapping")
    suspend fun getObjectPropertyMapping(@Body request: DataRequest): DataResponse

    /**
     * Despite its name, the path fetches personal folder details using the folder-structure
     * request and response types.
     */
    @POST("PersonalFolder/GetPersonalFolderDetails")
    suspend fun getPersonalFolderLovProperty(@Body dataRequest: NucleusGetPersonalFolderStructureRequest): NucleusGetPersonalFolderStructureResponse

    @POST("WorkBreakdownStructure/GetWBSTaskRuleList")
    suspend fun getWBSTaskRuleList(
        @Body request: DataRequest
    ): DataResponse

    /**
     * Like the folder-details call, this uses dedicated types rather than DataRequest and
     * DataResponse.
     */
    @POST("PersonalFolder/PersonalFolderObjectLink")
    suspend fun linkDocument(@Body folderObjectLinkRequest: NucleusPersonalFolderObjectLinkRequest): NucleusPersonalFolderObjectLinkResponse

    @POST("Master/GetUserDetails")
    suspend fun getUserDetails(@Body dataRequest: DataRequest): DataResponse

    /**
     * Takes a dedicated ApproveTaskProgressRequest but returns the generic DataResponse.
     */
    @POST("WorkBreakdownStructure/ApproveTaskProgress")
    suspend fun getApproveTaskProgress(@Body approveTaskProgressRequest: ApproveTaskProgressRequest): DataResponse

    @POST("Master/GetActivityList")
    suspend fun getActivities(@Body dataRequest: DataRequest): DataResponse

    /**
     * The parameter name mentions mail, but the body goes to the JMS list endpoint.
     */
    @POST("JointMeasurementSheet/GetJMSList")
    suspend fun getJmsList(@Body mailRequest: DataRequest): DataResponse

    /**
     * Submit and approve both send a StatusRequest, and only the path differs between the two
     * calls.
     */
    @POST("JointMeasurementSheet/SubmitJMS")
    suspend fun getJmsSubmitStatusUpdate(@Body statusRequest: StatusRequest): DataResponse

    @POST("JointMeasurementSheet/ApproveJMS")
    suspend fun getJmsApproveStatusUpdate(@Body statusRequest: StatusRequest): DataResponse


    @POST("JointMeasurementSheet/GetJMSSummary")
    suspend fun getJmsCommitmentSummary(@Body dataRequest: DataRequest): DataResponse


    @POST("JointMeasurementSheet/GetJMSDetails")
    suspend fun getJmsDetails(
        @Body jmsManageRequest: DataRequest
    ): DataResponse

    /**
     * ManageJMS and ValidateJMS take the same JmsManageRequest, so one built request can be sent
     * to either.
     */
    @POST("JointMeasurementSheet/ManageJMS")
    suspend fun manageJmsList(
        @Body jmsManageRequest: JmsManageRequest
    ): DataResponse

    @POST("JointMeasurementSheet/ValidateJMS")
    suspend fun manageJmsValidationList(
        @Body jmsManageRequest: JmsManageRequest
    ): DataResponse

    /**
     * The parameter name suggests a JMS request, but the body type is the generic DataRequest.
     */
    @POST("Cost/GetCommitmentList")
    suspend fun getJmsCommitments(
        @Body jmsManageRequest: DataRequest
    ): DataResponse


    @POST("Cost/GetCommitmentDetails")
    suspend fun getBoqDetails(
        @Body  dataRequest: DataRequest
    ): DataResponse

    /**
     * Has the same path and types as getControlSetting, so the two methods reach the same
     * endpoint.
     */
    @POST("Utilities/GetControlSettings")
    suspend fun getControlSettingApiCall(
        @Body  dataRequest: DataRequest
    ): DataResponse


    @POST("Cost/GetCommitmentVendorList")
    suspend fun getJmsVendors(
        @Body jmsManageRequest: DataRequest
    ): DataResponse

    @POST("Master/GetMasterList")
    suspend fun getMasterList(
        @Body dataRequest: DataRequest
    ): DataResponse

    @POST("Master/GetOriginDetails")
    suspend fun getOriginDetails(
        @Body dataRequest: DataRequest
    ): DataResponse

    @POST("Master/GetOriginList")
    suspend fun getOriginListResponse(
        @Body dataRequest: DataRequest
    ): DataResponse


    @POST("Utilities/GetControlSettings")
    suspend fun getControlSetting(
        @Body dataRequest: DataRequest
    ): DataResponse

    @POST("DefectManagement/GetIssueList")
    suspend fun fetchIssueList(@Body request: DataRequest):DataResponse

    /**
     * Despite its name, this posts to the generic object-prerequisites endpoint.
     */
    @POST("Utilities/GetObjectPrerequisites")
    suspend fun getDefectUIDetails(
        @Body dataRequest: DataRequest
    ): DataResponse

    @POST("DefectManagement/GetIssueDetails")
    suspend fun getIssueDetails(
        @Body mailRequest: DataRequest
    ): DataResponse

    /**
     * This is the only call that takes a GetModuleLicenseDetailsRequest body.
     */
    @POST("Utilities/GetModuleLicenseDetails")
    suspend fun getDefectNcModules(
        @Body dataRequest: GetModuleLicenseDetailsRequest
    ): DataResponse


    /**
     * The tender list and details calls both use the generic DataRequest, while resubmission uses
     * its own request type.
     */
    @POST("Tender/GetTenderList")
    suspend fun getTenderList(
        @Body dataRequest: DataRequest
    ): DataResponse


    @POST("Tender/GetTenderDetails")
    suspend fun getTenderDetails(
        @Body dataRequest: DataRequest
    ): DataResponse

    /**
     * Sends a TenderResubmitRequest and decodes the generic DataResponse.
     */
    @POST("Tender/ManageReSubmission")
    suspend fun manageReSubmission(
        @Body request: TenderResubmitRequest
    ): DataResponse

}
