/*
 * Describes one filter condition with a data type, operator, property name, property value and
 * serial number. Through @SerializedName, Gson maps each field to an upper-case key such as
 * "DATA_TYPE" or "SL_NO", so the JSON keys follow neither the Java field names nor the accessor
 * names.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterCriteria {
    @Expose
    @SerializedName("DATA_TYPE")
    private Integer dataType;
    @Expose
    @SerializedName("OPERATOR")
    private Integer operator;
    @Expose
    @SerializedName("PROPERTY")
    private String property;
    @Expose
    @SerializedName("PROPERTY_VALUE")
    private Integer propertyValue;
    @Expose
    @SerializedName("SL_NO")
    private Integer slNo;

    /**
     * Gson reads and writes the fields directly, so these accessor names have no effect on the
     * JSON.
     */
    public Integer getdATATYPE() {
        return dataType;
    }

    public Integer getoPERATOR() {
        return operator;
    }

    public String getpROPERTY() {
        return property;
    }

    public Integer getpROPERTYVALUE() {
        return propertyValue;
    }

    public Integer getsLNO() {
        return slNo;
    }

    public void setdATATYPE(Integer dataType) {
        this.dataType = dataType;
    }

    public void setoPERATOR(Integer operator) {
        this.operator = operator;
    }

    public void setpROPERTY(String property) {
        this.property = property;
    }

    public void setpROPERTYVALUE(Integer propertyValue) {
        this.propertyValue = propertyValue;
    }

    public void setsLNO(Integer slNo) {
        this.slNo = slNo;
    }
}
