/*
 * Response model extending BaseResponse that carries a list of SmartFolderDocDetails entries
 * together with a total count. Unlike the annotated sibling models, its fields carry no @Expose or
 * @SerializedName.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.app.wrench.smartproject.model.Documents.SmartFolderDocDetails;
import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class GetSmartFolderDocDetailsResponse extends BaseResponse {
    public List<SmartFolderDocDetails> getSmartFolderDocDetails() {
        return smartFolderDocDetails;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setSmartFolderDocDetails(List<SmartFolderDocDetails> smartFolderDocDetails) {
        this.smartFolderDocDetails = smartFolderDocDetails;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    private List<SmartFolderDocDetails> smartFolderDocDetails;
    /**
     * Boxed Integer rather than int, so it reads as null, not 0, when never set.
     */
    private Integer totalCount;
}
