/*
 * Holds one purpose entry, a description and an Integer id, that Gson binds to the
 * PurposeDescription and PurposeId keys.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssociationPurposeDetail {

    @SerializedName("PurposeDescription")
    @Expose
    private String purposeDescription;

    /**
     * Integer rather than int, so a missing id stays null. AssociationPurposeResponse lists
     * AssociationPurposeDetails, not this class, although both classes bind the same keys.
     */
    @SerializedName("PurposeId")
    @Expose
    private Integer purposeId;

    public String getPurposeDescription() {
        return purposeDescription;
    }

    public Integer getPurposeId() {
        return purposeId;
    }

    public void setPurposeDescription(String purposeDescription) {
        this.purposeDescription = purposeDescription;
    }

    public void setPurposeId(Integer purposeId) {
        this.purposeId = purposeId;
    }
}
