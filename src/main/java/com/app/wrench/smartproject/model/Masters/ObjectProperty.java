/*
 * A name and value pair sent as PROPERTY and PROPERTY_VALUE; the value is typed Integer, so only
 * whole numbers or null fit, and a non-numeric value in incoming JSON fails to parse.
 */
package com.app.wrench.smartproject.model.Masters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectProperty {

    @SerializedName("PROPERTY")
    @Expose
    private String pROPERTY;
    @SerializedName("PROPERTY_VALUE")
    @Expose
    private Integer pROPERTYVALUE;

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
}
