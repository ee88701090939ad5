/*
 * Callback that hands a list of BudgetLineItemModel entries to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.TimeSheet.BudgetLineItemModel;

import java.util.List;

public interface BudgetItemListListener {
    void ValueSelected(List<BudgetLineItemModel> budgetList);
}
