/*
 * Adds duration and group fields to TaskResourceDetails, so each group also inherits the three
 * resource lists and their accessors. Both durations are kept as strings, so any arithmetic on
 * them needs parsing by the caller. GroupCode is an Integer and is null when it was never set.
 */
package com.app.wrench.smartproject.model.Wbs;

public class TaskResourceGroups extends TaskResourceDetails{
    private String ActualDuration;

    public String getActualDuration() {
        return ActualDuration;
    }

    public String getDuration() {
        return Duration;
    }

    public Integer getGroupCode() {
        return GroupCode;
    }

    public String getGroupDesc() {
        return GroupDesc;
    }

    public void setActualDuration(String actualDuration) {
        ActualDuration = actualDuration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public void setGroupCode(Integer groupCode) {
        GroupCode = groupCode;
    }

    public void setGroupDesc(String groupDesc) {
        GroupDesc = groupDesc;
    }

    private String Duration;
    private Integer GroupCode;
    private String GroupDesc;

}
