/*
 * Declares the callbacks that an implementing class receives for results on one screen. The
 * methods come largely in pairs: a success method that takes a typed response model, and an error
 * method that takes a String message. Some success methods also carry extra arguments alongside
 * the response, such as a settings string, an int position, a generated number, lists of process
 * log entries or a tree node. The implementer therefore gets that context together with the
 * result. Every method is abstract, so each implementing class must define all of them, and adding
 * a method here forces a change in every implementer.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.AccessControl.CheckSignedInResponse;
import com.app.wrench.smartproject.model.AccessControl.LogoutResponse;
import com.app.wrench.smartproject.model.AccessControl.ServerDetailsResponse;
import com.app.wrench.smartproject.model.Administration.GetMobileHomePageSettingsResponse;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.IssueList.IssueProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.NcrList.NCRProcessLog;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.SnagProcessLog;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.FileManager.GetTempFilePathResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Mail.NotificationCountResponse;
import com.app.wrench.smartproject.model.Mail.NotificationMailResponse;
import com.app.wrench.smartproject.model.Masters.GetUserResponse;
import com.app.wrench.smartproject.model.Masters.UpdateUserProfileDisplayPictureResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GenerateWorkAsOneURLResponse;
import com.app.wrench.smartproject.model.Utilities.GetVersionResponse;
import com.app.wrench.smartproject.model.Utilities.HomeResponse;
import com.app.wrench.smartproject.model.Utilities.MobileAppHomeTileResponse;
import com.app.wrench.smartproject.model.Utilities.UserLogoResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateProgressResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.app.wrench.smartproject.model.WebAddin.ValidateWebAddinAPISResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface HomePageView {
    /**
     * The settings String is a parameter of both this method and its error counterpart, so the
     * implementer gets the same string on either outcome.
     */
    void getMobileHomePageSettingsResponse(GetMobileHomePageSettingsResponse getMobileHomePageSettingsResponse, String settings);
    void getMobileHomePageSettingsError(String message, String settings);
    /**
     * The logout success and logout error pair is separate from the sign-in check at
     * getIsUserSignedResponse.
     */
    void getHomePageLogoutResponse(LogoutResponse response);
    void getHomePageLogoutError(String error);
    /**
     * A temporary file path response; getNucleusTempFilePathResponse below delivers a DataResponse
     * through a separate method pair.
     */
    void tempFilePathViewResponse(GetTempFilePathResponse response);
    void tempFilePathViewError(String msg);
    void getTaskAttachRelatedResponse(UpdateTaskResponse response);
    void getTaskAttachRelatedError(String msg);
    void nucleusUrlResponse(ServerDetailsResponse response);
    void nucleusUrlError(String msg);
    /**
     * Receives the progress update result for a quantity change as an UpdateProgressResponse.
     */
    void sendUpdateQuantityResponse(UpdateProgressResponse updateProgressResponse);
    void sendUpdateQuantityError(String error);
    void getManagedFileResponse(ManageFileResponse response);
    void getManageFileError(String s);
    /**
     * The name differs from getDownloadFileError only in the case of one letter. Java treats the
     * two as distinct methods, so an implementer must define both.
     */
    void getdownloadFileError(String s);
    void getdownloadFileResponse(DownloadFileResponse response);
    void getDownloadFileError(String s);
    /**
     * The parameter type is spelled FileDetailsReseponse, matching the model class. This is the
     * pre-validation step for a file download, and getPreValidateDownloadFileError reports its
     * failures.
     */
    void getPreValidateDownloadFileResponse(FileDetailsReseponse fileDetailsResponse);
    void getPreValidateDownloadFileError(String s);
    void getIsUserSignedResponse(CheckSignedInResponse response);
    void getIsUserSignedResponseError(String error);
    void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigResponse);
    void getApplicationConfigurationResponseError(String error);
    void controlSettingsResponseView(ControlSettingResponse response);
    void controlSettingsError(String s);
    void getHomeTileResponse(MobileAppHomeTileResponse mobileAppHomeTiles);
    void getHomeTileResponseError(String message);
    /**
     * The success value is a List of mail responses rather than a single wrapper object, so each
     * entry arrives as its own model.
     */
    void getMailResponse(List<NotificationMailResponse> notificationMailResponses);
    void getMailResponseError(String message);
    void getNotificationCount(NotificationCountResponse notificationCountResponse);
    void getNotificationResponseError(String msg);
    void getValidateWebAddinAPISResponse(ValidateWebAddinAPISResponse validateWebAddinAPISResponse);
    void getValidateWebAddinAPISResponseError(String s);
    void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse);
    void getDownloadDocumentResponseError(String e);
    /**
     * Pre-validation of a document download, kept apart from the file pre-validation pair above.
     * Its result type is PrevalidateDownloadDocumentResponse.
     */
    void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse);
    void getPreValidateDownloadDocumentResponseError(String s);
    /**
     * Two method pairs, getSearchObject* and searchObjectResponse*, deliver the same
     * SearchObjectResponse type. The implementer tells the two results apart only by which method
     * is invoked.
     */
    void getSearchObjectResponse(SearchObjectResponse mainActivityDataResponse);
    void getSearchObjectError(String message);
    void searchObjectResponseback(SearchObjectResponse searchObjectResponse);
    void searchObjectResponseError(String error);
    void homeResponseFromView(HomeResponse homeResponse);
    void homeResponseError(String error);
    /**
     * The int background arrives alongside the download result, unlike getdownloadFileResponse,
     * which takes the response alone.
     */
    void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse, int background);
    void getNucleusTempFilePathResponse(DataResponse dataResponse);
    void getNucleusTempFilePathError(String error);
    void getWorkAsOneResponse(GenerateWorkAsOneURLResponse generateWorkAsOneUrl);
    void getWorkAsOneError(String error);
    void getGenealogyResponse(GenealogyListResponse response);
    void getGenealogyResponseError(String error);
    void getUserLogoResponse(UserLogoResponse userLogoResponse);
    void getUserLogoResponseError(String error);
    void getVersionResponse(GetVersionResponse response);
    void getVersionError(String error);
    /**
     * The int position is passed with the bulk security result, so the result is tied to one item
     * index without a separate lookup.
     */
    void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position);
    void getBulkCheckSecurityResponseError(String error);
    /**
     * Three numbering callbacks, for a template, blocks and a generated number, each hand back a
     * String number with the response. The block callback also passes an int position.
     */
    void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse, String generatedNumber);
    void createGeneratedNumberError(String error);
    void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int position,String number);
    void createLoadNumberingBlocksError(String error);
    void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse, String number);
    void createNumberingTemplateError(String error);
    void userDetailsError(String error);
    void userDetailResponse(GetUserResponse userResponse);
    void updateUserProfileApiResponse(UpdateUserProfileDisplayPictureResponse updateUserProfileResponse);
    void updateUserProfileApiError(String error);

    /**
     * The snag and issue create callbacks take an int position, while the NCR create callback at
     * getCreateNcrResponseView takes docId and fileInfo ints instead.
     */
    void getCreateSnagResponseView(ProcessResponse processResponse,int position);

    void getCreateSnagResponseError(String error);

    /**
     * Each of the three update callbacks returns the ProcessResponse together with the list of
     * process log entries of its own type. Only this NCR variant also receives an int reqType.
     */
    void getNcrUpdateResponse(ProcessResponse processResponse, List<NCRProcessLog> ncrUpdateRequestModels, int reqType);

    void getSnagUpdateResponse(ProcessResponse processResponse, List<SnagProcessLog> ncrSnagUpdateRequestModels);

    void getIssueUpdateResponse(ProcessResponse processResponse, List<IssueProcessLog> darUpdateRequestModels);

    /**
     * Detail results for snags, NCRs and issues all arrive as the generic DataResponse. The NCR
     * variant, ncrDetailResponse, adds an int position.
     */
    void snagDetailsResponse(DataResponse getSnagDetailResponse);

    void snagStatusUpdateResponse(ProcessResponse processResponse);

    void snagStatusUpdateResponseError(String error);

    void snagDetailsError(String error);

    /**
     * Unlike the snag and issue status callbacks, this NCR status update also receives an int
     * position.
     */
    void ncrStatusUpdateResponse(ProcessResponse processResponse,int position);

    void ncrStatusUpdateResponseError(String error);

    void issueStatusUpdateResponse(ProcessResponse processResponse);

    void issueStatusUpdateResponseError(String error);

    void ncrDetailResponse(DataResponse getNcrDetailsResponse,int position);

    void ncrDetailError(String error);

    void issueDetailsResponse(DataResponse getSnagDetailResponse);

    void issueDetailsError(String error);

    void getCreateIssueResponseView(ProcessResponse response,int position);

    void getCreateIssueResponseError(String error);

    void getCreateNcrResponseView(ProcessResponse response, int docId,int fileInfo);

    void getCreateNcrResponseError(String error);

    /**
     * The checklist item status models arrive together with the raw DataResponse they accompany.
     */
    void getCheckListStatusResponse(List<CheckListItemStatusModel> checkListItemStatusModels,DataResponse checkStatusResponse);

    void getCheckListStatusResponseError(String error);

    /**
     * The int flag is delivered with the triggered-list data, and the data's type is DataResponse.
     */
    void getCheckedTriggeredListResponseToOffline(DataResponse checkedTriggerListToOffline,int flag);

    void getCheckedTriggeredListResponseErrorToOffline(String error);

    void getGenealogyResponseChildError(String getGenealogyResponseChildError);

    /**
     * A child-level genealogy result arrives with the tree item holder and the TreeNode from the
     * tree view library. The result can therefore be tied to the node it belongs to.
     */
    void getGenealogyReponseChild(GenealogyListResponse body, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode node);

    void getUpdateTriggeredListDetailsResponse(ProcessResponse processResponse);

    void getUpdateTriggeredListDetailsResponseError(String error);

    void getUserListDetailsResponseError(String error);

    void getUserListDetailsResponse(DataResponse userListDetailsDataResponse);

    /**
     * These two error callbacks take only a message and have no success method with a matching
     * name in this interface.
     */
    void getUpdateError(String error);

    void getUpdateIssueError(String error);

    /**
     * Module license details arrive as a generic DataResponse, so the implementer reads the fields
     * from that wrapper.
     */
    void getModuleLicenseDetailsResponse(DataResponse getModuleLicenseDetailsResponse);

    void getModuleLicenseDetailsError(String error);
}
