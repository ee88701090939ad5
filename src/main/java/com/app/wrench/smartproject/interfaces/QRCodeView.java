/*
 * Callbacks for a QR code flow: decrypting a scanned code, checking security, loading document
 * details, smart folder rule criteria, genealogy properties and genealogy lists. Each success
 * method receives a response object, and each failure receives a String message.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.QRCodeDecryptResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.unnamed.b.atv.model.TreeNode;

public interface QRCodeView {

    void getSecurityResponse(BulkCheckSecurityResponse res);

    void getSecuirtyError(String t);

    void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse response);

    void getSmartFolderRuleCriteriaError(String t);

    void getDisplayDocumentDetailsQR(DocumentInfoResponse documentInfoResponseResponse);

    void getDisplayDocumentDetailsQRError(String t);

    /**
     * The child genealogy callback also receives the tree item and the parent TreeNode the request
     * was made for, so the implementer can attach the children under that node.
     */
    void getGenealogyResponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 data, TreeNode parent);

    void getGenealogyResponseChildError(String t);

    void getQrCodeDecrptresponse(QRCodeDecryptResponse response);

    void getQrCodeDecryptError(String t);

    void getGenealogyList(GenealogyListResponse response);

    void getGenealogyListError(String t);

    void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse genealogyResponse);

    void smartFolderDocGenealogyPropertiesResponseError(String t);

}
