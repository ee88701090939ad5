/*
 * Declares the callbacks that deliver results for a correspondence details screen. These cover
 * document info, file and associated-document downloads, genealogy lists, follow-up options and
 * calendars, referenced and related files, and bulk security checks. Most results have a String
 * error method beside them, and the interface holds no state or ordering. Several signatures match
 * CorrespondanceView, so one class can implement both interfaces.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.holder.SearchTreeItemHolder;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.AssociatedDocsNotInNativeServerVault;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DefaultGenealogy;
import com.app.wrench.smartproject.model.Documents.DisplayDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DownloadAssociatedDocumentResponse;
import com.app.wrench.smartproject.model.Documents.FollowupOptions;
import com.app.wrench.smartproject.model.Documents.GetWrenchTypeCorrespondenceGenealogyDetails;
import com.app.wrench.smartproject.model.Documents.ObjectPropertiesList;
import com.app.wrench.smartproject.model.Documents.ReferencedDocumentDetailsResponse;
import com.app.wrench.smartproject.model.Documents.RelatedFileDetailsResponse;
import com.app.wrench.smartproject.model.Documents.SelectedObjects;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.FileManager.FileDetailsReseponse;
import com.app.wrench.smartproject.model.Masters.CalendarDetailsResponse;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GenealogyListResponse;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface CorrespondenceDetailsView
{

    void getDocumentDetailsResponseData(DocumentInfoResponse object);

    void getDocumentDetailsResponseError(String error);
    void getDownloadFileResponse(DownloadFileResponse object);

    void getDownloadFileError(String error);

    /**
     * This takes only a DataResponse, unlike CorrespondanceView's getUserListDetailsResponse,
     * which also takes a type string.
     */
    void getUserListDetailsResponse(DataResponse object);

    void getUserListDetailsResponseError(String error);


    void getGenealogyCorrespondenceList(GenealogyListResponse object);

    void getGenealogyCorrespondenceListError(String error);

    void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse object);

    void getCorrespondenceDetailsResponseError(String error);

    void getDownloadAssociatedDocumentResponse(DownloadAssociatedDocumentResponse object);

    void getDownloadAssociatedDocumentResponseError(String error);

    /**
     * This follow-up callback is declared without an adjacent error partner.
     * getFollowUpOptionsReponse, further down, receives the same FollowupOptions type together
     * with its own error method.
     */
    void getFollowupOptions(FollowupOptions object);

    void getCorresondenceDetailsResponse(DisplayDocumentDetailsResponse object);

    void getCorrespondenceDetailsResponsError(String error);

    void getRelatedFileResponse(RelatedFileDetailsResponse object);

    void getRelatedFileResponseError(String error);

    void getReferenceDocumentDetailsResponse(ReferencedDocumentDetailsResponse object);

    void getReferenceDocumentDetailsResponseError(String error);

    /**
     * The attachmentList of SelectedObjects is handed back with the file details, so the
     * implementer knows which attachments the check covered. The final modifier on an interface
     * parameter does not bind implementing methods.
     */
    void getPreValidateDownloadFileResponse(FileDetailsReseponse object, final List<SelectedObjects> attachmentList);

    void getPrevalidateDownloadFileResponseError(String error);

    /**
     * Associated-document prechecks arrive here as AssociatedDocsNotInNativeServerVault, which is
     * separate from the FileDetailsReseponse used for plain file prechecks.
     */
    void getAssociatedDownloadDocumentPre(AssociatedDocsNotInNativeServerVault object);

    void getAssociatedDownloadDocumentPreError(String error);

    void getDefaultUIDetailsResponse(List<ObjectPropertiesList> mItemsList, DataResponse object, int flag);

    void getDefaultUIDetailsResponseError(String error);

    void getBulkCheckSecurityResponse(BulkCheckSecurityResponse object);

    void getBulkCheckSecurityError(String error);

    void getReplyGenealogyResponse(DefaultGenealogy object);

    void getReplyGenealogyResponseError(String error);

    /**
     * The IconTreeItem2 holder item and parent TreeNode come with the child genealogy list, so the
     * children can be attached under that node.
     */
    void getGenealogyCorrespondenceListChild(GenealogyListResponse object, SearchTreeItemHolder.IconTreeItem2 iconTreeItem, TreeNode parent);

    void getGenealogyCorrespondenceListErrorChild(String error);

    void getFollowUpOptionsReponse(FollowupOptions object);

    void getFollowUpOptionsReponseError(String error);

    void getConfiguredCalenderResponse(CalendarDetailsResponse object);

    void getConfiguredCalenderResponseError(String error);

    /**
     * This String error callback stands apart from the follow-up options and calendar pairs above
     * it.
     */
    void getFolloupError(String error);

    void getWrenchTypeCorrespondenceGenealogyResponse(GetWrenchTypeCorrespondenceGenealogyDetails object);

    void getWrenchTypeCorrespondenceGenealogyResponseError(String error);

}
