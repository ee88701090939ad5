/*
 * Declares the callbacks for the first tab of snag editing. These cover snag details and status,
 * users to assign, fix and notify, updates, file handling and downloads, area codes, custom
 * properties and their value lists, and master lists such as BOQ, category, discipline,
 * specialisation and vendor. They also cover image updates, project settings and user details.
 * Most results have a String-message error method, though some responses share one.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagImages;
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

public interface SnagEditTab1View {
    /**
     * Three callbacks take the same DataResponse type for snag details, the status update and a
     * condition check, so each result can be handled on its own path while failures share
     * snagDetailError.
     */
    void snagDetailsResponse(DataResponse updateResponse);

    void snagDetailsResponseUpdateStatus(DataResponse updateResponse);

    void snagDetailError(String message);

    void snagDetailResponseCondition(DataResponse data);

    /**
     * Assigned, fixed-by and notify users arrive through separate callbacks of the same
     * UserListResponse type, so each list can fill its own field.
     */
    void getSnagUserResponse(UserListResponse usersList);

    void getSnagUserError(String message);

    void getSnagFixedByUsersResponse(UserListResponse usersList);

    void getSnagFixedByUsersError(String message);

    void getSnagNotifyUserResponse(UserListResponse usersList);

    void getSnagNotifyUserError(String message);

    void getSnagUpdateResponse(ProcessResponse processResponse);

    void getSnagUpdateError(String message);

    void getManageFileResponse(ManageFileResponse manageFileResponse);

    void getManageFileError(String message);

    void getAreaCodeResponse(AreaListResponse areaCodeResponse);

    void getAreaCodeError(String message);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse customPropertyResponse);

    void getCustomPropertyResponseDataError(String message);

    void getCustomPropertyLovResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    void getCustomPropertyLOVResponseError(String message);

    void getBoqResponse(DataResponse response);

    void getBoqResponseError(String message);

    void getDefectCtegoryResponse(DataResponse data);

    void getDefectCategoryError(String message);

    void getDisciplineResposne(DataResponse disciplineData);

    void getDisciplineError(String message);

    void getSpecialisationResponse(DataResponse data);

    void getSpecialisationResponseError(String message);

    void getVendorResponse(DataResponse vendorResponse);

    void getVendorResponseError(String message);

    void getMasterDataResponse(GetMasterDataResponse masterDataResponse);

    void getMasterDataError(String message);

    /**
     * The isUpdate string and int type come back with the image update result, so the handler
     * knows what kind of update produced it.
     */
    void getSnagUpdateImageResponse(ProcessResponse processResponse, String isUpdate, int type);


    /**
     * Hands back the SnagImages list and the method type string with the result, so the handler
     * knows which images were sent.
     */
    void getUpdateSnagImage(ProcessResponse processResponse, List<SnagImages> images, String methoType);

    /**
     * A single update error serves both image update callbacks above.
     */
    void getUpdateError(String message);

    void getDownloadFileResponse(DownloadFileResponse downloadFileResponse);

    /**
     * A separate callback for background downloads, so the handler can treat them differently from
     * a foreground download while both share getDownloadFileError.
     */
    void getDownloadFileResponseBackground(DownloadFileResponse downloadFileResponse);

    void getDownloadFileError(String message);

    /**
     * The position comes back with the project settings, linking the result to the entry that
     * asked for it.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int position);

    void getProjectSettingsError(String message);

    void getUserDetailResponseView(GetUserDetailsResponse data);

    void getUserDetailResponseError(String message);
}
