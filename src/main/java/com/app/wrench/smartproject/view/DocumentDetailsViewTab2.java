/*
 * Declares the callbacks that an implementing screen receives for document-detail requests. They
 * come in pairs: one method takes the parsed response object, and its partner takes a String
 * message for the failure case, so both must be handled for each request. The payloads cover
 * genealogy lists and their children, managed and related files, comments, association purposes,
 * associated and referenced documents, security checks, checklists and object links. Several pairs
 * share a payload type, so the method that is invoked, not the object passed, tells the
 * implementer which request answered.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteAssoasiatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DetachReferencedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocGeneralSettingsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetCommentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.GetSpecterDetailsResponse;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.WorkFlow.DocumentOperationResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface DocumentDetailsViewTab2 {
    /**
     * Takes the same GenealogyListResponse type as getGenealogyList further down. Because the two
     * methods are separate, one implementer can react differently to two genealogy requests whose
     * payloads cannot be told apart by type.
     */
    public  void genealogyListResponseData(GenealogyListResponse response);
    public  void genealogyListResponseError(String message);
    public void getManagedFileResponse(ManageFileResponse response);
    public void getManageFileError(String error);
    public void displaySpecterResponsepre(GetSpecterDetailsResponse response);
    public void displaySpecterDetailError(String error);
    public void displayCommentResponsepre(GetCommentDetailsResponse response);
    public void displayCommentDetailError(String error);
    public void getRelatedFileResponse(RelatedFileDetailsResponse response);
    public void getRelatedFileResponseError(String error);
    public void getGeneralDocSettingsResponse(DocGeneralSettingsResponse response);
    public void getGeneralDocSettingsError(String message);
    public void getAssociationPurposeResponse(GetAssociationPurposeResponse response);
    public void getAssociationPurposeError(String error);
    public void downloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse response);
    public void downloadAssociatedDocumentError(String message);
    public void getAddAssociatedDocumentResponse(AddAssoDocumentResponse response);
    public void getAddAssociatedDocumentError(String message);
    /**
     * Besides the properties, it receives an int position chosen by the caller. The interface
     * gives that number no meaning, so caller and implementer must agree on what it indexes.
     */
    public void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse response, int position);
    public void getDocGenealogyPropertiesResponseError(String error);
    public void deleteAssociatedDocumentResponse(DeleteAssoasiatedDocumentResponse response);
    public void deleteAssociatedDocumentError(String message);
    public void getDefaultGenealogyResponse(DefaultGenealogy genealogy);
    public void getDefaultGenealogyResponseError(String error);
    public void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse response);
    public void getReferenceDocumentDetailsResponseError(String error);
    public void getDetachReferenceDocumentResponse(DetachReferencedDocumentResponse response);
    public void getDetachReferenceDocumentResponseError(String error);
    /**
     * getGenealogySettingsResponse and getCheckedTriggeredListResponse both take a DataResponse.
     * An implementation that shares code between them must rely on which method ran to interpret
     * the contents.
     */
    public void getGenealogySettingsResponse(DataResponse response);
    public void getGenealogySettingsError(String error);
    public void getCheckedTriggeredListResponse(DataResponse response);
    public void getCheckedTriggeredListResponseError(String error);
    /**
     * The int Issubmit arrives with the security result, and its meaning comes only from agreement
     * with the caller. This lets one handler take different follow-up steps for the same response
     * type.
     */
    public void getSecurityResponse(BulkCheckSecurityResponse response, int Issubmit);
    public void getSecuirtyError(String error);
    public void getDocumentDetailsResponse(DocumentInfoResponse response);
    public void getDocumentDetailsResponseError(String error);
    public void getGenealogyList(GenealogyListResponse response);
    public void getGenealogyListError(String error);
    /**
     * Receives a child genealogy list together with the parent item and the tree node it belongs
     * under. The implementation can attach the children to that node without keeping its own
     * record of which request is pending.
     */
    public void getGenealogyResponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode node);
    public void getGenealogyResponseChildError(String error);
    public void prevalidateDownloadDocumentResponse(AssociatedDocsNotInNativeServerVault response);
    public void prevalidateDownloadDocumentError(String message);
    public void getLinkDocumentLinkToObjectResponse(DocumentOperationResponse response);
    public void getLinkDocumentLinkToObjectError(String error);
}
