/*
 * Response model that adds a user name, read from the UserName key, to the BaseResponse fields; it
 * has no setter.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse extends BaseResponse {
    @SerializedName("UserName")
    @Expose
    private String UserName;

    public String getUserName() {
        return UserName;
    }
}
