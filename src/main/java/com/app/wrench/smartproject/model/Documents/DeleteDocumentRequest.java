/*
 * Wraps a list of DeleteDocument entries in a BaseRequest so that several documents can be named
 * in one request.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DeleteDocumentRequest extends BaseRequest {
    private List<DeleteDocument> deleteDocument;

    public List<DeleteDocument> getDeleteDocument() {
        return deleteDocument;
    }

    public void setDeleteDocument(List<DeleteDocument> deleteDocument) {
        this.deleteDocument = deleteDocument;
    }
}
