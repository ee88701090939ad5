package com.app.wrench.smartproject.model.Wbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A filter on the WBS tasks asked for: a condition type and its value.
 */
public class WBSFilter {
    @SerializedName("Condition")
    @Expose
    private int Condition;

    @SerializedName("Value")
    @Expose
    private String Value;

    public int getCondition() {
        return Condition;
    }

    public void setCondition(int condition) {
        Condition = condition;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
