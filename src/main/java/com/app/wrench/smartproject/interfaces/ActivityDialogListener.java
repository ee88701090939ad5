/*
 * Callback that delivers a list of ActivityLists objects to whoever implements it.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.model.Utilities.ActivityLists;

import java.util.List;

public interface ActivityDialogListener {
    public void activityDialogValue(List<ActivityLists> activityListsList);
}
