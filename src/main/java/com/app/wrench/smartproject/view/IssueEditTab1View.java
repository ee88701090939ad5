/*
 * Declares the callbacks for loading and updating one issue's edit form. These cover lookup lists,
 * user lists, file transfer, images, custom properties, project settings and the issue details
 * themselves. Success methods take typed or generic DataResponse models, and error methods take a
 * String. Every implementer must define all of the methods.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueImages;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

import java.util.List;

public interface IssueEditTab1View {
    /**
     * Master data arrives as a GetMasterDataResponse, whereas the BOQ, specialisation and vendor
     * lists below all arrive as the generic DataResponse.
     */
    void getmasterDataResponse(GetMasterDataResponse masterDataResponse);
    void getmasterDataError(String msg);
    void getBoqResponse(DataResponse boqResponse);
    void getBoqResponseError(String error);
    void getSpecialisationResponse(DataResponse specialisation);
    void getSpecialisationResponseError(String error);
    void getVendorResponse(DataResponse vendorResponse);
    void getVendorResponseError(String error);

    void getDefectCategoryResponse(DataResponse defectCategoryResponse);

    void getDefectCategoryError(String error);
    /**
     * The area codes use the dedicated AreaListResponse type instead of DataResponse.
     */
    void getAreaCodeResponse(AreaListResponse response);

    void getAreaCodeError(String error);

    void getDownloadFileResponse(DownloadFileResponse downloadFileResponse);

    void getManageFileError(String s);

    void getDownloadFileError(String s);
    /**
     * This background variant takes only the response, with no extra flag. That differs from the
     * HomePageView variant of the same name.
     */
    void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse);
    void getManageFileResponse(ManageFileResponse response);



    /**
     * The image update result carries a String and an int reqType next to the ProcessResponse.
     */
    void getIssueUpdateImageResponse(ProcessResponse processResponse, String s, int reqType);

    void getIssueUpdateError(String msg);


    void getIssueUpdateResponse(ProcessResponse issueUpdateResponse);


    void getUserDetailsResponse(GetUserDetailsResponse getUserDetailResponse);

    void getUserDetailsError(String error);

    void issueDetailResponse(DataResponse issueListResponse);

    void issueDetailError(String error);

    /**
     * Three user-list callbacks all deliver UserListResponse: the snag users, the users to notify
     * and the fixed-by users. Which list arrived is known only from the method invoked.
     */
    void getSnagUserError(String msg);

    void getSnagUserResponse(UserListResponse userListResponse);

    void getSnagNotifyUserError(String error);

    void getSnagNotifyUserResponse(UserListResponse userListResponse);

    void getSnagFixedByUsersError(String error);

    void getSnagFixedByUsersResponse(UserListResponse userListResponse);

    /**
     * The custom property values and their list-of-values options come through separate method
     * pairs.
     */
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyresponse);
    void getCustomPropertyResponseDataError(String customPropertyerror);
    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse);
    void getCustomPropertyLOVResponseError(String customPropertyLOVResponseerror);
    /**
     * The int successcount is passed alongside the project settings.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int successcount);
    void getProjectSettingsError(String error);

    /**
     * Two detail callbacks, Condition and Status, receive the same DataResponse type and differ
     * only by name.
     */
    void issueDetailResponseCondition(DataResponse issueDetailsResponse);
    void issueDetailResponseStatus(DataResponse issueDetailsResponse);

    void getUpdateError(String error);

    /**
     * Receives the image list and an updated String together with the ProcessResponse.
     */
    void getUpdateIssueImage(ProcessResponse processResponse, List<IssueImages> postImages, String updated);
}
