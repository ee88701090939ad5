/*
 * Response that adds the SheetSizeResponseCollection list to BaseResponse; it has only a getter,
 * so the list is filled by reflection and stays null when that key is missing.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SheetSizeList extends BaseResponse {


    @Expose
    @SerializedName("SheetSizeResponseCollection")
    List<SheetSizeListResponse> SheetSizeResponseCollection;

    public List<SheetSizeListResponse> getSheetSizeResponseCollection() {
        return SheetSizeResponseCollection;
    }
}
