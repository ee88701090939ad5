/*
 * Describes one list-of-values criterion in a search request, with name, value, operator, process
 * id and range. It has only setters, so its values leave the object through serialization, and it
 * is Serializable for Java serialization.
 */
package com.app.wrench.smartproject.model.DocumentSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchCustomLovCriteriaDetails implements Serializable {

    @SerializedName("FieldName")
    @Expose
    private String FieldName;
    @SerializedName("FieldValue")
    @Expose
    private String FieldValue;
    @SerializedName("Operator")
    @Expose
    private int Operator;
    @SerializedName("ProcessID")
    @Expose
    private int ProcessID;
    /**
     * Stays null until setRangeId is called, and default Gson then omits "RangeId". The setter
     * takes an int, so once set it cannot be reset to null.
     */
    @SerializedName("RangeId")
    @Expose
    private Integer RangeId;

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

    public void setRangeId(int rangeId) {
        RangeId = rangeId;
    }
}
