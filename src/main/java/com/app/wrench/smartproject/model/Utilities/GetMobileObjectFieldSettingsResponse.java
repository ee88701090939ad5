/*
 * Response model returning mobile object field settings together with a list of user group ids. It
 * declares getters and no setters, so its private lists can only be filled through deserialization
 * or reflection.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMobileObjectFieldSettingsResponse extends BaseResponse
{

    @SerializedName("mobileObjectFieldSettings")
    @Expose
    private List<com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings> mobileObjectFieldSettings = null;
    /**
     * Bound to the key UserGoups exactly as spelled here, so the JSON has to use that same key.
     */
    @SerializedName("UserGoups")
    @Expose
    private List<Integer> UserGoups = null;

    public List<com.app.wrench.smartproject.model.Utilities.MobileObjectFieldSettings> getMobileObjectFieldSettings() {
        return mobileObjectFieldSettings;
    }

    public List<Integer> getUserGoups()
    {
        return UserGoups;
    }
}
