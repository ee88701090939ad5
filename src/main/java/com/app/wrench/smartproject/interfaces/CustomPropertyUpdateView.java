/*
 * View contract for two update requests, one on tasks and one on documents; each has a success
 * method taking its own response type and an error method taking a string.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Documents.UpdateDocumentsResponse;
import com.app.wrench.smartproject.model.Wbs.UpdateTaskResponse;

public interface CustomPropertyUpdateView {
    public void getUpdateTaskResponse(UpdateTaskResponse updateTaskResponse);
    public void getUpdateTaskResponseError(String errorString);
    public void getUpdateDocumentResponse(UpdateDocumentsResponse updateDocumentsResponse);
    public void getUpdateDocumentResponseError(String error);

}
