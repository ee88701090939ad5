/*
 * Write-only request: callers set GenoKey, the document, revision, view and selected view
 * properties, and nothing in this class reads them back.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class GetDisplayDocumentDetailsRequest extends BaseRequest {
    private List<ObjectPropertiesList> SelectedViewProperties = null;
    /**
     * These int fields start at 0, so any field a caller skips still holds 0 rather than being
     * absent.
     */
    int GenoKey;
    int   DocumentID;
int RevisionNo;
int ViewID;

    public void setDocumentID(int documentID) {
        DocumentID = documentID;
    }

    public void setGenoKey(int genoKey) {
        GenoKey = genoKey;
    }

    public void setRevisionNo(int revisionNo) {
        RevisionNo = revisionNo;
    }

    public void setSelectedViewProperties(List<ObjectPropertiesList> selectedViewProperties) {
        SelectedViewProperties = selectedViewProperties;
    }

    public void setViewID(int viewID) {
        ViewID = viewID;
    }

}
