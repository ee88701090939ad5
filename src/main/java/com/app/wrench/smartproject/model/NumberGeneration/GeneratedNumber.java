/*
 * Read-only model of one generated number, holding the number string, remarks and a row id. It has
 * no setters, so its values are filled from the JSON keys named in @SerializedName.
 */
package com.app.wrench.smartproject.model.NumberGeneration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneratedNumber {

    @SerializedName("GeneratedNumbers")
    @Expose
    private String GeneratedNumbers;
    @SerializedName("Remarks")
    @Expose
    private String Remarks;
    @SerializedName("RowId")
    @Expose
    private int RowId;

    public String getGeneratedNumbers() {
        return GeneratedNumbers;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getRowId() {
        return RowId;
    }
}
