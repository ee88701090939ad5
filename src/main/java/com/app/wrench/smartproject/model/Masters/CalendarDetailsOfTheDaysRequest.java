/*
 * Request body that adds a project id and a list of selected dates, each paired with a process id,
 * to what BaseRequest carries.
 */
package com.app.wrench.smartproject.model.Masters;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

import java.util.List;

public class CalendarDetailsOfTheDaysRequest extends BaseRequest {

    private Integer ProjectId;
    /**
     * Null until set, and the setter stores the caller's own list, so later changes to that list
     * show up in this request.
     */
    private List<CalendarSessionDateInputInfo> SelectedDates;

    public Integer getProjectId() {
        return ProjectId;
    }

    public List<CalendarSessionDateInputInfo> getSelectedDates() {
        return SelectedDates;
    }

    public void setProjectId(Integer projectId) {
        ProjectId = projectId;
    }

    public void setSelectedDates(List<CalendarSessionDateInputInfo> selectedDates) {
        SelectedDates = selectedDates;
    }
}
