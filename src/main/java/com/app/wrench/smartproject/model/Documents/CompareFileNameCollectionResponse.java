/*
 * Response that adds a list of document ids to the BaseResponse fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class CompareFileNameCollectionResponse extends BaseResponse {
    /**
     * Null until set, so callers must tell a null list from an empty one.
     */
    private List<Integer> DocumentIds;

    public List<Integer> getDocumentIds() {
        return DocumentIds;
    }

    public void setDocumentIds(List<Integer> documentIds) {
        DocumentIds = documentIds;
    }
}
