/*
 * Maps the JSON key "ORIGIN" onto a nested list of Common_Format entries; the field starts as
 * null, so a payload without that key leaves the getter returning null.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.DefectAndNcr.Common_Format;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataList {
    @SerializedName("ORIGIN")
    @Expose
    private List<List<Common_Format>> oRIGIN = null;

    public List<List<Common_Format>> getORIGIN() {
        return oRIGIN;
    }

    public void setORIGIN(List<List<Common_Format>> oRIGIN) {
        this.oRIGIN = oRIGIN;
    }
}
