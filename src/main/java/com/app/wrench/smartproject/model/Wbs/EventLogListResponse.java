/*
 * Receives a list of budgeted-duration log entries on top of BaseResponse. The field shares its
 * type's name and has no annotation, so its JSON key is BudgetedDurationLogs.
 */
package com.app.wrench.smartproject.model.Wbs;

import com.app.wrench.smartproject.model.Utilities.BaseResponse;

import java.util.List;

public class EventLogListResponse extends BaseResponse {
    private List<BudgetedDurationLogs> BudgetedDurationLogs;

    public List<BudgetedDurationLogs> getBudgetedDurationLogs() {
        return BudgetedDurationLogs;
    }

    public void setBudgetedDurationLogs(List<BudgetedDurationLogs> budgetedDurationLogs) {
        BudgetedDurationLogs = budgetedDurationLogs;
    }
}
