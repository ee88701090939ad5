/*
 * Extends BaseResponse with a list of SmartFolderDocDetails and a total count, both exposed only
 * through getters.
 */
package com.app.wrench.smartproject.model.Documents;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentListResponse extends BaseResponse {

    @Expose
    @SerializedName("smartFolderDocDetails")
    private List<SmartFolderDocDetails> smartFolderDocDetails;
    /**
     * The count arrives as a String, so callers must parse it themselves. Both fields stay null
     * when their keys are missing.
     */
    @Expose
    @SerializedName("totalCount")
    private String totalCount;

    public List<SmartFolderDocDetails> getSmartFolderDocDetails() {
        return smartFolderDocDetails;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
