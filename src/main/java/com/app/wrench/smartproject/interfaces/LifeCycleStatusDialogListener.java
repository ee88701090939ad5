package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.LifeCycleStatusList;

import java.util.List;

/**
 * Has one abstract method, so a lambda can implement it. It receives the LifeCycleStatusList
 * entries.
 */
public interface LifeCycleStatusDialogListener {
    public void getLifeCycleSelectedValue(List<LifeCycleStatusList> lifeCycleStatusList);
}
