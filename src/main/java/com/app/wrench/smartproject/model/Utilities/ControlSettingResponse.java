/*
 * Gson fills the three settings from the reply, alongside whatever BaseResponse carries.
 */
package com.app.wrench.smartproject.model.Utilities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server-wide control settings the app reads (checklist closing rules, whether a
 * project is needed at sign-in).
 */
public class ControlSettingResponse extends BaseResponse {
    /**
     * The two checklist settings are primitive ints, so a key missing from the reply reads as 0,
     * the same as an explicit 0 from the server.
     */
    @SerializedName("AllowAutoCloseCheckpoints")
    @Expose
    private int AllowAutoCloseCheckpoints;

    @SerializedName("ChecklistMustBeCompleted")
    @Expose
    private int ChecklistMustBeCompleted;

    /**
     * This setting is boxed, so a missing key reads as null, and a caller that unboxes it into an
     * int throws NullPointerException.
     */
    @SerializedName("ProjectIDMandatoryForSignInMobile")
    @Expose
    private Integer ProjectIDMandatoryForSignInMobile;

    public int getAllowAutoCloseCheckpoints() {
        return AllowAutoCloseCheckpoints;
    }

    public void setAllowAutoCloseCheckpoints(int allowAutoCloseCheckpoints) {
        AllowAutoCloseCheckpoints = allowAutoCloseCheckpoints;
    }

    public int getChecklistMustBeCompleted() {
        return ChecklistMustBeCompleted;
    }

    public void setChecklistMustBeCompleted(int checklistMustBeCompleted) {
        ChecklistMustBeCompleted = checklistMustBeCompleted;
    }

    public Integer getProjectIDMandatoryForSignInMobile() {
        return ProjectIDMandatoryForSignInMobile;
    }

    public void setProjectIDMandatoryForSignInMobile(Integer projectIDMandatoryForSignInMobile) {
        ProjectIDMandatoryForSignInMobile = projectIDMandatoryForSignInMobile;
    }
}
