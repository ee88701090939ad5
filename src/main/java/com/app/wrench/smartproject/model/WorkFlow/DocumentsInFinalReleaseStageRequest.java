/*
 * Sends a list of document ids along with BaseRequest's content.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import androidx.annotation.Keep;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

@Keep
public class DocumentsInFinalReleaseStageRequest extends BaseRequest {

    /**
     * Stays null until setDocumentIDs stores a list, and the getter returns that same list object.
     */
    private List<Integer> DocumentIDs = null;

    public List<Integer> getDocumentIDs() {
        return DocumentIDs;
    }

    public void setDocumentIDs(List<Integer> documentIDs) {
        DocumentIDs = documentIDs;
    }
}
