/*
 * View contract for a form that loads many independent pieces of data, each through its own pair
 * of methods: one takes the parsed response and the other an error string. The lookups cover NCR
 * groups and group details, users, vendors, fixers, areas, specialisations, defect categories,
 * disciplines, user details, custom properties with their value lists, project settings and file
 * management. Numbering uses three pairs, covering templates, blocks and the generated number. The
 * create request itself reports back through getCreateNcrResponseView with a ProcessResponse.
 */
package com.app.wrench.smartproject.interfaces;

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

public interface CreateNcrView {
    void getNcrGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse);
    void getNcrGroupListError(String errorMessage);
    void getUserResponse(UserListResponse userListResponse);
    void getUserError(String error);
    /**
     * Vendors, specialisations and defect categories all arrive as DataResponse, so the
     * implementer can tell them apart only by which method is called.
     */
    void getVendorResponse(DataResponse dataResponse);
    void getVendorResponseError(String errorString);
    /**
     * This method takes the same UserListResponse type as getUserResponse, so the two user lookups
     * are likewise told apart only by the method name.
     */
    void getFixedByUsersResponse(UserListResponse userListResponse);
    void getFixedByUsersError(String error);
    void getAreaCodeResponse(AreaListResponse areaListResponse);
    void getAreaResponseError(String error);
    void getSpecialisationResponse(DataResponse dataResponse);
    void getSpecialisationResponseError(String error);
    void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse);

    void createNumberingTemplateError(String error);
    /**
     * Unlike most successes here, this one carries an int position next to the
     * NumberingBlocksResponse.
     */
    void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int position);
    void createLoadNumberingBlocksError(String error);
    void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse);
    void createGeneratedNumberError(String error);

    void getManageFileResponse(ManageFileResponse manageFileResponse);
    void getManageFileError(String error);
    /**
     * The ProjectSettingsResponse comes with an int id beside it; it and the numbering blocks
     * method are the only two successes with an extra argument.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse response, int id);
    void getProjectSettingsError(String error);
    void createDefectCategoryResponse(DataResponse deDataResponse);
    void createDefectCategoryError(String error);
    void getCustomPropertyResponseData(ObjectCustomPropertyResponse response);
    void getCustomPropertyResponseDataError(String error);
    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse response);
    void getCustomPropertyLOVResponseError(String error);
    void getNewDisciplineResponse(GetMasterDataResponse response);
    void getNewDisciplineError(String error);
    void getUserDetailResponseView(GetUserDetailsResponse response);
    void getUserDetailResponseError(String error);
    /**
     * The create result is a ProcessResponse, the same type DefectTabDynamicView uses for its
     * update results.
     */
    void getCreateNcrResponseView(ProcessResponse responses);
    void getCreateNcrResponseError(String error);
    /**
     * Group details use GetSnagGroupDetailsResponse, while the group list method takes
     * GetSnagGroupListResponse.
     */
    void getNcrGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupListResponse);
    void getNcrGroupDetailsError(String errorMessage);





}
