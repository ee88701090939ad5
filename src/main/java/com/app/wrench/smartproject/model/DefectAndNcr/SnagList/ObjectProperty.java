/*
 * One name/value pair that Gson writes as PROPERTY and PROPERTY_VALUE; the value is an Integer, so
 * a missing key reads back as null, not 0, and unboxing it throws NullPointerException.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.SnagList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectProperty {

    public String getPROPERTY() {
        return pROPERTY;
    }

    public Integer getPROPERTYVALUE() {
        return pROPERTYVALUE;
    }

    public void setPROPERTY(String pROPERTY) {
        this.pROPERTY = pROPERTY;
    }

    public void setPROPERTYVALUE(Integer pROPERTYVALUE) {
        this.pROPERTYVALUE = pROPERTYVALUE;
    }

    @SerializedName("PROPERTY")
    @Expose
    private String pROPERTY;

    @SerializedName("PROPERTY_VALUE")
    @Expose
    private Integer pROPERTYVALUE;

}
