/*
 * Response envelope that adds to BaseResponse a list of GenealogyResourcePool
 * UserDetailsListResponse records, bound from the JSON key UserDetailsListResponse; the list
 * starts null and stays null if that key is absent.
 */
package com.app.wrench.smartproject.model.Utilities.GenealogyResourcePool;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailsResponse extends BaseResponse {
    @SerializedName("UserDetailsListResponse")
    @Expose
    private List<UserDetailsListResponse> userDetailsListResponse = null;

    public List<UserDetailsListResponse> getUserDetailsListResponse() {
        return userDetailsListResponse;
    }

    public void setUserDetailsListResponse(List<UserDetailsListResponse> userDetailsListResponse) {
        this.userDetailsListResponse = userDetailsListResponse;
    }

}
