/*
 * Request model naming an activity, discipline, group and project by int id, on top of
 * BaseRequest; each id is stored and returned unchanged.
 */
package com.app.wrench.smartproject.model.project;

import com.app.wrench.smartproject.model.Utilities.BaseRequest;

public class BookingCodeRequest extends BaseRequest {
    /**
     * These are primitive ints, so any id that is never set reads as 0 rather than null.
     */
    private int ActivityId;
    private int DisciplineId;
    private int GroupId;
    private int projectId;

    public int getActivityId() {
        return ActivityId;
    }

    public int getDisciplineId() {
        return DisciplineId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setActivityId(int activityId) {
        ActivityId = activityId;
    }

    public void setDisciplineId(int disciplineId) {
        DisciplineId = disciplineId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
