/*
 * Receives a project's WBS entries on top of BaseResponse as one list under the key getWBSList.
 * The field name gives the accessors a doubled get prefix, and the list is null when the key is
 * missing.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProjectBasedWBSDetailsResponse extends BaseResponse {

    @SerializedName("getWBSList")
    @Expose
    private List<GetWBSList> getWBSList;

    public List<GetWBSList> getGetWBSList() {
        return getWBSList;
    }

    public void setGetWBSList(List<GetWBSList> getWBSList) {
        this.getWBSList = getWBSList;
    }
}
