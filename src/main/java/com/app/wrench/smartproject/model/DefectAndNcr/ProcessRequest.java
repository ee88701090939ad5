/*
 * Gson-mapped body carrying one int process id under "PROCESS_ID"; the field is public and
 * primitive, so it is 0 until set.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProcessRequest {

    @SerializedName("PROCESS_ID")
    @Expose
    public int PROCESS_ID;


    public int getPROCESS_ID() {
        return PROCESS_ID;
    }

    public void setPROCESS_ID(int PROCESS_ID) {
        this.PROCESS_ID = PROCESS_ID;
    }


}
