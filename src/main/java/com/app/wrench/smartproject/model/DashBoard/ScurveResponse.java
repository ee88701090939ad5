/*
 * Receives the S-curve series as a list of SCurveDetail read from the SCurveDetails key; the list
 * starts null and stays null if the key is absent.
 */
package com.app.wrench.smartproject.model.DashBoard;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScurveResponse extends BaseResponse {

    @SerializedName("SCurveDetails")
    @Expose
    private List<SCurveDetail> sCurveDetails = null;

    public List<SCurveDetail> getSCurveDetails() {
        return sCurveDetails;
    }

    public void setSCurveDetails(List<SCurveDetail> sCurveDetails) {
        this.sCurveDetails = sCurveDetails;
    }

}
