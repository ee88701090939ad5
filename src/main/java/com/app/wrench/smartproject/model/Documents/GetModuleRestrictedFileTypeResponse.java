/*
 * Response that adds to BaseResponse a list of ModuleRestrictedFileType entries, read from the
 * "restrictedFileTypeDetails" key.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetModuleRestrictedFileTypeResponse extends BaseResponse {
    @SerializedName("restrictedFileTypeDetails")
    @Expose
    private List<ModuleRestrictedFileType> restrictedFileTypeDetails;

    /**
     * Returns the stored list itself, or null when the key was absent, so check for null before
     * iterating.
     */
    public List<ModuleRestrictedFileType> getRestrictedFileTypeDetails() {
        return restrictedFileTypeDetails;
    }

    public void setRestrictedFileTypeDetails(List<ModuleRestrictedFileType> restrictedFileTypeDetails) {
        this.restrictedFileTypeDetails = restrictedFileTypeDetails;
    }
}
