/*
 * Declares the callbacks for a form that creates an issue from dynamic UI items. They deliver
 * user, vendor, area, category, BOQ, specialisation and discipline lookups, custom property
 * values, numbering templates, blocks and generated numbers, project settings, group lists and
 * details, and the final create result. Most methods pair a typed response with a String error.
 * issuePropertySelected, issuePropertyCLeared and propertyTypeEvent instead carry a UI_ITEMS with
 * a field or code, and getIsAdminUserResponse takes only a String. No method has a default body,
 * so each implementer must provide all of them.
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

public interface CreateIssueDynamicView {
    void createGeneratedNumberError(String message);

    void createGenerateNumber(GeneratedNumberResponse generatedNumberResponse);

    void createDefectCategoryError(String message);

    void createDefectCategoryResponse(DataResponse dataResponse);

    void getFixedByUsersError(String message);

    void getFixedByUsersResponse(UserListResponse userListResponse);

    void getUserError(String message);

    void getUserResponse(UserListResponse userListResponse);

    void getUIListResponse(List<ViewSwitchModel> viewSwitchList);

    void getUIListResponseError(String message);

    void getVendorResponseError(String message);

    void getVendorResponse(DataResponse dataResponse);


    /**
     * The failure partner of this method is getAreaResponseError, whose name does not match, so
     * search by both names when changing area handling.
     */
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

    /**
     * The EditText comes with the UI_ITEMS, so the receiving code has the field at hand without
     * looking it up again.
     */
    void issuePropertySelected(UI_ITEMS uiItem, EditText etField);

    /**
     * isNew is a boxed Boolean and may be null; unboxing it directly in an implementation would
     * then throw NullPointerException.
     */
    void issuePropertyCLeared(UI_ITEMS uiItem, Boolean isNew);

    void getProjectSettingsError(String s);


    void getProjectSettingsResponse(ProjectSettingsResponse projectSettingsResponse,int count);

    void getCustomPropertyLOVResponseError(String message);

    void getCustomPropertyLOVResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    void getDefaultUIDetailsResponseError(String message);

    void getDefaultUIDetailsResponse(List<UI_ITEMS> ui_itemsArrayList);

    void propertyTypeEvent(UI_ITEMS uiItem, String codeid);

    void getIssueGroupDetailsResp(GetSnagGroupDetailsResponse getSnagGroupDetailsResponse);

    void getIssueGroupDetailsError(String message);

    /**
     * No separate error method exists for this call; its outcome arrives only as this String.
     */
    void getIsAdminUserResponse(String message);

    /**
     * The trigger list travels with the create result in one call. CreateIssueView declares a
     * one-argument method of the same name, so a class implementing both must supply two
     * overloads.
     */
    void getCreateIssueResponseView(ProcessResponse addDetailPointsResponse,List<CheckListTriggerDetails> triggerDetails);

    void getCreateIssueResponseError(String s);

    void getUserDetailResponseView(GetUserDetailsResponse userDetailsResponse);

    void getUserDetailResponseError(String message);

    void getCreateSnagResponseError(String message);

    void getCreateSnagResponseView(ProcessResponse addDetailPointsResponse);

    void getIssueGroupListError(String message);

    void getIssueGroupListResp(GetSnagGroupListResponse getSnagGroupListResponse);
}
