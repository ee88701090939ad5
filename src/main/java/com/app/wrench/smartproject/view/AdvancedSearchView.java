/*
 * Callbacks for the advanced search requests, arranged as nineteen success/error pairs in which
 * success methods take the call's response model and error methods a message string. They cover
 * search criteria and genealogy, status and requirement lists, custom property values, project
 * security, users, sheet sizes, areas, systems, activities, origins, object search and WBS
 * details. Neither this interface nor AdditionalFilterView extends the other, but several pairs
 * have identical signatures in both.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.Masters.SheetSizeList;
import com.app.wrench.smartproject.model.Utilities.ActivityListsModel;
import com.app.wrench.smartproject.model.Utilities.ActivitySubListsModel;
import com.app.wrench.smartproject.model.Utilities.ApprovalRequirementListResponse;
import com.app.wrench.smartproject.model.Utilities.ApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.AreaListResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.InternalApprovalStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;
import com.app.wrench.smartproject.model.Utilities.OriginTypeResponse;
import com.app.wrench.smartproject.model.Utilities.SystemListResponse;
import com.app.wrench.smartproject.model.Utilities.UserListResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface AdvancedSearchView {

    void searchCriteriaResponse(ObjectSearchCriteriaResponse objDetail);

    void searchCriteriaResponseError(String Error);


    void getGenealogyResponse(GenealogyListResponse genealogyListResponse);

    void getGenealogyError(String Error);

    /**
     * Same signature as in AdditionalFilterView, so one method in a class implementing both views
     * serves either interface.
     */
    void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 parentNode, TreeNode parent);

    void getGenealogyErrorChild(String Error);


    /**
     * Approval status, internal approval status, life-cycle status and approval requirement each
     * have their own response type and their own pair.
     */
    void getApprovalStatusResponse(ApprovalStatusListResponse approvalResponse);

    void getApprovalStatusError(String Error);


    void getInternalApprovalStatusResponse(InternalApprovalStatusListResponse approvalResponse);

    void getInternalApprovalError(String Error);


    void getLifeCycleStatusResponse(LifeCycleStatusListResponse approvalResponse);

    void getLifeCycleStatusResponseError(String Error);


    /**
     * Takes the same CustomPropertyLOVResponse as AdditionalFilterView's
     * getCustompropertyLovResponse, but under a different name.
     */
    void getCustompropertyResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    void getCustomPropertyResponseError(String Error);


    /**
     * Also differs in name from AdditionalFilterView's getEnabledProjectSecurity, although both
     * take EnableProjectSecurityResponse.
     */
    void getEnableProjectSecurityResponse(EnableProjectSecurityResponse dataResponse);

    void getEnableProjectSecurityError(String Error);


    /**
     * Users arrive as a typed UserListResponse, whereas AdditionalFilterView's user callback
     * receives a DataResponse.
     */
    void getUsersResponse(UserListResponse userListResponse);

    void getUserError(String Error);


    void getApprovalRequirementResponse(ApprovalRequirementListResponse approvalResponse);

    void getApprovalRequirementError(String Error);


    void getSheetSizeResponse(SheetSizeList sheetSizeListResponse);

    void getSheetSizeError(String Error);


    void getAreaCodeResponse(AreaListResponse areaListResponse);

    void getAreaResponseError(String Error);


    void getSystemResponse(SystemListResponse systemListResponse);

    void getSystemResponseError(String Error);


    /**
     * Receives both the DataResponse and a list of ActivityListsModel, so the implementer gets the
     * response and its activity rows in one call.
     */
    void getActivityDetails(DataResponse dataResponse, List<ActivityListsModel> activityListsModels);

    void getActivityDetailsError(String Error);


    /**
     * Sub-activities follow the same shape, with ActivitySubListsModel rows.
     */
    void getSubActivityDetails(DataResponse dataResponse, List<ActivitySubListsModel> activitySubListsModels);

    void getSubActivityDetailsError(String Error);


    void getOriginResponse(OriginTypeResponse originTypeResponse);

    void getOriginError(String Error);



    /**
     * The object search pair and both WBS pairs below match AdditionalFilterView's signatures
     * exactly.
     */
    void getSearchObjectError(String Error);

    void getSearchObjectResponse(SearchObjectResponse searchResultsResponse);

    void getProjectBasedWBSDetailsError(String Error);

    void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse detailsResponse);

    void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse);

    void getWbsDetailsResponseError(String error);


}
