/*
 * Asks for the disciplines of one project, extending BaseRequest with the project id and a
 * client-selected date; until they are set, ProjectId reads 0 and the date reads null.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.Date;

public class DisciplineRequest extends BaseRequest {
    private Date ClientSelectedDate;
    private int ProjectId;

    public Date getClientSelectedDate() {
        return ClientSelectedDate;
    }

    public int getProjectId() {
        return ProjectId;
    }

    public void setClientSelectedDate(Date clientSelectedDate) {
        ClientSelectedDate = clientSelectedDate;
    }

    public void setProjectId(int projectId) {
        ProjectId = projectId;
    }
}
