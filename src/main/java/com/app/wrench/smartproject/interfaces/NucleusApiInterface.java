/*
 * Declares the Retrofit endpoints of the server API: each method POSTs its @Body object,
 * serialized by the converter the Retrofit instance is built with, to a path relative to the base
 * URL, and returns an unexecuted Call. Callers run that Call with execute() or enqueue(), and
 * because a Call can run only once, a retry needs clone(). Most reads send the generic DataRequest
 * and get back a DataResponse, while the defect create, update, remove and process calls return
 * ProcessResponse. Some endpoints use dedicated request and response models instead. Several paths
 * are bound to more than one method, either as pairs with the same signature or as overloads that
 * take different body types.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.LinkedCommitmentsRequest;
import com.app.wrench.smartproject.LinkedCommitmentsResponse;
import com.app.wrench.smartproject.model.AccessControl.GuestLoginModel;
import com.app.wrench.smartproject.model.AccessControl.NucleusLoginRequest;
import com.app.wrench.smartproject.model.Authentication.WrenchOtpRequest;
import com.app.wrench.smartproject.model.CheckList.UpdateCheckListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLogRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLogRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagListRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLogRequest;
import com.app.wrench.smartproject.model.Documents.CreateTempFileRequest;
import com.app.wrench.smartproject.model.Documents.RevisionInfoRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileNucleusRequest;
import com.app.wrench.smartproject.model.FileManager.SaveControlSettingsRequest;
import com.app.wrench.smartproject.model.Mail.GetMailMessageRequest;
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GetDistributionListDetailsRequest;
import com.app.wrench.smartproject.model.Masters.GetDistributionListDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GetDistributionListRequest;
import com.app.wrench.smartproject.model.Masters.GetDistributionListResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataRequest;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Masters.GetUserRequest;
import com.app.wrench.smartproject.model.Masters.GetUserResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserRequest;
import com.app.wrench.smartproject.model.Masters.UpdateUserResponse;
import com.app.wrench.smartproject.model.Notification.FrameMailStructureRequest;
import com.app.wrench.smartproject.model.Notification.PushNotificationRegisterRequest;
import com.app.wrench.smartproject.model.OauthLoginRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkRequest;
import com.app.wrench.smartproject.model.SmartFolder.NucleusPersonalFolderObjectLinkResponse;
import com.app.wrench.smartproject.model.Utilities.GetModuleLicenseDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetWFRunStageResourceRequest;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.NucleusGetUnGuidedWorkflowStageDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <h>NucleusApiInterface</h><br>
 * <p> Interface providing the Retrofit calls for the server API, returning the responses
 * in the structure defined in the respective ResponseModel classes</p>
 **/
public interface NucleusApiInterface {

    /**
     * Logs in with a NucleusLoginRequest body; the OAuth and OTP logins share a different request
     * model, OauthLoginRequest.
     */
    @POST("AccessControl/Login")
    Call<DataResponse> getLoginDetailsCall(@Body NucleusLoginRequest nucLoginRequest);

    /**
     * Returns the generic DataResponse, as the password, guest and OTP logins also do.
     */
    @POST("AccessControl/OAuthLogin")
    Call<DataResponse> getOauthLogin(@Body OauthLoginRequest oauthLoginRequest);

    /**
     * Sends a DataRequest to Utilities/ReadQRCode; as with every DataRequest call, the caller
     * chooses the fields to send and parses the DataResponse it gets back.
     */
    @POST("Utilities/ReadQRCode")
    Call<DataResponse> getQRScanResponse(@Body DataRequest dataRequest);

    @POST("Master/GetTemplateMasterDetails")
    Call<DataResponse> getTemplateMasterDetails(@Body DataRequest dataRequest);

    /**
     * One of the few Master calls that uses typed request and response models instead of
     * DataRequest and DataResponse.
     */
    @POST("Master/GetMasterData")
    Call<GetMasterDataResponse> getMasterData(@Body GetMasterDataRequest masterDataRequest);

    /**
     * The issue, NCR and snag list calls have identical signatures and differ only in path, so
     * picking the wrong method still compiles but reaches the wrong endpoint.
     */
    @POST("DefectManagement/GetIssueList")
    Call<DataResponse> getIssueList(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetNCRList")
    Call<DataResponse> getNCRList(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetSnagList")
    Call<DataResponse> getSnagList(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetIssueDetails")
    Call<DataResponse> getIssueDetails(@Body DataRequest dataRequest);

    /**
     * Bound to the same path, body and return type as getIssueListCount, so both methods build
     * identical requests.
     */
    @POST("DefectManagement/GetIssueListStatusCount")
    Call<DataResponse> getissueListCount(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetIssueListStatusCount")
    Call<DataResponse> getIssueListCount(@Body DataRequest dataRequest);

    /**
     * getNcrListCount and getNCRListStatusCount post to the same path with the same body and
     * return type.
     */
    @POST("DefectManagement/GetNCRListStatusCount")
    Call<DataResponse> getNcrListCount(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetNCRListStatusCount")
    Call<DataResponse> getNCRListStatusCount(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetSnagListStatusCount")
    Call<DataResponse> getSnagListCount(@Body DataRequest dataRequest);

    @POST("Master/GetDefectCategoryList")
    Call<DataResponse> getDefectCategoryList(@Body DataRequest dataRequest);

    /**
     * Same path, body and return type as getCreateIssue.
     */
    @POST("DefectManagement/CreateIssue")
    Call<ProcessResponse> getCreateissue(@Body IssueListRequest issueListRequest);

    @POST("DefectManagement/CreateIssue")
    Call<ProcessResponse> getCreateIssue(@Body IssueListRequest issueListRequest);

    /**
     * The NCR create, remove and update calls all take NCRListRequest, so the server path alone
     * selects the operation.
     */
    @POST("DefectManagement/CreateNCR")
    Call<ProcessResponse> getCreateNcr(@Body NCRListRequest ncrListRequest);

    /**
     * The issue create, remove and update calls share IssueListRequest, so one model carries the
     * data for each of these operations.
     */
    @POST("DefectManagement/RemoveIssue")
    Call<ProcessResponse> getRemoveIssue(@Body IssueListRequest issueListRequest);

    @POST("DefectManagement/UpdateIssue")
    Call<ProcessResponse> getUpdateIssue(@Body IssueListRequest issueListRequest);

    @POST("DefectManagement/RemoveNCR")
    Call<ProcessResponse> getRemoveNcr(@Body NCRListRequest ncrListRequest);

    @POST("DefectManagement/UpdateNCR")
    Call<ProcessResponse> getUpdateNcr(@Body NCRListRequest ncrListRequest);

    /**
     * Process calls take a separate process-log request model for each object type, unlike the
     * create, update and remove calls.
     */
    @POST("DefectManagement/ProcessIssue")
    Call<ProcessResponse> getProcessIssue(@Body IssueProcessLogRequest issueProcessLogRequest);

    @POST("DefectManagement/ProcessNCR")
    Call<ProcessResponse> getProcessNCR(@Body NCRProcessLogRequest ncrProcessLogRequest);

    /**
     * The notify calls for NCR, issue and snag return DataResponse, whereas the mutation calls
     * around them return ProcessResponse.
     */
    @POST("DefectManagement/NotifyNCR")
    Call<DataResponse> getNotifyNcr(@Body DataRequest dataRequest);

    @POST("DefectManagement/NotifyIssue")
    Call<DataResponse> getNotifyIssue(@Body DataRequest dataRequest);

    @POST("DefectManagement/NotifySnag")
    Call<DataResponse> getNotifySnag(@Body DataRequest dataRequest);

    @POST("UICustomization/GetDefaultUIDetails")
    Call<DataResponse> getUIDetails(@Body DataRequest dataRequest);

    @POST("UICustomization/GetUIList")
    Call<DataResponse> getUIList(@Body DataRequest dataRequest);

    @POST("Master/GetOriginList")
    Call<DataResponse> getOriginListResponse(@Body DataRequest dataRequest);

    @POST("Master/GetUserList")
    Call<DataResponse> getUserListResponse(@Body DataRequest dataRequest);

    @POST("Master/GetWorkFlowOrganiserDetails")
    Call<DataResponse> getWorkFlowOrganiserDetails(@Body DataRequest dataRequest);

    /**
     * Guest login uses GuestLoginModel, a third login body type alongside NucleusLoginRequest and
     * OauthLoginRequest.
     */
    @POST("AccessControl/GuestLogin")
    Call<DataResponse> guestLoginManage(@Body GuestLoginModel guestLoginModel);

    /**
     * Snag create, remove and update all take SnagListRequest; as with issues and NCRs, only the
     * path differs.
     */
    @POST("DefectManagement/CreateSnag")
    Call<ProcessResponse> getCreateSnag(@Body SnagListRequest snagListRequest);

    @POST("DefectManagement/RemoveSnag")
    Call<ProcessResponse> getRemoveSnag(@Body SnagListRequest snagListRequest);

    @POST("DefectManagement/UpdateSnag")
    Call<ProcessResponse> getUpdateSnag(@Body SnagListRequest snagListRequest);

    @POST("DefectManagement/ProcessSnag")
    Call<ProcessResponse> getProcessSnag(@Body SnagProcessLogRequest snagProcessLogRequest);

    @POST("Utilities/GetServerDate")
    Call<DataResponse> getServerDateResponse(@Body DataRequest dataRequest);

    /**
     * Overloaded with the getSnagGroupList further down: a DataRequest argument selects this
     * untyped version and a GetSnagGroupListRequest selects the typed one, and both post to the
     * same path.
     */
    @POST("DefectManagement/GetSnagGroupList")
    Call<DataResponse> getSnagGroupList(@Body DataRequest dataRequest);

    /**
     * NCR group list reuses the snag group list request and response models.
     */
    @POST("DefectManagement/GetNCRGroupList")
    Call<GetSnagGroupListResponse> getNCRGroupList(@Body GetSnagGroupListRequest getNCRGroupListRequest);

    @POST("Master/GetMasterList")
    Call<DataResponse> getMaster(@Body DataRequest dataRequest);

    @POST("Master/GetActivityMasterList")
    Call<DataResponse> getActivityMasterList(@Body DataRequest dataRequest);

    @POST("Master/GetActivityList")
    Call<DataResponse> getActivities(@Body DataRequest dataRequest);

    /**
     * Typed overload of getSnagGroupList, which Java chooses from the GetSnagGroupListRequest
     * argument type at compile time.
     */
    @POST("DefectManagement/GetSnagGroupList")
    Call<GetSnagGroupListResponse> getSnagGroupList(@Body GetSnagGroupListRequest getSNgGroupListRequest);

    /**
     * The snag, NCR and issue group details calls share GetSnagGroupDetailsRequest and
     * GetSnagGroupDetailsResponse, so changing either model affects all three endpoints.
     */
    @POST("DefectManagement/GetSnagGroupDetails")
    Call<GetSnagGroupDetailsResponse> getSnagGroupDetails(@Body GetSnagGroupDetailsRequest getSnagGroupDetailsRequest);

    @POST("DefectManagement/GetNCRGroupDetails")
    Call<GetSnagGroupDetailsResponse> getNCRGroupDetails(@Body GetSnagGroupDetailsRequest getNCRGroupDetailsRequest);

    @POST("DefectManagement/GetIssueGroupDetails")
    Call<GetSnagGroupDetailsResponse> getIssueGroupDetails(@Body GetSnagGroupDetailsRequest getIssueGroupDetailsRequest);

    /**
     * Issue group list also reuses the snag group list models.
     */
    @POST("DefectManagement/GetIssueGroupList")
    Call<GetSnagGroupListResponse> getIssueGroupList(@Body GetSnagGroupListRequest getIssueGroupListRequest);

    /**
     * Posts a DataRequest to Master/GetDistributionList and returns the generic DataResponse.
     */
    @POST("Master/GetDistributionList")
    Call<DataResponse> getDistributionListFromProjectAndGenealogy(@Body DataRequest dataRequest);

    @POST("Mail/FrameMailStructure")
    Call<DataResponse> getFrameMailStructure(@Body FrameMailStructureRequest frameMailStructureRequest);

    /**
     * Uses typed distribution list models and a different path from the untyped
     * Master/GetDistributionList call above.
     */
    @POST("Master/GetDistributionListForCorrespondance")
    Call<GetDistributionListResponse> getDistributionListForCorrespondence(@Body GetDistributionListRequest getDistributionListRequest);

    /**
     * getDistributionDetailsList and getDistributionListDetailsResponse post to the same path; the
     * first uses the generic wrappers and the second uses the typed detail models.
     */
    @POST("Master/GetDistributionListDetails")
    Call<DataResponse> getDistributionDetailsList(@Body DataRequest dataRequest);

    @POST("Master/GetDistributionListDetails")
    Call<GetDistributionListDetailsResponse> getDistributionListDetailsResponse(@Body GetDistributionListDetailsRequest getDistributionListDetailsRequest);

    /**
     * Takes a dedicated GetModuleLicenseDetailsRequest but still returns the generic DataResponse.
     */
    @POST("Utilities/GetModuleLicenseDetails")
    Call<DataResponse> getModuleLicenseDetails(@Body GetModuleLicenseDetailsRequest moduleLicenseDataRequest);

    @POST("Master/GetObjectPropertyMapping")
    Call<DataResponse> getObjectPropertyMapping(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetNCRDetails")
    Call<DataResponse> getNCRDetails(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetSnagDetails")
    Call<DataResponse> getSnagDetails(@Body DataRequest dataRequest);

    /**
     * Despite the method name, posts a DataRequest to TimeSheet/GetTimeSheetDetails.
     */
    @POST("TimeSheet/GetTimeSheetDetails")
    Call<DataResponse> getTimeSheetVisibleCoumns(@Body DataRequest dataRequest);

    //Login Options
    @POST("AccessControl/GetLoginPrerequisites")
    Call<DataResponse> getOtpOptions(@Body DataRequest dataRequest);

    /**
     * Returns ProcessResponse rather than DataResponse, so OTP generation reports its outcome in
     * the same model as the create and update calls.
     */
    @POST("AccessControl/GenerateOTP")
    Call<ProcessResponse> getGeneratedOTPDetails(@Body WrenchOtpRequest wrenchOtpRequestModel);

    /**
     * Reuses OauthLoginRequest as its body, so a change to that model affects both this call and
     * getOauthLogin.
     */
    @POST("AccessControl/OTPLogin")
    Call<DataResponse> getLoginDetailsWithOtp(@Body OauthLoginRequest oauthLoginRequest);

    //Mail
    @POST("Mail/GetMailList")
    Call<DataResponse> getMailList(@Body DataRequest dataRequest);

    /**
     * The unread count comes back in the generic DataResponse, while getMailMessages returns the
     * typed MailContentDetailsResponse.
     */
    @POST("Mail/GetUnreadMailNotificationCount")
    Call<DataResponse> getNotificationCount(@Body DataRequest dataRequest);

    @POST("Mail/GetMailMessages")
    Call<MailContentDetailsResponse> getMailMessages(@Body GetMailMessageRequest getMailMessageRequest);

    //  Notification Register
    @POST("Notification/ManagePushNotificationRegister")
    Call<DataResponse> registerFirebaseToken(@Body PushNotificationRegisterRequest pushNotificationRegisterRequest);

    /**
     * Personal folder linking uses its own typed request and response models.
     */
    @POST("PersonalFolder/PersonalFolderObjectLink")
    Call<NucleusPersonalFolderObjectLinkResponse> getNucleusPersonalFolderObjectLinkCall(@Body NucleusPersonalFolderObjectLinkRequest nucleusInterSiteInternalTraverseRequest);

    /**
     * Reads a user through GetUserRequest and GetUserResponse; writes go through getUpdateUserCall
     * at Master/UpdateUser.
     */
    @POST("Master/GetUser")
    Call<GetUserResponse> getUserDetailsCall(@Body GetUserRequest getUserRequest);

    /**
     * Uses a request and response pair dedicated to updating the profile picture.
     */
    @POST("Master/UpdateUserProfileDisplayPicture")
    Call<UpdateUserProfileDisplayPictureResponse> getUpdateUserProfileDisplayPicture(@Body UpdateUserProfileDisplayPictureRequest updateUserProfileDisplayPictureRequest);

    /**
     * The workflow distribution calls below all use DataRequest and DataResponse; GetWFDLResources
     * and GetWFDLResource are separate paths that differ only by the final s.
     */
    @POST("Workflow/GetWFDLResources")
    Call<DataResponse> getWFDLResources(@Body DataRequest dataRequest);

    @POST("Workflow/GetWFDistributionList")
    Call<DataResponse> getWFDistributionList(@Body DataRequest dataRequest);

    @POST("Workflow/GetWFDLResource")
    Call<DataResponse> getWFDLResource(@Body DataRequest dataRequest);

    @POST("Workflow/GetWFDistributionListResources")
    Call<DataResponse> getWFDistributionListResources(@Body DataRequest dataRequest);

    @POST("Workflow/GetWFDistributionMatrixResources")
    Call<DataResponse> getWFDistributionMatrixResources(@Body DataRequest dataRequest);

    @POST("Workflow/GetWFDistributionMatrix")
    Call<DataResponse> getWFDistributionMatrix(@Body DataRequest dataRequest);

    /**
     * Saving control settings returns ProcessResponse, while reading them through
     * getControlSettingApiCall returns DataResponse.
     */
    @POST("Utilities/SaveControlSettings")
    Call<ProcessResponse> getSaveControlSetting(@Body SaveControlSettingsRequest saveControlSettingsRequest);

    /**
     * Despite the method name, posts a CreateTempFileRequest to Document/CreateTempFile.
     */
    @POST("Document/CreateTempFile")
    Call<DataResponse> getAuthData(@Body CreateTempFileRequest createTempFileRequest);

    /**
     * Looks up the temp file path under FileManager, whereas temp file creation and template
     * retrieval sit under Document.
     */
    @POST("FileManager/GetTempFilePath")
    Call<DataResponse> getTempFilePath(@Body DataRequest dataRequest);

    /**
     * Posts a DataRequest to Document/GetTemplateFile.
     */
    @POST("Document/GetTemplateFile")
    Call<DataResponse> gatTempfileManage(@Body DataRequest dataRequest);

    /**
     * Takes a typed RevisionInfoRequest but returns the generic DataResponse.
     */
    @POST("Document/GetRevisionInfo")
    Call<DataResponse> getRevisionInfoDetails(@Body RevisionInfoRequest revisionInfoRequest);

    /**
     * The folder structure and child folder details calls share the same request and response
     * models but post to different paths.
     */
    @POST("PersonalFolder/GetPersonalFolderStructure")
    Call<NucleusGetPersonalFolderStructureResponse> getNucleusPersonalFolderStructureCall(@Body NucleusGetPersonalFolderStructureRequest nucleusGetPersonalFolderDetailsRequest);

    /**
     * Object-level folder details return DataResponse, unlike the typed folder structure calls on
     * either side.
     */
    @POST("PersonalFolder/GetObjectPersonalFolderDetails")
    Call<DataResponse> GetObjectPersonalFolderDetailsResponse(@Body DataRequest dataRequest);

    @POST("PersonalFolder/GetPersonalFolderDetails")
    Call<NucleusGetPersonalFolderStructureResponse> getNucleusChildPersonalFolderDetailsCall(@Body NucleusGetPersonalFolderStructureRequest nucleusGetPersonalFolderDetailsRequest);

    /**
     * File management takes ManageFileNucleusRequest and returns the generic DataResponse.
     */
    @POST("Document/ManageFile")
    Call<DataResponse> getNucleusManageFile(@Body ManageFileNucleusRequest manageFileNucleusRequest);

    @POST("Checklist/GetChecklistUsageInformation")
    Call<DataResponse> getChecklistUsageInformation(@Body DataRequest dataRequest);

    @POST("Checklist/GetChecklistHierarchy")
    Call<DataResponse> getChecklistHierarchy(@Body DataRequest dataRequest);

    @POST("Utilities/GetControlSettings")
    Call<DataResponse> getControlSettingApiCall(@Body DataRequest dataRequest);

    @POST("Genealogy/GetGenealogySettings")
    Call<DataResponse> getGenealogySettings(@Body DataRequest dataRequest);

    /**
     * Despite the method name, posts to Master/GetActivityMasterDetails.
     */
    @POST("Master/GetActivityMasterDetails")
    Call<DataResponse> getSubActivityDetails(@Body DataRequest dataRequest);

    /**
     * Posts to a Master path using request and response models from the WorkFlow package.
     */
    @POST("Master/GetUnGuidedWorkflowStageDetails")
    Call<NucleusGetUnGuidedWorkflowStageDetailsResponse> getUnGuidedWorkflowStageDetailsCall(@Body NucleusGetUnGuidedWorkflowStageDetailsRequest nucleusGetUnGuidedWorkflowStageDetailsRequest);

    /**
     * Sends a typed GetWFRunStageResourceRequest body and gets back a generic DataResponse.
     */
    @POST("Workflow/GetWFRunStageResourceList")
    Call<DataResponse> getWFRunStageResourceList(@Body GetWFRunStageResourceRequest request);

    @POST("Cost/GetBudgetLineItemList")
    Call<DataResponse> getBudgetLineItemList(@Body DataRequest dataRequest);

    @POST("Checklist/GetCheckListItemStatus")
    Call<DataResponse> getCheckListItemStatus(@Body DataRequest dataRequest);

    //for BOQ order quantity
    @POST("BillOfQuantity/GetOrderBOQItemList")
    Call<DataResponse> getBoqOrderList(@Body DataRequest dataRequest);

    /**
     * Posts a DataRequest to Cost/GetCommitmentList.
     */
    @POST("Cost/GetCommitmentList")
    Call<DataResponse> getJmsCommitmentSummary(@Body DataRequest dataRequest);

    @POST("Checklist/GetCheckListTriggerDetails")
    Call<DataResponse> getCheckListTriggerDetails(@Body DataRequest dataRequest);

    @POST("Checklist/GetTriggeredCheckLists")
    Call<DataResponse> getTriggeredCheckListsDetails(@Body DataRequest dataRequest);

    @POST("Checklist/GetChecklistHistory")
    Call<DataResponse> getCheckListHistoryDetails(@Body DataRequest dataRequest);

    /**
     * The checklist read calls return DataResponse, while this update takes UpdateCheckListRequest
     * and returns ProcessResponse.
     */
    @POST("Checklist/UpdateTriggeredChecklist")
    Call<ProcessResponse> getUpdateTriggeredCheckListDetails(@Body UpdateCheckListRequest updateCheckListRequest);

    /**
     * Returns UpdateUserResponse rather than ProcessResponse, unlike the defect and checklist
     * update calls.
     */
    @POST("Master/UpdateUser")
    Call<UpdateUserResponse> getUpdateUserCall(@Body UpdateUserRequest nucleusMasterUpdateUserRequest);

    /**
     * The request and response models for this call are imported from the app's root package, not
     * from its model package.
     */
    @POST("Cost/GetLinkedObjectCommitmentInfo")
    Call<LinkedCommitmentsResponse> getLinkedObjectsCommitmentInfo(@Body LinkedCommitmentsRequest linkedCommitmentsRequest);

    /**
     * The origin-wise status counts for NCR, snag and issue share DataRequest and DataResponse,
     * and only the path selects the object type.
     */
    @POST("DefectManagement/GetOriginWiseNCRStatusCount")
    Call<DataResponse> getOriginWiseNcrStatusCount(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetOriginWiseSnagStatusCount")
    Call<DataResponse> getOriginWiseSnagStatusCount(@Body DataRequest dataRequest);

    @POST("DefectManagement/GetOriginWiseIssueStatusCount")
    Call<DataResponse> getOriginWiseIssueStatusCount(@Body DataRequest dataRequest);

}
