/*
 * Adds to the base response the list under "OriginTypeLists", one OriginTypeList per entry. The
 * list is null when the key is missing.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OriginTypeResponse extends BaseResponse {

    @SerializedName("OriginTypeLists")
    @Expose
    private List<OriginTypeList> OriginTypeLists;

    public List<OriginTypeList> getOriginTypeLists() {
        return OriginTypeLists;
    }

    public void setOriginTypeLists(List<OriginTypeList> originTypeLists) {
        OriginTypeLists = originTypeLists;
    }
}
