/*
 * Pairs the displayValBudgetedQty and displayValUom Strings, set once by the constructor and
 * returned by getters. The quantity is kept as text, so no number parsing or check happens.
 */
package com.app.wrench.smartproject.event;

public class TaskDetailEvent {

    String displayValBudgetedQty;
    String displayValUom;

    public TaskDetailEvent(String displayValBudgetedQty, String displayValUom) {
        this.displayValBudgetedQty = displayValBudgetedQty;
        this.displayValUom = displayValUom;
    }

    public String getDisplayVal_budgeted_qty() {
        return displayValBudgetedQty;
    }

    public String getDisplayVal_uom() {
        return displayValUom;
    }
}
