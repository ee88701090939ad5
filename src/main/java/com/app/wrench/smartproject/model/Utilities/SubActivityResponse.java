/*
 * Adds a list of SubActivityList entries to BaseResponse; the getter returns the stored list
 * itself, which is null until set.
 */
package com.app.wrench.smartproject.model.Utilities;

import java.util.List;

public class SubActivityResponse extends BaseResponse {
    private List<SubActivityList> SubActivityList;

    public List<com.app.wrench.smartproject.model.Utilities.SubActivityList> getSubActivityList() {
        return SubActivityList;
    }

    public void setSubActivityList(List<com.app.wrench.smartproject.model.Utilities.SubActivityList> subActivityList) {
        SubActivityList = subActivityList;
    }
}
