/*
 * Callback that hands a list of DistributionModel entries to its implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.DistributionModel;

import java.util.List;

public interface DistributionItemListListener {
    void ValueSelected(List<DistributionModel> budgetList);
}
