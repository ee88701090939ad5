/*
 * Response model that adds a list of association purpose details to the BaseResponse fields, read
 * from and written to the JSON key associationPurposeDetails.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssociationPurposeResponse extends BaseResponse {

    /**
     * Stays null when the key is missing from the payload, so an empty result can arrive as null
     * rather than as an empty list.
     */
    @SerializedName("associationPurposeDetails")
    @Expose
    private List<AssociationPurposeDetail> associationPurposeDetails = null;

    public List<AssociationPurposeDetail> getAssociationPurposeDetails() {
        return associationPurposeDetails;
    }

    public void setAssociationPurposeDetails(List<AssociationPurposeDetail> associationPurposeDetails) {
        this.associationPurposeDetails = associationPurposeDetails;
    }

}
