/*
 * Carries the three identifiers of an issue-task request as a Gson bean, each read and written
 * under the upper-case JSON key of the same name.
 */
package com.app.wrench.smartproject.model.DefectAndNcr.IssueList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//REQUEST CUSTOM ISSUE TASK
public class IssueTask {

    /**
     * Boxed Integer fields stay null when a key is absent, and Gson's default settings leave null
     * fields out of the JSON it writes.
     */
    @SerializedName("ISSUE_ID")
    @Expose
    private Integer ISSUE_ID;
    @SerializedName("OPERATION_ID")
    @Expose
    private Integer OPERATION_ID;
    @SerializedName("TASK_ID")
    @Expose
    private Integer TASK_ID;

    public Integer getISSUE_ID() {
        return ISSUE_ID;
    }

    public Integer getOPERATION_ID() {
        return OPERATION_ID;
    }

    public Integer getTASK_ID() {
        return TASK_ID;
    }

    public void setISSUE_ID(Integer ISSUE_ID) {
        this.ISSUE_ID = ISSUE_ID;
    }

    public void setOPERATION_ID(Integer OPERATION_ID) {
        this.OPERATION_ID = OPERATION_ID;
    }

    public void setTASK_ID(Integer TASK_ID) {
        this.TASK_ID = TASK_ID;
    }
}
