/*
 * Receives the list values for a custom property; Gson fills the list from the
 * "CustomPropertyLOVValues" key and leaves it null when that key is missing.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomPropertyLOVResponse extends BaseResponse {
    @Expose
    @SerializedName("CustomPropertyLOVValues")
    List<CustomPropertyLOV> CustomPropertyLOVValues;

    public List<CustomPropertyLOV> getCustomPropertyLOVValues() {
        return CustomPropertyLOVValues;
    }
}
