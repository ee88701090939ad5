/*
 * Read-only record that Gson fills from the FieldName, Value and ValueType keys. It has no
 * setters.
 */
package com.app.wrench.smartproject.model.SmartFolder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NucleusPersonalFolderLevelInfoFields {
    public String getFieldName() {
        return FieldName;
    }

    public String getValue() {
        return Value;
    }

    public int getValueType() {
        return ValueType;
    }

    @Expose
    @SerializedName("FieldName")
    private String FieldName;
    /**
     * Value is always kept as a String. ValueType is a separate int, defaulting to 0, stored
     * beside it; no conversion is done here.
     */
    @Expose
    @SerializedName("Value")
    private String Value;
    @Expose
    @SerializedName("ValueType")
    private int ValueType;

}
