/*
 * Callbacks for the additional-filter requests, arranged as success/error pairs in which each
 * success method receives the call's response model and each error method a message string. The
 * pairs cover search criteria, genealogy trees, custom properties and their value lists, project
 * security, users, project and WBS details, object search and smart-folder rule criteria.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.CustomProperties.ObjectCustomPropertyResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DocumentSearch.ObjectSearchCriteriaResponse;
import com.app.wrench.smartproject.model.DocumentSearch.SearchObjectResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.CustomPropertyLOVResponse;
import com.app.wrench.smartproject.model.Utilities.EnableProjectSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Wbs.GetProjectBasedWBSDetailsResponse;
import com.app.wrench.smartproject.model.Wbs.WBSDetailsResponse;
import com.app.wrench.smartproject.model.project.GetProjectBasicDetailsResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface AdditionalFilterView {

    void searchCriteriaResponse(ObjectSearchCriteriaResponse objDetail);

    void searchCriteriaResponseError(String Error);

    void getGenealogyResponse(GenealogyListResponse genealogyListResponse);

    void getGenealogyError(String Error);

    /**
     * Unlike getGenealogyResponse, this variant also receives a SearchTreeItemHolder.IconTreeItem2
     * and a TreeNode, so a child-level result comes back together with the parent item and node
     * passed alongside it.
     */
    void getGenealogyResponseChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 parentNode, TreeNode parent);

    void getGenealogyErrorChild(String Error);


    /**
     * Named getCustompropertyLovResponse here but getCustompropertyResponse in AdvancedSearchView,
     * so a class implementing both views needs separate methods for the same response type.
     */
    void getCustompropertyLovResponse(CustomPropertyLOVResponse customPropertyLOVResponse);

    void getCustomPropertyLovResponseError(String Error);


    void getEnabledProjectSecurity(EnableProjectSecurityResponse response);

    void getEnableProjectSecurityError(String error);

    /**
     * User list details come back as a generic DataResponse rather than a typed response model.
     */
    void getUserListDetailsResponse(DataResponse dataResponse);

    void getUserListDetailsResponseError(String dataResponse);

    void getCustomPropertyResponseData(ObjectCustomPropertyResponse custompropertyResponse);

    void getCustomPropertyResponseDataError(String message);


    void getProjectBasedWBSDetailsError(String Error);

    void getProjectBasedWBSDetailsResponse(GetProjectBasedWBSDetailsResponse detailsResponse);

    void getProjectBasicDetailsResponse(GetProjectBasicDetailsResponse detailsResponse);

    void getProjectBasicDetailsResponseError(String Error);

    void getWbsDetailsResponse(WBSDetailsResponse wbsDetailsResponse);

    void getWbsDetailsResponseError(String error);

    void getSearchObjectError(String Error);

    void getSearchObjectResponse(SearchObjectResponse searchResultsResponse);


    /**
     * The smart-folder rule criteria pair appears only here; AdvancedSearchView has no such pair.
     */
    void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse smartFolderRuleCriteriaMappingValuesResponse);

    void getSmartFolderRuleCriteriaError(String Error);
}
