/*
 * Adds a list of UpdateDocumentResponseInfo entries to BaseResponse; the list is null until set
 * and is stored by reference.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class UpdateDocumentsResponse extends BaseResponse {

    private List<UpdateDocumentResponseInfo> UpdateDocumentsInfo;

    public List<UpdateDocumentResponseInfo> getUpdateDocumentsInfo() {
        return UpdateDocumentsInfo;
    }

    public void setUpdateDocumentsInfo(List<UpdateDocumentResponseInfo> updateDocumentsInfo) {
        UpdateDocumentsInfo = updateDocumentsInfo;
    }
}
