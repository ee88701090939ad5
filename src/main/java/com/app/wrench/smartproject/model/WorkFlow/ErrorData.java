/*
 * Pairs a header name with its list of string field values, read from the JSON keys "HeaderName"
 * and "FieldValue"; ErrorBlock keeps a list of these.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorData {
    /**
     * The list is null when the key is absent.
     */
    @SerializedName("FieldValue")
    @Expose
    private List<String> FieldValue;
    @SerializedName("HeaderName")
    @Expose
    private String HeaderName;

    public List<String> getFieldValue() {
        return FieldValue;
    }

    public String getHeaderName() {
        return HeaderName;
    }

    public void setFieldValue(List<String> fieldValue) {
        FieldValue = fieldValue;
    }

    public void setHeaderName(String headerName) {
        HeaderName = headerName;
    }
}
