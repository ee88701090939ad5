/*
 * Callback contract for document check-out and check-in and the file operations around them:
 * download and its pre-validation, file name comparison, replace, cache, life cycle status,
 * revision series and details, bulk security, managed files and genealogy properties. Each
 * operation has a success method that takes a response model and an error method that takes a
 * message String. Some success methods also get back the inputs of the request, so the handler has
 * them without keeping them in fields.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.Documents.CheckinCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CheckoutCollectionResponse;
import com.app.wrench.smartproject.model.Documents.CompareFileNameCollectionResponse;
import com.app.wrench.smartproject.model.Documents.DocGenealogyPropertiesResponse;
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse;
import com.app.wrench.smartproject.model.Documents.DocumentOperationParameters;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.ReplaceResponse;
import com.app.wrench.smartproject.model.FileManager.ManageFileResponse;
import com.app.wrench.smartproject.model.Masters.RevisionSeriesDetailsList;
import com.app.wrench.smartproject.model.Security.BulkCheckSecurityResponse;
import com.app.wrench.smartproject.model.Utilities.GetCacheDetailsResponse;
import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusListResponse;

import java.util.List;

public interface ChekInOutView {

    void getDocumentCheckoutResponse(CheckoutCollectionResponse checkoutCollectionResponse);

    void getDocumentCheckoutResponseError(String error);

    void getDocumentInfo(DocumentInfoResponse documentInfoResponse);

    void getDocumentInfoError(String error);

    /**
     * The isCompare flag comes back with the revision series data, so one callback can tell apart
     * two uses of the same result.
     */
    void getRevisionSeriesInfoResponse(DataResponse dataResponse, boolean isCompare);

    void getRevisionSeriesInfoResponseError(String error);

    void downloadDocument(DownloadDocumentResponse downloadDocumentResponse);

    void downloadDocumentError(String error);

    /**
     * Returns the pre-validation result with the same DocumentOperationParameters list, so the
     * handler has those parameters at hand when it acts on the result.
     */
    void preValidateDocumentDownload(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse, List<DocumentOperationParameters> parameters);

    void preValidateDocumentDownloadError(String error);

    void getCompareFileNamesResponse(CompareFileNameCollectionResponse compareFileNameCollectionResponse);

    void getCompareFileNamesResponseError(String error);

    void getCacheResponse(GetCacheDetailsResponse getCacheDetailsResponse);

    void getCacheResponseError(String error);

    void getReplaceReponse(ReplaceResponse replaceReponse);

    void getReplaceResponseError(String error);

    void getCheckInResponse(CheckinCollectionResponse checkinCollectionResponse);

    void getCheckInResponseError(String error);

    void getLifeCycleStatusResponse(LifeCycleStatusListResponse lifeCycleStatusListResponse);

    void getLifeCycleStatusResponseError(String error);

    /**
     * The position comes back with the bulk security result so the handler can match it to one
     * list entry; the error callback carries no position.
     */
    void getBulkCheckSecurityResponse(BulkCheckSecurityResponse bulkCheckSecurityResponse, int position);

    void getBulkCheckSecurityResponseError(String error);

    void getRevisionDetailsResponse(RevisionSeriesDetailsList revisionSeries);

    void getRevisionDetailsResponseError(String error);

    void getManageFileResponse(ManageFileResponse manageFileResponse);

    void getManageFileError(String error);

    /**
     * As with bulk security, the genealogy properties result comes back with a position, and its
     * error callback has none.
     */
    void getDocGenealogyPropertiesResponse(DocGenealogyPropertiesResponse docGenealogyPropertiesResponse, int position);

    void getDocGenealogyPropertiesResponseError(String error);
}
