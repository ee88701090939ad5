package com.app.wrench.smartproject.model.Utilities;

/**
 * Both counts are boxed and stay null when unset, so check for null before using them in
 * arithmetic.
 */
public class ActionItemCount {


    /**
     * Contains the count of the action items due today
     */
    private Integer DueTodayActionItem;

    /**
     * Contains the count of the action items that are over due
     */
    private Integer OverDueActionItem;

    public Integer getDueTodayActionItem() {
        return DueTodayActionItem;
    }

    public Integer getOverDueActionItem() {
        return OverDueActionItem;
    }

    public void setDueTodayActionItem(Integer dueTodayActionItem) {
        DueTodayActionItem = dueTodayActionItem;
    }

    public void setOverDueActionItem(Integer overDueActionItem) {
        OverDueActionItem = overDueActionItem;
    }
}
