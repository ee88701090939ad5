/*
 * Declares the Retrofit service contract through which the app reaches its backend.
 * Retrofit.create turns each abstract method into an HTTP call. The verb and relative path come
 * from the annotation and resolve against the base URL of the Retrofit instance; the @Body object
 * is serialized by that instance's converter, and @Query values are appended to the URL. Every
 * method returns an unexecuted Call, so nothing is sent until the caller runs execute() or
 * enqueue(), and each Call runs only once unless cloned. The interface holds no state, since
 * client, base URL and converters live in the Retrofit instance. Several paths are bound both as a
 * GET and as a POST, some are bound more than once with different models, and many calls share
 * BaseRequest or BaseResponse.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListRequest;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListResponse;
import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionListWFRequest;
import com.app.wrench.smartproject.dynamicForm.BasicDocumentDetailsResponse;
import com.app.wrench.smartproject.dynamicForm.SelectedObjectRequest;
import com.app.wrench.smartproject.model.AccessControl.AttendanceSyncResponse;
import com.app.wrench.smartproject.model.AccessControl.CheckSignedInRequest;
import com.app.wrench.smartproject.model.AccessControl.CheckSignedInResponse;
import com.app.wrench.smartproject.model.AccessControl.GeoSignInRequest;
import com.app.wrench.smartproject.model.AccessControl.GeoSignInResponse;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutRequest;
import com.app.wrench.smartproject.model.AccessControl.GeoSignOutResponse;
import com.app.wrench.smartproject.model.AccessControl.LogoutRequest;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.MarkAttendanceRequest;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequest;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsRequestData;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponseData;
import com.app.wrench.smartproject.model.AddAssociateDocRequest;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsRequest;
import com.app.wrench.smartproject.model.Administration.GetMenuSettingsResponse;
import com.app.wrench.smartproject.model.Administration.GetMobileHomePageSettingsRequest;
import com.app.wrench.smartproject.model.Administration.GetMobileHomePageSettingsResponse;
import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutDetailsModel;
import com.app.wrench.smartproject.model.Administration.MobileObjectLayoutRequest;
import com.app.wrench.smartproject.model.Administration.ResetPasswordRequest;
import com.app.wrench.smartproject.model.Administration.ResetPasswordResponse;
import com.app.wrench.smartproject.model.Authentication.AcceptPrivacyPolicyRequest;
import com.app.wrench.smartproject.model.Authentication.AcceptPrivacyPolicyResponse;
import com.app.wrench.smartproject.model.Authentication.LoginRequest;
import com.app.wrench.smartproject.model.Authentication.LoginResponse;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesRequest;
import com.app.wrench.smartproject.model.CustomProperties.ClassCharDependenciesValuesResponse;
import com.app.wrench.smartproject.model.CustomProperties.CustomPropertyRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyLovIdRequest;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DashBoard.DashboardResponse;
import com.app.wrench.smartproject.model.DashBoard.EmbeddedReportURLRequest;
import com.app.wrench.smartproject.model.DashBoard.EmbeddedReportURLResponse;
import com.app.wrench.smartproject.model.DashBoard.ScurveRequest;
import com.app.wrench.smartproject.model.DashBoard.ScurveResponse;
import com.app.wrench.smartproject.model.DashBoard.UserBasedProjectRadarDataRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.GetIssueRoleRestrictionPropertiesRequest;
import com.app.wrench.smartproject.model.DefectAndNcr.GetIssueRoleRestrictionPropertiesResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaRequest;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectRequest;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AddDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AddDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.AttachLatestReferencedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.AttachLatestReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.CalculatedNextDate;
import com.app.wrench.smartproject.model.Documents.CheckInCollectionRequest;
import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionRequest;
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CompareDocumentFileNameCollection;
import com.app.wrench.smartproject.model.Documents.CompareFileNameCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondanceGeneoplogyRequest;
import com.app.wrench.smartproject.model.Documents.CorrespondanceReplyGeneologyRequest;
import com.app.wrench.smartproject.model.Documents.CorrespondenceAgeingDateCalculationCriteria;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsRequest;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteAssoasiatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DeleteAssociatedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DeleteAssosiatedDocumentReqList;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DistributionUserAndGroupResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocGeneralSettingsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentListRequest;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsRequest;
import com.app.wrench.smartproject.model.Documents.DocumentNumberGenerationFieldsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateRequest;
import com.app.wrench.smartproject.model.Documents.DocumentNumberingTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailRequest;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DocumentUsageModel;
import com.app.wrench.smartproject.model.Documents.DocumentUsageResponseModel;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.FollowupOptionsRequest;
import com.app.wrench.smartproject.model.Documents.GenealogyDistributionListRequest;
import com.app.wrench.smartproject.model.Documents.GetAttachmentRequest;
import com.app.wrench.smartproject.model.Documents.GetCommentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.GetCommentsDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetDisplayDocumentDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentInfoRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesRequest;
import com.app.wrench.smartproject.model.Documents.GetDocumentPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.GetGenealogyDistributionOptionSettingsRequest;
import com.app.wrench.smartproject.model.Documents.GetGenealogyDistributionOptionSettingsResponse;
import com.app.wrench.smartproject.model.Documents.GetMobileSettingsResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeRequest;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectRequest;
import com.app.wrench.smartproject.model.Documents.GetSelectedUICustomizationViewAgainstProjectResponse;
import com.app.wrench.smartproject.model.Documents.GetSpecterDetailsRequest;
import com.app.wrench.smartproject.model.Documents.GetSpecterDetailsResponse;
import com.app.wrench.smartproject.model.Documents.GetViewDocUrlRequest;
import com.app.wrench.smartproject.model.Documents.GetViewDocumentURLResponse;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.LinkDocumentToObjectRequest;
import com.app.wrench.smartproject.model.Documents.MailTrackingDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ObjectPropertyRequest;
import com.app.wrench.smartproject.model.Documents.PdfCommentingUrlRequest;
import com.app.wrench.smartproject.model.Documents.PdfCommentingUrlResponse;
import com.app.wrench.smartproject.model.Documents.PreValidatePdfStampingRequest;
import com.app.wrench.smartproject.model.Documents.PreValidatePdfStampingResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentRequest;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ProjectGenealogyRequest;
import com.app.wrench.smartproject.model.Documents.ProjectGenealogyResponse;
import com.app.wrench.smartproject.model.Documents.QRCodeDecryptRequest;
import com.app.wrench.smartproject.model.Documents.QRCodeDecryptResponse;
import com.app.wrench.smartproject.model.Documents.ReferenceDocumentGenologyRequest;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentRequest;
import com.app.wrench.smartproject.model.Documents.ReleaseDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ReplaceCollectionRequest;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.Documents.RevisionSeriesDetailsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentRequest;
import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateRequest;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.CheckoutCancelRequest;
import com.app.wrench.smartproject.model.FileManager.CheckoutCancelResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadfileRequest;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.FileManager.GetTempFilePathRequest;
import com.app.wrench.smartproject.model.FileManager.GetTempFilePathResponse;
import com.app.wrench.smartproject.model.FileManager.ManageBulkFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileRequest;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.IsAdminUserModel;
import com.app.wrench.smartproject.model.Mail.NotificationCountResponse;
import com.app.wrench.smartproject.model.Mail.NotificationDetailsRequest;
import com.app.wrench.smartproject.model.Mail.NotificationDetailsResponse;
import com.app.wrench.smartproject.model.Mail.SendMailResponse;
import com.app.wrench.smartproject.model.Mail.SendmailRequestcommon;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsOfTheDaysRequest;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Masters.GeneologyDetailsRequest;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsListRequest;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.NumberGeneration.GenerateNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetDeletedNumbersResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetLOVDetailsRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetLOVDetailsResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetNextAutoNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetNumberingBlockValueResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesRequest;
import com.app.wrench.smartproject.model.NumberGeneration.GetWrenchValuesResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlockRequest;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateRequest;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.PersonalSettings.CommaSeperationResponseModel;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.SearchVisibleModelResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Security.CheckSecurityRequest;
import com.app.wrench.smartproject.model.Security.CheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderObjectDetailsRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesRequest;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderTaskDetailsResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetCalenderDetailsRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetGroupIDResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetGroupIdRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTaskNameResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogRequest;
import com.app.wrench.smartproject.model.TimeSheet.GetTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.GetTimesheetSettingsResponse;
import com.app.wrench.smartproject.model.TimeSheet.NewTimeLogRequest;
import com.app.wrench.smartproject.model.TimeSheet.RequestCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.ResponseCustomPropertyInherit;
import com.app.wrench.smartproject.model.TimeSheet.SaveTimeLogResponse;
import com.app.wrench.smartproject.model.TimeSheet.SettingsRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetDeletionResponse;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionRequest;
import com.app.wrench.smartproject.model.TimeSheet.TimesheetSubmissionResponse;
import com.app.wrench.smartproject.model.TimeSheet.UpdateTimeLogRequest;
import com.app.wrench.smartproject.model.Utilities.ActivityRequest;
import com.app.wrench.smartproject.model.Utilities.ActivityResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListRequest;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListRequest;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.AssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.CalendarTimeSettings;
import com.app.wrench.smartproject.model.Utilities.ChangeObjectReadStatusRequest;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertiesFieldNameRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVRequest;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineListResponse;
import com.app.wrench.smartproject.model.Utilities.DisciplineRequest;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateRequest;
import com.app.wrench.smartproject.model.Utilities.DocumentTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsRequest;
import com.app.wrench.smartproject.model.Utilities.ExternalEmailIDsResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListRequest;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool.UserDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWebLinkInputs;
import com.app.wrench.smartproject.model.Utilities.GenerateWebLinkReponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLRequest;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsRequest;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.GetControlSettingsRequest;
import com.app.wrench.smartproject.model.Utilities.GetDocGenealogyPropertiesRequest;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsRequest;
import com.app.wrench.smartproject.model.Utilities.GetMobileObjectFieldSettingsResponse;
import com.app.wrench.smartproject.model.Utilities.GetReportsforDashboardRequest;
import com.app.wrench.smartproject.model.Utilities.GetReportsforDashboardResponse;
import com.app.wrench.smartproject.model.Utilities.GetRestrictedFileTypesResponse;
import com.app.wrench.smartproject.model.Utilities.GetServersList;
import com.app.wrench.smartproject.model.Utilities.GetTimeZoneIdRequest;
import com.app.wrench.smartproject.model.Utilities.GetTimeZoneIdResponse;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationRequest;
import com.app.wrench.smartproject.model.Utilities.GetWebLinkConfigurationResponse;
import com.app.wrench.smartproject.model.Utilities.GroupFilterRequest;
import com.app.wrench.smartproject.model.Utilities.GroupUsersListRequest;
import com.app.wrench.smartproject.model.Utilities.HomeRequest;
import com.app.wrench.smartproject.model.Utilities.HomeResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusCodeRequest;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListRequest;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.MobileAppHomeTileResponse;
import com.app.wrench.smartproject.model.Utilities.ModuleConfiguredResponse;
import com.app.wrench.smartproject.model.Utilities.ObjectsProperties;
import com.app.wrench.smartproject.model.Utilities.OrganisationLogoRequest;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.PasswordPoliciesMainResponse;
import com.app.wrench.smartproject.model.Utilities.ProjectRequest;
import com.app.wrench.smartproject.model.Utilities.PwdPolicyrequest;
import com.app.wrench.smartproject.model.Utilities.SendNotificationRequest;
import com.app.wrench.smartproject.model.Utilities.SubActivityRequest;
import com.app.wrench.smartproject.model.Utilities.SubActivityResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListRequest;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserDetailsResponseApiResponse;
import com.app.wrench.smartproject.model.Utilities.UserGroupResponse;
import com.app.wrench.smartproject.model.Utilities.UserListRequest;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;
import com.app.wrench.smartproject.model.Utilities.WrenchCountRequest;
import com.app.wrench.smartproject.model.Utilities.WrenchCountResponse;
import com.app.wrench.smartproject.model.Wbs.CreateRuleRequest;
import com.app.wrench.smartproject.model.Wbs.CreateRuleResponse;
import com.app.wrench.smartproject.model.Wbs.DisplayTaskDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.EventLogListRequest;
import com.app.wrench.smartproject.model.Wbs.EventLogListResponse;
import com.app.wrench.smartproject.model.Wbs.GetDefaultNextPercentageRequest;
import com.app.wrench.smartproject.model.Wbs.GetDefaultNextPercentageResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.GetTasksProgressDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.ProjectRuleListResponse;
import com.app.wrench.smartproject.model.Wbs.RelatedFileRequest;
import com.app.wrench.smartproject.model.Wbs.RelatedFileResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskBasicDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataRequest;
import com.app.wrench.smartproject.model.Wbs.TaskBulDataResponse;
import com.app.wrench.smartproject.model.Wbs.TaskCompleteResponse;
import com.app.wrench.smartproject.model.Wbs.TaskDefectNcDataRequest;
import com.app.wrench.smartproject.model.Wbs.TaskDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGenealogyDefaultPropertiesResponse;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskGeneralDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskOperationRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentsDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskResouceDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskRuleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRuleResponse;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.TaskScheduleDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdatePercentageRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskCompletionResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskRequest;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsRequest;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsRequest;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportRequest;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.app.wrench.smartproject.model.WebAddin.ValidateWebAddinAPISResponse;
import com.app.wrench.smartproject.model.WebAddin.ViewDocRequest;
import com.app.wrench.smartproject.model.WebAddin.ViewDocumentResponse;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowRequest;
import com.app.wrench.smartproject.model.WorkFlow.AssignWorkflowResponse;
import com.app.wrench.smartproject.model.WorkFlow.CloseRequest;
import com.app.wrench.smartproject.model.WorkFlow.DefaultStageColorResponse;
import com.app.wrench.smartproject.model.WorkFlow.DiffOriginStagesAsOfLoginNameResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentsInFinalReleaseStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.ForwardRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetConfiguredForwardMessageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetNextStageResponse;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageResourceDetailsBulk;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserRequest;
import com.app.wrench.smartproject.model.WorkFlow.GetWFStageUserResponse;
import com.app.wrench.smartproject.model.WorkFlow.HasWFRequest;
import com.app.wrench.smartproject.model.WorkFlow.HasWFResponse;
import com.app.wrench.smartproject.model.WorkFlow.MailContentRequest;
import com.app.wrench.smartproject.model.WorkFlow.MailContentResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectInfoRequest;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWFInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ObjectWorkFlowInformationResponse;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateRequest;
import com.app.wrench.smartproject.model.WorkFlow.PlannedFinishDateResponse;
import com.app.wrench.smartproject.model.WorkFlow.PreValidateSendRequest;
import com.app.wrench.smartproject.model.WorkFlow.PreValidatedWorkflowOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.ReassignRequest;
import com.app.wrench.smartproject.model.WorkFlow.ReassignResponse;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeRequest;
import com.app.wrench.smartproject.model.WorkFlow.ResponseCodeResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessages;
import com.app.wrench.smartproject.model.WorkFlow.RoutingMessagesCriteriaRequest;
import com.app.wrench.smartproject.model.WorkFlow.SendRequest;
import com.app.wrench.smartproject.model.WorkFlow.TaskOperationResponse;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.UpdateRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFRoutingDetailsResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFRunStageStatusResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFStageResourceDetailsBulkResponse;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamDetailsRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesRequest;
import com.app.wrench.smartproject.model.WorkFlow.WFTeamStagePropertiesResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowGroupResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowOriginNameRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowResourceResponse;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamRequest;
import com.app.wrench.smartproject.model.WorkFlow.WorkflowTeamResponse;
import com.app.wrench.smartproject.model.project.BookingCodeListResponse;
import com.app.wrench.smartproject.model.project.BookingCodeRequest;
import com.app.wrench.smartproject.model.project.GenoProjectGenealogyAndWFResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsRequest;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.app.wrench.smartproject.model.project.ProjectDetailsRequest;
import com.app.wrench.smartproject.model.project.ProjectResoucesResponse;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesRequest;
import com.app.wrench.smartproject.model.project.ProjectResourceRolesResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;
import com.app.wrench.smartproject.tabs_timesheet.apiModels.CreateCacheRequest;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Defines the endpoints for the API
 */
public interface ApiInterface {



     /*=============================================================ACCESS CONTROL==========================================================================*/


    @POST("Access/Login")
    Call<LoginResponse> getLoginResponseCall(@Body LoginRequest loginRequest);

    /**
     * Shares the Access/ prefix with the login call. Like every method here, it only builds a
     * Call: no request leaves the device until execute() or enqueue() runs, and a Call instance
     * runs once, so a retry needs clone().
     */
    @POST("Access/Logout")
    Call<LogoutResponse>getLogOutResponseCall(@Body LogoutRequest logoutRequest);

    /**
     * Listed with the access calls but lives under the FileManager/ prefix.
     * getServerDetailsBasedOnSVCURLCall uses separate request and response classes, so the two
     * results cannot be swapped without changing the code that reads them.
     */
    @POST("FileManager/GetServerDetails")
    Call<ServerDetailsResponse>getServerDetailsResponseCall(@Body ServerDetailsRequest serverDetailsRequest);

    /**
     * Retrofit does not throw on a non-2xx reply. The Response reports isSuccessful() as false and
     * body() returns null, so the AcceptPrivacyPolicyResponse must be checked for null before use.
     */
    @POST("Access/AcceptPrivacyPolicy")
    Call<AcceptPrivacyPolicyResponse>getAcceptPrivacyPolicyResponseCall(@Body AcceptPrivacyPolicyRequest acceptPrivacyPolicyRequest);

    /**
     * Decodes into ServerDetailsResponseData, not the ServerDetailsResponse of
     * getServerDetailsResponseCall. Each has its own request model as well.
     */
    @POST("Access/GetServerDetailsBasedOnSVCURL")
    Call<ServerDetailsResponseData> getServerDetailsBasedOnSVCURLCall(@Body ServerDetailsRequestData serverDetailsRequestData);

    /**
     * One of three Access/ calls around geo sign-in, alongside GeoSignIn and GeoSignOut. Each has
     * its own request and response classes in the AccessControl package.
     */
    @POST("Access/IsUserSigned")
    Call<CheckSignedInResponse> getIsUserSignedResponseCall(@Body CheckSignedInRequest checkSignedInRequest);

    /**
     * The body is serialized when the Call is executed, not when this method returns. Changes made
     * to the GeoSignInRequest before execute() or enqueue() still reach the server.
     */
    @POST("Access/GeoSignIn")
    Call<GeoSignInResponse> getGeoSignInResponseCall(@Body GeoSignInRequest geoSignInRequest);

    /**
     * Counterpart of getGeoSignInResponseCall under the same Access/ prefix, with its own
     * GeoSignOut request and response models.
     */
    @POST("Access/GeoSignOut")
    Call<GeoSignOutResponse> getGeoSignOutResponseCall(@Body GeoSignOutRequest geoSignOutRequest);

    /**
     * Retrofit binds only the annotation, the parameters and the return type. The method's name
     * has no effect on the request sent to Access/MarkAttendance, and the reply is read as
     * AttendanceSyncResponse.
     */
    @POST("Access/MarkAttendance")
    Call<AttendanceSyncResponse>
    SyncAttendanceResponseCall(@Body MarkAttendanceRequest markAttendanceRequest);

    /*=============================================================Authentication==========================================================================*/

    @GET("Utilities/IsIntendedURL")
    Call<String> getIntenetedURL();



    /*=============================================================Utilities==========================================================================*/

    @POST("Utilities/GetDocGenealogyProperties")
    Call<DocGenealogyPropertiesResponse>getDocGenealogyPropertiesResponseCallPost(@Body GetDocGenealogyPropertiesRequest getDocGenealogyPropertiesRequest);

    /**
     * The response type CalendarTimeSettings is the settings model itself rather than a
     * Response-suffixed wrapper, so the reply body maps straight onto it. The body is a
     * ProjectRequest.
     */
    @POST("Utilities/GetCalendarTimingDetails")
    Call<CalendarTimeSettings> getCalendarTimingDetails(@Body ProjectRequest projectRequest);

    /**
     * A GET with no parameters sends only the path, with no body and no query string. Nothing from
     * the caller reaches the server through this method.
     */
    @GET("Utilities/GetOriginType")
    Call<OriginTypeResponse>getOriginTypeResponsCall();

    /**
     * Same path and response type as getOriginTypeResponsCall, but sent as a POST carrying a
     * BaseRequest body. As far as HTTP is concerned, the GET and the POST are separate routes.
     */
    @POST("Utilities/GetOriginType")
    Call<OriginTypeResponse>getOriginTypeResponsCallPost(@Body BaseRequest requestBody);

    /**
     * Shares UserListRequest and UserListResponse with getUserListResponseNewCall, which posts to
     * Utilities/GetUsersAndGroups. getGroupusersResponseCall also returns UserListResponse, so
     * code that reads that model handles all three replies.
     */
    @POST("Utilities/GetUsers")
    Call<UserListResponse>getUserListresponseCall(@Body UserListRequest userListRequest);

    /**
     * Only the path reaches the server. The reply is read into WrenchCountResponse from a
     * WrenchCountRequest body.
     */
    @POST("Utilities/GetCountInfoObjectTypeWise")
    Call<WrenchCountResponse>getCountInfoObjectWiseDetailsCall(@Body WrenchCountRequest wrenchCountRequest);

    /**
     * folderType is a primitive int, so it is always appended, 0 included. For example, folderType
     * 3 produces Utilities/GetCustomPropertyFieldNames?folderType=3.
     */
    @GET("Utilities/GetCustomPropertyFieldNames")
    Call<CustomPropertyDetailsResponse>
    getCustomPropertyFieldNamesCall(@Query("folderType") int folderType);

    /**
     * POST twin of getCustomPropertyFieldNamesCall. It uses the same
     * CustomPropertyDetailsResponse, but the selection travels inside a
     * CustomPropertiesFieldNameRequest body instead of the query string.
     */
    @POST("Utilities/GetCustomPropertyFieldNames")
    Call<CustomPropertyDetailsResponse> getCustomPropertyFieldNamesCallPost(@Body CustomPropertiesFieldNameRequest body);

    /**
     * This overload shares its name with the CustomProperties/GetCustomProperty call. Java chooses
     * between them by argument type: a CustomPropertyLOVRequest targets this LOV endpoint and a
     * CustomPropertyRequest targets the other, so the argument's class alone decides which server
     * route is hit.
     */
    @POST("Utilities/GetCustomPropertyLOVs")
    Call<CustomPropertyLOVResponse>
    getCustomPropertyResponseCall (@Body CustomPropertyLOVRequest customPropertyLOVRequest);

    /**
     * Takes only the shared BaseRequest, the body type many endpoints here accept, so the request
     * carries no configuration-specific fields of its own.
     */
    @POST("Utilities/GetApplicationConfiguration")
    Call<ApplicationConfigResponse>getApplicationConfigurationResponseCall(@Body BaseRequest configurationRequest);

    /**
     * Bodyless GET outside the Utilities/ prefix. The reply maps straight onto SheetSizeList,
     * which has no Response suffix.
     */
    @GET("Masters/GetSheetSizes")
    Call<SheetSizeList> getSheetSizeResponseCall();

    /**
     * The Java name and the path differ. The server sees only Utilities/GetAtomVersion and the
     * BaseRequest body, and the reply is decoded as GetVersionResponse.
     */
    @POST("Utilities/GetAtomVersion")
    Call<GetVersionResponse> getAppInfo(@Body BaseRequest requestBody);

    /**
     * Each of the activity, sub-activity, system and area lookups below has its own request and
     * response pair, so a filter built for one cannot be passed to another.
     */
    @POST("Utilities/GetActivity")
    Call<ActivityResponse>getActivityCall(@Body ActivityRequest activityRequest);

    /**
     * The SubActivityRequest is serialized as the caller filled it. Retrofit adds no fields and
     * performs no checks before sending.
     */
    @POST("Utilities/GetSubActivity")
    Call<SubActivityResponse>getSubActivityCall(@Body SubActivityRequest subActivityRequest);

    /**
     * POST form of the system lookup. getSystemListResponseCallGet reaches the same path with a
     * GET and a projectId query instead of a SystemListRequest body, and both decode into
     * SystemListResponse.
     */
    @POST("Utilities/GetSystem")
    Call<SystemListResponse>getSystemListResponseCall(@Body SystemListRequest systemListRequest);

    @GET("Utilities/GetSystem")
    Call<SystemListResponse>getSystemListResponseCallGet(@Query("projectId") Integer projectId);

    /**
     * Built from the AreaListRequest alone, with no query parameters. The reply is read into
     * AreaListResponse.
     */
    @POST("Utilities/GetArea")
    Call<AreaListResponse>getAreaListResponseCall(@Body AreaListRequest areaListRequest);

    /**
     * The body type ObjectsProperties is a general object-description model, not a request-named
     * class. Its fields are serialized exactly as the caller set them.
     */
    @POST("Utilities/GetApprovalStatusDetails")
    Call<ApprovalStatusListResponse> getApprovalStatusDetails(@Body ObjectsProperties objectsProperties);

    /**
     * Internal counterpart of getApprovalStatusDetails, with separate request and response models,
     * so the two status lists are read by different classes.
     */
    @POST("Utilities/GetInternalApprovalStatusDetails")
    Call<InternalApprovalStatusListResponse> getInternalApprovalStatusDetails(@Body InternalApprovalStatusCodeRequest internalApprovalStatusCodeRequest);

    /**
     * Lifecycle status list with its own request and response models from the Utilities package.
     */
    @POST("Utilities/GetLifeCycleStatus")
    Call<LifeCycleStatusListResponse> getLifeCycleStatusResponseCall(@Body LifeCycleStatusListRequest lifeCycleStatusListRequest);

    /**
     * Returns the same UserListResponse as the plain user lookup. A group's members are therefore
     * read with the same model as an ordinary user list.
     */
    @POST("Utilities/GetGroupUsers")
    Call<UserListResponse>getGroupusersResponseCall(@Body GroupUsersListRequest groupUsersListRequest);

    /**
     * Utilities/GetAssociationPurpose is bound four times. GET and POST each decode into either
     * AssociationPurposeResponse or GetAssociationPurposeResponse, so only the verb and body reach
     * the server, and the chosen method decides which model reads the reply.
     */
    @GET("Utilities/GetAssociationPurpose")
    Call<AssociationPurposeResponse> getAssociationPurposeResponseCall();

    /**
     * POST counterpart of getAssociationPurposeResponseCall, carrying a BaseRequest body and
     * decoding into the same AssociationPurposeResponse.
     */
    @POST("Utilities/GetAssociationPurpose")
    Call<AssociationPurposeResponse> getAssociationPurposeResponseCallPost(@Body BaseRequest baseRequest);

    /**
     * POST variant with a BaseRequest body. GetDocGeneralSettings binds the same path as a
     * bodyless GET with the same response model.
     */
    @POST("Administration/GetDocGeneralSettings")
    Call<DocGeneralSettingsResponse> GetDocGeneralSettingsPost(@Body BaseRequest baseRequest);

    /**
     * Bodyless GET for the same settings. No parameter is sent, so the request line holds only the
     * path.
     */
    @GET("Administration/GetDocGeneralSettings")
    Call<DocGeneralSettingsResponse> GetDocGeneralSettings();

    /**
     * Typed variant, in which the SendNotificationRequest passes through the converter registered
     * on Retrofit. callNotifyWithCompression posts to the same path with a RequestBody the caller
     * has already encoded, which Retrofit sends unchanged.
     */
    @POST("Utilities/SendNotification")
    Call<BaseResponse> sendNotificationCall(@Body SendNotificationRequest request);

    // Sends an already serialized (e.g. compressed) notification body
    @POST("Utilities/SendNotification")
    Call<BaseResponse> callNotifyWithCompression(@Body RequestBody requestBody);

    /**
     * Bodyless GET whose reply maps onto GetServersList, a model without the Response suffix.
     */
    @GET("Utilities/GetServers")
    Call<GetServersList> getServers();

    /**
     * Posts to the singular GetDiscipline path. getDisciplineCallGet posts the same
     * DisciplineRequest to the plural Utilities/GetDisciplines and decodes into the same
     * DisciplineListResponse.
     */
    @POST("Utilities/GetDiscipline")
    Call<DisciplineListResponse> getDisciplineCall(@Body DisciplineRequest request);

    /**
     * The verb comes from the annotation alone, so this is a POST whatever the method name says.
     * Its path is the plural GetDisciplines.
     */
    @POST("Utilities/GetDisciplines")
    Call<DisciplineListResponse> getDisciplineCallGet(@Body DisciplineRequest request);

    /**
     * GET form in which the primitive genoKey is always sent; for example, genoKey 7 gives
     * ?genoKey=7. getDocGenealogyPropertiesResponseCallPost sends a
     * GetDocGenealogyPropertiesRequest body instead and decodes into the same
     * DocGenealogyPropertiesResponse.
     */
    @GET("Utilities/GetDocGenealogyProperties")
    Call<DocGenealogyPropertiesResponse> getDocGenealogyPropertiesResponseCall(@Query("genoKey") int genoKey);

    /**
     * Overload of getCustomPropertyResponseCall. A CustomPropertyRequest argument selects this
     * endpoint and the ObjectCustomPropertyResponse model, while a CustomPropertyLOVRequest
     * selects Utilities/GetCustomPropertyLOVs instead.
     */
    @POST("CustomProperties/GetCustomProperty")
    Call<ObjectCustomPropertyResponse> getCustomPropertyResponseCall(@Body CustomPropertyRequest customPropertyRequest);

    /**
     * Document template lookup. The reply is read as DocumentTemplateResponse from a
     * DocumentTemplateRequest body.
     */
    @POST("Utilities/GetDocumentTemplate")
    Call<DocumentTemplateResponse> getDocumentTemplateCll(@Body DocumentTemplateRequest body);

    /**
     * Bodyless GET. getControlSettingsResponsCallWithKey posts to the same path with a
     * GetControlSettingsRequest and decodes into the same ControlSettingResponse.
     */
    @GET("Utilities/GetControlSettings")
    Call<ControlSettingResponse> getControlSettingsResponsCall();

    /**
     * The parameter name key is only a Java name. The whole GetControlSettingsRequest object
     * becomes the POST body.
     */
    @POST("Utilities/GetControlSettings")
    Call<ControlSettingResponse> getControlSettingsResponsCallWithKey(@Body GetControlSettingsRequest key);

    /**
     * Approval requirement list with its own request and response pair.
     */
    @POST("Utilities/GetApprovalRequirementDetails")
    Call<ApprovalRequirementListResponse> getApprovalRequirementDetailsResponseCall(@Body ApprovalRequirementListRequest approvalRequirementListRequest);

    /**
     * Takes the same ClassCharDependenciesValuesRequest as getDependencyFilteringResponseCall, but
     * decodes into ClassCharDependenciesValuesResponse, whereas that call yields a
     * CustomPropertyLOVResponse. One request object can drive both.
     */
    @POST("CustomProperties/GetCustomPropertyDependentValues")
    Call<ClassCharDependenciesValuesResponse> getCustomPropertyDependentValuesResponseCall(@Body ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest);

    /**
     * The reply is read into PasswordPoliciesMainResponse. The request type PwdPolicyrequest is
     * used as it stands.
     */
    @POST("Utilities/PasswordPolicies")
    Call<PasswordPoliciesMainResponse> getPasswordPolicy(@Body PwdPolicyrequest pwdPolicyrequest);

    /**
     * Decodes into GenealogyListResponse, the same model as both Masters/GetGenealogyDetails
     * calls, so a genealogy list from any of the three is read the same way.
     */
    @POST("Utilities/LoadGenealogy")
    Call<GenealogyListResponse> getGenealogyCall(@Body GenealogyListRequest genealogyListRequest);

    /**
     * Both values go into the URL query. genoKey is primitive and always sent, while Retrofit
     * drops a null Token, so genoKey 5 with a token gives ?genoKey=5&Token= followed by the
     * URL-encoded token.
     */
    @GET("Masters/GetGenealogyDetails")
    Call<GenealogyListResponse> getGenealogyDetailsCall(@Query("genoKey") int genoKey, @Query("Token") String Token);

    /**
     * POST variant on the same path and response model, with a GeneologyDetailsRequest body and no
     * query parameters.
     */
    @POST("Masters/GetGenealogyDetails")
    Call<GenealogyListResponse> getGenealogyDetailsCallPost(@Body GeneologyDetailsRequest geneologyDetailsRequest);


    /**
     * WorkAsOne URL generation, with its own request and response models.
     */
    @POST("Utilities/GenerateWorkAsOneURL")
    Call<GenerateWorkAsOneURLResponse>getWorkAsOneResponseCall(@Body GenerateWorkAsOneURLRequest generateWorkAsOneURLRequest);

    /**
     * One of three calls that take ObjectCustomPropertyLovIdRequest and return
     * CustomPropertyLOVResponse; the project-linked and object LOV calls are the other two. Only
     * the path differs, so the same request object can be sent to each.
     */
    @POST("CustomProperties/GetCustomPropertySmartfolderLinkedLOVs")
    Call<CustomPropertyLOVResponse>
    getCustomPropertySmartFolderLinkedLovCall (@Body ObjectCustomPropertyLovIdRequest objectCustomPropertyLovIdRequest);

    /**
     * Project-linked sibling of the smart-folder LOV call, with identical request and response
     * types.
     */
    @POST("CustomProperties/GetCustomPropertyProjectLinkedLOVs")
    Call<CustomPropertyLOVResponse>
    getCustomPropertyProjectLinkedLovCall (@Body ObjectCustomPropertyLovIdRequest objectCustomPropertyLovIdRequest);

    /**
     * The Java name and the path differ. Only Utilities/GetDetailsForMobile, the
     * ProjectGenealogyRequest body and the ProjectGenealogyResponse model shape the exchange.
     */
    @POST("Utilities/GetDetailsForMobile")
    Call<ProjectGenealogyResponse> getProjectGenealogy(@Body ProjectGenealogyRequest projectGenealogyRequest);

    /**
     * The request model comes from the timesheet tabs package rather than the model packages. The
     * reply is only the shared BaseResponse, so any status must be read from its fields.
     */
    @POST("Utilities/CreateCache")
    Call<BaseResponse> createCache(@Body CreateCacheRequest createCacheRequest);

    /**
     * Reads cache details into GetCacheDetailsResponse. Nothing in this interface orders it after
     * createCache, so callers decide the sequence.
     */
    @POST("Utilities/GetCacheDetails")
    Call<GetCacheDetailsResponse> getNotificationCacheCall(@Body GetCacheDetailsRequest getCacheDetailsRequest);


    /**
     * Third binding of Utilities/GetAssociationPurpose. The HTTP exchange matches
     * getAssociationPurposeResponseCall exactly, but the reply is decoded into
     * GetAssociationPurposeResponse.
     */
    @GET("Utilities/GetAssociationPurpose")
    Call<GetAssociationPurposeResponse> getAssociationPurpose();

    /**
     * POST with the same BaseRequest as getAssociationPurposeResponseCallPost, decoded into
     * GetAssociationPurposeResponse.
     */
    @POST("Utilities/GetAssociationPurpose")
    Call<GetAssociationPurposeResponse> getAssociationPurposePost(@Body BaseRequest baseRequest);


    /**
     * Utilities/GetUserDetails is also bound four ways: a POST with BaseRequest or a GET with a
     * LoginName query, each decoding into either UserDetailsResponseApiResponse or
     * GetUserDetailsResponse.
     */
    @POST("Utilities/GetUserDetails")
    Call<UserDetailsResponseApiResponse> getUserDetailsResponseCall(@Body BaseRequest baseRequest);

    /**
     * Retrofit URL-encodes loginName into ?LoginName=, so characters such as spaces or @ arrive
     * intact. A null name drops the parameter entirely.
     */
    @GET("Utilities/GetUserDetails")
    Call<UserDetailsResponseApiResponse> getUserDetailsResponseCallGet(@Query("LoginName")String loginName);

    /**
     * Same POST as getUserDetailsResponseCall, but the reply is read into the
     * GetUserDetailsResponse model from the snag list package.
     */
    @POST("Utilities/GetUserDetails")
    Call<GetUserDetailsResponse> getUserDetailsCall(@Body BaseRequest baseRequest);

    /**
     * GET form decoded into GetUserDetailsResponse. Its query handling matches
     * getUserDetailsResponseCallGet.
     */
    @GET("Utilities/GetUserDetails")
    Call<GetUserDetailsResponse> getUserDetailsCallGet(@Query("LoginName")String loginName);

    /**
     * The reply is only BaseResponse, so the outcome has to be read from its fields.
     */
    @POST("Utilities/ChangeObjectReadStatus")
    Call<BaseResponse> getChangeObjectReadStatusResponseCall(@Body ChangeObjectReadStatusRequest changeObjectReadStatusRequest);

    /**
     * The path names logged-in user details, while the models are HomeRequest and HomeResponse.
     * Only the path and the body reach the server.
     */
    @POST("Utilities/GetLoggedInUserDetails")
    Call<HomeResponse> getHomeResponseCall(@Body HomeRequest homeRequest);

    /**
     * The lower-case administration/ prefix is sent exactly as written, as are the other
     * lower-case administration paths below. Whether it matches the Administration/ routes depends
     * on how the server compares paths.
     */
    @POST("administration/getMobileObjectProperties")
    Call<GetMobileObjectFieldSettingsResponse> getMobileObjectFieldSettingsResponseCall(@Body GetMobileObjectFieldSettingsRequest getMobileObjectFieldSettingsRequest);

    /**
     * The path ends in GetMenuSettings1 and is sent as written, whatever the Java method is
     * called.
     */
    @POST("PersonalSettings/GetMenuSettings1")
    Call<GetMenuSettingsResponse> GetMenuSettings(@Body GetMenuSettingsRequest request);

    /**
     * Restricted file types for a BaseRequest. getModuleRestrictedFileTypeResponseCall returns a
     * separate, module-scoped model from Document/GetModuleRestrictedFileType.
     */
    @POST("Utilities/GetRestrictedFileTypes")
    Call<GetRestrictedFileTypesResponse>getRestrictedFileTypesResponseCall(@Body BaseRequest baseRequest);

    /**
     * External mail address lookup with its own request and response models.
     */
    @POST("Utilities/GetExternalMailIDs")
    Call<ExternalEmailIDsResponse>getExternalMailIdResponseCall(@Body ExternalEmailIDsRequest externalEmailIDsRequest);

    /**
     * Home page tiles are requested with a bare BaseRequest.
     * administration/GetMobileHomePageSettings is a separate call with its own request type.
     */
    @POST("Utilities/GetMobileAppHomePageTiles")
    Call<MobileAppHomeTileResponse> getHometilesCall(@Body BaseRequest request);

    /**
     * Same request and response models as getUserListresponseCall, but posted to
     * Utilities/GetUsersAndGroups. A UserListRequest built for one can be sent to the other
     * unchanged.
     */
    @POST("Utilities/GetUsersAndGroups")
    Call<UserListResponse> getUserListResponseNewCall(@Body UserListRequest userListRequest);

    /**
     * Group lookup. The body is a GroupFilterRequest and the reply is read into UserGroupResponse.
     */
    @POST("Utilities/GetUserGroups")
    Call<UserGroupResponse> getUserGroupsCall(@Body GroupFilterRequest request);

    /**
     * Takes ObjectPropertyRequest, the body also used by getMailTrackingResponseCall and
     * getUsersForDocumentModificationMailCall. Its UserDetailsResponse from the genealogy resource
     * pool package is the same model the modification-mail call returns.
     */
    @POST("Utilities/GetGenealogyResourcePool")
    Call<UserDetailsResponse> getGenealogyResourcePoolCall(@Body ObjectPropertyRequest request);

    /**
     * Smart folder rule criteria mapping values, with request and response models from the
     * SmartFolder package.
     */
    @POST("Utilities/GetSmartFolderRuleCriteriaMappingValues")
    Call<GetSmartFolderRuleCriteriaMappingValuesResponse> getSmartFolderRuleCriteriaMappingValuesResponseCall(@Body GetSmartFolderRuleCriteriaMappingValuesRequest request);

    /**
     * Time zone lookup that decodes into GetTimeZoneIdResponse.
     */
    @POST("Utilities/GetTimeZoneIdFromName")
    Call<GetTimeZoneIdResponse> getTimeZoneIdFromNameCall(@Body GetTimeZoneIdRequest getTimeZoneIdRequest);

    /**
     * The request is named for the organisation logo and the reply model is UserLogoResponse. Only
     * the path and the types matter to Retrofit.
     */
    @POST("Utilities/GetOrganisationLogo")
    Call<UserLogoResponse> getUserLogoResponseCall(@Body OrganisationLogoRequest organisationLogoRequest);

    /**
     * The reply model IsAdminUserModel sits in the root model package. The body is the shared
     * BaseRequest.
     */
    @POST("Utilities/IsAdminUser")
    Call<IsAdminUserModel> getIsAdminUser(@Body BaseRequest baseRequest);


  /*=============================================================DocumentSearch==========================================================================*/

    @POST("DocumentSearch/GetSearchCriteria")
    Call<ObjectSearchCriteriaResponse>getSearchCriteriaCall(@Body ObjectSearchCriteriaRequest criteriaRequest);

    /**
     * Uses SearchObjectRequest, not the ObjectSearchCriteriaRequest of getSearchCriteriaCall. The
     * same request object posted to GetSearchObjectSchemaOnly yields a SearchVisibleModelResponse
     * instead of a SearchObjectResponse.
     */
    @POST("DocumentSearch/SearchObject")
    Call<SearchObjectResponse>getSearchObjectResponseCall(@Body SearchObjectRequest objectResponse);

    /**
     * Same body type as the search itself, so one request object can go to either endpoint. The
     * shown code imposes no order between the schema call and the search.
     */
    @POST("DocumentSearch/GetSearchObjectSchemaOnly")
    Call<SearchVisibleModelResponse>getSearchObjectVisibleColumnResponse(@Body SearchObjectRequest objectRequest);

  /*=============================================================NumberGeneration==========================================================================*/

    @POST("NumberGeneration/GetWrenchValues")
    Call<GetWrenchValuesResponse>getWrenchValuesResponseCall(@Body GetWrenchValuesRequest wrenchValuesRequest);

    /**
     * LOV details for number generation, read into GetLOVDetailsResponse.
     */
    @POST("NumberGeneration/GetLOVDetails")
    Call<GetLOVDetailsResponse>getLOVDetailsResponseCall(@Body GetLOVDetailsRequest lovDetailsRequest);

    /**
     * POST form. getNumberingBlocksCallGet hits the same path with a GET and a TemplateId query,
     * and both decode into NumberingBlocksResponse.
     */
    @POST("NumberGeneration/LoadNumberingBlocks")
    Call<NumberingBlocksResponse>getNumberingBlocksCall(@Body NumberingBlockRequest numberingBlockRequest);

    /**
     * The primitive templateId is always sent, so 0 goes out as ?TemplateId=0 rather than being
     * dropped. The query key keeps its capital T as written.
     */
    @GET("NumberGeneration/LoadNumberingBlocks")
    Call<NumberingBlocksResponse>getNumberingBlocksCallGet(@Query("TemplateId") int templateId);

    /**
     * Numbering template list from a NumberingTemplateRequest body.
     */
    @POST("NumberGeneration/LoadNumberingTemplates")
    Call<NumberingTemplateResponse>getNumberingTemplateResponseCall(@Body NumberingTemplateRequest request);

    /**
     * Value of a single numbering block, read into GetNumberingBlockValueResponse.
     */
    @POST("NumberGeneration/GetNumberingBlockValue")
    Call<GetNumberingBlockValueResponse>getNumberingBlockValueResponseCall(@Body GetNumberingBlockValueRequest numberingBlockValueRequest);

    /**
     * Next automatic number, read into GetNextAutoNumberResponse.
     */
    @POST("NumberGeneration/GetNextAutoNumber")
    Call<GetNextAutoNumberResponse>getNextAutoNumberResponseCall(@Body GetNextAutoNumberRequest request);

    /**
     * Deleted numbers list, read into GetDeletedNumbersResponse.
     */
    @POST("NumberGeneration/GetDeletedNumbers")
    Call<GetDeletedNumbersResponse>getDeletedNumbersResponseCall(@Body GetDeletedNumbersRequest deletedNumbersRequest);

    /**
     * Shares GenerateNumberRequest and GeneratedNumberResponse with
     * getGenerateNumberBulkResponseCall. Only the path separates the single and bulk endpoints.
     */
    @POST("NumberGeneration/GenerateNumber")
    Call<GeneratedNumberResponse>getGenerateNumberResponseCall(@Body GenerateNumberRequest generateNumberRequest);

    /**
     * Has the same signature types as the single call, with no extra list parameter. Everything
     * the bulk endpoint receives must already be inside the GenerateNumberRequest.
     */
    @POST("NumberGeneration/GenerateNumberBulk")
    Call<GeneratedNumberResponse>getGenerateNumberBulkResponseCall(@Body GenerateNumberRequest generateNumberRequest);

  /*=============================================================FileManager==========================================================================*/

    @POST("FileManager/DownloadFile")
    Call<DownloadFileResponse>getdownloadFile(@Body DownloadfileRequest downloadfileRequest);

    /**
     * Takes the same DownloadfileRequest as getdownloadFile, so one request object can be checked
     * here and then used for the download. The reply type FileDetailsReseponse is used as it
     * stands.
     */
    @POST("FileManager/PreValidateDownloadFile")
    Call<FileDetailsReseponse>getFileDetails(@Body DownloadfileRequest downloadfileRequest);

    /**
     * Cancels a checkout through FileManager/. Its models are unrelated to the Document/CheckOut
     * call.
     */
    @POST("FileManager/CancelCheckOut")
    Call<CheckoutCancelResponse>getCancelCheckoutCall(@Body CheckoutCancelRequest checkoutCancelRequest);

    /**
     * The bulk and single ManageFile calls return the same ManageFileResponse but take different
     * request classes, ManageBulkFileRequest here.
     */
    @POST("FileManager/ManageFileBulk")
    Call<ManageFileResponse>getManageFileBulkResponseCall(@Body ManageBulkFileRequest manageBulkFileRequest);

    /**
     * Single-file form, taking ManageFileRequest.
     */
    @POST("FileManager/ManageFile")
    Call<ManageFileResponse>getManageFileResponseCall(@Body ManageFileRequest manageFileRequest);

    /**
     * Temporary file path lookup, read into GetTempFilePathResponse.
     */
    @POST("FileManager/GetTempFilePath")
    Call<GetTempFilePathResponse> getTempFilePath(@Body GetTempFilePathRequest getTempFilePathRequest);

  /*=============================================================CustomProperty ==========================================================================*/

    @POST("CustomProperties/GetDependencyFiltering")
    Call<CustomPropertyLOVResponse> getDependencyFilteringResponseCall(@Body ClassCharDependenciesValuesRequest classCharDependenciesValuesRequest);

    /**
     * The object LOV call completes the set of three that take ObjectCustomPropertyLovIdRequest
     * and return CustomPropertyLOVResponse. getDependencyFilteringResponseCall also returns this
     * model, but from a ClassCharDependenciesValuesRequest.
     */
    @POST("CustomProperties/GetObjectCustomPropertyLOVs")
    Call<CustomPropertyLOVResponse>getObjectCustomPropertyLovCall(@Body ObjectCustomPropertyLovIdRequest objectCustomPropertyLovIdRequest);

  /*=============================================================Documents ==========================================================================*/

    @POST("Document/DeleteDocument")
    Call<DeleteDocumentResponse>getDeleteDocumentResponseCall(@Body DeleteDocumentRequest deleteDocumentRequest);

    /**
     * Detaches a referenced document and reads the reply into DetachReferencedDocumentResponse.
     */
    @POST("Document/DetachReferencedDocument")
    Call<DetachReferencedDocumentResponse>getDetachReferencedDocumentDetailsResponseCall(@Body DetachReferencedDocumentRequest detachReferencedDocumentRequest);

    /**
     * Takes a ReplaceCollectionRequest and reads the reply into ReplaceResponse.
     */
    @POST("Document/Replace")
    Call<ReplaceResponse>getReplaceResponseCall(@Body ReplaceCollectionRequest request);

    /**
     * Adds a document. AddDocumentRequest and AddDocumentResponse are not shared with any other
     * call here.
     */
    @POST("Document/AddDocument")
    Call<AddDocumentResponse>getAddDocumentResponseCall(@Body AddDocumentRequest addDocumentRequest);

    /**
     * Posts an ObjectPropertyRequest, the same body type as the resource pool and
     * modification-mail calls, and reads MailTrackingDetailsResponse.
     */
    @POST("Document/GetMailTrackingDetails")
    Call<MailTrackingDetailsResponse>getMailTrackingResponseCall(@Body ObjectPropertyRequest request);

    /**
     * Display details of a document, read into DisplayDocumentDetailsResponse.
     */
    @POST("Document/GetDisplayDocumentDetails")
    Call<DisplayDocumentDetailsResponse>getDisplayDocumnetResponseCall(@Body GetDisplayDocumentDetailsRequest requestBody);

    /**
     * Shares GetAttachmentRequest with getReferencedDocDetailsResponseCall. The same object
     * requests related files here and referenced documents there, depending only on the path.
     */
    @POST("Document/GetRelatedFileDetails")
    Call<RelatedFileDetailsResponse>getRelatedFileDetailsResponseCall(@Body GetAttachmentRequest getAttachment);

    /**
     * Comment details, read into GetCommentDetailsResponse.
     */
    @POST("Document/GetCommentsDetails")
    Call<GetCommentDetailsResponse>getCommentsDetailsResponseCall(@Body GetCommentsDetailsRequest requestBody);

    /**
     * Referenced document details from the same GetAttachmentRequest used for related files.
     */
    @POST("Document/GetReferencedDocDetails")
    Call<ReferencedDocumentDetailsResponse>getReferencedDocDetailsResponseCall(@Body GetAttachmentRequest getAttachmetFileRequest);

    /**
     * Document/DeleteAssociatedDocument is bound twice with the same
     * DeleteAssociatedDocumentRequest. This form reads the reply into
     * DeleteAssoasiatedDocumentResponse and getDeleteAssociatedDocumentCall reads it into
     * BaseResponse, so the choice only changes the decoding model.
     */
    @POST("Document/DeleteAssociatedDocument")
    Call<DeleteAssoasiatedDocumentResponse>getDeleteAssociatedDocumentCall2(@Body DeleteAssociatedDocumentRequest deleteAssociatedDocumentRequest);

    /**
     * Same request as getDeleteAssociatedDocumentCall2, with the reply read into the shared
     * BaseResponse.
     */
    @POST("Document/DeleteAssociatedDocument")
    Call<BaseResponse>getDeleteAssociatedDocumentCall(@Body DeleteAssociatedDocumentRequest deleteAssociatedDocumentRequest);

    /**
     * The bulk form takes DeleteAssosiatedDocumentReqList and decodes into the same model as
     * getDeleteAssociatedDocumentCall2.
     */
    @POST("Document/DeleteAssociatedDocumentsBulk")
    Call<DeleteAssoasiatedDocumentResponse>getDeleteAssociatedDocumentCallBulk(@Body DeleteAssosiatedDocumentReqList request);

    /**
     * DocumentOperationResponse is also returned by the Workflow close, forward and send document
     * calls, so their replies are read by the same model.
     */
    @POST("Document/LinkDocumentToObject")
    Call<DocumentOperationResponse>getLinkDocumentToObjectResponseCall(@Body LinkDocumentToObjectRequest linkDocumentToObjectRequest);

    /**
     * Both models come from the dynamicForm package rather than the Documents model package.
     */
    @POST("Document/GetDocumentBasicDetails")
    Call<BasicDocumentDetailsResponse>getBasicDocumentDetails(@Body SelectedObjectRequest SelectedDocumentRequest);

    /**
     * Document download request, read into DownloadDocumentResponse.
     */
    @POST("Document/DownloadDocument")
    Call<DownloadDocumentResponse>getDownloadDocumentResponseCall(@Body DownloadDocumentRequest requestbody);

    /**
     * Shares DownloadAssociatedDocumentRequest with getPreValidateDownloadAssociatedDocumentCall,
     * so the object built for the download can be checked first.
     */
    @POST("Document/DownloadAssociatedDocument")
    Call<DownloadAssociatedDocumentResponse>getDownloadAssociatedDocumentCall(@Body DownloadAssociatedDocumentRequest downloadAssociatedDocumentRequest);

    /**
     * Template update request, read into UpdateTemplateResponse.
     */
    @POST("Document/UpdateTemplate")
    Call<UpdateTemplateResponse>getUpdateTemplateCall(@Body UpdateTemplateRequest requestBody);

    /**
     * Takes AddAssociateDocRequest from the root model package, not the AddAssoDocumentRequest
     * used by the add-associated-document call.
     */
    @POST("Document/IsDocumentLinkedToTemplate")
    Call<DocumentLinkedToTemplateResponse>getIsDocumentLinkedToTemplate(@Body AddAssociateDocRequest addAssociateDocRequest);

    /**
     * Adds an associated document from an AddAssoDocumentRequest.
     */
    @POST("Document/AddAssociatedDocument")
    Call<AddAssoDocumentResponse>getAssoDocumentResponseCall(@Body AddAssoDocumentRequest addAssoDocumentRequest);

    /**
     * Document/GetDocumentDetails is declared twice with identical verb, body and response types.
     * This method and getDocumentDetailsResponseCall build the same request.
     */
    @POST("Document/GetDocumentDetails")
    Call<DocumentInfoResponse>getDocumentDetailsCall(@Body GetDocumentInfoRequest requestBody);

    /**
     * Binding identical to getDocumentDetailsCall; the choice between them does not change what is
     * sent or how it is read.
     */
    @POST("Document/GetDocumentDetails")
    Call<DocumentInfoResponse>getDocumentDetailsResponseCall(@Body GetDocumentInfoRequest getDocumentInfoRequest);

    /**
     * Compares document file names from a CompareDocumentFileNameCollection body.
     */
    @POST("Document/CompareDocumentFileNames")
    Call<CompareFileNameCollectionResponse>getCompareFileNamesCall(@Body CompareDocumentFileNameCollection compareListVO);

    /**
     * Shares FollowupOptionsRequest and FollowupOptions with getCalenderFollowUpCall, which posts
     * to Document/GetCalanderDatesForFollowup instead.
     */
    @POST("Document/GetFollowUpDates")
    Call<FollowupOptions>getFollowUpDatesResponseCall(@Body FollowupOptionsRequest requestBody);

    /**
     * Mapping values for document number generation, read into
     * DocumentNumberGenerationFieldsResponse.
     */
    @POST("Document/GetDocumentNumberGenerationMappingValues")
    Call<DocumentNumberGenerationFieldsResponse>getDocumentNumberGenerationFieldsResponseCall(@Body DocumentNumberGenerationFieldsRequest request);

    /**
     * Properties for adding a document, read into GetDocumentPropertiesResponse.
     */
    @POST("Document/GetAddDocumentProperties")
    Call<GetDocumentPropertiesResponse>getAddDocumentPropertyResponseCall(@Body GetDocumentPropertiesRequest request);

    /**
     * parentDocumentId is primitive and always sent; for example, 42 produces
     * ?parentDocumentId=42. The POST form below carries the same lookup in a body.
     */
    @GET("Document/GetReferenceDocumentGenealogy")
    Call<DefaultGenealogy>
    getReferenceDocumentGenealogyCall(@Query("parentDocumentId") int parentDocumentId);

    /**
     * POST form on the same path and DefaultGenealogy model, with a
     * ReferenceDocumentGenologyRequest body.
     */
    @POST("Document/GetReferenceDocumentGenealogy")
    Call<DefaultGenealogy>
    getReferenceDocumentGenealogyCallPost(@Body ReferenceDocumentGenologyRequest referenceDocumentGenologyRequest);

    /**
     * Correspondence details for a document, read into CorrespondenceDetailsResponse.
     */
    @POST("Document/GetCorrespondenceDetailsBasedOnDocumentId")
    Call<CorrespondenceDetailsResponse>
    getCorrespondenceDetailsBasedOnDocumentCall(@Body CorrespondenceDetailsRequest correspondenceDetailsRequest);

    /**
     * POST form, whose body is a CorrespondanceGeneoplogyRequest. The GET below uses a GenoKey
     * query and the same response model.
     */
    @POST("Document/GetWrenchTypeCorrespondenceGenealogyDetails")
    Call<GetWrenchTypeCorrespondenceGenealogyDetails> getWrenchTypeCorrespondenceGenealogyDetailsPost(@Body CorrespondanceGeneoplogyRequest
                                                                                                               correspondanceGeneoplogyRequest);

    /**
     * The query key is GenoKey with a capital G, unlike the genoKey key of the genealogy property
     * and detail calls. Retrofit sends each key exactly as written.
     */
    @GET("Document/GetWrenchTypeCorrespondenceGenealogyDetails")
    Call<GetWrenchTypeCorrespondenceGenealogyDetails> getWrenchTypeCorrespondenceGenealogyDetails(@Query("GenoKey") int genoKey);

    /**
     * Boxed Integer, so null omits the parameter and 17 gives ?parentCorrespondenceDocumentId=17.
     * This differs from the primitive parentDocumentId in getReferenceDocumentGenealogyCall, which
     * is always sent.
     */
    @GET("Document/GetCorrespondenceReplyGenealogy")
    Call<DefaultGenealogy>
    getCorrespondenceReplyGenealogyCall(@Query("parentCorrespondenceDocumentId") Integer parentCorrespondenceDocumentId);


    /**
     * POST form on the same path and DefaultGenealogy model, with a
     * CorrespondanceReplyGeneologyRequest body.
     */
    @POST("Document/GetCorrespondenceReplyGenealogy")
    Call<DefaultGenealogy>
    getCorrespondenceReplyGenealogyCallPost(@Body CorrespondanceReplyGeneologyRequest correspondanceReplyGeneologyRequest);

    /**
     * Reply read into GetSpecterDetailsResponse from a GetSpecterDetailsRequest body.
     */
    @POST("Document/GetSpecterDetails")
    Call<GetSpecterDetailsResponse> getSpecterDetailsResponseCall(@Body GetSpecterDetailsRequest getSpecterDetails);

    /**
     * Shares ESignatureParmsRequest with getSignAssociateFileESignatureCall. This one reports
     * through BaseResponse and that one through ESignatureParmsResponse.
     */
    @POST("WebAddin/CorrespondenceSignature")
    Call<BaseResponse> getCorrespondenceSignatureCall(@Body ESignatureParmsRequest eSignatureParms);

    /**
     * Same models as getFollowUpDatesResponseCall but posted to
     * Document/GetCalanderDatesForFollowup, a path sent exactly as spelled.
     */
    @POST("Document/GetCalanderDatesForFollowup")
    Call<FollowupOptions> getCalenderFollowUpCall(@Body FollowupOptionsRequest followupOptionsRequest);

    /**
     * Attaches the latest referenced document, with its own request and response models.
     */
    @POST("Document/AttachLatestReferenceDocument")
    Call<AttachLatestReferencedDocumentResponse>
    getAttachLatestReferenceDocumentCall(@Body AttachLatestReferencedDocumentRequest attachLatestReferencedDocumentRequest);

    /**
     * Each of CheckIn and CheckOut takes its own collection request and response.
     * FileManager/CancelCheckOut is a separate call with unrelated models.
     */
    @POST("Document/CheckIn")
    Call<CheckinCollectionResponse>
    DocumentCheckinCall(@Body CheckInCollectionRequest request);

    /**
     * Checkout request, read into CheckoutCollectionResponse.
     */
    @POST("Document/CheckOut")
    Call<CheckoutCollectionResponse>
    DocumentCheckoutCall(@Body CheckoutCollectionRequest request);

    /**
     * Document update, read into UpdateDocumentsResponse.
     */
    @POST("Document/UpdateDocument")
    Call<UpdateDocumentsResponse>
    getUpdateDocumentResponsecall(@Body UpdateDocumentRequest mUpdateDocumentRequest);

    /**
     * Numbering template for a document, distinct from the NumberGeneration/LoadNumberingTemplates
     * call.
     */
    @POST("Document/GetDocumentNumberingTemplate")
    Call<DocumentNumberingTemplateResponse>
    getDocumentNumberingTemplateResponseCall(@Body DocumentNumberingTemplateRequest documentNumberingTemplateRequest);

    /**
     * Document-level track-mail settings. PersonalSettings/GetTrackMailSettings returns a
     * different model, TrackMailResponse.
     */
    @POST("Document/GetDocumentTrackMailSettings")
    Call<DocumentTrackMailResponse>getDocumentTrackMailCall(@Body DocumentTrackMailRequest docTrackMailSettingsRequest);

    /**
     * Module-scoped restricted file types, separate from the BaseRequest-based
     * Utilities/GetRestrictedFileTypes call.
     */
    @POST("Document/GetModuleRestrictedFileType")
    Call<GetModuleRestrictedFileTypeResponse>
    getModuleRestrictedFileTypeResponseCall(@Body GetModuleRestrictedFileTypeRequest moduleRestrictedFileTypeRequest);

    /**
     * View URL for a document, read into GetViewDocumentURLResponse.
     */
    @POST("Document/GetViewDocumentURL")
    Call<GetViewDocumentURLResponse>getDocumentUrlResponseCall(@Body GetViewDocUrlRequest request);

    /**
     * Document release, read into ReleaseDocumentResponse.
     */
    @POST("Document/ReleaseDocument")
    Call<ReleaseDocumentResponse>
    getReleaseDocumentResponseCall(@Body ReleaseDocumentRequest request);

    /**
     * Both models use a Model suffix instead of the Request and Response names used elsewhere.
     */
    @POST("Document/GetDocumentUsageInfo")
    Call<DocumentUsageResponseModel> getUsageData(@Body DocumentUsageModel documentUsageModel);

    /**
     * PDF stamping check, read into PreValidatePdfStampingResponse.
     */
    @POST("Document/PreValidatePDFStamping")
    Call<PreValidatePdfStampingResponse> getPreValidatePDFStamping(@Body PreValidatePdfStampingRequest requestBody);

    /**
     * The reply is read into CalculatedNextDate, a model rather than a Response wrapper. The body
     * is a CorrespondenceAgeingDateCalculationCriteria.
     */
    @POST("Document/GetCorrespondenceAgeingDate")
    Call<CalculatedNextDate>getCalcualteNextDateCall(@Body CorrespondenceAgeingDateCalculationCriteria agingDateCalculationCriteria);

    /**
     * PDF commenting URL, read into PdfCommentingUrlResponse.
     */
    @POST("Document/GetPDFCommentingURL")
    Call<PdfCommentingUrlResponse> getPDFCommentingURL(@Body PdfCommentingUrlRequest requestBody);

    /**
     * Takes the same DownloadAssociatedDocumentRequest as getDownloadAssociatedDocumentCall. The
     * reply type AssociatedDocsNotInNativeServerVault is a model, not a Response wrapper.
     */
    @POST("Document/PreValidateDownloadAssociatedDocument")
    Call<AssociatedDocsNotInNativeServerVault> getPreValidateDownloadAssociatedDocumentCall(@Body DownloadAssociatedDocumentRequest downloadAssociatedDocumentRequest);

    /**
     * The string travels inside QRCodeDecryptRequest, and the server does the decryption. The
     * client only reads QRCodeDecryptResponse.
     */
    @POST("Document/DecryptQRCodestring")
    Call<QRCodeDecryptResponse> getRCodeDecryptResponseCall(@Body QRCodeDecryptRequest request);

    /**
     * Returns the same UserDetailsResponse as getGenealogyResourcePoolCall, from the same
     * ObjectPropertyRequest body type.
     */
    @POST("Document/GetUsersForDocumentModificationMail")
    Call<UserDetailsResponse> getUsersForDocumentModificationMailCall(@Body ObjectPropertyRequest request);

    /**
     * Download check, read into PrevalidateDownloadDocumentResponse.
     */
    @POST("Document/PreValidateDownloadDocument")
    Call<PrevalidateDownloadDocumentResponse>
    getPrevalidateDownloadDocumentResponseCall(@Body PrevalidateDownloadDocumentRequest request);

    /**
     * Genealogy distribution users, read into DistributionUserAndGroupResponse.
     */
    @POST("Document/GetGenealogyDistributionUsers")
    Call<DistributionUserAndGroupResponse> getCorrespondenceDistributionUsersCall(@Body GenealogyDistributionListRequest genealRequest);

    /**
     * Grouped with the document calls but posted under the Transmittal/ prefix.
     */
    @POST("Transmittal/GetGenealogyDistributionOptionSettings")
    Call<GetGenealogyDistributionOptionSettingsResponse> getGenealogyDistributionOptionSettings(@Body GetGenealogyDistributionOptionSettingsRequest request);

    /**
     * Posted under WebAddin/ and read into ViewDocumentResponse.
     */
    @POST("WebAddin/ViewDocumentDetailsFromQRUrl")
    Call<ViewDocumentResponse> getViewDocumentDetailsFromQRUrl(@Body ViewDocRequest docRequest);

    /**
     * Transmittal/ path whose reply is only the shared BaseResponse.
     */
    @POST("Transmittal/DocumentsInFinalReleaseStage")
    Call<BaseResponse> getDocumentsInFinalReleaseStage(@Body DocumentsInFinalReleaseStageRequest request);

    /**
     * UI customization view for a project, read into
     * GetSelectedUICustomizationViewAgainstProjectResponse.
     */
    @POST("Document/GetSelectedUICustomizationViewAgainstProject")
    Call<GetSelectedUICustomizationViewAgainstProjectResponse>
    getViewDetailsFromProject(@Body GetSelectedUICustomizationViewAgainstProjectRequest request);

    /**
     * Posted under WebAddin/ with models from the DefectAndNcr package.
     */
    @POST("WebAddin/GetIssueRoleRestrictionProperties")
    Call<GetIssueRoleRestrictionPropertiesResponse> getIssueRoleRestrictionProperties(@Body GetIssueRoleRestrictionPropertiesRequest request);

    /**
     * E-signature on an associated file, reporting through ESignatureParmsResponse.
     */
    @POST("WebAddin/SignAssociateFileESignature")
    Call<ESignatureParmsResponse> getSignAssociateFileESignatureCall(@Body ESignatureParmsRequest eSignatureParms);


/*=======================================================SmartFolders======================================================================*/

    @POST("SmartFolder/GetSmartFolderDocDetails")
    Call<DocumentListResponse>getDocumentListResponseCall(@Body DocumentListRequest documentListRequest);

    /**
     * DocumentListRequest and DocumentListResponse are shared by the smart folder document, form
     * and correspondence calls. Only the path differs between them.
     */
    @POST("SmartFolder/GetSmartFolderFormDetails")
    Call<DocumentListResponse>getFormListResponseCall(@Body DocumentListRequest formListRequest);

    /**
     * Correspondence form of the smart folder listing, with the same request and response models.
     */
    @POST("SmartFolder/GetSmartFolderCorrespondenceDetails")
    Call<DocumentListResponse>getSmartFolderCorrespondenceDetailsResponseCall(@Body DocumentListRequest correspondenceRequest);

    /**
     * The task listing uses its own GetSmartFolderObjectDetailsRequest and
     * GetSmartFolderTaskDetailsResponse, not the DocumentList models.
     */
    @POST("SmartFolder/GetSmartFolderTaskDetails")
    Call<GetSmartFolderTaskDetailsResponse>
    getSmartfolderTaskDetail(@Body GetSmartFolderObjectDetailsRequest getSmartFolderObjectDetailsRequest);


    /*=======================================================Workflow======================================================================*/

    @POST("Workflow/CloseDocument")
    Call<DocumentOperationResponse>getCloseDocumentResponseCall(@Body CloseRequest closeRequest);

    /**
     * Shares CloseRequest with getCloseDocumentResponseCall. The document form returns
     * DocumentOperationResponse and the task form returns TaskOperationResponse.
     */
    @POST("Workflow/CloseTask")
    Call<TaskOperationResponse>getCloseTaskCall(@Body CloseRequest closeRequest);

    /**
     * One of three calls that return PreValidatedWorkflowOperationResponse, together with the bulk
     * forward and reassign checks.
     */
    @POST("Workflow/PreValidateSend")
    Call<PreValidatedWorkflowOperationResponse>getPreValidateWorkflowOperationResponseCall(@Body PreValidateSendRequest preValidateSendRequest);

    /**
     * Workflow assignment, read into AssignWorkflowResponse.
     */
    @POST("Workflow/AssignWorkFlow")
    Call<AssignWorkflowResponse>getAssignWorkflowCall(@Body AssignWorkflowRequest assignWorkflowRequest);

    /**
     * Shares ForwardRequest with getForwardTaskCall. The document form returns
     * DocumentOperationResponse.
     */
    @POST("Workflow/ForwardDocument")
    Call<DocumentOperationResponse>getForwardDocumentCall(@Body ForwardRequest forwardRequest);

    /**
     * Shares WorkflowResourceRequest with getPredefinedWFStageOrganizerResources, which returns
     * WorkflowGroupResponse instead.
     */
    @POST("Workflow/GetWorkflowResources")
    Call<WorkflowResourceResponse> getWorkflowResourceResponseCall(@Body WorkflowResourceRequest workflowResourceRequest);

    /**
     * Task form of forwarding, read into TaskOperationResponse.
     */
    @POST("Workflow/ForwardTask")
    Call<TaskOperationResponse>getForwardTaskCall(@Body ForwardRequest forwardRequest);

    /**
     * Shares SendRequest with getSendTaskResponseCall. The document and task replies use different
     * models.
     */
    @POST("Workflow/SendDocument")
    Call<DocumentOperationResponse>getSendResponseCall(@Body SendRequest sendRequest);

    /**
     * The Java method name starts with an upper-case letter, which has no effect on the request
     * Retrofit builds.
     */
    @POST("Workflow/GetDiffOriginStagesAsOfLoginName")
    Call<DiffOriginStagesAsOfLoginNameResponse>GetDiffOriginStagesAsOfLoginName(@Body WorkflowOriginNameRequest workflowOriginNameRequest);

    /**
     * Same WorkflowResourceRequest as getWorkflowResourceResponseCall, but the reply is read into
     * WorkflowGroupResponse.
     */
    @POST("Workflow/GetPredefinedWFStageOrganizerResources")
    Call<WorkflowGroupResponse>getPredefinedWFStageOrganizerResources(@Body WorkflowResourceRequest request);

    /**
     * One of six workflow calls that take ObjectInfoRequest. It decodes into the same
     * WorkflowResourceResponse as getWorkflowResourceResponseCall.
     */
    @POST("Workflow/GetNextStageWFResources")
    Call<WorkflowResourceResponse>getWorkflowResourcesCall(@Body ObjectInfoRequest objectInfoRequest);

    /**
     * Next stages, read into GetNextStageResponse.
     */
    @POST("Workflow/GetNextStages")
    Call<GetNextStageResponse>getNextStageResponseCall(@Body GetNextStageRequest getNextStageRequest);

    /**
     * Reassignment, read into ReassignResponse. getPrevalidateReassignResponseCall has its own
     * request type.
     */
    @POST("Workflow/Reassign")
    Call<ReassignResponse>getReassignResponseCall(@Body ReassignRequest reassignRequest);

    /**
     * POST form with a MailContentRequest. getInformationMailContentCallGet reaches the same path
     * with GET and two query values.
     */
    @POST("Workflow/GetInformationforMailContent")
    Call<MailContentResponse>getInformationMailContentCall(@Body MailContentRequest mailContentRequest);

    /**
     * Both query values are Strings, so numeric ids must be converted by the caller; for example,
     * "15" and "1" give ?ObjectId=15&ObjectType=1. A null value drops its key.
     */
    @GET("Workflow/GetInformationforMailContent")
    Call<MailContentResponse> getInformationMailContentCallGet(@Query("ObjectId")String objectId, @Query("ObjectType")String objectType);

    /**
     * Task form of sending, read into TaskOperationResponse.
     */
    @POST("Workflow/SendTask")
    Call<TaskOperationResponse> getSendTaskResponseCall(@Body SendRequest sendRequest);

    /**
     * Routing details for a workflow, read into WFRoutingDetailsResponse.
     */
    @POST("Workflow/GetWFRoutingDetails")
    Call<WFRoutingDetailsResponse>getWorkflowRoutingDetailsCall(@Body WFRoutingDetailsRequest wfRoutingDetailsRequest);

    /**
     * Planned finish date, read into PlannedFinishDateResponse.
     */
    @POST("Workflow/GetPlannedFinishDate")
    Call<PlannedFinishDateResponse> getPlannedFinishDateCall(@Body PlannedFinishDateRequest plannedFinishDateRequest);

    /**
     * Shares WFTeamStagePropertiesRequest and WFTeamStagePropertiesResponse with
     * getWorkflowTeamStagesResponseCall. Only the path differs.
     */
    @POST("Workflow/GetWorkFlowTeamStages")
    Call<WFTeamStagePropertiesResponse>getWorkflowTeamCompleteStageResponseCall(@Body WFTeamStagePropertiesRequest wfTeamStagePropertiesRequest);

    /**
     * Posts to GetWFTeamStageProperties with the same models as the team stages call.
     */
    @POST("Workflow/GetWFTeamStageProperties")
    Call<WFTeamStagePropertiesResponse>getWorkflowTeamStagesResponseCall(@Body WFTeamStagePropertiesRequest wfTeamStagePropertiesRequest);

    /**
     * Takes WFTeamDetailsRequest and returns WorkflowTeamResponse, the model
     * getWorkFlowTeamResponseCall also returns.
     */
    @POST("Workflow/GetWorkflowTeamDetails")
    Call<WorkflowTeamResponse>getWorkflowTeamDetailsCall(@Body WFTeamDetailsRequest wfTeamStagePropertiesRequest);

    /**
     * Reply read into HasWFResponse from a HasWFRequest body.
     */
    @POST("Workflow/HasWorkFlow")
    Call<HasWFResponse>getHasWorkflowResponseCall(@Body HasWFRequest hasWFRequest);

    /**
     * Takes ObjectInfoRequest and returns PreValidatedWorkflowOperationResponse, the same model as
     * the send and reassign checks.
     */
    @POST("Workflow/PreValidateBulkForward")
    Call<PreValidatedWorkflowOperationResponse>getPreValidateBulkForwardCall(@Body ObjectInfoRequest objectInfoRequest);

    /**
     * Uses the same request and response types as the bulk forward check, and differs only in
     * path.
     */
    @POST("Workflow/PreValidateReassign")
    Call<PreValidatedWorkflowOperationResponse>getPrevalidateReassignResponseCall(@Body ObjectInfoRequest objectInfoRequest);

    /**
     * Returns ObjectWFInformationResponse, a different class from the
     * ObjectWorkFlowInformationResponse of getObjectWiseRoutingDetailsCall.
     */
    @POST("Workflow/GetDocumentWorkflowInformation")
    Call<ObjectWFInformationResponse>getDocumentWorkflowInformationCall(@Body ObjectInfoRequest objectInfoRequest);

    /**
     * Returns ObjectWorkFlowInformationResponse from an ObjectInfoRequest.
     */
    @POST("Workflow/GetObjectWiseRoutingDetails")
    Call<ObjectWorkFlowInformationResponse>getObjectWiseRoutingDetailsCall(@Body ObjectInfoRequest objectInfoRequest);

    /**
     * Routing sequence update, read into UpdateRoutingDetailsResponse.
     */
    @POST("Workflow/UpdateSequence")
    Call<UpdateRoutingDetailsResponse>getUpdateSequenceCall(@Body UpdateRoutingDetailsRequest updateRoutingDetailsRequest);

    /**
     * Default stage colours from a bare BaseRequest.
     */
    @POST("Workflow/GetDefaultStageColors")
    Call<DefaultStageColorResponse>getDefaultColorResponseCall(@Body BaseRequest baseRequest);

    /**
     * The last of the six ObjectInfoRequest workflow calls, read into RoutingDetailsResponse.
     */
    @POST("Workflow/GetRoutingDetails")
    Call<RoutingDetailsResponse>getRoutingDetailsResponseCall(@Body ObjectInfoRequest objectInfoRequest);

    /**
     * The request class GetWFStageResourceDetailsBulk has no Request suffix and is used as it
     * stands.
     */
    @POST("Workflow/GetWFRunStageResources")
    Call<WFStageResourceDetailsBulkResponse>getWorkflowStageResourceDetailsBulkResponseCall(@Body GetWFStageResourceDetailsBulk getWFStageResourceDetails);

    /**
     * Run stage status, read into WFRunStageStatusResponse.
     */
    @POST("Workflow/GetWorkflowRunStageStatus")
    Call<WFRunStageStatusResponse>getWorkflowRunStageStatusResponseCall(@Body WFRunStageStatusRequest wfRunStageStatusRequest);

    /**
     * Stage users, read into GetWFStageUserResponse.
     */
    @POST("Workflow/GetWFStageUsers")
    Call<GetWFStageUserResponse>getWorkflowStageUsersCall(@Body GetWFStageUserRequest getWFStageUserRequest);

    /**
     * The reply is read into RoutingMessages, a model rather than a Response wrapper.
     */
    @POST("Workflow/GetWFRoutingMessages")
    Call<RoutingMessages> getRoutingMessagesResponseCall(@Body RoutingMessagesCriteriaRequest routingMessagesRequest);

    /**
     * Configured forward message, read into GetConfiguredForwardMessageResponse.
     */
    @POST("Workflow/GetConfiguredForwardMessage")
    Call<GetConfiguredForwardMessageResponse> getConfiguredForwardMessageCall(@Body GetConfiguredForwardMessageRequest getConfiguredForwardMessageRequest);

    /**
     * Shares DistributionListResponse with GetWFDistributionListRes but takes
     * DistributionListWFRequest, whereas that call takes DistributionListRequest.
     */
    @POST("Workflow/GetWFDistributionListUsers")
    Call<DistributionListResponse>GetWFDistributionListUsers(@Body DistributionListWFRequest request);

    /**
     * Distribution list, with models from the customDataClasses package.
     */
    @POST("Workflow/GetWFDistributionList")
    Call<DistributionListResponse>GetWFDistributionListRes(@Body DistributionListRequest request);

    /**
     * Response codes, read into ResponseCodeResponse.
     */
    @POST("Workflow/GetResponseCodes")
    Call<ResponseCodeResponse>getResponseCodes(@Body ResponseCodeRequest request);

    /**
     * Workflow teams, read into the WorkflowTeamResponse shared with getWorkflowTeamDetailsCall.
     */
    @POST("Workflow/GetWorkflowTeams")
    Call<WorkflowTeamResponse>getWorkFlowTeamResponseCall(@Body WorkflowTeamRequest workflowTeamRequest);

        /*=======================================================WBS======================================================================*/

    @POST("WBS/GetWBSDetails")
    Call<WBSDetailsResponse>getWBSDetailsResponseCall(@Body WBSDetailsRequest wbsDetailsRequest);

    /**
     * Task progress details, read into GetTasksProgressDetailsResponse.
     */
    @POST("WBS/GetTasksProgressDetails")
    Call<GetTasksProgressDetailsResponse>getTasksProgressDetailsResponseCall(@Body GetTasksProgressDetailsRequest tasksProgressDetailsRequest);

    /**
     * UpdateTaskRequest and UpdateTaskResponse are shared by the attach, remove and update
     * related-files calls and by getUpdateTask. Only the path tells the server which operation to
     * perform.
     */
    @POST("WBS/AttachTaskRelatedFiles")
    Call<UpdateTaskResponse>getAttachTaskRelatedResponseCall(@Body UpdateTaskRequest updateTaskRequest);


    /**
     * Same models as the attach call, posted to the remove path.
     */
    @POST("WBS/RemoveTaskRelatedFiles")
    Call<UpdateTaskResponse>getRemoveTaskResponseCall(@Body UpdateTaskRequest updateTaskRequest);

    /**
     * Related files of a task, from a RelatedFileRequest.
     */
    @POST("WBS/GetTaskRelatedFiles")
    Call<RelatedFileResponse>getRelatedResponseCall(@Body RelatedFileRequest relatedFileRequest);

    /**
     * Same models as attach and remove, posted to the update path.
     */
    @POST("WBS/UpdateTaskRelatedFiles")
    Call<UpdateTaskResponse>getUpdateTaskResponseCall(@Body UpdateTaskRequest updateTaskRequest);

    /**
     * One of five WBS calls that take TaskDetailsRequest, so one task request object can be reused
     * across them.
     */
    @POST("WBS/GetDisplayTaskGeneralProperties")
    Call<DisplayTaskDetailsResponse> getDisplayTaskDetails(@Body TaskDetailsRequest taskDetailsRequest);

    /**
     * The path names scheduled time against a task, while the models are the EventLogList pair.
     */
    @POST("WBS/GetScheduledTimeAgainstTask")
    Call<EventLogListResponse>getEventLogListRequest(@Body EventLogListRequest eventLogListRequest);

    /**
     * The path segment GettaskRulesForUpdateQuantity is sent exactly as written, and the reply is
     * read into TaskRuleResponse.
     */
    @POST("WBS/GettaskRulesForUpdateQuantity")
    Call<TaskRuleResponse> getTaskRulesForUpdateQuantity(@Body TaskDetailsRequest taskDetailsRequest);

    /**
     * Returns TaskBasicDetailsResponse, the same model as getTaskBasicDetailsResponseCall, but
     * from a TaskDefectNcDataRequest.
     */
    @POST("WBS/GetTaskDefectsAndNCs")
    Call<TaskBasicDetailsResponse> getDefectNcStatus(@Body TaskDefectNcDataRequest taskDefectNcDataRequest);

    /**
     * Task-related documents, read into TaskRelatedDocumentResponse.
     */
    @POST("WBS/GetTaskRelatedDocumentDetails")
    Call<TaskRelatedDocumentResponse> getTaskRelatedDocument(@Body TaskRelatedDocumentsDetailsRequest taskRelatedDocumentsDetailsReq);

    /**
     * Task schedule details, read into TaskScheduleDetailsResponse.
     */
    @POST("WBS/GetTaskScheduleDetails")
    Call<TaskScheduleDetailsResponse> getTaskScheduleDetails(@Body TaskScheduleDetailsRequest taskScheduleDetailsRequest);

    /**
     * Task rule details, read into TaskRuleDetailsResponse.
     */
    @POST("WBS/GetTaskRuleDetails")
    Call<TaskRuleDetailsResponse> getTaskRuleDetails(@Body TaskRuleDetailsRequest taskRuleDetailsReq);

    /**
     * Progress update from an UpdatePercentageRequest, read into UpdateProgressResponse.
     */
    @POST("WBS/UpdateProgress")
    Call<UpdateProgressResponse> getUpdatePercentage(@Body UpdatePercentageRequest updatePercentageRequest);

    /**
     * Rule creation, read into CreateRuleResponse.
     */
    @POST("WBS/CreateRule")
    Call<CreateRuleResponse> getCreateRuleResponseCall(@Body CreateRuleRequest createRuleRequest);

    /**
     * WBS/UpdateTask is bound twice. This form sends UpdateTaskRequest and reads
     * UpdateTaskResponse, while getUpdateTaskCompletionCall sends UpdateTaskCompletionRequest and
     * reads UpdateTaskCompletionResponse, so the server receives whichever body the chosen method
     * serializes.
     */
    @POST("WBS/UpdateTask")
    Call<UpdateTaskResponse> getUpdateTask(@Body UpdateTaskRequest updateTaskRequest);

    /**
     * Task completion from a TaskOperationRequest, read into TaskCompleteResponse.
     */
    @POST("WBS/TaskComplete")
    Call<TaskCompleteResponse>getTaskCompleteResponseCall(@Body TaskOperationRequest taskOperationRequest);

    /**
     * Default next percentage, read into GetDefaultNextPercentageResponse.
     */
    @POST("WBS/GetDefaultNextPercentage")
    Call<GetDefaultNextPercentageResponse>getDefaultNextPercentageResponseCall(@Body GetDefaultNextPercentageRequest nextPercentageRequest);

    /**
     * Permission check that returns only BaseResponse, from a TaskDetailsRequest.
     */
    @POST("WBS/PermissionToAddRelatedItemToTask")
    Call<BaseResponse> getPermissionToAddRelatedItemToTask(@Body TaskDetailsRequest taskDetailsRequest);

    /**
     * POST form. getProjectBasedWBSDetailsCall reaches the same path with a GET and a ProjectID
     * query.
     */
    @POST("WBS/GetProjectBasedWBSDetails")
    Call<GetProjectBasedWBSDetailsResponse>getProjectBasedWBSDetailsCallPost(@Body GetProjectBasedWBSDetailsRequest getProjectBasedWBSDetailsRequest);

    /**
     * Boxed Integer, so a null ProjectID sends the bare path while 8 sends ?ProjectID=8.
     */
    @GET("WBS/GetProjectBasedWBSDetails")
    Call<GetProjectBasedWBSDetailsResponse>getProjectBasedWBSDetailsCall(@Query("ProjectID") Integer ProjectID);

    /**
     * Bulk task information, read into TaskBulDataResponse.
     */
    @POST("WBS/GetBulkTaskBasicInformation")
    Call<TaskBulDataResponse> getBulkTaskInfo(@Body TaskBulDataRequest taskBulDataRequest);

    /**
     * Default genealogy properties for a task.
     */
    @POST("WBS/TaskGenealogyDefaultProperties")
    Call<TaskGenealogyDefaultPropertiesResponse> getTaskGenealogyDefaultPropertiesCall(@Body TaskGenealogyDefaultPropertiesRequest taskGenealogyDefaultPropertiesRequest);

    /**
     * Basic details of a task, read into TaskBasicDetailsResponse.
     */
    @POST("WBS/GetTaskBasicDetails")
    Call<TaskBasicDetailsResponse> getTaskBasicDetailsResponseCall(@Body TaskDetailsRequest taskDetailsRequest);

    /**
     * WBS/GetTaskGeneralDetails is declared twice with identical verb, request and response types.
     * The Java names differ only in the case of their first letter, which Java treats as distinct
     * methods.
     */
    @POST("WBS/GetTaskGeneralDetails")
    Call<TaskGeneralDetailsResponse> getTaskGeneralDetails(@Body TaskGeneralDetailsRequest taskGeneralDetailsRequest);

    /**
     * Identical binding to getTaskGeneralDetails, so the same request is sent and read either way.
     */
    @POST("WBS/GetTaskGeneralDetails")
    Call<TaskGeneralDetailsResponse> GetTaskGeneralDetails(@Body TaskGeneralDetailsRequest taskGeneralDetailsRequest);

    /**
     * The path segment GetTaskResouceDetails is sent exactly as written.
     */
    @POST("WBS/GetTaskResouceDetails")
    Call<TaskResouceDetailsResponse> getTaskResourceDetailsCall(@Body TaskDetailsRequest taskDetailsRequest);

    /**
     * Second binding of WBS/UpdateTask, with the completion request and response models.
     */
    @POST("WBS/UpdateTask")
    Call<UpdateTaskCompletionResponse>getUpdateTaskCompletionCall(@Body UpdateTaskCompletionRequest completionRequest);

    /**
     * Takes TaskBasicDetailsRequest, not the TaskDetailsRequest of the other task lookups, and
     * returns ProjectRuleListResponse.
     */
    @POST("WBS/GetAssignedTaskRuleSet")
    Call<ProjectRuleListResponse> getProjectRuleList(@Body TaskBasicDetailsRequest taskDetailsRequest);

        /*=======================================================Project======================================================================*/

    @POST("project/GetProjectBasicDetails")
    Call<GetProjectBasicDetailsResponse>getProjectBasicDetailsResponseCall(@Body GetProjectBasicDetailsRequest detailsRequest);

    /**
     * Uses the lower-case project/ prefix, like the basic-details call. The Project/ calls below
     * are capitalised.
     */
    @POST("project/GetFilteredBookingCode")
    Call<BookingCodeListResponse>getBookingCodeCall(@Body BookingCodeRequest bookingCodeRequest);


        /*=======================================================TimeSheet======================================================================*/

    @POST("TimeSheet/CreateTimesheet")
    Call<SaveTimeLogResponse>getCreateTimeSheetCall(@Body NewTimeLogRequest newTimeLogRequest);

    /**
     * Shares GetTaskNameRequest and GetTaskNameResponse with getTaskDetailsForTimeSheetCall. Only
     * the path separates documents from tasks.
     */
    @POST("TimeSheet/GetDocumentDetailsTimeSheet")
    Call<GetTaskNameResponse>getDocumentDetailsTimeSheetCall(@Body GetTaskNameRequest timeLogRequest);

    /**
     * Task form of the timesheet name lookup, with the same models as the document form.
     */
    @POST("TimeSheet/GetTaskDetailsForTimeSheet")
    Call<GetTaskNameResponse>getTaskDetailsForTimeSheetCall(@Body GetTaskNameRequest getTaskNameRequest);


        /*=======================================================PersonalSettings======================================================================*/

    @GET("PersonalSettings/GetTrackMailSettings")
    Call<TrackMailResponse> getTrackMailCallGet(@Query("LoginName") String loginName);

    /**
     * POST form with a BaseRequest body. getTrackMailCallGet reaches the same path with a GET and
     * a LoginName query, and both decode into TrackMailResponse.
     */
    @POST("PersonalSettings/GetTrackMailSettings")
    Call<TrackMailResponse>getTrackMailCall(@Body BaseRequest baseRequest);

        /*=======================================================ProjectGenealogy======================================================================*/

    @POST("Project/GetProjectGenealogyAndWF")
    Call<GenoProjectGenealogyAndWFResponse>getProjectGenealogyAndWFCall(@Body ProjectDetailsRequest projectDetailsRequest);

    /**
     * Takes the same ProjectDetailsRequest as the genealogy-and-workflow and settings calls. The
     * path segment GetProjectResouces is sent as written.
     */
    @POST("Project/GetProjectResouces")
    Call<ProjectResoucesResponse>getProjectResourceCall(@Body ProjectDetailsRequest projectDetailsRequest);


    /**
     * Project roles from a ProjectResourceRolesRequest.
     */
    @POST("Project/GetProjectRoles")
    Call<ProjectResourceRolesResponse>getProjectRolesCall(@Body ProjectResourceRolesRequest request);

    /**
     * The third call that takes ProjectDetailsRequest, under the capital-P Project/ prefix.
     */
    @POST("Project/GetProjectSettings")
        // POST Call for Project Settings
    Call<ProjectSettingsResponse>getProjectSettingsResponseCall(@Body ProjectDetailsRequest projectDetailsRequest);

    /**
     * A GET whose only parameter is LoginName. A null value omits the query, so the request goes
     * out as the bare path.
     */
    @GET("Utilities/GetEnableProjectSecurity")
    Call<EnableProjectSecurityResponse> getEnabledProjectSecurityResponseCall(@Query("LoginName") String loginName);

    /**
     * Single security check. The bulk form below uses separate request and response models.
     */
    @POST ("Security/CheckSecurity")
    Call<CheckSecurityResponse>getSingleSecurityResponseCall(@Body CheckSecurityRequest checkSecurityRequest);

    /**
     * Bulk security check from a BulkCheckSecurityRequest.
     */
    @POST("Security/BulkCheckSecurity")
    Call<BulkCheckSecurityResponse>getBulkCheckSecurityCall(@Body BulkCheckSecurityRequest bulkCheckSecurityRequest);

    /**
     * Returns SaveTimeLogResponse, the same model as getCreateTimeSheetCall, so create and update
     * replies are read alike.
     */
    @POST("TimeSheet/UpdateTimesheet")
    Call<SaveTimeLogResponse>getUpdateTimeSheetCall(@Body UpdateTimeLogRequest updateTimeLogRequest);

    /**
     * Timesheet deletion, read into TimesheetDeletionResponse.
     */
    @POST("TimeSheet/TimesheetDeletion")
    Call<TimesheetDeletionResponse>getDeleteTimeLogCall(@Body TimesheetDeletionRequest timesheetDeletionRequest);

    /**
     * Timesheet submission, read into TimesheetSubmissionResponse.
     */
    @POST("TimeSheet/TimesheetSubmission")
    Call<TimesheetSubmissionResponse>getTimeSheetSubmissionCall(@Body TimesheetSubmissionRequest timesheetSubmissionRequest);

    /**
     * Sends only a BaseRequest and reads a BaseResponse. The lower-case administration/ prefix is
     * sent as written.
     */
    @POST("administration/ForgotPassword")
    Call<BaseResponse>forgotPassword(@Body BaseRequest baseRequest);
    /**
     * Password reset under the capitalised Administration/ prefix, with its own request and
     * response models.
     */
    @POST("Administration/ResetPassword")
    Call<ResetPasswordResponse>getResetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * Notification count from a bare BaseRequest.
     */
    @POST("Mail/FetchUserNotificationCount")
    Call<NotificationCountResponse>getNotificationsCount(@Body BaseRequest baseRequest);

    /**
     * The mail request class SendmailRequestcommon is used as it stands, and the reply is read
     * into SendMailResponse.
     */
    @POST("Mail/SendMail")
    Call<SendMailResponse>getSendMailCall(@Body SendmailRequestcommon sendcommonMailRequest);

    /**
     * Updating the read status returns NotificationDetailsResponse.
     */
    @POST("Mail/UpdateMailReadStatus")
    Call<NotificationDetailsResponse>getUpdateMailReadStatus(@Body NotificationDetailsRequest notificationDetailsRequest);

    /**
     * The path segment GetTimesheetsettings is sent exactly as written.
     */
    @POST("TimeSheet/GetTimesheetsettings")
    Call<GetTimesheetSettingsResponse>getTimeSheetSettings(@Body SettingsRequest settingsRequest);

    /**
     * Custom property inheritance, with models from the TimeSheet package.
     */
    @POST ("TimeSheet/GetCustomPropertyInheritFrom")
    Call<ResponseCustomPropertyInherit>getCustomPropertyInheritFromCall(@Body RequestCustomPropertyInherit requestCustomPropertyInherit);

    /**
     * Time log details, read into GetTimeLogResponse.
     */
    @POST ("TimeSheet/GetTimeLog")
    Call<GetTimeLogResponse>getTimeLogDetails(@Body GetTimeLogRequest getTimeLogRequest);

    /**
     * Group id lookup, read into GetGroupIDResponse.
     */
    @POST ("TimeSheet/GetGroupID")
    Call<GetGroupIDResponse>getGroupId(@Body GetGroupIdRequest getGroupIdRequest);



    /**
     * Comma separator settings from a bare BaseRequest.
     */
    @POST("PersonalSettings/GetCommaSeperatorSettings")
    Call<CommaSeperationResponseModel> getCommaSeperation(@Body BaseRequest baseRequest);

    /**
     * Returns CalendarDetailsResponse, the same model as getConfiguredCalendarIDCall, from a
     * TimeSheet path.
     */
    @POST("TimeSheet/GetCalendarDetails")
    Call<CalendarDetailsResponse> getCalendarDetails(@Body GetCalenderDetailsRequest getCalendarDetailsRequest);

    /**
     * Home page settings under the lower-case administration/ prefix.
     */
    @POST("administration/GetMobileHomePageSettings")
    Call<GetMobileHomePageSettingsResponse> getMobileHomePageSettingsCall(@Body GetMobileHomePageSettingsRequest request);

    /**
     * The reply is read into MobileObjectLayoutDetailsModel, a model rather than a Response
     * wrapper.
     */
    @POST("administration/GetMobileObjectLayoutDetails")
    Call<MobileObjectLayoutDetailsModel> getSelectPropertiesData(@Body MobileObjectLayoutRequest objectLayoutRequest);

    /**
     * Masters/GetRevisionSeries is bound twice with the same request. This form expects the whole
     * reply body to decode as a single Integer, while getRevisionSeriesResponseCall reads it into
     * RevisionSeriesDetailsResponse. A reply whose shape does not fit the chosen type fails to
     * convert and reaches the failure path.
     */
    @POST("Masters/GetRevisionSeries")
    Call<Integer>
    getRevisionSeriesResponseOldCall(@Body RevisionSeriesDetailsListRequest detailsListRequest);

    /**
     * Same path and request as getRevisionSeriesResponseOldCall, but decoded into
     * RevisionSeriesDetailsResponse.
     */
    @POST("Masters/GetRevisionSeries")
    Call<RevisionSeriesDetailsResponse> getRevisionSeriesResponseCall(@Body RevisionSeriesDetailsListRequest detailsListRequest);

    /**
     * Shares RevisionSeriesDetailsListRequest with both GetRevisionSeries bindings and reads
     * RevisionSeriesDetailsList.
     */
    @POST("Masters/GetRevisionSeriesDetails")
    Call<RevisionSeriesDetailsList>
    getRevisionSeriesDetailsResponseCall(@Body RevisionSeriesDetailsListRequest detailsListRequest);

    /**
     * Mobile settings from a bare BaseRequest.
     */
    @POST("Administration/GetMobileSettings")
    Call<GetMobileSettingsResponse> getMobileSettings(@Body BaseRequest baseRequest);


    /**
     * Dashboard report list, read into GetReportsforDashboardResponse.
     */
    @POST("Utilities/GetReportsforDashboard")
    Call<GetReportsforDashboardResponse> getReportsforDashboard(@Body GetReportsforDashboardRequest request);
    /**
     * Embedded report URL, read into EmbeddedReportURLResponse.
     */
    @POST("Utilities/GetEmbeddedPowerBIReportURL")
    Call<EmbeddedReportURLResponse> GetEmbeddedPowerBIReportURL(@Body EmbeddedReportURLRequest embeddedReportURLRequest);

    /**
     * Posts under Dashboard/, while the S-curve call uses DashBoard/. Each prefix is sent exactly
     * as written.
     */
    @POST("Dashboard/GetUserBasedProjectRadarDetails")
    Call<DashboardResponse> getDashboardRibbon(@Body UserBasedProjectRadarDataRequest requestBody);

    /**
     * S-curve details, read into ScurveResponse.
     */
    @POST("DashBoard/GetStdRptSCurveDetails")
    Call<ScurveResponse> getScurveGraph(@Body ScurveRequest requestBody);

    /**
     * Web link configuration, read into GetWebLinkConfigurationResponse.
     */
    @POST("Utilities/GetWebLinkConfiguration")
    Call<GetWebLinkConfigurationResponse> getWebLinkConfigurationCall(@Body GetWebLinkConfigurationRequest request);

    /**
     * Web link generation from GenerateWebLinkInputs.
     */
    @POST("Utilities/GetWebLinks")
    Call<GenerateWebLinkReponse>getWebLinkCall(@Body GenerateWebLinkInputs request);

    /**
     * Shares GeneateTPLReportRequest and GeneateTPLReportResponse with getGeneateTPLReportCall.
     * Only the path separates the checklist report from the general one.
     */
    @POST("WebAddin/GenerateTPLDocumentCheckListReport")
    Call<GeneateTPLReportResponse>generateTPLDocumentCheckListReportCall(@Body GeneateTPLReportRequest requestBody);

    /**
     * A POST with no parameters at all. Retrofit sends an empty request body.
     */
    @POST("WebAddin/ValidateWebAddinAPIS")
    Call<ValidateWebAddinAPISResponse>getValldiateWebAddinAPIsCall();


    /**
     * General report form, with the same request and response models as the checklist call.
     */
    @POST("WebAddin/GenerateTPLReports")
    Call<GeneateTPLReportResponse> getGeneateTPLReportCall(@Body GeneateTPLReportRequest request);

    /**
     * Returns the same CalendarDetailsResponse as the TimeSheet calendar call. The path segment
     * getConfiguredCalendarID is sent as written.
     */
    @POST("Masters/getConfiguredCalendarID")
    Call<CalendarDetailsResponse>
    getConfiguredCalendarIDCall(@Body CalendarDetailsOfTheDaysRequest Request);

    /**
     * Bodyless GET with no parameters, whose reply is read into ModuleConfiguredResponse.
     */
    @GET("Utilities/GetPlugInObjectsConfigurationInfo")
    Call<ModuleConfiguredResponse> getpluginObectInfoResponseCall();

}
