/*
 * Called when a task's custom properties are updated successfully.
 */
package com.app.wrench.smartproject.interfaces;

public interface TaskCustomPropertyDialogListener {
    void updateSuccess();
}
