/*
 * Request that adds one parent correspondence document id to the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class CorrespondanceReplyGeneologyRequest extends BaseRequest {

    /**
     * Boxed, so a request built without calling the setter carries null for this id.
     */
    private Integer parentCorrespondenceDocumentId;

    public Integer getParentCorrespondenceDocumentId() {
        return parentCorrespondenceDocumentId;
    }

    public void setParentCorrespondenceDocumentId(Integer parentCorrespondenceDocumentId) {
        this.parentCorrespondenceDocumentId = parentCorrespondenceDocumentId;
    }
}
