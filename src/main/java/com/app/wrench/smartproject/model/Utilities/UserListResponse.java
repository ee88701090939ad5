/*
 * Response envelope that adds to BaseResponse a list of GetUserListResponse entries bound from the
 * key UserListResponseCollection; with no setter, only a reflective binder fills it, otherwise it
 * stays null.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.app.wrench.smartproject.model.WorkFlow.GetUserListResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse extends BaseResponse {
    @SerializedName("UserListResponseCollection")
    @Expose
    private List<GetUserListResponse> UserListResponseCollection = null;

    public List<GetUserListResponse> getUserListResponseCollection() {
        return UserListResponseCollection;
    }
}
