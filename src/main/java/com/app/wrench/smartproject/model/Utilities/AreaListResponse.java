/*
 * Wraps the area-list reply as the BaseResponse fields plus the AreaList array; getAreaList
 * returns null when that key is absent.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaListResponse extends BaseResponse {

    @SerializedName("AreaList")
    @Expose
    List<AreaList> AreaList;

    public List<AreaList> getAreaList() {
        return AreaList;
    }
}
