/*
 * Describes one origin type read by Gson from JSON, with a code, a description and a numeric id.
 * The id is a boxed Integer, so a missing "OriginId" key gives null rather than 0, and unboxing it
 * then throws.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OriginTypeList {

    @SerializedName("OriginCode")
    @Expose
    private String OriginCode;
    @SerializedName("OriginDescription")
    @Expose
    private String OriginDescription;
    @SerializedName("OriginId")
    @Expose
    private Integer OriginId;

    public String getOriginCode() {
        return OriginCode;
    }

    public String getOriginDescription() {
        return OriginDescription;
    }

    public Integer getOriginId() {
        return OriginId;
    }

    public void setOriginCode(String originCode) {
        OriginCode = originCode;
    }

    public void setOriginDescription(String originDescription) {
        OriginDescription = originDescription;
    }

    public void setOriginId(Integer originId) {
        OriginId = originId;
    }
}
