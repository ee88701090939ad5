/*
 * Declares the callbacks a screen implements to receive reference data for offline use:
 * application configuration, custom property value lists, defect categories, snag, issue and NCR
 * groups, users, disciplines, areas, restricted file types, BOQ data, project settings and custom
 * properties. Each request has a pair of methods, one taking the parsed response object and one
 * taking a String for the failure. An implementer therefore has to handle both outcomes for every
 * request it starts.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.SnagList.GetSnagGroupListResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Masters.GetMasterDataResponse;
import com.app.wrench.smartproject.model.Utilities.ApplicationConfigResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

public interface OfflineDetailsPopUpView {

    void getApplicationConfigurationResponse(ApplicationConfigResponse applicationConfigurations);

    void getApplicationConfigurationResponseError(String t);

    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse response);

    void getCustomPropertyLOVResponseError(String t);

    void getDefectCategoryResponse(DataResponse response);

    void getDefectCategoryError(String t);

    /**
     * Snag, issue and NCR group lists all arrive as GetSnagGroupListResponse, so the method that
     * is called tells which kind of group came back, not the payload type.
     */
    void getSnagGroupListResp(GetSnagGroupListResponse response);

    void getSnagGroupListError(String t);

    void getIssueGroupListResp(GetSnagGroupListResponse response);

    void getIssueGroupListError(String t);

    void getNcrGroupListResp(GetSnagGroupListResponse response);

    void getNcrGroupListError(String t);

    void getUserListDetailsResponse(DataResponse response);

    void getUserListDetailsResponseError(String t);

    void getNewDisciplineResponse(GetMasterDataResponse response);

    void getNewDisciplineError(String t);

    void getAreaCodeResponse(AreaListResponse response);

    void getAreaResponseError(String t);

    void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response);

    void getModuleRestrictedFileTypeResponseError(String t);

    void getBoqResponse(DataResponse response);

    void getBoqResponseError(String t);

    /**
     * The int position arrives together with the settings, so the implementer can match this
     * response to the entry it was requested for.
     */
    void getProjectSettingsResponse(ProjectSettingsResponse response, int position);

    void getProjectSettingsError(String t);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse response);

    void getCustomPropertyResponseDataError(String t);
}
