/*
 * Declares 19 success/error callback pairs for an issue creation form. They deliver user and
 * fixed-by lists, vendors, areas, categories, BOQ, specialisation, disciplines, file management,
 * project settings, custom property values and objects, group lists and details, numbering
 * templates, blocks and generated numbers, and the create result. Many signatures match
 * CreateIssueDynamicView exactly, so a class implementing both interfaces satisfies each shared
 * signature with one method. No method here has a default body.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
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

public interface CreateIssueView {
    void getCreateIssueResponseError(String message);

    /**
     * This one-argument form differs from CreateIssueDynamicView's, which adds a trigger list. A
     * class implementing both must therefore provide both overloads.
     */
    void getCreateIssueResponseView(ProcessResponse addDetailPointsResponse);

    void getFixedByUsersError(String message);

    void getFixedByUsersResponse(UserListResponse userListResponse);

    void getUserError(String message);

    void getUserResponse(UserListResponse userListResponse);


    void getVendorResponseError(String message);

    void getVendorResponse(DataResponse dataResponse);

    /**
     * The error for this call is declared as getAreaResponseError, whose name does not mirror this
     * one.
     */
    void getAreaCodeResponse(AreaListResponse areaListResponse);

    void createNumberingTemplateError(String message);

    void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse);


    void getAreaResponseError(String message);

    void getBoqResponseError(String message);

    void getBoqResponse(DataResponse dataResponse);

    void getSpecialisationResponseError(String message);

    void getSpecialisationResponse(DataResponse dataResponse);

    void getmanagefileError(String message);

    void getManageFileResponse(ManageFileResponse manageFileResponse);


    void getNewDisciplineError(String message);

    void getNewDisciplineResponse(GetMasterDataResponse getMasterDataResponse);


    void getProjectSettingsError(String s);


    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int count);

    void getCustomPropertyLOVResponseError(String message);

    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse);


    void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse);

    void getUserDetailResponseError(String message);


    void createDefectCategoryError(String message);

    void createDefectCategoryResponse(DataResponse dataResponse);


    void getCustomPropertyResponseDataError(String message);

    /**
     * CreateIssueDynamicView has no counterpart to this object custom property pair, so only
     * implementers of this interface must handle it.
     */
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse objectCustomPropertyResponse);

    void getIssueGroupListError(String message);

    void getIssueGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse);

    void getIssueGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse);

    void getIssueGroupDetailsError(String message);

    void createLoadNumberingBlocksError(String message);

    /**
     * ps is passed alongside the blocks response. Keep its position when implementing, since the
     * compiler matches by type and the names do not matter.
     */
    void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps);

    void createGeneratedNumberError(String message);

    void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse);
}
