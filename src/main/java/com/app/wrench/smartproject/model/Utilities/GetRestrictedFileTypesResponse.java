/*
 * Response model listing restricted file type details. It implements Serializable, so Java
 * serialization of it also needs the RestrictedFileTypeDetails elements to be serializable.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetRestrictedFileTypesResponse extends BaseResponse implements Serializable
{
    /**
     * Null when the key is missing from the payload.
     */
    @SerializedName("restrictedFileTypeDetails")
    @Expose
    private List<RestrictedFileTypeDetails> restrictedFileTypeDetails = null;

    public List<RestrictedFileTypeDetails> getRestrictedFileTypeDetails() {
        return restrictedFileTypeDetails;
    }

    public void setRestrictedFileTypeDetails(List<RestrictedFileTypeDetails> restrictedFileTypeDetails) {
        this.restrictedFileTypeDetails = restrictedFileTypeDetails;
    }
}
