/*
 * Gson-mapped custom property carrying a character field name, its value and a boxed LOV_ID, each
 * bound to the upper-case JSON key named in @SerializedName.
 */
package com.app.wrench.smartproject.model.DefectAndNcr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomPropertyDetail {
    @SerializedName("CHAR_FIELD")
    @Expose
    public String cHARFIELD;
    @SerializedName("CHAR_VALUE")
    @Expose
    private String cHARVALUE;
    @SerializedName("LOV_ID")
    @Expose
    private Integer lOVID;

    public String getcHARFIELD() {
        return cHARFIELD;
    }

    public void setcHARFIELD(String cHARFIELD) {
        this.cHARFIELD = cHARFIELD;
    }

    public String getcHARVALUE() {
        return cHARVALUE;
    }

    public void setcHARVALUE(String cHARVALUE) {
        this.cHARVALUE = cHARVALUE;
    }

    public Integer getlOVID() {
        return lOVID;
    }

    public void setlOVID(Integer lOVID) {
        this.lOVID = lOVID;
    }

}
