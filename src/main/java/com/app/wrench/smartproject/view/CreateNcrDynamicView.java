/*
 * Declares the callbacks for a form that creates an ncr from dynamic UI items. They deliver
 * lookups, numbering, project settings, custom property values, group lists and details, the
 * create result and a status update. Most methods pair a typed response with a String error.
 * issuePropertySelected, issuePropertyCLeared and propertyTypeEvent instead carry a UI_ITEMS with
 * a field or code. Many signatures match CreateIssueDynamicView exactly, so a class implementing
 * both satisfies each shared one with one method.
 */
package com.app.wrench.smartproject.view;

import android.widget.EditText;

import com.app.wrench.smartproject.customDataClasses.CheckListPage.CheckListTriggerDetails;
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
import com.app.wrench.smartproject.model.UI_ITEMS;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.ViewSwitchModel;
import com.app.wrench.smartproject.model.project.ProjectSettingsResponse;

import java.util.List;

public interface CreateNcrDynamicView {

    void getCreateNcrResponseError(String message);

    /**
     * The trigger list arrives together with the create result, so the implementer receives both
     * in a single call.
     */
    void getCreateNcrResponseView(ProcessResponse response, List<CheckListTriggerDetails> triggerDetails);

    void getFixedByUsersError(String message);

    void getFixedByUsersResponse(UserListResponse userListResponse);

    void issuePropertySelected(UI_ITEMS uiItem, EditText etField);

    /**
     * isNew is a boxed Boolean and may be null; an implementation that unboxes it without a check
     * would throw NullPointerException.
     */
    void issuePropertyCLeared(UI_ITEMS uiItem, Boolean isNew);

    /**
     * This error is declared far from its success partner getProjectSettingsResponse. Position
     * inside an interface has no effect on calls.
     */
    void getProjectSettingsError(String s);

    void getUserError(String message);

    void getUserResponse(UserListResponse userListResponse);

    void getUIListResponse(List<ViewSwitchModel> viewSwitchList);

    void getUIListResponseError(String message);

    void getVendorResponseError(String message);

    void getVendorResponse(DataResponse dataResponse);

    void createGeneratedNumberError(String message);

    void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse);

    void getAreaCodeResponse(AreaListResponse areaListResponse);

    void createNumberingTemplateError(String message);

    void createNumberingTemplate(NumberingTemplateResponse numberingTemplateResponse);

    void createLoadNumberingBlocksError(String message);

    void createLoadNumberingBlocks(NumberingBlocksResponse numberingBlocksResponse, int ps);

    void getAreaResponseError(String message);

    void getBoqResponseError(String message);

    void getBoqResponse(DataResponse dataResponse);

    void getSpecialisationResponseError(String message);

    void getSpecialisationResponse(DataResponse dataResponse);

    void getmanagefileError(String message);

    void getManageFileResponse(ManageFileResponse manageFileResponse);


    void getNewDisciplineError(String message);

    void getNewDisciplineResponse(GetMasterDataResponse getMasterDataResponse);


    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse, int count);

    void getCustomPropertyLOVResponseError(String message);

    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    /**
     * These group callbacks use the Ncr prefix where the issue interfaces use Issue. A class
     * implementing both therefore implements each set separately even though the parameter types
     * match.
     */
    void getNcrGroupListError(String message);

    void getNcrGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse);

    void getNcrGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse);

    void getNcrGroupDetailsError(String message);

    void getDefaultUIDetailsResponseError(String message);

    void getDefaultUIDetailsResponse(List<UI_ITEMS> ui_itemsArrayList);

    void propertyTypeEvent(UI_ITEMS uiItem, String codeid);

    void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse);

    void getUserDetailResponseError(String message);

    /**
     * The status update reuses ProcessResponse, the same type as the create result. Only the
     * method called tells the two outcomes apart.
     */
    void ncrStatusUpdateResponse(ProcessResponse processResponse);

    void ncrStatusUpdateResponseError(String message);

    void createDefectCategoryError(String message);

    void createDefectCategoryResponse(DataResponse dataResponse);
}
