/*
 * Wraps a list of SnagList records under the JSON key "snagLists", added to whatever BaseRequest
 * carries; the list is null until set or read, and Gson by default omits it from output while
 * null.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnagListRequest extends BaseRequest {

    @SerializedName("snagLists")
    @Expose
    private List<SnagList> snagLists = null;

    public List<SnagList> getSnagLists() {
        return snagLists;
    }

    public void setSnagLists(List<SnagList> snagLists) {
        this.snagLists = snagLists;
    }

}
