/*
 * Response model carrying the LifeCycleStatusList entries read from the LifeCycleStatusLists key.
 * Only a getter is declared, so the private list is filled through deserialization or reflection.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LifeCycleStatusListResponse extends BaseResponse {

    @SerializedName("LifeCycleStatusLists")
    @Expose
    private List<LifeCycleStatusList> LifeCycleStatusLists = null;

    public List<LifeCycleStatusList> getLifeCycleStatusLists() {
        return LifeCycleStatusLists;
    }
}
