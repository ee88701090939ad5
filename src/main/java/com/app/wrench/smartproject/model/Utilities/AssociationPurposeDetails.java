/*
 * Holds one purpose entry with the same JSON keys and types as AssociationPurposeDetail, differing
 * only in how its fields are capitalized; this is the element type that AssociationPurposeResponse
 * parses.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssociationPurposeDetails {

    @SerializedName("PurposeDescription")
    @Expose
    private String PurposeDescription;

    /**
     * A missing PurposeId stays null, so unboxing it needs a null check.
     */
    @SerializedName("PurposeId")
    @Expose
    private Integer PurposeId;

    public String getPurposeDescription() {
        return PurposeDescription;
    }

    public Integer getPurposeId() {
        return PurposeId;
    }

    public void setPurposeDescription(String purposeDescription) {
        PurposeDescription = purposeDescription;
    }

    public void setPurposeId(Integer purposeId) {
        PurposeId = purposeId;
    }


}
