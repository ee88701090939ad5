/*
 * Batches DeleteAssociatedDocument entries into one BaseRequest. The list is stored by reference,
 * so later changes to the passed list show through the getter.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class DeleteAssosiatedDocumentReqList extends BaseRequest {
    List<DeleteAssociatedDocument> deleteAssociatedDocument;

    public List<DeleteAssociatedDocument> getDeleteAssociatedDocument() {
        return deleteAssociatedDocument;
    }

    public void setDeleteAssociatedDocument(List<DeleteAssociatedDocument> deleteAssociatedDocument) {
        this.deleteAssociatedDocument = deleteAssociatedDocument;
    }
}
