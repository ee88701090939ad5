/*
 * Wraps the association-purpose reply as the BaseResponse fields plus a list of
 * AssociationPurposeDetails.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssociationPurposeResponse extends BaseResponse {

    /**
     * The key starts in lower case, unlike the PascalCase keys of the other responses here; Gson
     * matches keys by case, so a reply that sends AssociationPurposeDetails leaves this list null.
     */
    @SerializedName("associationPurposeDetails")
    @Expose
    private List<AssociationPurposeDetails> associationPurposeDetails;

    public List<AssociationPurposeDetails> getAssociationPurposeDetails() {
        return associationPurposeDetails;
    }

    public void setAssociationPurposeDetails(List<AssociationPurposeDetails> associationPurposeDetails) {
        this.associationPurposeDetails = associationPurposeDetails;
    }

}
