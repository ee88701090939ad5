/*
 * Response model extending BaseResponse that holds a list of SmartFolderTaskDetail entries and a
 * total count. Both are read from lowercase JSON keys.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSmartFolderTaskDetailsResponse extends BaseResponse {
    public List<SmartFolderTaskDetail> getSmartFolderTaskDetails() {
        return smartFolderTaskDetails;
    }

    /**
     * The explicit null matches the default, so the list stays null, not empty, when the key is
     * missing.
     */
    @Expose
    @SerializedName("smartFolderTaskDetails")
    private List<SmartFolderTaskDetail> smartFolderTaskDetails = null;
    /**
     * Boxed, so an absent count reads as null rather than 0.
     */
    @Expose
    @SerializedName("totalCount")
    private Integer totalCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setSmartFolderTaskDetails(List<SmartFolderTaskDetail> smartFolderTaskDetails) {
        this.smartFolderTaskDetails = smartFolderTaskDetails;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
