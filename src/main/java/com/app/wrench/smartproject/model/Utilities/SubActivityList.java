/*
 * Describes one sub-activity by id and description; the Integer id stays null until set, and
 * SubActivityResponse carries these entries in a list.
 */
package com.app.wrench.smartproject.model.Utilities;

public class SubActivityList {
    private String SubActivityDescription;
    private Integer SubActivityId;

    public String getSubActivityDescription() {
        return SubActivityDescription;
    }

    public Integer getSubActivityId() {
        return SubActivityId;
    }

    public void setSubActivityDescription(String subActivityDescription) {
        SubActivityDescription = subActivityDescription;
    }

    public void setSubActivityId(Integer subActivityId) {
        SubActivityId = subActivityId;
    }
}
