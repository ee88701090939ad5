/*
 * Adds the Gson-mapped SystemLists key to BaseResponse; the list stays null if the key is absent,
 * and the class has no setter for it.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemListResponse extends BaseResponse {

    @Expose
    @SerializedName("SystemLists")
    List<SystemList> SystemLists;

    public List<SystemList> getSystemLists() {
        return SystemLists;
    }
}
