/*
 * One sheet size option: an int SheetSizeId, which reads 0 when absent, and its SheetSize text,
 * which reads null when absent, under those exact JSON keys.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SheetSizeListResponse {


    @Expose
    @SerializedName("SheetSizeId")
    private int SheetSizeId;



    @Expose
    @SerializedName("SheetSize")
    private String SheetSize;

    public String getSheetSize() {
        return SheetSize;
    }

    public int getSheetSizeId() {
        return SheetSizeId;
    }

    public void setSheetSize(String sheetSize) {
        SheetSize = sheetSize;
    }

    public void setSheetSizeId(int sheetSizeId) {
        SheetSizeId = sheetSizeId;
    }
}
