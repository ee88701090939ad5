/*
 * Callback passing an UpdateTaskCustom and an int isTableLink value, mirroring the percentage
 * listener.
 */
package com.app.wrench.smartproject.interfaces;

import com.app.wrench.smartproject.customDataClasses.UpdateTaskCustom;

public interface CustomDialogQtyManualRuleListener {
    public void updateCustomQuantity(UpdateTaskCustom updateTaskCustom, int isTableLink);
}
