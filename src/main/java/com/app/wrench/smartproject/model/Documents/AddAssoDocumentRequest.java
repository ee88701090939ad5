/*
 * Carries a request that pairs a list of associated-document entries with a list of main-document
 * entries, on top of the fields BaseRequest adds. Gson maps each list to the key named in its
 * @SerializedName. @Expose marks both lists for inclusion when Gson is built to skip fields
 * without that annotation.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAssoDocumentRequest extends BaseRequest {

    @SerializedName("associatedDocumentDetails")
    @Expose
    private List<AssociatedDocumentDetails> associatedDocumentDetails ;

    /**
     * Public, unlike the private list above, so it can be assigned directly as well as through its
     * setter. No getter is declared for it here.
     */
    @SerializedName("mainDocumentDetails")
    @Expose
    public List<MainDocumentDetails> mainDocumentDetails;

    public List<AssociatedDocumentDetails> getAssociatedDocumentDetails() {
        return associatedDocumentDetails;
    }

    public void setAssociatedDocumentDetails(List<AssociatedDocumentDetails> associatedDocumentDetails) {
        this.associatedDocumentDetails = associatedDocumentDetails;
    }

    public void setMainDocumentDetails(List<MainDocumentDetails> mainDocumentDetails) {
        this.mainDocumentDetails = mainDocumentDetails;
    }
}
