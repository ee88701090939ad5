/*
 * Declares the callbacks through which an implementer receives the results of requests for the
 * first NCR edit tab: NCR details, file management and downloads, area, vendor, specialisation,
 * BOQ, defect category, custom properties, users, master data, project settings and NCR updates.
 * Success methods hand over a typed response object, and error methods hand over only a String
 * message, so the implementer gets no response object on failure. Several success methods share
 * one response type, so the implementer tells the results apart only by which method is invoked.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrImages;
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

public interface NcrEditTab1View {

    void ncrDetailResponse(DataResponse response);

    void ncrDetailError(String message);

    /**
     * Takes the same DataResponse type as ncrDetailResponse and ncrDetailResponseCondition, so
     * these three NCR detail results differ only in the method called.
     */
    void ncrDetailResponseStatus(DataResponse response);

    void ncrDetailResponseCondition(DataResponse response);

    void getManageFileResponse(ManageFileResponse response);

    void getManageFileError(String message);

    void getDownloadFileResponse(DownloadFileResponse response);

    /**
     * Shares DownloadFileResponse with getDownloadFileResponse, and both have only
     * getDownloadFileError for failure, so behaviour is chosen by which of the two is called.
     */
    void getDownloadFileResponseBackground(DownloadFileResponse responseBody);

    void getDownloadFileError(String message);

    void getAreaCodeResponse(AreaListResponse response);

    void getAreaCodeError(String message);

    void getVendorResponse(DataResponse response);

    void getVendorResponseError(String message);

    void getSpecialisationResponse(DataResponse response);

    void getSpecialisationResponseError(String message);

    void getBoqResponse(DataResponse response);

    void getBoqResponseError(String message);

    void getDefectCategoryResponse(DataResponse response);

    void getDefectCategoryError(String message);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse response);

    void getCustomPropertyResponseDataError(String message);

    void getSnagUserResponse(UserListResponse response);

    void getSnagUserError(String message);

    void getSnagNotifyUserResponse(UserListResponse response);

    void getSnagNotifyUserError(String message);

    void getUserDetailsResponse(GetUserDetailsResponse response);

    void getUserDetailsError(String message);

    void getmasterDataResponse(GetMasterDataResponse response);

    void getmasterDataError(String message);

    void getUpdateError(String message);

    /**
     * Passes the selected NcrImages and a processed name alongside the result, so the implementer
     * can match the outcome to those images without keeping its own record.
     */
    void getUpdateNcrImage(ProcessResponse body, List<NcrImages> selectedImages, String processedName);

    /**
     * requestType comes back with the settings so one implementation can serve more than one
     * settings request; this interface defines none of its values.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse response, int requestType);

    void getProjectSettingsError(String message);

    void getSnagFixedByUsersResponse(UserListResponse response);

    void getSnagFixedByUsersError(String message);

    void getNcrUpdateResponse(ProcessResponse response);

    /**
     * The tag and int arrive with the update result and are not defined here, so caller and
     * implementer must agree on what they mean.
     */
    void getNcrUpdateImageResponse(ProcessResponse response, String tag,int i);

    void getNcrUpdateError(String message);

    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse response);

    void getCustomPropertyLOVResponseError(String message);
}
