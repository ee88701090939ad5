/*
 * Declares 20 success/error callback pairs for a snag creation form. They deliver users and
 * fixed-by users, custom property values and objects, group lists and details, generated numbers,
 * numbering templates and blocks, vendors, areas, BOQ, specialisation, file management,
 * disciplines, project settings, user details, categories and the create result. Its user and
 * group callbacks carry a Snag prefix, so they do not coincide with the issue and ncr interfaces'
 * methods of the same role. No method has a default body.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.Data_List;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupDetailsResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetUserDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.NumberGeneration.GeneratedNumberResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingBlocksResponse;
import com.app.wrench.smartproject.model.NumberGeneration.NumberingTemplateResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface CreateSnagView {
    void getCreateSnagResponseError(String message);

    /**
     * The create result comes without a trigger list, unlike the dynamic interfaces' create
     * callbacks.
     */
    void getCreateSnagResponseView(ProcessResponse addDetailPointsResponse);

    void getSnagFixedByUsersError(String message);

    void getSnagFixedByUsersResponse(UserListResponse userListResponse);

    void getSnagUserError(String message);

    void getSnagUserResponse(UserListResponse userListResponse);

    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    void getCustomPropertyLOVResponseError(String message);



    void getSnagGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse);

    void getSnagGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse);

    void getSnagGroupDetailsError(String message);

    void getSnagGroupListError(String message);


    void createGeneratedNumberError(String message);

    void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse);

    void getVendorResponseError(String message);

    void getVendorResponse(DataResponse dataResponse);

    void getAreaCodeResponse(AreaListResponse areaListResponse);

    void createNumberingTemplateError(String message);

    void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse);


    void getAreaResponseError(String message);

    void getBoqResponseError(String message);

    void getBoqResponse(DataResponse dataResponse);

    void getSpecialisationResponseError(String message);

    void getSpecialisationResponse(DataResponse dataResponse);

    /**
     * The capital M here differs from getmanagefileError in the other interfaces. Java names are
     * case-sensitive, so a class implementing both must provide each spelling.
     */
    void getManageFileError(String message);

    void getManageFileResponse(ManageFileResponse manageFileResponse);


    void getNewDisciplineError(String message);

    void getNewDisciplineResponse(GetMasterDataResponse getMasterDataResponse);

    void getDisciplineError(String message);

    /**
     * This discipline result arrives as a Data_List rather than a response wrapper. It is separate
     * from getNewDisciplineResponse, which takes a GetMasterDataResponse.
     */
    void getDisciplineResponse(Data_List data_list);


    void getProjectSettingsError(String s);


    /**
     * count is passed with the settings. Its meaning is decided by the caller, not by this
     * interface.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int count);



    void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse);

    void getUserDetailResponseError(String message);

    void createDefectCategoryError(String message);

    void createDefectCategoryResponse(DataResponse dataResponse);

    void getCustomPropertyResponseDataError(String message);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse);

    void createLoadNumberingBlocksError(String message);

    void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps);


}
