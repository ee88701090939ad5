/*
 * Extends BaseResponse with a list of TimeLogsData entries; the setter stores the caller's list
 * reference, and the getter returns that same list, or null if it was never set.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class GetTimeLogResponse extends BaseResponse {

    private List<TimeLogsData> getTimeLogList;

    public List<TimeLogsData> getGetTimeLogList() {
        return getTimeLogList;
    }

    public void setGetTimeLogList(List<TimeLogsData> getTimeLogList) {
        this.getTimeLogList = getTimeLogList;
    }
}
