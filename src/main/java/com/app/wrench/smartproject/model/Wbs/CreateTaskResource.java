/*
 * Holds one resource assignment for a task: a login name, a process id and a duration. Duration is
 * a String, so whoever fills it sets its unit and format. With no annotations, Gson uses the field
 * names as JSON keys.
 */
package com.app.wrench.smartproject.model.Wbs;

public class CreateTaskResource {

    private String Duration;
    private String LoginName;
    private Integer ProcessId;

    public String getDuration() {
        return Duration;
    }

    public String getLoginName() {
        return LoginName;
    }

    public Integer getProcessId() {
        return ProcessId;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setProcessId(Integer processId) {
        ProcessId = processId;
    }
}
