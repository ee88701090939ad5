/*
 * Callback passing an UpdateTaskCustom together with an int isTableLinked value to its
 * implementer.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;

public interface CustomDialogPercentageManualRuleDialogListener {
    public void updateCustompercentage(UpdateTaskCustom updateTaskCustom, int isTableLinked);
}
