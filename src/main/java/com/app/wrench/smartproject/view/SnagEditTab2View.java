/*
 * Declares the callbacks a snag-detail screen receives for asynchronous results: details,
 * track-mail documents, snag updates, correspondence, read status, and document and file
 * downloads. Most operations come as a pair: one method takes the parsed response body, and the
 * other takes a String message for the failure path. Every method returns void, so an implementer
 * must act on the data inside the callback rather than return it.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagCustomFiles;
import com.app.wrench.smartproject.customDataClasses.SnagDetails.SnagDetailsCustomDocuments;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public interface SnagEditTab2View {
    void getSnagDetailsResponse(DataResponse  body);
    void getSnagDetailsError(String message);
    void getTrackMailDocumentResponse(DocumentTrackMailResponse body);
    void getTrackMailDocumentResponseError(String message);
    /**
     * Passes the toast text and an int id along with the body, so the implementer can show the
     * message and act on that id without keeping its own copy.
     */
    void getUpdateSnagResponse(ProcessResponse body,String toastMessage,int id);
    void getUpdateSnagResponseError(String message);
    /**
     * Hands back the list of SnagCustomFiles with the result, so the response can be matched to
     * those files.
     */
    void getUpdateSnagFileResponse(ProcessResponse body, List<SnagCustomFiles> snagCustomFiles,String toastMessage);
    /**
     * Has the same shape as the file variant but takes SnagDetailsCustomDocuments, though the
     * parameter keeps the name snagCustomFiles.
     */
    void getUpdateSnagDocumentResponse(ProcessResponse body,List<SnagDetailsCustomDocuments> snagCustomFiles,String toastMessage);
    void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse response);
    void getCorrespondenceDetailsResponsError(String message);
    void getChangeObjectReadStatusResponse(BaseResponse body);
    void getChangeObjectReadStatusResponseError(String message);
    void getDownloadDocumentResponse(DownloadDocumentResponse body);
    void getDownloadDocumentResponseError(String message);
    /**
     * Reports the pre-validation step separately from getDownloadDocumentResponse, so the two
     * download steps arrive through different methods.
     */
    void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse body);
    void getPrevalidateDownloadDocumentResponseError(String message);
    void getDownloadFileResponse(DownloadFileResponse downloadFileResponse);
    void getDownloadFileError(String message);
}
