/*
 * Declares the callbacks through which a correspondence list receives results. The results cover
 * mail tracking, calendar details, list loads, deletion, download checks and files, security
 * checks, genealogy trees, follow-up options, read status, smart folder criteria, visible columns,
 * counts and QR document details. The 44 methods form 22 pairs, each pairing a method that takes a
 * typed response model with one that takes a String message for the failure of the same request.
 * None has a default body, so adding a method here forces each implementing class to provide it.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DeleteDocumentResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentListResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.MailTrackingDetailsResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.PersonalSettings.TrackMailResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.SmartFolder.GetSmartFolderRuleCriteriaMappingValuesResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.app.wrench.smartproject.model.Utilities.WrenchCountResponse;
import com.app.wrench.smartproject.model.VisibleColumnModel;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface CorrespondenceListView {

    void getMailTrackingDetailsResponse(MailTrackingDetailsResponse mailTrackingDetailsResponse);

    void getMailTrackingDetailsResponseError(String message);

    void getCalendarDetailsResponse(CalendarDetailsResponse calendarDetailsResponse);

    void getCalendarDetailsResponseError(String message);

    void correspondenceListViewError(String message);

    /**
     * correspondenceListView and correspondenceListViewLoad take the same DocumentListResponse
     * type but have separate error methods, so two different requests that return the same type
     * stay distinguishable only by which method is called.
     */
    void correspondenceListView(DocumentListResponse documentListResponse);

    void correspondenceListViewLoad(DocumentListResponse documentListResponse);

    void correspondenceListViewViewLoadError(String message);

    void getDeleteDocumentResponse(DeleteDocumentResponse deleteDocumentResponse);

    void getDeleteDocumentResponseError(String message);

    void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse);

    void getPrevalidateDownloadDocumentResponseError(String message);

    void getTrackMailResponse(TrackMailResponse trackMailResponse);

    void getTrackMailResponseError(String message);

    void getTrackMailDocumentResponse(DocumentTrackMailResponse documentTrackMailResponse);

    /**
     * Implementations must override this name with its exact casing, lowercase "response"
     * included, or the compiler will report the interface method as unimplemented.
     */
    void getTrackMailDocumentresponseError(String message);

    void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse);

    void getBulkCheckSecurityError(String message);

    void getGenealogyCorrespondenceList(GenealogyListResponse genealogyListResponse);

    /**
     * The TreeNode and icon item travel with the child list in one call, so the implementer knows
     * which node the result belongs to without keeping its own record of the pending request.
     */
    void getGenealogyCorrespondenceListChild(GenealogyListResponse genealogyListResponse, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent);
    
    void getGenealogyCorrespondenceListError(String message);

    /**
     * Unlike its success partner, this error carries only a String and no node, so the implementer
     * cannot tell from the arguments which node's child load failed.
     */
    void getGenealogyCorrespondenceListErrorChild(String s);

    /**
     * Both this method and getFollowupOptions receive a FollowupOptions, so the method called is
     * the only thing that tells an update result from an options load.
     */
    void getUpdateFollowUpResponse(FollowupOptions followupOptions);

    void getUpdateFollowUpResponseError(String message);

    void getChangeObjectReadStatusResponse(BaseResponse baseResponse);

    void getChangeObjectReadStatusResponseError(String message);

    void smartFolderDocGenealogyPropetiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse);

    void smartFolderDocGenealogyPropertiesResponseError(String message);

    void getDownloadFileError(String message);

    void getDownloadFileResponse(DownloadDocumentResponse downloadDocumentResponse);

    void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails getWrenchTypeCorrespondenceGenealogyDetails);

    void getWrenchTypeCorrespondenceGenealogyResponseError(String message);

    void getCorrespondenceReplyGenealogyError(String message);

    void getCorrespondenceReplyGenealogy(DefaultGenealogy defaultGenealogy);

    void getFollowupError(String message);

    void getFollowupOptions(FollowupOptions followupOptions);

    void getSmartFolderRuleCriteriaError(String message);

    void getSmartFolderRuleCriteriaResponse(GetSmartFolderRuleCriteriaMappingValuesResponse getSmartFolderRuleCriteriaMappingValuesResponse);

    /**
     * The column list and the DataResponse arrive together in one call, so the implementer gets
     * both at once rather than in two separate callbacks.
     */
    void visibleColumnList(List<VisibleColumnModel> visibleColumnList, DataResponse dataResponse);

    void visibleColumnError(String message);

    void getWrenchCountResponse(WrenchCountResponse wrenchCountResponse);

    void getWrenchCountResponseError(String message);

    void getDisplayDocumentDetailsQR(DocumentInfoResponse documentInfoResponse);

    void getDisplayDocumentDetailsQRError(String message);
}
