/*
 * Response that lists stage user details under the key "getWFStageUserDetails".
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetWFStageUserResponse extends BaseResponse {
    @SerializedName("getWFStageUserDetails")
    @Expose
    private List<GetWFStageUserDetails> getWFStageUserDetails;

    /**
     * The doubled "getGet" comes from the field name, which mirrors the JSON key; the list is null
     * when that key is absent.
     */
    public List<GetWFStageUserDetails> getGetWFStageUserDetails() {
        return getWFStageUserDetails;
    }

    public void setGetWFStageUserDetails(List<GetWFStageUserDetails> getWFStageUserDetails) {
        this.getWFStageUserDetails = getWFStageUserDetails;
    }

}
