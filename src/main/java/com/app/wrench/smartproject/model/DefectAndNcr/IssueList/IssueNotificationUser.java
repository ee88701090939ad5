/*
 * Links one user to an issue and an operation. All three IDs are primitive ints, so each reads as
 * 0 when its key is absent from the JSON.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssueNotificationUser {

    @SerializedName("ISSUE_ID")
    @Expose
    int ISSUE_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    int OPERATION_ID;
    @SerializedName("USER_ID")
    @Expose
    int USER_ID;


    private Boolean projectUser = false;

    public int getISSUE_ID() {
        return ISSUE_ID;
    }

    public int getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Boolean getProjectUser() {
        return projectUser;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setISSUE_ID(int ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setOPERATION_ID(int OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setProjectUser(Boolean projectUser) {
        this.projectUser = projectUser;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }
}
