/*
 * Declares the callbacks that an implementing list screen receives for document-list work. This
 * covers loading lists and column settings, security checks, downloads and prevalidation, file
 * management, genealogy trees, checklists, templates, association purposes, and report and
 * e-signature parameters. Every response method is matched by an error method taking a String
 * message. Some operations have separate Offline variants, so a result reaches a different method
 * depending on which path the caller chose, and the implementation must handle each variant.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.CheckList.CheckListItemStatusModel;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AddAssoDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentLinkedToTemplateResponse;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.GetModuleRestrictedFileTypeResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Documents.UpdateTemplateResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.ControlSettingResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.GetAssociationPurposeResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.app.wrench.smartproject.model.WebAddin.ESignatureParmsResponse;
import com.app.wrench.smartproject.model.WebAddin.GeneateTPLReportResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface DocumentListView {
    /**
     * documentListResponseFromView and documentListResponseFromViewLoad take the same
     * DocumentListResponse type. Having two entry points lets an implementation treat the two
     * requests differently, since the payload type cannot tell them apart.
     */
    public void documentListResponseFromView(DocumentListResponse response);

    public void documentListResponseError(String error);

    public void documentListResponseFromViewLoad(DocumentListResponse response);

    public void documentListResponseFromViewLoadError(String error);

    public void controlSettingsResponseView(ControlSettingResponse response);

    public void controlSettingsError(String error);

    /**
     * Receives a list of VisibleColumnModel together with a DataResponse, so both are available to
     * the implementation in a single call.
     */
    public void visibleColumnList(List<VisibleColumnModel> visibleColumnlist, DataResponse response);

    void visibleColumnError(String error);

    public void getESignatureParmsResponse(ESignatureParmsResponse response);

    public void getESignatureParmsResponseError(String error);

    public void getModuleRestrictedFileTypeResponse(GetModuleRestrictedFileTypeResponse response);

    public void getModuleRestrictedFileTypeResponseError(String error);

    /**
     * Two ints, responceCode and from, arrive with the report response. The interface gives
     * neither a meaning, so code that calls or implements this must agree on their values.
     */
    public void getGeneateTPLReportResponse(GeneateTPLReportResponse response, int responceCode, int from);

    public void getGeneateTPLReportResponseError(String error);

    /**
     * Besides the document details, it receives IsClickType, type and a SmartFolderDocDetails
     * selection. One handler can then decide its next step from context the caller supplied rather
     * than from state the implementation stored.
     */
    public void getDocumentDetailsResponseData(DocumentInfoResponse response, int IsClickType, int type, SmartFolderDocDetails selection);

    public void getDocumentDetailsResponseDataError(String message);

    public void getBulkCheckSecurityResponse(BulkCheckSecurityResponse response);

    public void getBulkCheckSecurityError(String error);

    public void getDownloadDocumentResponse(DownloadDocumentResponse response);

    public void getDownloadDocumentResponseError(String error);

    public void getManagedFileResponse(ManageFileResponse response);

    public void getManageFileError(String error);

    public void getPreValidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse response);

    public void getPreValidateDownloadDocumentResponseError(String error);

    public void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse response);

    public void smartFolderDocGenealogyPropertiesResponseError(String error);

    /**
     * The Offline variants share payload types with getBulkCheckSecurityResponse and
     * getCheckedTriggeredListResponse. Only the method invoked distinguishes the two paths, so
     * code added to one is not reached by the other.
     */
    public void getBulkCheckSecurityResponseOffline(BulkCheckSecurityResponse response);

    public void getBulkCheckSecurityErrorOffline(String error);

    /**
     * issubmit is an int handed back with the checklist response, both here and in the ToOffline
     * variant, so the same flag reaches both paths.
     */
    public void getCheckedTriggeredListResponse(DataResponse response, int issubmit);

    public void getCheckedTriggeredListResponseError(String error);

    public void getCheckedTriggeredListResponseErrorToOffline(String error);

    public void getCheckedTriggeredListResponseToOffline(DataResponse response, int issubmit);

    public void docAddRuleCriteriaError(String error);

    public void docAddRuleCriteriaValue(GetSmartFolderRuleCriteriaMappingValuesResponse response);

    public void addAssociatedDocumentResponse(AddAssoDocumentResponse response);

    public void addAssociatedDocumentError(String error);

    public void getAssociationPurposeResponse(GetAssociationPurposeResponse response);

    public void getAssociationPurposeError(String error);

    public void updateTemplateData(UpdateTemplateResponse response);

    public void updateTemplateDataError(String error);

    public void getChangeObjectReadStatusResponse(BaseResponse response);

    public void getChangeObjectReadStatusResponseError(String error);

    /**
     * Interface methods are implicitly public, so the missing modifier here and on
     * visibleColumnError makes no difference.
     */
    void getGenealogyList(GenealogyListResponse response);

    public void getGenealogyListError(String error);

    /**
     * Receives child genealogy entries with their parent IconTreeItem2 and tree node, so the
     * implementation can insert them under that node.
     */
    public void getGenealogyResponseChild(GenealogyListResponse response, SearchTreeItemHolder.IconTreeItem2 parent, TreeNode node);

    public void getGenealogyResponseChildError(String error);

    /**
     * Receives a list of CheckListItemStatusModel along with the DataResponse in one call.
     */
    public void getCheckListStatusResponse(List<CheckListItemStatusModel> responseList, DataResponse response);
    public void getCheckListStatusResponseError(String error);
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponse(BaseResponse response);
    public void getCorrespondenceDocumentSignatureReplaceMainFileResponseError(String error);
    public void IsDocumentLinkedToTemplateError(String error);
    public void IsDocumentLinkedToTemplateResponse(DocumentLinkedToTemplateResponse response);
}
