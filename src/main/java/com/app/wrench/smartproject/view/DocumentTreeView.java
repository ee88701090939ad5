/*
 * Declares the callbacks that an implementing tree screen receives for folder structures, counts,
 * genealogy lists and their children, smart-folder rule criteria, correspondence genealogy details
 * and bulk security checks. Most results have a matching String error method, but the
 * folder-structure child callback does not. This interface therefore offers no separate path for a
 * failed child folder load.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.IconTreeItemHolder;
import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.SmartFolder.NucleusGetPersonalFolderStructureResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.WrenchCountResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface DocumentTreeView {
    public void documentTreeResponseFromView(NucleusGetPersonalFolderStructureResponse response);
    public void documentTreeResponseError(String error);
    /**
     * Passes the child folder structure with the item model and tree node it belongs to, so the
     * implementation can add the result under that exact node.
     */
    public void documentTreeResponseFromViewChild(NucleusGetPersonalFolderStructureResponse response, IconTreeItemHolder.IconTreeItem itemModel, TreeNode node);
    public void getWrenchCountResponse(WrenchCountResponse response);
    public void getWrenchCountResponseError(String error);
    public void getGenealogyResponse( GenealogyListResponse response);
    public void getGenealogyResponseError(String error);
    /**
     * Works like documentTreeResponseFromViewChild but for genealogy lists: the parent
     * IconTreeItem2 and its node arrive with the list, and the error has its own method.
     */
    public void getGenealogyReponseChild( GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode node);
    public void getGenealogyResponseChildError(String error);
    public void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse response);
    public void getSmartFolderRuleCriteriaError(String error);
    public void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails response);
    public void getWrenchTypeCorrespondenceGenealogyError(String error);
    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse response);
    public void getBulkCheckSecurityError(String error);

}
