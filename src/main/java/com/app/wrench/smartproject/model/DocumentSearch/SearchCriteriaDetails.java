/*
 * Describes one standard criterion sent in a search request, and is the base of the
 * custom-criteria type. It is Serializable, so it can also pass through Java serialization, and
 * only the name and value have getters.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchCriteriaDetails implements Serializable {
    @SerializedName("FieldName")
    @Expose
    private String FieldName;
    @SerializedName("FieldValue")
    @Expose
    private String FieldValue;
    /**
     * Operator and ProcessID are primitive, so they are always written, as 0 when never set.
     */
    @SerializedName("Operator")
    @Expose
    private int Operator;
    @SerializedName("ProcessID")
    @Expose
    private int ProcessID;
    /**
     * An Integer, so if it is never set it stays null and default Gson omits "RangeId" from the
     * JSON.
     */
    @SerializedName("RangeId")
    @Expose
    private Integer RangeId;

    public String getFieldName() {
        return FieldName;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }

    public void setOperator(int operator) {
        Operator = operator;
    }

    public void setProcessID(int processID) {
        ProcessID = processID;
    }

    public void setRangeId(Integer rangeId) {
        RangeId = rangeId;
    }
}
