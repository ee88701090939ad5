/*
 * Request that adds a list of file name entries to compare on top of the BaseRequest fields.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class CompareDocumentFileNameCollection extends BaseRequest {
    /**
     * The field CompareFileName is reached through getCompareDocumentFileNamesCollection and its
     * setter. A field-based serializer such as Gson uses the shorter field name as the key.
     */
    private List<CompareFileNameData> CompareFileName;

    public List<CompareFileNameData> getCompareDocumentFileNamesCollection() {
        return CompareFileName;
    }

    public void setCompareDocumentFileNamesCollection(List<CompareFileNameData> compareDocumentFileNamesCollection) {
        this.CompareFileName = compareDocumentFileNamesCollection;
    }
}
