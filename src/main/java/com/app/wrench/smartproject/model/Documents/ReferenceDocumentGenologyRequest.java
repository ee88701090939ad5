/*
 * Request naming the parent document whose referenced documents are wanted. The id is a nullable
 * Integer, so it may be sent unset.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class ReferenceDocumentGenologyRequest extends BaseRequest {
    private Integer parentDocumentId;

    public Integer getParentDocumentId() {
        return parentDocumentId;
    }

    public void setParentDocumentId(Integer parentDocumentId) {
        this.parentDocumentId = parentDocumentId;
    }
}
