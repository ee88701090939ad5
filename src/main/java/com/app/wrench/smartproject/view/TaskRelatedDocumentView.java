/*
 * Declares the callbacks for a task's related-document screen: loading related documents, file
 * management, association purposes, adding and detaching documents, genealogy trees, genealogy
 * settings, and security and permission checks. Each result method has an error partner that takes
 * a String message. Some results carry extra values, such as an int flag or tree references, which
 * let the implementer tell results apart or find the UI element to update.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.Wbs.TaskRelatedDocumentResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface TaskRelatedDocumentView {
    void taskRelatedDocumentView(TaskRelatedDocumentResponse body);
    void taskRelatedDocumentViewError(String message);
    void getManageFileError(String message);
    void getManagedFileResponse(ManageFileResponse body);
    void getAssociationPurposeResponse(GetAssociationPurposeResponse body);
    void getAssociationPurposeError(String message);
    void addAssociatedDocumentResponse(AddAssoDocumentResponse body);
    void addAssociatedDocumentError(String message);
    void taskDetachResponse(UpdateTaskResponse body);
    /**
     * This is the error partner of taskDetachResponse; it is spelled takDetachError, and
     * implementers must match that spelling exactly.
     */
    void takDetachError(String message);
    void getGenealogyResponse(GenealogyListResponse body);
    void getGenealogyResponseError(String message);
    /**
     * Hands back the IconTreeItem2 and the TreeNode with the child genealogy, so the result can be
     * placed under that node without looking it up again.
     */
    void getGenealogyResponseChildTask(GenealogyListResponse body, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode node);
    void getGenealogyResponseChildTaskError(String message);
    /**
     * Delivers the settings response together with an icon string and an int flag that the
     * implementer can branch on.
     */
    void getGenealogySettingsResponse(DataResponse bodyToDisplay, String assetsIcon, int flag);
    void getGenealogySettingsError(String message);
    /**
     * The int flag lets the implementer branch on which action the bulk security check was for.
     */
    void getSecuirtyResponse(BulkCheckSecurityResponse body, int flag);
    void getSecurityError(String message);
    void getPermissionToAddRelatedItemToTaskResponse(BaseResponse body, int flag);
    void getPermissionToAddRelatedItemToTaskPreError(String message);
}
