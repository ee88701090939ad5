/*
 * Returns saved time-log results in two forms on top of BaseResponse. lstTimeLogReturn pairs a
 * ProcessID with a TimeLogID for each entry, while TimeLogID is a bare list of integers.
 */
package com.app.wrench.smartproject.model.TimeSheet;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class SaveTimeLogResponse extends BaseResponse {

    private List<TimeLogReturn> lstTimeLogReturn;
    /**
     * The name is capitalised, so under Gson's default naming the key is TimeLogID, in a different
     * style from lstTimeLogReturn.
     */
    private List<Integer> TimeLogID;

    public List<TimeLogReturn> getLstTimeLogReturn() {
        return lstTimeLogReturn;
    }

    public List<Integer> getTimeLogID() {
        return TimeLogID;
    }

    public void setLstTimeLogReturn(List<TimeLogReturn> lstTimeLogReturn) {
        this.lstTimeLogReturn = lstTimeLogReturn;
    }

    public void setTimeLogID(List<Integer> timeLogID) {
        TimeLogID = timeLogID;
    }
}
