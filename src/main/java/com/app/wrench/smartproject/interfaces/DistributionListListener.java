/*
 * Callback delivering a list of DistributionList entries, a different type from
 * DistributionItemListListener's DistributionModel.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.DistributionListpage.DistributionList;

import java.util.List;

public interface DistributionListListener {
    void DistributionValueSelected(List<DistributionList> budgetList);
}
