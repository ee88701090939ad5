/*
 * Read-only record of a stage name, a user name and a user origin. It has getters but no setters
 * or constructor, so its private fields can only be filled by reflection, as Gson does from the
 * annotated keys.
 */
package com.app.wrench.smartproject.model.WorkFlow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStageOriginStatus {

    @SerializedName("StageName")
    @Expose
    private String StageName;
    @SerializedName("UserName")
    @Expose
    private String UserName;
    @SerializedName("UserOrigin")
    @Expose
    private String UserOrigin;

    public String getStageName() {
        return StageName;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserOrigin() {
        return UserOrigin;
    }
}
