/*
 * Declares the callbacks an implementer receives for the second NCR edit tab: NCR details, updates
 * to linked documents and files, document and file downloads with a prevalidation step, mail
 * tracking, correspondence details and read-status changes. Success methods take a typed response,
 * and error methods take only a String message.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrDocuments;
import com.app.wrench.smartproject.customDataClasses.NcrDetails.NcrFiles;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public interface NcrEditTab2View {
    void getncrDetailsResponse(DataResponse response);

    void getncrDetailsError(String message);

    /**
     * The tag and position are handed back with the result so the implementer can tell which item
     * the update concerned.
     */
    void getUpdateNcrResponse(ProcessResponse body, String tag,int position);

    void getUpdateNcrResponseError(String message);

    void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse body);

    void getPrevalidateDownloadDocumentResponseError(String message);

    void getDownloadDocumentResponse(DownloadDocumentResponse body);

    void getDownloadDocumentResponseError(String message);

    void getDownloadFileResponse(DownloadFileResponse responseBody);

    void getDownloadFileError(String message);

    void getTrackMailDocumentResponse(DocumentTrackMailResponse response);

    void getTrackMailDocumentResponseError(String message);

    void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse response);

    void getCorrespondenceDetailsResponsError(String message);

    void getChangeObjectReadStatusResponse(BaseResponse response);

    void getChangeObjectReadStatusResponseError(String message);

    /**
     * Returns the held NcrDocuments list with the result, so the implementer knows which documents
     * the update covered.
     */
    void getUpdateNcrDocumentResponse(ProcessResponse body, List<NcrDocuments> selectedTempHold, String tag);

    /**
     * Like getUpdateNcrDocumentResponse, but for the held NcrFiles list.
     */
    void getUpdateNcrFileResponse(ProcessResponse body, List<NcrFiles> selectedTempFileHold, String tag);
}
