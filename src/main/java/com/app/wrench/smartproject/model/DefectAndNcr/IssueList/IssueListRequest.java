/*
 * Wraps a batch of IssueList entries under the "issueLists" key, in the same JSON object as
 * whatever BaseRequest contributes. Under default Gson, a null list is left out.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueListRequest extends BaseRequest {

    @SerializedName("issueLists")
    @Expose
    private List<IssueList> issueLists;

    public List<IssueList> getIssueLists() {
        return issueLists;
    }

    public void setIssueLists(List<IssueList> issueLists) {
        this.issueLists = issueLists;
    }

}
