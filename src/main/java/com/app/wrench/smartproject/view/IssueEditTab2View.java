/*
 * Declares the callbacks for an issue's attachments and correspondence: issue details,
 * correspondence details, file and document downloads with pre-validation, read status and mail
 * tracking. Each success method takes a response model, and each error method takes a String.
 */
package com.app.wrench.smartproject.view;

import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueDocuments;
import com.app.wrench.smartproject.customDataClasses.IssueDetails.IssueFiles;
import com.app.wrench.smartproject.model.DefectAndNcr.DataResponse;
import com.app.wrench.smartproject.model.DefectAndNcr.ProcessResponse;
import com.app.wrench.smartproject.model.Documents.CorrespondenceDetailsResponse;
import com.app.wrench.smartproject.model.Documents.DocumentTrackMailResponse;
import com.app.wrench.smartproject.model.Documents.DownloadDocumentResponse;
import com.app.wrench.smartproject.model.Documents.PrevalidateDownloadDocumentResponse;
import com.app.wrench.smartproject.model.FileManager.DownloadFileResponse;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public interface IssueEditTab2View {
   void   getIssueDetailsError(String error);
    void getissueDetailsResponse(DataResponse issueDetailsResponse);

    /**
     * The update result comes with an updateString and an int count as extra context.
     */
    void getUpdateIssueResponse(ProcessResponse issueUpdateResponse,String updateString,int count);
    void getUpdateIssueResponseError(String error);
    void getCorrespondenceDetailsResponsError(String error);
    void getCorrespondenceDetailsResponse(CorrespondenceDetailsResponse correspondenceDetailsResponse);
    void getDownloadFileResponse(DownloadFileResponse downloadFileResponse);

    void getDownloadFileError(String s);
    void getDownloadDocumentResponse(DownloadDocumentResponse downloadDocumentResponse);
    void getDownloadDocumentResponseError(String e);
    /**
     * The document pre-validation pair is separate from the document download pair above, and each
     * has its own response type.
     */
    void getPrevalidateDownloadDocumentResponse(PrevalidateDownloadDocumentResponse prevalidateDownloadDocumentResponse);
    void getPrevalidateDownloadDocumentResponseError(String s);
    /**
     * The file and document update callbacks each return the list that was updated, plus an
     * issueString, together with the ProcessResponse.
     */
    void getUpdateIssueFileResponse(ProcessResponse processResponse,List<IssueFiles> issueFiles,String issueString);
    void getUpdateIssueDocumentResponse(ProcessResponse processResponse, List<IssueDocuments> issueDocuments,String issueString);

    /**
     * The read-status change result is typed as the base BaseResponse rather than a more specific
     * model.
     */
    void getChangeObjectReadStatusResponse(BaseResponse readResponseObjects);

    void getChangeObjectReadStatusResponseError(String error);

    /**
     * Mail tracking for a document arrives as DocumentTrackMailResponse, and its own error method
     * reports failures.
     */
    void getTrackMailDocumentResponse(DocumentTrackMailResponse trackMailResponse);

    void getTrackMailDocumentResponseError(String error);
}
