/*
 * Adds a project id and a client-chosen date string to the base request. Neither field is
 * annotated, so Gson writes both under their field names, and declaring ProjectId last changes
 * nothing.
 */
package com.app.wrench.smartproject.model.Utilities;

public class ProjectRequest extends BaseRequest{

    private String ClientSelectedDate;

    public String getClientSelectedDate() {
        return ClientSelectedDate;
    }

    public Integer getProjectId() {
        return ProjectId;
    }

    public void setClientSelectedDate(String clientSelectedDate) {
        ClientSelectedDate = clientSelectedDate;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    private Integer ProjectId;

}
