/*
 * Gson-mapped holder of a single int operation id under "OPERATION_ID"; because the field is
 * primitive, it reads as 0 when the key is absent.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IOperation {
    @SerializedName("OPERATION_ID")
    @Expose
    public int OPERATION_ID;


    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }



}
